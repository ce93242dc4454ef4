/*
 * Holds suspension state for ContentConversion.resolve: the source, input, group, item list,
 * current iterator and entry. p records the result, sets the top bit of flags and calls resolve
 * again with null for every argument except this continuation.
 */
package coroutine.state;

import java.util.Iterator;
import java.util.List;

public final class ResolveContinuation extends q7.c_2 {
    public O6.c_2 source;
    public Object input;
    public T6.g_2 group;
    public List items;
    public Iterator iterator;
    public ItemEntry entry;
    public Object result;
    public int flags;

    public ResolveContinuation(o7.a_2 completion) {
        super(completion);
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return ContentConversion.resolve(null, null, null, null, null, this);
    }
}
