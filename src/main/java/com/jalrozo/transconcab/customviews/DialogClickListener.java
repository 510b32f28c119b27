/*
 * Two-button dialog callbacks; CustomerAlertDialog3 calls only onOkClick.
 */
package com.jalrozo.transconcab.customviews;

public interface DialogClickListener {
    void onOkClick();

    void onCancelClick();
}
