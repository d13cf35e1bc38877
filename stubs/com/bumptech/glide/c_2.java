/*
 * Stand-in under an R8 name that merged the app's shared FirebaseAnalytics holder (b) with
 * androidx.documentfile's DocumentsContractApi19 helpers (package-private there): p reads one
 * column of a document, k tells whether the document exists; n logs an analytics event with one
 * string parameter through the holder.
 */
package com.bumptech.glide;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class c_2 {

    public static FirebaseAnalytics b;

    private c_2() {
    }

    public static String p(Context context, Uri uri, String column) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0);
            }
        } catch (Exception e) {
            // An unreadable document has no value, as in the library.
        }
        return null;
    }

    public static void n(Context context, String name, String key, String value) {
        FirebaseAnalytics firebaseAnalytics = b;
        if (firebaseAnalytics != null) {
            Bundle params = new Bundle();
            params.putString(key, value);
            firebaseAnalytics.logEvent(name, params);
        }
    }

    public static boolean k(Context context, Uri uri) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{"document_id"}, null, null, null)) {
            return cursor != null && cursor.getCount() > 0;
        } catch (Exception e) {
            return false;
        }
    }
}
