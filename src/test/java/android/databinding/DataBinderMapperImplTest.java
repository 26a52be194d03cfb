package android.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.Utils;
import com.branedex.dadaopassenger.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

/**
 * The plain Application replaces the app's own application class, so its startup never runs and
 * Utils is initialised by hand.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBinderMapperImplTest {

    /** Every layout the mapper names inflates through DataBindingUtil into the binding class it names. */
    @Test
    public void everyMappedLayoutInflatesIntoItsBinding() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        // An activity's inflater, as the screens inflate them: layouts may hold <fragment> tags.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = activity.getLayoutInflater();
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        int mapped = 0;
        for (Field field : R.layout.class.getFields()) {
            int id = field.getInt(null);
            // A layout counts only when the mapper gives back its own id for the key
            // "layout/<name>_0"; all other layouts are skipped.
            if (mapper.getLayoutId("layout/" + field.getName() + "_0") != id) {
                continue;
            }
            mapped++;
            // The new FrameLayout only supplies layout params; with attachToRoot false the view is
            // not added to it.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, new FrameLayout(activity), false);
            assertNotNull(field.getName(), binding);
            // The binding class is named after its layout: item_safe_prompt -> ItemSafePromptBinding.
            assertEquals(field.getName().replace("_", "") + "binding", binding.getClass().getSimpleName().toLowerCase());
            // Runs the binding expressions once, so an expression that throws fails the test.
            binding.executePendingBindings();
        }
        // This count must change whenever a layout joins or leaves the mapper.
        assertEquals(174, mapped);
    }
}
