// app.core's name for kotlin-reflect's JvmFunctionSignature as ConstructorSignature (a copy of its
// JavaConstructor) extends it; j() is asString() under its shrunk name. The real class is sealed (its constructor
// private to kotlin-reflect), so this is an abstract class of its own with only that member.
// It also holds the context-element defaults (K plus, v get, H minusKey) that the frame clock FrameAwaiter.kt calls.
package app.core;

public abstract class fl {
    public abstract String j();

    /** RxJava 2's RxJavaPlugins.onError, under the same shrunk class name in the Rx copies (BaseSubscriber). */
    public static void I(Throwable error) {
        io.reactivex.plugins.RxJavaPlugins.onError(error);
    }

    /** CoroutineContext.Element.plus (the default the frame clock FrameAwaiter.kt keeps): [context] with [element]. */
    public static IB K(GB element, IB context) {
        return new IBContext(element.plus(context));
    }

    /** CoroutineContext.Element.get: the element itself when its key is [key]. */
    public static GB v(GB element, HB key) {
        return element.getKey() == key.key ? element : null;
    }

    /** CoroutineContext.Element.minusKey: the element's context without [key]. */
    public static IB H(GB element, HB key) {
        return new IBContext(element.minusKey(key.key));
    }

    /** ComparisonsKt.compareValues. */
    public static int o(Comparable first, Comparable second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
    }
}
