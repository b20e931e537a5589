/*
 * Maps each string key to its German, English and unqualified translations in the packaged .cvr
 * files, and exposes each key as a StringResource extension property on Res.string. Each public
 * getter reads the value of a private Lazy holder. The first read runs that holder's block, which
 * builds three ResourceItem entries and wraps them in a StringResource whose id is the key
 * prefixed with string:. Each entry holds a language qualifier or none, a file path, a start
 * offset and a byte count. Later reads return the cached instance. Choosing an entry for the
 * current locale and reading its bytes happen later, in the library's string lookup. The
 * file-level opt-in admits the internal-API ResourceItem and LanguageQualifier constructors that
 * every holder calls.
 */
@file:OptIn(InternalResourceApi::class)

package nl.zalrerix.dashboard.strings

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Each read calls BEHOUD_BOEKINGEN_LAZY_HOLDER.value. The first call builds the StringResource,
 * and every later call returns that same cached instance, so repeated reads allocate no new
 * ResourceItem sets and compare equal by identity.
 */
public val Res.string.behoud_boekingen: StringResource
  get() = BEHOUD_BOEKINGEN_LAZY_HOLDER.value

/**
 * Extension properties cannot have a backing field, so the StringResource lives in a private
 * top-level Lazy and this getter only forwards to it. Adding a key therefore needs both halves:
 * the public property and its holder.
 */
public val Res.string.bekijk_afgeronde_en_online_betaalde_verkopen: StringResource
  get() = BEKIJK_AFGERONDE_EN_ONLINE_BETAALDE_VERKOPEN_LAZY_HOLDER.value

public val Res.string.bekijk_afspraak: StringResource
  get() = BEKIJK_AFSPRAAK_LAZY_HOLDER.value

public val Res.string.bekijk_en_bevestig_de_gastboekingen: StringResource
  get() = BEKIJK_EN_BEVESTIG_DE_GASTBOEKINGEN_LAZY_HOLDER.value

/**
 * bel, bellen and bel_de_klant_direct are three separate keys, each with its own holder and its
 * own byte ranges in every .cvr file. Reading the wrong accessor yields a different text, not an
 * error.
 */
public val Res.string.bel: StringResource
  get() = BEL_LAZY_HOLDER.value

public val Res.string.bellen: StringResource
  get() = BELLEN_LAZY_HOLDER.value

/**
 * The digit is part of both the key and the id string:beoordeling_van_5. It is a legal Kotlin
 * identifier here because the name does not start with a digit.
 */
public val Res.string.beoordeling_van_5: StringResource
  get() = BEOORDELING_VAN_5_LAZY_HOLDER.value

/**
 * The property name and the key string inside its holder are tied together only by identical
 * spelling. Renaming the property does not rename the key the library looks up.
 */
public val Res.string.bepaal_of_je_bedrijf_zichtbaar_en_boekbaar_is_voor_klanten_in_de_app: StringResource
  get() = BEPAAL_OF_JE_BEDRIJF_ZICHTBAAR_EN_BOEKBAAR_IS_VOOR_KLANTEN_IN_DE_APP_LAZY_HOLDER.value

public val Res.string.bericht: StringResource
  get() = BERICHT_LAZY_HOLDER.value

public val Res.string.beschikbaar_saldo: StringResource
  get() = BESCHIKBAAR_SALDO_LAZY_HOLDER.value

public val Res.string.beschrijf_je_bedrijf_in_enkele_zinnen: StringResource
  get() = BESCHRIJF_JE_BEDRIJF_IN_ENKELE_ZINNEN_LAZY_HOLDER.value

public val Res.string.beschrijving: StringResource
  get() = BESCHRIJVING_LAZY_HOLDER.value

public val Res.string.beschrijving_optioneel: StringResource
  get() = BESCHRIJVING_OPTIONEEL_LAZY_HOLDER.value

public val Res.string.bestaande_add_on_hergebruiken: StringResource
  get() = BESTAANDE_ADD_ON_HERGEBRUIKEN_LAZY_HOLDER.value

public val Res.string.bestelling_afronden: StringResource
  get() = BESTELLING_AFRONDEN_LAZY_HOLDER.value

public val Res.string.betaalbeleid: StringResource
  get() = BETAALBELEID_LAZY_HOLDER.value

public val Res.string.betaalbeleid_boekingen: StringResource
  get() = BETAALBELEID_BOEKINGEN_LAZY_HOLDER.value

public val Res.string.betaald: StringResource
  get() = BETAALD_LAZY_HOLDER.value

public val Res.string.betaallink: StringResource
  get() = BETAALLINK_LAZY_HOLDER.value

public val Res.string.betaallink_aangemaakt: StringResource
  get() = BETAALLINK_AANGEMAAKT_LAZY_HOLDER.value

public val Res.string.betaallink_versturen: StringResource
  get() = BETAALLINK_VERSTUREN_LAZY_HOLDER.value

public val Res.string.betaalwijze: StringResource
  get() = BETAALWIJZE_LAZY_HOLDER.value

/**
 * The property and the key are betaling_afgerond, while the holder is named
 * BETALING_AFGERONDEN_LAZY_HOLDER. The key inside the holder, not the holder's name, decides which
 * text is found, so trace this string by its key.
 */
public val Res.string.betaling_afgerond: StringResource
  get() = BETALING_AFGERONDEN_LAZY_HOLDER.value

public val Res.string.betaling_annuleren: StringResource
  get() = BETALING_ANNULEREN_LAZY_HOLDER.value

public val Res.string.betaling_annuleren_bevestigen: StringResource
  get() = BETALING_ANNULEREN_BEVESTIGEN_LAZY_HOLDER.value

public val Res.string.betaling_controleren: StringResource
  get() = BETALING_CONTROLEREN_LAZY_HOLDER.value

public val Res.string.betaling_geslaagd: StringResource
  get() = BETALING_GESLAAGD_LAZY_HOLDER.value

public val Res.string.betaling_niet_gelukt: StringResource
  get() = BETALING_NIET_GELUKT_LAZY_HOLDER.value

public val Res.string.betaling_verwerken: StringResource
  get() = BETALING_VERWERKEN_LAZY_HOLDER.value

public val Res.string.betalingen: StringResource
  get() = BETALINGEN_LAZY_HOLDER.value

/**
 * Stripe appears only in the key name. The holder behind this getter points at three stored texts
 * and does not itself contact any payment service.
 */
public val Res.string.beveiligd_stripe_formulier: StringResource
  get() = BEVEILIGD_STRIPE_FORMULIER_LAZY_HOLDER.value

public val Res.string.bevestigen: StringResource
  get() = BEVESTIGEN_LAZY_HOLDER.value

public val Res.string.bewaar: StringResource
  get() = BEWAAR_LAZY_HOLDER.value

public val Res.string.bewerken: StringResource
  get() = BEWERKEN_LAZY_HOLDER.value

public val Res.string.bezettingsgraad: StringResource
  get() = BEZETTINGSGRAAD_LAZY_HOLDER.value

public val Res.string.bezoeken_per_maand: StringResource
  get() = BEZOEKEN_PER_MAAND_LAZY_HOLDER.value

public val Res.string.bezoekfrequentie: StringResource
  get() = BEZOEKFREQUENTIE_LAZY_HOLDER.value

/**
 * bij is the shortest key in this group. Its German and default entries are 23 bytes and its
 * English entry is 31, so translations of one key need not share a length.
 */
public val Res.string.bij: StringResource
  get() = BIJ_LAZY_HOLDER.value

/**
 * The holder name is shortened to BIJ_ACCEPTEREN. The StringResource it builds still carries the
 * full key that matches this property, which is what lookup uses.
 */
public val Res.string.bij_accepteren_worden_conflicterende_boekingen_gemeld_je_kunt_ze_dan_annuleren: StringResource
  get() = BIJ_ACCEPTEREN_LAZY_HOLDER.value

/**
 * BIJ_ANNULERING_LAZY_HOLDER is a shortened name too. Its StringResource is built with the full
 * key bij_annulering_wordt_terugbetaald_volgens_je_annuleringsbeleid, so the property and the
 * resource agree.
 */
public val Res.string.bij_annulering_wordt_terugbetaald_volgens_je_annuleringsbeleid: StringResource
  get() = BIJ_ANNULERING_LAZY_HOLDER.value

/**
 * The declared type sits on the next line only because the name is long. The getter works like
 * every other one here and just forwards to its holder.
 */
public val Res.string.bij_een_aanbetaling_betaalt_de_klant_een_percentage_vooraf_en_de_rest_in_de_salon:
    StringResource
  get() = BIJ_EEN_AANBETALING_BETAALT_DE_KLANT_EEN_PERCENTAGE_VOORAF_EN_DE_REST_IN_DE_SALON_LAZY_HOLDER.value

/**
 * bij_lld is used as it stands. Its holder gives 35-byte German and default entries and a 43-byte
 * English one.
 */
public val Res.string.bij_lld: StringResource
  get() = BIJ_LLD_LAZY_HOLDER.value

public val Res.string.bijlage_a: StringResource
  get() = BIJLAGE_A_LAZY_HOLDER.value

public val Res.string.bijlagen: StringResource
  get() = BIJLAGEN_LAZY_HOLDER.value

public val Res.string.bijv_avondtoeslag_of_korting_op_rustige_uren: StringResource
  get() = BIJV_AVONDTOESLAG_OF_KORTING_OP_RUSTIGE_UREN_LAZY_HOLDER.value

public val Res.string.bijv_gratis_parkeerplekken: StringResource
  get() = BIJV_GRATIS_PARKEERPLEKKEN_LAZY_HOLDER.value

/**
 * The property spells t_m, while the holder name spells TOT. The key string inside that holder
 * uses t_m, matching this property, and that key is what lookup relies on.
 */
public val Res.string.bijv_ik_ben_van_1_t_m_15_juli_op_vakantie_vanaf_16_juli_ben_ik_weer_bereikbaar_v:
    StringResource
  get() = BIJV_IK_BEN_VAN_1_TOT_15_JULI_OP_VAKANTIE_VANAF_16_JULI_BEN_IK_WEER_BEREIKBAAR_V_LAZY_HOLDER.value

public val Res.string.bijzondere_melding: StringResource
  get() = BIJZONDERE_MELDING_LAZY_HOLDER.value

public val Res.string.blacklist: StringResource
  get() = BLACKLIST_LAZY_HOLDER.value

public val Res.string.blijf_op_de_hoogte_push_uitleg: StringResource
  get() = BLIJF_OP_DE_HOOGTE_PUSH_UITLEG_LAZY_HOLDER.value

public val Res.string.blijft_gelden_tot_je_de_regel_uitzet_of_verwijdert: StringResource
  get() = BLIJFT_GELDEN_TOT_JE_DE_REGEL_UITZET_OF_VERWIJDERT_LAZY_HOLDER.value

public val Res.string.blokkeren: StringResource
  get() = BLOKKEREN_LAZY_HOLDER.value

public val Res.string.boeking: StringResource
  get() = BOEKING_LAZY_HOLDER.value

/**
 * The holder's name repeats the full key with a LAZY_HOLDER suffix. Only the key argument inside
 * it matters at runtime, and that key equals this property's name.
 */
public val Res.string.boeking_aangemaakt_maar_het_uploaden_van_de_foto_s_is_mislukt_voeg_ze_toe_via_bew:
    StringResource
  get() = BOEKING_AANGEMAAKT_MAAR_HET_UPLOADEN_VAN_DE_FOTO_S_IS_MISLUKT_VOEG_ZE_TOE_VIA_BEW_LAZY_HOLDER.value

public val Res.string.boeking_annuleren: StringResource
  get() = BOEKING_ANNULEREN_LAZY_HOLDER.value

public val Res.string.boeking_bewerken: StringResource
  get() = BOEKING_BEWERKEN_LAZY_HOLDER.value

public val Res.string.boeking_maken: StringResource
  get() = BOEKING_MAKEN_LAZY_HOLDER.value

public val Res.string.boekingen: StringResource
  get() = BOEKINGEN_LAZY_HOLDER.value

public val Res.string.boekingen_meldingen: StringResource
  get() = BOEKINGEN_MELDINGEN_LAZY_HOLDER.value

public val Res.string.bon_verzonden: StringResource
  get() = BON_VERZONDEN_LAZY_HOLDER.value

public val Res.string.bron_app: StringResource
  get() = BRON_APP_LAZY_HOLDER.value

public val Res.string.bron_panel: StringResource
  get() = BRON_PANEL_LAZY_HOLDER.value

public val Res.string.bron_website: StringResource
  get() = BRON_WEBSITE_LAZY_HOLDER.value

public val Res.string.bronnen: StringResource
  get() = BRONNEN_LAZY_HOLDER.value

public val Res.string.bruto_omzet: StringResource
  get() = BRUTO_OMZET_LAZY_HOLDER.value

public val Res.string.brutoprijs: StringResource
  get() = BRUTOPRIJS_LAZY_HOLDER.value

public val Res.string.btw_bedrag: StringResource
  get() = BTW_BEDRAG_LAZY_HOLDER.value

public val Res.string.btw_percentage: StringResource
  get() = BTW_PERCENTAGE_LAZY_HOLDER.value

public val Res.string.btw_tarief: StringResource
  get() = BTW_TARIEF_LAZY_HOLDER.value

public val Res.string.buiten_werktijd: StringResource
  get() = BUITEN_WERKTIJD_LAZY_HOLDER.value

/**
 * cadeaubon and cadeaubonnen are distinct keys backed by distinct holders. The German entry for
 * cadeaubon lies after cadeaubonnen's range, so the order of the accessors says nothing about
 * storage order.
 */
public val Res.string.cadeaubon: StringResource
  get() = CADEAUBON_LAZY_HOLDER.value

public val Res.string.cadeaubon_blokkeren: StringResource
  get() = CADEAUBON_BLOKKEREN_LAZY_HOLDER.value

public val Res.string.cadeaubon_gebruiken: StringResource
  get() = CADEAUBON_GEBRUIKEN_LAZY_HOLDER.value

public val Res.string.cadeaubon_heeft_nog_een_saldo_van_na_het_blokkeren: StringResource
  get() = CADEAUBON_HEEFT_NOG_EEN_SALDO_VAN_NA_HET_BLOKKEREN_LAZY_HOLDER.value

public val Res.string.cadeaubon_kassa: StringResource
  get() = CADEAUBON_KASSA_LAZY_HOLDER.value

public val Res.string.cadeauboncode: StringResource
  get() = CADEAUBONCODE_LAZY_HOLDER.value

public val Res.string.cadeaubonnen: StringResource
  get() = CADEAUBONNEN_LAZY_HOLDER.value

/**
 * The calendar_ prefix is just part of the key spelling. These keys resolve through the same
 * holder mechanism as the others, and calendar_today would be unrelated to a key spelled today.
 */
public val Res.string.calendar_create: StringResource
  get() = CALENDAR_CREATE_LAZY_HOLDER.value

public val Res.string.calendar_customerpicker_loading: StringResource
  get() = CALENDAR_CUSTOMERPICKER_LOADING_LAZY_HOLDER.value

public val Res.string.calendar_customerpicker_noresults: StringResource
  get() = CALENDAR_CUSTOMERPICKER_NORESULTS_LAZY_HOLDER.value

public val Res.string.calendar_customerpicker_placeholder: StringResource
  get() = CALENDAR_CUSTOMERPICKER_PLACEHOLDER_LAZY_HOLDER.value

public val Res.string.calendar_customerpicker_searchprompt: StringResource
  get() = CALENDAR_CUSTOMERPICKER_SEARCHPROMPT_LAZY_HOLDER.value

public val Res.string.calendar_customerpicker_title: StringResource
  get() = CALENDAR_CUSTOMERPICKER_TITLE_LAZY_HOLDER.value

public val Res.string.calendar_datepicker: StringResource
  get() = CALENDAR_DATEPICKER_LAZY_HOLDER.value

public val Res.string.calendar_noevents: StringResource
  get() = CALENDAR_NOEVENTS_LAZY_HOLDER.value

public val Res.string.calendar_refresh: StringResource
  get() = CALENDAR_REFRESH_LAZY_HOLDER.value

public val Res.string.calendar_today: StringResource
  get() = CALENDAR_TODAY_LAZY_HOLDER.value

public val Res.string.calendar_tomorrow: StringResource
  get() = CALENDAR_TOMORROW_LAZY_HOLDER.value

public val Res.string.calendar_viewmode: StringResource
  get() = CALENDAR_VIEWMODE_LAZY_HOLDER.value

public val Res.string.calendar_yesterday: StringResource
  get() = CALENDAR_YESTERDAY_LAZY_HOLDER.value

public val Res.string.categorie: StringResource
  get() = CATEGORIE_LAZY_HOLDER.value

/**
 * This is the last accessor in the top block. The holders it reads are declared further down,
 * which is fine because a getter only touches its holder when it is read, long after the file's
 * top-level values have been set up.
 */
public val Res.string.categorie_hernoemen: StringResource
  get() = CATEGORIE_HERNOEMEN_LAZY_HOLDER.value

/**
 * Holders are private top-level vals, so the Lazy objects exist once the file's top-level state
 * initializes, but the lambda runs only on the first .value. With lazy's default synchronized
 * mode, threads that read at the same moment still build one StringResource.
 */
private val BEHOUD_BOEKINGEN_LAZY_HOLDER: Lazy<StringResource> = lazy {
    // ts lists German, English, and an entry with an empty qualifier set that the library falls
    // back to when the locale matches neither language. German here reads 48 bytes starting at
    // 26563, that is bytes 26563 through 26610.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            26563L, 48L),
        ResourceItem(setOf(LanguageQualifier("en")),
            "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            24327L, 44L),
        ResourceItem(setOf(),
            "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            25199L, 48L)
    )
    // The id is the key with a string: prefix. setOf(*ts) spreads the array into a Set, and
    // because the three entries differ in qualifier and path, all three survive into it.
    StringResource("string:behoud_boekingen", "behoud_boekingen", setOf(*ts))
}

/**
 * German starts at 26612, after behoud_boekingen's last byte at 26610. The other columns follow
 * the same spacing: English 24327+44 ends at 24370 before 24372, and default 25199+48 ends at
 * 25246 before 25248.
 */
private val BEKIJK_AFGERONDE_EN_ONLINE_BETAALDE_VERKOPEN_LAZY_HOLDER: Lazy<StringResource> = lazy {
    // English is 104 bytes and default 112, against 124 for German. Each count belongs to its own
    // file, so a length copied from a neighbouring language would cut the text short or read into
    // the next entry.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            26612L, 124L),
        ResourceItem(setOf(LanguageQualifier("en")),
            "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            24372L, 104L),
        ResourceItem(setOf(),
            "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            25248L, 112L)
    )
    // The call is split over lines only because of the key length. The id, key and item set are
    // passed in the same order as in the one-line holders.
    StringResource(
        "string:bekijk_afgeronde_en_online_betaalde_verkopen",
        "bekijk_afgeronde_en_online_betaalde_verkopen",
        setOf(*ts)
    )
}

/**
 * German 26737 follows 26612+124, the end of bekijk_afgeronde_en_online_betaalde_verkopen. A
 * change to one entry's size shifts the offsets of the entries after it, so these numbers stay
 * valid only as a set.
 */
private val BEKIJK_AFSPRAAK_LAZY_HOLDER: Lazy<StringResource> = lazy {
    // English is the longest translation here at 47 bytes, against 43 for German and default.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            26737L, 43L),
        ResourceItem(setOf(LanguageQualifier("en")),
            "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            24477L, 47L),
        ResourceItem(setOf(),
            "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            25361L, 43L)
    )
    // If this block threw, lazy would store no value and the next read of bekijk_afspraak would
    // run the block again. Nothing here opens the .cvr file, so a wrong path or offset only shows
    // when the text is read.
    StringResource("string:bekijk_afspraak", "bekijk_afspraak", setOf(*ts))
}

/**
 * German and English both take 95 bytes but start at different offsets, 26781 and 24525, because
 * each language file lays out its own run of entries.
 */
private val BEKIJK_EN_BEVESTIG_DE_GASTBOEKINGEN_LAZY_HOLDER: Lazy<StringResource> = lazy {
    // The default entry is the shortest at 91 bytes. It ends at byte 25495, and bekijken's default
    // entry begins at 25497.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            26781L, 95L),
        ResourceItem(setOf(LanguageQualifier("en")),
            "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            24525L, 95L),
        ResourceItem(setOf(),
            "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            25405L, 91L)
    )
    StringResource(
        "string:bekijk_en_bevestig_de_gastboekingen",
        "bekijk_en_bevestig_de_gastboekingen",
        setOf(*ts)
    )
}

/**
 * No accessor in the top block reads this holder. Its only reader is the bekijken property after
 * the note at the end of the file.
 */
private val BEKIJKEN_LAZY_HOLDER: Lazy<StringResource> = lazy {
    // German bytes 26877 through 26904 are followed by bel_de_klant_direct at 26906, so in this
    // layout bekijken is stored before the bel keys.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            26877L, 28L),
        ResourceItem(setOf(LanguageQualifier("en")),
            "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            24621L, 24L),
        ResourceItem(setOf(),
            "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            25497L, 28L)
    )
    StringResource("string:bekijken", "bekijken", setOf(*ts))
}

/**
 * bel is declared before bel_de_klant_direct and bellen, yet its German entry at 26989 comes after
 * both of theirs, at 26906 and 26962. Declaration order here and storage order in the files are
 * independent.
 */
private val BEL_LAZY_HOLDER: Lazy<StringResource> = lazy {
    // The default entry of 23 bytes from 25605 ends at byte 25627, and beoordeling_van_5's default
    // begins at 25629.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            26989L, 27L),
        ResourceItem(setOf(LanguageQualifier("en")),
            "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            24733L, 23L),
        ResourceItem(setOf(),
            "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            25605L, 23L)
    )
    StringResource("string:bel", "bel", setOf(*ts))
}

/**
 * This holder is read only through the bel_de_klant_direct accessor near the end of the file.
 * English is 63 bytes, against 55 for German and default.
 */
private val BEL_DE_KLANT_DIRECT_LAZY_HOLDER: Lazy<StringResource> = lazy {
    // German 26906 plus 55 gives 26961, and bellen begins at 26962, the same one-byte spacing seen
    // between other neighbours in this file.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            26906L, 55L),
        ResourceItem(setOf(LanguageQualifier("en")),
            "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            24646L, 63L),
        ResourceItem(setOf(),
            "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            25526L, 55L)
    )
    StringResource("string:bel_de_klant_direct", "bel_de_klant_direct", setOf(*ts))
}

/**
 * bellen and bel have separate ranges: German 26962 to 26987 here, then bel from 26989. The two
 * short keys never share bytes despite their shared stem.
 */
private val BELLEN_LAZY_HOLDER: Lazy<StringResource> = lazy {
    // English and default are 22 bytes each, four less than German. In English, bel follows at
    // 24733, right after 24710+22.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            26962L, 26L),
        ResourceItem(setOf(LanguageQualifier("en")),
            "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            24710L, 22L),
        ResourceItem(setOf(),
            "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            25582L, 22L)
    )
    StringResource("string:bellen", "bellen", setOf(*ts))
}

/**
 * German starts at 27017, which is bel's 26989 plus 27 plus one, so it directly follows bel. The
 * default is the longest of the three at 57 bytes.
 */
private val BEOORDELING_VAN_5_LAZY_HOLDER: Lazy<StringResource> = lazy {
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            27017L, 53L),
        ResourceItem(setOf(LanguageQualifier("en")),
            "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            24757L, 53L),
        ResourceItem(setOf(),
            "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            25629L, 57L)
    )
    // The digit 5 stays in both id and key exactly, and a lookup by beoordeling_van_5 depends on
    // that exact spelling.
    StringResource("string:beoordeling_van_5", "beoordeling_van_5", setOf(*ts))
}

/**
 * The paths in every item must match the folders the resources are packaged under. A change to the
 * nl.zalrerix.dashboard.resources part would require a change in all three paths of every holder.
 */
private val BEPAAL_OF_JE_BEDRIJF_ZICHTBAAR_EN_BOEKBAAR_IS_VOOR_KLANTEN_IN_DE_APP_LAZY_HOLDER:
        Lazy<StringResource> = lazy {
    // This is the largest German entry so far at 188 bytes, while the default is 168. Sizes are
    // independent per file, so only the offset and size paired with each path mean anything.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            27071L, 188L),
        ResourceItem(setOf(LanguageQualifier("en")),
            "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            24811L, 184L),
        ResourceItem(setOf(),
            "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            25687L, 168L)
    )
    // The three arguments are the string:-prefixed id, the bare key, and the item set. The bare
    // key is what the matching property on Res.string resolves to.
    StringResource(
        "string:bepaal_of_je_bedrijf_zichtbaar_en_boekbaar_is_voor_klanten_in_de_app",
        "bepaal_of_je_bedrijf_zichtbaar_en_boekbaar_is_voor_klanten_in_de_app",
        setOf(*ts)
    )
}

/**
 * All three entries are 27 bytes, but their offsets 27260, 24996 and 25856 still differ, so equal
 * sizes do not make items interchangeable between files.
 */
private val BERICHT_LAZY_HOLDER: Lazy<StringResource> = lazy {
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            27260L, 27L),
        ResourceItem(setOf(LanguageQualifier("en")),
            "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            24996L, 27L),
        ResourceItem(setOf(),
            "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            25856L, 27L)
    )
    StringResource("string:bericht", "bericht", setOf(*ts))
}

/**
 * German 27288 follows bericht's range of 27260 plus 27. German holds 53 bytes, while English and
 * default hold 49 each.
 */
private val BESCHIKBAAR_SALDO_LAZY_HOLDER: Lazy<StringResource> = lazy {
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            27288L, 53L),
        ResourceItem(setOf(LanguageQualifier("en")),
            "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            25024L, 49L),
        ResourceItem(setOf(),
            "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            25884L, 49L)
    )
    StringResource("string:beschikbaar_saldo", "beschikbaar_saldo", setOf(*ts))
}

/**
 * The German entry spans 27342 to 27458. beschrijving_optioneel, although declared after
 * beschrijving, is the next entry at 27460.
 */
private val BESCHRIJF_JE_BEDRIJF_IN_ENKELE_ZINNEN_LAZY_HOLDER: Lazy<StringResource> = lazy {
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            27342L, 117L),
        ResourceItem(setOf(LanguageQualifier("en")),
            "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            25074L, 105L),
        ResourceItem(setOf(),
            "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            25934L, 101L)
    )
    StringResource(
        "string:beschrijf_je_bedrijf_in_enkele_zinnen",
        "beschrijf_je_bedrijf_in_enkele_zinnen",
        setOf(*ts)
    )
}

/**
 * beschrijving's German offset 27523 comes after beschrijving_optioneel's 27460+62, so the shorter
 * key is stored after the longer one that extends it.
 */
private val BESCHRIJVING_LAZY_HOLDER: Lazy<StringResource> = lazy {
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            27523L, 36L),
        ResourceItem(setOf(LanguageQualifier("en")),
            "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            25243L, 36L),
        ResourceItem(setOf(),
            "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            26099L, 36L)
    )
    StringResource("string:beschrijving", "beschrijving", setOf(*ts))
}

/**
 * beschrijving_optioneel is its own key with its own stored text, not a suffix added to
 * beschrijving at runtime. All three of its entries are 62 bytes.
 */
private val BESCHRIJVING_OPTIONEEL_LAZY_HOLDER: Lazy<StringResource> = lazy {
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            27460L, 62L),
        ResourceItem(setOf(LanguageQualifier("en")),
            "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            25180L, 62L),
        ResourceItem(setOf(),
            "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            26036L, 62L)
    )
    StringResource("string:beschrijving_optioneel", "beschrijving_optioneel", setOf(*ts))
}

/**
 * German is 85 bytes, English 65 and default 77, and German starts at 27560 right after
 * beschrijving ends.
 */
private val BESTAANDE_ADD_ON_HERGEBRUIKEN_LAZY_HOLDER: Lazy<StringResource> = lazy {
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            27560L, 85L),
        ResourceItem(setOf(LanguageQualifier("en")),
            "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            25280L, 65L),
        ResourceItem(setOf(),
            "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            26136L, 77L)
    )
    StringResource(
        "string:bestaande_add_on_hergebruiken",
        "bestaande_add_on_hergebruiken",
        setOf(*ts)
    )
}

/**
 * German starts at 27646, right after bestaande_add_on_hergebruiken's 27560+85. English is the
 * shortest at 47 bytes.
 */
private val BESTELLING_AFRONDEN_LAZY_HOLDER: Lazy<StringResource> = lazy {
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            27646L, 59L),
        ResourceItem(setOf(LanguageQualifier("en")),
            "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            25346L, 47L),
        ResourceItem(setOf(),
            "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            26214L, 55L)
    )
    StringResource("string:bestelling_afronden", "bestelling_afronden", setOf(*ts))
}

/**
 * betaalbeleid's German range, 27781 to 27824, comes after betaalbeleid_boekingen's, which ends at
 * 27779. Here too the longer key is stored before the shorter one.
 */
private val BETAALBELEID_LAZY_HOLDER: Lazy<StringResource> = lazy {
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            27781L, 44L),
        ResourceItem(setOf(LanguageQualifier("en")),
            "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            25457L, 40L),
        ResourceItem(setOf(),
            "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            26333L, 36L)
    )
    StringResource("string:betaalbeleid", "betaalbeleid", setOf(*ts))
}

/**
 * German takes 74 bytes from 27706, while English and default take 62 each.
 */
private val BETAALBELEID_BOEKINGEN_LAZY_HOLDER: Lazy<StringResource> = lazy {
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            27706L, 74L),
        ResourceItem(setOf(LanguageQualifier("en")),
            "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            25394L, 62L),
        ResourceItem(setOf(),
            "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            26270L, 62L)
    )
    StringResource("string:betaalbeleid_boekingen", "betaalbeleid_boekingen", setOf(*ts))
}

/**
 * Even short keys carry three entries. betaald's English text is 23 bytes, against 27 for German
 * and default.
 */
private val BETAALD_LAZY_HOLDER: Lazy<StringResource> = lazy {
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            27826L, 27L),
        ResourceItem(setOf(LanguageQualifier("en")),
            "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            25498L, 23L),
        ResourceItem(setOf(),
            "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            26370L, 27L)
    )
    StringResource("string:betaald", "betaald", setOf(*ts))
}

/**
 * German 27969 follows betaallink_versturen at 27912+56, so the bare key is stored after both of
 * its longer variants.
 */
private val BETAALLINK_LAZY_HOLDER: Lazy<StringResource> = lazy {
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            27969L, 34L),
        ResourceItem(setOf(LanguageQualifier("en")),
            "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            25633L, 34L),
        ResourceItem(setOf(),
            "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            26513L, 34L)
    )
    StringResource("string:betaallink", "betaallink", setOf(*ts))
}

/**
 * betaallink_aangemaakt uses 57 bytes in every language. German starts at 27854, right after
 * betaald's 27826+27.
 */
private val BETAALLINK_AANGEMAAKT_LAZY_HOLDER: Lazy<StringResource> = lazy {
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            27854L, 57L),
        ResourceItem(setOf(LanguageQualifier("en")),
            "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            25522L, 57L),
        ResourceItem(setOf(),
            "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            26398L, 57L)
    )
    StringResource("string:betaallink_aangemaakt", "betaallink_aangemaakt", setOf(*ts))
}

/**
 * German and default are 56 bytes each and English 52. The German range ends at 27967, just before
 * betaallink.
 */
private val BETAALLINK_VERSTUREN_LAZY_HOLDER: Lazy<StringResource> = lazy {
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            27912L, 56L),
        ResourceItem(setOf(LanguageQualifier("en")),
            "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            25580L, 52L),
        ResourceItem(setOf(),
            "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            26456L, 56L)
    )
    StringResource("string:betaallink_versturen", "betaallink_versturen", setOf(*ts))
}

/**
 * This holder is reached only through the betaalstatus accessor at the end of the file. Its German
 * entry sits at 28004, between betaallink and betaalwijze.
 */
private val BETAALSTATUS_LAZY_HOLDER: Lazy<StringResource> = lazy {
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            28004L, 40L),
        ResourceItem(setOf(LanguageQualifier("en")),
            "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            25668L, 40L),
        ResourceItem(setOf(),
            "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            26548L, 36L)
    )
    StringResource("string:betaalstatus", "betaalstatus", setOf(*ts))
}

/**
 * English betaalwijze is 39 bytes, four more than German and default.
 */
private val BETAALWIJZE_LAZY_HOLDER: Lazy<StringResource> = lazy {
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            28045L, 35L),
        ResourceItem(setOf(LanguageQualifier("en")),
            "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            25709L, 39L),
        ResourceItem(setOf(),
            "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            26585L, 35L)
    )
    StringResource("string:betaalwijze", "betaalwijze", setOf(*ts))
}

/**
 * German 28081+53 ends at byte 28133, and betaling_annuleren_bevestigen follows at 28135.
 */
private val BETALING_AFGERONDEN_LAZY_HOLDER: Lazy<StringResource> = lazy {
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            28081L, 53L),
        ResourceItem(setOf(LanguageQualifier("en")),
            "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            25749L, 49L),
        ResourceItem(setOf(),
            "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            26621L, 49L)
    )
    // The key passed here, betaling_afgerond, is the one the library uses. The holder's own name
    // plays no part in lookup.
    StringResource("string:betaling_afgerond", "betaling_afgerond", setOf(*ts))
}

/**
 * Although declared before betaling_annuleren_bevestigen, this entry is stored after it in all
 * three files: German 28201 versus 28135, English 25857 versus 25799, and default 26737 versus
 * 26671.
 */
private val BETALING_ANNULEREN_LAZY_HOLDER: Lazy<StringResource> = lazy {
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            28201L, 50L),
        ResourceItem(setOf(LanguageQualifier("en")),
            "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            25857L, 46L),
        ResourceItem(setOf(),
            "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            26737L, 50L)
    )
    StringResource("string:betaling_annuleren", "betaling_annuleren", setOf(*ts))
}

/**
 * German and default are 65 bytes each and English 57. Its German range, 28135 to 28199, ends just
 * before betaling_annuleren.
 */
private val BETALING_ANNULEREN_BEVESTIGEN_LAZY_HOLDER: Lazy<StringResource> = lazy {
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            28135L, 65L),
        ResourceItem(setOf(LanguageQualifier("en")),
            "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            25799L, 57L),
        ResourceItem(setOf(),
            "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            26671L, 65L)
    )
    StringResource(
        "string:betaling_annuleren_bevestigen",
        "betaling_annuleren_bevestigen",
        setOf(*ts)
    )
}

/**
 * The default entry, at 56 bytes, is longer than German and English at 48 each. It is read only
 * when the locale matches neither qualifier.
 */
private val BETALING_CONTROLEREN_LAZY_HOLDER: Lazy<StringResource> = lazy {
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            28252L, 48L),
        ResourceItem(setOf(LanguageQualifier("en")),
            "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            25904L, 48L),
        ResourceItem(setOf(),
            "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            26788L, 56L)
    )
    StringResource("string:betaling_controleren", "betaling_controleren", setOf(*ts))
}

/**
 * German covers 28301 to 28353, then betaling_niet_gelukt starts at 28355.
 */
private val BETALING_GESLAAGD_LAZY_HOLDER: Lazy<StringResource> = lazy {
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            28301L, 53L),
        ResourceItem(setOf(LanguageQualifier("en")),
            "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            25953L, 49L),
        ResourceItem(setOf(),
            "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            26845L, 49L)
    )
    StringResource("string:betaling_geslaagd", "betaling_geslaagd", setOf(*ts))
}

/**
 * The sizes are 60 bytes for German, 48 for English and 56 for default.
 */
private val BETALING_NIET_GELUKT_LAZY_HOLDER: Lazy<StringResource> = lazy {
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            28355L, 60L),
        ResourceItem(setOf(LanguageQualifier("en")),
            "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            26003L, 48L),
        ResourceItem(setOf(),
            "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            26895L, 56L)
    )
    StringResource("string:betaling_niet_gelukt", "betaling_niet_gelukt", setOf(*ts))
}

/**
 * German is 58 bytes, while English and default share 50.
 */
private val BETALING_VERWERKEN_LAZY_HOLDER: Lazy<StringResource> = lazy {
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            28416L, 58L),
        ResourceItem(setOf(LanguageQualifier("en")),
            "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            26052L, 50L),
        ResourceItem(setOf(),
            "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            26952L, 50L)
    )
    StringResource("string:betaling_verwerken", "betaling_verwerken", setOf(*ts))
}

/**
 * betalingen's default entry, at 34 bytes, is longer than the 30-byte German and English ones.
 */
private val BETALINGEN_LAZY_HOLDER: Lazy<StringResource> = lazy {
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            28475L, 30L),
        ResourceItem(setOf(LanguageQualifier("en")),
            "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            26103L, 30L),
        ResourceItem(setOf(),
            "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            27003L, 34L)
    )
    StringResource("string:betalingen", "betalingen", setOf(*ts))
}

/**
 * German starts at 28506, after betalingen's 28475+30. The default is the longest at 70 bytes.
 */
private val BEVEILIGD_STRIPE_FORMULIER_LAZY_HOLDER: Lazy<StringResource> = lazy {
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            28506L, 66L),
        ResourceItem(setOf(LanguageQualifier("en")),
            "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            26134L, 58L),
        ResourceItem(setOf(),
            "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            27038L, 70L)
    )
    StringResource(
        "string:beveiligd_stripe_formulier",
        "beveiligd_stripe_formulier",
        setOf(*ts)
    )
}

/**
 * This holder is read only by the bevestig_wachtwoord accessor at the end of the file. German
 * 28573 follows beveiligd_stripe_formulier's 28506+66.
 */
private val BEVESTIG_WACHTWOORD_LAZY_HOLDER: Lazy<StringResource> = lazy {
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            28573L, 55L),
        ResourceItem(setOf(LanguageQualifier("en")),
            "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            26193L, 51L),
        ResourceItem(setOf(),
            "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            27109L, 55L)
    )
    StringResource(
        "string:bevestig_wachtwoord",
        "bevestig_wachtwoord",
        setOf(*ts)
    )
}

/**
 * bevestigen's German offset 28736 comes after bevestigen_mislukt_open_de_app's 106 bytes from
 * 28629.
 */
private val BEVESTIGEN_LAZY_HOLDER: Lazy<StringResource> = lazy {
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            28736L, 34L),
        ResourceItem(setOf(LanguageQualifier("en")),
            "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            26332L, 30L),
        ResourceItem(setOf(),
            "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            27252L, 34L)
    )
    StringResource("string:bevestigen", "bevestigen", setOf(*ts))
}

/**
 * The holder name stops at MISLUKT, but the key is bevestigen_mislukt_open_de_app. The accessor
 * with that full name near the end of the file is its only reader.
 */
private val BEVESTIGEN_MISLUKT_LAZY_HOLDER: Lazy<StringResource> = lazy {
    // At 106 bytes the German text is 20 bytes longer than English and default, which are 86 each.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            28629L, 106L),
        ResourceItem(setOf(LanguageQualifier("en")),
            "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            26245L, 86L),
        ResourceItem(setOf(),
            "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            27165L, 86L)
    )
    StringResource(
        "string:bevestigen_mislukt_open_de_app",
        "bevestigen_mislukt_open_de_app",
        setOf(*ts)
    )
}

/**
 * bewaar and bewerken are separate keys. German bewaar is 26 bytes from 28771, ending at byte
 * 28796.
 */
private val BEWAAR_LAZY_HOLDER: Lazy<StringResource> = lazy {
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            28771L, 26L),
        ResourceItem(setOf(LanguageQualifier("en")),
            "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            26363L, 22L),
        ResourceItem(setOf(),
            "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            27287L, 22L)
    )
    StringResource("string:bewaar", "bewaar", setOf(*ts))
}

/**
 * bewerken's size differs per language: 32 bytes German, 24 English and 28 default.
 */
private val BEWERKEN_LAZY_HOLDER: Lazy<StringResource> = lazy {
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            28798L, 32L),
        ResourceItem(setOf(LanguageQualifier("en")),
            "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            26386L, 24L),
        ResourceItem(setOf(),
            "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            27310L, 28L)
    )
    StringResource("string:bewerken", "bewerken", setOf(*ts))
}

/**
 * German bezettingsgraad is 39 bytes, shorter than English and default at 43.
 */
private val BEZETTINGSGRAAD_LAZY_HOLDER: Lazy<StringResource> = lazy {
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            28831L, 39L),
        ResourceItem(setOf(LanguageQualifier("en")),
            "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            26411L, 43L),
        ResourceItem(setOf(),
            "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            27339L, 43L)
    )
    StringResource("string:bezettingsgraad", "bezettingsgraad", setOf(*ts))
}

/**
 * All three bezoeken_per_maand entries are 50 bytes.
 */
private val BEZOEKEN_PER_MAAND_LAZY_HOLDER: Lazy<StringResource> = lazy {
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            28871L, 50L),
        ResourceItem(setOf(LanguageQualifier("en")),
            "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            26455L, 50L),
        ResourceItem(setOf(),
            "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            27383L, 50L)
    )
    StringResource("string:bezoeken_per_maand", "bezoeken_per_maand", setOf(*ts))
}

/**
 * German 28922+48 ends at byte 28969, and bij_accepteren's German entry starts at 28971.
 */
private val BEZOEKFREQUENTIE_LAZY_HOLDER: Lazy<StringResource> = lazy {
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            28922L, 48L),
        ResourceItem(setOf(LanguageQualifier("en")),
            "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            26506L, 44L),
        ResourceItem(setOf(),
            "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            27434L, 48L)
    )
    StringResource("string:bezoekfrequentie", "bezoekfrequentie", setOf(*ts))
}

/**
 * bij's German entry at 30318 follows bijzondere_melding at 30267+50 rather than preceding the
 * other bij keys. Offsets cannot be worked out from key spelling and must match each entry's real
 * position.
 */
private val BIJ_LAZY_HOLDER: Lazy<StringResource> = lazy {
    // German runs from 30318 to 30340, then blacklist_bijwerken_mislukt starts at 30342. English
    // is the longest here at 31 bytes.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            30318L, 23L),
        ResourceItem(setOf(LanguageQualifier("en")),
            "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            27846L, 31L),
        ResourceItem(setOf(),
            "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            28750L, 23L)
    )
    StringResource("string:bij", "bij", setOf(*ts))
}

/**
 * German is 202 bytes, English 190 and default 194, among the longer texts held in this file.
 */
private val BIJ_ACCEPTEREN_LAZY_HOLDER: Lazy<StringResource> = lazy {
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            28971L, 202L),
        ResourceItem(setOf(LanguageQualifier("en")),
            "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            26551L, 190L),
        ResourceItem(setOf(),
            "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            27483L, 194L)
    )
    StringResource(
        "string:bij_accepteren_worden_conflicterende_boekingen_gemeld_je_kunt_ze_dan_annuleren",
        "bij_accepteren_worden_conflicterende_boekingen_gemeld_je_kunt_ze_dan_annuleren",
        setOf(*ts)
    )
}

/**
 * German 29174+262 ends at byte 29435, and bij_een_aanbetaling follows at 29437.
 */
private val BIJ_ANNULERING_LAZY_HOLDER: Lazy<StringResource> = lazy {
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            29174L, 262L),
        ResourceItem(setOf(LanguageQualifier("en")),
            "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            26742L, 234L),
        ResourceItem(setOf(),
            "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            27678L, 230L)
    )
    StringResource(
        "string:bij_annulering_wordt_terugbetaald_volgens_je_annuleringsbeleid",
        "bij_annulering_wordt_terugbetaald_volgens_je_annuleringsbeleid",
        setOf(*ts)
    )
}

/**
 * At 313 German bytes this is the largest entry in the file. Its 289-byte English entry starts at
 * 26977, after bij_annulering's 26742+234.
 */
private val BIJ_EEN_AANBETALING_BETAALT_DE_KLANT_EEN_PERCENTAGE_VOORAF_EN_DE_REST_IN_DE_SALON_LAZY_HOLDER:
        Lazy<StringResource> = lazy {
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            29437L, 313L),
        ResourceItem(setOf(LanguageQualifier("en")),
            "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            26977L, 289L),
        ResourceItem(setOf(),
            "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            27909L, 293L)
    )
    StringResource(
        "string:bij_een_aanbetaling_betaalt_de_klant_een_percentage_vooraf_en_de_rest_in_de_salon",
        "bij_een_aanbetaling_betaalt_de_klant_een_percentage_vooraf_en_de_rest_in_de_salon",
        setOf(*ts)
    )
}

/**
 * German and default are 35 bytes each and English 43. German starts at 29751, after
 * bij_een_aanbetaling's 29437+313.
 */
private val BIJ_LLD_LAZY_HOLDER: Lazy<StringResource> = lazy {
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            29751L, 35L),
        ResourceItem(setOf(LanguageQualifier("en")),
            "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            27267L, 43L),
        ResourceItem(setOf(),
            "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            28203L, 35L)
    )
    StringResource("string:bij_lld", "bij_lld", setOf(*ts))
}

/**
 * bijlage_a's English entry is 33 bytes from 27311, while German and default are 29 each.
 */
private val BIJLAGE_A_LAZY_HOLDER: Lazy<StringResource> = lazy {
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            29787L, 29L),
        ResourceItem(setOf(LanguageQualifier("en")),
            "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            27311L, 33L),
        ResourceItem(setOf(),
            "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            28239L, 29L)
    )
    StringResource("string:bijlage_a", "bijlage_a", setOf(*ts))
}

/**
 * bijlagen starts in German at 29817, right after bijlage_a's 29787+29.
 */
private val BIJLAGEN_LAZY_HOLDER: Lazy<StringResource> = lazy {
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            29817L, 28L),
        ResourceItem(setOf(LanguageQualifier("en")),
            "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            27345L, 32L),
        ResourceItem(setOf(),
            "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            28269L, 28L)
    )
    StringResource("string:bijlagen", "bijlagen", setOf(*ts))
}

/**
 * German is 120 bytes, English 124 and default 112, so here the default is the shortest of the
 * three.
 */
private val BIJV_AVONDTOESLAG_OF_KORTING_OP_RUSTIGE_UREN_LAZY_HOLDER:
        Lazy<StringResource> = lazy {
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            29846L, 120L),
        ResourceItem(setOf(LanguageQualifier("en")),
            "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            27378L, 124L),
        ResourceItem(setOf(),
            "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            28298L, 112L)
    )
    StringResource(
        "string:bijv_avondtoeslag_of_korting_op_rustige_uren",
        "bijv_avondtoeslag_of_korting_op_rustige_uren",
        setOf(*ts)
    )
}

/**
 * German covers 29967 to 30040, the last byte before bijv_ik_ben at 30042.
 */
private val BIJV_GRATIS_PARKEERPLEKKEN_LAZY_HOLDER: Lazy<StringResource> = lazy {
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            29967L, 74L),
        ResourceItem(setOf(LanguageQualifier("en")),
            "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            27503L, 66L),
        ResourceItem(setOf(),
            "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            28411L, 70L)
    )
    StringResource(
        "string:bijv_gratis_parkeerplekken",
        "bijv_gratis_parkeerplekken",
        setOf(*ts)
    )
}

/**
 * German is 224 bytes from 30042, ending at byte 30265, just before bijzondere_melding at 30267.
 */
private val BIJV_IK_BEN_VAN_1_TOT_15_JULI_OP_VAKANTIE_VANAF_16_JULI_BEN_IK_WEER_BEREIKBAAR_V_LAZY_HOLDER:
        Lazy<StringResource> = lazy {
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            30042L, 224L),
        ResourceItem(setOf(LanguageQualifier("en")),
            "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            27570L, 220L),
        ResourceItem(setOf(),
            "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            28482L, 216L)
    )
    // The id and key use t_m, and they, not the TOT in the holder name, are what the library looks
    // up.
    StringResource(
        "string:bijv_ik_ben_van_1_t_m_15_juli_op_vakantie_vanaf_16_juli_ben_ik_weer_bereikbaar_v",
        "bijv_ik_ben_van_1_t_m_15_juli_op_vakantie_vanaf_16_juli_ben_ik_weer_bereikbaar_v",
        setOf(*ts)
    )
}

/**
 * German 30267 is followed by bij at 30318, so in storage this entry precedes the bare bij key.
 */
private val BIJZONDERE_MELDING_LAZY_HOLDER: Lazy<StringResource> = lazy {
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            30267L, 50L),
        ResourceItem(setOf(LanguageQualifier("en")),
            "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            27791L, 54L),
        ResourceItem(setOf(),
            "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            28699L, 50L)
    )
    StringResource("string:bijzondere_melding", "bijzondere_melding", setOf(*ts))
}

/**
 * blacklist comes after blacklist_bijwerken_mislukt in storage: German 30438 versus 30342. All
 * three entries are 29 bytes.
 */
private val BLACKLIST_LAZY_HOLDER: Lazy<StringResource> = lazy {
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            30438L, 29L),
        ResourceItem(setOf(LanguageQualifier("en")),
            "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            27950L, 29L),
        ResourceItem(setOf(),
            "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            28850L, 29L)
    )
    StringResource("string:blacklist", "blacklist", setOf(*ts))
}

/**
 * This holder is read only by the blacklist_bijwerken_mislukt accessor at the end of the file.
 * German is 95 bytes, English 71 and default 75.
 */
private val BLACKLIST_BIJWERKEN_MISLUKT_LAZY_HOLDER: Lazy<StringResource> = lazy {
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            30342L, 95L),
        ResourceItem(setOf(LanguageQualifier("en")),
            "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            27878L, 71L),
        ResourceItem(setOf(),
            "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            28774L, 75L)
    )
    StringResource(
        "string:blacklist_bijwerken_mislukt",
        "blacklist_bijwerken_mislukt",
        setOf(*ts)
    )
}

/**
 * German is 218 bytes, English 178 and default 182. German 30468 follows blacklist's 30438+29.
 */
private val BLIJF_OP_DE_HOOGTE_PUSH_UITLEG_LAZY_HOLDER: Lazy<StringResource> = lazy {
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            30468L, 218L),
        ResourceItem(setOf(LanguageQualifier("en")),
            "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            27980L, 178L),
        ResourceItem(setOf(),
            "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            28880L, 182L)
    )
    StringResource(
        "string:blijf_op_de_hoogte_push_uitleg",
        "blijf_op_de_hoogte_push_uitleg",
        setOf(*ts)
    )
}

/**
 * All three entries are 126 bytes, with German covering 30687 to 30812.
 */
private val BLIJFT_GELDEN_TOT_JE_DE_REGEL_UITZET_OF_VERWIJDERT_LAZY_HOLDER:
        Lazy<StringResource> = lazy {
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            30687L, 126L),
        ResourceItem(setOf(LanguageQualifier("en")),
            "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            28159L, 126L),
        ResourceItem(setOf(),
            "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            29063L, 126L)
    )
    StringResource(
        "string:blijft_gelden_tot_je_de_regel_uitzet_of_verwijdert",
        "blijft_gelden_tot_je_de_regel_uitzet_of_verwijdert",
        setOf(*ts)
    )
}

/**
 * German covers 30814 to 30842, and
 * boeking_aangemaakt_maar_het_uploaden_van_de_foto_s_is_mislukt_voeg_ze_toe_via_bew follows at
 * 30844.
 */
private val BLOKKEREN_LAZY_HOLDER: Lazy<StringResource> = lazy {
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            30814L, 29L),
        ResourceItem(setOf(LanguageQualifier("en")),
            "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            28286L, 29L),
        ResourceItem(setOf(),
            "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            29190L, 29L)
    )
    StringResource("string:blokkeren", "blokkeren", setOf(*ts))
}

/**
 * boeking's German entry at 31346 sits after boekingsbron at 31305+40, later than every other
 * boeking key declared here.
 */
private val BOEKING_LAZY_HOLDER: Lazy<StringResource> = lazy {
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            31346L, 27L),
        ResourceItem(setOf(LanguageQualifier("en")),
            "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            28758L, 27L),
        ResourceItem(setOf(),
            "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            29694L, 27L)
    )
    StringResource("string:boeking", "boeking", setOf(*ts))
}

/**
 * German is 229 bytes, English 181 and default 209. German ends at byte 31072, before
 * boeking_annuleren at 31074.
 */
private val BOEKING_AANGEMAAKT_MAAR_HET_UPLOADEN_VAN_DE_FOTO_S_IS_MISLUKT_VOEG_ZE_TOE_VIA_BEW_LAZY_HOLDER:
        Lazy<StringResource> = lazy {
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            30844L, 229L),
        ResourceItem(setOf(LanguageQualifier("en")),
            "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            28316L, 181L),
        ResourceItem(setOf(),
            "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            29220L, 209L)
    )
    StringResource(
        "string:boeking_aangemaakt_maar_het_uploaden_van_de_foto_s_is_mislukt_voeg_ze_toe_via_bew",
        "boeking_aangemaakt_maar_het_uploaden_van_de_foto_s_is_mislukt_voeg_ze_toe_via_bew",
        setOf(*ts)
    )
}

/**
 * German is 49 bytes from 31074, English 45 and default 49.
 */
private val BOEKING_ANNULEREN_LAZY_HOLDER: Lazy<StringResource> = lazy {
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            31074L, 49L),
        ResourceItem(setOf(LanguageQualifier("en")),
            "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            28498L, 45L),
        ResourceItem(setOf(),
            "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            29430L, 49L)
    )
    StringResource("string:boeking_annuleren", "boeking_annuleren", setOf(*ts))
}

/**
 * German and default are 48 bytes each and English 40.
 */
private val BOEKING_BEWERKEN_LAZY_HOLDER: Lazy<StringResource> = lazy {
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            31124L, 48L),
        ResourceItem(setOf(LanguageQualifier("en")),
            "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            28544L, 40L),
        ResourceItem(setOf(),
            "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            29480L, 48L)
    )
    StringResource("string:boeking_bewerken", "boeking_bewerken", setOf(*ts))
}

/**
 * German is 45 bytes, while English and default are 41 each.
 */
private val BOEKING_MAKEN_LAZY_HOLDER: Lazy<StringResource> = lazy {
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            31173L, 45L),
        ResourceItem(setOf(LanguageQualifier("en")),
            "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            28585L, 41L),
        ResourceItem(setOf(),
            "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            29529L, 41L)
    )
    StringResource("string:boeking_maken", "boeking_maken", setOf(*ts))
}

/**
 * boekingen is stored after boekingen_meldingen in all three files: German 31275 after 31219,
 * English 28687 after 28627, and default 29627 after 29571.
 */
private val BOEKINGEN_LAZY_HOLDER: Lazy<StringResource> = lazy {
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            31275L, 29L),
        ResourceItem(setOf(LanguageQualifier("en")),
            "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            28687L, 29L),
        ResourceItem(setOf(),
            "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            29627L, 29L)
    )
    StringResource("string:boekingen", "boekingen", setOf(*ts))
}

/**
 * German is 55 bytes, English 59 and default 55. German ends at byte 31273.
 */
private val BOEKINGEN_MELDINGEN_LAZY_HOLDER: Lazy<StringResource> = lazy {
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            31219L, 55L),
        ResourceItem(setOf(LanguageQualifier("en")),
            "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            28627L, 59L),
        ResourceItem(setOf(),
            "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            29571L, 55L)
    )
    StringResource("string:boekingen_meldingen", "boekingen_meldingen", setOf(*ts))
}

/**
 * This holder is read only through the boekingsbron accessor at the end of the file. German and
 * English are 40 bytes each and default 36.
 */
private val BOEKINGSBRON_LAZY_HOLDER: Lazy<StringResource> = lazy {
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            31305L, 40L),
        ResourceItem(setOf(LanguageQualifier("en")),
            "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            28717L, 40L),
        ResourceItem(setOf(),
            "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            29657L, 36L)
    )
    StringResource("string:boekingsbron", "boekingsbron", setOf(*ts))
}

/**
 * German is 41 bytes from 31374, English 37 and default 41.
 */
private val BON_VERZONDEN_LAZY_HOLDER: Lazy<StringResource> = lazy {
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            31374L, 41L),
        ResourceItem(setOf(LanguageQualifier("en")),
            "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            28786L, 37L),
        ResourceItem(setOf(),
            "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            29722L, 41L)
    )
    StringResource("string:bon_verzonden", "bon_verzonden", setOf(*ts))
}

/**
 * bron is stored after bron_app, bron_panel, bron_website and bronnen: German 31525, past
 * bronnen's 31497+27. Its only reader is the bron accessor at the end.
 */
private val BRON_LAZY_HOLDER: Lazy<StringResource> = lazy {
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            31525L, 20L),
        ResourceItem(setOf(LanguageQualifier("en")),
            "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            28933L, 20L),
        ResourceItem(setOf(),
            "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            29873L, 20L)
    )
    StringResource("string:bron", "bron", setOf(*ts))
}

/**
 * bron_app, bron_panel and bron_website are separate keys, each the same size in all three files:
 * 20, 26 and 32 bytes.
 */
private val BRON_APP_LAZY_HOLDER: Lazy<StringResource> = lazy {
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            31416L, 20L),
        ResourceItem(setOf(LanguageQualifier("en")),
            "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            28824L, 20L),
        ResourceItem(setOf(),
            "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            29764L, 20L)
    )
    StringResource("string:bron_app", "bron_app", setOf(*ts))
}

/**
 * German covers 31437 to 31462, and bron_website starts at 31464.
 */
private val BRON_PANEL_LAZY_HOLDER: Lazy<StringResource> = lazy {
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            31437L, 26L),
        ResourceItem(setOf(LanguageQualifier("en")),
            "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            28845L, 26L),
        ResourceItem(setOf(),
            "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            29785L, 26L)
    )
    StringResource("string:bron_panel", "bron_panel", setOf(*ts))
}

/**
 * German 31464+32 ends at byte 31495, just before bronnen at 31497.
 */
private val BRON_WEBSITE_LAZY_HOLDER: Lazy<StringResource> = lazy {
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            31464L, 32L),
        ResourceItem(setOf(LanguageQualifier("en")),
            "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            28872L, 32L),
        ResourceItem(setOf(),
            "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            29812L, 32L)
    )
    StringResource("string:bron_website", "bron_website", setOf(*ts))
}

private val BRONNEN_LAZY_HOLDER: Lazy<StringResource> = lazy {
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            31497L, 27L),
        ResourceItem(setOf(LanguageQualifier("en")),
            "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            28905L, 27L),
        ResourceItem(setOf(),
            "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            29845L, 27L)
    )
    StringResource("string:bronnen", "bronnen", setOf(*ts))
}

/**
 * bruto_omzet is 35 bytes in every file.
 */
private val BRUTO_OMZET_LAZY_HOLDER: Lazy<StringResource> = lazy {
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            31546L, 35L),
        ResourceItem(setOf(LanguageQualifier("en")),
            "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            28954L, 35L),
        ResourceItem(setOf(),
            "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            29894L, 35L)
    )
    StringResource("string:bruto_omzet", "bruto_omzet", setOf(*ts))
}

/**
 * brutoprijs is 34 bytes in each file. German starts at 31582, after bruto_omzet ends at byte
 * 31580.
 */
private val BRUTOPRIJS_LAZY_HOLDER: Lazy<StringResource> = lazy {
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            31582L, 34L),
        ResourceItem(setOf(LanguageQualifier("en")),
            "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            28990L, 34L),
        ResourceItem(setOf(),
            "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            29930L, 34L)
    )
    StringResource("string:brutoprijs", "brutoprijs", setOf(*ts))
}

/**
 * btw_bedrag is 34 bytes in each file, with German starting at 31617.
 */
private val BTW_BEDRAG_LAZY_HOLDER: Lazy<StringResource> = lazy {
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            31617L, 34L),
        ResourceItem(setOf(LanguageQualifier("en")),
            "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            29025L, 34L),
        ResourceItem(setOf(),
            "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            29965L, 34L)
    )
    StringResource("string:btw_bedrag", "btw_bedrag", setOf(*ts))
}

/**
 * German is 46 bytes, while English and default are 42 each.
 */
private val BTW_PERCENTAGE_LAZY_HOLDER: Lazy<StringResource> = lazy {
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            31652L, 46L),
        ResourceItem(setOf(LanguageQualifier("en")),
            "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            29060L, 42L),
        ResourceItem(setOf(),
            "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            30000L, 42L)
    )
    StringResource("string:btw_percentage", "btw_percentage", setOf(*ts))
}

/**
 * btw_tarief's English text is 30 bytes, four less than German and default.
 */
private val BTW_TARIEF_LAZY_HOLDER: Lazy<StringResource> = lazy {
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            31699L, 34L),
        ResourceItem(setOf(LanguageQualifier("en")),
            "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            29103L, 30L),
        ResourceItem(setOf(),
            "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            30043L, 34L)
    )
    StringResource("string:btw_tarief", "btw_tarief", setOf(*ts))
}

/**
 * German is 59 bytes, English 51 and default 43. German 31734 follows btw_tarief's 31699+34.
 */
private val BUITEN_WERKTIJD_LAZY_HOLDER: Lazy<StringResource> = lazy {
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            31734L, 59L),
        ResourceItem(setOf(LanguageQualifier("en")),
            "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            29134L, 51L),
        ResourceItem(setOf(),
            "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            30078L, 43L)
    )
    StringResource("string:buiten_werktijd", "buiten_werktijd", setOf(*ts))
}

/**
 * cadeaubon's German entry at 32336 follows cadeaubonnen at 32291+44, after all the cadeaubon_
 * keys. German is 41 bytes, against 29 in English and default.
 */
private val CADEAUBON_LAZY_HOLDER: Lazy<StringResource> = lazy {
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            32336L, 41L),
        ResourceItem(setOf(LanguageQualifier("en")),
            "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            29612L, 29L),
        ResourceItem(setOf(),
            "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            30592L, 29L)
    )
    StringResource("string:cadeaubon", "cadeaubon", setOf(*ts))
}

/**
 * German is 63 bytes from 31794, English 51 and default 55.
 */
private val CADEAUBON_BLOKKEREN_LAZY_HOLDER: Lazy<StringResource> = lazy {
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            31794L, 63L),
        ResourceItem(setOf(LanguageQualifier("en")),
            "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            29186L, 51L),
        ResourceItem(setOf(),
            "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            30122L, 55L)
    )
    StringResource("string:cadeaubon_blokkeren", "cadeaubon_blokkeren", setOf(*ts))
}

/**
 * German is 63 bytes, English 47 and default 55. German ends at byte 31920.
 */
private val CADEAUBON_GEBRUIKEN_LAZY_HOLDER: Lazy<StringResource> = lazy {
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            31858L, 63L),
        ResourceItem(setOf(LanguageQualifier("en")),
            "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            29238L, 47L),
        ResourceItem(setOf(),
            "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            30178L, 55L)
    )
    StringResource("string:cadeaubon_gebruiken", "cadeaubon_gebruiken", setOf(*ts))
}

/**
 * German is 278 bytes, English 210 and default 242. The text itself lives only in the .cvr files,
 * and this holder records where.
 */
private val CADEAUBON_HEEFT_NOG_EEN_SALDO_VAN_NA_HET_BLOKKEREN_LAZY_HOLDER:
        Lazy<StringResource> = lazy {
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            31922L, 278L),
        ResourceItem(setOf(LanguageQualifier("en")),
            "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            29286L, 210L),
        ResourceItem(setOf(),
            "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            30234L, 242L)
    )
    StringResource(
        "string:cadeaubon_heeft_nog_een_saldo_van_na_het_blokkeren",
        "cadeaubon_heeft_nog_een_saldo_van_na_het_blokkeren",
        setOf(*ts)
    )
}

/**
 * German is 47 bytes, while English and default are 35 each.
 */
private val CADEAUBON_KASSA_LAZY_HOLDER: Lazy<StringResource> = lazy {
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            32201L, 47L),
        ResourceItem(setOf(LanguageQualifier("en")),
            "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            29497L, 35L),
        ResourceItem(setOf(),
            "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            30477L, 35L)
    )
    StringResource("string:cadeaubon_kassa", "cadeaubon_kassa", setOf(*ts))
}

/**
 * cadeauboncode is 41 bytes in every file.
 */
private val CADEAUBONCODE_LAZY_HOLDER: Lazy<StringResource> = lazy {
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            32249L, 41L),
        ResourceItem(setOf(LanguageQualifier("en")),
            "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            29533L, 41L),
        ResourceItem(setOf(),
            "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            30513L, 41L)
    )
    StringResource("string:cadeauboncode", "cadeauboncode", setOf(*ts))
}

/**
 * German is 44 bytes and English and default 36. German ends at byte 32334, just before cadeaubon.
 */
private val CADEAUBONNEN_LAZY_HOLDER: Lazy<StringResource> = lazy {
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            32291L, 44L),
        ResourceItem(setOf(LanguageQualifier("en")),
            "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            29575L, 36L),
        ResourceItem(setOf(),
            "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            30555L, 36L)
    )
    StringResource("string:cadeaubonnen", "cadeaubonnen", setOf(*ts))
}

/**
 * This is the first of the calendar_ holders. German 32378 follows cadeaubon's 32336+41.
 */
private val CALENDAR_CREATE_LAZY_HOLDER: Lazy<StringResource> = lazy {
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            32378L, 43L),
        ResourceItem(setOf(LanguageQualifier("en")),
            "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            29642L, 39L),
        ResourceItem(setOf(),
            "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            30622L, 43L)
    )
    StringResource("string:calendar_create", "calendar_create", setOf(*ts))
}

/**
 * German is 59 bytes, English 67 and default 63.
 */
private val CALENDAR_CUSTOMERPICKER_LOADING_LAZY_HOLDER: Lazy<StringResource> = lazy {
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            32422L, 59L),
        ResourceItem(setOf(LanguageQualifier("en")),
            "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            29682L, 67L),
        ResourceItem(setOf(),
            "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            30666L, 63L)
    )
    StringResource(
        "string:calendar_customerpicker_loading",
        "calendar_customerpicker_loading",
        setOf(*ts)
    )
}

/**
 * German is 93 bytes, English 89 and default 101.
 */
private val CALENDAR_CUSTOMERPICKER_NORESULTS_LAZY_HOLDER: Lazy<StringResource> = lazy {
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            32482L, 93L),
        ResourceItem(setOf(LanguageQualifier("en")),
            "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            29750L, 89L),
        ResourceItem(setOf(),
            "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            30730L, 101L)
    )
    StringResource(
        "string:calendar_customerpicker_noresults",
        "calendar_customerpicker_noresults",
        setOf(*ts)
    )
}

/**
 * German is 67 bytes, while English and default are 63 each.
 */
private val CALENDAR_CUSTOMERPICKER_PLACEHOLDER_LAZY_HOLDER: Lazy<StringResource> = lazy {
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            32576L, 67L),
        ResourceItem(setOf(LanguageQualifier("en")),
            "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            29840L, 63L),
        ResourceItem(setOf(),
            "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            30832L, 63L)
    )
    StringResource(
        "string:calendar_customerpicker_placeholder",
        "calendar_customerpicker_placeholder",
        setOf(*ts)
    )
}

/**
 * German is 96 bytes, while English and default are 88 each.
 */
private val CALENDAR_CUSTOMERPICKER_SEARCHPROMPT_LAZY_HOLDER: Lazy<StringResource> = lazy {
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            32644L, 96L),
        ResourceItem(setOf(LanguageQualifier("en")),
            "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            29904L, 88L),
        ResourceItem(setOf(),
            "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            30896L, 88L)
    )
    StringResource(
        "string:calendar_customerpicker_searchprompt",
        "calendar_customerpicker_searchprompt",
        setOf(*ts)
    )
}

/**
 * German is 61 bytes, English 57 and default 61. German ends at byte 32801.
 */
private val CALENDAR_CUSTOMERPICKER_TITLE_LAZY_HOLDER: Lazy<StringResource> = lazy {
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            32741L, 61L),
        ResourceItem(setOf(LanguageQualifier("en")),
            "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            29993L, 57L),
        ResourceItem(setOf(),
            "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            30985L, 61L)
    )
    StringResource(
        "string:calendar_customerpicker_title",
        "calendar_customerpicker_title",
        setOf(*ts)
    )
}

/**
 * German is 47 bytes, while English and default are 43 each.
 */
private val CALENDAR_DATEPICKER_LAZY_HOLDER: Lazy<StringResource> = lazy {
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            32803L, 47L),
        ResourceItem(setOf(LanguageQualifier("en")),
            "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            30051L, 43L),
        ResourceItem(setOf(),
            "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            31047L, 43L)
    )
    StringResource("string:calendar_datepicker", "calendar_datepicker", setOf(*ts))
}

/**
 * German and default are 41 bytes each and English 37.
 */
private val CALENDAR_NOEVENTS_LAZY_HOLDER: Lazy<StringResource> = lazy {
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            32851L, 41L),
        ResourceItem(setOf(LanguageQualifier("en")),
            "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            30095L, 37L),
        ResourceItem(setOf(),
            "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            31091L, 41L)
    )
    StringResource("string:calendar_noevents", "calendar_noevents", setOf(*ts))
}

/**
 * German is 52 bytes, English 44 and default 48.
 */
private val CALENDAR_REFRESH_LAZY_HOLDER: Lazy<StringResource> = lazy {
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            32893L, 52L),
        ResourceItem(setOf(LanguageQualifier("en")),
            "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            30133L, 44L),
        ResourceItem(setOf(),
            "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            31133L, 48L)
    )
    StringResource("string:calendar_refresh", "calendar_refresh", setOf(*ts))
}

/**
 * calendar_today's default text is 34 bytes, longer than German and English at 30 each.
 */
private val CALENDAR_TODAY_LAZY_HOLDER: Lazy<StringResource> = lazy {
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            32946L, 30L),
        ResourceItem(setOf(LanguageQualifier("en")),
            "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            30178L, 30L),
        ResourceItem(setOf(),
            "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            31182L, 34L)
    )
    StringResource("string:calendar_today", "calendar_today", setOf(*ts))
}

/**
 * English is 37 bytes, while German and default are 33 each.
 */
private val CALENDAR_TOMORROW_LAZY_HOLDER: Lazy<StringResource> = lazy {
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            32977L, 33L),
        ResourceItem(setOf(LanguageQualifier("en")),
            "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            30209L, 37L),
        ResourceItem(setOf(),
            "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            31217L, 33L)
    )
    StringResource("string:calendar_tomorrow", "calendar_tomorrow", setOf(*ts))
}

/**
 * All three calendar_viewmode entries are 37 bytes.
 */
private val CALENDAR_VIEWMODE_LAZY_HOLDER: Lazy<StringResource> = lazy {
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            33011L, 37L),
        ResourceItem(setOf(LanguageQualifier("en")),
            "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            30247L, 37L),
        ResourceItem(setOf(),
            "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            31251L, 37L)
    )
    StringResource("string:calendar_viewmode", "calendar_viewmode", setOf(*ts))
}

/**
 * All three entries are 38 bytes, and German ends at byte 33086, before categorie_hernoemen.
 */
private val CALENDAR_YESTERDAY_LAZY_HOLDER: Lazy<StringResource> = lazy {
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            33049L, 38L),
        ResourceItem(setOf(LanguageQualifier("en")),
            "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            30285L, 38L),
        ResourceItem(setOf(),
            "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            31289L, 38L)
    )
    StringResource("string:calendar_yesterday", "calendar_yesterday", setOf(*ts))
}

/**
 * categorie's German entry at 33380 is not adjacent to categorie_hernoemen's range, which ends at
 * byte 33142, unlike most neighbouring entries here. All three of its entries are 29 bytes.
 */
private val CATEGORIE_LAZY_HOLDER: Lazy<StringResource> = lazy {
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            33380L, 29L),
        ResourceItem(setOf(LanguageQualifier("en")),
            "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            30584L, 29L),
        ResourceItem(setOf(),
            "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            31608L, 29L)
    )
    StringResource("string:categorie", "categorie", setOf(*ts))
}

/**
 * This is the last holder in the file. German 33088 follows calendar_yesterday's 33049+38, and its
 * own range ends at byte 33142.
 */
private val CATEGORIE_HERNOEMEN_LAZY_HOLDER: Lazy<StringResource> = lazy {
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")),
            "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            33088L, 55L),
        ResourceItem(setOf(LanguageQualifier("en")),
            "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            30324L, 47L),
        ResourceItem(setOf(),
            "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            31328L, 55L)
    )
    StringResource("string:categorie_hernoemen", "categorie_hernoemen", setOf(*ts))
}

// Res.string accessors of the keys above that no accessor of that name reaches.
val Res.string.bekijken: StringResource get() = BEKIJKEN_LAZY_HOLDER.value
/**
 * There is no public modifier, but Kotlin top-level declarations are public by default, so this
 * accessor is as visible as the ones at the top of the file.
 */
val Res.string.bel_de_klant_direct: StringResource get() = BEL_DE_KLANT_DIRECT_LAZY_HOLDER.value
/**
 * Forwards to BETAALSTATUS_LAZY_HOLDER, whose German text is 40 bytes from 28004.
 */
val Res.string.betaalstatus: StringResource get() = BETAALSTATUS_LAZY_HOLDER.value
/**
 * Forwards to the holder keyed bevestig_wachtwoord, whose entries are 55, 51 and 55 bytes.
 */
val Res.string.bevestig_wachtwoord: StringResource get() = BEVESTIG_WACHTWOORD_LAZY_HOLDER.value
/**
 * The property carries the full key, while the holder name is shortened. Both lead to the id
 * string:bevestigen_mislukt_open_de_app.
 */
val Res.string.bevestigen_mislukt_open_de_app: StringResource get() = BEVESTIGEN_MISLUKT_LAZY_HOLDER.value
/**
 * Reading this property builds the blacklist_bijwerken_mislukt resource on first use, and later
 * reads return the cached one.
 */
val Res.string.blacklist_bijwerken_mislukt: StringResource get() = BLACKLIST_BIJWERKEN_MISLUKT_LAZY_HOLDER.value
/**
 * Forwards to BOEKINGSBRON_LAZY_HOLDER, the holder with the key boekingsbron.
 */
val Res.string.boekingsbron: StringResource get() = BOEKINGSBRON_LAZY_HOLDER.value
/**
 * Forwards to BRON_LAZY_HOLDER. Like every getter here, it builds nothing itself and returns that
 * holder's single cached StringResource.
 */
val Res.string.bron: StringResource get() = BRON_LAZY_HOLDER.value
