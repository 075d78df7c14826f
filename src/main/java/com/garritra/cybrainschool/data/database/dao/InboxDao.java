package com.garritra.cybrainschool.data.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.garritra.cybrainschool.data.model.inboxModel.InboxBase;

/**
 * Cache of InboxBase replies (table InboxBase), keyed by enroll_no.
 */
@Dao
public interface InboxDao {

    @Query("DELETE FROM InboxBase")
    void deleteAll();
}
