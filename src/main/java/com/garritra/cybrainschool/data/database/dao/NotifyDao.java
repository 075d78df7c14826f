/*
 * Declares the Room queries for the NotifyBase table: a bulk insert that replaces rows, clearing
 * the table, and lookup of one row by enroll_no.
 */
package com.garritra.cybrainschool.data.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.garritra.cybrainschool.data.model.notificationModel.NotifyBase;

/**
 * Cache of NotifyBase replies (table NotifyBase), keyed by enroll_no.
 */
@Dao
public interface NotifyDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMultipleRecord(NotifyBase... data);

    @Query("DELETE FROM NotifyBase")
    void deleteAll();

    /**
     * Returns null when no row matches, including for a null key, since SQL NULL equals nothing.
     */
    @Query("SELECT * FROM NotifyBase WHERE enroll_no =:key")
    NotifyBase getSingleRecord(String key);
}
