/*
 * RecyclerView adapter for the check-result list: each row is inflated from cn_check_result_item,
 * and the holder caches its title and value views. Binding writes fixed text into the first three
 * rows and clears the rest.
 */
package com.belnoro.neutral_obd.module.check.model;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnoro.neutral_obd.R;

/**
 * des:  中文检测通用检测 -- 检测结果
 */
public class CnCheckResultAdapter extends RecyclerView.Adapter<CnCheckResultAdapter.CnCheckResultHolder> {
    private Context context;
    private CnCheckModel model;
    public CnCheckResultAdapter(Context context, CnCheckModel model) {
        this.context = context;
        this.model = model;
    }

    @Override
    public CnCheckResultHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with no parent, so layout parameters from the item's root are not
        // applied against the list.
        View view = View.inflate(context, R.layout.cn_check_result_item, null);
        return new CnCheckResultHolder(view);
    }

    @Override
    public void onBindViewHolder(CnCheckResultHolder holder, int position) {
        if (position == 0) {
            // Rows are recycled, so every branch sets both views. This keeps text from an earlier
            // row from showing through.
            holder.nameTv.setText("0000");
            holder.valueTv.setText("0000");
        } else if(position == 1) {
            holder.nameTv.setText("1111");
            holder.valueTv.setText("1111");
        } else if(position == 2) {
            holder.nameTv.setText("2222");
            holder.valueTv.setText("2222");
        } else {
            holder.nameTv.setText("");
            holder.valueTv.setText("");
        }

    }

    @Override
    public int getItemCount() {
        // The count is fixed at six, so positions 3 to 5 always bind as empty rows whatever the
        // model holds.
        return 6;
    }

    public class CnCheckResultHolder extends RecyclerView.ViewHolder {

        private TextView nameTv;
        private TextView valueTv;

        public CnCheckResultHolder(View itemView) {
            super(itemView);
            // Looking the views up once per holder spares a findViewById on every bind.
            nameTv = itemView.findViewById(R.id.cn_check_title);
            valueTv = itemView.findViewById(R.id.cn_check_value);

        }
    }
}
