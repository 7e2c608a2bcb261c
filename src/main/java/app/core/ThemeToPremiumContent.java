/*
 * Builds a screen inside the root box. On top of two images sits a card holding a header image, a
 * starred title, the description, a divider, and a footer with the caller's two annotated texts
 * plus clickable upgrade and cancel buttons. The subtitle and the bottom image are placed
 * afterwards, and their top padding comes from offsets and heights kept in shared snapshot state.
 * That state is handed to cached positioning callbacks and read back during composition, so the
 * screen depends on it being updated between passes. The two click handlers come in from the
 * caller and are wrapped in cached callbacks that are rebuilt when the handler changes.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.foundation.layout.Arrangement;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import clear.todo.list.calendar.task.board.R;

/**
 * Holds the twelve values the screen needs, all fixed at construction, and renders them each time
 * invoke is called with a Composer and a change mask.
 */
public final class ThemeToPremiumContent implements c00 {
    /**
     * Pixels per dp; each pixel-to-dp conversion in invoke divides by it, so it must be nonzero or
     * the paddings become infinite or NaN.
     */
    public final float $density;
    public final AnnotatedString $descriptionText;
    /**
     * Passed with descriptionOffset into the description callback; their sum, divided by density,
     * sets how far down the bottom image starts.
     */
    public final ParcelableSnapshotMutableIntState $descriptionHeight;
    public final ParcelableSnapshotMutableFloatState $descriptionOffset;
    /**
     * Only handed to the bottom image's callback; invoke never reads it directly.
     */
    public final ParcelableSnapshotMutableFloatState $imageOffset;
    /**
     * Each click handler is checked with composer.changed before use, so a new handler instance
     * replaces the cached wrapper on the next pass.
     */
    public final OZ $onCancelClick;
    public final OZ $onUpgradeClick;
    /**
     * Read as an int pixel count for the divider's top padding and also handed to the bottom
     * image's callback.
     */
    public final ParcelableSnapshotMutableIntState $screenWidth;
    public final String $subtitle;
    public final AnnotatedString $titleText;
    /**
     * Read together with titleOffset when placing the subtitle, which makes the subtitle's
     * position follow whatever values the card's callback leaves here.
     */
    public final ParcelableSnapshotMutableIntState $titleHeight;
    public final ParcelableSnapshotMutableFloatState $titleOffset;

    /**
     * Stores each argument by reference; the snapshot states stay shared with the caller and with
     * the callbacks built in invoke, so writes from either side are seen on the next read.
     */
    public ThemeToPremiumContent(float density, String subtitle, ParcelableSnapshotMutableFloatState titleOffset, ParcelableSnapshotMutableIntState titleHeight, ParcelableSnapshotMutableFloatState descriptionOffset, ParcelableSnapshotMutableIntState descriptionHeight, ParcelableSnapshotMutableIntState screenWidth, AnnotatedString titleText, AnnotatedString descriptionText, OZ onUpgradeClick, OZ onCancelClick, ParcelableSnapshotMutableFloatState imageOffset) {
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
        Composer composer = (Composer) composerObject;
        // The second argument must be a Number; anything else fails the cast with a
        // ClassCastException before any UI is emitted.
        int changed = ((Number) changedObject).intValue();
        // The body is skipped only when the low two bits of changed equal 2 and composer.getSkipping() is
        // true; any other mask value rebuilds the whole screen.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            Modifier rootSize = androidx.compose.foundation.layout.c.q(companion, 3);
            // The same group key is opened again for the upgrade and cancel callbacks. Every
            // startReplaceGroup here is paired with an endReplaceGroup before the next group
            // starts, which keeps the cache slots lined up.
            composer.startReplaceGroup(5004770);
            boolean nullChanged = composer.changed(null);
            Object rootCallback = composer.rememberedValue();
            Object empty = Ww.a;
            // This callback is rebuilt when composer.changed(null) is true or nothing is cached yet. It
            // captures no field of this class, so the cached one can be reused unchanged.
            if (nullChanged || rootCallback == empty) {
                rootCallback = new MeasureLambda(5);
                composer.updateRememberedValue(rootCallback);
            }
            Function1 rootPositioned = (Function1) rootCallback;
            composer.endReplaceGroup();
            // Attaches the cached root callback to the root's size modifier, so the same callback
            // instance is reused on later passes.
            Modifier rootModifier = androidx.compose.ui.layout.a.b(rootSize, rootPositioned);
            Alignment boxAlignment = Y30.n;
            MeasurePolicy rootPolicy = pl.e(boxAlignment, false);
            int rootKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = O10.D(composer, rootModifier);
            Uw.c.getClass();
            Function0 nodeFactory = Tw.b;
            // createNode runs only while composer.getInserting() is true, on the first pass at
            // this position; on later passes useNode takes up the existing node and only the
            // changed properties are written below.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = Tw.e;
            oc1.c(composer, setMeasurePolicy, rootPolicy);
            Function2 setLocals = Tw.d;
            oc1.c(composer, setLocals, rootLocals);
            Function2 setKeyHash = Tw.f;
            // The key hash is written only when composer.getInserting() is set or the cached value differs from
            // rootKeyHash. The same check is repeated for every child below with its own hash.
            if (composer.getInserting() || !v90.j(composer.rememberedValue(), rootKeyHash)) {
                unnamed.c.a(rootKeyHash, composer, rootKeyHash, setKeyHash);
            }
            Function2 setModifier = Tw.c;
            oc1.c(composer, setModifier, rootMaterialized);
            // All later boxScope.a calls align children within this root box.
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            Painter topImage = wn1.G(2131231141, composer, 0);
            float dp30 = 30;
            // Bottom padding of 30 with the last argument 7, then a size of 35 for the first
            // corner image.
            Modifier topImagePadding = androidx.compose.foundation.layout.a.l(companion, 0.0F, 0.0F, 0.0F, dp30, 7);
            float dp35 = 35;
            Modifier topImageModifier = boxScope.a(androidx.compose.foundation.layout.c.p(androidx.compose.foundation.layout.c.n(topImagePadding, dp35)),
                    Y30.t);
            ContentScale fit = fA.b;
            Je1.a(topImage, null, topImageModifier, null, fit, 0.0F, null, composer, 24624, 104);
            // The second image gets end padding 8, size 56 and its own alignment, built inline in
            // the same way as the first.
            Je1.a(wn1.G(2131231142, composer, 0), null,
                    boxScope.a(androidx.compose.foundation.layout.c.p(androidx.compose.foundation.layout.c.n(androidx.compose.foundation.layout.a.l(companion,
                    0.0F, 0.0F, 8, 0.0F, 11), 56)), Y30.p), null, fit, 0.0F, null, composer, 24624, 104);
            // Card inset: 35 on each side and 30 at the top, with no bottom padding.
            Modifier cardPadding = androidx.compose.foundation.layout.a.l(companion, dp35, dp30, dp35, 0.0F, 8);
            Modifier fillMaxWidth = androidx.compose.foundation.layout.c.a;
            Modifier cardWidth = androidx.compose.foundation.layout.c.p(cardPadding.then(fillMaxWidth));
            float dp12 = 12;
            // The clip and the background both use ER0.a(dp12) for their shape argument.
            Modifier cardBackground = androidx.compose.foundation.a.b(O10.m(cardWidth, ER0.a(dp12)), ju.d, ER0.a(dp12));
            Alignment topAlignment = Y30.o;
            Modifier cardAligned = boxScope.a(cardBackground, topAlignment);
            // The card callback is rebuilt only when the cache slot still holds empty. No
            // composer.changed check is made, so it keeps the titleOffset and titleHeight objects
            // it was first built with for as long as the cached value lives.
            composer.startReplaceGroup(-1633490746);
            Object cardCallback = composer.rememberedValue();
            ParcelableSnapshotMutableFloatState titleOffset = this.$titleOffset;
            ParcelableSnapshotMutableIntState titleHeight = this.$titleHeight;
            if (cardCallback == empty) {
                cardCallback = new OffsetLambda(titleOffset, titleHeight, 0);
                composer.updateRememberedValue(cardCallback);
            }
            Function1 cardPositioned = (Function1) cardCallback;
            composer.endReplaceGroup();
            // The card's alignment, background and width come first, and the cached callback is
            // chained last.
            Modifier cardModifier = androidx.compose.ui.layout.a.b(cardAligned, cardPositioned);
            MeasurePolicy cardPolicy = pl.e(boxAlignment, false);
            int cardKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap cardLocals = composer.getCurrentCompositionLocalMap();
            // From here the card node is opened the same way as the root: create or reuse, then
            // write the policy, locals, key hash and modifier.
            Modifier cardMaterialized = O10.D(composer, cardModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            oc1.c(composer, setMeasurePolicy, cardPolicy);
            oc1.c(composer, setLocals, cardLocals);
            if (composer.getInserting() || !v90.j(composer.rememberedValue(), cardKeyHash)) {
                unnamed.c.a(cardKeyHash, composer, cardKeyHash, setKeyHash);
            }
            oc1.c(composer, setModifier, cardMaterialized);
            // The card image fills the card's width and is emitted before the column, so it is the
            // card's first child.
            Painter cardImage = wn1.G(2131231140, composer, 0);
            Modifier cardImageModifier = androidx.compose.foundation.layout.c.p(fillMaxWidth);
            ContentScale fillWidth = fA.d;
            Je1.a(cardImage, null, cardImageModifier, null, fillWidth, 0.0F, null, composer, 25008, 104);
            Alignment.Horizontal centerHorizontally = Y30.A;
            Arrangement.Vertical topArrangement = Oc.b;
            // A column with the topArrangement and centred children holds the header image, the
            // title row and everything after it.
            MeasurePolicy columnPolicy = Cu.a(topArrangement, centerHorizontally, composer, 48);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = O10.D(composer, fillMaxWidth);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            oc1.c(composer, setMeasurePolicy, columnPolicy);
            oc1.c(composer, setLocals, columnLocals);
            if (composer.getInserting() || !v90.j(composer.rememberedValue(), columnKeyHash)) {
                unnamed.c.a(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            oc1.c(composer, setModifier, columnMaterialized);
            Painter headerImage = wn1.G(2131231138, composer, 0);
            float dp10 = 10;
            // The header image gets padding of 10 and 15 and fills the width.
            Je1.a(headerImage, null,
                    androidx.compose.foundation.layout.c.p(androidx.compose.foundation.layout.a.i(companion, dp10, 15).then(fillMaxWidth)),
                    null, fit, 0.0F, null, composer, 25008, 104);
            // A fixed height of 24 keeps the stars and the title on one line of known size.
            Modifier titleRowModifier = androidx.compose.foundation.layout.c.d(fillMaxWidth, 24);
            Si centerVertically = Y30.x;
            Arrangement.HorizontalOrVertical centerArrangement = Oc.c;
            // The row centres its children both ways, so the title sits between the two star
            // icons.
            MeasurePolicy titleRowPolicy = NR0.a(centerArrangement, centerVertically, composer, 54);
            int titleRowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap titleRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier titleRowMaterialized = O10.D(composer, titleRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            oc1.c(composer, setMeasurePolicy, titleRowPolicy);
            oc1.c(composer, setLocals, titleRowLocals);
            if (composer.getInserting() || !v90.j(composer.rememberedValue(), titleRowKeyHash)) {
                unnamed.c.a(titleRowKeyHash, composer, titleRowKeyHash, setKeyHash);
            }
            oc1.c(composer, setModifier, titleRowMaterialized);
            Painter star = wn1.G(R.drawable.ic_star_10x11, composer, 0);
            Modifier starSize = androidx.compose.foundation.layout.c.j(companion, dp10);
            long starTint = ju.b;
            // The star is drawn at size 10 with the starTint colour; the same icon, size and tint
            // are repeated after the title.
            d60.b(star, null, starSize, starTint, composer, 3504, 0);
            Modifier titlePadding = androidx.compose.foundation.layout.a.j(companion, dp10, 0.0F, 2);
            // The title text comes from string resources, so it changes with the device locale and
            // not with any field.
            String title = O10.P(R.string.theme_to_premium_title, composer);
            long titleSize = NJ0.H(16);
            // Weight 700 at size 16 with letter spacing 0.04; the description and the footer title
            // reuse this pattern with other sizes.
            oY titleWeight = new oY(700);
            long titleColor = Ae0.d(4278190080L);
            long titleSpacing = NJ0.G(0.04);
            y81.b(title, titlePadding, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    new Y81(titleColor, titleSize, titleWeight, null, titleSpacing, null, 3, 0L, null, 16744312), composer, 48, 0, 65532);
            d60.b(wn1.G(R.drawable.ic_star_10x11, composer, 0), null, androidx.compose.foundation.layout.c.j(companion, dp10), starTint,
                    composer, 3504, 0);
            // The description callback is compared with empty and built with the description
            // states, so it follows the same create-once rule as the card callback.
            Object descriptionCallback = GroupHelpers.nextRemembered(composer, true, -1633490746);
            ParcelableSnapshotMutableFloatState descriptionOffset = this.$descriptionOffset;
            ParcelableSnapshotMutableIntState descriptionHeight = this.$descriptionHeight;
            if (descriptionCallback == empty) {
                descriptionCallback = new OffsetLambda(descriptionOffset, descriptionHeight, 1);
                composer.updateRememberedValue(descriptionCallback);
            }
            Function1 descriptionPositioned = (Function1) descriptionCallback;
            composer.endReplaceGroup();
            // The callback is the only modifier on the description text, so its size is set by the
            // text alone.
            Modifier descriptionModifier = androidx.compose.ui.layout.a.b(companion, descriptionPositioned);
            String description = O10.P(R.string.theme_to_premium_desc, composer);
            long descriptionSize = NJ0.H(12);
            oY descriptionWeight = new oY(700);
            long descriptionColor = Ae0.d(4278190080L);
            long descriptionSpacing = NJ0.G(0.04);
            y81.b(description, descriptionModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    new Y81(descriptionColor, descriptionSize, descriptionWeight, null, descriptionSpacing, null, 3, 0L, null, 16744312), composer, 48, 0, 65532);
            ParcelableSnapshotMutableIntState screenWidth = this.$screenWidth;
            // Converted to float before the division so the dp result keeps its fraction.
            float screenWidthPx = screenWidth.getIntValue();
            float density = this.$density;
            float dp40 = 40;
            // Measured sizes are in pixels; dividing by the density converts them to dp.
            float dividerTop = screenWidthPx / density - dp40;
            Painter dividerImage = wn1.G(2131231144, composer, 0);
            float zero = 0;
            // The divider's top padding is dividerTop, clamped at zero. Example: a width of 1080
            // px at density 3 gives 1080 / 3 - 40 = 320; a width of 0 gives -40, which is clamped
            // to 0. Float.compare counts NaN as larger than 0, so a NaN value passes through
            // unclamped. The divider is 40 high and fills the width.
            Je1.a(dividerImage, null,
                    androidx.compose.foundation.layout.c.d(androidx.compose.foundation.layout.a.l(companion, 0.0F,
                    Float.compare(dividerTop, zero) < 0 ? zero : dividerTop, 0.0F, 0.0F, 13).then(fillMaxWidth), dp40), null, fA.e, 0.0F, null, composer, 24624,
                    104);
            // The footer column fills the width over its own background colour and stacks its
            // children with the same policy as the card column.
            Modifier footerBackground = androidx.compose.foundation.a.b(fillMaxWidth, Ae0.d(4292658175L), v90.c_2);
            MeasurePolicy footerPolicy = Cu.a(topArrangement, centerHorizontally, composer, 48);
            int footerKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap footerLocals = composer.getCurrentCompositionLocalMap();
            Modifier footerMaterialized = O10.D(composer, footerBackground);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            oc1.c(composer, setMeasurePolicy, footerPolicy);
            oc1.c(composer, setLocals, footerLocals);
            if (composer.getInserting() || !v90.j(composer.rememberedValue(), footerKeyHash)) {
                unnamed.c.a(footerKeyHash, composer, footerKeyHash, setKeyHash);
            }
            oc1.c(composer, setModifier, footerMaterialized);
            float dp20 = 20;
            Modifier footerTitlePadding = androidx.compose.foundation.layout.a.l(companion, 0.0F, dp20, 0.0F, 0.0F, 13);
            long footerTitleSize = NJ0.H(15);
            oY footerTitleWeight = new oY(700);
            long footerTitleColor = Ae0.d(4278190080L);
            long footerTitleSpacing = NJ0.G(0.04);
            Y81 footerTitleStyle = new Y81(footerTitleColor, footerTitleSize, footerTitleWeight, null, footerTitleSpacing, null, 3, 0L, null, 16744312);
            // titleText is drawn with a top padding of 20 at size 15 and weight 700, so it is the
            // heavier of the two footer lines.
            y81.c(this.$titleText, footerTitlePadding, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, null, footerTitleStyle, composer, 48, 131068);
            long footerTextSize = NJ0.H(15);
            oY footerTextWeight = new oY(400);
            long footerTextColor = Ae0.d(4278190080L);
            long footerTextSpacing = NJ0.G(0.04);
            Y81 footerTextStyle = new Y81(footerTextColor, footerTextSize, footerTextWeight, null, footerTextSpacing, null, 3, 0L, null, 16744312);
            // descriptionText gets no modifier and weight 400, at the same size and spacing as the
            // footer title.
            y81.c(this.$descriptionText, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, null, footerTextStyle, composer, 0, 131070);
            // The button is built from the inside out: top padding 20, width 236, height 44, then
            // a background and a clip with the same ER0.a(dp30) shape.
            Modifier upgradeModifier = O10.m(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c.d(androidx.compose.foundation.layout.c.n(androidx.compose.foundation.layout.a.l(companion,
                    0.0F, dp20, 0.0F, 0.0F, 13), 236), 44), Ae0.d(4278190080L), ER0.a(dp30)), ER0.a(dp30));
            composer.startReplaceGroup(5004770);
            OZ onUpgradeClick = this.$onUpgradeClick;
            boolean upgradeChanged = composer.changed(onUpgradeClick);
            Object upgradeCallback = composer.rememberedValue();
            // Rebuilt when composer.changed reports a change for onUpgradeClick or nothing is cached
            // yet. This keeps the click tied to the current handler rather than the first one
            // seen.
            if (upgradeChanged || upgradeCallback == empty) {
                // The cached wrapper captures onUpgradeClick itself, so it must be rebuilt
                // whenever that handler changes.
                upgradeCallback = new ActionLambda(8, onUpgradeClick);
                composer.updateRememberedValue(upgradeCallback);
            }
            OZ upgradeClick = (OZ) upgradeCallback;
            composer.endReplaceGroup();
            // The clickable wrapper is applied on top of the shaped modifier, so the click area is
            // the sized and clipped button.
            Modifier upgradeClickable = V91.b(15, upgradeClick, upgradeModifier, false);
            // The button content is centred both ways inside the button node.
            MeasurePolicy upgradePolicy = Cu.a(centerArrangement, centerHorizontally, composer, 54);
            int upgradeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap upgradeLocals = composer.getCurrentCompositionLocalMap();
            Modifier upgradeMaterialized = O10.D(composer, upgradeClickable);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            oc1.c(composer, setMeasurePolicy, upgradePolicy);
            oc1.c(composer, setLocals, upgradeLocals);
            if (composer.getInserting() || !v90.j(composer.rememberedValue(), upgradeKeyHash)) {
                unnamed.c.a(upgradeKeyHash, composer, upgradeKeyHash, setKeyHash);
            }
            oc1.c(composer, setModifier, upgradeMaterialized);
            String upgradeText = O10.P(R.string.common_upgrade_now, composer);
            long upgradeSize = NJ0.H(16);
            // This is the only text here with an explicit line height (20) next to its size (16);
            // the other texts pass 0L in that slot.
            long upgradeLineHeight = NJ0.H(20);
            oY upgradeWeight = new oY(600);
            long upgradeColor = Ae0.d(4294967295L);
            long upgradeSpacing = NJ0.G(0.16);
            y81.b(upgradeText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    new Y81(upgradeColor, upgradeSize, upgradeWeight, null, upgradeSpacing, null, 0, upgradeLineHeight, null, 16646008), composer, 0, 0, 65534);
            // Closes the upgrade button node; the cancel button opens next as its sibling inside
            // the footer.
            composer.endNode();
            // The cancel button has a top padding of zero and a height of 40, and its shape and
            // clip follow the same ER0.a(dp30) pattern as the upgrade button.
            Modifier cancelModifier = O10.m(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c.d(androidx.compose.foundation.layout.a.l(companion,
                    0.0F, zero, 0.0F, 0.0F, 13), dp40), ju.g, ER0.a(dp30)), ER0.a(dp30));
            composer.startReplaceGroup(5004770);
            OZ onCancelClick = this.$onCancelClick;
            boolean cancelChanged = composer.changed(onCancelClick);
            Object cancelCallback = composer.rememberedValue();
            // Same rebuild rule as the upgrade callback: a new onCancelClick instance gets a new
            // wrapper, and an unchanged handler reuses the cached one.
            if (cancelChanged || cancelCallback == empty) {
                cancelCallback = new ActionLambda(9, onCancelClick);
                composer.updateRememberedValue(cancelCallback);
            }
            OZ cancelClick = (OZ) cancelCallback;
            composer.endReplaceGroup();
            Modifier cancelClickable = V91.b(15, cancelClick, cancelModifier, false);
            // A row policy is used here, unlike the column used for the upgrade button, with its
            // children centred vertically.
            MeasurePolicy cancelPolicy = NR0.a(Oc.a, centerVertically, composer, 48);
            int cancelKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap cancelLocals = composer.getCurrentCompositionLocalMap();
            Modifier cancelMaterialized = O10.D(composer, cancelClickable);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            oc1.c(composer, setMeasurePolicy, cancelPolicy);
            oc1.c(composer, setLocals, cancelLocals);
            if (composer.getInserting() || !v90.j(composer.rememberedValue(), cancelKeyHash)) {
                unnamed.c.a(cancelKeyHash, composer, cancelKeyHash, setKeyHash);
            }
            oc1.c(composer, setModifier, cancelMaterialized);
            Modifier cancelPadding = androidx.compose.foundation.layout.a.i(companion, dp20, dp10);
            String cancelText = O10.P(R.string.common_cancel, composer);
            long cancelSize = NJ0.H(14);
            oY cancelWeight = new oY(500);
            // Unlike the black-labelled texts, the cancel label uses its own colour value, at size
            // 14 and weight 500.
            long cancelColor = Ae0.d(3137339391L);
            long cancelSpacing = NJ0.G(0.14);
            y81.b(cancelText, cancelPadding, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    new Y81(cancelColor, cancelSize, cancelWeight, null, cancelSpacing, null, 3, 0L, null, 16744312), composer, 48, 0, 65532);
            // Closes the cancel node. The next three calls close the enclosing nodes in reverse
            // order of opening, so the bottom image and the subtitle are emitted back at the root
            // box level.
            composer.endNode();
            composer.endNode();
            composer.endNode();
            composer.endNode();
            Painter bottomImage = wn1.G(2131231145, composer, 0);
            // The top padding puts the image 16 below the description's measured bottom edge.
            // Example: an offset of 600 px plus a height of 90 px at density 3 gives 690 / 3 + 16
            // = 246. With both states still 0, the image starts 16 from the top.
            Modifier bottomImageAligned = boxScope.a(androidx.compose.foundation.layout.c.p(androidx.compose.foundation.layout.a.l(companion, dp20,
                    (descriptionOffset.getFloatValue() + descriptionHeight.getIntValue()) / density + 16, dp20, 0.0F, 8).then(fillMaxWidth)), topAlignment);
            // Built only once per cache slot, with imageOffset and the screenWidth state captured
            // on that first pass.
            composer.startReplaceGroup(-1633490746);
            Object bottomCallback = composer.rememberedValue();
            if (bottomCallback == empty) {
                bottomCallback = new OffsetLambda(this.$imageOffset, screenWidth, 2);
                composer.updateRememberedValue(bottomCallback);
            }
            Function1 bottomPositioned = (Function1) bottomCallback;
            composer.endReplaceGroup();
            // The bottom image uses the same fill-width scale as the card image and is aligned to
            // the top of the root box, so its position comes only from the padding computed above.
            Je1.a(bottomImage, null, androidx.compose.ui.layout.a.b(bottomImageAligned, bottomPositioned), null, fillWidth, 0.0F, null, composer, 24624, 104);
            // The subtitle starts 12 below the title block's measured bottom edge, with side
            // insets of 35 like the card. Example: 300 px + 60 px at density 3 gives 360 / 3 + 12
            // = 132.
            Modifier subtitleModifier = androidx.compose.foundation.layout.a.l(companion, dp35, (titleOffset.getFloatValue() + titleHeight.getIntValue()) / density + dp12, dp35, 0.0F, 8).then(fillMaxWidth);
            long subtitleSize = NJ0.H(10);
            oY subtitleWeight = new oY(400);
            long subtitleColor = Ae0.d(3439329279L);
            long subtitleSpacing = NJ0.G(0.04);
            Y81 subtitleStyle = new Y81(subtitleColor, subtitleSize, subtitleWeight, null, subtitleSpacing, null, 3, 0L, null, 16744312);
            // The subtitle is emitted after everything else in the root box and is styled like the
            // other texts but at size 10 and weight 400.
            y81.b(this.$subtitle, subtitleModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 65532);
            // Closes the last open node; the number of endNode calls has to match the number of
            // startReusableNode calls for the tree to stay balanced.
            composer.endNode();
        }
        // Returned the same way from the skipped path and the full path.
        return bg1.a;
    }
}
