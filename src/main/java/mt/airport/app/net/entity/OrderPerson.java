/*
 * Holds one traveller's details for an order (name, document kind and number, phone, count, leader
 * flag) and checks them before submission. checkInfo runs its checks in a fixed order and returns
 * the first error message, or null when every check passes. The count can also be read and written
 * as a string: getCountStr gives null for 0, and setCountStr turns any unparseable text into 0,
 * which checkInfo then rejects. Masked name and ID getters pass the raw values to Utils. The
 * static showErrorDetail builds a popup bubble that shows a message above a given TextView.
 */
package mt.airport.app.net.entity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.BaseObservable;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.dravitix.basemodule.widget.CustomRoundCornerLayout;
import com.dravitix.basemodule.widget.RippleWrapDrawable;

import java.io.Serializable;

import mt.airport.app.common.Utils;

public class OrderPerson extends BaseObservable implements Serializable {
    /**
     * The two values leaderFlag can take; its default "0" equals FLAG_NO_LEADER.
     */
    public final static String FLAG_LEADER = "1", FLAG_NO_LEADER = "0";

    /**
     * Static, so one value is shared by every OrderPerson instance rather than kept per traveller.
     */
    public static int limitCount;
    private String id;
    private String orderId;
    private String realname;// 姓名
    private String kind;//身份证/护照
    private String idCard;//证件号
    private String phone;//电话号码
    private int count;//数量
    private String status;
    private String leaderFlag = "0";//是否带队，1带队,0非带队

    //显示错误详情气泡
    public static void showErrorDetail(TextView anchor, String cause, int popWidth) {
        TextView textView = new TextView(anchor.getContext());
        textView.setText(cause);
        textView.setTextSize(SizeUtils.dp2px(4));
        textView.setTextColor(Color.BLACK);
        int padding = SizeUtils.dp2px(5);
        Drawable drawable = new ColorDrawable(Color.WHITE);
        Drawable backgroundForRipple = RippleWrapDrawable.create(drawable, SizeUtils.dp2px(5), false, SizeUtils.dp2px(1), Color.RED, false);
        textView.setBackground(backgroundForRipple);
        textView.setPadding(padding, padding, padding, padding);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Pins the text to the right edge of the rounded container.
        layoutParams.gravity = Gravity.RIGHT;

        CustomRoundCornerLayout child = new CustomRoundCornerLayout(anchor.getContext());
        child.setCorner(SizeUtils.dp2px(5));

        child.addView(textView, layoutParams);
        // Measuring before the popup is shown makes the real width and height available for
        // positioning. An UNSPECIFIED height spec lets the text wrap to as many lines as it needs.
        child.measure(View.MeasureSpec.makeMeasureSpec(popWidth, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        // The popup is exactly popWidth wide and its height follows the content, so it matches the
        // measured size read below.
        PopupWindow popWindow = new PopupWindow(child, popWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        int realPopupWidth = child.getMeasuredWidth();
        int realPopupHeight = child.getMeasuredHeight();

        popWindow.setElevation(10f);
        popWindow.setOutsideTouchable(true);

        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // Places the popup's right edge on the anchor's right edge and its bottom on the anchor's
        // top. For example, an anchor at x=100, 200 wide, with a 150-wide popup gives x=150; an
        // anchor at y=500 with an 80-high popup gives y=420.
        popWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, location[0] + anchor.getWidth() - realPopupWidth, location[1] - realPopupHeight);
    }

    public OrderPerson() {

    }

    //检查信息是否完成
    //maxCount 非0 表示检查数量是否超过限购
    //checkPhone 是否检查电话号
    //返回 null 表示通过检查
    public String checkInfo(int maxCount, boolean checkPhone) {
        if (TextUtils.isEmpty(getRealname())) {
            return "请填写旅客姓名";
        }
        // The phone regex runs even when checkPhone is false, but its result only matters when
        // checkPhone is true.
        boolean isMobileExact = RegexUtils.isMobileExact(getPhone());
        if (!isMobileExact && checkPhone) {
            return "请填写旅客手机号";
        }
        // An empty kind is not treated as an error. It defaults to 身份证, and the ID-number, count
        // and limit checks still follow. This method therefore mutates the object as a side
        // effect.
        if (TextUtils.isEmpty(getKind())) {
            setKind("身份证");
        }
        if (TextUtils.isEmpty(getIdCard())) {
            return "请填写旅客证件号";
        }
        if (getCount() <= 0) {
            return "请填写数量";
        }
        // A maxCount of 0 or less turns off the limit check. With maxCount 3, a count of 5 fails
        // here and a count of 3 passes.
        if (maxCount > 0) {
            if (getCount() > maxCount) {
                return "数量超过限购数量";
            }
        }
        return null;
    }

    public int getCount() {
        return count;
    }

    /**
     * Gives null instead of "0", so an unset count shows as no text. Count 3 gives "3", and a
     * negative count such as -2 gives "-2".
     */
    public String getCountStr() {
        if (getCount() == 0) {
            return null;
        }
        return getCount() + "";
    }

    /**
     * The masking rules live in Utils.maskIdCard; this getter only supplies the raw number.
     */
    public String getEncryptIdCard() {
        return Utils.maskIdCard(getIdCard());
    }

    public String getEncryptName() {
        return Utils.maskName(getRealname());
    }

    public String getId() {
        return id;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getKind() {
        return kind;
    }

    public String getLeaderFlag() {
        return leaderFlag;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPhone() {
        return phone;
    }

    public String getRealname() {
        return realname;
    }

    public String getStatus() {
        return status;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Any parse failure, such as null, empty text, "abc" or a number beyond int range, is logged
     * and stored as 0. checkInfo then reports "请填写数量".
     */
    public void setCountStr(String countStr) {
        try {
            setCount(Integer.parseInt(countStr));
        } catch (Exception e) {
            e.printStackTrace();
            setCount(0);
        }
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public void setLeaderFlag(String leaderFlag) {
        this.leaderFlag = leaderFlag;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
