/*
 * Second step of a car-registration tutorial: it shows the maker and model already chosen, loads
 * that model's grades from the server, lets the user pick a fuel type and, on Next, saves the car
 * being built. All state lives on the host activity: `mNewMacar` is the record being filled,
 * `mModelId` is the chosen model and `mServer` is the active request. `initView` sets defaults,
 * the activity calls `setSelectedModel` when the model is known, and fuel taps update the record
 * through `setFuelButton` and `setExtraFromFuel`. Next refuses to continue until a fuel index
 * below `MacarFuel.count()` is set, then `inputData` stores the record and `finish` closes the
 * activity.
 */
package com.bellemex.milavo.activity.mycar;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedFragment;
import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.server.data.McStandard;
import com.bellemex.milavo.server.data.McVehicleDetail;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerStandardCallback;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.ParseUtils;
import com.bellemex.milavo.util.enums.MacarFuel;
import com.bellemex.milavo.util.enums.MacarTransmission;
import com.bellemex.milavo.util.enums.MacarType;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;
import java.util.List;

public class Tutorial2Fragment extends TrackedFragment
{
    /**
     * Built again on each `setGradeList` call from the non-blank grade names.
     */
    private ArrayAdapter<CharSequence> adapterCarGrade;

    @BindView(R.id.company_label) TextView mTvCompany;
    @BindView(R.id.model_label) TextView mTvName;
    // Fuel
    @BindView(R.id.fuel_layout) RelativeLayout fuelLayout;
    @BindView(R.id.fuel_sbz_button) Button mBtnFuelSbz;
    @BindView(R.id.fuel_bz_button) Button mBtnFuelBz;
    @BindView(R.id.fuel_ds_button) Button mBtnFuelDs;
    @BindView(R.id.fuel_lpg_button) Button mBtnFuelLpg;
    @BindView(R.id.fuel_ev_button) Button mBtnFuelEv;
    @BindView(R.id.next_button) Button mBtnNext;

    /**
     * Grades of the current model, replaced whenever a server reply arrives; an empty list means
     * the model has none or the request failed.
     */
    private List<McStandard> grades = new ArrayList<>();

    /**
     * Host activity, cast in `initView` and set to null in `onDestroy`; every method and callback
     * checks it first, so work that arrives after destruction does nothing.
     */
    private TutorialActivity tutorialActivity;

    /**
     * The unit is reset to "L" before the switch so that moving from EV back to a liquid fuel
     * drops "kWh". After the fuel index is set, the buttons are restyled and a grade matching the
     * new fuel is chosen.
     */
    @OnClick({R.id.fuel_sbz_button, R.id.fuel_bz_button, R.id.fuel_ds_button, R.id.fuel_lpg_button, R.id.fuel_ev_button})
    void onClick( View view )
    {
        if( tutorialActivity == null ) return;

        tutorialActivity.mNewMacar.fuel_unit = "L";

        switch( view.getId() ){
            case R.id.fuel_sbz_button: tutorialActivity.mNewMacar.staple = MacarFuel.SBZ.staple(); break;
            case R.id.fuel_bz_button:  tutorialActivity.mNewMacar.staple = MacarFuel.BZ.staple();  break;
            case R.id.fuel_ds_button:  tutorialActivity.mNewMacar.staple = MacarFuel.DS.staple();  break;
            case R.id.fuel_lpg_button: tutorialActivity.mNewMacar.staple = MacarFuel.LPG.staple(); break;
            case R.id.fuel_ev_button:  tutorialActivity.mNewMacar.staple = MacarFuel.EV.staple();  tutorialActivity.mNewMacar.fuel_unit = "kWh"; break;
            default: break;
        }
        setFuelButton();
        setExtraFromFuel();
    }

    @Override
    public void initView( View root )
    {
        tutorialActivity = (TutorialActivity)getActivity();

        // Next is accepted only once a fuel is chosen: the default index `MacarFuel.count()` set
        // below fails the `>=` test and shows a tooltip on the fuel row instead. Otherwise the
        // button is disabled through the progress indicator and the record is saved.
        mBtnNext.setOnClickListener( v -> {
            if( tutorialActivity == null ) return;
            if( tutorialActivity.mNewMacar.staple >= MacarFuel.count() ){
                MessageUtils.setErrorTooltip( context(), false, fuelLayout, "내 차의 연료 타입을 선택해 주세요." );
                return;
            }
            showProgressIndicator();
            inputData();
        });

        // 기본값 설정
        tutorialActivity.mNewMacar.gear = MacarTransmission.AUTOMATIC.gear();
        // `count()` serves as the "no fuel chosen" value, which Next rejects.
        tutorialActivity.mNewMacar.staple = MacarFuel.count();
        // Keeps the car that was current before the new one is stored by `inputData`.
        tutorialActivity.oldMacar = MacarUtils.shared().macar();
    }
    /**
     * End of the flow: it marks the event label as success, clears every progress UI, resets the
     * page index to 0 and closes the activity.
     */
    @Override
    public void finish()
    {
        if( tutorialActivity == null ) return;

        tutorialActivity.eventLabel = "Success";

        MessageUtils.closeProgressDialog();
        hideProgressIndicator();
        tutorialActivity.nCurrentPage = 0;
        tutorialActivity.finish();
    }
    /**
     * Stamps the record with the saved social id (or "1" when none is stored), makes it the
     * current car through `MacarUtils` and then closes the flow.
     */
    private void inputData()
    {
        if( tutorialActivity == null ) return;

        // 최종 데이터
        tutorialActivity.mNewMacar.userid = Prefs.getString( "user_socialid", "1" );

        //===========================
        // 최종 데이터 입력
        //===========================
        MacarUtils.shared().setMacar( tutorialActivity.mNewMacar );
        finish();
    }
    /**
     * Fetches the grades of `mModelId`. All callback outcomes end in `setList`: a failure passes
     * an empty list, so the UI recovers the same way as for a model with no grades. An auth
     * callback retries the whole fetch after 1000 ms.
     */
    private void setGradeFromModel()
    {
        if( tutorialActivity == null ) return;

        // 서버 연결 생성
        ServerStandardCallback callback = new ServerStandardCallback() {

            @Override
            public <C> void setList( List<C> items )
            {
                if( tutorialActivity == null ) return;

                grades = MacarUtils.shared().getGradeList( (List<McStandard>)items, false );
                setGradeList();
                hideProgressIndicator();
            }
            @Override
            public void failed( String error )
            {
                if( tutorialActivity == null ) return;

                setList( new ArrayList<>() );
            }
            @Override
            public void auth()
            {
                if( tutorialActivity == null ) return;

                postDelayed( () -> setGradeFromModel(), 1000 );
            }
        };
        // The activity's `shutdown()` runs before `mServer` is replaced by a server bound to this
        // callback.
        tutorialActivity.shutdown();
        tutorialActivity.mServer = Server.standard( callback );

        // 등급 상세정보 가져오기
        if( tutorialActivity.mModelId > MacarType.MOTORCYCLE.standardId() ){
            showProgressIndicator();
            tutorialActivity.mServer.getStandardVehicles( tutorialActivity.mModelId, 6 );
        }
        else{
            grades = new ArrayList<>();
            hideProgressIndicator();
            setGradeList();
        }
    }
    /**
     * Names that are empty are skipped, so an adapter position matches the `grades` index only
     * when every grade has a name. A non-empty list is written to Realm as soon as it arrives. The
     * chosen grade is reset to " " each time the list is rebuilt.
     */
    private void setGradeList()
    {
        if( grades == null )
            grades = new ArrayList<>();

        //===========================
        // 스피너 설정
        //===========================
        List<CharSequence> listCarGrade = new ArrayList<>();
        for( McStandard data : grades ){
            if( !TextUtils.isEmpty(data.getName()) )
                listCarGrade.add( data.getName() );
        }

        // 등급 정보 즉석에서 저장 및 업데이트 처리
        if( !ObjectUtils.isEmpty(grades) )
            RealmAs.standard( realm ).updateStandards( grades, null );

        adapterCarGrade = new ArrayAdapter<CharSequence>( context(), R.layout.spin_macar_dropdown_item, listCarGrade ) {
            @Override
            public View getView( int position, View convertView, ViewGroup parent )
            {
                TextView v = (TextView)super.getView( position, convertView, parent );
                return v;
            }
            // Inflates `spin_type_dropdown_item` as the drop-down row and lets the base adapter
            // fill its text by passing it in as the view to reuse.
            @Override
            public View getDropDownView( int position, View convertView, ViewGroup parent )
            {
                LayoutInflater inflater = (LayoutInflater)getContext().getSystemService( Context.LAYOUT_INFLATER_SERVICE );
                TextView view = (TextView)inflater.inflate( R.layout.spin_type_dropdown_item, parent, false );
                TextView v = (TextView)super.getView( position, view, parent );
                return v;
            }
        };
        adapterCarGrade.setDropDownViewResource( R.layout.spin_class_dropdown_item );
        if( tutorialActivity == null ) return;
        tutorialActivity.mNewMacar.grade = " ";
    }
    /**
     * Copies the grade at `selected` into the record: name and server id, then from its vehicle
     * detail the fuel (only when it parses), the gear (only when it maps) and the tank,
     * displacement and economy values parsed as doubles.
     */
    private void setExtraFromGrade( int selected )
    {
        if( tutorialActivity == null ) return;
        if( grades == null ) return;

        // 선택된 등급 정보 얻기
        McStandard data = grades.get( selected );
        if( data == null ) return;
        tutorialActivity.mNewMacar.grade = data.getName();
        tutorialActivity.mNewMacar.standardId = data.getServerId();

        // 상세 스펙 설정
        if( data.getVehicleDetail() == null ) return;
        McVehicleDetail vd = data.getVehicleDetail();
        MacarFuel fuel;
        MacarTransmission xms;

        // 기본 연료
        if( !TextUtils.isEmpty(vd.getFuelType()) ){
            fuel = MacarFuel.fuel( vd.getFuelType() );
            if( fuel != null )
                tutorialActivity.mNewMacar.staple = fuel.staple();
        }
        // 기본 기어
        xms = MacarTransmission.transmission( vd.getTransmissionType() );
        if( xms != null )
            tutorialActivity.mNewMacar.gear = xms.gear();
        // 그 밖에
        tutorialActivity.mNewMacar.tank = ParseUtils.parseDouble( vd.getFuelCapacity() );
        tutorialActivity.mNewMacar.cc = ParseUtils.parseDouble( vd.getDisplacement() );
        tutorialActivity.mNewMacar.kpl = ParseUtils.parseDouble( vd.getFuelEconomy() );
    }

    /**
     * Entry point once a model is chosen: it shows maker and model, resets gear to automatic and
     * the fuel to "none", starts with the model id as standard id, and loads the grades. Any
     * exception is logged rather than thrown.
     */
    public void setSelectedModel()
    {
        if( tutorialActivity == null ) return;

        try{
            // 그림자 줄이기
            ViewCompat.setElevation( tutorialActivity.binding.toolbar, 0 );

            // 회사, 모델명 출력
            mTvCompany.setText( tutorialActivity.mNewMacar.company );
            mTvName.setText( tutorialActivity.mNewMacar.name );
            tutorialActivity.mNewMacar.gear = MacarTransmission.AUTOMATIC.gear();
            tutorialActivity.mNewMacar.staple = MacarFuel.count();
            tutorialActivity.mNewMacar.standardId = tutorialActivity.mModelId;

            // 연료 버튼 스타일 재설정
            setFuelButton();

            // 모델 아래에 있는 등급 정보 가져오기
            setGradeFromModel();
        }
        catch( Exception e ){
            DLog.printStackTrace( e );
        }
    }
    /**
     * All five buttons first get the unselected style, then only the one at index `staple` (0 to
     * 4) is highlighted; any other value, including the "none" default, leaves all five
     * unselected.
     */
    private void setFuelButton()
    {
        if( tutorialActivity == null ) return;

        // 연료 버튼 스타일 재설정
        mBtnFuelSbz.setTextColor( 0xffc6c6c6 );
        mBtnFuelSbz.setBackgroundResource( R.drawable.btn_stroke_gray_normal );

        mBtnFuelBz.setTextColor( 0xffc6c6c6 );
        mBtnFuelBz.setBackgroundResource( R.drawable.btn_stroke_gray_normal );

        mBtnFuelDs.setTextColor( 0xffc6c6c6 );
        mBtnFuelDs.setBackgroundResource( R.drawable.btn_stroke_gray_normal );

        mBtnFuelLpg.setTextColor( 0xffc6c6c6 );
        mBtnFuelLpg.setBackgroundResource( R.drawable.btn_stroke_gray_normal );

        mBtnFuelEv.setTextColor( 0xffc6c6c6 );
        mBtnFuelEv.setBackgroundResource( R.drawable.btn_stroke_gray_normal );

        switch( tutorialActivity.mNewMacar.staple ){
            case 0:
                mBtnFuelSbz.setTextColor( 0xffffffff );
                mBtnFuelSbz.setBackgroundResource( R.drawable.btn_solid_gray_normal );
                break;
            case 1:
                mBtnFuelBz.setTextColor( 0xffffffff );
                mBtnFuelBz.setBackgroundResource( R.drawable.btn_solid_gray_normal );
                break;
            case 2:
                mBtnFuelDs.setTextColor( 0xffffffff );
                mBtnFuelDs.setBackgroundResource( R.drawable.btn_solid_gray_normal );
                break;
            case 3:
                mBtnFuelLpg.setTextColor( 0xffffffff );
                mBtnFuelLpg.setBackgroundResource( R.drawable.btn_solid_gray_normal );
                break;
            case 4:
                mBtnFuelEv.setTextColor( 0xffffffff );
                mBtnFuelEv.setBackgroundResource( R.drawable.btn_solid_gray_normal );
                break;
            default : break;
        }
    }
    /**
     * Picks the first grade whose vehicle detail has a fuel that parses and equals the chosen
     * fuel, or any parseable fuel if the chosen index maps to none. It takes that grade's server
     * id and gear and sets the grade to " ". For example, with fuel DS and grades [BZ id 101, DS
     * id 102], `standardId` becomes 102.
     */
    private void setExtraFromFuel()
    {
        if( tutorialActivity == null ) return;

        // 차종 기본값 설정
        tutorialActivity.mNewMacar.standardId = tutorialActivity.mModelId;

        if( grades == null ){
            // 등급 정보가 없으면 무시
            tutorialActivity.mNewMacar.grade = "";
            sendTrackedEvent( "MyCar", "NoGrade", tutorialActivity.mNewMacar.name );
            return;
        }

        // 등급 기본값 설정 (연료 종류 따라가기)
        for( McStandard data : grades ){
            MacarFuel fuel;
            MacarTransmission transmission;

            if( data == null || data.getVehicleDetail() == null )
                continue;

            // 연료 타입 일치 여부 확인
            McVehicleDetail vd = data.getVehicleDetail();
            fuel = MacarFuel.fuel( vd.getFuelType() );
            if( fuel == null )
                continue;
            if( MacarFuel.fuel(tutorialActivity.mNewMacar.staple) != null )
                if( MacarFuel.fuel(tutorialActivity.mNewMacar.staple) != fuel )
                    continue;

            // 연료 타입이 같은 경우에 한해 디폴트로 실행
            tutorialActivity.mNewMacar.standardId = data.getServerId();
            tutorialActivity.mNewMacar.grade = " ";

            // 기본 기어
            transmission = MacarTransmission.transmission( vd.getTransmissionType() );
            if( transmission != null )
                tutorialActivity.mNewMacar.gear = transmission.gear();

            break;
        }
        // If no grade matched, `standardId` is still the model id; the grade is cleared and a
        // NoGrade event of the form name_fuel is sent. A grade whose server id equals the model id
        // is treated the same way.
        if( tutorialActivity.mNewMacar.standardId == tutorialActivity.mModelId ){
            // 등급 정보가 없으면 모델아이디로 치환
            tutorialActivity.mNewMacar.grade = "";
            sendTrackedEvent( "MyCar", "NoGrade", tutorialActivity.mNewMacar.name + "_" + tutorialActivity.mNewMacar.staple() );
        }
    }

    /**
     * The visibility change runs 10 ms later against the root view; any exception, such as no view
     * being attached yet, is swallowed.
     */
    private void showProgressBar( final boolean show )
    {
        postDelayed( () -> {
            try{
                getView().findViewById( R.id.progress_layout ).setVisibility( show ? View.VISIBLE : View.GONE );
            }
            catch( Exception ignore ){}
        }, 10 );
    }
    /**
     * Disables Next while loading so the record cannot be submitted twice.
     */
    @Override
    public void showProgressIndicator()
    {
        if( tutorialActivity == null ) return;
        mBtnNext.setClickable( false );
        showProgressBar( true );
    }
    @Override
    public void hideProgressIndicator()
    {
        if( tutorialActivity == null ) return;
        mBtnNext.setClickable( true );
        showProgressBar( false );
    }
    @Override
    public void onDestroy()
    {
        // Cleared before the parent's destroy so that pending callbacks and delayed posts see null
        // and return.
        tutorialActivity = null;
        super.onDestroy();
    }
    @Override
    public int getLayoutId()
    {
        return R.layout.fragment_tutorial2;
    }
}
