/*
 * Shows CarDataBean entries as swipeable rows, each showing the car name. A tap on a row's title
 * area reports the row position to the item listener. A tap on the row's delete view closes the
 * row and reports the position and car number to the delete listener. setData must run before the
 * RecyclerView queries the adapter, because getItemCount and onBindViewHolder read the list
 * directly. Each row's SwipeListLayout reports to its own MyOnSlipStatusListener, and all of these
 * share the sets field, so opening one row closes any row left open.
 */
package com.belnoro.neutral_obd.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.sqlite.CarDataBean;
import com.belnoro.neutral_obd.swipelistlayout.SwipeListLayout;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AiCheLinearAdapter extends RecyclerView.Adapter<AiCheLinearAdapter.AiCheLinearViewHolder> {
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private OnItemClickListener mlistener;
    private OnDeleteClickListener monDeleteClickListener;
    private int[] imgRes;
    private List<CarDataBean> list;
    /**
     * Swipe layouts currently reported as Open; the status listener closes and clears these before
     * adding a newly opened one, so normally one entry at most.
     */
    private Set<SwipeListLayout> sets = new HashSet();
    private int choosePosition = 0;
    private boolean keyonclick = false;

    public AiCheLinearAdapter(Context context, OnItemClickListener onClick, OnDeleteClickListener onDeleteClickListener) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        mlistener = onClick;
        monDeleteClickListener = onDeleteClickListener;
        imgRes = imgRes;


    }

    /**
     * Stores the caller's list reference without copying it and without notifying, so the caller
     * must trigger a refresh after replacing or changing the data.
     */
    public void setData(List<CarDataBean> list) {
        this.list = list;
    }



    @Override
    public AiCheLinearViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AiCheLinearViewHolder(mLayoutInflater.inflate(R.layout.layout_aicheguanli_item,parent,false));
    }

    @Override
    public void onBindViewHolder(final AiCheLinearViewHolder holder, final int position) {




        holder.textView.setText(list.get(position).getCar_name());
        // The listener captures the position at bind time, so a row bound at position 3 keeps
        // reporting 3 until it is rebound.
        holder.titleClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mlistener.OnClick(position);
            }
        });



        holder.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The swiped row is closed with animation first, then the delete listener receives
                // the bound position and the car number read from the list at that same position.
                holder.sll_main.setStatus(SwipeListLayout.Status.Close, true);

                monDeleteClickListener.OnDeleteClick(position,list.get(position).getCar_number());
            }
        });

        int pos=position+1;

    }

    @Override
    public int getItemCount() {
        // list stays null until setData is called, so the adapter needs data before the
        // RecyclerView asks for a count.
        return list.size();
    }


    public interface OnItemClickListener {
        void OnClick(int position);
    }

    public interface OnDeleteClickListener {
        void OnDeleteClick(int position,String carNumber);
    }


    class AiCheLinearViewHolder extends RecyclerView.ViewHolder {
        private TextView textView;
        private TextView textViewPailiang;
        private TextView textViewCheleixing;
        private ImageView imageView;
        final TextView tv_delete;
        final LinearLayout titleClick;
        final SwipeListLayout sll_main;


        public AiCheLinearViewHolder(View itemView) {
            super(itemView);
            sll_main = (SwipeListLayout) itemView.findViewById(R.id.sll_main);
            textView = (TextView) itemView.findViewById(R.id.TV_RVLinear_title_Id);
            imageView = (ImageView) itemView.findViewById(R.id.IVLinear_picture_Id);
            titleClick = (LinearLayout) itemView.findViewById(R.id.title_click);
            tv_delete = (TextView) itemView.findViewById(R.id.tv_delete);

            // Each row gets its own listener bound to its own layout, which lets the shared status
            // callback know which row changed.
            sll_main.setOnSwipeStatusListener(new MyOnSlipStatusListener(sll_main));


        }
    }


    class MyOnSlipStatusListener implements SwipeListLayout.OnSwipeStatusListener {


        private SwipeListLayout slipListLayout;

        public MyOnSlipStatusListener(SwipeListLayout slipListLayout) {
            this.slipListLayout = slipListLayout;
        }

        @Override
        public void onStatusChanged(SwipeListLayout.Status status) {
            // Example: row A is open and the user opens row B, so A is closed and removed and sets
            // ends as {B}. Any non-Open status removes just this row's layout, if present.
            if (status == SwipeListLayout.Status.Open) {
                //若有其他的items的状态为Open，则Close，然后移除
                if (sets.size() > 0) {
                    for (SwipeListLayout s : sets) {
                        s.setStatus(SwipeListLayout.Status.Close, true);
                        sets.remove(s);
                    }
                }
                sets.add(slipListLayout);
            } else {
                if (sets.contains(slipListLayout))
                    sets.remove(slipListLayout);
            }
        }

        /**
         * The animation-start callbacks are left empty; only final status changes update sets.
         */
        @Override
        public void onStartCloseAnimation() {
        }

        @Override
        public void onStartOpenAnimation() {
        }
    }
}
