/*
 * Maps each AiIntervention level to its string resource id; the when has no else branch, so a new
 * level fails to compile here until it gets a label.
 */
package app.labels

import pro.renvelio.android.R
import pro.renvelio.android.model.AiIntervention

/** The label an AI intervention level is shown with, e.g. "Low" for SOFT. */
fun interventionLabelRes(intervention: AiIntervention): Int = when (intervention) {
    AiIntervention.BASIC -> R.string.ai_intervention_basic
    AiIntervention.SOFT -> R.string.ai_intervention_soft
    AiIntervention.MEDIUM -> R.string.ai_intervention_medium
    AiIntervention.EXTREME -> R.string.ai_intervention_extreme
}
