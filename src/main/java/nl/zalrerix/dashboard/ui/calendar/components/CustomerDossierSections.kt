package nl.zalrerix.dashboard.ui.calendar.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import nl.zalrerix.dashboard.models.api.CustomerCommentResource
import nl.zalrerix.dashboard.models.api.CustomerImageResource
import nl.zalrerix.dashboard.resources.Res
import nl.zalrerix.dashboard.resources.algemeenZaakAanGeslaagd
import nl.zalrerix.dashboard.resources.balansInladen
import nl.zalrerix.dashboard.resources.gemeenschappelijkOpslaan
import nl.zalrerix.dashboard.resources.gemeenschappelijkVerwijderen
import nl.zalrerix.dashboard.resources.klantdossierFotosFotoToevoegenActie
import nl.zalrerix.dashboard.resources.klantdossierFotosFotosGeenFotos
import nl.zalrerix.dashboard.resources.klantdossierFotosafTitle
import nl.zalrerix.dashboard.resources.klantdossierNotitieNotitiesGeenNotities
import nl.zalrerix.dashboard.resources.klantdossierNotitieNotitiesPlaceholder
import nl.zalrerix.dashboard.resources.klantdossierNotitieafTitle
import nl.zalrerix.dashboard.theme.ZalrerixIcons
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.ui.customers.CustomerCommentCard
import nl.zalrerix.dashboard.ui.customers.CustomerPhotoGrid
import nl.zalrerix.dashboard.ui.customers.CustomerProfileDivider
import org.jetbrains.compose.resources.stringResource

/**
 * All state, including draft text and the loading and saving flags, is owned by the caller. This
 * composable only renders it and reports events.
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
) {
    val c = ZalrerixTheme.colors

    Column(
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        OverviewBlockTitle(stringResource(Res.string.klantdossierNotitieafTitle))
        Column(
            verticalArrangement = Arrangement.spacedBy(12.dp),
            modifier = Modifier.dossierSectionCard(),
        ) {
            // The spinner replaces the list only while nothing has loaded yet. A reload with
            // comments already present keeps showing the existing list.
            if (isLoading && comments.isEmpty()) {
                DossierLoadingRow(stringResource(Res.string.balansInladen))
            } else if (comments.isEmpty()) {
                Text(
                    text = stringResource(Res.string.klantdossierNotitieNotitiesGeenNotities),
                    color = c.textMuted,
                    style = MaterialTheme.typography.bodyMedium,
                )
            } else {
                Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                    comments.forEachIndexed { index, comment ->
                        if (index > 0) {
                            CustomerProfileDivider()
                        }
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.Top,
                        ) {
                            // The weight makes the card take the remaining width, so the delete
                            // button keeps its size.
                            CustomerCommentCard(
                                comment = comment,
                                modifier = Modifier.weight(1f),
                            )
                            // This only hands the comment to the caller. Nothing is removed from
                            // the list here.
                            IconButton(
                                onClick = { onRequestDelete(comment) },
                            ) {
                                Icon(
                                    imageVector = ZalrerixIcons.Delete,
                                    contentDescription = stringResource(Res.string.gemeenschappelijkVerwijderen),
                                    tint = c.danger,
                                    modifier = Modifier.size(15.dp),
                                )
                            }
                        }
                    }
                }
            }

            // The divider and composer render in every state, including loading and empty, so a
            // note can be written before comments arrive.
            CustomerProfileDivider()

            NoteComposer(
                text = newCommentText,
                onTextChange = onNewCommentTextChange,
                placeholder = stringResource(Res.string.klantdossierNotitieNotitiesPlaceholder),
                submitLabel = stringResource(Res.string.gemeenschappelijkOpslaan),
                isSubmitting = isSaving,
                onSubmit = onAdd,
            )
        }
    }
}

/**
 * Loading and upload state come from the caller. This composable only renders them and forwards
 * taps and edit or delete requests.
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
        OverviewBlockTitle(stringResource(Res.string.klantdossierFotosafTitle))
        Column(
            verticalArrangement = Arrangement.spacedBy(12.dp),
            modifier = Modifier.dossierSectionCard(),
        ) {
            // The spinner shows only while loading with no images yet. Already loaded images stay
            // visible during a reload.
            if (isLoading && images.isEmpty()) {
                DossierLoadingRow(stringResource(Res.string.balansInladen))
            } else if (images.isEmpty() && !isUploading) {
                Text(
                    text = stringResource(Res.string.klantdossierFotosFotosGeenFotos),
                    color = c.textMuted,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }

            // This sits outside the if/else above so the grid can appear together with the upload
            // row.
            if (images.isNotEmpty()) {
                CustomerPhotoGrid(
                    images = images,
                    onTap = onTap,
                    onEditDescription = onEditDescription,
                    onRequestDelete = onRequestDelete,
                )
            }

            // The upload row is appended under any existing images rather than replacing them.
            if (isUploading) {
                DossierLoadingRow(stringResource(Res.string.algemeenZaakAanGeslaagd))
            }

            CustomerProfileDivider()

            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .clickable(enabled = !isUploading, onClick = onAddPhoto)
                    .padding(vertical = 4.dp),
            ) {
                // The null description lets the adjacent text label the whole row for
                // accessibility.
                Icon(
                    imageVector = ZalrerixIcons.Plus,
                    contentDescription = null,
                    tint = if (isUploading) c.textSecondary.copy(alpha = 0.5f) else c.primary,
                    modifier = Modifier.size(20.dp),
                )
                Text(
                    text = stringResource(Res.string.klantdossierFotosFotoToevoegenActie),
                    color = if (isUploading) c.textSecondary.copy(alpha = 0.5f) else c.primary,
                    style = MaterialTheme.typography.titleSmall,
                )
            }
        }
    }
}
