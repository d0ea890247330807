/*
 * Shows a web page inside a WebView built in code and lets that page call back into the app. The
 * page URL comes from the KEY_URL extra, and the cached access token is appended each time the
 * activity starts. The page can return to login, close the screen, or finish with result code 1,
 * which MainActivity treats as a request to open the orders tab. Back steps through the page
 * history before leaving the activity.
 */
package mt.airport.app.ui;

import android.net.http.SslError;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dravitix.basemodule.base.BaseActivity;
import com.dravitix.basemodule.bus.LiveDataCache;

import mt.airport.app.common.NotProguard;
import mt.airport.app.net.RetrofitClient;
import mt.airport.app.net.entity.UserInfo;
import mt.airport.app.ui.common.BaseFullScreenActivity;

public class LotteryDrawActivity extends BaseActivity {
    public static final String baseUrl = RetrofitClient.currentBaseUrl.replace("app/", "").replace("appapi/", "");
    /**
     * Each URL ends with "authToken=" because onStart appends the token directly.
     */
    public static final String winePresaleUrl = baseUrl + "h5/#/webview?path=/content/winepre/8&systemOS=android&authToken=";
    public static final String myDrawUrl = baseUrl + "h5/#/webview?path=/content/myDraw&systemOS=android&authToken=";
    /**
     * The nested query "?selectType=2" is percent-encoded so it stays inside the path parameter.
     */
    public static final String myDrawSelectUrl = baseUrl + "h5/#/webview?path=/content/myDraw%3FselectType%3D2&systemOS=android&authToken=";

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();

        webView = new WebView(this);
        WebSettings webSettings = webView.getSettings();
        // JavaScript must be on for the page to run and to reach the "Android" interface.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);

        // 供网页调用的接口
        webView.addJavascriptInterface(this, "Android");
        // The custom client keeps all link navigation in this WebView.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                if (RetrofitClient.currentBaseUrl.equals(RetrofitClient.testBaseUrl)) {
                    sslErrorHandler.proceed(); // if is test,ignore ssl error
                } else {
                    sslErrorHandler.cancel(); // Android默认的处理方式
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true keeps the page in this WebView, so
                // back-press can walk its history.
                view.loadUrl(url);
                return true;
            }
        });
        setContentView(webView);
    }

    /**
     * The page is loaded again on every start, including a return from another screen. The cached
     * user info must already be present, or reading its token fails.
     */
    @Override
    protected void onStart() {
        super.onStart();
        UserInfo userInfo = LiveDataCache.get("CACHE_KEY_USERINFO");
        String url = getIntent().getStringExtra("KEY_URL") + userInfo.getAccess_token();
        webView.loadUrl(url);
    }

    @JavascriptInterface
    @NotProguard
    public void toLogin() {
        BaseFullScreenActivity.endToLoginActivity();
    }

    @JavascriptInterface
    @NotProguard
    public void goToListPage() {
        // Result code 1 is what MainActivity checks to switch to the orders tab.
        finishActivityForResult(1, "", "");
    }

    @JavascriptInterface
    @NotProguard
    public void closeWindow() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back walks the WebView history first and closes the screen only when there is no earlier
        // page.
        if (webView.canGoBack()) webView.goBack();
        else super.onBackPressed();
    }
}
