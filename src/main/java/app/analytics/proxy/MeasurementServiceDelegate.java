/*
 * Wraps one I0_2 instance and hands each interface call to it with the same arguments, returning
 * its result unchanged. The class keeps no state beyond that reference and adds no logic, so the
 * wrapped object's behaviour and exceptions reach the caller as they are.
 */
package app.analytics.proxy;

import S3.I0_2;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

// Forwards every call to the wrapped implementation.
public final class MeasurementServiceDelegate extends MeasurementServiceBase {

    /**
     * Set once in the constructor and never reassigned, so every call on this wrapper reaches the
     * same object.
     */
    public final I0_2 delegate;

    /**
     * The argument is not checked: a null is stored, and the first forwarded call then throws
     * NullPointerException.
     */
    public MeasurementServiceDelegate(I0_2 appmeasurementservice) {
        delegate = appmeasurementservice;
    }

    @Override
    public final void b(String s) {
        delegate.b(s);
    }

    @Override
    public final void r(Bundle bundle) {
        delegate.r(bundle);
    }

    @Override
    public final List s(String s, String s1) {
        return delegate.s(s, s1);
    }

    @Override
    public final Map t(String s, String s1, boolean flag) {
        return delegate.t(s, s1, flag);
    }

    @Override
    public final void u(String s, Bundle bundle, String s1) {
        delegate.u(s, bundle, s1);
    }

    @Override
    public final void v(String s, Bundle bundle, String s1) {
        delegate.v(s, bundle, s1);
    }

    @Override
    public final int zza(String s) {
        return delegate.zza(s);
    }

    @Override
    public final void zzb(String s) {
        delegate.zzb(s);
    }

    @Override
    public final long zzf() {
        return delegate.zzf();
    }

    @Override
    public final String zzg() {
        return delegate.zzg();
    }

    @Override
    public final String zzh() {
        return delegate.zzh();
    }

    @Override
    public final String zzi() {
        return delegate.zzi();
    }

    @Override
    public final String zzj() {
        return delegate.zzj();
    }
}
