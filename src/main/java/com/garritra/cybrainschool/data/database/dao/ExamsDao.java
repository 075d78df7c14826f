/*
 * Declares Room operations on table ExamBase: a bulk insert that replaces clashing rows, removal
 * of every row, and a single-row lookup by enroll_no that returns null when nothing matches.
 */
package com.garritra.cybrainschool.data.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.garritra.cybrainschool.data.model.notificationModel.ExamBase;

/**
 * Cache of ExamBase replies (table ExamBase), keyed by enroll_no.
 */
@Dao
public interface ExamsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMultipleRecord(ExamBase... data);

    @Query("DELETE FROM ExamBase")
    void deleteAll();

    @Query("SELECT * FROM ExamBase WHERE enroll_no =:key")
    ExamBase getSingleRecord(String key);
}
