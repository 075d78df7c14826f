package com.garritra.cybrainschool.data.database.TypeConvertor;

import androidx.room.TypeConverter;

import com.garritra.cybrainschool.data.model.attendanceModel.AttendanceList;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Stores a list of AttendanceList as its Gson JSON text in one column, and reads it back.
 * SQL NULL and a null list map to each other.
 */
public class AttendanceListConverter {

    @TypeConverter
    public static String attendanceList(List<AttendanceList> list) {
        return ReplyConverter.toJson(list);
    }

    @TypeConverter
    public static List<AttendanceList> attendanceList(String json) {
        return ReplyConverter.fromJson(json, new TypeToken<List<AttendanceList>>() {
        }.getType());
    }
}
