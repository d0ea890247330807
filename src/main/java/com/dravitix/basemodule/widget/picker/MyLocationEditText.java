/*
 * Turns a text field into a region chooser: a tap opens an AddressPicker instead of the keyboard,
 * and the chosen province, city and county names are written back joined by single spaces. The
 * field registers itself as the pick listener, so showAddressPicker and onAddressPicked form one
 * round trip. Only the displayed text is kept between picks.
 */
package com.dravitix.basemodule.widget.picker;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.blankj.utilcode.util.ToastUtils;
import com.github.gzuliyujiang.wheelpicker.AddressPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.google.android.material.textfield.TextInputEditText;

/**
 * 自定义地址选择
 */

public class MyLocationEditText extends TextInputEditText implements OnAddressPickedListener {
    public MyLocationEditText(Context context) {
        super(context);
        initView();
    }

    public MyLocationEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MyLocationEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView(){
        // Keeps the soft keyboard from showing on focus, so only the picker edits the text.
        this.setShowSoftInputOnFocus(false);
        // Consuming every touch stops cursor placement; the picker opens on finger lift only.
        this.setOnTouchListener((view, motionEvent) -> {
            if(motionEvent.getAction() == MotionEvent.ACTION_UP) {
                showAddressPicker();
            }
            return true;
        });
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
    }

    public void showAddressPicker(){
        // The cast requires the view's context to be an Activity; any other Context throws
        // ClassCastException here.
        AddressPicker picker = new AddressPicker((Activity) this.getContext());
        picker.setAddressMode("my_china_address.json", 0);
        // The same fixed starting selection is used on every opening, since no earlier pick is
        // stored.
        picker.setDefaultValue("北京市", "北京市", "其他区");
        picker.setOnAddressPickedListener(this);
        picker.show();
    }

    @Override
    public void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county) {
        // A pick whose province code matches any of the three listed values shows a long toast and
        // leaves the text unchanged. Any other pick, such as province A, city B and county C,
        // writes "A B C".
        String code = province.getCode();
        if("710000".equals(code) || "810000".equals(code) || "820000".equals(code)){
            ToastUtils.showLong("暂不支持该地区");
        }else setText(province.getName() + " " + city.getName() + " " + county.getName());
    }

}
