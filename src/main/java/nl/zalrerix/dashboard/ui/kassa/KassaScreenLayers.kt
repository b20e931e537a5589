package nl.zalrerix.dashboard.ui.kassa

/** Base layer of the Kassa screen and the compact route, if any. */
public data class KassaScreenLayers(
  public val base: ViewMode,
  public val route: KassaCompactRoute?,
)
