/*
 * Binds a list of DataStreamModel readings to rows that show a name, the current value with its
 * unit, and a minimum and maximum. The displayed name follows the stored language preference. The
 * value follows MyApplication.isInch: metric values are shown as stored, while inch mode converts
 * both the value and the unit through UnitFormulaTool. Missing values are shown as "--" followed
 * by the unit. The payload overload delegates to super, which ends up in the two-argument bind, so
 * partial updates redraw the whole row.
 */
package com.belnoro.neutral_obd.module.datastream.bean;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.app.MyApplication;
import com.belnoro.neutral_obd.tool.UnitFormulaTool;
import com.belnoro.neutral_obd.utils.SPUtils;

import java.util.List;

public class DataStreamDetailAdapter extends RecyclerView.Adapter<DataStreamDetailAdapter.DataStreamDetailHolder> {
    /**
     * Public and not copied, so callers may replace or change it directly, but must then notify
     * the adapter themselves.
     */
    public List<DataStreamModel> data;
    private Context context;

    public DataStreamDetailAdapter(List<DataStreamModel> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @NonNull
    @Override
    public DataStreamDetailHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.data_stream_detail_item, null);
        return new DataStreamDetailHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DataStreamDetailHolder holder, int position) {

        // The preference is read on every bind, so a language change takes effect on the next
        // rebind without recreating the adapter.
        String language = (String) SPUtils.getParam(context, "zhongyingwenqihuan", "Chinese");
        if (language.equals("Chinese")) {
            // There are three cases: "Chinese" uses getName, "Uighur" uses getUgname, and any
            // other value, including English, uses getEname.
            holder.pidNameTv.setText(data.get(position).getName());
        } else if (language.equals("Uighur")) {
            holder.pidNameTv.setText(data.get(position).getUgname());
        } else {
            holder.pidNameTv.setText(data.get(position).getEname());
        }
        // Min and max are shown as stored, without inch conversion, even when inch mode is on.
        holder.pidMinValueTv.setText(data.get(position).getMin());
        holder.pidMaxValueTv.setText(data.get(position).getMax());
        if (!MyApplication.isInch) {
            // Null and empty values both show as a placeholder; for example, with no value and the
            // unit "V" the row shows "--V", and a value of "12" with the unit "km/h" shows
            // "12km/h".
            if (data.get(position).getValue() == null) {
                holder.pidValueTv.setText("--" + data.get(position).getUnit());
            } else {
                if (data.get(position).getValue().equals("")) {
                    holder.pidValueTv.setText("--" + data.get(position).getUnit());
                } else {
                    holder.pidValueTv.setText(data.get(position).getValue() + data.get(position).getUnit());
                }
            }
        } else {
            // In inch mode the placeholder still carries the converted unit, and "--" is also
            // treated as a missing value, so it is never passed to the value conversion.
            if (data.get(position).getValue() == null) {
                holder.pidValueTv.setText("--" + (UnitFormulaTool.inchUnit(data.get(position).getCode(), data.get(position).getUnit(), data.get(position).getUnit())));
            } else {
                if (!data.get(position).getValue().equals("") && !data.get(position).getValue().equals("--")) {
                    // The model's unit is passed twice, as both the current unit and the fallback
                    // unit.
                    String unit = UnitFormulaTool.inchUnit(data.get(position).getCode(), data.get(position).getUnit(), data.get(position).getUnit());//单位
                    String value = UnitFormulaTool.inchUnitValue(data.get(position).getCode(), data.get(position).getValue(), data.get(position).getUnit());
                    holder.pidValueTv.setText(value + unit);
                } else {
                    holder.pidValueTv.setText("--" + (UnitFormulaTool.inchUnit(data.get(position).getCode(), data.get(position).getUnit(), data.get(position).getUnit())));
                }
            }
        }

    }

    /**
     * Maps a code string to an imperial unit by substring matching and returns defaultUnit when
     * nothing matches or the code is null; for example, a code containing "010D" gives "MPH".
     */
    public String inchUnit(String modelele, String defaultUnit) {
        if (modelele != null) {
            // The branches are checked in order, so a string containing codes from several groups
            // gets the unit of the first group that matches.
            if (modelele.contains("010D")) {
                return "MPH";
            } else if (modelele.contains("0110")) {
                return "lb/min";
            } else if (modelele.contains("0105") || modelele.contains("010F") || modelele.contains("013C") || modelele.contains("013D") || modelele.contains("013E") || modelele.contains("013F") || modelele.contains("0146") || modelele.contains("015C") || modelele.contains("017C")) {
                return "F";
            } else if (modelele.contains("010A") || modelele.contains("010B") || modelele.contains("0122") || modelele.contains("0123") || modelele.contains("0133") || modelele.contains("014F") || modelele.contains("0153")) {
                return "psi";
            } else if (modelele.contains("0121") || modelele.contains("0131")) {
                return "mile";
            } else {
                return defaultUnit;
            }
        }
        return defaultUnit;
    }

    @Override
    public void onBindViewHolder(@NonNull DataStreamDetailHolder holder, int position, @NonNull List<Object> payloads) {
        // The payloads are not used; the super call binds the full row through the two-argument
        // onBindViewHolder.
        super.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView draws no rows instead of failing.
        return data == null ? 0 : data.size();
    }

    /**
     * Looks up the four TextViews once per inflated row, so rebinding only sets their text.
     */
    public class DataStreamDetailHolder extends RecyclerView.ViewHolder {
        private TextView pidNameTv, pidValueTv, pidMinValueTv, pidMaxValueTv;

        public DataStreamDetailHolder(@NonNull View itemView) {
            super(itemView);
            pidNameTv = itemView.findViewById(R.id.data_stream_detail_pid_name);
            pidValueTv = itemView.findViewById(R.id.data_stream_detail_pid_value);
            pidMinValueTv = itemView.findViewById(R.id.data_stream_detail_pid_min);
            pidMaxValueTv = itemView.findViewById(R.id.data_stream_detail_pid_max);
        }
    }
}
