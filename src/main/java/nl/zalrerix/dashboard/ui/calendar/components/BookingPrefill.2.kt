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
import nl.zalrerix.dashboard.platform.PlatformActions
import nl.zalrerix.dashboard.strings.ResourceReader
import nl.zalrerix.dashboard.resources.formsCustomerEmailInvalid
import nl.zalrerix.dashboard.resources.formsFollowUpAppointment
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.designsystem.Spacing
import nl.zalrerix.dashboard.config.LocaleDates
import org.jetbrains.compose.resources.stringResource

@Composable
fun BookingCreateSheet(
  route: BookingPrefillRoute,
  onDismiss: () -> Unit
) {
  BookingEditSheet(
    route.prefill.state,
    LocaleDates.today(),
    onDismiss,
    route.prefill.start to route.prefill.end,
    true,
    route.prefill.sourceStartAt,
    route.prefill.sourceEndAt,
    route.prefill.sourceTitle,
    route.successTitle,
    true
  )
}

@Composable
fun BookingRebookingChoicesRow(
  choices: List<RebookingOptions.Choice>,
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
      text = stringResource(ResourceReader.string.formsFollowUpAppointment),
      color = colors.textSecondary,
      fontWeight = FontWeight.Medium,
      style = MaterialTheme.typography.labelMedium
    )
    Row(horizontalArrangement = Arrangement.spacedBy(Sizing.small)) {
      for (choice in choices) {
        // Selection is matched by start time alone, so choices that share a startAt are
        // highlighted together.
        val selected = startAt == choice.startAt
        val durationLabel = RebookingOptions.Choice.durationLabel(choice)
        val description = stringResource(
          ResourceReader.string.formsCustomerEmailInvalid,
          choice.label,
          durationLabel
        )
        Column(
          modifier = Modifier
            .weight(1.0f)
            .clip(RoundedCornerShape(Spacing.medium))
            .background(if (selected) colors.accent else colors.accent.copy(alpha = 0.12f))
            .clickable(role = Role.Button) {
              PlatformActions.performClickFeedback()
              onStartAtChange(choice.startAt)
            }
            .semantics(mergeDescendants = true) {
              contentDescription = description
              this.selected = selected
            }
            .padding(horizontal = Sizing.large, vertical = Sizing.small),
          verticalArrangement = Arrangement.spacedBy(Sizing.medium),
          horizontalAlignment = Alignment.CenterHorizontally
        ) {
          val textColor = if (selected) colors.onAccent else colors.textPrimary
          Text(
            text = RebookingOptions.Choice.displayName(choice),
            color = textColor,
            fontWeight = FontWeight.Medium,
            maxLines = 1,
            style = MaterialTheme.typography.bodyMedium
          )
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
  val textMeasurer = rememberTextMeasurer()
  BoxWithConstraints(contentAlignment = Alignment.Center) {
    // This is in pixels, the same unit as the measured text width.
    val maxWidth = constraints.maxWidth
    // The text is measured at the style's own size, so the ratio is taken against the unscaled
    // width, and it is measured again only when one of these keys changes.
    val fontSize = remember(text, style, maxWidth, minimumScaleFactor) {
      scaledTextSize(
        style.fontSize,
        textMeasurer.measure(text, style, softWrap = false, maxLines = 1).size.width,
        maxWidth,
        minimumScaleFactor
      )
    }
    // Ellipsis handles text that is still too wide after shrinking to the minimum scale.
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
  // Zero widths (empty text or no room) skip scaling, which also avoids dividing by zero; text
  // that already fits keeps its base size.
  if (textWidth > 0 && availableWidth > 0 && textWidth > availableWidth) {
    // Example: base 12sp, text 200px wide, 150px available gives scale 0.75 and 9sp; with 100px
    // available, 0.5 is raised to 0.7, giving 8.4sp, and the text still overflows.
    val scale = (availableWidth.toFloat() / textWidth).coerceIn(minimumScaleFactor, 1.0f)
    return baseSize * scale
  }
  return baseSize
}
