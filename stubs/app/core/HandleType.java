// Stands in for Compose foundation's internal text Handle enum: which selection handle a semantics entry describes.
package app.core;

public enum HandleType {
    SelectionStart,
    SelectionEnd
}
