/*
 * Declares Room access to table DetailBase: a bulk insert that replaces clashing rows, a wipe, an
 * observable list of all rows that Room re-queries when the table changes, and a lookup of one row
 * by enrollMonth.
 */
package com.garritra.cybrainschool.data.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.garritra.cybrainschool.data.model.attendanceModel.DetailBase;

import java.util.List;

@Dao
public interface AttDetailDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMultipleRecord(DetailBase... data);

    @Query("DELETE FROM DetailBase")
    void deleteAll();

    @Query("SELECT * FROM DetailBase")
    LiveData<List<DetailBase>> detailData();

    @Query("SELECT * FROM DetailBase WHERE enrollMonth =:enroll_month")
    DetailBase getSingleRecord(String enroll_month);
}
