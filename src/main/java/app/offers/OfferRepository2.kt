/*
 * Contract for a source that emits lists of offers as an RxJava Observable.
 */
package app.offers

import io.reactivex.Observable

interface OfferRepository2 {
  fun observeOffers(): Observable<List<Offer>>
}
