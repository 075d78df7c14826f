/*
 * Declares Room operations on table Data: a bulk insert that replaces clashing rows, removal of
 * all rows, and fetching the row whose enrollNo matches the key, or null.
 */
package com.garritra.cybrainschool.data.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.garritra.cybrainschool.data.model.dashboardModel.Data;

/**
 * Cache of Data replies (table Data), keyed by enrollNo.
 */
@Dao
public interface DashListDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMultipleRecord(Data... data);

    @Query("DELETE FROM Data")
    void deleteAll();

    @Query("SELECT * FROM Data WHERE enrollNo =:key")
    Data getSingleRecord(String key);
}
