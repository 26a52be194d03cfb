/*
 * Supplies the express tracking entries for the list and also serves as the header binding's view
 * model. init loads the first page and then binds this object to the header. loadData rebuilds the
 * list from scratch on each call and hands it to the view. getSpanText styles a slice of text by
 * color and dp size.
 */
package com.branedex.dadaopassenger.menu.wallet.invoice.record.detail.express;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.branedex.common.databinding.ActivityBaseListMoreBinding;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.dadaopassenger.menu.wallet.invoice.record.detail.express.bean.ExpressDetailBean;

import java.util.ArrayList;

public class ExpressDetailActivityViewModel extends BaseViewModel<ActivityBaseListMoreBinding, ExpressDetailActivityView> {

    /**
     * This list is replaced, not appended to, on every loadData call, so repeated reloads never
     * duplicate rows.
     */
    private ArrayList mDatas = new ArrayList();

    public ExpressDetailActivityViewModel(ActivityBaseListMoreBinding binding, ExpressDetailActivityView view) {
        super(binding, view);
    }

    @Override
    protected void init() {


        loadData(getmView().getPage(),getmView().getPageSize());

        getmView().getHeaderBinding().setViewmodel(this);
    }

    void loadData (int page,int pageSize){

        //初始化
        mDatas = new ArrayList();
        mDatas.add(new ExpressDetailBean("2018.10.14 17:53","【上海市】快件已到达上海"));
        mDatas.add(new ExpressDetailBean("2018.10.14 17:53","【上海市】快件已到达上海浦东新区"));
        mDatas.add(new ExpressDetailBean("2018.10.14 17:53","【上海市】快件已到达上海浦东新区软件园"));
        mDatas.add(new ExpressDetailBean("2018.10.14 17:53","【上海市】因放假原因，快件等工作日发出"));
        mDatas.add(new ExpressDetailBean("2018.10.14 17:53","【上海市】快件已到达上海浦东软件园已发出"));
        mDatas.add(new ExpressDetailBean("2018.10.14 17:53","【上海市】快件已到达上海浦东软件园已签收"));
        mDatas.add(new ExpressDetailBean("2018.10.14 17:53","【上海市】快件已到达上海浦东软件园已发出"));
        mDatas.add(new ExpressDetailBean("2018.10.14 17:53","【上海市】快件已到达上海浦东已收入"));
        // Each element is an ExpressDetailBean holding a time string and a status line, in the
        // order the rows will appear.
        getmView().setRecyclerData(mDatas);
    }
    /**
     * Styles text from start to length minus endTrim. For example, "Fee 8.00 yuan" (length 13)
     * with start 4 and endTrim 5 covers "8.00".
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

}
