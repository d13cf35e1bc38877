/* Stand-in, under the name the code gives it, for a User Messaging Platform internal (UMP is not served) that app.util2.DispatchTask's kind 3 (load and show the consent form if required) names. It hands on to the UMP stand-in in com.google.android.ump: consent state from its ConsentInformation, the form through loadAndShowConsentFormIfRequired. */
package app.consent;

public final class FormBuilder {
    public FormRequest request;
    public Built build() {
        return new Built();
    }
    public static final class Built {
        public final Object webLoaderProvider = new LazyProvider(FormWebLoader::new);
    }
}
