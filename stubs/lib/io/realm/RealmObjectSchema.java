/*
 * Stand-in for io.realm.RealmObjectSchema (Realm Java; its native library is built for devices, not for this
 * JVM). The fields of one stored class.
 */
package io.realm;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class RealmObjectSchema {
    private final String className;
    private final Map<String, Class<?>> fields = new LinkedHashMap<>();
    private String primaryKey;

    RealmObjectSchema(String className, List<Field> modelFields) {
        this.className = className;
        for (Field f : modelFields) {
            fields.put(f.getName(), f.getType());
            if (f.isAnnotationPresent(PrimaryKey.class)) primaryKey = f.getName();
        }
    }

    public String getClassName() {
        return className;
    }

    public boolean hasField(String fieldName) {
        return fields.containsKey(fieldName);
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        if (fields.containsKey(fieldName)) {
            throw new IllegalArgumentException("Field already exists in '" + className + "': " + fieldName);
        }
        fields.put(fieldName, fieldType);
        for (FieldAttribute attribute : attributes) {
            // A second primary key replaces the first here, whereas the library throws
            // IllegalStateException when the class already defines one.
            if (attribute == FieldAttribute.PRIMARY_KEY) primaryKey = fieldName;
        }
        return this;
    }

    public boolean hasPrimaryKey() {
        return primaryKey != null;
    }
}
