/*
 * Handles Rx results for a view, turning a Result or a failure into view calls. onStart reports
 * network state, onNext routes on the Result code to onSuccess, noAuth or the error path, and
 * onError maps exceptions to string resources. All error paths end in onError(String), which shows
 * a tip when a view is present and isShowTip is true. The view is optional, and every call to it
 * is null-checked.
 */
package com.branedex.common.ui.baseviewmodel;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.JsonParseException;
import com.branedex.common.R;
import com.branedex.common.http.Result;
import com.branedex.common.ui.baseview.BaseView;
import com.branedex.common.utils.ResUtils;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

import org.json.JSONException;

import retrofit2.HttpException;

import rx.Subscriber;

/**
 * T must be a Result so that its code, message and data can be read. V is the view notified of
 * progress, tips and auth.
 */
public abstract class BaseSubscriber<T extends Result, V extends BaseView> extends Subscriber<T> {

    /**
     * Defaults to true, so a 200 with null data still reaches onSuccess unless a constructor
     * passes false.
     */
    private boolean dataCanNull = true;
    /**
     * Stays null with the no-arg and boolean-only constructors.
     */
    protected V mView;
    /**
     * Only the three-argument constructor sets this. When true, onCompleted and onError leave
     * progress untouched.
     */
    private boolean isListType;


    public BaseSubscriber() {

    }

    /**
     * 成功回调
     */
    protected abstract void onSuccess(T t);

    /**
     * 是否显示错误提示，默认显示,子类可以复写
     */
    public boolean isShowTip() {
        return true;
    }

    public BaseSubscriber(V mView) {
        this.mView = mView;
    }

    public BaseSubscriber(V mView, boolean dataCanNull) {
        this.mView = mView;
        this.dataCanNull = dataCanNull;
    }

    public BaseSubscriber(boolean dataCanNull) {
        this.dataCanNull = dataCanNull;
    }

    public BaseSubscriber(V mView, boolean dataCanNull, boolean isListType) {
        this.mView = mView;
        this.dataCanNull = dataCanNull;
        this.isListType = isListType;
    }

    /**
     * 检查网络
     */
    @Override
    public void onStart() {
        super.onStart();
        // The view is told the connection state on every subscription start. With no connection,
        // onCompleted runs at once so the progress indicator is hidden.
        if (!NetworkUtils.isConnected()) {
            if (mView != null)
                mView.onNetChange(false);
            //没有网络 直接回调onCompleted
            onCompleted();
        } else {
            if (mView != null)
                mView.onNetChange(true);
        }


    }

    @Override
    public void onCompleted() {
        // Hides progress with type 0 for non-list subscribers only.
        if (mView != null && !isListType)
            //隐藏进度条
            mView.showProgress(false, 0);
    }

    @Override
    public void onError(Throwable e) {
        try {
            // Logs the full stack trace before mapping the failure to a message.
            LogUtils.i(BaseSubscriber.getStackTrace(e));
            if (mView != null && !isListType)
                mView.showProgress(false, 0);

            if (e instanceof HttpException) {
                HttpException httpException = (HttpException) e;

                int code = httpException.code();

                // HTTP status mapping: 404 gives error_request, 503 gives error_in_server, and any
                // code below 400, such as 302, gives error_server_connect.
                if (code >= 400 && code < 500) {
                    onError(ResUtils.getString(R.string.error_request));
                } else if (code >= 500) {
                    onError(ResUtils.getString(R.string.error_in_server));
                } else {
                    onError(ResUtils.getString(R.string.error_server_connect));
                }
            } else if (e instanceof ConnectException || e instanceof SocketException) {
                onError(ResUtils.getString(R.string.error_server_connect));
            } else if (e instanceof SocketTimeoutException) {
                onError(ResUtils.getString(R.string.error_connect_timeout));
            } else if (e instanceof JsonParseException || e instanceof JSONException) {//解析错误
                onError(ResUtils.getString(R.string.error_parse));
            } else {
                onError(ResUtils.getString(R.string.error_unknow));
            }
        } catch (Exception e1) {
            onError(ResUtils.getString(R.string.error_unknow));
        }


    }

    /**
     * 失败回调
     */
    protected void onError(String msg) {
        // No tip is shown without a view or when a subclass overrides isShowTip to return false.
        if (mView != null) {
            if (isShowTip())
                mView.showTip(msg);
        }
    }

    /**
     * 失败回调
     */
    protected void onError(int code, String message) {
        // The server message is preferred. When it is null or empty, the code is shown as text, so
        // code 500 with an empty message shows "500".
        if (!StringUtils.isEmpty(message)) {
            onError(message);
        } else {
            onError(String.valueOf(code));
        }
    }

    /**
     * 失败回调
     */
    protected void onError(T t) {
        // Unpacks a non-200 Result into its code and message.
        onError(t.getCode(), t.getMessage());
    }

    @Override
    public void onNext(T t) {

        // A null emission is treated as missing data and never reaches onSuccess.
        if (t == null) {
            onError(ResUtils.getString(R.string.error_no_data));
            return;
        }
        // Routes on the Result's code, not the HTTP status.
        switch (t.getCode()) {
            case 200:

                // With dataCanNull false, a 200 whose data is null becomes an error_no_data tip.
                if (dataCanNull) {
                    onSuccess(t);
                } else {
                    if (t.getData() != null) {
                        onSuccess(t);
                    } else {
                        onError(ResUtils.getString(R.string.error_no_data));
                    }

                }
                break;
            // 403 only calls noAuth, with no tip and no onSuccess.
            case 403:
                if (mView != null)
                    mView.noAuth();
                break;
            // Any other code, such as 404 in the body, goes through onError(T).
            default:
                onError(t);
                break;
        }
    }

    /**
     * Prints the throwable into a StringWriter and returns the text. Both writers are closed in
     * finally.
     */
    private static String getStackTrace(Throwable throwable) {
        StringWriter writer = null;
        PrintWriter printWriter = null;
        try {
            writer = new StringWriter();
            printWriter = new PrintWriter(writer);
            throwable.printStackTrace(printWriter);
            printWriter.flush();
            writer.flush();

            return writer.toString();
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (printWriter != null) {
                printWriter.close();
            }
        }
    }

}
