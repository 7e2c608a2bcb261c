// Stands in for the arguments of the content composable that LambdaDispatch's kind 0 restarts (as a StateContent).
package app.core;

public class ContentState {
}
