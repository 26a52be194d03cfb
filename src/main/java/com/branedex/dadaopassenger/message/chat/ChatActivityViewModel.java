/*
 * Drives the chat screen: it loads pages of chat history for the view's order id, adds messages
 * the user sends, and adds pushed messages from the current driver. chatBeanList mirrors the rows.
 * It is replaced by page 1, extended by later pages, and given new entries at index 0, after which
 * the whole list is set on the view again. Own messages and driver messages use opposite type
 * numbers depending on isSfcDriver, and ChatAdapter maps those numbers to layouts.
 */
package com.branedex.dadaopassenger.message.chat;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.kelin.mvvmlight.messenger.Messenger;
import com.branedex.common.databinding.ActivityBaseListMoreBinding;
import com.branedex.common.http.Result;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.http.RetrofitRequest;
import com.branedex.dadaopassenger.message.chat.bean.ChatBean;
import com.branedex.dadaopassenger.message.chat.bean.ChatJpushBean;
import com.branedex.dadaopassenger.message.chat.params.ChatParams;
import com.branedex.dadaopassenger.notify.NotifyManager;

import java.util.ArrayList;
import java.util.List;

public class ChatActivityViewModel extends BaseViewModel<ActivityBaseListMoreBinding, ChatActivityView> {
    /**
     * The same list object as the rows last set on the view, so locally added messages keep the
     * loaded history below them.
     */
    private List<ChatBean> chatBeanList = new ArrayList<>();

    public ChatActivityViewModel(ActivityBaseListMoreBinding binding, ChatActivityView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        if (getmView().getAdapter() != null) {
            getmView().getAdapter().setOnItemClickListener((position, bean) -> {
            });
        }
        // Loads the first page using whatever page and page size the view reports at startup.
        loadData(getmView().getPage(), getmView().getPageSize());

        // Gives the footer binding this ViewModel, so its layout expressions can call methods such
        // as sendClick.
        getmView().getFootBinding().setViewmodel(this);

        /**
         * 注册推送消息
         */
        Messenger.getDefault().register(getmView().getmActivity(),"400",ChatJpushBean.class,bean -> {
           if(bean != null){
               // Only messages whose sender id equals the driver id extra join this chat. Type is
               // 0 for the ride-type flag, else 1, the opposite of the user's own sends. Any other
               // sender gets a system notification targeting ChatActivity instead.
               if(bean.getSendId().equals(getmView().getDriverId())){
                   setContent(bean.getMsg(),getmView().isSfcDriver() ? 0 : 1);
               }else{
                   NotifyManager.getInstance().buildChatNotification(bean,false,ChatActivity.class);
               }
           }
        });
    }

    public void sendClick(){
        // Returns early while isClicked() reports true, so repeated taps send at most one request.
        if(isClicked()) return;

        KeyboardUtils.hideSoftInput(getmView().getFootBinding().btnSend);
        String content = getmView().getFootBinding().edtContent.getText().toString();
        // An empty input shows a toast and sends nothing.
        if(StringUtils.isEmpty(content)){
            ToastUtils.showShort(ResUtils.getString(R.string.tip_input_message));
            return;
        }
        // The input is cleared and the message added locally only after the server accepts it, so
        // on error the text stays in the box and only a toast appears.
        RetrofitRequest.getInstance().saveChat(getmView().getOrderId(), content, new RetrofitRequest.ResultListener<Result>() {
            @Override
            public void onSuccess(Result<Result> result) {
                getmView().getFootBinding().edtContent.setText("");
                setContent(content,getmView().isSfcDriver() ? 1 : 0);
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        });
    }

    void loadData(int page,int pageSize){
        ChatParams params = new ChatParams(page,pageSize,getmView().getOrderId());
        RetrofitRequest
                .getInstance()
                .getChatLogList(this, params, new RetrofitRequest.ResultListener<List<ChatBean>>() {
                    @Override
                    public void onSuccess(Result<List<ChatBean>> result) {
                        // Page 1 or lower replaces the whole list. Any later page is appended,
                        // which the reversed layout draws above older rows.
                        if(getmView().getPage() <= 1){
                            chatBeanList = result.getData();
                            getmView().setRecyclerData(result.getData());
                        }else{
                            if(chatBeanList != null)chatBeanList.addAll(result.getData());
                            getmView().addRecyclerData(result.getData());
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        // On a failed page 1, the rows are cleared. On a failed later page, the
                        // page counter steps back one, for example from 3 to 2, and the list's
                        // loading state ends.
                        getmView().showContent(2);
                        int pagetemp = getmView().getPage();
                        if(pagetemp <= 1){
                            getmView().setRecyclerData(null);
                        }else{
                            getmView().setPage(--pagetemp);
                            getmView().getXRecyclerView().refreshComplete();
                        }
                    }
                });
    }

    private void setContent(String content,int type){
        // Stamped with the current time so ChatAdapter groups it under the current minute. Index 0
        // is the bottom row, and the full list is set again.
        ChatBean bean = new ChatBean(String.valueOf(type),"","",System.currentTimeMillis(),content);
        chatBeanList.add(0,bean);
        getmView().setRecyclerData(chatBeanList);
    }
}
