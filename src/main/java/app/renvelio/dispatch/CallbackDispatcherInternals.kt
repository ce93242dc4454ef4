/*
 * Holds two untyped dispatch bodies that take their inputs as Any? and cast them by position.
 * storeHeartBeat records an id into a named string-set group inside MutablePreferences. It uses
 * GroupedIdStore's COUNT_KEY and LAST_ID_KEY as shared bookkeeping and the store instance as its
 * lock. A repeated id is only regrouped, while a new one is added and counted, and the smallest
 * stored id is evicted first when the count would reach 30. dispatchAppKind routes a style-picker
 * or history event to the callbacks passed beside it. Callers must put each argument in its slot,
 * or a cast throws.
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
import app.analytics.events.DesignItemOpenedEvent
import app.analytics.events.OnboardingAgeClickedEvent
import app.analytics.events.OnboardingExperienceAction
import app.analytics.events.OnboardingExperienceClickedEvent
import app.analytics.events.OnboardingGenderClickedEvent
import app.analytics.events.OnboardingRenovationProcessClickedEvent
import app.analytics.events.OnboardingWhatImproveClickedEvent
import app.analytics.events.OnboardingWithRedesignClickedEvent
import app.history.HistoryEvent
import app.items.DesignItem
import app.network.UploadFile
import app.remodel.screen.BackEvent
import app.remodel.screen.OptionSelected
import app.remodel.screen.QuizEvent
import app.remodel.screen.QuizOnboardingUiState
import app.remodel.screen.QuizOnboardingViewModel
import app.stylepicker.StylePickerEvent
import app.stylepicker.StylePickerUiState
import app.stylepicker.StylePickerViewModel
import app.util.preferenceOrDefault
import app.util.stepIndex
import io.ktor.client.request.HttpRequestData
import io.ktor.client.request.forms.FormBuilder
import http.Headers
import io.ktor.http.HttpHeaders
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.job
import pro.renvelio.android.model.AiIntervention
import pro.renvelio.android.model.DesignStyle
import pro.renvelio.android.model.PhotoErrorType
import pro.renvelio.android.model.RoomType
import ui.AgeStep
import ui.AnswerOption
import ui.ExperienceStep
import ui.FinalStep
import ui.GenderStep
import ui.RenovationProcessStep
import ui.StepsHolder
import ui.WhatImproveStep
import ui.WithRedesignStep
import java.net.SocketTimeoutException
import java.nio.ByteBuffer
import java.nio.channels.ReadableByteChannel
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

/**
 * Kind 0 of CallbackDispatcher, set apart from it and out of the build: firebase-common's heart-beat
 * storage (HeartBeatInfoStorage.storeHeartBeat) over its internal keys and group lookups
 * (GroupedIdStore here). firebase-common has no public API for it and does that work itself.
 */
internal fun storeHeartBeat(owner: Any?, context: Any?, callback: Any?, target: Any?, p1: Any?): Any? {
        return when (0) {
            0 -> {
                // The parameters are cast by position: owner is the lock and key holder, context
                // the id, callback the group name, target the group's key and p1 the preferences
                // being edited. A wrong type throws ClassCastException before any write.
                val store = owner as GroupedIdStore
                val id = context as String
                val groupName = callback as String
                val groupKey = target as Preferences.Key<Set<String>>
                val prefs = p1 as MutablePreferences
                // When the same id arrives twice in a row, it is only moved between groups. The
                // count is left alone, so repeats never count toward the limit.
                if (preferenceOrDefault(prefs, GroupedIdStore.LAST_ID_KEY, "") == id) {
                    val currentKey = store.findGroupKey(prefs, id)
                    // The id moves only if it is already stored under a group with another name.
                    // An id found in no group is left as it is.
                    if (currentKey != null && currentKey.name != groupName) {
                        synchronized(store) {
                            store.removeId(prefs, id)
                            // A missing group reads as an empty set, and the copy keeps the set
                            // stored in prefs from being changed in place.
                            val ids = HashSet<String>(preferenceOrDefault(prefs, groupKey, HashSet<String>()))
                            ids.add(id)
                            prefs[groupKey] = ids
                        }
                    }
                } else {
                    // A store that has never counted starts at 0.
                    var count = preferenceOrDefault(prefs, GroupedIdStore.COUNT_KEY, 0L)
                    // Eviction happens only when this add would make the count exactly 30: a store
                    // counting 29 evicts first, and one counting 10 just adds.
                    if (count + 1L == 30L) {
                        // Capacity reached: drop the smallest id across all stored groups
                        synchronized(store) {
                            // The count is read again under the lock and becomes the base for the
                            // new count.
                            val total = preferenceOrDefault(prefs, GroupedIdStore.COUNT_KEY, 0L)
                            var oldestKeyName = ""
                            var oldestGroup: Set<String> = HashSet()
                            var oldestId: String? = null
                            // Every string-set preference in the store is scanned, not only
                            // groupKey. The lexicographically smallest id wins, and ties keep the
                            // first one found.
                            for (entry in prefs.asMap().entries) {
                                val value = entry.value
                                if (value is Set<*>) {
                                    for (candidate in value as Set<String>) {
                                        // A candidate replaces the current pick only if it sorts
                                        // strictly before it. For ids "b", "a", "a" in scan order,
                                        // the first "a" is kept.
                                        if (oldestId != null && oldestId.compareTo(candidate) <= 0) {
                                            continue
                                        }
                                        oldestKeyName = entry.key.name
                                        oldestId = candidate
                                        oldestGroup = value
                                    }
                                }
                            }
                            // The stored set is copied before removal, and the copy is written
                            // back as a new value.
                            val remaining = HashSet<String>(oldestGroup)
                            // If no set preference holds any id, oldestId stays null and nothing
                            // is removed.
                            oldestId?.let { remaining.remove(it) }
                            prefs[stringSetPreferencesKey(oldestKeyName)] = remaining
                            // Worked through: a total of 29 gives count 28 here, and the add below
                            // writes 29, so after an eviction the store still counts 29.
                            count = total - 1L
                            prefs[GroupedIdStore.COUNT_KEY] = count
                        }
                    }
                    // groupKey is read only after eviction, so an id evicted from this same group
                    // stays removed and is not written back.
                    val ids = HashSet<String>(preferenceOrDefault(prefs, groupKey, HashSet<String>()))
                    ids.add(id)
                    prefs[groupKey] = ids
                    // The local count is used, so the stored value ends one above either the
                    // earlier count or the post-eviction count.
                    prefs[GroupedIdStore.COUNT_KEY] = count + 1L
                    // Recording the id here sends the next call with the same id into the
                    // move-only branch above.
                    prefs[GroupedIdStore.LAST_ID_KEY] = id
                }
                // Every path returns null; the work is done in the preference edits.
                null
            }
            else -> null
        }
}

// Kind 6 and the else branch of CallbackDispatcher: app bodies that no caller builds (nothing creates these
// kinds), set apart with the style-picker and history classes they name, which no file of the tree holds.
private fun dispatchAppKind(kind: Int, owner: Any?, context: Any?, callback: Any?, target: Any?, p1: Any?): Any? {
        // Any kind other than 6 is taken as a history event, so p1 must then be a HistoryEvent or
        // the cast throws.
        return when (kind) {
            6 -> {
                val event = p1 as StylePickerEvent
                // The callbacks run first: close calls owner, and apply passes the selected
                // style's key to target.
                when (event) {
                    is StylePickerEvent.CloseClicked -> (owner as () -> Unit)()
                    is StylePickerEvent.ApplyClicked -> {
                        val state = callback as State<StylePickerUiState>
                        // getOrNull means an out-of-range selected index applies nothing.
                        val style = state.value.styles.getOrNull(state.value.selectedIndex)
                        if (style != null) {
                            (target as (String) -> Unit)(style.key)
                        }
                    }
                    is StylePickerEvent.StyleSelected -> {}
                }
                // The view model cast comes after the callbacks have run, so a wrong context fails
                // only after close or apply has already fired.
                val viewModel = context as StylePickerViewModel
                // Only a selection changes state. Close and apply leave selectedIndex as it is.
                if (event is StylePickerEvent.StyleSelected) {
                    // update swaps in a copy of the state, so collectors of mutableUiState see the
                    // new index.
                    viewModel.mutableUiState.update { it.copy(selectedIndex = event.index) }
                }
                Unit
            }
            else -> {
                val event = p1 as HistoryEvent
                // ItemClicked logs the open before calling back with the item, and ItemSelected
                // only sets the shared MutableState holding the selected item.
                when (event) {
                    is HistoryEvent.BackClicked -> (owner as () -> Unit)()
                    is HistoryEvent.ItemClicked -> {
                        (context as AnalyticsSink).track(DesignItemOpenedEvent)
                        (callback as (DesignItem) -> Unit)(event.item)
                    }
                    is HistoryEvent.ItemSelected -> (target as MutableState<DesignItem?>).value = event.item
                }
                Unit
            }
        }
}
