/*
 * Builds a new replay helper from a ViewHierarchyWalker's shared parts each time it is invoked.
 * classId 0 yields ReplayComponents and any other id yields ComposeNodeResolver. Both get the
 * walker's logger, viewCache and lazyDefault value.
 */
package app.replay2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class EventFactoryLambda extends Lambda implements Function0 {
    public final int $r8$classId;
    public final ViewHierarchyWalker this$0;

    public EventFactoryLambda(ViewHierarchyWalker viewHierarchyWalker, int classId) {
        super(0);
        this.$r8$classId = classId;
        this.this$0 = viewHierarchyWalker;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                {
                    ViewHierarchyWalker walker = this.this$0;
                    // getValue forces the lazy on its first use. Later calls return the same
                    // LinkedMapHolder, so every helper built here shares one map.
                    LinkedMapHolder value = (LinkedMapHolder) walker.lazyDefault.getValue();
                    return new ReplayComponents(walker.logger, walker.viewCache, walker.webViewManager, value);
                }
            default:
                {
                    ViewHierarchyWalker walker = this.this$0;
                    LinkedMapHolder value = (LinkedMapHolder) walker.lazyDefault.getValue();
                    return new ComposeNodeResolver(walker.logger, walker.viewCache, value);
                }
        }
    }
}
