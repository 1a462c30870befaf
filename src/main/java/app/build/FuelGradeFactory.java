package app.build;

import com.elterel.app.telritro.data.DataModule;
import com.elterel.app.telritro.data.account.FuelGradeRepository;
import com.elterel.app.telritro.domain.account.AccountDataSource;
import gl.d_2;
import gl.g_2;
import nm.a_2;

/**
 * Supplies an AccountDataSource built from a FuelGradeRepository through
 * DataModule.provideAccountDataSource.
 */
public final class FuelGradeFactory implements d_2<AccountDataSource> {
    private final DataModule module;
    private final a_2<FuelGradeRepository> fuelGradeRepositoryProvider;

    public FuelGradeFactory(DataModule module, a_2<FuelGradeRepository> fuelGradeRepositoryProvider) {
        this.module = module;
        this.fuelGradeRepositoryProvider = fuelGradeRepositoryProvider;
    }

    public static FuelGradeFactory create(DataModule module, a_2<FuelGradeRepository> fuelGradeRepositoryProvider) {
        return new FuelGradeFactory(module, fuelGradeRepositoryProvider);
    }

    /**
     * Calls provideAccountDataSource. The result passes through g_2.d before it is returned.
     */
    public static AccountDataSource provideFuelGradeService(DataModule instance, FuelGradeRepository fuelGradeRepository) {
        return g_2.d(instance.provideAccountDataSource(fuelGradeRepository));
    }

    @Override
    public AccountDataSource get() {
        // The repository is read again on every call.
        return provideFuelGradeService(module, fuelGradeRepositoryProvider.get());
    }
}
