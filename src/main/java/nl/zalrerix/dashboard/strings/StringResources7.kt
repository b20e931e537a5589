/*
 * Builds one Compose Multiplatform StringResource per string key in this block and exposes each
 * through an extension property on Res.string. Each private create function sets the id to
 * "string:" plus the key, sets the key, and adds three ResourceItems: a German one and an English
 * one tagged with a LanguageQualifier, and one with an empty qualifier set, each naming a compiled
 * .cvr file with an offset and a length. The private Lazy fields wrap those functions, so a
 * resource is built only on the first read of its property, and later reads return the same
 * instance. No call order is needed: any property can be read first, and reading one never builds
 * another. The file-level OptIn lets every declaration here use APIs carrying the
 * InternalResourceApi marker without a separate opt-in.
 */
@file:OptIn(InternalResourceApi::class)

package nl.zalrerix.dashboard.strings

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Holds the builder for stripe_koppeling_herstellen until the first read of its Res.string
 * property. lazy with no mode argument is synchronized, so concurrent first reads still run
 * createStripeKoppelingHerstellen once. If the builder throws, the next read tries again. The
 * fields below follow the same shape, one per key.
 */
private val stripeKoppelingHerstellenLazy: Lazy<StringResource> = lazy(::createStripeKoppelingHerstellen)

/**
 * The stripe_verificatie property that reads this field is declared in the group of one-line
 * accessors at the end of the file, not among the getters below, so a search of the getter block
 * alone will not find it.
 */
private val stripeVerificatieLazy: Lazy<StringResource> = lazy(::createStripeVerificatie)

/**
 * The field name is shortened from its key. It backs
 * stripe_verwerkt_kaart_en_online_betalingen_en_betaalt_rechtstreeks_uit_naar_je_bedrijf, so the
 * pairing has to be traced through the ::create reference and the getter, not by matching names.
 */
private val stripeVerwerktKaartLazy: Lazy<StringResource> = lazy(::createStripeVerwerktKaart)

private val stuurEenEmailNaarLazy: Lazy<StringResource> = lazy(::createStuurEenEmailNaar)

private val subtotaalLazy: Lazy<StringResource> = lazy(::createSubtotaal)

private val systeemAutomatischLazy: Lazy<StringResource> = lazy(::createSysteemAutomatisch)

private val taalLazy: Lazy<StringResource> = lazy(::createTaal)

private val taalAangepastLazy: Lazy<StringResource> = lazy(::createTaalAangepast)

private val tapToPayLazy: Lazy<StringResource> = lazy(::createTapToPay)

private val tapToPayInschakelenLazy: Lazy<StringResource> = lazy(::createTapToPayInschakelen)

private val tapToPayInschakelenUitlegLazy: Lazy<StringResource> = lazy(::createTapToPayInschakelenUitleg)

private val tapToPayInstellingenIntroLazy: Lazy<StringResource> = lazy(::createTapToPayInstellingenIntro)

private val tapToPayOpAndroidLazy: Lazy<StringResource> = lazy(::createTapToPayOpAndroid)

private val tapToPayRondEerstConnectAfLazy: Lazy<StringResource> = lazy(::createTapToPayRondEerstConnectAf)

private val tapToPayWordtVoorbereidLazy: Lazy<StringResource> = lazy(::createTapToPayWordtVoorbereid)

private val tapToPayZoWerktHetLazy: Lazy<StringResource> = lazy(::createTapToPayZoWerktHet)

private val tattooshopLazy: Lazy<StringResource> = lazy(::createTattooshop)

private val teBetalenLazy: Lazy<StringResource> = lazy(::createTeBetalen)

private val teDoenLazy: Lazy<StringResource> = lazy(::createTeDoen)

private val teVeelVerzoekenLazy: Lazy<StringResource> = lazy(::createTeVeelVerzoeken)

/**
 * This field and the next back two keys that differ only by the later_ segment. Each has its own
 * builder and its own file entries, and both properties are among the one-line accessors at the
 * end.
 */
private val teVeelVerzoekenProbeerHetLaterOpnieuwLazy: Lazy<StringResource> =
    lazy(::createTeVeelVerzoekenProbeerHetLaterOpnieuw)

private val teVeelVerzoekenProbeerHetOpnieuwLazy: Lazy<StringResource> =
    lazy(::createTeVeelVerzoekenProbeerHetOpnieuw)

private val teamLazy: Lazy<StringResource> = lazy(::createTeam)

private val teamToegevoegdLazy: Lazy<StringResource> = lazy(::createTeamToegevoegd)

private val teamagendaLadenMisluktLazy: Lazy<StringResource> = lazy(::createTeamagendaLadenMislukt)

private val teamledenBeherenLazy: Lazy<StringResource> = lazy(::createTeamledenBeheren)

private val telefoonLazy: Lazy<StringResource> = lazy(::createTelefoon)

private val telefoonnummerLazy: Lazy<StringResource> = lazy(::createTelefoonnummer)

private val telefoonnummerOphalenMisluktLazy: Lazy<StringResource> =
    lazy(::createTelefoonnummerOphalenMislukt)

private val terminalNietVerbondenLazy: Lazy<StringResource> = lazy(::createTerminalNietVerbonden)

private val terminalVoorbereidenLazy: Lazy<StringResource> = lazy(::createTerminalVoorbereiden)

private val terugLazy: Lazy<StringResource> = lazy(::createTerug)

private val terugLldLazy: Lazy<StringResource> = lazy(::createTerugLld)

private val terugNaarInloggenLazy: Lazy<StringResource> = lazy(::createTerugNaarInloggen)

private val terugViaLazy: Lazy<StringResource> = lazy(::createTerugVia)

private val terugbetaaldLazy: Lazy<StringResource> = lazy(::createTerugbetaald)

private val terugbetaaldPerBetaalwijzeLazy: Lazy<StringResource> =
    lazy(::createTerugbetaaldPerBetaalwijze)

private val terugbetalingLazy: Lazy<StringResource> = lazy(::createTerugbetaling)

private val terugbetalingGeluktLazy: Lazy<StringResource> = lazy(::createTerugbetalingGelukt)

private val terugbetalingUitvoerenLazy: Lazy<StringResource> = lazy(::createTerugbetalingUitvoeren)

private val terugbetalingUitvoerenBevestigenLazy: Lazy<StringResource> =
    lazy(::createTerugbetalingUitvoerenBevestigen)

private val terugbetalingenLazy: Lazy<StringResource> = lazy(::createTerugbetalingen)

private val terugkerendLazy: Lazy<StringResource> = lazy(::createTerugkerend)

private val terugkerendeKlantenLazy: Lazy<StringResource> = lazy(::createTerugkerendeKlanten)

private val terugkerendeReeksenLazy: Lazy<StringResource> = lazy(::createTerugkerendeReeksen)

private val tijdLazy: Lazy<StringResource> = lazy(::createTijd)

private val tijdBlokkerenLazy: Lazy<StringResource> = lazy(::createTijdBlokkeren)

private val tijdenGeslotenDagenLazy: Lazy<StringResource> = lazy(::createTijdenGeslotenDagen)

private val tijdschaalLazy: Lazy<StringResource> = lazy(::createTijdschaal)

private val tijdslotToevoegenLazy: Lazy<StringResource> = lazy(::createTijdslotToevoegen)

private val tijdstipLazy: Lazy<StringResource> = lazy(::createTijdstip)

private val tijdvakLazy: Lazy<StringResource> = lazy(::createTijdvak)

private val tikOmDeAfspraakdetailsTeBekijkenLazy: Lazy<StringResource> =
    lazy(::createTikOmDeAfspraakdetailsTeBekijken)

private val tikOmHetKlantbestandTeBekijkenLazy: Lazy<StringResource> =
    lazy(::createTikOmHetKlantbestandTeBekijken)

/**
 * This backs tik_op_een_dag_om_een_uitzondering_toe_te_voegen_of_te_bewerken. Only the field and
 * builder names are shortened; the property keeps the full key.
 */
private val tikOpEenDagOmEenUitzonderingLazy: Lazy<StringResource> =
    lazy(::createTikOpEenDagOmEenUitzondering)

private val tiktokLazy: Lazy<StringResource> = lazy(::createTiktok)

private val tiktokUrlLazy: Lazy<StringResource> = lazy(::createTiktokUrl)

private val tmSLazy: Lazy<StringResource> = lazy(::createTmS)

private val tochInplannenLazy: Lazy<StringResource> = lazy(::createTochInplannen)

private val tochOpslaanLazy: Lazy<StringResource> = lazy(::createTochOpslaan)

private val tochVerplaatsenLazy: Lazy<StringResource> = lazy(::createTochVerplaatsen)

private val toekomstigLazy: Lazy<StringResource> = lazy(::createToekomstig)

/**
 * This backs the key
 * toekomstige_afspraken_worden_geannuleerd_en_je_klanten_ontvangen_daarvan_automat under a
 * shortened field and builder name.
 */
private val toekomstigeAfsprakenGeannuleerdLazy: Lazy<StringResource> =
    lazy(::createToekomstigeAfsprakenGeannuleerd)

private val toepassenLazy: Lazy<StringResource> = lazy(::createToepassen)

private val toeslagLazy: Lazy<StringResource> = lazy(::createToeslag)

private val toeslagOfKortingLazy: Lazy<StringResource> = lazy(::createToeslagOfKorting)

private val toeslagOfKortingToevoegenLazy: Lazy<StringResource> = lazy(::createToeslagOfKortingToevoegen)

private val toeslagenKortingenLazy: Lazy<StringResource> = lazy(::createToeslagenKortingen)

private val toevLazy: Lazy<StringResource> = lazy(::createToev)

private val toevoegenLazy: Lazy<StringResource> = lazy(::createToevoegen)

private val toevoegenLldLazy: Lazy<StringResource> = lazy(::createToevoegenLld)

private val toevoegingLazy: Lazy<StringResource> = lazy(::createToevoeging)

private val toonAllesLldLazy: Lazy<StringResource> = lazy(::createToonAllesLld)

private val toonMinderLazy: Lazy<StringResource> = lazy(::createToonMinder)

private val toonWachtwoordLazy: Lazy<StringResource> = lazy(::createToonWachtwoord)

private val topBehandelingenLazy: Lazy<StringResource> = lazy(::createTopBehandelingen)

private val totLazy: Lazy<StringResource> = lazy(::createTot)

/**
 * This backs the key tot_a7dee2, which is separate from tot on the line above. Each has its own
 * builder and its own offsets, so swapping the two references would make each property return the
 * other key's text.
 */
private val totSuffixedLazy: Lazy<StringResource> = lazy(::createTotSuffixed)

private val totEnMetLazy: Lazy<StringResource> = lazy(::createTotEnMet)

/**
 * This backs tot_hoeveel_uur_voor_de_afspraak_klanten_nog_kunnen_annuleren under a shortened field
 * and builder name.
 */
private val totHoeveelUurVoorDeAfspraakLazy: Lazy<StringResource> =
    lazy(::createTotHoeveelUurVoorDeAfspraak)

private val totaalLazy: Lazy<StringResource> = lazy(::createTotaal)

private val totaalAfsprakenLazy: Lazy<StringResource> = lazy(::createTotaalAfspraken)

private val totaalBoekingenLazy: Lazy<StringResource> = lazy(::createTotaalBoekingen)

private val totaalFooiLazy: Lazy<StringResource> = lazy(::createTotaalFooi)

private val totaalTerugLazy: Lazy<StringResource> = lazy(::createTotaalTerug)

private val totaalTerugbetaaldLazy: Lazy<StringResource> = lazy(::createTotaalTerugbetaald)

private val totaleOmzetLazy: Lazy<StringResource> = lazy(::createTotaleOmzet)

private val transactieLazy: Lazy<StringResource> = lazy(::createTransactie)

private val trekOmlaagOmOpnieuwTeLadenLazy: Lazy<StringResource> =
    lazy(::createTrekOmlaagOmOpnieuwTeLaden)

/**
 * This backs typ_minimaal_2_tekens_om_te_zoeken_in_klanten_afspraken_medewerkers_behandelinge
 * under a shortened field and builder name.
 */
private val typMinimaal2TekensLazy: Lazy<StringResource> = lazy(::createTypMinimaal2Tekens)

private val typeLazy: Lazy<StringResource> = lazy(::createType)

private val typeUitzonderingLazy: Lazy<StringResource> = lazy(::createTypeUitzondering)

private val uitOfVerlopenLazy: Lazy<StringResource> = lazy(::createUitOfVerlopen)

private val uitbetalingenLazy: Lazy<StringResource> = lazy(::createUitbetalingen)

private val uitgebreideStatistiekenLazy: Lazy<StringResource> = lazy(::createUitgebreideStatistieken)

private val uitgebreideStatistiekenVoorLazy: Lazy<StringResource> =
    lazy(::createUitgebreideStatistiekenVoor)

private val uitgegevenLazy: Lazy<StringResource> = lazy(::createUitgegeven)

private val uitgeschakeldLazy: Lazy<StringResource> = lazy(::createUitgeschakeld)

private val uitgezetLazy: Lazy<StringResource> = lazy(::createUitgezet)

private val uitlegOverLazy: Lazy<StringResource> = lazy(::createUitlegOver)

/**
 * Each read goes through Lazy.value: the first call runs createStripeKoppelingHerstellen and keeps
 * its result, and later calls return that same StringResource instance. No backing field is
 * involved, so the getter is a plain pass-through. Every getter in this block reads the field
 * whose builder uses the same key as the property name.
 */
val Res.string.stripe_koppeling_herstellen: StringResource
  get() = stripeKoppelingHerstellenLazy.value

/**
 * The property name is the full key used in the id and key of createStripeVerwerktKaart, while the
 * field and builder use a shorter name. Searching for the shortened name will therefore not find
 * this property.
 */
val Res.string.stripe_verwerkt_kaart_en_online_betalingen_en_betaalt_rechtstreeks_uit_naar_je_bedrijf:
    StringResource
  get() = stripeVerwerktKaartLazy.value

val Res.string.stuur_een_e_mail_naar: StringResource
  get() = stuurEenEmailNaarLazy.value

val Res.string.subtotaal: StringResource
  get() = subtotaalLazy.value

val Res.string.systeem_automatisch: StringResource
  get() = systeemAutomatischLazy.value

val Res.string.taal: StringResource
  get() = taalLazy.value

val Res.string.taal_aangepast: StringResource
  get() = taalAangepastLazy.value

val Res.string.tap_to_pay: StringResource
  get() = tapToPayLazy.value

val Res.string.tap_to_pay_inschakelen: StringResource
  get() = tapToPayInschakelenLazy.value

val Res.string.tap_to_pay_inschakelen_uitleg: StringResource
  get() = tapToPayInschakelenUitlegLazy.value

val Res.string.tap_to_pay_instellingen_intro: StringResource
  get() = tapToPayInstellingenIntroLazy.value

val Res.string.tap_to_pay_op_android: StringResource
  get() = tapToPayOpAndroidLazy.value

val Res.string.tap_to_pay_rond_eerst_connect_af: StringResource
  get() = tapToPayRondEerstConnectAfLazy.value

val Res.string.tap_to_pay_wordt_voorbereid: StringResource
  get() = tapToPayWordtVoorbereidLazy.value

val Res.string.tap_to_pay_zo_werkt_het: StringResource
  get() = tapToPayZoWerktHetLazy.value

val Res.string.te_betalen: StringResource
  get() = teBetalenLazy.value

val Res.string.te_doen: StringResource
  get() = teDoenLazy.value

val Res.string.te_veel_verzoeken: StringResource
  get() = teVeelVerzoekenLazy.value

val Res.string.team: StringResource
  get() = teamLazy.value

val Res.string.teamagenda_laden_mislukt: StringResource
  get() = teamagendaLadenMisluktLazy.value

val Res.string.teamleden_beheren: StringResource
  get() = teamledenBeherenLazy.value

val Res.string.telefoon: StringResource
  get() = telefoonLazy.value

val Res.string.telefoonnummer: StringResource
  get() = telefoonnummerLazy.value

val Res.string.telefoonnummer_ophalen_mislukt: StringResource
  get() = telefoonnummerOphalenMisluktLazy.value

val Res.string.terminal_niet_verbonden: StringResource
  get() = terminalNietVerbondenLazy.value

val Res.string.terug: StringResource
  get() = terugLazy.value

/**
 * terug_lld and terug above read different Lazy fields, whose entries lie apart in each file: the
 * German entries start at 129174 and 129852.
 */
val Res.string.terug_lld: StringResource
  get() = terugLldLazy.value

val Res.string.terug_naar_inloggen: StringResource
  get() = terugNaarInloggenLazy.value

val Res.string.terug_via: StringResource
  get() = terugViaLazy.value

val Res.string.terugbetaald: StringResource
  get() = terugbetaaldLazy.value

val Res.string.terugbetaling: StringResource
  get() = terugbetalingLazy.value

val Res.string.terugbetaling_uitvoeren: StringResource
  get() = terugbetalingUitvoerenLazy.value

val Res.string.terugbetaling_uitvoeren_bevestigen: StringResource
  get() = terugbetalingUitvoerenBevestigenLazy.value

val Res.string.terugbetalingen: StringResource
  get() = terugbetalingenLazy.value

val Res.string.terugkerend: StringResource
  get() = terugkerendLazy.value

val Res.string.terugkerende_klanten: StringResource
  get() = terugkerendeKlantenLazy.value

val Res.string.terugkerende_reeksen: StringResource
  get() = terugkerendeReeksenLazy.value

val Res.string.tijd: StringResource
  get() = tijdLazy.value

val Res.string.tijd_blokkeren: StringResource
  get() = tijdBlokkerenLazy.value

val Res.string.tijden_gesloten_dagen: StringResource
  get() = tijdenGeslotenDagenLazy.value

val Res.string.tijdschaal: StringResource
  get() = tijdschaalLazy.value

val Res.string.tijdslot_toevoegen: StringResource
  get() = tijdslotToevoegenLazy.value

val Res.string.tijdstip: StringResource
  get() = tijdstipLazy.value

val Res.string.tijdvak: StringResource
  get() = tijdvakLazy.value

/**
 * The property name is the full key. Its field tikOpEenDagOmEenUitzonderingLazy and its builder
 * carry a shorter name.
 */
val Res.string.tik_op_een_dag_om_een_uitzondering_toe_te_voegen_of_te_bewerken: StringResource
  get() = tikOpEenDagOmEenUitzonderingLazy.value

val Res.string.tm_s: StringResource
  get() = tmSLazy.value

val Res.string.toch_inplannen: StringResource
  get() = tochInplannenLazy.value

val Res.string.toch_opslaan: StringResource
  get() = tochOpslaanLazy.value

val Res.string.toch_verplaatsen: StringResource
  get() = tochVerplaatsenLazy.value

val Res.string.toekomstig: StringResource
  get() = toekomstigLazy.value

/**
 * The property name is cut short exactly as the key string in
 * createToekomstigeAfsprakenGeannuleerd is, so the two match character for character.
 */
val Res.string.toekomstige_afspraken_worden_geannuleerd_en_je_klanten_ontvangen_daarvan_automat: StringResource
  get() = toekomstigeAfsprakenGeannuleerdLazy.value

val Res.string.toepassen: StringResource
  get() = toepassenLazy.value

val Res.string.toeslag: StringResource
  get() = toeslagLazy.value

val Res.string.toeslag_of_korting: StringResource
  get() = toeslagOfKortingLazy.value

val Res.string.toeslag_of_korting_toevoegen: StringResource
  get() = toeslagOfKortingToevoegenLazy.value

val Res.string.toeslagen_kortingen: StringResource
  get() = toeslagenKortingenLazy.value

val Res.string.toev: StringResource
  get() = toevLazy.value

val Res.string.toevoegen: StringResource
  get() = toevoegenLazy.value

val Res.string.toevoegen_lld: StringResource
  get() = toevoegenLldLazy.value

val Res.string.toevoeging: StringResource
  get() = toevoegingLazy.value

val Res.string.toon_alles_lld: StringResource
  get() = toonAllesLldLazy.value

val Res.string.toon_minder: StringResource
  get() = toonMinderLazy.value

val Res.string.toon_wachtwoord: StringResource
  get() = toonWachtwoordLazy.value

val Res.string.top_behandelingen: StringResource
  get() = topBehandelingenLazy.value

/**
 * tot reads totLazy, while tot_a7dee2 below reads totSuffixedLazy. Their entries differ in place
 * and length, for example 15 German bytes at 132131 against 30 at 131596.
 */
val Res.string.tot: StringResource
  get() = totLazy.value

/**
 * The suffix is part of the key string itself, so it stays in the property name and in the id
 * string:tot_a7dee2.
 */
val Res.string.tot_a7dee2: StringResource
  get() = totSuffixedLazy.value

val Res.string.tot_en_met: StringResource
  get() = totEnMetLazy.value

/**
 * The full key appears here and in the builder's id and key, while the field uses the short name
 * totHoeveelUurVoorDeAfspraakLazy.
 */
val Res.string.tot_hoeveel_uur_voor_de_afspraak_klanten_nog_kunnen_annuleren: StringResource
  get() = totHoeveelUurVoorDeAfspraakLazy.value

val Res.string.totaal: StringResource
  get() = totaalLazy.value

val Res.string.totaal_afspraken: StringResource
  get() = totaalAfsprakenLazy.value

val Res.string.totaal_boekingen: StringResource
  get() = totaalBoekingenLazy.value

val Res.string.totaal_fooi: StringResource
  get() = totaalFooiLazy.value

val Res.string.totaal_terug: StringResource
  get() = totaalTerugLazy.value

val Res.string.totaal_terugbetaald: StringResource
  get() = totaalTerugbetaaldLazy.value

val Res.string.totale_omzet: StringResource
  get() = totaleOmzetLazy.value

val Res.string.transactie: StringResource
  get() = transactieLazy.value

val Res.string.trek_omlaag_om_opnieuw_te_laden: StringResource
  get() = trekOmlaagOmOpnieuwTeLadenLazy.value

/**
 * The long key wraps, so the type sits on the next line. The property still reads the field named
 * typMinimaal2TekensLazy.
 */
val Res.string.typ_minimaal_2_tekens_om_te_zoeken_in_klanten_afspraken_medewerkers_behandelinge:
    StringResource
  get() = typMinimaal2TekensLazy.value

val Res.string.uit_of_verlopen: StringResource
  get() = uitOfVerlopenLazy.value

val Res.string.uitbetalingen: StringResource
  get() = uitbetalingenLazy.value

val Res.string.uitgebreide_statistieken: StringResource
  get() = uitgebreideStatistiekenLazy.value

val Res.string.uitgebreide_statistieken_voor: StringResource
  get() = uitgebreideStatistiekenVoorLazy.value

val Res.string.uitgegeven: StringResource
  get() = uitgegevenLazy.value

val Res.string.uitgeschakeld: StringResource
  get() = uitgeschakeldLazy.value

val Res.string.uitgezet: StringResource
  get() = uitgezetLazy.value

val Res.string.uitleg_over: StringResource
  get() = uitlegOverLazy.value

// Each item gives the byte offset and length of the string inside the compiled file for its locale.
private fun createStripeKoppelingHerstellen(): StringResource =
    StringResource(
  id = "string:stripe_koppeling_herstellen",
  key = "stripe_koppeling_herstellen",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "de"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
      126828, 83
    ),
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "en"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
      115504, 71
    ),
    ResourceItem(emptySet(),
      "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 119836,
      71)
  ))

/**
 * These entries sit directly after those of stripe_koppeling_herstellen, with one byte between
 * them. In German, 126828 + 83 ends at 126911 and this entry starts at 126912. In English, 115504
 * + 71 = 115575, so the next starts at 115576. In the default file, 119836 + 71 = 119907, next
 * 119908. Because the entries are packed like this, a different length for one entry moves the
 * start of every later entry in that file.
 */
private fun createStripeVerificatie(): StringResource = StringResource(
  id = "string:stripe_verificatie",
  key = "stripe_verificatie",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "de"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
      126912, 54
    ),
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "en"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
      115576, 54
    ),
    ResourceItem(emptySet(),
      "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 119908,
      50)
  ))

/**
 * Lengths belong to each file, not to the key. This key reads 214 bytes from the German file at
 * 126967, 202 from the English at 115631 and 214 from the default at 119959. Each start is one
 * byte past the end of stripe_verificatie in the same file; for German, 126912 + 54 = 126966.
 */
private
    fun createStripeVerwerktKaart(): StringResource = StringResource(
  id = "string:stripe_verwerkt_kaart_en_online_betalingen_en_betaalt_rechtstreeks_uit_naar_je_bedrijf",
  key =
      "stripe_verwerkt_kaart_en_online_betalingen_en_betaalt_rechtstreeks_uit_naar_je_bedrijf",
  items = setOf(
    ResourceItem(
    setOf(
        LanguageQualifier(
          language = "de"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
      126967, 214
    ),
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "en"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
      115631, 202
    ),
    ResourceItem(emptySet(),
      "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 119959,
      214)
  ))

/**
 * The last ResourceItem has an empty qualifier set, so it matches no particular language and
 * serves as the entry that resource selection can fall back to when neither de nor en fits. The
 * offsets continue the packing: German 126967 + 214 = 127181, start 127182; English 115631 + 202 =
 * 115833, start 115834; default 119959 + 214 = 120173, start 120174. The default reads 65 bytes
 * there, against 57 in the other two.
 */
private fun createStuurEenEmailNaar(): StringResource = StringResource(
  id = "string:stuur_een_e_mail_naar",
  key = "stuur_een_e_mail_naar",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "de"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
      127182, 57
    ),
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "en"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
      115834, 57
    ),
    ResourceItem(emptySet(),
      "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 120174,
      65)
  ))

/**
 * The id is the key with the prefix "string:", here string:subtotaal, the same shape every builder
 * in this file uses. German reads 37 bytes at 127240, after 127182 + 57 = 127239. English and the
 * default read 29 bytes at 115892 and 120240.
 */
private fun createSubtotaal(): StringResource = StringResource(
  id = "string:subtotaal",
  key = "subtotaal",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "de"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
      127240, 37
    ),
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "en"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
      115892, 29
    ),
    ResourceItem(emptySet(),
    "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 120240,
      29)
  ))

/**
 * German 127278 for 55 follows subtotaal's 127240 + 37 = 127277. English 115922 for 51 follows
 * 115892 + 29 = 115921. Default 120270 for 55 follows 120240 + 29 = 120269. The next entry in
 * every file is taal_aangepast, not taal, so the order in the files differs from the order of the
 * builders here.
 */
private fun createSysteemAutomatisch(): StringResource = StringResource(
  id = "string:systeem_automatisch",
  key = "systeem_automatisch",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "de"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
      127278, 55
    ),
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "en"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
      115922, 51
    ),
    ResourceItem(emptySet(),
    "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 120270,
      55)
  ))

/**
 * taal is stored after taal_aangepast, not before it. German 127334 + 46 = 127380 and taal starts
 * at 127381; English 115974 + 46 = 116020, then 116021; default 120326 + 42 = 120368, then 120369.
 * The same happens below wherever a key is a prefix of other keys, such as tap_to_pay, terug,
 * tijd, tot, toev and type.
 */
private fun createTaal(): StringResource = StringResource(
  id = "string:taal",
  key = "taal",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "de"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
      127381, 24
    ),
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "en"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
      116021, 24
    ),
    ResourceItem(emptySet(),
    "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 120369,
      20)
  ))

/**
 * This is the first taal entry in each file. German 127278 + 55 = 127333, so this entry starts at
 * 127334 and runs 46 bytes. English starts at 115974, which is 115922 + 51 + 1. The default starts
 * at 120326 and is 4 bytes shorter, at 42.
 */
private fun createTaalAangepast(): StringResource = StringResource(
  id = "string:taal_aangepast",
  key = "taal_aangepast",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "de"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
      127334, 46
    ),
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "en"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
      115974, 46
    ),
    ResourceItem(emptySet(),
    "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 120326,
      42)
  ))

/**
 * tap_to_pay comes last among the tap_to_pay keys in every file. German 128148 + 83 = 128231,
 * start 128232; English 116716 + 75 = 116791, start 116792; default 121096 + 71 = 121167, start
 * 121168. All three entries are 34 bytes.
 */
private fun createTapToPay(): StringResource = StringResource(
  id = "string:tap_to_pay",
  key = "tap_to_pay",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "de"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
      128232, 34
    ),
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "en"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
      116792, 34
    ),
    ResourceItem(emptySet(),
    "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 121168,
      34)
  ))

/**
 * tap_to_pay_inschakelen follows tap_to_pay_inschakelen_uitleg in the files, the same prefix-after
 * order. German 127406 + 133 = 127539, this entry at 127540 for 74 bytes. English 116046 + 109 =
 * 116155, at 116156 for 70. Default 120390 + 121 = 120511, at 120512 for 74.
 */
private fun createTapToPayInschakelen(): StringResource = StringResource(
  id = "string:tap_to_pay_inschakelen",
  key = "tap_to_pay_inschakelen",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "de"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
      127540, 74
    ),
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "en"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
      116156, 70
    ),
    ResourceItem(emptySet(),
    "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 120512,
      74)
  ))

/**
 * This starts right after taal in each file. German 127381 + 24 = 127405, so 127406 for 133 bytes;
 * English 116021 + 24 = 116045, so 116046 for 109; default 120369 + 20 = 120389, so 120390 for
 * 121. The German entry is the longest of the three, 24 bytes longer than the English.
 */
private fun createTapToPayInschakelenUitleg(): StringResource = StringResource(
  id = "string:tap_to_pay_inschakelen_uitleg",
  key = "tap_to_pay_inschakelen_uitleg",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "de"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
      127406, 133
    ),
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "en"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
      116046, 109
    ),
    ResourceItem(emptySet(),
    "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 120390,
      121)
  ))

/**
 * One of the longer entries here: 237 bytes in German at 127615, 213 in English at 116227 and 225
 * in the default file at 120587. Each start is one past the end of tap_to_pay_inschakelen in that
 * file; for German, 127540 + 74 = 127614.
 */
private fun createTapToPayInstellingenIntro(): StringResource = StringResource(
  id = "string:tap_to_pay_instellingen_intro",
  key = "tap_to_pay_instellingen_intro",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "de"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
      127615, 237
    ),
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "en"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
      116227, 213
    ),
    ResourceItem(emptySet(),
    "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 120587,
      225)
  ))

/**
 * This follows tap_to_pay_instellingen_intro. German 127615 + 237 = 127852, start 127853 for 61
 * bytes. English 116227 + 213 = 116440, start 116441 for 57. Default 120587 + 225 = 120812, start
 * 120813 for 57.
 */
private fun createTapToPayOpAndroid(): StringResource = StringResource(
  id = "string:tap_to_pay_op_android",
  key = "tap_to_pay_op_android",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "de"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
      127853, 61
    ),
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "en"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
      116441, 57
    ),
    ResourceItem(emptySet(),
    "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 120813,
      57)
  ))

/**
 * German 127853 + 61 = 127914, so this entry starts at 127915 and reads 140 bytes. English and the
 * default both read 132 bytes, at 116499 and 120871. Only these numbers decide which bytes each
 * locale gets, so an offset off by one points into the neighbouring entry.
 */
private fun createTapToPayRondEerstConnectAf(): StringResource = StringResource(
  id = "string:tap_to_pay_rond_eerst_connect_af",
  key = "tap_to_pay_rond_eerst_connect_af",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "de"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
      127915, 140
    ),
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "en"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
      116499, 132
    ),
    ResourceItem(emptySet(),
    "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 120871,
      132)
  ))

/**
 * German 127915 + 140 = 128055, then 128056 for 91 bytes. English 116499 + 132 = 116631, then
 * 116632 for 83. Default 120871 + 132 = 121003, then 121004 for 91.
 */
private fun createTapToPayWordtVoorbereid(): StringResource = StringResource(
  id = "string:tap_to_pay_wordt_voorbereid",
  key = "tap_to_pay_wordt_voorbereid",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "de"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
      128056, 91
    ),
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "en"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
      116632, 83
    ),
    ResourceItem(emptySet(),
    "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 121004,
      91)
  ))

/**
 * This is the last suffixed tap_to_pay_ key before tap_to_pay itself. German 128056 + 91 = 128147,
 * start 128148 for 83. English 116632 + 83 = 116715, start 116716 for 75. Default 121004 + 91 =
 * 121095, start 121096 for 71.
 */
private fun createTapToPayZoWerktHet(): StringResource = StringResource(
  id = "string:tap_to_pay_zo_werkt_het",
  key = "tap_to_pay_zo_werkt_het",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "de"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
      128148, 83
    ),
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "en"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
      116716, 75
    ),
    ResourceItem(emptySet(),
    "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 121096,
      71)
  ))

/**
 * This sits after tap_to_pay in each file: German 128232 + 34 = 128266, start 128267. German reads
 * 38 bytes; English at 116827 and the default at 121203 read 34. Its property is one of the
 * one-line accessors at the end of the file.
 */
private fun createTattooshop(): StringResource = StringResource(
  id = "string:tattooshop",
  key = "tattooshop",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "de"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
      128267, 38
    ),
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "en"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
      116827, 34
    ),
    ResourceItem(emptySet(),
    "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 121203,
      34)
  ))

/**
 * German 128267 + 38 = 128305, start 128306 for 30 bytes. English 116827 + 34 = 116861, start
 * 116862 for 34. Default 121203 + 34 = 121237, start 121238 for 34. Here German is the shortest of
 * the three, not the longest.
 */
private fun createTeBetalen(): StringResource = StringResource(
  id = "string:te_betalen",
  key = "te_betalen",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "de"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
      128306, 30
    ),
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "en"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
      116862, 34
    ),
    ResourceItem(emptySet(),
    "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 121238,
      34)
  ))

/**
 * German 128337 for 31 bytes, after 128306 + 30 = 128336. English 116897 for 23, after 116862 + 34
 * = 116896. Default 121273 for 27, after 121238 + 34 = 121272. The next entry in each file is
 * te_veel_verzoeken_probeer_het_later_opnieuw.
 */
private fun createTeDoen(): StringResource = StringResource(
  id = "string:te_doen",
  key = "te_doen",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "de"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
      128337, 31
    ),
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "en"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
      116897, 23
    ),
    ResourceItem(emptySet(),
    "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 121273,
      27)
  ))

/**
 * te_veel_verzoeken is stored after both te_veel_verzoeken_probeer_ entries. German 128497 + 113 =
 * 128610, start 128611; English 117029 + 93 = 117122, start 117123; default 121413 + 97 = 121510,
 * start 121511. All three entries are 49 bytes.
 */
private fun createTeVeelVerzoeken(): StringResource = StringResource(
  id = "string:te_veel_verzoeken",
  key = "te_veel_verzoeken",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "de"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
      128611, 49
    ),
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "en"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
      117123, 49
    ),
    ResourceItem(emptySet(),
    "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 121511,
      49)
  ))

/**
 * This follows te_doen. German 128337 + 31 = 128368, start 128369 for 127. English 116897 + 23 =
 * 116920, start 116921 for 107. Default 121273 + 27 = 121300, start 121301 for 111. Its property
 * is among the one-line accessors at the end of the file.
 */
private fun createTeVeelVerzoekenProbeerHetLaterOpnieuw(): StringResource = StringResource(
  id = "string:te_veel_verzoeken_probeer_het_later_opnieuw",
  key = "te_veel_verzoeken_probeer_het_later_opnieuw",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "de"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
      128369, 127
    ),
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "en"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
      116921, 107
    ),
    ResourceItem(emptySet(),
    "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 121301,
      111)
  ))

/**
 * German 128369 + 127 = 128496, start 128497 for 113. English 116921 + 107 = 117028, start 117029
 * for 93. Default 121301 + 111 = 121412, start 121413 for 97. The key differs from the previous
 * builder's only by the missing later_ segment, so the two ids stay distinct.
 */
private fun createTeVeelVerzoekenProbeerHetOpnieuw(): StringResource = StringResource(
  id = "string:te_veel_verzoeken_probeer_het_opnieuw",
  key = "te_veel_verzoeken_probeer_het_opnieuw",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "de"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
      128497, 113
    ),
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "en"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
      117029, 93
    ),
    ResourceItem(emptySet(),
    "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 121413,
      97)
  ))

/**
 * team follows teamleden_beheren, after the other team keys. German 128798 + 57 = 128855, start
 * 128856; English 117282 + 53 = 117335, start 117336; default 121674 + 49 = 121723, start 121724.
 * Each entry is 20 bytes.
 */
private fun createTeam(): StringResource = StringResource(
  id = "string:team",
  key = "team",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "de"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
      128856, 20
    ),
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "en"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
      117336, 20
    ),
    ResourceItem(emptySet(),
    "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 121724,
      20)
  ))

/**
 * team_toegevoegd comes first of the team keys in the files, right after te_veel_verzoeken. German
 * 128611 + 49 = 128660, start 128661 for 47. English 117123 + 49 = 117172, start 117173 for 39.
 * Default 121511 + 49 = 121560, start 121561 for 43.
 */
private fun createTeamToegevoegd(): StringResource = StringResource(
  id = "string:team_toegevoegd",
  key = "team_toegevoegd",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "de"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
      128661, 47
    ),
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "en"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
      117173, 39
    ),
    ResourceItem(emptySet(),
    "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 121561,
      43)
  ))

/**
 * German 128661 + 47 = 128708, start 128709 for 88 bytes. English 117173 + 39 = 117212, start
 * 117213 for 68. Default 121561 + 43 = 121604, start 121605 for 68.
 */
private
    fun createTeamagendaLadenMislukt(): StringResource = StringResource(
  id = "string:teamagenda_laden_mislukt",
  key = "teamagenda_laden_mislukt",
  items = setOf(
    ResourceItem(
     setOf(
        LanguageQualifier(
          language = "de"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
      128709, 88
    ),
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "en"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
      117213, 68
    ),
    ResourceItem(emptySet(),
    "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 121605,
      68)
  ))

/**
 * German 128709 + 88 = 128797, start 128798 for 57. English 117213 + 68 = 117281, start 117282 for
 * 53. Default 121605 + 68 = 121673, start 121674 for 49.
 */
private fun createTeamledenBeheren(): StringResource = StringResource(
  id = "string:teamleden_beheren",
  key = "teamleden_beheren",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "de"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
      128798, 57
    ),
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "en"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
      117282, 53
    ),
    ResourceItem(emptySet(),
    "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 121674,
      49)
  ))

/**
 * telefoon follows telefoonnummer. German 128972 + 42 = 129014, start 129015 for 28. English
 * 117440 + 38 = 117478, start 117479 for 24. Default 121828 + 42 = 121870, start 121871 for 28.
 */
private fun createTelefoon(): StringResource = StringResource(
  id = "string:telefoon",
  key = "telefoon",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "de"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
      129015, 28
    ),
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "en"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
      117479, 24
    ),
    ResourceItem(emptySet(),
    "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 121871,
      28)
  ))

/**
 * German 128877 + 94 = 128971, start 128972 for 42. English 117357 + 82 = 117439, start 117440 for
 * 38. Default 121745 + 82 = 121827, start 121828 for 42. This entry therefore sits between
 * telefoonnummer_ophalen_mislukt and telefoon.
 */
private fun createTelefoonnummer(): StringResource = StringResource(
  id = "string:telefoonnummer",
  key = "telefoonnummer",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "de"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
      128972, 42
    ),
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "en"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
      117440, 38
    ),
    ResourceItem(emptySet(),
    "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 121828,
      42)
  ))

/**
 * This is the first telefoon key in the files, directly after team. German 128856 + 20 = 128876,
 * start 128877 for 94. English 117336 + 20 = 117356, start 117357 for 82. Default 121724 + 20 =
 * 121744, start 121745 for 82.
 */
private
    fun createTelefoonnummerOphalenMislukt(): StringResource = StringResource(
  id = "string:telefoonnummer_ophalen_mislukt",
  key = "telefoonnummer_ophalen_mislukt",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "de"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
      128877, 94
    ),
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "en"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
      117357, 82
    ),
    ResourceItem(emptySet(),
    "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 121745,
      82)
  ))

/**
 * German 129015 + 28 = 129043, start 129044. English 117479 + 24 = 117503, start 117504. Default
 * 121871 + 28 = 121899, start 121900. All three entries are 63 bytes.
 */
private
    fun createTerminalNietVerbonden(): StringResource = StringResource(
  id = "string:terminal_niet_verbonden",
  key = "terminal_niet_verbonden",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "de"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
      129044, 63
    ),
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "en"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
      117504, 63
    ),
    ResourceItem(emptySet(),
    "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 121900,
      63)
  ))

/**
 * German 129044 + 63 = 129107, start 129108 for 65. English 117504 + 63 = 117567, start 117568 for
 * 53. Default 121900 + 63 = 121963, start 121964 for 57. Its property is one of the one-line
 * accessors at the end.
 */
private fun createTerminalVoorbereiden(): StringResource = StringResource(
  id = "string:terminal_voorbereiden",
  key = "terminal_voorbereiden",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "de"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
      129108, 65
    ),
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "en"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
      117568, 53
    ),
    ResourceItem(emptySet(),
    "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 121964,
      57)
  ))

/**
 * terug is stored after every other terug key listed here. German 129812 + 39 = 129851, where
 * terugkerend ends, so start 129852 for 25. English 118192 + 31 = 118223, start 118224 for 21.
 * Default 122660 + 35 = 122695, start 122696 for 21.
 */
private fun createTerug(): StringResource = StringResource(
  id = "string:terug",
  key = "terug",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "de"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
      129852, 25
    ),
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "en"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
      118224, 21
    ),
    ResourceItem(emptySet(),
    "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 122696,
      21)
  ))

/**
 * terug_lld is the first terug key in the files, after terminal_voorbereiden. German 129108 + 65 =
 * 129173, start 129174 for 37. English 117568 + 53 = 117621, start 117622 for 33. Default 121964 +
 * 57 = 122021, start 122022 for 33.
 */
private fun createTerugLld(): StringResource = StringResource(
  id = "string:terug_lld",
  key = "terug_lld",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "de"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
      129174, 37
    ),
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "en"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
      117622, 33
    ),
    ResourceItem(emptySet(),
    "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 122022,
      33)
  ))

/**
 * German 129174 + 37 = 129211, start 129212 for 55. English 117622 + 33 = 117655, start 117656 for
 * 47. Default 122022 + 33 = 122055, start 122056 for 55.
 */
private fun createTerugNaarInloggen(): StringResource = StringResource(
  id = "string:terug_naar_inloggen",
  key = "terug_naar_inloggen",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "de"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
      129212, 55
    ),
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "en"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
      117656, 47
    ),
    ResourceItem(emptySet(),
    "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 122056,
      55)
  ))

/**
 * German 129212 + 55 = 129267, start 129268 for 45. English 117656 + 47 = 117703, start 117704 for
 * 41. Default 122056 + 55 = 122111, start 122112 for 37.
 */
private fun createTerugVia(): StringResource = StringResource(
  id = "string:terug_via",
  key = "terug_via",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "de"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
      129268, 45
    ),
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "en"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
      117704, 41
    ),
    ResourceItem(emptySet(),
    "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 122112,
      37)
  ))

/**
 * terugbetaald follows terugbetaald_per_betaalwijze. German 129314 + 72 = 129386, start 129387 for
 * 32. English 117746 + 72 = 117818, start 117819 for 32. Default 122150 + 76 = 122226, start
 * 122227 for 36.
 */
private fun createTerugbetaald(): StringResource = StringResource(
  id = "string:terugbetaald",
  key = "terugbetaald",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "de"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
      129387, 32
    ),
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "en"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
      117819, 32
    ),
    ResourceItem(emptySet(),
    "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 122227,
      36)
  ))

/**
 * This follows terug_via. German 129268 + 45 = 129313, start 129314; English 117704 + 41 = 117745,
 * start 117746; default 122112 + 37 = 122149, start 122150. German and English are 72 bytes, the
 * default 76.
 */
private
    fun createTerugbetaaldPerBetaalwijze(): StringResource = StringResource(
  id = "string:terugbetaald_per_betaalwijze",
  key = "terugbetaald_per_betaalwijze",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "de"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
      129314, 72
    ),
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "en"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
      117746, 72
    ),
    ResourceItem(emptySet(),
    "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 122150,
      76)
  ))

/**
 * terugbetaling is stored after terugbetalingen, the longer key it prefixes. German 129620 + 39 =
 * 129659, start 129660 for 37. English 118016 + 35 = 118051, start 118052 for 29. Default 122460 +
 * 43 = 122503, start 122504 for 41.
 */
private fun createTerugbetaling(): StringResource = StringResource(
  id = "string:terugbetaling",
  key = "terugbetaling",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "de"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
      129660, 37
    ),
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "en"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
      118052, 29
    ),
    ResourceItem(emptySet(),
    "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 122504,
      41)
  ))

/**
 * This follows terugbetaald. German 129387 + 32 = 129419, start 129420 for 60. English 117819 + 32
 * = 117851, start 117852 for 52. Default 122227 + 36 = 122263, start 122264 for 56.
 */
private fun createTerugbetalingGelukt(): StringResource = StringResource(
  id = "string:terugbetaling_gelukt",
  key = "terugbetaling_gelukt",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "de"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
      129420, 60
    ),
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "en"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
      117852, 52
    ),
    ResourceItem(emptySet(),
    "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 122264,
      56)
  ))

/**
 * terugbetaling_uitvoeren is stored after terugbetaling_uitvoeren_bevestigen. German 129481 + 74 =
 * 129555, start 129556 for 63. English 117905 + 62 = 117967, start 117968 for 47. Default 122321 +
 * 74 = 122395, start 122396 for 63.
 */
private fun createTerugbetalingUitvoeren(): StringResource = StringResource(
  id = "string:terugbetaling_uitvoeren",
  key = "terugbetaling_uitvoeren",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "de"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
      129556, 63
    ),
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "en"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
      117968, 47
    ),
    ResourceItem(emptySet(),
    "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 122396,
      63)
  ))

/**
 * This follows terugbetaling_gelukt. German 129420 + 60 = 129480, start 129481 for 74. English
 * 117852 + 52 = 117904, start 117905 for 62. Default 122264 + 56 = 122320, start 122321 for 74.
 */
private fun createTerugbetalingUitvoerenBevestigen(): StringResource = StringResource(
  id = "string:terugbetaling_uitvoeren_bevestigen",
  key = "terugbetaling_uitvoeren_bevestigen",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "de"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
      129481, 74
    ),
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "en"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
      117905, 62
    ),
    ResourceItem(emptySet(),
    "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 122321,
      74)
  ))

/**
 * German 129556 + 63 = 129619, start 129620 for 39. English 117968 + 47 = 118015, start 118016 for
 * 35. Default 122396 + 63 = 122459, start 122460 for 43. This places terugbetalingen between
 * terugbetaling_uitvoeren and terugbetaling.
 */
private fun createTerugbetalingen(): StringResource = StringResource(
  id = "string:terugbetalingen",
  key = "terugbetalingen",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "de"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
      129620, 39
    ),
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "en"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
      118016, 35
    ),
    ResourceItem(emptySet(),
    "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 122460,
      43)
  ))

/**
 * terugkerend follows terugkerende_reeksen. German 129755 + 56 = 129811, start 129812 for 39.
 * English 118139 + 52 = 118191, start 118192 for 31. Default 122603 + 56 = 122659, start 122660
 * for 35.
 */
private fun createTerugkerend(): StringResource = StringResource(
  id = "string:terugkerend",
  key = "terugkerend",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "de"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
      129812, 39
    ),
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "en"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
      118192, 31
    ),
    ResourceItem(emptySet(),
    "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 122660,
      35)
  ))

/**
 * This follows terugbetaling. German 129660 + 37 = 129697, start 129698; English 118052 + 29 =
 * 118081, start 118082; default 122504 + 41 = 122545, start 122546. All three entries are 56
 * bytes.
 */
private fun createTerugkerendeKlanten(): StringResource = StringResource(
  id = "string:terugkerende_klanten",
  key = "terugkerende_klanten",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "de"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
      129698, 56
    ),
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "en"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
      118082, 56
    ),
    ResourceItem(emptySet(),
    "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 122546,
      56)
  ))

/**
 * German 129698 + 56 = 129754, start 129755 for 56. English 118082 + 56 = 118138, start 118139 for
 * 52. Default 122546 + 56 = 122602, start 122603 for 56.
 */
private fun createTerugkerendeReeksen(): StringResource = StringResource(
  id = "string:terugkerende_reeksen",
  key = "terugkerende_reeksen",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "de"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
      129755, 56
    ),
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "en"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
      118139, 52
    ),
    ResourceItem(emptySet(),
    "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 122603,
      56)
  ))

/**
 * tijd is stored after tijdvak, the last tijd key. German 130130 + 31 = 130161, start 130162;
 * English 118470 + 31 = 118501, start 118502; default 122962 + 27 = 122989, start 122990. Each
 * entry is 20 bytes.
 */
private fun createTijd(): StringResource = StringResource(
  id = "string:tijd",
  key = "tijd",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "de"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
      130162, 20
    ),
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "en"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
      118502, 20
    ),
    ResourceItem(emptySet(),
    "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 122990,
      20)
  ))

/**
 * This is the first tijd key in the files, directly after terug. German 129852 + 25 = 129877,
 * start 129878 for 66. English 118224 + 21 = 118245, start 118246 for 58. Default 122696 + 21 =
 * 122717, start 122718 for 66.
 */
private fun createTijdBlokkeren(): StringResource = StringResource(
  id = "string:tijd_blokkeren",
  key = "tijd_blokkeren",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "de"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
      129878, 66
    ),
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "en"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
      118246, 58
    ),
    ResourceItem(emptySet(),
    "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 122718,
      66)
  ))

/**
 * German 129878 + 66 = 129944, start 129945 for 65. English 118246 + 58 = 118304, start 118305 for
 * 57. Default 122718 + 66 = 122784, start 122785 for 61.
 */
private fun createTijdenGeslotenDagen(): StringResource = StringResource(
  id = "string:tijden_gesloten_dagen",
  key = "tijden_gesloten_dagen",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "de"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
      129945, 65
    ),
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "en"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
      118305, 57
    ),
    ResourceItem(emptySet(),
    "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 122785,
      61)
  ))

/**
 * German 129945 + 65 = 130010, start 130011 for 30. English 118305 + 57 = 118362, start 118363 for
 * 34. Default 122785 + 61 = 122846, start 122847 for 34.
 */
private fun createTijdschaal(): StringResource = StringResource(
  id = "string:tijdschaal",
  key = "tijdschaal",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "de"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
      130011, 30
    ),
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "en"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
      118363, 34
    ),
    ResourceItem(emptySet(),
    "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 122847,
      34)
  ))

/**
 * German 130011 + 30 = 130041, start 130042 for 58. English 118363 + 34 = 118397, start 118398 for
 * 46. Default 122847 + 34 = 122881, start 122882 for 50.
 */
private fun createTijdslotToevoegen(): StringResource = StringResource(
  id = "string:tijdslot_toevoegen",
  key = "tijdslot_toevoegen",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "de"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
      130042, 58
    ),
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "en"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
      118398, 46
    ),
    ResourceItem(emptySet(),
    "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 122882,
      50)
  ))

/**
 * German 130042 + 58 = 130100, start 130101 for 28. English 118398 + 46 = 118444, start 118445 for
 * 24. Default 122882 + 50 = 122932, start 122933 for 28.
 */
private fun createTijdstip(): StringResource = StringResource(
  id = "string:tijdstip",
  key = "tijdstip",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "de"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
      130101, 28
    ),
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "en"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
      118445, 24
    ),
    ResourceItem(emptySet(),
    "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 122933,
      28)
  ))

/**
 * German 130101 + 28 = 130129, start 130130 for 31. English 118445 + 24 = 118469, start 118470 for
 * 31. Default 122933 + 28 = 122961, start 122962 for 27. tijd comes next in every file.
 */
private fun createTijdvak(): StringResource = StringResource(
  id = "string:tijdvak",
  key = "tijdvak",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "de"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
      130130, 31
    ),
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "en"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
      118470, 31
    ),
    ResourceItem(emptySet(),
    "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 122962,
      27)
  ))

/**
 * This follows tijd. German 130162 + 20 = 130182, start 130183 for 105. English 118502 + 20 =
 * 118522, start 118523 for 93. Default 122990 + 20 = 123010, start 123011 for 97. Its property is
 * one of the one-line accessors at the end.
 */
private fun createTikOmDeAfspraakdetailsTeBekijken(): StringResource = StringResource(
  id = "string:tik_om_de_afspraakdetails_te_bekijken",
  key = "tik_om_de_afspraakdetails_te_bekijken",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "de"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
      130183, 105
    ),
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "en"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
      118523, 93
    ),
    ResourceItem(emptySet(),
    "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 123011,
      97)
  ))

/**
 * German 130183 + 105 = 130288, start 130289 for 99. English 118523 + 93 = 118616, start 118617
 * for 83. Default 123011 + 97 = 123108, start 123109 for 91.
 */
private fun createTikOmHetKlantbestandTeBekijken(): StringResource = StringResource(
  id = "string:tik_om_het_klantbestand_te_bekijken",
  key = "tik_om_het_klantbestand_te_bekijken",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "de"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
      130289, 99
    ),
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "en"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
      118617, 83
    ),
    ResourceItem(emptySet(),
    "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 123109,
      91)
  ))

/**
 * The German entry is 167 bytes at 130389, after 130289 + 99 = 130388. English is 123 bytes at
 * 118701 and the default 159 at 123201. The key is the full string used by the Res.string property
 * of the same name, while the builder and its Lazy field carry a shorter name.
 */
private
    fun createTikOpEenDagOmEenUitzondering(): StringResource = StringResource(
  id = "string:tik_op_een_dag_om_een_uitzondering_toe_te_voegen_of_te_bewerken",
  key = "tik_op_een_dag_om_een_uitzondering_toe_te_voegen_of_te_bewerken",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "de"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
      130389, 167
    ),
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "en"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
      118701, 123
    ),
    ResourceItem(emptySet(),
    "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 123201,
      159)
  ))

/**
 * tiktok follows tiktok_url in each file. German 130557 + 34 = 130591, start 130592; English
 * 118825 + 34 = 118859, start 118860; default 123361 + 34 = 123395, start 123396. Each entry is 22
 * bytes.
 */
private fun createTiktok(): StringResource = StringResource(
  id = "string:tiktok",
  key = "tiktok",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "de"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
      130592, 22
    ),
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "en"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
      118860, 22
    ),
    ResourceItem(emptySet(),
    "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 123396,
      22)
  ))

/**
 * This follows tik_op_een_dag_om_een_uitzondering_toe_te_voegen_of_te_bewerken. German 130389 +
 * 167 = 130556, start 130557; English 118701 + 123 = 118824, start 118825; default 123201 + 159 =
 * 123360, start 123361. All three entries are 34 bytes.
 */
private fun createTiktokUrl(): StringResource = StringResource(
  id = "string:tiktok_url",
  key = "tiktok_url",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "de"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
      130557, 34
    ),
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "en"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
      118825, 34
    ),
    ResourceItem(emptySet(),
    "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 123361,
      34)
  ))

/**
 * German 130592 + 22 = 130614, start 130615 for 24. English 118860 + 22 = 118882, start 118883 for
 * 28. Default 123396 + 22 = 123418, start 123419 for 24.
 */
private fun createTmS(): StringResource = StringResource(
  id = "string:tm_s",
  key = "tm_s",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "de"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
      130615, 24
    ),
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "en"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
      118883, 28
    ),
    ResourceItem(emptySet(),
    "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 123419,
      24)
  ))

/**
 * German 130615 + 24 = 130639, start 130640 for 46. English 118883 + 28 = 118911, start 118912 for
 * 42. Default 123419 + 24 = 123443, start 123444 for 42.
 */
private fun createTochInplannen(): StringResource = StringResource(
  id = "string:toch_inplannen",
  key = "toch_inplannen",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "de"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
      130640, 46
    ),
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "en"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
      118912, 42
    ),
    ResourceItem(emptySet(),
    "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 123444,
      42)
  ))

/**
 * German 130640 + 46 = 130686, start 130687 for 44. English 118912 + 42 = 118954, start 118955 for
 * 36. Default 123444 + 42 = 123486, start 123487 for 36.
 */
private fun createTochOpslaan(): StringResource = StringResource(
  id = "string:toch_opslaan",
  key = "toch_opslaan",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "de"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
      130687, 44
    ),
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "en"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
      118955, 36
    ),
    ResourceItem(emptySet(),
    "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 123487,
      36)
  ))

/**
 * German 130687 + 44 = 130731, start 130732 for 52. English 118955 + 36 = 118991, start 118992 for
 * 40. Default 123487 + 36 = 123523, start 123524 for 48.
 */
private fun createTochVerplaatsen(): StringResource = StringResource(
  id = "string:toch_verplaatsen",
  key = "toch_verplaatsen",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "de"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
      130732, 52
    ),
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "en"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
      118992, 40
    ),
    ResourceItem(emptySet(),
    "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 123524,
      48)
  ))

/**
 * toekomstig is stored after the longer toekomstige_ key. German 130785 + 204 = 130989, start
 * 130990 for 34. English 119033 + 204 = 119237, start 119238 for 30. Default 123573 + 212 =
 * 123785, start 123786 for 34.
 */
private fun createToekomstig(): StringResource = StringResource(
  id = "string:toekomstig",
  key = "toekomstig",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "de"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
      130990, 34
    ),
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "en"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
      119238, 30
    ),
    ResourceItem(emptySet(),
    "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 123786,
      34)
  ))

/**
 * This follows toch_verplaatsen. German 130732 + 52 = 130784, start 130785; English 118992 + 40 =
 * 119032, start 119033. Both read 204 bytes, and the default reads 212 at 123573, which is 123524
 * + 48 + 1. The id is the key with the string: prefix, split over two lines only for width.
 */
private
    fun createToekomstigeAfsprakenGeannuleerd(): StringResource = StringResource(
  id =
      "string:toekomstige_afspraken_worden_geannuleerd_en_je_klanten_ontvangen_daarvan_automat",
  key =
      "toekomstige_afspraken_worden_geannuleerd_en_je_klanten_ontvangen_daarvan_automat",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "de"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
      130785, 204
    ),
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "en"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
      119033, 204
    ),
    ResourceItem(emptySet(),
    "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 123573,
      212)
  ))

/**
 * German 130990 + 34 = 131024, start 131025 for 29. English 119238 + 30 = 119268, start 119269 for
 * 25. Default 123786 + 34 = 123820, start 123821 for 29.
 */
private fun createToepassen(): StringResource = StringResource(
  id = "string:toepassen",
  key = "toepassen",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "de"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
      131025, 29
    ),
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "en"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
      119269, 25
    ),
    ResourceItem(emptySet(),
    "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 123821,
      29)
  ))

/**
 * toeslag is stored after toeslagen_kortingen, behind all three longer toeslag keys. German 131191
 * + 55 = 131246, start 131247; English 119423 + 59 = 119482, start 119483; default 123979 + 55 =
 * 124034, start 124035. Each entry is 27 bytes.
 */
private fun createToeslag(): StringResource = StringResource(
  id = "string:toeslag",
  key = "toeslag",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "de"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
      131247, 27
    ),
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "en"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
      119483, 27
    ),
    ResourceItem(emptySet(),
    "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 124035,
      27)
  ))

/**
 * toeslag_of_korting follows toeslag_of_korting_toevoegen. German 131055 + 80 = 131135, start
 * 131136 for 54. English 119295 + 72 = 119367, start 119368 for 54. Default 123851 + 76 = 123927,
 * start 123928 for 50.
 */
private fun createToeslagOfKorting(): StringResource = StringResource(
  id = "string:toeslag_of_korting",
  key = "toeslag_of_korting",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "de"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
      131136, 54
    ),
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "en"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
      119368, 54
    ),
    ResourceItem(emptySet(),
    "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 123928,
      50)
  ))

/**
 * This is the first toeslag key in the files, after toepassen. German 131025 + 29 = 131054, start
 * 131055 for 80. English 119269 + 25 = 119294, start 119295 for 72. Default 123821 + 29 = 123850,
 * start 123851 for 76.
 */
private
    fun createToeslagOfKortingToevoegen(): StringResource = StringResource(
  id = "string:toeslag_of_korting_toevoegen",
  key = "toeslag_of_korting_toevoegen",
  items = setOf(
    ResourceItem(
     setOf(
        LanguageQualifier(
          language = "de"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
      131055, 80
    ),
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "en"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
      119295, 72
    ),
    ResourceItem(emptySet(),
    "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 123851,
      76)
  ))

/**
 * German 131136 + 54 = 131190, start 131191 for 55. English 119368 + 54 = 119422, start 119423 for
 * 59. Default 123928 + 50 = 123978, start 123979 for 55.
 */
private fun createToeslagenKortingen(): StringResource = StringResource(
  id = "string:toeslagen_kortingen",
  key = "toeslagen_kortingen",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "de"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
      131191, 55
    ),
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "en"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
      119423, 59
    ),
    ResourceItem(emptySet(),
    "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 123979,
      55)
  ))

/**
 * toev is stored after toevoeging, the last of the toev keys. German 131355 + 26 = 131381, start
 * 131382 for 20. English 119571 + 30 = 119601, start 119602 for 16. Default 124139 + 34 = 124173,
 * start 124174 for 20.
 */
private fun createToev(): StringResource = StringResource(
  id = "string:toev",
  key = "toev",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "de"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
      131382, 20
    ),
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "en"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
      119602, 16
    ),
    ResourceItem(emptySet(),
    "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 124174,
      20)
  ))

/**
 * toevoegen follows toevoegen_lld. German 131275 + 45 = 131320, start 131321 for 33. English
 * 119511 + 37 = 119548, start 119549 for 21. Default 124063 + 45 = 124108, start 124109 for 29.
 */
private fun createToevoegen(): StringResource = StringResource(
  id = "string:toevoegen",
  key = "toevoegen",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "de"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
      131321, 33
    ),
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "en"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
      119549, 21
    ),
    ResourceItem(emptySet(),
    "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 124109,
      29)
  ))

/**
 * This is the first toev key in the files, after toeslag. German 131247 + 27 = 131274, start
 * 131275 for 45. English 119483 + 27 = 119510, start 119511 for 37. Default 124035 + 27 = 124062,
 * start 124063 for 45.
 */
private fun createToevoegenLld(): StringResource = StringResource(
  id = "string:toevoegen_lld",
  key = "toevoegen_lld",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "de"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
      131275, 45
    ),
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "en"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
      119511, 37
    ),
    ResourceItem(emptySet(),
    "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 124063,
      45)
  ))

/**
 * German 131321 + 33 = 131354, start 131355 for 26. English 119549 + 21 = 119570, start 119571 for
 * 30. Default 124109 + 29 = 124138, start 124139 for 34.
 */
private fun createToevoeging(): StringResource = StringResource(
  id = "string:toevoeging",
  key = "toevoeging",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "de"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
      131355, 26
    ),
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "en"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
      119571, 30
    ),
    ResourceItem(emptySet(),
    "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 124139,
      34)
  ))

/**
 * This follows toev. German 131382 + 20 = 131402, start 131403 for 50. English 119602 + 16 =
 * 119618, start 119619 for 42. Default 124174 + 20 = 124194, start 124195 for 46.
 */
private fun createToonAllesLld(): StringResource = StringResource(
  id = "string:toon_alles_lld",
  key = "toon_alles_lld",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "de"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
      131403, 50
    ),
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "en"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
      119619, 42
    ),
    ResourceItem(emptySet(),
    "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 124195,
      46)
  ))

/**
 * German 131403 + 50 = 131453, start 131454 for 43. English 119619 + 42 = 119661, start 119662 for
 * 31. Default 124195 + 46 = 124241, start 124242 for 35.
 */
private fun createToonMinder(): StringResource = StringResource(
  id = "string:toon_minder",
  key = "toon_minder",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "de"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
      131454, 43
    ),
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "en"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
      119662, 31
    ),
    ResourceItem(emptySet(),
    "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 124242,
      35)
  ))

/**
 * German 131454 + 43 = 131497, start 131498 for 47. English 119662 + 31 = 119693, start 119694 for
 * 43. Default 124242 + 35 = 124277, start 124278 for 43.
 */
private fun createToonWachtwoord(): StringResource = StringResource(
  id = "string:toon_wachtwoord",
  key = "toon_wachtwoord",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "de"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
      131498, 47
    ),
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "en"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
      119694, 43
    ),
    ResourceItem(emptySet(),
    "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 124278,
      43)
  ))

/**
 * German 131498 + 47 = 131545, start 131546 for 49. English 119694 + 43 = 119737, start 119738 for
 * 45. Default 124278 + 43 = 124321, start 124322 for 49. tot_a7dee2 comes next in the files.
 */
private fun createTopBehandelingen(): StringResource = StringResource(
  id = "string:top_behandelingen",
  key = "top_behandelingen",
  items = setOf(
    ResourceItem(
     setOf(
        LanguageQualifier(
          language = "de"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
      131546, 49
    ),
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "en"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
      119738, 45
    ),
    ResourceItem(emptySet(),
    "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 124322,
      49)
  ))

/**
 * tot is stored after totale_omzet, behind every tot key here including tot_a7dee2. German 132094
 * + 36 = 132130, start 132131 for 15. English 120270 + 40 = 120310, start 120311 for 19. Default
 * 124842 + 36 = 124878, start 124879 for 15.
 */
private fun createTot(): StringResource = StringResource(
  id = "string:tot",
  key = "tot",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "de"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
      132131, 15
    ),
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "en"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
      120311, 19
    ),
    ResourceItem(emptySet(),
    "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 124879,
      15)
  ))

/**
 * tot_a7dee2 is a separate key from tot, with its own entries: German 30 bytes at 131596 (131546 +
 * 49 + 1), English 34 at 119784, default 30 at 124372. Only totSuffixedLazy and the tot_a7dee2
 * property reach this builder.
 */
private fun createTotSuffixed(): StringResource = StringResource(
  id = "string:tot_a7dee2",
  key = "tot_a7dee2",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "de"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
      131596, 30
    ),
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "en"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
      119784, 34
    ),
    ResourceItem(emptySet(),
    "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 124372,
      30)
  ))

/**
 * German 131596 + 30 = 131626, start 131627 for 46. English 119784 + 34 = 119818, start 119819 for
 * 46. Default 124372 + 30 = 124402, start 124403 for 34.
 */
private fun createTotEnMet(): StringResource = StringResource(
  id = "string:tot_en_met",
  key = "tot_en_met",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "de"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
      131627, 46
    ),
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "en"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
      119819, 46
    ),
    ResourceItem(emptySet(),
    "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 124403,
      34)
  ))

/**
 * Here English is the longest entry: 165 bytes at 119866 (119819 + 46 + 1), against 161 in German
 * at 131674 and 153 in the default file at 124438.
 */
private
    fun createTotHoeveelUurVoorDeAfspraak(): StringResource = StringResource(
  id = "string:tot_hoeveel_uur_voor_de_afspraak_klanten_nog_kunnen_annuleren",
  key = "tot_hoeveel_uur_voor_de_afspraak_klanten_nog_kunnen_annuleren",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "de"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
      131674, 161
    ),
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "en"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
      119866, 165
    ),
    ResourceItem(emptySet(),
      "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 124438,
      153)
  ))

/**
 * totaal follows totaal_terug. German 132026 + 44 = 132070, start 132071; English 120210 + 36 =
 * 120246, start 120247; default 124782 + 36 = 124818, start 124819. Each entry is 22 bytes.
 */
private fun createTotaal(): StringResource = StringResource(
  id = "string:totaal",
  key = "totaal",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "de"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
      132071, 22
    ),
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "en"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
      120247, 22
    ),
    ResourceItem(emptySet(),
    "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 124819,
      22)
  ))

/**
 * This follows tot_hoeveel_uur_voor_de_afspraak_klanten_nog_kunnen_annuleren. German 131674 + 161
 * = 131835, start 131836 for 44. English 119866 + 165 = 120031, start 120032 for 48. Default
 * 124438 + 153 = 124591, start 124592 for 48.
 */
private fun createTotaalAfspraken(): StringResource = StringResource(
  id = "string:totaal_afspraken",
  key = "totaal_afspraken",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "de"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
      131836, 44
    ),
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "en"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
      120032, 48
    ),
    ResourceItem(emptySet(),
    "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 124592,
      48)
  ))

/**
 * German 131836 + 44 = 131880, start 131881 for 48. English 120032 + 48 = 120080, start 120081 for
 * 44. Default 124592 + 48 = 124640, start 124641 for 48.
 */
private fun createTotaalBoekingen(): StringResource = StringResource(
  id = "string:totaal_boekingen",
  key = "totaal_boekingen",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "de"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
      131881, 48
    ),
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "en"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
      120081, 44
    ),
    ResourceItem(emptySet(),
    "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 124641,
      48)
  ))

/**
 * German 131881 + 48 = 131929, start 131930 for 43. English 120081 + 44 = 120125, start 120126 for
 * 35. Default 124641 + 48 = 124689, start 124690 for 35.
 */
private fun createTotaalFooi(): StringResource = StringResource(
  id = "string:totaal_fooi",
  key = "totaal_fooi",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "de"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
      131930, 43
    ),
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "en"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
      120126, 35
    ),
    ResourceItem(emptySet(),
    "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 124690,
      35)
  ))

/**
 * totaal_terug follows totaal_terugbetaald. German 131974 + 51 = 132025, start 132026 for 44.
 * English 120162 + 47 = 120209, start 120210 for 36. Default 124726 + 55 = 124781, start 124782
 * for 36.
 */
private fun createTotaalTerug(): StringResource = StringResource(
  id = "string:totaal_terug",
  key = "totaal_terug",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "de"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
      132026, 44
    ),
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "en"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
      120210, 36
    ),
    ResourceItem(emptySet(),
    "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 124782,
      36)
  ))

/**
 * This follows totaal_fooi. German 131930 + 43 = 131973, start 131974 for 51. English 120126 + 35
 * = 120161, start 120162 for 47. Default 124690 + 35 = 124725, start 124726 for 55.
 */
private fun createTotaalTerugbetaald(): StringResource = StringResource(
  id = "string:totaal_terugbetaald",
  key = "totaal_terugbetaald",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "de"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
      131974, 51
    ),
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "en"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
      120162, 47
    ),
    ResourceItem(emptySet(),
    "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 124726,
      55)
  ))

/**
 * This follows totaal. German 132071 + 22 = 132093, start 132094 for 36. English 120247 + 22 =
 * 120269, start 120270 for 40. Default 124819 + 22 = 124841, start 124842 for 36. tot comes next
 * in each file.
 */
private fun createTotaleOmzet(): StringResource = StringResource(
  id = "string:totale_omzet",
  key = "totale_omzet",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "de"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
      132094, 36
    ),
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "en"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
      120270, 40
    ),
    ResourceItem(emptySet(),
    "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 124842,
      36)
  ))

/**
 * This follows tot. German 132131 + 15 = 132146, start 132147; English 120311 + 19 = 120330, start
 * 120331; default 124879 + 15 = 124894, start 124895. All three entries are 34 bytes.
 */
private fun createTransactie(): StringResource = StringResource(
  id = "string:transactie",
  key = "transactie",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "de"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
      132147, 34
    ),
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "en"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
      120331, 34
    ),
    ResourceItem(emptySet(),
    "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 124895,
      34)
  ))

/**
 * German 132147 + 34 = 132181, start 132182 for 91. English 120331 + 34 = 120365, start 120366 for
 * 67. Default 124895 + 34 = 124929, start 124930 for 83.
 */
private
    fun createTrekOmlaagOmOpnieuwTeLaden(): StringResource = StringResource(
  id = "string:trek_omlaag_om_opnieuw_te_laden",
  key = "trek_omlaag_om_opnieuw_te_laden",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "de"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
      132182, 91
    ),
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "en"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
      120366, 67
    ),
    ResourceItem(emptySet(),
    "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 124930,
      83)
  ))

/**
 * These are the largest entries among the builders in this file: 252 bytes in German at 132274,
 * 248 in English at 120434 and 240 in the default file at 125014. Each starts one past the end of
 * trek_omlaag_om_opnieuw_te_laden; for German, 132182 + 91 = 132273.
 */
private
    fun createTypMinimaal2Tekens(): StringResource = StringResource(
  id =
      "string:typ_minimaal_2_tekens_om_te_zoeken_in_klanten_afspraken_medewerkers_behandelinge",
  key =
      "typ_minimaal_2_tekens_om_te_zoeken_in_klanten_afspraken_medewerkers_behandelinge",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "de"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
      132274, 252
    ),
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "en"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
      120434, 248
    ),
    ResourceItem(emptySet(),
    "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 125014,
      240)
  ))

/**
 * type follows type_uitzondering. German 132527 + 49 = 132576, start 132577 for 16. English 120683
 * + 45 = 120728, start 120729 for 20. Default 125255 + 49 = 125304, start 125305 for 20.
 */
private fun createType(): StringResource = StringResource(
  id = "string:type",
  key = "type",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "de"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
      132577, 16
    ),
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "en"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
      120729, 20
    ),
    ResourceItem(emptySet(),
    "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 125305,
      20)
  ))

/**
 * This follows typ_minimaal_2_tekens_om_te_zoeken_in_klanten_afspraken_medewerkers_behandelinge.
 * German 132274 + 252 = 132526, start 132527 for 49. English 120434 + 248 = 120682, start 120683
 * for 45. Default 125014 + 240 = 125254, start 125255 for 49.
 */
private fun createTypeUitzondering(): StringResource = StringResource(
  id = "string:type_uitzondering",
  key = "type_uitzondering",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "de"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
      132527, 49
    ),
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "en"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
      120683, 45
    ),
    ResourceItem(emptySet(),
    "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 125255,
      49)
  ))

/**
 * This follows type. German 132577 + 16 = 132593, start 132594 for 51. English 120729 + 20 =
 * 120749, start 120750 for 39. Default 125305 + 20 = 125325, start 125326 for 43.
 */
private fun createUitOfVerlopen(): StringResource = StringResource(
  id = "string:uit_of_verlopen",
  key = "uit_of_verlopen",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "de"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
      132594, 51
    ),
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "en"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
      120750, 39
    ),
    ResourceItem(emptySet(),
    "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 125326,
      43)
  ))

/**
 * German 132594 + 51 = 132645, start 132646 for 37. English 120750 + 39 = 120789, start 120790 for
 * 33. Default 125326 + 43 = 125369, start 125370 for 41.
 */
private fun createUitbetalingen(): StringResource = StringResource(
  id = "string:uitbetalingen",
  key = "uitbetalingen",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "de"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
      132646, 37
    ),
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "en"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
      120790, 33
    ),
    ResourceItem(emptySet(),
    "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 125370,
      41)
  ))

/**
 * uitgebreide_statistieken follows uitgebreide_statistieken_voor. German 132684 + 85 = 132769,
 * start 132770 for 68. English 120824 + 77 = 120901, start 120902 for 60. Default 125412 + 85 =
 * 125497, start 125498 for 64.
 */
private fun createUitgebreideStatistieken(): StringResource = StringResource(
  id = "string:uitgebreide_statistieken",
  key = "uitgebreide_statistieken",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "de"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
      132770, 68
    ),
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "en"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
      120902, 60
    ),
    ResourceItem(emptySet(),
    "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 125498,
      64)
  ))

/**
 * This follows uitbetalingen. German 132646 + 37 = 132683, start 132684 for 85. English 120790 +
 * 33 = 120823, start 120824 for 77. Default 125370 + 41 = 125411, start 125412 for 85.
 */
private
    fun createUitgebreideStatistiekenVoor(): StringResource = StringResource(
  id = "string:uitgebreide_statistieken_voor",
  key = "uitgebreide_statistieken_voor",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "de"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
      132684, 85
    ),
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "en"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
      120824, 77
    ),
    ResourceItem(emptySet(),
    "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 125412,
      85)
  ))

/**
 * German 132770 + 68 = 132838, start 132839 for 34. English 120902 + 60 = 120962, start 120963 for
 * 26. Default 125498 + 64 = 125562, start 125563 for 34.
 */
private fun createUitgegeven(): StringResource = StringResource(
  id = "string:uitgegeven",
  key = "uitgegeven",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "de"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
      132839, 34
    ),
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "en"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
      120963, 26
    ),
    ResourceItem(emptySet(),
    "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 125563,
      34)
  ))

/**
 * German 132839 + 34 = 132873, start 132874 for 37. English 120963 + 26 = 120989, start 120990 for
 * 33. Default 125563 + 34 = 125597, start 125598 for 41.
 */
private fun createUitgeschakeld(): StringResource = StringResource(
  id = "string:uitgeschakeld",
  key = "uitgeschakeld",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "de"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
      132874, 37
    ),
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "en"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
      120990, 33
    ),
    ResourceItem(emptySet(),
    "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 125598,
      41)
  ))

/**
 * German 132874 + 37 = 132911, start 132912 for 36. English 120990 + 33 = 121023, start 121024 for
 * 32. Default 125598 + 41 = 125639, start 125640 for 28.
 */
private fun createUitgezet(): StringResource = StringResource(
  id = "string:uitgezet",
  key = "uitgezet",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "de"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
      132912, 36
    ),
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "en"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
      121024, 32
    ),
    ResourceItem(emptySet(),
    "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 125640,
      28)
  ))

/**
 * This is the last builder here. German 132912 + 36 = 132948, start 132949 for 35, so it ends
 * before 132984. English 121024 + 32 = 121056, start 121057 for 35, ending before 121092. Default
 * 125640 + 28 = 125668, start 125669 for 43, ending before 125712.
 */
private fun createUitlegOver(): StringResource = StringResource(
  id = "string:uitleg_over",
  key = "uitleg_over",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "de"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
      132949, 35
    ),
    ResourceItem(
      setOf(
        LanguageQualifier(
          language = "en"
        )
      ),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
      121057, 35
    ),
    ResourceItem(emptySet(),
    "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 125669,
      43)
  ))

// Res.string accessors of the keys above that no accessor of that name reaches.
val Res.string.stripe_verificatie: StringResource get() = stripeVerificatieLazy.value
/**
 * This is the same Lazy-backed getter as the block above, written on one line. It is the only
 * property that reads tattooshopLazy, so the first read here is what builds the tattooshop
 * resource.
 */
val Res.string.tattooshop: StringResource get() = tattooshopLazy.value
/**
 * This reads teVeelVerzoekenProbeerHetLaterOpnieuwLazy. Its key differs from the next property's
 * only by the later_ segment, and each key has its own offsets in every file.
 */
val Res.string.te_veel_verzoeken_probeer_het_later_opnieuw: StringResource get() = teVeelVerzoekenProbeerHetLaterOpnieuwLazy.value
val Res.string.te_veel_verzoeken_probeer_het_opnieuw: StringResource get() = teVeelVerzoekenProbeerHetOpnieuwLazy.value
val Res.string.team_toegevoegd: StringResource get() = teamToegevoegdLazy.value
val Res.string.terminal_voorbereiden: StringResource get() = terminalVoorbereidenLazy.value
/**
 * This reads terugbetaaldPerBetaalwijzeLazy, which is separate from terugbetaaldLazy, the field
 * read by the terugbetaald getter above.
 */
val Res.string.terugbetaald_per_betaalwijze: StringResource get() = terugbetaaldPerBetaalwijzeLazy.value
val Res.string.terugbetaling_gelukt: StringResource get() = terugbetalingGeluktLazy.value
val Res.string.tik_om_de_afspraakdetails_te_bekijken: StringResource get() = tikOmDeAfspraakdetailsTeBekijkenLazy.value
val Res.string.tik_om_het_klantbestand_te_bekijken: StringResource get() = tikOmHetKlantbestandTeBekijkenLazy.value
/**
 * tiktok and tiktok_url on the next line read separate Lazy fields and separate file entries,
 * although those entries sit next to each other in each file.
 */
val Res.string.tiktok: StringResource get() = tiktokLazy.value
val Res.string.tiktok_url: StringResource get() = tiktokUrlLazy.value
/**
 * type reads typeLazy, and type_uitzondering on the next line reads typeUitzonderingLazy. The
 * entries for type come right after those for type_uitzondering in every file.
 */
val Res.string.type: StringResource get() = typeLazy.value
val Res.string.type_uitzondering: StringResource get() = typeUitzonderingLazy.value
