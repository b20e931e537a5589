/*
 * Names two receipt channels, each with a fixed lowercase string value.
 */
package nl.zalrerix.dashboard.ui.kassa

enum class ReceiptChannel(val value: String) {
    Email("email"),
    Whatsapp("whatsapp")
}
