/* Stand-in for a datatransport internal (transport-runtime is not served) under the name the code gives it, with only the members that app.testsuite.ui.SuiteHelper names (the scheduler config). Not rebuilt: nothing in the app builds that config. */
package app.scheduling;

import java.util.Map;

import app.time.TimeSource;

public class SchedulingConfig {
    public SchedulingConfig(TimeSource clock, Map values) {
    }
}
