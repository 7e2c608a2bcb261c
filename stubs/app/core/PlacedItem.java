// Compose ui's Placeable as a Measurable's measure returns it to a layout node (its width, height and place as Placeable).
package app.core;

public abstract class PlacedItem extends Placeable {
}
