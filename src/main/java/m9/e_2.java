package m9;

/**
 * Holds no state; serializer() always returns the h_2.a field.
 */
public final class e_2 {
    public final h9.a_2 serializer() {
        return h_2.a;
    }
}
