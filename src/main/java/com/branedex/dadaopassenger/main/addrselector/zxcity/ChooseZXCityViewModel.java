/*
 * Drives the city picker. It shows the current city from a single location fix, loads the
 * selectable cities into an indexed list, and filters that list as the user types. Tapping a city
 * hides the keyboard, broadcasts the bean through the Messenger and closes the screen, while the
 * cancel button only closes it. init must run first, because it creates the adapter that loadData
 * and searchBeans write to.
 */
package com.branedex.dadaopassenger.main.addrselector.zxcity;

import android.databinding.ObservableField;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.kelin.mvvmlight.messenger.Messenger;
import com.branedex.common.amap.LocationHelper;
import com.branedex.common.http.Result;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.ui.widget.indexable.MyIndexableAdapter;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ActivityChooseZxcityBinding;
import com.branedex.dadaopassenger.http.RetrofitRequest;
import com.branedex.dadaopassenger.main.bean.CJLineBean;
import com.branedex.dadaopassenger.main.bean.CJZXCityBean;

import java.util.ArrayList;
import java.util.List;

public class ChooseZXCityViewModel extends BaseViewModel<ActivityChooseZxcityBinding,ChooseZXCityView>{
    /**
     * Full list from the last successful load. It is null until then, and searchBeans treats null
     * as nothing to show.
     */
    private List<CJZXCityBean> mBeans;
    private List<CJLineBean> mLineBeans;
    private MyIndexableAdapter<CJZXCityBean> mIndexableAdapter;
    /**
     * One list object reused for every search result; it is cleared and refilled rather than
     * replaced.
     */
    private List<CJZXCityBean> mSearchBeans = new ArrayList<>();
    public ObservableField<String> mLoc = new ObservableField<>();

    public ChooseZXCityViewModel(ActivityChooseZxcityBinding mBinding, ChooseZXCityView mView) {
        super(mBinding, mView);
    }

    @Override
    protected void init() {
        getmView().showToolbar(false);
        getmBinding().setViewModel(this);
        // Shows the 'locating' text in the current-location line until the single fix below
        // arrives and replaces it with the city name.
        mLoc.set(String.format(ResUtils.getString(R.string.main_current_loc),ResUtils.getString(R.string.main_locating)));
        LocationHelper.getInstance().startSingleLocation(getmView().getmActivity(), null,location -> {
            String city=location.getCity();
            mLoc.set(String.format(ResUtils.getString(R.string.main_current_loc),city));
        });

        getmBinding().indexLayout.setLayoutManager(new LinearLayoutManager(getmView().getmActivity()));
        getmBinding().indexLayout.setOverlayStyle_MaterialDesign(ResUtils.getColor(getmView().getmActivity(), R.color.colorAccent));
        mIndexableAdapter=new MyIndexableAdapter<>(getmView().getmActivity());
        getmBinding().indexLayout.setAdapter(mIndexableAdapter);
        mIndexableAdapter.setOnItemContentClickListener((view, originalPosition, currentPosition, entity) -> {
            KeyboardUtils.hideSoftInput(getmBinding().edtKeyword);
            // broadcast the chosen city to subscribers of token "300"
            Messenger.getDefault().send(entity,"300");
            getmView().getmActivity().finish();
        });
        getmBinding().edtKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                searchBeans(s);
            }
        });

        // Runs last so the adapter already exists when the response callback fills it.
        loadData();
    }

    private void loadData(){
        RetrofitRequest requestMain= RetrofitRequest.getInstance();
        requestMain.getSpecialLineCityList(this, getmView().isStartPoint(),new RetrofitRequest.ResultListener<List<CJZXCityBean>>() {
            @Override
            public void onSuccess(Result<List<CJZXCityBean>> data) {
                mBeans=data.getData();
                // A null or empty response switches the view to state 3 instead of filling the
                // list; otherwise the list is filled and state 1 is shown.
                if (mBeans!=null&&mBeans.size()>0){
                    mIndexableAdapter.setDatas(mBeans);
                    getmView().showContent(1);
                }else {
                    getmView().showContent(3);
                }
            }
        });
    }



    /**
     * Rebuilds mSearchBeans from mBeans on each text change and pushes the result to the adapter.
     */
    private void searchBeans(Editable s){
        if (mSearchBeans!=null&&mSearchBeans.size()>0){
            mSearchBeans.clear();
        }

        // If the list has not loaded yet, typing shows an empty list.
        if (mBeans==null){
            mIndexableAdapter.setDatas(mSearchBeans);
            return;
        }

        if (!StringUtils.isEmpty(s)){
            // Matching is a plain substring test on the start or end city name, chosen by the
            // launch flag. For example, ' Su ' trims to 'Su' and keeps a bean whose start city is
            // 'Suzhou' on a start-point screen. Whitespace-only input trims to an empty string,
            // which every name contains, so everything is kept.
            String text=s.toString().trim();
            for (CJZXCityBean mBean:mBeans){
                if (getmView().isStartPoint()){
                    if (mBean.getStartCityName().contains(text)){
                        mSearchBeans.add(mBean);
                    }
                }else {
                    if (mBean.getEndCityName().contains(text)){
                        mSearchBeans.add(mBean);
                    }
                }
            }
        }else {
            // An empty field restores the whole list.
            s.clear();
            mSearchBeans.addAll(mBeans);
        }

        mIndexableAdapter.setDatas(mSearchBeans);
    }



    public void cancelClick(){
        getmView().getmActivity().finish();
    }
}
