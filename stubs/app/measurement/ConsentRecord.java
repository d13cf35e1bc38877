/* Stand-in for a Firebase measurement internal (not served) under the name the code gives it, with only the members that app/measurement files name. Measurement is not rebuilt: nothing in the app starts it. */
package app.measurement;

public class ConsentRecord {
    public static boolean canReplace(int source, int storedSource) { return false; }
    public boolean isGranted(ConsentType type) { return false; }
}
