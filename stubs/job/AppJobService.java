/* Stand-in for Firebase measurement's upload job service (not served) under the name the code gives it, with only the member that app.measurement.EventTask names: its job callback. Measurement is not rebuilt: nothing in the app schedules the job. */
package job;

public class AppJobService {
    public Object callback;
}
