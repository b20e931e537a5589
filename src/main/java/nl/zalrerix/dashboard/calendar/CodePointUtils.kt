package nl.zalrerix.dashboard.calendar

/**
 * Returns 2 when a valid surrogate pair starts at [i], otherwise 1.
 */
private fun computeSurrogateLength(s: String, i: Int): Int {
    val c = s[i]
    val isHigh = Character.isHighSurrogate(c)
    // A high surrogate with no low surrogate after it, including one at the end of the string,
    // counts as a single unit.
    if (isHigh) {
        if (i + 1 < s.length) {
            val low = s[i + 1]
            if (Character.isLowSurrogate(low)) return 2
        }
    }
    return 1
}

private fun computeCodePoint(s: String, i: Int): Int {
    val c = s[i]
    val len = computeSurrogateLength(s, i)
    // A lone surrogate is returned as its own unit value.
    if (len == 1) return c.code
    // Reachable whenever [computeSurrogateLength] reports a pair.
    val high = c.code
    val low = s[i + 1].code
    // High carries the upper 10 bits and low the lower 10. For example, D83D DE00 gives 0x10000 +
    // (0x3D shl 10) + 0x200 = 0x1F600.
    return 0x10000 + ((high - 0xD800) shl 10) + (low - 0xDC00)
}

/** Regional-indicator symbols pair into a two-code-point country flag grapheme. */
private fun isRegionalIndicatorCp(cp: Int): Boolean = cp in 0x1F1E6..0x1F1FF

/** Combining/extend code points that bind to the preceding grapheme base character. */
private fun isGraphemeExtendCp(cp: Int): Boolean {
    return cp in 0x0300..0x036F ||
        cp in 0x1AB0..0x1AFF ||
        cp in 0x1DC0..0x1DFF ||
        cp in 0x20D0..0x20FF ||
        cp in 0xFE00..0xFE0F ||
        cp in 0xFE20..0xFE2F ||
        cp in 0x1F3FB..0x1F3FF ||
        cp in 0xE0020..0xE007F
}

fun surrogateLengthAt(s: String, i: Int): Int = computeSurrogateLength(s, i)

fun codePointAt(s: String, i: Int): Int = computeCodePoint(s, i)

fun isRegionalIndicator(cp: Int): Boolean = isRegionalIndicatorCp(cp)

fun isGraphemeExtend(cp: Int): Boolean = isGraphemeExtendCp(cp)
