package com.brinoto.monthly.login;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.brinoto.monthly.AppHost;
import com.brinoto.monthly.R;
import com.brinoto.monthly.app.LoginManager;
import com.brinoto.monthly.app.SpDataCache;
import com.brinoto.monthly.ui.main.MainActivity;

import org.robolectric.shadows.ShadowDialog;

/** Steps the login tests share: start the app, fill and send the login dialog, find a shown row. */
final class LoginScreens {
    private LoginScreens() {
    }

    /** Starts the app logged out, with no last user name, and waits for Overview's issues. */
    static MainActivity start(AppHost host) {
        LoginManager manager = LoginManager.getInstance();
        // Logs out through the manager so the stored user and broadcasts follow the app's own
        // path.
        if (manager.isCurrUserLogin()) {
            manager.onUserLogout(manager.getCurrUser());
        }
        // Null clears the remembered name, so the dialog starts with an empty name field.
        SpDataCache.putLastLoginUserName(null);
        host.launchToMainScreen();
        return host.top(MainActivity.class);
    }

    static View view(Dialog dialog) {
        return dialog.getWindow().getDecorView();
    }

    /** Types into the login dialog, taps its button and waits until the server's answer closed the spinner. */
    static void submit(AppHost host, Dialog login, String userName, String password) {
        ((EditText) view(login).findViewById(R.id.edt_username)).setText(userName);
        ((EditText) view(login).findViewById(R.id.edt_pwd)).setText(password);
        view(login).findViewById(R.id.btn_login).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        // If the latest dialog is still the login dialog, or the spinner already closed, the tap
        // never started a request.
        if (loading == login || !loading.isShowing()) {
            throw new AssertionError("no loading dialog while logging in");
        }
        // A timeout is not asserted here; the caller's own checks fail instead.
        host.runUntil(() -> !loading.isShowing(), 20_000);
        // Lets work that follows the spinner closing, such as the toast or dismissing the dialog,
        // finish.
        host.run(100);
    }

    /** The shown child of a list or the menu bar whose texts include the text, or null. */
    static View child(ViewGroup parent, String text) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Texts of nested views count, so a row matches on any of its shown labels; the first
            // match wins.
            if (AppHost.visibleTexts(child).contains(text)) {
                return child;
            }
        }
        return null;
    }
}
