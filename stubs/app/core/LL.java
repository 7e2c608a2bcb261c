// Shrunk name of android.graphics.ColorSpace.Rgb's transfer function (DoubleUnaryOperator): c applies it.
package app.core;

public interface LL {
    double c(double value);
}
