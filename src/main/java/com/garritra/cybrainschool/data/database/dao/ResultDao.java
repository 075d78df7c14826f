/*
 * Declares the Room queries for the ResultBase table: a bulk insert that replaces rows, clearing
 * the table, and lookup of one row by enrollExamId.
 */
package com.garritra.cybrainschool.data.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.garritra.cybrainschool.data.model.inboxModel.ResultBase;

/**
 * Cache of ResultBase replies (table ResultBase), keyed by enrollExamId.
 */
@Dao
public interface ResultDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMultipleRecord(ResultBase... data);

    @Query("DELETE FROM ResultBase")
    void deleteAll();

    /**
     * A null key or no match returns null rather than throwing.
     */
    @Query("SELECT * FROM ResultBase WHERE enrollExamId =:key")
    ResultBase getSingleRecord(String key);
}
