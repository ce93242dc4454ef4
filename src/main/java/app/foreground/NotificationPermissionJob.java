/*
 * Decides how a generation run starts. It first reads the foreground-service mode and records it
 * in the UI state. Without that mode it starts generation directly. Otherwise it starts the
 * foreground service, unless Android 13 or later reports no notification grant, in which case it
 * only emits a permission-request event. Any exception in these steps leaves the start actions
 * undone and sets the UI state's error flag instead.
 */
package app.foreground;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.os.Build;

import app.remodel2.ForegroundServiceMode;

import app.ui4.AppUiUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class NotificationPermissionJob extends SuspendLambda implements Function2<Object, Object, Object> {
	public final GenerationViewModel owner;

	public NotificationPermissionJob(GenerationViewModel generationViewModel, Continuation continuation) {
		super(2, continuation);
		this.owner = generationViewModel;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		return new NotificationPermissionJob(this.owner, continuation);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		// Each invoke builds a fresh instance through create, so runs share no state except the
		// owner, and starts it with Unit.
		return ((NotificationPermissionJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		// Rethrows at once if the value it resumed with is a failed Kotlin Result.
		ResultKt.throwOnFailure(obj);
		try {
			boolean useForegroundService = this.owner.getGetGenerationOptionUseCase().fetchForegroundServiceMode() == ForegroundServiceMode.FOREGROUND_SERVICE;
			MutableStateFlow uiState = this.owner.getUiState();
			GenerationUiState value;
			// Retry until the state update is applied atomically
			do {
				// Compare-and-set loop: copy keeps every field except the foreground flag. If
				// another writer replaces the state between getValue and compareAndSet, the loop
				// retries on the newer value instead of overwriting it.
				value = (GenerationUiState) uiState.getValue();
			} while (!uiState.compareAndSet(value, value.copy(value.getStep(), value.getImage(), value.getDesign(), value.isError(), value.getProgress(), value.getSource(), value.getRemodelType(), useForegroundService, value.isSubscribed())));
			if (!useForegroundService) {
				this.owner.startGeneration();
			} else if (Build.VERSION.SDK_INT >= 33) {
				// A result of 0 from the helper is taken as granted.
				if (AppUiUtils.checkPermissionGranted(this.owner.getContext(), "android.permission.POST_NOTIFICATIONS") == 0) {
					this.owner.startForegroundService();
				} else {
					// Without the grant the service is not started; only an event is emitted. The
					// channel is conflated, so send never suspends here.
					this.owner.getEvents().send(GenerationEvent.RequestNotificationPermission.INSTANCE, this);
				}
			} else {
				this.owner.startForegroundService();
			}
		} catch (Exception e) {
			// Keeps every other field, including a foreground flag that was already written if the
			// failure came after the first update.
			MutableStateFlow uiState = this.owner.getUiState();
			GenerationUiState value;
			do {
				value = (GenerationUiState) uiState.getValue();
			} while (!uiState.compareAndSet(value, value.copy(value.getStep(), value.getImage(), value.getDesign(), true, value.getProgress(), value.getSource(), value.getRemodelType(), value.getShouldUseForegroundService(), value.isSubscribed())));
		}
		return Unit.INSTANCE;
	}
}
