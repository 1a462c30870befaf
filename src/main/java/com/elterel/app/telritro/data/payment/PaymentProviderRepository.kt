/*
 * Keeps the supported payment providers under the shelf key "cache_supported_payment_providers".
 * setAccessToken parses the token as a JSON int array, maps each int to a TokenProvider by ordinal
 * and writes them in the background. getProviders reads that key and falls back to ACI alone.
 */
package com.elterel.app.telritro.data.payment

import com.elterel.app.telritro.data.util.RxCacheShelf
import com.elterel.app.telritro.domain.payment.provider.TokenProvider
import com.squareup.moshi.Moshi
import java.io.IOException
import javax.inject.Inject
import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

class PaymentProviderRepository @Inject constructor(
    private val moshi: Moshi,
    private val shelf: RxCacheShelf,
    private val backgroundSubscribeDisposables: CompositeDisposable
) : PaymentProviderStore {

    // Always use aci
    override fun getProvider(): TokenProvider = TokenProvider.ACI

    /**
     * For token "[0,1]", ordinals 0 and 1 are stored. A parse IOException writes nothing and keeps
     * the previous cache. Any other error ends in the empty handler.
     */
    override fun setAccessToken(token: String?) {
        backgroundSubscribeDisposables.add(
            Maybe.defer { loadCachedProviders(token) }
                .map { it.map { i -> TokenProvider.fromOrdinal(i) } }
                .flatMapCompletable { providers ->
                    shelf.getShelfItem("cache_supported_payment_providers")
                        .flatMapCompletable { it.put(providers) }
                }
                .subscribe(::doNothing) { }
        )
    }

    /**
     * A missing item or an empty array both yield setOf(ACI), so the Single never ends empty.
     */
    override fun getProviders(): Single<Set<TokenProvider>> =
        shelf.getShelfItem("cache_supported_payment_providers")
            .flatMapMaybe { it.get(Array<TokenProvider>::class.java) }
            .map { it.toSet() }
            .filter { it.isNotEmpty() }
            .defaultIfEmpty(setOf(getProvider()))
            .toSingle()

    /**
     * Only IOException becomes an empty Maybe; other exceptions escape as errors.
     */
    private fun loadCachedProviders(token: String?): MaybeSource<IntArray> = try {
        Maybe.just(moshi.adapter(IntArray::class.java).fromJson(token))
    } catch (e: IOException) {
        Maybe.empty()
    }

    /**
     * Used as the completion callback, so a successful write needs no action.
     */
    private fun doNothing() {}

}
