/* Stand-in, under the name the code gives it, for an internal that R8 merged into app.network.MediaResourceHandler (a Play services client connection, not served): members only, not rebuilt. */
package app.services;

public class ClientConnection {
    public ClientConnection(app.connection.ConnectionHandle handle, app.config.ClientSettings settings) {
    }
}
