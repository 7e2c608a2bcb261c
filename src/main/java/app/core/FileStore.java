package app.core;

import java.io.File;

/**
 * Keys map to files, and records are stored under keys.
 */
public interface FileStore {
  /** Returns the file associated with the key. */
  File fileFor(Key key);

  /** Stores the record under the key. */
  void write(Key id, ChainRecord content);
}
