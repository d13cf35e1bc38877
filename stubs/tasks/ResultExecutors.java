/* Stand-in for the tasks' immediate executor (app.taskawait.DirectExecutor), a Play services Tasks internal (not served under this name and these members) under the name the code gives it, with only the members that app.measurement.MeasurementTask names; nothing in the app runs those kinds. */
package tasks;

import app.taskawait.DirectExecutor;

public final class ResultExecutors {
    public static final DirectExecutor immediate = DirectExecutor.INSTANCE;
}
