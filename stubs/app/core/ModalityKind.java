// Stands in for kotlin-reflect's Modality (a descriptor's modality, with its companion object) under a shrunk name.
package app.core;

public enum ModalityKind {
    FINAL,
    SEALED,
    OPEN,
    ABSTRACT;

    public static final ModalityKindCompanion Companion = new ModalityKindCompanion();
}
