package com.elterel.app.telritro.data.menu;

import com.elterel.app.telritro.data.util.CacheManager;
import com.elterel.app.telritro.data.util.DateTimeHelper;

import nm.a_2;

import gl.d_2;

/**
 * Feeds MenuRepositoryHelper a CacheManager, a StoreDayPartMapper and a DateTimeHelper. The field
 * names differ from these types, and the types decide what is passed.
 */
public final class MenuRepositoryHelperFactory implements d_2<MenuRepositoryHelper> {
  private final a_2<CacheManager> shelfUtilProvider;

  private final a_2<StoreDayPartMapper> storeDayPartBuilderProvider;

  private final a_2<DateTimeHelper> dateTimeUtilProvider;

  public MenuRepositoryHelperFactory(
      a_2<CacheManager> shelfUtilProvider,
      a_2<StoreDayPartMapper> storeDayPartBuilderProvider,
      a_2<DateTimeHelper> dateTimeUtilProvider) {
    this.shelfUtilProvider = shelfUtilProvider;
    this.storeDayPartBuilderProvider = storeDayPartBuilderProvider;
    this.dateTimeUtilProvider = dateTimeUtilProvider;
  }

  /**
   * All three sources are read left to right on every call, and each call gives a new helper.
   */
  @Override
  public MenuRepositoryHelper get() {
    return newInstance(
        shelfUtilProvider.get(), storeDayPartBuilderProvider.get(), dateTimeUtilProvider.get());
  }

  public static MenuRepositoryHelperFactory create(
      a_2<CacheManager> shelfUtilProvider,
      a_2<StoreDayPartMapper> storeDayPartBuilderProvider,
      a_2<DateTimeHelper> dateTimeUtilProvider) {
    return new MenuRepositoryHelperFactory(
        shelfUtilProvider, storeDayPartBuilderProvider, dateTimeUtilProvider);
  }

  /**
   * Constructor order is cache, day-part mapper, then date-time helper.
   */
  public static MenuRepositoryHelper newInstance(
      CacheManager shelfUtil, StoreDayPartMapper storeDayPartBuilder, DateTimeHelper dateTimeUtil) {
    return new MenuRepositoryHelper(shelfUtil, storeDayPartBuilder, dateTimeUtil);
  }
}
