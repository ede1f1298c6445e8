package com.brinoto.monthly.app;

import android.content.Intent;

import com.brinoto.monthly.entities.UserInfo;
import com.brinoto.monthly.utils.FirebaseAnalyticsUtils;

/**
 * Tracks the logged-in user. Login state is "currUser is non-null" and is mirrored into
 * SharedPreferences.
 */
public class LoginManager {
    private static LoginManager instance = null;
    private UserInfo currUser;
    public static final String ACTION_USER_LOGIN = "用戶登入";
    public static final String ACTION_USER_LOGOUT = "用戶登出";

    /**
     * Restores the user persisted by onUserLogin, so a login survives an app restart.
     */
    private LoginManager() {
        currUser = SpDataCache.getUserInfo();
    }

    public static LoginManager getInstance() {
        if (instance == null) {
            synchronized (LoginManager.class) {
                if (instance == null) {
                    instance = new LoginManager();
                }
            }
        }
        return instance;
    }

    /**
     * 目前是否有用戶登入
     */
    public boolean isCurrUserLogin() {
        return currUser != null;
    }

    /**
     * 某位用戶登入成功
     *
     * @param user 需要登入的用戶
     */
    public void onUserLogin(UserInfo user) {
        // Order: set the field, persist it, log the event, then broadcast, so receivers already
        // see the new user.
        this.currUser = user;

        // 寫入SP內
        SpDataCache.putUserInfo(user);

        // 紀錄登入動作
        FirebaseAnalyticsUtils.logEvent("Android/action/login", "action");

        // setPackage limits the broadcast to receivers inside this app.
        MyApplication.instance.sendBroadcast(new Intent(ACTION_USER_LOGIN).setPackage(MyApplication.instance.getPackageName()));
    }

    /**
     * 取得目前登入的用戶
     *
     * @return 目前登入的用戶
     */
    public UserInfo getCurrUser() {
        return currUser;
    }

    /**
     * 用戶進行登出
     *
     * @param user 想要登出的用戶
     */
    public void onUserLogout(UserInfo user) {
        // Only a user whose ID equals the current user's ID is logged out. A call for any other
        // user, or with nobody logged in, does nothing.
        if (currUser != null && user.getUserID().equals(currUser.getUserID())) {

            // 紀錄登出動作
            FirebaseAnalyticsUtils.logEvent("Android/action/logout", "action");

            this.currUser = null;

            // 清空SP內的用戶
            SpDataCache.putUserInfo(null);

            MyApplication.instance.sendBroadcast(new Intent(ACTION_USER_LOGOUT).setPackage(MyApplication.instance.getPackageName()));
        }
    }
}
