package mt.airport.app.bindingadapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dravitix.basemodule.widget.spinner.MaterialSpinner;

import java.util.ArrayList;

import mt.airport.app.net.entity.Goods;
import mt.airport.app.ui.adater.GoodsListSpinnerAdapter;

/**
 * This class is a collection of custom binding adapters.
 * <p>
 * DataBinding supports defining custom setters for attributes.
 * You can customize the generated binding class by creating binding adapters.
 * <p>
 * In the simplest case, static methods annotated with {@link BindingAdapter} can be used to
 * customize the setters for Android attributes. You can also create adapters for properties.
 * <p>
 */
public final class ViewAdapter {
    /*图片加载*/
    @BindingAdapter(value = {"url", "placeholderRes"}, requireAll = false)
    public static void loadImage(ImageView imageView, String url, Drawable placeholderRes) {
        // A null or empty url leaves the view unchanged, so no placeholder appears and any earlier
        // image stays.
        if (!TextUtils.isEmpty(url)) {
            Glide.with(imageView.getContext())
                    .load(url)
                    .apply(new RequestOptions().placeholder(placeholderRes))
                    .into(imageView);
        }
    }

    //商品列表spinner展示列表
    @BindingAdapter(value = "goodsArrayList", requireAll = false)
    public static void setGoodsSpinnerAdapter(MaterialSpinner spinner, ArrayList<Goods> goodsList) {
        // With requireAll = false a missing attribute arrives as null. A null list keeps the
        // spinner's current adapter. Each non-null list builds a new adapter.
        if (goodsList != null) {
            spinner.setAdapter(new GoodsListSpinnerAdapter(spinner.getContext(), goodsList));
        }
    }
}
