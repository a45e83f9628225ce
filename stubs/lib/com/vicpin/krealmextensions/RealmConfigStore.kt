/*
 * Stand-in for com.vicpin.krealmextensions.RealmConfigStore (KRealmExtensions by vicpin, not served): the Realm
 * configuration to use for a model class; classes without one use the default Realm.
 */
package com.vicpin.krealmextensions

import io.realm.RealmConfiguration
import io.realm.RealmModel

class RealmConfigStore {
    companion object {
        private val configMap: MutableMap<Class<out RealmModel>, RealmConfiguration> = HashMap()

        @Synchronized
        fun <T : RealmModel> init(modelClass: Class<T>, realmCfg: RealmConfiguration) {
            if (!configMap.containsKey(modelClass)) configMap[modelClass] = realmCfg
        }

        @Synchronized
        fun <T : RealmModel> fetchConfiguration(modelClass: Class<T>): RealmConfiguration? = configMap[modelClass]
    }
}
