package nl.zalrerix.dashboard.ui.analytics

private class ExporterStartFunction(private val receiver: AnalyticsExporter) : (Int) -> Unit {
    /**
     * Wraps AnalyticsExporter.startExport so it can be passed as an (Int) -> Unit.
     */
    override fun invoke(value: Int) { receiver.startExport(value) }
}
