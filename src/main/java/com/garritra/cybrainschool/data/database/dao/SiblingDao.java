/*
 * Declares the three operations that SiblingDao_Impl carries out: a batch insert that replaces on
 * conflict, a full wipe, and a one-row lookup.
 */
package com.garritra.cybrainschool.data.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.garritra.cybrainschool.data.model.actSibModel.SiblingBase;

/**
 * Cache of SiblingBase replies (table SiblingBase), keyed by enroll_no.
 */
@Dao
public interface SiblingDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMultipleRecord(SiblingBase... data);

    @Query("DELETE FROM SiblingBase")
    void deleteAll();

    /**
     * Gives null when no row has that enroll_no.
     */
    @Query("SELECT * FROM SiblingBase WHERE enroll_no =:key")
    SiblingBase getSingleRecord(String key);
}
