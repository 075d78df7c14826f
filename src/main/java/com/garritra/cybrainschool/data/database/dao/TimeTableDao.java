/*
 * Declares what TimeTableDao_Impl carries out: a batch insert that replaces rows on key conflict,
 * a full wipe, and a single-row read.
 */
package com.garritra.cybrainschool.data.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.garritra.cybrainschool.data.model.notificationModel.TimeTableBase;

/**
 * Cache of TimeTableBase replies (table TimeTableBase), keyed by enroll_no.
 */
@Dao
public interface TimeTableDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMultipleRecord(TimeTableBase... data);

    @Query("DELETE FROM TimeTableBase")
    void deleteAll();

    /**
     * Returns null when nothing matches; only the first match is read.
     */
    @Query("SELECT * FROM TimeTableBase WHERE enroll_no =:key")
    TimeTableBase getSingleRecord(String key);
}
