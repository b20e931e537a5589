/*
 * A Compose settings screen that edits the company's Instagram, Facebook and TikTok handles. The
 * three handles live in remembered strings, filled from the company profile after UrlFormatter
 * reduces each stored value to a handle. A ChangeTracker keeps the last saved list as a baseline,
 * which the discard guard compares with the current list to decide whether leaving would lose
 * edits. Saving cleans the handles, sends a SocialsForm, updates the baseline and reloads the
 * profile, and failures appear in an error dialog. SocialRow draws one field, normalizes what is
 * typed and reports text changes back to the screen.
 */
package nl.zalrerix.dashboard.ui.company

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import nl.zalrerix.dashboard.designsystem.AppIcons
import nl.zalrerix.dashboard.designsystem.BannerOverlay
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.designsystem.Spacing
import nl.zalrerix.dashboard.models.form.SocialsForm
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.platform.PlatformActions
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.action_save
import nl.zalrerix.dashboard.strings.vul_alleen_je_gebruikersnaam_in_geplakte_links_en_worden_automatisch_opgeschoond
import nl.zalrerix.dashboard.strings.social_media
import nl.zalrerix.dashboard.strings.gebruikersnaam
import nl.zalrerix.dashboard.strings.socials
import nl.zalrerix.dashboard.ui.shared.ChangeTracker
import nl.zalrerix.dashboard.ui.shared.rememberDiscardGuard
import nl.zalrerix.dashboard.ui.components.FormDivider
import nl.zalrerix.dashboard.ui.components.IconBadge
import nl.zalrerix.dashboard.ui.components.SaveTextButton
import nl.zalrerix.dashboard.ui.components.SectionCard
import nl.zalrerix.dashboard.ui.root.LocalCompanyManager
import org.jetbrains.compose.resources.stringResource

@Composable
fun SocialsEditorView(onBack: (() -> Unit)?, selfScrolling: Boolean = onBack != null) {
    val companyManager = LocalCompanyManager.current
    val scope = rememberCoroutineScope()
    var instagram by remember { mutableStateOf("") }
    var facebook by remember { mutableStateOf("") }
    var tiktok by remember { mutableStateOf("") }
    var isSaving by remember { mutableStateOf(false) }
    var error by remember { mutableStateOf<ApiError?>(null) }
    // The tracked list is always in the order instagram, facebook, tiktok, which is the same order
    // currentHandles builds, so the two can be compared.
    val savedHandles = remember { ChangeTracker<List<String>>() }

    fun currentHandles(): List<String> = listOf(instagram, facebook, tiktok)

    fun loadSocials() {
        // If the profile or its socials are null, the fields keep their current values, which are
        // empty strings on first load.
        val socials = companyManager.profile.value?.socials ?: return
        instagram = UrlFormatter.getHandleFromUrl(socials.instagram ?: "")
        facebook = UrlFormatter.getHandleFromUrl(socials.facebook ?: "")
        tiktok = UrlFormatter.getHandleFromUrl(socials.tiktok ?: "")
    }

    // Each handle is cleaned again here so that pasted links become handles. The fields are
    // rewritten before the request so the UI shows what is being sent. A handle that is empty
    // after cleaning goes into the form as null.
    fun save() {
        isSaving = true
        val instagramHandle = UrlFormatter.getHandleFromUrl(instagram)
        val facebookHandle = UrlFormatter.getHandleFromUrl(facebook)
        val tiktokHandle = UrlFormatter.getHandleFromUrl(tiktok)
        instagram = instagramHandle
        facebook = facebookHandle
        tiktok = tiktokHandle
        val form = SocialsForm(
            instagramHandle.ifEmpty { null },
            facebookHandle.ifEmpty { null },
            tiktokHandle.ifEmpty { null },
        )
        scope.launch {
            try {
                companyManager.updateContact(form)
                // This line runs only if updateContact did not throw, so a failed save leaves the
                // screen marked as changed.
                savedHandles.markSaved(currentHandles())
                companyManager.loadProfile()
                PlatformActions.notifySuccess()
            } catch (e: CancellationException) {
                throw e
            } catch (e: ApiError) {
                error = e
            } catch (e: Throwable) {
                // Any failure that is not an ApiError is wrapped as a network error, so the dialog
                // always gets an ApiError.
                error = ApiError.Network(e)
            }
            // The saving flag is cleared after both success and error, but not when the coroutine
            // is cancelled.
            isSaving = false
        }
    }

    // The effect runs once when the screen enters composition. It first shows the cached profile
    // and makes that the baseline, so nothing counts as changed while the refresh is in flight.
    LaunchedEffect(Unit) {
        loadSocials()
        savedHandles.markSaved(currentHandles())
        companyManager.loadProfile()
        // Take over the refreshed values only while the user has no unsaved edits.
        if (!savedHandles.isChanged(currentHandles()) && !isSaving) {
            loadSocials()
            savedHandles.markSaved(currentHandles())
        }
    }

    // The guard receives the unsaved-edits flag and the saving flag. Its result is used as the
    // back action only when onBack is not null.
    val guardedBack = rememberDiscardGuard(savedHandles.isChanged(currentHandles()), isSaving, onBack)

    BannerOverlay(null, {}, Modifier.settingsFrame(selfScrolling), loading = isSaving) {
        SettingsScaffold(
            stringResource(Res.string.socials),
            onBack?.let { guardedBack },
            actions = {
                SaveTextButton(
                    stringResource(Res.string.action_save),
                    !isSaving,
                    onClick = { save() },
                )
            },
        ) {
            // The column adds its own vertical scroll only when selfScrolling is true.
            Column(
                modifier = (if (selfScrolling) Modifier.verticalScroll(rememberScrollState()) else Modifier)
                    .fillMaxWidth()
                    .padding(horizontal = Spacing.large)
                    .padding(bottom = Spacing.extraLarge),
                verticalArrangement = Arrangement.spacedBy(Spacing.extraLarge),
            ) {
                SectionCard(
                    title = stringResource(Res.string.social_media),
                    icon = AppIcons.Link,
                    subtitle = stringResource(Res.string.vul_alleen_je_gebruikersnaam_in_geplakte_links_en_worden_automatisch_opgeschoond),
                ) {
                    SocialRow(AppIcons.Instagram, "Instagram", "instagram.com/", instagram, { instagram = it })
                    FormDivider()
                    SocialRow(AppIcons.Facebook, "Facebook", "facebook.com/", facebook, { facebook = it })
                    FormDivider()
                    // The TikTok prefix includes the at sign, so the field holds only the part
                    // after it.
                    SocialRow(AppIcons.TikTok, "TikTok", "tiktok.com/@", tiktok, { tiktok = it })
                }
            }
        }
    }

    // The dialog stays on screen while error is not null, and dismissing it clears the error.
    error?.let { current ->
        ApiErrorDialog(current) { error = null }
    }
}

/**
 * SocialRow shows one platform as an icon, an uppercase label, a fixed URL prefix and an editable
 * handle field.
 */
@Composable
private fun SocialRow(
    icon: ImageVector,
    platform: String,
    prefix: String,
    value: String,
    onValueChange: (String) -> Unit,
) {
    val colors = ZalrerixTheme.colors
    // The row keeps its own TextFieldValue so it can track the selection. The cursor starts at the
    // end of the text, at index value.length.
    var fieldValue by remember { mutableStateOf(TextFieldValue(value, TextRange(value.length))) }
    // Keep the field in sync when the handle is replaced from outside.
    if (fieldValue.text != value) {
        fieldValue = TextFieldValue(value, TextRange(value.length))
    }
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = Spacing.medium, vertical = Spacing.small),
        horizontalArrangement = Arrangement.spacedBy(Spacing.medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconBadge(icon, size = 32.dp)
        Column(modifier = Modifier.weight(1f)) {
            Text(platform.uppercase(), color = colors.textSecondary, style = SocialLabelStyle)
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(prefix, color = colors.textSecondary, maxLines = 1, style = SocialPrefixStyle)
                HandleTextField(
                    fieldValue,
                    { newValue ->
                        val normalized = normalizeHandleInput(newValue)
                        // The local field always takes the normalized value, including its
                        // selection. The parent is notified only when the text differs from value,
                        // so moving the cursor alone does not update the parent's handle.
                        fieldValue = normalized
                        if (normalized.text != value) {
                            onValueChange(normalized.text)
                        }
                    },
                    stringResource(Res.string.gebruikersnaam),
                    Modifier.weight(1f),
                    keyboardOptions = HandleKeyboardOptions,
                )
            }
        }
    }
}
