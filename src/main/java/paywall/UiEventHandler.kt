/*
 * Acts as one callback for two jobs, chosen by variant. Variants 0 to 6 pass a paywall event to
 * PaywallHelpers.handlePaywallEvent, together with the five captured values cast to an activity,
 * view model, callback, URI handler and analytics sink. Any other variant fills a multipart form
 * from the same captures.
 */
package paywall

import app.analytics.AnalyticsSink
import android.app.Activity
import io.ktor.client.request.forms.FormBuilder
import io.ktor.http.HeadersBuilder
import app.paywall.PaywallHelpers
import androidx.compose.ui.platform.UriHandler
import pro.renvelio.android.model.AiIntervention
import pro.renvelio.android.model.DesignStyle
import pro.renvelio.android.model.RoomType
import app.network.UploadFile

@Suppress("UNCHECKED_CAST")
class UiEventHandler(
    val first: Any?,
    val second: Any?,
    val owner: Any?,
    val height: Any?,
    val intermediateRenderGraphs: Any?,
    val variant: Int
) : Function1<Any?, Unit> {
    override fun invoke(input: Any?) {
        when (variant) {
            // The captures must match the casts for the chosen variant, or invoke throws
            // ClassCastException.
            0, 1, 2, 3, 4, 5, 6 -> handleUiEvent(input as PaywallEvent)
            else -> buildFormData(input as FormBuilder)
        }
    }

    private fun handleUiEvent(event: PaywallEvent) {
        PaywallHelpers.handlePaywallEvent(
            event,
            first as Activity,
            second as PaywallViewModel,
            owner as () -> Unit,
            height as UriHandler,
            intermediateRenderGraphs as AnalyticsSink
        )
    }

    /**
     * Appends the upload as a "files" part with its own content type and file name, then the
     * style, room and intervention keys. The userPrompt part is added only when a prompt is
     * present.
     */
    private fun buildFormData(builder: FormBuilder) {
        val text = first as UploadFile
        val bytes = text.bytes

        val block = HeadersBuilder(4)
        block.append("Content-Type", text.contentType)
        block.append("Content-Disposition", "filename=" + text.fileName)
        val prohibited = block.build()
        builder.append("files", bytes, prohibited)

        builder.append("designStyle", (second as DesignStyle).key)

        builder.append("roomType", (owner as RoomType).key)

        builder.append("aiIntervention", (height as AiIntervention).key)

        val prompt = intermediateRenderGraphs as String?
        if (prompt != null) {
            builder.append("userPrompt", prompt)
        }
    }
}
