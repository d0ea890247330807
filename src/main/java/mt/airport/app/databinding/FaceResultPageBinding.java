/*
 * Exposes the face verification page's web view, its loading and result views and the return text
 * as public final fields. The constructor assigns them once from views a subclass has already
 * cast. This binding has no variables and no setters.
 */
package mt.airport.app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Face verification page: the auth web page, then the loading spinner and the result views.
 */
public abstract class FaceResultPageBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so callers that need ImageView methods must cast it themselves.
   */
  @NonNull
  public final View ivResultIcon;

  @NonNull
  public final View ivLoading;

  @NonNull
  public final TextView btnReturn;

  @NonNull
  public final TextView textView90;

  @NonNull
  public final TextView tvResultTitle;

  @NonNull
  public final TextView tvResultMessage;

  @NonNull
  public final WebView webView;

  protected FaceResultPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ivResultIcon, View ivLoading, TextView btnReturn, TextView textView90,
      TextView tvResultTitle, TextView tvResultMessage, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivResultIcon = ivResultIcon;
    this.ivLoading = ivLoading;
    this.btnReturn = btnReturn;
    this.textView90 = textView90;
    this.tvResultTitle = tvResultTitle;
    this.tvResultMessage = tvResultMessage;
    this.webView = webView;
  }
}
