// Replacement for CityPickerView's CityPickerView, written from this app's calls: Builder(Context)
// with the style setters, province/city/district preselection and build(); show() and
// setOnCityItemClickListener. A PopupWindow at the bottom of the activity: a bar with the TextViews
// mTvCancel, mTvTitle and mTvOK (read by the app through reflection), then one ListView each for the
// provinces, cities and districts of stubs/data/cities.json (read from the classpath as
// /cities.json, else from the file the system property "cities.data" names, default
// stubs/data/cities.json relative to the working directory). The *Cyclic settings have no effect on
// the lists.
package com.lljjcoder.city_20170724;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lljjcoder.city_20170724.bean.CityBean;
import com.lljjcoder.city_20170724.bean.DistrictBean;
import com.lljjcoder.city_20170724.bean.ProvinceBean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class CityPickerView {

    private static JSONArray sProvinces;

    private final Builder mConfig;
    private final PopupWindow mPopup;
    private final TextView mTvCancel;
    private final TextView mTvOK;
    private final TextView mTvTitle;
    private final Column mProvinces;
    private final Column mCities;
    private final Column mDistricts;
    private OnCityItemClickListener mListener;

    private CityPickerView(Builder config) {
        mConfig = config;
        Context context = config.mContext;
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(config.mBackgroundPop);
        root.setOnClickListener(v -> cancel());
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        panel.setClickable(true);
        root.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        mTvCancel = barText(context, "取消", config.mCancelTextColor);
        mTvTitle = barText(context, config.mTitle, config.mTitleTextColor);
        mTvTitle.setGravity(Gravity.CENTER);
        mTvOK = barText(context, "确定", config.mConfirmTextColor);
        bar.addView(mTvCancel);
        bar.addView(mTvTitle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(mTvOK);
        panel.addView(bar);
        mTvCancel.setOnClickListener(v -> cancel());
        mTvOK.setOnClickListener(v -> confirm());

        LinearLayout columns = new LinearLayout(context);
        float rowHeight = px(TypedValue.COMPLEX_UNIT_SP, config.mTextSize) * 1.4f + 2 * px(TypedValue.COMPLEX_UNIT_DIP, config.mItemPadding);
        panel.addView(columns, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (rowHeight * config.mVisibleItems)));
        mProvinces = new Column(columns, 0);
        mCities = new Column(columns, 1);
        mDistricts = new Column(columns, 2);
        mDistricts.mList.setVisibility(config.mOnlyProvinceAndCity ? View.GONE : View.VISIBLE);
        mProvinces.select(config.mProvince);
        mCities.select(config.mCity);
        mDistricts.select(config.mDistrict);

        mPopup = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        mListener = listener;
    }

    public void show() {
        mPopup.showAtLocation(((Activity) mConfig.mContext).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    private void confirm() {
        mPopup.dismiss();
        if (mListener != null) {
            DistrictBean district = mConfig.mOnlyProvinceAndCity || mDistricts.selected() == null ? null : new DistrictBean(mDistricts.selected());
            mListener.onSelected(new ProvinceBean(mProvinces.selected()), new CityBean(mCities.selected()), district);
        }
    }

    private void cancel() {
        mPopup.dismiss();
        if (mListener != null) {
            mListener.onCancel();
        }
    }

    private TextView barText(Context context, String text, String color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.parseColor(color));
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int padding = (int) px(TypedValue.COMPLEX_UNIT_DIP, 12);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    private float px(int unit, float value) {
        return TypedValue.applyDimension(unit, value, mConfig.mContext.getResources().getDisplayMetrics());
    }

    private void onPicked(int level) {
        if (level == 0) {
            mCities.select(null);
        }
        if (level <= 1) {
            mDistricts.select(null);
        }
    }

    private List<String> names(int level) {
        List<String> names = new ArrayList<>();
        try {
            JSONArray array = level == 0 ? sProvinces
                    : level == 1 ? sProvinces.getJSONObject(mProvinces.mSelected).getJSONArray("cities")
                    : sProvinces.getJSONObject(mProvinces.mSelected).getJSONArray("cities").getJSONObject(mCities.mSelected).getJSONArray("districts");
            for (int i = 0; i < array.length(); i++) {
                Object item = array.get(i);
                names.add(item instanceof JSONObject ? ((JSONObject) item).getString("name") : item.toString());
            }
        } catch (JSONException e) {
            throw new IllegalStateException("bad city data", e);
        }
        return names;
    }

    private static synchronized JSONArray loadProvinces() {
        if (sProvinces == null) {
            try (InputStream in = open()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
                sProvinces = new JSONArray(out.toString("UTF-8"));
            } catch (IOException | JSONException e) {
                throw new IllegalStateException("city data cities.json not readable", e);
            }
        }
        return sProvinces;
    }

    private static InputStream open() throws IOException {
        InputStream in = CityPickerView.class.getResourceAsStream("/cities.json");
        return in != null ? in : new FileInputStream(new File(System.getProperty("cities.data", "stubs/data/cities.json")));
    }

    /**
     * Each level is a ListView picked by tapping, where the library scrolls wheels; a tap moves
     * the bold, grey-backed highlight, and onPicked reloads the lower levels at their first
     * entries, since select gives index 0 to a null or unknown name.
     */
    private final class Column extends BaseAdapter {
        final ListView mList;
        final int mLevel;
        List<String> mNames = new ArrayList<>();
        int mSelected;

        Column(LinearLayout parent, int level) {
            mLevel = level;
            mList = new ListView(parent.getContext());
            mList.setAdapter(this);
            mList.setOnItemClickListener((p, v, position, id) -> {
                mSelected = position;
                notifyDataSetChanged();
                onPicked(mLevel);
            });
            parent.addView(mList, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }

        void select(String name) {
            mNames = names(mLevel);
            mSelected = Math.max(0, mNames.indexOf(name));
            notifyDataSetChanged();
            mList.setSelection(mSelected);
        }

        String selected() {
            return mSelected < mNames.size() ? mNames.get(mSelected) : null;
        }

        @Override
        public int getCount() {
            return mNames.size();
        }

        @Override
        public Object getItem(int position) {
            return mNames.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView view = convertView != null ? (TextView) convertView : new TextView(parent.getContext());
            int padding = (int) px(TypedValue.COMPLEX_UNIT_DIP, mConfig.mItemPadding);
            view.setPadding(padding, padding, padding, padding);
            view.setGravity(Gravity.CENTER);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, mConfig.mTextSize);
            view.setTextColor(mConfig.mTextColor);
            view.setText(mNames.get(position));
            boolean selected = position == mSelected;
            view.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
            view.setBackgroundColor(selected ? 0xFFEEEEEE : Color.TRANSPARENT);
            return view;
        }
    }

    public interface OnCityItemClickListener {
        void onSelected(ProvinceBean province, CityBean city, DistrictBean district);

        void onCancel();
    }

    public static class Builder {
        private final Context mContext;
        private int mTextSize = 18;
        private String mTitle = "选择地区";
        private int mBackgroundPop = 0xa0000000;
        private String mTitleTextColor = "#000000";
        private String mConfirmTextColor = "#0000FF";
        private String mCancelTextColor = "#000000";
        private int mTextColor = Color.BLACK;
        private int mVisibleItems = 5;
        private int mItemPadding = 5;
        private boolean mOnlyProvinceAndCity;
        private String mProvince;
        private String mCity;
        private String mDistrict;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder textSize(int textSize) {
            mTextSize = textSize;
            return this;
        }

        public Builder title(String title) {
            mTitle = title;
            return this;
        }

        public Builder backgroundPop(int color) {
            mBackgroundPop = color;
            return this;
        }

        public Builder titleTextColor(String color) {
            mTitleTextColor = color;
            return this;
        }

        public Builder confirTextColor(String color) {
            mConfirmTextColor = color;
            return this;
        }

        public Builder cancelTextColor(String color) {
            mCancelTextColor = color;
            return this;
        }

        public Builder textColor(int color) {
            mTextColor = color;
            return this;
        }

        public Builder provinceCyclic(boolean cyclic) {
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            return this;
        }

        public Builder visibleItemsCount(int count) {
            mVisibleItems = count;
            return this;
        }

        public Builder itemPadding(int padding) {
            mItemPadding = padding;
            return this;
        }

        public Builder onlyShowProvinceAndCity(boolean only) {
            mOnlyProvinceAndCity = only;
            return this;
        }

        public Builder province(String province) {
            mProvince = province;
            return this;
        }

        public Builder city(String city) {
            mCity = city;
            return this;
        }

        public Builder district(String district) {
            mDistrict = district;
            return this;
        }

        public CityPickerView build() {
            loadProvinces();
            return new CityPickerView(this);
        }
    }
}
