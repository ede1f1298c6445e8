/*
 * Login form dialog. initData fills in the localized labels, uses the cached login-box settings to
 * wire the register and find-password links, and restores the last user name. The login button
 * sends the trimmed credentials through Retrofit/RxJava, with the call on an IO thread and results
 * on the main thread. Server failures become ToastException or HtmlMessageDialogException, so a
 * single error handler picks the feedback. A LoadingDialog covers the request, dismissing this
 * dialog disposes a call still in flight, and an optional OnLoginListener hears success or
 * failure.
 */
package com.brinoto.monthly.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brinoto.monthly.R;
import com.brinoto.monthly.app.LanguageManager;
import com.brinoto.monthly.app.LoginManager;
import com.brinoto.monthly.app.SpDataCache;
import com.brinoto.monthly.entities.DialogData;
import com.brinoto.monthly.entities.ResponseData;
import com.brinoto.monthly.entities.SettingData;
import com.brinoto.monthly.entities.UserInfo;
import com.brinoto.monthly.retrofit.HtmlMessageDialogException;
import com.brinoto.monthly.retrofit.ParamsFactory;
import com.brinoto.monthly.retrofit.RetrofitFactory;
import com.brinoto.monthly.retrofit.ToastException;
import com.brinoto.monthly.retrofit.YzzkService2;
import com.brinoto.monthly.ui.base.CommonFragmentActivity;
import com.brinoto.monthly.ui.dialog.base.BaseDialog;
import com.brinoto.monthly.ui.webview.WebViewFragment;
import com.brinoto.monthly.utils.ToastUtils;
import com.brinoto.monthly.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class LoginDialog extends BaseDialog {

    private TextView tv_title;
    private EditText edt_username;
    private EditText edt_pwd;
    private Button btn_login;
    private TextView tv_register;
    private TextView tv_find_pwd;
    private LinearLayout hidden_button;//如果 HiddenButton = YES  > hidden_button.setVisibility(View.GONE)

    /**
     * Both items stay null when the cached settings hold no matching guid, and the click handlers
     * below then do nothing.
     */
    private SettingData.Item registerItem;//点击注册
    private SettingData.Item findPwdItem;//点击找回密码

    private OnLoginListener onLoginListener;

    /**
     * Replaced on each login() call and kept so the dismiss listener can cancel a request that is
     * still running.
     */
    private Disposable loginDisposable;

    public LoginDialog(Context context) {
        super(context);
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        super.initView(rootView, savedInstanceState);
        tv_title = rootView.findViewById(R.id.tv_title);
        edt_username = rootView.findViewById(R.id.edt_username);
        edt_pwd = rootView.findViewById(R.id.edt_pwd);
        btn_login = rootView.findViewById(R.id.btn_login);
        tv_register = rootView.findViewById(R.id.tv_register);
        tv_find_pwd = rootView.findViewById(R.id.tv_find_pwd);
        hidden_button = rootView.findViewById(R.id.hidden_button);
    }

    @Override
    public void initListener() {
        super.initListener();
        btn_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields are trimmed, so spaces around the password are dropped too, and
                // empty values are passed on to login() as they are.
                String userName = edt_username.getText().toString().trim();
                String pwd = edt_pwd.getText().toString().trim();
                login(userName, pwd);
            }
        });
        tv_register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (registerItem == null) {
                    return;
                }
                // A target of "in" opens the link in the app's web view screen; any other target,
                // null included, opens the external browser.
                if ("in".equals(registerItem.getTarget())) {
                    CommonFragmentActivity.openActivity(v.getContext(), WebViewFragment.class, WebViewFragment.createArguments(registerItem.getLink()));
                } else {
                    Utils.openUrlInBrowser(registerItem.getLink());
                }
            }
        });
        tv_find_pwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (findPwdItem == null) {
                    return;
                }
                if ("in".equals(findPwdItem.getTarget())) {
                    CommonFragmentActivity.openActivity(v.getContext(), WebViewFragment.class, WebViewFragment.createArguments(findPwdItem.getLink()));
                } else {
                    Utils.openUrlInBrowser(findPwdItem.getLink());
                }
            }
        });
        // Disposing drops the pending result, so no login callback runs after this dialog has
        // closed.
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (loginDisposable != null && !loginDisposable.isDisposed()) {
                    loginDisposable.dispose();
                }
            }
        });
    }

    /**
     * Public, so callers can also log in with known credentials. The user name is cached before
     * the request, so it is pre-filled next time even if this login fails.
     */
    public void login(final String userName, String pwd) {
        SpDataCache.putLastLoginUserName(userName);
        final LoadingDialog loadingDialog = new LoadingDialog(getContext());
        loadingDialog.show();
        // The first Consumer handles the response. The error Consumer runs if the call fails or if
        // the first Consumer throws. The Action runs on completion only when no error happened.
        // Throwing from the first Consumer is how server-side failures reach the error path.
        loginDisposable = RetrofitFactory
                .getRetrofit("https://monthly-mag.example/")
                .create(YzzkService2.class)
                .login(ParamsFactory.generateRequestBody("username", userName, "password", pwd))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseData<UserInfo>>() {
                    @Override
                    public void accept(ResponseData<UserInfo> responseData) throws Exception {
                        String messageText = responseData.getTextByCurrLanguage();
                        // A status of 534 with localized dialog data that exists and is enabled
                        // becomes an HTML dialog. Any other failure, and a 534 without usable
                        // dialog data, shows the server text as a toast.
                        if (!responseData.isSuccess()) {
                            // 534 时可能带有需要弹窗显示的内容
                            if (responseData.getMsg().getStatusCode() == 534) {
                                DialogData dialogData = responseData.getDialogDataByCurrLanguage();
                                if (dialogData != null && dialogData.enable()) {
                                    throw new HtmlMessageDialogException(dialogData);
                                } else {
                                    throw new ToastException(messageText);
                                }
                            } else {
                                throw new ToastException(messageText);
                            }
                        }
                        // The success flag alone is not enough: a null result or an empty user ID
                        // is treated as a failure and shows the generic login-error text.
                        if (responseData.getResult() == null || TextUtils.isEmpty(responseData.getResult().getUserID())) {
                            throw new ToastException(LanguageManager.getTextByCurrLanguageType("lan_tip_loginerror"));
                        }
                        UserInfo userInfo = responseData.getResult();
                        // The typed user name is set on the result before LoginManager.onUserLogin
                        // receives it.
                        userInfo.setUserName(userName);
                        LoginManager.getInstance().onUserLogin(userInfo);
                        ToastUtils.showShortToast(messageText);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The spinner closes first on every error path. This dialog stays open so
                        // the user can retry, unless the HTML dialog's cancel button closes it
                        // too.
                        loadingDialog.dismiss();
                        // The HTML dialog needs a non-empty exception message as well as
                        // DialogData; otherwise control falls through to the toast branches.
                        if (throwable instanceof HtmlMessageDialogException && !TextUtils.isEmpty(throwable.getMessage())) {
                            final DialogData dialogData = ((HtmlMessageDialogException) throwable).getDialogData();
                            new AlertDialog.Builder(getContext())
                                    .setTitle(dialogData.getDialogTitle())
                                    .setMessage(dialogData.getDialogMessage())
                                    .setNegativeButton(dialogData.getDialogCancelButton(), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            LoginDialog.this.dismiss();
                                        }
                                    })
                                    .setPositiveButton(dialogData.getDialogConfirmButton(), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            // Confirm opens the action URL in the browser and
                                            // leaves the login dialog open.
                                            Utils.openUrlInBrowser(dialogData.getDialogConfirmActionURL());
                                        }
                                    })
                                    .create().show();
                        } else if (throwable instanceof ToastException && !TextUtils.isEmpty(throwable.getMessage())) {
                            ToastUtils.showShortToast(throwable.getMessage());
                        } else {
                            // Anything else falls back to the localized generic login-error text,
                            // such as a network error or a ToastException with an empty message.
                            ToastUtils.showShortToast(LanguageManager.getTextByCurrLanguageType("lan_tip_loginerror"));
                        }
                        // onLoginFail runs after the feedback has been shown, whichever branch was
                        // taken.
                        if (onLoginListener != null) {
                            onLoginListener.onLoginFail(LoginDialog.this);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // Reached only after the response Consumer returned without throwing, so
                        // the user is already stored in LoginManager when onLoginSuccess fires.
                        loadingDialog.dismiss();
                        dismiss();
                        if (onLoginListener != null) {
                            onLoginListener.onLoginSuccess(LoginDialog.this);
                        }
                    }
                });
    }

    @Override
    public void initData() {
        super.initData();
        // If the language table has no header text, a hard-coded title is used. Simplified Chinese
        // and English get their own strings, and every other language type gets the Traditional
        // Chinese one.
        String loginTip = LanguageManager.getTextByCurrLanguageType("lan_loginbox_header");
        if (TextUtils.isEmpty(loginTip)) {
            switch (LanguageManager.getInstance().getCurrLanguageType()) {
                case SIMPLIFIED_CHINESE:
                    loginTip = "账户登入";
                    break;
                case ENGLISH:
                    loginTip = "User Login";
                    break;
                default:
                    loginTip = "賬戶登入";
                    break;
            }
        }
        tv_title.setText(loginTip);
        edt_username.setHint(LanguageManager.getTextByCurrLanguageType("lan_tip_enterusername"));
        edt_pwd.setHint(LanguageManager.getTextByCurrLanguageType("lan_tip_enterpassword"));
        btn_login.setText(LanguageManager.getTextByCurrLanguageType("lan_loginnow"));
        SettingData settingData = SpDataCache.getSettingData();
        if (settingData != null) {
            // Any item with HiddenButton equal to YES, ignoring case, hides the button row. Guids
            // loginbox_001 and loginbox_002 bind the register and find-password links with their
            // localized labels, and if several items share a guid, the last one wins.
            for (SettingData.Item item : settingData.getLoginBoxItems()) {
                if ("YES".equalsIgnoreCase(item.getHiddenButton())) {
                    hidden_button.setVisibility(View.GONE);
                }

                if ("loginbox_001".equalsIgnoreCase(item.getGuid())) {
                    registerItem = item;
                    String registerText = LanguageManager.getTextByCurrLanguageType(item.getLanguageKey());
                    tv_register.setText(registerText);
                } else if ("loginbox_002".equalsIgnoreCase(item.getGuid())) {
                    findPwdItem = item;
                    String findPwdText = LanguageManager.getTextByCurrLanguageType(item.getLanguageKey());
                    tv_find_pwd.setText(findPwdText);
                }
            }
        }
        // Pre-fills the name cached by login(); show() then uses it to decide which field gets
        // focus.
        String lastLoginUserName = SpDataCache.getLastLoginUserName();
        if (!TextUtils.isEmpty(lastLoginUserName)) {
            edt_username.setText(lastLoginUserName);
        }
    }

    @Override
    public void show() {
        super.show();
        // When a user name is already present, focus goes straight to the password field.
        if (TextUtils.isEmpty(edt_username.getText().toString().trim())) {
            edt_username.requestFocus();
        } else {
            edt_pwd.requestFocus();
        }
    }

    /**
     * Returns this so it can be chained, e.g. new LoginDialog(ctx).setOnLoginListener(l).show().
     */
    public LoginDialog setOnLoginListener(OnLoginListener onLoginListener) {
        this.onLoginListener = onLoginListener;
        return this;
    }

    @Override
    public int getContentViewID() {
        return R.layout.dialog_login;
    }

    /**
     * onLoginSuccess is called after this dialog has been dismissed, while onLoginFail is called
     * with it still showing.
     */
    public interface OnLoginListener {

        void onLoginSuccess(LoginDialog loginDialog);

        void onLoginFail(LoginDialog loginDialog);
    }
}
