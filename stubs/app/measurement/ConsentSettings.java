/* Stand-in for a Firebase measurement internal (not served) under the name the code gives it, with only the members that app/measurement files name. Measurement is not rebuilt: nothing in the app starts it. */
package app.measurement;

public class ConsentSettings {
    public int source;
    public String serialized;
    public static ConsentSettings parse(String serialized) { return null; }
    public static ConsentSettings fromString(String consent, int source) { throw new UnsupportedOperationException("measurement internal, not rebuilt"); }
    public boolean hasChangedFrom(ConsentSettings previous) { throw new UnsupportedOperationException("measurement internal, not rebuilt"); }
    public boolean isGranted(ConsentType type) { return false; }
}
