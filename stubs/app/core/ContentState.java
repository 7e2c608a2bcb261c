// Stands in for the arguments of the content composable that LambdaDispatch's kind 0 restarts (as a StateContent).
package app.core;

public class ContentState {
    // SwitchCallable kind 22's form: a content source and its default arguments.
    public ContentSource source;
    public DefaultArgs args;

    public ContentState() {
    }

    public ContentState(ContentSource source, DefaultArgs args) {
        this.source = source;
        this.args = args;
    }
}
