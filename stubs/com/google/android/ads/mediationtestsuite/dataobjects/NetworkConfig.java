/* Stand-in, under the name the code gives it, for a library internal that R8 merged into app.network.MediaResourceHandler (a Mediation Test Suite ad-unit config, not served): members only, not rebuilt; nothing in the app starts the suite. */
package com.google.android.ads.mediationtestsuite.dataobjects;

public class NetworkConfig {
    public String e() {
        return null;
    }

    public String C() {
        return null;
    }

    public Adapter m() {
        return null;
    }

    public static class Adapter {
        public Format g() {
            return null;
        }

        public String e() {
            return null;
        }
    }

    public static class Format {
        public String getFormatString() {
            return null;
        }
    }
}
