// Stands in for the callback queue that ExecutorDependencies carries (a library collaborator, no members called).
package app.core;

public interface CallbackQueue {
}
