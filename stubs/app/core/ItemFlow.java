// The first commit's name for kotlin-reflect's JavaPackage/JavaClass lookup result as EventRepository.fetch gives it. A
// marker: EventRepository takes app.core's FqName wrapper, so it is not the real JavaClassFinder.
package app.core;

public interface ItemFlow {
}
