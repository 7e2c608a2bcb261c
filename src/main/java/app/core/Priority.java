/*
 * Three priority levels: default, very low and highest.
 */
package app.core;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
