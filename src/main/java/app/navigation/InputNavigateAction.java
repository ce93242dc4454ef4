package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import f2.H_2;

import pro.renvelio.android.model.AiIntervention;
import pro.renvelio.android.model.BaseSource;
import pro.renvelio.android.model.DesignStyle;
import pro.renvelio.android.model.RemodelType;
import pro.renvelio.android.model.RoomType;

/**
 * Callbacks for one InspireCard. The index picks one of five actions, and any index other than 0
 * to 3 uses the default branch.
 */
public final class InputNavigateAction implements Function0 {
    public final InspireCard input;
    public final int index;
    public final H_2 navigator;

    public InputNavigateAction(H_2 navigator, InspireCard input, int index) {
        this.index = index;
        this.navigator = navigator;
        this.input = input;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        H_2 nav;
        switch(this.index) {
            case 0: {
                nav = this.navigator;
                H_2.q(nav, this.input, true);
                return Unit.INSTANCE;
            }
            case 1: {
                nav = this.navigator;
                H_2.p(nav, new ZoomImage(this.input.generatedImage), null, 6);
                return Unit.INSTANCE;
            }
            case 2: {
                nav = this.navigator;
                Object companion = InfoResult.Companion;
                String generatedImage = this.input.generatedImage;
                // Only CUSTOM_STYLE is kept as is. Any other type on the card, including null,
                // becomes INSTANT_REMODEL.
                RemodelType remodelType = RemodelType.CUSTOM_STYLE;
                if(this.input.remodelType != remodelType) {
                    remodelType = RemodelType.INSTANT_REMODEL;
                }
                String prompt = this.input.prompt;
                BaseSource baseSource = this.input.baseSource;
                RoomType roomType = this.input.roomType;
                DesignStyle designStyle = this.input.designStyle;
                AiIntervention aiIntervention = this.input.aiIntervention;
                H_2.p(nav, new InfoResult(generatedImage, roomType, designStyle, aiIntervention, prompt, remodelType, baseSource), null, 6);
                return Unit.INSTANCE;
            }
            case 3: {
                nav = this.navigator;
                Object companion = InstantRemodel.Companion;
                String generatedImage = this.input.generatedImage;
                // Starts from the generated image and forces CUSTOM_STYLE and INSPIRE, whatever
                // remodel type the card itself has.
                H_2.p(nav, new InstantRemodel(generatedImage, this.input.roomType, this.input.designStyle, this.input.aiIntervention, this.input.prompt, RemodelType.CUSTOM_STYLE, BaseSource.INSPIRE, null, null), null, 6);
                return Unit.INSTANCE;
            }
            default: {
                nav = this.navigator;
                Object companion = InstantRemodel.Companion;
                // Unlike case 3, this keeps the card's own remodel type and passes no image. Room
                // type and intervention go through unchanged, with no LIVING_ROOM or SOFT
                // fallback.
                H_2.p(nav, new InstantRemodel(this.input.roomType, this.input.designStyle, this.input.aiIntervention, this.input.prompt, this.input.remodelType, BaseSource.INSPIRE, null, 1), null, 6);
            }
        }
        return Unit.INSTANCE;
    }
}
