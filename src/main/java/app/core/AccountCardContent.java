/*
 * A single shared composable lambda that draws the drawer's account card. It passes Compose's
 * changed-flags and composer to PremiumCardSections and returns Unit, as Function2 requires.
 */
package app.core;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import unnamed.PremiumCardSections;

/** The drawer's account card as composable content: PremiumCardSections.accountCard. */
public final class AccountCardContent implements Function2<Composer, Integer, Unit> {
    public static final AccountCardContent INSTANCE = new AccountCardContent();

    private AccountCardContent() {
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // The arguments go in the reverse order from invoke: flags first, then composer.
        PremiumCardSections.accountCard(changed, composer);
        return Unit.INSTANCE;
    }
}
