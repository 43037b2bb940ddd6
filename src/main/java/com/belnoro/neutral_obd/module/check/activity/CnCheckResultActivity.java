/*
 * Shows the results of a vehicle OBD check that earlier code stored in the checkModel field of the
 * CommonConfig singleton. onCreate inflates the layout and calls initView, which binds every view
 * and then chooses a layout from the communication state. For states 1 and 2 only the message and
 * final-result cards show; for any other state all five cards show. The result-handle methods then
 * read checkModel directly and set drawables or text, so checkModel must be non-null before the
 * screen starts, and onDestroy drops it once the screen closes for good.
 */
package com.belnoro.neutral_obd.module.check.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.app.BaseActivity;
import com.belnoro.neutral_obd.module.check.model.CnCheckModel;
import com.belnoro.neutral_obd.module.modenine.bean.ModeNineTool;
import com.belnoro.neutral_obd.tool.CommonConfig;
import com.belnoro.neutral_obd.tool.ConnectTool;

public class CnCheckResultActivity extends BaseActivity {

    private ImageButton backButton;

    /**
     * These are the five result sections, and initView sets which of them are visible from the
     * communication state.
     */
    private CardView infoView,checkView,imView,milView,resultView;

    /**
     * These rows inside the message card are hidden when the communication state is 1 or 2.
     */
    private LinearLayout lightLinearLayout,milLinearLayout,dtcLinearLayout;

    private TextView obdTextView,vinTextView,milTextView,dtcTextView;

    /**
     * Most images come in pairs: light good/bad, success/fail, MIL on/off, you/wu and final
     * good/bad. The handlers set a drawable on only one image of a pair, so the other keeps the
     * drawable from the layout.
     */
    private ImageView lightGoodImageView,lightBadImageView,obdSuccessImageView,obdFailImageView,obdNotFoundImageView,obdBadImageView,
    milOnImageView,milOffImageView,imYouImageView,imWuImageView,imCatalyzerImageView,imOxygenImageView,imOxygenHeatImageView,imEgrImageView
    ,finalGoodImageView,finalBadImageView;

    @Override
    protected void onDestroy() {
        // Clears the shared check result when this screen is closed, so a later instance needs
        // checkModel set again before it starts. A configuration change keeps it for the
        // recreated screen.
        super.onDestroy();
        if (!isChangingConfigurations() && CommonConfig.getMInstance().checkModel!=null){
            CommonConfig.getMInstance().checkModel = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cn_check_result);
        // This assumes the theme supplies a support action bar, because getSupportActionBar
        // returns null when there is none.
        getSupportActionBar().hide();
        initView();
    }

    private void initView(){
        // Finishing here runs onDestroy, which clears the shared checkModel, so these results
        // can't be shown again until a new model is stored.
        backButton = (ImageButton) findViewById(R.id.imageView_back_set);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        infoView = (CardView) findViewById(R.id.check_car_info_card);
        checkView = (CardView) findViewById(R.id.check_result_message_card);
        imView = (CardView) findViewById(R.id.check_car_im_card);
        milView = (CardView) findViewById(R.id.check_car_mil_card);
        resultView = (CardView) findViewById(R.id.check_final_result_card);
        lightLinearLayout = (LinearLayout) findViewById(R.id.check_result_obd_light_state_view);
        milLinearLayout = (LinearLayout) findViewById(R.id.check_result_obd_light_on_view);
        dtcLinearLayout = (LinearLayout) findViewById(R.id.check_result_obd_dtc_number_view);
        obdTextView = (TextView) findViewById(R.id.check_car_info_obd_title);
        vinTextView = (TextView) findViewById(R.id.check_car_info_vin_title);
        milTextView = (TextView) findViewById(R.id.check_mil_title);
        dtcTextView = (TextView) findViewById(R.id.check_dtc_number_title);
        lightGoodImageView = (ImageView) findViewById(R.id.check_obd_light_good_imageview);
        lightBadImageView = (ImageView) findViewById(R.id.check_obd_light_bad_imageview);
        obdSuccessImageView = (ImageView) findViewById(R.id.check_tong_xun_success_image);
        obdFailImageView = (ImageView) findViewById(R.id.check_tong_xun_fail_image);
        obdNotFoundImageView = (ImageView) findViewById(R.id.check_obd_not_found_image);
        obdBadImageView = (ImageView) findViewById(R.id.check_obd_bad_image);
        milOnImageView = (ImageView) findViewById(R.id.check_mil_on_image);
        milOffImageView = (ImageView) findViewById(R.id.check_mil_off_image);
        imYouImageView = (ImageView) findViewById(R.id.check_im_you_image);
        imWuImageView = (ImageView) findViewById(R.id.check_im_wu_image);
        imCatalyzerImageView = (ImageView) findViewById(R.id.check_im_catalyzer_image);
        imOxygenImageView = (ImageView) findViewById(R.id.check_im_oxygen_image);
        imOxygenHeatImageView = (ImageView) findViewById(R.id.check_im_oxygen_heat_image);
        imEgrImageView = (ImageView) findViewById(R.id.check_im_egr_vvt_image);
        finalGoodImageView = (ImageView) findViewById(R.id.check_final_good_image);
        finalBadImageView = (ImageView) findViewById(R.id.check_final_bad_image);
        // checkModel is used here with no null check, so a missing model throws before any card is
        // set up.
        Log.d("自定义打印TAG", "initView: "+CommonConfig.getMInstance().checkModel.getObdCommunicationState());
        // States 1 and 2 are the cases that checkMessageResultHandle marks on the fail image, so
        // the vehicle info, IM and MIL cards are hidden, along with the light, MIL and DTC rows in
        // the message card. For example, state 2 leaves the fail and bad images selected next to
        // the final verdict.
        if (CommonConfig.getMInstance().checkModel.getObdCommunicationState()==1 || CommonConfig.getMInstance().checkModel.getObdCommunicationState()==2){
            infoView.setVisibility(View.GONE);
            checkView.setVisibility(View.VISIBLE);
            imView.setVisibility(View.GONE);
            milView.setVisibility(View.GONE);
            resultView.setVisibility(View.VISIBLE);

            lightLinearLayout.setVisibility(View.GONE);
            milLinearLayout.setVisibility(View.GONE);
            dtcLinearLayout.setVisibility(View.GONE);

            checkMessageResultHandle();
            checkFinalResultHandle();
        }else {
            infoView.setVisibility(View.VISIBLE);
            checkView.setVisibility(View.VISIBLE);
            imView.setVisibility(View.VISIBLE);
            milView.setVisibility(View.VISIBLE);
            resultView.setVisibility(View.VISIBLE);

            checkCarInfoResultHandle();
            checkMessageResultHandle();
            checkImResultHandle();
            checkMilResultHandle();
            checkFinalResultHandle();
        }
    }


    /**
     * Fills the message card with the DTC count, the warning-light check, the communication
     * outcome and the MIL state. Each condition selects the image only in its own branch.
     */
    private void checkMessageResultHandle(){
        // Concatenating with an empty string turns the count into text, so a numeric value never
        // reaches the setText overload that takes a resource id.
        dtcTextView.setText(""+CommonConfig.getMInstance().checkModel.getDtcNumber());
        if (CommonConfig.getMInstance().checkModel.isObdDtcLight()){
            lightGoodImageView.setImageDrawable(getResources().getDrawable(R.mipmap.list_frame_select));
        }else {
            lightBadImageView.setImageDrawable(getResources().getDrawable(R.mipmap.list_frame_not_approved));
        }
        // State 0 marks success, 1 marks fail and not-found, and 2 marks fail and bad. Any other
        // value changes none of these four images.
        if (CommonConfig.getMInstance().checkModel.getObdCommunicationState()==0){
            obdSuccessImageView.setImageDrawable(getResources().getDrawable(R.mipmap.list_frame_select));
        }else if (CommonConfig.getMInstance().checkModel.getObdCommunicationState()==1){
            obdFailImageView.setImageDrawable(getResources().getDrawable(R.mipmap.list_frame_select));
            obdNotFoundImageView.setImageDrawable(getResources().getDrawable(R.mipmap.list_frame_select));
        }else if (CommonConfig.getMInstance().checkModel.getObdCommunicationState()==2){
            obdFailImageView.setImageDrawable(getResources().getDrawable(R.mipmap.list_frame_select));
            obdBadImageView.setImageDrawable(getResources().getDrawable(R.mipmap.list_frame_select));
        }
        if (CommonConfig.getMInstance().checkModel.isObdDtcLightOpen()){
            milOnImageView.setImageDrawable(getResources().getDrawable(R.mipmap.list_frame_select));
        }else {
            milOffImageView.setImageDrawable(getResources().getDrawable(R.mipmap.list_frame_select));
        }
    }

    /**
     * A null mileage and an empty one both clear the text, since TextUtils.isEmpty treats null as
     * empty.
     */
    private void checkMilResultHandle(){
        if (!TextUtils.isEmpty(CommonConfig.getMInstance().checkModel.getMilMileage())){
            milTextView.setText(CommonConfig.getMInstance().checkModel.getMilMileage());
        }else {
            milTextView.setText("");
        }
    }

    /**
     * CnCheckModel.getCnCheckFinalResultWith gives the pass or fail verdict for the whole model. A
     * pass selects the good image, and a fail puts the not-approved frame on the bad image.
     */
    private void checkFinalResultHandle(){
        if (CnCheckModel.getCnCheckFinalResultWith(CommonConfig.getMInstance().checkModel)){
            finalGoodImageView.setImageDrawable(getResources().getDrawable(R.mipmap.list_frame_select));
        }else {
            finalBadImageView.setImageDrawable(getResources().getDrawable(R.mipmap.list_frame_not_approved));
        }
    }

    /**
     * When getMilUndoneNumber is 0, the wu image is selected and all four monitor images are shown
     * unchecked. Otherwise you is selected, and each monitor image is selected only when its state
     * is exactly 1; any other state leaves the layout's drawable in place.
     */
    private void checkImResultHandle(){
        if (CommonConfig.getMInstance().checkModel.getMilUndoneNumber()==0){
            imYouImageView.setImageDrawable(getResources().getDrawable(R.mipmap.list_frame_unchecked));
            imWuImageView.setImageDrawable(getResources().getDrawable(R.mipmap.list_frame_select));

            imCatalyzerImageView.setImageDrawable(getResources().getDrawable(R.mipmap.list_frame_unchecked));
            imOxygenImageView.setImageDrawable(getResources().getDrawable(R.mipmap.list_frame_unchecked));
            imOxygenHeatImageView.setImageDrawable(getResources().getDrawable(R.mipmap.list_frame_unchecked));
            imEgrImageView.setImageDrawable(getResources().getDrawable(R.mipmap.list_frame_unchecked));

        }else {
            imYouImageView.setImageDrawable(getResources().getDrawable(R.mipmap.list_frame_select));
            imWuImageView.setImageDrawable(getResources().getDrawable(R.mipmap.list_frame_unchecked));

            // The four checks are independent of each other. For example, catalyzer 1, oxygen 0,
            // heater 1 and EGR 2 select only the catalyzer and oxygen-heater images.
            if (CommonConfig.getMInstance().checkModel.getCatalyzerState()==1){
                imCatalyzerImageView.setImageDrawable(getResources().getDrawable(R.mipmap.list_frame_select));
            }

            if (CommonConfig.getMInstance().checkModel.getOxygenSensorState()==1){
                imOxygenImageView.setImageDrawable(getResources().getDrawable(R.mipmap.list_frame_select));
            }

            if (CommonConfig.getMInstance().checkModel.getOxygenSensorHeatState()==1){
                imOxygenHeatImageView.setImageDrawable(getResources().getDrawable(R.mipmap.list_frame_select));
            }

            if (CommonConfig.getMInstance().checkModel.getEgrState()==1){
                imEgrImageView.setImageDrawable(getResources().getDrawable(R.mipmap.list_frame_select));
            }

        }
    }

    /**
     * The VIN and the protocol name are each read twice, once for the emptiness check and once for
     * display. A null or empty value shows a blank field.
     */
    private void checkCarInfoResultHandle(){
        if (!TextUtils.isEmpty(ModeNineTool.readOBDVINCode(CnCheckResultActivity.this))){
            vinTextView.setText(ModeNineTool.readOBDVINCode(CnCheckResultActivity.this));
        }else {
            vinTextView.setText("");
        }
        // Its return value is not kept; the protocol name shown below comes from
        // ConnectTool.readConnectedProtocolName.
        ModeNineTool.getCurrentProtocol(CnCheckResultActivity.this);
        if (!TextUtils.isEmpty(ConnectTool.readConnectedProtocolName(CnCheckResultActivity.this))){
            obdTextView.setText(ConnectTool.readConnectedProtocolName(CnCheckResultActivity.this));
        }else {
            obdTextView.setText("");
        }
    }


}
