/*
 * Draws a list of dashboard styles; each row shows a name, a preview image, and a check mark that
 * is visible only when its bean is selected. The adapter keeps no selection of its own. Taps reach
 * the listener as an adapter position, and the listener must flip the beans' flags and call
 * notifyDataSetChanged for the mark to move.
 */
package com.belnoro.neutral_obd.module.dashboard.bean;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnoro.neutral_obd.R;

import java.util.List;

public class DashBoardTypeAdapter extends RecyclerView.Adapter<DashBoardTypeAdapter.DashBoardTypeHolder> {
    private Context context;
    /**
     * The caller's list is kept rather than copied, so changes made to it appear at the next
     * notify call.
     */
    private List<DashBoardTypeBean> data;
    public DashBoardTypeBean selectTypeBean;

    public DashBoardTypeAdapter(Context context,List<DashBoardTypeBean> data){
        this.context = context;
        this.data = data;
    }

    @Override
    public DashBoardTypeHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = View.inflate(context, R.layout.add_board_type_item,null);
        return new DashBoardTypeHolder(view);
    }

    @Override
    public void onBindViewHolder(DashBoardTypeHolder holder, int position) {
        holder.nameTv.setText(data.get(position).getName());
        holder.typeImg.setImageDrawable(context.getResources().getDrawable(data.get(position).getTypeImg()));
        // Visibility is set in both branches because holders are recycled; a row reused from a
        // selected one would otherwise keep its mark.
        if (data.get(position).isSelect()){
            holder.markImg.setVisibility(View.VISIBLE);
        }else {
            holder.markImg.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty list.
        return data==null?0:data.size();
    }

    public class DashBoardTypeHolder extends RecyclerView.ViewHolder{
        private ImageView typeImg,markImg;
        private TextView nameTv;
        private RelativeLayout layout;
        public DashBoardTypeHolder(View view){
            super(view);
            typeImg = (ImageView) view.findViewById(R.id.board_type_img);
            markImg = (ImageView) view.findViewById(R.id.board_type_select_img);
            nameTv = (TextView) view.findViewById(R.id.board_type_title);
            layout = (RelativeLayout) view.findViewById(R.id.dash_type_back);
            // With no listener registered, the tap is dropped. getAdapterPosition can return
            // RecyclerView.NO_POSITION (-1) while a layout is pending, and that value is passed on
            // unchanged.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener!=null){
                        mOnItemClickListener.onRecyclerItemClick(getAdapterPosition());
                    }
                }
            });
        }
    }

    public interface OnRecyclerItemClickListener{
        void onRecyclerItemClick(int position);
    }

    public void setRecyclerItemClickListener(OnRecyclerItemClickListener l){
        mOnItemClickListener = l;
    }

    //item点击的监听事件
    private OnRecyclerItemClickListener mOnItemClickListener;
}
