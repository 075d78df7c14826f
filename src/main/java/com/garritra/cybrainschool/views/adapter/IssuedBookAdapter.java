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
 * Books issued to the student, with the date each is due back.
 */
public class IssuedBookAdapter extends RecyclerView.Adapter<IssuedBookAdapter.Holder> {
    private final Context context;
    private final List<BookHistoryData> books;

    public IssuedBookAdapter(Context context, List<BookHistoryData> books) {
        this.context = context;
        this.books = books;
    }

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
        holder.dates.setText(context.getString(R.string.book_issued_dates, book.issueDate, book.dueDate));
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
