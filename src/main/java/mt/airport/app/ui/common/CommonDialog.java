/*
 * Builds a MaterialDialog subclass whose content is a custom view, either a data-binding root, a
 * layout resource, a given View or the common simple layout. Callers then fill that content by
 * view id through chained setters that each return the same dialog. Setters look views up inside
 * the dialog, so the dialog must come from a factory and each id must exist in its layout. Every
 * setter makes its target visible, so a layout can keep optional parts hidden until they are
 * filled.
 */
package mt.airport.app.ui.common;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.afollestad.materialdialogs.MaterialDialog;

import mt.airport.app.R;

public class CommonDialog extends MaterialDialog {

    protected CommonDialog(@NonNull Builder builder) {
        super(builder);
    }

    public static CommonDialog getCustomBindingDialog(Activity activity, ViewDataBinding binding) {
        Builder builder = new Builder(activity)
                .customView(binding.getRoot(), false);
        CommonDialog commonDialog = new CommonDialog(builder);
        // The window exists before show(), so the rounded-corner background can be set while
        // building.
        commonDialog.getWindow().setBackgroundDrawableResource(R.drawable.common_round_corner_bg);
        // Clears whatever padding the custom view carries.
        commonDialog.getCustomView().setPadding(0,0,0,0);
        return commonDialog;
    }

    public static CommonDialog getCustomDialog(Context context, int layout) {
        // Defaults wrapInScrollView to true.
        return getCustomDialog(context, layout, true);
    }

    public static CommonDialog getCustomDialog(Context context, int layout, boolean wrapInScrollView) {
        Builder builder = new Builder(context)
                .customView(layout, wrapInScrollView);
        CommonDialog commonDialog = new CommonDialog(builder);
        commonDialog.getWindow().setBackgroundDrawableResource(R.drawable.common_round_corner_bg);
        commonDialog.getCustomView().setPadding(0,0,0,0);
        return commonDialog;
    }

    public static CommonDialog getCustomDialog(Context context, View view) {
        Builder builder = new Builder(context)
                .customView(view, false);
        CommonDialog commonDialog = new CommonDialog(builder);
        commonDialog.getWindow().setBackgroundDrawableResource(R.drawable.common_round_corner_bg);
        commonDialog.getCustomView().setPadding(0,0,0,0);
        return commonDialog;
    }

    public static CommonDialog getSimpleDialog(Context context) {
        Builder builder = new Builder(context)
                .customView(R.layout.common_simple_dialog, true);
        CommonDialog commonDialog = new CommonDialog(builder);
        commonDialog.getCustomView().setPadding(0,0,0,0);
        return commonDialog;
    }

    public CommonDialog cancelable(boolean cancelable) {
        setCancelable(cancelable);
        return this;
    }

    public CommonDialog loadHtml(@IdRes int id, String html) {
        findViewById(id).setVisibility(View.VISIBLE);
        ((WebView) findViewById(id)).loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        return this;
    }

    public CommonDialog loadUrl(@IdRes int id, String url) {
        findViewById(id).setVisibility(View.VISIBLE);
        ((WebView) findViewById(id)).loadUrl(url);
        return this;
    }

    public CommonDialog setBtnListener(@IdRes int id, String text, OnClickListener listener) {
        findViewById(id).setVisibility(View.VISIBLE);
        // A null or empty text keeps the label the layout already gives the button.
        if (!TextUtils.isEmpty(text))
            ((TextView) findViewById(id)).setText(text);
        // A null listener leaves the view's existing click handling in place.
        if (listener != null)
            findViewById(id).setOnClickListener(v -> {
                // Handing over this dialog lets a handler dismiss it.
                listener.onClick(CommonDialog.this, v);
            });
        return this;
    }

    public CommonDialog setCloseListener(OnClickListener listener) {
        // The layout must contain dialogClose, or the lookup returns null and this line throws.
        findViewById(R.id.dialogClose).setVisibility(View.VISIBLE);
        if (listener != null)
            findViewById(R.id.dialogClose).setOnClickListener(v -> {
                listener.onClick(CommonDialog.this, v);
            });
        return this;
    }

    /**
     * Unlike setBtnListener, this writes the text even when it is null or empty.
     */
    public CommonDialog setText(@IdRes int id, String text) {
        findViewById(id).setVisibility(View.VISIBLE);
        ((TextView) findViewById(id)).setText(text);
        return this;
    }

    public CommonDialog setTitle(String title) {
        findViewById(R.id.dialogTitle).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.dialogTitle)).setText(title);
        return this;
    }

    /**
     * Receives the dialog and the clicked view.
     */
    public interface OnClickListener {

        void onClick(CommonDialog dialog, View view);
    }
}
