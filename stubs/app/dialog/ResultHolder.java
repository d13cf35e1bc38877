/* Stand-in for a datatransport internal (transport-runtime is not served) under the name the code gives it, with only the members that app.testsuite.ui.SuiteHelper names (the builder of one priority's schedule, in a kind-numbered class R8 merged). Not rebuilt: nothing in the app builds that config. */
package app.dialog;

import java.util.Set;

import app.scheduling.ConfigValue;

public final class ResultHolder {
    public final int kind;
    public Set flags;
    public long interval;
    public long maxDelay;

    public ResultHolder(int kind) {
        this.kind = kind;
    }

    public ConfigValue build() {
        return null;
    }
}
