package com.elterel.app.telritro.data.resources

import com.elterel.app.telritro.ui.main.BackendTest
import com.elterel.app.telritro.ui.main.MainScreenHarness
import com.elterel.app.telritro.ui.main.MainScreenHarness.ended
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The images and texts the server sets for the app, through the app's resource repository. */
class AppResourcesTest : BackendTest() {
    @Test
    fun theServersAnnouncementsAndImagesReachTheApp() {
        val resources = MainScreenHarness.fromGraph<ResourceRepository>("provideResourceRepositoryProvider")
            .getAppResources().test().ended().values().single()
        assertEquals(listOf("Skip the line: order in the app and pick up at the counter."), resources.items.map { it.text })
        assertTrue(resources.banner!!.imageUrl!!.endsWith("images/banner.png"))
        assertTrue(resources.myQtBackground!!.imageUrl!!.endsWith("images/myqt-background.png"))
    }
}
