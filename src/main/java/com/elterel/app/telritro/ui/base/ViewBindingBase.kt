package com.elterel.app.telritro.ui.base

import androidx.viewbinding.ViewBinding
import app.cache.version.VersionGate
import com.dynatrace.android.app.AppCompatActivity
import com.elterel.app.telritro.domain.login.AccountInteractor
import com.elterel.app.telritro.domain.presentation.base.CouponOfferContract
import javax.inject.Inject
import settings.GlobalSettings

/**
 * Holds what injection gives every view-binding screen (see ViewBindingBaseMembersInjector);
 * BaseActivity2 builds the screen on top of it.
 */
abstract class ViewBindingBase<VB : ViewBinding> : AppCompatActivity() {

    @Inject
    lateinit var globalSettings: GlobalSettings

    @Inject
    lateinit var versionInteractor: VersionGate

    @Inject
    lateinit var loginInteractor: AccountInteractor

    @Inject
    lateinit var basePresenter: CouponOfferContract
}
