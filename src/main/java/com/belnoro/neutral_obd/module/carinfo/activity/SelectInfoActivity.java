/*
 * Builds a list of plain strings once in onCreate and shows it through an inner adapter that reads
 * the same list and compares each entry with the incoming value to draw the mark. Picking a row
 * returns that entry's text and closes. The back button closes without setting a result, so the
 * caller receives the platform's default canceled result and no "result" extra.
 */
package com.belnoro.neutral_obd.module.carinfo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.app.BaseActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Picks a model year (extra "type" 1: this year back to 1945, the range of AddCarActivity's year
 * picker) or a fuel type ("type" 2: petrol, diesel). The current text comes in as "value" and is
 * marked; the picked text goes back as "result".
 */
public class SelectInfoActivity extends BaseActivity {

    private ImageButton backButton;
    private ListView listView;
    private List<String> data = new ArrayList<>();
    private String value;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_info);
        getSupportActionBar().hide();

        // A missing "type" extra defaults to 1, the year list; any value other than 1 gives the
        // fuel list.
        int type = getIntent().getIntExtra("type", 1);
        value = getIntent().getStringExtra("value");
        if (type == 1) {
            // Counts down from the device clock's current year, so the newest year is first; for a
            // current year Y the list holds Y - 1944 entries, Y down to 1945.
            for (int year = Calendar.getInstance().get(Calendar.YEAR); year >= 1945; year--) {
                // Years are stored as text so they compare directly with the incoming value and go
                // back to the caller unchanged.
                data.add(year + "");
            }
        } else {
            data.add(getString(R.string.qiyou));
            data.add(getString(R.string.chaiyou));
        }

        backButton = findViewById(R.id.imageView_back_set);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        listView = findViewById(R.id.select_info_list);
        listView.setAdapter(new SelectAdapter());
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.putExtra("result", data.get(position));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // 定位到当前值
        int index = data.indexOf(value);
        // If value is missing or not in the list, indexOf returns -1 and the list stays at the
        // top; indexOf(null) returns -1 without throwing.
        if (index >= 0) {
            listView.setSelection(index);
        }
    }

    /**
     * Reads the activity's data and value fields directly, so both must be set before the adapter
     * is attached.
     */
    private class SelectAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled rows are reused; text and mark are set on every call, so a reused row never
            // keeps another row's mark.
            if (convertView == null) {
                convertView = LayoutInflater.from(SelectInfoActivity.this).inflate(R.layout.adapter_item_car, parent, false);
            }
            TextView nameTv = convertView.findViewById(R.id.id_name);
            ImageView markImg = convertView.findViewById(R.id.pid_select_mark_image);
            nameTv.setText(data.get(position));
            // equals is called on the list entry, not on value, so a null value leaves every row
            // unmarked instead of throwing.
            markImg.setImageResource(data.get(position).equals(value) ? R.mipmap.list_frame_select : R.mipmap.list_frame_unchecked);
            return convertView;
        }
    }
}
