package nl.zalrerix.dashboard.calendar

object DecimalNumbers {

    // Parsed hundredths, or 0 when the text can't be parsed or is negative.
    fun parseOrZero(raw: String): Int = (parseHundredths(raw) ?: 0).coerceAtLeast(0)

    // Hundredths of a typed decimal (',' or '.' as separator, optional leading '-'),
    // rounded half up on the third decimal; null when it isn't a number or doesn't fit an Int.
    fun parseHundredths(raw: String): Int? {
        val t = raw.trim()
        if (t.isEmpty()) return null
        val neg = t.startsWith('-')
        val body = if (neg) t.drop(1) else t
        if (body.isEmpty()) return null
        if (body.any { it != ',' && it != '.' && !it.isDigit() }) return null
        // At most one separator is allowed. A lone "." or "," is rejected below.
        if (body.count { it == ',' || it == '.' } > 1) return null
        val sep = body.indexOfFirst { it == ',' || it == '.' }
        val whole = if (sep < 0) body else body.substring(0, sep)
        val frac = if (sep < 0) "" else body.substring(sep + 1)
        if (whole.isEmpty() && frac.isEmpty()) return null
        if (whole.any { !it.isDigit() }) return null
        if (frac.any { !it.isDigit() }) return null
        val w = if (whole.isEmpty()) "0" else whole
        // A whole part too long for a Long gives null.
        var value = w.toLongOrNull() ?: return null
        value *= 100
        // Only two decimals are kept. The third rounds half up and any later digits are ignored:
        // "1,235" gives 124, "1,2" gives 120, ",5" gives 50.
        val cents = frac.take(2).padEnd(2, '0').toIntOrNull() ?: 0
        val round = if (frac.getOrNull(2)?.let { it >= '5' } == true) 1 else 0
        value += cents + round
        if (neg) value = -value
        // The range check comes after the sign, so a result of Int.MIN_VALUE is still accepted.
        if (value !in Int.MIN_VALUE..Int.MAX_VALUE) return null
        return value.toInt()
    }

    // True for a parsable, non-negative value.
    fun isNonNegative(raw: String): Boolean = (parseHundredths(raw) ?: -1) >= 0

    // Hundredths back to text: no decimals for whole values, a single decimal when the second is zero.
    fun formatHundredths(raw: Int): String {
        val neg = raw < 0
        // Widened to Long so that negating Int.MIN_VALUE cannot overflow.
        val v = if (neg) -raw.toLong() else raw.toLong()
        val whole = v / 100
        val frac = v % 100
        val sign = if (neg) "-" else ""
        if (frac == 0L) return sign + whole
        // 1250 gives "12" and "5", while 1205 keeps the padded "05".
        val fracStr = if (frac % 10 == 0L) (frac / 10).toString() else frac.toString().padStart(2, '0')
        return sign + whole + NumberFormatter.decimalSeparator() + fracStr
    }

    // Keeps the digits and the first ',' or '.', written as the formatter's decimal separator.
    fun normalizeDecimal(raw: String): String {
        val separator = NumberFormatter.decimalSeparator()
        val out = StringBuilder(raw.length)
        var kept = false
        // Signs, letters and any later separators are dropped: "1.2.3" becomes "1", the separator,
        // then "23".
        for (ch in raw) {
            when {
                ch.isDigit() -> out.append(ch)
                (ch == ',' || ch == '.') && !kept -> {
                    out.append(separator)
                    kept = true
                }
            }
        }
        return out.toString()
    }
}
