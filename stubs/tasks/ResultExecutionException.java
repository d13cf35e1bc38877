/* Stand-in for the runtime wrapper of a task's failure, a Play services Tasks internal (not served under this name and these members) under the name the code gives it, with only the members that app.measurement.MeasurementTask names; nothing in the app runs those kinds. */
package tasks;

public class ResultExecutionException extends RuntimeException {
}
