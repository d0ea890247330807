/*
 * Home page fragment. It loads the banner carousel and starts the list's single refresh. It shows
 * the staff-only scan icon and an unread-message badge that is re-fetched on a timer event. On
 * first run it plays a chained onboarding guide. The guide steps run in order: me tab, then the
 * banner (only if banners loaded) or the sale area, then the orders tab, then an optional
 * use-button step. At the end the chain writes "show guide" = false so it does not play again. The
 * activity entry points share one pipeline: real-name check, rule dialog with a confirmation
 * checkbox, activity detail lookup, then a form or selection screen whose result can switch to the
 * orders tab.
 */
package mt.airport.app.ui.mainpage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.binioter.guideview.Component;
import com.binioter.guideview.GuideBuilder;
import com.dravitix.basemodule.base.BaseActivity;
import com.dravitix.basemodule.utils.RxUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import mt.airport.app.BR;
import mt.airport.app.R;
import mt.airport.app.TimeRefreshUtil;
import mt.airport.app.databinding.MainpageMainFragmentBinding;
import mt.airport.app.net.RetrofitClient;
import mt.airport.app.net.entity.Content;
import mt.airport.app.net.entity.IdInfo;
import mt.airport.app.net.entity.UserInfo;
import mt.airport.app.ui.LotteryDrawActivity;
import mt.airport.app.ui.MainActivity;
import mt.airport.app.ui.MsgActivity;
import mt.airport.app.ui.common.CommonDialog;
import mt.airport.app.ui.common.MTBaseFragment;
import mt.airport.app.ui.guidcomponent.BottomGuideComponent;
import mt.airport.app.ui.guidcomponent.TopGuideComponent;
import mt.airport.app.ui.me.MyCardEditActivity;
import mt.airport.app.ui.orders.ActivityFormActivity;
import mt.airport.app.ui.orders.ActivitySelectActivity;
import mt.airport.app.ui.orders.AppointmentFormActivity;

public class MainPageFragment extends MTBaseFragment<MainpageMainFragmentBinding> {

    /**
     * Assigned in initView; the guide steps read and write the "show guide" key through it.
     */
    private SharedPreferences guidePrefs;
    public ItemBinding itemBinding = ItemBinding.of(BR.entity, R.layout.exchange_list_item);

    /**
     * On an empty response a blank Content is added here, but the banner view is not given data in
     * that case.
     */
    public List<Content> banners = new ArrayList<>();
    public ItemBinding<Content> bannerItemBinding = ItemBinding.of(BR.entity, R.layout.mainpage_banner_item);
    /**
     * Tapping a banner opens a dialog that renders that banner's HTML content, with a single close
     * button.
     */
    public OnBannerListener<Content> bannerListener = (data, position) -> {
        CommonDialog.getCustomDialog(getBaseActivity(), R.layout.dialog_banner_detail, false)
                .loadHtml(R.id.webviewContent, data.getContent())
                .setBtnListener(R.id.dialogOkButton, "关 闭", (dialog, v) -> dialog.dismiss())
                .show();
    };
    /**
     * Set asynchronously by loadBanners, so whether the banner guide step runs depends on the
     * request having finished before the first guide step is dismissed.
     */
    private boolean bannerLoaded = false;

    /**
     * Starts false and follows the VIP flag of each sticky user-info emission.
     */
    public MutableLiveData<Boolean> vipStatus = new MutableLiveData<>(false);

    @Override
    protected int contentViewResID() {
        return R.layout.mainpage_main_fragment;
    }


    @Override
    protected void initView(Bundle savedInstanceState, MainpageMainFragmentBinding binding) {
        initScrollAnimate(binding.scrollView, 200, 500);
        loadBanners();
        initBannerRefresh();
        itemBinding.bindExtra(BR.listView, binding.mainRefresh).bindExtra(BR.activity, getBaseActivity());
        guidePrefs = getActivity().getSharedPreferences("guide", Context.MODE_PRIVATE);
        // Posted to the list view so the guide runs after the current layout work, when the
        // highlighted views have positions.
        binding.mainRefresh.mList.post(() -> {
            // Defaults to true, so a fresh install shows the guide. The flag is only cleared at
            // the end of the chain, so leaving midway replays the whole chain next time.
            boolean show = guidePrefs.getBoolean("show guide", true);
            if (show) {
                // Assumes the host activity is MainActivity, because the menu targets live in its
                // layout.
                showMeGuide(((MainActivity) getActivity()));
            }
        });
        observeVipStatus();
        observeUserInfo();
    }

    public void showMeGuide(MainActivity activity) {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(activity.findViewById(R.id.menu_me))
                .setAlpha(150)
                .setHighTargetCorner(20).setHighTargetPadding(10);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            // Chooses the next step: the banner step only when banners loaded, otherwise straight
            // to the sale step.
            @Override
            public void onDismiss() {
                if (bannerLoaded) {
                    showBannerGuide(activity);
                } else {
                    showSaleGuide(activity);
                }
            }
        });
        builder.addComponent(new TopGuideComponent(getResources().getString(R.string.guide_me_hint), 1, Component.ANCHOR_TOP, 48));
        builder.createGuide().show(activity);
    }

    public void showBannerGuide(MainActivity activity) {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(binding.banner)
                .setAlpha(150)
                .setHighTargetCorner(20).setHighTargetPadding(10);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {
                showSaleGuide(activity);
            }
        });
        builder.addComponent(new TopGuideComponent(getResources().getString(R.string.guide_banner_hint), 1, Component.ANCHOR_TOP, 32));
        builder.createGuide().show(activity);
    }

    public void showSaleGuide(MainActivity activity) {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(binding.mcDiscoveryCluster)
                .setAlpha(150)
                .setHighTargetCorner(20).setHighTargetPadding(10);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {
                showOrdersGuide(activity);
            }
        });
        // Uses the down-arrow component anchored below the target, so the hint sits under the
        // highlighted cluster.
        builder.addComponent(new BottomGuideComponent(getResources().getString(R.string.guide_sale_hint), 1, Component.ANCHOR_BOTTOM, 32));
        builder.createGuide().show(activity);
    }

    public void showOrdersGuide(MainActivity activity) {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(activity.findViewById(R.id.menu_orders))
                .setAlpha(150)
                .setHighTargetCorner(20).setHighTargetPadding(10);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {
                // The last step runs only if the list has items and the first use_btn found in it
                // is visible. Otherwise the chain ends here and the flag is cleared.
                if (binding.mainRefresh.mCurrentDatas.size() > 0
                        && binding.mainRefresh.findViewById(R.id.use_btn).getVisibility() == View.VISIBLE) {
                    showChangeGuide(activity);
                } else {
                    guidePrefs.edit().putBoolean("show guide", false).apply();
                }
            }
        });
        builder.addComponent(new TopGuideComponent(getResources().getString(R.string.guide_order_hint), 1, Component.ANCHOR_TOP, 32));
        builder.createGuide().show(activity);
    }

    public void showChangeGuide(MainActivity activity) {
        // Scrolls so the list below the cluster is on screen before its use_btn is measured and
        // highlighted.
        binding.scrollView.scrollTo(0, binding.mcDiscoveryCluster.getBottom());
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(binding.mainRefresh.findViewById(R.id.use_btn))
                .setAlpha(150)
                .setHighTargetCorner(20).setHighTargetPadding(10);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {
                // Clearing the flag on this final dismissal is what stops the guide from
                // replaying.
                guidePrefs.edit().putBoolean("show guide", false).apply();
            }
        });
        builder.addComponent(new TopGuideComponent(getResources().getString(R.string.guide_change_hint), 1, Component.ANCHOR_TOP, 32));
        builder.createGuide().show(activity);
    }

    private void loadBanners() {
        // Sets the fragment on the binding before the banner setup, so layout expressions can use
        // its fields.
        binding.setFragment(this);
        binding.banner.setIndicator(new RectangleIndicator(getActivity()));
        // myCompose ties the request to this fragment; handleResult unwraps the response into the
        // content list.
        RetrofitClient.api().listContents(Content.getBannerParams())
                .compose(RxUtils.myCompose(this, null))
                .compose(RxUtils.handleResult())
                .subscribe(list -> {
                    if (list != null && list.size() > 0) {
                        bannerLoaded = true;
                        banners.addAll(list);
                        binding.banner.setDatas(banners);
                        binding.banner.start();
                    } else {
                        bannerLoaded = false;
                        banners.add(new Content());
                    }
                }, err -> err.printStackTrace());
    }

    /**
     * Turns off load-more, so the list shows only what the first refresh returns.
     */
    private void initBannerRefresh() {
        binding.mainRefresh.setEnableLoadmore(false);
        binding.mainRefresh.startRefresh();
    }

    private void observeUserInfo() {
        LiveEventBus.get("CACHE_KEY_USERINFO", UserInfo.class)
                .observeSticky(this, userInfo -> {
                    // Hides the scan icon (GONE) for null or non-staff users. The badge stays
                    // hidden until a count arrives.
                    int visible = userInfo == null || !userInfo.getStaff() ? View.GONE : View.VISIBLE;
                    binding.scanIcon.setVisibility(visible);
                    binding.mainMsgCountIcon.setVisibility(View.INVISIBLE);
                    binding.mainMsgCountText.setVisibility(View.INVISIBLE);
                    if (userInfo != null && userInfo.getStaff()) {
                        refreshMessageCount();
                        // For staff, the count is fetched again each time the timer event fires,
                        // for as long as the fragment's lifecycle allows.
                        LiveEventBus.get(TimeRefreshUtil.eventName)
                                .observe(this, event -> {
                                    refreshMessageCount();
                                });
                    }
                });
    }

    private void refreshMessageCount() {
        LogUtils.e("轮训消息数量：" + new SimpleDateFormat("yyyy_MM_dd HH:mm").format(new Date()));
        RetrofitClient.api().getMessageCorner()
                .compose(RxUtils.myCompose(this, null))
                .compose(RxUtils.handleResult())
                .subscribe(unreadCount -> {
                    // A null count is ignored and leaves the badge as it is. Any positive value is
                    // shown as text; for example, 3 shows "3". Zero hides the badge.
                    if (null == unreadCount) return;
                    if (unreadCount > 0) {
                        binding.mainMsgCountIcon.setVisibility(View.VISIBLE);
                        binding.mainMsgCountText.setVisibility(View.VISIBLE);
                        binding.mainMsgCountText.setText(unreadCount + "");
                    } else {
                        binding.mainMsgCountIcon.setVisibility(View.INVISIBLE);
                        binding.mainMsgCountText.setVisibility(View.INVISIBLE);
                    }
                }, err -> err.printStackTrace());
    }

    /**
     * Type "2" makes showRuleAndApply open the lottery page directly, after the authentication
     * check, with no rule dialog.
     */
    public void openLottery() {
        startIfAuthenticated(null, "2", null, null);
    }

    /**
     * Shared by all started screens. A RESULT_FIRST_USER result switches MainActivity to its
     * orders tab; other results do nothing.
     */
    private BaseActivity.ResultListener resultListener = (resultCode, data) -> {
        if (Activity.RESULT_FIRST_USER == resultCode) {
            //跳转到我的订单
            FragmentActivity activity = getActivity();
            if (activity instanceof MainActivity) {
                ((MainActivity) activity).selectOrdersTab();
            }
        }
    };

    /**
     * No activities shows a not-started notice. Exactly one opens the target with that item. Two
     * or more open the selection screen with the whole list.
     */
    public void requestAndStart(String type, String subType, Class target) {
        RetrofitClient.api().getActivityDetail(type, subType)
                .compose(getBaseActivity().asyncResultCompose())
                .subscribe(list -> {
                    if (list == null || list.size() == 0) {
                        CommonDialog.getSimpleDialog(getBaseActivity())
                                .setText(R.id.dialogInfo, "活动还未开始，请随时关注主页公告，了解近期活动动态!")
                                .setBtnListener(R.id.dialogOkBtn, "我知道了", (dialog, view) -> dialog.dismiss())
                                .show();
                        return;
                    }
                    if (list.size() == 1) {
                        getBaseActivity().startActivityForResult(target, "KEY_ACTIVITY_DATA", list.get(0), resultListener);
                    } else {
                        getBaseActivity().startActivityForResult(ActivitySelectActivity.class, "KEY_LIST_DATA", list, resultListener);
                    }
                }, err -> {
                    err.printStackTrace();
                    ToastUtils.showShort("获取活动信息失败：" + err);
                });
    }

    /**
     * Unauthenticated users get a confirm dialog leading to the card edit screen. If that screen
     * returns RESULT_FIRST_USER, the same flow resumes with the original arguments.
     */
    public void startIfAuthenticated(Map param, String type, String subType, Class target) {
        if (IdInfo.isAuth()) {
            showRuleAndApply(param, type, subType, target);
        } else {
            CommonDialog dialog = CommonDialog.getSimpleDialog(getActivity())
                    .setText(R.id.dialogInfo, "参加预约购酒活动需先进行个人账号实名认证，是否跳转至实名认证页面？")
                    .setBtnListener(R.id.dialogCancelBtn, "取消", (dlg, v) -> dlg.dismiss())
                    .setBtnListener(R.id.dialogOkBtn, "确定", (dlg, v) -> {
                        dlg.dismiss();
                        getBaseActivity().startActivityForResult(MyCardEditActivity.class, "KEY_EDIT_MYCARD_ENTITY", null, (resultCode, data) -> {
                            if (resultCode == Activity.RESULT_FIRST_USER) {
                                showRuleAndApply(param, type, subType, target);
                            }
                        });
                    });
            dialog.setTitle("实名认证");
            dialog.show();
        }
    }

    public void openAppointmentForm() {
        // The type and subtype pairs ("1"/"0" here, "1"/"1" for VIP, "0"/"0" for activity) go to
        // getActivityDetail after the matching rule content is shown.
        startIfAuthenticated(Content.getAppointmentRuleParas(), "1", "0", AppointmentFormActivity.class);
    }

    public void openVipForm() {
        startIfAuthenticated(Content.getVIPRule(), "1", "1", AppointmentFormActivity.class);
    }


    public void openActivityForm() {
        startIfAuthenticated(Content.getActivityRuleParas(), "0", "0", ActivityFormActivity.class);
    }

    /**
     * For any type other than "2", the rule content is fetched with param and the first returned
     * item's HTML is shown. Apply proceeds to requestAndStart only when the checkbox is ticked;
     * otherwise a toast asks for it.
     */
    public void showRuleAndApply(Map param, String bigType, String smallType, Class target) {
        if ("2".equals(bigType)) {
            getBaseActivity().startActivityForResult(LotteryDrawActivity.class, "KEY_URL", LotteryDrawActivity.winePresaleUrl, resultListener);
        } else {
            RetrofitClient.api().listContents(param)
                    .compose(getBaseActivity().asyncResultCompose())
                    .subscribe(list -> {
                        CommonDialog customDialog = CommonDialog.getCustomDialog(getBaseActivity(), R.layout.dialog_rule_detail, false);
                        customDialog.findViewById(R.id.dialogRuleIcon).setBackgroundResource(R.drawable.common_dialog_appoitment_icon);
                        customDialog.setText(R.id.dialogRuleTilte, "预约须知")
                                .loadHtml(R.id.dialogRuleContent, list.get(0).getContent())
                                .setText(R.id.dialogRuleCheckBox, "我已认真阅读，确认申请")
                                .setBtnListener(R.id.dialogRuleOkButton, "申请", (dialog, view) -> {
                                    if (((CheckBox) dialog.findViewById(R.id.dialogRuleCheckBox)).isChecked()) {
                                        dialog.dismiss();
                                        requestAndStart(bigType, smallType, target);
                                    } else {
                                        ToastUtils.showLong("请认真阅读须知并勾选确认框");
                                    }
                                })
                                .show();
                    }, err -> {
                        err.printStackTrace();
                        ToastUtils.showLong("获取预约须知失败");
                    });
        }
    }

    public void observeVipStatus() {
        LiveEventBus.get("CACHE_KEY_USERINFO", UserInfo.class)
                .observeSticky(this, userInfo -> vipStatus.setValue(userInfo.getVip()));
    }

    public void openMessages() {
        startActivity(new Intent(getActivity(), MsgActivity.class));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reapplies the current bar alpha whenever the fragment is shown or hidden.
        setBarAlpha(mCurrentBarAlpha);
        if (!hidden) {
            // When the fragment is shown again, the sticky user info re-evaluates the scan icon
            // and re-fetches the staff badge count.
            LiveEventBus.get("CACHE_KEY_USERINFO", UserInfo.class)
                    .observeSticky(this, userInfo -> {
                        int visible = userInfo == null || !userInfo.getStaff() ? View.GONE : View.VISIBLE;
                        binding.scanIcon.setVisibility(visible);
                        binding.mainMsgCountIcon.setVisibility(View.INVISIBLE);
                        binding.mainMsgCountText.setVisibility(View.INVISIBLE);
                        if (userInfo != null && userInfo.getStaff()) {
                            refreshMessageCount();
                        }
                    });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeats the same user-info refresh on every resume, so the badge and icon reflect
        // changes made while away.
        LiveEventBus.get("CACHE_KEY_USERINFO", UserInfo.class)
                .observeSticky(this, userInfo -> {
                    int visible = userInfo == null || !userInfo.getStaff() ? View.GONE : View.VISIBLE;
                    binding.scanIcon.setVisibility(visible);
                    binding.mainMsgCountIcon.setVisibility(View.INVISIBLE);
                    binding.mainMsgCountText.setVisibility(View.INVISIBLE);
                    if (userInfo != null && userInfo.getStaff()) {
                        refreshMessageCount();
                    }
                });
    }
}
