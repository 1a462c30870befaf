package location

import io.reactivex.Observable

import javax.inject.Inject

import mm.b_2

open class KitchenOutageStoreImpl @Inject constructor(): KitchenOutageStore {
    /**
     * Every value passed to setKitchenOutage goes through this single subject.
     */
    private val kitchenOutageSubject: b_2<Boolean> = b_2.L0()

    override fun observeKitchenOutage(): Observable<Boolean> {
        return kitchenOutageSubject
    }

    override fun setKitchenOutage(value: Boolean?) {
        // A null value is dropped and nothing is emitted.
        value?.let {
            kitchenOutageSubject.e(it)
        }
    }
}
