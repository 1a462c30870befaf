package com.elterel.app.telritro.data.payment

import com.elterel.app.telritro.domain.payment.provider.TokenProvider

import io.reactivex.Single as x_2

interface PaymentProviderStore {
    fun setAccessToken(accessToken: String?)
    fun getProviders(): x_2<Set<TokenProvider>>
    /**
     * This returns one provider directly, while getProviders returns an x_2.
     */
    fun getProvider(): TokenProvider
}
