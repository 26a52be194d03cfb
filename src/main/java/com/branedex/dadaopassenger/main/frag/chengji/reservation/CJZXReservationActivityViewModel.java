/*
 * Drives a booking screen for one dispatch on a line. init() fills the bound ObservableFields from
 * the view's line and dispatch beans and from the logged-in person, then builds the demand list,
 * the notice popup, the passenger and extra-fee popups (through updateFee) and the seat-grid
 * popup. The popups write into shared state: peopleNum, mAddStr, seatNum and selectSeatList. Each
 * confirm feeds updateFee, which recomputes the total and rebuilds the passenger and fee popups.
 * payClick checks that state, copies it with the line and dispatch data into CjzxOrderParams,
 * sends the create request and, on success, opens the order screen.
 */
package com.branedex.dadaopassenger.main.frag.chengji.reservation;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.PoiItem;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.kelin.mvvmlight.messenger.Messenger;
import com.branedex.common.Preference.PreferenceImpl;
import com.branedex.common.amap.LocationHelper;
import com.branedex.common.http.Result;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.ui.web.WebviewActivity;
import com.branedex.common.utils.ResUtils;
import com.branedex.common.utils.StringUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.database.DBHelper;
import com.branedex.dadaopassenger.databinding.ActivityCjzxReservationBinding;
import com.branedex.dadaopassenger.databinding.DialogCjzxTakeInfoBinding;
import com.branedex.dadaopassenger.databinding.PopTakeFeeBinding;
import com.branedex.dadaopassenger.databinding.PopTakePeopleBinding;
import com.branedex.dadaopassenger.databinding.PopTakeSelectSeatBinding;
import com.branedex.dadaopassenger.http.RetrofitRequest;
import com.branedex.dadaopassenger.main.addrselector.fence.ChooseFenceActivity;
import com.branedex.dadaopassenger.main.enums.PickupTypeEnum;
import com.branedex.dadaopassenger.main.frag.chengji.adapter.TakeDemandAdapter;
import com.branedex.dadaopassenger.main.frag.chengji.adapter.TakePeopleAdapter;
import com.branedex.dadaopassenger.main.frag.chengji.adapter.TakeSelectSeatAdapter;
import com.branedex.dadaopassenger.main.frag.chengji.order.CJZXOrderActivity;
import com.branedex.dadaopassenger.main.frag.shunfeng.bean.DemandBean;
import com.branedex.dadaopassenger.main.params.CjzxOrderParams;
import com.branedex.dadaopassenger.menu.person.bean.PersonBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CJZXReservationActivityViewModel extends BaseViewModel<ActivityCjzxReservationBinding, CJZXReservationActivityView> {

    /**
     * Replaced with a freshly inflated binding every time updateFee runs, together with its click
     * handlers.
     */
    private PopTakePeopleBinding mPopPeopleBinding;
    private PopTakeFeeBinding mPopFeeBinding;
    private PopupWindow mTakePeoplePopwindow, mTakeFeePopwindow;
    /**
     * Applied extra-fee label. It is null until the first updateFee, which turns null or the
     * no-fee label into "0". Otherwise it is a wheel option such as "4元", whose number is read by
     * splitting on 元.
     */
    private String mAddStr;
    /**
     * Null until the wheel first reports a selection. Only the wheel listener assigns it, so it is
     * never cleared when the fee popup is rebuilt.
     */
    private String mPendingAddStr;
    /**
     * Binding and popup for the booking notice that init() shows automatically.
     */
    private DialogCjzxTakeInfoBinding mTakeInfoBinding;
    private PopupWindow mTakeInfoPopwindow;
    /**
     * Starts at 1. For a chartered trip init() overwrites it with the dispatch's free-seat count.
     * It holds the count picked in the passenger popup, which may not be confirmed yet.
     */
    private int peopleNum = 1; // 乘坐人数
    private TakePeopleAdapter mPeopleAdapter;
    private PopTakeSelectSeatBinding mPopTakeSelectSeatBinding;
    /**
     * Number of entries in selectSeatList marked "select". The seat click handler raises and
     * lowers it. It goes back to 0, together with those entries, when a passenger count is tapped.
     */
    private int seatNum = 0;
    /**
     * Seat display names indexed by grid position, taken from a resource array picked by capacity
     * 5, 6 or 7. Other capacities leave it unassigned.
     */
    private List<String> seatList;
    private TakeSelectSeatAdapter mTakeSelectSeatAdapter;
    /**
     * Keys are grid positions as decimal strings. "sell" marks a seat listed in the dispatch's
     * memberSeat, which cannot be toggled. "select" marks a seat picked here. Created in
     * initSelectSeatPop, so it is null until init reaches that step.
     */
    private HashMap<String, String> selectSeatList;
    private PopupWindow mTakeSelectSeatPopwindow;
    /**
     * Set only through setStart/setEnd with a non-null item. While they are null, payClick sends
     * the line's own addresses and coordinates.
     */
    private PoiItem startPoi, endPoi;
    private PersonBean mLoginPerson;
    /**
     * Id of the created order, parsed from the create response before the order screen is opened.
     */
    private int mOrderId;
    /**
     * Created once in initSelectDemand; payClick reads its checked text as the order remark.
     */
    private TakeDemandAdapter mDemandAdapter;

    public ObservableField<String> mLineName = new ObservableField<>();

    public ObservableField<String> mPickupType = new ObservableField<>();

    public ObservableField<String> mCarInfo = new ObservableField<>();

    public ObservableField<String> mStartTime = new ObservableField<>();

    public ObservableField<String> mClientCount = new ObservableField<>();

    /**
     * Free-seat count shown in the passenger popup, set each time that popup is rebuilt.
     */
    public ObservableField<String> mFreeNum = new ObservableField<>();

    public ObservableField<String> mClientName = new ObservableField<>();

    public ObservableField<String> mClientPhone = new ObservableField<>();

    public ObservableField<String> mRequest = new ObservableField<>();

    public ObservableField<String> mStartAddress = new ObservableField<>();

    public ObservableField<String> mEndAddress = new ObservableField<>();

    /**
     * Written by updateFee (fare plus extra fee) and by detailClick (fare only), so it holds
     * whichever of them ran last.
     */
    public ObservableField<String> mTotalFee = new ObservableField<>();

    /**
     * Set only when the fee popup is confirmed. It keeps the raw label, even when updateFee then
     * rewrites mAddStr to "0".
     */
    public ObservableField<String> mAddAmount = new ObservableField<>();

    /**
     * Fare-only amount span built by detailClick.
     */
    public ObservableField<SpannableString> mDisprice = new ObservableField<>();

    /**
     * Fare plus extra-fee span built by updateFee.
     */
    public ObservableField<SpannableString> mTotalAmount = new ObservableField<>();

    /**
     * Extra-fee span built by detailClick when the fee panel opens.
     */
    public ObservableField<SpannableString> mThankAmount = new ObservableField<>();

    public ObservableField<String> mSurplusSeatCount = new ObservableField<>();

    public ObservableField<String> mSeatState = new ObservableField<>(); // 座位

    /**
     * The default is replaced in init() by the isSeat/isBaoChe check.
     */
    public ObservableBoolean mSeatVisible = new ObservableBoolean(true);  // 选座可见


    public CJZXReservationActivityViewModel(ActivityCjzxReservationBinding mBinding,
                                            CJZXReservationActivityView mView) {
        super(mBinding, mView);
    }

    @Override
    protected void init() {
        getmBinding().setViewModel(this);
        mSeatState.set(ResUtils.getString(R.string.cjzx_buy_ticket_no_seat));
        // The seat picker is offered only when isSeat() is true and isBaoChe() is false. payClick
        // checks seats under exactly the same condition.
        if (getmView().isSeat() && !getmView().isBaoChe()) {
            mSeatVisible.set(true);
        } else {
            mSeatVisible.set(false);
        }
        // Looks up the stored person by the saved user name. When none is found, name and phone
        // stay empty and payClick leaves the member fields unset.
        mLoginPerson = DBHelper.getInstance().getLoginPerson(PreferenceImpl.getClientPreference().getUserName());
        if (mLoginPerson != null) {
            mClientName.set(mLoginPerson.getNickName());
            mClientPhone.set(mLoginPerson.getPhone());
        }
        if (getmView().isBaoChe()) {
            peopleNum = getmView().getDispatchDTOSBean().getFreeNum();
        }
        // mClientCount is the confirmed count. updateFee, detailClick and payClick parse it with
        // Integer.valueOf, so it must be set before updateFee runs below.
        mClientCount.set(String.valueOf(peopleNum));
        // Remaining seats always come from the dispatch, whatever count was chosen.
        mSurplusSeatCount.set(String.valueOf(getmView().getDispatchDTOSBean().getFreeNum()));
        mLineName.set(getmView().getDispatchDTOSBean().getLineName());

        // Maps the shuttle-type key to its display text; a key missing from the map gives null.
        mPickupType.set(PickupTypeEnum.Type.getMap().get(getmView().getCJZXLineBean().getShuttleType()));
        mCarInfo.set(String.format(ResUtils.getString(R.string.cjzx_line_car_info),
                getmView().getDispatchDTOSBean().getCarNo(),
                getmView().getDispatchDTOSBean().getCarColor(),
                StringUtils.getCarName(getmView().getDispatchDTOSBean().getCarBrandName(), getmView().getDispatchDTOSBean().getCarModelName())));
        // payClick parses mStartTime back with the pattern "yyyy-MM-dd HH:mm". That round trip
        // works only if getStartDispatch() supplies the "HH:mm" part.
        String date = StringUtils.millis2StringFormat(getmView().getDispatchDTOSBean().getStartDate(), "yyyy-MM-dd");
        mStartTime.set(date + " " + getmView().getDispatchDTOSBean().getStartDispatch());

        mStartAddress.set(getmView().getCJZXLineBean().getStartAddress());
        mEndAddress.set(getmView().getCJZXLineBean().getEndAddress());
        // Besides the first total, this builds the passenger and fee popup bindings that
        // selectPeopleClick and feeClick use as content views. With mAddStr still null it takes
        // the no-fee branch and stores "0".
        updateFee();

        //设置固定区域
        String shuttleType = getmView().getCJZXLineBean().getShuttleType();
        // The pickers shown depend on the shuttle type. BOTH shows both and applies both preset
        // POIs. ONLYSTART and ONLYEND show and apply one each. Any other or empty type hides both
        // and keeps the line's addresses.
        if (!TextUtils.isEmpty(shuttleType) &&
                TextUtils.equals(shuttleType, PickupTypeEnum.Type.BOTH.getKey())) {
            //上下
            getmBinding().icClickStart.setVisibility(View.VISIBLE);
            getmBinding().icClickEnd.setVisibility(View.VISIBLE);
            setStart(getmView().getStartPoi());
            setEnd(getmView().getEndPoi());

        } else if (!TextUtils.isEmpty(shuttleType) &&
                TextUtils.equals(shuttleType, PickupTypeEnum.Type.ONLYSTART.getKey())) {
            //上
            getmBinding().icClickStart.setVisibility(View.VISIBLE);
            getmBinding().icClickEnd.setVisibility(View.GONE);
            setStart(getmView().getStartPoi());
        } else if (!TextUtils.isEmpty(shuttleType) &&
                TextUtils.equals(shuttleType, PickupTypeEnum.Type.ONLYEND.getKey())) {
            //下
            getmBinding().icClickEnd.setVisibility(View.VISIBLE);
            getmBinding().icClickStart.setVisibility(View.GONE);
            setEnd(getmView().getEndPoi());
        } else {
            getmBinding().icClickStart.setVisibility(View.GONE);
            getmBinding().icClickEnd.setVisibility(View.GONE);
        }

        // The seat popup is built last. The passenger popup's click handler touches
        // mTakeSelectSeatAdapter only when tapped, and by then this has run.
        initSelectDemand();
        showTakeInfoPop();
        initSelectSeatPop();
    }


    /**
     * 预定须知
     */
    private void showTakeInfoPop() {
        // A new binding is inflated on every call, but the popup's content view is set only when
        // the window is first created.
        mTakeInfoBinding = DataBindingUtil.inflate(getmView().getmActivity().getLayoutInflater(), R.layout.dialog_cjzx_take_info, null, false);
        mTakeInfoBinding.setViewmodel(this);
        // Outside touches are disabled, so this button or the back key closes the notice.
        mTakeInfoBinding.llOk.setOnClickListener(view -> mTakeInfoPopwindow.dismiss());
        if (mTakeInfoPopwindow == null) {
            mTakeInfoPopwindow = new PopupWindow(getmView().getmActivity());
            mTakeInfoPopwindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            mTakeInfoPopwindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            mTakeInfoPopwindow.setContentView(mTakeInfoBinding.getRoot());
            mTakeInfoPopwindow.setBackgroundDrawable(new ColorDrawable(0));
            mTakeInfoPopwindow.setOutsideTouchable(false);
            mTakeInfoPopwindow.setFocusable(true);
        }
        // showAtLocation needs the root view attached to a window, which may not be the case yet
        // while init() runs. The show is therefore posted 100 ms later.
        new Handler().postDelayed(() ->
                mTakeInfoPopwindow.showAtLocation(getmBinding().getRoot(), Gravity.BOTTOM, 0, 0), 100);

    }

    /**
     * 设置选择座位的Pop
     */
    public void showTakeSelectSeatPop() {
        // Created lazily once, using the root of the binding that initSelectSeatPop inflated.
        if (mTakeSelectSeatPopwindow == null) {
            mTakeSelectSeatPopwindow = new PopupWindow(getmView().getmActivity());
            mTakeSelectSeatPopwindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            mTakeSelectSeatPopwindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            mTakeSelectSeatPopwindow.setContentView(mPopTakeSelectSeatBinding.getRoot());
            mTakeSelectSeatPopwindow.setBackgroundDrawable(new ColorDrawable(0));
            mTakeSelectSeatPopwindow.setOutsideTouchable(false);
            mTakeSelectSeatPopwindow.setFocusable(true);

        }
        mTakeSelectSeatPopwindow.showAtLocation(getmBinding().getRoot(), Gravity.BOTTOM, 0, 0);
    }

    //设置字体颜色和大小
    public SpannableString getSpanText(String text, int start, int end, boolean isLink) {
        SpannableString spanString = new SpannableString(text);
        ForegroundColorSpan span;
        span = new ForegroundColorSpan(ResUtils.getColor(R.color.color_main_page));
        if (isLink) {
            getmBinding().protocol.setMovementMethod(LinkMovementMethod.getInstance());
            getmBinding().tvRemark.setMovementMethod(LinkMovementMethod.getInstance());
            mPopPeopleBinding.tvPeople.setMovementMethod(LinkMovementMethod.getInstance());
            spanString.setSpan(new TextClick(), spanString.length() - start, spanString.length() - end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            spanString.setSpan(span, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spanString;
    }

    /**
     * One span class serves three TextViews. onClick tells them apart by the id of the tapped
     * view, and any id not listed does nothing.
     */
    private class TextClick extends ClickableSpan {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_people:     //拨打客服电话
                case R.id.tv_remark:
                    clientService();
                    break;
                case R.id.protocol:     //乘车协议
                    // Opens the ride-agreement page in the app's web screen.
                    WebviewActivity.start(getmView().getmActivity(), "https://provision-host.example/operate/h5/spline/provision?type=car");
                    break;
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(ResUtils.getColor(R.color.color_main_page));
            ds.setUnderlineText(true);
        }
    }

    /**
     * Fetches the service hotline from the server and hands the returned data to the dialer. The
     * dial happens only in the success callback, so a failed request dials nothing.
     */
    void clientService() {
        RetrofitRequest.getInstance().getCompanyHotLine(this, new RetrofitRequest.ResultListener<String>() {
            @Override
            public void onSuccess(Result<String> result) {
                PhoneUtils.dial(result.getData());
            }
        });
    }

    /**
     * 购票须知
     */
    public void buyNoticeClick() {
        // Opens the ticket notice page in the app's web screen.
        WebviewActivity.start(getmView().getmActivity(),
                "https://provision-host.example/operate/h5/spline/provision?type=ticket");
    }

    /**
     * 退款规则
     */
    public void refundRuleClick() {
        // Opens the refund rules page in the app's web screen.
        WebviewActivity.start(getmView().getmActivity(),
                "https://provision-host.example/operate/h5/spline/provision?type=back");
    }

    /**
     * 乘车需求
     */
    private void initSelectDemand() {
        // Four fixed options. The adapter keeps a single checked position, whose text payClick
        // sends as the order remark.
        List<DemandBean> mData = new ArrayList<>();
        mData.add(new DemandBean(ResUtils.getString(R.string.cjzx_demand1)));
        mData.add(new DemandBean(ResUtils.getString(R.string.cjzx_demand2)));
        mData.add(new DemandBean(ResUtils.getString(R.string.tip_demand3)));
        mData.add(new DemandBean(ResUtils.getString(R.string.tip_demand1)));
        getmBinding().xrvRemark.setNestedScrollingEnabled(false);
        getmBinding().xrvRemark.setLayoutManager(new LinearLayoutManager(getmView().getmActivity(), LinearLayoutManager.HORIZONTAL, false));
        // The adapter is created and attached once; later calls only replace its data.
        if (mDemandAdapter == null) {
            mDemandAdapter = new TakeDemandAdapter();
            getmBinding().xrvRemark.setAdapter(mDemandAdapter);
        }
        mDemandAdapter.setData(mData);
        mDemandAdapter.notifyDataSetChanged();
        mDemandAdapter.setOnItemClickListener((position, s1) -> mDemandAdapter.setCheckedPosition(position));
    }

    /**
     * Builds the options "1" to freeNum, so freeNum 0 gives an empty list. updateFee calls it
     * after every fee change, so the list and its handlers are rebuilt each time.
     */
    private void initSelectPeoplePop(int freeNum) {
        mFreeNum.set(String.valueOf(freeNum));
        mPopPeopleBinding = DataBindingUtil.inflate(getmView().getmActivity().getLayoutInflater(), R.layout.pop_take_people, null, false);
        List<String> mDataTime = new ArrayList<>();
        for (int i = 1; i <= freeNum; i++) {
            mDataTime.add(String.valueOf(i));
        }
        mPopPeopleBinding.setViewModel(this);
        mPopPeopleBinding.xrv.setNestedScrollingEnabled(false);
        mPopPeopleBinding.xrv.setLayoutManager(new LinearLayoutManager(getmView().getmActivity(), LinearLayoutManager.HORIZONTAL, false));
        // The adapter is created and attached once; later calls reuse it and only replace its
        // data.
        if (mPeopleAdapter == null) {
            mPeopleAdapter = new TakePeopleAdapter();
            mPopPeopleBinding.xrv.setAdapter(mPeopleAdapter);
        }
        mPeopleAdapter.setData(mDataTime);
        mPeopleAdapter.notifyDataSetChanged();
        mPeopleAdapter.setOnItemClickListener((position, s) -> {
            // The position is zero-based, so tapping the third item sets peopleNum to 3.
            peopleNum = position + 1;
            mPeopleAdapter.setCheckedPosition(position);
            // Changing the count clears this user's seat picks (the "select" entries, keeping
            // "sell" ones) and resets seatNum. payClick's seat-count check then starts fresh. This
            // happens on tap, before the popup is confirmed.
            seatNum = 0;
            if (selectSeatList != null && getmView().isSeat()) {
                // Removing through the iterator lets entries be deleted while walking the map
                // without a ConcurrentModificationException.
                Iterator<Map.Entry<String, String>> entries = selectSeatList.entrySet().iterator();
                while (entries.hasNext()) {
                    Map.Entry<String, String> entry = entries.next();
                    String value = entry.getValue();
                    if (value.equals("select")) {
                        entries.remove();
                    }
                }
                mTakeSelectSeatAdapter.setSelectSeat(selectSeatList);
                mSeatState.set(ResUtils.getString(R.string.cjzx_buy_ticket_no_seat));
            }
        });
        // Cancel leaves mClientCount and the fee as they were.
        mPopPeopleBinding.tvCancel.setOnClickListener(view -> mTakePeoplePopwindow.dismiss());
        // Confirm copies the tapped count into mClientCount and recomputes the fee. That also
        // inflates a new binding for this popup.
        mPopPeopleBinding.tvSure.setOnClickListener(view -> {
            mClientCount.set(String.valueOf(peopleNum));
            updateFee();
            mTakePeoplePopwindow.dismiss();
        });
        // Marks the confirmed count as checked; a count of "3" checks position 2. The parse needs
        // mClientCount to be set already.
        mPeopleAdapter.setCheckedPosition(Integer.valueOf(mClientCount.get()) - 1);
    }

    // 增加感谢费
    private void initSelectFeePop() {
        // The options are the no-fee label followed by 2元, 4元, 6元 and 8元 from the step-2 loop.
        // updateFee, detailClick and payClick read the amount by splitting on 元.
        mPopFeeBinding = DataBindingUtil.inflate(getmView().getmActivity().getLayoutInflater(), R.layout.pop_take_fee, null, false);
        List<String> mOption = new ArrayList<>();
        mOption.add("不添加感谢费");
        //2的遍历
        for (int i = 2; i <= 8; i = i + 2) {
            mOption.add(i + "元");
        }
        mPopFeeBinding.wheelview.setCyclic(false);
        mPopFeeBinding.wheelview.setTextSize(16);
        mPopFeeBinding.wheelview.setDividerColor(ResUtils.getColor(getmView().getmActivity(), R.color.color_text_divide));
        mPopFeeBinding.wheelview.setTextColorCenter(ResUtils.getColor(getmView().getmActivity(), R.color.color_text_main));
        mPopFeeBinding.wheelview.setTextColorOut(ResUtils.getColor(getmView().getmActivity(), R.color.color_text_second));
        mPopFeeBinding.wheelview.setAdapter(new ArrayWheelAdapter(mOption));
        // The wheel choice is applied to mAddStr only on confirm. Confirming without scrolling
        // leaves the previous value.
        mPopFeeBinding.wheelview.setOnItemSelectedListener(index -> mPendingAddStr = mOption.get(index));
        // Each rebuild starts the wheel on the no-fee option.
        mPopFeeBinding.wheelview.setCurrentItem(0);
        mPopFeeBinding.tvCancel.setOnClickListener(view -> mTakeFeePopwindow.dismiss());
        mPopFeeBinding.tvSure.setOnClickListener(view -> {
            if (mPendingAddStr != null) {
                mAddStr = mPendingAddStr;
            }
            // Shows the label as chosen; updateFee may then turn a no-fee label in mAddStr into
            // "0".
            mAddAmount.set(mAddStr);
            updateFee();
            mTakeFeePopwindow.dismiss();
        });

    }

    // 选座
    private void initSelectSeatPop() {
        // A new map on each init, so any earlier picks and sold markers are dropped before
        // memberSeat is read again.
        selectSeatList = new HashMap<>();
        mPopTakeSelectSeatBinding = DataBindingUtil.inflate(getmView().getmActivity().getLayoutInflater(), R.layout.pop_take_select_seat, null, false);
        mPopTakeSelectSeatBinding.setViewModel(this);
        mPopTakeSelectSeatBinding.xrv.setNestedScrollingEnabled(false);
        // Six columns let a row hold two seats (span 3 each) or three seats (span 2 each).
        GridLayoutManager layoutManager = new GridLayoutManager(getmView().getmActivity(), 6);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Capacity is getSeatNum() + 1. At 5, positions 0–1 form a row of two and 2–4 a
                // row of three. At 6 there are three rows of two. At 7, positions 0–3 form two
                // rows of two and 4–6 a row of three. Any other capacity uses rows of two.
                if (getmView().getDispatchDTOSBean().getSeatNum() + 1 == 5) {
                    if (position < 2) {
                        return 3;
                    }
                    return 2;
                } else if (getmView().getDispatchDTOSBean().getSeatNum() + 1 == 6) {
                    return 3;
                } else if (getmView().getDispatchDTOSBean().getSeatNum() + 1 == 7) {
                    if (position < 4) {
                        return 3;
                    }
                    return 2;
                } else {
                    return 3;
                }
            }
        });
        mPopTakeSelectSeatBinding.xrv.setLayoutManager(layoutManager);
        if (mTakeSelectSeatAdapter == null) {
            mTakeSelectSeatAdapter = new TakeSelectSeatAdapter();
            // The adapter receives the full capacity, including position 0.
            mTakeSelectSeatAdapter.setSeatNum(getmView().getDispatchDTOSBean().getSeatNum() + 1);
            mPopTakeSelectSeatBinding.xrv.setAdapter(mTakeSelectSeatAdapter);
        }
        if ((getmView().getDispatchDTOSBean().getSeatNum() + 1) == 5) {
            //四座
            String[] mData = getmView().getmActivity().getResources().getStringArray(R.array.seats_five);
            seatList = Arrays.asList(mData);
        } else if ((getmView().getDispatchDTOSBean().getSeatNum() + 1) == 6) {
            //五座
            String[] mData = getmView().getmActivity().getResources().getStringArray(R.array.seats_six);
            seatList = Arrays.asList(mData);
        } else if ((getmView().getDispatchDTOSBean().getSeatNum() + 1) == 7) {
            //六座
            String[] mData = getmView().getmActivity().getResources().getStringArray(R.array.seats_seven);
            seatList = Arrays.asList(mData);
        }
        // memberSeat is a comma list of positions already taken, stored as "sell". For example,
        // "1,3" blocks positions 1 and 3.
        if (!TextUtils.isEmpty(getmView().getDispatchDTOSBean().getMemberSeat())) {
            String[] split = getmView().getDispatchDTOSBean().getMemberSeat().split(",");
            for (int i = 0; i < split.length; i++) {
                selectSeatList.put(split[i], "sell");
            }
            mTakeSelectSeatAdapter.setSelectSeat(selectSeatList);
        }
        mTakeSelectSeatAdapter.setPrice(getmView().getCJZXLineBean().getPrice());
        mTakeSelectSeatAdapter.setData(seatList);
        mTakeSelectSeatAdapter.setOnItemClickListener((position, s) -> {
            // Taps on sold seats are ignored, and position 0 can never be picked.
            if (selectSeatList.containsKey(String.valueOf(position))
                    && selectSeatList.get(String.valueOf(position)).equals("sell")) {
                return;
            }
            if (position == 0) {
                return;
            }
            // A second tap on a picked seat releases it. seatNum tracks each add and remove, so it
            // stays equal to the number of "select" entries.
            if (selectSeatList.containsKey(String.valueOf(position))) {
                selectSeatList.remove(String.valueOf(position));
                seatNum--;
            } else {
                selectSeatList.put(String.valueOf(position), "select");
                seatNum++;
            }
            // Builds the label from the names of all "select" seats. For example, positions 2 and
            // 4 give seatList.get(2) + "," + seatList.get(4). HashMap iteration decides the order,
            // and the trailing comma is cut off.
            if (seatNum > 0) {
                StringBuilder stringBuilder = new StringBuilder();
                for (Map.Entry<String, String> entry : selectSeatList.entrySet()) {
                    String value = entry.getValue();
                    if (value.equals("select")) {
                        stringBuilder.append(seatList.get(Integer.parseInt(entry.getKey())) + ",");
                    }
                }
                mSeatState.set(stringBuilder.toString().substring(0, stringBuilder.length() - 1));
            } else {
                mSeatState.set(ResUtils.getString(R.string.cjzx_buy_ticket_no_seat));
            }
            mTakeSelectSeatAdapter.setSelectSeat(selectSeatList);
        });
        mPopTakeSelectSeatBinding.tvCancel.setOnClickListener(view -> mTakeSelectSeatPopwindow.dismiss());
        // Sure and Cancel both only dismiss, because each tap has already applied the pick.
        mPopTakeSelectSeatBinding.tvSure.setOnClickListener(view -> mTakeSelectSeatPopwindow.dismiss());
    }

    /**
     * When isBaoChe() is true, the count fixed in init cannot be changed. Otherwise the popup is
     * created once, with the passenger binding root that exists at that moment.
     */
    public void selectPeopleClick() {
        if (getmView().isBaoChe()) {
            getmView().showTip("您已包车，无需选座！");
            return;
        }
        if (mTakePeoplePopwindow == null) {
            mTakePeoplePopwindow = new PopupWindow(getmView().getmActivity());
            mTakePeoplePopwindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            mTakePeoplePopwindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            mTakePeoplePopwindow.setContentView(mPopPeopleBinding.getRoot());
            mTakePeoplePopwindow.setBackgroundDrawable(new ColorDrawable(0));
            mTakePeoplePopwindow.setOutsideTouchable(false);
            mTakePeoplePopwindow.setFocusable(true);
        }
        mTakePeoplePopwindow.showAtLocation(getmBinding().getRoot(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Collapses the fee detail panel first, then shows the fee wheel in a popup created once.
     */
    public void feeClick() {
        if (getmBinding().llFee.getVisibility() == View.VISIBLE) {
            getmBinding().llFee.setVisibility(View.GONE);
        }
        if (mTakeFeePopwindow == null) {
            mTakeFeePopwindow = new PopupWindow(getmView().getmActivity());
            mTakeFeePopwindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            mTakeFeePopwindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            mTakeFeePopwindow.setContentView(mPopFeeBinding.getRoot());
            mTakeFeePopwindow.setBackgroundDrawable(new ColorDrawable(0));
            mTakeFeePopwindow.setOutsideTouchable(false);
            mTakeFeePopwindow.setFocusable(true);
        }
        mTakeFeePopwindow.showAtLocation(getmBinding().getRoot(), Gravity.BOTTOM, 0, 0);
    }

    // 再次选择地点
    public void startClick() {

        String type = getmView().getCJZXLineBean().getShuttleType();

        // Only ONLYSTART and BOTH continue; the empty branches act as an allow list.
        if (!TextUtils.isEmpty(type) && TextUtils.equals(type, PickupTypeEnum.Type.ONLYSTART.getKey())) {
            //上
        } else if (!TextUtils.isEmpty(type) && TextUtils.equals(type, PickupTypeEnum.Type.BOTH.getKey())) {
            //上下
        } else {
            return;
        }

        // The city code defaults to the current location's adCode and is replaced by the line's
        // start id when the line has one.
        AMapLocation currentLocation = LocationHelper.getInstance().getCurrentLocation();
        String appCityCode = currentLocation.getAdCode();
        if (getmView().getCJZXLineBean() != null && !TextUtils.isEmpty(getmView().getCJZXLineBean().getStartId())) {
            appCityCode = getmView().getCJZXLineBean().getStartId();
        }
        // Request code 100 marks the start pick; endClick uses 101 for the end.
        ChooseFenceActivity.startForResult(getmView().getmActivity(), appCityCode, getmView().getCJZXLineBean(),
                getmView().getCJZXLineBean().getStartPoints(), 100);
    }

    /**
     * Mirrors startClick for ONLYEND and BOTH, using the line's end id, its end points and request
     * code 101.
     */
    public void endClick() {

        String type = getmView().getCJZXLineBean().getShuttleType();

        if (!TextUtils.isEmpty(type) && TextUtils.equals(type, PickupTypeEnum.Type.ONLYEND.getKey())) {
            //下
        } else if (!TextUtils.isEmpty(type) && TextUtils.equals(type, PickupTypeEnum.Type.BOTH.getKey())) {
            //上下
        } else {
            return;
        }

        AMapLocation currentLocation = LocationHelper.getInstance().getCurrentLocation();
        String appCityCode = currentLocation.getAdCode();
        if (getmView().getCJZXLineBean() != null && !TextUtils.isEmpty(getmView().getCJZXLineBean().getEndId())) {
            appCityCode = getmView().getCJZXLineBean().getEndId();
        }
        ChooseFenceActivity.startForResult(getmView().getmActivity(), appCityCode, getmView().getCJZXLineBean(),
                getmView().getCJZXLineBean().getEndPoints(), 101);

    }

    /**
     * Toggles the remark panel and swaps its expand/collapse icon.
     */
    public void expandClick() {
        if (getmBinding().llRemark.getVisibility() == View.VISIBLE) {
            getmBinding().llRemark.setVisibility(View.GONE);
            getmBinding().ivRemark.setImageResource(R.mipmap.ic_cjzx_zhankai);
        } else {
            getmBinding().llRemark.setVisibility(View.VISIBLE);
            getmBinding().ivRemark.setImageResource(R.mipmap.ic_cjzx_shouqi);
        }

    }

    /**
     * Toggles the fee detail panel and recomputes the amounts shown only when it opens.
     */
    public void detailClick() {
        if (getmBinding().llFee.getVisibility() == View.VISIBLE) {
            getmBinding().llFee.setVisibility(View.GONE);
            getmBinding().ivFee.setImageResource(R.mipmap.ic_cjzx_zhankai);
        } else {
            getmBinding().llFee.setVisibility(View.VISIBLE);
            getmBinding().ivFee.setImageResource(R.mipmap.ic_cjzx_shouqi);
            // After init, mAddStr is "0" or an option such as "6元". Splitting either on 元 yields
            // the bare number; the no-fee label is matched directly.
            if (mAddStr.equals("不添加感谢费")) {
                mThankAmount.set(getSpanText(String.format(ResUtils.getString(R.string.tip_invoice_route_account), "0"), "0", 22, ResUtils.getColor(R.color.color_main_page)));
            } else {
                String[] s = mAddStr.split("元");
                mThankAmount.set(getSpanText(String.format(ResUtils.getString(R.string.tip_invoice_route_account), s[0]), s[0], 22, ResUtils.getColor(R.color.color_main_page)));
            }
            // Fare only: price times the confirmed count, without the extra fee. For example, 30 ×
            // 2 gives 60 here, while updateFee gave 66 with 6元. The result overwrites mTotalFee.
            mTotalFee.set(String.valueOf(getmView().getCJZXLineBean().getPrice() * Integer.valueOf(mClientCount.get())));
            mDisprice.set(getSpanText(String.format(ResUtils.getString(R.string.tip_invoice_route_account), mTotalFee.get()),
                    mTotalFee.get(), 22, ResUtils.getColor(R.color.color_main_page)));
        }
    }

    public void payClick() {
        // Nothing is sent until the agreement checkbox is ticked.
        if (!getmBinding().checkbox.isChecked()) {
            getmView().showTip(getmView().getmActivity().getString(R.string.please_agree_protocol));
            return;
        }
        CjzxOrderParams params = new CjzxOrderParams();
        params.setCarId(getmView().getDispatchDTOSBean().getCarId());
        params.setClientType("1");
        params.setCompanyId(getmView().getCJZXLineBean().getCompanyId());
        params.setCompanyName(getmView().getCJZXLineBean().getCompanyName());
        params.setDriverId(getmView().getDispatchDTOSBean().getDriverId());
        params.setDriverName(getmView().getDispatchDTOSBean().getDriverName());
        params.setDriverPhone(getmView().getDispatchDTOSBean().getDriverPhone());
        // The estimate is the fare only (price × count), passed through a string and BigDecimal
        // into a float.
        String p = String.valueOf(getmView().getCJZXLineBean().getPrice() * Integer.valueOf(mClientCount.get()));
        params.setEstimateAmount(new BigDecimal(p).floatValue());
        // The label becomes an integer. "0" or the no-fee label gives 0, and "8元" gives 8.
        if (mAddStr == null || mAddStr.equals("不添加感谢费")) {
            mAddStr = "0";
            params.setAddAmount(Integer.parseInt(mAddStr));
        } else {
            params.setAddAmount(Integer.parseInt(mAddStr.split("元")[0]));
        }
        // Seat checks run under the same condition that showed the seat picker in init().
        if (getmView().isSeat() && !getmView().isBaoChe()) {
            if (selectSeatList.size() > 0) {
                StringBuilder stringBuilder = new StringBuilder();
                for (Map.Entry<String, String> entry : selectSeatList.entrySet()) {
                    String value = entry.getValue();
                    if (value.equals("select")) {
                        // memberSeat carries grid positions (the map keys), whereas the on-screen
                        // label uses seat names.
                        stringBuilder.append(entry.getKey() + ",");
                    }
                }
                if (stringBuilder.length() > 0) {
                    params.setMemberSeat(stringBuilder.toString().substring(0, stringBuilder.toString().length() - 1));
                }
            }
            if (selectSeatList.size() == 0 || TextUtils.isEmpty(params.getMemberSeat())) {
                getmView().showTip("请选择座位");
                return;
            }
            // Picked seats must match the confirmed count. For example, a count of "2" with one
            // seat picked stops the order with a tip.
            if (seatNum != Integer.valueOf(mClientCount.get())) {
                getmView().showTip("与乘坐人数不符");
                return;
            }
        }
        if (mLoginPerson != null) {
            params.setMemberId(mLoginPerson.getId());
            params.setMemberName(mLoginPerson.getNickName());
            params.setMemberPhone(mLoginPerson.getPhone());
        }
        params.setOrderDistance(getmView().getCJZXLineBean().getDistance());
        params.setOrderMembers(Integer.valueOf(mClientCount.get()));
        params.setOrderPhone(mClientPhone.get());
        params.setOrderRemark(null == mDemandAdapter ? "" : mDemandAdapter.getCheckedStr());
        params.setRemainingSeats(getmView().getDispatchDTOSBean().getFreeNum());
        // Parses the date-plus-time string that init() built.
        params.setReservationTime(StringUtils.String2millisFormat(mStartTime.get(), "yyyy-MM-dd HH:mm"));
        params.setServiceItem(getmView().getCJZXLineBean().getItemId());
        params.setServiceItemName(getmView().getCJZXLineBean().getItemName());
        params.setServiceName("城际专线");
        params.setServiceType(6);
        params.setTripId(getmView().getDispatchDTOSBean().getId());

        // A chosen start or end POI replaces the line's default address and coordinates.
        if (startPoi != null) {
            params.setReservationAddress(startPoi.getTitle());
            params.setStartLatitude(startPoi.getLatLonPoint().getLatitude());
            params.setStartLongitude(startPoi.getLatLonPoint().getLongitude());
        } else {
            params.setReservationAddress(getmView().getCJZXLineBean().getStartAddress());
            params.setStartLatitude(getmView().getCJZXLineBean().getStartLatitude());
            params.setStartLongitude(getmView().getCJZXLineBean().getStartLongitude());
        }

        if (endPoi != null) {
            params.setDestinationAddress(endPoi.getTitle());
            params.setEndLatitude(endPoi.getLatLonPoint().getLatitude());
            params.setEndLongitude(endPoi.getLatLonPoint().getLongitude());
        } else {
            params.setDestinationAddress(getmView().getCJZXLineBean().getEndAddress());
            params.setEndLatitude(getmView().getCJZXLineBean().getEndLatitude());
            params.setEndLongitude(getmView().getCJZXLineBean().getEndLongitude());
        }
        RetrofitRequest.getInstance().cjzxCreateOrder(this, params, new RetrofitRequest.ResultListener() {
            @Override
            public void onSuccess(Result result) {
                // The data is read through its string form into BigDecimal, so a numeric value
                // that arrives as 1234.0 still yields 1234.
                mOrderId = new BigDecimal(String.valueOf(result.getData())).intValue();
                getmView().showTip("预定成功");
                // After 2 seconds it sends the "301" message through Messenger and opens the order
                // screen with the new id and the line's shuttle type.
                new Handler().postDelayed(() -> {
                    Messenger.getDefault().sendNoMsg("301");
                    CJZXOrderActivity.start(getmView().getmActivity(), mOrderId,
                            getmView().getCJZXLineBean().getShuttleType(), true);
                }, 2000);
            }
        });
    }

    /**
     * 设置字体颜色和大小
     */
    public SpannableString getSpanText(String all, String price, int size, int color) {
        // Both strings are cut at their first '.', so "104.0" becomes "104". The last
        // amount.length() + 1 characters of the cut text are then enlarged and coloured. For
        // example, a 9-character text with amount "104" gets the range 5 to 9. The text must be at
        // least that long, or setSpan rejects the negative start.
        String[] split = all.split("\\.");
        String text = split[0];
        String[] split1 = price.split("\\.");
        String amount = split1[0];

        SpannableString spanString = new SpannableString(text);
        ForegroundColorSpan span = new ForegroundColorSpan(color);
        // The size is given in sp and converted to pixels, so the span is absolute rather than
        // relative.
        spanString.setSpan(new AbsoluteSizeSpan(ConvertUtils.sp2px(size), false),
                text.length() - 1 - amount.length(), text.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spanString.setSpan(span, text.length() - 1 - amount.length(), text.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spanString;
    }

    /**
     * 计算费用
     */
    private void updateFee() {
        // Total equals price × confirmed count + extra fee. For example, 50 × 2 with "4元" gives
        // 104, written to mTotalFee, mTotalAmount and the people-count label.
        if (mAddStr != null && !mAddStr.equals("不添加感谢费")) {
            String[] s = mAddStr.split("元");
            mTotalFee.set(String.valueOf(getmView().getCJZXLineBean().getPrice() *
                    Integer.valueOf(mClientCount.get()) + Integer.valueOf(s[0])));
            mTotalAmount.set(getSpanText(String.format(ResUtils.getString(R.string.tip_invoice_route_account), mTotalFee.get()),
                    mTotalFee.get(), 22, ResUtils.getColor(R.color.color_main_page)));
            getmBinding().tvPeopleNum.setText("(共" + this.mClientCount.get() + "人)");
            // Both branches rebuild the passenger popup from the dispatch's free seats and rebuild
            // the fee popup, so each fee change refreshes them.
            initSelectPeoplePop(getmView().getDispatchDTOSBean().getFreeNum());
            initSelectFeePop();
        } else if (mAddStr == null || mAddStr.equals("不添加感谢费")) {
            // Null or the no-fee label becomes "0". Every later call then takes the first branch,
            // where "0".split("元") gives 0.
            mAddStr = "0";
            mTotalFee.set(String.valueOf(getmView().getCJZXLineBean().getPrice() *
                    Integer.valueOf(mClientCount.get()) + Integer.valueOf(mAddStr)));
            mTotalAmount.set(getSpanText(String.format(ResUtils.getString(R.string.tip_invoice_route_account), mTotalFee.get()),
                    mTotalFee.get(), 22, ResUtils.getColor(R.color.color_main_page)));
            getmBinding().tvPeopleNum.setText("(共" + this.mClientCount.get() + "人)");
            initSelectPeoplePop(getmView().getDispatchDTOSBean().getFreeNum());
            initSelectFeePop();
        }
    }

    /**
     * A null item is ignored, keeping the current address text and any earlier POI.
     */
    void setStart(PoiItem item) {
        if (item != null) {
            startPoi = item;
            mStartAddress.set(item.getTitle());
        }
    }

    /**
     * A null item is ignored, keeping the current address text and any earlier POI.
     */
    void setEnd(PoiItem item) {
        if (item != null) {
            endPoi = item;
            mEndAddress.set(item.getTitle());
        }
    }
}
