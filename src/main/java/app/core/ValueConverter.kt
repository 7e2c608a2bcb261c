/*
 * Maps one value to another through a single invoke whose behavior is chosen by the kind number
 * fixed at construction. The companion holds one shared instance per kind, so callers pass these
 * functions around and each call runs only its kind's branch. The kinds cover several jobs:
 * restoring saved text styles and related values from list form, converting between packed points
 * and vectors, and handling DataStore corruption by logging the process name. Others are no-op
 * callbacks, or text-editing deletions that turn a prepared selection into a DeleteAroundCommand
 * or null. A kind with no branch of its own falls to the gradient branch.
 */
package app.core

import android.app.Application
import android.os.Build
import android.util.Log
import com.google.android.gms.common.util.ProcessUtils

/**
 * Arity goes to BaseAction, and kind alone selects the branch in invoke. An input of the wrong
 * shape for that kind fails its cast with a ClassCastException.
 */
class ValueConverter(
    arity: Int,
    val kind: Int
) : BaseAction(arity), Function1<Any?, Any?> {
            /**
             * Casts p to the shape the kind expects and builds the result from it. The deletion
             * kinds return null when they find no boundary.
             */
            override fun invoke(p: Any?): Any? {
                return when (kind) {
                    // Reads a saved list of at least 14 entries by position: 0 color, 1 font size,
                    // 2 weight, 3 style, 4 synthesis, 6 feature settings, 7 letter spacing, 8
                    // baseline shift, 9 transform, 10 locales, 11 background, 12 decoration, 13
                    // shadow.
                    0 -> {
                        val list = p as List<Any?>
                        // Color and unit values are restored through these savers and unwrapped to
                        // .value when the style is built.
                        val colorSaver = TextSavers.colorSaver
                        val unitSaver = TextSavers.unitValueSaver
                        val savedColor = list[0]
                        val color = (if (savedColor == false && colorSaver == null || savedColor == null) null
                            else colorSaver.restore(savedColor) as ColorValue)!!
                        val savedFontSize = list[1]
                        val fontSize = (if (savedFontSize == false && unitSaver == null || savedFontSize == null) null
                            else unitSaver.restore(savedFontSize) as UnitValue)!!
                        val savedWeight = list[2]
                        // A saved false or null weight becomes a null weight instead of being
                        // restored; the later optional fields follow the same rule.
                        val fontWeight = if (savedWeight == false || savedWeight == null) null
                            else TextSavers.fontWeightSaver.restore(savedWeight) as FontWeightValue
                        // Style, synthesis and feature settings are stored as they are, so they
                        // are cast rather than restored.
                        val fontStyle = list[3] as FontStyleValue?
                        val fontSynthesis = list[4] as FontSynthesisValue?
                        val featureSettings = list[6] as String?
                        val savedSpacing = list[7]
                        val letterSpacing = (if (savedSpacing == false && unitSaver == null || savedSpacing == null) null
                            else unitSaver.restore(savedSpacing) as UnitValue)!!
                        val savedShift = list[8]
                        val baselineShift = if (savedShift == false || savedShift == null) null
                            else TextSavers.baselineShiftSaver.restore(savedShift) as BaselineShiftValue
                        val savedTransform = list[9]
                        val transform = if (savedTransform == false || savedTransform == null) null
                            else TextSavers.geometricTransformSaver.restore(savedTransform) as GeometricTransform
                        val savedLocales = list[10]
                        val locales = if (savedLocales == false || savedLocales == null) null
                            else TextSavers.localeListSaver.restore(savedLocales) as LocaleListValue
                        val savedBackground = list[11]
                        val background = (if (savedBackground == false && colorSaver == null || savedBackground == null) null
                            else colorSaver.restore(savedBackground) as ColorValue)!!
                        val savedDecoration = list[12]
                        val decoration = if (savedDecoration == false || savedDecoration == null) null
                            else TextSavers.decorationSaver.restore(savedDecoration) as DecorationValue
                        val savedShadow = list[13]
                        val shadow = if (savedShadow == false || savedShadow == null) null
                            else TextSavers.shadowSaver.restore(savedShadow) as ShadowValue
                        // The first five arguments are positional in constructor order, and the
                        // remaining ones are named.
                        TextSpanStyle(
                            color.value,
                            fontSize.value,
                            fontWeight,
                            fontStyle,
                            fontSynthesis,
                            fontFeatureSettings = featureSettings,
                            letterSpacing = letterSpacing.value,
                            baselineShift = baselineShift,
                            geometricTransform = transform,
                            localeList = locales,
                            background = background.value,
                            decoration = decoration,
                            shadow = shadow
                        )
                    }
                    1 -> {
                        // The saved form is the raw Int that DecorationValue wraps.
                        DecorationValue(p as Int)
                    }
                    2 -> {
                        // Expects two floats, passed in order as the transform's two components.
                        val list = p as List<Float>
                        GeometricTransform(list[0], list[1])
                    }
                    3 -> {
                        // Holds two unit values, first-line indent then the rest, each restored
                        // through the unit saver and unwrapped.
                        val list = p as List<Any>
                        val unitSaver = TextSavers.unitValueSaver
                        val savedFirst = list[0]
                        val first = (if (savedFirst == false && unitSaver == null || savedFirst == null) null
                            else unitSaver.restore(savedFirst) as UnitValue)!!
                        val savedRest = list[1]
                        val rest = (if (savedRest == false && unitSaver == null || savedRest == null) null
                            else unitSaver.restore(savedRest) as UnitValue)!!
                        TextIndentValue(first.value, rest.value)
                    }
                    4 -> {
                        // Four optional span styles (default, focused, hovered and pressed), each
                        // restored through the span-style saver; a false or null entry leaves that
                        // state null.
                        val list = p as List<Any?>
                        val styleSaver = TextSavers.spanStyleSaver
                        val savedStyle = list[0]
                        val style = if (savedStyle == false || savedStyle == null) null
                            else styleSaver.restore(savedStyle) as TextSpanStyle
                        val savedFocused = list[1]
                        val focused = if (savedFocused == false || savedFocused == null) null
                            else styleSaver.restore(savedFocused) as TextSpanStyle
                        val savedHovered = list[2]
                        val hovered = if (savedHovered == false || savedHovered == null) null
                            else styleSaver.restore(savedHovered) as TextSpanStyle
                        val savedPressed = list[3]
                        val pressed = if (savedPressed == false || savedPressed == null) null
                            else styleSaver.restore(savedPressed) as TextSpanStyle
                        LinkStyles(style, focused, hovered, pressed)
                    }
                    5 -> {
                        // Both entries must be non-null Ints; DatabaseFactory.packRange packs them
                        // into one value before wrapping.
                        val list = p as List<Any>
                        val start = (list[0] as Int?)!!
                        val end = (list[1] as Int?)!!
                        TextRangeValue(DatabaseFactory.packRange(start, end))
                    }
                    6 -> {
                        // A saved false stands for the unspecified unit. Otherwise the list holds
                        // the Float amount, then the UnitType, whose value is packed together with
                        // the amount.
                        if (p == false) {
                            UnitValue(UnitValue.unspecified)
                        } else {
                            val list = p as List<Any>
                            val value = (list[0] as Float?)!!
                            val type = (list[1] as UnitType?)!!
                            UnitValue(packUnit(type.value, value))
                        }
                    }
                    7 -> {
                        // A null string throws here, because of the non-null assertion.
                        TagAnnotation((p as String?)!!)
                    }
                    8 -> {
                        TextAnnotation((p as String?)!!)
                    }
                    9 -> {
                        (p as RangedItem).item
                    }
                    10 -> {
                        val range = (p as RangedItem).range
                        // Length of the item's range: a range from 3 to 7 gives 4.
                        range.end - range.start
                    }
                    11 -> {
                        IndexValue((p as Number).toInt())
                    }
                    12 -> {
                        // True for any status except 2.
                        !((p as StatusItem).status == 2)
                    }
                    13 -> {
                        val packed = (p as Point2).packed
                        // An unspecified packed point maps to VectorDefaults.unspecified instead
                        // of being split into x and y.
                        if (isSpecified(packed)) {
                            Vector2(Point2.xOf(packed), Point2.yOf(packed))
                        } else {
                            VectorDefaults.unspecified
                        }
                    }
                    14 -> {
                        val vector = p as Vector2
                        // Reverses kind 13 by packing the vector's x and y back into a Point2.
                        Point2(packPoint(vector.x, vector.y))
                    }
                    15 -> {
                        // Logs the corruption together with the current process name and returns
                        // PreferencesMap(true) as the result.
                        val ex = p as StoreCorruptionException
                        val builder = StringBuilder("CorruptionException in sessions DataStore in ")
                        val sdk = Build.VERSION.SDK_INT
                        // API 33 and up asks Process directly. API 28 to 32 tries
                        // Application.getProcessName first, then falls back to ProcessUtils. Older
                        // versions go straight to ProcessUtils, and an empty string is the last
                        // fallback for both.
                        val processName = if (sdk >= 33) {
                            android.os.Process.myProcessName()
                        } else {
                            (if (sdk >= 28) Application.getProcessName() else null)
                                ?: ProcessUtils.getMyProcessName() ?: ""
                        }
                        // The message reads "CorruptionException in sessions DataStore in "
                        // followed by the process name and a period, with the exception attached.
                        Log.w("FirebaseSessionsRepo", builder.append(processName).append('.').toString(), ex)
                        PreferencesMap(true)
                    }
                    16 -> {
                        // Same steps as kind 15, but the message and log tag name the settings
                        // store.
                        val ex = p as StoreCorruptionException
                        val builder = StringBuilder("CorruptionException in settings DataStore in ")
                        val sdk = Build.VERSION.SDK_INT
                        val processName = if (sdk >= 33) {
                            android.os.Process.myProcessName()
                        } else {
                            (if (sdk >= 28) Application.getProcessName() else null)
                                ?: ProcessUtils.getMyProcessName() ?: ""
                        }
                        Log.w("SessionsSettings", builder.append(processName).append('.').toString(), ex)
                        PreferencesMap(true)
                    }
                    17 -> {
                        // Kinds 17, 18, 19, 21 and 22 ignore their argument and return Unit.
                        Unit
                    }
                    18 -> {
                        Unit
                    }
                    19 -> {
                        Unit
                    }
                    20 -> {
                        (p as SemanticsScope).isGroup = true
                        Unit
                    }
                    21 -> {
                        Unit
                    }
                    22 -> {
                        Unit
                    }
                    23 -> {
                        val selection = p as PreparedSelection
                        // the lower 32 bits of the packed selection hold the offset
                        val offset = (selection.selection and 0xffffffffL).toInt()
                        // Deletes the characters between the previous character boundary and the
                        // cursor. For example, a cursor at 5 with the previous boundary at 4
                        // deletes 1 before and 0 after.
                        DeleteAroundCommand(offset - previousCharOffset(offset, selection.annotatedText.text), 0)
                    }
                    24 -> {
                        val selection = p as PreparedSelection
                        val text = selection.annotatedText.text
                        val next = nextCharOffset((selection.selection and 0xffffffffL).toInt(), text)
                        // A -1 from nextCharOffset yields null instead of a command. Otherwise, a
                        // cursor at 5 with the next boundary at 7 deletes 2 characters after the
                        // cursor.
                        if (next != -1) {
                            DeleteAroundCommand(0, next - (selection.selection and 0xffffffffL).toInt())
                        } else {
                            null
                        }
                    }
                    25 -> {
                        val selection = p as PreparedSelection
                        // A null word start means no deletion. Otherwise the span from that offset
                        // up to the cursor is removed.
                        val wordStart = selection.previousWordOffset()
                        if (wordStart != null) {
                            DeleteAroundCommand((selection.selection and 0xffffffffL).toInt() - wordStart, 0)
                        } else {
                            null
                        }
                    }
                    26 -> {
                        val selection = p as PreparedSelection
                        // Mirrors kind 25 by deleting forward to the word end. For example, a
                        // cursor at 4 and a word end at 9 delete 5.
                        val wordEnd = selection.nextWordOffset()
                        if (wordEnd != null) {
                            DeleteAroundCommand(0, wordEnd - (selection.selection and 0xffffffffL).toInt())
                        } else {
                            null
                        }
                    }
                    27 -> {
                        val selection = p as PreparedSelection
                        val layout = selection.layout
                        // The line is found from the selection's larger end. That end is anchored
                        // in the offset cache before the lookup, and the cache is updated with the
                        // line start afterwards. Without a layout, null is returned.
                        val lineStart = if (layout != null) {
                            val end = TextRangeValue.maxOffset(selection.selection)
                            val offsetCache = selection.offsetCache
                            offsetCache.anchor(end)
                            val start = layout.lineStart(layout.lineForOffset(end))
                            offsetCache.update(start)
                            start
                        } else {
                            null
                        }
                        if (lineStart != null) {
                            // Deletes back from the cursor to the line start. For example, a
                            // cursor at 12 on a line starting at 8 deletes 4.
                            DeleteAroundCommand((selection.selection and 0xffffffffL).toInt() - lineStart, 0)
                        } else {
                            null
                        }
                    }
                    28 -> {
                        val selection = p as PreparedSelection
                        // A null line end gives null. Otherwise everything from the cursor to the
                        // line end is deleted.
                        val lineEnd = selection.lineEndOffset()
                        if (lineEnd != null) {
                            DeleteAroundCommand(0, lineEnd - (selection.selection and 0xffffffffL).toInt())
                        } else {
                            null
                        }
                    }
                    // Wraps the Int in a DragScrollState.
                    30 -> DragScrollState(p as Int)
                    else -> {
                        // Kind 29 and any other unlisted kind end up here. It expects a Float at
                        // index 0 and a Boolean at index 1, where true means vertical; [0.5f,
                        // false] gives a horizontal Gradient with 0.5.
                        val it = p as List<*>
                        val orientation = if (it[1] as Boolean) Orientation.Vertical else Orientation.Horizontal
                        Gradient(orientation, it[0] as Float)
                    }
                }
            }

    /**
     * One shared instance per kind, each with arity 1; only the kind number differs between them.
     */
    companion object {
        @JvmField val restoreSpanStyle = ValueConverter(1, 0)
        @JvmField val restoreDecoration = ValueConverter(1, 1)
        @JvmField val restoreGeometricTransform = ValueConverter(1, 2)
        @JvmField val restoreTextIndent = ValueConverter(1, 3)
        @JvmField val restoreLinkStyles = ValueConverter(1, 4)
        @JvmField val restoreTextRange = ValueConverter(1, 5)
        @JvmField val restoreUnitValue = ValueConverter(1, 6)
        @JvmField val restoreTagAnnotation = ValueConverter(1, 7)
        @JvmField val restoreTextAnnotation = ValueConverter(1, 8)
        @JvmField val itemOfRange = ValueConverter(1, 9)
        @JvmField val rangeLength = ValueConverter(1, 10)
        @JvmField val toIndexValue = ValueConverter(1, 11)
        @JvmField val isPending = ValueConverter(1, 12)
        @JvmField val pointToVector = ValueConverter(1, 13)
        @JvmField val vectorToPoint = ValueConverter(1, 14)
        @JvmField val sessionsCorruptionHandler = ValueConverter(1, 15)
        @JvmField val settingsCorruptionHandler = ValueConverter(1, 16)
        @JvmField val emptyCallback = ValueConverter(1, 17)
        @JvmField val emptyHandler = ValueConverter(1, 18)
        @JvmField val emptyListener = ValueConverter(1, 19)
        @JvmField val markGroup = ValueConverter(1, 20)
        @JvmField val emptyConsumer = ValueConverter(1, 21)
        @JvmField val emptyFloatCallback = ValueConverter(1, 22)
        @Suppress("UNCHECKED_CAST")
        @JvmField val converter22 = emptyFloatCallback as (Float) -> Unit
        @JvmField val deletePreviousChar = ValueConverter(1, 23)
        @JvmField val deleteNextChar = ValueConverter(1, 24)
        @JvmField val deletePreviousWord = ValueConverter(1, 25)
        @JvmField val deleteNextWord = ValueConverter(1, 26)
        @JvmField val deleteToLineStart = ValueConverter(1, 27)
        @JvmField val deleteToLineEnd = ValueConverter(1, 28)
        /**
         * Kind 29 has no branch of its own and is served by invoke's else branch.
         */
        @JvmField val restoreGradient = ValueConverter(1, 29)
        @JvmField val SCROLL_VALUE = ValueConverter(1, 30)
    }
        }
