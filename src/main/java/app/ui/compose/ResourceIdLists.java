package app.ui.compose;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ResourceIdLists {
    /**
     * Lists are read by position; 2131624074 is the last entry of both.
     */
    public static final List stepIconIds = CollectionsKt.listOf(new Integer[]{2131624071, 2131624076, 2131624073, 2131624072, 2131624075, 2131624074});
    public static final List optionIconIds = CollectionsKt.listOf(new Integer[]{2131624088, 2131624117, 2131624074});
}
