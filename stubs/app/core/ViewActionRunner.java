// Compose ui's AndroidComposeViewStartDragAndDropN (file-private, so copied): starts the platform drag and drop
// from the view with the transfer data's clip, local state and flags and the Compose shadow builder.
package app.core;

import android.view.View;
import androidx.compose.ui.draganddrop.DragAndDropTransferData;

public final class ViewActionRunner {
    public static final ViewActionRunner INSTANCE = new ViewActionRunner();

    private ViewActionRunner() {
    }

    public Object run(View view, DragAndDropTransferData transferData, ViewMetricsAction shadow) {
        return view.startDragAndDrop(transferData.getClipData(), shadow.builder, transferData.getLocalState(), transferData.getFlags());
    }
}
