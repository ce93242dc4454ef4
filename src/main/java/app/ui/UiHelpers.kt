/*
 * Maps an AI intervention level or a remodel type to its enum constant's name in lowercase, so a
 * constant LOW would give low.
 */
package app.ui

import pro.renvelio.android.model.AiIntervention
import pro.renvelio.android.model.RemodelType

/** The names the analytics events give an AI intervention level and a remodel type. */
object UiHelpers {
    fun interventionToString(aiIntervention: AiIntervention): String = aiIntervention.name.lowercase()

    fun remodelTypeToString(remodelType: RemodelType): String = remodelType.name.lowercase()
}
