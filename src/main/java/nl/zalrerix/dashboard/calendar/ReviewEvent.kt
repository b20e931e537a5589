/*
 * Each event adds its weight to the review score; DayClosed weighs most.
 */
package nl.zalrerix.dashboard.calendar

enum class ReviewEvent(val weight: Int) {
    PaymentCompleted(2),
    DayClosed(3),
    BookingHandled(1),
    ExportCompleted(2),
}
