/*
 * Packs many small callbacks into one class. A kind fixed at construction selects the branch in
 * invoke, and two untyped slots, first and second, hold that branch's captured values, cast to the
 * types it expects. Most branches take a Composer and pass both slots, plus newly computed changed
 * flags, to a UI function. Kind 2 turns absolute float positions into deltas, and kind 6 handles
 * slot-table removals. A slot object that doesn't match its kind's cast fails with
 * ClassCastException only when invoke runs, not when the callback is built.
 */
package app.actions;

import functions.FloatHolder;

import banner.Banner;

import runtime.Composer;
import runtime.ComposerUtils;
import runtime.MaskedViewState;
import runtime.RememberedValue;
import runtime.ReusableMarker;
import runtime.SlotOps;
import runtime.SlotTable;
import runtime.SnapshotRecord;

import app.inspire.InspireViewModel;
import app.navigation.NavUtils;
import app.paywall.PaywallHelpers;
import app.review.ReviewViewModel;
import app.ui2.ComposeHelpers;
import app.util.GenerateScreenKt;

import com.google.android.gms.internal.measurement.B1_2;

import composition.ComposableLambda;
import composition.RemovalTracker;

import connectivity.ConnectivityChecker;

import editor.Zoom;

import factory.ContextAppFactory;

import models.BannerModel;

import screens.DensityConverter;

import ui.Modifier;
import ui.ModifierBox;

import v4.Sections;

import paywall.PaywallUiState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import gestures.DeltaSink;

public final class CompositeCallback implements Function2 {
    public final Object second;
    public final Object first;
    /**
     * Set once by a constructor; values outside 0 to 12 fall to the default branch, which shows
     * the inspire screen.
     */
    public final int kind;

    @Override
    public final Object invoke(final Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;

                ((Number) p2).intValue();
                // The flags come from a constant. The second argument is cast only as a Number,
                // and its value is dropped.
                final int changed = ComposerUtils.updateChangedFlags(1);
                ConnectivityChecker.observe((Function0) this.first,
                        (OnboardingViewModel) this.second, composer,
                        changed);

                return Unit.INSTANCE;
            }

            case 1: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int changedFlags = ComposerUtils.updateChangedFlags(1);
                B1_2.g((Zoom) this.first,
                        (Function1) this.second, composer, changedFlags);
                return Unit.INSTANCE;

            }

            case 2: {
                // Tracks movement between calls: first holds the last position, and each call
                // reports the difference to the DeltaSink before storing the new position. For
                // example, with 10 stored and 14 incoming, consume receives 4 and 14 is stored; a
                // following 12 gives -2. Storing after consume keeps each delta relative to the
                // previous call, and the first call measures from whatever value the holder starts
                // with.
                float p1_ = ((Number) p1).floatValue();
                ((Number) p2).floatValue();
                FloatHolder record = (FloatHolder) this.first;
                DeltaSink target = (DeltaSink) this.second;
                float delta = p1_ - record.value;
                target.consume(delta);
                record.value = p1_;
                return Unit.INSTANCE;

            }

            case 3: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int changedFlags = ComposerUtils.updateChangedFlags(1);
                DensityConverter.PaywallContent((PaywallUiState) this.first, (Function1)
                        this.second, composer, changedFlags);
                return Unit.INSTANCE;

            }

            case 4: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // This branch and kind 12 pass different constants to updateChangedFlags than the
                // 1 used elsewhere.
                int changedFlags = ComposerUtils.updateChangedFlags(55);
                Sections.Section((String) this.first, (ComposableLambda) this.second, composer, changedFlags);
                return Unit.INSTANCE;
            }

            case 5: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int changedFlags = ComposerUtils.updateChangedFlags(1);
                PaywallHelpers.ActionsRow((List) this.first, (Modifier)
                        this.second, composer, changedFlags);
                return Unit.INSTANCE;
            }

            case 6: {
                // Called with a slot index and the slot's object during removal. Remembered values
                // are only queued on the tracker. Masked view states and snapshot records are
                // first cleared from the table at that index, then discarded or released. Masked
                // states whose content is a ReusableMarker are left alone, and objects of any
                // other type are ignored.
                int p1_ = ((Number) p1).intValue();

                boolean isRemembered = p2 instanceof RememberedValue;
                RemovalTracker tracker = (RemovalTracker) this.first;
                if (isRemembered) {
                    RememberedValue remembered = (RememberedValue) p2;
                    tracker.remembered.add(remembered);
                } else {
                    boolean isMasked = p2 instanceof MaskedViewState;
                    SlotTable table = (SlotTable) this.second;
                    if (isMasked) {
                        MaskedViewState state = (MaskedViewState) p2;
                        if (!(state.content instanceof ReusableMarker)) {
                            SlotOps.clear(table, p1_, p2);
                            tracker.discard(state);
                        }
                    } else if (p2 instanceof SnapshotRecord) {
                        SlotOps.clear(table, p1_, p2);
                        ((SnapshotRecord) p2).release();
                    }
                }
                return Unit.INSTANCE;

            }

            case 7: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int changedFlags = ComposerUtils.updateChangedFlags(1);
                ContextAppFactory.Header((String) this.first, (String) this.second, composer, changedFlags);
                return Unit.INSTANCE;
            }

            case 8: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                final int changedFlags = ComposerUtils.updateChangedFlags(1);
                Banner.ModelContent((Function0) this.first, (BannerModel) this.second, composer, changedFlags);
                return Unit.INSTANCE;

            }

            case 9: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int changedFlags = ComposerUtils.updateChangedFlags(1);
                ContextAppFactory.ReviewContent((Function0) this.first, (ReviewViewModel) this.second, composer, changedFlags);
                return Unit.INSTANCE;

            }
            case 10: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int changedFlags = ComposerUtils.updateChangedFlags(1);
                // Unlike the other kinds, the call passes the text in second before the action in
                // first.
                Banner.TextContent((String) this.second, (Function0) this.first, composer, changedFlags);
                return Unit.INSTANCE;

            }

            case 11: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int changedFlags = ComposerUtils.updateChangedFlags(1);
                ComposeHelpers.CloseButton((Function0) this.first,
                        (ModifierBox) this.second, composer,
                        changedFlags);
                return Unit.INSTANCE;

            }
            case 12: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int changedFlags = ComposerUtils.updateChangedFlags(7);
                // DashboardEvents takes the flags and the composer first, and the two slots after
                // them.
                GenerateScreenKt.DashboardEvents(changedFlags, composer, (Modifier) this.first, (Function1) this.second);
                return Unit.INSTANCE;

            }

            default: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                final int changedFlags = ComposerUtils.updateChangedFlags(1);
                NavUtils.showInspireScreen((InspireViewModel) this.first, (Function1) this.second, composer, changedFlags);
                return Unit.INSTANCE;

            }
        }
    }

    // constructors

    public CompositeCallback(int unused, String text, Function0 action) {

        // Always selects kind 10 and ignores the leading int. Java picks the most specific
        // overload, so a three-argument call whose static types are String and Function0 lands
        // here rather than in the general constructor, and its int never sets the kind.
        this.kind = 10;
        this.second = text;
        this.first = action;
    }

    public CompositeCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Same as the three-argument general form, except for a leading int that is not stored.
     */
    public CompositeCallback(int unused, int kind_, Object first, Object second) {
        this.kind = kind_;
        this.first = first;
        this.second = second;
    }
}
