/*
 * Builds a consent row in code: a checkbox, a fixed label and two underlined link labels, coloured
 * for a dark or light style read from the darkStyle attribute. Tapping a link opens a CommonDialog
 * over the current activity, which loads that link's page in a WebView and offers a button that
 * dismisses it. Callers set or read the consent state through checked and isChecked, which both go
 * to the checkbox.
 */
package mt.airport.app.ui.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.dravitix.basemodule.base.AppManager;

import mt.airport.app.R;

public class CommonPolicyView extends LinearLayoutCompat {

    /**
     * Created in initView, so it is set after any constructor returns.
     */
    private CheckBox checkBox;

    public CommonPolicyView(Context context) {
        this(context, null);
    }

    public CommonPolicyView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonPolicyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(attrs);
    }

    /**
     * Each call adds the link as the next child, so the order of calls sets the order on screen.
     * Dark links use colorPrimary and light links use white.
     */
    private TextView create(boolean dark, String text, String url) {
        final TextView link = new TextView(getContext());
        link.setText(text);
        link.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        link.setOnClickListener(v->{
            showUrlDetail(url);
        });
        link.setTextColor(dark ? getResources().getColor(R.color.colorPrimary) : Color.WHITE);
        addView(link);
        return link;
    }

    private void initView(AttributeSet attrs) {
        boolean dark = false; //深色还是浅色
        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.CommonPolicyView);
            // It defaults to the light style.
            dark = ta.getBoolean(R.styleable.CommonPolicyView_darkStyle, false);
            ta.recycle();
        }
        // Children are added in a fixed order: checkbox, label, then the two links.
        checkBox = new CheckBox(getContext());
        addView(checkBox);

        TextView title = new TextView(getContext());
        title.setText("我已阅读并同意");
        title.setTextColor(dark ? Color.BLACK : Color.WHITE);
        addView(title);

        create(dark, "《隐私政策》", "https://portal.example/policy.html");
        create(dark, "《用户协议》", "https://portal.example/user_agreement.html");
    }

    private void showUrlDetail(String url) {
        // The dialog is attached to the activity AppManager reports as current. Its layout must
        // contain webviewContent and dialogOkButton, and it is not wrapped in a scroll view.
        CommonDialog.getCustomDialog(AppManager.getAppManager().currentActivity(), R.layout.dialog_banner_detail, false).loadUrl(R.id.webviewContent, url)
                .setBtnListener(R.id.dialogOkButton, "关 闭", (dialog, view) -> dialog.dismiss())
                .show();
    }

    public void checked(boolean checked) {
        checkBox.setChecked(checked);
    }

    public boolean isChecked() {
        return checkBox.isChecked();
    }
}
