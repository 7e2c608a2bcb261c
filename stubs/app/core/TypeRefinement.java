// The first commit's name for kotlin-reflect's KotlinTypeRefiner as TypeProjectionBase.replaceType takes it. A
// marker: TypeProjectionBase is not the real TypeProjection (its type is TypeNode), so it never gets the real refiner.
package app.core;

public interface TypeRefinement {
}
