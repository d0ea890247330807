/*
 * Adds or edits an identity document held in the cardEntity LiveData. On open, users without
 * identity auth have the server checked for an earlier authentication; if one exists they may bind
 * it, which ends the screen with result 1, while refusing or any failure ends it with result 2.
 * saveCard validates the document number, submits it, reloads the user's credential list into
 * IdInfo and finishes with result 1. Callers such as the address list treat result 1 as a reason
 * to reload.
 */
package mt.airport.app.ui.me;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.functions.Consumer;

import mt.airport.app.R;
import mt.airport.app.common.SpinnerItemData;
import mt.airport.app.databinding.MycardEditActivityBinding;
import mt.airport.app.net.RetrofitClient;
import mt.airport.app.net.entity.CardEntity;
import mt.airport.app.net.entity.IdInfo;
import mt.airport.app.ui.common.BaseFullScreenActivity;
import mt.airport.app.ui.common.CommonDialog;

public class MyCardEditActivity extends BaseFullScreenActivity<MycardEditActivityBinding> {

    public MutableLiveData<CardEntity> cardEntity = new MutableLiveData<>();


    private void checkRealName() {
        if (IdInfo.isAuth()) {
            return;
        }
        // If the server reports no earlier authentication, nothing happens and the form stays open
        // for a new entry.
        RetrofitClient.api().isHistoryAuth().compose(asyncResultCompose()).subscribe(success -> {
            if (success) {
                CommonDialog dialog = CommonDialog.getSimpleDialog(MyCardEditActivity.this)
                        .setText(R.id.dialogInfo, "检测到您已完成实名认证，是否绑定历史实名认证信息？")
                        .setCloseListener((dialog1, view) -> {
                            //不绑定历史实名信息
                            finishActivityForResult(2, "KEY_EDIT_MYCARD_ENTITY", cardEntity.getValue());
                        }).setBtnListener(R.id.dialogOkBtn, "确定", (dialog12, view) -> {
                            dialog12.dismiss();
                            // Binding runs in order: the server links the earlier authentication,
                            // then the credential list is reloaded and saved locally before result
                            // 1 is returned.
                            RetrofitClient.api().updateHistoryAuth().compose(asyncResultCompose())
                                    .subscribe(b -> {
                                        RetrofitClient.api().getUserCredentials().compose(asyncResultCompose()).subscribe(idInfo -> {
                                            IdInfo.saveIDs(idInfo);
                                            finishActivityForResult(1, "KEY_EDIT_MYCARD_ENTITY", cardEntity.getValue());
                                        }, e -> {
                                            e.printStackTrace();
                                            finishActivityForResult(2, "KEY_EDIT_MYCARD_ENTITY", cardEntity.getValue());
                                        });
                                    }, e -> {
                                        e.printStackTrace();
                                        ToastUtils.showLong("绑定历史实名认证信息操作失败！");
                                        finishActivityForResult(2, "KEY_EDIT_MYCARD_ENTITY", cardEntity.getValue());

                                    });
                        });
                // Without cancel, the dialog ends only through its close listener (result 2) or
                // its confirm flow.
                dialog.setCancelable(false);
                dialog.setTitle("实名认证");
                dialog.show();
            }
        }, e -> {
            LogUtils.e("检查是否实名认证操作失败！");
            e.printStackTrace();
            finishActivityForResult(2, "KEY_EDIT_MYCARD_ENTITY", cardEntity.getValue());
        });
    }


    public void saveCard() {
        // && binds tighter than ||, so the regex check applies only when SpinnerItemData.isIdCard
        // accepts the kind; e.g. an ID-card kind with a 17-digit number is rejected, and an empty
        // kind is rejected whatever the number.
        if (TextUtils.isEmpty(cardEntity.getValue().getKind()) || SpinnerItemData.isIdCard(cardEntity.getValue().getKind()) && !RegexUtils.isIDCard18Exact(cardEntity.getValue().getIdCard())) {
            ToastUtils.showLong("请输入正确的证件号码");
            return;
        }
        // Decided before submitting; used only to word the error message.
        boolean isAdd = TextUtils.isEmpty(cardEntity.getValue().getId());
        Consumer<IdInfo> consumer = idInfo -> {
            // A null result finishes nothing, so the screen stays open.
            if (idInfo != null) {
                RetrofitClient.api().getUserCredentials().compose(asyncResultCompose()).subscribe(idInfos -> {
                    IdInfo.saveIDs(idInfos);
                    finishActivityForResult(1, "KEY_EDIT_MYCARD_ENTITY", cardEntity.getValue());
                }, e -> {
                    e.printStackTrace();
                    // The card is saved even though the list did not load, so callers reload.
                    finishActivityForResult(1, "KEY_EDIT_MYCARD_ENTITY", cardEntity.getValue());
                });
            }
        };
        Consumer<Throwable> throwableConsumer = throwable -> {
            ToastUtils.showShort((isAdd ? "新增" : "编辑") + "证件信息失败:" + throwable.toString());
        };
        // The request is handed to executeFaceObservable together with the real name and document
        // number, with consumer and throwableConsumer as its callbacks.
        executeFaceObservable(RetrofitClient.api().submitCredentials(cardEntity.getValue()),
                cardEntity.getValue().getRealname(), cardEntity.getValue().getIdCard(), consumer, throwableConsumer);
    }


    @Override
    protected void initView(Bundle savedInstanceState, MycardEditActivityBinding binding) {
        binding.setActivity(this);
        CardEntity entity = new CardEntity();
        // New entries default to kind 身份证; an entity passed under KEY_EDIT_MYCARD_ENTITY replaces
        // this default.
        entity.setKind("身份证");
        cardEntity.setValue(getActivityParameter("KEY_EDIT_MYCARD_ENTITY", entity));
        setBarTitle(TextUtils.isEmpty(cardEntity.getValue().getId()) ? "新增证件信息" : "编辑证件信息");
        // Runs after cardEntity is set, since every finish in checkRealName returns its value.
        checkRealName();
    }

    @Override
    protected int contentViewResID() {
        return R.layout.mycard_edit_activity;
    }
}
