// The first commit's name for kotlin-reflect's element visitor as EventRepository.resolve takes it. A marker (see
// ItemFlow).
package app.core;

public interface Query {
}
