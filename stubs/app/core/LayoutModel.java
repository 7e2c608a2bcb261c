// Stands in for the model a styled layout (LayoutComposables.styledLayout) lays its content out by.
package app.core;

public interface LayoutModel {
}
