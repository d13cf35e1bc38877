/* Stand-in, under the name the code gives it, for an internal that R8 merged into app.network.MediaResourceHandler (Play services' BaseGmsClient, whose members are not public in the served basement): members only, not rebuilt. */
package app.remote;

public class RemoteServiceClient {
    public ServiceListener connectionFailedListener;

    public void getRemoteService(Object accountAccessor, java.util.Set<?> scopes) {
    }

    public java.util.Set<?> getScopes() {
        return null;
    }
}
