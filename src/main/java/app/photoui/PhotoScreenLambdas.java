/*
 * Four composable bodies, selected by index: the title text, the description text, a back-arrow
 * icon, and a preview of ContentLayout with an empty state. Each case first checks whether it may
 * skip, and if so calls Q on the composer instead of emitting anything. The four shared instances
 * use indexes 0 to 3 and are wrapped by the lambda singleton classes in this package.
 */
package app.photoui;

import app.helpers.ComposeHelpers;
import app.navigation.NavLambda;
import app.util.GenerateScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import pro.renvelio.android.R;

public final class PhotoScreenLambdas implements Function2 {

    public static final PhotoScreenLambdas photoTitleLambda       = new PhotoScreenLambdas(0);
    public static final PhotoScreenLambdas photoDescriptionLambda = new PhotoScreenLambdas(1);
    public static final PhotoScreenLambdas photoActionLambda      = new PhotoScreenLambdas(2);
    public static final PhotoScreenLambdas photoPreviewLambda     = new PhotoScreenLambdas(3);

    /**
     * Selects the case in invoke; any value other than 0, 1 or 2 runs the preview case.
     */
    public final int index;

    public PhotoScreenLambdas(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        T.l_2 composer = (T.l_2) first;

        switch (index) {

            case 0: {
                // The second argument is the changed bitmask. Skipping happens only when its low
                // two bits equal 2 and the composer's z returns true: 2 or 6 can skip, while 0, 1
                // or 3 always draw.
                boolean skip = (((Number) second).intValue() & 3) == 2 && ((T.q_2) composer).z();
                if (!skip) {
                    // The text comes from J4.b_2.L, called with the composer and the photoTitle
                    // string resource; the other arguments are left at null, zero or false.
                    Q.v2_2.b(
                            J4.b_2.L(composer, R.string.photoTitle),
                            null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                            composer, 0, 0, 131070
                    );
                } else {
                    ((T.q_2) composer).Q();
                }
                return Unit.INSTANCE;
            }

            case 1: {
                boolean skip = (((Number) second).intValue() & 3) == 2 && ((T.q_2) composer).z();
                if (!skip) {
                    Q.v2_2.b(
                            J4.b_2.L(composer, R.string.photoDescription),
                            null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                            composer, 0, 0, 131070
                    );
                } else {
                    ((T.q_2) composer).Q();
                }
                return Unit.INSTANCE;
            }

            case 2: {
                boolean skip = (((Number) second).intValue() & 3) == 2 && ((T.q_2) composer).z();
                if (!skip) {
                    // The icon comes from ComposeHelpers.getArrowBackIcon, and no content
                    // description is passed.
                    Q.l0_2.b(
                            ComposeHelpers.getArrowBackIcon(),
                            null, null, 0L,
                            composer, 48, 12
                    );
                } else {
                    ((T.q_2) composer).Q();
                }
                return Unit.INSTANCE;
            }

            default: {
                boolean skip = (((Number) second).intValue() & 3) == 2 && ((T.q_2) composer).z();
                if (!skip) {
                    f0.q_2 modifier = androidx.compose.foundation.layout.a_2.m(
                            androidx.compose.foundation.layout.c_2.c, 0.0f, 24, 1);
                    // A new state object is built on every pass that is not skipped; unlike the
                    // listener below, it is not kept between passes.
                    InstantRemodelUiState uiState = new InstantRemodelUiState(
                            null, null, null, null, null, null, null, null, null,
                            262143
                    );
                    T.q_2 cc = (T.q_2) composer;
                    // Between V(-1595281163) and p(false), the object returned by K is compared
                    // with T.k_2.a. On a match, a NavLambda(17) is created and handed to g0;
                    // otherwise the object from K is used as the listener.
                    cc.V(-1595281163);
                    Object listener = cc.K();
                    if (listener == T.k_2.a) {
                        listener = new NavLambda(17);
                        cc.g0(listener);
                    }
                    cc.p(false);
                    // The pager argument is null here, whereas LambdaRenderer kind 1 passes its
                    // stored pager.
                    GenerateScreenKt.ContentLayout(
                            uiState,
                            (Function1) listener,
                            modifier, null,
                            composer, 438, 8
                    );
                } else {
                    ((T.q_2) composer).Q();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
