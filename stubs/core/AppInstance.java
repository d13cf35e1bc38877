/*
 * Stand-in for the default Firebase app's component container (firebase-common needs the
 * product's own project options, so it is not used; see com.google.firebase.FirebaseApp). get()
 * gives one instance of each component class, made on first use; app.measurement.
 * ConfigFlagSupplier.initialize asks it for remoteconfig.RemoteConfigComponent.
 */
package core;

import java.util.HashMap;
import java.util.Map;

public final class AppInstance {

    private static final AppInstance instance = new AppInstance();

    private final Map<Class<?>, Object> components = new HashMap<>();

    public static AppInstance getInstance() {
        return instance;
    }

    public synchronized Object get(Class<?> type) throws ReflectiveOperationException {
        Object component = components.get(type);
        if (component == null) {
            component = type.getDeclaredConstructor().newInstance();
            components.put(type, component);
        }
        return component;
    }
}
