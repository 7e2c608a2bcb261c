/*
 * Base for connection event receivers: subclasses must handle frames, settings changes default to
 * null checks only, and DEFAULT is a shared no-op handler.
 */
package app.core;

public abstract class ConnectionHandler {

    public static final NoopConnectionHandler DEFAULT = new NoopConnectionHandler();

    public abstract void onFrame(Frame frame);

    public void onConnectionSettings(Connection connection, Settings settings) {
        SharedUtils.checkNotNullParameter(connection, "connection");
        SharedUtils.checkNotNullParameter(settings, "settings");
    }
}
