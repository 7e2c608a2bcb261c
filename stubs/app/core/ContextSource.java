// Kotlin's CoroutineContext under the name WorkerTask's kind 4 takes it by.
package app.core;

public interface ContextSource extends kotlin.coroutines.CoroutineContext {
}
