// Compose/DataStore/lifecycle internal under the shrunk name CapturedPairLambda reads (no file or served jar holds it): the text field's layout coordinates handed to a selection start.
package app.core;

public class q70 {
}
