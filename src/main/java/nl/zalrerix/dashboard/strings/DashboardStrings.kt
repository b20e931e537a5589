/*
 * Provides one StringResource per string key through extension properties on Res.string, each
 * built on first read and then cached in a file-private Lazy. Every key has its own private build
 * function that pairs the key with three ResourceItem entries: one qualified for German, one for
 * English and one with no qualifier. Each entry names a strings.commonMain.cvr file and a byte
 * span inside it. A read runs getter, then Lazy.value, then the build function, which runs once
 * per key unless it throws. The snake_case getters at the end read the same Lazy instances, so
 * both spellings of a name share one object.
 */
@file:OptIn(InternalResourceApi::class)

package nl.zalrerix.dashboard.strings

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Each read goes through the shared Lazy below. The first read anywhere in the process builds the
 * resource, and every later read returns that same instance, so equality and identity hold across
 * repeated lookups. The key this property stands for is far longer than the property name, and
 * only the snake_case getter at the end spells it out.
 */
val Res.string.afwijkendeTijdenVrijeDag: StringResource
    get() = afwijkendeTijdenVrijeDagLazy.value

/**
 * Uses lazy in its default synchronized mode, so concurrent first reads from several threads still
 * run the builder only once. If the builder throws, no value is stored and the next read runs it
 * again.
 */
private val afwijkendeTijdenVrijeDagLazy: Lazy<StringResource> = lazy {
    // The builder below is private and is called from nowhere else in the file, so this Lazy is
    // the only path that creates this StringResource.
    buildAfwijkendeTijdenVrijeDag()
}

/**
 * Constructs the resource from an id, a key and a set of ResourceItem entries; the id is the key
 * with a string: prefix. Each ResourceItem carries a qualifier set, a .cvr path, a byte offset and
 * a byte size. Spans below are written as offset to offset + size. Here German runs 6378 to 6662
 * (284 bytes), English 5946 to 6198 and unqualified 6166 to 6418.
 */
private fun buildAfwijkendeTijdenVrijeDag(): StringResource {
    // The entry with an empty qualifier set is the one the library falls back to when neither de
    // nor en matches the current locale. Offsets are independent per file: 6378, 5946 and 6166
    // point into three separate files. The next key, afwijzen, starts one byte past each end, at
    // 6663, 6199 and 6419.
    return StringResource(
        "string:afwijkende_tijden_of_een_vrije_dag_op_een_specifieke_datum_bijvoorbeeld_eerder_d",
        "afwijkende_tijden_of_een_vrije_dag_op_een_specifieke_datum_bijvoorbeeld_eerder_d",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("de")),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
                6378,
                284
            ),
            ResourceItem(
                setOf(LanguageQualifier("en")),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
                5946,
                252
            ),
            ResourceItem(
                emptySet(),
                "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                6166,
                252
            )
        )
    )
}

/**
 * The key afwijzen is a single word, so its snake_case spelling would be this very property name.
 * That is why the alias block at the end has no second getter for it; a second declaration would
 * clash.
 */
val Res.string.afwijzen: StringResource
    get() = afwijzenLazy.value

private val afwijzenLazy: Lazy<StringResource> = lazy {
    buildAfwijzen()
}

/**
 * Short spans: 28 bytes in German (6663 to 6691), 24 in English (6199 to 6223) and 28 unqualified
 * (6419 to 6447). agenda_add_ons_voor_behandeling follows at 6692, 6224 and 6448.
 */
private fun buildAfwijzen(): StringResource {
    return StringResource(
        "string:afwijzen",
        "afwijzen",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("de")),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
                6663,
                28
            ),
            ResourceItem(
                setOf(LanguageQualifier("en")),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
                6199,
                24
            ),
            ResourceItem(
                emptySet(),
                "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                6419,
                28
            )
        )
    )
}

/**
 * Like afwijzen, this single-word key gets no snake_case twin below, because that name would
 * redeclare this getter.
 */
val Res.string.agenda: StringResource
    get() = agendaLazy.value

private val agendaLazy: Lazy<StringResource> = lazy {
    buildAgenda()
}

/**
 * Declaration order does not follow file order. In German, agenda_vorige_periode gives 9173 + 57 =
 * 9230, this key starts at 9231, and its 22 bytes reach 9253 before akkoord_op_de_voorwaarden at
 * 9254. English (8623) and unqualified (8903) sit between the same two neighbours, each also 22
 * bytes long.
 */
private fun buildAgenda(): StringResource {
    return StringResource(
        "string:agenda",
        "agenda",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("de")),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
                9231,
                22
            ),
            ResourceItem(
                setOf(LanguageQualifier("en")),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
                8623,
                22
            ),
            ResourceItem(
                emptySet(),
                "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                8903,
                22
            )
        )
    )
}

/**
 * The property name is the key agenda_add_ons_voor_behandeling in camel case. Its alias at the end
 * returns the same cached object.
 */
val Res.string.agendaAddOnsVoorBehandeling: StringResource
    get() = agendaAddOnsVoorBehandelingLazy.value

private val agendaAddOnsVoorBehandelingLazy: Lazy<StringResource> = lazy {
    buildAgendaAddOnsVoorBehandeling()
}

/**
 * Every language takes 59 bytes: 6692 + 59 = 6751 in German, 6224 + 59 = 6283 in English and 6448
 * + 59 = 6507 unqualified. agenda_afspraak_afrekenen_in_de_kassa begins one byte later in each
 * file.
 */
private fun buildAgendaAddOnsVoorBehandeling(): StringResource {
    return StringResource(
        "string:agenda_add_ons_voor_behandeling",
        "agenda_add_ons_voor_behandeling",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("de")),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
                6692,
                59
            ),
            ResourceItem(
                setOf(LanguageQualifier("en")),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
                6224,
                59
            ),
            ResourceItem(
                emptySet(),
                "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                6448,
                59
            )
        )
    )
}

/**
 * The property name leaves out in_de from the key agenda_afspraak_afrekenen_in_de_kassa. The
 * StringResource carries the full key, and the alias at the end exposes that spelling too.
 */
val Res.string.agendaAfspraakAfrekenenInKassa: StringResource
    get() = agendaAfspraakAfrekenenInKassaLazy.value

private val agendaAfspraakAfrekenenInKassaLazy: Lazy<StringResource> = lazy {
    buildAgendaAfspraakAfrekenenInKassa()
}

/**
 * English is the longest variant here, at 97 bytes against 85 for German and unqualified. The
 * spans end at 6284 + 97 = 6381 in English, 6752 + 85 = 6837 in German and 6508 + 85 = 6593
 * unqualified.
 */
private fun buildAgendaAfspraakAfrekenenInKassa(): StringResource {
    return StringResource(
        "string:agenda_afspraak_afrekenen_in_de_kassa",
        "agenda_afspraak_afrekenen_in_de_kassa",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("de")),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
                6752,
                85
            ),
            ResourceItem(
                setOf(LanguageQualifier("en")),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
                6284,
                97
            ),
            ResourceItem(
                emptySet(),
                "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                6508,
                85
            )
        )
    )
}

/**
 * Name and key diverge. The key is agenda_afspraak_van_gast_wordt_bevestigd, which is also the
 * name of its alias getter, so a search by key finds only that alias.
 */
val Res.string.agendaAfspraakBevestigd: StringResource
    get() = agendaAfspraakBevestigdLazy.value

private val agendaAfspraakBevestigdLazy: Lazy<StringResource> = lazy {
    buildAgendaAfspraakBevestigd()
}

/**
 * German and English both take 120 bytes (6838 to 6958 and 6382 to 6502); the unqualified text
 * takes 124 (6594 to 6718). agenda_behandeling_lld follows at 6959, 6503 and 6719.
 */
private fun buildAgendaAfspraakBevestigd(): StringResource {
    return StringResource(
        "string:agenda_afspraak_van_gast_wordt_bevestigd",
        "agenda_afspraak_van_gast_wordt_bevestigd",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("de")),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
                6838,
                120
            ),
            ResourceItem(
                setOf(LanguageQualifier("en")),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
                6382,
                120
            ),
            ResourceItem(
                emptySet(),
                "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                6594,
                124
            )
        )
    )
}

val Res.string.agendaBehandelingLld: StringResource
    get() = agendaBehandelingLldLazy.value

private val agendaBehandelingLldLazy: Lazy<StringResource> = lazy {
    buildAgendaBehandelingLld()
}

/**
 * 50 bytes in German and English and 54 unqualified: 6959 + 50 = 7009, 6503 + 50 = 6553 and 6719 +
 * 54 = 6773. Each end is one below the start of agenda_deze_afspraak_is_al_betaald (7010, 6554,
 * 6774).
 */
private fun buildAgendaBehandelingLld(): StringResource {
    return StringResource(
        "string:agenda_behandeling_lld",
        "agenda_behandeling_lld",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("de")),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
                6959,
                50
            ),
            ResourceItem(
                setOf(LanguageQualifier("en")),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
                6503,
                50
            ),
            ResourceItem(
                emptySet(),
                "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                6719,
                54
            )
        )
    )
}

/**
 * The property drops is from the key agenda_deze_afspraak_is_al_betaald. Callers wanting the key
 * spelling use the alias at the end, which reads the same Lazy.
 */
val Res.string.agendaDezeAfspraakAlBetaald: StringResource
    get() = agendaDezeAfspraakAlBetaaldLazy.value

private val agendaDezeAfspraakAlBetaaldLazy: Lazy<StringResource> = lazy {
    buildAgendaDezeAfspraakAlBetaald()
}

/**
 * All three lengths differ: English 94 bytes (6554 to 6648), German 90 (7010 to 7100) and
 * unqualified 82 (6774 to 6856). No span can be derived from another language's span.
 */
private fun buildAgendaDezeAfspraakAlBetaald(): StringResource {
    return StringResource(
        "string:agenda_deze_afspraak_is_al_betaald",
        "agenda_deze_afspraak_is_al_betaald",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("de")),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
                7010,
                90
            ),
            ResourceItem(
                setOf(LanguageQualifier("en")),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
                6554,
                94
            ),
            ResourceItem(
                emptySet(),
                "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                6774,
                82
            )
        )
    )
}

val Res.string.agendaFotosNietGeladenOvergeslagen: StringResource
    get() = agendaFotosNietGeladenOvergeslagenLazy.value

private val agendaFotosNietGeladenOvergeslagenLazy: Lazy<StringResource> = lazy {
    buildAgendaFotosNietGeladenOvergeslagen()
}

/**
 * German is the longest at 138 bytes, then unqualified at 130 and English at 114. The ends are
 * 7101 + 138 = 7239, 6857 + 130 = 6987 and 6649 + 114 = 6763, with agenda_geen_no_show next in
 * every file.
 */
private fun buildAgendaFotosNietGeladenOvergeslagen(): StringResource {
    return StringResource(
        "string:agenda_fotos_niet_geladen_overgeslagen",
        "agenda_fotos_niet_geladen_overgeslagen",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("de")),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
                7101,
                138
            ),
            ResourceItem(
                setOf(LanguageQualifier("en")),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
                6649,
                114
            ),
            ResourceItem(
                emptySet(),
                "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                6857,
                130
            )
        )
    )
}

val Res.string.agendaGeenNoShow: StringResource
    get() = agendaGeenNoShowLazy.value

private val agendaGeenNoShowLazy: Lazy<StringResource> = lazy {
    buildAgendaGeenNoShow()
}

/**
 * English takes 47 bytes and the other two take 43: 6764 + 47 = 6811, 7240 + 43 = 7283 and 6988 +
 * 43 = 7031. agenda_instellingen opens each following span.
 */
private fun buildAgendaGeenNoShow(): StringResource {
    return StringResource(
        "string:agenda_geen_no_show",
        "agenda_geen_no_show",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("de")),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
                7240,
                43
            ),
            ResourceItem(
                setOf(LanguageQualifier("en")),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
                6764,
                47
            ),
            ResourceItem(
                emptySet(),
                "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                6988,
                43
            )
        )
    )
}

val Res.string.agendaInstellingen: StringResource
    get() = agendaInstellingenLazy.value

private val agendaInstellingenLazy: Lazy<StringResource> = lazy {
    buildAgendaInstellingen()
}

/**
 * German and unqualified share 55 bytes and English takes 47. The German span runs 7284 to 7339
 * and is followed at 7340 by agenda_laden_mislukt.
 */
private fun buildAgendaInstellingen(): StringResource {
    return StringResource(
        "string:agenda_instellingen",
        "agenda_instellingen",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("de")),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
                7284,
                55
            ),
            ResourceItem(
                setOf(LanguageQualifier("en")),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
                6812,
                47
            ),
            ResourceItem(
                emptySet(),
                "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                7032,
                55
            )
        )
    )
}

val Res.string.agendaLadenMislukt: StringResource
    get() = agendaLadenMisluktLazy.value

private val agendaLadenMisluktLazy: Lazy<StringResource> = lazy {
    buildAgendaLadenMislukt()
}

/**
 * Three different lengths: German 72 (7340 to 7412), English 60 (6860 to 6920) and unqualified 56
 * (7088 to 7144). The next span in each file belongs to agenda_legenda_afgerekend_uitleg, not to
 * agenda_legenda, which sits much later at 8286 in German.
 */
private fun buildAgendaLadenMislukt(): StringResource {
    return StringResource(
        "string:agenda_laden_mislukt",
        "agenda_laden_mislukt",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("de")),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
                7340,
                72
            ),
            ResourceItem(
                setOf(LanguageQualifier("en")),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
                6860,
                60
            ),
            ResourceItem(
                emptySet(),
                "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                7088,
                56
            )
        )
    )
}

val Res.string.agendaLegenda: StringResource
    get() = agendaLegendaLazy.value

private val agendaLegendaLazy: Lazy<StringResource> = lazy {
    buildAgendaLegenda()
}

/**
 * This short label is stored after agenda_legenda_verplaatste_pauze in every file. German gives
 * 8221 + 64 = 8285, then 8286 here; English 7721 + 56 = 7777, then 7778; unqualified 7937 + 64 =
 * 8001, then 8002. Lengths are 34, 30 and 34, and agenda_no_show_markering_wordt_weggehaald
 * follows.
 */
private fun buildAgendaLegenda(): StringResource {
    return StringResource(
        "string:agenda_legenda",
        "agenda_legenda",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("de")),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
                8286,
                34
            ),
            ResourceItem(
                setOf(LanguageQualifier("en")),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
                7778,
                30
            ),
            ResourceItem(
                emptySet(),
                "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                8002,
                34
            )
        )
    )
}

val Res.string.agendaLegendaAfgerekendUitleg: StringResource
    get() = agendaLegendaAfgerekendUitlegLazy.value

private val agendaLegendaAfgerekendUitlegLazy: Lazy<StringResource> = lazy {
    buildAgendaLegendaAfgerekendUitleg()
}

/**
 * German and English take 80 bytes and unqualified 72. The span that follows is
 * agenda_legenda_eigen_boeking_uitleg (7494, 7002, 7218), so that explanation is stored ahead of
 * the eigen_boeking label declared next.
 */
private fun buildAgendaLegendaAfgerekendUitleg(): StringResource {
    return StringResource(
        "string:agenda_legenda_afgerekend_uitleg",
        "agenda_legenda_afgerekend_uitleg",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("de")),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
                7413,
                80
            ),
            ResourceItem(
                setOf(LanguageQualifier("en")),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
                6921,
                80
            ),
            ResourceItem(
                emptySet(),
                "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                7145,
                72
            )
        )
    )
}

val Res.string.agendaLegendaEigenBoeking: StringResource
    get() = agendaLegendaEigenBoekingLazy.value

private val agendaLegendaEigenBoekingLazy: Lazy<StringResource> = lazy {
    buildAgendaLegendaEigenBoeking()
}

/**
 * Stored after its explanation: 7494 + 87 = 7581 precedes the German start at 7582, 7002 + 87 =
 * 7089 precedes English at 7090, and 7218 + 83 = 7301 precedes unqualified at 7302. Lengths are
 * 56, 52 and 56.
 */
private fun buildAgendaLegendaEigenBoeking(): StringResource {
    return StringResource(
        "string:agenda_legenda_eigen_boeking",
        "agenda_legenda_eigen_boeking",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("de")),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
                7582,
                56
            ),
            ResourceItem(
                setOf(LanguageQualifier("en")),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
                7090,
                52
            ),
            ResourceItem(
                emptySet(),
                "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                7302,
                56
            )
        )
    )
}

val Res.string.agendaLegendaEigenBoekingUitleg: StringResource
    get() = agendaLegendaEigenBoekingUitlegLazy.value

private val agendaLegendaEigenBoekingUitlegLazy: Lazy<StringResource> = lazy {
    buildAgendaLegendaEigenBoekingUitleg()
}

/**
 * 87 bytes in German and English and 83 unqualified. The spans end at 7581, 7089 and 7301, one
 * below the starts of agenda_legenda_eigen_boeking declared above.
 */
private fun buildAgendaLegendaEigenBoekingUitleg(): StringResource {
    return StringResource(
        "string:agenda_legenda_eigen_boeking_uitleg",
        "agenda_legenda_eigen_boeking_uitleg",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("de")),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
                7494,
                87
            ),
            ResourceItem(
                setOf(LanguageQualifier("en")),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
                7002,
                87
            ),
            ResourceItem(
                emptySet(),
                "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                7218,
                83
            )
        )
    )
}

val Res.string.agendaLegendaIconen: StringResource
    get() = agendaLegendaIconenLazy.value

private val agendaLegendaIconenLazy: Lazy<StringResource> = lazy {
    buildAgendaLegendaIconen()
}

/**
 * German needs 41 bytes, English and unqualified 37: 7639 + 41 = 7680, 7143 + 37 = 7180 and 7359 +
 * 37 = 7396. agenda_legenda_kleuren starts one byte further on in each file.
 */
private fun buildAgendaLegendaIconen(): StringResource {
    return StringResource(
        "string:agenda_legenda_iconen",
        "agenda_legenda_iconen",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("de")),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
                7639,
                41
            ),
            ResourceItem(
                setOf(LanguageQualifier("en")),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
                7143,
                37
            ),
            ResourceItem(
                emptySet(),
                "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                7359,
                37
            )
        )
    )
}

val Res.string.agendaLegendaKleuren: StringResource
    get() = agendaLegendaKleurenLazy.value

private val agendaLegendaKleurenLazy: Lazy<StringResource> = lazy {
    buildAgendaLegendaKleuren()
}

/**
 * Reversed relative to the iconen entry: German is the short one here, at 38 bytes against 42 in
 * English and unqualified. The spans end at 7719, 7223 and 7439.
 */
private fun buildAgendaLegendaKleuren(): StringResource {
    return StringResource(
        "string:agenda_legenda_kleuren",
        "agenda_legenda_kleuren",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("de")),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
                7681,
                38
            ),
            ResourceItem(
                setOf(LanguageQualifier("en")),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
                7181,
                42
            ),
            ResourceItem(
                emptySet(),
                "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                7397,
                42
            )
        )
    )
}

val Res.string.agendaLegendaNoShowUitleg: StringResource
    get() = agendaLegendaNoShowUitlegLazy.value

private val agendaLegendaNoShowUitlegLazy: Lazy<StringResource> = lazy {
    buildAgendaLegendaNoShowUitleg()
}

/**
 * 81 bytes in German and unqualified and 77 in English. The German span runs 7720 to 7801, and
 * agenda_legenda_onbevestigd_uitleg follows at 7802.
 */
private fun buildAgendaLegendaNoShowUitleg(): StringResource {
    return StringResource(
        "string:agenda_legenda_no_show_uitleg",
        "agenda_legenda_no_show_uitleg",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("de")),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
                7720,
                81
            ),
            ResourceItem(
                setOf(LanguageQualifier("en")),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
                7224,
                77
            ),
            ResourceItem(
                emptySet(),
                "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                7440,
                81
            )
        )
    )
}

val Res.string.agendaLegendaOnbevestigdUitleg: StringResource
    get() = agendaLegendaOnbevestigdUitlegLazy.value

private val agendaLegendaOnbevestigdUitlegLazy: Lazy<StringResource> = lazy {
    buildAgendaLegendaOnbevestigdUitleg()
}

/**
 * English runs longest at 105 bytes (7302 to 7407), then German 101 (7802 to 7903) and unqualified
 * 97 (7522 to 7619). The next span is agenda_legenda_online_boeking_uitleg, again stored ahead of
 * its label.
 */
private fun buildAgendaLegendaOnbevestigdUitleg(): StringResource {
    return StringResource(
        "string:agenda_legenda_onbevestigd_uitleg",
        "agenda_legenda_onbevestigd_uitleg",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("de")),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
                7802,
                101
            ),
            ResourceItem(
                setOf(LanguageQualifier("en")),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
                7302,
                105
            ),
            ResourceItem(
                emptySet(),
                "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                7522,
                97
            )
        )
    )
}

val Res.string.agendaLegendaOnlineBoeking: StringResource
    get() = agendaLegendaOnlineBoekingLazy.value

private val agendaLegendaOnlineBoekingLazy: Lazy<StringResource> = lazy {
    buildAgendaLegendaOnlineBoeking()
}

/**
 * All three spans are 57 bytes and sit right after agenda_legenda_online_boeking_uitleg: 7904 + 80
 * = 7984 before German 7985, 7408 + 84 = 7492 before English 7493, and 7620 + 84 = 7704 before
 * unqualified 7705.
 */
private fun buildAgendaLegendaOnlineBoeking(): StringResource {
    return StringResource(
        "string:agenda_legenda_online_boeking",
        "agenda_legenda_online_boeking",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("de")),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
                7985,
                57
            ),
            ResourceItem(
                setOf(LanguageQualifier("en")),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
                7493,
                57
            ),
            ResourceItem(
                emptySet(),
                "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                7705,
                57
            )
        )
    )
}

val Res.string.agendaLegendaOnlineBoekingUitleg: StringResource
    get() = agendaLegendaOnlineBoekingUitlegLazy.value

private val agendaLegendaOnlineBoekingUitlegLazy: Lazy<StringResource> = lazy {
    buildAgendaLegendaOnlineBoekingUitleg()
}

/**
 * German takes 80 bytes, English and unqualified 84. The ends at 7984, 7492 and 7704 fall one
 * below the label spans declared above.
 */
private fun buildAgendaLegendaOnlineBoekingUitleg(): StringResource {
    return StringResource(
        "string:agenda_legenda_online_boeking_uitleg",
        "agenda_legenda_online_boeking_uitleg",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("de")),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
                7904,
                80
            ),
            ResourceItem(
                setOf(LanguageQualifier("en")),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
                7408,
                84
            ),
            ResourceItem(
                emptySet(),
                "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                7620,
                84
            )
        )
    )
}

val Res.string.agendaLegendaUitleg: StringResource
    get() = agendaLegendaUitlegLazy.value

private val agendaLegendaUitlegLazy: Lazy<StringResource> = lazy {
    buildAgendaLegendaUitleg()
}

/**
 * Every language uses 89 bytes: 8043 to 8132, 7551 to 7640 and 7763 to 7852. The following span is
 * agenda_legenda_verplaatste_pauze_uitleg (8133, 7641, 7853), not the label of that name.
 */
private fun buildAgendaLegendaUitleg(): StringResource {
    return StringResource(
        "string:agenda_legenda_uitleg",
        "agenda_legenda_uitleg",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("de")),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
                8043,
                89
            ),
            ResourceItem(
                setOf(LanguageQualifier("en")),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
                7551,
                89
            ),
            ResourceItem(
                emptySet(),
                "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                7763,
                89
            )
        )
    )
}

val Res.string.agendaLegendaVerplaatstePauze: StringResource
    get() = agendaLegendaVerplaatstePauzeLazy.value

private val agendaLegendaVerplaatstePauzeLazy: Lazy<StringResource> = lazy {
    buildAgendaLegendaVerplaatstePauze()
}

/**
 * Lengths are 64, 56 and 64 for German, English and unqualified. The German span 8221 to 8285 is
 * followed by agenda_legenda at 8286, and the English span ending at 7777 by 7778.
 */
private fun buildAgendaLegendaVerplaatstePauze(): StringResource {
    return StringResource(
        "string:agenda_legenda_verplaatste_pauze",
        "agenda_legenda_verplaatste_pauze",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("de")),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
                8221,
                64
            ),
            ResourceItem(
                setOf(LanguageQualifier("en")),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
                7721,
                56
            ),
            ResourceItem(
                emptySet(),
                "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                7937,
                64
            )
        )
    )
}

val Res.string.agendaLegendaVerplaatstePauzeUitleg: StringResource
    get() = agendaLegendaVerplaatstePauzeUitlegLazy.value

private val agendaLegendaVerplaatstePauzeUitlegLazy: Lazy<StringResource> = lazy {
    buildAgendaLegendaVerplaatstePauzeUitleg()
}

/**
 * German takes 87 bytes (8133 + 87 = 8220), English 79 (7641 + 79 = 7720) and unqualified 83 (7853
 * + 83 = 7936). Each end is one below the start of agenda_legenda_verplaatste_pauze.
 */
private fun buildAgendaLegendaVerplaatstePauzeUitleg(): StringResource {
    return StringResource(
        "string:agenda_legenda_verplaatste_pauze_uitleg",
        "agenda_legenda_verplaatste_pauze_uitleg",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("de")),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
                8133,
                87
            ),
            ResourceItem(
                setOf(LanguageQualifier("en")),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
                7641,
                79
            ),
            ResourceItem(
                emptySet(),
                "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                7853,
                83
            )
        )
    )
}

val Res.string.agendaNoShowMarkeringWordtWeggehaald: StringResource
    get() = agendaNoShowMarkeringWordtWeggehaaldLazy.value

private val agendaNoShowMarkeringWordtWeggehaaldLazy: Lazy<StringResource> = lazy {
    buildAgendaNoShowMarkeringWordtWeggehaald()
}

/**
 * 125 bytes in German and English and 121 unqualified, ending at 8446, 7934 and 8158.
 * agenda_no_show_wordt_gemarkeerd follows in all three files.
 */
private fun buildAgendaNoShowMarkeringWordtWeggehaald(): StringResource {
    return StringResource(
        "string:agenda_no_show_markering_wordt_weggehaald",
        "agenda_no_show_markering_wordt_weggehaald",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("de")),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
                8321,
                125
            ),
            ResourceItem(
                setOf(LanguageQualifier("en")),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
                7809,
                125
            ),
            ResourceItem(
                emptySet(),
                "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                8037,
                121
            )
        )
    )
}

val Res.string.agendaNoShowWordtGemarkeerd: StringResource
    get() = agendaNoShowWordtGemarkeerdLazy.value

private val agendaNoShowWordtGemarkeerdLazy: Lazy<StringResource> = lazy {
    buildAgendaNoShowWordtGemarkeerd()
}

/**
 * German and unqualified take 147 bytes and English 131: 8447 + 147 = 8594, 8159 + 147 = 8306 and
 * 7935 + 131 = 8066. The explanation for agenda_ongedaan_maken comes next, ahead of its label.
 */
private fun buildAgendaNoShowWordtGemarkeerd(): StringResource {
    return StringResource(
        "string:agenda_no_show_wordt_gemarkeerd",
        "agenda_no_show_wordt_gemarkeerd",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("de")),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
                8447,
                147
            ),
            ResourceItem(
                setOf(LanguageQualifier("en")),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
                7935,
                131
            ),
            ResourceItem(
                emptySet(),
                "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                8159,
                147
            )
        )
    )
}

val Res.string.agendaOngedaanMaken: StringResource
    get() = agendaOngedaanMakenLazy.value

private val agendaOngedaanMakenLazy: Lazy<StringResource> = lazy {
    buildAgendaOngedaanMaken()
}

/**
 * Three lengths: German 45, English 37 and unqualified 49. These spans start right after
 * agenda_ongedaan_maken_uitleg, for example 8595 + 100 = 8695, then 8696 in German, and 8307 + 88
 * = 8395, then 8396 unqualified.
 */
private fun buildAgendaOngedaanMaken(): StringResource {
    return StringResource(
        "string:agenda_ongedaan_maken",
        "agenda_ongedaan_maken",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("de")),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
                8696,
                45
            ),
            ResourceItem(
                setOf(LanguageQualifier("en")),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
                8168,
                37
            ),
            ResourceItem(
                emptySet(),
                "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                8396,
                49
            )
        )
    )
}

val Res.string.agendaOngedaanMakenUitleg: StringResource
    get() = agendaOngedaanMakenUitlegLazy.value

private val agendaOngedaanMakenUitlegLazy: Lazy<StringResource> = lazy {
    buildAgendaOngedaanMakenUitleg()
}

/**
 * 100 bytes in German and English and 88 unqualified. The German span 8595 to 8695 begins one byte
 * after agenda_no_show_wordt_gemarkeerd ends at 8594.
 */
private fun buildAgendaOngedaanMakenUitleg(): StringResource {
    return StringResource(
        "string:agenda_ongedaan_maken_uitleg",
        "agenda_ongedaan_maken_uitleg",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("de")),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
                8595,
                100
            ),
            ResourceItem(
                setOf(LanguageQualifier("en")),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
                8067,
                100
            ),
            ResourceItem(
                emptySet(),
                "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                8307,
                88
            )
        )
    )
}

val Res.string.agendaOpenen: StringResource
    get() = agendaOpenenLazy.value

private val agendaOpenenLazy: Lazy<StringResource> = lazy {
    buildAgendaOpenen()
}

/**
 * German and unqualified take 41 bytes and English 37: 8742 + 41 = 8783, 8446 + 41 = 8487 and 8206
 * + 37 = 8243. Each end is one short of agenda_plus_lld_meer.
 */
private fun buildAgendaOpenen(): StringResource {
    return StringResource(
        "string:agenda_openen",
        "agenda_openen",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("de")),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
                8742,
                41
            ),
            ResourceItem(
                setOf(LanguageQualifier("en")),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
                8206,
                37
            ),
            ResourceItem(
                emptySet(),
                "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                8446,
                41
            )
        )
    )
}

val Res.string.agendaPlusLldMeer: StringResource
    get() = agendaPlusLldMeerLazy.value

private val agendaPlusLldMeerLazy: Lazy<StringResource> = lazy {
    buildAgendaPlusLldMeer()
}

/**
 * German takes 48 bytes, English and unqualified 44. The spans end at 8832, 8288 and 8532, just
 * before agenda_raster.
 */
private fun buildAgendaPlusLldMeer(): StringResource {
    return StringResource(
        "string:agenda_plus_lld_meer",
        "agenda_plus_lld_meer",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("de")),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
                8784,
                48
            ),
            ResourceItem(
                setOf(LanguageQualifier("en")),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
                8244,
                44
            ),
            ResourceItem(
                emptySet(),
                "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                8488,
                44
            )
        )
    )
}

val Res.string.agendaRaster: StringResource
    get() = agendaRasterLazy.value

private val agendaRasterLazy: Lazy<StringResource> = lazy {
    buildAgendaRaster()
}

/**
 * Same length pattern as agenda_openen: 41, 37 and 41. The English span 8289 to 8326 is followed
 * at 8327 by agenda_tijdschaal.
 */
private fun buildAgendaRaster(): StringResource {
    return StringResource(
        "string:agenda_raster",
        "agenda_raster",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("de")),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
                8833,
                41
            ),
            ResourceItem(
                setOf(LanguageQualifier("en")),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
                8289,
                37
            ),
            ResourceItem(
                emptySet(),
                "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                8533,
                41
            )
        )
    )
}

// Built but not exposed through an accessor.
private val agendaTijdschaalLazy: Lazy<StringResource> = lazy {
    // The only getter that reads this Lazy is Res.string.agenda_tijdschaal near the end. Because
    // the property is private, that snake_case name is the sole trigger for the builder below.
    buildAgendaTijdschaal()
}

/**
 * Equal 49-byte spans in all three files: 8875 to 8924, 8327 to 8376 and 8575 to 8624.
 * agenda_tik_om_te_bewerken follows each one.
 */
private fun buildAgendaTijdschaal(): StringResource {
    return StringResource(
        "string:agenda_tijdschaal",
        "agenda_tijdschaal",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("de")),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
                8875,
                49
            ),
            ResourceItem(
                setOf(LanguageQualifier("en")),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
                8327,
                49
            ),
            ResourceItem(
                emptySet(),
                "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                8575,
                49
            )
        )
    )
}

val Res.string.agendaTikOmTeBewerken: StringResource
    get() = agendaTikOmTeBewerkenLazy.value

private val agendaTikOmTeBewerkenLazy: Lazy<StringResource> = lazy {
    buildAgendaTikOmTeBewerken()
}

/**
 * German takes 61 bytes, unqualified 57 and English 49. The ends at 8986, 8682 and 8426 sit one
 * byte before agenda_vervolgafspraak_ondertitel.
 */
private fun buildAgendaTikOmTeBewerken(): StringResource {
    return StringResource(
        "string:agenda_tik_om_te_bewerken",
        "agenda_tik_om_te_bewerken",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("de")),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
                8925,
                61
            ),
            ResourceItem(
                setOf(LanguageQualifier("en")),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
                8377,
                49
            ),
            ResourceItem(
                emptySet(),
                "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                8625,
                57
            )
        )
    )
}

val Res.string.agendaVervolgafspraakOndertitel: StringResource
    get() = agendaVervolgafspraakOndertitelLazy.value

private val agendaVervolgafspraakOndertitelLazy: Lazy<StringResource> = lazy {
    buildAgendaVervolgafspraakOndertitel()
}

/**
 * German takes 129 bytes, unqualified 113 and English 97. The spans end at 9116, 8796 and 8524,
 * and agenda_volgende_periode follows.
 */
private fun buildAgendaVervolgafspraakOndertitel(): StringResource {
    return StringResource(
        "string:agenda_vervolgafspraak_ondertitel",
        "agenda_vervolgafspraak_ondertitel",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("de")),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
                8987,
                129
            ),
            ResourceItem(
                setOf(LanguageQualifier("en")),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
                8427,
                97
            ),
            ResourceItem(
                emptySet(),
                "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                8683,
                113
            )
        )
    )
}

val Res.string.agendaVolgendePeriode: StringResource
    get() = agendaVolgendePeriodeLazy.value

private val agendaVolgendePeriodeLazy: Lazy<StringResource> = lazy {
    buildAgendaVolgendePeriode()
}

/**
 * German and unqualified take 55 bytes and English 47. German gives 9117 + 55 = 9172, then
 * agenda_vorige_periode at 9173.
 */
private fun buildAgendaVolgendePeriode(): StringResource {
    return StringResource(
        "string:agenda_volgende_periode",
        "agenda_volgende_periode",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("de")),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
                9117,
                55
            ),
            ResourceItem(
                setOf(LanguageQualifier("en")),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
                8525,
                47
            ),
            ResourceItem(
                emptySet(),
                "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                8797,
                55
            )
        )
    )
}

val Res.string.agendaVorigePeriode: StringResource
    get() = agendaVorigePeriodeLazy.value

private val agendaVorigePeriodeLazy: Lazy<StringResource> = lazy {
    buildAgendaVorigePeriode()
}

/**
 * German takes 57 bytes, English and unqualified 49. This key is followed not by another agenda_
 * key but by agenda itself, at 9231, 8623 and 8903.
 */
private fun buildAgendaVorigePeriode(): StringResource {
    return StringResource(
        "string:agenda_vorige_periode",
        "agenda_vorige_periode",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("de")),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
                9173,
                57
            ),
            ResourceItem(
                setOf(LanguageQualifier("en")),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
                8573,
                49
            ),
            ResourceItem(
                emptySet(),
                "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                8853,
                49
            )
        )
    )
}

val Res.string.akkoordOpDeVoorwaarden: StringResource
    get() = akkoordOpDeVoorwaardenLazy.value

private val akkoordOpDeVoorwaardenLazy: Lazy<StringResource> = lazy {
    buildAkkoordOpDeVoorwaarden()
}

/**
 * Three lengths: 73, 65 and 69. German runs 9254 to 9327 right after agenda, and
 * algemene_informatie_over_je_bedrijf follows at 9328.
 */
private fun buildAkkoordOpDeVoorwaarden(): StringResource {
    return StringResource(
        "string:akkoord_op_de_voorwaarden",
        "akkoord_op_de_voorwaarden",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("de")),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
                9254,
                73
            ),
            ResourceItem(
                setOf(LanguageQualifier("en")),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
                8646,
                65
            ),
            ResourceItem(
                emptySet(),
                "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                8926,
                69
            )
        )
    )
}

val Res.string.algemeneInformatieOverJeBedrijf: StringResource
    get() = algemeneInformatieOverJeBedrijfLazy.value

private val algemeneInformatieOverJeBedrijfLazy: Lazy<StringResource> = lazy {
    buildAlgemeneInformatieOverJeBedrijf()
}

/**
 * German takes 107 bytes, English 99 and unqualified 91: 9328 + 107 = 9435, 8712 + 99 = 8811 and
 * 8996 + 91 = 9087. The next span is alle_behandelingen, not alle.
 */
private fun buildAlgemeneInformatieOverJeBedrijf(): StringResource {
    return StringResource(
        "string:algemene_informatie_over_je_bedrijf",
        "algemene_informatie_over_je_bedrijf",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("de")),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
                9328,
                107
            ),
            ResourceItem(
                setOf(LanguageQualifier("en")),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
                8712,
                99
            ),
            ResourceItem(
                emptySet(),
                "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                8996,
                91
            )
        )
    )
}

/**
 * Single-word key, so no snake_case twin exists below; that name would repeat this getter.
 */
val Res.string.alle: StringResource
    get() = alleLazy.value

private val alleLazy: Lazy<StringResource> = lazy {
    buildAlle()
}

/**
 * The spans sit after alles_wissen, not next to the other alle_ keys. In German, 11383 + 40 =
 * 11423, then 11424 here for 20 bytes; in English, 10651 + 32 = 10683, then 10684 for 16 bytes;
 * unqualified, 11015 + 36 = 11051, then 11052 for 20 bytes.
 */
private fun buildAlle(): StringResource {
    return StringResource(
        "string:alle",
        "alle",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("de")),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
                11424,
                20
            ),
            ResourceItem(
                setOf(LanguageQualifier("en")),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
                10684,
                16
            ),
            ResourceItem(
                emptySet(),
                "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                11052,
                20
            )
        )
    )
}

val Res.string.alleBehandelingen: StringResource
    get() = alleBehandelingenLazy.value

private val alleBehandelingenLazy: Lazy<StringResource> = lazy {
    buildAlleBehandelingen()
}

/**
 * German and unqualified take 50 bytes and English 46. The spans end at 9486, 9138 and 8858, just
 * before alle_boekingen_filters.
 */
private fun buildAlleBehandelingen(): StringResource {
    return StringResource(
        "string:alle_behandelingen",
        "alle_behandelingen",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("de")),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
                9436,
                50
            ),
            ResourceItem(
                setOf(LanguageQualifier("en")),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
                8812,
                46
            ),
            ResourceItem(
                emptySet(),
                "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                9088,
                50
            )
        )
    )
}

val Res.string.alleBoekingenFilters: StringResource
    get() = alleBoekingenFiltersLazy.value

private val alleBoekingenFiltersLazy: Lazy<StringResource> = lazy {
    buildAlleBoekingenFilters()
}

/**
 * All three are 62 bytes: 9487 to 9549, 8859 to 8921 and 9139 to 9201.
 */
private fun buildAlleBoekingenFilters(): StringResource {
    return StringResource(
        "string:alle_boekingen_filters",
        "alle_boekingen_filters",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("de")),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
                9487,
                62
            ),
            ResourceItem(
                setOf(LanguageQualifier("en")),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
                8859,
                62
            ),
            ResourceItem(
                emptySet(),
                "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                9139,
                62
            )
        )
    )
}

val Res.string.alleMedewerkers: StringResource
    get() = alleMedewerkersLazy.value

private val alleMedewerkersLazy: Lazy<StringResource> = lazy {
    buildAlleMedewerkers()
}

/**
 * German and unqualified take 48 bytes and English 44. alle_meldingen_verwijderen starts at 9599,
 * 8967 and 9251, one byte past each end.
 */
private fun buildAlleMedewerkers(): StringResource {
    return StringResource(
        "string:alle_medewerkers",
        "alle_medewerkers",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("de")),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
                9550,
                48
            ),
            ResourceItem(
                setOf(LanguageQualifier("en")),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
                8922,
                44
            ),
            ResourceItem(
                emptySet(),
                "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                9202,
                48
            )
        )
    )
}

val Res.string.alleMeldingenVerwijderen: StringResource
    get() = alleMeldingenVerwijderenLazy.value

private val alleMeldingenVerwijderenLazy: Lazy<StringResource> = lazy {
    buildAlleMeldingenVerwijderen()
}

/**
 * German is the shorter here at 66 bytes, while English and unqualified take 70: 9599 + 66 = 9665,
 * 8967 + 70 = 9037 and 9251 + 70 = 9321.
 */
private fun buildAlleMeldingenVerwijderen(): StringResource {
    return StringResource(
        "string:alle_meldingen_verwijderen",
        "alle_meldingen_verwijderen",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("de")),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
                9599,
                66
            ),
            ResourceItem(
                setOf(LanguageQualifier("en")),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
                8967,
                70
            ),
            ResourceItem(
                emptySet(),
                "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                9251,
                70
            )
        )
    )
}

val Res.string.alleStatussen: StringResource
    get() = alleStatussenLazy.value

private val alleStatussenLazy: Lazy<StringResource> = lazy {
    buildAlleStatussen()
}

/**
 * 38 bytes for German and English and 42 unqualified. The spans end at 9704, 9076 and 9364, and
 * the long alle_toekomstige_afspraken key follows.
 */
private fun buildAlleStatussen(): StringResource {
    return StringResource(
        "string:alle_statussen",
        "alle_statussen",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("de")),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
                9666,
                38
            ),
            ResourceItem(
                setOf(LanguageQualifier("en")),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
                9038,
                38
            ),
            ResourceItem(
                emptySet(),
                "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                9322,
                42
            )
        )
    )
}

/**
 * The property keeps four words of a key that runs on through in_deze_reeks_worden and
 * dit_kan_niet_ongedaa. The alias at the end spells that key letter for letter.
 */
val Res.string.alleToekomstigeAfsprakenGeannuleerd: StringResource
    get() = alleToekomstigeAfsprakenGeannuleerdLazy.value

private val alleToekomstigeAfsprakenGeannuleerdLazy: Lazy<StringResource> = lazy {
    buildAlleToekomstigeAfsprakenGeannuleerd()
}

/**
 * German takes 228 bytes (9705 to 9933), unqualified 220 (9365 to 9585) and English 196 (9077 to
 * 9273).
 */
private fun buildAlleToekomstigeAfsprakenGeannuleerd(): StringResource {
    return StringResource(
        "string:alle_toekomstige_afspraken_in_deze_reeks_worden_geannuleerd_dit_kan_niet_ongedaa",
        "alle_toekomstige_afspraken_in_deze_reeks_worden_geannuleerd_dit_kan_niet_ongedaa",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("de")),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
                9705,
                228
            ),
            ResourceItem(
                setOf(LanguageQualifier("en")),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
                9077,
                196
            ),
            ResourceItem(
                emptySet(),
                "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                9365,
                220
            )
        )
    )
}

/**
 * The key has worden between momenten and verwijderd, which the property name leaves out.
 */
val Res.string.alleToekomstigeMomentenVerwijderd: StringResource
    get() = alleToekomstigeMomentenVerwijderdLazy.value

private val alleToekomstigeMomentenVerwijderdLazy: Lazy<StringResource> = lazy {
    buildAlleToekomstigeMomentenVerwijderd()
}

/**
 * Unqualified takes 111 bytes, German 107 and English 103. 9934 + 107 = 10041 leaves 10042 for
 * alleen_deze_afspraak_wordt_verplaatst_de_reeks_blijft_ongewijzigd.
 */
private fun buildAlleToekomstigeMomentenVerwijderd(): StringResource {
    return StringResource(
        "string:alle_toekomstige_momenten_worden_verwijderd",
        "alle_toekomstige_momenten_worden_verwijderd",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("de")),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
                9934,
                107
            ),
            ResourceItem(
                setOf(LanguageQualifier("en")),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
                9274,
                103
            ),
            ResourceItem(
                emptySet(),
                "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                9586,
                111
            )
        )
    )
}

/**
 * The property drops wordt and the trailing de_reeks_blijft_ongewijzigd from its key.
 */
val Res.string.alleenDezeAfspraakVerplaatst: StringResource
    get() = alleenDezeAfspraakVerplaatstLazy.value

private val alleenDezeAfspraakVerplaatstLazy: Lazy<StringResource> = lazy {
    buildAlleenDezeAfspraakVerplaatst()
}

/**
 * English takes 169 bytes, unqualified 165 and German 161. The following span is
 * alleen_deze_datum_wordt_geannuleerd_de_reeks_blijft_bestaan at 10204, 9548 and 9864, stored
 * before the shorter alleen_deze_datum_wordt_geannuleerd.
 */
private fun buildAlleenDezeAfspraakVerplaatst(): StringResource {
    return StringResource(
        "string:alleen_deze_afspraak_wordt_verplaatst_de_reeks_blijft_ongewijzigd",
        "alleen_deze_afspraak_wordt_verplaatst_de_reeks_blijft_ongewijzigd",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("de")),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
                10042,
                161
            ),
            ResourceItem(
                setOf(LanguageQualifier("en")),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
                9378,
                169
            ),
            ResourceItem(
                emptySet(),
                "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                9698,
                165
            )
        )
    )
}

/**
 * The property drops wordt from the key alleen_deze_datum_wordt_geannuleerd.
 */
val Res.string.alleenDezeDatumGeannuleerd: StringResource
    get() = alleenDezeDatumGeannuleerdLazy.value

private val alleenDezeDatumGeannuleerdLazy: Lazy<StringResource> = lazy {
    buildAlleenDezeDatumGeannuleerd()
}

/**
 * Stored after the longer key that extends it: 10204 + 147 = 10351 before German 10352, 9548 + 139
 * = 9687 before English 9688, and 9864 + 151 = 10015 before unqualified 10016. Lengths are 87, 87
 * and 91.
 */
private fun buildAlleenDezeDatumGeannuleerd(): StringResource {
    return StringResource(
        "string:alleen_deze_datum_wordt_geannuleerd",
        "alleen_deze_datum_wordt_geannuleerd",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("de")),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
                10352,
                87
            ),
            ResourceItem(
                setOf(LanguageQualifier("en")),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
                9688,
                87
            ),
            ResourceItem(
                emptySet(),
                "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                10016,
                91
            )
        )
    )
}

val Res.string.alleenDezeDatumReeksBlijftBestaan: StringResource
    get() = alleenDezeDatumReeksBlijftBestaanLazy.value

private val alleenDezeDatumReeksBlijftBestaanLazy: Lazy<StringResource> = lazy {
    buildAlleenDezeDatumReeksBlijftBestaan()
}

/**
 * Lengths are 147, 139 and 151, ending at 10351, 9687 and 10015. The alias at the end spells out
 * the whole key, while this property shortens it.
 */
private fun buildAlleenDezeDatumReeksBlijftBestaan(): StringResource {
    return StringResource(
        "string:alleen_deze_datum_wordt_geannuleerd_de_reeks_blijft_bestaan",
        "alleen_deze_datum_wordt_geannuleerd_de_reeks_blijft_bestaan",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("de")),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
                10204,
                147
            ),
            ResourceItem(
                setOf(LanguageQualifier("en")),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
                9548,
                139
            ),
            ResourceItem(
                emptySet(),
                "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                9864,
                151
            )
        )
    )
}

/**
 * The property keeps only five words of a key that continues with wordt and
 * de_rest_van_de_dag_blijft_boekbaar.
 */
val Res.string.alleenHetGekozenTijdvakGeblokkeerd: StringResource
    get() = alleenHetGekozenTijdvakGeblokkeerdLazy.value

private val alleenHetGekozenTijdvakGeblokkeerdLazy: Lazy<StringResource> = lazy {
    buildAlleenHetGekozenTijdvakGeblokkeerd()
}

/**
 * German takes 199 bytes (10440 to 10639), English 191 (9776 to 9967) and unqualified 195 (10108
 * to 10303). alleen_lezen follows.
 */
private fun buildAlleenHetGekozenTijdvakGeblokkeerd(): StringResource {
    return StringResource(
        "string:alleen_het_gekozen_tijdvak_wordt_geblokkeerd_de_rest_van_de_dag_blijft_boekbaar",
        "alleen_het_gekozen_tijdvak_wordt_geblokkeerd_de_rest_van_de_dag_blijft_boekbaar",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("de")),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
                10440,
                199
            ),
            ResourceItem(
                setOf(LanguageQualifier("en")),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
                9776,
                191
            ),
            ResourceItem(
                emptySet(),
                "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                10108,
                195
            )
        )
    )
}

val Res.string.alleenLezen: StringResource
    get() = alleenLezenLazy.value

private val alleenLezenLazy: Lazy<StringResource> = lazy {
    buildAlleenLezen()
}

/**
 * German takes 44 bytes, unqualified 36 and English 32. The English span gives 9968 + 32 = 10000,
 * leaving 10001 for alleen_ontbrekende_gegevens_worden_gevraagd.
 */
private fun buildAlleenLezen(): StringResource {
    return StringResource(
        "string:alleen_lezen",
        "alleen_lezen",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("de")),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
                10640,
                44
            ),
            ResourceItem(
                setOf(LanguageQualifier("en")),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
                9968,
                32
            ),
            ResourceItem(
                emptySet(),
                "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                10304,
                36
            )
        )
    )
}

/**
 * The property stops before worden_gevraagd, which the key and its alias carry.
 */
val Res.string.alleenOntbrekendeGegevens: StringResource
    get() = alleenOntbrekendeGegevensLazy.value

private val alleenOntbrekendeGegevensLazy: Lazy<StringResource> = lazy {
    buildAlleenOntbrekendeGegevens()
}

/**
 * Unqualified takes 111 bytes, German 107 and English 99. The spans end at 10452, 10792 and 10100,
 * with alles_als_gelezen next.
 */
private fun buildAlleenOntbrekendeGegevens(): StringResource {
    return StringResource(
        "string:alleen_ontbrekende_gegevens_worden_gevraagd",
        "alleen_ontbrekende_gegevens_worden_gevraagd",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("de")),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
                10685,
                107
            ),
            ResourceItem(
                setOf(LanguageQualifier("en")),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
                10001,
                99
            ),
            ResourceItem(
                emptySet(),
                "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                10341,
                111
            )
        )
    )
}

val Res.string.allesAlsGelezen: StringResource
    get() = allesAlsGelezenLazy.value

private val allesAlsGelezenLazy: Lazy<StringResource> = lazy {
    buildAllesAlsGelezen()
}

/**
 * German takes 61 bytes, English and unqualified 49: 10793 + 61 = 10854, 10101 + 49 = 10150 and
 * 10453 + 49 = 10502.
 */
private fun buildAllesAlsGelezen(): StringResource {
    return StringResource(
        "string:alles_als_gelezen",
        "alles_als_gelezen",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("de")),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
                10793,
                61
            ),
            ResourceItem(
                setOf(LanguageQualifier("en")),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
                10101,
                49
            ),
            ResourceItem(
                emptySet(),
                "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                10453,
                49
            )
        )
    )
}

val Res.string.allesGeselecteerd: StringResource
    get() = allesGeselecteerdLazy.value

private val allesGeselecteerdLazy: Lazy<StringResource> = lazy {
    buildAllesGeselecteerd()
}

/**
 * German and unqualified take 50 bytes and English 42.
 * alles_is_bijgewerkt_je_kunt_ook_een_losse_verkoop_starten follows at 10906, 10194 and 10554.
 */
private fun buildAllesGeselecteerd(): StringResource {
    return StringResource(
        "string:alles_geselecteerd",
        "alles_geselecteerd",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("de")),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
                10855,
                50
            ),
            ResourceItem(
                setOf(LanguageQualifier("en")),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
                10151,
                42
            ),
            ResourceItem(
                emptySet(),
                "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                10503,
                50
            )
        )
    )
}

/**
 * The key continues past bijgewerkt with je_kunt_ook_een_losse_verkoop_starten; only the alias at
 * the end uses that spelling.
 */
val Res.string.allesIsBijgewerkt: StringResource
    get() = allesIsBijgewerktLazy.value

private val allesIsBijgewerktLazy: Lazy<StringResource> = lazy {
    buildAllesIsBijgewerkt()
}

/**
 * German takes 153 bytes, English and unqualified 145. The spans end at 11059, 10339 and 10699,
 * right before the alles_is_ingesteld entry.
 */
private fun buildAllesIsBijgewerkt(): StringResource {
    return StringResource(
        "string:alles_is_bijgewerkt_je_kunt_ook_een_losse_verkoop_starten",
        "alles_is_bijgewerkt_je_kunt_ook_een_losse_verkoop_starten",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("de")),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
                10906,
                153
            ),
            ResourceItem(
                setOf(LanguageQualifier("en")),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
                10194,
                145
            ),
            ResourceItem(
                emptySet(),
                "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                10554,
                145
            )
        )
    )
}

// Built but not exposed through an accessor.
private val allesIsIngesteldLazy: Lazy<StringResource> = lazy {
    // Read only by the snake_case alias for this key at the end, which is the single path that can
    // trigger this builder.
    buildAllesIsIngesteld()
}

/**
 * German takes 170 bytes (11060 to 11230), English 162 (10340 to 10502) and unqualified 158 (10700
 * to 10858).
 */
private fun buildAllesIsIngesteld(): StringResource {
    return StringResource(
        "string:alles_is_ingesteld_je_kunt_nu_afspraken_ontvangen_via_zalrerix",
        "alles_is_ingesteld_je_kunt_nu_afspraken_ontvangen_via_zalrerix",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("de")),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
                11060,
                170
            ),
            ResourceItem(
                setOf(LanguageQualifier("en")),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
                10340,
                162
            ),
            ResourceItem(
                emptySet(),
                "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                10700,
                158
            )
        )
    )
}

val Res.string.allesSelecteren: StringResource
    get() = allesSelecterenLazy.value

private val allesSelecterenLazy: Lazy<StringResource> = lazy {
    buildAllesSelecteren()
}

/**
 * Unqualified takes 48 bytes, German 44 and English 40. alles_verwijderen follows at 11276, 10544
 * and 10908.
 */
private fun buildAllesSelecteren(): StringResource {
    return StringResource(
        "string:alles_selecteren",
        "alles_selecteren",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("de")),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
                11231,
                44
            ),
            ResourceItem(
                setOf(LanguageQualifier("en")),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
                10503,
                40
            ),
            ResourceItem(
                emptySet(),
                "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                10859,
                48
            )
        )
    )
}

val Res.string.allesVerwijderen: StringResource
    get() = allesVerwijderenLazy.value

private val allesVerwijderenLazy: Lazy<StringResource> = lazy {
    buildAllesVerwijderen()
}

/**
 * Each length is one larger than for alles_selecteren: 45, 41 and 49. The spans end at 11321,
 * 10585 and 10957.
 */
private fun buildAllesVerwijderen(): StringResource {
    return StringResource(
        "string:alles_verwijderen",
        "alles_verwijderen",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("de")),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
                11276,
                45
            ),
            ResourceItem(
                setOf(LanguageQualifier("en")),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
                10544,
                41
            ),
            ResourceItem(
                emptySet(),
                "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                10908,
                49
            )
        )
    )
}

val Res.string.allesVoorafBetalen: StringResource
    get() = allesVoorafBetalenLazy.value

private val allesVoorafBetalenLazy: Lazy<StringResource> = lazy {
    buildAllesVoorafBetalen()
}

/**
 * English is longest at 64 bytes, then German 60 and unqualified 56. The ends at 10650, 11382 and
 * 11014 come just before alles_wissen.
 */
private fun buildAllesVoorafBetalen(): StringResource {
    return StringResource(
        "string:alles_vooraf_betalen",
        "alles_vooraf_betalen",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("de")),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
                11322,
                60
            ),
            ResourceItem(
                setOf(LanguageQualifier("en")),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
                10586,
                64
            ),
            ResourceItem(
                emptySet(),
                "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                10958,
                56
            )
        )
    )
}

val Res.string.allesWissen: StringResource
    get() = allesWissenLazy.value

private val allesWissenLazy: Lazy<StringResource> = lazy {
    buildAllesWissen()
}

/**
 * German takes 40 bytes, unqualified 36 and English 32. The span after this one in every file
 * belongs to the single-word key alle (11424, 10684, 11052), declared much earlier.
 */
private fun buildAllesWissen(): StringResource {
    return StringResource(
        "string:alles_wissen",
        "alles_wissen",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("de")),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
                11383,
                40
            ),
            ResourceItem(
                setOf(LanguageQualifier("en")),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
                10651,
                32
            ),
            ResourceItem(
                emptySet(),
                "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                11015,
                36
            )
        )
    )
}

/**
 * The key runs on to deze_afspraken_gewoon_staan, which this name leaves out.
 */
val Res.string.alsJeTochOpslaatBlijven: StringResource
    get() = alsJeTochOpslaatBlijvenLazy.value

private val alsJeTochOpslaatBlijvenLazy: Lazy<StringResource> = lazy {
    buildAlsJeTochOpslaatBlijven()
}

/**
 * German takes 155 bytes, English 147 and unqualified 139. The German start at 11445 is one byte
 * past the end of alle at 11444, and altijd follows at 11601.
 */
private fun buildAlsJeTochOpslaatBlijven(): StringResource {
    return StringResource(
        "string:als_je_toch_opslaat_blijven_deze_afspraken_gewoon_staan",
        "als_je_toch_opslaat_blijven_deze_afspraken_gewoon_staan",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("de")),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
                11445,
                155
            ),
            ResourceItem(
                setOf(LanguageQualifier("en")),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
                10701,
                147
            ),
            ResourceItem(
                emptySet(),
                "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                11073,
                139
            )
        )
    )
}

/**
 * Single-word key, so the alias block holds no second name for it.
 */
val Res.string.altijd: StringResource
    get() = altijdLazy.value

private val altijdLazy: Lazy<StringResource> = lazy {
    buildAltijd()
}

/**
 * A uniform 22 bytes: 11601 to 11623, 10849 to 10871 and 11213 to 11235. analytics_deze_week
 * follows, while the bare analytics key sits near the end of each file.
 */
private fun buildAltijd(): StringResource {
    return StringResource(
        "string:altijd",
        "altijd",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("de")),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
                11601,
                22
            ),
            ResourceItem(
                setOf(LanguageQualifier("en")),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
                10849,
                22
            ),
            ResourceItem(
                emptySet(),
                "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                11213,
                22
            )
        )
    )
}

/**
 * Single-word key with no snake_case twin below, since that name is this one.
 */
val Res.string.analytics: StringResource
    get() = analyticsLazy.value

private val analyticsLazy: Lazy<StringResource> = lazy {
    buildAnalytics()
}

/**
 * 29 bytes in all three files, placed after analytics_tov_vorige_periode. In German, 16881 + 72 =
 * 16953, then 16954; in English, 15589 + 64 = 15653, then 15654; unqualified, 16165 + 64 = 16229,
 * then 16230. annuleer_afspraken follows.
 */
private fun buildAnalytics(): StringResource {
    return StringResource(
        "string:analytics",
        "analytics",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("de")),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
                16954,
                29
            ),
            ResourceItem(
                setOf(LanguageQualifier("en")),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
                15654,
                29
            ),
            ResourceItem(
                emptySet(),
                "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                16230,
                29
            )
        )
    )
}

val Res.string.analyticsDezeWeek: StringResource
    get() = analyticsDezeWeekLazy.value

private val analyticsDezeWeekLazy: Lazy<StringResource> = lazy {
    buildAnalyticsDezeWeek()
}

/**
 * German takes 43 bytes, English and unqualified 39. analytics_dit_jaar starts at 11668, 10912 and
 * 11276.
 */
private fun buildAnalyticsDezeWeek(): StringResource {
    return StringResource(
        "string:analytics_deze_week",
        "analytics_deze_week",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("de")),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
                11624,
                43
            ),
            ResourceItem(
                setOf(LanguageQualifier("en")),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
                10872,
                39
            ),
            ResourceItem(
                emptySet(),
                "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                11236,
                39
            )
        )
    )
}

val Res.string.analyticsDitJaar: StringResource
    get() = analyticsDitJaarLazy.value

private val analyticsDitJaarLazy: Lazy<StringResource> = lazy {
    buildAnalyticsDitJaar()
}

/**
 * One byte shorter than analytics_deze_week in each language: 42, 38 and 38, ending at 11710,
 * 10950 and 11314.
 */
private fun buildAnalyticsDitJaar(): StringResource {
    return StringResource(
        "string:analytics_dit_jaar",
        "analytics_dit_jaar",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("de")),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
                11668,
                42
            ),
            ResourceItem(
                setOf(LanguageQualifier("en")),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
                10912,
                38
            ),
            ResourceItem(
                emptySet(),
                "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                11276,
                38
            )
        )
    )
}

/**
 * The key adds in_deze_periode after gegevens; the alias at the end carries that form.
 */
val Res.string.analyticsGeenGegevens: StringResource
    get() = analyticsGeenGegevensLazy.value

private val analyticsGeenGegevensLazy: Lazy<StringResource> = lazy {
    buildAnalyticsGeenGegevens()
}

/**
 * 87 bytes in German and unqualified and 79 in English. The spans end at 11798, 11402 and 11030.
 */
private fun buildAnalyticsGeenGegevens(): StringResource {
    return StringResource(
        "string:analytics_geen_gegevens_in_deze_periode",
        "analytics_geen_gegevens_in_deze_periode",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("de")),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
                11711,
                87
            ),
            ResourceItem(
                setOf(LanguageQualifier("en")),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
                10951,
                79
            ),
            ResourceItem(
                emptySet(),
                "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                11315,
                87
            )
        )
    )
}

/**
 * The property drops de from analytics_gelijk_aan_de_vorige_periode.
 */
val Res.string.analyticsGelijkAanVorigePeriode: StringResource
    get() = analyticsGelijkAanVorigePeriodeLazy.value

private val analyticsGelijkAanVorigePeriodeLazy: Lazy<StringResource> = lazy {
    buildAnalyticsGelijkAanVorigePeriode()
}

/**
 * 82 bytes in German and English and 86 unqualified. The analytics_info_ keys start right after,
 * at 11882, 11114 and 11490.
 */
private fun buildAnalyticsGelijkAanVorigePeriode(): StringResource {
    return StringResource(
        "string:analytics_gelijk_aan_de_vorige_periode",
        "analytics_gelijk_aan_de_vorige_periode",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("de")),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
                11799,
                82
            ),
            ResourceItem(
                setOf(LanguageQualifier("en")),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
                11031,
                82
            ),
            ResourceItem(
                emptySet(),
                "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                11403,
                86
            )
        )
    )
}

/**
 * Camel case splits the key's averageticket into AverageTicket. The alias keeps the key's
 * lowercase form, and both read one Lazy.
 */
val Res.string.analyticsInfoAverageTicket: StringResource
    get() = analyticsInfoAverageTicketLazy.value

private val analyticsInfoAverageTicketLazy: Lazy<StringResource> = lazy {
    buildAnalyticsInfoAverageTicket()
}

/**
 * German takes 208 bytes, unqualified 196 and English 172: 11882 to 12090, 11490 to 11686 and
 * 11114 to 11286.
 */
private fun buildAnalyticsInfoAverageTicket(): StringResource {
    return StringResource(
        "string:analytics_info_averageticket",
        "analytics_info_averageticket",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("de")),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
                11882,
                208
            ),
            ResourceItem(
                setOf(LanguageQualifier("en")),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
                11114,
                172
            ),
            ResourceItem(
                emptySet(),
                "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                11490,
                196
            )
        )
    )
}

val Res.string.analyticsInfoBookingSource: StringResource
    get() = analyticsInfoBookingSourceLazy.value

private val analyticsInfoBookingSourceLazy: Lazy<StringResource> = lazy {
    buildAnalyticsInfoBookingSource()
}

/**
 * Unqualified takes 216 bytes, English 212 and German 208. This is the only analytics_info_ entry
 * whose German text is shorter than its English one. The spans end at 11903, 11499 and 12299.
 */
private fun buildAnalyticsInfoBookingSource(): StringResource {
    return StringResource(
        "string:analytics_info_bookingsource",
        "analytics_info_bookingsource",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("de")),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
                12091,
                208
            ),
            ResourceItem(
                setOf(LanguageQualifier("en")),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
                11287,
                212
            ),
            ResourceItem(
                emptySet(),
                "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                11687,
                216
            )
        )
    )
}

val Res.string.analyticsInfoBookingStatus: StringResource
    get() = analyticsInfoBookingStatusLazy.value

private val analyticsInfoBookingStatusLazy: Lazy<StringResource> = lazy {
    buildAnalyticsInfoBookingStatus()
}

/**
 * German takes 276 bytes, unqualified 264 and English 252: 12300 to 12576, 11904 to 12168 and
 * 11500 to 11752.
 */
private fun buildAnalyticsInfoBookingStatus(): StringResource {
    return StringResource(
        "string:analytics_info_bookingstatus",
        "analytics_info_bookingstatus",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("de")),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
                12300,
                276
            ),
            ResourceItem(
                setOf(LanguageQualifier("en")),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
                11500,
                252
            ),
            ResourceItem(
                emptySet(),
                "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                11904,
                264
            )
        )
    )
}

val Res.string.analyticsInfoCancellationRate: StringResource
    get() = analyticsInfoCancellationRateLazy.value

private val analyticsInfoCancellationRateLazy: Lazy<StringResource> = lazy {
    buildAnalyticsInfoCancellationRate()
}

/**
 * 127 bytes in German and English and 131 unqualified. The unqualified end, 12169 + 131 = 12300,
 * is one below analytics_info_customertrend at 12301.
 */
private fun buildAnalyticsInfoCancellationRate(): StringResource {
    return StringResource(
        "string:analytics_info_cancellationrate",
        "analytics_info_cancellationrate",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("de")),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
                12577,
                127
            ),
            ResourceItem(
                setOf(LanguageQualifier("en")),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
                11753,
                127
            ),
            ResourceItem(
                emptySet(),
                "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                12169,
                131
            )
        )
    )
}

val Res.string.analyticsInfoCustomerTrend: StringResource
    get() = analyticsInfoCustomerTrendLazy.value

private val analyticsInfoCustomerTrendLazy: Lazy<StringResource> = lazy {
    buildAnalyticsInfoCustomerTrend()
}

/**
 * The largest spans among these entries: German 376 (12705 to 13081), unqualified 360 (12301 to
 * 12661) and English 336 (11881 to 12217).
 */
private fun buildAnalyticsInfoCustomerTrend(): StringResource {
    return StringResource(
        "string:analytics_info_customertrend",
        "analytics_info_customertrend",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("de")),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
                12705,
                376
            ),
            ResourceItem(
                setOf(LanguageQualifier("en")),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
                11881,
                336
            ),
            ResourceItem(
                emptySet(),
                "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                12301,
                360
            )
        )
    )
}

val Res.string.analyticsInfoHeatmap: StringResource
    get() = analyticsInfoHeatmapLazy.value

private val analyticsInfoHeatmapLazy: Lazy<StringResource> = lazy {
    buildAnalyticsInfoHeatmap()
}

/**
 * German takes 230 bytes, unqualified 198 and English 186, a 44-byte difference between German and
 * English. The spans end at 13312, 12860 and 12404.
 */
private fun buildAnalyticsInfoHeatmap(): StringResource {
    return StringResource(
        "string:analytics_info_heatmap",
        "analytics_info_heatmap",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("de")),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
                13082,
                230
            ),
            ResourceItem(
                setOf(LanguageQualifier("en")),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
                12218,
                186
            ),
            ResourceItem(
                emptySet(),
                "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                12662,
                198
            )
        )
    )
}

val Res.string.analyticsInfoNewCustomers: StringResource
    get() = analyticsInfoNewCustomersLazy.value

private val analyticsInfoNewCustomersLazy: Lazy<StringResource> = lazy {
    buildAnalyticsInfoNewCustomers()
}

/**
 * German takes 163 bytes, English 159 and unqualified 143. The ends at 13476, 12564 and 13004 lead
 * into analytics_info_noshowrate.
 */
private fun buildAnalyticsInfoNewCustomers(): StringResource {
    return StringResource(
        "string:analytics_info_newcustomers",
        "analytics_info_newcustomers",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("de")),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
                13313,
                163
            ),
            ResourceItem(
                setOf(LanguageQualifier("en")),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
                12405,
                159
            ),
            ResourceItem(
                emptySet(),
                "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                12861,
                143
            )
        )
    )
}

val Res.string.analyticsInfoNoShowRate: StringResource
    get() = analyticsInfoNoShowRateLazy.value

private val analyticsInfoNoShowRateLazy: Lazy<StringResource> = lazy {
    buildAnalyticsInfoNoShowRate()
}

/**
 * 165 bytes in German and English and 173 unqualified: 13477 to 13642, 12565 to 12730 and 13005 to
 * 13178.
 */
private fun buildAnalyticsInfoNoShowRate(): StringResource {
    return StringResource(
        "string:analytics_info_noshowrate",
        "analytics_info_noshowrate",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("de")),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
                13477,
                165
            ),
            ResourceItem(
                setOf(LanguageQualifier("en")),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
                12565,
                165
            ),
            ResourceItem(
                emptySet(),
                "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                13005,
                173
            )
        )
    )
}

val Res.string.analyticsInfoOccupancyRate: StringResource
    get() = analyticsInfoOccupancyRateLazy.value

private val analyticsInfoOccupancyRateLazy: Lazy<StringResource> = lazy {
    buildAnalyticsInfoOccupancyRate()
}

/**
 * German takes 208 bytes, unqualified 196 and English 188. German gives 13643 + 208 = 13851, just
 * before analytics_info_realizedbookings at 13852.
 */
private fun buildAnalyticsInfoOccupancyRate(): StringResource {
    return StringResource(
        "string:analytics_info_occupancyrate",
        "analytics_info_occupancyrate",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("de")),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
                13643,
                208
            ),
            ResourceItem(
                setOf(LanguageQualifier("en")),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
                12731,
                188
            ),
            ResourceItem(
                emptySet(),
                "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                13179,
                196
            )
        )
    )
}

val Res.string.analyticsInfoRealizedBookings: StringResource
    get() = analyticsInfoRealizedBookingsLazy.value

private val analyticsInfoRealizedBookingsLazy: Lazy<StringResource> = lazy {
    buildAnalyticsInfoRealizedBookings()
}

/**
 * German takes 227 bytes, unqualified 223 and English 215. The spans end at 14079, 13599 and
 * 13135.
 */
private fun buildAnalyticsInfoRealizedBookings(): StringResource {
    return StringResource(
        "string:analytics_info_realizedbookings",
        "analytics_info_realizedbookings",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("de")),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
                13852,
                227
            ),
            ResourceItem(
                setOf(LanguageQualifier("en")),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
                12920,
                215
            ),
            ResourceItem(
                emptySet(),
                "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                13376,
                223
            )
        )
    )
}

val Res.string.analyticsInfoRealizedRevenue: StringResource
    get() = analyticsInfoRealizedRevenueLazy.value

private val analyticsInfoRealizedRevenueLazy: Lazy<StringResource> = lazy {
    buildAnalyticsInfoRealizedRevenue()
}

/**
 * The second-largest German span, 342 bytes (14080 to 14422); unqualified takes 306 and English
 * 290.
 */
private fun buildAnalyticsInfoRealizedRevenue(): StringResource {
    return StringResource(
        "string:analytics_info_realizedrevenue",
        "analytics_info_realizedrevenue",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("de")),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
                14080,
                342
            ),
            ResourceItem(
                setOf(LanguageQualifier("en")),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
                13136,
                290
            ),
            ResourceItem(
                emptySet(),
                "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                13600,
                306
            )
        )
    )
}

val Res.string.analyticsInfoReturningCustomers: StringResource
    get() = analyticsInfoReturningCustomersLazy.value

private val analyticsInfoReturningCustomersLazy: Lazy<StringResource> = lazy {
    buildAnalyticsInfoReturningCustomers()
}

/**
 * German takes 157 bytes, unqualified 141 and English 137. analytics_info_revenuebyemployee
 * follows at 14581, 14049 and 13565.
 */
private fun buildAnalyticsInfoReturningCustomers(): StringResource {
    return StringResource(
        "string:analytics_info_returningcustomers",
        "analytics_info_returningcustomers",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("de")),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
                14423,
                157
            ),
            ResourceItem(
                setOf(LanguageQualifier("en")),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
                13427,
                137
            ),
            ResourceItem(
                emptySet(),
                "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                13907,
                141
            )
        )
    )
}

val Res.string.analyticsInfoRevenueByEmployee: StringResource
    get() = analyticsInfoRevenueByEmployeeLazy.value

private val analyticsInfoRevenueByEmployeeLazy: Lazy<StringResource> = lazy {
    buildAnalyticsInfoRevenueByEmployee()
}

/**
 * German takes 124 bytes, unqualified 120 and English 112. The spans end at 14705, 14169 and
 * 13677.
 */
private fun buildAnalyticsInfoRevenueByEmployee(): StringResource {
    return StringResource(
        "string:analytics_info_revenuebyemployee",
        "analytics_info_revenuebyemployee",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("de")),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
                14581,
                124
            ),
            ResourceItem(
                setOf(LanguageQualifier("en")),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
                13565,
                112
            ),
            ResourceItem(
                emptySet(),
                "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                14049,
                120
            )
        )
    )
}

val Res.string.analyticsInfoRevenueTrend: StringResource
    get() = analyticsInfoRevenueTrendLazy.value

private val analyticsInfoRevenueTrendLazy: Lazy<StringResource> = lazy {
    buildAnalyticsInfoRevenueTrend()
}

/**
 * German takes 171 bytes, unqualified 155 and English 139. The reviewscore entries come next, at
 * 14878, 14326 and 13818.
 */
private fun buildAnalyticsInfoRevenueTrend(): StringResource {
    return StringResource(
        "string:analytics_info_revenuetrend",
        "analytics_info_revenuetrend",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("de")),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
                14706,
                171
            ),
            ResourceItem(
                setOf(LanguageQualifier("en")),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
                13678,
                139
            ),
            ResourceItem(
                emptySet(),
                "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                14170,
                155
            )
        )
    )
}

// Built but not exposed through an accessor.
private val analyticsInfoReviewScoreLazy: Lazy<StringResource> = lazy {
    // Only Res.string.analytics_info_reviewscore in the alias block reads this Lazy. With no
    // camel-case getter, that one name is the sole path to this resource.
    buildAnalyticsInfoReviewScore()
}

/**
 * German takes 214 bytes (14878 to 15092), unqualified 178 (14326 to 14504) and English 174 (13818
 * to 13992).
 */
private fun buildAnalyticsInfoReviewScore(): StringResource {
    return StringResource(
        "string:analytics_info_reviewscore",
        "analytics_info_reviewscore",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("de")),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
                14878,
                214
            ),
            ResourceItem(
                setOf(LanguageQualifier("en")),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
                13818,
                174
            ),
            ResourceItem(
                emptySet(),
                "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                14326,
                178
            )
        )
    )
}

val Res.string.analyticsInfoTopTreatments: StringResource
    get() = analyticsInfoTopTreatmentsLazy.value

private val analyticsInfoTopTreatmentsLazy: Lazy<StringResource> = lazy {
    buildAnalyticsInfoTopTreatments()
}

/**
 * German takes 180 bytes, unqualified 156 and English 148. The spans end at 15273, 14661 and
 * 14141.
 */
private fun buildAnalyticsInfoTopTreatments(): StringResource {
    return StringResource(
        "string:analytics_info_toptreatments",
        "analytics_info_toptreatments",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("de")),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
                15093,
                180
            ),
            ResourceItem(
                setOf(LanguageQualifier("en")),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
                13993,
                148
            ),
            ResourceItem(
                emptySet(),
                "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                14505,
                156
            )
        )
    )
}

val Res.string.analyticsInfoTotalBookings: StringResource
    get() = analyticsInfoTotalBookingsLazy.value

private val analyticsInfoTotalBookingsLazy: Lazy<StringResource> = lazy {
    buildAnalyticsInfoTotalBookings()
}

/**
 * German takes 204 bytes, unqualified 180 and English 176. analytics_info_utilizedhours begins one
 * byte past each end.
 */
private fun buildAnalyticsInfoTotalBookings(): StringResource {
    return StringResource(
        "string:analytics_info_totalbookings",
        "analytics_info_totalbookings",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("de")),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
                15274,
                204
            ),
            ResourceItem(
                setOf(LanguageQualifier("en")),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
                14142,
                176
            ),
            ResourceItem(
                emptySet(),
                "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                14662,
                180
            )
        )
    )
}

val Res.string.analyticsInfoUtilizedHours: StringResource
    get() = analyticsInfoUtilizedHoursLazy.value

private val analyticsInfoUtilizedHoursLazy: Lazy<StringResource> = lazy {
    buildAnalyticsInfoUtilizedHours()
}

/**
 * Unqualified takes 124 bytes, German 120 and English 116, in four-byte steps: 14843 + 124 =
 * 14967, 15479 + 120 = 15599 and 14319 + 116 = 14435.
 */
private fun buildAnalyticsInfoUtilizedHours(): StringResource {
    return StringResource(
        "string:analytics_info_utilizedhours",
        "analytics_info_utilizedhours",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("de")),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
                15479,
                120
            ),
            ResourceItem(
                setOf(LanguageQualifier("en")),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
                14319,
                116
            ),
            ResourceItem(
                emptySet(),
                "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                14843,
                124
            )
        )
    )
}

val Res.string.analyticsInfoWeekdayDistribution: StringResource
    get() = analyticsInfoWeekdayDistributionLazy.value

private val analyticsInfoWeekdayDistributionLazy: Lazy<StringResource> = lazy {
    buildAnalyticsInfoWeekdayDistribution()
}

/**
 * German takes 218 bytes, unqualified 198 and English 190. The spans end at 15818, 15166 and
 * 14626.
 */
private fun buildAnalyticsInfoWeekdayDistribution(): StringResource {
    return StringResource(
        "string:analytics_info_weekdaydistribution",
        "analytics_info_weekdaydistribution",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("de")),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
                15600,
                218
            ),
            ResourceItem(
                setOf(LanguageQualifier("en")),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
                14436,
                190
            ),
            ResourceItem(
                emptySet(),
                "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                14968,
                198
            )
        )
    )
}

val Res.string.analyticsInfoYearlyBookings: StringResource
    get() = analyticsInfoYearlyBookingsLazy.value

private val analyticsInfoYearlyBookingsLazy: Lazy<StringResource> = lazy {
    buildAnalyticsInfoYearlyBookings()
}

/**
 * German takes 133 bytes, unqualified 125 and English 121: 15819 to 15952, 15167 to 15292 and
 * 14627 to 14748.
 */
private fun buildAnalyticsInfoYearlyBookings(): StringResource {
    return StringResource(
        "string:analytics_info_yearlybookings",
        "analytics_info_yearlybookings",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("de")),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
                15819,
                133
            ),
            ResourceItem(
                setOf(LanguageQualifier("en")),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
                14627,
                121
            ),
            ResourceItem(
                emptySet(),
                "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                15167,
                125
            )
        )
    )
}

val Res.string.analyticsInfoYearlyRevenue: StringResource
    get() = analyticsInfoYearlyRevenueLazy.value

private val analyticsInfoYearlyRevenueLazy: Lazy<StringResource> = lazy {
    buildAnalyticsInfoYearlyRevenue()
}

/**
 * Unqualified takes 128 bytes, German 124 and English 112. This is the last analytics_info_ key in
 * each file, followed by analytics_kies_een_ander_jaar_of_probeer_het_opnieuw at 16078, 14862 and
 * 15422.
 */
private fun buildAnalyticsInfoYearlyRevenue(): StringResource {
    return StringResource(
        "string:analytics_info_yearlyrevenue",
        "analytics_info_yearlyrevenue",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("de")),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
                15953,
                124
            ),
            ResourceItem(
                setOf(LanguageQualifier("en")),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
                14749,
                112
            ),
            ResourceItem(
                emptySet(),
                "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                15293,
                128
            )
        )
    )
}

/**
 * The key continues with of_probeer_het_opnieuw, which this name omits.
 */
val Res.string.analyticsKiesEenAnderJaar: StringResource
    get() = analyticsKiesEenAnderJaarLazy.value

private val analyticsKiesEenAnderJaarLazy: Lazy<StringResource> = lazy {
    buildAnalyticsKiesEenAnderJaar()
}

/**
 * German takes 124 bytes, unqualified 120 and English 104. The spans end at 16202, 15542 and
 * 14966, just before analytics_laden.
 */
private fun buildAnalyticsKiesEenAnderJaar(): StringResource {
    return StringResource(
        "string:analytics_kies_een_ander_jaar_of_probeer_het_opnieuw",
        "analytics_kies_een_ander_jaar_of_probeer_het_opnieuw",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("de")),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
                16078,
                124
            ),
            ResourceItem(
                setOf(LanguageQualifier("en")),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
                14862,
                104
            ),
            ResourceItem(
                emptySet(),
                "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                15422,
                120
            )
        )
    )
}

val Res.string.analyticsLaden: StringResource
    get() = analyticsLadenLazy.value

private val analyticsLadenLazy: Lazy<StringResource> = lazy {
    buildAnalyticsLaden()
}

/**
 * German takes 59 bytes, English 51 and unqualified 47: 16203 to 16262, 14967 to 15018 and 15543
 * to 15590.
 */
private fun buildAnalyticsLaden(): StringResource {
    return StringResource(
        "string:analytics_laden",
        "analytics_laden",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("de")),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
                16203,
                59
            ),
            ResourceItem(
                setOf(LanguageQualifier("en")),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
                14967,
                51
            ),
            ResourceItem(
                emptySet(),
                "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                15543,
                47
            )
        )
    )
}

val Res.string.analyticsNogGeenJaarvergelijking: StringResource
    get() = analyticsNogGeenJaarvergelijkingLazy.value

private val analyticsNogGeenJaarvergelijkingLazy: Lazy<StringResource> = lazy {
    buildAnalyticsNogGeenJaarvergelijking()
}

/**
 * 79 bytes in German and unqualified and 75 in English. analytics_omzet_exporteren_met_btw_tarief
 * starts at 16343, 15095 and 15671.
 */
private fun buildAnalyticsNogGeenJaarvergelijking(): StringResource {
    return StringResource(
        "string:analytics_nog_geen_jaarvergelijking",
        "analytics_nog_geen_jaarvergelijking",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("de")),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
                16263,
                79
            ),
            ResourceItem(
                setOf(LanguageQualifier("en")),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
                15019,
                75
            ),
            ResourceItem(
                emptySet(),
                "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                15591,
                79
            )
        )
    )
}

/**
 * The property drops tarief from the key analytics_omzet_exporteren_met_btw_tarief.
 */
val Res.string.analyticsOmzetExporterenMetBtw: StringResource
    get() = analyticsOmzetExporterenMetBtwLazy.value

private val analyticsOmzetExporterenMetBtwLazy: Lazy<StringResource> = lazy {
    buildAnalyticsOmzetExporterenMetBtw()
}

/**
 * 93 bytes in German and unqualified and 89 in English. German gives 16343 + 93 = 16436, and the
 * next key starts at 16437.
 */
private fun buildAnalyticsOmzetExporterenMetBtw(): StringResource {
    return StringResource(
        "string:analytics_omzet_exporteren_met_btw_tarief",
        "analytics_omzet_exporteren_met_btw_tarief",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("de")),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
                16343,
                93
            ),
            ResourceItem(
                setOf(LanguageQualifier("en")),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
                15095,
                89
            ),
            ResourceItem(
                emptySet(),
                "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                15671,
                93
            )
        )
    )
}

/**
 * The key goes on with of_probeer_het_opnieuw after aan; only the alias uses it.
 */
val Res.string.analyticsPasDePeriodeAan: StringResource
    get() = analyticsPasDePeriodeAanLazy.value

private val analyticsPasDePeriodeAanLazy: Lazy<StringResource> = lazy {
    buildAnalyticsPasDePeriodeAan()
}

/**
 * German takes 123 bytes, unqualified 115 and English 103. The spans end at 16560, 15880 and
 * 15288.
 */
private fun buildAnalyticsPasDePeriodeAan(): StringResource {
    return StringResource(
        "string:analytics_pas_de_periode_aan_of_probeer_het_opnieuw",
        "analytics_pas_de_periode_aan_of_probeer_het_opnieuw",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("de")),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
                16437,
                123
            ),
            ResourceItem(
                setOf(LanguageQualifier("en")),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
                15185,
                103
            ),
            ResourceItem(
                emptySet(),
                "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                15765,
                115
            )
        )
    )
}

val Res.string.analyticsPeriodeSnelkeuze: StringResource
    get() = analyticsPeriodeSnelkeuzeLazy.value

private val analyticsPeriodeSnelkeuzeLazy: Lazy<StringResource> = lazy {
    buildAnalyticsPeriodeSnelkeuze()
}

/**
 * German takes 67 bytes, English 63 and unqualified 59, again in four-byte steps, ending at 16628,
 * 15352 and 15940.
 */
private fun buildAnalyticsPeriodeSnelkeuze(): StringResource {
    return StringResource(
        "string:analytics_periode_snelkeuze",
        "analytics_periode_snelkeuze",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("de")),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
                16561,
                67
            ),
            ResourceItem(
                setOf(LanguageQualifier("en")),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
                15289,
                63
            ),
            ResourceItem(
                emptySet(),
                "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                15881,
                59
            )
        )
    )
}

/**
 * The property drops de from the key analytics_s_hoger_dan_de_vorige_periode.
 */
val Res.string.analyticsSHogerDanVorigePeriode: StringResource
    get() = analyticsSHogerDanVorigePeriodeLazy.value

private val analyticsSHogerDanVorigePeriodeLazy: Lazy<StringResource> = lazy {
    buildAnalyticsSHogerDanVorigePeriode()
}

/**
 * German takes 99 bytes, English 95 and unqualified 91. The s_lager sibling follows at 16729,
 * 15449 and 16033.
 */
private fun buildAnalyticsSHogerDanVorigePeriode(): StringResource {
    return StringResource(
        "string:analytics_s_hoger_dan_de_vorige_periode",
        "analytics_s_hoger_dan_de_vorige_periode",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("de")),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
                16629,
                99
            ),
            ResourceItem(
                setOf(LanguageQualifier("en")),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
                15353,
                95
            ),
            ResourceItem(
                emptySet(),
                "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                15941,
                91
            )
        )
    )
}

val Res.string.analyticsSLagerDanVorigePeriode: StringResource
    get() = analyticsSLagerDanVorigePeriodeLazy.value

private val analyticsSLagerDanVorigePeriodeLazy: Lazy<StringResource> = lazy {
    buildAnalyticsSLagerDanVorigePeriode()
}

/**
 * German takes 103 bytes, English 95 and unqualified 91. German is four bytes longer than for
 * s_hoger, while the other two keep the same sizes.
 */
private fun buildAnalyticsSLagerDanVorigePeriode(): StringResource {
    return StringResource(
        "string:analytics_s_lager_dan_de_vorige_periode",
        "analytics_s_lager_dan_de_vorige_periode",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("de")),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
                16729,
                103
            ),
            ResourceItem(
                setOf(LanguageQualifier("en")),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
                15449,
                95
            ),
            ResourceItem(
                emptySet(),
                "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                16033,
                91
            )
        )
    )
}

val Res.string.analyticsSnelkeuze: StringResource
    get() = analyticsSnelkeuzeLazy.value

private val analyticsSnelkeuzeLazy: Lazy<StringResource> = lazy {
    buildAnalyticsSnelkeuze()
}

/**
 * German takes 47 bytes, English 43 and unqualified 39. The spans end at 16880, 15588 and 16164,
 * just before analytics_tov_vorige_periode.
 */
private fun buildAnalyticsSnelkeuze(): StringResource {
    return StringResource(
        "string:analytics_snelkeuze",
        "analytics_snelkeuze",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("de")),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
                16833,
                47
            ),
            ResourceItem(
                setOf(LanguageQualifier("en")),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
                15545,
                43
            ),
            ResourceItem(
                emptySet(),
                "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                16125,
                39
            )
        )
    )
}

val Res.string.analyticsTovVorigePeriode: StringResource
    get() = analyticsTovVorigePeriodeLazy.value

private val analyticsTovVorigePeriodeLazy: Lazy<StringResource> = lazy {
    buildAnalyticsTovVorigePeriode()
}

/**
 * German takes 72 bytes, English and unqualified 64. The bare analytics key follows at 16954,
 * 15654 and 16230.
 */
private fun buildAnalyticsTovVorigePeriode(): StringResource {
    return StringResource(
        "string:analytics_tov_vorige_periode",
        "analytics_tov_vorige_periode",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("de")),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
                16881,
                72
            ),
            ResourceItem(
                setOf(LanguageQualifier("en")),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
                15589,
                64
            ),
            ResourceItem(
                emptySet(),
                "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                16165,
                64
            )
        )
    )
}

val Res.string.annuleerAfspraken: StringResource
    get() = annuleerAfsprakenLazy.value

private val annuleerAfsprakenLazy: Lazy<StringResource> = lazy {
    buildAnnuleerAfspraken()
}

/**
 * German and unqualified take 50 bytes and English 54. From starts of 16984, 15684 and 16260,
 * these spans end at 17034, 15738 and 16310, the highest ends among the entries here.
 */
private fun buildAnnuleerAfspraken(): StringResource {
    return StringResource(
        "string:annuleer_afspraken",
        "annuleer_afspraken",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("de")),
                "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
                16984,
                50
            ),
            ResourceItem(
                setOf(LanguageQualifier("en")),
                "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
                15684,
                54
            ),
            ResourceItem(
                emptySet(),
                "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
                16260,
                50
            )
        )
    )
}

// Res.string accessors of the keys above that no accessor of that name reaches.
val Res.string.afwijkende_tijden_of_een_vrije_dag_op_een_specifieke_datum_bijvoorbeeld_eerder_d: StringResource get() = nl.zalrerix.dashboard.strings.afwijkendeTijdenVrijeDagLazy.value
/**
 * Each getter from here on reads a Lazy declared above, so it and the camel-case getter for the
 * same key return one shared instance and run the builder at most once between them. The package
 * prefix changes nothing, since it names this file's own package. afwijzen and agenda, declared
 * before this key, have no line here because their snake_case name is the existing getter name.
 */
val Res.string.agenda_add_ons_voor_behandeling: StringResource get() = nl.zalrerix.dashboard.strings.agendaAddOnsVoorBehandelingLazy.value
/**
 * Exposes the full key, including in_de, which the camel-case property shortens; both names yield
 * the same object.
 */
val Res.string.agenda_afspraak_afrekenen_in_de_kassa: StringResource get() = nl.zalrerix.dashboard.strings.agendaAfspraakAfrekenenInKassaLazy.value
/**
 * Gives the key spelling for the getter named agendaAfspraakBevestigd, whose name leaves out
 * van_gast_wordt.
 */
val Res.string.agenda_afspraak_van_gast_wordt_bevestigd: StringResource get() = nl.zalrerix.dashboard.strings.agendaAfspraakBevestigdLazy.value
val Res.string.agenda_behandeling_lld: StringResource get() = nl.zalrerix.dashboard.strings.agendaBehandelingLldLazy.value
/**
 * The key spelling keeps is, which agendaDezeAfspraakAlBetaald drops.
 */
val Res.string.agenda_deze_afspraak_is_al_betaald: StringResource get() = nl.zalrerix.dashboard.strings.agendaDezeAfspraakAlBetaaldLazy.value
val Res.string.agenda_fotos_niet_geladen_overgeslagen: StringResource get() = nl.zalrerix.dashboard.strings.agendaFotosNietGeladenOvergeslagenLazy.value
val Res.string.agenda_geen_no_show: StringResource get() = nl.zalrerix.dashboard.strings.agendaGeenNoShowLazy.value
val Res.string.agenda_instellingen: StringResource get() = nl.zalrerix.dashboard.strings.agendaInstellingenLazy.value
val Res.string.agenda_laden_mislukt: StringResource get() = nl.zalrerix.dashboard.strings.agendaLadenMisluktLazy.value
/**
 * agenda_legenda has an alias because its snake_case form differs from agendaLegenda, unlike the
 * single-word keys, which have none.
 */
val Res.string.agenda_legenda: StringResource get() = nl.zalrerix.dashboard.strings.agendaLegendaLazy.value
val Res.string.agenda_legenda_afgerekend_uitleg: StringResource get() = nl.zalrerix.dashboard.strings.agendaLegendaAfgerekendUitlegLazy.value
val Res.string.agenda_legenda_eigen_boeking: StringResource get() = nl.zalrerix.dashboard.strings.agendaLegendaEigenBoekingLazy.value
val Res.string.agenda_legenda_eigen_boeking_uitleg: StringResource get() = nl.zalrerix.dashboard.strings.agendaLegendaEigenBoekingUitlegLazy.value
val Res.string.agenda_legenda_iconen: StringResource get() = nl.zalrerix.dashboard.strings.agendaLegendaIconenLazy.value
val Res.string.agenda_legenda_kleuren: StringResource get() = nl.zalrerix.dashboard.strings.agendaLegendaKleurenLazy.value
val Res.string.agenda_legenda_no_show_uitleg: StringResource get() = nl.zalrerix.dashboard.strings.agendaLegendaNoShowUitlegLazy.value
val Res.string.agenda_legenda_onbevestigd_uitleg: StringResource get() = nl.zalrerix.dashboard.strings.agendaLegendaOnbevestigdUitlegLazy.value
val Res.string.agenda_legenda_online_boeking: StringResource get() = nl.zalrerix.dashboard.strings.agendaLegendaOnlineBoekingLazy.value
val Res.string.agenda_legenda_online_boeking_uitleg: StringResource get() = nl.zalrerix.dashboard.strings.agendaLegendaOnlineBoekingUitlegLazy.value
val Res.string.agenda_legenda_uitleg: StringResource get() = nl.zalrerix.dashboard.strings.agendaLegendaUitlegLazy.value
val Res.string.agenda_legenda_verplaatste_pauze: StringResource get() = nl.zalrerix.dashboard.strings.agendaLegendaVerplaatstePauzeLazy.value
val Res.string.agenda_legenda_verplaatste_pauze_uitleg: StringResource get() = nl.zalrerix.dashboard.strings.agendaLegendaVerplaatstePauzeUitlegLazy.value
val Res.string.agenda_no_show_markering_wordt_weggehaald: StringResource get() = nl.zalrerix.dashboard.strings.agendaNoShowMarkeringWordtWeggehaaldLazy.value
val Res.string.agenda_no_show_wordt_gemarkeerd: StringResource get() = nl.zalrerix.dashboard.strings.agendaNoShowWordtGemarkeerdLazy.value
val Res.string.agenda_ongedaan_maken: StringResource get() = nl.zalrerix.dashboard.strings.agendaOngedaanMakenLazy.value
val Res.string.agenda_ongedaan_maken_uitleg: StringResource get() = nl.zalrerix.dashboard.strings.agendaOngedaanMakenUitlegLazy.value
val Res.string.agenda_openen: StringResource get() = nl.zalrerix.dashboard.strings.agendaOpenenLazy.value
val Res.string.agenda_plus_lld_meer: StringResource get() = nl.zalrerix.dashboard.strings.agendaPlusLldMeerLazy.value
val Res.string.agenda_raster: StringResource get() = nl.zalrerix.dashboard.strings.agendaRasterLazy.value
/**
 * Reads agendaTijdschaalLazy without the package prefix the neighbouring lines use. Both forms
 * resolve to the same file-private property, and this line is the only getter that reaches it.
 */
val Res.string.agenda_tijdschaal: StringResource get() = agendaTijdschaalLazy.value
val Res.string.agenda_tik_om_te_bewerken: StringResource get() = nl.zalrerix.dashboard.strings.agendaTikOmTeBewerkenLazy.value
val Res.string.agenda_vervolgafspraak_ondertitel: StringResource get() = nl.zalrerix.dashboard.strings.agendaVervolgafspraakOndertitelLazy.value
val Res.string.agenda_volgende_periode: StringResource get() = nl.zalrerix.dashboard.strings.agendaVolgendePeriodeLazy.value
val Res.string.agenda_vorige_periode: StringResource get() = nl.zalrerix.dashboard.strings.agendaVorigePeriodeLazy.value
val Res.string.akkoord_op_de_voorwaarden: StringResource get() = nl.zalrerix.dashboard.strings.akkoordOpDeVoorwaardenLazy.value
val Res.string.algemene_informatie_over_je_bedrijf: StringResource get() = nl.zalrerix.dashboard.strings.algemeneInformatieOverJeBedrijfLazy.value
/**
 * The bare alle key, declared between algemene_informatie_over_je_bedrijf and this one, has no
 * line here because its snake_case form is the same name as the existing alle getter.
 */
val Res.string.alle_behandelingen: StringResource get() = nl.zalrerix.dashboard.strings.alleBehandelingenLazy.value
val Res.string.alle_boekingen_filters: StringResource get() = nl.zalrerix.dashboard.strings.alleBoekingenFiltersLazy.value
val Res.string.alle_medewerkers: StringResource get() = nl.zalrerix.dashboard.strings.alleMedewerkersLazy.value
val Res.string.alle_meldingen_verwijderen: StringResource get() = nl.zalrerix.dashboard.strings.alleMeldingenVerwijderenLazy.value
val Res.string.alle_statussen: StringResource get() = nl.zalrerix.dashboard.strings.alleStatussenLazy.value
/**
 * Matches the key letter for letter, ending in ongedaa as the id in its builder does; the
 * camel-case getter alleToekomstigeAfsprakenGeannuleerd shortens it.
 */
val Res.string.alle_toekomstige_afspraken_in_deze_reeks_worden_geannuleerd_dit_kan_niet_ongedaa: StringResource get() = nl.zalrerix.dashboard.strings.alleToekomstigeAfsprakenGeannuleerdLazy.value
val Res.string.alle_toekomstige_momenten_worden_verwijderd: StringResource get() = nl.zalrerix.dashboard.strings.alleToekomstigeMomentenVerwijderdLazy.value
val Res.string.alleen_deze_afspraak_wordt_verplaatst_de_reeks_blijft_ongewijzigd: StringResource get() = nl.zalrerix.dashboard.strings.alleenDezeAfspraakVerplaatstLazy.value
val Res.string.alleen_deze_datum_wordt_geannuleerd: StringResource get() = nl.zalrerix.dashboard.strings.alleenDezeDatumGeannuleerdLazy.value
/**
 * Full key for alleenDezeDatumReeksBlijftBestaan, which shares the Lazy read here.
 */
val Res.string.alleen_deze_datum_wordt_geannuleerd_de_reeks_blijft_bestaan: StringResource get() = nl.zalrerix.dashboard.strings.alleenDezeDatumReeksBlijftBestaanLazy.value
/**
 * Spells out the whole key, including de_rest_van_de_dag_blijft_boekbaar, for the resource that
 * alleenHetGekozenTijdvakGeblokkeerd also returns.
 */
val Res.string.alleen_het_gekozen_tijdvak_wordt_geblokkeerd_de_rest_van_de_dag_blijft_boekbaar: StringResource get() = nl.zalrerix.dashboard.strings.alleenHetGekozenTijdvakGeblokkeerdLazy.value
val Res.string.alleen_lezen: StringResource get() = nl.zalrerix.dashboard.strings.alleenLezenLazy.value
val Res.string.alleen_ontbrekende_gegevens_worden_gevraagd: StringResource get() = nl.zalrerix.dashboard.strings.alleenOntbrekendeGegevensLazy.value
val Res.string.alles_als_gelezen: StringResource get() = nl.zalrerix.dashboard.strings.allesAlsGelezenLazy.value
val Res.string.alles_geselecteerd: StringResource get() = nl.zalrerix.dashboard.strings.allesGeselecteerdLazy.value
val Res.string.alles_is_bijgewerkt_je_kunt_ook_een_losse_verkoop_starten: StringResource get() = nl.zalrerix.dashboard.strings.allesIsBijgewerktLazy.value
/**
 * The only getter for allesIsIngesteldLazy, referenced without the package prefix; both spellings
 * name the same file-private property.
 */
val Res.string.alles_is_ingesteld_je_kunt_nu_afspraken_ontvangen_via_zalrerix: StringResource get() = allesIsIngesteldLazy.value
val Res.string.alles_selecteren: StringResource get() = nl.zalrerix.dashboard.strings.allesSelecterenLazy.value
val Res.string.alles_verwijderen: StringResource get() = nl.zalrerix.dashboard.strings.allesVerwijderenLazy.value
val Res.string.alles_vooraf_betalen: StringResource get() = nl.zalrerix.dashboard.strings.allesVoorafBetalenLazy.value
val Res.string.alles_wissen: StringResource get() = nl.zalrerix.dashboard.strings.allesWissenLazy.value
val Res.string.als_je_toch_opslaat_blijven_deze_afspraken_gewoon_staan: StringResource get() = nl.zalrerix.dashboard.strings.alsJeTochOpslaatBlijvenLazy.value
/**
 * Neither altijd nor analytics appears between the previous line and this one. Both keys are
 * single words, so a snake_case getter would redeclare an existing name.
 */
val Res.string.analytics_deze_week: StringResource get() = nl.zalrerix.dashboard.strings.analyticsDezeWeekLazy.value
val Res.string.analytics_dit_jaar: StringResource get() = nl.zalrerix.dashboard.strings.analyticsDitJaarLazy.value
val Res.string.analytics_geen_gegevens_in_deze_periode: StringResource get() = nl.zalrerix.dashboard.strings.analyticsGeenGegevensLazy.value
val Res.string.analytics_gelijk_aan_de_vorige_periode: StringResource get() = nl.zalrerix.dashboard.strings.analyticsGelijkAanVorigePeriodeLazy.value
/**
 * Lowercase averageticket follows the key, while the camel-case getter splits it as AverageTicket.
 */
val Res.string.analytics_info_averageticket: StringResource get() = nl.zalrerix.dashboard.strings.analyticsInfoAverageTicketLazy.value
val Res.string.analytics_info_bookingsource: StringResource get() = nl.zalrerix.dashboard.strings.analyticsInfoBookingSourceLazy.value
val Res.string.analytics_info_bookingstatus: StringResource get() = nl.zalrerix.dashboard.strings.analyticsInfoBookingStatusLazy.value
val Res.string.analytics_info_cancellationrate: StringResource get() = nl.zalrerix.dashboard.strings.analyticsInfoCancellationRateLazy.value
val Res.string.analytics_info_customertrend: StringResource get() = nl.zalrerix.dashboard.strings.analyticsInfoCustomerTrendLazy.value
val Res.string.analytics_info_heatmap: StringResource get() = nl.zalrerix.dashboard.strings.analyticsInfoHeatmapLazy.value
val Res.string.analytics_info_newcustomers: StringResource get() = nl.zalrerix.dashboard.strings.analyticsInfoNewCustomersLazy.value
val Res.string.analytics_info_noshowrate: StringResource get() = nl.zalrerix.dashboard.strings.analyticsInfoNoShowRateLazy.value
val Res.string.analytics_info_occupancyrate: StringResource get() = nl.zalrerix.dashboard.strings.analyticsInfoOccupancyRateLazy.value
val Res.string.analytics_info_realizedbookings: StringResource get() = nl.zalrerix.dashboard.strings.analyticsInfoRealizedBookingsLazy.value
val Res.string.analytics_info_realizedrevenue: StringResource get() = nl.zalrerix.dashboard.strings.analyticsInfoRealizedRevenueLazy.value
val Res.string.analytics_info_returningcustomers: StringResource get() = nl.zalrerix.dashboard.strings.analyticsInfoReturningCustomersLazy.value
val Res.string.analytics_info_revenuebyemployee: StringResource get() = nl.zalrerix.dashboard.strings.analyticsInfoRevenueByEmployeeLazy.value
val Res.string.analytics_info_revenuetrend: StringResource get() = nl.zalrerix.dashboard.strings.analyticsInfoRevenueTrendLazy.value
/**
 * The sole getter for analyticsInfoReviewScoreLazy, again without the package prefix; no
 * camel-case getter exists for this key.
 */
val Res.string.analytics_info_reviewscore: StringResource get() = analyticsInfoReviewScoreLazy.value
val Res.string.analytics_info_toptreatments: StringResource get() = nl.zalrerix.dashboard.strings.analyticsInfoTopTreatmentsLazy.value
val Res.string.analytics_info_totalbookings: StringResource get() = nl.zalrerix.dashboard.strings.analyticsInfoTotalBookingsLazy.value
val Res.string.analytics_info_utilizedhours: StringResource get() = nl.zalrerix.dashboard.strings.analyticsInfoUtilizedHoursLazy.value
val Res.string.analytics_info_weekdaydistribution: StringResource get() = nl.zalrerix.dashboard.strings.analyticsInfoWeekdayDistributionLazy.value
val Res.string.analytics_info_yearlybookings: StringResource get() = nl.zalrerix.dashboard.strings.analyticsInfoYearlyBookingsLazy.value
val Res.string.analytics_info_yearlyrevenue: StringResource get() = nl.zalrerix.dashboard.strings.analyticsInfoYearlyRevenueLazy.value
val Res.string.analytics_kies_een_ander_jaar_of_probeer_het_opnieuw: StringResource get() = nl.zalrerix.dashboard.strings.analyticsKiesEenAnderJaarLazy.value
val Res.string.analytics_laden: StringResource get() = nl.zalrerix.dashboard.strings.analyticsLadenLazy.value
val Res.string.analytics_nog_geen_jaarvergelijking: StringResource get() = nl.zalrerix.dashboard.strings.analyticsNogGeenJaarvergelijkingLazy.value
/**
 * Keeps tarief, which analyticsOmzetExporterenMetBtw drops.
 */
val Res.string.analytics_omzet_exporteren_met_btw_tarief: StringResource get() = nl.zalrerix.dashboard.strings.analyticsOmzetExporterenMetBtwLazy.value
val Res.string.analytics_pas_de_periode_aan_of_probeer_het_opnieuw: StringResource get() = nl.zalrerix.dashboard.strings.analyticsPasDePeriodeAanLazy.value
val Res.string.analytics_periode_snelkeuze: StringResource get() = nl.zalrerix.dashboard.strings.analyticsPeriodeSnelkeuzeLazy.value
val Res.string.analytics_s_hoger_dan_de_vorige_periode: StringResource get() = nl.zalrerix.dashboard.strings.analyticsSHogerDanVorigePeriodeLazy.value
val Res.string.analytics_s_lager_dan_de_vorige_periode: StringResource get() = nl.zalrerix.dashboard.strings.analyticsSLagerDanVorigePeriodeLazy.value
val Res.string.analytics_snelkeuze: StringResource get() = nl.zalrerix.dashboard.strings.analyticsSnelkeuzeLazy.value
val Res.string.analytics_tov_vorige_periode: StringResource get() = nl.zalrerix.dashboard.strings.analyticsTovVorigePeriodeLazy.value
/**
 * Like the other aliases, this one adds a name, not a resource. Adding or removing an alias never
 * changes what the builders produce or how often they run.
 */
val Res.string.annuleer_afspraken: StringResource get() = nl.zalrerix.dashboard.strings.annuleerAfsprakenLazy.value
