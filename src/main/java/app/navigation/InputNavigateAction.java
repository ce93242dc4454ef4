/*
 * Turns an inspiration card and a fixed index into one navigation step, used as a no-argument
 * callback. Indexes 0 to 3 each pick a case, and any other value, including negatives, starts a
 * fresh remodel with no image. Each branch reads the card's room type, design style, intervention
 * and prompt as they are, with no defaults for nulls, and every path returns Unit.
 */
package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.navigation.NavController;

import pro.renvelio.android.model.AiIntervention;
import pro.renvelio.android.model.BaseSource;
import pro.renvelio.android.model.DesignStyle;
import pro.renvelio.android.model.RemodelType;
import pro.renvelio.android.model.RoomType;

public final class InputNavigateAction implements Function0 {
    public final InspireCard input;
    public final int index;
    public final NavController navigator;

    public InputNavigateAction(NavController navigator, InspireCard input, int index) {
        this.index = index;
        this.navigator = navigator;
        this.input = input;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        NavController nav;
        switch(this.index) {
            case 0: {
                nav = this.navigator;
                // The three-argument popBackStack passes inclusive true and saveState false, so
                // the card's own entry is removed and its state is not kept.
                nav.popBackStack(this.input, true, false);
                return Unit.INSTANCE;
            }
            case 1: {
                nav = this.navigator;
                // Only the card's generated image is carried to the zoom screen.
                nav.navigate(new ZoomImage(this.input.getGeneratedImage()));
                return Unit.INSTANCE;
            }
            case 2: {
                nav = this.navigator;
                Object companion = InfoResult.Companion;
                String generatedImage = this.input.getGeneratedImage();
                // The type is collapsed to two values: CUSTOM_STYLE stays CUSTOM_STYLE, and
                // anything else, for example EXTERIOR_REDESIGN, REPLACE or null, becomes
                // INSTANT_REMODEL.
                RemodelType remodelType = RemodelType.CUSTOM_STYLE;
                if(this.input.getRemodelType() != remodelType) {
                    remodelType = RemodelType.INSTANT_REMODEL;
                }
                String prompt = this.input.getPrompt();
                BaseSource baseSource = this.input.getBaseSource();
                RoomType roomType = this.input.getRoomType();
                DesignStyle designStyle = this.input.getDesignStyle();
                AiIntervention aiIntervention = this.input.getAiIntervention();
                // The InfoResult constructor takes the prompt after the intervention and puts the
                // type before the base source; that order differs from the order of the reads
                // above.
                nav.navigate(new InfoResult(generatedImage, roomType, designStyle, aiIntervention, prompt, remodelType, baseSource));
                return Unit.INSTANCE;
            }
            case 3: {
                nav = this.navigator;
                Object companion = InstantRemodel.Companion;
                String generatedImage = this.input.getGeneratedImage();
                // Starts a new remodel from the card's generated image, forced to CUSTOM_STYLE
                // with BaseSource.INSPIRE; the last two arguments are null.
                nav.navigate(new InstantRemodel(generatedImage, this.input.getRoomType(), this.input.getDesignStyle(), this.input.getAiIntervention(), this.input.getPrompt(), RemodelType.CUSTOM_STYLE, BaseSource.INSPIRE, null, null));
                return Unit.INSTANCE;
            }
            default: {
                nav = this.navigator;
                Object companion = InstantRemodel.Companion;
                // The image is null here and the card's own remodel type is kept, so this branch
                // repeats the card's settings rather than editing its picture.
                nav.navigate(new InstantRemodel(null, this.input.getRoomType(), this.input.getDesignStyle(), this.input.getAiIntervention(), this.input.getPrompt(), this.input.getRemodelType(), BaseSource.INSPIRE, null, null));
            }
        }
        return Unit.INSTANCE;
    }
}
