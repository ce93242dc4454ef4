package app.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import pro.renvelio.android.model.AiIntervention
import pro.renvelio.android.model.BaseSource
import pro.renvelio.android.model.DesignStyle
import pro.renvelio.android.model.PhotoSource
import pro.renvelio.android.model.PromptType
import pro.renvelio.android.model.RemodelType
import pro.renvelio.android.model.RoomType

// The first five fields may be omitted and are only written when they differ from their
// defaults; remodelType, baseSource, promptType and photoSource are always required.
@Serializable
@SerialName("pro.renvelio.android.ui.navigation.NavRoute.InstantRemodel")
data class InstantRemodel(
  val image: String? = null,
  val roomType: RoomType = RoomType.LIVING_ROOM,
  val designStyle: DesignStyle? = null,
  val aiIntervention: AiIntervention = AiIntervention.SOFT,
  val prompt: String? = null,
  val remodelType: RemodelType,
  val baseSource: BaseSource,
  val promptType: PromptType?,
  val photoSource: PhotoSource?,
) : NavRoute()
