package app.core

import android.content.res.Resources
import android.graphics.Typeface
import android.text.style.TextAppearanceSpan
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.ui.draw.shadow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

/** Scopes over a given context (a Job is added when the context has none). */
object CoroutineScopes {
    /**
     * kotlinx's coroutineScope(block) as lowered Java calls it, with the caller's continuation: gives the block's end or
     * COROUTINE_SUSPENDED while it waits (ChannelFlow.collect).
     */
    @JvmStatic
    @JvmName("coroutineScope")
    fun coroutineScopeFromJava(block: suspend (CoroutineScope) -> Unit, continuation: kotlin.coroutines.Continuation<Unit>): Any? =
        startScoped(block, continuation)

    /** A delegated property's value read through its Lazy (Kotlin's Lazy.getValue(thisRef, property)). */
    @JvmStatic
    fun getValue(lazy: Lazy<*>, property: kotlin.reflect.KProperty<*>): Any? = lazy.value

    /** Equality that takes two nulls as equal (Kotlin's `==`). */
    @JvmStatic
    fun safeEquals(a: Any?, b: Any?): Boolean = a == b

    /** Whether the scope's job is active (kotlinx's CoroutineScope.isActive). */
    @JvmStatic
    fun isActive(scope: CoroutineScope): Boolean = scope.isActive

    @JvmStatic
    fun create(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    @JvmStatic
    fun scopeOf(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    /** Cancels the scope's job with the given cause (null: none). */
    @JvmStatic
    fun cancel(scope: CoroutineScope, cause: CancellationException?) = scope.cancel(cause)

    /** Runs the block in a child scope and returns when it and all it started are done. */
    suspend fun runInScope(block: suspend CoroutineScope.() -> Unit) = coroutineScope(block)

    /** The same as [runInScope], for a lowered block that takes the scope as its argument (coroutineScope). */
    suspend fun runScoped(block: suspend (CoroutineScope) -> Unit) = coroutineScope { block(this) }

    /** The same, for a lowered suspend lambda of the scope as a plain Function2 of it and the continuation (ScopedCoroutine). */
    @Suppress("UNCHECKED_CAST")
    suspend fun runScoped(block: TwoArgFunction) = runScoped(block as suspend (CoroutineScope) -> Unit)

    /** A buffered state's replayed content (ComposeLambda2): reads its buffer size so the group follows it. */
    @JvmStatic
    fun render(state: ComposeState, policy: BufferPolicy, composer: androidx.compose.runtime.Composer, changed: Int) {
        state.bufferState.value
    }

    /** The Compose text style of a TextAppearanceSpan: its colour, size (px to sp), bold/italic style and family. */
    @JvmStatic
    fun toTextStyle(span: TextAppearanceSpan): TextStyle = TextStyle(
        color = span.textColor?.let { Color(it.defaultColor) } ?: Color.Unspecified,
        fontSize = if (span.textSize > 0) (span.textSize / Resources.getSystem().displayMetrics.scaledDensity).sp else TextUnit.Unspecified,
        fontWeight = if (span.textStyle and Typeface.BOLD != 0) FontWeight.Bold else null,
        fontStyle = if (span.textStyle and Typeface.ITALIC != 0) FontStyle.Italic else null,
        fontFamily = span.family?.let { FontFamilies.fromName(it) },
    )

    /**
     * Compose foundation's BasicText(text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines,
     * color) as the lowered restart lambdas call it; the colour comes from the source's packed colour when given.
     */
    @JvmStatic
    @Composable
    fun text(
        text: String,
        modifier: Style? = null,
        style: Listener3? = null,
        onTextLayout: ((TextLayoutResult) -> Unit)? = null,
        overflow: Int = 1,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        color: TimeSource? = null,
    ) {
        BasicText(
            text = text,
            modifier = modifier ?: Modifier,
            style = style?.style ?: TextStyle.Default,
            onTextLayout = onTextLayout,
            overflow = when (overflow) { 2 -> TextOverflow.Ellipsis; 3 -> TextOverflow.Visible; else -> TextOverflow.Clip },
            softWrap = softWrap,
            maxLines = maxLines,
            minLines = minLines,
            color = color?.let { source -> ColorProducer { Color(source.timestamp.toULong()) } },
        )
    }

    /** Modifier.shadow(elevation.dp, shape); mask leaves clip and the colours at their defaults. */
    @JvmStatic
    fun shadow(modifier: Modifier, elevation: Float, shape: androidx.compose.ui.graphics.Shape, mask: Int): Modifier =
        modifier.shadow(androidx.compose.ui.unit.Dp(elevation), shape)

    /** A row of a menu card: title, bold when selected, and an optional trailing icon; a tap runs onClick. */
    @JvmStatic
    @Composable
    fun menuItem(title: String, selected: Boolean, icon: Int? = null, onClick: () -> Any?) {
        androidx.compose.foundation.layout.Row(
            Modifier.clickable { onClick() }.padding(androidx.compose.ui.unit.Dp(18f), androidx.compose.ui.unit.Dp(10f)),
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
        ) {
            androidx.compose.material3.Text(title, fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal)
            if (icon != null) androidx.compose.material3.Icon(androidx.compose.ui.res.painterResource(icon), null, tint = Color.Unspecified)
        }
    }

    /** A duration shown in a style around a content (LambdaWrapper's kind 0 replays it): composes the content. */
    @JvmStatic
    fun durationContent(source: DurationSource, style: DurationStyle, content: vw, composer: androidx.compose.runtime.Composer, changed: Int) {
        content.invoke(composer, changed)
    }
}
