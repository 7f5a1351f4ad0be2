package com.milalix.hellomarket.data.item.source.db;

@kotlin.Metadata(mv = {2, 0, 0}, k = 1, xi = 48, d1 = {"\u0000\"\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0000\n\u0002\u0010\u0002\n\u0000\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000e\n\u0000\bg\u0018\u00002\u00020\u0001J\u0016\u0010\u0002\u001a\u00020\u00032\f\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00060\u0005H\'J\u000e\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\u00060\u0005H\'J\u001c\u0010\b\u001a\b\u0012\u0004\u0012\u00020\u00060\u00052\f\u0010\t\u001a\b\u0012\u0004\u0012\u00020\n0\u0005H\'\u00a8\u0006\u000b"}, d2 = {"Lcom/milalix/hellomarket/data/item/source/db/ItemDao;", "", "insertAll", "", "order", "", "Lcom/milalix/hellomarket/data/item/dto/CategoryDTO;", "getAllCategories", "getCategories", "ids", "", "hellomarket"})
@androidx.room.Dao()
public abstract interface ItemDao {
    
    /**
     * Rows whose primary key already exists are replaced, not rejected.
     */
    @androidx.room.Insert(onConflict = 1)
    public abstract void insertAll(@org.jetbrains.annotations.NotNull()
    java.util.List<com.milalix.hellomarket.data.item.dto.CategoryDTO> order);
    
    @androidx.room.Query(value = "Select * from category order by id asc")
    @org.jetbrains.annotations.NotNull()
    public abstract java.util.List<com.milalix.hellomarket.data.item.dto.CategoryDTO> getAllCategories();
    
    /**
     * Results are sorted by id, not in the order of ids.
     */
    @androidx.room.Query(value = "Select * from category where id IN (:ids) order by id asc")
    @org.jetbrains.annotations.NotNull()
    public abstract java.util.List<com.milalix.hellomarket.data.item.dto.CategoryDTO> getCategories(@org.jetbrains.annotations.NotNull()
    java.util.List<java.lang.String> ids);
}