package nl.zalrerix.dashboard.ui.customers

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import nl.zalrerix.dashboard.designsystem.AppIcons
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.models.api.CustomerDossierBookingReference
import nl.zalrerix.dashboard.models.api.CustomerImageResource

/** Thumbnails of the customer's photos; a tap opens one, a long press edits its description, the corner button deletes it. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CustomerPhotoGrid(
    images: List<CustomerImageResource>,
    onTap: (Int) -> Unit,
    onEditDescription: (CustomerImageResource) -> Unit,
    onDelete: (CustomerImageResource) -> Unit,
    onOpenBooking: (CustomerDossierBookingReference) -> Unit,
) {
    FlowRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(Sizing.small),
        verticalArrangement = Arrangement.spacedBy(Sizing.small),
    ) {
        images.forEachIndexed { index, image ->
            Box(Modifier.size(96.dp).clip(RoundedCornerShape(Sizing.small))) {
                AsyncImage(
                    model = image.thumbnailUrl ?: image.url,
                    contentDescription = image.description,
                    modifier = Modifier.size(96.dp)
                        .combinedClickable(onLongClick = { onEditDescription(image) }, onClick = { onTap(index) }),
                    contentScale = ContentScale.Crop,
                )
                IconButton(
                    onClick = { onDelete(image) },
                    modifier = Modifier.align(Alignment.TopEnd).size(28.dp),
                ) {
                    Icon(
                        AppIcons.delete,
                        contentDescription = null,
                        tint = Color.White,
                        modifier = Modifier.size(20.dp).background(Color.Black.copy(alpha = 0.4f), CircleShape),
                    )
                }
            }
        }
    }
}
