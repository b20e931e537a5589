/*
 * These composables draw the notes card and the photos card of a customer dossier. They hold no
 * state of their own: the caller passes in the lists, the loading, saving and uploading flags and
 * the draft note text, and every user action goes back out through a callback. Each section places
 * a title above a card from dossierSectionCard. Inside the card it picks a loading row, an empty
 * message or the content, then draws a divider and an input row: NoteComposer for notes, a
 * clickable add row for photos. A delete tap only raises a request, so a row disappears only when
 * the caller passes a new list.
 */
package nl.zalrerix.dashboard.ui.calendar.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import nl.zalrerix.dashboard.models.api.CustomerCommentResource
import nl.zalrerix.dashboard.models.api.CustomerDossierBookingReference
import nl.zalrerix.dashboard.models.api.CustomerImageResource
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.action_save
import nl.zalrerix.dashboard.strings.bekijk_afspraak
import nl.zalrerix.dashboard.strings.customer_no_comments
import nl.zalrerix.dashboard.strings.event_notes
import nl.zalrerix.dashboard.strings.foto_s
import nl.zalrerix.dashboard.strings.foto_s_uploaden
import nl.zalrerix.dashboard.strings.foto_toevoegen
import nl.zalrerix.dashboard.strings.laden
import nl.zalrerix.dashboard.strings.nogGeenFotoS
import nl.zalrerix.dashboard.strings.verwijderen
import nl.zalrerix.dashboard.strings.voeg_een_notitie_toe
import nl.zalrerix.dashboard.designsystem.AppIcons
import nl.zalrerix.dashboard.designsystem.ZalrerixIcons
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.ui.customers.CustomerPhotoGrid
import nl.zalrerix.dashboard.ui.customers.CustomerCommentCard
import nl.zalrerix.dashboard.ui.customers.DossierDivider
import org.jetbrains.compose.resources.stringResource

/**
 * With onOpenBooking left at its default of null, no comment gets a calendar button, so callers
 * that cannot show a booking simply omit it.
 */
@Composable
fun CustomerNotesSection(
    comments: List<CustomerCommentResource>,
    isLoading: Boolean,
    newCommentText: String,
    onNewCommentTextChange: (String) -> Unit,
    isSaving: Boolean,
    onAdd: () -> Unit,
    onRequestDelete: (CustomerCommentResource) -> Unit,
    onOpenBooking: ((CustomerDossierBookingReference) -> Unit)? = null,
) {
    // Read once per composition and used for the muted empty text, the primary booking tint and
    // the danger delete tint.
    val c = ZalrerixTheme.colors

    Column(
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        OverviewBlockTitle(stringResource(Res.string.event_notes))
        Column(
            verticalArrangement = Arrangement.spacedBy(12.dp),
            modifier = Modifier.dossierSectionCard(),
        ) {
            // The spinner replaces the card content only while there is nothing to show yet. If a
            // reload runs while comments are already present (isLoading true, 3 comments), the
            // else branch keeps the three comments on screen instead of blanking them.
            if (isLoading && comments.isEmpty()) {
                DossierLoadingRow(stringResource(Res.string.laden))
            } else if (comments.isEmpty()) {
                Text(
                    text = stringResource(Res.string.customer_no_comments),
                    color = c.textMuted,
                    style = MaterialTheme.typography.bodyMedium,
                )
            } else {
                Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                    // Dividers go only between entries, since index 0 gets none, so n comments
                    // draw n-1 dividers.
                    comments.forEachIndexed { index, comment ->
                        if (index > 0) {
                            DossierDivider()
                        }
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.Top,
                        ) {
                            // weight(1f) gives the card all width the icon buttons leave over, so
                            // a long note wraps instead of pushing the buttons out of the row.
                            CustomerCommentCard(
                                comment = comment,
                                modifier = Modifier.weight(1f),
                            )
                            // A note written on a booking opens that booking, where the caller can.
                            val booking = comment.booking
                            // The booking is copied into a local val so the null check still holds
                            // inside the click lambda. The button appears only when the comment
                            // has a booking and the caller supplied a handler; if either is
                            // missing, the row has just the card and delete.
                            if (booking != null && onOpenBooking != null) {
                                IconButton(onClick = { onOpenBooking(booking) }) {
                                    Icon(
                                        imageVector = AppIcons.calendar,
                                        contentDescription = stringResource(Res.string.bekijk_afspraak),
                                        tint = c.primary,
                                        modifier = Modifier.size(15.dp),
                                    )
                                }
                            }
                            // Every comment gets this button, and it only hands the comment to
                            // onRequestDelete, leaving any confirmation and the actual removal to
                            // the caller.
                            IconButton(
                                onClick = { onRequestDelete(comment) },
                            ) {
                                Icon(
                                    imageVector = ZalrerixIcons.Delete,
                                    contentDescription = stringResource(Res.string.verwijderen),
                                    tint = c.danger,
                                    modifier = Modifier.size(15.dp),
                                )
                            }
                        }
                    }
                }
            }

            // This divider is drawn in all three states, so the composer stays visually apart from
            // the spinner, the empty text or the list.
            DossierDivider()

            // The field shows whatever newCommentText the caller holds, so clearing the draft
            // after onAdd depends on the caller updating that value. isSaving is passed through to
            // hold the submit button disabled.
            NoteComposer(
                text = newCommentText,
                onTextChange = onNewCommentTextChange,
                placeholder = stringResource(Res.string.voeg_een_notitie_toe),
                submitLabel = stringResource(Res.string.action_save),
                isSubmitting = isSaving,
                onSubmit = onAdd,
            )
        }
    }
}

/**
 * onTap, onEditDescription and onRequestDelete are passed unchanged to CustomerPhotoGrid, so their
 * arguments are whatever that grid reports.
 */
@Composable
fun CustomerPhotosSection(
    images: List<CustomerImageResource>,
    isLoading: Boolean,
    isUploading: Boolean,
    onAddPhoto: () -> Unit,
    onTap: (Int) -> Unit,
    onEditDescription: (CustomerImageResource) -> Unit,
    onRequestDelete: (CustomerImageResource) -> Unit,
) {
    val c = ZalrerixTheme.colors

    Column(
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        OverviewBlockTitle(stringResource(Res.string.foto_s))
        Column(
            verticalArrangement = Arrangement.spacedBy(12.dp),
            modifier = Modifier.dossierSectionCard(),
        ) {
            // The first-load rule matches the notes section. The empty message is also held back
            // during an upload. For example, with no images, isLoading false and isUploading true,
            // neither branch draws, and only the upload row below shows.
            if (isLoading && images.isEmpty()) {
                DossierLoadingRow(stringResource(Res.string.laden))
            } else if (images.isEmpty() && !isUploading) {
                Text(
                    text = stringResource(Res.string.nogGeenFotoS),
                    color = c.textMuted,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }

            // This check sits outside the chain above, so existing photos stay visible during a
            // reload as well.
            if (images.isNotEmpty()) {
                CustomerPhotoGrid(
                    images = images,
                    onTap = onTap,
                    onEditDescription = onEditDescription,
                    onDelete = onRequestDelete,
                    onOpenBooking = {},
                )
            }

            // The upload row is added below the grid rather than replacing it, so current photos
            // remain visible while a new one uploads.
            if (isUploading) {
                DossierLoadingRow(stringResource(Res.string.foto_s_uploaden))
            }

            DossierDivider()

            // Clipping before clickable keeps the press ripple inside the rounded shape. Padding
            // after clickable lies inside the touch area, and enabled = !isUploading blocks a
            // second pick while one upload runs.
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .clickable(enabled = !isUploading, onClick = onAddPhoto)
                    .padding(vertical = 4.dp),
            ) {
                // The icon has no content description because the text beside it already labels
                // the row. Its dimmed tint uses the same expression as the text, so both should
                // change together.
                Icon(
                    imageVector = ZalrerixIcons.Plus,
                    contentDescription = null,
                    tint = if (isUploading) c.textSecondary.copy(alpha = 0.5f) else c.primary,
                    modifier = Modifier.size(20.dp),
                )
                Text(
                    text = stringResource(Res.string.foto_toevoegen),
                    color = if (isUploading) c.textSecondary.copy(alpha = 0.5f) else c.primary,
                    style = MaterialTheme.typography.titleSmall,
                )
            }
        }
    }
}

/** The card surface both dossier sections draw their rows on. */
@Composable
private fun Modifier.dossierSectionCard(): Modifier =
    fillMaxWidth()
        .clip(RoundedCornerShape(14.dp))
        .background(ZalrerixTheme.colors.cardFill)
        .padding(12.dp)

/** A small spinner with its label, shown while a section loads or uploads. */
@Composable
private fun DossierLoadingRow(label: String) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
        // The 16 dp spinner with a 2 dp stroke keeps the row about the height of one body line.
        CircularProgressIndicator(Modifier.size(16.dp), strokeWidth = 2.dp)
        Text(label, color = ZalrerixTheme.colors.textMuted, style = MaterialTheme.typography.bodyMedium)
    }
}

/** A note field with its submit button; the button waits for text and for a running submit. */
@Composable
private fun NoteComposer(
    text: String,
    onTextChange: (String) -> Unit,
    placeholder: String,
    submitLabel: String,
    isSubmitting: Boolean,
    onSubmit: () -> Unit,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        OutlinedTextField(
            value = text,
            onValueChange = onTextChange,
            modifier = Modifier.weight(1f),
            placeholder = { Text(placeholder) },
        )
        // Blank text such as "   " fails isNotBlank and disables the button; "Hi" with
        // isSubmitting true is also disabled, which keeps a slow save from being sent twice.
        TextButton(onClick = onSubmit, enabled = text.isNotBlank() && !isSubmitting) { Text(submitLabel) }
    }
}
