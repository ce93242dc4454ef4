/*
 * A cold flow of ProgressState<RecentDesign> that holds one remodel request's parameters and, on
 * each collect, routes the upstream flow's values through a new RedesignResultMapper bound to the
 * downstream collector and those parameters. Nothing runs until collect, and the parameters fixed
 * at construction are shared by every collection.
 */
package app.redesign.usecase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import pro.renvelio.android.model.AiIntervention;
import pro.renvelio.android.model.DesignStyle;
import pro.renvelio.android.model.PhotoSource;
import pro.renvelio.android.model.PromptType;
import pro.renvelio.android.model.RemodelType;
import pro.renvelio.android.model.RoomType;

import app.redesign.model.RecentDesign;

import image.loading.ProgressState;

/** Flow that collects the upstream flow through a {@link RedesignResultMapper}. */
public final class RemodelRequest implements Flow<ProgressState<RecentDesign>> {
    /**
     * The upstream Flow; it is collected once per call to collect.
     */
    public final Flow coroutineScope;
    public final DesignStyle designStyle;
    public final RoomType roomType;
    public final AiIntervention intervention;
    public final String prompt;
    public final RemodelType remodelType;
    public final PhotoSource photoSource;
    public final PromptType promptType;


    public RemodelRequest(Flow coroutineScope, DesignStyle designStyle, RoomType roomType, AiIntervention intervention
            , String prompt, RemodelType remodelType, PhotoSource photoSource, PromptType promptType) {
        this.coroutineScope = coroutineScope;
        this.designStyle = designStyle;
        this.roomType = roomType;
        this.intervention = intervention;
        this.prompt = prompt;
        this.remodelType = remodelType;
        this.photoSource = photoSource;
        this.promptType = promptType;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation completion) {
        String str = this.prompt;
        PromptType promptType = this.promptType;
        RemodelType remodelType = this.remodelType;
        DesignStyle designStyle = this.designStyle;
        PhotoSource photoSource = this.photoSource;
        RoomType roomType = this.roomType;
        AiIntervention intervention = this.intervention;

        // A new mapper per collect, so repeated collections each send to their own collector; the
        // arguments after the collector follow the constructor's order, so keep them aligned if
        // either changes.
        RedesignResultMapper mapper = new RedesignResultMapper(collector, designStyle, roomType, intervention, str, remodelType, photoSource, promptType);

        Object obj = this.coroutineScope.collect(mapper, completion);
        // COROUTINE_SUSPENDED must go back unchanged so this call suspends too and completion is
        // resumed later; any other outcome means upstream finished without suspending, and Unit is
        // returned.
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }

        return Unit.INSTANCE;
    }
}
