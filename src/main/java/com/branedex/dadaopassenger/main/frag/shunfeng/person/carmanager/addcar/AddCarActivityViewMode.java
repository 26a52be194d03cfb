/*
 * Runs the add-or-edit car form. If the view supplies a CarInfoBean, the fields are prefilled from
 * it; otherwise defaults are set. The user picks brand, color, plate prefix, service type and
 * registration date through popups and pickers, and uploads three certificate photos.
 * certificateClick then validates the form and posts it with saveDriverCar. init starts the
 * plate-prefix request and loads the logged-in person. It then listens for CarModelBean messages
 * under token "4" and builds the certificate grid before setEditCarInfo, which writes into that
 * grid. Choices live in shared fields (ids, names, last wheel positions) that the popup listeners
 * set and popSureClick or certificateClick read.
 */
package com.branedex.dadaopassenger.main.frag.shunfeng.person.carmanager.addcar;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.kelin.mvvmlight.messenger.Messenger;
import com.branedex.common.Preference.PreferenceImpl;
import com.branedex.common.http.Result;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.app.Constant;
import com.branedex.dadaopassenger.database.DBHelper;
import com.branedex.dadaopassenger.databinding.ActivityAddCarBinding;
import com.branedex.dadaopassenger.databinding.PopCarColorBinding;
import com.branedex.dadaopassenger.databinding.PopCarPlateBinding;
import com.branedex.dadaopassenger.http.RetrofitRequest;
import com.branedex.dadaopassenger.http.RetrofitRequest.ResultListener;
import com.branedex.dadaopassenger.main.frag.shunfeng.person.carmanager.addcar.adapter.CarPlateAdapter;
import com.branedex.dadaopassenger.main.frag.shunfeng.person.carmanager.addcar.bean.ServiceTypeBean;
import com.branedex.dadaopassenger.main.frag.shunfeng.person.carmanager.addcar.bean.SmallServiceTypeBean;
import com.branedex.dadaopassenger.main.frag.shunfeng.person.carmanager.addcar.choosebrand.ChooseBrandActivity;
import com.branedex.dadaopassenger.main.frag.shunfeng.person.carmanager.addcar.choosebrand.bean.CarModelBean;
import com.branedex.dadaopassenger.main.frag.shunfeng.person.carmanager.addcar.params.DriverCarParams;
import com.branedex.dadaopassenger.main.frag.shunfeng.person.carmanager.bean.CarInfoBean;
import com.branedex.dadaopassenger.main.frag.shunfeng.person.ownerregister.adapter.OwnerRegisterAdapter;
import com.branedex.dadaopassenger.main.frag.shunfeng.person.ownerregister.bean.OwnerRegiserItemBean;
import com.branedex.dadaopassenger.menu.person.bean.PersonBean;
import com.branedex.dadaopassenger.utils.PhotoPickerUtils;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Tied to the ActivityAddCarBinding layout and an AddCarActivityView. The view supplies the
 * activity, tips and the car to edit; getCarInfoBean returning null is treated everywhere as
 * adding a new car.
 */
public class AddCarActivityViewMode extends BaseViewModel<ActivityAddCarBinding, AddCarActivityView> {
    public AddCarActivityViewMode(ActivityAddCarBinding binding, AddCarActivityView view) {
        super(binding, view);
    }

    /**
     * String codes kept in isDefault and sent unchanged in DriverCarParams; the switch maps
     * checked to DEFAULT_CAR and unchecked to NOT_DEFAULT_CAR.
     */
    public static final String NOT_DEFAULT_CAR  ="0";//非默认车辆
    public static final String DEFAULT_CAR="1";//默认车辆

    /**
     * Written by the switch listener and by setEditCarInfo, which sets DEFAULT_CAR for a new car
     * or the bean's own value when editing.
     */
    private String isDefault;//是否是默认车
    @Override
    protected void init() {
        // Binding this view model lets layout click handlers such as carbrandClick,
        // licenseDateClick and certificateClick reach it.
        getmBinding().setViewmode(this);
        getmBinding().tvDefaultCar.setSwitchCheckedChangeListener((compoundButton, isChecked) -> {
            isDefault = isChecked ? DEFAULT_CAR : NOT_DEFAULT_CAR;
        });

        // The request starts before setEditCarInfo runs, but its response arrives later, so the
        // plate prefix and plateid it picks take effect after the edited car's values are copied.
        getPlateList();

        // personBean stays null when no stored login matches the user name; certificateClick then
        // returns without submitting.
        personBean=DBHelper.getInstance().getLoginPerson(PreferenceImpl.getClientPreference().getUserName());


        // The chosen model arrives here, registered against the activity. Its brand and model ids
        // are kept for submission. The label is joined by getServicetypename, so brand "A" with
        // model "B" shows as "A•B".
        Messenger.getDefault().register(getmView().getmActivity(), "4", CarModelBean.class, carModelBean -> {
            this.carModelBean = carModelBean;
            carbrandid=carModelBean.getBrandId();
            carmodeid=carModelBean.getId();
            getmBinding().tvCarBrand.setText(getServicetypename(carModelBean.getBrandName(),carModelBean.getModelName()));
        });

        // setRvCertificate must run before setEditCarInfo, because the latter writes the edited
        // car's photo URLs into the list and adapter created here.
        setRvCertificate();
        setEditCarInfo();

    }


    /**
     * Only opens the chooser; the picked model comes back through the Messenger registration in
     * init.
     */
    public void carbrandClick(){
        ChooseBrandActivity.start(getmView().getmActivity());
    }

/*
* 颜色处理
* */

    private HashMap<String,String> carcolormap;
    /**
     * Color names in the order of carcolormap's values. carcolormap is keyed by color id, and
     * colorid is recovered later by searching it for the chosen name.
     */
    private List<String> carcolorlist=new ArrayList<>();
    private String colorvalue;
    private String colorid="";
    /**
     * Wheel index preselected on the first open. It starts at 1 and moves only when the edited
     * car's color name matches an entry, or when the user scrolls.
     */
    private int lastcolorposition=1;

    /**
     * contenttype is set first so popSureClick reads colorvalue. Colors are fetched once; later
     * opens reuse carcolorlist and the last position.
     */
    public void carcolorClick(){
        contenttype=TYPE_COLOR;
        if(carcolorlist.size()==0){
            RetrofitRequest.getInstance().getCarColor(this, new ResultListener<HashMap>() {
                @Override
                public void onSuccess(Result<HashMap> result) {
                    carcolormap = result.getData();
                    //遍历map中的value保存在list中
                    List<String> strlist=new ArrayList<>(carcolormap.values());
                    carcolorlist.addAll(strlist);

                    // When editing, the car's current color name is matched against the list so
                    // the wheel opens on it.
                    CarInfoBean carinfobean = getmView().getCarInfoBean();
                    if(carinfobean!=null){
                        String carcolorname=carinfobean.getCarColorName();
                        for(int i=0;i<carcolorlist.size();i++){
                            if(carcolorname.equals(carcolorlist.get(i))){
                                lastcolorposition=i;
                                break;
                            }
                        }
                    }

                    // showContentPopWindow calls the listener with the preselected index at once,
                    // so colorvalue holds a value even if the user confirms without scrolling.
                    showContentPopWindow(carcolorlist,lastcolorposition, R.string.tip_select_car_color, new OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(int position) {
                            colorvalue = carcolorlist.get(position);
                            lastcolorposition=position;
                        }
                    });
                }
            });
        }else{
            showContentPopWindow(carcolorlist,lastcolorposition, R.string.tip_select_car_color, new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int position) {
                    colorvalue = carcolorlist.get(position);
                    lastcolorposition=position;
                }
            });
        }
    }

    /*
    * 车牌处理
    * */
    private String platevalue="";
    /**
     * Id of the chosen plate prefix, found by reverse lookup in carplatemap; an empty platevalue
     * is refused by popSureClick.
     */
    private String plateid="";
    private LinkedHashMap<String,String> carplatemap;
    private List<String> carplatelist=new ArrayList<>();
    private int lastplateposition=0;
    /**
     * carplatelist is normally already filled by getPlateList from init. This request runs only
     * while that list is still empty.
     */
    public void carplateClick(){
        contenttype=TYPE_PLATE;
        if(carplatelist.size()==0){
            RetrofitRequest.getInstance().getCarPlateType(this, new ResultListener<LinkedHashMap>() {
                @Override
                public void onSuccess(Result<LinkedHashMap> result) {
                    carplatemap= result.getData();

                    List<String> strlist=new ArrayList<>(carplatemap.values());
                    carplatelist.addAll(strlist);

                    CarInfoBean carinfobean = getmView().getCarInfoBean();
                    if(carinfobean!=null){
                        String carplatename=carinfobean.getCarPlateAbbreviationName();
                        for(int i=0;i<carplatelist.size();i++){
                            if(carplatename.equals(carplatelist.get(i))){
                                lastplateposition=i;
                                break;
                            }
                        }
                    }

                    // showPlatePopWindow reports the preselected index immediately, so platevalue
                    // is set before any tap.
                    showPlatePopWindow(carplatelist, lastplateposition, new OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(int position) {
                            platevalue = carplatelist.get(position);
                            lastplateposition=position;
                        }
                    });
                }
            });
        }else{
            showPlatePopWindow(carplatelist, lastplateposition, new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int position) {
                    platevalue = carplatelist.get(position);
                    lastplateposition = position;
                }
            });
        }
    }


/*
* 服务类型
* */
    private List<ServiceTypeBean> servicetypelist=new ArrayList<>();
    /**
     * These four lists are parallel. Index i of servicetypestrlist names a big type,
     * smallservicetypelist.get(i) holds its small types, and smallservicetypestrlist.get(i) holds
     * their names. The two-level picker and its confirm listener depend on this alignment.
     */
    private List<List<SmallServiceTypeBean>> smallservicetypelist=new ArrayList<>();
    private List<String> servicetypestrlist=new ArrayList<>();
    private List<List<String>> smallservicetypestrlist=new ArrayList<>();

    private int lastserviceposition=0;
    private int lastsmallserviceposition=0;

    /**
     * Called only for a new car, after servicetypeid is set to 5. It takes the first small type's
     * id as the default; an empty list leaves smallservicetypeid at 0.
     */
    private void getSmallServiceType() {
        RetrofitRequest.getInstance().getSmallServiceType(this, servicetypeid, new ResultListener<List<SmallServiceTypeBean>>() {
            @Override
            public void onSuccess(Result<List<SmallServiceTypeBean>> result) {
                List<SmallServiceTypeBean> list=result.getData();
                if(list.size()>0)
                    smallservicetypeid=list.get(0).getId();
            }
        });
    }

    /**
     * If both cached lists are filled, the picker opens at once on the last positions. Otherwise
     * big types are loaded and getSmalltypebyBigtype chains one small-type request per big type,
     * starting at smallposition (0 on the first load). The last response in that chain opens the
     * picker.
     */
    public void servicetypeClick(){
        contenttype=TYPE_REGISTER;
        if(servicetypestrlist.size()!=0&&smallservicetypestrlist.size()!=0){
            showRegisterPopWindow(lastserviceposition,lastsmallserviceposition);
        }else{
            RetrofitRequest.getInstance().getServiceType(this, new ResultListener<List<ServiceTypeBean>>() {
                @Override
                public void onSuccess(Result<List<ServiceTypeBean>> result) {
                    servicetypelist=result.getData();
                    getSmalltypebyBigtype(smallposition);
                }
            });
        }
    }

    /*
     * 登记日期
     * */
    TimePickerView timePickerView = null;
    /**
     * Full date of the last pick or of the edited car, used to reopen the picker on it; null until
     * either exists.
     */
    private Calendar lastDate;
    /**
     * Milliseconds of local midnight on the chosen day; 0 means no date yet, which
     * certificateClick rejects.
     */
    private long licenseDate;//保存注册时间
    /**
     * The picker is built once and reused, and its confirm callback goes to setLicenseDate. A
     * showing instance is dismissed before show, and setDate(lastDate) places the wheels on the
     * previous choice.
     */
    public void licenseDateClick() {
        // The soft keyboard is hidden first so it does not cover the picker.
        KeyboardUtils.hideSoftInput(getmBinding().rlRegisterDate);
        if (timePickerView == null) {

            TimePickerBuilder builder=new TimePickerBuilder(getmView().getmActivity(), (date, v) -> {
                setLicenseDate(date);
            });
            builder.setCancelColor(ResUtils.getColor(R.color.color_text_second));
            builder.setSubmitColor(ResUtils.getColor(R.color.color_main_page));
            builder.setSubCalSize(14);
            builder.setTitleText(ResUtils.getString(R.string.tip_select_register_date));
            builder.setTitleSize(15);
            builder.setTitleColor(ResUtils.getColor(R.color.color_text_main));
            builder.setTitleBgColor(ResUtils.getColor(R.color.color_title));
            builder.setTextColorCenter(ResUtils.getColor(getmView().getmActivity(), R.color.color_text_main));
            builder.setTextColorOut(ResUtils.getColor(getmView().getmActivity(), R.color.color_text_second));
            builder.setDividerColor(ResUtils.getColor(getmView().getmActivity(), R.color.color_text_divide));
            builder.setContentTextSize(18);
            builder.setOutSideCancelable(false);

            timePickerView = builder.build();
        }

        if (timePickerView.isShowing())
            timePickerView.dismiss();

        timePickerView.setDate(lastDate);
        timePickerView.show();
    }

    /**
     * Full-screen transparent popups, each created on first use. platepopupwindow holds the prefix
     * grid; popupwindow holds the wheel used for color.
     */
    private PopupWindow platepopupwindow;
    private PopCarPlateBinding popcarplatebinding;

    private PopupWindow popupwindow;
    private PopCarColorBinding popcarcolorbinding;
    // 弹窗内容类型：1车身颜色，2车牌，3注册类型
    private static final int TYPE_COLOR = 1;
    private static final int TYPE_PLATE = 2;
    private static final int TYPE_REGISTER = 3;

    /**
     * Set by each click method before its popup opens, and read by popCancelClick and
     * popSureClick. The popup layouts call those through the bound view model. TYPE_REGISTER
     * matches no case in popSureClick, because the service type picker confirms through its own
     * listener.
     */
    private int contenttype;
    /**
     * Only closes the popup; the form text is unchanged. colorvalue, platevalue and the last
     * positions were already moved by the listeners while scrolling, so the next open starts where
     * the user left off.
     */
    public void popCancelClick(){
        if (contenttype==TYPE_PLATE){
            showPlatePopWindow(false);
        }else{
            showPopWindow(false);
        }
    }

    /**
     * For color, the chosen name is written, then carcolormap is scanned for the first entry with
     * that value to set colorid. With no match, colorid keeps its prior value.
     */
    public void popSureClick(){
        switch (contenttype){
            case TYPE_COLOR:
                showPopWindow(false);
                getmBinding().tvCarColor.setText(colorvalue);
                Iterator<Map.Entry<String, String>> it = carcolormap.entrySet().iterator();
                while(it.hasNext()){
                    Map.Entry<String, String> entry = it.next();
                    if(colorvalue.equals(entry.getValue())) {
                        colorid = String.valueOf(entry.getKey());
                        break;
                    }
                }

                break;
            case TYPE_PLATE:
                // An empty prefix leaves the popup open and shows a tip instead.
                if(platevalue.equals("")) {
                    getmView().showTip(ResUtils.getString(R.string.tip_select_car_plate));
                    return;
                }

                showPlatePopWindow(false);
                getmBinding().edtCarPlate.setText(platevalue);
                // Same reverse lookup as for color: an entry whose value equals platevalue gives
                // its key, turned into a string, as plateid.
                Iterator<Map.Entry<String, String>> plateit = carplatemap.entrySet().iterator();
                while(plateit.hasNext()){
                    Map.Entry<String, String> entry = plateit.next();
                    if(platevalue.equals(entry.getValue())) {
                        plateid = String.valueOf(entry.getKey());
                        break;
                    }
                }
                    break;
        }
    }

    /*
    * 显示服务类型
    * */
    OptionsPickerView optionsPickerView = null;
    /**
     * The two-level picker is built once, but each call reloads both lists and preselects
     * position1 and position2. On confirm, the picked indexes are read from the parallel lists to
     * set ids and names. Saving the indexes makes the next open start there.
     */
    private void showRegisterPopWindow(int position1,int position2) {
        KeyboardUtils.hideSoftInput(getmBinding().rlServiceType);
        if (optionsPickerView == null) {
            OptionsPickerBuilder optionsPickerBuilder = new OptionsPickerBuilder (getmView().getmActivity(), new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    lastserviceposition=options1;
                    lastsmallserviceposition=options2;

                    // Indexes from the picker are valid here because servicetypelist was trimmed
                    // of id 4 before the string lists were built from it.
                    servicetypeid=servicetypelist.get(options1).getId();
                    smallservicetypeid=smallservicetypelist.get(options1).get(options2).getId();

                    servicetypename=servicetypestrlist.get(options1);
                    smallservicetypename=smallservicetypestrlist.get(options1).get(options2);

                    // Equal big and small names show once; different ones show as "big•small".
                    String registertype=getServicetypename(servicetypename,smallservicetypename);
                    getmBinding().tvRegisterType.setText(registertype);
                }
            });
            optionsPickerBuilder.setCancelColor(ResUtils.getColor(R.color.color_text_second));
            optionsPickerBuilder.setSubmitColor(ResUtils.getColor(R.color.color_main_page));
            optionsPickerBuilder.setSubCalSize(14);
            optionsPickerBuilder.setTitleText(ResUtils.getString(R.string.tip_select_register_type));
            optionsPickerBuilder.setTitleSize(15);
            optionsPickerBuilder.setTitleColor(ResUtils.getColor(R.color.color_text_main));
            optionsPickerBuilder.setTitleBgColor(ResUtils.getColor(R.color.color_title));
            optionsPickerBuilder.setTextColorCenter(ResUtils.getColor(getmView().getmActivity(),R.color.color_text_main));
            optionsPickerBuilder.setTextColorOut(ResUtils.getColor(getmView().getmActivity(), R.color.color_text_second));
            optionsPickerBuilder.setDividerColor(ResUtils.getColor( getmView().getmActivity(),R.color.color_text_divide));
            optionsPickerBuilder.setContentTextSize(18);
            optionsPickerBuilder.setOutSideCancelable(false);

            optionsPickerView = optionsPickerBuilder.build();

        }

        if (optionsPickerView.isShowing())
            optionsPickerView.dismiss();

        // setPicker runs before setSelectOptions so the positions refer to the lists just loaded.
        optionsPickerView.setPicker(servicetypestrlist,smallservicetypestrlist);
        optionsPickerView.setSelectOptions(position1,position2);
        optionsPickerView.show();
    }

    /*
    * 选择车牌
    * */
    private void showPlatePopWindow(List list,int select, OnItemSelectedListener listener) {
        if(platepopupwindow==null){
            platepopupwindow = new PopupWindow(getmView().getmActivity());
            platepopupwindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            platepopupwindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            popcarplatebinding = DataBindingUtil.inflate(getmView().getmActivity().getLayoutInflater(),
                    R.layout.pop_car_plate, null, false);
            platepopupwindow.setContentView(popcarplatebinding.getRoot());
            platepopupwindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//设置空的背景
            platepopupwindow.setOutsideTouchable(false);//点击外部不消失
            //设置可以获取集点
            platepopupwindow.setFocusable(true);
        }

        popcarplatebinding.setViewModel(this);
        popcarplatebinding.rvPlateType.setPullRefreshEnabled(false);
        popcarplatebinding.rvPlateType.setNestedScrollingEnabled(false);
        popcarplatebinding.rvPlateType.setLoadMoreGone();
        // Prefixes are laid out eight per row.
        popcarplatebinding.rvPlateType.setLayoutManager(new GridLayoutManager(getmView().getmActivity(),8,GridLayoutManager.VERTICAL,false));
        CarPlateAdapter adapter = new CarPlateAdapter(select);
        adapter.setData(list);
        popcarplatebinding.rvPlateType.setAdapter(adapter);

        // Reporting select before the popup shows keeps the caller's platevalue in step with the
        // highlighted cell.
        listener.onItemSelected(select);
        adapter.setOnItemClickListener((View recyclerview, int position) -> {
            listener.onItemSelected(position);
        });

        showPlatePopWindow(true);
    }


    private OwnerRegisterAdapter adapter;
    /**
     * Three cells in fixed order (licence front, licence back, car photo), matching clickPosition
     * 0 to 2 in uploadHeadImg.
     */
    private List<OwnerRegiserItemBean> ownerRegiserItemBeanList;


    /**
     * Server results of the uploads, or the edited car's values. certificateClick requires all
     * three to be non-empty.
     */
    private String driverlicence;
    private String driverlicenceback;
    private String carphoto;

    /**
     * Cells sit two per row. A tap records the cell index in clickPosition before opening the
     * photo source sheet.
     */
    private void setRvCertificate() {
        ownerRegiserItemBeanList = new ArrayList<>();
        ownerRegiserItemBeanList.add(new OwnerRegiserItemBean("", ResUtils.getString(R.string.tip_upload_driver_license)));
        ownerRegiserItemBeanList.add(new OwnerRegiserItemBean("", ResUtils.getString(R.string.tip_upload_driver_license_back)));
        ownerRegiserItemBeanList.add(new OwnerRegiserItemBean("", ResUtils.getString(R.string.tip_upload_driver_car)));

        getmBinding().rvCertificate.setPullRefreshEnabled(false);
        getmBinding().rvCertificate.setNestedScrollingEnabled(false);
        getmBinding().rvCertificate.setLoadMoreGone();
        getmBinding().rvCertificate.setLayoutManager(new GridLayoutManager(getmView().getmActivity(), 2, GridLayoutManager.VERTICAL, false));
        adapter = new OwnerRegisterAdapter(getmView().getmActivity());
        adapter.setData(ownerRegiserItemBeanList);
        getmBinding().rvCertificate.setAdapter(adapter);

        adapter.setOnItemClickListener((View recyclerview, int position) -> {
            clickPosition = position;
            certificatePhotoClick();
        });
    }

    /**
     * Position 0 takes a photo and 1 opens the gallery; the sheet is dismissed after either.
     * uploadHeadImg later files whatever bitmap it is given under the recorded clickPosition.
     */
    public void certificatePhotoClick() {
        String[] strings = new String[]{ResUtils.getString(R.string.tip_take_photo),ResUtils.getString(R.string.tip_select_photo)};
        ActionSheetDialog dialog = new ActionSheetDialog(getmView().getmActivity(), strings, null);
        dialog.setCancelable(false);
        dialog.title(ResUtils.getString(R.string.tip_select)).show();
        dialog.setOnOperItemClickL((parent, view, position, id) -> {
            switch (position) {
                case 0:
                    PhotoPickerUtils.takePhoto(getmView().getmActivity());
                    break;
                case 1:
                    PhotoPickerUtils.queryPhoto(getmView().getmActivity());
                    break;
                default:
                    break;
            }
            dialog.dismiss();
        });
    }

    private CarModelBean carModelBean;

    private String servicetypename;
    private String smallservicetypename;

    /**
     * Sent in DriverCarParams as given here; no method in this class assigns it.
     */
    private String transportphoto="";

    private PersonBean personBean;

    /**
     * Parsed from the load field only at submit time; when editing it is first copied from the
     * bean to fill that field.
     */
    private int seatingcapacity;
    private int servicetypeid;
    private int smallservicetypeid;
    private int carbrandid;
    private int carmodeid;

    /**
     * Index in servicetypelist of the big type whose small types are requested next in the chain.
     */
    private int smallposition=0;

    //逐个获取大类下的服务小类
    private void getSmalltypebyBigtype(int position){
        smallposition=position;

        for (int i = 0; i <servicetypelist.size() ; i++) {
            if(servicetypelist.get(i).getId()==4){
                servicetypelist.remove(i);
                break;
            }
        }

        // A position past the end requests nothing and ends the chain; an empty big-type list
        // therefore never opens the picker.
        if(servicetypelist.size()>position){
            ServiceTypeBean servicetypebean=servicetypelist.get(position);
            RetrofitRequest.getInstance().getSmallServiceType(this, servicetypebean.getId(), new ResultListener<List<SmallServiceTypeBean>>() {
                @Override
                public void onSuccess(Result<List<SmallServiceTypeBean>> result) {
                    // The big name is added only when its small types arrive, keeping index i of
                    // every list on the same big type.
                    servicetypestrlist.add(servicetypebean.getClassName());
                    smallservicetypelist.add(result.getData());
                    List<String> smallservicetypestring=new ArrayList<>();
                    for (SmallServiceTypeBean typebean : result.getData()) {
                        smallservicetypestring.add(typebean.getItemName());
                    }
                    smallservicetypestrlist.add(smallservicetypestring);

                    if(smallservicetypestrlist.size()==servicetypelist.size()){
                        CarInfoBean carinfobean = getmView().getCarInfoBean();
                        if(carinfobean!=null){
                            // Matching the big name sets lastserviceposition; if nothing matches,
                            // it keeps its old value (0 on first load) and the small name is
                            // searched in that type.
                            String servicetypename=carinfobean.getCarRegisterName();
                            for(int i=0;i<servicetypestrlist.size();i++){
                                if(servicetypename.equals(servicetypestrlist.get(i))){
                                    lastserviceposition=i;
                                    break;
                                }
                            }

                            String smallservicetypename=carinfobean.getServiceItemName();
                            for(int j=0;j<smallservicetypestrlist.get(lastserviceposition).size();j++){
                                    if(smallservicetypename.equals(smallservicetypestrlist.get(lastserviceposition).get(j))){
                                    lastsmallserviceposition=j;
                                    break;
                                }
                            }
                        }

                        showRegisterPopWindow(lastserviceposition,lastsmallserviceposition);
                    }else{
                        getSmalltypebyBigtype(++smallposition);
                    }
                }
            });
        }

    }

    /**
     * Receives a list index each time a popup's selection changes, and once with the preselected
     * index when it opens.
     */
    private interface OnItemSelectedListener {
        void onItemSelected(int position);
    }

    /**
     * The wheel popup shared by content lists such as color, titled from a string resource. The
     * window is built once; the wheel's adapter, colors and listener are replaced on each call.
     */
    public void showContentPopWindow(List<String> list, int select, int Titleresid, OnItemSelectedListener listener) {
        KeyboardUtils.hideSoftInput(getmBinding().rlOwnerName);
        if(popupwindow==null){
            popupwindow = new PopupWindow(getmView().getmActivity());
            popupwindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupwindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            popcarcolorbinding = DataBindingUtil.inflate(getmView().getmActivity().getLayoutInflater(),
                    R.layout.pop_car_color, null, false);
            popupwindow.setContentView(popcarcolorbinding.getRoot());
            popupwindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//设置空的背景
            popupwindow.setOutsideTouchable(false);//点击外部不消失
            //设置可以获取集点
            popupwindow.setFocusable(true);
        }

        popcarcolorbinding.setViewModel(this);
        popcarcolorbinding.tvTitle.setText(ResUtils.getString(getmView().getmActivity(),Titleresid));
        popcarcolorbinding.wheelview.setCyclic(false);
        popcarcolorbinding.wheelview.setTextSize(18);
        popcarcolorbinding.wheelview.setDividerColor(ResUtils.getColor(getmView().getmActivity(),R.color.color_text_divide));
        popcarcolorbinding.wheelview.setTextColorCenter(ResUtils.getColor(getmView().getmActivity(),R.color.color_text_main));
        popcarcolorbinding.wheelview.setTextColorOut(ResUtils.getColor(getmView().getmActivity(), R.color.color_text_second));
        popcarcolorbinding.wheelview.setAdapter(new ArrayWheelAdapter(list));

        // Reporting the preselected index before any scroll means the caller's value matches the
        // wheel even if the user confirms immediately.
        listener.onItemSelected(select);
        popcarcolorbinding.wheelview.setOnItemSelectedListener(position -> listener.onItemSelected(position));

        popcarcolorbinding.wheelview.setCurrentItem(select);
        showPopWindow(true);
    }

    /**
     * Shows at the bottom of the activity root or dismisses. Does nothing before
     * showContentPopWindow has created the window.
     */
    public void showPopWindow(boolean isShow) {
        if (popupwindow != null) {
            if (isShow) {
                popupwindow.showAtLocation(getmBinding().getRoot(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,0,0);
            } else {
                popupwindow.dismiss();
            }
        }
    }

    /**
     * Same as showPopWindow, for the plate grid popup created by showPlatePopWindow.
     */
    public void showPlatePopWindow(boolean isShow) {
        if (platepopupwindow != null) {
            if (isShow) {
                platepopupwindow.showAtLocation(getmBinding().getRoot(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,0,0);
            } else {
               platepopupwindow.dismiss();
            }
        }
    }

    /**
     * Joins two labels with "•", treating null as empty. ("A","B") gives "A•B", ("A","A") or
     * ("A","") gives "A", and ("","B") gives "B".
     */
    private String getServicetypename(String servicetypename,String smallservicetypename) {
        if(servicetypename==null)
            servicetypename="";
        if(smallservicetypename==null)
            smallservicetypename="";
        if(servicetypename.equals(""))
            return smallservicetypename;
        else{
            if(servicetypename.equals(smallservicetypename)||smallservicetypename.equals(""))
                return servicetypename;
            else
                return servicetypename+"•"+smallservicetypename;
        }
    }

    /**
     * Formats the date as yyyy-MM-dd for the field, then parses that text back. licenseDate is
     * therefore midnight of that day in the default time zone, with the picked time dropped.
     * lastDate keeps the full date for reopening the picker.
     */
    private void setLicenseDate(Date date) {
        lastDate = Calendar.getInstance();
        lastDate.setTime(date);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String licensedateString = format.format(date);
        getmBinding().edtRegisterDate.setText(licensedateString);
        try {
            licenseDate = TimeUtils.date2Millis(format.parse(licensedateString));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Grid cell tapped last. It is read again inside the upload callback to choose which slot the
     * result fills.
     */
    private int clickPosition;

    /**
     * Saves a JPEG copy at IMAGE_CERTIFY_CAR/<clickPosition>.jpg, for example 1.jpg for the
     * licence back, then uploads the bytes. The returned data, as a string, becomes both the
     * submitted value and the cell's icon. The upload runs whether or not the local file could be
     * created.
     */
    public void uploadHeadImg(Bitmap bitmap){

        String path = Constant.FilePath.IMAGE_CERTIFY_CAR
                + File.separator + clickPosition + ".jpg";
        if (FileUtils.createOrExistsFile(new File(path))) {
            ImageUtils.save(bitmap, FileUtils.getFileByPath(path), Bitmap.CompressFormat.JPEG);
        }
        byte[] datas = ImageUtils.bitmap2Bytes(bitmap, Bitmap.CompressFormat.JPEG);
        RetrofitRequest.getInstance().upload(this, datas, "jpg", new ResultListener<Result>() {
            @Override
            public void onSuccess(Result<Result> result) {
                switch (clickPosition) {
                    case 0:
                        driverlicence = String.valueOf(result.getData());
                        ownerRegiserItemBeanList.get(0).setCertificateIcon(driverlicence);
                        break;
                    case 1:
                        driverlicenceback = String.valueOf(result.getData());
                        ownerRegiserItemBeanList.get(1).setCertificateIcon(driverlicenceback);
                        break;
                    case 2:
                        carphoto = String.valueOf(result.getData());
                        ownerRegiserItemBeanList.get(2).setCertificateIcon(carphoto);
                        break;
                }
                // Resetting the data makes the grid redraw with the new icon.
                adapter.setData(ownerRegiserItemBeanList);
            }
        });
    }

    /**
     * A repeated tap (isClicked) or a missing login returns silently. Fields are then checked in
     * screen order, and the first empty or invalid one shows its tip and stops. A plate number
     * under 6 characters and a load of exactly "0" are rejected.
     */
    public void certificateClick(){
        if(isClicked()){
            return;
        }

        if(personBean==null)
            return;

        String carbrand=getmBinding().tvCarBrand.getText().toString();
        String carcolor=getmBinding().tvCarColor.getText().toString();
        String carplate=getmBinding().edtCarPlate.getText().toString();
        String carplateno=getmBinding().edtInputCarPlate.getText().toString();
        String registertype=getmBinding().tvRegisterType.getText().toString();
        String loadnumber=getmBinding().edtLoadNumber.getText().toString();

        if(StringUtils.isEmpty(carbrand)){
            getmView().showTip(getmView().getmActivity().getString(R.string.tip_select_car_brand));
            return;
        }
        if(StringUtils.isEmpty(carcolor)){
            getmView().showTip(getmView().getmActivity().getString(R.string.tip_select_car_color));
            return;
        }
        if(StringUtils.isEmpty(carplate)){
            getmView().showTip(getmView().getmActivity().getString(R.string.tip_select_car_plate));
            return;
        }
        if(StringUtils.isEmpty(carplateno)){
            getmView().showTip(getmView().getmActivity().getString(R.string.tip_input_car_plate));
            return;
        }else if(carplateno.length()<6){
            getmView().showTip(getmView().getmActivity().getString(R.string.tip_car_plate_error));
            return;
        }
        if(StringUtils.isEmpty(loadnumber)){
            getmView().showTip(getmView().getmActivity().getString(R.string.tip_input_load_number));
            return;
        }else{
            if(loadnumber.equals("0")){
                getmView().showTip(getmView().getmActivity().getString(R.string.tip_load_number_warn));
                return;
            }
        }
        if(licenseDate==0){
            getmView().showTip(getmView().getmActivity().getString(R.string.tip_select_register_date));
            return;
        }
        if (StringUtils.isEmpty(driverlicence)) {
            getmView().showTip(getmView().getmActivity().getString(R.string.tip_input_driver_license));
            return;
        }
        if (StringUtils.isEmpty(driverlicenceback)) {
            getmView().showTip(getmView().getmActivity().getString(R.string.tip_input_driver_license_back));
            return;
        }
        if (StringUtils.isEmpty(carphoto)) {
            getmView().showTip(getmView().getmActivity().getString(R.string.tip_input_car));
            return;
        }

        // loadnumber is known to be non-empty here. editcarid carries the existing car's id when
        // editing and 0 for a new car.
        seatingcapacity=Integer.parseInt(loadnumber);
        DriverCarParams params = new DriverCarParams(personBean.getSfcDriverId(),editcarid,
                carbrandid,carmodeid,colorid,plateid,carplateno,servicetypeid,smallservicetypeid,smallservicetypename,
                licenseDate, carphoto,driverlicence, driverlicenceback, transportphoto,seatingcapacity,isDefault);
        RetrofitRequest.getInstance().saveDriverCar(this, params, new ResultListener() {
            @Override
            public void onSuccess(Result result) {
                getmView().showTip(ResUtils.getString(R.string.tip_submit_verify_success));
                // After the success tip, the activity finishes two seconds later on the main
                // thread; the subscription is handed to addSubscription.
                addSubscription(Observable.just(1).delay(2, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                    getmView().getmActivity().finish();
                }));
            }
        });
    }

    private CarInfoBean editcarinfobean;

    /*
    *  设置编辑车辆信息
    * */

    private int editcarid=0;

    /**
     * With no car to edit, it sets the defaults: service type id 5, a small type name from
     * resources, id 0 until getSmallServiceType answers, and default car on. Otherwise it copies
     * ids, names, photo URLs, capacity and the default flag into fields and fills the form, so an
     * unchanged form resubmits the same values.
     */
    private void setEditCarInfo(){
        editcarinfobean = getmView().getCarInfoBean();
        if(editcarinfobean==null){
            servicetypeid=5;
            smallservicetypename=ResUtils.getString(R.string.tip_invoice_rule_sfc);
            smallservicetypeid=0;
            isDefault=DEFAULT_CAR;
            getSmallServiceType();
            return;
        }

        editcarid=editcarinfobean.getId();

        carbrandid=editcarinfobean.getCarBrandId();
        carmodeid=editcarinfobean.getCarModelId();

        colorid=editcarinfobean.getCarColor();
        // The car's own prefix id; getPlateList sets it again from the matched prefix if that
        // request succeeds.
        plateid=String.valueOf(editcarinfobean.getCarPlateAbbreviation());
        servicetypeid=editcarinfobean.getCarRegisterType();
        smallservicetypeid=editcarinfobean.getServiceItemId();
        smallservicetypename=editcarinfobean.getServiceItemName();

        driverlicence= editcarinfobean.getDrivingLicensePhoto();
        driverlicenceback= editcarinfobean.getDrivingLicensePhotoBack();
        carphoto= editcarinfobean.getCarPhoto();
        seatingcapacity=editcarinfobean.getSeatingCapacity();
        isDefault=editcarinfobean.getIsDefault();


        // Brand and model are joined as "brand•model" by getServicetypename, as in the Messenger
        // callback.
        getmBinding().tvCarBrand.setText(getServicetypename(editcarinfobean.getCarBrandName(),editcarinfobean.getCarModelName()));
        getmBinding().tvCarColor.setText(editcarinfobean.getCarColorName());
        getmBinding().edtCarPlate.setText(editcarinfobean.getCarPlateAbbreviationName());
        getmBinding().edtInputCarPlate.setText(editcarinfobean.getCarPlateNo());
        getmBinding().tvRegisterType.setText(getServicetypename(editcarinfobean.getCarRegisterName(),editcarinfobean.getServiceItemName()));
        // A capacity of 0 leaves the field empty, so validation asks for it again.
        getmBinding().edtLoadNumber.setText(seatingcapacity==0?"":String.valueOf(seatingcapacity));
        // Going through setLicenseDate sets licenseDate, lastDate and the field text together, as
        // if the date had been picked.
        setLicenseDate(TimeUtils.millis2Date(editcarinfobean.getCarRegisterDate()));

        getmBinding().tvDefaultCar.setSwitchIsChecked(isDefault.equals(DEFAULT_CAR));

        // These writes depend on setRvCertificate having built the list and adapter earlier in
        // init.
        ownerRegiserItemBeanList.get(0).setCertificateIcon(driverlicence);
        ownerRegiserItemBeanList.get(1).setCertificateIcon(driverlicenceback);
        ownerRegiserItemBeanList.get(2).setCertificateIcon(carphoto);
        adapter.setData(ownerRegiserItemBeanList);

    }

    /**
     * Loads plate prefixes at startup and preselects one: the edited car's prefix name if it
     * matches, otherwise index 0. It sets platevalue, the prefix field and plateid with the same
     * reverse lookup as popSureClick. As a result, a new car starts with the first prefix already
     * chosen.
     */
    private void getPlateList(){
        RetrofitRequest.getInstance().getCarPlateType(this, new ResultListener<LinkedHashMap>() {
            @Override
            public void onSuccess(Result<LinkedHashMap> result) {
                carplatemap= result.getData();
                List<String> strlist=new ArrayList<>(carplatemap.values());
                carplatelist.addAll(strlist);

                CarInfoBean carinfobean = getmView().getCarInfoBean();
                if(carinfobean!=null){
                    String carplatename=carinfobean.getCarPlateAbbreviationName();
                    for(int i=0;i<carplatelist.size();i++){
                        if(carplatename.equals(carplatelist.get(i))){
                            lastplateposition=i;
                            break;
                        }
                    }
                }
                // Guards an empty list, which would leave platevalue empty and the field unset.
                if(carplatelist.size()>lastplateposition){
                    platevalue=carplatelist.get(lastplateposition);
                    getmBinding().edtCarPlate.setText(platevalue);

                    Iterator<Map.Entry<String, String>> plateit = carplatemap.entrySet().iterator();
                    while(plateit.hasNext()){
                        Map.Entry<String, String> entry = plateit.next();
                        if(platevalue.equals(entry.getValue())) {
                            plateid = String.valueOf(entry.getKey());
                            break;
                        }
                    }
                }

            }
        });
    }
}
