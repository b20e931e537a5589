/*
 * Builds the ordered list of checkout actions from permission, visibility and availability flags.
 */
package nl.zalrerix.dashboard.ui.kassa

internal object CheckoutActionProvider {
    fun actionsFor(
        canManageProducts: Boolean,
        refreshHidden: Boolean,
        enabled: Boolean,
        tapToPayAvailable: Boolean,
    ): List<CheckoutAction> {
        // Disabled overrides every other flag, so nothing is shown.
        if (!enabled) return emptyList()
        return buildList {
            if (!refreshHidden) add(CheckoutAction.Refresh)
            if (canManageProducts) {
                add(CheckoutAction.Products)
                add(CheckoutAction.DayClose)
                // TapToPay needs both product rights and availability; without canManageProducts
                // only Refresh can appear.
                if (tapToPayAvailable) add(CheckoutAction.TapToPay)
            }
        }
    }
}
