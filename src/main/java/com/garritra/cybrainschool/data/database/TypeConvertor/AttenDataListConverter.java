package com.garritra.cybrainschool.data.database.TypeConvertor;

import androidx.room.TypeConverter;

import com.garritra.cybrainschool.data.model.attendanceModel.AttendanceData;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Stores a list of AttendanceData as its Gson JSON text in one column, and reads it back.
 * SQL NULL and a null list map to each other.
 */
public class AttenDataListConverter {

    @TypeConverter
    public static String dataList(List<AttendanceData> list) {
        return ReplyConverter.toJson(list);
    }

    @TypeConverter
    public static List<AttendanceData> dataList(String json) {
        return ReplyConverter.fromJson(json, new TypeToken<List<AttendanceData>>() {
        }.getType());
    }
}
