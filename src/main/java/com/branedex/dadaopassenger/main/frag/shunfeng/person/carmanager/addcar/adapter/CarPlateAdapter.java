/*
 * Lists plate strings and keeps one item highlighted: the position given to the constructor starts
 * highlighted, and a tap moves the pressed background to the tapped row and reports it to the
 * listener. The adapter tracks the highlighted position and its view so the old highlight can be
 * cleared.
 */
package com.branedex.dadaopassenger.main.frag.shunfeng.person.carmanager.addcar.adapter;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.branedex.common.ui.adapter.BaseRecyclerViewAdapter;
import com.branedex.common.ui.adapter.BaseRecylerViewHolder;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ItemCarPlateBinding;

public class CarPlateAdapter extends BaseRecyclerViewAdapter<String> {
    /**
     * The view currently drawn as pressed, so the next tap can reset it without rebinding.
     */
    private View lastview;
    /**
     * Highlighted position; a value outside the list range means nothing starts highlighted.
     */
    private int lastposition;

    public CarPlateAdapter(int lastposition) {
        this.lastposition = lastposition;
    }

    @NonNull
    @Override
    public BaseRecylerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OwnerRegisterHolder(parent, R.layout.item_car_plate);
    }

    /**
     * Must be set before any row is tapped, since the click handler calls it unconditionally.
     */
    private OnItemClickListener itemClickListener;


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        public void ItemClick(View view, int position);
    }

    private class OwnerRegisterHolder extends BaseRecylerViewHolder<String, ItemCarPlateBinding> {
        public OwnerRegisterHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(int position, String plate) {
            // Highlights the preset item while binding. Recycled views are reset to the normal
            // background here.
            if (position == lastposition) {
                mBinding.edtCarPlate.setBackground(ResUtils.getDrawable(R.drawable.bg_board_gray_pressed));
                lastview = mBinding.edtCarPlate;
            } else {
                mBinding.edtCarPlate.setBackground(ResUtils.getDrawable(R.drawable.bg_board_gray_nomal));
            }
            mBinding.edtCarPlate.setText(plate);
            mBinding.llItemPlate.setOnClickListener((View view) -> {
                if (lastview != null) {
                    lastview.setBackground(ResUtils.getDrawable(R.drawable.bg_board_gray_nomal));
                }

                mBinding.edtCarPlate.setBackground(ResUtils.getDrawable(R.drawable.bg_board_gray_pressed));
                lastview = mBinding.edtCarPlate;
                // Storing the position keeps the highlight right after recycling: if row 2 was
                // preset and row 5 is tapped, row 2 rebinds with the normal background and row 5
                // with the pressed one.
                lastposition = position;
                itemClickListener.ItemClick(mBinding.edtCarPlate, position);
            });
        }
    }
}
