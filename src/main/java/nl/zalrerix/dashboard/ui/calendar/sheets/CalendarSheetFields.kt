package nl.zalrerix.dashboard.ui.calendar.sheets

import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalTime

/** "2026-12-14" → date, "9:30" / "09:30" → time; null when the text does not parse. */
internal fun parseDateText(text: String): LocalDate? = runCatching { LocalDate.parse(text.trim()) }.getOrNull()
internal fun parseTimeText(text: String): LocalTime? = runCatching { LocalTime.parse(text.trim().padStart(5, '0')) }.getOrNull()
