/*
 * Renders each CarInfoBean as one row of the car list from the item_car_manager layout: the holder
 * writes the brand and full plate, shows a badge for the default car, and turns the audit status
 * key into a label and colour. A long-click listener can also be stored on the adapter for
 * callers.
 */
package com.branedex.dadaopassenger.main.frag.shunfeng.person.carmanager.fragment;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.branedex.common.ui.adapter.BaseRecyclerViewAdapter;
import com.branedex.common.ui.adapter.BaseRecylerViewHolder;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ItemCarManagerBinding;
import com.branedex.dadaopassenger.main.frag.shunfeng.person.carmanager.bean.CarInfoBean;
import com.branedex.dadaopassenger.main.frag.shunfeng.person.carmanager.enums.DriverCarEnum;

public class CarManagerAdapter extends BaseRecyclerViewAdapter<CarInfoBean> {
    private Activity     mActivity;
    public OnLongClickListener  onLongClickListener;

    public CarManagerAdapter(Activity mActivity) {
        this.mActivity = mActivity;
    }

    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same holder and layout, so viewType is ignored.
        return new ChooseBrandHolder(parent, R.layout.item_car_manager);
    }



    /**
     * For example ("A", "B") gives "A•B", ("B", "B") gives "B", and (null, "B") gives "B" because
     * null is first turned into "".
     */
    private String getServicetypename(String serviceTypeId,String serviceName){
        // Joins both parts with "•", leaving out an empty or repeated part
        if (serviceTypeId == null) {
            serviceTypeId = "";
        }
        if (serviceName == null) {
            serviceName = "";
        }
        if (serviceTypeId.equals("")) {
            return serviceName;
        } else if (serviceTypeId.equals(serviceName) || serviceName.equals("")) {
            return serviceTypeId;
        } else {
            return serviceTypeId + "•" + serviceName;
        }
    }

    public void setOnLongClickListener(OnLongClickListener onLongClickListener){
        this.onLongClickListener= onLongClickListener;
    }

    public interface OnLongClickListener{
        void onLongClick(View  view, CarInfoBean carbean);
    }
    private class ChooseBrandHolder extends BaseRecylerViewHolder<CarInfoBean, ItemCarManagerBinding> {
        ChooseBrandHolder(ViewGroup parent, int layoutID) {
            super(parent, layoutID);
        }

        @Override
        protected void onBindViewHolder(int pos, CarInfoBean model) {
            // With brand "B", abbreviation name "X" and plate "1234" the text is "B•X1234"; the
            // abbreviation and number join without a separator.
            mBinding.tvPlate.setText(model.getCarBrandName() + "•" + model.getCarPlateAbbreviationName() + model.getCarPlateNo());
            // Both branches set visibility because RecyclerView reuses holders; without the GONE
            // branch a recycled row could keep the badge of an earlier default car.
            if (model.getIsDefault() != null && model.getIsDefault().equals("1")) {
                mBinding.tvDefaultType.setText(ResUtils.getString(R.string.tip_default));
                mBinding.tvDefaultType.setVisibility(View.VISIBLE);
            }else{
                mBinding.tvDefaultType.setVisibility(View.GONE);
            }
            // A key missing from the map, such as the "" default, sets null text.
            mBinding.tvVerifyStatus.setText(DriverCarEnum.AuditStatus.getMap().get(model.getCarAuditStatus()));
            // Only ReviewPass ("4") gets the main colour; every other status, null included, gets
            // the secondary colour, again set on both branches for reused rows.
            if (model.getCarAuditStatus() != null && model.getCarAuditStatus().equals(DriverCarEnum.AuditStatus.ReviewPass.getKey())) {
                mBinding.tvVerifyStatus.setTextColor(ResUtils.getColor(R.color.color_main_page));
            } else {
                mBinding.tvVerifyStatus.setTextColor(ResUtils.getColor(R.color.color_text_second));
            }
        }
    }



}
