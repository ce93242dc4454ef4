package m9;

/**
 * Holds no state; serializer() returns A_2.a on every call.
 */
public final class x_2 {
    public final h9.a_2 serializer() {
        return A_2.a;
    }
}
