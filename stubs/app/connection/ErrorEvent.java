/* Stand-in, under the name the code gives it, for an internal that R8 merged into app.network.MediaResourceHandler (Play services' ConnectionResult, not served under this form): members only, not rebuilt. */
package app.connection;

public class ErrorEvent {
    public int errorCode;
}
