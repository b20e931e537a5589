package nl.zalrerix.dashboard.ui.calendar.components

import org.jetbrains.compose.resources.StringResource

/**
 * Een samengestelde detail-tekst van literalen en gelokaliseerde resources.
 */
data class DetailText(val segments: List<DetailSegment>) {
    /** Hangt [text] achteraan vast als literal-segment. */
    fun withLiteral(text: String): DetailText = DetailText(segments + DetailSegment.LiteralSegment(text))

    /** Plakt de segmenten van [other] erachter. */
    operator fun plus(other: DetailText): DetailText = DetailText(segments + other.segments)

    /**
     * Segments keep insertion order; withLiteral and plus return new instances and never change
     * this one.
     */
    sealed interface DetailSegment {
        data class LiteralSegment(val text: String) : DetailSegment

        data class ResourceSegment(
            val resource: StringResource,
            val arguments: List<DetailArgument>,
        ) : DetailSegment
    }

    /** Typed argument voor een geïnterpoleerde resource. */
    sealed interface DetailArgument {
        data class TextArgument(val value: String) : DetailArgument
        data class ResourceArgument(val resource: StringResource) : DetailArgument
    }

    /**
     * The vararg arguments keep their order; passing none gives a segment with an empty argument
     * list.
     */
    companion object {
        /** Bouwt één resource-segment met optionele typed args. */
        fun of(resource: StringResource, vararg arguments: DetailArgument): DetailText =
            DetailText(listOf(DetailSegment.ResourceSegment(resource, arguments.toList())))
    }
}
