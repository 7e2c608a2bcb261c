package app.core

/**
 * A small callback that carries one captured value and the number of the job it does (9: the
 * billing listener of a [BillingManager], holding its repository).
 */
class DbMigrationPolicy(@JvmField val target: Any?, @JvmField val id: Int) {
    constructor(id: Int) : this(null, id)

    /** The billing holder that a billing listener (id 9) reports to. */
    val repository: Any?
        get() = target
}
