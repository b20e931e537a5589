package nl.zalrerix.dashboard.ui.kassa

/**
 * Forwards the requested compact route unchanged to openCompactRoute.
 */
internal class OpenCompactRouteRef(private val `receiver`: CheckoutViewModel) :
    Function1<KassaCompactRoute, Unit> {
  override fun invoke(p1: KassaCompactRoute) {
    receiver.openCompactRoute(p1)
  }
}
