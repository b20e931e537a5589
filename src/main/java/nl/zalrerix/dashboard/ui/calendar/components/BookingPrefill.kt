/*
 * Builds the data used to prefill the booking form and shows the rebooking choices next to it. A
 * BookingPrefill comes from a calendar booking detail or from a customer's last booking.
 * BookingCreateSheet hands a route's prefill to BookingEditSheet. BookingRebookingChoicesRow draws
 * one tappable tile per rebooking choice. Each tile's duration label goes through
 * ShrinkingSingleLineText, which measures the text and asks scaledTextSize for a font size that
 * fits the tile width.
 */
package nl.zalrerix.dashboard.ui.calendar.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import kotlinx.datetime.LocalDateTime
import nl.zalrerix.dashboard.config.LocaleDates
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.designsystem.Spacing
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.models.api.CalendarBookingDetailResource
import nl.zalrerix.dashboard.models.api.CustomerStatsResource
import nl.zalrerix.dashboard.platform.PlatformActions
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.forms_vervolgafspraak
import nl.zalrerix.dashboard.strings.s__5516fb
import nl.zalrerix.dashboard.ui.root.LocalAgendaManager
import org.jetbrains.compose.resources.stringResource


/**
 * Pre-fill data voor het boekingsformulier.
 * Aangemaakt vanuit een bestaande boeking of de laatste klantboeking.
 */
data class BookingPrefill(
    val customerUuid: String,
    val customerName: String,
    val employeeUuid: String? = null,
    val treatmentUuids: List<String> = emptyList(),
    val addOnUuids: List<String> = emptyList(),
    val visitStart: LocalDateTime? = null,
) {
    /**
     * True when at least one main treatment uuid is present. PrefillLoader uses this to decide
     * whether a prefill built from a booking is good enough or whether it should fall back to the
     * customer's stats.
     */
    val hasTreatmentUuids: Boolean get() = treatmentUuids.isNotEmpty()

    companion object {

        /** Pre-fill vanuit een bestaande boeking. */
        fun fromCalendarBooking(
            booking: CalendarBookingDetailResource,
            fallbackCustomer: Pair<String, String>,
        ): BookingPrefill {
            // A null treatment list becomes empty, so both the main and add-on filters below run
            // on the same list.
            val lines = booking.treatments.orEmpty()
            // Keeps only non add-on lines, drops lines without a uuid, and removes duplicates
            // while keeping first-seen order.
            val mainUuids = lines
                .filter { !it.isAddOn }
                .mapNotNull { it.uuid }
                .distinct()

            // Customer uuid and name fall back separately to the pair's first and second values
            // when the booking has no customer. For example, a booking without a customer and the
            // pair ("c1", "Ann") gives customerUuid "c1" and customerName "Ann".
            return BookingPrefill(
                customerUuid = booking.customer?.uuid ?: fallbackCustomer.first,
                customerName = booking.customer?.name ?: fallbackCustomer.second,
                employeeUuid = booking.employee?.uuid,
                treatmentUuids = mainUuids.ifEmpty {
                    // Used only when no main treatment line has a uuid; the result is an empty
                    // list if booking.treatment or its uuid is null too.
                    listOfNotNull(booking.treatment?.uuid)
                },
                addOnUuids = lines
                    .filter { it.isAddOn }
                    .mapNotNull { it.uuid },
                visitStart = LocaleDates.parseDateTime(booking.startAt),
            )
        }

        /** Pre-fill vanuit de laatste boeking van een klant. */
        fun fromLastBooking(
            customerUuid: String,
            customerName: String,
            lastBooking: CustomerStatsResource.LastBooking?,
        ): BookingPrefill = BookingPrefill(
            customerUuid = customerUuid,
            customerName = customerName,
            employeeUuid = lastBooking?.employeeUuid,
            treatmentUuids = lastBooking?.resolveTreatmentUuids().orEmpty(),
            addOnUuids = lastBooking?.addOnUuids.orEmpty(),
        )
    }
}


/**
 * Opens the edit sheet as a new booking seeded from route.prefill. When neither the prefill nor
 * the agenda has an employee, an empty uuid string is passed on.
 */
@Composable
fun BookingCreateSheet(
  route: BookingPrefillRoute,
  onDismiss: () -> Unit
) {
  // No employee on the prefill books for the agenda's selected one. The visit start stays the
  // anchor of the rebooking choices; the form itself starts today.
  BookingEditSheet(
    route.prefill.employeeUuid ?: LocalAgendaManager.current.selectedEmployee.value?.uuid.orEmpty(),
    LocaleDates.now(),
    onDismiss,
    prefill = route.prefill
  )
}

/**
 * Shows a labelled row of equal-width tiles, one per choice. A tile is selected only when startAt
 * equals its date exactly, and a tap only reports that date through onStartAtChange, so the caller
 * owns the selection.
 */
@Composable
fun BookingRebookingChoicesRow(
  choices: List<BookingRebooking.Choice>,
  startAt: LocalDateTime,
  onStartAtChange: (LocalDateTime) -> Unit,
  modifier: Modifier = Modifier
) {
  val colors = ZalrerixTheme.colors
  Column(
    modifier = modifier.fillMaxWidth().padding(vertical = Sizing.small),
    verticalArrangement = Arrangement.spacedBy(Sizing.small)
  ) {
    Text(
      text = stringResource(Res.string.forms_vervolgafspraak),
      color = colors.textSecondary,
      fontWeight = FontWeight.Medium,
      style = MaterialTheme.typography.labelMedium
    )
    Row(horizontalArrangement = Arrangement.spacedBy(Sizing.small)) {
      for (choice in choices) {
        // Exact LocalDateTime equality, so a startAt differing by even a minute from every choice
        // leaves no tile selected.
        val selected = startAt == choice.date
        val durationLabel = BookingRebooking.description(choice)
        // Combines the title and the duration label into one accessibility label; the tile merges
        // its descendants below so screen readers read this label instead of the two texts.
        val description = stringResource(
          Res.string.s__5516fb,
          BookingRebooking.title(choice),
          durationLabel
        )
        // weight(1f) splits the row width evenly. clip comes before background so the fill takes
        // the rounded shape.
        Column(
          modifier = Modifier
            .weight(1.0f)
            .clip(RoundedCornerShape(Spacing.medium))
            .background(if (selected) colors.accent else colors.accent.copy(alpha = 0.12f))
            .clickable(role = Role.Button) {
              PlatformActions.notifyTap()
              onStartAtChange(choice.date)
            }
            .semantics(mergeDescendants = true) {
              contentDescription = description
              // The explicit receiver is needed because the local val named selected shadows the
              // semantics property.
              this.selected = selected
            }
            .padding(horizontal = Sizing.large, vertical = Sizing.small),
          verticalArrangement = Arrangement.spacedBy(Sizing.medium),
          horizontalAlignment = Alignment.CenterHorizontally
        ) {
          val textColor = if (selected) colors.onAccent else colors.textPrimary
          Text(
            text = BookingRebooking.title(choice),
            color = textColor,
            fontWeight = FontWeight.Medium,
            maxLines = 1,
            style = MaterialTheme.typography.bodyMedium
          )
          // The duration label shrinks to fit the tile instead of being cut off straight away.
          ShrinkingSingleLineText(durationLabel, MaterialTheme.typography.labelSmall, textColor)
        }
      }
    }
  }
}

// Single-line text whose font size shrinks to fit the available width, down to minimumScaleFactor.
@Composable
private fun ShrinkingSingleLineText(
  text: String,
  style: TextStyle,
  color: Color,
  minimumScaleFactor: Float = 0.7f
) {
  // Kept across recompositions so measuring does not create a new measurer each time.
  val textMeasurer = rememberTextMeasurer()
  BoxWithConstraints(contentAlignment = Alignment.Center) {
    // Pixel width, which matches the unit of the measured text width passed to scaledTextSize.
    val maxWidth = constraints.maxWidth
    // Remeasures only when the text, style, width or minimum scale changes.
    val fontSize = remember(text, style, maxWidth, minimumScaleFactor) {
      scaledTextSize(
        style.fontSize,
        textMeasurer.measure(text, style, softWrap = false, maxLines = 1).size.width,
        maxWidth,
        minimumScaleFactor
      )
    }
    // Ellipsis still truncates when even the minimum scale does not make the text fit.
    Text(
      text = text,
      color = color,
      fontSize = fontSize,
      overflow = TextOverflow.Ellipsis,
      softWrap = false,
      maxLines = 1,
      style = style
    )
  }
}

// Scales baseSize by availableWidth / textWidth when the text is wider than the space, never below minimumScaleFactor.
fun scaledTextSize(
  baseSize: TextUnit,
  textWidth: Int,
  availableWidth: Int,
  minimumScaleFactor: Float
): TextUnit {
  // Zero or negative widths, and text that already fits, keep the base size.
  if (textWidth > 0 && availableWidth > 0 && textWidth > availableWidth) {
    // Example: text 200 px wide in 160 px gives 0.8, so 12 sp becomes 9.6 sp; in 100 px the ratio
    // 0.5 is raised to the 0.7 minimum, giving 8.4 sp.
    val scale = (availableWidth.toFloat() / textWidth).coerceIn(minimumScaleFactor, 1.0f)
    return baseSize * scale
  }
  return baseSize
}
