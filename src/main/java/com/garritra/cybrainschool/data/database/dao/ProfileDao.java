/*
 * Declares the Room access to the ProfileData table: plain and replacing inserts, clearing the
 * table, an observable full list, and lookup by stu_enrol.
 */
package com.garritra.cybrainschool.data.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.garritra.cybrainschool.data.model.loginModel.ProfileData;

import java.util.List;

@Dao
public interface ProfileDao {

    /**
     * No conflict strategy is set, so Room's default ABORT applies and a clashing key throws.
     */
    @Insert
    void insertSingleRecord(ProfileData users);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMultipleRecord(ProfileData... users);

    @Query("DELETE FROM ProfileData")
    void deleteAll();

    @Query("SELECT * FROM ProfileData")
    LiveData<List<ProfileData>> loadLoginData();

    @Query("SELECT * FROM ProfileData WHERE stu_enrol =:student_enrol")
    ProfileData getSingleRecord(String student_enrol);
}
