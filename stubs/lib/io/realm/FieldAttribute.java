/*
 * Stand-in for io.realm.FieldAttribute (Realm Java; its native library is built for devices, not for this JVM).
 */
package io.realm;

public enum FieldAttribute {
    INDEXED,
    PRIMARY_KEY,
    REQUIRED
}
