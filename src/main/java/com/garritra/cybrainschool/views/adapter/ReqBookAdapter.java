/*
 * Overrides dates from BookHistoryAdapter so that a requested book's line shows only when it was
 * requested.
 */
package com.garritra.cybrainschool.views.adapter;

import android.content.Context;

import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.data.model.LIbraryBookSearchModel.BookHistoryData;

import java.util.List;

/**
 * Books the student has requested, with the date of the request.
 */
public class ReqBookAdapter extends BookHistoryAdapter {
    public ReqBookAdapter(Context context, List<BookHistoryData> books) {
        super(context, books);
    }

    @Override
    String dates(BookHistoryData book) {
        // The request date is the only format argument of book_requested_date.
        return context.getString(R.string.book_requested_date, book.requestDate);
    }
}
