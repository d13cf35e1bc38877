package app.dispatch;

/**
 * The two values a consent-gathering task captures: the activity and the listener told when
 * gathering completes.
 */
public final class DualArgTask {
    public final Object first;
    public final Object second;

    public DualArgTask(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public DualArgTask(Object first, int kind, Object second) {
        this(first, second);
    }
}
