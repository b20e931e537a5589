/*
 * Builds a multipart form body that holds plain text fields followed by binary file parts, with
 * each file tagged by its content type and quoted filename.
 */
package nl.zalrerix.dashboard.networking

import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.http.Headers

internal object MultipartBuilder {
    fun buildMultipart(
        fields: Map<String, String> = emptyMap(),
        files: List<FilePart> = emptyList(),
    ): MultiPartFormDataContent {
        val parts = formData {
            fields.forEach { (key, value) ->
                append(key, value)
            }
            // Each file part uses its name as the form key and sends its raw bytes unchanged.
            files.forEach { file ->
                append(
                    file.name,
                    file.bytes,
                    Headers.build {
                        append("Content-Type", file.contentType)
                        append("Content-Disposition", "filename=\"${file.filename}\"")
                    },
                )
            }
        }

        return MultiPartFormDataContent(parts)
    }
}
