package ui;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Options offered by the steps.
 */
public abstract class StepIcons {
    /**
     * Each list is paired with one step in StepsHolder.steps, in the same order.
     */
    public static final List stepOne = CollectionsKt.listOf(new StepOption[]{
        new StepOption("🏠", 2131624115),
        new StepOption("🛋️", 2131624264),
        new StepOption("🎨", 2131624131),
        new StepOption("🏡", 2131624253),
        new StepOption("🛠️", 2131624042),
        new StepOption("📐", 2131623990),
        new StepOption("🏢", 2131624001),
        new StepOption("❓", 2131624074)
    });
    public static final List stepTwo =
        CollectionsKt.listOf(new StepOption[]{new StepOption("🏠", 2131624132), new StepOption("🌿", 2131624067), new StepOption("🪑", 2131624491), new StepOption("🧱", 2131624493), new StepOption("🔨", 2131624490), new StepOption("🎨", 2131624258), new StepOption("📦", 2131624078), new StepOption("🧹", 2131624262)});

    /**
     * Emojis are written as UTF-16 surrogate pairs, equal to the literal characters used above.
     */
    public static final List stepThree =
        CollectionsKt.listOf(new StepOption[]{new StepOption("\ud83d\udc4d", 2131624509), new StepOption("\ud83d\udc4e", 2131624199), new StepOption("\ud83e\udd14", 2131624118)});

    /**
     * These options have empty labels, so only their numbers tell them apart.
     */
    public static final List stepFour = CollectionsKt.listOf(new StepOption[]{new StepOption("", 2131624077), new StepOption("", 2131624193), new StepOption("", 2131624204), new StepOption("", 2131624210)});

    public static final List stepFive = CollectionsKt.listOf(new StepOption[]{new StepOption("", 2131624483), new StepOption("", 2131623938), new StepOption("", 2131623940), new StepOption("", 2131623941), new StepOption("", 2131623944),
            new StepOption("", 2131623946)});
}
