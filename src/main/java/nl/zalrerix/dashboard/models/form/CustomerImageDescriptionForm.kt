package nl.zalrerix.dashboard.models.form

import kotlinx.serialization.Serializable

/** Request body; a null `description` is sent as an explicit JSON null. */
@Serializable(with = CustomerImageDescriptionFormSerializer::class)
data class CustomerImageDescriptionForm(val description: String? = null)
