package com.garritra.cybrainschool.data.model.LIbraryBookSearchModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of GET libraryhistory (issued, requested or returned books).
 */
public class BookHistoryBase {

    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("data")
    @Expose
    public List<BookHistoryData> data = null;

}
