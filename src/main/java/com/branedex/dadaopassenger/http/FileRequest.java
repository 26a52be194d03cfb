/*
 * Downloads a file from a URL and saves it to a directory, passing progress and results to
 * callbacks registered under the same URL string. downloadFile starts a streaming request, stores
 * its subscription for cancelRequest, and registers a network progress listener. The response body
 * is then copied to disk on a new thread. All the maps are keyed by the URL, so a caller must
 * register with addTransferCallback using the URL as the tag to receive anything. Progress,
 * success and failure from the helpers are posted to the main thread through one Handler.
 */
package com.branedex.dadaopassenger.http;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.branedex.dadaopassenger.menu.update.UpdateAppManager;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import me.jessyan.progressmanager.ProgressListener;
import me.jessyan.progressmanager.ProgressManager;
import me.jessyan.progressmanager.body.ProgressInfo;

import okhttp3.ResponseBody;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 文件操作类
 * 提供文件下载方式
 */

public class FileRequest {
	/**
	 * Loading progress follows bytes received over the network and saving progress follows bytes
	 * written to disk; both are whole percentages.
	 */
	public interface TransferCallback {
		void onLoadingProgress(int progress);

		void onSavingProgress(int progress);

		void onSuccess(String path);

		void onFailure(String msg);
	}

	private static FileRequest mInstance;

	public static FileRequest getInstance() {
		if (null == mInstance) {
			synchronized (FileRequest.class) {
				if (null == mInstance) {
					mInstance = new FileRequest();
				}
			}
		}
		return mInstance;
	}

	private FileRequest() {
	}

	private final Map<String, Subscription> mSubscriptionMap = new HashMap<>();
	/**
	 * One tag can hold several callbacks, and each is notified in the order it was added.
	 */
	private final Map<String, List<TransferCallback>> mTransCallbacks = new HashMap<>();
	/**
	 * Holds the last loading percent sent for each URL, so repeated values are dropped.
	 */
	private final Map<String, Integer> mLoadingProgress = new HashMap<>();
	/**
	 * Bound to the main looper, so callbacks posted from the saving thread or the network layer
	 * run on the UI thread.
	 */
	private final Handler mHandler = new Handler(Looper.getMainLooper());

	/**
	 * 添加回调
	 *
	 * @param tag      请求标记
	 * @param callback 回调监听
	 */
	public void addTransferCallback(String tag, TransferCallback callback) {
		List<TransferCallback> list;
		// Only the lookup-or-create runs under the lock, so two callers with a new tag share one
		// list. The add itself happens after the lock is released.
		synchronized (UpdateAppManager.class) {
			list = mTransCallbacks.get(tag);
			if (null == list) {
				list = new LinkedList<>();
				mTransCallbacks.put(tag, list);
			}
		}
		list.add(callback);
	}

	public void downloadFile(final String url, final String fileSavePath, final String fileName) {
		Subscription subscription = RetrofitClient.Builder.getInstance()
				.fileDownload(url)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				// unsafeSubscribe: completing does not cancel the call, whose body the saving thread still reads.
				.unsafeSubscribe(new Subscriber<ResponseBody>() {
					@Override
					public void onCompleted() {
					}

					@Override
					public void onError(Throwable e) {
						// This runs on the main thread because of observeOn, so the callbacks are
						// called directly rather than posted through mHandler.
						List<TransferCallback> list = mTransCallbacks.get(url);
						if (null != list) {
							for (TransferCallback transferCallback : list) {
								transferCallback.onFailure(e.getMessage());
							}
						}
					}

					@Override
					public void onNext(final ResponseBody body) {
						// 在子线程中将响应内容写入文件
						new Thread(() -> {
							byte[] buf = new byte[2048];
							int len;
							RandomAccessFile raf = null;
							InputStream is = null;
							try {
								long total = body.contentLength();
								is = body.byteStream();
								File file = new File(fileSavePath, fileName);
								int process = 0;
								if (FileUtils.createOrExistsDir(new File(fileSavePath))) {
									raf = new RandomAccessFile(file, "rwd");
									// The file is pre-sized to the reported length (or emptied when
									// no length is reported), so raf.length() below is the expected
									// total, or the bytes written so far when the length is unknown.
									raf.setLength(Math.max(total, 0));
									notifySavingProgress(url, process);
									long fileProcess = 0;
									while ((len = is.read(buf)) != -1) {
										raf.write(buf, 0, len);
										fileProcess += len;

										// With a reported length of 10000 bytes, the first
										// 2048-byte chunk gives 100*2048/10000 = 20. When no
										// length is reported, raf.length() equals fileProcess, so
										// the result is 100 from the first chunk on.
										int now_process = (int) (100 * fileProcess / raf.length());
										// A result of 0 is skipped because 0 was already sent
										// before the loop; other values are sent only when they
										// change.
										if (now_process > 0 && now_process != process) {
											process = now_process;
											notifySavingProgress(url, process);
										}
									}
									// Success is reported only once the stream reaches its end.
									notifySuccess(url, file.getPath());
								} else {
									// If the directory cannot be created, failure is reported
									// so the callbacks are not left waiting.
									notifyFailure(url, "Cannot create directory: " + fileSavePath);
								}
							} catch (Exception e) {
								notifyFailure(url, e.getMessage());
								e.printStackTrace();
							} finally {
								// A failure while closing is only printed, because success or
								// failure has already been sent.
								try {
									if (raf != null)
										raf.close();
									if (is != null)
										is.close();
								} catch (Exception e) {
									e.printStackTrace();
								}
							}
						}).start();
					}
				});
		// A second download of the same URL replaces the stored subscription, so cancelRequest
		// reaches only the latest one.
		mSubscriptionMap.put(url, subscription);

		ProgressManager.getInstance().addResponseListener(url, new ProgressListener() {
			@Override
			public void onProgress(ProgressInfo progressInfo) {
				// Finish events are ignored because the saving thread reports completion.
				if (progressInfo.isFinish()) {
					return;
				}
				int pro = progressInfo.getPercent();
				Integer process = mLoadingProgress.get(url);
				// The first event for a URL reports 0 whatever its percent. Later events are sent
				// only when the percent differs from the stored one.
				if (process == null) {
					mLoadingProgress.put(url, 0);
					notifyLoadingProgress(url, 0);
				} else if (pro != process) {
					mLoadingProgress.put(url, pro);
					notifyLoadingProgress(url, pro);
				}
			}

			@Override
			public void onError(long id, Exception e) {
				// Progress errors are also reported as failures, so callbacks can receive
				// onFailure from here as well as from the subscriber.
				notifyFailure(url, e.getMessage());
			}
		});
	}

	/**
	 * 取消网络请求
	 *
	 * @param tag 请求标记
	 */
	public void cancelRequest(String tag) {
		// Unknown tags are ignored. The entry stays in the map after unsubscribing, so a repeated
		// call finds it unsubscribed and does nothing.
		if (mSubscriptionMap.containsKey(tag)) {
			Subscription subscription = mSubscriptionMap.get(tag);
			if (!subscription.isUnsubscribed()) {
				subscription.unsubscribe();
			}
		}
	}

	/**
	 * The callback list is read when the posted task runs, so callbacks added after posting are
	 * still included.
	 */
	private void notifyLoadingProgress(final String tag, final int pro) {
		LogUtils.i("notifyLoadingProgress--------" + pro);
		mHandler.post(() -> {
			List<TransferCallback> list = mTransCallbacks.get(tag);
			if (null != list) {
				for (TransferCallback transferCallback : list) {
					transferCallback.onLoadingProgress(pro);
				}
			}
		});
	}

	private void notifySavingProgress(final String tag, final int pro) {
		LogUtils.i("notifySavingProgress---------" + pro);
		mHandler.post(() -> {
			List<TransferCallback> list = mTransCallbacks.get(tag);
			if (null != list) {
				for (TransferCallback transferCallback : list) {
					transferCallback.onSavingProgress(pro);
				}
			}
		});
	}

	private void notifySuccess(final String tag, final String path) {
		LogUtils.i("notifySuccess---------------" + path);
		mHandler.post(() -> {
			List<TransferCallback> list = mTransCallbacks.get(tag);
			if (null != list) {
				for (TransferCallback transferCallback : list) {
					transferCallback.onSuccess(path);
				}
			}
		});
	}

	private void notifyFailure(final String tag, final String msg) {
		LogUtils.i("notifyFailure---------------" + msg);
		mHandler.post(() -> {
			List<TransferCallback> list = mTransCallbacks.get(tag);
			if (null != list) {
				for (TransferCallback transferCallback : list) {
					transferCallback.onFailure(msg);
				}
			}
		});
	}
}
