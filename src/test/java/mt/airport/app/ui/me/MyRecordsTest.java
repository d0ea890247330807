/*
 * Covers the address, ID card and receipt screens end to end against the backend stub. List
 * activities start editors, editors finish with a result code, and returnResult hands that code
 * back so the list reloads. Result code 1 marks a saved or bound record and 2 marks a card editor
 * closed without a usable binding. Adding an address first needs real-name authentication, so that
 * test passes through the card editor and face verification. idCard builds 18-character ID numbers
 * whose last character matches its check, so the card editor accepts them.
 */
package mt.airport.app.ui.me;

import static mt.airport.app.TestEnv.binding;
import static mt.airport.app.TestEnv.tap;
import static mt.airport.app.ui.me.MeTests.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import mt.airport.app.R;
import mt.airport.app.TestEnv;
import mt.airport.app.databinding.*;
import mt.airport.app.net.RetrofitClient;
import mt.airport.app.net.entity.ActivityEntity;
import mt.airport.app.net.entity.AddressEntity;
import mt.airport.app.net.entity.IdInfo;
import stub.backend.BackendStub;

/** Addresses (MyAddress*), ID cards (MyCard*) and receipts (MyFapiao*). */
@RunWith(RobolectricTestRunner.class)
public class MyRecordsTest {
    /**
     * Shared stub for seeding accounts, failing the next request to an endpoint and reading stored
     * records.
     */
    private final BackendStub server = TestEnv.server();

    /** An 18-digit ID number with its check digit. */
    private static String idCard(String first17) {
        // One weight per digit of the first 17; the weighted sum modulo 11 is the index into the
        // check-character table below.
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (first17.charAt(i) - '0') * weights[i];
        // For 11010519900307201 the weighted sum is 186, 186 % 11 = 10, and index 10 of the table
        // is '2'.
        return first17 + "10X98765432".charAt(sum % 11);
    }

    @Test
    public void addingAnAddressNeedsRealNameThroughTheCardEditorThenTheEditorAddsIt() {
        newUser("13700000201", "地址用户");
        MyAddressListActivity list = Robolectric.buildActivity(MyAddressListActivity.class).setup().get();
        MyaddressListActivityBinding b = binding(list);
        // A new account has no addresses, so the list shows its empty hint.
        TestEnv.waitFor("the empty hint", () -> list.mCustomBarBinding.emptyHint.getVisibility() == View.VISIBLE);

        list.mCustomBarBinding.rightIcon.performClick();
        // Without real-name authentication, the add icon asks for it first; confirming starts the
        // card editor.
        dialogWith("添加收货地址需先进行个人账号实名认证").findViewById(R.id.dialogOkBtn).performClick();
        MyCardEditActivity card = next(list, MyCardEditActivity.class);
        MycardEditActivityBinding cb = binding(card);
        assertEquals("身份证", row(cb.saveLayout, 0).editText.getText().toString());
        row(cb.saveLayout, 1).editText.setText("李四");
        // Only 17 digits, which the editor refuses before any request; the same digits with their
        // check character are accepted below.
        row(cb.saveLayout, 2).editText.setText("11010519900307201");
        cb.submitButton.performClick();
        assertEquals("请输入正确的证件号码", TestEnv.latestToast());
        row(cb.saveLayout, 2).editText.setText(idCard("11010519900307201"));
        tap(cb.submitButton);
        // Submitting starts face verification; once it passes, the editor finishes with result 1
        // and the cached ID info reports authenticated.
        passFace(card);
        TestEnv.waitFor("the card editor to close", card::isFinishing);
        assertEquals(1, shadowOf(card).getResultCode());
        assertTrue(IdInfo.isAuth());
        assertEquals("李四", server.records("13700000201", "cards").get(0).get("realname"));
        // Counted before the result is handed back, so the reload it causes shows up as a rise.
        int loads = server.requestCount("address/page");
        returnResult(list, card);
        TestEnv.waitFor("the list reloaded", () -> server.requestCount("address/page") > loads);

        list.mCustomBarBinding.rightIcon.performClick();
        MyAddressEditActivity edit = next(list, MyAddressEditActivity.class);
        MyaddressEditActivityBinding eb = binding(edit);
        // The address editor fills the name from the verified card and the phone from the account.
        assertEquals("李四 13700000201", row(eb.addressLayout, 0).editText.getText() + " " + row(eb.addressLayout, 1).editText.getText());
        row(eb.addressLayout, 3).editText.setText("香港中路1号");
        // With a detail line but no region the form is refused.
        eb.saveButton.performClick();
        assertEquals("请正确填写表单信息", TestEnv.latestToast());
        // An ACTION_UP touch on the region field opens the region picker; accepting it unchanged
        // fills the region checked below.
        long t = SystemClock.uptimeMillis();
        row(eb.addressLayout, 2).inputLocation.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, 1, 0));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestEnv.waitFor("the region", () -> "北京市 北京市 其他区".equals(row(eb.addressLayout, 2).inputLocation.getText().toString()));
        tap(eb.saveButton);
        TestEnv.waitFor("the editor to close", edit::isFinishing);
        assertEquals(1, shadowOf(edit).getResultCode());
        // The stored record holds the card's name, the picked province, city and district, and the
        // detail line.
        Map<String, Object> saved = server.records("13700000201", "addresses").get(0);
        assertEquals("李四 北京市 北京市 其他区 香港中路1号", saved.get("name") + " " + saved.get("province") + " "
                + saved.get("city") + " " + saved.get("district") + " " + saved.get("address"));
        returnResult(list, edit);
        // After the result the list reloads to one row and hides its empty hint.
        TestEnv.waitFor("the new row", () -> b.refreshList.mCurrentDatas.size() == 1);
        assertEquals(View.GONE, list.mCustomBarBinding.emptyHint.getVisibility());
    }

    /**
     * Builds an address with this test account's phone and a fixed region, so only name and detail
     * line differ.
     */
    private static AddressEntity address(String name, String detail) {
        AddressEntity a = new AddressEntity();
        a.setName(name);
        a.setPhone("13700000202");
        a.setProvince("山东省");
        a.setCity("青岛市");
        a.setDistrict("市南区");
        a.setAddress(detail);
        return a;
    }

    @Test
    public void addressListSetsTheDefaultDeletesEditsAndReturnsTheAddressPickedForAnOrder() {
        newUser("13700000202", "地址用户2");
        // Two addresses are added through the API before the list opens, so the list starts with
        // two rows.
        RetrofitClient.api().addAddress(address("王五", "一号")).blockingFirst();
        RetrofitClient.api().addAddress(address("赵六", "二号")).blockingFirst();
        MyAddressListActivity list = Robolectric.buildActivity(MyAddressListActivity.class).setup().get();
        MyaddressListActivityBinding b = binding(list);
        TestEnv.waitFor("two rows", () -> b.refreshList.mList.getChildCount() == 2);
        MyaddressListItemBinding second = DataBindingUtil.getBinding(b.refreshList.mList.getChildAt(1));
        // A row shows province, city, district and detail line joined without spaces.
        assertEquals("山东省青岛市市南区二号", second.textView38.getText().toString());

        // The next default-address update fails with 400, so the first click shows the server
        // message and leaves the radio button unchecked; the second click succeeds.
        server.failNext("address/updateAddress", 400, "系统繁忙");
        second.radioButton.performClick();
        TestEnv.waitForToast("设置默认地址失败:系统繁忙");
        assertFalse(second.radioButton.isChecked());
        second.radioButton.performClick();
        TestEnv.waitForToast("设置默认地址成功");
        assertEquals(true, server.records("13700000202", "addresses").get(1).get("isDefault"));

        // The new default moves to the top of the list, so the row bindings are read again after
        // the reorder instead of reusing the old ones.
        TestEnv.waitFor("the default first", () -> "赵六".equals(((AddressEntity) b.refreshList.mCurrentDatas.get(0)).getName()));
        TestEnv.waitFor("the rows", () -> b.refreshList.mList.getChildCount() == 2);
        MyaddressListItemBinding first = DataBindingUtil.getBinding(b.refreshList.mList.getChildAt(0));
        assertEquals("赵六", first.textView37.getText().toString());
        first.textView55.performClick();
        // Cancelling the delete dialog keeps both records on the stub.
        dialogWith("是否确认删除？").findViewById(R.id.dialogCancelBtn).performClick();
        assertEquals(2, server.records("13700000202", "addresses").size());
        first.textView55.performClick();
        dialogWith("是否确认删除？").findViewById(R.id.dialogOkBtn).performClick();
        TestEnv.waitFor("one row", () -> b.refreshList.mCurrentDatas.size() == 1);
        assertEquals("王五", server.records("13700000202", "addresses").get(0).get("name"));

        // Clicking a row opens the editor with its region already filled; changing only the detail
        // line updates the same record.
        b.refreshList.mList.getChildAt(0).performClick();
        MyAddressEditActivity edit = next(list, MyAddressEditActivity.class);
        MyaddressEditActivityBinding eb = binding(edit);
        assertEquals("山东省 青岛市 市南区", row(eb.addressLayout, 2).inputLocation.getText().toString());
        row(eb.addressLayout, 3).editText.setText("三号");
        eb.saveButton.performClick();
        TestEnv.waitFor("the editor to close", edit::isFinishing);
        assertEquals("三号", server.records("13700000202", "addresses").get(0).get("address"));

        // An intent carrying KEY_ACTIVITY_ADDRESS opens the list for picking: a row click finishes
        // it at once with result 1 and the address in the same extra.
        Intent fromOrder = new Intent().putExtra("KEY_ACTIVITY_ADDRESS", new ActivityEntity());
        MyAddressListActivity pick = Robolectric.buildActivity(MyAddressListActivity.class, fromOrder).setup().get();
        MyaddressListActivityBinding pb = binding(pick);
        TestEnv.waitFor("the row", () -> pb.refreshList.mList.getChildCount() == 1);
        pb.refreshList.mList.getChildAt(0).performClick();
        assertTrue(pick.isFinishing());
        assertEquals(1, shadowOf(pick).getResultCode());
        assertEquals("王五", ((AddressEntity) shadowOf(pick).getResultIntent().getSerializableExtra("KEY_ACTIVITY_ADDRESS")).getName());
    }

    @Test
    public void cardsBindTheHistoryRecordShowMaskedNumbersAndDelete() {
        String number = idCard("37020219880808123");
        // The account is seeded with a real name and an ID number, a history record that the card
        // editor offers to bind.
        server.addAccount("13700000204", "Abc123456", "证件用户", "孙七", number);
        TestEnv.signIn("13700000204", "Abc123456");
        MyCardListActivity list = Robolectric.buildActivity(MyCardListActivity.class).setup().get();
        MycardListActivityBinding b = binding(list);
        TestEnv.waitFor("the add button", () -> list.mCustomBarBinding.rightIcon.getVisibility() == View.VISIBLE);

        list.mCustomBarBinding.rightIcon.performClick();
        MyCardEditActivity closed = next(list, MyCardEditActivity.class);
        // Closing the offer finishes the editor with result 2 and binds nothing on the stub.
        dialogWith("是否绑定历史实名认证信息").findViewById(R.id.dialogClose).performClick();
        assertEquals(2, shadowOf(closed).getResultCode());
        assertTrue(server.records("13700000204", "cards").isEmpty());

        list.mCustomBarBinding.rightIcon.performClick();
        MyCardEditActivity edit = next(list, MyCardEditActivity.class);
        // Accepting binds the history record and finishes the editor with result 1.
        dialogWith("是否绑定历史实名认证信息").findViewById(R.id.dialogOkBtn).performClick();
        TestEnv.waitFor("the editor to close", edit::isFinishing);
        assertEquals(1, shadowOf(edit).getResultCode());
        assertTrue(IdInfo.isAuth());
        returnResult(list, edit);
        TestEnv.waitFor("the card row", () -> b.refreshList.mList.getChildCount() == 1);
        // Once a card exists, the list sets result 1 for its own caller and hides the add icon.
        assertEquals(1, shadowOf(list).getResultCode());
        assertEquals(View.GONE, list.mCustomBarBinding.rightIcon.getVisibility());

        MycardListItemBinding item = DataBindingUtil.getBinding(b.refreshList.mList.getChildAt(0));
        // The number is masked as its first four digits, four asterisks and the digits from index
        // 14 on; the toggle shows it whole and then masks it again.
        assertEquals("孙七 身份证 3702****" + number.substring(14), item.realnameText.getText() + " "
                + item.kindText.getText() + " " + item.idCardText.getText());
        item.toggleIcon.performClick();
        assertEquals(number, item.idCardText.getText().toString());
        item.toggleIcon.performClick();
        assertEquals("3702****" + number.substring(14), item.idCardText.getText().toString());

        // Deleting the only card brings the add icon back and empties the card records.
        item.deleteIcon.performClick();
        dialogWith("是否确认删除？").findViewById(R.id.dialogOkBtn).performClick();
        TestEnv.waitFor("the add button again", () -> list.mCustomBarBinding.rightIcon.getVisibility() == View.VISIBLE);
        assertTrue(server.records("13700000204", "cards").isEmpty());
        assertEquals("删除证件信息成功", TestEnv.latestToast());
    }

    @Test
    public void historyRecordBoundButTheIdListFailingClosesTheEditorWithResult2() {
        server.addAccount("13700000205", "Abc123456", "证件用户", "周八", idCard("37020219880808124"));
        TestEnv.signIn("13700000205", "Abc123456");
        // The credential list request fails after the history record is accepted, so the editor
        // closes with result 2 instead of 1.
        server.failNext("credentials/getUserCredential", 500, "系统繁忙");
        MyCardEditActivity edit = Robolectric.buildActivity(MyCardEditActivity.class).setup().get();
        dialogWith("是否绑定历史实名认证信息").findViewById(R.id.dialogOkBtn).performClick();
        TestEnv.waitFor("the editor to close", edit::isFinishing);
        assertEquals(2, shadowOf(edit).getResultCode());
    }

    @Test
    public void receiptsAreAddedEditedAndDeleted() {
        newUser("13700000203", "发票用户");
        MyFapiaoListActivity list = Robolectric.buildActivity(MyFapiaoListActivity.class).setup().get();
        MyfapiaoListActivityBinding b = binding(list);
        list.mCustomBarBinding.rightIcon.performClick();
        MyFapiaoEditActivity add = next(list, MyFapiaoEditActivity.class);
        MyfapiaoEditActivityBinding ab = binding(add);
        // Required fields are checked in order, the company name before the taxpayer number.
        ab.submitButton.performClick();
        assertEquals("请正确填写单位名称", TestEnv.latestToast());
        row(ab.containerLayout, 0).editText.setText("某某公司");
        tap(ab.submitButton);
        assertEquals("请正确填写纳税人识别号", TestEnv.latestToast());
        row(ab.containerLayout, 1).editText.setText("91370200MA3C000009");
        tap(ab.submitButton);
        TestEnv.waitFor("the editor to close", add::isFinishing);
        assertEquals("某某公司", server.records("13700000203", "receipts").get(0).get("companyName"));
        returnResult(list, add);
        TestEnv.waitFor("the row", () -> b.refreshList.mList.getChildCount() == 1);

        // An existing receipt opens read-only, with the company field disabled and no submit
        // button, until the bar's right icon switches on edit mode.
        b.refreshList.mList.getChildAt(0).performClick();
        MyFapiaoEditActivity edit = next(list, MyFapiaoEditActivity.class);
        MyfapiaoEditActivityBinding eb = binding(edit);
        assertEquals("91370200MA3C000009", row(eb.containerLayout, 1).editText.getText().toString());
        assertFalse(row(eb.containerLayout, 0).editText.isEnabled());
        assertEquals(View.GONE, eb.submitButton.getVisibility());
        edit.mCustomBarBinding.rightIcon.performClick();
        TestEnv.waitFor("edit mode", () -> eb.submitButton.getVisibility() == View.VISIBLE);
        row(eb.containerLayout, 0).editText.setText("新公司");
        eb.submitButton.performClick();
        TestEnv.waitFor("the editor to close", edit::isFinishing);
        assertEquals("新公司", server.records("13700000203", "receipts").get(0).get("companyName"));

        MyfapiaoListItemBinding item = DataBindingUtil.getBinding(b.refreshList.mList.getChildAt(0));
        // The row's image view is the delete control; confirming empties both the list and the
        // stub's receipt records.
        item.imageView.performClick();
        dialogWith("是否确认删除？").findViewById(R.id.dialogOkBtn).performClick();
        TestEnv.waitFor("no row", () -> b.refreshList.mCurrentDatas.size() == 0);
        assertTrue(server.records("13700000203", "receipts").isEmpty());
    }
}
