/*
 * A navigation argument type that carries a nullable GenerateDesignParams as URI-encoded JSON,
 * both in route strings and in a Bundle. put stores the encoded form as a string, and get runs it
 * back through parseValue. This keeps the two paths symmetric.
 */
package app.navigation

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import app.photoui.GenerateDesignParams
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

class SerializableNavType(val isNullable: Boolean) : NavType<Any?>(isNullable) {

    /**
     * Uri.encode escapes the JSON characters that would otherwise break the route string, and
     * parseValue undoes this with Uri.decode before parsing.
     */
    override fun serializeAsValue(value: Any?): String = Uri.encode(Json.encodeToString(GenerateDesignParams.serializer().nullable, value as GenerateDesignParams?))

    override fun parseValue(value: String): Any? = Json.decodeFromString(GenerateDesignParams.serializer().nullable, Uri.decode(value))

    override fun put(bundle: Bundle, key: String, value: Any?) = bundle.putString(key, serializeAsValue(value))

    override fun get(bundle: Bundle, key: String): Any? = bundle.getString(key)?.let(::parseValue)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is NavType<*>) {
            return false
        }
        // Two instances are equal only when the other object is exactly this class and both allow
        // or both refuse null. Another NavType with the same nullability is not equal.
        if (other.javaClass != SerializableNavType::class.java) {
            return false
        }
        return isNullable == other.isNullableAllowed
    }
}
