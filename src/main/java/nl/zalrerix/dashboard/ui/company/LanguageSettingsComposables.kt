/*
 * Holds two cached composable lambdas, and each draws a single line of text: the first from
 * StringResources7.getTaal, the second from StringResources13.getRestartAppForLanguage. Both have
 * the same shape. A fixed key goes to g.a, the changed mask is tested, a trace call runs under
 * o.b(), and one aZ.a call passes the string with 0L and null in the colour and style slots.
 */
package nl.zalrerix.dashboard.ui.company

import androidx.compose.d.d.g
import androidx.compose.d.n
import androidx.compose.d.o
import androidx.compose.material3.aZ
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.StringResources13
import nl.zalrerix.dashboard.strings.StringResources7
import org.jetbrains.a.a.B

internal object LanguageSettingsComposables {
    /**
     * Unlike the row lambdas, this one takes only the composer and the mask, so its check tests
     * the low two bits instead of the 0x11 pair.
     */
    val languageNameLambda: Function2<n, Int, Unit> =
            g.a(
                    -1106875367,
                    false
            ) { composer: n, changed: Int ->
                o.a(
                        composer,
                        "C189@8158L41,189@8153L47:LanguageSettingsView.kt#pqv4sy"
                )
                // The text is skipped only when the low two bits of changed equal 2. For example,
                // changed = 2 gives false, while 0, 1 and 3 give true. Bit 0 is also passed on its
                // own as the second argument.
                if (composer.a(
                                (changed and 3) != 2,
                                changed and 1
                        )
                ) {
                    if (o.b()) o.a(
                            -1106875367,
                            changed,
                            -1,
                            "nl.zalrerix.dashboard.ui.company.ComposableSingletons\$LanguageSettingsViewKt.lambda\$-1106875367.<anonymous> (LanguageSettingsView.kt:189)"
                    )
                    // The string is resolved through B.a with the composer and 0. Every later slot
                    // is null, 0L, 0 or false, except the trailing mask 0x3fffe.
                    aZ.a(
                            B.a(StringResources7.getTaal(Res.string), composer, 0),
                            null,
                            0L,
                            null,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0, null, null, composer,
                            0,
                            0,
                            0x3fffe
                    )
                    // o.c() runs under the same o.b() test that guarded the trace call with key
                    // -1106875367 above.
                    if (o.b()) o.c()
                } else {
                    // When the mask check is false, no string is resolved and no text call is
                    // made; only composer.n() runs.
                    composer.n()
                }
                Unit
            } as Function2<n, Int, Unit>;

    /**
     * Same shape as languageNameLambda, with key 770393528 given to g.a and repeated in the trace
     * call. Only the string source differs.
     */
    val secondLanguageLambda: Function2<n, Int, Unit> =
            g.a(
                    770393528,
                    false
            ) { composer: n, changed: Int ->
                o.a(
                        composer,
                        "C190@8230L86,190@8225L92:LanguageSettingsView.kt#pqv4sy"
                )
                // Uses the same low-two-bits test: changed = 2 skips the body, and any other
                // low-bit pattern runs it.
                if (composer.a(
                                (changed and 3) != 2,
                                changed and 1
                        )
                ) {
                    if (o.b()) o.a(
                            770393528,
                            changed,
                            -1,
                            "nl.zalrerix.dashboard.ui.company.ComposableSingletons\$LanguageSettingsViewKt.lambda\$770393528.<anonymous> (LanguageSettingsView.kt:190)"
                    )
                    // The text comes from getRestartAppForLanguage in StringResources13, resolved
                    // through B.a, with all remaining slots left at the same empty values as in
                    // languageNameLambda.
                    aZ.a(
                            B.a(
                                    StringResources13.getRestartAppForLanguage(Res.string),
                                    composer,
                                    0
                            ),
                            null,
                            0L,
                            null,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0, null, null, composer,
                            0,
                            0,
                            0x3fffe
                    )
                    if (o.b()) o.c()
                } else {
                    // On a skipped pass, only composer.n() is called and the restart string is not
                    // resolved.
                    composer.n()
                }
                Unit
            } as Function2<n, Int, Unit>;

}
