/*
 * Declares the write, wipe and lookup operations on the cached subject replies.
 */
package com.garritra.cybrainschool.data.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.garritra.cybrainschool.data.model.homeModel.SubjectBase;

/**
 * Cache of SubjectBase replies (table SubjectBase), keyed by enroll_no.
 */
@Dao
public interface AllSubjectsDao {

    /**
     * A row that clashes on a unique key is replaced, so re-caching a reply does not fail on
     * repeats.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMultipleRecord(SubjectBase... data);

    @Query("DELETE FROM SubjectBase")
    void deleteAll();

    /**
     * Returns null when no row matches.
     */
    @Query("SELECT * FROM SubjectBase WHERE enroll_no =:key")
    SubjectBase getSingleRecord(String key);
}
