/*
 * Builds the fixtures the widget tests share: a JSON seat config, passenger items for a
 * FlightSeatLayout's adapter, a six-node tree, and a TreeListAdapter that shows it. Both adapters
 * inflate the module's base_actionbar layout with VAR_NONE, so binding sets no variable. Rows are
 * instead filled by hand, in onBindBinding for the tree and in paintSeats for the seats. names()
 * reads only the items the adapter currently shows, which is how the tests see which branches are
 * open.
 */
package com.dravitix.basemodule.widget;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravitix.basemodule.R;
import com.dravitix.basemodule.databinding.BaseActionbarBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/** Input made for the module's widgets: a seat config with passengers, a small tree. */
final class WidgetFixtures {
    /** Rows 1-2 business (four seats), 3 economy with A and D only, 4 blank, 5 economy. */
    static final String SEAT_CONFIG = "{\"listHeaderTitle\":\"A_BC_D\",\"rows\":[{\"rangeTitle\":\"ABCD\",\"seatArrangeNumber\":\"1-2,5-5\"},"
            + "{\"rangeTitle\":\"AD\",\"seatArrangeNumber\":\"3-3\"}],\"row_space\":\"4-4\",\"cabin\":{\"商务\":\"1-2\",\"经济\":\"3-5\"}}";

    /** The seat map's items are the passengers, each on a seat; other seats get null. */
    static BindingRecyclerViewAdapter<Object> seats(FlightSeatLayout layout) {
        // The cast holds only while the layout's adapter is a BindingRecyclerViewAdapter.
        BindingRecyclerViewAdapter<Object> adapter = (BindingRecyclerViewAdapter<Object>) layout.getAdapter();
        // The item binding is set before the items, so rows can be inflated when the items arrive.
        adapter.setItemBinding(ItemBinding.of(ItemBinding.VAR_NONE, R.layout.base_actionbar));
        List<Object> passengers = new ArrayList<>();
        // RowEntity is built from a lambda returning the seat, captured fresh on each loop pass.
        // The items name a seat only, and the layout decides where each one goes.
        for (String seat : new String[]{"1A", "2C", "5D"}) passengers.add((FlightSeatLayout.RowEntity) () -> seat);
        adapter.setItems(passengers);
        return adapter;
    }

    /** Colours the laid-out seats: taken ones blue with their number, free ones grey. */
    static void paintSeats(FlightSeatLayout layout) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            ViewGroup seat = (ViewGroup) layout.getChildAt(i);
            // Each child is mapped to its adapter position. A null item marks a free seat.
            Object item = ((BindingRecyclerViewAdapter<?>) layout.getAdapter()).getAdapterItem(layout.getChildAdapterPosition(seat));
            seat.setBackgroundColor(item == null ? 0xffcfd8dc : 0xff205dcd);
            ((TextView) seat.getChildAt(0)).setText(item == null ? "" : ((FlightSeatLayout.RowEntity) item).getSeat());
        }
    }

    /**
     * id and pid link each node to its parent, with pid 0 marking a root. level is written by the
     * adapter.
     */
    static final class Node implements TreeListAdapter.TreeNode {
        final long id, pid;
        final String name;
        int level;

        Node(long id, long pid, String name) {
            this.id = id;
            this.pid = pid;
            this.name = name;
        }

        public long getId() {
            return id;
        }

        public long getPId() {
            return pid;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getLevel() {
            return level;
        }
    }

    /** 航站楼 > T1 > 登机口A > A01; 航站楼 > T2; 停车场. */
    static List<Node> tree() {
        // A new mutable list on each call, since the adapter writes levels into the nodes. Ids do
        // not follow list order: A01 has id 6 and comes before the node with id 5.
        return new ArrayList<>(Arrays.asList(new Node(1, 0, "航站楼"), new Node(2, 1, "T1"), new Node(3, 1, "T2"),
                new Node(4, 2, "登机口A"), new Node(6, 4, "A01"), new Node(5, 0, "停车场")));
    }

    /** Rows show the node name indented by level, after a view tagged "arrow". */
    static TreeListAdapter<Node> treeAdapter() {
        TreeListAdapter<Node> adapter = new TreeListAdapter<Node>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewDataBinding binding) {
                LinearLayout row = (LinearLayout) binding.getRoot();
                // A fixed 56 px height gives the rows a known size.
                row.getLayoutParams().height = 56;
                TextView arrow = new TextView(row.getContext());
                arrow.setTag("arrow");
                arrow.setText("▲");
                // The arrow goes in first in the row, and the tests look it up by its "arrow" tag.
                row.addView(arrow, 0);
                ((BaseActionbarBinding) binding).tvTitle.setTextColor(Color.BLACK);
                // The row is customised before the base class builds the holder.
                return super.onCreateViewHolder(binding);
            }

            @Override
            public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, Node item) {
                // The base bind runs first, then the title is replaced with two spaces per level,
                // e.g. level 3 gives six spaces before the name.
                super.onBindBinding(binding, variableId, layoutRes, position, item);
                ((BaseActionbarBinding) binding).tvTitle.setText("  ".repeat(item.level) + item.name);
            }
        };
        adapter.setItemBinding(ItemBinding.of(ItemBinding.VAR_NONE, R.layout.base_actionbar));
        // A listener that only returns false keeps a click handler set from the start.
        adapter.setOnItemClickListener((a, holder, position, item, items) -> false);
        return adapter;
    }

    static String names(TreeListAdapter<Node> adapter) {
        List<String> names = new ArrayList<>();
        // getItemCount covers only the shown rows, so closed branches are left out.
        for (int i = 0; i < adapter.getItemCount(); i++) names.add(adapter.getAdapterItem(i).name);
        return names.toString();
    }
}
