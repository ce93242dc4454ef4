package app.coroutine2;

import app.modes.Mode;
import app.variants.ModeVariant;

public abstract class ModeSwitchMap {
    public static final int[] $SwitchMap$app$modes$Mode;

    static {
        // One slot per Mode constant. Any slot left at 0 matches no case label in the switch
        // reading it.
        int[] map = new int[Mode.values().length];
        try {
            // Reading the constant fails with NoSuchFieldError when it is missing at runtime.
            ModeVariant variant = Mode.VARIANT;
            map[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ModeVariant variant = Mode.VARIANT;
            map[2] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$modes$Mode = map;
    }
}
