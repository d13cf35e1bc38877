/* Stand-in for a stored measurement timestamp, a Firebase measurement internal (not served) under the name the code gives it, with only the members that app/measurement files name. Measurement is not rebuilt: nothing in the app starts it. */
package app.measurement;

public class UploadTimestamp {
    public long get() {
        return 0L;
    }

    public void set(long value) {
    }
}
