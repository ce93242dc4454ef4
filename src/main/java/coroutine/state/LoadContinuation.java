/*
 * Holds suspension state for ContentConversion.load. p stores the resumed value, sets the top bit
 * of flags and calls load again with every argument null except this continuation.
 */
package coroutine.state;

public final class LoadContinuation extends q7.c_2 {
    public T6.J_2 source;
    public Object value;
    public int flags;

    public LoadContinuation(o7.a_2 completion) {
        super(completion);
    }

    @Override
    public final Object p(Object obj) {
        this.value = obj;
        this.flags |= Integer.MIN_VALUE;
        return ContentConversion.load(null, null, null, null, null, null, null, this);
    }
}
