/*
 * Lets the user pick one of seven languages in two steps. Seven tappable rows each pair with a
 * check icon. A row tap shows that row's icon with the selected image, hides the other six and
 * writes the language name to the preference "selectlanguage". initView first copies the applied
 * language from "zhongyingwenqihuan" into "selectlanguage" and shows the matching icon. The
 * confirm text reads the pending choice, sets the app locale through Store, posts a refresh event
 * on EventBus and saves the choice as the applied language.
 */
package com.belnoro.neutral_obd.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.app.MyApplication;
import com.belnoro.neutral_obd.utils.SPUtils;
import com.belnoro.neutral_obd.utils.Store;

import de.greenrobot.event.EventBus;

public class LanguageActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Check icons, one per language row; the selected row's icon gets panel_icon_sel and is the
     * only one left visible.
     */
    private ImageView imageViewLanguageBack,imageViewJianti,imageViewEnglish,imageViewJapanese;
    /**
     * Icons for the xibanya, de, fa and eyu rows, whose taps record "Spanish", "German", "French"
     * and "Russian".
     */
    private ImageView imageViewXibanya,imageViewDe,imageViewFa,imageViewEyu;
    /**
     * Confirm control; tapping it applies whatever "selectlanguage" holds.
     */
    private TextView textViewSure;
    /**
     * Tappable rows; each row's click writes one language name to "selectlanguage".
     */
    private ConstraintLayout constraintLayoutJiantizhongwen,constraintLayoutEnglish,constraintLayoutJapanese;
    private ConstraintLayout constraintLayoutXibanya,constraintLayoutDe,constraintLayoutFa,constraintLayoutEyu;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        getSupportActionBar().hide();
        initView();
    }

    /**
     * Binds the seven rows, the back icon and the confirm text to this listener, then marks the
     * applied language. The show and hide blocks here repeat the row cases in onClick, so adding a
     * language or changing the icon means editing both places as well as the locale mapping on
     * confirm.
     */
    private void initView() {
        imageViewLanguageBack = (ImageView) findViewById(R.id.imageView_language_back);
        imageViewLanguageBack.setOnClickListener(this);
        constraintLayoutJiantizhongwen = (ConstraintLayout) findViewById(R.id.constraintLayout_jiantizhongwen);
        imageViewJianti = (ImageView) findViewById(R.id.imageView_jianti);
        constraintLayoutEnglish = (ConstraintLayout) findViewById(R.id.constraintLayout_english);
        imageViewEnglish = (ImageView) findViewById(R.id.imageView_english);
        textViewSure = (TextView) findViewById(R.id.textView_sure);
        constraintLayoutJapanese = (ConstraintLayout) findViewById(R.id.constraintLayout_japanese);
        imageViewJapanese = (ImageView) findViewById(R.id.imageView_japanese);
        imageViewXibanya = (ImageView) findViewById(R.id.imageView_xibanya);
        imageViewDe = (ImageView) findViewById(R.id.imageView_de);
        imageViewFa = (ImageView) findViewById(R.id.imageView_fa);
        imageViewEyu = (ImageView) findViewById(R.id.imageView_eyu);

        constraintLayoutXibanya = (ConstraintLayout) findViewById(R.id.constraintLayout_xibanya);
        constraintLayoutDe = (ConstraintLayout) findViewById(R.id.constraintLayout_de);
        constraintLayoutFa = (ConstraintLayout) findViewById(R.id.constraintLayout_fa);
        constraintLayoutEyu = (ConstraintLayout) findViewById(R.id.constraintLayout_eyu);
        // These four rows and the three bound below share the single onClick switch; a row without
        // a listener would show no check and record no pending choice.
        constraintLayoutXibanya.setOnClickListener(this);
        constraintLayoutDe.setOnClickListener(this);
        constraintLayoutFa.setOnClickListener(this);
        constraintLayoutEyu.setOnClickListener(this);

        constraintLayoutJiantizhongwen.setOnClickListener(this);
        constraintLayoutEnglish.setOnClickListener(this);
        constraintLayoutJapanese.setOnClickListener(this);
        textViewSure.setOnClickListener(this);

        // The applied language defaults to "Chinese" when nothing is stored, which matches the
        // first branch below.
        String com_language = (String) SPUtils.getParam(this,"zhongyingwenqihuan","Chinese");
        SPUtils.setParam(this, "selectlanguage", com_language);
        // Each branch gives the matching icon the selected image and hides the other six. A stored
        // value that matches none of the seven names runs no branch, so the icons keep the
        // visibility set in the layout.
        if (com_language.equals("Chinese")){
            imageViewJianti.setImageResource(R.mipmap.panel_icon_sel);
            imageViewJianti.setVisibility(View.VISIBLE);
            imageViewEnglish.setVisibility(View.GONE);
            imageViewJapanese.setVisibility(View.GONE);
            imageViewXibanya.setVisibility(View.GONE);
            imageViewDe.setVisibility(View.GONE);
            imageViewFa.setVisibility(View.GONE);
            imageViewEyu.setVisibility(View.GONE);
        }else if (com_language.equals("English")){
            imageViewEnglish.setImageResource(R.mipmap.panel_icon_sel);
            imageViewJapanese.setVisibility(View.GONE);
            imageViewJianti.setVisibility(View.GONE);
            imageViewEnglish.setVisibility(View.VISIBLE);
            imageViewXibanya.setVisibility(View.GONE);
            imageViewDe.setVisibility(View.GONE);
            imageViewFa.setVisibility(View.GONE);
            imageViewEyu.setVisibility(View.GONE);
        }else if (com_language.equals("Japanese")){
            imageViewJapanese.setImageResource(R.mipmap.panel_icon_sel);
            imageViewJapanese.setVisibility(View.VISIBLE);
            imageViewJianti.setVisibility(View.GONE);
            imageViewEnglish.setVisibility(View.GONE);
            imageViewXibanya.setVisibility(View.GONE);
            imageViewDe.setVisibility(View.GONE);
            imageViewFa.setVisibility(View.GONE);
            imageViewEyu.setVisibility(View.GONE);
        }else if (com_language.equals("Spanish")){
            imageViewJianti.setVisibility(View.GONE);
            imageViewEnglish.setVisibility(View.GONE);
            imageViewJapanese.setVisibility(View.GONE);
            imageViewXibanya.setVisibility(View.VISIBLE);
            imageViewXibanya.setImageResource(R.mipmap.panel_icon_sel);
            imageViewDe.setVisibility(View.GONE);
            imageViewFa.setVisibility(View.GONE);
            imageViewEyu.setVisibility(View.GONE);
        }else if (com_language.equals("German")){
            imageViewJianti.setVisibility(View.GONE);
            imageViewEnglish.setVisibility(View.GONE);
            imageViewJapanese.setVisibility(View.GONE);
            imageViewXibanya.setVisibility(View.GONE);
            imageViewDe.setVisibility(View.VISIBLE);
            imageViewDe.setImageResource(R.mipmap.panel_icon_sel);
            imageViewFa.setVisibility(View.GONE);
            imageViewEyu.setVisibility(View.GONE);
        }else if (com_language.equals("French")){
            imageViewJianti.setVisibility(View.GONE);
            imageViewEnglish.setVisibility(View.GONE);
            imageViewJapanese.setVisibility(View.GONE);
            imageViewXibanya.setVisibility(View.GONE);
            imageViewDe.setVisibility(View.GONE);
            imageViewFa.setVisibility(View.VISIBLE);
            imageViewFa.setImageResource(R.mipmap.panel_icon_sel);
            imageViewEyu.setVisibility(View.GONE);
        }else if (com_language.equals("Russian")){
            imageViewJianti.setVisibility(View.GONE);
            imageViewEnglish.setVisibility(View.GONE);
            imageViewJapanese.setVisibility(View.GONE);
            imageViewXibanya.setVisibility(View.GONE);
            imageViewDe.setVisibility(View.GONE);
            imageViewFa.setVisibility(View.GONE);
            imageViewEyu.setVisibility(View.VISIBLE);
            imageViewEyu.setImageResource(R.mipmap.panel_icon_sel);
        }
    }

    /**
     * Row taps only move the check icon and record the choice in "selectlanguage"; nothing is
     * applied until confirm. Back closes without applying, and the pending choice is reset to the
     * applied language on the next visit.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imageView_language_back:
                finish();
                break;
            // Confirm does not compare the pending choice with the applied one, so it reruns the
            // locale change, the event and the save on every tap. The screen stays open
            // afterwards; only back closes it.
            case R.id.textView_sure:
                MyApplication.languagekey = false;
                // "selectlanguage" is reset to the applied language when the screen opens, so
                // confirming without tapping a row reapplies the language shown checked.
                String languageType = (String) SPUtils.getParam(this, "selectlanguage", "");
                // Chinese and English pass the codes "zh" and "en" to Store.setLanguageLocal,
                // while the other five pass the language name itself. An empty or unrecognised
                // value changes no locale, yet the event below is still posted and the value is
                // still saved.
                if (languageType.equals("Chinese")){
                    Store.setLanguageLocal(this,"zh");
                }else if (languageType.equals("English")){
                    Store.setLanguageLocal(this,"en");
                }else if (languageType.equals("Japanese")){
                    Store.setLanguageLocal(this,"Japanese");
                }else if (languageType.equals("Spanish")){
                    Store.setLanguageLocal(this,"Spanish");
                }else if (languageType.equals("German")){
                    Store.setLanguageLocal(this,"German");
                }else if (languageType.equals("French")){
                    Store.setLanguageLocal(this,"French");
                }else if (languageType.equals("Russian")){
                    Store.setLanguageLocal(this,"Russian");
                }
                // The event is a plain String on the default bus, so it reaches subscribers
                // registered for String events. It is posted before the new value is saved in the
                // next step, so a subscriber that runs on the posting thread and reads
                // "zhongyingwenqihuan" still sees the earlier language.
                EventBus.getDefault().post("EVENT_REFRESH_LANGUAGE");
                // Saving under the applied key makes this the language shown checked when the
                // screen next opens.
                SPUtils.setParam(this, "zhongyingwenqihuan", languageType);

                break;
            // Row cases: each puts the selected image on its own icon, makes only that icon
            // visible and records the language name as pending. Setting the image and the
            // visibility in either order gives the same result.
            case R.id.constraintLayout_jiantizhongwen:
                imageViewJianti.setImageResource(R.mipmap.panel_icon_sel);
                imageViewJianti.setVisibility(View.VISIBLE);
                imageViewEnglish.setVisibility(View.GONE);
                imageViewJapanese.setVisibility(View.GONE);
                imageViewXibanya.setVisibility(View.GONE);
                imageViewDe.setVisibility(View.GONE);
                imageViewFa.setVisibility(View.GONE);
                imageViewEyu.setVisibility(View.GONE);
                // Stored at once, so the pending choice lasts until confirm, or until the next
                // opening of this screen overwrites it.
                SPUtils.setParam(this, "selectlanguage", "Chinese");
                break;
            case R.id.constraintLayout_english:
                imageViewEnglish.setImageResource(R.mipmap.panel_icon_sel);
                imageViewJapanese.setVisibility(View.GONE);
                imageViewJianti.setVisibility(View.GONE);
                imageViewEnglish.setVisibility(View.VISIBLE);
                imageViewXibanya.setVisibility(View.GONE);
                imageViewDe.setVisibility(View.GONE);
                imageViewFa.setVisibility(View.GONE);
                imageViewEyu.setVisibility(View.GONE);
                SPUtils.setParam(this, "selectlanguage", "English");
                break;
            case R.id.constraintLayout_japanese:
                imageViewJapanese.setImageResource(R.mipmap.panel_icon_sel);
                imageViewJapanese.setVisibility(View.VISIBLE);
                imageViewJianti.setVisibility(View.GONE);
                imageViewEnglish.setVisibility(View.GONE);
                imageViewXibanya.setVisibility(View.GONE);
                imageViewDe.setVisibility(View.GONE);
                imageViewFa.setVisibility(View.GONE);
                imageViewEyu.setVisibility(View.GONE);
                SPUtils.setParam(this, "selectlanguage", "Japanese");
                break;
            // The xibanya row records "Spanish"; the next three rows record "German", "French" and
            // "Russian" in the same pattern.
            case R.id.constraintLayout_xibanya:
                imageViewJianti.setVisibility(View.GONE);
                imageViewEnglish.setVisibility(View.GONE);
                imageViewJapanese.setVisibility(View.GONE);
                imageViewXibanya.setVisibility(View.VISIBLE);
                imageViewXibanya.setImageResource(R.mipmap.panel_icon_sel);
                imageViewDe.setVisibility(View.GONE);
                imageViewFa.setVisibility(View.GONE);
                imageViewEyu.setVisibility(View.GONE);
                SPUtils.setParam(this, "selectlanguage", "Spanish");
                break;
            case R.id.constraintLayout_de:
                imageViewJianti.setVisibility(View.GONE);
                imageViewEnglish.setVisibility(View.GONE);
                imageViewJapanese.setVisibility(View.GONE);
                imageViewXibanya.setVisibility(View.GONE);
                imageViewDe.setVisibility(View.VISIBLE);
                imageViewDe.setImageResource(R.mipmap.panel_icon_sel);
                imageViewFa.setVisibility(View.GONE);
                imageViewEyu.setVisibility(View.GONE);
                SPUtils.setParam(this, "selectlanguage", "German");
                break;
            case R.id.constraintLayout_fa:
                imageViewJianti.setVisibility(View.GONE);
                imageViewEnglish.setVisibility(View.GONE);
                imageViewJapanese.setVisibility(View.GONE);
                imageViewXibanya.setVisibility(View.GONE);
                imageViewDe.setVisibility(View.GONE);
                imageViewFa.setVisibility(View.VISIBLE);
                imageViewFa.setImageResource(R.mipmap.panel_icon_sel);
                imageViewEyu.setVisibility(View.GONE);
                SPUtils.setParam(this, "selectlanguage", "French");
                break;
            case R.id.constraintLayout_eyu:
                imageViewJianti.setVisibility(View.GONE);
                imageViewEnglish.setVisibility(View.GONE);
                imageViewJapanese.setVisibility(View.GONE);
                imageViewXibanya.setVisibility(View.GONE);
                imageViewDe.setVisibility(View.GONE);
                imageViewFa.setVisibility(View.GONE);
                imageViewEyu.setVisibility(View.VISIBLE);
                imageViewEyu.setImageResource(R.mipmap.panel_icon_sel);
                SPUtils.setParam(this, "selectlanguage", "Russian");
                break;
        }
    }

}
