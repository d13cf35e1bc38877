/*
 * Runs the program's start through StartProgram.launch, which follows each started activity in
 * turn, and checks that the chain ends on WelcomeActivity. It also checks the preferences written
 * along the way: gesture backgrounds turned off, internal storage ticked in the sources, and a
 * five-character user id.
 */
package com.ixnodex.videoplayer.hd;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import org.robolectric.RuntimeEnvironment;

import com.ixnodex.videoplayer.hd.view.activity.WelcomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void startEndsOnTheSplashWithThePrefsWritten() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The manifest's App class is expected as the application, so its startup work has run
        // before launch.
        assertTrue(context instanceof App);

        Activity showing = StartProgram.launch(context);

        // Launch follows at most ten activity starts; the last one built must be the welcome
        // screen.
        assertTrue(showing instanceof WelcomeActivity);
        SharedPreferences app = context.getSharedPreferences("appPreference", 0);
        assertFalse(app.getBoolean("removeBrightNessGestureBg", true));
        assertFalse(app.getBoolean("removeVolumeGestureBg", true));
        assertTrue(context.getSharedPreferences("checkbox_state", 0).getBoolean("internalStorageChecked", false));
        String userId = context.getSharedPreferences("event_counters", 0).getString("unique_user_id", "");
        // The id defaults to an empty string when missing, so a length of 5 shows one was written.
        assertEquals(5, userId.length());
    }
}
