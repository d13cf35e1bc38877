/* Stand-in for the measurement log (its channels) that ShimmerHolder.getLog hands out, a Firebase measurement internal (not served) under the name the code gives it, with only the members that shimmer.holder.ShimmerHolder and app/measurement files name. Measurement is not rebuilt: nothing in the app starts it. */
package app.measurement;

public class EventLog {
    public final MeasurementLogger.Channel error = new MeasurementLogger.Channel();
    public final MeasurementLogger.Channel warn = new MeasurementLogger.Channel();
    public final MeasurementLogger.Channel notice = new MeasurementLogger.Channel();
    public final MeasurementLogger.Channel info = new MeasurementLogger.Channel();
    public final MeasurementLogger.Channel debug = new MeasurementLogger.Channel();
}
