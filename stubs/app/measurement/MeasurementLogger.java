/* Stand-in, under the name the code gives it, for a Firebase measurement internal that R8 merged into app.util2.DispatchTask, app/measurement's tasks and app.tasks.ServiceCallTask; only the members those files name. Nothing in the app starts that kind, so it does no work. */
package app.measurement;

public class MeasurementLogger {
    public final Channel verboseLog = new Channel();
    public final Channel verbose = new Channel();
    public final Channel warnings = new Channel();
    public final Channel debugLog = new Channel();
    public final Channel warningLog = new Channel();
    public final Channel error = new Channel();
    public final Channel warning = new Channel();
    public final Channel info = new Channel();
    public final Channel debug = new Channel();
    public static ApplicationTag safeAppId(String appId) {
        return null;
    }
    public static final class Channel {
        public void log(String message) {
        }

        public void log(String message, Object value) {
        }

        public void logValue(String message, Object value) {
        }

        public void logValues(Object first, Object second, String message) {
        }

        public void logWithThreeArgs(String message, Object first, Object second, Object third) {
        }

        public void logArg(String message, Object value) {
        }

        public void logArgs(Object first, Object second, String message) {
        }
    }
}
