/*
 * Routes one-argument callbacks for several screens through a single function object, where the
 * integer kind picks the behavior and the four untyped slots are cast to whatever that branch
 * needs. Kind 1 logs onboarding quiz analytics and then advances the quiz state. Kind 2 reads a
 * byte channel into a buffer. Kind 3 fills a multipart upload form. Kind 4 toggles a zoom scale,
 * kind 5 reacts to a tapped text annotation, and kinds 7 and 8 handle a camera result and a camera
 * permission result. Callers must pass slot objects of the types their kind casts to, or the cast
 * throws ClassCastException.
 */
package app.renvelio.dispatch

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.AnnotatedString
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringSetPreferencesKey
import app.analytics.AnalyticsSink
import app.analytics.events.CameraPermissionEvent
import app.analytics.events.OnboardingAgeClickedEvent
import app.analytics.events.OnboardingExperienceAction
import app.analytics.events.OnboardingExperienceClickedEvent
import app.analytics.events.OnboardingGenderClickedEvent
import app.analytics.events.OnboardingRenovationProcessClickedEvent
import app.analytics.events.OnboardingWhatImproveClickedEvent
import app.analytics.events.OnboardingWithRedesignClickedEvent
import app.network.UploadFile
import app.remodel.screen.BackEvent
import app.remodel.screen.OptionSelected
import app.remodel.screen.QuizOnboardingEvent as QuizEvent
import app.remodel.screen.QuizOnboardingUiState
import app.remodel.screen.QuizOnboardingViewModel
import quiz.stepIndex
import io.ktor.client.request.HttpRequestData
import io.ktor.client.request.forms.FormBuilder
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.job
import pro.renvelio.android.model.AiIntervention
import pro.renvelio.android.model.DesignStyle
import pro.renvelio.android.model.PhotoErrorType
import pro.renvelio.android.model.RoomType
import ui.IntroStep as ExperienceStep
import ui.LoaderStep as FinalStep
import ui.Step1 as RenovationProcessStep
import ui.Step2 as WhatImproveStep
import ui.Step3 as WithRedesignStep
import ui.Step4 as GenderStep
import ui.Step5
import ui.StepEntry
import ui.StepOption as AnswerOption
import ui.StepsHolder
import java.net.SocketTimeoutException
import java.nio.ByteBuffer
import java.nio.channels.ReadableByteChannel
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

/**
 * Implementing (Any?) -> Any? lets one class serve every callback shape; kind is fixed at
 * construction, and an unhandled kind is only detected when invoked, where the else branch throws
 * IllegalArgumentException.
 */
class CallbackDispatcher(
    private val owner: Any?, private val context: Any?, private val callback: Any?, private val target: Any?,
    private val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    @OptIn(InternalCoroutinesApi::class)
    override fun invoke(p1: Any?): Any? {
        // Every branch yields Unit, so results never travel through the return value; effects
        // happen only through the cast slots.
        return when (kind) {
            1 -> {
                // In kind 1, p1 is the quiz event, owner the analytics sink, context an Android
                // Context used to resolve option titles, callback the view model and target the
                // observed UI state.
                val event = p1 as QuizEvent
                val analytics = owner as AnalyticsSink
                when (event) {
                    is OptionSelected -> {
                        // Track analytics for user selections
                        val answer = event.answer
                        // Each step maps to its own event built from the localized option title;
                        // if the answer has an unexpected shape, for example a single option on
                        // the multi-select step, nothing is logged.
                        when (event.step) {
                            ExperienceStep -> analytics.track(
                                OnboardingExperienceClickedEvent(OnboardingExperienceAction.CONTINUE),
                            )
                            Step5.INSTANCE -> if (answer is AnswerOption) {
                                analytics.track(OnboardingAgeClickedEvent((context as Context).getString(answer.titleRes)))
                            }
                            // Only AnswerOption items are kept, so a list holding two options
                            // yields one event carrying two titles.
                            WhatImproveStep -> if (answer is List<*>) {
                                val titles = answer.filterIsInstance<AnswerOption>()
                                    .map { (context as Context).getString(it.titleRes) }
                                analytics.track(OnboardingWhatImproveClickedEvent(titles))
                            }
                            GenderStep -> if (answer is AnswerOption) {
                                analytics.track(OnboardingGenderClickedEvent((context as Context).getString(answer.titleRes)))
                            }
                            RenovationProcessStep -> if (answer is AnswerOption) {
                                analytics.track(
                                    OnboardingRenovationProcessClickedEvent((context as Context).getString(answer.titleRes)),
                                )
                            }
                            WithRedesignStep -> if (answer is AnswerOption) {
                                analytics.track(
                                    OnboardingWithRedesignClickedEvent((context as Context).getString(answer.titleRes)),
                                )
                            }
                            FinalStep -> {}
                        }
                    }
                    BackEvent -> {
                        // Back is logged as a skip of the step currently shown, read from target,
                        // with the literal skip in place of a title; the intro and final steps log
                        // nothing.
                        when ((target as State<QuizOnboardingUiState>).value.currentStep) {
                            Step5.INSTANCE -> analytics.track(OnboardingAgeClickedEvent("skip"))
                            WhatImproveStep -> analytics.track(OnboardingWhatImproveClickedEvent(listOf("skip")))
                            GenderStep -> analytics.track(OnboardingGenderClickedEvent("skip"))
                            RenovationProcessStep -> analytics.track(OnboardingRenovationProcessClickedEvent("skip"))
                            WithRedesignStep -> analytics.track(OnboardingWithRedesignClickedEvent("skip"))
                            ExperienceStep, FinalStep -> {}
                        }
                    }
                }
                // This second pass only changes the view model's state flow; the analytics pass
                // above never touches it.
                val uiState = (callback as QuizOnboardingViewModel)._uiState
                when (event) {
                    is OptionSelected -> {
                        // The next step is the entry after the answered step's index in
                        // StepsHolder.steps; past the end getOrNull gives null and the flow falls
                        // back to FinalStep. Answering resets skipCount to 0 and adds or replaces
                        // the answer under its step key.
                        val next = (StepsHolder.steps.getOrNull(event.step.stepIndex() + 1) as StepEntry?)?.step ?: FinalStep
                        uiState.update {
                            QuizOnboardingUiState(
                                currentStep = next,
                                skipCount = 0,
                                answers = it.answers + (event.step to event.answer),
                            )
                        }
                    }
                    is BackEvent -> {
                        // s2 and next are computed from uiState.value outside the update lambda;
                        // for example, at skipCount 1 a back gives s2 = 2 and still advances,
                        // while at 2 it gives 3 and the step is kept.
                        val s2 = uiState.value.skipCount + 1
                        val next = (StepsHolder.steps.getOrNull(uiState.value.currentStep.stepIndex() + 1) as StepEntry?)?.step ?: FinalStep
                        // After two skips the current step stays where it is
                        uiState.update {
                            it.copy(
                                currentStep = if (s2 <= 2) next else uiState.value.currentStep,
                                skipCount = s2,
                            )
                        }
                    }
                }
                Unit
            }
            2 -> {
                // In kind 2, a single read fills the buffer, and the byte count goes back through
                // owner's IntRef because the function itself returns Unit.
                val channel = context as ReadableByteChannel
                val coroutineContext = target as CoroutineContext
                val buffer = p1 as ByteBuffer
                // read keeps ReadableByteChannel's result unchanged, including -1 at end of
                // stream.
                val read = try {
                    channel.read(buffer)
                } catch (tr: Throwable) {
                    // Prefer the coroutine's cancellation cause over the raw read failure
                    val cause = runCatching { coroutineContext.job.getCancellationException() }
                        .getOrNull() as CancellationException? ?: tr
                    // A java.net socket timeout is rewrapped as Ktor's SocketTimeoutException tied
                    // to the request held in callback; any other failure is rethrown as it is.
                    throw if (cause is SocketTimeoutException) {
                        io.ktor.client.plugins.SocketTimeoutException(callback as HttpRequestData, cause)
                    } else {
                        cause
                    }
                }
                (owner as Ref.IntRef).element = read
                Unit
            }
            3 -> {
                // Kind 3 sends the file bytes under the part name files with their own content
                // type and a filename disposition, then adds the three choices as plain fields
                // using each enum's key.
                val form = p1 as FormBuilder
                val file = owner as UploadFile
                form.append(
                    "files",
                    file.bytes,
                    Headers.build {
                        append(HttpHeaders.ContentType, file.contentType)
                        append(HttpHeaders.ContentDisposition, "filename=" + file.fileName)
                    },
                )
                form.append("designStyle", (context as DesignStyle).key)
                form.append("roomType", (callback as RoomType).key)
                form.append("aiIntervention", (target as AiIntervention).key)
                Unit
            }
            4 -> {
                // Because the check is exact float equality, any scale other than 1.0f, such as
                // 1.5f, counts as zoomed and resets to 1.0f. Only zooming out copies the last tap
                // position from context into the offsets held by callback and target.
                val scale = owner as MutableState<Float>
                if (scale.value == 1.0f) {
                    scale.value = 2.0f
                } else {
                    scale.value = 1.0f
                    val tapOffset = context as State<Offset>
                    (callback as MutableState<Float>).value = tapOffset.value.x
                    (target as MutableState<Float>).value = tapOffset.value.y
                }
                Unit
            }
            5 -> {
                // pos is a character offset into the annotated text, and a zero-width range at pos
                // matches any annotation covering it. The two tags are checked separately, so an
                // offset covered by both runs both callbacks and starts two view intents.
                val pos = p1 as Int
                val text = owner as AnnotatedString
                val activityContext = callback as Context
                if (text.getStringAnnotations("Privacy", pos, pos).firstOrNull() != null) {
                    (context as () -> Unit)()
                    val uri = Uri.parse("https://privacy.app.example/")
                    activityContext.startActivity(Intent("android.intent.action.VIEW", uri))
                }
                if (text.getStringAnnotations("Terms", pos, pos).firstOrNull() != null) {
                    (target as () -> Unit)()
                    val uri = Uri.parse("https://terms.app.example/")
                    activityContext.startActivity(Intent("android.intent.action.VIEW", uri))
                }
                Unit
            }
            7 -> {
                // In kind 7, owner holds the Uri prepared for the photo. Success with a Uri
                // forwards it, while success without one and failure each report their own error
                // with no message. In all three cases target's pending Uri is then cleared.
                val success = p1 as Boolean
                val onError = callback as (PhotoErrorType, String?) -> Unit
                if (success) {
                    val uri = owner as Uri?
                    if (uri != null) {
                        (context as (Uri) -> Unit)(uri)
                    } else {
                        onError(PhotoErrorType.IMAGE_URI_NULL, null)
                    }
                } else {
                    onError(PhotoErrorType.CAMERA_LAUNCH_FAILED, null)
                }
                (target as MutableState<Uri?>).value = null
                Unit
            }
            8 -> {
                // In kind 8, the permission result is logged first. A grant then runs context; a
                // denial runs callback and then reports PERMISSION_DENIED with detail Camera
                // through target.
                val granted = p1 as Boolean
                (owner as AnalyticsSink).track(CameraPermissionEvent(granted))
                if (granted) {
                    (context as () -> Unit)()
                } else {
                    (callback as () -> Unit)()
                    (target as (PhotoErrorType, String?) -> Unit)(PhotoErrorType.PERMISSION_DENIED, "Camera")
                }
                Unit
            }
            else -> throw IllegalArgumentException("CallbackDispatcher has no kind $kind")
        }
    }
}
