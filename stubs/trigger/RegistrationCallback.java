/* Stand-in for the measurement trigger-URI registration callback (its measurer and request), a Firebase measurement internal (not served) under the name the code gives it, with only the members that app/measurement files name. Measurement is not rebuilt: nothing in the app starts it. */
package trigger;

public class RegistrationCallback {
    public Object measurer;
    public Object request;

    public void onFailure(Throwable failure) {
    }
}
