/* Stand-in, under the name the code gives it, for Kotlin runtime helpers that R8 merged into app.datastore.DispatchLambda, app.network.MediaResourceHandler (string concatenation) and app.tasks.ServiceCallTask (wrap there is a Google Mobile Ads provider-set factory); only the members those files name. Their library kinds are not used by the app. */
package app.helpers;

public final class RuntimeHelpers {

    private RuntimeHelpers() {
    }

    public static void consume(Object value) {
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String concatNumber(String text, int number) {
        return text + number;
    }

    public static com.google.android.gms.internal.ads.DL wrap(com.google.android.gms.internal.ads.EL providers, int size) {
        return null;
    }
}
