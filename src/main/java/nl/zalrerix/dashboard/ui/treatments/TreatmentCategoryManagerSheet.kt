/*
 * Lists the treatment categories collected from the treatments manager and sends every create,
 * rename, delete and reorder straight to that manager, keeping no local copy of the category list.
 * All actions pass through the local run helper. It ignores calls while busy and gives
 * runSheetAction a no-op callback where the detail sheets pass onDismiss, so the sheet stays open
 * for the next change. Rename and delete take two steps: a row button stores the category in
 * renaming or deleting, and a dialog composed after the sheet acts on it. An opened category shows
 * CategoryTreatmentsOrder, which keeps its own working order and reports it only when a drag ends
 * with a changed order.
 */
package nl.zalrerix.dashboard.ui.treatments

import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.text.input.ImeAction
import nl.zalrerix.dashboard.designsystem.AppIcons
import nl.zalrerix.dashboard.designsystem.ScreenContainer
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.designsystem.Typography
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.models.api.TreatmentCategoryResource
import nl.zalrerix.dashboard.models.api.TreatmentResource
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.action_close
import nl.zalrerix.dashboard.strings.annuleren
import nl.zalrerix.dashboard.strings.categorieen
import nl.zalrerix.dashboard.strings.categorieen_beheren
import nl.zalrerix.dashboard.strings.categorie_verwijderen
import nl.zalrerix.dashboard.strings.de_behandelingen_in_deze_categorie_blijven_bestaan_maar_komen_onder_overig_te_st
import nl.zalrerix.dashboard.strings.naam
import nl.zalrerix.dashboard.strings.naam_nieuwe_categorie
import nl.zalrerix.dashboard.strings.new_category
import nl.zalrerix.dashboard.strings.no_categories
import nl.zalrerix.dashboard.strings.toevoegen
import nl.zalrerix.dashboard.strings.verwijderen
import nl.zalrerix.dashboard.ui.common.ConfirmDialog
import nl.zalrerix.dashboard.ui.components.FormDivider
import nl.zalrerix.dashboard.ui.components.FormSection
import nl.zalrerix.dashboard.ui.components.FormTextField
import nl.zalrerix.dashboard.ui.root.LocalTreatmentsManager
import nl.zalrerix.dashboard.ui.shared.AdaptiveSheet
import org.jetbrains.compose.resources.stringResource

/**
 * Category management: create a category, rename or delete one, move categories up or down, and
 * drag the treatments of an opened category into order. Every change is sent at once; the list
 * shows the server's order after the refetch.
 */
@Composable
fun TreatmentCategoryManagerSheet(onDismiss: () -> Unit) {
    val manager = LocalTreatmentsManager.current
    val colors = ZalrerixTheme.colors
    val scope = rememberCoroutineScope()
    val categories by manager.categories.collectAsState()
    val treatments by manager.treatments.collectAsState()
    // Only one category is expanded at a time. Tapping the open category's chevron again sets this
    // back to null.
    var openCategoryUuid by remember { mutableStateOf<String?>(null) }
    var newName by remember { mutableStateOf("") }
    var busy by remember { mutableStateOf(false) }
    var errorMessage by remember { mutableStateOf<String?>(null) }
    // Holding the category itself, not just a flag, tells the dialog which category to act on.
    // Setting it back to null closes the dialog.
    var renaming by remember { mutableStateOf<TreatmentCategoryResource?>(null) }
    var deleting by remember { mutableStateOf<TreatmentCategoryResource?>(null) }

    fun run(action: suspend () -> Unit) {
        // While busy every action is dropped, not queued, so a tap during a running request has no
        // effect.
        if (busy) return
        scope.runSheetAction({ busy = it }, { errorMessage = it }, {}, action)
    }

    fun create() {
        // The name is trimmed, and an empty or whitespace-only name sends nothing.
        val trimmed = newName.trim()
        if (trimmed.isEmpty()) return
        run {
            manager.createCategory(trimmed)
            // Cleared inside the action, after createCategory returns. A create that throws never
            // reaches this line, so the typed name stays in the field.
            newName = ""
        }
    }

    fun move(index: Int, by: Int) {
        // Builds the full uuid order and sends all of it. Example: [A, B, C] with move(2, -1)
        // gives target 1; removing C and inserting it at index 1 yields [A, C, B].
        val order = categories.map { it.uuid }.toMutableList()
        // A target outside the list ends the move before anything is sent. The arrow buttons are
        // already disabled at both ends, so this only guards the indices.
        val target = index + by
        if (target !in order.indices) return
        order.add(target, order.removeAt(index))
        // The list on screen changes only when the manager's categories flow emits a new order;
        // nothing is rearranged locally.
        run { manager.reorderCategories(order) }
    }

    AdaptiveSheet(onDismissRequest = onDismiss, dismissEnabled = !busy) {
        ScreenContainer(
            errorMessage = errorMessage,
            onErrorDismiss = { errorMessage = null },
            modifier = Modifier.fillMaxWidth(),
            isBusy = busy,
        ) {
            Column(
                Modifier.fillMaxWidth().padding(Sizing.large),
                verticalArrangement = Arrangement.spacedBy(Sizing.large),
            ) {
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        stringResource(Res.string.categorieen_beheren),
                        Modifier.weight(1f),
                        color = colors.text,
                        style = Typography.subtitleStyle,
                    )
                    TextButton(onClick = onDismiss, enabled = !busy) {
                        Text(stringResource(Res.string.action_close), color = colors.accent)
                    }
                }
                FormSection(stringResource(Res.string.categorieen), AppIcons.Category) {
                    // The empty notice sits above the loop, which then draws no rows.
                    if (categories.isEmpty()) {
                        Text(
                            stringResource(Res.string.no_categories),
                            Modifier.padding(horizontal = Sizing.medium, vertical = Sizing.small),
                            color = colors.textSecondary,
                            style = Typography.headlineStyle,
                        )
                    }
                    // Dividers go only between rows, never above the first one.
                    categories.forEachIndexed { index, category ->
                        if (index > 0) FormDivider()
                        Row(
                            Modifier.fillMaxWidth().padding(start = Sizing.medium),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Text(category.name, Modifier.weight(1f), color = colors.text, style = Typography.headlineStyle)
                            // Tapping the open category's chevron closes it; tapping another one
                            // moves the expansion there.
                            IconButton(onClick = { openCategoryUuid = if (openCategoryUuid == category.uuid) null else category.uuid }) {
                                Icon(
                                    if (openCategoryUuid == category.uuid) AppIcons.ChevronDown else AppIcons.ChevronRight,
                                    contentDescription = null,
                                    tint = colors.textTertiary,
                                )
                            }
                            // Up is disabled on the first row and down on the last, matching the
                            // range check in move.
                            IconButton(onClick = { move(index, -1) }, enabled = !busy && index > 0) {
                                Icon(AppIcons.ChevronUp, contentDescription = null, tint = colors.textSecondary)
                            }
                            IconButton(onClick = { move(index, 1) }, enabled = !busy && index < categories.lastIndex) {
                                Icon(AppIcons.ChevronDown, contentDescription = null, tint = colors.textSecondary)
                            }
                            // Rename and delete only store the category. The dialogs below do the
                            // work.
                            IconButton(onClick = { renaming = category }, enabled = !busy) {
                                Icon(AppIcons.Edit, contentDescription = null, tint = colors.textSecondary)
                            }
                            IconButton(onClick = { deleting = category }, enabled = !busy) {
                                Icon(AppIcons.Delete, contentDescription = null, tint = colors.danger)
                            }
                        }
                        if (openCategoryUuid == category.uuid) {
                            // Only treatments whose category uuid matches are shown, so
                            // uncategorised treatments appear under no category here. The reorder
                            // sends this category's uuid with the dragged uuid order.
                            CategoryTreatmentsOrder(
                                treatments.filter { it.category?.uuid == category.uuid },
                                enabled = !busy,
                                onReorder = { uuids -> run { manager.reorderTreatments(category.uuid, uuids) } },
                            )
                        }
                    }
                }
                FormSection(stringResource(Res.string.new_category), AppIcons.Add) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The keyboard's Done action calls create too. create repeats the blank
                        // check, so Done on an empty field does nothing.
                        FormTextField(
                            newName,
                            { newName = it },
                            stringResource(Res.string.naam_nieuwe_categorie),
                            Modifier.weight(1f),
                            enabled = !busy,
                            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                            keyboardActions = KeyboardActions(onDone = { create() }),
                        )
                        // Enabled only for a non-blank name, the same test create applies.
                        TextButton(onClick = { create() }, enabled = !busy && newName.trim().isNotEmpty()) {
                            Text(stringResource(Res.string.toevoegen))
                        }
                    }
                }
            }
        }
    }

    // The field state inside is keyed by the category uuid. Opening a different category for
    // renaming resets the text to that category's name instead of carrying over the previous text.
    renaming?.let { category ->
        var name by remember(category.uuid) { mutableStateOf(category.name) }
        // Confirming closes the dialog first. A rename is sent only for a non-blank name that
        // differs from the current one, so leaving the name unchanged makes no request.
        AlertDialog(
            onDismissRequest = { renaming = null },
            title = TreatmentCategorySheetSingletons.sheetTitleLambda,
            text = {
                FormTextField(name, { name = it }, stringResource(Res.string.naam))
            },
            confirmButton = {
                TextButton(
                    onClick = {
                        val trimmed = name.trim()
                        renaming = null
                        if (trimmed.isNotEmpty() && trimmed != category.name) run { manager.renameCategory(category.uuid, trimmed) }
                    },
                    enabled = name.trim().isNotEmpty(),
                    content = { TreatmentCategorySheetSingletons.sheetActionLambda() },
                )
            },
            dismissButton = {
                TextButton(onClick = { renaming = null }) { Text(stringResource(Res.string.annuleren)) }
            },
        )
    }

    // Confirming clears deleting before the request, so the dialog disappears while the delete
    // runs and any error shows in the sheet.
    deleting?.let { category ->
        ConfirmDialog(
            title = stringResource(Res.string.categorie_verwijderen),
            message = stringResource(Res.string.de_behandelingen_in_deze_categorie_blijven_bestaan_maar_komen_onder_overig_te_st),
            confirmLabel = stringResource(Res.string.verwijderen),
            destructive = true,
            onConfirm = {
                deleting = null
                run { manager.deleteCategory(category.uuid) }
            },
            onDismiss = { deleting = null },
        )
    }
}

/**
 * The treatments of one category; a long press on a row and a vertical drag move it, and the new
 * order is handed to [onReorder] on release.
 */
@Composable
private fun CategoryTreatmentsOrder(
    treatments: List<TreatmentResource>,
    enabled: Boolean,
    onReorder: (List<String>) -> Unit,
) {
    // The working order. It is reset whenever the incoming treatments list is not equal to the
    // previous one, for example after a saved reorder is refetched. Drags rearrange only this
    // copy.
    var order by remember(treatments) { mutableStateOf(treatments) }
    // Only the row whose uuid is stored here reacts to drag events.
    var draggedUuid by remember { mutableStateOf<String?>(null) }
    // Pixels the finger has moved since the dragged row last changed place. It also serves as that
    // row's visual offset.
    var dragOffset by remember { mutableStateOf(0f) }
    // Starts at 1 and is never set below 1, so the division in onDrag cannot divide by zero before
    // a row has been measured.
    var rowHeight by remember { mutableStateOf(1) }
    // pointerInput is restarted only when the uuid changes. Its callbacks read enabled and
    // treatments through these updated states rather than the values captured when the gesture
    // block started.
    val currentEnabled by rememberUpdatedState(enabled)
    val currentTreatments by rememberUpdatedState(treatments)
    Column(Modifier.fillMaxWidth().padding(start = Sizing.large)) {
        // Rows are drawn from the working order, so a dragged row changes place during the drag,
        // not only after release.
        order.forEachIndexed { index, treatment ->
            // Keyed by uuid, so a row keeps its gesture while it changes place.
            key(treatment.uuid) {
                val isDragging = draggedUuid == treatment.uuid
                // One modifier measures the row, shifts it by dragOffset while it is dragged, and
                // carries the gesture. It is handed to itemLambda together with the dragging flag.
                val handle = Modifier
                    .onSizeChanged { rowHeight = it.height.coerceAtLeast(1) }
                    .graphicsLayer { translationY = if (isDragging) dragOffset else 0f }
                    .pointerInput(treatment.uuid) {
                        // Dragging begins only after a long press. When disabled, onDragStart
                        // leaves draggedUuid null and every onDrag for that gesture returns early.
                        // On release the new order is reported only if it differs from the
                        // incoming uuids. A cancel restores the incoming list.
                        detectDragGesturesAfterLongPress(
                            onDragStart = { if (currentEnabled) { draggedUuid = treatment.uuid; dragOffset = 0f } },
                            onDrag = { change, amount ->
                                if (draggedUuid != treatment.uuid) return@detectDragGesturesAfterLongPress
                                change.consume()
                                dragOffset += amount.y
                                val from = order.indexOfFirst { it.uuid == treatment.uuid }
                                val to = (from + (dragOffset / rowHeight).toInt()).coerceIn(order.indices)
                                if (to != from) {
                                    // The row moves by whole row heights. Example: with rowHeight
                                    // 100, dragOffset 250 and the row at index 1 of 5, (250 /
                                    // 100).toInt() is 2, so to is 3 and the row is moved to index
                                    // 3. Truncation toward zero means a row moves only after a
                                    // full height, and to is clamped to the list's indices.
                                    order = order.toMutableList().apply { add(to, removeAt(from)) }
                                    // This rebases the offset on the row's new slot. In the
                                    // example it drops from 250 to 50, keeping the row under the
                                    // finger; without it the next event would move the row again.
                                    dragOffset -= (to - from) * rowHeight
                                }
                            },
                            onDragEnd = {
                                draggedUuid = null
                                dragOffset = 0f
                                if (order.map { it.uuid } != currentTreatments.map { it.uuid }) onReorder(order.map { it.uuid })
                            },
                            onDragCancel = { draggedUuid = null; dragOffset = 0f; order = currentTreatments },
                        )
                    }
                // The index passed is the row's position in the working order, so it changes while
                // rows are dragged past each other.
                TreatmentCategorySheetSingletons.itemLambda(index, treatment, isDragging, handle)
            }
        }
    }
}
