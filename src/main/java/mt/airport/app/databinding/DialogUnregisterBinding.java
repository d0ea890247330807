/*
 * Holds eight views of the unregister dialog as public final fields, assigned once in the
 * constructor, so the hosting code can read the entered code, drive the count-down and set the
 * texts directly. Its one layout variable is a MyInfoDetailActivity passed in through setActivity.
 * This class keeps no field for it, so storing it and binding it are up to the subclass.
 */
package mt.airport.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dravitix.basemodule.widget.CountDownView;
import com.dravitix.basemodule.widget.CustomButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import mt.airport.app.ui.me.MyInfoDetailActivity;

/**
 * Binding for the unregister dialog: the SMS code input, the count-down that requests the code and
 * the dialog's title, message and buttons.
 */
public abstract class DialogUnregisterBinding extends ViewDataBinding {

    @NonNull
    public final TextInputEditText codeInput;
    @NonNull
    public final TextInputLayout codeInputLayout;
    @NonNull
    public final ConstraintLayout codeLayout;
    @NonNull
    public final CustomButton dialogCancelBtn;
    @NonNull
    public final TextView dialogInfo;
    @NonNull
    public final CustomButton dialogOkBtn;
    @NonNull
    public final TextView dialogTitle;
    @NonNull
    public final CountDownView countDownView;

    /**
     * The views arrive already cast and in field order; _localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected DialogUnregisterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextInputEditText codeInput, TextInputLayout codeInputLayout, ConstraintLayout codeLayout
        , CustomButton dialogCancelBtn, TextView dialogInfo, CustomButton dialogOkBtn
        , TextView dialogTitle, CountDownView countDownView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeInput = codeInput;
        this.codeInputLayout = codeInputLayout;
        this.codeLayout = codeLayout;
        this.dialogCancelBtn = dialogCancelBtn;
        this.dialogInfo = dialogInfo;
        this.dialogOkBtn = dialogOkBtn;
        this.dialogTitle = dialogTitle;
        this.countDownView = countDownView;
    }

    /**
     * Accepts null; what rebinding follows is up to the implementing subclass.
     */
    public abstract void setActivity(@Nullable MyInfoDetailActivity activity);

}
