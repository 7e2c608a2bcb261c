// kotlinx.coroutines' CoroutineScope under another name (the scope a composable's rememberCoroutineScope gives).
package app.core;

import kotlinx.coroutines.CoroutineScope;

public interface LaunchScope extends CoroutineScope {
}
