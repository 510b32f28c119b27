/*
 * Sets up windows so an activity can appear over the lock screen: before the superclass creates
 * the activity it asks the window to dismiss the keyguard, show when locked and turn the screen
 * on. Subclasses that call setDisableHideKeyBoard(true) also get their root content view passed to
 * Common.setupUI on every resume.
 */
package com.jalrozo.transconcab.abstractclasses;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import com.jalrozo.transconcab.commonutils.Common;

public class BaseActivity extends AppCompatActivity {
    /**
     * Defaults to false, so setupUI is skipped unless a subclass sets it before onResume runs.
     */
    boolean disableHideKeyBoard;

    public boolean isDisableHideKeyBord() {
        return disableHideKeyBoard;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        // Checked on each resume, so a change to the flag takes effect the next time the activity
        // resumes.
        if (isDisableHideKeyBord()) {
            Common.setupUI(BaseActivity.this, findViewById(android.R.id.content));
        }
        super.onResume();
    }

    public void setDisableHideKeyBoard(boolean disableHideKeyBoard) {
        this.disableHideKeyBoard = disableHideKeyBoard;
    }
}
