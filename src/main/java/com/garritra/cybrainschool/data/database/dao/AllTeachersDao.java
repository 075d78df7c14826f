/*
 * Declares the Room operations on table TeacherBase: a bulk insert that replaces clashing rows,
 * removal of every row, and a lookup of the row whose enroll_no equals the key, or null.
 */
package com.garritra.cybrainschool.data.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.garritra.cybrainschool.data.model.homeModel.TeacherBase;

/**
 * Cache of TeacherBase replies (table TeacherBase), keyed by enroll_no.
 */
@Dao
public interface AllTeachersDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMultipleRecord(TeacherBase... data);

    @Query("DELETE FROM TeacherBase")
    void deleteAll();

    @Query("SELECT * FROM TeacherBase WHERE enroll_no =:key")
    TeacherBase getSingleRecord(String key);
}
