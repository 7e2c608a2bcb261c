// Compose ui-text's LineHeightStyle.Trim under the name the lowered code reads it by (DEFAULT = Trim.Both).
package app.core;

public enum TrimMode {
    DEFAULT
}
