/*
 * Builds one Compose Multiplatform StringResource per string key the first time it is needed, then
 * keeps it, so UI code can fetch text in German, English or a default language. For each key, a
 * private create function lists three ResourceItems. Each item points to a slice of a .cvr file by
 * byte offset and byte count. A Lazy val wraps that function, and a getX(Res.string) function and
 * a Res.string extension property further down both read that same Lazy. No call order is needed:
 * whichever accessor runs first builds the resource, and every later access gets that same
 * instance. The file-level opt-in lets these calls use declarations marked InternalResourceApi.
 */
@file:OptIn(InternalResourceApi::class)

package nl.zalrerix.dashboard.strings

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Builds the resource for aan_andere_behandelingen_koppelen. At lookup the library compares the
 * environment's language with each item's qualifiers. German reads the values-de slice and English
 * reads the values-en slice. Any other language, such as French, falls back to the item whose
 * qualifier set is empty. Across this file each entry starts one byte after the previous entry in
 * the same .cvr file ends. Here the German text ends at byte 10 + 89 − 1 = 98, and the next German
 * entry starts at 100.
 */
private fun createAanAndereBehandelingenKoppelen(): StringResource {
  // The items are always listed as German, English, then the unqualified fallback. In each item
  // the first number is the byte offset and the second is the byte count, so the English slice
  // here covers bytes 10 to 82.
  val ts = arrayOf(
    ResourceItem(
      setOf(LanguageQualifier("de")),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 10, 89),
    ResourceItem(
      setOf(LanguageQualifier("en")),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 10, 73),
    ResourceItem(
      setOf(),
      "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 10, 85)
  )
  // The id is the key with a "string:" prefix, and the second argument is the bare key. setOf(*ts)
  // spreads the three items into a read-only set that keeps their order.
  return StringResource("string:aan_andere_behandelingen_koppelen", "aan_andere_behandelingen_koppelen", setOf(*ts))
}

/**
 * lazy uses synchronized mode by default, so the create function runs at most once even when
 * threads race. Every reader then shares the result.
 */
private val aanAndereBehandelingenKoppelen: Lazy<StringResource> = lazy(::createAanAndereBehandelingenKoppelen)

/**
 * Builds the resource on the first call and reads the cache after that. It returns the same
 * instance as the Res.string.aan_andere_behandelingen_koppelen property.
 */
fun getAanAndereBehandelingenKoppelen(strings: Res.string): StringResource =
    aanAndereBehandelingenKoppelen.value

/**
 * Sits right after the previous key in each file. The earlier English entry ended at 10 + 73 − 1 =
 * 82, so this English slice starts at 84.
 */
private fun createAanCategorieToevoegen(): StringResource {
  val ts = arrayOf(
    ResourceItem(
      setOf(LanguageQualifier("de")),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 100, 67),
    ResourceItem(
      setOf(LanguageQualifier("en")),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 84, 51),
    ResourceItem(
      setOf(),
      "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 96, 63)
  )
  return StringResource("string:aan_categorie_toevoegen", "aan_categorie_toevoegen", setOf(*ts))
}

/**
 * Shared by getAanCategorieToevoegen and the matching Res.string property, so neither causes a
 * second build.
 */
private val aanCategorieToevoegen: Lazy<StringResource> = lazy(::createAanCategorieToevoegen)

fun getAanCategorieToevoegen(strings: Res.string): StringResource =
    aanCategorieToevoegen.value

/**
 * The fallback text covers bytes 160 to 194 (160 + 35 − 1). The next fallback entry, for
 * aan_mandje_toevoegen, begins at 196.
 */
private fun createAanDeSlag(): StringResource {
  val ts = arrayOf(
    ResourceItem(
      setOf(LanguageQualifier("de")),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 168, 31),
    ResourceItem(
      setOf(LanguageQualifier("en")),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 136, 35),
    ResourceItem(
      setOf(),
      "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 160, 35)
  )
  return StringResource("string:aan_de_slag", "aan_de_slag", setOf(*ts))
}

/**
 * Only the Res.string.aan_de_slag property below reads this.
 */
private val aanDeSlag: Lazy<StringResource> = lazy(::createAanDeSlag)

/**
 * The German slice is 64 bytes from offset 200 and ends at 263, so the next German entry starts at
 * 265.
 */
private fun createAanMandjeToevoegen(): StringResource {
  val ts = arrayOf(
    ResourceItem(
      setOf(LanguageQualifier("de")),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 200, 64),
    ResourceItem(
      setOf(LanguageQualifier("en")),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 172, 48),
    ResourceItem(
      setOf(),
      "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 196, 56)
  )
  return StringResource("string:aan_mandje_toevoegen", "aan_mandje_toevoegen", setOf(*ts))
}

/**
 * Built once and then shared by getAanMandjeToevoegen and Res.string.aan_mandje_toevoegen.
 */
private val aanMandjeToevoegen: Lazy<StringResource> = lazy(::createAanMandjeToevoegen)

fun getAanMandjeToevoegen(strings: Res.string): StringResource =
    aanMandjeToevoegen.value

/**
 * The Kotlin name is shorter than the key aan_zijn_nog_geen_medewerkers_gekoppeld, so search by
 * the key string. English runs 95 bytes from 221 and ends at 315, and the next English entry
 * starts at 317.
 */
private fun createAanZijnNogGeenMedewerkersGekoppeld(): StringResource {
  val ts = arrayOf(
    ResourceItem(
      setOf(LanguageQualifier("de")),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 265, 111),
    ResourceItem(
      setOf(LanguageQualifier("en")),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 221, 95),
    ResourceItem(
      setOf(),
      "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 253, 107)
  )
  return StringResource("string:aan_zijn_nog_geen_medewerkers_gekoppeld", "aan_zijn_nog_geen_medewerkers_gekoppeld", setOf(*ts))
}

/**
 * Holds the shared instance for both public accessors of this key.
 */
private val aanZijnNogGeenMedewerkersGekoppeld: Lazy<StringResource> =
    lazy(::createAanZijnNogGeenMedewerkersGekoppeld)

fun getAanZijnNogGeenMedewerkersGekoppeld(strings: Res.string): StringResource =
    aanZijnNogGeenMedewerkersGekoppeld.value

/**
 * Although declared before aanbetaling_betaald, this key's bytes lie after aanbetaling_verplicht
 * in every file. For example, the English slice at 415 follows a verplicht entry that ends at 413.
 * Byte positions therefore do not follow the order of declarations, so offsets cannot be taken
 * from neighbouring code.
 */
private fun createAanbetaling(): StringResource {
  val ts = arrayOf(
    ResourceItem(
      setOf(LanguageQualifier("de")),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 491, 31),
    ResourceItem(
      setOf(LanguageQualifier("en")),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 415, 31),
    ResourceItem(
      setOf(),
      "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 475, 35)
  )
  return StringResource("string:aanbetaling", "aanbetaling", setOf(*ts))
}

/**
 * This private val has the same name as the Res.string.aanbetaling property. That is why the
 * property's getter reaches it through a package-qualified name.
 */
private val aanbetaling: Lazy<StringResource> = lazy(::createAanbetaling)

/**
 * On the JVM this compiles to getAanbetaling(Res.string). That signature is what pushes the
 * matching property onto a different JvmName.
 */
fun getAanbetaling(strings: Res.string): StringResource = aanbetaling.value

/**
 * The fallback slice 361 + 55 covers bytes 361 to 415. The aanbetaling_verplicht fallback follows
 * at 417.
 */
private fun createAanbetalingBetaald(): StringResource {
  val ts = arrayOf(
    ResourceItem(
      setOf(LanguageQualifier("de")),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 377, 51),
    ResourceItem(
      setOf(LanguageQualifier("en")),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 317, 43),
    ResourceItem(
      setOf(),
      "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 361, 55)
  )
  return StringResource("string:aanbetaling_betaald", "aanbetaling_betaald", setOf(*ts))
}

/**
 * Shared by getAanbetalingBetaald and Res.string.aanbetaling_betaald.
 */
private val aanbetalingBetaald: Lazy<StringResource> = lazy(::createAanbetalingBetaald)

fun getAanbetalingBetaald(strings: Res.string): StringResource =
    aanbetalingBetaald.value

/**
 * The German text is 61 bytes from 429 and ends at 489. The German entry for aanbetaling starts at
 * 491.
 */
private fun createAanbetalingVerplicht(): StringResource {
  val ts = arrayOf(
    ResourceItem(
      setOf(LanguageQualifier("de")),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 429, 61),
    ResourceItem(
      setOf(LanguageQualifier("en")),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 361, 53),
    ResourceItem(
      setOf(),
      "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 417, 57)
  )
  return StringResource("string:aanbetaling_verplicht", "aanbetaling_verplicht", setOf(*ts))
}

/**
 * Built at most once, on first access through either accessor.
 */
private val aanbetalingVerplicht: Lazy<StringResource> = lazy(::createAanbetalingVerplicht)

fun getAanbetalingVerplicht(strings: Res.string): StringResource =
    aanbetalingVerplicht.value

/**
 * Sizes differ by language: the fallback is 22 bytes while German and English are 26 each, so one
 * language's numbers cannot be reused for another.
 */
private fun createAanbod(): StringResource {
  val ts = arrayOf(
    ResourceItem(
      setOf(LanguageQualifier("de")),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 523, 26),
    ResourceItem(
      setOf(LanguageQualifier("en")),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 447, 26),
    ResourceItem(
      setOf(),
      "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 511, 22)
  )
  return StringResource("string:aanbod", "aanbod", setOf(*ts))
}

/**
 * Has the same name as the Res.string.aanbod property, so that getter uses the package-qualified
 * name.
 */
private val aanbod: Lazy<StringResource> = lazy(::createAanbod)

fun getAanbod(strings: Res.string): StringResource = aanbod.value

/**
 * English 474 + 30 ends at byte 503. The English entry for aangepast_totaal begins at 505.
 */
private fun createAangemaakt(): StringResource {
  val ts = arrayOf(
    ResourceItem(
      setOf(LanguageQualifier("de")),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 550, 30),
    ResourceItem(
      setOf(LanguageQualifier("en")),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 474, 30),
    ResourceItem(
      setOf(),
      "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 534, 34)
  )
  return StringResource("string:aangemaakt", "aangemaakt", setOf(*ts))
}

/**
 * Has the same name as the Res.string.aangemaakt property further down.
 */
private val aangemaakt: Lazy<StringResource> = lazy(::createAangemaakt)

fun getAangemaakt(strings: Res.string): StringResource = aangemaakt.value

/**
 * German covers 581 to 628 (48 bytes). The next German entry, aangepaste_uren, starts at 630.
 */
private fun createAangepastTotaal(): StringResource {
  val ts = arrayOf(
    ResourceItem(
      setOf(LanguageQualifier("de")),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 581, 48),
    ResourceItem(
      setOf(LanguageQualifier("en")),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 505, 44),
    ResourceItem(
      setOf(),
      "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 569, 48)
  )
  return StringResource("string:aangepast_totaal", "aangepast_totaal", setOf(*ts))
}

/**
 * Shared cache for getAangepastTotaal and its Res.string property.
 */
private val aangepastTotaal: Lazy<StringResource> = lazy(::createAangepastTotaal)

fun getAangepastTotaal(strings: Res.string): StringResource =
    aangepastTotaal.value

/**
 * The fallback is 43 bytes from 618 and ends at 660. The next fallback entry is at 662.
 */
private fun createAangepasteUren(): StringResource {
  val ts = arrayOf(
    ResourceItem(
      setOf(LanguageQualifier("de")),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 630, 47),
    ResourceItem(
      setOf(LanguageQualifier("en")),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 550, 43),
    ResourceItem(
      setOf(),
      "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 618, 43)
  )
  return StringResource("string:aangepaste_uren", "aangepaste_uren", setOf(*ts))
}

/**
 * Built once and shared by both accessors for aangepaste_uren.
 */
private val aangepasteUren: Lazy<StringResource> = lazy(::createAangepasteUren)

fun getAangepasteUren(strings: Res.string): StringResource =
    aangepasteUren.value

/**
 * English 594 + 30 ends at 623. The English slice for aankomend starts at 625.
 */
private fun createAangevinkt(): StringResource {
  val ts = arrayOf(
    ResourceItem(
      setOf(LanguageQualifier("de")),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 678, 34),
    ResourceItem(
      setOf(LanguageQualifier("en")),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 594, 30),
    ResourceItem(
      setOf(),
      "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 662, 34)
  )
  return StringResource("string:aangevinkt", "aangevinkt", setOf(*ts))
}

/**
 * Has the same name as the Res.string.aangevinkt property, which uses a package-qualified name to
 * read it.
 */
private val aangevinkt: Lazy<StringResource> = lazy(::createAangevinkt)

fun getAangevinkt(strings: Res.string): StringResource = aangevinkt.value

/**
 * German 713 + 33 ends at 745. The German aanmaken slice starts at 747.
 */
private fun createAankomend(): StringResource {
  val ts = arrayOf(
    ResourceItem(
      setOf(LanguageQualifier("de")),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 713, 33),
    ResourceItem(
      setOf(LanguageQualifier("en")),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 625, 29),
    ResourceItem(
      setOf(),
      "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 697, 29)
  )
  return StringResource("string:aankomend", "aankomend", setOf(*ts))
}

/**
 * Has the same name as the Res.string.aankomend property.
 */
private val aankomend: Lazy<StringResource> = lazy(::createAankomend)

fun getAankomend(strings: Res.string): StringResource = aankomend.value

/**
 * The fallback is 28 bytes from 727 and ends at 754. The next fallback entry starts at 756.
 */
private fun createAanmaken(): StringResource {
  val ts = arrayOf(
    ResourceItem(
      setOf(LanguageQualifier("de")),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 747, 28),
    ResourceItem(
      setOf(LanguageQualifier("en")),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 655, 24),
    ResourceItem(
      setOf(),
      "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 727, 28)
  )
  return StringResource("string:aanmaken", "aanmaken", setOf(*ts))
}

/**
 * Has the same name as the Res.string.aanmaken property.
 */
private val aanmaken: Lazy<StringResource> = lazy(::createAanmaken)

fun getAanmaken(strings: Res.string): StringResource = aanmaken.value

/**
 * English 680 + 25 ends at 704. The English aantal slice is at 706.
 */
private fun createAanpassen(): StringResource {
  val ts = arrayOf(
    ResourceItem(
      setOf(LanguageQualifier("de")),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 776, 29),
    ResourceItem(
      setOf(LanguageQualifier("en")),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 680, 25),
    ResourceItem(
      setOf(),
      "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 756, 29)
  )
  return StringResource("string:aanpassen", "aanpassen", setOf(*ts))
}

/**
 * Has the same name as the Res.string.aanpassen property.
 */
private val aanpassen: Lazy<StringResource> = lazy(::createAanpassen)

fun getAanpassen(strings: Res.string): StringResource = aanpassen.value

/**
 * English is 26 bytes while German and the fallback are 22. German 806 + 22 ends at 827, and the
 * next German entry, aanvragen_lld, starts at 829.
 */
private fun createAantal(): StringResource {
  val ts = arrayOf(
    ResourceItem(
      setOf(LanguageQualifier("de")),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 806, 22),
    ResourceItem(
      setOf(LanguageQualifier("en")),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 706, 26),
    ResourceItem(
      setOf(),
      "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 786, 22)
  )
  return StringResource("string:aantal", "aantal", setOf(*ts))
}

/**
 * Has the same name as the Res.string.aantal property.
 */
private val aantal: Lazy<StringResource> = lazy(::createAantal)

fun getAantal(strings: Res.string): StringResource = aantal.value

/**
 * Stored after aanvragen_lld, not before it. The German slice at 871 follows the lld entry, which
 * ends at 829 + 41 − 1 = 869.
 */
private fun createAanvragen(): StringResource {
  val ts = arrayOf(
    ResourceItem(
      setOf(LanguageQualifier("de")),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 871, 29),
    ResourceItem(
      setOf(LanguageQualifier("en")),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 775, 29),
    ResourceItem(
      setOf(),
      "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 855, 29)
  )
  return StringResource("string:aanvragen", "aanvragen", setOf(*ts))
}

/**
 * Has the same name as the Res.string.aanvragen property.
 */
private val aanvragen: Lazy<StringResource> = lazy(::createAanvragen)

fun getAanvragen(strings: Res.string): StringResource = aanvragen.value

/**
 * The fallback is 45 bytes from 809 and ends at 853. The aanvragen fallback starts at 855.
 */
private fun createAanvragenLld(): StringResource {
  val ts = arrayOf(
    ResourceItem(
      setOf(LanguageQualifier("de")),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 829, 41),
    ResourceItem(
      setOf(LanguageQualifier("en")),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 733, 41),
    ResourceItem(
      setOf(),
      "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 809, 45)
  )
  return StringResource("string:aanvragen_lld", "aanvragen_lld", setOf(*ts))
}

/**
 * Shared by getAanvragenLld and Res.string.aanvragen_lld.
 */
private val aanvragenLld: Lazy<StringResource> = lazy(::createAanvragenLld)

fun getAanvragenLld(strings: Res.string): StringResource = aanvragenLld.value

/**
 * The Kotlin name covers only the first part of the key
 * aanvullende_informatie_over_je_bedrijf_max_5_items_van_100_tekens. The German text is 185 bytes
 * from 901, ends at 1085, and the next German entry starts at 1087.
 */
private fun createAanvullendeInformatieOverJeBedrijf(): StringResource {
  val ts = arrayOf(
    ResourceItem(
      setOf(LanguageQualifier("de")),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 901, 185),
    ResourceItem(
      setOf(LanguageQualifier("en")),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 805, 177),
    ResourceItem(
      setOf(),
      "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 885, 165)
  )
  return StringResource("string:aanvullende_informatie_over_je_bedrijf_max_5_items_van_100_tekens", "aanvullende_informatie_over_je_bedrijf_max_5_items_van_100_tekens", setOf(*ts))
}

/**
 * Holds the single instance for the long key above.
 */
private val aanvullendeInformatieOverJeBedrijf: Lazy<StringResource> =
    lazy(::createAanvullendeInformatieOverJeBedrijf)

fun getAanvullendeInformatieOverJeBedrijf(strings: Res.string): StringResource =
    aanvullendeInformatieOverJeBedrijf.value

/**
 * English 983 + 104 ends at 1086. The English accepteren slice starts at 1088.
 */
private fun createAccepteerBeideOvereenkomstenOmVerderTeGaan(): StringResource {
  val ts = arrayOf(
    ResourceItem(
      setOf(LanguageQualifier("de")),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 1087, 128),
    ResourceItem(
      setOf(LanguageQualifier("en")),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 983, 104),
    ResourceItem(
      setOf(),
      "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 1051, 124)
  )
  return StringResource("string:accepteer_beide_overeenkomsten_om_verder_te_gaan", "accepteer_beide_overeenkomsten_om_verder_te_gaan", setOf(*ts))
}

/**
 * Shared by getAccepteerBeideOvereenkomstenOmVerderTeGaan and the matching property.
 */
private val accepteerBeideOvereenkomstenOmVerderTeGaan: Lazy<StringResource> =
    lazy(::createAccepteerBeideOvereenkomstenOmVerderTeGaan)

fun getAccepteerBeideOvereenkomstenOmVerderTeGaan(strings: Res.string):
    StringResource = accepteerBeideOvereenkomstenOmVerderTeGaan.value

/**
 * German 1216 + 34 ends at 1249. The next German entry, account_verwijderen_8ad5c2, starts at
 * 1251.
 */
private fun createAccepteren(): StringResource {
  val ts = arrayOf(
    ResourceItem(
      setOf(LanguageQualifier("de")),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 1216, 34),
    ResourceItem(
      setOf(LanguageQualifier("en")),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 1088, 26),
    ResourceItem(
      setOf(),
      "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 1176, 34)
  )
  return StringResource("string:accepteren", "accepteren", setOf(*ts))
}

/**
 * Has the same name as the Res.string.accepteren property.
 */
private val accepteren: Lazy<StringResource> = lazy(::createAccepteren)

fun getAccepteren(strings: Res.string): StringResource = accepteren.value

/**
 * Stored after all three account_verwijderen keys. The German slice at 1438 follows
 * account_verwijderen, which ends at 1390 + 47 − 1 = 1436.
 */
private fun createAccount(): StringResource {
  val ts = arrayOf(
    ResourceItem(
      setOf(LanguageQualifier("de")),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 1438, 23),
    ResourceItem(
      setOf(LanguageQualifier("en")),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 1286, 27),
    ResourceItem(
      setOf(),
      "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 1402, 27)
  )
  return StringResource("string:account", "account", setOf(*ts))
}

/**
 * Has the same name as the Res.string.account property.
 */
private val account: Lazy<StringResource> = lazy(::createAccount)

fun getAccount(strings: Res.string): StringResource = account.value

/**
 * The fallback is 55 bytes from 1346 and ends at 1400. The fallback for account starts at 1402.
 */
private fun createAccountVerwijderen(): StringResource {
  val ts = arrayOf(
    ResourceItem(
      setOf(LanguageQualifier("de")),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 1390, 47),
    ResourceItem(
      setOf(LanguageQualifier("en")),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 1238, 47),
    ResourceItem(
      setOf(),
      "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 1346, 55)
  )
  return StringResource("string:account_verwijderen", "account_verwijderen", setOf(*ts))
}

/**
 * Shared cache for account_verwijderen, a different key from the suffixed one below.
 */
private val accountVerwijderen: Lazy<StringResource> = lazy(::createAccountVerwijderen)

fun getAccountVerwijderen(strings: Res.string): StringResource =
    accountVerwijderen.value

/**
 * A separate key from account_verwijderen, with its own texts (German 54 bytes against 47). It
 * comes first of the account group in each file: English 1115 follows accepteren, which ends at
 * 1113.
 */
private fun createAccountVerwijderen8ad5c2(): StringResource {
  val ts = arrayOf(
    ResourceItem(
      setOf(LanguageQualifier("de")),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 1251, 54),
    ResourceItem(
      setOf(LanguageQualifier("en")),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 1115, 54),
    ResourceItem(
      setOf(),
      "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 1211, 62)
  )
  return StringResource("string:account_verwijderen_8ad5c2", "account_verwijderen_8ad5c2", setOf(*ts))
}

/**
 * Shared by getAccountVerwijderen8ad5c2 and Res.string.account_verwijderen_8ad5c2.
 */
private val accountVerwijderen8ad5c2: Lazy<StringResource> =
    lazy(::createAccountVerwijderen8ad5c2)

fun getAccountVerwijderen8ad5c2(strings: Res.string): StringResource =
    accountVerwijderen8ad5c2.value

/**
 * German 1306 + 83 ends at 1388. The German account_verwijderen slice is at 1390.
 */
private fun createAccountVerwijderenMislukt(): StringResource {
  val ts = arrayOf(
    ResourceItem(
      setOf(LanguageQualifier("de")),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 1306, 83),
    ResourceItem(
      setOf(LanguageQualifier("en")),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 1170, 67),
    ResourceItem(
      setOf(),
      "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 1274, 71)
  )
  return StringResource("string:account_verwijderen_mislukt", "account_verwijderen_mislukt", setOf(*ts))
}

/**
 * Only the Res.string.account_verwijderen_mislukt property reads this.
 */
private val accountVerwijderenMislukt: Lazy<StringResource> =
    lazy(::createAccountVerwijderenMislukt)

/**
 * The fallback is 34 bytes from 1430 and ends at 1463. The actie_vereist fallback starts at 1465.
 */
private fun createAchternaam(): StringResource {
  val ts = arrayOf(
    ResourceItem(
      setOf(LanguageQualifier("de")),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 1462, 30),
    ResourceItem(
      setOf(LanguageQualifier("en")),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 1314, 30),
    ResourceItem(
      setOf(),
      "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 1430, 34)
  )
  return StringResource("string:achternaam", "achternaam", setOf(*ts))
}

/**
 * Has the same name as the Res.string.achternaam property.
 */
private val achternaam: Lazy<StringResource> = lazy(::createAchternaam)

fun getAchternaam(strings: Res.string): StringResource = achternaam.value

/**
 * English 1345 + 41 ends at 1385. The English slice for actief_en_gepland starts at 1387.
 */
private fun createActieVereist(): StringResource {
  val ts = arrayOf(
    ResourceItem(
      setOf(LanguageQualifier("de")),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 1493, 49),
    ResourceItem(
      setOf(LanguageQualifier("en")),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 1345, 41),
    ResourceItem(
      setOf(),
      "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 1465, 41)
  )
  return StringResource("string:actie_vereist", "actie_vereist", setOf(*ts))
}

/**
 * Shared by getActieVereist and Res.string.actie_vereist.
 */
private val actieVereist: Lazy<StringResource> = lazy(::createActieVereist)

fun getActieVereist(strings: Res.string): StringResource = actieVereist.value

/**
 * Stored last of the actief keys. The German slice at 1678 follows actief_nu, which ends at 1644 +
 * 33 − 1 = 1676.
 */
private fun createActief(): StringResource {
  val ts = arrayOf(
    ResourceItem(
      setOf(LanguageQualifier("de")),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 1678, 22),
    ResourceItem(
      setOf(LanguageQualifier("en")),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 1526, 22),
    ResourceItem(
      setOf(),
      "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 1638, 22)
  )
  return StringResource("string:actief", "actief", setOf(*ts))
}

/**
 * Has the same name as the Res.string.actief property.
 */
private val actief: Lazy<StringResource> = lazy(::createActief)

fun getActief(strings: Res.string): StringResource = actief.value

/**
 * English here (53) is longer than German (49). German 1543 + 49 ends at 1591, and the next German
 * entry starts at 1593.
 */
private fun createActiefEnGepland(): StringResource {
  val ts = arrayOf(
    ResourceItem(
      setOf(LanguageQualifier("de")),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 1543, 49),
    ResourceItem(
      setOf(LanguageQualifier("en")),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 1387, 53),
    ResourceItem(
      setOf(),
      "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 1507, 49)
  )
  return StringResource("string:actief_en_gepland", "actief_en_gepland", setOf(*ts))
}

/**
 * Built once and then read by both accessors for actief_en_gepland.
 */
private val actiefEnGepland: Lazy<StringResource> = lazy(::createActiefEnGepland)

fun getActiefEnGepland(strings: Res.string): StringResource =
    actiefEnGepland.value

/**
 * All three texts are 50 bytes. The fallback at 1557 ends at 1606, and the actief_nu fallback
 * starts at 1608.
 */
private fun createActiefInDeKassa(): StringResource {
  val ts = arrayOf(
    ResourceItem(
      setOf(LanguageQualifier("de")),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 1593, 50),
    ResourceItem(
      setOf(LanguageQualifier("en")),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 1441, 50),
    ResourceItem(
      setOf(),
      "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 1557, 50)
  )
  return StringResource("string:actief_in_de_kassa", "actief_in_de_kassa", setOf(*ts))
}

/**
 * Shared by getActiefInDeKassa and its Res.string property.
 */
private val actiefInDeKassa: Lazy<StringResource> = lazy(::createActiefInDeKassa)

fun getActiefInDeKassa(strings: Res.string): StringResource =
    actiefInDeKassa.value

/**
 * English 1492 + 33 ends at 1524. The English actief slice starts at 1526.
 */
private fun createActiefNu(): StringResource {
  val ts = arrayOf(
    ResourceItem(
      setOf(LanguageQualifier("de")),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 1644, 33),
    ResourceItem(
      setOf(LanguageQualifier("en")),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 1492, 33),
    ResourceItem(
      setOf(),
      "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 1608, 29)
  )
  return StringResource("string:actief_nu", "actief_nu", setOf(*ts))
}

/**
 * Shared cache for actief_nu.
 */
private val actiefNu: Lazy<StringResource> = lazy(::createActiefNu)

fun getActiefNu(strings: Res.string): StringResource = actiefNu.value

/**
 * German 1701 + 33 ends at 1733. The German action_close slice starts at 1735.
 */
private fun createActionCancel(): StringResource {
  val ts = arrayOf(
    ResourceItem(
      setOf(LanguageQualifier("de")),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 1701, 33),
    ResourceItem(
      setOf(LanguageQualifier("en")),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 1549, 29),
    ResourceItem(
      setOf(),
      "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 1661, 33)
  )
  return StringResource("string:action_cancel", "action_cancel", setOf(*ts))
}

/**
 * Only the Res.string.action_cancel property reads this.
 */
private val actionCancel: Lazy<StringResource> = lazy(::createActionCancel)

/**
 * Each language has a different size (36, 28, 32). The fallback at 1695 ends at 1726, and the next
 * fallback entry starts at 1728.
 */
private fun createActionClose(): StringResource {
  val ts = arrayOf(
    ResourceItem(
      setOf(LanguageQualifier("de")),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 1735, 36),
    ResourceItem(
      setOf(LanguageQualifier("en")),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 1579, 28),
    ResourceItem(
      setOf(),
      "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 1695, 32)
  )
  return StringResource("string:action_close", "action_close", setOf(*ts))
}

/**
 * Only the Res.string.action_close property reads this.
 */
private val actionClose: Lazy<StringResource> = lazy(::createActionClose)

/**
 * German 1772 + 33 ends at 1804. The German action_edit slice starts at 1806.
 */
private fun createActionDelete(): StringResource {
  val ts = arrayOf(
    ResourceItem(
      setOf(LanguageQualifier("de")),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 1772, 33),
    ResourceItem(
      setOf(LanguageQualifier("en")),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 1608, 29),
    ResourceItem(
      setOf(),
      "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 1728, 37)
  )
  return StringResource("string:action_delete", "action_delete", setOf(*ts))
}

/**
 * Only the Res.string.action_delete property reads this.
 */
private val actionDelete: Lazy<StringResource> = lazy(::createActionDelete)

/**
 * English 1638 + 27 ends at 1664. The English action_save slice starts at 1666.
 */
private fun createActionEdit(): StringResource {
  val ts = arrayOf(
    ResourceItem(
      setOf(LanguageQualifier("de")),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 1806, 35),
    ResourceItem(
      setOf(LanguageQualifier("en")),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 1638, 27),
    ResourceItem(
      setOf(),
      "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 1766, 31)
  )
  return StringResource("string:action_edit", "action_edit", setOf(*ts))
}

/**
 * Only the Res.string.action_edit property reads this.
 */
private val actionEdit: Lazy<StringResource> = lazy(::createActionEdit)

/**
 * German 1842 + 31 ends at 1872. The German add_on_bewerken slice starts at 1874.
 */
private fun createActionSave(): StringResource {
  val ts = arrayOf(
    ResourceItem(
      setOf(LanguageQualifier("de")),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 1842, 31),
    ResourceItem(
      setOf(LanguageQualifier("en")),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 1666, 27),
    ResourceItem(
      setOf(),
      "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 1798, 31)
  )
  return StringResource("string:action_save", "action_save", setOf(*ts))
}

/**
 * Only the Res.string.action_save property reads this.
 */
private val actionSave: Lazy<StringResource> = lazy(::createActionSave)

/**
 * Declared early, but its bytes come after add_ons in every file. The English slice at 3191
 * follows add_ons, which ends at 3163 + 27 − 1 = 3189.
 */
private fun createAddOn(): StringResource {
  val ts = arrayOf(
    ResourceItem(
      setOf(LanguageQualifier("de")),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 3563, 22),
    ResourceItem(
      setOf(LanguageQualifier("en")),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 3191, 22),
    ResourceItem(
      setOf(),
      "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 3447, 22)
  )
  return StringResource("string:add_on", "add_on", setOf(*ts))
}

/**
 * Shared by getAddOn and Res.string.add_on.
 */
private val addOn: Lazy<StringResource> = lazy(::createAddOn)

fun getAddOn(strings: Res.string): StringResource = addOn.value

/**
 * English 1694 + 39 ends at 1732. The English add_on_koppelen slice starts at 1734.
 */
private fun createAddOnBewerken(): StringResource {
  val ts = arrayOf(
    ResourceItem(
      setOf(LanguageQualifier("de")),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 1874, 47),
    ResourceItem(
      setOf(LanguageQualifier("en")),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 1694, 39),
    ResourceItem(
      setOf(),
      "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 1830, 43)
  )
  return StringResource("string:add_on_bewerken", "add_on_bewerken", setOf(*ts))
}

/**
 * Built at most once for add_on_bewerken.
 */
private val addOnBewerken: Lazy<StringResource> = lazy(::createAddOnBewerken)

fun getAddOnBewerken(strings: Res.string): StringResource =
    addOnBewerken.value

/**
 * The fallback at 1874 is 43 bytes and ends at 1916. The next fallback entry,
 * add_on_lld_van_lld_aanmaken, starts at 1918.
 */
private fun createAddOnKoppelen(): StringResource {
  val ts = arrayOf(
    ResourceItem(
      setOf(LanguageQualifier("de")),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 1922, 47),
    ResourceItem(
      setOf(LanguageQualifier("en")),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 1734, 39),
    ResourceItem(
      setOf(),
      "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 1874, 43)
  )
  return StringResource("string:add_on_koppelen", "add_on_koppelen", setOf(*ts))
}

/**
 * Shared by getAddOnKoppelen and its property.
 */
private val addOnKoppelen: Lazy<StringResource> = lazy(::createAddOnKoppelen)

fun getAddOnKoppelen(strings: Res.string): StringResource =
    addOnKoppelen.value

/**
 * Stored after add_on_lld_van_lld_aanmaken. The German slice at 2058 follows that entry, which
 * ends at 1970 + 87 − 1 = 2056.
 */
private fun createAddOnLld(): StringResource {
  val ts = arrayOf(
    ResourceItem(
      setOf(LanguageQualifier("de")),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 2058, 34),
    ResourceItem(
      setOf(LanguageQualifier("en")),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 1854, 34),
    ResourceItem(
      setOf(),
      "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 1998, 34)
  )
  return StringResource("string:add_on_lld", "add_on_lld", setOf(*ts))
}

/**
 * Shared cache for add_on_lld.
 */
private val addOnLld: Lazy<StringResource> = lazy(::createAddOnLld)

fun getAddOnLld(strings: Res.string): StringResource = addOnLld.value

/**
 * English 1774 + 79 ends at 1852. The English add_on_lld slice starts at 1854.
 */
private fun createAddOnLldVanLldAanmaken(): StringResource {
  val ts = arrayOf(
    ResourceItem(
      setOf(LanguageQualifier("de")),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 1970, 87),
    ResourceItem(
      setOf(LanguageQualifier("en")),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 1774, 79),
    ResourceItem(
      setOf(),
      "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 1918, 79)
  )
  return StringResource("string:add_on_lld_van_lld_aanmaken", "add_on_lld_van_lld_aanmaken", setOf(*ts))
}

/**
 * Shared by getAddOnLldVanLldAanmaken and its property.
 */
private val addOnLldVanLldAanmaken: Lazy<StringResource> =
    lazy(::createAddOnLldVanLldAanmaken)

fun getAddOnLldVanLldAanmaken(strings: Res.string): StringResource =
    addOnLldVanLldAanmaken.value

/**
 * The fallback is 48 bytes from 2033 and ends at 2080. The next fallback entry,
 * add_on_verwijderen_actie, starts at 2082.
 */
private fun createAddOnToevoegen(): StringResource {
  val ts = arrayOf(
    ResourceItem(
      setOf(LanguageQualifier("de")),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 2093, 48),
    ResourceItem(
      setOf(LanguageQualifier("en")),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 1889, 40),
    ResourceItem(
      setOf(),
      "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 2033, 48)
  )
  return StringResource("string:add_on_toevoegen", "add_on_toevoegen", setOf(*ts))
}

/**
 * Shared cache for add_on_toevoegen.
 */
private val addOnToevoegen: Lazy<StringResource> = lazy(::createAddOnToevoegen)

fun getAddOnToevoegen(strings: Res.string): StringResource =
    addOnToevoegen.value

/**
 * Stored after add_on_verwijderen_actie. The German slice at 2195 follows that entry, which ends
 * at 2142 + 52 − 1 = 2193.
 */
private fun createAddOnVerwijderen(): StringResource {
  val ts = arrayOf(
    ResourceItem(
      setOf(LanguageQualifier("de")),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 2195, 50),
    ResourceItem(
      setOf(LanguageQualifier("en")),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 1983, 46),
    ResourceItem(
      setOf(),
      "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 2139, 54)
  )
  return StringResource("string:add_on_verwijderen", "add_on_verwijderen", setOf(*ts))
}

/**
 * Shared by getAddOnVerwijderen and its property.
 */
private val addOnVerwijderen: Lazy<StringResource> = lazy(::createAddOnVerwijderen)

fun getAddOnVerwijderen(strings: Res.string): StringResource =
    addOnVerwijderen.value

/**
 * English 1930 + 52 ends at 1981. The English add_on_verwijderen slice is at 1983.
 */
private fun createAddOnVerwijderenActie(): StringResource {
  val ts = arrayOf(
    ResourceItem(
      setOf(LanguageQualifier("de")),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 2142, 52),
    ResourceItem(
      setOf(LanguageQualifier("en")),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 1930, 52),
    ResourceItem(
      setOf(),
      "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 2082, 56)
  )
  return StringResource("string:add_on_verwijderen_actie", "add_on_verwijderen_actie", setOf(*ts))
}

/**
 * Shared cache for add_on_verwijderen_actie.
 */
private val addOnVerwijderenActie: Lazy<StringResource> = lazy(::createAddOnVerwijderenActie)

fun getAddOnVerwijderenActie(strings: Res.string): StringResource =
    addOnVerwijderenActie.value

/**
 * German 3535 + 27 ends at 3561. The German add_on slice starts at 3563.
 */
private fun createAddOns(): StringResource {
  val ts = arrayOf(
    ResourceItem(
      setOf(LanguageQualifier("de")),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 3535, 27),
    ResourceItem(
      setOf(LanguageQualifier("en")),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 3163, 27),
    ResourceItem(
      setOf(),
      "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 3419, 27)
  )
  return StringResource("string:add_ons", "add_ons", setOf(*ts))
}

/**
 * Shared by getAddOns and Res.string.add_ons.
 */
private val addOns: Lazy<StringResource> = lazy(::createAddOns)

fun getAddOns(strings: Res.string): StringResource = addOns.value

/**
 * The fallback is 56 bytes from 2262 and ends at 2317. The next fallback entry starts at 2319.
 */
private fun createAddOnsHergebruiken(): StringResource {
  val ts = arrayOf(
    ResourceItem(
      setOf(LanguageQualifier("de")),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 2326, 60),
    ResourceItem(
      setOf(LanguageQualifier("en")),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 2090, 48),
    ResourceItem(
      setOf(),
      "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 2262, 56)
  )
  return StringResource("string:add_ons_hergebruiken", "add_ons_hergebruiken", setOf(*ts))
}

/**
 * Shared cache for add_ons_hergebruiken.
 */
private val addOnsHergebruiken: Lazy<StringResource> = lazy(::createAddOnsHergebruiken)

fun getAddOnsHergebruiken(strings: Res.string): StringResource =
    addOnsHergebruiken.value

/**
 * A separate key that comes before add_ons_hergebruiken in the files. English 2030 + 59 ends at
 * 2088, and the next English entry starts at 2090.
 */
private fun createAddOnsHergebruikenB420b0(): StringResource {
  val ts = arrayOf(
    ResourceItem(
      setOf(LanguageQualifier("de")),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 2246, 79),
    ResourceItem(
      setOf(LanguageQualifier("en")),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 2030, 59),
    ResourceItem(
      setOf(),
      "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 2194, 67)
  )
  return StringResource("string:add_ons_hergebruiken_b420b0", "add_ons_hergebruiken_b420b0", setOf(*ts))
}

/**
 * Shared by getAddOnsHergebruikenB420b0 and its property.
 */
private val addOnsHergebruikenB420b0: Lazy<StringResource> =
    lazy(::createAddOnsHergebruikenB420b0)

fun getAddOnsHergebruikenB420b0(strings: Res.string): StringResource =
    addOnsHergebruikenB420b0.value

/**
 * German 2387 + 81 ends at 2467. The next German entry starts at 2469.
 */
private fun createAddOnsLadenMislukt(): StringResource {
  val ts = arrayOf(
    ResourceItem(
      setOf(LanguageQualifier("de")),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 2387, 81),
    ResourceItem(
      setOf(LanguageQualifier("en")),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 2139, 61),
    ResourceItem(
      setOf(),
      "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 2319, 61)
  )
  return StringResource("string:add_ons_laden_mislukt", "add_ons_laden_mislukt", setOf(*ts))
}

/**
 * Shared cache for add_ons_laden_mislukt.
 */
private val addOnsLadenMislukt: Lazy<StringResource> = lazy(::createAddOnsLadenMislukt)

fun getAddOnsLadenMislukt(strings: Res.string): StringResource =
    addOnsLadenMislukt.value

/**
 * The Kotlin name stops well short of the key. The fallback is 189 bytes from 2381 and ends at
 * 2569, and the next fallback entry starts at 2571.
 */
private fun createAddOnsNemenAutomatisch(): StringResource {
  val ts = arrayOf(
    ResourceItem(
      setOf(LanguageQualifier("de")),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 2469, 193),
    ResourceItem(
      setOf(LanguageQualifier("en")),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 2201, 173),
    ResourceItem(
      setOf(),
      "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 2381, 189)
  )
  return StringResource("string:add_ons_nemen_automatisch_de_gekoppelde_medewerkers_van_deze_behandeling_over", "add_ons_nemen_automatisch_de_gekoppelde_medewerkers_van_deze_behandeling_over", setOf(*ts))
}

/**
 * Holds the single instance for the long key above.
 */
private val addOnsNemenAutomatisch: Lazy<StringResource> =
    lazy(::createAddOnsNemenAutomatisch)

fun getAddOnsNemenAutomatisch(strings: Res.string): StringResource =
    addOnsNemenAutomatisch.value

/**
 * German 2663 + 180 ends at 2842. The German slice for the _je key starts at 2844.
 */
private fun createAddOnsWordenAutomatisch(): StringResource {
  val ts = arrayOf(
    ResourceItem(
      setOf(LanguageQualifier("de")),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 2663, 180),
    ResourceItem(
      setOf(LanguageQualifier("en")),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 2375, 172),
    ResourceItem(
      setOf(),
      "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 2571, 180)
  )
  return StringResource("string:add_ons_worden_automatisch_meegekoppeld_met_de_bovenliggende_behandeling", "add_ons_worden_automatisch_meegekoppeld_met_de_bovenliggende_behandeling", setOf(*ts))
}

/**
 * Shared by getAddOnsWordenAutomatisch and its property.
 */
private val addOnsWordenAutomatisch: Lazy<StringResource> =
    lazy(::createAddOnsWordenAutomatisch)

fun getAddOnsWordenAutomatisch(strings: Res.string): StringResource =
    addOnsWordenAutomatisch.value

/**
 * This key and the next differ only in their final suffix, _je or _ve. German here is 256 bytes
 * from 2844, ends at 3099, and the _ve German slice starts at 3101.
 */
private fun createAddOnsZijnOptioneleExtrasBoekenJe(): StringResource {
  val ts = arrayOf(
    ResourceItem(
      setOf(LanguageQualifier("de")),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 2844, 256),
    ResourceItem(
      setOf(LanguageQualifier("en")),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 2548, 224),
    ResourceItem(
      setOf(),
      "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 2752, 236)
  )
  return StringResource("string:add_ons_zijn_optionele_extra_s_die_klanten_bij_deze_behandeling_kunnen_boeken_je", "add_ons_zijn_optionele_extra_s_die_klanten_bij_deze_behandeling_kunnen_boeken_je", setOf(*ts))
}

/**
 * Shared cache for the _je key.
 */
private val addOnsZijnOptioneleExtrasBoekenJe: Lazy<StringResource> =
    lazy(::createAddOnsZijnOptioneleExtrasBoekenJe)

fun getAddOnsZijnOptioneleExtrasBoekenJe(strings: Res.string): StringResource =
    addOnsZijnOptioneleExtrasBoekenJe.value

/**
 * The fallback is 240 bytes from 2989 and ends at 3228. The next fallback entry starts at 3230.
 */
private fun createAddOnsZijnOptioneleExtrasBoekenVe(): StringResource {
  val ts = arrayOf(
    ResourceItem(
      setOf(LanguageQualifier("de")),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 3101, 244),
    ResourceItem(
      setOf(LanguageQualifier("en")),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 2773, 216),
    ResourceItem(
      setOf(),
      "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 2989, 240)
  )
  return StringResource("string:add_ons_zijn_optionele_extra_s_die_klanten_bij_deze_behandeling_kunnen_boeken_ve", "add_ons_zijn_optionele_extra_s_die_klanten_bij_deze_behandeling_kunnen_boeken_ve", setOf(*ts))
}

/**
 * Only the Res.string property for the _ve key reads this.
 */
private val addOnsZijnOptioneleExtrasBoekenVe: Lazy<StringResource> =
    lazy(::createAddOnsZijnOptioneleExtrasBoekenVe)

/**
 * The key reads bij_een_behandeling rather than bij_deze_behandeling. German 3346 + 188 ends at
 * 3533, and the German add_ons slice is at 3535.
 */
private fun createAddOnsZijnOptioneleExtrasBijEenBehandeling(): StringResource {
  val ts = arrayOf(
    ResourceItem(
      setOf(LanguageQualifier("de")),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 3346, 188),
    ResourceItem(
      setOf(LanguageQualifier("en")),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 2990, 172),
    ResourceItem(
      setOf(),
      "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 3230, 188)
  )
  return StringResource("string:add_ons_zijn_optionele_extra_s_die_klanten_bij_een_behandeling_kunnen_boeken", "add_ons_zijn_optionele_extra_s_die_klanten_bij_een_behandeling_kunnen_boeken", setOf(*ts))
}

/**
 * Shared by its getter and the matching property.
 */
private val addOnsZijnOptioneleExtrasBijEenBehandeling: Lazy<StringResource> =
    lazy(::createAddOnsZijnOptioneleExtrasBijEenBehandeling)

fun getAddOnsZijnOptioneleExtrasBijEenBehandeling(strings: Res.string):
    StringResource = addOnsZijnOptioneleExtrasBijEenBehandeling.value

/**
 * Stored after adres_zoeken. The fallback at 3748 follows adres_zoeken, which ends at 3711 + 36 −
 * 1 = 3746. The fallback here (21 bytes) is shorter than German and English (25).
 */
private fun createAdres(): StringResource {
  val ts = arrayOf(
    ResourceItem(
      setOf(LanguageQualifier("de")),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 3908, 25),
    ResourceItem(
      setOf(LanguageQualifier("en")),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 3496, 25),
    ResourceItem(
      setOf(),
      "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 3748, 21)
  )
  return StringResource("string:adres", "adres", setOf(*ts))
}

/**
 * Has the same name as the Res.string.adres property.
 */
private val adres: Lazy<StringResource> = lazy(::createAdres)

fun getAdres(strings: Res.string): StringResource = adres.value

/**
 * German 3586 + 39 ends at 3624. The German adres_niet_gevonden slice starts at 3626.
 */
private fun createAdresKaart(): StringResource {
  val ts = arrayOf(
    ResourceItem(
      setOf(LanguageQualifier("de")),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 3586, 39),
    ResourceItem(
      setOf(LanguageQualifier("en")),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 3214, 39),
    ResourceItem(
      setOf(),
      "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 3470, 39)
  )
  return StringResource("string:adres_kaart", "adres_kaart", setOf(*ts))
}

/**
 * Shared cache for adres_kaart.
 */
private val adresKaart: Lazy<StringResource> = lazy(::createAdresKaart)

fun getAdresKaart(strings: Res.string): StringResource = adresKaart.value

/**
 * The key is used exactly as written in the id, in the key argument and in the property name.
 * English 3254 + 204 ends at 3457, and the English adres_zoeken slice is at 3459.
 */
private fun createAdresNietGevonden(): StringResource {
  val ts = arrayOf(
    ResourceItem(
      setOf(LanguageQualifier("de")),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 3626, 240),
    ResourceItem(
      setOf(LanguageQualifier("en")),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 3254, 204),
    ResourceItem(
      setOf(),
      "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 3510, 200)
  )
  return StringResource("string:adres_niet_gevonden_zoek_op_het_volledige_adres_en_kies_een_suggestie_uit_de_lij", "adres_niet_gevonden_zoek_op_het_volledige_adres_en_kies_een_suggestie_uit_de_lij", setOf(*ts))
}

/**
 * Shared by getAdresNietGevonden and the long property.
 */
private val adresNietGevonden: Lazy<StringResource> = lazy(::createAdresNietGevonden)

fun getAdresNietGevonden(strings: Res.string): StringResource =
    adresNietGevonden.value

/**
 * German 3867 + 40 ends at 3906. The German adres slice starts at 3908.
 */
private fun createAdresZoeken(): StringResource {
  val ts = arrayOf(
    ResourceItem(
      setOf(LanguageQualifier("de")),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 3867, 40),
    ResourceItem(
      setOf(LanguageQualifier("en")),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 3459, 36),
    ResourceItem(
      setOf(),
      "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 3711, 36)
  )
  return StringResource("string:adres_zoeken", "adres_zoeken", setOf(*ts))
}

/**
 * Shared cache for adres_zoeken.
 */
private val adresZoeken: Lazy<StringResource> = lazy(::createAdresZoeken)

fun getAdresZoeken(strings: Res.string): StringResource = adresZoeken.value

/**
 * English 3522 + 78 ends at 3599. The English 8mb slice starts at 3601.
 */
private fun createAfbeeldingIsTeGroot5mb(): StringResource {
  val ts = arrayOf(
    ResourceItem(
      setOf(LanguageQualifier("de")),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 3934, 78),
    ResourceItem(
      setOf(LanguageQualifier("en")),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 3522, 78),
    ResourceItem(
      setOf(),
      "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 3770, 82)
  )
  return StringResource("string:afbeelding_is_te_groot_max_5mb", "afbeelding_is_te_groot_max_5mb", setOf(*ts))
}

/**
 * Only the Res.string.afbeelding_is_te_groot_max_5mb property reads this.
 */
private val afbeeldingIsTeGroot5mb: Lazy<StringResource> =
    lazy(::createAfbeeldingIsTeGroot5mb)

/**
 * The fallback is 82 bytes from 3853 and ends at 3934. The next fallback entry starts at 3936.
 */
private fun createAfbeeldingIsTeGroot8mb(): StringResource {
  val ts = arrayOf(
    ResourceItem(
      setOf(LanguageQualifier("de")),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 4013, 78),
    ResourceItem(
      setOf(LanguageQualifier("en")),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 3601, 78),
    ResourceItem(
      setOf(),
      "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 3853, 82)
  )
  return StringResource("string:afbeelding_is_te_groot_max_8mb", "afbeelding_is_te_groot_max_8mb", setOf(*ts))
}

/**
 * Only the Res.string.afbeelding_is_te_groot_max_8mb property reads this.
 */
private val afbeeldingIsTeGroot8mb: Lazy<StringResource> =
    lazy(::createAfbeeldingIsTeGroot8mb)

/**
 * English 3730 + 28 ends at 3757. The English afgehandeld slice starts at 3759.
 */
private fun createAfbeeldingen(): StringResource {
  val ts = arrayOf(
    ResourceItem(
      setOf(LanguageQualifier("de")),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 4146, 28),
    ResourceItem(
      setOf(LanguageQualifier("en")),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 3730, 28),
    ResourceItem(
      setOf(),
      "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 3994, 36)
  )
  return StringResource("string:afbeeldingen", "afbeeldingen", setOf(*ts))
}

/**
 * Has the same name as the Res.string.afbeeldingen property.
 */
private val afbeeldingen: Lazy<StringResource> = lazy(::createAfbeeldingen)

fun getAfbeeldingen(strings: Res.string): StringResource =
    afbeeldingen.value

/**
 * German 4092 + 53 ends at 4144. The German afbeeldingen slice starts at 4146.
 */
private fun createAfbeeldingenGeupload(): StringResource {
  val ts = arrayOf(
    ResourceItem(
      setOf(LanguageQualifier("de")),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 4092, 53),
    ResourceItem(
      setOf(LanguageQualifier("en")),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 3680, 49),
    ResourceItem(
      setOf(),
      "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 3936, 57)
  )
  return StringResource("string:afbeeldingen_geupload", "afbeeldingen_geupload", setOf(*ts))
}

/**
 * Only the Res.string.afbeeldingen_geupload property reads this.
 */
private val afbeeldingenGeupload: Lazy<StringResource> = lazy(::createAfbeeldingenGeupload)

/**
 * The fallback is 35 bytes from 4031 and ends at 4065. The afgerekend fallback starts at 4067.
 */
private fun createAfgehandeld(): StringResource {
  val ts = arrayOf(
    ResourceItem(
      setOf(LanguageQualifier("de")),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 4175, 31),
    ResourceItem(
      setOf(LanguageQualifier("en")),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 3759, 31),
    ResourceItem(
      setOf(),
      "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 4031, 35)
  )
  return StringResource("string:afgehandeld", "afgehandeld", setOf(*ts))
}

/**
 * Has the same name as the Res.string.afgehandeld property.
 */
private val afgehandeld: Lazy<StringResource> = lazy(::createAfgehandeld)

fun getAfgehandeld(strings: Res.string): StringResource =
    afgehandeld.value

/**
 * German 4207 + 34 ends at 4240. The next German entry, for the afgeronde_afspraken key, starts at
 * 4242.
 */
private fun createAfgerekend(): StringResource {
  val ts = arrayOf(
    ResourceItem(
      setOf(LanguageQualifier("de")),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 4207, 34),
    ResourceItem(
      setOf(LanguageQualifier("en")),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 3791, 34),
    ResourceItem(
      setOf(),
      "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 4067, 34)
  )
  return StringResource("string:afgerekend", "afgerekend", setOf(*ts))
}

/**
 * Has the same name as the Res.string.afgerekend property.
 */
private val afgerekend: Lazy<StringResource> = lazy(::createAfgerekend)

fun getAfgerekend(strings: Res.string): StringResource =
    afgerekend.value

/**
 * Stored after the afgeronde_afspraken key. The German slice at 4365 follows that entry, which
 * ends at 4242 + 122 − 1 = 4363.
 */
private fun createAfgerond(): StringResource {
  val ts = arrayOf(
    ResourceItem(
      setOf(LanguageQualifier("de")),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 4365, 36),
    ResourceItem(
      setOf(LanguageQualifier("en")),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 3949, 28),
    ResourceItem(
      setOf(),
      "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 4221, 28)
  )
  return StringResource("string:afgerond", "afgerond", setOf(*ts))
}

/**
 * Has the same name as the Res.string.afgerond property. It is a different key from afgeronde.
 */
private val afgerond: Lazy<StringResource> = lazy(::createAfgerond)

fun getAfgerond(strings: Res.string): StringResource = afgerond.value

/**
 * The Kotlin name afgeronde stands for the key afgeronde_afspraken_verschijnen_hier_na_afloop; do
 * not confuse it with afgerond. English 3826 + 122 ends at 3947, and the English afgerond slice is
 * at 3949.
 */
private fun createAfgeronde(): StringResource {
  val ts = arrayOf(
    ResourceItem(
      setOf(LanguageQualifier("de")),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 4242, 122),
    ResourceItem(
      setOf(LanguageQualifier("en")),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 3826, 122),
    ResourceItem(
      setOf(),
      "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 4102, 118)
  )
  return StringResource("string:afgeronde_afspraken_verschijnen_hier_na_afloop", "afgeronde_afspraken_verschijnen_hier_na_afloop", setOf(*ts))
}

/**
 * Read by getAfgeronde and by the property named after the full key.
 */
private val afgeronde: Lazy<StringResource> = lazy(::createAfgeronde)

fun getAfgeronde(strings: Res.string): StringResource =
    afgeronde.value

/**
 * German 4402 + 29 ends at 4430. The next German entry starts at 4432.
 */
private fun createAfgewezen(): StringResource {
  val ts = arrayOf(
    ResourceItem(
      setOf(LanguageQualifier("de")),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 4402, 29),
    ResourceItem(
      setOf(LanguageQualifier("en")),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 3978, 25),
    ResourceItem(
      setOf(),
      "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 4250, 29)
  )
  return StringResource("string:afgewezen", "afgewezen", setOf(*ts))
}

/**
 * Has the same name as the Res.string.afgewezen property.
 */
private val afgewezen: Lazy<StringResource> = lazy(::createAfgewezen)

fun getAfgewezen(strings: Res.string): StringResource =
    afgewezen.value

/**
 * Stored after afrekenen_vandaag. The English slice at 4201 follows that entry, which ends at 4155
 * + 45 − 1 = 4199.
 */
private fun createAfrekenen(): StringResource {
  val ts = arrayOf(
    ResourceItem(
      setOf(LanguageQualifier("de")),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 4625, 29),
    ResourceItem(
      setOf(LanguageQualifier("en")),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 4201, 29),
    ResourceItem(
      setOf(),
      "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 4485, 29)
  )
  return StringResource("string:afrekenen", "afrekenen", setOf(*ts))
}

/**
 * Has the same name as the Res.string.afrekenen property.
 */
private val afrekenen: Lazy<StringResource> = lazy(::createAfrekenen)

fun getAfrekenen(strings: Res.string): StringResource =
    afrekenen.value

/**
 * English 4004 + 56 ends at 4059. The English afrekenen_morgen slice starts at 4061.
 */
private fun createAfrekenenBetalingen(): StringResource {
  val ts = arrayOf(
    ResourceItem(
      setOf(LanguageQualifier("de")),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 4432, 52),
    ResourceItem(
      setOf(LanguageQualifier("en")),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 4004, 56),
    ResourceItem(
      setOf(),
      "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 4280, 60)
  )
  return StringResource("string:afrekenen_betalingen", "afrekenen_betalingen", setOf(*ts))
}

/**
 * Shared cache for afrekenen_betalingen.
 */
private val afrekenenBetalingen: Lazy<StringResource> =
    lazy(::createAfrekenenBetalingen)

fun getAfrekenenBetalingen(strings: Res.string): StringResource =
    afrekenenBetalingen.value

/**
 * All three texts are 48 bytes. The fallback at 4341 ends at 4388, and the next fallback entry
 * starts at 4390.
 */
private fun createAfrekenenMorgen(): StringResource {
  val ts = arrayOf(
    ResourceItem(
      setOf(LanguageQualifier("de")),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 4485, 48),
    ResourceItem(
      setOf(LanguageQualifier("en")),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 4061, 48),
    ResourceItem(
      setOf(),
      "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 4341, 48)
  )
  return StringResource("string:afrekenen_morgen", "afrekenen_morgen", setOf(*ts))
}

/**
 * Shared by getAfrekenenMorgen and its property.
 */
private val afrekenenMorgen: Lazy<StringResource> = lazy(::createAfrekenenMorgen)

fun getAfrekenenMorgen(strings: Res.string): StringResource =
    afrekenenMorgen.value

/**
 * German 4534 + 44 ends at 4577. The German afrekenen_vandaag slice starts at 4579.
 */
private fun createAfrekenenOp(): StringResource {
  val ts = arrayOf(
    ResourceItem(
      setOf(LanguageQualifier("de")),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 4534, 44),
    ResourceItem(
      setOf(LanguageQualifier("en")),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 4110, 44),
    ResourceItem(
      setOf(),
      "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 4390, 44)
  )
  return StringResource("string:afrekenen_op", "afrekenen_op", setOf(*ts))
}

/**
 * Shared cache for afrekenen_op.
 */
private val afrekenenOp: Lazy<StringResource> = lazy(::createAfrekenenOp)

fun getAfrekenenOp(strings: Res.string): StringResource =
    afrekenenOp.value

/**
 * English 4155 + 45 ends at 4199. The English afrekenen slice starts at 4201.
 */
private fun createAfrekenenVandaag(): StringResource {
  val ts = arrayOf(
    ResourceItem(
      setOf(LanguageQualifier("de")),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 4579, 45),
    ResourceItem(
      setOf(LanguageQualifier("en")),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 4155, 45),
    ResourceItem(
      setOf(),
      "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 4435, 49)
  )
  return StringResource("string:afrekenen_vandaag", "afrekenen_vandaag", setOf(*ts))
}

/**
 * Shared by getAfrekenenVandaag and its property.
 */
private val afrekenenVandaag: Lazy<StringResource> = lazy(::createAfrekenenVandaag)

fun getAfrekenenVandaag(strings: Res.string): StringResource =
    afrekenenVandaag.value

/**
 * Stored after afspraakhistorie. The English slice at 5032 follows that entry, which ends at 4979
 * + 52 − 1 = 5030. English is the longest of the three texts here (32 bytes).
 */
private fun createAfspraak(): StringResource {
  val ts = arrayOf(
    ResourceItem(
      setOf(LanguageQualifier("de")),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 5472, 24),
    ResourceItem(
      setOf(LanguageQualifier("en")),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 5032, 32),
    ResourceItem(
      setOf(),
      "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 5292, 28)
  )
  return StringResource("string:afspraak", "afspraak", setOf(*ts))
}

/**
 * Has the same name as the Res.string.afspraak property.
 */
private val afspraak: Lazy<StringResource> = lazy(::createAfspraak)

fun getAfspraak(strings: Res.string): StringResource = afspraak.value

/**
 * English 4293 + 50 ends at 4342. The English afspraak_bevestigd slice starts at 4344.
 */
private fun createAfspraakAnnuleren(): StringResource {
  val ts = arrayOf(
    ResourceItem(
      setOf(LanguageQualifier("de")),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 4713, 50),
    ResourceItem(
      setOf(LanguageQualifier("en")),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 4293, 50),
    ResourceItem(
      setOf(),
      "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 4577, 50)
  )
  return StringResource("string:afspraak_annuleren", "afspraak_annuleren", setOf(*ts))
}

/**
 * Shared cache for afspraak_annuleren.
 */
private val afspraakAnnuleren: Lazy<StringResource> = lazy(::createAfspraakAnnuleren)

fun getAfspraakAnnuleren(strings: Res.string): StringResource =
    afspraakAnnuleren.value

/**
 * A separate key that comes before afspraak_annuleren in the files. The fallback at 4515 follows
 * afrekenen, which ends at 4485 + 29 − 1 = 4513.
 */
private fun createAfspraakAnnulerenFbfb06(): StringResource {
  val ts = arrayOf(
    ResourceItem(
      setOf(LanguageQualifier("de")),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 4655, 57),
    ResourceItem(
      setOf(LanguageQualifier("en")),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 4231, 61),
    ResourceItem(
      setOf(),
      "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 4515, 61)
  )
  return StringResource("string:afspraak_annuleren_fbfb06", "afspraak_annuleren_fbfb06", setOf(*ts))
}

/**
 * Shared by getAfspraakAnnulerenFbfb06 and its property.
 */
private val afspraakAnnulerenFbfb06: Lazy<StringResource> =
    lazy(::createAfspraakAnnulerenFbfb06)

fun getAfspraakAnnulerenFbfb06(strings: Res.string): StringResource =
    afspraakAnnulerenFbfb06.value

/**
 * German 4764 + 54 ends at 4817. The German afspraak_bevestigen_mislukt slice starts at 4819.
 */
private fun createAfspraakBevestigd(): StringResource {
  val ts = arrayOf(
    ResourceItem(
      setOf(LanguageQualifier("de")),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 4764, 54),
    ResourceItem(
      setOf(LanguageQualifier("en")),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 4344, 62),
    ResourceItem(
      setOf(),
      "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 4628, 58)
  )
  return StringResource("string:afspraak_bevestigd", "afspraak_bevestigd", setOf(*ts))
}

/**
 * Only the Res.string.afspraak_bevestigd property reads this.
 */
private val afspraakBevestigd: Lazy<StringResource> = lazy(::createAfspraakBevestigd)

/**
 * Stored after afspraak_bevestigen_mislukt. The fallback at 4779 follows that entry, which ends at
 * 4687 + 91 − 1 = 4777.
 */
private fun createAfspraakBevestigen(): StringResource {
  val ts = arrayOf(
    ResourceItem(
      setOf(LanguageQualifier("de")),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 4927, 51),
    ResourceItem(
      setOf(LanguageQualifier("en")),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 4491, 55),
    ResourceItem(
      setOf(),
      "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 4779, 55)
  )
  return StringResource("string:afspraak_bevestigen", "afspraak_bevestigen", setOf(*ts))
}

/**
 * Shared cache for afspraak_bevestigen.
 */
private val afspraakBevestigen: Lazy<StringResource> = lazy(::createAfspraakBevestigen)

fun getAfspraakBevestigen(strings: Res.string): StringResource =
    afspraakBevestigen.value

/**
 * German 4819 + 107 ends at 4925. The German afspraak_bevestigen slice starts at 4927.
 */
private fun createAfspraakBevestigenMislukt(): StringResource {
  val ts = arrayOf(
    ResourceItem(
      setOf(LanguageQualifier("de")),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 4819, 107),
    ResourceItem(
      setOf(LanguageQualifier("en")),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 4407, 83),
    ResourceItem(
      setOf(),
      "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 4687, 91)
  )
  return StringResource("string:afspraak_bevestigen_mislukt", "afspraak_bevestigen_mislukt", setOf(*ts))
}

/**
 * Shared by getAfspraakBevestigenMislukt and its property.
 */
private val afspraakBevestigenMislukt: Lazy<StringResource> =
    lazy(::createAfspraakBevestigenMislukt)

fun getAfspraakBevestigenMislukt(strings: Res.string): StringResource =
    afspraakBevestigenMislukt.value

/**
 * The fallback (46 bytes) is the shortest of the three texts. English 4547 + 54 ends at 4600, and
 * the next English entry starts at 4602.
 */
private fun createAfspraakLaden(): StringResource {
  val ts = arrayOf(
    ResourceItem(
      setOf(LanguageQualifier("de")),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 4979, 54),
    ResourceItem(
      setOf(LanguageQualifier("en")),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 4547, 54),
    ResourceItem(
      setOf(),
      "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 4835, 46)
  )
  return StringResource("string:afspraak_laden", "afspraak_laden", setOf(*ts))
}

/**
 * Shared cache for afspraak_laden.
 */
private val afspraakLaden: Lazy<StringResource> = lazy(::createAfspraakLaden)

fun getAfspraakLaden(strings: Res.string): StringResource =
    afspraakLaden.value

/**
 * The fallback is 69 bytes from 4882 and ends at 4950. The next fallback entry starts at 4952.
 */
private fun createAfspraakNietBeschikbaar(): StringResource {
  val ts = arrayOf(
    ResourceItem(
      setOf(LanguageQualifier("de")),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 5034, 65),
    ResourceItem(
      setOf(LanguageQualifier("en")),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 4602, 65),
    ResourceItem(
      setOf(),
      "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 4882, 69)
  )
  return StringResource("string:afspraak_niet_beschikbaar", "afspraak_niet_beschikbaar", setOf(*ts))
}

/**
 * Shared by getAfspraakNietBeschikbaar and its property.
 */
private val afspraakNietBeschikbaar: Lazy<StringResource> =
    lazy(::createAfspraakNietBeschikbaar)

fun getAfspraakNietBeschikbaar(strings: Res.string): StringResource =
    afspraakNietBeschikbaar.value

/**
 * German 5100 + 134 ends at 5233. The German afspraak_verplaatsen slice starts at 5235.
 */
private fun createAfspraakNoShowBijwerkenMislukt(): StringResource {
  val ts = arrayOf(
    ResourceItem(
      setOf(LanguageQualifier("de")),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 5100, 134),
    ResourceItem(
      setOf(LanguageQualifier("en")),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 4668, 106),
    ResourceItem(
      setOf(),
      "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 4952, 106)
  )
  return StringResource("string:afspraak_no_show_bijwerken_mislukt", "afspraak_no_show_bijwerken_mislukt", setOf(*ts))
}

/**
 * Shared cache for afspraak_no_show_bijwerken_mislukt.
 */
private val afspraakNoShowBijwerkenMislukt: Lazy<StringResource> =
    lazy(::createAfspraakNoShowBijwerkenMislukt)

fun getAfspraakNoShowBijwerkenMislukt(strings: Res.string): StringResource =
    afspraakNoShowBijwerkenMislukt.value

/**
 * English 4775 + 60 ends at 4834. The English afspraakdetails slice starts at 4836.
 */
private fun createAfspraakVerplaatsen(): StringResource {
  val ts = arrayOf(
    ResourceItem(
      setOf(LanguageQualifier("de")),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 5235, 52),
    ResourceItem(
      setOf(LanguageQualifier("en")),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 4775, 60),
    ResourceItem(
      setOf(),
      "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 5059, 56)
  )
  return StringResource("string:afspraak_verplaatsen", "afspraak_verplaatsen", setOf(*ts))
}

/**
 * Shared by getAfspraakVerplaatsen and its property.
 */
private val afspraakVerplaatsen: Lazy<StringResource> = lazy(::createAfspraakVerplaatsen)

fun getAfspraakVerplaatsen(strings: Res.string): StringResource =
    afspraakVerplaatsen.value

/**
 * The fallback is 43 bytes from 5116 and ends at 5158. The next fallback entry,
 * afspraakhistorie_laden_mislukt, starts at 5160.
 */
private fun createAfspraakdetails(): StringResource {
  val ts = arrayOf(
    ResourceItem(
      setOf(LanguageQualifier("de")),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 5288, 43),
    ResourceItem(
      setOf(LanguageQualifier("en")),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 4836, 51),
    ResourceItem(
      setOf(),
      "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 5116, 43)
  )
  return StringResource("string:afspraakdetails", "afspraakdetails", setOf(*ts))
}

/**
 * Has the same name as the Res.string.afspraakdetails property.
 */
private val afspraakdetails: Lazy<StringResource> = lazy(::createAfspraakdetails)

fun getAfspraakdetails(strings: Res.string): StringResource =
    afspraakdetails.value

/**
 * Stored after afspraakhistorie_laden_mislukt. The German slice at 5427 follows that entry, which
 * ends at 5332 + 94 − 1 = 5425.
 */
private fun createAfspraakhistorie(): StringResource {
  val ts = arrayOf(
    ResourceItem(
      setOf(LanguageQualifier("de")),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 5427, 44),
    ResourceItem(
      setOf(LanguageQualifier("en")),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 4979, 52),
    ResourceItem(
      setOf(),
      "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 5243, 48)
  )
  return StringResource("string:afspraakhistorie", "afspraakhistorie", setOf(*ts))
}

/**
 * Has the same name as the Res.string.afspraakhistorie property.
 */
private val afspraakhistorie: Lazy<StringResource> = lazy(::createAfspraakhistorie)

fun getAfspraakhistorie(strings: Res.string): StringResource =
    afspraakhistorie.value

/**
 * English 4888 + 90 ends at 4977. The English afspraakhistorie slice starts at 4979.
 */
private fun createAfspraakhistorieLadenMislukt(): StringResource {
  val ts = arrayOf(
    ResourceItem(
      setOf(LanguageQualifier("de")),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 5332, 94),
    ResourceItem(
      setOf(LanguageQualifier("en")),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 4888, 90),
    ResourceItem(
      setOf(),
      "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 5160, 82)
  )
  return StringResource("string:afspraakhistorie_laden_mislukt", "afspraakhistorie_laden_mislukt", setOf(*ts))
}

/**
 * Shared cache for afspraakhistorie_laden_mislukt.
 */
private val afspraakhistorieLadenMislukt: Lazy<StringResource> =
    lazy(::createAfspraakhistorieLadenMislukt)

fun getAfspraakhistorieLadenMislukt(strings: Res.string): StringResource =
    afspraakhistorieLadenMislukt.value

/**
 * Stored after afspraken_wis_filters. The German slice at 6232 follows that entry, which ends at
 * 6182 + 49 − 1 = 6230.
 */
private fun createAfspraken(): StringResource {
  val ts = arrayOf(
    ResourceItem(
      setOf(LanguageQualifier("de")),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 6232, 29),
    ResourceItem(
      setOf(LanguageQualifier("en")),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 5804, 33),
    ResourceItem(
      setOf(),
      "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 6020, 29)
  )
  return StringResource("string:afspraken", "afspraken", setOf(*ts))
}

/**
 * Has the same name as the Res.string.afspraken property.
 */
private val afspraken: Lazy<StringResource> = lazy(::createAfspraken)

fun getAfspraken(strings: Res.string): StringResource = afspraken.value

/**
 * The German slice at 5497 follows afspraak, which ends at 5472 + 24 − 1 = 5495. It runs 91 bytes,
 * to 5587.
 */
private fun createAfsprakenBuitenOpeningstijden(): StringResource {
  val ts = arrayOf(
    ResourceItem(
      setOf(LanguageQualifier("de")),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 5497, 91),
    ResourceItem(
      setOf(LanguageQualifier("en")),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 5065, 87),
    ResourceItem(
      setOf(),
      "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 5321, 83)
  )
  return StringResource("string:afspraken_buiten_openingstijden", "afspraken_buiten_openingstijden", setOf(*ts))
}

/**
 * Shared cache for afspraken_buiten_openingstijden.
 */
private val afsprakenBuitenOpeningstijden: Lazy<StringResource> =
    lazy(::createAfsprakenBuitenOpeningstijden)

fun getAfsprakenBuitenOpeningstijden(strings: Res.string): StringResource =
    afsprakenBuitenOpeningstijden.value

/**
 * English 5153 + 65 ends at 5217. The English afspraken_kassa slice starts at 5219.
 */
private fun createAfsprakenEnPlanning(): StringResource {
  val ts = arrayOf(
    ResourceItem(
      setOf(LanguageQualifier("de")),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 5589, 57),
    ResourceItem(
      setOf(LanguageQualifier("en")),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 5153, 65),
    ResourceItem(
      setOf(),
      "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 5405, 57)
  )
  return StringResource("string:afspraken_en_planning", "afspraken_en_planning", setOf(*ts))
}

/**
 * Shared by getAfsprakenEnPlanning and its property.
 */
private val afsprakenEnPlanning: Lazy<StringResource> = lazy(::createAfsprakenEnPlanning)

fun getAfsprakenEnPlanning(strings: Res.string): StringResource =
    afsprakenEnPlanning.value

/**
 * The fallback is 35 bytes from 5463 and ends at 5497. The next fallback entry starts at 5499.
 */
private fun createAfsprakenKassa(): StringResource {
  val ts = arrayOf(
    ResourceItem(
      setOf(LanguageQualifier("de")),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 5647, 35),
    ResourceItem(
      setOf(LanguageQualifier("en")),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 5219, 39),
    ResourceItem(
      setOf(),
      "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 5463, 35)
  )
  return StringResource("string:afspraken_kassa", "afspraken_kassa", setOf(*ts))
}

/**
 * Shared cache for afspraken_kassa.
 */
private val afsprakenKassa: Lazy<StringResource> = lazy(::createAfsprakenKassa)

fun getAfsprakenKassa(strings: Res.string): StringResource =
    afsprakenKassa.value

/**
 * Stored after afspraken_laden_mislukt. The English slice at 5331 follows that entry, which ends
 * at 5259 + 71 − 1 = 5329.
 */
private fun createAfsprakenLaden(): StringResource {
  val ts = arrayOf(
    ResourceItem(
      setOf(LanguageQualifier("de")),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 5759, 59),
    ResourceItem(
      setOf(LanguageQualifier("en")),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 5331, 55),
    ResourceItem(
      setOf(),
      "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 5563, 47)
  )
  return StringResource("string:afspraken_laden", "afspraken_laden", setOf(*ts))
}

/**
 * Shared by getAfsprakenLaden and its property.
 */
private val afsprakenLaden: Lazy<StringResource> = lazy(::createAfsprakenLaden)

fun getAfsprakenLaden(strings: Res.string): StringResource =
    afsprakenLaden.value

/**
 * German 5683 + 75 ends at 5757. The German afspraken_laden slice starts at 5759.
 */
private fun createAfsprakenLadenMislukt(): StringResource {
  val ts = arrayOf(
    ResourceItem(
      setOf(LanguageQualifier("de")),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 5683, 75),
    ResourceItem(
      setOf(LanguageQualifier("en")),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 5259, 71),
    ResourceItem(
      setOf(),
      "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 5499, 63)
  )
  return StringResource("string:afspraken_laden_mislukt", "afspraken_laden_mislukt", setOf(*ts))
}

/**
 * Only the Res.string.afspraken_laden_mislukt property reads this.
 */
private val afsprakenLadenMislukt: Lazy<StringResource> =
    lazy(::createAfsprakenLadenMislukt)

/**
 * English 5387 + 59 ends at 5445. The next English entry starts at 5447.
 */
private fun createAfsprakenPerMaand(): StringResource {
  val ts = arrayOf(
    ResourceItem(
      setOf(LanguageQualifier("de")),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 5819, 51),
    ResourceItem(
      setOf(LanguageQualifier("en")),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 5387, 59),
    ResourceItem(
      setOf(),
      "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 5611, 55)
  )
  return StringResource("string:afspraken_per_maand", "afspraken_per_maand", setOf(*ts))
}

/**
 * Only the Res.string.afspraken_per_maand property reads this.
 */
private val afsprakenPerMaand: Lazy<StringResource> = lazy(::createAfsprakenPerMaand)

/**
 * The fallback is 47 bytes from 5667 and ends at 5713. The afspraken_planning fallback starts at
 * 5715.
 */
private fun createAfsprakenPeriodeDezeWeek(): StringResource {
  val ts = arrayOf(
    ResourceItem(
      setOf(LanguageQualifier("de")),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 5871, 51),
    ResourceItem(
      setOf(LanguageQualifier("en")),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 5447, 47),
    ResourceItem(
      setOf(),
      "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 5667, 47)
  )
  return StringResource("string:afspraken_periode_deze_week", "afspraken_periode_deze_week", setOf(*ts))
}

/**
 * Shared cache for afspraken_periode_deze_week.
 */
private val afsprakenPeriodeDezeWeek: Lazy<StringResource> =
    lazy(::createAfsprakenPeriodeDezeWeek)

fun getAfsprakenPeriodeDezeWeek(strings: Res.string): StringResource =
    afsprakenPeriodeDezeWeek.value

/**
 * German 5923 + 50 ends at 5972. The German afspraken_vandaag slice starts at 5974.
 */
private fun createAfsprakenPlanning(): StringResource {
  val ts = arrayOf(
    ResourceItem(
      setOf(LanguageQualifier("de")),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 5923, 50),
    ResourceItem(
      setOf(LanguageQualifier("en")),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 5495, 58),
    ResourceItem(
      setOf(),
      "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 5715, 54)
  )
  return StringResource("string:afspraken_planning", "afspraken_planning", setOf(*ts))
}

/**
 * Shared by getAfsprakenPlanning and its property.
 */
private val afsprakenPlanning: Lazy<StringResource> = lazy(::createAfsprakenPlanning)

fun getAfsprakenPlanning(strings: Res.string): StringResource =
    afsprakenPlanning.value

/**
 * English 5554 + 49 ends at 5602. The next English entry starts at 5604.
 */
private fun createAfsprakenVandaag(): StringResource {
  val ts = arrayOf(
    ResourceItem(
      setOf(LanguageQualifier("de")),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 5974, 45),
    ResourceItem(
      setOf(LanguageQualifier("en")),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 5554, 49),
    ResourceItem(
      setOf(),
      "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 5770, 49)
  )
  return StringResource("string:afspraken_vandaag", "afspraken_vandaag", setOf(*ts))
}

/**
 * Shared cache for afspraken_vandaag.
 */
private val afsprakenVandaag: Lazy<StringResource> = lazy(::createAfsprakenVandaag)

fun getAfsprakenVandaag(strings: Res.string): StringResource =
    afsprakenVandaag.value

/**
 * The fallback is 153 bytes from 5820 and ends at 5972. The afspraken_wis_filters fallback starts
 * at 5974.
 */
private fun createAfsprakenWaarbijDeKlantNietKwamOpdagen(): StringResource {
  val ts = arrayOf(
    ResourceItem(
      setOf(LanguageQualifier("de")),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 6020, 161),
    ResourceItem(
      setOf(LanguageQualifier("en")),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 5604, 149),
    ResourceItem(
      setOf(),
      "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 5820, 153)
  )
  return StringResource("string:afspraken_waarbij_de_klant_niet_kwam_opdagen_verschijnen_hier", "afspraken_waarbij_de_klant_niet_kwam_opdagen_verschijnen_hier", setOf(*ts))
}

/**
 * Holds the single instance for the long key above.
 */
private val afsprakenWaarbijDeKlantNietKwamOpdagen: Lazy<StringResource> =
    lazy(::createAfsprakenWaarbijDeKlantNietKwamOpdagen)

fun getAfsprakenWaarbijDeKlantNietKwamOpdagen(strings: Res.string):
    StringResource = afsprakenWaarbijDeKlantNietKwamOpdagen.value

/**
 * German 6182 + 49 ends at 6230. The German afspraken slice starts at 6232.
 */
private fun createAfsprakenWisFilters(): StringResource {
  val ts = arrayOf(
    ResourceItem(
      setOf(LanguageQualifier("de")),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 6182, 49),
    ResourceItem(
      setOf(LanguageQualifier("en")),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 5754, 49),
    ResourceItem(
      setOf(),
      "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 5974, 45)
  )
  return StringResource("string:afspraken_wis_filters", "afspraken_wis_filters", setOf(*ts))
}

/**
 * Shared by getAfsprakenWisFilters and its property.
 */
private val afsprakenWisFilters: Lazy<StringResource> = lazy(::createAfsprakenWisFilters)

fun getAfsprakenWisFilters(strings: Res.string): StringResource =
    afsprakenWisFilters.value

/**
 * Has the highest offset in all three files. The German text 6350 + 27 ends at 6376 and follows
 * afwezig_vandaag, which ends at 6348.
 */
private fun createAfwezig(): StringResource {
  val ts = arrayOf(
    ResourceItem(
      setOf(LanguageQualifier("de")),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 6350, 27),
    ResourceItem(
      setOf(LanguageQualifier("en")),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 5922, 23),
    ResourceItem(
      setOf(),
      "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 6138, 27)
  )
  return StringResource("string:afwezig", "afwezig", setOf(*ts))
}

/**
 * Has the same name as the Res.string.afwezig property.
 */
private val afwezig: Lazy<StringResource> = lazy(::createAfwezig)

fun getAfwezig(strings: Res.string): StringResource = afwezig.value

/**
 * The fallback is 43 bytes from 6050 and ends at 6092. The afwezig_vandaag fallback starts at
 * 6094.
 */
private fun createAfwezigTot(): StringResource {
  val ts = arrayOf(
    ResourceItem(
      setOf(LanguageQualifier("de")),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 6262, 43),
    ResourceItem(
      setOf(LanguageQualifier("en")),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 5838, 43),
    ResourceItem(
      setOf(),
      "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 6050, 43)
  )
  return StringResource("string:afwezig_tot", "afwezig_tot", setOf(*ts))
}

/**
 * Shared cache for afwezig_tot.
 */
private val afwezigTot: Lazy<StringResource> = lazy(::createAfwezigTot)

fun getAfwezigTot(strings: Res.string): StringResource = afwezigTot.value

/**
 * English 5882 + 39 ends at 5920. The English afwezig slice starts at 5922.
 */
private fun createAfwezigVandaag(): StringResource {
  val ts = arrayOf(
    ResourceItem(
      setOf(LanguageQualifier("de")),
      "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 6306, 43),
    ResourceItem(
      setOf(LanguageQualifier("en")),
      "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 5882, 39),
    ResourceItem(
      setOf(),
      "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 6094, 43)
  )
  return StringResource("string:afwezig_vandaag", "afwezig_vandaag", setOf(*ts))
}

/**
 * Shared by getAfwezigVandaag and its property.
 */
private val afwezigVandaag: Lazy<StringResource> = lazy(::createAfwezigVandaag)

fun getAfwezigVandaag(strings: Res.string): StringResource =
    afwezigVandaag.value

// Res.string accessors of the keys above that no accessor of that name reaches.
val Res.string.aan_andere_behandelingen_koppelen: StringResource get() = aanAndereBehandelingenKoppelen.value
/**
 * The getter compiles to getAan_categorie_toevoegen, which differs from getAanCategorieToevoegen,
 * so no JvmName is needed. Both return the one cached instance.
 */
val Res.string.aan_categorie_toevoegen: StringResource get() = aanCategorieToevoegen.value
/**
 * The only public accessor for aanDeSlag. The first read builds the resource.
 */
val Res.string.aan_de_slag: StringResource get() = aanDeSlag.value
/**
 * The getter name getAan_mandje_toevoegen cannot clash with getAanMandjeToevoegen.
 */
val Res.string.aan_mandje_toevoegen: StringResource get() = aanMandjeToevoegen.value
/**
 * Reads the same Lazy as getAanZijnNogGeenMedewerkersGekoppeld.
 */
val Res.string.aan_zijn_nog_geen_medewerkers_gekoppeld: StringResource get() = aanZijnNogGeenMedewerkersGekoppeld.value
@get:JvmName("aanbetalingAccessor") val Res.string.aanbetaling: StringResource get() = nl.zalrerix.dashboard.strings.aanbetaling.value
/**
 * The underscore keeps the getter name distinct from getAanbetalingBetaald.
 */
val Res.string.aanbetaling_betaald: StringResource get() = aanbetalingBetaald.value
/**
 * Same instance as getAanbetalingVerplicht returns.
 */
val Res.string.aanbetaling_verplicht: StringResource get() = aanbetalingVerplicht.value
/**
 * Renamed for the JVM because getAanbod(Res.string) is already declared. The qualified name
 * reaches the private Lazy.
 */
@get:JvmName("aanbodAccessor") val Res.string.aanbod: StringResource get() = nl.zalrerix.dashboard.strings.aanbod.value
/**
 * JvmName and package qualification follow the same pattern as aanbetaling above.
 */
@get:JvmName("aangemaaktAccessor") val Res.string.aangemaakt: StringResource get() = nl.zalrerix.dashboard.strings.aangemaakt.value
/**
 * Same instance as getAangepastTotaal returns.
 */
val Res.string.aangepast_totaal: StringResource get() = aangepastTotaal.value
/**
 * Same instance as getAangepasteUren returns.
 */
val Res.string.aangepaste_uren: StringResource get() = aangepasteUren.value
/**
 * Renamed so the getter does not clash with getAangevinkt on the JVM.
 */
@get:JvmName("aangevinktAccessor") val Res.string.aangevinkt: StringResource get() = nl.zalrerix.dashboard.strings.aangevinkt.value
/**
 * Renamed so the getter does not clash with getAankomend on the JVM.
 */
@get:JvmName("aankomendAccessor") val Res.string.aankomend: StringResource get() = nl.zalrerix.dashboard.strings.aankomend.value
/**
 * Renamed so the getter does not clash with getAanmaken on the JVM.
 */
@get:JvmName("aanmakenAccessor") val Res.string.aanmaken: StringResource get() = nl.zalrerix.dashboard.strings.aanmaken.value
/**
 * Renamed so the getter does not clash with getAanpassen on the JVM.
 */
@get:JvmName("aanpassenAccessor") val Res.string.aanpassen: StringResource get() = nl.zalrerix.dashboard.strings.aanpassen.value
/**
 * Renamed so the getter does not clash with getAantal on the JVM.
 */
@get:JvmName("aantalAccessor") val Res.string.aantal: StringResource get() = nl.zalrerix.dashboard.strings.aantal.value
/**
 * Renamed so the getter does not clash with getAanvragen on the JVM.
 */
@get:JvmName("aanvragenAccessor") val Res.string.aanvragen: StringResource get() = nl.zalrerix.dashboard.strings.aanvragen.value
/**
 * Same instance as getAanvragenLld returns.
 */
val Res.string.aanvragen_lld: StringResource get() = aanvragenLld.value
/**
 * The property carries the full key, while the Lazy it reads has the shorter name.
 */
val Res.string.aanvullende_informatie_over_je_bedrijf_max_5_items_van_100_tekens: StringResource get() = aanvullendeInformatieOverJeBedrijf.value
/**
 * Same instance as getAccepteerBeideOvereenkomstenOmVerderTeGaan returns.
 */
val Res.string.accepteer_beide_overeenkomsten_om_verder_te_gaan: StringResource get() = accepteerBeideOvereenkomstenOmVerderTeGaan.value
/**
 * Renamed so the getter does not clash with getAccepteren on the JVM.
 */
@get:JvmName("accepterenAccessor") val Res.string.accepteren: StringResource get() = nl.zalrerix.dashboard.strings.accepteren.value
/**
 * Renamed so the getter does not clash with getAccount on the JVM.
 */
@get:JvmName("accountAccessor") val Res.string.account: StringResource get() = nl.zalrerix.dashboard.strings.account.value
/**
 * Same instance as getAccountVerwijderen returns.
 */
val Res.string.account_verwijderen: StringResource get() = accountVerwijderen.value
/**
 * A distinct key from account_verwijderen above, backed by its own Lazy.
 */
val Res.string.account_verwijderen_8ad5c2: StringResource get() = accountVerwijderen8ad5c2.value
/**
 * The only public accessor for accountVerwijderenMislukt.
 */
val Res.string.account_verwijderen_mislukt: StringResource get() = accountVerwijderenMislukt.value
/**
 * Renamed so the getter does not clash with getAchternaam on the JVM.
 */
@get:JvmName("achternaamAccessor") val Res.string.achternaam: StringResource get() = nl.zalrerix.dashboard.strings.achternaam.value
/**
 * Same instance as getActieVereist returns.
 */
val Res.string.actie_vereist: StringResource get() = actieVereist.value
/**
 * Renamed so the getter does not clash with getActief on the JVM.
 */
@get:JvmName("actiefAccessor") val Res.string.actief: StringResource get() = nl.zalrerix.dashboard.strings.actief.value
/**
 * Same instance as getActiefEnGepland returns.
 */
val Res.string.actief_en_gepland: StringResource get() = actiefEnGepland.value
/**
 * Same instance as getActiefInDeKassa returns.
 */
val Res.string.actief_in_de_kassa: StringResource get() = actiefInDeKassa.value
/**
 * Same instance as getActiefNu returns.
 */
val Res.string.actief_nu: StringResource get() = actiefNu.value
/**
 * The only public accessor for actionCancel.
 */
val Res.string.action_cancel: StringResource get() = actionCancel.value
/**
 * The only public accessor for actionClose.
 */
val Res.string.action_close: StringResource get() = actionClose.value
/**
 * The only public accessor for actionDelete.
 */
val Res.string.action_delete: StringResource get() = actionDelete.value
/**
 * The only public accessor for actionEdit.
 */
val Res.string.action_edit: StringResource get() = actionEdit.value
/**
 * The only public accessor for actionSave.
 */
val Res.string.action_save: StringResource get() = actionSave.value
/**
 * The getter name getAdd_on differs from getAddOn, so no JvmName is needed.
 */
val Res.string.add_on: StringResource get() = addOn.value
/**
 * Same instance as getAddOnBewerken returns.
 */
val Res.string.add_on_bewerken: StringResource get() = addOnBewerken.value
val Res.string.add_on_koppelen: StringResource get() = addOnKoppelen.value
val Res.string.add_on_lld: StringResource get() = addOnLld.value
val Res.string.add_on_lld_van_lld_aanmaken: StringResource get() = addOnLldVanLldAanmaken.value
val Res.string.add_on_toevoegen: StringResource get() = addOnToevoegen.value
/**
 * Same instance as getAddOnVerwijderen returns. The _actie key below is separate.
 */
val Res.string.add_on_verwijderen: StringResource get() = addOnVerwijderen.value
val Res.string.add_on_verwijderen_actie: StringResource get() = addOnVerwijderenActie.value
val Res.string.add_ons: StringResource get() = addOns.value
val Res.string.add_ons_hergebruiken: StringResource get() = addOnsHergebruiken.value
/**
 * A separate key from add_ons_hergebruiken, backed by its own Lazy.
 */
val Res.string.add_ons_hergebruiken_b420b0: StringResource get() = addOnsHergebruikenB420b0.value
val Res.string.add_ons_laden_mislukt: StringResource get() = addOnsLadenMislukt.value
/**
 * The full key name reads the Lazy whose name ends at Automatisch.
 */
val Res.string.add_ons_nemen_automatisch_de_gekoppelde_medewerkers_van_deze_behandeling_over: StringResource get() = addOnsNemenAutomatisch.value
val Res.string.add_ons_worden_automatisch_meegekoppeld_met_de_bovenliggende_behandeling: StringResource get() = addOnsWordenAutomatisch.value
/**
 * Reads the _je Lazy. The next line reads the _ve one.
 */
val Res.string.add_ons_zijn_optionele_extra_s_die_klanten_bij_deze_behandeling_kunnen_boeken_je: StringResource get() = addOnsZijnOptioneleExtrasBoekenJe.value
/**
 * The only public accessor for addOnsZijnOptioneleExtrasBoekenVe.
 */
val Res.string.add_ons_zijn_optionele_extra_s_die_klanten_bij_deze_behandeling_kunnen_boeken_ve: StringResource get() = addOnsZijnOptioneleExtrasBoekenVe.value
val Res.string.add_ons_zijn_optionele_extra_s_die_klanten_bij_een_behandeling_kunnen_boeken: StringResource get() = addOnsZijnOptioneleExtrasBijEenBehandeling.value
/**
 * Renamed so the getter does not clash with getAdres on the JVM.
 */
@get:JvmName("adresAccessor") val Res.string.adres: StringResource get() = nl.zalrerix.dashboard.strings.adres.value
val Res.string.adres_kaart: StringResource get() = adresKaart.value
/**
 * The full key name reads the Lazy named adresNietGevonden.
 */
val Res.string.adres_niet_gevonden_zoek_op_het_volledige_adres_en_kies_een_suggestie_uit_de_lij: StringResource get() = adresNietGevonden.value
val Res.string.adres_zoeken: StringResource get() = adresZoeken.value
/**
 * The only public accessor for afbeeldingIsTeGroot5mb.
 */
val Res.string.afbeelding_is_te_groot_max_5mb: StringResource get() = afbeeldingIsTeGroot5mb.value
/**
 * The only public accessor for afbeeldingIsTeGroot8mb.
 */
val Res.string.afbeelding_is_te_groot_max_8mb: StringResource get() = afbeeldingIsTeGroot8mb.value
/**
 * Renamed so the getter does not clash with getAfbeeldingen on the JVM.
 */
@get:JvmName("afbeeldingenAccessor") val Res.string.afbeeldingen: StringResource get() = nl.zalrerix.dashboard.strings.afbeeldingen.value
/**
 * The only public accessor for afbeeldingenGeupload.
 */
val Res.string.afbeeldingen_geupload: StringResource get() = afbeeldingenGeupload.value
/**
 * Renamed so the getter does not clash with getAfgehandeld on the JVM.
 */
@get:JvmName("afgehandeldAccessor") val Res.string.afgehandeld: StringResource get() = nl.zalrerix.dashboard.strings.afgehandeld.value
/**
 * Renamed so the getter does not clash with getAfgerekend on the JVM.
 */
@get:JvmName("afgerekendAccessor") val Res.string.afgerekend: StringResource get() = nl.zalrerix.dashboard.strings.afgerekend.value
/**
 * Renamed so the getter does not clash with getAfgerond on the JVM.
 */
@get:JvmName("afgerondAccessor") val Res.string.afgerond: StringResource get() = nl.zalrerix.dashboard.strings.afgerond.value
/**
 * Reads the Lazy named afgeronde, the same one getAfgeronde returns.
 */
val Res.string.afgeronde_afspraken_verschijnen_hier_na_afloop: StringResource get() = afgeronde.value
/**
 * Renamed so the getter does not clash with getAfgewezen on the JVM.
 */
@get:JvmName("afgewezenAccessor") val Res.string.afgewezen: StringResource get() = nl.zalrerix.dashboard.strings.afgewezen.value
/**
 * Renamed so the getter does not clash with getAfrekenen on the JVM.
 */
@get:JvmName("afrekenenAccessor") val Res.string.afrekenen: StringResource get() = nl.zalrerix.dashboard.strings.afrekenen.value
val Res.string.afrekenen_betalingen: StringResource get() = afrekenenBetalingen.value
val Res.string.afrekenen_morgen: StringResource get() = afrekenenMorgen.value
val Res.string.afrekenen_op: StringResource get() = afrekenenOp.value
val Res.string.afrekenen_vandaag: StringResource get() = afrekenenVandaag.value
/**
 * Renamed so the getter does not clash with getAfspraak on the JVM.
 */
@get:JvmName("afspraakAccessor") val Res.string.afspraak: StringResource get() = nl.zalrerix.dashboard.strings.afspraak.value
val Res.string.afspraak_annuleren: StringResource get() = afspraakAnnuleren.value
/**
 * A separate key from afspraak_annuleren, backed by its own Lazy.
 */
val Res.string.afspraak_annuleren_fbfb06: StringResource get() = afspraakAnnulerenFbfb06.value
/**
 * The only public accessor for afspraakBevestigd.
 */
val Res.string.afspraak_bevestigd: StringResource get() = afspraakBevestigd.value
val Res.string.afspraak_bevestigen: StringResource get() = afspraakBevestigen.value
val Res.string.afspraak_bevestigen_mislukt: StringResource get() = afspraakBevestigenMislukt.value
val Res.string.afspraak_laden: StringResource get() = afspraakLaden.value
val Res.string.afspraak_niet_beschikbaar: StringResource get() = afspraakNietBeschikbaar.value
val Res.string.afspraak_no_show_bijwerken_mislukt: StringResource get() = afspraakNoShowBijwerkenMislukt.value
val Res.string.afspraak_verplaatsen: StringResource get() = afspraakVerplaatsen.value
/**
 * Renamed so the getter does not clash with getAfspraakdetails on the JVM.
 */
@get:JvmName("afspraakdetailsAccessor") val Res.string.afspraakdetails: StringResource get() = nl.zalrerix.dashboard.strings.afspraakdetails.value
/**
 * Renamed so the getter does not clash with getAfspraakhistorie on the JVM.
 */
@get:JvmName("afspraakhistorieAccessor") val Res.string.afspraakhistorie: StringResource get() = nl.zalrerix.dashboard.strings.afspraakhistorie.value
val Res.string.afspraakhistorie_laden_mislukt: StringResource get() = afspraakhistorieLadenMislukt.value
/**
 * Renamed so the getter does not clash with getAfspraken on the JVM.
 */
@get:JvmName("afsprakenAccessor") val Res.string.afspraken: StringResource get() = nl.zalrerix.dashboard.strings.afspraken.value
val Res.string.afspraken_buiten_openingstijden: StringResource get() = afsprakenBuitenOpeningstijden.value
val Res.string.afspraken_en_planning: StringResource get() = afsprakenEnPlanning.value
val Res.string.afspraken_kassa: StringResource get() = afsprakenKassa.value
val Res.string.afspraken_laden: StringResource get() = afsprakenLaden.value
/**
 * The only public accessor for afsprakenLadenMislukt.
 */
val Res.string.afspraken_laden_mislukt: StringResource get() = afsprakenLadenMislukt.value
/**
 * The only public accessor for afsprakenPerMaand.
 */
val Res.string.afspraken_per_maand: StringResource get() = afsprakenPerMaand.value
val Res.string.afspraken_periode_deze_week: StringResource get() = afsprakenPeriodeDezeWeek.value
val Res.string.afspraken_planning: StringResource get() = afsprakenPlanning.value
val Res.string.afspraken_vandaag: StringResource get() = afsprakenVandaag.value
/**
 * Reads the Lazy with the shorter name afsprakenWaarbijDeKlantNietKwamOpdagen.
 */
val Res.string.afspraken_waarbij_de_klant_niet_kwam_opdagen_verschijnen_hier: StringResource get() = afsprakenWaarbijDeKlantNietKwamOpdagen.value
val Res.string.afspraken_wis_filters: StringResource get() = afsprakenWisFilters.value
/**
 * Renamed so the getter does not clash with getAfwezig on the JVM. The package-qualified name
 * reaches the private Lazy.
 */
@get:JvmName("afwezigAccessor") val Res.string.afwezig: StringResource get() = nl.zalrerix.dashboard.strings.afwezig.value
/**
 * Same instance as getAfwezigTot returns.
 */
val Res.string.afwezig_tot: StringResource get() = afwezigTot.value
/**
 * Same instance as getAfwezigVandaag returns.
 */
val Res.string.afwezig_vandaag: StringResource get() = afwezigVandaag.value
