/*
 * Reports connectivity to SharedState.networkStatus. It passes Boolean.TRUE to its h method when
 * the system reports a network available, and Boolean.FALSE when a network is lost.
 */
package app.linkutils;

import android.net.ConnectivityManager;
import android.net.Network;

import checks.ParameterChecks;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    @Override
    public final void onAvailable(Network network) {
        ParameterChecks.checkNotNull("network", network);
        SharedState.networkStatus.h(Boolean.TRUE);
    }

    @Override
    public final void onLost(Network network) {
        ParameterChecks.checkNotNull("network", network);
        SharedState.networkStatus.h(Boolean.FALSE);
    }
}
