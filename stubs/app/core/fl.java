// app.core's name for kotlin-reflect's JvmFunctionSignature as ConstructorSignature (a copy of its
// JavaConstructor) extends it; j() is asString() under its shrunk name. The real class is sealed (its constructor
// private to kotlin-reflect), so this is an abstract class of its own with only that member.
package app.core;

public abstract class fl {
    public abstract String j();

    /** RxJava 2's RxJavaPlugins.onError, under the same shrunk class name in the Rx copies (BaseSubscriber). */
    public static void I(Throwable error) {
        io.reactivex.plugins.RxJavaPlugins.onError(error);
    }
}
