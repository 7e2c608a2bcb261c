// Stands in for kotlin-reflect's element visitor (not served) as EventRepository.resolve takes it.
package app.core;

public interface Query {
}
