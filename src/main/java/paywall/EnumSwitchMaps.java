/*
 * Fills two int tables once, during class initialization. Each is sized to the current count of
 * PeriodUnit or ErrorCode constants. A switch reads table[ordinal], and any slot left at 0 means
 * no case matches.
 */
package paywall;

import app.errors.ErrorCode;
import billing.PeriodUnit;

// Lookup tables that map enum ordinals to switch case indices.
public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$period$PeriodUnit;
    public static final int[] $SwitchMap$errors$ErrorKind;

    static {
        int[] periodUnitMap = new int[PeriodUnit.values().length];
        // The try swallows NoSuchFieldError. If the named enum constant is absent at run time, the
        // slot stays 0 and class initialization still completes.
        try {
            PeriodUnit day = PeriodUnit.DAY;
            periodUnitMap[3] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$period$PeriodUnit = periodUnitMap;
        int[] errorKindMap = new int[ErrorCode.values().length];
        try {
            ErrorCode networkError = ErrorCode.NetworkError;
            errorKindMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$errors$ErrorKind = errorKindMap;
    }
}
