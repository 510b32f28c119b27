/*
 * Builds a non-cancelable alert with one button; only onOkClick is ever called, never
 * onCancelClick.
 */
package com.jalrozo.transconcab.customviews;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

/**
 * Alert with a title, a message and one button, which calls the listener's onOkClick.
 */
public class CustomerAlertDialog3 extends AlertDialog {

    public CustomerAlertDialog3(Context context, String title, String message, String buttonText, final DialogClickListener listener) {
        super(context);
        setTitle(title);
        setMessage(message);
        // Back press can't dismiss it, so the user has to press the button.
        setCancelable(false);
        setButton(BUTTON_POSITIVE, buttonText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // A null listener fails only when the button is pressed.
                listener.onOkClick();
            }
        });
    }
}
