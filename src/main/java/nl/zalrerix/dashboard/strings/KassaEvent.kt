/*
 * Builds one Compose Multiplatform StringResource per key, only when it is first asked for, and
 * hands it out through extension properties on Res.string and, for some keys, extension functions
 * of the same name, both returning the instance held by the private delegate. Every resource lists
 * three ResourceItems: one tagged with the German language qualifier, one with English, and one
 * with no qualifier that serves as the default. Each item names a slice of the matching
 * strings.commonMain.cvr file. When text is requested, the resources library picks the item whose
 * qualifiers fit the current locale, falls back to the unqualified one, and reads the recorded
 * number of bytes from the recorded offset. The only shared state is the lazy holders, which need
 * no setup and no call order; within each .cvr file the entries sit back to back with one byte
 * between, so the offsets must stay in step with the packaged files.
 */
package nl.zalrerix.dashboard.strings

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

// Each string resource is built on first use: for every language it holds the file path, offset and size inside the .cvr file.

private val direct_met_kaart_of_telefoon: StringResource by lazy { StringResource("string:direct_met_kaart_of_telefoon", "direct_met_kaart_of_telefoon", setOf(ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 44501, 80), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 40861, 76), ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 42201, 76))) }

/**
 * This key directly follows direct_met_kaart_of_telefoon in every file: German 44501 + 80 = 44581,
 * so this slice starts at 44582. Its own 48 bytes give 44582 + 48 = 44630, which puts
 * dit_kan_niet_ongedaan_worden_gemaakt at 44631.
 */
private val dit_heb_je_nodig: StringResource by lazy { StringResource("string:dit_heb_je_nodig", "dit_heb_je_nodig", setOf(ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 44582, 48), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 40938, 48), ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 42278, 48))) }

/**
 * The sizes differ by language, 104 bytes in German, 76 in English and 96 in the default file, so
 * each ResourceItem carries its own length rather than one shared value. German 44631 + 104 =
 * 44735, and dit_lijkt_geen_geldig_iban_bijv_nl00bank0123456789 begins at 44736.
 */
private val dit_kan_niet_ongedaan_worden_gemaakt: StringResource by lazy { StringResource("string:dit_kan_niet_ongedaan_worden_gemaakt", "dit_kan_niet_ongedaan_worden_gemaakt", setOf(ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 44631, 104), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 40987, 76), ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 42327, 96))) }

/**
 * The id passed first is the key with a string: prefix, and the key passed second matches the val
 * name exactly; keep all three identical when editing, since the accessors below use the same
 * name. English 41064 + 142 = 41206 puts the next English entry at 41207.
 */
private val dit_lijkt_geen_geldig_iban_bijv_nl00bank0123456789: StringResource by lazy { StringResource("string:dit_lijkt_geen_geldig_iban_bijv_nl00bank0123456789", "dit_lijkt_geen_geldig_iban_bijv_nl00bank0123456789", setOf(ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 44736, 154), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 41064, 142), ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 42424, 130))) }

/**
 * German 44891 for 113 bytes gives 45004, English 41207 for 97 gives 41304, and default 42555 for
 * 105 gives 42660. dit_maakt_voor_lld_dagen_een_uitzondering_aan opens one byte past each of those
 * sums.
 */
private val dit_maakt_voor_1_dag_een_uitzondering_aan: StringResource by lazy { StringResource("string:dit_maakt_voor_1_dag_een_uitzondering_aan", "dit_maakt_voor_1_dag_een_uitzondering_aan", setOf(ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 44891, 113), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 41207, 97), ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 42555, 105))) }

/**
 * On an English device the library selects the second item and reads 109 bytes from 41305 in
 * values-en. For a language such as French neither qualifier matches, so the empty-set item
 * supplies 117 bytes from 42661 in values.
 */
private val dit_maakt_voor_lld_dagen_een_uitzondering_aan: StringResource by lazy { StringResource("string:dit_maakt_voor_lld_dagen_een_uitzondering_aan", "dit_maakt_voor_lld_dagen_een_uitzondering_aan", setOf(ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 45005, 121), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 41305, 109), ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 42661, 117))) }

/**
 * German 45127 + 122 = 45249, so the next German slice, donderdag, starts at 45250. The default
 * file gives 42779 + 118 = 42897, with donderdag there at 42898.
 */
private val documenten_fotografeer_je_direct_met_de_camera: StringResource by lazy { StringResource("string:documenten_fotografeer_je_direct_met_de_camera", "documenten_fotografeer_je_direct_met_de_camera", setOf(ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 45127, 122), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 41415, 114), ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 42779, 118))) }

/**
 * German 45250 + 33 = 45283, and the next German slice is
 * doorloop_deze_stappen_om_je_bedrijf_volledig_boekbaar_te_maken_in_zalrerix at 45284, not door.
 * The order of entries in the .cvr files is therefore not the declaration order here, so offsets
 * cannot be inferred from position in this source.
 */
private val donderdag: StringResource by lazy { StringResource("string:donderdag", "donderdag", setOf(ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 45250, 33), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 41530, 29), ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 42898, 29))) }

/**
 * door sits after doorlopend in every .cvr file. German doorlopend ends at 45671 + 46 = 45717,
 * putting door at 45718; door's own 24 bytes give 45742, so drukte_per_dag_uur starts at 45743. In
 * English, 41887 + 42 = 41929 puts door at 41930.
 */
private val door: StringResource by lazy { StringResource("string:door", "door", setOf(ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 45718, 24), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 41930, 24), ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 43318, 24))) }

/**
 * Entries are packed with a single byte between them, so a longer or shorter text here moves every
 * later offset in that same language file. These numbers must change together with the files, not
 * one by one. For example, German 45284 + 210 = 45494 places the next entry at 45495.
 */
private val doorloop_deze_stappen_om_je_bedrijf_volledig_boekbaar_te_maken_in_zalrerix: StringResource by lazy { StringResource("string:doorloop_deze_stappen_om_je_bedrijf_volledig_boekbaar_te_maken_in_zalrerix", "doorloop_deze_stappen_om_je_bedrijf_volledig_boekbaar_te_maken_in_zalrerix", setOf(ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 45284, 210), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 41560, 174), ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 42928, 182))) }

/**
 * German 45495 + 175 = 45670 places doorlopend at 45671, English 41735 + 151 = 41886 places it at
 * 41887, and default 43111 + 159 = 43270 places it at 43271.
 */
private val doorloop_eerst_de_verificatie_om_online_betalingen_te_activeren: StringResource by lazy { StringResource("string:doorloop_eerst_de_verificatie_om_online_betalingen_te_activeren", "doorloop_eerst_de_verificatie_om_online_betalingen_te_activeren", setOf(ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 45495, 175), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 41735, 151), ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 43111, 159))) }

/**
 * doorlopend is read from 45671 for 46 bytes in German and from 41887 for 42 bytes in English. Its
 * successor in the files is door, which is why door's offsets are higher than those of the
 * doorloop_ keys declared after it here.
 */
private val doorlopend: StringResource by lazy { StringResource("string:doorlopend", "doorlopend", setOf(ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 45671, 46), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 41887, 42), ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 43271, 46))) }

/**
 * The default slice is the shortest of the three, 50 bytes against 62 German and 58 English.
 * Default 43343 + 50 = 43393, so drukte_per_weekdag follows at 43394.
 */
private val drukte_per_dag_uur: StringResource by lazy { StringResource("string:drukte_per_dag_uur", "drukte_per_dag_uur", setOf(ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 45743, 62), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 41955, 58), ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 43343, 50))) }

/**
 * This key and drukte_per_dag_uur both have 50-byte default slices, but at different offsets,
 * 43343 and 43394, so equal sizes do not imply shared text. German 45806 + 58 = 45864 puts
 * dubbel_tik_om_add_on_te_bewerken at 45865.
 */
private val drukte_per_weekdag: StringResource by lazy { StringResource("string:drukte_per_weekdag", "drukte_per_weekdag", setOf(ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 45806, 58), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 42014, 54), ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 43394, 50))) }

/**
 * German 45865 + 96 = 45961, English 42069 + 76 = 42145 and default 43445 + 84 = 43529. Each
 * leads, one byte further on, to dubbel_tik_om_behandeling_te_bewerken.
 */
private val dubbel_tik_om_add_on_te_bewerken: StringResource by lazy { StringResource("string:dubbel_tik_om_add_on_te_bewerken", "dubbel_tik_om_add_on_te_bewerken", setOf(ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 45865, 96), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 42069, 76), ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 43445, 84))) }

/**
 * A German-locale lookup reads 105 bytes from 45962 in values-de. 45962 + 105 = 46067, so
 * dubbel_tik_om_behandeling_te_openen starts at 46068 in that file.
 */
private val dubbel_tik_om_behandeling_te_bewerken: StringResource by lazy { StringResource("string:dubbel_tik_om_behandeling_te_bewerken", "dubbel_tik_om_behandeling_te_bewerken", setOf(ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 45962, 105), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 42146, 85), ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 43530, 97))) }

/**
 * English 42232 + 83 = 42315, so the next English entry begins at 42316. The default file goes
 * from 43628 + 91 = 43719 to 43720.
 */
private val dubbel_tik_om_behandeling_te_openen: StringResource by lazy { StringResource("string:dubbel_tik_om_behandeling_te_openen", "dubbel_tik_om_behandeling_te_openen", setOf(ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 46068, 99), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 42232, 83), ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 43628, 91))) }

/**
 * The German text spans 156 bytes from 46168, and 46168 + 156 = 46324. The default text spans 148
 * bytes from 43720, and 43720 + 148 = 43868. The next key in both files begins one byte past those
 * sums.
 */
private val dubbel_tik_om_de_behandelingen_in_deze_categorie_te_sorteren: StringResource by lazy { StringResource("string:dubbel_tik_om_de_behandelingen_in_deze_categorie_te_sorteren", "dubbel_tik_om_de_behandelingen_in_deze_categorie_te_sorteren", setOf(ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 46168, 156), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 42316, 136), ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 43720, 148))) }

/**
 * German 46325 + 151 = 46476, English 42453 + 119 = 42572 and default 43869 + 147 = 44016.
 * dubbel_tik_om_te_hernoemen therefore starts at 46477, 42573 and 44017.
 */
private val dubbel_tik_om_een_uitzondering_toe_te_voegen_of_te_bewerken: StringResource by lazy { StringResource("string:dubbel_tik_om_een_uitzondering_toe_te_voegen_of_te_bewerken", "dubbel_tik_om_een_uitzondering_toe_te_voegen_of_te_bewerken", setOf(ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 46325, 151), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 42453, 119), ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 43869, 147))) }

/**
 * German uses 74 bytes, English 62 and the default 70. German 46477 + 74 = 46551 gives 46552 for
 * dubbel_tik_om_te_openen.
 */
private val dubbel_tik_om_te_hernoemen: StringResource by lazy { StringResource("string:dubbel_tik_om_te_hernoemen", "dubbel_tik_om_te_hernoemen", setOf(ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 46477, 74), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 42573, 62), ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 44017, 70))) }

/**
 * German 46552 + 67 = 46619 gives 46620, English 42636 + 55 = 42691 gives 42692, and default 44088
 * + 63 = 44151 gives 44152. All three next offsets belong to dubbel_tik_om_te_sluiten.
 */
private val dubbel_tik_om_te_openen: StringResource by lazy { StringResource("string:dubbel_tik_om_te_openen", "dubbel_tik_om_te_openen", setOf(ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 46552, 67), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 42636, 55), ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 44088, 63))) }

/**
 * dubbel_tik_om_te_sluiten is reachable only through its Res.string property further down, since
 * the function list has no entry of that name. Its German slice gives 46620 + 72 = 46692.
 */
private val dubbel_tik_om_te_sluiten: StringResource by lazy { StringResource("string:dubbel_tik_om_te_sluiten", "dubbel_tik_om_te_sluiten", setOf(ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 46620, 72), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 42692, 60), ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 44152, 64))) }

/**
 * German is 107 bytes here, against 79 English and 91 default. 46693 + 107 = 46800 puts
 * dubbel_tik_voor_details at 46801 in values-de.
 */
private val dubbel_tik_om_werknemer_te_bewerken: StringResource by lazy { StringResource("string:dubbel_tik_om_werknemer_te_bewerken", "dubbel_tik_om_werknemer_te_bewerken", setOf(ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 46693, 107), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 42753, 79), ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 44217, 91))) }

/**
 * After this entry the files continue with duur_min, not duur. German 46801 + 67 = 46868 leads to
 * duur_min at 46869, and English 42833 + 63 = 42896 leads to 42897.
 */
private val dubbel_tik_voor_details: StringResource by lazy { StringResource("string:dubbel_tik_voor_details", "dubbel_tik_voor_details", setOf(ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 46801, 67), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 42833, 63), ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 44309, 63))) }

/**
 * duur comes later in each file than duur_min and the duurt_ key. German duurt_ gives 46902 + 224
 * = 47126, putting duur at 47127, and duur's 20 bytes give 47147, so e_mailadres_klant opens at
 * 47148. English duur is 24 bytes and default 20, so the same key differs in length by language.
 */
private val duur: StringResource by lazy { StringResource("string:duur", "duur", setOf(ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 47127, 20), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 43155, 24), ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 44647, 20))) }

/**
 * German 46869 + 32 = 46901, English 42897 + 36 = 42933 and default 44373 + 32 = 44405. The next
 * entry in each file,
 * duurt_ongeveer_5_tot_10_minuten_tussentijds_stoppen_kan_altijd_je_gaat_later_gew, begins one
 * byte later.
 */
private val duur_min: StringResource by lazy { StringResource("string:duur_min", "duur_min", setOf(ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 46869, 32), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 42897, 36), ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 44373, 32))) }

/**
 * The default text is the longest of the three here, 240 bytes against 224 German and 220 English.
 * Default 44406 + 240 = 44646 puts duur at 44647.
 */
private val duurt_ongeveer_5_tot_10_minuten_tussentijds_stoppen_kan_altijd_je_gaat_later_gew: StringResource by lazy { StringResource("string:duurt_ongeveer_5_tot_10_minuten_tussentijds_stoppen_kan_altijd_je_gaat_later_gew", "duurt_ongeveer_5_tot_10_minuten_tussentijds_stoppen_kan_altijd_je_gaat_later_gew", setOf(ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 46902, 224), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 42934, 220), ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 44406, 240))) }

/**
 * e_mail is the last e_mail key in each file, stored after e_mailbon_versturen. German 47392 + 59
 * = 47451 gives 47452 here, and 47452 + 22 = 47474 puts
 * een_add_on_heeft_dezelfde_medewerkers_als_de_behandeling at 47475.
 */
private val e_mail: StringResource by lazy { StringResource("string:e_mail", "e_mail", setOf(ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 47452, 22), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 43464, 22), ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 44932, 22))) }

/**
 * e_mailadres follows its longer-named variants in the files. German e_mailadres_voor_de_bon gives
 * 47280 + 71 = 47351, so this starts at 47352. Its 39 bytes give 47391, and e_mailbon_versturen
 * begins at 47392.
 */
private val e_mailadres: StringResource by lazy { StringResource("string:e_mailadres", "e_mailadres", setOf(ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 47352, 39), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 43372, 39), ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 44840, 35))) }

/**
 * e_mailadres_klant is the first e_mail key in each file, directly after duur. German 47148 + 61 =
 * 47209 gives e_mailadres_ontvanger at 47210, and default 44668 + 49 = 44717 gives 44718.
 */
private val e_mailadres_klant: StringResource by lazy { StringResource("string:e_mailadres_klant", "e_mailadres_klant", setOf(ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 47148, 61), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 43180, 57), ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 44668, 49))) }

/**
 * German 47210 + 69 = 47279 gives 47280, English 43238 + 61 = 43299 gives 43300, and default 44718
 * + 57 = 44775 gives 44776. All three lead to e_mailadres_voor_de_bon.
 */
private val e_mailadres_ontvanger: StringResource by lazy { StringResource("string:e_mailadres_ontvanger", "e_mailadres_ontvanger", setOf(ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 47210, 69), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 43238, 61), ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 44718, 57))) }

/**
 * German and English both take 71 bytes here while the default takes 63. German 47280 + 71 = 47351
 * and English 43300 + 71 = 43371, so e_mailadres follows at 47352 and 43372.
 */
private val e_mailadres_voor_de_bon: StringResource by lazy { StringResource("string:e_mailadres_voor_de_bon", "e_mailadres_voor_de_bon", setOf(ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 47280, 71), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 43300, 71), ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 44776, 63))) }

/**
 * English 43412 + 51 = 43463 and default 44876 + 55 = 44931 place e_mail at 43464 and 44932, since
 * e_mail follows this key in every file.
 */
private val e_mailbon_versturen: StringResource by lazy { StringResource("string:e_mailbon_versturen", "e_mailbon_versturen", setOf(ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 47392, 59), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 43412, 51), ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 44876, 55))) }

/**
 * The sizes are 216, 200 and 220 bytes. German 47475 + 216 = 47691 puts
 * een_add_on_hoort_bij_een_behandeling_maak_eerst_een_behandeling_aan at 47692.
 */
private val een_add_on_heeft_dezelfde_medewerkers_als_de_behandeling: StringResource by lazy { StringResource("string:een_add_on_heeft_dezelfde_medewerkers_als_de_behandeling", "een_add_on_heeft_dezelfde_medewerkers_als_de_behandeling", setOf(ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 47475, 216), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 43487, 200), ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 44955, 220))) }

/**
 * English 43688 + 155 = 43843 gives 43844, and default 45176 + 167 = 45343 gives 45344. These mark
 * where een_afbeelding_is_te_groot_max_8mb starts.
 */
private val een_add_on_hoort_bij_een_behandeling_maak_eerst_een_behandeling_aan: StringResource by lazy { StringResource("string:een_add_on_hoort_bij_een_behandeling_maak_eerst_een_behandeling_aan", "een_add_on_hoort_bij_een_behandeling_maak_eerst_een_behandeling_aan", setOf(ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 47692, 171), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 43688, 155), ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 45176, 167))) }

/**
 * German and English are both 86 bytes and the default is 94. Default 45344 + 94 = 45438, so
 * een_behandeling begins at 45439 in that file.
 */
private val een_afbeelding_is_te_groot_max_8mb: StringResource by lazy { StringResource("string:een_afbeelding_is_te_groot_max_8mb", "een_afbeelding_is_te_groot_max_8mb", setOf(ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 47864, 86), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 43844, 86), ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 45344, 94))) }

/**
 * A German-locale lookup reads 43 bytes from 47951. The default file has the same 43-byte size at
 * 45439, and English has 39 bytes at 43931.
 */
private val een_behandeling: StringResource by lazy { StringResource("string:een_behandeling", "een_behandeling", setOf(ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 47951, 43), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 43931, 39), ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 45439, 43))) }

/**
 * All three slices are 27 bytes: German 47995 + 27 = 48022, English 43971 + 27 = 43998 and default
 * 45483 + 27 = 45510. een_e_mail_met_instructies_is_verstuurd starts one byte past each.
 */
private val een_dag: StringResource by lazy { StringResource("string:een_dag", "een_dag", setOf(ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 47995, 27), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 43971, 27), ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 45483, 27))) }

/**
 * German 48023 + 107 = 48130, English 43999 + 103 = 44102 and default 45511 + 103 = 45614.
 * een_event follows at 48131, 44103 and 45615.
 */
private val een_e_mail_met_instructies_is_verstuurd: StringResource by lazy { StringResource("string:een_e_mail_met_instructies_is_verstuurd", "een_e_mail_met_instructies_is_verstuurd", setOf(ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 48023, 107), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 43999, 103), ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 45511, 103))) }

/**
 * Here the default slice, at 37 bytes, is longer than German at 33 and English at 29. Default
 * 45615 + 37 = 45652 gives een_geldig_identiteitsbewijs at 45653.
 */
private val een_event: StringResource by lazy { StringResource("string:een_event", "een_event", setOf(ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 48131, 33), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 44103, 29), ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 45615, 37))) }

/**
 * German 48165 + 76 = 48241 and English 44133 + 64 = 44197 lead to eerdere_notities_laden at 48242
 * and 44198.
 */
private val een_geldig_identiteitsbewijs: StringResource by lazy { StringResource("string:een_geldig_identiteitsbewijs", "een_geldig_identiteitsbewijs", setOf(ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 48165, 76), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 44133, 64), ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 45653, 76))) }

/**
 * Default 45730 + 62 = 45792 puts eerste_drie_medewerkers_inbegrepen at 45793. German matches the
 * default size of 62 bytes, while English uses 54.
 */
private val eerdere_notities_laden: StringResource by lazy { StringResource("string:eerdere_notities_laden", "eerdere_notities_laden", setOf(ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 48242, 62), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 44198, 54), ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 45730, 62))) }

/**
 * The slices are 214, 194 and 198 bytes. German 48305 + 214 = 48519 places
 * eerste_lld_boekingen_geexporteerd at 48520.
 */
private val eerste_drie_medewerkers_inbegrepen: StringResource by lazy { StringResource("string:eerste_drie_medewerkers_inbegrepen", "eerste_drie_medewerkers_inbegrepen", setOf(ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 48305, 214), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 44253, 194), ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 45793, 198))) }

/**
 * After this key each file stores eerstvolgende_afspraak_annuleren before eerstvolgende_afspraak.
 * German 48520 + 85 = 48605 gives 48606 for the annuleren key.
 */
private val eerste_lld_boekingen_geexporteerd: StringResource by lazy { StringResource("string:eerste_lld_boekingen_geexporteerd", "eerste_lld_boekingen_geexporteerd", setOf(ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 48520, 85), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 44448, 81), ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 45992, 89))) }

/**
 * This key is stored after its _annuleren variant. German 48606 + 80 = 48686 gives 48687 here, and
 * 48687 + 54 = 48741 gives eigen_werktijden_instellen at 48742. German and English share a size of
 * 54; the default is 62.
 */
private val eerstvolgende_afspraak: StringResource by lazy { StringResource("string:eerstvolgende_afspraak", "eerstvolgende_afspraak", setOf(ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 48687, 54), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 44603, 54), ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 46167, 62))) }

/**
 * A default-locale read takes 84 bytes from 46082. 46082 + 84 = 46166, so eerstvolgende_afspraak
 * starts at 46167 in values.
 */
private val eerstvolgende_afspraak_annuleren: StringResource by lazy { StringResource("string:eerstvolgende_afspraak_annuleren", "eerstvolgende_afspraak_annuleren", setOf(ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 48606, 80), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 44530, 72), ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 46082, 84))) }

/**
 * German 48742 + 74 = 48816 gives 48817, English 44658 + 66 = 44724 gives 44725, and default 46230
 * + 70 = 46300 gives 46301. Each is the start of einddatum.
 */
private val eigen_werktijden_instellen: StringResource by lazy { StringResource("string:eigen_werktijden_instellen", "eigen_werktijden_instellen", setOf(ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 48742, 74), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 44658, 66), ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 46230, 70))) }

/**
 * All three slices are 29 bytes. German 48817 + 29 = 48846, so einde begins at 48847.
 */
private val einddatum: StringResource by lazy { StringResource("string:einddatum", "einddatum", setOf(ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 48817, 29), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 44725, 29), ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 46301, 29))) }

/**
 * English is the shortest slice in this file at 17 bytes: 44755 + 17 = 44772, putting eindtijd at
 * 44773. German and default use 21 bytes.
 */
private val einde: StringResource by lazy { StringResource("string:einde", "einde", setOf(ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 48847, 21), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 44755, 17), ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 46331, 21))) }

/**
 * All three slices are 28 bytes. German 48869 + 28 = 48897 puts elke_dag at 48898, and English
 * 44773 + 28 = 44801 puts it at 44802.
 */
private val eindtijd: StringResource by lazy { StringResource("string:eindtijd", "eindtijd", setOf(ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 48869, 28), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 44773, 28), ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 46353, 28))) }

/**
 * This key is also 28 bytes in every language. Default 46382 + 28 = 46410 puts elke_lld_dagen at
 * 46411.
 */
private val elke_dag: StringResource by lazy { StringResource("string:elke_dag", "elke_dag", setOf(ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 48898, 28), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 44802, 28), ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 46382, 28))) }

/**
 * The slice is 42 bytes in each file. English 44831 + 42 = 44873 puts elke_lld_weken at 44874.
 */
private val elke_lld_dagen: StringResource by lazy { StringResource("string:elke_lld_dagen", "elke_lld_dagen", setOf(ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 48927, 42), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 44831, 42), ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 46411, 42))) }

/**
 * German and English are 46 bytes while the default is 42. Default 46454 + 42 = 46496 puts
 * en_alle_bijbehorende_add_ons_worden_definitief_verwijderd at 46497.
 */
private val elke_lld_weken: StringResource by lazy { StringResource("string:elke_lld_weken", "elke_lld_weken", setOf(ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 48970, 46), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 44874, 46), ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 46454, 42))) }

/**
 * German 49017 + 149 = 49166, English 44921 + 145 = 45066 and default 46497 + 149 = 46646.
 * en_lld_meer starts one byte past each.
 */
private val en_alle_bijbehorende_add_ons_worden_definitief_verwijderd: StringResource by lazy { StringResource("string:en_alle_bijbehorende_add_ons_worden_definitief_verwijderd", "en_alle_bijbehorende_add_ons_worden_definitief_verwijderd", setOf(ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 49017, 149), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 44921, 145), ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 46497, 149))) }

/**
 * German 49167 + 47 = 49214, so er_ging_iets_mis_op_de_server_probeer_het_later_opnieuw begins at
 * 49215. English and default both take 43 bytes.
 */
private val en_lld_meer: StringResource by lazy { StringResource("string:en_lld_meer", "en_lld_meer", setOf(ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 49167, 47), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 45067, 43), ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 46647, 43))) }

/**
 * Only the property form below reaches this key, since the function list has no entry of the same
 * name. German 49215 + 163 = 49378 puts the next German entry at 49379.
 */
private val er_ging_iets_mis_op_de_server_probeer_het_later_opnieuw: StringResource by lazy { StringResource("string:er_ging_iets_mis_op_de_server_probeer_het_later_opnieuw", "er_ging_iets_mis_op_de_server_probeer_het_later_opnieuw", setOf(ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 49215, 163), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 45111, 135), ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 46691, 139))) }

/**
 * The sizes are 236 German, 196 English and 220 default. English 45247 + 196 = 45443 puts
 * er_is_een_onverwachte_fout_opgetreden_status_lld at 45444.
 */
private val er_is_een_nieuwe_versie_van_de_app_nodig_om_verder_te_kunnen_installeer_de_updat: StringResource by lazy { StringResource("string:er_is_een_nieuwe_versie_van_de_app_nodig_om_verder_te_kunnen_installeer_de_updat", "er_is_een_nieuwe_versie_van_de_app_nodig_om_verder_te_kunnen_installeer_de_updat", setOf(ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 49379, 236), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 45247, 196), ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 46831, 220))) }

/**
 * German and default are 128 bytes and English is 116. Default 47052 + 128 = 47180 puts
 * er_is_iets_misgegaan at 47181.
 */
private val er_is_een_onverwachte_fout_opgetreden_status_lld: StringResource by lazy { StringResource("string:er_is_een_onverwachte_fout_opgetreden_status_lld", "er_is_een_onverwachte_fout_opgetreden_status_lld", setOf(ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 49616, 128), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 45444, 116), ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 47052, 128))) }

/**
 * English and default share 56 bytes while German uses 64. German 49745 + 64 = 49809 gives 49810
 * for er_is_teruggestort_het_kan_enkele_werkdagen_duren_voordat_de_klant_het_bedrag_te.
 */
private val er_is_iets_misgegaan: StringResource by lazy { StringResource("string:er_is_iets_misgegaan", "er_is_iets_misgegaan", setOf(ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 49745, 64), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 45561, 56), ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 47181, 56))) }

/**
 * English 45618 + 220 = 45838 puts er_kwam_een_onverwacht_antwoord_van_de_server at 45839, and
 * default 47238 + 216 = 47454 puts it at 47455.
 */
private val er_is_teruggestort_het_kan_enkele_werkdagen_duren_voordat_de_klant_het_bedrag_te: StringResource by lazy { StringResource("string:er_is_teruggestort_het_kan_enkele_werkdagen_duren_voordat_de_klant_het_bedrag_te", "er_is_teruggestort_het_kan_enkele_werkdagen_duren_voordat_de_klant_het_bedrag_te", setOf(ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 49810, 224), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 45618, 220), ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 47238, 216))) }

/**
 * German 50035 + 129 = 50164 gives 50165, English 45839 + 113 = 45952 gives 45953, and default
 * 45455 + 117 is not used here: default 47455 + 117 = 47572 gives 47573. Each is where
 * er_wordt_al_een_wijziging_opgeslagen_even_geduld starts.
 */
private val er_kwam_een_onverwacht_antwoord_van_de_server: StringResource by lazy { StringResource("string:er_kwam_een_onverwacht_antwoord_van_de_server", "er_kwam_een_onverwacht_antwoord_van_de_server", setOf(ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 50035, 129), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 45839, 113), ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 47455, 117))) }

/**
 * English and default are both 124 bytes. German uses 136 bytes from 50165, giving 50301, and
 * er_zijn_afspraken_die_buiten_de_nieuwe_openingstijden_vallen follows at 50302.
 */
private val er_wordt_al_een_wijziging_opgeslagen_even_geduld: StringResource by lazy { StringResource("string:er_wordt_al_een_wijziging_opgeslagen_even_geduld", "er_wordt_al_een_wijziging_opgeslagen_even_geduld", setOf(ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 50165, 136), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 45953, 124), ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 47573, 124))) }

/**
 * After this key each file stores the _op_deze_datum variant before
 * er_zijn_conflicterende_afspraken. German 50302 + 156 = 50458 puts that variant at 50459.
 */
private val er_zijn_afspraken_die_buiten_de_nieuwe_openingstijden_vallen: StringResource by lazy { StringResource("string:er_zijn_afspraken_die_buiten_de_nieuwe_openingstijden_vallen", "er_zijn_afspraken_die_buiten_de_nieuwe_openingstijden_vallen", setOf(ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 50302, 156), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 46078, 140), ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 47698, 152))) }

/**
 * This key is stored after er_zijn_conflicterende_afspraken_op_deze_datum. German 50459 + 122 =
 * 50581 puts it at 50582, and its 88 bytes give 50670, so
 * er_zijn_conflicterende_boekingen_in_deze_periode starts at 50671. The default slice is 84 bytes
 * from 47970.
 */
private val er_zijn_conflicterende_afspraken: StringResource by lazy { StringResource("string:er_zijn_conflicterende_afspraken", "er_zijn_conflicterende_afspraken", setOf(ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 50582, 88), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 46338, 88), ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 47970, 84))) }

/**
 * English 46219 + 118 = 46337, so er_zijn_conflicterende_afspraken starts at 46338 in values-en,
 * even though it is declared before this key here.
 */
private val er_zijn_conflicterende_afspraken_op_deze_datum: StringResource by lazy { StringResource("string:er_zijn_conflicterende_afspraken_op_deze_datum", "er_zijn_conflicterende_afspraken_op_deze_datum", setOf(ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 50459, 122), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 46219, 118), ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 47851, 118))) }

/**
 * German 50671 + 132 = 50803, English 46427 + 120 = 46547 and default 48055 + 124 = 48179.
 * er_zijn_geen_andere_add_ons_beschikbaar follows one byte later in each.
 */
private val er_zijn_conflicterende_boekingen_in_deze_periode: StringResource by lazy { StringResource("string:er_zijn_conflicterende_boekingen_in_deze_periode", "er_zijn_conflicterende_boekingen_in_deze_periode", setOf(ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 50671, 132), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 46427, 120), ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 48055, 124))) }

/**
 * German and default are 103 bytes and English is 99. English 46548 + 99 = 46647 puts the next
 * English entry at 46648.
 */
private val er_zijn_geen_andere_add_ons_beschikbaar: StringResource by lazy { StringResource("string:er_zijn_geen_andere_add_ons_beschikbaar", "er_zijn_geen_andere_add_ons_beschikbaar", setOf(ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 50804, 103), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 46548, 99), ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 48180, 103))) }

/**
 * The three er_zijn_lld_boekingen keys sit one after another in each file. German 50908 + 216 =
 * 51124 puts the _vakantie_ key at 51125.
 */
private val er_zijn_lld_boekingen_in_deze_periode_annuleer_de_boekingen_en_accepteer_het_ver: StringResource by lazy { StringResource("string:er_zijn_lld_boekingen_in_deze_periode_annuleer_de_boekingen_en_accepteer_het_ver", "er_zijn_lld_boekingen_in_deze_periode_annuleer_de_boekingen_en_accepteer_het_ver", setOf(ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 50908, 216), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 46648, 196), ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 48284, 204))) }

/**
 * English 46845 + 204 = 47049 gives 47050, and default 48489 + 204 = 48693 gives 48694. These mark
 * where the _verlof_i key begins.
 */
private val er_zijn_lld_boekingen_in_deze_periode_annuleer_de_boekingen_en_plan_de_vakantie_: StringResource by lazy { StringResource("string:er_zijn_lld_boekingen_in_deze_periode_annuleer_de_boekingen_en_plan_de_vakantie_", "er_zijn_lld_boekingen_in_deze_periode_annuleer_de_boekingen_en_plan_de_vakantie_", setOf(ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 51125, 212), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 46845, 204), ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 48489, 204))) }

/**
 * German 51338 + 212 = 51550, so euro starts at 51551. English 47050 + 200 = 47250 puts it at
 * 47251.
 */
private val er_zijn_lld_boekingen_in_deze_periode_annuleer_de_boekingen_en_plan_het_verlof_i: StringResource by lazy { StringResource("string:er_zijn_lld_boekingen_in_deze_periode_annuleer_de_boekingen_en_plan_het_verlof_i", "er_zijn_lld_boekingen_in_deze_periode_annuleer_de_boekingen_en_plan_het_verlof_i", setOf(ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 51338, 212), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 47050, 200), ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 48694, 200))) }

/**
 * euro is 20 bytes in every language. Default 48895 + 20 = 48915 puts event_allday at 48916.
 */
private val euro: StringResource by lazy { StringResource("string:euro", "euro", setOf(ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 51551, 20), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 47251, 20), ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 48895, 20))) }

/**
 * For any language other than German or English, the lookup falls to the empty-qualifier item,
 * which here reads 32 bytes from 48916 in values. German 51572 + 36 = 51608 puts event_datetime at
 * 51609.
 */
private val event_allday: StringResource by lazy { StringResource("string:event_allday", "event_allday", setOf(ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 51572, 36), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 47272, 32), ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 48916, 32))) }

/**
 * German is 42 bytes, versus 38 in English and default. 51609 + 42 = 51651 puts event_edit at
 * 51652.
 */
private val event_datetime: StringResource by lazy { StringResource("string:event_datetime", "event_datetime", setOf(ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 51609, 42), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 47305, 38), ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 48949, 38))) }

/**
 * English 47344 + 34 = 47378 puts event_end at 47379, and default 48988 + 38 = 49026 puts it at
 * 49027.
 */
private val event_edit: StringResource by lazy { StringResource("string:event_edit", "event_edit", setOf(ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 51652, 42), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 47344, 34), ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 48988, 38))) }

/**
 * German 51695 + 25 = 51720 puts event_frequency at 51721. English uses 21 bytes from 47379.
 */
private val event_end: StringResource by lazy { StringResource("string:event_end", "event_end", setOf(ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 51695, 25), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 47379, 21), ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 49027, 25))) }

/**
 * Default 49053 + 39 = 49092 puts event_hasenddate at 49093. English is 35 bytes from 47401.
 */
private val event_frequency: StringResource by lazy { StringResource("string:event_frequency", "event_frequency", setOf(ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 51721, 39), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 47401, 35), ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 49053, 39))) }

/**
 * German and English take 40 bytes and the default 44. German 51761 + 40 = 51801 puts
 * event_interval_lld at 51802.
 */
private val event_hasenddate: StringResource by lazy { StringResource("string:event_hasenddate", "event_hasenddate", setOf(ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 51761, 40), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 47437, 40), ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 49093, 44))) }

/**
 * English, at 42 bytes, is longer than German and default at 38. English 47478 + 42 = 47520 puts
 * event_new at 47521.
 */
private val event_interval_lld: StringResource by lazy { StringResource("string:event_interval_lld", "event_interval_lld", setOf(ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 51802, 38), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 47478, 42), ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 49138, 38))) }

/**
 * German 51841 + 33 = 51874 puts event_notes at 51875. English is 29 bytes from 47521.
 */
private val event_new: StringResource by lazy { StringResource("string:event_new", "event_new", setOf(ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 51841, 33), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 47521, 29), ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 49177, 33))) }

/**
 * After event_notes the files hold event_recurrenceend before event_recurrence. German 51875 + 31
 * = 51906 puts event_recurrenceend at 51907.
 */
private val event_notes: StringResource by lazy { StringResource("string:event_notes", "event_notes", setOf(ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 51875, 31), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 47551, 27), ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 49211, 31))) }

/**
 * event_recurrence follows event_recurrenceend in each file. German 51907 + 39 = 51946 puts it at
 * 51947, and 51947 + 40 = 51987 puts event_repeats at 51988. The default slice is 36 bytes.
 */
private val event_recurrence: StringResource by lazy { StringResource("string:event_recurrence", "event_recurrence", setOf(ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 51947, 40), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 47619, 40), ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 49283, 36))) }

/**
 * This key is 39 bytes in all three files, from German 51907, English 47579 and default 49243.
 * Each is followed by event_recurrence one byte past offset plus 39.
 */
private val event_recurrenceend: StringResource by lazy { StringResource("string:event_recurrenceend", "event_recurrenceend", setOf(ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 51907, 39), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 47579, 39), ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 49243, 39))) }

/**
 * German is 41 bytes, English and default 33. German 51988 + 41 = 52029 puts event_start at 52030.
 */
private val event_repeats: StringResource by lazy { StringResource("string:event_repeats", "event_repeats", setOf(ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 51988, 41), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 47660, 33), ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 49320, 33))) }

/**
 * The slices are 27 bytes each. English 47694 + 27 = 47721 puts event_title at 47722.
 */
private val event_start: StringResource by lazy { StringResource("string:event_start", "event_start", setOf(ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 52030, 27), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 47694, 27), ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 49354, 27))) }

/**
 * These slices are also 27 bytes each. The next entry in each file is event_type_appointment, not
 * event_type: German 52058 + 27 = 52085 gives 52086.
 */
private val event_title: StringResource by lazy { StringResource("string:event_title", "event_title", setOf(ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 52058, 27), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 47722, 27), ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 49382, 27))) }

/**
 * event_type is stored after the four event_type_ variants. German event_type_recurring gives
 * 52202 + 48 = 52250, putting this key at 52251, and 52251 + 22 = 52273 puts eventdetail_close at
 * 52274. German is 22 bytes here, English and default 26.
 */
private val event_type: StringResource by lazy { StringResource("string:event_type", "event_type", setOf(ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 52251, 22), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 47911, 26), ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 49575, 26))) }

/**
 * English is 46 bytes, German 38 and default 42. English 47750 + 46 = 47796 puts event_type_break
 * at 47797.
 */
private val event_type_appointment: StringResource by lazy { StringResource("string:event_type_appointment", "event_type_appointment", setOf(ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 52086, 38), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 47750, 46), ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 49410, 42))) }

/**
 * The slices are 32 bytes each. Default 49453 + 32 = 49485 puts event_type_personal at 49486.
 */
private val event_type_break: StringResource by lazy { StringResource("string:event_type_break", "event_type_break", setOf(ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 52125, 32), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 47797, 32), ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 49453, 32))) }

/**
 * German and default are 43 bytes and English 39. German 52158 + 43 = 52201 puts
 * event_type_recurring at 52202.
 */
private val event_type_personal: StringResource by lazy { StringResource("string:event_type_personal", "event_type_personal", setOf(ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 52158, 43), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 47830, 39), ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 49486, 43))) }

/**
 * This is the last of the event_type_ variants in the files. English 47870 + 40 = 47910 puts
 * event_type at 47911, and default 49530 + 44 = 49574 puts it at 49575.
 */
private val event_type_recurring: StringResource by lazy { StringResource("string:event_type_recurring", "event_type_recurring", setOf(ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 52202, 48), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 47870, 40), ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 49530, 44))) }

/**
 * German 52274 + 41 = 52315 puts eventdetail_customer at 52316. English is 33 bytes and default
 * 37.
 */
private val eventdetail_close: StringResource by lazy { StringResource("string:eventdetail_close", "eventdetail_close", setOf(ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 52274, 41), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 47938, 33), ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 49602, 37))) }

/**
 * English uses 40 bytes from 47972, giving 48012, so eventdetail_date starts at 48013. German and
 * default are 36.
 */
private val eventdetail_customer: StringResource by lazy { StringResource("string:eventdetail_customer", "eventdetail_customer", setOf(ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 52316, 36), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 47972, 40), ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 49640, 36))) }

/**
 * The slices are 32 bytes each. German 52353 + 32 = 52385 puts eventdetail_duration at 52386.
 */
private val eventdetail_date: StringResource by lazy { StringResource("string:eventdetail_date", "eventdetail_date", setOf(ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 52353, 32), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 48013, 32), ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 49677, 32))) }

/**
 * German 52386 + 36 = 52422 puts eventdetail_noshow at 52423. English is 40 bytes here.
 */
private val eventdetail_duration: StringResource by lazy { StringResource("string:eventdetail_duration", "eventdetail_duration", setOf(ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 52386, 36), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 48046, 40), ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 49710, 36))) }

/**
 * The slices are 38 bytes each. Default 49747 + 38 = 49785 puts eventdetail_price at 49786.
 */
private val eventdetail_noshow: StringResource by lazy { StringResource("string:eventdetail_noshow", "eventdetail_noshow", setOf(ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 52423, 38), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 48087, 38), ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 49747, 38))) }

/**
 * The slices are 33 bytes each. English 48126 + 33 = 48159 puts eventdetail_source at 48160.
 */
private val eventdetail_price: StringResource by lazy { StringResource("string:eventdetail_price", "eventdetail_price", setOf(ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 52462, 33), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 48126, 33), ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 49786, 33))) }

/**
 * The slices are 34 bytes each. German 52496 + 34 = 52530 puts eventdetail_time at 52531.
 */
private val eventdetail_source: StringResource by lazy { StringResource("string:eventdetail_source", "eventdetail_source", setOf(ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 52496, 34), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 48160, 34), ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 49820, 34))) }

/**
 * German is 36 bytes, English and default 32. Default 49855 + 32 = 49887 puts
 * eventdetail_treatments at 49888.
 */
private val eventdetail_time: StringResource by lazy { StringResource("string:eventdetail_time", "eventdetail_time", setOf(ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 52531, 36), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 48195, 32), ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 49855, 32))) }

/**
 * The default is 50 bytes, German and English 46. German 52568 + 46 = 52614 puts
 * eventtype_appointment at 52615.
 */
private val eventdetail_treatments: StringResource by lazy { StringResource("string:eventdetail_treatments", "eventdetail_treatments", setOf(ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 52568, 46), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 48228, 46), ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 49888, 50))) }

/**
 * This key is spelled eventtype_ without the inner underscore, so it is a separate key from
 * event_type_appointment with slices of its own: German 37 bytes from 52615, English 45 from 48275
 * and default 41 from 49939.
 */
private val eventtype_appointment: StringResource by lazy { StringResource("string:eventtype_appointment", "eventtype_appointment", setOf(ResourceItem(setOf(LanguageQualifier("de")), "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr", 52615, 37), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr", 48275, 45), ResourceItem(emptySet(), "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr", 49939, 41))) }

/**
 * Returns the lazy field itself, so this function and the property of the same name further down
 * give one shared instance. The first read through either runs the initializer once. Kotlin's
 * default lazy is synchronized, so concurrent first reads still build a single object.
 */
public fun Res.string.direct_met_kaart_of_telefoon(): StringResource = direct_met_kaart_of_telefoon

public fun Res.string.dit_heb_je_nodig(): StringResource = dit_heb_je_nodig

public fun Res.string.dit_kan_niet_ongedaan_worden_gemaakt(): StringResource = dit_kan_niet_ongedaan_worden_gemaakt

public fun Res.string.dit_lijkt_geen_geldig_iban_bijv_nl00bank0123456789(): StringResource = dit_lijkt_geen_geldig_iban_bijv_nl00bank0123456789

public fun Res.string.dit_maakt_voor_1_dag_een_uitzondering_aan(): StringResource = dit_maakt_voor_1_dag_een_uitzondering_aan

public fun Res.string.dit_maakt_voor_lld_dagen_een_uitzondering_aan(): StringResource = dit_maakt_voor_lld_dagen_een_uitzondering_aan

public fun Res.string.documenten_fotografeer_je_direct_met_de_camera(): StringResource = documenten_fotografeer_je_direct_met_de_camera

/**
 * A function and a property with the same name can coexist on Res.string because Kotlin tells them
 * apart by the call parentheses, so callers may write either donderdag() or donderdag.
 */
public fun Res.string.donderdag(): StringResource = donderdag

public fun Res.string.door(): StringResource = door

public fun Res.string.doorloop_deze_stappen_om_je_bedrijf_volledig_boekbaar_te_maken_in_zalrerix(): StringResource = doorloop_deze_stappen_om_je_bedrijf_volledig_boekbaar_te_maken_in_zalrerix

public fun Res.string.doorloop_eerst_de_verificatie_om_online_betalingen_te_activeren(): StringResource = doorloop_eerst_de_verificatie_om_online_betalingen_te_activeren

public fun Res.string.doorlopend(): StringResource = doorlopend

public fun Res.string.drukte_per_dag_uur(): StringResource = drukte_per_dag_uur

public fun Res.string.drukte_per_weekdag(): StringResource = drukte_per_weekdag

/**
 * This only returns the StringResource. The bytes at 45865, 42069 or 43445 are read later, when
 * the text is requested through the resources library.
 */
public fun Res.string.dubbel_tik_om_add_on_te_bewerken(): StringResource = dubbel_tik_om_add_on_te_bewerken

public fun Res.string.dubbel_tik_om_de_behandelingen_in_deze_categorie_te_sorteren(): StringResource = dubbel_tik_om_de_behandelingen_in_deze_categorie_te_sorteren

public fun Res.string.dubbel_tik_om_een_uitzondering_toe_te_voegen_of_te_bewerken(): StringResource = dubbel_tik_om_een_uitzondering_toe_te_voegen_of_te_bewerken

public fun Res.string.dubbel_tik_om_werknemer_te_bewerken(): StringResource = dubbel_tik_om_werknemer_te_bewerken

/**
 * After the first call every call returns the same object, so two results of duur() compared with
 * === give true.
 */
public fun Res.string.duur(): StringResource = duur

public fun Res.string.duur_min(): StringResource = duur_min

public fun Res.string.duurt_ongeveer_5_tot_10_minuten_tussentijds_stoppen_kan_altijd_je_gaat_later_gew(): StringResource = duurt_ongeveer_5_tot_10_minuten_tussentijds_stoppen_kan_altijd_je_gaat_later_gew

public fun Res.string.e_mail(): StringResource = e_mail

public fun Res.string.e_mailadres(): StringResource = e_mailadres

public fun Res.string.e_mailadres_klant(): StringResource = e_mailadres_klant

public fun Res.string.e_mailadres_ontvanger(): StringResource = e_mailadres_ontvanger

public fun Res.string.e_mailadres_voor_de_bon(): StringResource = e_mailadres_voor_de_bon

public fun Res.string.e_mailbon_versturen(): StringResource = e_mailbon_versturen

public fun Res.string.een_add_on_heeft_dezelfde_medewerkers_als_de_behandeling(): StringResource = een_add_on_heeft_dezelfde_medewerkers_als_de_behandeling

public fun Res.string.een_add_on_hoort_bij_een_behandeling_maak_eerst_een_behandeling_aan(): StringResource = een_add_on_hoort_bij_een_behandeling_maak_eerst_een_behandeling_aan

public fun Res.string.een_behandeling(): StringResource = een_behandeling

public fun Res.string.een_dag(): StringResource = een_dag

public fun Res.string.een_event(): StringResource = een_event

public fun Res.string.een_geldig_identiteitsbewijs(): StringResource = een_geldig_identiteitsbewijs

public fun Res.string.eerdere_notities_laden(): StringResource = eerdere_notities_laden

public fun Res.string.eerste_drie_medewerkers_inbegrepen(): StringResource = eerste_drie_medewerkers_inbegrepen

public fun Res.string.eerstvolgende_afspraak(): StringResource = eerstvolgende_afspraak

public fun Res.string.eerstvolgende_afspraak_annuleren(): StringResource = eerstvolgende_afspraak_annuleren

public fun Res.string.eigen_werktijden_instellen(): StringResource = eigen_werktijden_instellen

public fun Res.string.einddatum(): StringResource = einddatum

public fun Res.string.einde(): StringResource = einde

public fun Res.string.eindtijd(): StringResource = eindtijd

public fun Res.string.elke_dag(): StringResource = elke_dag

public fun Res.string.elke_lld_dagen(): StringResource = elke_lld_dagen

public fun Res.string.elke_lld_weken(): StringResource = elke_lld_weken

public fun Res.string.en_alle_bijbehorende_add_ons_worden_definitief_verwijderd(): StringResource = en_alle_bijbehorende_add_ons_worden_definitief_verwijderd

/**
 * Returning a StringResource rather than a String keeps the choice of language out of this
 * accessor. The German, English or default slice is chosen when the text is loaded, not when this
 * function runs.
 */
public fun Res.string.en_lld_meer(): StringResource = en_lld_meer

public fun Res.string.er_is_een_nieuwe_versie_van_de_app_nodig_om_verder_te_kunnen_installeer_de_updat(): StringResource = er_is_een_nieuwe_versie_van_de_app_nodig_om_verder_te_kunnen_installeer_de_updat

public fun Res.string.er_is_iets_misgegaan(): StringResource = er_is_iets_misgegaan

public fun Res.string.er_zijn_afspraken_die_buiten_de_nieuwe_openingstijden_vallen(): StringResource = er_zijn_afspraken_die_buiten_de_nieuwe_openingstijden_vallen

public fun Res.string.er_zijn_conflicterende_afspraken_op_deze_datum(): StringResource = er_zijn_conflicterende_afspraken_op_deze_datum

public fun Res.string.er_zijn_conflicterende_boekingen_in_deze_periode(): StringResource = er_zijn_conflicterende_boekingen_in_deze_periode

public fun Res.string.er_zijn_geen_andere_add_ons_beschikbaar(): StringResource = er_zijn_geen_andere_add_ons_beschikbaar

public fun Res.string.er_zijn_lld_boekingen_in_deze_periode_annuleer_de_boekingen_en_accepteer_het_ver(): StringResource = er_zijn_lld_boekingen_in_deze_periode_annuleer_de_boekingen_en_accepteer_het_ver

public fun Res.string.er_zijn_lld_boekingen_in_deze_periode_annuleer_de_boekingen_en_plan_de_vakantie_(): StringResource = er_zijn_lld_boekingen_in_deze_periode_annuleer_de_boekingen_en_plan_de_vakantie_

public fun Res.string.er_zijn_lld_boekingen_in_deze_periode_annuleer_de_boekingen_en_plan_het_verlof_i(): StringResource = er_zijn_lld_boekingen_in_deze_periode_annuleer_de_boekingen_en_plan_het_verlof_i

/**
 * euro is available as both a function and a property. Both return the same lazy instance, so the
 * choice between them only affects call syntax.
 */
public fun Res.string.euro(): StringResource = euro

public fun Res.string.event_allday(): StringResource = event_allday

public fun Res.string.eventdetail_close(): StringResource = eventdetail_close

public fun Res.string.eventdetail_duration(): StringResource = eventdetail_duration

public fun Res.string.eventdetail_noshow(): StringResource = eventdetail_noshow

public fun Res.string.eventdetail_price(): StringResource = eventdetail_price

public fun Res.string.eventdetail_time(): StringResource = eventdetail_time

/**
 * This is the last function form. Keys such as eventdetail_customer, eventdetail_date,
 * eventdetail_source and eventdetail_treatments are reached only through the properties that
 * follow.
 */
public fun Res.string.eventtype_appointment(): StringResource = eventtype_appointment

// Res.string accessors of the keys above that no accessor of that name reaches.
val Res.string.direct_met_kaart_of_telefoon: StringResource get() = nl.zalrerix.dashboard.strings.direct_met_kaart_of_telefoon
/**
 * The getter names the package-qualified private value, so it picks the lazy field rather than
 * this property of the same name. The object returned is identical to what dit_heb_je_nodig()
 * returns.
 */
val Res.string.dit_heb_je_nodig: StringResource get() = nl.zalrerix.dashboard.strings.dit_heb_je_nodig
val Res.string.dit_kan_niet_ongedaan_worden_gemaakt: StringResource get() = nl.zalrerix.dashboard.strings.dit_kan_niet_ongedaan_worden_gemaakt
val Res.string.dit_lijkt_geen_geldig_iban_bijv_nl00bank0123456789: StringResource get() = nl.zalrerix.dashboard.strings.dit_lijkt_geen_geldig_iban_bijv_nl00bank0123456789
val Res.string.dit_maakt_voor_1_dag_een_uitzondering_aan: StringResource get() = nl.zalrerix.dashboard.strings.dit_maakt_voor_1_dag_een_uitzondering_aan
val Res.string.dit_maakt_voor_lld_dagen_een_uitzondering_aan: StringResource get() = nl.zalrerix.dashboard.strings.dit_maakt_voor_lld_dagen_een_uitzondering_aan
val Res.string.documenten_fotografeer_je_direct_met_de_camera: StringResource get() = nl.zalrerix.dashboard.strings.documenten_fotografeer_je_direct_met_de_camera
val Res.string.donderdag: StringResource get() = nl.zalrerix.dashboard.strings.donderdag
val Res.string.door: StringResource get() = nl.zalrerix.dashboard.strings.door
val Res.string.doorloop_deze_stappen_om_je_bedrijf_volledig_boekbaar_te_maken_in_zalrerix: StringResource get() = nl.zalrerix.dashboard.strings.doorloop_deze_stappen_om_je_bedrijf_volledig_boekbaar_te_maken_in_zalrerix
val Res.string.doorloop_eerst_de_verificatie_om_online_betalingen_te_activeren: StringResource get() = nl.zalrerix.dashboard.strings.doorloop_eerst_de_verificatie_om_online_betalingen_te_activeren
val Res.string.doorlopend: StringResource get() = nl.zalrerix.dashboard.strings.doorlopend
val Res.string.drukte_per_dag_uur: StringResource get() = nl.zalrerix.dashboard.strings.drukte_per_dag_uur
val Res.string.drukte_per_weekdag: StringResource get() = nl.zalrerix.dashboard.strings.drukte_per_weekdag
val Res.string.dubbel_tik_om_add_on_te_bewerken: StringResource get() = nl.zalrerix.dashboard.strings.dubbel_tik_om_add_on_te_bewerken
/**
 * dubbel_tik_om_behandeling_te_bewerken has no function form above, so this getter is how other
 * files reach it; private top-level values are visible only inside this file.
 */
val Res.string.dubbel_tik_om_behandeling_te_bewerken: StringResource get() = nl.zalrerix.dashboard.strings.dubbel_tik_om_behandeling_te_bewerken
val Res.string.dubbel_tik_om_behandeling_te_openen: StringResource get() = nl.zalrerix.dashboard.strings.dubbel_tik_om_behandeling_te_openen
val Res.string.dubbel_tik_om_de_behandelingen_in_deze_categorie_te_sorteren: StringResource get() = nl.zalrerix.dashboard.strings.dubbel_tik_om_de_behandelingen_in_deze_categorie_te_sorteren
val Res.string.dubbel_tik_om_een_uitzondering_toe_te_voegen_of_te_bewerken: StringResource get() = nl.zalrerix.dashboard.strings.dubbel_tik_om_een_uitzondering_toe_te_voegen_of_te_bewerken
val Res.string.dubbel_tik_om_te_hernoemen: StringResource get() = nl.zalrerix.dashboard.strings.dubbel_tik_om_te_hernoemen
val Res.string.dubbel_tik_om_te_openen: StringResource get() = nl.zalrerix.dashboard.strings.dubbel_tik_om_te_openen
val Res.string.dubbel_tik_om_te_sluiten: StringResource get() = nl.zalrerix.dashboard.strings.dubbel_tik_om_te_sluiten
val Res.string.dubbel_tik_om_werknemer_te_bewerken: StringResource get() = nl.zalrerix.dashboard.strings.dubbel_tik_om_werknemer_te_bewerken
val Res.string.dubbel_tik_voor_details: StringResource get() = nl.zalrerix.dashboard.strings.dubbel_tik_voor_details
/**
 * Three declarations share the name duur: the private lazy value, the function and this property.
 * The fully qualified reference in the getter selects the private value.
 */
val Res.string.duur: StringResource get() = nl.zalrerix.dashboard.strings.duur
val Res.string.duur_min: StringResource get() = nl.zalrerix.dashboard.strings.duur_min
val Res.string.duurt_ongeveer_5_tot_10_minuten_tussentijds_stoppen_kan_altijd_je_gaat_later_gew: StringResource get() = nl.zalrerix.dashboard.strings.duurt_ongeveer_5_tot_10_minuten_tussentijds_stoppen_kan_altijd_je_gaat_later_gew
val Res.string.e_mail: StringResource get() = nl.zalrerix.dashboard.strings.e_mail
val Res.string.e_mailadres: StringResource get() = nl.zalrerix.dashboard.strings.e_mailadres
val Res.string.e_mailadres_klant: StringResource get() = nl.zalrerix.dashboard.strings.e_mailadres_klant
val Res.string.e_mailadres_ontvanger: StringResource get() = nl.zalrerix.dashboard.strings.e_mailadres_ontvanger
val Res.string.e_mailadres_voor_de_bon: StringResource get() = nl.zalrerix.dashboard.strings.e_mailadres_voor_de_bon
val Res.string.e_mailbon_versturen: StringResource get() = nl.zalrerix.dashboard.strings.e_mailbon_versturen
val Res.string.een_add_on_heeft_dezelfde_medewerkers_als_de_behandeling: StringResource get() = nl.zalrerix.dashboard.strings.een_add_on_heeft_dezelfde_medewerkers_als_de_behandeling
val Res.string.een_add_on_hoort_bij_een_behandeling_maak_eerst_een_behandeling_aan: StringResource get() = nl.zalrerix.dashboard.strings.een_add_on_hoort_bij_een_behandeling_maak_eerst_een_behandeling_aan
/**
 * een_afbeelding_is_te_groot_max_8mb has only this property form. Reading it first triggers
 * construction with the German, English and default offsets 47864, 43844 and 45344.
 */
val Res.string.een_afbeelding_is_te_groot_max_8mb: StringResource get() = nl.zalrerix.dashboard.strings.een_afbeelding_is_te_groot_max_8mb
val Res.string.een_behandeling: StringResource get() = nl.zalrerix.dashboard.strings.een_behandeling
val Res.string.een_dag: StringResource get() = nl.zalrerix.dashboard.strings.een_dag
val Res.string.een_e_mail_met_instructies_is_verstuurd: StringResource get() = nl.zalrerix.dashboard.strings.een_e_mail_met_instructies_is_verstuurd
val Res.string.een_event: StringResource get() = nl.zalrerix.dashboard.strings.een_event
val Res.string.een_geldig_identiteitsbewijs: StringResource get() = nl.zalrerix.dashboard.strings.een_geldig_identiteitsbewijs
val Res.string.eerdere_notities_laden: StringResource get() = nl.zalrerix.dashboard.strings.eerdere_notities_laden
val Res.string.eerste_drie_medewerkers_inbegrepen: StringResource get() = nl.zalrerix.dashboard.strings.eerste_drie_medewerkers_inbegrepen
val Res.string.eerste_lld_boekingen_geexporteerd: StringResource get() = nl.zalrerix.dashboard.strings.eerste_lld_boekingen_geexporteerd
val Res.string.eerstvolgende_afspraak: StringResource get() = nl.zalrerix.dashboard.strings.eerstvolgende_afspraak
val Res.string.eerstvolgende_afspraak_annuleren: StringResource get() = nl.zalrerix.dashboard.strings.eerstvolgende_afspraak_annuleren
val Res.string.eigen_werktijden_instellen: StringResource get() = nl.zalrerix.dashboard.strings.eigen_werktijden_instellen
val Res.string.einddatum: StringResource get() = nl.zalrerix.dashboard.strings.einddatum
val Res.string.einde: StringResource get() = nl.zalrerix.dashboard.strings.einde
val Res.string.eindtijd: StringResource get() = nl.zalrerix.dashboard.strings.eindtijd
val Res.string.elke_dag: StringResource get() = nl.zalrerix.dashboard.strings.elke_dag
val Res.string.elke_lld_dagen: StringResource get() = nl.zalrerix.dashboard.strings.elke_lld_dagen
val Res.string.elke_lld_weken: StringResource get() = nl.zalrerix.dashboard.strings.elke_lld_weken
val Res.string.en_alle_bijbehorende_add_ons_worden_definitief_verwijderd: StringResource get() = nl.zalrerix.dashboard.strings.en_alle_bijbehorende_add_ons_worden_definitief_verwijderd
val Res.string.en_lld_meer: StringResource get() = nl.zalrerix.dashboard.strings.en_lld_meer
/**
 * Like the other er_ keys without a function form, this is reached only through the property. The
 * getter returns the same lazily built instance on every read.
 */
val Res.string.er_ging_iets_mis_op_de_server_probeer_het_later_opnieuw: StringResource get() = nl.zalrerix.dashboard.strings.er_ging_iets_mis_op_de_server_probeer_het_later_opnieuw
val Res.string.er_is_een_nieuwe_versie_van_de_app_nodig_om_verder_te_kunnen_installeer_de_updat: StringResource get() = nl.zalrerix.dashboard.strings.er_is_een_nieuwe_versie_van_de_app_nodig_om_verder_te_kunnen_installeer_de_updat
val Res.string.er_is_een_onverwachte_fout_opgetreden_status_lld: StringResource get() = nl.zalrerix.dashboard.strings.er_is_een_onverwachte_fout_opgetreden_status_lld
val Res.string.er_is_iets_misgegaan: StringResource get() = nl.zalrerix.dashboard.strings.er_is_iets_misgegaan
val Res.string.er_is_teruggestort_het_kan_enkele_werkdagen_duren_voordat_de_klant_het_bedrag_te: StringResource get() = nl.zalrerix.dashboard.strings.er_is_teruggestort_het_kan_enkele_werkdagen_duren_voordat_de_klant_het_bedrag_te
val Res.string.er_kwam_een_onverwacht_antwoord_van_de_server: StringResource get() = nl.zalrerix.dashboard.strings.er_kwam_een_onverwacht_antwoord_van_de_server
val Res.string.er_wordt_al_een_wijziging_opgeslagen_even_geduld: StringResource get() = nl.zalrerix.dashboard.strings.er_wordt_al_een_wijziging_opgeslagen_even_geduld
val Res.string.er_zijn_afspraken_die_buiten_de_nieuwe_openingstijden_vallen: StringResource get() = nl.zalrerix.dashboard.strings.er_zijn_afspraken_die_buiten_de_nieuwe_openingstijden_vallen
/**
 * This key is distinct from er_zijn_conflicterende_afspraken_op_deze_datum on the next line: it
 * has its own key and its own slices (German 50582 versus 50459), and it is reachable only through
 * this property.
 */
val Res.string.er_zijn_conflicterende_afspraken: StringResource get() = nl.zalrerix.dashboard.strings.er_zijn_conflicterende_afspraken
val Res.string.er_zijn_conflicterende_afspraken_op_deze_datum: StringResource get() = nl.zalrerix.dashboard.strings.er_zijn_conflicterende_afspraken_op_deze_datum
val Res.string.er_zijn_conflicterende_boekingen_in_deze_periode: StringResource get() = nl.zalrerix.dashboard.strings.er_zijn_conflicterende_boekingen_in_deze_periode
val Res.string.er_zijn_geen_andere_add_ons_beschikbaar: StringResource get() = nl.zalrerix.dashboard.strings.er_zijn_geen_andere_add_ons_beschikbaar
val Res.string.er_zijn_lld_boekingen_in_deze_periode_annuleer_de_boekingen_en_accepteer_het_ver: StringResource get() = nl.zalrerix.dashboard.strings.er_zijn_lld_boekingen_in_deze_periode_annuleer_de_boekingen_en_accepteer_het_ver
val Res.string.er_zijn_lld_boekingen_in_deze_periode_annuleer_de_boekingen_en_plan_de_vakantie_: StringResource get() = nl.zalrerix.dashboard.strings.er_zijn_lld_boekingen_in_deze_periode_annuleer_de_boekingen_en_plan_de_vakantie_
val Res.string.er_zijn_lld_boekingen_in_deze_periode_annuleer_de_boekingen_en_plan_het_verlof_i: StringResource get() = nl.zalrerix.dashboard.strings.er_zijn_lld_boekingen_in_deze_periode_annuleer_de_boekingen_en_plan_het_verlof_i
val Res.string.euro: StringResource get() = nl.zalrerix.dashboard.strings.euro
val Res.string.event_allday: StringResource get() = nl.zalrerix.dashboard.strings.event_allday
/**
 * From here to event_type_recurring, every event_ key except event_allday is reached only through
 * its property, since event_allday is the only event_ key in the function list.
 */
val Res.string.event_datetime: StringResource get() = nl.zalrerix.dashboard.strings.event_datetime
val Res.string.event_edit: StringResource get() = nl.zalrerix.dashboard.strings.event_edit
val Res.string.event_end: StringResource get() = nl.zalrerix.dashboard.strings.event_end
val Res.string.event_frequency: StringResource get() = nl.zalrerix.dashboard.strings.event_frequency
val Res.string.event_hasenddate: StringResource get() = nl.zalrerix.dashboard.strings.event_hasenddate
val Res.string.event_interval_lld: StringResource get() = nl.zalrerix.dashboard.strings.event_interval_lld
val Res.string.event_new: StringResource get() = nl.zalrerix.dashboard.strings.event_new
val Res.string.event_notes: StringResource get() = nl.zalrerix.dashboard.strings.event_notes
val Res.string.event_recurrence: StringResource get() = nl.zalrerix.dashboard.strings.event_recurrence
val Res.string.event_recurrenceend: StringResource get() = nl.zalrerix.dashboard.strings.event_recurrenceend
val Res.string.event_repeats: StringResource get() = nl.zalrerix.dashboard.strings.event_repeats
val Res.string.event_start: StringResource get() = nl.zalrerix.dashboard.strings.event_start
val Res.string.event_title: StringResource get() = nl.zalrerix.dashboard.strings.event_title
val Res.string.event_type: StringResource get() = nl.zalrerix.dashboard.strings.event_type
val Res.string.event_type_appointment: StringResource get() = nl.zalrerix.dashboard.strings.event_type_appointment
val Res.string.event_type_break: StringResource get() = nl.zalrerix.dashboard.strings.event_type_break
val Res.string.event_type_personal: StringResource get() = nl.zalrerix.dashboard.strings.event_type_personal
val Res.string.event_type_recurring: StringResource get() = nl.zalrerix.dashboard.strings.event_type_recurring
/**
 * eventdetail_close is one of five eventdetail_ keys with both forms, along with duration, noshow,
 * price and time. customer, date, source and treatments have only a property.
 */
val Res.string.eventdetail_close: StringResource get() = nl.zalrerix.dashboard.strings.eventdetail_close
val Res.string.eventdetail_customer: StringResource get() = nl.zalrerix.dashboard.strings.eventdetail_customer
val Res.string.eventdetail_date: StringResource get() = nl.zalrerix.dashboard.strings.eventdetail_date
val Res.string.eventdetail_duration: StringResource get() = nl.zalrerix.dashboard.strings.eventdetail_duration
val Res.string.eventdetail_noshow: StringResource get() = nl.zalrerix.dashboard.strings.eventdetail_noshow
val Res.string.eventdetail_price: StringResource get() = nl.zalrerix.dashboard.strings.eventdetail_price
val Res.string.eventdetail_source: StringResource get() = nl.zalrerix.dashboard.strings.eventdetail_source
val Res.string.eventdetail_time: StringResource get() = nl.zalrerix.dashboard.strings.eventdetail_time
val Res.string.eventdetail_treatments: StringResource get() = nl.zalrerix.dashboard.strings.eventdetail_treatments
/**
 * This property returns the same instance as eventtype_appointment(). Reading it first through
 * either form triggers the one-time construction with offsets 52615, 48275 and 49939.
 */
val Res.string.eventtype_appointment: StringResource get() = nl.zalrerix.dashboard.strings.eventtype_appointment
