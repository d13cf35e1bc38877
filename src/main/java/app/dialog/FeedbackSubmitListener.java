/*
 * Handles the submit button of a feedback dialog. It requires at least one checked reason box and
 * turns each checked box that matches one of five known boxes into a named feedback event. If the
 * other-reasons box is checked, it opens an email chooser prefilled with the typed reason. It then
 * logs each event to Firebase Analytics and dismisses the dialog. The checkbox list drives the
 * loop, and the five named boxes are compared against its entries to pick each event name.
 */
package app.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import support.Intrinsics;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixnodex.videoplayer.hd.R;

import platform.FirebaseAppHolder;

import core.FeedbackEvent;

import app.analytics.holder.AnalyticsHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FeedbackSubmitListener implements View.OnClickListener {
    public final CheckBox badUI;
    public final CheckBox betterAppsAvailable;
    public final List checkboxes;
    public final CheckBox checkBoxOtherReasons;
    public final Context context;
    public final AlertDialog dialog;
    public final EditText etOtherReasons;
    public final CheckBox expensivePlans;
    public final CheckBox functionalityIssue;
    public final CheckBox tooMuchAds;

    /**
     * alertDialog may be null; a submit then still emails and logs, but nothing is dismissed.
     */
    public FeedbackSubmitListener(List list, Context context, CheckBox checkBox, EditText editText, AlertDialog alertDialog, CheckBox checkBox2, CheckBox checkBox3, CheckBox checkBox4, CheckBox checkBox5, CheckBox checkBox6) {
        this.checkboxes = list;
        this.context = context;
        this.checkBoxOtherReasons = checkBox;
        this.etOtherReasons = editText;
        this.dialog = alertDialog;
        this.functionalityIssue = checkBox2;
        this.tooMuchAds = checkBox3;
        this.expensivePlans = checkBox4;
        this.badUI = checkBox5;
        this.betterAppsAvailable = checkBox6;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        List list = this.checkboxes;
        Context context = this.context;
        CheckBox checkBox = this.checkBoxOtherReasons;
        EditText editText = this.etOtherReasons;
        AlertDialog alertDialog = this.dialog;
        CheckBox checkBox2 = this.functionalityIssue;
        CheckBox checkBox3 = this.tooMuchAds;
        CheckBox checkBox4 = this.expensivePlans;
        CheckBox checkBox5 = this.badUI;
        CheckBox checkBox6 = this.betterAppsAvailable;
        Intrinsics.checkNotNullParameter("$checkboxes", list);
        Intrinsics.checkNotNullParameter("$context", context);
        Intrinsics.checkNotNullParameter("$checkBoxOtherReasons", checkBox);
        Intrinsics.checkNotNullParameter("$etOtherReasons", editText);
        Intrinsics.checkNotNullParameter("$functionalityIssue", checkBox2);
        Intrinsics.checkNotNullParameter("$tooMuchAds", checkBox3);
        Intrinsics.checkNotNullParameter("$expensivePlans", checkBox4);
        Intrinsics.checkNotNullParameter("$badUI", checkBox5);
        Intrinsics.checkNotNullParameter("$betterAppsAvailable", checkBox6);
        // Events are collected first and logged only after validation, so a submit with nothing
        // checked logs nothing.
        ArrayList arrayList = new ArrayList();
        // Set by any checked box in the list, including one that matches none of the five reasons,
        // such as the other-reasons box.
        boolean z = false;
        Iterator it = ((Iterable) list).iterator();
        while (it.hasNext()) {
            CheckBox checkBox7 = (CheckBox) it.next();
            if (checkBox7.isChecked()) {
                z = true;
                // Matching is by the box object, not its label: with functionalityIssue and
                // tooMuchAds checked, two events are queued, feedback_functionalityIssue then
                // feedback_TooManyAds, in list order.
                if (Intrinsics.areEqual(checkBox7, checkBox2)) {
                    arrayList.add(new FeedbackEvent("feedback_functionalityIssue", "feedback_functionalityIssue"));
                } else if (Intrinsics.areEqual(checkBox7, checkBox3)) {
                    arrayList.add(new FeedbackEvent("feedback_TooManyAds", "feedback_TooManyAds"));
                } else if (Intrinsics.areEqual(checkBox7, checkBox4)) {
                    arrayList.add(new FeedbackEvent("feedback_expensivePlans", "feedback_expensivePlans"));
                } else if (Intrinsics.areEqual(checkBox7, checkBox5)) {
                    arrayList.add(new FeedbackEvent("feedback_badUI", "feedback_badUI"));
                } else if (Intrinsics.areEqual(checkBox7, checkBox6)) {
                    arrayList.add(new FeedbackEvent("feedback_betterAppsAvailable", "feedback_betterAppsAvailable"));
                }
            }
        }
        // Duration 0 is Toast.LENGTH_SHORT; the dialog stays open so the user can pick a reason.
        if (!z) {
            Toast.makeText(context, context.getString(R.string.please_select_at_least_one_field), 0).show();
        } else {
            // Only the other-reasons box triggers email; its typed text becomes the body, and an
            // empty field still sends an empty body.
            if (checkBox.isChecked()) {
                String obj = editText.getText().toString();
                try {
                    Intent intent = new Intent("android.intent.action.SENDTO");
                    // SENDTO with a bare mailto: URI limits the choice to email apps; the
                    // recipient comes from the EXTRA_EMAIL array rather than from the URI.
                    intent.setData(Uri.parse("mailto:"));
                    intent.putExtra("android.intent.extra.SUBJECT", context.getString(R.string.app_name) + " Feedback");
                    intent.putExtra("android.intent.extra.TEXT", obj);
                    intent.putExtra("android.intent.extra.EMAIL", new String[]{context.getString(R.string.email)});
                    context.startActivity(Intent.createChooser(intent, "Send email..."));
                } catch (Exception e) {
                    e.toString();
                }
            }
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                FeedbackEvent feedbackEvent = (FeedbackEvent) it2.next();
                String str = (String) feedbackEvent.first;
                // FeedbackEvent is a pair, and here both halves carry the same string, used both
                // as the event name and as the message parameter.
                String str2 = (String) feedbackEvent.second;
                // Lazily create the shared analytics instance (double-checked locking).
                if (AnalyticsHolder.instance == null) {
                    synchronized (AnalyticsHolder.lock) {
                        if (AnalyticsHolder.instance == null) {
                            FirebaseAppHolder firebaseApp = FirebaseAppHolder.getInstance();
                            firebaseApp.ensureValid();
                            // The shared instance is built from FirebaseAppHolder's application
                            // context after ensureValid has run, and every later submit reuses it.
                            AnalyticsHolder.instance = FirebaseAnalytics.getInstance(firebaseApp.applicationContext);
                        }
                    }
                }
                FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.instance;
                Intrinsics.checkNotNull(firebaseAnalytics);
                Bundle bundle = new Bundle();
                Intrinsics.checkNotNullParameter("value", str);
                bundle.putString("message", str);
                firebaseAnalytics.logEvent(str2, bundle);
            }
            // Dismissal happens only on a valid submit, after the email chooser has been started
            // and all events have been logged.
            if (alertDialog != null) {
                alertDialog.dismiss();
            }
        }
    }
}
