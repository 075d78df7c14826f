package com.garritra.cybrainschool.data.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.garritra.cybrainschool.data.model.homeModel.ProfileListBase;

/**
 * Cache of ProfileListBase replies (table ProfileListBase), keyed by enroll_no.
 */
@Dao
public interface ProfileListDao {

    @Query("DELETE FROM ProfileListBase")
    void deleteAll();
}
