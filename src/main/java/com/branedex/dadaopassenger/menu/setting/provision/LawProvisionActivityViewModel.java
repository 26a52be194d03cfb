/*
 * Wires list item clicks and loads the list for the screen's type into the recycler view.
 */
package com.branedex.dadaopassenger.menu.setting.provision;

import com.branedex.common.databinding.ActivityBaseListBinding;
import com.branedex.common.http.Result;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.ui.web.WebviewActivity;
import com.branedex.dadaopassenger.http.RetrofitRequest;
import com.branedex.dadaopassenger.menu.setting.provision.bean.LawProvisionBean;

import java.util.List;

public class LawProvisionActivityViewModel  extends BaseViewModel<ActivityBaseListBinding,LawProvisionActivityView> {

    public LawProvisionActivityViewModel(ActivityBaseListBinding mViewBinding, LawProvisionActivityView mView) {
        super(mViewBinding, mView);
    }

    @Override
    protected void init() {
        // If the adapter is not there yet, clicks stay unwired, but the data is still loaded.
        if (getmView().getAdapter() != null)
        {
            getmView().getAdapter().setOnItemClickListener((position, item) -> {
                // Each click opens a web page whose path ends with the clicked item's id.
                WebviewActivity.start(getmView().getmActivity(), "https://passenger-app.example/operate/h5/provision/" + item.getId());
            });
        }
        loadData();
    }


    private void loadData()
    {
        // The type goes out as a string, for example 134 for LAW_PROVISION. Only success is
        // handled here, and the returned list replaces the shown data.
        RetrofitRequest.getInstance().getLawProvisionList(this, String.valueOf(getmView().getType()), new RetrofitRequest.ResultListener<List<LawProvisionBean>>() {
            @Override
            public void onSuccess(Result<List<LawProvisionBean>> result) {
                getmView().setRecyclerData(result.getData());
            }
        });
    }

}
