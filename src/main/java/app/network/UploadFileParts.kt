/*
 * Adds an extension on UploadFile that hands the form building to SwitchLambda.
 */
package app.network

import app.client.plugins.SwitchLambda
import io.ktor.client.request.forms.FormBuilder

/**
 * Appends the photo to a multipart form as its "image" part, with its own content type and file
 * name (SwitchLambda kind 12).
 */
fun UploadFile.appendTo(form: FormBuilder) {
    SwitchLambda(12, this).invoke(form)
}
