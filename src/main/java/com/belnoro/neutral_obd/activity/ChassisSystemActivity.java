/*
 * Shows a list of trouble codes passed in through the launching Intent under "infoList", each
 * paired with a description. initView turns each code into a FaultCodeBean. The text comes from
 * PullParseXml.parseXml when that returns non-null. Otherwise a string resource is chosen by the
 * code's third character, and failing that by its first letter. The beans fill lisDynamictitle,
 * which backs a vertical RecyclerView through MyRecyclerViewEngineAdapter with a fixed gap under
 * every row.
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

public class ChassisSystemActivity extends BaseActivity implements View.OnClickListener {

    private ImageView imageViewBackDynamic;
    private RecyclerView mRecyclerView;
    private MyRecyclerViewEngineAdapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    /**
     * Rows shown by the adapter; filled once in initView and handed to the adapter as this same
     * list.
     */
    List<FaultCodeBean>  lisDynamictitle=new ArrayList<>();
    PullParseXml pullParseXmlnew;
    ArrayList<String> infoList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chassis_system);
        getSupportActionBar().hide();
        // Replaces the empty default list; getStringArrayListExtra returns null when the extra is
        // absent, so the caller must supply "infoList" or the size() call in initView throws.
        infoList = getIntent().getStringArrayListExtra("infoList");
        initView();

    }

    private void initView() {
        imageViewBackDynamic = (ImageView) findViewById(R.id.imageView_back_dynamic);
        imageViewBackDynamic.setOnClickListener(this);
        // An empty list skips the loop and leaves the RecyclerView with no rows.
        if (infoList.size() > 0) {
            for (int i = 0; i < infoList.size(); i++) {
                String result = PullParseXml.parseXml(this, infoList.get(i));
                FaultCodeBean faultCodeBean = new FaultCodeBean();
                faultCodeBean.setFaultcodetitle(infoList.get(i));
                // A non-null lookup result is used as-is; the character-based fallbacks below run
                // only when parseXml yields null.
                if (result!=null) {
                    faultCodeBean.setFaultcodecontent(result);
                }else{
                    // Takes the third character: for "P0301" this is "3", giving
                    // troublethreejiexi. A code shorter than three characters makes substring
                    // throw StringIndexOutOfBoundsException.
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
                // Every code gets a row, including one whose content was never set.
                lisDynamictitle.add(faultCodeBean);
            }

        }


        // Set up after the list is filled, so the adapter already has every row when it is
        // attached and no change notification is needed.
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
     * Puts a constant bottom offset, in pixels, under every item including the last; initView
     * passes 30.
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
