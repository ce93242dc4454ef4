/*
 * Lists the quiz steps in sequence: an intro, five questions and a loader.
 */
package ui;

import banner.Banner;
import pro.renvelio.android.R;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class StepsHolder {
    /**
     * The intro and loader entries take no title or options. Each question gets a title resource
     * and its StepIcons list, and step 2 is the only one marked as taking several answers.
     */
    public static final List steps = CollectionsKt.listOf(new StepEntry[]{
        new StepEntry(IntroStep.INSTANCE, StepKind.INTRO),
        new StepEntry(Step1.INSTANCE, StepKind.SINGLE, Integer.valueOf(R.string.quiz_step1_title), StepIcons.stepOne),
        new StepEntry(Step2.INSTANCE, StepKind.MULTI, Integer.valueOf(R.string.quiz_step2_title), StepIcons.stepTwo),
        new StepEntry(Step3.INSTANCE, StepKind.SINGLE, Integer.valueOf(R.string.quiz_step3_title), StepIcons.stepThree),
        new StepEntry(Step4.INSTANCE, StepKind.SINGLE, Integer.valueOf(R.string.quiz_step4_title), StepIcons.stepFour),
        new StepEntry(Step5.INSTANCE, StepKind.SINGLE, Integer.valueOf(R.string.quiz_step5_title), StepIcons.stepFive),
        new StepEntry(LoaderStep.INSTANCE, StepKind.LOADER)
    });

    /**
     * The step the quiz starts on, the first of steps.
     */
    public static final Banner welcome = IntroStep.INSTANCE;
}
