/*
 * Supplies a fixed list of four offers written into the code through the repository contract. The
 * list is built each time observeOffers is called. fromCallable defers returnOffers until
 * subscription, so each subscriber gets that list once and then completion.
 */
package app.offers

import io.reactivex.Observable
import javax.inject.Inject

class OfferRepositoryImpl @Inject constructor() : OfferRepository2 {
  override fun observeOffers(): Observable<List<Offer>> {
    val offers = listOf(
        Offer("Pretzels", "Store Pretzels", "https://www.store.example/Portals/0/Images/MobileAppFoodV2/pretzel.png"),
        Offer("Coffee", "Store Coffee", "https://www.store.example/Portals/0/Images/MobileAppFoodV2/coffee.png"),
        Offer("Flatbreads", "Store Flatbreads", "https://www.store.example/Portals/0/Images/MobileAppFoodV2/flatbread.png"),
        Offer("Breakfast Burritos", "Store Breakfast burito", "https://www.store.example/Portals/0/Images/MobileAppFoodV2/bburrito.png")
    )
    return Observable.fromCallable { returnOffers(offers) }

  }
     /**
      * Returns the given list itself, with no copy or filtering.
      */
     private fun returnOffers(offerList: List<Offer>): List<Offer> {
     return offerList
  }
}
