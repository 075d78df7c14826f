/*
 * Declares Room operations on table OverallAttBase: a bulk insert where a row clashing on a unique
 * key is replaced, deletion of every row, and a lookup by enroll_no that returns null when nothing
 * matches.
 */
package com.garritra.cybrainschool.data.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.garritra.cybrainschool.data.model.attendanceModel.OverallAttBase;

/**
 * Cache of OverallAttBase replies (table OverallAttBase), keyed by enroll_no.
 */
@Dao
public interface AttendanceDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMultipleRecord(OverallAttBase... data);

    @Query("DELETE FROM OverallAttBase")
    void deleteAll();

    @Query("SELECT * FROM OverallAttBase WHERE enroll_no =:key")
    OverallAttBase getSingleRecord(String key);
}
