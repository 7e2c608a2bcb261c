// Compose/DataStore/lifecycle internal under the shrunk name CapturedPairLambda reads (no file or served jar holds it): a snapshot state list.
package app.core;

public class s01 extends java.util.ArrayList<Object> {
}
