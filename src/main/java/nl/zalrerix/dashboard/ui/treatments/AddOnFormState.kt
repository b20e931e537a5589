/*
 * Holds an add-on form's name, description and price in Compose state, so composables reading
 * these properties recompose when they are set.
 */
package nl.zalrerix.dashboard.ui.treatments

import androidx.compose.runtime.mutableStateOf
import kotlin.random.Random

internal class AddOnFormState {
    /**
     * A random 64-bit value in unsigned hex, e.g. -1 gives ffffffffffffffff, fixed per instance.
     */
    val id: String = Random.nextLong().toULong().toString(16)
    private val nameState = mutableStateOf("")
    private val descriptionState = mutableStateOf("")
    private val priceState = mutableStateOf(15)
    var name: String
        get() = nameState.value
        set(value) { nameState.value = value }
    var description: String
        get() = descriptionState.value
        set(value) { descriptionState.value = value }
    var priceCents: Int
        get() = priceState.value
        set(value) { priceState.value = value }
}
