package com.elterel.app.telritro.data.menu

import com.elterel.app.telritro.domain.menu.MenuTimeRange
import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatter

// Start and end time of a menu, exposed as "HH:mm" strings.
public open class MenuTimeWindow : MenuTimeRange {

    /**
     * Both must be assigned before either string is read. Reading an unset lateinit property
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mStartTime: LocalTime
    lateinit var mEndTime: LocalTime

    private  val formatter = DateTimeFormatter.ofPattern("HH:mm")

    override val startTime: String
        get() =  mStartTime.format(formatter)

    override val endTime: String
        get() =  mEndTime.format(formatter)
}
