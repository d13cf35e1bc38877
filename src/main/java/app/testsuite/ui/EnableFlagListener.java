/*
 * Any click on the dialog sets the shared flag i_2.g to Boolean.TRUE, whichever button fired.
 */
package app.testsuite.ui;

import android.content.DialogInterface;

public final class EnableFlagListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int i2) {
        com.google.android.ads.mediationtestsuite.utils.i_2.g = Boolean.TRUE;
    }
}
