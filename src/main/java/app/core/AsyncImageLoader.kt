package app.core

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Draws a theme image loaded with Glide; nothing while it loads or when it fails. */
object AsyncImageLoader {
    /**
     * model is the image URL (see ImageModels). A preview fits inside its bounds; a background
     * is cropped to fill them (cropType is the theme's bgResizeAndCropType).
     */
    @JvmStatic
    @Composable
    fun render(model: Any?, modifier: Modifier? = null, cropType: String? = null, isPreview: Boolean = false) {
        val url = model as? String ?: return
        val context = LocalContext.current.applicationContext
        val bitmap by produceState<Bitmap?>(null, url) {
            value = withContext(Dispatchers.IO) {
                try {
                    Glide.with(context).asBitmap().load(url).submit().get()
                } catch (e: Exception) {
                    null
                }
            }
        }
        bitmap?.let {
            Image(
                bitmap = it.asImageBitmap(),
                contentDescription = null,
                modifier = modifier ?: Modifier,
                contentScale = if (isPreview) ContentScale.Fit else ContentScale.Crop,
            )
        }
    }
}

/** Image models of the theme images: the URL itself. */
object ImageModels {
    @JvmStatic
    fun remember(url: String?, composer: androidx.compose.runtime.Composer): Any? = url
}
