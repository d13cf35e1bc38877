/* Stand-in, under the name the code gives it, for an internal that R8 merged into app.network.MediaResourceHandler (a Play services client's connection-failure hand-on; Play services are not served): members only, not rebuilt. */
package app.session;

public class SessionBridge {
    public void onConnectionFailed(app.connection.ErrorEvent error) {
    }
}
