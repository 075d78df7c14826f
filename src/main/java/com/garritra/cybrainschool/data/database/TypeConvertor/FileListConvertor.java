package com.garritra.cybrainschool.data.database.TypeConvertor;

import androidx.room.TypeConverter;

import com.garritra.cybrainschool.data.model.homeWorkModel.FilesAttachmentArr;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Stores a list of FilesAttachmentArr as its Gson JSON text in one column, and reads it back.
 * SQL NULL and a null list map to each other.
 */
public class FileListConvertor {

    @TypeConverter
    public static String attachList(List<FilesAttachmentArr> list) {
        return ReplyConverter.toJson(list);
    }

    @TypeConverter
    public static List<FilesAttachmentArr> attachList(String json) {
        return ReplyConverter.fromJson(json, new TypeToken<List<FilesAttachmentArr>>() {
        }.getType());
    }
}
