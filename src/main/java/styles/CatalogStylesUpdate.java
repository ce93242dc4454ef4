/*
 * A coroutine body that puts a fixed catalog of six sample styles into the second list of
 * MainViewModel's UI state and leaves the first list as it is. Each style has a title, a drawable,
 * an image address, a design style, a room type and a short string. LoadStylesCoroutine launches
 * this body beside TrendingStylesUpdate, which writes the first list, so each must copy the
 * other's list from the current state.
 */
package styles;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import pro.renvelio.android.R;
import pro.renvelio.android.model.DesignStyle;
import pro.renvelio.android.model.RoomType;

import kotlin.ResultKt;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class CatalogStylesUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainViewModel owner;

    public CatalogStylesUpdate(MainViewModel mainViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = mainViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh instance bound to the given continuation. The scope argument is
        // dropped because the body never uses it.
        return new CatalogStylesUpdate(this.owner, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Creates the coroutine, then runs its body at once with Unit as the resume value.
        return ((CatalogStylesUpdate) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before the state is touched.
        ResultKt.throwOnFailure(obj);
        MutableStateFlow uiState = this.owner.getUiState();
        Object current;
        // retry until the new state replaces the one it was built from
        do {
            // Reads the latest state on each pass. If TrendingStylesUpdate replaces it between
            // this read and compareAndSet, the swap fails. The copy is then rebuilt from the newer
            // state, so that state's first list survives.
            current = uiState.getValue();
        } while (!uiState.compareAndSet(current, ((MainUiState) current).copy(((MainUiState) current).getOneSamplesList(),
                CollectionsKt.listOf(new SampleStyle[]{new SampleStyle("Sweet Escape", R.drawable.sample_sweet_escape,
                "https://media.example/Main-Screen-Styles/Sweet_Escape.jpg", DesignStyle.CANDY_LAND,
                RoomType.COFFEE_SHOP, "\ud83c\udf6d"),
                new SampleStyle("Ocean Breeze", R.drawable.sample_ocean_breeze,
                "https://media.example/Main-Screen-Styles/Ocean_Breeze.jpg", DesignStyle.NAUTICAL,
                RoomType.HOTEL_BATHROOM, "\u2693"),
                new SampleStyle("Shattered Symmetry", R.drawable.sample_shattered_symmetry,
                "https://media.example/Main-Screen-Styles/Shattered_Symmetry.jpg", DesignStyle.CUBISM,
                RoomType.ART_STUDIO, "\ud83d\uddbc\ufe0f"),
                new SampleStyle("Whimsical Strokes", R.drawable.sample_whimsical_strokes,
                "https://media.example/Main-Screen-Styles/Whimsical_Strokes.jpg", DesignStyle.DOODLE,
                RoomType.KIDS_ROOM, "\u270d\ufe0f"),
                new SampleStyle("Curved Elegance", R.drawable.sample_curved_elegance,
                "https://media.example/Main-Screen-Styles/Curved_Elegance.jpg", DesignStyle.ART_NOUVEAU,
                RoomType.HOTEL_LOBBY, "\ud83d\udcab"),
                new SampleStyle("Color Explosion", R.drawable.sample_color_explosion,
                "https://media.example/Main-Screen-Styles/Color_Explosion.jpg", DesignStyle.PSYCHEDELIC,
                RoomType.LOUNGE, "\ud83c\udf08")}))));
        // Finishes without suspending, so the coroutine completes within this single call.
        return Unit.INSTANCE;
    }
}
