package com.brinoto.monthly.entities;

import com.google.gson.annotations.SerializedName;

/**
 * The logged-in user as the Login reply gives it, cached as JSON by SpDataCache.
 */
public class UserInfo {
    /**
     * SerializedName fixes the JSON keys, so renaming a field does not change what is read from
     * the Login reply or the cache.
     */
    @SerializedName("userID")
    private String userID;
    @SerializedName("token")
    private String token;
    @SerializedName("userName")
    private String userName;
    @SerializedName("goldMember")
    private boolean goldMember;

    public String getUserID() {
        return userID;
    }

    public String getToken() {
        return token;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public boolean isGoldMember() {
        return goldMember;
    }
}
