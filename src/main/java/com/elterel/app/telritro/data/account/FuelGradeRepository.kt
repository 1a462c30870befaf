/*
 * Wraps a Retrofit fuel-grade service as an AccountDataSource. The list of grades and the user's
 * preferred grade id are fetched as Singles, and setting a preference sends a FuelGradeRequest in
 * a PUT. Each override delegates to exactly one service call, with no caching or mapping, so
 * service errors reach callers unchanged. FuelGradeServiceV2 redeclares the same three calls under
 * v2 paths.
 */
package com.elterel.app.telritro.data.account

import com.squareup.moshi.Json
import com.elterel.app.telritro.domain.account.AccountDataSource
import app.account.model.FuelGrade
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

class FuelGradeRepository @Inject constructor(private val fuelGradeService: FuelGradeService) :
    AccountDataSource {

    interface FuelGradeService {

        @GET("/v3/user/references/fuelGrades")
        fun getFuelGrades(): Single<List<FuelGrade>>

        @PUT("/v3/user/preferredFuelGrade")
        fun updatePreferredFuelGrade(
            @Body fuelGrade: FuelGradeRequest
        ): Completable

        /**
         * The response body is read as a bare integer rather than an object.
         */
        @GET("/v3/user/preferredFuelGrade")
        fun getPreferredFuelGrade(): Single<Int>
    }

    interface FuelGradeServiceV2 : FuelGradeService {
        @GET("/v2/user/Mobile/references/fuelGrades")
        override fun getFuelGrades(): Single<List<FuelGrade>>

        @PUT("/v2/user/Mobile/preferredFuelGrade")
        override fun updatePreferredFuelGrade(
            @Body fuelGrade: FuelGradeRequest
        ): Completable

        @GET("/v2/user/Mobile/preferredFuelGrade")
        override fun getPreferredFuelGrade(): Single<Int>
    }

    override fun getProgramRecords(): Single<List<FuelGrade>> = fuelGradeService.getFuelGrades()

    /**
     * The id is sent as the preferred grade; for example id 3 yields a body whose
     * PreferredFuelGrade is 3.
     */
    override fun selectStore(id: Int): Completable =
        fuelGradeService.updatePreferredFuelGrade(
            FuelGradeRequest().apply {
                setFuelGradeId(id)
            }
        )

    override fun getPreferredFuelGrade(): Single<Int> = fuelGradeService.getPreferredFuelGrade()

    class FuelGradeRequest {

        @field:Json(name = "PreferredFuelGrade")
        private var fuelGradeId: Int = 0

        fun setFuelGradeId(fuelGradeId: Int) {
            this.fuelGradeId = fuelGradeId
        }
    }
}
