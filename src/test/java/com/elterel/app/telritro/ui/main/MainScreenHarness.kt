package com.elterel.app.telritro.ui.main

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.webkit.WebView
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import android.app.Application
import backend.StandInBackend
import io.reactivex.observers.BaseTestConsumer
import com.elterel.app.telritro.App
import com.elterel.app.telritro.data.location.StoreLocationRepositoryImpl
import com.elterel.app.telritro.domain.account.AccountManager
import com.elterel.app.telritro.domain.location.GeoPoint
import com.elterel.app.telritro.domain.location.LocationViewModelMapper
import com.elterel.app.telritro.domain.login.LoginUseCase
import com.elterel.app.telritro.domain.login.User
import com.elterel.app.telritro.domain.presentation.order.StoreLocationViewModel
import com.elterel.app.telritro.ui.payment.achEnrollmentDialog.AchEnrollmentDialogActivity
import com.elterel.app.telritro.ui.payment.achEnrollmentDialog.BimJavascriptBridge
import com.patloew.rxlocation.RxLocation
import com.patloew.rxlocation.placeDeviceAt
import java.security.Security
import java.time.Duration
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.util.TimeZone
import keystore.AndroidKeyStoreStandIn
import javax.inject.Provider
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * Runs the app's main screen under Robolectric against the stand-in backend (stubs/backend): the
 * backend listens on a free loopback port and the system property app.localBaseUrl points the
 * app's local environment at it. Start the backend before App is created (in @BeforeClass).
 */
object MainScreenHarness {
    private var backend: StandInBackend? = null

    fun startBackend() {
        // Robolectric binds services with a null binder, so Firebase Sessions' background thread
        // fails to message its service; on a device the binder is there. The host has no default
        // handler, and Crashlytics would end the process: print such errors instead.
        Thread.setDefaultUncaughtExceptionHandler { thread, error ->
            System.err.println("Uncaught on ${thread.name}: $error")
        }
        // The device's keystore, which holds the master key of the app's encrypted preferences.
        Security.removeProvider("AndroidKeyStore")
        Security.addProvider(AndroidKeyStoreStandIn())
        val started = StandInBackend.start(0)
        // The phone is in its stores' time zone, where the tests run at midday: the kitchens' days
        // end at midnight, and near it the app rightly offers no pickup for now.
        val midday = ZoneOffset.ofHours(12 - OffsetDateTime.now(ZoneOffset.UTC).hour)
        TimeZone.setDefault(TimeZone.getTimeZone(midday))
        started.setStoreTimeZone(midday.id)
        System.setProperty("app.localBaseUrl", started.baseUrl())
        backend = started
    }

    /** The running stand-in backend, for what reaches a phone or a store (SMS codes, pumps). */
    fun backend(): StandInBackend = backend!!

    fun stopBackend() {
        backend?.stop()
        backend = null
    }

    /** An object of the running app's graph, from the provider its component keeps it in. */
    @Suppress("UNCHECKED_CAST")
    fun <T> fromGraph(provider: String): T {
        val component = ApplicationProvider.getApplicationContext<App>().appComponent
        return (component.javaClass.getDeclaredField(provider).apply { isAccessible = true }.get(component) as Provider<T>).get()
    }

    /** Lets the main looper run until the call has ended; results come back on the main thread. */
    fun <T : BaseTestConsumer<*, *>> T.ended(): T = apply {
        var waited = 0
        while (!isTerminated && waited++ < 500) settle(20)
    }

    /** The phone number of the customers that signUp signs up. */
    const val PHONE = "9185550100"

    /** A new customer signed up through the app's sign-up use case: phone PHONE, password Secret12. */
    fun signUp(email: String) {
        fromGraph<LoginUseCase>("provideCreateAccountInteractorProvider")
            .login(User("Jo", "Doe", email, PHONE, "1990-01-31"), "Secret12").test().ended().assertNoErrors()
    }

    /** The signed-up customer's phone verified by the code the backend texts to it, as the account screen does. */
    fun verifyPhone() {
        val accounts: AccountManager = fromGraph("provideAccountInteractorProvider")
        accounts.logout().test().ended().assertComplete()
        accounts.verifyCode(backend().lastSmsCode(PHONE)!!).test().ended().assertValue(true)
    }

    /** The stores nearest to a point, nearest first, as the store screens show them. */
    fun storesNear(point: GeoPoint): List<StoreLocationViewModel> {
        val mapper = fromGraph<LocationViewModelMapper>("provideStoreLocationViewModelBuilderProvider")
        return fromGraph<StoreLocationRepositoryImpl>("storeLocationRepositoryImplProvider")
            .searchStores(point, point, null, null).test().ended().values().single()
            .map { mapper.toLocationViewModel(it, null, true) }
    }

    /** Puts the device at a point: the app's own location path (RxLocationProvider) gets it, through the host's stand-in. */
    fun placeDevice(point: GeoPoint) = fromGraph<RxLocation>("getRxLocationProvider").placeDeviceAt(point.latitude, point.longitude)

    /**
     * The bank's page that the intent opens: the page reports a completed enrolment, and the customer
     * closes the result, which shows in a popup window over the page. Gives the popup's texts.
     */
    fun enrolOnTheBanksPage(intent: Intent): List<String> {
        val bank = Robolectric.buildActivity(AchEnrollmentDialogActivity::class.java, intent).setup()
        settle()
        val page = views(bank.get().window.decorView).filterIsInstance<WebView>().single()
        (shadowOf(page).getJavascriptInterface("Android") as BimJavascriptBridge).handleEnrollmentCompleted("Enrollment Successful", "C-12345678")
        settle()
        val popup = windows().last()
        return texts(popup).also { clickText(popup, "Close"); bank.pause().stop().destroy() }
    }

    private fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The launcher intent the manifest declares (or a link as the OS opens it), and the activity it starts, set up and settled. */
    fun launch(link: String? = null): ActivityController<MainActivity> {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val intent: Intent = link?.let { Intent(Intent.ACTION_VIEW, Uri.parse(it)) }
            ?: context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        // A device starts the process lifecycle from a content provider, which the host does not
        // run: here the app goes to the foreground when its first activity has started.
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        process.currentState = Lifecycle.State.CREATED
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        process.currentState = Lifecycle.State.RESUMED
        settle()
        return controller
    }

    /** A link the OS hands to the running screen: it is paused, gets the new intent and resumes. */
    fun ActivityController<MainActivity>.open(link: String) = apply {
        pause().newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link))).resume()
        settle()
    }

    /** Lets the backend calls come back and the main looper (frames, Rx main-thread work) run. */
    fun settle(millis: Long = 2000) {
        // Frames follow the looper's clock. Robolectric's default frame clock moves the clock on
        // for each frame asked for and runs it at once, so a screen that asks for frames without
        // end (a Compose popup checks its position every frame) never lets idleFor return.
        ShadowChoreographer.setPaused(true)
        repeat((millis / 20).toInt()) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // A Compose view lays out its changed content when it draws, which the host never does.
            windows().flatMap { composeRoots(it) }.forEach { it.measureAndLayoutForTest() }
        }
    }

    /** The root views of the open windows (activities, dialogs, popups), oldest first. */
    fun windows(): List<View> = WindowManagerGlobal.getInstance().let { wm -> wm.viewRootNames.map { wm.getRootView(it) } }

    /** The texts on screen, top to bottom in view order: text views and Compose text. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewRootForTest -> semanticsTexts(view.semanticsOwner.unmergedRootSemanticsNode)
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun semanticsTexts(node: SemanticsNode): List<String> =
        (node.config.getOrElseNullable(SemanticsProperties.Text) { null }?.map { it.text } ?: emptyList()) +
            node.children.flatMap { semanticsTexts(it) }

    /** Clicks the Compose element with the given test tag (or the clickable element around it), as a finger would. */
    fun clickTag(root: View, tag: String) = click(root) { it.config.getOrElseNullable(SemanticsProperties.TestTag) { null } == tag }

    /** Clicks the shown view, else the Compose element, that shows the text (or the clickable around it), as a finger would. */
    fun clickText(root: View, text: String) {
        var view: View = shownWithText(root, text)
            ?: return click(root) { node -> node.config.getOrElseNullable(SemanticsProperties.Text) { null }?.any { it.text == text } == true }
        while (!view.isClickable) view = view.parent as View
        view.performClick()
        settle()
    }

    /** Swipes the first Compose pager on screen on to its next page, as a finger would. */
    fun pageRight(root: View) {
        nodes(root).first { SemanticsActions.PageRight in it.config }
            .config[SemanticsActions.PageRight].action!!.invoke()
        settle()
    }

    private fun click(root: View, matches: (SemanticsNode) -> Boolean) {
        val node = nodes(root).first(matches)
        var clickable: SemanticsNode? = node
        while (clickable != null && SemanticsActions.OnClick !in clickable.config) clickable = clickable.parent
        clickable!!.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    private fun shownWithText(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView && view.text?.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { shownWithText(view.getChildAt(it), text) }
        else -> null
    }

    /** The screen the activity started last, set up and settled. */
    fun <T : Activity> Activity.opened(type: Class<T>): T =
        Robolectric.buildActivity(type, shadowOf(this).nextStartedActivity).setup().get().also { settle() }

    /** Types the text into the Compose field with the given test tag, as the keyboard would. */
    fun type(root: View, tag: String, text: String) {
        val field = nodes(root)
            .first { it.config.getOrElseNullable(SemanticsProperties.TestTag) { null } == tag }
        allNodes(field).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        settle(300)
    }

    /** Taps the middle of the Compose element that shows the text: a finger's down and up. */
    fun tap(root: View, text: String) {
        val (owner, node) = composeRoots(root).flatMap { owner -> allNodes(owner.semanticsOwner.unmergedRootSemanticsNode).map { owner to it } }
            .first { (_, node) -> node.config.getOrElseNullable(SemanticsProperties.Text) { null }?.any { it.text == text } == true }
        val center = node.boundsInRoot.center
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            (owner as View).dispatchTouchEvent(MotionEvent.obtain(time, time, action, center.x, center.y, 0))
        }
        settle()
    }

    /** Every semantics node of the Compose views under the root. */
    private fun nodes(root: View): List<SemanticsNode> = composeRoots(root).flatMap { allNodes(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun allNodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { allNodes(it) }

    private fun composeRoots(view: View): List<ViewRootForTest> = views(view).filterIsInstance<ViewRootForTest>()
}
