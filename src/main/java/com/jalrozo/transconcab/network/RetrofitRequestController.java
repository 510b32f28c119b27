/*
 * Wraps each call with the stored driver id and enqueues it. A body with SUCCESS goes to the
 * listener along with the request and the optional dialog. Everything else, a network failure
 * included, ends in refused.
 */
package com.jalrozo.transconcab.network;

import android.app.ProgressDialog;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.jalrozo.transconcab.application.MyApplication;
import com.jalrozo.transconcab.commonutils.Common;
import com.jalrozo.transconcab.object.ApiRequestController;
import com.jalrozo.transconcab.object.ApiResponseController;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends one named request for a screen (an activity or a fragment) and hands an accepted answer to
 * it. A refusal or a failed call dismisses the dialog and shows the reason in a toast.
 */
public class RetrofitRequestController {
    private final RetrofitResponseListener listener;
    private final Context context;

    public RetrofitRequestController(RetrofitResponseListener listener) {
        this.listener = listener;
        // A Fragment listener supplies its activity, which is null while the fragment is detached;
        // a listener that is neither a Fragment nor a Context throws ClassCastException here.
        this.context = listener instanceof Fragment ? ((Fragment) listener).getActivity() : (Context) listener;
    }

    public void sendRequest(String requestName, Object parameters, boolean showDialog) {
        ProgressDialog dialog = null;
        if (showDialog) {
            dialog = new ProgressDialog(context);
            dialog.setMessage("Please Wait....");
            dialog.setCancelable(false);
            dialog.show();
        }
        // Final copy so the anonymous callback can capture it; null when showDialog is false.
        final ProgressDialog progressDialog = dialog;
        final ApiRequestController request = new ApiRequestController();
        request.requestname = requestName;
        request.requesterid = Common.getUserIdFromSP(context);
        request.requestparameters = parameters;
        // Asynchronous; on Android, Retrofit runs these callbacks on the main thread, so they may
        // touch views and toasts.
        MyApplication.getInstance().getAPIInterface().sendRequest(request).enqueue(new Callback<ApiResponseController>() {
            @Override
            public void onResponse(Call<ApiResponseController> call, Response<ApiResponseController> response) {
                ApiResponseController body = response.body();
                // Only the body's code counts: an HTTP 200 whose responsecode is 401 is refused
                // with body.message.
                if (body != null && body.responsecode == ApiResponseController.SUCCESS) {
                    listener.onResponseSuccess(body, request, progressDialog);
                } else {
                    // A null body (an HTTP error or an empty answer) falls back to the error
                    // body's text.
                    refused(progressDialog, body != null ? body.message : errorText(response));
                }
            }

            @Override
            public void onFailure(Call<ApiResponseController> call, Throwable t) {
                refused(progressDialog, t.getMessage());
            }
        });
    }

    private String errorText(Response<ApiResponseController> response) {
        try {
            // string() reads the error stream once; if the read fails, the status message is used
            // instead.
            return response.errorBody() != null ? response.errorBody().string() : response.message();
        } catch (IOException e) {
            return response.message();
        }
    }

    private void refused(ProgressDialog dialog, String message) {
        Common.dismissDialog(dialog);
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
