/*
 * Declares the Room queries for the NotifyDetail table: a bulk insert that replaces rows, clearing
 * the table, and lookup of one row by its int id.
 */
package com.garritra.cybrainschool.data.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.garritra.cybrainschool.data.model.homeWorkModel.NotifyDetail;

/**
 * Cache of NotifyDetail replies (table NotifyDetail), keyed by id.
 */
@Dao
public interface NotifyDetailDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMultipleRecord(NotifyDetail... data);

    @Query("DELETE FROM NotifyDetail")
    void deleteAll();

    /**
     * Returns null when no row has the given id.
     */
    @Query("SELECT * FROM NotifyDetail WHERE id =:key")
    NotifyDetail getSingleRecord(int key);
}
