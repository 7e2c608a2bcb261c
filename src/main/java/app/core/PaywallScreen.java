/*
 * Renders a paywall as one Compose node tree by calling the Composer directly each time invoke
 * runs, using only the inputs held in its final fields. The root box has three children in order.
 * The first is a stack of boxes and columns holding the slides, a title picked from titles by the
 * selectedIndex page, an mG0.b element, PlanRowContent inside BoxWithConstraints and four review
 * cards. The second is a bottom panel with an optional trial-days text, an mv.a element wired to
 * PurchaseClickLambda, terms and privacy texts and a disclaimer. The third is a close icon. Seven
 * callbacks are kept in remembered slots and rebuilt only when their keys change, so each capture
 * list and its key checks must change together.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;

import clear.todo.list.calendar.task.board.R;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds twelve inputs set once by the constructor and renders them from invoke. The references are
 * final, so later changes can reach the screen only through the two state objects, selectedIndex
 * and purchaseState. Some field names do not match their types: plans is a SnackbarHostState,
 * prices a PayWallConfig and onPurchase a CoroutineScope. They are passed on under those names.
 */
public final class PaywallScreen implements c00 {
    /**
     * Read once per pass, at the close icon, where it is wrapped in CallbackLambda and handed to
     * a.e.
     */
    public final Function0 onClose;
    /**
     * Passed whole to NJ0.g inside the innermost of the first nested boxes. invoke never reads its
     * size or its elements itself.
     */
    public final List slides;
    /**
     * Captured with selectedIndex by the ActionCallback given to mG0.b. changedInstance compares
     * by identity, so changing this same list in place does not rebuild that callback. Only a
     * different list instance does.
     */
    public final List options;
    /**
     * Indexed by the page number that PremiumScreens.readIndex returns. It needs an entry for
     * every index selectedIndex can hold.
     */
    public final List titles;
    /**
     * Snapshot int state that is read through PremiumScreens.readIndex for the title and captured
     * by the ActionCallback for mG0.b.
     */
    public final ParcelableSnapshotMutableIntState selectedIndex;
    /**
     * Used only as the first argument of PlanRowContent.
     */
    public final SnackbarHostState plans;
    /**
     * Besides going to PlanRowContent, its durationLabels supplies the last part of the trial-days
     * text.
     */
    public final PayWallConfig prices;
    /**
     * Forwarded to PlanRowContent and captured by PurchaseClickLambda. A different scope instance
     * causes that purchase lambda to be rebuilt.
     */
    public final CoroutineScope onPurchase;
    /**
     * Captured by PurchaseClickLambda and by both ActivityClickLambda instances, modes 0 and 1.
     * Each of those three caches checks this reference with changedInstance.
     */
    public final Activity activity;
    /**
     * Part of the purchase lambda's key, where it is checked with changed and so compared by
     * equals rather than by identity.
     */
    public final String termsUrl;
    /**
     * Read twice per pass with getValue(): once for the trial-days text and once to choose the
     * disclaimer string. It is also captured by PurchaseClickLambda and ComposeLambda3.
     */
    public final MutableState purchaseState;
    /**
     * Only forwarded, as the last argument of PlanRowContent.
     */
    public final Function1 onRestore;

    /**
     * Stores each argument reference as given, with no checks. The assignment order has no effect
     * because no assignment reads another field.
     */
    public PaywallScreen(Function0 onClose, List slides, List options, List titles, ParcelableSnapshotMutableIntState selectedIndex, SnackbarHostState plans, PayWallConfig prices, CoroutineScope onPurchase, Activity activity, String termsUrl, MutableState purchaseState, Function1 onRestore) {
        this.prices = prices;
        this.onClose = onClose;
        this.plans = plans;
        this.selectedIndex = selectedIndex;
        this.options = options;
        this.titles = titles;
        this.onRestore = onRestore;
        this.slides = slides;
        this.activity = activity;
        this.termsUrl = termsUrl;
        this.onPurchase = onPurchase;
        this.purchaseState = purchaseState;
    }

    /**
     * Composes the whole screen in one pass. composerArg must be a Composer and changedArg a
     * Number, or the casts throw ClassCastException.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Only the low two bits of changed are tested below. No other bit of it is read anywhere
        // in the method.
        int changed = ((Number) changedArg).intValue();
        // Both conditions must hold for the short path. When the low two bits of changed equal 2
        // and composer.getSkipping() returns true, only composer.skipToGroupEnd() runs. Any other flag value (0, 1 or 3)
        // builds the whole layout below.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Modifier.Companion is the empty modifier. Every modifier chain in this method starts
            // from this one value, so parentExpandModifier adds nothing by itself.
            Modifier.Companion parentExpandModifier = Modifier.Companion;
            Modifier fillMaxSizeModifier = androidx.compose.foundation.layout.c.b(parentExpandModifier);
            // This alignment goes to pl.e for the root box, the second box and the innermost
            // slides box. The disclaimer and close boxes use Y30.r instead.
            Alignment parentCenterAlignment = Y30.n;
            MeasurePolicy parentMeasurePolicy = pl.e(parentCenterAlignment, false);
            int parentCompositionLocalMap = Gq.K(composer);
            CompositionLocalMap compositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Modifier parentModifier = O10.D(composer, fillMaxSizeModifier);
            // The result of getClass() is discarded. Its only effect visible here is a
            // NullPointerException when Uw.c is null, which would happen before any node is
            // started.
            Uw.c.getClass();
            Function0 factory = Tw.a();
            // Every node in this method opens with this same sequence. Gq.K and getCurrentCompositionLocalMap() are read
            // first, then startReusableNode(), then createNode(factory) when getInserting() is true or useNode() otherwise, then the three
            // oc1.c setters and the conditional unnamed.c.a. The copies differ only in the measure
            // policy and modifier they pass. Keep each copy's order when adding a node.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            oc1.c(composer, Tw.c(), parentMeasurePolicy);
            oc1.c(composer, Tw.e(), compositionLocalMap2);
            Function2 parentScopeInitializer = Tw.b();
            // unnamed.c.a runs when getInserting() is true or when the value from rememberedValue() differs from the key
            // read at 57. Otherwise it is skipped.
            if (composer.getInserting() || !v90.j(composer.rememberedValue(), parentCompositionLocalMap)) {
                unnamed.c.a(parentCompositionLocalMap, composer, parentCompositionLocalMap, parentScopeInitializer);
            }
            oc1.c(composer, Tw.d(), parentModifier);
            // columnScope is a single shared value read from layout.b.a. Its a method is applied
            // twice: with Y30.o as the first step of the overlay column's chain, and with Y30.u as
            // the last step before the draw lambda of the bottom panel.
            androidx.compose.foundation.layout.b columnScope = androidx.compose.foundation.layout.b.a;
            // The second box's modifier depends on u90.H(composer), which is called on every full
            // pass. Its result is not kept in a remembered slot.
            Modifier expandModifier = u90.R(parentExpandModifier, u90.H(composer));
            MeasurePolicy parentMeasurePolicy2 = pl.e(parentCenterAlignment, false);
            int compositionLocalMap22 = Gq.K(composer);
            CompositionLocalMap corner = composer.getCurrentCompositionLocalMap();
            Modifier padding = O10.D(composer, expandModifier);
            Function0 factory2 = Tw.a();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory2);
            } else {
                composer.useNode();
            }
            oc1.c(composer, Tw.c(), parentMeasurePolicy2);
            oc1.c(composer, Tw.e(), corner);
            Function2 statusBarHeight = Tw.b();
            if (composer.getInserting() || !v90.j(composer.rememberedValue(), compositionLocalMap22)) {
                unnamed.c.a(compositionLocalMap22, composer, compositionLocalMap22, statusBarHeight);
            }
            oc1.c(composer, Tw.d(), padding);
            // Oc.b and Y30.z form the pair given to every Cu.a policy in this method. Only the
            // trailing int varies: 48 for the overlay column and 0 for every other Cu.a call.
            Arrangement.Vertical columnModifier = Oc.b;
            Alignment.Horizontal columnHorizontalAlignment = Y30.z;
            MeasurePolicy horizontalStatusBarHeight = Cu.a(columnModifier, columnHorizontalAlignment, composer, 0);
            int compositionLocalMap23 = Gq.K(composer);
            CompositionLocalMap navigationBarHeight = composer.getCurrentCompositionLocalMap();
            Modifier horizontalSpacerWidth = O10.D(composer, parentExpandModifier);
            Function0 bottomNavigationBarHeight = Tw.a();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(bottomNavigationBarHeight);
            } else {
                composer.useNode();
            }
            oc1.c(composer, Tw.c(), horizontalStatusBarHeight);
            oc1.c(composer, Tw.e(), navigationBarHeight);
            Function2 imeBottomHeight = Tw.b();
            if (composer.getInserting() || !v90.j(composer.rememberedValue(), compositionLocalMap23)) {
                unnamed.c.a(compositionLocalMap23, composer, compositionLocalMap23, imeBottomHeight);
            }
            oc1.c(composer, Tw.d(), horizontalSpacerWidth);
            Modifier style = androidx.compose.foundation.layout.c.c(parentExpandModifier);
            MeasurePolicy horizontalMeasurePolicy = pl.e(parentCenterAlignment, false);
            int imeStartPaddingWidth = Gq.K(composer);
            CompositionLocalMap startPaddingWidth = composer.getCurrentCompositionLocalMap();
            Modifier imeEndPaddingWidth = O10.D(composer, style);
            Function0 navigationBarEndPaddingWidth = Tw.a();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(navigationBarEndPaddingWidth);
            } else {
                composer.useNode();
            }
            oc1.c(composer, Tw.c(), horizontalMeasurePolicy);
            oc1.c(composer, Tw.e(), startPaddingWidth);
            Function2 statusBarStartPaddingWidth = Tw.b();
            if (composer.getInserting() || !v90.j(composer.rememberedValue(), imeStartPaddingWidth)) {
                unnamed.c.a(imeStartPaddingWidth, composer, imeStartPaddingWidth, statusBarStartPaddingWidth);
            }
            oc1.c(composer, Tw.d(), imeEndPaddingWidth);
            // Whatever NJ0.g emits becomes a child of the innermost box. The slides list is read
            // nowhere else.
            NJ0.g(this.slides, composer, 0);
            // endNode() calls pair with the startReusableNode() blocks in reverse order. These two match 121 and 102,
            // which leaves the blocks from 62 and 82 open for the overlay that follows.
            composer.endNode();
            composer.endNode();
            // Only the second of the four floats is nonzero here (220). The trailing 13 appears in
            // every a.l call in this method that sets only the second float, such as the 40, 18
            // and 12 gaps further down.
            Modifier heightModifier = androidx.compose.foundation.layout.a.l(columnScope.a(parentExpandModifier, Y30.o), 0.0F, 220, 0.0F, 0.0F, 13);
            Modifier withBorderModifier = androidx.compose.foundation.layout.c.b;
            Modifier connectModalModifier = heightModifier.then(withBorderModifier);
            // Builds a two-element list for U5.A. Index 0 holds ju.g and index 1 holds Ae0.v0
            // applied to the p and A values of yf1.B(composer). cu.w0 receives the array in this
            // order.
            ju[] colorValueArr = new ju[2];
            long transparentColor = ju.g;
            colorValueArr[0] = new ju(transparentColor);
            long blendedColor = Ae0.v0(yf1.B(composer).p, yf1.B(composer).A);
            colorValueArr[1] = new ju(blendedColor);
            List gradientColors = cu.w0(colorValueArr);
            // DateUtils.t gets 50 and the Context consumed through M6.c(). Its result goes to U5.A
            // together with the list and 8, and foundation.a.a then applies that outcome on top of
            // the chain built so far.
            Modifier connectModalModifierWithPadding = androidx.compose.foundation.a.a(connectModalModifier, U5.A(gradientColors, DateUtils.t(50, (Context) composer.consume(M6.c())), 8));
            float overlayModifier = 20;
            // a.k gets 20 for its first three floats and 140 for the fourth. overlayModifier also
            // feeds the trial-days text and the purchase element, so changing it moves all three.
            Modifier connectModalModifierWithBackground = androidx.compose.foundation.layout.a.k(connectModalModifierWithPadding, overlayModifier, overlayModifier, overlayModifier, 140);
            MeasurePolicy itemVerticalAlignment = Cu.a(columnModifier, columnHorizontalAlignment, composer, 48);
            int itemStateInfo = Gq.K(composer);
            CompositionLocalMap itemSelectionProgress = composer.getCurrentCompositionLocalMap();
            Modifier itemAnimation = O10.D(composer, connectModalModifierWithBackground);
            Function0 itemBackgroundModifier = Tw.a();
            // Opens the overlay column inside the second box. It holds the title-and-indicator
            // column and the features node, and its chain runs from columnScope.a with Y30.o,
            // through an a.l, a then with layout.c.b and foundation.a.a, to a.k.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(itemBackgroundModifier);
            } else {
                composer.useNode();
            }
            oc1.c(composer, Tw.c(), itemVerticalAlignment);
            oc1.c(composer, Tw.e(), itemSelectionProgress);
            Function2 itemAccessibilityModifier = Tw.b();
            if (composer.getInserting() || !v90.j(composer.rememberedValue(), itemStateInfo)) {
                unnamed.c.a(itemStateInfo, composer, itemStateInfo, itemAccessibilityModifier);
            }
            oc1.c(composer, Tw.d(), itemAnimation);
            Modifier titleModifier = androidx.compose.foundation.layout.a.l(parentExpandModifier, 0.0F, 0.0F, 0.0F, 32, 7);
            MeasurePolicy titleHorizontalAlignment = Cu.a(columnModifier, columnHorizontalAlignment, composer, 0);
            int itemTitleAnimationState = Gq.K(composer);
            CompositionLocalMap titleTextStyle = composer.getCurrentCompositionLocalMap();
            Modifier titleColorModifier = O10.D(composer, titleModifier);
            Function0 titleMemoryCacheKey = Tw.a();
            // Title-and-indicator column, whose a.l sets 32 in the fourth float. It contains the
            // title row followed by the mG0.b element.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(titleMemoryCacheKey);
            } else {
                composer.useNode();
            }
            oc1.c(composer, Tw.c(), titleHorizontalAlignment);
            oc1.c(composer, Tw.e(), titleTextStyle);
            Function2 titleAlpha = Tw.b();
            if (composer.getInserting() || !v90.j(composer.rememberedValue(), itemTitleAnimationState)) {
                unnamed.c.a(itemTitleAnimationState, composer, itemTitleAnimationState, titleAlpha);
            }
            oc1.c(composer, Tw.d(), titleColorModifier);
            // The title row's modifier stacks, innermost first, c.c, an a.l with 16 in the fourth
            // float, and c.d with 50. Its policy comes from NR0.a with cardShape (Oc.a), Y30.y and
            // flags 48.
            Modifier dividerModifier = androidx.compose.foundation.layout.c.d(androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.c.c(parentExpandModifier), 0.0F, 0.0F, 0.0F, 16, 7), 50);
            Si cardAlpha = Y30.y;
            p8 cardShape = Oc.a;
            MeasurePolicy verticalCardAlpha = NR0.a(cardShape, cardAlpha, composer, 48);
            int cardTitle = Gq.K(composer);
            CompositionLocalMap cardBorder = composer.getCurrentCompositionLocalMap();
            Modifier cardBackground = O10.D(composer, dividerModifier);
            Function0 cardTextColor = Tw.a();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(cardTextColor);
            } else {
                composer.useNode();
            }
            oc1.c(composer, Tw.c(), verticalCardAlpha);
            oc1.c(composer, Tw.e(), cardBorder);
            Function2 itemTitleAlpha = Tw.b();
            if (composer.getInserting() || !v90.j(composer.rememberedValue(), cardTitle)) {
                unnamed.c.a(cardTitle, composer, cardTitle, itemTitleAlpha);
            }
            oc1.c(composer, Tw.d(), cardBackground);
            ParcelableSnapshotMutableIntState selectedIndex = this.selectedIndex;
            // currentPage is read once per pass and used only as the titles index. The indicator
            // reaches selectedIndex through its captured callback instead.
            int currentPage = PremiumScreens.readIndex(selectedIndex);
            // The page index from PremiumScreens.readIndex(selectedIndex) is used unchecked. An index outside
            // 0..size-1 throws IndexOutOfBoundsException, and an empty titles list always throws.
            String cardDescriptionStyle = (String) this.titles.get(currentPage);
            // Size 20 through NJ0.H and oY(800) make up this text's Y81. The
            // voices_from_users_title text further down uses the same two values, so changing one
            // pair leaves the two texts unmatched.
            long animationSpec = NJ0.H(20);
            oY connectModalShape = new oY(800);
            long titleColor = yf1.B(composer).a;
            // Every argument between the text and the Y81 is 0, null or false. The Y81 carries the
            // color field a of yf1.B(composer), the size and the oY value.
            y81.b(cardDescriptionStyle, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    new Y81(titleColor, animationSpec, connectModalShape, null, 0L, null, 0, 0L, null, 16777208), composer, 0, 0, 65534);
            // Closes the title row right after its single text, so the mG0.b element that follows
            // is emitted into the enclosing title-and-indicator column.
            composer.endNode();
            long paginationHeightModifierAnimationSpec = yf1.B(composer).A;
            // Every startReplaceGroup(key) in this method is closed by an endReplaceGroup() on every path, including the nested
            // pair opened at 534 and 536. A branch that returns or skips between them would leave
            // the pair unbalanced.
            composer.startReplaceGroup(-1633490746);
            List pageContents = this.options;
            // The lambda is rebuilt only when composer.changedInstance(options) is true or rememberedValue() returns the Ww.a
            // sentinel. selectedIndex is captured but not part of the check.
            boolean connectModalYScaleFromAction = composer.changedInstance(pageContents);
            Object paginationTabOption = composer.rememberedValue();
            Object style2 = Ww.a;
            if (connectModalYScaleFromAction || paginationTabOption == style2) {
                paginationTabOption = new ActionCallback(4, pageContents, selectedIndex);
                composer.updateRememberedValue(paginationTabOption);
            }
            Function0 progressLambda = (Function0) paginationTabOption;
            composer.endReplaceGroup();
            // The A value read above is used twice: as the fourth argument to mG0.b and captured
            // by ActionLambda mode 1. mG0.b also gets the cached ActionCallback, a c.n modifier
            // with 64, the field a, gG0.a(), a gap of 0 and the cached Function1.
            Modifier indicatorModifier = androidx.compose.foundation.layout.c.n(parentExpandModifier, 64);
            long paginationTitleColor = yf1.B(composer).a;
            int strokeCap = gG0.a();
            float gapSize = 0;
            composer.startReplaceGroup(5004770);
            // changed on a long compares by value, so this ActionLambda is rebuilt only when the
            // numeric A value differs from the stored one.
            boolean connectModalAlphaFromAction = composer.changed(paginationHeightModifierAnimationSpec);
            Object paginationActiveTabOptionTextColor = composer.rememberedValue();
            if (connectModalAlphaFromAction || paginationActiveTabOptionTextColor == style2) {
                paginationActiveTabOptionTextColor = new ActionLambda(paginationHeightModifierAnimationSpec, 1);
                composer.updateRememberedValue(paginationActiveTabOptionTextColor);
            }
            Function1 stopIndicator = (Function1) paginationActiveTabOptionTextColor;
            composer.endReplaceGroup();
            mG0.b(progressLambda, indicatorModifier, paginationTitleColor, paginationHeightModifierAnimationSpec, strokeCap, gapSize, stopIndicator, composer, 196656);
            // Closes the title-and-indicator column. The features node opened next is its sibling
            // inside the overlay column.
            composer.endNode();
            float largeSpacing = 36;
            Modifier featuresModifier = androidx.compose.foundation.layout.a.l(parentExpandModifier, 0.0F, 0.0F, 0.0F, largeSpacing, 7);
            MeasurePolicy featuresHorizontalAlignment = Cu.a(columnModifier, columnHorizontalAlignment, composer, 0);
            int pagePadding = Gq.K(composer);
            CompositionLocalMap pageHorizontalAlignment = composer.getCurrentCompositionLocalMap();
            Modifier featuresHorizontalAlignmentModifier = O10.D(composer, featuresModifier);
            Function0 countryCodesList = Tw.a();
            // Features node: a Cu.a column with 36 in the fourth a.l float. It holds
            // BoxWithConstraints, whatever SpacingProvider emits, and the reviews block.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(countryCodesList);
            } else {
                composer.useNode();
            }
            oc1.c(composer, Tw.c(), featuresHorizontalAlignment);
            oc1.c(composer, Tw.e(), pageHorizontalAlignment);
            Function2 managerAlpha = Tw.b();
            if (composer.getInserting() || !v90.j(composer.rememberedValue(), pagePadding)) {
                unnamed.c.a(pagePadding, composer, pagePadding, managerAlpha);
            }
            oc1.c(composer, Tw.d(), featuresHorizontalAlignmentModifier);
            Modifier localActiveCountryManager = androidx.compose.foundation.layout.c.c(parentExpandModifier);
            // Later code reads these locals instead of the fields. userProfileCloseButtonVisible
            // holds onPurchase, userProfileYScaleAnimation holds activity,
            // userProfileScaleAnimation holds termsUrl and userProfileAlphaAnimationSpec holds
            // purchaseState.
            PayWallConfig localAnimationProgress = this.prices;
            CoroutineScope userProfileCloseButtonVisible = this.onPurchase;
            SnackbarHostState plans = this.plans;
            Activity userProfileYScaleAnimation = this.activity;
            String userProfileScaleAnimation = this.termsUrl;
            MutableState userProfileAlphaAnimationSpec = this.purchaseState;
            Function1 userProfileYScaleFromAction = this.onRestore;
            // PlanRowContent gets plans, prices, onPurchase, activity, termsUrl, purchaseState and
            // onRestore in that order. Those are the fields this screen passes to the plan
            // content.
            BoxWithConstraintsKt.BoxWithConstraints(localActiveCountryManager, null, false, (kotlin.jvm.functions.Function3) v90.Z(-1635202194, new PlanRowContent(plans, localAnimationProgress, userProfileCloseButtonVisible, userProfileYScaleAnimation, userProfileScaleAnimation, userProfileAlphaAnimationSpec, userProfileYScaleFromAction), composer), composer, 3078, 6);
            // Called with 0 after BoxWithConstraints, inside the features node, so whatever it
            // emits comes after the plan content in that column.
            PremiumScreens.SpacingProvider(0, composer);
            float dividerHeightModifier = 40;
            // The reviews block opens with 40 in the second a.l float. dividerHeightModifier is
            // used again in the close icon's modifier, so that 40 changes both places.
            Modifier dividerColor = androidx.compose.foundation.layout.a.l(parentExpandModifier, 0.0F, dividerHeightModifier, 0.0F, 0.0F, 13);
            MeasurePolicy verticalReviewsSectionActiveCard = Cu.a(columnModifier, columnHorizontalAlignment, composer, 0);
            int expandedCardStyle = Gq.K(composer);
            CompositionLocalMap hiddenCardStyle = composer.getCurrentCompositionLocalMap();
            Modifier collapsedCardStyle = O10.D(composer, dividerColor);
            Function0 expandedCardFactory = Tw.a();
            // Reviews block column, opened inside the features node. The header row and the four
            // review rows are its direct children.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(expandedCardFactory);
            } else {
                composer.useNode();
            }
            oc1.c(composer, Tw.c(), verticalReviewsSectionActiveCard);
            oc1.c(composer, Tw.e(), hiddenCardStyle);
            Function2 expandedCardMarqueeModifier = Tw.b();
            if (composer.getInserting() || !v90.j(composer.rememberedValue(), expandedCardStyle)) {
                unnamed.c.a(expandedCardStyle, composer, expandedCardStyle, expandedCardMarqueeModifier);
            }
            oc1.c(composer, Tw.d(), collapsedCardStyle);
            // The header row uses NR0.a with cardShape, Y30.x and flags 48. The review rows
            // instead pass Y30.w, held in expandedSubscribeFieldPadding, with flags 0.
            MeasurePolicy verticalReviewsSectionHiddenCardRadialGradient = NR0.a(cardShape, Y30.x, composer, 48);
            int expandedCardAlphaAnimation = Gq.K(composer);
            CompositionLocalMap expandedCardTitleAnimation = composer.getCurrentCompositionLocalMap();
            Modifier titleRowModifier = O10.D(composer, parentExpandModifier);
            Function0 expandedCardActiveIcon = Tw.a();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(expandedCardActiveIcon);
            } else {
                composer.useNode();
            }
            oc1.c(composer, Tw.c(), verticalReviewsSectionHiddenCardRadialGradient);
            oc1.c(composer, Tw.e(), expandedCardTitleAnimation);
            Function2 expandedCardTitleAlpha = Tw.b();
            if (composer.getInserting() || !v90.j(composer.rememberedValue(), expandedCardAlphaAnimation)) {
                unnamed.c.a(expandedCardAlphaAnimation, composer, expandedCardAlphaAnimation, expandedCardTitleAlpha);
            }
            oc1.c(composer, Tw.d(), titleRowModifier);
            String expandedCardSubscribeShape = O10.P(R.string.voices_from_users_title, composer);
            long expandedCardSubscribeTextStyle = NJ0.H(20);
            oY styledDrawerNumberLabelPadding = new oY(800);
            long numberLabelTextResId = yf1.B(composer).a;
            y81.b(expandedCardSubscribeShape, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    new Y81(numberLabelTextResId, expandedCardSubscribeTextStyle, styledDrawerNumberLabelPadding, null, 0L, null, 0, 0L, null, 16777208), composer, 0, 0, 65534);
            // The well_done image follows the header text in the same row. Its modifier has 5 in
            // the first a.l float, with trailing 14, and then c.j with 24.
            Painter expandedSubscribeTitle = wn1.G(R.drawable.well_done, composer, 0);
            float smallSpacing = 5;
            Modifier expandedUserProfileTitle = androidx.compose.foundation.layout.a.l(parentExpandModifier, smallSpacing, 0.0F, 0.0F, 0.0F, 14);
            float expandedCardSubscribePadding = 24;
            Je1.a(expandedSubscribeTitle, "", androidx.compose.foundation.layout.c.j(expandedUserProfileTitle, expandedCardSubscribePadding), null, null, 0.0F, null, composer, 432, 120);
            composer.endNode();
            // User testimonials
            Modifier expandedSubscribeSubText = androidx.compose.foundation.layout.a.l(parentExpandModifier, 0.0F, 18, 0.0F, 0.0F, 13);
            Si expandedSubscribeFieldPadding = Y30.w;
            MeasurePolicy expandedSubscribeFieldWidth = NR0.a(cardShape, expandedSubscribeFieldPadding, composer, 0);
            int expandedSubscribeFieldHeight = Gq.K(composer);
            CompositionLocalMap expandedSubscribeFieldShape = composer.getCurrentCompositionLocalMap();
            Modifier expandedSubscribeFieldTextStyle = O10.D(composer, expandedSubscribeSubText);
            Function0 expandedSubscribeFieldCornerRadius = Tw.a();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(expandedSubscribeFieldCornerRadius);
            } else {
                composer.useNode();
            }
            oc1.c(composer, Tw.c(), expandedSubscribeFieldWidth);
            oc1.c(composer, Tw.e(), expandedSubscribeFieldShape);
            Function2 expandedSubscribeFieldMaxLines = Tw.b();
            if (composer.getInserting() || !v90.j(composer.rememberedValue(), expandedSubscribeFieldHeight)) {
                unnamed.c.a(expandedSubscribeFieldHeight, composer, expandedSubscribeFieldHeight, expandedSubscribeFieldMaxLines);
            }
            oc1.c(composer, Tw.d(), expandedSubscribeFieldTextStyle);
            // All four review columns share this 278. Changing it affects every card column at
            // once.
            float agreementStyle = 278;
            Modifier reviewCardModifier = androidx.compose.foundation.layout.c.n(parentExpandModifier, agreementStyle);
            MeasurePolicy countriesPrimaryAction = Cu.a(columnModifier, columnHorizontalAlignment, composer, 0);
            int privacyPolicyStyle = Gq.K(composer);
            CompositionLocalMap overlayContent = composer.getCurrentCompositionLocalMap();
            Modifier reviewCardFaceModifier = O10.D(composer, reviewCardModifier);
            Function0 reviewCardInnerModifier = Tw.a();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(reviewCardInnerModifier);
            } else {
                composer.useNode();
            }
            oc1.c(composer, Tw.c(), countriesPrimaryAction);
            oc1.c(composer, Tw.e(), overlayContent);
            Function2 reviewCardFaceYRotation = Tw.b();
            if (composer.getInserting() || !v90.j(composer.rememberedValue(), privacyPolicyStyle)) {
                unnamed.c.a(privacyPolicyStyle, composer, privacyPolicyStyle, reviewCardFaceYRotation);
            }
            oc1.c(composer, Tw.d(), reviewCardFaceModifier);
            // Each card gets its own long literal through Ae0.d as the fourth ReviewCard argument.
            // All four calls pass 24624 as flags and take their texts from voices_1 to voices_4
            // through O10.P.
            long phoneCallLinkIntent = Ae0.d(4293454060L);
            PremiumScreens.ReviewCard(O10.P(R.string.voices_1, composer), "@ Jordan Blake", R.drawable.avatar_emily_zhang, phoneCallLinkIntent, composer, 24624);
            // Closes the first card column and then its row. The next row opens as another direct
            // child of the reviews block.
            composer.endNode();
            composer.endNode();
            Modifier truncatedErrorMessageCountryName = androidx.compose.foundation.layout.a.l(parentExpandModifier, 0.0F, 12, 0.0F, 0.0F, 13);
            MeasurePolicy subscriptionSectionCountryInfo = NR0.a(cardShape, expandedSubscribeFieldPadding, composer, 0);
            int subscribeWithoutEmailDialogDismissHandler = Gq.K(composer);
            CompositionLocalMap dialogContentHeight = composer.getCurrentCompositionLocalMap();
            Modifier subscribeWithoutEmailEmailField = O10.D(composer, truncatedErrorMessageCountryName);
            Function0 subscribeWithoutEmailLoadingIndicator = Tw.a();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(subscribeWithoutEmailLoadingIndicator);
            } else {
                composer.useNode();
            }
            oc1.c(composer, Tw.c(), subscriptionSectionCountryInfo);
            oc1.c(composer, Tw.e(), dialogContentHeight);
            Function2 countryItem = Tw.b();
            if (composer.getInserting() || !v90.j(composer.rememberedValue(), subscribeWithoutEmailDialogDismissHandler)) {
                unnamed.c.a(subscribeWithoutEmailDialogDismissHandler, composer, subscribeWithoutEmailDialogDismissHandler, countryItem);
            }
            oc1.c(composer, Tw.d(), subscribeWithoutEmailEmailField);
            // Only the second and fourth review rows call yf1.d with PR0.a() before their card
            // column. The first and third go straight to the column.
            yf1.d(composer, PR0.a());
            Modifier reviewCardModifier2 = androidx.compose.foundation.layout.c.n(parentExpandModifier, agreementStyle);
            MeasurePolicy countriesPrimaryAction2 = Cu.a(columnModifier, columnHorizontalAlignment, composer, 0);
            int countrySelectionAction = Gq.K(composer);
            CompositionLocalMap emailConstraint = composer.getCurrentCompositionLocalMap();
            Modifier countrySelectionActionText = O10.D(composer, reviewCardModifier2);
            Function0 reviewCardFactory2 = Tw.a();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(reviewCardFactory2);
            } else {
                composer.useNode();
            }
            oc1.c(composer, Tw.c(), countriesPrimaryAction2);
            oc1.c(composer, Tw.e(), emailConstraint);
            Function2 selectCountryFromPicker = Tw.b();
            if (composer.getInserting() || !v90.j(composer.rememberedValue(), countrySelectionAction)) {
                unnamed.c.a(countrySelectionAction, composer, countrySelectionAction, selectCountryFromPicker);
            }
            oc1.c(composer, Tw.d(), countrySelectionActionText);
            long secondReviewColor = Ae0.d(4293519351L);
            PremiumScreens.ReviewCard(O10.P(R.string.voices_2, composer), "@ Casey Morgan", R.drawable.avatar_darnell_williams, secondReviewColor, composer, 24624);
            composer.endNode();
            composer.endNode();
            Modifier phoneCallModifier = androidx.compose.foundation.layout.a.l(parentExpandModifier, 0.0F, 12, 0.0F, 0.0F, 13);
            MeasurePolicy phoneCallCountryName = NR0.a(cardShape, expandedSubscribeFieldPadding, composer, 0);
            int phoneCallCountryFullName = Gq.K(composer);
            CompositionLocalMap phoneCallCountryCode = composer.getCurrentCompositionLocalMap();
            Modifier phoneCallFullNumber = O10.D(composer, phoneCallModifier);
            Function0 phoneCallNumber = Tw.a();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(phoneCallNumber);
            } else {
                composer.useNode();
            }
            oc1.c(composer, Tw.c(), phoneCallCountryName);
            oc1.c(composer, Tw.e(), phoneCallCountryCode);
            Function2 phoneCallScopeInitializer = Tw.b();
            if (composer.getInserting() || !v90.j(composer.rememberedValue(), phoneCallCountryFullName)) {
                unnamed.c.a(phoneCallCountryFullName, composer, phoneCallCountryFullName, phoneCallScopeInitializer);
            }
            oc1.c(composer, Tw.d(), phoneCallFullNumber);
            Modifier dialogContentModifier = androidx.compose.foundation.layout.c.n(parentExpandModifier, agreementStyle);
            MeasurePolicy circleModifier = Cu.a(columnModifier, columnHorizontalAlignment, composer, 0);
            int circleModifierRadialGradient = Gq.K(composer);
            CompositionLocalMap circleModifierRadialGradientOffset = composer.getCurrentCompositionLocalMap();
            Modifier circleModifierRadialGradientRadius = O10.D(composer, dialogContentModifier);
            Function0 privacyNoticeText = Tw.a();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(privacyNoticeText);
            } else {
                composer.useNode();
            }
            oc1.c(composer, Tw.c(), circleModifier);
            oc1.c(composer, Tw.e(), circleModifierRadialGradientOffset);
            Function2 privacyNoticeLink = Tw.b();
            if (composer.getInserting() || !v90.j(composer.rememberedValue(), circleModifierRadialGradient)) {
                unnamed.c.a(circleModifierRadialGradient, composer, circleModifierRadialGradient, privacyNoticeLink);
            }
            oc1.c(composer, Tw.d(), circleModifierRadialGradientRadius);
            long thirdReviewColor = Ae0.d(4292865527L);
            PremiumScreens.ReviewCard(O10.P(R.string.voices_3, composer), "@ Riley Quinn", R.drawable.avatar_sophia_miller, thirdReviewColor, composer, 24624);
            composer.endNode();
            composer.endNode();
            Modifier editorContentTrailingModifier = androidx.compose.foundation.layout.a.l(parentExpandModifier, 0.0F, 12, 0.0F, 0.0F, 13);
            MeasurePolicy statusTextAlignment = NR0.a(cardShape, expandedSubscribeFieldPadding, composer, 0);
            int countrySearchHint = Gq.K(composer);
            CompositionLocalMap countrySearchHintStart = composer.getCurrentCompositionLocalMap();
            Modifier countrySearchHintEnd = O10.D(composer, editorContentTrailingModifier);
            Function0 countrySearchHintSearchIconColor = Tw.a();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(countrySearchHintSearchIconColor);
            } else {
                composer.useNode();
            }
            oc1.c(composer, Tw.c(), statusTextAlignment);
            oc1.c(composer, Tw.e(), countrySearchHintStart);
            Function2 countrySearchHintScopeInitializer = Tw.b();
            if (composer.getInserting() || !v90.j(composer.rememberedValue(), countrySearchHint)) {
                unnamed.c.a(countrySearchHint, composer, countrySearchHint, countrySearchHintScopeInitializer);
            }
            oc1.c(composer, Tw.d(), countrySearchHintEnd);
            yf1.d(composer, PR0.a());
            Modifier dialogContentModifier2 = androidx.compose.foundation.layout.c.n(parentExpandModifier, agreementStyle);
            MeasurePolicy circleModifier2 = Cu.a(columnModifier, columnHorizontalAlignment, composer, 0);
            int circleModifierRadialGradient2 = Gq.K(composer);
            CompositionLocalMap circleModifierRadialGradientOffset2 = composer.getCurrentCompositionLocalMap();
            Modifier circleModifierRadialGradientRadius2 = O10.D(composer, dialogContentModifier2);
            Function0 privacyNoticeText2 = Tw.a();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(privacyNoticeText2);
            } else {
                composer.useNode();
            }
            oc1.c(composer, Tw.c(), circleModifier2);
            oc1.c(composer, Tw.e(), circleModifierRadialGradientOffset2);
            Function2 numbersOnlyFilterError = Tw.b();
            if (composer.getInserting() || !v90.j(composer.rememberedValue(), circleModifierRadialGradient2)) {
                unnamed.c.a(circleModifierRadialGradient2, composer, circleModifierRadialGradient2, numbersOnlyFilterError);
            }
            oc1.c(composer, Tw.d(), circleModifierRadialGradientRadius2);
            long fourthReviewColor = Ae0.d(4291752687L);
            PremiumScreens.ReviewCard(O10.P(R.string.voices_4, composer), "@ Taylor Brooks", R.drawable.avatar_margaget_johnson, fourthReviewColor, composer, 24624);
            // These six endNode() calls close, innermost first, the blocks from 480, 459, 280, 250, 154
            // and 82. Only the root box from 62 stays open for the bottom panel and close button.
            composer.endNode();
            composer.endNode();
            composer.endNode();
            composer.endNode();
            composer.endNode();
            composer.endNode();
            // agreementSpan holds the field a of yf1.B(composer). It is captured by ActionLambda
            // mode 2, which draw.a.a applies as the last step of the bottom panel's modifier.
            long agreementSpan = yf1.B(composer).a;
            // The bottom panel's chain, innermost first: c.c, c.p, a.b with the p value of
            // yf1.B(composer) and v90.c_2, then columnScope.a with Y30.u.
            Modifier premiumFeatureModifier = columnScope.a(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c.p(androidx.compose.foundation.layout.c.c(parentExpandModifier)), yf1.B(composer).p, v90.c_2), Y30.u);
            composer.startReplaceGroup(5004770);
            boolean premiumFeaturesDescription = composer.changed(agreementSpan);
            Object premiumFeatureDrawModifier = composer.rememberedValue();
            if (premiumFeaturesDescription || premiumFeatureDrawModifier == style2) {
                premiumFeatureDrawModifier = new ActionLambda(agreementSpan, 2);
                composer.updateRememberedValue(premiumFeatureDrawModifier);
            }
            Function1 drawBehindLambda = (Function1) premiumFeatureDrawModifier;
            composer.endReplaceGroup();
            Modifier bottomPanelModifier = androidx.compose.ui.draw.a.a(premiumFeatureModifier, drawBehindLambda);
            MeasurePolicy premiumFeatureCheckmarkColor = Cu.a(columnModifier, columnHorizontalAlignment, composer, 0);
            int contentValueTextStyle = Gq.K(composer);
            CompositionLocalMap contentValueTextColor = composer.getCurrentCompositionLocalMap();
            Modifier premiumFeatureCheckmarkSize = O10.D(composer, bottomPanelModifier);
            Function0 premiumFeatureCheckmarkTintColor = Tw.a();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(premiumFeatureCheckmarkTintColor);
            } else {
                composer.useNode();
            }
            oc1.c(composer, Tw.c(), premiumFeatureCheckmarkColor);
            oc1.c(composer, Tw.e(), contentValueTextColor);
            Function2 premiumFeatureCheckmarkPadding = Tw.b();
            if (composer.getInserting() || !v90.j(composer.rememberedValue(), contentValueTextStyle)) {
                unnamed.c.a(contentValueTextStyle, composer, contentValueTextStyle, premiumFeatureCheckmarkPadding);
            }
            oc1.c(composer, Tw.d(), premiumFeatureCheckmarkSize);
            float mediumSpacing = 10;
            // A spacer built from c.d with 10 opens the bottom panel, before the optional
            // trial-days text.
            yf1.d(composer, androidx.compose.foundation.layout.c.d(parentExpandModifier, mediumSpacing));
            // Free-trial notice, shown only for subscription offers with trial days
            PurchaseStatus selectedProduct = (PurchaseStatus) this.purchaseState.getValue();
            // The outer group is opened on every pass, null product or not. The inner group adds a
            // level only when a product is set, and only a subscription offer can emit anything
            // inside it.
            composer.startReplaceGroup(1071559411);
            if (selectedProduct != null) {
                composer.startReplaceGroup(1071560168);
                if (selectedProduct instanceof SubscriptionOfferEntry) {
                    SubscriptionOfferEntry subscriptionOffer = (SubscriptionOfferEntry) selectedProduct;
                    // The string from getTitle is the one placed after then_bill in the text.
                    // trialDays decides whether the text appears at all.
                    int trialDays = subscriptionOffer.trialDays();
                    String price = subscriptionOffer.getTitle();
                    // With trialDays at 0 or less nothing is emitted, not even the 5 spacer after
                    // the text. The purchase element then sits directly under the 10 spacer.
                    if (trialDays > 0) {
                        // trialDays is boxed into an Integer to fill the format argument of
                        // free_trial_days. Arrays.copyOf gives getString its own copy of the
                        // one-element array.
                        Object[] formatArgs = {trialDays};
                        composer.consume(M6.a);
                        String string = ((Context) composer.consume(M6.b)).getResources().getString(R.string.free_trial_days, Arrays.copyOf(formatArgs, formatArgs.length));
                        // Example: with trialDays 7 and price "4.99", the text is the
                        // free_trial_days string formatted with 7, then ", ", the then_bill
                        // string, " 4.99 / ", and the entry found in this.prices.durationLabels for
                        // selectedProduct.productId. The price comes from the offer, not from this.prices.
                        String paddingSmall = string + ", " + O10.P(R.string.then_bill, composer) + " " + price + " / " + this.prices.durationLabels.get(selectedProduct.productId);
                        // The text's modifier applies a.j with overlayModifier (20), 0 and
                        // trailing 2, then wraps the result in c.c.
                        Modifier premiumFeatureCornerRadius = androidx.compose.foundation.layout.c.c(androidx.compose.foundation.layout.a.j(parentExpandModifier, overlayModifier, 0.0F, 2));
                        long premiumFeatureCheckmarkTintColor2 = yf1.B(composer).a();
                        long premiumFeatureCheckmarkPadding2 = NJ0.H(12);
                        // n71(3) sits in the same argument position as in the disclaimer call, and
                        // both calls pass flags 48 and 65020. The other texts in this method pass
                        // 0 or 54 and 65532, 65534 or 65020.
                        y81.b(paddingSmall, premiumFeatureCornerRadius, 0L, 0L, null, 0L, new n71(3), 0L, 0, false, 0, 0,
                                new Y81(premiumFeatureCheckmarkTintColor2, premiumFeatureCheckmarkPadding2, null, null, 0L, null, 0, 0L, null, 16777212), composer, 48, 0, 65020);
                        yf1.d(composer, androidx.compose.foundation.layout.c.d(parentExpandModifier, smallSpacing));
                    }
                }
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1224400529);
            // The three checks are joined with the non-short-circuit |, so all three run on every
            // pass. Each changed or changedInstance call reads and stores its own slot, and
            // skipping one would shift the slots the others read. onPurchase and activity are
            // compared by identity, termsUrl by equals.
            boolean country = composer.changedInstance(userProfileCloseButtonVisible) | composer.changedInstance(userProfileYScaleAnimation) | composer.changed(userProfileScaleAnimation);
            Object purchaseClick = composer.rememberedValue();
            MutableState purchaseStatusState;
            // Both branches store the same purchaseState reference in purchaseStatusState. Only
            // the else branch builds and stores a new PurchaseClickLambda (mode 0), which happens
            // when a key changed or the slot still holds Ww.a.
            if (!country && purchaseClick != style2) {
                purchaseStatusState = userProfileAlphaAnimationSpec;
            } else {
                purchaseStatusState = userProfileAlphaAnimationSpec;
                purchaseClick = new PurchaseClickLambda(userProfileCloseButtonVisible, userProfileYScaleAnimation, userProfileScaleAnimation, purchaseStatusState, 0);
                composer.updateRememberedValue(purchaseClick);
            }
            Function0 agreementColumnHorizontalAlignment = (Function0) purchaseClick;
            composer.endReplaceGroup();
            // The purchase element's modifier is c.c, then a.l with 20, 0, 20 and 5 and trailing
            // 2, then c.d with 48.
            Modifier agreementPrivacyPolicyClickable = androidx.compose.foundation.layout.c.d(androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.c.c(parentExpandModifier),
                    overlayModifier, 0.0F, overlayModifier, smallSpacing, 2), 48);
            // mv.a gets the cached purchase callback first. Its content lambda wraps a
            // ComposeLambda3 (mode 3) over purchaseStatusState, which is created fresh on each
            // pass and handed to v90.Z under a fixed key.
            mv.a(agreementColumnHorizontalAlignment, agreementPrivacyPolicyClickable, false, null, null, null, null, v90.Z(-1376072941, new ComposeLambda3(purchaseStatusState, 3), composer), composer, 805306416);
            // The links row uses NR0.a with Oc.c, Y30.w and flags 6. It holds three texts in this
            // order: terms_of_service, " & ", privacy_policy.
            Arrangement.Horizontal constraintSubjectId = Oc.c;
            Modifier horizontalConstraint = androidx.compose.foundation.layout.c.c(parentExpandModifier);
            MeasurePolicy bottomConstraint = NR0.a(constraintSubjectId, expandedSubscribeFieldPadding, composer, 6);
            int top = Gq.K(composer);
            CompositionLocalMap guidelineEndToEnd = composer.getCurrentCompositionLocalMap();
            Modifier endToStart = O10.D(composer, horizontalConstraint);
            Function0 guidelineStartToStart = Tw.a();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(guidelineStartToStart);
            } else {
                composer.useNode();
            }
            oc1.c(composer, Tw.c(), bottomConstraint);
            oc1.c(composer, Tw.e(), guidelineEndToEnd);
            Function2 itemSubjectId = Tw.b();
            if (composer.getInserting() || !v90.j(composer.rememberedValue(), top)) {
                unnamed.c.a(top, composer, top, itemSubjectId);
            }
            oc1.c(composer, Tw.d(), endToStart);
            String endToEndEndHorizontalPadding = O10.P(R.string.terms_of_service, composer);
            long linkColor = yf1.B(composer).a();
            // z71.c goes into the Y81 of the two resource texts only; the " & " text passes null
            // in that slot. All three use size 10 and the a() result of yf1.B(composer), which is
            // a method call, unlike the field a read for the titles.
            z71 bottomConstraintBottomToTopPadding = z71.c;
            long bottomConstraintStartToEndMargin = NJ0.H(10);
            Y81 bottomConstraintBottomToBottomOfScreenMargin = new Y81(linkColor, bottomConstraintStartToEndMargin, null, null, 0L, bottomConstraintBottomToTopPadding, 0, 0L, null, 16773116);
            composer.startReplaceGroup(5004770);
            boolean textLinkColor = composer.changedInstance(userProfileYScaleAnimation);
            Object guidelineEndToStart = composer.rememberedValue();
            if (textLinkColor || guidelineEndToStart == style2) {
                // ActivityClickLambda mode 0 captures the activity alone. Its cache is keyed only
                // on that activity reference.
                guidelineEndToStart = new ActivityClickLambda(userProfileYScaleAnimation, 0);
                composer.updateRememberedValue(guidelineEndToStart);
            }
            Function0 textLinkStyle = (Function0) guidelineEndToStart;
            composer.endReplaceGroup();
            // The cached callback is the fifth argument of a.e, and the result becomes the
            // modifier of the terms text only. The " & " text gets no callback.
            Modifier bottomConstraintTopToTopVerticalMargin = androidx.compose.foundation.a.e(parentExpandModifier, false, null, null, textLinkStyle, 7);
            y81.b(endToEndEndHorizontalPadding, bottomConstraintTopToTopVerticalMargin, 0L, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, bottomConstraintBottomToBottomOfScreenMargin, composer, 0, 0, 65532);
            float tinySpacing = 4;
            // The " & " text is spaced with a.j using tinySpacing (4) and trailing 2, and it is
            // the one text here called with flags 54.
            Modifier bottomConstraintHorizontalBias = androidx.compose.foundation.layout.a.j(parentExpandModifier, tinySpacing, 0.0F, 2);
            long constraintSetId = yf1.B(composer).a();
            long guidelinePercent = NJ0.H(10);
            Y81 bottomConstraintVerticalChainStyle = new Y81(constraintSetId, guidelinePercent, null, null, 0L, null, 0, 0L, null, 16777212);
            y81.b(" & ", bottomConstraintHorizontalBias, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    bottomConstraintVerticalChainStyle, composer, 54, 0, 65532);
            String bias = O10.P(R.string.privacy_policy, composer);
            long size = yf1.B(composer).a();
            long bottomPadding = NJ0.H(10);
            Y81 bottomPadding2 = new Y81(size, bottomPadding, null, null, 0L, bottomConstraintBottomToTopPadding, 0, 0L, null, 16773116);
            composer.startReplaceGroup(5004770);
            boolean activityChanged = composer.changedInstance(userProfileYScaleAnimation);
            Object chainSpreadInside = composer.rememberedValue();
            if (activityChanged || chainSpreadInside == style2) {
                // Same cache shape as the terms text, but with mode 1, in its own group with the
                // same key. Each group reads the slot at its own position, so the two cached
                // lambdas never mix.
                chainSpreadInside = new ActivityClickLambda(userProfileYScaleAnimation, 1);
                composer.updateRememberedValue(chainSpreadInside);
            }
            Function0 endPadding2 = (Function0) chainSpreadInside;
            composer.endReplaceGroup();
            y81.b(bias, androidx.compose.foundation.a.e(parentExpandModifier, false, null, null, endPadding2, 7), 0L, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, bottomPadding2, composer, 0, 0, 65532);
            composer.endNode();
            // A spacer from c.d with 4 separates the links row from the disclaimer box.
            yf1.d(composer, androidx.compose.foundation.layout.c.d(parentExpandModifier, tinySpacing));
            Modifier disclaimerBoxModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.c.c(parentExpandModifier), 0.0F, 0.0F,
                    0.0F, smallSpacing, 7);
            Alignment parentStartAlignment = Y30.r;
            // The disclaimer box uses pl.e with Y30.r, the same policy source as the close icon
            // box.
            MeasurePolicy countrySearchHintDialogEnd = pl.e(parentStartAlignment, false);
            int currentColumnModifier = Gq.K(composer);
            CompositionLocalMap currentColumn = composer.getCurrentCompositionLocalMap();
            Modifier disclaimerRowModifier = O10.D(composer, disclaimerBoxModifier);
            Function0 centerVertically = Tw.a();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(centerVertically);
            } else {
                composer.useNode();
            }
            oc1.c(composer, Tw.c(), countrySearchHintDialogEnd);
            oc1.c(composer, Tw.e(), currentColumn);
            Function2 currentColumnLambda = Tw.b();
            if (composer.getInserting() || !v90.j(composer.rememberedValue(), currentColumnModifier)) {
                unnamed.c.a(currentColumnModifier, composer, currentColumnModifier, currentColumnLambda);
            }
            oc1.c(composer, Tw.d(), disclaimerRowModifier);
            Modifier smallMedium_settingContent = androidx.compose.foundation.layout.a.j(parentExpandModifier, mediumSpacing, 0.0F, 2);
            // purchaseStatusState is this.purchaseState, so this is a second read of the same
            // state in one pass. A subscription offer picks subscription_disclaimer; any other
            // product, and null, picks purchase_disclaimer.
            PurchaseStatus purchaseStatus = (PurchaseStatus) purchaseStatusState.getValue();
            String disclaimerText;
            if (purchaseStatus != null) {
                if (purchaseStatus instanceof SubscriptionOfferEntry) {
                    // The subscription branch has its own key, so switching between a subscription
                    // offer and anything else replaces this group. The null and non-subscription
                    // branches share a key, so moving between those two keeps it.
                    composer.startReplaceGroup(-483099720);
                    disclaimerText = O10.P(R.string.subscription_disclaimer, composer);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-483097100);
                    disclaimerText = O10.P(R.string.purchase_disclaimer, composer);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(-483097100);
                disclaimerText = O10.P(R.string.purchase_disclaimer, composer);
                composer.endReplaceGroup();
            }
            long private_default_color = yf1.B(composer).a();
            long productImage_paddingStart = NJ0.H(10);
            Y81 disclaimerMultiline = new Y81(private_default_color, productImage_paddingStart, null, null, 0L, null, 0, 0L, null, 16777212);
            // The disclaimer text goes through a.j with mediumSpacing (10), and uses the same
            // n71(3) and flags as the trial-days text.
            y81.b(disclaimerText, smallMedium_settingContent, 0L, 0L, null, 0L, new n71(3), 0L, 0, false, 0, 0, disclaimerMultiline, composer, 48, 0, 65020);
            // Closes the disclaimer box and then the bottom panel, leaving only the root open for
            // the close icon.
            composer.endNode();
            composer.endNode();
            // Close button
            Modifier headerStyle = androidx.compose.foundation.layout.c.j(androidx.compose.foundation.layout.a.l(parentExpandModifier, 0.0F, dividerHeightModifier, 0.0F,
                    0.0F, 13), largeSpacing);
            // The headerStyle built above is an a.l with 40 in the second float and then c.j with
            // 36, so it reuses dividerHeightModifier and largeSpacing from the content higher up.
            composer.startReplaceGroup(5004770);
            Function0 expandedCardExpanded = this.onClose;
            // onClose is wrapped once in CallbackLambda(4, onClose). It is rebuilt only when
            // composer.changed(onClose) is true or nothing is cached.
            boolean verticalReviewsSectionShowExpand = composer.changed(expandedCardExpanded);
            Object verticalReviewsSectionCloseButton = composer.rememberedValue();
            if (verticalReviewsSectionShowExpand || verticalReviewsSectionCloseButton == style2) {
                verticalReviewsSectionCloseButton = new CallbackLambda(4, expandedCardExpanded);
                composer.updateRememberedValue(verticalReviewsSectionCloseButton);
            }
            Function0 expandedCardActiveCardClick = (Function0) verticalReviewsSectionCloseButton;
            composer.endReplaceGroup();
            // The wrapped onClose is the fifth argument of a.e on headerStyle. That modifier is
            // applied to the close box itself, not to the icon inside it.
            Modifier verticalReviewsSectionHiddenCardStackedCardElevation = androidx.compose.foundation.a.e(headerStyle, false, null, null, expandedCardActiveCardClick, 7);
            MeasurePolicy verticalReviewsSectionHiddenCardAlpha = pl.e(parentStartAlignment, false);
            int cardBottomMargin = Gq.K(composer);
            CompositionLocalMap expandedCardHorizontalPadding = composer.getCurrentCompositionLocalMap();
            Modifier expandedCardVerticalPadding = O10.D(composer, verticalReviewsSectionHiddenCardStackedCardElevation);
            Function0 verticalReviewsSectionHiddenCardStackedCardRotationY = Tw.a();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(verticalReviewsSectionHiddenCardStackedCardRotationY);
            } else {
                composer.useNode();
            }
            oc1.c(composer, Tw.c(), verticalReviewsSectionHiddenCardAlpha);
            oc1.c(composer, Tw.e(), expandedCardHorizontalPadding);
            Function2 expandedCardStackedCardRotationZ = Tw.b();
            if (composer.getInserting() || !v90.j(composer.rememberedValue(), cardBottomMargin)) {
                unnamed.c.a(cardBottomMargin, composer, cardBottomMargin, expandedCardStackedCardRotationZ);
            }
            oc1.c(composer, Tw.d(), expandedCardVerticalPadding);
            // The close icon painter comes from wn1.G with ic_close_24, and its tint from the a()
            // value of yf1.B(composer).
            Painter expandedCardStackedCardBottomMargin = wn1.G(R.drawable.ic_close_24, composer, 0);
            long expandedCardStackedCardStartMargin = yf1.B(composer).a();
            // From API 29 the filter comes from Hj.a.a(color, 5). Below that it is a platform
            // PorterDuffColorFilter, whose constructor needs an int color and a PorterDuff.Mode,
            // which is why the long goes through Ae0.P0 and 5 through Je1.h0.
            ColorFilter closeTintFilter = Build.VERSION.SDK_INT >= 29 ? Hj.a.a(expandedCardStackedCardStartMargin, 5) : new PorterDuffColorFilter(Ae0.P0(expandedCardStackedCardStartMargin), Je1.h0(5));
            // Gj keeps the long color and 5 next to the built filter and is passed to Je1.a as its
            // seventh argument. The icon's own modifier is c.j with 24, the same value used for
            // the well_done image.
            Gj colorSpacerValueState = new Gj(expandedCardStackedCardStartMargin, 5, closeTintFilter);
            Je1.a(expandedCardStackedCardBottomMargin, "", androidx.compose.foundation.layout.c.j(parentExpandModifier, expandedCardSubscribePadding), null, null, 0.0F, colorSpacerValueState, composer, 432, 56);
            // These close the close-button box from 698 and then the root box from 62, which
            // balances every startReusableNode() in this method.
            composer.endNode();
            composer.endNode();
        }
        // The same bg1.a value is returned whether the composer skipped the group or built the
        // whole tree.
        return bg1.a;
    }
}
