package com.garritra.cybrainschool.data.database.TypeConvertor;

import androidx.room.TypeConverter;

import com.garritra.cybrainschool.data.model.homeWorkModel.StudentAtachment;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Stores a list of StudentAtachment as its Gson JSON text in one column, and reads it back.
 * SQL NULL and a null list map to each other.
 */
public class StudentAttachmentConverter {

    @TypeConverter
    public static String attachList(List<StudentAtachment> list) {
        return ReplyConverter.toJson(list);
    }

    @TypeConverter
    public static List<StudentAtachment> attachList(String json) {
        return ReplyConverter.fromJson(json, new TypeToken<List<StudentAtachment>>() {
        }.getType());
    }
}
