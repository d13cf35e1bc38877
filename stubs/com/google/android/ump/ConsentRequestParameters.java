/*
 * Stand-in for com.google.android.ump.ConsentRequestParameters (User Messaging Platform consent
 * SDK, not served): the parameters of a consent update; the code only takes the defaults.
 */
package com.google.android.ump;

public final class ConsentRequestParameters {

    ConsentRequestParameters() {
    }

    public static final class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
