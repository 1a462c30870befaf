package app.build;

import com.elterel.app.telritro.data.DataModule;
import com.elterel.app.telritro.data.util.DistanceCalculator;
import com.elterel.app.telritro.data.util.DistanceCalculatorImpl;
import gl.d_2;
import gl.g_2;
import nm.a_2;

/**
 * Supplies the DistanceCalculator interface from the DistanceCalculatorImpl class through
 * DataModule.provideDistanceCalculator.
 */
public final class GeoLocationUtilFactory implements d_2<DistanceCalculator> {
    private final DataModule module;
    private final a_2<DistanceCalculatorImpl> geoLocationUtilProvider;

    public GeoLocationUtilFactory(DataModule module, a_2<DistanceCalculatorImpl> geoLocationUtilProvider) {
        this.module = module;
        this.geoLocationUtilProvider = geoLocationUtilProvider;
    }

    public static GeoLocationUtilFactory create(DataModule module, a_2<DistanceCalculatorImpl> geoLocationUtilProvider) {
        return new GeoLocationUtilFactory(module, geoLocationUtilProvider);
    }

    /**
     * Calls provideDistanceCalculator. The result passes through g_2.d before it is returned.
     */
    public static DistanceCalculator provideGeoLocationUtil(DataModule instance, DistanceCalculatorImpl geoLocationUtil) {
        return g_2.d(instance.provideDistanceCalculator(geoLocationUtil));
    }

    @Override
    public DistanceCalculator get() {
        // The implementation is read again on every call.
        return provideGeoLocationUtil(module, geoLocationUtilProvider.get());
    }
}
