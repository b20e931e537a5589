/*
 * Builds StringResource descriptors for one run of keys and exposes each of them two ways: as
 * Strings.get<Name>() extension functions and as Res.string.<key> extension properties. Each key
 * has a private lazy holder that runs its create<Name> factory on the first read, so every
 * accessor of that key then returns one shared instance. Each factory lists three ResourceItem
 * entries, for de, en and the unqualified values table, and wraps them in a StringResource whose
 * id is "string:" plus the key. Most entries in a table start at the previous entry's offset +
 * size + 1, so a change in one entry's size moves every later offset in that table. The file-wide
 * opt-in lets the factories use the InternalResourceApi-marked parts of the resource library
 * without annotating each declaration.
 */
@file:OptIn(InternalResourceApi::class)

package nl.zalrerix.dashboard.strings

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource
import nl.zalrerix.dashboard.strings.Strings

/**
 * Each holder wraps its factory in lazy with the default synchronized mode. The factory therefore
 * runs on the first .value read from any accessor, and every later read gets that same
 * StringResource. If a factory threw, the value would stay unset and the next read would run the
 * factory again. The holders are private, so the accessors in this file are their only readers.
 */
private val locatie = lazy(::createLocatie)
/**
 * No Strings.get function reads this holder; Res.string.log_in_met_je_account is its only reader.
 * The same holds for logOpnieuwIn, maakBehandelingenAanKoppelZe, markeerDeAfspraakAlsBevestigd,
 * markerenAlsGelezenMislukt and massagesalon below.
 */
private val logInMetJeAccount = lazy(::createLogInMetJeAccount)
private val logInOmJeAgendaTeamBedrijfsgegevens = lazy(::createLogInOmJeAgendaTeamBedrijfsgegevens)
private val logOpnieuwIn = lazy(::createLogOpnieuwIn)
private val logo = lazy(::createLogo)
private val logoHeader = lazy(::createLogoHeader)
private val logoUploaden = lazy(::createLogoUploaden)
private val logoVerwijderen = lazy(::createLogoVerwijderen)
private val logoVerwijderenAlt = lazy(::createLogoVerwijderenAlt)
/**
 * There is no Strings.getZalrerix, so Res.string.zalrerix is the only reader, and it reads this
 * holder package-qualified.
 */
private val zalrerix = lazy(::createZalrerix)
private val zalrerixMaaktKopie = lazy(::createZalrerixMaaktKopie)
private val loopJeErgensTegenaan = lazy(::createLoopJeErgensTegenaan)
private val losseVerkoop = lazy(::createLosseVerkoop)
/**
 * Declared before the _aan_werknemers holder, although its table entries come after that key's
 * entries.
 */
private val maakBehandelingenAanKoppelZe = lazy(::createMaakBehandelingenAanKoppelZe)
private val maakBehandelingenAanKoppelZeWerknemers = lazy(::createMaakBehandelingenAanKoppelZeWerknemers)
private val maakJeEersteBehandeling = lazy(::createMaakJeEersteBehandeling)
private val maakJePartneraccountAan = lazy(::createMaakJePartneraccountAan)
private val maakMinimaal1Behandeling = lazy(::createMaakMinimaal1Behandeling)
private val maaktEenNieuweAfspraak = lazy(::createMaaktEenNieuweAfspraak)
private val maandag = lazy(::createMaandag)
private val mail = lazy(::createMail)
private val mailZalrerix = lazy(::createMailZalrerix)
private val mandjeIsLeeg = lazy(::createMandjeIsLeeg)
private val markeerDeAfspraakAlsBevestigd = lazy(::createMarkeerDeAfspraakAlsBevestigd)
private val markerenAlsGelezenMislukt = lazy(::createMarkerenAlsGelezenMislukt)
private val massagesalon = lazy(::createMassagesalon)
private val maxMbPerFoto = lazy(::createMaxMbPerFoto)
private val maxDagenVooruit = lazy(::createMaxDagenVooruit)
private val maximaal10Tekens = lazy(::createMaximaal10Tekens)
/**
 * Read only by Res.string.maximale_boekingsdagen_vooruit. medewerkersLadenMislukt,
 * meldingVerwijderenMislukt, meldingenLadenMislukt, meldingenLadenMisluktServerfout,
 * meldingenVerwijderenMislukt, minBoekingstermijnUitleg, naamOptioneel, naarHetDashboard,
 * nagelsalon and netwerkfout likewise have no Strings.get function.
 */
private val maximaleBoekingsdagenVooruit = lazy(::createMaximaleBoekingsdagenVooruit)
private val medewerker = lazy(::createMedewerker)
private val medewerkerToevoegen = lazy(::createMedewerkerToevoegen)
private val medewerkerVoorFooi = lazy(::createMedewerkerVoorFooi)
private val medewerkers = lazy(::createMedewerkers)
private val medewerkersKoppelen = lazy(::createMedewerkersKoppelen)
private val medewerkersLaden = lazy(::createMedewerkersLaden)
private val medewerkersLadenMislukt = lazy(::createMedewerkersLadenMislukt)
private val medewerkersOpslaan = lazy(::createMedewerkersOpslaan)
private val medewerkersWachtwoordUitnodiging = lazy(::createMedewerkersWachtwoordUitnodiging)
private val meer = lazy(::createMeer)
private val meerOpties = lazy(::createMeerOpties)
private val melding = lazy(::createMelding)
private val meldingOpenenMislukt = lazy(::createMeldingOpenenMislukt)
private val meldingVerwijderenMislukt = lazy(::createMeldingVerwijderenMislukt)
private val meldingWissen = lazy(::createMeldingWissen)
private val meldingen = lazy(::createMeldingen)
private val meldingenActies = lazy(::createMeldingenActies)
private val meldingenFilter = lazy(::createMeldingenFilter)
private val meldingenGeenOngelezen = lazy(::createMeldingenGeenOngelezen)
private val meldingenHoi = lazy(::createMeldingenHoi)
private val meldingenHoiNaam = lazy(::createMeldingenHoiNaam)
private val meldingenLaden = lazy(::createMeldingenLaden)
private val meldingenLadenMislukt = lazy(::createMeldingenLadenMislukt)
private val meldingenLadenMisluktServerfout = lazy(::createMeldingenLadenMisluktServerfout)
private val meldingenLldOngelezen = lazy(::createMeldingenLldOngelezen)
private val meldingenOverBoekingen = lazy(::createMeldingenOverBoekingen)
private val meldingenVerwijderenMislukt = lazy(::createMeldingenVerwijderenMislukt)
private val meldingenUitgeschakeldPushUitleg = lazy(::createMeldingenUitgeschakeldPushUitleg)
private val metEinddatum = lazy(::createMetEinddatum)
private val min = lazy(::createMin)
private val minBoekingstermijnUitleg = lazy(::createMinBoekingstermijnUitleg)
private val minBoekingstermijnUren = lazy(::createMinBoekingstermijnUren)
private val minder = lazy(::createMinder)
private val minimaal2Tekens = lazy(::createMinimaal2Tekens)
private val minimaal8Tekens = lazy(::createMinimaal8Tekens)
private val mislukt = lazy(::createMislukt)
private val naHetWijzigen = lazy(::createNaHetWijzigen)
private val naam = lazy(::createNaam)
private val naamAddOn = lazy(::createNaamAddOn)
private val naamContactDetails = lazy(::createNaamContactDetails)
private val naamNieuweCategorie = lazy(::createNaamNieuweCategorie)
private val naamOptioneel = lazy(::createNaamOptioneel)
private val naamOptioneelKerstavond = lazy(::createNaamOptioneelKerstavond)
private val naarHetDashboard = lazy(::createNaarHetDashboard)
private val naarInloggen = lazy(::createNaarInloggen)
private val nagelsalon = lazy(::createNagelsalon)
private val navigatie = lazy(::createNavigatie)
private val nettoOntvangen = lazy(::createNettoOntvangen)
private val netwerkfout = lazy(::createNetwerkfout)
private val nietAangevinkt = lazy(::createNietAangevinkt)
private val nietAlleGegevens = lazy(::createNietAlleGegevens)
private val nietBeschikbaar = lazy(::createNietBeschikbaar)
private val nietBevestigd = lazy(::createNietBevestigd)
private val nietIngeroosterdVandaag = lazy(::createNietIngeroosterdVandaag)
private val nietIngesteld = lazy(::createNietIngesteld)
private val nietOpgeslagen = lazy(::createNietOpgeslagen)
private val nietToegewezen = lazy(::createNietToegewezen)
private val nieuw = lazy(::createNieuw)
private val nieuwLld = lazy(::createNieuwLld)
private val nieuwLogoUploaden = lazy(::createNieuwLogoUploaden)
private val nieuwProduct = lazy(::createNieuwProduct)
private val nieuwWachtwoord = lazy(::createNieuwWachtwoord)
private val nieuweAddOn = lazy(::createNieuweAddOn)
private val nieuweAfspraak = lazy(::createNieuweAfspraak)
private val nieuweAfspraakMakenVoor = lazy(::createNieuweAfspraakMakenVoor)
private val nieuweAfspraken = lazy(::createNieuweAfspraken)
private val nieuweBehandeling = lazy(::createNieuweBehandeling)
private val nieuweBoeking = lazy(::createNieuweBoeking)
private val nieuweBoekingenEnAnnuleringen = lazy(::createNieuweBoekingenEnAnnuleringen)
private val nieuweBoekingenVerschijnen = lazy(::createNieuweBoekingenVerschijnen)

/**
 * The receiver is never read; it only places the accessor under Strings. Every call returns the
 * instance held in `locatie`, so two results are the same object. Holders named like their key are
 * read package-qualified, so the same-named Res.string.<key> in GeneratedStrings.kt can't capture them.
 */
public fun Strings.getLocatie(): StringResource = nl.zalrerix.dashboard.strings.locatie.value

/**
 * Reads the same holder as Res.string.log_in_om_je_agenda_team_en_bedrijfsgegevens_te_beheren, so
 * both return one object. The holder name is shorter than the key, which appears in full only in
 * the factory and in the Res.string property.
 */
public fun Strings.getLogInOmJeAgendaTeamBedrijfsgegevens(): StringResource
    = logInOmJeAgendaTeamBedrijfsgegevens.value

/**
 * By default, the getter of Res.string.logo would also get the JVM name getLogo in this file's
 * class. That property's getter is therefore renamed logoAccessor, leaving getLogo to this
 * function alone.
 */
public fun Strings.getLogo(): StringResource = nl.zalrerix.dashboard.strings.logo.value

public fun Strings.getLogoHeader(): StringResource = logoHeader.value

public fun Strings.getLogoUploaden(): StringResource = logoUploaden.value

public fun Strings.getLogoVerwijderen(): StringResource = logoVerwijderen.value

public fun Strings.getLogoVerwijderenAlt(): StringResource = logoVerwijderenAlt.value

/**
 * Only the longer key zalrerix_maakt_… has a Strings accessor; the key zalrerix is reached only
 * through Res.string.zalrerix.
 */
public fun Strings.getZalrerixMaaktKopie(): StringResource = zalrerixMaaktKopie.value

public fun Strings.getLoopJeErgensTegenaan(): StringResource = loopJeErgensTegenaan.value

public fun Strings.getLosseVerkoop(): StringResource = losseVerkoop.value

public fun Strings.getMaakBehandelingenAanKoppelZeWerknemers(): StringResource =
    maakBehandelingenAanKoppelZeWerknemers.value

public fun Strings.getMaakJeEersteBehandeling(): StringResource =
    maakJeEersteBehandeling.value

public fun Strings.getMaakJePartneraccountAan(): StringResource =
    maakJePartneraccountAan.value

public fun Strings.getMaakMinimaal1Behandeling(): StringResource =
    maakMinimaal1Behandeling.value

public fun Strings.getMaaktEenNieuweAfspraak(): StringResource =
    maaktEenNieuweAfspraak.value

public fun Strings.getMaandag(): StringResource = nl.zalrerix.dashboard.strings.maandag.value

public fun Strings.getMail(): StringResource = nl.zalrerix.dashboard.strings.mail.value

public fun Strings.getMailZalrerix(): StringResource = mailZalrerix.value

public fun Strings.getMandjeIsLeeg(): StringResource = mandjeIsLeeg.value

/**
 * The holder name maxMbPerFoto drops the 8 that the key max_8_mb_per_foto_… carries, so search by
 * the key when tracing this entry.
 */
public fun Strings.getMaxMbPerFoto(): StringResource = maxMbPerFoto.value

public fun Strings.getMaxDagenVooruit(): StringResource = maxDagenVooruit.value

public fun Strings.getMaximaal10Tekens(): StringResource = maximaal10Tekens.value

public fun Strings.getMedewerker(): StringResource = nl.zalrerix.dashboard.strings.medewerker.value

public fun Strings.getMedewerkerToevoegen(): StringResource =
    medewerkerToevoegen.value

public fun Strings.getMedewerkerVoorFooi(): StringResource = medewerkerVoorFooi.value

public fun Strings.getMedewerkers(): StringResource = nl.zalrerix.dashboard.strings.medewerkers.value

public fun Strings.getMedewerkersKoppelen(): StringResource =
    medewerkersKoppelen.value

public fun Strings.getMedewerkersLaden(): StringResource = medewerkersLaden.value

public fun Strings.getMedewerkersOpslaan(): StringResource = medewerkersOpslaan.value

public fun Strings.getMedewerkersWachtwoordUitnodiging(): StringResource =
    medewerkersWachtwoordUitnodiging.value

public fun Strings.getMeer(): StringResource = nl.zalrerix.dashboard.strings.meer.value

public fun Strings.getMeerOpties(): StringResource = meerOpties.value

public fun Strings.getMelding(): StringResource = nl.zalrerix.dashboard.strings.melding.value

public fun Strings.getMeldingOpenenMislukt(): StringResource =
    meldingOpenenMislukt.value

public fun Strings.getMeldingWissen(): StringResource = meldingWissen.value

public fun Strings.getMeldingen(): StringResource = nl.zalrerix.dashboard.strings.meldingen.value

public fun Strings.getMeldingenActies(): StringResource = meldingenActies.value

public fun Strings.getMeldingenFilter(): StringResource = meldingenFilter.value

public fun Strings.getMeldingenGeenOngelezen(): StringResource =
    meldingenGeenOngelezen.value

public fun Strings.getMeldingenHoi(): StringResource = meldingenHoi.value

public fun Strings.getMeldingenHoiNaam(): StringResource = meldingenHoiNaam.value

public fun Strings.getMeldingenLaden(): StringResource = meldingenLaden.value

public fun Strings.getMeldingenLldOngelezen(): StringResource =
    meldingenLldOngelezen.value

public fun Strings.getMeldingenOverBoekingen(): StringResource =
    meldingenOverBoekingen.value

public fun Strings.getMeldingenUitgeschakeldPushUitleg(): StringResource =
    meldingenUitgeschakeldPushUitleg.value

public fun Strings.getMetEinddatum(): StringResource = metEinddatum.value

public fun Strings.getMin(): StringResource = nl.zalrerix.dashboard.strings.min.value

public fun Strings.getMinBoekingstermijnUren(): StringResource =
    minBoekingstermijnUren.value

public fun Strings.getMinder(): StringResource = nl.zalrerix.dashboard.strings.minder.value

public fun Strings.getMinimaal2Tekens(): StringResource = minimaal2Tekens.value

public fun Strings.getMinimaal8Tekens(): StringResource = minimaal8Tekens.value

public fun Strings.getMislukt(): StringResource = nl.zalrerix.dashboard.strings.mislukt.value

public fun Strings.getNaHetWijzigen(): StringResource = naHetWijzigen.value

public fun Strings.getNaam(): StringResource = nl.zalrerix.dashboard.strings.naam.value

public fun Strings.getNaamAddOn(): StringResource = naamAddOn.value

public fun Strings.getNaamContactDetails(): StringResource = naamContactDetails.value

public fun Strings.getNaamNieuweCategorie(): StringResource =
    naamNieuweCategorie.value

public fun Strings.getNaamOptioneelKerstavond(): StringResource =
    naamOptioneelKerstavond.value

public fun Strings.getNaarInloggen(): StringResource = naarInloggen.value

public fun Strings.getNavigatie(): StringResource = nl.zalrerix.dashboard.strings.navigatie.value

public fun Strings.getNettoOntvangen(): StringResource = nettoOntvangen.value

public fun Strings.getNietAangevinkt(): StringResource = nietAangevinkt.value

public fun Strings.getNietAlleGegevens(): StringResource = nietAlleGegevens.value

public fun Strings.getNietBeschikbaar(): StringResource = nietBeschikbaar.value

public fun Strings.getNietBevestigd(): StringResource = nietBevestigd.value

public fun Strings.getNietIngeroosterdVandaag(): StringResource =
    nietIngeroosterdVandaag.value

public fun Strings.getNietIngesteld(): StringResource = nietIngesteld.value

public fun Strings.getNietOpgeslagen(): StringResource = nietOpgeslagen.value

public fun Strings.getNietToegewezen(): StringResource = nietToegewezen.value

public fun Strings.getNieuw(): StringResource = nl.zalrerix.dashboard.strings.nieuw.value

public fun Strings.getNieuwLld(): StringResource = nieuwLld.value

public fun Strings.getNieuwLogoUploaden(): StringResource =
    nieuwLogoUploaden.value

public fun Strings.getNieuwProduct(): StringResource = nieuwProduct.value

public fun Strings.getNieuwWachtwoord(): StringResource = nieuwWachtwoord.value

public fun Strings.getNieuweAddOn(): StringResource = nieuweAddOn.value

public fun Strings.getNieuweAfspraak(): StringResource = nieuweAfspraak.value

public fun Strings.getNieuweAfspraakMakenVoor(): StringResource =
    nieuweAfspraakMakenVoor.value

public fun Strings.getNieuweAfspraken(): StringResource = nieuweAfspraken.value

public fun Strings.getNieuweBehandeling(): StringResource = nieuweBehandeling.value

public fun Strings.getNieuweBoeking(): StringResource = nieuweBoeking.value

public fun Strings.getNieuweBoekingenEnAnnuleringen(): StringResource =
    nieuweBoekingenEnAnnuleringen.value

public fun Strings.getNieuweBoekingenVerschijnen(): StringResource =
    nieuweBoekingenVerschijnen.value

// Each item points at one entry of a string table: qualifiers, file path, byte offset and byte size.
private fun createLocatie(): StringResource {
  // Items are listed as de, en, then the unqualified values/ table, in that order in every
  // factory. Sizes may differ by language, although here all three are 27.
  val ts = arrayOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
        86787, 27),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
        79399, 27),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
        82283, 27),
  )
  // setOf(*ts) spreads the array into a set that keeps the de, en, default order. The id is
  // "string:" followed by the key, and the same key is repeated as the second argument, as in
  // every factory here.
  return StringResource("string:locatie", "locatie", setOf(*ts))
}

/**
 * Follows locatie in every table: de 86787 + 27 = 86814 → 86815, en 79399 + 27 = 79426 → 79427,
 * default 82283 + 27 = 82310 → 82311. From here the three sizes, 77, 61 and 57, differ, so each
 * table keeps its own running offset.
 */
private fun createLogInMetJeAccount(): StringResource {
  val ts = arrayOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
        86815, 77),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
        79427, 61),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
        82311, 57),
  )
  return StringResource("string:log_in_met_je_account", "log_in_met_je_account", setOf(*ts))
}

/**
 * Follows log_in_met_je_account: de 86815 + 77 = 86892 → 86893, en 79427 + 61 = 79488 → 79489,
 * default 82311 + 57 = 82368 → 82369. en and default both hold 139 bytes here, while de holds 179.
 */
private fun createLogInOmJeAgendaTeamBedrijfsgegevens(): StringResource {
  val ts = arrayOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
        86893, 179),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
        79489, 139),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
        82369, 139),
  )
  return StringResource("string:log_in_om_je_agenda_team_en_bedrijfsgegevens_te_beheren",
      "log_in_om_je_agenda_team_en_bedrijfsgegevens_te_beheren", setOf(*ts))
}

/**
 * Follows log_in_om_…: de 86893 + 179 = 87072 → 87073, en 79489 + 139 = 79628 → 79629, default
 * 82369 + 139 = 82508 → 82509.
 */
private fun createLogOpnieuwIn(): StringResource {
  val ts = arrayOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
        87073, 66),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
        79629, 50),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
        82509, 42),
  )
  return StringResource("string:log_opnieuw_in", "log_opnieuw_in", setOf(*ts))
}

private fun createLogo(): StringResource {
  // Although logo is declared right after log_opnieuw_in, its entries lie after every other logo_*
  // entry. In de, 87274 + 44 = 87318 → 87319; in en, 79806 + 40 = 79846 → 79847; in the default
  // table, 82690 + 48 = 82738 → 82739. The same placement of a key after the longer keys it
  // prefixes recurs for zalrerix, mail, medewerker, meer, melding, min, naam and nieuw.
  val ts = arrayOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
        87319, 20),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
        79847, 20),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
        82739, 20),
  )
  return StringResource("string:logo", "logo", setOf(*ts))
}

/**
 * First of the logo_* entries: de 87073 + 66 = 87139 → 87140, en 79629 + 50 = 79679 → 79680,
 * default 82509 + 42 = 82551 → 82552. Its size is 39 in all three tables.
 */
private fun createLogoHeader(): StringResource {
  val ts = arrayOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
        87140, 39),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
        79680, 39),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
        82552, 39),
  )
  return StringResource("string:logo_header", "logo_header", setOf(*ts))
}

/**
 * Follows logo_header: de 87140 + 39 = 87179 → 87180, en 79680 + 39 = 79719 → 79720, default 82552
 * + 39 = 82591 → 82592.
 */
private fun createLogoUploaden(): StringResource {
  val ts = arrayOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
        87180, 41),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
        79720, 37),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
        82592, 41),
  )
  return StringResource("string:logo_uploaden", "logo_uploaden", setOf(*ts))
}

/**
 * Declared before logo_verwijderen_e3bcb7 but stored after it: de 87222 + 51 = 87273 → 87274, en
 * 79758 + 47 = 79805 → 79806, default 82634 + 55 = 82689 → 82690.
 */
private fun createLogoVerwijderen(): StringResource {
  val ts = arrayOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
        87274, 44),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
        79806, 40),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
        82690, 48),
  )
  return StringResource("string:logo_verwijderen", "logo_verwijderen", setOf(*ts))
}

/**
 * The holder and the Strings accessor use the name LogoVerwijderenAlt, while the id, the key and
 * the Res.string property keep logo_verwijderen_e3bcb7. Offsets follow logo_uploaden: de 87180 +
 * 41 = 87221 → 87222, en 79720 + 37 = 79757 → 79758, default 82592 + 41 = 82633 → 82634.
 */
private fun createLogoVerwijderenAlt(): StringResource {
  val ts = arrayOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
        87222, 51),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
        79758, 47),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
        82634, 55),
  )
  return StringResource("string:logo_verwijderen_e3bcb7", "logo_verwijderen_e3bcb7", setOf(*ts))
}

/**
 * In the default table this entry also comes after zalrerix_maakt_…: 82760 + 224 = 82984 → 82985.
 * Its size is 28 in all three tables.
 */
private fun createZalrerix(): StringResource {
  // Placed after zalrerix_maakt_..., since 87340 + 236 = 87576 → 87577 in de. In en, 79868 + 232 =
  // 80100 → 80101.
  val ts = arrayOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
        87577, 28),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
        80101, 28),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
        82985, 28),
  )
  return StringResource("string:zalrerix", "zalrerix", setOf(*ts))
}

/**
 * Stored right after logo: de 87319 + 20 = 87339 → 87340, en 79847 + 20 = 79867 → 79868, default
 * 82739 + 20 = 82759 → 82760. The holder uses the shorter name zalrerixMaaktKopie.
 */
private fun createZalrerixMaaktKopie(): StringResource {
  val ts = arrayOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
        87340, 236),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
        79868, 232),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
        82760, 224),
  )
  return StringResource("string:zalrerix_maakt_een_kopie_voor_deze_behandeling_prijs_en_duur_kun_je_daarna_per_b",
      "zalrerix_maakt_een_kopie_voor_deze_behandeling_prijs_en_duur_kun_je_daarna_per_b",
      setOf(*ts))
}

/**
 * Follows zalrerix: de 87577 + 28 = 87605 → 87606, en 80101 + 28 = 80129 → 80130, default 82985 +
 * 28 = 83013 → 83014. The key ends in an underscore, and the Res.string property name keeps it.
 */
private fun createLoopJeErgensTegenaan(): StringResource {
  val ts = arrayOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
        87606, 240),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
        80130, 212),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
        83014, 228),
  )
  return StringResource("string:loop_je_ergens_tegenaan_of_overweeg_je_te_stoppen_neem_eerst_contact_met_ons_op_",
      "loop_je_ergens_tegenaan_of_overweeg_je_te_stoppen_neem_eerst_contact_met_ons_op_",
      setOf(*ts))
}

/**
 * Follows loop_je_…: de 87606 + 240 = 87846 → 87847, en 80130 + 212 = 80342 → 80343, default 83014
 * + 228 = 83242 → 83243.
 */
private fun createLosseVerkoop(): StringResource {
  val ts = arrayOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
        87847, 41),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
        80343, 37),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
        83243, 41),
  )
  return StringResource("string:losse_verkoop", "losse_verkoop", setOf(*ts))
}

/**
 * Stored after the _aan_werknemers variant: de 87889 + 150 = 88039 → 88040, en 80381 + 118 = 80499
 * → 80500, default 83285 + 126 = 83411 → 83412.
 */
private fun createMaakBehandelingenAanKoppelZe(): StringResource {
  val ts = arrayOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
        88040, 95),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
        80500, 87),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
        83412, 91),
  )
  return StringResource("string:maak_behandelingen_aan_en_koppel_ze", "maak_behandelingen_aan_en_koppel_ze",
      setOf(*ts))
}

/**
 * Follows losse_verkoop: de 87847 + 41 = 87888 → 87889, en 80343 + 37 = 80380 → 80381, default
 * 83243 + 41 = 83284 → 83285. Its Strings accessor and its Res.string property read the same
 * holder.
 */
private fun createMaakBehandelingenAanKoppelZeWerknemers(): StringResource {
  val ts = arrayOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
        87889, 150),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
        80381, 118),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
        83285, 126),
  )
  return StringResource("string:maak_behandelingen_aan_en_koppel_ze_aan_werknemers",
      "maak_behandelingen_aan_en_koppel_ze_aan_werknemers", setOf(*ts))
}

/**
 * Follows maak_behandelingen_aan_en_koppel_ze: de 88040 + 95 = 88135 → 88136, en 80500 + 87 =
 * 80587 → 80588, default 83412 + 91 = 83503 → 83504.
 */
private fun createMaakJeEersteBehandeling(): StringResource {
  val ts = arrayOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
        88136, 205),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
        80588, 157),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
        83504, 173),
  )
  return StringResource("string:maak_je_eerste_behandeling_aan_koppel_medewerkers_en_voeg_add_ons_toe",
      "maak_je_eerste_behandeling_aan_koppel_medewerkers_en_voeg_add_ons_toe", setOf(*ts))
}

/**
 * de 88136 + 205 = 88341 → 88342, en 80588 + 157 = 80745 → 80746, default 83504 + 173 = 83677 →
 * 83678; en and default are both 70 bytes here.
 */
private fun createMaakJePartneraccountAan(): StringResource {
  val ts = arrayOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
        88342, 74),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
        80746, 70),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
        83678, 70),
  )
  return StringResource("string:maak_je_partneraccount_aan", "maak_je_partneraccount_aan", setOf(*ts))
}

/**
 * de 88342 + 74 = 88416 → 88417, en 80746 + 70 = 80816 → 80817, default 83678 + 70 = 83748 →
 * 83749. The holder name keeps the digit as Minimaal1.
 */
private fun createMaakMinimaal1Behandeling(): StringResource {
  val ts = arrayOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
        88417, 131),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
        80817, 111),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
        83749, 119),
  )
  return StringResource("string:maak_minimaal_1_behandeling_aan_om_door_te_gaan",
      "maak_minimaal_1_behandeling_aan_om_door_te_gaan", setOf(*ts))
}

/**
 * Follows maak_minimaal_1_…: de 88417 + 131 = 88548 → 88549, en 80817 + 111 = 80928 → 80929,
 * default 83749 + 119 = 83868 → 83869.
 */
private fun createMaaktEenNieuweAfspraak(): StringResource {
  val ts = arrayOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
        88549, 118),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
        80929, 110),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
        83869, 106),
  )
  return StringResource("string:maakt_een_nieuwe_afspraak_in_dit_vrije_gat",
      "maakt_een_nieuwe_afspraak_in_dit_vrije_gat", setOf(*ts))
}

/**
 * Follows maakt_een_…: de 88549 + 118 = 88667 → 88668, en 80929 + 110 = 81039 → 81040, default
 * 83869 + 106 = 83975 → 83976. de and en are 23 bytes, default is 27.
 */
private fun createMaandag(): StringResource {
  val ts = arrayOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
        88668, 23),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
        81040, 23),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
        83976, 27),
  )
  return StringResource("string:maandag", "maandag", setOf(*ts))
}

/**
 * In the default table too, mail follows mail_zalrerix: 84004 + 41 = 84045 → 84046.
 */
private fun createMail(): StringResource {
  // Placed after mail_zalrerix: 88692 + 41 = 88733 → 88734 in de, 81064 + 41 = 81105 → 81106 in
  // en.
  val ts = arrayOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
        88734, 20),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
        81106, 20),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
        84046, 20),
  )
  return StringResource("string:mail", "mail", setOf(*ts))
}

/**
 * Stored right after maandag: de 88668 + 23 = 88691 → 88692, en 81040 + 23 = 81063 → 81064,
 * default 83976 + 27 = 84003 → 84004. Its size is 41 in every table.
 */
private fun createMailZalrerix(): StringResource {
  val ts = arrayOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
        88692, 41),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
        81064, 41),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
        84004, 41),
  )
  return StringResource("string:mail_zalrerix", "mail_zalrerix", setOf(*ts))
}

/**
 * Follows mail: de 88734 + 20 = 88754 → 88755, en 81106 + 20 = 81126 → 81127, default 84046 + 20 =
 * 84066 → 84067.
 */
private fun createMandjeIsLeeg(): StringResource {
  val ts = arrayOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
        88755, 46),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
        81127, 42),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
        84067, 42),
  )
  return StringResource("string:mandje_is_leeg", "mandje_is_leeg", setOf(*ts))
}

/**
 * Follows mandje_is_leeg: de 88755 + 46 = 88801 → 88802, en 81127 + 42 = 81169 → 81170, default
 * 84067 + 42 = 84109 → 84110. Its size is 85 in all three tables.
 */
private fun createMarkeerDeAfspraakAlsBevestigd(): StringResource {
  val ts = arrayOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
        88802, 85),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
        81170, 85),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
        84110, 85),
  )
  return StringResource("string:markeer_de_afspraak_als_bevestigd", "markeer_de_afspraak_als_bevestigd",
      setOf(*ts))
}

/**
 * de 88802 + 85 = 88887 → 88888, en 81170 + 85 = 81255 → 81256, default 84110 + 85 = 84195 →
 * 84196.
 */
private fun createMarkerenAlsGelezenMislukt(): StringResource {
  val ts = arrayOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
        88888, 88),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
        81256, 68),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
        84196, 76),
  )
  return StringResource("string:markeren_als_gelezen_mislukt", "markeren_als_gelezen_mislukt", setOf(*ts))
}

/**
 * Follows markeren_als_gelezen_mislukt: de 88888 + 88 = 88976 → 88977, en 81256 + 68 = 81324 →
 * 81325, default 84196 + 76 = 84272 → 84273. Here en (40) is larger than de and default (36).
 */
private fun createMassagesalon(): StringResource {
  val ts = arrayOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
        88977, 36),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
        81325, 40),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
        84273, 36),
  )
  return StringResource("string:massagesalon", "massagesalon", setOf(*ts))
}

/**
 * Follows massagesalon: de 88977 + 36 = 89013 → 89014, en 81325 + 40 = 81365 → 81366, default
 * 84273 + 36 = 84309 → 84310.
 */
private fun createMaxMbPerFoto(): StringResource {
  val ts = arrayOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
        89014, 228),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
        81366, 196),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
        84310, 212),
  )
  return StringResource("string:max_8_mb_per_foto_houd_een_foto_ingedrukt_om_de_omschrijving_te_bewerken_of_te_v",
      "max_8_mb_per_foto_houd_een_foto_ingedrukt_om_de_omschrijving_te_bewerken_of_te_v", setOf(*ts))
}

/**
 * Follows max_8_…: de 89014 + 228 = 89242 → 89243, en 81366 + 196 = 81562 → 81563, default 84310 +
 * 212 = 84522 → 84523.
 */
private fun createMaxDagenVooruit(): StringResource {
  val ts = arrayOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
        89243, 53),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
        81563, 45),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
        84523, 49),
  )
  return StringResource("string:max_dagen_vooruit", "max_dagen_vooruit", setOf(*ts))
}

/**
 * de 89243 + 53 = 89296 → 89297, en 81563 + 45 = 81608 → 81609, default 84523 + 49 = 84572 →
 * 84573.
 */
private fun createMaximaal10Tekens(): StringResource {
  val ts = arrayOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
        89297, 54),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
        81609, 58),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
        84573, 54),
  )
  return StringResource("string:maximaal_10_tekens", "maximaal_10_tekens", setOf(*ts))
}

/**
 * Follows maximaal_10_tekens: de 89297 + 54 = 89351 → 89352, en 81609 + 58 = 81667 → 81668,
 * default 84573 + 54 = 84627 → 84628.
 */
private fun createMaximaleBoekingsdagenVooruit(): StringResource {
  val ts = arrayOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
        89352, 82),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
        81668, 82),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
        84628, 78),
  )
  return StringResource("string:maximale_boekingsdagen_vooruit", "maximale_boekingsdagen_vooruit",
      setOf(*ts))
}

/**
 * Last of the medewerker* group, stored even after medewerkers: de 90025 + 35 = 90060 → 90061, en
 * 82237 + 31 = 82268 → 82269, default 85249 + 35 = 85284 → 85285.
 */
private fun createMedewerker(): StringResource {
  val ts = arrayOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
        90061, 34),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
        82269, 30),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
        85285, 34),
  )
  return StringResource("string:medewerker", "medewerker", setOf(*ts))
}

/**
 * First of the medewerker* group, after maximale_boekingsdagen_vooruit: de 89352 + 82 = 89434 →
 * 89435, en 81668 + 82 = 81750 → 81751, default 84628 + 78 = 84706 → 84707.
 */
private fun createMedewerkerToevoegen(): StringResource {
  val ts = arrayOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
        89435, 60),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
        81751, 44),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
        84707, 56),
  )
  return StringResource("string:medewerker_toevoegen", "medewerker_toevoegen", setOf(*ts))
}

/**
 * de 89435 + 60 = 89495 → 89496, en 81751 + 44 = 81795 → 81796, default 84707 + 56 = 84763 →
 * 84764.
 */
private fun createMedewerkerVoorFooi(): StringResource {
  val ts = arrayOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
        89496, 64),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
        81796, 44),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
        84764, 56),
  )
  return StringResource("string:medewerker_voor_fooi", "medewerker_voor_fooi", setOf(*ts))
}

/**
 * Stored after every medewerkers_* entry, the last of which is medewerkers_wachtwoord_uitnodiging:
 * de 89846 + 178 = 90024 → 90025, en 82070 + 166 = 82236 → 82237, default 85062 + 186 = 85248 →
 * 85249.
 */
private fun createMedewerkers(): StringResource {
  val ts = arrayOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
        90025, 35),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
        82237, 31),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
        85249, 35),
  )
  return StringResource("string:medewerkers", "medewerkers", setOf(*ts))
}

/**
 * Follows medewerker_voor_fooi: de 89496 + 64 = 89560 → 89561, en 81796 + 44 = 81840 → 81841,
 * default 84764 + 56 = 84820 → 84821.
 */
private fun createMedewerkersKoppelen(): StringResource {
  val ts = arrayOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
        89561, 72),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
        81841, 56),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
        84821, 60),
  )
  return StringResource("string:medewerkers_koppelen", "medewerkers_koppelen", setOf(*ts))
}

/**
 * Declared before medewerkers_laden_mislukt but stored after it: de 89634 + 89 = 89723 → 89724, en
 * 81898 + 69 = 81967 → 81968, default 84882 + 69 = 84951 → 84952.
 */
private fun createMedewerkersLaden(): StringResource {
  val ts = arrayOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
        89724, 65),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
        81968, 53),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
        84952, 53),
  )
  return StringResource("string:medewerkers_laden", "medewerkers_laden", setOf(*ts))
}

/**
 * Follows medewerkers_koppelen: de 89561 + 72 = 89633 → 89634, en 81841 + 56 = 81897 → 81898,
 * default 84821 + 60 = 84881 → 84882.
 */
private fun createMedewerkersLadenMislukt(): StringResource {
  val ts = arrayOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
        89634, 89),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
        81898, 69),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
        84882, 69),
  )
  return StringResource("string:medewerkers_laden_mislukt", "medewerkers_laden_mislukt", setOf(*ts))
}

/**
 * Follows medewerkers_laden: de 89724 + 65 = 89789 → 89790, en 81968 + 53 = 82021 → 82022, default
 * 84952 + 53 = 85005 → 85006.
 */
private fun createMedewerkersOpslaan(): StringResource {
  val ts = arrayOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
        89790, 55),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
        82022, 47),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
        85006, 55),
  )
  return StringResource("string:medewerkers_opslaan", "medewerkers_opslaan", setOf(*ts))
}

/**
 * de 89790 + 55 = 89845 → 89846, en 82022 + 47 = 82069 → 82070, default 85006 + 55 = 85061 →
 * 85062. The default entry (186) is larger than both de (178) and en (166).
 */
private fun createMedewerkersWachtwoordUitnodiging(): StringResource {
  val ts = arrayOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
        89846, 178),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
        82070, 166),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
        85062, 186),
  )
  return StringResource("string:medewerkers_wachtwoord_uitnodiging", "medewerkers_wachtwoord_uitnodiging",
      setOf(*ts))
}

/**
 * Stored after meer_opties: de 90096 + 43 = 90139 → 90140, en 82300 + 35 = 82335 → 82336, default
 * 85320 + 35 = 85355 → 85356. Its size is 20 in all three tables.
 */
private fun createMeer(): StringResource {
  val ts = arrayOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
        90140, 20),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
        82336, 20),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
        85356, 20),
  )
  return StringResource("string:meer", "meer", setOf(*ts))
}

/**
 * Follows medewerker: de 90061 + 34 = 90095 → 90096, en 82269 + 30 = 82299 → 82300, default 85285
 * + 34 = 85319 → 85320.
 */
private fun createMeerOpties(): StringResource {
  val ts = arrayOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
        90096, 43),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
        82300, 35),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
        85320, 35),
  )
  return StringResource("string:meer_opties", "meer_opties", setOf(*ts))
}

/**
 * Stored right after meldingen: de 91522 + 29 = 91551 → 91552, en 83546 + 37 = 83583 → 83584,
 * default 86558 + 29 = 86587 → 86588. Its en entry is 31 bytes, the others 27.
 */
private fun createMelding(): StringResource {
  val ts = arrayOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
        91552, 27),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
        83584, 31),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
        86588, 27),
  )
  return StringResource("string:melding", "melding", setOf(*ts))
}

/**
 * The melding_* entries start after meer: de 90140 + 20 = 90160 → 90161, en 82336 + 20 = 82356 →
 * 82357, default 85356 + 20 = 85376 → 85377. They all come before the meldingen_* entries.
 */
private fun createMeldingOpenenMislukt(): StringResource {
  val ts = arrayOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
        90161, 206),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
        82357, 166),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
        85377, 174),
  )
  return StringResource("string:melding_openen_mislukt_controleer_je_verbinding_en_probeer_het_opnieuw",
      "melding_openen_mislukt_controleer_je_verbinding_en_probeer_het_opnieuw", setOf(*ts))
}

/**
 * de 90161 + 206 = 90367 → 90368, en 82357 + 166 = 82523 → 82524, default 85377 + 174 = 85551 →
 * 85552.
 */
private fun createMeldingVerwijderenMislukt(): StringResource {
  val ts = arrayOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
        90368, 87),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
        82524, 75),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
        85552, 75),
  )
  return StringResource("string:melding_verwijderen_mislukt", "melding_verwijderen_mislukt", setOf(*ts))
}

/**
 * de 90368 + 87 = 90455 → 90456, en 82524 + 75 = 82599 → 82600, default 85552 + 75 = 85627 →
 * 85628.
 */
private fun createMeldingWissen(): StringResource {
  val ts = arrayOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
        90456, 46),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
        82600, 46),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
        85628, 42),
  )
  return StringResource("string:melding_wissen", "melding_wissen", setOf(*ts))
}

/**
 * Stored after meldingen_zijn_uitgeschakeld_push_uitleg: de 91317 + 204 = 91521 → 91522, en 83381
 * + 164 = 83545 → 83546, default 86377 + 180 = 86557 → 86558. melding then follows, so both keys
 * come after all melding_ and meldingen_ entries.
 */
private fun createMeldingen(): StringResource {
  val ts = arrayOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
        91522, 29),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
        83546, 37),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
        86558, 29),
  )
  return StringResource("string:meldingen", "meldingen", setOf(*ts))
}

/**
 * Follows melding_wissen: de 90456 + 46 = 90502 → 90503, en 82600 + 46 = 82646 → 82647, default
 * 85628 + 42 = 85670 → 85671.
 */
private fun createMeldingenActies(): StringResource {
  val ts = arrayOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
        90503, 48),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
        82647, 52),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
        85671, 48),
  )
  return StringResource("string:meldingen_acties", "meldingen_acties", setOf(*ts))
}

/**
 * de 90503 + 48 = 90551 → 90552, en 82647 + 52 = 82699 → 82700, default 85671 + 48 = 85719 →
 * 85720. Its size is 32 in all three tables.
 */
private fun createMeldingenFilter(): StringResource {
  val ts = arrayOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
        90552, 32),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
        82700, 32),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
        85720, 32),
  )
  return StringResource("string:meldingen_filter", "meldingen_filter", setOf(*ts))
}

/**
 * Follows meldingen_filter: de 90552 + 32 = 90584 → 90585, en 82700 + 32 = 82732 → 82733, default
 * 85720 + 32 = 85752 → 85753.
 */
private fun createMeldingenGeenOngelezen(): StringResource {
  val ts = arrayOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
        90585, 86),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
        82733, 74),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
        85753, 78),
  )
  return StringResource("string:meldingen_geen_ongelezen_meldingen",
      "meldingen_geen_ongelezen_meldingen", setOf(*ts))
}

/**
 * Stored after meldingen_hoi_naam: de 90672 + 42 = 90714 → 90715, en 82808 + 38 = 82846 → 82847,
 * default 85832 + 38 = 85870 → 85871.
 */
private fun createMeldingenHoi(): StringResource {
  val ts = arrayOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
        90715, 29),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
        82847, 25),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
        85871, 29),
  )
  return StringResource("string:meldingen_hoi", "meldingen_hoi", setOf(*ts))
}

/**
 * Follows meldingen_geen_ongelezen_meldingen: de 90585 + 86 = 90671 → 90672, en 82733 + 74 = 82807
 * → 82808, default 85753 + 78 = 85831 → 85832.
 */
private fun createMeldingenHoiNaam(): StringResource {
  val ts = arrayOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
        90672, 42),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
        82808, 38),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
        85832, 38),
  )
  return StringResource("string:meldingen_hoi_naam", "meldingen_hoi_naam", setOf(*ts))
}

/**
 * Third of the laden keys, after _mislukt_door_een_serverfout and _mislukt: de 90889 + 83 = 90972
 * → 90973, en 82993 + 71 = 83064 → 83065, default 86013 + 63 = 86076 → 86077.
 */
private fun createMeldingenLaden(): StringResource {
  val ts = arrayOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
        90973, 59),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
        83065, 55),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
        86077, 47),
  )
  return StringResource("string:meldingen_laden", "meldingen_laden", setOf(*ts))
}

/**
 * Follows the serverfout variant: de 90745 + 143 = 90888 → 90889, en 82873 + 119 = 82992 → 82993,
 * default 85901 + 111 = 86012 → 86013.
 */
private fun createMeldingenLadenMislukt(): StringResource {
  val ts = arrayOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
        90889, 83),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
        82993, 71),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
        86013, 63),
  )
  return StringResource("string:meldingen_laden_mislukt", "meldingen_laden_mislukt", setOf(*ts))
}

/**
 * Follows meldingen_hoi: de 90715 + 29 = 90744 → 90745, en 82847 + 25 = 82872 → 82873, default
 * 85871 + 29 = 85900 → 85901.
 */
private fun createMeldingenLadenMisluktServerfout(): StringResource {
  val ts = arrayOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
        90745, 143),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
        82873, 119),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
        85901, 111),
  )
  return StringResource("string:meldingen_laden_mislukt_door_een_serverfout",
      "meldingen_laden_mislukt_door_een_serverfout", setOf(*ts))
}

/**
 * Follows meldingen_laden: de 90973 + 59 = 91032 → 91033, en 83065 + 55 = 83120 → 83121, default
 * 86077 + 47 = 86124 → 86125. Its size is 67 in every table.
 */
private fun createMeldingenLldOngelezen(): StringResource {
  val ts = arrayOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
        91033, 67),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
        83121, 67),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
        86125, 67),
  )
  return StringResource("string:meldingen_lld_ongelezen", "meldingen_lld_ongelezen", setOf(*ts))
}

/**
 * de 91033 + 67 = 91100 → 91101, en 83121 + 67 = 83188 → 83189, default 86125 + 67 = 86192 →
 * 86193.
 */
private fun createMeldingenOverBoekingen(): StringResource {
  val ts = arrayOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
        91101, 121),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
        83189, 109),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
        86193, 105),
  )
  return StringResource("string:meldingen_over_boekingen_op_je_toestellen",
      "meldingen_over_boekingen_op_je_toestellen", setOf(*ts))
}

/**
 * de 91101 + 121 = 91222 → 91223, en 83189 + 109 = 83298 → 83299, default 86193 + 105 = 86298 →
 * 86299.
 */
private fun createMeldingenVerwijderenMislukt(): StringResource {
  val ts = arrayOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
        91223, 93),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
        83299, 81),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
        86299, 77),
  )
  return StringResource("string:meldingen_verwijderen_mislukt", "meldingen_verwijderen_mislukt",
      setOf(*ts))
}

/**
 * The key is meldingen_zijn_uitgeschakeld_push_uitleg, although the holder is named Uitgeschakeld.
 * Offsets follow meldingen_verwijderen_mislukt: de 91223 + 93 = 91316 → 91317, en 83299 + 81 =
 * 83380 → 83381, default 86299 + 77 = 86376 → 86377.
 */
private fun createMeldingenUitgeschakeldPushUitleg(): StringResource {
  val ts = arrayOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
        91317, 204),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
        83381, 164),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
        86377, 180),
  )
  return StringResource("string:meldingen_zijn_uitgeschakeld_push_uitleg",
      "meldingen_zijn_uitgeschakeld_push_uitleg", setOf(*ts))
}

/**
 * Follows melding: de 91552 + 27 = 91579 → 91580, en 83584 + 31 = 83615 → 83616, default 86588 +
 * 27 = 86615 → 86616.
 */
private fun createMetEinddatum(): StringResource {
  val ts = arrayOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
        91580, 37),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
        83616, 41),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
        86616, 41),
  )
  return StringResource("string:met_einddatum", "met_einddatum", setOf(*ts))
}

/**
 * Stored after minimaal_8_tekens: de 91931 + 53 = 91984 → 91985, en 83975 + 53 = 84028 → 84029,
 * default 86963 + 49 = 87012 → 87013. de is 19 bytes, en and default are 15.
 */
private fun createMin(): StringResource {
  val ts = arrayOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
        91985, 19),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
        84029, 15),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
        87013, 15),
  )
  return StringResource("string:min", "min", setOf(*ts))
}

/**
 * Follows met_einddatum: de 91580 + 37 = 91617 → 91618, en 83616 + 41 = 83657 → 83658, default
 * 86616 + 41 = 86657 → 86658.
 */
private fun createMinBoekingstermijnUitleg(): StringResource {
  val ts = arrayOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
        91618, 158),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
        83658, 162),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
        86658, 162),
  )
  return StringResource("string:min_boekingstermijn_uitleg", "min_boekingstermijn_uitleg",
      setOf(*ts))
}

/**
 * de 91618 + 158 = 91776 → 91777, en 83658 + 162 = 83820 → 83821, default 86658 + 162 = 86820 →
 * 86821.
 */
private fun createMinBoekingstermijnUren(): StringResource {
  val ts = arrayOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
        91777, 72),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
        83821, 72),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
        86821, 68),
  )
  return StringResource("string:min_boekingstermijn_uren", "min_boekingstermijn_uren", setOf(*ts))
}

/**
 * de 91777 + 72 = 91849 → 91850, en 83821 + 72 = 83893 → 83894, default 86821 + 68 = 86889 →
 * 86890.
 */
private fun createMinder(): StringResource {
  val ts = arrayOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
        91850, 26),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
        83894, 22),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
        86890, 22),
  )
  return StringResource("string:minder", "minder", setOf(*ts))
}

/**
 * de 91850 + 26 = 91876 → 91877, en 83894 + 22 = 83916 → 83917, default 86890 + 22 = 86912 →
 * 86913.
 */
private fun createMinimaal2Tekens(): StringResource {
  val ts = arrayOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
        91877, 53),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
        83917, 57),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
        86913, 49),
  )
  return StringResource("string:minimaal_2_tekens", "minimaal_2_tekens", setOf(*ts))
}

/**
 * de 91877 + 53 = 91930 → 91931, en 83917 + 57 = 83974 → 83975, default 86913 + 49 = 86962 →
 * 86963.
 */
private fun createMinimaal8Tekens(): StringResource {
  val ts = arrayOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
        91931, 53),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
        83975, 53),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
        86963, 49),
  )
  return StringResource("string:minimaal_8_tekens", "minimaal_8_tekens", setOf(*ts))
}

/**
 * Follows min: de 91985 + 19 = 92004 → 92005, en 84029 + 15 = 84044 → 84045, default 87013 + 15 =
 * 87028 → 87029.
 */
private fun createMislukt(): StringResource {
  val ts = arrayOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
        92005, 35),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
        84045, 23),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
        87029, 27),
  )
  return StringResource("string:mislukt", "mislukt", setOf(*ts))
}

/**
 * Follows mislukt: de 92005 + 35 = 92040 → 92041, en 84045 + 23 = 84068 → 84069, default 87029 +
 * 27 = 87056 → 87057.
 */
private fun createNaHetWijzigen(): StringResource {
  val ts = arrayOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
        92041, 240),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
        84069, 224),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
        87057, 216),
  )
  return StringResource("string:na_het_wijzigen_blijf_je_op_dit_apparaat_ingelogd_op_andere_apparaten_moet_je_op",
      "na_het_wijzigen_blijf_je_op_dit_apparaat_ingelogd_op_andere_apparaten_moet_je_op", setOf(*ts))
}

/**
 * Stored after naam_optioneel: de 92536 + 42 = 92578 → 92579, en 84532 + 42 = 84574 → 84575,
 * default 87516 + 46 = 87562 → 87563.
 */
private fun createNaam(): StringResource {
  val ts = arrayOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
        92579, 20),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
        84575, 20),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
        87563, 20),
  )
  return StringResource("string:naam", "naam", setOf(*ts))
}

/**
 * Follows na_het_wijzigen_…: de 92041 + 240 = 92281 → 92282, en 84069 + 224 = 84293 → 84294,
 * default 87057 + 216 = 87273 → 87274.
 */
private fun createNaamAddOn(): StringResource {
  val ts = arrayOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
        92282, 43),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
        84294, 35),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
        87274, 35),
  )
  return StringResource("string:naam_add_on", "naam_add_on", setOf(*ts))
}

/**
 * de 92282 + 43 = 92325 → 92326, en 84294 + 35 = 84329 → 84330, default 87274 + 35 = 87309 →
 * 87310. Its size is 60 in all three tables.
 */
private fun createNaamContactDetails(): StringResource {
  val ts = arrayOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
        92326, 60),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
        84330, 60),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
        87310, 60),
  )
  return StringResource("string:naam_contact_details", "naam_contact_details", setOf(*ts))
}

/**
 * de 92326 + 60 = 92386 → 92387, en 84330 + 60 = 84390 → 84391, default 87310 + 60 = 87370 →
 * 87371.
 */
private fun createNaamNieuweCategorie(): StringResource {
  val ts = arrayOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
        92387, 61),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
        84391, 53),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
        87371, 57),
  )
  return StringResource("string:naam_nieuwe_categorie", "naam_nieuwe_categorie", setOf(*ts))
}

/**
 * Stored after naam_optioneel_bijv_kerstavond: de 92449 + 86 = 92535 → 92536, en 84445 + 86 =
 * 84531 → 84532, default 87429 + 86 = 87515 → 87516.
 */
private fun createNaamOptioneel(): StringResource {
  val ts = arrayOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
        92536, 42),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
        84532, 42),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
        87516, 46),
  )
  return StringResource("string:naam_optioneel", "naam_optioneel", setOf(*ts))
}

/**
 * The key holds _bijv_, which the holder name leaves out. Offsets follow naam_nieuwe_categorie: de
 * 92387 + 61 = 92448 → 92449, en 84391 + 53 = 84444 → 84445, default 87371 + 57 = 87428 → 87429.
 */
private fun createNaamOptioneelKerstavond(): StringResource {
  val ts = arrayOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
        92449, 86),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
        84445, 86),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
        87429, 86),
  )
  return StringResource("string:naam_optioneel_bijv_kerstavond",
      "naam_optioneel_bijv_kerstavond", setOf(*ts))
}

/**
 * Follows naam: de 92579 + 20 = 92599 → 92600, en 84575 + 20 = 84595 → 84596, default 87563 + 20 =
 * 87583 → 87584.
 */
private fun createNaarHetDashboard(): StringResource {
  val ts = arrayOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
        92600, 46),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
        84596, 46),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
        87584, 50),
  )
  return StringResource("string:naar_het_dashboard", "naar_het_dashboard", setOf(*ts))
}

/**
 * de 92600 + 46 = 92646 → 92647, en 84596 + 46 = 84642 → 84643, default 87584 + 50 = 87634 →
 * 87635.
 */
private fun createNaarInloggen(): StringResource {
  val ts = arrayOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
        92647, 41),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
        84643, 37),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
        87635, 41),
  )
  return StringResource("string:naar_inloggen", "naar_inloggen", setOf(*ts))
}

/**
 * de 92647 + 41 = 92688 → 92689, en 84643 + 37 = 84680 → 84681, default 87635 + 41 = 87676 →
 * 87677.
 */
private fun createNagelsalon(): StringResource {
  val ts = arrayOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
        92689, 34),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
        84681, 34),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
        87677, 34),
  )
  return StringResource("string:nagelsalon", "nagelsalon", setOf(*ts))
}

/**
 * de 92689 + 34 = 92723 → 92724, en 84681 + 34 = 84715 → 84716, default 87677 + 34 = 87711 →
 * 87712.
 */
private fun createNavigatie(): StringResource {
  val ts = arrayOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
        92724, 33),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
        84716, 33),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
        87712, 29),
  )
  return StringResource("string:navigatie", "navigatie", setOf(*ts))
}

/**
 * de 92724 + 33 = 92757 → 92758, en 84716 + 33 = 84749 → 84750, default 87712 + 29 = 87741 →
 * 87742.
 */
private fun createNettoOntvangen(): StringResource {
  val ts = arrayOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
        92758, 43),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
        84750, 39),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
        87742, 43),
  )
  return StringResource("string:netto_ontvangen", "netto_ontvangen", setOf(*ts))
}

/**
 * de 92758 + 43 = 92801 → 92802, en 84750 + 39 = 84789 → 84790, default 87742 + 43 = 87785 →
 * 87786.
 */
private fun createNetwerkfout(): StringResource {
  val ts = arrayOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
        92802, 39),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
        84790, 39),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
        87786, 35),
  )
  return StringResource("string:netwerkfout", "netwerkfout", setOf(*ts))
}

/**
 * de 92802 + 39 = 92841 → 92842, en 84790 + 39 = 84829 → 84830, default 87786 + 35 = 87821 →
 * 87822.
 */
private fun createNietAangevinkt(): StringResource {
  val ts = arrayOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
        92842, 47),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
        84830, 39),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
        87822, 43),
  )
  return StringResource("string:niet_aangevinkt", "niet_aangevinkt", setOf(*ts))
}

/**
 * de 92842 + 47 = 92889 → 92890, en 84830 + 39 = 84869 → 84870, default 87822 + 43 = 87865 →
 * 87866.
 */
private fun createNietAlleGegevens(): StringResource {
  val ts = arrayOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
        92890, 109),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
        84870, 93),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
        87866, 105),
  )
  return StringResource("string:niet_alle_gegevens_konden_worden_ververst",
      "niet_alle_gegevens_konden_worden_ververst", setOf(*ts))
}

/**
 * de 92890 + 109 = 92999 → 93000, en 84870 + 93 = 84963 → 84964, default 87866 + 105 = 87971 →
 * 87972.
 */
private fun createNietBeschikbaar(): StringResource {
  val ts = arrayOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
        93000, 48),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
        84964, 44),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
        87972, 48),
  )
  return StringResource("string:niet_beschikbaar", "niet_beschikbaar", setOf(*ts))
}

/**
 * de 93000 + 48 = 93048 → 93049, en 84964 + 44 = 85008 → 85009, default 87972 + 48 = 88020 →
 * 88021.
 */
private fun createNietBevestigd(): StringResource {
  val ts = arrayOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
        93049, 46),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
        85009, 38),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
        88021, 42),
  )
  return StringResource("string:niet_bevestigd", "niet_bevestigd", setOf(*ts))
}

/**
 * de 93049 + 46 = 93095 → 93096, en 85009 + 38 = 85047 → 85048, default 88021 + 42 = 88063 →
 * 88064.
 */
private fun createNietIngeroosterdVandaag(): StringResource {
  val ts = arrayOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
        93096, 65),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
        85048, 61),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
        88064, 69),
  )
  return StringResource("string:niet_ingeroosterd_vandaag", "niet_ingeroosterd_vandaag",
      setOf(*ts))
}

/**
 * de 93096 + 65 = 93161 → 93162, en 85048 + 61 = 85109 → 85110, default 88064 + 69 = 88133 →
 * 88134.
 */
private fun createNietIngesteld(): StringResource {
  val ts = arrayOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
        93162, 46),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
        85110, 38),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
        88134, 42),
  )
  return StringResource("string:niet_ingesteld", "niet_ingesteld", setOf(*ts))
}

/**
 * de 93162 + 46 = 93208 → 93209, en 85110 + 38 = 85148 → 85149, default 88134 + 42 = 88176 →
 * 88177.
 */
private fun createNietOpgeslagen(): StringResource {
  val ts = arrayOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
        93209, 47),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
        85149, 35),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
        88177, 43),
  )
  return StringResource("string:niet_opgeslagen", "niet_opgeslagen", setOf(*ts))
}

/**
 * de 93209 + 47 = 93256 → 93257, en 85149 + 35 = 85184 → 85185, default 88177 + 43 = 88220 →
 * 88221.
 */
private fun createNietToegewezen(): StringResource {
  val ts = arrayOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
        93257, 47),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
        85185, 39),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
        88221, 43),
  )
  return StringResource("string:niet_toegewezen", "niet_toegewezen", setOf(*ts))
}

private fun createNieuw(): StringResource {
  val ts = arrayOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
        94774, 17),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
        86618, 17),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
        89766, 21),
  )
  return StringResource("string:nieuw", "nieuw", setOf(*ts))
}

/**
 * Follows niet_toegewezen: de 93257 + 47 = 93304 → 93305, en 85185 + 39 = 85224 → 85225, default
 * 88221 + 43 = 88264 → 88265.
 */
private fun createNieuwLld(): StringResource {
  val ts = arrayOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
        93305, 29),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
        85225, 29),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
        88265, 33),
  )
  return StringResource("string:nieuw_lld", "nieuw_lld", setOf(*ts))
}

/**
 * de 93305 + 29 = 93334 → 93335, en 85225 + 29 = 85254 → 85255, default 88265 + 33 = 88298 →
 * 88299.
 */
private fun createNieuwLogoUploaden(): StringResource {
  val ts = arrayOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
        93335, 55),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
        85255, 47),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
        88299, 55),
  )
  return StringResource("string:nieuw_logo_uploaden", "nieuw_logo_uploaden", setOf(*ts))
}

/**
 * de 93335 + 55 = 93390 → 93391, en 85255 + 47 = 85302 → 85303, default 88299 + 55 = 88354 →
 * 88355.
 */
private fun createNieuwProduct(): StringResource {
  val ts = arrayOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
        93391, 41),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
        85303, 37),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
        88355, 41),
  )
  return StringResource("string:nieuw_product", "nieuw_product", setOf(*ts))
}

/**
 * de 93391 + 41 = 93432 → 93433, en 85303 + 37 = 85340 → 85341, default 88355 + 41 = 88396 →
 * 88397.
 */
private fun createNieuwWachtwoord(): StringResource {
  val ts = arrayOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
        93433, 44),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
        85341, 40),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
        88397, 48),
  )
  return StringResource("string:nieuw_wachtwoord", "nieuw_wachtwoord", setOf(*ts))
}

/**
 * de 93433 + 44 = 93477 → 93478, en 85341 + 40 = 85381 → 85382, default 88397 + 48 = 88445 →
 * 88446.
 */
private fun createNieuweAddOn(): StringResource {
  val ts = arrayOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
        93478, 37),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
        85382, 37),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
        88446, 41),
  )
  return StringResource("string:nieuwe_add_on", "nieuwe_add_on", setOf(*ts))
}

/**
 * Declared before nieuwe_afspraak_maken_voor but stored after it: de 93516 + 78 = 93594 → 93595,
 * en 85420 + 78 = 85498 → 85499, default 88488 + 78 = 88566 → 88567.
 */
private fun createNieuweAfspraak(): StringResource {
  val ts = arrayOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
        93595, 39),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
        85499, 43),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
        88567, 43),
  )
  return StringResource("string:nieuwe_afspraak", "nieuwe_afspraak", setOf(*ts))
}

/**
 * Follows nieuwe_add_on: de 93478 + 37 = 93515 → 93516, en 85382 + 37 = 85419 → 85420, default
 * 88446 + 41 = 88487 → 88488. Its size is 78 in all three tables.
 */
private fun createNieuweAfspraakMakenVoor(): StringResource {
  val ts = arrayOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
        93516, 78),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
        85420, 78),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
        88488, 78),
  )
  return StringResource("string:nieuwe_afspraak_maken_voor", "nieuwe_afspraak_maken_voor", setOf(*ts))
}

/**
 * Follows nieuwe_afspraak: de 93595 + 39 = 93634 → 93635, en 85499 + 43 = 85542 → 85543, default
 * 88567 + 43 = 88610 → 88611.
 */
private fun createNieuweAfspraken(): StringResource {
  val ts = arrayOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
        93635, 40),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
        85543, 48),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
        88611, 48),
  )
  return StringResource("string:nieuwe_afspraken", "nieuwe_afspraken", setOf(*ts))
}

/**
 * de 93635 + 40 = 93675 → 93676, en 85543 + 48 = 85591 → 85592, default 88611 + 48 = 88659 →
 * 88660.
 */
private fun createNieuweBehandeling(): StringResource {
  val ts = arrayOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
        93676, 46),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
        85592, 46),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
        88660, 50),
  )
  return StringResource("string:nieuwe_behandeling", "nieuwe_behandeling", setOf(*ts))
}

/**
 * Declared first of the three nieuwe_boeking* keys but stored last, after
 * nieuwe_boekingen_verschijnen_…: de 93898 + 134 = 94032 → 94033, en 85814 + 134 = 85948 → 85949,
 * default 88886 + 138 = 89024 → 89025.
 */
private fun createNieuweBoeking(): StringResource {
  val ts = arrayOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
        94033, 38),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
        85949, 38),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
        89025, 42),
  )
  return StringResource("string:nieuwe_boeking", "nieuwe_boeking", setOf(*ts))
}

/**
 * Follows nieuwe_behandeling: de 93676 + 46 = 93722 → 93723, en 85592 + 46 = 85638 → 85639,
 * default 88660 + 50 = 88710 → 88711. Its size is 174 in every table.
 */
private fun createNieuweBoekingenEnAnnuleringen(): StringResource {
  val ts = arrayOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
        93723, 174),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
        85639, 174),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
        88711, 174),
  )
  return StringResource("string:nieuwe_boekingen_en_annuleringen_verschijnen_hier_zodra_ze_binnenkomen",
      "nieuwe_boekingen_en_annuleringen_verschijnen_hier_zodra_ze_binnenkomen", setOf(*ts))
}

/**
 * de 93723 + 174 = 93897 → 93898, en 85639 + 174 = 85813 → 85814, default 88711 + 174 = 88885 →
 * 88886.
 */
private fun createNieuweBoekingenVerschijnen(): StringResource {
  val ts = arrayOf(
    ResourceItem(setOf(LanguageQualifier("de")),
        "composeResources/nl.zalrerix.dashboard.resources/values-de/strings.commonMain.cvr",
        93898, 134),
    ResourceItem(setOf(LanguageQualifier("en")),
        "composeResources/nl.zalrerix.dashboard.resources/values-en/strings.commonMain.cvr",
        85814, 134),
    ResourceItem(setOf(),
        "composeResources/nl.zalrerix.dashboard.resources/values/strings.commonMain.cvr",
        88886, 138),
  )
  return StringResource("string:nieuwe_boekingen_verschijnen_hier_zodra_ze_binnenkomen",
      "nieuwe_boekingen_verschijnen_hier_zodra_ze_binnenkomen", setOf(*ts))
}

// Res.string accessors of the keys above that no accessor of that name reaches.
@get:JvmName("locatieAccessor") val Res.string.locatie: StringResource get() = nl.zalrerix.dashboard.strings.locatie.value
/**
 * Every holder above is read by one of these properties, and where a Strings.get function reads
 * the same holder, both return the same instance.
 */
val Res.string.log_in_met_je_account: StringResource get() = logInMetJeAccount.value
val Res.string.log_in_om_je_agenda_team_en_bedrijfsgegevens_te_beheren: StringResource get() = nl.zalrerix.dashboard.strings.logInOmJeAgendaTeamBedrijfsgegevens.value
val Res.string.log_opnieuw_in: StringResource get() = logOpnieuwIn.value
/**
 * By default this getter's JVM name would be getLogo, the same as the Strings.getLogo function in
 * this file. The rename appears on exactly the keys that also have a Strings.get<Key> function. A
 * multi-word key such as logo_header gets getLogo_header, which no function here shares.
 */
@get:JvmName("logoAccessor") val Res.string.logo: StringResource get() = nl.zalrerix.dashboard.strings.logo.value
val Res.string.logo_header: StringResource get() = nl.zalrerix.dashboard.strings.logoHeader.value
val Res.string.logo_uploaden: StringResource get() = nl.zalrerix.dashboard.strings.logoUploaden.value
val Res.string.logo_verwijderen: StringResource get() = nl.zalrerix.dashboard.strings.logoVerwijderen.value
val Res.string.logo_verwijderen_e3bcb7: StringResource get() = nl.zalrerix.dashboard.strings.logoVerwijderenAlt.value
val Res.string.loop_je_ergens_tegenaan_of_overweeg_je_te_stoppen_neem_eerst_contact_met_ons_op_: StringResource get() = nl.zalrerix.dashboard.strings.loopJeErgensTegenaan.value
val Res.string.losse_verkoop: StringResource get() = nl.zalrerix.dashboard.strings.losseVerkoop.value
val Res.string.maak_behandelingen_aan_en_koppel_ze: StringResource get() = maakBehandelingenAanKoppelZe.value
val Res.string.maak_behandelingen_aan_en_koppel_ze_aan_werknemers: StringResource get() = nl.zalrerix.dashboard.strings.maakBehandelingenAanKoppelZeWerknemers.value
val Res.string.maak_je_eerste_behandeling_aan_koppel_medewerkers_en_voeg_add_ons_toe: StringResource get() = nl.zalrerix.dashboard.strings.maakJeEersteBehandeling.value
val Res.string.maak_je_partneraccount_aan: StringResource get() = nl.zalrerix.dashboard.strings.maakJePartneraccountAan.value
val Res.string.maak_minimaal_1_behandeling_aan_om_door_te_gaan: StringResource get() = nl.zalrerix.dashboard.strings.maakMinimaal1Behandeling.value
val Res.string.maakt_een_nieuwe_afspraak_in_dit_vrije_gat: StringResource get() = nl.zalrerix.dashboard.strings.maaktEenNieuweAfspraak.value
@get:JvmName("maandagAccessor") val Res.string.maandag: StringResource get() = nl.zalrerix.dashboard.strings.maandag.value
@get:JvmName("mailAccessor") val Res.string.mail: StringResource get() = nl.zalrerix.dashboard.strings.mail.value
val Res.string.mail_zalrerix: StringResource get() = nl.zalrerix.dashboard.strings.mailZalrerix.value
val Res.string.mandje_is_leeg: StringResource get() = nl.zalrerix.dashboard.strings.mandjeIsLeeg.value
val Res.string.markeer_de_afspraak_als_bevestigd: StringResource get() = markeerDeAfspraakAlsBevestigd.value
val Res.string.markeren_als_gelezen_mislukt: StringResource get() = markerenAlsGelezenMislukt.value
val Res.string.massagesalon: StringResource get() = nl.zalrerix.dashboard.strings.massagesalon.value
val Res.string.max_8_mb_per_foto_houd_een_foto_ingedrukt_om_de_omschrijving_te_bewerken_of_te_v: StringResource get() = nl.zalrerix.dashboard.strings.maxMbPerFoto.value
val Res.string.max_dagen_vooruit: StringResource get() = nl.zalrerix.dashboard.strings.maxDagenVooruit.value
val Res.string.maximaal_10_tekens: StringResource get() = nl.zalrerix.dashboard.strings.maximaal10Tekens.value
val Res.string.maximale_boekingsdagen_vooruit: StringResource get() = maximaleBoekingsdagenVooruit.value
@get:JvmName("medewerkerAccessor") val Res.string.medewerker: StringResource get() = nl.zalrerix.dashboard.strings.medewerker.value
val Res.string.medewerker_toevoegen: StringResource get() = nl.zalrerix.dashboard.strings.medewerkerToevoegen.value
val Res.string.medewerker_voor_fooi: StringResource get() = nl.zalrerix.dashboard.strings.medewerkerVoorFooi.value
@get:JvmName("medewerkersAccessor") val Res.string.medewerkers: StringResource get() = nl.zalrerix.dashboard.strings.medewerkers.value
val Res.string.medewerkers_koppelen: StringResource get() = nl.zalrerix.dashboard.strings.medewerkersKoppelen.value
val Res.string.medewerkers_laden: StringResource get() = nl.zalrerix.dashboard.strings.medewerkersLaden.value
val Res.string.medewerkers_laden_mislukt: StringResource get() = medewerkersLadenMislukt.value
val Res.string.medewerkers_opslaan: StringResource get() = nl.zalrerix.dashboard.strings.medewerkersOpslaan.value
val Res.string.medewerkers_wachtwoord_uitnodiging: StringResource get() = nl.zalrerix.dashboard.strings.medewerkersWachtwoordUitnodiging.value
@get:JvmName("meerAccessor") val Res.string.meer: StringResource get() = nl.zalrerix.dashboard.strings.meer.value
val Res.string.meer_opties: StringResource get() = nl.zalrerix.dashboard.strings.meerOpties.value
@get:JvmName("meldingAccessor") val Res.string.melding: StringResource get() = nl.zalrerix.dashboard.strings.melding.value
val Res.string.melding_openen_mislukt_controleer_je_verbinding_en_probeer_het_opnieuw: StringResource get() = nl.zalrerix.dashboard.strings.meldingOpenenMislukt.value
val Res.string.melding_verwijderen_mislukt: StringResource get() = meldingVerwijderenMislukt.value
val Res.string.melding_wissen: StringResource get() = nl.zalrerix.dashboard.strings.meldingWissen.value
@get:JvmName("meldingenAccessor") val Res.string.meldingen: StringResource get() = nl.zalrerix.dashboard.strings.meldingen.value
val Res.string.meldingen_acties: StringResource get() = nl.zalrerix.dashboard.strings.meldingenActies.value
val Res.string.meldingen_filter: StringResource get() = nl.zalrerix.dashboard.strings.meldingenFilter.value
val Res.string.meldingen_geen_ongelezen_meldingen: StringResource get() = nl.zalrerix.dashboard.strings.meldingenGeenOngelezen.value
val Res.string.meldingen_hoi: StringResource get() = nl.zalrerix.dashboard.strings.meldingenHoi.value
val Res.string.meldingen_hoi_naam: StringResource get() = nl.zalrerix.dashboard.strings.meldingenHoiNaam.value
val Res.string.meldingen_laden: StringResource get() = nl.zalrerix.dashboard.strings.meldingenLaden.value
val Res.string.meldingen_laden_mislukt: StringResource get() = meldingenLadenMislukt.value
val Res.string.meldingen_laden_mislukt_door_een_serverfout: StringResource get() = meldingenLadenMisluktServerfout.value
val Res.string.meldingen_lld_ongelezen: StringResource get() = nl.zalrerix.dashboard.strings.meldingenLldOngelezen.value
val Res.string.meldingen_over_boekingen_op_je_toestellen: StringResource get() = nl.zalrerix.dashboard.strings.meldingenOverBoekingen.value
val Res.string.meldingen_verwijderen_mislukt: StringResource get() = meldingenVerwijderenMislukt.value
val Res.string.meldingen_zijn_uitgeschakeld_push_uitleg: StringResource get() = nl.zalrerix.dashboard.strings.meldingenUitgeschakeldPushUitleg.value
val Res.string.met_einddatum: StringResource get() = nl.zalrerix.dashboard.strings.metEinddatum.value
@get:JvmName("minAccessor") val Res.string.min: StringResource get() = nl.zalrerix.dashboard.strings.min.value
val Res.string.min_boekingstermijn_uitleg: StringResource get() = minBoekingstermijnUitleg.value
val Res.string.min_boekingstermijn_uren: StringResource get() = nl.zalrerix.dashboard.strings.minBoekingstermijnUren.value
@get:JvmName("minderAccessor") val Res.string.minder: StringResource get() = nl.zalrerix.dashboard.strings.minder.value
val Res.string.minimaal_2_tekens: StringResource get() = nl.zalrerix.dashboard.strings.minimaal2Tekens.value
val Res.string.minimaal_8_tekens: StringResource get() = nl.zalrerix.dashboard.strings.minimaal8Tekens.value
@get:JvmName("misluktAccessor") val Res.string.mislukt: StringResource get() = nl.zalrerix.dashboard.strings.mislukt.value
val Res.string.na_het_wijzigen_blijf_je_op_dit_apparaat_ingelogd_op_andere_apparaten_moet_je_op: StringResource get() = nl.zalrerix.dashboard.strings.naHetWijzigen.value
@get:JvmName("naamAccessor") val Res.string.naam: StringResource get() = nl.zalrerix.dashboard.strings.naam.value
val Res.string.naam_add_on: StringResource get() = nl.zalrerix.dashboard.strings.naamAddOn.value
val Res.string.naam_contact_details: StringResource get() = nl.zalrerix.dashboard.strings.naamContactDetails.value
val Res.string.naam_nieuwe_categorie: StringResource get() = nl.zalrerix.dashboard.strings.naamNieuweCategorie.value
val Res.string.naam_optioneel: StringResource get() = naamOptioneel.value
val Res.string.naam_optioneel_bijv_kerstavond: StringResource get() = nl.zalrerix.dashboard.strings.naamOptioneelKerstavond.value
val Res.string.naar_het_dashboard: StringResource get() = naarHetDashboard.value
val Res.string.naar_inloggen: StringResource get() = nl.zalrerix.dashboard.strings.naarInloggen.value
val Res.string.nagelsalon: StringResource get() = nl.zalrerix.dashboard.strings.nagelsalon.value
@get:JvmName("navigatieAccessor") val Res.string.navigatie: StringResource get() = nl.zalrerix.dashboard.strings.navigatie.value
val Res.string.netto_ontvangen: StringResource get() = nl.zalrerix.dashboard.strings.nettoOntvangen.value
val Res.string.netwerkfout: StringResource get() = nl.zalrerix.dashboard.strings.netwerkfout.value
val Res.string.niet_aangevinkt: StringResource get() = nl.zalrerix.dashboard.strings.nietAangevinkt.value
val Res.string.niet_alle_gegevens_konden_worden_ververst: StringResource get() = nl.zalrerix.dashboard.strings.nietAlleGegevens.value
val Res.string.niet_beschikbaar: StringResource get() = nl.zalrerix.dashboard.strings.nietBeschikbaar.value
val Res.string.niet_bevestigd: StringResource get() = nl.zalrerix.dashboard.strings.nietBevestigd.value
val Res.string.niet_ingeroosterd_vandaag: StringResource get() = nl.zalrerix.dashboard.strings.nietIngeroosterdVandaag.value
val Res.string.niet_ingesteld: StringResource get() = nl.zalrerix.dashboard.strings.nietIngesteld.value
val Res.string.niet_opgeslagen: StringResource get() = nl.zalrerix.dashboard.strings.nietOpgeslagen.value
val Res.string.niet_toegewezen: StringResource get() = nl.zalrerix.dashboard.strings.nietToegewezen.value
@get:JvmName("nieuwAccessor") val Res.string.nieuw: StringResource get() = nl.zalrerix.dashboard.strings.nieuw.value
val Res.string.nieuw_lld: StringResource get() = nl.zalrerix.dashboard.strings.nieuwLld.value
val Res.string.nieuw_logo_uploaden: StringResource get() = nl.zalrerix.dashboard.strings.nieuwLogoUploaden.value
val Res.string.nieuw_product: StringResource get() = nl.zalrerix.dashboard.strings.nieuwProduct.value
val Res.string.nieuw_wachtwoord: StringResource get() = nl.zalrerix.dashboard.strings.nieuwWachtwoord.value
val Res.string.nieuwe_add_on: StringResource get() = nl.zalrerix.dashboard.strings.nieuweAddOn.value
val Res.string.nieuwe_afspraak: StringResource get() = nl.zalrerix.dashboard.strings.nieuweAfspraak.value
val Res.string.nieuwe_afspraak_maken_voor: StringResource get() = nl.zalrerix.dashboard.strings.nieuweAfspraakMakenVoor.value
val Res.string.nieuwe_afspraken: StringResource get() = nl.zalrerix.dashboard.strings.nieuweAfspraken.value
val Res.string.nieuwe_behandeling: StringResource get() = nl.zalrerix.dashboard.strings.nieuweBehandeling.value
val Res.string.nieuwe_boeking: StringResource get() = nl.zalrerix.dashboard.strings.nieuweBoeking.value
val Res.string.nieuwe_boekingen_en_annuleringen_verschijnen_hier_zodra_ze_binnenkomen: StringResource get() = nl.zalrerix.dashboard.strings.nieuweBoekingenEnAnnuleringen.value
val Res.string.nieuwe_boekingen_verschijnen_hier_zodra_ze_binnenkomen: StringResource get() = nl.zalrerix.dashboard.strings.nieuweBoekingenVerschijnen.value
/**
 * No JvmName is needed: there is no Strings.getZalrerix, so the default getter name getZalrerix
 * belongs to this property alone. massagesalon, nagelsalon and netwerkfout are in the same
 * position.
 */
val Res.string.zalrerix: StringResource get() = nl.zalrerix.dashboard.strings.zalrerix.value
val Res.string.zalrerix_maakt_een_kopie_voor_deze_behandeling_prijs_en_duur_kun_je_daarna_per_b: StringResource get() = nl.zalrerix.dashboard.strings.zalrerixMaaktKopie.value
