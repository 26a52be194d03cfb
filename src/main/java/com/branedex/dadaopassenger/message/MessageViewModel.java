/*
 * Loads and arranges the message list through two chained requests. The chat-record response
 * replaces mList and gives each record the default head icon. A second request then fetches the
 * exercise and notice summaries, turns them into rows and inserts them at the top. Only after that
 * is the whole list handed to the view. Clicks are dispatched by row position, so they depend on
 * that insertion order.
 */
package com.branedex.dadaopassenger.message;

import com.blankj.utilcode.util.StringUtils;
import com.branedex.common.databinding.ActivityBaseListMoreBinding;
import com.branedex.common.http.Result;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.http.RetrofitRequest;
import com.branedex.dadaopassenger.message.bean.MessageBean;
import com.branedex.dadaopassenger.message.bean.MessageReadBean;
import com.branedex.dadaopassenger.message.chat.ChatActivity;
import com.branedex.dadaopassenger.message.exercise.ExerciseActivity;
import com.branedex.dadaopassenger.message.notice.NoticeActivity;

import java.util.ArrayList;
import java.util.List;

public class MessageViewModel extends BaseViewModel<ActivityBaseListMoreBinding, MessageView> {

    /**
     * 列表实体类
     */
    private List<MessageBean> mList = new ArrayList<>();

    public MessageViewModel(ActivityBaseListMoreBinding dataBinding, MessageView view) {
        super(dataBinding, view);
    }

    @Override
    protected void init() {


        // The listener is attached only when the adapter exists, but loading goes ahead either
        // way.
        if (getmView().getAdapter() != null)
            getmView().getAdapter().setOnItemClickListener((position, bean) -> {

                // Dispatch is by row position, not by item type. Positions 0 and 1 hold the
                // exercise and notice rows inserted by addExerciseNotice, and every later row is a
                // chat.
                switch (position) {
                    case MessageActivity.TYPE_EXERCISE:
                        ExerciseActivity.startActivity(getmView().getmActivity());

                        break;
                    case MessageActivity.TYPE_NOTICE:
                        NoticeActivity.startActivity(getmView().getmActivity());

                        break;
                    default:

                        // Chat rows open the conversation with the record's partner name, the
                        // partner id as a string, and the order number.
                        ChatActivity.start(getmView().getmActivity(), bean.getChatWithName(), String.valueOf(bean.getChatWithId()), bean.getOrderNo());

                        break;
                }

            });


        loadData(getmView().getPage(),getmView().getPageSize());

    }


    /**
     * 加载列表数据
     *
     * @param page     页码
     * @param pageSize 每页数量
     */
    void loadData(int page, int pageSize) {
        RetrofitRequest.getInstance().getChatRecordList(this, new RetrofitRequest.ResultListener<List<MessageBean>>() {
            @Override
            public void onSuccess(Result<List<MessageBean>> response) {

                mList = response.getData();
                if (mList != null) {
                    for (MessageBean bean : mList) {
                        bean.setResIcon(R.mipmap.ic_person_head);
                    }
                }

                addHeaderList();
            }
        });
    }

    private void addHeaderList() {


        // A null chat payload ends the load here, so the header rows are not fetched and the view
        // is not updated.
        if (mList == null)
            return;


        addExerciseNotice();


    }


    /**
     * 添加运动和活动通知Item header
     */
    private void addExerciseNotice() {

        RetrofitRequest.getInstance().getMessageHomePage(this, new RetrofitRequest.ResultListener<List<MessageReadBean>>() {
            @Override
            public void onSuccess(Result<List<MessageReadBean>> response) {
                // Each summary becomes a chat-style row with showType off, and its read flag comes
                // from whether all of its messages are read.
                for (MessageReadBean messageBean : response.getData()) {
                    MessageBean bean = new MessageBean();
                    // Any type other than TYPE_EXERCISE is labelled, described and given an icon
                    // as a notice.
                    bean.setChatWithName(ResUtils.getString(messageBean.getType() == MessageActivity.TYPE_EXERCISE ? R.string.tip_exercise :R.string.tip_notice));
                    // An empty title falls back to the placeholder string resource for that type.
                    bean.setContent(StringUtils.isEmpty(messageBean.getTitle())?ResUtils.getString(messageBean.getType() == MessageActivity.TYPE_EXERCISE ? R.string.tip_exercise_no :R.string.tip_notice_no):messageBean.getTitle());
                    bean.setCreateTime(messageBean.getTime());
                    bean.setResIcon(messageBean.getType() == MessageActivity.TYPE_EXERCISE ? R.mipmap.ic_person_exercise :R.mipmap.ic_person_activitynotice);
                    bean.setShowType(false);
                    bean.setRead(messageBean.isAllRead());
                    // Exercise goes to index 0 and anything else to index 1. With chats [A, B] and
                    // exercise handled before notice, the list becomes [E, A, B] and then [E, N,
                    // A, B].
                    mList.add(messageBean.getType() == MessageActivity.TYPE_EXERCISE?0:1, bean);

                }

                // The view is updated only here, after the header rows are in place.
                getmView().setRecyclerData(mList);
            }
        });

    }


}
