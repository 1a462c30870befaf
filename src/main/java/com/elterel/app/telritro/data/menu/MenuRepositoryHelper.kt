/*
 * Turns a store's day-part schedules from the menu service into kitchen opening windows, lists of
 * pickup slots and domain menu data. Schedules are fetched with getStoreDayParts and kept only if
 * their weekday index matches today in the store offset and their fields are complete; they are
 * then mapped to MenuSchedule or tested against a given time. Times are read as text and placed on
 * a date with an offset string through dateTimeUtil. getKitchenStartAndCloseRange merges several
 * schedules into one span, calculateKitchenWindow trims that span by padding from the cache
 * settings, and buildPickupTimes splits the result into 10-minute slots.
 */
package com.elterel.app.telritro.data.menu

import app.menu.rules.ItemDetail
import com.elterel.app.telritro.data.menu.MenuRepositoryImpl.MenuService
import com.elterel.app.telritro.data.util.CacheManager
import com.elterel.app.telritro.data.util.DateTimeHelper
import com.elterel.app.telritro.domain.menu.MenuSchedule
import com.elterel.app.telritro.domain.menu.MenuCategory as DomainMenuCategory
import com.elterel.app.telritro.domain.presentation.order.StoreLocationViewModel
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import kotlin.math.abs
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import validation.Validator

class MenuRepositoryHelper @Inject constructor(
    private val shelfUtil: CacheManager,
    private val storeDayPartBuilder: StoreDayPartMapper,
    private val dateTimeUtil: DateTimeHelper) {

    /**
     * Reads the schedule's "HH:mm" start and end times and places both on a date with the
     * schedule's own offset through toZonedDateTime.
     */
    private fun getKitchenStartAndCloseZdt(storeDayPartEntity: MenuSchedule): Pair<ZonedDateTime, ZonedDateTime> {
        val timeFormatter = DateTimeFormatter.ofPattern("HH:mm")
        val localStartTime = LocalTime.parse(storeDayPartEntity.time.startTime, timeFormatter)
        val localCloseTime = LocalTime.parse(storeDayPartEntity.time.endTime, timeFormatter)

        val start = toZonedDateTime(localStartTime, storeDayPartEntity.offSet)

        val close = toZonedDateTime(localCloseTime, storeDayPartEntity.offSet)

        return Pair(start, close)
    }

    private fun parseTime(time: String): LocalTime {
        return LocalTime.parse(time, DateTimeFormatter.ofPattern("HH:mm"))
    }

    /**
     * Padding comes from shelfUtil: with opening at 09:00 and 15 minutes of start padding, the
     * start is 09:15 when now is 08:30, and 10:00 when now is 10:00. With closing at 21:00 and 30
     * minutes of end padding, the close is 20:30.
     */
    fun calculateKitchenWindow(
        kitchenOpenZDT: ZonedDateTime,
        kitchenCloseZDT: ZonedDateTime,
        nowZDT: ZonedDateTime): Pair<ZonedDateTime, ZonedDateTime> {

        val kitchenStartZDT = kitchenOpenZDT.plusMinutes(shelfUtil.getStartPaddingMinutes())

        val kitchenClosedZDT = kitchenCloseZDT.minusMinutes(shelfUtil.getEndPaddingMinutes())

        // The window starts at the padded opening time, or now if that is later
        return Pair(
            if (!nowZDT.isAfter(kitchenStartZDT)) kitchenStartZDT else nowZDT,
                    kitchenClosedZDT
        )
    }

    /**
     * The merged span runs from the earliest start to the latest close, even when the schedules
     * leave a gap between them: 07:00–10:00 and 11:00–14:00 give 07:00–14:00.
     */
    fun getKitchenStartAndCloseRange(storeDayPartEntities: List<MenuSchedule>): Maybe<Pair<ZonedDateTime, ZonedDateTime>> {
        val size = storeDayPartEntities.size


        if (size == 0) {
            return Maybe.empty()
        }
        if (size == 1) {
            return Maybe.just(getKitchenStartAndCloseZdt(storeDayPartEntities[0]))
        }
        // Seeds the running min and max from the first schedule, so the loop starts at index 1.
        var minStart = getKitchenStartAndCloseZdt(storeDayPartEntities[0]).first
        var maxClose = getKitchenStartAndCloseZdt(storeDayPartEntities[0]).second

        // Keep the earliest start and the latest close.
        for (i in 1 until size) {
            val start = getKitchenStartAndCloseZdt(storeDayPartEntities[i]).first
            val close = getKitchenStartAndCloseZdt(storeDayPartEntities[i]).second

            if(start.isBefore(minStart)) {
                minStart = start
            }

            if(close.isAfter(maxClose)) {
                maxClose = close
            }
        }

        return Maybe.just(
            Pair(
                minStart,
                maxClose
            )
        )
    }

    /**
     * Produces slots every 10 minutes from firstTime, rounded up, through lastTime. Returns an
     * empty list when now is already past lastTime.
     */
    fun buildPickupTimes(now: ZonedDateTime, firstTime: ZonedDateTime, lastTime: ZonedDateTime, storeLocationViewModel: StoreLocationViewModel): MutableList<PickupTime> {
        if(now > lastTime) return mutableListOf()

        val nowLalo = now

        // increment startTime to next round 10mins

        var firstTime = firstTime

        // Rounds up to the next multiple of 10 minutes: 09:07 becomes 09:10. Seconds are kept, so
        // 09:07:30 becomes 09:10:30.
        if (firstTime.minute % 10 != 0) {
            firstTime = firstTime.plusMinutes((10 - (firstTime.minute % 10)).toLong())
        }

        val pickupTimes = mutableListOf<PickupTime>()

        // The first slot is too close: offer the immediate option and skip that slot
        if (nowLalo.plusMinutes(10).isAfter(firstTime)) {
            pickupTimes.add(PickupTime.createNow())

            firstTime = firstTime.plusMinutes(10)

        }

        // Uses a 12-hour clock with an AM/PM marker, the same pattern that parseZonedTimeOrNow
        // reads back.
        val formatter = DateTimeFormatter.ofPattern("hh:mm a")

        // A slot within 60 seconds of lastTime, on either side, is still included. So a 20:30:30
        // slot is kept when the last time is 20:30.
        while (firstTime.isBefore(lastTime) || abs(firstTime.toEpochSecond() - lastTime.toEpochSecond()) < 60) {

            val newHour = ZonedDateTime.from(firstTime)
            val formattedTime = newHour.format(formatter)

            pickupTimes.add(PickupTime(formattedTime, newHour.toLocalTime()))

            firstTime = firstTime.plusMinutes(10)
        }

        return pickupTimes
    }

    /**
     * Today's weekday is worked out again for each element, from the store offset. Entries that
     * storeDayPartBuilder reports as having missing values are dropped before they are mapped.
     */
    fun getStoreDayPartEntities(storeId: Int, storeOffset: String, menuService: MenuService): Single<List<MenuSchedule>> {
        var storeDayPartsSingle = menuService.getStoreDayParts(storeId)

        return storeDayPartsSingle.flatMapObservable{
            Observable.fromIterable(it)
        }.filter { t: StoreDayPart -> dateTimeUtil.getDayOfWeekIndex(getNowZonedDateTime(storeOffset).dayOfWeek) == t.getDayOfWeek() }
            .filter { t: StoreDayPart -> !storeDayPartBuilder.checkHasMissingValues(t) }.map(storeDayPartBuilder::toDomain).toList()

    }

    /**
     * The start is inclusive and the end is exclusive: a 09:00–11:00 part is active at 09:00 but
     * not at 11:00.
     */
    fun isCurrentlyActive(startZDT: ZonedDateTime, endZDT: ZonedDateTime, currentZDT: ZonedDateTime)
    :Boolean{
        return  (startZDT.isBefore(currentZDT) || startZDT.isEqual(currentZDT))
                &&currentZDT.isBefore(endZDT)
    }

    /**
     * Emits true when at least one day part is active at the current time in the store offset.
     */
    fun observeCurrentlyActiveStoreDayParts(storeId: Int, menuService: MenuService, storeOffset: String): Single<Boolean> {
        return getCurrentlyActiveStoreDayParts(storeId, menuService, storeOffset, getNowZonedDateTime(storeOffset))
            .map { storeDayParts -> storeDayParts.any() }
    }

    fun parseZonedTime(time: String, offset: String): ZonedDateTime {
        return toZonedDateTime(parseTime(time), offset)
    }

    /**
     * "Now", matched case-insensitively, means the current local time. Any other value must be
     * "hh:mm a", the format buildPickupTimes produces. Both cases use today's local date and the
     * given offset.
     */
    fun parseZonedTimeOrNow(time: String, offset: String): ZonedDateTime {
        val zonedDateTime: ZonedDateTime

        if(time.equals("Now", true)) {
            zonedDateTime = dateTimeUtil.getNowLocalTime().atOffset(ZoneOffset.of(offset)).atDate(dateTimeUtil.getNowLocalDate()).toZonedDateTime()
        } else {
            val formatter = DateTimeFormatter.ofPattern("hh:mm a")
            zonedDateTime = LocalTime.parse(time, formatter).atOffset(ZoneOffset.of(offset)).atDate(dateTimeUtil.getNowLocalDate()).toZonedDateTime()
        }

        return zonedDateTime
    }

    /**
     * A null list gives an empty result. Entries missing a name, image URL, id or detail URL are
     * dropped first, which is why the !! operators below hold. A missing description becomes an
     * empty string.
     */
    fun toItemDetails(items: List<FoodItem>?): List<ItemDetail> {
        val itemDetails = ArrayList<ItemDetail>()
        items?.let{
            it.filterNot { Validator.anyMissing(it.name, it.imageUrl, it.id, it.detailUrl) }//skip entries with missing fields
                .forEach { it: FoodItem ->
                    itemDetails.add(
                        ItemDetail(
                            it.id!!,
                            it.displayOrder,
                            it.name!!,
                            it.description ?: "",
                            it.imageUrl!!,
                            it.detailUrl!!
                        )
                    )
                }
        }

        return itemDetails
    }

    /**
     * Pairs the date and time reported by dateTimeUtil with the offset as is. ZoneOffset.of throws
     * on a malformed offset string.
     */
    fun getNowZonedDateTime(offset: String): ZonedDateTime {
        return ZonedDateTime.of(dateTimeUtil.getNowLocalDate(), dateTimeUtil.getNowLocalTime(), ZoneOffset.of(offset))
    }

    fun toZonedDateTime(time: LocalTime, offset: String): ZonedDateTime {
        return dateTimeUtil.toZonedDateTimeFromLocalTime(time, offset)
    }

    /**
     * The weekday comes from storeOffset, but each part's start and end are placed with that
     * part's own timezone offset. Parts missing a start, an end or an offset are filtered out
     * before the !! operators run.
     */
    fun getCurrentlyActiveStoreDayParts(storeId: Int, menuService: MenuService, storeOffset: String,
                                        currentTime: ZonedDateTime): Single<List<StoreDayPart>> {
        return menuService.getStoreDayParts(storeId)
            .flatMapObservable { Observable.fromIterable(it) }
            .filter { t: StoreDayPart -> dateTimeUtil.getDayOfWeekIndex(getNowZonedDateTime(storeOffset).dayOfWeek) == t.getDayOfWeek() }
            .filter { t: StoreDayPart -> !Validator.anyMissing(t.getStartTime(), t.getEndTime(), t.getTimezone()?.currentUtcOffset) }
            .filter {
                isCurrentlyActive(
                    parseZonedTime(it.getStartTime()!!, it.getTimezone()?.currentUtcOffset!!),
                    parseZonedTime(it.getEndTime()!!, it.getTimezone()?.currentUtcOffset!!),
                    currentTime)
            }.toList()
    }

    /**
     * A null or empty list gives an empty result. Entries missing a name, id or image URL are
     * dropped, and so is any entry with categoryType 3.
     */
    fun toMenuCategories(menuCategories: List<MenuCategory>?): List<DomainMenuCategory> {
        return if (menuCategories.isNullOrEmpty()) {
            emptyList()
        } else {
            menuCategories
                .filterNot { Validator.anyMissing(it.name, it.id, it.imageUrl) }//skip entries with missing fields
                .filterNot { it.categoryType == 3 }
                .map(::toMenuCategory)
        }
    }

    fun toMenuCategory(menuCategory: MenuCategory): DomainMenuCategory {
        return DomainMenuCategory().apply {
            name = menuCategory.name
            imageUrl = menuCategory.imageUrl
            // Falls back to -1 only when this method is called directly with a null id;
            // toMenuCategories has already filtered such entries out.
            id = menuCategory.id ?: -1
            items = toItemDetails(menuCategory.items)
            // The recursion goes as deep as the subcategory nesting in the data.
            categories = toMenuCategories(menuCategory.subMenuCategories) //recursively assign menu categories
        }
    }

    /**
     * Tests the pickup time, either "Now" or an "hh:mm a" slot, against today's day parts and
     * takes the menu id of the first active part in service order. If no part is active, first()
     * throws inside map, so the Single ends with an error.
     */
    fun getFirstMenuId(storeId: Int, menuService: MenuService, storeOffset: String, pickupTime: String): Single<Int> {
        return getCurrentlyActiveStoreDayParts(
            storeId,
            menuService,
            storeOffset,
            parseZonedTimeOrNow(pickupTime, storeOffset)
        ).map { t: List<StoreDayPart> ->
            t.first().getMenuId()!!
        }
    }
}
