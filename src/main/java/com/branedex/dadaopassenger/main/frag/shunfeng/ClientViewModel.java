/*
 * Drives the passenger ride-share list. init builds a header with an in-city and out-of-city tab
 * pair tied to the shared ShunfengOrderParams, a footer banner fetched from the ad service, and
 * the row click handler. loadData shows the header and hides its certificate block. For a
 * logged-in user found in the local database it fetches that user's trips into the list; otherwise
 * it clears the list. setUserVisible restores the saved tab and reloads. init must run before
 * loadData or setUserVisible, since both use the header binding it creates.
 */
package com.branedex.dadaopassenger.main.frag.shunfeng;

import android.databinding.DataBindingUtil;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.StringUtils;
import com.branedex.common.Preference.PreferenceImpl;
import com.branedex.common.databinding.FragBaseListBinding;
import com.branedex.common.http.Result;
import com.branedex.common.ui.baseactivity.BaseActivity;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.utils.ResUtils;
import com.branedex.common.utils.imageload.ShowImageUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.database.DBHelper;
import com.branedex.dadaopassenger.databinding.FragClientSfcFootBinding;
import com.branedex.dadaopassenger.databinding.FragShunFengHeadBinding;
import com.branedex.dadaopassenger.http.RetrofitRequest;
import com.branedex.dadaopassenger.launcher.bean.AdverBean;
import com.branedex.dadaopassenger.launcher.params.SafeParams;
import com.branedex.dadaopassenger.main.frag.shunfeng.bean.ClientSFCOrderBean;
import com.branedex.dadaopassenger.main.frag.shunfeng.match.MatchListActivity;
import com.branedex.dadaopassenger.main.frag.shunfeng.order.SFCOrderClientActivity;
import com.branedex.dadaopassenger.main.frag.shunfeng.params.ShunfengOrderParams;
import com.branedex.dadaopassenger.menu.person.bean.PersonBean;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;

public class ClientViewModel extends BaseViewModel<FragBaseListBinding,ClientView> {

    private FragShunFengHeadBinding shunfengHeadBinding;
    private FragClientSfcFootBinding shunfengFootBinding;
    public ClientViewModel(FragBaseListBinding fragBaseListBinding, ClientView view) {
        super(fragBaseListBinding, view);
    }

    @Override
    protected void init() {
        shunfengHeadBinding = DataBindingUtil.inflate(getmView()
                .getmActivity().getLayoutInflater(),
                R.layout.frag_shun_feng_head, null, false);
        // The root is inflated with no parent, so it has no layout params; full width and wrapped
        // height are set before it becomes a list header.
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        shunfengHeadBinding.getRoot().setLayoutParams(lp);
        shunfengHeadBinding.setOrderParams(ShunfengOrderParams.getInstance());
        final TabLayout tabCityType = shunfengHeadBinding.tabCityType;
        tabCityType.addTab(tabCityType.newTab().setText(ResUtils.getString(R.string.shunfeng_in_city)));
        tabCityType.addTab(tabCityType.newTab().setText(ResUtils.getString(R.string.shunfeng_out_city)));
        //最后一次选择的城市内外
        String tripType = ShunfengOrderParams.getInstance().getTripType();
        // Restores the saved trip type as a tab index: an empty value selects tab 0 (in-city), and
        // "1" selects the out-of-city tab. This runs before the listener is attached, so it does
        // not write back.
        Objects.requireNonNull(tabCityType.getTabAt(Integer.parseInt(StringUtils.isEmpty(tripType)?"0":tripType))).select();
        // Each new selection saves the tab position as the trip type string, so choosing the
        // second tab stores "1" for later restores.
        tabCityType.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                ShunfengOrderParams.getInstance().setTripType(String.valueOf(tab.getPosition()));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        //绑定shunfengView
        if (getmView().getShunfengView()!=null){
            getmView().getShunfengView().setHeadBinding(shunfengHeadBinding);
        }
        getmBinding().xrv.addHeaderView(shunfengHeadBinding.getRoot());
        getmBinding().xrv.setOverScrollMode(View.OVER_SCROLL_NEVER);


        shunfengFootBinding = DataBindingUtil.inflate(getmView()
                .getmActivity().getLayoutInflater(),
                R.layout.frag_client_sfc_foot, null, false);
        ViewGroup.LayoutParams lp1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        shunfengFootBinding.getRoot().setLayoutParams(lp1);
        // Starts the banner request, whose callback fills the footer image; this is why the footer
        // binding is assigned first.
        getLauncher();
        getmBinding().xrv.addFootView(shunfengFootBinding.getRoot(),false);

        // Rows with no trip relation open the match list for that trip, with its id turned into an
        // int through BigDecimal. Rows that have a relation open the order page for the relation's
        // id.
        getmView().getAdapter().setOnItemClickListener((position, item) ->
        {
            if(item.getTripRelation()==null){
                //没有接单
                MatchListActivity.start(getmView().getmActivity(),new BigDecimal(item.getId()).intValue(),item.getTripType(),true,false,null);
            }else {
                SFCOrderClientActivity.start(getmView().getmActivity(), item.getTripRelation().getId());
            }
                });
    }

    /*
   请求广告
    */
    private void getLauncher() {
        SafeParams porterRegistParams = new SafeParams();
        porterRegistParams.setAdClickType("1");
        porterRegistParams.setAdPosition("66");
        RetrofitRequest.getInstance().getAdSafe(this, porterRegistParams, new RetrofitRequest.ResultListener<List<AdverBean>>() {
            @Override
            public void onSuccess(Result<List<AdverBean>> result) {
                // With no result or no data, the footer falls back to the bundled banner image.
                if(result == null || result.getData() == null) {
                    shunfengFootBinding.ivSfcpic.setBackgroundResource(R.mipmap.img_sfc_banner);
                    return;
                }
                List<AdverBean> beans = result.getData();
                if(result == null || result.getData() == null) {
                    shunfengFootBinding.ivSfcpic.setBackgroundResource(R.mipmap.img_sfc_banner);
                    return;
                }
                // Each returned ad's content is loaded into the same footer image view; an empty
                // list leaves the view unchanged.
                if (beans != null && beans.size() > 0) {
                    for (AdverBean bean : beans) {
                        ShowImageUtils.showImageView(getmView().getmActivity(),bean.getAdContent(),0,shunfengFootBinding.ivSfcpic);
                    }
                }
            }
        });
    }

    void loadData() {
        // Every reload first resets the header: the header block is shown and the certificate
        // block is hidden.
        shunfengHeadBinding.layoutHeader.setVisibility(View.VISIBLE);
        shunfengHeadBinding.layoutCertificate.setVisibility(View.GONE);
        // The person record is looked up by the stored user name; trips are requested only when
        // that record exists and the login flag is set.
        PersonBean personBean = DBHelper.getInstance().getLoginPerson(PreferenceImpl.getClientPreference().getUserName());
        if (null != personBean && PreferenceImpl.getClientPreference().getIsLogin()){
            //请求拼车列表
            RetrofitRequest.getInstance().getAllMemberList(this, personBean.getLoginId(), null, new RetrofitRequest.ResultListener<List<ClientSFCOrderBean>>() {
                @Override
                public void onSuccess(Result<List<ClientSFCOrderBean>> result) {
                    List<ClientSFCOrderBean> list = result.getData();
                    if (list!=null && list.size()>0) {
                        // The first item carries the trip count, so three trips set tripNo 3 on
                        // item 0 before the whole list is shown.
                        list.get(0).setTripNo(list.size());
                        getmView().setRecyclerData(result.getData());
                    }else {
                        getmView().setRecyclerData(null);
                    }
                }

                @Override
                public void onError(String msg) {
                    ((BaseActivity) getmView().getmActivity()).showTip(msg);
                    // On failure the message is shown as a tip, the rows are cleared and content
                    // state 2 is shown; the logged-out branch uses state 1 instead.
                    getmView().setRecyclerData(null);
                    getmView().showContent(2);
                }
            });

        }else {
            getmView().setRecyclerData(null);
            getmView().showContent(1);
        }
    }

    public void setUserVisible() {
        String tripType = ShunfengOrderParams.getInstance().getTripType();
        // Reselects the saved tab as init does, so a trip type changed elsewhere through
        // ShunfengOrderParams shows here before the reload.
        Objects.requireNonNull(shunfengHeadBinding.tabCityType.getTabAt(Integer.parseInt(StringUtils.isEmpty(tripType)?"0":tripType))).select();
        loadData();
    }
}
