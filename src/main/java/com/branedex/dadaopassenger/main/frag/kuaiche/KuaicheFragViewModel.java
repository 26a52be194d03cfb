/*
 * Drives the quick-ride panel of the passenger home screen. It fills a horizontal list of fee
 * items and pushes the chosen item to the main view, toggling the panel between rider,
 * passenger-count and fixed-price modes. It also runs three popups: a passenger-count wheel, a
 * multi-select list of fixed-price car types and a reservation time picker. OrderParams and
 * FeeParams singletons hold shared order state; the appointment flag there picks reservation or
 * immediate mode and decides whether the car-type popup exists. Changing the passenger count
 * re-requests prices and rebuilds the fee lists.
 */
package com.branedex.dadaopassenger.main.frag.kuaiche;

import android.databinding.ObservableField;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.branedex.common.http.Result;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.utils.ResUtils;
import com.branedex.common.utils.imageload.ShowImageUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.database.DBHelper;
import com.branedex.dadaopassenger.database.entity.HistoryClientEntity;
import com.branedex.dadaopassenger.databinding.FragMainKuaicheBinding;
import com.branedex.dadaopassenger.http.RetrofitRequest;
import com.branedex.dadaopassenger.main.adapter.ServiceItemAmountAdapter;
import com.branedex.dadaopassenger.main.adapter.TypeCallAdapter;
import com.branedex.dadaopassenger.main.bean.FeeBean;
import com.branedex.dadaopassenger.main.params.FeeParams;
import com.branedex.dadaopassenger.order.params.OrderParams;
import com.branedex.dadaopassenger.order.params.ServiceParams;
import com.branedex.dadaopassenger.utils.PickerViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KuaicheFragViewModel extends BaseViewModel<FragMainKuaicheBinding, KuaicheFragView> {
    /**
     * Kept across clicks and passed back into the helper, so the sure and cancel callbacks act on
     * the picker held in this field.
     */
    private OptionsPickerView mOptionsTimePicker = null;
    /**
     * Rider label shown in the panel: the client's name, or the phone number when the name is
     * empty.
     */
    private String client;
    /**
     * Always "<digit>人"; popSureClick parses only its first character, so the count must stay a
     * single digit.
     */
    private String mPersonCountStr = "1人";
    private TypeCallAdapter typeCallAdapter; //一口价车型adapter

    private ServiceItemAmountAdapter mAdapter;
    private ArrayList<FeeBean> mFeeList;
    private ArrayList<FeeBean> mFeeOneCallList; // 一口价车型

    /**
     * Committed car-type selection, keyed by index in mFeeOneCallList; setParams reads only this
     * map.
     */
    private HashMap<Integer, FeeBean> oldHashMap;
    /**
     * Pending selection edited in the popup; copied into oldHashMap on confirm and restored from
     * it on cancel.
     */
    private HashMap<Integer, FeeBean> newHashMap;
    /**
     * Kept as a field so selectItem can reuse the last joined class names; ends with a '+' when
     * non-empty.
     */
    private StringBuilder stringBuilder;

    /**
     * Bound text of the confirm button; selectItem switches it by the chosen fee item.
     */
    public ObservableField<String> confirmText = new ObservableField<>(ResUtils.getString(R.string.main_call_all));
    public ObservableField<String> callAllText = new ObservableField<>(""); //一口价服务品类

    public KuaicheFragViewModel(FragMainKuaicheBinding binding, KuaicheFragView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        // Binding must get this model before the init steps below, which set views and observable
        // fields.
        getmBinding().setViewModel(this);
        initData();
        // Must run before initSelectTypePop, which calls setFeeList on mAdapter and, through
        // setParams, writes into mFeeList.
        initFeeXrv();
        initSelectPersonPop();
        // The flag is a numeric string; a non-numeric value throws NumberFormatException. In
        // reservation mode the car-type popup, both maps and typeCallAdapter stay null.
        if (Integer.valueOf(OrderParams.getInstance().getAppointmentFlag()) == 0) {
            initSelectTypePop();
        }
    }

    private void initData() {
        String clientPhone = OrderParams.getInstance().getOrderPhone();
        HistoryClientEntity entity = DBHelper.getInstance().getHistoryClient(clientPhone);
        if (entity != null) {
            // No stored client for this phone leaves client null, which selectItem treats as
            // empty.
            client = TextUtils.isEmpty(entity.getClientName()) ? entity.getClientPhone() : entity.getClientName();
        }
        // 预约
        if (1 == Integer.valueOf(OrderParams.getInstance().getAppointmentFlag())) {
            getmBinding().layoutReservation.setVisibility(View.VISIBLE);
            getmBinding().layoutCallForOther.setVisibility(View.GONE);
            long time = OrderParams.getInstance().getReservationTime();
            if (time > 0) {
                getmBinding().textReservationTime.setText(TimeUtils.millis2String(time));
            }
        } else {
            getmBinding().layoutReservation.setVisibility(View.GONE);
            getmBinding().layoutCallForOther.setVisibility(View.VISIBLE);
        }
        // A count of zero or less keeps the default "1人".
        int persons = OrderParams.getInstance().getOrderMembers();
        if (persons > 0) {
            mPersonCountStr = OrderParams.getInstance().getOrderMembers() + "人";
        }

    }

    private void initFeeXrv() {
        // The list object comes from the view; popSureClick refills it in place so both sides keep
        // the same instance.
        mFeeList = getmView().getFeeList();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getmView().getmActivity(), LinearLayoutManager.HORIZONTAL, false);
        getmBinding().kuaicheXrv.setLayoutManager(linearLayoutManager);
        mAdapter = new ServiceItemAmountAdapter(getmView().getmActivity());
        mAdapter.setData(mFeeList);
        getmBinding().kuaicheXrv.setAdapter(mAdapter);
        // The first item is applied at startup so the panel mode matches the adapter's initial
        // selection.
        if (mFeeList != null && mFeeList.size() > 0) {
            selectItem(mFeeList.get(0));
        }
        // The adapter's selection is updated and redrawn before selectItem so the highlight and
        // the panel change together.
        mAdapter.setOnItemClickListener((position, bean) -> {
            mAdapter.setSelectPosition(position);
            mAdapter.notifyDataSetChanged();
            selectItem(bean);
        });
    }

    // 初始化一口价车型
    private void initSelectTypePop() {
        oldHashMap = new HashMap<>();
        newHashMap = new HashMap<>();
        mFeeOneCallList = getmView().getFeeOneCallList();
        mAdapter.setFeeList(mFeeOneCallList);
        getmView().getPopTypeCallBinding().xrvTypeCar.setPullRefreshEnabled(false);
        getmView().getPopTypeCallBinding().xrvTypeCar.setNestedScrollingEnabled(false);
        getmView().getPopTypeCallBinding().xrvTypeCar.setLoadMoreGone();
        getmView().getPopTypeCallBinding().xrvTypeCar.setLayoutManager(new LinearLayoutManager(getmView().getmActivity()));

        // Preselects every fixed-price entry whose item id is 1 or 3 in both maps, so committed
        // and pending selections start equal.
        for (int i = 0; i < mFeeOneCallList.size(); i++) {
            if (mFeeOneCallList.get(i).getItemId() == 1 || mFeeOneCallList.get(i).getItemId() == 3) {
                if (oldHashMap.containsKey(i)) {
                    oldHashMap.remove(i);
                    newHashMap.remove(i);
                } else {
                    oldHashMap.put(i, mFeeOneCallList.get(i));
                    newHashMap.put(i, mFeeOneCallList.get(i));
                }
            }
        }
        typeCallAdapter = new TypeCallAdapter();
        // The adapter is given newHashMap so it can mark the pending selection.
        typeCallAdapter.setSelect(newHashMap);
        typeCallAdapter.setData(mFeeOneCallList);
        getmView().getPopTypeCallBinding().xrvTypeCar.setAdapter(typeCallAdapter);
        // Builds the service list and the fixed-price label from the preselection; this also hides
        // the car-type popup.
        setParams();

        // A tap toggles the row's index in the pending map only; nothing reaches the order until
        // confirm.
        typeCallAdapter.setOnItemClickListener((i, feeBean) -> {
            if (newHashMap.containsKey(i)) {
                newHashMap.remove(i);
            } else {
                newHashMap.put(i, feeBean);
            }
            typeCallAdapter.notifyDataSetChanged();
        });

        getmView().getPopTypeCallBinding().btnCertificate.setOnClickListener(v -> {
            // Fewer than two pending types keeps the popup open and leaves the committed selection
            // untouched.
            if (newHashMap.size() < 2) {
                getmView().showToast("至少选择两款车型");
                return;
            }
            oldHashMap.clear();
            oldHashMap.putAll(newHashMap);
            setParams();
        });

        // Cancel throws away pending toggles by copying the committed map back, then redraws the
        // list.
        getmView().getPopTypeCallBinding().ivCancel.setOnClickListener(v -> {
            getmView().showSelectTypePopwindow(false);
            newHashMap.clear();
            newHashMap.putAll(oldHashMap);
            typeCallAdapter.notifyDataSetChanged();
        });
    }

    private void initSelectPersonPop() {
        ArrayList<String> list = new ArrayList<>();
        // Yields "1人" and "2人", so the parsed count is 1 or 2.
        for (int i = 1; i < 3; i++) {
            list.add(i + "人");
        }
        getmView().getPopPersonCountBinding().wheelview.setCyclic(false);
        getmView().getPopPersonCountBinding().wheelview.setTextSize(16f);
        getmView().getPopPersonCountBinding().wheelview.setDividerColor(ResUtils.getColor(getmView().getmActivity(), R.color.color_text_divide));
        getmView().getPopPersonCountBinding().wheelview.setTextColorCenter(ResUtils.getColor(getmView().getmActivity(), R.color.color_text_main));//设置选中项文字颜色
        getmView().getPopPersonCountBinding().wheelview.setTextColorOut(ResUtils.getColor(getmView().getmActivity(), R.color.color_text_second));//设置未选中项文字颜色
        getmView().getPopPersonCountBinding().wheelview.setAdapter(new ArrayWheelAdapter<>(list));
        // The count string changes on scroll; it is applied to the order only in popSureClick.
        getmView().getPopPersonCountBinding().wheelview.setOnItemSelectedListener(index -> {
            mPersonCountStr = list.get(index);
        });
        getmView().getPopPersonCountBinding().wheelview.setCurrentItem(0);

        getmView().getPopPersonCountBinding().tvCancel.setOnClickListener(v -> popCancelClick());
        getmView().getPopPersonCountBinding().tvSure.setOnClickListener(v -> popSureClick());
    }

    // 选择不同的费用项目
    private void selectItem(FeeBean feeBean) {
        getmView().getMainView().onItemSelected(feeBean);
        // The fixed-price entry is recognised by its display name, the same string popSureClick
        // uses when it builds that entry.
        if (feeBean.getItemName().equals(ResUtils.getString(R.string.main_call_all))) {
            //  一口价
            getmBinding().llTypeCall.setVisibility(View.VISIBLE);
            getmBinding().kuaicheText.setText(mPersonCountStr);
            getmBinding().rideText.setText(mPersonCountStr);
            confirmText.set(ResUtils.getString(R.string.main_call_sure));
            // Drops the trailing '+', e.g. "A+B+" becomes "A+B".
            if (stringBuilder != null && stringBuilder.length() > 0) {
                callAllText.set(stringBuilder.toString().substring(0, stringBuilder.length() - 1));
            }
        } else if (feeBean.getPdFlag() == 0) {
            getmBinding().llTypeCall.setVisibility(View.GONE);
            ShowImageUtils.showImageView(getmView().getmActivity(), R.mipmap.ic_order_person,
                    R.mipmap.ic_order_person, getmBinding().kuaicheImg);
            // Without a known client the panel shows the call-for-other prompt instead of a name.
            if (TextUtils.isEmpty(client)) {
                getmBinding().kuaicheText.setText(ResUtils.getString(getmView().getmActivity(), R.string.main_call_for_other));
            } else {
                getmBinding().kuaicheText.setText(client);
                getmBinding().textSelectPerson.setText(client);
            }
            confirmText.set(ResUtils.getString(R.string.main_call_kuaiche));
            callAllText.set("");
        } else {
            getmBinding().llTypeCall.setVisibility(View.GONE);
            ShowImageUtils.showImageView(getmView().getmActivity(), R.mipmap.ic_order_number,
                    R.mipmap.ic_order_number, getmBinding().kuaicheImg);
            getmBinding().kuaicheText.setText(mPersonCountStr);
            getmBinding().rideText.setText(mPersonCountStr);
            confirmText.set(ResUtils.getString(R.string.main_call_kuaiche));
            callAllText.set("");
        }
    }

    // 下单
    public void createOrderClick() {
        getmView().getMainView().createOrder();
    }

    // 替人叫车
    public void callForOtherClick() {
        // Reservation mode or a carpool flag of "0" opens client selection; otherwise the
        // passenger-count popup is shown.
        if (1 == Integer.valueOf(OrderParams.getInstance().getAppointmentFlag())
                || Integer.valueOf(OrderParams.getInstance().getCarpoolFlag()) == 0) {
            getmView().startSelectClient();
        } else {
            // 弹出选人数窗口
            getmView().showSelectPersonPopwindow(true);
        }
    }

    // 弹出计算人数的popwindow
    public void showSelectPersonPopwindow() {
        getmView().showSelectPersonPopwindow(true);
    }

    // 一口价
    public void callForTypeClick() {
        getmView().showSelectTypePopwindow(true);
    }

    public void selectTimeClick() {
        // The helper receives the previous picker and returns the one to keep; the chosen time
        // goes to both the label and the main view.
        mOptionsTimePicker = PickerViewUtils.showDefaultTimePicker(getmView().getmActivity(), mOptionsTimePicker, new PickerViewUtils.OnTimePickerListener() {
            @Override
            public void onTimeSelected(int code, long millis) {
                getmBinding().textReservationTime.setText(TimeUtils.millis2String(millis));
                getmView().getMainView().setReservationTime(millis);
            }

            @Override
            public void onSureClick(View view) {
                // returnData is called before dismiss so the selection is read while the picker is
                // still showing.
                mOptionsTimePicker.returnData();
                mOptionsTimePicker.dismiss();
            }

            @Override
            public void onCancelClick(View view) {
                mOptionsTimePicker.dismiss();
            }
        });
    }

    // 选择乘车人
    public void selectPersonClick() {
        getmView().startSelectClient();
    }

    // 取消选择人数
    public void popCancelClick() {
        getmView().showSelectPersonPopwindow(false);
    }

    // 确定选人人数
    public void popSureClick() {
        getmBinding().kuaicheText.setText(mPersonCountStr);
        // Reads the first character only, e.g. "2人" gives 2.
        int persons = Integer.valueOf(mPersonCountStr.substring(0, 1));
        // 选择人数确定后修改显示人数
        getmView().getMainView().setClientCount(persons);
        // FeeParams must hold the new count before either price request below, since both send it.
        FeeParams.getInstance().setPeoples(persons);
        // 非预约下单：重新获取一口价及费用列表
        if (Integer.valueOf(OrderParams.getInstance().getAppointmentFlag()) == 0) {
            getmBinding().rideText.setText(mPersonCountStr);
            // The popup stays open until the reply succeeds; it is hidden only in onSuccess.
            RetrofitRequest.getInstance().getPriceForOneCall(KuaicheFragViewModel.this, FeeParams.getInstance(), new RetrofitRequest.ResultListener<List<FeeBean>>() {
                @Override
                public void onSuccess(Result<List<FeeBean>> result) {
                    getmView().showSelectPersonPopwindow(false);
                    ArrayList<FeeBean> feeBeanList = (ArrayList<FeeBean>) result.getData();
                    if (feeBeanList != null && feeBeanList.size() > 0) {
                        // Refilled in place so the list shared with the view and the adapter stays
                        // the same object.
                        mFeeOneCallList.clear();
                        mFeeOneCallList.addAll(feeBeanList);
                        typeCallAdapter.setData(mFeeOneCallList);
                        // Committed indices are mapped to the new beans; an index past the end is
                        // dropped, e.g. keys {0,2} with two new items keep only 0.
                        for (Integer key : new ArrayList<>(oldHashMap.keySet())) {
                            if (key < mFeeOneCallList.size()) {
                                oldHashMap.put(key, mFeeOneCallList.get(key));
                            } else {
                                oldHashMap.remove(key);
                            }
                        }
                        newHashMap.clear();
                        newHashMap.putAll(oldHashMap);
                        setParams();
                        // setParams always sets callAllText, so it is cleared again when the
                        // current service item is not the fixed-price one.
                        if (!OrderParams.getInstance().getServiceItemName().equals(ResUtils.getString(R.string.main_call_all))) {
                            callAllText.set("");
                        }

                        RetrofitRequest.getInstance().getPriceInfo(FeeParams.getInstance(), new RetrofitRequest.ResultListener<List<FeeBean>>() {
                            @Override
                            public void onSuccess(Result<List<FeeBean>> result) {
                                int serviceType = OrderParams.getInstance().getServiceType();
                                ArrayList<FeeBean> mFeeList1 = (ArrayList<FeeBean>) result.getData();
                                // Only service type 1 gets a fixed-price entry rebuilt from this
                                // reply; for other types mFeeList is left unchanged. The entry's
                                // image and dispatch type are copied from the reply's first item,
                                // so the reply must not be empty.
                                if (serviceType == 1) {
                                    FeeBean feeBean = new FeeBean();
                                    feeBean.setItemName(ResUtils.getString(R.string.main_call_all));
                                    String url = result.getData().get(0).getImageUrl();
                                    feeBean.setImageUrl(url);
                                    String dispatchType = result.getData().get(0).getDispatchType();
                                    feeBean.setDispatchType(dispatchType);
                                    List<FeeBean> data = typeCallAdapter.getData();
                                    float fee = 0f;
                                    // Takes the lowest non-zero total among item ids 1 and 3, e.g.
                                    // totals 0, 25.5 and 18 give 18; when all are zero the result
                                    // stays 0.
                                    for (int i = 0; i < data.size(); i++) {
                                        if (data.get(i).getItemId() == 1 || data.get(i).getItemId() == 3) {
                                            if (fee == 0 && data.get(i).getTotalFee() != 0) {
                                                fee = data.get(i).getTotalFee();
                                            } else if (fee > data.get(i).getTotalFee() && data.get(i).getTotalFee() != 0) {
                                                fee = data.get(i).getTotalFee();
                                            }
                                        }
                                    }
                                    feeBean.setTotalFee(fee);
                                    // Inserted at index 0, which setParams relies on when it
                                    // writes the fixed-price total.
                                    mFeeList1.add(0, feeBean);
                                    mFeeList.clear();
                                    mFeeList.addAll(mFeeList1);
                                    mAdapter.setFeeList(mFeeOneCallList);
                                    mAdapter.setData(mFeeList);
                                }
                            }
                        });
                    }
                }
            });
        } else {
            // 预约下单修改人数
            RetrofitRequest.getInstance().getPriceInfo(this, FeeParams.getInstance(), new RetrofitRequest.ResultListener<List<FeeBean>>() {
                @Override
                public void onSuccess(Result<List<FeeBean>> result) {
                    // Unlike the immediate branch, this replaces the field's reference, so the
                    // view's list object is no longer the one shown.
                    mFeeList = (ArrayList<FeeBean>) result.getData();
                    mAdapter.setData(mFeeList);
                    getmView().showSelectPersonPopwindow(false);
                }
            });
        }

    }

    /**
     * Sends the phone to the main view and shows the name, or the phone when the name is empty, in
     * both rider labels.
     */
    public void setClient(String clientName, String clientPhone) {
        getmView().getMainView().setClientPhone(clientPhone);
        if (TextUtils.isEmpty(clientName)) {
            client = clientPhone;
        } else {
            client = clientName;
        }
        getmBinding().kuaicheText.setText(client);
        getmBinding().textSelectPerson.setText(client);
    }

    /**
     * Needs oldHashMap, typeCallAdapter and mFeeList, so it can run only in immediate mode after
     * initSelectTypePop. When the adapter has data, mFeeList must also be non-empty.
     */
    public void setParams() {
        getmView().showSelectTypePopwindow(false);
        stringBuilder = new StringBuilder();
        StringBuilder stringBuilder1 = new StringBuilder();
        List<ServiceParams> servicesList = new ArrayList<>();
        // HashMap iteration order sets the order of the services and of the class names in the
        // label.
        for (Map.Entry<Integer, FeeBean> entry : oldHashMap.entrySet()) {
            FeeBean bean = entry.getValue();
            ServiceParams serviceParams = new ServiceParams();
            serviceParams.setCarpoolFlag(String.valueOf(bean.getPdFlag()));
            serviceParams.setEstimateAmount(bean.getTotalFee());
            serviceParams.setServiceItem(bean.getItemId());
            serviceParams.setServiceItemName(bean.getItemName());
            serviceParams.setServiceName(bean.getClassName());
            serviceParams.setServiceType(bean.getClassId());
            servicesList.add(serviceParams);
            // A class name is skipped when the text built so far already contains it, so each
            // class appears once, e.g. A, A, B gives "A+B+".
            if (!stringBuilder.toString().contains(entry.getValue().getClassName())) {
                stringBuilder.append(entry.getValue().getClassName() + "+");
            }
            // Collects committed item ids as "id," text for the fee scan below.
            stringBuilder1.append(entry.getValue().getItemId() + ",");
        }
        OrderParams.getInstance().setServicesList(servicesList);
        if (stringBuilder.length() > 0) {
            callAllText.set(stringBuilder.toString().substring(0, stringBuilder.length() - 1));
        } else {
            callAllText.set("");
        }

        List<FeeBean> data = typeCallAdapter.getData();
        if (data.size() > 0) {
            float fees = 0;
            for (int i = 0; i < data.size(); i++) {
                // An adapter entry counts when its item id appears as text in the comma list;
                // among those the lowest non-zero total wins, as in popSureClick.
                if (stringBuilder1.toString().contains("" + data.get(i).getItemId())) {
                    if (fees == 0 && data.get(i).getTotalFee() != 0) {
                        fees = data.get(i).getTotalFee();
                    } else if (fees > data.get(i).getTotalFee() && data.get(i).getTotalFee() != 0) {
                        fees = data.get(i).getTotalFee();
                    }
                }
            }
            // Index 0 must be the fixed-price entry; its shown total becomes the cheapest selected
            // car type.
            mFeeList.get(0).setTotalFee(fees);
            mAdapter.setData(mFeeList);
        }
    }
}
