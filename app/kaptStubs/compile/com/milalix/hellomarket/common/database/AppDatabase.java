package com.milalix.hellomarket.common.database;

@kotlin.Metadata(mv = {2, 0, 0}, k = 1, xi = 48, d1 = {"\u0000\u001a\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\b\'\u0018\u0000 \b2\u00020\u0001:\u0001\bB\u0007\u00a2\u0006\u0004\b\u0002\u0010\u0003J\b\u0010\u0004\u001a\u00020\u0005H&J\b\u0010\u0006\u001a\u00020\u0007H&\u00a8\u0006\t"}, d2 = {"Lcom/milalix/hellomarket/common/database/AppDatabase;", "Landroidx/room/RoomDatabase;", "<init>", "()V", "itemDao", "Lcom/milalix/hellomarket/data/item/source/db/ItemDao;", "newSearchResultDao", "Lcom/milalix/hellomarket/data/newsearch/source/db/NewSearchResultDao;", "Companion", "hellomarket"})
@androidx.room.Database(entities = {com.milalix.hellomarket.data.item.dto.CategoryDTO.class, com.milalix.hellomarket.data.newsearch.dto.NewSearchCategoryDTO.class}, version = 5)
public abstract class AppDatabase extends androidx.room.RoomDatabase {
    @kotlin.jvm.Volatile()
    @org.jetbrains.annotations.Nullable()
    private static volatile com.milalix.hellomarket.common.database.AppDatabase instance;
    @org.jetbrains.annotations.NotNull()
    public static final com.milalix.hellomarket.common.database.AppDatabase.Companion Companion = null;
    
    public AppDatabase() {
        super();
    }
    
    @org.jetbrains.annotations.NotNull()
    public abstract com.milalix.hellomarket.data.item.source.db.ItemDao itemDao();
    
    @org.jetbrains.annotations.NotNull()
    public abstract com.milalix.hellomarket.data.newsearch.source.db.NewSearchResultDao newSearchResultDao();
    
    @kotlin.Metadata(mv = {2, 0, 0}, k = 1, xi = 48, d1 = {"\u0000\u001c\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0002\u0010\u0003J\u000e\u0010\u0006\u001a\u00020\u00052\u0006\u0010\u0007\u001a\u00020\bJ\u0010\u0010\t\u001a\u00020\u00052\u0006\u0010\u0007\u001a\u00020\bH\u0002R\u0010\u0010\u0004\u001a\u0004\u0018\u00010\u0005X\u0082\u000e\u00a2\u0006\u0002\n\u0000\u00a8\u0006\n"}, d2 = {"Lcom/milalix/hellomarket/common/database/AppDatabase$Companion;", "", "<init>", "()V", "instance", "Lcom/milalix/hellomarket/common/database/AppDatabase;", "getInstance", "context", "Landroid/content/Context;", "buildDatabase", "hellomarket"})
    public static final class Companion {
        
        private Companion() {
            super();
        }
        
        @org.jetbrains.annotations.NotNull()
        public final com.milalix.hellomarket.common.database.AppDatabase getInstance(@org.jetbrains.annotations.NotNull()
        android.content.Context context) {
            return null;
        }
        
        private final com.milalix.hellomarket.common.database.AppDatabase buildDatabase(android.content.Context context) {
            return null;
        }
    }
}