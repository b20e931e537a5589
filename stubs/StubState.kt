// Backend stand-in for local runs and tests: the seed file's shape and the in-memory state (companies, logins, tokens, agenda data) the routes work on.
package nl.zalrerix.stub

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy
import java.nio.file.Files
import java.nio.file.Path
import java.security.SecureRandom
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters
import java.util.UUID

/** The stub reads and writes snake_case JSON, as the app does. */
@OptIn(ExperimentalSerializationApi::class)
val stubJson = Json {
    namingStrategy = JsonNamingStrategy.SnakeCase
    ignoreUnknownKeys = false
    encodeDefaults = true
}

// ---- seed.json ----

@Serializable
data class Seed(
    val appVersion: AppVersion,
    /** Values accepted in the X-Dashboard-Key header of the public address endpoints. */
    val dashboardKeys: List<String>,
    /** Company category key -> label, as GET /categories answers it. */
    val categories: Map<String, String>,
    val addresses: List<Address>,
    val companies: List<SeedCompany>,
)

@Serializable
data class AppVersion(val currentVersion: String, val minimumVersion: String, val storeUrl: String? = null)

@Serializable
data class Address(
    val placeId: String,
    val street: String,
    val number: String,
    val addition: String? = null,
    val postalCode: String,
    val city: String,
    val municipality: String,
    val province: String,
    val country: String,
    val countryCode: String,
    val lat: String,
    val long: String,
) {
    val mainText get() = "$street $number${addition?.let { "-$it" } ?: ""}"
    val secondaryText get() = "$postalCode $city, $country"
    val formattedAddress get() = "$mainText, $postalCode $city, $country"
}

@Serializable
data class SeedCompany(
    val uuid: String,
    val companyName: String,
    val slug: String,
    val category: String? = null,
    val description: String? = null,
    val owner: Owner,
    /** false: every authenticated request of this company's logins answers 402. */
    val active: Boolean = true,
    val paymentsEnabled: Boolean = false,
    val posOnlinePaymentsAvailable: Boolean = true,
    val onboardingComplete: Boolean = false,
    val timezone: String = "Europe/Amsterdam",
    val locale: String = "nl",
    /** The company's address, one of the seed addresses. */
    val placeId: String? = null,
    val openingHours: List<SeedOpeningHours> = emptyList(),
    val logins: List<SeedLogin> = emptyList(),
    val employees: List<Employee> = emptyList(),
    val treatmentCategories: List<TreatmentCategory> = emptyList(),
    val treatments: List<Treatment> = emptyList(),
    val customers: List<Customer> = emptyList(),
    val bookings: List<SeedBooking> = emptyList(),
    /** The StripeConnectStatusResource the stand-in answers (it stays as seeded); none: no account yet. */
    val stripeConnect: kotlinx.serialization.json.JsonObject? = null,
)

@Serializable
data class Owner(val firstName: String, val lastName: String, val email: String, val phoneNumber: String? = null)

/** dayOfWeek as the backend counts it: 0 = Sunday … 6 = Saturday. */
@Serializable
data class SeedOpeningHours(val dayOfWeek: Int, val startTime: String, val endTime: String)

@Serializable
data class SeedLogin(val email: String, val password: String, val accountType: String, val employeeUuid: String? = null)

/** A booking in the current week: [day] counts from this week's Monday (0 … 6), [start] is "HH:mm". */
@Serializable
data class SeedBooking(
    val uuid: String,
    val day: Int,
    val start: String,
    val employeeUuid: String,
    val customerUuid: String? = null,
    val treatmentUuids: List<String>,
    /** Left out: "completed" when the start lies in the past, else "upcoming". */
    val status: String? = null,
    val source: String = "dashboard",
)

// ---- state entities (seed shape where it is the same) ----

@Serializable
data class Employee(
    val uuid: String,
    val firstName: String,
    val lastName: String,
    val email: String? = null,
    val title: String? = null,
    val canRefund: Boolean = false,
    val canCreatePrivateAppointments: Boolean = true,
) {
    val fullName get() = "$firstName $lastName"
}

@Serializable
data class TreatmentCategory(val uuid: String, val name: String)

/** [price] in cents, [duration] in minutes. */
@Serializable
data class Treatment(
    val uuid: String,
    val name: String,
    val description: String? = null,
    val categoryUuid: String? = null,
    val price: Int,
    val duration: Int,
    val employeeUuids: List<String> = emptyList(),
    /** Set on an add-on: the treatment it is booked with (GET /treatments nests it there). */
    val parentTreatmentUuid: String? = null,
    /** Per employee uuid: [price, duration] where that employee's differ (PUT /treatments/{uuid}/employees). */
    val employeeTerms: Map<String, List<Int>> = emptyMap(),
    val paymentPolicy: String? = null,
    val depositPercentage: Int? = null,
)

@Serializable
data class Customer(
    val uuid: String,
    val name: String,
    val email: String? = null,
    val phoneNumber: String? = null,
    val isVerified: Boolean = false,
    val isGuest: Boolean = false,
    val isBlacklisted: Boolean = false,
)

data class OpeningHours(val id: Int, val dayOfWeek: Int, val startTime: String, val endTime: String)

data class Booking(
    val uuid: String,
    val employeeUuid: String,
    val customerUuid: String?,
    val treatmentUuids: List<String>,
    /** Wall-clock time in the company's timezone. */
    val start: LocalDateTime,
    val duration: Int,
    val price: Int,
    val status: String,
    val source: String,
    val createdAt: Instant,
)

class Company(
    val id: Int,
    val uuid: String,
    var companyName: String,
    var slug: String,
    var category: String?,
    var description: String?,
    var firstName: String,
    var lastName: String,
    var email: String,
    var phoneNumber: String?,
    var active: Boolean,
    var paymentsEnabled: Boolean,
    var posOnlinePaymentsAvailable: Boolean,
    var onboardingCompletedAt: Instant?,
    var emailVerifiedAt: Instant?,
    val createdAt: Instant,
    var timezone: String,
    var locale: String,
    var address: Address?,
    var headerImage: String? = null,
    var headerLogo: String? = null,
    var bookingDaysInTheFuture: Int = 90,
    var maxCancelHours: Int = 24,
    var lateCancellationRetentionPercentage: Int = 0,
    var minBookingTime: Int = 60,
    var requiresGuestConfirmation: Boolean = false,
    var stripeConnect: kotlinx.serialization.json.JsonObject? = null,
) {
    val openingHours = mutableListOf<OpeningHours>()
    val employees = mutableListOf<Employee>()
    val treatmentCategories = mutableListOf<TreatmentCategory>()
    val treatments = mutableListOf<Treatment>()
    val customers = mutableListOf<Customer>()
    val bookings = mutableListOf<Booking>()

    val zone: ZoneId get() = ZoneId.of(timezone)
    fun employee(uuid: String?) = employees.firstOrNull { it.uuid == uuid }
    fun treatment(uuid: String?) = treatments.firstOrNull { it.uuid == uuid }
    fun customer(uuid: String?) = customers.firstOrNull { it.uuid == uuid }
}

enum class AccountType(val raw: String) { Company("company"), Employee("employee") }

/** A login: the company owner, or an employee of the company. */
data class Account(
    val id: Int,
    val email: String,
    var password: String,
    val type: AccountType,
    val companyUuid: String,
    val employeeUuid: String? = null,
)

/** A Sanctum-style personal access token. */
data class Session(val token: String, val accountId: Int, val deviceId: String, val deviceName: String?, val createdAt: Instant)

data class PasswordReset(val email: String, val token: String, val createdAt: Instant)

/** Everything an authenticated request works with. */
data class Auth(val session: Session, val account: Account, val company: Company) {
    val employee: Employee? get() = company.employee(account.employeeUuid)
}

/**
 * The whole backend state, in memory. Routes read and change it inside [tx], which serialises
 * requests (CIO serves them on several threads).
 */
class StubState(seed: Seed, private val clock: () -> Instant = Instant::now) {
    val appVersion = seed.appVersion
    val dashboardKeys = seed.dashboardKeys.toSet()
    val categories = seed.categories
    val addresses = seed.addresses
    val companies = linkedMapOf<String, Company>()
    val accounts = mutableListOf<Account>()
    val sessions = linkedMapOf<String, Session>()
    val passwordResets = mutableListOf<PasswordReset>()
    val employeePhotos = EmployeePhotos()
    val employeeData = EmployeeStubData(); val portfolio = PortfolioStore()
    val recurringSeries = RecurringSeriesStore()
    val agendaData = AgendaData()
    val reviews: ReviewStore by lazy { ReviewStore(this) }
    val notifications: NotificationStore by lazy { NotificationStore(this) }
    val holidays: HolidayStore by lazy { HolidayStore(this) }
    val customerData = CustomerStubData()
    val kassa = KassaStubData()
    val realtime = RealtimeHub()

    private var lastId = 0
    private val random = SecureRandom()

    init {
        seed.companies.forEach(::addSeedCompany)
    }

    fun <T> tx(block: StubState.() -> T): T = synchronized(this) { block() }

    fun nextId(): Int = ++lastId
    fun newUuid(): String = UUID.randomUUID().toString()
    fun now(): Instant = clock().truncatedTo(ChronoUnit.SECONDS)

    fun address(placeId: String?) = addresses.firstOrNull { it.placeId == placeId }
    fun account(email: String) = accounts.firstOrNull { it.email.equals(email.trim(), ignoreCase = true) }
    fun isEmailTaken(email: String) = account(email) != null || companies.values.any { it.email.equals(email.trim(), ignoreCase = true) }

    // ---- tokens ----

    fun issueToken(account: Account, deviceId: String, deviceName: String?): Session {
        val secret = ByteArray(20).also(random::nextBytes).joinToString("") { "%02x".format(it) }
        val session = Session("${nextId()}|$secret", account.id, deviceId, deviceName, now())
        // Sanctum stores only a SHA-256 hash of the secret and finds a token by the id before the
        // bar; here the whole plain token is the key in sessions, so the id part plays no role in
        // the lookup.
        sessions[session.token] = session
        return session
    }

    fun revoke(token: String) = sessions.remove(token) != null

    /** null for an unknown or revoked token, or a login whose company or employee is gone. */
    fun authenticate(token: String): Auth? {
        // Sanctum also writes last_used_at on the token at each authenticated request; this lookup
        // leaves the session unchanged.
        val session = sessions[token] ?: return null
        val account = accounts.firstOrNull { it.id == session.accountId } ?: return null
        val company = companies[account.companyUuid] ?: return null
        if (account.type == AccountType.Employee && company.employee(account.employeeUuid) == null) return null
        return Auth(session, account, company)
    }

    // ---- creation ----

    fun addCompany(company: Company, ownerPassword: String): Account {
        companies[company.uuid] = company
        return Account(nextId(), company.email, ownerPassword, AccountType.Company, company.uuid).also(accounts::add)
    }

    fun uniqueSlug(name: String): String {
        // Laravel's Str::slug first transliterates to ASCII, so an accented letter becomes its
        // plain letter; here every character outside a-z and 0-9, accented ones included, turns
        // into a dash.
        val base = name.lowercase().replace(Regex("[^a-z0-9]+"), "-").trim('-').ifEmpty { "salon" }
        return generateSequence(1) { it + 1 }.map { if (it == 1) base else "$base-$it" }.first { slug -> companies.values.none { it.slug == slug } }
    }

    private fun addSeedCompany(s: SeedCompany) {
        val created = now().minusSeconds(90L * 24 * 3600)
        val company = Company(
            id = nextId(), uuid = s.uuid, companyName = s.companyName, slug = s.slug, category = s.category,
            description = s.description, firstName = s.owner.firstName, lastName = s.owner.lastName, email = s.owner.email,
            phoneNumber = s.owner.phoneNumber, active = s.active, paymentsEnabled = s.paymentsEnabled,
            posOnlinePaymentsAvailable = s.posOnlinePaymentsAvailable,
            onboardingCompletedAt = if (s.onboardingComplete) created else null, emailVerifiedAt = created,
            createdAt = created, timezone = s.timezone, locale = s.locale, address = address(s.placeId),
            stripeConnect = s.stripeConnect,
        )
        companies[company.uuid] = company
        s.openingHours.forEach { company.openingHours += OpeningHours(nextId(), it.dayOfWeek, it.startTime, it.endTime) }
        company.employees += s.employees
        company.treatmentCategories += s.treatmentCategories
        company.treatments += s.treatments
        company.customers += s.customers
        s.logins.forEach { login ->
            val type = AccountType.entries.first { it.raw == login.accountType }
            accounts += Account(nextId(), login.email, login.password, type, company.uuid, login.employeeUuid)
        }
        // Bookings are placed in the current week, so the seed never goes stale.
        val monday = LocalDate.now(company.zone).with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
        val wallNow = LocalDateTime.ofInstant(now(), company.zone)
        s.bookings.forEach { b ->
            val treatments = b.treatmentUuids.map { uuid -> requireNotNull(company.treatment(uuid)) { "booking ${b.uuid}: unknown treatment $uuid" } }
            val start = monday.plusDays(b.day.toLong()).atTime(LocalTime.parse(b.start))
            company.bookings += Booking(
                uuid = b.uuid, employeeUuid = b.employeeUuid, customerUuid = b.customerUuid, treatmentUuids = b.treatmentUuids,
                start = start, duration = treatments.sumOf { it.duration }, price = treatments.sumOf { it.price },
                status = b.status ?: if (start.isBefore(wallNow)) "completed" else "upcoming",
                source = b.source, createdAt = created,
            )
        }
    }

    companion object {
        fun load(seedFile: Path, clock: () -> Instant = Instant::now): StubState =
            StubState(stubJson.decodeFromString(Seed.serializer(), Files.readString(seedFile)), clock)
    }
}
