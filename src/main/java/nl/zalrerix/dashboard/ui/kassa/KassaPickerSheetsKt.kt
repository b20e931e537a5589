/*
 * Provides the point-of-sale sheets for picking products, selling a gift card and choosing a tip,
 * plus the shared header rows they use. Each sheet reads shared state from the composition locals,
 * mainly `posManager.form`, and writes back either through manager calls (`addProduct`,
 * `addGiftCard`) or by replacing `form.value` with a modified copy. Child sheets are shown by a
 * local boolean flag and drawn after the parent's `AdaptiveSheet`, so they stack over it. Their
 * callbacks decide whether only the child closes or the parent closes too. Amounts are whole
 * integers passed to `NumberFormatter.formatCents` for display.
 */
package nl.zalrerix.dashboard.ui.kassa

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.CardGiftcard
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import nl.zalrerix.dashboard.designsystem.ZalrerixGhostButton
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.designsystem.ZalrerixPrimaryButton
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.designsystem.withTabularNums
import nl.zalrerix.dashboard.managers.OrderManager
import nl.zalrerix.dashboard.models.api.AccountType
import nl.zalrerix.dashboard.models.api.ProductResource
import nl.zalrerix.dashboard.platform.PlatformActions
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.aan_mandje_toevoegen
import nl.zalrerix.dashboard.strings.bedrag
import nl.zalrerix.dashboard.strings.cadeaubon
import nl.zalrerix.dashboard.strings.de_digitale_cadeaubon_is_twee_jaar_geldig_en_wordt_na_betaling_per_e_mail_verstuurd
import nl.zalrerix.dashboard.strings.e_mailadres_ontvanger
import nl.zalrerix.dashboard.strings.fooi
import nl.zalrerix.dashboard.strings.geen_fooi
import nl.zalrerix.dashboard.strings.geen_resultaten
import nl.zalrerix.dashboard.strings.kassa_geen_medewerker
import nl.zalrerix.dashboard.strings.kassa_lld_in_mandje
import nl.zalrerix.dashboard.strings.kassa_zoek_product
import nl.zalrerix.dashboard.strings.kies_een_medewerker
import nl.zalrerix.dashboard.strings.klaar
import nl.zalrerix.dashboard.strings.medewerker_voor_fooi
import nl.zalrerix.dashboard.strings.product_kiezen
import nl.zalrerix.dashboard.strings.producten
import nl.zalrerix.dashboard.strings.sluiten
import nl.zalrerix.dashboard.strings.vrij_fooibedrag
import nl.zalrerix.dashboard.strings.waarde_cadeaubon
import nl.zalrerix.dashboard.strings.wil_de_klant_fooi_geven
import nl.zalrerix.dashboard.ui.root.LocalAgendaManager
import nl.zalrerix.dashboard.ui.root.LocalAuthManager
import nl.zalrerix.dashboard.ui.root.LocalPosManager
import nl.zalrerix.dashboard.ui.root.LocalPosProductsManager
import nl.zalrerix.dashboard.ui.shared.AdaptiveSheet
import nl.zalrerix.dashboard.ui.shared.DiscardGuard
import nl.zalrerix.dashboard.ui.shared.NestedScrollMode
import nl.zalrerix.dashboard.calendar.NumberFormatter
import org.jetbrains.compose.resources.stringResource
import kotlin.math.roundToInt

/**
 * Keeps only active products whose name contains the query, ignoring case. A blank query keeps
 * every active product. Inactive products are dropped whatever the query is, and the input order
 * is kept.
 */
fun filterProducts(
    products: List<ProductResource>,
    query: String,
): List<ProductResource> {
    // Trimming makes a query of only spaces count as empty, so it matches everything. Surrounding
    // spaces are also ignored, so "  sham " matches a name containing "Sham".
    val normalizedQuery = query.trim()
    // The `isActive` check comes first and is not behind the empty-query test, so inactive
    // products never appear.
    return products.filter { product ->
        product.isActive &&
            (normalizedQuery.isEmpty() ||
                product.name.contains(normalizedQuery, ignoreCase = true))
    }
}

/**
 * Lists products for the cart with a search field and a gift card entry. Each tap adds one unit
 * through `posManager` and keeps the sheet open, so several items can be added before "klaar"
 * closes it.
 */
@Composable
fun KassaProductPickerSheet(
    onDismiss: () -> Unit,
) {
    val posManager = LocalPosManager.current
    val posProductsManager = LocalPosProductsManager.current

    val theme = ZalrerixTheme.colors
    // Both flows are collected, so the list recomposes when the catalogue changes or when an add
    // updates the form's lines and quantities.
    val products by posProductsManager.products.collectAsState()
    val form by posManager.form.collectAsState()

    // The search text lives only in this composition, so every time the sheet opens it starts
    // empty and shows the full list.
    var searchQuery by remember { mutableStateOf("") }
    // Controls the nested gift card sheet drawn below the `AdaptiveSheet` block; it stays false
    // until the gift card row is tapped.
    var showGiftCardSale by remember { mutableStateOf(false) }

    // Recomputed on every recomposition from the current products and query; nothing is cached
    // between keystrokes.
    val filtered = filterProducts(products, searchQuery)

    AdaptiveSheet(
        onDismissRequest = onDismiss,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Sizing.xl),
            verticalArrangement = Arrangement.spacedBy(Sizing.lg),
        ) {
            // The header action simply dismisses the sheet, because products are already added to
            // the form on each tap.
            KassaSheetHeaderAction(
                title = stringResource(Res.string.product_kiezen),
                action = stringResource(Res.string.klaar),
                onAction = onDismiss,
            )
            // Each keystroke updates `searchQuery`, which re-filters the list and hides the gift
            // card section as soon as the text is non-empty.
            TextField(
                value = searchQuery,
                onValueChange = { searchQuery = it },
                modifier = Modifier.fillMaxWidth(),
                placeholder = {
                    Text(stringResource(Res.string.kassa_zoek_product), color = theme.textSecondary)
                },
                leadingIcon = {
                    Icon(
                        Icons.Default.Search,
                        contentDescription = null,
                        tint = theme.textSecondary,
                    )
                },
                singleLine = true,
            )
            // The gift card entry is only offered while no search is active
            if (searchQuery.isEmpty()) {
                KassaSection {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { showGiftCardSale = true }
                            .padding(vertical = Sizing.xs),
                        horizontalArrangement = Arrangement.spacedBy(Sizing.sm),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Icon(
                            Icons.Default.CardGiftcard,
                            contentDescription = null,
                            modifier = Modifier.size(20.dp),
                            tint = theme.accent,
                        )
                        Text(
                            text = stringResource(Res.string.cadeaubon),
                            color = theme.textPrimary,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                }
            }
            // The section keeps its title even when the filter leaves no rows; the empty case is
            // handled after the loop.
            KassaSection(title = stringResource(Res.string.producten)) {
                // The badge count comes from the first form line whose `productUuid` matches the
                // product, or 0 when the cart has no such line.
                filtered.forEachIndexed { index, product ->
                    val quantity = form.lines.firstOrNull { it.productUuid == product.uuid }?.quantity ?: 0
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                // The product is added to the order first, then the platform hook
                                // is called, so any feedback follows the state change.
                                posManager.addProduct(product)
                                // Fires once per tap, so repeated taps on the same row each add a
                                // unit and each notify.
                                PlatformActions.notifyItemAdded()
                            }
                            .padding(vertical = Sizing.xs),
                        horizontalArrangement = Arrangement.spacedBy(Sizing.md),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = product.name,
                            modifier = Modifier.weight(1f),
                            color = theme.textPrimary,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                        // The badge appears only when the product is already in the cart; at
                        // quantity 0 the row shows just name and price.
                        if (quantity > 0) {
                            // The badge's visible text is the number with a multiplication sign,
                            // so this string is given as its accessibility description instead.
                            val quantityDescription =
                                stringResource(Res.string.kassa_lld_in_mandje, quantity)
                            Text(
                                text = "$quantity\u00d7",
                                modifier = Modifier
                                    .background(theme.chipBackground, CircleShape)
                                    .padding(horizontal = 8.dp, vertical = 2.dp)
                                    .semantics { contentDescription = quantityDescription },
                                color = theme.accent,
                                fontWeight = FontWeight.SemiBold,
                                style = MaterialTheme.typography.bodyMedium.withTabularNums(),
                            )
                        }
                        // The price column uses tabular digits, so amounts line up vertically
                        // across rows.
                        Text(
                            text = NumberFormatter.formatCents(product.price),
                            color = theme.textSecondary,
                            style = MaterialTheme.typography.bodyMedium.withTabularNums(),
                        )
                    }
                    // Dividers go only between rows: with 3 results, indexes 0 and 1 get one and
                    // index 2 does not.
                    if (index < filtered.size - 1) {
                        HorizontalDivider(thickness = 0.5.dp, color = theme.divider)
                    }
                }
                // Only when the filter leaves nothing does the placeholder text take the place of
                // the rows.
                if (filtered.isEmpty()) {
                    Text(
                        text = stringResource(Res.string.geen_resultaten),
                        color = theme.textSecondary,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
        }
    }

    // On a successful add both this flag and the picker close via `onDismiss`; a plain dismiss
    // clears only the flag and returns to the product list.
    if (showGiftCardSale) {
        KassaGiftCardSaleSheet(
            onAdded = {
                showGiftCardSale = false
                onDismiss()
            },
            onDismiss = { showGiftCardSale = false },
        )
    }
}

/**
 * Collects a gift card amount and recipient address and adds the card to the order in one call.
 * The amount is edited in a separate amount pad sheet, not typed inline.
 */
@Composable
private fun KassaGiftCardSaleSheet(
    onAdded: () -> Unit,
    onDismiss: () -> Unit,
) {
    val posManager = LocalPosManager.current

    val theme = ZalrerixTheme.colors
    // The starting amount is also the value the discard check compares against, so changing one
    // requires changing the other.
    var amount by remember { mutableIntStateOf(2500) }
    var recipient by remember { mutableStateOf("") }
    // Opens the amount pad sheet drawn after this sheet, so the pad sits on top while it is open.
    var showingAmountPad by remember { mutableStateOf(false) }

    // `NestedScrollMode.Nested` is passed because this sheet is opened from inside the product
    // picker sheet.
    AdaptiveSheet(
        onDismissRequest = onDismiss,
        presentationRole = NestedScrollMode.Nested,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Sizing.xl),
            verticalArrangement = Arrangement.spacedBy(Sizing.lg),
        ) {
            // Ask before closing once the amount or recipient has been changed
            val guardedDismiss = DiscardGuard(
                amount != 2500 || recipient.isNotEmpty(),
                onDiscard = onDismiss,
            )
            // The header gets the guarded callback, so closing from the header asks for
            // confirmation once the amount or recipient differs from the start.
            KassaSheetHeaderClose(
                title = stringResource(Res.string.cadeaubon),
                onDismiss = guardedDismiss,
            )
            // The amount row and the recipient field share one section; the caption text sits with
            // them.
            KassaSection(caption = stringResource(Res.string.de_digitale_cadeaubon_is_twee_jaar_geldig_en_wordt_na_betaling_per_e_mail_verstuurd)) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { showingAmountPad = true },
                ) {
                    Text(
                        text = stringResource(Res.string.bedrag),
                        modifier = Modifier.weight(1f),
                        color = theme.accent,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    Text(
                        text = NumberFormatter.formatCents(amount),
                        color = theme.textPrimary,
                        fontWeight = FontWeight.Medium,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
                // An email keyboard is requested; the text itself is not checked for format before
                // the button enables.
                TextField(
                    value = recipient,
                    onValueChange = { recipient = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text(stringResource(Res.string.e_mailadres_ontvanger)) },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                    singleLine = true,
                )
            }
            // The button is enabled only when the amount is above zero and the recipient is
            // non-empty. Its click adds the card, then calls `onAdded`, which the picker uses to
            // close both sheets.
            ZalrerixPrimaryButton(
                text = stringResource(Res.string.aan_mandje_toevoegen),
                onClick = {
                    posManager.addGiftCard(amount, recipient.ifEmpty { null })
                    onAdded()
                },
                enabled = amount > 0 && recipient.isNotEmpty(),
            )
        }
    }

    // The pad starts from the current amount. Confirming writes the new value and closes only the
    // pad, so the gift card sheet stays open for the address.
    if (showingAmountPad) {
        KassaAmountPadSheet(
            title = stringResource(Res.string.waarde_cadeaubon),
            initialAmount = amount,
            onConfirm = {
                amount = it
                showingAmountPad = false
            },
            onDismiss = { showingAmountPad = false },
            presentationRole = NestedScrollMode.Nested,
        )
    }
}

/**
 * Offers fixed tip percentages, a custom tip amount and, for company accounts, a choice of which
 * employee receives the tip. Picking any tip writes it to the form and closes the sheet at once.
 */
@Composable
fun KassaTipStepSheet(
    onDismiss: () -> Unit,
) {
    val authManager = LocalAuthManager.current
    val agendaManager = LocalAgendaManager.current
    val posManager = LocalPosManager.current

    val theme = ZalrerixTheme.colors
    // Account type and employees are collected as state, so the employee picker appears once the
    // list loads after the refresh below.
    val accountType by authManager.accountTypeFlow.collectAsState()
    val employees by agendaManager.employees.collectAsState()
    val form by posManager.form.collectAsState()

    // Controls the custom amount pad; it is shown after this sheet's content so it stacks on top.
    var showCustomTip by remember { mutableStateOf(false) }

    // Keyed on `Unit`, so this runs once when the sheet enters composition and is not re-run if
    // the account type changes later while it stays open.
    LaunchedEffect(Unit) {
        // Reads `employees.value` directly rather than the collected state, and refreshes only for
        // company accounts with an empty list, so an already loaded list is not fetched again.
        if (accountType == AccountType.Company && agendaManager.employees.value.isEmpty()) {
            agendaManager.refresh()
        }
    }

    // `scrollable = false` is passed because the content is a fixed set of controls, not a growing
    // list.
    AdaptiveSheet(
        onDismissRequest = onDismiss,
        scrollable = false,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Sizing.xl),
            verticalArrangement = Arrangement.spacedBy(Sizing.xl),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            KassaSheetHeaderClose(
                title = stringResource(Res.string.fooi),
                onDismiss = onDismiss,
            )

            Text(
                text = stringResource(Res.string.wil_de_klant_fooi_geven),
                color = theme.textPrimary,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleLarge,
            )

            // The employee picker shows only for company accounts with at least one employee;
            // otherwise the tip is set without an employee.
            if (accountType == AccountType.Company && employees.isNotEmpty()) {
                // This menu state is remembered inside the `if`, so it resets whenever the picker
                // leaves and re-enters composition.
                var employeeMenuExpanded by remember { mutableStateOf(false) }
                // The match is null when no employee is chosen or when the stored uuid is not in
                // the current list; either way the prompt text is shown.
                val selectedEmployee = employees.firstOrNull { it.uuid == form.tipEmployeeUuid }

                Box(modifier = Modifier.fillMaxWidth()) {
                    Row(
                        modifier = Modifier
                            .clip(RoundedCornerShape(8.dp))
                            .background(theme.inputBackground)
                            .clickable { employeeMenuExpanded = true }
                            .padding(horizontal = Sizing.md, vertical = Sizing.sm),
                        horizontalArrangement = Arrangement.spacedBy(Sizing.sm),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = stringResource(Res.string.medewerker_voor_fooi),
                            color = theme.textMuted,
                            style = MaterialTheme.typography.bodySmall,
                        )
                        // Shows the selected employee's first name, or the "choose an employee"
                        // prompt when nothing matches.
                        Text(
                            text = selectedEmployee?.firstName
                                ?: stringResource(Res.string.kies_een_medewerker),
                            color = theme.textPrimary,
                            fontWeight = FontWeight.Medium,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                        Icon(
                            Icons.Default.ArrowDropDown,
                            contentDescription = null,
                            tint = theme.textMuted,
                        )
                    }

                    DropdownMenu(
                        expanded = employeeMenuExpanded,
                        onDismissRequest = { employeeMenuExpanded = false },
                    ) {
                        // Clears the tip recipient by copying the form with a null
                        // `tipEmployeeUuid`; the tip amount itself is left unchanged.
                        DropdownMenuItem(
                            text = { Text(stringResource(Res.string.kassa_geen_medewerker)) },
                            onClick = {
                                posManager.form.value = posManager.form.value.copy(tipEmployeeUuid = null)
                                employeeMenuExpanded = false
                            },
                        )
                        // One entry per loaded employee, in list order; choosing one stores its
                        // uuid and closes the menu.
                        employees.forEach { employee ->
                            DropdownMenuItem(
                                text = { Text(employee.firstName) },
                                onClick = {
                                    posManager.form.value =
                                        posManager.form.value.copy(tipEmployeeUuid = employee.uuid)
                                    employeeMenuExpanded = false
                                },
                            )
                        }
                    }
                }
            }

            // The tip base is the total before the tip, clamped at 0. For example, a subtotal of
            // 5000 with a discount of 1000 gives a base of 4000, so 10% is 400.
            val maxTip = maxOf(0, form.total() - form.tip)

            // Four buttons in two rows of two, each taking an equal share of the row width via
            // `weight(1f)`.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // Two tip options per row
                listOf(0, 5, 10, 15).chunked(2).forEach { rowPercentages ->
                    Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                        // The tip is computed from `maxTip` when the button is drawn, and
                        // `roundToInt` rounds to whole units: a base of 1010 at 5% gives 50.5,
                        // which becomes 51, and a base of 3333 at 15% gives 499.95, which becomes
                        // 500.
                        rowPercentages.forEach { percentage ->
                            val tipCents = (maxTip.toDouble() * percentage / 100).roundToInt()
                            Column(
                                modifier = Modifier
                                    .weight(1f)
                                    .clip(RoundedCornerShape(8.dp))
                                    .background(theme.chipBackground)
                                    .clickable {
                                        // Choosing the 0% button stores a tip of 0, which replaces
                                        // any tip set earlier.
                                        setTip(posManager, tipCents)
                                        onDismiss()
                                    }
                                    .heightIn(min = 72.dp)
                                    .padding(vertical = Sizing.md),
                                verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterVertically),
                                horizontalAlignment = Alignment.CenterHorizontally,
                            ) {
                                // The 0% button is labelled as "no tip" instead of "0%".
                                Text(
                                    text = if (percentage == 0) {
                                        stringResource(Res.string.geen_fooi)
                                    } else {
                                        "$percentage%"
                                    },
                                    color = theme.textPrimary,
                                    fontWeight = FontWeight.Medium,
                                    style = MaterialTheme.typography.titleSmall,
                                )
                                // An amount line appears under each non-zero percentage only, so
                                // the 0% button shows a single label.
                                if (percentage > 0) {
                                    Text(
                                        text = NumberFormatter.formatCents(tipCents),
                                        color = theme.textMuted,
                                        style = MaterialTheme.typography.bodySmall,
                                    )
                                }
                            }
                        }
                    }
                }
            }

            // Opens the custom amount pad instead of choosing a percentage.
            ZalrerixGhostButton(
                text = stringResource(Res.string.vrij_fooibedrag),
                onClick = { showCustomTip = true },
            )
        }
    }

    // The pad starts at 0, not at the current tip. Confirming stores the entered amount and closes
    // both the pad and the tip sheet; dismissing returns to the tip sheet.
    if (showCustomTip) {
        KassaAmountPadSheet(
            title = stringResource(Res.string.vrij_fooibedrag),
            initialAmount = 0,
            onConfirm = {
                setTip(posManager, it)
                showCustomTip = false
                onDismiss()
            },
            onDismiss = { showCustomTip = false },
            presentationRole = NestedScrollMode.Nested,
        )
    }
}

/**
 * A header whose action is always the "sluiten" label, for sheets that have only a close button.
 */
@Composable
fun KassaSheetHeaderClose(
    title: String,
    onDismiss: () -> Unit,
) {
    KassaSheetHeaderAction(
        title = title,
        action = stringResource(Res.string.sluiten),
        onAction = onDismiss,
    )
}

/**
 * A header row with a title on the left and one clickable action text on the right.
 */
@Composable
fun KassaSheetHeaderAction(
    title: String,
    action: String,
    onAction: () -> Unit,
) {
    val theme = ZalrerixTheme.colors
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The title takes all width left after the action text, so a long title cannot push the
        // action off the row.
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = theme.textPrimary,
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.titleMedium,
        )
        // Only the action text is clickable, not the whole header row.
        Text(
            text = action,
            modifier = Modifier.clickable(onClick = onAction),
            color = theme.accent,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/**
 * Replaces the whole form value with a copy where only `tip` differs, so every collector of `form`
 * sees the new total.
 */
private fun setTip(posManager: OrderManager, tipCents: Int) {
    posManager.form.value = posManager.form.value.copy(tip = tipCents)
}
