package nl.zalrerix.dashboard.ui.today

/** The KPIs on the Today overview. Their count drives [ColumnLayout.columnsFor]. */
enum class KpiType { Bookings, ExpectedRevenue, Unconfirmed, Canceled }
