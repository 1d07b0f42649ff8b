/*
 * Creates FuelPaymentRepositoryImpl objects from four sources: a PreferencesDataSource plus DAOs
 * for linked-card users, point-card users and point cards. The class only keeps the providers, and
 * nothing is fetched until get(). get() pulls one value from each provider in field order and
 * passes them to newInstance. The two create overloads accept either plain javax.inject providers,
 * adapted with Providers.asDaggerProvider, or providers already of the dagger.internal type.
 */
package kr.co.mibevik.core.data.repository.fuelpayment;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kr.co.mibevik.core.database.dao.linkedcard.user.LinkedCardUserDao;
import kr.co.mibevik.core.database.dao.pointcard.PointCardDao;
import kr.co.mibevik.core.database.dao.pointcard.user.PointCardUserDao;
import kr.co.mibevik.core.sharedpreference.PreferencesDataSource;

public final class FuelPaymentRepositoryImpl_Factory implements Factory<FuelPaymentRepositoryImpl> {
  private final Provider<PreferencesDataSource> preferencesDataSourceProvider;

  private final Provider<LinkedCardUserDao> linkedCardUserDaoProvider;

  /**
   * This is kept apart from pointCardDaoProvider. The two DAO types differ, so a mix-up between
   * them fails to compile rather than silently passing the wrong DAO.
   */
  private final Provider<PointCardUserDao> pointCardUserDaoProvider;

  private final Provider<PointCardDao> pointCardDaoProvider;

  public FuelPaymentRepositoryImpl_Factory(
      Provider<PreferencesDataSource> preferencesDataSourceProvider,
      Provider<LinkedCardUserDao> linkedCardUserDaoProvider,
      Provider<PointCardUserDao> pointCardUserDaoProvider,
      Provider<PointCardDao> pointCardDaoProvider) {
    this.preferencesDataSourceProvider = preferencesDataSourceProvider;
    this.linkedCardUserDaoProvider = linkedCardUserDaoProvider;
    this.pointCardUserDaoProvider = pointCardUserDaoProvider;
    this.pointCardDaoProvider = pointCardDaoProvider;
  }

  /**
   * There is no caching: every call yields a new repository and makes four provider lookups. Any
   * single shared instance has to come from outside this class.
   */
  @Override
  public FuelPaymentRepositoryImpl get() {
    return newInstance(preferencesDataSourceProvider.get(), linkedCardUserDaoProvider.get(), pointCardUserDaoProvider.get(), pointCardDaoProvider.get());
  }

  public static FuelPaymentRepositoryImpl_Factory create(
      javax.inject.Provider<PreferencesDataSource> preferencesDataSourceProvider,
      javax.inject.Provider<LinkedCardUserDao> linkedCardUserDaoProvider,
      javax.inject.Provider<PointCardUserDao> pointCardUserDaoProvider,
      javax.inject.Provider<PointCardDao> pointCardDaoProvider) {
    return new FuelPaymentRepositoryImpl_Factory(Providers.asDaggerProvider(preferencesDataSourceProvider), Providers.asDaggerProvider(linkedCardUserDaoProvider), Providers.asDaggerProvider(pointCardUserDaoProvider), Providers.asDaggerProvider(pointCardDaoProvider));
  }

  public static FuelPaymentRepositoryImpl_Factory create(
      Provider<PreferencesDataSource> preferencesDataSourceProvider,
      Provider<LinkedCardUserDao> linkedCardUserDaoProvider,
      Provider<PointCardUserDao> pointCardUserDaoProvider,
      Provider<PointCardDao> pointCardDaoProvider) {
    return new FuelPaymentRepositoryImpl_Factory(preferencesDataSourceProvider, linkedCardUserDaoProvider, pointCardUserDaoProvider, pointCardDaoProvider);
  }

  /**
   * Lets callers that already hold the four dependencies build the repository without any
   * providers. get() also routes through here, so the constructor argument order lives in one
   * place.
   */
  public static FuelPaymentRepositoryImpl newInstance(
      PreferencesDataSource preferencesDataSource, LinkedCardUserDao linkedCardUserDao,
      PointCardUserDao pointCardUserDao, PointCardDao pointCardDao) {
    return new FuelPaymentRepositoryImpl(preferencesDataSource, linkedCardUserDao, pointCardUserDao, pointCardDao);
  }
}
