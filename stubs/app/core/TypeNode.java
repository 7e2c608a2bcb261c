// The first commit's name for kotlin-reflect's KotlinType as TypeProjectionBase (a copy of TypeProjectionBase) holds
// it. It can't be the real class: KotlinType is sealed, its constructor private to kotlin-reflect.
package app.core;

public abstract class TypeNode {
}
