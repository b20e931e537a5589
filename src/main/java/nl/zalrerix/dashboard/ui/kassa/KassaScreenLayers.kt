package nl.zalrerix.dashboard.ui.kassa

/** Base layer of the Kassa screen and the compact route, if any. */
internal data class KassaScreenLayers(
  public val base: ViewMode,
  public val route: Route?,
)
