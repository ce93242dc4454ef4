package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import f2.H_2;

/**
 * Index 0 passes the generation request to H_2.q. Every other index opens the limited_generations
 * paywall carrying the request's remodel type.
 */
public final class GenerationNavigateAction implements Function0 {
    public final InstantRemodel generation;
    public final int index;
    public final H_2 navigator;

    public GenerationNavigateAction(H_2 navigator, InstantRemodel generation, int index) {
        this.index = index;
        this.navigator = navigator;
        this.generation = generation;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        H_2 nav;
        switch(this.index) {
            case 0: {
                nav = this.navigator;
                H_2.q(nav, this.generation, true);
                return Unit.INSTANCE;
            }
            default: {
                nav = this.navigator;
                H_2.p(nav, new Paywall(null, "limited_generations", this.generation.remodelType, 1), null, 6);
                return Unit.INSTANCE;
            }
        }
    }
}
