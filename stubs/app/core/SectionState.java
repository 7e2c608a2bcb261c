// Stands in for the arguments of the calendar section composable that LambdaDispatch's kind 3 restarts.
package app.core;

public interface SectionState extends StateContent {
}
