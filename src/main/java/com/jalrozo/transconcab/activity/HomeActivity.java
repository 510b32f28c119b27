/*
 * Home menu with three tiles that open the new trip form, MenuActivity and the profile screen. It
 * also fetches the profile image each time the screen resumes. onResume sends a "profile_image"
 * request of type "driver" through RetrofitRequestController. onResponseSuccess takes the images
 * field from the result, saves it with Common.saveProfileImage, and then dismisses the dialog it
 * was handed.
 */
package com.jalrozo.transconcab.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrozo.transconcab.R;
import com.jalrozo.transconcab.abstractclasses.NetworkChangeListenerActivity;
import com.jalrozo.transconcab.commonutils.Common;
import com.jalrozo.transconcab.network.RetrofitRequestController;
import com.jalrozo.transconcab.network.RetrofitResponseListener;
import com.jalrozo.transconcab.object.ApiRequestController;
import com.jalrozo.transconcab.object.ApiResponseController;
import com.jalrozo.transconcab.object.ProfileResVo;
import com.jalrozo.transconcab.object.TypeReqVo;

public class HomeActivity extends NetworkChangeListenerActivity implements RetrofitResponseListener {

    @BindView(R.id.transcon_img)
    ImageView transcon_img;

    @BindView(R.id.new_trip_linear)
    LinearLayout new_trip_linear;
    @BindView(R.id.new_trip_img)
    ImageView new_trip_img;
    @BindView(R.id.tv_new_trip)
    TextView tv_new_trip;

    @BindView(R.id.trip_history_linear)
    LinearLayout trip_history_linear;
    @BindView(R.id.trip_history_img)
    ImageView trip_history_img;
    @BindView(R.id.tv_trip_history)
    TextView tv_trip_history;

    @BindView(R.id.my_profile_linear)
    LinearLayout my_profile_linear;
    @BindView(R.id.my_profile_img)
    ImageView my_profile_img;
    @BindView(R.id.tv_my_profile)
    TextView tv_my_profile;


    @Override
    protected void onNetworkConnected() {

    }

    @Override
    protected void onNetworkDisconnected() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);

        // Each tile's LinearLayout takes the click, not its image or text.
        new_trip_linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(HomeActivity.this, NewTripFormActivity.class);
                startActivity(i);
            }
        });


        // The trip history tile opens MenuActivity.
        trip_history_linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(HomeActivity.this, MenuActivity.class);
                startActivity(i);
            }
        });


        my_profile_linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(HomeActivity.this, ProfileActivity.class);
                startActivity(i);
            }
        });

    }

    @Override
    public void onResponseSuccess(ApiResponseController object, ApiRequestController apiRequestController, ProgressDialog dialog) {

        // The result is parsed only when the response carries a request name. In both cases the
        // dialog is dismissed afterwards.
        if (object.requestname != null) {
            // Converts the generic result into ProfileResVo and keeps only its images field.
            String image = Common.getSpecificDataObject(object.result, ProfileResVo.class).images;
            Common.Log.i("image"+image);
            Common.saveProfileImage(image);

        }
        Common.dismissDialog(dialog);
    }

    @Override
    protected void onResume() {
        super.onResume();
        TypeReqVo typeReqVo = new TypeReqVo();
        typeReqVo.type = "driver";

        RetrofitRequestController retrofitRequestController = new RetrofitRequestController(this);
        retrofitRequestController.sendRequest("profile_image", typeReqVo, true);

    }
}
