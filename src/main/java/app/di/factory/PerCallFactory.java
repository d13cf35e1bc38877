package app.di.factory;

import app.di.definition.ComponentDefinition;

import com.google.android.gms.internal.ads.wG;

public final class PerCallFactory extends BaseFactory {
    // Builds a new instance on every request.
    @Override
    public final Object createOnce(wG context) {
        return create(context);
    }

    public PerCallFactory(ComponentDefinition definition) {
        super(definition);
    }
}
