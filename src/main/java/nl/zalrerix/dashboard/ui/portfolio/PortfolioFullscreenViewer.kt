/*
 * Shows a list of portfolio uploads, saved or pending, in a fullscreen dialog. The user can swipe
 * between pages, pinch or double-tap to zoom, drag vertically to dismiss, move between pages with
 * the arrow keys, and delete the shown item after confirming. PortfolioFullscreenViewer owns the
 * pager, the vertical drag offset and a pageZoom value. Each ZoomableImagePage keeps its own scale
 * and pan offset and reports its scale back through onZoomChanged. The viewer lets vertical drags
 * move the content only while that reported zoom is at most 1. Key presses go through goToPrevious
 * and goToNext, and a confirmed delete goes through notifyCurrentItem, which picks the callback by
 * item type and then closes the viewer.
 */
package nl.zalrerix.dashboard.ui.portfolio

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import coil3.compose.SubcomposeAsyncImage
import nl.zalrerix.dashboard.designsystem.AppIcons
import nl.zalrerix.dashboard.designsystem.Spacing
import nl.zalrerix.dashboard.designsystem.Typography
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.foto_verwijderen
import nl.zalrerix.dashboard.strings.portfolio_delete_message
import nl.zalrerix.dashboard.strings.sluiten
import nl.zalrerix.dashboard.strings.verwijderen
import nl.zalrerix.dashboard.ui.common.ConfirmDialog
import nl.zalrerix.dashboard.ui.shared.AppBackHandler
import org.jetbrains.compose.resources.stringResource

/**
 * startIndex may be out of range; it is clamped below. onDeleteSaved receives the saved image's
 * Int id and onDeletePending the pending photo's String id, and the viewer is dismissed right
 * after either is called.
 */
@Composable
fun PortfolioFullscreenViewer(
    items: List<UploadState>,
    startIndex: Int,
    onDeleteSaved: (Int) -> Unit = {},
    onDeletePending: (String) -> Unit = {},
    onDismiss: () -> Unit,
) {
    // An empty list calls onDismiss during composition and returns before any pager exists, and it
    // does so on each composition while the list stays empty. This guard also keeps the coerceIn
    // below valid, because with zero items its upper bound would be -1, below its lower bound of
    // 0.
    if (items.isEmpty()) {
        onDismiss()
        return
    }

    val scope = rememberCoroutineScope()
    val density = LocalDensity.current
    // Clamps to a valid page. With 3 items, a startIndex of 7 opens page 2 and a startIndex of -1
    // opens page 0.
    val initialPage = startIndex.coerceIn(0, items.size - 1)
    val pagerState = rememberPagerState(
        initialPage = initialPage,
        pageCount = { items.size },
    )

    // Vertical offset of the content while dragging to dismiss
    val dragOffset = remember { Animatable(0f) }
    /** Tracks current zoom level of the active page for gesture routing. */
    var pageZoom by remember { mutableStateOf(1f) }
    // Drives the ConfirmDialog at the end of this function; only the delete button sets it to
    // true.
    var showDeleteConfirm by remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }

    // The drag distance past which releasing closes the viewer, in either direction.
    val dismissThresholdPx = with(density) { 140.dp.toPx() }
    val backgroundFadeDistancePx = with(density) { 280.dp.toPx() }
    val controlsFadeDistancePx = with(density) { 200.dp.toPx() }
    // Fades the backdrop with the drag distance but caps the fade at 0.65, so alpha never drops
    // below 0.35. For example, a 140dp drag gives 140/280 = 0.5, so alpha is 0.5. Any drag of
    // 182dp or more gives alpha 0.35.
    val backgroundAlpha = 1f - (abs(dragOffset.value) / backgroundFadeDistancePx).coerceAtMost(0.65f)
    // Fades the controls faster than the backdrop and fully hides them at 200dp. For example, a
    // 100dp drag gives alpha 0.5.
    val controlsAlpha = (1f - abs(dragOffset.value) / controlsFadeDistancePx).coerceAtLeast(0f)

    // Reset zoom when page changes
    LaunchedEffect(pagerState.currentPage) { pageZoom = 1f }

    // Focus the viewer so it receives key events
    LaunchedEffect(Unit) { focusRequester.requestFocus() }

    // usePlatformDefaultWidth = false lets the dialog content fill the whole screen instead of the
    // platform's default dialog width.
    Dialog(
        onDismissRequest = { runCallback(onDismiss) },
        properties = DialogProperties(usePlatformDefaultWidth = false),
    ) {
        // Routes the system back action to the same dismiss path as Escape and the close button.
        AppBackHandler(true) { runCallback(onDismiss) }

        // This Box takes focus, through the LaunchedEffect above, so that it receives key events.
        // Only KeyDown events are handled, so each key press acts once and not again on release.
        // Returning true consumes the key, and false lets other handlers see it.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = backgroundAlpha))
                .focusRequester(focusRequester)
                .focusable()
                .onPreviewKeyEvent { event ->
                    if (event.type != KeyEventType.KeyDown) return@onPreviewKeyEvent false
                    when (event.key) {
                        Key.Escape -> {
                            runCallback(onDismiss)
                            true
                        }
                        Key.DirectionLeft -> {
                            goToPrevious(items, pagerState, scope)
                            true
                        }
                        Key.DirectionRight -> {
                            goToNext(items, pagerState, scope)
                            true
                        }
                        else -> false
                    }
                },
        ) {
            // The pager and controls move together by the rounded drag offset. pointerInput is
            // keyed on Unit, so the drag detector starts once and reads pageZoom at the moment
            // each drag event arrives.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .offset { IntOffset(0, dragOffset.value.roundToInt()) }
                    .pointerInput(Unit) {
                        // Drag vertically to dismiss, only while the page is not zoomed in
                        detectVerticalDragGestures(
                            onDragEnd = {
                                if (abs(dragOffset.value) > dismissThresholdPx) {
                                    // Releasing past the threshold closes the viewer; otherwise
                                    // the content animates back to offset 0.
                                    runCallback(onDismiss)
                                } else {
                                    scope.launch { dragOffset.animateTo(0f) }
                                }
                            },
                            onDragCancel = {
                                scope.launch { dragOffset.animateTo(0f) }
                            },
                            onVerticalDrag = { change, dragAmount ->
                                if (pageZoom <= 1f) {
                                    // The drag is consumed only when not zoomed. While zoomed,
                                    // dragAmount is ignored and the content does not move
                                    // vertically.
                                    change.consume()
                                    // snapTo is a suspend call, so it is launched. Each call adds
                                    // the new dragAmount to the current offset, which accumulates
                                    // the drag.
                                    scope.launch { dragOffset.snapTo(dragOffset.value + dragAmount) }
                                }
                            },
                        )
                    },
            ) {
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.fillMaxSize(),
                ) { page ->
                    val item = items[page]
                    // A page's zoom is stored only while that page is current. This keeps a page
                    // that is resetting off screen from overwriting the zoom of the visible page;
                    // pageZoom is also reset to 1 on every page change above.
                    ZoomableImagePage(
                        item = item,
                        isCurrent = pagerState.currentPage == page,
                        onZoomChanged = { newZoom ->
                            if (pagerState.currentPage == page) {
                                pageZoom = newZoom
                            }
                        },
                    )
                }

                // The controls overlay fades through a graphics layer alpha, so the fade does not
                // trigger a relayout.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .graphicsLayer { alpha = controlsAlpha },
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(Spacing.lg),
                        horizontalArrangement = Arrangement.End,
                    ) {
                        Box(
                            modifier = Modifier
                                .padding(end = Spacing.xs)
                                .size(42.dp)
                                .clip(CircleShape)
                                .background(Color.Black.copy(alpha = 0.35f))
                                .clickable { runCallback(onDismiss) },
                            contentAlignment = Alignment.Center,
                        ) {
                            Icon(
                                imageVector = AppIcons.Close,
                                contentDescription = stringResource(Res.string.sluiten),
                                modifier = Modifier.size(20.dp),
                                tint = Color.White,
                            )
                        }
                    }

                    // Takes all remaining height, which pushes the delete button and counter to
                    // the bottom edge.
                    Spacer(modifier = Modifier.weight(1f))

                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = Spacing.xl),
                        verticalArrangement = Arrangement.spacedBy(Spacing.md),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // Tapping here only opens the confirmation; nothing is deleted until the
                        // user confirms.
                        Row(
                            modifier = Modifier
                                .clip(CircleShape)
                                .background(Color.Black.copy(alpha = 0.35f))
                                .clickable { showDeleteConfirm = true }
                                .padding(horizontal = Spacing.lg, vertical = Spacing.md),
                            horizontalArrangement = Arrangement.spacedBy(Spacing.sm),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Icon(
                                imageVector = AppIcons.delete,
                                contentDescription = null,
                                modifier = Modifier.size(16.dp),
                                tint = Color.White,
                            )
                            Text(
                                text = stringResource(Res.string.verwijderen),
                                color = Color.White,
                                style = Typography.labelStyle,
                            )
                        }

                        // Page counter
                        if (items.size > 1) {
                            // Shows a 1-based position, so page index 0 of 3 items reads "1 / 3".
                            Text(
                                text = "${pagerState.currentPage + 1} / ${items.size}",
                                color = Color.White.copy(alpha = 0.7f),
                                style = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium),
                            )
                        }
                    }
                }
            }
        }
    }

    if (showDeleteConfirm) {
        // The flag is cleared before notifyCurrentItem runs, which reads the page that is current
        // at the moment of confirming.
        ConfirmDialog(
            title = stringResource(Res.string.foto_verwijderen),
            message = stringResource(Res.string.portfolio_delete_message),
            confirmLabel = stringResource(Res.string.verwijderen),
            destructive = true,
            onConfirm = {
                showDeleteConfirm = false
                notifyCurrentItem(items, pagerState, onDeleteSaved, onDeletePending, onDismiss)
            },
            onDismiss = { showDeleteConfirm = false },
        )
    }
}

/**
 * Scale and offset are held per page, so each page zooms on its own, and the viewer only learns
 * the scale through onZoomChanged.
 */
@Composable
private fun ZoomableImagePage(
    item: UploadState,
    isCurrent: Boolean,
    onZoomChanged: (Float) -> Unit,
) {
    val scope = rememberCoroutineScope()
    val scale = remember { Animatable(1f) }
    val offset = remember { Animatable(Offset.Zero, Offset.VectorConverter) }

    // Reports the current scale, called after every change made by a gesture.
    fun reportZoom() {
        onZoomChanged(scale.value)
    }

    // Reset when page changes
    LaunchedEffect(isCurrent) {
        // When a zoomed page stops being current, it animates back to scale 1 and then recentres,
        // in that order, because both calls suspend one after the other. It does not report zoom
        // here, because the viewer already resets pageZoom when the page changes.
        if (!isCurrent && scale.value != 1f) {
            scale.animateTo(1f)
            offset.animateTo(Offset.Zero)
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .pointerInput(Unit) {
                detectTapGestures(
                    onDoubleTap = {
                        scope.launch {
                            // Double tap toggles between scales. Above 1 it zooms out to 1 and
                            // recentres; at 1 it zooms to 2 and keeps the offset, which is zero
                            // after any zoom-out. The zoom is reported only after the animation
                            // finishes.
                            if (scale.value > 1f) {
                                scale.animateTo(1f)
                                offset.animateTo(Offset.Zero)
                            } else {
                                scale.animateTo(2f)
                            }
                            reportZoom()
                        }
                    },
                )
            }
            .pointerInput(Unit) {
                // Pinch to zoom and pan; single-finger swipes pass through to the pager while not zoomed
                awaitEachGesture {
                    // requireUnconsumed = false starts tracking even if another handler has
                    // already consumed the first touch.
                    awaitFirstDown(requireUnconsumed = false)
                    do {
                        val event = awaitPointerEvent()
                        // Only multi-touch, or any touch while zoomed, is handled here. A
                        // one-finger swipe at scale 1 is left unconsumed, so the pager and
                        // drag-to-dismiss can act on it.
                        if (event.changes.size > 1 || scale.value > 1f) {
                            // Zoom is multiplied onto the current scale and clamped at 1. For
                            // example, a scale of 1.5 with a pinch factor of 0.5 gives 0.75, which
                            // becomes 1, and the next line then resets the offset to zero.
                            val newScale = (scale.value * event.calculateZoom()).coerceAtLeast(1f)
                            val newOffset = if (newScale > 1f) offset.value + event.calculatePan() else Offset.Zero
                            // The target values are computed from the event first, then snapped
                            // inside a launched coroutine, because snapTo suspends.
                            scope.launch {
                                scale.snapTo(newScale)
                                offset.snapTo(newOffset)
                                reportZoom()
                            }
                            // Consuming every change stops the pager from paging and stops
                            // drag-to-dismiss while pinching or panning.
                            event.changes.forEach { it.consume() }
                        }
                    } while (event.changes.any { it.pressed })
                }
            },
        contentAlignment = Alignment.Center,
    ) {
        // The transform is applied only in the drawing layer of this inner Box. Gestures are read
        // on the outer Box, which is not scaled, so their coordinates do not change with zoom.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer {
                    scaleX = scale.value
                    scaleY = scale.value
                    translationX = offset.value.x
                    translationY = offset.value.y
                },
            contentAlignment = Alignment.Center,
        ) {
            // Saved items load from their URL, with a white spinner while loading and empty error
            // content.
            when (item) {
                is UploadState.Saved -> {
                    SubcomposeAsyncImage(
                        model = item.image.url,
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Fit,
                        loading = { CircularProgressIndicator(color = Color.White) },
                        error = {},
                    )
                }
                is UploadState.Pending -> {
                    // Pending items load from the picked file and use the default loading and
                    // error content.
                    SubcomposeAsyncImage(
                        model = item.photo.attachment.previewModel,
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Fit,
                    )
                }
            }
        }
    }
}

/**
 * Does nothing on the first page or when there is a single item; otherwise it animates one page
 * back.
 */
private fun goToPrevious(
    items: List<UploadState>,
    pagerState: androidx.compose.foundation.pager.PagerState,
    scope: kotlinx.coroutines.CoroutineScope,
) {
    if (items.size > 1 && pagerState.currentPage > 0) {
        scope.launch {
            pagerState.animateScrollToPage(pagerState.currentPage - 1)
        }
    }
}

/**
 * Does nothing on the last page. With 3 items, pressing right on page 2 leaves the pager where it
 * is.
 */
private fun goToNext(
    items: List<UploadState>,
    pagerState: androidx.compose.foundation.pager.PagerState,
    scope: kotlinx.coroutines.CoroutineScope,
) {
    if (items.size > 1 && pagerState.currentPage < items.size - 1) {
        scope.launch {
            pagerState.animateScrollToPage(pagerState.currentPage + 1)
        }
    }
}

/**
 * Looks up the item on the current page and passes the matching id type to the callback. If the
 * index no longer exists in the list, getOrNull gives null and nothing is reported, but the viewer
 * is still dismissed.
 */
private fun notifyCurrentItem(
    items: List<UploadState>,
    pagerState: androidx.compose.foundation.pager.PagerState,
    onDeleteSaved: (Int) -> Unit,
    onDeletePending: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    when (val item = items.getOrNull(pagerState.currentPage)) {
        is UploadState.Saved -> onDeleteSaved(item.image.id)
        is UploadState.Pending -> onDeletePending(item.photo.id)
        null -> {}
    }
    onDismiss()
}

/**
 * Invokes the given callback directly.
 */
private fun runCallback(callback: () -> Unit) { callback() }
