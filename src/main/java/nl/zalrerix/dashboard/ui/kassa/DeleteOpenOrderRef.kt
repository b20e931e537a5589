/*
 * Zero-argument callback; each invoke calls deleteOpenOrder on the held view model.
 */
package nl.zalrerix.dashboard.ui.kassa

internal class DeleteOpenOrderRef(
    private val vm: CheckoutViewModel,
) : () -> Unit {
    override operator fun invoke() = vm.deleteOpenOrder()
}
