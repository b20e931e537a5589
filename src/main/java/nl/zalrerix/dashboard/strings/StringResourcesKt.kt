/*
 * Maps string keys to stored text in three language variants and hands each mapping out through
 * extension properties. Each private Lazy builds one StringResource on first read. It is built
 * from an id of the form "string:" plus the key, the key itself, and three ResourceItems. Each
 * ResourceItem names a German, an English or an unqualified .cvr file and gives a byte offset and
 * a length into it. The camelCase properties on StringResources and the snake_case ones on
 * Res.string both only read .value of these lazies, so two accessors of one key return the same
 * instance. Nothing here reads a file: the library does that when it resolves a resource for the
 * current language.
 */
package nl.zalrerix.dashboard.strings

import nl.zalrerix.dashboard.strings.Res.StringResources
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * The first read of this property, or of any property below, runs the matching lazy block. Later
 * reads return the stored StringResource without rebuilding it. The getter has no other logic, so
 * the key inside the lazy decides which text is loaded, not the property name.
 */
val StringResources.uitloggen: StringResource
  get() {
    // Lazy.value uses Kotlin's default synchronized mode. If two threads read it for the first
    // time together, the block still runs once and both get the same object.
    return uitloggenLazy.value
  }

/**
 * Reads the same Lazy as Res.string.uitloggen_vraag further down, so both names give one identical
 * StringResource for key uitloggen_vraag.
 */
val StringResources.uitloggenVraag: StringResource
  get() {
    return uitloggenVraagLazy.value
  }

val StringResources.uitzonderingBewerken: StringResource
  get() {
    return uitzonderingBewerkenLazy.value
  }

val StringResources.uitzonderingToevoegen: StringResource
  get() {
    return uitzonderingToevoegenLazy.value
  }

val StringResources.uitzonderingVerwijderen: StringResource
  get() {
    return uitzonderingVerwijderenLazy.value
  }

/**
 * Key uitzonderingen is a separate entry from the three uitzondering_ keys above it, with its own
 * offsets and lengths in each file.
 */
val StringResources.uitzonderingen: StringResource
  get() {
    return uitzonderingenLazy.value
  }

val StringResources.updateVereist: StringResource
  get() {
    return updateVereistLazy.value
  }

val StringResources.vakantieBewerken: StringResource
  get() {
    return vakantieBewerkenLazy.value
  }

val StringResources.vakantieInplannen: StringResource
  get() {
    return vakantieInplannenLazy.value
  }

val StringResources.vakantieVerwijderen: StringResource
  get() {
    return vakantieVerwijderenLazy.value
  }

val StringResources.vakantiesAanvragen: StringResource
  get() {
    return vakantiesAanvragenLazy.value
  }

val StringResources.validatiefout: StringResource
  get() {
    return validatiefoutLazy.value
  }

/**
 * Resolves key van, the shortest key here. Its German entry is 15 bytes long and sits after
 * vandaag's, so neighbouring names need not have neighbouring offsets.
 */
val StringResources.van: StringResource
  get() {
    return vanLazy.value
  }

val StringResources.vanBeschikbareTijd: StringResource
  get() {
    return vanBeschikbareTijdLazy.value
  }

val StringResources.vanTotPeriode: StringResource
  get() {
    return vanTotPeriodeLazy.value
  }

val StringResources.vanTotaal: StringResource
  get() {
    return vanTotaalLazy.value
  }

val StringResources.vanWie: StringResource
  get() {
    return vanWieLazy.value
  }

val StringResources.vanaf: StringResource
  get() {
    return vanafLazy.value
  }

/**
 * The property keeps the key's 8b9393 suffix as written. It resolves key vanaf_8b9393, an entry
 * apart from vanaf with its own offsets.
 */
val StringResources.vanaf8b9393: StringResource
  get() {
    return vanaf8b9393Lazy.value
  }

val StringResources.vanafS: StringResource
  get() {
    return vanafSLazy.value
  }

val StringResources.vandaag: StringResource
  get() {
    return vandaagLazy.value
  }

val StringResources.vandaagGesloten: StringResource
  get() {
    return vandaagGeslotenLazy.value
  }

val StringResources.vandaagLaden: StringResource
  get() {
    return vandaagLadenLazy.value
  }

val StringResources.vasteAfspraak: StringResource
  get() {
    return vasteAfspraakLazy.value
  }

val StringResources.vasteAfspraakMaken: StringResource
  get() {
    return vasteAfspraakMakenLazy.value
  }

val StringResources.vasteAfspraakNietGevonden: StringResource
  get() {
    return vasteAfspraakNietGevondenLazy.value
  }

val StringResources.vasteAfspraakToevoegen: StringResource
  get() {
    return vasteAfspraakToevoegenLazy.value
  }

val StringResources.vasteAfspraken: StringResource
  get() {
    return vasteAfsprakenLazy.value
  }

val StringResources.vasteAfsprakenLaden: StringResource
  get() {
    return vasteAfsprakenLadenLazy.value
  }

val StringResources.vasteKolommenZittenAltijdInDeExport: StringResource
  get() {
    return vasteKolommenZittenAltijdInDeExportLazy.value
  }

val StringResources.vastePauze: StringResource
  get() {
    return vastePauzeLazy.value
  }

val StringResources.vastePauzeToevoegen: StringResource
  get() {
    return vastePauzeToevoegenLazy.value
  }

val StringResources.vastePauzeVerwijderen: StringResource
  get() {
    return vastePauzeVerwijderenLazy.value
  }

/**
 * Returns key vaste_pauze_verwijderen_6b1d87, which is not the same entry as vastePauzeVerwijderen
 * just above; the two lazies point at different offsets.
 */
val StringResources.vastePauzeVerwijderen6b1d87: StringResource
  get() {
    return vastePauzeVerwijderen6b1d87Lazy.value
  }

val StringResources.vastePauzes: StringResource
  get() {
    return vastePauzesLazy.value
  }

/**
 * Like every getter here, this does no lookup of its own. The language is only chosen later, when
 * the returned StringResource is resolved.
 */
val StringResources.vasteWeekdagen: StringResource
  get() {
    return vasteWeekdagenLazy.value
  }

val StringResources.veelgesteldeVragen: StringResource
  get() {
    return veelgesteldeVragenLazy.value
  }

val StringResources.veiligeVerbindingJeGegevensGaanRechtstreeksNaarStripe: StringResource
  get() {
    return veiligeVerbindingJeGegevensGaanRechtstreeksNaarStripeLazy.value
  }

val StringResources.verbergDezeKaart: StringResource
  get() {
    return verbergDezeKaartLazy.value
  }

val StringResources.verbergWachtwoord: StringResource
  get() {
    return verbergWachtwoordLazy.value
  }

val StringResources.verbindEerstJeStripeAccountViaDeKnopBovenaan: StringResource
  get() {
    return verbindEerstJeStripeAccountViaDeKnopBovenaanLazy.value
  }

val StringResources.verderBewerken: StringResource
  get() {
    return verderBewerkenLazy.value
  }

val StringResources.verdergaanBijStripe: StringResource
  get() {
    return verdergaanBijStripeLazy.value
  }

val StringResources.verificatieAfronden: StringResource
  get() {
    return verificatieAfrondenLazy.value
  }

val StringResources.verificatiedocumentIdentiteitsbewijs: StringResource
  get() {
    return verificatiedocumentIdentiteitsbewijsLazy.value
  }

/**
 * Bare key verlof; its offsets come after every verlof_ key in each file, as traced at verlofLazy.
 */
val StringResources.verlof: StringResource
  get() {
    return verlofLazy.value
  }

val StringResources.verlofAanvraagAfwijzenVraag: StringResource
  get() {
    return verlofAanvraagAfwijzenVraagLazy.value
  }

val StringResources.verlofAanvragen: StringResource
  get() {
    return verlofAanvragenLazy.value
  }

val StringResources.verlofBewerken: StringResource
  get() {
    return verlofBewerkenLazy.value
  }

val StringResources.verlofDeAanvraagWordtAfgewezen: StringResource
  get() {
    return verlofDeAanvraagWordtAfgewezenLazy.value
  }

val StringResources.verlofInplannen: StringResource
  get() {
    return verlofInplannenLazy.value
  }

val StringResources.verlofLaden: StringResource
  get() {
    return verlofLadenLazy.value
  }

val StringResources.verlofNietGevonden: StringResource
  get() {
    return verlofNietGevondenLazy.value
  }

val StringResources.verlofTot: StringResource
  get() {
    return verlofTotLazy.value
  }

val StringResources.verlofVandaag: StringResource
  get() {
    return verlofVandaagLazy.value
  }

val StringResources.verlofVerwijderen: StringResource
  get() {
    return verlofVerwijderenLazy.value
  }

/**
 * Returns key verlof_verwijderen_1faaef, distinct from verlofVerwijderen above, with lengths 57,
 * 53 and 61 against 46, 42 and 50.
 */
val StringResources.verlofVerwijderen1faaef: StringResource
  get() {
    return verlofVerwijderen1faaefLazy.value
  }

/**
 * The property name is longer than the lazy it reads. The key inside
 * verlofVraagJeAanViaDeVerlofTabLazy is the full one, so this still returns that entry.
 */
val StringResources.verlofVraagJeAanViaDeVerlofTabJeWerkgeverBeoordeeltDeAanvraag: StringResource
  get() {
    return verlofVraagJeAanViaDeVerlofTabLazy.value
  }

val StringResources.verlopen: StringResource
  get() {
    return verlopenLazy.value
  }

val StringResources.vernieuwen: StringResource
  get() {
    return vernieuwenLazy.value
  }

val StringResources.verplaatsen: StringResource
  get() {
    return verplaatsenLazy.value
  }

val StringResources.verplaatst: StringResource
  get() {
    return verplaatstLazy.value
  }

val StringResources.versleepEenAfspraak: StringResource
  get() {
    return versleepEenAfspraakLazy.value
  }

val StringResources.verstuur: StringResource
  get() {
    return verstuurLazy.value
  }

val StringResources.verstuurPerEMail: StringResource
  get() {
    return verstuurPerEMailLazy.value
  }

val StringResources.vertelWatJouwZaakBijzonderMaakt: StringResource
  get() {
    return vertelWatJouwZaakBijzonderMaaktLazy.value
  }

val StringResources.vertelWatOverJeBedrijfKlantenZienDitOpJeBedrijfspagina: StringResource
  get() {
    return vertelWatOverJeBedrijfKlantenZienDitOpJeBedrijfspaginaLazy.value
  }

val StringResources.verwachteOmzet: StringResource
  get() {
    return verwachteOmzetLazy.value
  }

val StringResources.verwerkersovereenkomst: StringResource
  get() {
    return verwerkersovereenkomstLazy.value
  }

val StringResources.verwijderDeHeleVastePauzereeks: StringResource
  get() {
    return verwijderDeHeleVastePauzereeksLazy.value
  }

val StringResources.verwijderDezePriveAfspraakDefinitief: StringResource
  get() {
    return verwijderDezePriveAfspraakDefinitiefLazy.value
  }

val StringResources.verwijderVanBlacklist: StringResource
  get() {
    return verwijderVanBlacklistLazy.value
  }

/**
 * Key verwijderen; its German entry is 31 bytes and starts at 138642, just after
 * verwijder_van_blacklist ends.
 */
val StringResources.verwijderen: StringResource
  get() {
    return verwijderenLazy.value
  }

val StringResources.verwijdertDezeAfspraakUitDePlanning: StringResource
  get() {
    return verwijdertDezeAfspraakUitDePlanningLazy.value
  }

/**
 * The five viewmode properties read lazies whose German entries lie back to back from 138775 to
 * 138920, in the order Day, List, Month, Team, Week.
 */
val StringResources.viewmodeDay: StringResource
  get() {
    return viewmodeDayLazy.value
  }

val StringResources.viewmodeList: StringResource
  get() {
    return viewmodeListLazy.value
  }

val StringResources.viewmodeMonth: StringResource
  get() {
    return viewmodeMonthLazy.value
  }

val StringResources.viewmodeTeam: StringResource
  get() {
    return viewmodeTeamLazy.value
  }

val StringResources.viewmodeWeek: StringResource
  get() {
    return viewmodeWeekLazy.value
  }

val StringResources.voegEenBedragProductOfCadeaubonToe: StringResource
  get() {
    return voegEenBedragProductOfCadeaubonToeLazy.value
  }

val StringResources.voegEenNotitieToe: StringResource
  get() {
    return voegEenNotitieToeLazy.value
  }

val StringResources.voegEenOpmerkingToe: StringResource
  get() {
    return voegEenOpmerkingToeLazy.value
  }

val StringResources.voegFotosToeOmJeWerkTeLatenZienAanKlanten: StringResource
  get() {
    return voegFotosToeOmJeWerkTeLatenZienAanKlantenLazy.value
  }

/**
 * The last StringResources property here. Several lazies further down have no property on
 * StringResources and are reached only through Res.string.
 */
val StringResources.voegJeTeamledenToeDieAfsprakenKunnenOntvangen: StringResource
  get() {
    return voegJeTeamledenToeDieAfsprakenKunnenOntvangenLazy.value
  }

/**
 * Builds the descriptor for key uitloggen. The items set holds three ResourceItems: one qualified
 * by language de, one by en, and one with an empty qualifier set that the library picks when the
 * current language matches neither. Each item gives the .cvr path, a byte offset and a byte
 * length. Here the German text starts at 133021 and runs 29 bytes: 133021 + 29 = 133050, and
 * uitzondering_bewerken begins one byte later at 133051. This lazy is read only by
 * StringResources.uitloggen; no Res.string accessor in this file names it.
 */
private val uitloggenLazy: Lazy<StringResource> = lazy {
  // In every lazy of this file the id is "string:" followed by the key. A new entry should keep
  // that form so it matches the others.
  StringResource(
  id = "string:uitloggen",
  key = "uitloggen",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 133021,
        29),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 121129,
        29),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 125753,
        29),
  )
)
}

/**
 * Lengths differ per file for the same key: 35 bytes in the German and English files, 39 in the
 * unqualified one, so each size belongs to its own file. German 132985 + 35 = 133020, one byte
 * before uitloggen's 133021. In that file this entry comes before uitloggen even though it is
 * declared after it here.
 */
private val uitloggenVraagLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:uitloggen_vraag",
  key = "uitloggen_vraag",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 132985,
        35),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 121093,
        35),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 125713,
        39),
  )
)
}

/**
 * The offsets and lengths must match the current contents of each .cvr file. A longer German text
 * here (now 57 bytes) would move the offset of every later German entry, while the English and
 * default files would keep theirs.
 */
private val uitzonderingBewerkenLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:uitzondering_bewerken",
  key = "uitzondering_bewerken",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 133051,
        57),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 121159,
        49),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 125783,
        57),
  )
)
}

/**
 * English 121209 + 50 = 121259, and uitzondering_verwijderen starts at 121260. Default 125841 + 62
 * = 125903, and the next entry starts at 125904. The same one-byte step between entries shows in
 * all three files.
 */
private val uitzonderingToevoegenLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:uitzondering_toevoegen",
  key = "uitzondering_toevoegen",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 133109,
        58),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 121209,
        50),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 125841,
        62),
  )
)
}

/**
 * German and English are both 56 bytes, while the default entry is 64. The default item is the one
 * read when the language is neither de nor en.
 */
private val uitzonderingVerwijderenLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:uitzondering_verwijderen",
  key = "uitzondering_verwijderen",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 133168,
        56),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 121260,
        56),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 125904, 64),
  )
)
}

/**
 * Follows the three uitzondering_ keys in every file: German 133168 + 56 = 133224, and this entry
 * starts at 133225. It runs 50, 50 and 42 bytes.
 */
private val uitzonderingenLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:uitzonderingen",
  key = "uitzonderingen",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 133225,
        50),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 121317,
        50),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 125969, 42),
  )
)
}

/**
 * German is 50 bytes against 42 in both the English and default files. 133276 + 50 = 133326, one
 * byte before the first upload entry at 133327.
 */
private val updateVereistLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:update_vereist",
  key = "update_vereist",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 133276,
        50),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 121368,
        42),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 126012, 42),
  )
)
}

/**
 * No StringResources property reads this lazy;
 * Res.string.upload_een_representatieve_foto_van_je_bedrijf_max_5_mb_beeldverhouding_6_3 is its
 * only accessor. The German text is the longest of its three at 211 bytes, against 187 in English
 * and 191 in the default file.
 */
private val uploadEenRepresentatieveFotoVanJeBedrijfLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:upload_een_representatieve_foto_van_je_bedrijf_max_5_mb_beeldverhouding_6_3",
  key = "upload_een_representatieve_foto_van_je_bedrijf_max_5_mb_beeldverhouding_6_3",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 133327,
        211),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 121411,
        187),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 126055,
        191),
  )
)
}

/**
 * Reached only through its Res.string accessor. German 133539 + 131 = 133670, and
 * upload_je_logo_en_bedrijfsfoto starts at 133671.
 */
private val uploadJeBedrijfslogoEnEenHeaderAfbeeldingLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:upload_je_bedrijfslogo_en_een_header_afbeelding",
  key = "upload_je_bedrijfslogo_en_een_header_afbeelding",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 133539,
        131),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 121599,
        115),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 126247,
        119),
  )
)
}

/**
 * English 121715 + 86 = 121801, one byte before uploaden at 121802. Default 126367 + 78 = 126445,
 * before 126446. Only Res.string reads this lazy.
 */
private val uploadJeLogoEnBedrijfsfotoLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:upload_je_logo_en_bedrijfsfoto",
  key = "upload_je_logo_en_bedrijfsfoto",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 133671,
        90),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 121715,
        86),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 126367, 78),
  )
)
}

/**
 * A short key of 28, 24 and 28 bytes. It is read only through Res.string.uploaden.
 */
private val uploadenLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:uploaden",
  key = "uploaden",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 133762,
        28),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 121802,
        24),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 126446,
        28),
  )
)
}

/**
 * German 133791 + 49 = 133840, and vakantie_inplannen begins at 133841. The English entry is
 * shorter at 41 bytes.
 */
private val vakantieBewerkenLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:vakantie_bewerken",
  key = "vakantie_bewerken",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 133791,
        49),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 121827,
        41),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 126475, 49),
  )
)
}

/**
 * The German entry (46 bytes) is shorter than the English and default ones (50 each), the reverse
 * of vakantie_bewerken. Lengths from one key therefore say nothing about another.
 */
private val vakantieInplannenLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:vakantie_inplannen",
  key = "vakantie_inplannen",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 133841,
        46),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 121869,
        50),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 126525, 50),
  )
)
}

/**
 * Default 126576 + 56 = 126632, and vakanties_aanvragen follows at 126633. German and English are
 * 48 bytes each.
 */
private val vakantieVerwijderenLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:vakantie_verwijderen",
  key = "vakantie_verwijderen",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 133888,
        48),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 121920,
        48),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 126576, 56),
  )
)
}

/**
 * German 133937 + 51 = 133988, and validatiefout starts at 133989. English and default are 55
 * bytes.
 */
private val vakantiesAanvragenLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:vakanties_aanvragen",
  key = "vakanties_aanvragen",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 133937,
        51),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 121969,
        55),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 126633, 55),
  )
)
}

/**
 * English 122025 + 45 = 122070, and van_beschikbare_tijd begins at 122071. The short key van is
 * not next; it sits further on in each file.
 */
private val validatiefoutLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:validatiefout",
  key = "validatiefout",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 133989,
        45),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 122025,
        45),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 126689, 41),
  )
)
}

/**
 * Offsets 134443, 122459 and 127147 all lie after vandaag's entry in their file. For example,
 * German vandaag is 134419 + 23 = 134442, and van starts at 134443. So the bare key follows its
 * longer relatives there, even though it is declared before them here.
 */
private val vanLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:van",
  key = "van",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 134443,
        15),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 122459,
        19),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 127147, 15),
  )
)
}

/**
 * German 56, English 52 and default 56 bytes. 134035 + 56 = 134091, one byte before van_blacklist
 * at 134092.
 */
private val vanBeschikbareTijdLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:van_beschikbare_tijd",
  key = "van_beschikbare_tijd",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 134035,
        56),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 122071,
        52),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 126731, 56),
  )
)
}

/**
 * The same 41-byte length in all three files. No StringResources property reads it;
 * Res.string.van_blacklist is its only accessor.
 */
private val vanBlacklistLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:van_blacklist",
  key = "van_blacklist",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 134092,
        41),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 122124,
        41),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 126788, 41),
  )
)
}

/**
 * 39 bytes in every file. German 134134 + 39 = 134173, and van_totaal follows at 134174.
 */
private val vanTotPeriodeLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:van_tot_periode",
  key = "van_tot_periode",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 134134,
        39),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 122166,
        39),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 126830, 39),
  )
)
}

/**
 * Lengths 38, 30 and 34 differ per file. English 122206 + 30 = 122236, and van_wie starts at
 * 122237.
 */
private val vanTotaalLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:van_totaal",
  key = "van_totaal",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 134174,
        38),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 122206,
        30),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 126870, 34),
  )
)
}

/**
 * 27 bytes in each file. German 134213 + 27 = 134240, and vanaf_8b9393 follows at 134241.
 */
private val vanWieLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:van_wie",
  key = "van_wie",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 134213,
        27),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 122237,
        27),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 126905, 27),
  )
)
}

/**
 * Declared first of the three vanaf keys, but last of them in the German file. The order there is
 * vanaf_8b9393 at 134241, vanaf_s at 134274, then vanaf at 134302, since 134274 + 27 = 134301.
 */
private val vanafLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:vanaf",
  key = "vanaf",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 134302,
        17),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 122326,
        21),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 127002, 21),
  )
)
}

/**
 * A separate key from vanaf with different lengths: 32, 32 and 36 against 17, 21 and 21. The two
 * never share text or offsets.
 */
private val vanaf8b9393Lazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:vanaf_8b9393",
  key = "vanaf_8b9393",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 134241,
        32),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 122265,
        32),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 126933, 36),
  )
)
}

/**
 * Default 126970 + 31 = 127001, and vanaf's default entry starts at 127002.
 */
private val vanafSLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:vanaf_s",
  key = "vanaf_s",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 134274,
        27),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 122298,
        27),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 126970, 31),
  )
)
}

/**
 * As with vanaf, the bare key follows its prefixed keys in each file. German vandaag_laden is
 * 134369 + 49 = 134418, and vandaag starts at 134419.
 */
private val vandaagLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:vandaag",
  key = "vandaag",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 134419,
        23),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 122435,
        23),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 127119, 27),
  )
)
}

/**
 * German and default are 48 bytes, English 40. 134320 + 48 = 134368, one byte before vandaag_laden
 * at 134369.
 */
private val vandaagGeslotenLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:vandaag_gesloten",
  key = "vandaag_gesloten",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 134320,
        48),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 122348,
        40),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 127024, 48),
  )
)
}

/**
 * English 122389 + 45 = 122434, and vandaag follows at 122435. The German entry is 49 bytes.
 */
private val vandaagLadenLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:vandaag_laden",
  key = "vandaag_laden",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 134369,
        49),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 122389,
        45),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 127073, 45),
  )
)
}

/**
 * The English entry (50 bytes) is longer than the German (38) and default (42) ones. German 134662
 * sits right after vaste_afspraak_toevoegen ends at 134597 + 64 = 134661.
 */
private val vasteAfspraakLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:vaste_afspraak",
  key = "vaste_afspraak",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 134662,
        38),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 122698,
        50),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 127362, 42),
  )
)
}

/**
 * Has the lowest German offset of the vaste_afspraak keys, 134459, directly after van ends at
 * 134443 + 15 = 134458.
 */
private val vasteAfspraakMakenLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:vaste_afspraak_maken",
  key = "vaste_afspraak_maken",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 134459,
        60),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 122479,
        68),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 127163, 56),
  )
)
}

/**
 * 76, 80 and 76 bytes. English 122548 + 80 = 122628, and vaste_afspraak_toevoegen starts at
 * 122629.
 */
private val vasteAfspraakNietGevondenLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:vaste_afspraak_niet_gevonden",
  key = "vaste_afspraak_niet_gevonden",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 134520,
        76),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 122548,
        80),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 127220, 76),
  )
)
}

/**
 * Default 127297 + 64 = 127361, and vaste_afspraak starts at 127362. English is 68 bytes.
 */
private val vasteAfspraakToevoegenLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:vaste_afspraak_toevoegen",
  key = "vaste_afspraak_toevoegen",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 134597,
        64),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 122629,
        68),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 127297, 64),
  )
)
}

/**
 * German 134973 comes after both vaste_afspraken_ keys: vaste_afspraken_laden ends at 134899 + 73
 * = 134972.
 */
private val vasteAfsprakenLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:vaste_afspraken",
  key = "vaste_afspraken",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 134973,
        43),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 122997,
        55),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 127657, 43),
  )
)
}

/**
 * Read only by
 * Res.string.vaste_afspraken_en_pauzes_kunnen_niet_over_middernacht_heen_verplaatst_worden. German
 * is 197 bytes: 134701 + 197 = 134898, one byte before vaste_afspraken_laden at 134899.
 */
private val vasteAfsprakenEnPauzesKunnenNietOverMiddernachtHeenVerplaatstWordenLazy: Lazy<StringResource>
    = lazy {
  StringResource(
  id = "string:vaste_afspraken_en_pauzes_kunnen_niet_over_middernacht_heen_verplaatst_worden",
  key = "vaste_afspraken_en_pauzes_kunnen_niet_over_middernacht_heen_verplaatst_worden",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 134701,
        197),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 122749,
        173),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 127405, 189),
  )
)
}

/**
 * 73 bytes in German and English but 61 in the default file. Default 127595 + 61 = 127656, and
 * vaste_afspraken starts at 127657.
 */
private val vasteAfsprakenLadenLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:vaste_afspraken_laden",
  key = "vaste_afspraken_laden",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 134899,
        73),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 122923,
        73),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 127595, 61),
  )
)
}

/**
 * English is the longest here at 113 bytes. German 135017 + 109 = 135126, and
 * vaste_pauze_toevoegen follows at 135127.
 */
private val vasteKolommenZittenAltijdInDeExportLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:vaste_kolommen_zitten_altijd_in_de_export",
  key = "vaste_kolommen_zitten_altijd_in_de_export",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 135017,
        109),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 123053,
        113),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 127701,
        105),
  )
)
}

/**
 * The bare key vaste_pauze sits after vaste_pauzes in each file. German 135316 + 36 = 135352, then
 * 135353. English 123360 + 44 = 123404, then 123405.
 */
private val vastePauzeLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:vaste_pauze",
  key = "vaste_pauze",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 135353,
        35),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 123405,
        39),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 128037, 35),
  )
)
}

/**
 * German is 61 bytes, English and default 57. 135127 + 61 = 135188, and
 * vaste_pauze_verwijderen_6b1d87 begins at 135189.
 */
private val vastePauzeToevoegenLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:vaste_pauze_toevoegen",
  key = "vaste_pauze_toevoegen",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 135127,
        61),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 123167,
        57),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 127807, 57),
  )
)
}

/**
 * Distinct from the _6b1d87 key and placed after it in German: 135189 + 66 = 135255, then 135256.
 * Lengths are 59, 63 and 63.
 */
private val vastePauzeVerwijderenLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:vaste_pauze_verwijderen",
  key = "vaste_pauze_verwijderen",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 135256,
        59),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 123296,
        63),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 127936, 63),
  )
)
}

/**
 * English 123225 + 70 = 123295, and vaste_pauze_verwijderen starts at 123296. So the suffixed key
 * comes before the plain one in that file too.
 */
private val vastePauzeVerwijderen6b1d87Lazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:vaste_pauze_verwijderen_6b1d87",
  key = "vaste_pauze_verwijderen_6b1d87",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 135189,
        66),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 123225,
        70),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 127865, 70),
  )
)
}

/**
 * English is 44 bytes, German and default 36. Default 128000 + 36 = 128036, and vaste_pauze begins
 * at 128037.
 */
private val vastePauzesLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:vaste_pauzes",
  key = "vaste_pauzes",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 135316,
        36),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 123360,
        44),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 128000, 36),
  )
)
}

/**
 * German 135389 + 47 = 135436, and veelgestelde_vragen follows at 135437. English and default are
 * 43 bytes.
 */
private val vasteWeekdagenLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:vaste_weekdagen",
  key = "vaste_weekdagen",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 135389,
        47),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 123445,
        43),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 128073, 43),
  )
)
}

/**
 * Three different lengths: 59, 63 and 55. English 123489 + 63 = 123552, and veilig_verbinden
 * starts at 123553.
 */
private val veelgesteldeVragenLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:veelgestelde_vragen",
  key = "veelgestelde_vragen",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 135437,
        59),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 123489,
        63),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 128117, 55),
  )
)
}

/**
 * Only Res.string.veilig_verbinden reads this lazy. German 135497 + 48 = 135545, one byte before
 * the next entry at 135546.
 */
private val veiligVerbindenLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:veilig_verbinden",
  key = "veilig_verbinden",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 135497,
        48),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 123553,
        52),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 128173, 48),
  )
)
}

/**
 * German and English are both 144 bytes, default 156. The default item serves any language other
 * than de or en.
 */
private val veiligeVerbindingJeGegevensGaanRechtstreeksNaarStripeLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:veilige_verbinding_je_gegevens_gaan_rechtstreeks_naar_stripe",
  key = "veilige_verbinding_je_gegevens_gaan_rechtstreeks_naar_stripe",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 135546,
        144),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 123606,
        144),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 128222,
        156),
  )
)
}

/**
 * Read only through Res.string.veilige_verbinding_met_server_mislukt. German 135691 + 105 =
 * 135796, and verberg_deze_kaart starts at 135797.
 */
private val veiligeVerbindingMetServerMisluktLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:veilige_verbinding_met_server_mislukt",
  key = "veilige_verbinding_met_server_mislukt",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 135691,
        105),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 123751,
        93),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 128379, 97),
  )
)
}

/**
 * 58, 46 and 50 bytes. English 123845 + 46 = 123891, and verberg_wachtwoord starts at 123892.
 */
private val verbergDezeKaartLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:verberg_deze_kaart",
  key = "verberg_deze_kaart",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 135797,
        58),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 123845,
        46),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 128477, 50),
  )
)
}

/**
 * German 135856 + 54 = 135910, and verbind_eerst_je_stripe_account_via_de_knop_bovenaan follows at
 * 135911.
 */
private val verbergWachtwoordLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:verberg_wachtwoord",
  key = "verberg_wachtwoord",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 135856,
        54),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 123892,
        46),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 128528, 50),
  )
)
}

/**
 * At 264 bytes this is the largest German entry among those here. 135911 + 264 = 136175, one byte
 * before verbindingstime_out_probeer_opnieuw at 136176.
 */
private val verbindEerstJeStripeAccountViaDeKnopBovenaanLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:verbind_eerst_je_stripe_account_via_de_knop_bovenaan",
  key = "verbind_eerst_je_stripe_account_via_de_knop_bovenaan",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 135911,
        264),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 123939,
        248),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 128579, 236),
  )
)
}

/**
 * Only the Res.string accessor reaches this lazy. German is 139 bytes, against 95 in both other
 * files.
 */
private val verbindingstimeOutProbeerOpnieuwLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:verbindingstime_out_probeer_opnieuw",
  key = "verbindingstime_out_probeer_opnieuw",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 136176,
        139),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 124188,
        95),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 128816, 95),
  )
)
}

/**
 * German 136316 + 47 = 136363, and the next key begins at 136364. English and default are 39 and
 * 43 bytes.
 */
private val verderBewerkenLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:verder_bewerken",
  key = "verder_bewerken",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 136316,
        47),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 124284,
        39),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 128912, 43),
  )
)
}

/**
 * 57 bytes in all three files. Default 128956 + 57 = 129013, and verificatie_afronden starts at
 * 129014.
 */
private val verdergaanBijStripeLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:verdergaan_bij_stripe",
  key = "verdergaan_bij_stripe",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 136364,
        57),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 124324,
        57),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 128956, 57),
  )
)
}

/**
 * German 64 bytes, the others 56. English 124382 + 56 = 124438, and
 * verificatiedocument_identiteitsbewijs starts at 124439.
 */
private val verificatieAfrondenLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:verificatie_afronden",
  key = "verificatie_afronden",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 136422,
        64),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 124382,
        56),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 129014, 56),
  )
)
}

/**
 * The default entry is the longest at 97 bytes. 129071 + 97 = 129168, and
 * verlof_aanvraag_afwijzen_vraag starts at 129169.
 */
private val verificatiedocumentIdentiteitsbewijsLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:verificatiedocument_identiteitsbewijs",
  key = "verificatiedocument_identiteitsbewijs",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 136487,
        89),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 124439,
        81),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 129071, 97),
  )
)
}

/**
 * The bare verlof sits after every verlof_ key. German verlof_vraag_... ends at 137162 + 185 =
 * 137347, and verlof starts at 137348. In the default file 129750 + 181 = 129931, then 129932.
 */
private val verlofLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:verlof",
  key = "verlof",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 137348,
        22),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 125256,
        22),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 129932, 22),
  )
)
}

/**
 * 62 bytes in every file. German 136577 + 62 = 136639, and verlof_aanvragen follows at 136640.
 */
private val verlofAanvraagAfwijzenVraagLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:verlof_aanvraag_afwijzen_vraag",
  key = "verlof_aanvraag_afwijzen_vraag",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 136577,
        62),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 124521,
        62),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 129169, 62),
  )
)
}

/**
 * English 124584 + 44 = 124628, and verlof_bewerken starts at 124629. German and default are 48
 * bytes.
 */
private val verlofAanvragenLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:verlof_aanvragen",
  key = "verlof_aanvragen",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 136640,
        48),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 124584,
        44),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 129232, 48),
  )
)
}

/**
 * 47, 39 and 43 bytes, the same lengths as verder_bewerken. German 136689 + 47 = 136736, and the
 * next entry starts at 136737.
 */
private val verlofBewerkenLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:verlof_bewerken",
  key = "verlof_bewerken",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 136689,
        47),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 124629,
        39),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 129281, 43),
  )
)
}

/**
 * German 78 bytes, English and default 82. Default 129325 + 82 = 129407, and verlof_inplannen
 * starts at 129408.
 */
private val verlofDeAanvraagWordtAfgewezenLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:verlof_de_aanvraag_wordt_afgewezen",
  key = "verlof_de_aanvraag_wordt_afgewezen",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 136737,
        78),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 124669,
        82),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 129325, 82),
  )
)
}

/**
 * 44, 44 and 48 bytes. German 136816 + 44 = 136860, and verlof_laden follows at 136861.
 */
private val verlofInplannenLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:verlof_inplannen",
  key = "verlof_inplannen",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 136816,
        44),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 124752,
        44),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 129408, 48),
  )
)
}

/**
 * Three lengths: 52, 44 and 40. English 124797 + 44 = 124841, and verlof_niet_gevonden starts at
 * 124842.
 */
private val verlofLadenLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:verlof_laden",
  key = "verlof_laden",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 136861,
        52),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 124797,
        44),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 129457, 40),
  )
)
}

/**
 * German 136914 + 60 = 136974, and verlof_tot follows at 136975. English is 52 bytes, default 56.
 */
private val verlofNietGevondenLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:verlof_niet_gevonden",
  key = "verlof_niet_gevonden",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 136914,
        60),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 124842,
        52),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 129498, 56),
  )
)
}

/**
 * English is 46 bytes against 38 in the others. 124895 + 46 = 124941, and verlof_vandaag starts at
 * 124942.
 */
private val verlofTotLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:verlof_tot",
  key = "verlof_tot",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 136975,
        38),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 124895,
        46),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 129555, 38),
  )
)
}

/**
 * 42 bytes in each file. German 137014 + 42 = 137056, and verlof_verwijderen_1faaef starts at
 * 137057.
 */
private val verlofVandaagLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:verlof_vandaag",
  key = "verlof_vandaag",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 137014,
        42),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 124942,
        42),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 129594, 42),
  )
)
}

/**
 * The plain key sits after its _1faaef variant. In German 137057 + 57 = 137114, with this entry at
 * 137115. In English 124985 + 53 = 125038, with this entry at 125039.
 */
private val verlofVerwijderenLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:verlof_verwijderen",
  key = "verlof_verwijderen",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 137115,
        46),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 125039,
        42),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 129699, 50),
  )
)
}

/**
 * Default 129637 + 61 = 129698, and verlof_verwijderen begins at 129699. Lengths 57, 53 and 61
 * differ from the plain key's 46, 42 and 50.
 */
private val verlofVerwijderen1faaefLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:verlof_verwijderen_1faaef",
  key = "verlof_verwijderen_1faaef",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 137057,
        57),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 124985,
        53),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 129637, 61),
  )
)
}

/**
 * The lazy's name is shorter than its key, but the key it carries is the full one.
 * StringResources.verlofVraagJeAanViaDeVerlofTabJeWerkgeverBeoordeeltDeAanvraag and the matching
 * Res.string accessor both read it. It is 185, 173 and 181 bytes.
 */
private val verlofVraagJeAanViaDeVerlofTabLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:verlof_vraag_je_aan_via_de_verlof_tab_je_werkgever_beoordeelt_de_aanvraag",
  key = "verlof_vraag_je_aan_via_de_verlof_tab_je_werkgever_beoordeelt_de_aanvraag",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 137162,
        185),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 125082,
        173),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 129750, 181),
  )
)
}

/**
 * German 137371 + 32 = 137403, and vernieuwen starts at 137404. English and default are 28 bytes.
 */
private val verlopenLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:verlopen",
  key = "verlopen",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 137371,
        32),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 125279,
        28),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 129955, 28),
  )
)
}

/**
 * 38, 30 and 34 bytes. English 125308 + 30 = 125338, and
 * verplaatsen_mislukt_de_afspraak_is_teruggezet starts at 125339.
 */
private val vernieuwenLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:vernieuwen",
  key = "vernieuwen",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 137404,
        38),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 125308,
        30),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 129984, 34),
  )
)
}

/**
 * Sits after verplaatsen_mislukt_de_afspraak_is_teruggezet in German: 137443 + 133 = 137576, then
 * 137577. It is 35 bytes in every file.
 */
private val verplaatsenLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:verplaatsen",
  key = "verplaatsen",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 137577,
        35),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 125469,
        35),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 130137, 35),
  )
)
}

/**
 * Only Res.string reaches this lazy. Default 130019 + 117 = 130136, and verplaatsen starts at
 * 130137.
 */
private val verplaatsenMisluktDeAfspraakIsTeruggezetLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:verplaatsen_mislukt_de_afspraak_is_teruggezet",
  key = "verplaatsen_mislukt_de_afspraak_is_teruggezet",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 137443,
        133),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 125339,
        129),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 130019, 117),
  )
)
}

/**
 * 34 bytes everywhere. German 137613 + 34 = 137647, and versleep_een_afspraak starts at 137648.
 */
private val verplaatstLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:verplaatst",
  key = "verplaatst",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 137613,
        34),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 125505,
        34),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 130173, 34),
  )
)
}

/**
 * 53, 57 and 57 bytes. English 125540 + 57 = 125597, and versturen_via starts at 125598.
 */
private val versleepEenAfspraakLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:versleep_een_afspraak",
  key = "versleep_een_afspraak",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 137648,
        53),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 125540,
        57),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 130208, 57),
  )
)
}

/**
 * Only the Res.string.versturen_via accessor reads this. German 137702 + 37 = 137739, and the next
 * entry starts at 137740.
 */
private val versturenViaLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:versturen_via",
  key = "versturen_via",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 137702,
        37),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 125598,
        33),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 130266, 41),
  )
)
}

/**
 * The bare key comes after its longer relatives. German verstuur_per_e_mail ends at 137848 + 51 =
 * 137899, and this entry starts at 137900.
 */
private val verstuurLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:verstuur",
  key = "verstuur",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 137900,
        24),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 125784,
        24),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 130476, 28),
  )
)
}

/**
 * Reached only through Res.string. Lengths are 107, 103 and 111. Default 130308 + 111 = 130419,
 * and verstuur_per_e_mail starts at 130420.
 */
private val verstuurEenResetlinkNaarDitEMailadresLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:verstuur_een_resetlink_naar_dit_e_mailadres",
  key = "verstuur_een_resetlink_naar_dit_e_mailadres",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 137740,
        107),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 125632,
        103),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 130308, 111),
  )
)
}

/**
 * English 125736 + 47 = 125783, and verstuur follows at 125784. The default entry is 55 bytes.
 */
private val verstuurPerEMailLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:verstuur_per_e_mail",
  key = "verstuur_per_e_mail",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 137848,
        51),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 125736,
        47),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 130420, 55),
  )
)
}

/**
 * 140, 128 and 124 bytes. German 137925 + 140 = 138065, and the next entry starts at 138066.
 */
private val vertelWatJouwZaakBijzonderMaaktLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:vertel_wat_jouw_zaak_bijzonder_maakt",
  key = "vertel_wat_jouw_zaak_bijzonder_maakt",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 137925,
        140),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 125809,
        128),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 130505, 124),
  )
)
}

/**
 * 192, 176 and 160 bytes. English 125938 + 176 = 126114, and verwachte_omzet starts at 126115.
 */
private val vertelWatOverJeBedrijfKlantenZienDitOpJeBedrijfspaginaLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:vertel_wat_over_je_bedrijf_klanten_zien_dit_op_je_bedrijfspagina",
  key = "vertel_wat_over_je_bedrijf_klanten_zien_dit_op_je_bedrijfspagina",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 138066,
        192),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 125938,
        176),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 130630, 160),
  )
)
}

/**
 * German 138259 + 47 = 138306, and verwerkersovereenkomst follows at 138307. The default entry is
 * 43 bytes.
 */
private val verwachteOmzetLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:verwachte_omzet",
  key = "verwachte_omzet",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 138259,
        47),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 126115,
        47),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 130791, 43),
  )
)
}

/**
 * 70, 66 and 62 bytes. Default 130835 + 62 = 130897, and verwijder_de_hele_vaste_pauzereeks starts
 * at 130898.
 */
private val verwerkersovereenkomstLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:verwerkersovereenkomst",
  key = "verwerkersovereenkomst",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 138307,
        70),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 126163,
        66),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 130835, 62),
  )
)
}

/**
 * English is the longest at 98 bytes. 126230 + 98 = 126328, and
 * verwijder_deze_prive_afspraak_definitief starts at 126329.
 */
private val verwijderDeHeleVastePauzereeksLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:verwijder_de_hele_vaste_pauzereeks",
  key = "verwijder_de_hele_vaste_pauzereeks",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 138378,
        94),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 126230,
        98),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 130898, 90),
  )
)
}

/**
 * German 138473 + 104 = 138577, and the next entry begins at 138578. English is 108 bytes.
 */
private val verwijderDezePriveAfspraakDefinitiefLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:verwijder_deze_prive_afspraak_definitief",
  key = "verwijder_deze_prive_afspraak_definitief",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 138473,
        104),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 126329,
        108),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 130989, 104),
  )
)
}

/**
 * A separate key from van_blacklist with its own offsets. German 138578 + 63 = 138641, and
 * verwijderen starts at 138642.
 */
private val verwijderVanBlacklistLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:verwijder_van_blacklist",
  key = "verwijder_van_blacklist",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 138578,
        63),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 126438,
        59),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 131094, 63),
  )
)
}

/**
 * 31, 27 and 35 bytes. Here the bare key comes before verwijdert_deze_afspraak_uit_de_planning:
 * 138642 + 31 = 138673, then 138674.
 */
private val verwijderenLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:verwijderen",
  key = "verwijderen",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 138642,
        31),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 126498,
        27),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 131158, 35),
  )
)
}

/**
 * English 126526 + 104 = 126630, and viewmode_day starts at 126631. German is 100 bytes.
 */
private val verwijdertDezeAfspraakUitDePlanningLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:verwijdert_deze_afspraak_uit_de_planning",
  key = "verwijdert_deze_afspraak_uit_de_planning",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 138674,
        100),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 126526,
        104),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 131194, 104),
  )
)
}

/**
 * 24 bytes in every file. German 138775 + 24 = 138799, and viewmode_list starts at 138800.
 */
private val viewmodeDayLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:viewmode_day",
  key = "viewmode_day",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 138775,
        24),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 126631,
        24),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 131299, 24),
  )
)
}

/**
 * 29 bytes in each file. English 126656 + 29 = 126685, and viewmode_month starts at 126686.
 */
private val viewmodeListLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:viewmode_list",
  key = "viewmode_list",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 138800,
        29),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 126656,
        29),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 131324, 29),
  )
)
}

/**
 * 30 bytes each. Default 131354 + 30 = 131384, and viewmode_team starts at 131385.
 */
private val viewmodeMonthLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:viewmode_month",
  key = "viewmode_month",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 138830,
        30),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 126686,
        30),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 131354, 30),
  )
)
}

/**
 * German 138861 + 29 = 138890, and viewmode_week follows at 138891.
 */
private val viewmodeTeamLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:viewmode_team",
  key = "viewmode_team",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 138861,
        29),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 126717,
        29),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 131385, 29),
  )
)
}

/**
 * English 126747 + 29 = 126776, and visagiesalon starts at 126777.
 */
private val viewmodeWeekLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:viewmode_week",
  key = "viewmode_week",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 138891,
        29),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 126747,
        29),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 131415, 29),
  )
)
}

/**
 * Only Res.string.visagiesalon reads this lazy. German is 44 bytes, the others 36. 138921 + 44 =
 * 138965.
 */
private val visagiesalonLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:visagiesalon",
  key = "visagiesalon",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 138921,
        44),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 126777,
        36),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 131445, 36),
  )
)
}

/**
 * German is 144 bytes against 100 and 104. Default 131482 + 104 = 131586, and voeg_een_notitie_toe
 * starts at 131587.
 */
private val voegEenBedragProductOfCadeaubonToeLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:voeg_een_bedrag_product_of_cadeaubon_toe",
  key = "voeg_een_bedrag_product_of_cadeaubon_toe",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 138966,
        144),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 126814,
        100),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 131482, 104),
  )
)
}

/**
 * 56, 48 and 60 bytes. German 139111 + 56 = 139167, and voeg_een_opmerking_toe starts at 139168.
 */
private val voegEenNotitieToeLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:voeg_een_notitie_toe",
  key = "voeg_een_notitie_toe",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 139111,
        56),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 126915,
        48),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 131587, 60),
  )
)
}

/**
 * English 126964 + 54 = 127018, and voeg_een_uitzondering_toe_om_een_dag_te_blokkeren starts at
 * 127019.
 */
private val voegEenOpmerkingToeLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:voeg_een_opmerking_toe",
  key = "voeg_een_opmerking_toe",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 139168,
        62),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 126964,
        54),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 131648, 66),
  )
)
}

/**
 * Only Res.string reaches this lazy. It is 257, 189 and 229 bytes, a 68-byte gap between the
 * German and English lengths.
 */
private val voegEenUitzonderingToeOmEenDagTeBlokkerenLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:voeg_een_uitzondering_toe_om_een_dag_te_blokkeren",
  key = "voeg_een_uitzondering_toe_om_een_dag_te_blokkeren",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 139231,
        257),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 127019,
        189),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 131715, 229),
  )
)
}

/**
 * The key spells foto_s while the Kotlin names use Fotos; the key string is what selects the
 * entry. Default 131945 + 132 = 132077, and the next entry starts at 132078.
 */
private val voegFotosToeOmJeWerkTeLatenZienAanKlantenLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:voeg_foto_s_toe_om_je_werk_te_laten_zien_aan_klanten",
  key = "voeg_foto_s_toe_om_je_werk_te_laten_zien_aan_klanten",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 139489,
        136),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 127209,
        116),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 131945, 132),
  )
)
}

/**
 * Only Res.string reaches this lazy. English 127326 + 129 = 127455, and voeg_je_team_toe starts at
 * 127456.
 */
private val voegFotosToeOmJeWerkTeLatenZienDitIsOptioneelLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:voeg_foto_s_toe_om_je_werk_te_laten_zien_dit_is_optioneel",
  key = "voeg_foto_s_toe_om_je_werk_te_laten_zien_dit_is_optioneel",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 139626,
        157),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 127326,
        129),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 132078, 145),
  )
)
}

/**
 * Read only by its Res.string accessor. German 139784 + 52 = 139836, and
 * voeg_je_teamleden_toe_die_afspraken_kunnen_ontvangen starts at 139837.
 */
private val voegJeTeamToeLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:voeg_je_team_toe",
  key = "voeg_je_team_toe",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 139784,
        52),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 127456,
        44),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 132224, 48),
  )
)
}

/**
 * 152, 128 and 132 bytes. Its German item has the highest offset here, running from 139837 to
 * 139837 + 152 = 139989.
 */
private val voegJeTeamledenToeDieAfsprakenKunnenOntvangenLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:voeg_je_teamleden_toe_die_afspraken_kunnen_ontvangen",
  key = "voeg_je_teamleden_toe_die_afspraken_kunnen_ontvangen",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 139837,
        152),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 127501,
        128),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 132273, 132),
  )
)
}

// Res.string accessors of the keys above that no accessor of that name reaches.
val Res.string.uitloggen_vraag: StringResource get() = nl.zalrerix.dashboard.strings.uitloggenVraagLazy.value
/**
 * nl.zalrerix.dashboard.strings.uitzonderingBewerkenLazy names the same private val as the bare
 * name would, since this file is in that package. The lazies are private to the file, so these
 * accessors can reach them only because they sit in this file.
 */
val Res.string.uitzondering_bewerken: StringResource get() = nl.zalrerix.dashboard.strings.uitzonderingBewerkenLazy.value
/**
 * Returns the same instance as StringResources.uitzonderingToevoegen. Whichever is read first
 * builds it for both.
 */
val Res.string.uitzondering_toevoegen: StringResource get() = nl.zalrerix.dashboard.strings.uitzonderingToevoegenLazy.value
val Res.string.uitzondering_verwijderen: StringResource get() = nl.zalrerix.dashboard.strings.uitzonderingVerwijderenLazy.value
/**
 * Shares updateVereistLazy with StringResources.updateVereist, so both see one StringResource for
 * key update_vereist.
 */
val Res.string.update_vereist: StringResource get() = nl.zalrerix.dashboard.strings.updateVereistLazy.value
/**
 * An unqualified reference to a private lazy. No StringResources property exists for this key, so
 * this line is its only accessor here.
 */
val Res.string.upload_een_representatieve_foto_van_je_bedrijf_max_5_mb_beeldverhouding_6_3: StringResource get() = uploadEenRepresentatieveFotoVanJeBedrijfLazy.value
/**
 * The only accessor of uploadJeBedrijfslogoEnEenHeaderAfbeeldingLazy; its German item runs 131
 * bytes.
 */
val Res.string.upload_je_bedrijfslogo_en_een_header_afbeelding: StringResource get() = uploadJeBedrijfslogoEnEenHeaderAfbeeldingLazy.value
/**
 * The only accessor of uploadJeLogoEnBedrijfsfotoLazy, whose items are 90, 86 and 78 bytes.
 */
val Res.string.upload_je_logo_en_bedrijfsfoto: StringResource get() = uploadJeLogoEnBedrijfsfotoLazy.value
/**
 * The only accessor of uploadenLazy; its German item starts at 133762.
 */
val Res.string.uploaden: StringResource get() = uploadenLazy.value
/**
 * The same object as StringResources.vakantieBewerken, built once by the shared lazy.
 */
val Res.string.vakantie_bewerken: StringResource get() = nl.zalrerix.dashboard.strings.vakantieBewerkenLazy.value
val Res.string.vakantie_inplannen: StringResource get() = nl.zalrerix.dashboard.strings.vakantieInplannenLazy.value
val Res.string.vakantie_verwijderen: StringResource get() = nl.zalrerix.dashboard.strings.vakantieVerwijderenLazy.value
val Res.string.vakanties_aanvragen: StringResource get() = nl.zalrerix.dashboard.strings.vakantiesAanvragenLazy.value
val Res.string.van_beschikbare_tijd: StringResource get() = nl.zalrerix.dashboard.strings.vanBeschikbareTijdLazy.value
/**
 * Key van_blacklist, not verwijder_van_blacklist. The two lazies point at German offsets 134092
 * and 138578.
 */
val Res.string.van_blacklist: StringResource get() = vanBlacklistLazy.value
val Res.string.van_tot_periode: StringResource get() = nl.zalrerix.dashboard.strings.vanTotPeriodeLazy.value
val Res.string.van_totaal: StringResource get() = nl.zalrerix.dashboard.strings.vanTotaalLazy.value
val Res.string.van_wie: StringResource get() = nl.zalrerix.dashboard.strings.vanWieLazy.value
/**
 * Keeps the key's 8b9393 suffix in the name and returns the same instance as
 * StringResources.vanaf8b9393.
 */
val Res.string.vanaf_8b9393: StringResource get() = nl.zalrerix.dashboard.strings.vanaf8b9393Lazy.value
/**
 * The same instance as StringResources.vanafS for key vanaf_s.
 */
val Res.string.vanaf_s: StringResource get() = nl.zalrerix.dashboard.strings.vanafSLazy.value
val Res.string.vandaag_gesloten: StringResource get() = nl.zalrerix.dashboard.strings.vandaagGeslotenLazy.value
val Res.string.vandaag_laden: StringResource get() = nl.zalrerix.dashboard.strings.vandaagLadenLazy.value
/**
 * Key vaste_afspraak, distinct from vaste_afspraken two lines below, with German offsets 134662
 * and 134973.
 */
val Res.string.vaste_afspraak: StringResource get() = nl.zalrerix.dashboard.strings.vasteAfspraakLazy.value
val Res.string.vaste_afspraak_maken: StringResource get() = nl.zalrerix.dashboard.strings.vasteAfspraakMakenLazy.value
val Res.string.vaste_afspraak_niet_gevonden: StringResource get() = nl.zalrerix.dashboard.strings.vasteAfspraakNietGevondenLazy.value
val Res.string.vaste_afspraak_toevoegen: StringResource get() = nl.zalrerix.dashboard.strings.vasteAfspraakToevoegenLazy.value
val Res.string.vaste_afspraken: StringResource get() = nl.zalrerix.dashboard.strings.vasteAfsprakenLazy.value
/**
 * The only accessor of this lazy; its German item spans 197 bytes from 134701.
 */
val Res.string.vaste_afspraken_en_pauzes_kunnen_niet_over_middernacht_heen_verplaatst_worden: StringResource get() = vasteAfsprakenEnPauzesKunnenNietOverMiddernachtHeenVerplaatstWordenLazy.value
val Res.string.vaste_afspraken_laden: StringResource get() = nl.zalrerix.dashboard.strings.vasteAfsprakenLadenLazy.value
val Res.string.vaste_kolommen_zitten_altijd_in_de_export: StringResource get() = nl.zalrerix.dashboard.strings.vasteKolommenZittenAltijdInDeExportLazy.value
/**
 * The same object as StringResources.vastePauze; the key is vaste_pauze, not vaste_pauzes.
 */
val Res.string.vaste_pauze: StringResource get() = nl.zalrerix.dashboard.strings.vastePauzeLazy.value
val Res.string.vaste_pauze_toevoegen: StringResource get() = nl.zalrerix.dashboard.strings.vastePauzeToevoegenLazy.value
val Res.string.vaste_pauze_verwijderen: StringResource get() = nl.zalrerix.dashboard.strings.vastePauzeVerwijderenLazy.value
/**
 * Suffixed variant of vaste_pauze_verwijderen. It reads a different lazy from the line above, with
 * German offset 135189 instead of 135256.
 */
val Res.string.vaste_pauze_verwijderen_6b1d87: StringResource get() = nl.zalrerix.dashboard.strings.vastePauzeVerwijderen6b1d87Lazy.value
val Res.string.vaste_pauzes: StringResource get() = nl.zalrerix.dashboard.strings.vastePauzesLazy.value
val Res.string.vaste_weekdagen: StringResource get() = nl.zalrerix.dashboard.strings.vasteWeekdagenLazy.value
val Res.string.veelgestelde_vragen: StringResource get() = nl.zalrerix.dashboard.strings.veelgesteldeVragenLazy.value
/**
 * The only accessor of veiligVerbindenLazy, key veilig_verbinden.
 */
val Res.string.veilig_verbinden: StringResource get() = veiligVerbindenLazy.value
val Res.string.veilige_verbinding_je_gegevens_gaan_rechtstreeks_naar_stripe: StringResource get() = nl.zalrerix.dashboard.strings.veiligeVerbindingJeGegevensGaanRechtstreeksNaarStripeLazy.value
/**
 * The only accessor of veiligeVerbindingMetServerMisluktLazy; its German item is 105 bytes.
 */
val Res.string.veilige_verbinding_met_server_mislukt: StringResource get() = veiligeVerbindingMetServerMisluktLazy.value
val Res.string.verberg_deze_kaart: StringResource get() = nl.zalrerix.dashboard.strings.verbergDezeKaartLazy.value
val Res.string.verberg_wachtwoord: StringResource get() = nl.zalrerix.dashboard.strings.verbergWachtwoordLazy.value
val Res.string.verbind_eerst_je_stripe_account_via_de_knop_bovenaan: StringResource get() = nl.zalrerix.dashboard.strings.verbindEerstJeStripeAccountViaDeKnopBovenaanLazy.value
/**
 * The only accessor of verbindingstimeOutProbeerOpnieuwLazy; German 139 bytes, the other two 95.
 */
val Res.string.verbindingstime_out_probeer_opnieuw: StringResource get() = verbindingstimeOutProbeerOpnieuwLazy.value
val Res.string.verder_bewerken: StringResource get() = nl.zalrerix.dashboard.strings.verderBewerkenLazy.value
val Res.string.verdergaan_bij_stripe: StringResource get() = nl.zalrerix.dashboard.strings.verdergaanBijStripeLazy.value
/**
 * The same instance as StringResources.verificatieAfronden, key verificatie_afronden.
 */
val Res.string.verificatie_afronden: StringResource get() = nl.zalrerix.dashboard.strings.verificatieAfrondenLazy.value
val Res.string.verificatiedocument_identiteitsbewijs: StringResource get() = nl.zalrerix.dashboard.strings.verificatiedocumentIdentiteitsbewijsLazy.value
val Res.string.verlof_aanvraag_afwijzen_vraag: StringResource get() = nl.zalrerix.dashboard.strings.verlofAanvraagAfwijzenVraagLazy.value
val Res.string.verlof_aanvragen: StringResource get() = nl.zalrerix.dashboard.strings.verlofAanvragenLazy.value
val Res.string.verlof_bewerken: StringResource get() = nl.zalrerix.dashboard.strings.verlofBewerkenLazy.value
val Res.string.verlof_de_aanvraag_wordt_afgewezen: StringResource get() = nl.zalrerix.dashboard.strings.verlofDeAanvraagWordtAfgewezenLazy.value
val Res.string.verlof_inplannen: StringResource get() = nl.zalrerix.dashboard.strings.verlofInplannenLazy.value
val Res.string.verlof_laden: StringResource get() = nl.zalrerix.dashboard.strings.verlofLadenLazy.value
val Res.string.verlof_niet_gevonden: StringResource get() = nl.zalrerix.dashboard.strings.verlofNietGevondenLazy.value
/**
 * The same object as StringResources.verlofTot; English is 46 bytes, the others 38.
 */
val Res.string.verlof_tot: StringResource get() = nl.zalrerix.dashboard.strings.verlofTotLazy.value
val Res.string.verlof_vandaag: StringResource get() = nl.zalrerix.dashboard.strings.verlofVandaagLazy.value
val Res.string.verlof_verwijderen: StringResource get() = nl.zalrerix.dashboard.strings.verlofVerwijderenLazy.value
/**
 * Suffixed variant of verlof_verwijderen, read from its own lazy at German offset 137057.
 */
val Res.string.verlof_verwijderen_1faaef: StringResource get() = nl.zalrerix.dashboard.strings.verlofVerwijderen1faaefLazy.value
/**
 * The accessor name repeats the full key, while the lazy it reads has a shorter name. The key
 * inside that lazy is the full one, so this resolves the expected entry.
 */
val Res.string.verlof_vraag_je_aan_via_de_verlof_tab_je_werkgever_beoordeelt_de_aanvraag: StringResource get() = nl.zalrerix.dashboard.strings.verlofVraagJeAanViaDeVerlofTabLazy.value
/**
 * The only accessor of verplaatsenMisluktDeAfspraakIsTeruggezetLazy; its items are 133, 129 and
 * 117 bytes.
 */
val Res.string.verplaatsen_mislukt_de_afspraak_is_teruggezet: StringResource get() = verplaatsenMisluktDeAfspraakIsTeruggezetLazy.value
val Res.string.versleep_een_afspraak: StringResource get() = nl.zalrerix.dashboard.strings.versleepEenAfspraakLazy.value
/**
 * The only accessor of versturenViaLazy, key versturen_via.
 */
val Res.string.versturen_via: StringResource get() = versturenViaLazy.value
/**
 * The only accessor of verstuurEenResetlinkNaarDitEMailadresLazy; German 107 bytes from 137740.
 */
val Res.string.verstuur_een_resetlink_naar_dit_e_mailadres: StringResource get() = verstuurEenResetlinkNaarDitEMailadresLazy.value
val Res.string.verstuur_per_e_mail: StringResource get() = nl.zalrerix.dashboard.strings.verstuurPerEMailLazy.value
val Res.string.vertel_wat_jouw_zaak_bijzonder_maakt: StringResource get() = nl.zalrerix.dashboard.strings.vertelWatJouwZaakBijzonderMaaktLazy.value
val Res.string.vertel_wat_over_je_bedrijf_klanten_zien_dit_op_je_bedrijfspagina: StringResource get() = nl.zalrerix.dashboard.strings.vertelWatOverJeBedrijfKlantenZienDitOpJeBedrijfspaginaLazy.value
/**
 * The same instance as StringResources.verwachteOmzet, key verwachte_omzet.
 */
val Res.string.verwachte_omzet: StringResource get() = nl.zalrerix.dashboard.strings.verwachteOmzetLazy.value
val Res.string.verwijder_de_hele_vaste_pauzereeks: StringResource get() = nl.zalrerix.dashboard.strings.verwijderDeHeleVastePauzereeksLazy.value
val Res.string.verwijder_deze_prive_afspraak_definitief: StringResource get() = nl.zalrerix.dashboard.strings.verwijderDezePriveAfspraakDefinitiefLazy.value
/**
 * Key verwijder_van_blacklist, the same object as StringResources.verwijderVanBlacklist, separate
 * from van_blacklist.
 */
val Res.string.verwijder_van_blacklist: StringResource get() = nl.zalrerix.dashboard.strings.verwijderVanBlacklistLazy.value
val Res.string.verwijdert_deze_afspraak_uit_de_planning: StringResource get() = nl.zalrerix.dashboard.strings.verwijdertDezeAfspraakUitDePlanningLazy.value
/**
 * The five viewmode accessors here return the same instances as StringResources.viewmodeDay and
 * its four siblings.
 */
val Res.string.viewmode_day: StringResource get() = nl.zalrerix.dashboard.strings.viewmodeDayLazy.value
val Res.string.viewmode_list: StringResource get() = nl.zalrerix.dashboard.strings.viewmodeListLazy.value
val Res.string.viewmode_month: StringResource get() = nl.zalrerix.dashboard.strings.viewmodeMonthLazy.value
val Res.string.viewmode_team: StringResource get() = nl.zalrerix.dashboard.strings.viewmodeTeamLazy.value
val Res.string.viewmode_week: StringResource get() = nl.zalrerix.dashboard.strings.viewmodeWeekLazy.value
/**
 * The only accessor of visagiesalonLazy; German is 44 bytes, the others 36.
 */
val Res.string.visagiesalon: StringResource get() = visagiesalonLazy.value
val Res.string.voeg_een_bedrag_product_of_cadeaubon_toe: StringResource get() = nl.zalrerix.dashboard.strings.voegEenBedragProductOfCadeaubonToeLazy.value
/**
 * The same instance as StringResources.voegEenNotitieToe, key voeg_een_notitie_toe.
 */
val Res.string.voeg_een_notitie_toe: StringResource get() = nl.zalrerix.dashboard.strings.voegEenNotitieToeLazy.value
val Res.string.voeg_een_opmerking_toe: StringResource get() = nl.zalrerix.dashboard.strings.voegEenOpmerkingToeLazy.value
/**
 * The only accessor of voegEenUitzonderingToeOmEenDagTeBlokkerenLazy, whose German item is 257
 * bytes.
 */
val Res.string.voeg_een_uitzondering_toe_om_een_dag_te_blokkeren: StringResource get() = voegEenUitzonderingToeOmEenDagTeBlokkerenLazy.value
val Res.string.voeg_foto_s_toe_om_je_werk_te_laten_zien_aan_klanten: StringResource get() = nl.zalrerix.dashboard.strings.voegFotosToeOmJeWerkTeLatenZienAanKlantenLazy.value
/**
 * The only accessor of voegFotosToeOmJeWerkTeLatenZienDitIsOptioneelLazy; items are 157, 129 and
 * 145 bytes.
 */
val Res.string.voeg_foto_s_toe_om_je_werk_te_laten_zien_dit_is_optioneel: StringResource get() = voegFotosToeOmJeWerkTeLatenZienDitIsOptioneelLazy.value
/**
 * The only accessor of voegJeTeamToeLazy, key voeg_je_team_toe.
 */
val Res.string.voeg_je_team_toe: StringResource get() = voegJeTeamToeLazy.value
/**
 * The same instance as StringResources.voegJeTeamledenToeDieAfsprakenKunnenOntvangen, the entry
 * with the highest German offset here.
 */
val Res.string.voeg_je_teamleden_toe_die_afspraken_kunnen_ontvangen: StringResource get() = nl.zalrerix.dashboard.strings.voegJeTeamledenToeDieAfsprakenKunnenOntvangenLazy.value
