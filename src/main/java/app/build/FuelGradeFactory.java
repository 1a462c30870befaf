/*
 * Supplies the AccountDataSource binding. get() fetches a FuelGradeRepository from its provider
 * and passes it to the data module's provideAccountDataSource, and a null result is rejected.
 * Nothing is cached here, so each get() repeats both steps.
 */
package app.build;

import com.elterel.app.telritro.data.DataModule;
import com.elterel.app.telritro.data.account.FuelGradeRepository;
import com.elterel.app.telritro.domain.account.AccountDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FuelGradeFactory implements Factory<AccountDataSource> {
    private final DataModule module;
    private final Provider<FuelGradeRepository> fuelGradeRepositoryProvider;

    public FuelGradeFactory(DataModule module, Provider<FuelGradeRepository> fuelGradeRepositoryProvider) {
        this.module = module;
        this.fuelGradeRepositoryProvider = fuelGradeRepositoryProvider;
    }

    public static FuelGradeFactory create(DataModule module, Provider<FuelGradeRepository> fuelGradeRepositoryProvider) {
        return new FuelGradeFactory(module, fuelGradeRepositoryProvider);
    }

    /**
     * Calls provideAccountDataSource. The result passes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static AccountDataSource provideFuelGradeService(DataModule instance, FuelGradeRepository fuelGradeRepository) {
        return Preconditions.checkNotNullFromProvides(instance.provideAccountDataSource(fuelGradeRepository));
    }

    @Override
    public AccountDataSource get() {
        // The repository provider is queried on every call, so whether one repository is reused
        // depends on how that provider is scoped.
        return provideFuelGradeService(module, fuelGradeRepositoryProvider.get());
    }
}
