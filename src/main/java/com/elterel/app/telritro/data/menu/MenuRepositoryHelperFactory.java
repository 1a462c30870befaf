/*
 * Supplies MenuRepositoryHelper objects to Dagger from a CacheManager, a StoreDayPartMapper and a
 * DateTimeHelper provider. get reads the three providers in that order and passes them through
 * newInstance to the helper's constructor. Because this class is itself a Provider of
 * MenuRepositoryHelper, an instance from create can be given to MenuRepositoryFactory as its
 * helper provider.
 */
package com.elterel.app.telritro.data.menu;

import com.elterel.app.telritro.data.util.CacheManager;
import com.elterel.app.telritro.data.util.DateTimeHelper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MenuRepositoryHelperFactory implements Factory<MenuRepositoryHelper> {
  private final Provider<CacheManager> shelfUtilProvider;

  private final Provider<StoreDayPartMapper> storeDayPartBuilderProvider;

  private final Provider<DateTimeHelper> dateTimeUtilProvider;

  public MenuRepositoryHelperFactory(
      Provider<CacheManager> shelfUtilProvider,
      Provider<StoreDayPartMapper> storeDayPartBuilderProvider,
      Provider<DateTimeHelper> dateTimeUtilProvider) {
    this.shelfUtilProvider = shelfUtilProvider;
    this.storeDayPartBuilderProvider = storeDayPartBuilderProvider;
    this.dateTimeUtilProvider = dateTimeUtilProvider;
  }

  /**
   * Every call yields a new helper; if the mapper provider is StoreDayPartBuilderFactory, a new
   * mapper is built each time as well.
   */
  @Override
  public MenuRepositoryHelper get() {
    return newInstance(
        shelfUtilProvider.get(), storeDayPartBuilderProvider.get(), dateTimeUtilProvider.get());
  }

  public static MenuRepositoryHelperFactory create(
      Provider<CacheManager> shelfUtilProvider,
      Provider<StoreDayPartMapper> storeDayPartBuilderProvider,
      Provider<DateTimeHelper> dateTimeUtilProvider) {
    return new MenuRepositoryHelperFactory(
        shelfUtilProvider, storeDayPartBuilderProvider, dateTimeUtilProvider);
  }

  public static MenuRepositoryHelper newInstance(
      CacheManager shelfUtil, StoreDayPartMapper storeDayPartBuilder, DateTimeHelper dateTimeUtil) {
    return new MenuRepositoryHelper(shelfUtil, storeDayPartBuilder, dateTimeUtil);
  }
}
