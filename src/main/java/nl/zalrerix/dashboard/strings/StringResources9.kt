/*
 * Declares, for a run of string keys, Compose Multiplatform StringResource descriptors that point
 * into three packed strings.commonMain.cvr files: one for the de language qualifier (German), one
 * for en (English), and one with no qualifier that serves as the default. Each descriptor is built
 * inside a private Lazy, so the StringResource and its item set are created on first read, and
 * every later read returns that same instance. Public extension properties on Res.StringResources
 * delegate to these Lazy values, and plain getters on Res.string at the end read the same Lazy
 * objects, so both routes give out one shared object per key. Within each packed file, the slices
 * listed here form one unbroken run, and each slice starts one byte after the previous one ends.
 * The file-level OptIn is required because the StringResource and ResourceItem constructors used
 * throughout are marked InternalResourceApi, and without it the compiler reports each use.
 */
@file:OptIn(InternalResourceApi::class)

package nl.zalrerix.dashboard.strings

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Builds the descriptor only on first read. The default lazy mode is synchronized, so concurrent
 * first reads still produce a single instance. In each packed file, this entry opens the
 * contiguous run listed here: German at 17035, English at 15739 and default at 16311.
 */
private val annuleerBoekingenEnAccepteerLazy: Lazy<StringResource> = lazy {
  // There is one item per language variant. The de and en items carry a LanguageQualifier. The
  // item with an empty qualifier set is the one the library's qualifier matching falls back to. A
  // locale that is neither German nor English therefore reads the default slice: 83 bytes starting
  // at 16311.
  StringResource(
  id = "string:annuleer_boekingen_en_accepteer",
  key = "annuleer_boekingen_en_accepteer",
  items = setOf(
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("de")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
  offset = 17035L,
  size = 87L),
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("en")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
  offset = 15739L,
  size = 75L),
  ResourceItem(
  qualifiers = emptySet(),
  path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
  offset = 16311L,
  size = 83L),
  )
  )
}

/**
 * The delegate is the shared Lazy, and its getValue ignores the receiver. Every
 * Res.StringResources value therefore yields the same StringResource object for this key.
 */
public val Res.StringResources.annuleer_boekingen_en_accepteer: StringResource by
    annuleerBoekingenEnAccepteerLazy

/**
 * Each slice starts one byte after the previous slice in its file: German 17035 + 87 + 1 = 17123,
 * English 15739 + 75 + 1 = 15815, default 16311 + 83 + 1 = 16395. A longer text in the previous
 * slice would shift all three of these offsets.
 */
private val annuleerBoekingenEnPlanInLazy: Lazy<StringResource> = lazy {
  // The id repeats the key behind a string: prefix, the same pattern every entry here follows.
  // Keep the two in step when renaming a key.
  StringResource(
  id = "string:annuleer_boekingen_en_plan_in",
  key = "annuleer_boekingen_en_plan_in",
  items = setOf(
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("de")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
  offset = 17123L,
  size = 85L),
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("en")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
  offset = 15815L,
  size = 77L),
  ResourceItem(
  qualifiers = emptySet(),
  path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
  offset = 16395L,
  size = 77L),
  )
  )
}

/**
 * The property name equals the key. Compare behandeling_verwijderen_alt further down, where the
 * property name and the key differ.
 */
public val Res.StringResources.annuleer_boekingen_en_plan_in: StringResource by
    annuleerBoekingenEnPlanInLazy

/**
 * German 17123 + 85 + 1 = 17209, English 15815 + 77 + 1 = 15893, default 16395 + 77 + 1 = 16473,
 * continuing the run.
 */
private val annuleerConflicterendeBoekingenLazy: Lazy<StringResource> = lazy {
  // In the previous entry, English and default were both 77 bytes; here they are 77 and 85. Sizes
  // are measured separately in each file.
  StringResource(
  id = "string:annuleer_conflicterende_boekingen",
  key = "annuleer_conflicterende_boekingen",
  items = setOf(
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("de")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
  offset = 17209L,
  size = 89L),
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("en")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
  offset = 15893L,
  size = 77L),
  ResourceItem(
  qualifiers = emptySet(),
  path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
  offset = 16473L,
  size = 85L),
  )
  )
}

public val Res.StringResources.annuleer_conflicterende_boekingen: StringResource by
    annuleerConflicterendeBoekingenLazy

/**
 * All three texts are 62 bytes, yet the offsets 17299, 15971 and 16559 differ, because each file
 * has its own preceding content.
 */
private val annuleerDezeAfspraakLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:annuleer_deze_afspraak",
  key = "annuleer_deze_afspraak",
  items = setOf(
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("de")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
  offset = 17299L,
  size = 62L),
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("en")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
  offset = 15971L,
  size = 62L),
  ResourceItem(
  qualifiers = emptySet(),
  path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
  offset = 16559L,
  size = 62L),
  )
  )
}

public val Res.StringResources.annuleer_deze_afspraak: StringResource by
    annuleerDezeAfspraakLazy

/**
 * These are the longest texts in the group: 430 bytes German, 370 English and 386 default. The
 * next slice in each file therefore starts at 17362 + 430 + 1 = 17793, 16034 + 370 + 1 = 16405 and
 * 16622 + 386 + 1 = 17009.
 */
private val annuleertKlantVolledigBedragLazy: Lazy<StringResource> = lazy {
  StringResource(
  id =
      "string:annuleert_een_klant_die_vooraf_het_volledige_bedrag_betaalde_binnen_de_annuleringstijd",
  key =
      "annuleert_een_klant_die_vooraf_het_volledige_bedrag_betaalde_binnen_de_annuleringstijd",
  items = setOf(
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("de")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
  offset = 17362L,
  size = 430L),
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("en")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
  offset = 16034L,
  size = 370L),
  ResourceItem(
  qualifiers = emptySet(),
  path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
  offset = 16622L,
  size = 386L),
  )
  )
}

/**
 * The long key is exposed unchanged as the property name, so call sites spell it in full.
 */
public val Res.StringResources.annuleert_een_klant_die_vooraf_het_volledige_bedrag_betaalde_binnen_de_annuleringstijd:
    StringResource by annuleertKlantVolledigBedragLazy

/**
 * This entry is declared before the failure and series notices, but its slices come after them in
 * every file: German 17907 + 197 + 1 = 18105, English 16491 + 185 + 1 = 16677, default 17107 + 193
 * + 1 = 17301. Declaration order here is not the order within the files.
 */
private val annulerenLazy: Lazy<StringResource> = lazy {
  // German and default are 29 bytes, English 25. Only the slice chosen for the active locale
  // matters for what is shown.
  StringResource(
  id = "string:annuleren",
  key = "annuleren",
  items = setOf(
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("de")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
  offset = 18105L,
  size = 29L),
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("en")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
  offset = 16677L,
  size = 25L),
  ResourceItem(
  qualifiers = emptySet(),
  path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
  offset = 17301L,
  size = 29L),
  )
  )
}

/**
 * This is the only reader of annulerenLazy, so the descriptor is built the first time this
 * property is accessed.
 */
public val Res.StringResources.annuleren: StringResource by annulerenLazy

/**
 * This entry follows the 430-byte text in each file: German 17362 + 430 + 1 = 17793, English 16034
 * + 370 + 1 = 16405, default 16622 + 386 + 1 = 17009.
 */
private val annulerenMisluktLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:annuleren_mislukt_probeer_het_opnieuw",
  key = "annuleren_mislukt_probeer_het_opnieuw",
  items = setOf(
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("de")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
  offset = 17793L,
  size = 113L),
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("en")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
  offset = 16405L,
  size = 85L),
  ResourceItem(
  qualifiers = emptySet(),
  path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
  offset = 17009L,
  size = 97L),
  )
  )
}

/**
 * The property name matches the key exactly.
 */
public val Res.StringResources.annuleren_mislukt_probeer_het_opnieuw: StringResource by
    annulerenMisluktLazy

/**
 * This entry sits between the failure notice and the short annuleren label in all three files.
 * German starts at 17793 + 113 + 1 = 17907 and ends at 17907 + 197 - 1 = 18103, leaving the
 * one-byte gap at 18104 before 18105.
 */
private val annulerenOfVerplaatsenLazy: Lazy<StringResource> = lazy {
  StringResource(
  id =
      "string:annuleren_of_verplaatsen_geldt_alleen_voor_deze_datum_de_reeks_blijft_bestaan",
  key =
      "annuleren_of_verplaatsen_geldt_alleen_voor_deze_datum_de_reeks_blijft_bestaan",
  items = setOf(
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("de")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
  offset = 17907L,
  size = 197L),
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("en")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
  offset = 16491L,
  size = 185L),
  ResourceItem(
  qualifiers = emptySet(),
  path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
  offset = 17107L,
  size = 193L),
  )
  )
}

/**
 * The key and the property name are the same long identifier.
 */
public val Res.StringResources.annuleren_of_verplaatsen_geldt_alleen_voor_deze_datum_de_reeks_blijft_bestaan:
    StringResource by annulerenOfVerplaatsenLazy

/**
 * The run resumes after the annuleren slices: German 18105 + 29 + 1 = 18135, English 16677 + 25 +
 * 1 = 16703, default 17301 + 29 + 1 = 17331.
 */
private val annuleringenLazy: Lazy<StringResource> = lazy {
  // The default text is 36 bytes, shorter than both translations at 40 bytes.
  StringResource(
  id = "string:annuleringen",
  key = "annuleringen",
  items = setOf(
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("de")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
  offset = 18135L,
  size = 40L),
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("en")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
  offset = 16703L,
  size = 40L),
  ResourceItem(
  qualifiers = emptySet(),
  path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
  offset = 17331L,
  size = 36L),
  )
  )
}

public val Res.StringResources.annuleringen: StringResource by annuleringenLazy

/**
 * German 18135 + 40 + 1 = 18176, English 16703 + 40 + 1 = 16744, default 17331 + 36 + 1 = 17368.
 */
private val annuleringspercentageLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:annuleringspercentage",
  key = "annuleringspercentage",
  items = setOf(
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("de")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
  offset = 18176L,
  size = 53L),
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("en")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
  offset = 16744L,
  size = 53L),
  ResourceItem(
  qualifiers = emptySet(),
  path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
  offset = 17368L,
  size = 57L),
  )
  )
}

public val Res.StringResources.annuleringspercentage: StringResource by annuleringspercentageLazy

/**
 * German 18176 + 53 + 1 = 18230 and English 16744 + 53 + 1 = 16798. The default slice at 17426 is
 * 60 bytes, four fewer than the two translations.
 */
private val annuleringstijdUrenLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:annuleringstijd_uren",
  key = "annuleringstijd_uren",
  items = setOf(
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("de")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
  offset = 18230L,
  size = 64L),
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("en")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
  offset = 16798L,
  size = 64L),
  ResourceItem(
  qualifiers = emptySet(),
  path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
  offset = 17426L,
  size = 60L),
  )
  )
}

public val Res.StringResources.annuleringstijd_uren: StringResource by annuleringstijdUrenLazy

/**
 * This Lazy is private, and within this file only the Res.string getter at the end reads it; no
 * Res.StringResources property delegates to it. German 18230 + 64 + 1 = 18295, English 16798 + 64
 * + 1 = 16863, default 17426 + 60 + 1 = 17487.
 */
private val annuleringsurenLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:annuleringsuren",
  key = "annuleringsuren",
  items = setOf(
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("de")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
  offset = 18295L,
  size = 51L),
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("en")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
  offset = 16863L,
  size = 47L),
  ResourceItem(
  qualifiers = emptySet(),
  path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
  offset = 17487L,
  size = 43L),
  )
  )
}

/**
 * In every packed file, this label comes after app_taal_meldingen, which is declared below it:
 * German 18347 + 62 + 1 = 18410, English 16911 + 66 + 1 = 16978, default 17531 + 54 + 1 = 17586.
 */
private val appTaalLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:app_taal",
  key = "app_taal",
  items = setOf(
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("de")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
  offset = 18410L,
  size = 32L),
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("en")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
  offset = 16978L,
  size = 32L),
  ResourceItem(
  qualifiers = emptySet(),
  path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
  offset = 17586L,
  size = 28L),
  )
  )
}

/**
 * Delegates to appTaalLazy. The instance is built on the first access through this property.
 */
public val Res.StringResources.app_taal: StringResource by appTaalLazy

/**
 * This entry is declared after app_taal but precedes it in the files, directly after the
 * annuleringsuren slices: German 18295 + 51 + 1 = 18347, English 16863 + 47 + 1 = 16911, default
 * 17487 + 43 + 1 = 17531.
 */
private val appTaalMeldingenLazy: Lazy<StringResource> = lazy {
  // English, at 66 bytes, is longer than German at 62 and the default at 54.
  StringResource(
  id = "string:app_taal_meldingen",
  key = "app_taal_meldingen",
  items = setOf(
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("de")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
  offset = 18347L,
  size = 62L),
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("en")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
  offset = 16911L,
  size = 66L),
  ResourceItem(
  qualifiers = emptySet(),
  path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
  offset = 17531L,
  size = 54L),
  )
  )
}

public val Res.StringResources.app_taal_meldingen: StringResource by appTaalMeldingenLazy

/**
 * This entry comes after the plain avondtarief slices in every file: German 18883 + 35 + 1 =
 * 18919, English 17391 + 35 + 1 = 17427, default 18035 + 35 + 1 = 18071.
 */
private val avondtoeslagKortingOpRustigeUrenLazy: Lazy<StringResource> = lazy {
  // English is 100 bytes, while German and default are 96 each.
  StringResource(
  id = "string:avondtoeslag_korting_op_rustige_uren",
  key = "avondtoeslag_korting_op_rustige_uren",
  items = setOf(
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("de")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
  offset = 18919L,
  size = 96L),
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("en")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
  offset = 17427L,
  size = 100L),
  ResourceItem(
  qualifiers = emptySet(),
  path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
  offset = 18071L,
  size = 96L),
  )
  )
}

public val Res.StringResources.avondtoeslag_korting_op_rustige_uren: StringResource by
    avondtoeslagKortingOpRustigeUrenLazy

/**
 * No Res.StringResources property reads this Lazy; the Res.string getter at the end is its only
 * reader. Its slices start where avondtarief_uitleg ends: German 18732 + 150 + 1 = 18883, English
 * 17252 + 138 + 1 = 17391, default 17888 + 146 + 1 = 18035.
 */
private val avondtariefLazy: Lazy<StringResource> = lazy {
  // All three texts are 35 bytes, so the next slice in each file starts 36 bytes later, at 18919,
  // 17427 and 18071.
  StringResource(
  id = "string:avondtarief",
  key = "avondtarief",
  items = setOf(
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("de")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
  offset = 18883L,
  size = 35L),
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("en")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
  offset = 17391L,
  size = 35L),
  ResourceItem(
  qualifiers = emptySet(),
  path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
  offset = 18035L,
  size = 35L),
  )
  )
}

/**
 * This entry is only reachable through the Res.string getter at the end. In the files it follows
 * app_taal: German 18410 + 32 + 1 = 18443, English 16978 + 32 + 1 = 17011, default 17586 + 28 + 1
 * = 17615.
 */
private val avondtariefSubtitelLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:avondtarief_subtitel",
  key = "avondtarief_subtitel",
  items = setOf(
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("de")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
  offset = 18443L,
  size = 72L),
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("en")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
  offset = 17011L,
  size = 68L),
  ResourceItem(
  qualifiers = emptySet(),
  path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
  offset = 17615L,
  size = 76L),
  )
  )
}

/**
 * This entry is only reachable through the Res.string getter at the end. It is placed after the
 * avondtarief_uitleg_leeg slices: German 18516 + 215 + 1 = 18732, English 17080 + 171 + 1 = 17252,
 * default 17692 + 195 + 1 = 17888.
 */
private val avondtariefUitlegLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:avondtarief_uitleg",
  key = "avondtarief_uitleg",
  items = setOf(
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("de")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
  offset = 18732L,
  size = 150L),
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("en")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
  offset = 17252L,
  size = 138L),
  ResourceItem(
  qualifiers = emptySet(),
  path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
  offset = 17888L,
  size = 146L),
  )
  )
}

/**
 * This entry is only reachable through the Res.string getter at the end. It follows the
 * avondtarief_subtitel slices: German 18443 + 72 + 1 = 18516, English 17011 + 68 + 1 = 17080,
 * default 17615 + 76 + 1 = 17692.
 */
private val avondtariefUitlegLegeLazy: Lazy<StringResource> = lazy {
  // German, at 215 bytes, is 44 bytes longer than English at 171, so the German offsets gain that
  // much on the English ones from here on.
  StringResource(
  id = "string:avondtarief_uitleg_leeg",
  key = "avondtarief_uitleg_leeg",
  items = setOf(
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("de")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
  offset = 18516L,
  size = 215L),
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("en")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
  offset = 17080L,
  size = 171L),
  ResourceItem(
  qualifiers = emptySet(),
  path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
  offset = 17692L,
  size = 195L),
  )
  )
}

/**
 * This entry follows the avondtoeslag slices: German 18919 + 96 + 1 = 19016, English 17427 + 100 +
 * 1 = 17528, default 18071 + 96 + 1 = 18168.
 */
private val bankrekeningIbanLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:bankrekening_iban",
  key = "bankrekening_iban",
  items = setOf(
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("de")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
  offset = 19016L,
  size = 49L),
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("en")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
  offset = 17528L,
  size = 53L),
  ResourceItem(
  qualifiers = emptySet(),
  path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
  offset = 18168L,
  size = 53L),
  )
  )
}

public val Res.StringResources.bankrekening_iban: StringResource by bankrekeningIbanLazy

/**
 * The bare bedrag label comes after bedrag_in and bedrag_per_betaalbron in the files: German 19096
 * + 61 + 1 = 19158, English 17612 + 65 + 1 = 17678, default 18252 + 57 + 1 = 18310.
 */
private val bedragLazy: Lazy<StringResource> = lazy {
  // At 22 bytes in every language, these are the smallest slices in the document, tied only with
  // beheer's English and default slices.
  StringResource(
  id = "string:bedrag",
  key = "bedrag",
  items = setOf(
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("de")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
  offset = 19158L,
  size = 22L),
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("en")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
  offset = 17678L,
  size = 22L),
  ResourceItem(
  qualifiers = emptySet(),
  path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
  offset = 18310L,
  size = 22L),
  )
  )
}

public val Res.StringResources.bedrag: StringResource by bedragLazy

/**
 * German 19016 + 49 + 1 = 19066, English 17528 + 53 + 1 = 17582, default 18168 + 53 + 1 = 18222.
 */
private val bedragInLazy: Lazy<StringResource> = lazy {
  // All three texts are 29 bytes, so bedrag_per_betaalbron starts 30 bytes later in each file.
  StringResource(
  id = "string:bedrag_in",
  key = "bedrag_in",
  items = setOf(
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("de")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
  offset = 19066L,
  size = 29L),
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("en")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
  offset = 17582L,
  size = 29L),
  ResourceItem(
  qualifiers = emptySet(),
  path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
  offset = 18222L,
  size = 29L),
  )
  )
}

public val Res.StringResources.bedrag_in: StringResource by bedragInLazy

/**
 * German 19066 + 29 + 1 = 19096, English 17582 + 29 + 1 = 17612, default 18222 + 29 + 1 = 18252.
 */
private val bedragPerBetaalbronLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:bedrag_per_betaalbron",
  key = "bedrag_per_betaalbron",
  items = setOf(
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("de")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
  offset = 19096L,
  size = 61L),
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("en")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
  offset = 17612L,
  size = 65L),
  ResourceItem(
  qualifiers = emptySet(),
  path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
  offset = 18252L,
  size = 57L),
  )
  )
}

public val Res.StringResources.bedrag_per_betaalbron: StringResource by bedragPerBetaalbronLazy

/**
 * These slices sit well past the other bedrijf_ entries, right after bedrijfsstatus: German 21962
 * + 46 + 1 = 22009, English 20170 + 42 + 1 = 20213, default 20878 + 42 + 1 = 20921.
 */
private val bedrijfLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:bedrijf",
  key = "bedrijf",
  items = setOf(
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("de")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
  offset = 22009L,
  size = 31L),
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("en")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
  offset = 20213L,
  size = 27L),
  ResourceItem(
  qualifiers = emptySet(),
  path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
  offset = 20921L,
  size = 27L),
  )
  )
}

public val Res.StringResources.bedrijf: StringResource by bedrijfLazy

/**
 * This entry follows the bare bedrag slices: German 19158 + 22 + 1 = 19181, English 17678 + 22 + 1
 * = 17701, default 18310 + 22 + 1 = 18333.
 */
private val bedrijfActiefLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:bedrijf_actief",
  key = "bedrijf_actief",
  items = setOf(
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("de")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
  offset = 19181L,
  size = 46L),
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("en")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
  offset = 17701L,
  size = 42L),
  ResourceItem(
  qualifiers = emptySet(),
  path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
  offset = 18333L,
  size = 42L),
  )
  )
}

public val Res.StringResources.bedrijf_actief: StringResource by bedrijfActiefLazy

/**
 * German 19181 + 46 + 1 = 19228, English 17701 + 42 + 1 = 17744, default 18333 + 42 + 1 = 18376.
 */
private val bedrijfAfwijkendeTijdenVervallenLazy: Lazy<StringResource> = lazy {
  // English, at 159 bytes, is longer than German at 155 and the default at 147.
  StringResource(
  id = "string:bedrijf_afwijkende_tijden_vervallen",
  key = "bedrijf_afwijkende_tijden_vervallen",
  items = setOf(
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("de")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
  offset = 19228L,
  size = 155L),
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("en")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
  offset = 17744L,
  size = 159L),
  ResourceItem(
  qualifiers = emptySet(),
  path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
  offset = 18376L,
  size = 147L),
  )
  )
}

public val Res.StringResources.bedrijf_afwijkende_tijden_vervallen: StringResource by
    bedrijfAfwijkendeTijdenVervallenLazy

/**
 * German 19228 + 155 + 1 = 19384, English 17744 + 159 + 1 = 17904, default 18376 + 147 + 1 =
 * 18524.
 */
private val bedrijfBetaalinstellingenNietGeladenLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:bedrijf_betaalinstellingen_niet_geladen_niets_opgeslagen",
  key = "bedrijf_betaalinstellingen_niet_geladen_niets_opgeslagen",
  items = setOf(
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("de")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
  offset = 19384L,
  size = 244L),
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("en")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
  offset = 17904L,
  size = 200L),
  ResourceItem(
  qualifiers = emptySet(),
  path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
  offset = 18524L,
  size = 232L),
  )
  )
}

public val Res.StringResources.bedrijf_betaalinstellingen_niet_geladen_niets_opgeslagen:
    StringResource by bedrijfBetaalinstellingenNietGeladenLazy

/**
 * German 19384 + 244 + 1 = 19629, English 17904 + 200 + 1 = 18105, default 18524 + 232 + 1 =
 * 18757.
 */
private val bedrijfBetaalinstellingenNuOpgehaaldLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:bedrijf_betaalinstellingen_nu_opgehaald_controleer",
  key = "bedrijf_betaalinstellingen_nu_opgehaald_controleer",
  items = setOf(
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("de")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
  offset = 19629L,
  size = 218L),
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("en")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
  offset = 18105L,
  size = 198L),
  ResourceItem(
  qualifiers = emptySet(),
  path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
  offset = 18757L,
  size = 202L),
  )
  )
}

public val Res.StringResources.bedrijf_betaalinstellingen_nu_opgehaald_controleer: StringResource by
    bedrijfBetaalinstellingenNuOpgehaaldLazy

/**
 * German 19629 + 218 + 1 = 19848, English 18105 + 198 + 1 = 18304, default 18757 + 202 + 1 =
 * 18960.
 */
private val bedrijfDeactiverenLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:bedrijf_deactiveren",
  key = "bedrijf_deactiveren",
  items = setOf(
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("de")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
  offset = 19848L,
  size = 63L),
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("en")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
  offset = 18304L,
  size = 55L),
  ResourceItem(
  qualifiers = emptySet(),
  path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
  offset = 18960L,
  size = 55L),
  )
  )
}

public val Res.StringResources.bedrijf_deactiveren: StringResource by bedrijfDeactiverenLazy

/**
 * German 19848 + 63 + 1 = 19912. English and default both add 55 + 1, giving 18360 and 19016.
 */
private val bedrijfDitApparaatLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:bedrijf_dit_apparaat",
  key = "bedrijf_dit_apparaat",
  items = setOf(
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("de")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
  offset = 19912L,
  size = 48L),
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("en")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
  offset = 18360L,
  size = 44L),
  ResourceItem(
  qualifiers = emptySet(),
  path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
  offset = 19016L,
  size = 44L),
  )
  )
}

public val Res.StringResources.bedrijf_dit_apparaat: StringResource by bedrijfDitApparaatLazy

/**
 * German 19912 + 48 + 1 = 19961, English 18360 + 44 + 1 = 18405, default 19016 + 44 + 1 = 19061.
 */
private val bedrijfHeaderAfbeeldingUitlegLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:bedrijf_header_afbeelding_uitleg",
  key = "bedrijf_header_afbeelding_uitleg",
  items = setOf(
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("de")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
  offset = 19961L,
  size = 208L),
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("en")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
  offset = 18405L,
  size = 184L),
  ResourceItem(
  qualifiers = emptySet(),
  path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
  offset = 19061L,
  size = 192L),
  )
  )
}

public val Res.StringResources.bedrijf_header_afbeelding_uitleg: StringResource by
    bedrijfHeaderAfbeeldingUitlegLazy

/**
 * German 19961 + 208 + 1 = 20170, English 18405 + 184 + 1 = 18590, default 19061 + 192 + 1 =
 * 19254.
 */
private val bedrijfInstellingenOpgeslagenLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:bedrijf_instellingen_opgeslagen",
  key = "bedrijf_instellingen_opgeslagen",
  items = setOf(
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("de")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
  offset = 20170L,
  size = 75L),
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("en")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
  offset = 18590L,
  size = 59L),
  ResourceItem(
  qualifiers = emptySet(),
  path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
  offset = 19254L,
  size = 71L),
  )
  )
}

public val Res.StringResources.bedrijf_instellingen_opgeslagen: StringResource by
    bedrijfInstellingenOpgeslagenLazy

/**
 * German 20170 + 75 + 1 = 20246, English 18590 + 59 + 1 = 18650, default 19254 + 71 + 1 = 19326.
 */
private val bedrijfKaartpinBlijftOpVorigeAdresLazy: Lazy<StringResource> = lazy {
  // At 299 bytes, the German slice is the largest in the document apart from the 430-byte text
  // near the top.
  StringResource(
  id = "string:bedrijf_kaartpin_blijft_op_vorige_adres",
  key = "bedrijf_kaartpin_blijft_op_vorige_adres",
  items = setOf(
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("de")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
  offset = 20246L,
  size = 299L),
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("en")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
  offset = 18650L,
  size = 243L),
  ResourceItem(
  qualifiers = emptySet(),
  path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
  offset = 19326L,
  size = 267L),
  )
  )
}

public val Res.StringResources.bedrijf_kaartpin_blijft_op_vorige_adres: StringResource by
    bedrijfKaartpinBlijftOpVorigeAdresLazy

/**
 * German 20246 + 299 + 1 = 20546, English 18650 + 243 + 1 = 18894, default 19326 + 267 + 1 =
 * 19594.
 */
private val bedrijfLadenLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:bedrijf_laden",
  key = "bedrijf_laden",
  items = setOf(
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("de")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
  offset = 20546L,
  size = 49L),
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("en")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
  offset = 18894L,
  size = 49L),
  ResourceItem(
  qualifiers = emptySet(),
  path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
  offset = 19594L,
  size = 45L),
  )
  )
}

public val Res.StringResources.bedrijf_laden: StringResource by bedrijfLadenLazy

/**
 * German 20546 + 49 + 1 = 20596, English 18894 + 49 + 1 = 18944, default 19594 + 45 + 1 = 19640.
 */
private val bedrijfPushinstellingenLadenMisluktLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:bedrijf_pushinstellingen_laden_mislukt",
  key = "bedrijf_pushinstellingen_laden_mislukt",
  items = setOf(
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("de")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
  offset = 20596L,
  size = 110L),
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("en")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
  offset = 18944L,
  size = 86L),
  ResourceItem(
  qualifiers = emptySet(),
  path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
  offset = 19640L,
  size = 90L),
  )
  )
}

public val Res.StringResources.bedrijf_pushinstellingen_laden_mislukt: StringResource by
    bedrijfPushinstellingenLadenMisluktLazy

/**
 * In the files, this label follows bedrijf_scherm_aan_houden_uitleg, which is declared below it:
 * German 20707 + 232 + 1 = 20940, English 19031 + 212 + 1 = 19244, default 19731 + 212 + 1 =
 * 19944.
 */
private val bedrijfSchermAanHoudenLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:bedrijf_scherm_aan_houden",
  key = "bedrijf_scherm_aan_houden",
  items = setOf(
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("de")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
  offset = 20940L,
  size = 77L),
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("en")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
  offset = 19244L,
  size = 53L),
  ResourceItem(
  qualifiers = emptySet(),
  path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
  offset = 19944L,
  size = 57L),
  )
  )
}

public val Res.StringResources.bedrijf_scherm_aan_houden: StringResource by
    bedrijfSchermAanHoudenLazy

/**
 * This entry follows bedrijf_pushinstellingen_laden_mislukt: German 20596 + 110 + 1 = 20707,
 * English 18944 + 86 + 1 = 19031, default 19640 + 90 + 1 = 19731.
 */
private val bedrijfSchermAanHoudenUitlegLazy: Lazy<StringResource> = lazy {
  // English and default are both 212 bytes, so their next offsets rise by the same 213.
  StringResource(
  id = "string:bedrijf_scherm_aan_houden_uitleg",
  key = "bedrijf_scherm_aan_houden_uitleg",
  items = setOf(
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("de")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
  offset = 20707L,
  size = 232L),
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("en")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
  offset = 19031L,
  size = 212L),
  ResourceItem(
  qualifiers = emptySet(),
  path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
  offset = 19731L,
  size = 212L),
  )
  )
}

public val Res.StringResources.bedrijf_scherm_aan_houden_uitleg: StringResource by
    bedrijfSchermAanHoudenUitlegLazy

/**
 * German 20940 + 77 + 1 = 21018, English 19244 + 53 + 1 = 19298, default 19944 + 57 + 1 = 20002.
 */
private val bedrijfSluitingVervaltLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:bedrijf_sluiting_vervalt",
  key = "bedrijf_sluiting_vervalt",
  items = setOf(
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("de")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
  offset = 21018L,
  size = 168L),
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("en")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
  offset = 19298L,
  size = 172L),
  ResourceItem(
  qualifiers = emptySet(),
  path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
  offset = 20002L,
  size = 160L),
  )
  )
}

public val Res.StringResources.bedrijf_sluiting_vervalt: StringResource by bedrijfSluitingVervaltLazy

/**
 * Only the Res.string getter at the end reads this Lazy. German 21018 + 168 + 1 = 21187, English
 * 19298 + 172 + 1 = 19471, default 20002 + 160 + 1 = 20163.
 */
private val bedrijfUitzonderingVerwijderenUitlegLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:bedrijf_uitzondering_verwijderen_uitleg",
  key = "bedrijf_uitzondering_verwijderen_uitleg",
  items = setOf(
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("de")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
  offset = 21187L,
  size = 187L),
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("en")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
  offset = 19471L,
  size = 175L),
  ResourceItem(
  qualifiers = emptySet(),
  path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
  offset = 20163L,
  size = 171L),
  )
  )
}

/**
 * German 21187 + 187 + 1 = 21375, English 19471 + 175 + 1 = 19647, default 20163 + 171 + 1 =
 * 20335.
 */
private val bedrijfUitzonderingVerwijderenVraagLazy: Lazy<StringResource> = lazy {
  // German and English are 70 bytes each, while the default is 82.
  StringResource(
  id = "string:bedrijf_uitzondering_verwijderen_vraag",
  key = "bedrijf_uitzondering_verwijderen_vraag",
  items = setOf(
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("de")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
  offset = 21375L,
  size = 70L),
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("en")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
  offset = 19647L,
  size = 70L),
  ResourceItem(
  qualifiers = emptySet(),
  path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
  offset = 20335L,
  size = 82L),
  )
  )
}

public val Res.StringResources.bedrijf_uitzondering_verwijderen_vraag: StringResource by
    bedrijfUitzonderingVerwijderenVraagLazy

/**
 * German 21375 + 70 + 1 = 21446, English 19647 + 70 + 1 = 19718, default 20335 + 82 + 1 = 20418.
 */
private val bedrijfVeldIsVerplichtLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:bedrijf_veld_is_verplicht",
  key = "bedrijf_veld_is_verplicht",
  items = setOf(
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("de")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
  offset = 21446L,
  size = 65L),
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("en")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
  offset = 19718L,
  size = 57L),
  ResourceItem(
  qualifiers = emptySet(),
  path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
  offset = 20418L,
  size = 57L),
  )
  )
}

public val Res.StringResources.bedrijf_veld_is_verplicht: StringResource by bedrijfVeldIsVerplichtLazy

/**
 * Only the Res.string getter at the end reads this Lazy. German 21446 + 65 + 1 = 21512, English
 * 19718 + 57 + 1 = 19776, default 20418 + 57 + 1 = 20476.
 */
private val bedrijfVulEenGeldigBedragInLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:bedrijf_vul_een_geldig_bedrag_in_voor_de_toeslag",
  key = "bedrijf_vul_een_geldig_bedrag_in_voor_de_toeslag",
  items = setOf(
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("de")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
  offset = 21512L,
  size = 124L),
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("en")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
  offset = 19776L,
  size = 108L),
  ResourceItem(
  qualifiers = emptySet(),
  path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
  offset = 20476L,
  size = 112L),
  )
  )
}

/**
 * German 21512 + 124 + 1 = 21637, English 19776 + 108 + 1 = 19885, default 20476 + 112 + 1 =
 * 20589.
 */
private val bedrijfsfotoUploadenLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:bedrijfsfoto_uploaden",
  key = "bedrijfsfoto_uploaden",
  items = setOf(
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("de")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
  offset = 21637L,
  size = 65L),
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("en")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
  offset = 19885L,
  size = 57L),
  ResourceItem(
  qualifiers = emptySet(),
  path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
  offset = 20589L,
  size = 57L),
  )
  )
}

public val Res.StringResources.bedrijfsfoto_uploaden: StringResource by bedrijfsfotoUploadenLazy

/**
 * German 21637 + 65 + 1 = 21703, English 19885 + 57 + 1 = 19943, default 20589 + 57 + 1 = 20647.
 */
private val bedrijfsgegevensLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:bedrijfsgegevens",
  key = "bedrijfsgegevens",
  items = setOf(
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("de")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
  offset = 21703L,
  size = 48L),
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("en")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
  offset = 19943L,
  size = 44L),
  ResourceItem(
  qualifiers = emptySet(),
  path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
  offset = 20647L,
  size = 48L),
  )
  )
}

public val Res.StringResources.bedrijfsgegevens: StringResource by bedrijfsgegevensLazy

/**
 * German 21703 + 48 + 1 = 21752, English 19943 + 44 + 1 = 19988, default 20647 + 48 + 1 = 20696.
 */
private val bedrijfsinformatieLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:bedrijfsinformatie",
  key = "bedrijfsinformatie",
  items = setOf(
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("de")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
  offset = 21752L,
  size = 62L),
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("en")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
  offset = 19988L,
  size = 54L),
  ResourceItem(
  qualifiers = emptySet(),
  path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
  offset = 20696L,
  size = 50L),
  )
  )
}

public val Res.StringResources.bedrijfsinformatie: StringResource by bedrijfsinformatieLazy

/**
 * German 21752 + 62 + 1 = 21815, English 19988 + 54 + 1 = 20043, default 20696 + 50 + 1 = 20747.
 */
private val bedrijfsnaamLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:bedrijfsnaam",
  key = "bedrijfsnaam",
  items = setOf(
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("de")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
  offset = 21815L,
  size = 44L),
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("en")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
  offset = 20043L,
  size = 36L),
  ResourceItem(
  qualifiers = emptySet(),
  path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
  offset = 20747L,
  size = 36L),
  )
  )
}

public val Res.StringResources.bedrijfsnaam: StringResource by bedrijfsnaamLazy

/**
 * German 21815 + 44 + 1 = 21860, English 20043 + 36 + 1 = 20080, default 20747 + 36 + 1 = 20784.
 */
private val bedrijfsprofielLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:bedrijfsprofiel",
  key = "bedrijfsprofiel",
  items = setOf(
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("de")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
  offset = 21860L,
  size = 47L),
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("en")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
  offset = 20080L,
  size = 43L),
  ResourceItem(
  qualifiers = emptySet(),
  path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
  offset = 20784L,
  size = 43L),
  )
  )
}

public val Res.StringResources.bedrijfsprofiel: StringResource by bedrijfsprofielLazy

/**
 * German 21860 + 47 + 1 = 21908, English 20080 + 43 + 1 = 20124, default 20784 + 43 + 1 = 20828.
 */
private val bedrijfsstandaardLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:bedrijfsstandaard",
  key = "bedrijfsstandaard",
  items = setOf(
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("de")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
  offset = 21908L,
  size = 53L),
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("en")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
  offset = 20124L,
  size = 45L),
  ResourceItem(
  qualifiers = emptySet(),
  path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
  offset = 20828L,
  size = 49L),
  )
  )
}

public val Res.StringResources.bedrijfsstandaard: StringResource by bedrijfsstandaardLazy

/**
 * German 21908 + 53 + 1 = 21962, English 20124 + 45 + 1 = 20170, default 20828 + 49 + 1 = 20878.
 * The bare bedrijf slices follow directly after these.
 */
private val bedrijfsstatusLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:bedrijfsstatus",
  key = "bedrijfsstatus",
  items = setOf(
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("de")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
  offset = 21962L,
  size = 46L),
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("en")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
  offset = 20170L,
  size = 42L),
  ResourceItem(
  qualifiers = emptySet(),
  path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
  offset = 20878L,
  size = 42L),
  )
  )
}

public val Res.StringResources.bedrijfsstatus: StringResource by bedrijfsstatusLazy

/**
 * This entry follows the bare bedrijf slices: German 22009 + 31 + 1 = 22041, English 20213 + 27 +
 * 1 = 20241, default 20921 + 27 + 1 = 20949.
 */
private val begrepenLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:begrepen",
  key = "begrepen",
  items = setOf(
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("de")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
  offset = 22041L,
  size = 32L),
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("en")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
  offset = 20241L,
  size = 24L),
  ResourceItem(
  qualifiers = emptySet(),
  path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
  offset = 20949L,
  size = 28L),
  )
  )
}

public val Res.StringResources.begrepen: StringResource by begrepenLazy

/**
 * German 22041 + 32 + 1 = 22074, English 20241 + 24 + 1 = 20266, default 20949 + 28 + 1 = 20978.
 */
private val behandeldeUrenLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:behandelde_uren",
  key = "behandelde_uren",
  items = setOf(
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("de")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
  offset = 22074L,
  size = 47L),
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("en")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
  offset = 20266L,
  size = 43L),
  ResourceItem(
  qualifiers = emptySet(),
  path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
  offset = 20978L,
  size = 43L),
  )
  )
}

public val Res.StringResources.behandelde_uren: StringResource by behandeldeUrenLazy

/**
 * The bare behandeling label comes after the whole behandelingen group in the files: German 22899
 * + 37 + 1 = 22937, English 20987 + 37 + 1 = 21025, default 21783 + 41 + 1 = 21825.
 */
private val behandelingLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:behandeling",
  key = "behandeling",
  items = setOf(
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("de")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
  offset = 22937L,
  size = 35L),
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("en")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
  offset = 21025L,
  size = 31L),
  ResourceItem(
  qualifiers = emptySet(),
  path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
  offset = 21825L,
  size = 35L),
  )
  )
}

public val Res.StringResources.behandeling: StringResource by behandelingLazy

/**
 * This entry follows behandelde_uren: German 22074 + 47 + 1 = 22122, English 20266 + 43 + 1 =
 * 20310, default 20978 + 43 + 1 = 21022.
 */
private val behandelingAanmakenLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:behandeling_aanmaken",
  key = "behandeling_aanmaken",
  items = setOf(
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("de")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
  offset = 22122L,
  size = 64L),
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("en")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
  offset = 20310L,
  size = 56L),
  ResourceItem(
  qualifiers = emptySet(),
  path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
  offset = 21022L,
  size = 60L),
  )
  )
}

public val Res.StringResources.behandeling_aanmaken: StringResource by behandelingAanmakenLazy

/**
 * German 22122 + 64 + 1 = 22187, English 20310 + 56 + 1 = 20367, default 21022 + 60 + 1 = 21083.
 */
private val behandelingBewerkenLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:behandeling_bewerken",
  key = "behandeling_bewerken",
  items = setOf(
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("de")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
  offset = 22187L,
  size = 56L),
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("en")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
  offset = 20367L,
  size = 48L),
  ResourceItem(
  qualifiers = emptySet(),
  path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
  offset = 21083L,
  size = 56L),
  )
  )
}

public val Res.StringResources.behandeling_bewerken: StringResource by behandelingBewerkenLazy

/**
 * German 22187 + 56 + 1 = 22244, English 20367 + 48 + 1 = 20416, default 21083 + 56 + 1 = 21140.
 */
private val behandelingKoppelenLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:behandeling_koppelen",
  key = "behandeling_koppelen",
  items = setOf(
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("de")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
  offset = 22244L,
  size = 60L),
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("en")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
  offset = 20416L,
  size = 48L),
  ResourceItem(
  qualifiers = emptySet(),
  path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
  offset = 21140L,
  size = 56L),
  )
  )
}

public val Res.StringResources.behandeling_koppelen: StringResource by behandelingKoppelenLazy

/**
 * German 22244 + 60 + 1 = 22305, English 20416 + 48 + 1 = 20465, default 21140 + 56 + 1 = 21197.
 */
private val behandelingNietGevondenLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:behandeling_niet_gevonden",
  key = "behandeling_niet_gevonden",
  items = setOf(
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("de")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
  offset = 22305L,
  size = 69L),
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("en")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
  offset = 20465L,
  size = 61L),
  ResourceItem(
  qualifiers = emptySet(),
  path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
  offset = 21197L,
  size = 69L),
  )
  )
}

public val Res.StringResources.behandeling_niet_gevonden: StringResource by behandelingNietGevondenLazy

/**
 * German 22305 + 69 + 1 = 22375, English 20465 + 61 + 1 = 20527, default 21197 + 69 + 1 = 21267.
 */
private val behandelingOntkoppelenLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:behandeling_ontkoppelen",
  key = "behandeling_ontkoppelen",
  items = setOf(
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("de")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
  offset = 22375L,
  size = 59L),
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("en")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
  offset = 20527L,
  size = 55L),
  ResourceItem(
  qualifiers = emptySet(),
  path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
  offset = 21267L,
  size = 63L),
  )
  )
}

public val Res.StringResources.behandeling_ontkoppelen: StringResource by behandelingOntkoppelenLazy

/**
 * German 22375 + 59 + 1 = 22435, English 20527 + 55 + 1 = 20583, default 21267 + 63 + 1 = 21331.
 */
private val behandelingToevoegenLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:behandeling_toevoegen",
  key = "behandeling_toevoegen",
  items = setOf(
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("de")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
  offset = 22435L,
  size = 61L),
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("en")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
  offset = 20583L,
  size = 49L),
  ResourceItem(
  qualifiers = emptySet(),
  path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
  offset = 21331L,
  size = 57L),
  )
  )
}

public val Res.StringResources.behandeling_toevoegen: StringResource by behandelingToevoegenLazy

/**
 * This entry comes after the suffixed variant declared below it: German 22497 + 66 + 1 = 22564,
 * English 20633 + 62 + 1 = 20696, default 21389 + 70 + 1 = 21460.
 */
private val behandelingVerwijderenLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:behandeling_verwijderen",
  key = "behandeling_verwijderen",
  items = setOf(
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("de")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
  offset = 22564L,
  size = 59L),
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("en")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
  offset = 20696L,
  size = 55L),
  ResourceItem(
  qualifiers = emptySet(),
  path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
  offset = 21460L,
  size = 63L),
  )
  )
}

public val Res.StringResources.behandeling_verwijderen: StringResource by behandelingVerwijderenLazy

/**
 * Two accessors read this Lazy: Res.StringResources.behandeling_verwijderen_alt and the Res.string
 * getter named after the key. Both return its single value. German 22435 + 61 + 1 = 22497, English
 * 20583 + 49 + 1 = 20633, default 21331 + 57 + 1 = 21389.
 */
private val behandelingVerwijderenAltLazy: Lazy<StringResource> = lazy {
  // The suffix is part of both the id and the key. A lookup by key string must use
  // behandeling_verwijderen_5f3892, not the _alt property name.
  StringResource(
  id = "string:behandeling_verwijderen_5f3892",
  key = "behandeling_verwijderen_5f3892",
  items = setOf(
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("de")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
  offset = 22497L,
  size = 66L),
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("en")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
  offset = 20633L,
  size = 62L),
  ResourceItem(
  qualifiers = emptySet(),
  path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
  offset = 21389L,
  size = 70L),
  )
  )
}

/**
 * The property name differs from the key. It returns the same instance as the Res.string getter
 * that carries the suffixed name.
 */
public val Res.StringResources.behandeling_verwijderen_alt: StringResource by
    behandelingVerwijderenAltLazy

/**
 * This entry follows behandelingen_opslaan: German 22837 + 61 + 1 = 22899, English 20937 + 49 + 1
 * = 20987, default 21725 + 57 + 1 = 21783.
 */
private val behandelingenLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:behandelingen",
  key = "behandelingen",
  items = setOf(
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("de")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
  offset = 22899L,
  size = 37L),
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("en")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
  offset = 20987L,
  size = 37L),
  ResourceItem(
  qualifiers = emptySet(),
  path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
  offset = 21783L,
  size = 41L),
  )
  )
}

public val Res.StringResources.behandelingen: StringResource by behandelingenLazy

/**
 * Shared by Res.StringResources.behandelingen_alt and the Res.string getter named after the key.
 * German 22564 + 59 + 1 = 22624, English 20696 + 55 + 1 = 20752, default 21460 + 63 + 1 = 21524.
 */
private val behandelingenAltLazy: Lazy<StringResource> = lazy {
  // As with the other suffixed entry, the suffix stays in both the id and the key, so they still
  // differ only by the string: prefix.
  StringResource(
  id = "string:behandelingen_2bd159",
  key = "behandelingen_2bd159",
  items = setOf(
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("de")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
  offset = 22624L,
  size = 56L),
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("en")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
  offset = 20752L,
  size = 56L),
  ResourceItem(
  qualifiers = emptySet(),
  path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
  offset = 21524L,
  size = 60L),
  )
  )
}

/**
 * The property name drops the key's suffix. The Res.string getter keeps it, and both read
 * behandelingenAltLazy.
 */
public val Res.StringResources.behandelingen_alt: StringResource by behandelingenAltLazy

/**
 * Only the Res.string getter at the end reads this Lazy. German 22624 + 56 + 1 = 22681, English
 * 20752 + 56 + 1 = 20809, default 21524 + 60 + 1 = 21585.
 */
private val behandelingenGekoppeldLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:behandelingen_gekoppeld",
  key = "behandelingen_gekoppeld",
  items = setOf(
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("de")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
  offset = 22681L,
  size = 63L),
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("en")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
  offset = 20809L,
  size = 55L),
  ResourceItem(
  qualifiers = emptySet(),
  path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
  offset = 21585L,
  size = 63L),
  )
  )
}

/**
 * Only the Res.string getter at the end reads this Lazy. German 22681 + 63 + 1 = 22745, English
 * 20809 + 55 + 1 = 20865, default 21585 + 63 + 1 = 21649.
 */
private val behandelingenLadenMisluktLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:behandelingen_laden_mislukt",
  key = "behandelingen_laden_mislukt",
  items = setOf(
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("de")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
  offset = 22745L,
  size = 91L),
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("en")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
  offset = 20865L,
  size = 71L),
  ResourceItem(
  qualifiers = emptySet(),
  path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
  offset = 21649L,
  size = 75L),
  )
  )
}

/**
 * German 22745 + 91 + 1 = 22837, English 20865 + 71 + 1 = 20937, default 21649 + 75 + 1 = 21725.
 */
private val behandelingenOpslaanLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:behandelingen_opslaan",
  key = "behandelingen_opslaan",
  items = setOf(
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("de")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
  offset = 22837L,
  size = 61L),
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("en")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
  offset = 20937L,
  size = 49L),
  ResourceItem(
  qualifiers = emptySet(),
  path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
  offset = 21725L,
  size = 57L),
  )
  )
}

public val Res.StringResources.behandelingen_opslaan: StringResource by behandelingenOpslaanLazy

/**
 * The bare beheer label sits after beheer_verwijder_s, at the end of the beheer_ group in every
 * file: German 26436 + 46 + 1 = 26483, English 24212 + 42 + 1 = 24255, default 25080 + 46 + 1 =
 * 25127.
 */
private val beheerLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:beheer",
  key = "beheer",
  items = setOf(
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("de")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
  offset = 26483L,
  size = 30L),
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("en")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
  offset = 24255L,
  size = 22L),
  ResourceItem(
  qualifiers = emptySet(),
  path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
  offset = 25127L,
  size = 22L),
  )
  )
}

public val Res.StringResources.beheer: StringResource by beheerLazy

/**
 * This entry follows the bare behandeling slices: German 22937 + 35 + 1 = 22973, English 21025 +
 * 31 + 1 = 21057, default 21825 + 35 + 1 = 21861.
 */
private val beheerGeenFotoLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:beheer_1_foto_is_niet_geupload",
  key = "beheer_1_foto_is_niet_geupload",
  items = setOf(
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("de")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
  offset = 22973L,
  size = 82L),
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("en")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
  offset = 21057L,
  size = 74L),
  ResourceItem(
  qualifiers = emptySet(),
  path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
  offset = 21861L,
  size = 74L),
  )
  )
}

/**
 * Delegates to beheerGeenFotoLazy, the Lazy built for the beheer_1_foto_is_niet_geupload key.
 */
public val Res.StringResources.beheer_1_foto_is_niet_geupload: StringResource by beheerGeenFotoLazy

/**
 * German 22973 + 82 + 1 = 23056, English 21057 + 74 + 1 = 21132, default 21861 + 74 + 1 = 21936.
 */
private val beheerAlleDagenGeslotenLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:beheer_alle_dagen_staan_op_gesloten",
  key = "beheer_alle_dagen_staan_op_gesloten",
  items = setOf(
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("de")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
  offset = 23056L,
  size = 183L),
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("en")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
  offset = 21132L,
  size = 155L),
  ResourceItem(
  qualifiers = emptySet(),
  path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
  offset = 21936L,
  size = 167L),
  )
  )
}

public val Res.StringResources.beheer_alle_dagen_staan_op_gesloten: StringResource by
    beheerAlleDagenGeslotenLazy

/**
 * German 23056 + 183 + 1 = 23240, English 21132 + 155 + 1 = 21288, default 21936 + 167 + 1 =
 * 22104.
 */
private val beheerBehandelingenKoppelenLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:beheer_behandelingen_koppelen",
  key = "beheer_behandelingen_koppelen",
  items = setOf(
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("de")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
  offset = 23240L,
  size = 69L),
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("en")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
  offset = 21288L,
  size = 57L),
  ResourceItem(
  qualifiers = emptySet(),
  path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
  offset = 22104L,
  size = 69L),
  )
  )
}

public val Res.StringResources.beheer_behandelingen_koppelen: StringResource by
    beheerBehandelingenKoppelenLazy

/**
 * German 23240 + 69 + 1 = 23310, English 21288 + 57 + 1 = 21346, default 22104 + 69 + 1 = 22174.
 */
private val beheerBewerkSLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:beheer_bewerk_s",
  key = "beheer_bewerk_s",
  items = setOf(
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("de")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
  offset = 23310L,
  size = 43L),
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("en")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
  offset = 21346L,
  size = 35L),
  ResourceItem(
  qualifiers = emptySet(),
  path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
  offset = 22174L,
  size = 39L),
  )
  )
}

public val Res.StringResources.beheer_bewerk_s: StringResource by beheerBewerkSLazy

/**
 * German 23310 + 43 + 1 = 23354, English 21346 + 35 + 1 = 21382, default 22174 + 39 + 1 = 22214.
 */
private val beheerBijEenMedewerkerVervangenLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:beheer_bij_1_medewerker_vervangen_door_s",
  key = "beheer_bij_1_medewerker_vervangen_door_s",
  items = setOf(
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("de")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
  offset = 23354L,
  size = 188L),
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("en")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
  offset = 21382L,
  size = 176L),
  ResourceItem(
  qualifiers = emptySet(),
  path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
  offset = 22214L,
  size = 164L),
  )
  )
}

public val Res.StringResources.beheer_bij_1_medewerker_vervangen_door_s: StringResource by
    beheerBijEenMedewerkerVervangenLazy

/**
 * German 23354 + 188 + 1 = 23543, English 21382 + 176 + 1 = 21559, default 22214 + 164 + 1 =
 * 22379.
 */
private val beheerBijLldVervangenLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:beheer_bij_lld_medewerkers_vervangen_door_s",
  key = "beheer_bij_lld_medewerkers_vervangen_door_s",
  items = setOf(
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("de")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
  offset = 23543L,
  size = 199L),
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("en")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
  offset = 21559L,
  size = 183L),
  ResourceItem(
  qualifiers = emptySet(),
  path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
  offset = 22379L,
  size = 175L),
  )
  )
}

public val Res.StringResources.beheer_bij_lld_medewerkers_vervangen_door_s: StringResource by
    beheerBijLldVervangenLazy

/**
 * German 23543 + 199 + 1 = 23743, English 21559 + 183 + 1 = 21743, default 22379 + 175 + 1 =
 * 22555.
 */
private val beheerOpenendOpenningstijdenControlerenLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:beheer_controleer_de_openingstijden",
  key = "beheer_controleer_de_openingstijden",
  items = setOf(
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("de")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
  offset = 23743L,
  size = 211L),
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("en")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
  offset = 21743L,
  size = 175L),
  ResourceItem(
  qualifiers = emptySet(),
  path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
  offset = 22555L,
  size = 195L),
  )
  )
}

/**
 * Delegates to beheerOpenendOpenningstijdenControlerenLazy, which holds the
 * beheer_controleer_de_openingstijden key.
 */
public val Res.StringResources.beheer_controleer_de_openingstijden: StringResource by
    beheerOpenendOpenningstijdenControlerenLazy

/**
 * German 23743 + 211 + 1 = 23955, English 21743 + 175 + 1 = 21919, default 22555 + 195 + 1 =
 * 22751.
 */
private val beheerAfwijkendeTijdenVervallenLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:beheer_de_afwijkende_tijden_op_s_vervallen",
  key = "beheer_de_afwijkende_tijden_op_s_vervallen",
  items = setOf(
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("de")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
  offset = 23955L,
  size = 162L),
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("en")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
  offset = 21919L,
  size = 166L),
  ResourceItem(
  qualifiers = emptySet(),
  path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
  offset = 22751L,
  size = 154L),
  )
  )
}

public val Res.StringResources.beheer_de_afwijkende_tijden_op_s_vervallen: StringResource by
    beheerAfwijkendeTijdenVervallenLazy

/**
 * German 23955 + 162 + 1 = 24118, English 21919 + 166 + 1 = 22086, default 22751 + 154 + 1 =
 * 22906.
 */
private val beheerSluitingVervaltLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:beheer_de_sluiting_op_s_vervalt",
  key = "beheer_de_sluiting_op_s_vervalt",
  items = setOf(
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("de")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
  offset = 24118L,
  size = 175L),
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("en")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
  offset = 22086L,
  size = 179L),
  ResourceItem(
  qualifiers = emptySet(),
  path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
  offset = 22906L,
  size = 167L),
  )
  )
}

public val Res.StringResources.beheer_de_sluiting_op_s_vervalt: StringResource by
    beheerSluitingVervaltLazy

/**
 * German 24118 + 175 + 1 = 24294, English 22086 + 179 + 1 = 22266, default 22906 + 167 + 1 =
 * 23074.
 */
private val beheerEindtijdNaStarttijdLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:beheer_eindtijd_moet_na_starttijd_liggen",
  key = "beheer_eindtijd_moet_na_starttijd_liggen",
  items = setOf(
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("de")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
  offset = 24294L,
  size = 104L),
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("en")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
  offset = 22266L,
  size = 92L),
  ResourceItem(
  qualifiers = emptySet(),
  path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
  offset = 23074L,
  size = 92L),
  )
  )
}

public val Res.StringResources.beheer_eindtijd_moet_na_starttijd_liggen: StringResource by
    beheerEindtijdNaStarttijdLazy

/**
 * German 24294 + 104 + 1 = 24399, English 22266 + 92 + 1 = 22359, default 23074 + 92 + 1 = 23167.
 */
private val beheerFotoUploadenLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:beheer_foto_s_uploaden_lld_van_lld",
  key = "beheer_foto_s_uploaden_lld_van_lld",
  items = setOf(
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("de")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
  offset = 24399L,
  size = 98L),
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("en")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
  offset = 22359L,
  size = 86L),
  ResourceItem(
  qualifiers = emptySet(),
  path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
  offset = 23167L,
  size = 86L),
  )
  )
}

public val Res.StringResources.beheer_foto_s_uploaden_lld_van_lld: StringResource by
    beheerFotoUploadenLazy

/**
 * German 24399 + 98 + 1 = 24498, English 22359 + 86 + 1 = 22446, default 23167 + 86 + 1 = 23254.
 */
private val beheerFotoVerwijderenLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:beheer_foto_verwijderen",
  key = "beheer_foto_verwijderen",
  items = setOf(
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("de")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
  offset = 24498L,
  size = 51L),
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("en")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
  offset = 22446L,
  size = 47L),
  ResourceItem(
  qualifiers = emptySet(),
  path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
  offset = 23254L,
  size = 55L),
  )
  )
}

public val Res.StringResources.beheer_foto_verwijderen: StringResource by beheerFotoVerwijderenLazy

/**
 * German 24498 + 51 + 1 = 24550, English 22446 + 47 + 1 = 22494, default 23254 + 55 + 1 = 23310.
 */
private val beheerAfbeeldingNietVoorbereidenLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:beheer_kan_een_afbeelding_niet_voorbereiden",
  key = "beheer_kan_een_afbeelding_niet_voorbereiden",
  items = setOf(
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("de")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
  offset = 24550L,
  size = 107L),
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("en")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
  offset = 22494L,
  size = 95L),
  ResourceItem(
  qualifiers = emptySet(),
  path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
  offset = 23310L,
  size = 103L),
  )
  )
}

public val Res.StringResources.beheer_kan_een_afbeelding_niet_voorbereiden: StringResource by
    beheerAfbeeldingNietVoorbereidenLazy

/**
 * German 24550 + 107 + 1 = 24658, English 22494 + 95 + 1 = 22590, default 23310 + 103 + 1 = 23414.
 */
private val beheerKopieerNaarAlleDagenLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:beheer_kopieer_naar_alle_dagen",
  key = "beheer_kopieer_naar_alle_dagen",
  items = setOf(
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("de")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
  offset = 24658L,
  size = 70L),
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("en")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
  offset = 22590L,
  size = 62L),
  ResourceItem(
  qualifiers = emptySet(),
  path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
  offset = 23414L,
  size = 70L),
  )
  )
}

public val Res.StringResources.beheer_kopieer_naar_alle_dagen: StringResource by
    beheerKopieerNaarAlleDagenLazy

/**
 * German 24658 + 70 + 1 = 24729, English 22590 + 62 + 1 = 22653, default 23414 + 70 + 1 = 23485.
 */
private val beheerKopieerNaarWerkdagenLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:beheer_kopieer_naar_werkdagen",
  key = "beheer_kopieer_naar_werkdagen",
  items = setOf(
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("de")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
  offset = 24729L,
  size = 65L),
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("en")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
  offset = 22653L,
  size = 61L),
  ResourceItem(
  qualifiers = emptySet(),
  path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
  offset = 23485L,
  size = 69L),
  )
  )
}

public val Res.StringResources.beheer_kopieer_naar_werkdagen: StringResource by
    beheerKopieerNaarWerkdagenLazy

/**
 * German 24729 + 65 + 1 = 24795, English 22653 + 61 + 1 = 22715, default 23485 + 69 + 1 = 23555.
 */
private val beheerKopierenLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:beheer_kopieren",
  key = "beheer_kopieren",
  items = setOf(
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("de")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
  offset = 24795L,
  size = 35L),
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("en")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
  offset = 22715L,
  size = 31L),
  ResourceItem(
  qualifiers = emptySet(),
  path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
  offset = 23555L,
  size = 35L),
  )
  )
}

public val Res.StringResources.beheer_kopieren: StringResource by beheerKopierenLazy

/**
 * German 24795 + 35 + 1 = 24831, English 22715 + 31 + 1 = 22747, default 23555 + 35 + 1 = 23591.
 */
private val beheerFotosNietGeuploadLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:beheer_lld_foto_s_zijn_niet_geupload",
  key = "beheer_lld_foto_s_zijn_niet_geupload",
  items = setOf(
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("de")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
  offset = 24831L,
  size = 92L),
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("en")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
  offset = 22747L,
  size = 84L),
  ResourceItem(
  qualifiers = emptySet(),
  path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
  offset = 23591L,
  size = 88L),
  )
  )
}

public val Res.StringResources.beheer_lld_foto_s_zijn_niet_geupload: StringResource by
    beheerFotosNietGeuploadLazy

/**
 * German 24831 + 92 + 1 = 24924, English 22747 + 84 + 1 = 22832, default 23591 + 88 + 1 = 23680.
 */
private val beheerNietNuLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:beheer_niet_nu",
  key = "beheer_niet_nu",
  items = setOf(
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("de")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
  offset = 24924L,
  size = 38L),
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("en")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
  offset = 22832L,
  size = 34L),
  ResourceItem(
  qualifiers = emptySet(),
  path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
  offset = 23680L,
  size = 34L),
  )
  )
}

public val Res.StringResources.beheer_niet_nu: StringResource by beheerNietNuLazy

/**
 * German 24924 + 38 + 1 = 24963, English 22832 + 34 + 1 = 22867, default 23680 + 34 + 1 = 23715.
 */
private val beheerNogTeDoenLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:beheer_nog_te_doen_s",
  key = "beheer_nog_te_doen_s",
  items = setOf(
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("de")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
  offset = 24963L,
  size = 60L),
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("en")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
  offset = 22867L,
  size = 52L),
  ResourceItem(
  qualifiers = emptySet(),
  path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
  offset = 23715L,
  size = 52L),
  )
  )
}

public val Res.StringResources.beheer_nog_te_doen_s: StringResource by beheerNogTeDoenLazy

/**
 * In every file, this entry comes after its _uitleg counterpart declared below it: German 25024 +
 * 174 + 1 = 25199, English 22920 + 178 + 1 = 23099, default 23768 + 162 + 1 = 23931.
 */
private val beheerOpeningstijdenOvernemenLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:beheer_openingstijden_overnemen",
  key = "beheer_openingstijden_overnemen",
  items = setOf(
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("de")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
  offset = 25199L,
  size = 75L),
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("en")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
  offset = 23099L,
  size = 63L),
  ResourceItem(
  qualifiers = emptySet(),
  path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
  offset = 23931L,
  size = 71L),
  )
  )
}

public val Res.StringResources.beheer_openingstijden_overnemen: StringResource by
    beheerOpeningstijdenOvernemenLazy

/**
 * This entry follows beheer_nog_te_doen_s: German 24963 + 60 + 1 = 25024, English 22867 + 52 + 1 =
 * 22920, default 23715 + 52 + 1 = 23768.
 */
private val beheerOpeningstijdenOvernemenUitlegLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:beheer_openingstijden_overnemen_uitleg",
  key = "beheer_openingstijden_overnemen_uitleg",
  items = setOf(
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("de")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
  offset = 25024L,
  size = 174L),
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("en")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
  offset = 22920L,
  size = 178L),
  ResourceItem(
  qualifiers = emptySet(),
  path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
  offset = 23768L,
  size = 162L),
  )
  )
}

public val Res.StringResources.beheer_openingstijden_overnemen_uitleg: StringResource by
    beheerOpeningstijdenOvernemenUitlegLazy

/**
 * All three texts are 88 bytes, after German 25199 + 75 + 1 = 25275, English 23099 + 63 + 1 =
 * 23163 and default 23931 + 71 + 1 = 24003.
 */
private val beheerPrijsEnDuurAanpassenLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:beheer_prijs_en_duur_van_s_aanpassen",
  key = "beheer_prijs_en_duur_van_s_aanpassen",
  items = setOf(
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("de")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
  offset = 25275L,
  size = 88L),
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("en")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
  offset = 23163L,
  size = 88L),
  ResourceItem(
  qualifiers = emptySet(),
  path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
  offset = 24003L,
  size = 88L),
  )
  )
}

public val Res.StringResources.beheer_prijs_en_duur_van_s_aanpassen: StringResource by
    beheerPrijsEnDuurAanpassenLazy

/**
 * German 25275 + 88 + 1 = 25364, English 23163 + 88 + 1 = 23252, default 24003 + 88 + 1 = 24092.
 */
private val beheerRoosterInstellenLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:beheer_rooster_instellen",
  key = "beheer_rooster_instellen",
  items = setOf(
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("de")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
  offset = 25364L,
  size = 60L),
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("en")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
  offset = 23252L,
  size = 52L),
  ResourceItem(
  qualifiers = emptySet(),
  path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
  offset = 24092L,
  size = 56L),
  )
  )
}

public val Res.StringResources.beheer_rooster_instellen: StringResource by beheerRoosterInstellenLazy

/**
 * German 25364 + 60 + 1 = 25425, English 23252 + 52 + 1 = 23305, default 24092 + 56 + 1 = 24149.
 */
private val beheerSBoekbaarMakenLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:beheer_s_boekbaar_maken",
  key = "beheer_s_boekbaar_maken",
  items = setOf(
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("de")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
  offset = 25425L,
  size = 59L),
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("en")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
  offset = 23305L,
  size = 55L),
  ResourceItem(
  qualifiers = emptySet(),
  path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
  offset = 24149L,
  size = 59L),
  )
  )
}

public val Res.StringResources.beheer_s_boekbaar_maken: StringResource by beheerSBoekbaarMakenLazy

/**
 * German 25425 + 59 + 1 = 25485, English 23305 + 55 + 1 = 23361, default 24149 + 59 + 1 = 24209.
 */
private val beheerSluittijdNaOpeningstijdLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:beheer_sluittijd_moet_na_openingstijd_liggen",
  key = "beheer_sluittijd_moet_na_openingstijd_liggen",
  items = setOf(
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("de")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
  offset = 25485L,
  size = 120L),
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("en")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
  offset = 23361L,
  size = 104L),
  ResourceItem(
  qualifiers = emptySet(),
  path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
  offset = 24209L,
  size = 104L),
  )
  )
}

public val Res.StringResources.beheer_sluittijd_moet_na_openingstijd_liggen: StringResource by
    beheerSluittijdNaOpeningstijdLazy

/**
 * German 25485 + 120 + 1 = 25606, English 23361 + 104 + 1 = 23466, default 24209 + 104 + 1 =
 * 24314.
 */
private val beheerTijdenKopierenLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:beheer_tijden_van_s_kopieren",
  key = "beheer_tijden_van_s_kopieren",
  items = setOf(
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("de")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
  offset = 25606L,
  size = 68L),
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("en")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
  offset = 23466L,
  size = 68L),
  ResourceItem(
  qualifiers = emptySet(),
  path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
  offset = 24314L,
  size = 72L),
  )
  )
}

public val Res.StringResources.beheer_tijden_van_s_kopieren: StringResource by beheerTijdenKopierenLazy

/**
 * German 25606 + 68 + 1 = 25675, English 23466 + 68 + 1 = 23535, default 24314 + 72 + 1 = 24387.
 */
private val beheerTijdslotOverlaptLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:beheer_tijdslot_overlapt_met_een_ander_tijdslot",
  key = "beheer_tijdslot_overlapt_met_een_ander_tijdslot",
  items = setOf(
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("de")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
  offset = 25675L,
  size = 131L),
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("en")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
  offset = 23535L,
  size = 111L),
  ResourceItem(
  qualifiers = emptySet(),
  path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
  offset = 24387L,
  size = 115L),
  )
  )
}

public val Res.StringResources.beheer_tijdslot_overlapt_met_een_ander_tijdslot: StringResource by
    beheerTijdslotOverlaptLazy

/**
 * This entry comes after the _vraag variant declared below it: German 25807 + 90 + 1 = 25898,
 * English 23647 + 82 + 1 = 23730, default 24503 + 90 + 1 = 24594.
 */
private val beheerToepassenOpAlleMedewerkersLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:beheer_toepassen_op_alle_medewerkers",
  key = "beheer_toepassen_op_alle_medewerkers",
  items = setOf(
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("de")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
  offset = 25898L,
  size = 84L),
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("en")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
  offset = 23730L,
  size = 76L),
  ResourceItem(
  qualifiers = emptySet(),
  path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
  offset = 24594L,
  size = 84L),
  )
  )
}

public val Res.StringResources.beheer_toepassen_op_alle_medewerkers: StringResource by
    beheerToepassenOpAlleMedewerkersLazy

/**
 * This entry follows the tijdslot entry: German 25675 + 131 + 1 = 25807, English 23535 + 111 + 1 =
 * 23647, default 24387 + 115 + 1 = 24503.
 */
private val beheerToepassenOpAlleMedewerkersVraagLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:beheer_toepassen_op_alle_medewerkers_vraag",
  key = "beheer_toepassen_op_alle_medewerkers_vraag",
  items = setOf(
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("de")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
  offset = 25807L,
  size = 90L),
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("en")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
  offset = 23647L,
  size = 82L),
  ResourceItem(
  qualifiers = emptySet(),
  path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
  offset = 24503L,
  size = 90L),
  )
  )
}

public val Res.StringResources.beheer_toepassen_op_alle_medewerkers_vraag: StringResource by
    beheerToepassenOpAlleMedewerkersVraagLazy

/**
 * German 25898 + 84 + 1 = 25983, English 23730 + 76 + 1 = 23807, default 24594 + 84 + 1 = 24679.
 */
private val beheerUploadenLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:beheer_uploaden",
  key = "beheer_uploaden",
  items = setOf(
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("de")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
  offset = 25983L,
  size = 51L),
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("en")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
  offset = 23807L,
  size = 39L),
  ResourceItem(
  qualifiers = emptySet(),
  path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
  offset = 24679L,
  size = 39L),
  )
  )
}

public val Res.StringResources.beheer_uploaden: StringResource by beheerUploadenLazy

/**
 * German 25983 + 51 + 1 = 26035, English 23807 + 39 + 1 = 23847, default 24679 + 39 + 1 = 24719.
 */
private val beheerVervolgEigenRoosterLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:beheer_vervolg_eigen_rooster",
  key = "beheer_vervolg_eigen_rooster",
  items = setOf(
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("de")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
  offset = 26035L,
  size = 176L),
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("en")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
  offset = 23847L,
  size = 156L),
  ResourceItem(
  qualifiers = emptySet(),
  path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
  offset = 24719L,
  size = 152L),
  )
  )
}

public val Res.StringResources.beheer_vervolg_eigen_rooster: StringResource by
    beheerVervolgEigenRoosterLazy

/**
 * German 26035 + 176 + 1 = 26212, English 23847 + 156 + 1 = 24004, default 24719 + 152 + 1 =
 * 24872.
 */
private val beheerVervolgKoppelBehandelingenLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:beheer_vervolg_koppel_behandelingen",
  key = "beheer_vervolg_koppel_behandelingen",
  items = setOf(
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("de")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
  offset = 26212L,
  size = 223L),
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("en")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
  offset = 24004L,
  size = 207L),
  ResourceItem(
  qualifiers = emptySet(),
  path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
  offset = 24872L,
  size = 207L),
  )
  )
}

public val Res.StringResources.beheer_vervolg_koppel_behandelingen: StringResource by
    beheerVervolgKoppelBehandelingenLazy

/**
 * German 26212 + 223 + 1 = 26436, English 24004 + 207 + 1 = 24212, default 24872 + 207 + 1 =
 * 25080.
 */
private val beheerVerwijderSLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:beheer_verwijder_s",
  key = "beheer_verwijder_s",
  items = setOf(
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("de")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
  offset = 26436L,
  size = 46L),
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("en")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
  offset = 24212L,
  size = 42L),
  ResourceItem(
  qualifiers = emptySet(),
  path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
  offset = 25080L,
  size = 46L),
  )
  )
}

public val Res.StringResources.beheer_verwijder_s: StringResource by beheerVerwijderSLazy

/**
 * This entry closes the run in all three files. German starts at 26483 + 30 + 1 = 26514 and ends
 * at 26514 + 48 - 1 = 26561. English ends at 24278 + 48 - 1 = 24325, and default at 25150 + 48 - 1
 * = 25197.
 */
private val behoudAfsprakenLazy: Lazy<StringResource> = lazy {
  StringResource(
  id = "string:behoud_afspraken",
  key = "behoud_afspraken",
  items = setOf(
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("de")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
  offset = 26514L,
  size = 48L),
  ResourceItem(
  qualifiers = setOf(LanguageQualifier("en")),
  path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
  offset = 24278L,
  size = 48L),
  ResourceItem(
  qualifiers = emptySet(),
  path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
  offset = 25150L,
  size = 48L),
  )
  )
}

public val Res.StringResources.behoud_afspraken: StringResource by behoudAfsprakenLazy

// Res.string accessors of the keys above that no accessor of that name reaches.
val Res.string.annuleringsuren: StringResource get() = annuleringsurenLazy.value
/**
 * This is a getter rather than a delegate: each read calls value on the shared Lazy. The Lazy
 * builds the descriptor once, then returns the cached instance.
 */
val Res.string.avondtarief: StringResource get() = avondtariefLazy.value
/**
 * avondtariefSubtitelLazy is private and has no Res.StringResources property, so this getter is
 * its only reader.
 */
val Res.string.avondtarief_subtitel: StringResource get() = avondtariefSubtitelLazy.value
/**
 * This is the only reader of avondtariefUitlegLazy, so the first call here builds the descriptor.
 */
val Res.string.avondtarief_uitleg: StringResource get() = avondtariefUitlegLazy.value
/**
 * Reads avondtariefUitlegLegeLazy, which holds the avondtarief_uitleg_leeg key.
 */
val Res.string.avondtarief_uitleg_leeg: StringResource get() = avondtariefUitlegLegeLazy.value
/**
 * This is the only reader of bedrijfUitzonderingVerwijderenUitlegLazy, whose German slice is 187
 * bytes starting at 21187.
 */
val Res.string.bedrijf_uitzondering_verwijderen_uitleg: StringResource get() = bedrijfUitzonderingVerwijderenUitlegLazy.value
/**
 * This is the only reader of bedrijfVulEenGeldigBedragInLazy.
 */
val Res.string.bedrijf_vul_een_geldig_bedrag_in_voor_de_toeslag: StringResource get() = bedrijfVulEenGeldigBedragInLazy.value
/**
 * The fully qualified name resolves to the same private Lazy that
 * Res.StringResources.behandeling_verwijderen_alt delegates to, so both return one object. This
 * getter keeps the suffixed key as its name.
 */
val Res.string.behandeling_verwijderen_5f3892: StringResource get() = nl.zalrerix.dashboard.strings.behandelingVerwijderenAltLazy.value
/**
 * This getter shares behandelingenAltLazy with Res.StringResources.behandelingen_alt. Whichever
 * accessor is read first triggers construction.
 */
val Res.string.behandelingen_2bd159: StringResource get() = nl.zalrerix.dashboard.strings.behandelingenAltLazy.value
/**
 * This is the only reader of behandelingenGekoppeldLazy.
 */
val Res.string.behandelingen_gekoppeld: StringResource get() = behandelingenGekoppeldLazy.value
/**
 * This is the only reader of behandelingenLadenMisluktLazy, whose German slice is 91 bytes
 * starting at 22745.
 */
val Res.string.behandelingen_laden_mislukt: StringResource get() = behandelingenLadenMisluktLazy.value
