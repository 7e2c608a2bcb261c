// Compose/DataStore/lifecycle internal under the shrunk name CapturedPairLambda reads (no file or served jar holds it): a transition child.
package app.core;

public interface Ec1 {
}
