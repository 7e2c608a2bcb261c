// The text field's selection manager (Compose foundation's TextFieldSelectionManager) under its shrunk name: h() editable,
// j() its value, d its layout state, f its clipboard, j its editable state.
package app.core;

public abstract class Y71 {
    public Zi0 d;
    public yt f;
    public androidx.compose.runtime.ParcelableSnapshotMutableState j;

    public abstract boolean h();

    public abstract TextValue j();
}
