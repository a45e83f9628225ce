/*
 * Stand-in for com.vicpin.krealmextensions.AutoIncrementPK (KRealmExtensions by vicpin, not served): marks the
 * numeric primary key field that save()/saveAll() number on their own (last stored value + 1).
 */
package com.vicpin.krealmextensions

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class AutoIncrementPK
