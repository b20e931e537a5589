package nl.zalrerix.dashboard.designsystem

import androidx.compose.e.i.i
import androidx.compose.e.i.o

fun primaryGradient(colors: ZalrerixColors): i = i.a(listOf(o.i(colors.primary), o.i(colors.accent)))
fun secondaryGradient(colors: ZalrerixColors): i = i.a(listOf(o.i(colors.action), o.i(colors.actionEnd)))
/**
 * Same primary and accent pair as primaryGradient, each passed with 0.08 and 0.04.
 */
fun subtleGradient(colors: ZalrerixColors): i = i.a(listOf(o.i(o.a(colors.primary, 0.08f)),
    o.i(o.a(colors.accent, 0.04f))))
