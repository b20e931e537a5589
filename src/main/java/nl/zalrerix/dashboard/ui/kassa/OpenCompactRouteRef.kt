package nl.zalrerix.dashboard.ui.kassa

/**
 * Forwards the requested compact route unchanged to showRoute.
 */
internal class OpenCompactRouteRef(private val `receiver`: CheckoutViewModel) :
    Function1<Route, Unit> {
  override fun invoke(p1: Route) {
    receiver.showRoute(p1)
  }
}
