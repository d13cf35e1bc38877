/*
 * Stand-in for Fast Android Networking's ANResponse (not served): the parsed answer that a
 * request's delivery (DownloadResultTask) hands to the listener.
 */
package app.util;

public final class ResultHolder {
    public final Object value;

    public ResultHolder(Object value) {
        this.value = value;
    }
}
