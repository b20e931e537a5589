/*
 * Builds Compose Multiplatform StringResource descriptors on first use for the string keys from
 * prijsregels_lld_actief to selecteer_een_item. Each descriptor lists a byte range in a de file,
 * an en file and an unqualified strings.commonMain.cvr file. Private descriptors leave the object
 * only through get functions that take a ResourceEnvironment, while public ones are read straight
 * from the property. The Res.string extension properties at the end are the entry points, and
 * whichever route an extension takes, it reaches the same cached lazy instance. The file-wide
 * OptIn lets the code call the InternalResourceApi constructors without annotating each call.
 */
@file:OptIn(InternalResourceApi::class)

package nl.zalrerix.dashboard.strings

import nl.zalrerix.dashboard.strings.Res.ResourceEnvironment
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

// Each item points at the byte offset and length of the string inside the per-locale resource file.
internal object StringResources5 {
  /**
   * Each property is a Kotlin lazy delegate in the default synchronized mode, so the first read
   * builds the StringResource under a lock and every later read returns that same instance.
   * Adjacent ranges here sit one byte apart: de 109049 + 46 = 109095, and the next stored key,
   * prijsregels_uitleg_kort, starts at 109096.
   */
  private val prijsregelsLldActief by lazy {
    // The first argument is the key behind a string: prefix and the second is the bare key. The
    // set holds one ResourceItem per qualifier set, and the item with the empty set carries no
    // language qualifier and serves as the default.
    StringResource(
      "string:prijsregels_lld_actief", "prijsregels_lld_actief",
      setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 109049, 46),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 99593, 46),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 103437, 46),
      )
    )
  }

  /**
   * This property is declared before prijsregelsUitlegKort but stored after it in all three files.
   * The de range of that key ends at 109096 + 127 = 109223, and this one starts at 109224.
   * Declaration order therefore is not byte order, and neither can be worked out from the other.
   */
  private val prijsregelsUitleg by lazy {
    // Lengths differ per file (de 234, en 222, unqualified 206), so a range taken from one
    // locale's file must not be reused for another locale.
    StringResource(
      "string:prijsregels_uitleg", "prijsregels_uitleg",
      setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 109224, 234),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 99760, 222),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 103600, 206),
      )
    )
  }

  /**
   * Each of its ranges ends one byte before prijsregels_uitleg begins in the same file. For
   * example, en 99640 + 119 = 99759, and the next start is 99760.
   */
  private val prijsregelsUitlegKort by lazy {
    StringResource(
      "string:prijsregels_uitleg_kort", "prijsregels_uitleg_kort",
      setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 109096, 127),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 99640, 119),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 103484, 115),
      )
    )
  }

  /**
   * Not every gap is one byte. De 109459 + 217 = 109676 while prijzen starts at 109699, and en
   * (99983 + 177 = 100160 against 100183) and the unqualified file (103807 + 205 = 104012 against
   * 104035) show the same 23-byte distance. Ranges therefore cannot be rebuilt by summing this
   * object's lengths.
   */
  private val prijsregelsVoettekst by lazy {
    StringResource(
      "string:prijsregels_voettekst", "prijsregels_voettekst",
      setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 109459, 217),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 99983, 177),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 103807, 205),
      )
    )
  }

  /**
   * Here the unqualified text is longer than the de and en ones, 27 bytes against 23. Its range
   * 104035 + 27 = 104062 ends one byte before prive_afspraak_bewerken starts at 104063.
   */
  private val prijzen by lazy {
    StringResource(
      "string:prijzen", "prijzen",
      setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 109699, 23),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 100183, 23),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 104035, 27),
      )
    )
  }

  /**
   * This key comes last of the prive_afspraak keys in byte order, even though it is declared
   * first. In de the verwijderen range ends at 109856 + 66 = 109922 and this one starts at 109923.
   * It then ends at 109965, just before priveafspraken_maken_uitleg at 109966.
   */
  private val priveAfspraak by lazy {
    StringResource(
      "string:prive_afspraak", "prive_afspraak",
      setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 109923, 42),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 100407, 50),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 104255, 42),
      )
    )
  }

  /**
   * This property is public and has no get function, so its Res.string extension reads it
   * directly; the lazy delegate still means only one instance is ever built. Its de range 109723 +
   * 67 = 109790 is followed at 109791 by prive_afspraak_maken.
   */
  val priveAfspraakBewerken by lazy {
    StringResource(
      "string:prive_afspraak_bewerken", "prive_afspraak_bewerken",
      setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 109723, 67),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 100207, 63),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 104063, 63),
      )
    )
  }

  /**
   * The de and en texts are both 64 bytes while the unqualified one is 56. The unqualified range
   * 104127 + 56 = 104183 ends one byte before prive_afspraak_verwijderen at 104184.
   */
  private val priveAfspraakMaken by lazy {
    StringResource(
      "string:prive_afspraak_maken", "prive_afspraak_maken",
      setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 109791, 64),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 100271, 64),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 104127, 56),
      )
    )
  }

  /**
   * En and the unqualified file both take 70 bytes here while de takes 66. Each item is read with
   * its own length, never a shared one: en 100336 + 70 = 100406, and prive_afspraak follows at
   * 100407.
   */
  private val priveAfspraakVerwijderen by lazy {
    StringResource(
      "string:prive_afspraak_verwijderen", "prive_afspraak_verwijderen",
      setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 109856, 66),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 100336, 70),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 104184, 70),
      )
    )
  }

  /**
   * This is a different key from prive_afspraak_maken despite the similar spelling, and it has its
   * own ranges (de 110114 here against 109791 there). Callers must pick the Res.string extension
   * by the exact key.
   */
  private val priveafsprakenMaken by lazy {
    StringResource(
      "string:priveafspraken_maken", "priveafspraken_maken",
      setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 110114, 64),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 100610, 64),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 104430, 56),
      )
    )
  }

  /**
   * Stored just before priveafspraken_maken: unqualified 104298 + 131 = 104429, and that key
   * starts at 104430. De 147 and en 151 are both longer than the unqualified 131.
   */
  private val priveafsprakenMakenUitleg by lazy {
    StringResource(
      "string:priveafspraken_maken_uitleg", "priveafspraken_maken_uitleg",
      setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 109966, 147),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 100458, 151),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 104298, 131),
      )
    )
  }

  /**
   * Public with no get function; its extension reads the property directly. De needs 81 bytes
   * where en and the unqualified file need 61, so de 110179 + 81 = 110260, and procent starts at
   * 110261.
   */
  val probeerLaterOpnieuw by lazy {
    StringResource(
      "string:probeer_later_opnieuw", "probeer_later_opnieuw",
      setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 110179, 81),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 100675, 61),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 104487, 61),
      )
    )
  }

  /**
   * All three texts are 27 bytes, but the offsets still differ (110261, 100737, 104549) because
   * each file has its own layout. Equal lengths never imply equal offsets.
   */
  private val procent by lazy {
    StringResource(
      "string:procent", "procent",
      setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 110261, 27),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 100737, 27),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 104549, 27),
      )
    )
  }

  /**
   * Stored after producten rather than before it: de 110508 + 29 = 110537, and this key starts at
   * 110538. It ends at 110565, right before profiel_instellingen at 110566.
   */
  private val product by lazy {
    StringResource(
      "string:product", "product",
      setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 110538, 27),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 100986, 27),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 104818, 27),
      )
    )
  }

  /**
   * De 48, en 40, unqualified 48. The en range 100765 + 40 = 100805 leaves product_kiezen to start
   * at 100806.
   */
  private val productBewerken by lazy {
    StringResource(
      "string:product_bewerken", "product_bewerken",
      setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 110289, 48),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 100765, 40),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 104577, 48),
      )
    )
  }

  /**
   * De 110338 + 46 = 110384, and product_verwijderen follows at 110385. En and the unqualified
   * file both hold 42 bytes for this key.
   */
  private val productKiezen by lazy {
    StringResource(
      "string:product_kiezen", "product_kiezen",
      setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 110338, 46),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 100806, 42),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 104626, 42),
      )
    )
  }

  /**
   * The unqualified text is the longest here, 55 bytes against 51 and 47. It ends at 104669 + 55 =
   * 104724, before producten_cadeaubonnen at 104725.
   */
  private val productVerwijderen by lazy {
    StringResource(
      "string:product_verwijderen", "product_verwijderen",
      setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 110385, 51),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 100849, 47),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 104669, 55),
      )
    )
  }

  /**
   * This plural key is stored between producten_cadeaubonnen and product. De 110437 + 70 = 110507,
   * so this range covers 110508 up to but not including 110537.
   */
  private val producten by lazy {
    StringResource(
      "string:producten", "producten",
      setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 110508, 29),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 100956, 29),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 104788, 29),
      )
    )
  }

  /**
   * De 70, en 58, unqualified 62. Each range ends one byte before producten, for example en 100897
   * + 58 = 100955 against 100956.
   */
  private val productenCadeaubonnen by lazy {
    StringResource(
      "string:producten_cadeaubonnen", "producten_cadeaubonnen",
      setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 110437, 70),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 100897, 58),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 104725, 62),
      )
    )
  }

  /**
   * Stored well after the other profiel keys. Profielvolledigheid ends at de 111383 + 59 = 111442,
   * this key starts at 111443, and the long
   * pushmeldingen_op_dit_toestel_beheer_je_via_de_instellingen_app key follows at 111467.
   */
  private val profiel by lazy {
    StringResource(
      "string:profiel", "profiel",
      setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 111443, 23),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 101807, 27),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 105635, 27),
      )
    )
  }

  /**
   * De 110566 + 60 = 110626, and profiel_is_lld_compleet begins at 110627. De and the unqualified
   * file both hold 60 bytes here, en 52.
   */
  private val profielInstellingen by lazy {
    StringResource(
      "string:profiel_instellingen", "profiel_instellingen",
      setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 110566, 60),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 101014, 52),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 104846, 60),
      )
    )
  }

  /**
   * Public with no get function, so its extension reads it directly. En and the unqualified file
   * both hold 67 bytes and de holds 75, ending at 110702 before profiel_laden_mislukt at 110703.
   */
  val profielIsLldCompleet by lazy {
    StringResource(
      "string:profiel_is_lld_compleet", "profiel_is_lld_compleet",
      setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 110627, 75),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 101067, 67),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 104907, 67),
      )
    )
  }

  /**
   * Public and read directly. It is stored after profiel_laden_mislukt rather than before: de
   * 110703 + 77 = 110780, then this key at 110781.
   */
  val profielLaden by lazy {
    StringResource(
      "string:profiel_laden", "profiel_laden",
      setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 110781, 53),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 101197, 45),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 105037, 45),
      )
    )
  }

  /**
   * Private, so its only route out is getProfielLadenMislukt. Its ranges end one byte before
   * profiel_laden in each file, for example unqualified 104975 + 61 = 105036 against 105037.
   */
  private val profielLadenMislukt by lazy {
    StringResource(
      "string:profiel_laden_mislukt", "profiel_laden_mislukt",
      setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 110703, 77),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 101135, 61),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 104975, 61),
      )
    )
  }

  /**
   * The unqualified text (69 bytes) is longer than en (65) but shorter than de (73). Its de range
   * ends at 110835 + 73 = 110908, just before profiel_setup at 110909.
   */
  private val profielNogNietCompleet by lazy {
    StringResource(
      "string:profiel_nog_niet_compleet", "profiel_nog_niet_compleet",
      setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 110835, 73),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 101243, 65),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 105083, 69),
      )
    )
  }

  /**
   * De 110909 + 45 = 110954, and profielfoto_kiezen follows at 110955; en and the unqualified file
   * both take 41 bytes.
   */
  private val profielSetup by lazy {
    StringResource(
      "string:profiel_setup", "profiel_setup",
      setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 110909, 45),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 101309, 41),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 105153, 41),
      )
    )
  }

  /**
   * Stored after profielfoto_uploaden: de 111278 + 68 = 111346, and this key starts at 111347. En
   * is the longest of its three texts at 39 bytes.
   */
  private val profielfoto by lazy {
    StringResource(
      "string:profielfoto", "profielfoto",
      setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 111347, 35),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 101711, 39),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 105543, 35),
      )
    )
  }

  /**
   * Its ranges end right before the long profielfoto_uploaden_mislukt key. For example, en 101351
   * + 54 = 101405, and that key starts at 101406.
   */
  private val profielfotoKiezen by lazy {
    StringResource(
      "string:profielfoto_kiezen", "profielfoto_kiezen",
      setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 110955, 54),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 101351, 54),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 105195, 50),
      )
    )
  }

  /**
   * De 68, en 64, unqualified 60. Each range ends one byte before profielfoto, for example
   * unqualified 105482 + 60 = 105542 against 105543.
   */
  private val profielfotoUploaden by lazy {
    StringResource(
      "string:profielfoto_uploaden", "profielfoto_uploaden",
      setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 111278, 68),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 101646, 64),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 105482, 60),
      )
    )
  }

  /**
   * Public. The property name is shorter than its key, so a text search for the key finds the id
   * strings and the extension but not this name. A get function exists for it as well, while the
   * extension reads the property directly; both return the same lazy instance.
   */
  val profielfotoUploadenMisluktUitnodigingsmailVerzonden by lazy {
    // The id and key are split over two lines here but still follow the rule that the id is the
    // key behind a string: prefix. At 267 bytes, its de range is the largest in this object.
    StringResource(
      "string:profielfoto_uploaden_mislukt_de_werknemer_is_wel_aangemaakt_en_de_uitnodigingsmail_is_verzonden",
      "profielfoto_uploaden_mislukt_de_werknemer_is_wel_aangemaakt_en_de_uitnodigingsmail_is_verzonden",
      setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 111010, 267),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 101406, 239),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 105246, 235),
      )
    )
  }

  /**
   * Its ranges end right before profiel in every file, for example en 101751 + 55 = 101806 against
   * 101807.
   */
  private val profielvolledigheid by lazy {
    StringResource(
      "string:profielvolledigheid", "profielvolledigheid",
      setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 111383, 59),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 101751, 55),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 105579, 55),
      )
    )
  }

  /**
   * Stored after pushmeldingen_op_dit_toestel: de 111650 + 92 = 111742, and this key starts at
   * 111743. The de text takes 53 bytes against 45 in en and 41 unqualified.
   */
  private val pushmeldingen by lazy {
    StringResource(
      "string:pushmeldingen", "pushmeldingen",
      setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 111743, 53),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 102075, 45),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 105895, 41),
      )
    )
  }

  /**
   * Stored between the long public key and pushmeldingen. In the unqualified file, 105663 + 154 =
   * 105817 and this key starts at 105818; it ends at 105894, one byte before pushmeldingen at
   * 105895.
   */
  private val pushmeldingenOpDitToestel by lazy {
    StringResource(
      "string:pushmeldingen_op_dit_toestel", "pushmeldingen_op_dit_toestel",
      setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 111650, 92),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 101994, 80),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 105818, 76),
      )
    )
  }

  /**
   * Public, with both a get function and a direct extension read; the extension takes the direct
   * path. Its de range starts at 111467, right after profiel ends at 111443 + 23 = 111466.
   */
  val pushmeldingenOpDitToestelBeheerJeViaDeInstellingenApp by lazy {
    // The id and key are again split over two lines; both must change together if the key is
    // renamed, or the descriptor and its extension name drift apart.
    StringResource(
      "string:pushmeldingen_op_dit_toestel_beheer_je_via_de_instellingen_app",
      "pushmeldingen_op_dit_toestel_beheer_je_via_de_instellingen_app",
      setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 111467, 182),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 101835, 158),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 105663, 154),
      )
    )
  }

  /**
   * De 111797 + 53 = 111850, and reader_zoeken follows at 111851. The texts shrink from 53 in de
   * to 49 in en to 45 unqualified.
   */
  private val qrCodeMaken by lazy {
    StringResource(
      "string:qr_code_maken", "qr_code_maken",
      setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 111797, 53),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 102121, 49),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 105937, 45),
      )
    )
  }

  /**
   * Public and read directly by its extension. In each file its range ends one byte before
   * realtime_inzichten, for example en 102171 + 45 = 102216 against 102217.
   */
  val readerZoeken by lazy {
    StringResource(
      "string:reader_zoeken", "reader_zoeken",
      setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 111851, 49),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 102171, 45),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 105983, 41),
      )
    )
  }

  /**
   * All three texts are 50 bytes, yet the offsets 111901, 102217 and 106025 differ because the
   * files diverge in the entries stored before this one.
   */
  private val realtimeInzichten by lazy {
    StringResource(
      "string:realtime_inzichten", "realtime_inzichten",
      setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 111901, 50),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 102217, 50),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 106025, 50),
      )
    )
  }

  /**
   * En is the longest here at 53 bytes. Its range 102268 + 53 = 102321 ends before rechten at
   * 102322.
   */
  private val recenteAfspraken by lazy {
    StringResource(
      "string:recente_afspraken", "recente_afspraken",
      setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 111952, 45),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 102268, 53),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 106076, 49),
      )
    )
  }

  /**
   * The texts shrink from 35 bytes in de to 31 in en to 27 unqualified. De 111998 + 35 = 112033
   * leaves recurrence_biweekly to start at 112034.
   */
  private val rechten by lazy {
    StringResource(
      "string:rechten", "rechten",
      setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 111998, 35),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 102322, 31),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 106126, 27),
      )
    )
  }

  /**
   * The five recurrence descriptors are public with no get functions, and each is read directly by
   * its Res.string extension. They are stored in the order biweekly, daily, monthly, weekly,
   * yearly; for example, de 112034 + 51 = 112085, with daily at 112086.
   */
  val recurrenceBiweekly by lazy {
    StringResource(
      "string:recurrence_biweekly", "recurrence_biweekly",
      setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 112034, 51),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 102354, 39),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 106154, 47),
      )
    )
  }

  /**
   * En 102394 + 32 = 102426, and recurrence_monthly begins at 102427. De and the unqualified file
   * both hold 36 bytes.
   */
  val recurrenceDaily by lazy {
    StringResource(
      "string:recurrence_daily", "recurrence_daily",
      setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 112086, 36),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 102394, 32),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 106202, 36),
      )
    )
  }

  /**
   * The unqualified text is the longest here at 42 bytes: 106239 + 42 = 106281, and
   * recurrence_weekly starts at 106282.
   */
  val recurrenceMonthly by lazy {
    StringResource(
      "string:recurrence_monthly", "recurrence_monthly",
      setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 112123, 38),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 102427, 38),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 106239, 42),
      )
    )
  }

  /**
   * De 112162 + 41 = 112203, and recurrence_yearly starts at 112204. En takes 33 bytes,
   * unqualified 37.
   */
  val recurrenceWeekly by lazy {
    StringResource(
      "string:recurrence_weekly", "recurrence_weekly",
      setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 112162, 41),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 102466, 33),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 106282, 37),
      )
    )
  }

  /**
   * Last of the recurrence run. De 112204 + 37 = 112241 leaves reden to start at 112242.
   */
  val recurrenceYearly by lazy {
    StringResource(
      "string:recurrence_yearly", "recurrence_yearly",
      setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 112204, 37),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 102500, 33),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 106320, 37),
      )
    )
  }

  /**
   * Public and read directly. All three texts are 21 bytes, and the ranges end before 112263,
   * 102555 and 106379, with reeks_annuleren starting one byte later in each file.
   */
  val reden by lazy {
    StringResource(
      "string:reden", "reden",
      setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 112242, 21),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 102534, 21),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 106358, 21),
      )
    )
  }

  /**
   * Private, reached only through getReeksAnnuleren. En and the unqualified file both hold 43
   * bytes and de holds 47, so de 112264 + 47 = 112311 and refund_rechten starts at 112312.
   */
  private val reeksAnnuleren by lazy {
    StringResource(
      "string:reeks_annuleren", "reeks_annuleren",
      setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 112264, 47),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 102556, 43),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 106380, 43),
      )
    )
  }

  /**
   * At 58 bytes, de is the longest of the three texts. De 112312 + 58 = 112370, and regelkorting
   * starts at 112371.
   */
  private val refundRechten by lazy {
    StringResource(
      "string:refund_rechten", "refund_rechten",
      setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 112312, 58),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 102600, 46),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 106424, 42),
      )
    )
  }

  /**
   * En is the longest here at 40 bytes. En 102647 + 40 = 102687, and registratie_gelukt starts at
   * 102688.
   */
  private val regelkorting by lazy {
    StringResource(
      "string:regelkorting", "regelkorting",
      setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 112371, 36),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 102647, 40),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 106467, 36),
      )
    )
  }

  /**
   * Stored before registreren_bc12b7: unqualified 106504 + 50 = 106554, and that key starts at
   * 106555.
   */
  private val registratieGelukt by lazy {
    StringResource(
      "string:registratie_gelukt", "registratie_gelukt",
      setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 112408, 62),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 102688, 58),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 106504, 50),
      )
    )
  }

  /**
   * Stored after registreren_bc12b7 in every file: de 112471 + 46 = 112517, and this key starts at
   * 112518.
   */
  private val registreren by lazy {
    StringResource(
      "string:registreren", "registreren",
      setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 112518, 35),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 102794, 31),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 106602, 35),
      )
    )
  }

  /**
   * This is a separate key from registreren with its own ranges, all 46 bytes long, and it is
   * stored first of the two. Mixing up the two get functions or extensions would show the other
   * text without any error.
   */
  private val registrerenBc12b7 by lazy {
    StringResource(
      "string:registreren_bc12b7", "registreren_bc12b7",
      setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 112471, 46),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 102747, 46),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 106555, 46),
      )
    )
  }

  /**
   * Lengths grow from 34 bytes in de to 38 in en to 42 unqualified. De 112554 + 34 = 112588, and
   * the next stored key starts at 112589.
   */
  private val rekeningnummer by lazy {
    StringResource(
      "string:rekeningnummer", "rekeningnummer",
      setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 112554, 34),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 102826, 38),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 106638, 42),
      )
    )
  }

  /**
   * This singular key is stored after its plural form: de 112825 + 31 = 112856, and this range
   * starts at 112857. It is private, so its get function is the only route out.
   */
  private val review by lazy {
    StringResource(
      "string:review", "review",
      setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 112857, 26),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 103121, 22),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 106937, 22),
      )
    )
  }

  /**
   * De takes 31 bytes, en and the unqualified file 27. Each range ends one byte before the
   * singular key, for example en 103093 + 27 = 103120 against 103121.
   */
  private val reviews by lazy {
    StringResource(
      "string:reviews", "reviews",
      setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 112825, 31),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 103093, 27),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 106909, 27),
      )
    )
  }

  /**
   * Stored after rekeningnummer and before the long public key that follows in the declarations:
   * de 112589 + 49 = 112638, and that key starts at 112639.
   */
  private val reviewsLaden by lazy {
    StringResource(
      "string:reviews_laden", "reviews_laden",
      setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 112589, 49),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 102865, 45),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 106681, 45),
      )
    )
  }

  /**
   * Public, with both a get function and a direct extension read. All three texts are 145 bytes,
   * so the ranges end just before 112784, 103056 and 106872.
   */
  val reviewsVanKlantenVerschijnenHierZodraZeBinnenkomen by lazy {
    StringResource(
      "string:reviews_van_klanten_verschijnen_hier_zodra_ze_binnenkomen",
      "reviews_van_klanten_verschijnen_hier_zodra_ze_binnenkomen",
      setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 112639, 145),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 102911, 145),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 106727, 145),
      )
    )
  }

  /**
   * Public and read directly. De 112785 + 39 = 112824, and the plural key starts at 112825.
   */
  val reviewscore by lazy {
    StringResource(
      "string:reviewscore", "reviewscore",
      setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 112785, 39),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 103057, 35),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 106873, 35),
      )
    )
  }

  /**
   * Lengths are 54 in de, 46 in en and 50 unqualified. De ends at 112884 + 54 = 112938, before
   * rooster_4c3aac at 112939.
   */
  private val risicovolleActies by lazy {
    StringResource(
      "string:risicovolle_acties", "risicovolle_acties",
      setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 112884, 54),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 103144, 46),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 106960, 50),
      )
    )
  }

  /**
   * Stored last of the rooster keys: rooster_opslaan ends at de 113276 + 51 = 113327, and this key
   * starts at 113328. It ends at 113359, before s_0_00.
   */
  private val rooster by lazy {
    StringResource(
      "string:rooster", "rooster",
      setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 113328, 31),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 103544, 27),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 107368, 27),
      )
    )
  }

  /**
   * This is a separate key from rooster and is stored first of the rooster group. Its unqualified
   * range 107011 + 46 = 107057 ends before rooster_behandelingen at 107058.
   */
  private val rooster4c3aac by lazy {
    StringResource(
      "string:rooster_4c3aac", "rooster_4c3aac",
      setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 112939, 50),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 103191, 46),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 107011, 46),
      )
    )
  }

  /**
   * De 65, en 57, unqualified 61. Each range ends one byte before
   * rooster_en_vaste_pauzes_per_werknemer_instellen, for example de 112990 + 65 = 113055 against
   * 113056.
   */
  private val roosterBehandelingen by lazy {
    StringResource(
      "string:rooster_behandelingen", "rooster_behandelingen",
      setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 112990, 65),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 103238, 57),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 107058, 61),
      )
    )
  }

  /**
   * Public, with both a get function and a direct extension read. De 113056 + 127 = 113183 leaves
   * rooster_kon_niet_worden_geladen to start at 113184.
   */
  val roosterEnVastePauzesPerWerknemerInstellen by lazy {
    StringResource(
      "string:rooster_en_vaste_pauzes_per_werknemer_instellen",
      "rooster_en_vaste_pauzes_per_werknemer_instellen",
      setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 113056, 127),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 103296, 123),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 107120, 119),
      )
    )
  }

  /**
   * De 91, en 79, unqualified 83. En 103420 + 79 = 103499, and rooster_opslaan begins at 103500.
   */
  private val roosterKonNietWordenGeladen by lazy {
    StringResource(
      "string:rooster_kon_niet_worden_geladen", "rooster_kon_niet_worden_geladen",
      setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 113184, 91),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 103420, 79),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 107240, 83),
      )
    )
  }

  /**
   * De 113276 + 51 = 113327, then rooster at 113328. En and the unqualified file both hold 43
   * bytes.
   */
  private val roosterOpslaan by lazy {
    StringResource(
      "string:rooster_opslaan", "rooster_opslaan",
      setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 113276, 51),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 103500, 43),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 107324, 43),
      )
    )
  }

  /**
   * Property s0 holds key s_0. The property name drops the underscore, but the id and the
   * extension both use the key. All three texts are 15 bytes.
   */
  private val s0 by lazy {
    StringResource(
      "string:s_0", "s_0",
      setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 113383, 15),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 103595, 15),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 107419, 15),
      )
    )
  }

  /**
   * Public and read directly. Key s_0_00 is stored before s_0: de 113360 + 22 = 113382, and s_0
   * starts at 113383.
   */
  val s000 by lazy {
    StringResource(
      "string:s_0_00", "s_0_00",
      setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 113360, 22),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 103572, 22),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 107396, 22),
      )
    )
  }

  /**
   * All three texts are 30 bytes. De 113399 + 30 = 113429, and s_1_afspraak_nog_niet_afgerekend
   * starts at 113430.
   */
  private val s1AddOn by lazy {
    StringResource(
      "string:s_1_add_on", "s_1_add_on",
      setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 113399, 30),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 103611, 30),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 107435, 30),
      )
    )
  }

  /**
   * Stored after s_1_afspraak_wacht_op_bevestiging: en 103727 + 89 = 103816, and this key starts
   * at 103817. En is the longest of its texts at 40 bytes.
   */
  private val s1Afspraak by lazy {
    StringResource(
      "string:s_1_afspraak", "s_1_afspraak",
      setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 113601, 32),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 103817, 40),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 107633, 36),
      )
    )
  }

  /**
   * De and en both take 84 bytes, unqualified 80. Unqualified 107466 + 80 = 107546 leaves
   * s_1_afspraak_wacht_op_bevestiging to start at 107547.
   */
  private val s1AfspraakNogNietAfgerekend by lazy {
    StringResource(
      "string:s_1_afspraak_nog_niet_afgerekend", "s_1_afspraak_nog_niet_afgerekend",
      setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 113430, 84),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 103642, 84),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 107466, 80),
      )
    )
  }

  /**
   * De 85, en 89, unqualified 85. De 113515 + 85 = 113600, and s_1_afspraak starts at 113601.
   */
  private val s1AfspraakWachtOpBevestiging by lazy {
    StringResource(
      "string:s_1_afspraak_wacht_op_bevestiging", "s_1_afspraak_wacht_op_bevestiging",
      setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 113515, 85),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 103727, 89),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 107547, 85),
      )
    )
  }

  /**
   * Stored after s_1_behandeling_wordt_toegevoegd: de 113634 + 84 = 113718, and this key starts at
   * 113719. The unqualified text is the longest here at 43 bytes.
   */
  private val s1Behandeling by lazy {
    StringResource(
      "string:s_1_behandeling", "s_1_behandeling",
      setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 113719, 39),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 103935, 39),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 107755, 43),
      )
    )
  }

  /**
   * En takes 76 bytes against 84 in de and unqualified. En 103858 + 76 = 103934, and
   * s_1_behandeling starts at 103935.
   */
  private val s1BehandelingWordtToegevoegd by lazy {
    StringResource(
      "string:s_1_behandeling_wordt_toegevoegd", "s_1_behandeling_wordt_toegevoegd",
      setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 113634, 84),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 103858, 76),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 107670, 84),
      )
    )
  }

  /**
   * Public and read directly. The unqualified text takes 64 bytes against 60 in de and en, so
   * 107799 + 64 = 107863 and s_1_foto_gekoppeld_aan_deze_afspraak starts at 107864.
   */
  val s1BoekingGeexporteerd by lazy {
    StringResource(
      "string:s_1_boeking_geexporteerd", "s_1_boeking_geexporteerd",
      setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 113759, 60),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 103975, 60),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 107799, 64),
      )
    )
  }

  /**
   * All three texts are 92 bytes. De 113820 + 92 = 113912, and s_1_geselecteerd starts at 113913.
   */
  private val s1FotoGekoppeldAanDezeAfspraak by lazy {
    StringResource(
      "string:s_1_foto_gekoppeld_aan_deze_afspraak", "s_1_foto_gekoppeld_aan_deze_afspraak",
      setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 113820, 92),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 104036, 92),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 107864, 92),
      )
    )
  }

  /**
   * En takes 40 bytes, the others 44. En 104129 + 40 = 104169, and s_1_medewerker starts at
   * 104170.
   */
  private val s1Geselecteerd by lazy {
    StringResource(
      "string:s_1_geselecteerd", "s_1_geselecteerd",
      setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 113913, 44),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 104129, 40),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 107957, 44),
      )
    )
  }

  /**
   * De takes 42 bytes, en and unqualified 38. De 113958 + 42 = 114000, and s_1_minuut_geleden
   * starts at 114001.
   */
  private val s1Medewerker by lazy {
    StringResource(
      "string:s_1_medewerker", "s_1_medewerker",
      setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 113958, 42),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 104170, 38),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 108002, 38),
      )
    )
  }

  /**
   * The unqualified text takes 50 bytes against 42. 108041 + 50 = 108091, and the next stored key
   * starts at 108092.
   */
  private val s1MinuutGeleden by lazy {
    StringResource(
      "string:s_1_minuut_geleden", "s_1_minuut_geleden",
      setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 114001, 42),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 104209, 42),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 108041, 50),
      )
    )
  }

  /**
   * Public and read directly. De takes 34 bytes, the others 30, so de 114044 + 34 = 114078 and
   * s_1_verlofaanvraag_wacht_op_antwoord starts at 114079.
   */
  val s1Review by lazy {
    StringResource(
      "string:s_1_review", "s_1_review",
      setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 114044, 34),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 104252, 30),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 108092, 30),
      )
    )
  }

  /**
   * De and unqualified take 92 bytes, en 88. Unqualified 108123 + 92 = 108215, and s_1f starts at
   * 108216.
   */
  private val s1VerlofaanvraagWachtOpAntwoord by lazy {
    StringResource(
      "string:s_1_verlofaanvraag_wacht_op_antwoord", "s_1_verlofaanvraag_wacht_op_antwoord",
      setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 114079, 92),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 104283, 88),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 108123, 92),
      )
    )
  }

  /**
   * Public, for key s_1f. All three texts are 20 bytes. De 114172 + 20 = 114192, and s_21 starts
   * at 114193.
   */
  val s1f by lazy {
    StringResource(
      "string:s_1f", "s_1f",
      setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 114172, 20),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 104372, 20),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 108216, 20),
      )
    )
  }

  /**
   * Key s_21, all three texts 16 bytes. It is stored before s_99 and s_9: de 114193 + 16 = 114209,
   * and s_99 starts at 114210.
   */
  private val s21 by lazy {
    StringResource(
      "string:s_21", "s_21",
      setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 114193, 16),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 104393, 16),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 108237, 16),
      )
    )
  }

  /**
   * Key s_9 is stored after s_99, not before: de 114210 + 16 = 114226, and s_9 starts at 114227.
   * All three texts are 15 bytes.
   */
  private val s9 by lazy {
    StringResource(
      "string:s_9", "s_9",
      setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 114227, 15),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 104427, 15),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 108271, 15),
      )
    )
  }

  /**
   * Public and read directly. Key s_99 sits in byte order between s_21 and s_9, although it is
   * declared after s_9.
   */
  val s99 by lazy {
    StringResource(
      "string:s_99", "s_99",
      setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 114210, 16),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 104410, 16),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 108254, 16),
      )
    )
  }

  /**
   * Public. The key s__1fdf0d has two underscores where the property name has none, and the
   * extension keeps the key's spelling. All three texts are 21 bytes.
   */
  val s1fdf0d by lazy {
    StringResource(
      "string:s__1fdf0d", "s__1fdf0d",
      setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 114243, 21),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 104443, 21),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 108287, 21),
      )
    )
  }

  /**
   * Public and read directly. All three texts are 37 bytes. De 114265 + 37 = 114302, and s__2db3fd
   * starts at 114303.
   */
  val s2c6529 by lazy {
    StringResource(
      "string:s__2c6529", "s__2c6529",
      setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 114265, 37),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 104465, 37),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 108309, 37),
      )
    )
  }

  /**
   * All three texts are 25 bytes. En 104503 + 25 = 104528, and s__5516fb starts at 104529.
   */
  val s2db3fd by lazy {
    StringResource(
      "string:s__2db3fd", "s__2db3fd",
      setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 114303, 25),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 104503, 25),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 108347, 25),
      )
    )
  }

  /**
   * All three texts are 33 bytes. Unqualified 108373 + 33 = 108406, and s__58ad29 starts at
   * 108407.
   */
  val s5516fb by lazy {
    StringResource(
      "string:s__5516fb", "s__5516fb",
      setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 114329, 33),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 104529, 33),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 108373, 33),
      )
    )
  }

  /**
   * All three texts are 37 bytes. De 114363 + 37 = 114400, and s__6c2c70 starts at 114401.
   */
  val s58ad29 by lazy {
    StringResource(
      "string:s__58ad29", "s__58ad29",
      setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 114363, 37),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 104563, 37),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 108407, 37),
      )
    )
  }

  /**
   * All three texts are 33 bytes. En 104601 + 33 = 104634, and s__83fc86 starts at 104635.
   */
  val s6c2c70 by lazy {
    StringResource(
      "string:s__6c2c70", "s__6c2c70",
      setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 114401, 33),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 104601, 33),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 108445, 33),
      )
    )
  }

  /**
   * All three texts are 21 bytes. Unqualified 108479 + 21 = 108500, and s__90e269 starts at
   * 108501.
   */
  val s83fc86 by lazy {
    StringResource(
      "string:s__83fc86", "s__83fc86",
      setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 114435, 21),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 104635, 21),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 108479, 21),
      )
    )
  }

  /**
   * All three texts are 41 bytes. De 114457 + 41 = 114498, and s__ab8f46 starts at 114499.
   */
  val s90e269 by lazy {
    StringResource(
      "string:s__90e269", "s__90e269",
      setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 114457, 41),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 104657, 41),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 108501, 41),
      )
    )
  }

  /**
   * All three texts are 29 bytes. En 104699 + 29 = 104728, and s__e30894 starts at 104729.
   */
  val sAb8f46 by lazy {
    StringResource(
      "string:s__ab8f46", "s__ab8f46",
      setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 114499, 29),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 104699, 29),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 108543, 29),
      )
    )
  }

  /**
   * Last of the double-underscore keys, all 33 bytes. De 114529 + 33 = 114562, and
   * saldo_controleren starts at 114563.
   */
  val sE30894 by lazy {
    StringResource(
      "string:s__e30894", "s__e30894",
      setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 114529, 33),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 104729, 33),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 108573, 33),
      )
    )
  }

  /**
   * De and unqualified take 49 bytes, en 45. En 104763 + 45 = 104808, and samenvatting starts at
   * 104809.
   */
  private val saldoControleren by lazy {
    StringResource(
      "string:saldo_controleren", "saldo_controleren",
      setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 114563, 49),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 104763, 45),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 108607, 49),
      )
    )
  }

  /**
   * De 40, en 32, unqualified 36. De 114613 + 40 = 114653, and scan_qr_code starts at 114654.
   */
  private val samenvatting by lazy {
    StringResource(
      "string:samenvatting", "samenvatting",
      setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 114613, 40),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 104809, 32),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 108657, 36),
      )
    )
  }

  /**
   * En 104842 + 36 = 104878, and schoonheidssalon starts at 104879. De takes 40 bytes here, the
   * other two 36.
   */
  private val scanQrCode by lazy {
    StringResource(
      "string:scan_qr_code", "scan_qr_code",
      setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 114654, 40),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 104842, 36),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 108694, 36),
      )
    )
  }

  /**
   * Public and read directly. En takes 40 bytes, the others 48. De 114695 + 48 = 114743, and
   * selecteer_categorie starts at 114744.
   */
  val schoonheidssalon by lazy {
    StringResource(
      "string:schoonheidssalon", "schoonheidssalon",
      setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 114695, 48),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 104879, 40),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 108731, 48),
      )
    )
  }

  /**
   * Stored far from its neighbours. Its de range starts at 116116, while selecteer_een_item ends
   * at 114800 + 50 = 114850, so none of its three ranges touches another range declared in this
   * object.
   */
  private val selecteer by lazy {
    StringResource(
      "string:selecteer", "selecteer",
      setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 116116, 33),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 106124, 25),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 110064, 29),
      )
    )
  }

  /**
   * De and unqualified take 55 bytes, en 47. De 114744 + 55 = 114799, and selecteer_een_item
   * starts at 114800.
   */
  private val selecteerCategorie by lazy {
    StringResource(
      "string:selecteer_categorie", "selecteer_categorie",
      setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 114744, 55),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 104920, 47),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 108780, 55),
      )
    )
  }

  /**
   * Its ranges end furthest along of the adjacent run in this object: de 114800 + 50 = 114850, en
   * 104968 + 46 = 105014 and unqualified 108836 + 50 = 108886.
   */
  private val selecteerEenItem by lazy {
    StringResource(
      "string:selecteer_een_item", "selecteer_een_item",
      setOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 114800, 50),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 104968, 46),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 108836, 50),
      )
    )
  }

  /**
   * Each get function returns its lazily cached descriptor, and a first call triggers
   * construction. Because the object is internal, the public modifier does not widen visibility
   * beyond the module. Every call for a key returns the identical instance.
   */
  public fun getPrijsregelsLldActief(environment: ResourceEnvironment): StringResource =
      prijsregelsLldActief
  /**
   * Returns the descriptor whose de, en and unqualified lengths are 234, 222 and 206. The
   * Res.string.prijsregels_uitleg extension passes its receiver as the environment.
   */
  public fun getPrijsregelsUitleg(environment: ResourceEnvironment): StringResource =
      prijsregelsUitleg
  /**
   * Returns the short variant. It is stored before prijsregels_uitleg in each file even though its
   * get function comes after.
   */
  public fun getPrijsregelsUitlegKort(environment: ResourceEnvironment): StringResource =
      prijsregelsUitlegKort
  public fun getPrijsregelsVoettekst(environment: ResourceEnvironment): StringResource =
      prijsregelsVoettekst
  /**
   * Single-expression get functions like this exist for every private property and for four
   * long-named public ones; all other public properties have none.
   */
  public fun getPrijzen(environment: ResourceEnvironment): StringResource = prijzen
  /**
   * Returns the prive_afspraak descriptor. There is no matching function for
   * prive_afspraak_bewerken, which is public and read directly.
   */
  public fun getPriveAfspraak(environment: ResourceEnvironment): StringResource = priveAfspraak
  public fun getPriveAfspraakMaken(environment: ResourceEnvironment): StringResource =
      priveAfspraakMaken
  public fun getPriveAfspraakVerwijderen(environment: ResourceEnvironment): StringResource =
      priveAfspraakVerwijderen
  /**
   * Returns the priveafspraken_maken descriptor, not prive_afspraak_maken; the two keys share most
   * of their spelling, and only the exact function name tells them apart.
   */
  public fun getPriveafsprakenMaken(environment: ResourceEnvironment): StringResource =
      priveafsprakenMaken
  public fun getPriveafsprakenMakenUitleg(environment: ResourceEnvironment): StringResource =
      priveafsprakenMakenUitleg
  /**
   * Returns the descriptor whose three items are all 27 bytes long, at offsets 110261, 100737 and
   * 104549.
   */
  public fun getProcent(environment: ResourceEnvironment): StringResource = procent
  public fun getProduct(environment: ResourceEnvironment): StringResource = product
  public fun getProductBewerken(environment: ResourceEnvironment): StringResource =
      productBewerken
  public fun getProductKiezen(environment: ResourceEnvironment): StringResource = productKiezen
  public fun getProductVerwijderen(environment: ResourceEnvironment): StringResource =
      productVerwijderen
  /**
   * Returns the plural product key, whose ranges lie directly before the singular one in every
   * file.
   */
  public fun getProducten(environment: ResourceEnvironment): StringResource = producten
  public fun getProductenCadeaubonnen(environment: ResourceEnvironment): StringResource =
      productenCadeaubonnen
  public fun getProfiel(environment: ResourceEnvironment): StringResource = profiel
  public fun getProfielInstellingen(environment: ResourceEnvironment): StringResource =
      profielInstellingen
  /**
   * Returns profiel_laden_mislukt. Profiel_laden, stored right after it, is public and has no get
   * function.
   */
  public fun getProfielLadenMislukt(environment: ResourceEnvironment): StringResource =
      profielLadenMislukt
  public fun getProfielNogNietCompleet(environment: ResourceEnvironment): StringResource =
      profielNogNietCompleet
  public fun getProfielSetup(environment: ResourceEnvironment): StringResource = profielSetup
  public fun getProfielfoto(environment: ResourceEnvironment): StringResource = profielfoto
  public fun getProfielfotoKiezen(environment: ResourceEnvironment): StringResource =
      profielfotoKiezen
  public fun getProfielfotoUploaden(environment: ResourceEnvironment): StringResource =
      profielfotoUploaden
  /**
   * This get function serves a public property. The matching extension reads the property itself,
   * and both routes return the same lazy instance.
   */
  public fun getProfielfotoUploadenMisluktUitnodigingsmailVerzonden(environment: ResourceEnvironment):
      StringResource = profielfotoUploadenMisluktUitnodigingsmailVerzonden
  public fun getProfielvolledigheid(environment: ResourceEnvironment): StringResource =
      profielvolledigheid
  public fun getPushmeldingen(environment: ResourceEnvironment): StringResource = pushmeldingen
  public fun getPushmeldingenOpDitToestel(environment: ResourceEnvironment): StringResource =
      pushmeldingenOpDitToestel
  /**
   * As with the previous long key, the extension bypasses this function and reads the property
   * directly; the result is identical either way.
   */
  public fun getPushmeldingenOpDitToestelBeheerJeViaDeInstellingenApp(environment: ResourceEnvironment):
      StringResource = pushmeldingenOpDitToestelBeheerJeViaDeInstellingenApp
  public fun getQrCodeMaken(environment: ResourceEnvironment): StringResource = qrCodeMaken
  public fun getRealtimeInzichten(environment: ResourceEnvironment): StringResource =
      realtimeInzichten
  public fun getRecenteAfspraken(environment: ResourceEnvironment): StringResource =
      recenteAfspraken
  /**
   * Returns the rechten descriptor, distinct from refund_rechten, which has its own function
   * further down.
   */
  public fun getRechten(environment: ResourceEnvironment): StringResource = rechten
  public fun getReeksAnnuleren(environment: ResourceEnvironment): StringResource = reeksAnnuleren
  public fun getRefundRechten(environment: ResourceEnvironment): StringResource = refundRechten
  public fun getRegelkorting(environment: ResourceEnvironment): StringResource = regelkorting
  public fun getRegistratieGelukt(environment: ResourceEnvironment): StringResource =
      registratieGelukt
  public fun getRegistreren(environment: ResourceEnvironment): StringResource = registreren
  /**
   * Returns the suffixed registreren key, not the plain one; getRegistreren on the line above
   * returns the other descriptor.
   */
  public fun getRegistrerenBc12b7(environment: ResourceEnvironment): StringResource =
      registrerenBc12b7
  public fun getRekeningnummer(environment: ResourceEnvironment): StringResource = rekeningnummer
  public fun getReview(environment: ResourceEnvironment): StringResource = review
  public fun getReviews(environment: ResourceEnvironment): StringResource = reviews
  public fun getReviewsLaden(environment: ResourceEnvironment): StringResource = reviewsLaden
  /**
   * This public property has a get function, yet its extension reads the property directly, just
   * like the other long-named public keys.
   */
  public fun getReviewsVanKlantenVerschijnenHierZodraZeBinnenkomen(environment: ResourceEnvironment):
      StringResource = reviewsVanKlantenVerschijnenHierZodraZeBinnenkomen
  public fun getRisicovolleActies(environment: ResourceEnvironment): StringResource =
      risicovolleActies
  public fun getRooster(environment: ResourceEnvironment): StringResource = rooster
  /**
   * Returns rooster_4c3aac, which is stored before rooster and is a different descriptor from the
   * one getRooster returns.
   */
  public fun getRooster4c3aac(environment: ResourceEnvironment): StringResource = rooster4c3aac
  public fun getRoosterBehandelingen(environment: ResourceEnvironment): StringResource =
      roosterBehandelingen
  /**
   * This is the last of the four get functions that serve public properties; its extension also
   * reads the property directly.
   */
  public fun getRoosterEnVastePauzesPerWerknemerInstellen(environment: ResourceEnvironment):
      StringResource = roosterEnVastePauzesPerWerknemerInstellen
  public fun getRoosterKonNietWordenGeladen(environment: ResourceEnvironment): StringResource =
      roosterKonNietWordenGeladen
  public fun getRoosterOpslaan(environment: ResourceEnvironment): StringResource = roosterOpslaan
  /**
   * Returns the descriptor for key s_0. Get function names follow property names, not keys.
   */
  public fun getS0(environment: ResourceEnvironment): StringResource = s0
  public fun getS1AddOn(environment: ResourceEnvironment): StringResource = s1AddOn
  public fun getS1Afspraak(environment: ResourceEnvironment): StringResource = s1Afspraak
  public fun getS1AfspraakNogNietAfgerekend(environment: ResourceEnvironment): StringResource =
      s1AfspraakNogNietAfgerekend
  public fun getS1AfspraakWachtOpBevestiging(environment: ResourceEnvironment): StringResource =
      s1AfspraakWachtOpBevestiging
  public fun getS1Behandeling(environment: ResourceEnvironment): StringResource = s1Behandeling
  public fun getS1BehandelingWordtToegevoegd(environment: ResourceEnvironment): StringResource =
      s1BehandelingWordtToegevoegd
  public fun getS1FotoGekoppeldAanDezeAfspraak(environment: ResourceEnvironment): StringResource =
      s1FotoGekoppeldAanDezeAfspraak
  public fun getS1Geselecteerd(environment: ResourceEnvironment): StringResource = s1Geselecteerd
  public fun getS1Medewerker(environment: ResourceEnvironment): StringResource = s1Medewerker
  public fun getS1MinuutGeleden(environment: ResourceEnvironment): StringResource = s1MinuutGeleden
  public fun getS1VerlofaanvraagWachtOpAntwoord(environment: ResourceEnvironment): StringResource =
      s1VerlofaanvraagWachtOpAntwoord
  /**
   * GetS21 and getS9 cover s_21 and s_9, while s_99, stored between them, has no get function and
   * is read directly.
   */
  public fun getS21(environment: ResourceEnvironment): StringResource = s21
  public fun getS9(environment: ResourceEnvironment): StringResource = s9
  public fun getSaldoControleren(environment: ResourceEnvironment): StringResource =
      saldoControleren
  public fun getSamenvatting(environment: ResourceEnvironment): StringResource = samenvatting
  public fun getScanQrCode(environment: ResourceEnvironment): StringResource = scanQrCode
  /**
   * Returns the selecteer descriptor, whose ranges start at 116116 in de, well apart from the
   * other ranges here.
   */
  public fun getSelecteer(environment: ResourceEnvironment): StringResource = selecteer
  public fun getSelecteerCategorie(environment: ResourceEnvironment): StringResource =
      selecteerCategorie
  /**
   * This is the last get function. Its descriptor ends at 114850 in de, the end of the adjacent
   * run of ranges in this object.
   */
  public fun getSelecteerEenItem(environment: ResourceEnvironment): StringResource =
      selecteerEenItem
}

// Res.string accessors of the keys above that no accessor of that name reaches.
val Res.string.prijsregels_lld_actief: StringResource get() = StringResources5.getPrijsregelsLldActief(this)
/**
 * The getter runs on every read but only forwards to the lazy descriptor, so repeated reads return
 * the same object without rebuilding it.
 */
val Res.string.prijsregels_uitleg: StringResource get() = StringResources5.getPrijsregelsUitleg(this)
/**
 * Passes the Res.string receiver as the environment argument, the same pattern every getter-routed
 * extension here follows.
 */
val Res.string.prijsregels_uitleg_kort: StringResource get() = StringResources5.getPrijsregelsUitlegKort(this)
val Res.string.prijsregels_voettekst: StringResource get() = StringResources5.getPrijsregelsVoettekst(this)
/**
 * Key prijzen is routed through getPrijzen. The unqualified item of that descriptor is 27 bytes
 * while the others are 23.
 */
val Res.string.prijzen: StringResource get() = StringResources5.getPrijzen(this)
val Res.string.prive_afspraak: StringResource get() = StringResources5.getPriveAfspraak(this)
/**
 * This extension reads the public property directly because no get function exists for
 * prive_afspraak_bewerken.
 */
val Res.string.prive_afspraak_bewerken: StringResource get() = StringResources5.priveAfspraakBewerken
val Res.string.prive_afspraak_maken: StringResource get() = StringResources5.getPriveAfspraakMaken(this)
val Res.string.prive_afspraak_verwijderen: StringResource get() = StringResources5.getPriveAfspraakVerwijderen(this)
/**
 * The extension name keeps the key's spelling priveafspraken_maken, matching the id inside the
 * descriptor.
 */
val Res.string.priveafspraken_maken: StringResource get() = StringResources5.getPriveafsprakenMaken(this)
val Res.string.priveafspraken_maken_uitleg: StringResource get() = StringResources5.getPriveafsprakenMakenUitleg(this)
/**
 * Direct property read; probeerLaterOpnieuw is public with no get function.
 */
val Res.string.probeer_later_opnieuw: StringResource get() = StringResources5.probeerLaterOpnieuw
val Res.string.procent: StringResource get() = StringResources5.getProcent(this)
val Res.string.product: StringResource get() = StringResources5.getProduct(this)
val Res.string.product_bewerken: StringResource get() = StringResources5.getProductBewerken(this)
val Res.string.product_kiezen: StringResource get() = StringResources5.getProductKiezen(this)
/**
 * Routed through getProductVerwijderen. The descriptor's unqualified range is 55 bytes, longer
 * than de and en.
 */
val Res.string.product_verwijderen: StringResource get() = StringResources5.getProductVerwijderen(this)
/**
 * Plural key producten, a different descriptor from product on the line above it.
 */
val Res.string.producten: StringResource get() = StringResources5.getProducten(this)
val Res.string.producten_cadeaubonnen: StringResource get() = StringResources5.getProductenCadeaubonnen(this)
val Res.string.profiel: StringResource get() = StringResources5.getProfiel(this)
val Res.string.profiel_instellingen: StringResource get() = StringResources5.getProfielInstellingen(this)
/**
 * Direct read of a public property. Every extension whose target has no get function takes this
 * form.
 */
val Res.string.profiel_is_lld_compleet: StringResource get() = StringResources5.profielIsLldCompleet
/**
 * Direct read, while the neighbouring profiel_laden_mislukt extension goes through a get function;
 * both end at cached lazy instances.
 */
val Res.string.profiel_laden: StringResource get() = StringResources5.profielLaden
val Res.string.profiel_laden_mislukt: StringResource get() = StringResources5.getProfielLadenMislukt(this)
val Res.string.profiel_nog_niet_compleet: StringResource get() = StringResources5.getProfielNogNietCompleet(this)
val Res.string.profiel_setup: StringResource get() = StringResources5.getProfielSetup(this)
val Res.string.profielfoto: StringResource get() = StringResources5.getProfielfoto(this)
val Res.string.profielfoto_kiezen: StringResource get() = StringResources5.getProfielfotoKiezen(this)
val Res.string.profielfoto_uploaden: StringResource get() = StringResources5.getProfielfotoUploaden(this)
/**
 * The extension name spells out the whole key, while the property it reads has a shorter name.
 */
val Res.string.profielfoto_uploaden_mislukt_de_werknemer_is_wel_aangemaakt_en_de_uitnodigingsmail_is_verzonden: StringResource get() = StringResources5.profielfotoUploadenMisluktUitnodigingsmailVerzonden
val Res.string.profielvolledigheid: StringResource get() = StringResources5.getProfielvolledigheid(this)
val Res.string.pushmeldingen: StringResource get() = StringResources5.getPushmeldingen(this)
val Res.string.pushmeldingen_op_dit_toestel: StringResource get() = StringResources5.getPushmeldingenOpDitToestel(this)
/**
 * Reads the long public property directly, even though
 * getPushmeldingenOpDitToestelBeheerJeViaDeInstellingenApp would return the same instance.
 */
val Res.string.pushmeldingen_op_dit_toestel_beheer_je_via_de_instellingen_app: StringResource get() = StringResources5.pushmeldingenOpDitToestelBeheerJeViaDeInstellingenApp
val Res.string.qr_code_maken: StringResource get() = StringResources5.getQrCodeMaken(this)
/**
 * Direct read of readerZoeken, a public property with no get function.
 */
val Res.string.reader_zoeken: StringResource get() = StringResources5.readerZoeken
val Res.string.realtime_inzichten: StringResource get() = StringResources5.getRealtimeInzichten(this)
val Res.string.recente_afspraken: StringResource get() = StringResources5.getRecenteAfspraken(this)
val Res.string.rechten: StringResource get() = StringResources5.getRechten(this)
/**
 * The five recurrence extensions all read public properties directly, in the same order in which
 * their ranges are stored.
 */
val Res.string.recurrence_biweekly: StringResource get() = StringResources5.recurrenceBiweekly
val Res.string.recurrence_daily: StringResource get() = StringResources5.recurrenceDaily
val Res.string.recurrence_monthly: StringResource get() = StringResources5.recurrenceMonthly
val Res.string.recurrence_weekly: StringResource get() = StringResources5.recurrenceWeekly
/**
 * Last recurrence extension. Its descriptor's de range ends at 112241, just before reden's range.
 */
val Res.string.recurrence_yearly: StringResource get() = StringResources5.recurrenceYearly
/**
 * Direct read. The reden descriptor has three items of 21 bytes each.
 */
val Res.string.reden: StringResource get() = StringResources5.reden
val Res.string.reeks_annuleren: StringResource get() = StringResources5.getReeksAnnuleren(this)
val Res.string.refund_rechten: StringResource get() = StringResources5.getRefundRechten(this)
val Res.string.regelkorting: StringResource get() = StringResources5.getRegelkorting(this)
val Res.string.registratie_gelukt: StringResource get() = StringResources5.getRegistratieGelukt(this)
/**
 * The plain registreren key; its ranges follow those of registreren_bc12b7 in every file.
 */
val Res.string.registreren: StringResource get() = StringResources5.getRegistreren(this)
/**
 * The extension name keeps the suffix exactly as in the key, so it must not be merged with
 * registreren.
 */
val Res.string.registreren_bc12b7: StringResource get() = StringResources5.getRegistrerenBc12b7(this)
val Res.string.rekeningnummer: StringResource get() = StringResources5.getRekeningnummer(this)
val Res.string.review: StringResource get() = StringResources5.getReview(this)
val Res.string.reviews: StringResource get() = StringResources5.getReviews(this)
val Res.string.reviews_laden: StringResource get() = StringResources5.getReviewsLaden(this)
/**
 * Reads the public property directly; the three items behind it are all 145 bytes.
 */
val Res.string.reviews_van_klanten_verschijnen_hier_zodra_ze_binnenkomen: StringResource get() = StringResources5.reviewsVanKlantenVerschijnenHierZodraZeBinnenkomen
/**
 * Direct read of reviewscore, whose de range ends where the plural key's range begins.
 */
val Res.string.reviewscore: StringResource get() = StringResources5.reviewscore
val Res.string.risicovolle_acties: StringResource get() = StringResources5.getRisicovolleActies(this)
val Res.string.rooster: StringResource get() = StringResources5.getRooster(this)
/**
 * The suffixed rooster key, routed through getRooster4c3aac and distinct from rooster on the line
 * above.
 */
val Res.string.rooster_4c3aac: StringResource get() = StringResources5.getRooster4c3aac(this)
val Res.string.rooster_behandelingen: StringResource get() = StringResources5.getRoosterBehandelingen(this)
/**
 * Direct read of the long public rooster key, whose de range spans 113056 to 113183.
 */
val Res.string.rooster_en_vaste_pauzes_per_werknemer_instellen: StringResource get() = StringResources5.roosterEnVastePauzesPerWerknemerInstellen
val Res.string.rooster_kon_niet_worden_geladen: StringResource get() = StringResources5.getRoosterKonNietWordenGeladen(this)
val Res.string.rooster_opslaan: StringResource get() = StringResources5.getRoosterOpslaan(this)
/**
 * Key s_0 goes through getS0, while s_0_00 on the next line reads its property directly.
 */
val Res.string.s_0: StringResource get() = StringResources5.getS0(this)
/**
 * The extension named s_0_00 reads property s000. Names differ only by underscores, so the key is
 * the reliable reference.
 */
val Res.string.s_0_00: StringResource get() = StringResources5.s000
val Res.string.s_1_add_on: StringResource get() = StringResources5.getS1AddOn(this)
val Res.string.s_1_afspraak: StringResource get() = StringResources5.getS1Afspraak(this)
val Res.string.s_1_afspraak_nog_niet_afgerekend: StringResource get() = StringResources5.getS1AfspraakNogNietAfgerekend(this)
val Res.string.s_1_afspraak_wacht_op_bevestiging: StringResource get() = StringResources5.getS1AfspraakWachtOpBevestiging(this)
val Res.string.s_1_behandeling: StringResource get() = StringResources5.getS1Behandeling(this)
val Res.string.s_1_behandeling_wordt_toegevoegd: StringResource get() = StringResources5.getS1BehandelingWordtToegevoegd(this)
/**
 * Direct read. The unqualified item of this descriptor is 64 bytes against 60 in de and en.
 */
val Res.string.s_1_boeking_geexporteerd: StringResource get() = StringResources5.s1BoekingGeexporteerd
val Res.string.s_1_foto_gekoppeld_aan_deze_afspraak: StringResource get() = StringResources5.getS1FotoGekoppeldAanDezeAfspraak(this)
val Res.string.s_1_geselecteerd: StringResource get() = StringResources5.getS1Geselecteerd(this)
val Res.string.s_1_medewerker: StringResource get() = StringResources5.getS1Medewerker(this)
val Res.string.s_1_minuut_geleden: StringResource get() = StringResources5.getS1MinuutGeleden(this)
/**
 * Direct read of s1Review, one of the public s_1 properties without a get function.
 */
val Res.string.s_1_review: StringResource get() = StringResources5.s1Review
val Res.string.s_1_verlofaanvraag_wacht_op_antwoord: StringResource get() = StringResources5.getS1VerlofaanvraagWachtOpAntwoord(this)
/**
 * Key s_1f, read directly. All three items of its descriptor are 20 bytes.
 */
val Res.string.s_1f: StringResource get() = StringResources5.s1f
/**
 * Routed through getS21, while s_99, whose ranges lie between s_21 and s_9, is read directly
 * below.
 */
val Res.string.s_21: StringResource get() = StringResources5.getS21(this)
val Res.string.s_9: StringResource get() = StringResources5.getS9(this)
/**
 * Direct read of s99. Its ranges sit between those of s_21 and s_9 in every file.
 */
val Res.string.s_99: StringResource get() = StringResources5.s99
/**
 * The double-underscore keys from here to s__e30894 are all public and read directly, with no get
 * functions.
 */
val Res.string.s__1fdf0d: StringResource get() = StringResources5.s1fdf0d
val Res.string.s__2c6529: StringResource get() = StringResources5.s2c6529
val Res.string.s__2db3fd: StringResource get() = StringResources5.s2db3fd
val Res.string.s__5516fb: StringResource get() = StringResources5.s5516fb
val Res.string.s__58ad29: StringResource get() = StringResources5.s58ad29
/**
 * Extension s__6c2c70 reads property s6c2c70; the key keeps both underscores.
 */
val Res.string.s__6c2c70: StringResource get() = StringResources5.s6c2c70
val Res.string.s__83fc86: StringResource get() = StringResources5.s83fc86
val Res.string.s__90e269: StringResource get() = StringResources5.s90e269
val Res.string.s__ab8f46: StringResource get() = StringResources5.sAb8f46
/**
 * Last double-underscore extension. Its descriptor's de range ends at 114562, one byte before
 * saldo_controleren.
 */
val Res.string.s__e30894: StringResource get() = StringResources5.sE30894
/**
 * Routed through getSaldoControleren; the en item of that descriptor is 45 bytes, the others 49.
 */
val Res.string.saldo_controleren: StringResource get() = StringResources5.getSaldoControleren(this)
val Res.string.samenvatting: StringResource get() = StringResources5.getSamenvatting(this)
val Res.string.scan_qr_code: StringResource get() = StringResources5.getScanQrCode(this)
/**
 * Direct read of the public schoonheidssalon property, whose en item is the shortest at 40 bytes.
 */
val Res.string.schoonheidssalon: StringResource get() = StringResources5.schoonheidssalon
/**
 * Routed through getSelecteer. Its descriptor's ranges lie apart from every other range in this
 * object.
 */
val Res.string.selecteer: StringResource get() = StringResources5.getSelecteer(this)
/**
 * Routed through getSelecteerCategorie. Its de range ends at 114799, one byte before
 * selecteer_een_item.
 */
val Res.string.selecteer_categorie: StringResource get() = StringResources5.getSelecteerCategorie(this)
/**
 * Last extension. It resolves to the descriptor whose de range runs from 114800 to 114849.
 */
val Res.string.selecteer_een_item: StringResource get() = StringResources5.getSelecteerEenItem(this)
