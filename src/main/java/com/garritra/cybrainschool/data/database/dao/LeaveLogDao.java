package com.garritra.cybrainschool.data.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.garritra.cybrainschool.data.model.ReportLeaveModel.LeaveListBase;

/**
 * Cache of LeaveListBase replies (table LeaveListBase), keyed by enroll_no.
 */
@Dao
public interface LeaveLogDao {

    @Query("DELETE FROM LeaveListBase")
    void deleteAll();
}
