/*
 * Function reference to ItemStore's no-argument constructor, so invoke returns a new ItemStore on
 * every call. FACTORY is the shared instance, created with arity 0 and that constructor's name and
 * signature.
 */
package coroutine.state;

import functions.FunctionReferenceBase;

import kotlin.jvm.functions.Function0;

public final class ItemStoreFactory extends FunctionReferenceBase implements Function0 {
    public static final ItemStoreFactory FACTORY = new ItemStoreFactory(0, ItemStore.class, "<init>", "<init>()V", 0);

    public ItemStoreFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        return new ItemStore();
    }
}
