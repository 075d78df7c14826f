/*
 * Declares the Room queries for the ReportCardBean table: a bulk insert that replaces rows,
 * clearing the table, and lookup of one row by enroll_no.
 */
package com.garritra.cybrainschool.data.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.garritra.cybrainschool.data.model.ReportLeaveModel.ReportCardBean;

/**
 * Cache of ReportCardBean replies (table ReportCardBean), keyed by enroll_no.
 */
@Dao
public interface ReportCardDao {

    /**
     * Calling with no arguments passes an empty array and writes no rows.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMultipleRecord(ReportCardBean... data);

    @Query("DELETE FROM ReportCardBean")
    void deleteAll();

    @Query("SELECT * FROM ReportCardBean WHERE enroll_no =:key")
    ReportCardBean getSingleRecord(String key);
}
