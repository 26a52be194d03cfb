package com.branedex.dadaopassenger;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.branedex.common.Preference.PreferenceImpl;
import com.branedex.common.http.HttpUtils;
import com.branedex.dadaopassenger.launcher.LauncherActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendControl;
import backend.BackendServer;

/**
 * A phone running the app against the backend stand-in, for the job tests (a JUnit rule): it starts the stand-in
 * and points the app at it, runs each screen the app starts as Android would (a back stack with launch modes,
 * results handed back to the caller, permission requests answered as the user taps), and lets a test tap, type and
 * read what is on the screen. Intents for other apps (dialer, share, contacts ...) are kept for the test to read
 * or answer. After the test every screen is closed and the stand-in stops.
 */
public class Phone extends ExternalResource {

    /** A screen on the back stack and who started it for a result. */
    private static final class Screen {
        final ActivityController<? extends Activity> controller;
        final Activity caller;
        final Intent intent;
        final int requestCode;

        Screen(ActivityController<? extends Activity> controller, Activity caller, Intent intent, int requestCode) {
            this.controller = controller;
            this.caller = caller;
            this.intent = intent;
            this.requestCode = requestCode;
        }

        Activity activity() {
            return controller.get();
        }
    }

    /** An intent for another app, with the screen that sent it (null from a receiver or service). */
    public static final class Outside {
        public final Intent intent;
        final Activity caller;
        final int requestCode;

        Outside(Intent intent, Activity caller, int requestCode) {
            this.intent = intent;
            this.caller = caller;
            this.requestCode = requestCode;
        }
    }

    /**
     * What requestPermissions starts. Robolectric records it like a screen start, so open()
     * answers it instead of opening it.
     */
    private static final String REQUEST_PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS";
    /**
     * Wall-clock limit for await() and settle(); the "15 s" in await's message must follow it.
     */
    private static final long WAIT_MS = 15000;

    private final List<Screen> stack = new ArrayList<>();
    private final List<Outside> outside = new ArrayList<>();
    private BackendServer backend;
    private Application app;
    private String server0;
    private boolean allowPermissions = true;
    /** Any screen's shadow: each reads the instrumentation's list of started screens. */
    private ShadowActivity anyScreen;

    @Override
    protected void before() throws Throwable {
        app = RuntimeEnvironment.getApplication();
        resetProcess();
        backend = new BackendServer().start();
        // The app opens on the main screen; a test about the launch picture sets one.
        backend.control().setLaunchPicture(null);
        // Kept for after() to restore.
        server0 = System.getProperty(HttpUtils.PROPERTY_SERVER);
        System.setProperty(HttpUtils.PROPERTY_SERVER, backend.baseUrl());
        // The preference reads as if the first launch is already done.
        PreferenceImpl.getClientPreference().setFirstLaunch(false);
    }

    @Override
    protected void after() {
        try {
            for (int i = stack.size() - 1; i >= 0; i--) {
                close(stack.get(i));
            }
            stack.clear();
        } finally {
            System.setProperty(HttpUtils.PROPERTY_SERVER, server0);
            backend.stop();
        }
    }

    /**
     * The app's process outlives one test in Robolectric: forgets what its singletons, the event bus and the push
     * SDKs kept from an earlier test, as a new process would.
     */
    private static void resetProcess() throws Exception {
        // Pairs of class name and static field, each set to null. A renamed class or field makes
        // every job test fail here with a reflection error.
        String[][] singletons = {
                {"com.branedex.common.Preference.PreferenceImpl", "iPreference"},
                {"com.branedex.dadaopassenger.order.params.OrderParams", "mInstance"},
                {"com.branedex.dadaopassenger.main.params.FeeParams", "mInstance"},
                {"com.branedex.dadaopassenger.main.frag.shunfeng.params.ShunfengOrderParams", "mInstance"},
                {"com.branedex.dadaopassenger.location.LocParams", "mInstance"},
                {"com.branedex.dadaopassenger.order.OrderHelper", "mInstance"},
                {"com.branedex.common.amap.LocationHelper", "instance"},
                {"com.branedex.dadaopassenger.iflytek.TTSController", "ttsManager"},
                {"com.branedex.dadaopassenger.notify.NotifyManager", "manager"},
                {"com.branedex.dadaopassenger.menu.update.UpdateAppManager", "mInstance"},
                {"com.branedex.dadaopassenger.main.MainActivity", "bundle"},
                {"com.branedex.common.ui.widget.dialog.LoadingDialog", "sDialog"},
                {"cn.jpush.android.api.JPushInterface", "sAlias"},
                {"android.support.design.widget.SnackbarManager", "sSnackbarManager"},
        };
        for (String[] s : singletons) {
            field(Class.forName(s[0]), s[1]).set(null, null);
        }
        // The getui manager is read as an instance, so its fields are cleared on that object.
        Object getui = com.igexin.sdk.PushManager.getInstance();
        field(getui.getClass(), "mAlias").set(getui, null);
        field(getui.getClass(), "mService").set(getui, null);
        ((List<?>) field(com.kelin.mvvmlight.messenger.Messenger.class, "registrations")
                .get(com.kelin.mvvmlight.messenger.Messenger.getDefault())).clear();
        ((List<?>) field(com.branedex.common.ui.baseactivity.manager.ActivityManager.class, "sActivities").get(null)).clear();
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    // ---------------------------------------------------------------- the stand-in and the passenger

    public BackendServer backend() {
        return backend;
    }

    public BackendControl control() {
        return backend.control();
    }

    /**
     * Logs in over HTTP as this phone's login screen does (accessSystem.loginByPwd, with the identifiers the app
     * sends) and returns the token.
     */
    public String loginOverHttp(String phone, String password) {
        JsonObject params = new JsonObject();
        params.addProperty("loginUsername", phone);
        params.addProperty("password", password);
        params.addProperty("loginType", "1");
        params.addProperty("deviceType", "android");
        params.addProperty("loginImsi", com.blankj.utilcode.util.PhoneUtils.getIMSI());
        params.addProperty("loginImei", com.blankj.utilcode.util.PhoneUtils.getIMEI());
        params.addProperty("loginMac", com.blankj.utilcode.util.DeviceUtils.getMacAddress());
        // args is a JSON array holding the one parameter object.
        JsonObject answer = post("accessSystem", "loginByPwd", "[" + params + "]", null);
        if (answer.get("code").getAsInt() != 200) {
            throw new AssertionError("login refused: " + answer);
        }
        // data holds the token as a plain string.
        return answer.get("data").getAsString();
    }

    /** One call to the stand-in's gateway as the app makes it; the answer {code, message, data}. */
    public JsonObject post(String service, String method, String argsJson, String token) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + "getway/api/").openConnection(java.net.Proxy.NO_PROXY);
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            if (token != null) {
                c.setRequestProperty("token", token);
            }
            // service and method are pasted into the JSON unescaped, so they must hold no quote or
            // backslash, and argsJson must be a JSON array.
            String body = "{\"service\":\"" + service + "\",\"method\":\"" + method + "\",\"version\":\"1.0\",\"args\":" + argsJson + "}";
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            // For HTTP statuses of 400 and above, getInputStream throws, and the exception becomes
            // the AssertionError below.
            try (InputStream in = c.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) > 0; ) {
                    bytes.write(buf, 0, n);
                }
                return JsonParser.parseString(new String(bytes.toByteArray(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * A registered passenger, logged in: the state the login screen leaves (the stand-in's token and the phone in
     * the preferences).
     */
    public void signedIn(String phone, String password) {
        // An existing user keeps their password, so a different password here makes the login
        // below fail.
        if (!control().hasUser(phone)) {
            control().addUser(phone, password);
        }
        String token = loginOverHttp(phone, password);
        PreferenceImpl.getClientPreference().setIsLogin(true).setToken(token).setUserName(phone).setPassword(password);
    }

    // ---------------------------------------------------------------- starting and following screens

    /** Starts the app from the launcher, as the home screen does, and follows it to the screen it opens. */
    public Activity launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        open(intent, null, -1);
        // LauncherActivity moves on by itself, so this waits for another screen to take the front.
        await("the launcher to open its next screen", () -> top() != null && !(top() instanceof LauncherActivity));
        settle();
        return top();
    }

    /** Opens a screen directly, as if another app started it. */
    public <T extends Activity> T open(Class<T> screen, Intent extras) {
        // Copies the given intent, so the test's own intent gets no component.
        Intent intent = extras != null ? new Intent(extras) : new Intent();
        intent.setComponent(new ComponentName(app, screen));
        open(intent, null, -1);
        settle();
        // Throws ClassCastException when the opened screen has already started another one in
        // front of itself.
        return screen.cast(top());
    }

    /** The screen in front, or null when none is open. */
    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).activity();
    }

    /** The open screens, oldest first. */
    public List<Activity> screens() {
        List<Activity> list = new ArrayList<>();
        for (Screen s : stack) {
            list.add(s.activity());
        }
        return list;
    }

    /** Waits until the screen in front is of the given class and returns it. */
    public <T extends Activity> T awaitScreen(Class<T> screen) {
        await(screen.getSimpleName() + " in front", () -> screen.isInstance(top()));
        return screen.cast(top());
    }

    /**
     * Lets the app run (the main looper, the stand-in's answers, the screens it starts and finishes) until the
     * condition holds; fails after 15 s.
     */
    public void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + WAIT_MS;
        while (true) {
            step();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("waited 15 s for " + what + "; in front: " + describe());
            }
            sleep(10);
        }
    }

    /** Lets the app run until nothing has changed for a while (requests answered, screens started). */
    public void settle() {
        // quiet counts rounds in a row with no change. Fifteen such rounds of at least 10 ms each
        // end it; at 15 s it ends without failing.
        int quiet = 0;
        long end = System.currentTimeMillis() + WAIT_MS;
        while (quiet < 15 && System.currentTimeMillis() < end) {
            quiet = step() ? 0 : quiet + 1;
            sleep(10);
        }
    }

    /** Closes every screen, as the user leaving the app does; the process (its preferences, its database) stays. */
    public void quit() {
        // finish() only marks a screen; the steps in settle() close the screens and tell the ones
        // below.
        for (int i = stack.size() - 1; i >= 0; i--) {
            stack.get(i).activity().finish();
        }
        settle();
    }

    /**
     * Lets the given time pass on the phone's clock (delayed handlers run, animations that move views as they are
     * drawn, such as the drawer's, reach their end), then settles.
     */
    public void later(Duration duration) {
        // idleFor moves the main looper's clock. Each of the two rounds draws every laid-out
        // window into a Picture, which needs no bitmap, then runs what the drawing posted.
        shadowOf(Looper.getMainLooper()).idleFor(duration);
        for (int i = 0; i < 2; i++) {
            for (View root : shownWindows()) {
                if (root.getWidth() > 0 && root.getHeight() > 0) {
                    android.graphics.Picture frame = new android.graphics.Picture();
                    root.draw(frame.beginRecording(root.getWidth(), root.getHeight()));
                    frame.endRecording();
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        settle();
    }

    /** What the user answers when the app asks for a permission (allow by default). */
    public void answerPermissions(boolean allow) {
        allowPermissions = allow;
    }

    /** The intents sent to other apps (dialer, share, contacts, settings ...), oldest first. */
    public List<Outside> outside() {
        return Collections.unmodifiableList(outside);
    }

    /** Answers the latest intent for another app that asked for a result (a picked contact, a photo ...). */
    public void reply(int resultCode, Intent data) {
        // Newest first. Only starts made for a result from a screen (request code 0 or more)
        // qualify; plain starts are skipped and stay in the list.
        for (int i = outside.size() - 1; i >= 0; i--) {
            Outside o = outside.get(i);
            if (o.requestCode >= 0 && o.caller != null) {
                outside.remove(i);
                shadowOf(o.caller).receiveResult(o.intent, resultCode, data);
                settle();
                return;
            }
        }
        throw new AssertionError("no intent waits for a result");
    }

    /** One round: runs the main looper, starts and finishes screens. True when something happened. */
    private boolean step() {
        // Something happened when the looper had work waiting before this idle.
        boolean changed = shadowOf(Looper.getMainLooper()).isIdle() ? false : true;
        shadowOf(Looper.getMainLooper()).idle();
        List<ShadowActivity.IntentForResult> started = drainStarted();
        for (ShadowActivity.IntentForResult s : started) {
            // top() is read for each start, so when one round holds two starts, the second is
            // credited to the screen the first just opened.
            open(s.intent, top(), s.requestCode);
            changed = true;
        }
        // Walks down so each removal leaves the unvisited indexes in place; the size check guards
        // against the stack shrinking by more than one.
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (i < stack.size() && stack.get(i).activity().isFinishing()) {
                finish(stack.get(i));
                changed = true;
            }
        }
        return changed;
    }

    /** The screens started since the last look, oldest first (the instrumentation keeps them newest first). */
    private List<ShadowActivity.IntentForResult> drainStarted() {
        List<ShadowActivity.IntentForResult> started = new ArrayList<>();
        // Once a screen exists, the activity shadow returns starts with their request codes. The
        // application shadow's copies are drained so they are not opened twice.
        if (anyScreen != null) {
            for (ShadowActivity.IntentForResult s; (s = anyScreen.getNextStartedActivityForResult()) != null; ) {
                // Inserting at 0 turns the newest-first list into oldest first.
                started.add(0, s);
            }
            while (shadowOf(app).getNextStartedActivity() != null) {
                // the instrumentation's second list holds the same starts
            }
        } else {
            // Before the first screen, starts come only through the application and carry request
            // code -1.
            for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                started.add(0, new ShadowActivity.IntentForResult(i, -1, null));
            }
        }
        return started;
    }

    private void open(Intent intent, Activity caller, int requestCode) {
        if (REQUEST_PERMISSIONS.equals(intent.getAction())) {
            answerPermissionRequest(intent, caller);
            return;
        }
        ComponentName component = intent.getComponent();
        // && binds first. An intent with no component always goes outside; so does a component of
        // another package unless this app declares it.
        if (component == null || !app.getPackageName().equals(component.getPackageName()) && !isOurs(component)) {
            outside.add(new Outside(intent, caller, requestCode));
            return;
        }
        Class<? extends Activity> type;
        int launchMode;
        try {
            type = Class.forName(component.getClassName()).asSubclass(Activity.class);
            ActivityInfo info = app.getPackageManager().getActivityInfo(component, 0);
            launchMode = info.launchMode;
        } catch (ClassNotFoundException | PackageManager.NameNotFoundException e) {
            throw new AssertionError("the app starts a screen it does not declare: " + component, e);
        }
        Screen existing = null;
        // The newest unfinished screen of that class anywhere on the stack is reused (the loop
        // keeps the last match). singleTop reuses only the screen in front.
        if (launchMode == ActivityInfo.LAUNCH_SINGLE_TASK || launchMode == ActivityInfo.LAUNCH_SINGLE_INSTANCE) {
            for (Screen s : stack) {
                if (type.isInstance(s.activity()) && !s.activity().isFinishing()) {
                    existing = s;
                }
            }
        } else if (launchMode == ActivityInfo.LAUNCH_SINGLE_TOP && !stack.isEmpty() && type.isInstance(top())) {
            existing = stack.get(stack.size() - 1);
        }
        if (existing != null) {
            // Screens above the reused one finish, and their callers hear their results.
            while (stack.get(stack.size() - 1) != existing) {
                finish(stack.get(stack.size() - 1));
            }
            // The reused screen keeps its first caller, so a result asked for by this start is
            // never delivered. It is paused before onNewIntent, as Android does.
            existing.controller.pause().newIntent(intent).resume();
            return;
        }
        if (!stack.isEmpty()) {
            // Android's order: the old front pauses, the new screen is created and resumed, then
            // the old one stops.
            stack.get(stack.size() - 1).controller.pause();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        Screen screen = new Screen(controller, caller, intent, requestCode);
        stack.add(screen);
        // Set before setup, so starts made in the new screen's onCreate can be read through a
        // shadow.
        anyScreen = shadowOf(controller.get());
        controller.setup();
        if (stack.size() > 1) {
            Activity below = stack.get(stack.size() - 2).activity();
            // A screen that is already finishing is not stopped here; finish() closes it later.
            if (!below.isFinishing()) {
                stack.get(stack.size() - 2).controller.stop();
            }
        }
    }

    private boolean isOurs(ComponentName component) {
        try {
            app.getPackageManager().getActivityInfo(component, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** The user answers the system's permission dialog; the app hears it as Android tells it. */
    private void answerPermissionRequest(Intent request, Activity caller) {
        String[] names = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        // No names give an empty answer.
        int[] results = new int[names == null ? 0 : names.length];
        for (int i = 0; i < results.length; i++) {
            if (allowPermissions) {
                // Granted before the answer, so a check the app makes in its callback agrees with
                // the results.
                shadowOf(app).grantPermissions(names[i]);
            }
            results[i] = allowPermissions ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        Intent answer = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        shadowOf(caller).receiveResult(request, Activity.RESULT_OK, answer);
    }

    /** Closes a finishing screen: the one below comes back and hears the result it asked for. */
    private void finish(Screen screen) {
        int index = stack.indexOf(screen);
        // Read before the removal.
        boolean wasTop = index == stack.size() - 1;
        stack.remove(screen);
        close(screen);
        // The result goes out after the screen is destroyed, only to a caller that is not
        // finishing, and only when it asked (request code 0 or more).
        if (screen.caller != null && screen.requestCode >= 0 && !screen.caller.isFinishing()) {
            // By the request code the caller used (an intent can't tell two starts of one screen apart).
            ShadowActivity shadow = shadowOf(screen.activity());
            shadowOf(screen.caller).callOnActivityResult(screen.requestCode, shadow.getResultCode(), shadow.getResultIntent());
        }
        if (wasTop && !stack.isEmpty()) {
            Screen below = stack.get(stack.size() - 1);
            if (!below.activity().isFinishing()) {
                // The screen below comes back only when the closed one was in front; a finishing
                // screen below is left for step() to close.
                below.controller.restart().start().resume();
            }
        }
    }

    private static void close(Screen screen) {
        Activity a = screen.activity();
        // close() may run twice on a screen (from finish and from after()); the second call does
        // nothing.
        if (a.isDestroyed()) {
            return;
        }
        try {
            screen.controller.pause();
        } catch (RuntimeException alreadyPaused) {
            // paused before
        }
        try {
            screen.controller.stop();
        } catch (RuntimeException alreadyStopped) {
            // stopped before
        }
        screen.controller.destroy();
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so the caller can still see it.
            Thread.currentThread().interrupt();
        }
    }

    // ---------------------------------------------------------------- what the user sees and does

    /** The windows on the screen (screens, dialogs, popups), bottom first. */
    @SuppressWarnings("unchecked")
    public static List<View> windows() {
        try {
            // Reads a hidden framework field through reflection. The copy keeps windows that open
            // or close later from changing the list the caller walks.
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            return new ArrayList<>((List<View>) views.get(instance));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The windows the user sees: those of the screen in front (its own, its dialogs and popups) and those that belong
     * to no screen (a dialog on the application's context), bottom first.
     */
    public List<View> shownWindows() {
        List<View> shown = new ArrayList<>();
        for (View root : windows()) {
            // A screen's own window (its decor view's context is not the activity), else a dialog's or popup's.
            Activity owner = null;
            for (Screen screen : stack) {
                // No break: every screen is checked, and the last one whose decor view is this
                // root wins.
                owner = screen.activity().getWindow().peekDecorView() == root ? screen.activity() : owner;
            }
            // A dialog's or popup's context is unwrapped to find its screen; no screen means the
            // window belongs to the application and shows over any screen.
            owner = owner != null ? owner : activityOf(root.getContext());
            // Windows of screens below the front one, and roots no longer attached, are left out.
            if ((owner == null || owner == top()) && root.isAttachedToWindow()) {
                shown.add(root);
            }
        }
        return shown;
    }

    private static Activity activityOf(android.content.Context context) {
        // Stops at the first context that is not a wrapper and returns null there.
        while (context instanceof android.content.ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Every text shown (in the shown windows, and the latest toast), in window order. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (View root : shownWindows()) {
            collect(root, texts);
        }
        // The latest toast counts until another replaces it, even after it would have vanished
        // from a real screen.
        if (ShadowToast.getTextOfLatestToast() != null) {
            texts.add(ShadowToast.getTextOfLatestToast());
        }
        return texts;
    }

    /** Adds the texts shown in a view and its children, in order. */
    static void collect(View view, List<String> texts) {
        // Only visibility is checked: a VISIBLE view with no size, or one scrolled out of sight,
        // still counts.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // An EditText is a TextView, so typed text counts too; empty texts are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** True when a shown text contains the given one. */
    public boolean sees(String text) {
        for (String t : texts()) {
            // A substring match: "Pay" is seen in "Pay now".
            if (t.contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** Waits until the text is shown. */
    public void awaitText(String text) {
        await("the text \"" + text + "\"", () -> sees(text));
    }

    /** Taps the shown view with this id (in the topmost shown window that has it), then settles. */
    public void tap(int id) {
        View v = view(id);
        if (v == null) {
            throw new AssertionError("no view " + app.getResources().getResourceEntryName(id) + " shown in " + describe());
        }
        click(v);
    }

    /**
     * Taps the shown text (in the topmost window that shows it), or what holds it and listens to taps; of several
     * views with that text, the first that (or whose holder) listens to taps.
     */
    public void tap(String text) {
        List<View> roots = shownWindows();
        // The top window comes first, so a dialog's text wins over the screen below it. Only the
        // first window holding the text is tried.
        for (int i = roots.size() - 1; i >= 0; i--) {
            List<View> found = new ArrayList<>();
            findTexts(roots.get(i), text, found);
            for (View v : found) {
                // A view that listens, or has a parent that listens, is preferred. Otherwise the
                // first match gets performClick itself.
                if (listener(v) != null) {
                    click(v);
                    return;
                }
            }
            if (!found.isEmpty()) {
                click(found.get(0));
                return;
            }
        }
        throw new AssertionError("no \"" + text + "\" shown; texts: " + texts());
    }

    private static View listener(View v) {
        View target = v;
        // The nearest ancestor with a click listener, or null when there is none up to the root.
        while (target != null && !target.hasOnClickListeners()) {
            target = target.getParent() instanceof View ? (View) target.getParent() : null;
        }
        return target;
    }

    private void click(View v) {
        View target = listener(v);
        (target != null ? target : v).performClick();
        settle();
    }

    /**
     * Types into the shown text field with this id (in the topmost shown window that has it), or into the text box
     * inside it (a code input of several boxes).
     */
    public void type(int id, String text) {
        View v = view(id);
        // For a container that is not a TextView, the first EditText found depth first. A missing
        // view or box ends in the error below.
        if (v instanceof ViewGroup && !(v instanceof TextView)) {
            v = firstEditText(v);
        }
        if (!(v instanceof TextView)) {
            throw new AssertionError("no text field " + app.getResources().getResourceEntryName(id) + " in " + describe());
        }
        ((TextView) v).setText(text);
        settle();
    }

    /** Presses the back key. */
    public void back() {
        // Calls onBackPressed directly, so a screen must be open.
        top().onBackPressed();
        settle();
    }

    /** The shown view with this id (in the topmost shown window that has it), or null. */
    public <T extends View> T view(int id) {
        List<View> roots = shownWindows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            // Unchecked: a wrong T surfaces as a ClassCastException where the caller assigns the
            // result.
            @SuppressWarnings("unchecked")
            T v = (T) find(roots.get(i), id);
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    private static View firstEditText(View view) {
        if (view instanceof android.widget.EditText) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = firstEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Hidden views and everything under them are skipped; the first match depth first wins.
     */
    private static View find(View view, int id) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View findText(View view, String text) {
        List<View> found = new ArrayList<>();
        findTexts(view, text, found);
        return found.isEmpty() ? null : found.get(0);
    }

    private static void findTexts(View view, String text, List<View> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Exact equality, unlike sees().
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                findTexts(((ViewGroup) view).getChildAt(i), text, found);
            }
        }
    }

    private String describe() {
        Activity top = top();
        return (top == null ? "no screen" : top.getClass().getSimpleName()) + " " + texts();
    }

    // ---------------------------------------------------------------- icons, list rows and windows

    /** The shown image (ImageView) drawn from this drawable resource in the screen in front, or null. */
    public ImageView image(int drawableRes) {
        // Searches only the front screen's own window, not its dialogs or popups.
        return findImage(top().getWindow().getDecorView(), drawableRes);
    }

    /** Taps the shown image drawn from this drawable resource (an icon), or what holds it and listens to taps. */
    public void tapImage(int drawableRes) {
        ImageView v = image(drawableRes);
        if (v == null) {
            throw new AssertionError("no image " + app.getResources().getResourceEntryName(drawableRes) + " shown in " + describe());
        }
        click(v);
    }

    /** The row of a list (a RecyclerView's child) in the screen in front that shows the text, or null. */
    public View row(String text) {
        List<View> found = new ArrayList<>();
        findTexts(top().getWindow().getDecorView(), text, found);
        View shown = found.isEmpty() ? null : found.get(0);
        // Climbs to the RecyclerView's direct child; null when the text is not inside one.
        while (shown != null && !(shown.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            shown = shown.getParent() instanceof View ? (View) shown.getParent() : null;
        }
        return shown;
    }

    /** How many windows (screens, dialogs, popups) show the text. */
    public int windowsShowing(String text) {
        int n = 0;
        // Unlike texts(), this walks every window, including those of screens behind and detached
        // roots. Each window counts once, by exact text.
        for (View root : windows()) {
            List<String> texts = new ArrayList<>();
            collect(root, texts);
            n += texts.contains(text) ? 1 : 0;
        }
        return n;
    }

    private static ImageView findImage(View view, int drawableRes) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null
                && shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId() == drawableRes) {
            return (ImageView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ImageView found = findImage(((ViewGroup) view).getChildAt(i), drawableRes);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the shown text view whose hint is this text (a field that may already hold a value), then settles. */
    public void tapHint(String hint) {
        List<View> roots = shownWindows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = findHint(roots.get(i), hint);
            if (found != null) {
                click(found);
                return;
            }
        }
        throw new AssertionError("no field with the hint \"" + hint + "\" shown in " + describe());
    }

    private static View findHint(View view, String hint) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getHint() != null && hint.contentEquals(((TextView) view).getHint())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findHint(((ViewGroup) view).getChildAt(i), hint);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Lets the given time pass frame by frame (16 ms), drawing the screen in front at each frame, so that what moves
     * as it is drawn (a drawer sliding open, a scroller) runs to its end; then settles.
     */
    public void animate(Duration duration) {
        View decor = top().getWindow().getDecorView();
        // At least 1×1, because createBitmap throws for a zero width or height when the decor view
        // is not laid out.
        android.graphics.Bitmap frame = android.graphics.Bitmap.createBitmap(Math.max(1, decor.getWidth()),
                Math.max(1, decor.getHeight()), android.graphics.Bitmap.Config.ARGB_8888);
        // 16 ms a frame: a 250 ms duration gives 16 frames (0 to 240) and moves the clock 256 ms.
        for (long ms = 0; ms < duration.toMillis(); ms += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            decor.draw(new android.graphics.Canvas(frame));
        }
        settle();
    }

    // ---------------------------------------------------------------- added by the job issues

    /**
     * Taps the row of a list (an AdapterView: a ListView in a dialog, an action sheet ...) that shows the text, after
     * letting the windows lay out their rows: the list hears an item click. Then settles.
     */
    public void tapItem(String text) {
        later(Duration.ofMillis(20));
        // Walks every window, not only the shown ones.
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View row = findText(roots.get(i), text);
            // Climbs to the AdapterView's direct child, which getPositionForView expects.
            while (row != null && row.getParent() instanceof View && !(row.getParent() instanceof android.widget.AdapterView)) {
                row = (View) row.getParent();
            }
            if (row != null && row.getParent() instanceof android.widget.AdapterView) {
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) row.getParent();
                int position = list.getPositionForView(row);
                list.performItemClick(row, position, list.getItemIdAtPosition(position));
                settle();
                return;
            }
        }
        throw new AssertionError("no list row \"" + text + "\" shown; texts: " + texts());
    }

    /**
     * Runs the services the app has started since the last look, as Android would: an IntentService handles each
     * intent (on the test's thread) and stops; another service is created and told onStartCommand. Then settles.
     */
    public void runServices() {
        // Each recorded start runs once. The intent must name its component, or getComponent()
        // returns null and the call fails.
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            try {
                Class<? extends android.app.Service> type = Class.forName(intent.getComponent().getClassName())
                        .asSubclass(android.app.Service.class);
                if (android.app.IntentService.class.isAssignableFrom(type)) {
                    handle(type.asSubclass(android.app.IntentService.class), intent);
                } else {
                    // A new instance for every start, always with start id 1, and never destroyed.
                    Robolectric.buildService(type, intent).create().startCommand(0, 1);
                }
            } catch (ClassNotFoundException e) {
                throw new AssertionError("the app starts a service it does not have: " + intent, e);
            }
        }
        settle();
    }

    private static <T extends android.app.IntentService> void handle(Class<T> type, Intent intent) {
        // onHandleIntent runs on the test's thread, then the service is destroyed.
        Robolectric.buildIntentService(type, intent).create().handleIntent().destroy();
    }

    /**
     * Turns the shown wheel with this id (a WheelView of a picker or popup, in the topmost window that has it) by rows,
     * as a tap that many rows below its centre (above, when negative) does, and lets it come to rest.
     */
    public void turnWheel(int id, int rows) {
        // Lets the wheel lay out first, so its height is known.
        later(Duration.ofMillis(100));
        View wheel = view(id);
        if (wheel == null) {
            throw new AssertionError("no wheel " + app.getResources().getResourceEntryName(id) + " shown in " + describe());
        }
        // Seven rows in the inner height: at 350 px with no padding a row is 50 px, and rows = 2
        // taps 100 px below the centre.
        float row = (wheel.getHeight() - wheel.getPaddingTop() - wheel.getPaddingBottom()) / 7f;
        float x = wheel.getWidth() / 2f, y = wheel.getHeight() / 2f + rows * row;
        long t = android.os.SystemClock.uptimeMillis();
        // Down and up at one point, 50 ms apart, make a tap rather than a fling.
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        // Gives the wheel time to scroll to the tapped row and stop.
        later(Duration.ofMillis(500));
    }
}
