// Stands in for Compose ui's Placeable as a coordinator is one: measure gives the coordinator itself.
package app.core;

public abstract class PlaceableBase extends Placeable {
}
