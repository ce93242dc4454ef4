/*
 * Builds the fixed answer lists for the quiz questions. Each entry pairs an icon string with a
 * string resource id for its label. StepsHolder attaches one list to each question step, in order.
 */
package ui;

import pro.renvelio.android.R;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Options offered by the steps.
 */
public abstract class StepIcons {
    /**
     * Eight role choices, ending with a catch-all "other" entry; used by the first question, which
     * takes a single answer.
     */
    public static final List stepOne = CollectionsKt.listOf(new StepOption[]{
        new StepOption("🏠", R.string.quiz_role_homeowner),
        new StepOption("🛋️", R.string.quiz_role_renter),
        new StepOption("🎨", R.string.quiz_role_design_lover),
        new StepOption("🏡", R.string.quiz_role_real_estate),
        new StepOption("🛠️", R.string.quiz_role_contractor),
        new StepOption("📐", R.string.quiz_role_architect),
        new StepOption("🏢", R.string.quiz_role_business),
        new StepOption("❓", R.string.quiz_role_other)
    });
    /**
     * Eight improvement areas; this is the only list attached to a multi-answer step.
     */
    public static final List stepTwo =
        CollectionsKt.listOf(new StepOption[]{new StepOption("🏠", R.string.quiz_improve_whole_home), new StepOption("🌿", R.string.quiz_improve_garden), new StepOption("🪑", R.string.quiz_improve_furniture), new StepOption("🧱", R.string.quiz_improve_walls), new StepOption("🔨", R.string.quiz_improve_renovation), new StepOption("🎨", R.string.quiz_improve_colours), new StepOption("📦", R.string.quiz_improve_storage), new StepOption("🧹", R.string.quiz_improve_decluttering)});

    /**
     * Three answers (yes, no and not sure), with their icons written as escape sequences.
     */
    public static final List stepThree =
        CollectionsKt.listOf(new StepOption[]{new StepOption("\ud83d\udc4d", R.string.quiz_answer_yes), new StepOption("\ud83d\udc4e", R.string.quiz_answer_no), new StepOption("\ud83e\udd14", R.string.quiz_answer_not_sure)});

    /**
     * Four gender choices, each with an empty icon string.
     */
    public static final List stepFour = CollectionsKt.listOf(new StepOption[]{new StepOption("", R.string.quiz_gender_female), new StepOption("", R.string.quiz_gender_male), new StepOption("", R.string.quiz_gender_non_binary), new StepOption("", R.string.quiz_gender_prefer_not)});

    /**
     * Six age ranges, from under 18 to 55 plus, also with empty icon strings.
     */
    public static final List stepFive = CollectionsKt.listOf(new StepOption[]{new StepOption("", R.string.quiz_age_under_18), new StepOption("", R.string.quiz_age_18_24), new StepOption("", R.string.quiz_age_25_34), new StepOption("", R.string.quiz_age_35_44), new StepOption("", R.string.quiz_age_45_54),
            new StepOption("", R.string.quiz_age_55_plus)});
}
