/*
 * Declares one operation that writes a data object to a file, reporting through a callback and
 * returning a success flag.
 */
package app.core;

import java.io.File;

public interface FileWriter {
    boolean writeTo(Object data, File file, WriteCallback callback);
}
