/*
 * Renders HistoryBean trip records as RecyclerView rows built from layout_history_item. Each row
 * shows start and end times, the hao_shi value, and distance, speed and fuel values in metric or
 * imperial form depending on MyApplication.isInch. setData installs the list, getItemCount sizes
 * the list, and onCreateViewHolder and onBindViewHolder create and fill RouteRecordHolder rows.
 * The holder type is public and is the adapter's generic type, so binding receives it directly
 * with no cast. getPositionForSection searches the same list for the first row with a given
 * getHistory_nian_yue_ri value.
 */
package com.belnoro.neutral_obd.module.route.bean;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.app.MyApplication;
import com.belnoro.neutral_obd.module.menu.bean.UnitChange;
import com.belnoro.neutral_obd.sqlite.HistoryBean;

import java.util.ArrayList;
import java.util.List;

public class RouteRecordAdapter extends RecyclerView.Adapter<RouteRecordAdapter.RouteRecordHolder> {
    //用来标识 Header 视图
    private static final int VIEW_TYPE_HEADER = 0;

    //用来标识内容视图
    private static final int VIEW_TYPE_CONTENT = 1;

    /**
     * Empty until setData, so the list shows no rows instead of failing when attached early. After
     * setData it is the caller's list object itself.
     */
    private List<HistoryBean> mBeanList = new ArrayList<>();
    private Context context;

    public RouteRecordAdapter(Context context) {
        this.context = context;

    }

    /**
     * Only replaces the reference and logs each item type. Refreshing the view is left to the
     * caller.
     */
    public void setData(List<HistoryBean> mBeanList) {
        this.mBeanList = mBeanList;
        for (int i = 0; i < this.mBeanList.size(); i++) {
            Log.i("自定义打印TAG", mBeanList.get(i).getmItemType() + "**");
        }
    }

    @Override
    public RouteRecordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Always inflates the same row layout whatever viewType says, matching getItemViewType
        // below.
        return new RouteRecordHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_history_item, parent, false)
        );
    }

    /**
     * 获取 Item 条目的类型
     */
    @Override
    public int getItemViewType(int position) {
        // Every position shares this type, so any recycled holder can be rebound to any position.
        return VIEW_TYPE_CONTENT;
    }

    @Override
    public void onBindViewHolder(RouteRecordHolder holder, final int position) {
        // Both time texts put the same getHistory_nian_yue_ri value first, then a space, then the
        // start or the end time.
        holder.textViewStarttime.setText(mBeanList.get(position).getHistory_nian_yue_ri() + " " + mBeanList.get(position).getHistory_data_start());
        holder.textViewEndtime.setText(mBeanList.get(position).getHistory_nian_yue_ri() + " " + mBeanList.get(position).getHistory_over_time());
        // hao_shi is shown the same way in both unit modes, with no unit appended.
        holder.textViewHaoshi.setText(context.getString(R.string.haoshi) + ":" + mBeanList.get(position).getHistory_hao_shi());
        // isInch is global and read per bind, so changing it affects only rows bound afterwards.
        if (!MyApplication.isInch) {
            // Metric values are printed as stored with km, km/h, L and L/100km. For example, a
            // stored speed of 60 reads as the label, a colon, then 60km/h.
            holder.textViewZonglicheng.setText(context.getString(R.string.zonglicheng) + ":" + mBeanList.get(position).getHistory_zong_li_cheng() + "km");
            holder.textViewPingjunsudu.setText(context.getString(R.string.pingjunsudu) + ":" + mBeanList.get(position).getHistory_avg_speed() + "km/h");
            holder.textViewYouhao.setText(context.getString(R.string.youhao) + ":" + mBeanList.get(position).getHistory_you_hao() + "L");
            holder.textViewPingjunyouhao.setText(context.getString(R.string.pingjunyouhao) + ":" + mBeanList.get(position).getHistory_avg_you_hao() + "L/100km");
        } else {
            // Imperial values come from the UnitChange conversions and are suffixed mile, mph, gal
            // and mpg.
            holder.textViewZonglicheng.setText(context.getString(R.string.zonglicheng) + ":" + UnitChange.zonLiChengToEn1(mBeanList.get(position).getHistory_zong_li_cheng()) + "mile");
            holder.textViewPingjunsudu.setText(context.getString(R.string.pingjunsudu) + ":" + UnitChange.speedGongToEn(mBeanList.get(position).getHistory_avg_speed()) + "mph");
            holder.textViewYouhao.setText(context.getString(R.string.youhao) + ":" + UnitChange.youShenToGal1(mBeanList.get(position).getHistory_you_hao()) + "gal");
            holder.textViewPingjunyouhao.setText(context.getString(R.string.pingjunyouhao) + ":" + UnitChange.averageVolumeMetricToInch(mBeanList.get(position).getHistory_avg_you_hao()) + "mpg");
        }

    }

    @Override
    public int getItemCount() {
        Log.d("自定义打印TAG", "getItemCount: " + mBeanList.size());
        return mBeanList.size();
    }

    /**
     * Section 分块（日期）首条所在position位置
     */
    public int getPositionForSection(String firstWord) {
        // Returns the index of the first bean whose value equals firstWord, or -1 when none does.
        // For example, values x, y, y searched for y give 1. Every bean's value must be non-null
        // because equals is called on it.
        for (int i = 0; i < mBeanList.size(); i++) {
            if (mBeanList.get(i).getHistory_nian_yue_ri().equals(firstWord)) {
                return i;
            }
        }
        return -1;
    }

    //标题 ViewHolder
    private class ItemTitleViewHolder extends RecyclerView.ViewHolder {

        TextView mTitleTv;

        public ItemTitleViewHolder(View itemView) {
            super(itemView);
            mTitleTv = itemView.findViewById(R.id.history_item_title_tv);
        }
    }

    //内容 ViewHolder
    public class RouteRecordHolder extends RecyclerView.ViewHolder {
        private TextView textViewStarttime, textViewEndtime, textViewZonglicheng, textViewHaoshi, textViewPingjunsudu
                , textViewYouhao, textViewPingjunyouhao;

        public RouteRecordHolder(View itemView) {
            super(itemView);
            textViewStarttime = itemView.findViewById(R.id.textView_starttime);
            textViewEndtime = itemView.findViewById(R.id.textView_endtime);
            textViewZonglicheng = itemView.findViewById(R.id.textView_zonglicheng);
            // Bound in onBindViewHolder to the hao_shi, average speed, fuel and average fuel
            // texts, in that order.
            textViewHaoshi = itemView.findViewById(R.id.textView32);
            textViewPingjunsudu = itemView.findViewById(R.id.textView8);
            textViewYouhao = itemView.findViewById(R.id.textView33);
            textViewPingjunyouhao = itemView.findViewById(R.id.textView49);
        }
    }

    public interface OnItemClickListener {
        void OnClick(int position);
    }

}
