package nl.zalrerix.dashboard.platform

/**
 * Destination that can be opened through a deep link, identified by its [host].
 */
public enum class DeepLinkTarget(private val host: String) {
    /**
     * Each host identifies its destination, so changing one changes which links open it.
     */
    Agenda("agenda"),
    NewSale("nieuwe-verkoop"),
    NewBooking("nieuwe-afspraak");

    public companion object
}
