/*
 * Builds one StringResource per text key, for the keys from kies_een_medewerker to loading, and
 * exposes each through extension properties on Strings and on Res.string. Each field pairs a key
 * with three ResourceItem entries: German, English and an unqualified fallback. Each entry names a
 * .cvr file under composeResources plus a byte offset and a byte length inside it. The object is
 * private to the file, so the accessors at the bottom are the only way other code reaches these
 * fields. Both accessor families read the same lazy field, so they return one shared instance. The
 * file-level opt-in is needed because these constructors belong to the library's internal resource
 * API.
 */
@file:OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)

package nl.zalrerix.dashboard.strings

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource
import nl.zalrerix.dashboard.strings.Strings

/**
 * Lazily created string resources.
 */
private object StringResources15 {
  /**
   * Kotlin's lazy delegate fills this field on first read. Its default synchronized mode makes
   * racing first readers share one built instance. The German item spans 59 bytes from offset
   * 78753, so its last byte is 78811. The next German item starts at 78813, and the same one-byte
   * spacing recurs between adjacent entries of each language file used here.
   */
  public val kiesEenMedewerker: StringResource by lazy {
      // The first argument is the key with a string: prefix and the second is the bare key. When
      // the current language is neither de nor en, the library falls back to the item with the
      // empty qualifier set, read from values/.
      StringResource("string:kies_een_medewerker", "kies_een_medewerker",
          setOf(
              ResourceItem(setOf(
              LanguageQualifier("de")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 78753L,
                  59L),
              ResourceItem(setOf(
              LanguageQualifier("en")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 71953L,
                  51L),
              ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 74653L,
                  55L),
            ))
  }

  /**
   * German needs 112 bytes (78813 through 78924), English 100 (72005 through 72104) and the
   * fallback 96 (74709 through 74804). Item sizes differ per language and each must match its own
   * file.
   */
  public val kiesEenVanafDatumVoorJeMelding: StringResource by lazy {
      StringResource("string:kies_een_vanaf_datum_voor_je_melding", "kies_een_vanaf_datum_voor_je_melding",
          setOf(
              ResourceItem(setOf(
              LanguageQualifier("de")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 78813L,
                  112L),
              ResourceItem(setOf(
              LanguageQualifier("en")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 72005L,
                  100L),
              ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 74709L,
                  96L),
            ))
  }

  /**
   * German and fallback items are both 85 bytes, while English is 77. The English entry starts at
   * 72106, after the previous English item's last byte 72104 and one spacing byte.
   */
  public val kiesEenVerkoopOmAfTeRekenen: StringResource by lazy {
      StringResource("string:kies_een_verkoop_om_af_te_rekenen", "kies_een_verkoop_om_af_te_rekenen",
          setOf(
              ResourceItem(setOf(
              LanguageQualifier("de")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 78926L,
                  85L),
              ResourceItem(setOf(
              LanguageQualifier("en")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 72106L,
                  77L),
              ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 74806L,
                  85L),
            ))
  }

  /**
   * German takes 202 bytes, running 79012 through 79213. The wrapped id and key differ only by the
   * string: prefix, as in every field of this object.
   */
  public val kiesExactHoeveelViaElkeOorspronkelijkeBetaalwijzeWordtTerugbetaald: StringResource by lazy {
      // The id and key are split over two lines only for width; each is still one literal.
      StringResource("string:kies_exact_hoeveel_via_elke_oorspronkelijke_betaalwijze_wordt_terugbetaald",
          "kies_exact_hoeveel_via_elke_oorspronkelijke_betaalwijze_wordt_terugbetaald",
          setOf(
              ResourceItem(setOf(
              LanguageQualifier("de")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 79012L,
                  202L),
              ResourceItem(setOf(
              LanguageQualifier("en")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 72184L,
                  178L),
              ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 74892L,
                  182L),
            ))
  }

  /**
   * English and fallback items are both 160 bytes, German 188. English runs 72363 through 72522,
   * and klaar's English item starts at 72524 after one spacing byte.
   */
  public val kiesOverWelkeGebeurtenissenJeEenPushmeldingWiltOntvangen: StringResource by lazy {
      StringResource("string:kies_over_welke_gebeurtenissen_je_een_pushmelding_wilt_ontvangen",
          "kies_over_welke_gebeurtenissen_je_een_pushmelding_wilt_ontvangen",
          setOf(
              ResourceItem(setOf(
              LanguageQualifier("de")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 79215L,
                  188L),
              ResourceItem(setOf(
              LanguageQualifier("en")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 72363L,
                  160L),
              ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 75075L,
                  160L),
            ))
  }

  /**
   * All three items are exactly 21 bytes, at 79404, 72524 and 75236. The German one ends at 79424,
   * and klant_aanmaken's German item follows at 79426.
   */
  public val klaar: StringResource by lazy {
      StringResource("string:klaar", "klaar", setOf(
          ResourceItem(setOf(
              LanguageQualifier("de")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 79404L,
              21L),
          ResourceItem(setOf(
              LanguageQualifier("en")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 72524L,
              21L),
          ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 75236L,
              21L),
        ))
  }

  /**
   * The German item starts at 81498, right after klanttrend's German item ends at 81496. File
   * order therefore differs from this object's order, and offsets cannot be inferred from a
   * field's position here. English is 25 bytes; German and fallback are 21.
   */
  public val klant: StringResource by lazy {
      StringResource("string:klant", "klant", setOf(
          ResourceItem(setOf(
              LanguageQualifier("de")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 81498L,
              21L),
          ResourceItem(setOf(
              LanguageQualifier("en")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 74554L,
              25L),
          ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 77222L,
              21L),
        ))
  }

  /**
   * Sizes are 46 German, 42 English and 42 fallback. The German item runs 79426 through 79471, and
   * klant_en_behandeling_inplannen starts at 79473.
   */
  public val klantAanmaken: StringResource by lazy {
      StringResource("string:klant_aanmaken", "klant_aanmaken", setOf(
          ResourceItem(setOf(
              LanguageQualifier("de")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 79426L,
              46L),
          ResourceItem(setOf(
              LanguageQualifier("en")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 72546L,
              42L),
          ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 75258L,
              42L),
        ))
  }

  /**
   * English is the longest item here at 82 bytes, against 78 for the other two. The fallback runs
   * 75301 through 75378.
   */
  public val klantEnBehandelingInplannen: StringResource by lazy {
      StringResource("string:klant_en_behandeling_inplannen",
          "klant_en_behandeling_inplannen", setOf(
          ResourceItem(setOf(
              LanguageQualifier("de")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 79473L,
              78L),
          ResourceItem(setOf(
              LanguageQualifier("en")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 72589L,
              82L),
          ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 75301L,
              78L),
        ))
  }

  /**
   * German and English both take 52 bytes and the fallback 48. English ends at 72723 and German at
   * 79603.
   */
  public val klantInformeren: StringResource by lazy {
      StringResource("string:klant_informeren", "klant_informeren", setOf(
          ResourceItem(setOf(
              LanguageQualifier("de")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 79552L,
              52L),
          ResourceItem(setOf(
              LanguageQualifier("en")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 72672L,
              52L),
          ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 75380L,
              48L),
        ))
  }

  /**
   * German and fallback are 48 bytes and English 44. The fallback item covers 75429 through 75476,
   * and the next fallback entry begins at 75478.
   */
  public val klantKopieerNummer: StringResource by lazy {
      StringResource("string:klant_kopieer_nummer", "klant_kopieer_nummer", setOf(
          ResourceItem(setOf(
              LanguageQualifier("de")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 79605L,
              48L),
          ResourceItem(setOf(
              LanguageQualifier("en")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 72725L,
              44L),
          ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 75429L,
              48L),
        ))
  }

  /**
   * German takes 256 bytes (79654 through 79909), against 240 for both English and fallback.
   */
  public val klantMedewerkerEnBehandelingVanEenReeksZijnNietTeWijzigenMaakDaarvoo: StringResource by lazy {
      StringResource("string:klant_medewerker_en_behandeling_van_een_reeks_zijn_niet_te_wijzigen_maak_daarvoo",
          "klant_medewerker_en_behandeling_van_een_reeks_zijn_niet_te_wijzigen_maak_daarvoo",
          setOf(
              ResourceItem(setOf(
              LanguageQualifier("de")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 79654L,
                  256L),
              ResourceItem(setOf(
              LanguageQualifier("en")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 72770L,
                  240L),
              ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 75478L,
                  240L),
            ))
  }

  /**
   * Sizes are 81, 77 and 77. German runs 79911 through 79991, and the blacklist key's German item
   * starts at 79993.
   */
  public val klantMeerContactoptiesVoor: StringResource by lazy {
      StringResource("string:klant_meer_contactopties_voor", "klant_meer_contactopties_voor",
          setOf(
              ResourceItem(setOf(
              LanguageQualifier("de")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 79911L,
                  81L),
              ResourceItem(setOf(
              LanguageQualifier("en")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 73011L,
                  77L),
              ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 75719L,
                  77L),
            ))
  }

  /**
   * German is 80 bytes from 79993 to 80072, English 76 from 73089 to 73164, and the fallback 76
   * from 75797 to 75872.
   */
  public val klantOpDeBlacklistZetten: StringResource by lazy {
      StringResource("string:klant_op_de_blacklist_zetten", "klant_op_de_blacklist_zetten",
          setOf(
              ResourceItem(setOf(
              LanguageQualifier("de")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 79993L,
                  80L),
              ResourceItem(setOf(
              LanguageQualifier("en")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 73089L,
                  76L),
              ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 75797L,
                  76L),
            ))
  }

  /**
   * English is 39 bytes, four more than German and fallback at 35. German ends at 80108, so
   * klant_sms_sturen's German item starts at 80110.
   */
  public val klantSinds: StringResource by lazy {
      StringResource("string:klant_sinds", "klant_sinds", setOf(
          ResourceItem(setOf(
              LanguageQualifier("de")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 80074L,
              35L),
          ResourceItem(setOf(
              LanguageQualifier("en")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 73166L,
              39L),
          ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 75874L,
              35L),
        ))
  }

  /**
   * English runs 48 bytes, 73206 through 73253. klant_verwijderen_vraag's English item then begins
   * at 73255, so in the files that entry precedes klant_verwijderen's, the reverse of this
   * object's order.
   */
  public val klantSmsSturen: StringResource by lazy {
      StringResource("string:klant_sms_sturen", "klant_sms_sturen", setOf(
          ResourceItem(setOf(
              LanguageQualifier("de")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 80110L,
              40L),
          ResourceItem(setOf(
              LanguageQualifier("en")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 73206L,
              48L),
          ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 75910L,
              40L),
        ))
  }

  /**
   * This entry is stored after klant_verwijderen_vraag in every language file. German starts at
   * 80203, after that entry's last byte 80201. Sizes are 45, 45 and 49.
   */
  public val klantVerwijderen: StringResource by lazy {
      StringResource("string:klant_verwijderen", "klant_verwijderen", setOf(
          ResourceItem(setOf(
              LanguageQualifier("de")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 80203L,
              45L),
          ResourceItem(setOf(
              LanguageQualifier("en")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 73311L,
              45L),
          ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 76007L,
              49L),
        ))
  }

  /**
   * Declared after klant_verwijderen but placed before it in the files. German runs 80151 through
   * 80201, English 73255 through 73309 and the fallback 75951 through 76005.
   */
  public val klantVerwijderenVraag: StringResource by lazy {
      StringResource("string:klant_verwijderen_vraag", "klant_verwijderen_vraag", setOf(
          ResourceItem(setOf(
              LanguageQualifier("de")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 80151L,
              51L),
          ResourceItem(setOf(
              LanguageQualifier("en")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 73255L,
              55L),
          ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 75951L,
              55L),
        ))
  }

  /**
   * Sizes differ across all three languages: 56 German, 60 English and 52 fallback. German starts
   * at 80249, right after klant_verwijderen's German last byte 80247 and a spacing byte.
   */
  public val klantactiesVoor: StringResource by lazy {
      StringResource("string:klantacties_voor", "klantacties_voor", setOf(
          ResourceItem(setOf(
              LanguageQualifier("de")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 80249L,
              56L),
          ResourceItem(setOf(
              LanguageQualifier("en")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 73357L,
              60L),
          ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 76057L,
              52L),
        ))
  }

  /**
   * All three items are 50 bytes: German 80306 through 80355, English 73418 through 73467,
   * fallback 76110 through 76159.
   */
  public val klantbeoordelingen: StringResource by lazy {
      StringResource("string:klantbeoordelingen", "klantbeoordelingen", setOf(
          ResourceItem(setOf(
              LanguageQualifier("de")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 80306L,
              50L),
          ResourceItem(setOf(
              LanguageQualifier("en")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 73418L,
              50L),
          ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 76110L,
              50L),
        ))
  }

  /**
   * First of the klantbestand family in this object but last in the files. German begins at 80515,
   * after klantbestand_laden ends at 80513. German and English are 40 bytes and the fallback 36.
   */
  public val klantbestand: StringResource by lazy {
      StringResource("string:klantbestand", "klantbestand", setOf(
          ResourceItem(setOf(
              LanguageQualifier("de")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 80515L,
              40L),
          ResourceItem(setOf(
              LanguageQualifier("en")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 73603L,
              40L),
          ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 76287L,
              36L),
        ))
  }

  /**
   * The German item runs 80448 through 80513 (66 bytes). In file order it sits between
   * klantbestand_laden_mislukt and klantbestand.
   */
  public val klantbestandLaden: StringResource by lazy {
      StringResource("string:klantbestand_laden", "klantbestand_laden", setOf(
          ResourceItem(setOf(
              LanguageQualifier("de")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 80448L,
              66L),
          ResourceItem(setOf(
              LanguageQualifier("en")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 73544L,
              58L),
          ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 76232L,
              54L),
        ))
  }

  /**
   * First of the three klantbestand entries in every file. German runs 80357 through 80446 (90
   * bytes), directly after klantbeoordelingen's German item ends at 80355.
   */
  public val klantbestandLadenMislukt: StringResource by lazy {
      StringResource("string:klantbestand_laden_mislukt", "klantbestand_laden_mislukt", setOf(
          ResourceItem(setOf(
              LanguageQualifier("de")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 80357L,
              90L),
          ResourceItem(setOf(
              LanguageQualifier("en")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 73469L,
              74L),
          ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 76161L,
              70L),
        ))
  }

  /**
   * German runs 80556 through 80591 and follows klantbestand's German item. English is 40 bytes
   * here; the other two are 36.
   */
  public val klantdossier: StringResource by lazy {
      StringResource("string:klantdossier", "klantdossier", setOf(
          ResourceItem(setOf(
              LanguageQualifier("de")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 80556L,
              36L),
          ResourceItem(setOf(
              LanguageQualifier("en")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 73644L,
              40L),
          ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 76324L,
              36L),
        ))
  }

  /**
   * Placed after klantenbestand in the files. German runs 81151 through 81173 (23 bytes), while
   * English and fallback are 27 bytes each.
   */
  public val klanten: StringResource by lazy {
      StringResource("string:klanten", "klanten", setOf(
          ResourceItem(setOf(
              LanguageQualifier("de")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 81151L,
              23L),
          ResourceItem(setOf(
              LanguageQualifier("en")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 74219L,
              27L),
          ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 76907L,
              27L),
        ))
  }

  /**
   * English is the longest at 175 bytes, German 171 and fallback 167. German starts at 80593,
   * straight after klantdossier's German item and its spacing byte.
   */
  public val klantenBetalenHetGekozenPercentageVoorafEnDeRestOpLocatie: StringResource by lazy {
      StringResource("string:klanten_betalen_het_gekozen_percentage_vooraf_en_de_rest_op_locatie",
          "klanten_betalen_het_gekozen_percentage_vooraf_en_de_rest_op_locatie", setOf(
          ResourceItem(setOf(
              LanguageQualifier("de")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 80593L,
              171L),
          ResourceItem(setOf(
              LanguageQualifier("en")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 73685L,
              175L),
          ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 76361L,
              167L),
        ))
  }

  /**
   * Here the fallback is the longest item at 131 bytes (76529 through 76659), with German at 127
   * and English at 119.
   */
  public val klantenBetalenHetVolledigeBedragBijHetBoeken: StringResource by lazy {
      StringResource("string:klanten_betalen_het_volledige_bedrag_bij_het_boeken",
          "klanten_betalen_het_volledige_bedrag_bij_het_boeken", setOf(
          ResourceItem(setOf(
              LanguageQualifier("de")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 80765L,
              127L),
          ResourceItem(setOf(
              LanguageQualifier("en")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 73861L,
              119L),
          ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 76529L,
              131L),
        ))
  }

  /**
   * Sizes are 77, 65 and 61, and German runs 80893 through 80969. No Strings accessor names this
   * field, so in this file it is reached only through Res.string.klanten_laden_mislukt.
   */
  public val klantenLadenMislukt: StringResource by lazy {
      StringResource("string:klanten_laden_mislukt", "klanten_laden_mislukt", setOf(
          ResourceItem(setOf(
              LanguageQualifier("de")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 80893L,
              77L),
          ResourceItem(setOf(
              LanguageQualifier("en")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 73981L,
              65L),
          ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 76661L,
              61L),
        ))
  }

  /**
   * The fallback again outweighs the others at 140 bytes (76723 through 76862), with German at 136
   * and English at 128.
   */
  public val klantenMogenHetVolledigeBedragInDeSalonAfrekenen: StringResource by lazy {
      StringResource("string:klanten_mogen_het_volledige_bedrag_in_de_salon_afrekenen",
          "klanten_mogen_het_volledige_bedrag_in_de_salon_afrekenen", setOf(
          ResourceItem(setOf(
              LanguageQualifier("de")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 80971L,
              136L),
          ResourceItem(setOf(
              LanguageQualifier("en")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 74047L,
              128L),
          ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 76723L,
              140L),
        ))
  }

  /**
   * All items are 42 bytes. German ends at 81149, and klanten's German item follows at 81151.
   */
  public val klantenbestand: StringResource by lazy {
      StringResource("string:klantenbestand", "klantenbestand", setOf(
          ResourceItem(setOf(
              LanguageQualifier("de")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 81108L,
              42L),
          ResourceItem(setOf(
              LanguageQualifier("en")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 74176L,
              42L),
          ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 76864L,
              42L),
        ))
  }

  /**
   * German runs 81359 through 81407, after klantstatistieken_laden in the file. In this file it is
   * reachable only through Res.string.klantstatistieken.
   */
  public val klantstatistieken: StringResource by lazy {
      StringResource("string:klantstatistieken", "klantstatistieken", setOf(
          ResourceItem(setOf(
              LanguageQualifier("de")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 81359L,
              49L),
          ResourceItem(setOf(
              LanguageQualifier("en")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 74407L,
              53L),
          ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 77087L,
              49L),
        ))
  }

  /**
   * In file order this entry sits between the mislukt entry and the plain klantstatistieken entry.
   * German runs 81279 through 81357 and English 74335 through 74405. It is exposed here only as
   * Res.string.klantstatistieken_laden.
   */
  public val klantstatistiekenLaden: StringResource by lazy {
      StringResource("string:klantstatistieken_laden", "klantstatistieken_laden", setOf(
          ResourceItem(setOf(
              LanguageQualifier("de")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 81279L,
              79L),
          ResourceItem(setOf(
              LanguageQualifier("en")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 74335L,
              71L),
          ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 77019L,
              67L),
        ))
  }

  /**
   * First of the three klantstatistieken entries in every file. German runs 81175 through 81277,
   * right after klanten's last byte 81173. The only accessor in this file is
   * Res.string.klantstatistieken_laden_mislukt.
   */
  public val klantstatistiekenLadenMislukt: StringResource by lazy {
      StringResource("string:klantstatistieken_laden_mislukt",
          "klantstatistieken_laden_mislukt", setOf(
          ResourceItem(setOf(
              LanguageQualifier("de")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 81175L,
              103L),
          ResourceItem(setOf(
              LanguageQualifier("en")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 74247L,
              87L),
          ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 76935L,
              83L),
        ))
  }

  /**
   * German and English are 53 bytes and the fallback 49. The German item runs 81409 through 81461,
   * ending just before klanttrend's starts at 81463. Only Res.string.klanttevredenheid exposes it
   * in this file.
   */
  public val klanttevredenheid: StringResource by lazy {
      StringResource("string:klanttevredenheid", "klanttevredenheid", setOf(
          ResourceItem(setOf(
              LanguageQualifier("de")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 81409L,
              53L),
          ResourceItem(setOf(
              LanguageQualifier("en")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 74461L,
              53L),
          ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 77137L,
              49L),
        ))
  }

  /**
   * German runs 81463 through 81496, English 74515 through 74552 and the fallback 77187 through
   * 77220. klant's item comes right after it in each file.
   */
  public val klanttrend: StringResource by lazy {
      StringResource("string:klanttrend", "klanttrend", setOf(
          ResourceItem(setOf(
              LanguageQualifier("de")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 81463L,
              34L),
          ResourceItem(setOf(
              LanguageQualifier("en")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 74515L,
              38L),
          ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 77187L,
              34L),
        ))
  }

  /**
   * All three items are 28 bytes. German starts at 81520, after klant's German item ends at 81518.
   */
  public val kolommen: StringResource by lazy {
      StringResource("string:kolommen", "kolommen", setOf(
          ResourceItem(setOf(
              LanguageQualifier("de")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 81520L,
              28L),
          ResourceItem(setOf(
              LanguageQualifier("en")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 74580L,
              28L),
          ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 77244L,
              28L),
        ))
  }

  /**
   * German and fallback are 37 bytes and English 33. The English item runs 74609 through 74641 and
   * is followed by the koppel_je_bedrijf item at 74643.
   */
  public val kopieVan: StringResource by lazy {
      StringResource("string:kopie_van", "kopie_van", setOf(
          ResourceItem(setOf(
              LanguageQualifier("de")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 81549L,
              37L),
          ResourceItem(setOf(
              LanguageQualifier("en")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 74609L,
              33L),
          ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 77273L,
              37L),
        ))
  }

  /**
   * German takes 232 bytes (81587 through 81818), the fallback 212 and English 196. The key keeps
   * its trailing underscore, and the Res.string accessor below repeats it exactly.
   */
  public val koppelJeBedrijfAanStripeOmOnlineBetalingenEnAutomatischeUitbetalingen: StringResource by lazy {
      StringResource("string:koppel_je_bedrijf_aan_stripe_om_online_betalingen_en_automatische_uitbetalingen_",
          "koppel_je_bedrijf_aan_stripe_om_online_betalingen_en_automatische_uitbetalingen_",
          setOf(
              ResourceItem(setOf(
              LanguageQualifier("de")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 81587L,
                  232L),
              ResourceItem(setOf(
              LanguageQualifier("en")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 74643L,
                  196L),
              ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 77311L,
                  212L),
            ))
  }

  /**
   * Stored after koppelen_maakt_bij_elke_gekozen_behandeling_een_kopie in each file. German runs
   * 82115 through 82146. English is only 24 bytes here, the smallest of the three items.
   */
  public val koppelen: StringResource by lazy {
      StringResource("string:koppelen", "koppelen", setOf(
          ResourceItem(setOf(
              LanguageQualifier("de")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 82115L,
              32L),
          ResourceItem(setOf(
              LanguageQualifier("en")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 75099L,
              24L),
          ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 77787L,
              28L),
        ))
  }

  /**
   * Comes first among the koppelen keys in the files. German runs 81820 through 81863, right after
   * the koppel_je_bedrijf item ends at 81818.
   */
  public val koppelenLld: StringResource by lazy {
      StringResource("string:koppelen_lld", "koppelen_lld", setOf(
          ResourceItem(setOf(
              LanguageQualifier("de")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 81820L,
              44L),
          ResourceItem(setOf(
              LanguageQualifier("en")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 74840L,
              36L),
          ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 77524L,
              40L),
        ))
  }

  /**
   * German is 249 bytes (81865 through 82113), English and fallback 221 each. In the files it lies
   * between koppelen_lld and koppelen.
   */
  public val koppelenMaaktBijElkeGekozenBehandelingEenKopie: StringResource by lazy {
      StringResource("string:koppelen_maakt_bij_elke_gekozen_behandeling_een_kopie",
          "koppelen_maakt_bij_elke_gekozen_behandeling_een_kopie", setOf(
          ResourceItem(setOf(
              LanguageQualifier("de")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 81865L,
              249L),
          ResourceItem(setOf(
              LanguageQualifier("en")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 74877L,
              221L),
          ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 77565L,
              221L),
        ))
  }

  /**
   * Placed after both koppelingen entries in the files. German runs 82401 through 82433, after
   * koppelingen_opslaan ends at 82399. The fallback is 29 bytes and the others 33.
   */
  public val koppeling: StringResource by lazy {
      StringResource("string:koppeling", "koppeling", setOf(
          ResourceItem(setOf(
              LanguageQualifier("de")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 82401L,
              33L),
          ResourceItem(setOf(
              LanguageQualifier("en")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 75329L,
              33L),
          ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 78057L,
              29L),
        ))
  }

  /**
   * German runs 82148 through 82202, starting right after koppelen's German item ends at 82146.
   */
  public val koppelingVerbroken: StringResource by lazy {
      StringResource("string:koppeling_verbroken", "koppeling_verbroken", setOf(
          ResourceItem(setOf(
              LanguageQualifier("de")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 82148L,
              55L),
          ResourceItem(setOf(
              LanguageQualifier("en")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 75124L,
              51L),
          ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 77816L,
              55L),
        ))
  }

  /**
   * German is 136 bytes, the fallback 128 and English 100. German runs 82204 through 82339.
   */
  public val koppelingenOpgeslagenBijVoltooien: StringResource by lazy {
      StringResource("string:koppelingen_opgeslagen_bij_voltooien",
          "koppelingen_opgeslagen_bij_voltooien", setOf(
          ResourceItem(setOf(
              LanguageQualifier("de")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 82204L,
              136L),
          ResourceItem(setOf(
              LanguageQualifier("en")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 75176L,
              100L),
          ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 77872L,
              128L),
        ))
  }

  /**
   * German runs 82341 through 82399. No Strings accessor names this field, so
   * Res.string.koppelingen_opslaan is its only route out of the object in this file.
   */
  public val koppelingenOpslaan: StringResource by lazy {
      StringResource("string:koppelingen_opslaan", "koppelingen_opslaan", setOf(
          ResourceItem(setOf(
              LanguageQualifier("de")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 82341L,
              59L),
          ResourceItem(setOf(
              LanguageQualifier("en")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 75277L,
              51L),
          ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 78001L,
              55L),
        ))
  }

  /**
   * Last of the korting entries in every file. German runs 82558 through 82580, after kortingen
   * ends at 82556. English and fallback are 27 bytes and German 23.
   */
  public val korting: StringResource by lazy {
      StringResource("string:korting", "korting", setOf(
          ResourceItem(setOf(
              LanguageQualifier("de")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 82558L,
              23L),
          ResourceItem(setOf(
              LanguageQualifier("en")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 75490L,
              27L),
          ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 78214L,
              27L),
        ))
  }

  /**
   * Leads the korting group in file order. German runs 82435 through 82472, directly after
   * koppeling's German item ends at 82433.
   */
  public val kortingBedrag: StringResource by lazy {
      StringResource("string:korting_bedrag", "korting_bedrag", setOf(
          ResourceItem(setOf(
              LanguageQualifier("de")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 82435L,
              38L),
          ResourceItem(setOf(
              LanguageQualifier("en")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 75363L,
              42L),
          ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 78087L,
              42L),
        ))
  }

  /**
   * All items are 53 bytes: German 82474 through 82526, English 75406 through 75458, fallback
   * 78130 through 78182.
   */
  public val kortingVanPrijs: StringResource by lazy {
      StringResource("string:korting_van_prijs", "korting_van_prijs", setOf(
          ResourceItem(setOf(
              LanguageQualifier("de")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 82474L,
              53L),
          ResourceItem(setOf(
              LanguageQualifier("en")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 75406L,
              53L),
          ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 78130L,
              53L),
        ))
  }

  /**
   * Sits before plain korting in every file. All three items are 29 bytes, with German running
   * 82528 through 82556.
   */
  public val kortingen: StringResource by lazy {
      StringResource("string:kortingen", "kortingen", setOf(
          ResourceItem(setOf(
              LanguageQualifier("de")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 82528L,
              29L),
          ResourceItem(setOf(
              LanguageQualifier("en")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 75460L,
              29L),
          ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 78184L,
              29L),
        ))
  }

  /**
   * German is 233 bytes (82582 through 82814), the fallback 217 and English 213. German starts
   * right after korting's item and a spacing byte.
   */
  public val laatDeKlantDeContactlozeKaartOfTelefoonTegenDeAchterkantVanJeTelefoonHouden: StringResource by lazy {
      StringResource("string:laat_de_klant_de_contactloze_kaart_of_telefoon_tegen_de_achterkant_van_je_telefoon_houden",
          "laat_de_klant_de_contactloze_kaart_of_telefoon_tegen_de_achterkant_van_je_telefoon_houden",
          setOf(
              ResourceItem(setOf(
              LanguageQualifier("de")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 82582L,
                  233L),
              ResourceItem(setOf(
              LanguageQualifier("en")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 75518L,
                  213L),
              ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 78242L,
                  217L),
            ))
  }

  /**
   * German runs 82816 through 82983 (168 bytes). English at 144 bytes edges out the fallback's
   * 140.
   */
  public val laatDeKlantDezeQrCodeScannenMetDeEigenTelefoon: StringResource by lazy {
      StringResource("string:laat_de_klant_deze_qr_code_scannen_met_de_eigen_telefoon",
          "laat_de_klant_deze_qr_code_scannen_met_de_eigen_telefoon", setOf(
          ResourceItem(setOf(
              LanguageQualifier("de")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 82816L,
              168L),
          ResourceItem(setOf(
              LanguageQualifier("en")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 75732L,
              144L),
          ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 78460L,
              140L),
        ))
  }

  /**
   * German is 213 bytes, from 82985 to 83197. English and fallback both take 181.
   */
  public val laatDitSchermOpenTerwijlDeBeveiligdeBetaalverbindingWordtOpgezet: StringResource by lazy {
      StringResource("string:laat_dit_scherm_open_terwijl_de_beveiligde_betaalverbinding_wordt_opgezet",
          "laat_dit_scherm_open_terwijl_de_beveiligde_betaalverbinding_wordt_opgezet", setOf(
          ResourceItem(setOf(
              LanguageQualifier("de")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 82985L,
              213L),
          ResourceItem(setOf(
              LanguageQualifier("en")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 75877L,
              181L),
          ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 78601L,
              181L),
        ))
  }

  /**
   * These are the largest items in this object for every language: German 336 bytes (83199 through
   * 83534), fallback 312 and English 304.
   */
  public val laatKlantenOnlineBetalenBijHetBoekenStripeVerzorgtDeBetalingenEnBeta: StringResource by lazy {
      StringResource("string:laat_klanten_online_betalen_bij_het_boeken_stripe_verzorgt_de_betalingen_en_beta",
          "laat_klanten_online_betalen_bij_het_boeken_stripe_verzorgt_de_betalingen_en_beta",
          setOf(
              ResourceItem(setOf(
              LanguageQualifier("de")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 83199L,
                  336L),
              ResourceItem(setOf(
              LanguageQualifier("en")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 76059L,
                  304L),
              ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 78783L,
                  312L),
            ))
  }

  /**
   * German is 236 bytes (83536 through 83771); English and fallback are both 208.
   */
  public val laatKlantenZienWieJeBentOnboarding: StringResource by lazy {
      StringResource("string:laat_klanten_zien_wie_je_bent_onboarding",
          "laat_klanten_zien_wie_je_bent_onboarding", setOf(
          ResourceItem(setOf(
              LanguageQualifier("de")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 83536L,
              236L),
          ResourceItem(setOf(
              LanguageQualifier("en")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 76364L,
              208L),
          ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 79096L,
              208L),
        ))
  }

  /**
   * German is 244 bytes, the fallback 228 and English 220. The German item runs 83773 through
   * 84016.
   */
  public val laatLeegOmDeBerekendeDuurDMinEnPrijsSTeGebruiken: StringResource by lazy {
      StringResource("string:laat_leeg_om_de_berekende_duur_d_min_en_prijs_s_te_gebruiken",
          "laat_leeg_om_de_berekende_duur_d_min_en_prijs_s_te_gebruiken", setOf(
          ResourceItem(setOf(
              LanguageQualifier("de")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 83773L,
              244L),
          ResourceItem(setOf(
              LanguageQualifier("en")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 76573L,
              220L),
          ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 79305L,
              228L),
        ))
  }

  /**
   * German and fallback are 42 bytes and English 38. German ends at 84059, after which
   * laden_0e9d92's German item begins at 84061, ahead of plain laden's.
   */
  public val laatsteBezoek: StringResource by lazy {
      StringResource("string:laatste_bezoek", "laatste_bezoek", setOf(
          ResourceItem(setOf(
              LanguageQualifier("de")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 84018L,
              42L),
          ResourceItem(setOf(
              LanguageQualifier("en")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 76794L,
              38L),
          ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 79534L,
              42L),
        ))
  }

  /**
   * Stored after laden_0e9d92 in every file. German runs 84098 through 84130. Sizes shrink from 33
   * German to 29 English to 25 fallback.
   */
  public val laden: StringResource by lazy {
      StringResource("string:laden", "laden", setOf(
          ResourceItem(setOf(
              LanguageQualifier("de")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 84098L,
              33L),
          ResourceItem(setOf(
              LanguageQualifier("en")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 76866L,
              29L),
          ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 79606L,
              25L),
        ))
  }

  /**
   * Precedes plain laden in each file. German runs 84061 through 84096, English 76833 through
   * 76864 and the fallback 79577 through 79604.
   */
  public val laden0e9d92: StringResource by lazy {
      StringResource("string:laden_0e9d92", "laden_0e9d92", setOf(
          ResourceItem(setOf(
              LanguageQualifier("de")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 84061L,
              36L),
          ResourceItem(setOf(
              LanguageQualifier("en")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 76833L,
              32L),
          ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 79577L,
              28L),
        ))
  }

  /**
   * German and fallback are 20 bytes and English 24. German runs 84132 through 84151.
   */
  public val land: StringResource by lazy {
      StringResource("string:land", "land", setOf(
          ResourceItem(setOf(
              LanguageQualifier("de")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 84132L,
              20L),
          ResourceItem(setOf(
              LanguageQualifier("en")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 76896L,
              24L),
          ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 79632L,
              20L),
        ))
  }

  /**
   * German and English are 149 bytes and the fallback 145. German runs 84153 through 84301.
   */
  public val letOpAddOnsVanDezeBehandelingWordenOokVerwijderd: StringResource by lazy {
      StringResource("string:let_op_add_ons_van_deze_behandeling_worden_ook_verwijderd",
          "let_op_add_ons_van_deze_behandeling_worden_ook_verwijderd", setOf(
          ResourceItem(setOf(
              LanguageQualifier("de")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 84153L,
              149L),
          ResourceItem(setOf(
              LanguageQualifier("en")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 76921L,
              149L),
          ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 79653L,
              145L),
        ))
  }

  /**
   * The fallback is the longest at 199 bytes (79799 through 79997), German 195 and English 171.
   */
  public val lijstAddOnsVoettekst: StringResource by lazy {
      StringResource("string:lijst_add_ons_voettekst", "lijst_add_ons_voettekst", setOf(
          ResourceItem(setOf(
              LanguageQualifier("de")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 84303L,
              195L),
          ResourceItem(setOf(
              LanguageQualifier("en")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 77071L,
              171L),
          ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 79799L,
              199L),
        ))
  }

  /**
   * German and English are 45 bytes and the fallback 49. The fallback runs 79999 through 80047.
   */
  public val lijstEenUurGeleden: StringResource by lazy {
      StringResource("string:lijst_een_uur_geleden", "lijst_een_uur_geleden", setOf(
          ResourceItem(setOf(
              LanguageQualifier("de")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 84499L,
              45L),
          ResourceItem(setOf(
              LanguageQualifier("en")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 77243L,
              45L),
          ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 79999L,
              49L),
        ))
  }

  /**
   * Same pattern as the previous key: German and English are 35 bytes and the fallback 39. German
   * runs 84545 through 84579.
   */
  public val lijstLldDagen: StringResource by lazy {
      StringResource("string:lijst_lld_dagen", "lijst_lld_dagen", setOf(
          ResourceItem(setOf(
              LanguageQualifier("de")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 84545L,
              35L),
          ResourceItem(setOf(
              LanguageQualifier("en")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 77289L,
              35L),
          ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 80049L,
              39L),
        ))
  }

  /**
   * German is 169 bytes, the fallback 157 and English 129. German runs 84581 through 84749.
   * Res.string.lijst_portfolio_selectie_ingekort is its only accessor in this file.
   */
  public val lijstPortfolioSelectieIngekort: StringResource by lazy {
      StringResource("string:lijst_portfolio_selectie_ingekort",
          "lijst_portfolio_selectie_ingekort", setOf(
          ResourceItem(setOf(
              LanguageQualifier("de")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 84581L,
              169L),
          ResourceItem(setOf(
              LanguageQualifier("en")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 77325L,
              129L),
          ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 80089L,
              157L),
        ))
  }

  /**
   * Stored after lld_verlofaanvragen_wachten_op_antwoord in every file. German runs 86739 through
   * 86757. All three items are 19 bytes, the smallest in this object. It is reachable here only as
   * Res.string.lld.
   */
  public val lld: StringResource by lazy {
      StringResource("string:lld", "lld", setOf(
          ResourceItem(setOf(
              LanguageQualifier("de")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 86739L,
              19L),
          ResourceItem(setOf(
              LanguageQualifier("en")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 79347L,
              19L),
          ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 82231L,
              19L),
        ))
  }

  /**
   * All items are 26 bytes. German runs 84751 through 84776, right after
   * lijst_portfolio_selectie_ingekort ends at 84749. Only Res.string.lld_197eb0 reaches it here.
   */
  public val lld197eb0: StringResource by lazy {
      StringResource("string:lld_197eb0", "lld_197eb0", setOf(
          ResourceItem(setOf(
              LanguageQualifier("de")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 84751L,
              26L),
          ResourceItem(setOf(
              LanguageQualifier("en")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 77455L,
              26L),
          ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 80247L,
              26L),
        ))
  }

  /**
   * All items are 34 bytes, and German runs 84778 through 84811. In this file it is exposed only
   * through Res.string.lld_9f4d92.
   */
  public val lld9f4d92: StringResource by lazy {
      StringResource("string:lld_9f4d92", "lld_9f4d92", setOf(
          ResourceItem(setOf(
              LanguageQualifier("de")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 84778L,
              34L),
          ResourceItem(setOf(
              LanguageQualifier("en")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 77482L,
              34L),
          ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 80274L,
              34L),
        ))
  }

  /**
   * German is 38 bytes (84813 through 84850); English and fallback are 34.
   */
  public val lldActies: StringResource by lazy {
      StringResource("string:lld_acties", "lld_acties", setOf(
          ResourceItem(setOf(
              LanguageQualifier("de")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 84813L,
              38L),
          ResourceItem(setOf(
              LanguageQualifier("en")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 77517L,
              34L),
          ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 80309L,
              34L),
        ))
  }

  /**
   * All items are 35 bytes. German runs 84852 through 84886 and English 77552 through 77586.
   */
  public val lldAddOns: StringResource by lazy {
      StringResource("string:lld_add_ons", "lld_add_ons", setOf(
          ResourceItem(setOf(
              LanguageQualifier("de")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 84852L,
              35L),
          ResourceItem(setOf(
              LanguageQualifier("en")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 77552L,
              35L),
          ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 80344L,
              35L),
        ))
  }

  /**
   * Stored after both longer lld_afspraken keys in the files. German runs 85071 through 85107.
   * English is 45 bytes, the fallback 41 and German 37.
   */
  public val lldAfspraken: StringResource by lazy {
      StringResource("string:lld_afspraken", "lld_afspraken", setOf(
          ResourceItem(setOf(
              LanguageQualifier("de")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 85071L,
              37L),
          ResourceItem(setOf(
              LanguageQualifier("en")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 77779L,
              45L),
          ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 80567L,
              41L),
        ))
  }

  /**
   * First lld_afspraken entry in each file. German runs 84888 through 84976, right after
   * lld_add_ons ends at 84886. English is 93 bytes and the others 89.
   */
  public val lldAfsprakenNogNietAfgerekend: StringResource by lazy {
      StringResource("string:lld_afspraken_nog_niet_afgerekend",
          "lld_afspraken_nog_niet_afgerekend", setOf(
          ResourceItem(setOf(
              LanguageQualifier("de")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 84888L,
              89L),
          ResourceItem(setOf(
              LanguageQualifier("en")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 77588L,
              93L),
          ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 80380L,
              89L),
        ))
  }

  /**
   * German runs 84978 through 85069 (92 bytes); English and fallback are 96. lld_afspraken follows
   * it in the files.
   */
  public val lldAfsprakenWachtenOpBevestiging: StringResource by lazy {
      StringResource("string:lld_afspraken_wachten_op_bevestiging",
          "lld_afspraken_wachten_op_bevestiging", setOf(
          ResourceItem(setOf(
              LanguageQualifier("de")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 84978L,
              92L),
          ResourceItem(setOf(
              LanguageQualifier("en")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 77682L,
              96L),
          ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 80470L,
              96L),
        ))
  }

  /**
   * Placed after lld_behandelingen_worden_toegevoegd in every file. German runs 85205 through
   * 85253. English is 45 bytes and the others 49.
   */
  public val lldBehandelingen: StringResource by lazy {
      StringResource("string:lld_behandelingen", "lld_behandelingen", setOf(
          ResourceItem(setOf(
              LanguageQualifier("de")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 85205L,
              49L),
          ResourceItem(setOf(
              LanguageQualifier("en")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 77909L,
              45L),
          ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 80705L,
              49L),
        ))
  }

  /**
   * German and fallback are 95 bytes and English 83. German runs 85109 through 85203, just after
   * lld_afspraken ends at 85107.
   */
  public val lldBehandelingenWordenToegevoegd: StringResource by lazy {
      StringResource("string:lld_behandelingen_worden_toegevoegd",
          "lld_behandelingen_worden_toegevoegd", setOf(
          ResourceItem(setOf(
              LanguageQualifier("de")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 85109L,
              95L),
          ResourceItem(setOf(
              LanguageQualifier("en")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 77825L,
              83L),
          ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 80609L,
              95L),
        ))
  }

  /**
   * The fallback is 74 bytes, German 70 and English 66. German runs 85255 through 85324. No
   * Strings accessor names this field, so Res.string.lld_boekingen_geexporteerd is its only route
   * out here.
   */
  public val lldBoekingenGeexporteerd: StringResource by lazy {
      StringResource("string:lld_boekingen_geexporteerd", "lld_boekingen_geexporteerd", setOf(
          ResourceItem(setOf(
              LanguageQualifier("de")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 85255L,
              70L),
          ResourceItem(setOf(
              LanguageQualifier("en")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 77955L,
              66L),
          ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 80755L,
              74L),
        ))
  }

  /**
   * German and English are 45 bytes and the fallback 49. German runs 85326 through 85370.
   */
  public val lldDagenGeleden: StringResource by lazy {
      StringResource("string:lld_dagen_geleden", "lld_dagen_geleden", setOf(
          ResourceItem(setOf(
              LanguageQualifier("de")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 85326L,
              45L),
          ResourceItem(setOf(
              LanguageQualifier("en")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 78022L,
              45L),
          ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 80830L,
              49L),
        ))
  }

  /**
   * German and fallback are 55 bytes and English 47. German runs 85372 through 85426. In this file
   * it is exposed only through Res.string.lld_dagen_ingesteld.
   */
  public val lldDagenIngesteld: StringResource by lazy {
      StringResource("string:lld_dagen_ingesteld", "lld_dagen_ingesteld", setOf(
          ResourceItem(setOf(
              LanguageQualifier("de")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 85372L,
              55L),
          ResourceItem(setOf(
              LanguageQualifier("en")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 78068L,
              47L),
          ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 80880L,
              55L),
        ))
  }

  /**
   * The fallback is the longest at 46 bytes (80936 through 80981), German 38 and English 34.
   */
  public val lldEvents: StringResource by lazy {
      StringResource("string:lld_events", "lld_events", setOf(
          ResourceItem(setOf(
              LanguageQualifier("de")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 85428L,
              38L),
          ResourceItem(setOf(
              LanguageQualifier("en")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 78116L,
              34L),
          ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 80936L,
              46L),
        ))
  }

  /**
   * German is 104 bytes; English and fallback are 100. German runs 85467 through 85570. Only
   * Res.string.lld_foto_gekoppeld_aan_deze_afspraak reaches it in this file.
   */
  public val lldFotoGekoppeldAanDezeAfspraak: StringResource by lazy {
      StringResource("string:lld_foto_gekoppeld_aan_deze_afspraak",
          "lld_foto_gekoppeld_aan_deze_afspraak", setOf(
          ResourceItem(setOf(
              LanguageQualifier("de")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 85467L,
              104L),
          ResourceItem(setOf(
              LanguageQualifier("en")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 78151L,
              100L),
          ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 80983L,
              100L),
        ))
  }

  /**
   * German and fallback are 102 bytes and English 98. German runs 85572 through 85673, directly
   * after the singular foto key.
   */
  public val lldFotoSGekoppeldAanDezeAfspraak: StringResource by lazy {
      StringResource("string:lld_foto_s_gekoppeld_aan_deze_afspraak",
          "lld_foto_s_gekoppeld_aan_deze_afspraak", setOf(
          ResourceItem(setOf(
              LanguageQualifier("de")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 85572L,
              102L),
          ResourceItem(setOf(
              LanguageQualifier("en")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 78252L,
              98L),
          ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 81084L,
              102L),
        ))
  }

  /**
   * German and English are 63 bytes and the fallback 67. German runs 85675 through 85737.
   */
  public val lldFotoSGeselecteerd: StringResource by lazy {
      StringResource("string:lld_foto_s_geselecteerd", "lld_foto_s_geselecteerd", setOf(
          ResourceItem(setOf(
              LanguageQualifier("de")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 85675L,
              63L),
          ResourceItem(setOf(
              LanguageQualifier("en")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 78351L,
              63L),
          ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 81187L,
              67L),
        ))
  }

  /**
   * German is 114 bytes, the fallback 110 and English 98. German runs 85739 through 85852.
   */
  public val lldFotoSKondenNietWordenGeupload: StringResource by lazy {
      StringResource("string:lld_foto_s_konden_niet_worden_geupload",
          "lld_foto_s_konden_niet_worden_geupload", setOf(
          ResourceItem(setOf(
              LanguageQualifier("de")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 85739L,
              114L),
          ResourceItem(setOf(
              LanguageQualifier("en")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 78415L,
              98L),
          ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 81255L,
              110L),
        ))
  }

  /**
   * German and fallback are 48 bytes and English 44. German runs 85854 through 85901.
   */
  public val lldGeselecteerd: StringResource by lazy {
      StringResource("string:lld_geselecteerd", "lld_geselecteerd", setOf(
          ResourceItem(setOf(
              LanguageQualifier("de")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 85854L,
              48L),
          ResourceItem(setOf(
              LanguageQualifier("en")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 78514L,
              44L),
          ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 81366L,
              48L),
        ))
  }

  /**
   * German and fallback are 35 bytes and English 39. German runs 85903 through 85937, and
   * lld_lld_foto_s follows it, ahead of lld_lld.
   */
  public val lldKlanten: StringResource by lazy {
      StringResource("string:lld_klanten", "lld_klanten", setOf(
          ResourceItem(setOf(
              LanguageQualifier("de")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 85903L,
              35L),
          ResourceItem(setOf(
              LanguageQualifier("en")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 78559L,
              39L),
          ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 81415L,
              35L),
        ))
  }

  /**
   * Stored after lld_lld_foto_s in every file. All items are 31 bytes, with German running 85986
   * through 86016. Only Res.string.lld_lld exposes it here.
   */
  public val lldLld: StringResource by lazy {
      StringResource("string:lld_lld", "lld_lld", setOf(
          ResourceItem(setOf(
              LanguageQualifier("de")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 85986L,
              31L),
          ResourceItem(setOf(
              LanguageQualifier("en")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 78646L,
              31L),
          ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 81498L,
              31L),
        ))
  }

  /**
   * All items are 46 bytes. German runs 85939 through 85984, ahead of lld_lld in file order.
   */
  public val lldLldFotoS: StringResource by lazy {
      StringResource("string:lld_lld_foto_s", "lld_lld_foto_s", setOf(
          ResourceItem(setOf(
              LanguageQualifier("de")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 85939L,
              46L),
          ResourceItem(setOf(
              LanguageQualifier("en")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 78599L,
              46L),
          ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 81451L,
              46L),
        ))
  }

  /**
   * German and fallback are 47 bytes and English 43. German runs 86018 through 86064 and is
   * followed by lld_min_5e8357.
   */
  public val lldMedewerkers: StringResource by lazy {
      StringResource("string:lld_medewerkers", "lld_medewerkers", setOf(
          ResourceItem(setOf(
              LanguageQualifier("de")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 86018L,
              47L),
          ResourceItem(setOf(
              LanguageQualifier("en")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 78678L,
              43L),
          ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 81530L,
              47L),
        ))
  }

  /**
   * Stored after lld_minuten_geleden, so it is the last of the lld_min keys in each file. German
   * runs 86212 through 86250 at 39 bytes, against 35 for the others. Only Res.string.lld_min
   * exposes it here.
   */
  public val lldMin: StringResource by lazy {
      StringResource("string:lld_min", "lld_min", setOf(
          ResourceItem(setOf(
              LanguageQualifier("de")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 86212L,
              39L),
          ResourceItem(setOf(
              LanguageQualifier("en")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 78868L,
              35L),
          ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 81728L,
              35L),
        ))
  }

  /**
   * All items are 58 bytes. German runs 86066 through 86123, the first lld_min entry in the files.
   * Only Res.string.lld_min_5e8357 reaches it in this file.
   */
  public val lldMin5e8357: StringResource by lazy {
      StringResource("string:lld_min_5e8357", "lld_min_5e8357", setOf(
          ResourceItem(setOf(
              LanguageQualifier("de")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 86066L,
              58L),
          ResourceItem(setOf(
              LanguageQualifier("en")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 78722L,
              58L),
          ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 81578L,
              58L),
        ))
  }

  /**
   * All items are 34 bytes. German runs 86125 through 86158, right after lld_min_5e8357.
   */
  public val lldMinB61908: StringResource by lazy {
      StringResource("string:lld_min_b61908", "lld_min_b61908", setOf(
          ResourceItem(setOf(
              LanguageQualifier("de")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 86125L,
              34L),
          ResourceItem(setOf(
              LanguageQualifier("en")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 78781L,
              34L),
          ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 81637L,
              34L),
        ))
  }

  /**
   * German and English are 51 bytes and the fallback 55. German runs 86160 through 86210.
   */
  public val lldMinutenGeleden: StringResource by lazy {
      StringResource("string:lld_minuten_geleden", "lld_minuten_geleden", setOf(
          ResourceItem(setOf(
              LanguageQualifier("de")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 86160L,
              51L),
          ResourceItem(setOf(
              LanguageQualifier("en")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 78816L,
              51L),
          ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 81672L,
              55L),
        ))
  }

  /**
   * German and fallback are 41 bytes and English 37. German runs 86252 through 86292, after
   * lld_min ends at 86250.
   */
  public val lldOngelezen: StringResource by lazy {
      StringResource("string:lld_ongelezen", "lld_ongelezen", setOf(
          ResourceItem(setOf(
              LanguageQualifier("de")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 86252L,
              41L),
          ResourceItem(setOf(
              LanguageQualifier("en")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 78904L,
              37L),
          ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 81764L,
              41L),
        ))
  }

  /**
   * German and fallback are 83 bytes and English 75. German runs 86294 through 86376.
   */
  public val lldOpenstaandeVerlofaanvragen: StringResource by lazy {
      StringResource("string:lld_openstaande_verlofaanvragen",
          "lld_openstaande_verlofaanvragen", setOf(
          ResourceItem(setOf(
              LanguageQualifier("de")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 86294L,
              83L),
          ResourceItem(setOf(
              LanguageQualifier("en")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 78942L,
              75L),
          ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 81806L,
              83L),
        ))
  }

  /**
   * German is 43 bytes; English and fallback are 35. German runs 86378 through 86420.
   * Res.string.lld_reviews is its only accessor in this file.
   */
  public val lldReviews: StringResource by lazy {
      StringResource("string:lld_reviews", "lld_reviews", setOf(
          ResourceItem(setOf(
              LanguageQualifier("de")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 86378L,
              43L),
          ResourceItem(setOf(
              LanguageQualifier("en")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 79018L,
              35L),
          ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 81890L,
              35L),
        ))
  }

  /**
   * Stored after lld_uur_lld_min in the files. All items are 27 bytes, with German running 86522
   * through 86548.
   */
  public val lldUur: StringResource by lazy {
      StringResource("string:lld_uur", "lld_uur", setOf(
          ResourceItem(setOf(
              LanguageQualifier("de")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 86522L,
              27L),
          ResourceItem(setOf(
              LanguageQualifier("en")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 79146L,
              27L),
          ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 82022L,
              27L),
        ))
  }

  /**
   * German and fallback are 47 bytes and English 43. German runs 86422 through 86468, the first of
   * the lld_uur entries in file order.
   */
  public val lldUurGeleden: StringResource by lazy {
      StringResource("string:lld_uur_geleden", "lld_uur_geleden", setOf(
          ResourceItem(setOf(
              LanguageQualifier("de")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 86422L,
              47L),
          ResourceItem(setOf(
              LanguageQualifier("en")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 79054L,
              43L),
          ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 81926L,
              47L),
        ))
  }

  /**
   * German is 51 bytes; English and fallback are 47. German runs 86470 through 86520, between
   * lld_uur_geleden and lld_uur.
   */
  public val lldUurLldMin: StringResource by lazy {
      StringResource("string:lld_uur_lld_min", "lld_uur_lld_min", setOf(
          ResourceItem(setOf(
              LanguageQualifier("de")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 86470L,
              51L),
          ResourceItem(setOf(
              LanguageQualifier("en")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 79098L,
              47L),
          ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 81974L,
              47L),
        ))
  }

  /**
   * German is 88 bytes; English and fallback are 76. German runs 86550 through 86637.
   */
  public val lldVanLldStappenVoltooid: StringResource by lazy {
      StringResource("string:lld_van_lld_stappen_voltooid", "lld_van_lld_stappen_voltooid",
          setOf(
              ResourceItem(setOf(
              LanguageQualifier("de")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 86550L,
                  88L),
              ResourceItem(setOf(
              LanguageQualifier("en")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 79174L,
                  76L),
              ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 82050L,
                  76L),
            ))
  }

  /**
   * The fallback is 103 bytes, German 99 and English 95. German runs 86639 through 86737, and lld
   * follows it in each file.
   */
  public val lldVerlofaanvragenWachtenOpAntwoord: StringResource by lazy {
      StringResource("string:lld_verlofaanvragen_wachten_op_antwoord",
          "lld_verlofaanvragen_wachten_op_antwoord", setOf(
          ResourceItem(setOf(
              LanguageQualifier("de")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 86639L,
              99L),
          ResourceItem(setOf(
              LanguageQualifier("en")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 79251L,
              95L),
          ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 82127L,
              103L),
        ))
  }

  /**
   * These are the highest offsets in this object. German is 27 bytes (86759 through 86785), after
   * lld ends at 86757; English and fallback are 31.
   */
  public val loading: StringResource by lazy {
      StringResource("string:loading", "loading", setOf(
          ResourceItem(setOf(
              LanguageQualifier("de")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 86759L,
              27L),
          ResourceItem(setOf(
              LanguageQualifier("en")
            ), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 79367L,
              31L),
          ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 82251L,
              31L),
        ))
  }
}

/**
 * This extension getter has no backing field. Each call reads the lazy field, so the first call
 * from anywhere builds the resource and later calls get the cached one.
 */
public val Strings.kiesEenMedewerker: StringResource
  get() = StringResources15.kiesEenMedewerker

/**
 * Returns the same instance as Res.string.kies_een_vanaf_datum_voor_je_melding, since both read
 * one lazy field.
 */
public val Strings.kiesEenVanafDatumVoorJeMelding: StringResource
  get() = StringResources15.kiesEenVanafDatumVoorJeMelding

/**
 * Shares its target with Res.string.kies_een_verkoop_om_af_te_rekenen; renaming one accessor
 * leaves the other working.
 */
public val Strings.kiesEenVerkoopOmAfTeRekenen: StringResource
  get() = StringResources15.kiesEenVerkoopOmAfTeRekenen

/**
 * Camel-case form of the key; the snake-case Res.string accessor below yields the same object.
 */
public val Strings.kiesExactHoeveelViaElkeOorspronkelijkeBetaalwijzeWordtTerugbetaald: StringResource
  get() = StringResources15.kiesExactHoeveelViaElkeOorspronkelijkeBetaalwijzeWordtTerugbetaald

/**
 * Public wrapper around the private field. The field is built only when this getter or its
 * Res.string twin is first read.
 */
public val Strings.kiesOverWelkeGebeurtenissenJeEenPushmeldingWiltOntvangen: StringResource
  get() = StringResources15.kiesOverWelkeGebeurtenissenJeEenPushmeldingWiltOntvangen

/**
 * The key is a single word, so no separate Res.string accessor exists in this file; this getter is
 * the only public route to the field here.
 */
public val Strings.klaar: StringResource
  get() = StringResources15.klaar

/**
 * The only public route to klant's field in this file; no Res.string.klant is defined here.
 */
public val Strings.klant: StringResource
  get() = StringResources15.klant

/**
 * Returns the same object as Res.string.klant_aanmaken.
 */
public val Strings.klantAanmaken: StringResource
  get() = StringResources15.klantAanmaken

/**
 * Mirrors Res.string.klant_en_behandeling_inplannen; both resolve to one lazy field.
 */
public val Strings.klantEnBehandelingInplannen: StringResource
  get() = StringResources15.klantEnBehandelingInplannen

/**
 * Reads the field that Res.string.klant_informeren also reaches.
 */
public val Strings.klantInformeren: StringResource
  get() = StringResources15.klantInformeren

/**
 * Shares its resource with Res.string.klant_kopieer_nummer.
 */
public val Strings.klantKopieerNummer: StringResource
  get() = StringResources15.klantKopieerNummer

/**
 * Returns the same instance as its long snake-case Res.string counterpart below.
 */
public val Strings.klantMedewerkerEnBehandelingVanEenReeksZijnNietTeWijzigenMaakDaarvoo: StringResource
  get() = StringResources15.klantMedewerkerEnBehandelingVanEenReeksZijnNietTeWijzigenMaakDaarvoo

/**
 * Same object as Res.string.klant_meer_contactopties_voor.
 */
public val Strings.klantMeerContactoptiesVoor: StringResource
  get() = StringResources15.klantMeerContactoptiesVoor

/**
 * Twin of Res.string.klant_op_de_blacklist_zetten; both trigger the same lazy build.
 */
public val Strings.klantOpDeBlacklistZetten: StringResource
  get() = StringResources15.klantOpDeBlacklistZetten

/**
 * Reaches the field that Res.string.klant_sinds also returns.
 */
public val Strings.klantSinds: StringResource
  get() = StringResources15.klantSinds

/**
 * Same instance as Res.string.klant_sms_sturen.
 */
public val Strings.klantSmsSturen: StringResource
  get() = StringResources15.klantSmsSturen

/**
 * Reads the field whose entries sit after the vraag entry in each file;
 * Res.string.klant_verwijderen returns it too.
 */
public val Strings.klantVerwijderen: StringResource
  get() = StringResources15.klantVerwijderen

/**
 * Same object as Res.string.klant_verwijderen_vraag.
 */
public val Strings.klantVerwijderenVraag: StringResource
  get() = StringResources15.klantVerwijderenVraag

/**
 * Twin of Res.string.klantacties_voor.
 */
public val Strings.klantactiesVoor: StringResource
  get() = StringResources15.klantactiesVoor

/**
 * No Res.string.klantbeoordelingen is defined in this file, so this getter alone exposes the field
 * here.
 */
public val Strings.klantbeoordelingen: StringResource
  get() = StringResources15.klantbeoordelingen

/**
 * The only accessor for klantbestand in this file; no Res.string twin exists for it.
 */
public val Strings.klantbestand: StringResource
  get() = StringResources15.klantbestand

/**
 * Same instance as Res.string.klantbestand_laden.
 */
public val Strings.klantbestandLaden: StringResource
  get() = StringResources15.klantbestandLaden

/**
 * Shares its field with Res.string.klantbestand_laden_mislukt.
 */
public val Strings.klantbestandLadenMislukt: StringResource
  get() = StringResources15.klantbestandLadenMislukt

/**
 * No Res.string.klantdossier exists in this file; this is the sole public route.
 */
public val Strings.klantdossier: StringResource
  get() = StringResources15.klantdossier

/**
 * The only accessor for klanten here; no Res.string.klanten is defined in this file.
 */
public val Strings.klanten: StringResource
  get() = StringResources15.klanten

/**
 * Same object as Res.string.klanten_betalen_het_gekozen_percentage_vooraf_en_de_rest_op_locatie.
 */
public val Strings.klantenBetalenHetGekozenPercentageVoorafEnDeRestOpLocatie: StringResource
  get() = StringResources15.klantenBetalenHetGekozenPercentageVoorafEnDeRestOpLocatie

/**
 * Twin of Res.string.klanten_betalen_het_volledige_bedrag_bij_het_boeken.
 */
public val Strings.klantenBetalenHetVolledigeBedragBijHetBoeken: StringResource
  get() = StringResources15.klantenBetalenHetVolledigeBedragBijHetBoeken

/**
 * Same instance as Res.string.klanten_mogen_het_volledige_bedrag_in_de_salon_afrekenen.
 */
public val Strings.klantenMogenHetVolledigeBedragInDeSalonAfrekenen: StringResource
  get() = StringResources15.klantenMogenHetVolledigeBedragInDeSalonAfrekenen

/**
 * Single-word key with no Res.string twin in this file.
 */
public val Strings.klantenbestand: StringResource
  get() = StringResources15.klantenbestand

/**
 * The only public route to klanttrend in this file.
 */
public val Strings.klanttrend: StringResource
  get() = StringResources15.klanttrend

/**
 * No Res.string.kolommen exists here; this getter alone exposes the field.
 */
public val Strings.kolommen: StringResource
  get() = StringResources15.kolommen

/**
 * Same object as Res.string.kopie_van.
 */
public val Strings.kopieVan: StringResource
  get() = StringResources15.kopieVan

/**
 * Drops the key's trailing underscore in its camel-case name; Res.string keeps it, and both read
 * one field.
 */
public val Strings.koppelJeBedrijfAanStripeOmOnlineBetalingenEnAutomatischeUitbetalingen: StringResource
  get() = StringResources15.koppelJeBedrijfAanStripeOmOnlineBetalingenEnAutomatischeUitbetalingen

/**
 * Single-word key; no Res.string twin exists in this file.
 */
public val Strings.koppelen: StringResource
  get() = StringResources15.koppelen

/**
 * Same instance as Res.string.koppelen_lld.
 */
public val Strings.koppelenLld: StringResource
  get() = StringResources15.koppelenLld

/**
 * Twin of Res.string.koppelen_maakt_bij_elke_gekozen_behandeling_een_kopie.
 */
public val Strings.koppelenMaaktBijElkeGekozenBehandelingEenKopie: StringResource
  get() = StringResources15.koppelenMaaktBijElkeGekozenBehandelingEenKopie

/**
 * The only accessor for koppeling in this file.
 */
public val Strings.koppeling: StringResource
  get() = StringResources15.koppeling

/**
 * Same object as Res.string.koppeling_verbroken.
 */
public val Strings.koppelingVerbroken: StringResource
  get() = StringResources15.koppelingVerbroken

/**
 * Shares its field with Res.string.koppelingen_opgeslagen_bij_voltooien.
 */
public val Strings.koppelingenOpgeslagenBijVoltooien: StringResource
  get() = StringResources15.koppelingenOpgeslagenBijVoltooien

/**
 * No Res.string.korting exists here; this getter is the sole route.
 */
public val Strings.korting: StringResource
  get() = StringResources15.korting

/**
 * Same instance as Res.string.korting_bedrag.
 */
public val Strings.kortingBedrag: StringResource
  get() = StringResources15.kortingBedrag

/**
 * Twin of Res.string.korting_van_prijs.
 */
public val Strings.kortingVanPrijs: StringResource
  get() = StringResources15.kortingVanPrijs

/**
 * Single-word key with no Res.string counterpart in this file.
 */
public val Strings.kortingen: StringResource
  get() = StringResources15.kortingen

/**
 * Same object as the matching snake-case Res.string accessor below.
 */
public val Strings.laatDeKlantDeContactlozeKaartOfTelefoonTegenDeAchterkantVanJeTelefoonHouden: StringResource
  get() = StringResources15.laatDeKlantDeContactlozeKaartOfTelefoonTegenDeAchterkantVanJeTelefoonHouden

/**
 * Shares its field with Res.string.laat_de_klant_deze_qr_code_scannen_met_de_eigen_telefoon.
 */
public val Strings.laatDeKlantDezeQrCodeScannenMetDeEigenTelefoon: StringResource
  get() = StringResources15.laatDeKlantDezeQrCodeScannenMetDeEigenTelefoon

/**
 * Twin of Res.string.laat_dit_scherm_open_terwijl_de_beveiligde_betaalverbinding_wordt_opgezet.
 */
public val Strings.laatDitSchermOpenTerwijlDeBeveiligdeBetaalverbindingWordtOpgezet: StringResource
  get() = StringResources15.laatDitSchermOpenTerwijlDeBeveiligdeBetaalverbindingWordtOpgezet

/**
 * Reads the field with the largest items in this object; Res.string has the same.
 */
public val Strings.laatKlantenOnlineBetalenBijHetBoekenStripeVerzorgtDeBetalingenEnBeta: StringResource
  get() = StringResources15.laatKlantenOnlineBetalenBijHetBoekenStripeVerzorgtDeBetalingenEnBeta

/**
 * Same instance as Res.string.laat_klanten_zien_wie_je_bent_onboarding.
 */
public val Strings.laatKlantenZienWieJeBentOnboarding: StringResource
  get() = StringResources15.laatKlantenZienWieJeBentOnboarding

/**
 * Same object as Res.string.laat_leeg_om_de_berekende_duur_d_min_en_prijs_s_te_gebruiken.
 */
public val Strings.laatLeegOmDeBerekendeDuurDMinEnPrijsSTeGebruiken: StringResource
  get() = StringResources15.laatLeegOmDeBerekendeDuurDMinEnPrijsSTeGebruiken

/**
 * Twin of Res.string.laatste_bezoek.
 */
public val Strings.laatsteBezoek: StringResource
  get() = StringResources15.laatsteBezoek

/**
 * Single-word key with no Res.string twin here. Its field is distinct from laden0e9d92's.
 */
public val Strings.laden: StringResource
  get() = StringResources15.laden

/**
 * Keeps the suffix as it stands; Res.string.laden_0e9d92 returns the same object.
 */
public val Strings.laden0e9d92: StringResource
  get() = StringResources15.laden0e9d92

/**
 * The only public route to land in this file.
 */
public val Strings.land: StringResource
  get() = StringResources15.land

/**
 * Same instance as Res.string.let_op_add_ons_van_deze_behandeling_worden_ook_verwijderd.
 */
public val Strings.letOpAddOnsVanDezeBehandelingWordenOokVerwijderd: StringResource
  get() = StringResources15.letOpAddOnsVanDezeBehandelingWordenOokVerwijderd

/**
 * Twin of Res.string.lijst_add_ons_voettekst.
 */
public val Strings.lijstAddOnsVoettekst: StringResource
  get() = StringResources15.lijstAddOnsVoettekst

/**
 * Same object as Res.string.lijst_een_uur_geleden.
 */
public val Strings.lijstEenUurGeleden: StringResource
  get() = StringResources15.lijstEenUurGeleden

/**
 * Shares its field with Res.string.lijst_lld_dagen.
 */
public val Strings.lijstLldDagen: StringResource
  get() = StringResources15.lijstLldDagen

/**
 * Same instance as Res.string.lld_acties.
 */
public val Strings.lldActies: StringResource
  get() = StringResources15.lldActies

/**
 * Twin of Res.string.lld_add_ons.
 */
public val Strings.lldAddOns: StringResource
  get() = StringResources15.lldAddOns

/**
 * Same object as Res.string.lld_afspraken.
 */
public val Strings.lldAfspraken: StringResource
  get() = StringResources15.lldAfspraken

/**
 * Shares its field with Res.string.lld_afspraken_nog_niet_afgerekend.
 */
public val Strings.lldAfsprakenNogNietAfgerekend: StringResource
  get() = StringResources15.lldAfsprakenNogNietAfgerekend

/**
 * Same instance as Res.string.lld_afspraken_wachten_op_bevestiging.
 */
public val Strings.lldAfsprakenWachtenOpBevestiging: StringResource
  get() = StringResources15.lldAfsprakenWachtenOpBevestiging

/**
 * Twin of Res.string.lld_behandelingen.
 */
public val Strings.lldBehandelingen: StringResource
  get() = StringResources15.lldBehandelingen

/**
 * Same object as Res.string.lld_behandelingen_worden_toegevoegd.
 */
public val Strings.lldBehandelingenWordenToegevoegd: StringResource
  get() = StringResources15.lldBehandelingenWordenToegevoegd

/**
 * Shares its field with Res.string.lld_dagen_geleden.
 */
public val Strings.lldDagenGeleden: StringResource
  get() = StringResources15.lldDagenGeleden

/**
 * Same instance as Res.string.lld_events.
 */
public val Strings.lldEvents: StringResource
  get() = StringResources15.lldEvents

/**
 * Reaches the plural foto field, not the singular one, which has no Strings accessor in this file.
 */
public val Strings.lldFotoSGekoppeldAanDezeAfspraak: StringResource
  get() = StringResources15.lldFotoSGekoppeldAanDezeAfspraak

/**
 * Twin of Res.string.lld_foto_s_geselecteerd.
 */
public val Strings.lldFotoSGeselecteerd: StringResource
  get() = StringResources15.lldFotoSGeselecteerd

/**
 * Same object as Res.string.lld_foto_s_konden_niet_worden_geupload.
 */
public val Strings.lldFotoSKondenNietWordenGeupload: StringResource
  get() = StringResources15.lldFotoSKondenNietWordenGeupload

/**
 * Shares its field with Res.string.lld_geselecteerd.
 */
public val Strings.lldGeselecteerd: StringResource
  get() = StringResources15.lldGeselecteerd

/**
 * Same instance as Res.string.lld_klanten.
 */
public val Strings.lldKlanten: StringResource
  get() = StringResources15.lldKlanten

/**
 * Reaches lld_lld_foto_s, not lld_lld, which is exposed here only through Res.string.
 */
public val Strings.lldLldFotoS: StringResource
  get() = StringResources15.lldLldFotoS

/**
 * Twin of Res.string.lld_medewerkers.
 */
public val Strings.lldMedewerkers: StringResource
  get() = StringResources15.lldMedewerkers

/**
 * Of the three lld_min fields, only this one has a Strings accessor in this file.
 */
public val Strings.lldMinB61908: StringResource
  get() = StringResources15.lldMinB61908

/**
 * Same object as Res.string.lld_minuten_geleden.
 */
public val Strings.lldMinutenGeleden: StringResource
  get() = StringResources15.lldMinutenGeleden

/**
 * Shares its field with Res.string.lld_ongelezen.
 */
public val Strings.lldOngelezen: StringResource
  get() = StringResources15.lldOngelezen

/**
 * Same instance as Res.string.lld_openstaande_verlofaanvragen.
 */
public val Strings.lldOpenstaandeVerlofaanvragen: StringResource
  get() = StringResources15.lldOpenstaandeVerlofaanvragen

/**
 * Reads lld_uur's own field, separate from the two longer lld_uur keys.
 */
public val Strings.lldUur: StringResource
  get() = StringResources15.lldUur

/**
 * Twin of Res.string.lld_uur_geleden.
 */
public val Strings.lldUurGeleden: StringResource
  get() = StringResources15.lldUurGeleden

/**
 * Same object as Res.string.lld_uur_lld_min.
 */
public val Strings.lldUurLldMin: StringResource
  get() = StringResources15.lldUurLldMin

/**
 * Shares its field with Res.string.lld_van_lld_stappen_voltooid.
 */
public val Strings.lldVanLldStappenVoltooid: StringResource
  get() = StringResources15.lldVanLldStappenVoltooid

/**
 * Same instance as Res.string.lld_verlofaanvragen_wachten_op_antwoord.
 */
public val Strings.lldVerlofaanvragenWachtenOpAntwoord: StringResource
  get() = StringResources15.lldVerlofaanvragenWachtenOpAntwoord

/**
 * Single-word key with no Res.string twin; in this file, the only route to the field with the
 * highest offsets.
 */
public val Strings.loading: StringResource
  get() = StringResources15.loading

// Res.string accessors of the keys above that no accessor of that name reaches.
val Res.string.kies_een_medewerker: StringResource get() = StringResources15.kiesEenMedewerker
/**
 * Top-level with no visibility modifier, so public by Kotlin's default. It reads the same lazy
 * field as Strings.kiesEenVanafDatumVoorJeMelding.
 */
val Res.string.kies_een_vanaf_datum_voor_je_melding: StringResource get() = StringResources15.kiesEenVanafDatumVoorJeMelding
/**
 * Snake-case twin of Strings.kiesEenVerkoopOmAfTeRekenen.
 */
val Res.string.kies_een_verkoop_om_af_te_rekenen: StringResource get() = StringResources15.kiesEenVerkoopOmAfTeRekenen
/**
 * Returns the object that the camel-case Strings accessor also returns.
 */
val Res.string.kies_exact_hoeveel_via_elke_oorspronkelijke_betaalwijze_wordt_terugbetaald: StringResource get() = StringResources15.kiesExactHoeveelViaElkeOorspronkelijkeBetaalwijzeWordtTerugbetaald
/**
 * Twin of Strings.kiesOverWelkeGebeurtenissenJeEenPushmeldingWiltOntvangen.
 */
val Res.string.kies_over_welke_gebeurtenissen_je_een_pushmelding_wilt_ontvangen: StringResource get() = StringResources15.kiesOverWelkeGebeurtenissenJeEenPushmeldingWiltOntvangen
/**
 * Same instance as Strings.klantAanmaken.
 */
val Res.string.klant_aanmaken: StringResource get() = StringResources15.klantAanmaken
/**
 * Twin of Strings.klantEnBehandelingInplannen.
 */
val Res.string.klant_en_behandeling_inplannen: StringResource get() = StringResources15.klantEnBehandelingInplannen
/**
 * Same object as Strings.klantInformeren.
 */
val Res.string.klant_informeren: StringResource get() = StringResources15.klantInformeren
/**
 * Shares its field with Strings.klantKopieerNummer.
 */
val Res.string.klant_kopieer_nummer: StringResource get() = StringResources15.klantKopieerNummer
/**
 * Same instance as the long Strings accessor of this key.
 */
val Res.string.klant_medewerker_en_behandeling_van_een_reeks_zijn_niet_te_wijzigen_maak_daarvoo: StringResource get() = StringResources15.klantMedewerkerEnBehandelingVanEenReeksZijnNietTeWijzigenMaakDaarvoo
/**
 * Twin of Strings.klantMeerContactoptiesVoor.
 */
val Res.string.klant_meer_contactopties_voor: StringResource get() = StringResources15.klantMeerContactoptiesVoor
/**
 * Same object as Strings.klantOpDeBlacklistZetten.
 */
val Res.string.klant_op_de_blacklist_zetten: StringResource get() = StringResources15.klantOpDeBlacklistZetten
/**
 * Shares its field with Strings.klantSinds.
 */
val Res.string.klant_sinds: StringResource get() = StringResources15.klantSinds
/**
 * Same instance as Strings.klantSmsSturen.
 */
val Res.string.klant_sms_sturen: StringResource get() = StringResources15.klantSmsSturen
/**
 * Twin of Strings.klantVerwijderen.
 */
val Res.string.klant_verwijderen: StringResource get() = StringResources15.klantVerwijderen
/**
 * Same object as Strings.klantVerwijderenVraag.
 */
val Res.string.klant_verwijderen_vraag: StringResource get() = StringResources15.klantVerwijderenVraag
/**
 * Shares its field with Strings.klantactiesVoor.
 */
val Res.string.klantacties_voor: StringResource get() = StringResources15.klantactiesVoor
/**
 * Same instance as Strings.klantbestandLaden.
 */
val Res.string.klantbestand_laden: StringResource get() = StringResources15.klantbestandLaden
/**
 * Twin of Strings.klantbestandLadenMislukt.
 */
val Res.string.klantbestand_laden_mislukt: StringResource get() = StringResources15.klantbestandLadenMislukt
/**
 * Same object as Strings.klantenBetalenHetGekozenPercentageVoorafEnDeRestOpLocatie.
 */
val Res.string.klanten_betalen_het_gekozen_percentage_vooraf_en_de_rest_op_locatie: StringResource get() = StringResources15.klantenBetalenHetGekozenPercentageVoorafEnDeRestOpLocatie
/**
 * Shares its field with Strings.klantenBetalenHetVolledigeBedragBijHetBoeken.
 */
val Res.string.klanten_betalen_het_volledige_bedrag_bij_het_boeken: StringResource get() = StringResources15.klantenBetalenHetVolledigeBedragBijHetBoeken
/**
 * The only public accessor in this file for this field; no Strings twin exists here.
 */
val Res.string.klanten_laden_mislukt: StringResource get() = StringResources15.klantenLadenMislukt
/**
 * Same instance as Strings.klantenMogenHetVolledigeBedragInDeSalonAfrekenen.
 */
val Res.string.klanten_mogen_het_volledige_bedrag_in_de_salon_afrekenen: StringResource get() = StringResources15.klantenMogenHetVolledigeBedragInDeSalonAfrekenen
/**
 * Single-word key reached here only through Res.string; no Strings.klantstatistieken is defined in
 * this file.
 */
val Res.string.klantstatistieken: StringResource get() = StringResources15.klantstatistieken
/**
 * The only route to this field in this file.
 */
val Res.string.klantstatistieken_laden: StringResource get() = StringResources15.klantstatistiekenLaden
/**
 * The sole accessor in this file for the first klantstatistieken entry in file order.
 */
val Res.string.klantstatistieken_laden_mislukt: StringResource get() = StringResources15.klantstatistiekenLadenMislukt
/**
 * Single-word key that has this Res.string accessor but no Strings accessor in this file.
 */
val Res.string.klanttevredenheid: StringResource get() = StringResources15.klanttevredenheid
/**
 * Same object as Strings.kopieVan.
 */
val Res.string.kopie_van: StringResource get() = StringResources15.kopieVan
/**
 * Keeps the key's trailing underscore and reads the field that
 * Strings.koppelJeBedrijfAanStripeOmOnlineBetalingenEnAutomatischeUitbetalingen reads.
 */
val Res.string.koppel_je_bedrijf_aan_stripe_om_online_betalingen_en_automatische_uitbetalingen_: StringResource get() = StringResources15.koppelJeBedrijfAanStripeOmOnlineBetalingenEnAutomatischeUitbetalingen
/**
 * Twin of Strings.koppelenLld.
 */
val Res.string.koppelen_lld: StringResource get() = StringResources15.koppelenLld
/**
 * Same instance as Strings.koppelenMaaktBijElkeGekozenBehandelingEenKopie.
 */
val Res.string.koppelen_maakt_bij_elke_gekozen_behandeling_een_kopie: StringResource get() = StringResources15.koppelenMaaktBijElkeGekozenBehandelingEenKopie
/**
 * Shares its field with Strings.koppelingVerbroken.
 */
val Res.string.koppeling_verbroken: StringResource get() = StringResources15.koppelingVerbroken
/**
 * Same object as Strings.koppelingenOpgeslagenBijVoltooien.
 */
val Res.string.koppelingen_opgeslagen_bij_voltooien: StringResource get() = StringResources15.koppelingenOpgeslagenBijVoltooien
/**
 * The only accessor for this field in this file; no Strings twin exists here.
 */
val Res.string.koppelingen_opslaan: StringResource get() = StringResources15.koppelingenOpslaan
/**
 * Twin of Strings.kortingBedrag.
 */
val Res.string.korting_bedrag: StringResource get() = StringResources15.kortingBedrag
/**
 * Same instance as Strings.kortingVanPrijs.
 */
val Res.string.korting_van_prijs: StringResource get() = StringResources15.kortingVanPrijs
/**
 * Shares its field with the matching camel-case Strings accessor.
 */
val Res.string.laat_de_klant_de_contactloze_kaart_of_telefoon_tegen_de_achterkant_van_je_telefoon_houden: StringResource get() = StringResources15.laatDeKlantDeContactlozeKaartOfTelefoonTegenDeAchterkantVanJeTelefoonHouden
/**
 * Same object as Strings.laatDeKlantDezeQrCodeScannenMetDeEigenTelefoon.
 */
val Res.string.laat_de_klant_deze_qr_code_scannen_met_de_eigen_telefoon: StringResource get() = StringResources15.laatDeKlantDezeQrCodeScannenMetDeEigenTelefoon
/**
 * Twin of Strings.laatDitSchermOpenTerwijlDeBeveiligdeBetaalverbindingWordtOpgezet.
 */
val Res.string.laat_dit_scherm_open_terwijl_de_beveiligde_betaalverbinding_wordt_opgezet: StringResource get() = StringResources15.laatDitSchermOpenTerwijlDeBeveiligdeBetaalverbindingWordtOpgezet
/**
 * Same instance as Strings.laatKlantenOnlineBetalenBijHetBoekenStripeVerzorgtDeBetalingenEnBeta.
 */
val Res.string.laat_klanten_online_betalen_bij_het_boeken_stripe_verzorgt_de_betalingen_en_beta: StringResource get() = StringResources15.laatKlantenOnlineBetalenBijHetBoekenStripeVerzorgtDeBetalingenEnBeta
/**
 * Shares its field with Strings.laatKlantenZienWieJeBentOnboarding.
 */
val Res.string.laat_klanten_zien_wie_je_bent_onboarding: StringResource get() = StringResources15.laatKlantenZienWieJeBentOnboarding
/**
 * Same object as Strings.laatLeegOmDeBerekendeDuurDMinEnPrijsSTeGebruiken.
 */
val Res.string.laat_leeg_om_de_berekende_duur_d_min_en_prijs_s_te_gebruiken: StringResource get() = StringResources15.laatLeegOmDeBerekendeDuurDMinEnPrijsSTeGebruiken
/**
 * Twin of Strings.laatsteBezoek.
 */
val Res.string.laatste_bezoek: StringResource get() = StringResources15.laatsteBezoek
/**
 * Same instance as Strings.laden0e9d92, not plain laden.
 */
val Res.string.laden_0e9d92: StringResource get() = StringResources15.laden0e9d92
/**
 * Shares its field with Strings.letOpAddOnsVanDezeBehandelingWordenOokVerwijderd.
 */
val Res.string.let_op_add_ons_van_deze_behandeling_worden_ook_verwijderd: StringResource get() = StringResources15.letOpAddOnsVanDezeBehandelingWordenOokVerwijderd
/**
 * Same object as Strings.lijstAddOnsVoettekst.
 */
val Res.string.lijst_add_ons_voettekst: StringResource get() = StringResources15.lijstAddOnsVoettekst
/**
 * Twin of Strings.lijstEenUurGeleden.
 */
val Res.string.lijst_een_uur_geleden: StringResource get() = StringResources15.lijstEenUurGeleden
/**
 * Same instance as Strings.lijstLldDagen.
 */
val Res.string.lijst_lld_dagen: StringResource get() = StringResources15.lijstLldDagen
/**
 * The only accessor for this field in this file.
 */
val Res.string.lijst_portfolio_selectie_ingekort: StringResource get() = StringResources15.lijstPortfolioSelectieIngekort
/**
 * The only accessor in this file for the field whose items are all 19 bytes.
 */
val Res.string.lld: StringResource get() = StringResources15.lld
/**
 * The only route to this field in this file; the name keeps its suffix as it stands.
 */
val Res.string.lld_197eb0: StringResource get() = StringResources15.lld197eb0
/**
 * Sole accessor in this file for this field.
 */
val Res.string.lld_9f4d92: StringResource get() = StringResources15.lld9f4d92
/**
 * Twin of Strings.lldActies.
 */
val Res.string.lld_acties: StringResource get() = StringResources15.lldActies
/**
 * Same object as Strings.lldAddOns.
 */
val Res.string.lld_add_ons: StringResource get() = StringResources15.lldAddOns
/**
 * Shares its field with Strings.lldAfspraken.
 */
val Res.string.lld_afspraken: StringResource get() = StringResources15.lldAfspraken
/**
 * Same instance as Strings.lldAfsprakenNogNietAfgerekend.
 */
val Res.string.lld_afspraken_nog_niet_afgerekend: StringResource get() = StringResources15.lldAfsprakenNogNietAfgerekend
/**
 * Twin of Strings.lldAfsprakenWachtenOpBevestiging.
 */
val Res.string.lld_afspraken_wachten_op_bevestiging: StringResource get() = StringResources15.lldAfsprakenWachtenOpBevestiging
/**
 * Same object as Strings.lldBehandelingen.
 */
val Res.string.lld_behandelingen: StringResource get() = StringResources15.lldBehandelingen
/**
 * Shares its field with Strings.lldBehandelingenWordenToegevoegd.
 */
val Res.string.lld_behandelingen_worden_toegevoegd: StringResource get() = StringResources15.lldBehandelingenWordenToegevoegd
/**
 * The only accessor for this field in this file.
 */
val Res.string.lld_boekingen_geexporteerd: StringResource get() = StringResources15.lldBoekingenGeexporteerd
/**
 * Same instance as Strings.lldDagenGeleden.
 */
val Res.string.lld_dagen_geleden: StringResource get() = StringResources15.lldDagenGeleden
/**
 * The sole accessor in this file for this field.
 */
val Res.string.lld_dagen_ingesteld: StringResource get() = StringResources15.lldDagenIngesteld
/**
 * Twin of Strings.lldEvents.
 */
val Res.string.lld_events: StringResource get() = StringResources15.lldEvents
/**
 * The only route in this file to the singular foto field.
 */
val Res.string.lld_foto_gekoppeld_aan_deze_afspraak: StringResource get() = StringResources15.lldFotoGekoppeldAanDezeAfspraak
/**
 * Same object as Strings.lldFotoSGekoppeldAanDezeAfspraak.
 */
val Res.string.lld_foto_s_gekoppeld_aan_deze_afspraak: StringResource get() = StringResources15.lldFotoSGekoppeldAanDezeAfspraak
/**
 * Shares its field with Strings.lldFotoSGeselecteerd.
 */
val Res.string.lld_foto_s_geselecteerd: StringResource get() = StringResources15.lldFotoSGeselecteerd
/**
 * Same instance as Strings.lldFotoSKondenNietWordenGeupload.
 */
val Res.string.lld_foto_s_konden_niet_worden_geupload: StringResource get() = StringResources15.lldFotoSKondenNietWordenGeupload
/**
 * Twin of Strings.lldGeselecteerd.
 */
val Res.string.lld_geselecteerd: StringResource get() = StringResources15.lldGeselecteerd
/**
 * Same object as Strings.lldKlanten.
 */
val Res.string.lld_klanten: StringResource get() = StringResources15.lldKlanten
/**
 * The only accessor for lld_lld in this file.
 */
val Res.string.lld_lld: StringResource get() = StringResources15.lldLld
/**
 * Shares its field with Strings.lldLldFotoS.
 */
val Res.string.lld_lld_foto_s: StringResource get() = StringResources15.lldLldFotoS
/**
 * Same instance as Strings.lldMedewerkers.
 */
val Res.string.lld_medewerkers: StringResource get() = StringResources15.lldMedewerkers
/**
 * The only accessor in this file for the field stored last among the lld_min keys.
 */
val Res.string.lld_min: StringResource get() = StringResources15.lldMin
/**
 * The sole route to this field in this file.
 */
val Res.string.lld_min_5e8357: StringResource get() = StringResources15.lldMin5e8357
/**
 * Twin of Strings.lldMinB61908.
 */
val Res.string.lld_min_b61908: StringResource get() = StringResources15.lldMinB61908
/**
 * Same object as Strings.lldMinutenGeleden.
 */
val Res.string.lld_minuten_geleden: StringResource get() = StringResources15.lldMinutenGeleden
/**
 * Shares its field with Strings.lldOngelezen.
 */
val Res.string.lld_ongelezen: StringResource get() = StringResources15.lldOngelezen
/**
 * Same instance as Strings.lldOpenstaandeVerlofaanvragen.
 */
val Res.string.lld_openstaande_verlofaanvragen: StringResource get() = StringResources15.lldOpenstaandeVerlofaanvragen
/**
 * The only accessor for this field in this file.
 */
val Res.string.lld_reviews: StringResource get() = StringResources15.lldReviews
/**
 * Twin of Strings.lldUur.
 */
val Res.string.lld_uur: StringResource get() = StringResources15.lldUur
/**
 * Same object as Strings.lldUurGeleden.
 */
val Res.string.lld_uur_geleden: StringResource get() = StringResources15.lldUurGeleden
/**
 * Shares its field with Strings.lldUurLldMin.
 */
val Res.string.lld_uur_lld_min: StringResource get() = StringResources15.lldUurLldMin
/**
 * Same instance as Strings.lldVanLldStappenVoltooid.
 */
val Res.string.lld_van_lld_stappen_voltooid: StringResource get() = StringResources15.lldVanLldStappenVoltooid
/**
 * Twin of Strings.lldVerlofaanvragenWachtenOpAntwoord; like every getter here, its first read
 * triggers the lazy build.
 */
val Res.string.lld_verlofaanvragen_wachten_op_antwoord: StringResource get() = StringResources15.lldVerlofaanvragenWachtenOpAntwoord
