/*
 * Fills a fixed maker list once, then drives three things from it: the adapter shows each entry in
 * the chosen language and marks the one whose shown name equals the incoming value, a row click
 * returns that shown name, and the side letter bar scrolls to the first entry whose English name
 * starts with the touched letter. The language is read from stored settings once in onCreate, so
 * the returned name is in the language the user saw, and a caller comparing it later must expect
 * either language.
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
import com.belnoro.neutral_obd.module.carinfo.view.SideBar;
import com.belnoro.neutral_obd.utils.SPUtils;
import com.belnoro.neutral_obd.zhizaoshang.ItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks a car maker from a list ordered by English name, with a letter index beside it. Names show
 * in Chinese when the app language is Chinese, otherwise in English. The optional extra "value"
 * (the current maker) is marked; the picked name goes back as "second".
 */
public class SelectManufacturerActivity extends BaseActivity {

    private ImageButton backButton;
    private ListView listView;
    private SideBar sideBar;
    private List<ItemBean> data = new ArrayList<>();
    /**
     * Set once in onCreate; a language change made elsewhere is not picked up until this screen is
     * opened again.
     */
    private boolean isChinese;
    private String value;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manufacter);
        getSupportActionBar().hide();

        // Optional; when absent it is null and no row is marked, because the mark check calls
        // equals on the row name.
        value = getIntent().getStringExtra("value");
        // Any stored value other than "Chinese" means English names; with nothing stored the
        // default "Chinese" applies. The cast requires the stored setting to be a String.
        isChinese = ((String) SPUtils.getParam(this, "zhongyingwenqihuan", "Chinese")).equals("Chinese");
        // Must run before the adapter is set, since the adapter is never notified of later changes
        // to data.
        initData();

        backButton = findViewById(R.id.imageView_back_zhizao);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        listView = findViewById(R.id.id_list_zhi_zao_sh);
        listView.setAdapter(new ManufacturerAdapter());
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // Returns the shown name, so the same maker comes back under its Chinese or its
                // English name depending on the language setting.
                intent.putExtra("second", showName(data.get(position)));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        sideBar = findViewById(R.id.sidebar);
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // 跳到首字母相同的第一个制造商；没有则不动
                for (int i = 0; i < data.size(); i++) {
                    // Matching always uses the upper-cased English name, even when Chinese names
                    // are shown, so the letter passed in must be upper case to match; touching "B"
                    // selects the first entry whose English name begins with B. Because the list
                    // is ordered by English name, that first match starts the block for that
                    // letter. A letter with no maker, such as "Q", finds nothing and the list does
                    // not move.
                    if (data.get(i).engliststring.toUpperCase().startsWith(s)) {
                        listView.setSelection(i);
                        break;
                    }
                }
            }
        });
    }

    /**
     * The single place that picks the display language; row text, mark check and returned result
     * all go through it, so they always agree.
     */
    private String showName(ItemBean bean) {
        return isChinese ? bean.mContent : bean.engliststring;
    }

    // 制造商（中文，英文），按英文排序
    private void initData() {
        // Entries are alphabetical by English name ignoring case, so a name starting "Be" comes
        // before one starting "BM". A new entry placed out of order would still be found by the
        // letter jump, but the makers for its letter would no longer sit together.
        data.add(new ItemBean("讴歌", "Acura"));
        data.add(new ItemBean("阿尔法·罗密欧", "Alfa Romeo"));
        data.add(new ItemBean("阿斯顿·马丁", "Aston Martin"));
        data.add(new ItemBean("奥迪", "Audi"));
        data.add(new ItemBean("宾利", "Bentley"));
        data.add(new ItemBean("宝马", "BMW"));
        data.add(new ItemBean("别克", "Buick"));
        data.add(new ItemBean("比亚迪", "BYD"));
        data.add(new ItemBean("凯迪拉克", "Cadillac"));
        data.add(new ItemBean("长安", "Changan"));
        data.add(new ItemBean("奇瑞", "Chery"));
        data.add(new ItemBean("雪佛兰", "Chevrolet"));
        data.add(new ItemBean("克莱斯勒", "Chrysler"));
        data.add(new ItemBean("雪铁龙", "Citroen"));
        data.add(new ItemBean("达契亚", "Dacia"));
        data.add(new ItemBean("道奇", "Dodge"));
        data.add(new ItemBean("东风", "Dongfeng"));
        data.add(new ItemBean("一汽", "FAW"));
        data.add(new ItemBean("法拉利", "Ferrari"));
        data.add(new ItemBean("菲亚特", "Fiat"));
        data.add(new ItemBean("福特", "Ford"));
        data.add(new ItemBean("吉利", "Geely"));
        data.add(new ItemBean("GMC", "GMC"));
        data.add(new ItemBean("长城", "Great Wall"));
        data.add(new ItemBean("哈弗", "Haval"));
        data.add(new ItemBean("本田", "Honda"));
        data.add(new ItemBean("现代", "Hyundai"));
        data.add(new ItemBean("英菲尼迪", "Infiniti"));
        data.add(new ItemBean("五十铃", "Isuzu"));
        data.add(new ItemBean("捷豹", "Jaguar"));
        data.add(new ItemBean("吉普", "Jeep"));
        data.add(new ItemBean("起亚", "Kia"));
        data.add(new ItemBean("兰博基尼", "Lamborghini"));
        data.add(new ItemBean("路虎", "Land Rover"));
        data.add(new ItemBean("雷克萨斯", "Lexus"));
        data.add(new ItemBean("林肯", "Lincoln"));
        data.add(new ItemBean("玛莎拉蒂", "Maserati"));
        data.add(new ItemBean("马自达", "Mazda"));
        data.add(new ItemBean("奔驰", "Mercedes-Benz"));
        data.add(new ItemBean("名爵", "MG"));
        data.add(new ItemBean("迷你", "Mini"));
        data.add(new ItemBean("三菱", "Mitsubishi"));
        data.add(new ItemBean("日产", "Nissan"));
        data.add(new ItemBean("欧宝", "Opel"));
        data.add(new ItemBean("标致", "Peugeot"));
        data.add(new ItemBean("保时捷", "Porsche"));
        data.add(new ItemBean("雷诺", "Renault"));
        data.add(new ItemBean("劳斯莱斯", "Rolls-Royce"));
        data.add(new ItemBean("萨博", "Saab"));
        data.add(new ItemBean("西雅特", "SEAT"));
        data.add(new ItemBean("斯柯达", "Skoda"));
        data.add(new ItemBean("斯玛特", "Smart"));
        data.add(new ItemBean("斯巴鲁", "Subaru"));
        data.add(new ItemBean("铃木", "Suzuki"));
        data.add(new ItemBean("特斯拉", "Tesla"));
        data.add(new ItemBean("丰田", "Toyota"));
        data.add(new ItemBean("大众", "Volkswagen"));
        data.add(new ItemBean("沃尔沃", "Volvo"));
    }

    private class ManufacturerAdapter extends BaseAdapter {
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
            // Recycled rows are reused; text and mark are reset on every call so no row keeps a
            // stale mark.
            if (convertView == null) {
                convertView = LayoutInflater.from(SelectManufacturerActivity.this).inflate(R.layout.adapter_item_car, parent, false);
            }
            TextView nameTv = convertView.findViewById(R.id.id_name);
            ImageView markImg = convertView.findViewById(R.id.pid_select_mark_image);
            String name = showName(data.get(position));
            nameTv.setText(name);
            // Marks by comparing shown names, so a value given in the other language than the one
            // shown marks nothing.
            markImg.setImageResource(name.equals(value) ? R.mipmap.list_frame_select : R.mipmap.list_frame_unchecked);
            return convertView;
        }
    }
}
