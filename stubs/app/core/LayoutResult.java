// Compose ui's MeasureResult as a layout modifier returns it, under another name; ParagraphLayout is the one
// MeasureScope.layout makes.
package app.core;

public interface LayoutResult {
}
