// The first commit's form of code in LambdaDispatcher.kt that LambdaDispatcher.kt now holds otherwise, set apart
// verbatim; out of the build (see README).
package app.client.plugins

import app.collections.ObjectSet
import app.coroutines.handler.HandlerDispatcher
import app.coroutines.result.ResultSlot
import app.coroutines.tasks.ResumeTask
import app.data.upload.UploadFile
import app.database.recent.RecentDesignDao

import app.database.sqlite.DbConnection
import app.drawing.DrawScope

import app.navigation.NavigationController
import app.navigation.routes.DesignRequest
import app.navigation.routes.DesignRoute
import app.navigation.routes.ResultRoute
import app.network.client.ClientSettings
import app.network.content.RequestContent
import app.network.forms.FormDataBuilder
import app.network.http.HeaderList
import app.network.http.HeaderListBuilder
import app.runtime.CompositionRecorder
import app.runtime.CompositionRunner
import app.runtime.MutableState
import app.runtime.RunnerState
import app.runtime.StateHolder
import app.setup.ConfigureAction
import app.text.input.CommitTextCommand
import app.text.input.ComposingRegionCommand
import app.text.input.DeleteAllCommand
import app.text.input.DeleteCodePointsCommand
import app.text.input.DeleteSurroundingCommand
import app.text.input.EditCommand
import app.text.input.FinishComposingTextCommand
import app.text.input.SelectionCommand
import app.text.input.SetComposingTextCommand
import app.ui.blocks.ComposableBlock
import app.ui.compose.DrawingLayer

import app.ui.history.DesignHistoryState
import app.ui.history.ListKeyProvider
import app.ui.layout.LayoutCoordinatesNode
import app.ui.lazy.LazyItemsScope
import app.ui.options.OptionsState
import app.ui.rows.RowContent

import app.ui.scroll.ListScrollState
import app.ui.shared.IndexedItemContent

import app.ui.styles.StyleSelectionState
import app.ui.units.DpValue
import app.ui.units.ScreenDensity

                (owner as CallbackDispatcher).drawLayer(drawScope, argument0 as DrawingLayer)

                return argument0 == null || area.source.zIndex < 0.0f

                val settings = input as ClientSettings
                (owner as Function1<ClientSettings, Any?>).invoke(settings)
                (argument0 as ConfigureAction).invoke(settings)

                headers.forEachEntry(CallbackDispatcher(11, builder))

                contentHeaders.forEachEntry(CallbackDispatcher(11, builder))

                val state = argument0 as MutableState

            5 -> {
                val scope = input as LazyItemsScope
                val itemContent = argument0 as ComposableBlock
                val items = owner as List<*>
                val rowContent = RowContent(0, items, itemContent)
                LazyItemsScope.addItem(scope, ComposableBlock(1157659549, true, rowContent))
                return Unit
            }
            6 -> {
                val scope = input as LazyItemsScope
                val scrollState = owner as ListScrollState
                val holder = argument0 as StateHolder
                val rowContent = RowContent(1, scrollState, holder)
                LazyItemsScope.addItem(scope, ComposableBlock(-1016433255, true, rowContent))
                return Unit
            }

                val width = (coordinates.size shr 32).toInt()
                val widthDp = (owner as ScreenDensity).toDp(width)
                (argument0 as MutableState).value = DpValue(widthDp)

                (argument0 as MutableState).value = enabled

                val insertAdapter = (owner as RecentDesignDao).insertAdapter

                headers.append("Content-Disposition", "filename=" + file.name)

                FormDataBuilder.appendText(form, "prompt", argument0 as String)

                headers.append("Content-Disposition", "filename=" + file.name)

                FormDataBuilder.appendText(form, "designStyle", (argument0 as DesignStyle).key)

                (owner as CompositionRecorder).recordRead(input)
                val readSet = argument0 as ObjectSet?

                }
                return Unit
            }
            14 -> {
                val runner = owner as CompositionRunner
                var cause = argument0 as Throwable?
                var error = input as Throwable?
                synchronized(runner.stateLock) {
                    if (cause != null) {
                        if (error != null) {
                            // Cancellation is not kept as a suppressed error
                            if (error is CancellationException) {
                                error = null
                            }
                            if (error != null) {
                                cause.addSuppressed(error)
                            }
                        }
                    } else {
                        cause = null
                    }
                    runner.closeCause = cause
                    val runnerState = runner.runnerState
                    runnerState.update(null, RunnerState.ShutDown)

                (owner as HandlerDispatcher).handler.removeCallbacks(argument0 as ResumeTask)

                (owner as ResultSlot).set(null)

                val source = request.source

                val entry = controller.previousEntry

                    val handle = entry.stateHandle

                        handle.c(key, "selectedStyleKey")

                NavigationController.returnTo(controller, argument0 as DesignRoute, true)
                return Unit
            }
            21 -> {
                val scope = input as LazyItemsScope
                val state = owner as DesignHistoryState
                val items = state.items
                val size = items.size
                val keyProvider = ListKeyProvider(0, items)
                val onItemClick = argument0 as Function1<Any?, Any?>
                val content = IndexedItemContent(items, state, onItemClick, 1)
                // The item count is taken from the list at the time this runs; the key provider
                // and content wrap the same list.
                scope.items(size, keyProvider, ComposableBlock(-1091073711, true, content))
                return Unit
            }
            22 -> {
                val scope = input as LazyItemsScope
                val state = owner as StyleSelectionState
                val styles = state.styles
                val size = styles.size
                val keyProvider = ListKeyProvider(1, styles)
                val onItemClick = argument0 as Function1<Any?, Any?>
                val content = IndexedItemContent(styles, state, onItemClick, 2)
                scope.items(size, keyProvider, ComposableBlock(-1091073711, true, content))

            else -> {
                val scope = input as LazyItemsScope
                val state = owner as OptionsState
                val options = state.options
                val size = options.size
                val keyProvider = ListKeyProvider(3, options)
                val onItemClick = argument0 as Function1<Any?, Any?>
                val content = IndexedItemContent(options, state, onItemClick, 4)
                scope.items(size, keyProvider, ComposableBlock(-1091073711, true, content))
                return Unit
            }


// Kinds 4, 8, 9, 15 and 23 of LambdaDispatcher: app bodies that no caller builds (nothing creates these
// kinds), set apart with the event and state classes they name, which no file of the tree holds.
            4 -> {
                val checked = input as Boolean
                val state = argument0 as MutableState<Any?>
                val option = owner as FilterOption
                // A new list is assigned rather than mutated. Plus appends even if the option is
                // already present; minus removes only its first occurrence.
                state.value =
                    if (checked) {
                        (state.value as List<Any?>) + option
                    } else {
                        (state.value as List<Any?>) - option
                    }
                return Unit
            }
            8 -> {
                val event = argument0 as ScreenEvent
                (owner as EventDispatcher).dispatch(event)
                // The event is dispatched as soon as this runs; the returned disposer is built
                // independently of it.
                return EffectDisposer(0)
            }
            9 -> {
                val enabled = input as Boolean
                (argument0 as MutableState<Any?>).value = enabled
                val event = ToggleEvent(enabled, false)
                (owner as Function1<ToggleEvent, Any?>).invoke(event)
                return Unit
            }
            15 -> {
                val event = input as DialogEvent
                if (event == PrimaryAction) {
                    (owner as Function0<Any?>).invoke()
                } else {
                    if (event != SecondaryAction) {
                        // Any event other than the two actions throws.
                        throw NoWhenBranchMatchedException()
                    }
                    (argument0 as Function0<Any?>).invoke()
                }
                return Unit
            }
            23 -> {
                val enabled = input as Boolean
                val event = ToggleChangedEvent(enabled)
                (owner as EventDispatcher).dispatch(event)
                (argument0 as DialogState).dismiss()
                return Unit
            }
