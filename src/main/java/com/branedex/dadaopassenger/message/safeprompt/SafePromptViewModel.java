/*
 * Loads the safety-prompt pages over Retrofit and feeds them into the list view. init() hooks the
 * adapter and requests the first page. After that, loadData() is called for each refresh,
 * load-more or retry. When a response arrives, the view's current page decides whether rows
 * replace the list or are appended to it. A failure undoes the page step.
 */
package com.branedex.dadaopassenger.message.safeprompt;

import com.branedex.common.databinding.ActivityBaseListMoreBinding;
import com.branedex.common.http.Result;
import com.branedex.common.ui.adapter.BaseRecyclerViewAdapter;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.dadaopassenger.http.RetrofitRequest;
import com.branedex.dadaopassenger.message.safeprompt.bean.SafePromptBean;

import java.util.List;

public class SafePromptViewModel extends BaseViewModel<ActivityBaseListMoreBinding, SafePromptView> {
    public SafePromptViewModel(ActivityBaseListMoreBinding binding, SafePromptView v) {
        super(binding, v);
    }

    @Override
    protected void init() {
        // The listener is attached only when the adapter already exists. A null adapter skips it,
        // and the first load still runs.
        if (getmView().getAdapter() != null) {
            getmView().getAdapter().setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<SafePromptBean>() {
                @Override
                public void onItemClicked(int position, SafePromptBean data) {

                }
            });
        }
        // The first load uses whatever page and page size the view currently reports.
        loadData(getmView().getPage(), getmView().getPageSize());
    }
    void loadData(int page, int pageSize){
        RetrofitRequest.getInstance().getAccountDetail4(this, page, pageSize, new RetrofitRequest.ResultListener<List<SafePromptBean>>() {
            @Override
            public void onSuccess(Result<List<SafePromptBean>> data) {
                // The view's page is read when the response arrives, not the page argument. At
                // page 1 or below the list is replaced; at page 3, for example, the rows are
                // appended.
                if(getmView().getPage()<=1){
                    getmView().setRecyclerData(data.getData());
                }else{
                    getmView().addRecyclerData(data.getData());
                }
            }

            @Override
            public void onError(String errorMsg) {
                super.onError(errorMsg);
                // The content state is switched before the list is touched.
                getmView().showContent(2);
                int page = getmView().getPage();
                // A failure on the first page clears the list with null. A failure on a later page
                // steps the counter back by one (3 becomes 2) and ends the recycler's refresh
                // state, leaving the rows already shown in place.
                if(page<=1){
                    getmView().setRecyclerData(null);
                }else{
                    getmView().setPage(--page);
                    getmView().getXRecyclerView().refreshComplete();
                }
            }
        });
    }
}
