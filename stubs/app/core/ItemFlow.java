// Stands in for kotlin-reflect's JavaPackage/JavaClass lookup result (not served) as EventRepository.fetch gives it.
package app.core;

public interface ItemFlow {
}
