package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.common.SharedLambda;

import f2.H_2;

import pro.renvelio.android.model.BaseSource;
import pro.renvelio.android.model.RemodelType;

/**
 * One Function0 class serves several navigation callbacks. The index is fixed at construction and
 * picks the destination; invoke always returns Unit.INSTANCE.
 */
public final class NavigateAction implements Function0 {
    public final int index;
    public final H_2 navigator;

    public NavigateAction(H_2 navigator, int index) {
        this.index = index;
        this.navigator = navigator;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        H_2 nav;
        // Indexes 0 to 11 are handled explicitly. Any other value, including a negative one, falls
        // through to the support route.
        switch(this.index) {
            case 0: {
                nav = this.navigator;
                H_2.p(nav, SettingsRoute.INSTANCE, null, 6);
                break;
            }
            case 1: {
                nav = this.navigator;
                // The paywall cases differ only in their string argument and, for cases 6 to 8 and
                // 11, in the callback handed to nav.o.
                H_2.p(nav, new Paywall(null, "Home", null, 5), null, 6);
                break;
            }
            case 2: {
                nav = this.navigator;
                H_2.p(nav, new Paywall(null, "limited_generations", null, 5), null, 6);
                break;
            }
            case 3: {
                nav = this.navigator;
                H_2.p(nav, new InstantRemodel(null, null, null, null, RemodelType.CUSTOM_STYLE, BaseSource.HOME, null, 0x1F), null, 6);
                break;
            }
            case 4: {
                nav = this.navigator;
                H_2.p(nav, new ExteriorRedesign(null, BaseSource.HOME, RemodelType.EXTERIOR_REDESIGN, 11), null, 6);
                break;
            }
            case 5: {
                nav = this.navigator;
                H_2.p(nav, new Replace(BaseSource.HOME, null, RemodelType.REPLACE, 13), null, 6);
                break;
            }
            case 6: {
                nav = this.navigator;
                nav.o(new Paywall(null, "onboarding", null, 5), new SharedLambda(28));
                break;
            }
            case 7: {
                nav = this.navigator;
                nav.o(new Paywall(null, "onboarding", null, 5), new NavLambda(0));
                break;
            }
            case 8: {
                nav = this.navigator;
                nav.o(new Paywall(null, "onboarding", null, 5), new NavLambda(2));
                break;
            }
            case 9: {
                nav = this.navigator;
                // Home is the only target here that goes through H_2.q, and it passes false as the
                // last argument.
                H_2.q(nav, HomeRoute.INSTANCE, false);
                break;
            }
            case 10: {
                nav = this.navigator;
                H_2.p(nav, FaqRoute.INSTANCE, null, 6);
                break;
            }
            case 11: {
                nav = this.navigator;
                nav.o(new Paywall(null, "onboarding", null, 5), new NavLambda(8));
                break;
            }
            default: {
                nav = this.navigator;
                H_2.p(nav, SupportRoute.INSTANCE, null, 6);
            }
        }
        return Unit.INSTANCE;
    }
}
