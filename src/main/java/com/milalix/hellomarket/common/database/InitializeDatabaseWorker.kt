/*
 * Background worker that reads the bundled category asset twice, once for each DTO type, and
 * inserts the results through the two DAOs. It goes through the AppDatabase singleton, so it
 * writes to the same instance the app uses. Any exception while opening, parsing or inserting is
 * logged and reported as a failure.
 */
package com.milalix.hellomarket.common.database

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.milalix.hellomarket.data.item.dto.CategoryDTO
import com.milalix.hellomarket.data.newsearch.dto.NewSearchCategoryDTO
import com.milalix.hellomarket.domain.gson
import kotlinx.coroutines.coroutineScope

class InitializeDatabaseWorker(
    context: Context,
    workerParams: WorkerParameters,
) : CoroutineWorker(context, workerParams) {

    // Seeds both category tables from the bundled JSON asset.
    override suspend fun doWork(): Result = coroutineScope {
        try {
            val db = AppDatabase.getInstance(applicationContext)
            // `use` closes both the asset stream and the JsonReader even if parsing throws. The
            // TypeToken supplies the generic list type that Gson needs at runtime.
            val categories = applicationContext.assets.open(CATEGORY_JSON)
                .use { inputStream ->
                    JsonReader(inputStream.reader(Charsets.UTF_8)).use { jsonReader ->
                        gson.fromJson<List<CategoryDTO>>(
                            jsonReader,
                            object : TypeToken<List<CategoryDTO>>() {}.type
                        )
                    }
                }
            // If this insert succeeds and a later step throws, the category table stays seeded
            // while the new-search table does not.
            db.itemDao().insertAll(categories)
            // The same file is parsed again as NewSearchCategoryDTO. Gson by default skips JSON
            // fields that this DTO lacks.
            val newSearchCategories = applicationContext.assets.open(CATEGORY_JSON)
                .use { inputStream ->
                    JsonReader(inputStream.reader(Charsets.UTF_8)).use { jsonReader ->
                        gson.fromJson<List<NewSearchCategoryDTO>>(
                            jsonReader,
                            object : TypeToken<List<NewSearchCategoryDTO>>() {}.type
                        )
                    }
                }
            db.newSearchResultDao().insertAll(newSearchCategories)
            Result.success()
        } catch (ex: Exception) {
            Log.e(TAG, "Error seeding database", ex)
            Result.failure()
        }
    }

    companion object {
        private const val TAG = "InitDatabaseWorker"
        private const val CATEGORY_JSON = "category.json"
    }
}
