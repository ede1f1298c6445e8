/*
 * Holds the content of a dialog sent in API responses: a title, a message, labels for the cancel
 * and confirm buttons, and a URL for the confirm action. Gson fills the fields by their JSON
 * names. enable reports whether all five fields are filled before anything uses them.
 */
package com.brinoto.monthly.entities;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DialogData implements Serializable {
    @SerializedName("dialogTitle")
    private String dialogTitle;
    @SerializedName("dialogMessage")
    private String dialogMessage;
    @SerializedName("dialogCancelButton")
    private String dialogCancelButton;
    @SerializedName("dialogConfirmButton")
    private String dialogConfirmButton;
    @SerializedName("dialogConfirmActionURL")
    private String dialogConfirmActionURL;

    public String getDialogTitle() {
        return dialogTitle;
    }

    public String getDialogMessage() {
        return dialogMessage;
    }

    public String getDialogConfirmActionURL() {
        return dialogConfirmActionURL;
    }

    public String getDialogConfirmButton() {
        return dialogConfirmButton;
    }

    public String getDialogCancelButton() {
        return dialogCancelButton;
    }

    /**
     * 欄位是否已被後端進行填入
     *
     * @return true:字串欄位內容均不為空字串
     */
    public boolean enable() {
        // TextUtils.isEmpty is true for null or a zero-length string, so a key missing from the
        // JSON or sent as "" makes this false. A field holding only a space still counts as
        // filled.
        return !(TextUtils.isEmpty(dialogTitle)
                || TextUtils.isEmpty(dialogMessage)
                || TextUtils.isEmpty(dialogCancelButton)
                || TextUtils.isEmpty(dialogConfirmButton)
                || TextUtils.isEmpty(dialogConfirmActionURL)
        );
    }
}
