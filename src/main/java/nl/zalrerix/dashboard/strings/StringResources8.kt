/*
 * Builds one StringResource descriptor per dashboard string key and exposes it as a Res.string
 * extension property. Every descriptor is created inside a Kotlin lazy block. Nothing is allocated
 * until a getter first reads .value, and later reads return that same cached instance. Each
 * descriptor carries three items: German, English and the unqualified default table. When a
 * descriptor is passed to the Compose resources string lookup, the item whose language qualifier
 * matches the current locale is read, and the unqualified item is the fallback. Most keys have two
 * public accessors, a camelCase name and the raw snake_case key, and both read the same private
 * Lazy, so they yield the identical object.
 */
package nl.zalrerix.dashboard.strings

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

// Each item points at a byte range (offset, size) of one entry in a locale's string table.
private val addStaffToViewTeamCalendar: Lazy<StringResource> = lazy {
  StringResource(
    id = "string:voeg_medewerkers_toe_om_de_teamagenda_te_bekijken",
    key = "voeg_medewerkers_toe_om_de_teamagenda_te_bekijken",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 139990, 137),
      ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 127630, 109),
      ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 132406, 125),
    )
  )
}

/**
 * Follows straight on from the previous entry: German 140128 + 133 = 140261, English 127740 + 101
 * = 127841, unqualified 132532 + 117 = 132649. addToCategory then starts one byte past each end.
 * If a translation's byte length changes, this size and every later offset in that table have to
 * move with the file.
 */
private val addAtLeastOneEmployee: Lazy<StringResource> = lazy {
  StringResource(
    id = "string:voeg_minimaal_1_werknemer_toe_om_door_te_gaan",
    key = "voeg_minimaal_1_werknemer_toe_om_door_te_gaan",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 140128, 133),
      ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 127740, 101),
      ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 132532, 117),
    )
  )
}

/**
 * German 140262 + 66 = 140328, English 127842 + 50 = 127892, unqualified 132650 + 62 = 132712.
 * Because the sizes differ per language, this key sits at a different offset in each of the three
 * files, and no offset can be copied from one item to another.
 */
private val addToCategory: Lazy<StringResource> = lazy {
  StringResource(
    id = "string:voeg_toe_aan_categorie",
    key = "voeg_toe_aan_categorie",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 140262, 66),
      ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 127842, 50),
      ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 132650, 62),
    )
  )
}

/**
 * German 140329 + 138 = 140467, English 127893 + 118 = 128011, unqualified 132713 + 126 = 132839.
 * enterValidAmount begins at 140468, 128012 and 132840, again one byte beyond each end.
 */
private val addEmployeesReceivingAppointments: Lazy<StringResource> = lazy {
  StringResource(
    id = "string:voeg_werknemers_toe_die_afspraken_kunnen_ontvangen",
    key = "voeg_werknemers_toe_die_afspraken_kunnen_ontvangen",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 140329, 138),
      ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 127893, 118),
      ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 132713, 126),
    )
  )
}

/**
 * Ends at 140545 in German, 128073 in English and 132909 unqualified. The next entry in each table
 * is volgende_afspraken, not bare volgende: 140546, 128074 and 132910 belong to nextAppointments.
 */
private val enterValidAmount: Lazy<StringResource> = lazy {
  StringResource(
    id = "string:voer_een_geldig_bedrag_in",
    key = "voer_een_geldig_bedrag_in",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 140468, 77),
      ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 128012, 61),
      ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 132840, 69),
    )
  )
}

/**
 * Although declared before nextAppointments, volgende is stored after volgende_maand in all three
 * tables. nextMonth ends at 140680, 128200 and 133040, and this entry starts one byte later at
 * 140681, 128201 and 133041. Its sizes of 24, 24 and 28 end it at 140705, 128225 and 133069, just
 * before completeThreeStepsDashboard.
 */
private val next: Lazy<StringResource> = lazy {
  StringResource(
    id = "string:volgende",
    key = "volgende",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 140681, 24),
      ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 128201, 24),
      ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 133041, 28),
    )
  )
}

/**
 * Sits between enterValidAmount and nextDay in the byte layout: German 140546 + 50 = 140596,
 * English 128074 + 54 = 128128, unqualified 132910 + 50 = 132960. Declaration order in this file
 * is therefore not byte order, so compare offsets rather than positions when checking neighbours.
 */
private val nextAppointments: Lazy<StringResource> = lazy {
  StringResource(
    id = "string:volgende_afspraken",
    key = "volgende_afspraken",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 140546, 50),
      ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 128074, 54),
      ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 132910, 50),
    )
  )
}

/**
 * German 140597 + 40 = 140637, English 128129 + 32 = 128161, unqualified 132961 + 36 = 132997.
 * Each end is followed one byte later by nextMonth at 140638, 128162 and 132998.
 */
private val nextDay: Lazy<StringResource> = lazy {
  StringResource(
    id = "string:volgende_dag",
    key = "volgende_dag",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 140597, 40),
      ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 128129, 32),
      ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 132961, 36),
    )
  )
}

/**
 * The last of the volgende_ keys before the bare volgende entry: German 140638 + 42 = 140680,
 * English 128162 + 38 = 128200, unqualified 132998 + 42 = 133040.
 */
private val nextMonth: Lazy<StringResource> = lazy {
  StringResource(
    id = "string:volgende_maand",
    key = "volgende_maand",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 140638, 42),
      ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 128162, 38),
      ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 132998, 42),
    )
  )
}

/**
 * The id and key are wrapped onto their own lines only for width; each is still one literal, and
 * the snake_case accessor near the end of the file repeats the key verbatim. German 140706 + 212 =
 * 140918, English 128226 + 188 = 128414, unqualified 133070 + 200 = 133270.
 */
private val completeThreeStepsDashboard: Lazy<StringResource> = lazy {
  StringResource(
    id =
        "string:voltooi_de_drie_stappen_om_je_salon_direct_te_kunnen_beheren_vanuit_het_dashboar",
    key =
        "voltooi_de_drie_stappen_om_je_salon_direct_te_kunnen_beheren_vanuit_het_dashboar",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 140706, 212),
      ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 128226, 188),
      ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 133070, 200),
    )
  )
}

/**
 * German 140919 + 216 = 141135, English 128415 + 168 = 128583, unqualified 133271 + 180 = 133451.
 * The bytes right after hold voltooid_d6d5c8 (completedAlt), which is stored ahead of plain
 * voltooid in all three tables.
 */
private val completeStepsToBeFound: Lazy<StringResource> = lazy {
  StringResource(
    id =
        "string:voltooi_deze_stappen_om_gevonden_en_geboekt_te_worden_in_de_zalrerix_app",
    key =
        "voltooi_deze_stappen_om_gevonden_en_geboekt_te_worden_in_de_zalrerix_app",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 140919, 216),
      ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 128415, 168),
      ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 133271, 180),
    )
  )
}

/**
 * Plain voltooid comes after its suffixed twin in the tables. completedAlt ends at 141187, 128627
 * and 133495, and this entry starts at 141188, 128628 and 133496. With sizes of 36, 28 and 28 it
 * ends at 141224, 128656 and 133524.
 */
private val completed: Lazy<StringResource> = lazy {
  StringResource(
    id = "string:voltooid",
    key = "voltooid",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 141188, 36),
      ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 128628, 28),
      ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 133496, 28),
    )
  )
}

/**
 * A key separate from voltooid, with its own bytes; the suffix is part of both the id and the key.
 * German 141136 + 51 = 141187, English 128584 + 43 = 128627, unqualified 133452 + 43 = 133495.
 */
private val completedAlt: Lazy<StringResource> = lazy {
  StringResource(
    id = "string:voltooid_d6d5c8",
    key = "voltooid_d6d5c8",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 141136, 51),
      ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 128584, 43),
      ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 133452, 43),
    )
  )
}

/**
 * German 141225 + 33 = 141258, English 128657 + 29 = 128686, unqualified 133525 + 29 = 133554.
 * forOneDayChooseSameDate follows one byte later in each table.
 */
private val complete: Lazy<StringResource> = lazy {
  StringResource(
    id = "string:voltooien",
    key = "voltooien",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 141225, 33),
      ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 128657, 29),
      ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 133525, 29),
    )
  )
}

/**
 * German 141259 + 129 = 141388, English 128687 + 113 = 128800, unqualified 133555 + 117 = 133672.
 * Sizes count bytes of the stored entry, not characters of the displayed text, so they cannot be
 * checked by counting letters of a translation.
 */
private val forOneDayChooseSameDate: Lazy<StringResource> = lazy {
  StringResource(
    id = "string:voor_een_dag_kies_je_twee_keer_dezelfde_datum",
    key = "voor_een_dag_kies_je_twee_keer_dezelfde_datum",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 141259, 129),
      ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 128687, 113),
      ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 133555, 117),
    )
  )
}

/**
 * German 141389 + 53 = 141442, English 128801 + 41 = 128842, unqualified 133673 + 49 = 133722.
 * forWhichEmployee starts one byte after each end.
 */
private val skipForNow: Lazy<StringResource> = lazy {
  StringResource(
    id = "string:voor_nu_overslaan",
    key = "voor_nu_overslaan",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 141389, 53),
      ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 128801, 41),
      ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 133673, 49),
    )
  )
}

/**
 * German 141443 + 65 = 141508, English 128843 + 57 = 128900, unqualified 133723 + 61 = 133784. The
 * next offsets, 141509, 128901 and 133785, belong to prepare.
 */
private val forWhichEmployee: Lazy<StringResource> = lazy {
  StringResource(
    id = "string:voor_welke_medewerker",
    key = "voor_welke_medewerker",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 141443, 65),
      ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 128843, 57),
      ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 133723, 61),
    )
  )
}

/**
 * German 141509 + 36 = 141545, English 128901 + 32 = 128933, unqualified 133785 + 36 = 133821,
 * each one byte before firstName.
 */
private val prepare: Lazy<StringResource> = lazy {
  StringResource(
    id = "string:voorbereiden",
    key = "voorbereiden",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 141509, 36),
      ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 128901, 32),
      ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 133785, 36),
    )
  )
}

/**
 * Here the English item, at 32 bytes, is larger than the German one at 28. German 141546 + 28 =
 * 141574, English 128934 + 32 = 128966, unqualified 133822 + 28 = 133850. The next entry is
 * vorige_dag, not bare vorige.
 */
private val firstName: Lazy<StringResource> = lazy {
  StringResource(
    id = "string:voornaam",
    key = "voornaam",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 141546, 28),
      ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 128934, 32),
      ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 133822, 28),
    )
  )
}

/**
 * Stored after vorige_maand rather than before vorige_dag. previousMonth ends at 141658, 129042
 * and 133922, and vorige starts one byte later at 141659, 129043 and 133923. It ends at 141685,
 * 129069 and 133945.
 */
private val previous: Lazy<StringResource> = lazy {
  StringResource(
    id = "string:vorige",
    key = "vorige",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 141659, 26),
      ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 129043, 26),
      ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 133923, 22),
    )
  )
}

/**
 * German 141575 + 38 = 141613, English 128967 + 34 = 129001, unqualified 133851 + 34 = 133885.
 * previousMonth follows one byte later in each table.
 */
private val previousDay: Lazy<StringResource> = lazy {
  StringResource(
    id = "string:vorige_dag",
    key = "vorige_dag",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 141575, 38),
      ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 128967, 34),
      ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 133851, 34),
    )
  )
}

/**
 * German 141614 + 44 = 141658, English 129002 + 40 = 129042, unqualified 133886 + 36 = 133922. The
 * bare vorige entry comes right after it, not before.
 */
private val previousMonth: Lazy<StringResource> = lazy {
  StringResource(
    id = "string:vorige_maand",
    key = "vorige_maand",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 141614, 44),
      ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 129002, 40),
      ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 133886, 36),
    )
  )
}

/**
 * English 129070 + 88 = 129158 and unqualified 133946 + 84 = 134030. Each end is one byte before
 * vrij_bedrag_product_of_cadeaubon at 129159 and 134031, the same layout the German item shows.
 */
private val askAboutAccount: Lazy<StringResource> = lazy {
  StringResource(
    id = "string:vraag_over_mijn_zalrerix_account",
    key = "vraag_over_mijn_zalrerix_account",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 141686, 80),
      ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 129070, 88),
      ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 133946, 84),
    )
  )
}

/**
 * Bare vrij comes last of the vrij keys, after vrije_dag. freeDay ends at 142134, 129498 and
 * 134354, so this entry starts at 142135, 129499 and 134355. Its 20-byte size is the same in all
 * three tables and ends it at 142155, 129519 and 134375.
 */
private val free: Lazy<StringResource> = lazy {
  StringResource(
    id = "string:vrij",
    key = "vrij",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 142135, 20),
      ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 129499, 20),
      ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 134355, 20),
    )
  )
}

/**
 * Stored after the longer vrij_bedrag_product_of_cadeaubon key in all three tables: 141868, 129248
 * and 134116 are one byte past that entry's ends. Sizes of 39, 39 and 35 end it at 141907, 129287
 * and 134151.
 */
private val freeAmount: Lazy<StringResource> = lazy {
  StringResource(
    id = "string:vrij_bedrag",
    key = "vrij_bedrag",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 141868, 39),
      ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 129248, 39),
      ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 134116, 35),
    )
  )
}

/**
 * This is the first "vrij" entry in the de table. It starts at 141767, one byte after
 * "vraag_over_mijn_zalrerix_account" ends (141686 + 80 = 141766).
 */
private val freeAmountProductOrVoucher: Lazy<StringResource> = lazy {
  // German 141767 + 100 = 141867, English 129159 + 88 = 129247, unqualified 134031 + 84 = 134115.
  // freeAmount starts one byte after each end.
  StringResource(
    id = "string:vrij_bedrag_product_of_cadeaubon",
    key = "vrij_bedrag_product_of_cadeaubon",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 141767, 100),
      ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 129159, 88),
      ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 134031, 84),
    )
  )
}

/**
 * German 141908 + 71 = 141979, English 129288 + 71 = 129359, unqualified 134152 + 63 = 134215.
 * freeTip follows at 141980, 129360 and 134216.
 */
private val freeRestOfDay: Lazy<StringResource> = lazy {
  StringResource(
    id = "string:vrij_de_rest_van_de_dag",
    key = "vrij_de_rest_van_de_dag",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 141908, 71),
      ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 129288, 71),
      ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 134152, 63),
    )
  )
}

/**
 * German 141980 + 55 = 142035, English 129360 + 47 = 129407, unqualified 134216 + 43 = 134259,
 * each one byte before freeUntil.
 */
private val freeTip: Lazy<StringResource> = lazy {
  StringResource(
    id = "string:vrij_fooibedrag",
    key = "vrij_fooibedrag",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 141980, 55),
      ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 129360, 47),
      ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 134216, 43),
    )
  )
}

/**
 * Uses 36 bytes in every table: German 142036 → 142072, English 129408 → 129444, unqualified
 * 134260 → 134296. friday follows one byte later.
 */
private val freeUntil: Lazy<StringResource> = lazy {
  StringResource(
    id = "string:vrij_tot",
    key = "vrij_tot",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 142036, 36),
      ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 129408, 36),
      ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 134260, 36),
    )
  )
}

/**
 * German 142073 + 27 = 142100, English 129445 + 23 = 129468, unqualified 134297 + 27 = 134324.
 * vrije_dag comes next, and bare vrij is stored after that.
 */
private val friday: Lazy<StringResource> = lazy {
  StringResource(
    id = "string:vrijdag",
    key = "vrijdag",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 142073, 27),
      ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 129445, 23),
      ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 134297, 27),
    )
  )
}

/**
 * German 142101 + 33 = 142134, English 129469 + 29 = 129498, unqualified 134325 + 29 = 134354.
 * Bare vrij starts one byte later at 142135, 129499 and 134355.
 */
private val freeDay: Lazy<StringResource> = lazy {
  StringResource(
    id = "string:vrije_dag",
    key = "vrije_dag",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 142101, 33),
      ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 129469, 29),
      ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 134325, 29),
    )
  )
}

/**
 * Directly follows bare vrij: 142155 + 1 = 142156 in German, 129519 + 1 = 129520 in English and
 * 134375 + 1 = 134376 unqualified. Sizes of 228, 200 and 204 end it at 142384, 129720 and 134580.
 */
private val fillUsernameOnly: Lazy<StringResource> = lazy {
  StringResource(
    id =
        "string:vul_alleen_je_gebruikersnaam_in_geplakte_links_en_worden_automatisch_opgeschoond",
    key =
        "vul_alleen_je_gebruikersnaam_in_geplakte_links_en_worden_automatisch_opgeschoond",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 142156, 228),
      ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 129520, 200),
      ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 134376, 204),
    )
  )
}

/**
 * One of the longer entries: German 142385 + 244 = 142629, English 129721 + 216 = 129937,
 * unqualified 134581 + 228 = 134809. enterAmountAboveZero starts one byte after each end.
 */
private val fillBelowDetailsStripe: Lazy<StringResource> = lazy {
  StringResource(
    id =
        "string:vul_de_onderstaande_gegevens_aan_via_gegevens_aanvullen_stripe_toont_precies_wat",
    key =
        "vul_de_onderstaande_gegevens_aan_via_gegevens_aanvullen_stripe_toont_precies_wat",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 142385, 244),
      ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 129721, 216),
      ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 134581, 228),
    )
  )
}

/**
 * Here the unqualified item, at 92 bytes, is larger than both translations. German 142630 + 84 =
 * 142714, English 129938 + 80 = 130018, unqualified 134810 + 92 = 134902.
 */
private val enterAmountAboveZero: Lazy<StringResource> = lazy {
  StringResource(
    id =
        "string:vul_een_bedrag_van_meer_dan_0_in",
    key =
        "vul_een_bedrag_van_meer_dan_0_in",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 142630, 84),
      ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 129938, 80),
      ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 134810, 92),
    )
  )
}

/**
 * German 142715 + 97 = 142812, English 130019 + 77 = 130096, unqualified 134903 + 77 = 134980.
 * enterPriceForTreatments follows at 142813, 130097 and 134981.
 */
private val enterValidEmail: Lazy<StringResource> = lazy {
  StringResource(
    id = "string:vul_een_geldig_e_mailadres_in",
    key = "vul_een_geldig_e_mailadres_in",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 142715, 97),
      ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 130019, 77),
      ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 134903, 77),
    )
  )
}

/**
 * German 142813 + 163 = 142976, English 130097 + 131 = 130228, unqualified 134981 + 147 = 135128,
 * each one byte before enterPriceForEmployees.
 */
private val enterPriceForTreatments: Lazy<StringResource> = lazy {
  StringResource(
    id =
        "string:vul_een_geldige_prijs_in_voor_alle_gekoppelde_behandelingen",
    key =
        "vul_een_geldige_prijs_in_voor_alle_gekoppelde_behandelingen",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 142813, 163),
      ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 130097, 131),
      ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 134981, 147),
    )
  )
}

/**
 * A key distinct from the behandelingen variant above, with its own bytes. German 142977 + 161 =
 * 143138, English 130229 + 125 = 130354, unqualified 135129 + 145 = 135274.
 */
private val enterPriceForEmployees: Lazy<StringResource> = lazy {
  StringResource(
    id =
        "string:vul_een_geldige_prijs_in_voor_alle_gekoppelde_medewerkers",
    key =
        "vul_een_geldige_prijs_in_voor_alle_gekoppelde_medewerkers",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 142977, 161),
      ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 130229, 125),
      ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 135129, 145),
    )
  )
}

/**
 * German 143139 + 117 = 143256, English 130355 + 93 = 130448, unqualified 135275 + 101 = 135376.
 * enterPercentage starts one byte later in each table.
 */
private val enterPriceForAt: Lazy<StringResource> = lazy {
  StringResource(
    id =
        "string:vul_een_geldige_prijs_in_voor_bij",
    key =
        "vul_een_geldige_prijs_in_voor_bij",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 143139, 117),
      ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 130355, 93),
      ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 135275, 101),
    )
  )
}

/**
 * German 143257 + 106 = 143363, English 130449 + 94 = 130543, unqualified 135377 + 110 = 135487.
 * The unqualified item is the largest of the three here.
 */
private val enterPercentage: Lazy<StringResource> = lazy {
  StringResource(
    id =
        "string:vul_een_percentage_van_1_tot_en_met_100_in",
    key =
        "vul_een_percentage_van_1_tot_en_met_100_in",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 143257, 106),
      ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 130449, 94),
      ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 135377, 110),
    )
  )
}

/**
 * German 143364 + 77 = 143441, English 130544 + 61 = 130605, unqualified 135488 + 69 = 135557.
 * enterFullAddress follows at 143442, 130606 and 135558.
 */
private val enterPhoneNumber: Lazy<StringResource> = lazy {
  StringResource(
    id = "string:vul_een_telefoonnummer_in",
    key = "vul_een_telefoonnummer_in",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 143364, 77),
      ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 130544, 61),
      ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 135488, 69),
    )
  )
}

/**
 * German 143442 + 90 = 143532, English 130606 + 74 = 130680, unqualified 135558 + 70 = 135628,
 * each one byte before enterEmailForPasswordReset.
 */
private val enterFullAddress: Lazy<StringResource> = lazy {
  StringResource(
    id = "string:vul_het_volledige_adres_in",
    key = "vul_het_volledige_adres_in",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 143442, 90),
      ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 130606, 74),
      ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 135558, 70),
    )
  )
}

/**
 * German 143533 + 221 = 143754, English 130681 + 185 = 130866, unqualified 135629 + 189 = 135818.
 * enterPassword starts one byte after each end.
 */
private val enterEmailForPasswordReset: Lazy<StringResource> = lazy {
  StringResource(
    id =
        "string:vul_je_e_mailadres_in_en_we_sturen_je_een_link_om_je_wachtwoord_te_herstellen",
    key =
        "vul_je_e_mailadres_in_en_we_sturen_je_een_link_om_je_wachtwoord_te_herstellen",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 143533, 221),
      ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 130681, 185),
      ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 135629, 189),
    )
  )
}

/**
 * German 143755 + 64 = 143819, English 130867 + 56 = 130923, unqualified 135819 + 56 = 135875. The
 * next entry is waarde_cadeaubon; bare waarde comes after it.
 */
private val enterPassword: Lazy<StringResource> = lazy {
  StringResource(
    id = "string:vul_je_wachtwoord_in",
    key = "vul_je_wachtwoord_in",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 143755, 64),
      ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 130867, 56),
      ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 135819, 56),
    )
  )
}

/**
 * Stored after waarde_cadeaubon: valueVoucher ends at 143864, 130968 and 135924, and waarde begins
 * one byte later. It takes 22 bytes in every table, ending at 143887, 130991 and 135947. In this
 * file only the waarde accessor reads this Lazy.
 */
private val valueText: Lazy<StringResource> = lazy {
  StringResource(
    id = "string:waarde",
    key = "waarde",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 143865, 22),
      ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 130969, 22),
      ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 135925, 22),
    )
  )
}

/**
 * German 143820 + 44 = 143864, English 130924 + 44 = 130968, unqualified 135876 + 48 = 135924.
 * Bare waarde starts one byte later at 143865, 130969 and 135925.
 */
private val valueVoucher: Lazy<StringResource> = lazy {
  StringResource(
    id = "string:waarde_cadeaubon",
    key = "waarde_cadeaubon",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 143820, 44),
      ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 130924, 44),
      ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 135876, 48),
    )
  )
}

/**
 * German 143888 + 40 = 143928, English 130992 + 40 = 131032, unqualified 135948 + 44 = 135992.
 * ofWhich follows one byte later in each table.
 */
private val warning: Lazy<StringResource> = lazy {
  StringResource(
    id = "string:waarschuwing",
    key = "waarschuwing",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 143888, 40),
      ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 130992, 40),
      ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 135948, 44),
    )
  )
}

/**
 * German 143929 + 27 = 143956, English 131033 + 31 = 131064, unqualified 135993 + 27 = 136020.
 * waitForPayment starts at 143957, 131065 and 136021.
 */
private val ofWhich: Lazy<StringResource> = lazy {
  StringResource(
    id = "string:waarvan",
    key = "waarvan",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 143929, 27),
      ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 131033, 31),
      ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 135993, 27),
    )
  )
}

/**
 * Takes 49 bytes in all three tables: 143957 → 144006, 131065 → 131114, 136021 → 136070. It is a
 * different key from wachten_op_betaling, which follows it.
 */
private val waitForPayment: Lazy<StringResource> = lazy {
  StringResource(
    id = "string:wacht_op_betaling",
    key = "wacht_op_betaling",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 143957, 49),
      ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 131065, 49),
      ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 136021, 49),
    )
  )
}

/**
 * German 144007 + 55 = 144062, English 131115 + 59 = 131174, unqualified 136071 + 59 = 136130. The
 * next entry is wachtwoord_contact_verwijderen; bare wachtwoord is stored later.
 */
private val waitingForPayment: Lazy<StringResource> = lazy {
  StringResource(
    id = "string:wachten_op_betaling",
    key = "wachten_op_betaling",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 144007, 55),
      ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 131115, 59),
      ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 136071, 59),
    )
  )
}

/**
 * Bare wachtwoord follows wachtwoord_wijzigen. passwordChange ends at 144607, 131699 and 136679,
 * and this entry starts one byte later. Sizes of 30, 30 and 34 end it at 144638, 131730 and
 * 136714.
 */
private val password: Lazy<StringResource> = lazy {
  StringResource(
    id = "string:wachtwoord",
    key = "wachtwoord",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 144608, 30),
      ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 131700, 30),
      ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 136680, 34),
    )
  )
}

/**
 * German 144063 + 78 = 144141, English 131175 + 78 = 131253, unqualified 136131 + 82 = 136213.
 * passwordChangedLogout starts one byte after each end.
 */
private val passwordDeleteContact: Lazy<StringResource> = lazy {
  StringResource(
    id = "string:wachtwoord_contact_verwijderen",
    key = "wachtwoord_contact_verwijderen",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 144063, 78),
      ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 131175, 78),
      ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 136131, 82),
    )
  )
}

/**
 * The size is 132 in all three tables, so the ends are 144142 + 132 = 144274, 131254 + 132 =
 * 131386 and 136214 + 132 = 136346. Equal sizes do not mean equal offsets.
 */
private val passwordChangedLogout: Lazy<StringResource> = lazy {
  StringResource(
    id =
        "string:wachtwoord_gewijzigd_andere_apparaten_zijn_uitgelogd",
    key =
        "wachtwoord_gewijzigd_andere_apparaten_zijn_uitgelogd",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 144142, 132),
      ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 131254, 132),
      ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 136214, 132),
    )
  )
}

/**
 * German 144275 + 114 = 144389, English 131387 + 110 = 131497, unqualified 136347 + 106 = 136453.
 * passwordSave follows at 144390, 131498 and 136454.
 */
private val passwordMinEightChars: Lazy<StringResource> = lazy {
  StringResource(
    id =
        "string:wachtwoord_moet_minimaal_8_tekens_bevatten",
    key =
        "wachtwoord_moet_minimaal_8_tekens_bevatten",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 144275, 114),
      ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 131387, 110),
      ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 136347, 106),
    )
  )
}

/**
 * German 144390 + 50 = 144440, English 131498 + 46 = 131544, unqualified 136454 + 50 = 136504. The
 * suffixed wachtwoord_vergeten_34308c comes next, ahead of plain wachtwoord_vergeten.
 */
private val passwordSave: Lazy<StringResource> = lazy {
  StringResource(
    id = "string:wachtwoord_opslaan",
    key = "wachtwoord_opslaan",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 144390, 50),
      ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 131498, 46),
      ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 136454, 50),
    )
  )
}

/**
 * Stored after its suffixed twin: passwordForgottenAlt ends at 144503, 131603 and 136567. This
 * entry then runs German 144504 + 51 = 144555, English 131604 + 47 = 131651, unqualified 136568 +
 * 55 = 136623.
 */
private val passwordForgotten: Lazy<StringResource> = lazy {
  StringResource(
    id = "string:wachtwoord_vergeten",
    key = "wachtwoord_vergeten",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 144504, 51),
      ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 131604, 47),
      ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 136568, 55),
    )
  )
}

/**
 * A separate key from wachtwoord_vergeten, with the suffix kept in both id and key. German 144441
 * + 62 = 144503, English 131545 + 58 = 131603, unqualified 136505 + 62 = 136567.
 */
private val passwordForgottenAlt: Lazy<StringResource> = lazy {
  StringResource(
    id = "string:wachtwoord_vergeten_34308c",
    key = "wachtwoord_vergeten_34308c",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 144441, 62),
      ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 131545, 58),
      ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 136505, 62),
    )
  )
}

/**
 * German 144556 + 51 = 144607, English 131652 + 47 = 131699, unqualified 136624 + 55 = 136679.
 * Bare wachtwoord starts one byte later in each table.
 */
private val passwordChange: Lazy<StringResource> = lazy {
  StringResource(
    id = "string:wachtwoord_wijzigen",
    key = "wachtwoord_wijzigen",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 144556, 51),
      ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 131652, 47),
      ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 136624, 55),
    )
  )
}

/**
 * German 144639 + 72 = 144711, English 131731 + 72 = 131803, unqualified 136715 + 76 = 136791.
 * whatHappensOnCancel follows one byte after each end.
 */
private val whenReceiveMoney: Lazy<StringResource> = lazy {
  StringResource(
    id = "string:wanneer_ontvang_ik_mijn_geld",
    key = "wanneer_ontvang_ik_mijn_geld",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 144639, 72),
      ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 131731, 72),
      ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 136715, 76),
    )
  )
}

/**
 * German 144712 + 120 = 144832, English 131804 + 116 = 131920, unqualified 136792 + 104 = 136896.
 * whatIsCompleted starts at 144833, 131921 and 136897.
 */
private val whatHappensOnCancel: Lazy<StringResource> = lazy {
  StringResource(
    id =
        "string:wat_gebeurt_er_bij_annulering_of_no_show",
    key =
        "wat_gebeurt_er_bij_annulering_of_no_show",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 144712, 120),
      ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 131804, 116),
      ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 136792, 104),
    )
  )
}

/**
 * German 144833 + 51 = 144884, English 131921 + 47 = 131968, unqualified 136897 + 43 = 136940,
 * each one byte before whatIsDifferenceDeposit.
 */
private val whatIsCompleted: Lazy<StringResource> = lazy {
  StringResource(
    id = "string:wat_is_afgerond",
    key = "wat_is_afgerond",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 144833, 51),
      ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 131921, 47),
      ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 136897, 43),
    )
  )
}

/**
 * German 144885 + 174 = 145059, English 131969 + 150 = 132119, unqualified 136941 + 154 = 137095.
 * In this file only the snake_case accessor reads this Lazy.
 */
private val whatIsDifferenceDeposit: Lazy<StringResource> = lazy {
  StringResource(
    id =
        "string:wat_is_het_verschil_tussen_een_aanbetaling_en_volledig_betalen",
    key =
        "wat_is_het_verschil_tussen_een_aanbetaling_en_volledig_betalen",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 144885, 174),
      ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 131969, 150),
      ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 136941, 154),
    )
  )
}

/**
 * German 145060 + 87 = 145147, English 132120 + 79 = 132199, unqualified 137096 + 75 = 137171.
 * weCheckStripeAccount follows one byte later.
 */
private val weDetermineNextStep: Lazy<StringResource> = lazy {
  StringResource(
    id = "string:we_bepalen_je_volgende_stap",
    key = "we_bepalen_je_volgende_stap",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 145060, 87),
      ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 132120, 79),
      ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 137096, 75),
    )
  )
}

/**
 * German 145148 + 88 = 145236, English 132200 + 88 = 132288, unqualified 137172 + 84 = 137256.
 * weHelpSetupProfile starts at 145237, 132289 and 137257.
 */
private val weCheckStripeAccount: Lazy<StringResource> = lazy {
  StringResource(
    id = "string:we_controleren_je_stripe_account",
    key = "we_controleren_je_stripe_account",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 145148, 88),
      ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 132200, 88),
      ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 137172, 84),
    )
  )
}

/**
 * German 145237 + 151 = 145388, English 132289 + 135 = 132424, unqualified 137257 + 147 = 137404.
 * The short weekday keys begin one byte later.
 */
private val weHelpSetupProfile: Lazy<StringResource> = lazy {
  StringResource(
    id =
        "string:we_helpen_je_in_een_paar_stappen_om_je_profiel_op_te_zetten",
    key =
        "we_helpen_je_in_een_paar_stappen_om_je_profiel_op_te_zetten",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 145237, 151),
      ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 132289, 135),
      ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 137257, 147),
    )
  )
}

/**
 * Bare weekdag is stored after weekdagen. weekdays ends at 145618, 132650 and 137630, so this
 * entry starts at 145619, 132651 and 137631. At 27 bytes in every table it ends at 145646, 132678
 * and 137658.
 */
private val weekday: Lazy<StringResource> = lazy {
  StringResource(
    id = "string:weekdag",
    key = "weekdag",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 145619, 27),
      ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 132651, 27),
      ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 137631, 27),
    )
  )
}

/**
 * The seven short weekday keys are stored in key order (di, do, ma, vr, wo, za, zo), not in
 * calendar order. Each takes 27 bytes at a 28-byte stride: German 145389, 145417, 145445, 145473,
 * 145501, 145529, 145557.
 */
private val weekdayShortTue: Lazy<StringResource> = lazy {
  StringResource(
    id = "string:weekdag_kort_di",
    key = "weekdag_kort_di",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 145389, 27),
      ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 132425, 27),
      ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 137405, 27),
    )
  )
}

/**
 * Second in the run: German 145417 = 145389 + 28, English 132453 = 132425 + 28, unqualified 137433
 * = 137405 + 28.
 */
private val weekdayShortThu: Lazy<StringResource> = lazy {
  StringResource(
    id = "string:weekdag_kort_do",
    key = "weekdag_kort_do",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 145417, 27),
      ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 132453, 27),
      ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 137433, 27),
    )
  )
}

/**
 * Monday sits third because ma sorts after di and do: German 145445, English 132481, unqualified
 * 137461, each 28 past Thursday's offset.
 */
private val weekdayShortMon: Lazy<StringResource> = lazy {
  StringResource(
    id = "string:weekdag_kort_ma",
    key = "weekdag_kort_ma",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 145445, 27),
      ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 132481, 27),
      ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 137461, 27),
    )
  )
}

/**
 * Friday comes before Wednesday in storage because vr sorts before wo: German 145473, English
 * 132509, unqualified 137489.
 */
private val weekdayShortFri: Lazy<StringResource> = lazy {
  StringResource(
    id = "string:weekdag_kort_vr",
    key = "weekdag_kort_vr",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 145473, 27),
      ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 132509, 27),
      ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 137489, 27),
    )
  )
}

/**
 * German 145501 + 27 = 145528, English 132537 + 27 = 132564, unqualified 137517 + 27 = 137544.
 * Saturday starts one byte after each end.
 */
private val weekdayShortWed: Lazy<StringResource> = lazy {
  StringResource(
    id = "string:weekdag_kort_wo",
    key = "weekdag_kort_wo",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 145501, 27),
      ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 132537, 27),
      ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 137517, 27),
    )
  )
}

/**
 * German 145529, English 132565, unqualified 137545, each 28 bytes past Wednesday and 28 bytes
 * before Sunday.
 */
private val weekdayShortSat: Lazy<StringResource> = lazy {
  StringResource(
    id = "string:weekdag_kort_za",
    key = "weekdag_kort_za",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 145529, 27),
      ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 132565, 27),
      ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 137545, 27),
    )
  )
}

/**
 * Last of the run: German 145557 + 27 = 145584, English 132593 + 27 = 132620, unqualified 137573 +
 * 27 = 137600. Each end is one byte before weekdagen.
 */
private val weekdayShortSun: Lazy<StringResource> = lazy {
  StringResource(
    id = "string:weekdag_kort_zo",
    key = "weekdag_kort_zo",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 145557, 27),
      ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 132593, 27),
      ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 137573, 27),
    )
  )
}

/**
 * German 145585 + 33 = 145618, English 132621 + 29 = 132650, unqualified 137601 + 29 = 137630.
 * Bare weekdag follows it, not the reverse.
 */
private val weekdays: Lazy<StringResource> = lazy {
  StringResource(
    id = "string:weekdagen",
    key = "weekdagen",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 145585, 33),
      ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 132621, 29),
      ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 137601, 29),
    )
  )
}

/**
 * German 145647 + 49 = 145696, English 132679 + 45 = 132724, unqualified 137659 + 49 = 137708.
 * sureRemoveHeaderImage starts one byte later.
 */
private val areYouSure: Lazy<StringResource> = lazy {
  StringResource(
    id = "string:weet_je_het_zeker",
    key = "weet_je_het_zeker",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 145647, 49),
      ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 132679, 45),
      ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 137659, 49),
    )
  )
}

/**
 * German 145697 + 150 = 145847, English 132725 + 134 = 132859, unqualified 137709 + 146 = 137855.
 * In this file only the snake_case accessor reads this Lazy.
 */
private val sureRemoveHeaderImage: Lazy<StringResource> = lazy {
  StringResource(
    id =
        "string:weet_je_zeker_dat_je_de_header_afbeelding_wilt_verwijderen",
    key =
        "weet_je_zeker_dat_je_de_header_afbeelding_wilt_verwijderen",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 145697, 150),
      ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 132725, 134),
      ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 137709, 146),
    )
  )
}

/**
 * German 145848 + 126 = 145974, English 132860 + 110 = 132970, unqualified 137856 + 118 = 137974.
 * discard follows at 145975, 132971 and 137975.
 */
private val sureRemoveLogo: Lazy<StringResource> = lazy {
  StringResource(
    id = "string:weet_je_zeker_dat_je_het_logo_wilt_verwijderen",
    key = "weet_je_zeker_dat_je_het_logo_wilt_verwijderen",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 145848, 126),
      ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 132860, 110),
      ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 137856, 118),
    )
  )
}

/**
 * Takes 29 bytes in all three tables: 145975 → 146004, 132971 → 133000, 137975 → 138004. weekly
 * starts one byte later.
 */
private val discard: Lazy<StringResource> = lazy {
  StringResource(
    id = "string:weggooien",
    key = "weggooien",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 145975, 29),
      ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 132971, 29),
      ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 137975, 29),
    )
  )
}

/**
 * German 146005 + 33 = 146038, English 133001 + 25 = 133026, unqualified 138005 + 29 = 138034.
 * weeks follows one byte after each end.
 */
private val weekly: Lazy<StringResource> = lazy {
  StringResource(
    id = "string:wekelijks",
    key = "wekelijks",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 146005, 33),
      ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 133001, 25),
      ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 138005, 29),
    )
  )
}

/**
 * Takes 21 bytes in every table: 146039 → 146060, 133027 → 133048, 138035 → 138056.
 */
private val weeks: Lazy<StringResource> = lazy {
  StringResource(
    id = "string:weken",
    key = "weken",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 146039, 21),
      ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 133027, 21),
      ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 138035, 21),
    )
  )
}

/**
 * German 146061 + 104 = 146165, English 133049 + 96 = 133145, unqualified 138057 + 104 = 138161.
 * The next entry is welkom_bij_zalrerix, not bare welkom.
 */
private val whichPaymentMethods: Lazy<StringResource> = lazy {
  StringResource(
    id =
        "string:welke_betaalmethoden_worden_geaccepteerd",
    key =
        "welke_betaalmethoden_worden_geaccepteerd",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 146061, 104),
      ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 133049, 96),
      ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 138057, 104),
    )
  )
}

/**
 * Bare welkom comes after welkom_terug: welcomeBack ends at 146270, 133238 and 138254. Sizes of
 * 30, 26 and 22 end this entry at 146301, 133265 and 138277.
 */
private val welcome: Lazy<StringResource> = lazy {
  StringResource(
    id = "string:welkom",
    key = "welkom",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 146271, 30),
      ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 133239, 26),
      ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 138255, 22),
    )
  )
}

/**
 * German 146166 + 59 = 146225, English 133146 + 55 = 133201, unqualified 138162 + 55 = 138217. In
 * this file only the welkom_bij_zalrerix accessor reads it.
 */
private val welcomeToApp: Lazy<StringResource> = lazy {
  StringResource(
    id = "string:welkom_bij_zalrerix",
    key = "welkom_bij_zalrerix",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 146166, 59),
      ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 133146, 55),
      ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 138162, 55),
    )
  )
}

/**
 * German 146226 + 44 = 146270, English 133202 + 36 = 133238, unqualified 138218 + 36 = 138254. It
 * has no camelCase accessor in this file; welkom_terug reads it.
 */
private val welcomeBack: Lazy<StringResource> = lazy {
  StringResource(
    id = "string:welkom_terug",
    key = "welkom_terug",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 146226, 44),
      ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 133202, 36),
      ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 138218, 36),
    )
  )
}

/**
 * Takes 28 bytes in every table: 146302 → 146330, 133266 → 133294, 138278 → 138306.
 * workOnAppointmentNow follows one byte later.
 */
private val wellness: Lazy<StringResource> = lazy {
  StringResource(
    id = "string:wellness",
    key = "wellness",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 146302, 28),
      ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 133266, 28),
      ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 138278, 28),
    )
  )
}

/**
 * German 146331 + 85 = 146416, English 133295 + 85 = 133380, unqualified 138307 + 77 = 138384.
 * Only the snake_case accessor reads this Lazy here.
 */
private val workOnAppointmentNow: Lazy<StringResource> = lazy {
  StringResource(
    id = "string:werk_deze_afspraak_direct_bij",
    key = "werk_deze_afspraak_direct_bij",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 146331, 85),
      ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 133295, 85),
      ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 138307, 77),
    )
  )
}

/**
 * German 146417 + 141 = 146558, English 133381 + 133 = 133514, unqualified 138385 + 137 = 138522.
 * It is reached only through its snake_case accessor in this file.
 */
private val employeeCreatedInviteSent: Lazy<StringResource> = lazy {
  StringResource(
    id =
        "string:werknemer_aangemaakt_de_uitnodigingsmail_is_verzonden",
    key =
        "werknemer_aangemaakt_de_uitnodigingsmail_is_verzonden",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 146417, 141),
      ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 133381, 133),
      ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 138385, 137),
    )
  )
}

/**
 * German 146559 + 58 = 146617, English 133515 + 46 = 133561, unqualified 138523 + 50 = 138573.
 * addEmployee starts one byte after each end.
 */
private val editEmployee: Lazy<StringResource> = lazy {
  StringResource(
    id = "string:werknemer_bewerken",
    key = "werknemer_bewerken",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 146559, 58),
      ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 133515, 46),
      ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 138523, 50),
    )
  )
}

/**
 * German 146618 + 59 = 146677, English 133562 + 43 = 133605, unqualified 138574 + 55 = 138629.
 * deleteEmployee follows at 146678, 133606 and 138630.
 */
private val addEmployee: Lazy<StringResource> = lazy {
  StringResource(
    id = "string:werknemer_toevoegen",
    key = "werknemer_toevoegen",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 146618, 59),
      ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 133562, 43),
      ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 138574, 55),
    )
  )
}

/**
 * German 146678 + 57 = 146735, English 133606 + 53 = 133659, unqualified 138630 + 61 = 138691. The
 * werknemers_ keys come next; bare werknemers comes after them.
 */
private val deleteEmployee: Lazy<StringResource> = lazy {
  StringResource(
    id = "string:werknemer_verwijderen",
    key = "werknemer_verwijderen",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 146678, 57),
      ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 133606, 53),
      ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 138630, 61),
    )
  )
}

/**
 * Bare werknemers is stored after the werknemers_kunnen_ key. That entry ends at 147036, 133932
 * and 138980, and this one runs to 147071, 133963 and 139015.
 */
private val employees: Lazy<StringResource> = lazy {
  StringResource(
    id = "string:werknemers",
    key = "werknemers",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 147037, 34),
      ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 133933, 30),
      ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 138981, 34),
    )
  )
}

/**
 * German 146736 + 75 = 146811, English 133660 + 67 = 133727, unqualified 138692 + 71 = 138763.
 * employeesBookableOnlyWithin starts one byte later.
 */
private val employeesAndTreatments: Lazy<StringResource> = lazy {
  StringResource(
    id = "string:werknemers_en_behandelingen",
    key = "werknemers_en_behandelingen",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 146736, 75),
      ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 133660, 67),
      ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 138692, 71),
    )
  )
}

/**
 * German 146812 + 224 = 147036, English 133728 + 204 = 133932, unqualified 138764 + 216 = 138980.
 * Bare werknemers follows one byte after each end.
 */
private val employeesBookableOnlyWithin: Lazy<StringResource> = lazy {
  StringResource(
    id =
        "string:werknemers_kunnen_alleen_geboekt_worden_binnen_zowel_de_openingstijden_als_hun_e",
    key =
        "werknemers_kunnen_alleen_geboekt_worden_binnen_zowel_de_openingstijden_als_hun_e",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 146812, 224),
      ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 133728, 204),
      ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 138764, 216),
    )
  )
}

/**
 * Bare werktijden is stored after the three werktijden_ keys. workingHoursFixedBreaks ends at
 * 147413, 134289 and 139345, and this entry ends at 147452, 134328 and 139380.
 */
private val workingHours: Lazy<StringResource> = lazy {
  StringResource(
    id = "string:werktijden",
    key = "werktijden",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 147414, 38),
      ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 134290, 38),
      ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 139346, 34),
    )
  )
}

/**
 * German 147072 + 84 = 147156, English 133964 + 80 = 134044, unqualified 139016 + 84 = 139100.
 * workingHoursPerEmployee starts one byte later.
 */
private val workingHoursEqualOpening: Lazy<StringResource> = lazy {
  StringResource(
    id = "string:werktijden_gelijk_aan_openingstijden",
    key = "werktijden_gelijk_aan_openingstijden",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 147072, 84),
      ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 133964, 80),
      ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 139016, 84),
    )
  )
}

/**
 * German 147157 + 73 = 147230, English 134045 + 69 = 134114, unqualified 139101 + 69 = 139170.
 * workingHoursFixedBreaks follows at 147231, 134115 and 139171.
 */
private val workingHoursPerEmployee: Lazy<StringResource> = lazy {
  StringResource(
    id = "string:werktijden_per_medewerker",
    key = "werktijden_per_medewerker",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 147157, 73),
      ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 134045, 69),
      ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 139101, 69),
    )
  )
}

/**
 * German 147231 + 182 = 147413, English 134115 + 174 = 134289, unqualified 139171 + 174 = 139345.
 * Bare werktijden starts one byte after each end.
 */
private val workingHoursFixedBreaks: Lazy<StringResource> = lazy {
  StringResource(
    id =
        "string:werktijden_vaste_pauzes_en_gekoppelde_behandelingen_van_deze_werknemer",
    key =
        "werktijden_vaste_pauzes_en_gekoppelde_behandelingen_van_deze_werknemer",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 147231, 182),
      ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 134115, 174),
      ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 139171, 174),
    )
  )
}

/**
 * German 147453 + 36 = 147489, English 134329 + 32 = 134361, unqualified 139381 + 36 = 139417.
 * whatsappOpenedMessage starts one byte later.
 */
private val activeAt: Lazy<StringResource> = lazy {
  StringResource(
    id = "string:werkzaam_bij",
    key = "werkzaam_bij",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 147453, 36),
      ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 134329, 32),
      ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 139381, 36),
    )
  )
}

/**
 * These are the highest offsets in this file for all three tables: German 148002 + 28 = 148030,
 * English 134842 + 28 = 134870, unqualified 139914 + 28 = 139942.
 */
private val whatsapp: Lazy<StringResource> = lazy {
  StringResource(
    id = "string:whatsapp",
    key = "whatsapp",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 148002, 28),
      ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 134842, 28),
      ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 139914, 28),
    )
  )
}

/**
 * The longest entry in this file: German 147490 + 267 = 147757, English 134362 + 247 = 134609,
 * unqualified 139418 + 263 = 139681. Its key is longer than the 80-character keys above, so key
 * length has no fixed cap here.
 */
private val whatsappOpenedMessage: Lazy<StringResource> = lazy {
  StringResource(
    id =
        "string:whatsapp_is_geopend_met_het_bericht_klaar_om_te_versturen_de_verkoop_blijft_open_tot_de_klant_heeft_betaald",
    key =
        "whatsapp_is_geopend_met_het_bericht_klaar_om_te_versturen_de_verkoop_blijft_open_tot_de_klant_heeft_betaald",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 147490, 267),
      ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 134362, 247),
      ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 139418, 263),
    )
  )
}

/**
 * Ends at 147758 + 49 = 147807 in German, 134610 + 49 = 134659 in English and 139682 + 49 = 139731
 * unqualified. whatsapp does not follow one byte later; it begins at 148002, 134842 and 139914, so
 * no item in this file reads the bytes in between.
 */
private val whatsappBusinessLink: Lazy<StringResource> = lazy {
  StringResource(
    id = "string:whatsapp_zalrerix",
    key = "whatsapp_zalrerix",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 147758, 49),
      ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 134610, 49),
      ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 139682, 49),
    )
  )
}

// The getters qualify the private Lazy values with the package so they don't resolve to themselves.
public val Res.string.addStaffToViewTeamCalendar: StringResource
  get() = nl.zalrerix.dashboard.strings.addStaffToViewTeamCalendar.value

/**
 * Like the other getters in this block, this one forces its Lazy on first read and returns the
 * cached object afterwards. No getter builds a second StringResource for a key.
 */
public val Res.string.addAtLeastOneEmployee: StringResource
  get() = nl.zalrerix.dashboard.strings.addAtLeastOneEmployee.value

public val Res.string.addToCategory: StringResource
  get() = nl.zalrerix.dashboard.strings.addToCategory.value

public val Res.string.addEmployeesReceivingAppointments: StringResource
  get() = nl.zalrerix.dashboard.strings.addEmployeesReceivingAppointments.value

public val Res.string.enterValidAmount: StringResource
  get() = nl.zalrerix.dashboard.strings.enterValidAmount.value

/**
 * Reads the Lazy built from volgende. Res.string.volgende further down returns the same instance.
 */
public val Res.string.next: StringResource
  get() = nl.zalrerix.dashboard.strings.next.value

public val Res.string.nextAppointments: StringResource
  get() = nl.zalrerix.dashboard.strings.nextAppointments.value

public val Res.string.nextDay: StringResource
  get() = nl.zalrerix.dashboard.strings.nextDay.value

public val Res.string.nextMonth: StringResource
  get() = nl.zalrerix.dashboard.strings.nextMonth.value

public val Res.string.completeThreeStepsDashboard: StringResource
  get() = nl.zalrerix.dashboard.strings.completeThreeStepsDashboard.value

public val Res.string.completeStepsToBeFound: StringResource
  get() = nl.zalrerix.dashboard.strings.completeStepsToBeFound.value

/**
 * Returns voltooid. completedAlt below returns voltooid_d6d5c8, a different key with different
 * bytes, so the two are not interchangeable.
 */
public val Res.string.completed: StringResource
  get() = nl.zalrerix.dashboard.strings.completed.value

/**
 * Returns the suffixed voltooid_d6d5c8 entry, not plain voltooid.
 */
public val Res.string.completedAlt: StringResource
  get() = nl.zalrerix.dashboard.strings.completedAlt.value

public val Res.string.complete: StringResource
  get() = nl.zalrerix.dashboard.strings.complete.value

public val Res.string.forOneDayChooseSameDate: StringResource
  get() = nl.zalrerix.dashboard.strings.forOneDayChooseSameDate.value

public val Res.string.skipForNow: StringResource
  get() = nl.zalrerix.dashboard.strings.skipForNow.value

public val Res.string.forWhichEmployee: StringResource
  get() = nl.zalrerix.dashboard.strings.forWhichEmployee.value

public val Res.string.prepare: StringResource
  get() = nl.zalrerix.dashboard.strings.prepare.value

public val Res.string.firstName: StringResource
  get() = nl.zalrerix.dashboard.strings.firstName.value

public val Res.string.previous: StringResource
  get() = nl.zalrerix.dashboard.strings.previous.value

public val Res.string.previousDay: StringResource
  get() = nl.zalrerix.dashboard.strings.previousDay.value

public val Res.string.previousMonth: StringResource
  get() = nl.zalrerix.dashboard.strings.previousMonth.value

public val Res.string.askAboutAccount: StringResource
  get() = nl.zalrerix.dashboard.strings.askAboutAccount.value

/**
 * Res.string.free and Res.string.vrij read the same Lazy, so comparing their results with ===
 * gives true.
 */
public val Res.string.free: StringResource
  get() = nl.zalrerix.dashboard.strings.free.value

public val Res.string.freeAmount: StringResource
  get() = nl.zalrerix.dashboard.strings.freeAmount.value

public val Res.string.freeAmountProductOrVoucher: StringResource
  get() = nl.zalrerix.dashboard.strings.freeAmountProductOrVoucher.value

public val Res.string.freeRestOfDay: StringResource
  get() = nl.zalrerix.dashboard.strings.freeRestOfDay.value

public val Res.string.freeTip: StringResource
  get() = nl.zalrerix.dashboard.strings.freeTip.value

public val Res.string.freeUntil: StringResource
  get() = nl.zalrerix.dashboard.strings.freeUntil.value

public val Res.string.friday: StringResource
  get() = nl.zalrerix.dashboard.strings.friday.value

public val Res.string.freeDay: StringResource
  get() = nl.zalrerix.dashboard.strings.freeDay.value

public val Res.string.fillUsernameOnly: StringResource
  get() = nl.zalrerix.dashboard.strings.fillUsernameOnly.value

public val Res.string.fillBelowDetailsStripe: StringResource
  get() = nl.zalrerix.dashboard.strings.fillBelowDetailsStripe.value

public val Res.string.enterAmountAboveZero: StringResource
  get() = nl.zalrerix.dashboard.strings.enterAmountAboveZero.value

public val Res.string.enterValidEmail: StringResource
  get() = nl.zalrerix.dashboard.strings.enterValidEmail.value

public val Res.string.enterPriceForTreatments: StringResource
  get() = nl.zalrerix.dashboard.strings.enterPriceForTreatments.value

public val Res.string.enterPriceForEmployees: StringResource
  get() = nl.zalrerix.dashboard.strings.enterPriceForEmployees.value

public val Res.string.enterPriceForAt: StringResource
  get() = nl.zalrerix.dashboard.strings.enterPriceForAt.value

public val Res.string.enterPercentage: StringResource
  get() = nl.zalrerix.dashboard.strings.enterPercentage.value

public val Res.string.enterPhoneNumber: StringResource
  get() = nl.zalrerix.dashboard.strings.enterPhoneNumber.value

public val Res.string.enterFullAddress: StringResource
  get() = nl.zalrerix.dashboard.strings.enterFullAddress.value

public val Res.string.enterEmailForPasswordReset: StringResource
  get() = nl.zalrerix.dashboard.strings.enterEmailForPasswordReset.value

public val Res.string.enterPassword: StringResource
  get() = nl.zalrerix.dashboard.strings.enterPassword.value

public val Res.string.valueVoucher: StringResource
  get() = nl.zalrerix.dashboard.strings.valueVoucher.value

public val Res.string.warning: StringResource
  get() = nl.zalrerix.dashboard.strings.warning.value

public val Res.string.ofWhich: StringResource
  get() = nl.zalrerix.dashboard.strings.ofWhich.value

public val Res.string.waitForPayment: StringResource
  get() = nl.zalrerix.dashboard.strings.waitForPayment.value

public val Res.string.waitingForPayment: StringResource
  get() = nl.zalrerix.dashboard.strings.waitingForPayment.value

public val Res.string.password: StringResource
  get() = nl.zalrerix.dashboard.strings.password.value

public val Res.string.passwordDeleteContact: StringResource
  get() = nl.zalrerix.dashboard.strings.passwordDeleteContact.value

public val Res.string.passwordChangedLogout: StringResource
  get() = nl.zalrerix.dashboard.strings.passwordChangedLogout.value

public val Res.string.passwordMinEightChars: StringResource
  get() = nl.zalrerix.dashboard.strings.passwordMinEightChars.value

public val Res.string.passwordSave: StringResource
  get() = nl.zalrerix.dashboard.strings.passwordSave.value

/**
 * Returns plain wachtwoord_vergeten. The suffixed key comes from passwordForgottenAlt on the next
 * getter.
 */
public val Res.string.passwordForgotten: StringResource
  get() = nl.zalrerix.dashboard.strings.passwordForgotten.value

/**
 * Returns wachtwoord_vergeten_34308c, a separate entry from passwordForgotten.
 */
public val Res.string.passwordForgottenAlt: StringResource
  get() = nl.zalrerix.dashboard.strings.passwordForgottenAlt.value

public val Res.string.passwordChange: StringResource
  get() = nl.zalrerix.dashboard.strings.passwordChange.value

public val Res.string.whenReceiveMoney: StringResource
  get() = nl.zalrerix.dashboard.strings.whenReceiveMoney.value

public val Res.string.whatHappensOnCancel: StringResource
  get() = nl.zalrerix.dashboard.strings.whatHappensOnCancel.value

public val Res.string.whatIsCompleted: StringResource
  get() = nl.zalrerix.dashboard.strings.whatIsCompleted.value

public val Res.string.weDetermineNextStep: StringResource
  get() = nl.zalrerix.dashboard.strings.weDetermineNextStep.value

public val Res.string.weCheckStripeAccount: StringResource
  get() = nl.zalrerix.dashboard.strings.weCheckStripeAccount.value

public val Res.string.weHelpSetupProfile: StringResource
  get() = nl.zalrerix.dashboard.strings.weHelpSetupProfile.value

/**
 * Each getter returns the key its name describes (weekdayShortTue is weekdag_kort_di): the
 * private Lazy of the same name holds that key.
 */
public val Res.string.weekdayShortTue: StringResource
  get() = nl.zalrerix.dashboard.strings.weekdayShortTue.value

public val Res.string.weekdayShortThu: StringResource
  get() = nl.zalrerix.dashboard.strings.weekdayShortThu.value

public val Res.string.weekdayShortMon: StringResource
  get() = nl.zalrerix.dashboard.strings.weekdayShortMon.value

public val Res.string.weekdayShortFri: StringResource
  get() = nl.zalrerix.dashboard.strings.weekdayShortFri.value

public val Res.string.weekdayShortWed: StringResource
  get() = nl.zalrerix.dashboard.strings.weekdayShortWed.value

public val Res.string.weekdayShortSat: StringResource
  get() = nl.zalrerix.dashboard.strings.weekdayShortSat.value

public val Res.string.weekdayShortSun: StringResource
  get() = nl.zalrerix.dashboard.strings.weekdayShortSun.value

public val Res.string.weekdays: StringResource
  get() = nl.zalrerix.dashboard.strings.weekdays.value

public val Res.string.areYouSure: StringResource
  get() = nl.zalrerix.dashboard.strings.areYouSure.value

public val Res.string.sureRemoveLogo: StringResource
  get() = nl.zalrerix.dashboard.strings.sureRemoveLogo.value

public val Res.string.discard: StringResource
  get() = nl.zalrerix.dashboard.strings.discard.value

public val Res.string.weekly: StringResource
  get() = nl.zalrerix.dashboard.strings.weekly.value

public val Res.string.weeks: StringResource
  get() = nl.zalrerix.dashboard.strings.weeks.value

public val Res.string.whichPaymentMethods: StringResource
  get() = nl.zalrerix.dashboard.strings.whichPaymentMethods.value

public val Res.string.welcome: StringResource
  get() = nl.zalrerix.dashboard.strings.welcome.value

public val Res.string.wellness: StringResource
  get() = nl.zalrerix.dashboard.strings.wellness.value

public val Res.string.editEmployee: StringResource
  get() = nl.zalrerix.dashboard.strings.editEmployee.value

public val Res.string.addEmployee: StringResource
  get() = nl.zalrerix.dashboard.strings.addEmployee.value

public val Res.string.deleteEmployee: StringResource
  get() = nl.zalrerix.dashboard.strings.deleteEmployee.value

public val Res.string.employees: StringResource
  get() = nl.zalrerix.dashboard.strings.employees.value

public val Res.string.employeesAndTreatments: StringResource
  get() = nl.zalrerix.dashboard.strings.employeesAndTreatments.value

public val Res.string.employeesBookableOnlyWithin: StringResource
  get() = nl.zalrerix.dashboard.strings.employeesBookableOnlyWithin.value

public val Res.string.workingHours: StringResource
  get() = nl.zalrerix.dashboard.strings.workingHours.value

public val Res.string.workingHoursEqualOpening: StringResource
  get() = nl.zalrerix.dashboard.strings.workingHoursEqualOpening.value

public val Res.string.workingHoursPerEmployee: StringResource
  get() = nl.zalrerix.dashboard.strings.workingHoursPerEmployee.value

public val Res.string.workingHoursFixedBreaks: StringResource
  get() = nl.zalrerix.dashboard.strings.workingHoursFixedBreaks.value

public val Res.string.activeAt: StringResource
  get() = nl.zalrerix.dashboard.strings.activeAt.value

public val Res.string.whatsapp: StringResource
  get() = nl.zalrerix.dashboard.strings.whatsapp.value

public val Res.string.whatsappOpenedMessage: StringResource
  get() = nl.zalrerix.dashboard.strings.whatsappOpenedMessage.value

public val Res.string.whatsappBusiness: StringResource
  get() = whatsapp_opent_met_het_telefoonnummer_bedrag_en_de_betaallink_al_ingevuld

/**
 * Returns the key whatsapp_zalrerix, which is what the private Lazy of this name holds.
 */
public val Res.string.whatsappBusinessLink: StringResource
  get() = nl.zalrerix.dashboard.strings.whatsappBusinessLink.value

// Res.string accessors of the keys above that no accessor of that name reaches.
val Res.string.voeg_medewerkers_toe_om_de_teamagenda_te_bekijken: StringResource get() = nl.zalrerix.dashboard.strings.addStaffToViewTeamCalendar.value
val Res.string.voeg_minimaal_1_werknemer_toe_om_door_te_gaan: StringResource get() = nl.zalrerix.dashboard.strings.addAtLeastOneEmployee.value
val Res.string.voeg_toe_aan_categorie: StringResource get() = nl.zalrerix.dashboard.strings.addToCategory.value
val Res.string.voeg_werknemers_toe_die_afspraken_kunnen_ontvangen: StringResource get() = nl.zalrerix.dashboard.strings.addEmployeesReceivingAppointments.value
val Res.string.voer_een_geldig_bedrag_in: StringResource get() = nl.zalrerix.dashboard.strings.enterValidAmount.value
/**
 * The same object as Res.string.next: both getters read next.value, and a default Kotlin lazy runs
 * its initializer at most once.
 */
val Res.string.volgende: StringResource get() = nl.zalrerix.dashboard.strings.next.value
val Res.string.volgende_afspraken: StringResource get() = nl.zalrerix.dashboard.strings.nextAppointments.value
val Res.string.volgende_dag: StringResource get() = nl.zalrerix.dashboard.strings.nextDay.value
val Res.string.volgende_maand: StringResource get() = nl.zalrerix.dashboard.strings.nextMonth.value
val Res.string.voltooi_de_drie_stappen_om_je_salon_direct_te_kunnen_beheren_vanuit_het_dashboar: StringResource get() = nl.zalrerix.dashboard.strings.completeThreeStepsDashboard.value
val Res.string.voltooi_deze_stappen_om_gevonden_en_geboekt_te_worden_in_de_zalrerix_app: StringResource get() = nl.zalrerix.dashboard.strings.completeStepsToBeFound.value
val Res.string.voltooid: StringResource get() = nl.zalrerix.dashboard.strings.completed.value
/**
 * The suffix is part of the accessor name, as it is of the key; the accessor voltooid returns
 * completed instead.
 */
val Res.string.voltooid_d6d5c8: StringResource get() = nl.zalrerix.dashboard.strings.completedAlt.value
val Res.string.voltooien: StringResource get() = nl.zalrerix.dashboard.strings.complete.value
val Res.string.voor_een_dag_kies_je_twee_keer_dezelfde_datum: StringResource get() = nl.zalrerix.dashboard.strings.forOneDayChooseSameDate.value
val Res.string.voor_nu_overslaan: StringResource get() = nl.zalrerix.dashboard.strings.skipForNow.value
val Res.string.voor_welke_medewerker: StringResource get() = nl.zalrerix.dashboard.strings.forWhichEmployee.value
val Res.string.voorbereiden: StringResource get() = nl.zalrerix.dashboard.strings.prepare.value
val Res.string.voornaam: StringResource get() = nl.zalrerix.dashboard.strings.firstName.value
val Res.string.vorige: StringResource get() = nl.zalrerix.dashboard.strings.previous.value
val Res.string.vorige_dag: StringResource get() = nl.zalrerix.dashboard.strings.previousDay.value
val Res.string.vorige_maand: StringResource get() = nl.zalrerix.dashboard.strings.previousMonth.value
val Res.string.vraag_over_mijn_zalrerix_account: StringResource get() = nl.zalrerix.dashboard.strings.askAboutAccount.value
/**
 * Shares its Lazy with Res.string.free, so the first of the two to be read builds the descriptor
 * for both.
 */
val Res.string.vrij: StringResource get() = nl.zalrerix.dashboard.strings.free.value
val Res.string.vrij_bedrag: StringResource get() = nl.zalrerix.dashboard.strings.freeAmount.value
val Res.string.vrij_bedrag_product_of_cadeaubon: StringResource get() = nl.zalrerix.dashboard.strings.freeAmountProductOrVoucher.value
val Res.string.vrij_de_rest_van_de_dag: StringResource get() = nl.zalrerix.dashboard.strings.freeRestOfDay.value
val Res.string.vrij_fooibedrag: StringResource get() = nl.zalrerix.dashboard.strings.freeTip.value
val Res.string.vrij_tot: StringResource get() = nl.zalrerix.dashboard.strings.freeUntil.value
val Res.string.vrijdag: StringResource get() = nl.zalrerix.dashboard.strings.friday.value
val Res.string.vrije_dag: StringResource get() = nl.zalrerix.dashboard.strings.freeDay.value
val Res.string.vul_alleen_je_gebruikersnaam_in_geplakte_links_en_worden_automatisch_opgeschoond: StringResource get() = nl.zalrerix.dashboard.strings.fillUsernameOnly.value
val Res.string.vul_de_onderstaande_gegevens_aan_via_gegevens_aanvullen_stripe_toont_precies_wat: StringResource get() = nl.zalrerix.dashboard.strings.fillBelowDetailsStripe.value
val Res.string.vul_een_bedrag_van_meer_dan_0_in: StringResource get() = nl.zalrerix.dashboard.strings.enterAmountAboveZero.value
val Res.string.vul_een_geldig_e_mailadres_in: StringResource get() = nl.zalrerix.dashboard.strings.enterValidEmail.value
val Res.string.vul_een_geldige_prijs_in_voor_alle_gekoppelde_behandelingen: StringResource get() = nl.zalrerix.dashboard.strings.enterPriceForTreatments.value
val Res.string.vul_een_geldige_prijs_in_voor_alle_gekoppelde_medewerkers: StringResource get() = nl.zalrerix.dashboard.strings.enterPriceForEmployees.value
val Res.string.vul_een_geldige_prijs_in_voor_bij: StringResource get() = nl.zalrerix.dashboard.strings.enterPriceForAt.value
val Res.string.vul_een_percentage_van_1_tot_en_met_100_in: StringResource get() = nl.zalrerix.dashboard.strings.enterPercentage.value
val Res.string.vul_een_telefoonnummer_in: StringResource get() = nl.zalrerix.dashboard.strings.enterPhoneNumber.value
val Res.string.vul_het_volledige_adres_in: StringResource get() = nl.zalrerix.dashboard.strings.enterFullAddress.value
val Res.string.vul_je_e_mailadres_in_en_we_sturen_je_een_link_om_je_wachtwoord_te_herstellen: StringResource get() = nl.zalrerix.dashboard.strings.enterEmailForPasswordReset.value
val Res.string.vul_je_wachtwoord_in: StringResource get() = nl.zalrerix.dashboard.strings.enterPassword.value
/**
 * An unqualified reference is enough here because the accessor's own name, waarde, differs from
 * valueText. This is the only accessor in this file that reads valueText.
 */
val Res.string.waarde: StringResource get() = valueText.value
val Res.string.waarde_cadeaubon: StringResource get() = nl.zalrerix.dashboard.strings.valueVoucher.value
val Res.string.waarschuwing: StringResource get() = nl.zalrerix.dashboard.strings.warning.value
val Res.string.waarvan: StringResource get() = nl.zalrerix.dashboard.strings.ofWhich.value
val Res.string.wacht_op_betaling: StringResource get() = nl.zalrerix.dashboard.strings.waitForPayment.value
val Res.string.wachten_op_betaling: StringResource get() = nl.zalrerix.dashboard.strings.waitingForPayment.value
val Res.string.wachtwoord: StringResource get() = nl.zalrerix.dashboard.strings.password.value
val Res.string.wachtwoord_contact_verwijderen: StringResource get() = nl.zalrerix.dashboard.strings.passwordDeleteContact.value
val Res.string.wachtwoord_gewijzigd_andere_apparaten_zijn_uitgelogd: StringResource get() = nl.zalrerix.dashboard.strings.passwordChangedLogout.value
val Res.string.wachtwoord_moet_minimaal_8_tekens_bevatten: StringResource get() = nl.zalrerix.dashboard.strings.passwordMinEightChars.value
val Res.string.wachtwoord_opslaan: StringResource get() = nl.zalrerix.dashboard.strings.passwordSave.value
val Res.string.wachtwoord_vergeten: StringResource get() = nl.zalrerix.dashboard.strings.passwordForgotten.value
val Res.string.wachtwoord_vergeten_34308c: StringResource get() = nl.zalrerix.dashboard.strings.passwordForgottenAlt.value
val Res.string.wachtwoord_wijzigen: StringResource get() = nl.zalrerix.dashboard.strings.passwordChange.value
val Res.string.wanneer_ontvang_ik_mijn_geld: StringResource get() = nl.zalrerix.dashboard.strings.whenReceiveMoney.value
val Res.string.wat_gebeurt_er_bij_annulering_of_no_show: StringResource get() = nl.zalrerix.dashboard.strings.whatHappensOnCancel.value
val Res.string.wat_is_afgerond: StringResource get() = nl.zalrerix.dashboard.strings.whatIsCompleted.value
/**
 * Reads whatIsDifferenceDeposit unqualified, which works because the accessor's name differs. No
 * camelCase getter in this file returns it.
 */
val Res.string.wat_is_het_verschil_tussen_een_aanbetaling_en_volledig_betalen: StringResource get() = whatIsDifferenceDeposit.value
val Res.string.we_bepalen_je_volgende_stap: StringResource get() = nl.zalrerix.dashboard.strings.weDetermineNextStep.value
val Res.string.we_controleren_je_stripe_account: StringResource get() = nl.zalrerix.dashboard.strings.weCheckStripeAccount.value
val Res.string.we_helpen_je_in_een_paar_stappen_om_je_profiel_op_te_zetten: StringResource get() = nl.zalrerix.dashboard.strings.weHelpSetupProfile.value
/**
 * Reads weekday unqualified. The names differ, so the accessor cannot resolve to itself.
 */
val Res.string.weekdag: StringResource get() = weekday.value
/**
 * weekdag_kort_di maps to weekdayShortTue; the other short accessors below follow the same
 * pairing.
 */
val Res.string.weekdag_kort_di: StringResource get() = nl.zalrerix.dashboard.strings.weekdayShortTue.value
val Res.string.weekdag_kort_do: StringResource get() = nl.zalrerix.dashboard.strings.weekdayShortThu.value
val Res.string.weekdag_kort_ma: StringResource get() = nl.zalrerix.dashboard.strings.weekdayShortMon.value
val Res.string.weekdag_kort_vr: StringResource get() = nl.zalrerix.dashboard.strings.weekdayShortFri.value
val Res.string.weekdag_kort_wo: StringResource get() = nl.zalrerix.dashboard.strings.weekdayShortWed.value
val Res.string.weekdag_kort_za: StringResource get() = nl.zalrerix.dashboard.strings.weekdayShortSat.value
val Res.string.weekdag_kort_zo: StringResource get() = nl.zalrerix.dashboard.strings.weekdayShortSun.value
val Res.string.weekdagen: StringResource get() = nl.zalrerix.dashboard.strings.weekdays.value
val Res.string.weet_je_het_zeker: StringResource get() = nl.zalrerix.dashboard.strings.areYouSure.value
/**
 * The only accessor in this file for sureRemoveHeaderImage; its name differs from the Lazy, so no
 * package qualification is needed.
 */
val Res.string.weet_je_zeker_dat_je_de_header_afbeelding_wilt_verwijderen: StringResource get() = sureRemoveHeaderImage.value
val Res.string.weet_je_zeker_dat_je_het_logo_wilt_verwijderen: StringResource get() = nl.zalrerix.dashboard.strings.sureRemoveLogo.value
val Res.string.weggooien: StringResource get() = nl.zalrerix.dashboard.strings.discard.value
val Res.string.wekelijks: StringResource get() = nl.zalrerix.dashboard.strings.weekly.value
val Res.string.weken: StringResource get() = nl.zalrerix.dashboard.strings.weeks.value
val Res.string.welke_betaalmethoden_worden_geaccepteerd: StringResource get() = nl.zalrerix.dashboard.strings.whichPaymentMethods.value
val Res.string.welkom: StringResource get() = nl.zalrerix.dashboard.strings.welcome.value
/**
 * Reads welcomeToApp directly. No camelCase getter for this key appears in this file.
 */
val Res.string.welkom_bij_zalrerix: StringResource get() = welcomeToApp.value
/**
 * Reads welcomeBack directly; this is the only accessor in this file for it.
 */
val Res.string.welkom_terug: StringResource get() = welcomeBack.value
/**
 * Reads workOnAppointmentNow directly; this is the only accessor in this file for it.
 */
val Res.string.werk_deze_afspraak_direct_bij: StringResource get() = workOnAppointmentNow.value
/**
 * Reads employeeCreatedInviteSent directly; this is the only accessor in this file for it.
 */
val Res.string.werknemer_aangemaakt_de_uitnodigingsmail_is_verzonden: StringResource get() = employeeCreatedInviteSent.value
val Res.string.werknemer_bewerken: StringResource get() = nl.zalrerix.dashboard.strings.editEmployee.value
val Res.string.werknemer_toevoegen: StringResource get() = nl.zalrerix.dashboard.strings.addEmployee.value
val Res.string.werknemer_verwijderen: StringResource get() = nl.zalrerix.dashboard.strings.deleteEmployee.value
val Res.string.werknemers: StringResource get() = nl.zalrerix.dashboard.strings.employees.value
val Res.string.werknemers_en_behandelingen: StringResource get() = nl.zalrerix.dashboard.strings.employeesAndTreatments.value
val Res.string.werknemers_kunnen_alleen_geboekt_worden_binnen_zowel_de_openingstijden_als_hun_e: StringResource get() = nl.zalrerix.dashboard.strings.employeesBookableOnlyWithin.value
val Res.string.werktijden: StringResource get() = nl.zalrerix.dashboard.strings.workingHours.value
val Res.string.werktijden_gelijk_aan_openingstijden: StringResource get() = nl.zalrerix.dashboard.strings.workingHoursEqualOpening.value
val Res.string.werktijden_per_medewerker: StringResource get() = nl.zalrerix.dashboard.strings.workingHoursPerEmployee.value
val Res.string.werktijden_vaste_pauzes_en_gekoppelde_behandelingen_van_deze_werknemer: StringResource get() = nl.zalrerix.dashboard.strings.workingHoursFixedBreaks.value
val Res.string.werkzaam_bij: StringResource get() = nl.zalrerix.dashboard.strings.activeAt.value
val Res.string.whatsapp_is_geopend_met_het_bericht_klaar_om_te_versturen_de_verkoop_blijft_open_tot_de_klant_heeft_betaald: StringResource get() = nl.zalrerix.dashboard.strings.whatsappOpenedMessage.value
/**
 * Returns the same instance as Res.string.whatsappBusinessLink, since both read
 * whatsappBusinessLink.value.
 */
val Res.string.whatsapp_zalrerix: StringResource get() = nl.zalrerix.dashboard.strings.whatsappBusinessLink.value
