/*
 * A serializable navigation route that carries an image with optional room, style and intervention
 * choices, plus the remodel type and base source.
 */
package app.navigation

import kotlinx.serialization.Serializable
import pro.renvelio.android.model.AiIntervention
import pro.renvelio.android.model.BaseSource
import pro.renvelio.android.model.DesignStyle
import pro.renvelio.android.model.RemodelType
import pro.renvelio.android.model.RoomType

/**
 * Only prompt has a default, so only it may be omitted; the nullable room, style and intervention
 * fields are still required.
 */
@Serializable
data class InfoResult(
  val image: String,
  val roomType: RoomType?,
  val designStyle: DesignStyle?,
  val aiIntervention: AiIntervention?,
  val prompt: String? = null,
  val remodelType: RemodelType,
  val baseSource: BaseSource,
) : NavRoute()
