package nl.zalrerix.dashboard.ui.kassa

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.compose.ui.input.key.utf16CodePoint

/**
 * Bedragsinvoer voor de kassa (bedrag als Int).
 */
internal object AmountInput {

    /** Pas één tik van het keypad toe; retourneert het nieuwe bedrag. */
    fun applyKeypadKey(amount: Int, key: String): Int = when {
        // Drops the last digit, for example 1234 becomes 123; at zero it stays zero.
        key == "backspace" -> amount / 10
        // Capped at 1_000_000 so the result stays at most 100_000_000, well inside Int range;
        // larger amounts ignore the key.
        key == "00" -> if (amount <= 1_000_000) amount * 100 else amount
        else -> {
            val digit = key.singleOrNull()?.takeIf { it in '0'..'9' }?.digitToInt()
            if (digit != null) {
                // Capped at 10_000_000 so the result is at most 100_000_009; past that, digit keys
                // are ignored.
                if (amount <= 10_000_000) amount * 10 + digit else amount
            } else {
                amount
            }
        }
    }

    /** Geldig bedrag: strikt positief, of ≥ 0 als `allowZero`. */
    fun isValidAmount(amount: Int, allowZero: Boolean): Boolean =
        if (allowZero) amount >= 0 else amount > 0

    /**
     * Mapt een fysieke toetsaanslag naar dezelfde keypad-key-string als
     * [applyKeypadKey], of `null` voor andere toetsen en events.
     */
    fun toKeypadKey(keyEvent: KeyEvent): String? {
        // Events of any other type return null.
        if (keyEvent.type != KeyEventType.KeyDown) return null
        // Both keys map to the same backspace string.
        if (keyEvent.key == Key.Backspace || keyEvent.key == Key.Delete) return "backspace"
        // Alleen de tekens '0'..'9'
        return keyEvent.utf16CodePoint.takeIf { it in 48..57 }?.let { Char(it).toString() }
    }
}
