/*
 * Shows sheet content as a Material 3 modal bottom sheet on compact windows, or when a screen asks
 * for one through LocalPreferBottomSheet, and as a width- and height-capped dialog otherwise. Both
 * branches route every dismissal through one remembered dismissRequest lambda and an
 * AdaptiveSheetController. That controller is exposed to the content through
 * LocalAdaptiveSheetController. Content can set the controller's snapshot-state flags to lock
 * dismissal or to take over the hide gesture and back press, and the sheet recomposes to match.
 */
package nl.zalrerix.dashboard.ui.shared

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Surface
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import kotlinx.coroutines.launch
import nl.zalrerix.dashboard.designsystem.DashboardTheme
import nl.zalrerix.dashboard.designsystem.ZalrerixDimens

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AdaptiveSheet(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    maxDialogWidth: Dp = 560.dp,
    maxDialogHeight: Dp = 760.dp,
    scrollable: Boolean = true,
    scrollState: ScrollState? = null,
    dismissEnabled: Boolean = true,
    compactFullHeight: Boolean = true,
    skipPartiallyExpanded: Boolean = true,
    presentationRole: NestedScrollMode = NestedScrollMode.Automatic,
    content: @Composable ColumnScope.() -> Unit,
) {
    val layoutInfo = SizeClassLocal.current
    val preferBottomSheet = LocalPreferBottomSheet.current
    // Remembered without keys, so the choice is fixed at first composition: a later window resize
    // or a change of LocalPreferBottomSheet does not switch between sheet and dialog while this
    // stays composed.
    val useBottomSheet = remember { shouldUseBottomSheet(layoutInfo, preferBottomSheet) }
    val fallbackScrollState = rememberScrollState()
    // A caller-supplied scroll state wins, so the caller can observe or drive scrolling; otherwise
    // the locally remembered one is used.
    val effectiveScrollState = scrollState ?: fallbackScrollState
    // These updated-state wrappers let the lambdas remembered once below read the latest
    // dismissEnabled and onDismissRequest without being recreated.
    val currentDismissEnabled by rememberUpdatedState(dismissEnabled)
    val currentOnDismissRequest by rememberUpdatedState(onDismissRequest)
    // Created once per composition of the sheet; its onDismiss always forwards to the newest
    // onDismissRequest.
    val controller = remember {
        AdaptiveSheetController().apply {
            onDismiss = { currentOnDismissRequest() }
        }
    }
    // Reads isDismissLocked, which is snapshot state, so locking from the content recomposes here;
    // for example, dismissEnabled true with a lock set gives false, turning off drag gestures,
    // back and outside clicks.
    val dismissAllowed = dismissEnabled && !controller.isDismissLocked
    val dismissRequest: () -> Unit = remember {
        {
            // Checked here and again for the lock inside requestDismiss, so neither a disabled
            // sheet nor a locked controller reaches onDismissRequest.
            if (currentDismissEnabled) {
                controller.requestDismiss()
            }
        }
    }

    if (useBottomSheet) {
        val coroutineScope = rememberCoroutineScope()
        val confirmValueChange: (SheetValue) -> Boolean = remember(coroutineScope) {
            { sheetValue: SheetValue ->
                when {
                    // Moves to any non-hidden value, such as partially expanded, are always
                    // accepted; only hiding is gated.
                    sheetValue != SheetValue.Hidden -> true
                    !currentDismissEnabled || controller.isDismissLocked -> false
                    // The controller handles the dismissal itself, so the sheet stays open for now.
                    controller.interceptsDismiss -> {
                        coroutineScope.launch {
                            dismissRequest()
                        }
                        false
                    }
                    else -> true
                }
            }
        }
        val sheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = skipPartiallyExpanded,
            confirmValueChange = confirmValueChange,
        )

        ModalBottomSheet(
            onDismissRequest = dismissRequest,
            modifier = modifier,
            sheetState = sheetState,
            sheetGesturesEnabled = dismissAllowed,
            containerColor = DashboardTheme.colors.surface,
            properties = ModalBottomSheetProperties(
                shouldDismissOnBackPress = dismissAllowed && !controller.interceptsDismiss,
                shouldDismissOnClickOutside = dismissAllowed,
            ),
        ) {
            // Exposes the controller so content can read LocalAdaptiveSheetController and set its
            // flags.
            CompositionLocalProvider(
                LocalAdaptiveSheetController provides controller,
            ) {
                AppBackHandler(dismissAllowed && controller.interceptsDismiss, dismissRequest)
                // fillMaxHeight comes before verticalScroll, so the column takes the full sheet
                // height and its content scrolls inside it.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .then(if (compactFullHeight) Modifier.fillMaxHeight() else Modifier)
                        .then(if (scrollable) Modifier.verticalScroll(effectiveScrollState) else Modifier),
                ) {
                    content()
                }
            }
        }
    } else {
        // This branch has no interception path: back and outside clicks call dismissRequest
        // directly whenever dismissAllowed is true, regardless of interceptsDismiss.
        Dialog(
            onDismissRequest = dismissRequest,
            properties = DialogProperties(
                dismissOnBackPress = dismissAllowed,
                dismissOnClickOutside = dismissAllowed,
                usePlatformDefaultWidth = false,
            ),
        ) {
            // Caps the dialog at maxDialogWidth by maxDialogHeight, 560 by 760 dp by default;
            // compactFullHeight and skipPartiallyExpanded have no effect in this branch.
            Surface(
                modifier = modifier
                    .widthIn(max = maxDialogWidth)
                    .heightIn(max = maxDialogHeight),
                shape = RoundedCornerShape(ZalrerixDimens.dialogCornerRadius),
                color = DashboardTheme.colors.surface,
            ) {
                CompositionLocalProvider(
                    LocalAdaptiveSheetController provides controller,
                ) {
                    Column(
                        modifier = if (scrollable) {
                            Modifier.fillMaxWidth().verticalScroll(effectiveScrollState)
                        } else {
                            Modifier.fillMaxWidth()
                        },
                    ) {
                        content()
                    }
                }
            }
        }
    }

}

/** Screens can provide true to get the bottom sheet at every window size. */
val LocalPreferBottomSheet = staticCompositionLocalOf { false }

/** Compact windows, or a screen that prefers it, get the bottom sheet; wider windows get a dialog. */
private fun shouldUseBottomSheet(sizeClass: WindowSizeClass, preferBottomSheet: Boolean): Boolean =
    preferBottomSheet || sizeClass.isCompact

/** The controller of the enclosing [AdaptiveSheet], or null outside one. */
val LocalAdaptiveSheetController = staticCompositionLocalOf<AdaptiveSheetController?> { null }

/**
 * Lets sheet content lock dismissal ([isDismissLocked]) or take it over ([interceptsDismiss]);
 * every dismissal of the sheet goes through [requestDismiss].
 */
class AdaptiveSheetController {
    /**
     * Replaced by AdaptiveSheet with a forwarder to the caller's onDismissRequest.
     */
    var onDismiss: () -> Unit = {}
    /**
     * Snapshot state, so setting it from content recomposes AdaptiveSheet and updates its gesture,
     * back and outside-click settings.
     */
    var isDismissLocked by mutableStateOf(false)
    var interceptsDismiss by mutableStateOf(false)

    /**
     * Does nothing while locked; otherwise calls onDismiss once per request.
     */
    fun requestDismiss() {
        if (isDismissLocked) return
        onDismiss()
    }
}
