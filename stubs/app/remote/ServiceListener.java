/* Stand-in, under the name the code gives it, for an internal that R8 merged into app.network.MediaResourceHandler (Play services' connection-failed listener, not served under this form): members only, not rebuilt. */
package app.remote;

public interface ServiceListener {
    void onConnectionFailed(app.connection.ErrorEvent error);
}
