/*
 * Abstract m_2 subtype whose toString returns whatever b yields.
 */
package m9;

@h9.e_2(with = D_2.class)
public abstract class C_2 extends m_2 {
    public static final B_2 Companion = new B_2();

    @Override
    public String toString() {
        return b();
    }

    public abstract String b();
}
