package com.garritra.cybrainschool.data.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.garritra.cybrainschool.data.model.ReportLeaveModel.ReportDetail;

/**
 * Cache of ReportDetail replies (table ReportDetail), keyed by enroll_no.
 */
@Dao
public interface ReportDetailDao {

    @Query("DELETE FROM ReportDetail")
    void deleteAll();
}
