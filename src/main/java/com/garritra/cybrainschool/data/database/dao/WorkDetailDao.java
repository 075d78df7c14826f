/*
 * Caches WorkData rows through a batch insert that replaces on conflict, a wipe, an observed full
 * list, and a lookup by homeId.
 */
package com.garritra.cybrainschool.data.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.garritra.cybrainschool.data.model.homeWorkModel.WorkData;

import java.util.List;

@Dao
public interface WorkDetailDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMultipleRecord(WorkData... workData);

    @Query("DELETE FROM WorkData")
    void deleteAll();

    /**
     * Room re-runs this query and notifies observers whenever the WorkData table changes.
     */
    @Query("SELECT * FROM WorkData")
    LiveData<List<WorkData>> loadWorkDetail();

    @Query("SELECT * FROM WorkData WHERE homeId =:home_id")
    WorkData getSingleRecord(Integer home_id);
}
