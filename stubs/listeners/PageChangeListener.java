/* Stand-in for Fast Android Networking's Priority (not served), which InternalRunnable takes. */
package listeners;

public enum PageChangeListener {
    LOW,
    MEDIUM,
    HIGH,
    IMMEDIATE
}
