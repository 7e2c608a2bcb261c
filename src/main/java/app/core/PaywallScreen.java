package app.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

import clear.todo.list.calendar.task.board.R;

import java.util.Arrays;
import java.util.List;

/**
 * Composable body of the paywall. It holds every input the layout needs as final fields and draws
 * everything in invoke. The layout is a full-size box with three parts: the slides with a content
 * column laid over them, a bottom panel with the purchase button and legal text, and a close
 * button.
 */
public final class PaywallScreen implements c00 {
    public final OZ onClose;
    public final List slides;
    public final List options;
    public final List titles;
    public final ParcelableSnapshotMutableIntState selectedIndex;
    public final DateSelector plans;
    public final PayWallConfig prices;
    public final LA onPurchase;
    public final Activity activity;
    public final String termsUrl;
    public final It0 purchaseState;
    public final RZ onRestore;

    /**
     * Stores each argument as given, with no null checks and no copies. titles is indexed with the
     * value held in selectedIndex, so it needs an entry for every value that state can take.
     */
    public PaywallScreen(OZ onClose, List slides, List options, List titles, ParcelableSnapshotMutableIntState selectedIndex, DateSelector plans, PayWallConfig prices, LA onPurchase, Activity activity, String termsUrl, It0 purchaseState, RZ onRestore) {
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

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        bx composer = (bx) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Both conditions must hold for the short path. When the low two bits of changed equal 2
        // and composer.B() returns true, only composer.P() runs. Any other flag value (0, 1 or 3)
        // builds the whole layout below.
        if ((changed & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            is0 parentExpandModifier = is0.a;
            ls0 fillMaxSizeModifier = androidx.compose.foundation.layout.c.b(parentExpandModifier);
            Ti parentCenterAlignment = Y30.n;
            Pp0 parentMeasurePolicy = pl.e(parentCenterAlignment, false);
            int parentCompositionLocalMap = Gq.K(composer);
            sC0 compositionLocalMap2 = composer.x();
            ls0 parentModifier = O10.D(composer, fillMaxSizeModifier);
            Uw.c.getClass();
            ux factory = Tw.a();
            // Every node in this method opens with this same sequence. Gq.K and x() are read
            // first, then Z(), then l(factory) when A() is true or i0() otherwise, then the three
            // oc1.c setters and the conditional unnamed.c.a. The copies differ only in the measure
            // policy and modifier they pass. Keep each copy's order when adding a node.
            composer.Z();
            if (composer.A()) {
                composer.l(factory);
            } else {
                composer.i0();
            }
            oc1.c(composer, Tw.c(), parentMeasurePolicy);
            oc1.c(composer, Tw.e(), compositionLocalMap2);
            P8 parentScopeInitializer = Tw.b();
            // unnamed.c.a runs when A() is true or when the value from K() differs from the key
            // read at 57. Otherwise it is skipped.
            if (composer.A() || !v90.j(composer.K(), parentCompositionLocalMap)) {
                unnamed.c.a(parentCompositionLocalMap, composer, parentCompositionLocalMap, parentScopeInitializer);
            }
            oc1.c(composer, Tw.d(), parentModifier);
            androidx.compose.foundation.layout.b columnScope = androidx.compose.foundation.layout.b.a;
            ls0 expandModifier = u90.R(parentExpandModifier, u90.H(composer));
            Pp0 parentMeasurePolicy2 = pl.e(parentCenterAlignment, false);
            int compositionLocalMap22 = Gq.K(composer);
            sC0 corner = composer.x();
            ls0 padding = O10.D(composer, expandModifier);
            ux factory2 = Tw.a();
            composer.Z();
            if (composer.A()) {
                composer.l(factory2);
            } else {
                composer.i0();
            }
            oc1.c(composer, Tw.c(), parentMeasurePolicy2);
            oc1.c(composer, Tw.e(), corner);
            P8 statusBarHeight = Tw.b();
            if (composer.A() || !v90.j(composer.K(), compositionLocalMap22)) {
                unnamed.c.a(compositionLocalMap22, composer, compositionLocalMap22, statusBarHeight);
            }
            oc1.c(composer, Tw.d(), padding);
            Lc columnModifier = Oc.b;
            Ri columnHorizontalAlignment = Y30.z;
            Eu horizontalStatusBarHeight = Cu.a(columnModifier, columnHorizontalAlignment, composer, 0);
            int compositionLocalMap23 = Gq.K(composer);
            sC0 navigationBarHeight = composer.x();
            ls0 horizontalSpacerWidth = O10.D(composer, parentExpandModifier);
            ux bottomNavigationBarHeight = Tw.a();
            composer.Z();
            if (composer.A()) {
                composer.l(bottomNavigationBarHeight);
            } else {
                composer.i0();
            }
            oc1.c(composer, Tw.c(), horizontalStatusBarHeight);
            oc1.c(composer, Tw.e(), navigationBarHeight);
            P8 imeBottomHeight = Tw.b();
            if (composer.A() || !v90.j(composer.K(), compositionLocalMap23)) {
                unnamed.c.a(compositionLocalMap23, composer, compositionLocalMap23, imeBottomHeight);
            }
            oc1.c(composer, Tw.d(), horizontalSpacerWidth);
            ls0 style = androidx.compose.foundation.layout.c.c(parentExpandModifier);
            Pp0 horizontalMeasurePolicy = pl.e(parentCenterAlignment, false);
            int imeStartPaddingWidth = Gq.K(composer);
            sC0 startPaddingWidth = composer.x();
            ls0 imeEndPaddingWidth = O10.D(composer, style);
            ux navigationBarEndPaddingWidth = Tw.a();
            composer.Z();
            if (composer.A()) {
                composer.l(navigationBarEndPaddingWidth);
            } else {
                composer.i0();
            }
            oc1.c(composer, Tw.c(), horizontalMeasurePolicy);
            oc1.c(composer, Tw.e(), startPaddingWidth);
            P8 statusBarStartPaddingWidth = Tw.b();
            if (composer.A() || !v90.j(composer.K(), imeStartPaddingWidth)) {
                unnamed.c.a(imeStartPaddingWidth, composer, imeStartPaddingWidth, statusBarStartPaddingWidth);
            }
            oc1.c(composer, Tw.d(), imeEndPaddingWidth);
            // The slides are emitted first in this box. The content column built from 137 on is a
            // later sibling in the same parent.
            NJ0.g(this.slides, composer, 0);
            // r() calls pair with the Z() blocks in reverse order. These two match 121 and 102,
            // which leaves the blocks from 62 and 82 open for the overlay that follows.
            composer.r();
            composer.r();
            ls0 heightModifier = androidx.compose.foundation.layout.a.l(columnScope.a(parentExpandModifier, Y30.o), 0.0F, 220, 0.0F, 0.0F, 13);
            ls0 withBorderModifier = androidx.compose.foundation.layout.c.b;
            ls0 connectModalModifier = heightModifier.e(withBorderModifier);
            ju[] colorValueArr = new ju[2];
            long transparentColor = ju.g;
            colorValueArr[0] = new ju(transparentColor);
            long blendedColor = Ae0.v0(yf1.B(composer).p, yf1.B(composer).A);
            colorValueArr[1] = new ju(blendedColor);
            List gradientColors = cu.w0(colorValueArr);
            // The gradient has two stops. Index 0 is the transparent ju.g and index 1 is a blend
            // of theme colors p and A, so it starts transparent and ends in the blend.
            ls0 connectModalModifierWithPadding = androidx.compose.foundation.a.a(connectModalModifier, U5.A(gradientColors, DateUtils.t(50, (Context) composer.k(M6.c())), 8));
            float overlayModifier = 20;
            // overlayModifier (20) is used for three sides here, and 140 is the fourth value. The
            // same 20 is reused at 546 and 570, so changing it moves all three.
            ls0 connectModalModifierWithBackground = androidx.compose.foundation.layout.a.k(connectModalModifierWithPadding, overlayModifier, overlayModifier, overlayModifier, 140);
            Eu itemVerticalAlignment = Cu.a(columnModifier, columnHorizontalAlignment, composer, 48);
            int itemStateInfo = Gq.K(composer);
            sC0 itemSelectionProgress = composer.x();
            ls0 itemAnimation = O10.D(composer, connectModalModifierWithBackground);
            ux itemBackgroundModifier = Tw.a();
            composer.Z();
            if (composer.A()) {
                composer.l(itemBackgroundModifier);
            } else {
                composer.i0();
            }
            oc1.c(composer, Tw.c(), itemVerticalAlignment);
            oc1.c(composer, Tw.e(), itemSelectionProgress);
            P8 itemAccessibilityModifier = Tw.b();
            if (composer.A() || !v90.j(composer.K(), itemStateInfo)) {
                unnamed.c.a(itemStateInfo, composer, itemStateInfo, itemAccessibilityModifier);
            }
            oc1.c(composer, Tw.d(), itemAnimation);
            ls0 titleModifier = androidx.compose.foundation.layout.a.l(parentExpandModifier, 0.0F, 0.0F, 0.0F, 32, 7);
            Eu titleHorizontalAlignment = Cu.a(columnModifier, columnHorizontalAlignment, composer, 0);
            int itemTitleAnimationState = Gq.K(composer);
            sC0 titleTextStyle = composer.x();
            ls0 titleColorModifier = O10.D(composer, titleModifier);
            ux titleMemoryCacheKey = Tw.a();
            composer.Z();
            if (composer.A()) {
                composer.l(titleMemoryCacheKey);
            } else {
                composer.i0();
            }
            oc1.c(composer, Tw.c(), titleHorizontalAlignment);
            oc1.c(composer, Tw.e(), titleTextStyle);
            P8 titleAlpha = Tw.b();
            if (composer.A() || !v90.j(composer.K(), itemTitleAnimationState)) {
                unnamed.c.a(itemTitleAnimationState, composer, itemTitleAnimationState, titleAlpha);
            }
            oc1.c(composer, Tw.d(), titleColorModifier);
            ls0 dividerModifier = androidx.compose.foundation.layout.c.d(androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.c.c(parentExpandModifier), 0.0F, 0.0F, 0.0F, 16, 7), 50);
            Si cardAlpha = Y30.y;
            p8 cardShape = Oc.a;
            OR0 verticalCardAlpha = NR0.a(cardShape, cardAlpha, composer, 48);
            int cardTitle = Gq.K(composer);
            sC0 cardBorder = composer.x();
            ls0 cardBackground = O10.D(composer, dividerModifier);
            ux cardTextColor = Tw.a();
            composer.Z();
            if (composer.A()) {
                composer.l(cardTextColor);
            } else {
                composer.i0();
            }
            oc1.c(composer, Tw.c(), verticalCardAlpha);
            oc1.c(composer, Tw.e(), cardBorder);
            P8 itemTitleAlpha = Tw.b();
            if (composer.A() || !v90.j(composer.K(), cardTitle)) {
                unnamed.c.a(cardTitle, composer, cardTitle, itemTitleAlpha);
            }
            oc1.c(composer, Tw.d(), cardBackground);
            ParcelableSnapshotMutableIntState selectedIndex = this.selectedIndex;
            int currentPage = ReviewCard.g(selectedIndex);
            // The page index from ReviewCard.g(selectedIndex) is used unchecked. An index outside
            // 0..size-1 throws IndexOutOfBoundsException, and an empty titles list always throws.
            String cardDescriptionStyle = (String) this.titles.get(currentPage);
            long animationSpec = NJ0.H(20);
            oY connectModalShape = new oY(800);
            long titleColor = yf1.B(composer).a;
            y81.b(cardDescriptionStyle, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    new Y81(titleColor, animationSpec, connectModalShape, null, 0L, null, 0, 0L, null, 16777208), composer, 0, 0, 65534);
            composer.r();
            long paginationHeightModifierAnimationSpec = yf1.B(composer).A;
            // Every V(key) in this method is closed by an s() on every path, including the nested
            // pair opened at 534 and 536. A branch that returns or skips between them would leave
            // the pair unbalanced.
            composer.V(-1633490746);
            List pageContents = this.options;
            // The lambda is rebuilt only when composer.h(options) is true or K() returns the Ww.a
            // sentinel. selectedIndex is captured but not part of the check.
            boolean connectModalYScaleFromAction = composer.h(pageContents);
            Object paginationTabOption = composer.K();
            U5 style2 = Ww.a;
            if (connectModalYScaleFromAction || paginationTabOption == style2) {
                paginationTabOption = new ActionCallback(4, pageContents, selectedIndex);
                composer.f0(paginationTabOption);
            }
            OZ progressLambda = (OZ) paginationTabOption;
            composer.s();
            ls0 indicatorModifier = androidx.compose.foundation.layout.c.n(parentExpandModifier, 64);
            long paginationTitleColor = yf1.B(composer).a;
            int strokeCap = gG0.a();
            float gapSize = 0;
            composer.V(5004770);
            // The check is keyed on the long color A. A theme change that alters A rebuilds the
            // ActionLambda, which mG0.b receives together with that same color.
            boolean connectModalAlphaFromAction = composer.e(paginationHeightModifierAnimationSpec);
            Object paginationActiveTabOptionTextColor = composer.K();
            if (connectModalAlphaFromAction || paginationActiveTabOptionTextColor == style2) {
                paginationActiveTabOptionTextColor = new ActionLambda(paginationHeightModifierAnimationSpec, 1);
                composer.f0(paginationActiveTabOptionTextColor);
            }
            RZ stopIndicator = (RZ) paginationActiveTabOptionTextColor;
            composer.s();
            mG0.b(progressLambda, indicatorModifier, paginationTitleColor, paginationHeightModifierAnimationSpec, strokeCap, gapSize, stopIndicator, composer, 196656);
            // This closes the title column opened at 173. The row from 194 was already closed at
            // 215.
            composer.r();
            float largeSpacing = 36;
            // largeSpacing (36) is also the close button size at 680.
            ls0 featuresModifier = androidx.compose.foundation.layout.a.l(parentExpandModifier, 0.0F, 0.0F, 0.0F, largeSpacing, 7);
            Eu featuresHorizontalAlignment = Cu.a(columnModifier, columnHorizontalAlignment, composer, 0);
            int pagePadding = Gq.K(composer);
            sC0 pageHorizontalAlignment = composer.x();
            ls0 featuresHorizontalAlignmentModifier = O10.D(composer, featuresModifier);
            ux countryCodesList = Tw.a();
            composer.Z();
            if (composer.A()) {
                composer.l(countryCodesList);
            } else {
                composer.i0();
            }
            oc1.c(composer, Tw.c(), featuresHorizontalAlignment);
            oc1.c(composer, Tw.e(), pageHorizontalAlignment);
            P8 managerAlpha = Tw.b();
            if (composer.A() || !v90.j(composer.K(), pagePadding)) {
                unnamed.c.a(pagePadding, composer, pagePadding, managerAlpha);
            }
            oc1.c(composer, Tw.d(), featuresHorizontalAlignmentModifier);
            ls0 localActiveCountryManager = androidx.compose.foundation.layout.c.c(parentExpandModifier);
            PayWallConfig localAnimationProgress = this.prices;
            LA userProfileCloseButtonVisible = this.onPurchase;
            DateSelector plans = this.plans;
            Activity userProfileYScaleAnimation = this.activity;
            String userProfileScaleAnimation = this.termsUrl;
            It0 userProfileAlphaAnimationSpec = this.purchaseState;
            RZ userProfileYScaleFromAction = this.onRestore;
            // ComposeLambda3 gets plans, prices, onPurchase, activity, termsUrl, purchaseState and
            // onRestore in that order. Those are the fields this screen passes to the plan
            // content.
            Ae0.a(localActiveCountryManager, null, v90.Z(-1635202194, new ComposeLambda3(plans, localAnimationProgress, userProfileCloseButtonVisible, userProfileYScaleAnimation, userProfileScaleAnimation, userProfileAlphaAnimationSpec, userProfileYScaleFromAction), composer), composer, 3078, 6);
            ReviewCard.c(0, composer);
            float dividerHeightModifier = 40;
            // dividerHeightModifier (40) is reused by the close button at 680, so both move
            // together.
            ls0 dividerColor = androidx.compose.foundation.layout.a.l(parentExpandModifier, 0.0F, dividerHeightModifier, 0.0F, 0.0F, 13);
            Eu verticalReviewsSectionActiveCard = Cu.a(columnModifier, columnHorizontalAlignment, composer, 0);
            int expandedCardStyle = Gq.K(composer);
            sC0 hiddenCardStyle = composer.x();
            ls0 collapsedCardStyle = O10.D(composer, dividerColor);
            ux expandedCardFactory = Tw.a();
            composer.Z();
            if (composer.A()) {
                composer.l(expandedCardFactory);
            } else {
                composer.i0();
            }
            oc1.c(composer, Tw.c(), verticalReviewsSectionActiveCard);
            oc1.c(composer, Tw.e(), hiddenCardStyle);
            P8 expandedCardMarqueeModifier = Tw.b();
            if (composer.A() || !v90.j(composer.K(), expandedCardStyle)) {
                unnamed.c.a(expandedCardStyle, composer, expandedCardStyle, expandedCardMarqueeModifier);
            }
            oc1.c(composer, Tw.d(), collapsedCardStyle);
            OR0 verticalReviewsSectionHiddenCardRadialGradient = NR0.a(cardShape, Y30.x, composer, 48);
            int expandedCardAlphaAnimation = Gq.K(composer);
            sC0 expandedCardTitleAnimation = composer.x();
            ls0 titleRowModifier = O10.D(composer, parentExpandModifier);
            ux expandedCardActiveIcon = Tw.a();
            composer.Z();
            if (composer.A()) {
                composer.l(expandedCardActiveIcon);
            } else {
                composer.i0();
            }
            oc1.c(composer, Tw.c(), verticalReviewsSectionHiddenCardRadialGradient);
            oc1.c(composer, Tw.e(), expandedCardTitleAnimation);
            P8 expandedCardTitleAlpha = Tw.b();
            if (composer.A() || !v90.j(composer.K(), expandedCardAlphaAnimation)) {
                unnamed.c.a(expandedCardAlphaAnimation, composer, expandedCardAlphaAnimation, expandedCardTitleAlpha);
            }
            oc1.c(composer, Tw.d(), titleRowModifier);
            String expandedCardSubscribeShape = O10.P(R.string.voices_from_users_title, composer);
            long expandedCardSubscribeTextStyle = NJ0.H(20);
            oY styledDrawerNumberLabelPadding = new oY(800);
            long numberLabelTextResId = yf1.B(composer).a;
            y81.b(expandedCardSubscribeShape, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    new Y81(numberLabelTextResId, expandedCardSubscribeTextStyle, styledDrawerNumberLabelPadding, null, 0L, null, 0, 0L, null, 16777208), composer, 0, 0, 65534);
            PA0 expandedSubscribeTitle = wn1.G(R.drawable.well_done, composer, 0);
            float smallSpacing = 5;
            ls0 expandedUserProfileTitle = androidx.compose.foundation.layout.a.l(parentExpandModifier, smallSpacing, 0.0F, 0.0F, 0.0F, 14);
            float expandedCardSubscribePadding = 24;
            // expandedCardSubscribePadding (24) is also passed for the close icon at 715.
            Je1.a(expandedSubscribeTitle, "", androidx.compose.foundation.layout.c.j(expandedUserProfileTitle, expandedCardSubscribePadding), null, null, 0.0F, null, composer, 432, 120);
            // This closes the title row from 298. The column from 280 stays open for the four
            // testimonial rows.
            composer.r();
            // User testimonials
            ls0 expandedSubscribeSubText = androidx.compose.foundation.layout.a.l(parentExpandModifier, 0.0F, 18, 0.0F, 0.0F, 13);
            Si expandedSubscribeFieldPadding = Y30.w;
            OR0 expandedSubscribeFieldWidth = NR0.a(cardShape, expandedSubscribeFieldPadding, composer, 0);
            int expandedSubscribeFieldHeight = Gq.K(composer);
            sC0 expandedSubscribeFieldShape = composer.x();
            ls0 expandedSubscribeFieldTextStyle = O10.D(composer, expandedSubscribeSubText);
            ux expandedSubscribeFieldCornerRadius = Tw.a();
            composer.Z();
            if (composer.A()) {
                composer.l(expandedSubscribeFieldCornerRadius);
            } else {
                composer.i0();
            }
            oc1.c(composer, Tw.c(), expandedSubscribeFieldWidth);
            oc1.c(composer, Tw.e(), expandedSubscribeFieldShape);
            P8 expandedSubscribeFieldMaxLines = Tw.b();
            if (composer.A() || !v90.j(composer.K(), expandedSubscribeFieldHeight)) {
                unnamed.c.a(expandedSubscribeFieldHeight, composer, expandedSubscribeFieldHeight, expandedSubscribeFieldMaxLines);
            }
            oc1.c(composer, Tw.d(), expandedSubscribeFieldTextStyle);
            // 278 is shared by all four testimonial columns (345, 388, 430, 473). Change it in one
            // place to keep them alike.
            float agreementStyle = 278;
            ls0 reviewCardModifier = androidx.compose.foundation.layout.c.n(parentExpandModifier, agreementStyle);
            Eu countriesPrimaryAction = Cu.a(columnModifier, columnHorizontalAlignment, composer, 0);
            int privacyPolicyStyle = Gq.K(composer);
            sC0 overlayContent = composer.x();
            ls0 reviewCardFaceModifier = O10.D(composer, reviewCardModifier);
            ux reviewCardInnerModifier = Tw.a();
            composer.Z();
            if (composer.A()) {
                composer.l(reviewCardInnerModifier);
            } else {
                composer.i0();
            }
            oc1.c(composer, Tw.c(), countriesPrimaryAction);
            oc1.c(composer, Tw.e(), overlayContent);
            P8 reviewCardFaceYRotation = Tw.b();
            if (composer.A() || !v90.j(composer.K(), privacyPolicyStyle)) {
                unnamed.c.a(privacyPolicyStyle, composer, privacyPolicyStyle, reviewCardFaceYRotation);
            }
            oc1.c(composer, Tw.d(), reviewCardFaceModifier);
            long phoneCallLinkIntent = Ae0.d(4293454060L);
            // Each testimonial has the same row-then-column nesting and differs only in its text
            // resource, handle string, avatar drawable and background color.
            ReviewCard.f(O10.P(R.string.voices_1, composer), "@ Jordan Blake", R.drawable.avatar_emily_zhang, phoneCallLinkIntent, composer, 24624);
            composer.r();
            composer.r();
            ls0 truncatedErrorMessageCountryName = androidx.compose.foundation.layout.a.l(parentExpandModifier, 0.0F, 12, 0.0F, 0.0F, 13);
            OR0 subscriptionSectionCountryInfo = NR0.a(cardShape, expandedSubscribeFieldPadding, composer, 0);
            int subscribeWithoutEmailDialogDismissHandler = Gq.K(composer);
            sC0 dialogContentHeight = composer.x();
            ls0 subscribeWithoutEmailEmailField = O10.D(composer, truncatedErrorMessageCountryName);
            ux subscribeWithoutEmailLoadingIndicator = Tw.a();
            composer.Z();
            if (composer.A()) {
                composer.l(subscribeWithoutEmailLoadingIndicator);
            } else {
                composer.i0();
            }
            oc1.c(composer, Tw.c(), subscriptionSectionCountryInfo);
            oc1.c(composer, Tw.e(), dialogContentHeight);
            P8 countryItem = Tw.b();
            if (composer.A() || !v90.j(composer.K(), subscribeWithoutEmailDialogDismissHandler)) {
                unnamed.c.a(subscribeWithoutEmailDialogDismissHandler, composer, subscribeWithoutEmailDialogDismissHandler, countryItem);
            }
            oc1.c(composer, Tw.d(), subscribeWithoutEmailEmailField);
            // Only the second and fourth rows call yf1.d(PR0.a()) before their column. The first
            // and third rows do not.
            yf1.d(composer, PR0.a());
            ls0 reviewCardModifier2 = androidx.compose.foundation.layout.c.n(parentExpandModifier, agreementStyle);
            Eu countriesPrimaryAction2 = Cu.a(columnModifier, columnHorizontalAlignment, composer, 0);
            int countrySelectionAction = Gq.K(composer);
            sC0 emailConstraint = composer.x();
            ls0 countrySelectionActionText = O10.D(composer, reviewCardModifier2);
            ux reviewCardFactory2 = Tw.a();
            composer.Z();
            if (composer.A()) {
                composer.l(reviewCardFactory2);
            } else {
                composer.i0();
            }
            oc1.c(composer, Tw.c(), countriesPrimaryAction2);
            oc1.c(composer, Tw.e(), emailConstraint);
            P8 selectCountryFromPicker = Tw.b();
            if (composer.A() || !v90.j(composer.K(), countrySelectionAction)) {
                unnamed.c.a(countrySelectionAction, composer, countrySelectionAction, selectCountryFromPicker);
            }
            oc1.c(composer, Tw.d(), countrySelectionActionText);
            long secondReviewColor = Ae0.d(4293519351L);
            ReviewCard.f(O10.P(R.string.voices_2, composer), "@ Casey Morgan", R.drawable.avatar_darnell_williams, secondReviewColor, composer, 24624);
            composer.r();
            composer.r();
            ls0 phoneCallModifier = androidx.compose.foundation.layout.a.l(parentExpandModifier, 0.0F, 12, 0.0F, 0.0F, 13);
            OR0 phoneCallCountryName = NR0.a(cardShape, expandedSubscribeFieldPadding, composer, 0);
            int phoneCallCountryFullName = Gq.K(composer);
            sC0 phoneCallCountryCode = composer.x();
            ls0 phoneCallFullNumber = O10.D(composer, phoneCallModifier);
            ux phoneCallNumber = Tw.a();
            composer.Z();
            if (composer.A()) {
                composer.l(phoneCallNumber);
            } else {
                composer.i0();
            }
            oc1.c(composer, Tw.c(), phoneCallCountryName);
            oc1.c(composer, Tw.e(), phoneCallCountryCode);
            P8 phoneCallScopeInitializer = Tw.b();
            if (composer.A() || !v90.j(composer.K(), phoneCallCountryFullName)) {
                unnamed.c.a(phoneCallCountryFullName, composer, phoneCallCountryFullName, phoneCallScopeInitializer);
            }
            oc1.c(composer, Tw.d(), phoneCallFullNumber);
            ls0 dialogContentModifier = androidx.compose.foundation.layout.c.n(parentExpandModifier, agreementStyle);
            Eu circleModifier = Cu.a(columnModifier, columnHorizontalAlignment, composer, 0);
            int circleModifierRadialGradient = Gq.K(composer);
            sC0 circleModifierRadialGradientOffset = composer.x();
            ls0 circleModifierRadialGradientRadius = O10.D(composer, dialogContentModifier);
            ux privacyNoticeText = Tw.a();
            composer.Z();
            if (composer.A()) {
                composer.l(privacyNoticeText);
            } else {
                composer.i0();
            }
            oc1.c(composer, Tw.c(), circleModifier);
            oc1.c(composer, Tw.e(), circleModifierRadialGradientOffset);
            P8 privacyNoticeLink = Tw.b();
            if (composer.A() || !v90.j(composer.K(), circleModifierRadialGradient)) {
                unnamed.c.a(circleModifierRadialGradient, composer, circleModifierRadialGradient, privacyNoticeLink);
            }
            oc1.c(composer, Tw.d(), circleModifierRadialGradientRadius);
            long thirdReviewColor = Ae0.d(4292865527L);
            ReviewCard.f(O10.P(R.string.voices_3, composer), "@ Riley Quinn", R.drawable.avatar_sophia_miller, thirdReviewColor, composer, 24624);
            composer.r();
            composer.r();
            ls0 editorContentTrailingModifier = androidx.compose.foundation.layout.a.l(parentExpandModifier, 0.0F, 12, 0.0F, 0.0F, 13);
            OR0 statusTextAlignment = NR0.a(cardShape, expandedSubscribeFieldPadding, composer, 0);
            int countrySearchHint = Gq.K(composer);
            sC0 countrySearchHintStart = composer.x();
            ls0 countrySearchHintEnd = O10.D(composer, editorContentTrailingModifier);
            ux countrySearchHintSearchIconColor = Tw.a();
            composer.Z();
            if (composer.A()) {
                composer.l(countrySearchHintSearchIconColor);
            } else {
                composer.i0();
            }
            oc1.c(composer, Tw.c(), statusTextAlignment);
            oc1.c(composer, Tw.e(), countrySearchHintStart);
            P8 countrySearchHintScopeInitializer = Tw.b();
            if (composer.A() || !v90.j(composer.K(), countrySearchHint)) {
                unnamed.c.a(countrySearchHint, composer, countrySearchHint, countrySearchHintScopeInitializer);
            }
            oc1.c(composer, Tw.d(), countrySearchHintEnd);
            yf1.d(composer, PR0.a());
            ls0 dialogContentModifier2 = androidx.compose.foundation.layout.c.n(parentExpandModifier, agreementStyle);
            Eu circleModifier2 = Cu.a(columnModifier, columnHorizontalAlignment, composer, 0);
            int circleModifierRadialGradient2 = Gq.K(composer);
            sC0 circleModifierRadialGradientOffset2 = composer.x();
            ls0 circleModifierRadialGradientRadius2 = O10.D(composer, dialogContentModifier2);
            ux privacyNoticeText2 = Tw.a();
            composer.Z();
            if (composer.A()) {
                composer.l(privacyNoticeText2);
            } else {
                composer.i0();
            }
            oc1.c(composer, Tw.c(), circleModifier2);
            oc1.c(composer, Tw.e(), circleModifierRadialGradientOffset2);
            P8 numbersOnlyFilterError = Tw.b();
            if (composer.A() || !v90.j(composer.K(), circleModifierRadialGradient2)) {
                unnamed.c.a(circleModifierRadialGradient2, composer, circleModifierRadialGradient2, numbersOnlyFilterError);
            }
            oc1.c(composer, Tw.d(), circleModifierRadialGradientRadius2);
            long fourthReviewColor = Ae0.d(4291752687L);
            ReviewCard.f(O10.P(R.string.voices_4, composer), "@ Taylor Brooks", R.drawable.avatar_margaget_johnson, fourthReviewColor, composer, 24624);
            // These six r() calls close, innermost first, the blocks from 480, 459, 280, 250, 154
            // and 82. Only the root box from 62 stays open for the bottom panel and close button.
            composer.r();
            composer.r();
            composer.r();
            composer.r();
            composer.r();
            composer.r();
            long agreementSpan = yf1.B(composer).a;
            // The bottom panel is aligned with Y30.u through the same scope as the overlay at 137.
            // It is filled with theme color p and has a lambda built from theme color a attached
            // through ui.draw.
            ls0 premiumFeatureModifier = columnScope.a(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c.p(androidx.compose.foundation.layout.c.c(parentExpandModifier)), yf1.B(composer).p, v90.c_2), Y30.u);
            composer.V(5004770);
            // The drawing lambda is rebuilt only when the color value changes or nothing is cached
            // yet.
            boolean premiumFeaturesDescription = composer.e(agreementSpan);
            Object premiumFeatureDrawModifier = composer.K();
            if (premiumFeaturesDescription || premiumFeatureDrawModifier == style2) {
                premiumFeatureDrawModifier = new ActionLambda(agreementSpan, 2);
                composer.f0(premiumFeatureDrawModifier);
            }
            RZ drawBehindLambda = (RZ) premiumFeatureDrawModifier;
            composer.s();
            ls0 bottomPanelModifier = androidx.compose.ui.draw.a.a(premiumFeatureModifier, drawBehindLambda);
            Eu premiumFeatureCheckmarkColor = Cu.a(columnModifier, columnHorizontalAlignment, composer, 0);
            int contentValueTextStyle = Gq.K(composer);
            sC0 contentValueTextColor = composer.x();
            ls0 premiumFeatureCheckmarkSize = O10.D(composer, bottomPanelModifier);
            ux premiumFeatureCheckmarkTintColor = Tw.a();
            composer.Z();
            if (composer.A()) {
                composer.l(premiumFeatureCheckmarkTintColor);
            } else {
                composer.i0();
            }
            oc1.c(composer, Tw.c(), premiumFeatureCheckmarkColor);
            oc1.c(composer, Tw.e(), contentValueTextColor);
            P8 premiumFeatureCheckmarkPadding = Tw.b();
            if (composer.A() || !v90.j(composer.K(), contentValueTextStyle)) {
                unnamed.c.a(contentValueTextStyle, composer, contentValueTextStyle, premiumFeatureCheckmarkPadding);
            }
            oc1.c(composer, Tw.d(), premiumFeatureCheckmarkSize);
            float mediumSpacing = 10;
            yf1.d(composer, androidx.compose.foundation.layout.c.d(parentExpandModifier, mediumSpacing));
            // Free-trial notice, shown only for subscription offers with trial days
            PurchaseStatus selectedProduct = (PurchaseStatus) this.purchaseState.getValue();
            composer.V(1071559411);
            if (selectedProduct != null) {
                composer.V(1071560168);
                // The trial line and the spacer after it appear only for a SubscriptionOfferEntry
                // with trialDays above 0. null, any other PurchaseStatus type, and zero or
                // negative trial days emit nothing between the spacer at 531 and the button.
                if (selectedProduct instanceof SubscriptionOfferEntry) {
                    SubscriptionOfferEntry subscriptionOffer = (SubscriptionOfferEntry) selectedProduct;
                    int trialDays = subscriptionOffer.b();
                    String price = subscriptionOffer.c();
                    if (trialDays > 0) {
                        // trialDays is boxed into the only format argument. Arrays.copyOf copies
                        // it to an array of the same length, so the arguments passed are
                        // unchanged.
                        Object[] formatArgs = {trialDays};
                        composer.k(M6.a);
                        String string = ((Context) composer.k(M6.b)).getResources().getString(R.string.free_trial_days, Arrays.copyOf(formatArgs, formatArgs.length));
                        // Example: with trialDays 7 and price "4.99", the text is the
                        // free_trial_days string formatted with 7, then ", ", the then_bill
                        // string, " 4.99 / ", and the entry found in this.prices.d for
                        // selectedProduct.b. The price comes from the offer, not from this.prices.
                        String paddingSmall = string + ", " + O10.P(R.string.then_bill, composer) + " " + price + " / " + this.prices.d.get(selectedProduct.b);
                        ls0 premiumFeatureCornerRadius = androidx.compose.foundation.layout.c.c(androidx.compose.foundation.layout.a.j(parentExpandModifier, overlayModifier, 0.0F, 2));
                        long premiumFeatureCheckmarkTintColor2 = yf1.B(composer).a();
                        long premiumFeatureCheckmarkPadding2 = NJ0.H(12);
                        y81.b(paddingSmall, premiumFeatureCornerRadius, 0L, 0L, null, 0L, new n71(3), 0L, 0, false, 0, 0,
                                new Y81(premiumFeatureCheckmarkTintColor2, premiumFeatureCheckmarkPadding2, null, null, 0L, null, 0, 0L, null, 16777212), composer, 48, 0, 65020);
                        yf1.d(composer, androidx.compose.foundation.layout.c.d(parentExpandModifier, smallSpacing));
                    }
                }
                composer.s();
            }
            composer.s();
            composer.V(-1224400529);
            // The bitwise | runs all three composer checks on every pass. With || a true first
            // check would skip the other two calls. purchaseStatusState is handed to
            // PurchaseClickLambda but is not one of the checked inputs.
            boolean country = composer.h(userProfileCloseButtonVisible) | composer.h(userProfileYScaleAnimation) | composer.f(userProfileScaleAnimation);
            Object purchaseClick = composer.K();
            R11 purchaseStatusState;
            // Both branches assign the same purchaseState. Only the else branch builds and stores
            // a new PurchaseClickLambda.
            if (!country && purchaseClick != style2) {
                purchaseStatusState = userProfileAlphaAnimationSpec;
            } else {
                purchaseStatusState = userProfileAlphaAnimationSpec;
                purchaseClick = new PurchaseClickLambda(userProfileCloseButtonVisible, userProfileYScaleAnimation, userProfileScaleAnimation, purchaseStatusState, 0);
                composer.f0(purchaseClick);
            }
            OZ agreementColumnHorizontalAlignment = (OZ) purchaseClick;
            composer.s();
            ls0 agreementPrivacyPolicyClickable = androidx.compose.foundation.layout.c.d(androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.c.c(parentExpandModifier),
                    overlayModifier, 0.0F, overlayModifier, smallSpacing, 2), 48);
            mv.a(agreementColumnHorizontalAlignment, agreementPrivacyPolicyClickable, false, null, null, null, null, v90.Z(-1376072941, new StateContentLambda(purchaseStatusState, 3), composer), composer, 805306416);
            Ic constraintSubjectId = Oc.c;
            ls0 horizontalConstraint = androidx.compose.foundation.layout.c.c(parentExpandModifier);
            OR0 bottomConstraint = NR0.a(constraintSubjectId, expandedSubscribeFieldPadding, composer, 6);
            int top = Gq.K(composer);
            sC0 guidelineEndToEnd = composer.x();
            ls0 endToStart = O10.D(composer, horizontalConstraint);
            ux guidelineStartToStart = Tw.a();
            composer.Z();
            if (composer.A()) {
                composer.l(guidelineStartToStart);
            } else {
                composer.i0();
            }
            oc1.c(composer, Tw.c(), bottomConstraint);
            oc1.c(composer, Tw.e(), guidelineEndToEnd);
            P8 itemSubjectId = Tw.b();
            if (composer.A() || !v90.j(composer.K(), top)) {
                unnamed.c.a(top, composer, top, itemSubjectId);
            }
            oc1.c(composer, Tw.d(), endToStart);
            String endToEndEndHorizontalPadding = O10.P(R.string.terms_of_service, composer);
            long linkColor = yf1.B(composer).a();
            z71 bottomConstraintBottomToTopPadding = z71.c;
            long bottomConstraintStartToEndMargin = NJ0.H(10);
            Y81 bottomConstraintBottomToBottomOfScreenMargin = new Y81(linkColor, bottomConstraintStartToEndMargin, null, null, 0L, bottomConstraintBottomToTopPadding, 0, 0L, null, 16773116);
            composer.V(5004770);
            // The terms text's click lambda is rebuilt only when activity changes. The second
            // argument 0 marks the terms text, and 1 is used for the privacy text at 625.
            boolean textLinkColor = composer.h(userProfileYScaleAnimation);
            Object guidelineEndToStart = composer.K();
            if (textLinkColor || guidelineEndToStart == style2) {
                guidelineEndToStart = new ActivityClickLambda(userProfileYScaleAnimation, 0);
                composer.f0(guidelineEndToStart);
            }
            OZ textLinkStyle = (OZ) guidelineEndToStart;
            composer.s();
            ls0 bottomConstraintTopToTopVerticalMargin = androidx.compose.foundation.a.e(parentExpandModifier, false, null, null, textLinkStyle, 7);
            y81.b(endToEndEndHorizontalPadding, bottomConstraintTopToTopVerticalMargin, 0L, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, bottomConstraintBottomToBottomOfScreenMargin, composer, 0, 0, 65532);
            float tinySpacing = 4;
            ls0 bottomConstraintHorizontalBias = androidx.compose.foundation.layout.a.j(parentExpandModifier, tinySpacing, 0.0F, 2);
            long constraintSetId = yf1.B(composer).a();
            long guidelinePercent = NJ0.H(10);
            Y81 bottomConstraintVerticalChainStyle = new Y81(constraintSetId, guidelinePercent, null, null, 0L, null, 0, 0L, null, 16777212);
            y81.b(" & ", bottomConstraintHorizontalBias, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    bottomConstraintVerticalChainStyle, composer, 54, 0, 65532);
            String bias = O10.P(R.string.privacy_policy, composer);
            long size = yf1.B(composer).a();
            long bottomPadding = NJ0.H(10);
            Y81 bottomPadding2 = new Y81(size, bottomPadding, null, null, 0L, bottomConstraintBottomToTopPadding, 0, 0L, null, 16773116);
            composer.V(5004770);
            boolean activityChanged = composer.h(userProfileYScaleAnimation);
            Object chainSpreadInside = composer.K();
            if (activityChanged || chainSpreadInside == style2) {
                chainSpreadInside = new ActivityClickLambda(userProfileYScaleAnimation, 1);
                composer.f0(chainSpreadInside);
            }
            OZ endPadding2 = (OZ) chainSpreadInside;
            composer.s();
            y81.b(bias, androidx.compose.foundation.a.e(parentExpandModifier, false, null, null, endPadding2, 7), 0L, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, bottomPadding2, composer, 0, 0, 65532);
            // This closes the terms row from 580. The panel column from 517 stays open for the
            // disclaimer.
            composer.r();
            yf1.d(composer, androidx.compose.foundation.layout.c.d(parentExpandModifier, tinySpacing));
            ls0 disclaimerBoxModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.c.c(parentExpandModifier), 0.0F, 0.0F,
                    0.0F, smallSpacing, 7);
            Ti parentStartAlignment = Y30.r;
            Pp0 countrySearchHintDialogEnd = pl.e(parentStartAlignment, false);
            int currentColumnModifier = Gq.K(composer);
            sC0 currentColumn = composer.x();
            ls0 disclaimerRowModifier = O10.D(composer, disclaimerBoxModifier);
            ux centerVertically = Tw.a();
            composer.Z();
            if (composer.A()) {
                composer.l(centerVertically);
            } else {
                composer.i0();
            }
            oc1.c(composer, Tw.c(), countrySearchHintDialogEnd);
            oc1.c(composer, Tw.e(), currentColumn);
            P8 currentColumnLambda = Tw.b();
            if (composer.A() || !v90.j(composer.K(), currentColumnModifier)) {
                unnamed.c.a(currentColumnModifier, composer, currentColumnModifier, currentColumnLambda);
            }
            oc1.c(composer, Tw.d(), disclaimerRowModifier);
            ls0 smallMedium_settingContent = androidx.compose.foundation.layout.a.j(parentExpandModifier, mediumSpacing, 0.0F, 2);
            // subscription_disclaimer is shown only for a SubscriptionOfferEntry. null or any
            // other type gets purchase_disclaimer, and those two paths share one V key.
            PurchaseStatus purchaseStatus = (PurchaseStatus) purchaseStatusState.getValue();
            String disclaimerText;
            if (purchaseStatus != null) {
                if (purchaseStatus instanceof SubscriptionOfferEntry) {
                    composer.V(-483099720);
                    disclaimerText = O10.P(R.string.subscription_disclaimer, composer);
                    composer.s();
                } else {
                    composer.V(-483097100);
                    disclaimerText = O10.P(R.string.purchase_disclaimer, composer);
                    composer.s();
                }
            } else {
                composer.V(-483097100);
                disclaimerText = O10.P(R.string.purchase_disclaimer, composer);
                composer.s();
            }
            long private_default_color = yf1.B(composer).a();
            long productImage_paddingStart = NJ0.H(10);
            Y81 disclaimerMultiline = new Y81(private_default_color, productImage_paddingStart, null, null, 0L, null, 0, 0L, null, 16777212);
            y81.b(disclaimerText, smallMedium_settingContent, 0L, 0L, null, 0L, new n71(3), 0L, 0, false, 0, 0, disclaimerMultiline, composer, 48, 0, 65020);
            // These close the disclaimer box from 642 and then the bottom panel column from 517.
            composer.r();
            composer.r();
            // Close button
            ls0 headerStyle = androidx.compose.foundation.layout.c.j(androidx.compose.foundation.layout.a.l(parentExpandModifier, 0.0F, dividerHeightModifier, 0.0F,
                    0.0F, 13), largeSpacing);
            composer.V(5004770);
            OZ expandedCardExpanded = this.onClose;
            // onClose is wrapped once in CallbackLambda(4, onClose). It is rebuilt only when
            // composer.f(onClose) is true or nothing is cached.
            boolean verticalReviewsSectionShowExpand = composer.f(expandedCardExpanded);
            Object verticalReviewsSectionCloseButton = composer.K();
            if (verticalReviewsSectionShowExpand || verticalReviewsSectionCloseButton == style2) {
                verticalReviewsSectionCloseButton = new CallbackLambda(4, expandedCardExpanded);
                composer.f0(verticalReviewsSectionCloseButton);
            }
            OZ expandedCardActiveCardClick = (OZ) verticalReviewsSectionCloseButton;
            composer.s();
            ls0 verticalReviewsSectionHiddenCardStackedCardElevation = androidx.compose.foundation.a.e(headerStyle, false, null, null, expandedCardActiveCardClick, 7);
            Pp0 verticalReviewsSectionHiddenCardAlpha = pl.e(parentStartAlignment, false);
            int cardBottomMargin = Gq.K(composer);
            sC0 expandedCardHorizontalPadding = composer.x();
            ls0 expandedCardVerticalPadding = O10.D(composer, verticalReviewsSectionHiddenCardStackedCardElevation);
            ux verticalReviewsSectionHiddenCardStackedCardRotationY = Tw.a();
            composer.Z();
            if (composer.A()) {
                composer.l(verticalReviewsSectionHiddenCardStackedCardRotationY);
            } else {
                composer.i0();
            }
            oc1.c(composer, Tw.c(), verticalReviewsSectionHiddenCardAlpha);
            oc1.c(composer, Tw.e(), expandedCardHorizontalPadding);
            P8 expandedCardStackedCardRotationZ = Tw.b();
            if (composer.A() || !v90.j(composer.K(), cardBottomMargin)) {
                unnamed.c.a(cardBottomMargin, composer, cardBottomMargin, expandedCardStackedCardRotationZ);
            }
            oc1.c(composer, Tw.d(), expandedCardVerticalPadding);
            PA0 expandedCardStackedCardBottomMargin = wn1.G(R.drawable.ic_close_24, composer, 0);
            long expandedCardStackedCardStartMargin = yf1.B(composer).a();
            // The same tint is built two ways. API 29 and up uses Hj.a.a with mode 5, and older
            // devices get a PorterDuffColorFilter from the converted color and Je1.h0(5). Gj keeps
            // the color, mode 5 and the filter together, so a different mode has to change all
            // three places.
            ColorFilter closeTintFilter = Build.VERSION.SDK_INT >= 29 ? Hj.a.a(expandedCardStackedCardStartMargin, 5) : new PorterDuffColorFilter(Ae0.P0(expandedCardStackedCardStartMargin), Je1.h0(5));
            Gj colorSpacerValueState = new Gj(expandedCardStackedCardStartMargin, 5, closeTintFilter);
            Je1.a(expandedCardStackedCardBottomMargin, "", androidx.compose.foundation.layout.c.j(parentExpandModifier, expandedCardSubscribePadding), null, null, 0.0F, colorSpacerValueState, composer, 432, 56);
            // These close the close-button box from 698 and then the root box from 62, which
            // balances every Z() in this method.
            composer.r();
            composer.r();
        }
        // Both paths return bg1.a.
        return bg1.a;
    }
}
