package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import f2.H_2;

import pro.renvelio.android.model.AiIntervention;
import pro.renvelio.android.model.BaseSource;
import pro.renvelio.android.model.RemodelType;
import pro.renvelio.android.model.RoomType;

/**
 * Callbacks for one ResultCard. Both constructors set the same fields and differ only in parameter
 * order, so either works with any index.
 */
public final class ResultNavigateAction implements Function0 {
    public final int index;
    public final H_2 navigator;
    public final ResultCard result;

    public ResultNavigateAction(H_2 navigator, ResultCard result, int index) {
        this.index = index;
        this.navigator = navigator;
        this.result = result;
    }

    public ResultNavigateAction(ResultCard result, H_2 navigator, int index) {
        this.index = index;
        this.result = result;
        this.navigator = navigator;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        H_2 nav;
        switch(this.index) {
            case 0: {
                nav = this.navigator;
                // Case 0 rebuilds the request from the original image with source RESULT. A null
                // remodel type falls to the InstantRemodel branch.
                RemodelType remodelType = this.result.remodelType;
                if(remodelType == RemodelType.EXTERIOR_REDESIGN) {
                    Object companion = ExteriorRedesign.Companion;
                    H_2.p(nav, new ExteriorRedesign(this.result.originalImage, this.result.designStyle, BaseSource.RESULT, this.result.photoSource, this.result.remodelType), null, 6);
                }
                else if(remodelType == RemodelType.REPLACE) {
                    Object companion = Replace.Companion;
                    H_2.p(nav, new Replace(this.result.originalImage, BaseSource.RESULT, this.result.prompt, this.result.photoSource, remodelType), null, 6);
                }
                else {
                    // A null room type or intervention defaults to LIVING_ROOM and SOFT. Cases 1
                    // and 2 repeat the same fallback.
                    RoomType roomType = this.result.roomType;
                    if(roomType == null) {
                        roomType = RoomType.LIVING_ROOM;
                    }
                    AiIntervention aiIntervention = this.result.aiIntervention;
                    if(aiIntervention == null) {
                        aiIntervention = AiIntervention.SOFT;
                    }
                    BaseSource baseSource = BaseSource.RESULT;
                    Object companion = InstantRemodel.Companion;
                    H_2.p(nav, new InstantRemodel(this.result.originalImage, roomType, this.result.designStyle, aiIntervention, this.result.prompt, remodelType, baseSource, this.result.promptType, this.result.photoSource), null, 6);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                nav = this.navigator;
                Object companion = InstantRemodel.Companion;
                // Case 1 starts from the generated image, not the original, and always uses
                // CUSTOM_STYLE, keeping the prompt type and photo source.
                String generatedImage = this.result.generatedImage;
                RoomType roomType = this.result.roomType;
                if(roomType == null) {
                    roomType = RoomType.LIVING_ROOM;
                }
                AiIntervention aiIntervention = this.result.aiIntervention;
                if(aiIntervention == null) {
                    aiIntervention = AiIntervention.SOFT;
                }
                H_2.p(nav, new InstantRemodel(generatedImage, roomType, this.result.designStyle, aiIntervention, this.result.prompt, RemodelType.CUSTOM_STYLE, BaseSource.RESULT, this.result.promptType, this.result.photoSource), null, 6);
                return Unit.INSTANCE;
            }
            case 2: {
                nav = this.navigator;
                RemodelType remodelType = this.result.remodelType;
                // Case 2 rebuilds from the card with no image and its own stored baseSource. Only
                // INSTANT_REMODEL and CUSTOM_STYLE go to InstantRemodel.
                if(remodelType == RemodelType.INSTANT_REMODEL || remodelType == RemodelType.CUSTOM_STYLE) {
                    Object companion = InstantRemodel.Companion;
                    RoomType roomType = this.result.roomType;
                    if(roomType == null) {
                        roomType = RoomType.LIVING_ROOM;
                    }
                    AiIntervention aiIntervention = this.result.aiIntervention;
                    if(aiIntervention == null) {
                        aiIntervention = AiIntervention.SOFT;
                    }
                    H_2.p(nav, new InstantRemodel(roomType, this.result.designStyle, aiIntervention, this.result.prompt, this.result.remodelType, this.result.baseSource, this.result.promptType, 1), null, 6);
                }
                else if(remodelType == RemodelType.REPLACE) {
                    Object companion = Replace.Companion;
                    H_2.p(nav, new Replace(this.result.baseSource, this.result.prompt, remodelType, 1), null, 6);
                }
                else {
                    // Every type not matched above, including null, goes to ExteriorRedesign here,
                    // while case 0 sends it to InstantRemodel.
                    Object companion = ExteriorRedesign.Companion;
                    H_2.p(nav, new ExteriorRedesign(this.result.designStyle, this.result.baseSource, this.result.remodelType, 1), null, 6);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Any index other than 0 to 2 opens the paywall with the string "result" and the
                // card's remodel type.
                Object companion = Paywall.Companion;
                H_2.p(this.navigator, new Paywall(null, "result", this.result.remodelType, 1), null, 6);
                return Unit.INSTANCE;
            }
        }
    }
}
