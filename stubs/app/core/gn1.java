// Compose/DataStore/lifecycle internal under the shrunk name CapturedPairLambda reads (no file or served jar holds it): WrappedComposition's content lambda over the host.
package app.core;

public final class gn1 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final hn1 host;
    public final vw content;
    public final int kind;

    public gn1(hn1 host, vw content, int kind) {
        this.host = host;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return content.invoke(composer, changed);
    }
}
