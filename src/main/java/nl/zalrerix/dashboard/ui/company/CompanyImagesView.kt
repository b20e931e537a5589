/*
 * Manages the company logo and header image: shows each one from the profile held by the company
 * manager, uploads a picked file, and removes an existing image after confirmation. Every action
 * goes through one local run function. It raises the shared busy flag, runs the request in the
 * composition's coroutine scope, reloads the profile on success and turns any failure into the
 * banner message. The busy flag disables all action rows and drives the banner's loading overlay,
 * so no new change can be started from the rows while one is running. Removal takes two steps: an
 * action row sets confirmRemove, and the confirm dialog then starts the delete.
 */
package nl.zalrerix.dashboard.ui.company

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import nl.zalrerix.dashboard.designsystem.AppIcons
import nl.zalrerix.dashboard.designsystem.BannerOverlay
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.platform.FileAttachment
import nl.zalrerix.dashboard.platform.ImagePipeline
import nl.zalrerix.dashboard.platform.ImagePreparer
import nl.zalrerix.dashboard.platform.PlatformActions
import nl.zalrerix.dashboard.platform.rememberImagePicker
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.bedrijf_header_afbeelding_uitleg
import nl.zalrerix.dashboard.strings.geen_header_afbeelding_geupload
import nl.zalrerix.dashboard.strings.geen_logo_geupload
import nl.zalrerix.dashboard.strings.header_afbeelding
import nl.zalrerix.dashboard.strings.header_uploaden
import nl.zalrerix.dashboard.strings.header_verwijderen
import nl.zalrerix.dashboard.strings.header_verwijderen_cb58e7
import nl.zalrerix.dashboard.strings.je_bedrijfslogo_weergegeven_als_rond_icoon_in_de_app
import nl.zalrerix.dashboard.strings.kan_afbeelding_niet_laden
import nl.zalrerix.dashboard.strings.logo
import nl.zalrerix.dashboard.strings.logo_header
import nl.zalrerix.dashboard.strings.logo_uploaden
import nl.zalrerix.dashboard.strings.logo_verwijderen
import nl.zalrerix.dashboard.strings.logo_verwijderen_e3bcb7
import nl.zalrerix.dashboard.strings.weet_je_zeker_dat_je_de_header_afbeelding_wilt_verwijderen
import nl.zalrerix.dashboard.strings.weet_je_zeker_dat_je_het_logo_wilt_verwijderen
import nl.zalrerix.dashboard.ui.common.ConfirmDialog
import nl.zalrerix.dashboard.ui.components.FormDivider
import nl.zalrerix.dashboard.ui.components.FormSection
import nl.zalrerix.dashboard.ui.root.LocalCompanyManager
import org.jetbrains.compose.resources.stringResource

/**
 * The company "Images" page: the logo and the header image, each shown from the company profile,
 * with upload (picked with the desktop file dialog, prepared by ImagePipeline) and remove. After
 * every change the profile is reloaded, so the shown images are the server's.
 */
@Composable
fun CompanyImagesView(onBack: (() -> Unit)?, selfScrolling: Boolean = onBack != null) {
    val companyManager = LocalCompanyManager.current
    val profile by companyManager.profile.collectAsState()
    val colors = ZalrerixTheme.colors
    val scope = rememberCoroutineScope()
    // Kept as a State object rather than only delegated, so the same holder can be handed to
    // LoadingFlagLambda below and also be read and written through busy.
    val busyState = remember { mutableStateOf(false) }
    var busy by busyState
    var errorMessage by remember { mutableStateOf<String?>(null) }
    // Null hides the confirmation dialog; the remove rows set it, and both dialog buttons reset it
    // to null.
    var confirmRemove by remember { mutableStateOf<Boolean?>(null) } // true = header, false = logo
    // Resolved during composition because stringResource is composable and cannot be called inside
    // the coroutine that handles a failed image preparation.
    val imageError = stringResource(Res.string.kan_afbeelding_niet_laden)

    // Runs once on first composition, and only when no profile is cached yet. runCatching swallows
    // any failure, so a failed initial load leaves the placeholder captions shown with no error
    // banner.
    LaunchedEffect(Unit) { if (profile == null) runCatching { with(LoadingFlagLambda(companyManager, busyState)) { invoke() } } }

    // Shared wrapper for every upload and delete. busy is set before launch so the rows disable at
    // once. On success the profile is reloaded and a success notice is fired, and a failing reload
    // counts as a failure too. finally clears the flag on every path, cancellation included.
    fun run(block: suspend () -> Unit) {
        busy = true
        scope.launch {
            try {
                block()
                companyManager.loadProfile()
                PlatformActions.notifySuccess()
            } catch (e: CancellationException) {
                throw e
            } catch (e: ApiError) {
                errorMessage = e.userMessage
                PlatformActions.notifyError()
            } catch (e: ImagePreparer.PreparationException) {
                errorMessage = imageError
                PlatformActions.notifyError()
            } catch (e: Throwable) {
                // Any other failure shows its message, or its toString when the message is null.
                errorMessage = e.message ?: e.toString()
                PlatformActions.notifyError()
            } finally {
                busy = false
            }
        }
    }

    // The name run resolves to the local function above, not to the standard library run.
    // Preparing the image therefore happens inside the coroutine, and a PreparationException
    // reaches its handler.
    fun upload(file: FileAttachment, header: Boolean) = run {
        val image = ImagePipeline.loadAndPrepare(file)
        // header picks the upload target; both targets receive the prepared bytes, file name and
        // MIME type in the same order.
        if (header) {
            HeaderImageUploadRef(companyManager)(image.bytes, image.fileName, image.mimeType)
        } else {
            LogoUploadRef(companyManager)(image.bytes, image.fileName, image.mimeType)
        }
    }

    // Only the first picked file is used; an empty result starts nothing.
    val logoPicker = rememberImagePicker(1) { files -> files.firstOrNull()?.let { upload(it, header = false) } }
    val headerPicker = rememberImagePicker(1) { files -> files.firstOrNull()?.let { upload(it, header = true) } }

    // The banner shows errorMessage and clears it when dismissed; loading = busy overlays the
    // whole page while a change runs.
    BannerOverlay(errorMessage, { errorMessage = null }, Modifier.settingsFrame(selfScrolling), loading = busy) {
        SettingsScaffold(stringResource(Res.string.logo_header), onBack) {
            // The column scrolls itself only when selfScrolling, which defaults to true when the
            // view is given a back action.
            Column(
                (if (selfScrolling) Modifier.verticalScroll(rememberScrollState()) else Modifier)
                    .fillMaxWidth()
                    .padding(horizontal = Sizing.large)
                    .padding(bottom = Sizing.xl),
                verticalArrangement = Arrangement.spacedBy(Sizing.xl),
            ) {
                FormSection(
                    title = stringResource(Res.string.logo),
                    icon = AppIcons.business,
                    subtitle = stringResource(Res.string.je_bedrijfslogo_weergegeven_als_rond_icoon_in_de_app),
                ) {
                    // The logo value is passed straight to AsyncImage. While the profile is not
                    // loaded or has no logo, the placeholder caption is shown instead.
                    val logo = profile?.headerLogo
                    Box(Modifier.padding(Sizing.md)) {
                        if (logo != null) {
                            AsyncImage(logo, null, Modifier.size(96.dp).clip(CircleShape), contentScale = ContentScale.Crop)
                        } else {
                            Text(stringResource(Res.string.geen_logo_geupload), color = colors.textSecondary, style = settingsCaptionStyle)
                        }
                    }
                    FormDivider()
                    // Disabled while busy, so no second upload or delete can start before the
                    // current one ends.
                    SettingsActionRow(stringResource(Res.string.logo_uploaden), { logoPicker.onStateChanged(false) }, AppIcons.add, colors.accent, enabled = !busy)
                    // Removal is offered only when there is something to remove.
                    if (logo != null) {
                        FormDivider()
                        // false selects the logo in the confirmation dialog below.
                        SettingsActionRow(stringResource(Res.string.logo_verwijderen), { confirmRemove = false }, AppIcons.delete, colors.error, enabled = !busy)
                    }
                }
                FormSection(
                    title = stringResource(Res.string.header_afbeelding),
                    icon = AppIcons.portfolio,
                    subtitle = stringResource(Res.string.bedrijf_header_afbeelding_uitleg),
                ) {
                    val header = profile?.headerImage
                    Box(Modifier.padding(Sizing.md)) {
                        if (header != null) {
                            // The header is cropped to full width and 160 dp high, with 12 dp
                            // rounded corners and the page background behind it.
                            AsyncImage(
                                header, null,
                                Modifier.fillMaxWidth().height(160.dp).clip(RoundedCornerShape(12.dp)).background(colors.background),
                                contentScale = ContentScale.Crop,
                            )
                        } else {
                            Text(stringResource(Res.string.geen_header_afbeelding_geupload), color = colors.textSecondary, style = settingsCaptionStyle)
                        }
                    }
                    FormDivider()
                    SettingsActionRow(stringResource(Res.string.header_uploaden), { headerPicker.onStateChanged(false) }, AppIcons.add, colors.accent, enabled = !busy)
                    if (header != null) {
                        FormDivider()
                        // true selects the header image in the confirmation dialog.
                        SettingsActionRow(stringResource(Res.string.header_verwijderen), { confirmRemove = true }, AppIcons.delete, colors.error, enabled = !busy)
                    }
                }
            }
        }
    }

    // Shown only while confirmRemove is set. One flag chooses the title, the message and the
    // button label, so they always match the row that opened the dialog. Confirming clears the
    // flag first, so the dialog closes while the delete runs through the shared run wrapper with
    // the busy overlay.
    confirmRemove?.let { header ->
        ConfirmDialog(
            title = stringResource(if (header) Res.string.header_verwijderen_cb58e7 else Res.string.logo_verwijderen_e3bcb7),
            message = stringResource(
                if (header) Res.string.weet_je_zeker_dat_je_de_header_afbeelding_wilt_verwijderen else Res.string.weet_je_zeker_dat_je_het_logo_wilt_verwijderen,
            ),
            confirmLabel = stringResource(if (header) Res.string.header_verwijderen else Res.string.logo_verwijderen),
            destructive = true,
            onConfirm = {
                confirmRemove = null
                // deleteLogo sends DELETE /company/logo, deleteHeaderImage DELETE /company/header-image.
                run { if (header) DeleteHeaderImageAction(companyManager).run() else DeleteLogoAction(companyManager).run() }
            },
            onDismiss = { confirmRemove = null },
        )
    }
}
