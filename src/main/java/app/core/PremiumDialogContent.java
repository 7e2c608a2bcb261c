package app.core;

import android.app.Activity;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The body of PremiumScreens.PremiumDialog, inside its providers: the feature slides, the plans of
 * the paywall config, the purchase panel and the close button (see PremiumDialogBody).
 */
public final class PremiumDialogContent implements Function2<Composer, Integer, Unit> {
    public final Action2 dismiss;
    public final List pics;
    public final List premiumDescDetailedList;
    public final List premiumDescList;
    public final ParcelableSnapshotMutableIntState currentIndex;
    public final SnackbarHostState hostState;
    public final PayWallConfig config;
    public final CoroutineScope scope;
    public final Activity activity;
    public final String source;
    public final MutableState selectedState;
    public final Function1 setSelected;

    public PremiumDialogContent(Action2 dismiss, List pics, List premiumDescDetailedList, List premiumDescList, ParcelableSnapshotMutableIntState currentIndex, SnackbarHostState hostState, PayWallConfig config, CoroutineScope scope, Activity activity, String source, MutableState selectedState, Function1 setSelected) {
        this.dismiss = dismiss;
        this.pics = pics;
        this.premiumDescDetailedList = premiumDescDetailedList;
        this.premiumDescList = premiumDescList;
        this.currentIndex = currentIndex;
        this.hostState = hostState;
        this.config = config;
        this.scope = scope;
        this.activity = activity;
        this.source = source;
        this.selectedState = selectedState;
        this.setSelected = setSelected;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Nothing but the force bit can change here: the captured values are fixed per instance.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            PremiumDialogBody.content(dismiss, pics, premiumDescDetailedList, premiumDescList, currentIndex, hostState, config, scope,
                    activity, source, selectedState, setSelected, composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
