/*
 * Abstract root type with no members besides its l_2 Companion.
 */
package m9;

@h9.e_2(with = o_2.class)
public abstract class m_2 {
    public static final l_2 Companion = new l_2();
}
