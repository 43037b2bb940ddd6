/*
 * Shows a list of saved cars in a RecyclerView, where each row is a swipeable layout. Tapping a
 * row's title reports its position, and the revealed delete button reports the car number. The
 * caller supplies the list through setData before the adapter is used, since the item count reads
 * its size. A shared set tracks the open rows, so opening one row closes any other.
 */
package com.belnoro.neutral_obd.module.home.bean;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.module.home.view.swipelistlayout.SwipeListLayout;
import com.belnoro.neutral_obd.sqlite.CarDataBean;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 *RV 线性适配器
 */
public class AiCheLinearAdapter extends RecyclerView.Adapter<AiCheLinearAdapter.AiCheLinearViewHolder> {

    private LayoutInflater mLayoutInflater;

    private Context mContext;

    private OnItemClickListener mListener;
    private OnDeleteClickListener monDeleteClickListener;

    private int[] imgRes;

    /**
     * Held by reference, not copied; setData does not notify the adapter, so the caller must do
     * that after changing the list.
     */
    private List<CarDataBean> list;

    /**
     * Swipe layouts currently open, shared by every row's listener.
     */
    private Set<SwipeListLayout> sets = new HashSet();


    public AiCheLinearAdapter(Context mContext, OnItemClickListener Listener, OnDeleteClickListener OnDeleteClickListener) {
        this.mContext = mContext;
        // The inflater is created once from the given context and reused for every row.
        mLayoutInflater = LayoutInflater.from(mContext);
        mListener = Listener;
        monDeleteClickListener = OnDeleteClickListener;
    }
    private int choosePosition = 0;

    private boolean keyonclick = false;

    public void setData(List<CarDataBean> list){
        this.list = list;
    }

    @Override
    public AiCheLinearViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new AiCheLinearViewHolder(mLayoutInflater.inflate(R.layout.layout_aicheguanli_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final AiCheLinearViewHolder holder, final int position) {

        holder.textView.setText(list.get(position).getCar_name());

        // Listeners are set anew on every bind, replacing those from the row's previous position.
        holder.titleClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.OnClick(position);
            }
        });

        holder.tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Closes the row before reporting the delete, so the view is not left swiped
                    // open when it is reused.
                    holder.sll_main.setStatus(SwipeListLayout.Status.Close, true);
                    // Passes the car number alongside the position; the number is read from the
                    // list at click time.
                    monDeleteClickListener.OnDeleteClick(position, list.get(position).getCar_number());
                }

        });
    }

    @Override
    public int getItemCount() {

        return list.size();
    }

    class AiCheLinearViewHolder extends RecyclerView.ViewHolder {

        private TextView textView;
        private TextView textViewCheleixing;
        private TextView textViewPailiang;
        private ImageView imageView;
        final LinearLayout titleClick;

        final SwipeListLayout sll_main;
        final TextView tv_delete;


        public AiCheLinearViewHolder(View itemView) {
            super(itemView);
            sll_main = (SwipeListLayout) itemView.findViewById(R.id.sll_main);
            textView = (TextView) itemView.findViewById(R.id.TV_RVLinear_title_Id);
            imageView = (ImageView) itemView.findViewById(R.id.IVLinear_picture_Id);
            titleClick = itemView.findViewById(R.id.title_click);
            tv_delete = itemView.findViewById(R.id.tv_delete);
            // Each holder gets its own listener bound to its own layout, so the shared set can
            // tell rows apart.
            sll_main.setOnSwipeStatusListener(new MyOnSlipStatusListener(sll_main));
        }
    }

    /**
     * Receives the adapter position of a tapped title.
     */
    public interface OnItemClickListener {
        void OnClick(int position);
    }

    public interface OnDeleteClickListener {
        void OnDeleteClick(int position, String car_namber);
    }

    /**
     * 设置item滑动监听
     *
     */
    class MyOnSlipStatusListener implements  SwipeListLayout.OnSwipeStatusListener{

        private SwipeListLayout slipListLayout;

        public MyOnSlipStatusListener(SwipeListLayout slipListLayout) {
            this.slipListLayout = slipListLayout;
        }

        @Override
        public void onStatusChanged(SwipeListLayout.Status status) {

            // Opening a row first closes every other row in the set and removes it, then records
            // this one, leaving only this layout in the set.
            if (status == SwipeListLayout.Status.Open) {
                //若有其他的item的状态为Open，则Close，然后移除
                if (sets.size() > 0) {
                    for (SwipeListLayout s : sets) {
                        s.setStatus(SwipeListLayout.Status.Close, true);
                        sets.remove(s);
                    }
                }
                sets.add(slipListLayout);
            } else {
                // Closing, or any other status, drops this layout from the set if it is there.
                if (sets.contains(slipListLayout))
                    sets.remove(slipListLayout);
            }
        }

        @Override
        public void onStartCloseAnimation() {
        }

        @Override
        public void onStartOpenAnimation() {
        }
    }
}
