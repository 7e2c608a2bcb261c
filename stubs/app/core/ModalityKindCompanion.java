// Stands in for the companion object of kotlin-reflect's Modality under a shrunk name (it has no members the code calls).
package app.core;

public final class ModalityKindCompanion {
}
