/*
 * Builds a list of trouble codes from the "infoList" Intent extra and shows it in
 * activity_diagnosisdynamic. Each code becomes a FaultCodeBean whose text is the
 * PullParseXml.parseXml result when non-null. Otherwise a string resource is chosen by the code's
 * third character, or by its first letter when that character is not 1 to 8.
 * MyRecyclerViewEngineAdapter shows lisDynamictitle in a vertical RecyclerView with a fixed gap
 * under each row, and the back image finishes the activity.
 */
package com.belnoro.neutral_obd.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.app.BaseActivity;
import com.belnoro.neutral_obd.adapter.MyRecyclerViewEngineAdapter;
import com.belnoro.neutral_obd.bean.FaultCodeBean;
import com.belnoro.neutral_obd.module.dtc.bean.PullParseXml;

import java.util.ArrayList;
import java.util.List;

public class DiagnosisDynamicActivity extends BaseActivity implements View.OnClickListener {

    private ImageView imageViewBackDynamic;
    private RecyclerView mRecyclerView;
    private MyRecyclerViewEngineAdapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    List<FaultCodeBean>  lisDynamictitle=new ArrayList<>();
    PullParseXml pullParseXmlnew;
    /**
     * Overwritten in onCreate with the Intent extra before initView reads it.
     */
    ArrayList<String> infoList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diagnosisdynamic);
        getSupportActionBar().hide();
        // Null when the caller omits "infoList", in which case the size() check in initView throws
        // NullPointerException.
        infoList = getIntent().getStringArrayListExtra("infoList");
       initView();

    }

    private void initView() {
        imageViewBackDynamic = (ImageView) findViewById(R.id.imageView_back_dynamic);
        imageViewBackDynamic.setOnClickListener(this);


        // With no codes the loop is skipped and the list shows no rows.
        if (infoList.size() > 0) {
            for (int i = 0; i < infoList.size(); i++) {
                String result = PullParseXml.parseXml(this, infoList.get(i));
                FaultCodeBean faultCodeBean = new FaultCodeBean();
                faultCodeBean.setFaultcodetitle(infoList.get(i));
                // The fallbacks below apply only when parseXml gives null.
                if (result!=null) {
                    faultCodeBean.setFaultcodecontent(result);
                }else{
                        // Third character of the code: "B1234" gives "1" and so troubleonejiexi.
                        // Fewer than three characters makes substring throw.
                        String substring = infoList.get(i).substring(2, 3);

                if (substring.equals("1")){
                    faultCodeBean.setFaultcodecontent(getString(R.string.troubleonejiexi));
                }else if (substring.equals("2")){
                    faultCodeBean.setFaultcodecontent(getString(R.string.troubletwojiexi));
                }
                else if (substring.equals("3")){
                    faultCodeBean.setFaultcodecontent(getString(R.string.troublethreejiexi));
                }
                else if (substring.equals("4")){
                    faultCodeBean.setFaultcodecontent(getString(R.string.troublefourjiexi));
                }else if (substring.equals("5")){
                    faultCodeBean.setFaultcodecontent(getString(R.string.troublefivejiexi));
                }
                else if (substring.equals("6")){
                    faultCodeBean.setFaultcodecontent(getString(R.string.troublesixjiexi));
                }
                else if (substring.equals("7")){
                    faultCodeBean.setFaultcodecontent(getString(R.string.troublesevenjixi));
                }else if (substring.equals("8")){
                    faultCodeBean.setFaultcodecontent(getString(R.string.troubleeightjixi));
                }else{
                            // Only reached when the third character is not 1 to 8: "C0X12" gives
                            // "X" here, then "C" selects trouble_Cjiexi. Other first letters leave
                            // the content unset.
                            String substring1 = infoList.get(i).substring(0, 1);

                            if (substring1.equals("P")){
                                faultCodeBean.setFaultcodecontent(getString(R.string.trouble_Pjiexi));
                            }

                    if (substring1.equals("B")){
                        faultCodeBean.setFaultcodecontent(getString(R.string.trouble_Bjiexi));
                    }
                    if (substring1.equals("C")){
                        faultCodeBean.setFaultcodecontent(getString(R.string.trouble_Cjiexi));
                    }

                    if (substring1.equals("U")){
                        faultCodeBean.setFaultcodecontent(getString(R.string.trouble_Ujiexi));
                    }

                }

                }
                // Added whether or not any content was set.
                lisDynamictitle.add(faultCodeBean);
            }

        }


        // Wired after the loop so the adapter is created with the complete list.
        mRecyclerView = findViewById(R.id.my_recycler_view);

        // 设置固定大小
        mRecyclerView.setHasFixedSize(true);
        //重点：设置item之间的间隔
        mRecyclerView.addItemDecoration(new SpacesItemDecoration(30));
        // 创建一个线性布局管理器
        mLayoutManager = new LinearLayoutManager(this);

        // 设置布局管理器
        mRecyclerView.setLayoutManager(mLayoutManager);

        // 设置Adapter
        mAdapter = new MyRecyclerViewEngineAdapter(this,lisDynamictitle);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.imageView_back_dynamic:
                finish();
                break;
        }
    }


    /**
     * Adds the same bottom gap, in pixels, under every item, the last one included.
     */
    public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

        private int space;

        public SpacesItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            //这是纵向的item偏移量
            outRect.bottom = space;
        }


    }
}
