// RxJava 2's Consumer (io.reactivex.functions.Consumer) under the library copies' shrunk name.
package app.core;

public interface vz extends io.reactivex.functions.Consumer<Object> {
    @Override
    void accept(Object value);
}
