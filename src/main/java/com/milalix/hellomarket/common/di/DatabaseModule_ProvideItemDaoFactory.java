/*
 * Supplies the ItemDao. get() obtains the AppDatabase from its provider, and the static
 * provideItemDao asks DatabaseModule.INSTANCE to extract the DAO from it, so the DAO depends on
 * the database binding being available.
 */
package com.milalix.hellomarket.common.di;

import com.milalix.hellomarket.common.database.AppDatabase;
import com.milalix.hellomarket.data.item.source.db.ItemDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideItemDaoFactory implements Provider {
  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideItemDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ItemDao get() {
    return provideItemDao(appDatabaseProvider.get());
  }

  /**
   * Throws a NullPointerException if the module returns no DAO.
   */
  public static ItemDao provideItemDao(AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideItemDao(appDatabase));
  }
}
