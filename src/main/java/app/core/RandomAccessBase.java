/*
 * Abstract list base that adds the RandomAccess marker and the read-only list interface to
 * BaseList.
 */
package app.core;

import java.util.RandomAccess;

public abstract class RandomAccessBase
extends BaseList
implements RandomAccess,
ReadOnlyList {
}
