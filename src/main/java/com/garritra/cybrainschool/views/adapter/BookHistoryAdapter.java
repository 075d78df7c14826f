/*
 * Binds library history entries to row_library_history rows, setting title and author directly and
 * leaving the third text to a subclass through dates(). Each subclass decides how its tab's dates
 * read, and onBindViewHolder calls dates() once for every row it binds. The list is held as passed
 * in, so getItemCount follows whatever that list holds when RecyclerView asks, and changes to it
 * show only after a notify call.
 */
package com.garritra.cybrainschool.views.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.data.model.LIbraryBookSearchModel.BookHistoryData;

import java.util.List;

/**
 * Rows of a library history tab: title, author and the dates that tab is about.
 */
abstract class BookHistoryAdapter extends RecyclerView.Adapter<BookHistoryAdapter.Holder> {
    /**
     * Package-visible so subclasses can resolve string resources inside dates().
     */
    final Context context;
    private final List<BookHistoryData> books;

    BookHistoryAdapter(Context context, List<BookHistoryData> books) {
        this.context = context;
        this.books = books;
    }

    /**
     * Returns the text for the row's dates view; it is called on every bind, including rebinds of
     * recycled holders, so it should depend only on the entry passed in.
     */
    abstract String dates(BookHistoryData book);

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.row_library_history, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        BookHistoryData book = books.get(position);
        holder.title.setText(book.title);
        holder.author.setText(book.author);
        holder.dates.setText(dates(book));
    }

    @Override
    public int getItemCount() {
        return books.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView title, author, dates;

        Holder(View view) {
            super(view);
            title = view.findViewById(R.id.book_title);
            author = view.findViewById(R.id.book_author);
            dates = view.findViewById(R.id.book_dates);
        }
    }
}
