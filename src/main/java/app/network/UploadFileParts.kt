package app.network

import io.ktor.client.request.forms.FormBuilder
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders

/**
 * Appends the photo as the "files" part of a multipart form, with its own content type and file
 * name.
 */
fun UploadFile.appendTo(form: FormBuilder) {
    form.append(
        "files",
        bytes,
        Headers.build {
            append(HttpHeaders.ContentType, contentType)
            append(HttpHeaders.ContentDisposition, "filename=" + fileName)
        },
    )
}
