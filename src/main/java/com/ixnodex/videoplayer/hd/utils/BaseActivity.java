/*
 * Base activity for screens that should use the app's chosen language. attachBaseContext is final,
 * so subclasses inherit it unchanged.
 */
package com.ixnodex.videoplayer.hd.utils;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import b5.S_2;

import com.bumptech.glide.d_2;

public class BaseActivity extends AppCompatActivity {
    // Applies the language saved in preferences to the activity's context.
    @Override
    public final void attachBaseContext(Context context) {
        S_2.e("base", context);
        String defaultLanguage = "en";
        // Reads appLanguageCode from the private appPreference file and falls back to en when
        // nothing is saved.
        String languageCode = context.getSharedPreferences("appPreference", 0).getString("appLanguageCode", defaultLanguage);
        super.attachBaseContext(languageCode != null ? d_2.L(context, languageCode) : null);
    }
}
