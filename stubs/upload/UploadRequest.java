/* Stand-in for a Firebase Crashlytics report (not served) under the name the code gives it, with only the member that app.measurement.EventTask names: its id. Crashlytics is not rebuilt. */
package upload;

public class UploadRequest {
    public String id;
}
