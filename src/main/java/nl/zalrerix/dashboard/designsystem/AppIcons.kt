/*
 * Gives every icon name the UI uses a Material vector. They are getters rather than stored fields,
 * so each read returns what its target returns now, and an alias always follows its home. A
 * capitalised twin of a lowercase getter needs a JvmName on its getter, because both would
 * otherwise map to the same get method on the JVM. Icons.Default is the Filled set, and
 * AutoMirrored icons flip in right-to-left layouts; only info comes from the Outlined set.
 */
package nl.zalrerix.dashboard.designsystem

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.automirrored.filled.Logout
import androidx.compose.material.icons.filled.AccountBalanceWallet
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Analytics
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.BarChart
import androidx.compose.material.icons.filled.BeachAccess
import androidx.compose.material.icons.filled.Block
import androidx.compose.material.icons.filled.BrokenImage
import androidx.compose.material.icons.filled.CalendarMonth
import androidx.compose.material.icons.filled.CameraAlt
import androidx.compose.material.icons.filled.Category
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Checklist
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.ContentCut
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.ErrorOutline
import androidx.compose.material.icons.filled.Euro
import androidx.compose.material.icons.filled.EventAvailable
import androidx.compose.material.icons.filled.EventBusy
import androidx.compose.material.icons.filled.Facebook
import androidx.compose.material.icons.filled.FileDownload
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.Language
import androidx.compose.material.icons.filled.Link
import androidx.compose.material.icons.filled.LocalOffer
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.MoreHoriz
import androidx.compose.material.icons.filled.MusicNote
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.NotificationsOff
import androidx.compose.material.icons.filled.Payments
import androidx.compose.material.icons.filled.People
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.PersonOff
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material.icons.filled.PhotoLibrary
import androidx.compose.material.icons.filled.PointOfSale
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.RemoveCircle
import androidx.compose.material.icons.filled.Repeat
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.SearchOff
import androidx.compose.material.icons.filled.Storefront
import androidx.compose.material.icons.filled.SupportAgent
import androidx.compose.material.icons.filled.TaskAlt
import androidx.compose.material.icons.filled.Today
import androidx.compose.material.icons.filled.Verified
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material.icons.outlined.Info
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The app's UI icons, each a Material icon (or an IconFactory vector). One home per icon; the
 * getters after each home are the other spellings callers use for it.
 */
object AppIcons {
    // Navigation
    val chevronRight: ImageVector get() = Icons.AutoMirrored.Filled.KeyboardArrowRight
    /**
     * Without this name the getter would be getChevronRight, the same JVM method as
     * chevronRight's, and the two would clash.
     */
    @get:JvmName("getChevronRightAlias")
    val ChevronRight: ImageVector get() = chevronRight
    /**
     * Month navigation reuses the right chevron, so it changes along with chevronRight.
     */
    val nextMonth: ImageVector get() = chevronRight
    /**
     * Being auto-mirrored, this and chevronRight trade directions in right-to-left layouts.
     */
    val chevronLeft: ImageVector get() = Icons.AutoMirrored.Filled.KeyboardArrowLeft
    /**
     * Renamed for the same clash as ChevronRight.
     */
    @get:JvmName("getChevronLeftAlias")
    val ChevronLeft: ImageVector get() = chevronLeft
    /**
     * Follows chevronLeft, as nextMonth follows chevronRight.
     */
    val previousMonth: ImageVector get() = chevronLeft
    /**
     * From the plain filled set, so up and down do not flip with layout direction.
     */
    val chevronDown: ImageVector get() = Icons.Default.KeyboardArrowDown
    @get:JvmName("getChevronDownAlias")
    val ChevronDown: ImageVector get() = chevronDown
    val chevronUp: ImageVector get() = Icons.Default.KeyboardArrowUp
    @get:JvmName("getChevronUpAlias")
    val ChevronUp: ImageVector get() = chevronUp
    /**
     * A small filled triangle, a separate vector from chevronDown.
     */
    val dropdownArrow: ImageVector get() = Icons.Default.ArrowDropDown
    val more: ImageVector get() = Icons.Default.MoreHoriz
    /**
     * Auto-mirrored, so it points toward the start edge in either layout direction.
     */
    val arrowBack: ImageVector get() = Icons.AutoMirrored.Filled.ArrowBack

    // Status
    val warning: ImageVector get() = Icons.Default.Warning
    /**
     * Every capitalised twin of a lowercase getter carries such a name, and a new twin needs one
     * too.
     */
    @get:JvmName("getWarningAlias")
    val Warning: ImageVector get() = warning
    val check: ImageVector get() = Icons.Default.Check
    @get:JvmName("getCheckAlias")
    val Check: ImageVector get() = check
    /**
     * check and checkCircle are separate vectors; only this one has the ring.
     */
    val checkCircle: ImageVector get() = Icons.Default.CheckCircle
    @get:JvmName("getCheckCircleAlias")
    val CheckCircle: ImageVector get() = checkCircle
    /**
     * allDone uses TaskAlt, its own vector, not checkCircle.
     */
    val allDone: ImageVector get() = Icons.Default.TaskAlt
    val checklist: ImageVector get() = Icons.Default.Checklist
    val info: ImageVector get() = Icons.Outlined.Info
    @get:JvmName("getInfoAlias")
    val Info: ImageVector get() = info
    val alertCircle: ImageVector get() = Icons.Default.ErrorOutline
    val verified: ImageVector get() = Icons.Default.Verified
    val brokenImage: ImageVector get() = Icons.Default.BrokenImage

    // Actions
    val add: ImageVector get() = Icons.Default.Add
    /**
     * add, Add and Plus all resolve to the same Add vector.
     */
    @get:JvmName("getAddAlias")
    val Add: ImageVector get() = add
    /**
     * Plus has no lowercase twin, so its getter getPlus clashes with nothing and needs no JVM
     * name.
     */
    val Plus: ImageVector get() = add
    val delete: ImageVector get() = Icons.Default.Delete
    @get:JvmName("getDeleteAlias")
    val Delete: ImageVector get() = delete
    /**
     * Trash is a second name for delete.
     */
    val Trash: ImageVector get() = delete
    /**
     * Edit, Close and the other capitalised names without a lowercase twin need no JVM name.
     */
    val Edit: ImageVector get() = Icons.Default.Edit
    val Close: ImageVector get() = Icons.Default.Close
    val refresh: ImageVector get() = Icons.Default.Refresh
    val Search: ImageVector get() = Icons.Default.Search
    /**
     * SearchOff is its own vector and is not derived from Search.
     */
    val SearchEmpty: ImageVector get() = Icons.Default.SearchOff
    val Export: ImageVector get() = Icons.Default.FileDownload
    val Link: ImageVector get() = Icons.Default.Link
    /**
     * Auto-mirrored like the navigation arrows, so it flips in right-to-left layouts.
     */
    val logout: ImageVector get() = Icons.AutoMirrored.Filled.Logout
    val Eye: ImageVector get() = Icons.Default.Visibility
    val EyeOff: ImageVector get() = Icons.Default.VisibilityOff
    /**
     * Block also backs closed below, so the two look alike. This getter names the vector itself,
     * so changing closed leaves it alone.
     */
    val BlacklistAddFilled: ImageVector get() = Icons.Default.Block
    val BlacklistRemoveFilled: ImageVector get() = Icons.Default.RemoveCircle

    // Calendar and time
    val calendar: ImageVector get() = Icons.Default.CalendarMonth
    /**
     * Renamed like the other twins, while calendar keeps getCalendar.
     */
    @get:JvmName("getCalendarAlias")
    val Calendar: ImageVector get() = calendar
    /**
     * The only calendar icon not taken from Icons: it returns calendarPlusIcon.
     */
    val calendarAdd: ImageVector get() = calendarPlusIcon
    @get:JvmName("getCalendarAddAlias")
    val CalendarAdd: ImageVector get() = calendarAdd
    /**
     * CalendarRemove and exceptions each name EventBusy directly rather than pointing at each
     * other.
     */
    val CalendarRemove: ImageVector get() = Icons.Default.EventBusy
    val closed: ImageVector get() = Icons.Default.Block
    val exceptions: ImageVector get() = Icons.Default.EventBusy
    val days: ImageVector get() = Icons.Default.DateRange
    val validity: ImageVector get() = Icons.Default.EventAvailable
    val holiday: ImageVector get() = Icons.Default.BeachAccess
    val today: ImageVector get() = Icons.Default.Today
    val clock: ImageVector get() = Icons.Default.Schedule
    val history: ImageVector get() = Icons.Default.History
    val repeat: ImageVector get() = Icons.Default.Repeat
    /**
     * Without this name, repeat and Repeat would both map to getRepeat.
     */
    @get:JvmName("getRepeatAlias")
    val Repeat: ImageVector get() = repeat

    // Business and figures
    val business: ImageVector get() = Icons.Default.Storefront
    val treatments: ImageVector get() = Icons.Default.ContentCut
    val Category: ImageVector get() = Icons.Default.Category
    val checkout: ImageVector get() = Icons.Default.PointOfSale
    val portfolio: ImageVector get() = Icons.Default.PhotoLibrary
    val tag: ImageVector get() = Icons.Default.LocalOffer
    val stats: ImageVector get() = Icons.Default.BarChart
    val Analytics: ImageVector get() = Icons.Default.Analytics
    val euro: ImageVector get() = Icons.Default.Euro
    val wallet: ImageVector get() = Icons.Default.AccountBalanceWallet
    val averageSpend: ImageVector get() = Icons.Default.Payments
    val noShowRate: ImageVector get() = Icons.Default.PersonOff
    val location: ImageVector get() = Icons.Default.LocationOn
    val language: ImageVector get() = Icons.Default.Language

    // People and contact
    val person: ImageVector get() = Icons.Default.Person
    @get:JvmName("getPersonAlias")
    val Person: ImageVector get() = person
    /**
     * profile is AccountCircle, a different vector from person.
     */
    val profile: ImageVector get() = Icons.Default.AccountCircle
    @get:JvmName("getProfileAlias")
    val Profile: ImageVector get() = profile
    val People: ImageVector get() = Icons.Default.People
    val Lock: ImageVector get() = Icons.Default.Lock
    val phone: ImageVector get() = Icons.Default.Phone
    @get:JvmName("getPhoneAlias")
    val Phone: ImageVector get() = phone
    val mail: ImageVector get() = Icons.Default.Email
    @get:JvmName("getMailAlias")
    val Mail: ImageVector get() = mail
    /**
     * Bell and BellSlash each name their own vector, and BellSlash is not derived from Bell.
     */
    val Bell: ImageVector get() = Icons.Default.Notifications
    val BellSlash: ImageVector get() = Icons.Default.NotificationsOff
    val Support: ImageVector get() = Icons.Default.SupportAgent

    // Socials: Material has no Instagram or TikTok mark, so a camera and a music note stand in.
    val Instagram: ImageVector get() = Icons.Default.CameraAlt
    /**
     * Facebook is Material's own mark, unlike the camera and the note beside it.
     */
    val Facebook: ImageVector get() = Icons.Default.Facebook
    val TikTok: ImageVector get() = Icons.Default.MusicNote
}

/** Other name callers use for [AppIcons]. */
typealias ZalrerixIcons = AppIcons
