package app.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import pro.renvelio.android.model.AiIntervention
import pro.renvelio.android.model.BaseSource
import pro.renvelio.android.model.DesignStyle
import pro.renvelio.android.model.RemodelType
import pro.renvelio.android.model.RoomType

// aiIntervention is only written when it differs from its default.
@Serializable
@SerialName("pro.renvelio.android.ui.navigation.NavRoute.InspireCard")
data class InspireCard(
  val originalImage: String,
  val roomType: RoomType,
  val designStyle: DesignStyle,
  val aiIntervention: AiIntervention = AiIntervention.SOFT,
  val generatedImage: String,
  val prompt: String?,
  val remodelType: RemodelType,
  val baseSource: BaseSource,
) : NavRoute()
