/*
 * Shows the photos attached to a booking as a horizontally scrolling strip of 72dp cropped
 * thumbnails, each with a remove button, then a spinner while picks are being handled, then a
 * button that opens the image picker. The photo list lives in the caller's MutableState and is
 * always replaced with a new list, never changed in place, so the caller sees every add and
 * removal. A picked batch raises the checking counter and starts a LoadingCounterCoroutine on the
 * composition's scope, which receives the files along with photos, warning and checking.
 */
package nl.zalrerix.dashboard.ui.calendar.components

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import kotlinx.coroutines.launch
import nl.zalrerix.dashboard.designsystem.AppIcons
import nl.zalrerix.dashboard.designsystem.Spacing
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.platform.rememberImagePicker
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.foto_s_toevoegen
import nl.zalrerix.dashboard.strings.foto_verwijderen
import org.jetbrains.compose.resources.stringResource

/**
 * The booking form's photos: thumbnails of the picked images, each removable before saving, and a button that opens
 * the image picker. Picked files are checked by [LoadingCounterCoroutine]; its warning shows under the row.
 */
@Composable
internal fun BookingPhotosRow(photos: MutableState<List<TaggedValue>>) {
    val colors = ZalrerixTheme.colors
    val scope = rememberCoroutineScope()
    val warning = remember { mutableStateOf<String?>(null) }
    // Counts picked batches whose handling has been started; it is shared with every
    // LoadingCounterCoroutine, and the spinner shows while it is above zero.
    val checking = remember { mutableStateOf(0) }
    // An empty pick returns before the counter is raised, so no spinner appears and no coroutine
    // is launched.
    val picker = rememberImagePicker(maxItems = 10) { files ->
        if (files.isEmpty()) return@rememberImagePicker
        checking.value += 1
        // The counter is raised before launching, so the spinner appears in the same frame as the
        // pick; the scope from rememberCoroutineScope is cancelled when the row leaves the
        // composition.
        scope.launch { LoadingCounterCoroutine(files, photos, warning, checking).invokeSuspendFor(this) }
    }
    Row(
        Modifier.horizontalScroll(rememberScrollState()).padding(vertical = Spacing.small),
        horizontalArrangement = Arrangement.spacedBy(Spacing.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        photos.value.forEach { photo ->
            Box(Modifier.size(72.dp).testTag("booking-photo")) {
                // The picked bytes are the image model; the image has no description of its own,
                // and the button on top of it carries the spoken label.
                AsyncImage(
                    photo.origin.bytes, null, Modifier.size(72.dp).clip(RoundedCornerShape(Spacing.small)),
                    contentScale = ContentScale.Crop,
                )
                // List minus removes only the first element equal to photo, and assigning a new
                // list through value is what makes Compose recompose the row.
                IconButton(onClick = { photos.value = photos.value - photo }, Modifier.align(Alignment.TopEnd).size(28.dp)) {
                    Icon(AppIcons.Close, stringResource(Res.string.foto_verwijderen), tint = colors.textPrimary)
                }
            }
        }
        if (checking.value > 0) CircularProgressIndicator(Modifier.size(24.dp))
        TextButton(onClick = { picker.onStateChanged(true) }) { Text(stringResource(Res.string.foto_s_toevoegen), color = colors.primary) }
    }
    // Emitted after the Row rather than inside it, so the warning does not scroll sideways with
    // the thumbnails.
    warning.value?.let { Text(it, color = colors.error, style = MaterialTheme.typography.bodySmall) }
}
