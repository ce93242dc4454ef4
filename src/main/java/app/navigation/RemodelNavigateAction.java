/*
 * Builds a navigation callback around a stored InfoResult, with the action chosen by which
 * constructor was used. Index 1 restarts the matching remodel flow with no image, keeping the
 * stored style, prompt and source, and filling defaults for a missing room or intervention. Each
 * invocation returns Unit and performs exactly one NavController call.
 */
package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.navigation.NavController;

import pro.renvelio.android.model.AiIntervention;
import pro.renvelio.android.model.DesignStyle;
import pro.renvelio.android.model.RemodelType;
import pro.renvelio.android.model.RoomType;

public final class RemodelNavigateAction implements Function0 {
    public final int index;
    public final NavController navigator;
    public final InfoResult remodel;

    /**
     * The (navigator, remodel) argument order selects index 0, the pop action.
     */
    public RemodelNavigateAction(NavController navigator, InfoResult remodel) {
        this.index = 0;
        this.navigator = navigator;
        this.remodel = remodel;
    }

    /**
     * The swapped (remodel, navigator) order selects index 1, the restart action; only the
     * parameter order tells the two constructors apart.
     */
    public RemodelNavigateAction(InfoResult remodel, NavController navigator) {
        this.index = 1;
        this.remodel = remodel;
        this.navigator = navigator;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Index 1 rebuilds a request from the stored InfoResult according to its remodel type.
        // Index 0 hands the InfoResult itself to popBackStack.
        if(this.index != 0) {
            RemodelType remodelType = this.remodel.getRemodelType();
            if(remodelType == RemodelType.EXTERIOR_REDESIGN) {
                NavController nav = this.navigator;
                DesignStyle designStyle = this.remodel.getDesignStyle();
                // The exterior restart keeps the design style, base source and type, and drops the
                // image and photo source.
                nav.navigate(new ExteriorRedesign(null, designStyle, this.remodel.getBaseSource(), null, this.remodel.getRemodelType()));
            }
            else if(remodelType == RemodelType.REPLACE) {
                NavController nav = this.navigator;
                // The replace restart keeps the base source, prompt and type, with no image or
                // photo source.
                nav.navigate(new Replace(null, this.remodel.getBaseSource(), this.remodel.getPrompt(), null, this.remodel.getRemodelType()));
            }
            else {
                // Every other type, including INSTANT_REMODEL, CUSTOM_STYLE or null, reaches this
                // branch; a missing room falls back to LIVING_ROOM and a missing intervention to
                // SOFT.
                RoomType roomType = this.remodel.getRoomType();
                if(roomType == null) {
                    roomType = RoomType.LIVING_ROOM;
                }
                AiIntervention storedIntervention = this.remodel.getAiIntervention();
                AiIntervention aiIntervention = storedIntervention == null ? AiIntervention.SOFT : storedIntervention;
                NavController nav = this.navigator;
                nav.navigate(new InstantRemodel(null, roomType, this.remodel.getDesignStyle(), aiIntervention, this.remodel.getPrompt(), this.remodel.getRemodelType(), this.remodel.getBaseSource(), null, null));
            }
            return Unit.INSTANCE;
        }
        // Passing true removes the InfoResult entry itself, not just the entries above it.
        this.navigator.popBackStack(this.remodel, true);
        return Unit.INSTANCE;
    }
}
