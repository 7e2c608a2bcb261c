package app.core

/**
 * A repeat rule that can't be parsed or yields no date.
 */
class InvalidRuleException(message: String) : Exception(message)
