/*
 * A method annotation kept at runtime that gives a name and a version, both empty strings unless
 * set, for reflection to read.
 */
package org.lanvitor.common.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ServiceMethod {
    String name() default "";
    String version() default "";
}
