/*
 * Opens the dashboard's Settings page by clicking its tab and finds the page fragment by its pager
 * tag. Each button is pressed through click, which idles the looper, and the test checks the
 * started intents, dialogs, toasts and logged events. Low stars open a feedback dialog that will
 * not send until a reason is chosen. A reason typed as free text is sent through a chooser, and a
 * ticked reason is logged as an analytics event. Koin is stopped after each test.
 */
package com.ixnodex.videoplayer.hd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixnodex.videoplayer.hd.view.activity.DashboardActivity;
import com.ixnodex.videoplayer.hd.view.activity.InAppActivity;
import com.ixnodex.videoplayer.hd.view.activity.MediaDiscoveryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The dashboard's Settings page (its fifth tab): options, rating stars and the feedback dialog. */
@RunWith(RobolectricTestRunner.class)
public class SettingsPageTest {
    private DashboardActivity dashboard;
    private Fragment settings;

    @Before
    public void openSettings() {
        dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        dashboard.binding.settingsTab.performClick();
        ShadowLooper.idleMainLooper();
        // ViewPager2's FragmentStateAdapter tags each page "f" plus its item id, which by default
        // is its position, so "f4" is the fifth page.
        settings = dashboard.getSupportFragmentManager().findFragmentByTag("f4");
    }

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    private void click(int id) {
        settings.requireView().findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void optionsShareThePrivacyDialogPremiumAndMediaFolders() {
        click(R.id.tvShareApp);
        Intent share = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text is expected to end with the app's store details query.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.ixnodex.videoplayer.hd"));

        click(R.id.tvPrivacyPolicy);
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        privacy.findViewById(R.id.btnAgreeAndContinue).performClick();
        // Agreeing closes the privacy dialog.
        assertFalse(privacy.isShowing());

        click(R.id.btnPremiumUser);
        assertEquals(InAppActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());

        click(R.id.btnMediaFolders);
        Intent media = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(MediaDiscoveryActivity.class.getName(), media.getComponent().getClassName());
        assertEquals("SettingsFragment", media.getStringExtra("screenName"));
        // Opening media folders also finishes the dashboard, and the folders screen receives the
        // caller's name.
        assertTrue(dashboard.isFinishing());
    }

    @Test
    public void aLowStarAsksForFeedbackWhichNeedsAReasonAndIsSent() {
        click(R.id.starTwo);
        Dialog feedback = ShadowDialog.getLatestDialog();
        assertTrue(feedback.isShowing());
        feedback.findViewById(R.id.btnSendFeedback).performClick();
        assertTrue(feedback.isShowing());
        // With no reason chosen, sending leaves the dialog open and shows a toast.
        assertEquals(dashboard.getString(R.string.please_select_at_least_one_field), ShadowToast.getTextOfLatestToast());

        CheckBox other = feedback.findViewById(R.id.btnOtherReason);
        EditText text = feedback.findViewById(R.id.etOtherReason);
        other.performClick();
        // Ticking the other-reason box enables the free-text field.
        assertTrue(text.isEnabled());
        text.setText("slow");
        // "slow" is four characters, shown against a limit of 100.
        assertEquals("4/100", feedback.<TextView>findViewById(R.id.characterCount).getText().toString());
        feedback.findViewById(R.id.btnSendFeedback).performClick();
        assertFalse(feedback.isShowing());
        Intent mail = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, mail.getAction());
        // The typed reason becomes the text of the mail intent inside the chooser.
        assertEquals("slow", mail.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));

        click(R.id.starOne);
        Dialog again = ShadowDialog.getLatestDialog();
        // Each low-star tap builds a new dialog instead of reusing the closed one.
        assertNotSame(feedback, again);
        again.findViewById(R.id.btnCheckBoxAds).performClick();
        again.findViewById(R.id.btnSendFeedback).performClick();
        assertFalse(again.isShowing());
        // Sending with the ads reason ticked logs feedback_TooManyAds as the newest event.
        assertEquals("feedback_TooManyAds", FirebaseAnalytics.loggedEvents.get(FirebaseAnalytics.loggedEvents.size() - 1).first);
    }
}
