/*
 * Runtime-visible annotation holding a name and a flag saying whether it is encoded.
 */
package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface EncodedName
{
    boolean encoded() default false;
    
    String value();
}
