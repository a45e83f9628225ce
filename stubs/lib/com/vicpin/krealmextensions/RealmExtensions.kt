/*
 * Stand-in for com.vicpin.krealmextensions (KRealmExtensions by vicpin, not served): the extension functions the
 * project calls, with the library's names and behaviour. Each call opens a Realm for the model's class (the one
 * RealmConfigStore names, else the default Realm) and closes it again; queries hand back unmanaged copies.
 */
package com.vicpin.krealmextensions

import io.realm.Realm
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey

/** The first stored object of this object's class, as an unmanaged copy, or null. */
fun <T : RealmModel> T.queryFirst(): T? {
    getRealmInstance().use { realm ->
        val item: T? = realm.where(this.javaClass).findFirst()
        return if (item != null) realm.copyFromRealm(item) else null
    }
}

/** All stored objects of this object's class, as unmanaged copies. */
fun <T : RealmModel> T.queryAll(): List<T> {
    getRealmInstance().use { realm ->
        return realm.copyFromRealm(realm.where(this.javaClass).findAll())
    }
}

/** Stores this object, replacing the stored one with the same primary key if its class has one. */
fun <T : RealmModel> T.save() {
    getRealmInstance().transaction { realm ->
        if (isAutoIncrementPK()) listOf(this).initPk(realm)
        if (hasPrimaryKey(realm)) realm.copyToRealmOrUpdate(this) else realm.copyToRealm(this)
    }
}

/** Stores every object of the collection in one transaction (nothing for an empty one). */
fun <T : Collection<RealmModel>> T.saveAll() {
    if (size > 0) {
        first().getRealmInstance().transaction { realm ->
            if (first().isAutoIncrementPK()) initPk(realm)
            forEach { if (it.hasPrimaryKey(realm)) realm.copyToRealmOrUpdate(it) else realm.copyToRealm(it) }
        }
    }
}

/** Deletes every stored object of this object's class. */
fun <T : RealmModel> T.deleteAll() {
    getRealmInstance().transaction { realm -> realm.where(this.javaClass).findAll().deleteAllFromRealm() }
}

/** Runs the action in a write transaction of this Realm, then closes the Realm. */
fun Realm.transaction(action: (Realm) -> Unit) {
    use { executeTransaction { action(it) } }
}

internal fun <T : RealmModel> T.getRealmInstance(): Realm =
    RealmConfigStore.fetchConfiguration(this.javaClass)?.let { Realm.getInstance(it) } ?: Realm.getDefaultInstance()

/** True when this object's class has a @PrimaryKey field. */
fun <T : RealmModel> T.hasPrimaryKey(realm: Realm): Boolean =
    generateSequence<Class<*>>(javaClass) { it.superclass }.any { c -> c.declaredFields.any { it.isAnnotationPresent(PrimaryKey::class.java) } }

/** True when this object's class marks a field with @AutoIncrementPK. */
fun <T : RealmModel> T.isAutoIncrementPK(): Boolean = javaClass.declaredFields.any { it.isAnnotationPresent(AutoIncrementPK::class.java) }

/** Numbers the @AutoIncrementPK field of each object, going on from the highest value stored. */
fun <T : Collection<RealmModel>> T.initPk(realm: Realm) {
    val field = first().javaClass.declaredFields.first { it.isAnnotationPresent(AutoIncrementPK::class.java) }.apply { isAccessible = true }
    var next = realm.where(first().javaClass).findAll().maxOfOrNull { (field.get(it) as Number).toLong() }?.plus(1) ?: 1L
    forEach { field.set(it, if (field.type == Int::class.javaPrimitiveType || field.type == Int::class.javaObjectType) (next++).toInt() else next++) }
}
