/*
 * Checks for an app upgrade and installs it. startCheckUpgrade takes the server's answer, compares
 * its version code with the installed one and, if the server's is higher, either asks the user in
 * a dialog or calls downloadFile at once. downloadFile saves the APK into the app cache directory
 * through DownLoadManager while a progress dialog is shown, then passes the file to the system
 * installer. UpgradeInfo carries the server fields, some kept as strings and parsed leniently by
 * its getters.
 */
package com.dravitix.basemodule.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dravitix.basemodule.base.AppManager;
import com.dravitix.basemodule.base.BaseApplication;
import com.dravitix.basemodule.http.BaseResponse;
import com.dravitix.basemodule.http.DownLoadManager;
import com.dravitix.basemodule.http.download.DownLoadCallBack;
import com.blankj.utilcode.util.AppUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.dravitix.basemodule.widget.CustomDownloadPBar;

import io.reactivex.Observable;

import java.io.File;

/**
 * 应用版本升级相关类
 */

public class ApkUpgradeUtil {
    public static void downloadFile(Context context, String url, long fileSize, String newVersionName) {
        String destFileDir = BaseApplication.getInstance().getCacheDir().getPath();
        // The name depends only on the version, e.g. "2.1.0" gives "upgrade2.1.0.apk", so
        // downloading the same version again writes to the same file name.
        String destFileName = "upgrade" + newVersionName + ".apk";

        //设置下载进度的进度条view
        CustomDownloadPBar pBar = new CustomDownloadPBar(AppManager.getAppManager().currentActivity());
        pBar.setFileUrl(url);
        pBar.setDownloadName(destFileName);

        MaterialDialog dialog = new MaterialDialog.Builder(AppManager.getAppManager().currentActivity())
                .title("正在下载新版本")
                .customView(pBar, true).build();

        // The dialog is created before the download starts, so the callbacks below can show and
        // dismiss it from within the download's lifecycle.
        DownLoadManager.getInstance().load(new DownLoadCallBack(url, fileSize, destFileDir, destFileName) {
            @Override
            public void onStart() {
                super.onStart();
                // Made non-cancelable so the user cannot close the progress dialog while the file
                // is still downloading.
                dialog.setCancelable(false);
                dialog.show();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
                ToastUtils.showShort("新版本下载失败！");
                dialog.dismiss();
            }

            @Override
            public void onSuccess() {
                dialog.dismiss();
                String path = destFileDir + File.separator + destFileName;
                // Below Android N the cache directory is private to the app, so the file is opened
                // to read and execute for all users to let the installer, which runs in another
                // process, reach it.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    File apkFile = new File(path);
                    apkFile.setReadable(true, false);
                    apkFile.setExecutable(true, false);
                }
                AppUtils.installApp(path);
            }
        });
    }

    /**
     * Returns the installed version code, or 0 if the lookup fails; with 0, any server version
     * code above 0 counts as newer.
     */
    public static int getVersionCode() {
        PackageManager packageManager = BaseApplication.getInstance()
                .getPackageManager();
        PackageInfo packInfo = null;
        int version = 0;
        try {
            packInfo = packageManager.getPackageInfo(BaseApplication.getInstance().getPackageName(), 0);
            version = packInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return version;
    }

    /**
     * The subscriber receives the UpgradeInfo carried by the response; a null body is ignored, and
     * when checkUser is false no dialog is shown and the download begins at once.
     */
    public static void startCheckUpgrade(Context context, Observable<BaseResponse<UpgradeInfo>> observable, boolean checkUser) {
        observable.compose(RxUtils.myCompose(null, null, RxUtils.handleResult()))
                .subscribe(upgradeInfo -> {
                    if (upgradeInfo == null) {
                        return;
                    }
                    int localVersion = ApkUpgradeUtil.getVersionCode();
                    // Example: installed 12 and server "13" starts the upgrade; a server value
                    // that fails to parse becomes 0 and never triggers one.
                    if (localVersion < upgradeInfo.getVersionCode()) {
                        if (checkUser) {
                            MaterialDialog.Builder builder = new MaterialDialog.Builder(AppManager.getAppManager().currentActivity())
                                    .positiveColor(0xff205DCD).negativeColor(0xff205DCD)
                                    .title("新版本：" + upgradeInfo.getVersionName())
                                    .content(("" + upgradeInfo.getAppMsg())
                                            .replaceAll("；", "\n").replaceAll(";", "\n"))
                                    .positiveText("开始升级")
                                    .onPositive((dialog, which) -> downloadFile(context,
                                            upgradeInfo.getUrl(), upgradeInfo.getFileSize(), upgradeInfo.getVersionName()));

                            // For a forced update there is no dismiss button and the dialog cannot
                            // be cancelled, so the only way out is to start the download.
                            if (!upgradeInfo.getIsForceUpdate()) {
                                builder.negativeText("暂不升级");
                            }
                            builder.show().setCancelable(!upgradeInfo.getIsForceUpdate());
                        } else {
                            downloadFile(context, upgradeInfo.getUrl(), upgradeInfo.getFileSize(), upgradeInfo.getVersionName());
                        }
                    }
                }, e -> {
                    // Any failure while checking only shows a toast; nothing is retried.
                    ToastUtils.showShort("自升级操作失败");
                });
    }

    /**
     * Upgrade data as sent by the server; isForceUpdate and versionCode are stored as strings and
     * turned into boolean and int by their getters.
     */
    public static class UpgradeInfo  {
        private String appMsg;
        private long fileSize;
        private String isForceUpdate;
        private String url;
        private String versionCode;
        private String versionName;

        public String getAppMsg() {
            return this.appMsg;
        }

        public long getFileSize() {
            return this.fileSize;
        }

        /**
         * True only for "true" in any letter case; null or any other text means not forced.
         */
        public boolean getIsForceUpdate() {
            return "true".equalsIgnoreCase(isForceUpdate);
        }

        public String getUrl() {
            return this.url;
        }

        /**
         * A null or non-numeric value is caught and gives 0.
         */
        public int getVersionCode() {
            int version = 0;
            try {
                version = Integer.parseInt(this.versionCode);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return version;
        }

        public String getVersionName() {
            return this.versionName;
        }

        public void setAppMsg(String appMsg) {
            this.appMsg = appMsg;
        }

        public void setFileSize(long fileSize) {
            this.fileSize = fileSize;
        }

        public void setIsForceUpdate(String isForceUpdate) {
            this.isForceUpdate = isForceUpdate;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setVersionCode(String versionCode) {
            this.versionCode = versionCode;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }
    }
}
