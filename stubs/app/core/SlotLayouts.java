// Compose's slot layout as the lowered restart lambda replays it (ComposeLambda2): the slot, brought up to date, then its content.
package app.core;

public final class SlotLayouts {
    public static void layout(ComposeSlot slot, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed) {
        slot.refresh();
        content.invoke(composer, changed & 14);
    }
}
