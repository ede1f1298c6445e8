/*
 * Checked exception carrying a DialogData, whose dialog message becomes the exception message;
 * getDialogData returns that same object.
 */
package com.brinoto.monthly.retrofit;

import com.brinoto.monthly.entities.DialogData;

public class HtmlMessageDialogException extends Exception {

    private final DialogData dialogData;

    public HtmlMessageDialogException(DialogData dialogData) {
        super(dialogData.getDialogMessage());
        this.dialogData = dialogData;
    }

    public DialogData getDialogData() {
        return dialogData;
    }

}
