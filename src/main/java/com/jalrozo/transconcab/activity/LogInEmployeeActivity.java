/*
 * Checks the two login fields and sends them as a "driver_login" request through
 * RetrofitRequestController. The answer reaches onResponseSuccess through the
 * RetrofitResponseListener this screen implements. On success it stores the returned driver's id,
 * name, email and mobile in shared preferences and then opens HomeActivity; the network hooks do
 * nothing here.
 */
package com.jalrozo.transconcab.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.jalrozo.transconcab.R;
import com.jalrozo.transconcab.abstractclasses.NetworkChangeListenerActivity;
import com.jalrozo.transconcab.commonutils.Common;
import com.jalrozo.transconcab.network.RetrofitRequestController;
import com.jalrozo.transconcab.network.RetrofitResponseListener;
import com.jalrozo.transconcab.object.ApiRequestController;
import com.jalrozo.transconcab.object.ApiResponseController;
import com.jalrozo.transconcab.object.LoginReqVo;
import com.jalrozo.transconcab.object.LoginResVo;
import com.jalrozo.transconcab.object.UserDetails;

/**
 * Driver login: the server checks the user name and password; the driver it answers is stored and
 * home opens. A refusal leaves the driver here with the server's message.
 */
public class LogInEmployeeActivity extends NetworkChangeListenerActivity implements RetrofitResponseListener {
    EditText user_name;
    EditText password;
    Button btn_login;

    @Override
    protected void onNetworkConnected() {

    }

    @Override
    protected void onNetworkDisconnected() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_log_in_employee);
        user_name = findViewById(R.id.user_name);
        password = findViewById(R.id.password);
        btn_login = findViewById(R.id.btn_login);
        btn_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                validate();
            }
        });
    }

    public void validate() {
        // Both fields are checked before returning, so each empty one shows its error; when both
        // are empty, focus ends on the password field.
        boolean missingField = false;
        if (user_name.getText().toString().trim().length() == 0) {
            user_name.setError("Please Enter User Name");
            user_name.requestFocus();
            missingField = true;
        }
        if (password.getText().toString().trim().length() == 0) {
            password.setError("Please Enter Password");
            password.requestFocus();
            missingField = true;
        }
        if (missingField) {
            return;
        }
        LoginReqVo loginReqVo = new LoginReqVo();
        loginReqVo.userName = user_name.getText().toString().trim();
        // The user name is sent trimmed and the password exactly as typed, although a password of
        // spaces only is already refused above.
        loginReqVo.password = password.getText().toString();
        new RetrofitRequestController(this).sendRequest("driver_login", loginReqVo, true);
    }

    @Override
    public void onResponseSuccess(ApiResponseController response, ApiRequestController request, ProgressDialog dialog) {
        // The response result is mapped onto LoginResVo, whose driverList holds the single driver
        // object read below.
        UserDetails driver = Common.getSpecificDataObject(response.result, LoginResVo.class).driverList;
        // The driver id arrives as text and is parsed to the int that Common.getUserIdFromSP later
        // returns, for example as the driverId of a trip built in NewTripFormActivity.
        Common.saveUserIdIntoSP(Integer.parseInt(driver.driverId));
        Common.saveNameIntoSP(driver.userName);
        Common.saveEmailIntoSP(driver.email);
        Common.savePhoneNumberIntoSP(driver.mobile);
        Common.dismissDialog(dialog);
        // finish drops the login screen, so going back from home does not return here.
        Common.startActivity(this, HomeActivity.class);
        finish();
    }
}
