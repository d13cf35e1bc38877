/*
 * Stand-in, under the name app.pooling.PoolingContainers gives it, for customview-poolingcontainer's
 * PoolingContainerListenerHolder, which that library keeps package-private: the listener list a
 * view's tag holds.
 */
package app.pooling;

import java.util.ArrayList;

public final class MainViewModel {
    public final ArrayList listeners = new ArrayList();
}
