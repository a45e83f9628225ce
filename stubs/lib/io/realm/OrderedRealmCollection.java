/*
 * Stand-in for io.realm.OrderedRealmCollection (Realm Java; its native library is built for devices, not for
 * this JVM). A list of stored objects.
 */
package io.realm;

import java.util.List;

public interface OrderedRealmCollection<E> extends List<E> {
    /** False once the Realm that holds the objects is closed. */
    boolean isValid();

    /** True for a collection that a Realm holds. */
    boolean isManaged();

    /** Removes the objects of this collection from the Realm (in a write transaction). */
    boolean deleteAllFromRealm();
}
