/*
 * Drives the bank picker. init binds itself to the layout, sets up an indexed list with a new
 * adapter, starts the asynchronous bank request and attaches a keyword watcher. The full list
 * lives in bankBeans once it loads. Every search refills the shared searchBeans buffer, which the
 * adapter then shows. Tapping a bank hides the keyboard, sends the bean through Messenger with
 * token "12" and closes the screen.
 */
package com.branedex.dadaopassenger.menu.wallet.withdraw.choosebank;

import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.kelin.mvvmlight.messenger.Messenger;
import com.branedex.common.http.Result;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.ui.widget.indexable.MyIndexableAdapter;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ActivityChooseBankBinding;
import com.branedex.dadaopassenger.http.RetrofitRequest;
import com.branedex.dadaopassenger.menu.wallet.withdraw.choosebank.bean.ChooseBankBean;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.indexablerv.IndexableAdapter;

public class ChooseBankViewModel extends BaseViewModel<ActivityChooseBankBinding, ChooseBankActivityView> {
    /**
     * Holds the full server list. It stays null until the request succeeds, and searches are
     * ignored until then.
     */
    private List<ChooseBankBean> bankBeans;
    private MyIndexableAdapter bankAdapter;
    /**
     * Reused result buffer handed to the adapter; each search clears and refills it rather than
     * replacing it.
     */
    private List<ChooseBankBean> searchBeans = new ArrayList<>();

    public ChooseBankViewModel(ActivityChooseBankBinding mBinding, ChooseBankActivityView mView) {
        super(mBinding, mView);
    }

    @Override
    protected void init() {
        getmBinding().setViewModel(this);
        getmBinding().indexLayout.setLayoutManager(new LinearLayoutManager(getmView().getmActivity()));
        getmBinding().indexLayout.setOverlayStyle_MaterialDesign(ResUtils.getColor(getmView().getmActivity(), R.color.colorAccent));
        bankAdapter = new MyIndexableAdapter<ChooseBankBean>(getmView().getmActivity());
        getmBinding().indexLayout.setAdapter(bankAdapter);
        // Only the bean reaches the receiver; the two index arguments are ignored.
        bankAdapter.setOnItemContentClickListener((IndexableAdapter.OnItemContentClickListener<ChooseBankBean>) (view, i, i1, bean) -> {
            KeyboardUtils.hideSoftInput(getmBinding().edtKeyword);
            Messenger.getDefault().send(bean,"12");
            getmView().getmActivity().finish();
        });
        loadBankList();
        getmBinding().edtKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so each keystroke filters the full list again.
                searchBeans(s);
            }
        });
    }

    /**
     * 搜索银行卡
     *
     * @param s 搜索关键字
     */
    private void searchBeans(Editable s) {
        // 银行列表尚未加载
        if (bankBeans == null) {
            return;
        }

        // Non-empty input is trimmed and matched as a case-sensitive substring of each bank name.
        // For example, "  abc " becomes "abc" and keeps only banks whose names contain abc. Input
        // of only spaces trims to nothing, which every name contains, so the whole list comes
        // back.
        if (!StringUtils.isEmpty(s)) {
            String trim = s.toString().trim();
            if (searchBeans != null && searchBeans.size() > 0) {
                searchBeans.clear();
            }
            for (ChooseBankBean bean : bankBeans) {
                if (bean.getBankName().contains(trim)) {
                    searchBeans.add(bean);
                }
            }
            bankAdapter.setDatas(searchBeans);
        } else {
            s.clear();
            // Empty input restores the complete list into the buffer.
            searchBeans.clear();
            searchBeans.addAll(bankBeans);
        }
        // Both branches end here, so once any search has run, the adapter shows searchBeans rather
        // than bankBeans.
        bankAdapter.setDatas(searchBeans);

    }


    public void cancelClick() {
        getmView().getmActivity().finish();
    }

    /**
     * 加载银行列表
     */
    private void loadBankList() {
        // Passes this view model as the request's owner; only the success callback is overridden
        // here.
        RetrofitRequest.getInstance().getAllBankCardType(this, new RetrofitRequest.ResultListener<List<ChooseBankBean>>() {
            @Override
            public void onSuccess(Result<List<ChooseBankBean>> result) {
                bankBeans = result.getData();
                // A non-empty result fills the adapter and selects content state 1. A null or
                // empty result selects state 3 and leaves the list unset.
                if(bankBeans != null && bankBeans.size() > 0){
                    bankAdapter.setDatas(bankBeans);
                    getmView().showContent(1);
                }else{
                    getmView().showContent(3);
                }
            }
        });
    }


    @Override
    public void unBind() {
        super.unBind();
        // Drops the adapter and empties the loaded list. bankBeans stays non-null, so a later
        // search would filter an empty list.
        bankAdapter = null;
        if (bankBeans != null) {
            bankBeans.clear();
        }
    }
}
