/*
 * Screen for filling in an appointment order for an activity that arrives as an ActivityEntity; it
 * offers the activity's goods, quantities up to the activity's wine number, the identity kinds
 * held locally and a delivery address. Choosing goods, either in the spinner or by the delayed
 * default pick, shows the price and calls refreshSafeFee; that method fetches freight entries for
 * the goods and writes a per-unit or per-area price into the hint text, and a new address runs it
 * again. Form fields live in orderData, which is bound to the layout and changed in place, while
 * address fields live in activityData. submitOrder checks both, copies goods and address data into
 * the order and posts it.
 */
package mt.airport.app.ui.orders;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.dravitix.basemodule.bus.LiveDataCache;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dravitix.basemodule.widget.spinner.MaterialSpinner;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import mt.airport.app.R;
import mt.airport.app.common.SpinnerItemData;
import mt.airport.app.databinding.OrdersAppointmentFormActivityBinding;
import mt.airport.app.net.RetrofitClient;
import mt.airport.app.net.entity.ActivityEntity;
import mt.airport.app.net.entity.AddressEntity;
import mt.airport.app.net.entity.AppointmentOrder;
import mt.airport.app.net.entity.Content;
import mt.airport.app.net.entity.Goods;
import mt.airport.app.net.entity.IdInfo;
import mt.airport.app.net.entity.SafeFee;
import mt.airport.app.net.entity.UserInfo;
import mt.airport.app.ui.common.BaseFullScreenActivity;
import mt.airport.app.ui.common.CommonDialog;
import mt.airport.app.ui.me.MyAddressEditActivity;
import mt.airport.app.ui.me.MyAddressListActivity;

public class AppointmentFormActivity extends BaseFullScreenActivity<OrdersAppointmentFormActivityBinding> {
    /**
     * Holds the activity passed under KEY_ACTIVITY_DATA, and also the address picked in
     * chooseAddress, which refreshSafeFee and submitOrder read later.
     */
    public MutableLiveData<ActivityEntity> activityData = new MutableLiveData<>();
    /**
     * Starts as an empty AppointmentOrder, so getValue() is non-null from construction; setters
     * change it in place and it is posted again to notify bindings.
     */
    public MutableLiveData<AppointmentOrder> orderData = new MutableLiveData<>(new AppointmentOrder());
    public MutableLiveData<String> unit= new MutableLiveData<>();
    /**
     * Null until goods are chosen; refreshSafeFee and submitOrder stop early while it is null.
     */
    private Goods selectedGoods;
    /**
     * Today's date as yyyy-MM-dd, set in initView.
     */
    public String orderDate;
    //binding
    public ObservableList<MaterialSpinner.MaterialSpinnerData> idKindItems = new ObservableArrayList<>();
    public ObservableList<MaterialSpinner.MaterialSpinnerData> countItems = new ObservableArrayList<>();

    /**
     * Makes one item per allowed count: limitCount 3 gives (1,"1"), (2,"2"), (3,"3"), and 0 or
     * less gives none. It must run after initView has set limitCount.
     */
    private void initCountItems() {
        for(int i=1;i<=AppointmentOrder.limitCount;i++)
            countItems.add(new SpinnerItemData.BaseItem(i, i + ""));
    }
    /**
     * Keeps only the spinner entries whose text matches an identity kind held locally, in local
     * order, and adds each kind at most once; with no identities held it stays empty.
     */
    private void initIdKindItems() {
        List<IdInfo> idInfoLocal = IdInfo.getIdInfo();
        if (idInfoLocal == null) {
            return;
        }
        List<MaterialSpinner.MaterialSpinnerData> itemsGlobal = SpinnerItemData.items;
        for(IdInfo idInfo : idInfoLocal) {
            for(MaterialSpinner.MaterialSpinnerData spinnerItem : itemsGlobal) {
                if(spinnerItem.toString().equals(idInfo.getKind()) && !idKindItems.contains(spinnerItem)) {
                    idKindItems.add(spinnerItem);
                    break;
                }
            }
        }
    }

    private void initGoodsSpinner(){
        // The picked item replaces selectedGoods. A null item clears it without touching the price
        // text, which makes later fee and submit calls stop early.
        binding.setItemSelectedListener((spinner, position, id, item) -> {
            LogUtils.d("选择商品--->>"+item);
            selectedGoods = (Goods) item;

            if(selectedGoods != null){
                showGoodsPrice();
            }

        });
        /**
         * 初始化第一个默认数据
         */
        binding.goodsSpinner.postDelayed(() -> {
            // An activity without goods has nothing to select.
            if (activityData.getValue().getGoodsArrayList().isEmpty()) {
                return;
            }
            // Runs one second after setup, by which time the goods list from the binding below is
            // set, and picks the first goods as the default.
            binding.goodsSpinner.setSelectedIndex(0);
            selectedGoods = activityData.getValue().getGoodsArrayList().get(0);

            //选择了物品以后获取估算的保价费
            showGoodsPrice();
        }, 1000);

        // Goods are bound only when both the activity and its goods list are present.
        if(activityData.getValue() != null && activityData.getValue().getGoodsArrayList() != null){
            binding.setGoods(activityData.getValue().getGoodsArrayList());
        }
    }

    /**
     * 选择商品后更新价格
     */
    private void showGoodsPrice(){
        // The delayed default pick can arrive after the screen is finishing, so UI updates are
        // skipped then.
        if(isFinishing()){
            return;
        }

        // For a price of 12.5 with unit kg this reads "价格:" + the rmb string + "12.5/kg".
        binding.titleText.setText("价格:"+getString(R.string.rmb) + selectedGoods.getPrice() + "/"+selectedGoods.getUnit());
        unit.postValue(selectedGoods.getUnit());

        refreshSafeFee();
    }

    /**
     * With no address on the activity the edit screen opens, otherwise the address list. A result
     * code of 1 with an AddressEntity copies its fields into activityData and posts it so bindings
     * update.
     */
    public void chooseAddress() {
        Class<?> cls = (TextUtils.isEmpty(activityData.getValue().getAddress())) ? MyAddressEditActivity.class : MyAddressListActivity.class;
        startActivityForResult(cls, "KEY_ACTIVITY_ADDRESS", activityData.getValue(), (resultCode, data) -> {
            if (resultCode == 1 && data != null) {
                AddressEntity entity = (AddressEntity)data;
                this.activityData.getValue().setAddress(entity.getAddress());
                this.activityData.getValue().setPhoneAddress(entity.getPhone());
                this.activityData.getValue().setNameAddress(entity.getName());
                this.activityData.getValue().setProvince(entity.getProvince());
                this.activityData.getValue().setCity(entity.getCity());
                this.activityData.getValue().setDistrict(entity.getDistrict());
                this.activityData.postValue(this.activityData.getValue());
                //地址改变后刷新保价费，非常重要！！
                refreshSafeFee();
            }
        });
    }

    @Override
    protected int contentViewResID() {
        return R.layout.orders_appointment_form_activity;
    }

    @Override
    protected void initView(Bundle savedInstanceState, OrdersAppointmentFormActivityBinding binding) {
        setBarTitle("预约信息填写");
        // Falls back to a new ActivityEntity when no parameter was passed.
        activityData.setValue(getActivityParameter("KEY_ACTIVITY_DATA", new ActivityEntity()));
        // limitCount is static on AppointmentOrder, so this value is shared; it is set before
        // initCountItems builds the count items.
        AppointmentOrder.limitCount = activityData.getValue().getWineNumber();
        binding.setAppointmentActivity(this);
        binding.phoneInput.editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.quantityInput.editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Observing sticky means the last posted user info is delivered at once; its phone is
        // copied into the order, with null stored as an empty string.
        LiveEventBus.get("CACHE_KEY_USERINFO", UserInfo.class).observeSticky(this, userInfo -> {
            this.orderData.getValue().setPhone(userInfo.getPhone() != null ?userInfo.getPhone(): "");
            orderData.postValue(orderData.getValue());
        });
        binding.quantityInput.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A typed zero such as "0" or "00" clears the field. Clearing fires this callback
                // again with empty text, which fails to parse and returns.
                try {
                    int number = Integer.parseInt(s.toString());
                    if (number == 0) {
                        binding.quantityInput.editText.setText(null);
                    }
                } catch (Exception e) {
                    return;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        Date today = new Date();
        System.out.println(today);

        // Formatted in the device's default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        orderDate = sdf.format(today);
        //商品选择
        initGoodsSpinner();
        //实名信息
        initIdKindItems();
        //购买数量
        initCountItems();
    }

    /**
     * Non-numeric text such as "" or "abc" stores 0, which getCountText then shows as blank.
     */
    public void setWineCount(String text) {
        try {
            orderData.getValue().setCountStr(Integer.parseInt(text));
        } catch (Exception e) {
            e.printStackTrace();
            orderData.getValue().setCountStr(0);
        }
    }

    /**
     * On success a dialog shows the HTML of the first returned content, and its button only
     * dismisses it; a failed request shows a toast instead.
     */
    public void showSafeFeeDialog(Map paras, String areaid, String version) {

        RetrofitClient.api().listContents(paras)
                .compose(this.asyncResultCompose())
                .subscribe((List<Content> result) -> {
                    CommonDialog customDialog = CommonDialog.getCustomDialog(this, R.layout.dialog_rule_detail_safe_fee, false);
                    customDialog.findViewById(R.id.dialogRuleIcon)
                            .setBackgroundResource(R.drawable.common_dialog_appoitment_icon);
                    customDialog.setText(R.id.dialogRuleTilte, "计费规则")
                            .loadHtml(R.id.dialogRuleContent, result.get(0).getContent())
                            .setBtnListener(R.id.dialogRuleOkButton, "确认", (dialog, v) -> dialog.dismiss()).show();
                }, e -> {
                    e.printStackTrace();
                    ToastUtils.showLong("获取计费规则失败");
                });
    }

    /**
     * A count of 0 is shown as an empty field rather than "0".
     */
    public String getCountText() {
        if (orderData.getValue().getCountStr() == 0) {
            return "";
        } else {
            return orderData.getValue().getCountStr() + "";
        }
    }


    /**
     * Name, id card and kind are cleared first, so a key with no match leaves all three null. Each
     * IdInfo whose kind equals the key is then copied, so with duplicates the last one wins. If no
     * identities are held locally, nothing changes.
     */
    public void selectIdKind(String key) {
        List<IdInfo> idInfoLocal = IdInfo.getIdInfo();
        if (idInfoLocal != null) {
            orderData.getValue().setName(null);
            orderData.getValue().setIdCard(null);
            orderData.getValue().setKind(null);
            for (IdInfo idInfo : idInfoLocal) {
                if (key.equals(idInfo.getKind())) {
                    this.orderData.getValue().setName(idInfo.getRealname());
                    this.orderData.getValue().setIdCard(idInfo.getIdCard());
                    this.orderData.getValue().setKind(key);
                }
            }
            this.orderData.getValue().notifyChange();
        }
    }

    public void loadSafeFeeRules() {
        showSafeFeeDialog(Content.getSafeFeeParas(), "1", "1");
    }

    /**
     * 计算保价费
     */
    public void refreshSafeFee() {
        if(selectedGoods == null){
            return;
        }
        RetrofitClient.api().getFreightList(selectedGoods.getId())
                .compose(this.asyncResultCompose())
                .subscribe((List<SafeFee> result) -> {
                    // -1 marks "no price found"; any value still negative after the branches below
                    // leads to the unsupported-region hint.
                    float unitPrice = -1;
                    String province = activityData.getValue().getProvince();
                    // Rate type "3" takes the first entry whatever the area. Types "1" and "2" use
                    // the first entry whose area text contains the province. For example, province
                    // "Jiangsu" matches the area "Zhejiang,Jiangsu". Any other type finds no
                    // price.
                    if(activityData.getValue().getFreightRateTypeFromGoods(selectedGoods).equals("3")){
                        unitPrice = result.get(0).getUnitPrice();
                        binding.hintText.setText("￥"+unitPrice + "/"+ activityData.getValue().getUnitFromGoods(selectedGoods));
                    }else {
                        for (SafeFee fee : result) {
                            // A null or empty province matches no area.
                            if (!TextUtils.isEmpty(province) && fee.getArea().contains(province)) {
                                // Type "1" shows a unit price per goods unit, and type "2" shows
                                // one flat area price.
                                if(activityData.getValue().getFreightRateTypeFromGoods(selectedGoods).equals("1")){
                                    unitPrice = fee.getUnitPrice();
                                    binding.hintText.setText("￥"+unitPrice + "/"+ activityData.getValue().getUnitFromGoods(selectedGoods));
                                    break;
                                }else if(activityData.getValue().getFreightRateTypeFromGoods(selectedGoods).equals("2")){
                                    unitPrice = fee.getAreaPrice();
                                    binding.hintText.setText("￥"+unitPrice);
                                    break;
                                }

                            }
                        }
                    }
                    if (unitPrice < 0) {
                        binding.hintText.setText("暂不支持该地区，请重新选择收货地址");
                    }

                }, e -> {
                    Log.e("safefee", "获取保价费失败");
                });
    }


    /**
     * When no kind has been chosen, the first identity spinner item is shown, or an empty string
     * if there are none.
     */
    public String getIdKind() {
        if (this.orderData.getValue().getKind() == null) {
            if (!this.idKindItems.isEmpty()) {
                return this.idKindItems.get(0).toString();
            } else {
                return "";
            }
        } else {
            return orderData.getValue().getKind();
        }
    }

    /**
     * The checks run in order: goods, non-blank name, kind, non-blank id card, a phone that
     * RegexUtils accepts as a mobile number, province, and a wine number above 0. The first one
     * that fails shows a toast and stops.
     */
    public void submitOrder() {
        if (selectedGoods == null) {
            ToastUtils.showLong("请选择商品");
            return;
        }
        if (TextUtils.isEmpty(orderData.getValue().getName()) || TextUtils.isEmpty(orderData.getValue().getName().trim())) {
            ToastUtils.showLong("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(orderData.getValue().getKind())) {
            ToastUtils.showLong("请选择证件类型");
            return;
        }
        if (TextUtils.isEmpty(orderData.getValue().getIdCard()) || TextUtils.isEmpty(orderData.getValue().getIdCard().trim())) {
            ToastUtils.showLong("请输入证件号");
            return;
        }
        if (!RegexUtils.isMobileExact(orderData.getValue().getPhone())) {
            ToastUtils.showLong("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(activityData.getValue().getProvince()) || activityData.getValue().getProvince().equals("")) {
            ToastUtils.showLong("请选择收货地址");
            return;
        }
        if(orderData.getValue().getWineNumber() <= 0){
            ToastUtils.showLong("请输入正确的数量");
            return;
        }
        //确认提交申请
        UserInfo userInfo = LiveDataCache.get("CACHE_KEY_USERINFO");
        // The user info comes from LiveDataCache under the same key that initView observes on
        // LiveEventBus.
        orderData.getValue().setCreatorId(userInfo.getUserId());
        orderData.getValue().setCode(selectedGoods.getCode());
        orderData.getValue().setUnit(selectedGoods.getUnit());
        orderData.getValue().setWinePrice(new BigDecimal(selectedGoods.getPrice()).doubleValue());
        orderData.getValue().setGoodsId(selectedGoods.getId());

        orderData.getValue().setActivityId(activityData.getValue().getId());
        orderData.getValue().setTypeActivity(activityData.getValue().getType());
        orderData.getValue().setProvince(activityData.getValue().getProvince());
        orderData.getValue().setCity(activityData.getValue().getCity());
        orderData.getValue().setDistrict(activityData.getValue().getDistrict());
        orderData.getValue().setAddress(activityData.getValue().getAddress());
        orderData.getValue().setWineType(selectedGoods.getType());
        orderData.getValue().setNameAddress(activityData.getValue().getNameAddress());
        orderData.getValue().setPhoneAddress(activityData.getValue().getPhoneAddress());

        // On success, KEY_REFRESH_LIST is posted so OrdersFragment reloads its counts, and the
        // order is returned to the caller with result code 1.
        executeObservable(RetrofitClient.api().createAppointmentOrder(orderData.getValue()), "提交申请成功", "提交申请失败", success -> {
            if (success) {
                LiveEventBus.get("KEY_REFRESH_LIST").post(new Object());
                finishActivityForResult(1, "KEY_ORDER_DETAIL", orderData.getValue());
            }

        });
    }
}
