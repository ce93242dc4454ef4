/*
 * Declares a long-value producer with combine and collect to implement; both default methods
 * ignore their arguments and return zero, the second wrapped in a LongValue.
 */
package flow;

import coroutine.Continuation;

import values.LongValue;

public interface ValueProducer {
    long combine(int index, long first, long second);

    Object collect(long first, long second, Continuation continuation);

    default long defaultLong(int index, long defaultValue) {
        return 0L;
    }

    default Object emptyFlow(long value, Continuation continuation) {
        return new LongValue(0L);
    }
}
