/*
 * Holds reflective handles to classes, methods and fields, each produced by a ReflectionLookup
 * factory. Creating a lazy never runs its factory. The lookup runs on the first getValue, and
 * every later reader reuses the result. Kotlin's default lazy locks around that first computation.
 * If a factory throws, the exception reaches the caller and the lazy stays uninitialized, so the
 * next access tries again.
 */
package app.replay2;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class ReplayLazies {
    /**
     * composeViewCheck is built with PUBLICATION, unlike every other entry here, which uses the
     * default synchronized lazy.
     */
    public static final Object composeViewCheck = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, ReflectionLookup.ComposeViewCheck);
    /**
     * The raw Lazy casts leave the generic types unchecked. If a factory returned another type,
     * the ClassCastException would surface where a caller uses the value, not here.
     */
    public static final Lazy<Class<?>> composeViewClass = (Lazy) LazyKt.lazy(ReflectionLookup.ComposeViewClass);
    public static final Lazy<Method> rootMethod = (Lazy) LazyKt.lazy(ReflectionLookup.RootMethod);
    public static final Lazy<Class<?>> layoutNodeClass = (Lazy) LazyKt.lazy(ReflectionLookup.LayoutNodeClass);
    public static final Lazy<Class<?>> canvasClass = (Lazy) LazyKt.lazy(ReflectionLookup.CanvasClass);
    public static final Lazy<Method> zSortedChildrenMethod = (Lazy) LazyKt.lazy(ReflectionLookup.ZSortedChildrenMethod);
    public static final Lazy<Field> zSortedChildrenField = (Lazy) LazyKt.lazy(ReflectionLookup.ZSortedChildrenField);
    public static final Lazy<Class<?>> nodeChainClass = (Lazy) LazyKt.lazy(ReflectionLookup.NodeChainClass);
    public static final Lazy<Field> nodesField = (Lazy) LazyKt.lazy(ReflectionLookup.NodesField);
    public static final Lazy<Field> measurePolicyField = (Lazy) LazyKt.lazy(ReflectionLookup.MeasurePolicyField);
    public static final Lazy<Field> headField = (Lazy) LazyKt.lazy(ReflectionLookup.HeadField);
    public static final Lazy<Field> currentField = (Lazy) LazyKt.lazy(ReflectionLookup.CurrentField);
    public static final Lazy<Field> childField = (Lazy) LazyKt.lazy(ReflectionLookup.ChildField);
    public static final Lazy<Field> kindSetField = (Lazy) LazyKt.lazy(ReflectionLookup.KindSetField);
    public static final Lazy<Field> delegateField = (Lazy) LazyKt.lazy(ReflectionLookup.DelegateField);
    public static final Lazy<Class<?>> backwardsCompatNodeClass = (Lazy) LazyKt.lazy(ReflectionLookup.BackwardsCompatNodeClass);
    public static final Lazy<Field> elementField = (Lazy) LazyKt.lazy(ReflectionLookup.ElementField);
    public static final Lazy<Class<?>> ownedLayerClass;
    public static final Lazy<Method> drawLayerMethod;
    public static final Lazy<Method> coordinatorMethod;

    static {
        LazyKt.lazy(ReflectionLookup.OuterCoordinatorMethod);
        // Static initializers run in text order, so these three are assigned after every field
        // above. As with the others, their lookups still wait for the first getValue.
        ownedLayerClass = (Lazy) LazyKt.lazy(ReflectionLookup.OwnedLayerClass);
        drawLayerMethod = (Lazy) LazyKt.lazy(ReflectionLookup.DrawLayerMethod);
        coordinatorMethod = (Lazy) LazyKt.lazy(ReflectionLookup.CoordinatorMethod);
    }
}
