/*
 * Splash screen that routes the user based on connectivity, app version and saved login and trip
 * state. With no internet it shows a dialog whose only action quits the app. Otherwise it requests
 * the current version from the server, and the reply arrives in onResponseSuccess. There the
 * server's version name is compared with the installed one. A match starts a background thread
 * that opens the map, home or login screen. A mismatch shows an update popup.
 */
package com.jalrozo.transconcab.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.jalrozo.transconcab.R;
import com.jalrozo.transconcab.abstractclasses.NetworkChangeListenerActivity;
import com.jalrozo.transconcab.commonutils.Common;
import com.jalrozo.transconcab.customviews.CustomerAlertDialog3;
import com.jalrozo.transconcab.customviews.DialogClickListener;
import com.jalrozo.transconcab.database.TransconDDB;
import com.jalrozo.transconcab.network.RetrofitRequestController;
import com.jalrozo.transconcab.network.RetrofitResponseListener;
import com.jalrozo.transconcab.object.ApiRequestController;
import com.jalrozo.transconcab.object.ApiResponseController;
import com.jalrozo.transconcab.object.AppVersionResVo;
import com.jalrozo.transconcab.object.CreateNewTripReqVo;

import java.io.Serializable;
import java.util.List;

public class SplashActivity extends NetworkChangeListenerActivity implements RetrofitResponseListener {
    /**
     * Created in onCreate and read later from the routing thread in onResponseSuccess.
     */
    TransconDDB database;
    private CustomerAlertDialog3 customerAlertDialog3;

    @Override
    protected void onNetworkConnected() {

    }

    @Override
    protected void onNetworkDisconnected() {

    }

    /**
     * Returns the installed app's versionName, which onResponseSuccess compares with the server's
     * value.
     */
    private String getCurrentVersion(){
        PackageManager pm = this.getPackageManager();
        PackageInfo pInfo = null;

        try {
            pInfo =  pm.getPackageInfo(this.getPackageName(),0);

        } catch (PackageManager.NameNotFoundException e1) {
            e1.printStackTrace();
        }
        String currentVersion = pInfo.versionName;

        return currentVersion;

    }
    /**
     * Only starts the view if some app can handle the intent, so a missing handler leads to
     * nothing happening instead of an exception; FLAG_ACTIVITY_NEW_TASK allows a non-activity
     * context to start it.
     */
    public static void viewInBrowser(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        database = new TransconDDB(this);
        if (!Common.haveInternet(SplashActivity.this)) {
            // The offline dialog is posted on a main-thread Handler 100 ms after onCreate rather
            // than shown at once.
            new Handler().postDelayed(new Runnable() {
                @Override
                @RequiresApi(api = Build.VERSION_CODES.KITKAT)
                public void run() {
                    customerAlertDialog3 = new CustomerAlertDialog3(SplashActivity.this, "Network Error!", "Not connected to the internet. Please check your connection and try again.", "Exit", new DialogClickListener() {
                        @Override
                        public void onOkClick() {
                            Common.quit(SplashActivity.this);
                        }

                        @Override
                        public void onCancelClick() {
                        }
                    });
                    customerAlertDialog3.show();

                }
            }, 100);

        } else {
            RetrofitRequestController retrofitRequestController = new RetrofitRequestController(this);
            // This activity is passed as the RetrofitResponseListener, so the reply comes back
            // through onResponseSuccess below.
            retrofitRequestController.sendRequest("cab_app_current_version", "", true);
        }
    }

    @Override
    public void onResponseSuccess(ApiResponseController responseController, ApiRequestController requestController, ProgressDialog progressDialog) {

        AppVersionResVo specificDataObject = Common.getSpecificDataObject(responseController.result, AppVersionResVo.class);
        String appVersion=specificDataObject.cabAppVersionName;
        String current=getCurrentVersion();
        Common.Log.i("Current Version : "+current);
        Common.Log.i("Store Version : "+specificDataObject.cabAppVersionName);
        // This is a plain string match, so "1.2" against "1.2" proceeds, while "1.3" against "1.2"
        // shows the update popup no matter which one is newer.
        if(current.equalsIgnoreCase(appVersion)) {

            Thread t = new Thread() {
                public List<CreateNewTripReqVo> geoRecordsById;

                @Override
                public void run() {
                    super.run();
                    try {
                        // A 500 ms pause on this background thread keeps the splash on screen
                        // without blocking the UI thread.
                        sleep(500);
                        // A stored user id above zero counts as logged in; anything else goes to
                        // the login screen.
                        if (Common.getUserIdFromSP(SplashActivity.this.getApplicationContext()) > 0) {


                            geoRecordsById = database.getGeoRecordsById(Common.getTripIdIdFromSP(SplashActivity.this), true);

                            // Saved geo records for the stored trip id mean a trip is under way,
                            // so the map opens with those records and FROM set to 2; the list goes
                            // into the extra as Serializable, so its implementation must be
                            // serializable.
                            if (geoRecordsById != null && geoRecordsById.size() > 0) {
                                Intent intent = new Intent(SplashActivity.this, NewMapActivity.class);
                                intent.putExtra("geo_records", (Serializable) geoRecordsById);
                                intent.putExtra("FROM",2);
                                startActivity(intent);
                            } else {
                                Intent loginIntent = new Intent(SplashActivity.this.getApplicationContext(), HomeActivity.class);
                                startActivity(loginIntent);
                            }
                            // finish() on each path keeps Back from returning to the splash.
                            finish();
                        } else {
                            Intent loginIntent = new Intent(SplashActivity.this.getApplicationContext(), LogInEmployeeActivity.class);
                            startActivity(loginIntent);
                            finish();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            };

            t.start();
        }
        else {

            final AlertDialog.Builder mBuilder = new AlertDialog.Builder(SplashActivity.this);
            View mView = LayoutInflater.from(SplashActivity.this).inflate(R.layout.update_popup, null);
            final TextView updateButton = mView.findViewById(R.id.update);
            final TextView exitButton = mView.findViewById(R.id.exit);

            mBuilder.setView(mView);
            final AlertDialog alertDialog = mBuilder.create();
            // Touching outside will not close the popup, so the user must pick update or exit.
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.show();

            updateButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                        try {
                            // The market: scheme opens the store app; if none is installed,
                            // ActivityNotFoundException sends the same page to a browser through
                            // viewInBrowser.
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.jalrozo.transconcab"));
                            startActivity(intent);
                        }catch (ActivityNotFoundException anfe){
                            viewInBrowser(SplashActivity.this,"https://play.google.com/store/apps/details?id=com.jalrozo.transconcab");
                        }

                    }
                });


                    exitButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Exit closes the popup before finishing, so no dialog is left
                            // attached to a finished activity.
                            alertDialog.dismiss();
                            SplashActivity.this.finish();


                    }
                });

        }
        // Runs on both paths; after a match it closes at once, while the routing thread is still
        // waiting.
        progressDialog.dismiss();
    }

}
