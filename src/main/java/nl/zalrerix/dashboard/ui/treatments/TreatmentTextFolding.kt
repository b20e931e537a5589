/*
 * Folds text for matching that ignores accents and case: NFD splits an accented letter into its
 * base letter and combining marks, and the marks are removed before lower-casing.
 */
package nl.zalrerix.dashboard.ui.treatments

import java.text.Normalizer

/**
 * \p{Mn} matches non-spacing marks, which is what NFD leaves behind after each base letter.
 */
private val combiningMarks = Regex("\\p{Mn}+")

/**
 * Lower-case text without diacritics, for searching and comparing names: "Pédicure" and
 * "pedicure" fold to the same text.
 */
fun foldDiacritics(text: String): String =
    Normalizer.normalize(text, Normalizer.Form.NFD).replace(combiningMarks, "").lowercase()

/**
 * Both functions would compile to a static foldDiacritics(String) in the same class, so the
 * extension gets a different JVM name.
 */
@JvmName("foldDiacriticsOf")
fun String.foldDiacritics(): String = foldDiacritics(this)
