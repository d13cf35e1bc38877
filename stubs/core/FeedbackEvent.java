/* Stand-in under a readable name for kotlin.Pair (kotlin-stdlib), whose first and second the feedback listener reads as fields. */
package core;

public final class FeedbackEvent {
    public final Object first;
    public final Object second;

    public FeedbackEvent(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
