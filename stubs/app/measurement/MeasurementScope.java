/* Stand-in for the measurement scope interface (context, clock, settings, log, scheduler) that ShimmerHolder implements, a Firebase measurement internal (not served) under the name the code gives it, with only the members that shimmer.holder.ShimmerHolder (its kind 10) and app/measurement files name. Measurement is not rebuilt: nothing in the app starts it. */
package app.measurement;

import android.content.Context;

import com.google.android.gms.common.util.Clock;

public interface MeasurementScope {
    Context getContext();

    Clock getClock();

    settings.Settings getSettings();

    EventLog getLog();

    Scheduler getScheduler();
}
