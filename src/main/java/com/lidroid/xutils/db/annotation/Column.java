/*
 * Declares a field annotation that is kept at runtime and carries a column name and a default
 * value, both empty strings unless set.
 */
package com.lidroid.xutils.db.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Column {
    /**
     * @return column name
     */
    String column() default "";

    String defaultValue() default "";
}
