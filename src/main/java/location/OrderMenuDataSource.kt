/*
 * Implements MenuDataSource by delegating. observeOrder passes on the OrderRepository stream, and
 * fetchMenu returns MenuRepository.fetchMenuItems for the store location unchanged.
 */
package location

import app.image.RemoteImage

import com.elterel.app.telritro.domain.menu.MenuRepository
import com.elterel.app.telritro.domain.presentation.order.StoreLocationViewModel

import io.reactivex.Observable

import javax.inject.Inject

open class OrderMenuDataSource @Inject constructor(
    private val orderRepository: OrderRepository,
    private val menuRepository: MenuRepository
) : MenuDataSource {

    override fun observeOrder(): Observable<RemoteImage> {
        return orderRepository.observeOrder()
    }

    /**
     * The return type is inferred from fetchMenuItems, so it must stay compatible with
     * Single<List<PickupTime>>.
     */
    override fun fetchMenu(storeLocationViewModel: StoreLocationViewModel) =
        menuRepository.fetchMenuItems(storeLocationViewModel)
}
