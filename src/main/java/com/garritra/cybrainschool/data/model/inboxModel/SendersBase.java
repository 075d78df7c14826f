/*
 * Stores one inbox-senders reply as a single Room row keyed by enroll_no, with ReplyConverter
 * handling the sender list column.
 */
package com.garritra.cybrainschool.data.model.inboxModel;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.garritra.cybrainschool.data.database.TypeConvertor.ReplyConverter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of GET inboxsenders.
 */
@Entity
@TypeConverters(ReplyConverter.class)
public class SendersBase {

    /**
     * Cache key (not sent by the server).
     */
    @PrimaryKey
    @NonNull
    public String enroll_no = "";

    @SerializedName("status")
    @Expose
    public Boolean status;
    /**
     * Stays null when the reply has no data key; an empty array gives an empty list.
     */
    @SerializedName("data")
    @Expose
    public List<SenderData> data = null;
}
