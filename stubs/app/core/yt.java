// Compose/DataStore/lifecycle internal under the shrunk name CapturedPairLambda reads (no file or served jar holds it): a clipboard holder.
package app.core;

public class yt {
}
