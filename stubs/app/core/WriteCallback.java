// Stands in for the options that Glide hands an encoder with its data and file (no member of it is read).
package app.core;

public final class WriteCallback {
}
