/*
 * Copies annotated text to the system clipboard and keeps its styled spans. Text without spans
 * goes as a plain clip. Otherwise each span's style is written to a fresh Parcel as tag bytes
 * followed by values, marshalled, Base64-encoded and attached to a SpannableString as an
 * Annotation over that span's range. The spanned string is then set as the primary clip.
 */
package app.core

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Parcel
import android.text.Annotation
import android.text.SpannableString
import android.text.Spanned

class ClipboardWriter(context: Context) : ClipboardHandler {

    /**
     * The cast throws if the context returns no clipboard service.
     */
    val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    override fun copyToClipboard(
        annotated: AnnotatedText
    ) {
        val clipData = if (annotated.spans.isEmpty()) {
            ClipData.newPlainText("plain text", annotated.text)
        } else {
            val spanString = SpannableString(annotated.text)
            val obtain = PoolCache(19, false)
            obtain.parcel = Parcel.obtain()

            // 逐个取出自定义的 SpanRange
            for (priority in annotated.spans.indices) {
                val it = annotated.spans[priority]
                // 写入SpanStyle到parcel
                val style = it.style
                // Each span gets a new Parcel, so its annotation holds only that span's style; the
                // first recycle also releases the Parcel obtained before the loop.
                obtain.parcel.recycle()
                obtain.parcel = Parcel.obtain()

                // A property is written only when it is non-null or differs from its unset value,
                // each after its own tag byte, so absent fields add no bytes.
                val unset = ColorValue.unset

                val color = style.color.value
                if (color != unset) {
                    obtain.writeByte(1)
                    obtain.parcel.writeLong(color.value.toLong())
                }

                val unset2 = TextUnitValue.unset
                if (style.fontSize != unset2) {
                    obtain.writeByte(2)
                    obtain.writeTextUnit(style.fontSize)
                }

                if (style.fontStyle != null) {
                    obtain.writeByte(3)
                    obtain.parcel.writeInt(style.fontStyle!!.value)
                }

                if (style.fontWeight != null) {
                    obtain.writeByte(4)
                    // Weights other than 0 and 1 are written as 0, so a weight of 700 gives byte
                    // 0.
                    val weight = when (style.fontWeight!!.weight) {
                        0 -> 0
                        1 -> 1
                        else -> 0
                    }
                    obtain.writeByte(weight.toByte())
                }

                if (style.textAlign != null) {
                    obtain.writeByte(5)
                    // Alignment values 0 to 3 pass through; any other value becomes 0.
                    val align = when (style.textAlign!!.value) {
                        0 -> 0
                        1 -> 1
                        2 -> 2
                        3 -> 3
                        else -> 0
                    }
                    obtain.writeByte(align.toByte())
                }

                if (style.tag != null) {
                    obtain.writeByte(6)
                    obtain.parcel.writeString(style.tag!!)
                }

                if (style.letterSpacing != unset2) {
                    obtain.writeByte(7)
                    obtain.writeTextUnit(style.letterSpacing)
                }

                if (style.shadow != null) {
                    obtain.writeByte(8)
                    // Only the shadow's alpha is written.
                    obtain.writeFloat(style.shadow!!.alpha)
                }

                if (style.offset != null) {
                    obtain.writeByte(9)
                    obtain.writeFloat(style.offset!!.x)
                    obtain.writeFloat(style.offset!!.y)
                }

                if (style.background != unset) {
                    obtain.writeByte(10)
                    obtain.parcel.writeLong(style.background.value.toLong())
                }

                if (style.decoration != null) {
                    obtain.writeByte(11)
                    obtain.parcel.writeInt(style.decoration!!.mask)
                }

                //存储 TextIndent
                if (style.textIndent != null) {
                    obtain.writeByte(12)
                    obtain.parcel.writeLong(style.textIndent!!.color.value.toLong())
                    obtain.writeFloat(style.textIndent!!.offset.x)
                    obtain.writeFloat(style.textIndent!!.offset.y)
                    obtain.writeFloat(style.textIndent!!.radius)
                }

                // 获取数据并进行base64转码
                val bitmapArray = obtain.parcel.marshall()

                val encodeToString =
                    android.util.Base64.encodeToString(bitmapArray, android.util.Base64.DEFAULT)
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps the annotation from growing when text is inserted
                // at its edges.
                spanString.setSpan(
                    Annotation(
                        "androidx.compose.text.SpanStyle",
                        encodeToString,
                    ),
                    it.start,
                    it.end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // Releases the last span's Parcel; this branch always runs the loop at least once.
            obtain.parcel.recycle()
            ClipData.newPlainText("plain text", spanString)
        }

        // 将内容复制到剪贴板
        clipboardManager.setPrimaryClip(clipData)
    }
}
