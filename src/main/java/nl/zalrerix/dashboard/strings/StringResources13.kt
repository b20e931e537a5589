/*
 * Builds and caches a hundred localized string resources. Each is a StringResource whose three
 * ResourceItems name a byte range in a German, an English or an unqualified strings .cvr file.
 * Every entry follows one path: a private Lazy wraps a create function, the first read of its
 * value builds the resource, and every later read returns that same instance. Callers reach each
 * resource through the Res.string extension properties at the end of the file, and for most keys
 * also through a public function with an English name. Offsets and sizes are fixed literals, so
 * they must stay in step with the .cvr files they index.
 */
@file:OptIn(InternalResourceApi::class)

package nl.zalrerix.dashboard.strings

import nl.zalrerix.dashboard.strings.Res.ResourceEnvironment
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Like every Lazy in this file, this one uses Kotlin's default synchronized mode. Concurrent first
 * readers wait for a single run of createNoInternetConnection and then share its result. If the
 * create function throws, nothing is stored and the next read runs it again.
 */
private val noInternetConnectionLazy: Lazy<StringResource> = lazy(::createNoInternetConnection)

/**
 * Reads the shared Lazy instead of building anew. Each call after the first costs one field read
 * and returns the very object that Res.string.geen_internetverbinding returns.
 */
public fun noInternetConnection(environment: ResourceEnvironment): StringResource =
    noInternetConnectionLazy.value

/**
 * Assembles one resource from three items. The "de" and "en" language qualifiers select the German
 * and English files, and the item with an empty qualifier set is the fallback used when neither
 * language matches. Each item is a byte window into its file: here German is 67 bytes from offset
 * 60569, so bytes 60569 to 60635.
 */
private fun createNoInternetConnection(): StringResource {
    // ts only stages the items for toSet below. The three items differ in qualifiers and path, so
    // the set keeps all three, and the library picks among them by qualifier, not by array order.
    val ts = arrayOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("de")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            offset = 60569L,
            size = 67L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("en")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            offset = 55345L,
            size = 63L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            offset = 57533L,
            size = 63L,
        ),
    )
    // The id is "string:" followed by the key, a form every resource in this file keeps. The key
    // also matches the name of the Res.string extension that reads noInternetConnectionLazy.
    return StringResource(
        id = "string:geen_internetverbinding",
        key = "geen_internetverbinding",
        items = ts.toSet(),
    )
}

/**
 * The delegate object is created when the file initializes, but createNoCustomersFound runs only
 * on the first read of value.
 */
private val noCustomersFoundLazy: Lazy<StringResource> = lazy(::createNoCustomersFound)

/**
 * Returns the cached resource shared with Res.string.geen_klanten_gevonden.
 */
public fun noCustomersFound(environment: ResourceEnvironment): StringResource =
    noCustomersFoundLazy.value

/**
 * This key's ranges sit right after the previous key's. In German, 60569 + 67 = 60636 and this
 * range starts at 60637. In English, 55345 + 63 = 55408 leads to 55409, and in the default file
 * 57533 + 63 = 57596 leads to 57597. An offset moved without the file changing would read a
 * neighbouring key's bytes.
 */
private fun createNoCustomersFound(): StringResource {
    val ts = arrayOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("de")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            offset = 60637L,
            size = 57L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("en")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            offset = 55409L,
            size = 53L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            offset = 57597L,
            size = 57L,
        ),
    )
    return StringResource(
        id = "string:geen_klanten_gevonden",
        key = "geen_klanten_gevonden",
        items = ts.toSet(),
    )
}

private val noUpcomingSeriesAppointmentsLazy: Lazy<StringResource> =
    lazy(::createNoUpcomingSeriesAppointments)

/**
 * The first call through this function or through Res.string.geen_komende_afspraken_in_deze_reeks
 * builds the resource; every later call gets the same object.
 */
public fun noUpcomingSeriesAppointments(environment: ResourceEnvironment): StringResource =
    noUpcomingSeriesAppointmentsLazy.value

/**
 * German and English both take 100 bytes, from 60695 and 55463. The default takes 96 bytes from
 * 57655, ending at 57750. Sizes are per item and cannot be copied across languages.
 */
private fun createNoUpcomingSeriesAppointments(): StringResource {
    val ts = arrayOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("de")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            offset = 60695L,
            size = 100L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("en")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            offset = 55463L,
            size = 100L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            offset = 57655L,
            size = 96L,
        ),
    )
    return StringResource(
        id = "string:geen_komende_afspraken_in_deze_reeks",
        key = "geen_komende_afspraken_in_deze_reeks",
        items = ts.toSet(),
    )
}

private val noLogoUploadedLazy: Lazy<StringResource> = lazy(::createNoLogoUploaded)

/**
 * Returns the same cached object as Res.string.geen_logo_geupload, so later calls allocate no new
 * items.
 */
public fun noLogoUploaded(environment: ResourceEnvironment): StringResource =
    noLogoUploadedLazy.value

/**
 * German starts at 60796, which is 60695 + 100 + 1, right past the previous key's 100-byte German
 * range. English and default both use 50 bytes here, German 54.
 */
private fun createNoLogoUploaded(): StringResource {
    val ts = arrayOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("de")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            offset = 60796L,
            size = 54L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("en")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            offset = 55564L,
            size = 50L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            offset = 57752L,
            size = 50L,
        ),
    )
    return StringResource(
        id = "string:geen_logo_geupload",
        key = "geen_logo_geupload",
        items = ts.toSet(),
    )
}

private val noStaffLazy: Lazy<StringResource> = lazy(::createNoStaff)

/**
 * The same accessor pattern in one line, returning noStaffLazy's cached value.
 */
public fun noStaff(environment: ResourceEnvironment): StringResource = noStaffLazy.value

/**
 * English is only 40 bytes, from 55615 to 55654, while German and default both span 48. The
 * default range gives 57803 + 48 = 57851, one short of the next key's 57852.
 */
private fun createNoStaff(): StringResource {
    val ts = arrayOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("de")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            offset = 60851L,
            size = 48L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("en")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            offset = 55615L,
            size = 40L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            offset = 57803L,
            size = 48L,
        ),
    )
    return StringResource(
        id = "string:geen_medewerkers",
        key = "geen_medewerkers",
        items = ts.toSet(),
    )
}

/**
 * The Lazy is private, so only the function below and Res.string.geen_no_shows reach it.
 */
private val noNoShowsLazy: Lazy<StringResource> = lazy(::createNoNoShows)

public fun noNoShows(environment: ResourceEnvironment): StringResource =
    noNoShowsLazy.value

/**
 * German and default share a size of 41: German runs from 60900 to 60940 and the default from
 * 57852 to 57892. English is 37 bytes from 55656. German starts at 60851 + 48 + 1 = 60900.
 */
private fun createNoNoShows(): StringResource {
    val ts = arrayOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("de")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            offset = 60900L,
            size = 41L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("en")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            offset = 55656L,
            size = 37L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            offset = 57852L,
            size = 41L,
        ),
    )
    return StringResource(
        id = "string:geen_no_shows",
        key = "geen_no_shows",
        items = ts.toSet(),
    )
}

private val noUnconfirmedAppointmentsLazy: Lazy<StringResource> =
    lazy(::createNoUnconfirmedAppointments)

/**
 * Returns the cached resource. The items are built once, so later calls see the same set of three.
 */
public fun noUnconfirmedAppointments(environment: ResourceEnvironment): StringResource =
    noUnconfirmedAppointmentsLazy.value

/**
 * German is 75 bytes from 60942 through 61016. English and default share 71 bytes, starting at
 * 55694 and 57894.
 */
private fun createNoUnconfirmedAppointments(): StringResource {
    val ts = arrayOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("de")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            offset = 60942L,
            size = 75L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("en")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            offset = 55694L,
            size = 71L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            offset = 57894L,
            size = 71L,
        ),
    )
    return StringResource(
        id = "string:geen_onbevestigde_afspraken",
        key = "geen_onbevestigde_afspraken",
        items = ts.toSet(),
    )
}

private val noOnlinePaymentsLazy: Lazy<StringResource> = lazy(::createNoOnlinePayments)

/**
 * Hands back noOnlinePaymentsLazy's value, building it on the first call.
 */
public fun noOnlinePayments(environment: ResourceEnvironment): StringResource =
    noOnlinePaymentsLazy.value

/**
 * German and default both read 62 bytes, from 61018 and 57966; English reads 54 from 55766. 61018
 * follows 60942 + 75 + 1.
 */
private fun createNoOnlinePayments(): StringResource {
    val ts = arrayOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("de")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            offset = 61018L,
            size = 62L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("en")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            offset = 55766L,
            size = 54L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            offset = 57966L,
            size = 62L,
        ),
    )
    return StringResource(
        id = "string:geen_online_betalingen",
        key = "geen_online_betalingen",
        items = ts.toSet(),
    )
}

private val noOpenPaymentsLazy: Lazy<StringResource> = lazy(::createNoOpenPayments)

/**
 * Returns the instance also served by Res.string.geen_open_betalingen.
 */
public fun noOpenPayments(environment: ResourceEnvironment): StringResource =
    noOpenPaymentsLazy.value

/**
 * All three sizes differ here, 60 German, 52 English and 56 default, which is why each item
 * carries its own size literal. German ends at 61081 + 60 - 1 = 61140.
 */
private fun createNoOpenPayments(): StringResource {
    val ts = arrayOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("de")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            offset = 61081L,
            size = 60L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("en")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            offset = 55821L,
            size = 52L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            offset = 58029L,
            size = 56L,
        ),
    )
    return StringResource(
        id = "string:geen_open_betalingen",
        key = "geen_open_betalingen",
        items = ts.toSet(),
    )
}

private val noOpenSalesLazy: Lazy<StringResource> = lazy(::createNoOpenSales)

/**
 * Returns noOpenSalesLazy's value; only the first call runs createNoOpenSales.
 */
public fun noOpenSales(environment: ResourceEnvironment): StringResource =
    noOpenSalesLazy.value

/**
 * German is 58 bytes from 61142, English 46 from 55874 and default 50 from 58086. 58086 is 58029 +
 * 56 + 1, right after the previous key's default range.
 */
private fun createNoOpenSales(): StringResource {
    val ts = arrayOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("de")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            offset = 61142L,
            size = 58L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("en")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            offset = 55874L,
            size = 46L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            offset = 58086L,
            size = 50L,
        ),
    )
    return StringResource(
        id = "string:geen_open_verkopen",
        key = "geen_open_verkopen",
        items = ts.toSet(),
    )
}

private val noOpenRequestsLazy: Lazy<StringResource> = lazy(::createNoOpenRequests)

/**
 * Shares its cached object with Res.string.geen_openstaande_aanvragen.
 */
public fun noOpenRequests(environment: ResourceEnvironment): StringResource =
    noOpenRequestsLazy.value

/**
 * The default is the longest item at 70 bytes, from 58137 to 58206, against 66 German and 58
 * English. The default size need not match either language.
 */
private fun createNoOpenRequests(): StringResource {
    val ts = arrayOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("de")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            offset = 61201L,
            size = 66L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("en")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            offset = 55921L,
            size = 58L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            offset = 58137L,
            size = 70L,
        ),
    )
    return StringResource(
        id = "string:geen_openstaande_aanvragen",
        key = "geen_openstaande_aanvragen",
        items = ts.toSet(),
    )
}

private val noOpenActionsTodayLazy: Lazy<StringResource> = lazy(::createNoOpenActionsToday)

/**
 * Returns the cached resource, built on the first read through either accessor.
 */
public fun noOpenActionsToday(environment: ResourceEnvironment): StringResource =
    noOpenActionsTodayLazy.value

/**
 * German is 92 bytes from 61268 and ends at 61359. The next German range, at 61361, belongs to
 * noResultsCheckSpelling further down, not to noResults, so declaration order and byte order
 * differ from here on.
 */
private fun createNoOpenActionsToday(): StringResource {
    val ts = arrayOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("de")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            offset = 61268L,
            size = 92L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("en")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            offset = 55980L,
            size = 84L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            offset = 58208L,
            size = 96L,
        ),
    )
    return StringResource(
        id = "string:geen_openstaande_acties_voor_vandaag",
        key = "geen_openstaande_acties_voor_vandaag",
        items = ts.toSet(),
    )
}

/**
 * Caches the resource for the shorter key. noResultsCheckSpellingLazy is a separate cache, and
 * that key's bytes come first.
 */
private val noResultsLazy: Lazy<StringResource> = lazy(::createNoResults)

public fun noResults(environment: ResourceEnvironment): StringResource =
    noResultsLazy.value

/**
 * The German range starts at 61592 = 61361 + 230 + 1, so it lies after noResultsCheckSpelling's
 * German range even though this key is declared first. English 56248 and default 58500 follow that
 * key the same way: 56065 + 182 + 1 and 58305 + 194 + 1.
 */
private fun createNoResults(): StringResource {
    val ts = arrayOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("de")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            offset = 61592L,
            size = 47L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("en")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            offset = 56248L,
            size = 39L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            offset = 58500L,
            size = 43L,
        ),
    )
    return StringResource(
        id = "string:geen_resultaten",
        key = "geen_resultaten",
        items = ts.toSet(),
    )
}

private val noResultsCheckSpellingLazy: Lazy<StringResource> =
    lazy(::createNoResultsCheckSpelling)

/**
 * Returns the cached resource for the long search-hint key, shared with its Res.string property.
 */
public fun noResultsCheckSpelling(environment: ResourceEnvironment): StringResource =
    noResultsCheckSpellingLazy.value

/**
 * These are wide ranges: 230 German bytes from 61361 to 61590, 182 English from 56065 and 194
 * default from 58305. Each range is read whole, so a wrong size would cut the text or run into the
 * following key.
 */
private fun createNoResultsCheckSpelling(): StringResource {
    val ts = arrayOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("de")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            offset = 61361L,
            size = 230L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("en")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            offset = 56065L,
            size = 182L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            offset = 58305L,
            size = 194L,
        ),
    )
    return StringResource(
        id = "string:geen_resultaten_voor_controleer_de_spelling_of_probeer_een_andere_zoekterm",
        key = "geen_resultaten_voor_controleer_de_spelling_of_probeer_een_andere_zoekterm",
        items = ts.toSet(),
    )
}

private val noAccessLazy: Lazy<StringResource> = lazy(::createNoAccess)

/**
 * Returns noAccessLazy's value, which is separate from noAccessVariantLazy.
 */
public fun noAccess(environment: ResourceEnvironment): StringResource =
    noAccessLazy.value

/**
 * Starts at 61696, just past noAccessVariant's German range (61640 + 55 + 1), although that
 * variant is declared after this key. The default is this key's shortest item at 36 bytes.
 */
private fun createNoAccess(): StringResource {
    val ts = arrayOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("de")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            offset = 61696L,
            size = 44L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("en")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            offset = 56336L,
            size = 40L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            offset = 58592L,
            size = 36L,
        ),
    )
    return StringResource(
        id = "string:geen_toegang",
        key = "geen_toegang",
        items = ts.toSet(),
    )
}

/**
 * No public function reads this Lazy. Being private, it is reached only through
 * Res.string.geen_toegang_b8c239 at the end of the file.
 */
private val noAccessVariantLazy: Lazy<StringResource> = lazy(::createNoAccessVariant)

/**
 * German is 55 bytes from 61640, ending at 61694. English and default share 47 bytes, from 56288
 * and 58544, and all three precede the matching ranges of noAccess.
 */
private fun createNoAccessVariant(): StringResource {
    val ts = arrayOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("de")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            offset = 61640L,
            size = 55L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("en")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            offset = 56288L,
            size = 47L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            offset = 58544L,
            size = 47L,
        ),
    )
    return StringResource(
        id = "string:geen_toegang_b8c239",
        key = "geen_toegang_b8c239",
        items = ts.toSet(),
    )
}

private val noFutureAppointmentsLazy: Lazy<StringResource> = lazy(::createNoFutureAppointments)

/**
 * Returns the cached resource; the first call runs createNoFutureAppointments.
 */
public fun noFutureAppointments(environment: ResourceEnvironment): StringResource =
    noFutureAppointmentsLazy.value

/**
 * German and default are 70 bytes, English 66. The German start 61741 follows noAccess's German
 * range: 61696 + 44 + 1.
 */
private fun createNoFutureAppointments(): StringResource {
    val ts = arrayOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("de")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            offset = 61741L,
            size = 70L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("en")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            offset = 56377L,
            size = 66L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            offset = 58629L,
            size = 70L,
        ),
    )
    return StringResource(
        id = "string:geen_toekomstige_afspraken",
        key = "geen_toekomstige_afspraken",
        items = ts.toSet(),
    )
}

private val noExceptionsLazy: Lazy<StringResource> = lazy(::createNoExceptions)

/**
 * Returns noExceptionsLazy's shared value.
 */
public fun noExceptions(environment: ResourceEnvironment): StringResource =
    noExceptionsLazy.value

/**
 * The ranges come after the series-specific key: German 62081 = 61995 + 85 + 1, English 56697 =
 * 56615 + 81 + 1 and default 58973 = 58883 + 89 + 1. The default is 55 bytes against 47 for both
 * languages.
 */
private fun createNoExceptions(): StringResource {
    val ts = arrayOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("de")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            offset = 62081L,
            size = 47L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("en")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            offset = 56697L,
            size = 47L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            offset = 58973L,
            size = 55L,
        ),
    )
    return StringResource(
        id = "string:geen_uitzonderingen",
        key = "geen_uitzonderingen",
        items = ts.toSet(),
    )
}

private val noPlannedExceptionsLazy: Lazy<StringResource> = lazy(::createNoPlannedExceptions)

/**
 * Returns the cached resource also read by Res.string.geen_uitzonderingen_gepland.
 */
public fun noPlannedExceptions(environment: ResourceEnvironment): StringResource =
    noPlannedExceptionsLazy.value

/**
 * German and English are both 67 bytes, from 61812 and 56444. The default takes 75 bytes from
 * 58700 through 58774. German starts at 61741 + 70 + 1, after noFutureAppointments.
 */
private fun createNoPlannedExceptions(): StringResource {
    val ts = arrayOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("de")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            offset = 61812L,
            size = 67L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("en")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            offset = 56444L,
            size = 67L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            offset = 58700L,
            size = 75L,
        ),
    )
    return StringResource(
        id = "string:geen_uitzonderingen_gepland",
        key = "geen_uitzonderingen_gepland",
        items = ts.toSet(),
    )
}

private val noExceptionsMonthSelectionLazy: Lazy<StringResource> =
    lazy(::createNoExceptionsMonthSelection)

/**
 * Returns the shared cached resource for the month-selection key.
 */
public fun noExceptionsMonthSelection(environment: ResourceEnvironment): StringResource =
    noExceptionsMonthSelectionLazy.value

/**
 * Every language needs a three-digit size here, 114, 102 and 106. German runs from 61880 to 61993.
 */
private fun createNoExceptionsMonthSelection(): StringResource {
    val ts = arrayOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("de")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            offset = 61880L,
            size = 114L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("en")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            offset = 56512L,
            size = 102L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            offset = 58776L,
            size = 106L,
        ),
    )
    return StringResource(
        id = "string:geen_uitzonderingen_maand_selectie",
        key = "geen_uitzonderingen_maand_selectie",
        items = ts.toSet(),
    )
}

private val noExceptionsInSeriesLazy: Lazy<StringResource> =
    lazy(::createNoExceptionsInSeries)

/**
 * Returns noExceptionsInSeriesLazy's value; only the first call builds it.
 */
public fun noExceptionsInSeries(environment: ResourceEnvironment): StringResource =
    noExceptionsInSeriesLazy.value

/**
 * German is 85 bytes from 61995, English 81 from 56615 and default 89 from 58883. German gives
 * 61995 + 85 = 62080, and noExceptions starts one byte on, at 62081.
 */
private fun createNoExceptionsInSeries(): StringResource {
    val ts = arrayOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("de")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            offset = 61995L,
            size = 85L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("en")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            offset = 56615L,
            size = 81L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            offset = 58883L,
            size = 89L,
        ),
    )
    return StringResource(
        id = "string:geen_uitzonderingen_op_deze_reeks",
        key = "geen_uitzonderingen_op_deze_reeks",
        items = ts.toSet(),
    )
}

private val noFixedAppointmentsForEmployeeLazy: Lazy<StringResource> =
    lazy(::createNoFixedAppointmentsForEmployee)

/**
 * Returns the cached resource for the fixed-appointments key.
 */
public fun noFixedAppointmentsForEmployee(environment: ResourceEnvironment): StringResource =
    noFixedAppointmentsForEmployeeLazy.value

/**
 * German and English both hold 109 bytes, from 62129 and 56745; the default holds 105 from 59029.
 * The German range ends at 62237.
 */
private fun createNoFixedAppointmentsForEmployee(): StringResource {
    val ts = arrayOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("de")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            offset = 62129L,
            size = 109L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("en")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            offset = 56745L,
            size = 109L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            offset = 59029L,
            size = 105L,
        ),
    )
    return StringResource(
        id = "string:geen_vaste_afspraken_voor_deze_medewerker",
        key = "geen_vaste_afspraken_voor_deze_medewerker",
        items = ts.toSet(),
    )
}

private val noFreeGapTodayLazy: Lazy<StringResource> = lazy(::createNoFreeGapToday)

/**
 * Returns noFreeGapTodayLazy's value, built on first access.
 */
public fun noFreeGapToday(environment: ResourceEnvironment): StringResource =
    noFreeGapTodayLazy.value

/**
 * German is 74 bytes from 62239, English 66 from 56855 and default 70 from 59135. 62239 is 62129 +
 * 109 + 1.
 */
private fun createNoFreeGapToday(): StringResource {
    val ts = arrayOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("de")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            offset = 62239L,
            size = 74L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("en")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            offset = 56855L,
            size = 66L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            offset = 59135L,
            size = 70L,
        ),
    )
    return StringResource(
        id = "string:geen_vrij_gat_meer_vandaag",
        key = "geen_vrij_gat_meer_vandaag",
        items = ts.toSet(),
    )
}

private val noEmployeesToSortLazy: Lazy<StringResource> = lazy(::createNoEmployeesToSort)

/**
 * Returns the cached resource, the same one as Res.string.geen_werknemers_om_te_sorteren.
 */
public fun noEmployeesToSort(environment: ResourceEnvironment): StringResource =
    noEmployeesToSortLazy.value

/**
 * German and default share 82 bytes, English 66. The German range covers 62314 to 62395.
 */
private fun createNoEmployeesToSort(): StringResource {
    val ts = arrayOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("de")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            offset = 62314L,
            size = 82L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("en")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            offset = 56922L,
            size = 66L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            offset = 59206L,
            size = 82L,
        ),
    )
    return StringResource(
        id = "string:geen_werknemers_om_te_sorteren",
        key = "geen_werknemers_om_te_sorteren",
        items = ts.toSet(),
    )
}

private val dataLazy: Lazy<StringResource> = lazy(::createData)

/**
 * Returns dataLazy's cached value, the same object as Res.string.gegevens.
 */
public fun data(environment: ResourceEnvironment): StringResource = dataLazy.value

/**
 * Though declared before the gegevens_ variants, this key's bytes follow theirs: German 62685 =
 * 62640 + 44 + 1, after saveData. English, at 28 bytes, is longer than German at 24.
 */
private fun createData(): StringResource {
    val ts = arrayOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("de")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            offset = 62685L,
            size = 24L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("en")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            offset = 57249L,
            size = 28L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            offset = 59569L,
            size = 28L,
        ),
    )
    return StringResource(
        id = "string:gegevens",
        key = "gegevens",
        items = ts.toSet(),
    )
}

private val completeDataLazy: Lazy<StringResource> = lazy(::createCompleteData)

/**
 * Returns the cached resource; the first call runs createCompleteData.
 */
public fun completeData(environment: ResourceEnvironment): StringResource =
    completeDataLazy.value

/**
 * German is 62 bytes from 62418 to 62479. English and default are both 50 bytes, from 57010 and
 * 59310.
 */
private fun createCompleteData(): StringResource {
    val ts = arrayOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("de")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            offset = 62418L,
            size = 62L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("en")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            offset = 57010L,
            size = 50L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            offset = 59310L,
            size = 50L,
        ),
    )
    return StringResource(
        id = "string:gegevens_aanvullen",
        key = "gegevens_aanvullen",
        items = ts.toSet(),
    )
}

private val dataForStripeLazy: Lazy<StringResource> = lazy(::createDataForStripe)

/**
 * Returns dataForStripeLazy's shared value.
 */
public fun dataForStripe(environment: ResourceEnvironment): StringResource =
    dataForStripeLazy.value

/**
 * English and default share 55 bytes, German 51. German starts at 62418 + 62 + 1 = 62481.
 */
private fun createDataForStripe(): StringResource {
    val ts = arrayOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("de")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            offset = 62481L,
            size = 51L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("en")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            offset = 57061L,
            size = 55L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            offset = 59361L,
            size = 55L,
        ),
    )
    return StringResource(
        id = "string:gegevens_bij_stripe",
        key = "gegevens_bij_stripe",
        items = ts.toSet(),
    )
}

private val loadingDataLazy: Lazy<StringResource> = lazy(::createLoadingData)

/**
 * Returns the cached resource, built once on the first call.
 */
public fun loadingData(environment: ResourceEnvironment): StringResource =
    loadingDataLazy.value

/**
 * German is 54 bytes from 62533, English 42 from 57117 and default 46 from 59417. English ends at
 * 57158.
 */
private fun createLoadingData(): StringResource {
    val ts = arrayOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("de")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            offset = 62533L,
            size = 54L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("en")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            offset = 57117L,
            size = 42L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            offset = 59417L,
            size = 46L,
        ),
    )
    return StringResource(
        id = "string:gegevens_laden",
        key = "gegevens_laden",
        items = ts.toSet(),
    )
}

private val dataSavedLazy: Lazy<StringResource> = lazy(::createDataSaved)

/**
 * Returns the resource also read by Res.string.gegevens_opgeslagen.
 */
public fun dataSaved(environment: ResourceEnvironment): StringResource =
    dataSavedLazy.value

/**
 * The default is the longest item at 55 bytes, from 59464 to 59518; German is 51 and English 47.
 */
private fun createDataSaved(): StringResource {
    val ts = arrayOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("de")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            offset = 62588L,
            size = 51L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("en")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            offset = 57160L,
            size = 47L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            offset = 59464L,
            size = 55L,
        ),
    )
    return StringResource(
        id = "string:gegevens_opgeslagen",
        key = "gegevens_opgeslagen",
        items = ts.toSet(),
    )
}

private val saveDataLazy: Lazy<StringResource> = lazy(::createSaveData)

/**
 * Returns saveDataLazy's value; only the first call builds it.
 */
public fun saveData(environment: ResourceEnvironment): StringResource =
    saveDataLazy.value

/**
 * German is 44 bytes, English 40, default 48. The German end 62640 + 44 = 62684 is followed at
 * 62685 by the key gegevens declared above.
 */
private fun createSaveData(): StringResource {
    val ts = arrayOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("de")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            offset = 62640L,
            size = 44L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("en")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            offset = 57208L,
            size = 40L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            offset = 59520L,
            size = 48L,
        ),
    )
    return StringResource(
        id = "string:gegevens_opslaan",
        key = "gegevens_opslaan",
        items = ts.toSet(),
    )
}

private val linkedAppointmentLazy: Lazy<StringResource> = lazy(::createLinkedAppointment)

/**
 * Returns the cached resource for the linked-appointment key.
 */
public fun linkedAppointment(environment: ResourceEnvironment): StringResource =
    linkedAppointmentLazy.value

/**
 * German and default are 55 bytes, English 51. 62710 follows data's German range: 62685 + 24 + 1.
 */
private fun createLinkedAppointment(): StringResource {
    val ts = arrayOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("de")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            offset = 62710L,
            size = 55L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("en")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            offset = 57278L,
            size = 51L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            offset = 59598L,
            size = 55L,
        ),
    )
    return StringResource(
        id = "string:gekoppelde_afspraak",
        key = "gekoppelde_afspraak",
        items = ts.toSet(),
    )
}

private val linkedStaffPriceNoteLazy: Lazy<StringResource> =
    lazy(::createLinkedStaffPriceNote)

/**
 * Returns linkedStaffPriceNoteLazy's shared value.
 */
public fun linkedStaffPriceNote(environment: ResourceEnvironment): StringResource =
    linkedStaffPriceNoteLazy.value

/**
 * Long text: 248 German bytes from 62766 to 63013, 220 English and 232 default. The key ends in an
 * underscore, and the id repeats it unchanged after the "string:" prefix.
 */
private fun createLinkedStaffPriceNote(): StringResource {
    val ts = arrayOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("de")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            offset = 62766L,
            size = 248L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("en")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            offset = 57330L,
            size = 220L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            offset = 59654L,
            size = 232L,
        ),
    )
    return StringResource(
        id = "string:gekoppelde_medewerkers_kunnen_deze_behandeling_uitvoeren_pas_eventueel_de_prijs_",
        key = "gekoppelde_medewerkers_kunnen_deze_behandeling_uitvoeren_pas_eventueel_de_prijs_",
        items = ts.toSet(),
    )
}

private val selectedTreatmentsLazy: Lazy<StringResource> = lazy(::createSelectedTreatments)

/**
 * Returns the cached resource, built on first use.
 */
public fun selectedTreatments(environment: ResourceEnvironment): StringResource =
    selectedTreatmentsLazy.value

/**
 * German is 65 bytes from 63015 = 62766 + 248 + 1; English is 53 and default 57.
 */
private fun createSelectedTreatments(): StringResource {
    val ts = arrayOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("de")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            offset = 63015L,
            size = 65L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("en")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            offset = 57551L,
            size = 53L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            offset = 59887L,
            size = 57L,
        ),
    )
    return StringResource(
        id = "string:gekozen_behandelingen",
        key = "gekozen_behandelingen",
        items = ts.toSet(),
    )
}

private val validForLazy: Lazy<StringResource> = lazy(::createValidFor)

/**
 * Returns validForLazy's value, shared with Res.string.geldt_voor.
 */
public fun validFor(environment: ResourceEnvironment): StringResource =
    validForLazy.value

/**
 * In this short key, English and default (34 bytes) exceed German (30 bytes, from 63081 to 63110).
 */
private fun createValidFor(): StringResource {
    val ts = arrayOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("de")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            offset = 63081L,
            size = 30L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("en")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            offset = 57605L,
            size = 34L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            offset = 59945L,
            size = 34L,
        ),
    )
    return StringResource(
        id = "string:geldt_voor",
        key = "geldt_voor",
        items = ts.toSet(),
    )
}

private val averagePriceLazy: Lazy<StringResource> = lazy(::createAveragePrice)

/**
 * Returns the cached resource; the first call runs createAveragePrice.
 */
public fun averagePrice(environment: ResourceEnvironment): StringResource =
    averagePriceLazy.value

/**
 * German is 29 bytes from 63112; English at 57640 and default at 59980 each take 33.
 */
private fun createAveragePrice(): StringResource {
    val ts = arrayOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("de")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            offset = 63112L,
            size = 29L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("en")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            offset = 57640L,
            size = 33L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            offset = 59980L,
            size = 33L,
        ),
    )
    return StringResource(
        id = "string:gem_prijs",
        key = "gem_prijs",
        items = ts.toSet(),
    )
}

private val averagePerVisitLazy: Lazy<StringResource> = lazy(::createAveragePerVisit)

/**
 * Returns averagePerVisitLazy's shared value.
 */
public fun averagePerVisit(environment: ResourceEnvironment): StringResource =
    averagePerVisitLazy.value

/**
 * German is 60 bytes from 63142 to 63201. The next German bytes, at 63203, belong to plannedPast,
 * which is declared after planned.
 */
private fun createAveragePerVisit(): StringResource {
    val ts = arrayOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("de")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            offset = 63142L,
            size = 60L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("en")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            offset = 57674L,
            size = 52L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            offset = 60014L,
            size = 56L,
        ),
    )
    return StringResource(
        id = "string:gemiddeld_per_bezoek",
        key = "gemiddeld_per_bezoek",
        items = ts.toSet(),
    )
}

private val plannedLazy: Lazy<StringResource> = lazy(::createPlanned)

/**
 * Returns the cached resource for the key gepland.
 */
public fun planned(environment: ResourceEnvironment): StringResource =
    plannedLazy.value

/**
 * All three items take 27 bytes, yet each file has its own offset: 63255, 57771 and 60119. German
 * 63255 = 63203 + 51 + 1, after plannedPast.
 */
private fun createPlanned(): StringResource {
    val ts = arrayOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("de")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            offset = 63255L,
            size = 27L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("en")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            offset = 57771L,
            size = 27L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            offset = 60119L,
            size = 27L,
        ),
    )
    return StringResource(
        id = "string:gepland",
        key = "gepland",
        items = ts.toSet(),
    )
}

private val plannedPastLazy: Lazy<StringResource> = lazy(::createPlannedPast)

/**
 * Returns plannedPastLazy's value, built on the first call.
 */
public fun plannedPast(environment: ResourceEnvironment): StringResource =
    plannedPastLazy.value

/**
 * German is 51 bytes from 63203, English 43 from 57727 and default 47 from 60071. Each range
 * precedes the matching range of planned.
 */
private fun createPlannedPast(): StringResource {
    val ts = arrayOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("de")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            offset = 63203L,
            size = 51L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("en")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            offset = 57727L,
            size = 43L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            offset = 60071L,
            size = 47L,
        ),
    )
    return StringResource(
        id = "string:gepland_geweest",
        key = "gepland_geweest",
        items = ts.toSet(),
    )
}

private val realizedLazy: Lazy<StringResource> = lazy(::createRealized)

/**
 * Returns the cached resource, the same one as Res.string.gerealiseerd.
 */
public fun realized(environment: ResourceEnvironment): StringResource =
    realizedLazy.value

/**
 * German is 36 bytes from 63399 = 63343 + 55 + 1, after realizedRevenue; English is 32 and default
 * 36.
 */
private fun createRealized(): StringResource {
    val ts = arrayOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("de")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            offset = 63399L,
            size = 36L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("en")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            offset = 57911L,
            size = 32L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            offset = 60267L,
            size = 36L,
        ),
    )
    return StringResource(
        id = "string:gerealiseerd",
        key = "gerealiseerd",
        items = ts.toSet(),
    )
}

private val realizedAppointmentsLazy: Lazy<StringResource> =
    lazy(::createRealizedAppointments)

/**
 * Returns realizedAppointmentsLazy's shared value.
 */
public fun realizedAppointments(environment: ResourceEnvironment): StringResource =
    realizedAppointmentsLazy.value

/**
 * German and English are both 59 bytes, from 63283 and 57799; the default is 63 bytes from 60147
 * to 60209.
 */
private fun createRealizedAppointments(): StringResource {
    val ts = arrayOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("de")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            offset = 63283L,
            size = 59L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("en")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            offset = 57799L,
            size = 59L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            offset = 60147L,
            size = 63L,
        ),
    )
    return StringResource(
        id = "string:gerealiseerde_afspraken",
        key = "gerealiseerde_afspraken",
        items = ts.toSet(),
    )
}

private val realizedRevenueLazy: Lazy<StringResource> = lazy(::createRealizedRevenue)

/**
 * Returns the cached resource; the first call runs createRealizedRevenue.
 */
public fun realizedRevenue(environment: ResourceEnvironment): StringResource =
    realizedRevenueLazy.value

/**
 * German is 55 bytes from 63343 = 63283 + 59 + 1; English is 51 and default 55.
 */
private fun createRealizedRevenue(): StringResource {
    val ts = arrayOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("de")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            offset = 63343L,
            size = 55L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("en")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            offset = 57859L,
            size = 51L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            offset = 60211L,
            size = 55L,
        ),
    )
    return StringResource(
        id = "string:gerealiseerde_omzet",
        key = "gerealiseerde_omzet",
        items = ts.toSet(),
    )
}

private val doneLazy: Lazy<StringResource> = lazy(::createDone)

/**
 * Returns doneLazy's value, shared with Res.string.gereed.
 */
public fun done(environment: ResourceEnvironment): StringResource =
    doneLazy.value

/**
 * Each language reads exactly 22 bytes, from 63436, 57944 and 60304. 63436 follows realized's
 * range: 63399 + 36 + 1.
 */
private fun createDone(): StringResource {
    val ts = arrayOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("de")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            offset = 63436L,
            size = 22L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("en")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            offset = 57944L,
            size = 22L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            offset = 60304L,
            size = 22L,
        ),
    )
    return StringResource(
        id = "string:gereed",
        key = "gereed",
        items = ts.toSet(),
    )
}

private val uploadSelectedPhotosLazy: Lazy<StringResource> =
    lazy(::createUploadSelectedPhotos)

/**
 * Returns the cached resource for the photo-upload key.
 */
public fun uploadSelectedPhotos(environment: ResourceEnvironment): StringResource =
    uploadSelectedPhotosLazy.value

/**
 * German and default are both 77 bytes; German runs from 63459 to 63535, and English is 69 bytes
 * from 57967.
 */
private fun createUploadSelectedPhotos(): StringResource {
    val ts = arrayOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("de")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            offset = 63459L,
            size = 77L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("en")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            offset = 57967L,
            size = 69L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            offset = 60327L,
            size = 77L,
        ),
    )
    return StringResource(
        id = "string:geselecteerde_foto_s_uploaden",
        key = "geselecteerde_foto_s_uploaden",
        items = ts.toSet(),
    )
}

private val simulatedReaderLazy: Lazy<StringResource> = lazy(::createSimulatedReader)

/**
 * Returns simulatedReaderLazy's shared value.
 */
public fun simulatedReader(environment: ResourceEnvironment): StringResource =
    simulatedReaderLazy.value

/**
 * German is 59 bytes, English 51, default 55. German starts at 63459 + 77 + 1 = 63537.
 */
private fun createSimulatedReader(): StringResource {
    val ts = arrayOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("de")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            offset = 63537L,
            size = 59L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("en")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            offset = 58037L,
            size = 51L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            offset = 60405L,
            size = 55L,
        ),
    )
    return StringResource(
        id = "string:gesimuleerde_reader",
        key = "gesimuleerde_reader",
        items = ts.toSet(),
    )
}

private val succeededLazy: Lazy<StringResource> = lazy(::createSucceeded)

/**
 * Returns the cached resource, built once.
 */
public fun succeeded(environment: ResourceEnvironment): StringResource =
    succeededLazy.value

/**
 * German is 32 bytes from 63597; English and default are 28 each. The next German range, at 63630,
 * belongs to closedDaysOrDeviatingTimes.
 */
private fun createSucceeded(): StringResource {
    val ts = arrayOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("de")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            offset = 63597L,
            size = 32L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("en")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            offset = 58089L,
            size = 28L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            offset = 60461L,
            size = 28L,
        ),
    )
    return StringResource(
        id = "string:geslaagd",
        key = "geslaagd",
        items = ts.toSet(),
    )
}

private val closedLazy: Lazy<StringResource> = lazy(::createClosed)

/**
 * Returns closedLazy's value, the same object as Res.string.gesloten.
 */
public fun closed(environment: ResourceEnvironment): StringResource =
    closedLazy.value

/**
 * This key's bytes come after the three longer gesloten_ keys: German 63886 = 63824 + 61 + 1,
 * after closedException. The sizes 32, 24 and 28 are all different.
 */
private fun createClosed(): StringResource {
    val ts = arrayOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("de")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            offset = 63886L,
            size = 32L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("en")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            offset = 58342L,
            size = 24L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            offset = 60734L,
            size = 28L,
        ),
    )
    return StringResource(
        id = "string:gesloten",
        key = "gesloten",
        items = ts.toSet(),
    )
}

/**
 * Private and without a public function, so only Res.string.gesloten_dagen reaches this delegate.
 */
private val closedDaysLazy: Lazy<StringResource> = lazy(::createClosedDays)

/**
 * German is 46 bytes from 63777 = 63630 + 146 + 1; English is 38 and default 42, from 60629 to
 * 60670.
 */
private fun createClosedDays(): StringResource {
    val ts = arrayOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("de")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            offset = 63777L,
            size = 46L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("en")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            offset = 58249L,
            size = 38L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            offset = 60629L,
            size = 42L,
        ),
    )
    return StringResource(
        id = "string:gesloten_dagen",
        key = "gesloten_dagen",
        items = ts.toSet(),
    )
}

private val closedDaysOrDeviatingTimesLazy: Lazy<StringResource> =
    lazy(::createClosedDaysOrDeviatingTimes)

/**
 * Returns the cached resource for the closed-days-or-deviating-times key.
 */
public fun closedDaysOrDeviatingTimes(environment: ResourceEnvironment): StringResource =
    closedDaysOrDeviatingTimesLazy.value

/**
 * German is 146 bytes from 63630 to 63775, English 130 from 58118 and default 138 from 60490.
 */
private fun createClosedDaysOrDeviatingTimes(): StringResource {
    val ts = arrayOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("de")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            offset = 63630L,
            size = 146L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("en")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            offset = 58118L,
            size = 130L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            offset = 60490L,
            size = 138L,
        ),
    )
    return StringResource(
        id = "string:gesloten_dagen_of_afwijkende_tijden_ook_per_medewerker",
        key = "gesloten_dagen_of_afwijkende_tijden_ook_per_medewerker",
        items = ts.toSet(),
    )
}

private val closedExceptionLazy: Lazy<StringResource> = lazy(::createClosedException)

/**
 * Returns closedExceptionLazy's shared value.
 */
public fun closedException(environment: ResourceEnvironment): StringResource =
    closedExceptionLazy.value

/**
 * German and default are 61 bytes, English 53. 63824 follows closedDays: 63777 + 46 + 1.
 */
private fun createClosedException(): StringResource {
    val ts = arrayOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("de")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            offset = 63824L,
            size = 61L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("en")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            offset = 58288L,
            size = 53L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            offset = 60672L,
            size = 61L,
        ),
    )
    return StringResource(
        id = "string:gesloten_uitzondering",
        key = "gesloten_uitzondering",
        items = ts.toSet(),
    )
}

private val verifiedLazy: Lazy<StringResource> = lazy(::createVerified)

/**
 * Returns the cached resource; the first call runs createVerified.
 */
public fun verified(environment: ResourceEnvironment): StringResource =
    verifiedLazy.value

/**
 * German and default are 36 bytes. English is 32 bytes from 58367 = 58342 + 24 + 1, right after
 * closed.
 */
private fun createVerified(): StringResource {
    val ts = arrayOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("de")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            offset = 63919L,
            size = 36L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("en")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            offset = 58367L,
            size = 32L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            offset = 60763L,
            size = 36L,
        ),
    )
    return StringResource(
        id = "string:geverifieerd",
        key = "geverifieerd",
        items = ts.toSet(),
    )
}

private val pastLazy: Lazy<StringResource> = lazy(::createPast)

/**
 * Returns pastLazy's value, shared with Res.string.geweest.
 */
public fun past(environment: ResourceEnvironment): StringResource =
    pastLazy.value

/**
 * German and default are 27 bytes, English 23; German covers 63956 to 63982.
 */
private fun createPast(): StringResource {
    val ts = arrayOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("de")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            offset = 63956L,
            size = 27L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("en")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            offset = 58400L,
            size = 23L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            offset = 60800L,
            size = 27L,
        ),
    )
    return StringResource(
        id = "string:geweest",
        key = "geweest",
        items = ts.toSet(),
    )
}

private val yesterdayLazy: Lazy<StringResource> = lazy(::createYesterday)

/**
 * Returns the cached resource, built on first use.
 */
public fun yesterday(environment: ResourceEnvironment): StringResource =
    yesterdayLazy.value

/**
 * All three items are 28 bytes, at 63984, 58424 and 60828.
 */
private fun createYesterday(): StringResource {
    val ts = arrayOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("de")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            offset = 63984L,
            size = 28L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("en")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            offset = 58424L,
            size = 28L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            offset = 60828L,
            size = 28L,
        ),
    )
    return StringResource(
        id = "string:gisteren",
        key = "gisteren",
        items = ts.toSet(),
    )
}

private val goodAfternoonLazy: Lazy<StringResource> = lazy(::createGoodAfternoon)

/**
 * Returns goodAfternoonLazy's shared value.
 */
public fun goodAfternoon(environment: ResourceEnvironment): StringResource =
    goodAfternoonLazy.value

/**
 * English is the longest item at 39 bytes from 58453; the default is 35 and German 31, from 64013
 * to 64043.
 */
private fun createGoodAfternoon(): StringResource {
    val ts = arrayOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("de")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            offset = 64013L,
            size = 31L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("en")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            offset = 58453L,
            size = 39L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            offset = 60857L,
            size = 35L,
        ),
    )
    return StringResource(
        id = "string:goedemiddag",
        key = "goedemiddag",
        items = ts.toSet(),
    )
}

private val goodMorningLazy: Lazy<StringResource> = lazy(::createGoodMorning)

/**
 * Returns the cached resource for the morning greeting.
 */
public fun goodMorning(environment: ResourceEnvironment): StringResource =
    goodMorningLazy.value

/**
 * 35 bytes in every file; German 64045 = 64013 + 31 + 1.
 */
private fun createGoodMorning(): StringResource {
    val ts = arrayOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("de")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            offset = 64045L,
            size = 35L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("en")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            offset = 58493L,
            size = 35L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            offset = 60893L,
            size = 35L,
        ),
    )
    return StringResource(
        id = "string:goedemorgen",
        key = "goedemorgen",
        items = ts.toSet(),
    )
}

private val goodEveningLazy: Lazy<StringResource> = lazy(::createGoodEvening)

/**
 * Returns goodEveningLazy's value, built once.
 */
public fun goodEvening(environment: ResourceEnvironment): StringResource =
    goodEveningLazy.value

/**
 * Also 35 bytes in every file, placed right after goodMorning: 64045 + 35 + 1 = 64081.
 */
private fun createGoodEvening(): StringResource {
    val ts = arrayOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("de")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            offset = 64081L,
            size = 35L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("en")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            offset = 58529L,
            size = 35L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            offset = 60929L,
            size = 35L,
        ),
    )
    return StringResource(
        id = "string:goedenavond",
        key = "goedenavond",
        items = ts.toSet(),
    )
}

/**
 * Only Res.string.groepering reads this private delegate; no public function wraps it.
 */
private val groupingLazy: Lazy<StringResource> = lazy(::createGrouping)

/**
 * German and default are 34 bytes; English is 30, from 58565 to 58594. The default start 60965 =
 * 60929 + 35 + 1.
 */
private fun createGrouping(): StringResource {
    val ts = arrayOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("de")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            offset = 64117L,
            size = 34L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("en")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            offset = 58565L,
            size = 30L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            offset = 60965L,
            size = 34L,
        ),
    )
    return StringResource(
        id = "string:groepering",
        key = "groepering",
        items = ts.toSet(),
    )
}

private val removeHolidayPeriodFromAgendaLazy: Lazy<StringResource> =
    lazy(::createRemoveHolidayPeriodFromAgenda)

/**
 * Returns the cached resource for the holiday-removal key.
 */
public fun removeHolidayPeriodFromAgenda(environment: ResourceEnvironment): StringResource =
    removeHolidayPeriodFromAgendaLazy.value

/**
 * German is 115 bytes from 64152 to 64266, English 107 and default 99 from 61000. Here the default
 * is the shortest of the three.
 */
private fun createRemoveHolidayPeriodFromAgenda(): StringResource {
    val ts = arrayOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("de")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            offset = 64152L,
            size = 115L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("en")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            offset = 58596L,
            size = 107L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            offset = 61000L,
            size = 99L,
        ),
    )
    return StringResource(
        id = "string:haal_deze_vakantieperiode_uit_de_agenda",
        key = "haal_deze_vakantieperiode_uit_de_agenda",
        items = ts.toSet(),
    )
}

private val headerImageLazy: Lazy<StringResource> = lazy(::createHeaderImage)

/**
 * Returns headerImageLazy's value; it is a separate cache from headerImageAltLazy.
 */
public fun headerImage(environment: ResourceEnvironment): StringResource =
    headerImageLazy.value

/**
 * Both languages take 41 bytes; the default takes 49 from 61100 to 61148.
 */
private fun createHeaderImage(): StringResource {
    val ts = arrayOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("de")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            offset = 64268L,
            size = 41L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("en")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            offset = 58704L,
            size = 41L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            offset = 61100L,
            size = 49L,
        ),
    )
    return StringResource(
        id = "string:header_afbeelding",
        key = "header_afbeelding",
        items = ts.toSet(),
    )
}

private val headerUploadLazy: Lazy<StringResource> = lazy(::createHeaderUpload)

/**
 * Returns the cached resource shared with Res.string.header_uploaden.
 */
public fun headerUpload(environment: ResourceEnvironment): StringResource =
    headerUploadLazy.value

/**
 * German is 47 bytes, English and default 43. German ends at 64356, and 64358 starts
 * headerRemoveVariant, which is declared after headerRemove.
 */
private fun createHeaderUpload(): StringResource {
    val ts = arrayOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("de")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            offset = 64310L,
            size = 47L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("en")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            offset = 58746L,
            size = 43L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            offset = 61150L,
            size = 43L,
        ),
    )
    return StringResource(
        id = "string:header_uploaden",
        key = "header_uploaden",
        items = ts.toSet(),
    )
}

private val headerRemoveLazy: Lazy<StringResource> = lazy(::createHeaderRemove)

/**
 * Returns headerRemoveLazy's value, separate from the _cb58e7 variant's cache.
 */
public fun headerRemove(environment: ResourceEnvironment): StringResource =
    headerRemoveLazy.value

/**
 * German 64416 = 64358 + 57 + 1, so this plain key lies after its _cb58e7 variant. German and
 * default are 50 bytes, English 46.
 */
private fun createHeaderRemove(): StringResource {
    val ts = arrayOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("de")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            offset = 64416L,
            size = 50L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("en")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            offset = 58844L,
            size = 46L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            offset = 61256L,
            size = 50L,
        ),
    )
    return StringResource(
        id = "string:header_verwijderen",
        key = "header_verwijderen",
        items = ts.toSet(),
    )
}

private val headerRemoveVariantLazy: Lazy<StringResource> =
    lazy(::createHeaderRemoveVariant)

/**
 * Returns the cached resource for the _cb58e7 key.
 */
public fun headerRemoveVariant(environment: ResourceEnvironment): StringResource =
    headerRemoveVariantLazy.value

/**
 * The sizes are 57, 53 and 61. This key's ranges precede headerRemove's in every file; for
 * example, English 58790 + 53 + 1 = 58844.
 */
private fun createHeaderRemoveVariant(): StringResource {
    val ts = arrayOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("de")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            offset = 64358L,
            size = 57L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("en")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            offset = 58790L,
            size = 53L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            offset = 61194L,
            size = 61L,
        ),
    )
    return StringResource(
        id = "string:header_verwijderen_cb58e7",
        key = "header_verwijderen_cb58e7",
        items = ts.toSet(),
    )
}

/**
 * Reached only through Res.string.headerafbeelding; no public function wraps it.
 */
private val headerImageAltLazy: Lazy<StringResource> = lazy(::createHeaderImageAlt)

/**
 * Both languages share 40 bytes, at 64467 and 58891; the default is 48 bytes from 61307. German
 * 64467 = 64416 + 50 + 1.
 */
private fun createHeaderImageAlt(): StringResource {
    val ts = arrayOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("de")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            offset = 64467L,
            size = 40L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("en")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            offset = 58891L,
            size = 40L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            offset = 61307L,
            size = 48L,
        ),
    )
    return StringResource(
        id = "string:headerafbeelding",
        key = "headerafbeelding",
        items = ts.toSet(),
    )
}

private val addOnAlreadyOwnedLazy: Lazy<StringResource> = lazy(::createAddOnAlreadyOwned)

/**
 * Returns addOnAlreadyOwnedLazy's shared value.
 */
public fun addOnAlreadyOwned(environment: ResourceEnvironment): StringResource =
    addOnAlreadyOwnedLazy.value

/**
 * German is 64 bytes from 64508 to 64571, English 60 and default 56.
 */
private fun createAddOnAlreadyOwned(): StringResource {
    val ts = arrayOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("de")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            offset = 64508L,
            size = 64L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("en")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            offset = 58932L,
            size = 60L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            offset = 61356L,
            size = 56L,
        ),
    )
    return StringResource(
        id = "string:heeft_deze_add_on_al",
        key = "heeft_deze_add_on_al",
        items = ts.toSet(),
    )
}

private val wholeCompanyLazy: Lazy<StringResource> = lazy(::createWholeCompany)

/**
 * Returns the cached resource, built on the first call.
 */
public fun wholeCompany(environment: ResourceEnvironment): StringResource =
    wholeCompanyLazy.value

/**
 * Sizes fall from 48 German to 40 English to 36 default. The default start 61413 = 61356 + 56 + 1.
 */
private fun createWholeCompany(): StringResource {
    val ts = arrayOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("de")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            offset = 64573L,
            size = 48L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("en")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            offset = 58993L,
            size = 40L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            offset = 61413L,
            size = 36L,
        ),
    )
    return StringResource(
        id = "string:hele_bedrijf",
        key = "hele_bedrijf",
        items = ts.toSet(),
    )
}

private val wholeDayAndLazy: Lazy<StringResource> = lazy(::createWholeDayAnd)

/**
 * Returns wholeDayAndLazy's value, shared with Res.string.hele_dag_en.
 */
public fun wholeDayAnd(environment: ResourceEnvironment): StringResource =
    wholeDayAndLazy.value

/**
 * German is 39 bytes from 64622; English and default are 35 each.
 */
private fun createWholeDayAnd(): StringResource {
    val ts = arrayOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("de")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            offset = 64622L,
            size = 39L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("en")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            offset = 59034L,
            size = 35L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            offset = 61450L,
            size = 35L,
        ),
    )
    return StringResource(
        id = "string:hele_dag_en",
        key = "hele_dag_en",
        items = ts.toSet(),
    )
}

private val wholeDayClosedLazy: Lazy<StringResource> = lazy(::createWholeDayClosed)

/**
 * Returns the cached resource for the whole-day-closed key.
 */
public fun wholeDayClosed(environment: ResourceEnvironment): StringResource =
    wholeDayClosedLazy.value

/**
 * German is 57 bytes ending at 64718, English 45 and default 49. The next German range, at 64720,
 * belongs to the explanation key, not to removeWholePeriod.
 */
private fun createWholeDayClosed(): StringResource {
    val ts = arrayOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("de")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            offset = 64662L,
            size = 57L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("en")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            offset = 59070L,
            size = 45L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            offset = 61486L,
            size = 49L,
        ),
    )
    return StringResource(
        id = "string:hele_dag_gesloten",
        key = "hele_dag_gesloten",
        items = ts.toSet(),
    )
}

private val removeWholePeriodLazy: Lazy<StringResource> = lazy(::createRemoveWholePeriod)

/**
 * Returns removeWholePeriodLazy's shared value.
 */
public fun removeWholePeriod(environment: ResourceEnvironment): StringResource =
    removeWholePeriodLazy.value

/**
 * German is 68 bytes from 64983 = 64908 + 74 + 1, after the question key; English is 60 and
 * default 64.
 */
private fun createRemoveWholePeriod(): StringResource {
    val ts = arrayOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("de")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            offset = 64983L,
            size = 68L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("en")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            offset = 59359L,
            size = 60L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            offset = 61807L,
            size = 64L,
        ),
    )
    return StringResource(
        id = "string:hele_periode_verwijderen",
        key = "hele_periode_verwijderen",
        items = ts.toSet(),
    )
}

private val removeWholePeriodExplanationLazy: Lazy<StringResource> =
    lazy(::createRemoveWholePeriodExplanation)

/**
 * Returns the cached explanation resource, built once.
 */
public fun removeWholePeriodExplanation(environment: ResourceEnvironment): StringResource =
    removeWholePeriodExplanationLazy.value

/**
 * German is 187 bytes from 64720 to 64906, English 175 and default 195; the default is longer than
 * both languages.
 */
private fun createRemoveWholePeriodExplanation(): StringResource {
    val ts = arrayOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("de")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            offset = 64720L,
            size = 187L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("en")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            offset = 59116L,
            size = 175L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            offset = 61536L,
            size = 195L,
        ),
    )
    return StringResource(
        id = "string:hele_periode_verwijderen_uitleg",
        key = "hele_periode_verwijderen_uitleg",
        items = ts.toSet(),
    )
}

private val removeWholePeriodQuestionLazy: Lazy<StringResource> =
    lazy(::createRemoveWholePeriodQuestion)

/**
 * Returns removeWholePeriodQuestionLazy's value.
 */
public fun removeWholePeriodQuestion(environment: ResourceEnvironment): StringResource =
    removeWholePeriodQuestionLazy.value

/**
 * German and default are 74 bytes, English 66. German 64908 = 64720 + 187 + 1.
 */
private fun createRemoveWholePeriodQuestion(): StringResource {
    val ts = arrayOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("de")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            offset = 64908L,
            size = 74L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("en")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            offset = 59292L,
            size = 66L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            offset = 61732L,
            size = 74L,
        ),
    )
    return StringResource(
        id = "string:hele_periode_verwijderen_vraag",
        key = "hele_periode_verwijderen_vraag",
        items = ts.toSet(),
    )
}

private val reusedAddOnsLazy: Lazy<StringResource> = lazy(::createReusedAddOns)

/**
 * Returns the cached resource shared with Res.string.hergebruikte_add_ons.
 */
public fun reusedAddOns(environment: ResourceEnvironment): StringResource =
    reusedAddOnsLazy.value

/**
 * German is 60 bytes, English 48, and default 56 from 61872 = 61807 + 64 + 1.
 */
private fun createReusedAddOns(): StringResource {
    val ts = arrayOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("de")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            offset = 65052L,
            size = 60L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("en")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            offset = 59420L,
            size = 48L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            offset = 61872L,
            size = 56L,
        ),
    )
    return StringResource(
        id = "string:hergebruikte_add_ons",
        key = "hergebruikte_add_ons",
        items = ts.toSet(),
    )
}

private val repeatEveryLldLazy: Lazy<StringResource> = lazy(::createRepeatEveryLld)

/**
 * Returns repeatEveryLldLazy's value, built on the first call.
 */
public fun repeatEveryLld(environment: ResourceEnvironment): StringResource =
    repeatEveryLldLazy.value

/**
 * German is 52 bytes from 65113; English and default are 48 each.
 */
private fun createRepeatEveryLld(): StringResource {
    val ts = arrayOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("de")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            offset = 65113L,
            size = 52L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("en")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            offset = 59469L,
            size = 48L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            offset = 61929L,
            size = 48L,
        ),
    )
    return StringResource(
        id = "string:herhaal_elke_lld",
        key = "herhaal_elke_lld",
        items = ts.toSet(),
    )
}

private val repeatNewPasswordLazy: Lazy<StringResource> = lazy(::createRepeatNewPassword)

/**
 * Returns the cached resource for the password-repeat key.
 */
public fun repeatNewPassword(environment: ResourceEnvironment): StringResource =
    repeatNewPasswordLazy.value

/**
 * German is 68 bytes, English 60, default 64; German covers 65166 to 65233.
 */
private fun createRepeatNewPassword(): StringResource {
    val ts = arrayOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("de")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            offset = 65166L,
            size = 68L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("en")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            offset = 59518L,
            size = 60L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            offset = 61978L,
            size = 64L,
        ),
    )
    return StringResource(
        id = "string:herhaal_nieuw_wachtwoord",
        key = "herhaal_nieuw_wachtwoord",
        items = ts.toSet(),
    )
}

private val repetitionLazy: Lazy<StringResource> = lazy(::createRepetition)

/**
 * Returns repetitionLazy's shared value.
 */
public fun repetition(environment: ResourceEnvironment): StringResource =
    repetitionLazy.value

/**
 * German is 33 bytes, English 25, default 29. German 65235 = 65166 + 68 + 1.
 */
private fun createRepetition(): StringResource {
    val ts = arrayOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("de")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            offset = 65235L,
            size = 33L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("en")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            offset = 59579L,
            size = 25L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            offset = 62043L,
            size = 29L,
        ),
    )
    return StringResource(
        id = "string:herhaling",
        key = "herhaling",
        items = ts.toSet(),
    )
}

private val restartAppForLanguageLazy: Lazy<StringResource> =
    lazy(::createRestartAppForLanguage)

/**
 * Returns the cached resource for the restart notice.
 */
public fun restartAppForLanguage(environment: ResourceEnvironment): StringResource =
    restartAppForLanguageLazy.value

/**
 * German is 171 bytes from 65269 to 65439, English 135 and default 147.
 */
private fun createRestartAppForLanguage(): StringResource {
    val ts = arrayOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("de")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            offset = 65269L,
            size = 171L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("en")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            offset = 59605L,
            size = 135L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            offset = 62073L,
            size = 147L,
        ),
    )
    return StringResource(
        id = "string:herstart_de_app_om_de_taalwijziging_volledig_door_te_voeren",
        key = "herstart_de_app_om_de_taalwijziging_volledig_door_te_voeren",
        items = ts.toSet(),
    )
}

private val resumeLazy: Lazy<StringResource> = lazy(::createResume)

/**
 * Returns resumeLazy's value, built once.
 */
public fun resume(environment: ResourceEnvironment): StringResource =
    resumeLazy.value

/**
 * The same 33, 25 and 29 sizes as repetition. German 65441 = 65269 + 171 + 1.
 */
private fun createResume(): StringResource {
    val ts = arrayOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("de")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            offset = 65441L,
            size = 33L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("en")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            offset = 59741L,
            size = 25L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            offset = 62221L,
            size = 29L,
        ),
    )
    return StringResource(
        id = "string:hervatten",
        key = "hervatten",
        items = ts.toSet(),
    )
}

private val newScheduleOverlapsBookingsLazy: Lazy<StringResource> =
    lazy(::createNewScheduleOverlapsBookings)

/**
 * Returns the cached resource for the schedule-overlap message.
 */
public fun newScheduleOverlapsBookings(environment: ResourceEnvironment): StringResource =
    newScheduleOverlapsBookingsLazy.value

/**
 * German is 142 bytes from 65475, English 114 and default 118. German ends at 65616.
 */
private fun createNewScheduleOverlapsBookings(): StringResource {
    val ts = arrayOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("de")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            offset = 65475L,
            size = 142L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("en")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            offset = 59767L,
            size = 114L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            offset = 62251L,
            size = 118L,
        ),
    )
    return StringResource(
        id = "string:het_nieuwe_schema_overlapt_bestaande_boekingen",
        key = "het_nieuwe_schema_overlapt_bestaande_boekingen",
        items = ts.toSet(),
    )
}

private val newScheduleOverlapsLldBookingsLazy: Lazy<StringResource> =
    lazy(::createNewScheduleOverlapsLldBookings)

/**
 * Returns newScheduleOverlapsLldBookingsLazy's shared value.
 */
public fun newScheduleOverlapsLldBookings(environment: ResourceEnvironment): StringResource =
    newScheduleOverlapsLldBookingsLazy.value

/**
 * Up to this point the largest German range: 308 bytes from 65618 to 65925. English is 236 and
 * default 248.
 */
private fun createNewScheduleOverlapsLldBookings(): StringResource {
    val ts = arrayOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("de")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            offset = 65618L,
            size = 308L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("en")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            offset = 59882L,
            size = 236L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            offset = 62370L,
            size = 248L,
        ),
    )
    return StringResource(
        id = "string:het_nieuwe_schema_overlapt_lld_bestaande_boekingen_annuleer_die_boekingen_of_sla",
        key = "het_nieuwe_schema_overlapt_lld_bestaande_boekingen_annuleer_die_boekingen_of_sla",
        items = ts.toSet(),
    )
}

private val stripeFormOpensInBrowserLazy: Lazy<StringResource> =
    lazy(::createStripeFormOpensInBrowser)

/**
 * Returns the cached resource for the browser-form notice.
 */
public fun stripeFormOpensInBrowser(environment: ResourceEnvironment): StringResource =
    stripeFormOpensInBrowserLazy.value

/**
 * German is 276 bytes from 65927 = 65618 + 308 + 1. English and default reuse the previous key's
 * sizes, 236 and 248, but at their own offsets 60119 and 62619.
 */
private fun createStripeFormOpensInBrowser(): StringResource {
    val ts = arrayOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("de")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            offset = 65927L,
            size = 276L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("en")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            offset = 60119L,
            size = 236L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            offset = 62619L,
            size = 248L,
        ),
    )
    return StringResource(
        id = "string:het_stripe_formulier_opent_in_je_browser_druk_daarna_hier_op_status_vernieuwen_o",
        key = "het_stripe_formulier_opent_in_je_browser_druk_daarna_hier_op_status_vernieuwen_o",
        items = ts.toSet(),
    )
}

private val todayOverviewLoadFailedLazy: Lazy<StringResource> =
    lazy(::createTodayOverviewLoadFailed)

/**
 * Returns todayOverviewLoadFailedLazy's value.
 */
public fun todayOverviewLoadFailed(environment: ResourceEnvironment): StringResource =
    todayOverviewLoadFailedLazy.value

/**
 * German is 121 bytes, English 105, and default 117 from 62868 to 62984.
 */
private fun createTodayOverviewLoadFailed(): StringResource {
    val ts = arrayOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("de")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            offset = 66204L,
            size = 121L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("en")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            offset = 60356L,
            size = 105L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            offset = 62868L,
            size = 117L,
        ),
    )
    return StringResource(
        id = "string:het_vandaag_overzicht_kon_niet_worden_geladen",
        key = "het_vandaag_overzicht_kon_niet_worden_geladen",
        items = ts.toSet(),
    )
}

private val stripeVerificationFormLazy: Lazy<StringResource> =
    lazy(::createStripeVerificationForm)

/**
 * Returns the cached resource for the verification-form notice.
 */
public fun stripeVerificationForm(environment: ResourceEnvironment): StringResource =
    stripeVerificationFormLazy.value

/**
 * The longest items in the file: 336 German bytes from 66326 to 66661, 276 English and 288
 * default.
 */
private fun createStripeVerificationForm(): StringResource {
    val ts = arrayOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("de")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            offset = 66326L,
            size = 336L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("en")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            offset = 60462L,
            size = 276L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            offset = 62986L,
            size = 288L,
        ),
    )
    return StringResource(
        id = "string:het_verificatieformulier_van_stripe_opent_bovenop_deze_wizard_stripe_bewaart_je_",
        key = "het_verificatieformulier_van_stripe_opent_bovenop_deze_wizard_stripe_bewaart_je_",
        items = ts.toSet(),
    )
}

private val leaveDeletedFromAgendaLazy: Lazy<StringResource> =
    lazy(::createLeaveDeletedFromAgenda)

/**
 * Returns leaveDeletedFromAgendaLazy's shared value.
 */
public fun leaveDeletedFromAgenda(environment: ResourceEnvironment): StringResource =
    leaveDeletedFromAgendaLazy.value

/**
 * 161 bytes in each file, at 66663, 60739 and 63275. 66663 = 66326 + 336 + 1.
 */
private fun createLeaveDeletedFromAgenda(): StringResource {
    val ts = arrayOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("de")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            offset = 66663L,
            size = 161L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("en")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            offset = 60739L,
            size = 161L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            offset = 63275L,
            size = 161L,
        ),
    )
    return StringResource(
        id = "string:het_verlof_wordt_definitief_verwijderd_en_verdwijnt_uit_de_agenda",
        key = "het_verlof_wordt_definitief_verwijderd_en_verdwijnt_uit_de_agenda",
        items = ts.toSet(),
    )
}

private val howToSetOnlinePaymentsLazy: Lazy<StringResource> =
    lazy(::createHowToSetOnlinePayments)

/**
 * Returns the cached resource, built on first use.
 */
public fun howToSetOnlinePayments(environment: ResourceEnvironment): StringResource =
    howToSetOnlinePaymentsLazy.value

/**
 * German is 88 bytes, English and default 84; German covers 66825 to 66912.
 */
private fun createHowToSetOnlinePayments(): StringResource {
    val ts = arrayOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("de")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            offset = 66825L,
            size = 88L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("en")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            offset = 60901L,
            size = 84L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            offset = 63437L,
            size = 84L,
        ),
    )
    return StringResource(
        id = "string:hoe_stel_ik_online_betalingen_in",
        key = "hoe_stel_ik_online_betalingen_in",
        items = ts.toSet(),
    )
}

private val howManyDaysAheadLazy: Lazy<StringResource> = lazy(::createHowManyDaysAhead)

/**
 * Returns howManyDaysAheadLazy's value.
 */
public fun howManyDaysAhead(environment: ResourceEnvironment): StringResource =
    howManyDaysAheadLazy.value

/**
 * Both languages share 143 bytes, at 66914 and 60986; the default is 139 bytes from 63522.
 */
private fun createHowManyDaysAhead(): StringResource {
    val ts = arrayOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("de")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            offset = 66914L,
            size = 143L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("en")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            offset = 60986L,
            size = 143L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            offset = 63522L,
            size = 139L,
        ),
    )
    return StringResource(
        id = "string:hoeveel_dagen_vooruit_klanten_een_afspraak_kunnen_maken",
        key = "hoeveel_dagen_vooruit_klanten_een_afspraak_kunnen_maken",
        items = ts.toSet(),
    )
}

private val hoursMinimumBookingLazy: Lazy<StringResource> =
    lazy(::createHoursMinimumBooking)

/**
 * Returns the cached resource for the minimum-booking key.
 */
public fun hoursMinimumBooking(environment: ResourceEnvironment): StringResource =
    hoursMinimumBookingLazy.value

/**
 * German is 216 bytes from 67058 to 67273. The next German bytes, at 67275, belong to
 * greetingHiWithName, which is declared after greetingHi.
 */
private fun createHoursMinimumBooking(): StringResource {
    val ts = arrayOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("de")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            offset = 67058L,
            size = 216L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("en")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            offset = 61130L,
            size = 196L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            offset = 63662L,
            size = 204L,
        ),
    )
    return StringResource(
        id = "string:hoeveel_uur_van_tevoren_een_tijdslot_minimaal_geboekt_moet_worden_0_geen_minimum",
        key = "hoeveel_uur_van_tevoren_een_tijdslot_minimaal_geboekt_moet_worden_0_geen_minimum",
        items = ts.toSet(),
    )
}

private val greetingHiLazy: Lazy<StringResource> = lazy(::createGreetingHi)

/**
 * Returns greetingHiLazy's value, separate from the named greeting's cache.
 */
public fun greetingHi(environment: ResourceEnvironment): StringResource =
    greetingHiLazy.value

/**
 * German is 30 bytes from 67323 = 67275 + 47 + 1, so the plain greeting sits after the version
 * with a name. English is 26 and default 30.
 */
private fun createGreetingHi(): StringResource {
    val ts = arrayOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("de")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            offset = 67323L,
            size = 30L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("en")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            offset = 61371L,
            size = 26L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            offset = 63911L,
            size = 30L,
        ),
    )
    return StringResource(
        id = "string:hoi_begroeting",
        key = "hoi_begroeting",
        items = ts.toSet(),
    )
}

private val greetingHiWithNameLazy: Lazy<StringResource> =
    lazy(::createGreetingHiWithName)

/**
 * Returns the cached resource for the greeting with a name.
 */
public fun greetingHiWithName(environment: ResourceEnvironment): StringResource =
    greetingHiWithNameLazy.value

/**
 * German is 47 bytes, English and default 43. In each file these ranges come before those of the
 * plain greeting.
 */
private fun createGreetingHiWithName(): StringResource {
    val ts = arrayOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("de")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            offset = 67275L,
            size = 47L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("en")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            offset = 61327L,
            size = 43L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            offset = 63867L,
            size = 43L,
        ),
    )
    return StringResource(
        id = "string:hoi_begroeting_met_naam",
        key = "hoi_begroeting_met_naam",
        items = ts.toSet(),
    )
}

private val accountQuestionLazy: Lazy<StringResource> =
    lazy(::createAccountQuestion)

/**
 * Returns accountQuestionLazy's shared value.
 */
public fun accountQuestion(environment: ResourceEnvironment): StringResource =
    accountQuestionLazy.value

/**
 * German is 127 bytes, English 119, default 123. German 67354 = 67323 + 30 + 1.
 */
private fun createAccountQuestion(): StringResource {
    val ts = arrayOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("de")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            offset = 67354L,
            size = 127L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("en")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            offset = 61398L,
            size = 119L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            offset = 63942L,
            size = 123L,
        ),
    )
    return StringResource(
        id = "string:hoi_zalrerix_ik_heb_een_vraag_over_mijn_account",
        key = "hoi_zalrerix_ik_heb_een_vraag_over_mijn_account",
        items = ts.toSet(),
    )
}

private val belongsToLazy: Lazy<StringResource> = lazy(::createBelongsTo)

/**
 * Returns the cached resource shared with Res.string.hoort_bij.
 */
public fun belongsTo(environment: ResourceEnvironment): StringResource =
    belongsToLazy.value

/**
 * English and German are 33 bytes; the default is 29, from 64066 to 64094.
 */
private fun createBelongsTo(): StringResource {
    val ts = arrayOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("de")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            offset = 67482L,
            size = 33L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("en")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            offset = 61518L,
            size = 33L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            offset = 64066L,
            size = 29L,
        ),
    )
    return StringResource(
        id = "string:hoort_bij",
        key = "hoort_bij",
        items = ts.toSet(),
    )
}

private val keepCardAgainstPhoneLazy: Lazy<StringResource> =
    lazy(::createKeepCardAgainstPhone)

/**
 * Returns keepCardAgainstPhoneLazy's value, built once.
 */
public fun keepCardAgainstPhone(environment: ResourceEnvironment): StringResource =
    keepCardAgainstPhoneLazy.value

/**
 * English and default hold 83 bytes; German holds only 71, from 67516 to 67586.
 */
private fun createKeepCardAgainstPhone(): StringResource {
    val ts = arrayOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("de")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            offset = 67516L,
            size = 71L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("en")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            offset = 61552L,
            size = 83L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            offset = 64096L,
            size = 83L,
        ),
    )
    return StringResource(
        id = "string:houd_de_kaart_tegen_de_telefoon",
        key = "houd_de_kaart_tegen_de_telefoon",
        items = ts.toSet(),
    )
}

private val holdAndDragAppointmentLazy: Lazy<StringResource> =
    lazy(::createHoldAndDragAppointment)

/**
 * Returns the cached resource for the drag hint.
 */
public fun holdAndDragAppointment(environment: ResourceEnvironment): StringResource =
    holdAndDragAppointmentLazy.value

/**
 * German is 221 bytes from 67588, English 209 and default 217.
 */
private fun createHoldAndDragAppointment(): StringResource {
    val ts = arrayOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("de")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            offset = 67588L,
            size = 221L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("en")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            offset = 61636L,
            size = 209L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            offset = 64180L,
            size = 217L,
        ),
    )
    return StringResource(
        id = "string:houd_een_afspraak_ingedrukt_en_sleep_hem_naar_een_andere_tijd",
        key = "houd_een_afspraak_ingedrukt_en_sleep_hem_naar_een_andere_tijd",
        items = ts.toSet(),
    )
}

private val currentPasswordLazy: Lazy<StringResource> = lazy(::createCurrentPassword)

/**
 * Returns currentPasswordLazy's shared value.
 */
public fun currentPassword(environment: ResourceEnvironment): StringResource =
    currentPasswordLazy.value

/**
 * 49 bytes in all three files. German 67810 = 67588 + 221 + 1.
 */
private fun createCurrentPassword(): StringResource {
    val ts = arrayOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("de")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            offset = 67810L,
            size = 49L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("en")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            offset = 61846L,
            size = 49L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            offset = 64398L,
            size = 49L,
        ),
    )
    return StringResource(
        id = "string:huidig_wachtwoord",
        key = "huidig_wachtwoord",
        items = ts.toSet(),
    )
}

private val currentProfilePhotoLazy: Lazy<StringResource> =
    lazy(::createCurrentProfilePhoto)

/**
 * Returns the cached resource for the profile-photo key.
 */
public fun currentProfilePhoto(environment: ResourceEnvironment): StringResource =
    currentProfilePhotoLazy.value

/**
 * 55 bytes in all three files. The next German range, at 67916, belongs to currentStepVariant, not
 * to currentStep.
 */
private fun createCurrentProfilePhoto(): StringResource {
    val ts = arrayOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("de")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            offset = 67860L,
            size = 55L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("en")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            offset = 61896L,
            size = 55L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            offset = 64448L,
            size = 55L,
        ),
    )
    return StringResource(
        id = "string:huidige_profielfoto",
        key = "huidige_profielfoto",
        items = ts.toSet(),
    )
}

private val currentStepLazy: Lazy<StringResource> = lazy(::createCurrentStep)

/**
 * Returns currentStepLazy's value, separate from the _c6cbf0 variant's cache.
 */
public fun currentStep(environment: ResourceEnvironment): StringResource =
    currentStepLazy.value

/**
 * German is 44 bytes from 67968 = 67916 + 51 + 1, after the _c6cbf0 variant; English and default
 * are 36.
 */
private fun createCurrentStep(): StringResource {
    val ts = arrayOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("de")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            offset = 67968L,
            size = 44L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("en")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            offset = 61996L,
            size = 36L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            offset = 64548L,
            size = 36L,
        ),
    )
    return StringResource(
        id = "string:huidige_stap",
        key = "huidige_stap",
        items = ts.toSet(),
    )
}

private val currentStepVariantLazy: Lazy<StringResource> =
    lazy(::createCurrentStepVariant)

/**
 * Returns the cached resource for the _c6cbf0 key.
 */
public fun currentStepVariant(environment: ResourceEnvironment): StringResource =
    currentStepVariantLazy.value

/**
 * German is 51 bytes, English and default 43. Each range precedes currentStep's; for example,
 * default 64504 + 43 + 1 = 64548.
 */
private fun createCurrentStepVariant(): StringResource {
    val ts = arrayOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("de")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            offset = 67916L,
            size = 51L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("en")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            offset = 61952L,
            size = 43L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            offset = 64504L,
            size = 43L,
        ),
    )
    return StringResource(
        id = "string:huidige_stap_c6cbf0",
        key = "huidige_stap_c6cbf0",
        items = ts.toSet(),
    )
}

private val houseNumberLazy: Lazy<StringResource> = lazy(::createHouseNumber)

/**
 * Returns houseNumberLazy's shared value.
 */
public fun houseNumber(environment: ResourceEnvironment): StringResource =
    houseNumberLazy.value

/**
 * 34 bytes in every file. German 68013 = 67968 + 44 + 1.
 */
private fun createHouseNumber(): StringResource {
    val ts = arrayOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("de")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            offset = 68013L,
            size = 34L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("en")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            offset = 62033L,
            size = 34L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            offset = 64585L,
            size = 34L,
        ),
    )
    return StringResource(
        id = "string:huisnummer",
        key = "huisnummer",
        items = ts.toSet(),
    )
}

private val needHelpLazy: Lazy<StringResource> = lazy(::createNeedHelp)

/**
 * Returns the cached resource, built on the first call.
 */
public fun needHelp(environment: ResourceEnvironment): StringResource =
    needHelpLazy.value

/**
 * German is 46 bytes, English and default 34. German ends at 68093, and 68095 begins
 * ibanPayoutsAdmin, which is declared after iban.
 */
private fun createNeedHelp(): StringResource {
    val ts = arrayOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("de")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            offset = 68048L,
            size = 46L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("en")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            offset = 62068L,
            size = 34L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            offset = 64620L,
            size = 34L,
        ),
    )
    return StringResource(
        id = "string:hulp_nodig",
        key = "hulp_nodig",
        items = ts.toSet(),
    )
}

/**
 * No public function wraps this delegate; Res.string.iban is its only reader.
 */
private val ibanLazy: Lazy<StringResource> = lazy(::createIban)

/**
 * 20 bytes in each file, the smallest items here. They sit after ibanPayoutsAdmin: 68095 + 112 + 1
 * = 68208.
 */
private fun createIban(): StringResource {
    val ts = arrayOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("de")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            offset = 68208L,
            size = 20L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("en")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            offset = 62216L,
            size = 20L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            offset = 64780L,
            size = 20L,
        ),
    )
    return StringResource(
        id = "string:iban",
        key = "iban",
        items = ts.toSet(),
    )
}

private val ibanPayoutsAdminLazy: Lazy<StringResource> = lazy(::createIbanPayoutsAdmin)

/**
 * Returns the cached resource for the payout IBAN key.
 */
public fun ibanPayoutsAdmin(environment: ResourceEnvironment): StringResource =
    ibanPayoutsAdminLazy.value

/**
 * German and English are 112 bytes; the default is 124, from 64655 to 64778.
 */
private fun createIbanPayoutsAdmin(): StringResource {
    val ts = arrayOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("de")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            offset = 68095L,
            size = 112L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("en")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            offset = 62103L,
            size = 112L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            offset = 64655L,
            size = 124L,
        ),
    )
    return StringResource(
        id = "string:iban_waarop_uitbetalingen_en_administratie_lopen",
        key = "iban_waarop_uitbetalingen_en_administratie_lopen",
        items = ts.toSet(),
    )
}

private val idealLazy: Lazy<StringResource> = lazy(::createIdeal)

/**
 * Returns idealLazy's value, shared with Res.string.ideal.
 */
public fun ideal(environment: ResourceEnvironment): StringResource =
    idealLazy.value

/**
 * 21 bytes in all three files, at 68400, 62408 and 64968.
 */
private fun createIdeal(): StringResource {
    val ts = arrayOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("de")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            offset = 68400L,
            size = 21L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("en")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            offset = 62408L,
            size = 21L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            offset = 64968L,
            size = 21L,
        ),
    )
    return StringResource(
        id = "string:ideal",
        key = "ideal",
        items = ts.toSet(),
    )
}

private val idealPaymentMethodsLazy: Lazy<StringResource> =
    lazy(::createIdealPaymentMethods)

/**
 * Returns the cached resource for the payment-methods key.
 */
public fun idealPaymentMethods(environment: ResourceEnvironment): StringResource =
    idealPaymentMethodsLazy.value

/**
 * German and English are 133 bytes, default 129. German 68229 = 68208 + 20 + 1, right after iban.
 */
private fun createIdealPaymentMethods(): StringResource {
    val ts = arrayOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("de")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
            offset = 68229L,
            size = 133L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("en")),
            path = "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
            offset = 62237L,
            size = 133L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
            offset = 64801L,
            size = 129L,
        ),
    )
    return StringResource(
        id = "string:ideal_creditcard_visa_en_mastercard_en_bancontact",
        key = "ideal_creditcard_visa_en_mastercard_en_bancontact",
        items = ts.toSet(),
    )
}

// Res.string accessors of the keys above that no accessor of that name reaches.
val Res.string.geen_internetverbinding: StringResource get() = noInternetConnectionLazy.value
/**
 * Reads the same Lazy as noCustomersFound(), so both yield one instance, whichever is read first.
 */
val Res.string.geen_klanten_gevonden: StringResource get() = noCustomersFoundLazy.value
/**
 * Shares noUpcomingSeriesAppointmentsLazy with its function, so only one resource object ever
 * exists for this key.
 */
val Res.string.geen_komende_afspraken_in_deze_reeks: StringResource get() = noUpcomingSeriesAppointmentsLazy.value
/**
 * Same cached object as noLogoUploaded(); reading it first is what triggers construction.
 */
val Res.string.geen_logo_geupload: StringResource get() = noLogoUploadedLazy.value
/**
 * Backed by noStaffLazy, like the one-line noStaff function.
 */
val Res.string.geen_medewerkers: StringResource get() = noStaffLazy.value
/**
 * Returns the cached value of noNoShowsLazy; the first read builds it.
 */
val Res.string.geen_no_shows: StringResource get() = noNoShowsLazy.value
/**
 * Shares its cache with noUnconfirmedAppointments().
 */
val Res.string.geen_onbevestigde_afspraken: StringResource get() = noUnconfirmedAppointmentsLazy.value
/**
 * Backed by noOnlinePaymentsLazy; repeated reads return one instance.
 */
val Res.string.geen_online_betalingen: StringResource get() = noOnlinePaymentsLazy.value
/**
 * Same Lazy as noOpenPayments(), so both paths agree.
 */
val Res.string.geen_open_betalingen: StringResource get() = noOpenPaymentsLazy.value
/**
 * Reads noOpenSalesLazy, built on the first access from either side.
 */
val Res.string.geen_open_verkopen: StringResource get() = noOpenSalesLazy.value
/**
 * Shares noOpenRequestsLazy with its function.
 */
val Res.string.geen_openstaande_aanvragen: StringResource get() = noOpenRequestsLazy.value
/**
 * Returns the single cached instance from noOpenActionsTodayLazy.
 */
val Res.string.geen_openstaande_acties_voor_vandaag: StringResource get() = noOpenActionsTodayLazy.value
/**
 * Backed by noResultsLazy, separate from the spelling-hint key below.
 */
val Res.string.geen_resultaten: StringResource get() = noResultsLazy.value
/**
 * Reads noResultsCheckSpellingLazy, whose bytes precede those of geen_resultaten.
 */
val Res.string.geen_resultaten_voor_controleer_de_spelling_of_probeer_een_andere_zoekterm: StringResource get() = noResultsCheckSpellingLazy.value
/**
 * Shares noAccessLazy with noAccess().
 */
val Res.string.geen_toegang: StringResource get() = noAccessLazy.value
/**
 * The only accessor for this variant, since its Lazy has no public function.
 */
val Res.string.geen_toegang_b8c239: StringResource get() = noAccessVariantLazy.value
/**
 * Same cached object as noFutureAppointments().
 */
val Res.string.geen_toekomstige_afspraken: StringResource get() = noFutureAppointmentsLazy.value
/**
 * Backed by noExceptionsLazy; the first read from either path builds it.
 */
val Res.string.geen_uitzonderingen: StringResource get() = noExceptionsLazy.value
/**
 * Shares noPlannedExceptionsLazy with its function.
 */
val Res.string.geen_uitzonderingen_gepland: StringResource get() = noPlannedExceptionsLazy.value
/**
 * Reads the cached month-selection resource.
 */
val Res.string.geen_uitzonderingen_maand_selectie: StringResource get() = noExceptionsMonthSelectionLazy.value
/**
 * Returns noExceptionsInSeriesLazy's single instance.
 */
val Res.string.geen_uitzonderingen_op_deze_reeks: StringResource get() = noExceptionsInSeriesLazy.value
/**
 * Same Lazy as noFixedAppointmentsForEmployee().
 */
val Res.string.geen_vaste_afspraken_voor_deze_medewerker: StringResource get() = noFixedAppointmentsForEmployeeLazy.value
/**
 * Backed by noFreeGapTodayLazy.
 */
val Res.string.geen_vrij_gat_meer_vandaag: StringResource get() = noFreeGapTodayLazy.value
/**
 * Shares its cache with noEmployeesToSort().
 */
val Res.string.geen_werknemers_om_te_sorteren: StringResource get() = noEmployeesToSortLazy.value
/**
 * Reads dataLazy, the same object data() returns.
 */
val Res.string.gegevens: StringResource get() = dataLazy.value
/**
 * Backed by completeDataLazy.
 */
val Res.string.gegevens_aanvullen: StringResource get() = completeDataLazy.value
/**
 * Shares dataForStripeLazy with its function.
 */
val Res.string.gegevens_bij_stripe: StringResource get() = dataForStripeLazy.value
/**
 * Returns the cached loading-data resource.
 */
val Res.string.gegevens_laden: StringResource get() = loadingDataLazy.value
/**
 * Same object as dataSaved().
 */
val Res.string.gegevens_opgeslagen: StringResource get() = dataSavedLazy.value
/**
 * Backed by saveDataLazy; construction happens on the first read.
 */
val Res.string.gegevens_opslaan: StringResource get() = saveDataLazy.value
/**
 * Shares linkedAppointmentLazy with its function.
 */
val Res.string.gekoppelde_afspraak: StringResource get() = linkedAppointmentLazy.value
/**
 * Reads the long price-note resource; the property name repeats the key's trailing underscore.
 */
val Res.string.gekoppelde_medewerkers_kunnen_deze_behandeling_uitvoeren_pas_eventueel_de_prijs_: StringResource get() = linkedStaffPriceNoteLazy.value
/**
 * Same cached object as selectedTreatments().
 */
val Res.string.gekozen_behandelingen: StringResource get() = selectedTreatmentsLazy.value
/**
 * Backed by validForLazy.
 */
val Res.string.geldt_voor: StringResource get() = validForLazy.value
/**
 * Shares averagePriceLazy with averagePrice().
 */
val Res.string.gem_prijs: StringResource get() = averagePriceLazy.value
/**
 * Returns averagePerVisitLazy's single instance.
 */
val Res.string.gemiddeld_per_bezoek: StringResource get() = averagePerVisitLazy.value
/**
 * Backed by plannedLazy, separate from plannedPastLazy.
 */
val Res.string.gepland: StringResource get() = plannedLazy.value
/**
 * Reads plannedPastLazy, the same object as plannedPast().
 */
val Res.string.gepland_geweest: StringResource get() = plannedPastLazy.value
/**
 * Shares realizedLazy with realized().
 */
val Res.string.gerealiseerd: StringResource get() = realizedLazy.value
/**
 * Backed by realizedAppointmentsLazy.
 */
val Res.string.gerealiseerde_afspraken: StringResource get() = realizedAppointmentsLazy.value
/**
 * Same cached object as realizedRevenue().
 */
val Res.string.gerealiseerde_omzet: StringResource get() = realizedRevenueLazy.value
/**
 * Reads doneLazy.
 */
val Res.string.gereed: StringResource get() = doneLazy.value
/**
 * Shares uploadSelectedPhotosLazy with its function.
 */
val Res.string.geselecteerde_foto_s_uploaden: StringResource get() = uploadSelectedPhotosLazy.value
/**
 * Backed by simulatedReaderLazy.
 */
val Res.string.gesimuleerde_reader: StringResource get() = simulatedReaderLazy.value
/**
 * Returns succeededLazy's single instance.
 */
val Res.string.geslaagd: StringResource get() = succeededLazy.value
/**
 * Shares closedLazy with closed().
 */
val Res.string.gesloten: StringResource get() = closedLazy.value
/**
 * The only accessor for this key; closedDaysLazy has no public function.
 */
val Res.string.gesloten_dagen: StringResource get() = closedDaysLazy.value
/**
 * Backed by closedDaysOrDeviatingTimesLazy.
 */
val Res.string.gesloten_dagen_of_afwijkende_tijden_ook_per_medewerker: StringResource get() = closedDaysOrDeviatingTimesLazy.value
/**
 * Same cached object as closedException().
 */
val Res.string.gesloten_uitzondering: StringResource get() = closedExceptionLazy.value
/**
 * Reads verifiedLazy.
 */
val Res.string.geverifieerd: StringResource get() = verifiedLazy.value
/**
 * Shares pastLazy with past().
 */
val Res.string.geweest: StringResource get() = pastLazy.value
/**
 * Backed by yesterdayLazy.
 */
val Res.string.gisteren: StringResource get() = yesterdayLazy.value
/**
 * Returns goodAfternoonLazy's single instance.
 */
val Res.string.goedemiddag: StringResource get() = goodAfternoonLazy.value
/**
 * Same cached object as goodMorning().
 */
val Res.string.goedemorgen: StringResource get() = goodMorningLazy.value
/**
 * Shares goodEveningLazy with its function.
 */
val Res.string.goedenavond: StringResource get() = goodEveningLazy.value
/**
 * The only reader of groupingLazy; no public function exists for it.
 */
val Res.string.groepering: StringResource get() = groupingLazy.value
/**
 * Backed by removeHolidayPeriodFromAgendaLazy.
 */
val Res.string.haal_deze_vakantieperiode_uit_de_agenda: StringResource get() = removeHolidayPeriodFromAgendaLazy.value
/**
 * Reads headerImageLazy, distinct from the headerafbeelding cache.
 */
val Res.string.header_afbeelding: StringResource get() = headerImageLazy.value
/**
 * Shares headerUploadLazy with headerUpload().
 */
val Res.string.header_uploaden: StringResource get() = headerUploadLazy.value
/**
 * Backed by headerRemoveLazy, separate from the _cb58e7 variant.
 */
val Res.string.header_verwijderen: StringResource get() = headerRemoveLazy.value
/**
 * Same cached object as headerRemoveVariant().
 */
val Res.string.header_verwijderen_cb58e7: StringResource get() = headerRemoveVariantLazy.value
/**
 * The only accessor for headerImageAltLazy.
 */
val Res.string.headerafbeelding: StringResource get() = headerImageAltLazy.value
/**
 * Shares addOnAlreadyOwnedLazy with its function.
 */
val Res.string.heeft_deze_add_on_al: StringResource get() = addOnAlreadyOwnedLazy.value
/**
 * Backed by wholeCompanyLazy.
 */
val Res.string.hele_bedrijf: StringResource get() = wholeCompanyLazy.value
/**
 * Returns wholeDayAndLazy's single instance.
 */
val Res.string.hele_dag_en: StringResource get() = wholeDayAndLazy.value
/**
 * Same cached object as wholeDayClosed().
 */
val Res.string.hele_dag_gesloten: StringResource get() = wholeDayClosedLazy.value
/**
 * Shares removeWholePeriodLazy with its function.
 */
val Res.string.hele_periode_verwijderen: StringResource get() = removeWholePeriodLazy.value
/**
 * Backed by the explanation resource's Lazy.
 */
val Res.string.hele_periode_verwijderen_uitleg: StringResource get() = removeWholePeriodExplanationLazy.value
/**
 * Reads the question resource's Lazy.
 */
val Res.string.hele_periode_verwijderen_vraag: StringResource get() = removeWholePeriodQuestionLazy.value
/**
 * Same cached object as reusedAddOns().
 */
val Res.string.hergebruikte_add_ons: StringResource get() = reusedAddOnsLazy.value
/**
 * Shares repeatEveryLldLazy with its function.
 */
val Res.string.herhaal_elke_lld: StringResource get() = repeatEveryLldLazy.value
/**
 * Backed by repeatNewPasswordLazy.
 */
val Res.string.herhaal_nieuw_wachtwoord: StringResource get() = repeatNewPasswordLazy.value
/**
 * Returns repetitionLazy's single instance.
 */
val Res.string.herhaling: StringResource get() = repetitionLazy.value
/**
 * Same cached object as restartAppForLanguage().
 */
val Res.string.herstart_de_app_om_de_taalwijziging_volledig_door_te_voeren: StringResource get() = restartAppForLanguageLazy.value
/**
 * Shares resumeLazy with resume().
 */
val Res.string.hervatten: StringResource get() = resumeLazy.value
/**
 * Backed by newScheduleOverlapsBookingsLazy.
 */
val Res.string.het_nieuwe_schema_overlapt_bestaande_boekingen: StringResource get() = newScheduleOverlapsBookingsLazy.value
/**
 * Reads the longer overlap resource with the lld key.
 */
val Res.string.het_nieuwe_schema_overlapt_lld_bestaande_boekingen_annuleer_die_boekingen_of_sla: StringResource get() = newScheduleOverlapsLldBookingsLazy.value
/**
 * Same cached object as stripeFormOpensInBrowser().
 */
val Res.string.het_stripe_formulier_opent_in_je_browser_druk_daarna_hier_op_status_vernieuwen_o: StringResource get() = stripeFormOpensInBrowserLazy.value
/**
 * Shares todayOverviewLoadFailedLazy with its function.
 */
val Res.string.het_vandaag_overzicht_kon_niet_worden_geladen: StringResource get() = todayOverviewLoadFailedLazy.value
/**
 * Backed by stripeVerificationFormLazy, the resource with the largest byte ranges here.
 */
val Res.string.het_verificatieformulier_van_stripe_opent_bovenop_deze_wizard_stripe_bewaart_je_: StringResource get() = stripeVerificationFormLazy.value
/**
 * Returns leaveDeletedFromAgendaLazy's single instance.
 */
val Res.string.het_verlof_wordt_definitief_verwijderd_en_verdwijnt_uit_de_agenda: StringResource get() = leaveDeletedFromAgendaLazy.value
/**
 * Same cached object as howToSetOnlinePayments().
 */
val Res.string.hoe_stel_ik_online_betalingen_in: StringResource get() = howToSetOnlinePaymentsLazy.value
/**
 * Shares howManyDaysAheadLazy with its function.
 */
val Res.string.hoeveel_dagen_vooruit_klanten_een_afspraak_kunnen_maken: StringResource get() = howManyDaysAheadLazy.value
/**
 * Backed by hoursMinimumBookingLazy.
 */
val Res.string.hoeveel_uur_van_tevoren_een_tijdslot_minimaal_geboekt_moet_worden_0_geen_minimum: StringResource get() = hoursMinimumBookingLazy.value
/**
 * Reads greetingHiLazy, separate from the named greeting.
 */
val Res.string.hoi_begroeting: StringResource get() = greetingHiLazy.value
/**
 * Same cached object as greetingHiWithName().
 */
val Res.string.hoi_begroeting_met_naam: StringResource get() = greetingHiWithNameLazy.value
/**
 * Shares accountQuestionLazy with its function.
 */
val Res.string.hoi_zalrerix_ik_heb_een_vraag_over_mijn_account: StringResource get() = accountQuestionLazy.value
/**
 * Backed by belongsToLazy.
 */
val Res.string.hoort_bij: StringResource get() = belongsToLazy.value
/**
 * Returns keepCardAgainstPhoneLazy's single instance.
 */
val Res.string.houd_de_kaart_tegen_de_telefoon: StringResource get() = keepCardAgainstPhoneLazy.value
/**
 * Same cached object as holdAndDragAppointment().
 */
val Res.string.houd_een_afspraak_ingedrukt_en_sleep_hem_naar_een_andere_tijd: StringResource get() = holdAndDragAppointmentLazy.value
/**
 * Shares currentPasswordLazy with its function.
 */
val Res.string.huidig_wachtwoord: StringResource get() = currentPasswordLazy.value
/**
 * Backed by currentProfilePhotoLazy.
 */
val Res.string.huidige_profielfoto: StringResource get() = currentProfilePhotoLazy.value
/**
 * Reads currentStepLazy, distinct from the _c6cbf0 cache.
 */
val Res.string.huidige_stap: StringResource get() = currentStepLazy.value
/**
 * Same cached object as currentStepVariant().
 */
val Res.string.huidige_stap_c6cbf0: StringResource get() = currentStepVariantLazy.value
/**
 * Shares houseNumberLazy with houseNumber().
 */
val Res.string.huisnummer: StringResource get() = houseNumberLazy.value
/**
 * Backed by needHelpLazy.
 */
val Res.string.hulp_nodig: StringResource get() = needHelpLazy.value
/**
 * The only accessor for ibanLazy, which has no public function.
 */
val Res.string.iban: StringResource get() = ibanLazy.value
/**
 * Same cached object as ibanPayoutsAdmin().
 */
val Res.string.iban_waarop_uitbetalingen_en_administratie_lopen: StringResource get() = ibanPayoutsAdminLazy.value
/**
 * Shares idealLazy with ideal().
 */
val Res.string.ideal: StringResource get() = idealLazy.value
/**
 * Backed by idealPaymentMethodsLazy; like every property here, the first read builds the resource
 * and later reads return it unchanged.
 */
val Res.string.ideal_creditcard_visa_en_mastercard_en_bancontact: StringResource get() = idealPaymentMethodsLazy.value
