package app.core

/** A group of nodes of a composition, as MultiAction case 14 filters them out of a sequence. */
interface NodeGroup
