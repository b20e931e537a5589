/*
 * Shows the portfolio's empty placeholder and moves portfolio images. moveImage copies the current
 * images from the data manager's flow, applies the move to that copy, and sends the full id order
 * to reorderPortfolio in a launched coroutine. The caller's busyState gates every move, and
 * failures go into the caller's actionErrorState. moveImageById turns an image id and a step into
 * list positions and hands them to moveImage, so both entry points share the same checks.
 */
package nl.zalrerix.dashboard.ui.portfolio

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nl.zalrerix.dashboard.designsystem.AppIcons
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.designsystem.ZalrerixPrimaryButton
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.designsystem.Typography
import nl.zalrerix.dashboard.managers.DashboardDataManager
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.platform.PlatformActions
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.foto_s_toevoegen
import nl.zalrerix.dashboard.strings.nogGeenFotoS
import nl.zalrerix.dashboard.strings.voeg_foto_s_toe_om_je_werk_te_laten_zien_aan_klanten
import org.jetbrains.compose.resources.stringResource

/**
 * The add button passes enabled through, so the caller can block picking, and a tap only calls
 * onPickPhotos.
 */
@Composable
internal fun PortfolioEmptyState(enabled: Boolean, onPickPhotos: () -> Unit) {
    // Read once and reused, including inside the button's leading icon lambda.
    val colors = ZalrerixTheme.colors
    Column(
        modifier = Modifier.fillMaxWidth().padding(vertical = Sizing.xxLarge),
        verticalArrangement = Arrangement.spacedBy(Sizing.large),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            imageVector = AppIcons.Add,
            contentDescription = null,
            tint = colors.quaternaryLabel,
            modifier = Modifier.size(48.dp),
        )
        Text(
            text = stringResource(Res.string.nogGeenFotoS),
            color = colors.secondaryLabel,
            style = Typography.subtitleStyle,
        )
        Text(
            text = stringResource(Res.string.voeg_foto_s_toe_om_je_werk_te_laten_zien_aan_klanten),
            color = colors.tertiaryLabel,
            style = Typography.bodyLarge,
            textAlign = TextAlign.Center,
        )
        ZalrerixPrimaryButton(
            text = stringResource(Res.string.foto_s_toevoegen),
            onClick = onPickPhotos,
            enabled = enabled,
            leading = {
                Icon(
                    imageVector = AppIcons.Add,
                    contentDescription = null,
                    tint = colors.neutral1000,
                    modifier = Modifier.size(16.dp),
                )
            },
        )
    }
}

/** Moves an image from [fromIndex] to [toIndex] and saves the new order; ignored while a save is running. */
internal fun moveImage(
    dm: DashboardDataManager,
    scope: CoroutineScope,
    busyState: MutableState<Boolean>,
    actionErrorState: MutableState<String>,
    fromIndex: Int,
    toIndex: Int,
) {
    // Reject moves while a save runs, so two reorders never both build their order from the same
    // list.
    if (busyState.value) return
    // This copy is used only to build the id order; the function never writes it back to the flow.
    val current = dm.portfolioImagesFlow.value.toMutableList()
    // Out-of-range moves, such as the first image moving by -1, are dropped without setting busy
    // or saving.
    if (fromIndex !in current.indices || toIndex !in current.indices) return
    val moved = current.removeAt(fromIndex)
    // For [A,B,C], moving 0 to 2 removes A to give [B,C], then inserts at 2 to give [B,C,A].
    current.add(toIndex, moved)
    // The full id order is sent, not just the moved item.
    val orderedIds = current.map { it.id }
    // Busy is set before launch, so a second tap before the coroutine starts is already refused.
    busyState.value = true
    // orderedIds is captured before the launch, so the order sent is the snapshot taken at call
    // time.
    scope.launch {
        try {
            dm.reorderPortfolio(orderedIds)
            // Reached only when reorderPortfolio returns without throwing.
            PlatformActions.track()
        } catch (cancelled: kotlinx.coroutines.CancellationException) {
            // Cancellation is rethrown so it is not shown as an error; the finally block still
            // clears busy.
            throw cancelled
        } catch (apiError: ApiError) {
            // API failures show their user-facing message.
            actionErrorState.value = apiError.userMessage
            PlatformActions.error()
        } catch (t: Throwable) {
            // Any other failure shows its message, or its toString() when the message is null.
            actionErrorState.value = t.message ?: t.toString()
            PlatformActions.error()
        } finally {
            // Runs on success, error and cancellation alike, so busy never stays stuck on.
            busyState.value = false
        }
    }
}

/** Moves the image with [imageId] by [direction] positions. */
internal fun moveImageById(
    dm: DashboardDataManager,
    scope: CoroutineScope,
    busyState: MutableState<Boolean>,
    actionErrorState: MutableState<String>,
    imageId: Int,
    direction: Int,
) {
    // Searches the whole list, so the index is the image's absolute position.
    val absIndex = dm.portfolioImagesFlow.value.indexOfFirst { it.id == imageId }
    // An unknown id is ignored.
    if (absIndex < 0) return
    // For example, index 0 with direction -1 gives -1, which moveImage drops, and index 3 with +1
    // gives 4.
    val newPos = absIndex + direction
    moveImage(dm, scope, busyState, actionErrorState, absIndex, newPos)
}
