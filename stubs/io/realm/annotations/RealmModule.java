package io.realm.annotations;

// Stand-in for Realm Java (io.realm 10.x), written from this app's calls: the model classes that
// a configuration's module brings into its schema. Kept at run time: the stand-in reads it.

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RealmModule {
    Class<?>[] classes() default {};
}
