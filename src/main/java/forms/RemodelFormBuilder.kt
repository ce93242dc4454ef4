package forms

import app.network.UploadFile
import app.network.appendTo
import io.ktor.client.request.forms.FormBuilder
import pro.renvelio.android.model.AiIntervention
import pro.renvelio.android.model.DesignStyle
import pro.renvelio.android.model.RoomType

/**
 * The instant-remodel form: the photo, then the style, room type and AI intervention keys. The
 * trailing int is the tag the callers pass (3); it does not change the form.
 */
class RemodelFormBuilder(
    private val photo: UploadFile,
    private val style: DesignStyle,
    private val type: RoomType,
    private val intervention: AiIntervention,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (FormBuilder) -> Unit {
    override fun invoke(form: FormBuilder) {
        photo.appendTo(form)
        form.append("designStyle", style.key)
        form.append("roomType", type.key)
        form.append("aiIntervention", intervention.key)
    }
}
