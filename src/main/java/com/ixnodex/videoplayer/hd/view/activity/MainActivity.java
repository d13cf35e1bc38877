package com.ixnodex.videoplayer.hd.view.activity;

import app.browser.cache.BackPressCallback;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import support.NullChecks;

import com.ixnodex.videoplayer.hd.R;
import com.ixnodex.videoplayer.hd.utils.BaseActivity;

/**
 * Launch entry point: resets two gesture flags, makes sure internal storage is selected as a
 * source, then hands off straight to WelcomeActivity.
 */
public final class MainActivity extends BaseActivity {
    public SharedPreferences checkboxStatePrefs;
    public final BackPressCallback backPressedCallback = new BackPressCallback(true);

    @Override
    public final void onCreate(Bundle bundle) {
        SharedPreferences.Editor editor;
        super.onCreate(bundle);
        View root = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        if (root == null) {
            throw new NullPointerException("rootView");
        }
        // The cast requires activity_main to have a ConstraintLayout root; any other root type
        // throws ClassCastException here.
        setContentView((ConstraintLayout) root);
        // Both flags are written as false on every launch, so no earlier value survives a restart.
        SharedPreferences.Editor edit = getSharedPreferences("appPreference", 0).edit();
        edit.putBoolean("removeBrightNessGestureBg", false);
        edit.apply();
        SharedPreferences.Editor edit2 = getSharedPreferences("appPreference", 0).edit();
        edit2.putBoolean("removeVolumeGestureBg", false);
        edit2.apply();
        this.checkboxStatePrefs = getSharedPreferences("checkbox_state", 0);
        SharedPreferences sharedPreferences = this.checkboxStatePrefs;
        NullChecks.checkNotNull(sharedPreferences);
        // True only when all three sources are stored as checked. A missing key reads as false.
        boolean allChecked = false;
        if (sharedPreferences.getBoolean("tiktokChecked", false)) {
            SharedPreferences sharedPreferences2 = this.checkboxStatePrefs;
            NullChecks.checkNotNull(sharedPreferences2);
            if (sharedPreferences2.getBoolean("instagramChecked", false)) {
                SharedPreferences sharedPreferences3 = this.checkboxStatePrefs;
                NullChecks.checkNotNull(sharedPreferences3);
                allChecked = sharedPreferences3.getBoolean("internalStorageChecked", false);
            }
        }
        // Internal storage is switched on unless every source is already checked
        if (!allChecked) {
            SharedPreferences sharedPreferences4 = this.checkboxStatePrefs;
            // The editor stays null if the preferences are null, and then nothing is written.
            if (sharedPreferences4 == null || (editor = sharedPreferences4.edit()) == null) {
                editor = null;
            }
            if (editor != null) {
                editor.putBoolean("internalStorageChecked", true);
            }
            if (editor != null) {
                editor.apply();
            }
        }
        // finish() runs right after startActivity, so this screen is not left on the back stack.
        startActivity(new Intent(this, WelcomeActivity.class));
        finish();
        getOnBackPressedDispatcher().addCallback(this, this.backPressedCallback);
    }
}
