package app.photoui;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder {
	/**
	 * Returns the generated GenerateDesignParams serializer on every call.
	 */
	public final KSerializer serializer() { return GenerateDesignParams.Companion.serializer(); }
}
