/* Stand-in, under the name the code gives it, for a User Messaging Platform internal (UMP is not served) that app.util2.DispatchTask's kind 3 (load and show the consent form if required) names. It hands on to the UMP stand-in in com.google.android.ump: consent state from its ConsentInformation, the form through loadAndShowConsentFormIfRequired. */
package app.consent;

import java.util.function.Supplier;

public final class LazyProvider {
    private final Supplier supplier;
    private Object value;
    public LazyProvider(Supplier supplier) {
        this.supplier = supplier;
    }
    public synchronized Object get() {
        if (value == null) {
            value = supplier.get();
        }
        return value;
    }
}
