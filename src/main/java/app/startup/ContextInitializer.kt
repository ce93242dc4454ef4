/*
 * Returns the given context's application context when invoked; kind does not change the result.
 */
package app.startup

import android.content.Context

/**
 * Lazy initializer over a context. Kind 1, the session replay WebView manager's, gives the
 * application context.
 */
class ContextInitializer(val context: Context, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return context.applicationContext
    }
}
