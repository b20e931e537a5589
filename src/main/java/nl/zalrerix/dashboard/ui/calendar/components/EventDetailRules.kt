package nl.zalrerix.dashboard.ui.calendar.components

import androidx.compose.runtime.Composable
import org.jetbrains.compose.resources.stringResource

/**
 * Render a [DetailText] to a display string. Literal segments are appended as-is; for a
 * resource segment the arguments are resolved first and then substituted, in order, into
 * the segment's resource.
 */
@Composable
fun resolve(text: DetailText): String {
    val rendered = StringBuilder()
    for (segment in text.segments) {
        when (segment) {
            is DetailText.DetailSegment.LiteralSegment -> rendered.append(segment.text)
            is DetailText.DetailSegment.ResourceSegment -> {
                // Arguments are resolved while in composition, because stringResource is
                // composable.
                val arguments = segment.arguments.map { arg ->
                    when (arg) {
                        is DetailText.DetailArgument.TextArgument -> arg.value
                        is DetailText.DetailArgument.ResourceArgument -> stringResource(arg.resource)
                    }
                }
                // Arguments fill the resource's placeholders in list order.
                rendered.append(stringResource(segment.resource, *arguments.toTypedArray()))
            }
        }
    }
    return rendered.toString()
}
