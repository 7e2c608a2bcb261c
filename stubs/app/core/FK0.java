// Compose runtime's ScopeUpdateScope under its shrunk name (endRestartGroup's result): updateScope sets the block that
// restarts the group.
package app.core;

public interface FK0 extends androidx.compose.runtime.ScopeUpdateScope {
}
