/*
 * Content function for one entry of a review list. It reads reviews[index] and reuses or rebuilds
 * a click action and a suspend effect for that review. It renders ReviewRow with the click action,
 * then passes the effect to P.a keyed by the review's uuid. Each cached action is replaced only
 * when its callback check or its review check reports a change.
 */
package nl.zalrerix.dashboard.ui.reviews

import androidx.compose.b.g.c_2
import androidx.compose.d.P
import androidx.compose.d.n
import androidx.compose.d.o
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import nl.zalrerix.dashboard.models.api.ReviewResource

class ReviewItemContent(
    private val reviews: List<ReviewResource>,
    private val onReviewClick: (ReviewResource) -> Unit,
    private val onReviewAction: (ReviewResource) -> Unit,
) : (c_2, Int, n, Int) -> Unit {
    override fun invoke(
        item: c_2,
        index: Int,
        composer: n,
        changed: Int,
    ) {
        o.a(composer, "CN(it)178@8834L22:LazyDsl.kt#428nma")
        var dirty = changed
        // When the caller's bits 6 are clear, the item's check result is folded in: 4 if
        // composer.b(item) is true, else 2; the index uses 32 or 16 the same way.
        if ((changed and 6) == 0) {
            dirty = dirty or if (composer.b(item)) 4 else 2
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.d(index)) 32 else 16
        }
        // The first argument is false only when dirty's 0x93 bits equal 146 (0x80, 0x10 and 0x02
        // set, bit 1 clear), e.g. dirty 0x92 from results 2 and 16.
        if (composer.a((dirty and 0x93) != 146, dirty and 1)) {
            if (o.b()) {
                o.a(802480018, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)")
            }
            // index must lie within reviews, or the lookup throws IndexOutOfBoundsException.
            val review = reviews[index]
            val itemChanged = 0xe and dirty
            composer.b(-1565295034)
            o.a(composer, "CN(review)*188@7887L26,186@7817L111,190@7967L30,190@7941L56:ReviewsScreen.kt#n9vhpw")
            o.a(composer, 1334982019, "CC(remember):ReviewsScreen.kt#9igjgp")
            // itemChanged keeps only bits 0xe, so itemChanged and 0x70 is 0. Then 0 xor 0x30 is 48
            // > 32, and the test reduces to composer.b(onReviewClick) or composer.c(review).
            val clickInvalid = composer.b(onReviewClick) or
                (((itemChanged and 0x70) xor 0x30) > 32 && composer.c(review) || (itemChanged and 0x30) == 32)
            val cachedClick = composer.s()
            val onClick: () -> Unit
            // A cached value identical to n.a.a() counts as absent, so a fresh ReviewClickAction
            // is created and stored through composer.a.
            if (!clickInvalid && cachedClick !== n.a.a()) {
                onClick = cachedClick as () -> Unit
            } else {
                val action = ReviewClickAction(onReviewClick, review)
                composer.a(action as Any)
                onClick = action
            }
            o.a(composer)
            // itemChanged is at most 14, so shifting by 3 gives 0 or 1, and masking with 0xe gives
            // 0; the flags equal ReviewResource.$stable.
            ReviewRow(review, onClick, null, composer, ReviewResource.`$stable` or (0xe and (itemChanged shr 3)), 4)
            val key = review.uuid
            o.a(composer, 1334984583, "CC(remember):ReviewsScreen.kt#9igjgp")
            val actionInvalid = composer.b(onReviewAction) or
                (((itemChanged and 0x70) xor 0x30) > 32 && composer.c(review) || (itemChanged and 0x30) == 32)
            val cachedAction = composer.s()
            val effect: Function2<CoroutineScope, Continuation<Unit>, Any?>
            if (!actionInvalid && cachedAction !== n.a.a()) {
                effect = cachedAction as Function2<CoroutineScope, Continuation<Unit>, Any?>
            } else {
                // The bound suspend run reference is cast to a two-argument function taking the
                // scope and a continuation, matching the effect type above.
                val action = ReviewSuspendAction(onReviewAction, review)::run as Function2<CoroutineScope, Continuation<Unit>, Any?>
                composer.a(action)
                effect = action
            }
            o.a(composer)
            P.a(key, effect, composer, 0)
            composer.h()
            if (o.b()) {
                o.c()
            }
        } else {
            // When composer.a returns false, only composer.n() runs and no row or effect is built.
            composer.n()
        }
    }
}
