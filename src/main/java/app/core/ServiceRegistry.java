/*
 * Looks up services and binders by ClassHelper key; the Class-taking defaults just wrap the class
 * in a key. resolve() returns null when no provider is found, while resolveSet() expects
 * findSetProvider() to return one and casts its value to Set.
 */
package app.core;

import java.util.Set;

public interface ServiceRegistry {
    default Object getService(Class serviceInterface) {
        return resolve(ClassHelper.of(serviceInterface));
    }

    default HeartbeatController getProvider(Class type) {
        return findProvider(ClassHelper.of(type));
    }

    HeartbeatController findProvider(ClassHelper key);

    HeartbeatController findSetProvider(ClassHelper key);

    default Object resolve(ClassHelper key) {
        HeartbeatController provider = findProvider(key);
        if (provider == null) {
            return null;
        }
        return provider.get();
    }

    default Set resolveSet(ClassHelper key) {
        return (Set) findSetProvider(key).get();
    }

    ServiceBinder findBinder(ClassHelper key);

    default ServiceBinder getBinder(Class implementation) {
        return findBinder(ClassHelper.of(implementation));
    }
}
