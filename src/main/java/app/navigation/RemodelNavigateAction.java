package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import f2.H_2;

import pro.renvelio.android.model.AiIntervention;
import pro.renvelio.android.model.DesignStyle;
import pro.renvelio.android.model.RemodelType;
import pro.renvelio.android.model.RoomType;

public final class RemodelNavigateAction implements Function0 {
    public final int index;
    public final H_2 navigator;
    public final InfoResult remodel;

    /**
     * The two constructors differ only in parameter order, and that order sets the index:
     * (navigator, remodel) gives 0, (remodel, navigator) gives 1.
     */
    public RemodelNavigateAction(H_2 navigator, InfoResult remodel) {
        this.index = 0;
        this.navigator = navigator;
        this.remodel = remodel;
    }

    public RemodelNavigateAction(InfoResult remodel, H_2 navigator) {
        this.index = 1;
        this.remodel = remodel;
        this.navigator = navigator;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Index 1 rebuilds a request from the stored InfoResult according to its remodel type.
        // Index 0 hands the InfoResult itself to H_2.q.
        if(this.index != 0) {
            RemodelType remodelType = this.remodel.remodelType;
            if(remodelType == RemodelType.EXTERIOR_REDESIGN) {
                Object companion = ExteriorRedesign.Companion;
                H_2 nav = this.navigator;
                DesignStyle designStyle = this.remodel.designStyle;
                H_2.p(nav, new ExteriorRedesign(designStyle, this.remodel.baseSource, this.remodel.remodelType, 9), null, 6);
            }
            else if(remodelType == RemodelType.REPLACE) {
                Object companion = Replace.Companion;
                H_2 nav = this.navigator;
                H_2.p(nav, new Replace(this.remodel.baseSource, this.remodel.prompt, this.remodel.remodelType, 9), null, 6);
            }
            else {
                // Every type other than exterior redesign and replace ends up here, including
                // null. A missing room type or intervention falls back to LIVING_ROOM and SOFT.
                RoomType roomType = this.remodel.roomType;
                if(roomType == null) {
                    roomType = RoomType.LIVING_ROOM;
                }
                AiIntervention storedIntervention = this.remodel.aiIntervention;
                AiIntervention aiIntervention = storedIntervention == null ? AiIntervention.SOFT : storedIntervention;
                Object companion = InstantRemodel.Companion;
                H_2 nav = this.navigator;
                H_2.p(nav, new InstantRemodel(roomType, this.remodel.designStyle, aiIntervention, this.remodel.prompt, this.remodel.remodelType, this.remodel.baseSource, null, 1), null, 6);
            }
            return Unit.INSTANCE;
        }
        H_2.q(this.navigator, this.remodel, true);
        return Unit.INSTANCE;
    }
}
