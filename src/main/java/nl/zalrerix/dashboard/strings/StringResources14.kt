/*
 * Declares localized strings as extension properties on Res.string, each backed by a private
 * Lazy<StringResource> whose create function runs on the first read of that property. Every create
 * function here builds three ResourceItems: one for German, one for English and one with an empty
 * qualifier set. Each item names a compiled strings file plus a byte offset and length inside it,
 * and the three are wrapped in a StringResource whose id is the key with the prefix string:. The
 * resource library later picks the item whose language qualifier fits the current locale, falls
 * back to the unqualified item when none fits, and reads only that byte range. The file-wide
 * opt-in lets this code call the ResourceItem and StringResource constructors, which the library
 * marks InternalResourceApi.
 */
@file:OptIn(InternalResourceApi::class)

package nl.zalrerix.dashboard.strings

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Kotlin's lazy with no mode argument is synchronized, so two threads reading ideal_via_qr at the
 * same moment still run createIdealViaQr once and both get the same StringResource. If the create
 * function threw, nothing would be cached and the next read would try again.
 */
private val idealViaQrLazy: Lazy<StringResource> = lazy { createIdealViaQr() }
/**
 * A getter with no backing field: each read costs a Lazy lookup but never rebuilds the resource,
 * so repeated reads return the identical instance.
 */
val Res.string.ideal_via_qr: StringResource
    get() = idealViaQrLazy.value
/**
 * Only builds objects and touches no file; the offsets below are used against the .cvr files only
 * when the library later resolves the string.
 */
private fun createIdealViaQr(): StringResource {
    // Array order is not a priority list, because selection goes by each item's qualifier set.
    // Here all three lengths are 36 bytes, starting at 68363 (German), 62371 (English) and 64931
    // (default).
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 68363L, 36L),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 62371L, 36L),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 64931L, 36L),
    )
    // setOf(*ts) spreads the array into a set. The three items differ in path, so the set keeps
    // all three, and the resource offers exactly these two languages plus the default.
    return StringResource("string:ideal_via_qr", "ideal_via_qr", setOf(*ts))
}

private val ikGaAkkoordMetDePartnervoorwaardenEnBijlageALazy: Lazy<StringResource> = lazy { createIkGaAkkoordMetDePartnervoorwaardenEnBijlageA() }
val Res.string.ik_ga_akkoord_met_de_partnervoorwaarden_en_bijlage_a: StringResource
    get() = ikGaAkkoordMetDePartnervoorwaardenEnBijlageALazy.value
/**
 * Private and called only from the lazy initializer above, so it runs once per successful
 * initialization.
 */
private fun createIkGaAkkoordMetDePartnervoorwaardenEnBijlageA(): StringResource {
    // Each offset is valid only inside its own path, which is why the lengths differ per language:
    // 128 German, 120 English, 132 default. The German range 68422 + 128 ends at 68550, one byte
    // before the next key's German item at 68551, so widening one range would mean shifting every
    // later offset in that file.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 68422L, 128L),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 62430L, 120L),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 64990L, 132L),
    )
    return StringResource("string:ik_ga_akkoord_met_de_partnervoorwaarden_en_bijlage_a", "ik_ga_akkoord_met_de_partnervoorwaarden_en_bijlage_a", setOf(*ts))
}

private val ikGaAkkoordMetDeVerwerkersovereenkomstDpaLazy: Lazy<StringResource> = lazy { createIkGaAkkoordMetDeVerwerkersovereenkomstDpa() }
/**
 * The Lazy behind this getter is created when the file's top-level properties initialize, but
 * createIkGaAkkoordMetDeVerwerkersovereenkomstDpa waits for the first read.
 */
val Res.string.ik_ga_akkoord_met_de_verwerkersovereenkomst_dpa: StringResource
    get() = ikGaAkkoordMetDeVerwerkersovereenkomstDpaLazy.value
private fun createIkGaAkkoordMetDeVerwerkersovereenkomstDpa(): StringResource {
    // German ends at 68551 + 131 = 68682 and English at 62551 + 119 = 62670. in_afwachting's items
    // begin at 68683 and 62671, so in this stretch each file packs keys back to back with a single
    // byte between ranges.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 68551L, 131L),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 62551L, 119L),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 65123L, 123L),
    )
    return StringResource("string:ik_ga_akkoord_met_de_verwerkersovereenkomst_dpa", "ik_ga_akkoord_met_de_verwerkersovereenkomst_dpa", setOf(*ts))
}

private val inAfwachtingLazy: Lazy<StringResource> = lazy { createInAfwachting() }
val Res.string.in_afwachting: StringResource
    get() = inAfwachtingLazy.value
private fun createInAfwachting(): StringResource {
    // The default text is the longest of the three at 41 bytes, against 37 German and 33 English,
    // so sizes are per file and cannot be inferred from one language. The default range 65247 + 41
    // ends at 65288, just before in_behandeling's 65289.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 68683L, 37L),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 62671L, 33L),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 65247L, 41L),
    )
    return StringResource("string:in_afwachting", "in_afwachting", setOf(*ts))
}

private val inBehandelingLazy: Lazy<StringResource> = lazy { createInBehandeling() }
val Res.string.in_behandeling: StringResource
    get() = inBehandelingLazy.value
private fun createInBehandeling(): StringResource {
    // English is 34 bytes against 42 for both German and the default. The English range 62705 + 34
    // = 62739 leaves one byte before in_browser_openen's English item at 62740.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 68721L, 42L),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 62705L, 34L),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 65289L, 42L),
    )
    return StringResource("string:in_behandeling", "in_behandeling", setOf(*ts))
}

private val inBrowserOpenenLazy: Lazy<StringResource> = lazy { createInBrowserOpenen() }
val Res.string.in_browser_openen: StringResource
    get() = inBrowserOpenenLazy.value
private fun createInBrowserOpenen(): StringResource {
    // German and default are both 49 bytes and English is 45. The starting offsets 68764, 62740
    // and 65332 each sit one byte past in_behandeling's ranges in the same file.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 68764L, 49L),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 62740L, 45L),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 65332L, 49L),
    )
    return StringResource("string:in_browser_openen", "in_browser_openen", setOf(*ts))
}

private val inDezePeriodeValtGeenVanDeGekozenWeekdagenLazy: Lazy<StringResource> = lazy { createInDezePeriodeValtGeenVanDeGekozenWeekdagen() }
val Res.string.in_deze_periode_valt_geen_van_de_gekozen_weekdagen: StringResource
    get() = inDezePeriodeValtGeenVanDeGekozenWeekdagenLazy.value
private fun createInDezePeriodeValtGeenVanDeGekozenWeekdagen(): StringResource {
    // One of the longer keys: 138 bytes German, 130 English, 126 default. German ends at 68814 +
    // 138 = 68952, and in_het_verleden's German item starts at 68953.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 68814L, 138L),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 62786L, 130L),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 65382L, 126L),
    )
    return StringResource("string:in_deze_periode_valt_geen_van_de_gekozen_weekdagen", "in_deze_periode_valt_geen_van_de_gekozen_weekdagen", setOf(*ts))
}

private val inHetVerledenLazy: Lazy<StringResource> = lazy { createInHetVerleden() }
val Res.string.in_het_verleden: StringResource
    get() = inHetVerledenLazy.value
private fun createInHetVerleden(): StringResource {
    // German at 51 bytes is clearly longer than English at 39 and the default at 43. The English
    // range 62917 + 39 ends at 62956, one short of in_periode's 62957.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 68953L, 51L),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 62917L, 39L),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 65509L, 43L),
    )
    return StringResource("string:in_het_verleden", "in_het_verleden", setOf(*ts))
}

private val inPeriodeLazy: Lazy<StringResource> = lazy { createInPeriode() }
val Res.string.in_periode: StringResource
    get() = inPeriodeLazy.value
private fun createInPeriode(): StringResource {
    // German and default are 34 bytes, English 30. The default range 65553 + 34 = 65587 leaves one
    // byte before inactief's default item at 65588.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 69005L, 34L),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 62957L, 30L),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 65553L, 34L),
    )
    return StringResource("string:in_periode", "in_periode", setOf(*ts))
}

private val inactiefLazy: Lazy<StringResource> = lazy { createInactief() }
val Res.string.inactief: StringResource
    get() = inactiefLazy.value
private fun createInactief(): StringResource {
    // All three lengths are 28 bytes, yet the offsets 69040, 62988 and 65588 differ, because the
    // texts placed before this one have different lengths in each file.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 69040L, 28L),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 62988L, 28L),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 65588L, 28L),
    )
    return StringResource("string:inactief", "inactief", setOf(*ts))
}

private val inboxLazy: Lazy<StringResource> = lazy { createInbox() }
val Res.string.inbox: StringResource
    get() = inboxLazy.value
private fun createInbox(): StringResource {
    // German is 29 bytes while English and default are both 21. German 69069 + 29 = 69098 ends one
    // byte before incl_s at 69099.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 69069L, 29L),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 63017L, 21L),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 65617L, 21L),
    )
    return StringResource("string:inbox", "inbox", setOf(*ts))
}

private val inclSLazy: Lazy<StringResource> = lazy { createInclS() }
val Res.string.incl_s: StringResource
    get() = inclSLazy.value
private fun createInclS(): StringResource {
    // All three lengths are 30. English 63039 + 30 = 63069, one before informatie_toevoegen's
    // English offset 63070.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 69099L, 30L),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 63039L, 30L),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 65639L, 30L),
    )
    return StringResource("string:incl_s", "incl_s", setOf(*ts))
}

private val informatieToevoegenLazy: Lazy<StringResource> = lazy { createInformatieToevoegen() }
val Res.string.informatie_toevoegen: StringResource
    get() = informatieToevoegenLazy.value
private fun createInformatieToevoegen(): StringResource {
    // German is 64 bytes, English 48, default 56. The English range ends at 63070 + 48 = 63118,
    // and the next key's English item begins at 63119.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 69130L, 64L),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 63070L, 48L),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 65670L, 56L),
    )
    return StringResource("string:informatie_toevoegen", "informatie_toevoegen", setOf(*ts))
}

private val ingelogdAlsJeEMailadresWordtBeheerdDoorJeWerkgeverLazy: Lazy<StringResource> = lazy { createIngelogdAlsJeEMailadresWordtBeheerdDoorJeWerkgever() }
val Res.string.ingelogd_als_je_e_mailadres_wordt_beheerd_door_je_werkgever: StringResource
    get() = ingelogdAlsJeEMailadresWordtBeheerdDoorJeWerkgeverLazy.value
private fun createIngelogdAlsJeEMailadresWordtBeheerdDoorJeWerkgever(): StringResource {
    // A long text: 175 bytes German, 155 for both English and default. German ends at 69195 + 175
    // = 69370, and ingeschakeld's German item begins at 69371.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 69195L, 175L),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 63119L, 155L),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 65727L, 155L),
    )
    return StringResource("string:ingelogd_als_je_e_mailadres_wordt_beheerd_door_je_werkgever", "ingelogd_als_je_e_mailadres_wordt_beheerd_door_je_werkgever", setOf(*ts))
}

private val ingeschakeldLazy: Lazy<StringResource> = lazy { createIngeschakeld() }
val Res.string.ingeschakeld: StringResource
    get() = ingeschakeldLazy.value
private fun createIngeschakeld(): StringResource {
    // The default is 36 bytes while German and English are 32. Default 65883 + 36 = 65919 ends one
    // byte before ingewisseld's default at 65920.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 69371L, 32L),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 63275L, 32L),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 65883L, 36L),
    )
    return StringResource("string:ingeschakeld", "ingeschakeld", setOf(*ts))
}

private val ingewisseldLazy: Lazy<StringResource> = lazy { createIngewisseld() }
val Res.string.ingewisseld: StringResource
    get() = ingewisseldLazy.value
private fun createIngewisseld(): StringResource {
    // German and default are 35 bytes, English 31. English 63308 + 31 = 63339, one short of
    // inhouding_bij_late_annulering's English start at 63340.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 69404L, 35L),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 63308L, 31L),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 65920L, 35L),
    )
    return StringResource("string:ingewisseld", "ingewisseld", setOf(*ts))
}

private val inhoudingBijLateAnnuleringLazy: Lazy<StringResource> = lazy { createInhoudingBijLateAnnulering() }
val Res.string.inhouding_bij_late_annulering: StringResource
    get() = inhoudingBijLateAnnuleringLazy.value
private fun createInhoudingBijLateAnnulering(): StringResource {
    // 81 bytes German, 73 English, 77 default. German 69440 + 81 = 69521, one before inloggen's
    // German item at 69522.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 69440L, 81L),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 63340L, 73L),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 65956L, 77L),
    )
    return StringResource("string:inhouding_bij_late_annulering", "inhouding_bij_late_annulering", setOf(*ts))
}

private val inloggenLazy: Lazy<StringResource> = lazy { createInloggen() }
val Res.string.inloggen: StringResource
    get() = inloggenLazy.value
private fun createInloggen(): StringResource {
    // English at 24 bytes is the shortest. Its range 63414 + 24 ends at 63438, and inplannen's
    // English item begins at 63439.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 69522L, 28L),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 63414L, 24L),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 66034L, 28L),
    )
    return StringResource("string:inloggen", "inloggen", setOf(*ts))
}

private val inplannenLazy: Lazy<StringResource> = lazy { createInplannen() }
val Res.string.inplannen: StringResource
    get() = inplannenLazy.value
private fun createInplannen(): StringResource {
    // All three lengths are 29. Default 66063 + 29 = 66092 leaves one byte before
    // inschakelen_en_uitleg's default item at 66093.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 69551L, 29L),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 63439L, 29L),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 66063L, 29L),
    )
    return StringResource("string:inplannen", "inplannen", setOf(*ts))
}

private val inschakelenEnUitlegLazy: Lazy<StringResource> = lazy { createInschakelenEnUitleg() }
val Res.string.inschakelen_en_uitleg: StringResource
    get() = inschakelenEnUitlegLazy.value
private fun createInschakelenEnUitleg(): StringResource {
    // German is 61 bytes, English and default 57. The next ranges in each file belong to
    // instagram_url (German 69581 + 61 = 69642, then 69643), not to instagram, which is declared
    // first in this source.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 69581L, 61L),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 63469L, 57L),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 66093L, 57L),
    )
    return StringResource("string:inschakelen_en_uitleg", "inschakelen_en_uitleg", setOf(*ts))
}

/**
 * No getter sits next to this Lazy; the Res.string.instagram accessor among the grouped accessors
 * at the end of the file reads it instead.
 */
private val instagramLazy: Lazy<StringResource> = lazy { createInstagram() }
private fun createInstagram(): StringResource {
    // Each file places this text after instagram_url's: German 69643 + 41 = 69684 and this item
    // starts at 69685. The same holds in English (63568, then 63569) and in the default file
    // (66192, then 66193), so declaration order here is independent of byte order.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 69685L, 29L),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 63569L, 29L),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 66193L, 29L),
    )
    return StringResource("string:instagram", "instagram", setOf(*ts))
}

/**
 * Also served by a grouped accessor at the end of the file rather than by a getter here.
 */
private val instagramUrlLazy: Lazy<StringResource> = lazy { createInstagramUrl() }
private fun createInstagramUrl(): StringResource {
    // All three items are 41 bytes and directly follow inschakelen_en_uitleg's ranges; for example
    // English 63469 + 57 = 63526, and this item starts at 63527.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 69643L, 41L),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 63527L, 41L),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 66151L, 41L),
    )
    return StringResource("string:instagram_url", "instagram_url", setOf(*ts))
}

private val instellingenLazy: Lazy<StringResource> = lazy { createInstellingen() }
val Res.string.instellingen: StringResource
    get() = instellingenLazy.value
private fun createInstellingen(): StringResource {
    // Sits after instellingen_opslaan in each file: German 69715 + 60 = 69775, and this item
    // starts at 69776. Lengths are 40 German, 32 English, 36 default.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 69776L, 40L),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 63648L, 32L),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 66280L, 36L),
    )
    return StringResource("string:instellingen", "instellingen", setOf(*ts))
}

private val instellingenOpslaanLazy: Lazy<StringResource> = lazy { createInstellingenOpslaan() }
val Res.string.instellingen_opslaan: StringResource
    get() = instellingenOpslaanLazy.value
private fun createInstellingenOpslaan(): StringResource {
    // instellingen_opslaan comes right after instagram in each file (German 69685 + 29 = 69714,
    // then 69715). Its own lengths are 60, 48 and 56.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 69715L, 60L),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 63599L, 48L),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 66223L, 56L),
    )
    return StringResource("string:instellingen_opslaan", "instellingen_opslaan", setOf(*ts))
}

private val inzichtLazy: Lazy<StringResource> = lazy { createInzicht() }
val Res.string.inzicht: StringResource
    get() = inzichtLazy.value
private fun createInzicht(): StringResource {
    // All three are 27 bytes and follow inzichten_trends in each file: default 66317 + 48 = 66365,
    // and this item starts at 66366.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 69866L, 27L),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 63730L, 27L),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 66366L, 27L),
    )
    return StringResource("string:inzicht", "inzicht", setOf(*ts))
}

private val inzichtenTrendsLazy: Lazy<StringResource> = lazy { createInzichtenTrends() }
val Res.string.inzichten_trends: StringResource
    get() = inzichtenTrendsLazy.value
private fun createInzichtenTrends(): StringResource {
    // All three lengths are 48, and the ranges follow instellingen, e.g. English 63648 + 32 =
    // 63680, then 63681. That is why inzicht, declared before this key, has the higher offsets.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 69817L, 48L),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 63681L, 48L),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 66317L, 48L),
    )
    return StringResource("string:inzichten_trends", "inzichten_trends", setOf(*ts))
}

private val jaOpenEenBehandelingEnKiesDaarEenAfwijkendBetaalbeleidLazy: Lazy<StringResource> = lazy { createJaOpenEenBehandelingEnKiesDaarEenAfwijkendBetaalbeleid() }
val Res.string.ja_open_een_behandeling_en_kies_daar_een_afwijkend_betaalbeleid: StringResource
    get() = jaOpenEenBehandelingEnKiesDaarEenAfwijkendBetaalbeleidLazy.value
private fun createJaOpenEenBehandelingEnKiesDaarEenAfwijkendBetaalbeleid(): StringResource {
    // The longest German text so far at 259 bytes, with English 211 and default 223. German ends
    // at 69894 + 259 = 70153, one byte before jaarlijks_herhalend's German item at 70154.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 69894L, 259L),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 63758L, 211L),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 66394L, 223L),
    )
    return StringResource("string:ja_open_een_behandeling_en_kies_daar_een_afwijkend_betaalbeleid", "ja_open_een_behandeling_en_kies_daar_een_afwijkend_betaalbeleid", setOf(*ts))
}

/**
 * Read by the grouped Res.string.jaarlijks_herhalend accessor at the end of the file, not by a
 * getter beside it.
 */
private val jaarlijksHerhalendLazy: Lazy<StringResource> = lazy { createJaarlijksHerhalend() }
private fun createJaarlijksHerhalend(): StringResource {
    // Lengths are 59 German, 51 English, 55 default. English 63970 + 51 = 64021, one before
    // jaarvergelijking's English start at 64022.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 70154L, 59L),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 63970L, 51L),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 66618L, 55L),
    )
    return StringResource("string:jaarlijks_herhalend", "jaarlijks_herhalend", setOf(*ts))
}

private val jaarvergelijkingLazy: Lazy<StringResource> = lazy { createJaarvergelijking() }
val Res.string.jaarvergelijking: StringResource
    get() = jaarvergelijkingLazy.value
private fun createJaarvergelijking(): StringResource {
    // German and English are 44 bytes, default 48. Default 66674 + 48 = 66722 sits one byte before
    // je_account_is_actief's default item at 66723.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 70214L, 44L),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 64022L, 44L),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 66674L, 48L),
    )
    return StringResource("string:jaarvergelijking", "jaarvergelijking", setOf(*ts))
}

private val jeAccountIsActiefLazy: Lazy<StringResource> = lazy { createJeAccountIsActief() }
val Res.string.je_account_is_actief: StringResource
    get() = jeAccountIsActiefLazy.value
private fun createJeAccountIsActief(): StringResource {
    // Here English is the longest at 60 bytes, while German and default are 56. English 64067 + 60
    // = 64127, one before the next key's English item at 64128.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 70259L, 56L),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 64067L, 60L),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 66723L, 56L),
    )
    return StringResource("string:je_account_is_actief", "je_account_is_actief", setOf(*ts))
}

private val jeBedrijfIsDanNietZichtbaarEnNietBoekbaarInDeZalrerixAppLazy: Lazy<StringResource> = lazy { createJeBedrijfIsDanNietZichtbaarEnNietBoekbaarInDeZalrerixApp() }
val Res.string.je_bedrijf_is_dan_niet_zichtbaar_en_niet_boekbaar_in_de_zalrerix_app: StringResource
    get() = jeBedrijfIsDanNietZichtbaarEnNietBoekbaarInDeZalrerixAppLazy.value
private fun createJeBedrijfIsDanNietZichtbaarEnNietBoekbaarInDeZalrerixApp(): StringResource {
    // Lengths are 180 German, 172 English, 168 default. German 70316 + 180 = 70496, one short of
    // the next key's German item at 70497.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 70316L, 180L),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 64128L, 172L),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 66780L, 168L),
    )
    return StringResource("string:je_bedrijf_is_dan_niet_zichtbaar_en_niet_boekbaar_in_de_zalrerix_app", "je_bedrijf_is_dan_niet_zichtbaar_en_niet_boekbaar_in_de_zalrerix_app", setOf(*ts))
}

private val jeBedrijfIsNogNietZichtbaarVoorKlantenLazy: Lazy<StringResource> = lazy { createJeBedrijfIsNogNietZichtbaarVoorKlanten() }
val Res.string.je_bedrijf_is_nog_niet_zichtbaar_voor_klanten: StringResource
    get() = jeBedrijfIsNogNietZichtbaarVoorKlantenLazy.value
private fun createJeBedrijfIsNogNietZichtbaarVoorKlanten(): StringResource {
    // German is 121 bytes, English and default 113. Default 66949 + 113 = 67062, one before
    // je_bedrijfsgegevens_kvk_nummer_en_adres's default item at 67063.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 70497L, 121L),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 64301L, 113L),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 66949L, 113L),
    )
    return StringResource("string:je_bedrijf_is_nog_niet_zichtbaar_voor_klanten", "je_bedrijf_is_nog_niet_zichtbaar_voor_klanten", setOf(*ts))
}

private val jeBedrijfsgegevensKvkNummerEnAdresLazy: Lazy<StringResource> = lazy { createJeBedrijfsgegevensKvkNummerEnAdres() }
val Res.string.je_bedrijfsgegevens_kvk_nummer_en_adres: StringResource
    get() = jeBedrijfsgegevensKvkNummerEnAdresLazy.value
private fun createJeBedrijfsgegevensKvkNummerEnAdres(): StringResource {
    // The default text is the shortest at 103 bytes, while English at 131 exceeds German at 127.
    // German 70619 + 127 = 70746 ends one before the next key at 70747.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 70619L, 127L),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 64415L, 131L),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 67063L, 103L),
    )
    return StringResource("string:je_bedrijfsgegevens_kvk_nummer_en_adres", "je_bedrijfsgegevens_kvk_nummer_en_adres", setOf(*ts))
}

/**
 * The private holder's spelling differs from the key, which ends in rond_icoon. Only the key
 * string in the return line matters for lookup, and the holder is private, so renaming it changes
 * nothing outside this file.
 */
private val jeBedrijfslogoWeergegevenAlsRondIconInDeAppLazy: Lazy<StringResource> = lazy { createJeBedrijfslogoWeergegevenAlsRondIconInDeApp() }
val Res.string.je_bedrijfslogo_weergegeven_als_rond_icoon_in_de_app: StringResource
    get() = jeBedrijfslogoWeergegevenAlsRondIconInDeAppLazy.value
private fun createJeBedrijfslogoWeergegevenAlsRondIconInDeApp(): StringResource {
    // German is 156 bytes, English and default 132. The next ranges in each file belong to the key
    // with the _abaafc suffix (German 70747 + 156 = 70903, then 70904), not to the unsuffixed key
    // declared next here.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 70747L, 156L),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 64547L, 132L),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 67167L, 132L),
    )
    return StringResource("string:je_bedrijfslogo_weergegeven_als_rond_icoon_in_de_app", "je_bedrijfslogo_weergegeven_als_rond_icoon_in_de_app", setOf(*ts))
}

private val jeBedrijfsprofielAgendaKlantgegevensEnBoekingenWordenDefinitiefVerwijderLazy: Lazy<StringResource> = lazy { createJeBedrijfsprofielAgendaKlantgegevensEnBoekingenWordenDefinitiefVerwijder() }
val Res.string.je_bedrijfsprofiel_agenda_klantgegevens_en_boekingen_worden_definitief_verwijder: StringResource
    get() = jeBedrijfsprofielAgendaKlantgegevensEnBoekingenWordenDefinitiefVerwijderLazy.value
private fun createJeBedrijfsprofielAgendaKlantgegevensEnBoekingenWordenDefinitiefVerwijder(): StringResource {
    // The longest texts in this file: 444 German, 380 English, 412 default. They follow the
    // _abaafc key's ranges (German 70904 + 275 = 71179, then 71180), and German ends at 71180 +
    // 444 = 71624.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 71180L, 444L),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 64924L, 380L),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 67560L, 412L),
    )
    return StringResource("string:je_bedrijfsprofiel_agenda_klantgegevens_en_boekingen_worden_definitief_verwijder", "je_bedrijfsprofiel_agenda_klantgegevens_en_boekingen_worden_definitief_verwijder", setOf(*ts))
}

private val jeBedrijfsprofielAgendaKlantgegevensEnBoekingenWordenDefinitiefVerwijderAbaafcLazy: Lazy<StringResource> = lazy { createJeBedrijfsprofielAgendaKlantgegevensEnBoekingenWordenDefinitiefVerwijderAbaafc() }
/**
 * A separate key from the one above, with its own id and byte ranges. Both accessors exist side by
 * side, so callers must pick the one whose text they mean.
 */
val Res.string.je_bedrijfsprofiel_agenda_klantgegevens_en_boekingen_worden_definitief_verwijder_abaafc: StringResource
    get() = jeBedrijfsprofielAgendaKlantgegevensEnBoekingenWordenDefinitiefVerwijderAbaafcLazy.value
private fun createJeBedrijfsprofielAgendaKlantgegevensEnBoekingenWordenDefinitiefVerwijderAbaafc(): StringResource {
    // Lengths are 275 German, 243 English, 259 default. The default range 67300 + 259 = 67559 is
    // followed by the unsuffixed key's default item at 67560.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 70904L, 275L),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 64680L, 243L),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 67300L, 259L),
    )
    return StringResource("string:je_bedrijfsprofiel_agenda_klantgegevens_en_boekingen_worden_definitief_verwijder_abaafc", "je_bedrijfsprofiel_agenda_klantgegevens_en_boekingen_worden_definitief_verwijder_abaafc", setOf(*ts))
}

private val jeBentAlEerderBegonnenStripeToontAlleenDeGegevensDieNogOntbrekenDusLazy: Lazy<StringResource> = lazy { createJeBentAlEerderBegonnenStripeToontAlleenDeGegevensDieNogOntbrekenDus() }
val Res.string.je_bent_al_eerder_begonnen_stripe_toont_alleen_de_gegevens_die_nog_ontbreken_dus: StringResource
    get() = jeBentAlEerderBegonnenStripeToontAlleenDeGegevensDieNogOntbrekenDusLazy.value
private fun createJeBentAlEerderBegonnenStripeToontAlleenDeGegevensDieNogOntbrekenDus(): StringResource {
    // German 268, English 232, default 256 bytes. English 65305 + 232 = 65537, one byte before
    // je_bent_helemaal_bij's English item at 65538.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 71625L, 268L),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 65305L, 232L),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 67973L, 256L),
    )
    return StringResource("string:je_bent_al_eerder_begonnen_stripe_toont_alleen_de_gegevens_die_nog_ontbreken_dus", "je_bent_al_eerder_begonnen_stripe_toont_alleen_de_gegevens_die_nog_ontbreken_dus", setOf(*ts))
}

private val jeBentHelemaalBijLazy: Lazy<StringResource> = lazy { createJeBentHelemaalBij() }
val Res.string.je_bent_helemaal_bij: StringResource
    get() = jeBentHelemaalBijLazy.value
private fun createJeBentHelemaalBij(): StringResource {
    // German at 48 bytes is shorter than English and default at 56. English 65538 + 56 = 65594,
    // and the next key's English item starts at 65595.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 71894L, 48L),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 65538L, 56L),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 68230L, 56L),
    )
    return StringResource("string:je_bent_helemaal_bij", "je_bent_helemaal_bij", setOf(*ts))
}

private val jeGegevensGaanRechtstreeksEnVersleuteldNaarStripeZalrerixKanJeDocumenLazy: Lazy<StringResource> = lazy { createJeGegevensGaanRechtstreeksEnVersleuteldNaarStripeZalrerixKanJeDocumen() }
val Res.string.je_gegevens_gaan_rechtstreeks_en_versleuteld_naar_stripe_zalrerix_kan_je_documen: StringResource
    get() = jeGegevensGaanRechtstreeksEnVersleuteldNaarStripeZalrerixKanJeDocumenLazy.value
private fun createJeGegevensGaanRechtstreeksEnVersleuteldNaarStripeZalrerixKanJeDocumen(): StringResource {
    // Lengths are 256 German, 252 English, 240 default. Default 68287 + 240 = 68527, one before
    // the next key's default item at 68528.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 71943L, 256L),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 65595L, 252L),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 68287L, 240L),
    )
    return StringResource("string:je_gegevens_gaan_rechtstreeks_en_versleuteld_naar_stripe_zalrerix_kan_je_documen", "je_gegevens_gaan_rechtstreeks_en_versleuteld_naar_stripe_zalrerix_kan_je_documen", setOf(*ts))
}

private val jeGegevensZijnIngediendDeControleDuurtMeestalEnkeleMinutenTotEenPaarLazy: Lazy<StringResource> = lazy { createJeGegevensZijnIngediendDeControleDuurtMeestalEnkeleMinutenTotEenPaar() }
val Res.string.je_gegevens_zijn_ingediend_de_controle_duurt_meestal_enkele_minuten_tot_een_paar: StringResource
    get() = jeGegevensZijnIngediendDeControleDuurtMeestalEnkeleMinutenTotEenPaarLazy.value
private fun createJeGegevensZijnIngediendDeControleDuurtMeestalEnkeleMinutenTotEenPaar(): StringResource {
    // German and English are both 248 bytes but start at 72200 and 65848; the default is 236.
    // German ends at 72448, one before je_hebt_geen_rechten's German item at 72449.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 72200L, 248L),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 65848L, 248L),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 68528L, 236L),
    )
    return StringResource("string:je_gegevens_zijn_ingediend_de_controle_duurt_meestal_enkele_minuten_tot_een_paar", "je_gegevens_zijn_ingediend_de_controle_duurt_meestal_enkele_minuten_tot_een_paar", setOf(*ts))
}

/**
 * Its accessor is in the group at the end of the file; until that accessor is read, this Lazy
 * stays uninitialized.
 */
private val jeHebtGeenRechtenOmDezeActieUitTeVoerenLazy: Lazy<StringResource> = lazy { createJeHebtGeenRechtenOmDezeActieUitTeVoeren() }
private fun createJeHebtGeenRechtenOmDezeActieUitTeVoeren(): StringResource {
    // Lengths are 132 German and 124 for English and default. Default 68765 + 124 = 68889, one
    // short of the next key's default item at 68890.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 72449L, 132L),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 66097L, 124L),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 68765L, 124L),
    )
    return StringResource("string:je_hebt_geen_rechten_om_deze_actie_uit_te_voeren", "je_hebt_geen_rechten_om_deze_actie_uit_te_voeren", setOf(*ts))
}

private val jeKlantenKunnenOnlineBetalenBijHetBoekenUitbetalingenLopenAutomatischLazy: Lazy<StringResource> = lazy { createJeKlantenKunnenOnlineBetalenBijHetBoekenUitbetalingenLopenAutomatisch() }
val Res.string.je_klanten_kunnen_online_betalen_bij_het_boeken_uitbetalingen_lopen_automatisch_: StringResource
    get() = jeKlantenKunnenOnlineBetalenBijHetBoekenUitbetalingenLopenAutomatischLazy.value
private fun createJeKlantenKunnenOnlineBetalenBijHetBoekenUitbetalingenLopenAutomatisch(): StringResource {
    // German and English are 240 bytes, default 236. The German range 72582 + 240 = 72822 precedes
    // je_kunt_alleen's German item at 72823.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 72582L, 240L),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 66222L, 240L),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 68890L, 236L),
    )
    return StringResource("string:je_klanten_kunnen_online_betalen_bij_het_boeken_uitbetalingen_lopen_automatisch_", "je_klanten_kunnen_online_betalen_bij_het_boeken_uitbetalingen_lopen_automatisch_", setOf(*ts))
}

private val jeKuntAlleenJeEigenNotitiesVerwijderenLazy: Lazy<StringResource> = lazy { createJeKuntAlleenJeEigenNotitiesVerwijderen() }
val Res.string.je_kunt_alleen_je_eigen_notities_verwijderen: StringResource
    get() = jeKuntAlleenJeEigenNotitiesVerwijderenLazy.value
private fun createJeKuntAlleenJeEigenNotitiesVerwijderen(): StringResource {
    // English is 100 bytes, German 116, default 112. English 66463 + 100 = 66563, then
    // je_moet_daarna's English item starts at 66564.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 72823L, 116L),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 66463L, 100L),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 69127L, 112L),
    )
    return StringResource("string:je_kunt_alleen_je_eigen_notities_verwijderen", "je_kunt_alleen_je_eigen_notities_verwijderen", setOf(*ts))
}

private val jeMoetDaarnaOpnieuwInloggenOmHetDashboardTeGebruikenLazy: Lazy<StringResource> = lazy { createJeMoetDaarnaOpnieuwInloggenOmHetDashboardTeGebruiken() }
val Res.string.je_moet_daarna_opnieuw_inloggen_om_het_dashboard_te_gebruiken: StringResource
    get() = jeMoetDaarnaOpnieuwInloggenOmHetDashboardTeGebruikenLazy.value
private fun createJeMoetDaarnaOpnieuwInloggenOmHetDashboardTeGebruiken(): StringResource {
    // Lengths are 157, 137 and 153. Default 69240 + 153 = 69393, one before the next default item
    // at 69394.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 72940L, 157L),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 66564L, 137L),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 69240L, 153L),
    )
    return StringResource("string:je_moet_daarna_opnieuw_inloggen_om_het_dashboard_te_gebruiken", "je_moet_daarna_opnieuw_inloggen_om_het_dashboard_te_gebruiken", setOf(*ts))
}

private val jeOntvangtAlleenPushmeldingenOverAfsprakenVanDeGeselecteerdeMedewerkersLazy: Lazy<StringResource> = lazy { createJeOntvangtAlleenPushmeldingenOverAfsprakenVanDeGeselecteerdeMedewerkers() }
val Res.string.je_ontvangt_alleen_pushmeldingen_over_afspraken_van_de_geselecteerde_medewerkers: StringResource
    get() = jeOntvangtAlleenPushmeldingenOverAfsprakenVanDeGeselecteerdeMedewerkersLazy.value
private fun createJeOntvangtAlleenPushmeldingenOverAfsprakenVanDeGeselecteerdeMedewerkers(): StringResource {
    // German and English share the length 204 but not the offset (73098 versus 66702). The default
    // is 196 bytes and ends at 69394 + 196 = 69590.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 73098L, 204L),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 66702L, 204L),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 69394L, 196L),
    )
    return StringResource("string:je_ontvangt_alleen_pushmeldingen_over_afspraken_van_de_geselecteerde_medewerkers", "je_ontvangt_alleen_pushmeldingen_over_afspraken_van_de_geselecteerde_medewerkers", setOf(*ts))
}

private val jeOntvangtGeenPushmeldingenMeldingenBlijvenWelZichtbaarInHetBerichtencenLazy: Lazy<StringResource> = lazy { createJeOntvangtGeenPushmeldingenMeldingenBlijvenWelZichtbaarInHetBerichtencen() }
val Res.string.je_ontvangt_geen_pushmeldingen_meldingen_blijven_wel_zichtbaar_in_het_berichtencen: StringResource
    get() = jeOntvangtGeenPushmeldingenMeldingenBlijvenWelZichtbaarInHetBerichtencenLazy.value
private fun createJeOntvangtGeenPushmeldingenMeldingenBlijvenWelZichtbaarInHetBerichtencen(): StringResource {
    // Lengths are 238 German, 226 English, 222 default. German 73303 + 238 = 73541, one before the
    // next key's German start at 73542.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 73303L, 238L),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 66907L, 226L),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 69591L, 222L),
    )
    return StringResource("string:je_ontvangt_geen_pushmeldingen_meldingen_blijven_wel_zichtbaar_in_het_berichtencen", "je_ontvangt_geen_pushmeldingen_meldingen_blijven_wel_zichtbaar_in_het_berichtencen", setOf(*ts))
}

private val jeOntvangtPushmeldingenOverAfsprakenVanAlleMedewerkersLazy: Lazy<StringResource> = lazy { createJeOntvangtPushmeldingenOverAfsprakenVanAlleMedewerkers() }
val Res.string.je_ontvangt_pushmeldingen_over_afspraken_van_alle_medewerkers: StringResource
    get() = jeOntvangtPushmeldingenOverAfsprakenVanAlleMedewerkersLazy.value
private fun createJeOntvangtPushmeldingenOverAfsprakenVanAlleMedewerkers(): StringResource {
    // English at 165 bytes exceeds German at 161 and default at 153. English 67134 + 165 = 67299,
    // then je_persoonlijke_gegevens's English item starts at 67300.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 73542L, 161L),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 67134L, 165L),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 69814L, 153L),
    )
    return StringResource("string:je_ontvangt_pushmeldingen_over_afspraken_van_alle_medewerkers", "je_ontvangt_pushmeldingen_over_afspraken_van_alle_medewerkers", setOf(*ts))
}

private val jePersoonlijkeGegevensAlsEigenaarLazy: Lazy<StringResource> = lazy { createJePersoonlijkeGegevensAlsEigenaar() }
val Res.string.je_persoonlijke_gegevens_als_eigenaar: StringResource
    get() = jePersoonlijkeGegevensAlsEigenaarLazy.value
private fun createJePersoonlijkeGegevensAlsEigenaar(): StringResource {
    // German and default are 97 bytes, English 93. German 73704 + 97 = 73801 precedes
    // je_profiel_is_compleet's German item at 73802.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 73704L, 97L),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 67300L, 93L),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 69968L, 97L),
    )
    return StringResource("string:je_persoonlijke_gegevens_als_eigenaar", "je_persoonlijke_gegevens_als_eigenaar", setOf(*ts))
}

/**
 * Only the grouped accessor at the end of the file reads this Lazy.
 */
private val jeProfielIsCompleetLazy: Lazy<StringResource> = lazy { createJeProfielIsCompleet() }
private fun createJeProfielIsCompleet(): StringResource {
    // Lengths are 70 German, 66 English, 62 default. Default 70066 + 62 = 70128, followed by the
    // next key's default item at 70129.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 73802L, 70L),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 67394L, 66L),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 70066L, 62L),
    )
    return StringResource("string:je_profiel_is_compleet", "je_profiel_is_compleet", setOf(*ts))
}

private val jeProfielIsNogNiet100IngevuldGaVerderMetDeOnboardingWizardOmAllesLazy: Lazy<StringResource> = lazy { createJeProfielIsNogNiet100IngevuldGaVerderMetDeOnboardingWizardOmAlles() }
val Res.string.je_profiel_is_nog_niet_100_ingevuld_ga_verder_met_de_onboarding_wizard_om_alles_: StringResource
    get() = jeProfielIsNogNiet100IngevuldGaVerderMetDeOnboardingWizardOmAllesLazy.value
private fun createJeProfielIsNogNiet100IngevuldGaVerderMetDeOnboardingWizardOmAlles(): StringResource {
    // German is 248 bytes, English and default 216. English 67461 + 216 = 67677, one before
    // je_sessie's English item at 67678.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 73873L, 248L),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 67461L, 216L),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 70129L, 216L),
    )
    return StringResource("string:je_profiel_is_nog_niet_100_ingevuld_ga_verder_met_de_onboarding_wizard_om_alles_", "je_profiel_is_nog_niet_100_ingevuld_ga_verder_met_de_onboarding_wizard_om_alles_", setOf(*ts))
}

/**
 * Served by the grouped Res.string.je_sessie_is_verlopen_log_opnieuw_in accessor at the bottom of
 * the file.
 */
private val jeSessieIsVerlopenLogOpnieuwInLazy: Lazy<StringResource> = lazy { createJeSessieIsVerlopenLogOpnieuwIn() }
private fun createJeSessieIsVerlopenLogOpnieuwIn(): StringResource {
    // German is 120 bytes against 96 for English and default. German 74122 + 120 = 74242, and the
    // next key's German item starts at 74243.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 74122L, 120L),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 67678L, 96L),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 70346L, 96L),
    )
    return StringResource("string:je_sessie_is_verlopen_log_opnieuw_in", "je_sessie_is_verlopen_log_opnieuw_in", setOf(*ts))
}

private val jeWerkgeverBeoordeeltJeAanvraagJeZietHierDeStatusLazy: Lazy<StringResource> = lazy { createJeWerkgeverBeoordeeltJeAanvraagJeZietHierDeStatus() }
val Res.string.je_werkgever_beoordeelt_je_aanvraag_je_ziet_hier_de_status: StringResource
    get() = jeWerkgeverBeoordeeltJeAanvraagJeZietHierDeStatusLazy.value
private fun createJeWerkgeverBeoordeeltJeAanvraagJeZietHierDeStatus(): StringResource {
    // German and English are both 154 bytes, default 146. Default 70443 + 146 = 70589, one before
    // the next default item at 70590.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 74243L, 154L),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 67775L, 154L),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 70443L, 146L),
    )
    return StringResource("string:je_werkgever_beoordeelt_je_aanvraag_je_ziet_hier_de_status", "je_werkgever_beoordeelt_je_aanvraag_je_ziet_hier_de_status", setOf(*ts))
}

private val jeWijzigingenZijnNogNietOpgeslagenLazy: Lazy<StringResource> = lazy { createJeWijzigingenZijnNogNietOpgeslagen() }
val Res.string.je_wijzigingen_zijn_nog_niet_opgeslagen: StringResource
    get() = jeWijzigingenZijnNogNietOpgeslagenLazy.value
private fun createJeWijzigingenZijnNogNietOpgeslagen(): StringResource {
    // Lengths are 111, 95 and 103. English 67930 + 95 = 68025, one short of
    // jouw_gegevens_wachtwoord's English start at 68026.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 74398L, 111L),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 67930L, 95L),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 70590L, 103L),
    )
    return StringResource("string:je_wijzigingen_zijn_nog_niet_opgeslagen", "je_wijzigingen_zijn_nog_niet_opgeslagen", setOf(*ts))
}

private val jouwGegevensWachtwoordLazy: Lazy<StringResource> = lazy { createJouwGegevensWachtwoord() }
val Res.string.jouw_gegevens_wachtwoord: StringResource
    get() = jouwGegevensWachtwoordLazy.value
private fun createJouwGegevensWachtwoord(): StringResource {
    // German and English are 64 bytes, default 68. German 74510 + 64 = 74574, and the next German
    // range belongs to kaart_via_tap_to_pay at 74575, not to kaart, which is declared first below.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 74510L, 64L),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 68026L, 64L),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 70694L, 68L),
    )
    return StringResource("string:jouw_gegevens_wachtwoord", "jouw_gegevens_wachtwoord", setOf(*ts))
}

private val kaartLazy: Lazy<StringResource> = lazy { createKaart() }
val Res.string.kaart: StringResource
    get() = kaartLazy.value
private fun createKaart(): StringResource {
    // kaart's ranges come after kaart_via_tap_to_pay's in each file, e.g. default 70763 + 56 =
    // 70819, then 70820. Lengths are 21 German, 17 English, 21 default.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 74632L, 21L),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 68148L, 17L),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 70820L, 21L),
    )
    return StringResource("string:kaart", "kaart", setOf(*ts))
}

private val kaartViaTapToPayLazy: Lazy<StringResource> = lazy { createKaartViaTapToPay() }
val Res.string.kaart_via_tap_to_pay: StringResource
    get() = kaartViaTapToPayLazy.value
private fun createKaartViaTapToPay(): StringResource {
    // All three are 56 bytes and directly follow jouw_gegevens_wachtwoord, e.g. English 68026 + 64
    // = 68090, then 68091.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 74575L, 56L),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 68091L, 56L),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 70763L, 56L),
    )
    return StringResource("string:kaart_via_tap_to_pay", "kaart_via_tap_to_pay", setOf(*ts))
}

private val kanAfbeeldingNietLadenLazy: Lazy<StringResource> = lazy { createKanAfbeeldingNietLaden() }
val Res.string.kan_afbeelding_niet_laden: StringResource
    get() = kanAfbeeldingNietLadenLazy.value
private fun createKanAfbeeldingNietLaden(): StringResource {
    // Lengths are 73 German, 57 English, 69 default. These ranges follow the _61a5c3 variant's
    // (German 74654 + 84 = 74738, then 74739), even though that variant is declared after this
    // key.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 74739L, 73L),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 68231L, 57L),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 70919L, 69L),
    )
    return StringResource("string:kan_afbeelding_niet_laden", "kan_afbeelding_niet_laden", setOf(*ts))
}

/**
 * A different key from kan_afbeelding_niet_laden, with its own texts; its accessor is in the group
 * at the end.
 */
private val kanAfbeeldingNietLaden61a5c3Lazy: Lazy<StringResource> = lazy { createKanAfbeeldingNietLaden61a5c3() }
private fun createKanAfbeeldingNietLaden61a5c3(): StringResource {
    // Lengths are 84, 64 and 76. The ranges follow kaart's, e.g. English 68148 + 17 = 68165, then
    // 68166.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 74654L, 84L),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 68166L, 64L),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 70842L, 76L),
    )
    return StringResource("string:kan_afbeelding_niet_laden_61a5c3", "kan_afbeelding_niet_laden_61a5c3", setOf(*ts))
}

private val kanDanNietMeerOnlineBijJeBoekenLazy: Lazy<StringResource> = lazy { createKanDanNietMeerOnlineBijJeBoeken() }
val Res.string.kan_dan_niet_meer_online_bij_je_boeken: StringResource
    get() = kanDanNietMeerOnlineBijJeBoekenLazy.value
private fun createKanDanNietMeerOnlineBijJeBoeken(): StringResource {
    // English at 118 bytes exceeds German at 114 and default at 106. English 68289 + 118 = 68407,
    // one before kan_de_server_niet_bereiken's English start at 68408.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 74813L, 114L),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 68289L, 118L),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 70989L, 106L),
    )
    return StringResource("string:kan_dan_niet_meer_online_bij_je_boeken", "kan_dan_niet_meer_online_bij_je_boeken", setOf(*ts))
}

/**
 * Read only through the grouped accessor near the end of the file.
 */
private val kanDeServerNietBereikenLazy: Lazy<StringResource> = lazy { createKanDeServerNietBereiken() }
private fun createKanDeServerNietBereiken(): StringResource {
    // Lengths are 87 German, 67 English, 75 default. German 74928 + 87 = 75015, and
    // kan_een_afbeelding_niet_laden's German item starts at 75016.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 74928L, 87L),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 68408L, 67L),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 71096L, 75L),
    )
    return StringResource("string:kan_de_server_niet_bereiken", "kan_de_server_niet_bereiken", setOf(*ts))
}

private val kanEenAfbeeldingNietLadenLazy: Lazy<StringResource> = lazy { createKanEenAfbeeldingNietLaden() }
val Res.string.kan_een_afbeelding_niet_laden: StringResource
    get() = kanEenAfbeeldingNietLadenLazy.value
private fun createKanEenAfbeeldingNietLaden(): StringResource {
    // Lengths are 85, 65 and 77. Default 71172 + 77 = 71249, one before the next default item at
    // 71250.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 75016L, 85L),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 68476L, 65L),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 71172L, 77L),
    )
    return StringResource("string:kan_een_afbeelding_niet_laden", "kan_een_afbeelding_niet_laden", setOf(*ts))
}

private val kanIkPerBehandelingEenAnderBeleidInstellenLazy: Lazy<StringResource> = lazy { createKanIkPerBehandelingEenAnderBeleidInstellen() }
val Res.string.kan_ik_per_behandeling_een_ander_beleid_instellen: StringResource
    get() = kanIkPerBehandelingEenAnderBeleidInstellenLazy.value
private fun createKanIkPerBehandelingEenAnderBeleidInstellen(): StringResource {
    // Lengths are 133, 117 and 125. German 75102 + 133 = 75235 precedes kapperszaak's German item
    // at 75236.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 75102L, 133L),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 68542L, 117L),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 71250L, 125L),
    )
    return StringResource("string:kan_ik_per_behandeling_een_ander_beleid_instellen", "kan_ik_per_behandeling_een_ander_beleid_instellen", setOf(*ts))
}

/**
 * No getter sits beside it; Res.string.kapperszaak is the last accessor in the file.
 */
private val kapperszaakLazy: Lazy<StringResource> = lazy { createKapperszaak() }
private fun createKapperszaak(): StringResource {
    // All three are 35 bytes. English 68660 + 35 = 68695, and
    // kassa_afspraak_staat_niet_in_de_kassa's English item begins at 68696.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 75236L, 35L),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 68660L, 35L),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 71376L, 35L),
    )
    return StringResource("string:kapperszaak", "kapperszaak", setOf(*ts))
}

private val kassaLazy: Lazy<StringResource> = lazy { createKassa() }
val Res.string.kassa: StringResource
    get() = kassaLazy.value
private fun createKassa(): StringResource {
    // kassa's ranges lie after kassatransacties in each file, not before
    // kassa_afspraak_staat_niet_in_de_kassa: German 78031 + 52 = 78083, then 78084. Lengths are 21
    // German, 25 English, 21 default.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 78084L, 21L),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 71336L, 25L),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 74028L, 21L),
    )
    return StringResource("string:kassa", "kassa", setOf(*ts))
}

private val kassaAfspraakStaatNietInDeKassaLazy: Lazy<StringResource> = lazy { createKassaAfspraakStaatNietInDeKassa() }
val Res.string.kassa_afspraak_staat_niet_in_de_kassa: StringResource
    get() = kassaAfspraakStaatNietInDeKassaLazy.value
private fun createKassaAfspraakStaatNietInDeKassa(): StringResource {
    // All three are 145 bytes. Default 71412 + 145 = 71557, then kassa_bedrag_s's default item
    // starts at 71558.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 75272L, 145L),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 68696L, 145L),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 71412L, 145L),
    )
    return StringResource("string:kassa_afspraak_staat_niet_in_de_kassa", "kassa_afspraak_staat_niet_in_de_kassa", setOf(*ts))
}

private val kassaBedragSLazy: Lazy<StringResource> = lazy { createKassaBedragS() }
val Res.string.kassa_bedrag_s: StringResource
    get() = kassaBedragSLazy.value
private fun createKassaBedragS(): StringResource {
    // All three are 38 bytes. German 75418 + 38 = 75456 precedes the next German item at 75457.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 75418L, 38L),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 68842L, 38L),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 71558L, 38L),
    )
    return StringResource("string:kassa_bedrag_s", "kassa_bedrag_s", setOf(*ts))
}

private val kassaDeKlantScantMetDeEigenTelefoonLazy: Lazy<StringResource> = lazy { createKassaDeKlantScantMetDeEigenTelefoon() }
val Res.string.kassa_de_klant_scant_met_de_eigen_telefoon: StringResource
    get() = kassaDeKlantScantMetDeEigenTelefoonLazy.value
private fun createKassaDeKlantScantMetDeEigenTelefoon(): StringResource {
    // Lengths are 110, 102 and 98. English 68881 + 102 = 68983, one before
    // kassa_deze_afspraak_is_al_betaald's English start at 68984.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 75457L, 110L),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 68881L, 102L),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 71597L, 98L),
    )
    return StringResource("string:kassa_de_klant_scant_met_de_eigen_telefoon", "kassa_de_klant_scant_met_de_eigen_telefoon", setOf(*ts))
}

private val kassaDezeAfspraakIsAlBetaaldLazy: Lazy<StringResource> = lazy { createKassaDezeAfspraakIsAlBetaald() }
val Res.string.kassa_deze_afspraak_is_al_betaald: StringResource
    get() = kassaDezeAfspraakIsAlBetaaldLazy.value
private fun createKassaDezeAfspraakIsAlBetaald(): StringResource {
    // English at 93 bytes is the longest, German 89, default 81. Default 71696 + 81 = 71777, then
    // the next key starts at 71778.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 75568L, 89L),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 68984L, 93L),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 71696L, 81L),
    )
    return StringResource("string:kassa_deze_afspraak_is_al_betaald", "kassa_deze_afspraak_is_al_betaald", setOf(*ts))
}

private val kassaErIsNietsTeBetalenLazy: Lazy<StringResource> = lazy { createKassaErIsNietsTeBetalen() }
val Res.string.kassa_er_is_niets_te_betalen: StringResource
    get() = kassaErIsNietsTeBetalenLazy.value
private fun createKassaErIsNietsTeBetalen(): StringResource {
    // German is 124 bytes, English and default 120. German 75658 + 124 = 75782, one before
    // kassa_er_staat_nog_een_betaling_open at 75783.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 75658L, 124L),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 69078L, 120L),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 71778L, 120L),
    )
    return StringResource("string:kassa_er_is_niets_te_betalen", "kassa_er_is_niets_te_betalen", setOf(*ts))
}

private val kassaErStaatNogEenBetalingOpenLazy: Lazy<StringResource> = lazy { createKassaErStaatNogEenBetalingOpen() }
val Res.string.kassa_er_staat_nog_een_betaling_open: StringResource
    get() = kassaErStaatNogEenBetalingOpenLazy.value
private fun createKassaErStaatNogEenBetalingOpen(): StringResource {
    // German and default are 84 bytes, English 76. English 69199 + 76 = 69275, and kassa_gepast's
    // English item begins at 69276.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 75783L, 84L),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 69199L, 76L),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 71899L, 84L),
    )
    return StringResource("string:kassa_er_staat_nog_een_betaling_open", "kassa_er_staat_nog_een_betaling_open", setOf(*ts))
}

private val kassaGepastLazy: Lazy<StringResource> = lazy { createKassaGepast() }
val Res.string.kassa_gepast: StringResource
    get() = kassaGepastLazy.value
private fun createKassaGepast(): StringResource {
    // German is 32 bytes, English and default 28. Default 71984 + 28 = 72012, followed by
    // kassa_kassaweergave's default item at 72013.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 75868L, 32L),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 69276L, 28L),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 71984L, 28L),
    )
    return StringResource("string:kassa_gepast", "kassa_gepast", setOf(*ts))
}

private val kassaKassaweergaveLazy: Lazy<StringResource> = lazy { createKassaKassaweergave() }
val Res.string.kassa_kassaweergave: StringResource
    get() = kassaKassaweergaveLazy.value
private fun createKassaKassaweergave(): StringResource {
    // All three are 47 bytes. German 75901 + 47 = 75948, then kassa_link_blijft_tot_morgen_geldig
    // starts at 75949.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 75901L, 47L),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 69305L, 47L),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 72013L, 47L),
    )
    return StringResource("string:kassa_kassaweergave", "kassa_kassaweergave", setOf(*ts))
}

private val kassaLinkBlijftTotMorgenGeldigLazy: Lazy<StringResource> = lazy { createKassaLinkBlijftTotMorgenGeldig() }
val Res.string.kassa_link_blijft_tot_morgen_geldig: StringResource
    get() = kassaLinkBlijftTotMorgenGeldigLazy.value
private fun createKassaLinkBlijftTotMorgenGeldig(): StringResource {
    // English is 87 bytes, German and default 83. English 69353 + 87 = 69440, one before
    // kassa_lld_in_mandje's English item at 69441.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 75949L, 83L),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 69353L, 87L),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 72061L, 83L),
    )
    return StringResource("string:kassa_link_blijft_tot_morgen_geldig", "kassa_link_blijft_tot_morgen_geldig", setOf(*ts))
}

private val kassaLldInMandjeLazy: Lazy<StringResource> = lazy { createKassaLldInMandje() }
val Res.string.kassa_lld_in_mandje: StringResource
    get() = kassaLldInMandjeLazy.value
private fun createKassaLldInMandje(): StringResource {
    // German is 51 bytes, English and default 47. Default 72145 + 47 = 72192, then the next
    // default item starts at 72193.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 76033L, 51L),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 69441L, 47L),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 72145L, 47L),
    )
    return StringResource("string:kassa_lld_in_mandje", "kassa_lld_in_mandje", setOf(*ts))
}

private val kassaLocatietoegangGevenLazy: Lazy<StringResource> = lazy { createKassaLocatietoegangGeven() }
val Res.string.kassa_locatietoegang_geven: StringResource
    get() = kassaLocatietoegangGevenLazy.value
private fun createKassaLocatietoegangGeven(): StringResource {
    // German is 66 bytes, English and default 62. German 76085 + 66 = 76151, then
    // kassa_locatietoegang_via_instellingen starts at 76152.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 76085L, 66L),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 69489L, 62L),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 72193L, 62L),
    )
    return StringResource("string:kassa_locatietoegang_geven", "kassa_locatietoegang_geven", setOf(*ts))
}

private val kassaLocatietoegangViaInstellingenLazy: Lazy<StringResource> = lazy { createKassaLocatietoegangViaInstellingen() }
val Res.string.kassa_locatietoegang_via_instellingen: StringResource
    get() = kassaLocatietoegangViaInstellingenLazy.value
private fun createKassaLocatietoegangViaInstellingen(): StringResource {
    // Lengths are 213 German, 165 English, 185 default, a wide spread. English 69552 + 165 =
    // 69717, one before kassa_mandje_niet_opgeslagen's English start at 69718.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 76152L, 213L),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 69552L, 165L),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 72256L, 185L),
    )
    return StringResource("string:kassa_locatietoegang_via_instellingen", "kassa_locatietoegang_via_instellingen", setOf(*ts))
}

private val kassaMandjeNietOpgeslagenLazy: Lazy<StringResource> = lazy { createKassaMandjeNietOpgeslagen() }
val Res.string.kassa_mandje_niet_opgeslagen: StringResource
    get() = kassaMandjeNietOpgeslagenLazy.value
private fun createKassaMandjeNietOpgeslagen(): StringResource {
    // Lengths are 140, 124 and 128. Default 72442 + 128 = 72570, followed by the next default item
    // at 72571.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 76366L, 140L),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 69718L, 124L),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 72442L, 128L),
    )
    return StringResource("string:kassa_mandje_niet_opgeslagen", "kassa_mandje_niet_opgeslagen", setOf(*ts))
}

private val kassaRegistreerEenContanteBetalingLazy: Lazy<StringResource> = lazy { createKassaRegistreerEenContanteBetaling() }
val Res.string.kassa_registreer_een_contante_betaling: StringResource
    get() = kassaRegistreerEenContanteBetalingLazy.value
private fun createKassaRegistreerEenContanteBetaling(): StringResource {
    // Here the default text is the longest at 90 bytes, with German and English at 74. German
    // 76507 + 74 = 76581, then the next German item starts at 76582.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 76507L, 74L),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 69843L, 74L),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 72571L, 90L),
    )
    return StringResource("string:kassa_registreer_een_contante_betaling", "kassa_registreer_een_contante_betaling", setOf(*ts))
}

private val kassaRondEerstDeLopendeAfrekeningAfLazy: Lazy<StringResource> = lazy { createKassaRondEerstDeLopendeAfrekeningAf() }
val Res.string.kassa_rond_eerst_de_lopende_afrekening_af: StringResource
    get() = kassaRondEerstDeLopendeAfrekeningAfLazy.value
private fun createKassaRondEerstDeLopendeAfrekeningAf(): StringResource {
    // German is 109 bytes, English and default 97. English 69918 + 97 = 70015, one before the next
    // English item at 70016.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 76582L, 109L),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 69918L, 97L),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 72662L, 97L),
    )
    return StringResource("string:kassa_rond_eerst_de_lopende_afrekening_af", "kassa_rond_eerst_de_lopende_afrekening_af", setOf(*ts))
}

private val kassaRondEerstStripeConnectAfLazy: Lazy<StringResource> = lazy { createKassaRondEerstStripeConnectAf() }
val Res.string.kassa_rond_eerst_stripe_connect_af: StringResource
    get() = kassaRondEerstStripeConnectAfLazy.value
private fun createKassaRondEerstStripeConnectAf(): StringResource {
    // Lengths are 154 German, 138 English, 126 default. Default 72760 + 126 = 72886, then
    // kassa_scanner_niet_beschikbaar's default item starts at 72887.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 76692L, 154L),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 70016L, 138L),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 72760L, 126L),
    )
    return StringResource("string:kassa_rond_eerst_stripe_connect_af", "kassa_rond_eerst_stripe_connect_af", setOf(*ts))
}

private val kassaScannerNietBeschikbaarLazy: Lazy<StringResource> = lazy { createKassaScannerNietBeschikbaar() }
val Res.string.kassa_scanner_niet_beschikbaar: StringResource
    get() = kassaScannerNietBeschikbaarLazy.value
private fun createKassaScannerNietBeschikbaar(): StringResource {
    // Lengths are 142, 122 and 126. German 76847 + 142 = 76989, one before the next German item at
    // 76990.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 76847L, 142L),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 70155L, 122L),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 72887L, 126L),
    )
    return StringResource("string:kassa_scanner_niet_beschikbaar", "kassa_scanner_niet_beschikbaar", setOf(*ts))
}

private val kassaStartDirectEenContactlozeBetalingLazy: Lazy<StringResource> = lazy { createKassaStartDirectEenContactlozeBetaling() }
val Res.string.kassa_start_direct_een_contactloze_betaling: StringResource
    get() = kassaStartDirectEenContactlozeBetalingLazy.value
private fun createKassaStartDirectEenContactlozeBetaling(): StringResource {
    // German is 99 bytes, English and default 103. English 70278 + 103 = 70381, then the next
    // English item starts at 70382.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 76990L, 99L),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 70278L, 103L),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 73014L, 103L),
    )
    return StringResource("string:kassa_start_direct_een_contactloze_betaling", "kassa_start_direct_een_contactloze_betaling", setOf(*ts))
}

private val kassaStripeBetaalwijzenStaanUitLazy: Lazy<StringResource> = lazy { createKassaStripeBetaalwijzenStaanUit() }
val Res.string.kassa_stripe_betaalwijzen_staan_uit: StringResource
    get() = kassaStripeBetaalwijzenStaanUitLazy.value
private fun createKassaStripeBetaalwijzenStaanUit(): StringResource {
    // German is 107 bytes, English and default 91. Default 73118 + 91 = 73209, then the next
    // default item starts at 73210.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 77090L, 107L),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 70382L, 91L),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 73118L, 91L),
    )
    return StringResource("string:kassa_stripe_betaalwijzen_staan_uit", "kassa_stripe_betaalwijzen_staan_uit", setOf(*ts))
}

private val kassaStripeBetaalwijzenVanafLazy: Lazy<StringResource> = lazy { createKassaStripeBetaalwijzenVanaf() }
val Res.string.kassa_stripe_betaalwijzen_vanaf: StringResource
    get() = kassaStripeBetaalwijzenVanafLazy.value
private fun createKassaStripeBetaalwijzenVanaf(): StringResource {
    // German and English are 111 bytes, default 99. German 77198 + 111 = 77309, one before the
    // next key's German item at 77310.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 77198L, 111L),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 70474L, 111L),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 73210L, 99L),
    )
    return StringResource("string:kassa_stripe_betaalwijzen_vanaf", "kassa_stripe_betaalwijzen_vanaf", setOf(*ts))
}

private val kassaStripeBetaalwijzenWerkenZodraEigenaarLazy: Lazy<StringResource> = lazy { createKassaStripeBetaalwijzenWerkenZodraEigenaar() }
val Res.string.kassa_stripe_betaalwijzen_werken_zodra_eigenaar: StringResource
    get() = kassaStripeBetaalwijzenWerkenZodraEigenaarLazy.value
private fun createKassaStripeBetaalwijzenWerkenZodraEigenaar(): StringResource {
    // Lengths are 215, 187 and 175. English 70586 + 187 = 70773, then the next key's English item
    // starts at 70774.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 77310L, 215L),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 70586L, 187L),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 73310L, 175L),
    )
    return StringResource("string:kassa_stripe_betaalwijzen_werken_zodra_eigenaar", "kassa_stripe_betaalwijzen_werken_zodra_eigenaar", setOf(*ts))
}

private val kassaStripeConnectAfrondenLazy: Lazy<StringResource> = lazy { createKassaStripeConnectAfronden() }
val Res.string.kassa_stripe_connect_afronden: StringResource
    get() = kassaStripeConnectAfrondenLazy.value
private fun createKassaStripeConnectAfronden(): StringResource {
    // Lengths are 73, 65 and 69. Default 73486 + 69 = 73555, followed by kassa_verkoop_afbreken's
    // default item at 73556.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 77526L, 73L),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 70774L, 65L),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 73486L, 69L),
    )
    return StringResource("string:kassa_stripe_connect_afronden", "kassa_stripe_connect_afronden", setOf(*ts))
}

private val kassaVerkoopAfbrekenLazy: Lazy<StringResource> = lazy { createKassaVerkoopAfbreken() }
val Res.string.kassa_verkoop_afbreken: StringResource
    get() = kassaVerkoopAfbrekenLazy.value
private fun createKassaVerkoopAfbreken(): StringResource {
    // All three are 54 bytes. The next ranges belong to kassa_vervolgafspraak_maken_voor (German
    // 77600 + 54 = 77654, then 77655), not to kassa_vervolgafspraak_maken, which is declared next.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 77600L, 54L),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 70840L, 54L),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 73556L, 54L),
    )
    return StringResource("string:kassa_verkoop_afbreken", "kassa_verkoop_afbreken", setOf(*ts))
}

private val kassaVervolgafspraakMakenLazy: Lazy<StringResource> = lazy { createKassaVervolgafspraakMaken() }
val Res.string.kassa_vervolgafspraak_maken: StringResource
    get() = kassaVervolgafspraakMakenLazy.value
private fun createKassaVervolgafspraakMaken(): StringResource {
    // Lengths are 59 German, 71 English, 63 default, placed after the _voor key in each file:
    // English 70895 + 88 = 70983, then 70984.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 77736L, 59L),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 70984L, 71L),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 73696L, 63L),
    )
    return StringResource("string:kassa_vervolgafspraak_maken", "kassa_vervolgafspraak_maken", setOf(*ts))
}

private val kassaVervolgafspraakMakenVoorLazy: Lazy<StringResource> = lazy { createKassaVervolgafspraakMakenVoor() }
val Res.string.kassa_vervolgafspraak_maken_voor: StringResource
    get() = kassaVervolgafspraakMakenVoorLazy.value
private fun createKassaVervolgafspraakMakenVoor(): StringResource {
    // Lengths are 80, 88 and 84. Default 73611 + 84 = 73695, then kassa_vervolgafspraak_maken's
    // default item starts at 73696.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 77655L, 80L),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 70895L, 88L),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 73611L, 84L),
    )
    return StringResource("string:kassa_vervolgafspraak_maken_voor", "kassa_vervolgafspraak_maken_voor", setOf(*ts))
}

private val kassaVoerEenCodeInOfScanDeQrLazy: Lazy<StringResource> = lazy { createKassaVoerEenCodeInOfScanDeQr() }
val Res.string.kassa_voer_een_code_in_of_scan_de_qr: StringResource
    get() = kassaVoerEenCodeInOfScanDeQrLazy.value
private fun createKassaVoerEenCodeInOfScanDeQr(): StringResource {
    // Lengths are 92, 88 and 84. German 77796 + 92 = 77888, one before kassa_waarvan's German
    // start at 77889.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 77796L, 92L),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 71056L, 88L),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 73760L, 84L),
    )
    return StringResource("string:kassa_voer_een_code_in_of_scan_de_qr", "kassa_voer_een_code_in_of_scan_de_qr", setOf(*ts))
}

private val kassaWaarvanLazy: Lazy<StringResource> = lazy { createKassaWaarvan() }
val Res.string.kassa_waarvan: StringResource
    get() = kassaWaarvanLazy.value
private fun createKassaWaarvan(): StringResource {
    // German is 29 bytes, English and default 33. English 71145 + 33 = 71178, then
    // kassa_wis_laatste_cijfer starts at 71179.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 77889L, 29L),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 71145L, 33L),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 73845L, 33L),
    )
    return StringResource("string:kassa_waarvan", "kassa_waarvan", setOf(*ts))
}

private val kassaWisLaatsteCijferLazy: Lazy<StringResource> = lazy { createKassaWisLaatsteCijfer() }
val Res.string.kassa_wis_laatste_cijfer: StringResource
    get() = kassaWisLaatsteCijferLazy.value
private fun createKassaWisLaatsteCijfer(): StringResource {
    // German is 64 bytes, English and default 56. Default 73879 + 56 = 73935, then
    // kassa_zoek_product's default item starts at 73936.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 77919L, 64L),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 71179L, 56L),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 73879L, 56L),
    )
    return StringResource("string:kassa_wis_laatste_cijfer", "kassa_wis_laatste_cijfer", setOf(*ts))
}

private val kassaZoekProductLazy: Lazy<StringResource> = lazy { createKassaZoekProduct() }
val Res.string.kassa_zoek_product: StringResource
    get() = kassaZoekProductLazy.value
private fun createKassaZoekProduct(): StringResource {
    // German and English are 46 bytes, default 42. German 77984 + 46 = 78030, then
    // kassatransacties starts at 78031.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 77984L, 46L),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 71236L, 46L),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 73936L, 42L),
    )
    return StringResource("string:kassa_zoek_product", "kassa_zoek_product", setOf(*ts))
}

private val kassatransactiesLazy: Lazy<StringResource> = lazy { createKassatransacties() }
val Res.string.kassatransacties: StringResource
    get() = kassatransactiesLazy.value
private fun createKassatransacties(): StringResource {
    // German and English are 52 bytes, default 48. These ranges sit right before kassa's in each
    // file, e.g. default 73979 + 48 = 74027, with kassa's default item at 74028.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 78031L, 52L),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 71283L, 52L),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 73979L, 48L),
    )
    return StringResource("string:kassatransacties", "kassatransacties", setOf(*ts))
}

private val keurGoedOfWijsAfLazy: Lazy<StringResource> = lazy { createKeurGoedOfWijsAf() }
val Res.string.keur_goed_of_wijs_af: StringResource
    get() = keurGoedOfWijsAfLazy.value
private fun createKeurGoedOfWijsAf(): StringResource {
    // Lengths are 60, 52 and 56. They follow kassa's ranges, e.g. English 71336 + 25 = 71361, then
    // 71362.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 78106L, 60L),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 71362L, 52L),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 74050L, 56L),
    )
    return StringResource("string:keur_goed_of_wijs_af", "keur_goed_of_wijs_af", setOf(*ts))
}

private val kiesBijWelkeBehandelingenKlantenDezeAddOnKunnenBoekenLazy: Lazy<StringResource> = lazy { createKiesBijWelkeBehandelingenKlantenDezeAddOnKunnenBoeken() }
val Res.string.kies_bij_welke_behandelingen_klanten_deze_add_on_kunnen_boeken: StringResource
    get() = kiesBijWelkeBehandelingenKlantenDezeAddOnKunnenBoekenLazy.value
private fun createKiesBijWelkeBehandelingenKlantenDezeAddOnKunnenBoeken(): StringResource {
    // Lengths are 254, 242 and 246. German 78167 + 254 = 78421, one before the next key's German
    // item at 78422.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 78167L, 254L),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 71415L, 242L),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 74107L, 246L),
    )
    return StringResource("string:kies_bij_welke_behandelingen_klanten_deze_add_on_kunnen_boeken", "kies_bij_welke_behandelingen_klanten_deze_add_on_kunnen_boeken", setOf(*ts))
}

private val kiesBijWelkeBehandelingenKlantenOokKunnenBoekenLazy: Lazy<StringResource> = lazy { createKiesBijWelkeBehandelingenKlantenOokKunnenBoeken() }
val Res.string.kies_bij_welke_behandelingen_klanten_ook_kunnen_boeken: StringResource
    get() = kiesBijWelkeBehandelingenKlantenOokKunnenBoekenLazy.value
private fun createKiesBijWelkeBehandelingenKlantenOokKunnenBoeken(): StringResource {
    // Lengths are 154, 146 and 142. English 71658 + 146 = 71804, then kies_categorie's English
    // item starts at 71805.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 78422L, 154L),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 71658L, 146L),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 74354L, 142L),
    )
    return StringResource("string:kies_bij_welke_behandelingen_klanten_ook_kunnen_boeken", "kies_bij_welke_behandelingen_klanten_ook_kunnen_boeken", setOf(*ts))
}

private val kiesCategorieLazy: Lazy<StringResource> = lazy { createKiesCategorie() }
val Res.string.kies_categorie: StringResource
    get() = kiesCategorieLazy.value
private fun createKiesCategorie(): StringResource {
    // German is 46 bytes, English and default 42. Default 74497 + 42 = 74539, then kies_datum's
    // default item starts at 74540.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 78577L, 46L),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 71805L, 42L),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 74497L, 42L),
    )
    return StringResource("string:kies_categorie", "kies_categorie", setOf(*ts))
}

private val kiesDatumLazy: Lazy<StringResource> = lazy { createKiesDatum() }
val Res.string.kies_datum: StringResource
    get() = kiesDatumLazy.value
private fun createKiesDatum(): StringResource {
    // German is 42 bytes, English and default 34. German 78624 + 42 = 78666, then
    // kies_een_afgehandelde_verkoop starts at 78667.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 78624L, 42L),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 71848L, 34L),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 74540L, 34L),
    )
    return StringResource("string:kies_datum", "kies_datum", setOf(*ts))
}

private val kiesEenAfgehandeldeVerkoopLazy: Lazy<StringResource> = lazy { createKiesEenAfgehandeldeVerkoop() }
val Res.string.kies_een_afgehandelde_verkoop: StringResource
    get() = kiesEenAfgehandeldeVerkoopLazy.value
private fun createKiesEenAfgehandeldeVerkoop(): StringResource {
    // The last key built here: 85 bytes German, 69 English, 77 default, ending at 78752, 71952 and
    // 74652 in the three files.
    val ts = arrayOf(
        ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 78667L, 85L),
        ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 71883L, 69L),
        ResourceItem(setOf(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 74575L, 77L),
    )
    return StringResource("string:kies_een_afgehandelde_verkoop", "kies_een_afgehandelde_verkoop", setOf(*ts))
}

// Res.string accessors of the keys above that no accessor of that name reaches.
val Res.string.instagram: StringResource get() = instagramLazy.value
/**
 * Reads instagramUrlLazy, whose bytes sit before instagram's in every file (German 69643 versus
 * 69685), so this grouping says nothing about byte order.
 */
val Res.string.instagram_url: StringResource get() = instagramUrlLazy.value
/**
 * Like the other grouped accessors, this is a getter without a backing field, so its place after
 * every Lazy declaration has no effect on initialization order.
 */
val Res.string.jaarlijks_herhalend: StringResource get() = jaarlijksHerhalendLazy.value
/**
 * Returns the same cached instance as any other read of
 * jeHebtGeenRechtenOmDezeActieUitTeVoerenLazy. The first read of a grouped accessor triggers
 * construction for its own key only.
 */
val Res.string.je_hebt_geen_rechten_om_deze_actie_uit_te_voeren: StringResource get() = jeHebtGeenRechtenOmDezeActieUitTeVoerenLazy.value
/**
 * The first read builds this key's three items, starting at German 73802, English 67394 and
 * default 70066; later reads reuse them.
 */
val Res.string.je_profiel_is_compleet: StringResource get() = jeProfielIsCompleetLazy.value
/**
 * When the locale is neither German nor English, this resolves through the default item, as every
 * key in this file does.
 */
val Res.string.je_sessie_is_verlopen_log_opnieuw_in: StringResource get() = jeSessieIsVerlopenLogOpnieuwInLazy.value
/**
 * Distinct from Res.string.kan_afbeelding_niet_laden above. The two keys resolve to different byte
 * ranges, so swapping them changes the text shown.
 */
val Res.string.kan_afbeelding_niet_laden_61a5c3: StringResource get() = kanAfbeeldingNietLaden61a5c3Lazy.value
/**
 * The first read constructs the resource from kanDeServerNietBereikenLazy; at that point only
 * objects are created, with no network or file access.
 */
val Res.string.kan_de_server_niet_bereiken: StringResource get() = kanDeServerNietBereikenLazy.value
/**
 * The last accessor of the file. Its holder kapperszaakLazy is declared among the K keys above,
 * and all three of its item lengths are 35 bytes.
 */
val Res.string.kapperszaak: StringResource get() = kapperszaakLazy.value
