package nl.zalrerix.dashboard.ui.shared

/** Navigation presentation style. */
enum class NavigationStyle {
    /**
     * Both tab-bar entries count as tab style. Only Rail does not.
     */
    TabBar,
    ShortTabBar,
    Rail;

    /** Whether this is a tab-bar style rather than [Rail]. */
    val isTabStyle: Boolean get() = this != Rail
}
