/*
 * Sets up and opens the app's Realm, named "hellomarket" at schema version 40. init installs a
 * default configuration that runs Migration on upgrade. getInstance opens the default instance,
 * and if that throws it re-initializes with the application context and a configuration that
 * deletes the database file when a migration is needed, then tries once more. The second attempt
 * is not caught, and callers must close every Realm they receive.
 */
package com.milalix.hellomarket.persistence.realm;

import android.content.Context;

import com.milalix.hellomarket.HelloMarketApplication;
import com.milalix.hellomarket.utils.Log;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public class RealmManager {
	public static void init(Context context) {
		Realm.init(context);
		RealmConfiguration config = new RealmConfiguration.Builder().name("hellomarket")
																	.schemaVersion(40)
																	.migration(new Migration())
																	.allowWritesOnUiThread(true)
																	.allowQueriesOnUiThread(true)
																	.build();
		
		Realm.setDefaultConfiguration(config);
	}
	
	public static Realm getInstance() {
		Realm realm;
		try {
			realm = Realm.getDefaultInstance();
		} catch (Exception e) {
			Log.e(e.getMessage(), e);
			
			Realm.init(HelloMarketApplication.getInstance()
											 .getApplicationContext());
			
			RealmConfiguration config = new RealmConfiguration.Builder().name("hellomarket")
																		.schemaVersion(40)
																		.deleteRealmIfMigrationNeeded()
																		.allowWritesOnUiThread(true)
																		.allowQueriesOnUiThread(true)
																		.build();
			
			Realm.setDefaultConfiguration(config);
			realm = Realm.getDefaultInstance();
		}
		
		return realm;
	}
	
}
