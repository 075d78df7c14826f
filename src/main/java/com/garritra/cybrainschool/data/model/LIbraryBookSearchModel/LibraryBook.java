/*
 * Gson maps book_id, title, author and available onto boxed or string fields, so absent keys stay
 * null.
 */
package com.garritra.cybrainschool.data.model.LIbraryBookSearchModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One book of LibraryBookSearchBase.data.
 */
public class LibraryBook {

    @SerializedName("book_id")
    @Expose
    public Integer bookId;
    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("author")
    @Expose
    public String author;
    /**
     * An Integer, not a boolean: the value is kept as the server sends it.
     */
    @SerializedName("available")
    @Expose
    public Integer available;

}
