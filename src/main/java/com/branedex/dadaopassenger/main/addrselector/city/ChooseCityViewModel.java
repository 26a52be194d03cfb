/*
 * Drives the city picker. It loads every city-level row from the local database, shows them in an
 * indexed list and filters that list by name as the user types. It also locates the device once to
 * offer the device's city as a shortcut. Picking a list entry or the located city puts the chosen
 * AMapCityEntity into the activity result, under the entity class name, and finishes the activity.
 * init must run first, because it fills mBeans and creates the adapter that searchBeans uses.
 */
package com.branedex.dadaopassenger.main.addrselector.city;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.github.promeg.pinyinhelper.Pinyin;
import com.github.promeg.tinypinyin.lexicons.android.cncity.CnCityDict;
import com.branedex.common.amap.LocationHelper;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.ui.widget.indexable.MyIndexableAdapter;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.database.DBHelper;
import com.branedex.dadaopassenger.database.entity.AMapCityEntity;
import com.branedex.dadaopassenger.database.greendao.AMapCityEntityDao;
import com.branedex.dadaopassenger.databinding.ActivityChooseCityBinding;

import java.util.ArrayList;
import java.util.List;

public class ChooseCityViewModel extends BaseViewModel<ActivityChooseCityBinding, ChooseCityView> {
    /**
     * Full city list from loadCities; every search filters this list.
     */
    private List<AMapCityEntity> mBeans;
    /**
     * Reused list that holds the current search result; it is handed to the adapter after each
     * text change.
     */
    private List<AMapCityEntity> mSearchBeans = new ArrayList<>();
    private MyIndexableAdapter<AMapCityEntity> mIndexableAdapter;

    /**
     * Bound text for the current-location line; it shows the locating message until a located city
     * is found.
     */
    public ObservableField<String> mLoc = new ObservableField<>();

    public ChooseCityViewModel(ActivityChooseCityBinding mBinding, ChooseCityView mView) {
        super(mBinding, mView);
    }

    @Override
    protected void init() {
        getmView().showToolbar(false);
        getmBinding().setViewModel(this);
        mBeans = loadCities();
        mLoc.set(String.format(ResUtils.getString(R.string.main_current_loc), ResUtils.getString(R.string.main_locating)));
        // The located city becomes clickable only after the lookup finds a match; until then no
        // click listener is set on the location line here.
        LocationHelper.getInstance().startSingleLocation(getmView().getmActivity(), null, aMapLocation -> {
            List<AMapCityEntity> bean = loadLocationCity(aMapLocation);
            if (bean != null && bean.size() > 0) {
                mLoc.set(String.format(ResUtils.getString(R.string.main_current_loc), bean.get(0).getName()));
                getmBinding().tvMloc.setOnClickListener(v -> {
                    Intent intent = new Intent();
                    intent.putExtra(AMapCityEntity.class.getName(), bean.get(0));
                    getmView().getmActivity().setResult(Activity.RESULT_OK, intent);
                    getmView().getmActivity().finish();
                });
            }
        });
        // Configures TinyPinyin with its Chinese city lexicon before the list is filled, so pinyin
        // conversions after this point use that lexicon.
        Pinyin.init(Pinyin.newConfig().with(CnCityDict.getInstance(getmView().getmActivity())));
        getmBinding().indexLayout.setLayoutManager(new LinearLayoutManager(getmView().getmActivity()));
        getmBinding().indexLayout.setOverlayStyle_MaterialDesign(ResUtils.getColor(getmView().getmActivity(), R.color.colorAccent));
        mIndexableAdapter = new MyIndexableAdapter<>(getmView().getmActivity());
        getmBinding().indexLayout.setAdapter(mIndexableAdapter);
        mIndexableAdapter.setDatas(mBeans);
        mIndexableAdapter.setOnItemContentClickListener((view, originalPosition, currentPosition, entity) -> {
            // Hides the keyboard first, since the user may pick from a filtered list while still
            // typing.
            KeyboardUtils.hideSoftInput(getmBinding().edtKeyword);
            if (entity != null) {
                Intent intent = new Intent();
                intent.putExtra(AMapCityEntity.class.getName(), entity);
                getmView().getmActivity().setResult(Activity.RESULT_OK, intent);
                getmView().getmActivity().finish();
            }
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

    }

    /**
     * Filters by plain substring on the name, using the trimmed keyword: typing " 州 " keeps every
     * city whose name contains 州. Empty text restores the whole list.
     */
    private void searchBeans(Editable s) {
        if (mSearchBeans != null && mSearchBeans.size() > 0) {
            mSearchBeans.clear();
        }
        if (!StringUtils.isEmpty(s)) {
            String keyword = s.toString().trim();
            for (AMapCityEntity entity : mBeans) {
                if (entity.getName().contains(keyword))
                    mSearchBeans.add(entity);
            }
        } else {
            s.clear();
            mSearchBeans.addAll(mBeans);
        }
        mIndexableAdapter.setDatas(mSearchBeans);

    }

    public void cancelClick() {
        getmView().getmActivity().finish();
    }

    /**
     * Makes sure the city table is populated, then returns only rows whose level is "city".
     */
    private List<AMapCityEntity> loadCities() {
        DBHelper.getInstance().initAMapCityEntityIfNeeded();
        return DBHelper.getInstance().getDaoSession().getAMapCityEntityDao()
                .queryBuilder()
                .where(AMapCityEntityDao.Properties.Level.eq("city"))
                .list();
    }

    /**
     * Returns null when there is no location or no city name. Otherwise it returns at most one
     * city-level row whose name contains the located city name; when several match, it returns the
     * one with the lowest adcode.
     */
    private List<AMapCityEntity> loadLocationCity(AMapLocation aMapLocation) {
        if (aMapLocation == null || TextUtils.isEmpty(aMapLocation.getCity())) return null;
        return DBHelper.getInstance().getDaoSession().getAMapCityEntityDao().queryBuilder()
                .where(AMapCityEntityDao.Properties.Name.like("%" + aMapLocation.getCity() + "%"),
                        AMapCityEntityDao.Properties.Level.eq("city"))
                .orderAsc(AMapCityEntityDao.Properties.Adcode)
                .limit(1)
                .list();
    }
}
