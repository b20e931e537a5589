// Backend stand-in for local runs and tests: customer reviews — the paged list with the average score.
package nl.zalrerix.stub

import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.server.routing.Route
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import kotlinx.serialization.json.addJsonObject
import java.time.Instant
import java.time.format.DateTimeFormatter

/** A customer's review of the company; [author] null for an anonymous review. */
data class Review(
    val uuid: String,
    val companyUuid: String,
    val rating: Int,
    val title: String,
    val body: String,
    val author: String?,
    val createdAt: Instant,
)

/**
 * The reviews of every company. Seeded once, for each company that has customers: [SEEDED] reviews
 * over the past weeks, newest first, written by its customers in turn (every fifth anonymously),
 * so the list spans several pages.
 */
class ReviewStore(private val state: StubState) {
    val items = mutableListOf<Review>()

    init {
        state.companies.values.filter { it.customers.isNotEmpty() }.forEach { c ->
            repeat(SEEDED) { i ->
                val (rating, title, body) = TEXTS[i % TEXTS.size]
                items += Review(
                    uuid = state.newUuid(),
                    companyUuid = c.uuid,
                    rating = rating,
                    title = title,
                    body = body,
                    author = if (i % 5 == 4) null else c.customers[i % c.customers.size].name,
                    createdAt = state.now().minusSeconds((i * 2L + 1) * 24 * 3600 + i * 3700L),
                )
            }
        }
    }

    fun of(c: Company): List<Review> = items.filter { it.companyUuid == c.uuid }.sortedByDescending { it.createdAt }

    private companion object {
        const val SEEDED = 23
        val TEXTS = listOf(
            Triple(5, "Top knipbeurt", "Precies zoals ik het wilde, en een fijne sfeer in de salon."),
            Triple(4, "Heel tevreden", "Goed geholpen, alleen moest ik even wachten."),
            Triple(5, "Aanrader", ""),
            Triple(3, "Prima", "Kleur is mooi geworden, maar het duurde langer dan gepland."),
            Triple(5, "Super", "Altijd vriendelijk en op tijd."),
            Triple(4, "", "Mooie highlights, volgende keer iets lichter."),
            Triple(2, "Niet helemaal goed", "De lengte was korter dan afgesproken."),
        )
    }
}

private const val REVIEWS_PER_PAGE = 10

private fun Company.reviewDate(at: Instant): String = at.atZone(zone).format(DateTimeFormatter.ofPattern("dd-MM-yyyy"))

private fun Company.reviewIso(at: Instant): String = at.atZone(zone).toOffsetDateTime().format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)

fun Route.reviewRoutes(state: StubState) {
    // GetReviews: page (10 per page, newest first); meta carries the average over all reviews and
    // their number. Reviews are the company's: an employee login gets 403.
    secured(state, HttpMethod.Get, "/reviews") { auth ->
        if (auth.account.type == AccountType.Employee) {
            call.respondMessage("This action is unauthorized.", HttpStatusCode.Forbidden)
            return@secured
        }
        val page = call.request.queryParameters["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val body = state.tx {
            val c = auth.company
            val list = reviews.of(c)
            val lastPage = maxOf(1, (list.size + REVIEWS_PER_PAGE - 1) / REVIEWS_PER_PAGE)
            buildJsonObject {
                putJsonArray("data") {
                    list.drop((page - 1) * REVIEWS_PER_PAGE).take(REVIEWS_PER_PAGE).forEach { r ->
                        addJsonObject {
                            put("uuid", r.uuid)
                            put("title", r.title)
                            put("body", r.body)
                            put("rating", r.rating.toString())
                            put("created_at", c.reviewDate(r.createdAt))
                            put("created_at_iso", c.reviewIso(r.createdAt))
                            put("author", r.author)
                        }
                    }
                }
                putJsonObject("meta") {
                    put("current_page", page)
                    put("last_page", lastPage)
                    put("per_page", REVIEWS_PER_PAGE)
                    put("total", list.size)
                    put("average_rating", if (list.isEmpty()) null else Math.round(list.map { it.rating }.average() * 10) / 10.0)
                    put("review_count", list.size)
                }
            }
        }
        call.respondJson(body)
    }
}
