/*
 * Binds a list of StreamListModel entries into RecyclerView rows, each showing a name and up to
 * eight content strings in eight slot views. onCreateViewHolder inflates the row, and the holder
 * looks up its views once and wires the click handlers. onBindViewHolder picks one branch by the
 * size of the entry's content list. That branch fills the matching titles, sets the visibility of
 * every slot and sizes the outer container in 30 dp rows of two slots each. Row clicks, edit
 * clicks and delete clicks each go through the single listener from
 * setDataStreamMainItemClickListener, which is read at click time and may be null.
 */
package com.belnoro.neutral_obd.module.datastream.bean;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.module.home.bean.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class DataStreamMainAdapter extends RecyclerView.Adapter<DataStreamMainAdapter.DataStreamMainHolder> {

    // 上下文
    private Context context;

    // 数据集合
    private List<StreamListModel> data;

    // 监听接口
    private OnDataStreamMainItemClickListener mOnItemClickListener;

    /**
     * Stores the caller's list reference without copying it, so later changes to that list reach
     * the rows once the adapter is notified. getItemCount treats a null list as empty.
     */
    public DataStreamMainAdapter(Context context, List<StreamListModel> date) {
        this.context = context;
        this.data = date;
    }

    @Override
    public DataStreamMainHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null root, the item layout's own root layout_* attributes are not applied, and
        // the RecyclerView's layout manager supplies the row's layout params instead.
        View view = View.inflate(context, R.layout.data_stream_main_item_two, null);
        return new DataStreamMainHolder(view);
    }

    @Override
    public void onBindViewHolder(DataStreamMainHolder holder, int position) {
        // Each branch below reads the content list again from data.get(position), so that list
        // must be non-null for every bound entry.
        holder.nameTv.setText(data.get(position).getName());

        List<String> list = new ArrayList<>();
        // An empty content list hides both slot containers and collapses the outer container to
        // zero height. The eight slot views and their titles are left as the recycled holder last
        // had them.
        if (data.get(position).getContentList().size() == 0 ) {
            holder.mainLinearLayout1.setVisibility(View.GONE);
            holder.mainLinearLayout2.setVisibility(View.GONE);
            // The cast requires mainLinearLayout's parent to be a LinearLayout; if the layout
            // gives it another parent type, binding throws ClassCastException here.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)holder.mainLinearLayout.getLayoutParams();
            // Multiplying by 0 always yields a height of 0 pixels.
            lp.height = DensityUtil.dpToPx(context, 30) * 0;
            holder.mainLinearLayout.setLayoutParams(lp);
            holder.mainLinearLayout.requestLayout();

        } else if (data.get(position).getContentList().size() == 1 ) {
            // Both containers are made visible again because a recycled holder may last have been
            // bound to an empty entry, which hid them.
            holder.mainLinearLayout1.setVisibility(View.VISIBLE);
            holder.mainLinearLayout2.setVisibility(View.VISIBLE);
            holder.title1.setText(data.get(position).getContentList().get(0));
            holder.linearLayout1.setVisibility(View.VISIBLE);
            // Every non-empty branch sets all eight slots explicitly, so a recycled holder that
            // last showed more entries does not keep extra slots visible. Slots set GONE keep
            // their old text, but it is not shown.
            holder.linearLayout2.setVisibility(View.GONE);
            holder.linearLayout3.setVisibility(View.GONE);
            holder.linearLayout4.setVisibility(View.GONE);
            holder.linearLayout5.setVisibility(View.GONE);
            holder.linearLayout6.setVisibility(View.GONE);
            holder.linearLayout7.setVisibility(View.GONE);
            holder.linearLayout8.setVisibility(View.GONE);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)holder.mainLinearLayout.getLayoutParams();
            // Two slots share one row, so the height is ceil(size / 2) rows of 30 dp converted by
            // DensityUtil.dpToPx. One entry gives 1 row.
            lp.height = DensityUtil.dpToPx(context, 30) * 1;
            holder.mainLinearLayout.setLayoutParams(lp);
            holder.mainLinearLayout.requestLayout();
        } else if (data.get(position).getContentList().size() == 2 ) {
            holder.mainLinearLayout1.setVisibility(View.VISIBLE);
            holder.mainLinearLayout2.setVisibility(View.VISIBLE);
            holder.title1.setText(data.get(position).getContentList().get(0));
            holder.title2.setText(data.get(position).getContentList().get(1));
            holder.linearLayout1.setVisibility(View.VISIBLE);
            holder.linearLayout2.setVisibility(View.VISIBLE);
            holder.linearLayout3.setVisibility(View.GONE);
            holder.linearLayout4.setVisibility(View.GONE);
            holder.linearLayout5.setVisibility(View.GONE);
            holder.linearLayout6.setVisibility(View.GONE);
            holder.linearLayout7.setVisibility(View.GONE);
            holder.linearLayout8.setVisibility(View.GONE);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)holder.mainLinearLayout.getLayoutParams();
            // Two entries still fit in one row: ceil(2 / 2) = 1.
            lp.height = DensityUtil.dpToPx(context, 30) * 1;
            holder.mainLinearLayout.setLayoutParams(lp);
            holder.mainLinearLayout.requestLayout();
        } else if (data.get(position).getContentList().size() == 3 ) {
            holder.mainLinearLayout1.setVisibility(View.VISIBLE);
            holder.mainLinearLayout2.setVisibility(View.VISIBLE);
            holder.title1.setText(data.get(position).getContentList().get(0));
            holder.title2.setText(data.get(position).getContentList().get(1));
            holder.title3.setText(data.get(position).getContentList().get(2));
            holder.linearLayout1.setVisibility(View.VISIBLE);
            holder.linearLayout2.setVisibility(View.VISIBLE);
            holder.linearLayout3.setVisibility(View.VISIBLE);
            holder.linearLayout4.setVisibility(View.GONE);
            holder.linearLayout5.setVisibility(View.GONE);
            holder.linearLayout6.setVisibility(View.GONE);
            holder.linearLayout7.setVisibility(View.GONE);
            holder.linearLayout8.setVisibility(View.GONE);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)holder.mainLinearLayout.getLayoutParams();
            // Three entries need ceil(3 / 2) = 2 rows, so the height is twice the converted 30 dp.
            lp.height = DensityUtil.dpToPx(context, 30) * 2;
            holder.mainLinearLayout.setLayoutParams(lp);
            holder.mainLinearLayout.requestLayout();
        } else if (data.get(position).getContentList().size() == 4 ) {
            holder.mainLinearLayout1.setVisibility(View.VISIBLE);
            holder.mainLinearLayout2.setVisibility(View.VISIBLE);
            holder.title1.setText(data.get(position).getContentList().get(0));
            holder.title2.setText(data.get(position).getContentList().get(1));
            holder.title3.setText(data.get(position).getContentList().get(2));
            holder.title4.setText(data.get(position).getContentList().get(3));
            holder.linearLayout1.setVisibility(View.VISIBLE);
            holder.linearLayout2.setVisibility(View.VISIBLE);
            holder.linearLayout3.setVisibility(View.VISIBLE);
            holder.linearLayout4.setVisibility(View.VISIBLE);
            holder.linearLayout5.setVisibility(View.GONE);
            holder.linearLayout6.setVisibility(View.GONE);
            holder.linearLayout7.setVisibility(View.GONE);
            holder.linearLayout8.setVisibility(View.GONE);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)holder.mainLinearLayout.getLayoutParams();
            // Four entries fill exactly 2 rows.
            lp.height = DensityUtil.dpToPx(context, 30) * 2;
            holder.mainLinearLayout.setLayoutParams(lp);
            holder.mainLinearLayout.requestLayout();
        } else if (data.get(position).getContentList().size() == 5 ) {
            holder.mainLinearLayout1.setVisibility(View.VISIBLE);
            holder.mainLinearLayout2.setVisibility(View.VISIBLE);
            holder.title1.setText(data.get(position).getContentList().get(0));
            holder.title2.setText(data.get(position).getContentList().get(1));
            holder.title3.setText(data.get(position).getContentList().get(2));
            holder.title4.setText(data.get(position).getContentList().get(3));
            holder.title5.setText(data.get(position).getContentList().get(4));
            holder.linearLayout1.setVisibility(View.VISIBLE);
            holder.linearLayout2.setVisibility(View.VISIBLE);
            holder.linearLayout3.setVisibility(View.VISIBLE);
            holder.linearLayout4.setVisibility(View.VISIBLE);
            holder.linearLayout5.setVisibility(View.VISIBLE);
            holder.linearLayout6.setVisibility(View.GONE);
            holder.linearLayout7.setVisibility(View.GONE);
            holder.linearLayout8.setVisibility(View.GONE);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)holder.mainLinearLayout.getLayoutParams();
            // Five entries give ceil(5 / 2) = 3 rows.
            lp.height = DensityUtil.dpToPx(context, 30) * 3;
            holder.mainLinearLayout.setLayoutParams(lp);
            holder.mainLinearLayout.requestLayout();
        } else if (data.get(position).getContentList().size() == 6 ) {
            holder.mainLinearLayout1.setVisibility(View.VISIBLE);
            holder.mainLinearLayout2.setVisibility(View.VISIBLE);
            holder.title1.setText(data.get(position).getContentList().get(0));
            holder.title2.setText(data.get(position).getContentList().get(1));
            holder.title3.setText(data.get(position).getContentList().get(2));
            holder.title4.setText(data.get(position).getContentList().get(3));
            holder.title5.setText(data.get(position).getContentList().get(4));
            holder.title6.setText(data.get(position).getContentList().get(5));
            holder.linearLayout1.setVisibility(View.VISIBLE);
            holder.linearLayout2.setVisibility(View.VISIBLE);
            holder.linearLayout3.setVisibility(View.VISIBLE);
            holder.linearLayout4.setVisibility(View.VISIBLE);
            holder.linearLayout5.setVisibility(View.VISIBLE);
            holder.linearLayout6.setVisibility(View.VISIBLE);
            holder.linearLayout7.setVisibility(View.GONE);
            holder.linearLayout8.setVisibility(View.GONE);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)holder.mainLinearLayout.getLayoutParams();
            // Six entries fill exactly 3 rows.
            lp.height = DensityUtil.dpToPx(context, 30) * 3;
            holder.mainLinearLayout.setLayoutParams(lp);
            holder.mainLinearLayout.requestLayout();
        } else if (data.get(position).getContentList().size() == 7 ) {
            holder.mainLinearLayout1.setVisibility(View.VISIBLE);
            holder.mainLinearLayout2.setVisibility(View.VISIBLE);
            holder.title1.setText(data.get(position).getContentList().get(0));
            holder.title2.setText(data.get(position).getContentList().get(1));
            holder.title3.setText(data.get(position).getContentList().get(2));
            holder.title4.setText(data.get(position).getContentList().get(3));
            holder.title5.setText(data.get(position).getContentList().get(4));
            holder.title6.setText(data.get(position).getContentList().get(5));
            holder.title7.setText(data.get(position).getContentList().get(6));
            holder.linearLayout1.setVisibility(View.VISIBLE);
            holder.linearLayout2.setVisibility(View.VISIBLE);
            holder.linearLayout3.setVisibility(View.VISIBLE);
            holder.linearLayout4.setVisibility(View.VISIBLE);
            holder.linearLayout5.setVisibility(View.VISIBLE);
            holder.linearLayout6.setVisibility(View.VISIBLE);
            holder.linearLayout7.setVisibility(View.VISIBLE);
            holder.linearLayout8.setVisibility(View.GONE);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)holder.mainLinearLayout.getLayoutParams();
            // Seven entries give ceil(7 / 2) = 4 rows.
            lp.height = DensityUtil.dpToPx(context, 30) * 4;
            holder.mainLinearLayout.setLayoutParams(lp);
            holder.mainLinearLayout.requestLayout();
        } else if (data.get(position).getContentList().size() >= 8 ) {
            holder.mainLinearLayout1.setVisibility(View.VISIBLE);
            holder.mainLinearLayout2.setVisibility(View.VISIBLE);
            holder.title1.setText(data.get(position).getContentList().get(0));
            holder.title2.setText(data.get(position).getContentList().get(1));
            holder.title3.setText(data.get(position).getContentList().get(2));
            holder.title4.setText(data.get(position).getContentList().get(3));
            holder.title5.setText(data.get(position).getContentList().get(4));
            holder.title6.setText(data.get(position).getContentList().get(5));
            holder.title7.setText(data.get(position).getContentList().get(6));
            holder.title8.setText(data.get(position).getContentList().get(7));
            holder.linearLayout1.setVisibility(View.VISIBLE);
            holder.linearLayout2.setVisibility(View.VISIBLE);
            holder.linearLayout3.setVisibility(View.VISIBLE);
            holder.linearLayout4.setVisibility(View.VISIBLE);
            holder.linearLayout5.setVisibility(View.VISIBLE);
            holder.linearLayout6.setVisibility(View.VISIBLE);
            holder.linearLayout7.setVisibility(View.VISIBLE);
            holder.linearLayout8.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)holder.mainLinearLayout.getLayoutParams();
            lp.height = DensityUtil.dpToPx(context, 30) * 4;
            holder.mainLinearLayout.setLayoutParams(lp);
            holder.mainLinearLayout.requestLayout();
        }

    }

    @Override
    public int getItemCount() {
        // A null data list reports zero rows, so onBindViewHolder is never called for it.
        return data == null ? 0 : data.size();
    }

    /**
     * Caches every view one row needs, so binding does no findViewById lookups. It is an inner
     * class because its click handlers read the adapter's listener field.
     */
    public class DataStreamMainHolder extends RecyclerView.ViewHolder {
        private TextView nameTv;
        private ImageButton editButton;
        private ImageButton deleteButton;
        private TextView title1;
        private TextView title2;
        private TextView title3;
        private TextView title4;
        private TextView title5;
        private TextView title6;
        private TextView title7;
        private TextView title8;
        private LinearLayout linearLayout1;
        private LinearLayout linearLayout2;
        private LinearLayout linearLayout3;
        private LinearLayout linearLayout4;
        private LinearLayout linearLayout5;
        private LinearLayout linearLayout6;
        private LinearLayout linearLayout7;
        private LinearLayout linearLayout8;
        private LinearLayout mainLinearLayout;

        private LinearLayout mainLinearLayout1;
        private LinearLayout mainLinearLayout2;

        public DataStreamMainHolder(View view) {
            super(view);

            // 初始化View
            nameTv = view.findViewById(R.id.data_stream_main_name);
            editButton = view.findViewById(R.id.data_stream_main_edit);
            deleteButton = view.findViewById(R.id.data_stream_main_delete);
            title1 = view.findViewById(R.id.data_stream_title_1);
            title2 = view.findViewById(R.id.data_stream_title_2);
            title3 = view.findViewById(R.id.data_stream_title_3);
            title4 = view.findViewById(R.id.data_stream_title_4);
            title5 = view.findViewById(R.id.data_stream_title_5);
            title6 = view.findViewById(R.id.data_stream_title_6);
            title7 = view.findViewById(R.id.data_stream_title_7);
            title8 = view.findViewById(R.id.data_stream_title_8);
            // The slot ids alternate between the view_2_n and view_3_n families: slots 1 and 2
            // share index 1, slots 3 and 4 share index 2, and so on. This pairing matches the
            // two-slots-per-row height count in onBindViewHolder.
            linearLayout1 = view.findViewById(R.id.data_stream_main_view_2_1);
            linearLayout2 = view.findViewById(R.id.data_stream_main_view_3_1);
            linearLayout3 = view.findViewById(R.id.data_stream_main_view_2_2);
            linearLayout4 = view.findViewById(R.id.data_stream_main_view_3_2);
            linearLayout5 = view.findViewById(R.id.data_stream_main_view_2_3);
            linearLayout6 = view.findViewById(R.id.data_stream_main_view_3_3);
            linearLayout7 = view.findViewById(R.id.data_stream_main_view_2_4);
            linearLayout8 = view.findViewById(R.id.data_stream_main_view_3_4);
            // mainLinearLayout is the container whose height onBindViewHolder sets.
            // mainLinearLayout1 and mainLinearLayout2 are the two containers it hides for an empty
            // entry.
            mainLinearLayout = view.findViewById(R.id.data_stream_main_view_1);
            mainLinearLayout1 = view.findViewById(R.id.data_stream_main_view_2);
            mainLinearLayout2 = view.findViewById(R.id.data_stream_main_view_3);

            // The whole row view reports plain item clicks. The edit and delete buttons have their
            // own listeners below.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        // getAdapterPosition can return RecyclerView.NO_POSITION while the adapter
                        // is being updated, so the listener may receive -1 and should check it
                        // before indexing the list.
                        mOnItemClickListener.onRecyclerItemClick(getAdapterPosition());
                    }
                }
            });

            //编辑
            editButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        // Passes the same adapter position as a row click, so the listener must
                        // look up the entry itself.
                        mOnItemClickListener.onRecyclerItemEditClick(getAdapterPosition());
                    }
                }
            });

            //删除
            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        // Only the position is reported. Removing the item and notifying the
                        // adapter is left to the listener.
                        mOnItemClickListener.onRecyclerItemDeleteClick(getAdapterPosition());
                    }
                }
            });
        }
    }

    // 监听接口
    public interface OnDataStreamMainItemClickListener {
        // 条目点击
        void onRecyclerItemClick(int position);

        // 编辑
        void onRecyclerItemEditClick(int position);

        // 删除
        void onRecyclerItemDeleteClick(int position);
    }

    // 添加监听事件
    public void setDataStreamMainItemClickListener(OnDataStreamMainItemClickListener listener) {
        // Replaces any earlier listener. Passing null makes all three click handlers do nothing,
        // because each one checks for null when clicked.
        mOnItemClickListener = listener;
    }
}
