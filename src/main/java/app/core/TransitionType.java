/*
 * Names six transition kinds: alpha, four slide directions, scale.
 */
package app.core;

public enum TransitionType {
    ALPHA, SLIDE_IN_LEFT, SLIDE_IN_RIGHT, SLIDE_IN_BOTTOM, SLIDE_IN_TOP, SCALE
}
