/*
 * Wrappers that pass their arguments unchanged to extension functions of this package and return
 * the result, so Java callers and callers written against either call form reach one
 * implementation. applyFont and applyDimenSpan fill in the whole-text range themselves, and
 * ViewUtils.applyWindowInsets is the only helper with logic of its own. The @JvmName annotations
 * set the names Java sees.
 */
package com.elterel.app.telritro.ui.util

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.errors.ErrorCode
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.elterel.app.telritro.AppComponent
import com.google.android.material.textfield.TextInputLayout

// The view helpers of ExtensionsKt.kt under the names and call forms their callers use.

@JvmName("hideView")
fun hide(view: View) = view.hide()

@JvmName("showView")
fun show(view: View) = view.show()

@JvmName("setViewInvisible")
fun setInvisible(view: View) = view.setInvisible()

@JvmName("showToast")
fun showCustomToast(context: Context, message: String) = context.showCustomToast(message)

@JvmName("reportError")
fun showError(context: Context, errorCode: ErrorCode, throwable: Throwable?, showSnackbar: Boolean = true) =
    context.showError(errorCode, throwable, showSnackbar)

@JvmName("locationPermissionGranted")
fun isLocationPermissionGranted(context: Context) = context.isLocationPermissionGranted()

@JvmName("cameraPermissionGranted")
fun isCameraPermissionGranted(context: Context) = context.isCameraPermissionGranted()

/**
 * This function, the appComponent property and both ViewUtils component getters all return
 * context.getAppComponent().
 */
@JvmName("appComponentOf")
fun getAppComponent(context: Context): AppComponent = context.getAppComponent()

val Context.appComponent: AppComponent
    get() = getAppComponent()

/** Sets the font on the whole text. */
fun applyFont(textView: TextView, font: Typeface): TextView = textView.applyFont(font, 0, textView.text.length)

/** Sets the text size from the dimension on the whole text. */
fun applyDimenSpan(textView: TextView, @DimenRes dimen: Int): TextView =
    textView.applyDimenSpan(dimen, 0, textView.text.length)

fun Resources.statusBarHeight(): Int = getStatusBarHeight(this)

fun TextInputLayout.clearError() = clearInputError()

@JvmName("showInputError")
fun TextInputLayout.showError(error: String) = setInputError(error)

fun EditText.textOf(): String = getTrimmedText()

/** Formats a date of birth as MM/dd while it is typed. */
typealias DateOfBirthWatcher = ShortSlashMask

fun loadImageWithDefaults(
    imageView: ImageView,
    url: String,
    onSuccess: () -> Unit,
    onError: (Throwable?) -> Unit
) = imageView.loadImageInto(url, onSuccess = onSuccess, onError = onError)

/**
 * Both extension overloads below compile to a static method taking an ImageView, a String and two
 * function objects, the same signature as the top-level loadImageWithDefaults, so their distinct
 * JVM names are what keeps the three apart.
 */
@JvmName("loadImageWithDefaultsInto")
fun ImageView.loadImageWithDefaults(url: String, onSuccess: () -> Unit = {}, onError: (Exception?) -> Unit = {}) =
    loadImageInto(url, onSuccess = onSuccess, onError = onError)

/**
 * The callbacks take Throwable? here and Exception? above; both are erased to the same function
 * type on the JVM.
 */
@JvmName("loadImageWithDefaultsCallbacks")
fun ImageView.loadImageWithDefaults(url: String, success: () -> Unit, error: (Throwable?) -> Unit) =
    loadImageInto(url, onSuccess = success, onError = error)

fun ImageView.loadLoopingGifWithDefaults(imageUrl: String, options: DrawableTransitionOptions) =
    loadLoopingGif(imageUrl, transitionOption = options)

fun ImageView.loadLoopingGifWithDefaults(url: String, onReady: () -> Unit, onError: (Exception?) -> Unit) =
    loadLoopingGif(url, onSuccess = onReady, onError = onError)

fun ImageView.loadLoopingGifWithDefaults(
    url: String,
    arWidth: Int,
    arHeight: Int,
    repeatCount: Int,
    success: () -> Unit,
    error: (Throwable?) -> Unit
) = loadLoopingGif(url, width = arWidth, height = arHeight, loopCount = repeatCount, onSuccess = success, onError = error)

/** The same helpers, called through the object. */
object ViewUtils {
    fun hide(view: View) = view.hide()

    fun show(view: View) = view.show()

    fun showToast(context: Context, message: String) = context.showCustomToast(message)

    fun getComponent(context: Context): AppComponent = context.getAppComponent()

    fun appComponent(context: Context): AppComponent = context.getAppComponent()

    /** Pads the view by the system bars, so its content stays clear of them. */
    fun applyWindowInsets(view: View, activity: Activity) {
        // The view keeps only one such listener, so this replaces any set earlier, and it runs on
        // every inset dispatch, so the padding follows bar changes such as rotation.
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // The view's own padding is overwritten, not added to: for example a 24 px status bar
            // and a 48 px navigation bar give top 24, bottom 48, and left and right 0.
            v.setPadding(bars.left, bars.top, bars.right, bars.bottom)
            // Returning the insets unchanged leaves them unconsumed, so the view's children still
            // receive them.
            insets
        }
    }
}

/** The yes/no bottom sheet under the name BaseActivity2 shows it by. */
typealias YesNoBottomSheet = YesNoBottomSheetFragment
