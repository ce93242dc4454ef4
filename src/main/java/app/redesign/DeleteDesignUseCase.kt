package app.redesign

import app.renvelio.dispatch.RecentDesignDbAction
import app.rating.AppRatingChecker
import app.redesign.usecase.RedesignRepository
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import app.ui4.h_2

class DeleteDesignUseCase(
    private val redesignRepository: RedesignRepository,
    ioDispatcher: CoroutineDispatcher
) : AppRatingChecker<Long, Unit>(ioDispatcher) {
    override suspend fun invoke(params: Long) {
        deleteDesign(params)
    }

    suspend fun deleteDesign(id: Long) {
        // The record is read before the row is removed, because its two file paths are only
        // available from it.
        val recentDesign = redesignRepository.getRecentDesign(id)
        xb.a_2.a.a("Deleted design: $recentDesign")
        val originalImageFile = File(recentDesign.originalPath)
        val generatedImageFile = File(recentDesign.generatedPath)
        // Removes the design record from the database
        val recentDesignDao = redesignRepository.recentDesignDao
        h_2.q(recentDesignDao.database, false, true, RecentDesignDbAction(2, id))
        xb.a_2.a.a("Deleted design with id: $id")
        // Each file is checked separately, so a missing original does not stop the generated file
        // from being removed.
        if(originalImageFile.exists()){
            originalImageFile.delete()
        }
        xb.a_2.a.a("Deleted original image file: $originalImageFile")
        if(generatedImageFile.exists()){
            generatedImageFile.delete()
        }
        xb.a_2.a.a("Deleted generated image file: $generatedImageFile")
    }
}
