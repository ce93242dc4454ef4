/*
 * Lets one Function2 stand for three composable calls. Each constructor fixes kind and fills
 * shared slots, with value2 typed as Object so it can hold a Function0, a ZipTimes or a
 * GenerationUiState; invoke casts it back by kind, uses its first argument as the composer, passes
 * $changed with bit 0 set through x_2.E, and passes $default unchanged.
 */
package app.ui.billing;

import T.x_2;

import zip.ZipTimes;

import com.google.android.gms.internal.measurement.f2_2;

import common.GenerationContent;

import f0.q_2;

import app.foreground.GenerationUiState;

import app.ui2.ComposeHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenLambda implements Function2 {
    public final int kind;
    public final Function0 value;
    public final q_2 value3;
    /**
     * Kind 0 stores a Function0 here, kind 1 a ZipTimes and kind 2 a GenerationUiState; the cast
     * in invoke must match the constructor that set kind.
     */
    public final Object value2;
    public final int $changed;
    public final int $default;

    public ScreenLambda(Function0 function, Function0 secondFunction, q_2 modifier, int changed, int defaults) { value = function; this.kind = 0; value2 = secondFunction; value3 = modifier; this.$changed = changed; this.$default = defaults; }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                f2_2.m(value, (Function0) value2, value3, (T.l_2) composerArg, x_2.E(this.$changed | 1), this.$default);
                return Unit.INSTANCE;
            case 1:
                ComposeHelpers.ActionButton(value, value3, (ZipTimes) value2, (T.l_2) composerArg, x_2.E(this.$changed | 1), this.$default);
                return Unit.INSTANCE;
            // Only the third constructor sets kind 2, and this branch alone passes value2 ahead of
            // value.
            default:
                GenerationContent.Content((GenerationUiState) value2, value, value3, (T.l_2) composerArg, x_2.E(this.$changed | 1), this.$default);
                return Unit.INSTANCE;
        }
    }

    public ScreenLambda(Function0 function, q_2 modifier, ZipTimes zipTimes, int changed, int defaults) { this.kind = 1; value = function; value3 = modifier; value2 = zipTimes; this.$changed = changed; this.$default = defaults; }

    public ScreenLambda(GenerationUiState uiState, Function0 function, q_2 modifier, int changed, int defaults) { this.kind = 2; value2 = uiState; value = function; value3 = modifier; this.$changed = changed; this.$default = defaults; }
}
