package nl.zalrerix.dashboard.ui.treatments

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nl.zalrerix.dashboard.designsystem.FeedbackBox
import nl.zalrerix.dashboard.designsystem.ZalrerixColors
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.designsystem.icons.ZalrerixIcons
import nl.zalrerix.dashboard.managers.TreatmentManager
import nl.zalrerix.dashboard.models.api.TreatmentCategoryResource
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.platform.PlatformActions
import nl.zalrerix.dashboard.resources.Res
import nl.zalrerix.dashboard.resources.assign_category
import nl.zalrerix.dashboard.resources.assign_category_multiple
import nl.zalrerix.dashboard.resources.assign_category_single
import nl.zalrerix.dashboard.resources.cancel
import nl.zalrerix.dashboard.resources.category_name
import nl.zalrerix.dashboard.resources.existing_category
import nl.zalrerix.dashboard.resources.new_category
import nl.zalrerix.dashboard.resources.new_category_hint
import nl.zalrerix.dashboard.resources.no_categories
import nl.zalrerix.dashboard.resources.remove_category
import nl.zalrerix.dashboard.resources.save
import nl.zalrerix.dashboard.ui.company.CompanyDivider
import nl.zalrerix.dashboard.ui.company.CompanyIconBadge
import nl.zalrerix.dashboard.ui.company.CompanySectionCard
import nl.zalrerix.dashboard.ui.company.CompanyTextField
import nl.zalrerix.dashboard.ui.company.bodyStyle
import nl.zalrerix.dashboard.ui.company.rowTitleStyle
import nl.zalrerix.dashboard.ui.company.titleStyle
import nl.zalrerix.dashboard.ui.root.LocalTreatmentManager
import nl.zalrerix.dashboard.ui.shared.AdaptiveSheet
import nl.zalrerix.dashboard.ui.shared.rememberDiscardGuard
import org.jetbrains.compose.resources.stringResource

/**
 * Categorie-toewijzing voor de geselecteerde treatments: een bestaande category kiezen of een
 * nieuwe category-naam typen.
 */
@Composable
public fun TreatmentCategoryAssignSheet(treatmentUuids: List<String>, onAssigned: () -> Unit, onDismiss: () -> Unit): Unit {

    // The manager comes from a composition local, so this sheet must be shown inside a tree that
    // provides it.
    val treatmentManager: TreatmentManager = LocalTreatmentManager.current
    val scope: CoroutineScope = rememberCoroutineScope()
    val colors: ZalrerixColors = ZalrerixTheme.colors
    // The rows recompose whenever the manager's category list changes, so a newly created category
    // can show up here.
    val resources: List<TreatmentCategoryResource> by treatmentManager.categories.collectAsState()
    // Only the typed name survives configuration changes; busy and errorMessage reset to their
    // initial values.
    var name: String by rememberSaveable { mutableStateOf("") }
    var busy: Boolean by remember { mutableStateOf(false) }
    var errorMessage: String? by remember {
      mutableStateOf<String?>(null)
    }

    // Assigns an existing category; a null id removes the category.
    fun launchAssign(categoryId: String?) {
        // busy is set before the coroutine starts, so a second tap in the same frame returns here
        // instead of sending a duplicate request.
        if (busy) {
            return
        }
        busy = true
        scope.launch {
            try {
                // A null categoryId comes from the remove row and clears the category of every
                // selected treatment.
                treatmentManager.assignCategory(treatmentUuids, categoryId)
                PlatformActions.notifySuccess()
                // onAssigned runs before onDismiss, so the caller is told about the change before
                // the sheet closes.
                onAssigned()
                onDismiss()
            } catch (e: CancellationException) {
                // Rethrown so that cancelling the scope, for example when the sheet leaves
                // composition, is not caught by the Throwable branch below and shown as an error.
                throw e
            } catch (e: ApiError) {
                errorMessage = e.displayMessage
                PlatformActions.notifyError()
            } catch (e: Throwable) {
                // Falls back to toString() when the exception carries no message, so the feedback
                // box never shows null.
                errorMessage = e.message ?: e.toString()
                PlatformActions.notifyError()
            }
            // Runs after success and after a handled failure; after a failure it re-enables the
            // rows and the field so the user can retry.
            busy = false
        }
    }

    // Assigns the typed category name.
    fun assignToNewCategory() {
        // Surrounding whitespace is never sent, so "  Hair " is stored as "Hair".
        val trimmedName: String = name.trim()
        // Repeats the UI checks because the keyboard Done action calls this without the Save
        // button's enabled condition.
        if (trimmedName.isNotEmpty() && !busy) {
            busy = true
            scope.launch {
                try {
                    treatmentManager.assignNewCategory(treatmentUuids, trimmedName)
                    PlatformActions.notifySuccess()
                    onAssigned()
                    onDismiss()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: ApiError) {
                    errorMessage = e.displayMessage
                    PlatformActions.notifyError()
                } catch (e: Throwable) {
                    errorMessage = e.message ?: e.toString()
                    PlatformActions.notifyError()
                }
                busy = false
            }
        }
    }

    // A name of only spaces does not count as unsaved input for the discard guard.
    val hasName: Boolean = name.trim().isNotEmpty()
    // Outside dismissal is blocked while a request runs, so the sheet cannot close under a pending
    // assignment.
    AdaptiveSheet(onDismissRequest = onDismiss, dismissEnabled = !busy) {
        val guardedDismiss: () -> Unit = rememberDiscardGuard(hasName, busy, onDismiss)
        FeedbackBox(errorMessage, { errorMessage = null }, Modifier.fillMaxWidth(), isBusy = busy) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(Sizing.large),
                verticalArrangement = Arrangement.spacedBy(Sizing.large),
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Goes through the discard guard so typed input is not lost without
                    // confirmation.
                    TextButton(onClick = guardedDismiss, enabled = !busy) {
                        Text(stringResource(Res.string.cancel), color = colors.accent)
                    }
                    Text(
                        text = stringResource(Res.string.assign_category),
                        modifier = Modifier.weight(1f),
                        color = colors.textPrimary,
                        textAlign = TextAlign.Center,
                        style = titleStyle,
                    )
                    Spacer(Modifier.size(Sizing.extraLarge))
                }
                CompanySectionCard(
                    stringResource(Res.string.existing_category),
                    ZalrerixIcons.Category,
                    subtitle = if (treatmentUuids.size == 1) {
                        stringResource(Res.string.assign_category_single)
                    } else {
                        stringResource(Res.string.assign_category_multiple, treatmentUuids.size)
                    },
                ) {
                    if (resources.isEmpty()) {
                        Text(
                            text = stringResource(Res.string.no_categories),
                            modifier = Modifier.padding(horizontal = Sizing.medium, vertical = Sizing.small),
                            color = colors.textSecondary,
                            style = bodyStyle,
                        )
                    } else {
                        resources.forEachIndexed { index, resource ->
                            if (index > 0) {
                                CompanyDivider()
                            }
                            AssignTargetRow(resource.name, ZalrerixIcons.Category, !busy) {
                                launchAssign(resource.uuid)
                            }
                        }
                    }
                    // The remove row and its divider are always shown, even when there are no
                    // categories.
                    CompanyDivider()
                    AssignTargetRow(stringResource(Res.string.remove_category), Icons.Filled.Clear, !busy) {
                        launchAssign(null)
                    }
                }
                CompanySectionCard(
                    stringResource(Res.string.new_category),
                    ZalrerixIcons.Add,
                    subtitle = stringResource(Res.string.new_category_hint),
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = Sizing.medium, vertical = Sizing.extraSmall),
                        horizontalArrangement = Arrangement.spacedBy(Sizing.small),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        CompanyTextField(
                            name,
                            { name = it },
                            stringResource(Res.string.category_name),
                            Modifier.weight(1f),
                            !busy,
                            keyboardOptions = doneKeyboardOptions(),
                            keyboardActions = doneKeyboardActions { assignToNewCategory() },
                        )
                        // The spinner replaces Save during any request, including assignment to an
                        // existing category.
                        if (busy) {
                            CircularProgressIndicator(
                                modifier = Modifier.size(16.dp),
                                color = colors.progress,
                                strokeWidth = 2.dp,
                            )
                        } else {
                            Text(
                                text = stringResource(Res.string.save),
                                modifier = Modifier
                                    .clip(RoundedCornerShape(Sizing.small))
                                    .clickable(
                                        enabled = name.trim().isNotEmpty() && !busy,
                                        onClick = { assignToNewCategory() },
                                    )
                                    .padding(Sizing.extraSmall),
                                color = if (name.trim().isEmpty()) colors.textDisabled else colors.accent,
                                style = titleStyle,
                            )
                        }
                    }
                }
            }
        }
    }

  }

@Composable
private fun AssignTargetRow(title: String, icon: ImageVector, enabled: Boolean, onClick: () -> Unit): Unit {

    val colors: ZalrerixColors = ZalrerixTheme.colors
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(Sizing.small))
            .clickable(enabled = enabled, onClick = onClick)
            .padding(horizontal = Sizing.medium, vertical = Sizing.small),
        horizontalArrangement = Arrangement.spacedBy(Sizing.medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        CompanyIconBadge(icon, size = 32.dp)
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = colors.textPrimary,
            maxLines = 1,
            style = rowTitleStyle,
        )
        Icon(
            ZalrerixIcons.ChevronRight,
            contentDescription = null,
            modifier = Modifier.size(14.dp),
            tint = colors.textTertiary,
        )
    }

  }
