/*
 * Collects the catalog manager's product and gift-card flows as state, so both lists recompose
 * whenever the manager publishes new values. Three nullable holders (editing, deleting, blocking)
 * drive the overlays: a tap stores the tapped item, a non-null holder shows the product sheet or a
 * confirmation dialog, and clearing it hides the overlay. One saving flag is shared by the refresh
 * action and the product sheet's save button. The screen-level error state collects messages from
 * the refresh, delete and block coroutines. The sheet keeps its own name, price, active and error
 * states. saveProduct turns those states into a create form or an update form, depending on
 * whether the product's uuid is empty.
 */
package nl.zalrerix.dashboard.ui.kassa

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import nl.zalrerix.dashboard.calendar.NumberFormatter
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.designsystem.ZalrerixPrimaryButton
import nl.zalrerix.dashboard.designsystem.ZalrerixSecondaryButton
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.managers.CatalogManager
import nl.zalrerix.dashboard.managers.OrderManager
import nl.zalrerix.dashboard.models.api.GiftCardResource
import nl.zalrerix.dashboard.models.api.ProductResource
import nl.zalrerix.dashboard.models.form.CreateProductForm
import nl.zalrerix.dashboard.models.form.UpdateProductForm
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.action_save
import nl.zalrerix.dashboard.strings.actief
import nl.zalrerix.dashboard.strings.actief_in_de_kassa
import nl.zalrerix.dashboard.strings.annuleren
import nl.zalrerix.dashboard.strings.bewerken
import nl.zalrerix.dashboard.strings.cadeaubon_blokkeren
import nl.zalrerix.dashboard.strings.cadeaubon_heeft_nog_een_saldo_van_na_het_blokkeren
import nl.zalrerix.dashboard.strings.cadeaubonnen
import nl.zalrerix.dashboard.strings.geen_resultaten
import nl.zalrerix.dashboard.strings.inactief
import nl.zalrerix.dashboard.strings.ingewisseld
import nl.zalrerix.dashboard.strings.uitgeschakeld
import nl.zalrerix.dashboard.strings.naam
import nl.zalrerix.dashboard.strings.nieuw_product
import nl.zalrerix.dashboard.strings.prijs_in_euro
import nl.zalrerix.dashboard.strings.product_bewerken
import nl.zalrerix.dashboard.strings.product_verwijderen
import nl.zalrerix.dashboard.strings.producten
import nl.zalrerix.dashboard.strings.producten_cadeaubonnen
import nl.zalrerix.dashboard.strings.verwijderen
import nl.zalrerix.dashboard.strings.wordt_definitief_uit_de_kassa_verwijderd
import nl.zalrerix.dashboard.ui.root.LocalPosProductsManager
import nl.zalrerix.dashboard.ui.shared.AdaptiveSheet
import org.jetbrains.compose.resources.stringResource

/**
 * The kassa's products (create, edit, delete) and its gift cards (list, block).
 */
@Composable
fun KassaProductManagementView(onBack: () -> Unit) {
    val catalog = LocalPosProductsManager.current
    val colors = ZalrerixTheme.colors
    val scope = rememberCoroutineScope()
    val products by catalog.products.collectAsState()
    val giftCards by catalog.giftCards.collectAsState()
    // The holder goes to LoadingRefreshLambda and KassaProductSheet, and its value goes to
    // KassaDesktopRefreshButton, so the refresh action and the sheet's save button share one flag.
    val saving = remember { mutableStateOf(false) }
    // This is the screen's error, separate from the sheet's own error state. Save failures
    // therefore appear inside the sheet, not here.
    val error = remember { mutableStateOf<String?>(null) }
    // While non-null, the product sheet is shown. A product with an empty uuid is a new draft, not
    // a stored product.
    var editing by remember { mutableStateOf<ProductResource?>(null) }
    var deleting by remember { mutableStateOf<ProductResource?>(null) }
    var blocking by remember { mutableStateOf<GiftCardResource?>(null) }

    // Keyed on catalog, so the effect runs once per catalog instance and restarts if the
    // composition supplies another one. The two steps run one after the other in the effect's
    // coroutine.
    LaunchedEffect(catalog) {
        SyncManagerLambda(catalog).runSuspend(this)
        RefreshManagerLambda(catalog).runSuspend(this)
    }

    KassaSubScreenScaffold(
        stringResource(Res.string.producten_cadeaubonnen),
        onBack,
        actions = { KassaDesktopRefreshButton(saving.value) { scope.launch(block = { LoadingRefreshLambda(saving, catalog, error).runSuspend(this) }) } },
    ) {
        Box(Modifier.fillMaxSize().verticalScroll(rememberScrollState()), contentAlignment = Alignment.TopCenter) {
            Column(Modifier.widthIn(max = 720.dp).fillMaxWidth().padding(Sizing.xLarge), verticalArrangement = Arrangement.spacedBy(Sizing.large)) {
                ZalrerixPrimaryButton(
                    text = stringResource(Res.string.nieuw_product),
                    onClick = { editing = ProductResource(uuid = "", name = "", price = 0, isActive = true, sortOrder = products.size) },
                )
                KassaSection(title = stringResource(Res.string.producten)) {
                    // With an empty list only this placeholder shows, because the forEach below
                    // then draws nothing.
                    if (products.isEmpty()) Text(stringResource(Res.string.geen_resultaten), color = colors.textSecondary)
                    products.forEach { p ->
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // Tapping the name column and tapping the edit button both open the
                            // same sheet for this product.
                            Column(Modifier.weight(1f).clickable { editing = p }) {
                                Text(p.name, color = colors.text)
                                Text(
                                    NumberFormatter.formatCents(p.price) + if (p.isActive) "" else " · " + stringResource(Res.string.inactief),
                                    color = colors.textSecondary,
                                    style = MaterialTheme.typography.bodySmall,
                                )
                            }
                            TextButton(onClick = { editing = p }) { Text(stringResource(Res.string.bewerken)) }
                            TextButton(onClick = { deleting = p }) { Text(stringResource(Res.string.verwijderen), color = colors.error) }
                        }
                    }
                }
                KassaSection(title = stringResource(Res.string.cadeaubonnen)) {
                    if (giftCards.isEmpty()) Text(stringResource(Res.string.geen_resultaten), color = colors.textSecondary)
                    giftCards.forEach { g ->
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Column(Modifier.weight(1f)) {
                                Text(g.code, color = colors.text)
                                Text(
                                    "${NumberFormatter.formatCents(g.remainingAmount)} / ${NumberFormatter.formatCents(g.initialAmount)} · " +
                                        when (g.status) {
                                            "active" -> stringResource(Res.string.actief)
                                            "redeemed" -> stringResource(Res.string.ingewisseld)
                                            "disabled" -> stringResource(Res.string.uitgeschakeld)
                                            else -> g.status
                                        },
                                    color = colors.textSecondary,
                                    style = MaterialTheme.typography.bodySmall,
                                )
                            }
                            // Only cards with status "active" get the block action. Redeemed,
                            // disabled and unknown statuses show no button.
                            if (g.status == "active") {
                                TextButton(onClick = { blocking = g }) { Text(stringResource(Res.string.cadeaubon_blokkeren), color = colors.error) }
                            }
                        }
                    }
                }
                // Shows whatever the refresh, delete-confirm or block-confirm coroutines last
                // wrote to the screen's error state.
                error.value?.let { Text(it, color = colors.error) }
            }
        }
    }

    // onDone clears editing, which removes the sheet and its remembered states. Reopening a
    // product therefore starts again from the resource's values.
    editing?.let { p -> KassaProductSheet(p, catalog, saving, onDone = { editing = null }) }
    deleting?.let { p ->
        AlertDialog(
            onDismissRequest = { deleting = null },
            title = { Text(stringResource(Res.string.product_verwijderen)) },
            text = { Text(stringResource(Res.string.wordt_definitief_uit_de_kassa_verwijderd, p.name)) },
            confirmButton = {
                TextButton(onClick = {
                    deleting = null
                    scope.launch(block = { FetchProductLambda(catalog, p, error).runSuspend(this) })
                }) { Text(stringResource(Res.string.verwijderen), color = colors.error) }
            },
            dismissButton = { TextButton(onClick = { deleting = null }) { Text(stringResource(Res.string.annuleren)) } },
        )
    }
    // The dialog text shows the card's remaining balance before the block is confirmed.
    blocking?.let { g ->
        AlertDialog(
            onDismissRequest = { blocking = null },
            title = { Text(stringResource(Res.string.cadeaubon_blokkeren)) },
            text = { Text(stringResource(Res.string.cadeaubon_heeft_nog_een_saldo_van_na_het_blokkeren, NumberFormatter.formatCents(g.remainingAmount))) },
            confirmButton = {
                TextButton(onClick = {
                    blocking = null
                    scope.launch(block = { FetchGiftCardLambda(catalog, g, error).runSuspend(this) })
                }) { Text(stringResource(Res.string.cadeaubon_blokkeren), color = colors.error) }
            },
            dismissButton = { TextButton(onClick = { blocking = null }) { Text(stringResource(Res.string.annuleren)) } },
        )
    }
}

// Creates (a draft without uuid) or edits a product: name, price on the amount pad, active.
@Composable
private fun KassaProductSheet(resource: ProductResource, catalog: CatalogManager, saving: MutableState<Boolean>, onDone: () -> Unit) {
    val colors = ZalrerixTheme.colors
    val scope = rememberCoroutineScope()
    val error = remember { mutableStateOf<String?>(null) }
    // remember has no key, so the price is seeded from the resource once. Later changes to the
    // resource while the sheet is open do not reseed it.
    val price = remember { mutableIntStateOf(resource.price) }
    // Nullable: the switch treats null as unchecked, and saveProduct falls back to
    // resource.isActive when the value is null.
    val active = remember { mutableStateOf<Boolean?>(resource.isActive) }
    val title = remember { mutableStateOf<String?>(resource.name) }
    // When true, the amount pad sheet is shown for editing the price.
    var pad by remember { mutableStateOf(false) }
    AdaptiveSheet(onDismissRequest = onDone) {
        Column(Modifier.fillMaxWidth().padding(Sizing.xl), verticalArrangement = Arrangement.spacedBy(Sizing.lg)) {
            KassaSheetHeaderClose(
                title = stringResource(if (resource.uuid.isEmpty()) Res.string.nieuw_product else Res.string.product_bewerken),
                onDismiss = onDone,
            )
            OutlinedTextField(title.value.orEmpty(), { title.value = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(Res.string.naam)) }, singleLine = true)
            Row(Modifier.fillMaxWidth().clickable { pad = true }, verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(Res.string.prijs_in_euro), color = colors.accent, modifier = Modifier.weight(1f))
                Text(NumberFormatter.formatCents(price.intValue), color = colors.text)
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(Res.string.actief_in_de_kassa), color = colors.text, modifier = Modifier.weight(1f))
                // Comparing with true makes a null value show as off instead of failing.
                Switch(checked = active.value == true, onCheckedChange = { active.value = it })
            }
            error.value?.let { Text(it, color = colors.error) }
            ZalrerixPrimaryButton(
                text = stringResource(Res.string.action_save),
                enabled = !saving.value && !title.value.isNullOrBlank(),
                onClick = { scope.launch(block = { RebookLambda(resource, catalog, onDone, saving, error, price, active, title).runSuspend(this) }) },
            )
        }
    }
    // The pad is composed next to the adaptive sheet, not inside it. Confirming writes the new
    // price in cents and closes the pad; dismissing keeps the old price. allowsZero lets a price
    // of 0 be confirmed.
    if (pad) {
        KassaAmountPadSheet(
            title = stringResource(Res.string.prijs_in_euro),
            initialAmount = price.intValue,
            onConfirm = { price.intValue = it; pad = false },
            onDismiss = { pad = false },
            allowsZero = true,
        )
    }
}

/**
 * Saves the product form: a draft without uuid is created, an existing product updated. The sheet
 * closes through [onDone] once saved; a failure shows in [errorState].
 */
internal suspend fun saveProduct(
    resource: ProductResource,
    catalogManager: CatalogManager,
    onDone: () -> Unit,
    savingState: MutableState<Boolean>,
    errorState: MutableState<String?>,
    countState: MutableIntState,
    activeState: MutableState<Boolean?>,
    titleState: MutableState<String?>,
) {
    // The flag is set before any work so the save button disables immediately, and the old error
    // is cleared so a stale message disappears on retry.
    savingState.value = true
    errorState.value = null
    try {
        // The name is trimmed before sending; for example, "  Koffie " is sent as "Koffie".
        val name = titleState.value.orEmpty().trim()
        // A null switch state falls back to the value the product already had.
        val isActive = activeState.value ?: resource.isActive
        // An empty uuid means a draft, so the product is created; otherwise the existing product
        // is updated by its uuid. Both forms keep the resource's sortOrder.
        if (resource.uuid.isEmpty()) {
            catalogManager.createProduct(CreateProductForm(name, countState.intValue, isActive, resource.sortOrder))
        } else {
            catalogManager.updateProduct(resource.uuid, UpdateProductForm(name, countState.intValue, isActive, resource.sortOrder))
        }
        // onDone runs only after the create or update returns. A failure skips it, so the sheet
        // stays open showing the error.
        onDone()
    } catch (e: CancellationException) {
        // Rethrown so that cancellation ends the coroutine instead of being shown as an error
        // message.
        throw e
    } catch (e: Throwable) {
        errorState.value = OrderManager.messageOf(e)
    } finally {
        // The finally block releases the shared saving flag on every outcome, re-enabling both the
        // save button and the refresh action.
        savingState.value = false
    }
}

/** Reloads the products; the catalog's own failure shows in [errorState]. */
internal suspend fun fetchProducts(catalogManager: CatalogManager, errorState: MutableState<String?>) {
    // The catalog error is read after refresh returns, so it reflects this refresh. A null error
    // also clears any earlier message.
    catalogManager.refresh()
    errorState.value = catalogManager.error.value
}
