/*
 * Adds SMS and Copy entries to a dropdown for a customer's phone number. Each click runs onDismiss
 * first, which closes the menu before acting. It then passes the raw number to PhoneNumbers for
 * normalizing or trimming.
 */
package nl.zalrerix.dashboard.ui.customers

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.Sms
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import nl.zalrerix.dashboard.platform.openLink

@Composable
fun ColumnScope.CustomerPhoneMenuItems(phone: String, onDismiss: () -> Unit) {
    DropdownMenuItem(
        text = smsTextContent,
        onClick = remember(onDismiss, phone) { { openSms(onDismiss, phone) } },
        leadingIcon = smsIconContent
    )
    DropdownMenuItem(
        text = copyTextContent,
        onClick = remember(onDismiss, phone) { { copyPhoneAndRun(onDismiss, phone) } },
        leadingIcon = copyIconContent
    )
}

/**
 * The slots are top-level values, so every recomposition passes the same lambda instances.
 */
private val smsTextContent: @Composable () -> Unit = { Text("SMS") }
private val copyTextContent: @Composable () -> Unit = { Text("Copy") }
private val smsIconContent: @Composable () -> Unit = { Icon(imageVector = Icons.Default.Sms, contentDescription = null) }
private val copyIconContent: @Composable () -> Unit = { Icon(imageVector = Icons.Default.ContentCopy, contentDescription = null) }

private fun openSms(onDismiss: () -> Unit, phone: String) {
    onDismiss()
    // No app opens when the number has no digits, because smsUri then returns null.
    PhoneNumbers.smsUri(phone)?.let(::openLink)
}

private fun copyPhoneAndRun(onDismiss: () -> Unit, phone: String) {
    onDismiss()
    PhoneNumbers.copyPhone(phone)
}
