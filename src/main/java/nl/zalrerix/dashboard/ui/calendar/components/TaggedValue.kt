package nl.zalrerix.dashboard.ui.calendar.components

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import nl.zalrerix.dashboard.platform.ImageFile

/**
 * A value together with its [ImageFile] origin and a token that defaults to a random UUID.
 */
@OptIn(ExperimentalUuidApi::class)
class TaggedValue(val value: Any, val origin: ImageFile, val token: String = Uuid.random().toString())
