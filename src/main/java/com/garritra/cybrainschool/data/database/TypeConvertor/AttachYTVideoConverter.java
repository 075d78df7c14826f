package com.garritra.cybrainschool.data.database.TypeConvertor;

import androidx.room.TypeConverter;

import com.garritra.cybrainschool.data.model.homeWorkModel.YouTubeurlArr;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Stores a list of YouTubeurlArr as its Gson JSON text in one column, and reads it back.
 * SQL NULL and a null list map to each other.
 */
public class AttachYTVideoConverter {

    @TypeConverter
    public static String attachList(List<YouTubeurlArr> list) {
        return ReplyConverter.toJson(list);
    }

    @TypeConverter
    public static List<YouTubeurlArr> attachList(String json) {
        return ReplyConverter.fromJson(json, new TypeToken<List<YouTubeurlArr>>() {
        }.getType());
    }
}
