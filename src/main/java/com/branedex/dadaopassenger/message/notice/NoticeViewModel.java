/*
 * Loads notices page by page into a cached list and opens a notice's detail page on tap. init
 * looks up the logged-in person once, wires the click handler, requests the first page and cancels
 * the notification through NotifyManager. A tap needs that person. With one, an unread notice is
 * marked read in the cached list and the list is redrawn, and then a web page for the notice
 * opens. Without one, only a tip shows.
 */
package com.branedex.dadaopassenger.message.notice;

import com.branedex.common.Preference.PreferenceImpl;
import com.branedex.common.databinding.ActivityBaseListMoreBinding;
import com.branedex.common.http.Result;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.ui.params.PageParams;
import com.branedex.common.ui.web.WebviewActivity;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.database.DBHelper;
import com.branedex.dadaopassenger.http.RetrofitRequest;
import com.branedex.dadaopassenger.menu.person.bean.PersonBean;
import com.branedex.dadaopassenger.message.bean.NoticeBean;
import com.branedex.dadaopassenger.notify.NotifyManager;

import java.util.List;

public class NoticeViewModel extends BaseViewModel<ActivityBaseListMoreBinding, NoticeView> {

    public NoticeViewModel(ActivityBaseListMoreBinding mBaseBinding, NoticeView mView) {
        super(mBaseBinding, mView);
    }
    private PersonBean mPersonBean;
    @Override
    protected void init() {
        // Looked up only here, so clicks use the person found when init ran.
        mPersonBean = DBHelper.getInstance().getLoginPerson(PreferenceImpl.getClientPreference().getUserName());
        if (getmView().getNoticeAdapter() != null) {
            getmView().getNoticeAdapter().setOnItemClickListener((position, bean) -> {
                if (mPersonBean != null){
                    if (bean.getReadFlag().equals(NoticeActivity.TYPE_UNREAD)) {
                        setRead(bean);
                    }
                    // The page address is built from the notice id and the person's login id.
                    WebviewActivity.start(getmView().getmActivity(), "https://app.example/operate/h5/notice/"+ bean.getNoticeId()+"/"+ mPersonBean.getLoginId());
                }else {
                    getmView().showTip(ResUtils.getString(R.string.tip_no_detail));
                }
            });
        }
        loadData(getmView().getPage(), getmView().getPageSize());
        // Runs right after the first request is sent, without waiting for its result.
        NotifyManager.getInstance().cancelNotification();
    }
    private List<NoticeBean> mNoticeBeanList;

    void loadData(int pageNum, int pageSize) {
        RetrofitRequest.getInstance().getPageNoticeList(this, new PageParams(pageNum, pageSize), new RetrofitRequest.ResultListener<List<NoticeBean>>() {
            @Override
            public void onSuccess(Result<List<NoticeBean>> result) {
                // Same cache rule as the exercise list: a page of 1 or lower replaces the cache,
                // and later pages are appended when it exists.
                if (getmView().getPage()<=1){
                    mNoticeBeanList = result.getData();
                    getmView().setRecyclerData(result.getData());
                }else {
                    if (mNoticeBeanList != null){
                        mNoticeBeanList.addAll(result.getData());
                    }
                    getmView().addRecyclerData(result.getData());
                }
            }

            @Override
            public void onError(String error) {
                super.onError(error);
                getmView().showContent(2);
                int a = getmView().getPage();
                // After a first-page failure the list is cleared. Otherwise the counter steps back
                // one, for example from 3 to 2, and the loading indicator stops.
                if (a <= 1) {
                    getmView().setRecyclerData(null);
                } else {
                    getmView().setPage(--a);
                    getmView().getXRecyclerView().refreshComplete();
                }
            }
        });
    }

    private void setRead(NoticeBean bean){
        // No request is sent; only the tapped bean's flag changes, at the first id match. The
        // whole cached list is then resent to redraw the marker. This expects loadData to have
        // filled the cache.
        for (NoticeBean item:mNoticeBeanList){
            if (bean.getNoticeId() == item.getNoticeId()) {
                bean.setReadFlag(NoticeActivity.TYPE_READ);
                break;
            }
        }
        getmView().setRecyclerData(mNoticeBeanList);
    }
}
