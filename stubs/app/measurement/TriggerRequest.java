/* Stand-in for a measurement trigger-URI request, a Firebase measurement internal (not served) under the name the code gives it, with only the members that app/measurement files name. Measurement is not rebuilt: nothing in the app starts it. */
package app.measurement;

public class TriggerRequest {
    public int key;
    public Object value;
    public Object uri;
}
