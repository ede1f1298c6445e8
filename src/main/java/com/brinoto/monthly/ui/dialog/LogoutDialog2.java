/*
 * Logout confirmation as a plain AlertDialog, set up entirely in the constructor with a localized
 * title, message and two buttons. Because AlertDialog buttons close the dialog when tapped,
 * Confirm's logout runs after the confirmation has already closed. The request flow matches
 * LogoutDialog: the user ID and token are posted on an IO thread and the response is handled on
 * the main thread. Success calls LoginManager.onUserLogout, and a failure shows a toast and shows
 * the confirmation again.
 */
package com.brinoto.monthly.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.brinoto.monthly.app.LanguageManager;
import com.brinoto.monthly.app.LoginManager;
import com.brinoto.monthly.entities.ResponseData;
import com.brinoto.monthly.entities.UserInfo;
import com.brinoto.monthly.retrofit.ParamsFactory;
import com.brinoto.monthly.retrofit.RetrofitFactory;
import com.brinoto.monthly.retrofit.ToastException;
import com.brinoto.monthly.retrofit.YzzkService2;
import com.brinoto.monthly.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class LogoutDialog2 extends AlertDialog {


    private Disposable logoutDisposable;

    public LogoutDialog2(Context context) {
        super(context);
        setMessage(LanguageManager.getTextByCurrLanguageType("lan_tip_confirmlogout"));
        setTitle(LanguageManager.getTextByCurrLanguageType("lan_info"));
        // An empty listener is enough, because AlertDialog dismisses itself after any button
        // click.
        setButton(DialogInterface.BUTTON_NEGATIVE, LanguageManager.getTextByCurrLanguageType("lan_cancel"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        setButton(DialogInterface.BUTTON_POSITIVE, LanguageManager.getTextByCurrLanguageType("lan_confirm"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                logout();
            }
        });
    }

    /**
     * Runs after the confirmation has closed, and returns without any feedback when no user is
     * logged in.
     */
    private void logout() {
        if (!LoginManager.getInstance().isCurrUserLogin()) {
            return;
        }
        final UserInfo userInfo = LoginManager.getInstance().getCurrUser();
        final LoadingDialog loadingDialog = new LoadingDialog(getContext());
        loadingDialog.show();
        logoutDisposable = RetrofitFactory
                .getRetrofit("https://monthly-mag.example/")
                .create(YzzkService2.class)
                .logout(ParamsFactory.generateRequestBody("userID", userInfo.getUserID(), "token", userInfo.getToken()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseData<String>>() {
                    @Override
                    public void accept(ResponseData<String> responseData) throws Exception {
                        String messageText = responseData.getTextByCurrLanguage();
                        if (!responseData.isSuccess()) {
                            // A server failure goes to the error Consumer as a ToastException that
                            // carries the server text.
                            throw new ToastException(messageText);
                        }
                        LoginManager.getInstance().onUserLogout(userInfo);
                        ToastUtils.showShortToast(messageText);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Reopen the confirmation, which closed on the button click, so the user
                        // can retry; the loading dialog closes with its activity, so only while
                        // the screen is still there.
                        if (loadingDialog.isShowing()) {
                            // The overridden show() below reopens the dialog only if a user is
                            // still logged in.
                            LogoutDialog2.this.show();
                        }
                        loadingDialog.dismiss();
                        String message = null;
                        if (throwable instanceof ToastException) {
                            message = throwable.getMessage();
                        }
                        // Errors other than ToastException, and an empty server text, fall back to
                        // the localized logout-failed text.
                        ToastUtils.showShortToast(TextUtils.isEmpty(message) ? LanguageManager.getTextByCurrLanguageType("lan_tip_logoutfailed") : message);
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // On success only the spinner needs closing, since the confirmation closed
                        // when Confirm was tapped.
                        loadingDialog.dismiss();
                    }
                });
    }

    @Override
    public void show() {
        // Shows nothing when no user is logged in, and that includes the reopen attempt after a
        // failure.
        if (LoginManager.getInstance().isCurrUserLogin()) {
            super.show();
        }
    }
}
