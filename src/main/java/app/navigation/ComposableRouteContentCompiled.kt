// The first commit's form of code in ComposableRouteContent.kt that ComposableRouteContent.kt now holds otherwise, set apart
// verbatim; out of the build (see README).
package app.navigation

object ComposableRouteContent : z7.m_2 {
    /**
     * Ignores scope, entry and changed, and always passes null and 0.
     */
    override fun j(scope: Any?, entry: Any?, composer: Any?, changed: Any?): Any {
        v4.a_2.e(null, composer as T.l_2, 0)
        return Unit
    }

