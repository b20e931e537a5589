package nl.zalrerix.dashboard.ui.kassa

import androidx.compose.b.f.ay
import androidx.compose.c.a.a_2
import androidx.compose.c.a.b.bm
import androidx.compose.d.d.g
import androidx.compose.d.n
import androidx.compose.d.o
import androidx.compose.material3.W
import androidx.compose.material3.aZ
import nl.zalrerix.dashboard.strings.ResourceReader
import nl.zalrerix.dashboard.strings.StringResources10
import nl.zalrerix.dashboard.strings.StringResources5
import nl.zalrerix.dashboard.strings.StringResources6
import org.jetbrains.a.a.B

/**
 * Each lambda is wrapped once, when the object is first used, with its own fixed integer key, and
 * is then shared by every caller.
 */
object KassaCheckoutComposables {
    /**
     * The key -799930984 is repeated in the trace call inside kassaItemLambda. Change both
     * together.
     */
    val lambda_kassaItemLambda: Function3<ay, n, Int, Unit> = g.a(-799930984, false, { scope: ay, composer: n, changed: Int ->
        scope.kassaItemLambda(composer, changed)
    })
    val lambda_kassaTitleLambda: Function2<n, Int, Unit> = g.a(-1876308239, false, { composer: n, changed: Int ->
        kassaTitleLambda(composer, changed)
    })
    val lambda_kassaSubtitleLambda: Function2<n, Int, Unit> = g.a(-599126397, false, { composer: n, changed: Int ->
        kassaSubtitleLambda(composer, changed)
    })
    val lambda_kassaAmountLambda: Function2<n, Int, Unit> = g.a(1230492207, false, { composer: n, changed: Int ->
        kassaAmountLambda(composer, changed)
    })
    val lambda_kassaIconLambda: Function2<n, Int, Unit> = g.a(1386103564, false, { composer: n, changed: Int ->
        kassaIconLambda(composer, changed)
    })
}

private fun ay.kassaItemLambda(
    composer: n,
    changed: Int
) {
    o.a(composer, "C776@37082L34,776@37077L40:KassaCheckoutView.kt#bvvh44")
    // This mask tests bits 0 and 4, unlike the mask of 3 in the sibling lambdas. For example, 16
    // gives false, while 17 and 0 give true.
    if (composer.a((changed and 0x11) != 16, changed and 1)) {
        if (o.b()) {
            o.a(-799930984, changed, -1, "nl.zalrerix.dashboard.ui.kassa.ComposableSingletons\$KassaCheckoutViewKt.lambda$-799930984.<anonymous> (KassaCheckoutView.kt:776)")
        }
        // Renders the text of StringResources6.buttonLabel. All other arguments are left at the
        // same defaults as in the sibling lambdas.
        aZ.a(B.a(StringResources6.buttonLabel(ResourceReader.StringKeys), composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
        if (o.b()) {
            o.c()
        }
    } else {
        composer.n()
    }
}

private fun kassaTitleLambda(
    composer: n,
    changed: Int
) {
    o.a(composer, "C765@36442L48,765@36437L54:KassaCheckoutView.kt#bvvh44")
    // Only changed values whose low two bits are 2 give false. For example, 2 and 6 give false,
    // while 0, 1 and 3 give true.
    if (composer.a((changed and 3) != 2, changed and 1)) {
        if (o.b()) {
            o.a(-1876308239, changed, -1, "nl.zalrerix.dashboard.ui.kassa.ComposableSingletons\$KassaCheckoutViewKt.lambda$-1876308239.<anonymous> (KassaCheckoutView.kt:765)")
        }
        aZ.a(B.a(StringResources10.betaallinkAangemaakt(ResourceReader.StringKeys), composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
        if (o.b()) {
            o.c()
        }
    } else {
        composer.n()
    }
}

private fun kassaSubtitleLambda(
    composer: n,
    changed: Int
) {
    o.a(composer, "C788@37412L56,788@37407L62:KassaCheckoutView.kt#bvvh44")
    if (composer.a((changed and 3) != 2, changed and 1)) {
        if (o.b()) {
            o.a(-599126397, changed, -1, "nl.zalrerix.dashboard.ui.kassa.ComposableSingletons\$KassaCheckoutViewKt.lambda$-599126397.<anonymous> (KassaCheckoutView.kt:788)")
        }
        // Shows the same confirmation string as kassaOrderDetailLambda, so editing that resource
        // changes both screens.
        aZ.a(B.a(StringResources10.betalingAnnulerenBevestigen(ResourceReader.StringKeys), composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
        if (o.b()) {
            o.c()
        }
    } else {
        composer.n()
    }
}

private fun kassaAmountLambda(
    composer: n,
    changed: Int
) {
    o.a(composer, "C1525@66178L39,1525@66173L45:KassaCheckoutView.kt#bvvh44")
    if (composer.a((changed and 3) != 2, changed and 1)) {
        if (o.b()) {
            // The trace key must equal the key passed to g.a for lambda_kassaAmountLambda.
            o.a(1230492207, changed, -1, "nl.zalrerix.dashboard.ui.kassa.ComposableSingletons\$KassaCheckoutViewKt.lambda$1230492207.<anonymous> (KassaCheckoutView.kt:1525)")
        }
        aZ.a(B.a(StringResources5.getRegelkorting(ResourceReader.StringKeys), composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
        if (o.b()) {
            o.c()
        }
    } else {
        composer.n()
    }
}

private fun kassaIconLambda(
    composer: n,
    changed: Int
) {
    o.a(composer, "C1526@66254L50:KassaCheckoutView.kt#bvvh44")
    if (composer.a((changed and 3) != 2, changed and 1)) {
        if (o.b()) {
            o.a(1386103564, changed, -1, "nl.zalrerix.dashboard.ui.kassa.ComposableSingletons\$KassaCheckoutViewKt.lambda$1386103564.<anonymous> (KassaCheckoutView.kt:1526)")
        }
        W.a(bm.a(a_2.b), null, null, 0L, composer, 48, 12)
        if (o.b()) {
            o.c()
        }
    } else {
        composer.n()
    }
}
