/* Stand-in for the measurement client (its uploader and error log), a Firebase measurement internal (not served) under the name the code gives it, with only the members that app/measurement files name. Measurement is not rebuilt: nothing in the app starts it. */
package app.measurement;

public class MeasurementClient {
    public Uploader uploader;
    public AppLogger errorLogger;

    public static void checkUploader(Uploader uploader) {
    }

    public static void checkLogger(AppLogger logger) {
    }
}
