/*
 * Picks one of three behaviours by kind: appending the target file to a multipart form, or
 * rendering collection elements and map entries as text, with a reference to the target itself
 * shown as a placeholder; any other kind throws.
 */
package app.client.plugins

import app.network.UploadFile as ImageFile
import io.ktor.client.request.forms.FormBuilder
import io.ktor.http.HeadersBuilder

public class SwitchLambda(public val kind: Int, public val target: Any?) : Function1<Any?, Any?> {

	public override fun invoke(obj: Any?): Any? {
		when (kind) {
			12 -> {
				val form = obj as FormBuilder
				val image = target as ImageFile
				val bytes = image.bytes
				// The part carries the file's content type and a filename disposition, and the
				// bytes go under the form field named image.
				val headers = HeadersBuilder(4)
				headers.append("Content-Type", image.contentType)
				headers.append("Content-Disposition", "filename=" + image.fileName)
				form.append("image", bytes, headers.build())
				return Unit
			}

			25 -> {
				return if (obj === target) "(this Collection)" else obj.toString()
			}

			26 -> {
				val entry = obj as Map.Entry<*, *>
				val builder = StringBuilder()
				val key = entry.key
				builder.append(if (key === target) "(this Map)" else key.toString()).append('=')
				val value = entry.value
				return builder.append(if (value !== target) value.toString() else "(this Map)").toString()
			}

			else -> throw IllegalArgumentException("SwitchLambda has no kind $kind")
		}
	}
}
