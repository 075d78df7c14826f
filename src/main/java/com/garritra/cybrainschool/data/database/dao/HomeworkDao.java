/*
 * Declares the store for HomeWorkBase records: bulk insert that replaces a conflicting row,
 * removal of every row, and lookup of the single row whose enroll_no equals the given key.
 */
package com.garritra.cybrainschool.data.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.garritra.cybrainschool.data.model.homeWorkModel.HomeWorkBase;

/**
 * Cache of HomeWorkBase replies (table HomeWorkBase), keyed by enroll_no.
 */
@Dao
public interface HomeworkDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMultipleRecord(HomeWorkBase... data);

    @Query("DELETE FROM HomeWorkBase")
    void deleteAll();

    @Query("SELECT * FROM HomeWorkBase WHERE enroll_no =:key")
    HomeWorkBase getSingleRecord(String key);
}
