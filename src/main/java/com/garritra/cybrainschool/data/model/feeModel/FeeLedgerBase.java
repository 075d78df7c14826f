package com.garritra.cybrainschool.data.model.feeModel;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.garritra.cybrainschool.data.database.TypeConvertor.ReplyConverter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of GET studentfeesmonthwise (also of POST rating, which uses only message). Cached per
 * student: enroll_no is set by the app before the record is stored, the server does not send it.
 */
@Entity
@TypeConverters(ReplyConverter.class)
public class FeeLedgerBase {

    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("data")
    @Expose
    public FeeLedgerData data;

    @PrimaryKey
    @NonNull
    public String enroll_no;

}
