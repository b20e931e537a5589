/*
 * Holds typed one-line readers and writers for the Compose state holders of the customer detail
 * screen, plus a suspend loader that fills the calendar profile. Each reader returns the holder's
 * value, and each writer replaces it; a write to Compose snapshot state makes any composable
 * reading it recompose. The holders are created and owned by the caller, which passes the same
 * instances to every call. syncCustomerProfile drives three of them in a fixed order: it raises
 * the loading flag, clears the error text, fetches the profile through AgendaManager, then stores
 * either the profile or the error message, and finally lowers the flag.
 */
package nl.zalrerix.dashboard.ui.customers

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import java.util.concurrent.CancellationException
import nl.zalrerix.dashboard.managers.AgendaManager
import nl.zalrerix.dashboard.models.api.AccountType
import nl.zalrerix.dashboard.models.api.CalendarCustomerProfileResource
import nl.zalrerix.dashboard.models.api.CustomerBookingHistoryResource
import nl.zalrerix.dashboard.models.api.CustomerCommentResource
import nl.zalrerix.dashboard.models.api.CustomerImageResource
import nl.zalrerix.dashboard.ui.calendar.components.BookingPrefillRoute

// Typed getters and setters over the state holders of the customer detail screen.

private fun getResource(state: State<out AccountType>): AccountType {
    // Takes a read-only State with an out-projected type, so a State of any AccountType subtype
    // can be passed; there is no matching writer because State exposes no setter.
    return state.value;
}

/**
 * A null profile is a legal value here; syncCustomerProfile only writes this holder when the fetch
 * returns, so after a failed fetch it still holds whatever was there before.
 */
private fun getCalendarProfile(state: MutableState<CalendarCustomerProfileResource?>): CalendarCustomerProfileResource? {
    return state.value;
}

private fun setCalendarProfile(state: MutableState<CalendarCustomerProfileResource?>, value: CalendarCustomerProfileResource?) {
    state.value = value;
}

/**
 * syncCustomerProfile uses this flag as its loading indicator: true while the fetch runs, false
 * again once it ends in any way.
 */
private fun getFlagOne(state: MutableState<Boolean>): Boolean {
    return state.value;
}

private fun setFlagOne(state: MutableState<Boolean>, value: Boolean) {
    state.value = value;
}

/**
 * syncCustomerProfile resets this text to null before each fetch and sets it to the caller's
 * message when the fetch throws.
 */
private fun getText(state: MutableState<String?>): String? {
    return state.value;
}

private fun setText(state: MutableState<String?>, value: String?) {
    state.value = value;
}

private fun getEntry(state: MutableState<BookingPrefillRoute?>): BookingPrefillRoute? {
    return state.value;
}

private fun setEntry(state: MutableState<BookingPrefillRoute?>, value: BookingPrefillRoute?) {
    state.value = value;
}

private fun getDetails(state: MutableState<CustomerStatsRoute?>): CustomerStatsRoute? {
    return state.value;
}

private fun setDetails(state: MutableState<CustomerStatsRoute?>, value: CustomerStatsRoute?) {
    state.value = value;
}

/**
 * MutableIntState is read through intValue, which keeps the Int unboxed, unlike a
 * MutableState<Int>.
 */
private fun getCount(count: MutableIntState): Int {
    return count.intValue;
}

private fun setCount(count: MutableIntState, value: Int) {
    count.intValue = value;
}

private fun getFlagTwo(state: MutableState<Boolean>): Boolean {
    return state.value;
}

private fun setFlagTwo(state: MutableState<Boolean>, value: Boolean) {
    state.value = value;
}

/**
 * Read-only like getResource: a State<String> can be read but not assigned, so there is no writer.
 */
private fun getLabel(label: State<String>): String {
    return label.value;
}

private fun getComments(state: MutableState<List<CustomerCommentResource>>): List<CustomerCommentResource> {
    return state.value;
}

private fun setComments(state: MutableState<List<CustomerCommentResource>>, value: List<CustomerCommentResource>) {
    state.value = value;
}

private fun getFlagThree(state: MutableState<Boolean>): Boolean {
    return state.value;
}

private fun setFlagThree(state: MutableState<Boolean>, value: Boolean) {
    state.value = value;
}

private fun getIndex(index: MutableIntState): Int {
    return index.intValue;
}

private fun setIndex(index: MutableIntState, value: Int) {
    index.intValue = value;
}

private fun getFlagFour(state: MutableState<Boolean>): Boolean {
    return state.value;
}

private fun setFlagFour(state: MutableState<Boolean>, value: Boolean) {
    state.value = value;
}

private fun getFlagFive(state: MutableState<Boolean>): Boolean {
    return state.value;
}

private fun setFlagFive(state: MutableState<Boolean>, value: Boolean) {
    state.value = value;
}

private fun getFlagSix(state: MutableState<Boolean>): Boolean {
    return state.value;
}

private fun setFlagSix(state: MutableState<Boolean>, value: Boolean) {
    state.value = value;
}

private fun getTitle(state: MutableState<String>): String {
    return state.value;
}

private fun setTitle(state: MutableState<String>, value: String) {
    state.value = value;
}

private fun getComment(state: MutableState<CustomerCommentResource?>): CustomerCommentResource? {
    return state.value;
}

private fun setComment(state: MutableState<CustomerCommentResource?>, value: CustomerCommentResource?) {
    state.value = value;
}

/**
 * Unlike the MutableIntState holders, this holder can also be null, distinct from any number
 * including zero.
 */
private fun getNumber(state: MutableState<Int?>): Int? {
    return state.value;
}

private fun setNumber(state: MutableState<Int?>, value: Int?) {
    state.value = value;
}

private fun getImages(state: MutableState<List<CustomerImageResource>>): List<CustomerImageResource> {
    return state.value;
}

private fun setImages(state: MutableState<List<CustomerImageResource>>, value: List<CustomerImageResource>) {
    state.value = value;
}

private fun getFlagSeven(state: MutableState<Boolean>): Boolean {
    return state.value;
}

private fun setFlagSeven(state: MutableState<Boolean>, value: Boolean) {
    state.value = value;
}

private fun getFlagEight(state: MutableState<Boolean>): Boolean {
    return state.value;
}

private fun setFlagEight(state: MutableState<Boolean>, value: Boolean) {
    state.value = value;
}

private fun getImage(state: MutableState<CustomerImageResource?>): CustomerImageResource? {
    return state.value;
}

private fun setImage(state: MutableState<CustomerImageResource?>, value: CustomerImageResource?) {
    state.value = value;
}

private fun getSecondImage(state: MutableState<CustomerImageResource?>): CustomerImageResource? {
    return state.value;
}

private fun setSecondImage(state: MutableState<CustomerImageResource?>, value: CustomerImageResource?) {
    state.value = value;
}

private fun getTotal(state: MutableState<Int?>): Int? {
    return state.value;
}

private fun setTotal(state: MutableState<Int?>, value: Int?) {
    state.value = value;
}

private fun getBookings(state: MutableState<List<CustomerBookingHistoryResource>>): List<CustomerBookingHistoryResource> {
    return state.value;
}

private fun setBookings(state: MutableState<List<CustomerBookingHistoryResource>>, value: List<CustomerBookingHistoryResource>) {
    state.value = value;
}

private fun getFlagNine(state: MutableState<Boolean>): Boolean {
    return state.value;
}

private fun setFlagNine(state: MutableState<Boolean>, value: Boolean) {
    state.value = value;
}

/**
 * Read and written through intValue like getCount and getIndex; the holder starts at whatever
 * value the caller created it with.
 */
private fun getOffset(offset: MutableIntState): Int {
    return offset.intValue;
}

private fun setOffset(offset: MutableIntState, value: Int) {
    offset.intValue = value;
}

private fun getLimit(limit: MutableIntState): Int {
    return limit.intValue;
}

private fun setLimit(limit: MutableIntState, value: Int) {
    limit.intValue = value;
}

private fun getFlagTen(state: MutableState<Boolean>): Boolean {
    return state.value;
}

private fun setFlagTen(state: MutableState<Boolean>, value: Boolean) {
    state.value = value;
}

private fun getFlagEleven(state: MutableState<Boolean>): Boolean {
    return state.value;
}

private fun setFlagEleven(state: MutableState<Boolean>, value: Boolean) {
    state.value = value;
}

private fun getSummary(state: MutableState<BookingHistoryDetailRoute?>): BookingHistoryDetailRoute? {
    return state.value;
}

private fun setSummary(state: MutableState<BookingHistoryDetailRoute?>, value: BookingHistoryDetailRoute?) {
    state.value = value;
}

private fun getName(state: MutableState<String>): String {
    return state.value;
}

private fun setName(state: MutableState<String>, value: String) {
    state.value = value;
}

// Loads the customer's calendar profile into profileState; on failure errorMessage is shown instead.
internal suspend fun syncCustomerProfile(manager: AgendaManager, customerUuid: String, errorMessage: String, loadingFlag: MutableState<Boolean>, errorText: MutableState<String?>, profileState: MutableState<CalendarCustomerProfileResource?>) {
    // Raising the flag before any suspension point means the screen shows loading for the whole
    // fetch, even if it suspends for a long time.
    setFlagOne(loadingFlag, true);
    // Clearing first keeps an error from an earlier attempt from staying on screen during a retry
    // that may succeed.
    setText(errorText, null);
    try {
        // This call may suspend; if it throws, the next line is skipped and the profile holder
        // keeps its previous value.
        val fetched = manager.fetchCustomerProfile(customerUuid);
        setCalendarProfile(profileState, fetched);
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine ends as cancelled; without this branch,
        // leaving the screen during a fetch would be caught below and show the error text.
        throw e
    } catch (e: Throwable) {
        // Any other Throwable, including Errors, becomes the caller's fixed message; the exception
        // itself is dropped and profileState is left unchanged.
        setText(errorText, errorMessage);
    } finally {
        // The finally block runs after success, failure and cancellation, so the loading flag
        // cannot stay true once the fetch has ended.
        setFlagOne(loadingFlag, false);
    }
}
