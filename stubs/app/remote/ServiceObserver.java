/* Stand-in, under the name the code gives it, for an internal that R8 merged into app.network.MediaResourceHandler (Play services' service-binding report callback, not served under this form): members only, not rebuilt. */
package app.remote;

public interface ServiceObserver {
    void onBindingResult(app.connection.ErrorEvent error);
}
