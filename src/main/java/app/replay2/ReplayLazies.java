package app.replay2;

import l7.m_2;
import l7.n_2;
import l7.w_2;

public abstract class ReplayLazies {
    /**
     * composeViewCheck is built with m_2.a and PUBLICATION, unlike every other entry here, which
     * uses m_2.b.
     */
    public static final Object composeViewCheck = m_2.a(n_2.PUBLICATION, ReflectionLookup.composeViewCheck);
    public static final w_2 composeViewClass = m_2.b(ReflectionLookup.composeViewClass);
    public static final w_2 rootMethod = m_2.b(ReflectionLookup.rootMethod);
    public static final w_2 layoutNodeClass = m_2.b(ReflectionLookup.layoutNodeClass);
    public static final w_2 canvasClass = m_2.b(ReflectionLookup.canvasClass);
    public static final w_2 zSortedChildrenMethod = m_2.b(ReflectionLookup.zSortedChildrenMethod);
    public static final w_2 zSortedChildrenField = m_2.b(ReflectionLookup.zSortedChildrenField);
    public static final w_2 nodeChainClass = m_2.b(ReflectionLookup.nodeChainClass);
    public static final w_2 nodesField = m_2.b(ReflectionLookup.nodesField);
    public static final w_2 measurePolicyField = m_2.b(ReflectionLookup.measurePolicyField);
    public static final w_2 headField = m_2.b(ReflectionLookup.headField);
    public static final w_2 currentField = m_2.b(ReflectionLookup.currentField);
    public static final w_2 childField = m_2.b(ReflectionLookup.childField);
    public static final w_2 kindSetField = m_2.b(ReflectionLookup.kindSetField);
    public static final w_2 delegateField = m_2.b(ReflectionLookup.delegateField);
    public static final w_2 backwardsCompatNodeClass = m_2.b(ReflectionLookup.backwardsCompatNodeClass);
    public static final w_2 elementField = m_2.b(ReflectionLookup.elementField);
    /**
     * These three are assigned in the static block below, which runs after all the field
     * initializers above.
     */
    public static final w_2 ownedLayerClass;
    public static final w_2 drawLayerMethod;
    public static final w_2 coordinatorMethod;

    static {
        // The result of this call is not kept in any field.
        m_2.b(ReflectionLookup.outerCoordinatorMethod);
        ownedLayerClass = m_2.b(ReflectionLookup.ownedLayerClass);
        drawLayerMethod = m_2.b(ReflectionLookup.drawLayerMethod);
        coordinatorMethod = m_2.b(ReflectionLookup.coordinatorMethod);
    }
}
