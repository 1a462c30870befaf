package com.elterel.app.telritro.ui.main

import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start command (README, "Start the app"): App and the launcher MainActivity under
 * Robolectric, against the stand-in backend, then a screenshot of the main screen and its texts.
 * Not part of the normal test run (its name does not end in Test):
 *
 *     python3 tools/prep.py && mvn -B -q -Dtest=StartApp test
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp : BackendTest() {
    @Test
    fun start() {
        val activity = MainScreenHarness.launch().get()
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/main-screen.png").absoluteFile
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        println("App started: ${activity.application.javaClass.name} with ${activity.javaClass.name}")
        println("Stand-in backend: ${System.getProperty("app.localBaseUrl")}")
        println("Texts shown on the main screen:")
        MainScreenHarness.texts(root).forEach { println("  $it") }
        println("Screenshot (${bitmap.width}x${bitmap.height}): ${png.path}")
    }
}
