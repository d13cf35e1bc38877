/*
 * A second VideoLifecycleCallbacks subclass that overrides nothing, so every event keeps the
 * inherited handling.
 */
package ads;

import com.google.android.gms.ads.VideoController;

public final class NoOpVideoLifecycleCallbackAlt extends VideoController.VideoLifecycleCallbacks {
}
