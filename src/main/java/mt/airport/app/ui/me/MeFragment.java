/*
 * Drives the "me" tab: it loads the user's score detail and coupon list, shows name and VIP state
 * from cached user info, and opens related screens. Score detail reaches the scoreDetail LiveData
 * from three sources: the sticky cache event, fetchScoreDetail on start and on each resume, and a
 * refetch after the card list returns result 1. The coupon list refreshes on start and whenever
 * EVENT_KEY_SCORE_DETAIL is posted, which showCouponDetail does after an exchange code dialog
 * closes. The layout binds to this fragment, so its public fields and methods serve as
 * data-binding targets.
 */
package mt.airport.app.ui.me;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.dravitix.basemodule.widget.CustomRefreshList;
import com.jeremyliao.liveeventbus.LiveEventBus;

import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

import mt.airport.app.BR;
import mt.airport.app.R;
import mt.airport.app.databinding.DialogCouponDetailBinding;
import mt.airport.app.databinding.MeMainFragmentBinding;
import mt.airport.app.net.RetrofitClient;
import mt.airport.app.net.entity.Content;
import mt.airport.app.net.entity.Coupon;
import mt.airport.app.net.entity.IdInfo;
import mt.airport.app.net.entity.ScoreDetail;
import mt.airport.app.net.entity.UserInfo;
import mt.airport.app.ui.LotteryDrawActivity;
import mt.airport.app.ui.MainActivity;
import mt.airport.app.ui.common.BaseFullScreenActivity;
import mt.airport.app.ui.common.CommonDialog;
import mt.airport.app.ui.common.MTBaseFragment;

public class MeFragment extends MTBaseFragment<MeMainFragmentBinding> {


    /**
     * Starts with an empty ScoreDetail so bound views have an object before the first response
     * arrives.
     */
    public MutableLiveData<ScoreDetail> scoreDetail = new MutableLiveData<>(new ScoreDetail());
    public OnItemBindClass<Coupon> couponItemBinding = new OnItemBindClass<>();
    public MutableLiveData<Boolean> loading = new MutableLiveData<>(false); // 为 true 时不再请求
    public MutableLiveData<Boolean> certified = new MutableLiveData<>(false); // 实名认证状态 (IdInfo.isAuth)


    /**
     * Takes the activity explicitly, matching the activity extra bound to each coupon item.
     */
    public static void showCouponDetail(BaseFullScreenActivity activity, Coupon coupon, CustomRefreshList customRefreshList) {
        DialogCouponDetailBinding dialogCouponDetailBinding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.dialog_coupon_detail, null, false);
        CommonDialog commonDialog = CommonDialog.getCustomBindingDialog(activity, dialogCouponDetailBinding);
        dialogCouponDetailBinding.setCoupon(coupon);
        dialogCouponDetailBinding.exchangeButton.setOnClickListener(v -> {
            // The detail dialog closes only after the barcode dialog is dismissed; the posted
            // event makes every observing MeFragment restart its coupon list refresh.
            activity.showBarCodeDialog(coupon.getExchangeCode()).setOnDismissListener(dialog -> {
                commonDialog.dismiss();
                LiveEventBus.get("EVENT_KEY_SCORE_DETAIL").post(new Object());
            });
        });
        dialogCouponDetailBinding.closeButton.setOnClickListener(v -> {
            commonDialog.dismiss();
        });
        commonDialog.show();
    }


    private void bindCouponItems() {
        couponItemBinding.map(Coupon.class, (itemBinding, i, item) -> {
            // The same item binding is reset for each coupon: extras are cleared, then the item
            // layout, its position, the host activity and the list view are bound.
            itemBinding.clearExtras().set(BR.entity, R.layout.me_coupons_item).bindExtra(BR.position, i)
                    .bindExtra(BR.activity, getBaseActivity()).bindExtra(BR.listView, binding.couponRefreshList);
        });
    }

    private void fetchScoreDetail() {
        if (loading.getValue()) {
            return;
        }
        // This also runs from a delayed post in onResume, by which time the fragment may have lost
        // its activity.
        if (getBaseActivity() == null) {
            return;
        }
        // Auth state is refreshed on every fetch, even if the request below fails.
        certified.postValue(IdInfo.isAuth());
        try {
            RetrofitClient.api().getScoreDetail().compose(getBaseActivity().asyncResultComposeBg())
                    .subscribe(scoreDetail -> {
                        // postValue keeps the update valid whichever thread the background compose
                        // delivers on.
                        this.scoreDetail.postValue(scoreDetail);
                    }, e -> {
                        e.printStackTrace();
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void initView(Bundle savedInstanceState, MeMainFragmentBinding binding) {
        initScrollAnimate(binding.scrollView, 200, 500);
        binding.setFragment(this);
        bindCouponItems();
        binding.couponRefreshList.startRefresh();
        // Sticky observers get the last cached value at once on registration and then each later
        // post, bound to this fragment's lifecycle.
        LiveEventBus.get("CACHE_KEY_SCORE_DETAIL", ScoreDetail.class)
                .observeSticky(this, scoreDetail -> {
                    this.scoreDetail.postValue(scoreDetail);
                });
        LiveEventBus.get("CACHE_KEY_USERINFO", UserInfo.class)
                .observeSticky(this, userInfo -> {
                    binding.userNameTv.setText(userInfo != null ? userInfo.getNickname() : "--");
                });
        // A second observer on the same key drives the VIP icon; a null user or a non-VIP hides it
        // with INVISIBLE, keeping its layout space.
        LiveEventBus.get("CACHE_KEY_USERINFO", UserInfo.class)
                .observeSticky(this, userInfo -> {
                    binding.vipIcon.setVisibility(userInfo != null && userInfo.getVip() ? View.VISIBLE : View.INVISIBLE);
                });
        // Non-sticky: only events posted after registration trigger a coupon refresh.
        LiveEventBus.get("EVENT_KEY_SCORE_DETAIL")
                .observe(this, o -> {
                    binding.couponRefreshList.startRefresh();
                });
        fetchScoreDetail();
    }

    public void showScoreRule() {
        RetrofitClient.api().listContents(Content.getScoreRuleParas())
                .compose(getBaseActivity().asyncResultCompose()).subscribe(contentList -> {
            // Shows only the first returned content entry, rendered as HTML in the rule dialog.
            CommonDialog.getCustomDialog(getBaseActivity(), R.layout.dialog_rule_detail, false)
                    .setText(R.id.dialogRuleTilte, "积分规则").loadHtml(R.id.dialogRuleContent, contentList.get(0).getContent())
                    .setBtnListener(R.id.dialogRuleOkButton, "我知道了", (dialog, view) -> {
                        dialog.dismiss();
                    }).show();
        }, e -> {
            e.printStackTrace();
            ToastUtils.showLong("获取积分规则失败");
        });
    }


    public void openLottery() {
        // Result code 1 from the lottery screen switches the host to its orders tab, and only when
        // the host is MainActivity.
        getBaseActivity().startActivityForResult(LotteryDrawActivity.class, "KEY_URL", LotteryDrawActivity.myDrawUrl, (resultCode, data) -> {
            if (1 == resultCode) {
                FragmentActivity fragmentActivity = getActivity();
                if (fragmentActivity instanceof MainActivity) {
                    ((MainActivity) fragmentActivity).selectOrdersTab();
                }
            }
        });
    }

    @Override
    protected int contentViewResID() {
        return R.layout.me_main_fragment;
    }

    public void openMyCardList() {
        // Passes the current score detail to the card list under the key "any"; result code 1
        // reloads the score detail, which is skipped while loading is true.
        getBaseActivity().startActivityForResult(MyCardListActivity.class, "any", scoreDetail.getValue(), (resultCode, data) -> {
            if (1 == resultCode) {
                fetchScoreDetail();
            }
        });

    }

    public void openMyScoreList() {
        getBaseActivity().startActivity(MyScoreListActivity.class);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reapplies the stored bar alpha each time the fragment is shown or hidden.
        setBarAlpha(mCurrentBarAlpha);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The fetch runs 500 ms after resume; fetchScoreDetail itself returns early if the
        // activity is gone by then.
        getView().postDelayed(() -> {
            fetchScoreDetail();
        }, 500);
    }
}
