/*
 * Shows one saved performance-test record taken entirely from Intent extras. "type" picks the
 * heading ("1" accelerate, "2" brake, "3" distance), "startTime" is epoch milliseconds shown as a
 * date-time, and the other three extras are displayed as passed in. If "type" is missing, the
 * screen closes at once.
 */
package com.belnoro.neutral_obd.module.performance.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.app.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

//性能测试记录详情
public class TestRecordDetailActivity extends BaseActivity implements View.OnClickListener{
    private ImageButton backButton;
    private TextView textView1;
    private TextView textView2;
    private TextView textView3;
    private TextView textView4;
    private TextView textView5;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_record_detail);
        getSupportActionBar().hide();

        backButton = findViewById(R.id.imageView_back_set);
        backButton.setOnClickListener(this);

        textView1 = findViewById(R.id.test_data_record_detail_message_1);
        textView2 = findViewById(R.id.test_data_record_detail_message_2);
        textView3 = findViewById(R.id.test_data_record_detail_message_3);
        textView4 = findViewById(R.id.test_data_record_detail_message_4);
        textView5 = findViewById(R.id.test_data_record_detail_message_5);


        String type = getIntent().getStringExtra("type");
        // A type other than "1", "2" or "3" leaves textView1 unchanged but still fills the other
        // fields.
        if(type!=null){
            if(type.equals("1")){
                textView1.setText(R.string.jiasuxingneng);
            }else if(type.equals("2")){
                textView1.setText(R.string.shachexingneng);
            }else if(type.equals("3")){
                textView1.setText(R.string.julixingneng);
            }
        }else{
            // finish() only schedules closing, so return to skip the lines below.
            finish();
            return;
        }

        // A missing "startTime" reaches Long.parseLong as null and throws NumberFormatException.
        String time = getIntent().getStringExtra("startTime");
        time = conversionTime(time);
        textView2.setText(time);
        textView3.setText(getIntent().getStringExtra("haoShi"));
        textView4.setText(getIntent().getStringExtra("maxSpeed"));
        textView5.setText(getIntent().getStringExtra("maxJiaSuDu"));
    }

    /**
     * Formats epoch milliseconds as year-month-day hours:minutes:seconds, using the device's
     * default time zone and locale.
     */
    public String conversionTime(String time){
        SimpleDateFormat ff = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return   ff.format(new Date(Long.parseLong(time)));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.imageView_back_set:
                finish();
                break;

            default:
        }
    }
}
