// Stands in for kotlinx.coroutines' CoroutineStart under the shrunk name ChannelFlow.produceIn uses (same entries).
package app.core;

public enum StartMode {
    DEFAULT, LAZY, ATOMIC, UNDISPATCHED
}
