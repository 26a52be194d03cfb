/*
 * Drives the invoice-application form bound to ActivityInvoiceApplyBinding. init() shows the
 * amount taken from the view. Radio-group changes come back here and toggle both the tax-number
 * row and the titletype flag, which validation and the request use. selectAreaClick() builds a
 * city picker that opens at lastArea, and its selection writes back into lastArea and the area
 * field. nextClick() validates the fields in a fixed order, then builds InvoiceApplyParams from
 * the fields, lastArea, titletype and the view's extras, and posts it. On success it moves to the
 * order history after a two-second pause.
 */
package com.branedex.dadaopassenger.menu.wallet.invoice.draw.apply;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.kelin.mvvmlight.messenger.Messenger;
import com.lljjcoder.city_20170724.CityPickerView;
import com.lljjcoder.city_20170724.bean.CityBean;
import com.lljjcoder.city_20170724.bean.DistrictBean;
import com.lljjcoder.city_20170724.bean.ProvinceBean;
import com.branedex.common.http.Result;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ActivityInvoiceApplyBinding;
import com.branedex.dadaopassenger.http.RetrofitRequest;
import com.branedex.dadaopassenger.menu.order.HistoryOrderActivity;
import com.branedex.dadaopassenger.menu.wallet.invoice.draw.apply.params.InvoiceApplyParams;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * <p>描述：申请开票界面ViewModel类<br>
 * <p>
 */

public class InvoiceApplyActivityViewMode extends BaseViewModel<ActivityInvoiceApplyBinding,InvoiceApplyActivityView> implements RadioGroup.OnCheckedChangeListener {

    private CityPickerView cityPicker;
    private CityPickerView.Builder builder;
    //地区默认值
    private String lastArea[] = {"安徽省", "合肥市", "包河区"};
    private final String INVOICE_COMPANY = "1";
    private final String INVOICE_PEOPLE = "0";
    /**
     * Starts as INVOICE_PEOPLE until the radio group reports a change; only INVOICE_COMPANY makes
     * the tax number required.
     */
    private String titletype = INVOICE_PEOPLE;

    public InvoiceApplyActivityViewMode(ActivityInvoiceApplyBinding mBinding, InvoiceApplyActivityView mView) {
        super(mBinding, mView);
    }


    @Override
    protected void init() {
        getmBinding().setViewmode(this);
        // The amount from the view's extra is formatted into the route-amount string. getSpanText
        // then colours and enlarges the text from index 0 up to one character before the end, so
        // the final character stays plain.
        getmBinding().edtInvoiceAmount.setText(getSpanText(String.format(ResUtils.getString(R.string.tip_invoice_route_account), getmView().getInvoiceAmount()), 0, 1, ResUtils.getColor(R.color.color_main_page), 20));
        getmBinding().rgInvoiceHeadType.setOnCheckedChangeListener(this);
    }

    /**
     * 选择地区点击事件
     */
    public void selectAreaClick(){
        initCityPicker();
        cityPicker.show();
    }

    /**
     * 初始化城区选择
     */
    private void initCityPicker(){
        //添加默认的配置，不需要自己定义
        if(builder==null){
            // Styling is applied once, on first use, and later calls reuse this builder.
            builder = new CityPickerView.Builder(getmView().getmActivity())
                    .textSize(16)
                    .title(ResUtils.getString(R.string.tip_input_area))
                    .backgroundPop(0xa0000000)
                    .titleTextColor("#424242")
                    .confirTextColor("#ff8000")
                    .cancelTextColor("#868686")
                    .textColor(Color.parseColor("#424242"))
                    .provinceCyclic(true)
                    .cityCyclic(false)
                    .districtCyclic(false)
                    .visibleItemsCount(7)
                    .itemPadding(10)
                    .onlyShowProvinceAndCity(false);
        }
        // The picker is reseeded on every call, so each new picker opens at the last selection, or
        // at the defaults before any choice is made.
        builder.province(lastArea[0])
                .city(lastArea[1])
                .district(lastArea[2]);
        cityPicker =builder.build();
        // The picker's cancel, confirm and title views are read by reflection to resize their
        // text, so these names must match the picker's own private field names.
        TextView textView = (TextView) this.getPrivateValue(cityPicker, "mTvCancel");
        TextView textView2 = (TextView)this.getPrivateValue(cityPicker, "mTvOK");
        TextView textView3 = (TextView)this.getPrivateValue(cityPicker, "mTvTitle");
        textView.setTextSize(14);
        textView2.setTextSize(14);
        textView3.setTextSize(15);
        //监听选择点击事件及返回结果
        cityPicker.setOnCityItemClickListener(new CityPickerView.OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                //省份
                if(province!=null && city!=null && district!=null){
                    // A selection with any part null is ignored, which leaves lastArea and the
                    // area field unchanged.
                    lastArea[0]=province.toString();
                    lastArea[1] = city.toString();
                    lastArea[2] = district.toString();
                    // The field shows the parts joined by " - ", for example "X - Y - Z", while
                    // the submitted address joins the same parts with no separator.
                    String area = lastArea[0]+" - "+lastArea[1]+" - "+lastArea[2];
                    getmBinding().edtConsigneeArea.setText(area);
                }
            }

            @Override
            public void onCancel() {
            }



        });


    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Company shows the tax-number row and makes it required on submit, individual hides it,
        // and any other id changes nothing.
        switch (checkedId){
            case R.id.rb_company:
                getmBinding().llInvoiceDuty.setVisibility(View.VISIBLE);
                titletype = INVOICE_COMPANY;
                break;
            case R.id.rb_people:
                getmBinding().llInvoiceDuty.setVisibility(View.GONE);
                titletype = INVOICE_PEOPLE;
                break;
            default:
                break;
        }
    }

    public void nextClick(){
        // Returns without doing anything while isClicked() reports true.
        if(isClicked()){
            return;
        }
        KeyboardUtils.hideSoftInput(getmBinding().edtInvoiceHead);
        // Every field is read as text before any check. The checks below run in order, and the
        // first one that fails shows its tip and returns, so each tap shows at most one message.
        String invoiceHead = getmBinding().edtInvoiceHead.getText().toString();
        String invoiceDuty = getmBinding().edtInvoiceDuty.getText().toString();
        String invoiceContent = getmBinding().edtInvoiceContent.getText().toString();
        String invoiceAccount = getmBinding().edtInvoiceAmount.getText().toString();
        String invoiceConsignee = getmBinding().edtInvoiceConsignee.getText().toString();
        String consigneePhone = getmBinding().edtConsigneePhone.getText().toString();
        String consigneeArea = getmBinding().edtConsigneeArea.getText().toString();
        String consigneeAddress = getmBinding().edtConsigneeAddress.getText().toString();
        //校验
        if(StringUtils.isEmpty(invoiceHead)){
            getmView().showTip(ResUtils.getString(R.string.tip_input_invoice_head));
            return;
        }
        // The tax number is checked only when titletype is INVOICE_COMPANY; for an individual
        // title it is sent as typed, possibly empty.
        if(titletype.equals(INVOICE_COMPANY) && StringUtils.isEmpty(invoiceDuty)){
            getmView().showTip(ResUtils.getString(R.string.tip_input_invoice_duty));
            return;
        }
        if(StringUtils.isEmpty(invoiceContent)){
            getmView().showTip(ResUtils.getString(R.string.tip_input_invoice_content));
            return;
        }
        // Only the displayed amount's emptiness is checked here; the amount actually sent comes
        // from the view's extra, not from this field.
        if(StringUtils.isEmpty(invoiceAccount)){
            getmView().showTip(ResUtils.getString(R.string.tip_input_invoice_amount));
            return;
        }
        if(StringUtils.isEmpty(invoiceConsignee)){
            getmView().showTip(ResUtils.getString(R.string.tip_input_consignee));
            return;
        }
        if(StringUtils.isEmpty(consigneePhone)){
            getmView().showTip(ResUtils.getString(R.string.tip_input_consignee_phone));
            return;
        }
        if(!com.branedex.common.utils.StringUtils.isMobileNumber(consigneePhone)){
            getmView().showTip(ResUtils.getString(R.string.please_input_right_number));
            return;
        }
        // Text equal to the "please select" string counts as no selection.
        if(StringUtils.isEmpty(consigneeArea) || consigneeArea.equals(ResUtils.getString(R.string.tip_please_select))){
            getmView().showTip(ResUtils.getString(R.string.tip_input_area));
            return;
        }
        if(StringUtils.isEmpty(consigneeAddress)){
            getmView().showTip(ResUtils.getString(R.string.tip_input_consignee_address));
            return;
        }
        // A launch without an order list stops here with an error tip, before the list is used
        // below.
        if(getmView().getorderIdlist()==null){
            getmView().showTip(ResUtils.getString(R.string.tip_draw_invoice_error));
            return;
        }
        // The array is sized to the list so toArray fills it in place; for example, three ids give
        // a three-slot array.
        Integer[] orderIds = new Integer[getmView().getorderIdlist().size()];
        //详细地址
        String allAddress = lastArea[0]+lastArea[1]+lastArea[2]+consigneeAddress;
        // The amount extra is parsed with BigDecimal, which throws NumberFormatException on null
        // or non-numeric text. allAddress joins the province, city, district and detail address
        // with no separators.
        InvoiceApplyParams applyParams = new InvoiceApplyParams(INVOICE_PEOPLE,titletype,invoiceHead,
                                                                invoiceContent,new BigDecimal(getmView().getInvoiceAmount()),invoiceDuty,
                                                                invoiceConsignee,consigneePhone,lastArea[0],lastArea[1],lastArea[2],
                                                                consigneeAddress,allAddress, getmView().getorderIdlist().toArray(orderIds));
        //申请开票接口
        RetrofitRequest.getInstance().applyInvoice(this, applyParams, new RetrofitRequest.ResultListener<com.branedex.common.http.Result>() {
            @Override
            public void onSuccess(Result<com.branedex.common.http.Result> result) {
                getmView().showTip(getmView().getmActivity().getString(R.string.tip_apply_success));
                // After the tip, the one-item Observable is delivered on the main thread two
                // seconds later. There the activity closes, the order history opens and message
                // "18" is sent. The subscription is registered through addSubscription.
                addSubscription(Observable.just(1).delay(2, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        getmView().getmActivity().finish();
                        //申请开票成功后，进入历史订单页面
                        HistoryOrderActivity.start(getmView().getmActivity());
                        Messenger.getDefault().sendNoMsg("18");
                    }
                }));
            }
        });

    }
    /**
     * 修改textview的样式显示字体大小颜色
     *
     * @param text      当前文本
     * @param start     颜色渐变的开始位置
     * @param end       颜色渐变结束位置
     * @param textColor 文字颜色
     * @param textSize  文字大小
     * @return
     */
    public SpannableString getSpanText(String text, int start, int end, int textColor, int textSize) {
        SpannableString mSp = new SpannableString(text);
        // Both spans cover [start, length - end), so end is the number of characters left off the
        // tail, not an end index. For example, a 10-character text with start 0 and end 1 styles
        // indices 0 to 8 and leaves the last character plain.
        mSp.setSpan(new ForegroundColorSpan(textColor), start, mSp.length() - end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // The true flag makes textSize a dip value, so 20 means 20dip.
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(textSize, true);
        mSp.setSpan(span, start, mSp.length() - end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return mSp;
    }

    /**
     * Reads a field declared on the picker's own class by name through reflection. Any failure is
     * printed, and null is returned.
     */
    private Object getPrivateValue(CityPickerView cityPickerView, String fieldName){
        Object value = null;
        try {
            Field field = cityPickerView.getClass().getDeclaredField(fieldName);
            field.setAccessible(true);
            value = field.get(cityPickerView);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return value;
    }
}
