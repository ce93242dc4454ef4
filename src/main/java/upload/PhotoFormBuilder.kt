package upload

import app.network.UploadFile
import app.network.appendTo
import io.ktor.client.request.forms.FormBuilder
import pro.renvelio.android.model.DesignStyle

/**
 * The photo and one text field, chosen by [kind]: 11 the replace prompt (a String), 12 the
 * exterior style (a DesignStyle).
 */
class PhotoFormBuilder(
    private val kind: Int,
    private val photo: UploadFile,
    private val value: Any,
) : (FormBuilder) -> Unit {
    override fun invoke(form: FormBuilder) {
        photo.appendTo(form)
        when (kind) {
            11 -> form.append("prompt", value as String)
            else -> form.append("designStyle", (value as DesignStyle).key)
        }
    }
}
