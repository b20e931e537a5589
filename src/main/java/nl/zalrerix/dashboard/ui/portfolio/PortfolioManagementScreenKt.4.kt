/*
 * Private helpers for the portfolio management screen that change its Compose state and call
 * DashboardDataManager and PortfolioLoader. runLoad guards a delete with the shared busy flag,
 * runs it in a coroutine and turns failures into a message plus error feedback. Other helpers tie
 * the loader to a DisposableEffect, push counts and error text into it, reset errors, and publish
 * selections or indices with click feedback. ManageContent shows the add-photo button, which calls
 * onStart.
 */
package nl.zalrerix.dashboard.ui.portfolio

import androidx.compose.b.f.ay
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nl.zalrerix.dashboard.designsystem.BusinessPainters
import nl.zalrerix.dashboard.managers.DashboardDataManager
import nl.zalrerix.dashboard.models.api.PortfolioImageResource
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.platform.ChangeListener
import nl.zalrerix.dashboard.platform.PlatformActions
import nl.zalrerix.dashboard.resources.Res
import nl.zalrerix.dashboard.resources.photos_add
import nl.zalrerix.dashboard.ui.root.ShellActionButton
import org.jetbrains.compose.resources.stringResource

private fun runLoad(
    scope: CoroutineScope,
    busy: MutableState<Boolean>,
    loading: MutableState<Boolean>,
    manager: DashboardDataManager,
    message: MutableState<String?>,
    index: Int
) {
    // The busy check and the flag set both happen before launch, so a second call made before the
    // coroutine runs returns here instead of starting a second delete.
    if (getBusy(busy)) return
    busy.value = true
    setBooleanState(loading, true)
    scope.launch {
        suspend fun action() {
            try {
                manager.deletePortfolioImage(index)
                PlatformActions.successFeedback()
            } catch (error: CancellationException) {
                throw error
            } catch (error: ApiError) {
                setMessage(message, error.userMessage)
                PlatformActions.errorFeedback()
            } catch (error: Throwable) {
                setMessage(message, error.message ?: error.toString())
                PlatformActions.errorFeedback()
            }
        }
        action()
        // Both flags are cleared after action returns, whether the delete succeeded or a caught
        // error set the message.
        setBooleanState(loading, false)
        busy.value = false
    }
}

private fun readValue(state: MutableState<String>): String = state.value

private fun writeValue(state: MutableState<String>, value: String) {
    state.value = value
}

private fun registerListener(loader: PortfolioLoader, listener: ((String) -> Unit)) {
    loader.onError = listener
}

/**
 * Enables the loader when the effect enters composition and cancels it when the effect is
 * disposed.
 */
private fun DisposableEffectScope.createSlot(loader: PortfolioLoader): DisposableEffectResult {
    loader.enabled = true
    return onDispose {
        loader.cancel()
    }
}

private fun updateItemCount(
    loader: PortfolioLoader,
    manager: DashboardDataManager,
    images: List<Any>
) {
    // Passes the given list together with the current size of the manager's image flow.
    loader.refresh(images, manager.portfolioImagesFlow.value.size)
}

private fun resetState(
    loader: PortfolioLoader,
    manager: DashboardDataManager,
    state: MutableState<String?>
) {
    // Clears the screen message, the loader's text and the manager's error together, so no stale
    // error stays visible.
    setMessage(state, null)
    loader.setText(null)
    manager.clearError()
}

/**
 * Unlike markEnabled, this also plays click feedback before setting loading.
 */
private fun onStart(listener: ChangeListener) {
    PlatformActions.clickFeedback()
    listener.setLoading(true)
}

private fun markEnabled(listener: ChangeListener) {
    listener.setLoading(true)
}

private fun publishSize(
    images: State<List<PortfolioImageResource>>,
    state: MutableState<Int?>,
    value: Int
) {
    // Publishes an offset past the end of the current list: with 3 images and value 2 the stored
    // index becomes 5.
    setIndex(state, getImages(images).size + value)
}

private fun refreshImage(
    manager: DashboardDataManager,
    scope: CoroutineScope,
    busy: MutableState<Boolean>,
    message: MutableState<String?>,
    image: PortfolioImageResource,
    index: Int
) {
    moveImageById(manager, scope, busy, message, image.id, index)
}

private fun selectImage(
    state: MutableState<PortfolioImageResource?>,
    image: PortfolioImageResource
) {
    PlatformActions.clickFeedback()
    setPhoto(state, image)
}

private fun installCollector(
    scope: CoroutineScope,
    busy: MutableState<Boolean>,
    manager: DashboardDataManager,
    message: MutableState<String?>
) {
    // Only checks busy and never sets it; once launched, each emission of the image flow clears
    // the message.
    if (getBusy(busy)) return
    scope.launch {
        manager.portfolioImagesFlow.collect {
            message.value = null
        }
    }
}

private fun onStop(loader: PortfolioLoader) {
    loader.cancel()
}

private fun publishIndex(
    state: MutableState<Int?>,
    index: Int
) {
    setIndex(state, index)
}

private fun selectItem(
    state: MutableState<PendingPhoto?>,
    item: PendingPhoto
) {
    PlatformActions.clickFeedback()
    setItem(state, item)
}

// Add-photo action; disabled while either state flag is set or the screen is loading.
@Composable
private fun ay.ManageContent(
    listener: ChangeListener,
    loading: Boolean,
    uploading: MutableState<Boolean>,
    busy: MutableState<Boolean>
) {
    // Example: loading true disables the button even when both state flags are false.
    ShellActionButton(
        iconPainter = BusinessPainters.cleaning(),
        contentDescription = stringResource(Res.string.photos_add),
        onClick = {
            onStart(listener = listener)
        },
        enabled = !getBooleanState(uploading) && !getBusy(busy) && !loading
    )
}
