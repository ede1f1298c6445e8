/*
 * Binds WebViewFragment's two view fields to views found by id under the given root, failing if
 * either is missing or the container is not a FrameLayout. unbind nulls both fields and the stored
 * target; a second call throws IllegalStateException.
 */
package com.brinoto.monthly.ui.webview;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brinoto.monthly.R;

public class WebViewFragment_ViewBinding implements Unbinder {
  private WebViewFragment target;

  public WebViewFragment_ViewBinding(WebViewFragment target, View source) {
    this.target = target;

    target.v_back = Utils.findRequiredView(source, R.id.v_back, "field 'v_back'");
    target.fl_webView_container = Utils.findRequiredViewAsType(source, R.id.fl_webview_container, "field 'fl_webView_container'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    WebViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_back = null;
    target.fl_webView_container = null;
  }
}
