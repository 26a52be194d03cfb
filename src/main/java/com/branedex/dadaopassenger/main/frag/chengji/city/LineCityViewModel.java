/*
 * Drives the city picker: it loads either start cities or, given a start ad code, end cities, and
 * shows them in an indexable list with optional hot and history header grids. initData picks the
 * request, and its success callback calls updateView, which turns the response into CjzxCityEntity
 * lists tagged "0" for start or "1" for end. Typing in the keyword box filters mCityList into
 * mSearchBeans and hides the header grids while text is present. Choosing a city from the list or
 * a header records it in history, returns it as the activity result and finishes the screen.
 */
package com.branedex.dadaopassenger.main.frag.chengji.city;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.github.promeg.pinyinhelper.Pinyin;
import com.github.promeg.tinypinyin.lexicons.android.cncity.CnCityDict;
import com.branedex.common.http.Result;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.ui.widget.indexable.MyIndexableAdapter;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.database.DBHelper;
import com.branedex.dadaopassenger.database.entity.CjzxCityEntity;
import com.branedex.dadaopassenger.databinding.ActivityLineCityBinding;
import com.branedex.dadaopassenger.http.RetrofitRequest;
import com.branedex.dadaopassenger.main.bean.CJZXLineEndCityBean;
import com.branedex.dadaopassenger.main.bean.CJZXLineStartCityBean;
import com.branedex.dadaopassenger.main.bean.EndCityBean;
import com.branedex.dadaopassenger.main.bean.StartCityBean;

import java.util.ArrayList;
import java.util.List;

public class LineCityViewModel extends BaseViewModel<ActivityLineCityBinding, LineCityView> {
    private MyIndexableAdapter<CjzxCityEntity> mCityAdapter;
    private HotCityAdapter mHotCityAdapter;
    private HistoryCityAdapter mHistoryCityAdapter;
    private CJZXLineEndCityBean mEndCityBean;
    private CJZXLineStartCityBean mStartCityBean;
    /**
     * Holds the city list from the last load; each updateView clears and refills this same list,
     * and the keyword filter always reads from it.
     */
    private ArrayList<CjzxCityEntity> mCityList = new ArrayList<>();
    /**
     * Reused output of the keyword filter, cleared and refilled on every text change, then handed
     * to the list adapter.
     */
    private ArrayList<CjzxCityEntity> mSearchBeans = new ArrayList<>();

    public LineCityViewModel(ActivityLineCityBinding mContentBinding, LineCityView mContentView) {
        super(mContentBinding, mContentView);
    }

    @Override
    protected void init() {
        getmView().showToolbar(false);
        getmBinding().setViewModel(this);
        // Sets up TinyPinyin with its city dictionary so that pinyin for Chinese city names is
        // looked up in that dictionary.
        Pinyin.init(Pinyin.newConfig()
                .with(CnCityDict.getInstance(getmView().getmActivity())));
        getmBinding().indexLayout.setLayoutManager(new LinearLayoutManager(getmView().getmActivity()));
        getmBinding().indexLayout.setOverlayStyle_MaterialDesign(ResUtils.getColor(getmView().getmActivity(), R.color.colorAccent));
        mCityAdapter = new MyIndexableAdapter<>(getmView().getmActivity());
        getmBinding().indexLayout.setAdapter(mCityAdapter);
        mCityAdapter.setOnItemContentClickListener((view, originalPosition, currentPosition, entity) ->
                selectCity(entity));
        getmBinding().edtKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so the list is filtered again on each keystroke and on
                // deletions.
                searchBeans(s);
            }
        });
        initData();
    }

    private void initData() {
        // 0: loading, 1: content, 2: error
        getmView().showContent(0);
        // With no start code the screen offers start cities; otherwise it asks for end cities that
        // match the given start code.
        if (TextUtils.isEmpty(getmView().getStartAdCode())) {
            RetrofitRequest.getInstance().getStartCityList(this, new RetrofitRequest.ResultListener<CJZXLineStartCityBean>() {
                @Override
                public void onSuccess(Result<CJZXLineStartCityBean> result) {
                    mStartCityBean = result.getData();
                    updateView();
                }

                @Override
                public void onError(String error) {
                    getmView().showContent(2);
                }
            });
        } else {
            RetrofitRequest.getInstance().getEndCityList(this, getmView().getStartAdCode(), new RetrofitRequest.ResultListener<CJZXLineEndCityBean>() {
                @Override
                public void onSuccess(Result<CJZXLineEndCityBean> result) {
                    mEndCityBean = result.getData();
                    updateView();
                }

                @Override
                public void onError(String error) {
                    getmView().showContent(2);
                }
            });
        }
    }

    private void updateView() {
        // The content state is shown before the data checks, so a null payload leaves an empty
        // list on screen rather than the error state.
        getmView().showContent(1);
        if (TextUtils.isEmpty(getmView().getStartAdCode())) {
            if (mStartCityBean == null || mStartCityBean.getStartCity() == null) {
                return;
            }
            if (mCityList != null) {
                mCityList.clear();
            }
            if (mStartCityBean.getStartCity() != null && mStartCityBean.getStartCity().size() > 0) {
                for (StartCityBean cityBean:mStartCityBean.getStartCity()) {
                    // Type "0" marks a start city; the history query below uses the same code, so
                    // start and end histories stay separate.
                    CjzxCityEntity cjzxCityEntity=new CjzxCityEntity(cityBean.getStartName(),cityBean.getStartAdCode(),"0");
                    mCityList.add(cjzxCityEntity);
                }
            }
            mCityAdapter.setDatas(mCityList);
            ArrayList<CjzxCityEntity> hotCityList = new ArrayList<>();
            if (mStartCityBean.getHotStartCity() != null && mStartCityBean.getHotStartCity().size() > 0) {
                for (StartCityBean cityBean:mStartCityBean.getHotStartCity()) {
                    hotCityList.add(new CjzxCityEntity(cityBean.getStartName(),cityBean.getStartAdCode(),"0"));
                }
            }
            if (hotCityList.size() > 0) {
                // Stored in fields so searchBeans can remove and later re-add this header while
                // the user filters.
                mHotCityAdapter = new HotCityAdapter(getmView().getmActivity(), "热门", "热门地点", hotCityList);
                getmBinding().indexLayout.addHeaderAdapter(mHotCityAdapter);
                mHotCityAdapter.setOnItemHeaderClickListener((view, originalPosition, model) -> {
                    selectCity(model);
                });
            }
            // Reads saved start-city history with type "0"; an empty result adds no history
            // header.
            List<CjzxCityEntity> historyCitys = DBHelper.getInstance().getHistoryCjzxCityEntities(6,"0");
            if (historyCitys != null && historyCitys.size() > 0) {
                mHistoryCityAdapter = new HistoryCityAdapter(getmView().getmActivity(), "历史", "历史地点", historyCitys);
                getmBinding().indexLayout.addHeaderAdapter(mHistoryCityAdapter);
                mHistoryCityAdapter.setOnItemHeaderClickListener((view, originalPosition, model) -> {
                    selectCity(model);
                });
            }
        } else {
            if (mEndCityBean == null || mEndCityBean.getEndCity() == null) {
                return;
            }

            if (mCityList != null) {
                mCityList.clear();
            }
            if (mEndCityBean.getEndCity() != null && mEndCityBean.getEndCity().size() > 0) {
                for (EndCityBean cityBean:mEndCityBean.getEndCity()) {
                    // Type "1" marks an end city, matching the history query in this branch.
                    CjzxCityEntity cjzxCityEntity=new CjzxCityEntity(cityBean.getEndName(),cityBean.getEndAdCode(),"1");
                    mCityList.add(cjzxCityEntity);
                }
            }
            mCityAdapter.setDatas(mCityList);

            ArrayList<CjzxCityEntity> hotCityList = new ArrayList<>();
            if (mEndCityBean.getHotEndCity() != null && mEndCityBean.getHotEndCity().size() > 0) {
                for (EndCityBean cityBean:mEndCityBean.getHotEndCity()) {
                    hotCityList.add(new CjzxCityEntity(cityBean.getEndName(),cityBean.getEndAdCode(),"1"));
                }
            }
            if (hotCityList.size() > 0) {
                // Held only in a local variable, so searchBeans neither hides nor restores this
                // header.
                HotCityAdapter hotCityAdapter = new HotCityAdapter(getmView().getmActivity(), "热门", "热门地点", hotCityList);
                getmBinding().indexLayout.addHeaderAdapter(hotCityAdapter);
                hotCityAdapter.setOnItemHeaderClickListener((view, originalPosition, model) -> {
                    selectCity(model);
                });
            }

            List<CjzxCityEntity> historyCitys = DBHelper.getInstance().getHistoryCjzxCityEntities(6,"1");
            if (historyCitys != null && historyCitys.size() > 0) {
                // Also local, so this history header stays visible while a keyword filter is
                // active.
                HistoryCityAdapter historyCityAdapter = new HistoryCityAdapter(getmView().getmActivity(), "历史", "历史地点", historyCitys);
                getmBinding().indexLayout.addHeaderAdapter(historyCityAdapter);
                historyCityAdapter.setOnItemHeaderClickListener((view, originalPosition, model) -> {
                    selectCity(model);
                });
            }
        }
    }

    /**
     * Finishes without setting a result, so the caller receives RESULT_CANCELED.
     */
    public void cancelClick() {
        getmView().getmActivity().finish();
    }

    private void selectCity(CjzxCityEntity model) {
        // The choice is saved to history before the result is set, so the next time the picker
        // opens for this direction it appears in the history header.
        DBHelper.getInstance().insertHistoryCjzxCity(model);
        KeyboardUtils.hideSoftInput(getmBinding().edtKeyword);
        if (model != null) {
            Intent intent = new Intent();
            // The key is the entity's class name; the caller must read the extra with that same
            // key.
            intent.putExtra(CjzxCityEntity.class.getName(), model);
            getmView().getmActivity().setResult(Activity.RESULT_OK, intent);
            getmView().getmActivity().finish();
        }
    }

    /**
     * Clears the previous matches, then either restores the full list and the stored headers when
     * the text is empty, or hides those headers and keeps the cities whose names contain the
     * trimmed keyword.
     */
    private void searchBeans(Editable s) {
        if (mSearchBeans != null && mSearchBeans.size() > 0) {
            mSearchBeans.clear();
        }
        if (StringUtils.isEmpty(s)) {
            s.clear();
            mSearchBeans.addAll(mCityList);
            if (mHotCityAdapter != null) {
                getmBinding().indexLayout.addHeaderAdapter(mHotCityAdapter);
            }
            if (mHistoryCityAdapter != null) {
                getmBinding().indexLayout.addHeaderAdapter(mHistoryCityAdapter);
            }
        } else {
            if (mHotCityAdapter != null) {
                getmBinding().indexLayout.removeHeaderAdapter(mHotCityAdapter);
            }
            if (mHistoryCityAdapter != null) {
                getmBinding().indexLayout.removeHeaderAdapter(mHistoryCityAdapter);
            }
            String keyWord = s.toString().trim();
            for (CjzxCityEntity entity : mCityList) {
                // This is a case-sensitive substring match on the trimmed text, so the keyword "
                // ab " matches a name containing "ab" anywhere but does not match "AB".
                if (entity.getCityName().contains(keyWord)) {
                    mSearchBeans.add(entity);
                }
            }
        }
        // The adapter always shows mSearchBeans here, which on empty text is a copy of the full
        // list.
        mCityAdapter.setDatas(mSearchBeans);
    }

}
