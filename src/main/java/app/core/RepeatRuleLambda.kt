package app.core

/** Builds a rule's recurrence for expansion (RepeatRule.timeZoneLazy); both kinds read the same rule. */
class RepeatRuleLambda(private val rule: RepeatRule, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> ParsedRecurrence {
    override fun invoke(): ParsedRecurrence = ParsedRecurrence.of(rule)
}
