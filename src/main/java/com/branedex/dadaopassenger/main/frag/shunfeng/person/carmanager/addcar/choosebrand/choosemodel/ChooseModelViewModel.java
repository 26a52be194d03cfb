/*
 * Loads the car models for the brand id the view supplies, shows them in an indexed list and lets
 * the user narrow them with a keyword. init must run first: it wires the binding, layout manager,
 * adapter and click handler, starts the load, then attaches the keyword watcher. The loaded list
 * is kept in carModelBeans, and each keyword change rebuilds searchBeans from it and gives that
 * list to the adapter. Tapping a row hides the keyboard, sends the entity through the default
 * Messenger under the token "4" and closes the activity.
 */
package com.branedex.dadaopassenger.main.frag.shunfeng.person.carmanager.addcar.choosebrand.choosemodel;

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
import com.branedex.dadaopassenger.databinding.ActivityChooseModelBinding;
import com.branedex.dadaopassenger.http.RetrofitRequest;
import com.branedex.dadaopassenger.main.frag.shunfeng.person.carmanager.addcar.choosebrand.bean.CarModelBean;

import java.util.ArrayList;
import java.util.List;

public class ChooseModelViewModel extends BaseViewModel<ActivityChooseModelBinding, ChooseModelActivityView> {

    private MyIndexableAdapter modelAdapter;
    /**
     * Holds the full result of the last successful load. It stays null until then, which is the
     * case searchBeans checks before filtering.
     */
    private List<CarModelBean> carModelBeans;
    /**
     * The same list instance is cleared and refilled on every keyword change, then handed to the
     * adapter, so the adapter always receives this one object.
     */
    private List<CarModelBean> searchBeans = new ArrayList<>();

    public ChooseModelViewModel(ActivityChooseModelBinding mBinding, ChooseModelActivityView mView) {
        super(mBinding, mView);
    }

    @Override
    protected void init() {
        getmBinding().setViewModel(this);
        getmBinding().indexLayout.setLayoutManager(new LinearLayoutManager(getmView().getmActivity()));
        //设置索引的颜色
        getmBinding().indexLayout.setOverlayStyle_MaterialDesign(ResUtils.getColor(getmView().getmActivity(), R.color.colorAccent));
        modelAdapter = new MyIndexableAdapter(getmView().getmActivity());
        //设置adapter
        getmBinding().indexLayout.setAdapter(modelAdapter);
        modelAdapter.setOnItemContentClickListener((v, originalPosition, currentPosition, entity) -> {
            KeyboardUtils.hideSoftInput(getmBinding().edtKeyword);
            Messenger.getDefault().send(entity, "4");
            getmView().getmActivity().finish();
        });
        loadModelList();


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
     * Keeps every model whose name contains the trimmed keyword, using a case-sensitive substring
     * match. For models "X5" and "X50", the keyword " X5 " becomes "X5" and keeps both, while "x5"
     * keeps neither.
     */
    private void searchBeans(Editable s) {
        // the model list may not be loaded yet
        if (carModelBeans == null) {
            return;
        }
        if (!StringUtils.isEmpty(s)) {
            String filterStrs = s.toString().trim();
            if (searchBeans != null && searchBeans.size() > 0) {
                searchBeans.clear();
            }
            for (CarModelBean item : carModelBeans) {
                if (item.getModelName().contains(filterStrs)) {
                    searchBeans.add(item);
                }
            }
            modelAdapter.setDatas(searchBeans);
        } else {
            // An empty keyword restores the full list by copying every loaded model into
            // searchBeans.
            s.clear();
            searchBeans.clear();
            searchBeans.addAll(carModelBeans);
        }
        modelAdapter.setDatas(searchBeans);
    }

    public void cancelClick() {
        getmView().getmActivity().finish();
    }

    private void loadModelList() {
        // Requests the models for getBrandId(), which is 0 when the activity was started without a
        // brand id.
        RetrofitRequest.getInstance().getCarModelByBrandId(this, getmView().getBrandId(), new RetrofitRequest.ResultListener<List<CarModelBean>>() {
            @Override
            public void onSuccess(Result<List<CarModelBean>> o) {
                carModelBeans = o.getData();
                // A non-null data list, even an empty one, leads to showContent(1); only a null
                // list leads to showContent(3).
                if (carModelBeans != null) {
                    modelAdapter.setDatas(carModelBeans);
                    getmView().showContent(1);
                } else {
                    getmView().showContent(3);
                }
            }
        });
    }

    @Override
    public void unBind() {
        super.unBind();
        // Drops the adapter reference and empties the loaded list when the view model is unbound.
        modelAdapter = null;
        if (carModelBeans != null) {
            carModelBeans.clear();
        }
    }
}
