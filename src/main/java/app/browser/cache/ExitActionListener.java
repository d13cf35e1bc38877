/*
 * Handles taps on the exit screen. The int fixed at construction picks one of four actions: back
 * to the dashboard, leave to the home screen and end the process, open a store page in a viewer
 * app, or count hidden taps. The tap count lives in the activity's counter field, not here, so
 * every listener built for the same activity shares one count.
 */
package app.browser.cache;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.ixnodex.videoplayer.hd.R;
import com.ixnodex.videoplayer.hd.view.activity.DashboardActivity;
import com.ixnodex.videoplayer.hd.view.activity.ExitActivity;

import app.dialog.OptionsDialog;

// Click handler for the exit screen; type selects the action.
public final class ExitActionListener implements View.OnClickListener {
    public final int type;
    public final ExitActivity activity;

    public ExitActionListener(ExitActivity exitActivity, int i) {
        this.type = i;
        this.activity = exitActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        ExitActivity exitActivity = this.activity;
        switch (i) {
            case 0: {
                int defaultState = ExitActivity.DEFAULT_STATE;
                // Starts the dashboard before finishing, so the user lands there instead of on
                // whatever sat below the exit screen.
                exitActivity.startActivity(new Intent(exitActivity, DashboardActivity.class));
                exitActivity.finish();
                break;
            }
            case 1: {
                int defaultState = ExitActivity.DEFAULT_STATE;
                Intent intent = new Intent("android.intent.action.MAIN");
                intent.addCategory("android.intent.category.HOME");
                // FLAG_ACTIVITY_NEW_TASK, needed so the home launcher opens in its own task.
                intent.setFlags(268435456);
                exitActivity.startActivity(intent);
                // finishAffinity closes every activity in this task, then System.exit ends the
                // process. The throw after it runs only if exit returns, which it does not when it
                // succeeds.
                exitActivity.finishAffinity();
                System.exit(0);
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            }
            case 2: {
                int defaultState = ExitActivity.DEFAULT_STATE;
                Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=ExampleStudio&hl=en");
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                // resolveActivity returns null when no installed app handles the VIEW intent.
                // Checking first avoids the exception startActivity would throw and shows a short
                // toast instead.
                if (intent.resolveActivity(exitActivity.getPackageManager()) != null) {
                    exitActivity.startActivity(intent);
                    break;
                } else {
                    Toast.makeText(exitActivity, exitActivity.getString(R.string.no_app_available_to_open_the_link), 0).show();
                    break;
                }
            }
            default: {
                int defaultState = ExitActivity.DEFAULT_STATE;
                // Hidden tap counter: the options dialog opens once ten taps have been counted.
                int count = exitActivity.counter;
                // Worked trace from 0: taps one to ten raise the counter to 10, and the eleventh
                // tap resets it to 0 and shows the dialog.
                if (count < 10) {
                    exitActivity.counter = count + 1;
                } else if (count == 10) {
                    exitActivity.counter = 0;
                    new OptionsDialog(exitActivity, 0).show();
                }
                break;
            }
        }
    }

}
