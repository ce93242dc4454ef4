/*
 * Lazy supplier whose kind picks the result. Kinds 0 to 2 return the captured list itself, and any
 * other kind returns a log message with the list's size.
 */
package replay;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class EventsSupplier extends kotlin.jvm.internal.Lambda implements Function0 {
    public final int kind;
    public final ArrayList events;

    public EventsSupplier(int i, ArrayList arrayList) {
        super(0);
        this.kind = i;
        this.events = arrayList;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.events;
            case 1:
                return this.events;
            case 2:
                return this.events;
            default:
                // For example, three events give "Uploading 3 rrweb events."
                return "Uploading " + this.events.size() + " rrweb events.";
        }
    }
}
