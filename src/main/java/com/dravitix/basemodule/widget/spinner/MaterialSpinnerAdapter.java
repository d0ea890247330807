/*
 * Adapts a list of any element type to the popup list. Each element becomes a padded text row, and
 * getItemText gives the spinner the same text for lookups and for display.
 */
package com.dravitix.basemodule.widget.spinner;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * MaterialSpinner下拉列表的适配器，每项默认以文本显示getItemText(position)
 */
public class MaterialSpinnerAdapter<T> extends BaseAdapter {

    private final Context context;
    /**
     * May be null, in which case the count is zero.
     */
    private final List<T> items;

    public MaterialSpinnerAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    public Context getContext() {
        return context;
    }

    public List<T> getItems() {
        return items;
    }

    public T get(int position) {
        return items.get(position);
    }

    /**
     * 该项显示和选中后在Spinner上显示的文本
     */
    public String getItemText(int position) {
        // Uses String.valueOf, so a null element becomes the text "null" and any other element
        // uses its toString.
        return String.valueOf(get(position));
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public T getItem(int position) {
        return get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it changes when items move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView;
        // A recycled TextView keeps its padding and style and only gets new text.
        if (convertView instanceof TextView) {
            textView = (TextView) convertView;
        } else {
            textView = new TextView(context);
            // New rows get 12dp of padding on every side and 14sp text.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
            textView.setPadding(padding, padding, padding, padding);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textView.setTextColor(0xff333333);
        }
        textView.setText(getItemText(position));
        return textView;
    }
}
