// Compose/DataStore/lifecycle internal under the shrunk name CapturedPairLambda reads (no file or served jar holds it): CoroutineStart.
package app.core;

public enum UB {
    DEFAULT, LAZY, ATOMIC, UNDISPATCHED
}
