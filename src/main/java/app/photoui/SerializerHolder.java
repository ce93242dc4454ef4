package app.photoui;

public final class SerializerHolder {
	/**
	 * Returns the same shared GenerateDesignParamsSerializer instance on every call.
	 */
	public final h9.a_2 serializer() { return GenerateDesignParamsSerializer.INSTANCE; }
}
