// Stands in for the configuration a SlotState holds (library not identified).
package app.core;

public class SlotConfig {
}
