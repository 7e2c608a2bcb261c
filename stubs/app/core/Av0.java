// Stands in for kotlinx.coroutines' NodeList under a shrunk name: the list of waiters a job state holds.
package app.core;

public class Av0 {
}
