/*
 * Maps Android layout resource IDs to data-binding classes for this module's layouts, and answers
 * the reverse lookups that the data binding library asks of a mapper. A layout ID is first
 * translated through a sparse table into a small consecutive internal number. That number selects
 * one of two switch-based factory methods, and the factory checks the root view's tag string
 * before building the matching binding class. Two nested holder classes keep further tables, one
 * turning a tag string back into a layout resource ID and one turning a numeric binding-variable
 * ID into its name. Each table is filled once in a static initialiser and only read afterwards.
 */
package mt.airport.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mt.airport.app.databinding.ActivityLogisticBindingImpl;
import mt.airport.app.databinding.ActivityMainBindingImpl;
import mt.airport.app.databinding.ActivityMsgBindingImpl;
import mt.airport.app.databinding.CommonCustomActionbarBindingImpl;
import mt.airport.app.databinding.CommonInputItemBindingImpl;
import mt.airport.app.databinding.CommonSimpleDialogBindingImpl;
import mt.airport.app.databinding.DialogBannerDetailBindingImpl;
import mt.airport.app.databinding.DialogBarcodeBindingImpl;
import mt.airport.app.databinding.DialogCouponDetailBindingImpl;
import mt.airport.app.databinding.DialogImagecodeBindingImpl;
import mt.airport.app.databinding.DialogPolicyDetailBindingImpl;
import mt.airport.app.databinding.DialogRuleDetailBindingImpl;
import mt.airport.app.databinding.DialogRuleDetailSafeFeeBindingImpl;
import mt.airport.app.databinding.DialogUnregisterBindingImpl;
import mt.airport.app.databinding.ExchangeListItemBindingImpl;
import mt.airport.app.databinding.ExchangeMainActivityBindingImpl;
import mt.airport.app.databinding.FaceResultPageBindingImpl;
import mt.airport.app.databinding.ItemGoodsBindingImpl;
import mt.airport.app.databinding.LoginActivityBindingImpl;
import mt.airport.app.databinding.LogisticsInfoItemLayoutBindingImpl;
import mt.airport.app.databinding.MainpageActivityIconBindingImpl;
import mt.airport.app.databinding.MainpageBannerItemBindingImpl;
import mt.airport.app.databinding.MainpageMainFragmentBindingImpl;
import mt.airport.app.databinding.MeAboutActivityBindingImpl;
import mt.airport.app.databinding.MeCouponsItemBindingImpl;
import mt.airport.app.databinding.MeInfoItemBindingImpl;
import mt.airport.app.databinding.MeMainFragmentBindingImpl;
import mt.airport.app.databinding.MsgMainItemLayoutBindingImpl;
import mt.airport.app.databinding.MyaddressEditActivityBindingImpl;
import mt.airport.app.databinding.MyaddressListActivityBindingImpl;
import mt.airport.app.databinding.MyaddressListItemBindingImpl;
import mt.airport.app.databinding.MycardEditActivityBindingImpl;
import mt.airport.app.databinding.MycardListActivityBindingImpl;
import mt.airport.app.databinding.MycardListItemBindingImpl;
import mt.airport.app.databinding.MycouponsListActivityBindingImpl;
import mt.airport.app.databinding.MyfapiaoEditActivityBindingImpl;
import mt.airport.app.databinding.MyfapiaoListActivityBindingImpl;
import mt.airport.app.databinding.MyfapiaoListItemBindingImpl;
import mt.airport.app.databinding.MyinfoDetailActivityBindingImpl;
import mt.airport.app.databinding.MyinfoDetailRowItemBindingImpl;
import mt.airport.app.databinding.MyinfoEmailEditActivityBindingImpl;
import mt.airport.app.databinding.MyinfoNameEditActivityBindingImpl;
import mt.airport.app.databinding.MyinfoPhoneEditActivityBindingImpl;
import mt.airport.app.databinding.MyinfoPwdEditActivityBindingImpl;
import mt.airport.app.databinding.MyscoreListActivityBindingImpl;
import mt.airport.app.databinding.MyscoreListItemBindingImpl;
import mt.airport.app.databinding.OrdersActivityDetailActivityBindingImpl;
import mt.airport.app.databinding.OrdersActivityFormActivityBindingImpl;
import mt.airport.app.databinding.OrdersActivitySelectActivityBindingImpl;
import mt.airport.app.databinding.OrdersAppointmentFormActivityBindingImpl;
import mt.airport.app.databinding.OrdersDetailPersonItemBindingImpl;
import mt.airport.app.databinding.OrdersDetailRowItemBindingImpl;
import mt.airport.app.databinding.OrdersMainFragmentBindingImpl;
import mt.airport.app.databinding.OrdersOrderlistItemBindingImpl;
import mt.airport.app.databinding.OrdersPersonListItemBindingImpl;
import mt.airport.app.databinding.OrdersSelectItemBindingImpl;
import mt.airport.app.databinding.OrdersTabItemBindingImpl;
import mt.airport.app.databinding.PayTypeDialogBindingImpl;
import mt.airport.app.databinding.RegisterActivityBindingImpl;

/**
 * Stateless mapper, since every table it reads is static. Adding a layout means keeping five
 * places in step: a LAYOUT_ constant, an entry in INTERNAL_LAYOUT_ID_LOOKUP, a case label in the
 * single-view getDataBinder dispatch, a case in bindFirstGroup or bindSecondGroup, and a tag entry
 * in InnerLayoutIdLookup. If any one is missing, that layout silently yields null or 0 instead of
 * a binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * Internal IDs run consecutively from 1 to 59 in the same alphabetical order as the layouts.
   * They start at 1 rather than 0 because a lookup miss in INTERNAL_LAYOUT_ID_LOOKUP returns 0,
   * and getDataBinder reads any value of 0 or below as "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYLOGISTIC = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYMSG = 3;

  private static final int LAYOUT_COMMONCUSTOMACTIONBAR = 4;

  private static final int LAYOUT_COMMONINPUTITEM = 5;

  private static final int LAYOUT_COMMONSIMPLEDIALOG = 6;

  private static final int LAYOUT_DIALOGBANNERDETAIL = 7;

  private static final int LAYOUT_DIALOGBARCODE = 8;

  private static final int LAYOUT_DIALOGCOUPONDETAIL = 9;

  private static final int LAYOUT_DIALOGIMAGECODE = 10;

  private static final int LAYOUT_DIALOGPOLICYDETAIL = 11;

  private static final int LAYOUT_DIALOGRULEDETAIL = 12;

  private static final int LAYOUT_DIALOGRULEDETAILSAFEFEE = 13;

  private static final int LAYOUT_DIALOGUNREGISTER = 14;

  private static final int LAYOUT_EXCHANGELISTITEM = 15;

  private static final int LAYOUT_EXCHANGEMAINACTIVITY = 16;

  private static final int LAYOUT_FACERESULTPAGE = 17;

  private static final int LAYOUT_ITEMGOODS = 18;

  private static final int LAYOUT_LOGINACTIVITY = 19;

  private static final int LAYOUT_LOGISTICSINFOITEMLAYOUT = 20;

  private static final int LAYOUT_MAINPAGEACTIVITYICON = 21;

  private static final int LAYOUT_MAINPAGEBANNERITEM = 22;

  private static final int LAYOUT_MAINPAGEMAINFRAGMENT = 23;

  private static final int LAYOUT_MEABOUTACTIVITY = 24;

  private static final int LAYOUT_MECOUPONSITEM = 25;

  private static final int LAYOUT_MEINFOITEM = 26;

  private static final int LAYOUT_MEMAINFRAGMENT = 27;

  private static final int LAYOUT_MSGMAINITEMLAYOUT = 28;

  private static final int LAYOUT_MYADDRESSEDITACTIVITY = 29;

  private static final int LAYOUT_MYADDRESSLISTACTIVITY = 30;

  private static final int LAYOUT_MYADDRESSLISTITEM = 31;

  private static final int LAYOUT_MYCARDEDITACTIVITY = 32;

  private static final int LAYOUT_MYCARDLISTACTIVITY = 33;

  private static final int LAYOUT_MYCARDLISTITEM = 34;

  private static final int LAYOUT_MYCOUPONSLISTACTIVITY = 35;

  private static final int LAYOUT_MYFAPIAOEDITACTIVITY = 36;

  private static final int LAYOUT_MYFAPIAOLISTACTIVITY = 37;

  private static final int LAYOUT_MYFAPIAOLISTITEM = 38;

  private static final int LAYOUT_MYINFODETAILACTIVITY = 39;

  private static final int LAYOUT_MYINFODETAILROWITEM = 40;

  private static final int LAYOUT_MYINFOEMAILEDITACTIVITY = 41;

  private static final int LAYOUT_MYINFONAMEEDITACTIVITY = 42;

  private static final int LAYOUT_MYINFOPHONEEDITACTIVITY = 43;

  private static final int LAYOUT_MYINFOPWDEDITACTIVITY = 44;

  private static final int LAYOUT_MYSCORELISTACTIVITY = 45;

  private static final int LAYOUT_MYSCORELISTITEM = 46;

  /**
   * IDs 47 to 50 close the range that getDataBinder routes to bindFirstGroup. Renumbering across
   * the 50/51 boundary requires moving the case labels in both the dispatch switch and the group
   * methods.
   */
  private static final int LAYOUT_ORDERSACTIVITYDETAILACTIVITY = 47;

  private static final int LAYOUT_ORDERSACTIVITYFORMACTIVITY = 48;

  private static final int LAYOUT_ORDERSACTIVITYSELECTACTIVITY = 49;

  private static final int LAYOUT_ORDERSAPPOINTMENTFORMACTIVITY = 50;

  /**
   * First ID handled by bindSecondGroup. Everything from 51 to 59 is routed there.
   */
  private static final int LAYOUT_ORDERSDETAILPERSONITEM = 51;

  private static final int LAYOUT_ORDERSDETAILROWITEM = 52;

  private static final int LAYOUT_ORDERSMAINFRAGMENT = 53;

  private static final int LAYOUT_ORDERSORDERLISTITEM = 54;

  private static final int LAYOUT_ORDERSPERSONLISTITEM = 55;

  private static final int LAYOUT_ORDERSSELECTITEM = 56;

  private static final int LAYOUT_ORDERSTABITEM = 57;

  private static final int LAYOUT_PAYTYPEDIALOG = 58;

  /**
   * Highest internal ID. It equals the count of layouts, which is also the initial capacity passed
   * to INTERNAL_LAYOUT_ID_LOOKUP and to the tag map in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_REGISTERACTIVITY = 59;

  /**
   * Translates an R.layout resource ID into the compact internal ID used by the switches.
   * SparseIntArray keeps int keys and int values without boxing, and returns 0 for a key it does
   * not hold, which is why no internal ID is 0. It is sized for the 59 entries it receives.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(59);

  static {
    // Runs once when the class is initialised, before any getDataBinder call can read the table.
    // Each put pairs one layout resource with its constant. Putting the same resource ID twice
    // would keep only the later internal ID.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logistic, LAYOUT_ACTIVITYLOGISTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_msg, LAYOUT_ACTIVITYMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_custom_actionbar, LAYOUT_COMMONCUSTOMACTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_input_item, LAYOUT_COMMONINPUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_simple_dialog, LAYOUT_COMMONSIMPLEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_banner_detail, LAYOUT_DIALOGBANNERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_barcode, LAYOUT_DIALOGBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_coupon_detail, LAYOUT_DIALOGCOUPONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_imagecode, LAYOUT_DIALOGIMAGECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_policy_detail, LAYOUT_DIALOGPOLICYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rule_detail, LAYOUT_DIALOGRULEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rule_detail_safe_fee, LAYOUT_DIALOGRULEDETAILSAFEFEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_unregister, LAYOUT_DIALOGUNREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exchange_list_item, LAYOUT_EXCHANGELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exchange_main_activity, LAYOUT_EXCHANGEMAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.face_result_page, LAYOUT_FACERESULTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods, LAYOUT_ITEMGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity, LAYOUT_LOGINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.logistics_info_item_layout, LAYOUT_LOGISTICSINFOITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mainpage_activity_icon, LAYOUT_MAINPAGEACTIVITYICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mainpage_banner_item, LAYOUT_MAINPAGEBANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mainpage_main_fragment, LAYOUT_MAINPAGEMAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_about_activity, LAYOUT_MEABOUTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_coupons_item, LAYOUT_MECOUPONSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_info_item, LAYOUT_MEINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_main_fragment, LAYOUT_MEMAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_main_item_layout, LAYOUT_MSGMAINITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myaddress_edit_activity, LAYOUT_MYADDRESSEDITACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myaddress_list_activity, LAYOUT_MYADDRESSLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myaddress_list_item, LAYOUT_MYADDRESSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mycard_edit_activity, LAYOUT_MYCARDEDITACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mycard_list_activity, LAYOUT_MYCARDLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mycard_list_item, LAYOUT_MYCARDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mycoupons_list_activity, LAYOUT_MYCOUPONSLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myfapiao_edit_activity, LAYOUT_MYFAPIAOEDITACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myfapiao_list_activity, LAYOUT_MYFAPIAOLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myfapiao_list_item, LAYOUT_MYFAPIAOLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myinfo_detail_activity, LAYOUT_MYINFODETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myinfo_detail_row_item, LAYOUT_MYINFODETAILROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myinfo_email_edit_activity, LAYOUT_MYINFOEMAILEDITACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myinfo_name_edit_activity, LAYOUT_MYINFONAMEEDITACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myinfo_phone_edit_activity, LAYOUT_MYINFOPHONEEDITACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myinfo_pwd_edit_activity, LAYOUT_MYINFOPWDEDITACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myscore_list_activity, LAYOUT_MYSCORELISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myscore_list_item, LAYOUT_MYSCORELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.orders_activity_detail_activity, LAYOUT_ORDERSACTIVITYDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.orders_activity_form_activity, LAYOUT_ORDERSACTIVITYFORMACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.orders_activity_select_activity, LAYOUT_ORDERSACTIVITYSELECTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.orders_appointment_form_activity, LAYOUT_ORDERSAPPOINTMENTFORMACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.orders_detail_person_item, LAYOUT_ORDERSDETAILPERSONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.orders_detail_row_item, LAYOUT_ORDERSDETAILROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.orders_main_fragment, LAYOUT_ORDERSMAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.orders_orderlist_item, LAYOUT_ORDERSORDERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.orders_person_list_item, LAYOUT_ORDERSPERSONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.orders_select_item, LAYOUT_ORDERSSELECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.orders_tab_item, LAYOUT_ORDERSTABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_type_dialog, LAYOUT_PAYTYPEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.register_activity, LAYOUT_REGISTERACTIVITY);
  }

  /**
   * Builds the binding for internal IDs 1 to 50. The id has already been checked to be positive,
   * and the tag to be non-null, by getDataBinder. Each case returns a new binding object built
   * from the component and view, so repeated calls never share an instance. For an ID outside this
   * method's range it falls through and returns null.
   */
  private final ViewDataBinding bindFirstGroup(DataBindingComponent bindingComponent, View view, int internalId, Object tag) {
    switch (internalId) {
      // Worked path: getDataBinder called with R.layout.activity_logistic looks up 1, routes here,
      // and returns an ActivityLogisticBindingImpl only if the view's tag is exactly
      // "layout/activity_logistic_0".
      case LAYOUT_ACTIVITYLOGISTIC: {
        // The constant sits on the left of equals, so a tag of any type compares without a cast.
        // An Integer tag, or a String that differs by a single character, is simply unequal and
        // leads to the throw below.
        if ("layout/activity_logistic_0".equals(tag)) {
          return new ActivityLogisticBindingImpl(bindingComponent, view);
        }
        // Reached when the layout ID is known but the root view carries another tag. For example,
        // a view tagged "layout/login_activity_0" bound with R.layout.activity_logistic fails
        // here. The received tag is put in the message to help trace the mismatch.
        throw new IllegalArgumentException("The tag for activity_logistic is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMSG: {
        if ("layout/activity_msg_0".equals(tag)) {
          return new ActivityMsgBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_msg is invalid. Received: " + tag);
      }
      case LAYOUT_COMMONCUSTOMACTIONBAR: {
        if ("layout/common_custom_actionbar_0".equals(tag)) {
          return new CommonCustomActionbarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for common_custom_actionbar is invalid. Received: " + tag);
      }
      case LAYOUT_COMMONINPUTITEM: {
        if ("layout/common_input_item_0".equals(tag)) {
          return new CommonInputItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for common_input_item is invalid. Received: " + tag);
      }
      case LAYOUT_COMMONSIMPLEDIALOG: {
        if ("layout/common_simple_dialog_0".equals(tag)) {
          return new CommonSimpleDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for common_simple_dialog is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGBANNERDETAIL: {
        if ("layout/dialog_banner_detail_0".equals(tag)) {
          return new DialogBannerDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_banner_detail is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGBARCODE: {
        if ("layout/dialog_barcode_0".equals(tag)) {
          return new DialogBarcodeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_barcode is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGCOUPONDETAIL: {
        if ("layout/dialog_coupon_detail_0".equals(tag)) {
          return new DialogCouponDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_coupon_detail is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGIMAGECODE: {
        if ("layout/dialog_imagecode_0".equals(tag)) {
          return new DialogImagecodeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_imagecode is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGPOLICYDETAIL: {
        if ("layout/dialog_policy_detail_0".equals(tag)) {
          return new DialogPolicyDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_policy_detail is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGRULEDETAIL: {
        if ("layout/dialog_rule_detail_0".equals(tag)) {
          return new DialogRuleDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rule_detail is invalid. Received: " + tag);
      }
      // This tag shares its prefix with the dialog_rule_detail case above. Matching is exact
      // equality rather than a prefix test, so the two layouts can never be confused.
      case LAYOUT_DIALOGRULEDETAILSAFEFEE: {
        if ("layout/dialog_rule_detail_safe_fee_0".equals(tag)) {
          return new DialogRuleDetailSafeFeeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rule_detail_safe_fee is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGUNREGISTER: {
        if ("layout/dialog_unregister_0".equals(tag)) {
          return new DialogUnregisterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_unregister is invalid. Received: " + tag);
      }
      case LAYOUT_EXCHANGELISTITEM: {
        if ("layout/exchange_list_item_0".equals(tag)) {
          return new ExchangeListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for exchange_list_item is invalid. Received: " + tag);
      }
      case LAYOUT_EXCHANGEMAINACTIVITY: {
        if ("layout/exchange_main_activity_0".equals(tag)) {
          return new ExchangeMainActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for exchange_main_activity is invalid. Received: " + tag);
      }
      case LAYOUT_FACERESULTPAGE: {
        if ("layout/face_result_page_0".equals(tag)) {
          return new FaceResultPageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for face_result_page is invalid. Received: " + tag);
      }
      // Example trace: R.layout.item_goods maps to 18, which falls in the first group, so the view
      // must carry "layout/item_goods_0" to yield an ItemGoodsBindingImpl.
      case LAYOUT_ITEMGOODS: {
        if ("layout/item_goods_0".equals(tag)) {
          return new ItemGoodsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_goods is invalid. Received: " + tag);
      }
      case LAYOUT_LOGINACTIVITY: {
        if ("layout/login_activity_0".equals(tag)) {
          return new LoginActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for login_activity is invalid. Received: " + tag);
      }
      case LAYOUT_LOGISTICSINFOITEMLAYOUT: {
        if ("layout/logistics_info_item_layout_0".equals(tag)) {
          return new LogisticsInfoItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for logistics_info_item_layout is invalid. Received: " + tag);
      }
      case LAYOUT_MAINPAGEACTIVITYICON: {
        if ("layout/mainpage_activity_icon_0".equals(tag)) {
          return new MainpageActivityIconBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mainpage_activity_icon is invalid. Received: " + tag);
      }
      case LAYOUT_MAINPAGEBANNERITEM: {
        if ("layout/mainpage_banner_item_0".equals(tag)) {
          return new MainpageBannerItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mainpage_banner_item is invalid. Received: " + tag);
      }
      case LAYOUT_MAINPAGEMAINFRAGMENT: {
        if ("layout/mainpage_main_fragment_0".equals(tag)) {
          return new MainpageMainFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mainpage_main_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_MEABOUTACTIVITY: {
        if ("layout/me_about_activity_0".equals(tag)) {
          return new MeAboutActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for me_about_activity is invalid. Received: " + tag);
      }
      case LAYOUT_MECOUPONSITEM: {
        if ("layout/me_coupons_item_0".equals(tag)) {
          return new MeCouponsItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for me_coupons_item is invalid. Received: " + tag);
      }
      case LAYOUT_MEINFOITEM: {
        if ("layout/me_info_item_0".equals(tag)) {
          return new MeInfoItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for me_info_item is invalid. Received: " + tag);
      }
      case LAYOUT_MEMAINFRAGMENT: {
        if ("layout/me_main_fragment_0".equals(tag)) {
          return new MeMainFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for me_main_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_MSGMAINITEMLAYOUT: {
        if ("layout/msg_main_item_layout_0".equals(tag)) {
          return new MsgMainItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for msg_main_item_layout is invalid. Received: " + tag);
      }
      case LAYOUT_MYADDRESSEDITACTIVITY: {
        if ("layout/myaddress_edit_activity_0".equals(tag)) {
          return new MyaddressEditActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for myaddress_edit_activity is invalid. Received: " + tag);
      }
      case LAYOUT_MYADDRESSLISTACTIVITY: {
        if ("layout/myaddress_list_activity_0".equals(tag)) {
          return new MyaddressListActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for myaddress_list_activity is invalid. Received: " + tag);
      }
      case LAYOUT_MYADDRESSLISTITEM: {
        if ("layout/myaddress_list_item_0".equals(tag)) {
          return new MyaddressListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for myaddress_list_item is invalid. Received: " + tag);
      }
      case LAYOUT_MYCARDEDITACTIVITY: {
        if ("layout/mycard_edit_activity_0".equals(tag)) {
          return new MycardEditActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mycard_edit_activity is invalid. Received: " + tag);
      }
      case LAYOUT_MYCARDLISTACTIVITY: {
        if ("layout/mycard_list_activity_0".equals(tag)) {
          return new MycardListActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mycard_list_activity is invalid. Received: " + tag);
      }
      case LAYOUT_MYCARDLISTITEM: {
        if ("layout/mycard_list_item_0".equals(tag)) {
          return new MycardListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mycard_list_item is invalid. Received: " + tag);
      }
      case LAYOUT_MYCOUPONSLISTACTIVITY: {
        if ("layout/mycoupons_list_activity_0".equals(tag)) {
          return new MycouponsListActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mycoupons_list_activity is invalid. Received: " + tag);
      }
      case LAYOUT_MYFAPIAOEDITACTIVITY: {
        if ("layout/myfapiao_edit_activity_0".equals(tag)) {
          return new MyfapiaoEditActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for myfapiao_edit_activity is invalid. Received: " + tag);
      }
      case LAYOUT_MYFAPIAOLISTACTIVITY: {
        if ("layout/myfapiao_list_activity_0".equals(tag)) {
          return new MyfapiaoListActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for myfapiao_list_activity is invalid. Received: " + tag);
      }
      case LAYOUT_MYFAPIAOLISTITEM: {
        if ("layout/myfapiao_list_item_0".equals(tag)) {
          return new MyfapiaoListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for myfapiao_list_item is invalid. Received: " + tag);
      }
      case LAYOUT_MYINFODETAILACTIVITY: {
        if ("layout/myinfo_detail_activity_0".equals(tag)) {
          return new MyinfoDetailActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for myinfo_detail_activity is invalid. Received: " + tag);
      }
      case LAYOUT_MYINFODETAILROWITEM: {
        if ("layout/myinfo_detail_row_item_0".equals(tag)) {
          return new MyinfoDetailRowItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for myinfo_detail_row_item is invalid. Received: " + tag);
      }
      case LAYOUT_MYINFOEMAILEDITACTIVITY: {
        if ("layout/myinfo_email_edit_activity_0".equals(tag)) {
          return new MyinfoEmailEditActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for myinfo_email_edit_activity is invalid. Received: " + tag);
      }
      case LAYOUT_MYINFONAMEEDITACTIVITY: {
        if ("layout/myinfo_name_edit_activity_0".equals(tag)) {
          return new MyinfoNameEditActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for myinfo_name_edit_activity is invalid. Received: " + tag);
      }
      case LAYOUT_MYINFOPHONEEDITACTIVITY: {
        if ("layout/myinfo_phone_edit_activity_0".equals(tag)) {
          return new MyinfoPhoneEditActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for myinfo_phone_edit_activity is invalid. Received: " + tag);
      }
      case LAYOUT_MYINFOPWDEDITACTIVITY: {
        if ("layout/myinfo_pwd_edit_activity_0".equals(tag)) {
          return new MyinfoPwdEditActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for myinfo_pwd_edit_activity is invalid. Received: " + tag);
      }
      case LAYOUT_MYSCORELISTACTIVITY: {
        if ("layout/myscore_list_activity_0".equals(tag)) {
          return new MyscoreListActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for myscore_list_activity is invalid. Received: " + tag);
      }
      case LAYOUT_MYSCORELISTITEM: {
        if ("layout/myscore_list_item_0".equals(tag)) {
          return new MyscoreListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for myscore_list_item is invalid. Received: " + tag);
      }
      case LAYOUT_ORDERSACTIVITYDETAILACTIVITY: {
        if ("layout/orders_activity_detail_activity_0".equals(tag)) {
          return new OrdersActivityDetailActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for orders_activity_detail_activity is invalid. Received: " + tag);
      }
      case LAYOUT_ORDERSACTIVITYFORMACTIVITY: {
        if ("layout/orders_activity_form_activity_0".equals(tag)) {
          return new OrdersActivityFormActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for orders_activity_form_activity is invalid. Received: " + tag);
      }
      case LAYOUT_ORDERSACTIVITYSELECTACTIVITY: {
        if ("layout/orders_activity_select_activity_0".equals(tag)) {
          return new OrdersActivitySelectActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for orders_activity_select_activity is invalid. Received: " + tag);
      }
      // Last case of the first group (ID 50). Its label must also appear in the first block of the
      // dispatch switch in getDataBinder, or the request would never reach it.
      case LAYOUT_ORDERSAPPOINTMENTFORMACTIVITY: {
        if ("layout/orders_appointment_form_activity_0".equals(tag)) {
          return new OrdersAppointmentFormActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for orders_appointment_form_activity is invalid. Received: " + tag);
      }
    }
    // Reached only for an ID with no case here. The dispatch switch sends only 1 to 50 to this
    // method, so this return is a fallback rather than a normal outcome.
    return null;
  }

  /**
   * Same tag-checked construction as bindFirstGroup, for internal IDs 51 to 59. Keeping the IDs in
   * two methods bounds the size of each switch. Any ID without a case here returns null.
   */
  private final ViewDataBinding bindSecondGroup(DataBindingComponent bindingComponent, View view, int internalId, Object tag) {
    switch (internalId) {
      // ID 51: R.layout.orders_detail_person_item needs the tag
      // "layout/orders_detail_person_item_0".
      case LAYOUT_ORDERSDETAILPERSONITEM: {
        if ("layout/orders_detail_person_item_0".equals(tag)) {
          return new OrdersDetailPersonItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for orders_detail_person_item is invalid. Received: " + tag);
      }
      case LAYOUT_ORDERSDETAILROWITEM: {
        if ("layout/orders_detail_row_item_0".equals(tag)) {
          return new OrdersDetailRowItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for orders_detail_row_item is invalid. Received: " + tag);
      }
      case LAYOUT_ORDERSMAINFRAGMENT: {
        if ("layout/orders_main_fragment_0".equals(tag)) {
          return new OrdersMainFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for orders_main_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_ORDERSORDERLISTITEM: {
        if ("layout/orders_orderlist_item_0".equals(tag)) {
          return new OrdersOrderlistItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for orders_orderlist_item is invalid. Received: " + tag);
      }
      case LAYOUT_ORDERSPERSONLISTITEM: {
        if ("layout/orders_person_list_item_0".equals(tag)) {
          return new OrdersPersonListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for orders_person_list_item is invalid. Received: " + tag);
      }
      case LAYOUT_ORDERSSELECTITEM: {
        if ("layout/orders_select_item_0".equals(tag)) {
          return new OrdersSelectItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for orders_select_item is invalid. Received: " + tag);
      }
      case LAYOUT_ORDERSTABITEM: {
        if ("layout/orders_tab_item_0".equals(tag)) {
          return new OrdersTabItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for orders_tab_item is invalid. Received: " + tag);
      }
      // Example trace: the tag "layout/pay_type_dialog_0" maps to R.layout.pay_type_dialog through
      // getLayoutId, that maps to 58 through INTERNAL_LAYOUT_ID_LOOKUP, and 58 lands on this case
      // to build a PayTypeDialogBindingImpl.
      case LAYOUT_PAYTYPEDIALOG: {
        if ("layout/pay_type_dialog_0".equals(tag)) {
          return new PayTypeDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pay_type_dialog is invalid. Received: " + tag);
      }
      case LAYOUT_REGISTERACTIVITY: {
        if ("layout/register_activity_0".equals(tag)) {
          return new RegisterActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for register_activity is invalid. Received: " + tag);
      }
    }
    // Only reached for an ID outside 51 to 59, which the dispatch switch never sends here.
    return null;
  }

  /**
   * Entry point for binding a single root view. The outcome depends on the layout ID and the tag.
   * A resource not in this module's table returns null. A known resource whose view has no tag
   * throws RuntimeException. A known resource with the wrong tag throws IllegalArgumentException
   * from a group method. A match returns a freshly built binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A layout ID that belongs to another module, or any unknown int, gives 0 here, because that
    // is SparseIntArray's default for a missing key.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Gate on a positive internal ID. Every internal ID here is positive, so a 0 from the lookup
    // means "not ours", and the method returns null without touching the view.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views from other modules
      // are never inspected. It is read once and passed down, so the group methods compare the
      // same object that was null-checked.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag fails fast with RuntimeException. This happens
      // before any group method runs.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Splits the range at 50. IDs 1 to 50 go to bindFirstGroup and 51 to 59 to bindSecondGroup.
      // A positive ID with no label here would drop out of the switch and return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOGISTIC:
        case  LAYOUT_ACTIVITYMAIN:
        case  LAYOUT_ACTIVITYMSG:
        case  LAYOUT_COMMONCUSTOMACTIONBAR:
        case  LAYOUT_COMMONINPUTITEM:
        case  LAYOUT_COMMONSIMPLEDIALOG:
        case  LAYOUT_DIALOGBANNERDETAIL:
        case  LAYOUT_DIALOGBARCODE:
        case  LAYOUT_DIALOGCOUPONDETAIL:
        case  LAYOUT_DIALOGIMAGECODE:
        case  LAYOUT_DIALOGPOLICYDETAIL:
        case  LAYOUT_DIALOGRULEDETAIL:
        case  LAYOUT_DIALOGRULEDETAILSAFEFEE:
        case  LAYOUT_DIALOGUNREGISTER:
        case  LAYOUT_EXCHANGELISTITEM:
        case  LAYOUT_EXCHANGEMAINACTIVITY:
        case  LAYOUT_FACERESULTPAGE:
        case  LAYOUT_ITEMGOODS:
        case  LAYOUT_LOGINACTIVITY:
        case  LAYOUT_LOGISTICSINFOITEMLAYOUT:
        case  LAYOUT_MAINPAGEACTIVITYICON:
        case  LAYOUT_MAINPAGEBANNERITEM:
        case  LAYOUT_MAINPAGEMAINFRAGMENT:
        case  LAYOUT_MEABOUTACTIVITY:
        case  LAYOUT_MECOUPONSITEM:
        case  LAYOUT_MEINFOITEM:
        case  LAYOUT_MEMAINFRAGMENT:
        case  LAYOUT_MSGMAINITEMLAYOUT:
        case  LAYOUT_MYADDRESSEDITACTIVITY:
        case  LAYOUT_MYADDRESSLISTACTIVITY:
        case  LAYOUT_MYADDRESSLISTITEM:
        case  LAYOUT_MYCARDEDITACTIVITY:
        case  LAYOUT_MYCARDLISTACTIVITY:
        case  LAYOUT_MYCARDLISTITEM:
        case  LAYOUT_MYCOUPONSLISTACTIVITY:
        case  LAYOUT_MYFAPIAOEDITACTIVITY:
        case  LAYOUT_MYFAPIAOLISTACTIVITY:
        case  LAYOUT_MYFAPIAOLISTITEM:
        case  LAYOUT_MYINFODETAILACTIVITY:
        case  LAYOUT_MYINFODETAILROWITEM:
        case  LAYOUT_MYINFOEMAILEDITACTIVITY:
        case  LAYOUT_MYINFONAMEEDITACTIVITY:
        case  LAYOUT_MYINFOPHONEEDITACTIVITY:
        case  LAYOUT_MYINFOPWDEDITACTIVITY:
        case  LAYOUT_MYSCORELISTACTIVITY:
        case  LAYOUT_MYSCORELISTITEM:
        case  LAYOUT_ORDERSACTIVITYDETAILACTIVITY:
        case  LAYOUT_ORDERSACTIVITYFORMACTIVITY:
        case  LAYOUT_ORDERSACTIVITYSELECTACTIVITY:
        case  LAYOUT_ORDERSAPPOINTMENTFORMACTIVITY: {
          // Passes the internal ID, not the resource ID, because the group switches are keyed on
          // the LAYOUT_ constants.
          return bindFirstGroup(bindingComponent, view, localizedLayoutId, tag);
        }
        case  LAYOUT_ORDERSDETAILPERSONITEM:
        case  LAYOUT_ORDERSDETAILROWITEM:
        case  LAYOUT_ORDERSMAINFRAGMENT:
        case  LAYOUT_ORDERSORDERLISTITEM:
        case  LAYOUT_ORDERSPERSONLISTITEM:
        case  LAYOUT_ORDERSSELECTITEM:
        case  LAYOUT_ORDERSTABITEM:
        case  LAYOUT_PAYTYPEDIALOG:
        case  LAYOUT_REGISTERACTIVITY: {
          // Same hand-off for the upper range. For R.layout.register_activity, the internal ID 59
          // arrives here and needs the tag "layout/register_activity_0".
          return bindSecondGroup(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Common exit when the layout resource is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Variant that receives several root views for one layout. The first element is the reference
   * view, and its tag is what gets checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-to-internal translation as in the single-view overload. A miss gives 0 and
    // leads straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. Tags on the other elements of the array are not
      // read here.
      final Object tag = views[0].getTag();
      // A known layout whose first view has no tag throws the same RuntimeException as the
      // single-view overload.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    // Returned for unknown layouts, and after the tag check for every layout in this table,
    // because the switch above holds no case labels.
    return null;
  }

  /**
   * Reverse lookup from a root view tag string to its R.layout resource ID, using
   * InnerLayoutIdLookup. Both a null tag and an unmatched tag give 0. For example,
   * "layout/me_main_fragment_0" gives R.layout.me_main_fragment.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before the map access so a null tag returns 0 directly, rather than relying on how
    // the map handles a null key.
    if (tag == null) {
      return 0;
    }
    // The value is boxed, so a missing key comes back as null. The conditional below turns that
    // into 0, which avoids a NullPointerException when unboxing to int.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable number into its name through InnerBrLookup. For example, 10 gives
   * "title" and 0 gives "_all". A number with no entry gives null, because SparseArray.get returns
   * null for a missing key, and that null is passed on as-is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Touching InnerBrLookup.sKeys here is what first initialises that holder class, so the name
    // table is built on the first call to this method and not when the outer mapper loads.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of dependent modules, so their layouts and variables can be resolved
   * alongside this module's own. A new list with two new mapper instances is built on every call,
   * and callers may keep or change it without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper from the androidx data binding base adapters package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper of the basemodule dependency. Its layouts are not listed in this class's tables, so
    // requests for them only succeed through this dependency.
    result.add(new com.dravitix.basemodule.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the variable-name table. As a static nested class, it is initialised on first
   * access to sKeys, so the table is built lazily and once, and the JVM's class initialisation
   * makes that single build happen before any read.
   */
  private static class InnerBrLookup {
    /**
     * Keys run densely from 0 to 35. The initial capacity only reserves space and does not limit
     * or pad the entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(37);

    static {
      // Key 0 maps to "_all", and keys 1 to 35 each map to one variable name. Two names must never
      // share a key, because a second put for the same key would replace the first name.
      sKeys.put(0, "_all");
      sKeys.put(1, "img");
      sKeys.put(2, "activity");
      sKeys.put(3, "buttonOneBg");
      sKeys.put(4, "selectValue");
      sKeys.put(5, "bg");
      sKeys.put(6, "icon");
      sKeys.put(7, "goodsList");
      sKeys.put(8, "buttonTwoText");
      sKeys.put(9, "goods");
      sKeys.put(10, "title");
      sKeys.put(11, "button");
      sKeys.put(12, "onItemSelectedListener");
      sKeys.put(13, "number");
      sKeys.put(14, "unReadNum");
      sKeys.put(15, "exchangeMode");
      sKeys.put(16, "listView");
      sKeys.put(17, "hideLine");
      sKeys.put(18, "isSelected");
      sKeys.put(19, "disabled");
      sKeys.put(20, "smallIcon");
      sKeys.put(21, "isShowLine");
      sKeys.put(22, "value");
      sKeys.put(23, "onClickListener");
      sKeys.put(24, "fragment");
      sKeys.put(25, "selectKey");
      sKeys.put(26, "size");
      sKeys.put(27, "hint");
      sKeys.put(28, "isDateTime");
      sKeys.put(29, "isLocation");
      sKeys.put(30, "name");
      sKeys.put(31, "observableItems");
      sKeys.put(32, "position");
      sKeys.put(33, "isSelectMode");
      sKeys.put(34, "entity");
      sKeys.put(35, "maxLength");
    }
  }

  /**
   * Holder class for the tag-to-layout map used by getLayoutId. It is initialised lazily on first
   * access, like InnerBrLookup. It holds one entry per layout in INTERNAL_LAYOUT_ID_LOOKUP, so
   * each tag checked in a group method can also be turned back into its resource ID.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap keyed by the full tag string, so a lookup needs an exact match. Its initial capacity
     * is the same as the number of entries put into it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(59);

    static {
      // Each key is the exact string that the matching bindFirstGroup or bindSecondGroup case
      // compares against, and each value is the resource ID that INTERNAL_LAYOUT_ID_LOOKUP maps to
      // an internal ID. Editing a tag in one place but not in the other breaks the round trip from
      // tag to layout to binding.
      sKeys.put("layout/activity_logistic_0", R.layout.activity_logistic);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_msg_0", R.layout.activity_msg);
      sKeys.put("layout/common_custom_actionbar_0", R.layout.common_custom_actionbar);
      sKeys.put("layout/common_input_item_0", R.layout.common_input_item);
      sKeys.put("layout/common_simple_dialog_0", R.layout.common_simple_dialog);
      sKeys.put("layout/dialog_banner_detail_0", R.layout.dialog_banner_detail);
      sKeys.put("layout/dialog_barcode_0", R.layout.dialog_barcode);
      sKeys.put("layout/dialog_coupon_detail_0", R.layout.dialog_coupon_detail);
      sKeys.put("layout/dialog_imagecode_0", R.layout.dialog_imagecode);
      sKeys.put("layout/dialog_policy_detail_0", R.layout.dialog_policy_detail);
      sKeys.put("layout/dialog_rule_detail_0", R.layout.dialog_rule_detail);
      sKeys.put("layout/dialog_rule_detail_safe_fee_0", R.layout.dialog_rule_detail_safe_fee);
      sKeys.put("layout/dialog_unregister_0", R.layout.dialog_unregister);
      sKeys.put("layout/exchange_list_item_0", R.layout.exchange_list_item);
      sKeys.put("layout/exchange_main_activity_0", R.layout.exchange_main_activity);
      sKeys.put("layout/face_result_page_0", R.layout.face_result_page);
      sKeys.put("layout/item_goods_0", R.layout.item_goods);
      sKeys.put("layout/login_activity_0", R.layout.login_activity);
      sKeys.put("layout/logistics_info_item_layout_0", R.layout.logistics_info_item_layout);
      sKeys.put("layout/mainpage_activity_icon_0", R.layout.mainpage_activity_icon);
      sKeys.put("layout/mainpage_banner_item_0", R.layout.mainpage_banner_item);
      sKeys.put("layout/mainpage_main_fragment_0", R.layout.mainpage_main_fragment);
      sKeys.put("layout/me_about_activity_0", R.layout.me_about_activity);
      sKeys.put("layout/me_coupons_item_0", R.layout.me_coupons_item);
      sKeys.put("layout/me_info_item_0", R.layout.me_info_item);
      sKeys.put("layout/me_main_fragment_0", R.layout.me_main_fragment);
      sKeys.put("layout/msg_main_item_layout_0", R.layout.msg_main_item_layout);
      sKeys.put("layout/myaddress_edit_activity_0", R.layout.myaddress_edit_activity);
      sKeys.put("layout/myaddress_list_activity_0", R.layout.myaddress_list_activity);
      sKeys.put("layout/myaddress_list_item_0", R.layout.myaddress_list_item);
      sKeys.put("layout/mycard_edit_activity_0", R.layout.mycard_edit_activity);
      sKeys.put("layout/mycard_list_activity_0", R.layout.mycard_list_activity);
      sKeys.put("layout/mycard_list_item_0", R.layout.mycard_list_item);
      sKeys.put("layout/mycoupons_list_activity_0", R.layout.mycoupons_list_activity);
      sKeys.put("layout/myfapiao_edit_activity_0", R.layout.myfapiao_edit_activity);
      sKeys.put("layout/myfapiao_list_activity_0", R.layout.myfapiao_list_activity);
      sKeys.put("layout/myfapiao_list_item_0", R.layout.myfapiao_list_item);
      sKeys.put("layout/myinfo_detail_activity_0", R.layout.myinfo_detail_activity);
      sKeys.put("layout/myinfo_detail_row_item_0", R.layout.myinfo_detail_row_item);
      sKeys.put("layout/myinfo_email_edit_activity_0", R.layout.myinfo_email_edit_activity);
      sKeys.put("layout/myinfo_name_edit_activity_0", R.layout.myinfo_name_edit_activity);
      sKeys.put("layout/myinfo_phone_edit_activity_0", R.layout.myinfo_phone_edit_activity);
      sKeys.put("layout/myinfo_pwd_edit_activity_0", R.layout.myinfo_pwd_edit_activity);
      sKeys.put("layout/myscore_list_activity_0", R.layout.myscore_list_activity);
      sKeys.put("layout/myscore_list_item_0", R.layout.myscore_list_item);
      sKeys.put("layout/orders_activity_detail_activity_0", R.layout.orders_activity_detail_activity);
      sKeys.put("layout/orders_activity_form_activity_0", R.layout.orders_activity_form_activity);
      sKeys.put("layout/orders_activity_select_activity_0", R.layout.orders_activity_select_activity);
      sKeys.put("layout/orders_appointment_form_activity_0", R.layout.orders_appointment_form_activity);
      // From here on, entries belong to layouts that getDataBinder routes to bindSecondGroup
      // (internal IDs 51 to 59). Which group a tag falls in makes no difference to this map.
      sKeys.put("layout/orders_detail_person_item_0", R.layout.orders_detail_person_item);
      sKeys.put("layout/orders_detail_row_item_0", R.layout.orders_detail_row_item);
      sKeys.put("layout/orders_main_fragment_0", R.layout.orders_main_fragment);
      sKeys.put("layout/orders_orderlist_item_0", R.layout.orders_orderlist_item);
      sKeys.put("layout/orders_person_list_item_0", R.layout.orders_person_list_item);
      sKeys.put("layout/orders_select_item_0", R.layout.orders_select_item);
      sKeys.put("layout/orders_tab_item_0", R.layout.orders_tab_item);
      sKeys.put("layout/pay_type_dialog_0", R.layout.pay_type_dialog);
      // Final entry, for internal ID 59, which brings the map to the same 59 layouts as
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/register_activity_0", R.layout.register_activity);
    }
  }
}
