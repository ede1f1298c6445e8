/*
 * Confirmation dialog for logging out the current user, built on TitleAndMessageDialog with a
 * localized title, message and Cancel/Confirm buttons. Confirm posts the user ID and token through
 * Retrofit/RxJava on an IO thread, handles results on the main thread, and covers the call with a
 * LoadingDialog. A successful response hands the user to LoginManager.onUserLogout. A failure
 * shows a toast and leaves the dialog open for a retry. Dismissing disposes a request still
 * running, and show() does nothing when no user is logged in.
 */
package com.brinoto.monthly.ui.dialog;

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

public class LogoutDialog extends TitleAndMessageDialog {

    private Disposable logoutDisposable;

    public LogoutDialog(Context context) {
        super(context);
    }

    @Override
    public void initData() {
        super.initData();
        setMessage(LanguageManager.getTextByCurrLanguageType("lan_tip_confirmlogout"))
                .setTitle(LanguageManager.getTextByCurrLanguageType("lan_info"))
                .clearButton()
                .addButton(LanguageManager.getTextByCurrLanguageType("lan_cancel"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .addButton(LanguageManager.getTextByCurrLanguageType("lan_confirm"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Confirm doesn't close this dialog; it stays up under the spinner until
                        // the request finishes.
                        logout();
                    }
                });
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (logoutDisposable != null && !logoutDisposable.isDisposed()) {
                    logoutDisposable.dispose();
                }
            }
        });
    }

    private void logout() {
        // Checks login again at click time, and userInfo is read once, so the callbacks log out
        // that same user.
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
                        // A failed status is rethrown as ToastException, so the error Consumer
                        // toasts the server text.
                        if (!responseData.isSuccess()) {
                            throw new ToastException(messageText);
                        }
                        LoginManager.getInstance().onUserLogout(userInfo);
                        ToastUtils.showShortToast(messageText);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        loadingDialog.dismiss();
                        String message = null;
                        if (throwable instanceof ToastException) {
                            message = throwable.getMessage();
                        }
                        // Errors other than ToastException, and an empty server text, show the
                        // localized logout-failed text, and this dialog stays open.
                        ToastUtils.showShortToast(TextUtils.isEmpty(message) ? LanguageManager.getTextByCurrLanguageType("lan_tip_logoutfailed") : message);
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // Reached only when the response Consumer didn't throw, so both dialogs
                        // close only after a successful logout.
                        LogoutDialog.this.dismiss();
                        loadingDialog.dismiss();
                    }
                });
    }

    @Override
    public void show() {
        // Without a logged-in user the dialog is never shown.
        if (LoginManager.getInstance().isCurrUserLogin()) {
            super.show();
        }
    }
}
