/*
 * Keeps the cue names callable from shared screen code; all ten functions take no arguments and
 * return Unit.
 */
package nl.zalrerix.dashboard.platform

/** Haptic feedback; a desktop has no haptic engine, so every cue does nothing. */
object Haptics {
    fun success() {}
    fun error() {}
    fun tap() {}
    fun selection() {}
    fun click() {}
    fun confirm() {}
    fun tick() {}
    fun longPress() {}
    fun pickUp() {}
    fun drop() {}
}
