/*
 * Abstract base that declares I0_2 without adding any state or behaviour.
 */
package app.analytics.proxy;

import S3.I0_2;

public abstract class MeasurementServiceBase
        implements I0_2 {

    public MeasurementServiceBase() {
    }
}
