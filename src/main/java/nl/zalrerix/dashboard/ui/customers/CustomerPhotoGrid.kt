/*
 * Lays the thumbnails out in a wrapping FlowRow, each a rounded 96dp box holding the image and its
 * own dropdown menu. A single remembered value, the id of the image whose menu is open, is shared
 * by all boxes: every box whose image has that id shows its menu, and opening another one moves
 * it. Taps report the list index; menu items close the menu and then report the image or its
 * booking.
 */
package nl.zalrerix.dashboard.ui.customers

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.models.api.CustomerDossierBookingReference
import nl.zalrerix.dashboard.models.api.CustomerImageResource

/**
 * Thumbnails of the customer's photos. A tap opens the gallery at that photo; a long press opens its menu:
 * the booking it belongs to (when it has one), edit the description, delete.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CustomerPhotoGrid(
    images: List<CustomerImageResource>,
    onTap: (Int) -> Unit,
    onEditDescription: (CustomerImageResource) -> Unit,
    onDelete: (CustomerImageResource) -> Unit,
    onOpenBooking: (CustomerDossierBookingReference) -> Unit = {},
) {
    // Null means no menu is open; matching by id keeps an open menu with its image if the list
    // order changes.
    var menuImageId by remember { mutableStateOf<Int?>(null) }
    FlowRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(Sizing.small),
        verticalArrangement = Arrangement.spacedBy(Sizing.small),
    ) {
        // onTap receives the position in images as given, not the image id.
        images.forEachIndexed { index, image ->
            Box(Modifier.size(96.dp).clip(RoundedCornerShape(Sizing.small))) {
                // thumbnailUrl falls back to the full url when it is null. Crop fills the 96dp
                // square and may cut off edges, and the Box's clip rounds the corners. The test
                // tag carries the image id.
                AsyncImage(
                    model = image.thumbnailUrl ?: image.url,
                    contentDescription = image.description,
                    modifier = Modifier.size(96.dp).testTag("customer-photo-${image.id}")
                        .combinedClickable(onLongClick = { menuImageId = image.id }, onClick = { onTap(index) }),
                    contentScale = ContentScale.Crop,
                )
                // Each item closes the menu before its action.
                DropdownMenu(expanded = menuImageId == image.id, onDismissRequest = { menuImageId = null }) {
                    image.booking?.let { booking ->
                        DropdownMenuItem(
                            text = CustomerDossierSectionsSingletons.viewAppointmentLabel,
                            leadingIcon = CustomerDossierSectionsSingletons.calendarRefreshIcon,
                            onClick = { menuImageId = null; onOpenBooking(booking) },
                        )
                    }
                    // The edit and delete items hand over the image itself, not its index.
                    DropdownMenuItem(
                        text = CustomerDossierSectionsSingletons.editDescriptionLabel,
                        leadingIcon = CustomerDossierSectionsSingletons.dragHandleIcon,
                        onClick = { menuImageId = null; onEditDescription(image) },
                    )
                    DropdownMenuItem(
                        text = CustomerDossierSectionsSingletons.deleteLabel,
                        leadingIcon = CustomerDossierSectionsSingletons.deleteIcon,
                        onClick = { menuImageId = null; onDelete(image) },
                    )
                }
            }
        }
    }
}
