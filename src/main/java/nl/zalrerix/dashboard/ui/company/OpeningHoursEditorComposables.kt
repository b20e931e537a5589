/*
 * Holds five cached composable lambdas, and each draws one line of text. The first two take a row
 * scope they never read and test the changed mask with 0x11. The last three take only the composer
 * and the mask and test its low two bits. Their strings come from getTijdenGeslotenDagen and
 * getTeamledenBeheren in StringResources7, getAfsprakenBuitenOpeningstijden in StringResources,
 * and getBeheerKopieerNaarAlleDagen and getBeheerKopieerNaarWerkdagen in StringResources9. Each
 * lambda gives its own fixed key to g.a, repeats it in a trace call guarded by o.b(), and leaves
 * the colour and style slots at 0L and null.
 */
package nl.zalrerix.dashboard.ui.company

import androidx.compose.b.f.ay
import androidx.compose.d.d.g
import androidx.compose.d.n
import androidx.compose.d.o
import androidx.compose.material3.aZ
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.StringResources
import nl.zalrerix.dashboard.strings.StringResources7
import nl.zalrerix.dashboard.strings.StringResources9
import org.jetbrains.a.a.B

internal object OpeningHoursEditorComposables {
    /**
     * The row scope parameter is never read; it is there only to match the Function3 type declared
     * for this field.
     */
    val openingHoursStartLambda: Function3<ay, n, Int, Unit> =
            g.a(
                    843685217,
                    false
            ) { _: ay, composer: n, changed: Int ->
                o.a(
                        composer,
                        "C340@15215L39,340@15210L45:OpeningHoursEditorView.kt#pqv4sy"
                )
                // The text is skipped only when bit 4 of changed is set and bit 0 is clear. For
                // example, changed = 48 gives 48 & 0x11 = 16, so the text is skipped, while 49
                // gives 17 and the text runs.
                if (composer.a(
                                (changed and 0x11) != 16,
                                changed and 1
                        )
                ) {
                    if (o.b()) o.a(
                            843685217,
                            changed,
                            -1,
                            "nl.zalrerix.dashboard.ui.company.ComposableSingletons\$OpeningHoursEditorViewKt.lambda\$843685217.<anonymous> (OpeningHoursEditorView.kt:340)"
                    )
                    // The text is getTijdenGeslotenDagen from StringResources7, resolved through
                    // B.a with the composer and 0. The remaining slots are null, 0L, 0 or false,
                    // ending with mask 0x3fffe.
                    aZ.a(
                            B.a(
                                    StringResources7.getTijdenGeslotenDagen(Res.string),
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
                    // o.c() runs under the same o.b() test that wrapped the trace call with key
                    // 843685217.
                    if (o.b()) o.c()
                } else {
                    // On a skipped pass, the string is not resolved and only composer.n() is
                    // called.
                    composer.n()
                }
                Unit
            } as Function3<ay, n, Int, Unit>;

    /**
     * Same shape as openingHoursStartLambda, with key 1127670755; only the string source differs.
     */
    val openingHoursEndLambda: Function3<ay, n, Int, Unit> =
            g.a(
                    1127670755,
                    false
            ) { _: ay, composer: n, changed: Int ->
                o.a(
                        composer,
                        "C345@15400L32,345@15395L38:OpeningHoursEditorView.kt#pqv4sy"
                )
                // Same 0x11 test: changed = 16 skips the body, while 0, 1 and 17 run it.
                if (composer.a(
                                (changed and 0x11) != 16,
                                changed and 1
                        )
                ) {
                    if (o.b()) o.a(
                            1127670755,
                            changed,
                            -1,
                            "nl.zalrerix.dashboard.ui.company.ComposableSingletons\$OpeningHoursEditorViewKt.lambda\$1127670755.<anonymous> (OpeningHoursEditorView.kt:345)"
                    )
                    // The text is read from StringResources7.getTeamledenBeheren, with every other
                    // slot matching the start lambda.
                    aZ.a(
                            B.a(
                                    StringResources7.getTeamledenBeheren(Res.string),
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
                    // When the mask check is false, nothing but composer.n() runs.
                    composer.n()
                }
                Unit
            } as Function3<ay, n, Int, Unit>;

    /**
     * This is the first of the three lambdas without a scope parameter. Its key -1647304536 is
     * negative and is passed to g.a and to the trace call unchanged.
     */
    val openingHoursTitleLambda: Function2<n, Int, Unit> =
            g.a(
                    -1647304536,
                    false
            ) { composer: n, changed: Int ->
                o.a(
                        composer,
                        "C314@13924L58,314@13919L64:OpeningHoursEditorView.kt#pqv4sy"
                )
                // The body is skipped only when changed & 3 is 2. For example, changed = 6 gives 2
                // and is skipped, while 7 gives 3 and runs.
                if (composer.a(
                                (changed and 3) != 2,
                                changed and 1
                        )
                ) {
                    if (o.b()) o.a(
                            -1647304536,
                            changed,
                            -1,
                            "nl.zalrerix.dashboard.ui.company.ComposableSingletons\$OpeningHoursEditorViewKt.lambda\$-1647304536.<anonymous> (OpeningHoursEditorView.kt:314)"
                    )
                    // This is the only lambda here that reads from StringResources without a
                    // number suffix, using getAfsprakenBuitenOpeningstijden.
                    aZ.a(
                            B.a(StringResources.getAfsprakenBuitenOpeningstijden(Res.string), composer, 0),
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
                    // On a skipped pass, only composer.n() is called and no text is drawn.
                    composer.n()
                }
                Unit
            } as Function2<n, Int, Unit>;

    /**
     * Same shape as openingHoursTitleLambda, with key -1576696045 given to g.a and repeated in the
     * trace call.
     */
    val openingHoursHeaderLambda: Function2<n, Int, Unit> =
            g.a(
                    -1576696045,
                    false
            ) { composer: n, changed: Int ->
                o.a(
                        composer,
                        "C636@27760L57,636@27755L63:OpeningHoursEditorView.kt#pqv4sy"
                )
                // Uses the same low-two-bits test: changed = 2 skips the body, and 3 runs it.
                if (composer.a(
                                (changed and 3) != 2,
                                changed and 1
                        )
                ) {
                    if (o.b()) o.a(
                            -1576696045,
                            changed,
                            -1,
                            "nl.zalrerix.dashboard.ui.company.ComposableSingletons\$OpeningHoursEditorViewKt.lambda\$-1576696045.<anonymous> (OpeningHoursEditorView.kt:636)"
                    )
                    // The text is getBeheerKopieerNaarAlleDagen from StringResources9, resolved
                    // through B.a, with the same empty slots and mask 0x3fffe.
                    aZ.a(
                            B.a(
                                    StringResources9.getBeheerKopieerNaarAlleDagen(Res.string),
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
                    // o.c() runs under the same o.b() test that wrapped the trace call with key
                    // -1576696045.
                    if (o.b()) o.c()
                } else {
                    composer.n()
                }
                Unit
            } as Function2<n, Int, Unit>;

    /**
     * Same shape as openingHoursHeaderLambda, with key -901786614; only the string differs.
     */
    val openingHoursFooterLambda: Function2<n, Int, Unit> =
            g.a(
                    -901786614,
                    false
            ) { composer: n, changed: Int ->
                o.a(
                        composer,
                        "C643@28039L56,643@28034L62:OpeningHoursEditorView.kt#pqv4sy"
                )
                // As with the other composer-only lambdas, changed & 3 equal to 2 skips the body.
                if (composer.a(
                                (changed and 3) != 2,
                                changed and 1
                        )
                ) {
                    if (o.b()) o.a(
                            -901786614,
                            changed,
                            -1,
                            "nl.zalrerix.dashboard.ui.company.ComposableSingletons\$OpeningHoursEditorViewKt.lambda\$-901786614.<anonymous> (OpeningHoursEditorView.kt:643)"
                    )
                    // The text is getBeheerKopieerNaarWerkdagen from StringResources9, with every
                    // other argument matching openingHoursHeaderLambda.
                    aZ.a(
                            B.a(
                                    StringResources9.getBeheerKopieerNaarWerkdagen(Res.string),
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
                    // o.c() runs under the same o.b() test that wrapped the trace call with key
                    // -901786614.
                    if (o.b()) o.c()
                } else {
                    // When the mask check is false, the string is not resolved and only
                    // composer.n() runs.
                    composer.n()
                }
                Unit
            } as Function2<n, Int, Unit>;

}
