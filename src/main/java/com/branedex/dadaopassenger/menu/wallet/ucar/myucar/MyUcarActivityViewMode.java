/*
 * Loads the user's card details when the screen starts and keeps the result for the purchase
 * button. It also hands itself to the layout through the binding, and a helper builds bold,
 * resized text spans for display.
 */
package com.branedex.dadaopassenger.menu.wallet.ucar.myucar;

import android.graphics.Typeface;
import android.text.Spanned;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;

import com.branedex.common.http.Result;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.dadaopassenger.databinding.ActivityMyUcarBinding;
import com.branedex.dadaopassenger.http.RetrofitRequest;
import com.branedex.dadaopassenger.menu.wallet.ucar.BuyUcarActivity;
import com.branedex.dadaopassenger.menu.wallet.ucar.myucar.bean.MyUcarBean;

public class MyUcarActivityViewMode extends BaseViewModel<ActivityMyUcarBinding, MyUcarActivityView> {

    /**
     * Null until the first successful load; only onRightTvActionClick reads it.
     */
    private MyUcarBean mMyUcarBean;

    public MyUcarActivityViewMode(ActivityMyUcarBinding mVdb, MyUcarActivityView view) {
        super(mVdb, view);
    }

    @Override
    protected void init() {
        // Giving the binding this object lets layout expressions call its public methods, such as
        // getSpanText.
        getmBinding().setViewmode(this);

        load();
    }

    private void load() {
        RetrofitRequest.getInstance().getUcarInfo(this, new RetrofitRequest.ResultListener<MyUcarBean>() {
            @Override
            public void onSuccess(Result<MyUcarBean> mResult) {
                // The stored field and the layout both get the same data. This class sets neither
                // of them when the request fails.
                mMyUcarBean = mResult.getData();
                getmBinding().setBean(mResult.getData());
            }
        });
    }


    protected void onRightTvActionClick() {
        // A tap before the load succeeds passes null as the card bean. The literal 2 is passed
        // through unchanged.
        BuyUcarActivity.start(getmView().getmActivity(), 2, mMyUcarBean);
    }

    /**
     * Makes indices start up to str.length() bold and size dip high. For example, text "15 km",
     * str "15", start 0 and size 20 give "15" at 20dp in bold. setSpan throws if start is past
     * that end or if the end is past the length of text.
     */
    public SpannableString getSpanText(String text, String str,int start, int size) {
        SpannableString ss = new SpannableString(text);
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(size,true);
        // INCLUSIVE_INCLUSIVE lets text inserted at either edge take the size as well, while the
        // bold span below does not spread.
        ss.setSpan(span, start, str.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        ss.setSpan(new StyleSpan(Typeface.BOLD), start, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//为该行文字加粗
        return ss;
    }
}
