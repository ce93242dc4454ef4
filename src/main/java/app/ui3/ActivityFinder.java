/*
 * Finds the Activity hosting the current composition: invoke reads the context value from the
 * accessor scope and walks its ContextWrapper chain, returning the first Activity or null.
 * ActivityLocalHolder uses the shared INSTANCE as the computed default of its composition local.
 */
package app.ui3;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalAccessorScope;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function1;

public final class ActivityFinder extends Lambda implements Function1 {
    public static final ActivityFinder INSTANCE = new ActivityFinder(1);

    public ActivityFinder(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        Activity activity = null;
        CompositionLocalAccessorScope layoutNode2 = (CompositionLocalAccessorScope) obj;
        CompositionLocal compositionLocal = AndroidCompositionLocals_androidKt.getLocalContext();
        // A null scope throws NullPointerException here, before any lookup.
        layoutNode2.getClass();
        Context context = (Context) layoutNode2.getCurrentValue(compositionLocal);
        // Unwraps context wrappers until the hosting Activity is found.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                activity = (Activity) context;
                break;
            }
            // Each step moves one wrapper inward, and Activity is itself a ContextWrapper, so the
            // check above sees it before it would be unwrapped.
            context = ((ContextWrapper) context).getBaseContext();
        }
        // Null when the local holds null or the chain ends in a context that is not a wrapper.
        return activity;
    }
}
