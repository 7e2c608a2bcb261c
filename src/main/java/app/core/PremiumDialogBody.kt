package app.core

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import clear.todo.list.calendar.task.board.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The composables behind the premium dialog's lowered Java classes (PremiumDialogContent,
 * StyledLabelContent, SpacingContent). Java calls them as (arguments..., composer, 0).
 */
object PremiumDialogBody {
    /**
     * The paywall: the feature slides with their title and description (the page index is
     * [currentIndex]), the feature list, one PlanCard per plan of [config] the store has an offer
     * for, the purchase button and the close button. Clicking a plan selects it and starts its
     * purchase, as the button does for the selected plan.
     */
    @Composable
    @JvmStatic
    fun content(
        dismiss: Action2,
        pics: List<*>,
        premiumDescDetailedList: List<*>,
        premiumDescList: List<*>,
        currentIndex: MutableIntState,
        hostState: SnackbarHostState,
        config: PayWallConfig,
        scope: CoroutineScope,
        activity: Activity?,
        source: String?,
        selectedState: MutableState<Any?>,
        setSelected: (Any?) -> Any?
    ) {
        val repository = BillingRepository.getInstance(androidx.compose.ui.platform.LocalContext.current)
        @Suppress("UNCHECKED_CAST")
        val offers by (repository.purchasesFlow as StateFlow<Map<Any?, Any?>>).collectAsState()
        val colors = MaterialTheme.colorScheme
        val selected = selectedState.value as PurchaseStatus?
        Box(Modifier.fillMaxSize().background(colors.surface)) {
            Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(bottom = 96.dp)) {
                val pagerState = rememberPagerState(initialPage = currentIndex.intValue) { pics.size }
                LaunchedEffect(pagerState) {
                    snapshotFlow { pagerState.currentPage }.collect { currentIndex.intValue = it }
                }
                HorizontalPager(pagerState, Modifier.fillMaxWidth()) { page ->
                    Image(
                        painterResource(pics[page] as Int),
                        contentDescription = null,
                        modifier = Modifier.fillMaxWidth().aspectRatio(1.5f),
                        contentScale = ContentScale.Fit
                    )
                }
                val page = currentIndex.intValue
                Text(
                    premiumDescList[page] as String,
                    Modifier.fillMaxWidth().padding(start = 20.dp, top = 16.dp, end = 20.dp),
                    style = TextStyle(color = colors.primary, fontSize = 22.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
                )
                Text(
                    premiumDescDetailedList[page] as String,
                    Modifier.fillMaxWidth().padding(start = 20.dp, top = 6.dp, end = 20.dp),
                    style = TextStyle(color = colors.outline, fontSize = 14.sp, textAlign = TextAlign.Center)
                )
                Row(
                    Modifier.align(Alignment.CenterHorizontally).padding(top = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(6.dp)
                ) {
                    repeat(pics.size) { i ->
                        Box(Modifier.size(6.dp).clip(CircleShape).background(if (i == page) colors.primary else colors.outline))
                    }
                }
                Box(Modifier.padding(start = 20.dp, top = 16.dp, end = 20.dp)) {
                    PremiumScreens.SpacingProvider(0, currentComposer)
                }
                Row(
                    Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    for (planId in config.plans) {
                        val plan = offers[planId] as? PurchaseStatus ?: continue
                        val priceDetail = if (plan is SubscriptionOfferEntry) {
                            plan.withPeriod(stringResource(R.string.week))
                        } else {
                            config.durationLabels[planId] as String?
                        }
                        PremiumScreens.PlanCard(
                            Modifier.weight(1f),
                            config.planRecommendation[planId] as String?,
                            config.recurringLabels[planId] as String?,
                            plan.getTitle(),
                            priceDetail,
                            selected == plan,
                            plan,
                            { status: Any? ->
                                setSelected(status)
                                purchase(scope, repository, activity, status as PurchaseStatus, planId as String)
                            },
                            currentComposer,
                            0
                        )
                    }
                }
            }
            Column(Modifier.align(Alignment.BottomCenter).fillMaxWidth().background(colors.surface).padding(20.dp)) {
                Button(
                    onClick = {
                        val planId = config.plans.firstOrNull { offers[it] == selected }
                        if (selected != null && planId != null) {
                            purchase(scope, repository, activity, selected, planId as String)
                        }
                    },
                    enabled = selected != null,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text(stringResource(R.string.premium_continue))
                }
            }
            IconButton(onClick = { dismiss.invoke() }, modifier = Modifier.align(Alignment.TopEnd).padding(8.dp)) {
                Icon(painterResource(R.drawable.ic_close_24), contentDescription = null, tint = colors.outline)
            }
            SnackbarHost(hostState, Modifier.align(Alignment.BottomCenter))
        }
    }

    /** Starts the store purchase of [plan] ([planId] is its plan id, the offer of a subscription); needs an activity. */
    private fun purchase(scope: CoroutineScope, repository: BillingRepository, activity: Activity?, plan: PurchaseStatus, planId: String) {
        if (activity == null) {
            return
        }
        scope.launch {
            if (plan is SubscriptionOfferEntry) {
                repository.launchSubscription(activity, plan.productId, planId)
            } else {
                repository.launchPurchase(activity, plan.productId)
            }
        }
    }

    /** The premium features as PremiumScreens.FeatureRow lines; [onPositioned] gets the column's coordinates. */
    @Composable
    @JvmStatic
    fun featureList(onPositioned: (LayoutCoordinates) -> Any?) {
        Column(Modifier.fillMaxWidth().onGloballyPositioned { onPositioned(it) }) {
            for (feature in intArrayOf(R.string.feature1, R.string.feature2, R.string.feature3, R.string.feature4, R.string.feature5)) {
                PremiumScreens.FeatureRow(stringResource(feature), currentComposer, 0)
            }
        }
    }

    /** [text] on one line in [style], at [maxFontSize], shrunk by a tenth while it overflows, down to [minFontSize] (packed sp). */
    @Composable
    @JvmStatic
    fun autoSizeText(text: String, style: TextStyle, maxFontSize: Long, minFontSize: Long) {
        val max = PremiumComposeBridges.textUnit(maxFontSize)
        val min = PremiumComposeBridges.textUnit(minFontSize)
        var fontSize: TextUnit by remember(text, maxFontSize) { mutableStateOf(max) }
        Text(
            text,
            style = style.copy(fontSize = fontSize),
            maxLines = 1,
            softWrap = false,
            onTextLayout = { layout ->
                if (layout.hasVisualOverflow && fontSize.value > min.value) {
                    fontSize = maxOf(fontSize.value * 0.9f, min.value).sp
                }
            }
        )
    }
}
