/* Stand-in for a Mediation Test Suite screen (com.google.android.ads:mediation-test-suite is not served) under the name the code gives it, with only the members that app/testsuite/ui files name. The suite is not rebuilt: nothing in the app starts it. */
package com.google.android.ads.mediationtestsuite.activities;

import androidx.appcompat.app.AppCompatActivity;

public class HomeActivity extends AppCompatActivity {
    public TabsAdapter n0;
    public static final class TabsAdapter {
        public java.util.List k;
    }
}
