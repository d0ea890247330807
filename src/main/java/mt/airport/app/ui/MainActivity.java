/*
 * Hosts the three bottom-navigation tabs and keeps one fragment per tab. Tabs are shown and
 * hidden, not replaced, so each tab keeps its state. At creation it loads the user's score, caches
 * it for other screens and reloads it whenever the score event fires. It also checks once for a
 * lottery win and offers a dialog that opens the lottery page, switching to the orders tab when
 * that page returns result code 1.
 */
package mt.airport.app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dravitix.basemodule.bus.LiveDataCache;
import com.dravitix.basemodule.utils.RxUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

import mt.airport.app.R;
import mt.airport.app.databinding.ActivityMainBinding;
import mt.airport.app.net.RetrofitClient;
import mt.airport.app.net.entity.ScoreDetail;
import mt.airport.app.ui.common.BaseFullScreenActivity;
import mt.airport.app.ui.common.CommonDialog;
import mt.airport.app.ui.mainpage.MainPageFragment;
import mt.airport.app.ui.me.MeFragment;
import mt.airport.app.ui.orders.OrdersFragment;

public class MainActivity extends BaseFullScreenActivity<ActivityMainBinding> {
    /**
     * Index order must match switchTab's mapping: 0 main page, 1 orders, 2 me.
     */
    List<Fragment> fragments = new ArrayList<>();
    private int currentTabIndex;

    /**
     * The previous fragment is read before currentTabIndex changes. Choosing the current tab again
     * hides and re-shows the same fragment in one transaction.
     */
    private void switchTab(int index) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment fragment = fragments.get(index);
        Fragment previous = fragments.get(currentTabIndex);
        currentTabIndex = index;
        ft.hide(previous);
        // A fragment is added only the first time its tab is shown. Later switches only hide and
        // show it.
        if (!fragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commit();
            ft.add(R.id.tabContent, fragment);
        }
        // Allowing state loss lets a switch commit even after the activity state is saved.
        ft.show(fragment).commitAllowingStateLoss();
    }

    private void observeScoreDetail() {
        LiveEventBus.get("EVENT_KEY_SCORE_DETAIL")
                .observe(this, o -> loadScoreDetail());
        loadScoreDetail();
    }

    private void loadScoreDetail() {
        RetrofitClient.api().getScoreDetail()
                .compose(RxUtils.myCompose(this, null, RxUtils.handleResult()))
                .subscribe(scoreRes -> {
                    // A null result is turned into an error, so the error branch caches an empty
                    // ScoreDetail and readers always get an object.
                    if (scoreRes == null) throw new NullPointerException();
                    LiveDataCache.save("CACHE_KEY_SCORE_DETAIL", scoreRes, this);
                }, throwable -> {
                    LiveDataCache.save("CACHE_KEY_SCORE_DETAIL", new ScoreDetail(), this);
                    ToastUtils.showShort("获取用户积分信息失败" + throwable.toString());
                });
    }

    public void checkLotteryWin() {
        RetrofitClient.api().checkLottery()
                .compose(RxUtils.myCompose(this, null, RxUtils.handleResult()))
                .subscribe(info -> {
                    // The alert text is fetched only when the check returns true; null or false
                    // ends here silently.
                    if (info != null && info.equals(true)) {
                        RetrofitClient.api().getAlert("LOTTERY_WIN")
                                .compose(RxUtils.myCompose(this, null, RxUtils.handleResult()))
                                .subscribe(lotteryTip -> {
                                    CommonDialog dialog = CommonDialog.getSimpleDialog(this)
                                            .setText(R.id.dialogInfo, lotteryTip + "")
                                            .setBtnListener(R.id.dialogCancelBtn, "取消", (dialog1, which) -> dialog1.dismiss())
                                            .setBtnListener(R.id.dialogOkBtn, "去下单", (dialog1, which) -> {
                                                dialog1.dismiss();
                                                startActivityForResult(LotteryDrawActivity.class, "KEY_URL",
                                                        LotteryDrawActivity.myDrawSelectUrl,
                                                        (resultCode, resultData) -> {
                                                            // Result code 1 comes from the lottery page's
                                                            // goToListPage.
                                                            if (1 == resultCode) {
                                                                selectOrdersTab();
                                                            }
                                                        });
                                            });
                                    dialog.setTitle("恭喜您，中奖啦");
                                    dialog.show();
                                }, throwable -> {
                                    LogUtils.d("获取抽奖提示文案失败");
                                });
                    }
                }, throwable -> {
                    LogUtils.d("获取抽奖状态失败");
                });
    }

    @Override
    protected void initView(Bundle savedInstanceState, ActivityMainBinding binding) {
        binding.bottomNavigation.setOnNavigationItemSelectedListener(item -> {
            switch (item.getItemId()) {
                case R.id.menu_main:
                    switchTab(0);
                    break;
                case R.id.menu_orders:
                    switchTab(1);
                    break;
                case R.id.menu_me:
                    switchTab(2);
                    break;
            }
            // The bar title follows the tapped item's title.
            setBarTitle(item.getTitle() + "");
            return true;
        });
        fragments.add(new MainPageFragment());
        fragments.add(new OrdersFragment());
        fragments.add(new MeFragment());
        // Opens the first tab directly, so the title is set by hand here, without going through
        // the listener.
        switchTab(0);
        setBarTitle("首页");
    }

    public void selectOrdersTab() {
        // Selecting the item programmatically runs the navigation listener, which switches the
        // fragment and the title too.
        binding.bottomNavigation.setSelectedItemId(R.id.menu_orders);
    }

    @Override
    protected int contentViewResID() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCustomActionbar(true, true, true);
        setDisplayHomeAsUpEnabled(false);
        // Score observation and the lottery check each start once per activity creation.
        observeScoreDetail();
        checkLotteryWin();
    }
}
