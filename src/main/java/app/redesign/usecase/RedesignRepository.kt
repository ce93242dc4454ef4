/*
 * Turns remote generation responses into RecentDesign values and stores and reads those designs
 * through a Room database. Each of the four generate methods calls a different data-source
 * endpoint and records the first generated image with the current time and id 0. Fields that an
 * endpoint does not use are set to null. None of the generate methods saves its result: callers
 * pass the design to insertRecentDesign to store it and get its row id. getRecentDesign and
 * getRecentDesigns read entities back and map them through toRecentDesign.
 */
package app.redesign.usecase

import androidx.room.util.performSuspending
import app.db.converters.EnumConverters
import app.db.converters.RecentDesignEntity
import app.mapping.toRecentDesign
import image.ImageData as DesignRequest
import app.redesign.model.RecentDesign
import app.bridge.BridgeHandler as RedesignDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import pro.renvelio.android.model.AiIntervention
import pro.renvelio.android.model.DesignStyle
import pro.renvelio.android.model.PhotoSource
import pro.renvelio.android.model.PromptType
import pro.renvelio.android.model.RemodelType
import pro.renvelio.android.model.RoomType
import timber.log.Timber

class RedesignRepository(
    val redesignDataSource: RedesignDataSource,
    val recentDesignDao: EnumConverters,
) {
    /**
     * Stores the design and returns its row id. The entity's rate is always stored as null,
     * whatever the design holds.
     */
    suspend fun insertRecentDesign(recentDesign: RecentDesign): Long = with(recentDesign) {
        // The row id returned by insertEntity is the result of performSuspending, and as the last
        // expression of the with block it becomes the method's return value.
        val recentDesignEntity = RecentDesignEntity(
            id = id,
            createdAt = createdAt,
            originalImage = originalImage,
            generatedImage = generatedImage,
            prompt = prompt,
            aiIntervention = aiIntervention,
            designStyle = designStyle,
            photoSource = photoSource,
            promptType = promptType,
            rate = null,
            remodelType = remodelType,
            roomType = roomType,
        )
        // Writable connection, run inside a transaction
        performSuspending(recentDesignDao.database, false, true) { connection ->
            recentDesignDao.insertEntity(connection, recentDesignEntity)
        }
    }

    /**
     * Sends roomType, intervention, photoUrl and prompt to generateCustomStyle. remodelType,
     * promptType and photoSource are not sent and are only copied into the returned design.
     */
    suspend fun generateDesign(
        request: DesignRequest,
        roomType: RoomType,
        style: DesignStyle,
        intervention: AiIntervention,
        photoUrl: String?,
        prompt: String?,
        remodelType: RemodelType,
        promptType: PromptType?,
        photoSource: PhotoSource?,
    ): RecentDesign {
        // The endpoint takes style before roomType, which is the reverse of this method's
        // parameter order, so keep that order if the call is edited.
        val response = redesignDataSource.generateCustomStyle(
            request,
            style,
            roomType,
            intervention,
            photoUrl,
            prompt,
        )
        // Only the first of the generated images is kept, and first() throws
        // NoSuchElementException if the response holds none, so no design is returned.
        val recentDesign = RecentDesign(
            id = 0L,
            createdAt = System.currentTimeMillis(),
            originalImage = response.data.originalImage,
            generatedImage = response.data.generatedImage.first(),
            prompt = prompt,
            aiIntervention = intervention,
            designStyle = style,
            photoSource = photoSource,
            promptType = promptType,
            rate = null,
            remodelType = remodelType,
            roomType = roomType,
        )
        // Logs the whole design at debug level before returning it, still with id 0 because it has
        // not been stored yet.
        Timber.d("Design: $recentDesign")
        return recentDesign
    }

    /**
     * Sends only the request, style and photoUrl to generateExteriorRedesign, so prompt,
     * aiIntervention and roomType are recorded as null in the result.
     */
    suspend fun generateStyleDesign(
        request: DesignRequest,
        style: DesignStyle,
        photoUrl: String?,
        remodelType: RemodelType,
        promptType: PromptType?,
        photoSource: PhotoSource?,
    ): RecentDesign {
        val response = redesignDataSource.generateExteriorRedesign(
            request,
            style,
            photoUrl,
        )
        val recentDesign = RecentDesign(
            id = 0L,
            createdAt = System.currentTimeMillis(),
            originalImage = response.data.originalImage,
            generatedImage = response.data.generatedImage.first(),
            prompt = null,
            aiIntervention = null,
            designStyle = style,
            photoSource = photoSource,
            promptType = promptType,
            rate = null,
            remodelType = remodelType,
            roomType = null,
        )
        Timber.d("Design: $recentDesign")
        return recentDesign
    }

    /**
     * Sends style, roomType, intervention and photoUrl to generateInstantRemodel. No prompt is
     * sent, so prompt is recorded as null.
     */
    suspend fun generateRoomDesign(
        request: DesignRequest,
        roomType: RoomType,
        style: DesignStyle,
        intervention: AiIntervention,
        photoUrl: String?,
        remodelType: RemodelType,
        promptType: PromptType?,
        photoSource: PhotoSource?,
    ): RecentDesign {
        val response = redesignDataSource.generateInstantRemodel(
            request,
            style,
            roomType,
            intervention,
            photoUrl,
        )
        val recentDesign = RecentDesign(
            id = 0L,
            createdAt = System.currentTimeMillis(),
            originalImage = response.data.originalImage,
            generatedImage = response.data.generatedImage.first(),
            prompt = null,
            aiIntervention = intervention,
            designStyle = style,
            photoSource = photoSource,
            promptType = promptType,
            rate = null,
            remodelType = remodelType,
            roomType = roomType,
        )
        Timber.d("Design: $recentDesign")
        return recentDesign
    }

    /**
     * Sends only the request, photoUrl and prompt to generateReplace, so style, intervention and
     * room type are recorded as null.
     */
    suspend fun generateTextDesign(
        request: DesignRequest,
        photoUrl: String?,
        remodelType: RemodelType,
        prompt: String?,
        promptType: PromptType?,
        photoSource: PhotoSource?,
    ): RecentDesign {
        // A null prompt is sent as an empty string, but the returned design keeps the original
        // null rather than the empty string.
        val response = redesignDataSource.generateReplace(
            request,
            photoUrl,
            prompt.orEmpty(),
        )
        val recentDesign = RecentDesign(
            id = 0L,
            createdAt = System.currentTimeMillis(),
            originalImage = response.data.originalImage,
            generatedImage = response.data.generatedImage.first(),
            prompt = prompt,
            aiIntervention = null,
            designStyle = null,
            photoSource = photoSource,
            promptType = promptType,
            rate = null,
            remodelType = remodelType,
            roomType = null,
        )
        Timber.d("Design: $recentDesign")
        return recentDesign
    }

    // Read-only connection, no transaction
    suspend fun getRecentDesign(id: Long): RecentDesign =
        performSuspending(recentDesignDao.database, true, false) { connection ->
            recentDesignDao.queryRecentDesign(connection, id)
        }.toRecentDesign()

    // Every stored design, newest first; emits again whenever recent_design changes.
    fun getRecentDesigns(): Flow<List<RecentDesign>> =
        recentDesignDao.getAll().map { entities -> entities.map { it.toRecentDesign() } }
}
