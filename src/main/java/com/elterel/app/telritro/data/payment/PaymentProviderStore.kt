package com.elterel.app.telritro.data.payment

import com.elterel.app.telritro.domain.payment.provider.TokenProvider

import io.reactivex.Single

interface PaymentProviderStore {
    fun setAccessToken(accessToken: String?)
    fun getProviders(): Single<Set<TokenProvider>>
    /**
     * This returns one provider directly, while getProviders returns an Single.
     */
    fun getProvider(): TokenProvider
}
