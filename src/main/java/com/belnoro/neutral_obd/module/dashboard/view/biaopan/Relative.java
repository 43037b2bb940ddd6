/*
 * Hosts a dashboard of gauge views inside a RelativeLayout. It builds gauge children from
 * ViewStateBean records, lets the user drag them with a ViewDragHelper, and pushes live readings
 * into them. addDefaultView and addNewView go through selectInstrumentView to one of five per-type
 * builders, and addHistoryView dispatches to the same builders itself. Each builder looks up the
 * unit and display name in the BiaoPanBean table that initData fills, guided by two SPUtils
 * preferences. Dragging is gated by the keyMove flag, which the drag callback clears on release
 * after passing the drop point to the child's setCoordinate; onLayout then places each recognised
 * child from its getXAxis/getYAxis.
 */
package com.belnoro.neutral_obd.module.dashboard.view.biaopan;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.customview.widget.ViewDragHelper;

import com.belnoro.neutral_obd.module.dashboard.bean.BiaoPanBean;
import com.belnoro.neutral_obd.module.dashboard.bean.UpDataBean;
import com.belnoro.neutral_obd.module.dashboard.bean.ViewStateBean;
import com.belnoro.neutral_obd.module.dashboard.view.customview.InstrumentTwoView;
import com.belnoro.neutral_obd.module.dashboard.view.customview.OnDragViewClickListener;
import com.belnoro.neutral_obd.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements View.OnClickListener itself so that every builder can register this layout as the
 * gauge's click listener, and onClick relays each tap onward. The one lookup table the builders
 * consult is biaoPanBeanList, which init fills before the drag helper is created, so any builder
 * called after construction sees the complete table.
 */
public class Relative extends RelativeLayout implements View.OnClickListener {

    public static final String SHARE_APP_TAG = "relative";


    /**
     * Built-in gauge table, filled once by initData during construction and only read afterwards
     * in this class. Each builder scans it from first to last entry without stopping at a match,
     * so the order of entries decides which one wins when a key repeats.
     */
    List<BiaoPanBean> biaoPanBeanList = new ArrayList<>();
    //拖动效果 拖动精度
    private ViewDragHelper mViewDragHelper;
    private Point mPoint = new Point();
    View view;

    private Context context;
    String slingneirong;
    int with;

    int heiht;

    /**
     * Last list handed to addHistoryView; it is kept so the loops there can iterate it, and each
     * bean in it is passed straight to a builder.
     */
    private List<ViewStateBean> viewStateBeanHistoryList;
    private ViewStateBean viewStateBeanHistroy;
    /**
     * Last list handed to addDefaultView; its first two entries are the templates for the two
     * default gauges, and nothing beyond index 1 is read.
     */
    private List<ViewStateBean> viewStateBeanList;
    /**
     * Last bean handed to addNewView, used as the template whose fields are copied into a fresh
     * bean placed at the top-left corner.
     */
    private ViewStateBean viewStateBeanNew;

    /**
     * Arms or disarms dragging. tryCaptureView returns this flag, so a gauge can be picked up only
     * while it is true. onViewReleased sets it back to false when one of the seven handled gauge
     * types is dropped, so each drag has to be armed again.
     */
    public void setKeyMove(boolean keyMove) {
        this.keyMove = keyMove;

    }

    //  拖动键控制
    public boolean keyMove = false;

    /**
     * Reports whether a drag is armed; the public keyMove field holds the same state, so writing
     * either one changes what tryCaptureView sees.
     */
    public boolean getKeyMove() {
        return this.keyMove;
    }

    /**
     * Receiver for gauge taps. onClick calls it without a null check, so it has to be set before
     * any gauge can be tapped, or the tap throws NullPointerException.
     */
    private OnDragViewClickListener mOnDragViewClickListener;

    public void setOnDragViewClickListener(OnDragViewClickListener onDragViewClickListener) {
        mOnDragViewClickListener = onDragViewClickListener;
    }

    /**
     * Code-side constructor; it chains through the two-argument form to the full constructor, so
     * init runs on every construction path.
     */
    public Relative(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Inflation constructor; passes a zero default style attribute on to the full constructor.
     */
    public Relative(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Relative(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //拖动效果
        init();
        // The context field is assigned only after init has run. Nothing in init or the builders
        // reads it, because the builders call getContext() instead.
        this.context = context;
    }


    private void init() {
        initData();

        // Sensitivity 1.0f keeps the platform's default touch slop; a larger value would let a
        // drag begin after a shorter move. The callback decides which child may be captured,
        // bounds each move on both axes, reports the drag ranges and records the drop point on
        // release.
        mViewDragHelper = ViewDragHelper.create(this, 1.0f, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(@NonNull View child, int pointerId) {
                // Any child may be captured, whatever its class, but only while keyMove is true.
                // With the flag false the helper does not capture, so it does not take the gesture
                // away from the gauge and the gauge's click listener can fire.
                return keyMove;
            }

            @Override
            public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
                // Lets the child hang up to half its height past the padded top or bottom edge.
                // Example: parent height 1000, no padding, child height 200 gives topBound -100
                // and bottomBound 1000 - 0 - 100 = 900; a proposed top of 950 is clamped to 900,
                // and -300 is clamped to -100.
                int topBound = getPaddingTop() - child.getHeight() / 2;
                int bottomBound = getHeight() - getPaddingBottom() - child.getHeight() / 2;
                return Math.min(Math.max(top, topBound), bottomBound);
            }

            @Override
            public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
                // Same rule horizontally. With parent width 1080, no padding and child width 400,
                // leftBound is -200 and rightBound is 1080 - 200 = 880, so up to half a gauge can
                // slide off either side but not all of it.
                int leftBound = getPaddingLeft() - child.getWidth() / 2;
                int rightBound = getWidth() - getPaddingRight() - child.getWidth() / 2;
                return Math.min(Math.max(left, leftBound), rightBound);
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                // 松手后结束拖动，清除背景并保存新坐标
                if (releasedChild instanceof InstrumentView) {

                    // Disarms dragging first, so a new gesture cannot capture any gauge until
                    // keyMove is set again. The background goes back to transparent at the same
                    // time.
                    setKeyMove(false);
                    releasedChild.setBackgroundColor(Color.TRANSPARENT);

                    int Lpx, Ltp;

                    // getX/getY return floats that include any translation, and the cast
                    // truncates, so 212.8 becomes 212. onLayout positions the child from
                    // getXAxis/getYAxis, not from this offset, so a dropped gauge stays where it
                    // landed only if those getters return what setCoordinate is given here.
                    Lpx = (int) releasedChild.getX();
                    Ltp = (int) releasedChild.getY();

                    ((InstrumentView) releasedChild).setCoordinate(Lpx, Ltp);

                } else if (releasedChild instanceof InstrumentTwoView) {

                    // Same disarm, reset and record steps as the branch above. They are repeated
                    // for each gauge class because setCoordinate is called on the concrete class,
                    // with no shared type to cast to.
                    setKeyMove(false);
                    releasedChild.setBackgroundColor(Color.TRANSPARENT);

                    int Lpx, Ltp;

                    Lpx = (int) releasedChild.getX();
                    Ltp = (int) releasedChild.getY();

                    ((InstrumentTwoView) releasedChild).setCoordinate(Lpx, Ltp);
                } else if (releasedChild instanceof InstrumentBigNewOneView) {

                    // Gauges that selectInstrumentView builds for Board_Type 1 are
                    // InstrumentBigNewOneView, so a dragged default or newly added type-one gauge
                    // ends up in this branch.
                    setKeyMove(false);
                    releasedChild.setBackgroundColor(Color.TRANSPARENT);

                    int Lpx, Ltp;

                    Lpx = (int) releasedChild.getX();
                    Ltp = (int) releasedChild.getY();

                    ((InstrumentBigNewOneView) releasedChild).setCoordinate(Lpx, Ltp);
                } else if (releasedChild instanceof InstrumentBigNewTwoView) {

                    // Board_Type 2 gauges end up here; the steps match every other branch.
                    setKeyMove(false);
                    releasedChild.setBackgroundColor(Color.TRANSPARENT);

                    int Lpx, Ltp;

                    Lpx = (int) releasedChild.getX();
                    Ltp = (int) releasedChild.getY();

                    ((InstrumentBigNewTwoView) releasedChild).setCoordinate(Lpx, Ltp);
                } else if (releasedChild instanceof InstrumentBigNewThreeView) {

                    // Board_Type 3 gauges end up here.
                    setKeyMove(false);
                    releasedChild.setBackgroundColor(Color.TRANSPARENT);

                    int Lpx, Ltp;

                    Lpx = (int) releasedChild.getX();
                    Ltp = (int) releasedChild.getY();

                    ((InstrumentBigNewThreeView) releasedChild).setCoordinate(Lpx, Ltp);
                } else if (releasedChild instanceof InstrumentBigNewFourView) {

                    // Board_Type 4 gauges end up here.
                    setKeyMove(false);
                    releasedChild.setBackgroundColor(Color.TRANSPARENT);

                    int Lpx, Ltp;

                    Lpx = (int) releasedChild.getX();
                    Ltp = (int) releasedChild.getY();

                    ((InstrumentBigNewFourView) releasedChild).setCoordinate(Lpx, Ltp);
                } else if (releasedChild instanceof InstrumentBigNewFiveView) {

                    // Board_Type 5 gauges end up here. A child of any other class falls through
                    // every branch, which leaves keyMove set and its background and coordinates
                    // untouched.
                    setKeyMove(false);
                    releasedChild.setBackgroundColor(Color.TRANSPARENT);

                    int Lpx, Ltp;

                    Lpx = (int) releasedChild.getX();
                    Ltp = (int) releasedChild.getY();

                    ((InstrumentBigNewFiveView) releasedChild).setCoordinate(Lpx, Ltp);
                }

            }

            @Override
            public int getViewVerticalDragRange(View child) {
                // Vertical drag range is the parent's measured height minus the child's, so 1000 -
                // 200 = 800 in the example above. When ViewDragHelper checks, before intercepting,
                // whether a move has passed touch slop, it counts an axis only if its range is
                // above zero, so a gauge as tall as the layout can only start a drag sideways.
                return getMeasuredHeight() - child.getMeasuredHeight();
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                // Horizontal counterpart: 1080 - 400 = 680 in the earlier example. A gauge wider
                // than the layout yields a negative range, which the slop check treats the same as
                // zero.
                return getMeasuredWidth() - child.getMeasuredWidth();
            }
        });
    }



    // Fills the list with the built-in gauge definitions, one entry per OBD PID value.
    private void initData(){
        // Entries are matched on key_name. From each entry the builders read the seven language
        // names used by the language preference, plus gong_unit and en_unit. Most keys occur once,
        // but several occur two or four times, told apart only by the trailing argument. For a
        // repeated key, a lookup that matches on the key alone takes whichever entry comes last.
        biaoPanBeanList.add(new BiaoPanBean("0104", "موتورنىڭ يۈكى", "发动机负载", "Engine load","%","%","エンジン負荷","Carga del motor","Motorlast","Charge moteur","нагрузка от двигателя?",1,100,""));
        biaoPanBeanList.add(new BiaoPanBean("0105", "سوۋۇتۇش سۇيۇقلۇقىنىڭ تېمپېراتۇرىسى", "冷却液温度", "Coolant temperature","°C","F","冷却液温度","Temperatura refrescante","Kühlmitteltemperatur","Température de liquide de refroidissement","температура охлаждающей жидкости?",-40,215,""));
        biaoPanBeanList.add(new BiaoPanBean("0106", "قىسقا مۇددەتلىك يېقىلغۇ ماينى تۈزەش-1", "短期燃油矫正-1", "Short term fuel trim-Bank1","%","%","短期燃料矯正-1","Corrección de combustible a corto plazo: 1","Kurzfristige Kraftstoffkorrektur-1","Correction de carburant à court terme-1","кратковременная Правка топлива-1",-100,100,""));
        biaoPanBeanList.add(new BiaoPanBean("0107", "ئۇزۇن مۇددەت يېقىلغۇ ماينى تۈزەش-1", "长期燃油矫正-1", "Long term fuel trim-Bank1","%","%","長期燃費矯正-1","Corrección de combustible a largo plazo: 1","Langzeitbrennstoffkorrektur-1","Correction de carburant à long terme-1","длительная Правка топлива-1",-100,100,""));
        biaoPanBeanList.add(new BiaoPanBean("0108", "قىسقا مۇددەتلىك يېقىلغۇ ماينى تۈزەش-2", "短期燃油矫正-2", "Short term fuel trim-Bank2","%","%","短期燃料矯正-2","Corrección de combustible a corto plazo-2","Kurzfristige Kraftstoffkorrektur-2","Correction de carburant à court terme-2","кратковременная Правка топлива-2",-100,100,""));
        biaoPanBeanList.add(new BiaoPanBean("0109", "ئۇزۇن مۇددەت يېقىلغۇ ماينى تۈزەش-2", "长期燃油矫正-2", "Long term fuel trim-Bank2","%","%","長期燃費矯正-2","Corrección de combustible a largo plazo-2","Langzeitbrennstoffkorrektur-2","Correction de carburant à long terme-2","длительная Правка топлива-2",-100,100,""));
        biaoPanBeanList.add(new BiaoPanBean("010A", "يېقىلغۇ ماي بېسىمى", "燃油压力", "Fuel pressure","kpa","psi","燃料圧力","Presion de combustible","Treibstoffdruck","Pression de carburant","давление топлива",0,800,""));
        biaoPanBeanList.add(new BiaoPanBean("010B", "تارماق گاز كىرگۈزۈش تۇرۇبا بېسىمى", "进气歧管压力", "Manifold pressure","kpa","psi","吸気マニホールド圧力","Presión del colector de admisión","Einlasskrümmerdruck","Pression de collecteur d‘admission","давление впускной коллектора?",0,255,""));
        biaoPanBeanList.add(new BiaoPanBean("010C", "ئايلىنىش سۈرئىتى", "转速", "RPM","rpm","rpm","回転数","Velocidad de rotación","Drehzahl","Vitesse de rotation","скорость вращения?",0,10000,""));
        biaoPanBeanList.add(new BiaoPanBean("010D", "ماشىنىنىڭ سۈرئىتى", "车速", "Speed","km/h","mph","車のスピード","Velocidad","Geschwindigkeit","La vitesse","скорость",0,200,""));
        biaoPanBeanList.add(new BiaoPanBean("010E", "ئالدىن بۇلۇڭىغا ئوت يېقىش", "点火提前角", "Timing advance","°before TDC","°before TDC","点火前角","ángulo avanzado de encendido","Zündvorschubwinkel","Angle d‘avance d‘allumage","угол опережения зажигания",-64,64,""));
        biaoPanBeanList.add(new BiaoPanBean("010F", "ھاۋا كىرىش تېمپېراتۇرىسى", "进气温度", "Intake air temperature","°C","F","吸気温度","Temperatura en la toma de aire","Ansauglufttemperatur","Température de l‘air d‘admission","температура впуска",-40,215,""));
        biaoPanBeanList.add(new BiaoPanBean("0110", "ھاۋا ئېقىم مىقدارى", "空气流量", "Air flow","g/s","lb/min","空気流量","Flujo de aire","Luftzug","Flux d‘air","расход воздуха",0,700,""));
        biaoPanBeanList.add(new BiaoPanBean("0111", "گاز چىقىرىش كىلاپان ئورنى", "节气门位置", "Throttle position","%","%","節気扉位置","La posición del acelerador","Drosselklappenstellung","Position de l‘accélérateur","Положение заслонки",0,100,""));
        // Keys 0114 to 011B each have two entries, tagged A and B in the last argument.
        // addInstrumentViewTwo tells them apart by also matching the bean's biao_name. The
        // numbered builders match on the key alone, so for 0114 they settle on the 1-B entry and
        // its % unit.
        biaoPanBeanList.add(new BiaoPanBean("0114", "ئوكسىگېن سېنزورى 1-A:توك بېسىمى", "氧传感器1-A:电压", "Oxygen sensor 1-A: voltage","v","v","酸素センサ1-A：電圧","Sensor de oxígeno 1-A: voltaje","Sauerstoffsensor 1-A: Spannung","Capteur d‘oxygène 1-A: tension","датчик кислорода 1-A: напряжение",0,2,"A"));
        biaoPanBeanList.add(new BiaoPanBean("0114", "ئوكسىگېن سېنزورى 1-B:قىسقا مۇددەتلىك يېقىلغۇ تەڭشەش", "氧传感器1-B:短期燃油调节", "Oxygen sensor 1-B: short term fuel regulation","%","%","酸素センサ1-B:短期燃費調整","Sensor de oxígeno 1-B: Ajuste de combustible a corto plazo","Sauerstoffsensor 1-B: kurzfristige Kraftstoffeinstellung","Capteur d‘oxygène 1-B: Réglage du carburant à court terme","датчик кислорода 1-B: краткосрочное регулирование топлива",-100,100,"B"));
        biaoPanBeanList.add(new BiaoPanBean("0115", "ئوكسىگېن سېنزورى 2-A:توك بېسىمى", "氧传感器2-A:电压", "Oxygen sensor 2-A: voltage","v","v","酸素センサ2-A：電圧","Sensor de oxígeno 2-A: voltaje","Sauerstoffsensor 2-A: Spannung","Capteur d‘oxygène 2-A: Tension","датчик кислорода 2-A: напряжение",0,2,"A"));
        biaoPanBeanList.add(new BiaoPanBean("0115", "ئوكسىگېن سېنزورى 2-B:قىسقا مۇددەتلىك يېقىلغۇ تەڭشەش", "氧传感器2-B:短期燃油调节", "Oxygen sensor 2-B: short term fuel regulation","%","%","酸素センサ2-B:短期燃費調整","Sensor de oxígeno 2-B: Regulación de combustible a corto plazo","Sauerstoffsensor 2-B: kurzfristige Kraftstoffregulierung","Capteur d‘oxygène 2-B: régulation de carburant à court terme","датчик кислорода 2-B: краткосрочное регулирование топлива",-100,100,"B"));
        biaoPanBeanList.add(new BiaoPanBean("0116", "ئوكسىگېن سېنزورى 3-A:توك بېسىمى", "氧传感器3-A:电压", "Oxygen sensor 3-A: voltage","v","v","酸素センサ3-A：電圧","Sensor de oxígeno 3-A: voltaje","Sauerstoffsensor 3-A: Spannung","Capteur d‘oxygène 3-A: tension","датчик кислорода 3-A: напряжение",0,2,"A"));
        biaoPanBeanList.add(new BiaoPanBean("0116", "ئوكسىگېن سېنزورى 3-B:قىسقا مۇددەتلىك يېقىلغۇ تەڭشەش", "氧传感器3-B:短期燃油调节", "Oxygen sensor 3-B: short term fuel regulation","%","(%)","酸素センサ3-B：短期燃費調整","Sensor de oxígeno 3-B: Regulación de combustible a corto plazo","Sauerstoffsensor 3-B: Kurzfristige Kraftstoffregulierung","Capteur d‘oxygène 3-B: régulation de carburant à court terme","датчик кислорода 3-B: краткосрочное регулирование топлива",-100,100,"B"));
        biaoPanBeanList.add(new BiaoPanBean("0117", "ئوكسىگېن سېنزورى 4-A:توك بېسىمى", "氧传感器4-A:电压", "Oxygen sensor 4-A: voltage","v","v","酸素センサ4-A：電圧","Sensor de oxígeno 4-A: voltaje","Sauerstoffsensor 4-A: Spannung","Capteur d‘oxygène 4-A: Tension","датчик кислорода 4-а: напряжение",0,2,"A"));
        biaoPanBeanList.add(new BiaoPanBean("0117", "ئوكسىگېن سېنزورى 4-B:قىسقا مۇددەتلىك يېقىلغۇ تەڭشەش", "氧传感器4-B:短期燃油调节", "Oxygen sensor 4-B: short term fuel regulation","%","%","酸素センサ4-B:短期燃費調整","Sensor de oxígeno 4-B: Ajuste de combustible a corto plazo","Sauerstoffsensor 4-B: kurzfristige Kraftstoffregulierung","Capteur d‘oxygène 4-B: régulation de carburant à court terme","датчик кислорода 4-B: краткосрочное регулирование топлива",-100,100,"B"));
        biaoPanBeanList.add(new BiaoPanBean("0118", "ئوكسىگېن سېنزورى 5-A:توك بېسىمى", "氧传感器5-A:电压", "Oxygen sensor 5-A: voltage","v","v","酸素センサ5-A：電圧","Sensor de oxígeno 5-A: voltaje","Sauerstoffsensor 5-A: Spannung","Capteur d‘oxygène 5-A: Tension","датчик кислорода 5-а: напряжение",0,2,"A"));
        biaoPanBeanList.add(new BiaoPanBean("0118", "ئوكسىگېن سېنزورى 5-B:قىسقا مۇددەتلىك يېقىلغۇ تەڭشەش", "氧传感器5-B:短期燃油调节", "Oxygen sensor 5-B: short term fuel regulation","%","%","酸素センサ5-B:短期燃費調整","Sensor de oxígeno 5-B: Ajuste de combustible a corto plazo","Sauerstoffsensor 5-B: Kurzfristige Kraftstoffregulierung","Capteur d‘oxygène 5-B: régulation de carburant à court terme","датчик кислорода 5-B: краткосрочное регулирование топлива",-100,100,"B"));
        biaoPanBeanList.add(new BiaoPanBean("0119", "ئوكسىگېن سېنزورى 6-A:توك بېسىمى", "氧传感器6-A:电压", "Oxygen sensor 6-A: voltage","v","v","酸素センサ6-A：電圧","Sensor de oxígeno 6-A: voltaje","Sauerstoffsensor 6-A: Spannung","Capteur d‘oxygène 6-A: Tension","датчик кислорода 6-а: напряжение",0,2,"A"));
        biaoPanBeanList.add(new BiaoPanBean("0119", "ئوكسىگېن سېنزورى 6-B:قىسقا مۇددەتلىك يېقىلغۇ تەڭشەش", "氧传感器6-B:短期燃油调节", "Oxygen sensor 6-B: short term fuel regulation","%","%","酸素センサ6-B:短期燃費調整","Sensor de oxígeno 6-B: Regulación de combustible a corto plazo","Sauerstoffsensor 6-B: kurzfristige Kraftstoffregulierung","Capteur d‘oxygène 6-B: régulation de carburant à court terme","датчик кислорода 6-B: краткосрочное регулирование топлива",-100,100,"B"));
        biaoPanBeanList.add(new BiaoPanBean("011A", "ئوكسىگېن سېنزورى 7-A:توك بېسىمى", "氧传感器7-A:电压", "Oxygen sensor 7-A: voltage","v","v","酸素センサ7-A：電圧","Sensor de oxígeno 7-A: voltaje","Sauerstoffsensor 7-A: Spannung","Capteur d‘oxygène 7-A: Tension","датчик кислорода 7-а: напряжение",0,2,"A"));
        biaoPanBeanList.add(new BiaoPanBean("011A", "ئوكسىگېن سېنزورى 7-B:قىسقا مۇددەتلىك يېقىلغۇ تەڭشەش", "氧传感器7-B:短期燃油调节", "Oxygen sensor 7-B: short term fuel regulation","%","%","酸素センサ7-B:短期燃費調整","Sensor de oxígeno 7-B: Ajuste de combustible corto","Sauerstoffsensor 7-B: Kurze Kraftstoffeinstellung","Capteur d‘oxygène 7-B: Réglage courte du carburant","датчик кислорода 7-B: краткосрочное регулирование топлива",-100,100,"B"));
        biaoPanBeanList.add(new BiaoPanBean("011B", "ئوكسىگېن سېنزورى 8-A:توك بېسىمى", "氧传感器8-A:电压", "Oxygen sensor 8-A: voltage","v","v","酸素センサ8-A：電圧","Sensor de oxígeno 8-A: voltaje","Sauerstoffsensor 8-A: Spannung","Capteur d‘oxygène 8-A: Tension","датчик кислорода 8-а: напряжение",0,2,"A"));
        biaoPanBeanList.add(new BiaoPanBean("011B", "ئوكسىگېن سېنزورى 8-B:قىسقا مۇددەتلىك يېقىلغۇ تەڭشەش", "氧传感器8-B:短期燃油调节", "Oxygen sensor 8-B: short term fuel regulation","%","%","酸素センサ8-B：短期燃費調整","Sensor de oxígeno 8-B: Regulación de combustible a corto plazo","Sauerstoffsensor 8-B: kurzfristige Kraftstoffregulierung","Capteur d‘oxygène 8-B: régulation de carburant à court terme","датчик кислорода 8-B: краткосрочное регулирование топлива",-100,100,"B"));
        biaoPanBeanList.add(new BiaoPanBean("011F", "ماتور قوزغالغاندىن بۇيانقى يۈرۈش ۋاقتى", "自发动机启动以来的运行时间", "Running time since engine start","s","s","自動起動以来の運行時間","Tiempo de ejecución desde el inicio del motor","Laufzeit seit dem Start des Motors","Temps d‘exécution depuis le début du moteur","время работы с момента запуска двигателя",0,66000,""));
        biaoPanBeanList.add(new BiaoPanBean("0121", "كاشىلا كۆرسەتكۈچ چىرىغى يانغاندىكى يۈرۈش ئارىلىقى", "故障指示灯（MIL）点亮时的行驶距离", "Distance traveled when mil is on","km","mile","故障ランプ（MIL）が点灯した時の走行距離","Distancia de viaje cuando se enciende el indicador de falla (MIL)","Fahrstrecke, wenn die Fehleranzeige (mil) leuchtet","Distance de déplacement lorsque l‘indicateur de défaut (MIL) est allumé","дальность движения аварийной лампы (ММЛ) при освещении",0,66000,""));
        biaoPanBeanList.add(new BiaoPanBean("0122", "يېقىلغۇ ماي رېلىس بېسىمى (كۆپ ئىقتىدارلىق ۋاكۇئۇملۇققا نىسبەتەن)", "燃油导轨压力（相对于歧管真空度）", "Fuel Rail Pressure (relative to manifold vacuum)","kpa","psi","燃料レール圧力（マニホールドに対する真空度）","Presión de ferrocarril de combustible (en relación con el vacío múltiple)","Kraftstoffreliumdruck (relativ zu Verteilervakuum)","Pression du rail de carburant (par rapport au vase vide)","давление топливной направляющей (вакуум по отношению к коллектору)",0,5200,""));
        biaoPanBeanList.add(new BiaoPanBean("0123", "يېقىلغۇ ماي رېلىس بېسىمىنى ئۆلچەش ئەسۋابى (دىزېل ياكى بېنزىننى بىۋاسىتە پۈركۈش)", "燃油轨压力表（柴油或汽油直接喷射）", "Fuel Rail Gauge Pressure (diesel, or gasoline direct injection)","kpa","psi","燃料レール圧力（マニホールドに対する真空度）","Manómetro de presión de combustible (inyección directa diesel o gasolina)","Kraftstoffrelium-Druckmesser (Diesel- oder Benzin-Direkteinspritzung)","Jauge de pression du rail de carburant (injection directe directe à essence ou à essence)","манометр с топливной направляющей (дизель или прямой впрыск бензина)",0,660000,""));
        // Keys 0124 to 012B pair an AB entry with a CD entry. With matching on the key alone, the
        // CD entry comes last and wins, so a type-one gauge on 0124 shows the 1-CD voltage name
        // and the v unit.
        biaoPanBeanList.add(new BiaoPanBean("0124", "ئوكسىگېن سېنزورى 1-AB:يېقىلغۇ-ھاۋا ئېكۋىۋالېنتى نىسبىتى", "氧气传感器1-AB:燃油-空气当量比", "Oxygen sensor 1-AB: fuel air equivalence ratio","ratio","ratio","酸素センサ1-AB:燃料-空気当量比","Sensor de oxígeno 1-AB: Relación equivalente a aire de combustible","Sauerstoffsensor 1-AB: Kraftstoff-Luft-?quivalent-Verh?ltnis","Capteur d‘oxygène 1-AB: ratio équivalent à air de carburant","датчик кислорода 1-AB: отношение топлива к воздуху",0,2,"AB"));
        biaoPanBeanList.add(new BiaoPanBean("0124", "ئوكسىگېن سېنزورى 1-CD:توك بېسىمى", "氧气传感器1-CD:电压", "Oxygen sensor 1-CD: voltage","v","v","酸素センサ1-CD：電圧","Sensor de oxígeno 1-CD: voltaje","Sauerstoffsensor 1-CD: Spannung","Capteur d‘oxygène 1-CD: Voltage","кислородный датчик 1-CD: напряжение",0,8,"CD"));
        biaoPanBeanList.add(new BiaoPanBean("0125", "ئوكسىگېن سېنزورى 2-AB:يېقىلغۇ-ھاۋا ئېكۋىۋالېنتى نىسبىتى", "氧气传感器2-AB:燃油-空气当量比", "Oxygen sensor 2-AB: fuel air equivalence ratio","ratio","ratio","酸素センサ2-AB：燃料?空気当量比","Sensor de oxígeno 2-AB: Combustible - Relación equivalente aéreo","Sauerstoffsensor 2-AB: Kraftstoff-Luft?quivalent-Verh?ltnis","Capteur d‘oxygène 2-AB: ratio d‘équivalent d‘air carburant","датчик кислорода 2-AB: соотношение топливо - воздух - эквивалент",0,2,"AB"));
        biaoPanBeanList.add(new BiaoPanBean("0125", "ئوكسىگېن سېنزورى 2-CD:توك بېسىمى", "氧气传感器2-CD:电压", "Oxygen sensor 2-CD: voltage","v","v","酸素センサ2-CD：電圧","Sensor de oxígeno 2-CD: voltaje","Sauerstoffsensor 2-CD: Spannung","Capteur d‘oxygène 2-CD: Tension","кислородный датчик 2-CD: напряжение",0,8,"CD"));
        biaoPanBeanList.add(new BiaoPanBean("0126", "ئوكسىگېن سېنزورى 3-AB:يېقىلغۇ-ھاۋا ئېكۋىۋالېنتى نىسبىتى", "氧气传感器3-AB:燃油-空气当量比", "Oxygen sensor 3-AB: fuel air equivalence ratio","ratio","ratio","酸素センサ3-AB:燃料-空気当量比","Sensor de oxígeno 3-AB: Combustible - Relación equivalente aéreo","Sauerstoffsensor 3-AB: Kraftstoff-Luft?quivalent-Verh?ltnis","Capteur d‘oxygène 3-AB: ratio d‘équivalent d‘air carburant","датчик кислорода 3-AB: соотношение топливо - воздух - эквивалент",0,2,"AB"));
        biaoPanBeanList.add(new BiaoPanBean("0126", "ئوكسىگېن سېنزورى 3-CD:توك بېسىمى", "氧气传感器3-CD:电压", "Oxygen sensor 3-CD: voltage","v","v","酸素センサ3-CD：電圧","Sensor de oxígeno 3-CD: voltaje","Sauerstoffsensor 3-CD: Spannung","Capteur d‘oxygène 3-CD: Tension","датчик кислорода 3-CD: напряжение",0,8,"CD"));
        biaoPanBeanList.add(new BiaoPanBean("0127", "ئوكسىگېن سېنزورى 4-AB:يېقىلغۇ-ھاۋا ئېكۋىۋالېنتى نىسبىتى", "氧气传感器4-AB:燃油-空气当量比", "Oxygen sensor 4-AB: fuel air equivalence ratio","ratio","ratio","酸素センサ4-AB：燃料?空気当量比","Sensor de oxígeno 4-AB: Relación equivalente a aire de combustible","Sauerstoffsensor 4-AB: Kraftstoff-Luft-?quivalent-Verh?ltnis","Capteur d‘oxygène 4-AB: rapport équivalent de carburant","датчик кислорода 4-AB: соотношение топливо - воздух - эквивалент?",0,2,"AB"));
        biaoPanBeanList.add(new BiaoPanBean("0127", "ئوكسىگېن سېنزورى 4-CD:توك بېسىمى", "氧气传感器4-CD:电压", "Oxygen sensor 4-CD: voltage","v","v","酸素センサ4-CD：電圧","Sensor de oxígeno 4-CD: voltaje","Sauerstoffsensor 4-CD: Spannung","Capteur d‘oxygène 4-CD: Tension","датчик кислорода 4-CD: напряжение",0,8,"CD"));
        biaoPanBeanList.add(new BiaoPanBean("0128", "ئوكسىگېن سېنزورى 5-AB:يېقىلغۇ-ھاۋا ئېكۋىۋالېنتى نىسبىتى", "氧气传感器5-AB:燃油-空气当量比", "Oxygen sensor 5-AB: fuel air equivalence ratio","ratio","ratio","酸素センサ5-AB：燃料?空気当量比","Sensor de oxígeno 5-AB: Combustible - Relación equivalente aéreo","Sauerstoffsensor 5-AB: Kraftstoff-Luft-?quivalentverh?ltnis","Capteur d‘oxygène 5-AB: Ratio d‘équivalent à air de carburant","датчик кислорода 5-AB: соотношение топливо - воздух - эквивалент",0,2,"AB"));
        biaoPanBeanList.add(new BiaoPanBean("0128", "ئوكسىگېن سېنزورى 5-CD:توك بېسىمى", "氧气传感器5-CD:电压", "Oxygen sensor 5-CD: voltage","v","v","酸素センサ5-CD：電圧","Sensor de oxígeno 5-CD: voltaje","Sauerstoffsensor 5-CD: Spannung","Capteur d‘oxygène 5-CD: Tension","датчик кислорода 5-CD: напряжение",0,8,"CD"));
        biaoPanBeanList.add(new BiaoPanBean("0129", "ئوكسىگېن سېنزورى 6-AB:يېقىلغۇ-ھاۋا ئېكۋىۋالېنتى نىسبىتى", "氧气传感器6-AB:燃油-空气当量比", "Oxygen sensor 6-AB: fuel air equivalence ratio","ratio","ratio","酸素センサ6-AB:燃料-空気当量比","Sensor de oxígeno 6-AB: índice de combustible-aire equivalente","Sauerstoffsensor 6-AB: Kraftstoff-Luft-?quivalentverh?ltnis","Capteur d‘oxygène 6-AB: rapport équivalent en air de carburant","датчик кислорода 6-AB: соотношение топливо - воздух - эквивалент",0,2,"AB"));
        biaoPanBeanList.add(new BiaoPanBean("0129", "ئوكسىگېن سېنزورى 6-CD:توك بېسىمى", "氧气传感器6-CD:电压", "Oxygen sensor 6-CD: voltage","v","v","酸素センサ6-CD：電圧","Sensor de oxígeno 6-CD: voltaje","Sauerstoffsensor 6-CD: Spannung","Capteur d‘oxygène 6-CD: Voltage","датчик кислорода 6-CD: напряжение",0,8,"CD"));
        biaoPanBeanList.add(new BiaoPanBean("012A", "ئوكسىگېن سېنزورى 7-AB:يېقىلغۇ-ھاۋا ئېكۋىۋالېنتى نىسبىتى", "氧气传感器7-AB:燃油-空气当量比", "Oxygen sensor 7-AB: fuel air equivalence ratio","ratio","ratio","酸素センサ7-AB:燃料-空気当量比","Sensor de oxígeno 7-AB: Combustible - Relación equivalente aéreo","Sauerstoffsensor 7-AB: Kraftstoff-Luft-?quivalent-Verh?ltnis","Capteur d‘oxygène 7-AB: ratio d‘équivalent d‘air carburant","датчик кислорода 7-AB: соотношение топливо - воздух - эквивалент",0,2,"AB"));
        biaoPanBeanList.add(new BiaoPanBean("012A", "ئوكسىگېن سېنزورى 7-CD:توك بېسىمى", "氧气传感器7-CD:电压", "Oxygen sensor 7-CD: voltage","v","v","酸素センサ7-CD：電圧","Sensor de oxígeno 7-CD: voltaje","Sauerstoffsensor 7-CD: Spannung","Capteur d‘oxygène 7-CD: Tension","датчик кислорода 7-CD: напряжение",0,8,"CD"));
        biaoPanBeanList.add(new BiaoPanBean("012B", "ئوكسىگېن سېنزورى 8-AB:يېقىلغۇ-ھاۋا ئېكۋىۋالېنتى نىسبىتى", "氧气传感器8-AB:燃油-空气当量比", "Oxygen sensor 8-AB: fuel air equivalence ratio","ratio","ratio","酸素センサ8-AB:燃料-空気当量比","Sensor de oxígeno 8-AB: Relación equivalente al aire de combustible","Sauerstoffsensor 8-AB: Kraftstoff-Luft-?quivalent-Verh?ltnis","Capteur d‘oxygène 8-AB: ratio équivalent à air de carburant","датчик кислорода 8-AB: соотношение топливо - воздух - эквивалент",0,2,"AB"));
        biaoPanBeanList.add(new BiaoPanBean("012B", "ئوكسىگېن سېنزورى 8-CD:توك بېسىمى", "氧气传感器8-CD:电压", "Oxygen sensor 8-CD: voltage","v","v","酸素センサ8-CD：電圧","Sensor de oxígeno 8-CD: voltaje","Sauerstoffsensor 8-CD: Spannung","Capteur d‘oxygène 8-CD: Tension","кислородный датчик 8-CD: напряжение",0,8,"CD"));
        biaoPanBeanList.add(new BiaoPanBean("012C", "كېرەكسىز گازنى قايتا ئىشلىتىش كۆرسەتمىسى", "指令EGR", "Commanded EGR","%","%","指令EGR","Directiva egr","Richtlinie AGR","Directive EGR","команда EGR",0,100,""));
        biaoPanBeanList.add(new BiaoPanBean("012D", "كېرەكسىز گازنى  قايتا ئىشلىتىشتە خاتالىق كۆرۈلگەن", "EGR错误", "EGR Error","%","%","EGRエラー","Error EGR","AGR-Fehler","Erreur EGR","ошибка EGR",-100,100,""));
        biaoPanBeanList.add(new BiaoPanBean("012E", "پارلاندۇرۇپ چىقىرىش كۆرسەتمىسى", "指令蒸发吹扫", "Commanded evaporative purge","%","%","コマンド蒸発掃除","Purga de evaporación de la directiva","Richtlinie Verdampfungsreinigung","Purge d‘évaporation de la directive","командно - испарительная продувка",0,100,""));
        biaoPanBeanList.add(new BiaoPanBean("012F", "ماي باكىغا سۇيۇقلۇق كىرگۈزۈش", "油箱液位输入", "Fuel Tank Level Input","%","%","メールボックスの液位入力","Entrada de nivel de líquido del tanque","Tank Flüssigkeitsstufeneingang","Entrée de niveau de liquide réservoir","ввод уровня бака",0,100,""));
        biaoPanBeanList.add(new BiaoPanBean("0130", "كودنى تازىلىغاندىن كېيىنكى تەييارلىق", "代码清除后的热身", "Warm-ups since codes cleared","count","count","コードクリア後のウォームアップ","El calentamiento después del código se borra","Das Aufwärmen nach dem Code wird gelöscht","L‘échauffement après le nettoyage du code","тепло после очистки кода",0,260,""));
        biaoPanBeanList.add(new BiaoPanBean("0131", "كودنى تازىلىغاندىن بۇيان بېسىپ ئۆتكەن ئارىلىق", "自清除代码以来经过的距离", "Distance traveled since codes cleared","km","mile","ードクリア以来の距離","Distancia desde el código de autolimpieza","Entfernung vom Selbstreinigungscode","Distance du code d‘auto-nettoyage","расстояние после очистки кода",0,66000,""));
        biaoPanBeanList.add(new BiaoPanBean("0132", "يېقىلغۇ مايىنى پارلاندۇرۇپ گاز چىقىرىش سېستىمىسىنىڭ پار بېسىمى", "EVAP系统蒸气压", "Evap. System Vapor Pressure","pa","psi","EVAPシステム蒸気圧","Presión de vapor del sistema EVAP","EVAP-Systemdampfdruck","Pression de vapeur système EVAP","давление пара в системе EVAP",-8200,8200,""));
        biaoPanBeanList.add(new BiaoPanBean("0133", "مۇتلەق ئاتموسفېرا بېسىمى", "绝对大气压", "Absolute Barometric Pressure","kpa","psi","絶対大気圧","Presión atmosférica absoluta","Absoluter atmosphärischer Druck","Pression atmosphérique absolue","абсолютная атмосфера",0,255,""));
        // Keys 0134 to 013B pair AB and CD entries again, this time with the key added to each
        // name. Lookups on the key alone settle on the CD current entry and its mA unit.
        biaoPanBeanList.add(new BiaoPanBean("0134", "ئوكسىگېن سېنزورى 1-AB:يېقىلغۇ-ھاۋا ئېكۋىۋالېنتى نىسبىتى", "氧传感器1-AB:燃油-空气当量比(0134)", "Oxygen sensor 1-AB: fuel air equivalence ratio (0134)","ratio","ratio","酸素センサ1-AB:燃料-空気当量比(0134)","Sensor de oxígeno 1-AB: Combustible - Aire equivalente (0134)","Sauerstoffsensor 1-AB: Kraftstoff-Luftäquivalent (0134)","Capteur d‘oxygène 1-AB: carburant - équivalent d‘air (0134)","датчик кислорода 1-AB: отношение топлива к эквивалентному воздуху (0134)",0,2,"AB"));
        biaoPanBeanList.add(new BiaoPanBean("0134", "ئوكسىگېن سېنزورى 1-CD:توك", "氧传感器1-CD:电流(0134)", "Oxygen sensor 1-CD: current(0134)","mA","mA","酸素センサ1-CD：電流（0134）","Sensor de oxígeno 1-CD: Corriente (0134)","Sauerstoffsensor 1-CD: Strom (0134)","Capteur d‘oxygène 1-CD: Courant (0134)","датчик кислорода 1-CD: текущий (0134)",-100,100,"CD"));
        biaoPanBeanList.add(new BiaoPanBean("0135", "ئوكسىگېن سېنزورى 2-AB:يېقىلغۇ-ھاۋا ئېكۋىۋالېنتى نىسبىتى", "氧传感器2-AB:燃油-空气当量比(0135)", "Oxygen sensor 2-AB: fuel air equivalence ratio(0135)","ratio","ratio","酸素センサ2-AB:燃料-空気当量比(0135)","Sensor de oxígeno 2-AB: Relación equivalente a aire de combustible (0135)","Sauerstoffsensor 2-AB: Kraftstoff-Luft-Äquivalent-Verhältnis (0135)","Capteur d‘oxygène 2-AB: rapport équivalent de carburant (0135)","датчик кислорода 2-AB: отношение топлива к эквивалентному воздуху (0135)",0,2,"AB"));
        biaoPanBeanList.add(new BiaoPanBean("0135", "ئوكسىگېن سېنزورى 2-CD:توك", "氧传感器2-CD:电流(0135)", "Oxygen sensor 2-CD: current(0135)","mA","mA","酸素センサ2-CD：電流（0135）","Sensor de oxígeno 2-CD: Corriente (0135)","Sauerstoffsensor 2-CD: Strom (0135)","Capteur d‘oxygène 2-CD: Courant (0135)","датчик кислорода 2-CD: текущий (0135)",-100,100,"CD"));
        biaoPanBeanList.add(new BiaoPanBean("0136", "ئوكسىگېن سېنزورى 3-AB:يېقىلغۇ-ھاۋا ئېكۋىۋالېنتى نىسبىتى", "氧传感器3-AB:燃油-空气当量比(0136)", "Oxygen sensor 3-AB: fuel air equivalence ratio(0136)","ratio","ratio","酸素センサ3-AB：燃料?空気当量比（0136）","Sensor de oxígeno 3-AB: Equivalente de aire-combustible (0136)","Sauerstoffsensor 3-AB: Kraftstoff-Luft-Äquivalent (0136)","Capteur d‘oxygène 3-AB: équivalent d‘air de carburant (0136)","датчик кислорода 3-AB: отношение топлива к эквивалентному воздуху (0136)",0,2,"AB"));
        biaoPanBeanList.add(new BiaoPanBean("0136", "ئوكسىگېن سېنزورى 3-CD:توك", "氧传感器3-CD:电流(0136)", "Oxygen sensor 3-CD: current(0136)","mA","mA","酸素センサ3-CD：電流（0136）","Sensor de oxígeno 3-CD: Corriente (0136)","Sauerstoffsensor 3-CD: Strom (0136)","Capteur d‘oxygène 3-CD: Courant (0136)","датчик кислорода 3-CD: текущий (0136)",-100,100,"CD"));
        biaoPanBeanList.add(new BiaoPanBean("0137", "ئوكسىگېن سېنزورى 4-AB:يېقىلغۇ-ھاۋا ئېكۋىۋالېنتى نىسبىتى", "氧传感器4-AB:燃油-空气当量比(0137)", "Oxygen sensor 4-AB: fuel air equivalence ratio(0137)","ratio","ratio","酸素センサ4-AB：燃料?空気当量比（0137）","Sensor de oxígeno 4-AB: Combustible - Aire equivalente (0137)","Sauerstoffsensor 4-AB: Kraftstoff-Luftäquivalent (0137)","Capteur d‘oxygène 4-AB: Equivalent d‘air de carburant (0137)","датчик кислорода 4-AB: отношение топлива к эквивалентному воздуху (0137)",0,2,"AB"));
        biaoPanBeanList.add(new BiaoPanBean("0137", "ئوكسىگېن سېنزورى 4-CD:توك", "氧传感器4-CD:电流(0137)", "Oxygen sensor 4-CD: current(0137)","mA","mA","酸素センサ4-CD：電流（0137）","Sensor de oxígeno 4-CD: Corriente (0137)","Sauerstoffsensor 4-CD: Strom (0137)","Capteur d‘oxygène 4-CD: Courant (0137)","датчик кислорода 4-CD: текущий (0137)",-100,100,"CD"));
        biaoPanBeanList.add(new BiaoPanBean("0138", "ئوكسىگېن سېنزورى5-AB:يېقىلغۇ-ھاۋا ئېكۋىۋالېنتى نىسبىتى", "氧传感器5-AB:燃油-空气当量比(0138)", "Oxygen sensor 5-AB: fuel air equivalence ratio(0138)","ratio","ratio","酸素センサ5-AB:燃料-空気当量比(0138)","Sensor de oxígeno 5-AB: Combustible - Aire equivalente (0138)","Sauerstoffsensor 5-AB: Kraftstoff-Luftäquivalent (0138)","Capteur d‘oxygène 5-AB: Equivalent d‘air de carburant (0138)","датчик кислорода 5-AB: соотношение топлива и воздуха (0138)",0,2,"AB"));
        biaoPanBeanList.add(new BiaoPanBean("0138", "ئوكسىگېن سېنزورى 5-CD:توك", "氧传感器5-CD:电流(0138)", "Oxygen sensor 5-CD: current(0138)","mA","mA","酸素センサ5-CD：電流（0138）","Sensor de oxígeno 5-CD: Corriente (0138)","Sauerstoffsensor 5-CD: Strom (0138)","Capteur d‘oxygène 5-CD: Courant (0138)","датчик кислорода 5-CD: текущий (0138)",-100,100,"CD"));
        biaoPanBeanList.add(new BiaoPanBean("0139", "ئوكسىگېن سېنزورى 6-AB:يېقىلغۇ-ھاۋا ئېكۋىۋالېنتى نىسبىتى", "氧传感器6-AB:燃油-空气当量比(0139)", "Oxygen sensor 6-AB: fuel air equivalence ratio(0139)","ratio","ratio","酸素センサ6-AB:燃料-空気当量比(0139)","Sensor de oxígeno 6-AB: Equivalente de aire-combustible (0139)","Sauerstoffsensor 6-AB: Kraftstoff-Luft-Äquivalent (0139)","Capteur d‘oxygène 6-AB: équivalent d‘air de carburant (0139)","датчик кислорода 6-AB: соотношение топлива и воздуха (0139)",0,2,"AB"));
        biaoPanBeanList.add(new BiaoPanBean("0139", "ئوكسىگېن سېنزورى 6-CD:توك", "氧传感器6-CD:电流(0139)", "Oxygen sensor 6-CD: current(0139)","mA","mA","酸素センサ6-CD：電流（0139）","Sensor de oxígeno 6-CD: Corriente (0139)","Sauerstoffsensor 6-CD: Strom (0139)","Capteur d‘oxygène 6-CD: Courant (0139)","датчик кислорода 6-CD: текущий (0139)",-100,100,"CD"));
        biaoPanBeanList.add(new BiaoPanBean("013A", "ئوكسىگېن سېنزورى 7-AB:يېقىلغۇ-ھاۋا ئېكۋىۋالېنتى نىسبىتى", "氧传感器7-AB:燃油-空气当量比(013A)", "Oxygen sensor 7-AB: fuel air equivalence ratio(013A)","ratio","ratio","酸素センサ7-AB:燃料-空気当量比(013A)","Sensor de oxígeno 7-AB: Relación equivalente al aire de combustible (013A)","Sauerstoffsensor 7-AB: Kraftstoff-Luft-Äquivalent-Verhältnis (013A)","Capteur d‘oxygène 7-AB: rapport équivalent de carburant (013a)","датчик кислорода 7-AB: соотношение топлива и воздуха (013A)",0,2,"AB"));
        biaoPanBeanList.add(new BiaoPanBean("013A", "ئوكسىگېن سېنزورى 7-CD:توك", "氧传感器7-CD:电流(013A)", "Oxygen sensor 7-CD: current(013A)","mA","mA","酸素センサ7-CD：電流（013A）","Sensor de oxígeno 7-CD: Corriente (013A)","Sauerstoffsensor 7-CD: Strom (013A)","Capteur d‘oxygène 7-CD: Courant (013a)","датчик кислорода 7-CD: текущий (013A)",-100,100,"CD"));
        biaoPanBeanList.add(new BiaoPanBean("013B", "ئوكسىگېن سېنزورى 8-AB:يېقىلغۇ-ھاۋا ئېكۋىۋالېنتى نىسبىتى", "氧传感器8-AB:燃油-空气当量比(013B)", "Oxygen sensor 8-AB: fuel air equivalence ratio(013B)","ratio","ratio","酸素センサ8-AB:燃料-空気当量比(013B)","Sensor de oxígeno 8-AB: Equivalente de aire-combustible (013b)","Sauerstoffsensor 8-AB: Kraftstoff-Luft-Äquivalent (013B)","Capteur d‘oxygène 8-AB: équivalent d‘air de carburant (013b)","датчик кислорода 8-AB: соотношение топлива и воздуха (013B)",0,2,"AB"));
        biaoPanBeanList.add(new BiaoPanBean("013B", "ئوكسىگېن سېنزورى 8-CD:توك", "氧传感器8-CD:电流(013B)", "Oxygen sensor 8-CD: current(013B)","mA","mA","酸素センサ8-CD：電流（013B）","Sensor de oxígeno 8-CD: Corriente (013B)","Sauerstoffsensor 8-CD: Strom (013b)","Capteur d‘oxygène 8-CD: Courant (013b)","датчик кислорода 8-CD: текущий (013B)",-100,100,"CD"));
        biaoPanBeanList.add(new BiaoPanBean("013C", "كاتالىزاتور تېمپېراتۇرىسى:Bank 1, Sensor 1", "催化剂温度：Bank1，Sensor1", "Catalyst Temperature:Bank1,Sensor1","°C","F","触媒温度：Bank 1,Sensore 1","Temperatura del catalizador: Banco1, Sensor1","Katalysatortemperatur: Bank1, Sensor1","Température du catalyseur: Bank1, Sensor1","температура катализатора: Bank1, Sensor1",-40,6560,""));
        biaoPanBeanList.add(new BiaoPanBean("013E", "كاتالىزاتور تېمپېراتۇرىسى:Bank 1, Sensor 2", "催化剂温度：Bank1，Sensor2", "Catalyst Temperature:Bank1,Sensor2","°C","F","触媒温度：Bank 1,Sensore 2","Temperatura del catalizador: Banco1, Sensor2","Katalysatortemperatur: Bank1, Sensor2","Température du catalyseur: Bank1, Sensor2","температура катализатора: Bank1, Sensor2",-40,6560,""));
        biaoPanBeanList.add(new BiaoPanBean("013D", "كاتالىزاتور تېمپېراتۇرىسى:Bank 2, Sensor 1", "催化剂温度：Bank2，Sensor1", "Catalyst Temperature:Bank2,Sensor1","°C","F","触媒温度：Bank 2,Sensore 1","Temperatura del catalizador: Banco2, Sensor1","Katalysatortemperatur: Bank2, Sensor1","Température du catalyseur: Bank2, Sensor1","температура катализатора: Bank2, Sensor1",-40,6560,""));
        biaoPanBeanList.add(new BiaoPanBean("013F", "كاتالىزاتور تېمپېراتۇرىسى:Bank 2, Sensor 2", "催化剂温度：Bank2，Sensor2", "Catalyst Temperature:Bank2,Sensor2","°C","F","触媒温度：Bank 2,Sensore 2","Temperatura del catalizador: Banco2, Sensor2","Katalysatortemperatur: Bank2, Sensor2","Température du catalyseur: Bank2, Sensor2","температура катализатора: Bank2, Sensor2",-40,6560,""));
        biaoPanBeanList.add(new BiaoPanBean("0142", "كونترول قىلىش بۆلىكى توك بېسىمى", "控制模块电压", "Control module voltage","v","v","コントロールモジュール電圧","Voltaje del módulo de control","Steuerungsmodulspannung","Voltage du module de contrôle","напряжение модуля управления",0,100,""));
        biaoPanBeanList.add(new BiaoPanBean("0143", "مۇتلەق يۈك قىممىتى", "绝对负载值", "Absolute load value","%","%","絶対負荷値","Valor de carga absoluta","Absoluter Lastwert","Valeur de charge absolue","абсолютное значение нагрузки",0,25700,""));
        biaoPanBeanList.add(new BiaoPanBean("0144", "يېقىلغۇ ماي-ھاۋا بۇيرۇق ئېكۋىۋالېنت نىسبىتى", "燃油-空气指令当量比", "Fuel air command equivalence ratio","ratio","ratio","燃料-空気指令当量比","Combustible - Propiedad equivalente de instrucción aérea","Kraftstoff-Luft-Anweisungsäquivalent-Verhältnis","Ratio équivalent d‘instruction de carburant","соотношение топливо - воздух - командный эквивалент",0,20,""));
        // 0145 carries the same Chinese, English, Spanish, German, French and Russian names as
        // 0111. Every lookup tests key_name first, so the two entries never mix, but gauges on the
        // two keys end up with identical labels in those languages.
        biaoPanBeanList.add(new BiaoPanBean("0145", "نىسپىي گاز چىقىرىش كلاپانىنىڭ ئورنى", "节气门位置", "Throttle position","%","%","スロットルの位置","La posición del acelerador","Drosselklappenstellung","Position de l‘accélérateur","Положение заслонки",0,100,""));
        biaoPanBeanList.add(new BiaoPanBean("0146", "مۇھىت تېمپېراتۇرىسى", "环境温度", "Ambient temperature","°C","F","環境温度","Temperatura ambiente","Umgebungstemperatur","Température ambiante","температура окружающей среды",-40,215,""));
        biaoPanBeanList.add(new BiaoPanBean("0147", "مۇتلەق ماي كلاپانى ئورنى B", "节气门绝对位置B", "Absolute throttle position B","%","%","節気門の絶対位置B","Soldado Posición Absoluta B","Soldat Absolute Position B","Position absolue du soldat B","абсолютное положение дросселя B",0,100,""));
        biaoPanBeanList.add(new BiaoPanBean("0148", "مۇتلەق ماي كلاپانى ئورنى C", "节气门绝对位置C", "Absolute throttle position C","%","%","節気門の絶対位置C","Soldado Posición Absoluta C","Soldat absolute Position c","Soldat Position absolue C","абсолютное положение дросселя C",0,100,""));
        biaoPanBeanList.add(new BiaoPanBean("0149", "سۈرئەت تېزلىتىش پېدالى ئورنى D", "加速踏板位置D", "Accelerator pedal position D","%","%","加速ペダル位置D","Posición del pedal del acelerador d","Gaspedalposition d","Poste de pédale d‘accélérateur D","положение педали разгона",0,100,""));
        biaoPanBeanList.add(new BiaoPanBean("014A", "ماي كلاپانى پېدال ئورنى E", "油门踏板位置E", "Accelerator pedal position E","%","%","アクセルペダル位置E","Posición del pedal del acelerador E","Gaspedalposition e","Poste de pédale d‘accélérateur e","положение педали газа",0,100,""));
        biaoPanBeanList.add(new BiaoPanBean("014B", "سۈرئەت تېزلىتىش پېدالى ئورنى F", "加速踏板位置F", "Accelerator pedal position F","%","%","加速ペダル位置F","Posición del pedal del acelerador F","Gaspedalposition f","Poste de pédale d‘accélérateur F","положение педали акселератора F",0,100,""));
        biaoPanBeanList.add(new BiaoPanBean("014C", "ماي كلاپانىنى ھەرىكەتلەندۈرگۈچ بۇيرۇقى", "指令油门执行器", "Command throttle actuator","%","%","指令アクセルアクチュエータ","Actuador de aceleración de directivos","Richtlinie Drosselklappenaktuator","Actionneur de la directive","исполнительный прибор командного газа",0,100,""));
        biaoPanBeanList.add(new BiaoPanBean("014D", "موتورنىڭ كاشىلا چىرىغىنىڭ ئىجرا قىلىنىش ۋاقتى", "使用MIL运行时间", "Using mil runtime","minutes","minutes","はMILの運行時間を使っています","Usa el tiempo de funcionamiento MIL","Verwenden Sie die MIL-Laufzeit","Utiliser le temps d‘exécution de mil","использовать время работы MIL",0,65500,""));
        biaoPanBeanList.add(new BiaoPanBean("014E", "كاشىلا كودى تازىلانغاندىن بۇيانقى ۋاقىت", "故障代码清除以来的时间", "Time since fault code cleared","minutes","minutes","故障コードクリア以来の時間","Tiempo desde que se borra el código de falla","Zeit seit dem Fehlercode gelöscht","Temps depuis le code de défaut effacé","время после очистки кода неисправности",0,65500,""));
        // 014F has four entries, A to D. Lookups on the key alone end on the D entry, so a
        // numbered builder labels any 014F gauge with the intake-manifold maximum name and takes
        // the unit from that entry.
        biaoPanBeanList.add(new BiaoPanBean("014F", "يېقىلغۇ ماي-ھاۋا ئېكۋىۋالېنتى نىسبىتى", "燃油-空气当量比", "Fuel air equivalence ratio","ratio","ratio","燃料-空気当量比","Relación de combustible - Aire equivalente","Kraftstoff-Luftäquivalent-Verhältnis","Ratio de carburant - équivalent d‘air","отношение эквивалентности топлива к воздуху",0,300,"A"));
        biaoPanBeanList.add(new BiaoPanBean("014F", "ئوكسىگېن سېنزورىنىڭ توك بېسىمى", "氧气传感器电压", "Oxygen sensor voltage","V","V","酸素センサ電圧","Voltaje del sensor de oxígeno","Sauerstoffsensorspannung","Tension de capteur d‘oxygène","напряжение кислородного датчика",0,300,"B"));
        biaoPanBeanList.add(new BiaoPanBean("014F", "ئوكسىگېن سېنزورىنىڭ توك ئېقىمى", "氧气传感器电流", "Oxygen sensor current","mA","mA","酸素センサ電流","Corriente del sensor de oxígeno","Sauerstoffsensorstrom","Courant du capteur d‘oxygène","ток кислородного датчика",0,300,"C"));
        biaoPanBeanList.add(new BiaoPanBean("014F", "تىك لىنىيىلىك ھاۋا كىرگۈزۈش نەيچىسى مۇتلەق بېسىمنىڭ ئەڭ چوڭ قىممىتى", "进气歧管绝对压力的最大值", "Maximum value of intake manifold absolute pressure","kpa","psi","吸気マニホールドの絶対圧力の最大値","Valor máximo de la presión absoluta del colector de admisión","Maximaler Wert des Absolutdrucks des Ansaugkrümmers","Valeur maximale du collecteur d‘admission Pression absolue","максимальное абсолютное давление на впускной коллектор",0,300,"D"));
        biaoPanBeanList.add(new BiaoPanBean("0150", "سۈپەتلىك ھاۋا ئېقىم مىقدارى سېنزورىدىن كەلگەن ھاۋا ئېقىم مىقدارىنىڭ ئەڭ يۇقىرى قىممىتى", "来自质量空气流量传感器的空气流量的最大值", "Maximum air flow from mass air flow sensor","g/s","lb/min","品質空気流量センサーからの空気流量最大値","Valor máximo del flujo de aire de los sensores de flujo de aire de calidad","Der größte Luftstrom von hochwertigen Luftstromsensoren","Le flux d‘air le plus important des capteurs de débit d‘air de qualité","максимальное значение расхода воздуха от датчика массы воздуха",0,2550,""));
        biaoPanBeanList.add(new BiaoPanBean("0152", " ئېتىل ئالكوھول يېقىلغۇ نىسبىتى ", "乙醇燃料％", "Ethanol fuel％","%","%","エタノール燃料%","Etanol combustible%","Ethanolkraftstoff%","Carburant de l‘éthanol%","спиртовое топливо",0,100,""));
        biaoPanBeanList.add(new BiaoPanBean("0153", "مۇتلەق پارلاندۇرۇش سىستېمىسى پار بېسىمى", "绝对蒸发系统蒸气压", "Absolute evaporation system vapor pressure","kpa","psi","絶対蒸発システム蒸気圧","Presión de vapor del sistema de evaporación absoluta","Absoluter Verdampfungssystemdampfdruck","Système d‘évaporation absolue Pression de vapeur","давление пара в системе абсолютного испарения",0,3300,""));
        biaoPanBeanList.add(new BiaoPanBean("0154", "پارلاندۇرۇش سىستېمىسىنىڭ پار بېسىمى", "蒸发系统蒸气压", "Evap. System Vapor Pressure","pa","psi","EVAPシステム蒸気圧","Presión de vapor del sistema EVAP","Verdampfungssystemdampfdruck","Système d‘évaporation Pression de vapeur","давление пара в системе испарения",-32768,32768,""));
        biaoPanBeanList.add(new BiaoPanBean("0155", "قىسقا مۇددەتلىك ئىككىلەمچى ئوكسىگېن سېنزورى ئورنىتىش (1، 3)", "短期二次氧传感器装饰（1，3）", "Decoration of short term secondary oxygen sensor（1，3）","%","%","短期二次酸素センサ装飾（1,3)","Decoración de sensor de oxígeno secundario a corto plazo (1, 3)","Kurzfristige sekundäre Sauerstoffsensordekoration (1, 3)","Décoration de capteur d‘oxygène secondaire à court terme (1, 3)","украшение датчиков кислорода (1, 3)",-100,100,""));
        biaoPanBeanList.add(new BiaoPanBean("0156", "ئۇزۇن مۇددەتلىك ئىككىلەمچى ئوكسىگېن سېنزورى ئورنىتىش (1، 3)", "长期二次氧传感器装饰（1，3）", "Decoration of long term secondary oxygen sensor（1，3）","%","%","長期二次酸素センサ装飾（1,3）","Decoración de sensor de oxígeno secundario a largo plazo (1, 3)","Langfristige sekundäre Sauerstoffsensordekoration (1, 3)","Décoration de capteur d‘oxygène secondaire à long terme (1, 3)","оформление датчиков кислорода (1, 3)",-100,100,""));
        biaoPanBeanList.add(new BiaoPanBean("0157", "قىسقا مۇددەتلىك ئىككىلەمچى ئوكسىگېن سېنزورىنى ئورنىتىش (2، 4)", "短期二次氧传感器装饰（2，4）", "Decoration of short term secondary oxygen sensor（2，4）","%","%","短期二次酸素センサ装飾（2，4）","Decoración de sensor de oxígeno secundario a corto plazo (2, 4)","Kurzfristige sekundäre Sauerstoffsensordekoration (2, 4)","Décoration de capteur d‘oxygène secondaire à court terme (2, 4)","украшение датчиков кислорода (2, 4)",-100,100,""));
        biaoPanBeanList.add(new BiaoPanBean("0158", "ئۇزۇن مۇددەتلىك ئىككىلەمچى ئوكسىگېن سېنزورى ئورنىتىش (2، 4)", "长期二次氧传感器装饰（2，4）", "Decoration of long term secondary oxygen sensor（2，4）","%","%","長期二次酸素センサ装飾（2，4）","Decoración de sensor de oxígeno secundario a largo plazo (2, 4)","Langfristige sekundäre Sauerstoffsensordekoration (2, 4)","Décoration de capteur d‘oxygène secondaire à long terme (2, 4)","оформление датчиков кислорода (2, 4)",-100,100,""));
        biaoPanBeanList.add(new BiaoPanBean("0159", "يېقىلغۇ ماي رېلىسىنىڭ مۇتلەق بېسىمى", "燃油导轨绝对压力", "Fuel rail absolute pressure","kpa","psi","燃料レール絶対圧力","Presión absoluta de ferrocarril de combustible","Kraftstoffschiene Absolutdruck","Pression absolue du rail de carburant","абсолютное давление топливной направляющей",0,655300,""));
        biaoPanBeanList.add(new BiaoPanBean("015A", "سۈرئەت تېزلىتىش پېدالىنىڭ نىسپىي ئورنى", "加速踏板相对位置", "Relative accelerator pedal position","%","%","アクセルペダルの相対位置","Pedal de acelerador Posición relativa","Gaspedal Relative Position","Pièce relatif de la pédale d‘accélérateur","относительное положение педали разгона",0,100,""));
        biaoPanBeanList.add(new BiaoPanBean("015B", "ئارىلاشما ئېنېرگىيەلىك باتارېيە گۇرۇپپىسىنىڭ ئېشىپ قالغان ئىشلىتىش ۋاقتى", "混合动力电池组的剩余寿命", "Hybrid battery pack remaining life","%","%","ハイブリッドバッテリーの残寿命","La vida restante de la batería híbrida","Die verbleibende Lebensdauer des Hybridakkus","La vie restante de la batterie hybride","оставшийся срок службы смесительной энергетической батареи",0,100,""));
        biaoPanBeanList.add(new BiaoPanBean("015C", "ئاپتول تېمپېراتۇرىسى", "机油温度", "Engine oil temperature","°C","F","エンジンオイル温度","Temperatura del aceite","Öltemperatur","Température de l‘huile","температура масла",-40,215,""));
        biaoPanBeanList.add(new BiaoPanBean("015D", "يېقىلغۇ ماي پۈركۈش  ۋاقتى", "燃油喷射正时", "Fuel injection timing","°","°","燃料噴射タイミング","Tiempo de inyección de combustible","Kraftstoffeinspritzzeitpunkt","Timing d‘injection de carburant","положительный момент впрыска топлива",-210,300,""));
        biaoPanBeanList.add(new BiaoPanBean("015E", "ماتورنىڭ يېقىلغۇ ماي نىسبىتى", "发动机燃油率", "Engine fuel rate","l/h","gal/h","エンジンの燃費","Relación de combustible del motor","Kraftstoffverhältnis des Motors","Ratio de carburant moteur","удельный расход топлива в двигателе",0,3200,""));
        biaoPanBeanList.add(new BiaoPanBean("0161", "شوپۇر موتورغا ئېھتىياجلىق-تولغىنىش مومېنتى پىرسەنتى", "驾驶员需求引擎-扭矩百分比", "Driver demand engine - torque percentage","%","%","パイロットデマンドエンジン-トルクパーセンテージ","Motor de demanda del conductor-porcentaje de torque","Fahrerbedarfsmotor-Prozentsatz des Drehmoments","Moteur de la demande de conducteur-Pourcentage de couple","процент оборотов двигателя спроса водителя",-125,130,""));
        biaoPanBeanList.add(new BiaoPanBean("0162", "ئەمەلىي ماتور-تولغىنىش مومېنتى پىرسەنتى", "实际发动机-扭矩百分比", "Actual engine - percent torque","%","%","実際のエンジン-トルクパーセンテージ","Motor real-Porcentaje de torque","Real Motor-Prozentsatz des Drehmoments","Moteur réel-Pourcentage de couple","фактическая доля двигателя - крутящего момента",-125,130,""));
        biaoPanBeanList.add(new BiaoPanBean("0163", "موتورنىڭ پايدىلىنىش تولغىنىش مومېنتى", "发动机参考扭矩", "Engine reference torque","nm","nm","エンジンリファレンストルク","Torque de referencia del motor","Motorreferenzdrehmoment","Couple de référence du moteur","опорный крутящий момент двигателя",0,65500,""));
        biaoPanBeanList.add(new BiaoPanBean("018E", "موتورنىڭ سۈركىلىش-تولغىنىش مومېنتى پىرسەنتى", "发动机摩擦-扭矩百分比", "Engine friction torque percentage","%","%","エンジン摩擦-トルクパーセンテージ","Fricción del motor-porcentaje de torque","Motorreibung-Prozentsatz des Drehmoments","Friction du moteur-Pourcentage de couple","процент трения и крутящего момента двигателя",-125,130,""));
        // Final entry. The scans run to the end of the list, so any entry added after this one
        // would override an earlier entry with the same key in the key-only lookups.
        biaoPanBeanList.add(new BiaoPanBean("01A6", "مۇساپە سائىتى", "里程表", "Odometer","hm","hm","の中程表","cuentakilómetros","Kilometerzähler","odomètre","спидометр",0,526385100,""));
    }

    /**
     * Lets the helper decide, from the gesture so far and from tryCaptureView, whether to take the
     * event stream away from the gauge under the finger. Until it returns true, the children
     * receive the events and their click listeners can fire.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        //把事件交给ViewDragHelper处理
        return mViewDragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //把触摸事件交给ViewDragHelper处理
        mViewDragHelper.processTouchEvent(event);
        // Returning true claims the whole gesture once it reaches this layout, so the helper keeps
        // receiving MOVE and UP events and can finish a drag and call onViewReleased.
        return true;
    }

    /**
     * Advances any settle animation the helper has running by one step. invalidate schedules
     * another draw, which calls computeScroll again, and this repeats until continueSettling
     * reports that the animation is finished.
     */
    @Override
    public void computeScroll() {
        //继续执行拖拽释放后的滑动动画
        if (mViewDragHelper.continueSettling(true)) {
            invalidate();
        }

    }



    /**
     * Replaces RelativeLayout's rule-based placement. Each visible child of the seven gauge types
     * is placed at its own stored axes at its measured size, and layout params, alignment rules
     * and padding are ignored. A child of any other type gets no layout call in this pass and
     * keeps whatever frame it had.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            // The measured size is read before the visibility check, but it is used only for
            // visible children; a GONE child is skipped and keeps its previous frame.
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            if (child.getVisibility() != GONE) {
                if (child instanceof InstrumentView) {
                    int mxAxis = ((InstrumentView) child).getXAxis();
                    int myAxis = ((InstrumentView) child).getYAxis();
                    // The frame runs from the stored axis by the measured size. For example, axes
                    // (120, 40) with a 300×300 measurement give left 120, top 40, right 420 and
                    // bottom 340.
                    child.layout(mxAxis, myAxis, mxAxis + childWidth, myAxis + childHeight);
                } else if (child instanceof InstrumentTwoView) {
                    int mxAxis = ((InstrumentTwoView) child).getXAxis();
                    int myAxis = ((InstrumentTwoView) child).getYAxis();
                    child.layout(mxAxis, myAxis, mxAxis + childWidth, myAxis + childHeight);
                } else if (child instanceof InstrumentBigNewOneView) {
                    int mxAxis = ((InstrumentBigNewOneView) child).getXAxis();
                    int myAxis = ((InstrumentBigNewOneView) child).getYAxis();
                    child.layout(mxAxis, myAxis, mxAxis + childWidth, myAxis + childHeight);
                } else if (child instanceof InstrumentBigNewTwoView) {
                    int mxAxis = ((InstrumentBigNewTwoView) child).getXAxis();
                    int myAxis = ((InstrumentBigNewTwoView) child).getYAxis();
                    child.layout(mxAxis, myAxis, mxAxis + childWidth, myAxis + childHeight);
                } else if (child instanceof InstrumentBigNewThreeView) {
                    int mxAxis = ((InstrumentBigNewThreeView) child).getXAxis();
                    int myAxis = ((InstrumentBigNewThreeView) child).getYAxis();
                    child.layout(mxAxis, myAxis, mxAxis + childWidth, myAxis + childHeight);
                } else if (child instanceof InstrumentBigNewFourView) {
                    int mxAxis = ((InstrumentBigNewFourView) child).getXAxis();
                    int myAxis = ((InstrumentBigNewFourView) child).getYAxis();
                    child.layout(mxAxis, myAxis, mxAxis + childWidth, myAxis + childHeight);
                } else if (child instanceof InstrumentBigNewFiveView) {
                    int mxAxis = ((InstrumentBigNewFiveView) child).getXAxis();
                    int myAxis = ((InstrumentBigNewFiveView) child).getYAxis();
                    child.layout(mxAxis, myAxis, mxAxis + childWidth, myAxis + childHeight);
                }
            }
        }
    }

    /**
     * Builds the two starting gauges from the first two beans of the list and positions them by
     * orientation, using this layout's measured size. It therefore has to run after this layout
     * has been measured; with a zero size, both gauges land at the origin. A list with fewer than
     * two beans throws IndexOutOfBoundsException.
     */
    public void addDefaultView(List<ViewStateBean> viewStateBeanList) {
        this.viewStateBeanList = viewStateBeanList;
        ViewStateBean viewStateBean = new ViewStateBean();
        ViewStateBean viewStateBean2 = new ViewStateBean();
        int viewHeight = getMeasuredHeight();
        int viewWidth = getMeasuredWidth();
        int currentOrientation = getResources().getConfiguration().orientation;
        // Orientation comes from the resource configuration, not from comparing width with height.
        // Any value other than landscape or portrait leaves both beans without copied fields, and
        // they still go to selectInstrumentView.
        if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Size against which each landscape gauge is placed: the smaller of half the width and
            // the full height. For a 2000×900 layout that is min(1000, 900) = 900.
            int addViewhalfWid = ((viewWidth/2)>viewHeight?viewHeight:(viewWidth/2));
            // Every field except the position is copied into a fresh bean, so the list beans are
            // left unchanged. Biao_mark is not among the fields copied here.
            viewStateBean.setView_Unit(this.viewStateBeanList.get(0).getView_Unit());
            viewStateBean.setName_key(this.viewStateBeanList.get(0).getName_key());
            viewStateBean.setView_Value(this.viewStateBeanList.get(0).getView_Value());
            viewStateBean.setMaxvalue(this.viewStateBeanList.get(0).getMaxvalue());
            viewStateBean.setFunnum(this.viewStateBeanList.get(0).getFunnum());
            viewStateBean.setBiao_name(this.viewStateBeanList.get(0).getBiao_name());
            viewStateBean.setBoard_Type(this.viewStateBeanList.get(0).getBoard_Type());
            viewStateBean.setViewScale(this.viewStateBeanList.get(0).getViewScale());
            // The left gauge sits a quarter of that size in from the left edge, and its vertical
            // offset is half the height minus half the size. For 2000×900 that gives x = 900/4 =
            // 225 and y = 450 - 450 = 0; for 1600×1000 the size is 800, giving x 200 and y 100.
            viewStateBean.setX_hor(addViewhalfWid/4);
            viewStateBean.setY_ver((viewHeight/2)-(addViewhalfWid/2));

            // The second template is copied field for field in the same way as the first.
            viewStateBean2.setView_Unit(this.viewStateBeanList.get(1).getView_Unit());
            viewStateBean2.setName_key(this.viewStateBeanList.get(1).getName_key());
            viewStateBean2.setView_Value(this.viewStateBeanList.get(1).getView_Value());
            viewStateBean2.setMaxvalue(this.viewStateBeanList.get(1).getMaxvalue());
            viewStateBean2.setFunnum(this.viewStateBeanList.get(1).getFunnum());
            viewStateBean2.setBiao_name(this.viewStateBeanList.get(1).getBiao_name());
            viewStateBean2.setBoard_Type(this.viewStateBeanList.get(1).getBoard_Type());
            viewStateBean2.setViewScale(this.viewStateBeanList.get(1).getViewScale());
            // The right gauge uses the same offset, measured from the middle of the width: 225 +
            // 1000 = 1225 in the 2000×900 example, with the same y as the left gauge.
            viewStateBean2.setX_hor((addViewhalfWid/4)+(viewWidth/2));
            viewStateBean2.setY_ver((viewHeight/2)-(addViewhalfWid/2));


        } else if (currentOrientation == Configuration.ORIENTATION_PORTRAIT){
            // In portrait, the second gauge is placed below the first by the smaller of half the
            // height and the full width. For a 1000×1800 layout that is min(900, 1000) = 900.
            int addViewhalfHeight = ((viewHeight/2)>viewWidth?viewWidth:(viewHeight/2));

            // Each portrait gauge's footprint is worked out from its own scale, with 1 added after
            // the cast truncates. For width 1000 and scale 0.5, 500 becomes 501; for height 1800,
            // 900 becomes 901.
            int addViewWidth = (int)(viewWidth*this.viewStateBeanList.get(0).getViewScale())+1;
            int addViewHeight = (int)(viewHeight*this.viewStateBeanList.get(0).getViewScale())+1;
            // The smaller of that width and half that height serves as the gauge size: min(501,
            // 901/2 = 450) = 450 in the example.
            int addView1halfWid = (addViewWidth>(addViewHeight/2)?(addViewHeight/2):addViewWidth);
            viewStateBean.setView_Unit(this.viewStateBeanList.get(0).getView_Unit());
            viewStateBean.setBiao_name(this.viewStateBeanList.get(0).getBiao_name());
            viewStateBean.setName_key(this.viewStateBeanList.get(0).getName_key());
            viewStateBean.setView_Value(this.viewStateBeanList.get(0).getView_Value());
            viewStateBean.setMaxvalue(this.viewStateBeanList.get(0).getMaxvalue());
            viewStateBean.setFunnum(this.viewStateBeanList.get(0).getFunnum());
            viewStateBean.setBoard_Type(this.viewStateBeanList.get(0).getBoard_Type());
            viewStateBean.setViewScale(this.viewStateBeanList.get(0).getViewScale());
            // Centres the first gauge horizontally on that size, giving 1000/2 - 450/2 = 500 - 225
            // = 275 in the example; the next line pins it to the top edge.
            viewStateBean.setX_hor(viewWidth/2-(addView1halfWid/2));
            viewStateBean.setY_ver(0);

            // The second gauge repeats the calculation with its own scale, so two gauges of
            // different scale are each centred on their own size.
            int addView2Width = (int)(viewWidth*this.viewStateBeanList.get(1).getViewScale())+1;
            int addView2Height = (int)(viewHeight*this.viewStateBeanList.get(1).getViewScale())+1;
            int addView2halfWid = (addView2Width>(addView2Height/2)?(addView2Height/2):addView2Width);
            viewStateBean2.setView_Unit(this.viewStateBeanList.get(1).getView_Unit());
            viewStateBean2.setName_key(this.viewStateBeanList.get(1).getName_key());
            viewStateBean2.setBiao_name(this.viewStateBeanList.get(1).getBiao_name());
            viewStateBean2.setView_Value(this.viewStateBeanList.get(1).getView_Value());
            viewStateBean2.setMaxvalue(this.viewStateBeanList.get(1).getMaxvalue());
            viewStateBean2.setFunnum(this.viewStateBeanList.get(1).getFunnum());
            viewStateBean2.setBoard_Type(this.viewStateBeanList.get(1).getBoard_Type());
            viewStateBean2.setViewScale(this.viewStateBeanList.get(1).getViewScale());
            viewStateBean2.setX_hor((viewWidth/2)-(addView2halfWid/2));
            // The second gauge starts at y = 900 in the 1000×1800 example, so the two gauges stack
            // vertically, each centred horizontally.
            viewStateBean2.setY_ver(addViewhalfHeight);

        }

        // Both beans go through the Board_Type dispatch, so a template whose type is outside 1 to
        // 5 adds no view for that bean.
        selectInstrumentView(viewStateBean);
        selectInstrumentView(viewStateBean2);
    }

    /**
     * Routes a bean to the builder for its Board_Type: 1 builds an InstrumentBigNewOneView and so
     * on up to 5, which builds an InstrumentBigNewFiveView. Any other value adds nothing.
     */
    public void selectInstrumentView(ViewStateBean viewStateBean){
        Log.d("自定义打印TAG", "addInstrumentView: 000111111222222 bean:"+viewStateBean.getBoard_Type());
        if (viewStateBean.getBoard_Type() == 1){
            addInstrumentViewTypeOne(viewStateBean);
        }else if(viewStateBean.getBoard_Type() == 2){
            addInstrumentViewTypeTwo(viewStateBean);
        }else if(viewStateBean.getBoard_Type() == 3){
            addInstrumentViewTypeThree(viewStateBean);
        }else if(viewStateBean.getBoard_Type() == 4){
            addInstrumentViewTypeFour(viewStateBean);
        }else if(viewStateBean.getBoard_Type() == 5){
            addInstrumentViewTypeFive(viewStateBean);
        }
    }

    /**
     * Rebuilds saved gauges at their stored X_hor/Y_ver, one view per bean in list order, so later
     * beans are drawn above earlier ones. Unlike addDefaultView, it takes no positions from the
     * layout size, and each bean is passed to its builder as is rather than copied.
     */
    public void addHistoryView(List<ViewStateBean> viewStateBeanList) {
        this.viewStateBeanHistoryList = viewStateBeanList;
        // A null list throws NullPointerException here, on size(); an empty list adds nothing.
        Log.d("自定义打印TAG", "key_one不为空，加载的是key_one中的的数据，viewStateBeanHistoryList.size:"+viewStateBeanHistoryList.size());
        getMeasuredHeight();
        getMeasuredWidth();
        int currentOrientation = getResources().getConfiguration().orientation;
        // Both orientation branches dispatch the same way. An orientation that is neither adds no
        // views at all, unlike addDefaultView, which still dispatches its blank beans.
        if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Board_Type values outside 1 to 5 are skipped without a log entry, and the loop goes
            // on with the next bean.
            for (int i = 0;i<viewStateBeanHistoryList.size();i++){

                if (viewStateBeanHistoryList.get(i).getBoard_Type() == 1){
                    addInstrumentViewTypeOne(viewStateBeanHistoryList.get(i));
                }else if(viewStateBeanHistoryList.get(i).getBoard_Type() == 2){
                    addInstrumentViewTypeTwo(viewStateBeanHistoryList.get(i));

                }else if(viewStateBeanHistoryList.get(i).getBoard_Type() == 3){

                    addInstrumentViewTypeThree(viewStateBeanHistoryList.get(i));
                }else if(viewStateBeanHistoryList.get(i).getBoard_Type() == 4){

                    addInstrumentViewTypeFour(viewStateBeanHistoryList.get(i));
                }else if(viewStateBeanHistoryList.get(i).getBoard_Type() == 5){

                    addInstrumentViewTypeFive(viewStateBeanHistoryList.get(i));
                }
            }
        } else if (currentOrientation == Configuration.ORIENTATION_PORTRAIT){
            // The portrait pass dispatches the same way and additionally logs each type-one bean.
            for (int i = 0;i<viewStateBeanHistoryList.size();i++){

                if (viewStateBeanHistoryList.get(i).getBoard_Type() == 1){
                    Log.d("自定义打印TAG", "key_one不为空，加载的是key_one中的的数据2，viewStateBeanHistoryList.size:"+viewStateBeanHistoryList.size());
                    addInstrumentViewTypeOne(viewStateBeanHistoryList.get(i));
                }else if(viewStateBeanHistoryList.get(i).getBoard_Type() == 2){
                    addInstrumentViewTypeTwo(viewStateBeanHistoryList.get(i));

                }else if(viewStateBeanHistoryList.get(i).getBoard_Type() == 3){

                    addInstrumentViewTypeThree(viewStateBeanHistoryList.get(i));
                }else if(viewStateBeanHistoryList.get(i).getBoard_Type() == 4){

                    addInstrumentViewTypeFour(viewStateBeanHistoryList.get(i));
                }else if(viewStateBeanHistoryList.get(i).getBoard_Type() == 5){

                    addInstrumentViewTypeFive(viewStateBeanHistoryList.get(i));
                }
            }
        }

    }

    /**
     * Adds a single gauge copied from the given bean and placed at the top-left corner (0, 0),
     * whatever the orientation; the user can drag it from there once keyMove is armed. Unlike
     * addDefaultView, this copy also carries Biao_mark.
     */
    public void addNewView(ViewStateBean viewStateBeanNew) {
        this.viewStateBeanNew = viewStateBeanNew;
        // A fresh bean is built, so the caller's bean keeps its own X_hor/Y_ver and only the copy
        // is reset to the corner.
        ViewStateBean viewStateBean = new ViewStateBean();

        getMeasuredHeight();
        getMeasuredWidth();
        int currentOrientation = getResources().getConfiguration().orientation;
        if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {

            viewStateBean.setView_Unit(this.viewStateBeanNew.getView_Unit());
            viewStateBean.setName_key(this.viewStateBeanNew.getName_key());
            viewStateBean.setView_Value(this.viewStateBeanNew.getView_Value());
            viewStateBean.setMaxvalue(this.viewStateBeanNew.getMaxvalue());
            viewStateBean.setFunnum(this.viewStateBeanNew.getFunnum());
            viewStateBean.setBiao_name(this.viewStateBeanNew.getBiao_name());
            viewStateBean.setBoard_Type(this.viewStateBeanNew.getBoard_Type());
            viewStateBean.setViewScale(this.viewStateBeanNew.getViewScale());
            viewStateBean.setBiao_mark(this.viewStateBeanNew.getBiao_mark());
            // Every new gauge starts at the same corner, so adding several in a row stacks them
            // there, each drawn above the previous one.
            viewStateBean.setX_hor(0);
            viewStateBean.setY_ver(0);

        } else if (currentOrientation == Configuration.ORIENTATION_PORTRAIT){

            viewStateBean.setView_Unit(this.viewStateBeanNew.getView_Unit());
            viewStateBean.setName_key(this.viewStateBeanNew.getName_key());
            viewStateBean.setView_Value(this.viewStateBeanNew.getView_Value());
            viewStateBean.setMaxvalue(this.viewStateBeanNew.getMaxvalue());
            viewStateBean.setFunnum(this.viewStateBeanNew.getFunnum());
            viewStateBean.setBiao_name(this.viewStateBeanNew.getBiao_name());
            viewStateBean.setBoard_Type(this.viewStateBeanNew.getBoard_Type());
            viewStateBean.setViewScale(this.viewStateBeanNew.getViewScale());
            viewStateBean.setBiao_mark(this.viewStateBeanNew.getBiao_mark());
            viewStateBean.setX_hor(0);
            viewStateBean.setY_ver(0);

        }
        // With an orientation that is neither landscape nor portrait, the blank bean still reaches
        // the dispatch, and its Board_Type decides whether anything is added.
        selectInstrumentView(viewStateBean);
    }

    /**
     * Builds an InstrumentTwoView. Unlike the numbered builders, its unit and name lookups need
     * the bean's biao_name to equal one of the entry's seven language names as well as a matching
     * key, so beans that share a key, such as 0114 A and B, each resolve to their own entry.
     */
    private void addInstrumentViewTwo(ViewStateBean viewStateBean) {
        Log.d("自定义打印TAG", "addInstrumentViewTwo: 22222");
        InstrumentTwoView instrumentTwoView = new InstrumentTwoView(getContext(), viewStateBean);
        // generateViewId returns an id that does not clash with those from resources or from
        // earlier calls, so several gauges of one class can coexist with distinct ids.
        instrumentTwoView.setId(generateViewId());
        instrumentTwoView.setOnClickListener(this);

        instrumentTwoView.setScaleCanvas(viewStateBean.getMaxvalue(), viewStateBean.getFunnum());
        instrumentTwoView.setBiaoValue(viewStateBean.getView_Value());

        // Both preferences are cast to String, with defaults gong_zhi and Chinese; if a value of
        // another type were stored under either key, the cast would throw ClassCastException.
        String gong_en_zhi =(String) SPUtils.getParam(getContext(), "gong_en_zhi", "gong_zhi");
        String systemLanguage = (String) SPUtils.getParam(getContext(), "zhongyingwenqihuan", "Chinese");
        // The value gong_zhi selects gong_unit; any other stored value selects en_unit.
        if (gong_en_zhi.equals("gong_zhi")){
            for (int j = 0; j < biaoPanBeanList.size(); j++) {
                // Spaces are removed from the bean's key before it is compared, so a saved key of
                // "01 0C" still matches the 010C entry.
                if (biaoPanBeanList.get(j).key_name.equals(viewStateBean.getName_key().replace(" ", ""))){
                    // The name match accepts the bean's biao_name in any of the seven languages,
                    // so a gauge saved under one language still resolves after the language
                    // preference changes. Example: key 0114 with biao_name "Oxygen sensor 1-B:
                    // short term fuel regulation" matches only the second 0114 entry.
                    if (biaoPanBeanList.get(j).cn_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).en_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).japanese_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).spanish_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).german_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).french_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).russian_name.equals(viewStateBean.getBiao_name())
                    ) {
                        // No break follows a match, so if two entries share both key and name, the
                        // later one sets the unit last. With no match, setDanWei is not called at
                        // all.
                        instrumentTwoView.setDanWei(biaoPanBeanList.get(j).gong_unit);
                    }
                }
            }
        }else{ //公制英制切换
            // Same two-part match as the branch above, but the unit comes from en_unit.
            for (int j = 0; j < biaoPanBeanList.size(); j++) {
                if (biaoPanBeanList.get(j).key_name.equals(viewStateBean.getName_key().replace(" ", ""))){
                    if (biaoPanBeanList.get(j).cn_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).en_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).japanese_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).spanish_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).german_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).french_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).russian_name.equals(viewStateBean.getBiao_name())
                    ) {
                        instrumentTwoView.setDanWei(biaoPanBeanList.get(j).en_unit);
                    }
                }
            }
        }

        // The language preference chooses which name column labels the gauge. A value other than
        // the seven handled here leaves setName uncalled, while the unit set above still applies.
        if (systemLanguage.equals("Chinese")) { // 切换系统默认中文
            Log.i("自定义打印TAG", viewStateBean.getName_key() + "::" + viewStateBean.getBiao_name());
            for (int j = 0; j < biaoPanBeanList.size(); j++) {
                if (biaoPanBeanList.get(j).key_name.equals(viewStateBean.getName_key().replace(" ", ""))) {
                    if (biaoPanBeanList.get(j).cn_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).en_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).japanese_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).spanish_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).german_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).french_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).russian_name.equals(viewStateBean.getBiao_name())
                    ) {
                        // The name filter is the same as for the unit, so the label and the unit
                        // always come from the same table entry.
                        instrumentTwoView.setName(biaoPanBeanList.get(j).cn_name);
                    }
                }
            }
        } else if (systemLanguage.equals("English")) { // 切换系统默认英文
            for (int j = 0; j < biaoPanBeanList.size(); j++) {
                if (biaoPanBeanList.get(j).key_name.equals(viewStateBean.getName_key().replace(" ", ""))) {
                    if (biaoPanBeanList.get(j).cn_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).en_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).japanese_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).spanish_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).german_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).french_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).russian_name.equals(viewStateBean.getBiao_name())
                    ) {
                        instrumentTwoView.setName(biaoPanBeanList.get(j).en_name);
                    }
                }
            }
        } else if (systemLanguage.equals("Japanese")) { // 切换系统默认日语
            for (int j = 0; j < biaoPanBeanList.size(); j++) {
                if (biaoPanBeanList.get(j).key_name.equals(viewStateBean.getName_key().replace(" ", ""))) {
                    if (biaoPanBeanList.get(j).cn_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).en_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).japanese_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).spanish_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).german_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).french_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).russian_name.equals(viewStateBean.getBiao_name())
                    ) {
                        instrumentTwoView.setName(biaoPanBeanList.get(j).japanese_name);
                    }
                }
            }
        } else if (systemLanguage.equals("Spanish")) { // 切换系统默认西班牙
            for (int j = 0; j < biaoPanBeanList.size(); j++) {
                if (biaoPanBeanList.get(j).key_name.equals(viewStateBean.getName_key().replace(" ", ""))) {
                    if (biaoPanBeanList.get(j).cn_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).en_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).japanese_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).spanish_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).german_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).french_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).russian_name.equals(viewStateBean.getBiao_name())
                    ) {
                        instrumentTwoView.setName(biaoPanBeanList.get(j).spanish_name);
                    }
                }
            }
        } else if (systemLanguage.equals("German")) { // 切换系统默认德语
            for (int j = 0; j < biaoPanBeanList.size(); j++) {
                if (biaoPanBeanList.get(j).key_name.equals(viewStateBean.getName_key().replace(" ", ""))) {
                    if (biaoPanBeanList.get(j).cn_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).en_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).japanese_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).spanish_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).german_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).french_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).russian_name.equals(viewStateBean.getBiao_name())
                    ) {
                        instrumentTwoView.setName(biaoPanBeanList.get(j).german_name);
                    }
                }
            }
        } else if (systemLanguage.equals("French")) { // 切换系统默认法语
            for (int j = 0; j < biaoPanBeanList.size(); j++) {
                if (biaoPanBeanList.get(j).key_name.equals(viewStateBean.getName_key().replace(" ", ""))) {
                    if (biaoPanBeanList.get(j).cn_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).en_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).japanese_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).spanish_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).german_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).french_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).russian_name.equals(viewStateBean.getBiao_name())
                    ) {
                        instrumentTwoView.setName(biaoPanBeanList.get(j).french_name);
                    }
                }
            }
        }else if (systemLanguage.equals("Russian")) { // 切换系统默认俄语
            for (int j = 0; j < biaoPanBeanList.size(); j++) {
                if (biaoPanBeanList.get(j).key_name.equals(viewStateBean.getName_key().replace(" ", ""))) {
                    if (biaoPanBeanList.get(j).cn_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).en_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).japanese_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).spanish_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).german_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).french_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).russian_name.equals(viewStateBean.getBiao_name())
                    ) {
                        instrumentTwoView.setName(biaoPanBeanList.get(j).russian_name);
                    }
                }
            }
        }
        // setLeft and setTop give the view a starting frame edge before it is attached; the next
        // onLayout pass repositions it from getXAxis/getYAxis.
        instrumentTwoView.setLeft(viewStateBean.getX_hor());
        instrumentTwoView.setTop(viewStateBean.getY_ver());
        // addView requests a new layout pass, and that pass is what places the gauge through
        // onLayout.
        this.addView(instrumentTwoView);
    }

    /**
     * 仪表盘  通用仪表盘
     */
    public void addInstrumentViewTypeOne(ViewStateBean viewStateBean) {
        // Builds an InstrumentBigNewOneView. Unit and name are looked up by key alone, so when a
        // key repeats the last entry wins. The unit lookup strips spaces from the bean's key but
        // the name lookup compares it as stored, so a key saved as "01 0C" gets the rpm unit but
        // no name.
        InstrumentBigNewOneView instrumentBigNewTwoView = new InstrumentBigNewOneView(getContext(), viewStateBean);
        instrumentBigNewTwoView.setId(generateViewId());
        instrumentBigNewTwoView.setOnClickListener(this);

        instrumentBigNewTwoView.setViewScale(viewStateBean.getViewScale());
        instrumentBigNewTwoView.setBiaoValue(viewStateBean.getView_Value());

        // Both preferences are read again on each build, so gauges added after a preference change
        // use the new unit column and language.
        String gong_en_zhi =(String) SPUtils.getParam(getContext(), "gong_en_zhi", "gong_zhi");
        if (gong_en_zhi.equals("gong_zhi")){
            for (int j = 0; j < biaoPanBeanList.size(); j++) {
                // No break follows a match, so for a repeated key such as 0124 the unit ends as
                // the CD entry's.
                if (biaoPanBeanList.get(j).key_name.equals(viewStateBean.getName_key().replace(" ", "")))
                    instrumentBigNewTwoView.setDanWei(biaoPanBeanList.get(j).gong_unit);
            }
        }else{
            for (int j = 0; j < biaoPanBeanList.size(); j++) {
                if (biaoPanBeanList.get(j).key_name.equals(viewStateBean.getName_key().replace(" ", "")))
                    instrumentBigNewTwoView.setDanWei(biaoPanBeanList.get(j).en_unit);
            }
        }

        // The language preference is read after the unit is set; a value other than the seven
        // handled here leaves setName uncalled.
        String systemLanguage = (String) SPUtils.getParam(getContext(), "zhongyingwenqihuan", "Chinese");
        if (systemLanguage.equals("Chinese")) { // 切换系统默认中文
            for (int j = 0; j < biaoPanBeanList.size(); j++) {
                // This key test keeps the bean's spaces, unlike the unit lookup above, so the name
                // needs an exact key match.
                if (biaoPanBeanList.get(j).key_name.equals(viewStateBean.getName_key()))
                    instrumentBigNewTwoView.setName(biaoPanBeanList.get(j).cn_name);
            }
        } else if (systemLanguage.equals("English")) { // 切换系统默认英文
            for (int j = 0; j < biaoPanBeanList.size(); j++) {
                if (biaoPanBeanList.get(j).key_name.equals(viewStateBean.getName_key()))
                    instrumentBigNewTwoView.setName(biaoPanBeanList.get(j).en_name);
            }
        } else if (systemLanguage.equals("Japanese")) { // 切换系统默认日语
            for (int j = 0; j < biaoPanBeanList.size(); j++) {
                if (biaoPanBeanList.get(j).key_name.equals(viewStateBean.getName_key()))
                    instrumentBigNewTwoView.setName(biaoPanBeanList.get(j).japanese_name);
            }
        } else if (systemLanguage.equals("Spanish")) { // 切换系统默认西班牙
            for (int j = 0; j < biaoPanBeanList.size(); j++) {
                if (biaoPanBeanList.get(j).key_name.equals(viewStateBean.getName_key()))
                    instrumentBigNewTwoView.setName(biaoPanBeanList.get(j).spanish_name);
            }
        } else if (systemLanguage.equals("German")) { // 切换系统默认德语
            for (int j = 0; j < biaoPanBeanList.size(); j++) {
                if (biaoPanBeanList.get(j).key_name.equals(viewStateBean.getName_key()))
                    instrumentBigNewTwoView.setName(biaoPanBeanList.get(j).german_name);
            }
        } else if (systemLanguage.equals("French")) { // 切换系统默认法语
            for (int j = 0; j < biaoPanBeanList.size(); j++) {
                if (biaoPanBeanList.get(j).key_name.equals(viewStateBean.getName_key()))
                    instrumentBigNewTwoView.setName(biaoPanBeanList.get(j).french_name);
            }
        } else if (systemLanguage.equals("Russian")) { // 切换系统默认俄语
            for (int j = 0; j < biaoPanBeanList.size(); j++) {
                if (biaoPanBeanList.get(j).key_name.equals(viewStateBean.getName_key()))
                    instrumentBigNewTwoView.setName(biaoPanBeanList.get(j).russian_name);
            }
        }

        // Here the scale canvas is set after the value, unit and name, using the bean's Maxvalue
        // and Funnum.
        instrumentBigNewTwoView.setScaleCanvas(viewStateBean.getMaxvalue(), viewStateBean.getFunnum());

        // Starting frame edge only; onLayout places the gauge from its stored axes once addView
        // has triggered a layout.
        instrumentBigNewTwoView.setLeft(viewStateBean.getX_hor());
        instrumentBigNewTwoView.setTop(viewStateBean.getY_ver());
        this.addView(instrumentBigNewTwoView);
    }

    /**
     * 仪表盘  通用仪表盘
     */
    public void addInstrumentViewTypeTwo(ViewStateBean viewStateBean) {
        // Builds an InstrumentBigNewTwoView with the same steps and the same key-only lookups as
        // the type-one builder; only the view class differs.
        Log.d("自定义打印TAG", "addInstrumentViewTypeOne: 111111");
        InstrumentBigNewTwoView instrumentBigNewTwoView = new InstrumentBigNewTwoView(getContext(), viewStateBean);
        instrumentBigNewTwoView.setId(generateViewId());
        instrumentBigNewTwoView.setOnClickListener(this);

        instrumentBigNewTwoView.setViewScale(viewStateBean.getViewScale());
        instrumentBigNewTwoView.setBiaoValue(viewStateBean.getView_Value());

        String gong_en_zhi =(String) SPUtils.getParam(getContext(), "gong_en_zhi", "gong_zhi");
        if (gong_en_zhi.equals("gong_zhi")){
            for (int j = 0; j < biaoPanBeanList.size(); j++) {
                // Spaces are stripped from the bean's key for the unit lookup, and the last
                // matching entry wins.
                if (biaoPanBeanList.get(j).key_name.equals(viewStateBean.getName_key().replace(" ", "")))
                    instrumentBigNewTwoView.setDanWei(biaoPanBeanList.get(j).gong_unit);
            }
        }else{
            for (int j = 0; j < biaoPanBeanList.size(); j++) {
                if (biaoPanBeanList.get(j).key_name.equals(viewStateBean.getName_key().replace(" ", "")))
                    instrumentBigNewTwoView.setDanWei(biaoPanBeanList.get(j).en_unit);
            }
        }

        String systemLanguage = (String) SPUtils.getParam(getContext(), "zhongyingwenqihuan", "Chinese");
        if (systemLanguage.equals("Chinese")) { // 切换系统默认中文
            for (int j = 0; j < biaoPanBeanList.size(); j++) {
                // The name lookup compares the key as stored, so a key containing spaces gets a
                // unit but no name.
                if (biaoPanBeanList.get(j).key_name.equals(viewStateBean.getName_key()))
                    instrumentBigNewTwoView.setName(biaoPanBeanList.get(j).cn_name);
            }
        } else if (systemLanguage.equals("English")) { // 切换系统默认英文
            for (int j = 0; j < biaoPanBeanList.size(); j++) {
                if (biaoPanBeanList.get(j).key_name.equals(viewStateBean.getName_key()))
                    instrumentBigNewTwoView.setName(biaoPanBeanList.get(j).en_name);
            }
        } else if (systemLanguage.equals("Japanese")) { // 切换系统默认日语
            for (int j = 0; j < biaoPanBeanList.size(); j++) {
                if (biaoPanBeanList.get(j).key_name.equals(viewStateBean.getName_key()))
                    instrumentBigNewTwoView.setName(biaoPanBeanList.get(j).japanese_name);
            }
        } else if (systemLanguage.equals("Spanish")) { // 切换系统默认西班牙
            for (int j = 0; j < biaoPanBeanList.size(); j++) {
                if (biaoPanBeanList.get(j).key_name.equals(viewStateBean.getName_key()))
                    instrumentBigNewTwoView.setName(biaoPanBeanList.get(j).spanish_name);
            }
        } else if (systemLanguage.equals("German")) { // 切换系统默认德语
            for (int j = 0; j < biaoPanBeanList.size(); j++) {
                if (biaoPanBeanList.get(j).key_name.equals(viewStateBean.getName_key()))
                    instrumentBigNewTwoView.setName(biaoPanBeanList.get(j).german_name);
            }
        } else if (systemLanguage.equals("French")) { // 切换系统默认法语
            for (int j = 0; j < biaoPanBeanList.size(); j++) {
                if (biaoPanBeanList.get(j).key_name.equals(viewStateBean.getName_key()))
                    instrumentBigNewTwoView.setName(biaoPanBeanList.get(j).french_name);
            }
        } else if (systemLanguage.equals("Russian")) { // 切换系统默认俄语
            for (int j = 0; j < biaoPanBeanList.size(); j++) {
                if (biaoPanBeanList.get(j).key_name.equals(viewStateBean.getName_key()))
                    instrumentBigNewTwoView.setName(biaoPanBeanList.get(j).russian_name);
            }
        }

        instrumentBigNewTwoView.setScaleCanvas(viewStateBean.getMaxvalue(), viewStateBean.getFunnum());

        instrumentBigNewTwoView.setLeft(viewStateBean.getX_hor());
        instrumentBigNewTwoView.setTop(viewStateBean.getY_ver());
        this.addView(instrumentBigNewTwoView);
    }


    /**
     * 表盘 RelativeLayout 设计3
     */
    public void addInstrumentViewTypeThree(ViewStateBean mAttrsBean) {
        // Builds an InstrumentBigNewThreeView, with the same order of steps and the same lookups
        // as the type-one builder; the unit preference is tested inline rather than through a
        // local variable.
        Log.d("自定义打印TAG", "addInstrumentViewTypeOne: " + 111111);
        InstrumentBigNewThreeView instrumentBigNewThreeView = new InstrumentBigNewThreeView(getContext(), mAttrsBean);
        instrumentBigNewThreeView.setId(generateViewId());
        instrumentBigNewThreeView.setOnClickListener(this);
        instrumentBigNewThreeView.setViewScale(mAttrsBean.getViewScale());

        instrumentBigNewThreeView.setBiaoValue(mAttrsBean.getView_Value());

        // The value gong_zhi selects gong_unit, and anything else selects en_unit, as in the other
        // builders.
        if (((String) SPUtils.getParam(getContext(), "gong_en_zhi", "gong_zhi")).equals("gong_zhi")) {
            for (int i = 0; i < biaoPanBeanList.size(); i++) {
                if (biaoPanBeanList.get(i).key_name.equals(mAttrsBean.getName_key().replace(" ", ""))) {
                    instrumentBigNewThreeView.setDanWei(biaoPanBeanList.get(i).gong_unit);
                }
            }
        } else {
            for (int i = 0; i < biaoPanBeanList.size(); i++) {
                if (biaoPanBeanList.get(i).key_name.equals(mAttrsBean.getName_key().replace(" ", ""))) {
                    instrumentBigNewThreeView.setDanWei(biaoPanBeanList.get(i).en_unit);
                }
            }
        }

        String aa = (String) SPUtils.getParam(getContext(), "zhongyingwenqihuan", "Chinese");

        if (aa.equals("Chinese")) {
            for (int i = 0; i < biaoPanBeanList.size(); i++) {
                // Matching on the key alone, so for 014F the label ends as the D entry's name.
                if (biaoPanBeanList.get(i).key_name.equals(mAttrsBean.getName_key())) {
                    instrumentBigNewThreeView.setName(biaoPanBeanList.get(i).cn_name);
                }
            }
        } else if (aa.equals("English")) {
            for (int i = 0; i < biaoPanBeanList.size(); i++) {
                if (biaoPanBeanList.get(i).key_name.equals(mAttrsBean.getName_key())) {
                    instrumentBigNewThreeView.setName(biaoPanBeanList.get(i).en_name);
                }
            }
        } else if (aa.equals("Japanese")) {
            for (int i = 0; i < biaoPanBeanList.size(); i++) {
                if (biaoPanBeanList.get(i).key_name.equals(mAttrsBean.getName_key())) {
                    instrumentBigNewThreeView.setName(biaoPanBeanList.get(i).japanese_name);
                }
            }
        } else if (aa.equals("Spanish")) {
            for (int i = 0; i < biaoPanBeanList.size(); i++) {
                if (biaoPanBeanList.get(i).key_name.equals(mAttrsBean.getName_key())) {
                    instrumentBigNewThreeView.setName(biaoPanBeanList.get(i).spanish_name);
                }
            }
        } else if (aa.equals("German")) {
            for (int i = 0; i < biaoPanBeanList.size(); i++) {
                if (biaoPanBeanList.get(i).key_name.equals(mAttrsBean.getName_key())) {
                    instrumentBigNewThreeView.setName(biaoPanBeanList.get(i).german_name);
                }
            }
        } else if (aa.equals("French")) {
            for (int i = 0; i < biaoPanBeanList.size(); i++) {
                if (biaoPanBeanList.get(i).key_name.equals(mAttrsBean.getName_key())) {
                    instrumentBigNewThreeView.setName(biaoPanBeanList.get(i).french_name);
                }
            }
        } else if (aa.equals("Russian")) {
            for (int i = 0; i < biaoPanBeanList.size(); i++) {
                if (biaoPanBeanList.get(i).key_name.equals(mAttrsBean.getName_key())) {
                    instrumentBigNewThreeView.setName(biaoPanBeanList.get(i).russian_name);
                }
            }
        }

        instrumentBigNewThreeView.setScaleCanvas(mAttrsBean.getMaxvalue(), mAttrsBean.getFunnum());


        instrumentBigNewThreeView.setLeft(mAttrsBean.getX_hor());
        instrumentBigNewThreeView.setTop(mAttrsBean.getY_ver());

        this.addView(instrumentBigNewThreeView);
    }

    /**
     * 表盘 RelativeLayout 设计4
     */
    public void addInstrumentViewTypeFour(ViewStateBean mAttrsBean) {
        // Type-four counterpart of the builder above, producing an InstrumentBigNewFourView with
        // the same unit and name rules.
        Log.d("自定义打印TAG", "addInstrumentViewTypeOne: " + 111111);
        InstrumentBigNewFourView instrumentBigNewFourView = new InstrumentBigNewFourView(getContext(), mAttrsBean);
        instrumentBigNewFourView.setId(generateViewId());
        instrumentBigNewFourView.setOnClickListener(this);
        instrumentBigNewFourView.setViewScale(mAttrsBean.getViewScale());

        instrumentBigNewFourView.setBiaoValue(mAttrsBean.getView_Value());

        // Spaces are stripped from the key for the unit, and the last entry with that key wins.
        if (((String) SPUtils.getParam(getContext(), "gong_en_zhi", "gong_zhi")).equals("gong_zhi")) {
            for (int i = 0; i < biaoPanBeanList.size(); i++) {
                if (biaoPanBeanList.get(i).key_name.equals(mAttrsBean.getName_key().replace(" ", ""))) {
                    instrumentBigNewFourView.setDanWei(biaoPanBeanList.get(i).gong_unit);
                }
            }
        } else {
            for (int i = 0; i < biaoPanBeanList.size(); i++) {
                if (biaoPanBeanList.get(i).key_name.equals(mAttrsBean.getName_key().replace(" ", ""))) {
                    instrumentBigNewFourView.setDanWei(biaoPanBeanList.get(i).en_unit);
                }
            }
        }

        String aa = (String) SPUtils.getParam(getContext(), "zhongyingwenqihuan", "Chinese");

        if (aa.equals("Chinese")) {
            for (int i = 0; i < biaoPanBeanList.size(); i++) {
                if (biaoPanBeanList.get(i).key_name.equals(mAttrsBean.getName_key())) {
                    instrumentBigNewFourView.setName(biaoPanBeanList.get(i).cn_name);
                }
            }
        } else if (aa.equals("English")) {
            for (int i = 0; i < biaoPanBeanList.size(); i++) {
                if (biaoPanBeanList.get(i).key_name.equals(mAttrsBean.getName_key())) {
                    instrumentBigNewFourView.setName(biaoPanBeanList.get(i).en_name);
                }
            }
        } else if (aa.equals("Japanese")) {
            for (int i = 0; i < biaoPanBeanList.size(); i++) {
                if (biaoPanBeanList.get(i).key_name.equals(mAttrsBean.getName_key())) {
                    instrumentBigNewFourView.setName(biaoPanBeanList.get(i).japanese_name);
                }
            }
        } else if (aa.equals("Spanish")) {
            for (int i = 0; i < biaoPanBeanList.size(); i++) {
                if (biaoPanBeanList.get(i).key_name.equals(mAttrsBean.getName_key())) {
                    instrumentBigNewFourView.setName(biaoPanBeanList.get(i).spanish_name);
                }
            }
        } else if (aa.equals("German")) {
            for (int i = 0; i < biaoPanBeanList.size(); i++) {
                if (biaoPanBeanList.get(i).key_name.equals(mAttrsBean.getName_key())) {
                    instrumentBigNewFourView.setName(biaoPanBeanList.get(i).german_name);
                }
            }
        } else if (aa.equals("French")) {
            for (int i = 0; i < biaoPanBeanList.size(); i++) {
                if (biaoPanBeanList.get(i).key_name.equals(mAttrsBean.getName_key())) {
                    instrumentBigNewFourView.setName(biaoPanBeanList.get(i).french_name);
                }
            }
        } else if (aa.equals("Russian")) {
            for (int i = 0; i < biaoPanBeanList.size(); i++) {
                if (biaoPanBeanList.get(i).key_name.equals(mAttrsBean.getName_key())) {
                    instrumentBigNewFourView.setName(biaoPanBeanList.get(i).russian_name);
                }
            }
        }

        instrumentBigNewFourView.setScaleCanvas(mAttrsBean.getMaxvalue(), mAttrsBean.getFunnum());


        instrumentBigNewFourView.setLeft(mAttrsBean.getX_hor());
        instrumentBigNewFourView.setTop(mAttrsBean.getY_ver());

        this.addView(instrumentBigNewFourView);
    }

    /**
     * 表盘 RelativeLayout 设计5
     */
    public void addInstrumentViewTypeFive(ViewStateBean mAttrsBean) {
        // Type-five counterpart, producing an InstrumentBigNewFiveView; selectInstrumentView and
        // addHistoryView reach it for Board_Type 5.
        Log.d("自定义打印TAG", "addInstrumentViewTypeOne: " + 111111);
        InstrumentBigNewFiveView instrumentBigNewFiveView = new InstrumentBigNewFiveView(getContext(), mAttrsBean);
        instrumentBigNewFiveView.setId(generateViewId());
        instrumentBigNewFiveView.setOnClickListener(this);
        instrumentBigNewFiveView.setViewScale(mAttrsBean.getViewScale());

        instrumentBigNewFiveView.setBiaoValue(mAttrsBean.getView_Value());

        // Unit rule as in the other numbered builders: stripped key, last match wins, and gong_zhi
        // picks gong_unit.
        if (((String) SPUtils.getParam(getContext(), "gong_en_zhi", "gong_zhi")).equals("gong_zhi")) {
            for (int i = 0; i < biaoPanBeanList.size(); i++) {
                if (biaoPanBeanList.get(i).key_name.equals(mAttrsBean.getName_key().replace(" ", ""))) {
                    instrumentBigNewFiveView.setDanWei(biaoPanBeanList.get(i).gong_unit);
                }
            }
        } else {
            for (int i = 0; i < biaoPanBeanList.size(); i++) {
                if (biaoPanBeanList.get(i).key_name.equals(mAttrsBean.getName_key().replace(" ", ""))) {
                    instrumentBigNewFiveView.setDanWei(biaoPanBeanList.get(i).en_unit);
                }
            }
        }

        String aa = (String) SPUtils.getParam(getContext(), "zhongyingwenqihuan", "Chinese");

        if (aa.equals("Chinese")) {
            for (int i = 0; i < biaoPanBeanList.size(); i++) {
                if (biaoPanBeanList.get(i).key_name.equals(mAttrsBean.getName_key())) {
                    instrumentBigNewFiveView.setName(biaoPanBeanList.get(i).cn_name);
                }
            }
        } else if (aa.equals("English")) {
            for (int i = 0; i < biaoPanBeanList.size(); i++) {
                if (biaoPanBeanList.get(i).key_name.equals(mAttrsBean.getName_key())) {
                    instrumentBigNewFiveView.setName(biaoPanBeanList.get(i).en_name);
                }
            }
        } else if (aa.equals("Japanese")) {
            for (int i = 0; i < biaoPanBeanList.size(); i++) {
                if (biaoPanBeanList.get(i).key_name.equals(mAttrsBean.getName_key())) {
                    instrumentBigNewFiveView.setName(biaoPanBeanList.get(i).japanese_name);
                }
            }
        } else if (aa.equals("Spanish")) {
            for (int i = 0; i < biaoPanBeanList.size(); i++) {
                if (biaoPanBeanList.get(i).key_name.equals(mAttrsBean.getName_key())) {
                    instrumentBigNewFiveView.setName(biaoPanBeanList.get(i).spanish_name);
                }
            }
        } else if (aa.equals("German")) {
            for (int i = 0; i < biaoPanBeanList.size(); i++) {
                if (biaoPanBeanList.get(i).key_name.equals(mAttrsBean.getName_key())) {
                    instrumentBigNewFiveView.setName(biaoPanBeanList.get(i).german_name);
                }
            }
        } else if (aa.equals("French")) {
            for (int i = 0; i < biaoPanBeanList.size(); i++) {
                if (biaoPanBeanList.get(i).key_name.equals(mAttrsBean.getName_key())) {
                    instrumentBigNewFiveView.setName(biaoPanBeanList.get(i).french_name);
                }
            }
        } else if (aa.equals("Russian")) {
            for (int i = 0; i < biaoPanBeanList.size(); i++) {
                if (biaoPanBeanList.get(i).key_name.equals(mAttrsBean.getName_key())) {
                    instrumentBigNewFiveView.setName(biaoPanBeanList.get(i).russian_name);
                }
            }
        }

        instrumentBigNewFiveView.setScaleCanvas(mAttrsBean.getMaxvalue(), mAttrsBean.getFunnum());


        instrumentBigNewFiveView.setLeft(mAttrsBean.getX_hor());
        instrumentBigNewFiveView.setTop(mAttrsBean.getY_ver());

        this.addView(instrumentBigNewFiveView);
    }


    /**
     * 表盘 RelativeLayout 设计1
     */
    public void addInstrumentView(ViewStateBean mAttrsBean) {
        // Builds an InstrumentView. Unlike the numbered builders it sets no view scale. Its views
        // are handled by onLayout, onViewReleased and updateDragScaleView, but they are not among
        // the types the three upDuo_Zh_Zhi methods update.
        Log.d("自定义打印TAG", "addInstrumentView: " + 111111);
        InstrumentView instrumentView = new InstrumentView(getContext(), mAttrsBean);
        instrumentView.setId(generateViewId());
        instrumentView.setOnClickListener(this);

        // The value is set first, then unit and name by key alone, and the scale canvas last.
        instrumentView.setBiaoValue(mAttrsBean.getView_Value());

        if (((String) SPUtils.getParam(getContext(), "gong_en_zhi", "gong_zhi")).equals("gong_zhi")) {
            for (int i = 0; i < biaoPanBeanList.size(); i++) {
                if (biaoPanBeanList.get(i).key_name.equals(mAttrsBean.getName_key().replace(" ", ""))) {
                    instrumentView.setDanWei(biaoPanBeanList.get(i).gong_unit);
                }
            }
        } else {
            for (int i = 0; i < biaoPanBeanList.size(); i++) {
                if (biaoPanBeanList.get(i).key_name.equals(mAttrsBean.getName_key().replace(" ", ""))) {
                    instrumentView.setDanWei(biaoPanBeanList.get(i).en_unit);
                }
            }
        }

        String aa = (String) SPUtils.getParam(getContext(), "zhongyingwenqihuan", "Chinese");

        if (aa.equals("Chinese")) {
            for (int i = 0; i < biaoPanBeanList.size(); i++) {
                if (biaoPanBeanList.get(i).key_name.equals(mAttrsBean.getName_key())) {
                    instrumentView.setName(biaoPanBeanList.get(i).cn_name);
                }
            }
        } else if (aa.equals("English")) {
            for (int i = 0; i < biaoPanBeanList.size(); i++) {
                if (biaoPanBeanList.get(i).key_name.equals(mAttrsBean.getName_key())) {
                    instrumentView.setName(biaoPanBeanList.get(i).en_name);
                }
            }
        } else if (aa.equals("Japanese")) {
            for (int i = 0; i < biaoPanBeanList.size(); i++) {
                if (biaoPanBeanList.get(i).key_name.equals(mAttrsBean.getName_key())) {
                    instrumentView.setName(biaoPanBeanList.get(i).japanese_name);
                }
            }
        } else if (aa.equals("Spanish")) {
            for (int i = 0; i < biaoPanBeanList.size(); i++) {
                if (biaoPanBeanList.get(i).key_name.equals(mAttrsBean.getName_key())) {
                    instrumentView.setName(biaoPanBeanList.get(i).spanish_name);
                }
            }
        } else if (aa.equals("German")) {
            for (int i = 0; i < biaoPanBeanList.size(); i++) {
                if (biaoPanBeanList.get(i).key_name.equals(mAttrsBean.getName_key())) {
                    instrumentView.setName(biaoPanBeanList.get(i).german_name);
                }
            }
        } else if (aa.equals("French")) {
            for (int i = 0; i < biaoPanBeanList.size(); i++) {
                if (biaoPanBeanList.get(i).key_name.equals(mAttrsBean.getName_key())) {
                    instrumentView.setName(biaoPanBeanList.get(i).french_name);
                }
            }
        } else if (aa.equals("Russian")) {
            for (int i = 0; i < biaoPanBeanList.size(); i++) {
                if (biaoPanBeanList.get(i).key_name.equals(mAttrsBean.getName_key())) {
                    instrumentView.setName(biaoPanBeanList.get(i).russian_name);
                }
            }
        }

        // The bean's Maxvalue and Funnum configure the scale, as in the other builders.
        instrumentView.setScaleCanvas(mAttrsBean.getMaxvalue(), mAttrsBean.getFunnum());


        instrumentView.setLeft(mAttrsBean.getX_hor());
        instrumentView.setTop(mAttrsBean.getY_ver());

        this.addView(instrumentView);
    }

    /**
     * Every builder registers this layout as the click listener, so each tap on a gauge arrives
     * here and is passed on with the tapped view. If no listener has been set, the call throws
     * NullPointerException.
     */
    @Override
    public void onClick(View view) {
        mOnDragViewClickListener.onreDragClick(view);
    }

    /**
     * Pushes one reading into every gauge of the seven types whose bean name key matches the
     * reading's key, with spaces removed on both sides, so "01 0C" and "010C" match. Every gauge
     * on that key is updated, and a null reading updates nothing.
     */
    public void updateDragScaleView(UpDataBean upDataBean) {
        // The child count is taken once; the loop only reads children and adds or removes none, so
        // the count stays valid throughout.
        int viewCount = getChildCount();
        for (int i = 0; i < viewCount; i++) {
            View view = getChildAt(i);
            if (view instanceof InstrumentView) {
                InstrumentView drag = (InstrumentView) view;
                if (drag != null && upDataBean != null &&
                        drag.getDragViewBean().getName_key().replace(" ","")
                                .equals(upDataBean.getUp_Name_key().replace(" ",""))) {
                    // Progress and the displayed value both come from the same reading and are set
                    // one after the other.
                    drag.setProgress(upDataBean.getUp_Press());
                    drag.setBiaoValue(upDataBean.getUp_Value());
                }
            }
            else if (view instanceof InstrumentTwoView) {
                InstrumentTwoView drag = (InstrumentTwoView) view;
                if (drag != null && upDataBean != null &&
                        drag.getDragViewBean().getName_key().replace(" ","")
                                .equals(upDataBean.getUp_Name_key().replace(" ", ""))) {
                    drag.setProgress(upDataBean.getUp_Press());
                    drag.setBiaoValue(upDataBean.getUp_Value());
                }
            }
            else if (view instanceof InstrumentBigNewOneView) {
                InstrumentBigNewOneView drag = (InstrumentBigNewOneView) view;
                if (drag != null && upDataBean != null &&
                        drag.getDragViewBean().getName_key().replace(" ","")
                                .equals(upDataBean.getUp_Name_key().replace(" ", ""))) {
                    drag.setProgress(upDataBean.getUp_Press());
                    drag.setBiaoValue(upDataBean.getUp_Value());
                }
            }
            else if (view instanceof InstrumentBigNewTwoView) {
                InstrumentBigNewTwoView drag = (InstrumentBigNewTwoView) view;
                if (drag != null && upDataBean != null &&
                        drag.getDragViewBean().getName_key().replace(" ","")
                                .equals(upDataBean.getUp_Name_key().replace(" ", ""))) {
                    drag.setProgress(upDataBean.getUp_Press());
                    drag.setBiaoValue(upDataBean.getUp_Value());
                }
            }
            else if (view instanceof InstrumentBigNewThreeView) {
                InstrumentBigNewThreeView drag = (InstrumentBigNewThreeView) view;
                if (drag != null && upDataBean != null &&
                        drag.getDragViewBean().getName_key().replace(" ","")
                                .equals(upDataBean.getUp_Name_key().replace(" ", ""))) {
                    drag.setProgress(upDataBean.getUp_Press());
                    drag.setBiaoValue(upDataBean.getUp_Value());
                }
            }
            else if (view instanceof InstrumentBigNewFourView) {
                InstrumentBigNewFourView drag = (InstrumentBigNewFourView) view;
                if (drag != null && upDataBean != null &&
                        drag.getDragViewBean().getName_key().replace(" ","")
                                .equals(upDataBean.getUp_Name_key().replace(" ", ""))) {
                    drag.setProgress(upDataBean.getUp_Press());
                    drag.setBiaoValue(upDataBean.getUp_Value());
                }
            }
            else if (view instanceof InstrumentBigNewFiveView) {
                InstrumentBigNewFiveView drag = (InstrumentBigNewFiveView) view;
                if (drag != null && upDataBean != null &&
                        drag.getDragViewBean().getName_key().replace(" ","")
                                .equals(upDataBean.getUp_Name_key().replace(" ", ""))) {
                    drag.setProgress(upDataBean.getUp_Press());
                    drag.setBiaoValue(upDataBean.getUp_Value());
                }
            }
        }
    }

    /**
     * Works like updateDragScaleView, but a gauge must also have a getBiaopanname equal to the
     * reading's getUp_biao_name_fen before its key is compared, so a reading can target one gauge
     * among several on the same key. It covers six gauge types, and a null getBiaopanname throws
     * NullPointerException on equals.
     */
    public void upDuo_Zh_Zhi(UpDataBean upDataBean) {
        for (int p = 0; p < biaoPanBeanList.size(); p++) {
            int viewCount = getChildCount();
            for (int i = 0; i < viewCount; i++) {
                View view = getChildAt(i);
                if (view instanceof InstrumentTwoView) {
                    InstrumentTwoView drag = (InstrumentTwoView) view;
                    // The display-name test comes first and the key test with spaces stripped
                    // comes second; a gauge is updated only when both hold.
                    if (drag.getBiaopanname().equals(upDataBean.getUp_biao_name_fen())) {
                        if (drag.getDragViewBean().getName_key().replace(" ","")
                                .equals(upDataBean.getUp_Name_key().replace(" ", ""))) {
                            drag.setProgress(upDataBean.getUp_Press());
                            drag.setBiaoValue(upDataBean.getUp_Value());
                        }
                    }
                }
                else if (view instanceof InstrumentBigNewOneView) {
                    InstrumentBigNewOneView drag = (InstrumentBigNewOneView) view;
                    if (drag.getBiaopanname().equals(upDataBean.getUp_biao_name_fen())) {
                        if (drag.getDragViewBean().getName_key().replace(" ","")
                                .equals(upDataBean.getUp_Name_key().replace(" ", ""))) {
                            drag.setProgress(upDataBean.getUp_Press());
                            drag.setBiaoValue(upDataBean.getUp_Value());
                        }
                    }
                }
                else if (view instanceof InstrumentBigNewTwoView) {
                    InstrumentBigNewTwoView drag = (InstrumentBigNewTwoView) view;
                    if (drag.getBiaopanname().equals(upDataBean.getUp_biao_name_fen())) {
                        if (drag.getDragViewBean().getName_key().replace(" ","")
                                .equals(upDataBean.getUp_Name_key().replace(" ", ""))) {
                            drag.setProgress(upDataBean.getUp_Press());
                            drag.setBiaoValue(upDataBean.getUp_Value());
                        }
                    }
                }
                else if (view instanceof InstrumentBigNewThreeView) {
                    InstrumentBigNewThreeView drag = (InstrumentBigNewThreeView) view;
                    if (drag.getBiaopanname().equals(upDataBean.getUp_biao_name_fen())) {
                        if (drag.getDragViewBean().getName_key().replace(" ","")
                                .equals(upDataBean.getUp_Name_key().replace(" ", ""))) {
                            drag.setProgress(upDataBean.getUp_Press());
                            drag.setBiaoValue(upDataBean.getUp_Value());
                        }
                    }
                }
                else if (view instanceof InstrumentBigNewFourView) {
                    InstrumentBigNewFourView drag = (InstrumentBigNewFourView) view;
                    if (drag.getBiaopanname().equals(upDataBean.getUp_biao_name_fen())) {
                        if (drag.getDragViewBean().getName_key().replace(" ","")
                                .equals(upDataBean.getUp_Name_key().replace(" ", ""))) {
                            drag.setProgress(upDataBean.getUp_Press());
                            drag.setBiaoValue(upDataBean.getUp_Value());
                        }
                    }
                }
                else if (view instanceof InstrumentBigNewFiveView) {
                    InstrumentBigNewFiveView drag = (InstrumentBigNewFiveView) view;
                    if (drag.getBiaopanname().equals(upDataBean.getUp_biao_name_fen())) {
                        if (drag.getDragViewBean().getName_key().replace(" ","")
                                .equals(upDataBean.getUp_Name_key().replace(" ", ""))) {
                            drag.setProgress(upDataBean.getUp_Press());
                            drag.setBiaoValue(upDataBean.getUp_Value());
                        }
                    }
                }
            }
        }
    }

    /**
     * Uses the same two-step match as upDuo_Zh_Zhi. A matching gauge takes the reading through
     * set_xiShu_Progress instead of setProgress, and its value text is set the same way.
     */
    public void upDuo_Zh_Zhi_Xiao(UpDataBean upDataBean) {
        for (int p = 0; p < biaoPanBeanList.size(); p++) {
            int viewCount = getChildCount();
            for (int i = 0; i < viewCount; i++) {
                View view = getChildAt(i);
                if (view instanceof InstrumentTwoView) {
                    InstrumentTwoView drag = (InstrumentTwoView) view;
                    if (drag.getBiaopanname().equals(upDataBean.getUp_biao_name_fen())) {
                        if (drag.getDragViewBean().getName_key().replace(" ","")
                                .equals(upDataBean.getUp_Name_key().replace(" ", ""))) {
                            // Same reading fields as the other update methods; only the progress
                            // setter differs.
                            drag.set_xiShu_Progress(upDataBean.getUp_Press());
                            drag.setBiaoValue(upDataBean.getUp_Value());
                        }
                    }
                }
                else if (view instanceof InstrumentBigNewOneView) {
                    InstrumentBigNewOneView drag = (InstrumentBigNewOneView) view;
                    if (drag.getBiaopanname().equals(upDataBean.getUp_biao_name_fen())) {
                        if (drag.getDragViewBean().getName_key().replace(" ","")
                                .equals(upDataBean.getUp_Name_key().replace(" ", ""))) {
                            drag.set_xiShu_Progress(upDataBean.getUp_Press());
                            drag.setBiaoValue(upDataBean.getUp_Value());
                        }
                    }
                }
                else if (view instanceof InstrumentBigNewTwoView) {
                    InstrumentBigNewTwoView drag = (InstrumentBigNewTwoView) view;
                    if (drag.getBiaopanname().equals(upDataBean.getUp_biao_name_fen())) {
                        if (drag.getDragViewBean().getName_key().replace(" ","")
                                .equals(upDataBean.getUp_Name_key().replace(" ", ""))) {
                            drag.set_xiShu_Progress(upDataBean.getUp_Press());
                            drag.setBiaoValue(upDataBean.getUp_Value());
                        }
                    }
                }
                else if (view instanceof InstrumentBigNewThreeView) {
                    InstrumentBigNewThreeView drag = (InstrumentBigNewThreeView) view;
                    if (drag.getBiaopanname().equals(upDataBean.getUp_biao_name_fen())) {
                        if (drag.getDragViewBean().getName_key().replace(" ","")
                                .equals(upDataBean.getUp_Name_key().replace(" ", ""))) {
                            drag.set_xiShu_Progress(upDataBean.getUp_Press());
                            drag.setBiaoValue(upDataBean.getUp_Value());
                        }
                    }
                }
                else if (view instanceof InstrumentBigNewFourView) {
                    InstrumentBigNewFourView drag = (InstrumentBigNewFourView) view;
                    if (drag.getBiaopanname().equals(upDataBean.getUp_biao_name_fen())) {
                        if (drag.getDragViewBean().getName_key().replace(" ","")
                                .equals(upDataBean.getUp_Name_key().replace(" ", ""))) {
                            drag.set_xiShu_Progress(upDataBean.getUp_Press());
                            drag.setBiaoValue(upDataBean.getUp_Value());
                        }
                    }
                }
                else if (view instanceof InstrumentBigNewFiveView) {
                    InstrumentBigNewFiveView drag = (InstrumentBigNewFiveView) view;
                    if (drag.getBiaopanname().equals(upDataBean.getUp_biao_name_fen())) {
                        if (drag.getDragViewBean().getName_key().replace(" ","")
                                .equals(upDataBean.getUp_Name_key().replace(" ", ""))) {
                            drag.set_xiShu_Progress(upDataBean.getUp_Press());
                            drag.setBiaoValue(upDataBean.getUp_Value());
                        }
                    }
                }
            }
        }
    }

    /**
     * Same matching once more, with set_eightShu_Progress as the progress call; the three upDuo
     * variants differ only in that call.
     */
    public void upDuo_Zh_Zhi_eight(UpDataBean upDataBean) {
        for (int p = 0; p < biaoPanBeanList.size(); p++) {
            int viewCount = getChildCount();
            for (int i = 0; i < viewCount; i++) {
                View view = getChildAt(i);
                if (view instanceof InstrumentTwoView) {
                    InstrumentTwoView drag = (InstrumentTwoView) view;
                    if (drag.getBiaopanname().equals(upDataBean.getUp_biao_name_fen())) {
                        if (drag.getDragViewBean().getName_key().replace(" ","")
                                .equals(upDataBean.getUp_Name_key().replace(" ", ""))) {
                            // Value text is set right after the progress, from the same reading,
                            // as in the other variants.
                            drag.set_eightShu_Progress(upDataBean.getUp_Press());
                            drag.setBiaoValue(upDataBean.getUp_Value());
                        }
                    }
                }
                else if (view instanceof InstrumentBigNewOneView) {
                    InstrumentBigNewOneView drag = (InstrumentBigNewOneView) view;
                    if (drag.getBiaopanname().equals(upDataBean.getUp_biao_name_fen())) {
                        if (drag.getDragViewBean().getName_key().replace(" ","")
                                .equals(upDataBean.getUp_Name_key().replace(" ", ""))) {
                            drag.set_eightShu_Progress(upDataBean.getUp_Press());
                            drag.setBiaoValue(upDataBean.getUp_Value());
                        }
                    }
                }
                else if (view instanceof InstrumentBigNewTwoView) {
                    InstrumentBigNewTwoView drag = (InstrumentBigNewTwoView) view;
                    if (drag.getBiaopanname().equals(upDataBean.getUp_biao_name_fen())) {
                        if (drag.getDragViewBean().getName_key().replace(" ","")
                                .equals(upDataBean.getUp_Name_key().replace(" ", ""))) {
                            drag.set_eightShu_Progress(upDataBean.getUp_Press());
                            drag.setBiaoValue(upDataBean.getUp_Value());
                        }
                    }
                }
                else if (view instanceof InstrumentBigNewThreeView) {
                    InstrumentBigNewThreeView drag = (InstrumentBigNewThreeView) view;
                    if (drag.getBiaopanname().equals(upDataBean.getUp_biao_name_fen())) {
                        if (drag.getDragViewBean().getName_key().replace(" ","")
                                .equals(upDataBean.getUp_Name_key().replace(" ", ""))) {
                            drag.set_eightShu_Progress(upDataBean.getUp_Press());
                            drag.setBiaoValue(upDataBean.getUp_Value());
                        }
                    }
                }
                else if (view instanceof InstrumentBigNewFourView) {
                    InstrumentBigNewFourView drag = (InstrumentBigNewFourView) view;
                    if (drag.getBiaopanname().equals(upDataBean.getUp_biao_name_fen())) {
                        if (drag.getDragViewBean().getName_key().replace(" ","")
                                .equals(upDataBean.getUp_Name_key().replace(" ", ""))) {
                            drag.set_eightShu_Progress(upDataBean.getUp_Press());
                            drag.setBiaoValue(upDataBean.getUp_Value());
                        }
                    }
                }
                else if (view instanceof InstrumentBigNewFiveView) {
                    InstrumentBigNewFiveView drag = (InstrumentBigNewFiveView) view;
                    if (drag.getBiaopanname().equals(upDataBean.getUp_biao_name_fen())) {
                        if (drag.getDragViewBean().getName_key().replace(" ","")
                                .equals(upDataBean.getUp_Name_key().replace(" ", ""))) {
                            drag.set_eightShu_Progress(upDataBean.getUp_Press());
                            drag.setBiaoValue(upDataBean.getUp_Value());
                        }
                    }
                }
            }
        }
    }

    public void removeChild(InstrumentView drageView) {
    }
}
