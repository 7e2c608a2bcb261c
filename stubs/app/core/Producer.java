// Stands in for Kotlin's no-argument function type under the name ScopeSupplier (kotlin-reflect's lazy package view
// values) implements it by. IteratorObservable also subscribes to a Producer as RxJava's FlowableOnSubscribe: by
// default a producer pushes the one value invoke() gives (none when null) and completes.
package app.core;

public interface Producer extends kotlin.jvm.functions.Function0<Object> {
    default void subscribe(Emitter2 emitter) {
        Object value = invoke();
        if (value != null) {
            emitter.onNext(value);
        }
        emitter.onComplete();
    }
}
