/*
 * A coroutine body that puts six trending sample styles into the first list of MainViewModel's UI
 * state and keeps the second list. It reads the state flow and builds a copy whose second slot is
 * the current second list. It then swaps the copy in with compareAndSet. It runs beside
 * CatalogStylesUpdate, which writes the second list, so carrying over the current second list
 * keeps that update from being lost.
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

public final class TrendingStylesUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainViewModel owner;

    public TrendingStylesUpdate(MainViewModel mainViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = mainViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh instance bound to the given continuation. The scope argument is
        // not kept because nothing here reads it.
        return new TrendingStylesUpdate(this.owner, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Creates the coroutine, then starts its body immediately with Unit as the resume value.
        return ((TrendingStylesUpdate) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, so no state change happens after a failure.
        ResultKt.throwOnFailure(obj);
        MutableStateFlow uiState = this.owner.getUiState();
        Object current;
        // retry until the new state replaces the one it was built from
        do {
            // Each pass starts from the newest state. If the catalog update lands first,
            // compareAndSet fails and the next pass copies its second list. The first two entries
            // share a design style and a room type and differ only in title, drawable, image
            // address and string.
            current = uiState.getValue();
        } while (!uiState.compareAndSet(current, ((MainUiState) current).copy(
                CollectionsKt.listOf(new SampleStyle[]{new SampleStyle("Trending Style", R.drawable.sample_trending_style,
                "https://media.example/Main-Screen-Styles/Trending_Style.jpg",
                DesignStyle.TRANSITIONAL, RoomType.FAMILY_ROOM, "\ud83d\udd25"),
                new SampleStyle("Cozy & Timeless", R.drawable.sample_cozy_timeless,
                "https://media.example/Main-Screen-Styles/Cozy_&_Timeless.jpg",
                DesignStyle.TRANSITIONAL, RoomType.FAMILY_ROOM, "\u2600\ufe0f"),
                new SampleStyle("Breezy Shores", R.drawable.sample_breezy_shores,
                "https://media.example/Main-Screen-Styles/Breezy_Shores.jpg", DesignStyle.COASTAL,
                RoomType.BATHROOM, "\ud83c\udf0a"),
                new SampleStyle("Dark & Stylish", R.drawable.sample_dark_stylish,
                "https://media.example/Main-Screen-Styles/Dark_&_Stylish.jpg", DesignStyle.NORDIC_NOIR,
                RoomType.DINING_ROOM, "\ud83d\udda4"),
                new SampleStyle("Nordic Simplicity", R.drawable.sample_nordic_simplicity,
                "https://media.example/Main-Screen-Styles/Nordic_Simplicity.jpg",
                DesignStyle.SCANDINAVIAN, RoomType.LIVING_ROOM, "\ud83c\udf3f"),
                new SampleStyle("Hosts\u2019 Choice", R.drawable.sample_hosts_choice,
                "https://media.example/Main-Screen-Styles/Hosts_Choice.jpg", DesignStyle.AIRBNB,
                RoomType.BEDROOM, "\ud83d\udd11")}), ((MainUiState) current).getTwoSamplesList())));
        // Returns without ever suspending, so the coroutine completes within this single call.
        return Unit.INSTANCE;
    }
}
