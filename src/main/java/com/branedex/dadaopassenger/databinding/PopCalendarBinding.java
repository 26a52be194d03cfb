/*
 * Wraps the pop_calendar layout in a ViewDataBinding. Around a LinearLayout root, a toolbar
 * RelativeLayout holds month-day, year and lunar TextViews. A FrameLayout holds an ImageView and a
 * current-day TextView. The calendar views come from the haibin calendarview library. The public
 * fields are filled by slot from mapBindings, using the id table in the static block. The static
 * bind and inflate methods build the instance, and bind rejects views without this layout's marker
 * tag. The constructor then registers the binding and requests a rebind. executeBindings only
 * clears the dirty flag, as no variables are defined.
 */
package com.branedex.dadaopassenger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.branedex.dadaopassenger.R;

public class PopCalendarBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Assigns slots 1 to 9 to the mapped views, leaving slot 0 for the root. The count passed
        // to mapBindings must be 10 to cover them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_tool, 1);
        sViewsWithIds.put(R.id.tv_month_day, 2);
        sViewsWithIds.put(R.id.tv_year, 3);
        sViewsWithIds.put(R.id.tv_lunar, 4);
        sViewsWithIds.put(R.id.fl_current, 5);
        sViewsWithIds.put(R.id.ib_calendar, 6);
        sViewsWithIds.put(R.id.tv_current_day, 7);
        sViewsWithIds.put(R.id.calendarLayout, 8);
        sViewsWithIds.put(R.id.calendarView, 9);
    }
    @NonNull
    public final CalendarLayout calendarLayout;
    @NonNull
    public final CalendarView calendarView;
    @NonNull
    public final FrameLayout flCurrent;
    @NonNull
    public final ImageView ibCalendar;
    @NonNull
    public final RelativeLayout rlTool;
    @NonNull
    public final TextView tvCurrentDay;
    @NonNull
    public final TextView tvLunar;
    @NonNull
    public final TextView tvMonthDay;
    @NonNull
    public final TextView tvYear;
    @NonNull
    private final LinearLayout rootView;

    /**
     * Initially -1 so a rebind is pending from creation. It is guarded by this object's lock.
     */
    private long mDirtyFlags = -1L;

    public PopCalendarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns ten entries. A lookup follows the table: tv_current_day was registered at 7, so
        // bindings[7] becomes tvCurrentDay.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        // The calendar fields are cast to the calendarview library types. A layout using other
        // view types here would throw ClassCastException.
        this.calendarLayout = (CalendarLayout) bindings[8];
        this.calendarView = (CalendarView) bindings[9];
        this.flCurrent = (FrameLayout) bindings[5];
        this.ibCalendar = (ImageView) bindings[6];
        this.rootView = (LinearLayout) bindings[0];
        // Clears the marker tag from the root after the root has been mapped.
        this.rootView.setTag((Object) null);
        this.rlTool = (RelativeLayout) bindings[1];
        this.tvCurrentDay = (TextView) bindings[7];
        this.tvLunar = (TextView) bindings[4];
        this.tvMonthDay = (TextView) bindings[2];
        this.tvYear = (TextView) bindings[3];
        // Attaches this binding to the root so it can be found from the view.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind immediately after construction.
        invalidateAll();
    }

    @NonNull
    public static PopCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates pop_calendar and attaches it to root only when attachToRoot is
     * true.
     */
    @NonNull
    public static PopCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PopCalendarBinding) DataBindingUtil.<PopCalendarBinding>inflate(inflater, R.layout.pop_calendar, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PopCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, then runs the tag check in bind before constructing.
     */
    @NonNull
    public static PopCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.pop_calendar, null, false), bindingComponent);
    }

    @NonNull
    public static PopCalendarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only a view tagged for this layout is accepted. Any other tag, including null, throws
     * RuntimeException with the tag in the message.
     */
    @NonNull
    public static PopCalendarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/pop_calendar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopCalendarBinding(bindingComponent, view);
    }

    /**
     * Sets the flag under the lock and calls requestRebind after releasing it.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * True while the flag is nonzero, that is from construction or invalidateAll until
     * executeBindings runs.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variable id, keeps nothing and returns true.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Moves the flags to a local and zeroes them under the lock. No view is updated, because the
     * class has no variables.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
