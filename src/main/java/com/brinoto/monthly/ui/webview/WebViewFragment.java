/*
 * Loads a URL from the fragment's arguments into a WebView inside a container, and stacks another
 * WebView on top whenever a page opens a new window. The topmost child is the visible one: back
 * presses walk its history and then remove it. Only a lone view with no history passes the press
 * to the base class. A loading dialog shows while a page loads, and onDestroyView tears down every
 * WebView and the dialog.
 */
package com.brinoto.monthly.ui.webview;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.brinoto.monthly.R;
import com.brinoto.monthly.ui.base.BaseFragment;
import com.brinoto.monthly.ui.dialog.LoadingDialog;

public class WebViewFragment extends BaseFragment {

    @BindView(R.id.v_back)
    View v_back;
    @BindView(R.id.fl_webview_container)
    FrameLayout fl_webView_container;

    private LoadingDialog loadingDialog;

    /**
     * initData reads this back under the key url.
     */
    public static Bundle createArguments(String url){
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        return bundle;
    }

    @Override
    public void initView(View contentView, Bundle savedInstanceState) {
        super.initView(contentView, savedInstanceState);
        loadingDialog = new LoadingDialog(contentView.getContext());
    }

    @Override
    public void initListener() {
        super.initListener();
        v_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getActivity() != null){
                    getActivity().finish();
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        Bundle arguments = getArguments();
        // Missing arguments or an empty url leave the container with no children, so
        // handleBackPress falls through to the base class.
        if(arguments != null){
            String url = arguments.getString("url");
            if(!TextUtils.isEmpty(url)){
                WebView newWebView = createNewWebView();
                fl_webView_container.addView(newWebView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                newWebView.loadUrl(url);
            }
        }
    }

    private WebView createNewWebView(){
        WebView webView = new WebView(fl_webView_container.getContext());
        webView.setInitialScale(1);
        webView.setWebViewClient(new MyWebViewClient());
        webView.setWebChromeClient(new MyWebChromeClient());
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Letting scripts open windows, together with multiple-window support, sends window.open
        // to MyWebChromeClient.onCreateWindow, which stacks a new view.
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setSupportMultipleWindows(true);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setBuiltInZoomControls(false);
        CookieManager.getInstance().setAcceptCookie(true);
        // An HTTPS page will not load HTTP subresources.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        return webView;
    }

    @Override
    public boolean handleBackPress() {
        int childCount = fl_webView_container.getChildCount();
        // More than one child means a popup is on top. It steps back in its history, or, with no
        // history left, is removed and destroyed; either way the press is consumed. With three
        // children, only index 2 is touched.
        if(childCount > 1){
            WebView curFloorWebView = (WebView) fl_webView_container.getChildAt(childCount - 1);
            if(curFloorWebView.canGoBack()){
                curFloorWebView.goBack();
            }else{
                fl_webView_container.removeView(curFloorWebView);
                curFloorWebView.stopLoading();
                curFloorWebView.destroy();

            }
            return true;
        }else if(childCount == 1){
            // With only the first view left, the press is consumed only while that view has
            // history; otherwise the base class decides what the press does.
            WebView webView = (WebView) fl_webView_container.getChildAt(0);
            if(webView.canGoBack()){
                webView.goBack();
                return true;
            }else{
                return super.handleBackPress();
            }
        }else{
            return super.handleBackPress();
        }
    }

    @Override
    public void onDestroyView() {
        // Each child is stopped and destroyed while still attached, then all are detached at once;
        // the loop removes nothing, so the indexes stay stable.
        for(int i=0;i<fl_webView_container.getChildCount();i++){
            WebView webView = (WebView) fl_webView_container.getChildAt(i);
            webView.stopLoading();
            webView.destroy();
        }
        fl_webView_container.removeAllViews();

        loadingDialog.dismiss();
        // A null dialog makes the page callbacks below skip show and dismiss when a page event
        // arrives after the view is gone.
        loadingDialog = null;
        super.onDestroyView();
    }

    @Override
    public int getContentViewID() {
        return R.layout.fragment_webview;
    }

    private class MyWebViewClient extends WebViewClient{

        /**
         * Loads the link in the same WebView and returns true, so the navigation is handled here
         * and not passed elsewhere.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if(loadingDialog == null) return;
            loadingDialog.show();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if(loadingDialog == null) return;
            loadingDialog.dismiss();
        }
    }

    private class MyWebChromeClient extends WebChromeClient{
        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            // Once the container field has been cleared there is nowhere to put the popup, so the
            // request is refused.
            if(fl_webView_container == null) return false;
            WebView newWebView = createNewWebView();
            fl_webView_container.addView(newWebView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Setting the new view on the transport and sending the message tells the opener which
            // WebView holds its new window; the popup loads into it only after both steps.
            WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
            transport.setWebView(newWebView);
            resultMsg.sendToTarget();
            return true;
        }

        @Override
        public void onCloseWindow(WebView window) {
            super.onCloseWindow(window);
            if(fl_webView_container == null) return;
            // Lets a page close its own popup; once out of the container, onDestroyView no
            // longer sees it, so it is destroyed here.
            fl_webView_container.removeView(window);
            window.destroy();
        }
    }
}
