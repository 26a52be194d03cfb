/*
 * Backs an intercity trip pre-selection screen: it holds the chosen start and end city codes and a
 * departure date, sets up a pending-orders list, a hot-lines grid and a date picker, and loads
 * their data. init must run first, because it binds the layout, builds both adapters and the
 * picker, then starts the order, hot-line and banner requests. Hot lines are keyed by the start
 * city code; when that code is empty, a single location fix plus reverse geocode fills it and then
 * repeats the hot-line request. The token "301" on the Messenger refreshes orders and hot lines,
 * and a search needs the start code, end code and date.
 */
package com.branedex.dadaopassenger.main.frag.chengji;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.kelin.mvvmlight.messenger.Messenger;
import com.branedex.common.amap.LocationHelper;
import com.branedex.common.amap.MapUtils;
import com.branedex.common.http.Result;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.ui.callback.PerfectClickListener;
import com.branedex.common.utils.ResUtils;
import com.branedex.common.utils.StringUtils;
import com.branedex.common.utils.imageload.ShowImageUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.database.entity.CjzxCityEntity;
import com.branedex.dadaopassenger.databinding.FragPreSelectBinding;
import com.branedex.dadaopassenger.databinding.LayoutChengjiPreHeadBinding;
import com.branedex.dadaopassenger.http.RetrofitRequest;
import com.branedex.dadaopassenger.launcher.bean.AdverBean;
import com.branedex.dadaopassenger.launcher.params.SafeParams;
import com.branedex.dadaopassenger.main.adapter.CJHotLineAdapter;
import com.branedex.dadaopassenger.main.adapter.CJOrderAdapter;
import com.branedex.dadaopassenger.main.bean.CJZXHotLineBean;
import com.branedex.dadaopassenger.main.bean.CJZXOrderBean;
import com.branedex.dadaopassenger.main.frag.chengji.linelist.LineListActivity;
import com.branedex.dadaopassenger.main.frag.chengji.order.CJZXOrderActivity;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Ties the fragment's binding to its view interface, which supplies the activity, tips and the
 * address-chooser screens.
 */
public class PreSelectViewModel extends BaseViewModel<FragPreSelectBinding, PreSelectView> {

    public PreSelectViewModel(FragPreSelectBinding mBinding, PreSelectView mView) {
        super(mBinding, mView);
    }

    //起点地址
    public ObservableField<String> mStartAddress = new ObservableField<>();
    //终点地址
    public ObservableField<String> mEndAddress = new ObservableField<>();
    //出发时间
    public ObservableField<String> mStartTime = new ObservableField<>();

    //选择的出发起点Item
    private PoiItem mStartPoi;
    //选择的出发终点Item
    private PoiItem mEndPoi;
    //出发起点地址码
    private String mStartAdCode;
    //终点地址码
    private String mEndAdCode;
    //出发日期
    private Date mSelectDate;

    private TimePickerView mDatePicker;

    private CJOrderAdapter mOrderAdapter;
    private CJHotLineAdapter mHotLineAdapter;

    @Override
    protected void init() {
        getmBinding().setViewModel(this);

        // The headers are inflated with a null parent, so layout params from the XML root are
        // dropped; they are set here so each header spans the list width.
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Each list gets its own header instance because one View can have only one parent.
        LayoutChengjiPreHeadBinding binding1 = DataBindingUtil.inflate(getmView().getmActivity().getLayoutInflater(), R.layout.layout_chengji_pre_head, null, false);
        LayoutChengjiPreHeadBinding binding2 = DataBindingUtil.inflate(getmView().getmActivity().getLayoutInflater(), R.layout.layout_chengji_pre_head, null, false);
        binding1.getRoot().setLayoutParams(lp);
        binding2.getRoot().setLayoutParams(lp);
        binding1.text.setText("待处理行程");
        binding2.text.setText("热门推荐");

        //待处理订单列表
        getmBinding().xrvOrders.setPullRefreshEnabled(false);
        getmBinding().xrvOrders.setLoadingMoreEnabled(false);
        getmBinding().xrvOrders.addHeaderView(binding1.getRoot());
        getmBinding().xrvOrders.setLayoutManager(new LinearLayoutManager(getmView().getmActivity()));
        mOrderAdapter = new CJOrderAdapter();
        getmBinding().xrvOrders.setAdapter(mOrderAdapter);
        mOrderAdapter.setOnItemClickListener((pos, bean) -> {
            // The final false goes straight through to the order screen for any tapped pending
            // order.
            CJZXOrderActivity.start(getmView().getmActivity(), bean.getId(), bean.getShuttleType(), false);
        });

        //热门推荐列表
        getmBinding().xrvHotLines.setPullRefreshEnabled(false);
        getmBinding().xrvHotLines.setLoadingMoreEnabled(false);
        getmBinding().xrvHotLines.addHeaderView(binding2.getRoot());
        // Hot lines are laid out three per row.
        getmBinding().xrvHotLines.setLayoutManager(new GridLayoutManager(getmView().getmActivity(), 3));
        mHotLineAdapter = new CJHotLineAdapter();
        getmBinding().xrvHotLines.setAdapter(mHotLineAdapter);
        mHotLineAdapter.setOnItemClickListener((pos, bean) -> {
            // The departure time is the current moment, not mSelectDate, so a hot-line tap ignores
            // the date picked in the picker.
            LineListActivity.start(getmView().getmActivity(), bean.getStartAdCode(), bean.getEndAdCode(), Calendar.getInstance().getTimeInMillis());
        });

        // The selectable range runs from now to six days later, seven calendar days in all; for
        // example, today the 10th allows the 10th to the 16th.
        Calendar selectedDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        endDate.add(Calendar.DAY_OF_YEAR, 6);
        mSelectDate = selectedDate.getTime();
        // The label starts at today so a search can run without opening the picker.
        mStartTime.set(StringUtils.millis2StringFormat(mSelectDate.getTime(), "yyyy年MM月dd日"));

        mDatePicker = new TimePickerBuilder(getmView().getmActivity(), (date, v) -> {
            // The picker's selection callback replaces the stored date, and the label is refreshed
            // only for a non-null date.
            mSelectDate = date;
            if (mSelectDate != null) {
                mStartTime.set(StringUtils.millis2StringFormat(mSelectDate.getTime(), "yyyy年MM月dd日"));
            }
        }).setDate(selectedDate).setRangDate(selectedDate, endDate)
                .setLayoutRes(R.layout.layout_cjzx_date, view -> {
                    TextView tvOk = view.findViewById(R.id.tv_sure);
                    TextView tvCancel = view.findViewById(R.id.tv_cancel);
                    tvCancel.setOnClickListener(new PerfectClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            // mDatePicker is already assigned by build() before any click can
                            // reach these listeners.
                            mDatePicker.dismiss();
                        }
                    });
                    tvOk.setOnClickListener(new PerfectClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            // returnData passes the wheel values to the selection callback above,
                            // so it must come before dismiss for the choice to be kept.
                            mDatePicker.returnData();
                            mDatePicker.dismiss();
                        }
                    });
                })
                .setContentTextSize(18)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(1.6f)
                .isCenterLabel(false)
                .setDividerColor(ResUtils.getColor(R.color.color_text_divide))
                .build();

        // On first run the start code is still empty, so this call goes to a location fix, and the
        // hot-line request happens after geocoding.
        getCJZXOrderList();
        getHotLine(true);
        // A "301" message reloads both lists but passes false, so an existing start code is reused
        // without a new location fix.
        Messenger.getDefault().register(getmView().getmActivity(),
                "301", () -> {
                    getCJZXOrderList();
                    getHotLine(false);
                });
        getLauncher();
    }
    /**
     * Requests the banner ad for position "67" and loads its content into the banner image, with
     * the bundled banner as placeholder and fallback.
     */
    private void getLauncher(){
        SafeParams params = new SafeParams();
        params.setAdClickType("1");
        params.setAdPosition("67");

        RetrofitRequest.getInstance().getAdSafe(this,params, new RetrofitRequest.ResultListener<List<AdverBean>>() {
            @Override
            public void onSuccess(Result<List<AdverBean>> result) {
                if(result == null || result.getData() == null){
                    // A missing response or missing data leaves the bundled banner in place.
                    getmBinding().ivCjpic.setBackgroundResource(R.mipmap.img_cjzx_banner);
                    return;
                }
                List<AdverBean> adList = result.getData();
                if(result == null || result.getData() == null){
                    getmBinding().ivCjpic.setBackgroundResource(R.mipmap.img_cjzx_banner);
                }
                if(adList!=null && adList.size() > 0){
                    for(AdverBean ad:adList){
                        ShowImageUtils.showImageView(getmView().getmActivity(),ad.getAdContent(),R.mipmap.img_cjzx_banner,getmBinding().ivCjpic);
                    }
                }

            }
        });



    }

    //交换起点和终点位置
    public void exchangeStartEnd() {
        // Swapping needs both codes; with one side unset, nothing changes. The start values are
        // saved first because they are overwritten before the end side is set.
        if (!TextUtils.isEmpty(mStartAdCode) && !TextUtils.isEmpty(mEndAdCode)) {
            String adCode = mStartAdCode;
            String startAddress = mStartAddress.get();
            mStartAdCode = mEndAdCode;
            mStartAddress.set(mEndAddress.get());
            mEndAdCode = adCode;
            mEndAddress.set(startAddress);
        }
    }

    //选择出发地
    public void selectStartClick() {
        // Request code 110 tells this pick apart from the end pick, which uses 111.
        getmView().startChooseAddressActivity(null, null, 110);
    }

    //选择目的地
    public void selectEndClick() {
        // The end chooser receives the start code, so it cannot open before a start is set.
        if (TextUtils.isEmpty(mStartAdCode)) {
            getmView().showTip("请选择起点");
            return;
        }
        getmView().startChooseEndAddressActivity(mStartAdCode, null, 111);
    }

    //出发时间选择
    public void selectTimeClick() {
        if (mDatePicker != null) {
            mDatePicker.show();
        }
    }

    //搜索
    public void lineSearchClick() {
        // Checks run in order (start, end, date), and only the first missing value is reported.
        if (TextUtils.isEmpty(mStartAdCode)) {
            getmView().showTip("请选择起点");
            return;
        }
        if (TextUtils.isEmpty(mEndAdCode)) {
            getmView().showTip("请选择终点");
            return;
        }
        if (mSelectDate == null) {
            getmView().showTip("请选择出发时间");
            return;
        }
        LineListActivity.start(getmView().getmActivity(), mStartAdCode, mEndAdCode, mSelectDate.getTime());
    }

    /**
     * A null entity keeps the previous start unchanged.
     */
    void setStart(CjzxCityEntity start) {
        if (start != null) {
            mStartAdCode = start.getAdCode();
            mStartAddress.set(start.getCityName());
        }
    }

    void setEnd(CjzxCityEntity end) {
        if (end != null) {
            mEndAdCode = end.getAdCode();
            mEndAddress.set(end.getCityName());
        }
        // A search starts after every end pick, even a null one; with no end code it just shows
        // the missing-end tip.
        lineSearchClick();
    }

    /**
     * 查询城际订单列表
     */
    private void getCJZXOrderList() {
        RetrofitRequest.getInstance().getCJZXOrderList(this, new RetrofitRequest.ResultListener<List<CJZXOrderBean>>() {
            @Override
            public void onSuccess(Result<List<CJZXOrderBean>> result) {
                List<CJZXOrderBean> beanList = result.getData();
                // An empty or null list hides the whole orders section instead of showing only its
                // header.
                if (beanList != null && beanList.size() > 0) {
                    getmBinding().layoutOrders.setVisibility(View.VISIBLE);
                    mOrderAdapter.setData(beanList);
                } else {
                    getmBinding().layoutOrders.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String error) {
                // A failed request also hides the section.
                getmBinding().layoutOrders.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 开启一次定位获取地址
     */
    private void startSingleLocation(boolean isRequest) {
        // If the fresh fix fails, the last known location from the helper is tried; an error code
        // of 0 marks a usable fix.
        LocationHelper.getInstance().startSingleLocation(getmView().getmActivity(), null, location -> {
            if (location == null || location.getErrorCode() != 0) {
                location = LocationHelper.getInstance().getCurrentLocation();
            }
            if (location != null && location.getErrorCode() == 0) {
                // The city name appears at once, but the start code is set only later, when
                // reverse geocoding returns code 1000.
                mStartAddress.set(location.getCity());
                MapUtils.doReGeoSearch(getmView().getmActivity(), location.getLatitude(), location.getLongitude(), (regeocodeResult, regeocodeAddress, code) -> {
                    if (regeocodeAddress != null && code == 1000) {
                        mStartAdCode = regeocodeAddress.getAdCode();
                        // isRequest is true only when getHotLine had no start code; the repeat
                        // call passes false so it does not locate again.
                        if (isRequest) {
                            getHotLine(false);
                        }
                    }
                });
            }
        });
    }

    /**
     * 热门路线
     */
    private void getHotLine(boolean isAutoLoc) {
        // Trace: with an empty code, this locates (isRequest true), the geocode sets the code, and
        // getHotLine(false) then makes the request. With a code and isAutoLoc true, a new fix
        // refreshes the start city in the background while the request uses the current code.
        String adCode = mStartAdCode;
        if (TextUtils.isEmpty(adCode)) {
            startSingleLocation(true);
            return;
        }
        if (isAutoLoc) {
            startSingleLocation(false);
        }
        RetrofitRequest.getInstance().lineRecommend(this, adCode, new RetrofitRequest.ResultListener<List<CJZXHotLineBean>>() {
            @Override
            public void onSuccess(Result<List<CJZXHotLineBean>> result) {
                List<CJZXHotLineBean> beanList = result.getData();
                // As with orders, an empty result hides the hot-lines section.
                if (beanList != null && beanList.size() > 0) {
                    getmBinding().layoutHotLines.setVisibility(View.VISIBLE);
                    mHotLineAdapter.setData(beanList);
                } else {
                    getmBinding().layoutHotLines.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String error) {
                // On error the hot-lines section is hidden too.
                getmBinding().layoutHotLines.setVisibility(View.GONE);
            }
        });
    }
}
