/*
 * Holds a local copy of the urgent contacts and three flags set through setChecked. These flags
 * decide how server results reach the list. init registers three things: a row-click dialog that
 * leads to delete or edit, a checkbox handler that saves the selection to the server, and a
 * Messenger receiver on token "9" that replaces the local list. loadData fetches the contacts and
 * then does one of four things: it ignores the result, applies selection mode, sends token "10",
 * or shows the result directly. When a checkbox change leaves no bean selected, the view model
 * sends token "8".
 */
package com.branedex.dadaopassenger.menu.setting.urgentcontact.fragment;

import android.view.View;

import com.kelin.mvvmlight.messenger.Messenger;
import com.branedex.common.databinding.FragBaseListBinding;
import com.branedex.common.http.Result;
import com.branedex.common.ui.baseactivity.BaseActivity;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.ui.widget.dialog.CustomDialog;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.http.RetrofitRequest;
import com.branedex.dadaopassenger.menu.setting.urgentcontact.add.AddUrgentContactActivity;
import com.branedex.dadaopassenger.menu.setting.urgentcontact.bean.UrgentContactBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 紧急联系人界面ViewModel
 */
class UrgentContactFragViewModel extends BaseViewModel<FragBaseListBinding, UrgentContactFragView> {

    /**
     * loadData and the token "9" receiver replace this list; setChecked, setNoChecked and
     * getCheckedId read it.
     */
    private List<UrgentContactBean> urgentContactBeans = new ArrayList<>();
    private boolean switchstatus=false;
    private boolean canselected=false;
    private boolean isfirst=false;

    UrgentContactFragViewModel(FragBaseListBinding baseBinding, UrgentContactFragView view) {
        super(baseBinding, view);
    }

    public void setIsfirst(boolean isfirst) {
        this.isfirst = isfirst;
    }

    @Override
    protected void init() {
        // If the adapter is null, none of the listeners or the Messenger receiver are registered.
        if(getmView().getAdapter()!=null){
            getmView().getAdapter().setOnItemClickListener((position, urgentContactBean) -> {
                CustomDialog dialog=new CustomDialog(getmView().getmActivity());
                // The onOK path opens a delete confirmation for the tapped bean. The onCancel path
                // opens AddUrgentContactActivity with that bean.
                dialog.ShowSelectDialog(R.string.tip_dialog_edit, R.string.tip_dialog_delete, new CustomDialog.OnClickListener() {
                    @Override
                    public void onOK(View view) {
                        dialog.ShowConfirmDialog(R.string.tip_dialog_delete_title,0,0,true, new CustomDialog.OnClickListener() {
                            @Override
                            public void onOK(View view) {
                               // The delete uses only the bean's id. On success the view model
                               // shows a tip and calls the fragment's onResume, which reloads the
                               // list; the cast assumes the view is an UrgentContactFrag.
                               RetrofitRequest.getInstance().deleteUrgentContact(UrgentContactFragViewModel.this, urgentContactBean.getId(), new RetrofitRequest.ResultListener() {
                                   @Override
                                   public void onSuccess(Result result) {
                                       ((BaseActivity)getmView().getmActivity()).showTip(ResUtils.getString(R.string.tip_delete_success));
                                       ((UrgentContactFrag) getmView()).onResume();
                                   }

                                   @Override
                                   public void onError(String message) {
                                    ((BaseActivity)getmView().getmActivity()).showTip(message);
                                   }
                               });
                            }

                            @Override
                            public void onCancel(View view) {

                            }
                        });
                    }

                    @Override
                    public void onCancel(View view) {
                        AddUrgentContactActivity.start(getmView().getmActivity(),urgentContactBean);
                    }
                });
            });
            getmView().getAdapter().setOnCheckChangeListener((view, bean, isChecked) -> {
                // The bean's selection changes locally before the request is sent, so setNoChecked
                // sees the new state even if the save later fails.
                bean.setSelected(isChecked);
                setUrgentContact(bean);
                setNoChecked();
            });

            // The receiver is tied to the activity and token "9". It swaps the list reference
            // without redrawing rows.
            Messenger.getDefault().register(getmView().getmActivity(), "9", urgentContactBeans.getClass(), (urgentContactBeans) -> {
                this.urgentContactBeans = urgentContactBeans;
            });
        }
    }
    /**
     * The whole bean is sent to the server. Success and failure only show a tip, and a failed save
     * does not undo the local selection.
     */
    private  void setUrgentContact( UrgentContactBean bean){
        RetrofitRequest.getInstance().setUrgentContact(this, bean, new RetrofitRequest.ResultListener<Result>() {
            @Override
            public void onSuccess(Result<Result> result) {
                ((BaseActivity)getmView().getmActivity()).showTip(ResUtils.getString(R.string.tip_set_success));
            }

            @Override
            public void onError(String message) {
                ((BaseActivity)getmView().getmActivity()).showTip(message);
            }
        });
    }
    void loadData() {
        RetrofitRequest.getInstance().getUrgentContact(this, new RetrofitRequest.ResultListener<List<UrgentContactBean>>() {
            @Override
            public void onSuccess(Result<List<UrgentContactBean>> result) {
               // If the first flag is set and a list is already held, the response is dropped
               // entirely. For example, isfirst true with 3 beans held means the server data is
               // ignored.
               if(isfirst && urgentContactBeans!=null && urgentContactBeans.size()>0){
                   return;
               }
                urgentContactBeans=result.getData();
               // In selection mode the server data is never shown directly. On a first load,
               // setChecked marks each bean selectable without changing its selection and redraws.
               // On other loads, token "10" is sent and the rows are left as they are.
               if(canselected){
                   if(isfirst){
                       setChecked(switchstatus,canselected,true);
                       return;
                   }else {
                       Messenger.getDefault().sendNoMsg("10");
                       return;
                   }
               }
               // This is reached only when selection mode is off.
               getmView().setRecyclerData(result.getData());
            }

            @Override
            public void onError(String message) {
            ((BaseActivity)getmView().getmActivity()).showTip(message);
            // After an error the list is cleared, and showContent(2) is then called.
            getmView().setRecyclerData(null);
            getmView().showContent(2);
            }
        });
    }

    private void setNoChecked() {
        boolean isCheckedAny = false;
        // The scan stops at the first selected bean. Token "8" is sent only when none is selected;
        // for example, 3 beans all unselected trigger it.
        for (UrgentContactBean contactBean : urgentContactBeans) {
            if (contactBean.isSelected()) {
                isCheckedAny = true;
                break;
            }
        }
        if(!isCheckedAny){
            Messenger.getDefault().sendNoMsg("8");
        }
    }

    /**
     * The flags are always stored. Beans change only when canselected is true and the list is
     * non-empty. For example, setChecked(true, true, false) with 2 beans marks both as selected
     * and selectable, then redraws. With isfirst true, existing selections are kept.
     */
    public void setChecked(boolean switchstatus,boolean canselected,boolean isfirst){
        this.switchstatus=switchstatus;
        this.canselected=canselected;
        this.isfirst=isfirst;
       if(canselected && urgentContactBeans!=null &&  urgentContactBeans.size()!=0){
           for (UrgentContactBean bean:urgentContactBeans) {
               if(!isfirst)     bean.setSelected(switchstatus);
               bean.setCanselected(canselected);
           }
           getmView().setRecyclerData(urgentContactBeans);
       }

   }
    /**
     * The ids of every bean in the list are joined with commas, and the trailing comma is dropped.
     * For example, ids 5 and 7 give "5,7", and an empty list gives "".
     */
    public String getCheckedId(){
    String ids="";
    for (UrgentContactBean bean:urgentContactBeans) {
         ids+=bean.getId()+",";
    }
    if(ids.length()>0) return  ids.substring(0,ids.length()-1);
    return ids;
    }

}
