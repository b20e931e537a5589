/*
 * Maps every text key in this set to byte ranges inside three compiled string files, one German,
 * one English and one with no language qualifier, and exposes each as a StringResource through
 * extension properties on Res.string. The private object holds one lazily built StringResource per
 * key, and each accessor getter only reads that property. The first read of a key builds its
 * instance, and every later read through any accessor returns that same instance. When a text is
 * resolved, the Compose resources library chooses the ResourceItem whose language qualifier
 * matches the current locale and falls back to the item with an empty qualifier set. Every member
 * of the object is reached by at least one accessor, and one member is reached under two names.
 */
package nl.zalrerix.dashboard.strings

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

// Lazily built string resources; the public ones are exposed below as extensions on Res.string.
private object StringResources {

  /**
   * The first argument is the lookup key, which is "string:" plus the name. The second is the bare
   * name. The set holds one ResourceItem per language, each giving a file path, a start offset and
   * a byte length for that text. Kotlin's default lazy synchronizes the first build, so concurrent
   * first reads still yield one instance. For German, 151 bytes from 114851 end at 115001, and the
   * next key's German range starts at 115003, leaving one byte between.
   */
  public val selecteer_links_een_afspraak_of_start_een_losse_verkoop: StringResource by lazy { StringResource("string:selecteer_links_een_afspraak_of_start_een_losse_verkoop", "selecteer_links_een_afspraak_of_start_een_losse_verkoop", setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 114851, 151),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 105015, 143),
    ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 108887, 139)
    )) }

  /**
   * The unqualified range runs from 109027 for 145 bytes and ends at 109171. The previous key's
   * unqualified range ended at 109025 (108887 + 139 − 1), so one byte lies between neighbouring
   * texts in that file too. A wrong offset or length here would make the library read part of a
   * neighbouring text.
   */
  public val selecteer_links_een_klant_om_het_klantbestand_te_bekijken: StringResource by lazy { StringResource("string:selecteer_links_een_klant_om_het_klantbestand_te_bekijken", "selecteer_links_een_klant_om_het_klantbestand_te_bekijken", setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 115003, 153),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 105159, 141),
    ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 109027, 145)
    )) }

  /**
   * The English range is 136 bytes from 105301 and ends at 105436, and the next key's English
   * range begins at 105438. The German text here is 12 bytes longer than the English one, so
   * lengths are given per file and cannot be shared across languages.
   */
  public val selecteer_links_een_transactie_om_de_details_te_bekijken: StringResource by lazy { StringResource("string:selecteer_links_een_transactie_om_de_details_te_bekijken", "selecteer_links_een_transactie_om_de_details_te_bekijken", setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 115157, 148),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 105301, 136),
    ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 109173, 140)
    )) }

  /**
   * This key has the largest German length in its group, at 183 bytes, against 151 in English and
   * 167 unqualified. Each ResourceItem carries its own length, so a translation of any size fits
   * only if its offset and length are both right for that file.
   */
  public val selecteer_links_een_werknemer_om_details_te_bekijken_en_te_bewerken: StringResource by lazy { StringResource("string:selecteer_links_een_werknemer_om_details_te_bekijken_en_te_bewerken", "selecteer_links_een_werknemer_om_details_te_bekijken_en_te_bewerken", setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 115306, 183),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 105438, 151),
    ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 109314, 167)
    )) }

  /**
   * The only getter for this member is the one declared without the public modifier near the end
   * of the file. The German range starts at 115490, directly one byte past the previous German
   * text, which ended at 115488 (115306 + 183 − 1).
   */
  public val selecteer_meerdere_behandelingen_om_ze_aan_een_categorie_toe_te_voegen: StringResource by lazy { StringResource("string:selecteer_meerdere_behandelingen_om_ze_aan_een_categorie_toe_te_voegen", "selecteer_meerdere_behandelingen_om_ze_aan_een_categorie_toe_te_voegen", setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 115490, 178),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 105590, 150),
    ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 109482, 174)
    )) }

  /**
   * The German and unqualified texts have the same length of 94 bytes but different offsets
   * (115669 and 109657), because each file has its own layout. Equal lengths say nothing about
   * positions in another file.
   */
  public val selecteer_minimaal_een_behandeling: StringResource by lazy { StringResource("string:selecteer_minimaal_een_behandeling", "selecteer_minimaal_een_behandeling", setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 115669, 94),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 105741, 82),
    ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 109657, 94)
    )) }

  /**
   * The German text is 98 bytes and the English one 78 bytes. The library uses the English item
   * only when the current language qualifier is en and falls back to the unqualified item, 82
   * bytes at 109752, for languages with no own item.
   */
  public val selecteer_minimaal_een_weekdag: StringResource by lazy { StringResource("string:selecteer_minimaal_een_weekdag", "selecteer_minimaal_een_weekdag", setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 115764, 98),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 105824, 78),
    ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 109752, 82)
    )) }

  /**
   * The property name is shorter than the key. Resolution uses the key string
   * "string:…_je_kunt_de_prijs_en_duur_p" and the ranges, never the Kotlin name, so renaming the
   * property does not change which text loads. Two accessors, one with each name, return this same
   * lazy instance. The German range is 252 bytes from 115863.
   */
  public val selecteer_welke_behandelingen_elke_werknemer_uitvoert: StringResource by lazy { StringResource("string:selecteer_welke_behandelingen_elke_werknemer_uitvoert_je_kunt_de_prijs_en_duur_p", "selecteer_welke_behandelingen_elke_werknemer_uitvoert_je_kunt_de_prijs_en_duur_p", setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 115863, 252),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 105903, 220),
    ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 109835, 228)
    )) }

  /**
   * This member is declared first among the serie keys, but its ranges come last of the four. The
   * German text at 116296 follows serie_verwijderen, which ended at 116294 (116250 + 45 − 1), so
   * declaration order does not follow file order. All three languages use 21 bytes.
   */
  public val serie: StringResource by lazy { StringResource("string:serie", "serie", setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 116296, 21),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 106288, 21),
    ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 110244, 21)
    )) }

  /**
   * The German range is 46 bytes from 116150 and ends at 116195. The English range is 38 bytes
   * from 106150 and ends at 106187. In both files the next range belongs to
   * serie_verwijderen_d9d48e (116197 and 106189), one byte further on.
   */
  public val serie_bewerken: StringResource by lazy { StringResource("string:serie_bewerken", "serie_bewerken", setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 116150, 46),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 106150, 38),
    ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 110094, 42)
    )) }

  /**
   * In every file this text lies between serie_verwijderen_d9d48e and serie. For German it runs
   * from 116250 for 45 bytes, and serie starts at 116296, one byte after its end at 116294. The
   * unqualified text is 4 bytes longer, at 49 bytes.
   */
  public val serie_verwijderen: StringResource by lazy { StringResource("string:serie_verwijderen", "serie_verwijderen", setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 116250, 45),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 106242, 45),
    ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 110194, 49)
    )) }

  /**
   * This key is separate from serie_verwijderen and has its own ranges, so changing one text
   * leaves the other untouched. Its texts are 7 bytes longer than serie_verwijderen in German and
   * English (52 against 45) and also in the unqualified file (56 against 49).
   */
  public val serie_verwijderen_d9d48e: StringResource by lazy { StringResource("string:serie_verwijderen_d9d48e", "serie_verwijderen_d9d48e", setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 116197, 52),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 106189, 52),
    ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 110137, 56)
    )) }

  /**
   * The only getter for this member is in the block at the end of the file. The German length is
   * 112 bytes against 88 unqualified, and its start of 116318 follows the 21-byte serie text that
   * ended at 116316.
   */
  public val serverfout_probeer_later_opnieuw: StringResource by lazy { StringResource("string:serverfout_probeer_later_opnieuw", "serverfout_probeer_later_opnieuw", setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 116318, 112),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 106310, 92),
    ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 110266, 88)
    )) }

  /**
   * The English and unqualified texts both have 43 bytes, and the German one has 47. The German
   * start of 116431 lies one byte past the previous German end of 116429 (116318 + 112 − 1).
   */
  public val sessie_verlopen: StringResource by lazy { StringResource("string:sessie_verlopen", "sessie_verlopen", setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 116431, 47),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 106403, 43),
    ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 110355, 43)
    )) }

  /**
   * The German range is 61 bytes from 116479 and ends at 116539. The next German text,
   * shell_omzet_per_jaar, starts at 116541.
   */
  public val shell_boekingen_per_maand: StringResource by lazy { StringResource("string:shell_boekingen_per_maand", "shell_boekingen_per_maand", setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 116479, 61),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 106447, 57),
    ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 110399, 61)
    )) }

  /**
   * Unlike most keys here, the English text (52 bytes) is longer than the German one (48 bytes),
   * and the unqualified text also uses 48 bytes. The German range ends at 116588 and the next
   * starts at 116590.
   */
  public val shell_omzet_per_jaar: StringResource by lazy { StringResource("string:shell_omzet_per_jaar", "shell_omzet_per_jaar", setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 116541, 48),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 106505, 52),
    ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 110461, 48)
    )) }

  /**
   * This is one of the longer shell texts: 220 bytes in German, 184 in English and 200
   * unqualified. The German range from 116590 ends at 116809.
   */
  public val shell_onboarding_sluiten_bericht: StringResource by lazy { StringResource("string:shell_onboarding_sluiten_bericht", "shell_onboarding_sluiten_bericht", setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 116590, 220),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 106558, 184),
    ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 110510, 200)
    )) }

  /**
   * This text follows the matching bericht entry in every file, the same as in declaration order.
   * The German range starts at 116811, right after 116590 + 220 − 1 = 116809 plus one byte.
   */
  public val shell_onboarding_sluiten_titel: StringResource by lazy { StringResource("string:shell_onboarding_sluiten_titel", "shell_onboarding_sluiten_titel", setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 116811, 78),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 106743, 66),
    ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 110711, 70)
    )) }

  /**
   * German and unqualified texts are both 42 bytes and the English one 38. The German range from
   * 116890 ends at 116931, and the next German text begins at 116933.
   */
  public val shell_week_van: StringResource by lazy { StringResource("string:shell_week_van", "shell_week_van", setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 116890, 42),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 106810, 38),
    ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 110782, 42)
    )) }

  /**
   * This member is reached only through the getter in the closing block. Its German text is 66
   * bytes against 42 English, a difference of 24 bytes.
   */
  public val sidebar_toggle: StringResource by lazy { StringResource("string:sidebar_toggle", "sidebar_toggle", setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 116933, 66),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 106849, 42),
    ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 110825, 58)
    )) }

  /**
   * The name and key match exactly, so the accessor with the same name resolves to "string:" plus
   * that text. The German range starts at 117000, which is 116933 + 66 + 1.
   */
  public val sleep_de_behandelingen_in_de_gewenste_volgorde_elke_verplaatsing_wordt_direct_op: StringResource by lazy { StringResource("string:sleep_de_behandelingen_in_de_gewenste_volgorde_elke_verplaatsing_wordt_direct_op", "sleep_de_behandelingen_in_de_gewenste_volgorde_elke_verplaatsing_wordt_direct_op", setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 117000, 224),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 106892, 192),
    ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 110884, 208)
    )) }

  /**
   * The German range is 216 bytes from 117225 and ends at 117440, and the next key's German text
   * begins at 117442. The English and unqualified lengths are 184 and 200 bytes.
   */
  public val sleep_de_foto_s_in_de_gewenste_volgorde_elke_verplaatsing_wordt_direct_opgeslage: StringResource by lazy { StringResource("string:sleep_de_foto_s_in_de_gewenste_volgorde_elke_verplaatsing_wordt_direct_opgeslage", "sleep_de_foto_s_in_de_gewenste_volgorde_elke_verplaatsing_wordt_direct_opgeslage", setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 117225, 216),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 107085, 184),
    ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 111093, 200)
    )) }

  /**
   * This German text is 328 bytes, 72 more than the English 256. The range from 117442 ends at
   * 117769.
   */
  public val sleep_om_de_volgorde_te_wijzigen_tik_op_het_potlood_om_te_hernoemen_op_de_prulle: StringResource by lazy { StringResource("string:sleep_om_de_volgorde_te_wijzigen_tik_op_het_potlood_om_te_hernoemen_op_de_prulle", "sleep_om_de_volgorde_te_wijzigen_tik_op_het_potlood_om_te_hernoemen_op_de_prulle", setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 117442, 328),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 107270, 256),
    ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 111294, 304)
    )) }

  /**
   * The shortest of these texts is English, at 23 bytes from 107527. German uses 31 bytes from
   * 117771, directly after the previous German text that ended at 117769, with one byte between.
   */
  public val sluiten: StringResource by lazy { StringResource("string:sluiten", "sluiten", setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 117771, 31),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 107527, 23),
    ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 111599, 27)
    )) }

  /**
   * This member is reached only through the getter in the closing block. Its German range is 117
   * bytes from 117803 and ends at 117919, where social_media_links takes over at 117921.
   */
  public val sluitingstijd_na_openingstijd: StringResource by lazy { StringResource("string:sluitingstijd_na_openingstijd", "sluitingstijd_na_openingstijd", setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 117803, 117),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 107551, 105),
    ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 111627, 109)
    )) }

  /**
   * All three languages use 36 bytes. Although this member is declared before social_media_links,
   * its texts come after that key's in every file: German starts at 117972, one byte past 117921 +
   * 50 − 1 = 117970.
   */
  public val social_media: StringResource by lazy { StringResource("string:social_media", "social_media", setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 117972, 36),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 107708, 36),
    ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 111788, 36)
    )) }

  /**
   * This text is 50 bytes in all three languages. Its German range, 117921 to 117970, sits before
   * social_media in the file even though it is declared after it.
   */
  public val social_media_links: StringResource by lazy { StringResource("string:social_media_links", "social_media_links", setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 117921, 50),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 107657, 50),
    ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 111737, 50)
    )) }

  /**
   * German and English both use 31 bytes, while the unqualified text uses 27. The German start of
   * 118009 follows social_media, which ended at 118007.
   */
  public val socials: StringResource by lazy { StringResource("string:socials", "socials", setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 118009, 31),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 107745, 31),
    ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 111825, 27)
    )) }

  /**
   * The German text, at 17 bytes, is shorter than the 21 bytes in the other two files. The member
   * is reached only through the getter in the closing block. The German range is 118041 to 118057.
   */
  public val soort: StringResource by lazy { StringResource("string:soort", "soort", setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 118041, 17),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 107777, 21),
    ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 111853, 21)
    )) }

  /**
   * The German and unqualified texts are both 28 bytes and the English one 24. The German range
   * from 118059 ends at 118086.
   */
  public val sorteren: StringResource by lazy { StringResource("string:sorteren", "sorteren", setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 118059, 28),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 107799, 24),
    ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 111875, 28)
    )) }

  /**
   * The unqualified text is the longest of the three here, at 62 bytes, against 58 German and 54
   * English. The German range starts at 118088.
   */
  public val specifieke_medewerkers: StringResource by lazy { StringResource("string:specifieke_medewerkers", "specifieke_medewerkers", setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 118088, 58),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 107824, 54),
    ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 111904, 62)
    )) }

  /**
   * All three languages use 21 bytes. The German text runs from 118147 to 118167. The member is
   * reached only through the getter in the closing block.
   */
  public val sport: StringResource by lazy { StringResource("string:sport", "sport", setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 118147, 21),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 107879, 21),
    ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 111967, 21)
    )) }

  /**
   * Lengths fall from 61 in German to 53 in English and 49 unqualified. The German start of 118169
   * follows the previous German end of 118167 with one byte between.
   */
  public val sta_meldingen_toe: StringResource by lazy { StringResource("string:sta_meldingen_toe", "sta_meldingen_toe", setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 118169, 61),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 107901, 53),
    ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 111989, 49)
    )) }

  /**
   * The German range is 127 bytes from 118231 and ends at 118357. The English and unqualified
   * lengths are 107 and 119.
   */
  public val staat_op_de_blacklist_en_kan_niet_online_boeken: StringResource by lazy { StringResource("string:staat_op_de_blacklist_en_kan_niet_online_boeken", "staat_op_de_blacklist_en_kan_niet_online_boeken", setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 118231, 127),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 107955, 107),
    ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 112039, 119)
    )) }

  /**
   * All three texts are 20 bytes. The German text sits at 118359 to 118378, and the next German
   * range starts at 118380.
   */
  public val stad: StringResource by lazy { StringResource("string:stad", "stad", setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 118359, 20),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 108063, 20),
    ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 112159, 20)
    )) }

  /**
   * The German text is 46 bytes and the other two 42. The German range from 118380 ends at 118425.
   */
  public val standaard_uren: StringResource by lazy { StringResource("string:standaard_uren", "standaard_uren", setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 118380, 46),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 108084, 42),
    ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 112180, 42)
    )) }

  /**
   * This is the largest German length in this set, at 368 bytes, running from 118427 to 118794.
   * English uses 324 bytes and unqualified 328.
   */
  public val standaard_volgt_de_app_automatisch_de_taal_van_je_apparaat_kies_een_taal_om_hier: StringResource by lazy { StringResource("string:standaard_volgt_de_app_automatisch_de_taal_van_je_apparaat_kies_een_taal_om_hier", "standaard_volgt_de_app_automatisch_de_taal_van_je_apparaat_kies_een_taal_om_hier", setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 118427, 368),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 108127, 324),
    ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 112223, 328)
    )) }

  /**
   * This text comes after both stap_lld keys in every file even though it is declared before them.
   * The German start of 118912 follows stap_lld_van_lld, which ended at 118910 (118851 + 60 − 1).
   * The member is reached only through the getter in the closing block.
   */
  public val stap: StringResource by lazy { StringResource("string:stap", "stap", setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 118912, 24),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 108560, 20),
    ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 112660, 20)
    )) }

  /**
   * This is the first text after standaard_volgt in the German file, at 118796 for 54 bytes. The
   * member is reached only through the getter in the closing block, not through the main list.
   */
  public val stap_lld_van_3: StringResource by lazy { StringResource("string:stap_lld_van_3", "stap_lld_van_3", setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 118796, 54),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 108452, 50),
    ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 112552, 50)
    )) }

  /**
   * Its texts are 6 bytes longer than those of stap_lld_van_3 in all three files (60 against 54,
   * and 56 against 50 twice). The German range runs from 118851 to 118910.
   */
  public val stap_lld_van_lld: StringResource by lazy { StringResource("string:stap_lld_van_lld", "stap_lld_van_lld", setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 118851, 60),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 108503, 56),
    ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 112603, 56)
    )) }

  /**
   * All three languages use 21 bytes. The German range at 119030 comes after starttijd, which
   * ended at 119028, so in the file it follows startdatum, starten and starttijd.
   */
  public val start: StringResource by lazy { StringResource("string:start", "start", setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 119030, 21),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 108674, 21),
    ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 112774, 21)
    )) }

  /**
   * All three languages use 34 bytes. The German text starts at 118937, directly one byte past
   * stap's range, which ended at 118935.
   */
  public val startdatum: StringResource by lazy { StringResource("string:startdatum", "startdatum", setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 118937, 34),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 108581, 34),
    ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 112681, 34)
    )) }

  /**
   * German and unqualified texts are 27 bytes and the English one 23. The German range from 118972
   * ends at 118998.
   */
  public val starten: StringResource by lazy { StringResource("string:starten", "starten", setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 118972, 27),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 108616, 23),
    ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 112716, 27)
    )) }

  /**
   * Here the English text is longer, at 33 bytes, than German and unqualified, both at 29 bytes.
   * The German range 119000 to 119028 is followed by start at 119030.
   */
  public val starttijd: StringResource by lazy { StringResource("string:starttijd", "starttijd", setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 119000, 29),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 108640, 33),
    ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 112744, 29)
    )) }

  /**
   * All three texts are 36 bytes. The three statistieken keys sit in the files in reverse of
   * declaration order: laden_mislukt at 119052, laden at 119143, then this one at 119198.
   */
  public val statistieken: StringResource by lazy { StringResource("string:statistieken", "statistieken", setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 119198, 36),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 108822, 36),
    ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 112922, 36)
    )) }

  /**
   * This text is 54 bytes in every file. The German range from 119143 ends at 119196, one byte
   * before statistieken at 119198.
   */
  public val statistieken_laden: StringResource by lazy { StringResource("string:statistieken_laden", "statistieken_laden", setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 119143, 54),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 108767, 54),
    ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 112867, 54)
    )) }

  /**
   * The German text is 90 bytes and the other two are 70. The German start of 119052 follows
   * start, which ended at 119050.
   */
  public val statistieken_laden_mislukt: StringResource by lazy { StringResource("string:statistieken_laden_mislukt", "statistieken_laden_mislukt", setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 119052, 90),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 108696, 70),
    ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 112796, 70)
    )) }

  /**
   * All three texts are 22 bytes. The German range at 119548 comes after status_vernieuwen (119494
   * + 53 − 1 = 119546), so in the file this key follows every other status key.
   */
  public val status: StringResource by lazy { StringResource("string:status", "status", setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 119548, 22),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 109136, 22),
    ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 113236, 22)
    )) }

  /**
   * The German text is 47 bytes and the other two 43. The German range starts at 119235, directly
   * after statistieken ended at 119233.
   */
  public val status_onbekend: StringResource by lazy { StringResource("string:status_onbekend", "status_onbekend", setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 119235, 47),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 108859, 43),
    ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 112959, 43)
    )) }

  /**
   * German uses 54 bytes from 119283, ending at 119336. English and unqualified use 46 bytes each.
   */
  public val status_ophalen: StringResource by lazy { StringResource("string:status_ophalen", "status_ophalen", setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 119283, 54),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 108903, 46),
    ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 113003, 46)
    )) }

  /**
   * German uses 54 bytes and the other two 50. The German start of 119338 is 119283 + 54 + 1.
   */
  public val status_per_periode: StringResource by lazy { StringResource("string:status_per_periode", "status_per_periode", setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 119338, 54),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 108950, 50),
    ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 113050, 50)
    )) }

  /**
   * Lengths are 100 German, 88 English and 84 unqualified. The German range from 119393 ends at
   * 119492.
   */
  public val status_van_meldingen_in_deze_app: StringResource by lazy { StringResource("string:status_van_meldingen_in_deze_app", "status_van_meldingen_in_deze_app", setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 119393, 100),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 109001, 88),
    ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 113101, 84)
    )) }

  /**
   * The German range is 53 bytes from 119494 and ends at 119546, after which status starts at
   * 119548. The English and unqualified lengths are 45 and 49.
   */
  public val status_vernieuwen: StringResource by lazy { StringResource("string:status_vernieuwen", "status_vernieuwen", setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 119494, 53),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 109090, 45),
    ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 113186, 49)
    )) }

  /**
   * The German range is 123 bytes from 119571 and ends at 119693. The English and unqualified
   * lengths are 111 and 119.
   */
  public val stel_in_wanneer_klanten_afspraken_kunnen_boeken: StringResource by lazy { StringResource("string:stel_in_wanneer_klanten_afspraken_kunnen_boeken", "stel_in_wanneer_klanten_afspraken_kunnen_boeken", setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 119571, 123),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 109159, 111),
    ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 113259, 119)
    )) }

  /**
   * This member is reached only through the getter in the closing block. Its German text is 82
   * bytes from 119695, against 62 English and 70 unqualified.
   */
  public val stel_je_beschikbaarheid_in: StringResource by lazy { StringResource("string:stel_je_beschikbaarheid_in", "stel_je_beschikbaarheid_in", setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 119695, 82),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 109271, 62),
    ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 113379, 70)
    )) }

  /**
   * This text comes after straatnaam in every file even though it is declared before it. The
   * German start of 119914 is one byte past straatnaam's end at 119912.
   */
  public val straat: StringResource by lazy { StringResource("string:straat", "straat", setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 119914, 26),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 109470, 22),
    ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 113582, 22)
    )) }

  /**
   * German and English are both 100 bytes and unqualified 96. The German range from 119778 ends at
   * 119877.
   */
  public val straat_huisnummer_postcode_of_plaats: StringResource by lazy { StringResource("string:straat_huisnummer_postcode_of_plaats", "straat_huisnummer_postcode_of_plaats", setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 119778, 100),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 109334, 100),
    ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 113450, 96)
    )) }

  /**
   * All three languages use 34 bytes. The member is reached only through the getter in the closing
   * block. The German range runs from 119879 to 119912.
   */
  public val straatnaam: StringResource by lazy { StringResource("string:straatnaam", "straatnaam", setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 119879, 34),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 109435, 34),
    ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 113547, 34)
    )) }

  /**
   * Lengths are 91 German, 79 English and 75 unqualified. The German range from 119941 ends at
   * 120031.
   */
  public val stripe_betaalbeleid_refunds: StringResource by lazy { StringResource("string:stripe_betaalbeleid_refunds", "stripe_betaalbeleid_refunds", setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 119941, 91),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 109493, 79),
    ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 113605, 75)
    )) }

  /**
   * English and unqualified texts are both 209 bytes, and German is 213. The German range from
   * 120033 ends at 120245.
   */
  public val stripe_betaalt_automatisch_uit_naar_je_bankrekening_doorgaans_binnen_enkele_werkdagen: StringResource by lazy { StringResource("string:stripe_betaalt_automatisch_uit_naar_je_bankrekening_doorgaans_binnen_enkele_werkdagen", "stripe_betaalt_automatisch_uit_naar_je_bankrekening_doorgaans_binnen_enkele_werkdagen", setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 120033, 213),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 109573, 209),
    ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 113681, 209)
    )) }

  /**
   * This member is declared before the other stripe_connect keys, but its texts come after all of
   * them. For German, 123764 is one byte past stripe_connect_what_to_fix's end at 123762 (123693 +
   * 70 − 1). All three languages use 42 bytes.
   */
  public val stripe_connect: StringResource by lazy { StringResource("string:stripe_connect", "stripe_connect", setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 123764, 42),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 112888, 42),
    ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 117112, 42)
    )) }

  /**
   * The German range is 281 bytes from 120247 and ends at 120527. The English and unqualified
   * lengths are 269 and 273.
   */
  public val stripe_connect_almost_active_body: StringResource by lazy { StringResource("string:stripe_connect_almost_active_body", "stripe_connect_almost_active_body", setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 120247, 281),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 109783, 269),
    ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 113891, 273)
    )) }

  /**
   * English and unqualified texts are 58 bytes and German 62. The German start of 120529 follows
   * the body text, which ended at 120527.
   */
  public val stripe_connect_almost_active_title: StringResource by lazy { StringResource("string:stripe_connect_almost_active_title", "stripe_connect_almost_active_title", setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 120529, 62),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 110053, 58),
    ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 114165, 58)
    )) }

  /**
   * Here the unqualified text is the longest, at 51 bytes, against 47 German and 43 English. The
   * German range from 120592 ends at 120638.
   */
  public val stripe_connect_badge_paused: StringResource by lazy { StringResource("string:stripe_connect_badge_paused", "stripe_connect_badge_paused", setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 120592, 47),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 110112, 43),
    ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 114224, 51)
    )) }

  /**
   * All three languages use 49 bytes. The German text sits at 120640 to 120688.
   */
  public val stripe_connect_badge_rejected: StringResource by lazy { StringResource("string:stripe_connect_badge_rejected", "stripe_connect_badge_rejected", setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 120640, 49),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 110156, 49),
    ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 114276, 49)
    )) }

  /**
   * German and unqualified texts are 64 bytes and English 60. The German range from 120690 ends at
   * 120753.
   */
  public val stripe_connect_badge_unavailable: StringResource by lazy { StringResource("string:stripe_connect_badge_unavailable", "stripe_connect_badge_unavailable", setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 120690, 64),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 110206, 60),
    ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 114326, 64)
    )) }

  /**
   * The German text, at 65 bytes, is shorter than the English and unqualified ones, at 69 each.
   * The German range starts at 120755.
   */
  public val stripe_connect_being_verified: StringResource by lazy { StringResource("string:stripe_connect_being_verified", "stripe_connect_being_verified", setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 120755, 65),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 110267, 69),
    ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 114391, 69)
    )) }

  /**
   * German needs 190 bytes, 56 more than the English 134, and unqualified needs 162. The German
   * range from 120821 ends at 121010.
   */
  public val stripe_connect_browser_open_failed: StringResource by lazy { StringResource("string:stripe_connect_browser_open_failed", "stripe_connect_browser_open_failed", setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 120821, 190),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 110337, 134),
    ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 114461, 162)
    )) }

  /**
   * The German text is 355 bytes from 121012 and ends at 121366. The English and unqualified texts
   * are 303 and 307 bytes.
   */
  public val stripe_connect_country_unsupported_body: StringResource by lazy { StringResource("string:stripe_connect_country_unsupported_body", "stripe_connect_country_unsupported_body", setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 121012, 355),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 110472, 303),
    ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 114624, 307)
    )) }

  /**
   * German and unqualified texts are 80 bytes and English 76. The German start of 121368 follows
   * the body text, which ended at 121366.
   */
  public val stripe_connect_country_unsupported_short: StringResource by lazy { StringResource("string:stripe_connect_country_unsupported_short", "stripe_connect_country_unsupported_short", setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 121368, 80),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 110776, 76),
    ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 114932, 80)
    )) }

  /**
   * English and unqualified texts are 92 bytes and German 96. The German range from 121449 ends at
   * 121544.
   */
  public val stripe_connect_country_unsupported_title: StringResource by lazy { StringResource("string:stripe_connect_country_unsupported_title", "stripe_connect_country_unsupported_title", setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 121449, 96),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 110853, 92),
    ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 115013, 92)
    )) }

  /**
   * Lengths are 143 German, 131 English and 135 unqualified. The German range from 121546 ends at
   * 121688.
   */
  public val stripe_connect_deadline: StringResource by lazy { StringResource("string:stripe_connect_deadline", "stripe_connect_deadline", setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 121546, 143),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 110946, 131),
    ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 115106, 135)
    )) }

  /**
   * The German range is 230 bytes from 121690 and ends at 121919. English uses 190 bytes and
   * unqualified 202.
   */
  public val stripe_connect_errors_body: StringResource by lazy { StringResource("string:stripe_connect_errors_body", "stripe_connect_errors_body", setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 121690, 230),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 111078, 190),
    ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 115242, 202)
    )) }

  /**
   * Here the unqualified text (216) is shorter than English (236), and German is the longest at
   * 260. The German range starts at 121921.
   */
  public val stripe_connect_extra_review_body: StringResource by lazy { StringResource("string:stripe_connect_extra_review_body", "stripe_connect_extra_review_body", setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 121921, 260),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 111269, 236),
    ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 115445, 216)
    )) }

  /**
   * Lengths are 219 German, 171 English and 199 unqualified. The German range from 122182 ends at
   * 122400.
   */
  public val stripe_connect_form_load_failed: StringResource by lazy { StringResource("string:stripe_connect_form_load_failed", "stripe_connect_form_load_failed", setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 122182, 219),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 111506, 171),
    ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 115662, 199)
    )) }

  /**
   * The German range is 163 bytes from 122402 and ends at 122564. The English and unqualified
   * lengths are 147 and 159.
   */
  public val stripe_connect_past_due: StringResource by lazy { StringResource("string:stripe_connect_past_due", "stripe_connect_past_due", setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 122402, 163),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 111678, 147),
    ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 115862, 159)
    )) }

  /**
   * Lengths fall from 202 German to 190 English and 174 unqualified. The German start of 122566 is
   * one byte past the previous end at 122564.
   */
  public val stripe_connect_paused_body: StringResource by lazy { StringResource("string:stripe_connect_paused_body", "stripe_connect_paused_body", setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 122566, 202),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 111826, 190),
    ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 116022, 174)
    )) }

  /**
   * German and English texts are both 75 bytes and unqualified 79. The German range runs from
   * 122769 to 122843.
   */
  public val stripe_connect_paused_title: StringResource by lazy { StringResource("string:stripe_connect_paused_title", "stripe_connect_paused_title", setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 122769, 75),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 112017, 75),
    ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 116197, 79)
    )) }

  /**
   * The German text is 280 bytes from 122845, ending at 123124, against 228 English and 260
   * unqualified.
   */
  public val stripe_connect_rejected_body: StringResource by lazy { StringResource("string:stripe_connect_rejected_body", "stripe_connect_rejected_body", setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 122845, 280),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 112093, 228),
    ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 116277, 260)
    )) }

  /**
   * English and unqualified texts are 81 bytes and German 77. The German range starts at 123126,
   * directly after the rejected body.
   */
  public val stripe_connect_rejected_title: StringResource by lazy { StringResource("string:stripe_connect_rejected_title", "stripe_connect_rejected_title", setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 123126, 77),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 112322, 81),
    ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 116538, 81)
    )) }

  /**
   * Lengths are 193 German, 157 English and 177 unqualified. The German range from 123204 ends at
   * 123396.
   */
  public val stripe_connect_status_load_failed: StringResource by lazy { StringResource("string:stripe_connect_status_load_failed", "stripe_connect_status_load_failed", setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 123204, 193),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 112404, 157),
    ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 116620, 177)
    )) }

  /**
   * The German range is 202 bytes from 123398 and ends at 123599. The English and unqualified
   * lengths are 182 and 174.
   */
  public val stripe_connect_unfinished_body: StringResource by lazy { StringResource("string:stripe_connect_unfinished_body", "stripe_connect_unfinished_body", setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 123398, 202),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 112562, 182),
    ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 116798, 174)
    )) }

  /**
   * English and unqualified texts are 79 bytes and German 91. The German range from 123601 ends at
   * 123691.
   */
  public val stripe_connect_unfinished_title: StringResource by lazy { StringResource("string:stripe_connect_unfinished_title", "stripe_connect_unfinished_title", setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 123601, 91),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 112745, 79),
    ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 116973, 79)
    )) }

  /**
   * This is the last of the stripe_connect_ texts in the files. Its German range from 123693 ends
   * at 123762, and the bare stripe_connect text follows at 123764.
   */
  public val stripe_connect_what_to_fix: StringResource by lazy { StringResource("string:stripe_connect_what_to_fix", "stripe_connect_what_to_fix", setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 123693, 70),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 112825, 62),
    ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 117053, 58)
    )) }

  /**
   * German and English texts are both 82 bytes and unqualified 78. The German range starts at
   * 123807, which is one byte past stripe_connect's end at 123805.
   */
  public val stripe_controleert_je_gegevens: StringResource by lazy { StringResource("string:stripe_controleert_je_gegevens", "stripe_controleert_je_gegevens", setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 123807, 82),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 112931, 82),
    ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 117155, 78)
    )) }

  /**
   * The English text is the longest here, at 95 bytes, against 91 in the other two. The German
   * range from 123890 ends at 123980.
   */
  public val stripe_controleert_je_invoer_meteen: StringResource by lazy { StringResource("string:stripe_controleert_je_invoer_meteen", "stripe_controleert_je_invoer_meteen", setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 123890, 91),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 113014, 95),
    ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 117234, 91)
    )) }

  /**
   * Lengths are 144 German, 128 English and 124 unqualified. The German range from 123982 ends at
   * 124125.
   */
  public val stripe_error_address: StringResource by lazy { StringResource("string:stripe_error_address", "stripe_error_address", setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 123982, 144),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 113110, 128),
    ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 117326, 124)
    )) }

  /**
   * English and unqualified texts are both 132 bytes and German 160. The German range starts at
   * 124127.
   */
  public val stripe_error_age: StringResource by lazy { StringResource("string:stripe_error_age", "stripe_error_age", setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 124127, 160),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 113239, 132),
    ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 117451, 132)
    )) }

  /**
   * The German range is 197 bytes from 124288 and ends at 124484. The English and unqualified
   * lengths are 185 and 189.
   */
  public val stripe_error_bank: StringResource by lazy { StringResource("string:stripe_error_bank", "stripe_error_bank", setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 124288, 197),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 113372, 185),
    ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 117584, 189)
    )) }

  /**
   * Lengths are 231 German, 207 English and 203 unqualified. The German range from 124486 ends at
   * 124716.
   */
  public val stripe_error_company_number: StringResource by lazy { StringResource("string:stripe_error_company_number", "stripe_error_company_number", setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 124486, 231),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 113558, 207),
    ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 117774, 203)
    )) }

  /**
   * The German text is 145 bytes from 124718, against 121 English and 137 unqualified. The next
   * German range begins at 124864.
   */
  public val stripe_error_document_expired: StringResource by lazy { StringResource("string:stripe_error_document_expired", "stripe_error_document_expired", setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 124718, 145),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 113766, 121),
    ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 117978, 137)
    )) }

  /**
   * Lengths are 246 German, 210 English and 230 unqualified. The German range from 124864 ends at
   * 125109.
   */
  public val stripe_error_document_mismatch: StringResource by lazy { StringResource("string:stripe_error_document_mismatch", "stripe_error_document_mismatch", setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 124864, 246),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 113888, 210),
    ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 118116, 230)
    )) }

  /**
   * The German range is 234 bytes from 125111 and ends at 125344. English needs 182 bytes and
   * unqualified 198.
   */
  public val stripe_error_document_rejected: StringResource by lazy { StringResource("string:stripe_error_document_rejected", "stripe_error_document_rejected", setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 125111, 234),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 114099, 182),
    ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 118347, 198)
    )) }

  /**
   * Lengths are 276 German, 232 English and 252 unqualified. The German range from 125346 ends at
   * 125621.
   */
  public val stripe_error_document_unreadable: StringResource by lazy { StringResource("string:stripe_error_document_unreadable", "stripe_error_document_unreadable", setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 125346, 276),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 114282, 232),
    ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 118546, 252)
    )) }

  /**
   * The German text is 237 bytes from 125623 and ends at 125859. The English and unqualified
   * lengths are 201 and 217.
   */
  public val stripe_error_identity: StringResource by lazy { StringResource("string:stripe_error_identity", "stripe_error_identity", setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 125623, 237),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 114515, 201),
    ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 118799, 217)
    )) }

  /**
   * Lengths are 214 German, 170 English and 190 unqualified. The German range from 125861 ends at
   * 126074.
   */
  public val stripe_error_other: StringResource by lazy { StringResource("string:stripe_error_other", "stripe_error_other", setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 125861, 214),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 114717, 170),
    ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 119017, 190)
    )) }

  /**
   * German needs 295 bytes, 80 more than the English 215, and unqualified needs 227. The German
   * range from 126076 ends at 126370.
   */
  public val stripe_error_people: StringResource by lazy { StringResource("string:stripe_error_people", "stripe_error_people", setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 126076, 295),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 114888, 215),
    ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 119208, 227)
    )) }

  /**
   * Lengths are 162 German, 146 English and 142 unqualified. The German range starts at 126372.
   */
  public val stripe_error_phone: StringResource by lazy { StringResource("string:stripe_error_phone", "stripe_error_phone", setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 126372, 162),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 115104, 146),
    ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 119436, 142)
    )) }

  /**
   * The German range is 212 bytes from 126535 and ends at 126746. The English and unqualified
   * lengths are 168 and 172.
   */
  public val stripe_error_website: StringResource by lazy { StringResource("string:stripe_error_website", "stripe_error_website", setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 126535, 212),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 115251, 168),
    ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 119579, 172)
    )) }

  /**
   * English and unqualified texts are both 83 bytes and German 79. This member is declared last in
   * the object, and its German range from 126748 ends at 126826.
   */
  public val stripe_heeft_nog_gegevens_nodig: StringResource by lazy { StringResource("string:stripe_heeft_nog_gegevens_nodig", "stripe_heeft_nog_gegevens_nodig", setOf(
    ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 126748, 79),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 115420, 83),
    ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 119752, 83)
    )) }

}

/**
 * The getter has no backing field and reads the lazy property on every call. The first call
 * through any accessor builds the instance, and later calls return the same one. The Res.string
 * receiver only places the name; the getter body does not read it.
 */
public val Res.string.selecteer_links_een_afspraak_of_start_een_losse_verkoop: StringResource
  get() = StringResources.selecteer_links_een_afspraak_of_start_een_losse_verkoop

/**
 * The StringResource object is private, so its members are reachable from other files only through
 * getters like this one.
 */
public val Res.string.selecteer_links_een_klant_om_het_klantbestand_te_bekijken: StringResource
  get() = StringResources.selecteer_links_een_klant_om_het_klantbestand_te_bekijken

public val Res.string.selecteer_links_een_transactie_om_de_details_te_bekijken: StringResource
  get() = StringResources.selecteer_links_een_transactie_om_de_details_te_bekijken

public val Res.string.selecteer_links_een_werknemer_om_details_te_bekijken_en_te_bewerken: StringResource
  get() = StringResources.selecteer_links_een_werknemer_om_details_te_bekijken_en_te_bewerken

public val Res.string.selecteer_minimaal_een_behandeling: StringResource
  get() = StringResources.selecteer_minimaal_een_behandeling

public val Res.string.selecteer_minimaal_een_weekdag: StringResource
  get() = StringResources.selecteer_minimaal_een_weekdag

/**
 * This accessor uses the shorter property name. The accessor named after the full key, in the
 * closing block, returns this same instance.
 */
public val Res.string.selecteer_welke_behandelingen_elke_werknemer_uitvoert: StringResource
  get() = StringResources.selecteer_welke_behandelingen_elke_werknemer_uitvoert

/**
 * This getter returns the serie resource, whose ranges are 21 bytes in each language file.
 */
public val Res.string.serie: StringResource
  get() = StringResources.serie

public val Res.string.serie_bewerken: StringResource
  get() = StringResources.serie_bewerken

/**
 * This getter and the one for serie_verwijderen_d9d48e read two different members, so each returns
 * its own text.
 */
public val Res.string.serie_verwijderen: StringResource
  get() = StringResources.serie_verwijderen

/**
 * The suffix is part of the key itself, so this accessor's key is
 * "string:serie_verwijderen_d9d48e", distinct from the plain serie_verwijderen key.
 */
public val Res.string.serie_verwijderen_d9d48e: StringResource
  get() = StringResources.serie_verwijderen_d9d48e

/**
 * The list of public getters goes from serie_verwijderen_d9d48e straight to sessie_verlopen. The
 * serverfout member's getter is declared only in the closing block.
 */
public val Res.string.sessie_verlopen: StringResource
  get() = StringResources.sessie_verlopen

public val Res.string.shell_boekingen_per_maand: StringResource
  get() = StringResources.shell_boekingen_per_maand

public val Res.string.shell_omzet_per_jaar: StringResource
  get() = StringResources.shell_omzet_per_jaar

public val Res.string.shell_onboarding_sluiten_bericht: StringResource
  get() = StringResources.shell_onboarding_sluiten_bericht

public val Res.string.shell_onboarding_sluiten_titel: StringResource
  get() = StringResources.shell_onboarding_sluiten_titel

public val Res.string.shell_week_van: StringResource
  get() = StringResources.shell_week_van

/**
 * The getter name matches the key name exactly, including where it ends, so lookups by either one
 * refer to the same resource.
 */
public val Res.string.sleep_de_behandelingen_in_de_gewenste_volgorde_elke_verplaatsing_wordt_direct_op: StringResource
  get() = StringResources.sleep_de_behandelingen_in_de_gewenste_volgorde_elke_verplaatsing_wordt_direct_op

public val Res.string.sleep_de_foto_s_in_de_gewenste_volgorde_elke_verplaatsing_wordt_direct_opgeslage: StringResource
  get() = StringResources.sleep_de_foto_s_in_de_gewenste_volgorde_elke_verplaatsing_wordt_direct_opgeslage

public val Res.string.sleep_om_de_volgorde_te_wijzigen_tik_op_het_potlood_om_te_hernoemen_op_de_prulle: StringResource
  get() = StringResources.sleep_om_de_volgorde_te_wijzigen_tik_op_het_potlood_om_te_hernoemen_op_de_prulle

/**
 * From here the getters for sluitingstijd_na_openingstijd and soort are not in this list; both sit
 * in the closing block.
 */
public val Res.string.sluiten: StringResource
  get() = StringResources.sluiten

public val Res.string.social_media: StringResource
  get() = StringResources.social_media

public val Res.string.social_media_links: StringResource
  get() = StringResources.social_media_links

public val Res.string.socials: StringResource
  get() = StringResources.socials

public val Res.string.sorteren: StringResource
  get() = StringResources.sorteren

public val Res.string.specifieke_medewerkers: StringResource
  get() = StringResources.specifieke_medewerkers

public val Res.string.sta_meldingen_toe: StringResource
  get() = StringResources.sta_meldingen_toe

public val Res.string.staat_op_de_blacklist_en_kan_niet_online_boeken: StringResource
  get() = StringResources.staat_op_de_blacklist_en_kan_niet_online_boeken

/**
 * This getter returns the 20-byte stad resource.
 */
public val Res.string.stad: StringResource
  get() = StringResources.stad

public val Res.string.standaard_uren: StringResource
  get() = StringResources.standaard_uren

/**
 * This getter returns the resource with the largest German range in the object, 368 bytes.
 */
public val Res.string.standaard_volgt_de_app_automatisch_de_taal_van_je_apparaat_kies_een_taal_om_hier: StringResource
  get() = StringResources.standaard_volgt_de_app_automatisch_de_taal_van_je_apparaat_kies_een_taal_om_hier

/**
 * Only stap_lld_van_lld has a getter in this list. Its sibling stap_lld_van_3 and the bare stap
 * key are reached through the closing block.
 */
public val Res.string.stap_lld_van_lld: StringResource
  get() = StringResources.stap_lld_van_lld

/**
 * The getters in this file return the same lazy instance from the object on every read rather than
 * building a new StringResource each time.
 */
public val Res.string.start: StringResource
  get() = StringResources.start

public val Res.string.startdatum: StringResource
  get() = StringResources.startdatum

public val Res.string.starten: StringResource
  get() = StringResources.starten

public val Res.string.starttijd: StringResource
  get() = StringResources.starttijd

/**
 * This getter and the next two read three separate lazy members, so reading one does not build the
 * others.
 */
public val Res.string.statistieken: StringResource
  get() = StringResources.statistieken

public val Res.string.statistieken_laden: StringResource
  get() = StringResources.statistieken_laden

public val Res.string.statistieken_laden_mislukt: StringResource
  get() = StringResources.statistieken_laden_mislukt

/**
 * The status getters here cover every status member in the object, from status through
 * status_vernieuwen.
 */
public val Res.string.status: StringResource
  get() = StringResources.status

public val Res.string.status_onbekend: StringResource
  get() = StringResources.status_onbekend

public val Res.string.status_ophalen: StringResource
  get() = StringResources.status_ophalen

public val Res.string.status_per_periode: StringResource
  get() = StringResources.status_per_periode

public val Res.string.status_van_meldingen_in_deze_app: StringResource
  get() = StringResources.status_van_meldingen_in_deze_app

public val Res.string.status_vernieuwen: StringResource
  get() = StringResources.status_vernieuwen

/**
 * The getter for stel_je_beschikbaarheid_in is not in this list; it sits in the closing block.
 */
public val Res.string.stel_in_wanneer_klanten_afspraken_kunnen_boeken: StringResource
  get() = StringResources.stel_in_wanneer_klanten_afspraken_kunnen_boeken

public val Res.string.straat: StringResource
  get() = StringResources.straat

/**
 * The getter for straatnaam is not in this list, so the public getters go from
 * straat_huisnummer_postcode_of_plaats to the stripe keys.
 */
public val Res.string.straat_huisnummer_postcode_of_plaats: StringResource
  get() = StringResources.straat_huisnummer_postcode_of_plaats

public val Res.string.stripe_betaalbeleid_refunds: StringResource
  get() = StringResources.stripe_betaalbeleid_refunds

public val Res.string.stripe_betaalt_automatisch_uit_naar_je_bankrekening_doorgaans_binnen_enkele_werkdagen: StringResource
  get() = StringResources.stripe_betaalt_automatisch_uit_naar_je_bankrekening_doorgaans_binnen_enkele_werkdagen

/**
 * This getter returns the bare stripe_connect resource. In the files it is stored after all of the
 * stripe_connect_ texts.
 */
public val Res.string.stripe_connect: StringResource
  get() = StringResources.stripe_connect

public val Res.string.stripe_connect_almost_active_body: StringResource
  get() = StringResources.stripe_connect_almost_active_body

public val Res.string.stripe_connect_almost_active_title: StringResource
  get() = StringResources.stripe_connect_almost_active_title

public val Res.string.stripe_connect_badge_paused: StringResource
  get() = StringResources.stripe_connect_badge_paused

public val Res.string.stripe_connect_badge_rejected: StringResource
  get() = StringResources.stripe_connect_badge_rejected

public val Res.string.stripe_connect_badge_unavailable: StringResource
  get() = StringResources.stripe_connect_badge_unavailable

public val Res.string.stripe_connect_being_verified: StringResource
  get() = StringResources.stripe_connect_being_verified

/**
 * If this resource's ranges were wrong, the text shown for it would be bytes from a neighbouring
 * key. Its getter cannot detect that, because it only returns the descriptor.
 */
public val Res.string.stripe_connect_browser_open_failed: StringResource
  get() = StringResources.stripe_connect_browser_open_failed

public val Res.string.stripe_connect_country_unsupported_body: StringResource
  get() = StringResources.stripe_connect_country_unsupported_body

public val Res.string.stripe_connect_country_unsupported_short: StringResource
  get() = StringResources.stripe_connect_country_unsupported_short

public val Res.string.stripe_connect_country_unsupported_title: StringResource
  get() = StringResources.stripe_connect_country_unsupported_title

public val Res.string.stripe_connect_deadline: StringResource
  get() = StringResources.stripe_connect_deadline

public val Res.string.stripe_connect_errors_body: StringResource
  get() = StringResources.stripe_connect_errors_body

public val Res.string.stripe_connect_extra_review_body: StringResource
  get() = StringResources.stripe_connect_extra_review_body

public val Res.string.stripe_connect_form_load_failed: StringResource
  get() = StringResources.stripe_connect_form_load_failed

public val Res.string.stripe_connect_past_due: StringResource
  get() = StringResources.stripe_connect_past_due

public val Res.string.stripe_connect_paused_body: StringResource
  get() = StringResources.stripe_connect_paused_body

public val Res.string.stripe_connect_paused_title: StringResource
  get() = StringResources.stripe_connect_paused_title

public val Res.string.stripe_connect_rejected_body: StringResource
  get() = StringResources.stripe_connect_rejected_body

public val Res.string.stripe_connect_rejected_title: StringResource
  get() = StringResources.stripe_connect_rejected_title

public val Res.string.stripe_connect_status_load_failed: StringResource
  get() = StringResources.stripe_connect_status_load_failed

public val Res.string.stripe_connect_unfinished_body: StringResource
  get() = StringResources.stripe_connect_unfinished_body

public val Res.string.stripe_connect_unfinished_title: StringResource
  get() = StringResources.stripe_connect_unfinished_title

public val Res.string.stripe_connect_what_to_fix: StringResource
  get() = StringResources.stripe_connect_what_to_fix

public val Res.string.stripe_controleert_je_gegevens: StringResource
  get() = StringResources.stripe_controleert_je_gegevens

public val Res.string.stripe_controleert_je_invoer_meteen: StringResource
  get() = StringResources.stripe_controleert_je_invoer_meteen

/**
 * This getter and the stripe_error getters that follow each return a distinct member with its own
 * ranges in all three files.
 */
public val Res.string.stripe_error_address: StringResource
  get() = StringResources.stripe_error_address

public val Res.string.stripe_error_age: StringResource
  get() = StringResources.stripe_error_age

public val Res.string.stripe_error_bank: StringResource
  get() = StringResources.stripe_error_bank

public val Res.string.stripe_error_company_number: StringResource
  get() = StringResources.stripe_error_company_number

public val Res.string.stripe_error_document_expired: StringResource
  get() = StringResources.stripe_error_document_expired

public val Res.string.stripe_error_document_mismatch: StringResource
  get() = StringResources.stripe_error_document_mismatch

public val Res.string.stripe_error_document_rejected: StringResource
  get() = StringResources.stripe_error_document_rejected

public val Res.string.stripe_error_document_unreadable: StringResource
  get() = StringResources.stripe_error_document_unreadable

public val Res.string.stripe_error_identity: StringResource
  get() = StringResources.stripe_error_identity

public val Res.string.stripe_error_other: StringResource
  get() = StringResources.stripe_error_other

public val Res.string.stripe_error_people: StringResource
  get() = StringResources.stripe_error_people

public val Res.string.stripe_error_phone: StringResource
  get() = StringResources.stripe_error_phone

public val Res.string.stripe_error_website: StringResource
  get() = StringResources.stripe_error_website

/**
 * This is the last of the public getters and reads the member declared last in the object.
 */
public val Res.string.stripe_heeft_nog_gegevens_nodig: StringResource
  get() = StringResources.stripe_heeft_nog_gegevens_nodig

// Res.string accessors of the keys above that no accessor of that name reaches.
val Res.string.selecteer_meerdere_behandelingen_om_ze_aan_een_categorie_toe_te_voegen: StringResource get() = StringResources.selecteer_meerdere_behandelingen_om_ze_aan_een_categorie_toe_te_voegen
/**
 * This accessor is named after the full key, while the member it reads uses the shorter name. It
 * returns the same instance as the shorter-named accessor in the list above.
 */
val Res.string.selecteer_welke_behandelingen_elke_werknemer_uitvoert_je_kunt_de_prijs_en_duur_p: StringResource get() = StringResources.selecteer_welke_behandelingen_elke_werknemer_uitvoert
/**
 * Without the public modifier this getter is still public, Kotlin's default, so callers see it the
 * same as those in the list above. It is the only way outside this file to reach the serverfout
 * text.
 */
val Res.string.serverfout_probeer_later_opnieuw: StringResource get() = StringResources.serverfout_probeer_later_opnieuw
/**
 * This is the only getter for sidebar_toggle. The resource has a 66-byte German text and a 42-byte
 * English one.
 */
val Res.string.sidebar_toggle: StringResource get() = StringResources.sidebar_toggle
/**
 * This is the only getter for this member. Its German range is 117 bytes from 117803.
 */
val Res.string.sluitingstijd_na_openingstijd: StringResource get() = StringResources.sluitingstijd_na_openingstijd
/**
 * This is the only getter for soort. The German text is 17 bytes and the other two are 21.
 */
val Res.string.soort: StringResource get() = StringResources.soort
/**
 * This is the only getter for sport. All three of its texts are 21 bytes.
 */
val Res.string.sport: StringResource get() = StringResources.sport
/**
 * This is the only getter for the bare stap key. It is separate from the two stap_lld keys, and
 * its German text is 24 bytes from 118912.
 */
val Res.string.stap: StringResource get() = StringResources.stap
/**
 * This is the only getter for stap_lld_van_3, while stap_lld_van_lld is reached through the list
 * above. The two resources have different keys and ranges.
 */
val Res.string.stap_lld_van_3: StringResource get() = StringResources.stap_lld_van_3
/**
 * This is the only getter for this member. Its German text is 82 bytes and the English one 62.
 */
val Res.string.stel_je_beschikbaarheid_in: StringResource get() = StringResources.stel_je_beschikbaarheid_in
/**
 * This is the only getter for straatnaam, whose texts are 34 bytes in every file. With it, every
 * member of the object has at least one getter.
 */
val Res.string.straatnaam: StringResource get() = StringResources.straatnaam
