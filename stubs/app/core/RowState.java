// Stands in for the arguments of the row composable that LambdaDispatch's kind 6 restarts.
package app.core;

public interface RowState extends StateContent {
}
