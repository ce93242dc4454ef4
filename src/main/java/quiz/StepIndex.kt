package quiz

import banner.Banner
import ui.StepEntry
import ui.StepsHolder

/**
 * The position of this step in StepsHolder.steps, or -1 when it is not there.
 */
fun Banner.stepIndex(): Int = StepsHolder.steps.indexOfFirst { (it as StepEntry).step == this }
