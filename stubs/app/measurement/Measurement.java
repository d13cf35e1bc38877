/* Stand-in for the measurement runtime that ShimmerHolder's kind 10 wraps: its components and their checks, a Firebase measurement internal (not served) under the name the code gives it, with only the members that shimmer.holder.ShimmerHolder (its kind 10) and app/measurement files (EventTask and ServiceRunnable name it as the service's context) name. Measurement is not rebuilt: nothing in the app starts it. */
package app.measurement;

import android.content.Context;

import com.google.android.gms.common.util.Clock;

public class Measurement {
    public Context context;
    public Clock clock;
    public Config config;
    public Registry registry;
    public ViewerActivity viewer;
    public Tracker tracker;
    public Scheduler scheduler;
    public settings.Settings settings;
    public EventLog log;
    public MeasurementLogger logger;
    public ParamSanitizer sanitizer;
    public NameFormatter nameFormatter;
    public Boolean enabledFlag;

    public MeasurementHost getHost() {
        return null;
    }

    public static void requireReady(Object component) {
    }

    public static void requireActive(Object component) {
    }

    public static void requireStarted(Object component) {
    }

    public static void requireComponent(Object component) {
    }

    public static final class NameFormatter {
        public String format(String name) {
            return null;
        }

        public String formatParamName(String name) {
            return null;
        }
    }
}
