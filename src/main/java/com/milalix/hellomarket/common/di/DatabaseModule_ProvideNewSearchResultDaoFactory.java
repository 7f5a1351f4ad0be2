/*
 * Supplies the NewSearchResultDao. get() fetches the AppDatabase from the injected provider and
 * passes it to the static provideNewSearchResultDao, where DatabaseModule.INSTANCE obtains the DAO
 * from that database.
 */
package com.milalix.hellomarket.common.di;

import com.milalix.hellomarket.common.database.AppDatabase;
import com.milalix.hellomarket.data.newsearch.source.db.NewSearchResultDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideNewSearchResultDaoFactory implements Provider {
  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideNewSearchResultDaoFactory(
      Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  /**
   * Nothing is stored here, so each call asks the database provider again and calls the module
   * again. A null DAO raises a NullPointerException.
   */
  @Override
  public NewSearchResultDao get() {
    return provideNewSearchResultDao(appDatabaseProvider.get());
  }

  public static NewSearchResultDao provideNewSearchResultDao(AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideNewSearchResultDao(appDatabase));
  }
}
