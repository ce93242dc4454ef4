/*
 * Single shared C_2 whose b, and so toString, returns the text null; its serializer method returns
 * w_2.a.
 */
package m9;

@h9.e_2(with = w_2.class)
public final class v_2 extends C_2 {
    public static final v_2 INSTANCE = new v_2();

    @Override
    public final String b() {
        return "null";
    }

    public final h9.a_2 serializer() {
        return w_2.a;
    }
}
