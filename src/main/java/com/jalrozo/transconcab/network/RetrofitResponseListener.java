/*
 * It also gets the sent request, so a screen can tell its requests apart, and the dialog, which is
 * null when none was shown.
 */
package com.jalrozo.transconcab.network;

import android.app.ProgressDialog;

import com.jalrozo.transconcab.object.ApiRequestController;
import com.jalrozo.transconcab.object.ApiResponseController;

/**
 * Called only when the server accepts a request; the listener dismisses the dialog.
 */
public interface RetrofitResponseListener {
    void onResponseSuccess(ApiResponseController response, ApiRequestController request, ProgressDialog dialog);
}
