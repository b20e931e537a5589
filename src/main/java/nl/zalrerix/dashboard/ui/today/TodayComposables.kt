package nl.zalrerix.dashboard.ui.today

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nl.zalrerix.dashboard.designsystem.BusinessPainters

/**
 * Kept in an object so every caller reuses the same lambda instance instead of building a new one.
 */
internal object ProfileCompletionCardSingletons {
    /** 20 dp icon of the profile-completion card, tinted with the card's icon colour. */
    val profileCompletionIcon: @Composable () -> Unit = {
        Icon(
            BusinessPainters.accountant,
            null,
            Modifier.size(20.dp),
            profileCompletionIconTint(),
        )
    }
}
