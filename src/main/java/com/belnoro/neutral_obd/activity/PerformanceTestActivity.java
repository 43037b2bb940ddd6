/*
 * Shows one of three test screens (AccelerateFragment, BreakFragment, DistanceFragment) in a
 * single container, switched by a row of three tabs. Each switch runs one transaction that hides
 * every fragment already created and then shows the chosen one, or adds it the first time, so each
 * fragment is created once and keeps its state across tab changes. After the activity is
 * recreated, onCreate takes back the fragments the manager restored before choosing tab 0. A tap
 * on a tab first greys all three labels and setSelect then gives the chosen label the highlight
 * colour.
 */
package com.belnoro.neutral_obd.activity;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.fragment.AccelerateFragment;
import com.belnoro.neutral_obd.fragment.BreakFragment;
import com.belnoro.neutral_obd.fragment.DistanceFragment;

public class PerformanceTestActivity extends BaseActivity implements View.OnClickListener {
    AlertDialog dialog_unConnected;
    public static final String ACTION_RPM = "zhuSu";
    public static final String ACTION_SPEED = "cheSu";
    private ImageView imageViewBackPerformancetest;
    private LinearLayout idTabJiasu;
    private TextView idTextJiasu;
    private LinearLayout idTabShache;
    private TextView idTextShache;
    private LinearLayout idTabDistance;
    private TextView idTextDistance;
    private ConstraintLayout layoutQuding;
    private ConstraintLayout layoutQuxiao;
    Fragment fragmentaccelerate;
    Fragment fragmentbreak;
    Fragment fragmentdistance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_performance_test);
        getSupportActionBar().hide();
        initView();
        initEvents();
        // The fragment manager restores its fragments itself after a recreation; without putting
        // them back into these fields, setSelect would see null and add fresh copies on top of the
        // restored ones.
        if (savedInstanceState != null) {
            for (Fragment f : getSupportFragmentManager().getFragments()) {
                if (f instanceof AccelerateFragment) fragmentaccelerate = f;
                else if (f instanceof BreakFragment) fragmentbreak = f;
                else if (f instanceof DistanceFragment) fragmentdistance = f;
            }
        }
        //初始化Fragment显示
        setSelect(0);
    }

    /**
     * i must be 0, 1 or 2; any other value hides every fragment, shows nothing and highlights no
     * label.
     */
    private void setSelect(int i) {
        FragmentManager fm = getSupportFragmentManager();

        //开启事务
        FragmentTransaction transaction = fm.beginTransaction();

        //每个事务需要我们通过beginTransaction() 来开启事务
        //通过add , remove ,replace主要三个方法来操作事务

        //隐藏所有的Fragment

        hideFragment(transaction);
        switch (i) {
            case 0:
                if (fragmentaccelerate == null) {
                    fragmentaccelerate = new AccelerateFragment();
                    // Only the first visit to a tab adds its fragment; later visits reach the else
                    // branch and show the existing instance.
                    transaction.add(R.id.id_content_test, fragmentaccelerate);
                } else {
                    //如果对象不为空，直接显示
                    transaction.show(fragmentaccelerate);
                }
                // Only this label is coloured here; the others were greyed by resetText in
                // onClick, while on the first call from onCreate they keep the colours set in the
                // layout.
                idTextJiasu.setTextColor(Color.parseColor("#71C1FF"));
                break;
            case 1:
                if (fragmentbreak == null) {
                    fragmentbreak = new BreakFragment();
                    transaction.add(R.id.id_content_test, fragmentbreak);
                } else {
                    transaction.show(fragmentbreak);
                }
                idTextShache.setTextColor(Color.parseColor("#71C1FF"));
                break;
            case 2:
                if (fragmentdistance == null) {
                    fragmentdistance = new DistanceFragment();
                    transaction.add(R.id.id_content_test, fragmentdistance);
                } else {
                    transaction.show(fragmentdistance);
                }
                idTextDistance.setTextColor(Color.parseColor("#71C1FF"));
                break;
        }
        //一定记得commit
        transaction.commit();
    }


    private void initEvents() {
        idTabJiasu.setOnClickListener(this);
        idTabShache.setOnClickListener(this);
        idTabDistance.setOnClickListener(this);
    }

    private void initView() {
        imageViewBackPerformancetest = findViewById(R.id.imageView_back_performancetest);
        imageViewBackPerformancetest.setOnClickListener(this);
        //加速
        idTabJiasu = (LinearLayout) findViewById(R.id.id_tab_jiasu);
        idTextJiasu = (TextView) findViewById(R.id.id_text_jiasu);
        //刹车
        idTabShache = (LinearLayout) findViewById(R.id.id_tab_shache);
        idTextShache = (TextView) findViewById(R.id.id_text_shache);
        //路程
        idTabDistance = (LinearLayout) findViewById(R.id.id_tab_distance);
        idTextDistance = (TextView) findViewById(R.id.id_text_distance);
    }

    @Override
    public void onClick(View view) {    //将所有文本颜色设置为灰色
        // Runs for every click, including the back icon, before the switch picks the target.
        resetText();
        switch (view.getId()) {
            // The back icon reaches this method because initView registers this activity as its
            // listener.
            case R.id.imageView_back_performancetest:
                finish();
                break;
            case R.id.id_tab_jiasu:
                setSelect(0);
                break;
            case R.id.id_tab_shache:
                setSelect(1);
                break;
            case R.id.id_tab_distance:
                setSelect(2);
                break;
        }
    }


    private void resetText() {
        idTextJiasu.setTextColor(Color.parseColor("#898989"));
        idTextShache.setTextColor(Color.parseColor("#898989"));
        idTextDistance.setTextColor(Color.parseColor("#898989"));
    }


    //需要隐藏的Fragment依次显隐
    private void hideFragment(FragmentTransaction transaction) {
        // Fragments still null have never been added, so they are skipped instead of being passed
        // to hide.
        if (fragmentaccelerate != null) {
            transaction.hide(fragmentaccelerate);
        }
        if (fragmentbreak != null) {
            transaction.hide(fragmentbreak);
        }
        if (fragmentdistance != null) {
            transaction.hide(fragmentdistance);
        }
    }




}
