package nl.zalrerix.dashboard.charts

/** Gesture state: not decided yet, inspecting the chart, or left to the enclosing scroll. */
public enum class ScrollDecision {
    /**
     * Holds until the gesture is resolved to one of the other states.
     */
    Undecided,
    Inspect,
    LeaveToScroll,
}
