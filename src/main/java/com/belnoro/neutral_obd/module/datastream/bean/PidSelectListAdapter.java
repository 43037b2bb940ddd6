/*
 * Shows a RecyclerView list of DataStreamModel entries, each with a name and a mark image that
 * reflects the model's isSelect flag. On every bind, the name language is picked from the stored
 * "zhongyingwenqihuan" preference. A row click only reports its position to the listener from
 * setRecyclerItemClickListener. The adapter never changes isSelect itself, so a changed mark
 * appears only after the item is rebound.
 */
package com.belnoro.neutral_obd.module.datastream.bean;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.utils.SPUtils;

import java.util.List;

public class PidSelectListAdapter extends RecyclerView.Adapter<PidSelectListAdapter.PidSelectListHolder> {

    // 上下文
    private Context context;

    // 数据集合
    public List<DataStreamModel> bleNameList;

    // 监听接口
    private OnPidSelectItemClickListener mOnItemClickListener;

    public PidSelectListAdapter(Context context, List<DataStreamModel> date) {
        this.context = context;
        this.bleNameList = date;
    }

    @Override
    public PidSelectListHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = View.inflate(context, R.layout.data_stream_pid_select_item, null);
        return new PidSelectListHolder(view);
    }

    @Override
    public void onBindViewHolder(PidSelectListHolder holder, int position) {
        // The preference defaults to "Chinese" when unset, and any other stored value shows
        // getEname instead. The cast assumes the stored value is a String.
        String id = (String) SPUtils.getParam(context,"zhongyingwenqihuan","Chinese");
        if(id.equals("Chinese")){
            holder.nameTv.setText(bleNameList.get(position).getName());}else{
            holder.nameTv.setText(bleNameList.get(position).getEname());
        }
        // Both branches set a drawable, so a recycled holder never keeps the previous row's mark.
        if (bleNameList.get(position).isSelect()) {
            holder.markImg.setImageDrawable(context.getResources().getDrawable(R.mipmap.btn_select_selected));
        } else {

            holder.markImg.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_select_normal));
        }


    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return bleNameList == null ? 0 : bleNameList.size();
    }

    public class PidSelectListHolder extends RecyclerView.ViewHolder {
        private ImageView markImg;
        private TextView nameTv;

        public PidSelectListHolder(View view) {
            super(view);

            // 初始化View
            markImg = view.findViewById(R.id.pid_select_mark_image);
            nameTv = view.findViewById(R.id.pid_select_mark_name);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.d("自定义打印TAG", "onClick: 1111");
                    if(mOnItemClickListener != null){
                        Log.d("自定义打印TAG", "onClick: 222222");
                        // The position can be RecyclerView.NO_POSITION (-1) during adapter
                        // updates, and it is passed on unchecked.
                        mOnItemClickListener.onRecyclerItemClick(getAdapterPosition());
                    }
                }
            });
        }
    }

    // 监听接口
    public interface OnPidSelectItemClickListener {
        // 条目点击
        void onRecyclerItemClick(int position);
    }

    // 添加监听事件
    public void setRecyclerItemClickListener(OnPidSelectItemClickListener listener) {
        mOnItemClickListener = listener;
    }
}
