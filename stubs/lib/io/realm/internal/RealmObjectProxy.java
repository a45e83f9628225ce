/*
 * Stand-in for io.realm.internal.RealmObjectProxy (Realm Java; its native library is built for devices, not for
 * this JVM). Realm's generated proxy classes implement it; the in-memory stand-in has no proxies, so no object is
 * one and `instanceof RealmObjectProxy` is always false.
 */
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
