/* Stand-in for the measurement scheduler that ShimmerHolder.getScheduler and MeasurementService.getScheduler hand out, a Firebase measurement internal (not served) under the name the code gives it, with only the members that shimmer.holder.ShimmerHolder and app/measurement files name. Measurement is not rebuilt: nothing in the app starts it. */
package app.measurement;

public class Scheduler {
    public void checkThread() {
        throw new UnsupportedOperationException("library internal, not rebuilt");
    }

    public void ensureBackgroundThread() {
    }

    public void release() {
    }
}
