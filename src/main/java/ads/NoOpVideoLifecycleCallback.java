/*
 * A video lifecycle callback that overrides none of the VideoLifecycleCallbacks methods, so it
 * keeps the inherited behavior.
 */
package ads;

import com.google.android.gms.ads.VideoController;

public final class NoOpVideoLifecycleCallback extends VideoController.VideoLifecycleCallbacks {
}
