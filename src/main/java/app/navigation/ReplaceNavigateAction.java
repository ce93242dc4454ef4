package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import f2.H_2;

/**
 * Index 0 passes the request to H_2.q. Every other index opens the limited_generations paywall
 * carrying the request's remodel type.
 */
public final class ReplaceNavigateAction implements Function0 {
    public final int index;
    public final H_2 navigator;
    public final Replace request;

    public ReplaceNavigateAction(H_2 navigator, Replace request, int index) {
        this.index = index;
        this.navigator = navigator;
        this.request = request;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        H_2 nav;
        switch(this.index) {
            case 0: {
                nav = this.navigator;
                H_2.q(nav, this.request, true);
                return Unit.INSTANCE;
            }
            default: {
                nav = this.navigator;
                H_2.p(nav, new Paywall(null, "limited_generations", this.request.remodelType, 1), null, 6);
                return Unit.INSTANCE;
            }
        }
    }
}
