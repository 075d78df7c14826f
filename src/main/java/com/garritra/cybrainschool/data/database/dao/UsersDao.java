/*
 * Reads and writes Users rows through two insert paths that differ on conflicts, an observable
 * whole-table load, and a lookup by stu_enrol.
 */
package com.garritra.cybrainschool.data.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.garritra.cybrainschool.data.model.loginModel.Users;

import java.util.List;

@Dao
public interface UsersDao {

    /**
     * Without a conflict strategy, a clash on a unique key makes this insert fail instead of
     * replacing the row.
     */
    @Insert
    void insertSingleRecord(Users users);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMultipleRecord(Users... users);

    @Query("SELECT * FROM Users")
    LiveData<List<Users>> loadLoginData();

    @Query("SELECT * FROM Users WHERE stu_enrol =:student_enrol")
    Users getSingleRecord(String student_enrol);
}
