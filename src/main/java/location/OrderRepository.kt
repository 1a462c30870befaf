/*
 * Provides the RemoteImage stream that OrderMenuDataSource.observeOrder passes on.
 */
package location

import app.image.RemoteImage

import io.reactivex.Observable

interface OrderRepository {
    fun observeOrder(): Observable<RemoteImage>
}
