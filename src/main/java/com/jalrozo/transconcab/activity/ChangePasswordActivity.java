/*
 * Collects the current, new and confirmation passwords from three bound text fields. When the edit
 * button is clicked and the fields pass validation, it sends the old and new passwords as a
 * drivers_change_password request through RetrofitRequestController. The activity implements the
 * response listener itself: a success callback for that request name shows a toast and closes the
 * screen. Views are bound in onCreate, so no field may be touched before setContentView and
 * ButterKnife.bind have run.
 */
package com.jalrozo.transconcab.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrozo.transconcab.R;
import com.jalrozo.transconcab.abstractclasses.NetworkChangeListenerActivity;
import com.jalrozo.transconcab.commonutils.Common;
import com.jalrozo.transconcab.network.RetrofitRequestController;
import com.jalrozo.transconcab.network.RetrofitResponseListener;
import com.jalrozo.transconcab.object.ApiRequestController;
import com.jalrozo.transconcab.object.ApiResponseController;
import com.jalrozo.transconcab.object.ChangePasswordReqVo;

public class ChangePasswordActivity extends NetworkChangeListenerActivity implements RetrofitResponseListener {

    /**
     * The three fields are filled by ButterKnife.bind in onCreate and are null before it runs.
     */
    @BindView(R.id.currentpassowrd)
    EditText currentpassowrd;
    @BindView(R.id.newpassowrd)
    EditText newpassowrd;
    @BindView(R.id.confirm_password)
    EditText confirm_password;

    @Override
    protected void onNetworkConnected() {

    }

    @Override
    protected void onNetworkDisconnected() {

    }

    /**
     * Bound to the edit view's click; all checks and the request happen in validate.
     */
    @OnClick(R.id.edit)
    void changecode() {
        this.validate();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bind, or the three field ids and the edit id cannot be
        // found.
        setContentView(R.layout.activity_change_password);
        ButterKnife.bind(this);
        currentpassowrd.getText().toString();
        newpassowrd.getText().toString();
        confirm_password.getText().toString();
    }

    @Override
    public void onResponseSuccess(ApiResponseController object, ApiRequestController apiRequestController, ProgressDialog progressDialog) {
        // Matches on the request name, so a response for any other name gets no toast and no
        // finish, but the dialog below is still dismissed.
        switch (object.requestname) {
            case "drivers_change_password":
                Toast.makeText(this, "Password Changed Successfully", Toast.LENGTH_SHORT).show();
                finish();
                break;
        }
        Common.dismissProgressDialog(progressDialog);
    }

    /**
     * Both empty checks run before returning, so both errors can show at once, and focus ends on
     * the new-password field when both are empty. Emptiness is judged on trimmed text, while the
     * values sent are untrimmed.
     */
    public void validate() {
        boolean missingField = false;
        if (currentpassowrd.getText().toString().trim().length() == 0) {
            currentpassowrd.setError("Please Enter password");
            currentpassowrd.requestFocus();
            missingField = true;
        }
        if (newpassowrd.getText().toString().trim().length() == 0) {
            newpassowrd.setError("Please Enter Password");
            newpassowrd.requestFocus();
            missingField = true;
        }
        if (missingField) {
            return;
        }
        // Confirmation must be non-blank and equal the untrimmed new password exactly: new "abc "
        // with confirm "abc" fails and only the toast is shown.
        if (confirm_password.getText().toString().trim().length() != 0 && confirm_password.getText().toString().equals(newpassowrd.getText().toString())) {
            ChangePasswordReqVo obj = new ChangePasswordReqVo();
            obj.oldPassword= currentpassowrd.getText().toString();
            obj.newPassword= newpassowrd.getText().toString();
            // The activity passes itself to the controller, and onResponseSuccess matches this
            // same request name.
            new RetrofitRequestController(this).sendRequest("drivers_change_password", obj, true);
        } else {
            Toast.makeText(ChangePasswordActivity.this, "new passowrd and confirm passowrd should be same",Toast.LENGTH_SHORT).show();
        }

    }

}
