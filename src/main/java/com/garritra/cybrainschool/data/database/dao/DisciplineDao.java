package com.garritra.cybrainschool.data.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.garritra.cybrainschool.data.model.disciplineModel.DisciplineBean;

/**
 * Cache of DisciplineBean replies (table DisciplineBean), keyed by enroll_no.
 */
@Dao
public interface DisciplineDao {

    @Query("DELETE FROM DisciplineBean")
    void deleteAll();
}
