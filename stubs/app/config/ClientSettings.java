/* Stand-in, under the name the code gives it, for an internal that R8 merged into app.network.MediaResourceHandler (Play services' ClientSettings, not served under this form): members only, not rebuilt. */
package app.config;

public class ClientSettings {
}
