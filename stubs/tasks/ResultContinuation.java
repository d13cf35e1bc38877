/* Stand-in for a success continuation, a Play services Tasks internal (not served under this name and these members) under the name the code gives it, with only the members that app.measurement.MeasurementTask names; nothing in the app runs those kinds. */
package tasks;

public interface ResultContinuation {
    SettableResult continueWith(Object value) throws Exception;
}
