// Compose foundation's ScrollableNode as ScrollDeltaContinuation reads it: its scrolling logic (ThemeAnimator, the
// ScrollingLogic stand-in, with the state it scrolls).
package app.core

class ScrollOwner(@JvmField val scrollLogic: ThemeAnimator)
