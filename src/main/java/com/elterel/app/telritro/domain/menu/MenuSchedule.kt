/*
 * One schedule entry that links a store, a weekday and a day part to a menu, its name and its time
 * range.
 */
package com.elterel.app.telritro.domain.menu

class MenuSchedule() {

    private var dayOfWeek = 0
    private var dayPartId = 0
    private var menuId = 0
    lateinit var menuName: String
    private var storeId = 0
    lateinit var offSet: String
    lateinit var time: MenuTimeRange

    /**
     * Fills every field. With the no-argument constructor, the lateinit fields stay unset, and
     * reading one throws UninitializedPropertyAccessException.
     */
    constructor(
        dayOfWeek: Int,
        dayPartId: Int,
        menuId: Int,
        menuName: String,
        storeId: Int,
        offSet: String,
        time: MenuTimeRange
    ) : this() {
        this.dayPartId = dayPartId
        this.time = time
        this.menuId = menuId
        this.menuName = menuName
        this.storeId = storeId
        this.offSet = offSet
        this.dayOfWeek = dayOfWeek
    }
}
