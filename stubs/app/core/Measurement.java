// What a Toggleable's measure gives: the measured result of a toggleable target (a plain value type).
package app.core;

public final class Measurement {
}
