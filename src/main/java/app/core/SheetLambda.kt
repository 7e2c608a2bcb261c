package app.core

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import clear.todo.list.calendar.task.board.R
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pixie.ai.network.PixieApi
import pixie.ai.network.api.request.LikeRequest
import pixie.ai.task.data.model.TaskEntity

/**
 * The composable body of AiBoardAssistantSheet's view, as a lowered composable lambda: invoked with the composer and
 * its changed bits. Kind 1 is the sheet's view: the first commit's nested-scroll wrapper (ComposeLambda3 kind 1)
 * around the sheet's palette (ComposeLambda3 kind 2), which draws kind 0, the content.
 */
class SheetLambda(private val sheet: AiBoardAssistantSheet, private val kind: Int) : Function2<Composer, Int, Unit> {

    private val content: @Composable () -> Unit = if (kind == 1) {
        {
            val themed = RuntimeHelpers.composableLambda(-1742389106, ComposeLambda3(sheet, 2), currentComposer)
            BoxWithConstraints { ComposeLambda3(themed, 1).invoke(this, currentComposer, 0) }
        }
    } else {
        { AiBoardSheetContent(sheet) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}

/**
 * Gives the sheet its AiBoardAssistant on first composition; a collapse clears the input focus.
 * The user's words go to the AI server (AiBoardCallCoroutine); the board it plans is shown with
 * its tasks, can be rated (like) and is made into a new board (BoardCreator). The offline templates
 * (AiBoardTemplateSubmit) make a board without the server, from the first commit's template pager
 * (HorizontalPagerContent). The first commit's AssistantPanelContent draws the loading animation while a
 * plan is asked for, then the planned tasks and the regenerate line.
 */
@Composable
fun AiBoardSheetContent(sheet: AiBoardAssistantSheet) {
    val focusManager = LocalFocusManager.current
    val assistant = remember(sheet) {
        AiBoardAssistant(onCollapse = { focusManager.clearFocus() }).also { sheet.aiBoardAssistant = it }
    }
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    var input by remember { mutableStateOf("") }
    var subject by remember { mutableStateOf("") }
    var tasks by remember { mutableStateOf(emptyList<TaskEntity>()) }
    var failed by remember { mutableStateOf(false) }
    val loading = remember { mutableStateOf(false) }
    val loadingComposition = rememberRawComposition(R.raw.ai_board_loading)
    val loadingProgress = animateLottieCompositionAsState(loadingComposition.value?.composition,
        isPlaying = loading.value, iterations = LottieConstants.IterateForever)
    var rated by remember { mutableStateOf(false) }
    val planId = remember { ObjectHolder() }
    val failedText = stringResource(R.string.aiboard_generate_failed)
    if (!assistant.visible.value) return
    val listener = object : AiBoardCallback {
        override fun onSuccess(data: AiBoardData) {
            subject = data.subject
            tasks = data.tasks.map { TaskEntity(it as TaskResponse) }
            sheet.callbacks.clear()
            sheet.callbacks.addAll(tasks)
            loading.value = false
        }

        override fun onFailure(message: String) {
            failed = true
            loading.value = false
        }
    }
    val generate: () -> Unit = generate@{
        // The panel's regenerate line marks it loading before it calls this: an empty prompt runs nothing.
        if (input.isBlank()) {
            loading.value = false
            return@generate
        }
        failed = false
        rated = false
        loading.value = true
        val startTime = LongHolder().also { it.value = System.currentTimeMillis() }
        val call = AiBoardCallCoroutine(input, TaskBreakdownConfig(5, 15), AiAgent.getInstance(context),
            ObjectHolder(), listener, startTime, planId)
        scope.launch { call.run() }
    }
    val regenerate = object : Action2 {
        override fun invoke(): Any? = generate()
    }
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        TextField(
            value = input,
            onValueChange = { input = it },
            placeholder = { Text(stringResource(R.string.aiboard_assistant_hint)) },
            modifier = Modifier.fillMaxWidth(),
        )
        Button(onClick = generate) {
            Text(stringResource(R.string.aiboard_assistant_generate))
        }
        if (failed) Text(failedText)
        if (tasks.isEmpty()) {
            // Or a board from one of the offline templates, as many as ai_board_templates_show_count, in the first
            // commit's pager (HorizontalPagerContent): its first page the first two, its second all of them.
            val names = stringArrayResource(R.array.ai_board_template_names)
            val templates = remember(names) {
                names.take(RemoteConfig.getLong("ai_board_templates_show_count").toInt())
                    .mapIndexed { key, name -> BoardTemplateData(key.toString(), name) }
            }
            val gridState = rememberLazyGridState()
            val rowHeight = remember { mutableStateOf<Any?>(null) }
            val chosen = remember { mutableStateOf<Any?>(null) }
            val pagerState = rememberPagerState { 2 }
            val page = remember { mutableStateOf<Any?>(null) }
            // Nothing follows a template's submit in this sheet (it dismisses the sheet): the second action is empty.
            // The overlay at the grid's foot shows while there are more templates below.
            val moreBelow = remember { derivedStateOf { if (gridState.canScrollForward) 1f else 0f } }
            val pageContent = HorizontalPagerContent(LocalDensity.current.density, templates, 320f, gridState,
                { template -> scope.launch { AiBoardTemplateSubmit(sheet, template as BoardTemplateData)() } },
                { _ -> Unit }, rowHeight, chosen, page, moreBelow)
            HorizontalPager(pagerState, modifier = Modifier.height(320.dp)) { index -> pageContent.invoke(this, index, currentComposer, 0) }
        }
        if (tasks.isNotEmpty() && !loading.value) Text(subject, modifier = Modifier.padding(vertical = 8.dp))
        // A planned task's card has no action of its own in the first commit's sheet.
        AssistantPanelContent(tasks, loadingProgress, loadingComposition, regenerate, { _: Any? -> Unit }, loading)
            .invoke(loading.value, currentComposer, 0)
        if (tasks.isNotEmpty() && !loading.value) {
            Row {
                for ((label, flag) in listOf(R.string.aiboard_assistant_like to 1, R.string.aiboard_assistant_dislike to 0)) {
                    TextButton(onClick = {
                        scope.launch { rated = PixieApi.getInstance(context).like(LikeRequest(planId = planId.value as String? ?: "", flag = flag)) }
                    }) { Text(stringResource(label)) }
                }
            }
            if (rated) Text(stringResource(R.string.aiboard_assistant_rated))
            Button(onClick = {
                val creator = BoardCreator(subject, sheet)
                CoroutineScope(Dispatchers.IO).launch { creator.create() }
                sheet.dismissAllowingStateLoss()
            }) { Text(stringResource(R.string.aiboard_assistant_create)) }
        }
    }
}
