// firebase-common's heartbeat interfaces (HeartBeatController, HeartBeatInfo) as HeartbeatTaskRunner implements them
// under a shrunk name; the copy declares none of their methods, so this is a plain marker.
package app.core;

public interface HeartbeatProvider {
}
