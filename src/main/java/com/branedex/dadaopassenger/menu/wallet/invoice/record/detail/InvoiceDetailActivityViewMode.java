/*
 * Drives the invoice detail page. init binds this object to the layout and requests the invoice by
 * the id of the record passed in. On success, the returned record is bound and the apply time
 * field is filled with a formatted string. The two click handlers open the express tracking page
 * and the order list for the same record.
 */
package com.branedex.dadaopassenger.menu.wallet.invoice.record.detail;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.blankj.utilcode.util.TimeUtils;
import com.branedex.common.http.Result;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.dadaopassenger.databinding.ActivityInvoiceDetailBinding;
import com.branedex.dadaopassenger.http.RetrofitRequest;
import com.branedex.dadaopassenger.menu.wallet.invoice.record.bean.InvoiceRecordBean;
import com.branedex.dadaopassenger.menu.wallet.invoice.record.detail.express.ExpressDetailActivity;
import com.branedex.dadaopassenger.menu.wallet.invoice.record.detail.order.InvoiceOrderActivity;

import java.text.SimpleDateFormat;

public class InvoiceDetailActivityViewMode extends BaseViewModel<ActivityInvoiceDetailBinding,InvoiceDetailActivityView> {

    public InvoiceDetailActivityViewMode(ActivityInvoiceDetailBinding binding, InvoiceDetailActivityView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        // This object is bound before the request so the layout's click handlers can reach it.
        getmBinding().setViewmode(this);
        getDetailById(getmView().getInvoiceRecordBean().getId());
    }
    public void expressinfoClick(){
        // 展示快递详情
        ExpressDetailActivity.start(getmView().getmActivity());
    }
    public void drawrouteClick(){
        //开具路线
        InvoiceOrderActivity.start(getmView().getmActivity(),getmView().getInvoiceRecordBean());
    }
    /**
     * Colors and resizes text from start up to length minus endTrim, with the size in dp. For
     * example, "Total 12.50 CNY" (length 15) with start 6 and endTrim 4 styles indices 6 to 10,
     * which is the amount. start must not exceed length minus endTrim.
     */
    public SpannableString getSpanText(
            String text, int start, int endTrim, int color, int size){
        SpannableString s = new SpannableString(text);
        s.setSpan(new ForegroundColorSpan(color), start, s.length() - endTrim,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        s.setSpan(new AbsoluteSizeSpan(size, true), start, s.length() - endTrim,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return s;
    }
    private void getDetailById(int id){
        RetrofitRequest.getInstance().getInvoiceById(this, id, new RetrofitRequest.ResultListener<InvoiceRecordBean>() {
            @Override
            public void onSuccess(Result<InvoiceRecordBean> result) {
                getmBinding().setInvoicebean(result.getData());

                // The apply time is in epoch milliseconds and is shown as year, month, day, hour
                // and minute with Chinese date markers.
                getmBinding().edtApplyTime.setText(TimeUtils.millis2String(result.getData().getApplyTime(),new SimpleDateFormat
                ("yyyy年MM月dd日 HH:mm")));

            }
        });
    }
}
