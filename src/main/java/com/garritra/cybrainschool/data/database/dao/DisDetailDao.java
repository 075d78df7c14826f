package com.garritra.cybrainschool.data.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.garritra.cybrainschool.data.model.disciplineModel.DisParamBean;

/**
 * Cache of DisParamBean replies (table DisParamBean), keyed by enroll_no.
 */
@Dao
public interface DisDetailDao {

    @Query("DELETE FROM DisParamBean")
    void deleteAll();
}
