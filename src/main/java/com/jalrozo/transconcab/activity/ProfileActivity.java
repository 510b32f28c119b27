/*
 * Hosts a FragmentProfile in the profile_frame container and passes image-picker results on to it.
 * onCreate adds the fragment only on a fresh start. onActivityResult turns the result into a
 * bitmap and has the fragment show it and save it under a dated name. It then reads the file back
 * by that same name. The network callbacks do nothing here.
 */
package com.jalrozo.transconcab.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.jalrozo.transconcab.R;
import com.jalrozo.transconcab.abstractclasses.NetworkChangeListenerActivity;
import com.jalrozo.transconcab.fragments.FragmentProfile;

public class ProfileActivity extends NetworkChangeListenerActivity {

    /**
     * Assigned in onCreate; onActivityResult needs it to find the hosted fragment.
     */
    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction ;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Bitmap bitmap = ImagePicker.getImageFromResult(this, resultCode, data);
        // requestCode is not checked, so every result goes to whatever FragmentProfile sits in
        // profile_frame.
        FragmentProfile fragmentProfile = (FragmentProfile) fragmentManager.findFragmentById(R.id.profile_frame);
        fragmentProfile.handleActivityResult(bitmap);
        String date = fragmentProfile.currentDateFormat();
        fragmentProfile.storeCameraPhotoInSDCard(bitmap, date);
        // Built from the same date value passed to storeCameraPhotoInSDCard just above, e.g. date
        // "X" gives "photo_X.jpg".
        String outputFile = "photo_"+ date+".jpg";
        fragmentProfile.getImageFileFromSDCard(outputFile);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);

        // Hides the soft keyboard if a view already has focus when the screen opens.
        View view = ProfileActivity.this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

        fragmentManager = getSupportFragmentManager();
        // A recreated screen gets its FragmentProfile back from the saved state.
        if (savedInstanceState == null) {
            fragmentTransaction = fragmentManager.beginTransaction().add(R.id.profile_frame, new FragmentProfile());
            fragmentTransaction.commit();
        }

    }

    @Override
    protected void onNetworkConnected() {

    }

    @Override
    protected void onNetworkDisconnected() {

    }
}
