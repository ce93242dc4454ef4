/*
 * Serves two operations on recent designs, chosen by a private mode that is fixed by the public
 * constructor used. The constructor that takes the repository first sets mode 1, which records a
 * rating by running a DesignRateBlock (built from the DAO, rate and design id) on the DAO's
 * database. The constructor that takes the dispatcher first sets mode 0, which returns the recent
 * design for an id.
 */
package app.redesign

import core.AppRatingChecker
import app.redesign.usecase.RedesignRepository
import app.remodel2.RateParams
import app.db.converters.DesignRateBlock
import kotlinx.coroutines.CoroutineDispatcher
import androidx.room.util.performBlocking

class InsertDesignUseCase private constructor(
    private val mode:Int,
    private val repository: RedesignRepository,
    ioDispatcher: CoroutineDispatcher
    ) : AppRatingChecker<Any,Any>(ioDispatcher){

    constructor(repository: RedesignRepository, ioDispatcher: CoroutineDispatcher) : this(1, repository, ioDispatcher)

    constructor(ioDispatcher: CoroutineDispatcher, redesignRepository: RedesignRepository) : this(0, redesignRepository, ioDispatcher)

    override suspend fun execute(params: Any) : Any{
        // params is cast unchecked for each mode, so a RateParams in mode 0 or a Long in mode 1
        // throws ClassCastException. Any mode other than 0 takes the rating path and returns Unit.
        when(mode){
            0->{
                val id = params as Long
                return repository.getRecentDesign(id)
            }
            else->{
                val params = params as RateParams
                insertDesign(params)
                return Unit
            }
        }
    }

    suspend fun insertDesign(params : RateParams){
        val recentDesignDao = repository.recentDesignDao
        performBlocking(
            recentDesignDao.database,
            false,
            true,
            DesignRateBlock(
                converters = recentDesignDao,
                rate = params.rate,
                designId = params.designId
            )
        )
    }
}
