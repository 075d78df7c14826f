/*
 * Declares Room operations on table FeeLedgerBase: a bulk insert where a clashing row is replaced,
 * deletion of every row, and a lookup of the row whose enroll_no equals the key, or null.
 */
package com.garritra.cybrainschool.data.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.garritra.cybrainschool.data.model.feeModel.FeeLedgerBase;

/**
 * Cache of FeeLedgerBase replies (table FeeLedgerBase), keyed by enroll_no.
 */
@Dao
public interface FeeLedgerDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMultipleRecord(FeeLedgerBase... data);

    @Query("DELETE FROM FeeLedgerBase")
    void deleteAll();

    @Query("SELECT * FROM FeeLedgerBase WHERE enroll_no =:key")
    FeeLedgerBase getSingleRecord(String key);
}
