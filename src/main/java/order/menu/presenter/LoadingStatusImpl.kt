/*
 * Backs both properties with private fields that start false. A new instance is therefore idle
 * until one of the loads is flagged, and it stays busy until both flags are cleared.
 */
package order.menu.presenter

class LoadingStatusImpl : LoadingStatus {

    private var offersLoadingStatus: Boolean = false

    private var categoriesLoadingStatus: Boolean = false

    override fun isIdle(): Boolean {
        return !offersLoadingStatus && !categoriesLoadingStatus
    }

    override var isOffersLoading: Boolean
        get() = offersLoadingStatus
        set(value) {offersLoadingStatus = value}

    override var isCategoriesLoading: Boolean
        get() = categoriesLoadingStatus
        set(value) {categoriesLoadingStatus = value}
}
