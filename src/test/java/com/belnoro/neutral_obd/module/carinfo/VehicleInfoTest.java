/*
 * Drives the vehicle-info screens as a user would. Cars are written straight into the database
 * with MySqlite and reached from the menu's connect-select cell, which opens the car list when
 * there are several cars and a detail screen when there is one. The first test covers listing,
 * deleting while unconnected, editing and saving over a Wi-Fi connection, switching cars through
 * the "more" menu, and deleting being refused while connected. The second test checks that saving
 * the same car twice leaves one row. The helpers find list rows, menu items and picker entries by
 * their shown text, so changing a string changes which view they reach.
 */
package com.belnoro.neutral_obd.module.carinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnoro.neutral_obd.AppHost;
import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.app.MyApplication;
import com.belnoro.neutral_obd.module.carinfo.activity.CarListActivity;
import com.belnoro.neutral_obd.module.menu.activity.SetActivity;
import com.belnoro.neutral_obd.sqlite.MySqlite;
import com.belnoro.neutral_obd.tool.ConnectTool;
import com.belnoro.neutral_obd.zhizaoshang.ItemBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VehicleInfoTest {
    @Before
    public void setUp() throws Exception {
        // a new process starts unconnected; other tests in this JVM may leave these set
        MyApplication.isConnect = false;
        // Both flags are set before AppHost.prepare so the app that starts reads these values.
        MyApplication.connectcoutcontral = true;
        AppHost.prepare();
    }

    @After
    public void tearDown() {
        AppHost.shutdown();
    }

    @Test
    public void carsAreListedEditedSavedSwitchedAndDeleted() throws Exception {
        // Each test launches its own home screen, and tearDown shuts it down again with
        // AppHost.shutdown.
        Activity home = AppHost.launch();
        saved(home, "Old car", "WVWZZZ1JZXW000001"); // cars stored earlier (as AddCarActivity stores them)
        saved(home, "Spare car", "WVWZZZ1JZXW000002");

        // not connected, several cars: the list opens; a car opened from it can be deleted
        home.findViewById(R.id.imageView_menu).performClick();
        // AppHost.next gives the intent the given screen started, and AppHost.open builds that
        // activity; every screen change in these tests goes through this pair.
        Activity set = AppHost.open(AppHost.next(home));
        set.findViewById(R.id.constraintLayout_connectselect).performClick();
        Activity list = AppHost.open(AppHost.next(set));
        // With two stored cars and no connection, the connect-select cell leads to CarListActivity
        // rather than to a detail screen.
        assertEquals(CarListActivity.class, list.getClass());
        row(list, "Spare car").performClick();
        Activity spare = AppHost.open(AppHost.next(list));
        assertEquals("WVWZZZ1JZXW000002", text(spare, R.id.car_info_detail_vin));
        spare.findViewById(R.id.car_info_more_button).performClick();
        menuItem(0).performClick(); // the only item: delete
        // After a delete the detail screen starts SetActivity; only the class name is compared, so
        // that screen is not opened.
        assertEquals(SetActivity.class.getName(), AppHost.next(spare).getComponent().getClassName());
        set.findViewById(R.id.constraintLayout_connectselect).performClick();
        // With one car left, the same cell opens that car's detail screen directly, and it shows
        // Old car.
        assertEquals("Old car", text(AppHost.open(AppHost.next(set)), R.id.car_info_detail_name));

        // connected: the connected car with its VIN and protocol; pick year, fuel and maker, save
        Thread.sleep(1100); // the home screen ignores a second tap within a second
        AppHost.connectWifiAndWait(home);
        // the app notes the protocol once the connection is set up
        AppHost.waitFor(() -> !ConnectTool.readConnectedProtocolName(home).isEmpty(), 20000);
        set.findViewById(R.id.constraintLayout_connectselect).performClick();
        Activity info = AppHost.open(AppHost.next(set));
        // The VIN and protocol come from the connected car, not from a stored row, so they differ
        // from both saved cars.
        assertEquals("1ELMS7UB1R1234567", text(info, R.id.car_info_detail_vin));
        assertEquals("ISO 15765-4 CAN (11 bit ID, 500 kbaud)", text(info, R.id.car_info_detail_obd));
        ((EditText) info.findViewById(R.id.car_info_detail_name)).setText("My car");
        // Each picker button starts an activity for a result; pick then opens that activity, taps
        // the entry and returns the result, so each click must come before its pick call.
        info.findViewById(R.id.car_info_year_button).performClick();
        pick(info, "2020");
        info.findViewById(R.id.car_info_type_button).performClick();
        pick(info, "Diesel");
        info.findViewById(R.id.car_info_zhizao_button).performClick();
        pick(info, "Audi");
        info.findViewById(R.id.car_info_save_button).performClick();
        // The screen is finished so that the next click opens a new instance, which has to show
        // the saved values.
        info.finish();

        // opened again it shows what was saved; "more" switches to the list of both cars
        set.findViewById(R.id.constraintLayout_connectselect).performClick();
        Activity again = AppHost.open(AppHost.next(set));
        assertEquals("My car", text(again, R.id.car_info_detail_name));
        assertEquals("2020", text(again, R.id.car_info_detail_year));
        assertEquals("Diesel", text(again, R.id.car_info_detail_type));
        assertEquals("Audi", text(again, R.id.car_info_detail_zhizaoshang));
        again.findViewById(R.id.car_info_more_button).performClick();
        menuItem(0).performClick(); // switch vehicle
        // On the connected car's screen the first menu item switches vehicle, while on the
        // unconnected spare car it deleted the car.
        Activity cars = AppHost.open(AppHost.next(again));
        row(cars, "Old car").performClick();
        Activity old = AppHost.open(AppHost.next(cars));
        assertEquals("WVWZZZ1JZXW000001", text(old, R.id.car_info_detail_vin));

        // deleting is refused while the adapter is connected
        old.findViewById(R.id.car_info_more_button).performClick();
        // On a stored car that is not the connected one, the first item is delete, and with the
        // adapter connected it only shows a toast.
        menuItem(0).performClick();
        assertEquals("Disconnect the adapter before deleting the vehicle", ShadowToast.getTextOfLatestToast());
        // One row was removed and one added earlier (Spare car deleted, the connected car saved as
        // My car), so two rows here mean the refused delete removed nothing.
        assertEquals(2, new MySqlite(home).queryAllCarData().size());
    }

    @Test
    public void savingTwiceKeepsOneRowForTheCar() throws Exception {
        Activity home = AppHost.launch();
        saved(home, "Old car", "WVWZZZ1JZXW000001");
        home.findViewById(R.id.imageView_menu).performClick();
        Activity set = AppHost.open(AppHost.next(home));
        set.findViewById(R.id.constraintLayout_connectselect).performClick();
        Activity info = AppHost.open(AppHost.next(set)); // the only car
        ((EditText) info.findViewById(R.id.car_info_detail_vin)).setText("WVWZZZ1JZXW000009");
        info.findViewById(R.id.car_info_save_button).performClick();
        info.findViewById(R.id.car_info_save_button).performClick();
        assertEquals(1, new MySqlite(home).queryAllCarData().size());
        assertEquals("WVWZZZ1JZXW000009", new MySqlite(home).queryAllCarData().get(0).getCar_shi_bie_ma());
    }

    /**
     * Writes a row with only the name and VIN columns, so the app finds it as an already stored
     * car.
     */
    private static void saved(Activity a, String name, String vin) {
        ContentValues car = new ContentValues();
        car.put("car_name", name);
        car.put("car_shibiema", vin);
        new MySqlite(a).insert(car);
    }

    /** The clickable part of the list row that shows the car's name. */
    private static View row(Activity list, String name) {
        RecyclerView rows = list.findViewById(R.id.car_list_recycler_view);
        // Only rows the RecyclerView has laid out as children are searched; if none matches, the
        // error lists the screen's texts.
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView title = rows.getChildAt(i).findViewById(R.id.TV_RVLinear_title_Id);
            if (title.getText().toString().equals(name)) return rows.getChildAt(i).findViewById(R.id.title_click);
        }
        throw new AssertionError("no row " + name + " in " + AppHost.texts(list));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Opens the picker the screen started, taps the entry, and hands its result back as the system does. */
    private static void pick(Activity from, String entry) throws Exception {
        // Takes the next start-for-result recorded on the screen, so each pick uses the intent
        // that its button click just started.
        Intent request = shadowOf(from).getNextStartedActivityForResult().intent;
        Activity picker = AppHost.open(request);
        // SelectInfoActivity keeps its entries in select_info_list, and any other picker is
        // expected to use id_list_zhi_zao_sh.
        ListView list = picker.findViewById(picker.getClass().getSimpleName().equals("SelectInfoActivity")
                ? R.id.select_info_list : R.id.id_list_zhi_zao_sh);
        int position = -1;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            // An ItemBean entry is matched by its engliststring and any other item is compared
            // directly. The last match wins, and with no match position stays -1.
            if (entry.equals(item instanceof ItemBean ? ((ItemBean) item).engliststring : item)) position = i;
        }
        // The row view is passed as null; the list's item click listener gets the found position
        // as both position and id.
        list.performItemClick(null, position, position);
        // The picker's result code and intent are handed to the requesting screen, as the system
        // would do, and AppHost.idle then lets the screen apply them.
        shadowOf(from).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        AppHost.idle();
    }

    /**
     * Returns the position-th TextView among the children of the first block in the latest
     * dialog's content view. Children that are not TextViews are skipped, so position counts text
     * items only.
     */
    private static View menuItem(int position) {
        // Idling first lets the dialog opened by the click appear and become the latest dialog.
        AppHost.idle();
        Dialog menu = ShadowDialog.getLatestDialog();
        ViewGroup items = (ViewGroup) ((ViewGroup) menu.findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup block = (ViewGroup) items.getChildAt(0);
        int seen = 0;
        for (int i = 0; i < block.getChildCount(); i++) {
            if (block.getChildAt(i) instanceof TextView && seen++ == position) return block.getChildAt(i);
        }
        throw new AssertionError("no menu item " + position);
    }
}
