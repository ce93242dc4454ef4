/*
 * Turns a stored ResultCard and an index into one navigation step, used as a no-argument callback.
 * Index 0 reruns the card's flow on its original image, index 1 keeps editing its generated image
 * as a custom style, index 2 starts the same kind of flow afresh with no image, and any other
 * index opens the result paywall. Indexes 0 and 1 mark the new request with BaseSource.RESULT and
 * carry the photo source forward. Index 2 keeps the card's own base source and clears the photo
 * source. Wherever an InstantRemodel is built, a missing room becomes LIVING_ROOM and a missing
 * intervention becomes SOFT.
 */
package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.navigation.NavController;

import pro.renvelio.android.model.AiIntervention;
import pro.renvelio.android.model.BaseSource;
import pro.renvelio.android.model.RemodelType;
import pro.renvelio.android.model.RoomType;

public final class ResultNavigateAction implements Function0 {
    public final int index;
    public final NavController navigator;
    public final ResultCard result;

    /**
     * Both constructors store the same three fields; only the parameter order differs, so either
     * can be used.
     */
    public ResultNavigateAction(NavController navigator, ResultCard result, int index) {
        this.index = index;
        this.navigator = navigator;
        this.result = result;
    }

    public ResultNavigateAction(ResultCard result, NavController navigator, int index) {
        this.index = index;
        this.result = result;
        this.navigator = navigator;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        NavController nav;
        switch(this.index) {
            case 0: {
                nav = this.navigator;
                // Type selects the target: EXTERIOR_REDESIGN and REPLACE get their own routes, and
                // every other value, null included, falls to InstantRemodel.
                RemodelType remodelType = this.result.getRemodelType();
                if(remodelType == RemodelType.EXTERIOR_REDESIGN) {
                    Object companion = ExteriorRedesign.Companion;
                    // Reruns on the original image, with RESULT as the source and the card's photo
                    // source and style carried over.
                    nav.navigate(new ExteriorRedesign(this.result.getOriginalImage(), this.result.getDesignStyle(), BaseSource.RESULT, this.result.getPhotoSource(), this.result.getRemodelType()));
                }
                else if(remodelType == RemodelType.REPLACE) {
                    Object companion = Replace.Companion;
                    // The local remodelType equals REPLACE here, so it passes the same value as
                    // getRemodelType().
                    nav.navigate(new Replace(this.result.getOriginalImage(), BaseSource.RESULT, this.result.getPrompt(), this.result.getPhotoSource(), remodelType));
                }
                else {
                    RoomType roomType = this.result.getRoomType();
                    if(roomType == null) {
                        roomType = RoomType.LIVING_ROOM;
                    }
                    AiIntervention aiIntervention = this.result.getAiIntervention();
                    if(aiIntervention == null) {
                        aiIntervention = AiIntervention.SOFT;
                    }
                    BaseSource baseSource = BaseSource.RESULT;
                    Object companion = InstantRemodel.Companion;
                    // Unlike the exterior and replace routes, this one also carries the prompt
                    // type; a null type from the card is passed through unchanged.
                    nav.navigate(new InstantRemodel(this.result.getOriginalImage(), roomType, this.result.getDesignStyle(), aiIntervention, this.result.getPrompt(), remodelType, baseSource, this.result.getPromptType(), this.result.getPhotoSource()));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                nav = this.navigator;
                Object companion = InstantRemodel.Companion;
                // Editing continues from the generated image rather than the original, so the new
                // request builds on the last result.
                String generatedImage = this.result.getGeneratedImage();
                RoomType roomType = this.result.getRoomType();
                if(roomType == null) {
                    roomType = RoomType.LIVING_ROOM;
                }
                AiIntervention aiIntervention = this.result.getAiIntervention();
                if(aiIntervention == null) {
                    aiIntervention = AiIntervention.SOFT;
                }
                // Whatever the card's own type, this step is always CUSTOM_STYLE with the RESULT
                // source.
                nav.navigate(new InstantRemodel(generatedImage, roomType, this.result.getDesignStyle(), aiIntervention, this.result.getPrompt(), RemodelType.CUSTOM_STYLE, BaseSource.RESULT, this.result.getPromptType(), this.result.getPhotoSource()));
                return Unit.INSTANCE;
            }
            case 2: {
                nav = this.navigator;
                RemodelType remodelType = this.result.getRemodelType();
                // Only these two types use InstantRemodel here; REPLACE goes to Replace, and
                // everything else, for example EXTERIOR_REDESIGN or null, falls to
                // ExteriorRedesign.
                if(remodelType == RemodelType.INSTANT_REMODEL || remodelType == RemodelType.CUSTOM_STYLE) {
                    Object companion = InstantRemodel.Companion;
                    RoomType roomType = this.result.getRoomType();
                    if(roomType == null) {
                        roomType = RoomType.LIVING_ROOM;
                    }
                    AiIntervention aiIntervention = this.result.getAiIntervention();
                    if(aiIntervention == null) {
                        aiIntervention = AiIntervention.SOFT;
                    }
                    // The image and photo source are null, so the flow starts fresh while keeping
                    // the card's base source, style, prompt and prompt type.
                    nav.navigate(new InstantRemodel(null, roomType, this.result.getDesignStyle(), aiIntervention, this.result.getPrompt(), this.result.getRemodelType(), this.result.getBaseSource(), this.result.getPromptType(), null));
                }
                else if(remodelType == RemodelType.REPLACE) {
                    Object companion = Replace.Companion;
                    // A fresh replace keeps only the base source, prompt and type.
                    nav.navigate(new Replace(null, this.result.getBaseSource(), this.result.getPrompt(), null, remodelType));
                }
                else {
                    Object companion = ExteriorRedesign.Companion;
                    // A fresh exterior request keeps the design style, base source and type; a
                    // null type also reaches here and is passed on as null.
                    nav.navigate(new ExteriorRedesign(null, this.result.getDesignStyle(), this.result.getBaseSource(), null, this.result.getRemodelType()));
                }
                return Unit.INSTANCE;
            }
            default: {
                Object companion = Paywall.Companion;
                // Any index from 3 up, or a negative one, opens the paywall tagged result with the
                // card's remodel type.
                this.navigator.navigate(new Paywall(null, "result", this.result.getRemodelType()));
                return Unit.INSTANCE;
            }
        }
    }
}
