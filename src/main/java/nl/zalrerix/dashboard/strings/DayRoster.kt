/*
 * Publishes localized UI strings as StringResource handles on Res.string. Each handle is backed by
 * a private Lazy that builds it on the first read. Each handle carries an id of the form
 * string:<key>, the key itself, and three ResourceItems: a German one, an English one and one with
 * no qualifier. Each item points at a byte offset and a length inside the strings.commonMain.cvr
 * file of its own folder. Reading a property only builds this descriptor. The Compose resource
 * loader that later receives the handle reads the bytes of the item matching the current language,
 * falling back to the unqualified item. An offset or size that stops matching its file makes that
 * loader read the wrong slice.
 */
package nl.zalrerix.dashboard.strings

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * The extension getter has no backing field, so every read goes through
 * categorieVerwijderen.value. Only the first read anywhere runs the lazy block, and every later
 * read returns that same StringResource instance.
 */
val Res.string.categorie_verwijderen: StringResource
    get() = categorieVerwijderen.value

/**
 * Reads categorieenResource, whose key is plain categorieen. The Resource suffix exists only on
 * the private field name, never in the key or id.
 */
val Res.string.categorieen: StringResource
    get() = categorieenResource.value

/**
 * Reads categorieenBeheren. The property name, the key string and the part of the id after string:
 * all spell categorieen_beheren, and they have to change together.
 */
val Res.string.categorieen_beheren: StringResource
    get() = categorieenBeheren.value

/**
 * Reads categorieenLadenMislukt. Which of its three language entries is shown depends on the
 * locale when the text is loaded, not on when this getter runs.
 */
val Res.string.categorieen_laden_mislukt: StringResource
    get() = categorieenLadenMislukt.value

/**
 * Reads codeResource, whose German, English and unqualified entries all have the same size of 20
 * bytes.
 */
val Res.string.code: StringResource
    get() = codeResource.value

/**
 * Reads conceptResource. Its English entry is 4 bytes shorter than the other two, so sizes cannot
 * be copied from one language to another.
 */
val Res.string.concept: StringResource
    get() = conceptResource.value

/**
 * Reads configuratiefoutResource. Here the unqualified entry is the short one, 48 bytes against 52
 * for German and English.
 */
val Res.string.configuratiefout: StringResource
    get() = configuratiefoutResource.value

/**
 * Reads conflictResource. In every file this key is stored after the two conflicterende_ keys,
 * even though it is declared before them.
 */
val Res.string.conflict: StringResource
    get() = conflictResource.value

/**
 * Reads conflicterendeAfspraken. A mistyped key or offset here still compiles and only shows up
 * when the text is loaded.
 */
val Res.string.conflicterende_afspraken: StringResource
    get() = conflicterendeAfspraken.value

/**
 * Reads conflicterendeBoekingen, the sibling of the key above, with its own offsets in each file.
 */
val Res.string.conflicterende_boekingen: StringResource
    get() = conflicterendeBoekingen.value

/**
 * Reads contactResource. In each file its entry follows the longer contactgegevens entry.
 */
val Res.string.contact: StringResource
    get() = contactResource.value

/**
 * The long key contactgegevens_waarop_zalrerix_je_kan_bereiken is held by a field named only
 * contactgegevens. The field name alone does not reveal the key.
 */
val Res.string.contactgegevens_waarop_zalrerix_je_kan_bereiken: StringResource
    get() = contactgegevens.value

/**
 * Reads contantResource. Despite the similar spelling, it is a different key from contact above.
 */
val Res.string.contant: StringResource
    get() = contantResource.value

/**
 * Reads contanteBetalingRegistreren, whose unqualified entry is the longest of its three at 77
 * bytes.
 */
val Res.string.contante_betaling_registreren: StringResource
    get() = contanteBetalingRegistreren.value

/**
 * Reads controleNodig. As with every accessor here, the getter itself does no I/O.
 */
val Res.string.controle_nodig: StringResource
    get() = controleNodig.value

/**
 * Reads controleerJeVerbinding. The field name drops the en_probeer_het_opnieuw tail that the key
 * and the id keep.
 */
val Res.string.controleer_je_verbinding_en_probeer_het_opnieuw: StringResource
    get() = controleerJeVerbinding.value

/**
 * Reads corrigeerDeVeldenKaartpositie, the key without the _9f4c3e suffix. It must not be swapped
 * with the accessor below, whose key differs only by that suffix.
 */
val Res.string.corrigeer_de_velden_gerust_de_kaartpositie_blijft_verankerd_aan_de_gekozen_googl: StringResource
    get() = corrigeerDeVeldenKaartpositie.value

/**
 * The suffixed key maps to the field ending in Googl. The field names do not repeat the suffix, so
 * the pairing is kept only by these two getters.
 */
val Res.string.corrigeer_de_velden_gerust_de_kaartpositie_blijft_verankerd_aan_de_gekozen_googl_9f4c3e: StringResource
    get() = corrigeerDeVeldenKaartpositieGoogl.value

/**
 * Reads dAfgehandeld, keyed d_afgehandeld exactly as the property is named.
 */
val Res.string.d_afgehandeld: StringResource
    get() = dAfgehandeld.value

/**
 * Reads dOpen, keyed d_open. Its English and unqualified entries are both 26 bytes, while German
 * is 30.
 */
val Res.string.d_open: StringResource
    get() = dOpen.value

/**
 * Reads dVerkopenWachten. The key spells out d_verkopen_wachten_op_afronding in full, while the
 * field name shortens it.
 */
val Res.string.d_verkopen_wachten_op_afronding: StringResource
    get() = dVerkopenWachten.value

/**
 * Reads daarnaResource. English is the longest of its three entries here, at 38 bytes.
 */
val Res.string.daarna: StringResource
    get() = daarnaResource.value

/**
 * Reads dagResource, whose entries are 15 bytes in every language.
 */
val Res.string.dag: StringResource
    get() = dagResource.value

/**
 * Reads dagelijksResource. In each file this entry sits after dagelijkse_tijden, not before it.
 */
val Res.string.dagelijks: StringResource
    get() = dagelijksResource.value

/**
 * Reads dagenResource, 21 bytes in every language.
 */
val Res.string.dagen: StringResource
    get() = dagenResource.value

/**
 * Reads dagoverzichtOmzet. German and English are 58 bytes each, while the unqualified entry is
 * 54.
 */
val Res.string.dagoverzicht_omzet: StringResource
    get() = dagoverzichtOmzet.value

/**
 * Reads dagrapportResource. In the German file its entry directly follows the longer
 * dagrapport_kon_niet_worden_geladen entry.
 */
val Res.string.dagrapport: StringResource
    get() = dagrapportResource.value

/**
 * Reads dagrapportLaden, keyed dagrapport_kon_niet_worden_geladen.
 */
val Res.string.dagrapport_kon_niet_worden_geladen: StringResource
    get() = dagrapportLaden.value

/**
 * Reads datumResource. In each file it is stored after datum_wissen.
 */
val Res.string.datum: StringResource
    get() = datumResource.value

/**
 * Reads datumWissen, whose English and unqualified entries are both 36 bytes.
 */
val Res.string.datum_wissen: StringResource
    get() = datumWissen.value

/**
 * Reads deAangepastePrijs. Only the key ties it to the text about a price above the computed
 * total; no check on prices happens here.
 */
val Res.string.de_aangepaste_prijs_mag_niet_hoger_zijn_dan_het_berekende_totaal: StringResource
    get() = deAangepastePrijs.value

/**
 * Reads deAfspraakBevestigd. English and unqualified are 126 bytes each, while German is 122.
 */
val Res.string.de_afspraak_van_wordt_als_bevestigd_gemarkeerd: StringResource
    get() = deAfspraakBevestigd.value

/**
 * Reads deAfspraakNoShow. Each language has a different size: 116, 124 and 120.
 */
val Res.string.de_afspraak_van_wordt_als_no_show_gemarkeerd: StringResource
    get() = deAfspraakNoShow.value

/**
 * Reads deAfspraakGeannuleerd, whose key is the longest of the three de_afspraak_van_ variants
 * above.
 */
val Res.string.de_afspraak_van_wordt_geannuleerd_en_de_klant_ontvangt_hiervan_bericht: StringResource
    get() = deAfspraakGeannuleerd.value

/**
 * Reads deBehandelingAangemaakt. The key ends mid-word in _in_he, and the id and key must keep
 * that exact truncated form to match the stored entry.
 */
val Res.string.de_behandeling_is_al_aangemaakt_verdere_wijzigingen_kun_je_na_het_afronden_in_he: StringResource
    get() = deBehandelingAangemaakt.value

/**
 * Reads deBehandelingenCategorie, whose key is likewise cut off at _te_st.
 */
val Res.string.de_behandelingen_in_deze_categorie_blijven_bestaan_maar_komen_onder_overig_te_st: StringResource
    get() = deBehandelingenCategorie.value

/**
 * Reads deBetaalinstellingen. Only this handle is built here; loading the text it names happens
 * elsewhere.
 */
val Res.string.de_betaalinstellingen_konden_niet_geladen_worden_probeer_het_later_opnieuw: StringResource
    get() = deBetaalinstellingen.value

/**
 * Reads deBetaallink. This key is longer than most here and keeps its full wording without
 * truncation.
 */
val Res.string.de_betaallink_is_per_e_mail_verstuurd_de_verkoop_blijft_open_tot_de_klant_heeft_betaald: StringResource
    get() = deBetaallink.value

/**
 * Reads deDetailsAfspraakNietGeladen. Its German and unqualified entries are both 139 bytes.
 */
val Res.string.de_details_van_deze_afspraak_konden_niet_worden_geladen: StringResource
    get() = deDetailsAfspraakNietGeladen.value

/**
 * Reads deDetailsMelding, a sibling of the afspraak key above. Each language is exactly 1 byte
 * shorter than its afspraak counterpart.
 */
val Res.string.de_details_van_deze_melding_konden_niet_worden_geladen: StringResource
    get() = deDetailsMelding.value

/**
 * Reads deDigitaleCadeaubon. German is 36 bytes longer than English for this key.
 */
val Res.string.de_digitale_cadeaubon_is_twee_jaar_geldig_en_wordt_na_betaling_per_e_mail_verstuurd: StringResource
    get() = deDigitaleCadeaubon.value

/**
 * Reads deEigenaarTerugbetalen. For this key the unqualified entry is the shortest, at 173 bytes.
 */
val Res.string.de_eigenaar_kan_altijd_terugbetalen_zet_dit_per_medewerker_aan_of_uit: StringResource
    get() = deEigenaarTerugbetalen.value

/**
 * Reads deEinddatumBegindatum. It holds a date-order message; no dates are compared here.
 */
val Res.string.de_einddatum_kan_niet_voor_de_begindatum_liggen: StringResource
    get() = deEinddatumBegindatum.value

/**
 * Reads deEindtijdBegintijd. It has the same sizes, 107, 103 and 103, as the starttijd key below,
 * but different offsets.
 */
val Res.string.de_eindtijd_moet_na_de_begintijd_liggen: StringResource
    get() = deEindtijdBegintijd.value

/**
 * Reads deEindtijdStarttijd, a separate key from the begintijd one despite the equal sizes.
 */
val Res.string.de_eindtijd_moet_na_de_starttijd_liggen: StringResource
    get() = deEindtijdStarttijd.value

/**
 * Reads deIban. Its English entry is 8 bytes longer than the other two.
 */
val Res.string.de_iban_van_je_zakelijke_rekening: StringResource
    get() = deIban.value

/**
 * Reads deKaartbetaling, keyed de_kaartbetaling_is_bevestigd_en_vastgelegd.
 */
val Res.string.de_kaartbetaling_is_bevestigd_en_vastgelegd: StringResource
    get() = deKaartbetaling.value

/**
 * Reads deKlantNietMeerOnline. German is the longest entry at 147 bytes.
 */
val Res.string.de_klant_kan_dan_niet_meer_online_bij_je_boeken: StringResource
    get() = deKlantNietMeerOnline.value

/**
 * Reads deKlantBetaallink. English is 4 bytes longer than German and the unqualified entry.
 */
val Res.string.de_klant_ontvangt_de_beveiligde_betaallink_direct_per_e_mail: StringResource
    get() = deKlantBetaallink.value

/**
 * Reads deStripeVerbroken, whose key is truncated at online_b.
 */
val Res.string.de_koppeling_met_stripe_is_verbroken_doorloop_de_verificatie_opnieuw_om_online_b: StringResource
    get() = deStripeVerbroken.value

/**
 * Reads deStripeVerificatie. Its key shares the prefix de_koppeling_met_stripe_is_verbroken_ with
 * the one above and differs after it.
 */
val Res.string.de_koppeling_met_stripe_is_verbroken_start_de_verificatie_opnieuw_via_gegevens_a: StringResource
    get() = deStripeVerificatie.value

/**
 * Reads deNieuweCategorie. The unqualified entry, at 200 bytes, is longer than both translations.
 */
val Res.string.de_nieuwe_categorie_wordt_aangemaakt_en_de_selectie_wordt_er_direct_aan_toegevoe: StringResource
    get() = deNieuweCategorie.value

/**
 * Reads deNoShowTeruggedraaid, keyed de_no_show_van_wordt_teruggedraaid.
 */
val Res.string.de_no_show_van_wordt_teruggedraaid: StringResource
    get() = deNoShowTeruggedraaid.value

/**
 * Reads deOpenstaandeBetaling, which is 197 bytes in all three languages.
 */
val Res.string.de_openstaande_betaling_van_via_wordt_geannuleerd: StringResource
    get() = deOpenstaandeBetaling.value

/**
 * Reads dePauzeHerhaald. German is about 30 bytes longer than the other two entries.
 */
val Res.string.de_pauze_wordt_elke_week_op_deze_dag_en_tijd_herhaald: StringResource
    get() = dePauzeHerhaald.value

/**
 * Reads deStatusOpgehalen. The field name differs from the opgehaald spelling used in the key.
 */
val Res.string.de_status_kon_niet_opgehaald_worden_vernieuw_om_het_opnieuw_te_proberen: StringResource
    get() = deStatusOpgehalen.value

/**
 * Reads deStripeConfiguratie, keyed
 * de_stripe_configuratie_kon_niet_geladen_worden_probeer_het_later_opnieuw.
 */
val Res.string.de_stripe_configuratie_kon_niet_geladen_worden_probeer_het_later_opnieuw: StringResource
    get() = deStripeConfiguratie.value

/**
 * Reads deVastePauze. English and unqualified are 97 bytes each.
 */
val Res.string.de_vaste_pauze_blijft_op_andere_dagen: StringResource
    get() = deVastePauze.value

/**
 * Reads deWachtwoorden. It holds only a message; no password comparison is done here.
 */
val Res.string.de_wachtwoorden_komen_niet_overeen: StringResource
    get() = deWachtwoorden.value

/**
 * Reads deWekelijksePauze, whose sizes are 143, 135 and 139.
 */
val Res.string.de_wekelijkse_pauze_op_van_tot_wordt_verwijderd: StringResource
    get() = deWekelijksePauze.value

/**
 * Reads deactiverenResource, 35 bytes in each language.
 */
val Res.string.deactiveren: StringResource
    get() = deactiverenResource.value

/**
 * Reads deelBestand, 36 bytes in each language. It is separate from deel_csv_bestand.
 */
val Res.string.deel_bestand: StringResource
    get() = deelBestand.value

/**
 * Reads deelsTerugbetaald. German has 4 more bytes than the other two entries.
 */
val Res.string.deels_terugbetaald: StringResource
    get() = deelsTerugbetaald.value

/**
 * Reads definitiefVerwijderen. The unqualified entry is the longest at 62 bytes.
 */
val Res.string.definitief_verwijderen: StringResource
    get() = definitiefVerwijderen.value

/**
 * Reads desktopLoginNietOnthouden. In each file its entry comes after the longer _uitleg entry.
 */
val Res.string.desktop_login_wordt_niet_onthouden: StringResource
    get() = desktopLoginNietOnthouden.value

/**
 * Reads desktopLoginNietOnthoudenUitleg. The _uitleg key is a separate resource, not a suffix
 * added to the key above.
 */
val Res.string.desktop_login_wordt_niet_onthouden_uitleg: StringResource
    get() = desktopLoginNietOnthoudenUitleg.value

/**
 * Reads detailsResource, 27 bytes in every language.
 */
val Res.string.details: StringResource
    get() = detailsResource.value

/**
 * Reads dezeActieOngedaan. German is 32 bytes longer than English for this key.
 */
val Res.string.deze_actie_kan_niet_ongedaan_worden_gemaakt: StringResource
    get() = dezeActieOngedaan.value

/**
 * Reads dezeAddOnBestaatNiet, whose key spells add_on with underscores.
 */
val Res.string.deze_add_on_bestaat_niet_meer: StringResource
    get() = dezeAddOnBestaatNiet.value

/**
 * Reads dezeAfspraak. In each file it is stored after the longer no_show key.
 */
val Res.string.deze_afspraak: StringResource
    get() = dezeAfspraak.value

/**
 * Reads dezeAfspraakNoShow, keyed deze_afspraak_staat_gemarkeerd_als_no_show.
 */
val Res.string.deze_afspraak_staat_gemarkeerd_als_no_show: StringResource
    get() = dezeAfspraakNoShow.value

/**
 * Reads dezeBehandelingBestaatNiet, a sibling of the add-on key above.
 */
val Res.string.deze_behandeling_bestaat_niet_meer: StringResource
    get() = dezeBehandelingBestaatNiet.value

/**
 * Reads dezeDagPeriodeUitleg. German and unqualified are both 276 bytes.
 */
val Res.string.deze_dag_is_onderdeel_van_een_periode_uitleg: StringResource
    get() = dezeDagPeriodeUitleg.value

/**
 * Reads dezeFotoVerwijderd, 96 bytes in each language. It is a different key from the
 * unsaved-photo key further down.
 */
val Res.string.deze_foto_wordt_permanent_verwijderd: StringResource
    get() = dezeFotoVerwijderd.value

/**
 * Reads dezeKlant. In each file it follows the telefoonnummer entry.
 */
val Res.string.deze_klant: StringResource
    get() = dezeKlant.value

/**
 * Reads dezeKlantTelefoonnummer. It holds a message only; this getter checks no phone number.
 */
val Res.string.deze_klant_heeft_geen_telefoonnummer: StringResource
    get() = dezeKlantTelefoonnummer.value

/**
 * Reads dezeMaand, 34 bytes in every language.
 */
val Res.string.deze_maand: StringResource
    get() = dezeMaand.value

/**
 * Reads dezeMedewerkerWerktijden. Its German entry, at 384 bytes, is the largest in this file.
 */
val Res.string.deze_medewerker_heeft_nog_geen_eigen_werktijden_en_volgt_de_openingstijden_van_h: StringResource
    get() = dezeMedewerkerWerktijden.value

/**
 * Reads dezeFotoNietOpgeslagen, keyed deze_nog_niet_opgeslagen_foto_wordt_verwijderd.
 */
val Res.string.deze_nog_niet_opgeslagen_foto_wordt_verwijderd: StringResource
    get() = dezeFotoNietOpgeslagen.value

/**
 * Reads dezeOpenVerkoop. German and unqualified are 117 bytes each.
 */
val Res.string.deze_open_verkoop_wordt_definitief_verwijderd: StringResource
    get() = dezeOpenVerkoop.value

/**
 * Reads dezeRegelVerwijderen. The unqualified entry is 8 bytes longer than English.
 */
val Res.string.deze_regel_verwijderen: StringResource
    get() = dezeRegelVerwijderen.value

/**
 * Reads dezeReviewGeenTekst, whose sizes are 80, 68 and 76.
 */
val Res.string.deze_review_heeft_geen_tekst: StringResource
    get() = dezeReviewGeenTekst.value

/**
 * Reads dezeTijdOverlaptInplannen. Its key differs from the one below only in the final word.
 */
val Res.string.deze_tijd_overlapt_met_een_bestaande_afspraak_toch_inplannen: StringResource
    get() = dezeTijdOverlaptInplannen.value

/**
 * Reads dezeTijdOverlaptVerplaatsen. English and unqualified are 158 bytes each.
 */
val Res.string.deze_tijd_overlapt_met_een_bestaande_afspraak_toch_verplaatsen: StringResource
    get() = dezeTijdOverlaptVerplaatsen.value

/**
 * Reads dezeTijdKorting. It has the same sizes as the toeslag key below but separate offsets.
 */
val Res.string.deze_tijd_valt_onder_een_korting: StringResource
    get() = dezeTijdKorting.value

/**
 * Reads dezeTijdToeslag, which is stored directly after the korting entry in each file.
 */
val Res.string.deze_tijd_valt_onder_een_toeslag: StringResource
    get() = dezeTijdToeslag.value

/**
 * Reads dezeVasteAfspraakAnnuleren. German and English are 81 bytes each.
 */
val Res.string.deze_vaste_afspraak_annuleren: StringResource
    get() = dezeVasteAfspraakAnnuleren.value

/**
 * Reads dezeVasteAfspraakNietActief. For this key English is the longest, at 111 bytes.
 */
val Res.string.deze_vaste_afspraak_is_niet_meer_actief: StringResource
    get() = dezeVasteAfspraakNietActief.value

/**
 * Reads dezeVerkoopEmailadres, whose key is cut off at terugbetal.
 */
val Res.string.deze_verkoop_heeft_nog_geen_e_mailadres_vul_er_een_in_om_de_klant_de_terugbetal: StringResource
    get() = dezeVerkoopEmailadres.value

/**
 * Reads dezeVolgordeWerknemers. It holds only a label; no employee ordering is done here.
 */
val Res.string.deze_volgorde_bepaalt_hoe_werknemers_in_de_zalrerix_app_worden_getoond: StringResource
    get() = dezeVolgordeWerknemers.value

/**
 * Reads diensteKoppelingen. The field name drops the n that the key diensten_koppelingen keeps.
 */
val Res.string.diensten_koppelingen: StringResource
    get() = diensteKoppelingen.value

/**
 * Reads dinsdagResource, 27 bytes in every language.
 */
val Res.string.dinsdag: StringResource
    get() = dinsdagResource.value

/**
 * Reads directAntwoordWerkdagen, the last getter in this block. The remaining accessors are
 * grouped at the end of the file.
 */
val Res.string.direct_antwoord_op_werkdagen: StringResource
    get() = directAntwoordWerkdagen.value

/**
 * Kotlin's default lazy mode is synchronized, so concurrent first reads still build only one
 * StringResource. German spans bytes 33144 up to 33201 (57 bytes); the next German entry,
 * categorieen_beheren, starts at 33202.
 */
private val categorieVerwijderen: Lazy<StringResource> = lazy {
    // The id is the key prefixed with string:, and the key must match the entry stored at each
    // offset. Each path selects a language folder: values-de, values-en or the unqualified values.
    StringResource("string:categorie_verwijderen", "categorie_verwijderen", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 33144, 57),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 30372, 53),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 31384, 61),
    ))
}

/**
 * The German entry is bytes 33344 to 33379. In the German file it directly follows
 * categorieen_laden_mislukt, which ends at 33343.
 */
private val categorieenResource: Lazy<StringResource> = lazy {
    StringResource("string:categorieen", "categorieen", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 33344, 35),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 30548, 35),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 31572, 35),
    ))
}

/**
 * German runs from 33202 for 55 bytes to 33257, and categorieenLadenMislukt begins at 33258.
 * Editing one size therefore means checking the neighbouring offsets in that file.
 */
private val categorieenBeheren: Lazy<StringResource> = lazy {
    StringResource("string:categorieen_beheren", "categorieen_beheren", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 33202, 55),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 30426, 51),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 31446, 55),
    ))
}

/**
 * German covers 33258 plus 85. English and unqualified are 69 bytes each, so one key can have
 * different sizes per language.
 */
private val categorieenLadenMislukt: Lazy<StringResource> = lazy {
    StringResource("string:categorieen_laden_mislukt", "categorieen_laden_mislukt", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 33258, 85),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 30478, 69),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 31502, 69),
    ))
}

/**
 * Every entry is 20 bytes. German ends at 33430, just before concept at 33431.
 */
private val codeResource: Lazy<StringResource> = lazy {
    StringResource("string:code", "code", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 33410, 20),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 30614, 20),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 31638, 20),
    ))
}

/**
 * English runs from 30635 for 23 bytes, ending at 30658, and configuratiefout's English entry
 * starts at 30659.
 */
private val conceptResource: Lazy<StringResource> = lazy {
    StringResource("string:concept", "concept", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 33431, 27),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 30635, 23),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 31659, 27),
    ))
}

/**
 * German 33459 plus 52 ends at 33511. The next German entry, conflicterende_afspraken, starts at
 * 33512.
 */
private val configuratiefoutResource: Lazy<StringResource> = lazy {
    StringResource("string:configuratiefout", "configuratiefout", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 33459, 52),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 30659, 52),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 31687, 48),
    ))
}

/**
 * German starts at 33622, right after conflicterende_boekingen ends at 33621. Declaration order
 * here does not follow storage order.
 */
private val conflictResource: Lazy<StringResource> = lazy {
    StringResource("string:conflict", "conflict", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 33622, 28),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 30838, 28),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 31866, 28),
    ))
}

/**
 * German 33512 plus 52 gives 33564, and conflicterendeBoekingen starts at 33565. English and
 * unqualified are 64 bytes each.
 */
private val conflicterendeAfspraken: Lazy<StringResource> = lazy {
    StringResource("string:conflicterende_afspraken", "conflicterende_afspraken", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 33512, 52),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 30712, 64),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 31736, 64),
    ))
}

/**
 * German 33565 plus 56 ends at 33621, so conflictResource's German entry starts at 33622.
 */
private val conflicterendeBoekingen: Lazy<StringResource> = lazy {
    StringResource("string:conflicterende_boekingen", "conflicterende_boekingen", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 33565, 56),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 30777, 60),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 31801, 64),
    ))
}

/**
 * German starts at 33779, just after contactgegevens, which ends at 33778.
 */
private val contactResource: Lazy<StringResource> = lazy {
    StringResource("string:contact", "contact", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 33779, 27),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 30979, 27),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 32015, 27),
    ))
}

/**
 * German 33651 plus 127 ends at 33778. English 30867 plus 111 ends at 30978, right before
 * contact's English entry at 30979.
 */
private val contactgegevens: Lazy<StringResource> = lazy {
    StringResource("string:contactgegevens_waarop_zalrerix_je_kan_bereiken", "contactgegevens_waarop_zalrerix_je_kan_bereiken", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 33651, 127),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 30867, 111),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 31895, 119),
    ))
}

/**
 * German starts at 33873, after contante_betaling_registreren ends at 33872. The three sizes are
 * 19, 23 and 27.
 */
private val contantResource: Lazy<StringResource> = lazy {
    StringResource("string:contant", "contant", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 33873, 19),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 31073, 23),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 32121, 27),
    ))
}

/**
 * German 33807 plus 65 ends at 33872. The unqualified entry at 32043 runs 77 bytes.
 */
private val contanteBetalingRegistreren: Lazy<StringResource> = lazy {
    StringResource("string:contante_betaling_registreren", "contante_betaling_registreren", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 33807, 65),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 31007, 65),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 32043, 77),
    ))
}

/**
 * German 33893 plus 50 ends at 33943, and the next German entry, controleer_de_api_instellingen,
 * starts at 33944.
 */
private val controleNodig: Lazy<StringResource> = lazy {
    StringResource("string:controle_nodig", "controle_nodig", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 33893, 50),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 31097, 42),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 32149, 42),
    ))
}

/**
 * This field is read only by the Res.string accessor at the end of the file. German covers 33944
 * for 86 bytes, up to 34030.
 */
private val controleerDeApiInstellingen: Lazy<StringResource> = lazy {
    StringResource("string:controleer_de_api_instellingen", "controleer_de_api_instellingen", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 33944, 86),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 31140, 70),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 32192, 82),
    ))
}

/**
 * German 34031 plus 82 ends at 34113. This field's accessor is also at the end of the file.
 */
private val controleerDeInvoervelden: Lazy<StringResource> = lazy {
    StringResource("string:controleer_de_invoervelden", "controleer_de_invoervelden", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 34031, 82),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 31211, 74),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 32275, 70),
    ))
}

/**
 * German 34114 plus 131 ends at 34245. English at 31286 is 28 bytes shorter.
 */
private val controleerJeVerbinding: Lazy<StringResource> = lazy {
    StringResource("string:controleer_je_verbinding_en_probeer_het_opnieuw", "controleer_je_verbinding_en_probeer_het_opnieuw", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 34114, 131),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 31286, 103),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 32346, 119),
    ))
}

/**
 * This field is read by an end-of-file accessor. German 34246 plus 146 ends at 34392, and the
 * suffixed corrigeer key starts at 34393.
 */
private val controleerOpeningstijdenEindtijd: Lazy<StringResource> = lazy {
    StringResource("string:controleer_openingstijden_eindtijd", "controleer_openingstijden_eindtijd", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 34246, 146),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 31390, 134),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 32466, 138),
    ))
}

/**
 * This is the unsuffixed corrigeer key. German starts at 34689, after the suffixed entry ends at
 * 34688. Sizes are 228, 224 and 216.
 */
private val corrigeerDeVeldenKaartpositie: Lazy<StringResource> = lazy {
    StringResource("string:corrigeer_de_velden_gerust_de_kaartpositie_blijft_verankerd_aan_de_gekozen_googl", "corrigeer_de_velden_gerust_de_kaartpositie_blijft_verankerd_aan_de_gekozen_googl", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 34689, 228),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 31805, 224),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 32893, 216),
    ))
}

/**
 * This is the _9f4c3e key, stored before its unsuffixed twin. German 34393 plus 295 ends at 34688.
 * Both ids must stay distinct for the two resources to stay apart.
 */
private val corrigeerDeVeldenKaartpositieGoogl: Lazy<StringResource> = lazy {
    StringResource("string:corrigeer_de_velden_gerust_de_kaartpositie_blijft_verankerd_aan_de_gekozen_googl_9f4c3e", "corrigeer_de_velden_gerust_de_kaartpositie_blijft_verankerd_aan_de_gekozen_googl_9f4c3e", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 34393, 295),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 31525, 279),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 32605, 287),
    ))
}

/**
 * German 34918 plus 41 ends at 34959, and dOpen begins at 34960.
 */
private val dAfgehandeld: Lazy<StringResource> = lazy {
    StringResource("string:d_afgehandeld", "d_afgehandeld", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 34918, 41),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 32030, 37),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 33110, 45),
    ))
}

/**
 * German 34960 plus 30 ends at 34990. English and unqualified are 26 bytes each.
 */
private val dOpen: Lazy<StringResource> = lazy {
    StringResource("string:d_open", "d_open", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 34960, 30),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 32068, 26),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 33156, 26),
    ))
}

/**
 * German 34991 plus 87 ends at 35078. English, at 91 bytes, is the longest of the three.
 */
private val dVerkopenWachten: Lazy<StringResource> = lazy {
    StringResource("string:d_verkopen_wachten_op_afronding", "d_verkopen_wachten_op_afronding", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 34991, 87),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 32095, 91),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 33183, 87),
    ))
}

/**
 * German 35079 plus 30 ends at 35109, and dagelijkse_tijden begins at 35110.
 */
private val daarnaResource: Lazy<StringResource> = lazy {
    StringResource("string:daarna", "daarna", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 35079, 30),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 32187, 38),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 33271, 30),
    ))
}

/**
 * German 35405 plus 15 ends at 35420, and datum_wissen starts at 35421. The entry sits after
 * dagrapport, not near the other dag keys.
 */
private val dagResource: Lazy<StringResource> = lazy {
    StringResource("string:dag", "dag", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 35405, 15),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 32497, 15),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 33585, 15),
    ))
}

/**
 * German 35160 plus 29 ends at 35189, and dagen starts at 35190.
 */
private val dagelijksResource: Lazy<StringResource> = lazy {
    StringResource("string:dagelijks", "dagelijks", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 35160, 29),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 32268, 25),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 33352, 29),
    ))
}

/**
 * This field is read only by an end-of-file accessor. German 35110 plus 49 ends at 35159, and
 * dagelijks starts at 35160.
 */
private val dagelijkseTijden: Lazy<StringResource> = lazy {
    StringResource("string:dagelijkse_tijden", "dagelijkse_tijden", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 35110, 49),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 32226, 41),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 33302, 49),
    ))
}

/**
 * German 35190 plus 21 ends at 35211, and dagoverzicht_omzet starts at 35212.
 */
private val dagenResource: Lazy<StringResource> = lazy {
    StringResource("string:dagen", "dagen", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 35190, 21),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 32294, 21),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 33382, 21),
    ))
}

/**
 * German 35212 plus 58 ends at 35270, and dagrapport_kon_niet_worden_geladen starts at 35271.
 */
private val dagoverzichtOmzet: Lazy<StringResource> = lazy {
    StringResource("string:dagoverzicht_omzet", "dagoverzicht_omzet", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 35212, 58),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 32316, 58),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 33404, 54),
    ))
}

/**
 * German 35370 plus 34 ends at 35404, and dag starts at 35405.
 */
private val dagrapportResource: Lazy<StringResource> = lazy {
    StringResource("string:dagrapport", "dagrapport", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 35370, 34),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 32462, 34),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 33550, 34),
    ))
}

/**
 * German 35271 plus 98 ends at 35369, and dagrapport starts at 35370. The three sizes are 98, 86
 * and 90.
 */
private val dagrapportLaden: Lazy<StringResource> = lazy {
    StringResource("string:dagrapport_kon_niet_worden_geladen", "dagrapport_kon_niet_worden_geladen", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 35271, 98),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 32375, 86),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 33459, 90),
    ))
}

/**
 * German 35462 plus 21 ends at 35483, and de_aangepaste_prijs starts at 35484.
 */
private val datumResource: Lazy<StringResource> = lazy {
    StringResource("string:datum", "datum", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 35462, 21),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 32550, 21),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 33638, 21),
    ))
}

/**
 * German 35421 plus 40 ends at 35461, and datum starts at 35462.
 */
private val datumWissen: Lazy<StringResource> = lazy {
    StringResource("string:datum_wissen", "datum_wissen", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 35421, 40),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 32513, 36),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 33601, 36),
    ))
}

/**
 * German 35484 plus 164 ends at 35648. English is 20 bytes shorter, at 144.
 */
private val deAangepastePrijs: Lazy<StringResource> = lazy {
    StringResource("string:de_aangepaste_prijs_mag_niet_hoger_zijn_dan_het_berekende_totaal", "de_aangepaste_prijs_mag_niet_hoger_zijn_dan_het_berekende_totaal", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 35484, 164),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 32572, 144),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 33660, 160),
    ))
}

/**
 * German 35649 plus 122 ends at 35771, where the no-show entry begins one past, at 35772.
 */
private val deAfspraakBevestigd: Lazy<StringResource> = lazy {
    StringResource("string:de_afspraak_van_wordt_als_bevestigd_gemarkeerd", "de_afspraak_van_wordt_als_bevestigd_gemarkeerd", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 35649, 122),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 32717, 126),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 33821, 126),
    ))
}

/**
 * German 35772 plus 116 ends at 35888. The geannuleerd entry starts at 35889.
 */
private val deAfspraakNoShow: Lazy<StringResource> = lazy {
    StringResource("string:de_afspraak_van_wordt_als_no_show_gemarkeerd", "de_afspraak_van_wordt_als_no_show_gemarkeerd", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 35772, 116),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 32844, 124),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 33948, 120),
    ))
}

/**
 * German 35889 plus 182 ends at 36071. German and unqualified share the size 182.
 */
private val deAfspraakGeannuleerd: Lazy<StringResource> = lazy {
    StringResource("string:de_afspraak_van_wordt_geannuleerd_en_de_klant_ontvangt_hiervan_bericht", "de_afspraak_van_wordt_geannuleerd_en_de_klant_ontvangt_hiervan_bericht", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 35889, 182),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 32969, 174),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 34069, 182),
    ))
}

/**
 * This field is read by an end-of-file accessor. Its English offset, 33144, is the same number as
 * categorieVerwijderen's German offset. The two point into different files, so an offset only
 * means something together with its path.
 */
private val deApiConfiguratie: Lazy<StringResource> = lazy {
    StringResource("string:de_api_configuratie_is_ongeldig", "de_api_configuratie_is_ongeldig", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 36072, 87),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 33144, 83),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 34252, 83),
    ))
}

/**
 * German 36160 plus 252 ends at 36412, and the next German entry starts at 36413.
 */
private val deBehandelingAangemaakt: Lazy<StringResource> = lazy {
    StringResource("string:de_behandeling_is_al_aangemaakt_verdere_wijzigingen_kun_je_na_het_afronden_in_he", "de_behandeling_is_al_aangemaakt_verdere_wijzigingen_kun_je_na_het_afronden_in_he", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 36160, 252),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 33228, 232),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 34336, 224),
    ))
}

/**
 * German 36413 plus 212 ends at 36625, and de_betaalinstellingen starts at 36626.
 */
private val deBehandelingenCategorie: Lazy<StringResource> = lazy {
    StringResource("string:de_behandelingen_in_deze_categorie_blijven_bestaan_maar_komen_onder_overig_te_st", "de_behandelingen_in_deze_categorie_blijven_bestaan_maar_komen_onder_overig_te_st", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 36413, 212),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 33461, 192),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 34561, 204),
    ))
}

/**
 * German 36626 plus 202 ends at 36828. The English entry is 32 bytes shorter.
 */
private val deBetaalinstellingen: Lazy<StringResource> = lazy {
    StringResource("string:de_betaalinstellingen_konden_niet_geladen_worden_probeer_het_later_opnieuw", "de_betaalinstellingen_konden_niet_geladen_worden_probeer_het_later_opnieuw", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 36626, 202),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 33654, 170),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 34766, 186),
    ))
}

/**
 * German 36829 plus 223 ends at 37052, and the afspraak details entry starts at 37053.
 */
private val deBetaallink: Lazy<StringResource> = lazy {
    StringResource("string:de_betaallink_is_per_e_mail_verstuurd_de_verkoop_blijft_open_tot_de_klant_heeft_betaald", "de_betaallink_is_per_e_mail_verstuurd_de_verkoop_blijft_open_tot_de_klant_heeft_betaald", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 36829, 223),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 33825, 211),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 34953, 215),
    ))
}

/**
 * German 37053 plus 139 ends at 37192, and the melding details entry begins at 37193.
 */
private val deDetailsAfspraakNietGeladen: Lazy<StringResource> = lazy {
    StringResource("string:de_details_van_deze_afspraak_konden_niet_worden_geladen", "de_details_van_deze_afspraak_konden_niet_worden_geladen", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 37053, 139),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 34037, 135),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 35169, 139),
    ))
}

/**
 * German 37193 plus 138 ends at 37331, and de_digitale_cadeaubon starts at 37332.
 */
private val deDetailsMelding: Lazy<StringResource> = lazy {
    StringResource("string:de_details_van_deze_melding_konden_niet_worden_geladen", "de_details_van_deze_melding_konden_niet_worden_geladen", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 37193, 138),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 34173, 134),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 35309, 138),
    ))
}

/**
 * German 37332 plus 227 ends at 37559. The English entry, at 191 bytes, is the shortest of the
 * three.
 */
private val deDigitaleCadeaubon: Lazy<StringResource> = lazy {
    StringResource("string:de_digitale_cadeaubon_is_twee_jaar_geldig_en_wordt_na_betaling_per_e_mail_verstuurd", "de_digitale_cadeaubon_is_twee_jaar_geldig_en_wordt_na_betaling_per_e_mail_verstuurd", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 37332, 227),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 34308, 191),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 35448, 203),
    ))
}

/**
 * German 37560 plus 197 ends at 37757, and de_einddatum starts at 37758.
 */
private val deEigenaarTerugbetalen: Lazy<StringResource> = lazy {
    StringResource("string:de_eigenaar_kan_altijd_terugbetalen_zet_dit_per_medewerker_aan_of_uit", "de_eigenaar_kan_altijd_terugbetalen_zet_dit_per_medewerker_aan_of_uit", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 37560, 197),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 34500, 181),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 35652, 173),
    ))
}

/**
 * German 37758 plus 123 ends at 37881, and de_eindtijd_moet_na_de_begintijd starts at 37882.
 */
private val deEinddatumBegindatum: Lazy<StringResource> = lazy {
    StringResource("string:de_einddatum_kan_niet_voor_de_begindatum_liggen", "de_einddatum_kan_niet_voor_de_begindatum_liggen", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 37758, 123),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 34682, 115),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 35826, 119),
    ))
}

/**
 * German 37882 plus 107 ends at 37989, and the starttijd variant starts at 37990.
 */
private val deEindtijdBegintijd: Lazy<StringResource> = lazy {
    StringResource("string:de_eindtijd_moet_na_de_begintijd_liggen", "de_eindtijd_moet_na_de_begintijd_liggen", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 37882, 107),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 34798, 103),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 35946, 103),
    ))
}

/**
 * German 37990 plus 107 ends at 38097. Only the offsets distinguish this entry from the begintijd
 * one with identical sizes.
 */
private val deEindtijdStarttijd: Lazy<StringResource> = lazy {
    StringResource("string:de_eindtijd_moet_na_de_starttijd_liggen", "de_eindtijd_moet_na_de_starttijd_liggen", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 37990, 107),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 34902, 103),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 36050, 103),
    ))
}

/**
 * German 38098 plus 85 ends at 38183, and de_kaartbetaling starts at 38184.
 */
private val deIban: Lazy<StringResource> = lazy {
    StringResource("string:de_iban_van_je_zakelijke_rekening", "de_iban_van_je_zakelijke_rekening", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 38098, 85),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 35006, 93),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 36154, 85),
    ))
}

/**
 * German 38184 plus 115 ends at 38299. English is the longest entry, at 119 bytes.
 */
private val deKaartbetaling: Lazy<StringResource> = lazy {
    StringResource("string:de_kaartbetaling_is_bevestigd_en_vastgelegd", "de_kaartbetaling_is_bevestigd_en_vastgelegd", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 38184, 115),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 35100, 119),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 36240, 111),
    ))
}

/**
 * German 38300 plus 147 ends at 38447, and the betaallink key starts at 38448.
 */
private val deKlantNietMeerOnline: Lazy<StringResource> = lazy {
    StringResource("string:de_klant_kan_dan_niet_meer_online_bij_je_boeken", "de_klant_kan_dan_niet_meer_online_bij_je_boeken", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 38300, 147),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 35220, 127),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 36352, 119),
    ))
}

/**
 * German 38448 plus 152 ends at 38600, and the first stripe key starts at 38601.
 */
private val deKlantBetaallink: Lazy<StringResource> = lazy {
    StringResource("string:de_klant_ontvangt_de_beveiligde_betaallink_direct_per_e_mail", "de_klant_ontvangt_de_beveiligde_betaallink_direct_per_e_mail", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 38448, 152),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 35348, 156),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 36472, 152),
    ))
}

/**
 * German 38601 plus 280 ends at 38881. Sizes of 280, 244 and 256 make this one of the larger
 * entries.
 */
private val deStripeVerbroken: Lazy<StringResource> = lazy {
    StringResource("string:de_koppeling_met_stripe_is_verbroken_doorloop_de_verificatie_opnieuw_om_online_b", "de_koppeling_met_stripe_is_verbroken_doorloop_de_verificatie_opnieuw_om_online_b", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 38601, 280),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 35505, 244),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 36625, 256),
    ))
}

/**
 * German 38882 plus 244 ends at 39126, and de_nieuwe_categorie starts at 39127.
 */
private val deStripeVerificatie: Lazy<StringResource> = lazy {
    StringResource("string:de_koppeling_met_stripe_is_verbroken_start_de_verificatie_opnieuw_via_gegevens_a", "de_koppeling_met_stripe_is_verbroken_start_de_verificatie_opnieuw_via_gegevens_a", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 38882, 244),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 35750, 216),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 36882, 216),
    ))
}

/**
 * German 39127 plus 180 ends at 39307. Here the unqualified entry, at 200 bytes, is the largest.
 */
private val deNieuweCategorie: Lazy<StringResource> = lazy {
    StringResource("string:de_nieuwe_categorie_wordt_aangemaakt_en_de_selectie_wordt_er_direct_aan_toegevoe", "de_nieuwe_categorie_wordt_aangemaakt_en_de_selectie_wordt_er_direct_aan_toegevoe", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 39127, 180),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 35967, 188),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 37099, 200),
    ))
}

/**
 * German 39308 plus 106 ends at 39414, and the openstaande_betaling entry starts at 39415.
 */
private val deNoShowTeruggedraaid: Lazy<StringResource> = lazy {
    StringResource("string:de_no_show_van_wordt_teruggedraaid", "de_no_show_van_wordt_teruggedraaid", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 39308, 106),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 36156, 90),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 37300, 98),
    ))
}

/**
 * All three entries are 197 bytes. German 39415 plus 197 ends at 39612.
 */
private val deOpenstaandeBetaling: Lazy<StringResource> = lazy {
    StringResource("string:de_openstaande_betaling_van_via_wordt_geannuleerd", "de_openstaande_betaling_van_via_wordt_geannuleerd", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 39415, 197),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 36247, 197),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 37399, 197),
    ))
}

/**
 * German 39613 plus 161 ends at 39774, and the status key starts at 39775.
 */
private val dePauzeHerhaald: Lazy<StringResource> = lazy {
    StringResource("string:de_pauze_wordt_elke_week_op_deze_dag_en_tijd_herhaald", "de_pauze_wordt_elke_week_op_deze_dag_en_tijd_herhaald", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 39613, 161),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 36445, 129),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 37597, 133),
    ))
}

/**
 * German 39775 plus 195 ends at 39970. English is 44 bytes shorter, at 151.
 */
private val deStatusOpgehalen: Lazy<StringResource> = lazy {
    StringResource("string:de_status_kon_niet_opgehaald_worden_vernieuw_om_het_opnieuw_te_proberen", "de_status_kon_niet_opgehaald_worden_vernieuw_om_het_opnieuw_te_proberen", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 39775, 195),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 36575, 151),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 37731, 179),
    ))
}

/**
 * This field is read only by the last-but-one accessor in the file. German 39971 plus 188 ends at
 * 40159.
 */
private val deStatusTerugbetaling: Lazy<StringResource> = lazy {
    StringResource("string:de_status_van_deze_terugbetaling_vind_je_terug_bij_de_transactie_onder_afgehande", "de_status_van_deze_terugbetaling_vind_je_terug_bij_de_transactie_onder_afgehande", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 39971, 188),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 36727, 184),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 37911, 200),
    ))
}

/**
 * German 40160 plus 196 ends at 40356, and de_vaste_pauze starts at 40357.
 */
private val deStripeConfiguratie: Lazy<StringResource> = lazy {
    StringResource("string:de_stripe_configuratie_kon_niet_geladen_worden_probeer_het_later_opnieuw", "de_stripe_configuratie_kon_niet_geladen_worden_probeer_het_later_opnieuw", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 40160, 196),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 36912, 172),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 38112, 180),
    ))
}

/**
 * German 40357 plus 109 ends at 40466, and de_wachtwoorden starts at 40467.
 */
private val deVastePauze: Lazy<StringResource> = lazy {
    StringResource("string:de_vaste_pauze_blijft_op_andere_dagen", "de_vaste_pauze_blijft_op_andere_dagen", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 40357, 109),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 37085, 97),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 38293, 97),
    ))
}

/**
 * German 40467 plus 94 ends at 40561. English is the shortest, at 78 bytes.
 */
private val deWachtwoorden: Lazy<StringResource> = lazy {
    StringResource("string:de_wachtwoorden_komen_niet_overeen", "de_wachtwoorden_komen_niet_overeen", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 40467, 94),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 37183, 78),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 38391, 90),
    ))
}

/**
 * German 40562 plus 143 ends at 40705, and deactiveren starts at 40706.
 */
private val deWekelijksePauze: Lazy<StringResource> = lazy {
    StringResource("string:de_wekelijkse_pauze_op_van_tot_wordt_verwijderd", "de_wekelijkse_pauze_op_van_tot_wordt_verwijderd", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 40562, 143),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 37262, 135),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 38482, 139),
    ))
}

/**
 * All three entries are 35 bytes. German 40706 plus 35 ends at 40741.
 */
private val deactiverenResource: Lazy<StringResource> = lazy {
    StringResource("string:deactiveren", "deactiveren", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 40706, 35),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 37398, 35),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 38622, 35),
    ))
}

/**
 * All three entries are 36 bytes. German 40742 plus 36 ends at 40778, and deel_csv_bestand starts
 * at 40779.
 */
private val deelBestand: Lazy<StringResource> = lazy {
    StringResource("string:deel_bestand", "deel_bestand", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 40742, 36),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 37434, 36),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 38658, 36),
    ))
}

/**
 * This field is read by the final accessor in the file. German 40779 plus 48 ends at 40827.
 */
private val deelCsvBestand: Lazy<StringResource> = lazy {
    StringResource("string:deel_csv_bestand", "deel_csv_bestand", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 40779, 48),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 37471, 44),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 38695, 48),
    ))
}

/**
 * German 40828 plus 54 ends at 40882, and definitief_verwijderen starts at 40883.
 */
private val deelsTerugbetaald: Lazy<StringResource> = lazy {
    StringResource("string:deels_terugbetaald", "deels_terugbetaald", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 40828, 54),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 37516, 50),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 38744, 50),
    ))
}

/**
 * German 40883 plus 58 ends at 40941. The _uitleg entry starts at 40942, before the plain desktop
 * login key.
 */
private val definitiefVerwijderen: Lazy<StringResource> = lazy {
    StringResource("string:definitief_verwijderen", "definitief_verwijderen", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 40883, 58),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 37567, 54),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 38795, 62),
    ))
}

/**
 * German 41192 plus 86 ends at 41278, and details starts at 41279.
 */
private val desktopLoginNietOnthouden: Lazy<StringResource> = lazy {
    StringResource("string:desktop_login_wordt_niet_onthouden", "desktop_login_wordt_niet_onthouden", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 41192, 86),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 37856, 82),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 39084, 82),
    ))
}

/**
 * German 40942 plus 249 ends at 41191, and the shorter desktop_login_wordt_niet_onthouden key
 * starts at 41192.
 */
private val desktopLoginNietOnthoudenUitleg: Lazy<StringResource> = lazy {
    StringResource("string:desktop_login_wordt_niet_onthouden_uitleg", "desktop_login_wordt_niet_onthouden_uitleg", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 40942, 249),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 37622, 233),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 38858, 225),
    ))
}

/**
 * All three entries are 27 bytes. German 41279 plus 27 ends at 41306.
 */
private val detailsResource: Lazy<StringResource> = lazy {
    StringResource("string:details", "details", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 41279, 27),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 37939, 27),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 39167, 27),
    ))
}

/**
 * German 41307 plus 123 ends at 41430. English 37967 plus 91 ends at 38058, just before the add-on
 * entry at 38059.
 */
private val dezeActieOngedaan: Lazy<StringResource> = lazy {
    StringResource("string:deze_actie_kan_niet_ongedaan_worden_gemaakt", "deze_actie_kan_niet_ongedaan_worden_gemaakt", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 41307, 123),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 37967, 91),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 39195, 111),
    ))
}

/**
 * German 41431 plus 85 ends at 41516, and the no-show key starts at 41517.
 */
private val dezeAddOnBestaatNiet: Lazy<StringResource> = lazy {
    StringResource("string:deze_add_on_bestaat_niet_meer", "deze_add_on_bestaat_niet_meer", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 41431, 85),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 38059, 77),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 39307, 77),
    ))
}

/**
 * German starts at 41620, after the no-show entry ends at 41619. English is the largest of the
 * three, at 45 bytes.
 */
private val dezeAfspraak: Lazy<StringResource> = lazy {
    StringResource("string:deze_afspraak", "deze_afspraak", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 41620, 41),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 38244, 45),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 39496, 41),
    ))
}

/**
 * German 41517 plus 102 ends at 41619. The unqualified entry is the longest, at 110 bytes.
 */
private val dezeAfspraakNoShow: Lazy<StringResource> = lazy {
    StringResource("string:deze_afspraak_staat_gemarkeerd_als_no_show", "deze_afspraak_staat_gemarkeerd_als_no_show", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 41517, 102),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 38137, 106),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 39385, 110),
    ))
}

/**
 * German 41662 plus 94 ends at 41756, and the periode_uitleg key starts at 41757.
 */
private val dezeBehandelingBestaatNiet: Lazy<StringResource> = lazy {
    StringResource("string:deze_behandeling_bestaat_niet_meer", "deze_behandeling_bestaat_niet_meer", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 41662, 94),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 38290, 86),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 39538, 90),
    ))
}

/**
 * German 41757 plus 276 ends at 42033. The English entry is 44 bytes shorter.
 */
private val dezeDagPeriodeUitleg: Lazy<StringResource> = lazy {
    StringResource("string:deze_dag_is_onderdeel_van_een_periode_uitleg", "deze_dag_is_onderdeel_van_een_periode_uitleg", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 41757, 276),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 38377, 232),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 39629, 276),
    ))
}

/**
 * All three entries are 96 bytes. German 42034 plus 96 ends at 42130, and the telefoonnummer key
 * starts at 42131.
 */
private val dezeFotoVerwijderd: Lazy<StringResource> = lazy {
    StringResource("string:deze_foto_wordt_permanent_verwijderd", "deze_foto_wordt_permanent_verwijderd", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 42034, 96),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 38610, 96),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 39906, 96),
    ))
}

/**
 * German starts at 42228, right after the telefoonnummer entry ends at 42227.
 */
private val dezeKlant: Lazy<StringResource> = lazy {
    StringResource("string:deze_klant", "deze_klant", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 42228, 34),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 38800, 38),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 40100, 34),
    ))
}

/**
 * German 42131 plus 96 ends at 42227, and deze_klant starts at 42228.
 */
private val dezeKlantTelefoonnummer: Lazy<StringResource> = lazy {
    StringResource("string:deze_klant_heeft_geen_telefoonnummer", "deze_klant_heeft_geen_telefoonnummer", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 42131, 96),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 38707, 92),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 40003, 96),
    ))
}

/**
 * All three entries are 34 bytes. German 42263 plus 34 ends at 42296, with the werktijden key at
 * 42298.
 */
private val dezeMaand: Lazy<StringResource> = lazy {
    StringResource("string:deze_maand", "deze_maand", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 42263, 34),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 38839, 34),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 40135, 34),
    ))
}

/**
 * German runs from 42298 for 384 bytes, up to 42681, and the next entry starts at 42683.
 */
private val dezeMedewerkerWerktijden: Lazy<StringResource> = lazy {
    StringResource("string:deze_medewerker_heeft_nog_geen_eigen_werktijden_en_volgt_de_openingstijden_van_h", "deze_medewerker_heeft_nog_geen_eigen_werktijden_en_volgt_de_openingstijden_van_h", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 42298, 384),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 38874, 320),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 40170, 340),
    ))
}

/**
 * German 42683 plus 122 ends at 42804. Its English offset, 39195, matches a number in the
 * unqualified file used by dezeActieOngedaan; the paths differ.
 */
private val dezeFotoNietOpgeslagen: Lazy<StringResource> = lazy {
    StringResource("string:deze_nog_niet_opgeslagen_foto_wordt_verwijderd", "deze_nog_niet_opgeslagen_foto_wordt_verwijderd", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 42683, 122),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 39195, 102),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 40511, 118),
    ))
}

/**
 * German 42806 plus 117 ends at 42922, and deze_regel_verwijderen starts at 42924.
 */
private val dezeOpenVerkoop: Lazy<StringResource> = lazy {
    StringResource("string:deze_open_verkoop_wordt_definitief_verwijderd", "deze_open_verkoop_wordt_definitief_verwijderd", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 42806, 117),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 39298, 113),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 40630, 117),
    ))
}

/**
 * German 42924 plus 58 ends at 42981, and the review key starts at 42983.
 */
private val dezeRegelVerwijderen: Lazy<StringResource> = lazy {
    StringResource("string:deze_regel_verwijderen", "deze_regel_verwijderen", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 42924, 58),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 39412, 54),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 40748, 62),
    ))
}

/**
 * German 42983 plus 80 ends at 43062, and the first overlap key starts at 43064.
 */
private val dezeReviewGeenTekst: Lazy<StringResource> = lazy {
    StringResource("string:deze_review_heeft_geen_tekst", "deze_review_heeft_geen_tekst", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 42983, 80),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 39467, 68),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 40811, 76),
    ))
}

/**
 * German 43064 plus 176 ends at 43239, and the verplaatsen variant starts at 43241.
 */
private val dezeTijdOverlaptInplannen: Lazy<StringResource> = lazy {
    StringResource("string:deze_tijd_overlapt_met_een_bestaande_afspraak_toch_inplannen", "deze_tijd_overlapt_met_een_bestaande_afspraak_toch_inplannen", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 43064, 176),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 39536, 160),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 40888, 152),
    ))
}

/**
 * German 43241 plus 182 ends at 43422, and the korting key starts at 43424.
 */
private val dezeTijdOverlaptVerplaatsen: Lazy<StringResource> = lazy {
    StringResource("string:deze_tijd_overlapt_met_een_bestaande_afspraak_toch_verplaatsen", "deze_tijd_overlapt_met_een_bestaande_afspraak_toch_verplaatsen", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 43241, 182),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 39697, 158),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 41041, 158),
    ))
}

/**
 * German 43424 plus 148 ends at 43571, and the toeslag key begins at 43573.
 */
private val dezeTijdKorting: Lazy<StringResource> = lazy {
    StringResource("string:deze_tijd_valt_onder_een_korting", "deze_tijd_valt_onder_een_korting", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 43424, 148),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 39856, 140),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 41200, 128),
    ))
}

/**
 * German 43573 plus 148 ends at 43720, and the vaste_afspraak_annuleren key starts at 43722.
 */
private val dezeTijdToeslag: Lazy<StringResource> = lazy {
    StringResource("string:deze_tijd_valt_onder_een_toeslag", "deze_tijd_valt_onder_een_toeslag", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 43573, 148),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 39997, 140),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 41329, 128),
    ))
}

/**
 * German 43722 plus 81 ends at 43802, and the niet_meer_actief key starts at 43804.
 */
private val dezeVasteAfspraakAnnuleren: Lazy<StringResource> = lazy {
    StringResource("string:deze_vaste_afspraak_annuleren", "deze_vaste_afspraak_annuleren", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 43722, 81),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 40138, 81),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 41458, 77),
    ))
}

/**
 * German 43804 plus 103 ends at 43906, and the e-mail key starts at 43908.
 */
private val dezeVasteAfspraakNietActief: Lazy<StringResource> = lazy {
    StringResource("string:deze_vaste_afspraak_is_niet_meer_actief", "deze_vaste_afspraak_is_niet_meer_actief", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 43804, 103),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 40220, 111),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 41536, 103),
    ))
}

/**
 * German 43908 plus 239 ends at 44146. English is the shortest, at 199 bytes.
 */
private val dezeVerkoopEmailadres: Lazy<StringResource> = lazy {
    StringResource("string:deze_verkoop_heeft_nog_geen_e_mailadres_vul_er_een_in_om_de_klant_de_terugbetal", "deze_verkoop_heeft_nog_geen_e_mailadres_vul_er_een_in_om_de_klant_de_terugbetal", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 43908, 239),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 40332, 199),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 41640, 219),
    ))
}

/**
 * German 44148 plus 186 ends at 44333, and diensten_koppelingen starts at 44335.
 */
private val dezeVolgordeWerknemers: Lazy<StringResource> = lazy {
    StringResource("string:deze_volgorde_bepaalt_hoe_werknemers_in_de_zalrerix_app_worden_getoond", "deze_volgorde_bepaalt_hoe_werknemers_in_de_zalrerix_app_worden_getoond", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 44148, 186),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 40532, 166),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 41860, 174),
    ))
}

/**
 * All three entries are 60 bytes. German 44335 plus 60 ends at 44394, and dinsdag starts at 44396.
 */
private val diensteKoppelingen: Lazy<StringResource> = lazy {
    StringResource("string:diensten_koppelingen", "diensten_koppelingen", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 44335, 60),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 40699, 60),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 42035, 60),
    ))
}

/**
 * All three entries are 27 bytes. German 44396 plus 27 ends at 44422, and direct_antwoord starts
 * at 44424.
 */
private val dinsdagResource: Lazy<StringResource> = lazy {
    StringResource("string:dinsdag", "dinsdag", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 44396, 27),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 40760, 27),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 42096, 27),
    ))
}

/**
 * German runs from 44424 for 76 bytes, up to 44499. It is the highest German offset in this file.
 */
private val directAntwoordWerkdagen: Lazy<StringResource> = lazy {
    StringResource("string:direct_antwoord_op_werkdagen", "direct_antwoord_op_werkdagen", setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 44424, 76),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 40788, 72),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 42124, 76),
    ))
}

// Res.string accessors of the keys above that no accessor of that name reaches.
val Res.string.controleer_de_api_instellingen: StringResource get() = controleerDeApiInstellingen.value
/**
 * Reads controleerDeInvoervelden. These getters have no initializer, so placing them after the
 * Lazy fields creates no initialization-order dependency.
 */
val Res.string.controleer_de_invoervelden: StringResource get() = controleerDeInvoervelden.value
/**
 * Reads controleerOpeningstijdenEindtijd. German is 146 bytes, English 134 and unqualified 138.
 */
val Res.string.controleer_openingstijden_eindtijd: StringResource get() = controleerOpeningstijdenEindtijd.value
/**
 * Reads dagelijkseTijden, whose key sits between daarna and dagelijks in each file.
 */
val Res.string.dagelijkse_tijden: StringResource get() = dagelijkseTijden.value
/**
 * Reads deApiConfiguratie. Like the other getters, it builds the handle only once, on its first
 * read.
 */
val Res.string.de_api_configuratie_is_ongeldig: StringResource get() = deApiConfiguratie.value
/**
 * Reads deStatusTerugbetaling, whose key is truncated at afgehande. This accessor name must match
 * that exact truncated key.
 */
val Res.string.de_status_van_deze_terugbetaling_vind_je_terug_bij_de_transactie_onder_afgehande: StringResource get() = deStatusTerugbetaling.value
/**
 * Reads deelCsvBestand, a separate key from deel_bestand despite the shared prefix.
 */
val Res.string.deel_csv_bestand: StringResource get() = deelCsvBestand.value
