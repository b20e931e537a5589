package nl.zalrerix.dashboard.ui.customers

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.designsystem.ZalrerixColors
import nl.zalrerix.dashboard.managers.CustomerManager
import nl.zalrerix.dashboard.models.api.CustomerListResource
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.sluiten
import org.jetbrains.compose.resources.stringResource

/** Sheet opened from a list row: the customer's name with a close button, then the customer detail view. */
@Composable
internal fun ColumnScope.CustomerDetailsSheet(
    manager: CustomerManager,
    customer: CustomerListResource,
    colors: ZalrerixColors,
    isEmployee: Boolean,
    latestCustomer: CustomerListResource,
    isBusy: MutableState<Boolean>,
    customerToArchive: MutableState<CustomerListResource?>,
    customerToDelete: MutableState<CustomerListResource?>,
    detailsCustomer: MutableState<CustomerListResource?>,
    error: String?,
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = Sizing.large, vertical = Sizing.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = customerDisplayName(latestCustomer).orEmpty(),
            modifier = Modifier.weight(1f),
            color = colors.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.titleMedium,
        )
        TextButton(onClick = { detailsCustomer.value = null }) {
            Text(text = stringResource(Res.string.sluiten), color = colors.primary)
        }
    }
    // The detail view scrolls itself, so it takes the height the sheet has left.
    CustomerDetailView(customerUuid = customer.uuid, modifier = Modifier.fillMaxWidth().weight(1f))
}
