package nl.zalrerix.dashboard.ui.auth

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckBox
import androidx.compose.material.icons.filled.CheckBoxOutlineBlank
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.designsystem.ZalrerixTouchTarget
import nl.zalrerix.dashboard.platform.openLink
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.aangevinkt
import nl.zalrerix.dashboard.strings.niet_aangevinkt
import org.jetbrains.compose.resources.stringResource

/**
 * Checkbox row for the Terms and Conditions consent.
 *
 * The row IS the toggle button: tap anywhere on it (label, icon or empty
 * space) flips the checkbox.
 *
 * Each [links] entry is rendered as its own [ZalrerixTouchTarget] below the row,
 * so each link can be tapped independently of the toggle.
 */
@Composable
fun TermsCheckboxRow(
  isChecked: Boolean,
  onToggle: () -> Unit,
  text: String,
  modifier: Modifier = Modifier,
  links: List<Pair<String, String>> = emptyList(),
) {
  val colors = ZalrerixTheme.colors
  // The state text is added to the row's content description, so a screen reader announces the
  // label and whether it is checked.
  val state = if (isChecked) {
    stringResource(Res.string.aangevinkt)
  } else {
    stringResource(Res.string.niet_aangevinkt)
  }

  Column(
    modifier = modifier.fillMaxWidth(),
    verticalArrangement = Arrangement.spacedBy(4.dp),
  ) {
    // Outer row is the actual hit target. Tapping anywhere on it toggles.
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .clickable(onClick = onToggle)
        .semantics {
          // Announce the label together with the toggle state.
          contentDescription = "$text, $state"
        },
      horizontalArrangement = Arrangement.spacedBy(12.dp),
      verticalAlignment = Alignment.Top,
    ) {
      // Visual-only checkbox -- the row owns the toggle behaviour.
      Icon(
        imageVector = if (isChecked) {
          // The icon follows isChecked. Its own description stays null because the row's semantics
          // already carry the state.
          Icons.Filled.CheckBox
        } else {
          Icons.Filled.CheckBoxOutlineBlank
        },
        contentDescription = null,
        modifier = Modifier.size(22.dp),
        tint = if (isChecked) colors.primary else colors.outline,
      )
      // weight(1f) gives the label the remaining width, so long text wraps and stays top-aligned
      // with the icon.
      Text(
        text = text,
        style = MaterialTheme.typography.bodyMedium,
        color = colors.textPrimary,
        modifier = Modifier.weight(1f),
      )
    }
    // Each link gets its own ZalrerixTouchTarget so we never ambiguously bind a
    // tap to the parent button. Indented to align under the label by
    // sitting at 22dp icon + 12dp gap.
    if (links.isNotEmpty()) {
      // The link row is left out when there are no links, so the column's 4dp spacing adds no
      // empty gap under the label.
      Row(
        modifier = Modifier
          .padding(start = 34.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
      ) {
        // Each pair is (label, URL), shown in list order, and duplicates render twice. The links
        // sit outside the clickable row, so tapping one never toggles the checkbox.
        for ((linkText, url) in links) {
          ZalrerixTouchTarget(
            onClick = { openLink(url) },
          ) {
            Text(
              text = linkText,
              color = colors.primary,
              style = MaterialTheme.typography.labelMedium.copy(
                textDecoration = TextDecoration.Underline,
                fontWeight = FontWeight.SemiBold,
              ),
            )
          }
        }
      }
    }
  }
}
