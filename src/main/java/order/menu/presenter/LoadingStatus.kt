/*
 * Loading flags for offers and categories, where isIdle means neither is loading.
 */
package order.menu.presenter

interface LoadingStatus {
    var isOffersLoading: Boolean
    var isCategoriesLoading: Boolean
    fun isIdle(): Boolean
}
