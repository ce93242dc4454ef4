/*
 * Adds nothing to d_2 and only forwards both constructor arguments to it.
 */
package m9;

public final class c_2 extends d_2 {
    public c_2(k_2 k_, ca.b_2 b_) {
        super(k_, b_);
    }
}
