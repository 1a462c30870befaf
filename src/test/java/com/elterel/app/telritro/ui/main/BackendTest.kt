package com.elterel.app.telritro.ui.main

import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Robolectric tests of the running app against the stand-in backend, started once per test class. */
@RunWith(RobolectricTestRunner::class)
abstract class BackendTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() = MainScreenHarness.startBackend()
        @AfterClass @JvmStatic fun stopBackend() = MainScreenHarness.stopBackend()
    }
}
