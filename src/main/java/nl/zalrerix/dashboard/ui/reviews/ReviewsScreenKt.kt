/*
 * Shows customer reviews from the manager provided through LocalReviewsManager, with an
 * average-score header, pull-to-refresh, paging as rows appear and a detail sheet for the tapped
 * review. ReviewsScreen collects the manager's flows and picks one of three bodies: a loading
 * spinner, an empty state or ReviewsList. Each row calls back when it first composes, so the
 * manager can fetch the next page, and a tap stores the review in local state that opens
 * ReviewDetailSheet. Two paths start a refresh: resuming the screen with stale data and no load
 * running, and the pull gesture.
 */
package nl.zalrerix.dashboard.ui.reviews

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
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
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import kotlinx.coroutines.launch

import nl.zalrerix.dashboard.calendar.CalendarLayout
import nl.zalrerix.dashboard.calendar.NumberFormatter
import nl.zalrerix.dashboard.designsystem.AppIcons
import nl.zalrerix.dashboard.designsystem.CornerRadii
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.designsystem.ScreenContainer
import nl.zalrerix.dashboard.designsystem.Spacing
import nl.zalrerix.dashboard.models.api.ReviewResource
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.bekijken
import nl.zalrerix.dashboard.strings.review_anonymous_author
import nl.zalrerix.dashboard.strings.door
import nl.zalrerix.dashboard.strings.review_coming_soon
import nl.zalrerix.dashboard.strings.reviews_van_klanten_verschijnen_hier_zodra_ze_binnenkomen
import nl.zalrerix.dashboard.strings.reviews
import nl.zalrerix.dashboard.strings.reviews_laden
import nl.zalrerix.dashboard.ui.root.LocalReviewsManager
import nl.zalrerix.dashboard.ui.shared.releasePullAfterWheel
import nl.zalrerix.dashboard.ui.components.ScorePill

import org.jetbrains.compose.resources.stringResource

/**
 * Entry composable. It needs LocalReviewsManager provided above it, and apart from the remembered
 * isRefreshing and selectedReview it shows only what the manager's flows hold.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReviewsScreen() {
    val manager = LocalReviewsManager.current
    val colors = ZalrerixTheme.colors
    val scope = rememberCoroutineScope()

    // By default collectAsStateWithLifecycle collects only while the lifecycle is at least
    // STARTED, so these values pause in the background and pick up the current flow value on
    // return.
    val reviews by manager.reviews.collectAsStateWithLifecycle()
    val averageRating by manager.rating.collectAsStateWithLifecycle()
    val reviewCount by manager.reviewCount.collectAsStateWithLifecycle()
    val isLoading by manager.loading.collectAsStateWithLifecycle()
    val isLoadingMore by manager.loadingMore.collectAsStateWithLifecycle()
    val error by manager.error.collectAsStateWithLifecycle()
    var isRefreshing by remember { mutableStateOf(false) }

    // The review whose detail sheet is open, with null meaning no sheet; plain remember keeps it
    // across recompositions but not across configuration changes.
    var selectedReview by remember { mutableStateOf<ReviewResource?>(null) }

    // Reload on resume unless a load is already running.
    LifecycleResumeEffect(Unit) {
        // Reads loading.value directly instead of the collected isLoading, so the check sees the
        // flow's value at the moment of resume rather than the last recomposed one.
        if (!manager.loading.value && manager.isStale()) {
            scope.launch { manager.refresh() }
        }
        // Nothing needs undoing on pause, but LifecycleResumeEffect requires the block to end with
        // onPauseOrDispose.
        onPauseOrDispose { }
    }

    // A null error gives no message; dismissing it is left to the manager through clearError.
    ScreenContainer(
        errorMessage = error?.message,
        onDismissError = { manager.clearError() },
        modifier = Modifier.fillMaxSize().background(colors.background),
    ) {
        PullToRefreshBox(
            isRefreshing = isRefreshing,
            onRefresh = {
                scope.launch {
                    // The pull indicator stays up for as long as refresh suspends. It is
                    // separate from isLoading, so loads started on resume never show it.
                    isRefreshing = true
                    manager.refresh()
                    isRefreshing = false
                }
            },
            modifier = Modifier.fillMaxSize(),
        ) {
            Box(modifier = Modifier.fillMaxSize().releasePullAfterWheel()) {
                // Branch order matters: the spinner shows only for a load with nothing to show
                // yet, and any non-empty list wins even while reloading. For example isLoading
                // true with ten reviews still shows the list, so a resume refresh never blanks
                // existing rows.
                when {
                    isLoading && reviews.isEmpty() -> ReviewsLoadingState()
                    reviews.isEmpty() && !isLoading -> ReviewsEmptyState()
                    else -> ReviewsList(
                        reviews = reviews,
                        averageRating = averageRating,
                        reviewCount = reviewCount,
                        isLoadingMore = isLoadingMore,
                        onLoadMoreIfNeeded = { review ->
                            scope.launch { manager.prefetchNext(review) }
                        },
                        onSelectReview = { selectedReview = it },
                    )
                }
            }
        }
    }

    // Composed after ScreenContainer so the sheet sits over the list; dismissing clears the
    // selection, which removes the sheet on the next recomposition.
    selectedReview?.let { review ->
        ReviewDetailSheet(review = review, onDismiss = { selectedReview = null })
    }
}

/**
 * Lays out a score header, one card per review and an optional footer spinner in a single
 * LazyColumn, forwarding each row's appearance and taps to the caller.
 */
@Composable
private fun ReviewsList(
    reviews: List<ReviewResource>,
    averageRating: Double?,
    reviewCount: Int,
    isLoadingMore: Boolean,
    onLoadMoreIfNeeded: (ReviewResource) -> Unit,
    onSelectReview: (ReviewResource) -> Unit,
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(
            start = Spacing.medium,
            top = Spacing.small,
            end = Spacing.medium,
            bottom = Spacing.medium,
        ),
        verticalArrangement = Arrangement.spacedBy(Spacing.small),
    ) {
        // The fixed keys "score-header" and "loading-more" share one key space with review uuids,
        // and LazyColumn requires every key to be unique.
        item(key = "score-header") {
            ReviewsScoreHeader(averageRating = averageRating, reviewCount = reviewCount)
        }
        // Keying by uuid ties each row's state and effect to the review rather than its position;
        // two reviews with the same uuid would make LazyColumn throw.
        items(reviews, key = { it.uuid }) { review ->
            LaunchedEffect(review.uuid) {
                // The effect runs when the row enters composition, not on every recomposition, and
                // runs again if the row scrolls out and back. prefetchNext therefore sees each
                // review as it appears and must decide for itself whether a fetch is due.
                onLoadMoreIfNeeded(review)
            }
            ReviewRow(
                review = review,
                onClick = { onSelectReview(review) },
            )
        }
        // The footer exists only while the next page loads, so the list ends flush when nothing is
        // pending.
        if (isLoadingMore) {
            item(key = "loading-more") {
                val colors = ZalrerixTheme.colors
                Box(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    CircularProgressIndicator(
                        color = colors.primary,
                        strokeWidth = 2.dp,
                        modifier = Modifier.size(24.dp),
                    )
                }
            }
        }
    }
}

/**
 * Shows the average as a large score over five on the left and the review count with its label on
 * the right, all on one baseline.
 */
@Composable
private fun ReviewsScoreHeader(averageRating: Double?, reviewCount: Int) {
    val colors = ZalrerixTheme.colors
    // With no rating the header shows a dash instead of a number.
    val scoreText = averageRating?.let { NumberFormatter.formatDecimal(it, 1) } ?: "—"

    // Both spans sit in one Text so they share a baseline, for example "4.3" at 28sp bold followed
    // by " / 5" at 20sp.
    val scoreLine = buildAnnotatedString {
        withStyle(
            SpanStyle(
                color = colors.textPrimary,
                fontSize = 28.sp,
                fontWeight = FontWeight.Bold,
            ),
        ) { append(scoreText) }

        withStyle(
            SpanStyle(
                color = colors.textSecondary,
                fontSize = 20.sp,
                fontWeight = FontWeight.SemiBold,
            ),
        ) { append(" / 5") }
    }

    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = Spacing.large),
        horizontalArrangement = Arrangement.spacedBy(Spacing.small),
    ) {
        Icon(
            imageVector = Icons.Filled.Star,
            contentDescription = null,
            // Aligns the star with the score's baseline at 88% of its own height.
            modifier = Modifier
                .size(20.dp)
                .alignBy { (it.measuredHeight * 0.88f).toInt() },
            tint = colors.accent,
        )

        Text(
            text = scoreLine,
            modifier = Modifier.alignByBaseline(),
        )

        // The weighted spacer takes all free width, pushing the count column to the far end.
        Spacer(modifier = Modifier.weight(1f))

        // Aligned by baseline with the score so the count and the large score line up despite
        // their different font sizes.
        Column(
            modifier = Modifier.alignByBaseline(),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.End,
        ) {
            Text(
                text = reviewCount.toString(),
                color = colors.textPrimary,
                style = TextStyle(
                    fontSize = 17.sp,
                    fontWeight = FontWeight.SemiBold,
                ),
            )

            Text(
                text = stringResource(Res.string.reviews),
                color = colors.textSecondary,
                style = TextStyle(fontSize = 12.sp),
            )
        }
    }
}

/**
 * One review as a rounded card: score and date, optional title and body, then the author and a
 * chevron. The whole card is a single click target.
 */
@Composable
private fun ReviewRow(
    review: ReviewResource,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = ZalrerixTheme.colors
    val openLabel = stringResource(Res.string.bekijken)
    val shape = RoundedCornerShape(CornerRadii.medium)

    // Modifier order matters: clip comes before background and clickable so the fill and ripple
    // keep the rounded shape, and padding comes last so it lies inside the click area.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(shape)
            .background(colors.card)
            .border(1.dp, colors.textPrimary.copy(alpha = 0.05f), shape)
            .clickable(onClickLabel = openLabel, onClick = onClick)
            .padding(Spacing.medium),
        verticalArrangement = Arrangement.spacedBy(Spacing.small),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(Spacing.small),
        ) {
            ScorePill(
                text = formatScore(review.rating),
                modifier = Modifier.alignByBaseline(),
                color = colors.accent,
            )

            Spacer(modifier = Modifier.weight(1f))

            // Formatted creation date, else the raw date text.
            val reviewDate = review.createdAtTime?.let { CalendarLayout.formatDate(it) }
                ?: review.createdAt
                ?: ""

            Text(
                text = reviewDate,
                modifier = Modifier.alignByBaseline(),
                color = colors.textSecondary,
                maxLines = 1,
                style = TextStyle(fontSize = 12.sp),
            )
        }

        // Title
        if (review.title.isNotBlank()) {
            Text(
                text = review.title,
                color = colors.textPrimary,
                style = TextStyle(
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold,
                ),
            )
        }

        if (review.body.isNotBlank()) {
            // The body is cut to four lines with an ellipsis, so long reviews keep cards at a
            // bounded height.
            Text(
                text = review.body,
                color = colors.textSecondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 4,
                style = TextStyle(fontSize = 15.sp),
            )
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(Spacing.small),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null or blank author both fall back to the anonymous label, which is then passed
            // as the argument of the "door" string.
            val authorName = review.author?.takeIf { it.isNotBlank() }
                ?: stringResource(Res.string.review_anonymous_author)

            Text(
                text = stringResource(Res.string.door, authorName),
                modifier = Modifier.weight(1f),
                color = colors.textSecondary,
                style = TextStyle(
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                ),
            )

            Icon(
                imageVector = AppIcons.chevronRight,
                contentDescription = null,
                modifier = Modifier.size(12.dp),
                tint = colors.iconMuted,
            )
        }
    }
}

// MARK: - Score Formatting

private fun formatScore(score: String?): String {
    // The rating arrives as text. Null or unparseable input such as "abc" gives a dash, while "4"
    // becomes formatDecimal(4.0, 1) followed by " / 5".
    val value = score?.toDoubleOrNull() ?: return "—"
    return "${NumberFormatter.formatDecimal(value, 1)} / 5"
}

/**
 * Full-screen spinner with a label, shown only while the first load runs with no reviews to
 * display.
 */
@Composable
private fun ReviewsLoadingState() {
    val colors = ZalrerixTheme.colors
    Column(
        modifier = Modifier.fillMaxSize().background(colors.background),
        verticalArrangement = Arrangement.spacedBy(Spacing.large, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CircularProgressIndicator(color = colors.primary)
        Text(
            text = stringResource(Res.string.reviews_laden),
            color = colors.textSecondary,
            style = TextStyle(fontSize = 15.sp),
        )
    }
}

@Composable
private fun ReviewsEmptyState() {
    val colors = ZalrerixTheme.colors
    // BoxWithConstraints supplies the available height, which the content uses as its minimum so
    // it can centre itself inside a scrollable column.
    BoxWithConstraints(
        modifier = Modifier.fillMaxSize().background(colors.background),
    ) {
        ReviewsEmptyStateContent(minHeight = maxHeight)
    }
}

@Composable
private fun ReviewsEmptyStateContent(minHeight: Dp) {
    val colors = ZalrerixTheme.colors
    // Scrolls when the content is taller than the available height; centred otherwise.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .heightIn(min = minHeight)
            .padding(Spacing.extraLarge),
        verticalArrangement = Arrangement.spacedBy(Spacing.large, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            imageVector = Icons.Filled.Star,
            contentDescription = null,
            modifier = Modifier.size(48.dp),
            tint = colors.textSecondary,
        )

        Text(
            text = stringResource(Res.string.review_coming_soon),
            color = colors.textPrimary,
            textAlign = TextAlign.Center,
            style = TextStyle(
                fontSize = 20.sp,
                fontWeight = FontWeight.SemiBold,
            ),
        )

        Text(
            text = stringResource(Res.string.reviews_van_klanten_verschijnen_hier_zodra_ze_binnenkomen),
            color = colors.textSecondary,
            textAlign = TextAlign.Center,
            style = TextStyle(fontSize = 15.sp),
        )
    }
}
