package request

import app.network.UploadFile
import app.network.appendTo
import io.ktor.client.request.forms.FormBuilder
import pro.renvelio.android.model.AiIntervention
import pro.renvelio.android.model.DesignStyle
import pro.renvelio.android.model.RoomType

/**
 * The custom-style form: the photo, the style, room type and AI intervention keys, then the
 * user's prompt when there is one. The trailing int is the tag the callers pass (7).
 */
class CustomStyleFormBuilder(
    private val photo: UploadFile,
    private val style: DesignStyle,
    private val type: RoomType,
    private val intervention: AiIntervention,
    private val prompt: String?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (FormBuilder) -> Unit {
    override fun invoke(form: FormBuilder) {
        photo.appendTo(form)
        form.append("designStyle", style.key)
        form.append("roomType", type.key)
        form.append("aiIntervention", intervention.key)
        if (prompt != null) {
            form.append("userPrompt", prompt)
        }
    }
}
