/*
 * Drives the car list: init reads the logged-in person from the local database and attaches a row
 * click handler, and loadData fetches that person's cars and hands them to the view. Clicking a
 * row opens a three-choice dialog whose buttons edit, delete or make that car the default; delete
 * and make-default reload the list on success. All requests go through RetrofitRequest, and errors
 * are shown through the host activity, which the casts require to be a CarManagerActivity.
 */
package com.branedex.dadaopassenger.main.frag.shunfeng.person.carmanager.fragment;

import android.view.View;

import com.branedex.common.Preference.PreferenceImpl;
import com.branedex.common.databinding.FragBaseListBinding;
import com.branedex.common.http.Result;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.ui.widget.dialog.CustomDialog;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.database.DBHelper;
import com.branedex.dadaopassenger.http.RetrofitRequest;
import com.branedex.dadaopassenger.main.frag.shunfeng.person.carmanager.CarManagerActivity;
import com.branedex.dadaopassenger.main.frag.shunfeng.person.carmanager.addcar.AddCarActivity;
import com.branedex.dadaopassenger.main.frag.shunfeng.person.carmanager.bean.CarInfoBean;
import com.branedex.dadaopassenger.menu.person.bean.PersonBean;

import java.util.List;

class CarManagerFragViewModel extends BaseViewModel<FragBaseListBinding, CarManagerFragView> {

    /**
     * Set only in init; while it is null, loadData and the make-default action return without
     * sending a request.
     */
    private PersonBean            personBean;

    CarManagerFragViewModel(FragBaseListBinding mBaseBinding, CarManagerFragView mView) {
        super(mBaseBinding, mView);
    }

    @Override
    protected void init() {
        personBean = DBHelper.getInstance().getLoginPerson(PreferenceImpl.getClientPreference().getUserName());
        // Without an adapter no click handler is attached, so row clicks do nothing here.
        if (getmView().getAdapter() != null) {
            getmView().getAdapter().setOnItemClickListener((position, carbean) -> {
                CustomDialog dialog = new CustomDialog(getmView().getmActivity());
                // The last flag is true unless the car's isDefault is exactly "1", null included;
                // carbean is the clicked row's bean, and its id drives all three actions.
                dialog.ShowSelectMultiDialog( R.string.tip_dialog_edit, R.string.tip_dialog_delete, R.string.set_default, !"1".equals(carbean.getIsDefault()), new CustomDialog.OnClickMultiListener() {
                    @Override
                    public void onCancel(View view) {
                        // The edit choice refetches the car by id and opens the edit screen with
                        // the server's copy rather than the list row's bean.
                        RetrofitRequest.getInstance().getDriverCarById(CarManagerFragViewModel.this, carbean.getId(), new RetrofitRequest.ResultListener<CarInfoBean>() {
                            @Override
                            public void onSuccess(Result<CarInfoBean> result) {
                                AddCarActivity.start(getmView().getmActivity(), result.getData());
                            }
                        });
                    }

                    @Override
                    public void onOK(View view) {
                        // Deletion needs a second confirmation; cancelling it does nothing.
                        dialog.ShowConfirmDialog(R.string.tip_dialog_delete_title, 0, 0, true, new CustomDialog.OnClickListener() {
                            @Override
                            public void onOK(View view) {
                                RetrofitRequest.getInstance().deleteDriverCarById(CarManagerFragViewModel.this, carbean.getId(), new RetrofitRequest.ResultListener() {
                                    @Override
                                    public void onSuccess(Result result) {
                                        ((CarManagerActivity)getmView().getmActivity()).showDeleteTip();
                                        // Reloads so the deleted car leaves the list.
                                        loadData();
                                    }
                                    @Override
                                    public void onError(String error) {
                                        ((CarManagerActivity)getmView().getmActivity()).showTip(error);
                                    }
                                });
                            }

                            @Override
                            public void onCancel(View view) {

                            }
                        });
                    }

                    @Override
                    public void onOther(View view) {
                        if (personBean == null) return;
                        // Sends the driver id from personBean and the car id; the same constant 5
                        // is also passed to getDriverCarList.
                        RetrofitRequest.getInstance().saveDefaultDriverCar(CarManagerFragViewModel.this, personBean.getSfcDriverId(), carbean.getId(), 5, new RetrofitRequest.ResultListener() {
                            @Override
                            public void onSuccess(Result result) {
                                ((CarManagerActivity)getmView().getmActivity()).showTip(ResUtils.getString(R.string.tip_set_success));
                                // Reloads so the default badge moves to the newly chosen car.
                                loadData();
                            }

                            @Override
                            public void onError(String error) {
                                ((CarManagerActivity)getmView().getmActivity()).showTip(error);
                            }
                        });
                    }
                });

            });
        }
    }

    void loadData(){
        if (personBean == null) return;
        // Fetches the driver's full car list; on success the returned data replaces the rows.
        RetrofitRequest.getInstance().getDriverCarList(CarManagerFragViewModel.this, personBean.getSfcDriverId(), 5, true, new RetrofitRequest.ResultListener<List<CarInfoBean>>() {

            @Override
            public void onSuccess(Result<List<CarInfoBean>> carInfoBeanResult) {
                getmView().setRecyclerData(carInfoBeanResult.getData());
            }
            @Override
            public void onError(String error) {
                ((CarManagerActivity)getmView().getmActivity()).showTip(error);
                // On failure the rows are cleared and state 2 is shown, the same showContent call
                // the fragment makes with 0 before each load.
                getmView().setRecyclerData(null);
                getmView().showContent(2);
            }
        });
    }
}
