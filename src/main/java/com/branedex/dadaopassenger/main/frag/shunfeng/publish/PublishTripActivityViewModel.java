/*
 * Drives a trip-publishing screen: it quotes a price and collects start and end times, a person or
 * seat count, a pin choice, an added tip and a demand remark, then submits the trip. Each choice
 * is written into the shared singletons ShunfengOrderParams and FeeParams, and confirming a
 * member's people count or a pin choice re-requests the price, whose first entry sets the shown
 * amount. On launch the start-time picker opens, its confirm chains to the end-time picker, and
 * the first end confirm opens the count popup. Publishing checks login and time order, fills the
 * order, reverse-geocodes both roads and posts by user type.
 */
package com.branedex.dadaopassenger.main.frag.shunfeng.publish;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.amap.api.services.geocoder.RegeocodeRoad;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.branedex.common.Preference.PreferenceImpl;
import com.branedex.common.amap.MapUtils;
import com.branedex.common.http.Result;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.database.DBHelper;
import com.branedex.dadaopassenger.database.entity.AMapCityEntity;
import com.branedex.dadaopassenger.databinding.ActivityPublishTripBinding;
import com.branedex.dadaopassenger.databinding.PopAddAmountBinding;
import com.branedex.dadaopassenger.databinding.PopPersonCountBinding;
import com.branedex.dadaopassenger.databinding.PopPinCarBinding;
import com.branedex.dadaopassenger.databinding.PopTaxiMessageBinding;
import com.branedex.dadaopassenger.http.RetrofitRequest;
import com.branedex.dadaopassenger.login.LoginMainActivity;
import com.branedex.dadaopassenger.main.bean.FeeBean;
import com.branedex.dadaopassenger.main.frag.shunfeng.adapter.DemandAdapter;
import com.branedex.dadaopassenger.main.frag.shunfeng.bean.DemandBean;
import com.branedex.dadaopassenger.main.frag.shunfeng.params.ShunfengOrderParams;
import com.branedex.dadaopassenger.main.params.FeeParams;
import com.branedex.dadaopassenger.menu.person.bean.PersonBean;
import com.branedex.dadaopassenger.order.feedetail.create.CreateOrderFeeDetailActivity;
import com.branedex.dadaopassenger.order.params.OrderParams;
import com.branedex.dadaopassenger.utils.PickerViewUtils;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Holds the popup bindings built once in init and the wheel selections they share with the click
 * handlers; the popup windows themselves are created lazily on first open and then reused.
 */
public class PublishTripActivityViewModel extends BaseViewModel<ActivityPublishTripBinding,PublishTripActivityView>{

    public static final String KEY_DATA = "data";
    /**
     * These match the trip flag values written on a pin confirm and in initOrderParams: "0" for
     * pin, "1" for no pin. FeeParams uses the opposite sense, where ifPd "1" means pin.
     */
    public static final String PIN_YES = "0";
    public static final String PIN_NO = "1";

    /**
     * TYPE_MEMBER matched against the trip type picks fee type TYPE_SN over TYPE_KC; matched
     * against the user type, it picks person-count wording, the member remark label and the member
     * publish endpoint.
     */
    public static final String TYPE_DRIVER = "1";
    public static final String TYPE_MEMBER = "0";
    public static final String TYPE_SN = "sn";
    public static final String TYPE_KC = "kc";

    /**
     * The picker currently shown; it is passed back into showReservationTimePicker on every call
     * and set to null after a start confirm, so the end picker call receives null.
     */
    private OptionsPickerView mOptionsTimePicker = null;
    private PopPersonCountBinding mPersonCountBinding;
    private PopPinCarBinding mPopPinCarBinding;
    private PopAddAmountBinding mPopAmountBinding;
    private PopTaxiMessageBinding mPopMessageBinding;

    private PopupWindow mPersonCountPopwindow;
    private PopupWindow mPinCarPopwindow;
    private PopupWindow mAmountPopwindow;
    private PopupWindow mMessagePopwindow;

    /**
     * Label of the row the count wheel is on, such as "3人" or "2座"; it follows scrolling, not only
     * confirms, and its first character is parsed as the number.
     */
    private String mPersonCountStr = "";
    /**
     * Label of the tip wheel row, such as "6元"; the unit is stripped before parsing on confirm.
     */
    private String mAddAmountStr = "0元";
    /**
     * Compared with the tip_pin string on confirm and when reopening the popup to tell the pin row
     * from the no-pin row.
     */
    private String mPinCarStr = "拼车";
    /**
     * Lets only the first confirmed end time open the count popup; later end confirms do not.
     */
    private boolean mIsFirst = true;
    /**
     * Raw start time last picked, handed to the end picker; the start picker gets 0 instead.
     */
    private long mFixTime = 0L;
    /**
     * Day index of the chosen start; the end picker's day count is 3 minus it, e.g. a start on
     * index 1 leaves 2.
     */
    private int mIndexDay = 0;
    /**
     * Tells the picker callbacks whether the start or the end time is being picked; they read this
     * field rather than the argument.
     */
    private boolean mIsStart;
    /**
     * First entry of the last price result; null until a quote arrives, in which case publish
     * sends service item 0 and the fee detail screen receives null.
     */
    private FeeBean mFeeBean;
    private ArrayList<FeeBean> mFeeList;
    private DemandAdapter mMessageAdapter;

    public PublishTripActivityViewModel(ActivityPublishTripBinding mBinding, PublishTripActivityView mView) {
        super(mBinding, mView);
    }

    @Override
    protected void init() {
        getmBinding().setViewModel(this);
        getmBinding().setOrderParams(ShunfengOrderParams.getInstance());
        initFee();
        initSelectPersonPop();
        initSelectPinPop();
        initSelectAmountPop();
        initSelectDemandPop();
        // Runs last because confirming the first end time opens the count popup, which needs
        // mPersonCountBinding from initSelectPersonPop already built.
        selectTimeClick(true);
    }

    /**
     * Seeds the fee request with one person and pin on (ifPd "1"), picks the fee type from the
     * trip type, then asks for a price.
     */
    private void initFee() {
        String tripType = ShunfengOrderParams.getInstance().getTripType();
        FeeParams.getInstance().setPeoples(1);
        FeeParams.getInstance().setIfPd(String.valueOf(1));
        FeeParams.getInstance().setSfcType(tripType.equals(TYPE_MEMBER) ? TYPE_SN : TYPE_KC);
        getPrice();
    }

    private void getPrice() {
        // Sends the current FeeParams; on success the result list replaces mFeeList and the shown
        // amount is refreshed from it.
        RetrofitRequest.getInstance()
                .getPriceInfo(this, FeeParams.getInstance(), new RetrofitRequest.ResultListener<List<FeeBean>>() {
                    @Override
                    public void onSuccess(Result<List<FeeBean>> result) {
                        mFeeList = (ArrayList<FeeBean>) result.getData();
                        showTotelFee();
                    }
                });
    }

    /**
     * Opens the fee detail screen with the current first quote, which is null if no price has
     * arrived.
     */
    public void amountruleClick() {
        CreateOrderFeeDetailActivity.start(getmView().getmActivity(), mFeeBean);
    }

    public void selectTimeClick(boolean isStart) {
        this.mIsStart = isStart;
        int i;
        if (!this.mIsStart) {
            // The end picker gets fewer days the later the start day: e.g. mIndexDay 2 gives 1,
            // while the start picker always gets 3.
            i = 3 - mIndexDay;
        } else {
            i = 3;
        }
        // The end picker receives mFixTime, the chosen start, as its time argument; the start
        // picker receives 0.
        mOptionsTimePicker = PickerViewUtils.showReservationTimePicker(getmView().getmActivity(),
                ResUtils.getString(R.string.tip_select_time),
                this.mIsStart ? ResUtils.getString(R.string.tip_select_start_time) :
                        ResUtils.getString(R.string.tip_select_end_time),
                ResUtils.getString(R.string.tip_trip_time_warn),
                this.mIsStart ? 0 : mFixTime, i, 6, 22,
                mOptionsTimePicker, new PickerViewUtils.OnTimePickerListener() {
                    @Override
                    public void onTimeSelected(int indexDay,long time) {
                        // A start pick also stores its day index and raw time so the following end
                        // picker is built from them; both picks store times truncated to whole
                        // seconds in the order.
                        if (mIsStart) {
                            mFixTime = time;
                            mIndexDay = indexDay;
                            ShunfengOrderParams.getInstance()
                                    .setEarlyTime(getStamp(time));
                            getmBinding().tvStartTime.setText(getTime(getStamp(time)));
                        } else {
                            ShunfengOrderParams.getInstance()
                                    .setLaterTime(getStamp(time));
                            getmBinding().tvEndTime.setText(getTime(getStamp(time)));
                        }
                    }

                    @Override
                    public void onSureClick(View v) {
                        // The selection is read back before the picker closes. After a start
                        // confirm the reference is cleared and the end picker opened at once.
                        mOptionsTimePicker.returnData();
                        mOptionsTimePicker.dismiss();
                        if (mIsStart) {
                            mOptionsTimePicker = null;
                            selectTimeClick(false);
                        } else {
                            // Only the first end confirm opens the count popup, creating its
                            // window there if needed.
                            if (mIsFirst) {
                                selectnumberClick();
                                mIsFirst = false;
                            }
                        }
                    }

                    @Override
                    public void onCancelClick(View v) {
                        // Cancelling only closes the picker; for the start picker this also means
                        // the end picker is never opened.
                        mOptionsTimePicker.dismiss();
                    }
                });
    }

    /**
     * Joins a relative day string computed with one-day granularity (86400000 ms) to the hour and
     * minute in the "HH点mm分" pattern, using the default locale.
     */
    private String getTime(long time) {
        return DateUtils.getRelativeTimeSpanString(time, System.currentTimeMillis(),
                86400000L, DateUtils.FORMAT_SHOW_DATE).toString() + " " +
                TimeUtils.millis2String(time, new SimpleDateFormat("HH点mm分", Locale.getDefault()));
    }

    // Truncates the timestamp to whole seconds
    private long getStamp(long date) {
        // e.g. 123456789 becomes 123456000.
        return date / 1000 * 1000;
    }

    private void initSelectPersonPop() {
        // Members count people, labelled 1人 to 4人 and starting at 1; other users count seats,
        // labelled 1座 to 4座 and starting at the last row, 4座.
        mPersonCountStr = ShunfengOrderParams.getInstance().getUserType().equals(TYPE_MEMBER) ? "1人" : "4座";
        mPersonCountBinding = DataBindingUtil.inflate(getmView().getmActivity().getLayoutInflater(),
                R.layout.pop_person_count, null, false);
        List<String> list = new ArrayList<>();
        // Four rows, 1 to 4; confirms parse only the first character, which works because every
        // count has a single digit.
        for (int i = 1; i < 5; i++) {
            list.add(i + (ShunfengOrderParams.getInstance().getUserType().equals(TYPE_MEMBER) ? "人" : "座"));
        }
        // The three wheels share one look: non-cyclic, text size 16, divider and text colours from
        // resources.
        mPersonCountBinding.wheelview.setCyclic(false);
        mPersonCountBinding.wheelview.setTextSize(16);
        mPersonCountBinding.wheelview.setDividerColor(ResUtils.getColor(getmView().getmActivity(),R.color.color_text_divide));
        mPersonCountBinding.wheelview.setTextColorCenter(ResUtils.getColor(getmView().getmActivity(),R.color.color_text_main));
        mPersonCountBinding.wheelview.setTextColorOut(ResUtils.getColor(getmView().getmActivity(),R.color.color_text_second));
        mPersonCountBinding.wheelview.setAdapter(new ArrayWheelAdapter<>(list));
        // Scrolling alone updates mPersonCountStr; the screen label and order change only on
        // confirm.
        mPersonCountBinding.wheelview.setOnItemSelectedListener(index -> mPersonCountStr = list.get(index));
        if (ShunfengOrderParams.getInstance().getUserType().equals(TYPE_MEMBER)) {
            mPersonCountBinding.wheelview.setCurrentItem(0);
            getmBinding().tvNumber.setText(mPersonCountStr);
        } else {
            mPersonCountBinding.wheelview.setCurrentItem(list.size() - 1);
            getmBinding().tvSeatNumber.setText(mPersonCountStr);
        }
        mPersonCountBinding.tvTitle.setText(ResUtils.getString(ShunfengOrderParams.getInstance().getUserType().equals(TYPE_MEMBER) ?
                R.string.main_client_count : R.string.tip_seat_number));
        mPersonCountBinding.tvCancel.setOnClickListener(view -> mPersonCountPopwindow.dismiss());
        // For members the count is checked against the pin state in FeeParams: with pin on, 3 or 4
        // people shows the warning and closes the popup with nothing stored. Accepted counts set
        // the member number and fee people, then re-request the price. Seat counts are stored
        // without re-pricing.
        mPersonCountBinding.tvSure.setOnClickListener(view -> {
            if (ShunfengOrderParams.getInstance().getUserType().equals(TYPE_MEMBER)) {
                boolean isPin = FeeParams.getInstance().getIfPd().equals(String.valueOf(1));
                int peoples = Integer.valueOf(mPersonCountStr.substring(0,1));
                if (!checkPin(isPin, peoples)) {
                    getmView().showTip(getmView().getmActivity().getString(R.string.tip_people_warn));
                    mPersonCountPopwindow.dismiss();
                    return;
                }
                getmBinding().tvNumber.setText(mPersonCountStr);
                ShunfengOrderParams.getInstance().setMemberNum(peoples);
                FeeParams.getInstance().setPeoples(peoples);
                getPrice();
                mPersonCountPopwindow.dismiss();
            } else {
                getmBinding().tvSeatNumber.setText(mPersonCountStr);
                int peoples = Integer.valueOf(mPersonCountStr.substring(0,1));
                ShunfengOrderParams.getInstance().setSeatNum(peoples);
                mPersonCountPopwindow.dismiss();
            }
        });
    }

    private void showTotelFee() {
        // A null or empty result leaves the previous quote and label unchanged; otherwise the
        // first entry becomes the quote.
        if (mFeeList != null && mFeeList.size() > 0) {
            mFeeBean = mFeeList.get(0);
            // The fee becomes a BigDecimal through its string form, so the order price carries the
            // same digits as the label set beside it.
            ShunfengOrderParams.getInstance().setPrice(new BigDecimal(String.valueOf(mFeeBean.getTotalFee())));
            getmBinding().tvAmount.setText(mFeeBean.getTotalFee() + "元");
        }
    }

    private void initSelectPinPop() {
        mPopPinCarBinding = DataBindingUtil.inflate(getmView().getmActivity().getLayoutInflater(),
                R.layout.pop_pin_car, null, false);
        // Row 0 is pin and row 1 no pin; selectPinClick relies on this order when it restores the
        // wheel.
        List<String> list = new ArrayList<>();
        list.add(ResUtils.getString(R.string.tip_pin));
        list.add(ResUtils.getString(R.string.tip_no_pin));
        mPopPinCarBinding.wheelview.setCyclic(false);
        mPopPinCarBinding.wheelview.setTextSize(16);
        mPopPinCarBinding.wheelview.setDividerColor(ResUtils.getColor(getmView().getmActivity(),R.color.color_text_divide));
        mPopPinCarBinding.wheelview.setTextColorCenter(ResUtils.getColor(getmView().getmActivity(),R.color.color_text_main));
        mPopPinCarBinding.wheelview.setTextColorOut(ResUtils.getColor(getmView().getmActivity(),R.color.color_text_second));
        mPopPinCarBinding.wheelview.setAdapter(new ArrayWheelAdapter<>(list));
        mPopPinCarBinding.wheelview.setOnItemSelectedListener(index -> mPinCarStr = list.get(index));
        mPopPinCarBinding.wheelview.setCurrentItem(0);
        getmBinding().tvPin.setText(mPinCarStr);

        mPopPinCarBinding.tvCancel1.setOnClickListener(view -> mPinCarPopwindow.dismiss());
        // The pin choice is checked against the people count already in FeeParams: e.g. 3 people
        // with pin makes checkPin false, so a warning shows and nothing changes. On success
        // FeeParams gets ifPd 1 or 0 and the order trip flag "0" or "1", then the price is
        // re-requested; the popup closes either way.
        mPopPinCarBinding.tvSure1.setOnClickListener(view -> {
            boolean isPin = mPinCarStr.equals(ResUtils.getString(R.string.tip_pin));
            boolean isOK = checkPin(isPin, FeeParams.getInstance().getPeoples());
            if (isOK) {
                getmBinding().tvPin.setText(mPinCarStr);
                FeeParams.getInstance().setIfPd(String.valueOf(isPin ? 1 : 0));
                ShunfengOrderParams.getInstance().setTripFlag(isPin ? "0" : "1");
                getPrice();
            } else {
                getmView().showTip(getmView().getmActivity().getString(R.string.tip_people_warn));
            }
            mPinCarPopwindow.dismiss();
        });
    }

    private void initSelectAmountPop() {
        // The order tip is reset to 0 each time the screen is built, matching the wheel's default
        // row.
        ShunfengOrderParams.getInstance().setTip(new BigDecimal("0"));
        mPopAmountBinding = DataBindingUtil.inflate(getmView().getmActivity().getLayoutInflater(),
                R.layout.pop_add_amount, null, false);
        List<String> list = new ArrayList<>();
        // Eleven rows: 0元, 2元, up to 20元 in steps of 2.
        for (int i = 0; i <= 20 ; i += 2) {
            list.add(i + "元");
        }
        mPopAmountBinding.wheelview.setCyclic(false);
        mPopAmountBinding.wheelview.setTextSize(16);
        mPopAmountBinding.wheelview.setDividerColor(ResUtils.getColor(getmView().getmActivity(),R.color.color_text_divide));
        mPopAmountBinding.wheelview.setTextColorCenter(ResUtils.getColor(getmView().getmActivity(),R.color.color_text_main));
        mPopAmountBinding.wheelview.setTextColorOut(ResUtils.getColor(getmView().getmActivity(),R.color.color_text_second));
        mPopAmountBinding.wheelview.setAdapter(new ArrayWheelAdapter<>(list));
        mPopAmountBinding.wheelview.setOnItemSelectedListener(index -> mAddAmountStr = list.get(index));
        mPopAmountBinding.wheelview.setCurrentItem(0);
        mPopAmountBinding.tvCancel.setOnClickListener(view -> mAmountPopwindow.dismiss());
        mPopAmountBinding.tvSure.setOnClickListener(view -> {
            // Strips the unit and parses the rest, e.g. "6元" gives a tip of 6.
            int amount = Integer.valueOf(mAddAmountStr.replace("元", ""));
            ShunfengOrderParams.getInstance().setTip(BigDecimal.valueOf(amount));
            getmBinding().tvAddAmount.setText(mAddAmountStr);
            mAmountPopwindow.dismiss();
        });
    }

    private void initSelectDemandPop() {
        mPopMessageBinding = DataBindingUtil.inflate(
                getmView().getmActivity().getLayoutInflater(), R.layout.pop_taxi_message, null, false);

        // Four fixed demand options in a two-column grid; a tap marks that position as checked in
        // the adapter.
        ArrayList<DemandBean> list = new ArrayList<>();
        list.add(new DemandBean(ResUtils.getString(R.string.tip_demand1)));
        list.add(new DemandBean(ResUtils.getString(R.string.tip_demand2)));
        list.add(new DemandBean(ResUtils.getString(R.string.tip_demand3)));
        list.add(new DemandBean(ResUtils.getString(R.string.tip_demand4)));
        // The list is static, so pull refresh and load more are disabled.
        mPopMessageBinding.xrv.setPullRefreshEnabled(false);
        mPopMessageBinding.xrv.setNestedScrollingEnabled(false);
        mPopMessageBinding.xrv.setLoadMoreGone();
        mPopMessageBinding.xrv.setLayoutManager(new GridLayoutManager(getmView().getmActivity(), 2));
        mMessageAdapter = new DemandAdapter();
        mMessageAdapter.setData(list);
        mPopMessageBinding.xrv.setAdapter(mMessageAdapter);
        mMessageAdapter.setOnItemClickListener((position, data) ->
                mMessageAdapter.setCheckedPosition(position));

        mPopMessageBinding.tvTitle.setText(ResUtils.getString(R.string.tip_demand_title));
        mPopMessageBinding.tvTip.setText(ResUtils.getString(R.string.tip_demand_subtitle));
        mPopMessageBinding.tvCancel.setOnClickListener(view -> mMessagePopwindow.dismiss());
        // Confirm copies the adapter's checked text into the order remarks and into the member or
        // owner label, chosen by user type.
        mPopMessageBinding.tvSure.setOnClickListener(view -> {
            ShunfengOrderParams.getInstance().setRemarks(mMessageAdapter.getCheckedStr());
            if (ShunfengOrderParams.getInstance().getUserType().equals(TYPE_MEMBER)) {
                getmBinding().tvDemand.setText(mMessageAdapter.getCheckedStr());
            } else {
                getmBinding().tvDemandOwner.setText(mMessageAdapter.getCheckedStr());
            }
            mMessagePopwindow.dismiss();
        });
    }

    public void selectnumberClick(){
        // The window is built once, on first open, and reused: it fills the screen with a
        // transparent background, is focusable, ignores outside touches and is shown at the bottom
        // of the root view. The other three popups follow the same pattern.
        if (mPersonCountPopwindow == null) {
            mPersonCountPopwindow = new PopupWindow(getmView().getmActivity());
            mPersonCountPopwindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            mPersonCountPopwindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            mPersonCountPopwindow.setContentView(mPersonCountBinding.getRoot());
            mPersonCountPopwindow.setBackgroundDrawable(new ColorDrawable(0));
            mPersonCountPopwindow.setOutsideTouchable(false);
            mPersonCountPopwindow.setFocusable(true);
        }
        mPersonCountPopwindow.showAtLocation(getmBinding().getRoot(), Gravity.BOTTOM, 0, 0);
    }

    public void selectPinClick() {
        if (mPinCarPopwindow == null) {
            mPinCarPopwindow = new PopupWindow(getmView().getmActivity());
            mPinCarPopwindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            mPinCarPopwindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            mPinCarPopwindow.setContentView(mPopPinCarBinding.getRoot());
            mPinCarPopwindow.setBackgroundDrawable(new ColorDrawable(0));
            mPinCarPopwindow.setOutsideTouchable(false);
            mPinCarPopwindow.setFocusable(true);
        }
        // Before each show the wheel is moved back to the row matching mPinCarStr.
        mPopPinCarBinding.wheelview.setCurrentItem(mPinCarStr.equals(ResUtils.getString(R.string.tip_pin)) ? 0 : 1);
        mPinCarPopwindow.showAtLocation(getmBinding().getRoot(), Gravity.BOTTOM, 0, 0);
    }

    public void selectAmountClick() {
        if (mAmountPopwindow == null) {
            mAmountPopwindow = new PopupWindow(getmView().getmActivity());
            mAmountPopwindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            mAmountPopwindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            mAmountPopwindow.setContentView(mPopAmountBinding.getRoot());
            mAmountPopwindow.setBackgroundDrawable(new ColorDrawable(0));
            mAmountPopwindow.setOutsideTouchable(false);
            mAmountPopwindow.setFocusable(true);
        }
        mAmountPopwindow.showAtLocation(getmBinding().getRoot(), Gravity.BOTTOM, 0, 0);
    }

    public void selectDemandClick() {
        if (mMessagePopwindow == null) {
            mMessagePopwindow = new PopupWindow(getmView().getmActivity());
            mMessagePopwindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            mMessagePopwindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            mMessagePopwindow.setContentView(mPopMessageBinding.getRoot());
            mMessagePopwindow.setBackgroundDrawable(new ColorDrawable(0));
            mMessagePopwindow.setOutsideTouchable(false);
            mMessagePopwindow.setFocusable(true);
        }
        mMessagePopwindow.showAtLocation(getmBinding().getRoot(), Gravity.BOTTOM, 0, 0);
    }

    public void publishClick() {
        // Returns at once when isClicked() reports true.
        if (isClicked())
            return;
        boolean isLogin = PreferenceImpl.getClientPreference().getIsLogin();
        // When not logged in, a tip is shown and the login screen opens 2000 ms later.
        if (!isLogin) {
            getmView().showTip("未登录，请先登陆");
            new Handler().postDelayed(() ->
                    LoginMainActivity.startLogin(getmView().getmActivity()), 2000);
            return;
        }
        // Looks up the stored person for the saved user name; its phone fills both the member and
        // driver phone.
        PersonBean personBean = DBHelper.getInstance()
                .getLoginPerson(PreferenceImpl.getClientPreference().getUserName());
        ShunfengOrderParams params = ShunfengOrderParams.getInstance();
        // Only an end before the start is rejected; equal times pass.
        if (params.getLaterTime() < params.getEarlyTime()) {
            getmView().showTip(getmView().getmActivity().getString(R.string.tip_time_warn));
            return;
        }
        params.setMemberPhone(personBean.getPhone());
        params.setDriverId(personBean.getSfcDriverLoginId());
        params.setDriverPhone(personBean.getPhone());
        params.setDistance(OrderParams.getInstance().getOrderDistance());
        params.setServiceType(5);
        // Falls back to item 0 if no price has arrived yet.
        params.setServiceItem(mFeeBean != null ? mFeeBean.getItemId() : 0);
        params.setServiceName(ResUtils.getString(R.string.tip_invoice_rule_sfc));
        params.setServiceItemName(ResUtils.getString(R.string.tip_invoice_rule_sfc));
        AMapCityEntity startCity = null;
        AMapCityEntity endCity = null;
        // Each city code is swapped for the stored entity's adcode and name only when the code is
        // non-empty and a matching entity is found; otherwise it is sent as it was.
        if (!TextUtils.isEmpty(params.getCityCodeFrom()))
            startCity = DBHelper.getInstance().getCityAMapCityEntity(params.getCityCodeFrom());
        if (startCity != null) {
            params.setCityCodeFrom(startCity.getAdcode());
            params.setCityNameFrom(startCity.getName());
        }

        if (!TextUtils.isEmpty(params.getCityCodeTo())) {
            endCity = DBHelper.getInstance().getCityAMapCityEntity(params.getCityCodeTo());
        }
        if (endCity != null) {
            params.setCityCodeTo(endCity.getAdcode());
            params.setCityNameTo(endCity.getName());
        }
        // Publishing continues asynchronously through the road lookups; nothing is posted until
        // both lookups have run.
        setRoad(true, params.getStartLat(), params.getStartLng());
    }

    // Resolves the start road first, then the destination road, and publishes once both are known
    private void setRoad(boolean isStart, double lat,double lng) {
        MapUtils.doReGeoSearch(getmView().getmActivity(), lat, lng,
                (reGeoCodeResult, poiItem, rCode) -> {
                    LogUtils.i("reGeoCodeResult  " + rCode);
                    // A null result or any code other than 1000 ends the chain here, so no publish
                    // happens and no tip is shown.
                    if (reGeoCodeResult == null || rCode != 1000)
                        return;
                    List<RegeocodeRoad> reGeoCodeResultList = reGeoCodeResult
                            .getRegeocodeAddress()
                            .getRoads();
                    // Only the first road returned is used. The start step moves on to the end
                    // point even when it found no road.
                    if (isStart) {
                        if (reGeoCodeResultList.size() > 0) {
                            ShunfengOrderParams.getInstance()
                                    .setReservationRoad(reGeoCodeResultList.get(0).getName());
                        }
                        setRoad(false, ShunfengOrderParams.getInstance().getEndLat(),
                                ShunfengOrderParams.getInstance().getEndLng());
                    } else {
                        if (reGeoCodeResultList.size() > 0) {
                            ShunfengOrderParams.getInstance()
                                    .setDestinationRoad(reGeoCodeResultList.get(0).getName());
                        }
                        // Publishes only when both roads in the order singleton are non-empty.
                        if (!StringUtils.isEmpty(ShunfengOrderParams.getInstance()
                                  .getReservationRoad())
                                && !StringUtils.isEmpty(ShunfengOrderParams.getInstance()
                                  .getDestinationRoad()))
                            publishTrip();
                    }
                });
    }

    private void publishTrip() {
        // Member or driver endpoint by user type; both success paths show a tip, reset the order
        // singletons and finish the activity after a one-second delay kept as a subscription.
        if (ShunfengOrderParams.getInstance().getUserType().equals(TYPE_MEMBER)) {
            RetrofitRequest.getInstance()
                    .publishMemberTrip(this, ShunfengOrderParams.getInstance(),
                            new RetrofitRequest.ResultListener() {
                                @Override
                                public void onSuccess(Result result) {
                                    getmView().showTip(getmView().getmActivity().getString(R.string.tip_publish_success));
                                    initOrderParams();
                                    addSubscription(Observable.just(1).delay(1, TimeUnit.SECONDS)
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(integer -> getmView().getmActivity().finish()));
                                }
                            });
        } else {
            RetrofitRequest.getInstance()
                    .publishDriverTrip(this, ShunfengOrderParams.getInstance(),
                            new RetrofitRequest.ResultListener() {
                                @Override
                                public void onSuccess(Result result) {
                                    getmView().showTip(getmView().getmActivity().getString(R.string.tip_publish_success));
                                    initOrderParams();
                                    addSubscription(Observable.just(1).delay(1, TimeUnit.SECONDS)
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(integer -> getmView().getmActivity().finish()));
                                }
                            });
        }
    }


    /**
     * Cuts the road name after the first tip_way marker, or failing that the first tip_road
     * marker, keeping the marker: e.g. with marker X, "AXBX" becomes "AX". Empty or null input
     * gives an empty string.
     */
    private String getRoad(String road){
        if (StringUtils.isEmpty(road)) {
            return "";
        }
        if (road.contains(ResUtils.getString(R.string.tip_way))) {
            return road.split(ResUtils.getString(R.string.tip_way))[0]+ ResUtils.getString(R.string.tip_way);
        }
        if (road.contains(ResUtils.getString(R.string.tip_road))) {
            return road.split(ResUtils.getString(R.string.tip_road))[0] + ResUtils.getString(R.string.tip_road);
        }
        return road;
    }

    /**
     * Clears the destination in both order singletons and restores defaults: trip flag "0" (pin),
     * one member, four seats, empty remarks and zero tip. Start point, times, roads and price are
     * left as they are.
     */
    public void initOrderParams() {
        OrderParams.getInstance().setDestinationAddress(null);
        OrderParams.getInstance().setEndLatitude(0.0);
        OrderParams.getInstance().setEndLongitude(0.0);
        ShunfengOrderParams.getInstance().setDestinationAddress(null);
        ShunfengOrderParams.getInstance().setEndLat(0.0);
        ShunfengOrderParams.getInstance().setEndLng(0.0);
        ShunfengOrderParams.getInstance().setTripFlag("0");
        ShunfengOrderParams.getInstance().setMemberNum(1);
        ShunfengOrderParams.getInstance().setSeatNum(4);
        ShunfengOrderParams.getInstance().setRemarks("");
        ShunfengOrderParams.getInstance().setTip(new BigDecimal("0"));
    }

    /**
     * Pin allows at most two people and no pin allows any count: (true, 2) passes, (true, 3)
     * fails, (false, 4) passes.
     */
    private boolean checkPin(boolean isPin, int peoples) {
        return !isPin || peoples <= 2;
    }
}
