/* Stand-in for a Firebase measurement internal (not served) under the name the code gives it, with only the members that app.measurement.EventTask and ServiceRunnable name. Measurement is not rebuilt: nothing in the app starts it. It is the job service's callback that ends a job. */
package app.measurement;

import android.app.job.JobParameters;

public interface JobFinisher {
    void finishJob(JobParameters params);
}
