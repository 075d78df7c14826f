/*
 * Declares the store for LeaveListBase records: bulk insert that replaces a conflicting row,
 * removal of every row, and lookup of the one row whose enroll_no equals the given string key.
 */
package com.garritra.cybrainschool.data.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.garritra.cybrainschool.data.model.ReportLeaveModel.LeaveListBase;

/**
 * Cache of LeaveListBase replies (table LeaveListBase), keyed by enroll_no.
 */
@Dao
public interface LeaveListDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMultipleRecord(LeaveListBase... data);

    @Query("DELETE FROM LeaveListBase")
    void deleteAll();

    @Query("SELECT * FROM LeaveListBase WHERE enroll_no =:key")
    LeaveListBase getSingleRecord(String key);
}
