/*
 * Runtime-visible annotation carrying a required string value and a non-ASCII allowance flag that
 * defaults to false.
 */
package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface LenientValueAnnotation {
    boolean allowUnsafeNonAsciiValues() default false;

    String value();
}
