/* Stand-in, under the name the code gives it, for an internal that R8 merged into app.network.MediaResourceHandler (the arguments of a Play services client supplier, not served): members only, not rebuilt. */
package app.client;

public class ClientArguments {
    public Object handle;
    public Object settings;
}
