/*
 * Stand-in, under the name R8 gave the lambdas it merged into one class, for the locked block of
 * Koin's SingleInstanceFactory.get (kind 8, the only kind the code names): creates the single
 * instance when none is set yet.
 */
package app.dispatch;

import app.di.factory.SingletonFactory;

import com.google.android.gms.internal.ads.wG;

import sync.LockedAction;

public final class DispatchTask implements LockedAction {
    private final Object target;
    private final Object argument;

    public DispatchTask(Object target, int kind, Object argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void execute() {
        SingletonFactory factory = (SingletonFactory) target;
        if (factory.instance == null) {
            factory.instance = factory.create((wG) argument);
        }
    }
}
