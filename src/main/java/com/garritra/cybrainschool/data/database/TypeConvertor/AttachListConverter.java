package com.garritra.cybrainschool.data.database.TypeConvertor;

import androidx.room.TypeConverter;

import com.garritra.cybrainschool.data.model.feeModel.AttachmentArr;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Stores a list of AttachmentArr as its Gson JSON text in one column, and reads it back.
 * SQL NULL and a null list map to each other.
 */
public class AttachListConverter {

    @TypeConverter
    public static String attachList(List<AttachmentArr> list) {
        return ReplyConverter.toJson(list);
    }

    @TypeConverter
    public static List<AttachmentArr> attachList(String json) {
        return ReplyConverter.fromJson(json, new TypeToken<List<AttachmentArr>>() {
        }.getType());
    }
}
