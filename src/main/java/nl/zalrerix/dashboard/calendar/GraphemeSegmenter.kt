package nl.zalrerix.dashboard.calendar

/**
 * Emoji-aware segmentation of text into grapheme clusters.
 *
 * Kotlin's `String.first()` returns a single UTF-16 code unit, and `substring(0,
 * 1)` keeps half a surrogate pair — both strip the glyph down to a lone unpaired
 * high surrogate. [firstGraphemeCluster] returns the entire first user-perceived
 * character instead.
 *
 * This is a practical UAX #29 subset: a cluster is a base code point plus any run
 * of combining marks / variation selectors / tag characters, joined ZWJ sequences,
 * and regional-indicator flag pairs. Edge cases (Indic conjuncts, Hangul jamo) are
 * approximated rather than exhausted.
 */
object GraphemeSegmenter {

    /**
     * Returns the full first user-perceived character of [s]: any leading emoji
     * groups (ZWJ sequences, skin tones, flags) included. Empty for an empty
     * string.
     */
    fun firstGraphemeCluster(s: String): String {
        if (s.isEmpty()) return ""
        // The cluster starts with one whole code point, so a surrogate pair at the start is never
        // split.
        var end = surrogateLengthAt(s, 0)
        // A regional-indicator pair (a flag) is one grapheme: absorb a following
        // RI so the country-code pair is not split. Only checked at the start.
        if (isRegionalIndicator(codePointAt(s, 0)) && end < s.length &&
            isRegionalIndicator(codePointAt(s, end))
        ) {
            end += surrogateLengthAt(s, end)
        }
        // The loop stops at the first code point that is neither an extender nor a ZWJ. For
        // example, 👍🏽 keeps its skin-tone modifier, which makes 4 UTF-16 units.
        while (end < s.length) {
            val cp = codePointAt(s, end)
            when {
                // A combining mark / skin-tone modifier / variation selector / tag
                // character extends the base it follows.
                isGraphemeExtend(cp) -> {
                    end += surrogateLengthAt(s, end)
                }
                // ZWJ joins this cluster to the next base; a trailing ZWJ is left out.
                cp == 0x200D -> {
                    // ZWJ is one UTF-16 unit. The code point after it is taken whole, and it is
                    // not checked to be a base.
                    val next = end + 1
                    if (next >= s.length) break
                    end = next + surrogateLengthAt(s, next)
                }
                else -> break
            }
        }
        // end always falls on a code-point boundary, so substring never cuts a surrogate pair.
        return s.substring(0, end)
    }

}
