package com.belnoro.neutral_obd.module.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnoro.neutral_obd.AppHost;
import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.module.route.activity.RouteActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class RouteTest {
    @Before
    public void setUp() throws Exception {
        String car = new String(Files.readAllBytes(Paths.get("stubs/elm327stub/car.txt")), "UTF-8");
        // cruising at 100 .. 140 km/h with a large air flow (599.85 g/s), so fuel adds up within seconds
        AppHost.prepare(car.replaceAll("(?m)^01\\.0D = .*$", "01.0D = 64, 78, 8C")
                .replaceAll("(?m)^01\\.10 = .*$", "01.10 = EA 61"));
    }

    @After
    public void tearDown() {
        AppHost.shutdown();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void tripIsRecordedAndListed() throws Exception {
        Activity home = AppHost.launch();
        AppHost.connectWifiAndWait(home);
        Activity route = AppHost.open(new Intent(home, RouteActivity.class));
        route.findViewById(R.id.button_start_end).performClick();
        // distance (km), average speed, fuel (L) and consumption follow the live values
        assertTrue(AppHost.waitFor(() -> text(route, R.id.route_main_value_3).matches("0\\.[5-9]|[1-9].*"), 30000));
        route.findViewById(R.id.button_start_end).performClick();
        double km = Double.parseDouble(text(route, R.id.route_main_value_3));
        int speed = Integer.parseInt(text(route, R.id.route_main_value_5));
        assertTrue(speed >= 100 && speed <= 140);
        assertTrue(Double.parseDouble(text(route, R.id.route_main_value_7)) > 0);
        assertTrue(Double.parseDouble(text(route, R.id.route_main_value_8)) > 0);

        route.findViewById(R.id.imageView_history).performClick();
        Activity trips = AppHost.open(shadowOf(route).getNextStartedActivity());
        RecyclerView list = trips.findViewById(R.id.history_recyclerview);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals("one row for the trip", 1, list.getAdapter().getItemCount());
        String row = AppHost.texts(trips).toString();
        String distance = row.replaceAll(".*" + trips.getString(R.string.zonglicheng) + ":([0-9.]+)km.*", "$1");
        assertEquals(km, Double.parseDouble(distance), 0.15);
        assertTrue(row, row.contains(trips.getString(R.string.pingjunsudu) + ":" + speed + "km/h"));
    }
}
