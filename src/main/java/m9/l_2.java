package m9;

/**
 * Returns o_2.a, matching the o_2 serializer named on m_2.
 */
public final class l_2 {
    public final h9.a_2 serializer() {
        return o_2.a;
    }
}
