// Stands in for kotlin.collections.AbstractList (a read-only list base) under another name.
package app.core;

public abstract class BaseList extends java.util.AbstractList {
}
