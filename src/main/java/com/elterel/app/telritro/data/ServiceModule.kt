/*
 * Builds the network service interfaces that the data-layer repositories depend on, as a Dagger
 * module. Sixteen providers read the Boolean "cache_v3_services_enabled" from ApplicationCache
 * when called and ask DefaultApiServiceFactory for either the plain service interface or its V2
 * counterpart. The Payeezy and Aci providers skip that flag, and one provider fixes the HTTP
 * logging level. The module keeps no fields, so each result depends only on the injected factory
 * and cache. No provider carries a scope annotation, so Dagger calls each one again for every
 * injection and the flag is read anew each time.
 */
package com.elterel.app.telritro.data

import com.elterel.app.telritro.data.account.AccountRepositoryImpl
import com.elterel.app.telritro.data.account.FuelGradeRepository
import com.elterel.app.telritro.data.account.LoyaltyProgramRepository
import com.elterel.app.telritro.data.cart.CartRepositoryImpl
import com.elterel.app.telritro.data.coupon.OfferRepository
import com.elterel.app.telritro.data.global.GlobalRepositoryImpl
import com.elterel.app.telritro.data.location.StoreLocationRepositoryImpl
import com.elterel.app.telritro.data.location.payAtThePump.PayAtThePumpRepositoryImpl
import com.elterel.app.telritro.data.login.CreateAccountRepositoryImpl
import com.elterel.app.telritro.data.login.LoginRepositoryImpl
import com.elterel.app.telritro.data.menu.MenuRepositoryImpl
import com.elterel.app.telritro.data.menu.item.ItemRepository
import com.elterel.app.telritro.data.order.OrderRepositoryImpl
import com.elterel.app.telritro.data.payment.AciService
import com.elterel.app.telritro.data.payment.PayeezyRepository
import com.elterel.app.telritro.data.payment.PaymentRepository
import com.elterel.app.telritro.data.recentTransactions.RecentTransactionRepository
import com.elterel.app.telritro.data.resources.ResourceRepositoryImpl
import com.elterel.app.telritro.data.util.ApplicationCache
import dagger.Module
import dagger.Provides
import network.DefaultApiServiceFactory
import network.PaymentGateway
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Its provider methods are instance methods, so Dagger needs an instance of this class. Because it
 * holds no state, creating it more than once changes nothing.
 */
@Module
class ServiceModule {

    /**
     * The flag test and factory call here are copied into each gated provider below. A change to
     * the selection rule must be made in all sixteen places.
     */
    @Provides
    fun provideLoyaltyProgramService(
        networkServiceFactory: DefaultApiServiceFactory,
        dataStore: ApplicationCache
    ): LoyaltyProgramRepository.LoyaltyProgramService {
        // Only an explicit true selects the plain interface. False, or a null result from the
        // cache when the key has no entry, falls through to the V2 interface.
        return if (dataStore.get("cache_v3_services_enabled", Boolean::class.java) == true) {
            networkServiceFactory.createService(LoyaltyProgramRepository.LoyaltyProgramService::class.java)
        } else {
            networkServiceFactory.createService(LoyaltyProgramRepository.LoyaltyProgramServiceV2::class.java)
        }
    }

    @Provides
    fun provideFuelGradeService(
        networkServiceFactory: DefaultApiServiceFactory,
        dataStore: ApplicationCache
    ): FuelGradeRepository.FuelGradeService {
        // The key is written out as a literal in each gated provider. A provider whose literal
        // differed would read a different entry, get null and always build V2.
        return if (dataStore.get("cache_v3_services_enabled", Boolean::class.java) == true) {
            networkServiceFactory.createService(FuelGradeRepository.FuelGradeService::class.java)
        } else {
            networkServiceFactory.createService(FuelGradeRepository.FuelGradeServiceV2::class.java)
        }
    }

    @Provides
    fun provideMenuService(
        networkServiceFactory: DefaultApiServiceFactory,
        dataStore: ApplicationCache
    ): MenuRepositoryImpl.MenuService {
        return if (dataStore.get("cache_v3_services_enabled", Boolean::class.java) == true) {
            networkServiceFactory.createService(MenuRepositoryImpl.MenuService::class.java)
        } else {
            networkServiceFactory.createService(MenuRepositoryImpl.MenuServiceV2::class.java)
        }
    }

    @Provides
    fun provideCartService(
        networkServiceFactory: DefaultApiServiceFactory,
        dataStore: ApplicationCache
    ): CartRepositoryImpl.CartService {
        // Example: with true stored under the key, CartService is built; with false or nothing
        // stored, CartServiceV2 is built instead.
        return if (dataStore.get("cache_v3_services_enabled", Boolean::class.java) == true) {
            networkServiceFactory.createService(CartRepositoryImpl.CartService::class.java)
        } else {
            networkServiceFactory.createService(CartRepositoryImpl.CartServiceV2::class.java)
        }
    }

    @Provides
    fun providePayAtThePumpService(
        networkServiceFactory: DefaultApiServiceFactory,
        dataStore: ApplicationCache
    ): PayAtThePumpRepositoryImpl.PayAtThePumpService {
        // The choice is made per injection. An object injected before the flag changes keeps the
        // variant it was built with, so PayAtThePump and Order clients created at different times
        // can use different versions.
        return if (dataStore.get("cache_v3_services_enabled", Boolean::class.java) == true) {
            networkServiceFactory.createService(PayAtThePumpRepositoryImpl.PayAtThePumpService::class.java)
        } else {
            networkServiceFactory.createService(PayAtThePumpRepositoryImpl.PayAtThePumpServiceV2::class.java)
        }
    }

    @Provides
    fun provideOrderService(
        networkServiceFactory: DefaultApiServiceFactory,
        dataStore: ApplicationCache
    ): OrderRepositoryImpl.OrderService {
        return if (dataStore.get("cache_v3_services_enabled", Boolean::class.java) == true) {
            networkServiceFactory.createService(OrderRepositoryImpl.OrderService::class.java)
        } else {
            networkServiceFactory.createService(OrderRepositoryImpl.OrderServiceV2::class.java)
        }
    }

    /**
     * This level is fixed at NONE whatever the flag holds. An HttpLoggingInterceptor set to this
     * level records no requests or responses.
     */
    @Provides
    fun provideHttpLogLevel(): HttpLoggingInterceptor.Level = HttpLoggingInterceptor.Level.NONE

    /**
     * Calls through PaymentRepository follow the flag, unlike providePayeezyService and
     * provideAciService at the end of the module.
     */
    @Provides
    fun providePaymentService(
        networkServiceFactory: DefaultApiServiceFactory,
        dataStore: ApplicationCache
    ): PaymentRepository.PaymentService {
        return if (dataStore.get("cache_v3_services_enabled", Boolean::class.java) == true) {
            networkServiceFactory.createService(PaymentRepository.PaymentService::class.java)
        } else {
            networkServiceFactory.createService(PaymentRepository.PaymentServiceV2::class.java)
        }
    }

    @Provides
    fun provideResourceService(
        networkServiceFactory: DefaultApiServiceFactory,
        dataStore: ApplicationCache
    ): ResourceRepositoryImpl.ResourceService {
        return if (dataStore.get("cache_v3_services_enabled", Boolean::class.java) == true) {
            networkServiceFactory.createService(ResourceRepositoryImpl.ResourceService::class.java)
        } else {
            networkServiceFactory.createService(ResourceRepositoryImpl.ResourceServiceV2::class.java)
        }
    }

    /**
     * The provider name says offer, but both branches build OfferRepository's CouponService types.
     * Callers therefore inject OfferRepository.CouponService.
     */
    @Provides
    fun provideOfferService(
        networkServiceFactory: DefaultApiServiceFactory,
        dataStore: ApplicationCache
    ): OfferRepository.CouponService {
        return if (dataStore.get("cache_v3_services_enabled", Boolean::class.java) == true) {
            networkServiceFactory.createService(OfferRepository.CouponService::class.java)
        } else {
            networkServiceFactory.createService(OfferRepository.CouponServiceV2::class.java)
        }
    }

    @Provides
    fun provideLoginService(
        networkServiceFactory: DefaultApiServiceFactory,
        dataStore: ApplicationCache
    ): LoginRepositoryImpl.LoginService {
        return if (dataStore.get("cache_v3_services_enabled", Boolean::class.java) == true) {
            networkServiceFactory.createService(LoginRepositoryImpl.LoginService::class.java)
        } else {
            networkServiceFactory.createService(LoginRepositoryImpl.LoginServiceV2::class.java)
        }
    }

    @Provides
    fun provideCreateAccountService(
        networkServiceFactory: DefaultApiServiceFactory,
        dataStore: ApplicationCache
    ): CreateAccountRepositoryImpl.CreateAccountService {
        return if (dataStore.get("cache_v3_services_enabled", Boolean::class.java) == true) {
            networkServiceFactory.createService(CreateAccountRepositoryImpl.CreateAccountService::class.java)
        } else {
            networkServiceFactory.createService(CreateAccountRepositoryImpl.CreateAccountServiceV2::class.java)
        }
    }

    @Provides
    fun provideGlobalService(
        networkServiceFactory: DefaultApiServiceFactory,
        dataStore: ApplicationCache
    ): GlobalRepositoryImpl.GlobalService {
        return if (dataStore.get("cache_v3_services_enabled", Boolean::class.java) == true) {
            networkServiceFactory.createService(GlobalRepositoryImpl.GlobalService::class.java)
        } else {
            networkServiceFactory.createService(GlobalRepositoryImpl.GlobalServiceV2::class.java)
        }
    }

    /**
     * StoreLocationRepositoryImpl's interfaces are LocationService and LocationServiceV2. The type
     * requested for injection is LocationService.
     */
    @Provides
    fun provideStoreLocationService(
        networkServiceFactory: DefaultApiServiceFactory,
        dataStore: ApplicationCache
    ): StoreLocationRepositoryImpl.LocationService {
        return if (dataStore.get("cache_v3_services_enabled", Boolean::class.java) == true) {
            networkServiceFactory.createService(StoreLocationRepositoryImpl.LocationService::class.java)
        } else {
            networkServiceFactory.createService(StoreLocationRepositoryImpl.LocationServiceV2::class.java)
        }
    }

    @Provides
    fun provideRecentTransactionService(
        networkServiceFactory: DefaultApiServiceFactory,
        dataStore: ApplicationCache
    ): RecentTransactionRepository.RecentTransactionService {
        return if (dataStore.get("cache_v3_services_enabled", Boolean::class.java) == true) {
            networkServiceFactory.createService(RecentTransactionRepository.RecentTransactionService::class.java)
        } else {
            networkServiceFactory.createService(RecentTransactionRepository.RecentTransactionServiceV2::class.java)
        }
    }

    /**
     * The food item interfaces come from ItemRepository rather than MenuRepositoryImpl. Menu and
     * item calls are therefore built by separate providers, though both check the same flag.
     */
    @Provides
    fun provideFoodItemService(
        networkServiceFactory: DefaultApiServiceFactory,
        dataStore: ApplicationCache
    ): ItemRepository.FoodItemService {
        return if (dataStore.get("cache_v3_services_enabled", Boolean::class.java) == true) {
            networkServiceFactory.createService(ItemRepository.FoodItemService::class.java)
        } else {
            networkServiceFactory.createService(ItemRepository.FoodItemServiceV2::class.java)
        }
    }

    @Provides
    fun provideAccountService(
        networkServiceFactory: DefaultApiServiceFactory,
        dataStore: ApplicationCache
    ): AccountRepositoryImpl.AccountService {
        return if (dataStore.get("cache_v3_services_enabled", Boolean::class.java) == true) {
            networkServiceFactory.createService(AccountRepositoryImpl.AccountService::class.java)
        } else {
            networkServiceFactory.createService(AccountRepositoryImpl.AccountServiceV2::class.java)
        }
    }

    /**
     * This service is built through createPaymentService with PaymentGateway.PAYEEZY rather than
     * createService, so the factory receives the gateway choice. This provider never consults
     * ApplicationCache.
     */
    @Provides
    fun providePayeezyService(
        networkServiceFactory: DefaultApiServiceFactory
    ): PayeezyRepository.PayeezyService =
        networkServiceFactory.createPaymentService(
            PayeezyRepository.PayeezyService::class.java,
            PaymentGateway.PAYEEZY
        )

    /**
     * This uses plain createService with no flag check and no V2 alternative. The same interface
     * is returned whatever the cache holds.
     */
    @Provides
    fun provideAciService(
        networkServiceFactory: DefaultApiServiceFactory
    ): AciService =
        networkServiceFactory.createService(
            AciService::class.java
        )
}
