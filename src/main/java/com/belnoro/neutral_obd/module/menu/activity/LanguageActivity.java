/*
 * Lets the user pick one of eight app languages and applies the pick by restarting the app. Two
 * saved keys drive it: "zhongyingwenqihuan" holds the applied language and "selectlanguage" holds
 * the pending pick. initView copies the applied language into the pending key and checks its row.
 * Each row tap overwrites the pending pick and moves the check mark, and the confirm text runs
 * exchangeLanguage. That method maps the pending name to a code for Store, notifies the static
 * listener and EventBus subscribers, saves the pick as applied, then starts SplashActivity and
 * ends the process.
 */
package com.belnoro.neutral_obd.module.menu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.app.BaseActivity;
import com.belnoro.neutral_obd.app.MyApplication;
import com.belnoro.neutral_obd.app.SplashActivity;
import com.belnoro.neutral_obd.module.menu.bean.OnMenuChangeListener;
import com.belnoro.neutral_obd.module.menu.bean.Store;
import com.belnoro.neutral_obd.utils.SPUtils;

import de.greenrobot.event.EventBus;

public class LanguageActivity extends BaseActivity implements View.OnClickListener {

    private ImageView imageViewLanguageBack;
    private ConstraintLayout constraintLayoutZh;
    private ImageView imageViewZh;
    private ConstraintLayout constraintLayoutEnglish;
    private ImageView imageViewEnglish;
    private TextView textViewSure;
    private ConstraintLayout constraintLayoutJapanese;
    private ImageView imageViewJapanese;
    private ImageView imageViewXiBanYa;
    private ImageView imageViewDe;
    private ImageView imageViewFa;
    private ImageView imageViewEyu;
    private ConstraintLayout constraintLayoutXiBanYa;
    private ConstraintLayout constraintLayoutDe;
    private ConstraintLayout constraintLayoutFa;
    private ConstraintLayout constraintLayoutEyu;
    private ConstraintLayout constraintLayoutUg;
    private ImageView imageViewUg;
    /**
     * Minimum gap in milliseconds between accepted confirm taps. exchangeLanguage compares with a
     * strict greater-than, so a tap exactly 2000 ms after the last accepted one is still ignored.
     */
    public static final long TIME_INTERVAL = 2000;
    /**
     * Time of the last accepted confirm tap. Starting at 0 lets the first tap through, since
     * current epoch milliseconds are far above 2000.
     */
    private long mLastClickTime = 0;

    /**
     * Static, so one listener is shared by every instance of this activity and outlives any single
     * one. setMenuChangeListener is an instance method yet writes this shared field.
     */
    private static OnMenuChangeListener menuChangeListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        getSupportActionBar().hide();
        // initView must run after setContentView because every findViewById in it needs the
        // inflated layout.
        initView();
    }

    private void initView() {
        imageViewLanguageBack = findViewById(R.id.imageView_language_back);
        imageViewLanguageBack.setOnClickListener(this);
        constraintLayoutZh = findViewById(R.id.constraintLayout_jiantizhongwen);
        imageViewZh = findViewById(R.id.imageView_jianti);
        constraintLayoutEnglish = findViewById(R.id.constraintLayout_english);
        imageViewEnglish = findViewById(R.id.imageView_english);
        textViewSure = findViewById(R.id.textView_sure);
        constraintLayoutJapanese = findViewById(R.id.constraintLayout_japanese);
        imageViewJapanese = findViewById(R.id.imageView_japanese);
        imageViewXiBanYa = findViewById(R.id.imageView_xibanya);
        imageViewDe = findViewById(R.id.imageView_de);
        imageViewFa = findViewById(R.id.imageView_fa);
        imageViewEyu = findViewById(R.id.imageView_eyu);
        constraintLayoutXiBanYa = findViewById(R.id.constraintLayout_xibanya);
        constraintLayoutDe = findViewById(R.id.constraintLayout_de);
        constraintLayoutFa = findViewById(R.id.constraintLayout_fa);
        constraintLayoutEyu = findViewById(R.id.constraintLayout_eyu);
        constraintLayoutUg = findViewById(R.id.constraintLayout_weiwuer);
        imageViewUg = findViewById(R.id.imageView_weiwuer);

        // Only the rows, the back arrow and the confirm text take clicks; the check-mark images
        // are only shown and hidden.
        constraintLayoutUg.setOnClickListener(this);
        constraintLayoutXiBanYa.setOnClickListener(this);
        constraintLayoutDe.setOnClickListener(this);
        constraintLayoutFa.setOnClickListener(this);
        constraintLayoutEyu.setOnClickListener(this);
        constraintLayoutZh.setOnClickListener(this);
        constraintLayoutEnglish.setOnClickListener(this);
        constraintLayoutJapanese.setOnClickListener(this);
        textViewSure.setOnClickListener(this);

        // The applied language name, "Chinese" when nothing is saved yet. The names compared below
        // are the same strings the row taps and exchangeLanguage use, so all three places must
        // agree.
        String parm = (String) SPUtils.getParam(this, "zhongyingwenqihuan", "Chinese");
        // Seeding the pending key here means exchangeLanguage finds a value under "selectlanguage"
        // once this screen has opened, even if no row is tapped.
        SPUtils.setParam(this, "selectlanguage", parm);
        // Exactly one check mark is made visible and the other seven hidden; for example "German"
        // shows imageViewDe and hides the rest. A saved name matching none of the eight branches
        // leaves every mark at its layout visibility.
        if (parm.equals("Chinese")) {
            imageViewZh.setVisibility(View.VISIBLE);
            imageViewEnglish.setVisibility(View.GONE);
            imageViewJapanese.setVisibility(View.GONE);
            imageViewXiBanYa.setVisibility(View.GONE);
            imageViewDe.setVisibility(View.GONE);
            imageViewFa.setVisibility(View.GONE);
            imageViewEyu.setVisibility(View.GONE);
            imageViewUg.setVisibility(View.GONE);
        } else if (parm.equals("English")) {
            imageViewJapanese.setVisibility(View.GONE);
            imageViewZh.setVisibility(View.GONE);
            imageViewEnglish.setVisibility(View.VISIBLE);
            imageViewXiBanYa.setVisibility(View.GONE);
            imageViewDe.setVisibility(View.GONE);
            imageViewFa.setVisibility(View.GONE);
            imageViewEyu.setVisibility(View.GONE);
            imageViewUg.setVisibility(View.GONE);
        } else if (parm.equals("Japanese")) {
            imageViewJapanese.setVisibility(View.VISIBLE);
            imageViewZh.setVisibility(View.GONE);
            imageViewEnglish.setVisibility(View.GONE);
            imageViewXiBanYa.setVisibility(View.GONE);
            imageViewDe.setVisibility(View.GONE);
            imageViewFa.setVisibility(View.GONE);
            imageViewEyu.setVisibility(View.GONE);
            imageViewUg.setVisibility(View.GONE);
        } else if (parm.equals("Spanish")) {
            imageViewZh.setVisibility(View.GONE);
            imageViewEnglish.setVisibility(View.GONE);
            imageViewJapanese.setVisibility(View.GONE);
            imageViewXiBanYa.setVisibility(View.VISIBLE);
            imageViewDe.setVisibility(View.GONE);
            imageViewFa.setVisibility(View.GONE);
            imageViewEyu.setVisibility(View.GONE);
            imageViewUg.setVisibility(View.GONE);
        } else if (parm.equals("German")) {
            imageViewZh.setVisibility(View.GONE);
            imageViewEnglish.setVisibility(View.GONE);
            imageViewJapanese.setVisibility(View.GONE);
            imageViewXiBanYa.setVisibility(View.GONE);
            imageViewDe.setVisibility(View.VISIBLE);
            imageViewFa.setVisibility(View.GONE);
            imageViewEyu.setVisibility(View.GONE);
            imageViewUg.setVisibility(View.GONE);
        } else if (parm.equals("French")) {
            imageViewZh.setVisibility(View.GONE);
            imageViewEnglish.setVisibility(View.GONE);
            imageViewJapanese.setVisibility(View.GONE);
            imageViewXiBanYa.setVisibility(View.GONE);
            imageViewDe.setVisibility(View.GONE);
            imageViewFa.setVisibility(View.VISIBLE);
            imageViewEyu.setVisibility(View.GONE);
            imageViewUg.setVisibility(View.GONE);
        } else if (parm.equals("Russian")) {
            imageViewZh.setVisibility(View.GONE);
            imageViewEnglish.setVisibility(View.GONE);
            imageViewJapanese.setVisibility(View.GONE);
            imageViewXiBanYa.setVisibility(View.GONE);
            imageViewDe.setVisibility(View.GONE);
            imageViewFa.setVisibility(View.GONE);
            imageViewEyu.setVisibility(View.VISIBLE);
            imageViewUg.setVisibility(View.GONE);
        } else if (parm.equals("Uighur")) {
            imageViewZh.setVisibility(View.GONE);
            imageViewEnglish.setVisibility(View.GONE);
            imageViewJapanese.setVisibility(View.GONE);
            imageViewXiBanYa.setVisibility(View.GONE);
            imageViewDe.setVisibility(View.GONE);
            imageViewFa.setVisibility(View.GONE);
            imageViewEyu.setVisibility(View.GONE);
            imageViewUg.setVisibility(View.VISIBLE);
        }

    }

    /**
     * A row tap only moves the check mark and records the pending pick. Nothing changes until the
     * confirm button is tapped, and reopening the screen resets the pending pick to the applied
     * language.
     */
    @Override
    public void onClick(View v) {
        // Each row case follows the pattern of initView: show one mark, hide the other seven, then
        // save that row's name under "selectlanguage". Adding a language needs a case here, a
        // branch in initView and a branch in exchangeLanguage, all with the same name string.
        switch (v.getId()) {
            case R.id.imageView_language_back:
                // Back closes the screen without running exchangeLanguage, so the applied language
                // stays as it was.
                finish();
                break;
            case R.id.constraintLayout_jiantizhongwen:
                imageViewZh.setVisibility(View.VISIBLE);
                imageViewEnglish.setVisibility(View.GONE);
                imageViewJapanese.setVisibility(View.GONE);
                imageViewXiBanYa.setVisibility(View.GONE);
                imageViewDe.setVisibility(View.GONE);
                imageViewFa.setVisibility(View.GONE);
                imageViewEyu.setVisibility(View.GONE);
                imageViewUg.setVisibility(View.GONE);

                // Persisted right away, so a later confirm in this session reads this pick.
                SPUtils.setParam(this, "selectlanguage", "Chinese");
                break;
            case R.id.constraintLayout_english:
                imageViewJapanese.setVisibility(View.GONE);
                imageViewZh.setVisibility(View.GONE);
                imageViewEnglish.setVisibility(View.VISIBLE);
                imageViewXiBanYa.setVisibility(View.GONE);
                imageViewDe.setVisibility(View.GONE);
                imageViewFa.setVisibility(View.GONE);
                imageViewEyu.setVisibility(View.GONE);
                imageViewUg.setVisibility(View.GONE);

                SPUtils.setParam(this, "selectlanguage", "English");
                break;
            case R.id.constraintLayout_japanese:
                imageViewJapanese.setVisibility(View.VISIBLE);
                imageViewZh.setVisibility(View.GONE);
                imageViewEnglish.setVisibility(View.GONE);
                imageViewXiBanYa.setVisibility(View.GONE);
                imageViewDe.setVisibility(View.GONE);
                imageViewFa.setVisibility(View.GONE);
                imageViewEyu.setVisibility(View.GONE);
                imageViewUg.setVisibility(View.GONE);

                SPUtils.setParam(this, "selectlanguage", "Japanese");
                break;
            case R.id.constraintLayout_xibanya:
                imageViewZh.setVisibility(View.GONE);
                imageViewEnglish.setVisibility(View.GONE);
                imageViewJapanese.setVisibility(View.GONE);
                imageViewXiBanYa.setVisibility(View.VISIBLE);
                imageViewDe.setVisibility(View.GONE);
                imageViewFa.setVisibility(View.GONE);
                imageViewEyu.setVisibility(View.GONE);
                imageViewUg.setVisibility(View.GONE);

                SPUtils.setParam(this, "selectlanguage", "Spanish");
                break;
            case R.id.constraintLayout_de:
                imageViewZh.setVisibility(View.GONE);
                imageViewEnglish.setVisibility(View.GONE);
                imageViewJapanese.setVisibility(View.GONE);
                imageViewXiBanYa.setVisibility(View.GONE);
                imageViewDe.setVisibility(View.VISIBLE);
                imageViewFa.setVisibility(View.GONE);
                imageViewEyu.setVisibility(View.GONE);
                imageViewUg.setVisibility(View.GONE);

                SPUtils.setParam(this, "selectlanguage", "German");
                break;
            case R.id.constraintLayout_fa:
                imageViewZh.setVisibility(View.GONE);
                imageViewEnglish.setVisibility(View.GONE);
                imageViewJapanese.setVisibility(View.GONE);
                imageViewXiBanYa.setVisibility(View.GONE);
                imageViewDe.setVisibility(View.GONE);
                imageViewFa.setVisibility(View.VISIBLE);
                imageViewEyu.setVisibility(View.GONE);
                imageViewUg.setVisibility(View.GONE);

                SPUtils.setParam(this, "selectlanguage", "French");
                break;
            case R.id.constraintLayout_eyu:
                imageViewZh.setVisibility(View.GONE);
                imageViewEnglish.setVisibility(View.GONE);
                imageViewJapanese.setVisibility(View.GONE);
                imageViewXiBanYa.setVisibility(View.GONE);
                imageViewDe.setVisibility(View.GONE);
                imageViewFa.setVisibility(View.GONE);
                imageViewEyu.setVisibility(View.VISIBLE);
                imageViewUg.setVisibility(View.GONE);

                SPUtils.setParam(this, "selectlanguage", "Russian");
                break;
            case R.id.constraintLayout_weiwuer:
                imageViewZh.setVisibility(View.GONE);
                imageViewEnglish.setVisibility(View.GONE);
                imageViewJapanese.setVisibility(View.GONE);
                imageViewXiBanYa.setVisibility(View.GONE);
                imageViewDe.setVisibility(View.GONE);
                imageViewFa.setVisibility(View.GONE);
                imageViewEyu.setVisibility(View.GONE);
                imageViewUg.setVisibility(View.VISIBLE);
                SPUtils.setParam(this, "selectlanguage", "Uighur");
                break;
            case R.id.textView_sure:
                // The confirm tap is the only path that applies a language; the guard against
                // repeated taps lives in exchangeLanguage.
                exchangeLanguage();
                break;
            default:
                break;
        }
    }

    /**
     * Applies the pending pick at most once per TIME_INTERVAL window and then restarts through
     * SplashActivity.
     */
    private void exchangeLanguage() {
        //防止使用者快速点击
        long now = System.currentTimeMillis();
        // Example: with the last accepted tap at 10000 ms, a tap at 11500 gives 1500, which is not
        // above 2000, so it is dropped; a tap at 12001 passes and becomes the new mLastClickTime.
        if (now - mLastClickTime > TIME_INTERVAL) {
            mLastClickTime = now;
            // A view set to GONE takes no clicks, so hiding the confirm text blocks further taps
            // while the restart is under way.
            textViewSure.setVisibility(View.GONE);
            MyApplication.languagekey = false;
            // When no row was ever tapped, the applied language is applied again.
            String parm = (String) SPUtils.getParam(this, "selectlanguage", SPUtils.getParam(this, "zhongyingwenqihuan", "Chinese"));
            // Maps the saved name to the code Store.setLanguageLocal takes. Chinese, English and
            // Uighur use the short codes "zh", "en" and "ug", while the other five pass their
            // English name unchanged. An unknown name matches no branch, so no locale is set, yet
            // the steps below still run and save it as applied.
            if (parm.equals("Chinese")) {
                Store.setLanguageLocal(this, "zh");
            } else if (parm.equals("English")) {
                Store.setLanguageLocal(this, "en");
            } else if (parm.equals("Japanese")) {
                Store.setLanguageLocal(this, "Japanese");
            } else if (parm.equals("Spanish")) {
                Store.setLanguageLocal(this, "Spanish");
            } else if (parm.equals("German")) {
                Store.setLanguageLocal(this, "German");
            } else if (parm.equals("French")) {
                Store.setLanguageLocal(this, "French");
            } else if (parm.equals("Russian")) {
                Store.setLanguageLocal(this, "Russian");
            } else if (parm.equals("Uighur")) {
                Store.setLanguageLocal(this, "ug");
            }
            // The listener and the EventBus notice go out before the process ends; a null listener
            // is skipped.
            if (menuChangeListener != null) {
                menuChangeListener.onLanguageChangeListener();
            }
            // Subscribers receive the plain String "EVENT_REFRESH_LANGUAGE", so they must take
            // String events and compare the text.
            EventBus.getDefault().post("EVENT_REFRESH_LANGUAGE");
            // 添加点中的语言
            SPUtils.setParam(this, "zhongyingwenqihuan", parm);

            MyApplication.resetAppBool = false;
            Intent intent = new Intent(getApplicationContext(), SplashActivity.class);
            // If SplashActivity is already in the task, the activities above it are finished
            // instead of a new copy being stacked on top.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            // System.exit ends the whole process, so the saves and notices above have to happen
            // before this call; code placed after it would not run.
            System.exit(0);
        }
    }

    /**
     * Writes the static field, so the listener set through any instance is the one every instance
     * calls on confirm.
     */
    public void setMenuChangeListener(OnMenuChangeListener onMenuChangeListener) {
        menuChangeListener = onMenuChangeListener;
    }
}
