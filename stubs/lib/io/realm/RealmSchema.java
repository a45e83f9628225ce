/*
 * Stand-in for io.realm.RealmSchema (Realm Java; its native library is built for devices, not for this JVM).
 * The classes a Realm holds, by their Realm class name (@RealmClass name, else the simple class name).
 */
package io.realm;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class RealmSchema {
    private final Map<String, RealmObjectSchema> classes = new LinkedHashMap<>();

    RealmSchema(Iterable<Class<?>> modelClasses) {
        for (Class<?> c : modelClasses) {
            RealmObjectSchema s = new RealmObjectSchema(Realm.className(c), Realm.fieldsOf(c));
            classes.put(s.getClassName(), s);
        }
    }

    /** The schema of the named class, or null when the Realm holds no such class. */
    public RealmObjectSchema get(String className) {
        return classes.get(className);
    }

    public Set<RealmObjectSchema> getAll() {
        return new LinkedHashSet<>(classes.values());
    }
}
