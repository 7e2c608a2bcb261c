package app.core;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

import clear.todo.list.calendar.task.board.R;

/**
 * Content for the theme-to-premium screen, run with a composer and a changed mask. Offsets and
 * heights read from the state fields are divided by $density to get dp, so $density must be the
 * positive pixels-per-dp of the display they were measured on.
 */
public final class ThemeToPremiumContent implements c00 {
    public final float $density;
    public final Y9 $descriptionText;
    public final ParcelableSnapshotMutableIntState $descriptionHeight;
    public final ParcelableSnapshotMutableFloatState $descriptionOffset;
    public final ParcelableSnapshotMutableFloatState $imageOffset;
    public final OZ $onCancelClick;
    public final OZ $onUpgradeClick;
    public final ParcelableSnapshotMutableIntState $screenWidth;
    public final String $subtitle;
    public final Y9 $titleText;
    public final ParcelableSnapshotMutableIntState $titleHeight;
    public final ParcelableSnapshotMutableFloatState $titleOffset;

    public ThemeToPremiumContent(float density, String subtitle, ParcelableSnapshotMutableFloatState titleOffset, ParcelableSnapshotMutableIntState titleHeight, ParcelableSnapshotMutableFloatState descriptionOffset, ParcelableSnapshotMutableIntState descriptionHeight, ParcelableSnapshotMutableIntState screenWidth, Y9 titleText, Y9 descriptionText, OZ onUpgradeClick, OZ onCancelClick, ParcelableSnapshotMutableFloatState imageOffset) {
        this.$density = density;
        this.$subtitle = subtitle;
        this.$titleOffset = titleOffset;
        this.$titleHeight = titleHeight;
        this.$descriptionOffset = descriptionOffset;
        this.$descriptionHeight = descriptionHeight;
        this.$screenWidth = screenWidth;
        this.$titleText = titleText;
        this.$descriptionText = descriptionText;
        this.$onUpgradeClick = onUpgradeClick;
        this.$onCancelClick = onCancelClick;
        this.$imageOffset = imageOffset;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        bx composer = (bx) composerObject;
        int changed = ((Number) changedObject).intValue();
        // The body is skipped only when the low two bits of changed equal 2 and composer.B() is
        // true; any other mask value rebuilds the whole screen.
        if ((changed & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            is0 companion = is0.a;
            ls0 rootSize = androidx.compose.foundation.layout.c.q(companion, 3);
            composer.V(5004770);
            boolean nullChanged = composer.f(null);
            Object rootCallback = composer.K();
            U5 empty = Ww.a;
            // This callback is rebuilt when composer.f(null) is true or nothing is cached yet. It
            // captures no field of this class, so the cached one can be reused unchanged.
            if (nullChanged || rootCallback == empty) {
                rootCallback = new MeasureLambda(5);
                composer.f0(rootCallback);
            }
            RZ rootPositioned = (RZ) rootCallback;
            composer.p(false);
            ls0 rootModifier = androidx.compose.ui.layout.a.b(rootSize, rootPositioned);
            Ti boxAlignment = Y30.n;
            Pp0 rootPolicy = pl.e(boxAlignment, false);
            int rootKeyHash = composer.P;
            sC0 rootLocals = composer.m();
            ls0 rootMaterialized = O10.D(composer, rootModifier);
            Uw.c.getClass();
            ux nodeFactory = Tw.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            P8 setMeasurePolicy = Tw.e;
            oc1.c(composer, setMeasurePolicy, rootPolicy);
            P8 setLocals = Tw.d;
            oc1.c(composer, setLocals, rootLocals);
            P8 setKeyHash = Tw.f;
            // The key hash is written only when composer.O is set or the cached value differs from
            // rootKeyHash. The same check is repeated for every child below with its own hash.
            if (composer.O || !v90.j(composer.K(), rootKeyHash)) {
                unnamed.c.a(rootKeyHash, composer, rootKeyHash, setKeyHash);
            }
            P8 setModifier = Tw.c;
            oc1.c(composer, setModifier, rootMaterialized);
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            PA0 topImage = wn1.G(2131231141, composer, 0);
            float dp30 = 30;
            ls0 topImagePadding = androidx.compose.foundation.layout.a.l(companion, 0.0F, 0.0F, 0.0F, dp30, 7);
            float dp35 = 35;
            ls0 topImageModifier = boxScope.a(androidx.compose.foundation.layout.c.p(androidx.compose.foundation.layout.c.n(topImagePadding, dp35)),
                    Y30.t);
            p8 fit = fA.b;
            Je1.a(topImage, null, topImageModifier, null, fit, 0.0F, null, composer, 24624, 104);
            Je1.a(wn1.G(2131231142, composer, 0), null,
                    boxScope.a(androidx.compose.foundation.layout.c.p(androidx.compose.foundation.layout.c.n(androidx.compose.foundation.layout.a.l(companion,
                    0.0F, 0.0F, 8, 0.0F, 11), 56)), Y30.p), null, fit, 0.0F, null, composer, 24624, 104);
            ls0 cardPadding = androidx.compose.foundation.layout.a.l(companion, dp35, dp30, dp35, 0.0F, 8);
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c.a;
            ls0 cardWidth = androidx.compose.foundation.layout.c.p(cardPadding.e(fillMaxWidth));
            float dp12 = 12;
            ls0 cardBackground = androidx.compose.foundation.a.b(O10.m(cardWidth, ER0.a(dp12)), ju.d, ER0.a(dp12));
            Ti topAlignment = Y30.o;
            ls0 cardAligned = boxScope.a(cardBackground, topAlignment);
            composer.V(-1633490746);
            Object cardCallback = composer.K();
            ParcelableSnapshotMutableFloatState titleOffset = this.$titleOffset;
            ParcelableSnapshotMutableIntState titleHeight = this.$titleHeight;
            // Unlike the root and button callbacks, this one has no change check. It is built once
            // and reused after that, so it keeps the titleOffset and titleHeight objects from the
            // first run even if a later instance holds different ones.
            if (cardCallback == empty) {
                cardCallback = new OffsetLambda(titleOffset, titleHeight, 0);
                composer.f0(cardCallback);
            }
            RZ cardPositioned = (RZ) cardCallback;
            composer.p(false);
            ls0 cardModifier = androidx.compose.ui.layout.a.b(cardAligned, cardPositioned);
            Pp0 cardPolicy = pl.e(boxAlignment, false);
            int cardKeyHash = composer.P;
            sC0 cardLocals = composer.m();
            ls0 cardMaterialized = O10.D(composer, cardModifier);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            oc1.c(composer, setMeasurePolicy, cardPolicy);
            oc1.c(composer, setLocals, cardLocals);
            if (composer.O || !v90.j(composer.K(), cardKeyHash)) {
                unnamed.c.a(cardKeyHash, composer, cardKeyHash, setKeyHash);
            }
            oc1.c(composer, setModifier, cardMaterialized);
            PA0 cardImage = wn1.G(2131231140, composer, 0);
            ls0 cardImageModifier = androidx.compose.foundation.layout.c.p(fillMaxWidth);
            j7 fillWidth = fA.d;
            Je1.a(cardImage, null, cardImageModifier, null, fillWidth, 0.0F, null, composer, 25008, 104);
            Ri centerHorizontally = Y30.A;
            Lc topArrangement = Oc.b;
            Eu columnPolicy = Cu.a(topArrangement, centerHorizontally, composer, 48);
            int columnKeyHash = composer.P;
            sC0 columnLocals = composer.m();
            ls0 columnMaterialized = O10.D(composer, fillMaxWidth);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            oc1.c(composer, setMeasurePolicy, columnPolicy);
            oc1.c(composer, setLocals, columnLocals);
            if (composer.O || !v90.j(composer.K(), columnKeyHash)) {
                unnamed.c.a(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            oc1.c(composer, setModifier, columnMaterialized);
            PA0 headerImage = wn1.G(2131231138, composer, 0);
            float dp10 = 10;
            Je1.a(headerImage, null,
                    androidx.compose.foundation.layout.c.p(androidx.compose.foundation.layout.a.i(companion, dp10, 15).e(fillMaxWidth)),
                    null, fit, 0.0F, null, composer, 25008, 104);
            ls0 titleRowModifier = androidx.compose.foundation.layout.c.d(fillMaxWidth, 24);
            Si centerVertically = Y30.x;
            Ic centerArrangement = Oc.c;
            OR0 titleRowPolicy = NR0.a(centerArrangement, centerVertically, composer, 54);
            int titleRowKeyHash = composer.P;
            sC0 titleRowLocals = composer.m();
            ls0 titleRowMaterialized = O10.D(composer, titleRowModifier);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            oc1.c(composer, setMeasurePolicy, titleRowPolicy);
            oc1.c(composer, setLocals, titleRowLocals);
            if (composer.O || !v90.j(composer.K(), titleRowKeyHash)) {
                unnamed.c.a(titleRowKeyHash, composer, titleRowKeyHash, setKeyHash);
            }
            oc1.c(composer, setModifier, titleRowMaterialized);
            PA0 star = wn1.G(R.drawable.ic_star_10x11, composer, 0);
            ls0 starSize = androidx.compose.foundation.layout.c.j(companion, dp10);
            long starTint = ju.b;
            d60.b(star, null, starSize, starTint, composer, 3504, 0);
            ls0 titlePadding = androidx.compose.foundation.layout.a.j(companion, dp10, 0.0F, 2);
            String title = O10.P(R.string.theme_to_premium_title, composer);
            long titleSize = NJ0.H(16);
            oY titleWeight = new oY(700);
            long titleColor = Ae0.d(4278190080L);
            long titleSpacing = NJ0.G(0.04);
            y81.b(title, titlePadding, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    new Y81(titleColor, titleSize, titleWeight, null, titleSpacing, null, 3, 0L, null, 16744312), composer, 48, 0, 65532);
            d60.b(wn1.G(R.drawable.ic_star_10x11, composer, 0), null, androidx.compose.foundation.layout.c.j(companion, dp10), starTint,
                    composer, 3504, 0);
            Object descriptionCallback = FB.e(composer, true, -1633490746);
            ParcelableSnapshotMutableFloatState descriptionOffset = this.$descriptionOffset;
            ParcelableSnapshotMutableIntState descriptionHeight = this.$descriptionHeight;
            // Built once with no change check, so it keeps the first descriptionOffset and
            // descriptionHeight objects. The bottom image below reads these same two states for
            // its top padding.
            if (descriptionCallback == empty) {
                descriptionCallback = new OffsetLambda(descriptionOffset, descriptionHeight, 1);
                composer.f0(descriptionCallback);
            }
            RZ descriptionPositioned = (RZ) descriptionCallback;
            composer.p(false);
            ls0 descriptionModifier = androidx.compose.ui.layout.a.b(companion, descriptionPositioned);
            String description = O10.P(R.string.theme_to_premium_desc, composer);
            long descriptionSize = NJ0.H(12);
            oY descriptionWeight = new oY(700);
            long descriptionColor = Ae0.d(4278190080L);
            long descriptionSpacing = NJ0.G(0.04);
            y81.b(description, descriptionModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    new Y81(descriptionColor, descriptionSize, descriptionWeight, null, descriptionSpacing, null, 3, 0L, null, 16744312), composer, 48, 0, 65532);
            ParcelableSnapshotMutableIntState screenWidth = this.$screenWidth;
            // Worked example: screenWidthPx 1080 at density 3 gives 360 dp, minus 40 dp, so
            // dividerTop is 320 dp. Any density that is not positive breaks this division.
            float screenWidthPx = screenWidth.g();
            float density = this.$density;
            float dp40 = 40;
            // Measured sizes are in pixels; dividing by the density converts them to dp.
            float dividerTop = screenWidthPx / density - dp40;
            PA0 dividerImage = wn1.G(2131231144, composer, 0);
            float zero = 0;
            // A negative dividerTop, for example when screenWidth is still 0 or under 40 dp after
            // conversion, is clamped to zero so the padding never gets a negative value.
            Je1.a(dividerImage, null,
                    androidx.compose.foundation.layout.c.d(androidx.compose.foundation.layout.a.l(companion, 0.0F,
                    Float.compare(dividerTop, zero) < 0 ? zero : dividerTop, 0.0F, 0.0F, 13).e(fillMaxWidth), dp40), null, fA.e, 0.0F, null, composer, 24624,
                    104);
            ls0 footerBackground = androidx.compose.foundation.a.b(fillMaxWidth, Ae0.d(4292658175L), v90.c_2);
            Eu footerPolicy = Cu.a(topArrangement, centerHorizontally, composer, 48);
            int footerKeyHash = composer.P;
            sC0 footerLocals = composer.m();
            ls0 footerMaterialized = O10.D(composer, footerBackground);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            oc1.c(composer, setMeasurePolicy, footerPolicy);
            oc1.c(composer, setLocals, footerLocals);
            if (composer.O || !v90.j(composer.K(), footerKeyHash)) {
                unnamed.c.a(footerKeyHash, composer, footerKeyHash, setKeyHash);
            }
            oc1.c(composer, setModifier, footerMaterialized);
            float dp20 = 20;
            ls0 footerTitlePadding = androidx.compose.foundation.layout.a.l(companion, 0.0F, dp20, 0.0F, 0.0F, 13);
            long footerTitleSize = NJ0.H(15);
            oY footerTitleWeight = new oY(700);
            long footerTitleColor = Ae0.d(4278190080L);
            long footerTitleSpacing = NJ0.G(0.04);
            Y81 footerTitleStyle = new Y81(footerTitleColor, footerTitleSize, footerTitleWeight, null, footerTitleSpacing, null, 3, 0L, null, 16744312);
            // The footer shows the caller's $titleText and $descriptionText. The card above uses
            // the fixed title and description string resources instead.
            y81.c(this.$titleText, footerTitlePadding, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, null, footerTitleStyle, composer, 48, 131068);
            long footerTextSize = NJ0.H(15);
            oY footerTextWeight = new oY(400);
            long footerTextColor = Ae0.d(4278190080L);
            long footerTextSpacing = NJ0.G(0.04);
            Y81 footerTextStyle = new Y81(footerTextColor, footerTextSize, footerTextWeight, null, footerTextSpacing, null, 3, 0L, null, 16744312);
            y81.c(this.$descriptionText, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, null, footerTextStyle, composer, 0, 131070);
            ls0 upgradeModifier = O10.m(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c.d(androidx.compose.foundation.layout.c.n(androidx.compose.foundation.layout.a.l(companion,
                    0.0F, dp20, 0.0F, 0.0F, 13), 236), 44), Ae0.d(4278190080L), ER0.a(dp30)), ER0.a(dp30));
            composer.V(5004770);
            OZ onUpgradeClick = this.$onUpgradeClick;
            boolean upgradeChanged = composer.f(onUpgradeClick);
            Object upgradeCallback = composer.K();
            // Rebuilt when composer.f reports a change for onUpgradeClick or nothing is cached
            // yet. This keeps the click tied to the current handler rather than the first one
            // seen.
            if (upgradeChanged || upgradeCallback == empty) {
                upgradeCallback = new ActionLambda(8, onUpgradeClick);
                composer.f0(upgradeCallback);
            }
            OZ upgradeClick = (OZ) upgradeCallback;
            composer.p(false);
            ls0 upgradeClickable = V91.b(15, upgradeClick, upgradeModifier, false);
            Eu upgradePolicy = Cu.a(centerArrangement, centerHorizontally, composer, 54);
            int upgradeKeyHash = composer.P;
            sC0 upgradeLocals = composer.m();
            ls0 upgradeMaterialized = O10.D(composer, upgradeClickable);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            oc1.c(composer, setMeasurePolicy, upgradePolicy);
            oc1.c(composer, setLocals, upgradeLocals);
            if (composer.O || !v90.j(composer.K(), upgradeKeyHash)) {
                unnamed.c.a(upgradeKeyHash, composer, upgradeKeyHash, setKeyHash);
            }
            oc1.c(composer, setModifier, upgradeMaterialized);
            String upgradeText = O10.P(R.string.common_upgrade_now, composer);
            long upgradeSize = NJ0.H(16);
            long upgradeLineHeight = NJ0.H(20);
            oY upgradeWeight = new oY(600);
            long upgradeColor = Ae0.d(4294967295L);
            long upgradeSpacing = NJ0.G(0.16);
            y81.b(upgradeText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    new Y81(upgradeColor, upgradeSize, upgradeWeight, null, upgradeSpacing, null, 0, upgradeLineHeight, null, 16646008), composer, 0, 0, 65534);
            composer.p(true);
            ls0 cancelModifier = O10.m(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c.d(androidx.compose.foundation.layout.a.l(companion,
                    0.0F, zero, 0.0F, 0.0F, 13), dp40), ju.g, ER0.a(dp30)), ER0.a(dp30));
            composer.V(5004770);
            OZ onCancelClick = this.$onCancelClick;
            boolean cancelChanged = composer.f(onCancelClick);
            Object cancelCallback = composer.K();
            // Same rule as the upgrade callback. Passing a new onCancelClick leads to a new
            // callback instead of reusing the cached one.
            if (cancelChanged || cancelCallback == empty) {
                cancelCallback = new ActionLambda(9, onCancelClick);
                composer.f0(cancelCallback);
            }
            OZ cancelClick = (OZ) cancelCallback;
            composer.p(false);
            ls0 cancelClickable = V91.b(15, cancelClick, cancelModifier, false);
            OR0 cancelPolicy = NR0.a(Oc.a, centerVertically, composer, 48);
            int cancelKeyHash = composer.P;
            sC0 cancelLocals = composer.m();
            ls0 cancelMaterialized = O10.D(composer, cancelClickable);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            oc1.c(composer, setMeasurePolicy, cancelPolicy);
            oc1.c(composer, setLocals, cancelLocals);
            if (composer.O || !v90.j(composer.K(), cancelKeyHash)) {
                unnamed.c.a(cancelKeyHash, composer, cancelKeyHash, setKeyHash);
            }
            oc1.c(composer, setModifier, cancelMaterialized);
            ls0 cancelPadding = androidx.compose.foundation.layout.a.i(companion, dp20, dp10);
            String cancelText = O10.P(R.string.common_cancel, composer);
            long cancelSize = NJ0.H(14);
            oY cancelWeight = new oY(500);
            long cancelColor = Ae0.d(3137339391L);
            long cancelSpacing = NJ0.G(0.14);
            y81.b(cancelText, cancelPadding, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    new Y81(cancelColor, cancelSize, cancelWeight, null, cancelSpacing, null, 3, 0L, null, 16744312), composer, 48, 0, 65532);
            composer.p(true);
            composer.p(true);
            composer.p(true);
            composer.p(true);
            // The bottom image and the subtitle are emitted after the four calls above, alongside
            // the card rather than inside it. Their positions are computed from measured values,
            // not from layout order.
            PA0 bottomImage = wn1.G(2131231145, composer, 0);
            // Top padding is the description's offset plus its height, converted to dp, plus 16
            // dp. Example: 450 px + 60 px at density 3 gives 170 dp, plus 16, for a top padding of
            // 186 dp. If both states are 0, the image sits 16 dp from the top.
            ls0 bottomImageAligned = boxScope.a(androidx.compose.foundation.layout.c.p(androidx.compose.foundation.layout.a.l(companion, dp20,
                    (descriptionOffset.g() + descriptionHeight.g()) / density + 16, dp20, 0.0F, 8).e(fillMaxWidth)), topAlignment);
            composer.V(-1633490746);
            Object bottomCallback = composer.K();
            // Built once with no change check. It keeps the first $imageOffset and screenWidth
            // objects, and screenWidth is also what dividerTop reads above.
            if (bottomCallback == empty) {
                bottomCallback = new OffsetLambda(this.$imageOffset, screenWidth, 2);
                composer.f0(bottomCallback);
            }
            RZ bottomPositioned = (RZ) bottomCallback;
            composer.p(false);
            Je1.a(bottomImage, null, androidx.compose.ui.layout.a.b(bottomImageAligned, bottomPositioned), null, fillWidth, 0.0F, null, composer, 24624, 104);
            // Top padding is the title's offset plus its height, converted to dp, plus 12 dp.
            // Example: 240 px + 48 px at density 2 gives 144 dp, plus 12, for a top padding of 156
            // dp. The 35 dp sides match cardPadding, so the subtitle lines up with the card edges.
            ls0 subtitleModifier = androidx.compose.foundation.layout.a.l(companion, dp35, (titleOffset.g() + titleHeight.g()) / density + dp12, dp35, 0.0F, 8).e(fillMaxWidth);
            long subtitleSize = NJ0.H(10);
            oY subtitleWeight = new oY(400);
            long subtitleColor = Ae0.d(3439329279L);
            long subtitleSpacing = NJ0.G(0.04);
            Y81 subtitleStyle = new Y81(subtitleColor, subtitleSize, subtitleWeight, null, subtitleSpacing, null, 3, 0L, null, 16744312);
            y81.b(this.$subtitle, subtitleModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 65532);
            composer.p(true);
        }
        return bg1.a;
    }
}
