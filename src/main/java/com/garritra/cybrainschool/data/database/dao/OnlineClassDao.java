package com.garritra.cybrainschool.data.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.garritra.cybrainschool.data.model.onlineclassModel.OnlineClassBase;

/**
 * Cache of OnlineClassBase replies (table OnlineClassBase), keyed by enroll_no.
 */
@Dao
public interface OnlineClassDao {

    @Query("SELECT * FROM OnlineClassBase WHERE enroll_no =:key")
    OnlineClassBase getSingleRecord(String key);
}
