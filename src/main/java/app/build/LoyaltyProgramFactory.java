/*
 * Supplies a LoyaltyProgramRemote by passing a resolved LoyaltyProgramRepository to
 * DataModule.provideLoyaltyProgramRemote. The static proxy adds a null check, and get() only
 * resolves the repository first.
 */
package app.build;

import com.elterel.app.telritro.data.DataModule;
import com.elterel.app.telritro.data.account.LoyaltyProgramRepository;
import com.elterel.app.telritro.domain.account.LoyaltyProgramRemote;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoyaltyProgramFactory implements Factory<LoyaltyProgramRemote> {
  private final DataModule module;

  /**
   * Holds the concrete repository provider; the module maps it to the domain-side
   * LoyaltyProgramRemote type.
   */
  private final Provider<LoyaltyProgramRepository> loyaltyRepositoryProvider;

  public LoyaltyProgramFactory(
      DataModule module, Provider<LoyaltyProgramRepository> loyaltyRepositoryProvider) {
    this.module = module;
    this.loyaltyRepositoryProvider = loyaltyRepositoryProvider;
  }

  @Override
  public LoyaltyProgramRemote get() {
    // The repository is requested on every call, and this class never reuses a previous result.
    return proxyProvideLoyaltyProgram(module, loyaltyRepositoryProvider.get());
  }

  public static LoyaltyProgramFactory create(
      DataModule module, Provider<LoyaltyProgramRepository> loyaltyRepositoryProvider) {
    return new LoyaltyProgramFactory(module, loyaltyRepositoryProvider);
  }

  /** Proxies {@link DataModule#provideLoyaltyProgram(LoyaltyProgramRepository)}. */
  public static LoyaltyProgramRemote proxyProvideLoyaltyProgram(
      DataModule instance, LoyaltyProgramRepository loyaltyProgramRepository) {
    // A null LoyaltyProgramRemote from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        instance.provideLoyaltyProgramRemote(loyaltyProgramRepository));
  }
}
