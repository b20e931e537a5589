/*
 * Exposes a set of Compose Multiplatform string resources as extension properties on Res.string,
 * each backed by a private top-level lazy holder that calls a private builder the first time the
 * property is read. Each builder constructs a StringResource whose id is "string:" followed by its
 * key, with three ResourceItems: one qualified with LanguageQualifier("de") pointing into
 * values-de/strings.commonMain.cvr, one with "en" pointing into values-en, and one with no
 * qualifiers pointing into the unqualified values file, each with an offset and a size in that
 * file. When a resource is resolved, the library picks the item whose language matches the current
 * locale, falls back to the unqualified one otherwise, and reads that range. The file-level opt-in
 * lets this code call the library constructors marked InternalResourceApi. No call order is
 * required, but every offset and size must match the .cvr file it points into, so any change to
 * those files means changing these numbers with them.
 */
@file:OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
@file:Suppress("UnusedReceiverParameter")

package nl.zalrerix.dashboard.strings

import org.jetbrains.compose.resources.StringResource

/**
 * Kotlin's lazy uses its synchronized mode here, so buildEventtypeBooking runs at most once, on
 * the first read of the accessor below, and every later read returns that same instance; if the
 * builder threw, the holder would stay unset and try again on the next read.
 */
private val eventtypeBooking = lazy(::buildEventtypeBooking)
/**
 * The receiver is only a namespace: the getter never uses Res.string and just forwards to the
 * holder, so repeated reads from any thread cost a single build in total.
 */
val Res.string.eventtype_booking get(): StringResource = eventtypeBooking.value

/**
 * Resolved for an en locale, this resource reads offset 48359, size 31, from values-en; the holder
 * itself only keeps the StringResource and never reads file content.
 */
private val eventtypeBreak = lazy(::buildEventtypeBreak)
/**
 * Each accessor must point at the holder whose builder carries its own key; pointing
 * eventtype_break at another holder would still compile and would silently return that other key's
 * text.
 */
val Res.string.eventtype_break get(): StringResource = eventtypeBreak.value

/**
 * For a locale whose language is neither de nor en, this resource falls back to offset 50051, size
 * 42, in the unqualified values file.
 */
private val eventtypePersonal = lazy(::buildEventtypePersonal)
val Res.string.eventtype_personal get(): StringResource = eventtypePersonal.value

/**
 * With a de locale the text comes from offset 52766, size 47; the holder and builder names differ
 * from the key, which is fixed only by the builder's arguments.
 */
private val eventtypeRecurring = lazy(::buildEventtypeRecurring)
val Res.string.eventtype_recurring get(): StringResource = eventtypeRecurring.value

/**
 * Holder and builder use English wording while the key stays
 * export_gebruikt_de_filters_van_de_lijst; only the key and offsets inside the builder decide what
 * text is read, for example en offset 48470, size 151.
 */
private val exportUsesListFilters = lazy(::buildExportUsesListFilters)
/**
 * Callers name this key-worded property, while the holder and builder are private to this file, so
 * renaming them leaves callers untouched but renaming this property does not.
 */
val Res.string.export_gebruikt_de_filters_van_de_lijst get(): StringResource = exportUsesListFilters.value

/**
 * Resolved for de, this reads offset 52982, size 199, the longest of the export entries in
 * values-de.
 */
private val exportNoPeriodSelected = lazy(::buildExportNoPeriodSelected)
val Res.string.export_geen_periode_gekozen get(): StringResource = exportNoPeriodSelected.value

/**
 * An en locale reads offset 48806, size 37; languages without their own item read offset 50486,
 * size 41.
 */
private val exportDone = lazy(::buildExportDone)
val Res.string.export_gereed get(): StringResource = exportDone.value

/**
 * Resolved for en, this reads the shortest export item here, offset 49029, size 25.
 */
private val exportVerb = lazy(::buildExportVerb)
val Res.string.exporteer get(): StringResource = exportVerb.value

/**
 * No accessor follows this holder; the exporteer_als_csv accessor at the end of the file reads it,
 * so buildExportAsCsv does not run until that accessor is read.
 */
private val exportAsCsv = lazy(::buildExportAsCsv)

/**
 * Consumed by the exporteer_als_xlsx accessor at the end of the file in the same way as the csv
 * holder; a de resolution reads offset 53278, size 54.
 */
private val exportAsXlsx = lazy(::buildExportAsXlsx)

/**
 * A default-locale resolution reads offset 50629, size 55, from the unqualified file.
 */
private val exportBookings = lazy(::buildExportBookings)
val Res.string.exporteer_boekingen get(): StringResource = exportBookings.value

/**
 * Under de this reads offset 53389, size 47; en and the default both read 43 from their own
 * offsets.
 */
private val exportRevenue = lazy(::buildExportRevenue)
val Res.string.exporteer_omzet get(): StringResource = exportRevenue.value

/**
 * Resolved for en, this reads offset 49146, size 34, of values-en.
 */
private val exportAction = lazy(::buildExportAction)
val Res.string.exporteren get(): StringResource = exportAction.value

/**
 * Read only by the exporteren_mislukt_probeer_het_opnieuw accessor at the end of the file; an en
 * resolution uses offset 49055, size 90.
 */
private val exportFailedRetry = lazy(::buildExportFailedRetry)

/**
 * Under a language other than de or en, this reads offset 50901, size 48.
 */
private val extraInformation = lazy(::buildExtraInformation)
val Res.string.extra_informatie get(): StringResource = extraInformation.value

/**
 * The holder's name equals the accessor key facebook, so the accessor at the end of the file has
 * to qualify it with its package to reach this private value.
 */
private val facebook = lazy(::buildFacebook)

/**
 * Read by the facebook_url accessor at the end of the file; every locale here uses size 36, with
 * de at offset 53694.
 */
private val facebookUrl = lazy(::buildFacebookUrl)

/**
 * An en resolution reads offset 49296, size 53, four shorter than the de and default items.
 */
private val favoriteTreatment = lazy(::buildFavoriteTreatment)
val Res.string.favoriete_behandeling get(): StringResource = favoriteTreatment.value

/**
 * Resolved for de, this reads offset 53818, size 56.
 */
private val favoriteEmployee = lazy(::buildFavoriteEmployee)
val Res.string.favoriete_medewerker get(): StringResource = favoriteEmployee.value

/**
 * Read by the financieel accessor at the end of the file; the unqualified item at 51131 is 34
 * long, more than either translation.
 */
private val financial = lazy(::buildFinancial)

/**
 * Resolved for en, this reads offset 49457 with size 16, the shortest item built in this file.
 */
private val tip = lazy(::buildTip)
val Res.string.fooi get(): StringResource = tip.value

/**
 * Under de this reads offset 53906, size 30; the holder named tips serves the key fooien.
 */
private val tips = lazy(::buildTips)
val Res.string.fooien get(): StringResource = tips.value

/**
 * Without a de or en locale, the default item at 51210, size 27, is used.
 */
private val format = lazy(::buildFormat)
val Res.string.formaat get(): StringResource = format.value

/**
 * All three items share size 56; under en this reads offset 49498.
 */
private val formsChooseTreatment = lazy(::buildFormsChooseTreatment)
val Res.string.forms_behandeling_kiezen get(): StringResource = formsChooseTreatment.value

/**
 * A de resolution reads offset 54043, size 179, against 139 for en.
 */
private val formsDescriptionNotLoaded = lazy(::buildFormsDescriptionNotLoaded)
val Res.string.forms_beschrijving_niet_geladen get(): StringResource = formsDescriptionNotLoaded.value

/**
 * Resolved for en, this reads offset 49695, size 92.
 */
private val formsDataLoadFailed = lazy(::buildFormsDataLoadFailed)
val Res.string.forms_de_gegevens_konden_niet_worden_geladen get(): StringResource = formsDataLoadFailed.value

/**
 * Under the unqualified default this reads offset 51564, size 216.
 */
private val formsPhotosNotSavedYet = lazy(::buildFormsPhotosNotSavedYet)
val Res.string.forms_fotos_niet_boeking_nog_niet_opgeslagen get(): StringResource = formsPhotosNotSavedYet.value

/**
 * A de resolution reads offset 54569, size 81.
 */
private val formsNoTreatmentsFound = lazy(::buildFormsNoTreatmentsFound)
val Res.string.forms_geen_behandelingen_gevonden get(): StringResource = formsNoTreatmentsFound.value

/**
 * Resolved for en, this reads offset 50047, size 38.
 */
private val formsSelected = lazy(::buildFormsSelected)
val Res.string.forms_geselecteerd get(): StringResource = formsSelected.value

/**
 * The default item at 51906 is 62 long, four more than the de and en items.
 */
private val formsPickTreatment = lazy(::buildFormsPickTreatment)
val Res.string.forms_kies_een_behandeling get(): StringResource = formsPickTreatment.value

/**
 * Under de this reads offset 54753, size 110.
 */
private val formsCustomerEmailInvalid = lazy(::buildFormsCustomerEmailInvalid)
val Res.string.forms_klant_email_ongeldig get(): StringResource = formsCustomerEmailInvalid.value

/**
 * Every locale reads size 107 here; en reads from offset 50248.
 */
private val formsCustomerEmailMissing = lazy(::buildFormsCustomerEmailMissing)
val Res.string.forms_klant_email_ontbreekt get(): StringResource = formsCustomerEmailMissing.value

/**
 * A de resolution reads offset 54972, size 90, four shorter than en and the default.
 */
private val formsCustomerNameMissing = lazy(::buildFormsCustomerNameMissing)
val Res.string.forms_klant_naam_ontbreekt get(): StringResource = formsCustomerNameMissing.value

/**
 * Resolved for en, this reads offset 50451, size 149.
 */
private val formsCustomerPhoneInvalid = lazy(::buildFormsCustomerPhoneInvalid)
val Res.string.forms_klant_telefoon_ongeldig get(): StringResource = formsCustomerPhoneInvalid.value

/**
 * The default item at 52449, size 114, is the longest of the three for this key.
 */
private val formsCustomerPhoneMissing = lazy(::buildFormsCustomerPhoneMissing)
val Res.string.forms_klant_telefoon_ontbreekt get(): StringResource = formsCustomerPhoneMissing.value

/**
 * Under de this reads offset 55340, size 65.
 */
private val formsLldWeeksLater = lazy(::buildFormsLldWeeksLater)
val Res.string.forms_lld_weken_later get(): StringResource = formsLldWeeksLater.value

/**
 * Resolved for en, this reads offset 50774, size 128.
 */
private val formsSavedButPhotosNot = lazy(::buildFormsSavedButPhotosNot)
val Res.string.forms_opgeslagen_maar_fotos_niet get(): StringResource = formsSavedButPhotosNot.value

/**
 * A default resolution reads offset 52779, size 177.
 */
private val formsSavedButNoteAndPhotosNot = lazy(::buildFormsSavedButNoteAndPhotosNot)
val Res.string.forms_opgeslagen_maar_opmerking_en_fotos_niet get(): StringResource =
    formsSavedButNoteAndPhotosNot.value

/**
 * Under de this reads offset 55773, size 168.
 */
private val formsSavedButNoteNot = lazy(::buildFormsSavedButNoteNot)
val Res.string.forms_opgeslagen_maar_opmerking_niet get(): StringResource = formsSavedButNoteNot.value

/**
 * Resolved for en, this reads offset 51194, size 221, the longest en item in this file.
 */
private val formsNoteAndPhotosNotSavedYet = lazy(::buildFormsNoteAndPhotosNotSavedYet)
val Res.string.forms_opmerking_en_fotos_niet_boeking_nog_niet_opgeslagen get(): StringResource =
    formsNoteAndPhotosNotSavedYet.value

/**
 * Under de this reads offset 56208, size 236.
 */
private val formsNoteNotSavedYet = lazy(::buildFormsNoteNotSavedYet)
val Res.string.forms_opmerking_niet_boeking_nog_niet_opgeslagen get(): StringResource = formsNoteNotSavedYet.value

/**
 * All items are 44 long; the default one starts at 53561.
 */
private val formsPlusLldWeeks = lazy(::buildFormsPlusLldWeeks)
val Res.string.forms_plus_lld_weken get(): StringResource = formsPlusLldWeeks.value

/**
 * Resolved for en, this reads offset 51650, size 57.
 */
private val formsFollowUpAppointment = lazy(::buildFormsFollowUpAppointment)
val Res.string.forms_vervolgafspraak get(): StringResource = formsFollowUpAppointment.value

/**
 * Under de this reads offset 56536, size 188.
 */
private val formsPrefillUnavailable = lazy(::buildFormsPrefillUnavailable)
val Res.string.forms_voorinvulling_niet_beschikbaar get(): StringResource = formsPrefillUnavailable.value

/**
 * Every item is 54 long; the en item starts at 51885.
 */
private val formsSearchTreatment = lazy(::buildFormsSearchTreatment)
val Res.string.forms_zoek_behandeling get(): StringResource = formsSearchTreatment.value

/**
 * Under de this reads offset 56780, size 48.
 */
private val formOpen = lazy(::buildFormOpen)
val Res.string.formulier_openen get(): StringResource = formOpen.value

/**
 * A default resolution reads offset 53937, size 67.
 */
private val formLoading = lazy(::buildFormLoading)
val Res.string.formulier_wordt_geladen get(): StringResource = formLoading.value

/**
 * Resolved for en, this reads offset 52029, size 32.
 */
private val photoLld = lazy(::buildPhotoLld)
val Res.string.foto_lld get(): StringResource = photoLld.value

/**
 * Every item is 22 long; under de it starts at 57441.
 */
private val photos = lazy(::buildPhotos)
val Res.string.foto_s get(): StringResource = photos.value

/**
 * Resolved for the default, this reads offset 54034, size 42.
 */
private val photosManage = lazy(::buildPhotosManage)
val Res.string.foto_s_beheren get(): StringResource = photosManage.value

/**
 * Under de this reads offset 56965, size 45.
 */
private val photosChoose = lazy(::buildPhotosChoose)
val Res.string.foto_s_kiezen get(): StringResource = photosChoose.value

/**
 * Resolved for en, this reads offset 52147, size 60.
 */
private val photosLoadFailed = lazy(::buildPhotosLoadFailed)
val Res.string.foto_s_laden_mislukt get(): StringResource = photosLoadFailed.value

/**
 * Read by the foto_s_opslaan accessor at the end of the file; a de resolution uses offset 57088,
 * size 42.
 */
private val photosSave = lazy(::buildPhotosSave)

/**
 * Under en this reads offset 52247, size 40.
 */
private val photosAdd = lazy(::buildPhotosAdd)
val Res.string.foto_s_toevoegen get(): StringResource = photosAdd.value

/**
 * A default resolution reads offset 54332, size 47, the shortest of the three.
 */
private val photosUpload = lazy(::buildPhotosUpload)
val Res.string.foto_s_uploaden get(): StringResource = photosUpload.value

/**
 * Under de this reads offset 57180, size 83.
 */
private val photosUploadFailed = lazy(::buildPhotosUploadFailed)
val Res.string.foto_s_uploaden_mislukt get(): StringResource = photosUploadFailed.value

/**
 * Resolved for en, this reads offset 52404, size 108.
 */
private val photosTooLargeSkipped = lazy(::buildPhotosTooLargeSkipped)
val Res.string.foto_s_zijn_groter_dan_8_mb_en_zijn_overgeslagen get(): StringResource =
    photosTooLargeSkipped.value

/**
 * Under de this reads offset 57464, size 46.
 */
private val photoAdd = lazy(::buildPhotoAdd)
val Res.string.foto_toevoegen get(): StringResource = photoAdd.value

/**
 * A default resolution reads offset 54640, size 48.
 */
private val photoDelete = lazy(::buildPhotoDelete)
val Res.string.foto_verwijderen get(): StringResource = photoDelete.value

/**
 * Resolved for en, this reads offset 52571, size 68.
 */
private val photoDeleteFailed = lazy(::buildPhotoDeleteFailed)
val Res.string.foto_verwijderen_mislukt get(): StringResource = photoDeleteFailed.value

/**
 * Every item is 20 long; under de it starts at 57685.
 */
private val error = lazy(::buildError)
val Res.string.fout get(): StringResource = error.value

/**
 * Read by the foutmelding accessor at the end of the file; an en resolution uses offset 52685,
 * size 47.
 */
private val errorMessage = lazy(::buildErrorMessage)

/**
 * Under de this reads offset 57706, size 74.
 */
private val jobTitleOptional = lazy(::buildJobTitleOptional)
val Res.string.functietitel_optioneel get(): StringResource = jobTitleOptional.value

/**
 * Read by the fysiotherapie accessor at the end of the file; every item is 41 long, with de
 * starting at 57781.
 */
private val physiotherapy = lazy(::buildPhysiotherapy)

/**
 * Read by the ga_naar_stap_2_van_registratie accessor at the end of the file; an en resolution
 * uses offset 52855, size 78.
 */
private val goToStep2Registration = lazy(::buildGoToStep2Registration)

/**
 * Read by the ga_naar_stap_3_van_registratie accessor at the end of the file; a de resolution uses
 * offset 57910, size 86.
 */
private val goToStep3Registration = lazy(::buildGoToStep3Registration)

/**
 * Read by the ga_terug_naar_deze_stap accessor at the end of the file; the default item sits at
 * 55017, size 63.
 */
private val goBackToThisStep = lazy(::buildGoBackToThisStep)

/**
 * Every item is 20 long; the en item starts at 53351.
 */
private val guest = lazy(::buildGuest)
val Res.string.gast get(): StringResource = guest.value

/**
 * Under de this reads offset 58069, size 47.
 */
private val guestConfirmation = lazy(::buildGuestConfirmation)
val Res.string.gastbevestiging get(): StringResource = guestConfirmation.value

/**
 * A default resolution reads offset 55125, size 146.
 */
private val guestBookingsPendingHint = lazy(::buildGuestBookingsPendingHint)
val Res.string.gastboekingen_die_nog_niet_zijn_bevestigd_verschijnen_hier get(): StringResource =
    guestBookingsPendingHint.value

/**
 * Resolved for en, this reads offset 53268, size 82.
 */
private val guestsConfirmAppointment = lazy(::buildGuestsConfirmAppointment)
val Res.string.gasten_bevestigen_hun_afspraak get(): StringResource = guestsConfirmAppointment.value

/**
 * The holder named proceedPrompt serves the key gat_om; a de resolution reads offset 58376, size
 * 42.
 */
private val proceedPrompt = lazy(::buildProceedPrompt)
val Res.string.gat_om get(): StringResource = proceedPrompt.value

/**
 * Resolved for en, this reads offset 53600, size 32.
 */
private val accepted = lazy(::buildAccepted)
val Res.string.geaccepteerd get(): StringResource = accepted.value

/**
 * Under de this reads offset 58419, size 224.
 */
private val acceptedLeaveLocked = lazy(::buildAcceptedLeaveLocked)
/**
 * The property name repeats the key exactly as buildAcceptedLeaveLocked passes it, including its
 * ending, so callers must use it in that form.
 */
val Res.string.geaccepteerd_verlof_kan_niet_meer_worden_verplaatst_de_omschrijving_kun_je_nog_w get(): StringResource =
    acceptedLeaveLocked.value

/**
 * A default resolution reads offset 55769, size 35.
 */
private val cancelled = lazy(::buildCancelled)
val Res.string.geannuleerd get(): StringResource = cancelled.value

/**
 * Under en this reads offset 53633, size 95.
 */
private val cancelledAppointmentsHint = lazy(::buildCancelledAppointmentsHint)
val Res.string.geannuleerde_afspraken_verschijnen_hier get(): StringResource = cancelledAppointmentsHint.value

/**
 * Read by the gebruik_de_filters_en_laad_de_inzichten_opnieuw accessor at the end of the file; a
 * de resolution uses offset 58805, size 135.
 */
private val useFiltersReloadInsights = lazy(::buildUseFiltersReloadInsights)

/**
 * Resolved for en, this reads offset 53873, size 34.
 */
private val username = lazy(::buildUsername)
val Res.string.gebruikersnaam get(): StringResource = username.value

/**
 * A default resolution reads offset 55968, size 156.
 */
private val grantTapToPayLocation = lazy(::buildGrantTapToPayLocation)
val Res.string.geef_de_kassa_toegang_tot_locatie_om_tap_to_pay_te_gebruiken get(): StringResource =
    grantTapToPayLocation.value

/**
 * Every item is 20 long; the de item starts at 62397.
 */
private val none = lazy(::buildNone)
val Res.string.geen get(): StringResource = none.value

/**
 * Under en this reads offset 54033, size 67.
 */
private val noAddOnsReuse = lazy(::buildNoAddOnsReuse)
val Res.string.geen_add_ons_om_te_hergebruiken get(): StringResource = noAddOnsReuse.value

/**
 * Under de this reads offset 59217, size 72.
 */
private val noSettledPayments = lazy(::buildNoSettledPayments)
val Res.string.geen_afgehandelde_betalingen get(): StringResource = noSettledPayments.value

/**
 * A default resolution reads offset 56286, size 64.
 */
private val noCompletedAppointments = lazy(::buildNoCompletedAppointments)
val Res.string.geen_afgeronde_afspraken get(): StringResource = noCompletedAppointments.value

/**
 * Resolved for en, this reads offset 54235, size 108.
 */
private val noAppointmentLinked = lazy(::buildNoAppointmentLinked)
val Res.string.geen_afspraak_gekoppeld_aan_deze_melding get(): StringResource = noAppointmentLinked.value

/**
 * Every item is 63 long; the default item starts at 56456.
 */
private val noAppointmentsFound = lazy(::buildNoAppointmentsFound)
val Res.string.geen_afspraken_gevonden get(): StringResource = noAppointmentsFound.value

/**
 * Under de this reads offset 59540, size 75.
 */
private val noAppointmentsTodayLeft = lazy(::buildNoAppointmentsTodayLeft)
val Res.string.geen_afspraken_meer_vandaag get(): StringResource = noAppointmentsTodayLeft.value

/**
 * Resolved for en, this reads offset 54480, size 79.
 */
private val noAppointmentsToSettle = lazy(::buildNoAppointmentsToSettle)
val Res.string.geen_afspraken_om_af_te_rekenen get(): StringResource = noAppointmentsToSettle.value

/**
 * Every item is 70 long; the de item starts at 59692.
 */
private val noAppointmentsOnDay = lazy(::buildNoAppointmentsOnDay)
val Res.string.geen_afspraken_op_deze_dag get(): StringResource = noAppointmentsOnDay.value

/**
 * A default resolution reads offset 56751, size 57.
 */
private val noBusinessFound = lazy(::buildNoBusinessFound)
val Res.string.geen_bedrijf_gevonden get(): StringResource = noBusinessFound.value

/**
 * Under en this reads offset 54685, size 88.
 */
private val noTreatmentsInCategory = lazy(::buildNoTreatmentsInCategory)
val Res.string.geen_behandelingen_in_deze_categorie get(): StringResource = noTreatmentsInCategory.value

/**
 * Under de this reads offset 59926, size 63.
 */
private val noBookingsFound = lazy(::buildNoBookingsFound)
val Res.string.geen_boekingen_gevonden get(): StringResource = noBookingsFound.value

/**
 * Resolved for en, this reads offset 54888, size 38.
 */
private val noCategory = lazy(::buildNoCategory)
val Res.string.geen_categorie get(): StringResource = noCategory.value

/**
 * A default resolution reads offset 56970, size 61.
 */
private val noCategoryOther = lazy(::buildNoCategoryOther)
val Res.string.geen_categorie_overig get(): StringResource = noCategoryOther.value

/**
 * Under de this reads offset 60099, size 52.
 */
private val noEmailAddress = lazy(::buildNoEmailAddress)
val Res.string.geen_e_mailadres get(): StringResource = noEmailAddress.value

/**
 * Resolved for en, this reads offset 54976, size 67.
 */
private val noPriorLeaveFound = lazy(::buildNoPriorLeaveFound)
val Res.string.geen_eerder_verlof_gevonden get(): StringResource = noPriorLeaveFound.value

/**
 * A default resolution reads offset 57200, size 29.
 */
private val noTip = lazy(::buildNoTip)
val Res.string.geen_fooi get(): StringResource = noTip.value

/**
 * Every item is 71 long; the en item starts at 55070.
 */
private val noCancelledAppointments = lazy(::buildNoCancelledAppointments)
val Res.string.geen_geannuleerde_afspraken get(): StringResource = noCancelledAppointments.value

/**
 * Read by the geen_gegevens_beschikbaar accessor at the end of the file; an en resolution uses
 * offset 55142, size 57.
 */
private val noDataAvailable = lazy(::buildNoDataAvailable)

/**
 * Under de this reads offset 60408, size 80.
 */
private val noPlannedLeaveFound = lazy(::buildNoPlannedLeaveFound)
val Res.string.geen_gepland_verlof_gevonden get(): StringResource = noPlannedLeaveFound.value

/**
 * A default resolution reads offset 57449, size 83.
 */
private val noHeaderImageUploaded = lazy(::buildNoHeaderImageUploaded)
val Res.string.geen_header_afbeelding_geupload get(): StringResource = noHeaderImageUploaded.value

/**
 * Three items cover de, en and the unqualified default: with a de locale the library reads offset
 * 52653, size 37, of values-de; with en it reads offset 48321, size 37; with any other language it
 * reads offset 49981, size 37, of values/strings.commonMain.cvr.
 */
private fun buildEventtypeBooking(): StringResource =
    org.jetbrains.compose.resources.StringResource(
        "string:eventtype_booking", "eventtype_booking",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("de")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 52653, 37
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("en")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 48321, 37
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                49981, 37
            )
        )
    )

/**
 * The German range of eventtype_booking ends at 52653 + 37 = 52690, and this entry begins at
 * 52691, one past that; en (48321 + 37 = 48358, here 48359) and the default file (49981 + 37 =
 * 50018, here 50019) show the same step, so neighbouring ranges never overlap.
 */
private fun buildEventtypeBreak(): StringResource =
    org.jetbrains.compose.resources.StringResource(
        "string:eventtype_break", "eventtype_break",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("de")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 52691, 31
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("en")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 48359, 31
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                50019, 31
            )
        )
    )

/**
 * The sizes now differ across locales: de and the default take 42 while en takes 38, so each
 * item's size must stay tied to its own file and never be copied from a sibling language. The de
 * offset 52723 is 52691 + 31 + 1.
 */
private fun buildEventtypePersonal(): StringResource =
    org.jetbrains.compose.resources.StringResource(
        "string:eventtype_personal", "eventtype_personal",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("de")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 52723, 42
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("en")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 48391, 38
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                50051, 42
            )
        )
    )

/**
 * One key, three lengths: de 47, en 39, default 43. The en offset 48430 follows
 * eventtype_personal's 48391 + 38 = 48429, and the default 50094 follows 50051 + 42 = 50093.
 */
private fun buildEventtypeRecurring(): StringResource =
    org.jetbrains.compose.resources.StringResource(
        "string:eventtype_recurring", "eventtype_recurring",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("de")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 52766, 47
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("en")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 48430, 39
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                50094, 43
            )
        )
    )

/**
 * One of the larger entries, with de 167, en 151 and default 159. A translation that changes
 * length changes every later offset in its file; here the default range runs from 50138 up to
 * 50138 + 159 = 50297.
 */
private fun buildExportUsesListFilters(): StringResource =
    org.jetbrains.compose.resources.StringResource(
        "string:export_gebruikt_de_filters_van_de_lijst", "export_gebruikt_de_filters_van_de_lijst",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("de")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 52814, 167
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("en")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 48470, 151
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                50138, 159
            )
        )
    )

/**
 * The default offset 50298 is exactly one past 50138 + 159, and the de range, from 52982 up to
 * 52982 + 199 = 53181, is the longest so far; en 48622 follows 48470 + 151 = 48621.
 */
private fun buildExportNoPeriodSelected(): StringResource =
    org.jetbrains.compose.resources.StringResource(
        "string:export_geen_periode_gekozen", "export_geen_periode_gekozen",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("de")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 52982, 199
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("en")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 48622, 183
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                50298, 187
            )
        )
    )

/**
 * export_gereed sits at de 53182, one past the previous range end 53181; a locale with no item of
 * its own, such as fr, gets the default item at 50486, size 41.
 */
private fun buildExportDone(): StringResource =
    org.jetbrains.compose.resources.StringResource(
        "string:export_gereed", "export_gereed",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("de")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 53182, 41
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("en")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 48806, 37
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                50486, 41
            )
        )
    )

/**
 * Builder order does not follow file order: exporteer's de offset 53437 is one past
 * exporteer_omzet's 53389 + 47 = 53436, so in values-de this entry comes after the other
 * exporteer_ entries although its builder comes first. Only the offsets matter, so builders can be
 * reordered freely.
 */
private fun buildExportVerb(): StringResource =
    org.jetbrains.compose.resources.StringResource(
        "string:exporteer", "exporteer",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("de")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 53437, 33
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("en")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 49029, 25
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                50729, 29
            )
        )
    )

/**
 * exporteer_als_csv follows export_gereed in every file: de 53182 + 41 = 53223 then 53224, en
 * 48806 + 37 = 48843 then 48844, default 50486 + 41 = 50527 then 50528. Its holder is read only
 * through the accessor at the end of the file.
 */
private fun buildExportAsCsv(): StringResource =
    org.jetbrains.compose.resources.StringResource(
        "string:exporteer_als_csv", "exporteer_als_csv",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("de")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 53224, 53
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("en")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 48844, 45
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                50528, 49
            )
        )
    )

/**
 * Each size is one above the csv entry's in the same language (54, 46, 50 against 53, 45, 49), and
 * the de offset 53278 is 53224 + 53 + 1.
 */
private fun buildExportAsXlsx(): StringResource =
    org.jetbrains.compose.resources.StringResource(
        "string:exporteer_als_xlsx", "exporteer_als_xlsx",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("de")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 53278, 54
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("en")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 48890, 46
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                50578, 50
            )
        )
    )

/**
 * de 53333 is 53278 + 54 + 1; de and the default share size 55 while en needs only 47, so equal
 * sizes say nothing about offsets, which here are 53333 and 50629.
 */
private fun buildExportBookings(): StringResource =
    org.jetbrains.compose.resources.StringResource(
        "string:exporteer_boekingen", "exporteer_boekingen",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("de")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 53333, 55
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("en")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 48937, 47
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                50629, 55
            )
        )
    )

/**
 * The en and default items both have size 43 and the de item 47; en 48985 is one past 48937 + 47 =
 * 48984.
 */
private fun buildExportRevenue(): StringResource =
    org.jetbrains.compose.resources.StringResource(
        "string:exporteer_omzet", "exporteer_omzet",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("de")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 53389, 47
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("en")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 48985, 43
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                50685, 43
            )
        )
    )

/**
 * exporteren comes after exporteren_mislukt_probeer_het_opnieuw in each file: de 53471 + 118 =
 * 53589 then 53590, en 49055 + 90 = 49145 then 49146, default 50759 + 102 = 50861 then 50862.
 */
private fun buildExportAction(): StringResource =
    org.jetbrains.compose.resources.StringResource(
        "string:exporteren", "exporteren",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("de")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 53590, 42
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("en")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 49146, 34
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                50862, 38
            )
        )
    )

/**
 * The longest of the exporteer/exporteren entries, with de 118, en 90 and default 102. Its de
 * offset 53471 is one past exporteer's 53437 + 33 = 53470, another case of file order differing
 * from builder order. Its holder reaches callers only through the accessor at the end of the file.
 */
private fun buildExportFailedRetry(): StringResource =
    org.jetbrains.compose.resources.StringResource(
        "string:exporteren_mislukt_probeer_het_opnieuw", "exporteren_mislukt_probeer_het_opnieuw",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("de")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 53471, 118
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("en")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 49055, 90
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                50759, 102
            )
        )
    )

/**
 * de 53633 is 53590 + 42 + 1, en 49181 is 49146 + 34 + 1, and the default 50901 is 50862 + 38 + 1;
 * en and the default share size 48 while de takes 60.
 */
private fun buildExtraInformation(): StringResource =
    org.jetbrains.compose.resources.StringResource(
        "string:extra_informatie", "extra_informatie",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("de")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 53633, 60
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("en")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 49181, 48
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                50901, 48
            )
        )
    )

/**
 * All three items have size 28. In each file this entry follows facebook_url rather than preceding
 * it: de 53694 + 36 = 53730 then 53731, en 49230 + 36 = 49266 then 49267, default 50950 + 36 =
 * 50986 then 50987.
 */
private fun buildFacebook(): StringResource =
    org.jetbrains.compose.resources.StringResource(
        "string:facebook", "facebook",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("de")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 53731, 28
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("en")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 49267, 28
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                50987, 28
            )
        )
    )

/**
 * Every item has size 36, and the entry directly follows extra_informatie: de 53633 + 60 = 53693
 * then 53694, en 49181 + 48 = 49229 then 49230, default 50901 + 48 = 50949 then 50950.
 */
private fun buildFacebookUrl(): StringResource =
    org.jetbrains.compose.resources.StringResource(
        "string:facebook_url", "facebook_url", setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("de")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 53694, 36
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("en")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 49230, 36
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                50950, 36
            )
        )
    )

/**
 * Begins right after facebook in each file, for example de 53731 + 28 = 53759 then 53760; de and
 * default have size 57, en 53.
 */
private fun buildFavoriteTreatment(): StringResource =
    org.jetbrains.compose.resources.StringResource(
        "string:favoriete_behandeling", "favoriete_behandeling",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("de")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 53760, 57
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("en")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 49296, 53
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                51016, 57
            )
        )
    )

/**
 * de 53818 = 53760 + 57 + 1 and en 49350 = 49296 + 53 + 1; the sizes 56, 52 and 56 are each one
 * below favoriete_behandeling's 57, 53 and 57 in the same language.
 */
private fun buildFavoriteEmployee(): StringResource =
    org.jetbrains.compose.resources.StringResource(
        "string:favoriete_medewerker", "favoriete_medewerker",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("de")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 53818, 56
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("en")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 49350, 52
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                51074, 56
            )
        )
    )

/**
 * Here the default item, size 34, is larger than both de and en at 30, so the unqualified entry's
 * length cannot be assumed to match either translation. de 53875 = 53818 + 56 + 1.
 */
private fun buildFinancial(): StringResource =
    org.jetbrains.compose.resources.StringResource(
        "string:financieel", "financieel",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("de")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 53875, 30
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("en")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 49403, 30
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                51131, 34
            )
        )
    )

/**
 * fooi sits after fooien in every file: de 53906 + 30 = 53936 then 53937, en 49434 + 22 = 49456
 * then 49457. With sizes 24, 16 and 20, the en entry is the shortest of the three.
 */
private fun buildTip(): StringResource =
    org.jetbrains.compose.resources.StringResource(
        "string:fooi", "fooi",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("de")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 53937, 24
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("en")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 49457, 16
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                51189, 20
            )
        )
    )

/**
 * fooien directly follows financieel: de 53875 + 30 = 53905 then 53906, en 49403 + 30 = 49433 then
 * 49434, default 51131 + 34 = 51165 then 51166.
 */
private fun buildTips(): StringResource =
    org.jetbrains.compose.resources.StringResource(
        "string:fooien", "fooien",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("de")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 53906, 30
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("en")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 49434, 22
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                51166, 22
            )
        )
    )

/**
 * de 53962 and en 49474 both have size 23 and the default 27; each starts one past fooi's range,
 * for example en 49457 + 16 = 49473 then 49474.
 */
private fun buildFormat(): StringResource =
    org.jetbrains.compose.resources.StringResource(
        "string:formaat", "formaat",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("de")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 53962, 23
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("en")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 49474, 23
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                51210, 27
            )
        )
    )

/**
 * All three items are 56 long; de 53986 = 53962 + 23 + 1 and the default 51238 = 51210 + 27 + 1.
 */
private fun buildFormsChooseTreatment(): StringResource =
    org.jetbrains.compose.resources.StringResource(
        "string:forms_behandeling_kiezen", "forms_behandeling_kiezen",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("de")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 53986, 56
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("en")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 49498, 56
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                51238, 56
            )
        )
    )

/**
 * de 179, en 139, default 163: the de item is 40 longer than the en one, so a switch from en to de
 * reads a much longer range from another file. de 54043 follows 53986 + 56 = 54042.
 */
private fun buildFormsDescriptionNotLoaded(): StringResource =
    org.jetbrains.compose.resources.StringResource(
        "string:forms_beschrijving_niet_geladen", "forms_beschrijving_niet_geladen",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("de")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 54043, 179
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("en")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 49555, 139
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                51295, 163
            )
        )
    )

/**
 * The id and key are split over two lines, which changes only layout; the id is still "string:"
 * plus the key. de 54223 = 54043 + 179 + 1 and en 49695 = 49555 + 139 + 1.
 */
private fun buildFormsDataLoadFailed(): StringResource =
    org.jetbrains.compose.resources.StringResource(
        "string:forms_de_gegevens_konden_niet_worden_geladen",
        "forms_de_gegevens_konden_niet_worden_geladen",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("de")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 54223, 104
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("en")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 49695, 92
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                51459, 104
            )
        )
    )

/**
 * The largest size for this key is de at 240; its range ends at 54328 + 240 = 54568, and the next
 * de entry, forms_geen_behandelingen_gevonden, starts at 54569.
 */
private fun buildFormsPhotosNotSavedYet(): StringResource =
    org.jetbrains.compose.resources.StringResource(
        "string:forms_fotos_niet_boeking_nog_niet_opgeslagen",
        "forms_fotos_niet_boeking_nog_niet_opgeslagen",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("de")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 54328, 240
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("en")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 49788, 188
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                51564, 216
            )
        )
    )

/**
 * en 49977 is one past 49788 + 188 = 49976; de and the default both have size 81 and en 69.
 */
private fun buildFormsNoTreatmentsFound(): StringResource =
    org.jetbrains.compose.resources.StringResource(
        "string:forms_geen_behandelingen_gevonden", "forms_geen_behandelingen_gevonden",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("de")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 54569, 81
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("en")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 49977, 69
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                51781, 81
            )
        )
    )

/**
 * de 54651 = 54569 + 81 + 1; sizes 42, 38 and 42 put en four below the other two.
 */
private fun buildFormsSelected(): StringResource =
    org.jetbrains.compose.resources.StringResource(
        "string:forms_geselecteerd", "forms_geselecteerd",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("de")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 54651, 42
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("en")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 50047, 38
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                51863, 42
            )
        )
    )

/**
 * Here de and en share size 58 while the default is 62, so it is the unqualified item that stands
 * apart; de 54694 = 54651 + 42 + 1.
 */
private fun buildFormsPickTreatment(): StringResource =
    org.jetbrains.compose.resources.StringResource(
        "string:forms_kies_een_behandeling", "forms_kies_een_behandeling",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("de")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 54694, 58
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("en")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 50086, 58
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                51906, 62
            )
        )
    )

/**
 * de 54753 = 54694 + 58 + 1; de and the default both take 110 and en 102.
 */
private fun buildFormsCustomerEmailInvalid(): StringResource =
    org.jetbrains.compose.resources.StringResource(
        "string:forms_klant_email_ongeldig", "forms_klant_email_ongeldig",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("de")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 54753, 110
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("en")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 50145, 102
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                51969, 110
            )
        )
    )

/**
 * All three items are 107 long, and each starts one past forms_klant_email_ongeldig: de 54753 +
 * 110 = 54863 then 54864, en 50145 + 102 = 50247 then 50248, default 51969 + 110 = 52079 then
 * 52080.
 */
private fun buildFormsCustomerEmailMissing(): StringResource =
    org.jetbrains.compose.resources.StringResource(
        "string:forms_klant_email_ontbreekt", "forms_klant_email_ontbreekt",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("de")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 54864, 107
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("en")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 50248, 107
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                52080, 107
            )
        )
    )

/**
 * The de item, 90, is shorter than en and the default at 94; de 54972 = 54864 + 107 + 1.
 */
private fun buildFormsCustomerNameMissing(): StringResource =
    org.jetbrains.compose.resources.StringResource(
        "string:forms_klant_naam_ontbreekt", "forms_klant_naam_ontbreekt",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("de")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 54972, 90
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("en")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 50356, 94
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                52188, 94
            )
        )
    )

/**
 * Sizes 169, 149 and 165; the de range runs from 55063, one past 54972 + 90, up to 55063 + 169 =
 * 55232.
 */
private fun buildFormsCustomerPhoneInvalid(): StringResource =
    org.jetbrains.compose.resources.StringResource(
        "string:forms_klant_telefoon_ongeldig", "forms_klant_telefoon_ongeldig",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("de")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 55063, 169
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("en")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 50451, 149
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                52283, 165
            )
        )
    )

/**
 * The de item at 55233 is the shortest of the three (106, against 110 for en and 114 for the
 * default) and starts one past the end of forms_klant_telefoon_ongeldig's de range.
 */
private fun buildFormsCustomerPhoneMissing(): StringResource =
    org.jetbrains.compose.resources.StringResource(
        "string:forms_klant_telefoon_ontbreekt", "forms_klant_telefoon_ontbreekt",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("de")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 55233, 106
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("en")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 50601, 110
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                52449, 114
            )
        )
    )

/**
 * de 55340 = 55233 + 106 + 1; en and the default share 61 while de takes 65.
 */
private fun buildFormsLldWeeksLater(): StringResource =
    org.jetbrains.compose.resources.StringResource(
        "string:forms_lld_weken_later", "forms_lld_weken_later",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("de")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 55340, 65
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("en")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 50712, 61
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                52564, 61
            )
        )
    )

/**
 * de 55406 = 55340 + 65 + 1, and its size 168 is 40 more than the en item's 128; the default falls
 * between at 152.
 */
private fun buildFormsSavedButPhotosNot(): StringResource =
    org.jetbrains.compose.resources.StringResource(
        "string:forms_opgeslagen_maar_fotos_niet", "forms_opgeslagen_maar_fotos_niet",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("de")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 55406, 168
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("en")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 50774, 128
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                52626, 152
            )
        )
    )

/**
 * de 55575 = 55406 + 168 + 1, and the de range ends at 55575 + 197 = 55772, one before
 * forms_opgeslagen_maar_opmerking_niet at 55773.
 */
private fun buildFormsSavedButNoteAndPhotosNot(): StringResource =
    org.jetbrains.compose.resources.StringResource(
        "string:forms_opgeslagen_maar_opmerking_en_fotos_niet",
        "forms_opgeslagen_maar_opmerking_en_fotos_niet",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("de")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 55575, 197
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("en")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 50903, 161
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                52779, 177
            )
        )
    )

/**
 * en 51065 is one past 50903 + 161 = 51064; the de and en sizes, 168 and 128, equal those of
 * forms_opgeslagen_maar_fotos_niet, while the default differs (148 against 152).
 */
private fun buildFormsSavedButNoteNot(): StringResource =
    org.jetbrains.compose.resources.StringResource(
        "string:forms_opgeslagen_maar_opmerking_niet", "forms_opgeslagen_maar_opmerking_niet",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("de")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 55773, 168
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("en")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 51065, 128
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                52957, 148
            )
        )
    )

/**
 * At de 265, en 221 and default 241, this is the largest item in each language among the resources
 * built here; de 55942 = 55773 + 168 + 1.
 */
private fun buildFormsNoteAndPhotosNotSavedYet(): StringResource =
    org.jetbrains.compose.resources.StringResource(
        "string:forms_opmerking_en_fotos_niet_boeking_nog_niet_opgeslagen",
        "forms_opmerking_en_fotos_niet_boeking_nog_niet_opgeslagen",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("de")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 55942, 265
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("en")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 51194, 221
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                53106, 241
            )
        )
    )

/**
 * de 56208 = 55942 + 265 + 1; its de size 236 is just under
 * forms_fotos_niet_boeking_nog_niet_opgeslagen's 240, while its en size 188 equals that entry's.
 */
private fun buildFormsNoteNotSavedYet(): StringResource =
    org.jetbrains.compose.resources.StringResource(
        "string:forms_opmerking_niet_boeking_nog_niet_opgeslagen",
        "forms_opmerking_niet_boeking_nog_niet_opgeslagen",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("de")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 56208, 236
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("en")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 51416, 188
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                53348, 212
            )
        )
    )

/**
 * All three items are 44 long; de 56445 = 56208 + 236 + 1.
 */
private fun buildFormsPlusLldWeeks(): StringResource =
    org.jetbrains.compose.resources.StringResource(
        "string:forms_plus_lld_weken", "forms_plus_lld_weken",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("de")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 56445, 44
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("en")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 51605, 44
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                53561, 44
            )
        )
    )

/**
 * The en item, size 57, is the longest here, against de 45 and default 49; de 56490 = 56445 + 44 +
 * 1.
 */
private fun buildFormsFollowUpAppointment(): StringResource =
    org.jetbrains.compose.resources.StringResource(
        "string:forms_vervolgafspraak", "forms_vervolgafspraak",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("de")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 56490, 45
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("en")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 51650, 57
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                53606, 49
            )
        )
    )

/**
 * en and the default share 176 while de is 188; de 56536 = 56490 + 45 + 1, en 51708 = 51650 + 57 +
 * 1.
 */
private fun buildFormsPrefillUnavailable(): StringResource =
    org.jetbrains.compose.resources.StringResource(
        "string:forms_voorinvulling_niet_beschikbaar", "forms_voorinvulling_niet_beschikbaar",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("de")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 56536, 188
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("en")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 51708, 176
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                53656, 176
            )
        )
    )

/**
 * Every item is 54 long; de 56725 follows 56536 + 188 = 56724.
 */
private fun buildFormsSearchTreatment(): StringResource =
    org.jetbrains.compose.resources.StringResource(
        "string:forms_zoek_behandeling", "forms_zoek_behandeling",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("de")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 56725, 54
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("en")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 51885, 54
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                53833, 54
            )
        )
    )

/**
 * de 56780 = 56725 + 54 + 1; de and the default are 48 long while en is 36.
 */
private fun buildFormOpen(): StringResource =
    org.jetbrains.compose.resources.StringResource(
        "string:formulier_openen", "formulier_openen",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("de")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 56780, 48
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("en")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 51940, 36
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                53888, 48
            )
        )
    )

/**
 * de 56829 = 56780 + 48 + 1; the default item is the largest at 67, above de 63 and en 51.
 */
private fun buildFormLoading(): StringResource =
    org.jetbrains.compose.resources.StringResource(
        "string:formulier_wordt_geladen", "formulier_wordt_geladen",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("de")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 56829, 63
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("en")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 51977, 51
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                53937, 67
            )
        )
    )

/**
 * en is the longest at 32, against 28 for de and the default; de 56893 is one past 56829 + 63 =
 * 56892.
 */
private fun buildPhotoLld(): StringResource =
    org.jetbrains.compose.resources.StringResource(
        "string:foto_lld", "foto_lld",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("de")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 56893, 28
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("en")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 52029, 32
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                54005, 28
            )
        )
    )

/**
 * foto_s comes after the foto_s_ entries in every file: de 57324 + 116 = 57440 then 57441, en
 * 52404 + 108 = 52512 then 52513, default 54380 + 124 = 54504 then 54505. Every item is 22 long.
 */
private fun buildPhotos(): StringResource =
    org.jetbrains.compose.resources.StringResource(
        "string:foto_s", "foto_s",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("de")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 57441, 22
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("en")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 52513, 22
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                54505, 22
            )
        )
    )

/**
 * Follows foto_lld: de 56893 + 28 = 56921 then 56922, en 52029 + 32 = 52061 then 52062; every item
 * has size 42.
 */
private fun buildPhotosManage(): StringResource =
    org.jetbrains.compose.resources.StringResource(
        "string:foto_s_beheren", "foto_s_beheren",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("de")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 56922, 42
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("en")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 52062, 42
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                54034, 42
            )
        )
    )

/**
 * de 56965 = 56922 + 42 + 1; en and the default share 41 while de takes 45.
 */
private fun buildPhotosChoose(): StringResource =
    org.jetbrains.compose.resources.StringResource(
        "string:foto_s_kiezen", "foto_s_kiezen",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("de")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 56965, 45
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("en")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 52105, 41
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                54077, 41
            )
        )
    )

/**
 * Sizes fall from de 76 to en 60 to the default 56; de 57011 = 56965 + 45 + 1.
 */
private fun buildPhotosLoadFailed(): StringResource =
    org.jetbrains.compose.resources.StringResource(
        "string:foto_s_laden_mislukt", "foto_s_laden_mislukt",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("de")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 57011, 76
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("en")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 52147, 60
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                54119, 56
            )
        )
    )

/**
 * de 57088 = 57011 + 76 + 1 and en 52208 = 52147 + 60 + 1; callers reach this resource only
 * through the foto_s_opslaan accessor at the end of the file, via the holder photosSave.
 */
private fun buildPhotosSave(): StringResource =
    org.jetbrains.compose.resources.StringResource(
        "string:foto_s_opslaan", "foto_s_opslaan",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("de")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 57088, 42
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("en")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 52208, 38
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                54176, 42
            )
        )
    )

/**
 * de 57131 = 57088 + 42 + 1; de and the default are 48 long and en 40.
 */
private fun buildPhotosAdd(): StringResource =
    org.jetbrains.compose.resources.StringResource(
        "string:foto_s_toevoegen", "foto_s_toevoegen",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("de")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 57131, 48
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("en")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 52247, 40
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                54219, 48
            )
        )
    )

/**
 * foto_s_uploaden comes after foto_s_uploaden_mislukt in each file: de 57180 + 83 = 57263 then
 * 57264, en 52288 + 63 = 52351 then 52352, default 54268 + 63 = 54331 then 54332.
 */
private fun buildPhotosUpload(): StringResource =
    org.jetbrains.compose.resources.StringResource(
        "string:foto_s_uploaden", "foto_s_uploaden",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("de")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 57264, 59
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("en")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 52352, 51
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                54332, 47
            )
        )
    )

/**
 * de 57180 = 57131 + 48 + 1, en 52288 = 52247 + 40 + 1, default 54268 = 54219 + 48 + 1; en and the
 * default share size 63.
 */
private fun buildPhotosUploadFailed(): StringResource =
    org.jetbrains.compose.resources.StringResource(
        "string:foto_s_uploaden_mislukt", "foto_s_uploaden_mislukt",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("de")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 57180, 83
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("en")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 52288, 63
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                54268, 63
            )
        )
    )

/**
 * de 57324 = 57264 + 59 + 1; here the default, 124, is larger than both de at 116 and en at 108.
 */
private fun buildPhotosTooLargeSkipped(): StringResource =
    org.jetbrains.compose.resources.StringResource(
        "string:foto_s_zijn_groter_dan_8_mb_en_zijn_overgeslagen",
        "foto_s_zijn_groter_dan_8_mb_en_zijn_overgeslagen",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("de")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 57324, 116
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("en")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 52404, 108
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                54380, 124
            )
        )
    )

/**
 * Starts one past foto_s in each file, for example de 57441 + 22 = 57463 then 57464; sizes are 46,
 * 34 and 42.
 */
private fun buildPhotoAdd(): StringResource =
    org.jetbrains.compose.resources.StringResource(
        "string:foto_toevoegen", "foto_toevoegen",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("de")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 57464, 46
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("en")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 52536, 34
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                54528, 42
            )
        )
    )

/**
 * foto_verwijderen comes after foto_verwijderen_mislukt: de 57511 + 80 = 57591 then 57592, en
 * 52571 + 68 = 52639 then 52640, default 54571 + 68 = 54639 then 54640.
 */
private fun buildPhotoDelete(): StringResource =
    org.jetbrains.compose.resources.StringResource(
        "string:foto_verwijderen", "foto_verwijderen",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("de")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 57592, 44
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("en")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 52640, 44
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                54640, 48
            )
        )
    )

/**
 * Follows foto_toevoegen: de 57464 + 46 = 57510 then 57511, en 52536 + 34 = 52570 then 52571,
 * default 54528 + 42 = 54570 then 54571.
 */
private fun buildPhotoDeleteFailed(): StringResource =
    org.jetbrains.compose.resources.StringResource(
        "string:foto_verwijderen_mislukt", "foto_verwijderen_mislukt",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("de")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 57511, 80
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("en")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 52571, 68
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                54571, 68
            )
        )
    )

/**
 * All three items are 20 long; fout follows foutmelding in each file, for example default 54689 +
 * 43 = 54732 then 54733.
 */
private fun buildError(): StringResource =
    org.jetbrains.compose.resources.StringResource(
        "string:fout", "fout",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("de")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 57685, 20
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("en")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 52733, 20
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                54733, 20
            )
        )
    )

/**
 * de and en share size 47 and the default is 43; de 57637 = 57592 + 44 + 1. Callers reach it
 * through the foutmelding accessor at the end of the file.
 */
private fun buildErrorMessage(): StringResource =
    org.jetbrains.compose.resources.StringResource(
        "string:foutmelding", "foutmelding",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("de")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 57637, 47
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("en")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 52685, 47
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                54689, 43
            )
        )
    )

/**
 * de 57706 = 57685 + 20 + 1; sizes are 74, 58 and 62.
 */
private fun buildJobTitleOptional(): StringResource =
    org.jetbrains.compose.resources.StringResource(
        "string:functietitel_optioneel", "functietitel_optioneel",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("de")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 57706, 74
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("en")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 52754, 58
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                54754, 62
            )
        )
    )

/**
 * The qualifier arguments wrap onto their own lines, which changes only layout. Every item is 41
 * long; de 57781 = 57706 + 74 + 1, en 52813 = 52754 + 58 + 1, default 54817 = 54754 + 62 + 1.
 */
private fun buildPhysiotherapy(): StringResource =
    org.jetbrains.compose.resources.StringResource(
        "string:fysiotherapie", "fysiotherapie", setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier(
                        "de"
                    )
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 57781, 41
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier(
                        "en"
                    )
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 52813, 41
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(),
                "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 54817, 41
            )
        )
    )

/**
 * de 57823 = 57781 + 41 + 1; sizes are 86, 78 and 78.
 */
private fun buildGoToStep2Registration(): StringResource =
    org.jetbrains.compose.resources.StringResource(
        "string:ga_naar_stap_2_van_registratie", "ga_naar_stap_2_van_registratie",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("de")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 57823, 86
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("en")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 52855, 78
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                54859, 78
            )
        )
    )

/**
 * Sizes equal those of ga_naar_stap_2_van_registratie in each language (86, 78, 78), and each
 * offset is the step 2 offset plus that size plus one: de 57823 + 87 = 57910, en 52855 + 79 =
 * 52934, default 54859 + 79 = 54938.
 */
private fun buildGoToStep3Registration(): StringResource =
    org.jetbrains.compose.resources.StringResource(
        "string:ga_naar_stap_3_van_registratie", "ga_naar_stap_3_van_registratie",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("de")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 57910, 86
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("en")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 52934, 78
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                54938, 78
            )
        )
    )

/**
 * de 57997 = 57910 + 86 + 1; sizes are 71, 59 and 63.
 */
private fun buildGoBackToThisStep(): StringResource =
    org.jetbrains.compose.resources.StringResource(
        "string:ga_terug_naar_deze_stap", "ga_terug_naar_deze_stap",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("de")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 57997, 71
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("en")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 53013, 59
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                55017, 63
            )
        )
    )

/**
 * gast comes after gasten_bevestigen_hun_afspraak in each file: de 58272 + 82 = 58354 then 58355,
 * en 53268 + 82 = 53350 then 53351. Every item is 20 long.
 */
private fun buildGuest(): StringResource =
    org.jetbrains.compose.resources.StringResource(
        "string:gast", "gast",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("de")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 58355, 20
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("en")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 53351, 20
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                55351, 20
            )
        )
    )

/**
 * Follows ga_terug_naar_deze_stap: de 57997 + 71 = 58068 then 58069, en 53013 + 59 = 53072 then
 * 53073, default 55017 + 63 = 55080 then 55081.
 */
private fun buildGuestConfirmation(): StringResource =
    org.jetbrains.compose.resources.StringResource(
        "string:gastbevestiging", "gastbevestiging",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("de")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 58069, 47
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("en")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 53073, 47
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                55081, 43
            )
        )
    )

/**
 * The id and key again span two lines, for layout only. de 58117 = 58069 + 47 + 1; en and the
 * default share 146 while de is 154.
 */
private fun buildGuestBookingsPendingHint(): StringResource =
    org.jetbrains.compose.resources.StringResource(
        "string:gastboekingen_die_nog_niet_zijn_bevestigd_verschijnen_hier",
        "gastboekingen_die_nog_niet_zijn_bevestigd_verschijnen_hier",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("de")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 58117, 154
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("en")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 53121, 146
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                55125, 146
            )
        )
    )

/**
 * de 58272 = 58117 + 154 + 1 and en 53268 = 53121 + 146 + 1; de and en share 82 while the default
 * is 78.
 */
private fun buildGuestsConfirmAppointment(): StringResource =
    org.jetbrains.compose.resources.StringResource(
        "string:gasten_bevestigen_hun_afspraak", "gasten_bevestigen_hun_afspraak",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("de")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 58272, 82
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("en")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 53268, 82
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                55272, 78
            )
        )
    )

/**
 * de 58376 is one past gast's 58355 + 20 = 58375; en and the default share 38 while de is 42.
 */
private fun buildProceedPrompt(): StringResource =
    org.jetbrains.compose.resources.StringResource(
        "string:gat_om", "gat_om",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("de")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 58376, 42
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("en")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 53372, 38
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                55372, 38
            )
        )
    )

/**
 * geaccepteerd follows the longer geaccepteerd_ entry in every file: de 58419 + 224 = 58643 then
 * 58644, en 53411 + 188 = 53599 then 53600, default 55411 + 216 = 55627 then 55628.
 */
private fun buildAccepted(): StringResource =
    org.jetbrains.compose.resources.StringResource(
        "string:geaccepteerd", "geaccepteerd",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("de")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 58644, 32
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("en")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 53600, 32
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                55628, 36
            )
        )
    )

/**
 * The key is written identically in the id and the key argument. de 58419 = 58376 + 42 + 1 and en
 * 53411 = 53372 + 38 + 1; sizes are 224, 188 and 216.
 */
private fun buildAcceptedLeaveLocked(): StringResource =
    org.jetbrains.compose.resources.StringResource(
        "string:geaccepteerd_verlof_kan_niet_meer_worden_verplaatst_de_omschrijving_kun_je_nog_w",
        "geaccepteerd_verlof_kan_niet_meer_worden_verplaatst_de_omschrijving_kun_je_nog_w",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("de")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 58419, 224
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("en")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 53411, 188
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                55411, 216
            )
        )
    )

/**
 * Follows geannuleerde_afspraken_verschijnen_hier: de 58677 + 95 = 58772 then 58773, default 55665
 * + 103 = 55768 then 55769; sizes are 31, 31 and 35.
 */
private fun buildCancelled(): StringResource =
    org.jetbrains.compose.resources.StringResource(
        "string:geannuleerd", "geannuleerd",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("de")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 58773, 31
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("en")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 53729, 31
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                55769, 35
            )
        )
    )

/**
 * de 58677 = 58644 + 32 + 1 and en 53633 = 53600 + 32 + 1; de and en are both 95 long, the default
 * 103.
 */
private fun buildCancelledAppointmentsHint(): StringResource =
    org.jetbrains.compose.resources.StringResource(
        "string:geannuleerde_afspraken_verschijnen_hier", "geannuleerde_afspraken_verschijnen_hier",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("de")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 58677, 95
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("en")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 53633, 95
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                55665, 103
            )
        )
    )

/**
 * de 58805 = 58773 + 31 + 1; sizes are 135, 111 and 119. Its holder is read only by the accessor
 * at the end of the file.
 */
private fun buildUseFiltersReloadInsights(): StringResource =
    org.jetbrains.compose.resources.StringResource(
        "string:gebruik_de_filters_en_laad_de_inzichten_opnieuw",
        "gebruik_de_filters_en_laad_de_inzichten_opnieuw",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("de")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 58805, 135
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("en")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 53761, 111
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                55805, 119
            )
        )
    )

/**
 * Each offset is one past the end of gebruik_de_filters_en_laad_de_inzichten_opnieuw: de 58805 +
 * 135 = 58940 then 58941, en 53761 + 111 = 53872 then 53873, default 55805 + 119 = 55924 then
 * 55925.
 */
private fun buildUsername(): StringResource =
    org.jetbrains.compose.resources.StringResource(
        "string:gebruikersnaam", "gebruikersnaam",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("de")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 58941, 38
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("en")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 53873, 34
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                55925, 42
            )
        )
    )

/**
 * de 58980 = 58941 + 38 + 1, en 53908 = 53873 + 34 + 1, default 55968 = 55925 + 42 + 1; the
 * default, 156, is the largest of the three.
 */
private fun buildGrantTapToPayLocation(): StringResource =
    org.jetbrains.compose.resources.StringResource(
        "string:geef_de_kassa_toegang_tot_locatie_om_tap_to_pay_te_gebruiken",
        "geef_de_kassa_toegang_tot_locatie_om_tap_to_pay_te_gebruiken",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("de")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 58980, 152
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("en")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 53908, 124
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                55968, 156
            )
        )
    )

/**
 * geen lies far from its neighbours, at de 62397 against 59133 for
 * geen_add_ons_om_te_hergebruiken, so nearness of keys says nothing about nearness of offsets.
 * Every item is 20 long.
 */
private fun buildNone(): StringResource =
    org.jetbrains.compose.resources.StringResource(
        "string:geen", "geen",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("de")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 62397, 20
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("en")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 56989, 20
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                59289, 20
            )
        )
    )

/**
 * Follows geef_de_kassa_toegang_tot_locatie_om_tap_to_pay_te_gebruiken: de 58980 + 152 = 59132
 * then 59133, en 53908 + 124 = 54032 then 54033, default 55968 + 156 = 56124 then 56125.
 */
private fun buildNoAddOnsReuse(): StringResource =
    org.jetbrains.compose.resources.StringResource(
        "string:geen_add_ons_om_te_hergebruiken", "geen_add_ons_om_te_hergebruiken",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("de")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 59133, 83
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("en")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 54033, 67
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                56125, 83
            )
        )
    )

/**
 * de 59217 = 59133 + 83 + 1 and en 54101 = 54033 + 67 + 1; the default, 76, is larger than de at
 * 72 and en at 64.
 */
private fun buildNoSettledPayments(): StringResource =
    org.jetbrains.compose.resources.StringResource(
        "string:geen_afgehandelde_betalingen", "geen_afgehandelde_betalingen",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("de")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 59217, 72
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("en")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 54101, 64
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                56209, 76
            )
        )
    )

/**
 * de 59290 = 59217 + 72 + 1 and default 56286 = 56209 + 76 + 1; sizes are 72, 68 and 64.
 */
private fun buildNoCompletedAppointments(): StringResource =
    org.jetbrains.compose.resources.StringResource(
        "string:geen_afgeronde_afspraken", "geen_afgeronde_afspraken",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("de")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 59290, 72
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("en")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 54166, 68
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                56286, 64
            )
        )
    )

/**
 * de 59363 = 59290 + 72 + 1; sizes 112, 108 and 104 drop by four from de to en to the default.
 */
private fun buildNoAppointmentLinked(): StringResource =
    org.jetbrains.compose.resources.StringResource(
        "string:geen_afspraak_gekoppeld_aan_deze_melding", "geen_afspraak_gekoppeld_aan_deze_melding",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("de")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 59363, 112
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("en")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 54235, 108
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                56351, 104
            )
        )
    )

/**
 * Every item is 63 long; de 59476 = 59363 + 112 + 1, en 54344 = 54235 + 108 + 1, default 56456 =
 * 56351 + 104 + 1.
 */
private fun buildNoAppointmentsFound(): StringResource =
    org.jetbrains.compose.resources.StringResource(
        "string:geen_afspraken_gevonden", "geen_afspraken_gevonden",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("de")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 59476, 63
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("en")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 54344, 63
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                56456, 63
            )
        )
    )

/**
 * de 59540 = 59476 + 63 + 1; de and the default share 75 while en is 71.
 */
private fun buildNoAppointmentsTodayLeft(): StringResource =
    org.jetbrains.compose.resources.StringResource(
        "string:geen_afspraken_meer_vandaag", "geen_afspraken_meer_vandaag",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("de")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 59540, 75
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("en")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 54408, 71
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                56520, 75
            )
        )
    )

/**
 * Sizes grow from de 75 to en 79 to the default 83; de 59616 = 59540 + 75 + 1.
 */
private fun buildNoAppointmentsToSettle(): StringResource =
    org.jetbrains.compose.resources.StringResource(
        "string:geen_afspraken_om_af_te_rekenen", "geen_afspraken_om_af_te_rekenen",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("de")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 59616, 75
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("en")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 54480, 79
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                56596, 83
            )
        )
    )

/**
 * All three items are 70 long; de 59692 = 59616 + 75 + 1 and en 54560 = 54480 + 79 + 1.
 */
private fun buildNoAppointmentsOnDay(): StringResource =
    org.jetbrains.compose.resources.StringResource(
        "string:geen_afspraken_op_deze_dag", "geen_afspraken_op_deze_dag",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("de")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 59692, 70
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("en")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 54560, 70
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                56680, 70
            )
        )
    )

/**
 * de 59763 = 59692 + 70 + 1; sizes are 65, 53 and 57.
 */
private fun buildNoBusinessFound(): StringResource =
    org.jetbrains.compose.resources.StringResource(
        "string:geen_bedrijf_gevonden", "geen_bedrijf_gevonden",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("de")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 59763, 65
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("en")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 54631, 53
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                56751, 57
            )
        )
    )

/**
 * de 59829 = 59763 + 65 + 1 and en 54685 = 54631 + 53 + 1; de and the default share size 96.
 */
private fun buildNoTreatmentsInCategory(): StringResource =
    org.jetbrains.compose.resources.StringResource(
        "string:geen_behandelingen_in_deze_categorie", "geen_behandelingen_in_deze_categorie",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("de")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 59829, 96
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("en")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 54685, 88
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                56809, 96
            )
        )
    )

/**
 * de 59926 = 59829 + 96 + 1 and en 54774 = 54685 + 88 + 1; sizes are 63, 55 and 63.
 */
private fun buildNoBookingsFound(): StringResource =
    org.jetbrains.compose.resources.StringResource(
        "string:geen_boekingen_gevonden", "geen_boekingen_gevonden",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("de")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 59926, 63
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("en")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 54774, 55
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                56906, 63
            )
        )
    )

/**
 * geen_categorie comes after geen_categorie_overig in every file: de 59990 + 65 = 60055 then
 * 60056, en 54830 + 57 = 54887 then 54888, default 56970 + 61 = 57031 then 57032.
 */
private fun buildNoCategory(): StringResource =
    org.jetbrains.compose.resources.StringResource(
        "string:geen_categorie", "geen_categorie",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("de")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 60056, 42
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("en")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 54888, 38
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                57032, 42
            )
        )
    )

/**
 * Follows geen_boekingen_gevonden, for example de 59926 + 63 = 59989 then 59990; sizes are 65, 57
 * and 61.
 */
private fun buildNoCategoryOther(): StringResource =
    org.jetbrains.compose.resources.StringResource(
        "string:geen_categorie_overig", "geen_categorie_overig",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("de")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 59990, 65
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("en")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 54830, 57
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                56970, 61
            )
        )
    )

/**
 * de 60099 = 60056 + 42 + 1; en and the default share 48 while de is 52.
 */
private fun buildNoEmailAddress(): StringResource =
    org.jetbrains.compose.resources.StringResource(
        "string:geen_e_mailadres", "geen_e_mailadres",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("de")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 60099, 52
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("en")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 54927, 48
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                57075, 48
            )
        )
    )

/**
 * de 60152 = 60099 + 52 + 1; sizes are 79, 67 and 75.
 */
private fun buildNoPriorLeaveFound(): StringResource =
    org.jetbrains.compose.resources.StringResource(
        "string:geen_eerder_verlof_gevonden", "geen_eerder_verlof_gevonden",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("de")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 60152, 79
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("en")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 54976, 67
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                57124, 75
            )
        )
    )

/**
 * de 60232 = 60152 + 79 + 1 and en 55044 = 54976 + 67 + 1; sizes are 37, 25 and 29.
 */
private fun buildNoTip(): StringResource =
    org.jetbrains.compose.resources.StringResource(
        "string:geen_fooi", "geen_fooi",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("de")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 60232, 37
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("en")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 55044, 25
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                57200, 29
            )
        )
    )

/**
 * All three items are 71 long; de 60270 = 60232 + 37 + 1.
 */
private fun buildNoCancelledAppointments(): StringResource =
    org.jetbrains.compose.resources.StringResource(
        "string:geen_geannuleerde_afspraken", "geen_geannuleerde_afspraken",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("de")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 60270, 71
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("en")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 55070, 71
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                57230, 71
            )
        )
    )

/**
 * de 60342 = 60270 + 71 + 1; the default is largest at 69, against de 65 and en 57. Callers reach
 * it only through the geen_gegevens_beschikbaar accessor at the end of the file.
 */
private fun buildNoDataAvailable(): StringResource =
    org.jetbrains.compose.resources.StringResource(
        "string:geen_gegevens_beschikbaar", "geen_gegevens_beschikbaar",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("de")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 60342, 65
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("en")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 55142, 57
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                57302, 69
            )
        )
    )

/**
 * de 60408 = 60342 + 65 + 1 and en 55200 = 55142 + 57 + 1; sizes are 80, 72 and 76.
 */
private fun buildNoPlannedLeaveFound(): StringResource =
    org.jetbrains.compose.resources.StringResource(
        "string:geen_gepland_verlof_gevonden", "geen_gepland_verlof_gevonden",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("de")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 60408, 80
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("en")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 55200, 72
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                57372, 76
            )
        )
    )

/**
 * de 60489 = 60408 + 80 + 1, en 55273 = 55200 + 72 + 1, default 57449 = 57372 + 76 + 1; the
 * default, 83, is the largest here.
 */
private fun buildNoHeaderImageUploaded(): StringResource =
    org.jetbrains.compose.resources.StringResource(
        "string:geen_header_afbeelding_geupload", "geen_header_afbeelding_geupload",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("de")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 60489, 79
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(
                    org.jetbrains.compose.resources.LanguageQualifier("en")
                ),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 55273, 71
            ),
            org.jetbrains.compose.resources.ResourceItem(
                setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                57449, 83
            )
        )
    )

// Res.string accessors of the keys above that no accessor of that name reaches.
val Res.string.exporteer_als_csv: StringResource get() = exportAsCsv.value
/**
 * Forwards to the exportAsXlsx holder declared near the top; placing the type before get() differs
 * from the upper accessors only in layout and yields the same StringResource.
 */
val Res.string.exporteer_als_xlsx: StringResource get() = exportAsXlsx.value
/**
 * Triggers buildExportFailedRetry on its first read, exactly as the upper accessors do for their
 * own holders, and returns the cached instance afterwards.
 */
val Res.string.exporteren_mislukt_probeer_het_opnieuw: StringResource get() = exportFailedRetry.value
/**
 * The package-qualified name pins the reference to the private top-level holder named facebook,
 * since an unqualified facebook inside this getter shares its name with the extension property
 * being defined.
 */
val Res.string.facebook: StringResource get() = nl.zalrerix.dashboard.strings.facebook.value
/**
 * No holder shares this accessor's name, so the simple name facebookUrl is enough here, unlike the
 * line above.
 */
val Res.string.facebook_url: StringResource get() = facebookUrl.value
/**
 * The holder financial feeds the key financieel; the only link between the two is the key passed
 * inside buildFinancial.
 */
val Res.string.financieel: StringResource get() = financial.value
/**
 * Returns photosSave, whose builder points at de 57088, en 52208 and default 54176.
 */
val Res.string.foto_s_opslaan: StringResource get() = photosSave.value
/**
 * foutmelding and fout are separate keys with separate holders; this one returns errorMessage,
 * whose items are 47, 47 and 43 long.
 */
val Res.string.foutmelding: StringResource get() = errorMessage.value
/**
 * Returns physiotherapy; holder and accessor have to stay in this file, because the holder is
 * private to it.
 */
val Res.string.fysiotherapie: StringResource get() = physiotherapy.value
/**
 * The step 2 and step 3 holders have items of equal size, so swapping the holder names between
 * this line and the next would still compile and give each key the other's text.
 */
val Res.string.ga_naar_stap_2_van_registratie: StringResource get() = goToStep2Registration.value
/**
 * Returns goToStep3Registration, built from de 57910, en 52934 and default 54938.
 */
val Res.string.ga_naar_stap_3_van_registratie: StringResource get() = goToStep3Registration.value
/**
 * Returns goBackToThisStep; nothing ties it to the step accessors above, and any of them can be
 * read first.
 */
val Res.string.ga_terug_naar_deze_stap: StringResource get() = goBackToThisStep.value
/**
 * Reads useFiltersReloadInsights, whose de item is 135 long against 111 for en.
 */
val Res.string.gebruik_de_filters_en_laad_de_inzichten_opnieuw: StringResource get() = useFiltersReloadInsights.value
/**
 * Returns noDataAvailable; with this line, every holder declared in the file is read by exactly
 * one accessor.
 */
val Res.string.geen_gegevens_beschikbaar: StringResource get() = noDataAvailable.value
