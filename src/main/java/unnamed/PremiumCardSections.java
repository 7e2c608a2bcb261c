package unnamed;

import android.content.Context;

import app.core.Ae0;
import app.core.Cu;
import app.core.ER0;
import app.core.Eu;
import app.core.F6;
import app.core.FK0;
import app.core.It0;
import app.core.Je1;
import app.core.M6;
import app.core.MF;
import app.core.NJ0;
import app.core.NR0;
import app.core.O10;
import app.core.OR0;
import app.core.Oc;
import app.core.P8;
import app.core.PA0;
import app.core.PR0;
import app.core.Pp0;
import app.core.QL;
import app.core.R11;
import app.core.RX;
import app.core.RZ;
import app.core.Si;
import app.core.Tw;
import app.core.U11;
import app.core.U5;
import app.core.UI;
import app.core.UN;
import app.core.Uw;
import app.core.Ww;
import app.core.Y30;
import app.core.Y81;
import app.core.bg1;
import app.core.bx;
import app.core.c00;
import app.core.is0;
import app.core.ls0;
import app.core.o21;
import app.core.oY;
import app.core.oc1;
import app.core.p8;
import app.core.pl;
import app.core.sC0;
import app.core.ux;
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

public abstract class PremiumCardSections {
    /** Shows one of the account cards depending on the premium state and the stored purchases. */
    public static final void accountCard(int changed, bx composer) {
        composer.X(-1854225736);
        // Skipping through P() is considered only when changed is 0. Any nonzero changed always
        // takes the drawing branch.
        if (changed == 0 && composer.B()) {
            composer.P();
        } else {
            ScheduleFunction scheduler = BillingRepository.defaultScheduler;
            o21 contextKey = M6.b;
            // Both flows come from instances fetched with the same Context read through
            // contextKey. Their values are read further down in this same pass.
            R11 premiumState = NJ0.t((U11) scheduler.getInstance((Context) composer.k(contextKey)).premiumFlow, composer);
            R11 purchaseMap = NJ0.t((U11) scheduler.getInstance((Context) composer.k(contextKey)).purchasesFlow, composer);
            PayWallConfigCompanion companion = PayWallConfig.Companion;
            Context context = (Context) composer.k(contextKey);
            companion.getClass();
            Iterable ids = (Iterable) PayWallConfigCompanion.fromContext(context).plans;
            // 1 when any configured product has a positive entry in the purchase map
            int hasPurchase;
            // Two labeled blocks compute hasPurchase. Leaving l2 when the ids run out gives 0, and
            // leaving l1 from the first match gives 1. Example: ids ["a","b"] with map {a:
            // quantity 0, b: quantity 2} stops at "b" and gives 1, while map {a: 0} or an empty
            // map gives 0.
            l1: {
                l2: {
                    // An empty Collection skips the scan and yields 0. An Iterable that is not a
                    // Collection is always walked, even if it yields nothing.
                    if (!(ids instanceof Collection) || !((Collection) ids).isEmpty()) {
                        Iterator iterator = ids.iterator();
                        PurchaseStatus purchase;
                        do {
                            if (!iterator.hasNext()) {
                                break l2;
                            }
                            String productId = (String) iterator.next();
                            // Each pass of the loop reads purchaseMap.getValue() again, so the map
                            // it holds must be non-null. Each id is cast to String, so any element
                            // of another type throws ClassCastException.
                            purchase = (PurchaseStatus) ((Map) purchaseMap.getValue()).get(productId);
                        } while (purchase == null || purchase.getQuantity() <= 0);
                        hasPurchase = 1;
                        break l1;
                    }
                }
                hasPurchase = 0;
            }
            bg1 unit = bg1.a;
            // This V call is paired with the p(false) below. The CoroutineAction is built only
            // when K() returns the Ww.a marker and is then passed to f0, so later passes reuse the
            // first one.
            composer.V(1849434622);
            Object rememberedValue = composer.K();
            if (rememberedValue == Ww.a) {
                rememberedValue = new CoroutineAction(2, null);
                composer.f0(rememberedValue);
            }
            c00 action = (c00) rememberedValue;
            composer.p(false);
            // The key argument is the shared bg1.a value, which is the same object on every pass.
            MF.g(composer, action, unit);
            // Order matters here. Premium state is checked before stored purchases, so a premium
            // account that also has purchases still gets premiumAccountCard, and hasPurchase only
            // picks between the other two cards. The Boolean is unboxed, so the premium flow must
            // never hold null.
            if ((Boolean) premiumState.getValue()) {
                composer.V(-1664081750);
                premiumAccountCard(0, composer);
                composer.p(false);
            } else if (hasPurchase != 0) {
                composer.V(-1664026322);
                tryPremiumCard(0, composer);
                composer.p(false);
            } else {
                composer.V(-1663992408);
                updateToPremiumCard(0, composer);
                composer.p(false);
            }
        }
        FK0 scope = composer.t();
        if (scope != null) {
            // Each of the four functions hands scope.d a SpanStyleMapper built from its own
            // changed value and its own second argument: accountCard 0, updateToPremiumCard 1,
            // tryPremiumCard 2, premiumAccountCard 3. Keep each number tied to its function.
            // Nothing is assigned when t() returns null.
            scope.d = new SpanStyleMapper(changed, 0);
        }
    }

    /** Card shown when the account already has premium. */
    public static final void premiumAccountCard(int changed, bx composer) {
        composer.X(-610921149);
        if (changed == 0 && composer.B()) {
            composer.P();
        } else {
            // density is read before the remembered listener so that c(density) further down can
            // report a change in it.
            float density = ((UI) composer.k(vx.f)).a();
            composer.V(1849434622);
            Object rememberedValue = composer.K();
            U5 empty = Ww.a;
            if (rememberedValue == empty) {
                // offset starts from QL(16) and is created only when K() returns the Ww.a marker.
                // The same object is given to CoordinateSizeListener and read by the title padding
                // below.
                rememberedValue = NJ0.L(new QL(16), UN.K);
                composer.f0(rememberedValue);
            }
            It0 offset = (It0) rememberedValue;
            composer.p(false);
            is0 modifierCompanion = is0.a;
            ls0 backgroundModifier = androidx.compose.foundation.a.b(O10.m(androidx.compose.foundation.layout.c.d(androidx.compose.foundation.layout.c.n(modifierCompanion,
                    247), 70), ER0.a(6)), Ae0.d(68719473354L), v90.c_2);
            Pp0 measurePolicy = pl.e(Y30.n, false);
            int compositeKeyHash = composer.P;
            sC0 localMap = composer.m();
            ls0 contentModifier = O10.D(composer, backgroundModifier);
            Uw.c.getClass();
            ux constructor = Tw.b;
            // Every Z() in this method is matched by one of the trailing p(true) calls. The Z, O,
            // l, i0 sequence that follows is repeated for each nested layout.
            composer.Z();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.i0();
            }
            P8 setMeasurePolicy = Tw.e;
            oc1.c(composer, setMeasurePolicy, measurePolicy);
            P8 setDensity = Tw.d;
            oc1.c(composer, setDensity, localMap);
            P8 setCompositeKeyHash = Tw.f;
            // The key hash goes through Launcher.launch only when O is set or the value from K()
            // differs from it. Every nested layout below repeats this same check with its own
            // hash.
            if (composer.O || !v90.j(composer.K(), compositeKeyHash)) {
                Launcher.launch(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            P8 setModifier = Tw.c;
            oc1.c(composer, setModifier, contentModifier);
            androidx.compose.foundation.layout.b columnScope = androidx.compose.foundation.layout.b.a;
            PA0 painter = wn1.G(R.drawable.icon_premium_account, composer, 0);
            composer.V(-1633490746);
            boolean densityChanged = composer.c(density);
            Object rememberedLambda = composer.K();
            // The listener is rebuilt whenever c(density) reports true or nothing is remembered
            // yet. Otherwise the remembered listener, built from the earlier density, stays in
            // use.
            if (densityChanged || rememberedLambda == empty) {
                // The last argument is 2 here, 1 in tryPremiumCard and 0 in updateToPremiumCard.
                // Keep it matched to its card.
                rememberedLambda = new CoordinateSizeListener(density, offset, 2);
                composer.f0(rememberedLambda);
            }
            RZ sizeListener = (RZ) rememberedLambda;
            composer.p(false);
            Je1.a(painter, "Rocket Icon",
                    columnScope.a(androidx.compose.foundation.layout.a.c(androidx.compose.ui.layout.a.b(modifierCompanion, sizeListener)
                    .e(androidx.compose.foundation.layout.c.b), 1.0F), Y30.v), null, null, 0.0F, null, composer, 48, 120);
            ls0 titleModifier = androidx.compose.foundation.layout.a.l(columnScope.a(androidx.compose.foundation.layout.c.a, Y30.q), 16,
                    0.0F, ((QL) offset.getValue()).b, 0.0F, 10);
            Si verticalAlignment = Y30.x;
            OR0 rowPolicy = NR0.a(Oc.a, verticalAlignment, composer, 48);
            int innerKeyHash = composer.P;
            sC0 localMap2 = composer.m();
            ls0 titleRow = O10.D(composer, titleModifier);
            composer.Z();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.i0();
            }
            oc1.c(composer, setMeasurePolicy, rowPolicy);
            oc1.c(composer, setDensity, localMap2);
            if (composer.O || !v90.j(composer.K(), innerKeyHash)) {
                Launcher.launch(innerKeyHash, composer, innerKeyHash, setCompositeKeyHash);
            }
            oc1.c(composer, setModifier, titleRow);
            ls0 columnModifier = PR0.a();
            Eu columnPolicy = Cu.a(Oc.c, Y30.z, composer, 6);
            int innerKeyHash2 = composer.P;
            sC0 localMap3 = composer.m();
            ls0 columnContent = O10.D(composer, columnModifier);
            composer.Z();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.i0();
            }
            oc1.c(composer, setMeasurePolicy, columnPolicy);
            oc1.c(composer, setDensity, localMap3);
            if (composer.O || !v90.j(composer.K(), innerKeyHash2)) {
                Launcher.launch(innerKeyHash2, composer, innerKeyHash2, setCompositeKeyHash);
            }
            oc1.c(composer, setModifier, columnContent);
            ls0 titleTextModifier = androidx.compose.foundation.layout.a.l(modifierCompanion, 0.0F, 0.0F, 0.0F, 2, 7);
            String title = O10.P(R.string.account_card_title_premium_account, composer);
            long titleFontSize = NJ0.H(16);
            RX titleFontFamily = yf1.c(F6.b(R.font.source_serif4_extrabold));
            oY titleFontWeight = new oY(700);
            long titleColor = Ae0.d(4278190080L);
            y81.b(title, titleTextModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    new Y81(titleColor, titleFontSize, titleFontWeight, titleFontFamily, 0L, null, 0, 0L, null, 16777176), composer, 48, 0, 65532);
            long infoFontSize = NJ0.H(12);
            oY infoFontWeight = new oY(400);
            long infoColor = Ae0.c(1965168135);
            y81.b("", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    new Y81(infoColor, infoFontSize, infoFontWeight, null, 0L, null, 0, 0L, null, 16777208), composer, 6, 0, 65534);
            // There is one p(true) for each Z() opened above: box, title row and column. Adding or
            // removing a nested layout means changing this count as well.
            composer.p(true);
            composer.p(true);
            composer.p(true);
        }
        FK0 scope = composer.t();
        if (scope != null) {
            scope.d = new SpanStyleMapper(changed, 3);
        }
    }

    /** Card inviting to try premium, with a trailing arrow icon. */
    public static final void tryPremiumCard(int changed, bx composer) {
        composer.X(-470578755);
        if (changed == 0 && composer.B()) {
            composer.P();
        } else {
            float density = ((UI) composer.k(vx.f)).a();
            composer.V(1849434622);
            Object rememberedValue = composer.K();
            U5 empty = Ww.a;
            if (rememberedValue == empty) {
                rememberedValue = NJ0.L(new QL(16), UN.K);
                composer.f0(rememberedValue);
            }
            It0 offset = (It0) rememberedValue;
            composer.p(false);
            is0 modifierCompanion = is0.a;
            ls0 backgroundModifier = androidx.compose.foundation.a.b(O10.m(androidx.compose.foundation.layout.c.d(androidx.compose.foundation.layout.c.n(modifierCompanion,
                    247), 70), ER0.a(6)), Ae0.d(4293585642L), v90.c_2);
            Pp0 measurePolicy = pl.e(Y30.n, false);
            int compositeKeyHash = composer.P;
            sC0 localMap = composer.m();
            ls0 contentModifier = O10.D(composer, backgroundModifier);
            Uw.c.getClass();
            ux constructor = Tw.b;
            composer.Z();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.i0();
            }
            P8 setMeasurePolicy = Tw.e;
            oc1.c(composer, setMeasurePolicy, measurePolicy);
            P8 setDensity = Tw.d;
            oc1.c(composer, setDensity, localMap);
            P8 setCompositeKeyHash = Tw.f;
            if (composer.O || !v90.j(composer.K(), compositeKeyHash)) {
                Launcher.launch(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            P8 setModifier = Tw.c;
            oc1.c(composer, setModifier, contentModifier);
            androidx.compose.foundation.layout.b columnScope = androidx.compose.foundation.layout.b.a;
            PA0 painter = wn1.G(R.drawable.icon_type_premium, composer, 0);
            composer.V(-1633490746);
            boolean densityChanged = composer.c(density);
            Object rememberedLambda = composer.K();
            if (densityChanged || rememberedLambda == empty) {
                // The last argument is 1 for this card. It must stay distinct from the 2 in
                // premiumAccountCard and the 0 in updateToPremiumCard.
                rememberedLambda = new CoordinateSizeListener(density, offset, 1);
                composer.f0(rememberedLambda);
            }
            RZ sizeListener = (RZ) rememberedLambda;
            composer.p(false);
            Je1.a(painter, "Rocket Icon",
                    columnScope.a(androidx.compose.foundation.layout.a.c(androidx.compose.ui.layout.a.b(modifierCompanion, sizeListener)
                    .e(androidx.compose.foundation.layout.c.b), 1.0F), Y30.v), null, null, 0.0F, null, composer, 48, 120);
            ls0 titleModifier = androidx.compose.foundation.layout.a.l(columnScope.a(androidx.compose.foundation.layout.c.a, Y30.q), 16,
                    0.0F, ((QL) offset.getValue()).b, 0.0F, 10);
            Si verticalAlignment = Y30.x;
            p8 horizontalArrangement = Oc.a;
            OR0 rowPolicy = NR0.a(horizontalArrangement, verticalAlignment, composer, 48);
            int innerKeyHash = composer.P;
            sC0 localMap2 = composer.m();
            ls0 titleRow = O10.D(composer, titleModifier);
            composer.Z();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.i0();
            }
            oc1.c(composer, setMeasurePolicy, rowPolicy);
            oc1.c(composer, setDensity, localMap2);
            if (composer.O || !v90.j(composer.K(), innerKeyHash)) {
                Launcher.launch(innerKeyHash, composer, innerKeyHash, setCompositeKeyHash);
            }
            oc1.c(composer, setModifier, titleRow);
            ls0 columnModifier = PR0.a();
            Eu columnPolicy = Cu.a(Oc.c, Y30.z, composer, 6);
            int innerKeyHash2 = composer.P;
            sC0 localMap3 = composer.m();
            ls0 columnContent = O10.D(composer, columnModifier);
            composer.Z();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.i0();
            }
            oc1.c(composer, setMeasurePolicy, columnPolicy);
            oc1.c(composer, setDensity, localMap3);
            if (composer.O || !v90.j(composer.K(), innerKeyHash2)) {
                Launcher.launch(innerKeyHash2, composer, innerKeyHash2, setCompositeKeyHash);
            }
            oc1.c(composer, setModifier, columnContent);
            ls0 titleTextModifier = androidx.compose.foundation.layout.a.l(modifierCompanion, 0.0F, 0.0F, 0.0F, 2, 7);
            String title = O10.P(R.string.account_card_title_try_premium, composer);
            long titleFontSize = NJ0.H(16);
            RX titleFontFamily = yf1.c(F6.b(R.font.source_serif4_extrabold));
            oY titleFontWeight = new oY(700);
            long titleColor = Ae0.d(4278190080L);
            y81.b(title, titleTextModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    new Y81(titleColor, titleFontSize, titleFontWeight, titleFontFamily, 0L, null, 0, 0L, null, 16777176), composer, 48, 0, 65532);
            // The info row reuses horizontalArrangement and verticalAlignment from the title row.
            OR0 rowPolicy2 = NR0.a(horizontalArrangement, verticalAlignment, composer, 48);
            int innerKeyHash3 = composer.P;
            sC0 localMap4 = composer.m();
            ls0 infoRow = O10.D(composer, modifierCompanion);
            composer.Z();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.i0();
            }
            oc1.c(composer, setMeasurePolicy, rowPolicy2);
            oc1.c(composer, setDensity, localMap4);
            if (composer.O || !v90.j(composer.K(), innerKeyHash3)) {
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
            // The arrow is added after the info text inside the same row, so it follows the text.
            // Its content description is left blank.
            Je1.a(wn1.G(R.drawable.icon_arrow_circle_right, composer, 0), "",
                    androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.c.j(modifierCompanion, 20), 3, 0.0F,
                    0.0F, 0.0F, 14), null, null, 0.0F, null, composer, 432, 120);
            // There are four p(true) calls here because this card opens a fourth Z() for the info
            // row that holds the text and the arrow icon.
            composer.p(true);
            composer.p(true);
            composer.p(true);
            composer.p(true);
        }
        FK0 scope = composer.t();
        if (scope != null) {
            scope.d = new SpanStyleMapper(changed, 2);
        }
    }

    /** Card suggesting an update to premium. */
    public static final void updateToPremiumCard(int changed, bx composer) {
        composer.X(-1660824007);
        if (changed == 0 && composer.B()) {
            composer.P();
        } else {
            float density = ((UI) composer.k(vx.f)).a();
            composer.V(1849434622);
            Object rememberedValue = composer.K();
            U5 empty = Ww.a;
            if (rememberedValue == empty) {
                rememberedValue = NJ0.L(new QL(16), UN.K);
                composer.f0(rememberedValue);
            }
            It0 offset = (It0) rememberedValue;
            composer.p(false);
            is0 modifierCompanion = is0.a;
            ls0 backgroundModifier = androidx.compose.foundation.a.b(O10.m(androidx.compose.foundation.layout.c.d(androidx.compose.foundation.layout.c.n(modifierCompanion,
                    247), 70), ER0.a(6)), Ae0.d(4293318911L), v90.c_2);
            Pp0 measurePolicy = pl.e(Y30.n, false);
            int compositeKeyHash = composer.P;
            sC0 localMap = composer.m();
            ls0 contentModifier = O10.D(composer, backgroundModifier);
            Uw.c.getClass();
            ux constructor = Tw.b;
            composer.Z();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.i0();
            }
            P8 setMeasurePolicy = Tw.e;
            oc1.c(composer, setMeasurePolicy, measurePolicy);
            P8 setDensity = Tw.d;
            oc1.c(composer, setDensity, localMap);
            P8 setCompositeKeyHash = Tw.f;
            if (composer.O || !v90.j(composer.K(), compositeKeyHash)) {
                Launcher.launch(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            P8 setModifier = Tw.c;
            oc1.c(composer, setModifier, contentModifier);
            androidx.compose.foundation.layout.b columnScope = androidx.compose.foundation.layout.b.a;
            PA0 painter = wn1.G(R.drawable.icon_update_premium, composer, 0);
            composer.V(-1633490746);
            boolean densityChanged = composer.c(density);
            Object rememberedLambda = composer.K();
            if (densityChanged || rememberedLambda == empty) {
                // The last argument is 0 for this card, which keeps it apart from the other two
                // cards.
                rememberedLambda = new CoordinateSizeListener(density, offset, 0);
                composer.f0(rememberedLambda);
            }
            RZ sizeListener = (RZ) rememberedLambda;
            composer.p(false);
            Je1.a(painter, "Rocket Icon",
                    columnScope.a(androidx.compose.foundation.layout.a.c(androidx.compose.ui.layout.a.b(modifierCompanion, sizeListener)
                    .e(androidx.compose.foundation.layout.c.b), 1.0F), Y30.v), null, null, 0.0F, null, composer, 48, 120);
            ls0 titleModifier = androidx.compose.foundation.layout.a.l(columnScope.a(androidx.compose.foundation.layout.c.a, Y30.q), 16,
                    0.0F, ((QL) offset.getValue()).b, 0.0F, 10);
            Si verticalAlignment = Y30.x;
            OR0 rowPolicy = NR0.a(Oc.a, verticalAlignment, composer, 48);
            int innerKeyHash = composer.P;
            sC0 localMap2 = composer.m();
            ls0 titleRow = O10.D(composer, titleModifier);
            composer.Z();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.i0();
            }
            oc1.c(composer, setMeasurePolicy, rowPolicy);
            oc1.c(composer, setDensity, localMap2);
            if (composer.O || !v90.j(composer.K(), innerKeyHash)) {
                Launcher.launch(innerKeyHash, composer, innerKeyHash, setCompositeKeyHash);
            }
            oc1.c(composer, setModifier, titleRow);
            ls0 columnModifier = PR0.a();
            Eu columnPolicy = Cu.a(Oc.c, Y30.z, composer, 6);
            int innerKeyHash2 = composer.P;
            sC0 localMap3 = composer.m();
            ls0 columnContent = O10.D(composer, columnModifier);
            composer.Z();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.i0();
            }
            oc1.c(composer, setMeasurePolicy, columnPolicy);
            oc1.c(composer, setDensity, localMap3);
            if (composer.O || !v90.j(composer.K(), innerKeyHash2)) {
                Launcher.launch(innerKeyHash2, composer, innerKeyHash2, setCompositeKeyHash);
            }
            oc1.c(composer, setModifier, columnContent);
            ls0 titleTextModifier = androidx.compose.foundation.layout.a.l(modifierCompanion, 0.0F, 0.0F, 0.0F, 2, 7);
            String title = O10.P(R.string.account_card_title_update_to_premium, composer);
            long titleFontSize = NJ0.H(16);
            RX titleFontFamily = yf1.c(F6.b(R.font.source_serif4_extrabold));
            oY titleFontWeight = new oY(700);
            long titleColor = Ae0.d(4278190080L);
            y81.b(title, titleTextModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    new Y81(titleColor, titleFontSize, titleFontWeight, titleFontFamily, 0L, null, 0, 0L, null, 16777176), composer, 48, 0, 65532);
            String info = O10.P(R.string.account_card_info_update_to_premium, composer);
            long infoFontSize = NJ0.H(14);
            oY infoFontWeight = new oY(400);
            long infoColor = Ae0.d(4279306018L);
            Y81 infoStyle;
            infoStyle = new Y81(infoColor, infoFontSize, infoFontWeight, null, 0L, null, 0, 0L, null, 16777208);
            y81.b(info, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, infoStyle, composer, 0, 0, 65534);
            // There are three p(true) calls here. Unlike in tryPremiumCard, the info text sits
            // directly in the column with no extra row.
            composer.p(true);
            composer.p(true);
            composer.p(true);
        }
        FK0 scope = composer.t();
        if (scope != null) {
            scope.d = new SpanStyleMapper(changed, 1);
        }
    }
}
