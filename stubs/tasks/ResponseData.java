/* Stand-in for the task completion source of a Firebase Crashlytics report send (not served) under the name the code gives it; app.measurement.EventTask only hands it on. Crashlytics is not rebuilt. */
package tasks;

public class ResponseData {
}
