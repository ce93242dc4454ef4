/*
 * Wraps a stored InstantRemodel request and an index as a no-argument callback for a
 * NavController. The constructor fixes all three fields, so a given instance performs the same
 * single navigation step each time it is invoked and returns Unit.
 */
package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.navigation.NavController;

/**
 * Index 0 passes the generation request to popBackStack. Every other index opens the limited_generations
 * paywall carrying the request's remodel type.
 */
public final class GenerationNavigateAction implements Function0 {
    public final InstantRemodel generation;
    public final int index;
    public final NavController navigator;

    public GenerationNavigateAction(NavController navigator, InstantRemodel generation, int index) {
        this.index = index;
        this.navigator = navigator;
        this.generation = generation;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        NavController nav;
        switch(this.index) {
            case 0: {
                nav = this.navigator;
                // The second argument, true, makes the pop inclusive, so the generation's own
                // entry is removed along with everything above it.
                nav.popBackStack(this.generation, true);
                return Unit.INSTANCE;
            }
            default: {
                nav = this.navigator;
                // Any index other than 0 lands here, for example 1 or -1; the paywall's first
                // argument is left null.
                nav.navigate(new Paywall(null, "limited_generations", this.generation.getRemodelType()));
                return Unit.INSTANCE;
            }
        }
    }
}
