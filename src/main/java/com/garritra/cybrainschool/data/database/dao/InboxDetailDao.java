/*
 * Declares the store for InboxDetail records: bulk insert replacing conflicts, removal of all
 * rows, and lookup by the id column through a plain int, so the key can never be null.
 */
package com.garritra.cybrainschool.data.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.garritra.cybrainschool.data.model.homeWorkModel.InboxDetail;

/**
 * Cache of InboxDetail replies (table InboxDetail), keyed by id.
 */
@Dao
public interface InboxDetailDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMultipleRecord(InboxDetail... data);

    @Query("DELETE FROM InboxDetail")
    void deleteAll();

    @Query("SELECT * FROM InboxDetail WHERE id =:key")
    InboxDetail getSingleRecord(int key);
}
