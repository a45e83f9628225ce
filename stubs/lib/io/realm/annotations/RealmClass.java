/*
 * Stand-in for io.realm.annotations.RealmClass (Realm Java; its native library is built for devices, not for this
 * JVM). name/value give the Realm class name (default: the simple class name).
 */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@Inherited
public @interface RealmClass {
    String name() default "";

    String value() default "";
}
