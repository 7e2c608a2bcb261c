// The first commit's name for kotlin-reflect's SimpleType, as ClassDescriptor3.l() and EventRepository return it. It
// stays under app.core's KotlinType (which can't be the sealed real class), since ClassTypeWrapper returns one as the
// other.
package app.core;

public abstract class SimpleType extends KotlinType {
}
