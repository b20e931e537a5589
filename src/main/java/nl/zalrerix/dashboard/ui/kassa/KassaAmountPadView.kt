/*
 * Shows a sheet with an amount pad: a running amount in cents, kept as an integer, which on-screen
 * keys and hardware keys both change through the same helper. Each key string goes to
 * AmountInput.applyKeypadKey, which returns the new amount. The formatted amount and the enabled
 * state of the confirm button are recomputed from that state on every recomposition. Confirming
 * passes the amount to onConfirm only when AmountInput.isValidAmount accepts it, with allowsZero
 * passed through. Dismissing, through the sheet or the close label, calls onDismiss.
 */
package nl.zalrerix.dashboard.ui.kassa

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Backspace
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nl.zalrerix.dashboard.calendar.NumberFormatter
import nl.zalrerix.dashboard.designsystem.ZalrerixSpacing
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.designsystem.ZalrerixPrimaryButton
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.bevestigen
import nl.zalrerix.dashboard.strings.kassa_bedrag_s
import nl.zalrerix.dashboard.strings.kassa_wis_laatste_cijfer
import nl.zalrerix.dashboard.strings.sluiten
import nl.zalrerix.dashboard.ui.shared.AdaptiveSheet
import nl.zalrerix.dashboard.ui.shared.NestedScrollMode
import org.jetbrains.compose.resources.stringResource

/** Bottom-sheet amount pad for entering an amount. */
@Composable
fun KassaAmountPadSheet(
    title: String,
    initialAmount: Int,
    onConfirm: (Int) -> Unit,
    onDismiss: () -> Unit,
    allowsZero: Boolean = false,
    presentationRole: NestedScrollMode = NestedScrollMode.Automatic,
) {
    val colors = ZalrerixTheme.colors
    // remember has no keys, so initialAmount only seeds the first composition; a new initialAmount
    // passed later does not reset what the user has typed.
    var amount by remember { mutableIntStateOf(initialAmount) }
    // Reading amount here makes the enabled state of the confirm button follow every change to the
    // amount.
    val isValid = AmountInput.isValidAmount(amount, allowsZero)
    val focusRequester = remember { FocusRequester() }

    // Touch keys and mapped hardware keys both go through this one function, so the two input
    // paths always update the amount the same way.
    fun applyKey(key: String) {
        amount = AmountInput.applyKeypadKey(amount, key)
    }

    // The button is disabled when the amount is invalid, but the Enter key reaches this function
    // directly, so the check is repeated here and an invalid amount is never passed to onConfirm.
    fun confirm() {
        if (AmountInput.isValidAmount(amount, allowsZero)) onConfirm(amount)
    }

    AdaptiveSheet(
        onDismissRequest = onDismiss,
        scrollable = false,
        presentationRole = presentationRole,
    ) {
        // focusRequester comes before focusable in the chain so that requesting focus lands on
        // this focusable Column and its onKeyEvent handler.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester)
                .onKeyEvent { event ->
                    val key = AmountInput.toKeypadKey(event)
                    // Any event that AmountInput.toKeypadKey maps to a key string is applied and
                    // consumed by returning true.
                    if (key != null) {
                        applyKey(key)
                        true
                    } else if (event.type == KeyEventType.KeyDown
                        && (event.key == Key.Enter || event.key == Key.NumPadEnter)
                    ) {
                        // Only KeyDown is checked, so one press of Enter or NumPadEnter confirms
                        // once and the matching KeyUp does not confirm again.
                        confirm()
                        true
                    } else {
                        // Returning false leaves unmapped keys to other handlers up the tree.
                        false
                    }
                }
                .focusable()
                .padding(ZalrerixSpacing.large),
            verticalArrangement = Arrangement.spacedBy(ZalrerixSpacing.large),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Header
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = title,
                    style = MaterialTheme.typography.titleMedium,
                    fontWeight = FontWeight.SemiBold,
                    color = colors.onSurface,
                    modifier = Modifier.weight(1f),
                )
                // This close label calls the same onDismiss as the sheet's own dismiss request.
                Text(
                    text = stringResource(Res.string.sluiten),
                    style = MaterialTheme.typography.bodyMedium,
                    color = colors.primary,
                    modifier = Modifier.clickable(role = Role.Button, onClick = onDismiss),
                )
            }

            // Amount display
            val amountText = NumberFormatter.formatCents(amount)
            // Screen readers hear the formatted amount inside a localized phrase instead of the
            // bare number.
            val amountDescription = stringResource(Res.string.kassa_bedrag_s, amountText)
            Text(
                text = amountText,
                style = MaterialTheme.typography.displaySmall.copy(fontSize = 44.sp),
                fontWeight = FontWeight.Bold,
                color = colors.onSurface,
                textAlign = TextAlign.Center,
                modifier = Modifier.semantics { contentDescription = amountDescription },
                maxLines = 1,
            )

            // Keypad
            val backspaceDescription = stringResource(Res.string.kassa_wis_laatste_cijfer)
            // These strings are passed verbatim to applyKeypadKey, and "backspace" is also matched
            // below to pick the icon, so renaming a key must change both places. Twelve keys give
            // four rows of three.
            val keys = listOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "00", "0", "backspace")
            // The pad grows with the sheet but never gets wider than 480dp, so keys stay a usable
            // size on wide screens.
            Column(
                modifier = Modifier.widthIn(max = 480.dp).fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // chunked(3) splits the twelve keys into four rows of three, and weight(1f) on
                // each key gives the keys in a row equal widths.
                keys.chunked(3).forEach { row ->
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                    ) {
                        row.forEach { key ->
                            val keyModifier = Modifier
                                .weight(1f)
                                .clip(RoundedCornerShape(14.dp))
                                .background(colors.surfaceVariant)
                                .clickable(role = Role.Button) { applyKey(key) }
                            // The 58dp minimum height keeps each key a comfortable touch target
                            // even when the row is narrow.
                            Box(modifier = keyModifier.heightIn(min = 58.dp), contentAlignment = Alignment.Center) {
                                // The backspace key shows an icon with a spoken description in
                                // place of its key string, but a tap still sends "backspace" to
                                // applyKey like any other key.
                                if (key == "backspace") {
                                    Icon(
                                        imageVector = Icons.AutoMirrored.Filled.Backspace,
                                        contentDescription = backspaceDescription,
                                        tint = colors.onSurface,
                                    )
                                } else {
                                    Text(
                                        text = key,
                                        style = MaterialTheme.typography.titleLarge,
                                        fontWeight = FontWeight.SemiBold,
                                        color = colors.onSurface,
                                    )
                                }
                            }
                        }
                    }
                }
            }

            // Confirm
            ZalrerixPrimaryButton(
                text = stringResource(Res.string.bevestigen),
                onClick = ::confirm,
                modifier = Modifier.widthIn(max = 480.dp),
                enabled = isValid,
            )
        }

        // Focus the pad so hardware key input reaches it.
        LaunchedEffect(Unit) {
            // LaunchedEffect(Unit) requests focus once when the sheet enters composition.
            // runCatching stops a failed request from crashing the sheet, and touch input still
            // works without focus.
            runCatching { focusRequester.requestFocus() }
        }
    }
}
