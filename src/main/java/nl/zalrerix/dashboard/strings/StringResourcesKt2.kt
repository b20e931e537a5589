/*
 * Declares lazily built StringResource extension properties on Res.string, one per key. Each
 * property maps a language to a byte slice of a packed strings file. Every property lists three
 * ResourceItems: a de item, an en item and an item with an empty qualifier set, each naming its
 * own .cvr path with an offset and a size. Compose resources picks the item whose qualifiers best
 * fit the current locale and reads size bytes from offset in that file; the empty-qualifier item
 * is the default. Within a file, consecutive slices here sit one byte apart, so the next offset is
 * offset + size + 1. The file-level opt-in is required because these constructors are marked
 * InternalResourceApi.
 */
@file:OptIn(InternalResourceApi::class)

package nl.zalrerix.dashboard.strings

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

// Each string points at its byte offset and size inside the packed per-language .cvr files.

public val Res.string.whatsapp_opent_met_het_telefoonnummer_bedrag_en_de_betaallink_al_ingevuld: StringResource by lazy {
      // With the default lazy mode, this object is built once on first read, under
      // synchronization, and reused after that. The de slice is 193 bytes at 147808..148000, while
      // the en and default slices are both 181 bytes, so each file has its own sizes. The next
      // property does not continue on from this one: its en offset is 134871, not 134660 + 181 + 1
      // = 134842. Properties declared next to each other therefore do not always point to adjacent
      // slices.
      StringResource(
  id = "string:whatsapp_opent_met_het_telefoonnummer_bedrag_en_de_betaallink_al_ingevuld", 
    items = setOf(
ResourceItem(
    qualifiers = setOf(
        LanguageQualifier("de"),
    ),
    path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
    offset = 147808,
    size = 193
),
ResourceItem(
    qualifiers = setOf(
        LanguageQualifier("en"),
    ),
    path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
    offset = 134660,
    size = 181
),
ResourceItem(
    qualifiers = setOf(
    ),
    path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
    offset = 139732,
    size = 181
),
    ),
    key = "whatsapp_opent_met_het_telefoonnummer_bedrag_en_de_betaallink_al_ingevuld"
)
  }

/**
 * Its bytes take up their slot in all three files, and the offsets of the following entries count
 * past them.
 */
public val Res.string.wijziging_opgeslagen_maar_nieuwste_gegevens_niet_geladen: StringResource by lazy {
      // Each slice ends one byte before the matching slice of wijzigingen_weggooien: de 148031 +
      // 212 + 1 = 148244, en 134871 + 164 + 1 = 135036, and default 139943 + 196 + 1 = 140140. If
      // a size changes but the later offsets in that file stay the same, later reads start at the
      // wrong byte.
      StringResource(
  id = "string:wijziging_opgeslagen_maar_nieuwste_gegevens_niet_geladen", 
    items = setOf(
ResourceItem(
    qualifiers = setOf(
        LanguageQualifier("de"),
    ),
    path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
    offset = 148031,
    size = 212
),
ResourceItem(
    qualifiers = setOf(
        LanguageQualifier("en"),
    ),
    path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
    offset = 134871,
    size = 164
),
ResourceItem(
    qualifiers = setOf(
    ),
    path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
    offset = 139943,
    size = 196
),
    ),
    key = "wijziging_opgeslagen_maar_nieuwste_gegevens_niet_geladen"
)
  }

/**
 * In every entry here, the key, the id after its "string:" prefix and the property name are the
 * same text. Renaming one of them without the others breaks that match.
 */
public val Res.string.wijzigingen_weggooien: StringResource by lazy {
      // Its en slice ends just before wijzigt_de_status_van_deze_afspraak: 135036 + 53 + 1 =
      // 135090. The de and default slices are both 61 bytes and en is 53, so the size of the same
      // key differs between files.
      StringResource(
  id = "string:wijzigingen_weggooien", 
    items = setOf(
ResourceItem(
    qualifiers = setOf(
        LanguageQualifier("de"),
    ),
    path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
    offset = 148244,
    size = 61
),
ResourceItem(
    qualifiers = setOf(
        LanguageQualifier("en"),
    ),
    path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
    offset = 135036,
    size = 53
),
ResourceItem(
    qualifiers = setOf(
    ),
    path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
    offset = 140140,
    size = 61
),
    ),
    key = "wijzigingen_weggooien"
)
  }

/**
 * Its de range 148306..148392 sits between wijzigingen_weggooien and wil_de_klant_fooi_geven.
 */
public val Res.string.wijzigt_de_status_van_deze_afspraak: StringResource by lazy {
      // The en and default files follow the same spacing. 135090 + 95 + 1 = 135186 and 140202 + 91
      // + 1 = 140294 are the en and default offsets of wil_de_klant_fooi_geven. The sizes are 87,
      // 95 and 91, so no single language always has the longest slice.
      StringResource(
  id = "string:wijzigt_de_status_van_deze_afspraak", 
    items = setOf(
ResourceItem(
    qualifiers = setOf(
        LanguageQualifier("de"),
    ),
    path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
    offset = 148306,
    size = 87
),
ResourceItem(
    qualifiers = setOf(
        LanguageQualifier("en"),
    ),
    path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
    offset = 135090,
    size = 95
),
ResourceItem(
    qualifiers = setOf(
    ),
    path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
    offset = 140202,
    size = 91
),
    ),
    key = "wijzigt_de_status_van_deze_afspraak"
)
  }

/**
 * Sizes are 79 for de, 83 for en and only 63 for the default. The de slice ends at 148472, and
 * 148394 + 79 + 1 = 148474 is where wimpersalon begins.
 */
public val Res.string.wil_de_klant_fooi_geven: StringResource by lazy {
      StringResource(
  id = "string:wil_de_klant_fooi_geven", 
    items = setOf(
ResourceItem(
    qualifiers = setOf(
        LanguageQualifier("de"),
    ),
    path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
    offset = 148394,
    size = 79
),
ResourceItem(
    qualifiers = setOf(
        LanguageQualifier("en"),
    ),
    path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
    offset = 135186,
    size = 83
),
ResourceItem(
    qualifiers = setOf(
    ),
    path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
    offset = 140294,
    size = 63
),
    ),
    key = "wil_de_klant_fooi_geven"
)
  }

/**
 * In all three files, the slice after this one belongs to wisselgeld, not wis. For de, 148474 + 39
 * + 1 = 148514, which is wisselgeld's de offset. The bytes therefore hold wisselgeld before wis,
 * the opposite of the order in which the two are declared below.
 */
public val Res.string.wimpersalon: StringResource by lazy {
      StringResource(
  id = "string:wimpersalon", 
    items = setOf(
ResourceItem(
    qualifiers = setOf(
        LanguageQualifier("de"),
    ),
    path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
    offset = 148474,
    size = 39
),
ResourceItem(
    qualifiers = setOf(
        LanguageQualifier("en"),
    ),
    path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
    offset = 135270,
    size = 35
),
ResourceItem(
    qualifiers = setOf(
    ),
    path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
    offset = 140358,
    size = 35
),
    ),
    key = "wimpersalon"
)
  }

/**
 * In the bytes, wis sits between wisselgeld and woensdag. De 148514 + 30 + 1 = 148545 starts it,
 * and 148545 + 23 + 1 = 148569 starts woensdag. Its three sizes are 23, 19 and 15, so even a short
 * key has a different length in each file.
 */
public val Res.string.wis: StringResource by lazy {
      StringResource(
  id = "string:wis", 
    items = setOf(
ResourceItem(
    qualifiers = setOf(
        LanguageQualifier("de"),
    ),
    path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
    offset = 148545,
    size = 23
),
ResourceItem(
    qualifiers = setOf(
        LanguageQualifier("en"),
    ),
    path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
    offset = 135333,
    size = 19
),
ResourceItem(
    qualifiers = setOf(
    ),
    path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
    offset = 140429,
    size = 15
),
    ),
    key = "wis"
)
  }

/**
 * Every item carries an explicit offset, so the order in which properties are declared has no
 * effect on what is read. Only the offset and size values select the bytes. For en, 135306 + 26 +
 * 1 = 135333, and for default, 140394 + 34 + 1 = 140429; both equal the offsets of wis.
 */
public val Res.string.wisselgeld: StringResource by lazy {
      StringResource(
  id = "string:wisselgeld", 
    items = setOf(
ResourceItem(
    qualifiers = setOf(
        LanguageQualifier("de"),
    ),
    path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
    offset = 148514,
    size = 30
),
ResourceItem(
    qualifiers = setOf(
        LanguageQualifier("en"),
    ),
    path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
    offset = 135306,
    size = 26
),
ResourceItem(
    qualifiers = setOf(
    ),
    path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
    offset = 140394,
    size = 34
),
    ),
    key = "wisselgeld"
)
  }

/**
 * The size is 28 in all three files, but the offsets still differ (148569, 135353, 140445). This
 * is because earlier slices in each file add up to different totals.
 */
public val Res.string.woensdag: StringResource by lazy {
      StringResource(
  id = "string:woensdag", 
    items = setOf(
ResourceItem(
    qualifiers = setOf(
        LanguageQualifier("de"),
    ),
    path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
    offset = 148569,
    size = 28
),
ResourceItem(
    qualifiers = setOf(
        LanguageQualifier("en"),
    ),
    path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
    offset = 135353,
    size = 28
),
ResourceItem(
    qualifiers = setOf(
    ),
    path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
    offset = 140445,
    size = 28
),
    ),
    key = "woensdag"
)
  }

/**
 * Each slice ends right before wordt_teruggestort_via_de_oorspronkelijke_betaalwijze. For de,
 * 148598 + 116 + 1 = 148715, and for en, 135382 + 124 + 1 = 135507.
 */
public val Res.string.wordt_definitief_uit_de_kassa_verwijderd: StringResource by lazy {
      StringResource(
  id = "string:wordt_definitief_uit_de_kassa_verwijderd", 
    items = setOf(
ResourceItem(
    qualifiers = setOf(
        LanguageQualifier("de"),
    ),
    path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
    offset = 148598,
    size = 116
),
ResourceItem(
    qualifiers = setOf(
        LanguageQualifier("en"),
    ),
    path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
    offset = 135382,
    size = 124
),
ResourceItem(
    qualifiers = setOf(
    ),
    path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
    offset = 140474,
    size = 120
),
    ),
    key = "wordt_definitief_uit_de_kassa_verwijderd"
)
  }

/**
 * The de slice is 209 bytes and the default is 193, against 165 for en. De 148715 + 209 + 1 =
 * 148925 is the de offset of wordt_uit_je_klantenlijst_verwijderd.
 */
public val Res.string.wordt_teruggestort_via_de_oorspronkelijke_betaalwijze: StringResource by lazy {
      StringResource(
  id = "string:wordt_teruggestort_via_de_oorspronkelijke_betaalwijze", 
    items = setOf(
ResourceItem(
    qualifiers = setOf(
        LanguageQualifier("de"),
    ),
    path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
    offset = 148715,
    size = 209
),
ResourceItem(
    qualifiers = setOf(
        LanguageQualifier("en"),
    ),
    path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
    offset = 135507,
    size = 165
),
ResourceItem(
    qualifiers = setOf(
    ),
    path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
    offset = 140595,
    size = 193
),
    ),
    key = "wordt_teruggestort_via_de_oorspronkelijke_betaalwijze"
)
  }

/**
 * In every file, the slice that follows this one is wordt_verwijderd_bij, not wordt_verwijderd. De
 * 148925 + 168 + 1 = 149094, en 135673 + 160 + 1 = 135834 and default 140789 + 172 + 1 = 140962
 * are all offsets of wordt_verwijderd_bij.
 */
public val Res.string.wordt_uit_je_klantenlijst_verwijderd: StringResource by lazy {
      StringResource(
  id = "string:wordt_uit_je_klantenlijst_verwijderd", 
    items = setOf(
ResourceItem(
    qualifiers = setOf(
        LanguageQualifier("de"),
    ),
    path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
    offset = 148925,
    size = 168
),
ResourceItem(
    qualifiers = setOf(
        LanguageQualifier("en"),
    ),
    path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
    offset = 135673,
    size = 160
),
ResourceItem(
    qualifiers = setOf(
    ),
    path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
    offset = 140789,
    size = 172
),
    ),
    key = "wordt_uit_je_klantenlijst_verwijderd"
)
  }

/**
 * By byte position, this slice comes third of the three wordt_verwijderd keys, after
 * wordt_verwijderd_bij and wordt_verwijderd_ebf416. Its de offset is 149163 + 51 + 1 = 149215. Its
 * default slice is 56 bytes, while de and en are both 52.
 */
public val Res.string.wordt_verwijderd: StringResource by lazy {
      StringResource(
  id = "string:wordt_verwijderd", 
    items = setOf(
ResourceItem(
    qualifiers = setOf(
        LanguageQualifier("de"),
    ),
    path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
    offset = 149215,
    size = 52
),
ResourceItem(
    qualifiers = setOf(
        LanguageQualifier("en"),
    ),
    path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
    offset = 135963,
    size = 52
),
ResourceItem(
    qualifiers = setOf(
    ),
    path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
    offset = 141091,
    size = 56
),
    ),
    key = "wordt_verwijderd"
)
  }

/**
 * This slice leads the wordt_verwijderd group in every file. For de, 149094 + 68 + 1 = 149163, and
 * for default, 140962 + 72 + 1 = 141035; both equal the offsets of wordt_verwijderd_ebf416.
 */
public val Res.string.wordt_verwijderd_bij: StringResource by lazy {
      StringResource(
  id = "string:wordt_verwijderd_bij", 
    items = setOf(
ResourceItem(
    qualifiers = setOf(
        LanguageQualifier("de"),
    ),
    path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
    offset = 149094,
    size = 68
),
ResourceItem(
    qualifiers = setOf(
        LanguageQualifier("en"),
    ),
    path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
    offset = 135834,
    size = 72
),
ResourceItem(
    qualifiers = setOf(
    ),
    path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
    offset = 140962,
    size = 72
),
    ),
    key = "wordt_verwijderd_bij"
)
  }

/**
 * This key is separate from wordt_verwijderd and has its own slices. Its de range 149163..149213
 * sits between wordt_verwijderd_bij and wordt_verwijderd. For en, 135907 + 55 + 1 = 135963 is
 * where wordt_verwijderd starts.
 */
public val Res.string.wordt_verwijderd_ebf416: StringResource by lazy {
      StringResource(
  id = "string:wordt_verwijderd_ebf416", 
    items = setOf(
ResourceItem(
    qualifiers = setOf(
        LanguageQualifier("de"),
    ),
    path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
    offset = 149163,
    size = 51
),
ResourceItem(
    qualifiers = setOf(
        LanguageQualifier("en"),
    ),
    path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
    offset = 135907,
    size = 55
),
ResourceItem(
    qualifiers = setOf(
    ),
    path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
    offset = 141035,
    size = 55
),
    ),
    key = "wordt_verwijderd_ebf416"
)
  }

/**
 * Like woensdag, each slice is 28 bytes. For de, 149268 + 28 + 1 = 149297, and for en, 136016 + 28
 * + 1 = 136045; both are the offsets of zet_op_blacklist.
 */
public val Res.string.zaterdag: StringResource by lazy {
      StringResource(
  id = "string:zaterdag", 
    items = setOf(
ResourceItem(
    qualifiers = setOf(
        LanguageQualifier("de"),
    ),
    path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
    offset = 149268,
    size = 28
),
ResourceItem(
    qualifiers = setOf(
        LanguageQualifier("en"),
    ),
    path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
    offset = 136016,
    size = 28
),
ResourceItem(
    qualifiers = setOf(
    ),
    path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
    offset = 141148,
    size = 28
),
    ),
    key = "zaterdag"
)
  }

/**
 * The de slice is 56 bytes, while en and default are both 48. De 149297 + 56 + 1 = 149354 is where
 * zodra_er_afspraken_worden_geboekt_verschijnen_ze_hier starts.
 */
public val Res.string.zet_op_blacklist: StringResource by lazy {
      StringResource(
  id = "string:zet_op_blacklist", 
    items = setOf(
ResourceItem(
    qualifiers = setOf(
        LanguageQualifier("de"),
    ),
    path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
    offset = 149297,
    size = 56
),
ResourceItem(
    qualifiers = setOf(
        LanguageQualifier("en"),
    ),
    path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
    offset = 136045,
    size = 48
),
ResourceItem(
    qualifiers = setOf(
    ),
    path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
    offset = 141177,
    size = 48
),
    ),
    key = "zet_op_blacklist"
)
  }

/**
 * The en and default slices are both 133 bytes and de is 129. For en, 136094 + 133 + 1 = 136228
 * starts the next zodra key.
 */
public val Res.string.zodra_er_afspraken_worden_geboekt_verschijnen_ze_hier: StringResource by lazy {
      StringResource(
  id = "string:zodra_er_afspraken_worden_geboekt_verschijnen_ze_hier", 
    items = setOf(
ResourceItem(
    qualifiers = setOf(
        LanguageQualifier("de"),
    ),
    path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
    offset = 149354,
    size = 129
),
ResourceItem(
    qualifiers = setOf(
        LanguageQualifier("en"),
    ),
    path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
    offset = 136094,
    size = 133
),
ResourceItem(
    qualifiers = setOf(
    ),
    path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
    offset = 141226,
    size = 133
),
    ),
    key = "zodra_er_afspraken_worden_geboekt_verschijnen_ze_hier"
)
  }

/**
 * The en slice is the longest at 141 bytes. For default, 141360 + 133 + 1 = 141494 is
 * zoek_add_on's offset.
 */
public val Res.string.zodra_klanten_een_afspraak_boeken_verschijnen_ze_hier: StringResource by lazy {
      StringResource(
  id = "string:zodra_klanten_een_afspraak_boeken_verschijnen_ze_hier", 
    items = setOf(
ResourceItem(
    qualifiers = setOf(
        LanguageQualifier("de"),
    ),
    path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
    offset = 149484,
    size = 137
),
ResourceItem(
    qualifiers = setOf(
        LanguageQualifier("en"),
    ),
    path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
    offset = 136228,
    size = 141
),
ResourceItem(
    qualifiers = setOf(
    ),
    path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
    offset = 141360,
    size = 133
),
    ),
    key = "zodra_klanten_een_afspraak_boeken_verschijnen_ze_hier"
)
  }

/**
 * The de and en slices are both 39 bytes, and the default is 35. For de, 149622 + 39 + 1 = 149662
 * starts zoek_behandeling.
 */
public val Res.string.zoek_add_on: StringResource by lazy {
      StringResource(
  id = "string:zoek_add_on", 
    items = setOf(
ResourceItem(
    qualifiers = setOf(
        LanguageQualifier("de"),
    ),
    path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
    offset = 149622,
    size = 39
),
ResourceItem(
    qualifiers = setOf(
        LanguageQualifier("en"),
    ),
    path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
    offset = 136370,
    size = 39
),
ResourceItem(
    qualifiers = setOf(
    ),
    path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
    offset = 141494,
    size = 35
),
    ),
    key = "zoek_add_on"
)
  }

/**
 * The sizes are 64, 56 and 52 for de, en and default. For en, 136410 + 56 + 1 = 136467, and for
 * default, 141530 + 52 + 1 = 141583; both are the first of the two zoek_het_adres keys.
 */
public val Res.string.zoek_behandeling: StringResource by lazy {
      StringResource(
  id = "string:zoek_behandeling", 
    items = setOf(
ResourceItem(
    qualifiers = setOf(
        LanguageQualifier("de"),
    ),
    path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
    offset = 149662,
    size = 64
),
ResourceItem(
    qualifiers = setOf(
        LanguageQualifier("en"),
    ),
    path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
    offset = 136410,
    size = 56
),
ResourceItem(
    qualifiers = setOf(
    ),
    path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
    offset = 141530,
    size = 52
),
    ),
    key = "zoek_behandeling"
)
  }

/**
 * At 272 bytes, this de slice is the largest among these properties. 149727 + 272 + 1 = 150000 is
 * where the second zoek_het_adres key begins. The two keys differ only at the end of their names,
 * and each points to its own slices.
 */
public val Res.string.zoek_het_adres_en_kies_een_suggestie_de_velden_hieronder_worden_dan_automatisch_: StringResource by lazy {
      StringResource(
  id = "string:zoek_het_adres_en_kies_een_suggestie_de_velden_hieronder_worden_dan_automatisch_", 
    items = setOf(
ResourceItem(
    qualifiers = setOf(
        LanguageQualifier("de"),
    ),
    path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
    offset = 149727,
    size = 272
),
ResourceItem(
    qualifiers = setOf(
        LanguageQualifier("en"),
    ),
    path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
    offset = 136467,
    size = 252
),
ResourceItem(
    qualifiers = setOf(
    ),
    path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
    offset = 141583,
    size = 244
),
    ),
    key = "zoek_het_adres_en_kies_een_suggestie_de_velden_hieronder_worden_dan_automatisch_"
)
  }

/**
 * The sizes are 256 for de, 236 for en and 224 for default. For de, 150000 + 256 + 1 = 150257
 * starts zoek_in_je_hele_bedrijf.
 */
public val Res.string.zoek_het_adres_en_kies_een_suggestie_de_velden_worden_automatisch_ingevuld_en_bl: StringResource by lazy {
      StringResource(
  id = "string:zoek_het_adres_en_kies_een_suggestie_de_velden_worden_automatisch_ingevuld_en_bl", 
    items = setOf(
ResourceItem(
    qualifiers = setOf(
        LanguageQualifier("de"),
    ),
    path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
    offset = 150000,
    size = 256
),
ResourceItem(
    qualifiers = setOf(
        LanguageQualifier("en"),
    ),
    path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
    offset = 136720,
    size = 236
),
ResourceItem(
    qualifiers = setOf(
    ),
    path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
    offset = 141828,
    size = 224
),
    ),
    key = "zoek_het_adres_en_kies_een_suggestie_de_velden_worden_automatisch_ingevuld_en_bl"
)
  }

/**
 * The de slice is 79 bytes, against 67 for en and 63 for default. For default, 142053 + 63 + 1 =
 * 142117 is zoek_je_adres_en_kies_een_suggestie_uit_de_lijst.
 */
public val Res.string.zoek_in_je_hele_bedrijf: StringResource by lazy {
      StringResource(
  id = "string:zoek_in_je_hele_bedrijf", 
    items = setOf(
ResourceItem(
    qualifiers = setOf(
        LanguageQualifier("de"),
    ),
    path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
    offset = 150257,
    size = 79
),
ResourceItem(
    qualifiers = setOf(
        LanguageQualifier("en"),
    ),
    path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
    offset = 136957,
    size = 67
),
ResourceItem(
    qualifiers = setOf(
    ),
    path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
    offset = 142053,
    size = 63
),
    ),
    key = "zoek_in_je_hele_bedrijf"
)
  }

/**
 * The sizes are 152, 140 and 124. For en, 137025 + 140 + 1 = 137166 starts
 * zoek_klanten_afspraken_behandelingen.
 */
public val Res.string.zoek_je_adres_en_kies_een_suggestie_uit_de_lijst: StringResource by lazy {
      StringResource(
  id = "string:zoek_je_adres_en_kies_een_suggestie_uit_de_lijst", 
    items = setOf(
ResourceItem(
    qualifiers = setOf(
        LanguageQualifier("de"),
    ),
    path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
    offset = 150337,
    size = 152
),
ResourceItem(
    qualifiers = setOf(
        LanguageQualifier("en"),
    ),
    path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
    offset = 137025,
    size = 140
),
ResourceItem(
    qualifiers = setOf(
    ),
    path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
    offset = 142117,
    size = 124
),
    ),
    key = "zoek_je_adres_en_kies_een_suggestie_uit_de_lijst"
)
  }

/**
 * Here en is the largest slice at 104 bytes, with de at 96 and default at 100. For de, 150490 + 96
 * + 1 = 150587.
 */
public val Res.string.zoek_klanten_afspraken_behandelingen: StringResource by lazy {
      StringResource(
  id = "string:zoek_klanten_afspraken_behandelingen", 
    items = setOf(
ResourceItem(
    qualifiers = setOf(
        LanguageQualifier("de"),
    ),
    path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
    offset = 150490,
    size = 96
),
ResourceItem(
    qualifiers = setOf(
        LanguageQualifier("en"),
    ),
    path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
    offset = 137166,
    size = 104
),
ResourceItem(
    qualifiers = setOf(
    ),
    path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
    offset = 142242,
    size = 100
),
    ),
    key = "zoek_klanten_afspraken_behandelingen"
)
  }

/**
 * The sizes are 83, 79 and 71. For default, 142343 + 71 + 1 = 142415 starts
 * zoek_op_naam_e_mail_of_telefoon.
 */
public val Res.string.zoek_op_klantnaam_of_e_mail: StringResource by lazy {
      StringResource(
  id = "string:zoek_op_klantnaam_of_e_mail", 
    items = setOf(
ResourceItem(
    qualifiers = setOf(
        LanguageQualifier("de"),
    ),
    path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
    offset = 150587,
    size = 83
),
ResourceItem(
    qualifiers = setOf(
        LanguageQualifier("en"),
    ),
    path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
    offset = 137271,
    size = 79
),
ResourceItem(
    qualifiers = setOf(
    ),
    path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
    offset = 142343,
    size = 71
),
    ),
    key = "zoek_op_klantnaam_of_e_mail"
)
  }

/**
 * The de slice is 91 bytes and the en slice is 79. For de, 150671 + 91 + 1 = 150763, and for en,
 * 137351 + 79 + 1 = 137431; both are offsets of zoeken.
 */
public val Res.string.zoek_op_naam_e_mail_of_telefoon: StringResource by lazy {
      StringResource(
  id = "string:zoek_op_naam_e_mail_of_telefoon", 
    items = setOf(
ResourceItem(
    qualifiers = setOf(
        LanguageQualifier("de"),
    ),
    path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
    offset = 150671,
    size = 91
),
ResourceItem(
    qualifiers = setOf(
        LanguageQualifier("en"),
    ),
    path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
    offset = 137351,
    size = 79
),
ResourceItem(
    qualifiers = setOf(
    ),
    path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
    offset = 142415,
    size = 83
),
    ),
    key = "zoek_op_naam_e_mail_of_telefoon"
)
  }

/**
 * The size is 22 in all three files, so each next offset is 23 on: de 150786, en 137454 and
 * default 142522.
 */
public val Res.string.zoeken: StringResource by lazy {
      StringResource(
  id = "string:zoeken", 
    items = setOf(
ResourceItem(
    qualifiers = setOf(
        LanguageQualifier("de"),
    ),
    path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
    offset = 150763,
    size = 22
),
ResourceItem(
    qualifiers = setOf(
        LanguageQualifier("en"),
    ),
    path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
    offset = 137431,
    size = 22
),
ResourceItem(
    qualifiers = setOf(
    ),
    path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
    offset = 142499,
    size = 22
),
    ),
    key = "zoeken"
)
  }

/**
 * The sizes are 51, 47 and 43. For default, 142522 + 43 + 1 = 142566 starts zondag.
 */
public val Res.string.zoekterm_wissen: StringResource by lazy {
      StringResource(
  id = "string:zoekterm_wissen", 
    items = setOf(
ResourceItem(
    qualifiers = setOf(
        LanguageQualifier("de"),
    ),
    path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
    offset = 150786,
    size = 51
),
ResourceItem(
    qualifiers = setOf(
        LanguageQualifier("en"),
    ),
    path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
    offset = 137454,
    size = 47
),
ResourceItem(
    qualifiers = setOf(
    ),
    path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
    offset = 142522,
    size = 43
),
    ),
    key = "zoekterm_wissen"
)
  }

/**
 * These slices have the highest offsets among the properties listed. They cover de 150838..150863,
 * en 137502..137523 and default 142566..142587.
 */
public val Res.string.zondag: StringResource by lazy {
      StringResource(
  id = "string:zondag", 
    items = setOf(
ResourceItem(
    qualifiers = setOf(
        LanguageQualifier("de"),
    ),
    path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
    offset = 150838,
    size = 26
),
ResourceItem(
    qualifiers = setOf(
        LanguageQualifier("en"),
    ),
    path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
    offset = 137502,
    size = 22
),
ResourceItem(
    qualifiers = setOf(
    ),
    path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
    offset = 142566,
    size = 22
),
    ),
    key = "zondag"
)
  }
