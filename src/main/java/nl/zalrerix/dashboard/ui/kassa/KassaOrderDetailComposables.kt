package nl.zalrerix.dashboard.ui.kassa

import androidx.compose.d.d.g
import androidx.compose.d.n
import androidx.compose.d.o
import androidx.compose.material3.aZ
import nl.zalrerix.dashboard.strings.ResourceReader
import nl.zalrerix.dashboard.strings.StringResources10
import org.jetbrains.a.a.B

/**
 * Holds one shared, keyed lambda. Its key 1826636207 is repeated in the trace call and must be
 * changed along with it.
 */
object KassaOrderDetailComposables {
    val lambda_kassaOrderDetailLambda: Function2<n, Int, Unit> = g.a(1826636207, false, { composer: n, changed: Int ->
        kassaOrderDetailLambda(composer, changed)
    })
}

private fun kassaOrderDetailLambda(
    composer: n,
    changed: Int
) {
    o.a(composer, "C150@7069L56,150@7064L62:KassaOrderDetailView.kt#bvvh44")
    // Skips drawing only when the low two bits of changed equal 2, for example 2 or 6.
    if (composer.a((changed and 3) != 2, changed and 1)) {
        if (o.b()) {
            o.a(1826636207, changed, -1, "nl.zalrerix.dashboard.ui.kassa.ComposableSingletons\$KassaOrderDetailViewKt.lambda$1826636207.<anonymous> (KassaOrderDetailView.kt:150)")
        }
        // Uses the same confirmation string as kassaSubtitleLambda.
        aZ.a(B.a(StringResources10.betalingAnnulerenBevestigen(ResourceReader.StringKeys), composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
        if (o.b()) {
            o.c()
        }
    } else {
        composer.n()
    }
}
