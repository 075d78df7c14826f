/*
 * Declares the store for HomeData records: insert many at once, replacing any row that conflicts,
 * delete every row, or read the one row whose enroll_no equals a given key.
 */
package com.garritra.cybrainschool.data.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.garritra.cybrainschool.data.model.homeModel.HomeData;

/**
 * Cache of HomeData replies (table HomeData), keyed by enroll_no.
 */
@Dao
public interface HomeListDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMultipleRecord(HomeData... data);

    @Query("DELETE FROM HomeData")
    void deleteAll();

    @Query("SELECT * FROM HomeData WHERE enroll_no =:key")
    HomeData getSingleRecord(String key);
}
