/*
 * Lays out, drags and refreshes gauge views inside a RelativeLayout. Gauges are built from
 * ViewStateBean records by addDefaultView, addHistoryView or addNewView. Each is labelled and
 * given a unit by looking up the bean's name key in biaoPanBeanList, which the constructor fills
 * through init and initData. A ViewDragHelper moves a gauge only while keyMove is true; on release
 * it clears keyMove and passes the gauge's position to setCoordinate, and onLayout places each
 * gauge at its getXAxis and getYAxis. Live readings arrive through updateDragScaleView and the
 * three upDuo methods, matched by name key, and gauge clicks are forwarded to the
 * OnDragViewClickListener.
 */
package com.belnoro.neutral_obd.biaopan;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.customview.widget.ViewDragHelper;

import com.belnoro.neutral_obd.bean.UpDataBean;
import com.belnoro.neutral_obd.bean.ViewStateBean;
import com.belnoro.neutral_obd.customview.InstrumentTwoView;
import com.belnoro.neutral_obd.customview.OnDragViewClickListener;
import com.belnoro.neutral_obd.utils.SPUtils;
import com.belnoro.neutral_obd.zhongenglish.BiaoPanBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends RelativeLayout but replaces its child placement in onLayout, so RelativeLayout rules do
 * not decide where the gauges sit. It also registers itself as the click listener of every gauge
 * it creates, which is why it implements View.OnClickListener.
 */
public class Relative extends RelativeLayout implements View.OnClickListener{

    /**
     * Receives every gauge click through onClick. It must be set before any gauge can be clicked,
     * because onClick calls it without checking for null.
     */
    private OnDragViewClickListener mOnDragViewClickListener;

    /**
     * Created once in init with this layout as the parent. The touch overrides feed it every event
     * so that it can decide when a gauge is captured and moved.
     */
    private ViewDragHelper mViewDragHelper;

    /**
     * Holds the list most recently passed to addDefaultView. It is the caller's own list, not a
     * copy, and only its first two entries are read.
     */
    private List<ViewStateBean> viewStateBeanList;

    /**
     * Holds the bean most recently passed to addNewView; its fields are copied into a fresh bean
     * before a gauge is built from it.
     */
    private ViewStateBean viewStateBeanNew;
    /**
     * Holds the list most recently passed to addHistoryView, whose entries become gauges according
     * to their board type.
     */
    private List<ViewStateBean> viewStateBeanHistoryList;
    private ViewStateBean viewStateBeanHistroy;
    public static final String SHARE_APP_TAG = "relative";
    /**
     * Lookup table filled by initData during construction; each instance builds its own. Each row
     * pairs a key string such as "010C" with names in seven languages and two unit strings.
     * Several keys appear on more than one row ("0114" twice, "014F" four times), so any lookup
     * that matches on the key alone reaches more than one row.
     */
    List<BiaoPanBean> biaoPanBeanList=new ArrayList<>();
    int with;
    int heiht;
    String slingneirong;
    View view;
    private Point mPoint = new Point();
    /**
     * Drag gate read by tryCaptureView. It is public, so callers can set it directly or through
     * setKeyMove. The release callback resets it to false, so it has to be set again before each
     * drag.
     */
    public boolean keyMove = false;
    private Context context;

    /**
     * Stores the listener that onClick calls; a second call replaces the first listener.
     */
    public void setOnDragViewClickListener(OnDragViewClickListener l){
        this.mOnDragViewClickListener = l;
    }

    public boolean getKeyMove() {
        return keyMove;
    }

    /**
     * Setting true lets the next touch on any gauge start a drag; it applies to all children at
     * once, not to one chosen gauge.
     */
    public void setKeyMove(boolean keyMove) {
        this.keyMove = keyMove;
    }
    /**
     * Chains to the three-argument constructor with null attributes and style 0, so every
     * construction path runs init.
     */
    public Relative(Context context) {
        this(context, null);
    }
    /**
     * Used when the layout is inflated from XML; it passes style 0 on to the full constructor.
     */
    public Relative(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public Relative(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // init fills the lookup table before any gauge can be added and creates the drag helper
        // used by the touch overrides. It does not read the context field, so it does not matter
        // that the field is assigned afterwards.
        init();
        // The gauge builders below call getContext() rather than this field.
        this.context=context;
    }
    /**
     * init data
     */
    private void init() {
        // The table is filled first so that addInstrumentView and addInstrumentViewTwo find rows
        // as soon as the layout exists.
        initData();
        // A sensitivity of 1.0 keeps ViewDragHelper's default touch slop. The callback decides
        // which child may move, how far it may go, and what happens when it is let go; it reads
        // this layout's size and padding at drag time, so later size changes are picked up.
        mViewDragHelper = ViewDragHelper.create(this, 1.0f, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                // The answer depends only on keyMove, never on which child or pointer is touched,
                // so either every gauge can be captured or none can. Returning false makes the
                // helper leave the gesture alone, and the gauge's own click handling gets it.
                return keyMove;
            }
            // ViewDragHelper moves the child's top to whatever this returns; returning top
            // unchanged would let a gauge be dragged entirely out of view.
            @Override
            public int clampViewPositionVertical(View child, int top, int dy) {
                // The vertical limits let a gauge extend past the top or bottom padding edge by
                // half its height. Example: with parent height 800, no padding and child height
                // 200, topBound is -100 and bottomBound is 700. The child's top stays within
                // -100..700, so at most 100 px of it leaves the parent.
                int topBound = getPaddingTop()-child.getHeight()/2;
                int bottomBound = getHeight() - getPaddingBottom() -child.getHeight()/2;
                // max and then min clamp top into [topBound, bottomBound]. If the paddings exceed
                // the parent height, bottomBound falls below topBound; min is applied last, so the
                // result is then bottomBound.
                int newTop = Math.min(Math.max(top, topBound), bottomBound);
                return newTop;
            }
            // Horizontal counterpart of the vertical clamp, with the same half-size overhang rule.
            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                // Example: with parent width 1000, padding 20 on each side and child width 300,
                // leftBound is 20 - 150 = -130 and rightBound is 1000 - 20 - 150 = 830. The
                // child's left edge is held within that range.
                int leftBound = getPaddingLeft()-child.getWidth()/2;
                int rightBound = getWidth() - getPaddingRight() -child.getWidth()/2;
                int newLeft = Math.min(Math.max(left, leftBound), rightBound);
                return newLeft;
            }
            // Runs when the finger lifts from a captured gauge. Only the two gauge types are
            // handled; for any other child, keyMove and the background are left as they are.
            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                //设置停留位置的坐标
                if (releasedChild instanceof InstrumentView) {
                    setKeyMove(false);//释放的时候将属性变为false
                    // 0x00000000 is fully transparent in ARGB, so this clears any background color
                    // on the gauge. The position on the next line comes from getX and getY, which
                    // include translation, and is truncated to int before it is passed to
                    // setCoordinate.
                    releasedChild.setBackgroundColor(0x00000000);
                    ((InstrumentView) releasedChild).setCoordinate((int)releasedChild.getX(), (int)releasedChild.getY());
                }else if (releasedChild instanceof InstrumentTwoView) {
                    // InstrumentTwoView gets the same release handling: keyMove is reset, the
                    // background cleared and the final position stored through its own
                    // setCoordinate.
                    setKeyMove(false);//释放的时候将属性变为false
                    releasedChild.setBackgroundColor(0x00000000);
                    ((InstrumentTwoView) releasedChild).setCoordinate((int)releasedChild.getX(), (int)releasedChild.getY());
                }
            }
            // When a child consumes touches itself, as these clickable gauges do, ViewDragHelper
            // only steals the gesture for a drag on an axis whose drag range is above zero. This
            // range is the free vertical space the child leaves. Example: a parent measured 800
            // tall and a child measured 200 give 600. A child as tall as the parent gets 0 or
            // less, and vertical movement alone then does not start a drag.
            @Override
            public int getViewVerticalDragRange(View child) {
                return getMeasuredHeight() - child.getMeasuredHeight();
            }
            // Horizontal free space, used the same way. Example: a parent 1000 wide and a child
            // 300 wide give 700; a child at least as wide as the parent cannot be dragged sideways
            // by a purely horizontal gesture.
            @Override
            public int getViewHorizontalDragRange(View child) {
                return getMeasuredWidth() - child.getMeasuredWidth();
            }
        });
    }

    /**
     * Builds the fixed table in a set order. Each row holds the key string, a Chinese and an
     * English name, two unit strings, then Japanese, Spanish, German, French and Russian names.
     * Row order matters only where keys repeat, because addInstrumentView keeps the last matching
     * row.
     */
    private void initData() {
        // The first row holds key "0104" with "%" in both unit columns; the other rows follow the
        // same layout.
        biaoPanBeanList.add(new BiaoPanBean("0104","发动机负载","Engine load","%","%","エンジン負荷","Carga del motor","Motorlast","Charge moteur","нагрузка от двигателя?"));
        biaoPanBeanList.add(new BiaoPanBean("0105","冷却液温度","Coolant temperature","°C","F","冷却液温度","Temperatura refrescante","Kühlmitteltemperatur","Température de liquide de refroidissement","температура охлаждающей жидкости?"));
        biaoPanBeanList.add(new BiaoPanBean("0106","短期燃油矫正-1","Short term fuel trim-Bank1","%","%","短期燃料矯正-1","Corrección de combustible a corto plazo: 1","Kurzfristige Kraftstoffkorrektur-1","Correction de carburant à court terme-1","краткосрочная Правка топлива-1"));
        biaoPanBeanList.add(new BiaoPanBean("0107","长期燃油矫正-1","Long term fuel trim-Bank1","%","%","長期燃費矯正-1","Corrección de combustible a largo plazo: 1","Langzeitbrennstoffkorrektur-1","Correction de carburant à long terme-1","длительная Правка топлива-1"));
        biaoPanBeanList.add(new BiaoPanBean("0108","短期燃油矫正-2","Short term fuel trim-Bank2","%","%","短期燃料矯正-2","Corrección de combustible a corto plazo-2","Kurzfristige Kraftstoffkorrektur-2","Correction de carburant à court terme-2","краткосрочная Правка топлива-2"));
        biaoPanBeanList.add(new BiaoPanBean("0109","长期燃油矫正-2","Long term fuel trim-Bank2","%","%","長期燃費矯正-2","Corrección de combustible a largo plazo-2","Langzeitbrennstoffkorrektur-2","Correction de carburant à long terme-2","длительная Правка топлива-2"));
        biaoPanBeanList.add(new BiaoPanBean("010A","燃油压力","Fuel pressure","kpa","psi","燃料圧力","Presion de combustible","Treibstoffdruck","Pression de carburant","давление топлива"));
        biaoPanBeanList.add(new BiaoPanBean("010B","进气歧管压力","Manifold pressure","kpa","psi","吸気マニホールド圧力","Presión del colector de admisión","Einlasskrümmerdruck","Pression de collecteur d‘admission","давление впускной коллектора?"));
        biaoPanBeanList.add(new BiaoPanBean("010C","转速","RPM","x1000/rpm","x1000/rpm","回転数","Velocidad de rotación","Drehzahl","Vitesse de rotation","скорость вращения?"));
        // The two unit columns can differ: this row holds "km/h" and "mph". The gong_zhi
        // preference selects between the columns when a gauge is built.
        biaoPanBeanList.add(new BiaoPanBean("010D","车速","Speed","km/h","mph","車のスピード","Velocidad","Geschwindigkeit","La vitesse","скорость"));
        biaoPanBeanList.add(new BiaoPanBean("010E","点火提前角","Timing advance","°before TDC","°before TDC","点火前角","ángulo avanzado de encendido","Zündvorschubwinkel","Angle d‘avance d‘allumage","угол опережения зажигания"));
        biaoPanBeanList.add(new BiaoPanBean("010F","进气温度","Intake air temperature","°C","F","吸気温度","Temperatura en la toma de aire","Ansauglufttemperatur","Température de l‘air d‘admission","температура впуска"));
        biaoPanBeanList.add(new BiaoPanBean("0110","空气流量","Air flow","g/s","lb/min","空気流量","Flujo de aire","Luftzug","Flux d‘air","расход воздуха"));
        biaoPanBeanList.add(new BiaoPanBean("0111","节气门位置","Throttle position","%","%","節気扉位置","La posición del acelerador","Drosselklappenstellung","Position de l‘accélérateur","Положение заслонки"));
        // "0114" is on two rows here, a voltage row and a fuel regulation row. The same pairing
        // repeats for keys up to "011B", and later for "0124"–"012B" and "0134"–"013B" with AB/CD
        // pairs. addInstrumentViewTwo tells such rows apart by the gauge's stored name;
        // addInstrumentView does not.
        biaoPanBeanList.add(new BiaoPanBean("0114","氧传感器1-A:电压","Oxygen sensor 1-A: voltage","v","v","酸素センサ1-A：電圧","Sensor de oxígeno 1-A: voltaje","Sauerstoffsensor 1-A: Spannung","Capteur d‘oxygène 1-A: tension","датчик кислорода 1-A: напряжение"));
        biaoPanBeanList.add(new BiaoPanBean("0114","氧传感器1-B:短期燃油调节","Oxygen sensor 1-B: short term fuel regulation","%","%","酸素センサ1-B:短期燃費調整","Sensor de oxígeno 1-B: Ajuste de combustible a corto plazo","Sauerstoffsensor 1-B: kurzfristige Kraftstoffeinstellung","Capteur d‘oxygène 1-B: Réglage du carburant à court terme","датчик кислорода 1-B: краткосрочное регулирование топлива"));
        biaoPanBeanList.add(new BiaoPanBean("0115","氧传感器2-A:电压","Oxygen sensor 2-A: voltage","v","v","酸素センサ2-A：電圧","Sensor de oxígeno 2-A: voltaje","Sauerstoffsensor 2-A: Spannung","Capteur d‘oxygène 2-A: Tension","датчик кислорода 2-A: напряжение"));
        biaoPanBeanList.add(new BiaoPanBean("0115","氧传感器2-B:短期燃油调节","Oxygen sensor 2-B: short term fuel regulation","%","%","酸素センサ2-B:短期燃費調整","Sensor de oxígeno 2-B: Regulación de combustible a corto plazo","Sauerstoffsensor 2-B: kurzfristige Kraftstoffregulierung","Capteur d‘oxygène 2-B: régulation de carburant à court terme","датчик кислорода 2-B: краткосрочное регулирование топлива"));
        biaoPanBeanList.add(new BiaoPanBean("0116","氧传感器3-A:电压","Oxygen sensor 3-A: voltage","v","v","酸素センサ3-A：電圧","Sensor de oxígeno 3-A: voltaje","Sauerstoffsensor 3-A: Spannung","Capteur d‘oxygène 3-A: tension","датчик кислорода 3-A: напряжение"));
        biaoPanBeanList.add(new BiaoPanBean("0116","氧传感器3-B:短期燃油调节","Oxygen sensor 3-B: short term fuel regulation","%","(%)","酸素センサ3-B：短期燃費調整","Sensor de oxígeno 3-B: Regulación de combustible a corto plazo","Sauerstoffsensor 3-B: Kurzfristige Kraftstoffregulierung","Capteur d‘oxygène 3-B: régulation de carburant à court terme","датчик кислорода 3-B: краткосрочное регулирование топлива"));
        biaoPanBeanList.add(new BiaoPanBean("0117","氧传感器4-A:电压","Oxygen sensor 4-A: voltage","v","v","酸素センサ4-A：電圧","Sensor de oxígeno 4-A: voltaje","Sauerstoffsensor 4-A: Spannung","Capteur d‘oxygène 4-A: Tension","датчик кислорода 4-а: напряжение"));
        biaoPanBeanList.add(new BiaoPanBean("0117","氧传感器4-B:短期燃油调节","Oxygen sensor 4-B: short term fuel regulation","%","%","酸素センサ4-B:短期燃費調整","Sensor de oxígeno 4-B: Ajuste de combustible a corto plazo","Sauerstoffsensor 4-B: kurzfristige Kraftstoffregulierung","Capteur d‘oxygène 4-B: régulation de carburant à court terme","датчик кислорода 4-B: краткосрочное регулирование топлива"));
        biaoPanBeanList.add(new BiaoPanBean("0118","氧传感器5-A:电压","Oxygen sensor 5-A: voltage","v","v","酸素センサ5-A：電圧","Sensor de oxígeno 5-A: voltaje","Sauerstoffsensor 5-A: Spannung","Capteur d‘oxygène 5-A: Tension","датчик кислорода 5-а: напряжение"));
        biaoPanBeanList.add(new BiaoPanBean("0118","氧传感器5-B:短期燃油调节","Oxygen sensor 5-B: short term fuel regulation","%","%","酸素センサ5-B:短期燃費調整","Sensor de oxígeno 5-B: Ajuste de combustible a corto plazo","Sauerstoffsensor 5-B: Kurzfristige Kraftstoffregulierung","Capteur d‘oxygène 5-B: régulation de carburant à court terme","датчик кислорода 5-B: краткосрочное регулирование топлива"));
        biaoPanBeanList.add(new BiaoPanBean("0119","氧传感器6-A:电压","Oxygen sensor 6-A: voltage","v","v","酸素センサ6-A：電圧","Sensor de oxígeno 6-A: voltaje","Sauerstoffsensor 6-A: Spannung","Capteur d‘oxygène 6-A: Tension","датчик кислорода 6-а: напряжение"));
        biaoPanBeanList.add(new BiaoPanBean("0119","氧传感器6-B:短期燃油调节","Oxygen sensor 6-B: short term fuel regulation","%","%","酸素センサ6-B:短期燃費調整","Sensor de oxígeno 6-B: Regulación de combustible a corto plazo","Sauerstoffsensor 6-B: kurzfristige Kraftstoffregulierung","Capteur d‘oxygène 6-B: régulation de carburant à court terme","датчик кислорода 6-B: краткосрочное регулирование топлива"));
        biaoPanBeanList.add(new BiaoPanBean("011A","氧传感器7-A:电压","Oxygen sensor 7-A: voltage","v","v","酸素センサ7-A：電圧","Sensor de oxígeno 7-A: voltaje","Sauerstoffsensor 7-A: Spannung","Capteur d‘oxygène 7-A: Tension","датчик кислорода 7-а: напряжение"));
        biaoPanBeanList.add(new BiaoPanBean("011A","氧传感器7-B:短期燃油调节","Oxygen sensor 7-B: short term fuel regulation","%","%","酸素センサ7-B:短期燃費調整","Sensor de oxígeno 7-B: Ajuste de combustible corto","Sauerstoffsensor 7-B: Kurze Kraftstoffeinstellung","Capteur d‘oxygène 7-B: Réglage courte du carburant","датчик кислорода 7-B: краткосрочное регулирование топлива"));
        biaoPanBeanList.add(new BiaoPanBean("011B","氧传感器8-A:电压","Oxygen sensor 8-A: voltage","v","v","酸素センサ8-A：電圧","Sensor de oxígeno 8-A: voltaje","Sauerstoffsensor 8-A: Spannung","Capteur d‘oxygène 8-A: Tension","датчик кислорода 8-а: напряжение"));
        biaoPanBeanList.add(new BiaoPanBean("011B","氧传感器8-B:短期燃油调节","Oxygen sensor 8-B: short term fuel regulation","%","%","酸素センサ8-B：短期燃費調整","Sensor de oxígeno 8-B: Regulación de combustible a corto plazo","Sauerstoffsensor 8-B: kurzfristige Kraftstoffregulierung","Capteur d‘oxygène 8-B: régulation de carburant à court terme","датчик кислорода 8-B: краткосрочное регулирование топлива"));
        biaoPanBeanList.add(new BiaoPanBean("011F","自发动机启动以来的运行时间","Running time since engine start","s","s","自動起動以来の運行時間","Tiempo de ejecución desde el inicio del motor","Laufzeit seit dem Start des Motors","Temps d‘exécution depuis le début du moteur","время работы с момента запуска двигателя"));
        biaoPanBeanList.add(new BiaoPanBean("0121","故障指示灯（MIL）点亮时的行驶距离","Distance traveled when mil is on","km","mile","故障ランプ（MIL）が点灯した時の走行距離","Distancia de viaje cuando se enciende el indicador de falla (MIL)","Fahrstrecke, wenn die Fehleranzeige (mil) leuchtet","Distance de déplacement lorsque l‘indicateur de défaut (MIL) est allumé","дальность движения аварийной лампы (ММЛ) при освещении"));
        biaoPanBeanList.add(new BiaoPanBean("0122","燃油导轨压力（相对于歧管真空度）","Fuel Rail Pressure (relative to manifold vacuum)","kpa","psi","燃料レール圧力（マニホールドに対する真空度）","Presión de ferrocarril de combustible (en relación con el vacío múltiple)","Kraftstoffreliumdruck (relativ zu Verteilervakuum)","Pression du rail de carburant (par rapport au vase vide)","давление топливной направляющей (вакуум по отношению к коллектору)"));
        biaoPanBeanList.add(new BiaoPanBean("0123","燃油轨压力表（柴油或汽油直接喷射）","Fuel Rail Gauge Pressure (diesel, or gasoline direct injection)","kpa","psi","燃料レール圧力（マニホールドに対する真空度）","Manómetro de presión de combustible (inyección directa diesel o gasolina)","Kraftstoffrelium-Druckmesser (Diesel- oder Benzin-Direkteinspritzung)","Jauge de pression du rail de carburant (injection directe directe à essence ou à essence)","манометр с топливной направляющей (дизель или прямой впрыск бензина)"));
        biaoPanBeanList.add(new BiaoPanBean("0124","氧气传感器1-AB:燃油-空气当量比","Oxygen sensor 1-AB: fuel air equivalence ratio","ratio","ratio","酸素センサ1-AB:燃料-空気当量比","Sensor de oxígeno 1-AB: Relación equivalente a aire de combustible","Sauerstoffsensor 1-AB: Kraftstoff-Luft-?quivalent-Verh?ltnis","Capteur d‘oxygène 1-AB: ratio équivalent à air de carburant","датчик кислорода 1-AB: отношение топлива к воздуху"));
        biaoPanBeanList.add(new BiaoPanBean("0124","氧气传感器1-CD:电压","Oxygen sensor 1-CD: voltage","v","v","酸素センサ1-CD：電圧","Sensor de oxígeno 1-CD: voltaje","Sauerstoffsensor 1-CD: Spannung","Capteur d‘oxygène 1-CD: Voltage","кислородный датчик 1-CD: напряжение"));
        biaoPanBeanList.add(new BiaoPanBean("0125","氧气传感器2-AB:燃油-空气当量比","Oxygen sensor 2-AB: fuel air equivalence ratio","ratio","ratio","酸素センサ2-AB：燃料?空気当量比","Sensor de oxígeno 2-AB: Combustible - Relación equivalente aéreo","Sauerstoffsensor 2-AB: Kraftstoff-Luft?quivalent-Verh?ltnis","Capteur d‘oxygène 2-AB: ratio d‘équivalent d‘air carburant","датчик кислорода 2-AB: соотношение топливо - воздух - эквивалент"));
        biaoPanBeanList.add(new BiaoPanBean("0125","氧气传感器2-CD:电压","Oxygen sensor 2-CD: voltage","v","v","酸素センサ2-CD：電圧","Sensor de oxígeno 2-CD: voltaje","Sauerstoffsensor 2-CD: Spannung","Capteur d‘oxygène 2-CD: Tension","кислородный датчик 2-CD: напряжение"));
        biaoPanBeanList.add(new BiaoPanBean("0126","氧气传感器3-AB:燃油-空气当量比","Oxygen sensor 3-AB: fuel air equivalence ratio","ratio","ratio","酸素センサ3-AB:燃料-空気当量比","Sensor de oxígeno 3-AB: Combustible - Relación equivalente aéreo","Sauerstoffsensor 3-AB: Kraftstoff-Luft?quivalent-Verh?ltnis","Capteur d‘oxygène 3-AB: ratio d‘équivalent d‘air carburant","датчик кислорода 3-AB: соотношение топливо - воздух - эквивалент"));
        biaoPanBeanList.add(new BiaoPanBean("0126","氧气传感器3-CD:电压","Oxygen sensor 3-CD: voltage","v","v","酸素センサ3-CD：電圧","Sensor de oxígeno 3-CD: voltaje","Sauerstoffsensor 3-CD: Spannung","Capteur d‘oxygène 3-CD: Tension","датчик кислорода 3-CD: напряжение"));
        biaoPanBeanList.add(new BiaoPanBean("0127","氧气传感器4-AB:燃油-空气当量比","Oxygen sensor 4-AB: fuel air equivalence ratio","ratio","ratio","酸素センサ4-AB：燃料?空気当量比","Sensor de oxígeno 4-AB: Relación equivalente a aire de combustible","Sauerstoffsensor 4-AB: Kraftstoff-Luft-?quivalent-Verh?ltnis","Capteur d‘oxygène 4-AB: rapport équivalent de carburant","датчик кислорода 4-AB: соотношение топливо - воздух - эквивалент?"));
        biaoPanBeanList.add(new BiaoPanBean("0127","氧气传感器4-CD:电压","Oxygen sensor 4-CD: voltage","v","v","酸素センサ4-CD：電圧","Sensor de oxígeno 4-CD: voltaje","Sauerstoffsensor 4-CD: Spannung","Capteur d‘oxygène 4-CD: Tension","датчик кислорода 4-CD: напряжение"));
        biaoPanBeanList.add(new BiaoPanBean("0128","氧气传感器5-AB:燃油-空气当量比","Oxygen sensor 5-AB: fuel air equivalence ratio","ratio","ratio","酸素センサ5-AB：燃料?空気当量比","Sensor de oxígeno 5-AB: Combustible - Relación equivalente aéreo","Sauerstoffsensor 5-AB: Kraftstoff-Luft-?quivalentverh?ltnis","Capteur d‘oxygène 5-AB: Ratio d‘équivalent à air de carburant","датчик кислорода 5-AB: соотношение топливо - воздух - эквивалент"));
        biaoPanBeanList.add(new BiaoPanBean("0128","氧气传感器5-CD:电压","Oxygen sensor 5-CD: voltage","v","v","酸素センサ5-CD：電圧","Sensor de oxígeno 5-CD: voltaje","Sauerstoffsensor 5-CD: Spannung","Capteur d‘oxygène 5-CD: Tension","датчик кислорода 5-CD: напряжение"));
        biaoPanBeanList.add(new BiaoPanBean("0129","氧气传感器6-AB:燃油-空气当量比","Oxygen sensor 6-AB: fuel air equivalence ratio","ratio","ratio","酸素センサ6-AB:燃料-空気当量比","Sensor de oxígeno 6-AB: índice de combustible-aire equivalente","Sauerstoffsensor 6-AB: Kraftstoff-Luft-?quivalentverh?ltnis","Capteur d‘oxygène 6-AB: rapport équivalent en air de carburant","датчик кислорода 6-AB: соотношение топливо - воздух - эквивалент"));
        biaoPanBeanList.add(new BiaoPanBean("0129","氧气传感器6-CD:电压","Oxygen sensor 6-CD: voltage","v","v","酸素センサ6-CD：電圧","Sensor de oxígeno 6-CD: voltaje","Sauerstoffsensor 6-CD: Spannung","Capteur d‘oxygène 6-CD: Voltage","датчик кислорода 6-CD: напряжение"));
        biaoPanBeanList.add(new BiaoPanBean("012A","氧气传感器7-AB:燃油-空气当量比","Oxygen sensor 7-AB: fuel air equivalence ratio","ratio","ratio","酸素センサ7-AB:燃料-空気当量比","Sensor de oxígeno 7-AB: Combustible - Relación equivalente aéreo","Sauerstoffsensor 7-AB: Kraftstoff-Luft-?quivalent-Verh?ltnis","Capteur d‘oxygène 7-AB: ratio d‘équivalent d‘air carburant","датчик кислорода 7-AB: соотношение топливо - воздух - эквивалент"));
        biaoPanBeanList.add(new BiaoPanBean("012A","氧气传感器7-CD:电压","Oxygen sensor 7-CD: voltage","v","v","酸素センサ7-CD：電圧","Sensor de oxígeno 7-CD: voltaje","Sauerstoffsensor 7-CD: Spannung","Capteur d‘oxygène 7-CD: Tension","датчик кислорода 7-CD: напряжение"));
        biaoPanBeanList.add(new BiaoPanBean("012B","氧气传感器8-AB:燃油-空气当量比","Oxygen sensor 8-AB: fuel air equivalence ratio","ratio","ratio","酸素センサ8-AB:燃料-空気当量比","Sensor de oxígeno 8-AB: Relación equivalente al aire de combustible","Sauerstoffsensor 8-AB: Kraftstoff-Luft-?quivalent-Verh?ltnis","Capteur d‘oxygène 8-AB: ratio équivalent à air de carburant","датчик кислорода 8-AB: соотношение топливо - воздух - эквивалент"));
        biaoPanBeanList.add(new BiaoPanBean("012B","氧气传感器8-CD:电压","Oxygen sensor 8-CD: voltage","v","v","酸素センサ8-CD：電圧","Sensor de oxígeno 8-CD: voltaje","Sauerstoffsensor 8-CD: Spannung","Capteur d‘oxygène 8-CD: Tension","кислородный датчик 8-CD: напряжение"));
        biaoPanBeanList.add(new BiaoPanBean("012C","指令EGR","Commanded EGR","%","%","指令EGR","Directiva egr","Richtlinie AGR","Directive EGR","команда EGR"));
        biaoPanBeanList.add(new BiaoPanBean("012D","EGR错误","EGR Error","%","%","EGRエラー","Error EGR","AGR-Fehler","Erreur EGR","ошибка EGR"));
        biaoPanBeanList.add(new BiaoPanBean("012E","指令蒸发吹扫","Commanded evaporative purge","%","%","コマンド蒸発掃除","Purga de evaporación de la directiva","Richtlinie Verdampfungsreinigung","Purge d‘évaporation de la directive","командно - испарительная продувка"));
        biaoPanBeanList.add(new BiaoPanBean("012F","油箱液位输入","Fuel Tank Level Input","%","%","メールボックスの液位入力","Entrada de nivel de líquido del tanque","Tank Flüssigkeitsstufeneingang","Entrée de niveau de liquide réservoir","ввод уровня бака"));
        biaoPanBeanList.add(new BiaoPanBean("0130","代码清除后的热身","Warm-ups since codes cleared","count","count","コードクリア後のウォームアップ","El calentamiento después del código se borra","Das Aufwärmen nach dem Code wird gelöscht","L‘échauffement après le nettoyage du code","тепло после очистки кода"));
        biaoPanBeanList.add(new BiaoPanBean("0131","自清除代码以来经过的距离","Distance traveled since codes cleared","km","mile","ードクリア以来の距離","Distancia desde el código de autolimpieza","Entfernung vom Selbstreinigungscode","Distance du code d‘auto-nettoyage","расстояние после очистки кода"));
        biaoPanBeanList.add(new BiaoPanBean("0132","EVAP系统蒸气压","Evap. System Vapor Pressure","pa","psi","EVAPシステム蒸気圧","Presión de vapor del sistema EVAP","EVAP-Systemdampfdruck","Pression de vapeur système EVAP","давление пара в системе EVAP"));
        biaoPanBeanList.add(new BiaoPanBean("0133","绝对大气压","Absolute Barometric Pressure","kpa","psi","絶対大気圧","Presión atmosférica absoluta","Absoluter atmosphärischer Druck","Pression atmosphérique absolue","абсолютная атмосфера"));
        biaoPanBeanList.add(new BiaoPanBean("0134","氧传感器1-AB:燃油-空气当量比(0134)","Oxygen sensor 1-AB: fuel air equivalence ratio (0134)","ratio","ratio","酸素センサ1-AB:燃料-空気当量比(0134)","Sensor de oxígeno 1-AB: Combustible - Aire equivalente (0134)","Sauerstoffsensor 1-AB: Kraftstoff-Luftäquivalent (0134)","Capteur d‘oxygène 1-AB: carburant - équivalent d‘air (0134)","датчик кислорода 1-AB: отношение топлива к эквивалентному воздуху (0134)"));
        biaoPanBeanList.add(new BiaoPanBean("0134","氧传感器1-CD:电流(0134)","Oxygen sensor 1-CD: current(0134)","mA","mA","酸素センサ1-CD：電流（0134）","Sensor de oxígeno 1-CD: Corriente (0134)","Sauerstoffsensor 1-CD: Strom (0134)","Capteur d‘oxygène 1-CD: Courant (0134)","датчик кислорода 1-CD: текущий (0134)"));
        biaoPanBeanList.add(new BiaoPanBean("0135","氧传感器2-AB:燃油-空气当量比(0135)","Oxygen sensor 2-AB: fuel air equivalence ratio(0135)","ratio","ratio","酸素センサ2-AB:燃料-空気当量比(0135)","Sensor de oxígeno 2-AB: Relación equivalente a aire de combustible (0135)","Sauerstoffsensor 2-AB: Kraftstoff-Luft-Äquivalent-Verhältnis (0135)","Capteur d‘oxygène 2-AB: rapport équivalent de carburant (0135)","датчик кислорода 2-AB: отношение топлива к эквивалентному воздуху (0135)"));
        biaoPanBeanList.add(new BiaoPanBean("0135","氧传感器2-CD:电流(0135)","Oxygen sensor 2-CD: current(0135)","mA","mA","酸素センサ2-CD：電流（0135）","Sensor de oxígeno 2-CD: Corriente (0135)","Sauerstoffsensor 2-CD: Strom (0135)","Capteur d‘oxygène 2-CD: Courant (0135)","датчик кислорода 2-CD: текущий (0135)"));
        biaoPanBeanList.add(new BiaoPanBean("0136","氧传感器3-AB:燃油-空气当量比(0136)","Oxygen sensor 3-AB: fuel air equivalence ratio(0136)","ratio","ratio","酸素センサ3-AB：燃料?空気当量比（0136）","Sensor de oxígeno 3-AB: Equivalente de aire-combustible (0136)","Sauerstoffsensor 3-AB: Kraftstoff-Luft-Äquivalent (0136)","Capteur d‘oxygène 3-AB: équivalent d‘air de carburant (0136)","датчик кислорода 3-AB: отношение топлива к эквивалентному воздуху (0136)"));
        biaoPanBeanList.add(new BiaoPanBean("0136","氧传感器3-CD:电流(0136)","Oxygen sensor 3-CD: current(0136)","mA","mA","酸素センサ3-CD：電流（0136）","Sensor de oxígeno 3-CD: Corriente (0136)","Sauerstoffsensor 3-CD: Strom (0136)","Capteur d‘oxygène 3-CD: Courant (0136)","датчик кислорода 3-CD: текущий (0136)"));
        biaoPanBeanList.add(new BiaoPanBean("0137","氧传感器4-AB:燃油-空气当量比(0137)","Oxygen sensor 4-AB: fuel air equivalence ratio(0137)","ratio","ratio","酸素センサ4-AB：燃料?空気当量比（0137）","Sensor de oxígeno 4-AB: Combustible - Aire equivalente (0137)","Sauerstoffsensor 4-AB: Kraftstoff-Luftäquivalent (0137)","Capteur d‘oxygène 4-AB: Equivalent d‘air de carburant (0137)","датчик кислорода 4-AB: отношение топлива к эквивалентному воздуху (0137)"));
        biaoPanBeanList.add(new BiaoPanBean("0137","氧传感器4-CD:电流(0137)","Oxygen sensor 4-CD: current(0137)","mA","mA","酸素センサ4-CD：電流（0137）","Sensor de oxígeno 4-CD: Corriente (0137)","Sauerstoffsensor 4-CD: Strom (0137)","Capteur d‘oxygène 4-CD: Courant (0137)","датчик кислорода 4-CD: текущий (0137)"));
        biaoPanBeanList.add(new BiaoPanBean("0138","氧传感器5-AB:燃油-空气当量比(0138)","Oxygen sensor 5-AB: fuel air equivalence ratio(0138)","ratio","ratio","酸素センサ5-AB:燃料-空気当量比(0138)","Sensor de oxígeno 5-AB: Combustible - Aire equivalente (0138)","Sauerstoffsensor 5-AB: Kraftstoff-Luftäquivalent (0138)","Capteur d‘oxygène 5-AB: Equivalent d‘air de carburant (0138)","датчик кислорода 5-AB: соотношение топлива и воздуха (0138)"));
        biaoPanBeanList.add(new BiaoPanBean("0138","氧传感器5-CD:电流(0138)","Oxygen sensor 5-CD: current(0138)","mA","mA","酸素センサ5-CD：電流（0138）","Sensor de oxígeno 5-CD: Corriente (0138)","Sauerstoffsensor 5-CD: Strom (0138)","Capteur d‘oxygène 5-CD: Courant (0138)","датчик кислорода 5-CD: текущий (0138)"));
        biaoPanBeanList.add(new BiaoPanBean("0139","氧传感器6-AB:燃油-空气当量比(0139)","Oxygen sensor 6-AB: fuel air equivalence ratio(0139)","ratio","ratio","酸素センサ6-AB:燃料-空気当量比(0139)","Sensor de oxígeno 6-AB: Equivalente de aire-combustible (0139)","Sauerstoffsensor 6-AB: Kraftstoff-Luft-Äquivalent (0139)","Capteur d‘oxygène 6-AB: équivalent d‘air de carburant (0139)","датчик кислорода 6-AB: соотношение топлива и воздуха (0139)"));
        biaoPanBeanList.add(new BiaoPanBean("0139","氧传感器6-CD:电流(0139)","Oxygen sensor 6-CD: current(0139)","mA","mA","酸素センサ6-CD：電流（0139）","Sensor de oxígeno 6-CD: Corriente (0139)","Sauerstoffsensor 6-CD: Strom (0139)","Capteur d‘oxygène 6-CD: Courant (0139)","датчик кислорода 6-CD: текущий (0139)"));
        biaoPanBeanList.add(new BiaoPanBean("013A","氧传感器7-AB:燃油-空气当量比(013A)","Oxygen sensor 7-AB: fuel air equivalence ratio(013A)","ratio","ratio","酸素センサ7-AB:燃料-空気当量比(013A)","Sensor de oxígeno 7-AB: Relación equivalente al aire de combustible (013A)","Sauerstoffsensor 7-AB: Kraftstoff-Luft-Äquivalent-Verhältnis (013A)","Capteur d‘oxygène 7-AB: rapport équivalent de carburant (013a)","датчик кислорода 7-AB: соотношение топлива и воздуха (013A)"));
        biaoPanBeanList.add(new BiaoPanBean("013A","氧传感器7-CD:电流(013A)","Oxygen sensor 7-CD: current(013A)","mA","mA","酸素センサ7-CD：電流（013A）","Sensor de oxígeno 7-CD: Corriente (013A)","Sauerstoffsensor 7-CD: Strom (013A)","Capteur d‘oxygène 7-CD: Courant (013a)","датчик кислорода 7-CD: текущий (013A)"));
        biaoPanBeanList.add(new BiaoPanBean("013B","氧传感器8-AB:燃油-空气当量比(013B)","Oxygen sensor 8-AB: fuel air equivalence ratio(013B)","ratio","ratio","酸素センサ8-AB:燃料-空気当量比(013B)","Sensor de oxígeno 8-AB: Equivalente de aire-combustible (013b)","Sauerstoffsensor 8-AB: Kraftstoff-Luft-Äquivalent (013B)","Capteur d‘oxygène 8-AB: équivalent d‘air de carburant (013b)","датчик кислорода 8-AB: соотношение топлива и воздуха (013B)"));
        biaoPanBeanList.add(new BiaoPanBean("013B","氧传感器8-CD:电流(013B)","Oxygen sensor 8-CD: current(013B)","mA","mA","酸素センサ8-CD：電流（013B）","Sensor de oxígeno 8-CD: Corriente (013B)","Sauerstoffsensor 8-CD: Strom (013b)","Capteur d‘oxygène 8-CD: Courant (013b)","датчик кислорода 8-CD: текущий (013B)"));
        // These catalyst rows are not in key order ("013C", "013E", "013D", "013F"). Every lookup
        // scans the whole list, so order among rows with distinct keys has no effect.
        biaoPanBeanList.add(new BiaoPanBean("013C","催化剂温度：Bank1，Sensor1","Catalyst Temperature:Bank1,Sensor1","°C","F","触媒温度：Bank 1,Sensore 1","Temperatura del catalizador: Banco1, Sensor1","Katalysatortemperatur: Bank1, Sensor1","Température du catalyseur: Bank1, Sensor1","температура катализатора: Bank1, Sensor1"));
        biaoPanBeanList.add(new BiaoPanBean("013E","催化剂温度：Bank1，Sensor2","Catalyst Temperature:Bank1,Sensor2","°C","F","触媒温度：Bank 1,Sensore 2","Temperatura del catalizador: Banco1, Sensor2","Katalysatortemperatur: Bank1, Sensor2","Température du catalyseur: Bank1, Sensor2","температура катализатора: Bank1, Sensor2"));
        biaoPanBeanList.add(new BiaoPanBean("013D","催化剂温度：Bank2，Sensor1","Catalyst Temperature:Bank2,Sensor1","°C","F","触媒温度：Bank 2,Sensore 1","Temperatura del catalizador: Banco2, Sensor1","Katalysatortemperatur: Bank2, Sensor1","Température du catalyseur: Bank2, Sensor1","температура катализатора: Bank2, Sensor1"));
        biaoPanBeanList.add(new BiaoPanBean("013F","催化剂温度：Bank2，Sensor2","Catalyst Temperature:Bank2,Sensor2","°C","F","触媒温度：Bank 2,Sensore 2","Temperatura del catalizador: Banco2, Sensor2","Katalysatortemperatur: Bank2, Sensor2","Température du catalyseur: Bank2, Sensor2","температура катализатора: Bank2, Sensor2"));
        biaoPanBeanList.add(new BiaoPanBean("0142","控制模块电压","Control module voltage","v","v","コントロールモジュール電圧","Voltaje del módulo de control","Steuerungsmodulspannung","Voltage du module de contrôle","напряжение модуля управления"));
        biaoPanBeanList.add(new BiaoPanBean("0143","绝对负荷值","Absolute load value","%","%","絶対負荷値","Valor de carga absoluta","Absoluter Lastwert","Valeur de charge absolue","абсолютное значение нагрузки"));
        biaoPanBeanList.add(new BiaoPanBean("0144","燃油-空气指令当量比","Fuel air command equivalence ratio","ratio","ratio","燃料-空気指令当量比","Combustible - Propiedad equivalente de instrucción aérea","Kraftstoff-Luft-Anweisungsäquivalent-Verhältnis","Ratio équivalent d‘instruction de carburant","соотношение топливо - воздух - командный эквивалент"));
        // "0145" has the same names as "0111". Every lookup compares the key first, so identical
        // names under different keys do not get mixed up.
        biaoPanBeanList.add(new BiaoPanBean("0145","节气门位置","Throttle position","%","%","スロットルの位置","La posición del acelerador","Drosselklappenstellung","Position de l‘accélérateur","Положение заслонки"));
        biaoPanBeanList.add(new BiaoPanBean("0146","环境温度","Ambient temperature","°C","F","環境温度","Temperatura ambiente","Umgebungstemperatur","Température ambiante","температура окружающей среды"));
        biaoPanBeanList.add(new BiaoPanBean("0147","节气门绝对位置B","Absolute throttle position B","%","%","節気門の絶対位置B","Soldado Posición Absoluta B","Soldat Absolute Position B","Position absolue du soldat B","абсолютное положение дросселя B"));
        biaoPanBeanList.add(new BiaoPanBean("0148","节气门绝对位置C","Absolute throttle position C","%","%","節気門の絶対位置C","Soldado Posición Absoluta C","Soldat absolute Position c","Soldat Position absolue C","абсолютное положение дросселя C"));
        biaoPanBeanList.add(new BiaoPanBean("0149","加速踏板位置D","Accelerator pedal position D","%","%","加速ペダル位置D","Posición del pedal del acelerador d","Gaspedalposition d","Poste de pédale d‘accélérateur D","положение педали разгона"));
        biaoPanBeanList.add(new BiaoPanBean("014A","油门踏板位置E","Accelerator pedal position E","%","%","アクセルペダル位置E","Posición del pedal del acelerador E","Gaspedalposition e","Poste de pédale d‘accélérateur e","положение педали газа"));
        biaoPanBeanList.add(new BiaoPanBean("014B","加速踏板位置F","Accelerator pedal position F","%","%","加速ペダル位置F","Posición del pedal del acelerador F","Gaspedalposition f","Poste de pédale d‘accélérateur F","положение педали акселератора F"));
        biaoPanBeanList.add(new BiaoPanBean("014C","指令油门执行器","Command throttle actuator","%","%","指令アクセルアクチュエータ","Actuador de aceleración de directivos","Richtlinie Drosselklappenaktuator","Actionneur de la directive","исполнительный прибор командного газа"));
        biaoPanBeanList.add(new BiaoPanBean("014D","使用MIL运行时间","Using mil runtime","minutes","minutes","はMILの運行時間を使っています","Usa el tiempo de funcionamiento MIL","Verwenden Sie die MIL-Laufzeit","Utiliser le temps d‘exécution de mil","использовать время работы MIL"));
        biaoPanBeanList.add(new BiaoPanBean("014E","故障代码清除以来的时间","Time since fault code cleared","minutes","minutes","故障コードクリア以来の時間","Tiempo desde que se borra el código de falla","Zeit seit dem Fehlercode gelöscht","Temps depuis le code de défaut effacé","время после очистки кода неисправности"));
        biaoPanBeanList.add(new BiaoPanBean("014F","燃油-空气当量比","Fuel air equivalence ratio","ratio","ratio","燃料-空気当量比","Relación de combustible - Aire equivalente","Kraftstoff-Luftäquivalent-Verhältnis","Ratio de carburant - équivalent d‘air","отношение эквивалентности топлива к воздуху"));
        // "014F" appears on four consecutive rows with different units. A gauge built by
        // addInstrumentView for "014F" ends on the last of them, the "kpa"/"psi" row below.
        biaoPanBeanList.add(new BiaoPanBean("014F","氧气传感器电压","Oxygen sensor voltage","v","v","酸素センサ電圧","Voltaje del sensor de oxígeno","Sauerstoffsensorspannung","Tension de capteur d‘oxygène","напряжение кислородного датчика"));
        biaoPanBeanList.add(new BiaoPanBean("014F","氧气传感器电流","Oxygen sensor current","mA","mA","酸素センサ電流","Corriente del sensor de oxígeno","Sauerstoffsensorstrom","Courant du capteur d‘oxygène","ток кислородного датчика"));
        biaoPanBeanList.add(new BiaoPanBean("014F","进气歧管绝对压力的最大值","Maximum value of intake manifold absolute pressure","kpa","psi","吸気マニホールドの絶対圧力の最大値","Valor máximo de la presión absoluta del colector de admisión","Maximaler Wert des Absolutdrucks des Ansaugkrümmers","Valeur maximale du collecteur d‘admission Pression absolue","максимальное абсолютное давление на впускной коллектор"));
        biaoPanBeanList.add(new BiaoPanBean("0150","来自质量空气流量传感器的空气流量的最大值","Maximum air flow from mass air flow sensor","g/s","lb/min","品質空気流量センサーからの空気流量最大値","Valor máximo del flujo de aire de los sensores de flujo de aire de calidad","Der größte Luftstrom von hochwertigen Luftstromsensoren","Le flux d‘air le plus important des capteurs de débit d‘air de qualité","максимальное значение расхода воздуха от датчика массы воздуха"));
        biaoPanBeanList.add(new BiaoPanBean("0152","乙醇燃料％","Ethanol fuel％","%","%","エタノール燃料%","Etanol combustible%","Ethanolkraftstoff%","Carburant de l‘éthanol%","спиртовое топливо"));
        biaoPanBeanList.add(new BiaoPanBean("0153","绝对蒸发系统蒸气压","Absolute evaporation system vapor pressure","kpa","psi","絶対蒸発システム蒸気圧","Presión de vapor del sistema de evaporación absoluta","Absoluter Verdampfungssystemdampfdruck","Système d‘évaporation absolue Pression de vapeur","давление пара в системе абсолютного испарения"));
        biaoPanBeanList.add(new BiaoPanBean("0154","蒸发系统蒸气压","Evap. System Vapor Pressure","pa","psi","EVAPシステム蒸気圧","Presión de vapor del sistema EVAP","Verdampfungssystemdampfdruck","Système d‘évaporation Pression de vapeur","давление пара в системе испарения"));
        biaoPanBeanList.add(new BiaoPanBean("0155","短期二次氧传感器装饰（1，3）","Decoration of short term secondary oxygen sensor（1，3）","%","%","短期二次酸素センサ装飾（1,3)","Decoración de sensor de oxígeno secundario a corto plazo (1, 3)","Kurzfristige sekundäre Sauerstoffsensordekoration (1, 3)","Décoration de capteur d‘oxygène secondaire à court terme (1, 3)","украшение датчиков кислорода (1, 3)"));
        biaoPanBeanList.add(new BiaoPanBean("0156","长期二次氧传感器装饰（1，3）","Decoration of long term secondary oxygen sensor（1，3）","%","%","長期二次酸素センサ装飾（1,3）","Decoración de sensor de oxígeno secundario a largo plazo (1, 3)","Langfristige sekundäre Sauerstoffsensordekoration (1, 3)","Décoration de capteur d‘oxygène secondaire à long terme (1, 3)","оформление датчиков кислорода (1, 3)"));
        biaoPanBeanList.add(new BiaoPanBean("0157","短期二次氧传感器装饰（2，4）","Decoration of short term secondary oxygen sensor（2，4）","%","%","短期二次酸素センサ装飾（2，4）","Decoración de sensor de oxígeno secundario a corto plazo (2, 4)","Kurzfristige sekundäre Sauerstoffsensordekoration (2, 4)","Décoration de capteur d‘oxygène secondaire à court terme (2, 4)","украшение датчиков кислорода (2, 4)"));
        biaoPanBeanList.add(new BiaoPanBean("0158","长期二次氧传感器装饰（2，4）","Decoration of long term secondary oxygen sensor（2，4）","%","%","長期二次酸素センサ装飾（2，4）","Decoración de sensor de oxígeno secundario a largo plazo (2, 4)","Langfristige sekundäre Sauerstoffsensordekoration (2, 4)","Décoration de capteur d‘oxygène secondaire à long terme (2, 4)","оформление датчиков кислорода (2, 4)"));
        biaoPanBeanList.add(new BiaoPanBean("0159","燃油导轨绝对压力","Fuel rail absolute pressure","kpa","psi","燃料レール絶対圧力","Presión absoluta de ferrocarril de combustible","Kraftstoffschiene Absolutdruck","Pression absolue du rail de carburant","абсолютное давление топливной направляющей"));
        biaoPanBeanList.add(new BiaoPanBean("015A","加速踏板相对位置","Relative accelerator pedal position","%","%","アクセルペダルの相対位置","Pedal de acelerador Posición relativa","Gaspedal Relative Position","Pièce relatif de la pédale d‘accélérateur","относительное положение педали разгона"));
        biaoPanBeanList.add(new BiaoPanBean("015B","混合动力电池组的剩余寿命","Hybrid battery pack remaining life","%","%","ハイブリッドバッテリーの残寿命","La vida restante de la batería híbrida","Die verbleibende Lebensdauer des Hybridakkus","La vie restante de la batterie hybride","оставшийся срок службы смесительной энергетической батареи"));
        biaoPanBeanList.add(new BiaoPanBean("015C","机油温度","Engine oil temperature","°C","F","エンジンオイル温度","Temperatura del aceite","Öltemperatur","Température de l‘huile","температура масла"));
        biaoPanBeanList.add(new BiaoPanBean("015D","燃油喷射正时","Fuel injection timing","°","°","燃料噴射タイミング","Tiempo de inyección de combustible","Kraftstoffeinspritzzeitpunkt","Timing d‘injection de carburant","положительный момент впрыска топлива"));
        biaoPanBeanList.add(new BiaoPanBean("015E","发动机燃油率","Engine fuel rate","l/h","gal/h","エンジンの燃費","Relación de combustible del motor","Kraftstoffverhältnis des Motors","Ratio de carburant moteur","удельный расход топлива в двигателе"));
        biaoPanBeanList.add(new BiaoPanBean("0161","驾驶员需求引擎-扭矩百分比","Driver demand engine - torque percentage","%","%","パイロットデマンドエンジン-トルクパーセンテージ","Motor de demanda del conductor-porcentaje de torque","Fahrerbedarfsmotor-Prozentsatz des Drehmoments","Moteur de la demande de conducteur-Pourcentage de couple","процент оборотов двигателя спроса водителя"));
        biaoPanBeanList.add(new BiaoPanBean("0162","实际发动机-扭矩百分比","Actual engine - percent torque","%","%","実際のエンジン-トルクパーセンテージ","Motor real-Porcentaje de torque","Real Motor-Prozentsatz des Drehmoments","Moteur réel-Pourcentage de couple","фактическая доля двигателя - крутящего момента"));
        biaoPanBeanList.add(new BiaoPanBean("0163","发动机参考扭矩","Engine reference torque","nm","nm","エンジンリファレンストルク","Torque de referencia del motor","Motorreferenzdrehmoment","Couple de référence du moteur","опорный крутящий момент двигателя"));
        biaoPanBeanList.add(new BiaoPanBean("018E","发动机摩擦-扭矩百分比","Engine friction torque percentage","%","%","エンジン摩擦-トルクパーセンテージ","Fricción del motor-porcentaje de torque","Motorreibung-Prozentsatz des Drehmoments","Friction du moteur-Pourcentage de couple","процент трения и крутящего момента двигателя"));
        // This is the last row; a key not present anywhere in the table gets no unit or name from
        // either builder.
        biaoPanBeanList.add(new BiaoPanBean("01A6","里程表","Odometer","hm","hm","の中程表","cuentakilómetros","Kilometerzähler","odomètre","спидометр"));
    }
    /**
     * Lets the drag helper take a gesture away from a gauge once it decides a drag has started.
     * Until then the gauge keeps receiving touches, so plain taps still reach onClick.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mViewDragHelper.shouldInterceptTouchEvent(ev);
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event is passed to the helper so that it can track the pointer and move the
        // captured gauge.
        mViewDragHelper.processTouchEvent(event);
        // Returning true keeps this layout receiving the rest of the gesture after DOWN, even when
        // the touch landed on empty space and nothing is captured.
        return true;
    }
    @Override
    public void computeScroll() {
        // continueSettling(true) advances a settle animation by one step and reports whether it is
        // still running.
        if (mViewDragHelper.continueSettling(true)) {
            // Requests another frame so that computeScroll runs again and the settle continues
            // until it finishes.
            invalidate();
        }
    }
    /**
     * Replaces RelativeLayout's rule-based placement. Each visible gauge is placed at its own
     * stored axis values with its measured size, and the l, t, r, b arguments are ignored.
     * Children of any other type never have layout called here.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        final int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = getChildAt(i);
            // The measured size comes from RelativeLayout's own onMeasure, which still runs
            // because this class does not override it.
            final int childWidth = child.getMeasuredWidth();
            final int childHeight = child.getMeasuredHeight();
            int childTop = 0;
            int childLeft = 0;
            // GONE children are skipped entirely; INVISIBLE ones are still placed.
            if (child.getVisibility() != GONE) {
                if (child instanceof InstrumentView) {
                    // Coordinates are relative to this layout. Example: getXAxis 150, getYAxis 40
                    // and a measured size of 300x300 give bounds (150, 40, 450, 340).
                    childLeft   = ((InstrumentView) child).getXAxis();
                    childTop    = ((InstrumentView) child).getYAxis();
                    child.layout(childLeft, childTop,
                                  childWidth  + childLeft,
                                  childHeight + childTop);
                } else if (child instanceof InstrumentTwoView) {
                    // InstrumentTwoView is placed the same way from its own getXAxis and getYAxis.
                    childLeft   = ((InstrumentTwoView) child).getXAxis();
                    childTop    = ((InstrumentTwoView) child).getYAxis();
                    child.layout(childLeft, childTop,
                                 childWidth  + childLeft,
                                 childHeight + childTop);
                }
            }
        }
    }
    /**
     * Creates the two starting gauges from entries 0 and 1 of the list, both as InstrumentView.
     * Six fields are copied into new beans and positions are computed from this layout's measured
     * size. The list needs at least two entries, or get(1) throws. The layout should already be
     * measured, since a measured size of 0 puts both gauges at or near (0, 0).
     */
    public void addDefaultView(List<ViewStateBean> viewStateBeanListone){
        viewStateBeanList =viewStateBeanListone;
        ViewStateBean beanone = new ViewStateBean();
        ViewStateBean beantwo = new ViewStateBean();
        int sView = 0;
        int lView = 0;
        // mVWidth receives the measured height and mVHeight the measured width; the formulas below
        // use them in that sense.
        int mVWidth = getMeasuredHeight();
        int mVHeight = getMeasuredWidth();
        int orientation = getResources().getConfiguration().orientation;

        // Landscape places the two gauges side by side. Example: a layout measured 1200x600 gives
        // mVHeight 1200, mVWidth 600, lView 600 and sView min(600, 600) = 600. The first gauge
        // goes to (150, 0) and the second to (150 + 600, 0) = (750, 0).
        if (orientation == Configuration.ORIENTATION_LANDSCAPE){
            lView = mVHeight/2;
            // sView is the smaller of the layout's height and half its width, so a square of that
            // side fits in each half.
            sView = Math.min(mVWidth, lView);
            // Only unit, key, value, max value, funnum and name are copied. Other fields of the
            // entry, such as its board type or saved position, do not reach the new bean.
            beanone.setView_Unit(viewStateBeanList.get(0).getView_Unit());
            beanone.setName_key(viewStateBeanList.get(0).getName_key());
            beanone.setView_Value(viewStateBeanList.get(0).getView_Value());
            beanone.setMaxvalue(viewStateBeanList.get(0).getMaxvalue());
            beanone.setFunnum(viewStateBeanList.get(0).getFunnum());
            beanone.setBiao_name(viewStateBeanList.get(0).getBiao_name());
            // x is a quarter of sView in from the left edge, and y centres a square of side sView
            // vertically.
            beanone.setX_hor(sView/4);
            beanone.setY_ver(mVWidth/2 - sView/2);
            beantwo.setView_Unit(viewStateBeanList.get(1).getView_Unit());
            beantwo.setName_key(viewStateBeanList.get(1).getName_key());
            beantwo.setView_Value(viewStateBeanList.get(1).getView_Value());
            beantwo.setMaxvalue(viewStateBeanList.get(1).getMaxvalue());
            beantwo.setFunnum(viewStateBeanList.get(1).getFunnum());
            beantwo.setBiao_name(viewStateBeanList.get(1).getBiao_name());
            // The second gauge is offset by exactly half the width (lView) from the first, so both
            // sit at the same spot within their halves.
            beantwo.setX_hor(sView/4+lView);
            beantwo.setY_ver(mVWidth/2 - sView/2);
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT){
            sView = Math.min(mVHeight, mVWidth/2);
            beanone.setView_Unit(viewStateBeanList.get(0).getView_Unit());
            beanone.setBiao_name(viewStateBeanList.get(0).getBiao_name());
            beanone.setName_key(viewStateBeanList.get(0).getName_key());
            beanone.setView_Value(viewStateBeanList.get(0).getView_Value());
            beanone.setMaxvalue(viewStateBeanList.get(0).getMaxvalue());
            beanone.setFunnum(viewStateBeanList.get(0).getFunnum());
            // x centres a square of side sView horizontally within the width.
            beanone.setX_hor(mVHeight/2 - sView/2);
            beanone.setY_ver(0);
            beantwo.setView_Unit(viewStateBeanList.get(1).getView_Unit());
            beantwo.setName_key(viewStateBeanList.get(1).getName_key());
            beantwo.setBiao_name(viewStateBeanList.get(1).getBiao_name());
            beantwo.setView_Value(viewStateBeanList.get(1).getView_Value());
            beantwo.setMaxvalue(viewStateBeanList.get(1).getMaxvalue());
            beantwo.setFunnum(viewStateBeanList.get(1).getFunnum());
            beantwo.setX_hor(mVHeight/2 - sView/2);
            // The second gauge starts one sView below the first, so the two squares touch edge to
            // edge.
            beantwo.setY_ver(sView);
        }
        // If the orientation is neither landscape nor portrait, no fields were copied, yet both
        // beans are still turned into gauges.
        addInstrumentView(beanone);
        addInstrumentView(beantwo);

    }

    /**
     * Rebuilds saved gauges, each at the position stored in its own bean. Board type 1 becomes an
     * InstrumentView, type 2 an InstrumentTwoView, and any other type is skipped. Views are added
     * in list order, so later entries are drawn on top of earlier ones.
     */
    public void addHistoryView(List<ViewStateBean> viewStateBeanListone){
        // The caller's list is kept by reference, not copied.
        viewStateBeanHistoryList =viewStateBeanListone;
        int mVWidth = getMeasuredHeight();
        int mVHeight = getMeasuredWidth();
        int orientation = getResources().getConfiguration().orientation;
        // The landscape and portrait branches do the same thing; with an undefined orientation
        // nothing is added.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE){
            for (int i=0;i<viewStateBeanHistoryList.size(); i++){
                if (viewStateBeanHistoryList.get(i).getBoard_Type()==1){
                    // The list element itself is passed to the builder. addDefaultView and
                    // addNewView, by contrast, copy selected fields into a new bean first.
                    addInstrumentView(viewStateBeanHistoryList.get(i));
                }else if (viewStateBeanHistoryList.get(i).getBoard_Type()==2){
                    addInstrumentViewTwo(viewStateBeanHistoryList.get(i));
                }
            }
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT){
            for (int i=0;i<viewStateBeanHistoryList.size(); i++){
                if (viewStateBeanHistoryList.get(i).getBoard_Type()==1){
                    addInstrumentView(viewStateBeanHistoryList.get(i));
                }else if (viewStateBeanHistoryList.get(i).getBoard_Type()==2){
                    addInstrumentViewTwo(viewStateBeanHistoryList.get(i));
                }
            }
        }

    }


    /**
     * Adds one InstrumentTwoView at the top-left corner for the given bean. Six fields are copied
     * into a new bean, so the argument's saved position and other uncopied fields do not reach the
     * gauge. The new bean's position is set to (0, 0) in both orientations.
     */
    public void addNewView(ViewStateBean viewStateBeanChuan){
        viewStateBeanNew =viewStateBeanChuan;
        ViewStateBean beanone = new ViewStateBean();
        int mVWidth = getMeasuredHeight();
        int mVHeight = getMeasuredWidth();
        int orientation = getResources().getConfiguration().orientation;
        // Both orientation branches set identical values. Only an undefined orientation differs:
        // it leaves the new bean with whatever values ViewStateBean starts with.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE){
            beanone.setView_Unit(viewStateBeanNew.getView_Unit());
            beanone.setName_key(viewStateBeanNew.getName_key());
            beanone.setView_Value(viewStateBeanNew.getView_Value());
            beanone.setMaxvalue(viewStateBeanNew.getMaxvalue());
            beanone.setFunnum(viewStateBeanNew.getFunnum());
            beanone.setBiao_name(viewStateBeanNew.getBiao_name());
            beanone.setX_hor(0);
            beanone.setY_ver(0);
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT){
            beanone.setView_Unit(viewStateBeanNew.getView_Unit());
            beanone.setName_key(viewStateBeanNew.getName_key());
            beanone.setView_Value(viewStateBeanNew.getView_Value());
            beanone.setMaxvalue(viewStateBeanNew.getMaxvalue());
            beanone.setFunnum(viewStateBeanNew.getFunnum());
            beanone.setBiao_name(viewStateBeanNew.getBiao_name());
            beanone.setX_hor(0);
            beanone.setY_ver(0);
        }
        // Unlike addDefaultView, the new gauge is the InstrumentTwoView type, so the upDuo methods
        // can update it.
        addInstrumentViewTwo(beanone);
    }
    /**
     * Builds an InstrumentTwoView, sets its scale and value, then takes the unit and display name
     * from the table. A row is used only if its key equals the bean's name key with spaces removed
     * and one of its seven language names equals the bean's stored name exactly. The name check
     * separates rows that share a key, such as the two "0114" rows. If no row passes, setDanWei
     * and setName are not called.
     */
    private void addInstrumentViewTwo(ViewStateBean viewStateBeanOne) {
        InstrumentTwoView instrumentTwoView = new InstrumentTwoView(getContext(), viewStateBeanOne);
        // generateViewId hands out a fresh id at runtime, so a rebuilt gauge gets a different id
        // each time. The id is not derived from the bean.
        instrumentTwoView.setId(View.generateViewId());
        // Clicks on the gauge go to onClick, which passes them on to the listener.
        instrumentTwoView.setOnClickListener(this);
        // The scale comes from the bean's max value and funnum and is set before the unit and
        // name.
        instrumentTwoView.setScaleCanvas(viewStateBeanOne.getMaxvalue(),viewStateBeanOne.getFunnum());
        instrumentTwoView.setBiaoValue(viewStateBeanOne.getView_Value());
        // Preference read with default "gong_zhi". That value selects the gong_unit column, and
        // any other stored value selects en_unit. The cast requires the stored value to be a
        // String.
        String zhonYingWen= (String) SPUtils.getParam(getContext(),"gong_en_zhi","gong_zhi");
        // The language defaults to "Chinese". A stored value that matches none of the seven names
        // checked below leaves the name unset.
        String languageSetting= (String) SPUtils.getParam(getContext(),"zhongyingwenqihuan","Chinese");
        if (zhonYingWen.equals("gong_zhi")){
            for(int i=0;i<biaoPanBeanList.size();i++){
                // Example: a bean with name key "01 0C" and stored name "RPM" is compared as
                // "010C". It matches the RPM row on its English name, so the unit becomes that
                // row's gong_unit. Only the bean's side has spaces removed; the table keys contain
                // none.
                if (biaoPanBeanList.get(i).key_name.equals(viewStateBeanOne.getName_key().replace(" ",""))) {
                    if (biaoPanBeanList.get(i).cn_name.equals(viewStateBeanOne.getBiao_name())
                        || biaoPanBeanList.get(i).en_name.equals(viewStateBeanOne.getBiao_name())
                        || biaoPanBeanList.get(i).japanese_name.equals(viewStateBeanOne.getBiao_name())
                        || biaoPanBeanList.get(i).spanish_name.equals(viewStateBeanOne.getBiao_name())
                        || biaoPanBeanList.get(i).german_name.equals(viewStateBeanOne.getBiao_name())
                        || biaoPanBeanList.get(i).french_name.equals(viewStateBeanOne.getBiao_name())
                        || biaoPanBeanList.get(i).russian_name.equals(viewStateBeanOne.getBiao_name())) {
                        // The loop does not stop at a match, so if several rows pass both tests
                        // the last one sets the unit.
                        instrumentTwoView.setDanWei(biaoPanBeanList.get(i).gong_unit);
                    }
                }
            }
        }else {
            // Same two-step match as the branch above, but it copies the en_unit column.
            for (int k=0;k<biaoPanBeanList.size();k++){
                if (biaoPanBeanList.get(k).key_name.equals(viewStateBeanOne.getName_key().replace(" ",""))) {
                    if (biaoPanBeanList.get(k).cn_name.equals(viewStateBeanOne.getBiao_name())
                        || biaoPanBeanList.get(k).en_name.equals(viewStateBeanOne.getBiao_name())
                        || biaoPanBeanList.get(k).japanese_name.equals(viewStateBeanOne.getBiao_name())
                        || biaoPanBeanList.get(k).spanish_name.equals(viewStateBeanOne.getBiao_name())
                        || biaoPanBeanList.get(k).german_name.equals(viewStateBeanOne.getBiao_name())
                        || biaoPanBeanList.get(k).french_name.equals(viewStateBeanOne.getBiao_name())
                        || biaoPanBeanList.get(k).russian_name.equals(viewStateBeanOne.getBiao_name())) {
                        instrumentTwoView.setDanWei(biaoPanBeanList.get(k).en_unit);
                    }
                }
            }
        }

        // The seven language branches repeat the same two-step match and differ only in the name
        // column they copy. The stored name may be in any of the seven languages, so a gauge saved
        // under one language setting still matches after the setting changes.
        if (languageSetting.equals("Chinese")){
            // Logs the key and stored name being matched under the tag xinzengbiao, and only in
            // the Chinese branch.
            Log.i("xinzengbiao",viewStateBeanOne.getName_key()+"::"+viewStateBeanOne.getBiao_name());
            for (int j=0;j<biaoPanBeanList.size();j++){
                if (biaoPanBeanList.get(j).key_name.equals(viewStateBeanOne.getName_key().replace(" ",""))) {
                    if (biaoPanBeanList.get(j).cn_name.equals(viewStateBeanOne.getBiao_name())
                    || biaoPanBeanList.get(j).en_name.equals(viewStateBeanOne.getBiao_name())
                    || biaoPanBeanList.get(j).japanese_name.equals(viewStateBeanOne.getBiao_name())
                    || biaoPanBeanList.get(j).spanish_name.equals(viewStateBeanOne.getBiao_name())
                    || biaoPanBeanList.get(j).german_name.equals(viewStateBeanOne.getBiao_name())
                    || biaoPanBeanList.get(j).french_name.equals(viewStateBeanOne.getBiao_name())
                    || biaoPanBeanList.get(j).russian_name.equals(viewStateBeanOne.getBiao_name())) {
                        // The Chinese display name comes from cn_name of the matching row.
                        instrumentTwoView.setName(biaoPanBeanList.get(j).cn_name);
                    }
                }
            }
        } else  if (languageSetting.equals("English")){
            for (int j=0;j<biaoPanBeanList.size();j++){
                if (biaoPanBeanList.get(j).key_name.equals(viewStateBeanOne.getName_key().replace(" ",""))) {
                    if (biaoPanBeanList.get(j).cn_name.equals(viewStateBeanOne.getBiao_name())
                    || biaoPanBeanList.get(j).en_name.equals(viewStateBeanOne.getBiao_name())
                    || biaoPanBeanList.get(j).japanese_name.equals(viewStateBeanOne.getBiao_name())
                    || biaoPanBeanList.get(j).spanish_name.equals(viewStateBeanOne.getBiao_name())
                    || biaoPanBeanList.get(j).german_name.equals(viewStateBeanOne.getBiao_name())
                    || biaoPanBeanList.get(j).french_name.equals(viewStateBeanOne.getBiao_name())
                    || biaoPanBeanList.get(j).russian_name.equals(viewStateBeanOne.getBiao_name())) {
                        // The English display name comes from en_name; the match is the same as in
                        // the Chinese branch.
                        instrumentTwoView.setName(biaoPanBeanList.get(j).en_name);
                    }
                }
            }
        }else  if (languageSetting.equals("Japanese")){
            for (int j=0;j<biaoPanBeanList.size();j++){
                // This if has no braces. The inner if is its whole body, so the branch behaves
                // like the others.
                if (biaoPanBeanList.get(j).key_name.equals(viewStateBeanOne.getName_key().replace(" ","")))
                    if (biaoPanBeanList.get(j).cn_name.equals(viewStateBeanOne.getBiao_name())
                            || biaoPanBeanList.get(j).en_name.equals(viewStateBeanOne.getBiao_name())
                            || biaoPanBeanList.get(j).japanese_name.equals(viewStateBeanOne.getBiao_name())
                            || biaoPanBeanList.get(j).spanish_name.equals(viewStateBeanOne.getBiao_name())
                            || biaoPanBeanList.get(j).german_name.equals(viewStateBeanOne.getBiao_name())
                            || biaoPanBeanList.get(j).french_name.equals(viewStateBeanOne.getBiao_name())
                            || biaoPanBeanList.get(j).russian_name.equals(viewStateBeanOne.getBiao_name())) {
                        instrumentTwoView.setName(biaoPanBeanList.get(j).japanese_name);
                    }
            }
        }else  if (languageSetting.equals("Spanish")){
            for (int j=0;j<biaoPanBeanList.size();j++){
                if (biaoPanBeanList.get(j).key_name.equals(viewStateBeanOne.getName_key().replace(" ",""))) {
                    if (biaoPanBeanList.get(j).cn_name.equals(viewStateBeanOne.getBiao_name())
                            || biaoPanBeanList.get(j).en_name.equals(viewStateBeanOne.getBiao_name())
                            || biaoPanBeanList.get(j).japanese_name.equals(viewStateBeanOne.getBiao_name())
                            || biaoPanBeanList.get(j).spanish_name.equals(viewStateBeanOne.getBiao_name())
                            || biaoPanBeanList.get(j).german_name.equals(viewStateBeanOne.getBiao_name())
                            || biaoPanBeanList.get(j).french_name.equals(viewStateBeanOne.getBiao_name())
                            || biaoPanBeanList.get(j).russian_name.equals(viewStateBeanOne.getBiao_name())) {
                        // The Spanish, German, French and Russian branches copy spanish_name,
                        // german_name, french_name and russian_name in the same way.
                        instrumentTwoView.setName(biaoPanBeanList.get(j).spanish_name);
                    }
                }
            }
        }else  if (languageSetting.equals("German")){
            for (int j=0;j<biaoPanBeanList.size();j++){
                if (biaoPanBeanList.get(j).key_name.equals(viewStateBeanOne.getName_key().replace(" ",""))) {
                    if (biaoPanBeanList.get(j).cn_name.equals(viewStateBeanOne.getBiao_name())
                            || biaoPanBeanList.get(j).en_name.equals(viewStateBeanOne.getBiao_name())
                            || biaoPanBeanList.get(j).japanese_name.equals(viewStateBeanOne.getBiao_name())
                            || biaoPanBeanList.get(j).spanish_name.equals(viewStateBeanOne.getBiao_name())
                            || biaoPanBeanList.get(j).german_name.equals(viewStateBeanOne.getBiao_name())
                            || biaoPanBeanList.get(j).french_name.equals(viewStateBeanOne.getBiao_name())
                            || biaoPanBeanList.get(j).russian_name.equals(viewStateBeanOne.getBiao_name())) {
                        instrumentTwoView.setName(biaoPanBeanList.get(j).german_name);
                    }
                }
            }
        }else  if (languageSetting.equals("French")) {
            for (int j = 0; j < biaoPanBeanList.size(); j++) {
                if (biaoPanBeanList.get(j).key_name.equals(viewStateBeanOne.getName_key().replace(" ",""))) {
                    if (biaoPanBeanList.get(j).cn_name.equals(viewStateBeanOne.getBiao_name())
                            || biaoPanBeanList.get(j).en_name.equals(viewStateBeanOne.getBiao_name())
                            || biaoPanBeanList.get(j).japanese_name.equals(viewStateBeanOne.getBiao_name())
                            || biaoPanBeanList.get(j).spanish_name.equals(viewStateBeanOne.getBiao_name())
                            || biaoPanBeanList.get(j).german_name.equals(viewStateBeanOne.getBiao_name())
                            || biaoPanBeanList.get(j).french_name.equals(viewStateBeanOne.getBiao_name())
                            || biaoPanBeanList.get(j).russian_name.equals(viewStateBeanOne.getBiao_name())) {
                        instrumentTwoView.setName(biaoPanBeanList.get(j).french_name);
                    }
                }
            }
        }else  if (languageSetting.equals("Russian")){
            for (int j=0;j<biaoPanBeanList.size();j++){
                if (biaoPanBeanList.get(j).key_name.equals(viewStateBeanOne.getName_key().replace(" ",""))) {
                    if (biaoPanBeanList.get(j).cn_name.equals(viewStateBeanOne.getBiao_name())
                            || biaoPanBeanList.get(j).en_name.equals(viewStateBeanOne.getBiao_name())
                            || biaoPanBeanList.get(j).japanese_name.equals(viewStateBeanOne.getBiao_name())
                            || biaoPanBeanList.get(j).spanish_name.equals(viewStateBeanOne.getBiao_name())
                            || biaoPanBeanList.get(j).german_name.equals(viewStateBeanOne.getBiao_name())
                            || biaoPanBeanList.get(j).french_name.equals(viewStateBeanOne.getBiao_name())
                            || biaoPanBeanList.get(j).russian_name.equals(viewStateBeanOne.getBiao_name())) {
                        instrumentTwoView.setName(biaoPanBeanList.get(j).russian_name);
                    }
                }
            }
        }


        // These set the view's left and top before it is attached. onLayout later places it at
        // getXAxis and getYAxis, so the final position comes from those.
        instrumentTwoView.setLeft(viewStateBeanOne.getX_hor());
        instrumentTwoView.setTop(viewStateBeanOne.getY_ver());
        // Adding the view requests a new layout pass, and onLayout positions the gauge there.
        addView(instrumentTwoView);
    }
    /**
     * Builds an InstrumentView for the bean. Unlike addInstrumentViewTwo, it matches rows on the
     * key alone and ignores the stored name, and it sets the scale after the name. For a key on
     * several rows, the last matching row in the table decides both unit and name.
     */
    public void addInstrumentView(ViewStateBean viewStateBean) {
        InstrumentView instrumentView = new InstrumentView(getContext(), viewStateBean);
        // Each gauge gets a fresh runtime id, as in addInstrumentViewTwo.
        instrumentView.setId(View.generateViewId());
        instrumentView.setOnClickListener(this);
        instrumentView.setBiaoValue(viewStateBean.getView_Value());
        // Same unit preference as in addInstrumentViewTwo: the default "gong_zhi" selects
        // gong_unit, and any other value selects en_unit.
        String gong_zhongyingwen= (String) SPUtils.getParam(getContext(),"gong_en_zhi","gong_zhi");
        if (gong_zhongyingwen.equals("gong_zhi")){
            for (int i=0;i<biaoPanBeanList.size();i++){
                if (biaoPanBeanList.get(i).key_name.equals(viewStateBean.getName_key().replace(" ",""))) {
                    // There is no break, so a later row with the same key overwrites the unit.
                    // Example: for "0114" the loop reaches the voltage row ("v") and then the fuel
                    // regulation row, and ends with "%".
                    instrumentView.setDanWei(biaoPanBeanList.get(i).gong_unit);
                }
            }
        }else {
            for (int i=0;i<biaoPanBeanList.size();i++){
                if (biaoPanBeanList.get(i).key_name.equals(viewStateBean.getName_key().replace(" ",""))) {
                    instrumentView.setDanWei(biaoPanBeanList.get(i).en_unit);
                }
            }
        }
        // Defaults to "Chinese"; a value outside the seven names checked below means setName is
        // never called.
        String languageSetting= (String) SPUtils.getParam(getContext(),"zhongyingwenqihuan","Chinese");
        if (languageSetting.equals("Chinese")){
            for (int i=0;i<biaoPanBeanList.size();i++){
                // The key is compared with spaces removed, as in the unit lookup above.
                if (biaoPanBeanList.get(i).key_name.equals(viewStateBean.getName_key().replace(" ",""))) {
                   // For a repeated key the name is overwritten in the same way: "0114" ends with
                   // the 1-B fuel regulation name.
                   instrumentView.setName(biaoPanBeanList.get(i).cn_name);
                }
            }
        }else if (languageSetting.equals("English")){
            for (int i=0;i<biaoPanBeanList.size();i++){
                if (biaoPanBeanList.get(i).key_name.equals(viewStateBean.getName_key().replace(" ",""))) {
                    // Each remaining branch copies the name column for its language from every row
                    // with the matching key, keeping the last.
                    instrumentView.setName(biaoPanBeanList.get(i).en_name);
                }
            }
        }else if (languageSetting.equals("Japanese")){
            for (int i=0;i<biaoPanBeanList.size();i++){
                if (biaoPanBeanList.get(i).key_name.equals(viewStateBean.getName_key().replace(" ",""))) {
                    instrumentView.setName(biaoPanBeanList.get(i).japanese_name);
                }
            }
        }else if (languageSetting.equals("Spanish")){
            for (int i=0;i<biaoPanBeanList.size();i++){
                if (biaoPanBeanList.get(i).key_name.equals(viewStateBean.getName_key().replace(" ",""))) {
                    instrumentView.setName(biaoPanBeanList.get(i).spanish_name);
                }
            }
        }else if (languageSetting.equals("German")){
            for (int i=0;i<biaoPanBeanList.size();i++){
                if (biaoPanBeanList.get(i).key_name.equals(viewStateBean.getName_key().replace(" ",""))) {
                    instrumentView.setName(biaoPanBeanList.get(i).german_name);
                }
            }}else if (languageSetting.equals("French")){
            for (int i=0;i<biaoPanBeanList.size();i++){
                if (biaoPanBeanList.get(i).key_name.equals(viewStateBean.getName_key().replace(" ",""))) {
                    instrumentView.setName(biaoPanBeanList.get(i).french_name);
                }
            }}else if (languageSetting.equals("Russian")){
            for (int i=0;i<biaoPanBeanList.size();i++){
                if (biaoPanBeanList.get(i).key_name.equals(viewStateBean.getName_key().replace(" ",""))) {
                    instrumentView.setName(biaoPanBeanList.get(i).russian_name);
                }
            }
        }

        // The scale is set last here, after the unit and name.
        instrumentView.setScaleCanvas(viewStateBean.getMaxvalue(),viewStateBean.getFunnum());
        // As in addInstrumentViewTwo, these positions hold only until onLayout places the gauge at
        // getXAxis and getYAxis.
        instrumentView.setLeft(viewStateBean.getX_hor());
        instrumentView.setTop(viewStateBean.getY_ver());
        addView(instrumentView);
    }


    @Override
    public void onClick(View v) {
        mOnDragViewClickListener.onreDragClick(v);
    }
    /**
     * Pushes one reading to every gauge, of either type, whose name key matches the update's up
     * name key after spaces are removed on both sides. Several gauges can match, and all are
     * updated. A null update changes nothing.
     */
    public void updateDragScaleView(UpDataBean upDataBean){
        // The child count is read once; the loop neither adds nor removes children, so the count
        // stays valid.
        int childCount = this.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = this.getChildAt(i);
            if (child instanceof InstrumentView) {
                InstrumentView view = (InstrumentView) child;
                // Example: a view key "01 0D" and an update key "010D" both become "010D" and
                // match.
                if (null != view && null != upDataBean
                    && view.getDragViewBean().getName_key().replace(" ","").equals(upDataBean.getUp_Name_key().replace(" ",""))){
                        // Progress and displayed value come from the same update, so both change
                        // together.
                        view.setProgress(upDataBean.getUp_Press());
                    view.setBiaoValue(upDataBean.getUp_Value());
                }
            }else if (child instanceof InstrumentTwoView) {
                // InstrumentTwoView goes through the same key test and setters as InstrumentView.
                InstrumentTwoView view = (InstrumentTwoView) child;
                if (null != view && null != upDataBean
                        && view.getDragViewBean().getName_key().replace(" ","").equals(upDataBean.getUp_Name_key().replace(" ",""))){
                    view.setProgress(upDataBean.getUp_Press());
                    view.setBiaoValue(upDataBean.getUp_Value());
                }
            }
        }
    }

    /**
     * Updates only InstrumentTwoView gauges, and only those whose getBiaopanname equals the
     * update's up_biao_name_fen and whose name key matches. This tells apart gauges that share a
     * key but carry different names. There is no null check on the update, so it must not be null.
     * Progress is set through setProgress.
     */
    public void upDuo_Zh_Zhi(UpDataBean upDataBean){
        for (int i=0;i<biaoPanBeanList.size();i++){
            int childCount = this.getChildCount();
            for (int j = 0; j < childCount; j++) {
                final View child = this.getChildAt(j);
                // InstrumentView children are never updated by this method.
                if (child instanceof InstrumentTwoView) {
                    InstrumentTwoView view = (InstrumentTwoView) child;
                    // getBiaopanname is compared exactly as stored; only the name keys have spaces
                    // removed.
                    if (view.getBiaopanname().equals(upDataBean.getUp_biao_name_fen())&&view.getDragViewBean().getName_key().replace(" ","").equals(upDataBean.getUp_Name_key().replace(" ",""))){
                        view.setProgress(upDataBean.getUp_Press());
                        view.setBiaoValue(upDataBean.getUp_Value());
                    }
                }
            }
        }
    }

    /**
     * Matches gauges in the same way as upDuo_Zh_Zhi, but sets progress through
     * set_xiShu_Progress.
     */
    public void upDuo_Zh_Zhi_Xiao(UpDataBean upDataBean){
        for (int i=0;i<biaoPanBeanList.size();i++){
            int childCount = this.getChildCount();
            for (int j = 0; j < childCount; j++) {
                final View child = this.getChildAt(j);
                if (child instanceof InstrumentTwoView) {
                    InstrumentTwoView view = (InstrumentTwoView) child;

                    if (view.getBiaopanname().equals(upDataBean.getUp_biao_name_fen())&&view.getDragViewBean().getName_key().replace(" ","").equals(upDataBean.getUp_Name_key().replace(" ",""))){
                        // The value is still set with setBiaoValue; only the progress setter
                        // differs from the other upDuo methods.
                        view.set_xiShu_Progress(upDataBean.getUp_Press());
                        view.setBiaoValue(upDataBean.getUp_Value());
                    }

                }
            }
        }
    }

    /**
     * Matches gauges in the same way again and sets progress through set_eightShu_Progress. The
     * three upDuo methods differ only in that progress setter.
     */
    public void upDuo_Zh_Zhi_eight(UpDataBean upDataBean){
        for (int i=0;i<biaoPanBeanList.size();i++) {
            int childCount = this.getChildCount();
            for (int j = 0; j < childCount; j++) {
                final View child = this.getChildAt(j);
                if (child instanceof InstrumentTwoView) {
                    InstrumentTwoView view = (InstrumentTwoView) child;
                    if (view.getBiaopanname().equals(upDataBean.getUp_biao_name_fen())&&view.getDragViewBean().getName_key().replace(" ","").equals(upDataBean.getUp_Name_key().replace(" ",""))){
                        // As in the other two methods, the displayed value comes from getUp_Value
                        // of the same update.
                        view.set_eightShu_Progress(upDataBean.getUp_Press());
                        view.setBiaoValue(upDataBean.getUp_Value());
                    }
                }
            }
        }
    }

    public void removeChild(InstrumentView re){
    }
}
