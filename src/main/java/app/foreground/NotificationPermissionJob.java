package app.foreground;

import U8.z_2;

import X8.d0_2;

import android.os.Build;

import app.remodel2.ForegroundServiceMode;

import app.ui4.AppUiUtils;

import app.ui5.ScreenHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that records the chosen service mode in the UI state, then starts generation
 * directly or through a foreground service.
 */
public final class NotificationPermissionJob extends q7.j_2 implements Function2 {
	public final GenerationViewModel owner;

	public NotificationPermissionJob(GenerationViewModel generationViewModel, o7.a_2 continuation) {
		super(2, continuation);
		this.owner = generationViewModel;
	}

	@Override
	public final o7.a_2 k(Object obj, o7.a_2 continuation) {
		return new NotificationPermissionJob(this.owner, continuation);
	}

	@Override
	public final Object g(Object obj, Object obj2) {
		// Builds a fresh instance for this receiver and continuation, then runs it with Unit.
		return ((NotificationPermissionJob) k((z_2) obj, (o7.a_2) obj2)).p(Unit.INSTANCE);
	}

	@Override
	public final Object p(Object obj) {
		p7.a_2 coroutineSuspended = p7.a_2.COROUTINE_SUSPENDED;
		// A failed resume result is rethrown here, before any state is touched.
		ScreenHelpers.throwIfFailure(obj);
		try {
			boolean useForegroundService = this.owner.generationOptionUseCase.getServiceMode() == ForegroundServiceMode.FOREGROUND_SERVICE;
			d0_2 uiState = this.owner.uiState;
			Object value;
			// Retry until the state update is applied atomically
			do {
				value = uiState.getValue();
			} while (!uiState.h(value, GenerationUiState.copy$default((GenerationUiState) value, null, null, false, 0.0f, useForegroundService, false, 383)));
			if (!useForegroundService) {
				GenerationViewModel.startGeneration(this.owner);
			} else if (Build.VERSION.SDK_INT >= 33) {
				// 0 is PERMISSION_GRANTED.
				if (AppUiUtils.checkPermissionGranted(this.owner.appContext, "android.permission.POST_NOTIFICATIONS") == 0) {
					this.owner.startForegroundService();
				} else {
					// Without the grant the service is not started; only an event is emitted.
					this.owner.events.i(Unit.INSTANCE);
				}
			} else {
				this.owner.startForegroundService();
			}
		} catch (Exception e) {
			// Any exception is absorbed: the third state field becomes true and Unit is still
			// returned.
			d0_2 uiState = this.owner.uiState;
			Object value;
			do {
				value = uiState.getValue();
			} while (!uiState.h(value, GenerationUiState.copy$default((GenerationUiState) value, null, null, true, 0.0f, null, false, 503)));
		}
		return Unit.INSTANCE;
	}
}
