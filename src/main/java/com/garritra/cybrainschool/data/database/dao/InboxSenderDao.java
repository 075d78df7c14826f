package com.garritra.cybrainschool.data.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.garritra.cybrainschool.data.model.inboxModel.SendersBase;

/**
 * Cache of SendersBase replies (table SendersBase), keyed by enroll_no.
 */
@Dao
public interface InboxSenderDao {

    @Query("DELETE FROM SendersBase")
    void deleteAll();
}
