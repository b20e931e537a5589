/*
 * Zero-argument function that binds one ReviewResource to a click callback.
 */
package nl.zalrerix.dashboard.ui.reviews

import nl.zalrerix.dashboard.models.api.ReviewResource

internal class ReviewClickAction(
    private val onClick: (ReviewResource) -> Unit,
    private val resource: ReviewResource,
) : () -> Unit {
    override fun invoke() = onClick(resource)
}
