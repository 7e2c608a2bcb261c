/*
 * Converts the interface-typed states of the premium dialog into the concrete snapshot-state
 * classes that ThemeToPremiumContent takes. It then builds that content with the arguments in the
 * same order. The casts hold only for states made by mutableFloatStateOf and mutableIntStateOf,
 * which is how the dialog content creates them inside remember. Any other implementation fails
 * with ClassCastException.
 */
package app.core;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.compose.ui.text.AnnotatedString;

/** Builds ThemeToPremiumContent from the states that Compose's mutableFloatStateOf and mutableIntStateOf give on Android. */
public final class ThemeToPremiumStates {
    private ThemeToPremiumStates() {
    }

    public static ThemeToPremiumContent content(float density, String subtitle, MutableFloatState titleOffset, MutableIntState titleHeight,
            MutableFloatState descriptionOffset, MutableIntState descriptionHeight, MutableIntState screenWidth, AnnotatedString titleText,
            AnnotatedString descriptionText, OZ onUpgradeClick, OZ onCancelClick, MutableFloatState imageOffset) {
        // subtitle is the theme's name, and it is empty when the dialog was given none.
        return new ThemeToPremiumContent(density, subtitle, (ParcelableSnapshotMutableFloatState) titleOffset,
                (ParcelableSnapshotMutableIntState) titleHeight, (ParcelableSnapshotMutableFloatState) descriptionOffset,
                (ParcelableSnapshotMutableIntState) descriptionHeight, (ParcelableSnapshotMutableIntState) screenWidth, titleText,
                descriptionText, onUpgradeClick, onCancelClick, (ParcelableSnapshotMutableFloatState) imageOffset);
    }
}
