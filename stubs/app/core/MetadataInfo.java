// Stands in for the player metadata FrameListener.onMetadata receives (a library's type; not identified).
package app.core;

public class MetadataInfo {
}
