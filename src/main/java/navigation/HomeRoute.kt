package navigation

import kotlinx.serialization.Serializable

/** The routes of Home's tabs, the destinations of the tab NavHost. */
@Serializable
sealed interface HomeRoute
