/*
 * Deletes a saved design by id. It first loads the record to learn its two image paths, then
 * removes the row by running a RecentDesignDbAction on the DAO's database, and finally deletes
 * each image file that still exists. execute just forwards its Long to deleteDesign.
 */
package app.redesign

import app.renvelio.dispatch.RecentDesignDbAction
import core.AppRatingChecker
import app.redesign.usecase.RedesignRepository
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import androidx.room.util.performBlocking
import timber.log.Timber

class DeleteDesignUseCase(
    private val redesignRepository: RedesignRepository,
    ioDispatcher: CoroutineDispatcher
) : AppRatingChecker<Long, Unit>(ioDispatcher) {
    override suspend fun execute(params: Long) {
        deleteDesign(params)
    }

    suspend fun deleteDesign(id: Long) {
        // The record has to be read before the row is removed, because its image paths are needed
        // afterwards to find the files.
        val recentDesign = redesignRepository.getRecentDesign(id)
        Timber.d("Deleted design: $recentDesign")
        val originalImageFile = File(recentDesign.originalImage)
        val generatedImageFile = File(recentDesign.generatedImage)
        // Removes the design record from the database
        val recentDesignDao = redesignRepository.recentDesignDao
        performBlocking(recentDesignDao.database, false, true, RecentDesignDbAction(2, id))
        Timber.d("Deleted design with id: $id")
        // A missing file is skipped, and the log line below runs either way.
        if(originalImageFile.exists()){
            originalImageFile.delete()
        }
        Timber.d("Deleted original image file: $originalImageFile")
        if(generatedImageFile.exists()){
            generatedImageFile.delete()
        }
        Timber.d("Deleted generated image file: $generatedImageFile")
    }
}
