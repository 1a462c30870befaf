package com.elterel.app.telritro

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import app.cart.CarColor
import app.cart.CarType
import app.telritro.com.telritro.R
import eventbus.EventBus
import com.elterel.app.telritro.data.util.RxCacheShelf
import com.elterel.app.telritro.domain.login.AccountInteractor
import com.elterel.app.telritro.domain.presentation.util.SessionPresenter
import com.elterel.app.telritro.domain.presentation.util.SessionPresenterContract
import com.elterel.app.telritro.ui.lifecycle.AppLifecycleObserver
import com.elterel.app.telritro.ui.lifecycle.LifecycleListener
import dagger.Module
import dagger.Provides

/**
 * App-wide bindings: the application context and what comes from it, the event bus that App
 * makes in onCreate, the encrypted preferences, and the fixed car colour and type lists of the
 * on-lot pickup form. The factories beside this file (ProvideContextFactory, ProvideRxBusFactory,
 * ...) call these methods.
 */
@Module
open class AppModule {

    @Provides
    open fun provideContext(app: App): Context = app

    @Provides
    open fun providePackageManager(context: Context): PackageManager = context.packageManager

    @Provides
    open fun providePackageName(context: Context): String = context.packageName

    /**
     * The bus App made in onCreate; it exists before the component first asks for it.
     */
    @Provides
    open fun provideRxBus(): EventBus = App.bus

    @Provides
    open fun provideLifecycleCallbacks(lifecycleListener: LifecycleListener): AppLifecycleObserver =
        lifecycleListener

    @Provides
    open fun provideMasterKey(context: Context): MasterKey =
        MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build()

    @Provides
    open fun provideEncryptedPreferences(context: Context, key: MasterKey): SharedPreferences =
        EncryptedSharedPreferences.create(
            context,
            ENCRYPTED_PREFERENCES,
            key,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )

    @Provides
    open fun providePresenter(
        loginInteractor: AccountInteractor,
        rxShelf: RxCacheShelf,
        rxBus: EventBus
    ): SessionPresenterContract = SessionPresenter(loginInteractor, rxShelf, rxBus)

    /**
     * The colours offered on the pickup form. The name is what the order sends; the other colours
     * tint the row's drawable with their colour resource, "other" shows its own drawable.
     */
    @Provides
    open fun provideCarColors(): ArrayList<CarColor> = arrayListOf(
        CarColor("Black", R.string.car_color_black, R.color.car_color_black),
        CarColor("White", R.string.car_color_white, R.color.car_color_white),
        CarColor("Silver", R.string.car_color_silver, R.color.car_color_silver),
        CarColor("Gray", R.string.car_color_gray, R.color.car_color_gray),
        CarColor("Red", R.string.car_color_red, R.color.car_color_red),
        CarColor("Blue", R.string.car_color_blue, R.color.car_color_blue),
        CarColor("Green", R.string.car_color_green, R.color.car_color_green),
        CarColor("Brown", R.string.car_color_brown, R.color.car_color_brown),
        CarColor("Other", R.string.car_color_other, R.drawable.ic_car_color_other)
    )

    /**
     * The vehicle types offered on the pickup form; the order sends "make type".
     */
    @Provides
    open fun provideVehicleTypes(): ArrayList<CarType> = arrayListOf(
        CarType("Car", R.string.car_type_car, R.drawable.ic_car_type_car),
        CarType("SUV", R.string.car_type_suv, R.drawable.ic_car_type_suv),
        CarType("Truck", R.string.car_type_truck, R.drawable.ic_car_type_truck),
        CarType("Van", R.string.car_type_van, R.drawable.ic_car_type_van),
        CarType("Motorcycle", R.string.car_type_motorcycle, R.drawable.ic_car_type_motorcycle)
    )

    companion object {
        private const val ENCRYPTED_PREFERENCES = "encrypted_preferences"
    }
}
