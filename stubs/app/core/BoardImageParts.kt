// Glide's Compose image flow as the board's image runs it (CombineBoardsCoroutine, ObserveBoardCoroutine,
// ImageLoadCoroutine), over the served Glide: the producer scope the load sends to, the loader's request manager and
// optional request transform, the target and listener that send the load's states, and those states.
package app.core

import android.graphics.drawable.Drawable
import androidx.compose.runtime.State
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The channelFlow scope an image load sends its states to. */
typealias ResultScope = ProducerScope<Any?>

/** The image loader: its request manager (an ImageManager) and its request transform ((ImageRequest, BufferSize) -> Any?, or null). */
class ImageSource(@JvmField val managerState: State<Any?>, @JvmField val requestTransform: State<Any?>)

/** No image: no board id or size yet. */
object EmptyBoardState : BaseHolder()

/** The board's image is loading. */
class LoadingBoardState(@JvmField val boardId: Any?) : BaseHolder()

/** The board's image is loaded. */
class LoadedBoardState(@JvmField val boardId: Any?, @JvmField val drawable: Any?) : BaseHolder()

/** The board's image failed to load. */
class FailedBoardState(@JvmField val boardId: Any?, @JvmField val error: Throwable?) : BaseHolder()

/** Takes a board image state into the composition. */
fun interface BoardStateUpdater {
    fun update(state: Any?)
}

/** Glide's target of the given size (Target.SIZE_ORIGINAL for a non-positive half): the drawable, sent as loaded. */
class SizedTarget(
    private val scope: ResultScope,
    private val model: Any,
    private val drawableRef: Ref.ObjectRef<Any?>,
    width: Int,
    height: Int,
) : CustomTarget<Drawable>(width, height) {
    override fun onLoadStarted(placeholder: Drawable?) {
        scope.trySend(LoadingBoardState(model))
    }

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        drawableRef.element = resource
        scope.trySend(LoadedBoardState(model, resource))
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        drawableRef.element = null
    }
}

/** Glide's request listener: a failure is sent with its exception; the target takes the drawable. */
class LoadListener(
    private val scope: ResultScope,
    private val model: Any,
    private val drawableRef: Ref.ObjectRef<Any?>,
) : RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        drawableRef.element = null
        scope.trySend(FailedBoardState(this.model, e))
        return false
    }

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean =
        false
}

/** callbackFlow's awaitClose: keeps the scope open until it is closed, then runs the block. */
suspend fun awaitClose(scope: ResultScope, block: () -> Any?) {
    scope.awaitClose { block() }
}

/** The snapshot reads the board's flows combine: kind 0 the board id (the model), 1 its size (a BufferSize or null). */
class TodoAppStateFlow(private val state: ComposeState, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = if (kind == 0) state.modelState.value else state.bufferState.value
}

/** combine's transform: kind 3 pairs the two latest values. */
class CombineFunction(private val kind: Int, completion: Continuation<Any?>?) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(first: Any?, second: Any?): Any? = KeyValuePair(first, second)
}

/** Takes each image state the load sends into the composition. */
class BoardStateObserver(private val state: ComposeState) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        state.stateUpdater.value.update(value)
    }
}

/** A kotlinx flow as a kV (the image load's channelFlow, for CollectorAdapter). */
class FlowSource(private val flow: Flow<Any?>) : kV {
    override fun b(collector: mV, completion: OA): Any? = startSuspending(completion) { flow.collect(collector) }
}

/** The image flow's catch (CollectorAdapter kind 0): a failure is sent on as the board's failed state. */
class StartAction(completion: Continuation<Any?>?, private val boardId: Any?) : k41(3, completion), e00 {
    override fun invoke(collector: Any?, error: Any?, completion: Any?): Any? =
        @Suppress("UNCHECKED_CAST")
        startSuspending(completion as OA) { (collector as FlowCollector<Any?>).emit(FailedBoardState(boardId, error as Throwable?)) }

    override fun invokeSuspend(result: Any?): Any? = result
}
