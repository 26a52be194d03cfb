/*
 * Shows the reservation screen for a line and keeps the data it was launched with. The static
 * start method puts the line bean, the dispatch bean, the start and end POIs and two flags into
 * Intent extras. The view-interface getters read those extras back, so the view model reaches its
 * launch data only through the view. onActivityStart sets the title and then calls init on the
 * view model from setViewModel. A successful result for request code 100 or 101 carries a PoiItem
 * that replaces the start or end point in the view model.
 */
package com.branedex.dadaopassenger.main.frag.chengji.reservation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.amap.api.services.core.PoiItem;
import com.blankj.utilcode.util.LogUtils;
import com.branedex.common.ui.baseactivity.BaseActivity;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ActivityCjzxReservationBinding;
import com.branedex.dadaopassenger.main.bean.CJZXLineBean;
import com.branedex.dadaopassenger.main.bean.DispatchDTOSBean;

public class CJZXReservationActivity extends BaseActivity<ActivityCjzxReservationBinding, CJZXReservationActivityViewModel> implements CJZXReservationActivityView{

    /**
     * Keys shared by start and the getters; the two beans use their class names as keys instead,
     * so a rename on either side breaks the lookup.
     */
    private static final String KEY_END_POI = "end_poi";
    private static final String KEY_START_POI = "start_poi";
    private static final String KEY_IS_BAO_CHE = "is_bao_che";
    private static final String KEY_IS_SEAT = "is_seat";

    @Override
    protected CJZXReservationActivityViewModel setViewModel() {
        // The view model gets this activity's binding and the activity itself as its view, which
        // is how it calls the getters below.
        return new CJZXReservationActivityViewModel(mContentBinding,this);
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_cjzx_reservation;
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        mActionBarBean.setTitle(ResUtils.getString(R.string.cjzx_reservation));
        getmViewModel().init();
    }

    /**
     * Every value put here must be read back under the same key by a getter; the beans and POIs
     * must be Parcelable for putExtra.
     */
    public static void start(Activity activity, CJZXLineBean bean, DispatchDTOSBean dispatch, PoiItem start, PoiItem end,
                             boolean isBaoChe, boolean isSeat) {
        Intent intent = new Intent(activity,CJZXReservationActivity.class);
        intent.putExtra(CJZXLineBean.class.getName(),bean);
        intent.putExtra(DispatchDTOSBean.class.getName(),dispatch);
        intent.putExtra(KEY_START_POI,start);
        intent.putExtra(KEY_END_POI,end);
        intent.putExtra(KEY_IS_BAO_CHE,isBaoChe);
        intent.putExtra(KEY_IS_SEAT,isSeat);
        activity.startActivity(intent);
    }

    @Override
    public CJZXLineBean getCJZXLineBean() {
        // Returns null when the activity was started without this extra, for example by an Intent
        // not built by start.
        return getIntent().getParcelableExtra(CJZXLineBean.class.getName());
    }

    @Override
    public DispatchDTOSBean getDispatchDTOSBean() {
        return getIntent().getParcelableExtra(DispatchDTOSBean.class.getName());
    }

    @Override
    public PoiItem getStartPoi() {
        return getIntent().getParcelableExtra(KEY_START_POI);
    }

    @Override
    public PoiItem getEndPoi() {
        return getIntent().getParcelableExtra(KEY_END_POI);
    }

    @Override
    public boolean isBaoChe() {
        // A missing flag reads as false, and so does a missing isSeat flag below.
        return getIntent().getBooleanExtra(KEY_IS_BAO_CHE,false);
    }

    @Override
    public boolean isSeat() {
        return getIntent().getBooleanExtra(KEY_IS_SEAT,false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.i("requestCode:"+requestCode +"  resultCode:"+resultCode);
        // Results that are not OK, such as a cancelled pick, leave the current start and end
        // points unchanged.
        if (resultCode == BaseActivity.RESULT_OK){
            // Result data or a view model that does not exist yet ends handling here.
            if (data == null || getmViewModel() == null) return;
            switch (requestCode){
                // Request code 100 updates the start point and 101 the end point; the picking
                // screen must have been started with the matching code.
                case 100:
                    PoiItem start  = data.getParcelableExtra(PoiItem.class.getName());
                    // A result without a PoiItem under the PoiItem class name is ignored.
                    if (start != null){
                        getmViewModel().setStart(start);
                    }
                    break;
                case 101:
                    PoiItem end  = data.getParcelableExtra(PoiItem.class.getName());
                    if (end != null){
                        getmViewModel().setEnd(end);
                    }
                    break;
            }
        }

    }

}
