/*
 * Spinner adapter that renders each Goods entry through the item_goods data-binding layout.
 * getView inflates a row only when no recycled view is passed in, and it keeps the binding in the
 * view tag for reuse. getItemText supplies the plain text for an entry.
 */
package mt.airport.app.ui.adater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravitix.basemodule.widget.spinner.MaterialSpinnerAdapter;

import java.util.List;

import mt.airport.app.App;
import mt.airport.app.R;
import mt.airport.app.databinding.ItemGoodsBinding;
import mt.airport.app.net.entity.Goods;

public class GoodsListSpinnerAdapter extends MaterialSpinnerAdapter<Goods> {
    private LayoutInflater inflater;
    private List<Goods> goodsList;

    public GoodsListSpinnerAdapter(Context context, List<Goods> list) {
        super(context, list);
        this.goodsList = list;
        // The inflater comes from the application instance, not from the context passed in.
        inflater = LayoutInflater.from(App.getInstance());
    }

    @Override
    public String getItemText(int position) {
        // String concatenation turns a null getString() result into the text "null" instead of
        // throwing.
        return ""+get(position).getString();
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewDataBinding binding;
        View layoutView;
        // A recycled view must carry its binding in its tag; that tag is set only here, when a
        // view is newly inflated.
        if (view == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.item_goods, viewGroup, false);
            layoutView =  binding.getRoot();
            layoutView.setTag(binding);
        } else {
            layoutView = view;
            binding = (ViewDataBinding) layoutView.getTag();
        }
        ((ItemGoodsBinding)binding).setGoods(goodsList.get(position));
        return layoutView ;
    }
}
