package io.realm.annotations;

// Stand-in for Realm Java (io.realm 10.x), written from this app's calls. Kept at run time: the
// stand-in reads it by reflection.

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
