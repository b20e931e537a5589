/*
 * Renders the last registration step from a RegisterWizard: a read-only summary of the
 * earlier-entered fields, two consent rows and the back and register buttons. The consent rows
 * flip flags on the wizard through toggleOption and togglePrivacy. The back button runs
 * submitRegistration, which moves the wizard back one step, and the register button runs
 * onRegisterClicked, which registers only when isStep3Valid() holds. A remembered local flag is
 * set on the first register press and is combined with isStep3Valid() to decide whether the step
 * error is passed to FormError, so that message stays hidden until the user has tried once.
 */
package nl.zalrerix.dashboard.ui.auth

import nl.zalrerix.dashboard.platform.PlatformActions
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import nl.zalrerix.dashboard.config.AppLinks
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.adres
import nl.zalrerix.dashboard.strings.akkoord_op_de_voorwaarden
import nl.zalrerix.dashboard.strings.bedrijf
import nl.zalrerix.dashboard.strings.categorie
import nl.zalrerix.dashboard.strings.contact
import nl.zalrerix.dashboard.strings.e_mail
import nl.zalrerix.dashboard.strings.ik_ga_akkoord_met_de_partnervoorwaarden_en_bijlage_a
import nl.zalrerix.dashboard.strings.ik_ga_akkoord_met_de_verwerkersovereenkomst_dpa
import nl.zalrerix.dashboard.strings.locatie
import nl.zalrerix.dashboard.strings.register_privacy_link
import nl.zalrerix.dashboard.strings.register_step3_error
import nl.zalrerix.dashboard.strings.register_terms_link
import nl.zalrerix.dashboard.strings.registreren
import nl.zalrerix.dashboard.strings.telefoon
import nl.zalrerix.dashboard.strings.terug
import nl.zalrerix.dashboard.strings.verwerkersovereenkomst
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.designsystem.staggeredAppear
import org.jetbrains.compose.resources.stringResource

/**
 * Final step of the registration wizard: a summary of the entered data, the two consent
 * checkboxes and the back and register buttons.
 *
 * @param state Wizard state that is shown and updated by this step.
 */
@Composable
internal fun RegisterStep3View(
    state: RegisterWizard,
) {
    val colors = ZalrerixTheme.colors
    // Set once the register button was pressed; the error below only shows after that.
    val termsAccepted = remember { mutableStateOf(false) }
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // The sections pass increasing indices, 0 through 3, to staggeredAppear in top-to-bottom
        // order.
        StepHeader(
            title = stringResource(Res.string.akkoord_op_de_voorwaarden),
            icon = Icons.Filled.CheckCircle,
            modifier = Modifier.fillMaxWidth().staggeredAppear(0),
        )

        SummaryCard(state, Modifier.staggeredAppear(1))

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .background(colors.surface)
                .padding(16.dp)
                .staggeredAppear(2),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Reflects the wizard's own termsAccepted property, not the local flag of the same
            // name, and flips it through toggleOption; each link pairs a localized label with a
            // URL from AppLinks.
            TermsCheckboxRow(
                isChecked = state.termsAccepted,
                onToggle = { toggleOption(state) },
                text = stringResource(Res.string.ik_ga_akkoord_met_de_partnervoorwaarden_en_bijlage_a),
                links = listOf(
                    stringResource(Res.string.register_terms_link) to AppLinks.termsUrl,
                    stringResource(Res.string.register_privacy_link) to AppLinks.privacyUrl,
                ),
            )

            // Reflects state.privacyAccepted, flips it through togglePrivacy and offers a single
            // link to AppLinks.dataProcessingUrl.
            TermsCheckboxRow(
                isChecked = state.privacyAccepted,
                onToggle = { togglePrivacy(state) },
                text = stringResource(Res.string.ik_ga_akkoord_met_de_verwerkersovereenkomst_dpa),
                links = listOf(
                    stringResource(Res.string.verwerkersovereenkomst) to AppLinks.dataProcessingUrl,
                ),
            )
        }

        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            modifier = Modifier.staggeredAppear(3),
        ) {
            // Back button; it calls submitRegistration, which tracks the press and then calls
            // previousStep, and unlike the register button it stays clickable while
            // state.registering is true.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .clip(RoundedCornerShape(12.dp))
                    .background(colors.primary.copy(alpha = 0.1f))
                    .border(1.dp, colors.primary.copy(alpha = 0.2f), RoundedCornerShape(12.dp))
                    .clickable { submitRegistration(state) }
                    .padding(14.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = stringResource(Res.string.terug),
                    color = colors.primaryText,
                    style = MaterialTheme.typography.titleSmall,
                )
            }

            // Invalid input only dims this button to half opacity and does not disable it, so a
            // press still reaches onRegisterClicked and can reveal the error; clicks are disabled
            // only while state.registering is true.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .alpha(if (state.isStep3Valid()) 1f else 0.5f)
                    .clip(RoundedCornerShape(12.dp))
                    .background(colors.primaryGradient())
                    .clickable(enabled = !state.registering) { onRegisterClicked(state, termsAccepted) }
                    .padding(14.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = stringResource(Res.string.registreren),
                    color = colors.onPrimary,
                    style = MaterialTheme.typography.titleSmall,
                )
            }
        }

        // Receives null until the first register press, even if the step is invalid; after a press
        // made while isStep3Valid() returns false it receives the step error string, and it goes
        // back to null once the step becomes valid.
        FormError(
            if (termsAccepted.value && !state.isStep3Valid()) {
                stringResource(Res.string.register_step3_error)
            } else {
                null
            },
        )
    }
}
/**
 * Shows the wizard's trimmed and normalized values rather than the raw input, with a divider
 * separating the contact fields from the company and address fields.
 */
@Composable
private fun SummaryCard(
    state: RegisterWizard,
    modifier: Modifier = Modifier,
) {
    val colors = ZalrerixTheme.colors
    val shape = RoundedCornerShape(12.dp)
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(shape)
            .background(colors.surface)
            .border(1.dp, colors.border, shape)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        SummaryRow(
            label = stringResource(Res.string.contact),
            value = "${state.trimmedFirstName()} ${state.trimmedLastName()}",
        )
        SummaryRow(
            label = stringResource(Res.string.e_mail),
            value = state.trimmedEmail(),
        )
        SummaryRow(
            label = stringResource(Res.string.telefoon),
            value = state.trimmedPhoneNumber(),
        )

        HorizontalDivider(
            thickness = 0.5.dp,
            color = colors.divider,
        )

        SummaryRow(
            label = stringResource(Res.string.bedrijf),
            value = state.trimmedCompanyName(),
        )
        // The category row is omitted when no category is selected or no category has that value;
        // the first match wins if several share it.
        val categoryLabel = state.selectedCategory?.let { selected ->
            state.categories.firstOrNull { it.value == selected }?.label
        }
        if (categoryLabel != null) {
            SummaryRow(
                label = stringResource(Res.string.categorie),
                value = categoryLabel,
            )
        }
        SummaryRow(
            label = stringResource(Res.string.adres),
            value = buildString {
                // Street and house number are always joined by a space; for example, street
                // "Main", number "12" and addition "B" give "Main 12 B".
                append(state.trimmedStreet()).append(' ').append(state.trimmedHouseNumber())
                // The addition and its leading space are appended only when the trimmed addition
                // is non-empty, so "Main" and "12" with no addition give "Main 12" without a
                // trailing space.
                if (state.trimmedAddition().isNotEmpty()) {
                    append(' ').append(state.trimmedAddition())
                }
            },
        )
        // Postal code and city are separated by a space and followed by a middle dot and the
        // country code; for example, "P", "C" and "NL" give "P C · NL".
        SummaryRow(
            label = stringResource(Res.string.locatie),
            value = "${state.normalizedPostalCode()} ${state.trimmedCity()} \u00b7 ${state.countryCode}",
        )
    }
}
/**
 * One label–value line of the summary card.
 */
@Composable
private fun SummaryRow(
    label: String,
    value: String,
) {
    val colors = ZalrerixTheme.colors
    Row(
        verticalAlignment = Alignment.Top,
    ) {
        // The fixed 80 dp label width lines all values up in one column; top alignment keeps the
        // label on the first line when a value wraps.
        Text(
            text = label,
            modifier = Modifier.width(80.dp),
            color = colors.textSecondary,
            style = MaterialTheme.typography.labelMedium.copy(fontWeight = FontWeight.Medium),
        )

        Text(
            text = value,
            color = colors.textPrimary,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}
/**
 * Toggles the terms-of-service consent in [state].
 */
private fun toggleOption(state: RegisterWizard) {
    state.termsAccepted = !state.termsAccepted
}
/**
 * Toggles the privacy-policy consent in [state].
 */
private fun togglePrivacy(state: RegisterWizard) {
    state.privacyAccepted = !state.privacyAccepted
}
/**
 * Action of the back button: notifies the platform and returns to the previous step.
 *
 * @param state Wizard that is moved back one step.
 */
private fun submitRegistration(state: RegisterWizard) {
    // The press is tracked before the wizard moves back one step.
    PlatformActions.track()
    state.previousStep()
}

/**
 * Action of the register button: marks the attempt, then registers if the step is valid and
 * notifies the platform otherwise.
 */
private fun onRegisterClicked(state: RegisterWizard, accepted: MutableState<Boolean>) {
    // The flag is set before the validity check, so an invalid press also makes the view show the
    // step error.
    accepted.value = true
    if (!state.isStep3Valid()) {
        // An invalid press is tracked and returns without calling register.
        PlatformActions.trackInvalid()
        return
    }
    // Reached only when isStep3Valid() returns true; repeated presses during a registration are
    // blocked by the button's enabled check on state.registering, not here.
    state.register()
}
