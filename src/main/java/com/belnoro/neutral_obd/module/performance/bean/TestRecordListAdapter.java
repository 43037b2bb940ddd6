/*
 * Lists saved performance test records, one row each, titled by test type and timed by start date.
 * A tap reads the row's record from the same list the adapter binds from and passes its fields to
 * the detail screen as Intent extras.
 */
package com.belnoro.neutral_obd.module.performance.bean;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.module.performance.activity.TestRecordDetailActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Rows of saved performance tests: the test's name and its start time. A tap opens the record in
 * TestRecordDetailActivity.
 */
public class TestRecordListAdapter extends RecyclerView.Adapter<TestRecordListAdapter.TestRecordHolder> {
    /**
     * Used both to inflate rows and as the Context that starts the detail screen.
     */
    private Context context;
    /**
     * Not copied; a null list shows no rows, through getItemCount.
     */
    private List<TestRecordModel> data;

    public TestRecordListAdapter(Context context, List<TestRecordModel> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public TestRecordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.test_record_list_item, parent, false);
        return new TestRecordHolder(view);
    }

    @Override
    public void onBindViewHolder(TestRecordHolder holder, int position) {
        TestRecordModel model = data.get(position);
        // 1 加速 2 刹车 3 距离
        if ("1".equals(model.getTestType())) {
            holder.titleTv.setText(R.string.jiasuxingneng);
        } else if ("2".equals(model.getTestType())) {
            holder.titleTv.setText(R.string.shachexingneng);
        } else if ("3".equals(model.getTestType())) {
            holder.titleTv.setText(R.string.julixingneng);
        }
        // startTime is epoch milliseconds, shown as on the detail screen
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // startTime must be numeric text, since Long.parseLong throws on anything else; the
        // formatter uses the device's default time zone and locale.
        holder.timeTv.setText(format.format(new Date(Long.parseLong(model.getStartTime()))));
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public class TestRecordHolder extends RecyclerView.ViewHolder {
        private TextView titleTv, timeTv;

        public TestRecordHolder(View view) {
            super(view);
            titleTv = view.findViewById(R.id.test_data_record_title);
            timeTv = view.findViewById(R.id.test_data_record_time);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The record is looked up at click time by the holder's current adapter
                    // position, not kept from binding.
                    TestRecordModel model = data.get(getAdapterPosition());
                    // 详情页读取的参数
                    Intent intent = new Intent(context, TestRecordDetailActivity.class);
                    // The values go as the model's strings, unparsed; maxRPM and the record id are
                    // not passed.
                    intent.putExtra("type", model.getTestType());
                    intent.putExtra("startTime", model.getStartTime());
                    intent.putExtra("haoShi", model.getTimeConsuming());
                    intent.putExtra("maxSpeed", model.getMaxSpeed());
                    intent.putExtra("maxJiaSuDu", model.getMaxAcceleration());
                    context.startActivity(intent);
                }
            });
        }
    }
}
