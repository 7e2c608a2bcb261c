// Compose/DataStore/lifecycle internal under the shrunk name CapturedPairLambda reads (no file or served jar holds it): a click target.
package app.core;

public interface A01 {
}
