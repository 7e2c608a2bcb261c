/*
 * Draws an account card with Jetpack Compose, picking one of three cards from a premium flag and
 * the stored purchases. accountCard turns premiumFlow and purchasesFlow from BillingRepository's
 * default scheduler into State, checks the plan ids from PayWallConfig against the purchase map,
 * and calls premiumAccountCard, tryPremiumCard or updateToPremiumCard. Each card opens its own
 * restart group. It remembers an offset MutableState and a CoordinateSizeListener built from the
 * current density and that offset, then emits nested layout nodes whose title modifier reads the
 * offset. Each start call on the Composer is closed by a matching end call in reverse order, and
 * the four capitalised functions forward to the lower-case ones.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

import app.core.Ae0;
import app.core.Cu;
import app.core.ER0;
import app.core.F6;
import app.core.Je1;
import app.core.M6;
import app.core.MF;
import app.core.NJ0;
import app.core.NR0;
import app.core.O10;
import app.core.Oc;
import app.core.PR0;
import app.core.QL;
import app.core.RX;
import app.core.Si;
import app.core.Tw;
import app.core.UN;
import app.core.Uw;
import app.core.Ww;
import app.core.Y30;
import app.core.Y81;
import app.core.bg1;
import app.core.oY;
import app.core.oc1;
import app.core.p8;
import app.core.pl;
import app.core.v90;
import app.core.vx;
import app.core.wn1;
import app.core.y81;
import app.core.yf1;

import app.core.BillingRepository;
import app.core.PayWallConfig;
import app.core.PayWallConfigCompanion;
import app.core.PurchaseStatus;
import app.core.ScheduleFunction;

import clear.todo.list.calendar.task.board.R;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * Holds only static composable functions. Being abstract, it cannot be instantiated directly.
 */
public abstract class PremiumCardSections {
    /** Shows one of the account cards depending on the premium state and the stored purchases. */
    public static final void accountCard(int changed, Composer composer) {
        // Each of the four composables opens its restart group with its own key. Their slot data
        // therefore stays apart even though the same Composer runs through all of them.
        composer.startRestartGroup(-1854225736);
        // Skipping through skipToGroupEnd() is considered only when changed is 0. Any nonzero changed always
        // takes the drawing branch.
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ScheduleFunction scheduler = BillingRepository.defaultScheduler;
            ProvidableCompositionLocal contextKey = M6.b;
            // premiumState and purchaseMap come from two separate getInstance calls, each given
            // the Context consumed from M6.b. Their values are read later, during composition, so
            // a new value from either flow brings this function into the next composition pass.
            State premiumState = NJ0.t((StateFlow) scheduler.getInstance((Context) composer.consume(contextKey)).premiumFlow, composer);
            State purchaseMap = NJ0.t((StateFlow) scheduler.getInstance((Context) composer.consume(contextKey)).purchasesFlow, composer);
            PayWallConfigCompanion companion = PayWallConfig.Companion;
            Context context = (Context) composer.consume(contextKey);
            companion.getClass();
            // plans is used as an Iterable of product id Strings. Each element is cast to String
            // inside the loop below.
            Iterable ids = (Iterable) PayWallConfigCompanion.fromContext(context).plans;
            // 1 when any configured product has a positive entry in the purchase map
            int hasPurchase;
            l1: {
                l2: {
                    // The isEmpty test is only a shortcut. An empty Collection jumps straight to
                    // hasPurchase = 0. Any other Iterable, even an empty one, goes through the
                    // loop and ends up at the same 0 when hasNext() is false at once.
                    if (!(ids instanceof Collection) || !((Collection) ids).isEmpty()) {
                        Iterator iterator = ids.iterator();
                        PurchaseStatus purchase;
                        // Example: with plans ["p1", "p2"] and a map holding only "p2" with
                        // quantity 1, "p1" gives null and the loop goes on, then "p2" gives
                        // quantity 1 > 0 and the loop ends. A quantity of 0 or less counts the
                        // same as no entry.
                        do {
                            if (!iterator.hasNext()) {
                                break l2;
                            }
                            String productId = (String) iterator.next();
                            // purchaseMap.getValue() is read again on every pass through the loop.
                            // An id with no key in the map yields null, and the while condition
                            // treats that as not purchased.
                            purchase = (PurchaseStatus) ((Map) purchaseMap.getValue()).get(productId);
                        } while (purchase == null || purchase.getQuantity() <= 0);
                        // Reached only when the loop stops on an entry with a positive quantity.
                        // break l1 jumps past the zero assignment.
                        hasPurchase = 1;
                        break l1;
                    }
                }
                // Reached from break l2 when the iterator runs out without a match. An empty
                // Collection of plans also falls through to here.
                hasPurchase = 0;
            }
            Object unit = bg1.a;
            // This startReplaceGroup call is paired with the endReplaceGroup() below. The CoroutineAction is built only
            // when rememberedValue() returns the Ww.a marker (Composer.Empty) and is then passed to updateRememberedValue, so later passes reuse the
            // first one.
            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == Ww.a) {
                rememberedValue = new CoroutineAction(2, null);
                composer.updateRememberedValue(rememberedValue);
            }
            Function2 action = (Function2) rememberedValue;
            composer.endReplaceGroup();
            // Runs on every pass that does not skip. It always gets the one remembered action
            // instance and the same bg1.a value, never a new lambda.
            MF.g(composer, action, unit);
            // premiumState is tested first. A true flag shows premiumAccountCard whatever the
            // purchase map holds, and only a false flag lets hasPurchase decide.
            if ((Boolean) premiumState.getValue()) {
                // Each branch uses its own replace group key. When the chosen branch changes, the
                // old card's group is replaced rather than having its slots reused by a different
                // card.
                composer.startReplaceGroup(-1664081750);
                // Each child gets 0 for changed. Its own changed == 0 check then passes, and
                // whether it skips depends only on composer.getSkipping() at that point.
                premiumAccountCard(0, composer);
                composer.endReplaceGroup();
            } else if (hasPurchase != 0) {
                composer.startReplaceGroup(-1664026322);
                tryPremiumCard(0, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1663992408);
                updateToPremiumCard(0, composer);
                composer.endReplaceGroup();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Each of the four functions hands scope.updateScope a SpanStyleMapper built from its own
            // changed value and its own second argument: accountCard 0, updateToPremiumCard 1,
            // tryPremiumCard 2, premiumAccountCard 3. Keep each number tied to its function.
            // Nothing is assigned when endRestartGroup() returns null.
            scope.updateScope(new SpanStyleMapper(changed, 0));
        }
    }

    /** Card shown when the account already has premium. */
    public static final void premiumAccountCard(int changed, Composer composer) {
        // The restart group key is unique to this card. tryPremiumCard and updateToPremiumCard use
        // the same build steps under different keys.
        composer.startRestartGroup(-610921149);
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // density is read before the remembered listener so that changed(density) further down can
            // report a change in it.
            float density = ((Density) composer.consume(vx.f)).getDensity();
            // The same replace group key 1849434622 appears in all four functions. Each sits
            // inside a different restart group, so the keys do not collide.
            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            Object empty = Ww.a;
            if (rememberedValue == empty) {
                // offset starts from QL(16) and is created only when rememberedValue() returns the Ww.a marker (Composer.Empty).
                // The same object is given to CoordinateSizeListener and read by the title padding
                // below.
                rememberedValue = NJ0.L(new QL(16), UN.K);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState offset = (MutableState) rememberedValue;
            composer.endReplaceGroup();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // All three cards build this outer modifier chain with the same numbers 247, 70 and 6.
            // Only the value passed to Ae0.d differs from card to card.
            Modifier backgroundModifier = androidx.compose.foundation.a.b(O10.m(androidx.compose.foundation.layout.c.d(androidx.compose.foundation.layout.c.n(modifierCompanion,
                    247), 70), ER0.a(6)), Ae0.d(68719473354L), v90.c_2);
            MeasurePolicy measurePolicy = pl.e(Y30.n, false);
            // The key hash, the local map and the resolved modifier are read before
            // startReusableNode. They are applied to the node only after it has been created or
            // reused.
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier contentModifier = O10.D(composer, backgroundModifier);
            Uw.c.getClass();
            Function0 constructor = Tw.b;
            // Every startReusableNode() in this method is matched by one of the trailing endNode() calls. The startReusableNode, getInserting,
            // createNode, useNode sequence that follows is repeated for each nested layout.
            composer.startReusableNode();
            // getInserting() is true when this node is being composed for the first time, so a new
            // node is built with constructor. Otherwise the node already in the tree is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = Tw.e;
            // The measure policy and local map go to the node before the key hash check. The
            // modifier is set last, and the nested layouts below keep this same order.
            oc1.c(composer, setMeasurePolicy, measurePolicy);
            Function2 setDensity = Tw.d;
            oc1.c(composer, setDensity, localMap);
            Function2 setCompositeKeyHash = Tw.f;
            // The key hash goes through Launcher.launch only when getInserting() is true or the value from rememberedValue()
            // differs from it. Every nested layout below repeats this same check with its own
            // hash.
            if (composer.getInserting() || !v90.j(composer.rememberedValue(), compositeKeyHash)) {
                Launcher.launch(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            Function2 setModifier = Tw.c;
            oc1.c(composer, setModifier, contentModifier);
            androidx.compose.foundation.layout.b columnScope = androidx.compose.foundation.layout.b.a;
            // Each card loads its own drawable here. The icon is laid out in the outer box before
            // the title row opens.
            Painter painter = wn1.G(R.drawable.icon_premium_account, composer, 0);
            composer.startReplaceGroup(-1633490746);
            // changed(density) must come before rememberedValue(). It uses its own slot, and
            // swapping the two would read the listener from the density slot. Example: density 2.0
            // on one pass and 2.625 on the next gives true, so a new listener is built with 2.625.
            boolean densityChanged = composer.changed(density);
            Object rememberedLambda = composer.rememberedValue();
            // The listener is rebuilt whenever changed(density) reports true or nothing is remembered
            // yet. Otherwise the remembered listener, built from the earlier density, stays in
            // use.
            if (densityChanged || rememberedLambda == empty) {
                // The third argument is 2 in this card, 1 in tryPremiumCard and 0 in
                // updateToPremiumCard.
                rememberedLambda = new CoordinateSizeListener(density, offset, 2);
                composer.updateRememberedValue(rememberedLambda);
            }
            Function1 sizeListener = (Function1) rememberedLambda;
            composer.endReplaceGroup();
            // The icon's modifier chain begins with the remembered sizeListener. On passes where
            // the density is unchanged, the chain therefore gets the same listener instance.
            Je1.a(painter, "Rocket Icon",
                    columnScope.a(androidx.compose.foundation.layout.a.c(androidx.compose.ui.layout.a.b(modifierCompanion, sizeListener)
                    .then(androidx.compose.foundation.layout.c.b), 1.0F), Y30.v), null, null, 0.0F, null, composer, 48, 120);
            // offset.getValue() is read here during composition. A new value in offset leads to a
            // new composition of this card with a rebuilt titleModifier. On the first pass the
            // value is the QL(16) it was created with.
            Modifier titleModifier = androidx.compose.foundation.layout.a.l(columnScope.a(androidx.compose.foundation.layout.c.a, Y30.q), 16,
                    0.0F, ((QL) offset.getValue()).b, 0.0F, 10);
            Si verticalAlignment = Y30.x;
            // The title row takes Oc.a and verticalAlignment. The column nested inside it takes
            // Oc.c and Y30.z.
            MeasurePolicy rowPolicy = NR0.a(Oc.a, verticalAlignment, composer, 48);
            int innerKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier titleRow = O10.D(composer, titleModifier);
            // Second node: the title row, nested inside the outer box and kept open until the
            // trailing endNode calls.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            oc1.c(composer, setMeasurePolicy, rowPolicy);
            oc1.c(composer, setDensity, localMap2);
            if (composer.getInserting() || !v90.j(composer.rememberedValue(), innerKeyHash)) {
                Launcher.launch(innerKeyHash, composer, innerKeyHash, setCompositeKeyHash);
            }
            oc1.c(composer, setModifier, titleRow);
            Modifier columnModifier = PR0.a();
            MeasurePolicy columnPolicy = Cu.a(Oc.c, Y30.z, composer, 6);
            int innerKeyHash2 = composer.getCompoundKeyHash();
            CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
            Modifier columnContent = O10.D(composer, columnModifier);
            // Third node: the column that holds both texts, nested in the title row.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            oc1.c(composer, setMeasurePolicy, columnPolicy);
            oc1.c(composer, setDensity, localMap3);
            if (composer.getInserting() || !v90.j(composer.rememberedValue(), innerKeyHash2)) {
                Launcher.launch(innerKeyHash2, composer, innerKeyHash2, setCompositeKeyHash);
            }
            oc1.c(composer, setModifier, columnContent);
            // The title text's modifier, font size 16, weight 700, font family and color are
            // identical in all three cards. Only the string resource differs.
            Modifier titleTextModifier = androidx.compose.foundation.layout.a.l(modifierCompanion, 0.0F, 0.0F, 0.0F, 2, 7);
            String title = O10.P(R.string.account_card_title_premium_account, composer);
            long titleFontSize = NJ0.H(16);
            RX titleFontFamily = yf1.c(F6.b(R.font.source_serif4_extrabold));
            oY titleFontWeight = new oY(700);
            long titleColor = Ae0.d(4278190080L);
            y81.b(title, titleTextModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    new Y81(titleColor, titleFontSize, titleFontWeight, titleFontFamily, 0L, null, 0, 0L, null, 16777176), composer, 48, 0, 65532);
            // Unlike the other two cards, this card's second text uses size 12 and Ae0.c for its
            // color, passes 6 as the first flag, and takes no string resource.
            long infoFontSize = NJ0.H(12);
            oY infoFontWeight = new oY(400);
            long infoColor = Ae0.c(1965168135);
            y81.b("", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    new Y81(infoColor, infoFontSize, infoFontWeight, null, 0L, null, 0, 0L, null, 16777208), composer, 6, 0, 65534);
            // There is one endNode() for each startReusableNode() opened above: box, title row and column. Adding or
            // removing a nested layout means changing this count as well.
            composer.endNode();
            composer.endNode();
            composer.endNode();
        }
        // endRestartGroup is reached on both the skip and the draw branch, so the restart group
        // opened at the top is always closed.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SpanStyleMapper(changed, 3));
        }
    }

    /** Card inviting to try premium, with a trailing arrow icon. */
    public static final void tryPremiumCard(int changed, Composer composer) {
        // This card's own restart group key. Its build steps match premiumAccountCard up to the
        // column and then add a fourth node.
        composer.startRestartGroup(-470578755);
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float density = ((Density) composer.consume(vx.f)).getDensity();
            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            Object empty = Ww.a;
            if (rememberedValue == empty) {
                // The offset starts from QL(16), as in the other cards, and is created only on the
                // first pass of this group.
                rememberedValue = NJ0.L(new QL(16), UN.K);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState offset = (MutableState) rememberedValue;
            composer.endReplaceGroup();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier backgroundModifier = androidx.compose.foundation.a.b(O10.m(androidx.compose.foundation.layout.c.d(androidx.compose.foundation.layout.c.n(modifierCompanion,
                    247), 70), ER0.a(6)), Ae0.d(4293585642L), v90.c_2);
            MeasurePolicy measurePolicy = pl.e(Y30.n, false);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier contentModifier = O10.D(composer, backgroundModifier);
            Uw.c.getClass();
            Function0 constructor = Tw.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = Tw.e;
            oc1.c(composer, setMeasurePolicy, measurePolicy);
            Function2 setDensity = Tw.d;
            oc1.c(composer, setDensity, localMap);
            Function2 setCompositeKeyHash = Tw.f;
            if (composer.getInserting() || !v90.j(composer.rememberedValue(), compositeKeyHash)) {
                Launcher.launch(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            Function2 setModifier = Tw.c;
            oc1.c(composer, setModifier, contentModifier);
            androidx.compose.foundation.layout.b columnScope = androidx.compose.foundation.layout.b.a;
            Painter painter = wn1.G(R.drawable.icon_type_premium, composer, 0);
            composer.startReplaceGroup(-1633490746);
            boolean densityChanged = composer.changed(density);
            Object rememberedLambda = composer.rememberedValue();
            // Rebuilt under the same rule as in premiumAccountCard: a changed density, or no
            // remembered listener yet.
            if (densityChanged || rememberedLambda == empty) {
                rememberedLambda = new CoordinateSizeListener(density, offset, 1);
                composer.updateRememberedValue(rememberedLambda);
            }
            Function1 sizeListener = (Function1) rememberedLambda;
            composer.endReplaceGroup();
            Je1.a(painter, "Rocket Icon",
                    columnScope.a(androidx.compose.foundation.layout.a.c(androidx.compose.ui.layout.a.b(modifierCompanion, sizeListener)
                    .then(androidx.compose.foundation.layout.c.b), 1.0F), Y30.v), null, null, 0.0F, null, composer, 48, 120);
            Modifier titleModifier = androidx.compose.foundation.layout.a.l(columnScope.a(androidx.compose.foundation.layout.c.a, Y30.q), 16,
                    0.0F, ((QL) offset.getValue()).b, 0.0F, 10);
            Si verticalAlignment = Y30.x;
            // Kept in a variable because both rows in this card are built with the same
            // arrangement and vertical alignment.
            p8 horizontalArrangement = Oc.a;
            MeasurePolicy rowPolicy = NR0.a(horizontalArrangement, verticalAlignment, composer, 48);
            int innerKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier titleRow = O10.D(composer, titleModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            oc1.c(composer, setMeasurePolicy, rowPolicy);
            oc1.c(composer, setDensity, localMap2);
            if (composer.getInserting() || !v90.j(composer.rememberedValue(), innerKeyHash)) {
                Launcher.launch(innerKeyHash, composer, innerKeyHash, setCompositeKeyHash);
            }
            oc1.c(composer, setModifier, titleRow);
            Modifier columnModifier = PR0.a();
            MeasurePolicy columnPolicy = Cu.a(Oc.c, Y30.z, composer, 6);
            int innerKeyHash2 = composer.getCompoundKeyHash();
            CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
            Modifier columnContent = O10.D(composer, columnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            oc1.c(composer, setMeasurePolicy, columnPolicy);
            oc1.c(composer, setDensity, localMap3);
            if (composer.getInserting() || !v90.j(composer.rememberedValue(), innerKeyHash2)) {
                Launcher.launch(innerKeyHash2, composer, innerKeyHash2, setCompositeKeyHash);
            }
            oc1.c(composer, setModifier, columnContent);
            Modifier titleTextModifier = androidx.compose.foundation.layout.a.l(modifierCompanion, 0.0F, 0.0F, 0.0F, 2, 7);
            String title = O10.P(R.string.account_card_title_try_premium, composer);
            long titleFontSize = NJ0.H(16);
            RX titleFontFamily = yf1.c(F6.b(R.font.source_serif4_extrabold));
            oY titleFontWeight = new oY(700);
            long titleColor = Ae0.d(4278190080L);
            y81.b(title, titleTextModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    new Y81(titleColor, titleFontSize, titleFontWeight, titleFontFamily, 0L, null, 0, 0L, null, 16777176), composer, 48, 0, 65532);
            // The second row uses the same arrangement and alignment as the title row. It sits
            // inside the column, below the title text.
            MeasurePolicy rowPolicy2 = NR0.a(horizontalArrangement, verticalAlignment, composer, 48);
            int innerKeyHash3 = composer.getCompoundKeyHash();
            CompositionLocalMap localMap4 = composer.getCurrentCompositionLocalMap();
            // The info row uses the bare Modifier.Companion, with none of the padding or alignment
            // that the title row has.
            Modifier infoRow = O10.D(composer, modifierCompanion);
            // Fourth node: the info row holding the info text and the arrow icon. It is closed by
            // the first of the four trailing endNode calls.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            oc1.c(composer, setMeasurePolicy, rowPolicy2);
            oc1.c(composer, setDensity, localMap4);
            if (composer.getInserting() || !v90.j(composer.rememberedValue(), innerKeyHash3)) {
                Launcher.launch(innerKeyHash3, composer, innerKeyHash3, setCompositeKeyHash);
            }
            oc1.c(composer, setModifier, infoRow);
            String info = O10.P(R.string.account_card_info_try_premium, composer);
            long infoFontSize = NJ0.H(14);
            oY infoFontWeight = new oY(400);
            long infoColor = Ae0.d(4279306018L);
            Y81 infoStyle;
            infoStyle = new Y81(infoColor, infoFontSize, infoFontWeight, null, 0L, null, 0, 0L, null, 16777208);
            y81.b(info, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, infoStyle, composer, 0, 0, 65534);
            // The arrow icon is the last child of the info row and comes after the text. Its
            // modifier starts from the number 20 and is built without sizeListener.
            Je1.a(wn1.G(R.drawable.icon_arrow_circle_right, composer, 0), "",
                    androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.c.j(modifierCompanion, 20), 3, 0.0F,
                    0.0F, 0.0F, 14), null, null, 0.0F, null, composer, 432, 120);
            // There are four endNode() calls here because this card opens a fourth startReusableNode() for the info
            // row that holds the text and the arrow icon.
            composer.endNode();
            composer.endNode();
            composer.endNode();
            composer.endNode();
        }
        // This card's restart scope is handed the number 2, which matches TryPremiumCard in the
        // existing list.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SpanStyleMapper(changed, 2));
        }
    }

    /** Card suggesting an update to premium. */
    public static final void updateToPremiumCard(int changed, Composer composer) {
        // Restart group key for this card. The layout follows premiumAccountCard, with the info
        // text taken from a string resource.
        composer.startRestartGroup(-1660824007);
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float density = ((Density) composer.consume(vx.f)).getDensity();
            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            Object empty = Ww.a;
            if (rememberedValue == empty) {
                rememberedValue = NJ0.L(new QL(16), UN.K);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState offset = (MutableState) rememberedValue;
            composer.endReplaceGroup();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // This color value is the only difference in the outer box from the other two cards.
            Modifier backgroundModifier = androidx.compose.foundation.a.b(O10.m(androidx.compose.foundation.layout.c.d(androidx.compose.foundation.layout.c.n(modifierCompanion,
                    247), 70), ER0.a(6)), Ae0.d(4293318911L), v90.c_2);
            MeasurePolicy measurePolicy = pl.e(Y30.n, false);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier contentModifier = O10.D(composer, backgroundModifier);
            Uw.c.getClass();
            Function0 constructor = Tw.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = Tw.e;
            oc1.c(composer, setMeasurePolicy, measurePolicy);
            Function2 setDensity = Tw.d;
            oc1.c(composer, setDensity, localMap);
            Function2 setCompositeKeyHash = Tw.f;
            if (composer.getInserting() || !v90.j(composer.rememberedValue(), compositeKeyHash)) {
                Launcher.launch(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            Function2 setModifier = Tw.c;
            oc1.c(composer, setModifier, contentModifier);
            androidx.compose.foundation.layout.b columnScope = androidx.compose.foundation.layout.b.a;
            // Loads this card's own drawable. The listener built after it passes 0 as its third
            // argument.
            Painter painter = wn1.G(R.drawable.icon_update_premium, composer, 0);
            composer.startReplaceGroup(-1633490746);
            boolean densityChanged = composer.changed(density);
            Object rememberedLambda = composer.rememberedValue();
            if (densityChanged || rememberedLambda == empty) {
                // Created only when the density changes or nothing is remembered yet, as in the
                // other two cards.
                rememberedLambda = new CoordinateSizeListener(density, offset, 0);
                composer.updateRememberedValue(rememberedLambda);
            }
            Function1 sizeListener = (Function1) rememberedLambda;
            composer.endReplaceGroup();
            Je1.a(painter, "Rocket Icon",
                    columnScope.a(androidx.compose.foundation.layout.a.c(androidx.compose.ui.layout.a.b(modifierCompanion, sizeListener)
                    .then(androidx.compose.foundation.layout.c.b), 1.0F), Y30.v), null, null, 0.0F, null, composer, 48, 120);
            Modifier titleModifier = androidx.compose.foundation.layout.a.l(columnScope.a(androidx.compose.foundation.layout.c.a, Y30.q), 16,
                    0.0F, ((QL) offset.getValue()).b, 0.0F, 10);
            Si verticalAlignment = Y30.x;
            MeasurePolicy rowPolicy = NR0.a(Oc.a, verticalAlignment, composer, 48);
            int innerKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier titleRow = O10.D(composer, titleModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            oc1.c(composer, setMeasurePolicy, rowPolicy);
            oc1.c(composer, setDensity, localMap2);
            if (composer.getInserting() || !v90.j(composer.rememberedValue(), innerKeyHash)) {
                Launcher.launch(innerKeyHash, composer, innerKeyHash, setCompositeKeyHash);
            }
            oc1.c(composer, setModifier, titleRow);
            Modifier columnModifier = PR0.a();
            MeasurePolicy columnPolicy = Cu.a(Oc.c, Y30.z, composer, 6);
            int innerKeyHash2 = composer.getCompoundKeyHash();
            CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
            Modifier columnContent = O10.D(composer, columnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            oc1.c(composer, setMeasurePolicy, columnPolicy);
            oc1.c(composer, setDensity, localMap3);
            if (composer.getInserting() || !v90.j(composer.rememberedValue(), innerKeyHash2)) {
                Launcher.launch(innerKeyHash2, composer, innerKeyHash2, setCompositeKeyHash);
            }
            oc1.c(composer, setModifier, columnContent);
            Modifier titleTextModifier = androidx.compose.foundation.layout.a.l(modifierCompanion, 0.0F, 0.0F, 0.0F, 2, 7);
            String title = O10.P(R.string.account_card_title_update_to_premium, composer);
            long titleFontSize = NJ0.H(16);
            RX titleFontFamily = yf1.c(F6.b(R.font.source_serif4_extrabold));
            oY titleFontWeight = new oY(700);
            long titleColor = Ae0.d(4278190080L);
            y81.b(title, titleTextModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    new Y81(titleColor, titleFontSize, titleFontWeight, titleFontFamily, 0L, null, 0, 0L, null, 16777176), composer, 48, 0, 65532);
            // The info text goes straight into the column after the title, with no extra row. That
            // is why only three nodes are open here.
            String info = O10.P(R.string.account_card_info_update_to_premium, composer);
            long infoFontSize = NJ0.H(14);
            oY infoFontWeight = new oY(400);
            long infoColor = Ae0.d(4279306018L);
            Y81 infoStyle;
            infoStyle = new Y81(infoColor, infoFontSize, infoFontWeight, null, 0L, null, 0, 0L, null, 16777208);
            // Same style values as the info text in tryPremiumCard: size 14, weight 400 and the
            // same Ae0.d color.
            y81.b(info, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, infoStyle, composer, 0, 0, 65534);
            // There are three endNode() calls here. Unlike in tryPremiumCard, the info text sits
            // directly in the column with no extra row.
            composer.endNode();
            composer.endNode();
            composer.endNode();
        }
        // Called on both branches. The scope is only updated when endRestartGroup returns one.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SpanStyleMapper(changed, 1));
        }
    }

    /** accountCard under the name its restart (SpanStyleMapper 0) calls. */
    public static final void PremiumCardSelector(int changed, Composer composer) {
        // changed is forwarded as it is, so accountCard's skip check sees the same value the
        // caller passed.
        accountCard(changed, composer);
    }

    /** updateToPremiumCard under the name its restart (SpanStyleMapper 1) calls. */
    public static final void UpdatePremiumCard(int changed, Composer composer) {
        // changed passes through unchanged into updateToPremiumCard.
        updateToPremiumCard(changed, composer);
    }

    /** tryPremiumCard under the name its restart (SpanStyleMapper 2) calls. */
    public static final void TryPremiumCard(int changed, Composer composer) {
        // changed passes through unchanged into tryPremiumCard.
        tryPremiumCard(changed, composer);
    }

    /** premiumAccountCard under the name its restart (SpanStyleMapper 3) calls. */
    public static final void PremiumAccountCard(int changed, Composer composer) {
        // changed passes through unchanged into premiumAccountCard.
        premiumAccountCard(changed, composer);
    }
}
