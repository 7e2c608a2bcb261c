/*
 * A reflective member that also yields a PropertyHandle through getProperty.
 */
package app.core;

public interface ReflectiveAccessor extends ReflectiveMember {

    PropertyHandle getProperty();
}
