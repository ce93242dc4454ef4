/*
 * Maps a fixed integer index to one navigation step on a NavController, used as a no-argument
 * callback with no request data of its own. Indexes 0 to 11 each select a case, and any other
 * value, including negatives, falls to the Support screen. Cases 3 to 5 start the three remodel
 * flows from Home with no image, seeding only what each flow needs. Every branch breaks to the
 * single return of Unit.
 */
package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.navigation.NavController;

import pro.renvelio.android.model.AiIntervention;
import pro.renvelio.android.model.BaseSource;
import pro.renvelio.android.model.RemodelType;
import pro.renvelio.android.model.RoomType;

public final class NavigateAction implements Function0 {
    public final int index;
    public final NavController navigator;

    public NavigateAction(NavController navigator, int index) {
        this.index = index;
        this.navigator = navigator;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        NavController nav;
        switch(this.index) {
            case 0: {
                nav = this.navigator;
                // Settings, FAQ and Support use the shared singleton routes, so each navigation
                // passes the same INSTANCE object.
                nav.navigate(SettingsRoute.INSTANCE);
                break;
            }
            case 1: {
                nav = this.navigator;
                // The paywall cases differ only in their string argument and, for cases 6 to 8 and
                // 11, in the callback handed to nav.navigate.
                nav.navigate(new Paywall(null, "Home", null));
                break;
            }
            case 2: {
                nav = this.navigator;
                nav.navigate(new Paywall(null, "limited_generations", null));
                break;
            }
            case 3: {
                nav = this.navigator;
                // The Home entry for instant remodel preselects LIVING_ROOM, SOFT and CUSTOM_STYLE
                // and leaves the image, design style, prompt and both trailing values null.
                nav.navigate(new InstantRemodel(null, RoomType.LIVING_ROOM, null, AiIntervention.SOFT, null, RemodelType.CUSTOM_STYLE, BaseSource.HOME, null, null));
                break;
            }
            case 4: {
                nav = this.navigator;
                // The exterior flow sets only BaseSource.HOME and EXTERIOR_REDESIGN; the image,
                // style and photo source start null.
                nav.navigate(new ExteriorRedesign(null, null, BaseSource.HOME, null, RemodelType.EXTERIOR_REDESIGN));
                break;
            }
            case 5: {
                nav = this.navigator;
                // The replace flow sets only BaseSource.HOME and REPLACE; the image, prompt and
                // photo source start null.
                nav.navigate(new Replace(null, BaseSource.HOME, null, null, RemodelType.REPLACE));
                break;
            }
            case 6: {
                nav = this.navigator;
                nav.navigate(new Paywall(null, "onboarding", null), (Function1) new NavLambda(0));
                break;
            }
            case 7: {
                nav = this.navigator;
                // Cases 6 and 7 are identical, each handing NavLambda(0) to navigate.
                nav.navigate(new Paywall(null, "onboarding", null), (Function1) new NavLambda(0));
                break;
            }
            case 8: {
                nav = this.navigator;
                nav.navigate(new Paywall(null, "onboarding", null), (Function1) new NavLambda(2));
                break;
            }
            case 9: {
                nav = this.navigator;
                // Home is the only target here that pops the back stack, and it passes false as
                // inclusive.
                nav.popBackStack(HomeRoute.INSTANCE, false);
                break;
            }
            case 10: {
                nav = this.navigator;
                nav.navigate(FaqRoute.INSTANCE);
                break;
            }
            case 11: {
                nav = this.navigator;
                nav.navigate(new Paywall(null, "onboarding", null), (Function1) new NavLambda(8));
                break;
            }
            default: {
                nav = this.navigator;
                // The default also covers index 12 and anything out of range; for example, -1
                // opens Support.
                nav.navigate(SupportRoute.INSTANCE);
            }
        }
        return Unit.INSTANCE;
    }
}
