package com.ixnodex.videoplayer.hd.view.activity;

import android.os.Bundle;

import ads.ConsentManager;

import app.binding.ActivityWelcomeBinding;

import com.ixnodex.videoplayer.hd.utils.BaseActivity;

/**
 * The splash screen that MainActivity opens: it gathers consent, fetches Remote Config and shows a
 * native ad before it goes on.
 */
public final class WelcomeActivity extends BaseActivity {

    public static int DEFAULT_ZERO;

    public ActivityWelcomeBinding binding;
    public ConsentManager adManager;
    public boolean isAdFinished;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityWelcomeBinding activityWelcomeBinding = ActivityWelcomeBinding.inflate(getLayoutInflater());
        this.binding = activityWelcomeBinding;
        setContentView(activityWelcomeBinding.root);
    }
}
