/*
 * Binds each found library book to a row showing its title, author and a formatted count of
 * available copies. Each row's request button calls back into the search activity. The activity is
 * used to inflate rows, to format strings and to receive requestBook. The book list is read by
 * position on every bind and count.
 */
package com.garritra.cybrainschool.views.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.data.model.LIbraryBookSearchModel.LibraryBook;
import com.garritra.cybrainschool.views.activity.LibraryBookSearch;

import java.util.List;

/**
 * Books found by the library search; a row's button asks for the book to be issued.
 */
public class LibraryBookAdapter extends RecyclerView.Adapter<LibraryBookAdapter.Holder> {
    /**
     * Used to inflate rows, to format the availability string and to receive requestBook calls.
     */
    private final LibraryBookSearch activity;
    private final List<LibraryBook> books;

    public LibraryBookAdapter(LibraryBookSearch activity, List<LibraryBook> books) {
        this.activity = activity;
        this.books = books;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.row_library_book, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        LibraryBook book = books.get(position);
        holder.title.setText(book.title);
        holder.author.setText(book.author);
        holder.available.setText(activity.getString(R.string.book_available, book.available));
        // A book with zero or fewer copies available gets a disabled button, so requestBook is
        // reached only for books with at least one copy.
        holder.request.setEnabled(book.available > 0);
        // The listener is replaced on every bind, so a recycled row always requests the book it
        // currently shows and never an earlier one.
        holder.request.setOnClickListener(v -> activity.requestBook(book));
    }

    @Override
    public int getItemCount() {
        return books.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView title, author, available;
        final Button request;

        Holder(View view) {
            super(view);
            title = view.findViewById(R.id.book_title);
            author = view.findViewById(R.id.book_author);
            available = view.findViewById(R.id.book_available);
            request = view.findViewById(R.id.btn_request_book);
        }
    }
}
