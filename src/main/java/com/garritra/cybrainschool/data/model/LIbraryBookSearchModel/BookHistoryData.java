/*
 * Gson maps one history entry: title, author and four date strings, taken as sent with no date
 * parsing.
 */
package com.garritra.cybrainschool.data.model.LIbraryBookSearchModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One book of BookHistoryBase.data.
 */
public class BookHistoryData {

    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("author")
    @Expose
    public String author;
    @SerializedName("request_date")
    @Expose
    public String requestDate;
    @SerializedName("issue_date")
    @Expose
    public String issueDate;
    @SerializedName("due_date")
    @Expose
    public String dueDate;
    /**
     * Null when the reply leaves return_date out or sends JSON null; check it before formatting.
     */
    @SerializedName("return_date")
    @Expose
    public String returnDate;

}
