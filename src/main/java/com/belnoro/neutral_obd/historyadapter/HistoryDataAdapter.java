/*
 * Shows a list of HistoryBean records in a RecyclerView, mixing header rows and trip rows. setData
 * hands in the list, getItemViewType picks the row kind from each bean's getmItemType,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it. A header row
 * shows the bean's getHistory_nian_yue_ri text, but only for the first bean in the list carrying
 * that text, which getPositionForSection finds. Trip rows read the unit setting from SPUtils on
 * every bind. They either show the stored strings as they are or convert them through UnitChange
 * and swap in imperial unit labels.
 */
package com.belnoro.neutral_obd.historyadapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.sqlite.HistoryBean;
import com.belnoro.neutral_obd.utils.SPUtils;
import com.belnoro.neutral_obd.module.menu.bean.UnitChange;

import java.util.ArrayList;
import java.util.List;

public class HistoryDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * Row kinds returned by getItemViewType and tested in onCreateViewHolder: a bean whose
     * getmItemType is 0 becomes a header, and any other value becomes a trip row.
     */
    private static final int VIEW_TYPE_HEADER = 0;
    private static final int VIEW_TYPE_CONTENT = 1;
    /**
     * Kept only for the SPUtils unit lookup in onBindViewHolder; layouts are inflated from the
     * parent's context instead.
     */
    private Context context;
    /**
     * Starts empty, so getItemCount returns 0 before setData is called; after setData it is the
     * caller's own list, so the caller's later changes show through here.
     */
    private List<HistoryBean> mBeanList = new ArrayList<>();
    public HistoryDataAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the list reference and logs each bean's item type; it does not notify the
     * RecyclerView, so the caller must trigger a refresh before the new rows appear.
     */
    public void setData(List<HistoryBean> beanList) {
        mBeanList = beanList;
        for(int i = 0;i<mBeanList.size();i++){
            Log.i("chaxun",mBeanList.get(i).getmItemType()+"**");
        }
    }
    @Override
    public int getItemViewType(int position) {
        if (mBeanList != null) {
            if (mBeanList.get(position).getmItemType() == 0) {
                return VIEW_TYPE_HEADER;
            } else {
                return VIEW_TYPE_CONTENT;
            }
        }
        return VIEW_TYPE_CONTENT;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only the header value gets the title layout; every other viewType gets the trip layout.
        if (viewType == VIEW_TYPE_HEADER) {
            return new ItemTitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.historydataview_title_item, parent, false));
        } else{
            return new ItemContentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_history_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The holder's class, not the bean, decides the branch, so each holder is bound in the way
        // it was created.
        if (holder instanceof ItemTitleViewHolder) {
            ItemTitleViewHolder itemTitleViewHolder = (ItemTitleViewHolder) holder;
            itemTitleViewHolder.mTitleTv.setText(mBeanList.get(position).getHistory_nian_yue_ri());
            // The header stays visible only when this is the first bean in the list with the same
            // getHistory_nian_yue_ri text; later headers with that text use GONE, so they take no
            // space. Example: titles A, A, B at positions 0, 1, 2 give index 0 for A, so a header
            // at 1 is hidden while one at 0 shows.
            if (position == getPositionForSection(mBeanList.get(position).getHistory_nian_yue_ri())) {
                itemTitleViewHolder.mTitleTv.setVisibility(View.VISIBLE);
            } else {
                itemTitleViewHolder.mTitleTv.setVisibility(View.GONE);
            }
        }else if(holder instanceof ItemContentViewHolder) {
            ItemContentViewHolder itemContentViewHolder = (ItemContentViewHolder) holder;
            // Start time, end time and getHistory_hao_shi are shown as stored, whatever the unit
            // setting.
            itemContentViewHolder.textViewStarttime.setText(mBeanList.get(position).getHistory_data_start());
            itemContentViewHolder.textViewEndtime.setText(mBeanList.get(position).getHistory_over_time());
            itemContentViewHolder.textViewHaoshi.setText(mBeanList.get(position).getHistory_hao_shi());

            // Read on each bind, so a changed setting takes effect as rows are rebound; "gong_zhi"
            // is also the default when nothing is stored.
            String unit = (String) SPUtils.getParam(context,"gong_en_zhi","gong_zhi");
            // Under "gong_zhi" the stored strings go straight into the views, and the four unit
            // label views keep whatever text they already hold.
            if(unit.equals("gong_zhi")) {
                itemContentViewHolder.textViewZonglicheng.setText(mBeanList.get(position).getHistory_zong_li_cheng());
                itemContentViewHolder.textViewPingjunsudu.setText(mBeanList.get(position).getHistory_avg_speed());
                itemContentViewHolder.textViewYouhao.setText(mBeanList.get(position).getHistory_you_hao());
                itemContentViewHolder.textViewPingjunyouhao.setText(mBeanList.get(position).getHistory_avg_you_hao());
            }else{
                // Any other setting converts through UnitChange, which parses each string as a
                // double and truncates the result to a whole number, for example a stored "100"
                // for getHistory_zong_li_cheng becomes "62". Text that is not a number makes
                // Double.parseDouble throw NumberFormatException.
                itemContentViewHolder.textViewZonglicheng.setText(UnitChange.zongLiChengToEn(mBeanList.get(position).getHistory_zong_li_cheng()));
                itemContentViewHolder.textViewPingjunsudu.setText(UnitChange.speedGongToEn(mBeanList.get(position).getHistory_avg_speed()));
                itemContentViewHolder.textViewYouhao.setText(UnitChange.youShengToGal(mBeanList.get(position).getHistory_you_hao()));
                itemContentViewHolder.textViewPingjunyouhao.setText(UnitChange.youShengToGal(mBeanList.get(position).getHistory_avg_you_hao()));

                itemContentViewHolder.textViewZongliUnit.setText("(mile)");
                itemContentViewHolder.textViewAvgSpeedUnit.setText("(mph)");
                itemContentViewHolder.textViewYouhaoUnit.setText("(gal)");
                itemContentViewHolder.textViewAvgYouhaoUnit.setText("(mpg)");
            }
        }
    }

    @Override
    public int getItemCount() {
        // Every bean, header or trip, counts as one row.
        return mBeanList.size();
    }

    /**
     * Click callback that receives an adapter position.
     */
    public interface OnItemClickListener {
        void OnClick(int position);
    }

    /**
     * Header row holder with the single title TextView from historydataview_title_item.
     */
    private class ItemTitleViewHolder extends RecyclerView.ViewHolder {

        TextView mTitleTv;

        public ItemTitleViewHolder(View itemView) {
            super(itemView);
            this.mTitleTv = (TextView) itemView.findViewById(R.id.history_item_title_tv);
        }
    }

    /**
     * Trip row holder; onBindViewHolder writes its four unit TextViews only for imperial display.
     */
    private class ItemContentViewHolder  extends RecyclerView.ViewHolder {
        private TextView textViewStarttime;     //开始时间
        private TextView textViewEndtime;
        private TextView textViewZonglicheng;
        private TextView textViewHaoshi;
        private TextView textViewPingjunsudu;
        private TextView textViewYouhao;
        private TextView textViewPingjunyouhao;

        private TextView textViewZongliUnit;
        private TextView textViewAvgSpeedUnit;
        private TextView textViewYouhaoUnit;
        private TextView textViewAvgYouhaoUnit;
        public ItemContentViewHolder(View itemView) {
            super(itemView);
            this.textViewStarttime = (TextView)itemView.findViewById(R.id.textView_starttime);
            this.textViewEndtime = (TextView)itemView.findViewById(R.id.textView_endtime);
            this.textViewZonglicheng = (TextView)itemView.findViewById(R.id.textView_zonglicheng);
            this.textViewHaoshi = (TextView)itemView.findViewById(R.id.textView_haoshi);
            this.textViewPingjunsudu = (TextView)itemView.findViewById(R.id.textView_pingjunsudu);
            this.textViewYouhao = (TextView)itemView.findViewById(R.id.textView_youhao);
            this.textViewPingjunyouhao = (TextView)itemView.findViewById(R.id.textView_pingjunyouhao);
            this.textViewZongliUnit = (TextView)itemView.findViewById(R.id.textView_zongli_unit);
            this.textViewAvgSpeedUnit = (TextView)itemView.findViewById(R.id.textView_avg_speed_unit);
            this.textViewYouhaoUnit = (TextView)itemView.findViewById(R.id.textView_youhao_unit);
            this.textViewAvgYouhaoUnit = (TextView)itemView.findViewById(R.id.textView_avg_youhao_unit);
        }
    }

    /**
     * Scans linearly for the first bean whose getHistory_nian_yue_ri equals title and returns its
     * index, or -1 when none does. It checks every bean, not only headers, and makes one full pass
     * per header bind.
     */
    public int getPositionForSection(String title) {
        for (int i = 0; i < mBeanList.size(); i++) {
            if (mBeanList.get(i).getHistory_nian_yue_ri().equals(title)) {
                return i;
            }
        }

        return -1;
    }

}
