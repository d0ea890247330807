/*
 * Drives the activity order form: it reads either an existing order or a bare activity from the
 * launch parameters, fills the flight, goods and person lists, and submits an ActivityOrder.
 * initView runs initParameters first, which sets the shared static OrderPerson.limitCount, stores
 * the activity in activityData and defers view-dependent restores through post and a one-second
 * postDelayed. Picking goods or an address calls refreshPrice or updateSafeFee, which query
 * freight fees and rewrite the price and fee text. submitOrder checks goods, date, flight, each
 * person and the address in that order, then copies the form state into order and sends it.
 */
package mt.airport.app.ui.orders;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.dravitix.basemodule.bus.LiveDataCache;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dravitix.basemodule.widget.picker.CustomDateTimePicker;
import com.dravitix.basemodule.widget.spinner.MaterialSpinner;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import mt.airport.app.BR;
import mt.airport.app.R;
import mt.airport.app.common.SpinnerItemData;
import mt.airport.app.databinding.OrdersActivityFormActivityBinding;
import mt.airport.app.databinding.OrdersPersonListItemBinding;
import mt.airport.app.net.RetrofitClient;
import mt.airport.app.net.entity.ActivityEntity;
import mt.airport.app.net.entity.ActivityOrder;
import mt.airport.app.net.entity.AddressEntity;
import mt.airport.app.net.entity.Content;
import mt.airport.app.net.entity.Goods;
import mt.airport.app.net.entity.IdInfo;
import mt.airport.app.net.entity.OrderDetail;
import mt.airport.app.net.entity.OrderPerson;
import mt.airport.app.net.entity.SafeFee;
import mt.airport.app.net.entity.UserInfo;
import mt.airport.app.ui.common.BaseFullScreenActivity;
import mt.airport.app.ui.common.CommonDialog;
import mt.airport.app.ui.me.MyAddressEditActivity;
import mt.airport.app.ui.me.MyAddressListActivity;

/**
 * 摘要：活动下单表单Activity
 */
public class ActivityFormActivity extends BaseFullScreenActivity<OrdersActivityFormActivityBinding> {
    /**
     * Holds the activity being ordered; its value is changed in place by setMaxSize and the
     * address setters and then reposted, and most methods read it without a null check.
     */
    public MutableLiveData<ActivityEntity> activityData = new MutableLiveData<>();

    /**
     * Spinner entry built by restoreFlights from one dash-separated flight entry; the key is the
     * entry's position and the displayed text is the flight number.
     */
    public static class FlightSelectItems implements MaterialSpinner.MaterialSpinnerData {
        private int index;
        private String flightNo;
        public String airportCode;
        public String flightDate;
        public String category;

        public FlightSelectItems(int index, String flightNo, String airportCode, String flightDate, String category) {
            this.index = index;
            this.flightNo = flightNo;
            this.airportCode = airportCode;
            this.flightDate = flightDate;
            this.category = category;
        }

        @Override
        public String getKey() {
            // The key is the position as text, e.g. the third entry gives "2".
            return index + "";
        }

        @NonNull
        @Override
        public String toString() {
            return flightNo;
        }
    }

    /**
     * Filled only by restoreFlights, in the order the entries appear in the activity's flight
     * string.
     */
    public ObservableList<MaterialSpinner.MaterialSpinnerData> flightItems = new ObservableArrayList<>();
    /**
     * Reused for the submission; when editing, initParameters first copies the existing order's id
     * and number into it.
     */
    public ActivityOrder order = new ActivityOrder();
    // 下单人
    public ObservableList<OrderPerson> persons = new ObservableArrayList<>();
    // 下单人列表项布局
    public ItemBinding personItemBinding = ItemBinding.of(BR.entity, R.layout.orders_person_list_item);
    /**
     * Instance of the inner adapter, which adds per-row variables and listeners on top of the
     * standard item binding.
     */
    public PersonListAdapter personAdapter = new PersonListAdapter();
    // 已选择商品
    public Goods selectedGoods;
    // 商品单位
    public MutableLiveData<String> unitLiveData = new MutableLiveData<>();
    // 证件类别
    public ObservableList<MaterialSpinner.MaterialSpinnerData> kindItems = new ObservableArrayList<>();
    // 可选数量
    public ObservableList<MaterialSpinner.MaterialSpinnerData> countItems = new ObservableArrayList<>();
    // 已选择航班号
    private String selectedFlightNo;

    /**
     * 摘要：根据航班号查询对应的机场代码
     */
    public String getAirportCode(String flightNo) {
        String airportCode = "";
        try {
            // Any exception from the lookup, or from reading a null result, is caught and leaves
            // the empty string, which then becomes the last part of the flight index in
            // submitOrder.
            FlightSelectItems item = (FlightSelectItems) MaterialSpinner.getItemByValue(flightNo, flightItems);
            airportCode = item.airportCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return airportCode;
    }

    /**
     * 摘要：新增一行记录
     */
    public void ensurePersons() {
        // Builds a copy, appends a blank person, then replaces the contents with clear and addAll
        // so the observable list reports the whole new set.
        List<OrderPerson> items = new ArrayList<>(persons);
        OrderPerson model = new OrderPerson();
        items.add(model);
        // 初始化0序号
        if (items.size() == 1) {
            OrderPerson person = items.get(0);
            person.setLeaderFlag(OrderPerson.FLAG_LEADER);
            person.setPhone(UserInfo.getUserInfo().getPhone());
            // 设置默认证件信息
            if (IdInfo.getIdInfo() != null && IdInfo.getIdInfo().size() > 0) {
                IdInfo idInfo = IdInfo.getIdInfo().get(0);
                person.setKind(idInfo.getKind());
                person.notifyChange();

                person.setRealname(idInfo.getRealname());
                person.setIdCard(idInfo.getIdCard());
            }
        }
        persons.clear();
        persons.addAll(items);
        // Scrolls so the newly added row, always the last one, is visible.
        binding.personList.smoothScrollToPosition(items.size() - 1);
    }

    /**
     * At this point selectedGoods is still null, so updateSafeFee returns at once; the fee is
     * actually fetched later through refreshPrice. initCountItems must follow initParameters
     * because the count range comes from the limit set there.
     */
    @Override
    protected void initView(Bundle savedInstanceState, OrdersActivityFormActivityBinding binding) {
        setBarTitle("预约信息填写");
        binding.setActivity(this);

        // 初始化参数
        initParameters();
        // 更新保价费
        updateSafeFee();

        // 初始化证件类别下拉框
        initKindItems();
        // 初始化数量下拉框
        initCountItems();
    }

    /**
     * 摘要：初始化证件类别下拉框
     */
    private void initKindItems() {
        // Keeps only the shared ID kinds the user has on record, in the order of the user's
        // records and each once; a kind with no matching spinner item is skipped, and with no
        // records stored the list stays empty.
        List<IdInfo> idInfos = IdInfo.getIdInfo();
        if (idInfos == null) {
            return;
        }
        List<MaterialSpinner.MaterialSpinnerData> allSpinnerData = SpinnerItemData.items;
        for (IdInfo idInfo : idInfos) {
            for (MaterialSpinner.MaterialSpinnerData spinnerData : allSpinnerData) {
                if (spinnerData.toString().equals(idInfo.getKind()) && !kindItems.contains(spinnerData)) {
                    kindItems.add(spinnerData);
                    break;
                }
            }
        }
    }

    /**
     * 摘要：初始化数量下拉框
     */
    private void initCountItems() {
        countItems.clear();

        // limitCount is static and is set in initParameters, so it must be assigned before this
        // loop runs; a limit of 0 or less gives an empty count list.
        for (int i = 1; i <= OrderPerson.limitCount; i++) {
            // Each item uses the number as both key and label, e.g. a limit of 3 gives items 1, 2
            // and 3.
            countItems.add(new SpinnerItemData.BaseItem(i, i + ""));
        }
    }

    /**
     * 摘要：初始化传递参数
     */
    private void initParameters() {
        // 尝试获取订单传递过来的对象
        final OrderDetail orderDetail = getActivityParameter("KEY_ORDER_DETAIL", null);
        // An existing order takes precedence; its passengers are added in a runnable posted to the
        // root view, so this happens after initView has returned.
        if (orderDetail != null) {
            order.setId(orderDetail.getId());
            order.setOrderNumber(orderDetail.getOrderNumber());
            activityData.setValue(orderDetail.getActivityInfo());
            // 初始化可选下单份数
            OrderPerson.limitCount = orderDetail.getActivityInfo().getWineNumber();
            binding.getRoot().post(()->{
                persons.addAll(orderDetail.getOrderPassengerPos());
                binding.personList.getAdapter().notifyDataSetChanged();
                // If the saved order has no passengers, one default row is created so the list is
                // not left empty.
                if (persons.size() < 1){
                    ensurePersons();
                }
            });
        } else {
            // Without an order, the passed activity is used, or an empty ActivityEntity if none
            // was passed, and a first default person is added at once.
            ActivityEntity entity = getActivityParameter("KEY_ACTIVITY_DATA", new ActivityEntity());
            activityData.setValue(entity);
            // 初始化可选下单份数
            OrderPerson.limitCount = activityData.getValue().getWineNumber();
            ensurePersons();
        }
        // 统一设置最大可订购商品数量为1
        activityData.getValue().setMaxSize(1);

        restoreDetail(orderDetail);

        // Runs after restoreDetail; both read activityData and may post work to the view.
        restoreFlights(orderDetail);
    }

    /**
     * Turns the activity's flight string into flightItems. Entries are separated by semicolons or
     * spaces and each reads flight number, airport code, a third part and an optional category,
     * joined by dashes; e.g. "A1-B-C;D1-E-F-G" gives two items, the first with category 所有 and the
     * second with category G.
     */
    private void restoreFlights(final OrderDetail orderDetail) {
        ActivityEntity entity = activityData.getValue();
        if (entity == null || TextUtils.isEmpty(entity.getFlightNumber())) {
            return;
        }
        try {
            String flightNumbers = entity.getFlightNumber()
                    .replaceAll(";", " ")
                    .trim();
            // 按空格切分
            String[] entries = flightNumbers.split(" ");
            for (int i = 0; i < entries.length; i++) {
                String flightNumber = entries[i];
                String[] parts = flightNumber.split("-");
                FlightSelectItems item = new FlightSelectItems(i, parts[0], parts[1], parts[2], parts.length < 4 ? "所有" : parts[3]);
                flightItems.add(item);
            }

            // 再填写其它表单域（航班下拉框内容回填）
            if (orderDetail != null) {
                // Deferred with post; it selects the saved flight number in the spinner and fills
                // the flight fields through showFlightInfo.
                binding.getRoot().post(()->{
                    // 回填航班信息
                    binding.flightNoInput.spinner.setSelectValue(orderDetail.getFlightNo());
                    showFlightInfo(orderDetail.getFlightNo());
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the date limits and goods list, restores the saved date when editing, installs the
     * goods listener, and one second later preselects goods.
     */
    private void restoreDetail(final OrderDetail orderDetail) {
        try {
            // 最大期限、最小期限
            binding.dateInput.dateTimeInput
                    .setStartTime(activityData.getValue().getStartDate());
            binding.dateInput.dateTimeInput
                    .setEndTime(activityData.getValue().getEndDate());
            // 商品下拉框初始化
            binding.setGoods(activityData.getValue().getGoodsArrayList());
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (orderDetail != null) {
            //默认选择日期
            try {
                // The saved date is read as yyyy-MM-dd; the picker gets its millisecond value, and
                // the text shows the same date with dots instead of dashes.
                binding.getRoot().post(()->{
                    binding.dateInput.dateTimeInput
                            .setCurrentTm(CustomDateTimePicker
                                    .str2Long(orderDetail.getFlightDate(), "yyyy-MM-dd"));
                    binding.dateInput.dateTimeInput.setText(orderDetail.getFlightDate().replaceAll("-", "."));
                });
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        // 商品选择监听
        binding.setItemSelectedListener((spinner, position, itemId, item)->{
            LogUtils.d("选择商品--->>" + item);
            ActivityFormActivity.this.selectedGoods = (Goods) item;
            if (selectedGoods != null) {
                refreshPrice();
            }
        });
        // 延迟回填默认商品
        binding.spinner.postDelayed(()->{
            ActivityEntity entity = activityData.getValue();
            String goodsId = entity.getGoodsId();
            if (!TextUtils.isEmpty(goodsId) && entity.getGoodsArrayList() != null && !entity.getGoodsArrayList().isEmpty()) {
                int selectIndex = 0;
                if (!TextUtils.isEmpty(entity.getGoodsId())) {
                    try {
                        ArrayList<Goods> goodsArrayList = entity.getGoodsArrayList();
                        int size = goodsArrayList.size();
                        for (int i = 0; i < size; i++) {
                            if (entity.getGoodsId().equals(goodsArrayList.get(i).getId())) {
                                // 设置选定行
                                selectIndex = i;
                                break;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                binding.spinner.setSelectedIndex(selectIndex);
                // selectedGoods is set and refreshPrice called here directly, whether or not
                // setSelectedIndex also fires the listener.
                selectedGoods = entity.getGoodsArrayList().get(selectIndex);
                refreshPrice();
            }
        }, 1000);
    }

    /**
     * 摘要：更新商品使用的价格显示
     */
    private void refreshPrice() {
        // The title joins 价格:, the rmb string resource, the price, a slash and the unit, e.g.
        // price 12 and unit X end in 12/X.
        binding.titleView.setText("价格:"
                + getString(R.string.rmb)
                + selectedGoods.getPrice()
                + "/"
                + selectedGoods.getUnit()
                + "");
        // 通知可选份数列表
        unitLiveData.postValue(selectedGoods.getUnit());
        personAdapter.notifyDataSetChanged();
        updateSafeFee();
    }

    @Override
    protected int contentViewResID() {
        return R.layout.orders_activity_form_activity;
    }

    public String getSelectedFlightNo() {
        return selectedFlightNo;
    }

    /**
     * Adds the activity, row position and current person count to each row, an ID-kind listener to
     * the first row, and numeric input to newly created rows.
     */
    public class PersonListAdapter extends BindingRecyclerViewAdapter<OrderPerson> {
        @Override
        public void onBindBinding(ViewDataBinding binding, int bindingVariable, @LayoutRes int layoutRes, int position, final OrderPerson item) {
            super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
            // Each row also gets the activity, its position, and the current number of people.
            binding.setVariable(BR.activity, ActivityFormActivity.this);
            binding.setVariable(BR.position, position);
            binding.setVariable(BR.size, persons.size());
            // Only the first row auto-fills from the stored ID records when its ID kind is chosen.
            if (position == 0) {
                OrdersPersonListItemBinding personListItemBinding = (OrdersPersonListItemBinding) binding;
                // 证件类别下拉框自动填入
                personListItemBinding.idNumberItem.spinner.setOnItemSelectedListener((spinner, position1, itemId, adapterItem) -> {
                    List<IdInfo> idInfos = IdInfo.getIdInfo();
                    if (idInfos == null) {
                        return;
                    }
                    // 清空原有数据
                    item.setKind(null);
                    item.setRealname(null);
                    item.setIdCard(null);

                    for (IdInfo idInfo : idInfos) {
                        if (adapterItem.toString().equals(idInfo.getKind())) {
                            item.setRealname(idInfo.getRealname());
                            item.setIdCard(idInfo.getIdCard());
                            item.setKind(adapterItem.toString());
                        }
                    }
                    item.notifyChange();
                });
            }
        }

        @Override
        public ViewDataBinding onCreateBinding(LayoutInflater inflater, @LayoutRes int layoutRes, ViewGroup viewGroup) {
            final OrdersPersonListItemBinding binding = DataBindingUtil.inflate(inflater, layoutRes, viewGroup, false);

            // Both the remark and name fields accept number input only.
            binding.remarkItem.editText.setInputType(InputType.TYPE_CLASS_NUMBER);
            EditText editText = binding.nameItem.editText;
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    try {
                        // Text that parses to zero, e.g. 0 or 00, is cleared; clearing fires this
                        // method again with empty text, whose parse fails and is caught, as is any
                        // text that is not a number.
                        int value = Integer.parseInt(s.toString());
                        if (value == 0) {
                            editText.setText(null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            return binding;
        }
    }

    /**
     * 摘要：收货地址选择
     */
    public void pickAddress() {
        // With no saved address the edit page opens, otherwise the address list; the current
        // activity is passed under KEY_ACTIVITY_ADDRESS.
        startActivityForResult(
                TextUtils.isEmpty(activityData.getValue().getAddress()) ? MyAddressEditActivity.class : MyAddressListActivity.class,
                "KEY_ACTIVITY_ADDRESS",
                activityData.getValue(),
                (resultCode, data) -> {
                    // Only result code 1 with data is used; the address fields are copied into the
                    // current activity, the same object is reposted to refresh bindings, and the
                    // fee is recomputed because it depends on the province.
                    if (resultCode == 1 && data != null) {
                        AddressEntity myAddress = (AddressEntity) data;
                        activityData.getValue().setAddress(myAddress.getAddress());
                        activityData.getValue().setPhoneAddress(myAddress.getPhone());
                        activityData.getValue().setNameAddress(myAddress.getName());

                        activityData.getValue().setProvince(myAddress.getProvince());
                        activityData.getValue().setCity(myAddress.getCity());
                        activityData.getValue().setDistrict(myAddress.getDistrict());

                        activityData.postValue(activityData.getValue());
                        updateSafeFee();
                    }
                });
    }

    public void showFlightInfo(String flightNo) {
        // Recorded for getSelectedFlightNo, which returns null until this has run once.
        this.selectedFlightNo = flightNo;

        String flightDate = "";
        String category = "";
        try {
            // If the lookup fails, the third part and category stay empty and the fields below are
            // filled with empty text.
            FlightSelectItems item = (FlightSelectItems) MaterialSpinner.getItemByValue(flightNo, flightItems);
            flightDate = item.flightDate;
            category = item.category;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // For an import activity the fixed place name is the destination and the flight's third
        // part the departure; otherwise the two are swapped.
        if (activityData.getValue().isImport()) {
            binding.destinationInput.editText.setText("青岚空港");
            binding.departureInput.editText.setText(flightDate);
        } else {
            binding.departureInput.editText.setText("青岚空港");
            binding.destinationInput.editText.setText(flightDate);
        }

        binding.cabinInput.editText.setText(category);
    }

    /**
     * 摘要：更新保价费显示
     */
    public void updateSafeFee() {
        if (selectedGoods == null) {
            return;
        }
        // The fee entries for the selected goods arrive asynchronously, after this method returns;
        // the subscriber writes the fee text, and a failed request only logs.
        RetrofitClient.api()
                .getFreightList(selectedGoods.getId())
                .compose(asyncResultCompose())
                .subscribe(safeFees -> {
                    String location = activityData.getValue().getProvince();
                    // -1 means no fee was found and triggers the "region not supported" message.
                    // Rate type "3" takes the first entry's unit price without checking the area.
                    // Type "1" and type "2" need an entry whose area contains the province; an
                    // empty or missing province never matches.
                    float fee = -1;
                    if (activityData.getValue().getFreightRateTypeFromGoods(selectedGoods).equals("3")) {
                        fee = safeFees.get(0).getUnitPrice();
                        binding.subtitleView.setText("￥" + fee + "/" + activityData.getValue().getUnitFromGoods(selectedGoods));
                    }
                    // E.g. type 2, province P and entries with areas Q and PR: the second contains
                    // P, so its area price is shown without a unit. For type 3 this loop changes
                    // nothing, as it acts only on types 1 and 2.
                    for (SafeFee safeFee : safeFees) {
                        if (!TextUtils.isEmpty(location) && safeFee.getArea().contains(location)) {
                            // 固定费率
                            if (activityData.getValue().getFreightRateTypeFromGoods(selectedGoods).equals("1")) {
                                fee = safeFee.getUnitPrice();
                                binding.subtitleView.setText("￥" + fee + "/" + activityData.getValue().getUnitFromGoods(selectedGoods));
                                break;
                            }
                            // 不同地区不同费率
                            if (activityData.getValue().getFreightRateTypeFromGoods(selectedGoods).equals("2")) {
                                fee = safeFee.getAreaPrice();
                                binding.subtitleView.setText("￥" + fee);
                                break;
                            }
                        }
                    }
                    // Also reached for any rate type other than 1, 2 or 3.
                    if (fee < 0) {
                        binding.subtitleView.setText("暂不支持该地区，请重新选择收货地址");
                    }
                }, e -> {
                    e.printStackTrace();
                    Log.e("safefee", "获取保价费失败");
                });
    }

    /**
     * 摘要：查询保价费计费规则
     */
    public void querySafeFee() {
        // Uses the shared rule query parameters from Content with the fixed arguments 1 and 1.
        showSafeFeeRule(Content.getSafeFeeParas(), "1", "1");
    }

    /**
     * 摘要：查看保价费计费规则
     */
    public void showSafeFeeRule(Map paras, String index, String total) {
        // Shows the first returned content as HTML in a rule dialog whose button only dismisses
        // it; a failed request shows a toast instead.
        RetrofitClient.api()
                .listContents(paras)
                .compose(asyncResultCompose())
                .subscribe(contents -> {
                    // 显示计费规则
                    CommonDialog customDialog = CommonDialog.getCustomDialog(ActivityFormActivity.this, R.layout.dialog_rule_detail_safe_fee, false);
                    customDialog.findViewById(R.id.dialogRuleIcon)
                            .setBackgroundResource(R.drawable.common_dialog_appoitment_icon);
                    customDialog.setText(R.id.dialogRuleTilte, "计费规则")
                            .loadHtml(R.id.dialogRuleContent, contents.get(0).getContent())
                            .setBtnListener(R.id.dialogRuleOkButton, "确认", (dialog, view) -> {
                                dialog.dismiss();
                            }).show();
                }, e -> {
                    e.printStackTrace();
                    ToastUtils.showLong("获取计费规则失败");
                });
    }

    /**
     * 摘要：删除某个下单人
     */
    public void removePerson(OrderPerson person) {
        // After removal the first remaining person is marked leader only if at least two remain,
        // and a lone person gets FLAG_NO_LEADER; e.g. removing one of three leaves two, the first
        // being leader.
        this.persons.remove(person);

        if (persons.size() > 0) {
            persons.get(0).setLeaderFlag(persons.size() > 1 ? OrderPerson.FLAG_LEADER : OrderPerson.FLAG_NO_LEADER);
        }
        // A full refresh also rebinds each row's size variable, which changed with the removal.
        binding.personList.getAdapter().notifyDataSetChanged();
    }

    /**
     * 摘要：提交预约申请
     */
    public void submitOrder() {
        // Checks run in the order goods, date, flight, persons, address; the first failure shows a
        // toast and returns before anything is written to order.
        if (selectedGoods == null) {
            ToastUtils.showLong("请选择商品");
            return;
        }
        // 检查下单时间
        String flightDate = null;
        try {
            // The picker holds a time of zero or below until a date is chosen.
            if (binding.dateInput.dateTimeInput.getCurrentTm() <= 0) throw new IllegalStateException("no date");
            // The picker time is formatted as yyyyMMdd for the flight index.
            flightDate = TimeUtils.millis2String(binding.dateInput.dateTimeInput.getCurrentTm(), "yyyyMMdd");
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showLong("请选择日期");
            return;
        }
        // 检查预约航班
        String selectedFlight = binding.flightNoInput.spinner.getSelectValue();
        if (TextUtils.isEmpty(selectedFlight)) {
            ToastUtils.showLong("请选择航班号");
            return;
        }
        // 检查所有信息
        for (int i = 0; i < persons.size(); i++) {
            // checkInfo gets the activity's buy number and whether the row is the first; its first
            // non-empty message stops submission.
            String errMsg = persons.get(i).checkInfo(activityData.getValue().getBuyNumber(), i == 0);
            if (!TextUtils.isEmpty(errMsg)) {
                ToastUtils.showLong(errMsg);
                return;
            }
        }
        // 收货地址待填写
        if (TextUtils.isEmpty(activityData.getValue().getAddress())) {
            ToastUtils.showLong("请完善收货信息");
            return;
        }
        UserInfo userInfo = LiveDataCache.get("CACHE_KEY_USERINFO");
        order.setCreatorId(userInfo.getUserId());
        // Joined with underscores: flight type, flight number, date, airport code; e.g. type T,
        // flight A1 and code B give T_A1_ then the date and _B, and a failed code lookup leaves
        // the last part empty.
        order.setFlightIndex(activityData.getValue().getFlightType()
                + "_" + selectedFlight
                + "_" + flightDate
                + "_" + getAirportCode(selectedFlight));
        order.setActivityId(activityData.getValue().getId());
        order.setTypeActivity(activityData.getValue().getType());
        // More than one person makes a group order.
        order.setType(persons.size() > 1 ? ActivityOrder.TYPE_GROUP : ActivityOrder.TYPE_SINGLE);
        // The price string is trimmed and parsed through BigDecimal before conversion to double.
        order.setWinePrice(new BigDecimal(selectedGoods.getPrice().trim()).doubleValue());
        order.setWineType(selectedGoods.getType());
        order.setWineUnit(selectedGoods.getUnit());
        order.setWineCode(selectedGoods.getCode());
        order.setGoodsId(selectedGoods.getId());
        order.setFreight(activityData.getValue().getFreight());
        order.setPersons(persons);
        order.setAddress(activityData.getValue().getAddress());
        order.setNameAddress(activityData.getValue().getNameAddress());
        order.setPhoneAddress(activityData.getValue().getPhoneAddress());
        order.setProvince(activityData.getValue().getProvince());
        order.setCity(activityData.getValue().getCity());
        order.setDistrict(activityData.getValue().getDistrict());

        // On success a refresh event is posted on the shared bus and the page closes with code 1,
        // returning the order under KEY_ORDER_DETAIL.
        executeObservable(
                RetrofitClient.api().createActivityOrder(order),
                "提交申请成功",
                "提交申请失败",
                success -> {
                    if (success) {
                        LiveEventBus.get("KEY_REFRESH_LIST").post(new Object());
                        finishActivityForResult(1, "KEY_ORDER_DETAIL", order);
                    }
                });
    }
}
