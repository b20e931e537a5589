/*
 * Renders one review in an adaptive sheet: a header with a close button, then the star rating and
 * score, the title, the body or a muted placeholder, and finally the author and creation date. The
 * rating comes from two fields. formatRating turns the raw rating string into the score label and
 * the accessibility description. StarRow draws five icons from the numeric ratingValue, and
 * starIcon picks each icon. The date uses the parsed createdAtTime when it is present and
 * otherwise falls back to the raw createdAt string.
 */
package nl.zalrerix.dashboard.ui.reviews

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.StarHalf
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.StarBorder
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nl.zalrerix.dashboard.designsystem.ZalrerixCloseButton
import nl.zalrerix.dashboard.designsystem.ZalrerixIcons
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.models.api.ReviewResource
import nl.zalrerix.dashboard.calendar.CalendarLayout
import nl.zalrerix.dashboard.calendar.NumberFormatter
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.review_anonymous_author
import nl.zalrerix.dashboard.strings.action_close
import nl.zalrerix.dashboard.strings.date_time_combined
import nl.zalrerix.dashboard.strings.deze_review_heeft_geen_tekst
import nl.zalrerix.dashboard.strings.review
import nl.zalrerix.dashboard.strings.beoordeling_van_5
import nl.zalrerix.dashboard.ui.components.AccentText
import nl.zalrerix.dashboard.ui.shared.AdaptiveSheet
import org.jetbrains.compose.resources.stringResource

/** Sheet for viewing a review. Shows reviewer, rating, title, body and created date. */
@Composable
internal fun ReviewDetailSheet(review: ReviewResource, onDismiss: () -> Unit) {
  val colors = ZalrerixTheme.colors
  // If createdAtTime is null, the raw createdAt string is shown unchanged, or an empty string if
  // that is null too.
  val dateForScreen = review.createdAtTime
    ?.let {
      stringResource(
        Res.string.date_time_combined,
        CalendarLayout.formatDate(it),
        CalendarLayout.formatTime(it),
      )
    }
    ?: review.createdAt.orEmpty()
  // This is computed once so the visible score and the spoken description below use the same text.
  val ratingFormatted = formatRating(review.rating)

  AdaptiveSheet(onDismissRequest = onDismiss) {
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = Sizing.medium, vertical = Sizing.small),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      Text(
        text = stringResource(Res.string.review),
        style = MaterialTheme.typography.titleLarge,
        color = colors.text,
        modifier = Modifier.weight(1f),
      )
      ZalrerixCloseButton(onDismiss, stringResource(Res.string.action_close))
    }

    Column(
      modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = Sizing.large)
        .padding(bottom = Sizing.large),
      verticalArrangement = Arrangement.spacedBy(Sizing.large),
    ) {
      val ratingDescription = stringResource(Res.string.beoordeling_van_5, ratingFormatted)
      // Every star icon has a null content description, so this row-level description is what
      // assistive services announce for the rating.
      Row(
        modifier = Modifier
          .fillMaxWidth()
          .semantics { contentDescription = ratingDescription },
        verticalAlignment = Alignment.CenterVertically,
      ) {
        // The stars come from ratingValue, while the score text comes from the raw rating string.
        // A null ratingValue draws five outlined stars.
        StarRow(rating = review.ratingValue ?: 0.0)
        Spacer(modifier = Modifier.weight(1f))
        AccentText("$ratingFormatted / 5", color = colors.primary)
      }

      // A title that is empty or only whitespace is left out entirely, with no placeholder.
      if (review.title.isNotBlank()) {
        Text(
          text = review.title,
          style = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.SemiBold),
          color = colors.text,
        )
      }

      if (review.body.isNotBlank()) {
        // Only the body text sits in a selection container, so it is the only part the reader can
        // select and copy.
        SelectionContainer {
          Text(
            text = review.body,
            style = TextStyle(fontSize = 17.sp),
            color = colors.text,
          )
        }
      } else {
        Text(
          text = stringResource(Res.string.deze_review_heeft_geen_tekst),
          style = TextStyle(fontSize = 15.sp),
          color = colors.muted,
        )
      }

      HorizontalDivider(thickness = 0.5.dp, color = colors.divider)

      Column(verticalArrangement = Arrangement.spacedBy(Sizing.xSmall)) {
        Row(
          horizontalArrangement = Arrangement.spacedBy(Sizing.small),
          verticalAlignment = Alignment.CenterVertically,
        ) {
          Icon(ZalrerixIcons.person, contentDescription = null, modifier = Modifier.size(18.dp), tint = colors.primary)
          // A null or blank author falls back to the localized anonymous label.
          Text(
            text = review.author?.takeIf { it.isNotBlank() } ?: stringResource(Res.string.review_anonymous_author),
            style = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.Medium),
            color = colors.text,
          )
        }
        Row(
          horizontalArrangement = Arrangement.spacedBy(Sizing.small),
          verticalAlignment = Alignment.CenterVertically,
        ) {
          Icon(ZalrerixIcons.calendar, contentDescription = null, modifier = Modifier.size(18.dp), tint = colors.primary)
          Text(
            text = dateForScreen,
            style = TextStyle(fontSize = 15.sp),
            color = colors.muted,
          )
        }
      }
    }
  }
}

@Composable
private fun StarRow(rating: Double) {
  val colors = ZalrerixTheme.colors
  Row(horizontalArrangement = Arrangement.spacedBy(3.dp)) {
    // Each position is compared against the same rating independently. A rating of 5 or more fills
    // all five stars, and a rating of zero or less leaves all five outlined.
    for (position in 1..5) {
      Icon(starIcon(position, rating), contentDescription = null, modifier = Modifier.size(18.dp), tint = colors.primary)
    }
  }
}

// Full star from three quarters of this position's point, half star from a quarter, otherwise an outline.
private fun starIcon(position: Int, rating: Double): ImageVector {
  // fill is how much of this star's one-point slot the rating covers. For rating 3.6, position 3
  // gets 1.6 (full), position 4 gets 0.6 (half) and position 5 gets -0.4 (outline). For rating
  // 3.8, position 4 gets 0.8 and turns full.
  val fill = rating - (position - 1)
  return when {
    fill >= 0.75 -> Icons.Filled.Star
    fill >= 0.25 -> Icons.AutoMirrored.Filled.StarHalf
    else -> Icons.Filled.StarBorder
  }
}

/**
 * A string that parses as a double is formatted by NumberFormatter.formatDecimal with argument 1.
 * A non-empty string that does not parse is returned as is, so "n/a" stays "n/a". Null or empty
 * input gives a dash.
 */
fun formatRating(raw: String?): String =
  raw?.toDoubleOrNull()?.let { NumberFormatter.formatDecimal(it, 1) } ?: raw.orEmpty().ifEmpty { "—" }
