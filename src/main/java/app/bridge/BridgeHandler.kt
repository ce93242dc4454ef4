/*
 * Stores one recent-design record into a prepared SQLite statement and sends four kinds of
 * image-generation requests over HTTP. Which of these works depends on what the constructor put
 * into delegate. bind reads the item as a RecentDesignEntity, writes its twelve columns in order
 * and never touches delegate. Each generate method casts delegate to HttpClient and builds a
 * multipart POST whose form is filled by a separate builder object. It adds a bearer token and
 * that endpoint's timeout and retry settings from GenerationRequestConfig, then turns the decoded
 * GenerationResultDto into a GenerationSuccess. The only shared state is the mutable delegate,
 * which each generate call reads afresh when it starts.
 */
package app.bridge

import androidx.sqlite.SQLiteStatement
import app.config.ServerSettings
import app.db.converters.RecentDesignEntity
import app.client.plugins.LambdaDispatcher
import app.network.UploadFile
import app.renvelio.dispatch.CallbackDispatcher
import app.remodel.redesign.GenerationResultDto
import datasource.GenerationRequestConfig
import datasource.GenerationResult
import datasource.GenerationSuccess
import io.ktor.client.HttpClient
import io.ktor.client.plugins.retry
import io.ktor.client.plugins.timeout
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.setBody
import io.ktor.client.request.forms.FormBuilder
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.util.reflect.TypeInfo
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import pro.renvelio.android.model.AiIntervention
import pro.renvelio.android.model.DesignStyle
import pro.renvelio.android.model.PhotoSource
import pro.renvelio.android.model.PromptType
import pro.renvelio.android.model.Rate
import pro.renvelio.android.model.RemodelType
import pro.renvelio.android.model.RoomType
import paywall.UiEventHandler
import timber.log.Timber

// Wraps [delegate] and provides the behaviour selected by [kind].
open class BridgeHandler(val kind: Int, var delegate: Any?) {

    /**
     * Sets kind to 16 and wraps the flag in a new AtomicBoolean. An instance built this way cannot
     * run the generate methods, because their cast of delegate to HttpClient throws
     * ClassCastException.
     */
    constructor(initialValue: Boolean) : this(16, AtomicBoolean(initialValue))

    /**
     * Sets kind to 19 and stores the client as delegate, which is the form every generate method
     * expects.
     */
    constructor(httpClient: HttpClient) : this(19, httpClient)

    private fun doNothing() {}

    /**
     * Has an empty body; because it is open, a subclass may override it.
     */
    open fun noOp() {}

    /**
     * Parameter indices 1–12 are positional and must match the column order of the statement's
     * SQL. Nullable fields bind SQL NULL through bindNull(index) instead of text. Enum values are stored
     * as their exact constant names, so renaming a constant changes what is written and breaks
     * matching against existing rows. Each when is exhaustive, so adding a constant fails
     * compilation until a mapping is added.
     */
    open fun bind(statement: SQLiteStatement, item: Any) {
        // Any other item type throws ClassCastException here, and nothing in this method catches
        // it, so callers may pass only RecentDesignEntity values.
        val entity = item as RecentDesignEntity
        // id and createdAt are bound as 64-bit integers. The two image strings that follow go
        // through bindText with no null check, which compiles only because those entity fields are
        // non-null.
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.createdAt)
        statement.bindText(3, entity.originalImage)
        statement.bindText(4, entity.generatedImage)
        // Example: roomType = KITCHEN skips the null branch and binds the text KITCHEN at index 5,
        // while roomType = null binds NULL there and never reaches the when.
        val roomType = entity.roomType
        if (roomType == null) {
            statement.bindNull(5)
        } else {
            val value = when (roomType) {
                RoomType.LIVING_ROOM -> "LIVING_ROOM"
                RoomType.BEDROOM -> "BEDROOM"
                RoomType.BATHROOM -> "BATHROOM"
                RoomType.KITCHEN -> "KITCHEN"
                RoomType.DINING_ROOM -> "DINING_ROOM"
                RoomType.ATTIC -> "ATTIC"
                RoomType.STUDY_ROOM -> "STUDY_ROOM"
                RoomType.HOME_OFFICE -> "HOME_OFFICE"
                RoomType.FAMILY_ROOM -> "FAMILY_ROOM"
                RoomType.FORMAL_DINING_ROOM -> "FORMAL_DINING_ROOM"
                RoomType.HOME_THEATER -> "HOME_THEATER"
                RoomType.KIDS_ROOM -> "KIDS_ROOM"
                RoomType.BALCONY -> "BALCONY"
                RoomType.GAMING_ROOM -> "GAMING_ROOM"
                RoomType.MEETING_ROOM -> "MEETING_ROOM"
                RoomType.WORKSHOP -> "WORKSHOP"
                RoomType.FITNESS_GYM -> "FITNESS_GYM"
                RoomType.COFFEE_SHOP -> "COFFEE_SHOP"
                RoomType.CLOTHING_STORE -> "CLOTHING_STORE"
                RoomType.RESTAURANT -> "RESTAURANT"
                RoomType.OFFICE -> "OFFICE"
                RoomType.COWORKING_SPACE -> "COWORKING_SPACE"
                RoomType.HOTEL_LOBBY -> "HOTEL_LOBBY"
                RoomType.HOTEL_ROOM -> "HOTEL_ROOM"
                RoomType.HOTEL_BATHROOM -> "HOTEL_BATHROOM"
                RoomType.EXHIBITION_SPACE -> "EXHIBITION_SPACE"
                RoomType.ONSEN -> "ONSEN"
                RoomType.WORKING_SPACE -> "WORKING_SPACE"
                RoomType.WINE_CELLAR -> "WINE_CELLAR"
                RoomType.ROOFTOP_TERRACE -> "ROOFTOP_TERRACE"
                RoomType.SUNROOM -> "SUNROOM"
                RoomType.HOME_SPA -> "HOME_SPA"
                RoomType.MUDROOM -> "MUDROOM"
                RoomType.CRAFT_ROOM -> "CRAFT_ROOM"
                RoomType.DRESSING_ROOM -> "DRESSING_ROOM"
                RoomType.GUEST_BEDROOM -> "GUEST_BEDROOM"
                RoomType.HOME_BAR -> "HOME_BAR"
                RoomType.LIBRARY -> "LIBRARY"
                RoomType.ART_STUDIO -> "ART_STUDIO"
                RoomType.YOGA_STUDIO -> "YOGA_STUDIO"
                RoomType.PHOTO_STUDIO -> "PHOTO_STUDIO"
                RoomType.MULTIMEDIA_ROOM -> "MULTIMEDIA_ROOM"
                RoomType.AUDITORIUM -> "AUDITORIUM"
                RoomType.MEDICAL_EXAM_ROOM -> "MEDICAL_EXAM_ROOM"
                RoomType.RECEPTION_AREA -> "RECEPTION_AREA"
                RoomType.MUSIC_ROOM -> "MUSIC_ROOM"
                RoomType.SCIENCE_LABORATORY -> "SCIENCE_LABORATORY"
                RoomType.WEDDING_ROOM -> "WEDDING_ROOM"
                RoomType.LAUNDRY_ROOM -> "LAUNDRY_ROOM"
                RoomType.OUTDOOR_KITCHEN -> "OUTDOOR_KITCHEN"
                RoomType.UTILITY_ROOM -> "UTILITY_ROOM"
                RoomType.PET_ROOM -> "PET_ROOM"
                RoomType.HOME_GYM -> "HOME_GYM"
                RoomType.LOUNGE -> "LOUNGE"
                RoomType.WALK_IN_CLOSET -> "WALK_IN_CLOSET"
                RoomType.PLAYROOM -> "PLAYROOM"
                RoomType.READING_NOOK -> "READING_NOOK"
                RoomType.SAUNA -> "SAUNA"
                RoomType.MAN_CAVE -> "MAN_CAVE"
                RoomType.FOYER -> "FOYER"
                RoomType.GREENHOUSE -> "GREENHOUSE"
                RoomType.SHE_SHED -> "SHE_SHED"
                RoomType.CONSERVATORY -> "CONSERVATORY"
                RoomType.NURSERY -> "NURSERY"
                RoomType.PRAYER_ROOM -> "PRAYER_ROOM"
                RoomType.OPEN_KITCHEN_LIVING_ROOM -> "OPEN_KITCHEN_LIVING_ROOM"
            }
            statement.bindText(5, value)
        }
        // The same text can land in different columns: DesignStyle.KIDS_ROOM and
        // RoomType.KIDS_ROOM both write KIDS_ROOM, and only the index, 6 versus 5, tells them
        // apart.
        val designStyle = entity.designStyle
        if (designStyle == null) {
            statement.bindNull(6)
        } else {
            val value = when (designStyle) {
                DesignStyle.ECLECTIC -> "ECLECTIC"
                DesignStyle.MODERN -> "MODERN"
                DesignStyle.CONTEMPORARY -> "CONTEMPORARY"
                DesignStyle.TRANSITIONAL -> "TRANSITIONAL"
                DesignStyle.SCANDINAVIAN -> "SCANDINAVIAN"
                DesignStyle.CHRISTMAS -> "CHRISTMAS"
                DesignStyle.MEDITERRANEAN -> "MEDITERRANEAN"
                DesignStyle.IKEA -> "IKEA"
                DesignStyle.INDUSTRIAL -> "INDUSTRIAL"
                DesignStyle.KIDS_ROOM -> "KIDS_ROOM"
                DesignStyle.SHABBY_CHIC -> "SHABBY_CHIC"
                DesignStyle.COASTAL -> "COASTAL"
                DesignStyle.BAUHAUS -> "BAUHAUS"
                DesignStyle.BOHEMIAN -> "BOHEMIAN"
                DesignStyle.TRADITIONAL -> "TRADITIONAL"
                DesignStyle.RUSTIC -> "RUSTIC"
                DesignStyle.MINIMALISM -> "MINIMALISM"
                DesignStyle.JAPANDI -> "JAPANDI"
                DesignStyle.JAPANESE_DESIGN -> "JAPANESE_DESIGN"
                DesignStyle.MODERN_ARABIC -> "MODERN_ARABIC"
                DesignStyle.TRADITIONAL_ARABIC -> "TRADITIONAL_ARABIC"
                DesignStyle.BALI -> "BALI"
                DesignStyle.TROPICAL -> "TROPICAL"
                DesignStyle.ASIAN_DECOR -> "ASIAN_DECOR"
                DesignStyle.ZEN -> "ZEN"
                DesignStyle.HOLLYWOOD_REGENCY -> "HOLLYWOOD_REGENCY"
                DesignStyle.HOLLYWOOD_GLAM -> "HOLLYWOOD_GLAM"
                DesignStyle.MINIMALIST -> "MINIMALIST"
                DesignStyle.HALLOWEEN -> "HALLOWEEN"
                DesignStyle.FUTURISTIC -> "FUTURISTIC"
                DesignStyle.LUXURIOUS -> "LUXURIOUS"
                DesignStyle.MIDCENTURY_MODERN -> "MIDCENTURY_MODERN"
                DesignStyle.BIOPHILIC -> "BIOPHILIC"
                DesignStyle.COTTAGE_CORE -> "COTTAGE_CORE"
                DesignStyle.FRENCH_COUNTRY -> "FRENCH_COUNTRY"
                DesignStyle.ART_DECO -> "ART_DECO"
                DesignStyle.ART_NOUVEAU -> "ART_NOUVEAU"
                DesignStyle.SOUTH_WESTERN -> "SOUTH_WESTERN"
                DesignStyle.MODERN_FARM_HOUSE -> "MODERN_FARM_HOUSE"
                DesignStyle.MOROCCAN -> "MOROCCAN"
                DesignStyle.GOTHIC -> "GOTHIC"
                DesignStyle.VICTORIAN -> "VICTORIAN"
                DesignStyle.STEAMPUNK -> "STEAMPUNK"
                DesignStyle.URBAN_MODERN -> "URBAN_MODERN"
                DesignStyle.DESERT_MODERNISM -> "DESERT_MODERNISM"
                DesignStyle.COLONIAL -> "COLONIAL"
                DesignStyle.BRUTALIST -> "BRUTALIST"
                DesignStyle.NORDIC_NOIR -> "NORDIC_NOIR"
                DesignStyle.POSTMODERN -> "POSTMODERN"
                DesignStyle.PSYCHEDELIC -> "PSYCHEDELIC"
                DesignStyle.COSMIC_CHIC -> "COSMIC_CHIC"
                DesignStyle.MEXICAN_HACIENDA -> "MEXICAN_HACIENDA"
                DesignStyle.COASTAL_MODERN -> "COASTAL_MODERN"
                DesignStyle.ECO_FRIENDLY -> "ECO_FRIENDLY"
                DesignStyle.POP_ART -> "POP_ART"
                DesignStyle.VINTAGE_GLAM -> "VINTAGE_GLAM"
                DesignStyle.CANDY_LAND -> "CANDY_LAND"
                DesignStyle.AIRBNB -> "AIRBNB"
                DesignStyle.GLAM_ROCK -> "GLAM_ROCK"
                DesignStyle.BARBIE -> "BARBIE"
                DesignStyle.DOODLE -> "DOODLE"
                DesignStyle.SKETCH -> "SKETCH"
                DesignStyle.MAXIMALIST -> "MAXIMALIST"
                DesignStyle.PROFESSIONAL -> "PROFESSIONAL"
                DesignStyle.RETRO -> "RETRO"
                DesignStyle.ROMANTIC -> "ROMANTIC"
                DesignStyle.SAFARI -> "SAFARI"
                DesignStyle.TUSCAN -> "TUSCAN"
                DesignStyle.NAUTICAL -> "NAUTICAL"
                DesignStyle.CRAFTMAN -> "CRAFTMAN"
                DesignStyle.FARMHOUSE_CHIC -> "FARMHOUSE_CHIC"
                DesignStyle.PRAIRIE -> "PRAIRIE"
                DesignStyle.CUBISM -> "CUBISM"
                DesignStyle.QUIET_LUXURY -> "QUIET_LUXURY"
                DesignStyle.BAROQUE -> "BAROQUE"
                DesignStyle.CRAFTSMAN_EXTERIOR -> "CRAFTSMAN_EXTERIOR"
                DesignStyle.MODERN_FARMHOUSE_EXTERIOR -> "MODERN_FARMHOUSE_EXTERIOR"
                DesignStyle.RANCH_EXTERIOR -> "RANCH_EXTERIOR"
                DesignStyle.COTTAGE_EXTERIOR -> "COTTAGE_EXTERIOR"
                DesignStyle.CONTEMPORARY_EXTERIOR -> "CONTEMPORARY_EXTERIOR"
                DesignStyle.CAPE_COD_EXTERIOR -> "CAPE_COD_EXTERIOR"
                DesignStyle.VICTORIAN_EXTERIOR -> "VICTORIAN_EXTERIOR"
                DesignStyle.MEDITERRANEAN_EXTERIOR -> "MEDITERRANEAN_EXTERIOR"
                DesignStyle.PRAIRIE_EXTERIOR -> "PRAIRIE_EXTERIOR"
                DesignStyle.TUDOR_EXTERIOR -> "TUDOR_EXTERIOR"
                DesignStyle.MODERN_EXTERIOR -> "MODERN_EXTERIOR"
                DesignStyle.GEORGIAN_EXTERIOR -> "GEORGIAN_EXTERIOR"
                DesignStyle.SPANISH_COLONIAL_EXTERIOR -> "SPANISH_COLONIAL_EXTERIOR"
                DesignStyle.NEOCLASSICAL_EXTERIOR -> "NEOCLASSICAL_EXTERIOR"
                DesignStyle.BOHEMIAN_EXTERIOR -> "BOHEMIAN_EXTERIOR"
                DesignStyle.URBAN_INDUSTRIAL_EXTERIOR -> "URBAN_INDUSTRIAL_EXTERIOR"
                DesignStyle.GOTHIC_REVIVAL_EXTERIOR -> "GOTHIC_REVIVAL_EXTERIOR"
                DesignStyle.LOG_CABIN_EXTERIOR -> "LOG_CABIN_EXTERIOR"
                DesignStyle.CHRISTMAS_EXTERIOR -> "CHRISTMAS_EXTERIOR"
                DesignStyle.HELLOWEEN_EXTERIOR -> "HELLOWEEN_EXTERIOR"
            }
            statement.bindText(6, value)
        }
        // Uses the same null-or-name pattern on a four-constant enum. For example, MEDIUM writes
        // MEDIUM at index 7.
        val aiIntervention = entity.aiIntervention
        if (aiIntervention == null) {
            statement.bindNull(7)
        } else {
            val value = when (aiIntervention) {
                AiIntervention.BASIC -> "BASIC"
                AiIntervention.SOFT -> "SOFT"
                AiIntervention.MEDIUM -> "MEDIUM"
                AiIntervention.EXTREME -> "EXTREME"
            }
            statement.bindText(7, value)
        }
        // A rating has only two constants, so column 8 holds GOOD, BAD or NULL.
        val rate = entity.rate
        if (rate == null) {
            statement.bindNull(8)
        } else {
            val value = when (rate) {
                Rate.GOOD -> "GOOD"
                Rate.BAD -> "BAD"
            }
            statement.bindText(8, value)
        }
        // The prompt is free text and is bound as given, with no mapping. Only a null prompt
        // becomes NULL in column 9.
        val prompt = entity.prompt
        if (prompt == null) {
            statement.bindNull(9)
        } else {
            statement.bindText(9, prompt)
        }
        // remodelType has no null branch, so column 10 always receives one of four texts and is
        // never NULL, unlike indices 5 to 9, 11 and 12.
        val generationType = when (entity.remodelType) {
            RemodelType.CUSTOM_STYLE -> "CUSTOM_STYLE"
            RemodelType.INSTANT_REMODEL -> "INSTANT_REMODEL"
            RemodelType.EXTERIOR_REDESIGN -> "EXTERIOR_REDESIGN"
            RemodelType.REPLACE -> "REPLACE"
        }
        statement.bindText(10, generationType)
        val photoSource = entity.photoSource
        if (photoSource == null) {
            statement.bindNull(11)
        } else {
            val value = when (photoSource) {
                PhotoSource.GALLERY -> "GALLERY"
                PhotoSource.CAMERA -> "CAMERA"
            }
            statement.bindText(11, value)
        }
        // Example: an entity with photoSource = CAMERA and promptType = null ends the row with
        // CAMERA at index 11 and NULL at index 12.
        val promptType = entity.promptType
        if (promptType == null) {
            statement.bindNull(12)
        } else {
            val value = when (promptType) {
                PromptType.CUSTOM -> "CUSTOM"
                PromptType.SURPRISE_ME -> "SURPRISE_ME"
            }
            statement.bindText(12, value)
        }
    }

    /**
     * Any non-2xx status becomes an IllegalStateException carrying the response text. Every
     * Throwable, including coroutine cancellation, is logged with Timber.e and then rethrown
     * unchanged. The three methods below follow the same contract with their own endpoint, form
     * builder, timeout and retry settings.
     */
    open suspend fun generateCustomStyle(
        photo: UploadFile,
        style: DesignStyle,
        type: RoomType,
        intervention: AiIntervention,
        token: String?,
        prompt: String?,
    ): GenerationSuccess {
        try {
            // delegate is read on every call, so reassigning it changes the client used by later
            // calls. A value that is not an HttpClient throws ClassCastException inside the try,
            // so the catch logs it and rethrows it.
            val client = delegate as HttpClient
            // formData runs the UiEventHandler builder over a new FormBuilder to produce the
            // parts. The photo, style, room type, intervention and the optional prompt are all
            // handed to that builder, and it decides how each one appears in the form.
            val parts = formData(UiEventHandler(photo, style, type, intervention, prompt, 7))
            val builder = HttpRequestBuilder()
            val post = HttpMethod.Post
            builder.method = post
            // The body is attached before the URL and headers are set. This order is harmless
            // because nothing is sent until execute reads the finished builder.
            builder.setBody(MultiPartFormDataContent(parts))
            // The endpoint string passes through ServerSettings.url before it is used, so the
            // final address depends on that helper.
            builder.url(ServerSettings.url("https://generation-api.example/api/generation/custom-style"))
            builder.method = post
            builder.contentType(ContentType.MultiPart.FormData)
            // token!! makes a non-null token a precondition. A null token throws
            // NullPointerException before any network call, and the catch below logs it and
            // rethrows it.
            builder.bearerAuth(token!!)
            // Timeout and retry come from the custom-style entries of GenerationRequestConfig.
            // Each sibling method reads its own pair, so changing one endpoint's settings leaves
            // the others alone.
            builder.timeout(GenerationRequestConfig.customStyleTimeout)
            builder.retry(GenerationRequestConfig.customStyleRetry)
            // execute sends the request and suspends until a response arrives. Any retries
            // configured above happen inside this call, before the status is examined.
            val response = HttpStatement(builder, client).execute()
            val status = response.status.value
            // Accepts only 200 to 299: 200 and 299 pass, while 199, 300 and 404 throw. The message
            // comes from response.toString(), so the response body is not read on this path.
            if (200 > status || status >= 300) {
                throw IllegalStateException(response.toString())
            }
            // typeOf is wrapped so that a reflection failure yields null instead of aborting the
            // call. The TypeInfo built below then carries the class together with a null KType.
            val kotlinType: KType? = try {
                typeOf<GenerationResultDto>()
            } catch (e: Throwable) {
                null
            }
            // Decoding uses whatever content conversion the client is set up with. A body that
            // does not fit GenerationResultDto throws, and the catch logs and rethrows it like any
            // other failure.
            val dto = response.call.body(TypeInfo(GenerationResultDto::class, kotlinType)) as GenerationResultDto
            val result = dto.result
            // The single resultUrl is wrapped in a one-element list. For example, originalUrl A
            // and resultUrl B give GenerationResult(A, [B]).
            return GenerationSuccess(GenerationResult(result.originalUrl, listOf(result.resultUrl)))
        } catch (e: Throwable) {
            // Failures that reach this point include the status error above, the cast of delegate,
            // the token null check, network errors, timeouts after retries, and body decoding
            // errors.
            Timber.e(e)
            throw e
        }
    }

    /**
     * The suppression covers casting LambdaDispatcher to a function type with a receiver. Generic
     * types are erased, so at runtime only the function shape is checked, and a mismatched
     * receiver type would fail only when formData invokes it.
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun generateExteriorRedesign(photo: UploadFile, style: DesignStyle, token: String?): GenerationSuccess {
        try {
            val client = delegate as HttpClient
            // LambdaDispatcher receives only the photo and the style, so no room type,
            // intervention or prompt reaches this endpoint.
            val parts = formData(LambdaDispatcher(12, photo, style) as FormBuilder.() -> Unit)
            val builder = HttpRequestBuilder()
            val post = HttpMethod.Post
            builder.method = post
            builder.setBody(MultiPartFormDataContent(parts))
            builder.url(ServerSettings.url("https://generation-api.example/api/generation/exterior-redesign"))
            builder.method = post
            builder.contentType(ContentType.MultiPart.FormData)
            // As in generateCustomStyle, a null token throws here before any request is made.
            builder.bearerAuth(token!!)
            // Reads the exterior-redesign timeout and retry entries, which are separate from the
            // other three endpoints' settings.
            builder.timeout(GenerationRequestConfig.exteriorRedesignTimeout)
            builder.retry(GenerationRequestConfig.exteriorRedesignRetry)
            val response = HttpStatement(builder, client).execute()
            val status = response.status.value
            // Applies the same 200 to 299 window as generateCustomStyle, so a redirect or error
            // status ends the call with IllegalStateException.
            if (200 > status || status >= 300) {
                throw IllegalStateException(response.toString())
            }
            val kotlinType: KType? = try {
                typeOf<GenerationResultDto>()
            } catch (e: Throwable) {
                null
            }
            val dto = response.call.body(TypeInfo(GenerationResultDto::class, kotlinType)) as GenerationResultDto
            val result = dto.result
            // Builds the result the same way as the other methods, so a GenerationSuccess alone
            // does not show which endpoint produced it.
            return GenerationSuccess(GenerationResult(result.originalUrl, listOf(result.resultUrl)))
        } catch (e: Throwable) {
            Timber.e(e)
            throw e
        }
    }

    /**
     * This is the same unchecked function-type cast, applied this time to CallbackDispatcher.
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun generateInstantRemodel(
        photo: UploadFile,
        style: DesignStyle,
        type: RoomType,
        intervention: AiIntervention,
        token: String?,
    ): GenerationSuccess {
        try {
            val client = delegate as HttpClient
            // CallbackDispatcher receives the photo, style, room type and intervention. Unlike
            // generateCustomStyle, this method takes no prompt at all.
            val parts = formData(CallbackDispatcher(photo, style, type, intervention, 3) as FormBuilder.() -> Unit)
            val builder = HttpRequestBuilder()
            val post = HttpMethod.Post
            builder.method = post
            builder.setBody(MultiPartFormDataContent(parts))
            builder.url(ServerSettings.url("https://generation-api.example/api/generation/instant-remodel"))
            builder.method = post
            builder.contentType(ContentType.MultiPart.FormData)
            // The token must be non-null here as well; a null fails before the request is built
            // further.
            builder.bearerAuth(token!!)
            // Reads the instant-remodel timeout and retry entries from GenerationRequestConfig.
            builder.timeout(GenerationRequestConfig.instantRemodelTimeout)
            builder.retry(GenerationRequestConfig.instantRemodelRetry)
            val response = HttpStatement(builder, client).execute()
            val status = response.status.value
            if (200 > status || status >= 300) {
                throw IllegalStateException(response.toString())
            }
            val kotlinType: KType? = try {
                typeOf<GenerationResultDto>()
            } catch (e: Throwable) {
                null
            }
            // Decodes into the same GenerationResultDto as the other endpoints, so every endpoint
            // must answer in that one shape.
            val dto = response.call.body(TypeInfo(GenerationResultDto::class, kotlinType)) as GenerationResultDto
            val result = dto.result
            return GenerationSuccess(GenerationResult(result.originalUrl, listOf(result.resultUrl)))
        } catch (e: Throwable) {
            Timber.e(e)
            throw e
        }
    }

    /**
     * This is the same unchecked function-type cast, here for the LambdaDispatcher that builds the
     * replace form.
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun generateReplace(photo: UploadFile, token: String?, prompt: String): GenerationSuccess {
        try {
            val client = delegate as HttpClient
            // prompt is non-null here, unlike the optional prompt of generateCustomStyle. It is
            // passed with the photo to LambdaDispatcher, and no style or room type is sent.
            val parts = formData(LambdaDispatcher(11, photo, prompt) as FormBuilder.() -> Unit)
            val builder = HttpRequestBuilder()
            val post = HttpMethod.Post
            builder.method = post
            builder.setBody(MultiPartFormDataContent(parts))
            builder.url(ServerSettings.url("https://generation-api.example/api/generation/replace"))
            builder.method = post
            builder.contentType(ContentType.MultiPart.FormData)
            // A null token throws NullPointerException, which the catch logs and rethrows.
            builder.bearerAuth(token!!)
            // Reads the replace timeout and retry entries from GenerationRequestConfig.
            builder.timeout(GenerationRequestConfig.replaceTimeout)
            builder.retry(GenerationRequestConfig.replaceRetry)
            val response = HttpStatement(builder, client).execute()
            val status = response.status.value
            if (200 > status || status >= 300) {
                throw IllegalStateException(response.toString())
            }
            val kotlinType: KType? = try {
                typeOf<GenerationResultDto>()
            } catch (e: Throwable) {
                null
            }
            val dto = response.call.body(TypeInfo(GenerationResultDto::class, kotlinType)) as GenerationResultDto
            val result = dto.result
            // Maps originalUrl and resultUrl exactly as the other three methods do, giving a
            // one-element result list.
            return GenerationSuccess(GenerationResult(result.originalUrl, listOf(result.resultUrl)))
        } catch (e: Throwable) {
            // Logs and rethrows any failure from this method without wrapping it, so callers
            // receive the original exception type.
            Timber.e(e)
            throw e
        }
    }

}
