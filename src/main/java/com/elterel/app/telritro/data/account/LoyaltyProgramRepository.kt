/*
 * Adapts a Retrofit loyalty program service to LoyaltyProgramRemote. Two reads return program
 * lists from different endpoints, and one write changes the opt-in flag of a single program. Each
 * override delegates straight to the service, with no caching, mapping or error handling, so
 * network errors reach callers unchanged. LoyaltyProgramServiceV2 redeclares the same three
 * endpoints under /v2/user/mobile paths.
 */
package com.elterel.app.telritro.data.account

import com.elterel.app.telritro.domain.account.LoyaltyProgramRemote
import app.account.model.LoyaltyProgram
import app.account.model.MarketingOptIn
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

class LoyaltyProgramRepository @Inject constructor(
    private val service: LoyaltyProgramService
) : LoyaltyProgramRemote {

    interface LoyaltyProgramService {

        @GET("/v3/user/loyaltyProgram")
        fun getLoyaltyPrograms(): Single<List<LoyaltyProgram>>

        @GET("/v3/user/loyaltyProgram/list")
        fun getAllLoyaltyPrograms(): Single<List<LoyaltyProgram>>

        /**
         * programId fills the {programId} path segment, so id 7 targets /v3/user/loyaltyProgram/7,
         * while the opt-in flag travels in the body.
         */
        @PUT("/v3/user/loyaltyProgram/{programId}")
        fun updateLoyaltyProgram(
            @Path("programId") programId: Int,
            @Body request: MarketingOptIn
        ): Completable
    }

    /**
     * As a subtype of LoyaltyProgramService, it can be injected wherever the v3 interface is
     * expected.
     */
    interface LoyaltyProgramServiceV2 : LoyaltyProgramService {

        @GET("/v2/user/mobile/loyaltyProgram")
        override fun getLoyaltyPrograms(): Single<List<LoyaltyProgram>>

        @GET("/v2/user/mobile/loyaltyProgram/list")
        override fun getAllLoyaltyPrograms(): Single<List<LoyaltyProgram>>

        @PUT("/v2/user/mobile/loyaltyProgram/{programId}")
        override fun updateLoyaltyProgram(
            @Path("programId") programId: Int,
            @Body request: MarketingOptIn
        ): Completable
    }

    /**
     * The return type is inferred as the Completable of updateLoyaltyProgram, and the Boolean is
     * wrapped in MarketingOptIn before sending.
     */
    override fun setProgramOptIn(programId: Int, optedIn: Boolean) =
        service.updateLoyaltyProgram(
            programId, MarketingOptIn(optedIn)
        )

    override fun getAllLoyaltyPrograms(): Single<List<LoyaltyProgram>> =
        service.getAllLoyaltyPrograms()

    override fun getLoyaltyPrograms(): Single<List<LoyaltyProgram>> =
        service.getLoyaltyPrograms()

}
