/*
 * Overrides dates from BookHistoryAdapter so that a returned book's line shows both when it was
 * issued and when it came back.
 */
package com.garritra.cybrainschool.views.adapter;

import android.content.Context;

import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.data.model.LIbraryBookSearchModel.BookHistoryData;

import java.util.List;

/**
 * Books the student has returned, with the issue and return dates.
 */
public class ReturnedBookAdapter extends BookHistoryAdapter {
    public ReturnedBookAdapter(Context context, List<BookHistoryData> books) {
        super(context, books);
    }

    @Override
    String dates(BookHistoryData book) {
        // The issue date and the return date fill book_returned_dates' two format arguments, in
        // that order.
        return context.getString(R.string.book_returned_dates, book.issueDate, book.returnDate);
    }
}
