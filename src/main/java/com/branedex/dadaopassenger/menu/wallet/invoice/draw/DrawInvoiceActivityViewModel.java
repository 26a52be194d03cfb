/*
 * Drives the selection of orders for invoicing. loadData reads the logged-in user's id and the
 * screen's service types, fetches a page of orders, and replaces or appends it in the list. Row
 * checkboxes and the footer's select-all link both go through setSelect, which marks the beans and
 * calls setInvoiceAmount to rebuild the selected ids, the total and the footer texts. nextClick
 * passes those ids and the shown total on to InvoiceApplyActivity.
 */
package com.branedex.dadaopassenger.menu.wallet.invoice.draw;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.kelin.mvvmlight.messenger.Messenger;
import com.branedex.common.Preference.PreferenceImpl;
import com.branedex.common.databinding.ActivityBaseListMoreBinding;
import com.branedex.common.http.Result;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.database.DBHelper;
import com.branedex.dadaopassenger.http.RetrofitRequest;
import com.branedex.dadaopassenger.menu.person.bean.PersonBean;
import com.branedex.dadaopassenger.menu.wallet.invoice.draw.apply.InvoiceApplyActivity;
import com.branedex.dadaopassenger.menu.wallet.invoice.draw.bean.DrawInvoiceBean;
import com.branedex.dadaopassenger.menu.wallet.invoice.draw.params.InvoiceOrderPageParams;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class DrawInvoiceActivityViewModel extends BaseViewModel<ActivityBaseListMoreBinding,DrawInvoiceActivityView> {

    /**
     * True once select-all has been chosen; while it stays true, later pages arrive already
     * selected.
     */
    private boolean isselectall = false;
    /**
     * Decimal string of the selected total, written only by setInvoiceAmount. It is "0" while
     * nothing is selected.
     */
    private String invoiceamount = "0";
    /**
     * Ids of the selected orders. The list is cleared and refilled on each total recompute and
     * passed to the apply screen.
     */
    private ArrayList<Integer> orderlist=new ArrayList<>();

    public DrawInvoiceActivityViewModel(ActivityBaseListMoreBinding mContentBinding, DrawInvoiceActivityView mView) {
        super(mContentBinding, mView);
    }

    @Override
    protected void init() {
        if (getmView().getAdapter() != null) {
            getmView().getAdapter().setOnItemClickListener((position, data) -> {

            });
        }
        loadData(getmView().getPage(),getmView().getPageSize());
        getmView().getFootBinding().setViewmodel(this);

        // Finishes this screen when a message with token "18" is posted through the Messenger.
        Messenger.getDefault().register(getmView().getmActivity(), "18", () ->
                getmView().getmActivity().finish());
    }

    /**
     * Stops here with an error tip while the total is "0".
     */
    public void nextClick() {
        if (invoiceamount.equals("0")) {
            getmView().showTip(ResUtils.getString(R.string.tip_draw_invoice_error));
            return;
        }
        String amount=getmView().getFootBinding().tvInvoiceAccount.getText().toString();
        // The amount passed on is the footer's account text with its first and last characters
        // dropped; a text "A12.50B" would pass "12.50".
        InvoiceApplyActivity.start(getmView().getmActivity(),orderlist
                ,amount.substring(1,amount.length()-1));
    }

    void loadData(int pageNum,int pageSize){
        // If no person is stored for the saved user name, the request goes out with user id 0.
        PersonBean bean= DBHelper.getInstance().getLoginPerson(PreferenceImpl.getClientPreference().getUserName());
        InvoiceOrderPageParams params=new InvoiceOrderPageParams(pageNum,pageSize,bean!=null?bean.getId():0
                ,getmView().getServiceType());
        RetrofitRequest.getInstance().getDrawInvoiceList(this, params, new RetrofitRequest.ResultListener<List<DrawInvoiceBean>>() {
            @Override
            public void onSuccess(Result<List<DrawInvoiceBean>> result) {
                // Selecting before the list is set lets the new items bind as selected; the total
                // is recomputed once the page is in the adapter.
                if (isselectall){
                    setSelect(null,isselectall,result.getData());
                }
                if(getmView().getPage()<=1) {
                    getmView().setRecyclerData(result.getData());
                }else {
                    getmView().addRecyclerData(result.getData());
                }
                if (isselectall){
                    setInvoiceAmount();
                }
                getmView().getFootBinding().llInvoiceDrawFoot.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                getmView().showContent(2);
                // If the first page fails, the list is cleared. If a later page fails, the counter
                // steps back by one (3 becomes 2) because that page was never added, and the
                // refresh indicator is stopped.
                int page=getmView().getPage();
                if(page<=1) {
                    getmView().setRecyclerData(null);
                }else {
                    getmView().setPage(--page);
                    getmView().getXRecyclerView().refreshComplete();
                }
            }
        });
    }

    /**
     * When size is non-zero, size (in dp) and colour cover [length-start, length-end), counted
     * back from the end. When size is 0 and isClick is set, the last four characters become a
     * TextClick link; otherwise colour covers [start, length-end). For a 10-character text with
     * start 0 and end 4, indices 0 to 5 are coloured.
     */
    public SpannableString getSpanText(String text ,int start,int end,int color,int size,boolean isClick){
        SpannableString spanString = new SpannableString(text);
        //设置前景色
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);

        if (size != 0) {
            //设置字体大小
            spanString.setSpan(new AbsoluteSizeSpan(size, true), spanString.length() - start, spanString.length()-end,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            //设置字体前景色
            spanString.setSpan(colorSpan, spanString.length() - start, spanString.length()-end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        } else {
            if (isClick) {
                // A ClickableSpan only receives taps when its TextView uses LinkMovementMethod.
                getmView().getFootBinding().tvInvoiceSelect.setMovementMethod(LinkMovementMethod.getInstance());

                ClickableSpan clickableSpan = new TextClick();
                spanString.setSpan(clickableSpan, spanString.length()-4, spanString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }else {
                spanString.setSpan(colorSpan, start, spanString.length()-end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }

        return spanString;
    }

    /**
     * The link toggles select-all and draws in the main colour with an underline.
     */
    private class TextClick extends ClickableSpan {
        @Override
        public void onClick(View widget) {
            setSelectAll(!isselectall);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(ResUtils.getColor(R.color.color_main_page));
            ds.setUnderlineText(true);
        }
    }

    /**
     * Swaps the link label between the select and cancel strings, marks every loaded row, then
     * refreshes the whole list so the checkboxes match.
     */
    private void setSelectAll(boolean isselect) {
        isselectall=isselect;
        if (isselect) {
            getmView().getFootBinding().tvInvoiceSelect.setText(getSpanText(ResUtils.getString(R.string.tip_select_all_cancel)
                    ,0,0,0,0,true));
        }else {
            getmView().getFootBinding().tvInvoiceSelect.setText(getSpanText(ResUtils.getString(R.string.tip_select_all)
                    ,0,0,0,0,true));
        }
        setSelect(null,isselect,getmView().getAdapter().getData());
        getmView().getAdapter().notifyDataSetChanged();
    }

    /**
     * A null bean applies isselect to every item in data; otherwise only the first item with the
     * same id changes. The total is always rebuilt from the adapter's data, not from the data
     * argument.
     */
    public void setSelect(DrawInvoiceBean bean,boolean isselect,List<DrawInvoiceBean> data){
        for (DrawInvoiceBean item:data) {
            if (bean == null) {
                item.setIsselect(isselect);
            }else if(item.getId() == bean.getId()) {
                item.setIsselect(isselect);
                break;
            }
        }
        setInvoiceAmount();
    }

    private void setInvoiceAmount(){
        BigDecimal amount=new BigDecimal("0");
        int selectcount=0;
        orderlist.clear();
        // Example: selecting rows of 12.50 and 7.50 gives a count of 2, a total of 20.00 and both
        // ids in orderlist.
        for (DrawInvoiceBean bean:getmView().getAdapter().getData()) {
            if(bean.isIsselect()){
                selectcount++;
                amount=amount.add(bean.getRealAmount());
                orderlist.add(bean.getId());
            }
        }
        invoiceamount=String.valueOf(amount);
        // The count text is coloured except for its last four characters, and the amount text
        // except for its first and last characters.
        getmView().getFootBinding().tvInvoiceRoute.setText(getSpanText(String.format(ResUtils.getString(R.string.tip_invoice_route)
                ,selectcount),0,4, ResUtils.getColor(R.color.color_main_page),0,false));

        getmView().getFootBinding().tvInvoiceAccount.setText(getSpanText(String.format(ResUtils.getString(R.string.tip_invoice_account)
                ,amount),1,1, ResUtils.getColor(R.color.color_main_page),0,false));
    }
}
