/*
 * Source of menu data: a stream of RemoteImage values from observeOrder, and a one-shot fetch of
 * PickupTime lists for a store location.
 */
package location

import app.image.RemoteImage

import com.elterel.app.telritro.data.menu.PickupTime
import com.elterel.app.telritro.domain.presentation.order.StoreLocationViewModel

import io.reactivex.Observable

import io.reactivex.Single

interface MenuDataSource {
    fun observeOrder(): Observable<RemoteImage>

    fun fetchMenu(storeLocationViewModel: StoreLocationViewModel): Single<List<PickupTime>>
}
