/*
 * Loads model as a Drawable through the current ImageManager and reports to the ResultScope.
 * LoadListener and SizedTarget share one drawableRef. An optional requestTransform may adjust the
 * request before it starts, and the coroutine ends in awaitClose.
 */
package app.core

import android.graphics.drawable.Drawable

class ImageLoadCoroutine(
    val sizeOverride: Long,
    val loader: ImageSource,
    val model: Any,
) : suspend (ResultScope) -> Unit {
    /** The form ObserveBoardCoroutine builds it in, with a completion. */
    constructor(sizeOverride: Long, loader: ImageSource, model: Any, completion: Any?) : this(sizeOverride, loader, model)

    override suspend fun invoke(scope: ResultScope) {
        val drawableRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
        // sizeOverride packs width in the high 32 bits and height in the low 32 bits, and a part
        // that is not positive becomes Int.MIN_VALUE. For example, (100 shl 32) or 50 gives width
        // 100 and height 50, and 0 gives Int.MIN_VALUE for both.
        val widthPx = (sizeOverride shr 32).toInt().let { if (it > 0) it else Int.MIN_VALUE }
        val heightPx = (sizeOverride and 4294967295L).toInt().let { if (it > 0) it else Int.MIN_VALUE }

        val y = SizedTarget(scope, model, drawableRef, widthPx, heightPx)
        val x = LoadListener(scope, model, drawableRef)

        val currentLocal = loader.managerState.value as ImageManager
        val fo = ImageRequest(currentLocal.engine, currentLocal, Drawable::class.java, currentLocal.environment)

        val bo = fo.load(model)

        (loader.requestTransform.value as ((ImageRequest, BufferSize) -> Any?)?)?.invoke(bo, BufferSize(sizeOverride))

        // The listener is attached before into() hands the request to the target, so it is in
        // place when the load begins.
        val boComplete = bo.addListener(x)
        boComplete.into(y, null, boComplete, Flows.executor)

        awaitClose(scope, AdConfig2.emptyBlock)
    }
}
