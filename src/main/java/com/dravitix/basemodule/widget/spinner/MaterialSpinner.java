/*
 * Shows a tappable text box whose text is the chosen entry of a popup list, with a drawn
 * down-arrow at its end. Entries come from a MaterialSpinnerAdapter, which is either passed in,
 * built from a plain list, or built from an observable list whose every change is funnelled into
 * onItemsChanged. Selection is held as an index plus a remembered value text. The value survives
 * item changes and is matched to an index again, so a value set before its item exists is selected
 * once that item appears. A tap in the popup stores the selection first, then calls the item
 * listener and the two inverse listeners, so two-way bindings can read the value or key back.
 */
package com.dravitix.basemodule.widget.spinner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableList;

import java.util.ArrayList;
import java.util.List;

/**
 * 下拉选择框：点击弹出列表，选中项的文本显示在框内；未选中时显示hint。
 * 项目可以是{@link MaterialSpinnerData}（key为getKey()，值为toString()），也可以由
 * {@link MaterialSpinnerAdapter}提供（值为getItemText）。
 */
public class MaterialSpinner extends AppCompatTextView {

    /**
     * 下拉项数据：getKey()为选项的键，toString()为显示的值
     */
    public interface MaterialSpinnerData {
        String getKey();
    }

    /**
     * 用户选中某项时回调
     */
    public interface OnItemSelectedListener<T> {
        void onItemSelected(MaterialSpinner view, int position, long id, T item);
    }

    /**
     * Source of items for the lookups and for the popup list; while it is null the item count is
     * zero.
     */
    private MaterialSpinnerAdapter adapter;
    /**
     * The list the callback is registered on, kept so the callback can be removed when other items
     * replace it.
     */
    private ObservableList<MaterialSpinnerData> observableItems;
    /**
     * Handles every kind of list change the same way: each one matches the remembered value to an
     * index again through onItemsChanged.
     */
    private final ObservableList.OnListChangedCallback<ObservableList<MaterialSpinnerData>> itemsCallback =
            new ObservableList.OnListChangedCallback<ObservableList<MaterialSpinnerData>>() {
                @Override
                public void onChanged(ObservableList<MaterialSpinnerData> sender) {
                    onItemsChanged();
                }

                @Override
                public void onItemRangeChanged(ObservableList<MaterialSpinnerData> sender, int positionStart, int itemCount) {
                    onItemsChanged();
                }

                @Override
                public void onItemRangeInserted(ObservableList<MaterialSpinnerData> sender, int positionStart, int itemCount) {
                    onItemsChanged();
                }

                @Override
                public void onItemRangeMoved(ObservableList<MaterialSpinnerData> sender, int fromPosition, int toPosition, int itemCount) {
                    onItemsChanged();
                }

                @Override
                public void onItemRangeRemoved(ObservableList<MaterialSpinnerData> sender, int positionStart, int itemCount) {
                    onItemsChanged();
                }
            };

    /**
     * -1 means no item is selected; otherwise it is a position that was valid in the adapter when
     * it was set.
     */
    private int selectedIndex = -1;
    /**
     * 要选中的值；下拉项中还没有该值时先记下，出现后再选中
     */
    private String selectedValue;
    private boolean hideArrow = false;
    /**
     * Drawn at the end of the text; its size and colour are fixed in the constructor.
     */
    private final ArrowDrawable arrowDrawable = new ArrowDrawable();

    private OnItemSelectedListener onItemSelectedListener;
    /**
     * Inverse binding listeners, notified after a user pick so that selectValue and selectKey are
     * read back; null when the attribute is not bound.
     */
    private InverseBindingListener selectValueListener;
    private InverseBindingListener selectKeyListener;

    /**
     * Created on the first expand and reused after that.
     */
    private PopupWindow popupWindow;
    private ListView listView;

    public MaterialSpinner(Context context) {
        this(context, null);
    }

    public MaterialSpinner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaterialSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        setClickable(true);
        // The arrow is 10dp wide and half as tall, with a gap of half its width; at density 3 that
        // gives 30 by 15 pixels and a 15-pixel gap.
        int arrowSize = (int) (getResources().getDisplayMetrics().density * 10);
        arrowDrawable.setBounds(0, 0, arrowSize, arrowSize / 2);
        // The colour is read only once here, so a later change of text colour does not recolour
        // the arrow.
        arrowDrawable.setColor(getCurrentTextColor());
        setCompoundDrawablePadding(arrowSize / 2);
        updateArrow();
        setOnClickListener(v -> {
            // A disabled or empty spinner ignores taps instead of showing an empty popup.
            if (isEnabled() && getItemCount() > 0) {
                expand();
            }
        });
    }

    /**
     * 在列表中找出值（toString()）为value的项，没有时返回null
     */
    public static MaterialSpinnerData getItemByValue(String value, List<MaterialSpinnerData> items) {
        // Returns the first matching item; null entries in the list are skipped.
        if (value == null || items == null) {
            return null;
        }
        for (MaterialSpinnerData item : items) {
            if (item != null && value.equals(item.toString())) {
                return item;
            }
        }
        return null;
    }

    /**
     * With requireAll false, an attribute not set in the layout arrives as null, which clears that
     * listener.
     */
    @BindingAdapter(value = {"onItemSelectedListener", "selectValueAttrChanged", "selectKeyAttrChanged"}, requireAll = false)
    public static void setListeners(MaterialSpinner spinner, OnItemSelectedListener listener,
                                    InverseBindingListener selectValueListener, InverseBindingListener selectKeyListener) {
        spinner.setOnItemSelectedListener(listener);
        spinner.selectValueListener = selectValueListener;
        spinner.selectKeyListener = selectKeyListener;
    }

    @BindingAdapter("selectValue")
    public static void setSelectValue(MaterialSpinner spinner, String value) {
        // Skips the call when the bound value already matches, so a value written back through the
        // inverse listener does not reset the selection again.
        if (!equals(value, spinner.getSelectValue())) {
            spinner.setSelectValue(value);
        }
    }

    @BindingAdapter("selectKey")
    public static void setSelectKey(MaterialSpinner spinner, String key) {
        // Same guard, but by key; a key that matches nothing clears the selection.
        if (!equals(key, spinner.getSelectKey())) {
            spinner.setSelectKey(key);
        }
    }

    /**
     * Null-aware comparison in which two nulls are equal.
     */
    private static boolean equals(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * 以适配器提供下拉项
     */
    public void setAdapter(@NonNull MaterialSpinnerAdapter adapter) {
        // Drops the callback on any earlier observable list first, so later changes to that list
        // no longer touch this spinner.
        unbindObservableItems();
        this.adapter = adapter;
        // The popup list exists only after the first expand; until then, expand attaches the
        // adapter itself.
        if (listView != null) {
            listView.setAdapter(adapter);
        }
        // Matches the remembered value against the new items.
        onItemsChanged();
    }

    /**
     * 以列表提供下拉项
     */
    public <T> void setItems(@NonNull List<T> items) {
        setAdapter(new MaterialSpinnerAdapter<>(getContext(), items));
    }

    /**
     * 以可观察列表提供下拉项，列表变化时下拉项随之更新
     */
    public void setObservableItems(@Nullable ObservableList<MaterialSpinnerData> items) {
        // Setting the same list again returns early, so the callback is never registered twice on
        // it.
        if (items == observableItems) {
            return;
        }
        // setAdapter clears observableItems, so the new list is stored and registered only after
        // that call; a null list becomes an empty one.
        setAdapter(new MaterialSpinnerAdapter<>(getContext(), items == null ? new ArrayList<MaterialSpinnerData>() : items));
        observableItems = items;
        if (items != null) {
            items.addOnListChangedCallback(itemsCallback);
        }
    }

    private void unbindObservableItems() {
        if (observableItems != null) {
            observableItems.removeOnListChangedCallback(itemsCallback);
            observableItems = null;
        }
    }

    public MaterialSpinnerAdapter getAdapter() {
        return adapter;
    }

    /**
     * 下拉项变化后，按选中的值重新确定选中项
     */
    private void onItemsChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // Looking the value up again lets a selection follow its item when items move. With "B"
        // selected at position 1 and an item inserted at 0, the index becomes 2. If the value is
        // gone, the text clears but selectedValue stays, so the item is selected again when it
        // returns.
        selectedIndex = indexOfValue(selectedValue);
        setText(selectedIndex >= 0 ? getItemText(selectedIndex) : null);
    }

    public int getItemCount() {
        return adapter == null ? 0 : adapter.getCount();
    }

    private String getItemText(int position) {
        return adapter.getItemText(position);
    }

    /**
     * Returns the first position whose display text equals value, or -1.
     */
    private int indexOfValue(String value) {
        if (value == null) {
            return -1;
        }
        for (int i = 0; i < getItemCount(); i++) {
            if (value.equals(getItemText(i))) {
                return i;
            }
        }
        return -1;
    }

    public List getItems() {
        return adapter == null ? null : adapter.getItems();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * 选中第position项（不回调OnItemSelectedListener），超出范围时清除选中
     */
    public void setSelectedIndex(int position) {
        // Unlike a missing value, an out-of-range position also forgets the remembered value, so
        // later item changes restore nothing.
        if (position >= 0 && position < getItemCount()) {
            selectedIndex = position;
            selectedValue = getItemText(position);
            setText(selectedValue);
        } else {
            selectedIndex = -1;
            selectedValue = null;
            setText(null);
        }
    }

    /**
     * 选中的值（显示文本），未选中时为null
     */
    public String getSelectValue() {
        // Null while a value set through setSelectValue is still waiting for its item to appear.
        return selectedIndex >= 0 ? getItemText(selectedIndex) : null;
    }

    /**
     * 选中值为value的项；没有该项时先记下，下拉项变化后出现该项时再选中
     */
    public void setSelectValue(String value) {
        // The value is kept even when no item has it yet; in that case the index is -1 and the
        // text is cleared.
        selectedValue = value;
        selectedIndex = indexOfValue(value);
        setText(selectedIndex >= 0 ? getItemText(selectedIndex) : null);
    }

    /**
     * 选中项的key（MaterialSpinnerData.getKey()），未选中或不是MaterialSpinnerData时为null
     */
    public String getSelectKey() {
        // An item that is not MaterialSpinnerData has no key, so null is returned for it.
        if (selectedIndex >= 0 && adapter.get(selectedIndex) instanceof MaterialSpinnerData) {
            return ((MaterialSpinnerData) adapter.get(selectedIndex)).getKey();
        }
        return null;
    }

    /**
     * 选中key为key的项，没有时清除选中
     */
    public void setSelectKey(String key) {
        // A null key skips the loop and clears the selection. Otherwise the first item with that
        // key is selected by position, which also stores its display text as the value.
        for (int i = 0; key != null && i < getItemCount(); i++) {
            Object item = adapter.get(i);
            if (item instanceof MaterialSpinnerData && key.equals(((MaterialSpinnerData) item).getKey())) {
                setSelectedIndex(i);
                return;
            }
        }
        setSelectedIndex(-1);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public void setHideArrow(boolean hideArrow) {
        this.hideArrow = hideArrow;
        updateArrow();
    }

    public void setHintColor(int color) {
        setHintTextColor(color);
    }

    private void updateArrow() {
        // Index 2 is the end slot in relative order; the start, top and bottom drawables are kept
        // as they are.
        Drawable[] drawables = getCompoundDrawablesRelative();
        setCompoundDrawablesRelative(drawables[0], drawables[1], hideArrow ? null : arrowDrawable, drawables[3]);
    }

    /**
     * 弹出下拉列表
     */
    public void expand() {
        // The list view and popup are built only once. The fourth constructor argument makes the
        // popup focusable, and with outside touches enabled a tap outside dismisses it.
        if (popupWindow == null) {
            listView = new ListView(getContext());
            listView.setBackgroundColor(Color.WHITE);
            listView.setOnItemClickListener((parent, view, position, id) -> {
                // The popup closes before the selection is applied and the listeners run.
                collapse();
                onUserSelected(position);
            });
            popupWindow = new PopupWindow(listView, getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            popupWindow.setOutsideTouchable(true);
            popupWindow.setElevation(getResources().getDisplayMetrics().density * 8);
        }
        // The adapter is attached on every expand so the list always shows the current one.
        listView.setAdapter(adapter);
        // The width follows the spinner; the minimum of 1 keeps the popup from getting a zero
        // width when the spinner has not been laid out yet.
        popupWindow.setWidth(Math.max(getWidth(), 1));
        popupWindow.showAsDropDown(this);
    }

    /**
     * 收起下拉列表
     */
    public void collapse() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    private void onUserSelected(int position) {
        // The selection is stored before any callback, so listeners and inverse bindings that read
        // getSelectValue or getSelectKey see the new item.
        setSelectedIndex(position);
        if (onItemSelectedListener != null) {
            // The id comes from the adapter; MaterialSpinnerAdapter returns the position itself.
            onItemSelectedListener.onItemSelected(this, position, adapter.getItemId(position), adapter.get(position));
        }
        if (selectValueListener != null) {
            selectValueListener.onChange();
        }
        if (selectKeyListener != null) {
            selectKeyListener.onChange();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Dismisses the popup so it is not left showing for a spinner that is no longer in a
        // window.
        collapse();
        super.onDetachedFromWindow();
    }

    /**
     * 向下的三角箭头
     */
    private static class ArrowDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();

        void setColor(int color) {
            paint.setColor(color);
            invalidateSelf();
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            // The path is reset on each draw because the bounds may change between draws.
            path.rewind();
            // A downward triangle joins both top corners to the bottom centre; with bounds of 30
            // by 15 the points are (0,0), (30,0) and (15,15).
            path.moveTo(getBounds().left, getBounds().top);
            path.lineTo(getBounds().right, getBounds().top);
            path.lineTo(getBounds().centerX(), getBounds().bottom);
            path.close();
            canvas.drawPath(path, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // Translucent because the triangle leaves the rest of its bounds uncovered and
            // anti-aliasing gives its edges partial alpha.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
