// Shrunk name of Compose foundation's ContextMenuColors, the first-commit ContextMenuColors (which implements it).
package app.core;

public interface xA {
}
