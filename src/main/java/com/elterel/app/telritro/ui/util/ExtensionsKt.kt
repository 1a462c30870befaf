/*
 * Kotlin extensions and helpers for Android views, text, Glide image loading and error reporting.
 * The view helpers change visibility, add font and size spans, set padding, margins and input
 * errors, and show toasts. Glide loads report back through listeners. The listeners can finish an
 * RxJava Completable, or fire when an animated WebP stops looping. Errors go through showError,
 * which unpacks CompositeException, shows a Compose message inside a Snackbar, logs the error and
 * tracks an analytics event. The Snackbar runs on a fixed timeline: it waits ANIMATION_DELAY,
 * slides in over SLIDE_DURATION and fades over FADE_DURATION, all within SNACKBAR_DURATION.
 */
package com.elterel.app.telritro.ui.util

import android.Manifest
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.DimenRes
import androidx.annotation.LayoutRes
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.findViewTreeLifecycleOwner

import app.telritro.com.telritro.R

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import com.elterel.app.telritro.App
import com.elterel.app.telritro.AppComponent
import com.elterel.app.telritro.domain.util.analytics.AnalyticsEvent
import com.elterel.app.telritro.ui.TypefaceSpan as CustomTypefaceSpan
import com.elterel.app.telritro.ui.util.composables.GlobalErrorMessage

import app.errors.ErrorCode
import app.errors.ErrorCodeException

import io.reactivex.Observable
import io.reactivex.exceptions.CompositeException
import io.reactivex.android.schedulers.AndroidSchedulers
import com.jakewharton.rxbinding2.widget.RxTextView

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

import io.reactivex.Completable
import io.reactivex.CompletableEmitter

const val FADE_DURATION = 500L
const val SLIDE_DURATION = 1000L
/**
 * This is in milliseconds and is passed to Snackbar.make as a custom duration, so it is not one of
 * the LENGTH constants.
 */
const val SNACKBAR_DURATION = 4000
const val ANIMATION_DELAY = 2000L

/**
 * Makes the view disappear from the view hierarchy.
 */
fun View.hide() {
    visibility = View.GONE
}

/**
 * Makes the view invisible.
 */
fun View.setInvisible() {
    visibility = View.INVISIBLE
}

/**
 * Makes the view appear in the view hierarchy.
 */
fun View.show() {
    visibility = View.VISIBLE
}

/**
 * This throws ClassCastException if the application context is not an App.
 */
fun Context.getAppComponent(): AppComponent {
    return (applicationContext as App).appComponent
}

/**
 * true gives 1 and false gives 0.
 */
fun Boolean.booleanToInt(): Int = if (this) 1 else 0

/**
 * Upper-cases the first character of every word and lower-cases the rest.
 */
fun String.toTitleCase(): String {
    // Words are split only on whitespace, so "o'NEIL-smith x" becomes "O'neil-smith X". Leading
    // whitespace is passed over until the first letter, and an empty string returns "".
    val builder = StringBuilder(this)
    var capitalizeNext = true
    for (index in 0 until builder.length) {
        val char = builder[index]
        if (capitalizeNext) {
            if (!Character.isWhitespace(char)) {
                builder.setCharAt(index, Character.toTitleCase(char))
                capitalizeNext = false
            }
        } else if (Character.isWhitespace(char)) {
            capitalizeNext = true
        } else {
            builder.setCharAt(index, Character.toLowerCase(char))
        }
    }
    return builder.toString()
}

/**
 * With the default attachToRoot=false, this returns the inflated view, using this group only for
 * layout params. With true, LayoutInflater returns the group itself.
 */
fun ViewGroup.inflateLayout(
    @LayoutRes layoutId: Int,
    attachToRoot: Boolean = false
): View = LayoutInflater.from(context).inflate(layoutId, this, attachToRoot)

fun TextView.applyFont(font: Typeface, startIndex: Int, endIndex: Int): TextView {
    val text = this.text
    // An existing SpannableString is reused so spans from chained calls build up, while any other
    // text is copied into a new one. The indices must lie within the text length with start <=
    // end, or setSpan throws.
    val spannableString = (text as? SpannableString) ?: SpannableString(this.text)
    spannableString.setSpan(
        CustomTypefaceSpan(font),
        startIndex,
        endIndex,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )
    setText(spannableString)
    return this
}

fun TextView.applyDimenSpan(@DimenRes dimen: Int, startIndex: Int, endIndex: Int): TextView {
    val text = this.text
    // This works like applyFont: the current spannable is reused, and the dimension is resolved to
    // whole pixels before building the span.
    val spannableString = (text as? SpannableString) ?: SpannableString(this.text)
    spannableString.setSpan(
        AbsoluteSizeSpan(resources.getDimensionPixelSize(dimen)),
        startIndex,
        endIndex,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )
    setText(spannableString)
    return this
}

fun ViewGroup.applyStatusBarPadding(activity: Activity) {
    val resources = activity.resources
    // Only the top padding is set; left, right and bottom are reset to 0.
    setPadding(0, getStatusBarHeight(resources), 0, 0)
}

fun getStatusBarHeight(resources: Resources): Int {
    var result = 0
    // getIdentifier returns 0 when the system dimen is absent, so the height then stays 0.
    val resourceId: Int = resources.getIdentifier("status_bar_height", "dimen", "android")
    if (resourceId > 0) {
        result = resources.getDimensionPixelSize(resourceId)
    }
    return result
}

/**
 * This only checks the current grant and never requests the permission.
 */
fun Context.isCameraPermissionGranted() =
    androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

fun Context.isLocationPermissionGranted() =
    androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

/**
 * Sets [error] on the layout unless the current error already equals it, ignoring case.
 */
fun TextInputLayout.setInputError(error: String) {
    // The current error is stringified for the check, so a null error is compared as the text
    // "null". Matching messages return early and the field is not reset.
    if ("${this.error}".equals(error, ignoreCase = true)) return

    isErrorEnabled = true
    this.error = error
}

fun EditText.getTrimmedText(): String {
    return text.toString().trim()
}

fun Context.showCustomToast(message: String) {
    val inflater = LayoutInflater.from(this)
    // A null root means the layout's own root layout params are not applied.
    val layout = inflater.inflate(R.layout.custom_toast, null)

    layout.findViewById<TextView>(R.id.text).apply {
        text = message
    }

    val toast = Toast(applicationContext)
    with(toast) {
        // The toast sits at the bottom, offset 200 pixels up from the edge.
        setGravity(Gravity.BOTTOM, 0, 200)
        duration = Toast.LENGTH_LONG
        view = layout
    }
    toast.show()
}

fun TextInputLayout.clearInputError() {
    // When errors are already disabled, this does nothing.
    if (isErrorEnabled) {
        error = ""
        isErrorEnabled = false
    }
}

@SuppressLint("CheckResult")
fun ImageView.loadLoopingGif(
    imageUrl: String,
    width: Int = 0,
    height: Int = 0,
    bitmapTransformation: BitmapTransformation = FitCenter(),
    transitionOption: DrawableTransitionOptions? = null,
    loopCount: Int? = null,
    onSuccess: () -> Unit = {},
    onError: (Exception?) -> Unit = {}
) {
    // optionalTransform applies the transform to plain bitmaps and wraps it for animated WebP
    // drawables, so every frame is transformed too. Types it can't handle skip the transform
    // rather than fail.
    Glide.with(this)
        .load(imageUrl)
        .optionalTransform(bitmapTransformation)
        .optionalTransform(WebpDrawable::class.java, WebpDrawableTransformation(bitmapTransformation))
        .listener(createLoopingListener(onSuccess, onError, loopCount))
        .apply { transitionOption?.let { transition(it) } }
        .apply {
            // The size is overridden only when both sides are positive, so the default 0 keeps
            // Glide's own sizing.
            if (width > 0 && height > 0) {
                override(width, height)
            }
        }.into(this)
}

private fun <T> createLoopingListener(
    onSuccess: () -> Unit,
    onError: (Exception?) -> Unit,
    loopCount: Int? = null
) =
    object : RequestListener<T> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<T>,
            isFirstResource: Boolean
        ): Boolean {
            onError.invoke(e)
            // Returning false lets Glide carry on with its normal error handling for the target.
            return false
        }

        override fun onResourceReady(
            resource: T & Any,
            model: Any,
            target: Target<T>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            if (resource is WebpDrawable) {
                // A given loopCount replaces the drawable's own count before the looping check.
                loopCount?.let {
                    resource.loopCount = it
                }

                // -1 means the animation loops forever, so it never ends
                if (resource.loopCount == -1) {
                    onSuccess.invoke()
                } else {
                    // onSuccess waits until the last loop ends, so with loopCount 2 it fires after
                    // the second play-through.
                    resource.registerAnimationCallback(object : androidx.vectordrawable.graphics.drawable.Animatable2Compat.AnimationCallback() {
                        override fun onAnimationEnd(drawable: Drawable) {
                            onSuccess.invoke()
                        }
                    })
                }
            } else {
                // Non-WebP resources, such as the bitmaps from loadImageInto, count as done as
                // soon as they are ready.
                onSuccess.invoke()
            }
            return false
        }
    }

fun EditText.textChanges(): Observable<CharSequence> {
    // RxTextView also emits the current text on subscribe, and that value is debounced too. A
    // value reaches subscribers only after 1500 ms on the main thread with no further edits.
    return RxTextView.textChanges(this).debounce(1500L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
}

fun Snackbar.SnackbarLayout.slideInSnackbar() {
    // The view slides up from its own height to 0. If it has not been laid out yet, height is 0
    // and there is no slide.
    val slideAnimator = ObjectAnimator.ofFloat(this, "translationY", this.height.toFloat(), 0F)
        .setDuration(SLIDE_DURATION)

    val fadeAnimator = ObjectAnimator.ofFloat(this, "alpha", 1F, 0F)
        .setDuration(FADE_DURATION)

    AnimatorSet().apply {
        play(slideAnimator)
            .before(fadeAnimator)
            .after(ANIMATION_DELAY)
    }.also {
        // Clearing the view's legacy Animation keeps it from running alongside this animator set.
        animation = null
        it.start()
    }
}

fun attachToSnackbar(view: ComposeView, snackbar: Snackbar) {
    // The cast throws if the snackbar's view is not a SnackbarLayout.
    val snackLayout = snackbar.view as Snackbar.SnackbarLayout
    with(snackLayout) {
        // The background is made transparent and the ComposeView is put at index 0, so the
        // composable's look replaces the snackbar's empty text.
        setBackgroundColor(Color.TRANSPARENT)
        addView(view, 0)
        slideInSnackbar()
    }
    snackbar.show()
}

fun Context.showErrorSnackbar(errorCode: ErrorCode) {
    if (this is Activity) {
        val view = findViewById<ViewGroup>(android.R.id.content)
        // A ComposeView needs a lifecycle owner in the view tree to compose, so the snackbar is
        // skipped when there is none. Non-Activity contexts show nothing.
        if (view.findViewTreeLifecycleOwner() == null) return

        val snackbar = Snackbar.make(view, "", SNACKBAR_DURATION)
        attachToSnackbar(
            ComposeView(view.context).apply {
                setContent {
                    GlobalErrorMessage(
                        errorCode = errorCode,
                        dismiss = {
                            snackbar.animationMode = 1
                            snackbar.dismiss()
                        }
                    )
                }
            },
            snackbar
        )
    }
}

fun Context.showCompositeError(errorCode: ErrorCode, err: CompositeException, showSnackbar: Boolean) {
    // Example: [ErrorCodeException(A), IOException, IllegalStateException] reports A with its own
    // code, then reports errorCode once with the IOException. Later unhandled errors are dropped.
    val errors = err.exceptions.filterIsInstance<ErrorCodeException>()
    val unhandledErrors = err.exceptions.filter { it !is ErrorCodeException }

    errors.forEach {
        showError(it.errorCode, it, showSnackbar)
    }

    if (unhandledErrors.any()) {
        // If this first unhandled error is itself a CompositeException, showError unpacks it
        // recursively.
        showError(errorCode, unhandledErrors.first(), showSnackbar)
    }
}

fun Context.showError(errorCode: ErrorCode, throwable: Throwable?, showSnackbar: Boolean = true) {
    if (throwable is CompositeException) {
        showCompositeError(errorCode, throwable, showSnackbar)
    } else {
        try {
            // The message resource is resolved before anything is shown, so a bad reference throws
            // here and skips the snackbar, log and analytics.
            val errorMessage = getString(errorCode.errorMessageReference)
            val errorName = errorCode.name
            if (showSnackbar) {
                showErrorSnackbar(errorCode)
            }
            Log.e("global_error", throwable?.message, throwable)
            (applicationContext as App).analytics.track(
                AnalyticsEvent.ErrorReported(errorCode = errorName, errorMessage = errorMessage)
            )
        } catch (e: Throwable) {
            // Any failure in the steps above is dropped silently, so reporting an error never
            // throws.
            return
        }
    }
}

fun ViewGroup.LayoutParams.setTopMarginRes(
    resources: Resources,
    @DimenRes resourceId: Int
) {
    (this as ViewGroup.MarginLayoutParams).apply {
        // The cast throws unless the params are MarginLayoutParams, and only the top margin
        // changes.
        topMargin = resources.getDimensionPixelSize(resourceId)
    }
}

fun ImageView.loadImageCompletable(
    imageUrl: String,
    transitionOption: BitmapTransitionOptions?
): Completable {
    // Each subscription starts a new Glide load, which completes once the bitmap is delivered.
    return Completable.create { emitter ->
        loadImageEmitter(
            this,
            imageUrl,
            transitionOption,
            emitter
        )
    }
}

fun <T> createEmitterListener(emitter: CompletableEmitter): RequestListener<T> =
    object : RequestListener<T> {
        override fun onResourceReady(
            resource: T & Any,
            model: Any,
            target: Target<T>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            // Completes on the first ready resource, without waiting for any animation.
            emitter.onComplete()
            return false
        }

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<T>,
            isFirstResource: Boolean
        ): Boolean {
            // A null GlideException is replaced with a bare Throwable, because onError needs a
            // non-null value. Disposed emitters are skipped.
            if (!emitter.isDisposed) emitter.onError(e ?: Throwable())
            return false
        }
    }

fun ImageView.loadGifCompletable(
    imageUrl: String,
    transitionOption: DrawableTransitionOptions?,
    loopCount: Int
): Completable {
    // This completes when the WebP finishes loopCount loops. It completes at once if loopCount is
    // -1 or the image is not an animated WebP.
    return Completable.create { emitter ->
        loadWebpEmitter(
            this,
            imageUrl,
            transitionOption,
            loopCount,
            emitter
        )
    }
}

private fun loadWebpEmitter(
    imageView: ImageView,
    imageUrl: String,
    transitionOption: DrawableTransitionOptions?,
    loopCount: Int,
    emitter: CompletableEmitter
) {
    imageView.loadLoopingGif(
        imageUrl,
        transitionOption = transitionOption,
        loopCount = loopCount,
        onSuccess = { emitter.onComplete() },
        onError = { if (!emitter.isDisposed) emitter.onError(it ?: Throwable()) }
    )
}

private fun loadImageEmitter(
    imageView: ImageView,
    imageUrl: String,
    transitionOption: BitmapTransitionOptions?,
    emitter: CompletableEmitter
) {
    imageView.loadImageInto(
        imageUrl,
        transitionOption = transitionOption,
        onSuccess = { emitter.onComplete() },
        onError = { if (!emitter.isDisposed) emitter.onError(it ?: Throwable()) }
    )
}

@SuppressLint("CheckResult")
fun ImageView.loadImageInto(
    imageUrl: String,
    width: Int = 0,
    height: Int = 0,
    transitionOption: BitmapTransitionOptions? = null,
    onSuccess: () -> Unit = {},
    onError: (Exception?) -> Unit = {}
) {
    Glide.with(this)
        .asBitmap()
        .load(imageUrl)
        .listener(createLoopingListener(onSuccess, onError))
        .apply { transitionOption?.let { transition(it) } }
        .apply {
            if (width > 0 && height > 0) {
                override(width, height)
            }
        }
        .into(this)
}
