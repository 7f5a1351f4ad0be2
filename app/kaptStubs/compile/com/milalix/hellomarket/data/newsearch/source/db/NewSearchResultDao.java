package com.milalix.hellomarket.data.newsearch.source.db;

@kotlin.Metadata(mv = {2, 0, 0}, k = 1, xi = 48, d1 = {"\u0000\"\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0000\n\u0002\u0010\u0002\n\u0000\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000e\n\u0000\bg\u0018\u00002\u00020\u0001J\u0016\u0010\u0002\u001a\u00020\u00032\f\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00060\u0005H\'J\u000e\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\u00060\u0005H\'J\u0016\u0010\b\u001a\b\u0012\u0004\u0012\u00020\u00060\u00052\u0006\u0010\t\u001a\u00020\nH\'\u00a8\u0006\u000b"}, d2 = {"Lcom/milalix/hellomarket/data/newsearch/source/db/NewSearchResultDao;", "", "insertAll", "", "order", "", "Lcom/milalix/hellomarket/data/newsearch/dto/NewSearchCategoryDTO;", "getAllCategories", "getChildCategories", "id", "", "hellomarket"})
@androidx.room.Dao()
public abstract interface NewSearchResultDao {
    
    /**
     * A row whose primary key already exists is overwritten, not duplicated.
     */
    @androidx.room.Insert(onConflict = 1)
    public abstract void insertAll(@org.jetbrains.annotations.NotNull()
    java.util.List<com.milalix.hellomarket.data.newsearch.dto.NewSearchCategoryDTO> order);
    
    @androidx.room.Query(value = "Select * from newSearchCategory order by id asc")
    @org.jetbrains.annotations.NotNull()
    public abstract java.util.List<com.milalix.hellomarket.data.newsearch.dto.NewSearchCategoryDTO> getAllCategories();
    
    /**
     * An empty id selects every depth-2 row; any other id returns its direct children.
     */
    @androidx.room.Query(value = "SELECT * FROM newSearchCategory WHERE (:id = \'\' AND depth = 2) OR parent_id = :id ORDER BY id ASC")
    @org.jetbrains.annotations.NotNull()
    public abstract java.util.List<com.milalix.hellomarket.data.newsearch.dto.NewSearchCategoryDTO> getChildCategories(@org.jetbrains.annotations.NotNull()
    java.lang.String id);
}