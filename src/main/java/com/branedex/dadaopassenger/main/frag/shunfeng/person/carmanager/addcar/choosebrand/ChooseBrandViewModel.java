/*
 * Drives the brand picker: init sets up an indexed list, requests the car brand list from the
 * server, and filters that list as the keyword box changes. The loaded list is kept in
 * carBrandBeans, while searchBeans is a separate list that holds the filtered rows the adapter
 * shows. Tapping a brand opens the model picker with the brand's id. A CarModelBean message
 * arriving on the Messenger under a fixed token finishes this screen.
 */
package com.branedex.dadaopassenger.main.frag.shunfeng.person.carmanager.addcar.choosebrand;

import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.github.promeg.pinyinhelper.Pinyin;
import com.github.promeg.pinyinhelper.PinyinMapDict;
import com.kelin.mvvmlight.messenger.Messenger;
import com.branedex.common.http.Result;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.ui.widget.indexable.MyIndexableAdapter;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ActivityChooseBrandBinding;
import com.branedex.dadaopassenger.http.RetrofitRequest;
import com.branedex.dadaopassenger.main.frag.shunfeng.person.carmanager.addcar.choosebrand.bean.CarBrandBean;
import com.branedex.dadaopassenger.main.frag.shunfeng.person.carmanager.addcar.choosebrand.bean.CarModelBean;
import com.branedex.dadaopassenger.main.frag.shunfeng.person.carmanager.addcar.choosebrand.choosemodel.ChooseModelActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.yokeyword.indexablerv.IndexableAdapter;

public class ChooseBrandViewModel extends BaseViewModel<ActivityChooseBrandBinding,ChooseBrandActivityView> {

    /**
     * Full list from the last successful request. It stays null until then, and searchBeans checks
     * for that before filtering.
     */
    private List<CarBrandBean> carBrandBeans;

    private MyIndexableAdapter brandAdapter;

    public ChooseBrandViewModel(ActivityChooseBrandBinding mBinding, ChooseBrandActivityView mView) {
        super(mBinding, mView);
    }

    /**
     * Reused result list for the keyword filter, emptied and refilled on each text change.
     */
    private List<CarBrandBean> searchBeans = new ArrayList<>();

    @Override
    protected void init() {
        getmBinding().setViewModel(this);
        getmBinding().indexLayout.setLayoutManager(new LinearLayoutManager(getmView().getmActivity()));
        getmBinding().indexLayout.setOverlayStyle_MaterialDesign(ResUtils.getColor(getmView().getmActivity(), R.color.colorAccent));
        // The adapter must exist before loadBrandList runs, because its success callback hands the
        // data to it.
        brandAdapter = new MyIndexableAdapter(getmView().getmActivity());
        getmBinding().indexLayout.setAdapter(brandAdapter);
        // Each tap hides the soft keyboard, then opens the model picker for the tapped brand's id.
        brandAdapter.setOnItemContentClickListener((IndexableAdapter.OnItemContentClickListener<CarBrandBean>) (v, originalPosition, currentPosition, entity) -> {
            KeyboardUtils.hideSoftInput(getmBinding().edtKeyword);
            ChooseModelActivity.start(getmView().getmActivity(),entity.getId());
        });
        loadBrandList();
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

        // Any CarModelBean sent under this token also closes the brand screen.
        Messenger.getDefault().register(getmView().getmActivity(),"4", CarModelBean.class, carModelBean -> {
            getmView().getmActivity().finish();
        });
    }

    /**
     * Filters by plain substring match on brandName, case-sensitive, after trimming the keyword.
     * For example, a keyword of two spaces is not empty, but it trims to an empty string that
     * every name contains, so all brands are shown. A truly empty box instead refills searchBeans
     * with the whole list.
     */
    private void searchBeans(Editable s) {
        // the brand list may not be loaded yet
        if(carBrandBeans == null){
            return;
        }
        if(!StringUtils.isEmpty(s)){
            String keyword = s.toString().trim();
            if(searchBeans != null && searchBeans.size() > 0){
                searchBeans.clear();
            }
            for (CarBrandBean bean : carBrandBeans) {
                if(bean.getBrandName().contains(keyword)){
                    searchBeans.add(bean);
                }
            }
            brandAdapter.setDatas(searchBeans);
        }else {
            s.clear();
            searchBeans.clear();
            searchBeans.addAll(carBrandBeans);
        }
        brandAdapter.setDatas(searchBeans);
    }

    public void cancelClick(){
        getmView().getmActivity().finish();
    }

    private void loadBrandList() {
        RetrofitRequest.getInstance().getAllCarBrand(this, new RetrofitRequest.ResultListener<List<CarBrandBean>>() {
            @Override
            public void onSuccess(Result<List<CarBrandBean>> result) {
                carBrandBeans = result.getData();
                // Only a null data field counts as failure and shows state 3. An empty list still
                // takes the success path, with no rows.
                if(carBrandBeans != null ){
                    // Registers a pinyin dictionary that maps each whole brand name to its
                    // brandFirstWord, so Pinyin can look up a brand name as one word. The map is
                    // rebuilt from the carBrandBeans field whenever mapping() is called. If two
                    // brands share a name, the later entry wins in the HashMap.
                    Pinyin.init(Pinyin.newConfig().with(new PinyinMapDict() {
                        @Override
                        public Map<String, String[]> mapping() {
                            Map<String,String[]> map = new HashMap<>();
                            for (CarBrandBean bean : carBrandBeans) {
                                map.put(bean.getBrandName(),new String[]{bean.getBrandFirstWord()});
                            }
                            return map;
                        }
                    }));
                    brandAdapter.setDatas(carBrandBeans);
                    getmView().showContent(1);
                }else {
                    getmView().showContent(3);
                }
            }
        });
    }

    @Override
    public void unBind() {
        super.unBind();
        // Releases the adapter and empties the loaded list. searchBeans is left as it is.
        brandAdapter = null;
        if(carBrandBeans != null){
            carBrandBeans.clear();
        }
    }
}
