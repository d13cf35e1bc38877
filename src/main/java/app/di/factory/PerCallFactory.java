/*
 * Factory that produces a fresh instance for every request by forwarding createOnce straight to
 * create, with no caching or locking.
 */
package app.di.factory;

import org.koin.core.definition.BeanDefinition;

import com.google.android.gms.internal.ads.wG;

public final class PerCallFactory extends BaseFactory {
    // Builds a new instance on every request.
    @Override
    public final Object createOnce(wG context) {
        return create(context);
    }

    public PerCallFactory(BeanDefinition definition) {
        super(definition);
    }
}
