package app.core;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Sets an image's semantics ([id] 1: PainterTintKt's icons): the content description and the image role. */
public final class DescriptionSetter implements Function1<SemanticsPropertyReceiver, Unit> {
    private final String description;
    private final int id;

    public DescriptionSetter(String description, int id) {
        this.description = description;
        this.id = id;
    }

    @Override
    public Unit invoke(SemanticsPropertyReceiver receiver) {
        PremiumComposeBridges.describeImage(receiver, description);
        return Unit.INSTANCE;
    }
}
