package com.garritra.cybrainschool.views.adapter;

import android.content.Context;

import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.data.model.LIbraryBookSearchModel.BookHistoryData;

import java.util.List;

/**
 * Books issued to the student, with the date each is due back.
 */
public class IssuedBookAdapter extends BookHistoryAdapter {
    public IssuedBookAdapter(Context context, List<BookHistoryData> books) {
        super(context, books);
    }

    @Override
    String dates(BookHistoryData book) {
        return context.getString(R.string.book_issued_dates, book.issueDate, book.dueDate);
    }
}
