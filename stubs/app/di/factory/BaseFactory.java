/*
 * Stand-in, under the name R8 left, for Koin's InstanceFactory (koin-core) as app.di.factory's
 * factories extend it: R8 kept only its create and the get they override (createOnce here), not its
 * isCreated/drop members, so the real class can't be their base. Koin's internals are not rebuilt
 * (the app's Koin starts through V.s_2 and makes its own factories): create builds nothing.
 */
package app.di.factory;

import com.google.android.gms.internal.ads.wG;

import org.koin.core.definition.BeanDefinition;

public abstract class BaseFactory {
    public BaseFactory(BeanDefinition definition) {
    }

    public Object create(wG context) {
        return null;
    }

    public abstract Object createOnce(wG context);
}
