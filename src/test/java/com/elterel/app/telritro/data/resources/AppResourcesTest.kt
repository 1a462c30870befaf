/*
 * Reads ResourceRepository from the app's dependency graph by provider name and checks the
 * resources the backend returns. It then runs ResourceImagePreloader with an ImageLoader that only
 * records the URLs it is given.
 */
package com.elterel.app.telritro.data.resources

import com.elterel.app.telritro.data.util.ImageLoader
import com.elterel.app.telritro.domain.app.ResourceImagePreloader
import com.elterel.app.telritro.ui.main.BackendTest
import com.elterel.app.telritro.ui.main.MainScreenHarness
import com.elterel.app.telritro.ui.main.MainScreenHarness.ended
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The images and texts the server sets for the app, through the app's resource repository. */
class AppResourcesTest : BackendTest() {
    /**
     * Because this is a getter, each use looks the repository up in the graph again.
     */
    private val repository get() = MainScreenHarness.fromGraph<ResourceRepository>("provideResourceRepositoryProvider")

    @Test
    fun theServersAnnouncementsAndImagesReachTheApp() {
        val resources = repository.getAppResources().test().ended().values().single()
        assertTrue(resources.banner!!.imageUrl!!.endsWith("images/banner.png"))
        assertTrue(resources.myQtBackground!!.imageUrl!!.endsWith("images/myqt-background.png"))
    }

    @Test
    fun theStartUpPreloadLoadsTheAnnouncementImages() {
        val loaded = mutableListOf<String>()
        ResourceImagePreloader(repository, object : ImageLoader {
            override fun loadImage(imageUrl: String) { loaded += imageUrl }
        }).preloadImages().test().ended().assertComplete()
        // Only the order-ahead image is expected, as the backend's base URL plus its path; the
        // banner and background images must not be in the list.
        assertEquals(listOf(MainScreenHarness.backend().baseUrl() + "images/order-ahead.png"), loaded)
    }
}
