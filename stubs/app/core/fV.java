// The composable body ComposeContentLambda hands to rememberComposableLambda: it calls the wrapped content.
package app.core;

import kotlin.jvm.functions.Function2;

public final class fV implements Function2<Object, Object, Object> {
    public final Function2 content;

    public fV(Function2 content) {
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return content.invoke(composer, changed);
    }
}
