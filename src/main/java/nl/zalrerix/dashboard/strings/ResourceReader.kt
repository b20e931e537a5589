@file:OptIn(InternalResourceApi::class)

package nl.zalrerix.dashboard.strings

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.readResourceBytes

internal object ResourceReader {
    /**
     * filePath is relative to this module's composeResources directory, for example
     * "drawable/zalrerix_logo.png". The read suspends.
     */
    public suspend fun readResource(filePath: String): ByteArray =
        readResourceBytes("composeResources/nl.zalrerix.dashboard.resources/$filePath")

    /** Receiver of the drawable resource accessors. */
    object StringKeys {
    }

    /** Receiver of the string resource accessors. */
    object Placeholder {
    }
}
