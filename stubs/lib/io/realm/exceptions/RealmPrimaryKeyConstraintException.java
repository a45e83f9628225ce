/*
 * Stand-in for io.realm.exceptions.RealmPrimaryKeyConstraintException (Realm Java; its native library is built
 * for devices, not for this JVM): copyToRealm of an object whose primary key value is already stored.
 */
package io.realm.exceptions;

public class RealmPrimaryKeyConstraintException extends RuntimeException {
    public RealmPrimaryKeyConstraintException(String detailMessage) {
        super(detailMessage);
    }
}
