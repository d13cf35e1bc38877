/* Stand-in for a Firebase measurement internal (not served) under the name the code gives it, with only the members that app.measurement.EventTask and ServiceRunnable name. Measurement is not rebuilt: nothing in the app starts it. It is a user property parcel: a name and a value. */
package app.measurement;

public class UserProperty {
    public String name;

    public Object getValue() {
        return null;
    }
}
