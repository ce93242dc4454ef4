/*
 * Lets GenerateDesignParams travel as a navigation argument. Values are encoded to JSON through
 * JsonContainerBase and then URI-escaped, and decoding reverses both steps. put stores that
 * escaped string in the Bundle and get runs it back through parseValue, so both use the same
 * encode/decode pair. A missing key yields null.
 */
package paywall

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import app.json.model.JsonContainerBase
import app.photoui.GenerateDesignParams
import kotlinx.serialization.builtins.nullable

class SerializableNavType(allowNullable: Boolean) : NavType<GenerateDesignParams?>(allowNullable) {

    override fun get(bundle: Bundle, key: String): GenerateDesignParams? {
        val rawJson = bundle.getString(key)
        return rawJson?.let { parseValue(it) }
    }

    override fun parseValue(value: String): GenerateDesignParams? {
        val rawJson = Uri.decode(value)
        return JsonContainerBase.decodeFromString(GenerateDesignParams.serializer().nullable, rawJson)
    }

    override fun put(bundle: Bundle, key: String, value: GenerateDesignParams?) {
        bundle.putString(key, serializeAsValue(value))
    }

    /**
     * Two instances are equal when they are of the same class and share the same nullability flag.
     */
    override fun equals(other: Any?): Boolean =
        this === other || (
                other is NavType<*> && other::class.java == this::class.java &&
                        isNullableAllowed == other.isNullableAllowed
                )

    override fun serializeAsValue(value: GenerateDesignParams?): String =
        Uri.encode(JsonContainerBase.encodeToString(GenerateDesignParams.serializer().nullable, value))
}
