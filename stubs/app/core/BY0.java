// Compose/DataStore/lifecycle internal under the shrunk name CapturedPairLambda reads (no file or served jar holds it): a DataStore message.
package app.core;

public class BY0 {
}
