// Stands in for kotlin.NoWhenBranchMatchedException under a shrunk name (the int is the call site's own tag).
package app.core

class NoBranchMatchedException(@Suppress("UNUSED_PARAMETER") site: Int) : NoWhenBranchMatchedException()
