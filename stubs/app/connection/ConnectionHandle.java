/* Stand-in, under the name the code gives it, for an internal that R8 merged into app.network.MediaResourceHandler (a Play services client's connection handle, not served): members only, not rebuilt. */
package app.connection;

public class ConnectionHandle {
}
