/*
 * Forwards a customer-image request with a plain Int limit to loadCustomerByIndex, handing on the
 * image list and error holders, and returns that call's result.
 */
package nl.zalrerix.dashboard.ui.customers

import androidx.compose.runtime.MutableState
import nl.zalrerix.dashboard.managers.CustomerManager
import nl.zalrerix.dashboard.models.api.CustomerImageResource

internal suspend fun loadImagesByIndex (
    manager: CustomerManager,
    token: String,
    customerUuid: String,
    customerImages: MutableState<List<CustomerImageResource>>,
    err: MutableState<String?>,
    limit: Int
) = loadCustomerByIndex(manager, token, customerUuid, customerImages, err, limit)
