package app.navigation

/**
 * The base of every navigation route. Each route is its own @Serializable class or object whose
 * serial name is "pro.renvelio.android.ui.navigation.NavRoute.<Name>"; the routes carry no shared
 * state, so this base holds none.
 */
abstract class NavRoute
