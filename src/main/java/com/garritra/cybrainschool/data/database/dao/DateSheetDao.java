/*
 * Declares Room operations on table DatesheetBase: a bulk insert that replaces rows clashing on a
 * unique key, a delete of all rows, and a lookup by enroll_no returning null when absent.
 */
package com.garritra.cybrainschool.data.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.garritra.cybrainschool.data.model.notificationModel.DatesheetBase;

/**
 * Cache of DatesheetBase replies (table DatesheetBase), keyed by enroll_no.
 */
@Dao
public interface DateSheetDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMultipleRecord(DatesheetBase... data);

    @Query("DELETE FROM DatesheetBase")
    void deleteAll();

    @Query("SELECT * FROM DatesheetBase WHERE enroll_no =:key")
    DatesheetBase getSingleRecord(String key);
}
