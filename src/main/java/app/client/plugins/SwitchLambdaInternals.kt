// The first commit's form of code in SwitchLambda.kt that SwitchLambda.kt now holds otherwise, set apart
// verbatim; out of the build (see README).
package app.client.plugins

import android.util.Log

import com.google.android.gms.internal.measurement.B1_2

import kotlin.reflect.KTypeProjection

import attributes.AttributeMap
import builtins.SingletonSerializer
import builtins.TextSerializer
import builtins.TupleSerializer
import callbacks.CompletionCallback
import client.ClientScope
import composition.ChangeRecorder
import composition.CompositionRunner
import composition.RunnerState
import converters.SerializationConverter
import coroutines.Cancellations
import coroutines.CompletableTask
import coroutines.Disposable
import coroutines.IndexedLambda
import coroutines.Task
import datastore.DataCorruption
import descriptors.Descriptor
import descriptors.DescriptorBuilder
import descriptors.SerialKinds
import diskcache.JournalCache
import drawing.PaintScope
import engine.EngineHandle
import engineconfig.EngineSettings
import engineconfig.ResponseBody
import fonts.TypefaceQuery
import fonts.TypefaceResolver
import forms.FormParts
import httpcore.ContentTypes
import httpcore.HeaderListBuilder
import httpcore.MediaTypeMatcher
import httpcore.UrlCodec
import interception.RequestInterceptor
import layers.RenderLayers
import matching.MatcherLambda
import media.ImageFile
import negotiation.ConverterEntry
import negotiation.JsonMatching
import negotiation.NegotiationConfig
import plugins.ClientLog
import plugins.ClientPlugin
import plugins.InstalledPlugins
import preferences.MutablePrefs
import preferences.PrefKey
import reflection.Variance
import runtime.BaseLambda
import runtime.StringCompanion
import runtime.TypeRef
import saveable.SaveableHolder
import scatter.ObjectIntMap
import scatter.ObjectSet
import serialextensions.BuiltinSerializers
import serializers.OpenPolymorphicSerializer
import serialjson.JsonFormat
import sessions.SessionData
import sessions.SessionDataSerializer
import snapshots.ReadTrackedState
import snapshots.SnapshotObserver
import usage.UsageDays

	/**
	 * A no-argument function is wrapped as kind 11, which ignores the argument and returns the
	 * function's own result.
	 */
	public constructor(function: Function0<*>) : this(11, function as BaseLambda)


			0 -> {
				val scope = obj as PaintScope
				RenderLayers.draw(scope, (target as ScaledLayerState).layer)
				return Unit
			}

			1 -> {
				val projection = obj as KTypeProjection
				val variance = projection.variance
				// A null variance marks a star projection, so no type is printed.
				if (variance == null) {
					return "*"
				}
				val type = projection.type
				val typeString = (if (type is TypeRef) type else null)?.describe(true) ?: type.toString()
				return when (variance) {
					Variance.INVARIANT -> typeString
					Variance.IN -> "in $typeString"
					Variance.OUT -> "out $typeString"
				}
			}

			2 -> {
				val prefs = obj as MutablePrefs
				val days = target as UsageDays
				// Set-valued entries keep only today's stamp or are dropped; the kept count is stored separately.
				var count = 0L
				for (entry in prefs.asMap().entries) {
					if (entry.value is Set<*>) {
						val key = entry.key as PrefKey
						val set = entry.value as Set<*>
						val today = days.dayOf(System.currentTimeMillis())
						if (set.contains(today)) {
							prefs.put(key, setOf(today))
							count++
							continue
						}
						prefs.remove(key)
					}
				}
				val countKey = UsageDays.countKey
				// When no entries were kept, the count key is removed instead of being stored as
				// zero.
				if (count == 0L) {
					prefs.remove(countKey)
				} else {
					prefs.put(countKey, count)
				}
				return null
			}

			3 -> {
				val client = obj as ClientScope
				// The installed-plugins map is created on the first install and shared by every
				// later plugin on this client.
				val installed = client.attributes.computeIfAbsent(InstalledPlugins.key, SwitchFactory(4)) as AttributeMap
				val plugin = target as ClientPlugin
				// Prepare the plugin from its registered configuration, install it and remember it as installed.
				val configure = client.config.pluginConfigurations[plugin.key]!!
				val pluginData = plugin.prepare(configure)
				plugin.install(pluginData, client)
				// Recorded only after install returns, so a plugin whose install throws is not
				// listed as installed.
				installed.put(plugin.key, pluginData)
				return Unit
			}

			4 -> {
				(target as EngineHandle).close()
				return Unit
			}

			5 -> {
				val settings = obj as EngineSettings
				settings.interceptors.add(target as RequestInterceptor)
				return Unit
			}

			6 -> {
				(target as ResponseBody?)?.close()
				return Unit
			}

			7 -> {
				val th = obj as Throwable?
				val logger = ClientLog.logger
				val job = target as CompletableTask
				// A null cause means the engine job ended normally, so the request job is
				// completed rather than cancelled.
				if (th != null) {
					logger.trace("Cancelling request because engine Job failed with error: $th")
					job.cancel(Cancellations.create("Engine failed", th))
				} else {
					logger.trace("Cancelling request because engine Job completed")
					job.complete()
				}
				return Unit
			}

			8 -> {
				(target as Disposable).dispose()
				return Unit
			}

			9 -> {
				(target as Task).cancel(null)
				return Unit
			}

			10 -> {
				(target as JournalCache).hasJournalErrors = true
				return Unit
			}

			11 -> {
				return (target as BaseLambda as Function0<*>).invoke()
			}


				return Unit
			}

			13 -> {
				(target as ChangeRecorder).record(obj)
				return Unit
			}

			14 -> {
				val runner = target as CompositionRunner
				val th2 = obj as Throwable?
				val cancellation = Cancellations.create("Recomposer effect job completed", th2)
				// The state change and the runner-job check happen under stateLock so they cannot
				// interleave with other state updates.
				synchronized(runner.stateLock) {
					val runnerJob = runner.runnerJob
					if (runnerJob != null) {
						// Still running: shut down and finish once the runner job completes.
						runner.state.updateState(null, RunnerState.ShuttingDown)
						runnerJob.cancel(cancellation)
						runner.workContinuation = null
						// The same cause th2 is passed on so the final shutdown step can use it.
						runnerJob.invokeOnCompletion(DualCaptureLambda(14, runner, th2))
					} else {
						// With no runner job, shutdown finishes at once and the cancellation is
						// kept as the close cause.
						runner.closeCause = cancellation
						runner.state.updateState(null, RunnerState.ShutDown)
					}
				}
				return Unit
			}

			15 -> {
				// State objects are marked before being added to the set.
				if (obj is ReadTrackedState) {
					obj.markRead(4)
				}
				(target as ObjectSet).add(obj)
				return Unit
			}

			16 -> {
				val value = obj as Byte
				val sb = target as StringBuilder
				// Spaces become %20, bytes outside the allowed sets are percent-encoded.
				if (value == 32.toByte()) {
					sb.append("%20")
				} else if (!UrlCodec.alphabet.contains(value) && !UrlCodec.safeSymbols.contains(value)) {
					sb.append(UrlCodec.percentEncode(value))
				} else {
					sb.append(value.toInt().toChar())
				}
				return Unit
			}

			17 -> {
				val config = obj as NegotiationConfig
				val contentType = ContentTypes.json
				val format = target as JsonFormat
				val converter = SerializationConverter(format)
				val configuration = IndexedLambda(5)
				val matcher: MediaTypeMatcher = if (contentType.matches(contentType)) {
					JsonMatching.matcher
				} else {
					MatcherLambda(3, contentType)
				}
				configuration.invoke(converter)
				config.registrations.add(ConverterEntry(converter, contentType, matcher))
				return Unit
			}

			18 -> {
				val request = obj as TypefaceQuery
				// The copy keeps weight, style, synthesis and cache key but sets the first field
				// to null.
				val copy = TypefaceQuery(null, request.fontWeight, request.fontStyle, request.fontSynthesis, request.cacheKey)
				return (target as TypefaceResolver).resolve(copy).value
			}

			19 -> {
				val corruption = obj as DataCorruption
				Log.w("FirebaseSessions", "CorruptionException in session data DataStore", corruption)
				val serializer = target as SessionDataSerializer
				// A corrupt store is replaced with data for a freshly generated session; the other
				// two fields are null.
				return SessionData(serializer.sessionGenerator.generateNewSession(null), null, null)
			}

			// Without a registry every value counts as saveable.
			20 -> return (target as SaveableHolder).registry?.canBeSaved(obj) ?: true

			21 -> {
				val observer = target as SnapshotObserver
				synchronized(observer.lock) {
					// Throws if no map or no current scope is set.
					val scopeMap = observer.currentMap!!
					val scope = scopeMap.currentScope!!
					val token = scopeMap.currentToken
					var reads = scopeMap.currentScopeReads
					// Lazily create the read map for the current scope.
					if (reads == null) {
						reads = ObjectIntMap()
						scopeMap.currentScopeReads = reads
						// Stored in both places so later reads in the same scope reuse this map.
						scopeMap.scopeToValues.set(scope, reads)
					}
					scopeMap.recordRead(obj, token, scope, reads)
				}
				return Unit
			}

			22 -> {
				val builder = obj as DescriptorBuilder
				BuiltinSerializers.stringSerializer(StringCompanion.instance)
				// Elements are declared in order: "type" first, then "value".
				DescriptorBuilder.element(builder, "type", TextSerializer.descriptor)
				val serializer = target as OpenPolymorphicSerializer
				DescriptorBuilder.element(
					builder,
					"value",
					B1_2.r(
						"kotlinx.serialization.Polymorphic<${serializer.baseClass.simpleName()}>",
						SerialKinds.contextual,
						arrayOf<Descriptor>()
					)
				)
				builder.annotations = serializer.annotations
				return Unit
			}

			23 -> {
				val th4 = obj as Throwable?
				if (th4 != null) {
					val channel = target as io.ktor.utils.io.m_2
					if (!channel.k()) {
						channel.a(th4)
					}
				}
				return Unit
			}

			24 -> {
				(target as CompletionCallback).invoke()

			27 -> {
				val builder = obj as DescriptorBuilder
				builder.annotations = (target as SingletonSerializer).annotations
				return Unit
			}

			28 -> {
				val index = obj as Int
				val descriptor = target as Descriptor
				// Element "id" with descriptor serial name "kotlin.Int" gives "id: kotlin.Int".
				return descriptor.elementName(index) + ": " + descriptor.elementDescriptor(index).serialName()
			}

			else -> {
				val builder = obj as DescriptorBuilder
				val serializer = target as TupleSerializer
				DescriptorBuilder.element(builder, "first", serializer.first.descriptor())
				DescriptorBuilder.element(builder, "second", serializer.second.descriptor())
				DescriptorBuilder.element(builder, "third", serializer.third.descriptor())
				return Unit
			}

