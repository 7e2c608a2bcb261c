/*
 * TaskEntity holds one task that can be serialized with kotlinx.serialization and passed as a
 * Parcelable. Its start and end dates bound when it can occur. A repeat rule is stored as text in
 * ruleStr alongside repeatFreq, parsed lazily by getRule and cached in parsedRule, while applyRule
 * and resetRule keep the three consistent. findOccurrence and nextOccurrence walk that rule to
 * pick the next date inside startTime..endTime. The secondary constructor turns a TaskResponse
 * into a memo, a single dated task or a repeating task.
 */
package pixie.ai.task.data.model

import android.os.Parcelable
import android.text.TextUtils
import app.core.CompositionUtils
import app.core.DateSerializer
import app.core.LifecycleUtils
import app.core.RepeatRule
import app.core.TaskResponse
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * The defaults carry meaning in the code below: startTime of Date(0) marks a task with no start (a
 * memo), endTime of Long.MAX_VALUE never ends it, and repeatFreq 0 disables the rule.
 */
@Serializable
@Parcelize
data class TaskEntity(
    @JvmField var id: String = "",
    @JvmField var title: String = "",
    @JvmField var progress: Int = 0,
    @JvmField var category: String = "other",
    @JvmField var parentId: String = "",
    @Serializable(DateSerializer::class)
    @JvmField var createTime: Date = Date(),
    @Serializable(DateSerializer::class)
    @JvmField var updateTime: Date = Date(),
    @JvmField var isAllDay: Boolean = false,
    @Serializable(DateSerializer::class)
    @JvmField var startTime: Date = Date(0),
    @Serializable(DateSerializer::class)
    @JvmField var endTime: Date = Date(Long.MAX_VALUE),
    @JvmField var repeatFreq: Int = 0,
    @JvmField var ruleStr: String = "",
    @JvmField var location: String = "",
    @JvmField var notes: String = "",
    @JvmField var attachments: String = "",
    @JvmField var rank: Int = 0,
    @JvmField var flag: Int = 0,
    @JvmField var reminderType: Int = 0,
    @JvmField var reminderOffset: Long = 0,
    @JvmField var level: Int = 0,
    @JvmField var state: Int = 0
) : Parcelable {

    companion object {
        /** The copy with every field kept, as the Java callers call the compiled copy (all defaults). */
        @JvmStatic
        fun copy(task: TaskEntity, id: String?, progress: Int, category: String?, parentId: String?, createTime: Date?, updateTime: Date?, flag: Int, defaults: Int): TaskEntity = task.copy()
    }

    /**
     * Declared in the body, so it is serialized under this key but left out of equals, hashCode,
     * copy and the parcel.
     */
    @SerialName("isUseNowCategory")
    var useNowCategory = false

    /** Same as [state]: 0 while the task is live (the reschedule's confirm moves only those). */
    val status: Int
        get() = state

    /** Same as [updateTime]. */
    var updatedAt: Date
        get() = updateTime
        set(value) {
            updateTime = value
        }

    // cached result of parsing ruleStr
    @Transient
    private var parsedRule: RepeatRule? = null

    /**
     * Returns null for a memo; otherwise falls back to startTime when findOccurrence finds
     * nothing, for example once now is past endTime.
     */
    fun nextOccurrence(now: Date): Date? {
        if (startTime.time != 0L) {
            return findOccurrence(now, false) ?: startTime
        }
        return null
    }

    /**
     * A task not yet started, or one without repetition, answers startTime; only a repeating task
     * already under way asks the rule.
     */
    fun findOccurrence(now: Date, isEndFirst: Boolean): Date? {
        if (startTime.time == 0L || now.after(endTime)) {
            return null
        }
        if (now.before(startTime) || repeatFreq == 0) {
            return startTime
        }

        val rule: RepeatRule? = getRule()
        val occurrence = if (rule != null) rule.nextDate(startTime, now, isEndFirst) else null
        // The end bound is inclusive, so an occurrence exactly at endTime still counts.
        if (occurrence != null && (occurrence.before(endTime) || occurrence == endTime)) {
            return occurrence
        }
        return null
    }

    fun resetRule() {
        parsedRule = null
        repeatFreq = 0
        ruleStr = ""
    }

    fun getRule(): RepeatRule? {
        if (repeatFreq == 0 || TextUtils.isEmpty(ruleStr)) {
            return null
        }

        // Parses once; a parse failure clears all rule fields, so later calls return null without
        // parsing again.
        if (parsedRule == null) {
            try {
                parsedRule = RepeatRule.parse(ruleStr)
            } catch (_: Exception) {
                resetRule()
            }
        }
        return parsedRule
    }

    fun applyRule(rrule: String) {
        try {
            val rule = RepeatRule.parse(rrule)
            val normalizedRrule = rule.rrule

            // Clearing the cache makes the next getRule parse the stored text rather than keep an
            // older rule.
            parsedRule = null
            repeatFreq = rule.freq
            ruleStr = normalizedRrule

        } catch (ex: Exception) {
            CompositionUtils.logException(ex)
            resetRule()
        }
    }

    constructor(response: TaskResponse) : this() {
        val date = response.startDate
        val time = response.startTime

        title = response.title
        location = response.location
        category = response.category

        try {
            // Seconds and milliseconds are zeroed to match the minute precision of the formats
            // below.
            val now = Calendar.getInstance().apply { set(Calendar.MILLISECOND, 0); set(Calendar.SECOND, 0) }.time
            // A missing part falls back to now, so date "" with time "14:30" parses as today at
            // 14:30.
            val safeDate = date.ifEmpty { SimpleDateFormat("yyyy-MM-dd").format(now) }
            val safeTime = time.ifEmpty { SimpleDateFormat("HH:mm").format(now) }
            val parsed: Date = SimpleDateFormat("yyyy-MM-dd HH:mm").parse("$safeDate $safeTime")
            parsed.toString()

            val isAllDay = response.isRepeat

            // A repeat flag takes the rule path, a date or a time alone makes a single task, and
            // neither makes a memo.
            if (isAllDay || time.isNotEmpty() || date.isNotEmpty()) {  // rule applied event etc
                if (isAllDay) {
                    applyRule(response.repeatRule)
                    var range = parsed
                    try {
                        // Moves the start to the rule's next date from parsed; with no rule, it
                        // stays at parsed.
                        getRule()?.nextDate(parsed, now, true)?.run { range = this }
                    } catch (_: Exception) {
                        CompositionUtils.logWarning("invalid rrule: $response")
                        resetRule()
                        // startTime still holds its Date(0) default here, so a failing rule leaves
                        // the task without a start.
                        range = startTime
                    }
                    startTime = range
                    this.isAllDay = repeatFreq >= 4 && time.isEmpty()
                } else {
                    startTime = if (time.isEmpty()) {  // pure date event
                        // A date with no time starts at midnight of that day.
                        Calendar.getInstance().apply { setTime(parsed); set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0) }.time
                    } else {
                        if (parsed.before(Date())) {
                            LifecycleUtils.clampToNow(now)
                        } else {
                            parsed
                        }
                    }

                    this.isAllDay = time.isEmpty()
                }
            } else {   // memo
                startTime = Date(0)
                this.isAllDay = false
            }

            startTime.toString()
        } catch (ex: Exception) {
            CompositionUtils.logWarning("invalid response: $response")
            CompositionUtils.logException(ex)
        }
    }
}
