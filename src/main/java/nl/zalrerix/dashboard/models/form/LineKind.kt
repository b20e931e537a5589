package nl.zalrerix.dashboard.models.form

/** Kind of a POS basket line; [rawValue] is the value sent with the order. */
enum class LineKind(val rawValue: String) {
    Booking("booking"),
    Treatment("treatment"),
    Product("product"),
    /**
     * The raw value is snake_case, so GiftCard is sent as "gift_card".
     */
    GiftCard("gift_card"),
    Custom("custom")
}
