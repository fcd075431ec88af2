package com.sylavel.taus.common.data.settings

import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.TimeZone

/** The gift sheet's next allowance date: the server's UTC time, shown as the device's own date. */
class DateFormatTest {
    @Test
    fun aUtcGiftTimeLateInTheDayIsShownAsTheNextDayInSydney() {
        val defaultZone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Australia/Sydney"))
        try {
            assertEquals("15/03/2026", DateFormat.giftDateFormatString("2026-03-14T20:30:00.000Z"))
        } finally {
            TimeZone.setDefault(defaultZone)
        }
    }
}
