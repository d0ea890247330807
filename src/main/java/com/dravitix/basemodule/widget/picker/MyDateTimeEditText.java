/*
 * Turns a text field into a date or date-time chooser: a tap opens CustomDateTimePicker instead of
 * the keyboard, and the picked timestamp is written back as formatted text. The picker is built
 * anew on every tap from showTime, startTime and endTime, so setters only affect later openings.
 * currentTm carries the last pick between openings.
 */
package com.dravitix.basemodule.widget.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.google.android.material.textfield.TextInputEditText;

/**
 * 自定义picker编辑框
 */

public class MyDateTimeEditText extends TextInputEditText {
    private boolean showTime;
    /**
     * Last picked timestamp in milliseconds; -1 marks no pick yet, and any value of zero or below
     * makes the picker open at the current time.
     */
    private long currentTm;
    private String startTime;
    private String endTime;

    public MyDateTimeEditText(Context context) {
        super(context);
        showTime = false;
        currentTm = -1;
        startTime = null;
        endTime = null;
        initView();
    }

    public MyDateTimeEditText(Context context,  AttributeSet attrs) {
        super(context, attrs);
        showTime = false;
        currentTm = -1;
        startTime = null;
        endTime = null;
        initView();
    }

    public MyDateTimeEditText(Context context,  AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        showTime = false;
        currentTm = -1;
        startTime = null;
        endTime = null;
        initView();
    }

    private void initView(){
        // Keeps the soft keyboard from appearing on focus, so the picker is the only way to edit
        // the value.
        this.setShowSoftInputOnFocus(false);
        // Returning true consumes every touch, so default handling never places a cursor. The
        // picker opens only on finger lift, so one tap opens one dialog.
        this.setOnTouchListener((view, motionEvent) -> {
            if(motionEvent.getAction() == MotionEvent.ACTION_UP) {
                showDateTimePicker();
            }
            return true;
        });
    }

    public boolean isShowTime(){
        return showTime;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
    }

    public long getCurrentTm() {
        return currentTm;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setCurrentTm(long currentTm) {
        this.currentTm = currentTm;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setShowTime(boolean showTime) {
        this.showTime = showTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void showDateTimePicker(){
        CustomDateTimePicker picker= CustomDateTimePicker.getTimerPicker(getContext()
                ,ts -> {
                    // Stored before the text is set, so the next opening starts at this value
                    // rather than at now.
                    currentTm = ts;
                    // showTime chooses whether the written text includes the time part or only the
                    // date.
                    setText(CustomDateTimePicker.long2Str(ts, showTime));
                    //清除焦点
                    clearFocus();
                }
                ,startTime,endTime, showTime);
        // Example: with currentTm still -1 the picker opens at now; after a pick, it reopens at
        // that pick.
        picker.show(currentTm <=0 ?System.currentTimeMillis(): currentTm);
    }

}
