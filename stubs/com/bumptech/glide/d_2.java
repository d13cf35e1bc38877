/*
 * A class R8 merged under a Glide name: static members from several places. Each member the code
 * calls does what the original did: L is the app's locale helper (the context for a language
 * code), v hands on to Room's CursorUtil, E is Fast Android Networking's AndroidNetworking.post
 * (not served), whose builder the stand-in Session sends through OkHttp. q is called after the
 * removed-from-favourites toast; R8 kept only the call, its body is not in the first commit.
 */
package com.bumptech.glide;

import android.content.Context;
import android.content.res.Configuration;
import android.database.Cursor;

import androidx.room.util.CursorUtil;

import java.util.HashMap;
import java.util.Locale;

import app.download.SessionBuilder;

public final class d_2 {

    private d_2() {
    }

    /** A context whose resources use the given language, which also becomes the default locale. */
    public static Context L(Context context, String languageCode) {
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }

    /** Called after the removed-from-favourites toast; nothing of its body was kept. */
    public static void q() {
    }

    /** CursorUtil.getColumnIndexOrThrow */
    public static int v(Cursor cursor, String columnName) {
        return CursorUtil.getColumnIndexOrThrow(cursor, columnName);
    }

    /** AndroidNetworking.post(url) */
    public static SessionBuilder E(String url) {
        SessionBuilder builder = new SessionBuilder();
        builder.label = url;
        builder.headers = new HashMap();
        builder.params = new HashMap();
        builder.cookies = new HashMap();
        builder.extras = new HashMap();
        builder.meta = new HashMap();
        return builder;
    }
}
