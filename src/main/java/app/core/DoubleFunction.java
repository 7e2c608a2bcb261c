package app.core;

/**
 * Represents a function that accepts one double-valued argument and produces a double-valued result.
 *
 */
public interface DoubleFunction {

  /**
   * Calculates a function based on a double input value and returns the result.
   *
   * @param v input value
   * @return calculated output value
   */
  double apply2(double v);
}
