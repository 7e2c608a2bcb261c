// Stands in for kotlin.text's DelimitedRangesSequence (internal): the input and the search for the next
// delimiter from an index, as MatchIterator reads them.
package app.core

class MatchSequence(
    val input: CharSequence,
    val getNextMatch: (CharSequence, Int) -> Pair<Int, Int>?
)
