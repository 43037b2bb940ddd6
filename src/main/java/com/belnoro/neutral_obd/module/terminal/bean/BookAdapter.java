/*
 * Shows a list of Book entries in RecyclerView rows, one book_item per entry with the entry's name
 * in it. The list is held by reference and supplied from outside through setBookList. Row taps and
 * long presses go to one OnItemClickListener, which gets the adapter position and has to look up
 * the Book itself.
 */
package com.belnoro.neutral_obd.module.terminal.bean;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnoro.neutral_obd.R;

import java.util.List;

/**
 * The terminal's history bar: one book_item per earlier command. A tap and a long press report the
 * row's position.
 */
public class BookAdapter extends RecyclerView.Adapter<BookAdapter.ViewHolder> {

    private List<Book> bookList;
    private OnItemClickListener mOnItemClickListener;

    /**
     * Keeps the caller's list as given and does not notify the adapter, so the caller has to
     * trigger a refresh after setting or changing it.
     */
    public void setBookList(List<Book> bookList) {
        this.bookList = bookList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.book_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Only reached when the list is not null, since a null list gives a count of 0 and no rows
        // are bound.
        holder.bookName.setText(bookList.get(position).getName());
    }

    @Override
    public int getItemCount() {
        // A list that was never set counts as empty instead of failing.
        return bookList == null ? 0 : bookList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView bookName;

        public ViewHolder(View view) {
            super(view);
            bookName = view.findViewById(R.id.id_book_name);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        // The position is read at tap time, so it follows later moves; while a
                        // layout is pending or the row is being removed it can be
                        // RecyclerView.NO_POSITION (-1).
                        mOnItemClickListener.onClick(getAdapterPosition());
                    }
                }
            });
            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onLongClick(getAdapterPosition());
                    }
                    // Returning true consumes the long press, so no plain click follows it.
                    return true;
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onClick(int pos);

        void onLongClick(int pos);
    }

    public void setOnRecyclerViewItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
