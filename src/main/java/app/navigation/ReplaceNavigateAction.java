package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.navigation.NavController;

/**
 * Index 0 pops the back stack up to and including the request. Every other index opens the
 * limited_generations paywall carrying the request's remodel type.
 */
public final class ReplaceNavigateAction implements Function0 {
    public final int index;
    public final NavController navigator;
    public final Replace request;

    public ReplaceNavigateAction(NavController navigator, Replace request, int index) {
        this.index = index;
        this.navigator = navigator;
        this.request = request;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        NavController nav;
        switch(this.index) {
            case 0: {
                nav = this.navigator;
                nav.popBackStack(this.request, true);
                return Unit.INSTANCE;
            }
            default: {
                nav = this.navigator;
                nav.navigate(new Paywall(null, "limited_generations", this.request.getRemodelType()));
                return Unit.INSTANCE;
            }
        }
    }
}
