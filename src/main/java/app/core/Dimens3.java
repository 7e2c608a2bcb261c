/*
 * Holds one shared integer constant, argh, set to 10.
 */
package app.core;

public abstract class Dimens3 {

    public static final int argh = 10;

}
