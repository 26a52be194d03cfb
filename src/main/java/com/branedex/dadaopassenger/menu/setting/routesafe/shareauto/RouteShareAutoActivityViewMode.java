/*
 * Drives the auto route-sharing screen: a switch, an hour range and an emergency-contact fragment.
 * init wires the switch and the Messenger handlers, seeds the range, and then loads the saved
 * setting. The load response fills in the range and the contacts and sets the switch. The isfirst
 * flag is shared across methods: while it is true, setEnabled and the picker callback send nothing
 * to the server, so applying a load never writes back what it just read. Hours picked in the popup
 * go through setTime, which keeps a display label plus the millisecond values that saveMemberShare
 * sends.
 */
package com.branedex.dadaopassenger.menu.setting.routesafe.shareauto;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.bigkoo.pickerview.adapter.NumericWheelAdapter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.contrarywind.view.WheelView;
import com.kelin.mvvmlight.messenger.Messenger;
import com.branedex.common.http.Result;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ActivityRouteShareAutoBinding;
import com.branedex.dadaopassenger.databinding.PopTimeSelectBinding;
import com.branedex.dadaopassenger.http.RetrofitRequest;
import com.branedex.dadaopassenger.menu.setting.routesafe.shareauto.bean.RouteShareAutoBean;
import com.branedex.dadaopassenger.menu.setting.routesafe.shareauto.params.RouteAutoTimeParams;
import com.branedex.dadaopassenger.menu.setting.urgentcontact.add.AddUrgentContactActivity;
import com.branedex.dadaopassenger.menu.setting.urgentcontact.bean.UrgentContactBean;
import com.branedex.dadaopassenger.menu.setting.urgentcontact.fragment.UrgentContactFrag;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class RouteShareAutoActivityViewMode extends BaseViewModel<ActivityRouteShareAutoBinding,RouteShareAutoActivityView> {
    //关闭状态
    public static final String TURN_OFF = "1";
    //开启状态
    public static final String TURN_ON = "0";

    /**
     * True while a server load is being applied. setEnabled clears it after one call, and handler
     * "10" sets it again before each reload.
     */
    private boolean isfirst =true;
    //紧急联系人 成功时页面填充
    private List<UrgentContactBean> urgentContactBeans;
    //紧急联系人页面
    private UrgentContactFrag urgentContactFrag;

    public RouteShareAutoActivityViewMode(ActivityRouteShareAutoBinding mBinding, RouteShareAutoActivityView mView) {
        super(mBinding, mView);
    }

    @Override
    protected void init() {
        getmBinding().setViewmode(this);
        // The contact fragment is looked up in the activity layout. setEnabled calls it without a
        // null check, so it must be present before any load result or toggle arrives.
        urgentContactFrag = (UrgentContactFrag) getmView().getmActivity().getSupportFragmentManager().findFragmentById(R.id.frg_urgent_contact);


        // Ignored while isfirst is true. After that, a toggle saves or turns off the setting
        // through setEnabled and broadcasts the new state under "11".
        getmBinding().tvRouteShareAuto.setSwitchCheckedChangeListener((buttonView, isChecked) -> {
            if (!isfirst) {
                setEnabled(isChecked);
                //开启紧急联系人选择  防止选择框异常选择
                Messenger.getDefault().send(isChecked, "11");
            }
        });

        // Handler "8" only turns the switch off. If that change reaches the switch listener after
        // the first load, setEnabled(false) sends TURN_OFF.
        Messenger.getDefault().register(getmView().getmActivity(), "8",()-> getmBinding().tvRouteShareAuto.setSwitchIsChecked(false));

        //添加紧急联系人，删除紧急联系人，编辑紧急联系人完成时刷新数据
        Messenger.getDefault().register(getmView().getmActivity(), "10",()->{
            // Set before the reload so that applying the fresh result sends nothing back to the
            // server.
            isfirst = true;
            getMemberShareList();
        });

        //时间选择器
        setTime(null,"00",false,true);
        //时间选择器
        setTime(null,"23",false,false);
        //页面初始化状态
        getMemberShareList();
    }

    //安心行程查询
    private void getMemberShareList(){
        RetrofitRequest.getInstance().getMemberShareList(this, new RetrofitRequest.ResultListener<RouteShareAutoBean>() {
            @Override
            public void onSuccess(Result<RouteShareAutoBean> result) {
                RouteShareAutoBean data = result.getData();
                // An empty result keeps the seeded range and turns the switch and time row off.
                // setEnabled(false) skips the server call because isfirst is still true, and then
                // clears isfirst.
                if(data==null) {
                    getmBinding().tvRouteShareAuto.setSwitchIsChecked(false);
                    setEnabled(false);
                    return;
                }
                urgentContactBeans = data.getListEmergencyContact();
                // Both times arrive as milliseconds and are passed with isreset true, so the end
                // keeps the server value exactly.
                setTime(TimeUtils.millis2Date(data.getBeginTime()),"",true,true);
                setTime(TimeUtils.millis2Date(data.getEndTime()),"",true,false);
                //设置紧急联系人选中状态
                if(urgentContactBeans!=null)
                    Messenger.getDefault().send(urgentContactBeans, "9");
                // Status "0" (TURN_ON) means on, and any other value turns the switch off.
                // setEnabled still runs with isfirst true, so neither branch writes back.
                if(data.getStatus().equals(TURN_ON)){
                    getmBinding().tvRouteShareAuto.setSwitchIsChecked(true);
                    setEnabled(true);
                }else {
                    getmBinding().tvRouteShareAuto.setSwitchIsChecked(false);
                    setEnabled(false);
                }
            }
        });
    }

    //设置状态
    private void setMemberShare(final String status, boolean skip){
        // skip carries isfirst, so turn-offs that happen while a load is being applied never reach
        // the server.
        if(skip) return;
        RetrofitRequest.getInstance().setMemberShare(this, status, new RetrofitRequest.ResultListener<Result>() {
            @Override
            public void onSuccess(Result<Result> result) {
                getmView().showTip(ResUtils.getString(status.equals(TURN_ON) ? R.string.tip_set_turn_on : R.string.tip_set_turn_off));
            }
        });
    }

    /**
     * Greys or enables the time row. It then either saves the current range with the fragment's
     * checked contact id or sends TURN_OFF; both calls skip while isfirst is true. The fragment
     * gets the same flag, and isfirst is cleared last so the next call acts.
     */
    public void setEnabled(boolean enabled){
        setTimeEnabled(enabled);
        if(enabled)
            saveMemberShare(isfirst,urgentContactFrag.getCheckedId());
        else
            setMemberShare(TURN_OFF,isfirst);
        urgentContactFrag.setChecked(enabled,true,isfirst);
        isfirst = false;
    }

    public void setTimeEnabled(boolean enabled){
        // When disabled, the row uses hint colours and is not clickable, so settimeClick cannot
        // open the popup.
        if(!enabled){
            getmBinding().tvSetTime.setLeftTextColor(ResUtils.getColor(R.color.color_text_hint));
            getmBinding().tvSetTime.setRightTextColor(ResUtils.getColor(R.color.color_text_hint));
            getmBinding().tvSetTime.setClickable(false);
        }else {
            getmBinding().tvSetTime.setLeftTextColor(ResUtils.getColor(R.color.color_text_main));
            getmBinding().tvSetTime.setRightTextColor(ResUtils.getColor(R.color.color_text_second));
            getmBinding().tvSetTime.setClickable(true);
        }
    }










    /**
     * 紧急联系人管理页面 紧急联系人列表页面添加和编辑分享人
     */
    public void urgentcontactmanageClick(){
        AddUrgentContactActivity.start(getmView().getmActivity());
    }
    //选择时间
    private String starttimestr;
    private String endtimestr;
    //时间
    private long starttime;
    private long endtime;
    //为了便于选择 做此对象 实际不能用于计算时间
    private int endtime2;
    //上次选择的起始时间
    private Calendar laststarttime;
    private Calendar lastendtime;
    //时间选择窗口
    private PopTimeSelectBinding poptimeselectbinding;
    //popupwindow
    private PopupWindow popupwindow;
    private TimePickerView starttimepickerview;
    private TimePickerView endtimepickerview;


    /**
     * 设置起始时间和结束时间
     */
    public void settimeClick(){
        // A new popup and new pickers are built on each tap. The pickers start at laststarttime
        // and lastendtime, so they show the last applied hours.
        popupwindow = new PopupWindow(getmView().getmActivity());
        // -1 is MATCH_PARENT for both sizes, and ColorDrawable(0) makes the background
        // transparent.
        popupwindow.setWidth(-1);
        popupwindow.setHeight(-1);
        poptimeselectbinding = DataBindingUtil.inflate(getmView().getmActivity().getLayoutInflater(),R.layout.pop_time_select,null,false);
        popupwindow.setContentView(poptimeselectbinding.getRoot());
        popupwindow.setBackgroundDrawable(new ColorDrawable(0));
        popupwindow.setOutsideTouchable(false);
        popupwindow.setFocusable(true);
        poptimeselectbinding.setViewModel(this);
        poptimeselectbinding.startTime.addView(getTimePicker(true));
        poptimeselectbinding.endTime.addView(getTimePicker(false));
        showPopWindow(true);
    }


    /**
     * 时间选择弹窗点击取消
     */
    public void popCancelClick(){
        showPopWindow(false);
    }

    /**
     * 时间选择弹窗点击确定
     */
    public void popSureClick(){
        showPopWindow(false);
        // Cleared so that a half-set range is never saved; setTime shows and saves only once both
        // hours are set again. A cancelled popup keeps the range that was there.
        starttimestr = "";
        endtimestr = "";
        // returnData makes each picker report its hour to its callback in getTimePicker. Start
        // reports first, so only the end callback finds both strings set and saves.
        starttimepickerview.returnData();
        endtimepickerview.returnData();

    }



    /**
     * 显示/隐藏弹窗
     * @param is true 显示   false隐藏
     */
    public void showPopWindow(boolean is){
        // Null until settimeClick first runs; before that, showing or hiding does nothing.
        if(popupwindow!=null){
            if(is)
                popupwindow.showAtLocation(getmBinding().getRoot(),Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,0,0);
            else
                popupwindow.dismiss();
        }
    }


    private LinearLayout getTimePicker(final boolean isStart){
        // The callback stores the picked hour as a manual choice and tries a save with an empty
        // contact id. The save is skipped until both hours are set and isfirst is false.
        TimePickerBuilder timePickerBuilder =new TimePickerBuilder(getmView().getmActivity(), (date, v) -> {
            setTime(date,"",false,isStart);
            saveMemberShare(isfirst,"");
        });

        timePickerBuilder.setTextColorCenter(ResUtils.getColor(getmView().getmActivity(),R.color.color_text_main));
        timePickerBuilder.setTextColorOut(ResUtils.getColor(getmView().getmActivity(),R.color.color_text_second));
        timePickerBuilder.setDividerColor(ResUtils.getColor(getmView().getmActivity(),R.color.color_text_divide));
        timePickerBuilder.setContentTextSize(18);
        //设置选择时间控件单位
        timePickerBuilder.setLabel("","","",":00","","");
        // Only the hour wheel is shown (the order is year, month, day, hour, minute, second),
        // labelled ":00".
        timePickerBuilder.setType(new boolean[]{false,false, false,  true, false,false});
        TimePickerView timePickerView = timePickerBuilder.build();
        // The wheel layout is detached from its picker's parent so it can be added to the popup,
        // because Android will not add a view that already has a parent.
        LinearLayout timepicker = (LinearLayout) timePickerView.findViewById(R.id.timepicker);
        ViewGroup parent = (ViewGroup) timepicker.getParent();
        if(parent!=null){
            parent.removeView(timepicker);
        }
        if(isStart){
            starttimepickerview = timePickerView;
            starttimepickerview.setDate(laststarttime);
            //设置时间 从  00:00开始
            WheelView hour = timepicker.findViewById(R.id.hour);
            hour.setAdapter(new NumericWheelAdapter(0,23));
        }else {
            endtimepickerview = timePickerView;
            endtimepickerview.setDate(lastendtime);
            //设置时间 从  01:00开始
            WheelView hour = timepicker.findViewById(R.id.hour);
            // The end wheel offers 1 to 24 as end hours, while the start wheel offers 0 to 23.
            hour.setAdapter(new NumericWheelAdapter(1,24));
        }

        return timepicker;
    }

    /**
     * 根据Date和String类型生成两个时间
     *  一个为 18:00 此类型时间用于时间选择窗口选中  ;一个为 毫秒值 此类型时间用于调服务器接口
     *
     *
     * 默认 起始时间 为 00:00  结束时间为23:00  此类时间 只用于服务器接口调用  禁止用于计算
     * 在选择时间点时设置  结束时间为选择时间加 1小时  但实际在开发过程中只要作为服务器接口时间值
     * 选择时  需要注意 各种时间窗的起止
     * @param date  选择器数据通过此参数传递
     * @param time 默认结束时间为  由 00:00 - 23:00
     * @param isreset  调取服务器接口为true 手动选择为false
     * @param isstart 起始时间为true 结束时间为false
     */
    private void setTime(Date date,String time ,boolean isreset,boolean isstart){
        // Only the hour is kept. Parsing "HH" gives that hour on the epoch day in the default time
        // zone, so starttime and a manual endtime are hour offsets, not calendar dates.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH");
        if(date!=null)
            time = simpleDateFormat.format(date);
        try{
            if(isstart){
                starttimestr = time;
                starttime = TimeUtils.date2Millis(simpleDateFormat.parse(time));
                //设置时间选择器上次选中的起始时间
                laststarttime = Calendar.getInstance();
                laststarttime.setTime(simpleDateFormat.parse(time));
            }else {
                lastendtime = Calendar.getInstance();
                endtimestr = time;
                if(isreset){
                    // A server end is kept as its exact millis. A 23:59 end becomes endtime2 24
                    // (label "24:00", wheel at 23). Any other end, such as 18:00, keeps endtime2
                    // 18 and sets the wheel to 17.
                    endtime = TimeUtils.date2Millis(date);
                    //如果调用的为服务器接口设置的结束时间   则直接用做选择
                    endtime2 = Integer.parseInt(time.equals("23") && new SimpleDateFormat("mm").format(date).equals("59")?"24":time);
                    //设置时间选择器上次选中的结束时间
                    lastendtime.setTime(simpleDateFormat.parse(String.valueOf(endtime2-1)));
                }else {
                    //如果为手动选定结束时间  此时间为结束时间 往下一个小时 此时间实际不能用做计算
                    endtime = TimeUtils.date2Millis(simpleDateFormat.parse(time))+(time.equals("23")? 59 : 60)*1*60*1000;
                    // Manual or seeded end: hour "05" gives 05:00 + 60 min = 06:00, a wheel at 05,
                    // endtime2 6 and label "06:00". Hour "23" adds only 59 min, giving 23:59 and
                    // label "24:00", so the init seeds "00" and "23" show "00:00-24:00".
                    endtime2 = Integer.parseInt(time);
                    //设置时间选择器上次选中的结束时间
                    lastendtime.setTime(simpleDateFormat.parse(String.valueOf(endtime2)));
                    endtime2++;

                }
            }
            // The label waits until both strings are set; popSureClick's clearing relies on this.
            if(StringUtils.isEmpty(starttimestr) || StringUtils.isEmpty(endtimestr)) return;
            // An endtime2 below 10 is zero-padded, so 6 shows as "06:00".
            getmBinding().tvSetTime.setRightString(starttimestr + ":00-" + (endtime2<10 ? "0" : "")+endtime2 + ":00");
        }catch (Exception e){
            // A parse failure is only logged, and any fields set before it stay changed.
            e.printStackTrace();
        }
    }

    /**
     * 保存安心行程 成功时提示
     */
    private void saveMemberShare(boolean skip,String memberidstr) {
        if(skip) return;
        // An empty string means a half-set range, as after popSureClick clears both.
        if(StringUtils.isEmpty(starttimestr) || StringUtils.isEmpty(endtimestr)) return;
        // endtime comes from the end wheel or, after a load, from the server.
        RouteAutoTimeParams routeAutoTimeParams = new RouteAutoTimeParams(starttime, endtime,memberidstr);
        RetrofitRequest.getInstance().saveMemberShare(this, routeAutoTimeParams, new RetrofitRequest.ResultListener<Result>() {
            @Override
            public void onSuccess(Result<Result> result) {
                // The success tip repeats the range label currently shown on the time row.
                getmView().showTip(String.format(ResUtils.getString(R.string.tip_set_time_success), getmBinding().tvSetTime.getRightString()));
            }
        });
    }
}
