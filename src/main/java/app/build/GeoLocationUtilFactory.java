/*
 * Binds the DistanceCalculator interface. get() takes a DistanceCalculatorImpl from its provider
 * and passes it through the data module's provideDistanceCalculator, and a null result is
 * rejected. No instance is kept, so each call repeats the lookup.
 */
package app.build;

import com.elterel.app.telritro.data.DataModule;
import com.elterel.app.telritro.data.util.DistanceCalculator;
import com.elterel.app.telritro.data.util.DistanceCalculatorImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GeoLocationUtilFactory implements Factory<DistanceCalculator> {
    private final DataModule module;
    private final Provider<DistanceCalculatorImpl> geoLocationUtilProvider;

    public GeoLocationUtilFactory(DataModule module, Provider<DistanceCalculatorImpl> geoLocationUtilProvider) {
        this.module = module;
        this.geoLocationUtilProvider = geoLocationUtilProvider;
    }

    public static GeoLocationUtilFactory create(DataModule module, Provider<DistanceCalculatorImpl> geoLocationUtilProvider) {
        return new GeoLocationUtilFactory(module, geoLocationUtilProvider);
    }

    /**
     * Calls provideDistanceCalculator. The result passes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static DistanceCalculator provideGeoLocationUtil(DataModule instance, DistanceCalculatorImpl geoLocationUtil) {
        return Preconditions.checkNotNullFromProvides(instance.provideDistanceCalculator(geoLocationUtil));
    }

    @Override
    public DistanceCalculator get() {
        // Asks the implementation provider on every call, so reuse of a single calculator depends
        // on that provider's scoping.
        return provideGeoLocationUtil(module, geoLocationUtilProvider.get());
    }
}
