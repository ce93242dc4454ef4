/*
 * The inspire tab's route; SerialName fixes its serialized name as "inspire".
 */
package navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("inspire")
data object InspireRoute : HomeRoute
