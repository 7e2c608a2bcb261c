package app.core

/**
 * Rewrites of an rrule's "FREQ=..;INTERVAL=..(;UNTIL=..)" part. kind 11 makes it daily with
 * interval 1 and keeps the UNTIL part.
 */
class RruleTransforms(private val kind: Int) : (MatchResult) -> CharSequence {
    override fun invoke(match: MatchResult): CharSequence = "FREQ=DAILY;INTERVAL=1" + match.groupValues[3]
}
