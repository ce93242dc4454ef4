/*
 * Switch table that maps each MaskLevel ordinal to a case number: LIGHT to 1, MEDIUM to 2,
 * CONSERVATIVE to 3.
 */
package app.replay2;

import com.amplitude.android.sessionreplay.config.MaskLevel;

public abstract class MaskLevelMap {
    public static final int[] $SwitchMap$com$amplitude$android$sessionreplay$config$MaskLevel;

    static {
        int[] map = new int[MaskLevel.values().length];
        try {
            map[MaskLevel.LIGHT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[MaskLevel.MEDIUM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[MaskLevel.CONSERVATIVE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$amplitude$android$sessionreplay$config$MaskLevel = map;
    }
}
