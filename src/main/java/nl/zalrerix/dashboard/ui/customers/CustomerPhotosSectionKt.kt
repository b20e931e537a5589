/*
 * Renders the photos part of a customer dossier as a card between a section header and a footer
 * hint. Inside the card it shows either a loading spinner or an empty-state message, then the
 * photo grid, an upload progress row and a row for adding photos. All state arrives as parameters
 * and the composable keeps none of its own. Taps, description edits, deletes and booking links are
 * forwarded unchanged to CustomerPhotoGrid, and dividers appear only between parts that are
 * actually on screen.
 */
package nl.zalrerix.dashboard.ui.customers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import nl.zalrerix.dashboard.designsystem.AppIcons
import nl.zalrerix.dashboard.designsystem.ZalrerixColors
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.designsystem.ZalrerixRadius
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.designsystem.zalrerixCard
import nl.zalrerix.dashboard.models.api.CustomerDossierBookingReference
import nl.zalrerix.dashboard.models.api.CustomerImageResource
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.nogGeenFotoS
import nl.zalrerix.dashboard.strings.foto_s
import nl.zalrerix.dashboard.strings.foto_s_toevoegen
import nl.zalrerix.dashboard.strings.photosHint
import nl.zalrerix.dashboard.strings.foto_s_uploaden
import org.jetbrains.compose.resources.stringResource

@Composable
fun PhotosSection(
    images: List<CustomerImageResource>,
    isLoadingImages: Boolean,
    isUploadingImages: Boolean,
    onPickPhotos: () -> Unit,
    onTap: (Int) -> Unit,
    onEditDescription: (CustomerImageResource) -> Unit,
    onDelete: (CustomerImageResource) -> Unit,
    onOpenBooking: (CustomerDossierBookingReference) -> Unit
) {
    val colors: ZalrerixColors = ZalrerixTheme.colors
    // The spinner shows only when there is nothing to show yet. A reload that already has images
    // keeps the grid visible instead, for example isLoadingImages true with three images gives
    // false.
    val showLoading = isLoadingImages && images.isEmpty()
    // Uploading suppresses the empty message. With no images, no loading and an upload running,
    // this is false, so the progress row shows in its place with no divider above it.
    val showEmpty = !showLoading && images.isEmpty() && !isUploadingImages

    Column(
        modifier = Modifier.fillMaxWidth().padding(top = Sizing.large),
        verticalArrangement = Arrangement.spacedBy(Sizing.small)
    ) {
        ProfileSectionHeader(stringResource(Res.string.foto_s))

        Column(
            modifier = Modifier.fillMaxWidth().zalrerixCard(),
            verticalArrangement = Arrangement.spacedBy(Sizing.extraSmall)
        ) {
            // The spinner and the empty message cannot both be true, because showEmpty requires
            // !showLoading. At most one of them is drawn.
            if (showLoading) {
                LoadingRow()
            } else if (showEmpty) {
                Text(
                    stringResource(Res.string.nogGeenFotoS),
                    color = colors.secondaryLabel,
                    style = MaterialTheme.typography.bodyLarge
                )
            }

            if (images.isNotEmpty()) {
                if (showLoading || showEmpty) {
                    DossierDivider()
                }
                // All callbacks pass straight through. This section does not interpret the Int
                // given to onTap.
                CustomerPhotoGrid(
                    images = images,
                    onTap = onTap,
                    onEditDescription = onEditDescription,
                    onDelete = onDelete,
                    onOpenBooking = onOpenBooking
                )
            }

            if (isUploadingImages) {
                // Separate the upload indicator only when something is shown above it.
                if (showLoading || showEmpty || images.isNotEmpty()) {
                    DossierDivider()
                }
                Row(
                    horizontalArrangement = Arrangement.spacedBy(Sizing.small),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(16.dp),
                        color = colors.accent,
                        strokeWidth = 2.dp
                    )
                    Text(
                        stringResource(Res.string.foto_s_uploaden),
                        color = colors.secondaryLabel,
                        style = MaterialTheme.typography.bodyLarge
                    )
                }
            }

            // This divider is unconditional because something is always above it. With no images,
            // that is the spinner while loading, the progress row while uploading, or otherwise
            // the empty message. With images, it is the grid.
            DossierDivider()

            // The add row is disabled and dimmed while an upload is running.
            val canPickPhotos = !isUploadingImages
            // The clip comes before clickable so the press ripple stays inside the rounded card
            // shape. The alpha of 0.4 provides the dimming while uploading.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(ZalrerixRadius.card))
                    .clickable(enabled = canPickPhotos, onClick = onPickPhotos)
                    .alpha(if (canPickPhotos) 1.0f else 0.4f),
                horizontalArrangement = Arrangement.spacedBy(Sizing.extraSmall),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // No content description is needed because the adjacent Text already labels the
                // row.
                Icon(
                    AppIcons.add,
                    contentDescription = null,
                    modifier = Modifier.size(DossierRowPadding),
                    tint = colors.link
                )
                Text(
                    stringResource(Res.string.foto_s_toevoegen),
                    color = colors.link,
                    style = MaterialTheme.typography.bodyLarge
                )
            }
        }

        // The footer sits outside the card, in the outer column, so it uses the section spacing
        // rather than the card's own spacing.
        ProfileSectionFooter(stringResource(Res.string.photosHint))
    }
}

/** Centered progress spinner shown while the photos are being loaded. */
@Composable
fun LoadingRow() {
    val colors: ZalrerixColors = ZalrerixTheme.colors
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = Sizing.medium),
        horizontalArrangement = Arrangement.Center
    ) {
        // The spinner is 20dp, larger than the 16dp upload indicator, and the row's vertical
        // padding gives the empty card some height while loading.
        CircularProgressIndicator(
            modifier = Modifier.size(20.dp),
            color = colors.accent,
            strokeWidth = 2.dp
        )
    }
}
