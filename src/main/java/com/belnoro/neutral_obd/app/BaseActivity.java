/*
 * Base activity that hides the title bar, applies a saved language choice to the app's resources,
 * and listens on the default EventBus for a language-refresh string. On that event it reapplies
 * the locale and recreates the screen. Each instance registers with EventBus in onCreate and
 * unregisters in onDestroy, so it gets events only while alive. A public onactivity flag is set by
 * a handler message and cleared when the Bluetooth-enable request returns; if that request is
 * declined, the activity finishes.
 */
package com.belnoro.neutral_obd.app;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.belnoro.neutral_obd.module.menu.bean.Store;

import de.greenrobot.event.EventBus;

import java.util.Locale;

public class BaseActivity extends AppCompatActivity {


    private static final int HANDLER_STARTACTIVITY = 21;
    private static final int REQUEST_ENABLE_BT = 0;
    private BluetoothManager bluetoothManager;
    private BluetoothAdapter bluetoothAdapter;
    private Intent enableBtIntent;



    public boolean onactivity = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Android only accepts window features before any content view exists, so this runs right
        // after super.onCreate and before a subclass sets its layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);


        EventBus.getDefault().register(this);

        // The locale is applied before subclasses inflate their views, so their strings come out
        // in the chosen language.
        changeAppLanguage();
    }



    /**
     * Stored values map to a language and region: "zh" gives zh_CN and "en" gives en_US, while
     * names such as "Japanese" or "German" give ja_JP and de_DE. A null or empty value leaves the
     * configuration untouched.
     */
    private void changeAppLanguage() {
        Locale locale = null;
        String lang = Store.getLanguageLocal(this);
        if (lang != null && !"".equals(lang)) {
            if (lang.equals("zh")) {
                locale = new Locale(lang, "CN");
            } else if (lang.equals("en")) {
                locale = new Locale("en", "US");
            } else if (lang.equals("Japanese")) {
                locale = new Locale("ja", "JP");
            } else if (lang.equals("Spanish")) {
                locale = new Locale("es", "ES");
            } else if (lang.equals("German")) {
                locale = new Locale("de", "DE");
            } else if (lang.equals("French")) {
                locale = new Locale("fr", "FR");
            } else if (lang.equals("Russian")) {
                locale = new Locale("ru", "RU");
            } else if (lang.equals("ug")) {
                locale = new Locale("ug", "ug");
            }
            Resources resources = getResources();
            DisplayMetrics display = resources.getDisplayMetrics();
            Configuration configuration = resources.getConfiguration();
            configuration.locale = locale;
            resources.updateConfiguration(configuration, display);
        }


    }

    /**
     * With this EventBus, any String posted to the default bus reaches this method. Only the
     * refresh string acts; every other string is ignored.
     */
    public void onEvent(String msg) {

        switch (msg) {
            // 切换语言后重建界面
            case "EVENT_REFRESH_LANGUAGE":
                changeAppLanguage();

                // Rebuilds the activity so views reinflate with the updated resources.
                recreate();

                break;
            default:
                break;
        }
    }






    public Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);


            switch (msg.what){
                case HANDLER_STARTACTIVITY:
                    if(!onactivity){
                        onactivity = true;
                    }
                    break;
            }

        }
    };

    @Override
    protected void onResume() {

        super.onResume();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so the bus stops holding this instance once it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 0 marks the Bluetooth-enable prompt.
        if (requestCode == REQUEST_ENABLE_BT) {
            if (resultCode != RESULT_OK) {
                finish();
            }

            onactivity = false;
        }

    }
}
