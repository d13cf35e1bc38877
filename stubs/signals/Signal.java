/* Stand-in for what firebase-components' event bus delivers in app.measurement.MeasurementTask's kind 17, under the name the code gives it; nothing in the app runs that kind. */
package signals;

public class Signal {
}
