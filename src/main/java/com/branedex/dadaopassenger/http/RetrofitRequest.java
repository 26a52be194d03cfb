/*
 * Sends the passenger app's remote calls through one gateway. Each method packs positional
 * arguments into a Request tagged with a service name and a method name, gets an
 * Observable<Result> from RetrofitClient, and attaches a subscriber. Most methods hand that
 * Observable and a BaseSubscriber bound to the caller's view to the BaseViewModel. Calls with no
 * view model go through this class's own add, which runs the work on the io scheduler, delivers on
 * the Android main thread and keeps the Subscription in a shared CompositeSubscription. On
 * success, most subscribers turn the loosely typed Result data into the bean or List the
 * ResultListener expects, using a Gson round trip, before calling the listener.
 */
package com.branedex.dadaopassenger.http;

import android.text.TextUtils;
import android.util.Base64;

import com.amap.api.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.branedex.common.Preference.PreferenceImpl;
import com.branedex.common.http.Request;
import com.branedex.common.http.Result;
import com.branedex.common.ui.baseview.BaseView;
import com.branedex.common.ui.baseviewmodel.BaseSubscriber;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.ui.params.PageParams;
import com.branedex.dadaopassenger.launcher.bean.AdverBean;
import com.branedex.dadaopassenger.launcher.bean.LauncherBean;
import com.branedex.dadaopassenger.launcher.bean.PicturePathBean;
import com.branedex.dadaopassenger.launcher.params.LauncherParams;
import com.branedex.dadaopassenger.launcher.params.SafeParams;
import com.branedex.dadaopassenger.location.LocParams;
import com.branedex.dadaopassenger.login.params.LoginParams;
import com.branedex.dadaopassenger.login.params.RegisterParams;
import com.branedex.dadaopassenger.login.params.UserParams;
import com.branedex.dadaopassenger.main.bean.CJLineBean;
import com.branedex.dadaopassenger.main.bean.CJZXCityBean;
import com.branedex.dadaopassenger.main.bean.CJZXHotLineBean;
import com.branedex.dadaopassenger.main.bean.CJZXLineBean;
import com.branedex.dadaopassenger.main.bean.CJZXLineEndCityBean;
import com.branedex.dadaopassenger.main.bean.CJZXLineStartCityBean;
import com.branedex.dadaopassenger.main.bean.CJZXLocalLineBean;
import com.branedex.dadaopassenger.main.bean.CJZXOrderBean;
import com.branedex.dadaopassenger.main.bean.FeeBean;
import com.branedex.dadaopassenger.main.bean.NearDriverBean;
import com.branedex.dadaopassenger.main.bean.ServiceBean;
import com.branedex.dadaopassenger.main.dialog.bean.HomeActivityBean;
import com.branedex.dadaopassenger.main.dialog.params.MemberCouponParams;
import com.branedex.dadaopassenger.main.frag.shunfeng.bean.ClientSFCOrderBean;
import com.branedex.dadaopassenger.main.frag.shunfeng.bean.OwnerSFCOrderBean;
import com.branedex.dadaopassenger.main.frag.shunfeng.bean.TripMatchBean;
import com.branedex.dadaopassenger.main.frag.shunfeng.params.CancelMatchParams;
import com.branedex.dadaopassenger.main.frag.shunfeng.params.CreateMatchParams;
import com.branedex.dadaopassenger.main.frag.shunfeng.params.ShunfengOrderParams;
import com.branedex.dadaopassenger.main.frag.shunfeng.person.bean.ShunFengPersonBean;
import com.branedex.dadaopassenger.main.frag.shunfeng.person.carmanager.addcar.bean.ServiceTypeBean;
import com.branedex.dadaopassenger.main.frag.shunfeng.person.carmanager.addcar.bean.SmallServiceTypeBean;
import com.branedex.dadaopassenger.main.frag.shunfeng.person.carmanager.addcar.choosebrand.bean.CarBrandBean;
import com.branedex.dadaopassenger.main.frag.shunfeng.person.carmanager.addcar.choosebrand.bean.CarModelBean;
import com.branedex.dadaopassenger.main.frag.shunfeng.person.carmanager.addcar.params.DriverCarParams;
import com.branedex.dadaopassenger.main.frag.shunfeng.person.carmanager.bean.CarInfoBean;
import com.branedex.dadaopassenger.main.frag.shunfeng.person.ownerregister.params.OwnerRegiserParams;
import com.branedex.dadaopassenger.main.params.AdverParams;
import com.branedex.dadaopassenger.main.params.CjzxLineParams;
import com.branedex.dadaopassenger.main.params.CjzxOrderParams;
import com.branedex.dadaopassenger.main.params.FeeParams;
import com.branedex.dadaopassenger.main.params.LogParams;
import com.branedex.dadaopassenger.main.params.NearDriverParams;
import com.branedex.dadaopassenger.main.params.PrePayParams;
import com.branedex.dadaopassenger.menu.person.bean.PersonBean;
import com.branedex.dadaopassenger.menu.person.params.PersonParams;
import com.branedex.dadaopassenger.menu.setting.commonaddress.params.CompanyAddressParams;
import com.branedex.dadaopassenger.menu.setting.commonaddress.params.HomeAddressParams;
import com.branedex.dadaopassenger.menu.setting.provision.bean.LawProvisionBean;
import com.branedex.dadaopassenger.menu.setting.routesafe.shareauto.bean.RouteShareAutoBean;
import com.branedex.dadaopassenger.menu.setting.routesafe.shareauto.params.RouteAutoTimeParams;
import com.branedex.dadaopassenger.menu.setting.urgentcontact.bean.UrgentContactBean;
import com.branedex.dadaopassenger.menu.setting.urgentcontact.params.UrgentContactParams;
import com.branedex.dadaopassenger.menu.update.UpdateBean;
import com.branedex.dadaopassenger.menu.wallet.balance.bean.BalanceBean;
import com.branedex.dadaopassenger.menu.wallet.balance.detail.bean.BalanceDetailBean;
import com.branedex.dadaopassenger.menu.wallet.coupon.bean.CouponBean;
import com.branedex.dadaopassenger.menu.wallet.coupon.params.CouponPageParams;
import com.branedex.dadaopassenger.menu.wallet.invoice.draw.apply.params.InvoiceApplyParams;
import com.branedex.dadaopassenger.menu.wallet.invoice.draw.bean.DrawInvoiceBean;
import com.branedex.dadaopassenger.menu.wallet.invoice.draw.params.InvoiceOrderPageParams;
import com.branedex.dadaopassenger.menu.wallet.invoice.record.bean.InvoiceRecordBean;
import com.branedex.dadaopassenger.menu.wallet.invoice.record.detail.bean.InvoiceOrderBean;
import com.branedex.dadaopassenger.menu.wallet.ucar.fragment.bean.UcarBean;
import com.branedex.dadaopassenger.menu.wallet.ucar.myucar.bean.MyUcarBean;
import com.branedex.dadaopassenger.menu.wallet.ucar.record.bean.UcarRecordBean;
import com.branedex.dadaopassenger.menu.wallet.withdraw.bean.BankCardBean;
import com.branedex.dadaopassenger.menu.wallet.withdraw.bind.params.BindBankParams;
import com.branedex.dadaopassenger.menu.wallet.withdraw.choosebank.bean.ChooseBankBean;
import com.branedex.dadaopassenger.menu.wallet.withdraw.record.bean.WithdrawRecordBean;
import com.branedex.dadaopassenger.message.bean.MessageBean;
import com.branedex.dadaopassenger.message.bean.MessageReadBean;
import com.branedex.dadaopassenger.message.bean.NoticeBean;
import com.branedex.dadaopassenger.message.chat.bean.ChatBean;
import com.branedex.dadaopassenger.message.chat.params.ChatParams;
import com.branedex.dadaopassenger.message.safeprompt.bean.SafePromptBean;
import com.branedex.dadaopassenger.order.bean.AlarmBean;
import com.branedex.dadaopassenger.order.bean.AppraiseBean;
import com.branedex.dadaopassenger.order.bean.DriverLocBean;
import com.branedex.dadaopassenger.order.bean.OrderBean;
import com.branedex.dadaopassenger.order.bean.OrderDriverInfoBean;
import com.branedex.dadaopassenger.order.bean.RouteBean;
import com.branedex.dadaopassenger.order.params.AlarmParams;
import com.branedex.dadaopassenger.order.params.AppraiseParams;
import com.branedex.dadaopassenger.order.params.ComplaintParams;
import com.branedex.dadaopassenger.order.params.EvaluateParams;
import com.branedex.dadaopassenger.order.params.OrderParams;
import com.branedex.dadaopassenger.order.params.OrderStatusParams;
import com.branedex.dadaopassenger.order.params.RouteParams;
import com.branedex.dadaopassenger.order.params.TrackParams;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Each request method builds its own args list, Request and subscriber, so separate calls share no
 * per-call state and may run at the same time; the only shared state is the singleton and the
 * subscription container.
 */
public class RetrofitRequest {

  /**
   * Holds the subscriptions started through add. getmCs replaces it when it is null or already
   * unsubscribed, and no method here unsubscribes it, so entries stay until their own streams end.
   */
  private CompositeSubscription mCs;
  /**
   * The one shared instance, created on the first getInstance call and reused after that.
   */
  private static RetrofitRequest mInstance;

  /**
   * The first null check skips the lock once the instance exists. The second check, inside the
   * class lock, means that when two threads race on first use, only the first to get the lock
   * constructs an instance and the other returns it.
   */
  public static RetrofitRequest getInstance() {
    if (mInstance == null) {
      synchronized (RetrofitRequest.class) {
        if (mInstance == null) {
          mInstance = new RetrofitRequest();
        }
      }
    }
    return mInstance;
  }

  /**
   * An unsubscribed CompositeSubscription at once unsubscribes anything added to it later, so a
   * fresh one is created in that case. Without this, requests started after a teardown would be
   * cancelled as soon as they were added.
   */
  private CompositeSubscription getmCs() {
    if (mCs == null || mCs.isUnsubscribed()) {
      mCs = new CompositeSubscription();
    }
    return mCs;
  }

  /**
   * A null subscription is skipped, so the composite never gets a null entry.
   */
  private void addSubscription(Subscription subscription) {
    if (subscription != null) {
      getmCs().add(subscription);
    }
  }

  /**
   * Used by calls that have no BaseViewModel. subscribeOn(io) runs the network work on RxJava's io
   * pool, and observeOn(mainThread) moves every callback, including the subscriber's success and
   * error handling, onto the Android main thread. The Subscription is then kept in the shared
   * composite.
   */
  public void add(Observable<Result> observable,
      BaseSubscriber<Result, BaseView> subscriber) {
    Subscription subscription = observable.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(subscriber);
    addSubscription(subscription);
  }

  /**
   * Sends phone, then type, to accessSystem.getSmsCaptcha. The server reads arguments by position,
   * so swapping the two adds changes the call. The Result reaches the listener unconverted, and
   * failures stay with BaseSubscriber because onError is not overridden.
   */
  public void getSmsCaptcha(BaseViewModel viewModel, String phone, String type,
      final ResultListener listener) {
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(phone);
    args.add(type);
    // The service and method strings, together with the ordered args, make up the whole remote
    // call, so they must match the server's names exactly.
    request.setService("accessSystem");
    request.setVersion("");
    request.setMethod("getSmsCaptcha");
    request.setArgs(args);
    BaseSubscriber<Result, BaseView> subscriber =
        new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
          @Override
          protected void onSuccess(Result t) {
            listener.onSuccess(t);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber);
  }

  /**
   * Fetches the graphic verification code for a phone and gives the listener raw image bytes. The
   * request goes through this class's own add rather than the view model's, while the subscriber
   * still receives the view and false.
   */
  public void getGraphVerifyCode(BaseViewModel viewModel, String phone,
      final ResultListener<byte[]> listener) {
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(phone);
    request.setService("accessSystem");
    request.setVersion("");
    request.setMethod("getVerifyCode");
    request.setArgs(args);
    BaseSubscriber<Result, BaseView> subscriber =
        new BaseSubscriber<Result, BaseView>(viewModel.getmView(), false) {
          @Override
          protected void onSuccess(Result t) {
            // The cast expects the payload to be a Base64 String. Every 4 Base64 characters decode
            // to 3 bytes, so a 4000-character payload yields up to 3000 bytes, depending on
            // padding.
            String encodeStr = (String) t.getData();
            // The data is replaced in place, so the Result the listener receives holds a byte[]
            // rather than the String the server sent.
            t.setData(Base64.decode(encodeStr, Base64.DEFAULT));
            listener.onSuccess(t);
          }
        };
    add(RetrofitClient.Builder.getInstance().request(request), subscriber);
  }

  /**
   * Builds the accessSystem.register request and returns the Observable without subscribing. No
   * scheduler, subscriber or view is attached here, so the caller must subscribe, choose threads
   * and keep the Subscription.
   */
  public Observable<Result> register(RegisterParams params) {
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(params);
    request.setService("accessSystem");
    request.setVersion("");
    request.setMethod("register");
    request.setArgs(args);
    return RetrofitClient.Builder.getInstance().request(request);
  }

  /**
   * The positional arguments are the phone, a fixed "1", the new password, the SMS captcha and the
   * graphic code. The fixed value sits second, so inserting or reordering an argument shifts every
   * later one as the server reads them.
   */
  public void forgetPsw(BaseViewModel viewModel, String phone, String pass, String captcha,
      String graphCode, final ResultListener listener) {
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(phone);
    args.add("1");
    args.add(pass);
    args.add(captcha);
    args.add(graphCode);
    request.setService("accessSystem");
    request.setVersion("");
    request.setMethod("forgetPwd");
    request.setArgs(args);
    BaseSubscriber<Result, BaseView> subscriber =
        new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
          @Override
          protected void onSuccess(Result t) {
            listener.onSuccess(t);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber);
  }

  /**
   * Sends the old password before the new one to personalCenter.updateLoginPassword, and submits
   * through the view model's three-argument add with true. Only success reaches the listener.
   */
  public void modifyLoginPwd(BaseViewModel viewModel, String oldPsw, String newPsw,
      final ResultListener listener) {
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(oldPsw);
    args.add(newPsw);
    request.setService("personalCenter");
    request.setVersion("");
    request.setMethod("updateLoginPassword");
    request.setArgs(args);
    BaseSubscriber<Result, BaseView> subscriber =
        new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
          @Override
          protected void onSuccess(Result t) {
            listener.onSuccess(t);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber, true);
  }

  /**
   * Same shape as modifyLoginPwd, but on personalCenter.updateLoginName: old name, then new name,
   * with the result passed on unconverted and failures left to BaseSubscriber.
   */
  public void updateLoginName(BaseViewModel viewModel, String oldName, String newName,
      final ResultListener listener) {
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(oldName);
    args.add(newName);
    request.setService("personalCenter");
    request.setVersion("");
    request.setMethod("updateLoginName");
    request.setArgs(args);
    BaseSubscriber<Result, BaseView> subscriber =
        new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
          @Override
          protected void onSuccess(Result t) {
            listener.onSuccess(t);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber, true);
  }

  /**
   * The whole LoginParams object is the single argument, so all of its fields travel as one value.
   * The listener gets the raw Result, and login failures are not forwarded to it.
   */
  public void loginByPwd(BaseViewModel viewModel, LoginParams loginParams,
      final ResultListener<Result> listener) {
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(loginParams);
    request.setService("accessSystem");
    request.setVersion("");
    request.setMethod("loginByPwd");
    request.setArgs(args);
    BaseSubscriber<Result, BaseView> subscriber =
        new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
          @Override
          protected void onSuccess(Result t) {
            listener.onSuccess(t);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber, true);
  }

  /**
   * Posts a UserParams record to accessSystem.saveJournalLog through the three-argument add with
   * true. The listener sees successes only.
   */
  public void saveJournalLog(BaseViewModel viewModel, UserParams userParams,
      final ResultListener<Result> listener) {
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(userParams);
    request.setService("accessSystem");
    request.setVersion("");
    request.setMethod("saveJournalLog");
    request.setArgs(args);
    BaseSubscriber<Result, BaseView> subscriber =
        new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
          @Override
          protected void onSuccess(Result t) {
            listener.onSuccess(t);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber, true);
  }

  /**
   * Identifies the user by the token and area code stored in the client preference. Both are read
   * when the method runs, so it must be called after they have been saved. The token is sent
   * first.
   */
  public void getUser(BaseViewModel viewModel, final ResultListener<PersonBean> listener) {
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(PreferenceImpl.getClientPreference().getToken());
    args.add(PreferenceImpl.getClientPreference().getAreaCode());
    request.setService("accessSystem");
    request.setVersion("");
    request.setMethod("getUserByToken");
    request.setArgs(args);
    BaseSubscriber<Result, BaseView> subscriber =
        new BaseSubscriber<Result, BaseView>(viewModel.getmView(), false) {
          @Override
          protected void onSuccess(Result t) {
            // Converting the data to JSON and back into PersonBean turns whatever untyped form the
            // generic Result holds (with Gson, nested maps and lists) into the typed bean the
            // listener expects.
            Gson gson = RetrofitClient.Builder.getGson();
            t.setData(gson.fromJson(gson.toJson(t.getData()), PersonBean.class));
            listener.onSuccess(t);
          }

          @Override
          protected void onError(String message) {
            // super.onError runs first, so the base error handling is kept, and the listener is
            // then told as well.
            super.onError(message);
            listener.onError(message);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber);
  }

  /**
   * Sends the name before the ID number to personalCenter.realNameCertification. The raw Result
   * goes to the listener, which hears nothing on failure.
   */
  public void certificate(BaseViewModel viewModel, String name, String idNum,
      final ResultListener<Result> listener) {
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(name);
    args.add(idNum);
    request.setService("personalCenter");
    request.setVersion("");
    request.setMethod("realNameCertification");
    request.setArgs(args);
    BaseSubscriber<Result, BaseView> subscriber =
        new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
          @Override
          protected void onSuccess(Result t) {
            listener.onSuccess(t);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber, true);
  }

  /**
   * Sends the file bytes followed by the file name to uploadApi.upload. The byte array goes into
   * args as is, and RetrofitClient decides how it is written to the wire.
   */
  public void upload(BaseViewModel viewModel, byte[] bytes, String fileName,
      final ResultListener<Result> listener) {
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(bytes);
    args.add(fileName);
    request.setService("uploadApi");
    request.setVersion("");
    request.setMethod("upload");
    request.setArgs(args);
    BaseSubscriber<Result, BaseView> subscriber =
        new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
          @Override
          protected void onSuccess(Result t) {
            listener.onSuccess(t);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber, true);
  }

  /**
   * Sends the PersonParams as the single argument. It uses the two-argument add, whereas the
   * personalCenter calls above it (modifyLoginPwd, updateLoginName, certificate) pass true.
   */
  public void updateMemberOtherInfo(BaseViewModel viewModel, PersonParams mParams,
      final ResultListener<Result> listener) {
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(mParams);
    request.setService("personalCenter");
    request.setVersion("");
    request.setMethod("updateMemberOtherInfo");
    request.setArgs(args);
    BaseSubscriber<Result, BaseView> subscriber =
        new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
          @Override
          protected void onSuccess(Result t) {
            listener.onSuccess(t);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber);
  }

  /**
   * Sends an empty argument list to accessSystem.logout, so nothing in args identifies the user.
   * The listener hears only of success.
   */
  public void loginOut(BaseViewModel viewModel, final ResultListener<Result> listener) {
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    request.setService("accessSystem");
    request.setVersion("");
    request.setMethod("logout");
    request.setArgs(args);
    BaseSubscriber<Result, BaseView> subscriber =
        new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
          @Override
          protected void onSuccess(Result t) {
            listener.onSuccess(t);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber, true);
  }

  /**
   * Takes no view model. The subscriber is built with the no-argument constructor and started
   * through this class's add, so it is bound to no screen and its subscription lands in the shared
   * composite.
   */
  public void isSmsCaptcha(String phone, String mCaptcha, final ResultListener listener) {
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(phone);
    args.add(mCaptcha);
    request.setService("accessSystem");
    request.setVersion("");
    request.setMethod("isSmsCaptcha");
    request.setArgs(args);
    BaseSubscriber<Result, BaseView> subscriber = new BaseSubscriber<Result, BaseView>() {
      @Override
      protected void onSuccess(Result result) {
        // The payload is converted to a Boolean. A JSON true becomes Boolean.TRUE, and a null
        // payload becomes null rather than false, so callers must check for null before unboxing.
        Gson gson = RetrofitClient.Builder.getGson();
        result
            .setData(gson.fromJson(gson.toJson(result.getData()), Boolean.class));
        listener.onSuccess(result);
      }
    };
    add(RetrofitClient.Builder.getInstance().request(request), subscriber);
  }

  /**
   * Calls accessSystem.loginAfter with no arguments and no view. Success reaches the listener.
   */
  public void loginAfter(final ResultListener<Result> listener) {
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    request.setService("accessSystem");
    request.setVersion("");
    request.setMethod("loginAfter");
    request.setArgs(args);
    BaseSubscriber<Result, BaseView> subscriber = new BaseSubscriber<Result, BaseView>() {
      @Override
      protected void onSuccess(Result result) {
        listener.onSuccess(result);
      }

      // This empty override replaces BaseSubscriber's error handling, so a failed loginAfter
      // produces no callback at all.
      @Override
      protected void onError(String message) {

      }
    };
    add(RetrofitClient.Builder.getInstance().request(request), subscriber);
  }

  /**
   * Sends the phone, a fixed "1" and a fixed string, in that order. The reply is turned into a
   * Boolean before the listener sees it, so null is possible when the payload is null.
   */
  public void existAccount(BaseViewModel viewModel, String phone,
      final ResultListener listener) {
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(phone);
    args.add("1");
    args.add("Hg_SjDd");
    request.setService("accessSystem");
    request.setVersion("");
    request.setMethod("existAccount");
    request.setArgs(args);
    BaseSubscriber<Result, BaseView> subscriber =
        new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
          @Override
          protected void onSuccess(Result t) {
            Gson gson = RetrofitClient.Builder.getGson();
            t.setData(gson.fromJson(gson.toJson(t.getData()), Boolean.class));
            listener.onSuccess(t);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber, true);
  }

  /**
   * Sends two fixed "1" arguments and maps the reply to an UpdateBean. onError does not call
   * super, so the listener alone handles failures and the base error handling does not run.
   */
  public void getNewestVersion(BaseViewModel viewModel, final ResultListener<UpdateBean> listener) {
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add("1");
    args.add("1");
    request.setService("accessSystem");
    request.setVersion("");
    request.setMethod("getNewestVersion");
    request.setArgs(args);
    BaseSubscriber<Result<UpdateBean>, BaseView> subscriber =
        new BaseSubscriber<Result<UpdateBean>, BaseView>(viewModel.getmView()) {
          @Override
          protected void onSuccess(Result<UpdateBean> t) {
            Gson gson = RetrofitClient.Builder.getGson();
            t.setData(gson.fromJson(gson.toJson(t.getData()), UpdateBean.class));
            listener.onSuccess(t);
          }

          @Override
          protected void onError(String message) {
            listener.onError(message);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber);
  }

  /**
   * Takes no arguments. The reply is rebuilt as List<BankCardBean>, and errors go only to the
   * listener because super.onError is not called.
   */
  public void getBankCard(BaseViewModel viewModel,
      final ResultListener<List<BankCardBean>> listener) {
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    request.setService("account");
    request.setVersion("");
    request.setMethod("getBankCard");
    request.setArgs(args);
    BaseSubscriber<Result, BaseView> subscriber =
        new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
          @Override
          protected void onSuccess(Result t) {
            Gson gson = RetrofitClient.Builder.getGson();
            // The anonymous TypeToken subclass keeps the full generic type List<BankCardBean>,
            // which erasure would otherwise lose. This lets Gson build BankCardBean elements
            // instead of maps. The same technique is used wherever a List is returned below.
            t.setData(
                gson.fromJson(gson.toJson(t.getData()), new TypeToken<List<BankCardBean>>() {
                }.getType()));
            listener.onSuccess(t);
          }

          @Override
          protected void onError(String message) {
            listener.onError(message);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber);
  }

  /**
   * Reads the account balance with no arguments and converts it to BalanceBean. The subscriber is
   * given false as its second constructor argument, and failures stay with BaseSubscriber.
   */
  public void getAccount(BaseViewModel viewModel, final ResultListener<BalanceBean> listener) {
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    request.setService("account");
    request.setVersion("");
    request.setMethod("getAccount");
    request.setArgs(args);
    BaseSubscriber<Result, BaseView> subscriber =
        new BaseSubscriber<Result, BaseView>(viewModel.getmView(), false) {
          @Override
          protected void onSuccess(Result t) {
            Gson gson = RetrofitClient.Builder.getGson();
            t.setData(gson.fromJson(gson.toJson(t.getData()), BalanceBean.class));
            listener.onSuccess(t);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber);
  }

  /**
   * Passes the amount as a BigDecimal rather than a double, so a value such as 0.1 is held exactly
   * instead of as a binary approximation. The listener receives the Result unconverted.
   */
  public void getCalCompanyCashFee(BaseViewModel viewModel, BigDecimal amount,
      final ResultListener<BalanceBean> listener) {
    List<Object> args = new ArrayList<>();
    args.add(amount);
    Request<Object> request = new Request<>();
    request.setService("productApi");
    request.setVersion("");
    request.setMethod("calCompanyCashFee");
    request.setArgs(args);
    BaseSubscriber<Result, BaseView> subscriber =
        new BaseSubscriber<Result, BaseView>(viewModel.getmView(), false) {
          @Override
          protected void onSuccess(Result t) {
            listener.onSuccess(t);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber);
  }

  /**
   * Sends the company id, then the city id; both ints are autoboxed into the args list. The reply
   * flag goes to the listener without conversion, and failures stay with BaseSubscriber.
   */
  public void getCompanyAppraiseFlag(BaseViewModel viewModel, int companyId, int cityId,
      final ResultListener listener) {
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(companyId);
    args.add(cityId);
    request.setService("productApi");
    request.setVersion("");
    request.setMethod("getCompanyAppraiseFlag");
    request.setArgs(args);
    BaseSubscriber<Result, BaseView> subscriber =
        new BaseSubscriber<Result, BaseView>(viewModel.getmView(), false) {
          @Override
          protected void onSuccess(Result t) {
            listener.onSuccess(t);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber);
  }

  /**
   * Sends the CouponPageParams to couponApi.getMemberCouponPageList and decodes the reply as
   * List<CouponBean>. The subscriber is built with true, where getCouponList passes false. Errors
   * go to the listener without super.
   */
  public void getCouponPageList(BaseViewModel viewModel, CouponPageParams pageParams,
      final ResultListener<List<CouponBean>> listener) {
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(pageParams);
    request.setService("couponApi");
    request.setVersion("");
    request.setMethod("getMemberCouponPageList");
    request.setArgs(args);
    BaseSubscriber<Result, BaseView> subscriber =
        new BaseSubscriber<Result, BaseView>(viewModel.getmView(), true) {
          @Override
          protected void onSuccess(Result t) {
            Gson gson = RetrofitClient.Builder.getGson();
            t.setData(gson.fromJson(gson.toJson(t.getData()),
                new TypeToken<List<CouponBean>>() {
                }.getType()));
            listener.onSuccess(t);
          }

          @Override
          protected void onError(String message) {
            listener.onError(message);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber);
  }

  /**
   * Takes the same params and does the same conversion as getCouponPageList, but calls
   * getMemberCouponList and passes false to the subscriber. Errors again skip the base handling
   * and go straight to the listener.
   */
  public void getCouponList(BaseViewModel viewModel, CouponPageParams pageParams,
      final ResultListener<List<CouponBean>> listener) {
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(pageParams);
    request.setService("couponApi");
    request.setVersion("");
    request.setMethod("getMemberCouponList");
    request.setArgs(args);
    BaseSubscriber<Result, BaseView> subscriber =
        new BaseSubscriber<Result, BaseView>(viewModel.getmView(), false) {
          @Override
          protected void onSuccess(Result t) {
            Gson gson = RetrofitClient.Builder.getGson();
            t.setData(gson.fromJson(gson.toJson(t.getData()),
                new TypeToken<List<CouponBean>>() {
                }.getType()));
            listener.onSuccess(t);
          }

          @Override
          protected void onError(String message) {
            listener.onError(message);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber);
  }

  /**
   * Sends price, coupon id and product class id, in that order; the price is a double. The
   * Result<Double> is passed on with no Gson round trip, so its data has whatever numeric type the
   * client decoded.
   */
  public void getCouponAmount(BaseViewModel viewModel, double price, int couponId,
      int productClassId, final ResultListener<Double> listener) {
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(price);
    args.add(couponId);
    args.add(productClassId);
    request.setService("couponApi");
    request.setVersion("");
    request.setMethod("getCouponAmountCorrect");
    request.setArgs(args);
    BaseSubscriber<Result<Double>, BaseView> subscriber =
        new BaseSubscriber<Result<Double>, BaseView>(viewModel.getmView(), false) {
          @Override
          protected void onSuccess(Result<Double> t) {
            listener.onSuccess(t);
          }

          @Override
          protected void onError(String message) {
            listener.onError(message);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber);
  }

  //提现记录
  public void getWithdrawRecord(BaseViewModel viewModel, int page, int size,
      final ResultListener<List<WithdrawRecordBean>> listener) {
    // Sends page and size as plain ints, in that order, to payment.withdrawLog; page 2 with size
    // 10 gives args [2, 10]. Each page is turned into List<WithdrawRecordBean>, and failures go
    // only to the listener.
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(page);
    args.add(size);
    request.setService("payment");
    request.setVersion("");
    request.setMethod("withdrawLog");
    request.setArgs(args);
    BaseSubscriber<Result, BaseView> subscriber =
        new BaseSubscriber<Result, BaseView>(viewModel.getmView(), false) {
          @Override
          protected void onSuccess(Result t) {
            Gson gson = RetrofitClient.Builder.getGson();
            t.setData(
                gson.fromJson(gson.toJson(t.getData()), new TypeToken<List<WithdrawRecordBean>>() {
                }.getType()));
            listener.onSuccess(t);
          }

          @Override
          protected void onError(String message) {
            listener.onError(message);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber);
  }

  //账户明细
  public void getAccountDetail(BaseViewModel viewModel, int page, int size,
      final ResultListener<List<BalanceDetailBean>> listener) {
    // Uses the same paging arguments as the withdraw record call, but calls account.getAccountLog
    // and converts the reply to List<BalanceDetailBean>. onError forwards without running the base
    // handling.
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(page);
    args.add(size);
    request.setService("account");
    request.setVersion("");
    request.setMethod("getAccountLog");
    request.setArgs(args);
    BaseSubscriber<Result, BaseView> subscriber =
        new BaseSubscriber<Result, BaseView>(viewModel.getmView(), false) {
          @Override
          protected void onSuccess(Result t) {
            Gson gson = RetrofitClient.Builder.getGson();
            t.setData(gson.fromJson(gson.toJson(t.getData()),
                new TypeToken<List<BalanceDetailBean>>() {
                }.getType()));
            listener.onSuccess(t);
          }

          @Override
          protected void onError(String message) {
            listener.onError(message);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber);
  }

  /**
   * Lists every bank card type with no arguments and decodes the reply as List<ChooseBankBean>.
   * Errors are not forwarded to the listener.
   */
  public void getAllBankCardType(BaseViewModel viewModel,
      final ResultListener<List<ChooseBankBean>> listener) {
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    request.setService("account");
    request.setVersion("");
    request.setMethod("getAllBankCardType");
    request.setArgs(args);
    BaseSubscriber<Result, BaseView> subscriber =
        new BaseSubscriber<Result, BaseView>(viewModel.getmView(), false) {
          @Override
          protected void onSuccess(Result t) {
            Gson gson = RetrofitClient.Builder.getGson();
            t.setData(
                gson.fromJson(gson.toJson(t.getData()), new TypeToken<List<ChooseBankBean>>() {
                }.getType()));
            listener.onSuccess(t);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber);
  }

  public void getBankCardTypeByPrefix(BaseViewModel viewModel, String cardNo,
      final ResultListener<List<ChooseBankBean>> listener) {
    // The card number is the only argument, and the reply is also a List<ChooseBankBean>, so one
    // number may match several entries or none. Adding the argument after setting the method name
    // is harmless, because the list is only attached by setArgs.
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    request.setService("account");
    request.setVersion("");
    request.setMethod("getBankCardTypeByPrefix");
    args.add(cardNo);
    request.setArgs(args);
    BaseSubscriber<Result, BaseView> subscriber =
        new BaseSubscriber<Result, BaseView>(viewModel.getmView(), false) {
          @Override
          protected void onSuccess(Result t) {
            Gson gson = RetrofitClient.Builder.getGson();
            t.setData(
                gson.fromJson(gson.toJson(t.getData()), new TypeToken<List<ChooseBankBean>>() {
                }.getType()));
            listener.onSuccess(t);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber);
  }

  /**
   * Sends the card details object, then the pay password string, to account.bindBankCard through
   * the three-argument add with true.
   */
  public void bindBankCard(BaseViewModel viewModel, BindBankParams bankParams, String pay,
      final ResultListener<Result> listener) {
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(bankParams);
    args.add(pay);
    request.setService("account");
    request.setVersion("");
    request.setMethod("bindBankCard");
    request.setArgs(args);
    BaseSubscriber<Result, BaseView> subscriber =
        new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
          @Override
          protected void onSuccess(Result t) {
            listener.onSuccess(t);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber, true);
  }

  /**
   * Sends the password and its confirmation as two separate arguments. Whether they match is not
   * checked here, so that check must happen before the call or on the server.
   */
  public void setPayPwd(BaseViewModel viewModel, String password, String confirmPass,
      final ResultListener listener) {
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(password);
    args.add(confirmPass);
    request.setService("account");
    request.setVersion("");
    request.setMethod("setPayPwd");
    request.setArgs(args);
    BaseSubscriber<Result, BaseView> subscriber =
        new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
          @Override
          protected void onSuccess(Result t) {
            listener.onSuccess(t);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber);
  }

  /**
   * Sends the SMS verification code, then the graphic code, to account.resetPayPwd. The listener
   * hears of success only.
   */
  public void resetPayPwd(BaseViewModel viewModel, String verCode, String graVerCode,
      final ResultListener listener) {
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(verCode);
    args.add(graVerCode);
    request.setService("account");
    request.setVersion("");
    request.setMethod("resetPayPwd");
    request.setArgs(args);
    BaseSubscriber<Result, BaseView> subscriber =
        new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
          @Override
          protected void onSuccess(Result t) {
            listener.onSuccess(t);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber);
  }

  /**
   * Sends the old value, the new value and the graphic code, in that order, to
   * account.updatePayPwd.
   */
  public void updatePayPwd(BaseViewModel viewModel, String oldVerCode, String newVerCode,
      String graVerCode, final ResultListener listener) {
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(oldVerCode);
    args.add(newVerCode);
    args.add(graVerCode);
    request.setService("account");
    request.setVersion("");
    request.setMethod("updatePayPwd");
    request.setArgs(args);
    BaseSubscriber<Result, BaseView> subscriber =
        new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
          @Override
          protected void onSuccess(Result t) {
            listener.onSuccess(t);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber);
  }

  /**
   * Takes no arguments. The reply is converted to Boolean, so the listener sees TRUE, FALSE, or
   * null when the payload is null.
   */
  public void checkPayPwdSet(BaseViewModel viewModel, final ResultListener listener) {
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    request.setService("account");
    request.setVersion("");
    request.setMethod("checkPayPwdSet");
    request.setArgs(args);
    BaseSubscriber<Result, BaseView> subscriber =
        new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
          @Override
          protected void onSuccess(Result t) {
            Gson gson = RetrofitClient.Builder.getGson();
            t.setData(gson.fromJson(gson.toJson(t.getData()), Boolean.class));
            listener.onSuccess(t);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber);
  }

  /**
   * Sends card id, amount and pay password, in that order. bankCardId is an Integer, so a null id
   * goes into args as null rather than failing here. onError skips super, which leaves failure
   * handling to the listener.
   */
  public void withdraw(BaseViewModel viewModel, Integer bankCardId, BigDecimal amount,
      String payPwd, final ResultListener<Result> listener) {
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(bankCardId);
    args.add(amount);
    args.add(payPwd);
    request.setService("payment");
    request.setVersion("");
    request.setMethod("withdraw");
    request.setArgs(args);
    BaseSubscriber<Result, BaseView> subscriber =
        new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
          @Override
          protected void onSuccess(Result t) {
            listener.onSuccess(t);
          }

          @Override
          protected void onError(String message) {
            listener.onError(message);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber, true);
  }

  /**
   * Sends the recharge sum, then the pay type, through the three-argument add with true. The reply
   * goes to the listener unconverted, and failures stay with BaseSubscriber.
   */
  public void recharge(BaseViewModel viewModel, BigDecimal rechargeSum, Integer payType,
      final ResultListener listener) {
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(rechargeSum);
    args.add(payType);
    request.setService("payment");
    request.setVersion("");
    request.setMethod("recharge");
    request.setArgs(args);
    BaseSubscriber<Result, BaseView> subscriber =
        new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
          @Override
          protected void onSuccess(Result t) {
            listener.onSuccess(t);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber, true);
  }

  /**
   * Reports a payment outcome using the order number, payment number and payment time as strings.
   * It has no view model, so it runs through this class's add and forwards both success and
   * failure to the listener.
   */
  public void payResult(String orderNo, String payNo, String payTime,
      final ResultListener listener) {
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(orderNo);
    args.add(payNo);
    args.add(payTime);
    request.setService("payment");
    request.setVersion("");
    request.setMethod("paymentResult");
    request.setArgs(args);
    BaseSubscriber<Result, BaseView> subscriber = new BaseSubscriber<Result, BaseView>() {
      @Override
      protected void onSuccess(Result result) {
        listener.onSuccess(result);
      }

      @Override
      protected void onError(String message) {

        listener.onError(message);
      }
    };
    add(RetrofitClient.Builder.getInstance().request(request), subscriber);
  }

  /**
   * A request with no view for the activity list fetched when the app opens. The reply becomes
   * List<HomeActivityBean>, and errors reach the listener.
   */
  public void getActivityList(final ResultListener<List<HomeActivityBean>> listener) {
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    request.setService("couponApi");
    request.setVersion("");
    request.setMethod("getActivityListByOpenApp");
    request.setArgs(args);
    BaseSubscriber<Result, BaseView> subscriber = new BaseSubscriber<Result, BaseView>() {
      @Override
      protected void onSuccess(Result t) {
        Gson gson = RetrofitClient.Builder.getGson();
        t.setData(gson.fromJson(gson.toJson(t.getData()),
            new TypeToken<List<HomeActivityBean>>() {
            }.getType()));
        listener.onSuccess(t);
      }

      @Override
      protected void onError(String message) {
        listener.onError(message);
      }
    };
    add(RetrofitClient.Builder.getInstance().request(request), subscriber);
  }

  /**
   * Paged form of the activity request: sends PageParams to couponApi.getActivityList. The
   * conversion is the same, but it runs through the view model with true, and failures are not
   * forwarded.
   */
  public void getPageActivityList(BaseViewModel viewModel, PageParams pageParams,
      final ResultListener<List<HomeActivityBean>> listener) {
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(pageParams);
    request.setService("couponApi");
    request.setVersion("");
    request.setMethod("getActivityList");
    request.setArgs(args);
    BaseSubscriber<Result, BaseView> subscriber =
        new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
          @Override
          protected void onSuccess(Result t) {
            Gson gson = RetrofitClient.Builder.getGson();
            t.setData(gson.fromJson(gson.toJson(t.getData()),
                new TypeToken<List<HomeActivityBean>>() {
                }.getType()));
            listener.onSuccess(t);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber, true);
  }

  //个人消息列表
  public void getPageNoticeList(BaseViewModel viewModel, PageParams pageParams,
      final ResultListener<List<NoticeBean>> listener) {
    // Sends the PageParams to noticeApi.getPersonalNoticePage and converts each page to
    // List<NoticeBean>. The three-argument add with true is used, and errors stay with
    // BaseSubscriber.
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(pageParams);
    request.setService("noticeApi");
    request.setVersion("");
    request.setMethod("getPersonalNoticePage");
    request.setArgs(args);
    BaseSubscriber<Result, BaseView> subscriber =
        new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
          @Override
          protected void onSuccess(Result t) {
            Gson gson = RetrofitClient.Builder.getGson();
            t.setData(gson.fromJson(gson.toJson(t.getData()),
                new TypeToken<List<NoticeBean>>() {
                }.getType()));
            listener.onSuccess(t);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber, true);
  }

  /**
   * Marks an activity as read by its id, with no view attached. The reply is forwarded
   * unconverted, and failures stay with BaseSubscriber.
   */
  public void setReadActivity(int actId, final ResultListener listener) {
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(actId);
    request.setService("couponApi");
    request.setVersion("");
    request.setMethod("setReadActivity");
    request.setArgs(args);
    BaseSubscriber<Result, BaseView> subscriber = new BaseSubscriber<Result, BaseView>() {
      @Override
      protected void onSuccess(Result t) {
        listener.onSuccess(t);
      }
    };
    add(RetrofitClient.Builder.getInstance().request(request), subscriber);
  }

  /**
   * Fetches one notice by id through getPersonalNoticeDetailsByNoticeLogin. The data is left
   * unconverted, so the listener must handle whatever form the client decoded.
   */
  public void getReadNoticeDetail(BaseViewModel viewModel, int noticeId,
      final ResultListener listener) {
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(noticeId);
    request.setService("noticeApi");
    request.setVersion("");
    request.setMethod("getPersonalNoticeDetailsByNoticeLogin");
    request.setArgs(args);
    BaseSubscriber<Result, BaseView> subscriber =
        new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
          @Override
          protected void onSuccess(Result t) {
            listener.onSuccess(t);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber, true);
  }

  /**
   * Takes no arguments and returns the automatic notices as List<NoticeBean>. It uses the
   * two-argument add, unlike the paged notice call.
   */
  public void getAutoNoticeList(BaseViewModel viewModel,
      final ResultListener<List<NoticeBean>> listener) {
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    request.setService("noticeApi");
    request.setVersion("");
    request.setMethod("getAutoNotice");
    request.setArgs(args);
    BaseSubscriber<Result, BaseView> subscriber =
        new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
          @Override
          protected void onSuccess(Result t) {
            Gson gson = RetrofitClient.Builder.getGson();
            t.setData(gson.fromJson(gson.toJson(t.getData()),
                new TypeToken<List<NoticeBean>>() {
                }.getType()));
            listener.onSuccess(t);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber);
  }

  /**
   * Takes no arguments and turns the reply into List<MessageReadBean> for the message home page.
   */
  public void getMessageHomePage(BaseViewModel viewModel,
      final ResultListener<List<MessageReadBean>> listener) {
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    request.setService("noticeApi");
    request.setVersion("");
    request.setMethod("getMessageHomePage");
    request.setArgs(args);
    BaseSubscriber<Result, BaseView> subscriber =
        new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
          @Override
          protected void onSuccess(Result t) {
            Gson gson = RetrofitClient.Builder.getGson();
            t.setData(gson.fromJson(gson.toJson(t.getData()),
                new TypeToken<List<MessageReadBean>>() {
                }.getType()));
            listener.onSuccess(t);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber);
  }

  /**
   * A viewless call that saves a coupon for the member from MemberCouponParams. Success and
   * failure are both forwarded.
   */
  public void saveMemberCoupon(MemberCouponParams couponParams,
      final ResultListener<Result> listener) {
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(couponParams);
    request.setService("couponApi");
    request.setVersion("");
    request.setMethod("saveMemberCoupon");
    request.setArgs(args);
    BaseSubscriber<Result, BaseView> subscriber = new BaseSubscriber<Result, BaseView>() {
      @Override
      protected void onSuccess(Result t) {
        listener.onSuccess(t);
      }

      @Override
      protected void onError(String message) {
        listener.onError(message);
      }
    };
    add(RetrofitClient.Builder.getInstance().request(request), subscriber);
  }

  //免费领取优惠卷
  public void receiveRandomAmount(int actId, final ResultListener listener) {
    // Sends the activity id to couponApi.receiveRandomAmount without a view. Both outcomes reach
    // the listener.
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(actId);
    request.setService("couponApi");
    request.setVersion("");
    request.setMethod("receiveRandomAmount");
    request.setArgs(args);
    BaseSubscriber<Result, BaseView> subscriber = new BaseSubscriber<Result, BaseView>() {
      @Override
      protected void onSuccess(Result t) {
        Gson gson = RetrofitClient.Builder.getGson();
        // Parsing into BigDecimal gives the amount as a decimal value; a JSON number 3.5 becomes
        // BigDecimal 3.5, and a null payload gives null.
        t.setData(gson.fromJson(gson.toJson(t.getData()), BigDecimal.class));
        listener.onSuccess(t);
      }

      @Override
      protected void onError(String message) {
        listener.onError(message);
      }
    };
    add(RetrofitClient.Builder.getInstance().request(request), subscriber);
  }

  //保存聊天记录
  public void saveChat(String orderNo, String content, final ResultListener<Result> listener) {
    // Sends the order number, then the message content, to chatLogApi.saveChat. It has no view
    // model, so it runs through this class's add, and errors reach the listener.
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(orderNo);
    args.add(content);
    request.setService("chatLogApi");
    request.setVersion("");
    request.setMethod("saveChat");
    request.setArgs(args);
    BaseSubscriber<Result, BaseView> subscriber = new BaseSubscriber<Result, BaseView>() {
      @Override
      protected void onSuccess(Result t) {
        listener.onSuccess(t);
      }

      @Override
      protected void onError(String message) {
        listener.onError(message);
      }
    };
    add(RetrofitClient.Builder.getInstance().request(request), subscriber);
  }

  //聊天页列表
  public void getChatLogList(BaseViewModel viewModel, ChatParams chatParams,
      final ResultListener<List<ChatBean>> listener) {
    // Sends ChatParams to chatLogApi.getChatLogList, with true passed to the subscriber. The reply
    // becomes List<ChatBean>, and failures go to the listener only.
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(chatParams);
    request.setService("chatLogApi");
    request.setVersion("");
    request.setMethod("getChatLogList");
    request.setArgs(args);
    BaseSubscriber<Result, BaseView> subscriber =
        new BaseSubscriber<Result, BaseView>(viewModel.getmView(), true) {
          @Override
          protected void onSuccess(Result t) {
            Gson gson = RetrofitClient.Builder.getGson();
            t.setData(gson.fromJson(gson.toJson(t.getData()),
                new TypeToken<List<ChatBean>>() {
                }.getType()));
            listener.onSuccess(t);
          }

          @Override
          protected void onError(String message) {
            listener.onError(message);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber);
  }

  //消息列表
  public void getChatRecordList(BaseViewModel viewModel,
      final ResultListener<List<MessageBean>> listener) {
    // Takes no arguments. The chat record list becomes List<MessageBean>, the subscriber gets
    // true, and errors bypass the base handling and go to the listener.
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    request.setService("chatLogApi");
    request.setVersion("");
    request.setMethod("getChatRecordList");
    request.setArgs(args);
    BaseSubscriber<Result, BaseView> subscriber =
        new BaseSubscriber<Result, BaseView>(viewModel.getmView(), true) {
          @Override
          protected void onSuccess(Result t) {
            Gson gson = RetrofitClient.Builder.getGson();
            t.setData(gson.fromJson(gson.toJson(t.getData()),
                new TypeToken<List<MessageBean>>() {
                }.getType()));
            listener.onSuccess(t);
          }

          @Override
          protected void onError(String message) {
            listener.onError(message);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber);
  }

  //获取待开发票列表
  public void getDrawInvoiceList(BaseViewModel viewModel, InvoiceOrderPageParams params,
      final ResultListener<List<DrawInvoiceBean>> listener) {
    // Sends InvoiceOrderPageParams to orderApi.getUnInvoiceOrder and converts the reply to
    // List<DrawInvoiceBean>. Errors go to the listener without super.
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(params);
    request.setService("orderApi");
    request.setVersion("");
    request.setMethod("getUnInvoiceOrder");
    request.setArgs(args);
    BaseSubscriber<Result, BaseView> subscriber =
        new BaseSubscriber<Result, BaseView>(viewModel.getmView(), true) {
          @Override
          protected void onSuccess(Result t) {
            Gson gson = RetrofitClient.Builder.getGson();
            t.setData(gson.fromJson(gson.toJson(t.getData()),
                new TypeToken<List<DrawInvoiceBean>>() {
                }.getType()));
            listener.onSuccess(t);
          }

          @Override
          protected void onError(String message) {
            listener.onError(message);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber);
  }

  //申请开发票
  public void applyInvoice(BaseViewModel viewModel, InvoiceApplyParams params,
      final ResultListener<Result> listener) {
    // Sends InvoiceApplyParams to invoice.invoiceApply through the three-argument add with true.
    // The listener sees success only.
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(params);
    request.setService("invoice");
    request.setVersion("");
    request.setMethod("invoiceApply");
    request.setArgs(args);
    BaseSubscriber<Result, BaseView> subscriber =
        new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
          @Override
          protected void onSuccess(Result t) {
            listener.onSuccess(t);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber, true);
  }

  //发票记录
  public void getInvoicePageList(BaseViewModel viewModel, PageParams pageParams,
      final ResultListener<List<InvoiceRecordBean>> listener) {
    // Sends PageParams to invoice.getInvoicePage and converts the reply to
    // List<InvoiceRecordBean>. The subscriber gets true, and errors go to the listener.
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(pageParams);
    request.setService("invoice");
    request.setVersion("");
    request.setMethod("getInvoicePage");
    request.setArgs(args);
    BaseSubscriber<Result, BaseView> subscriber =
        new BaseSubscriber<Result, BaseView>(viewModel.getmView(), true) {
          @Override
          protected void onSuccess(Result t) {
            Gson gson = RetrofitClient.Builder.getGson();
            t.setData(gson.fromJson(gson.toJson(t.getData()),
                new TypeToken<List<InvoiceRecordBean>>() {
                }.getType()));
            listener.onSuccess(t);
          }

          @Override
          protected void onError(String message) {
            listener.onError(message);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber);
  }

  //获取开发票详情
  public void getInvoiceById(BaseViewModel viewModel, int id,
      final ResultListener<InvoiceRecordBean> listener) {
    // Sends one int id to invoice.getInvoiceById. The reply is a single InvoiceRecordBean, not a
    // list.
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(id);
    request.setService("invoice");
    request.setVersion("");
    request.setMethod("getInvoiceById");
    request.setArgs(args);
    BaseSubscriber<Result, BaseView> subscriber =
        new BaseSubscriber<Result, BaseView>(viewModel.getmView(), true) {
          @Override
          protected void onSuccess(Result t) {
            Gson gson = RetrofitClient.Builder.getGson();
            t.setData(gson.fromJson(gson.toJson(t.getData()), InvoiceRecordBean.class));
            listener.onSuccess(t);
          }

          @Override
          protected void onError(String message) {
            listener.onError(message);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber);
  }

  public void getInvoiceOrderById(BaseViewModel viewModel, InvoiceRecordBean invoiceBean,
      final ResultListener<List<InvoiceOrderBean>> listener) {
    // Takes an InvoiceRecordBean rather than raw ids, so the bean must be non-null. Its id and
    // title type are read when the method runs, so later edits to the bean do not change this
    // request.
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(invoiceBean.getId());
    args.add(invoiceBean.getTitleType());
    request.setService("invoice");
    request.setVersion("");
    request.setMethod("getInvoiceOrderList");
    request.setArgs(args);
    BaseSubscriber<Result, BaseView> subscriber =
        new BaseSubscriber<Result, BaseView>(viewModel.getmView(), true) {
          @Override
          protected void onSuccess(Result t) {
            Gson gson = RetrofitClient.Builder.getGson();
            t.setData(gson.fromJson(gson.toJson(t.getData()),
                new TypeToken<List<InvoiceOrderBean>>() {
                }.getType()));
            listener.onSuccess(t);
          }

          @Override
          protected void onError(String message) {
            listener.onError(message);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber);
  }

  //获取ucar列表
  public void getUcarList(BaseViewModel viewModel, final ResultListener<List<UcarBean>> listener) {
    // Takes no arguments. productApi.getUCarList is decoded as List<UcarBean>, and errors go to
    // the listener without super.
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    request.setService("productApi");
    request.setVersion("");
    request.setMethod("getUCarList");
    request.setArgs(args);
    BaseSubscriber<Result, BaseView> subscriber =
        new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
          @Override
          protected void onSuccess(Result t) {
            Gson gson = RetrofitClient.Builder.getGson();
            t.setData(gson.fromJson(gson.toJson(t.getData()),
                new TypeToken<List<UcarBean>>() {
                }.getType()));
            listener.onSuccess(t);
          }

          @Override
          protected void onError(String message) {
            listener.onError(message);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber);
  }

  //购买ucar
  public void buyUcar(BaseViewModel viewModel, String modelName, String payType, Integer payAmount,
      final ResultListener<Result> listener) {
    // Sends model name, pay type and pay amount, in that order. payAmount is an Integer, so it
    // carries whole units only, and a null goes into args as null.
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(modelName);
    args.add(payType);
    args.add(payAmount);
    request.setService("uCarApi");
    request.setVersion("");
    request.setMethod("buyUCar");
    request.setArgs(args);
    BaseSubscriber<Result, BaseView> subscriber =
        new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
          @Override
          protected void onSuccess(Result t) {
            listener.onSuccess(t);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber, true);
  }

  public void upgradeUcar(BaseViewModel viewModel, Integer myCarId, String payType,
      Integer payAmount, final ResultListener<Result> listener) {
    // Sends the user's car id, pay type and pay amount to uCarApi.upGradeUcar through the
    // three-argument add with true.
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(myCarId);
    args.add(payType);
    args.add(payAmount);
    request.setService("uCarApi");
    request.setVersion("");
    request.setMethod("upGradeUcar");
    request.setArgs(args);
    BaseSubscriber<Result, BaseView> subscriber =
        new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
          @Override
          protected void onSuccess(Result t) {
            listener.onSuccess(t);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber, true);
  }

  //ucar购买记录
  public void getUcarRecordList(BaseViewModel viewModel,
      final ResultListener<List<UcarRecordBean>> listener) {
    // Takes no arguments. The purchase history becomes List<UcarRecordBean>, and failures stay
    // with BaseSubscriber.
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    request.setService("uCarApi");
    request.setVersion("");
    request.setMethod("getBuyHistory");
    request.setArgs(args);
    BaseSubscriber<Result, BaseView> subscriber =
        new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
          @Override
          protected void onSuccess(Result t) {
            Gson gson = RetrofitClient.Builder.getGson();
            t.setData(gson.fromJson(gson.toJson(t.getData()),
                new TypeToken<List<UcarRecordBean>>() {
                }.getType()));
            listener.onSuccess(t);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber);
  }

  //获取用户ucar数据
  public void getUcarInfo(BaseViewModel viewModel, final ResultListener<MyUcarBean> listener) {
    // Takes no arguments. The reply is one MyUcarBean describing the passenger's own entries.
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    request.setService("uCarApi");
    request.setVersion("");
    request.setMethod("getPassengerUcarInfo");
    request.setArgs(args);
    BaseSubscriber<Result, BaseView> subscriber =
        new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
          @Override
          protected void onSuccess(Result t) {
            Gson gson = RetrofitClient.Builder.getGson();
            t.setData(gson.fromJson(gson.toJson(t.getData()), MyUcarBean.class));
            listener.onSuccess(t);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber);
  }

  /**
   * Sends UrgentContactParams to personalCenter.saveMemberEmergencyContact with true. Only success
   * is forwarded.
   */
  public void saveUrgentContact(BaseViewModel viewModel, UrgentContactParams contactParams,
      final ResultListener<Result> listener) {
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(contactParams);
    request.setService("personalCenter");
    request.setVersion("");
    request.setMethod("saveMemberEmergencyContact");
    request.setArgs(args);
    BaseSubscriber<Result, BaseView> subscriber =
        new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
          @Override
          protected void onSuccess(Result t) {
            listener.onSuccess(t);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber, true);
  }

  /**
   * Deletes an emergency contact by its int id. Errors go to the listener and skip the base
   * handling.
   */
  public void deleteUrgentContact(BaseViewModel viewModel, int id,
      final ResultListener<Result> listener) {
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(id);
    request.setService("personalCenter");
    request.setVersion("");
    request.setMethod("deleteMemberEmergencyContact");
    request.setArgs(args);
    BaseSubscriber<Result, BaseView> subscriber =
        new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
          @Override
          protected void onSuccess(Result t) {
            listener.onSuccess(t);
          }

          @Override
          protected void onError(String message) {
            listener.onError(message);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber, true);
  }

  /**
   * Takes no arguments. The reply becomes List<UrgentContactBean>, and errors go to the listener.
   */
  public void getUrgentContact(BaseViewModel viewModel,
      final ResultListener<List<UrgentContactBean>> listener) {
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    request.setService("personalCenter");
    request.setVersion("");
    request.setMethod("getMemberEmergencyContactList");
    request.setArgs(args);
    BaseSubscriber<Result, BaseView> subscriber =
        new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
          @Override
          protected void onSuccess(Result t) {
            Gson gson = RetrofitClient.Builder.getGson();
            t.setData(gson.fromJson(gson.toJson(t.getData()),
                new TypeToken<List<UrgentContactBean>>() {
                }.getType()));
            listener.onSuccess(t);
          }

          @Override
          protected void onError(String message) {
            listener.onError(message);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber);
  }

  public void setUrgentContact(BaseViewModel viewModel, UrgentContactBean contactBean,
      final ResultListener<Result> listener) {
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    // The contact bean must be non-null. Its id is read first, then the flag derived from its
    // current selection.
    args.add(contactBean.getId());
    // The flag is the inverse of the current selection: isSelected true sends "0" and false sends
    // "1". If this mapping is changed, the server receives the opposite value.
    args.add(contactBean.isSelected() ? "0" : "1");
    request.setService("personalCenter");
    request.setVersion("");
    request.setMethod("setEmergencyContactByShareTrip");
    request.setArgs(args);
    BaseSubscriber<Result, BaseView> subscriber =
        new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
          @Override
          protected void onSuccess(Result t) {
            listener.onSuccess(t);
          }

          @Override
          protected void onError(String message) {
            listener.onError(message);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber, true);
  }


  //家庭地址设置
  public void setHomeAddress(BaseViewModel viewModel, HomeAddressParams homeAddressParams,
      final ResultListener<Result> listener) {
    // Sends HomeAddressParams to setCommonlyUsedHomeAddress using the two-argument add. The
    // listener sees success only.
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(homeAddressParams);
    request.setService("personalCenter");
    request.setVersion("");
    request.setMethod("setCommonlyUsedHomeAddress");
    request.setArgs(args);
    BaseSubscriber<Result, BaseView> subscriber =
        new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
          @Override
          protected void onSuccess(Result t) {
            listener.onSuccess(t);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber);
  }

  //公司地址设置
  public void setCompanyAddress(BaseViewModel viewModel, CompanyAddressParams companyAddressParams,
      final ResultListener<Result> listener) {
    // The company address counterpart of setHomeAddress, calling setCommonlyUsedCompanyAddress
    // with CompanyAddressParams.
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(companyAddressParams);
    request.setService("personalCenter");
    request.setVersion("");
    request.setMethod("setCommonlyUsedCompanyAddress");
    request.setArgs(args);
    BaseSubscriber<Result, BaseView> subscriber =
        new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
          @Override
          protected void onSuccess(Result t) {
            listener.onSuccess(t);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber);
  }

  /**
   * Takes no arguments, because there is only one home address to clear for the current user.
   */
  public void deleteHomeAddress(BaseViewModel viewModel, final ResultListener<Result> listener) {
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    request.setService("personalCenter");
    request.setVersion("");
    request.setMethod("deleteCommonlyUsedHomeAddress");
    request.setArgs(args);
    BaseSubscriber<Result, BaseView> subscriber =
        new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
          @Override
          protected void onSuccess(Result t) {
            listener.onSuccess(t);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber);
  }

  /**
   * Takes no arguments and removes the company address through deleteCommonlyUsedCompanyAddress.
   */
  public void deleteCompanyAddress(BaseViewModel viewModel, final ResultListener<Result> listener) {
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    request.setService("personalCenter");
    request.setVersion("");
    request.setMethod("deleteCommonlyUsedCompanyAddress");
    request.setArgs(args);
    BaseSubscriber<Result, BaseView> subscriber =
        new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
          @Override
          protected void onSuccess(Result t) {
            listener.onSuccess(t);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber);
  }

  /**
   * Passes isEnable on as the string it receives, so the caller chooses the exact value sent to
   * setMemberShareTripStatus.
   */
  public void setMemberShare(BaseViewModel viewModel, String isEnable,
      final ResultListener<Result> listener) {
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(isEnable);
    request.setService("personalCenter");
    request.setVersion("");
    request.setMethod("setMemberShareTripStatus");
    request.setArgs(args);
    BaseSubscriber<Result, BaseView> subscriber =
        new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
          @Override
          protected void onSuccess(Result t) {
            listener.onSuccess(t);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber);
  }

  /**
   * Sends RouteAutoTimeParams to saveMemberShareTrip through the three-argument add with true.
   */
  public void saveMemberShare(BaseViewModel viewModel, RouteAutoTimeParams routeAutoTimeParams,
      final ResultListener<Result> listener) {
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(routeAutoTimeParams);
    request.setService("personalCenter");
    request.setVersion("");
    request.setMethod("saveMemberShareTrip");
    request.setArgs(args);
    BaseSubscriber<Result, BaseView> subscriber =
        new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
          @Override
          protected void onSuccess(Result t) {
            listener.onSuccess(t);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber, true);
  }

  /**
   * Despite the List in its name, the reply is decoded as one RouteShareAutoBean.
   */
  public void getMemberShareList(BaseViewModel viewModel,
      final ResultListener<RouteShareAutoBean> listener) {
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    request.setService("personalCenter");
    request.setVersion("");
    request.setMethod("getMemberShareTrip");
    request.setArgs(args);
    BaseSubscriber<Result, BaseView> subscriber =
        new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
          @Override
          protected void onSuccess(Result t) {
            Gson gson = RetrofitClient.Builder.getGson();
            t.setData(gson.fromJson(gson.toJson(t.getData()), RouteShareAutoBean.class));
            listener.onSuccess(t);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber);
  }

  /**
   * Sends ComplaintParams to personalCenter.complaint. The Result is forwarded unconverted, and
   * errors stay with BaseSubscriber.
   */
  public void complaint(BaseViewModel viewModel, ComplaintParams complaintParams,
      final ResultListener listener) {
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(complaintParams);
    request.setService("personalCenter");
    request.setVersion("");
    request.setMethod("complaint");
    request.setArgs(args);
    BaseSubscriber<Result, BaseView> subscriber =
        new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
          @Override
          protected void onSuccess(Result t) {
            listener.onSuccess(t);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber);
  }

  /**
   * Returns the orderApi.createOrder Observable without subscribing. The caller owns threading,
   * the subscriber and the Subscription.
   */
  public Observable<Result> createOrder(OrderParams orderParams) {
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(orderParams);
    request.setService("orderApi");
    request.setVersion("");
    request.setMethod("createOrder");
    request.setArgs(args);
    return RetrofitClient.Builder.getInstance().request(request);
  }

  /**
   * Same as createOrder but calls createOrderOneCall. It is also returned unsubscribed.
   */
  public Observable<Result> createOrderOneCall(OrderParams orderParams) {
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(orderParams);
    request.setService("orderApi");
    request.setVersion("");
    request.setMethod("createOrderOneCall");
    request.setArgs(args);
    return RetrofitClient.Builder.getInstance().request(request);
  }

  /**
   * Sends the passenger id, then a fixed "1", to orderApi.queryOrdering. The reply becomes
   * List<OrderBean>, so several orders in progress can come back.
   */
  public void queryOrdering(BaseViewModel viewModel, int passengerId,
      final ResultListener<List<OrderBean>> listener) {
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(passengerId);
    args.add("1");
    request.setService("orderApi");
    request.setVersion("");
    request.setMethod("queryOrdering");
    request.setArgs(args);
    BaseSubscriber<Result, BaseView> subscriber =
        new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
          @Override
          protected void onSuccess(Result t) {
            Gson gson = RetrofitClient.Builder.getGson();
            t.setData(gson.fromJson(gson.toJson(t.getData()),
                new TypeToken<List<OrderBean>>() {
                }.getType()));
            listener.onSuccess(t);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber);
  }

  /**
   * Sends OrderStatusParams to orderApi.updateOrder. The reply is unconverted, and failures are
   * not forwarded.
   */
  public void updateOrder(BaseViewModel viewModel, OrderStatusParams orderStatusParams,
      final ResultListener listener) {
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(orderStatusParams);
    request.setService("orderApi");
    request.setVersion("");
    request.setMethod("updateOrder");
    request.setArgs(args);
    BaseSubscriber<Result, BaseView> subscriber =
        new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
          @Override
          protected void onSuccess(Result t) {
            listener.onSuccess(t);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber);
  }

  /**
   * Sends one int id to getOrderDriverInformation and converts the reply to OrderDriverInfoBean.
   */
  public void getOrderDriverInformation(BaseViewModel viewModel, int userId,
      final ResultListener<OrderDriverInfoBean> listener) {
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(userId);
    request.setService("orderApi");
    request.setVersion("");
    request.setMethod("getOrderDriverInformation");
    request.setArgs(args);
    BaseSubscriber<Result, BaseView> subscriber =
        new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
          @Override
          protected void onSuccess(Result t) {
            Gson gson = RetrofitClient.Builder.getGson();
            t.setData(gson.fromJson(gson.toJson(t.getData()), OrderDriverInfoBean.class));
            listener.onSuccess(t);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber);
  }

  /**
   * Sends OrderStatusParams to orderApi.orderPay4New. onError calls super before the listener, so
   * both the base handling and the caller react to a failed payment.
   */
  public void orderPay(BaseViewModel viewModel, OrderStatusParams orderStatusParams,
      final ResultListener listener) {
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(orderStatusParams);
    request.setService("orderApi");
    request.setVersion("");
    request.setMethod("orderPay4New");
    request.setArgs(args);
    BaseSubscriber<Result, BaseView> subscriber =
        new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
          @Override
          protected void onSuccess(Result t) {
            listener.onSuccess(t);
          }

          @Override
          protected void onError(String message) {
            super.onError(message);
            listener.onError(message);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber);
  }

  /**
   * Sends EvaluateParams to orderEvaluate. The reply is forwarded unconverted.
   */
  public void orderEvaluate(BaseViewModel viewModel, EvaluateParams evaluateParams,
      final ResultListener listener) {
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(evaluateParams);
    request.setService("orderApi");
    request.setVersion("");
    request.setMethod("orderEvaluate");
    request.setArgs(args);
    BaseSubscriber<Result, BaseView> subscriber =
        new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
          @Override
          protected void onSuccess(Result t) {
            listener.onSuccess(t);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber);
  }

  /**
   * Takes the same EvaluateParams as orderEvaluate but reads the detail. The data is left
   * unconverted, so the listener receives whatever form the client decoded.
   */
  public void orderEvaluateDetail(BaseViewModel viewModel, EvaluateParams evaluateParams,
      final ResultListener listener) {
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(evaluateParams);
    request.setService("orderApi");
    request.setVersion("");
    request.setMethod("orderEvaluateDetail");
    request.setArgs(args);
    BaseSubscriber<Result, BaseView> subscriber =
        new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
          @Override
          protected void onSuccess(Result t) {
            listener.onSuccess(t);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber);
  }

  public void historicalOrder(BaseViewModel viewModel, PageParams params,
      final ResultListener<List<OrderBean>> listener) {
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(params);
    request.setService("orderApi");
    request.setVersion("");
    request.setMethod("historicalOrder");
    request.setArgs(args);
    // Typing the subscriber as Result<List<OrderBean>> changes only compile-time types. Because of
    // erasure the elements may still be maps, which is why the Gson round trip below is still
    // needed.
    BaseSubscriber<Result<List<OrderBean>>, BaseView> subscriber =
        new BaseSubscriber<Result<List<OrderBean>>, BaseView>(viewModel.getmView()) {
          @Override
          protected void onSuccess(Result<List<OrderBean>> t) {
            Gson gson = RetrofitClient.Builder.getGson();
            t.setData(gson.fromJson(gson.toJson(t.getData()),
                new TypeToken<List<OrderBean>>() {
                }.getType()));
            listener.onSuccess(t);
          }

          @Override
          protected void onError(String message) {
            listener.onError(message);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber);
  }

  /**
   * Sends one int order id. The reply is converted to a single OrderBean, and failures stay with
   * BaseSubscriber.
   */
  public void getOrderDetailsByOrderId(BaseViewModel viewModel, int orderId,
      final ResultListener<OrderBean> listener) {
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(orderId);
    request.setService("orderApi");
    request.setVersion("");
    request.setMethod("getOrderDetailsByOrderId");
    request.setArgs(args);
    BaseSubscriber<Result<OrderBean>, BaseView> subscriber =
        new BaseSubscriber<Result<OrderBean>, BaseView>(viewModel.getmView()) {
          @Override
          protected void onSuccess(Result<OrderBean> t) {
            Gson gson = RetrofitClient.Builder.getGson();
            t.setData(gson.fromJson(gson.toJson(t.getData()), OrderBean.class));
            listener.onSuccess(t);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber);
  }

  /**
   * Sends the order id, then the user type string. The Result<Boolean> is not converted, so its
   * data keeps whatever type the client decoded.
   */
  public void existsEvaluate(BaseViewModel viewModel, int orderId, String userType,
      final ResultListener<Boolean> listener) {
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(orderId);
    args.add(userType);
    request.setService("orderApi");
    request.setVersion("");
    request.setMethod("existsEvaluate");
    request.setArgs(args);
    BaseSubscriber<Result<Boolean>, BaseView> subscriber =
        new BaseSubscriber<Result<Boolean>, BaseView>(viewModel.getmView()) {
          @Override
          protected void onSuccess(Result<Boolean> t) {
            listener.onSuccess(t);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber);
  }

  //获取规划路线
  public void getPlanRoute(BaseViewModel viewModel, int startAreaId, int endAreaId,
      final ResultListener<RouteBean> listener) {
    // Plans a route between two area ids, start first, and converts the reply to RouteBean.
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(startAreaId);
    args.add(endAreaId);
    request.setService("driverLoc");
    request.setVersion("");
    request.setMethod("getPlanRoute");
    request.setArgs(args);
    BaseSubscriber<Result<RouteBean>, BaseView> subscriber =
        new BaseSubscriber<Result<RouteBean>, BaseView>(viewModel.getmView()) {
          @Override
          protected void onSuccess(Result<RouteBean> t) {
            Gson gson = RetrofitClient.Builder.getGson();
            t.setData(gson.fromJson(gson.toJson(t.getData()), RouteBean.class));
            listener.onSuccess(t);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber);
  }

  //获取规划路线，算上出发时间
  public void getPlanRoute(BaseViewModel viewModel, RouteParams routeParams,
      final ResultListener<RouteBean> listener) {
    // Overload that sends a RouteParams object to getPlanRouteByTime instead of two ids. The reply
    // is also a RouteBean.
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(routeParams);
    request.setService("driverLoc");
    request.setVersion("");
    request.setMethod("getPlanRouteByTime");
    request.setArgs(args);
    BaseSubscriber<Result<RouteBean>, BaseView> subscriber =
        new BaseSubscriber<Result<RouteBean>, BaseView>(viewModel.getmView()) {
          @Override
          protected void onSuccess(Result<RouteBean> t) {
            Gson gson = RetrofitClient.Builder.getGson();
            t.setData(gson.fromJson(gson.toJson(t.getData()), RouteBean.class));
            listener.onSuccess(t);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber);
  }

  /**
   * Sends a driver id to driverLoc.getLoc and converts the reply to one DriverLocBean.
   */
  public void getDriverLoc(BaseViewModel viewModel, int driverId,
      final ResultListener<DriverLocBean> listener) {
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(driverId);
    request.setService("driverLoc");
    request.setVersion("");
    request.setMethod("getLoc");
    request.setArgs(args);
    BaseSubscriber<Result, BaseView> subscriber =
        new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
          @Override
          protected void onSuccess(Result t) {
            Gson gson = RetrofitClient.Builder.getGson();
            t.setData(gson.fromJson(gson.toJson(t.getData()), DriverLocBean.class));
            listener.onSuccess(t);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber);
  }

  /**
   * Sends NearDriverParams to findNear. The reply becomes List<NearDriverBean>, and onError runs
   * super before telling the listener.
   */
  public void findNear(BaseViewModel viewModel, NearDriverParams params,
      final ResultListener<List<NearDriverBean>> listener) {
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(params);
    request.setService("driverLoc");
    request.setVersion("");
    request.setMethod("findNear");
    request.setArgs(args);
    BaseSubscriber<Result<List<NearDriverBean>>, BaseView> subscriber =
        new BaseSubscriber<Result<List<NearDriverBean>>, BaseView>(viewModel.getmView()) {
          @Override
          protected void onSuccess(Result<List<NearDriverBean>> t) {
            Gson gson = RetrofitClient.Builder.getGson();
            t.setData(gson.fromJson(gson.toJson(t.getData()),
                new TypeToken<List<NearDriverBean>>() {
                }.getType()));
            listener.onSuccess(t);
          }

          @Override
          protected void onError(String message) {
            super.onError(message);
            listener.onError(message);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber);
  }

  /**
   * Sends TrackParams to driverLoc.getTrack. The subscriber is built without a view but is still
   * started through the view model's add.
   */
  public void getTrack(BaseViewModel viewModel, TrackParams params,
      final ResultListener<List<LatLng>> listener) {
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(params);
    request.setService("driverLoc");
    request.setVersion("");
    request.setMethod("getTrack");
    request.setArgs(args);
    BaseSubscriber<Result<List<LatLng>>, BaseView> subscriber =
        new BaseSubscriber<Result<List<LatLng>>, BaseView>() {
          @Override
          protected void onSuccess(Result<List<LatLng>> t) {
            Gson gson = RetrofitClient.Builder.getGson();
            // Gson fills each LatLng by its field names, so every point in the reply must use the
            // field names LatLng declares.
            t.setData(gson.fromJson(gson.toJson(t.getData()),
                new TypeToken<List<LatLng>>() {
                }.getType()));
            listener.onSuccess(t);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber);
  }

  /**
   * The whole ArrayList of LocParams is one argument, so the server gets all points in a single
   * call. The call has no view and runs through this class's add.
   */
  public void saveLocList(ArrayList<LocParams> params, final ResultListener listener) {
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(params);
    request.setService("driverLoc");
    request.setVersion("");
    request.setMethod("saveList");
    request.setArgs(args);
    BaseSubscriber<Result, BaseView> subscriber = new BaseSubscriber<Result, BaseView>() {
      @Override
      protected void onSuccess(Result t) {
        listener.onSuccess(t);
      }

      @Override
      protected void onError(String message) {
        listener.onError(message);
      }

      // Overriding onNext lets the status code be inspected before BaseSubscriber's own handling
      // sees the Result.
      @Override
      public void onNext(Result t) {
        // No view takes a 403 here, so it ends the upload as an error does.
        if (t != null && t.getCode() == 403) {
          listener.onError(t.getMessage());
        } else {
          // Anything else, including a null Result, goes to BaseSubscriber's own onNext.
          super.onNext(t);
        }
      }
    };
    add(RetrofitClient.Builder.getInstance().request(request), subscriber);
  }

  //获取服务类
  public void getServiceClass(BaseViewModel viewModel,
      final ResultListener<List<ServiceBean>> listener) {
    // Takes no arguments. productApi.getServiceClass is decoded as List<ServiceBean>, and failures
    // stay with BaseSubscriber.
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    request.setService("productApi");
    request.setVersion("");
    request.setMethod("getServiceClass");
    request.setArgs(args);
    BaseSubscriber<Result<List<ServiceBean>>, BaseView> subscriber =
        new BaseSubscriber<Result<List<ServiceBean>>, BaseView>(viewModel.getmView()) {
          @Override
          protected void onSuccess(Result<List<ServiceBean>> t) {
            Gson gson = RetrofitClient.Builder.getGson();
            t.setData(gson.fromJson(gson.toJson(t.getData()),
                new TypeToken<List<ServiceBean>>() {
                }.getType()));
            listener.onSuccess(t);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber);
  }

  /**
   * Overload with no view model. It runs through this class's add, decodes List<FeeBean>, and
   * forwards errors.
   */
  public void getPriceInfo(FeeParams feeParams, final ResultListener<List<FeeBean>> listener) {
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(feeParams);
    request.setService("productApi");
    request.setVersion("");
    request.setMethod("getPriceInfo");
    request.setArgs(args);
    BaseSubscriber<Result, BaseView> subscriber = new BaseSubscriber<Result, BaseView>() {
      @Override
      protected void onSuccess(Result t) {
        Gson gson = RetrofitClient.Builder.getGson();
        t.setData(gson.fromJson(gson.toJson(t.getData()),
            new TypeToken<List<FeeBean>>() {
            }.getType()));
        listener.onSuccess(t);
      }

      @Override
      protected void onError(String message) {
        listener.onError(message);
      }
    };
    add(RetrofitClient.Builder.getInstance().request(request), subscriber);
  }

  /**
   * Overload bound to a view model. It calls the same remote method and does the same conversion
   * as the viewless one, with errors forwarded without super.
   */
  public void getPriceInfo(BaseViewModel viewModel,
      FeeParams feeParams, final ResultListener<List<FeeBean>> listener) {
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(feeParams);
    request.setService("productApi");
    request.setVersion("");
    request.setMethod("getPriceInfo");
    request.setArgs(args);
    BaseSubscriber<Result<List<FeeBean>>, BaseView> subscriber =
        new BaseSubscriber<Result<List<FeeBean>>, BaseView>(viewModel.getmView()) {
          @Override
          protected void onSuccess(Result<List<FeeBean>> t) {
            Gson gson = RetrofitClient.Builder.getGson();
            t.setData(gson.fromJson(gson.toJson(t.getData()),
                new TypeToken<List<FeeBean>>() {
                }.getType()));
            listener.onSuccess(t);
          }

          @Override
          protected void onError(String message) {
            listener.onError(message);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber);
  }

  //随时发费用信息
  public void getPriceForOneCall(BaseViewModel viewModel,
      FeeParams feeParams, final ResultListener<List<FeeBean>> listener) {
    // Sends the same FeeParams shape to productApi.getPriceForOneCall and decodes List<FeeBean>.
    // Errors go only to the listener.
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(feeParams);
    request.setService("productApi");
    request.setVersion("");
    request.setMethod("getPriceForOneCall");
    request.setArgs(args);
    BaseSubscriber<Result<List<FeeBean>>, BaseView> subscriber =
        new BaseSubscriber<Result<List<FeeBean>>, BaseView>(viewModel.getmView()) {
          @Override
          protected void onSuccess(Result<List<FeeBean>> t) {
            Gson gson = RetrofitClient.Builder.getGson();
            t.setData(gson.fromJson(gson.toJson(t.getData()),
                new TypeToken<List<FeeBean>>() {
                }.getType()));
            listener.onSuccess(t);
          }

          @Override
          protected void onError(String message) {
            listener.onError(message);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber);
  }

  //城际线路城市
  public void getSpecialLineCityAndItemsList(BaseViewModel viewModel, String fromCityId,
      String toCityId, final ResultListener<List<CJLineBean>> listener) {
    // Sends the from and to city ids as strings, in that order. The reply becomes
    // List<CJLineBean>.
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(fromCityId);
    args.add(toCityId);
    request.setService("productApi");
    request.setVersion("");
    request.setMethod("getSpecialLineCityAndItemsList");
    request.setArgs(args);
    BaseSubscriber<Result<List<CJLineBean>>, BaseView> subscriber =
        new BaseSubscriber<Result<List<CJLineBean>>, BaseView>(viewModel.getmView()) {
          @Override
          protected void onSuccess(Result<List<CJLineBean>> t) {
            Gson gson = RetrofitClient.Builder.getGson();
            t.setData(gson.fromJson(gson.toJson(t.getData()),
                new TypeToken<List<CJLineBean>>() {
                }.getType()));
            listener.onSuccess(t);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber);
  }

  //城际线路城市
  public void getSpecialLineCityList(BaseViewModel viewModel, boolean isStart,
      final ResultListener<List<CJZXCityBean>> listener) {
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    // isStart true sends "0" and false sends "1"; the same remote method serves both start and end
    // city lists.
    args.add(isStart ? "0" : "1");
    request.setService("productApi");
    request.setVersion("");
    request.setMethod("getSpecialLineCityList");
    request.setArgs(args);
    BaseSubscriber<Result<List<CJZXCityBean>>, BaseView> subscriber =
        new BaseSubscriber<Result<List<CJZXCityBean>>, BaseView>(viewModel.getmView()) {
          @Override
          protected void onSuccess(Result<List<CJZXCityBean>> t) {
            Gson gson = RetrofitClient.Builder.getGson();
            t.setData(gson.fromJson(gson.toJson(t.getData()),
                new TypeToken<List<CJZXCityBean>>() {
                }.getType()));
            listener.onSuccess(t);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber);
  }

  //获取服务热线
  public void getCompanyHotLine(BaseViewModel viewModel, final ResultListener<String> listener) {
    // Takes no arguments. The Result<String> is passed on without conversion.
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    request.setService("productApi");
    request.setVersion("");
    request.setMethod("getCompanyHotLine");
    request.setArgs(args);
    BaseSubscriber<Result<String>, BaseView> subscriber =
        new BaseSubscriber<Result<String>, BaseView>(viewModel.getmView()) {
          @Override
          protected void onSuccess(Result<String> t) {
            listener.onSuccess(t);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber);
  }

  //条款规定
  public void getServiceTypeChargeList(BaseViewModel viewModel,
      final ResultListener<List<LawProvisionBean>> listener) {
    // Takes no arguments. The reply is decoded as List<LawProvisionBean>, the subscriber gets
    // false, and the call is submitted with true.
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    request.setService("productApi");
    request.setVersion("");
    request.setMethod("getServiceTypeChargeList");
    request.setArgs(args);
    BaseSubscriber<Result, BaseView> subscriber =
        new BaseSubscriber<Result, BaseView>(viewModel.getmView(), false) {
          @Override
          protected void onSuccess(Result t) {
            Gson gson = RetrofitClient.Builder.getGson();
            t.setData(gson.fromJson(gson.toJson(t.getData()),
                new TypeToken<List<LawProvisionBean>>() {
                }.getType()));
            listener.onSuccess(t);
          }

          @Override
          protected void onError(String message) {
            listener.onError(message);
          }
        };
    viewModel
        .add(RetrofitClient.Builder.getInstance().request(request), subscriber, true);
  }

  //网页列表
  public void getLawProvisionList(BaseViewModel viewModel, String classId,
      final ResultListener<List<LawProvisionBean>> listener) {
    // Sends a fixed "3", then the class id. The reply is decoded as List<LawProvisionBean>, and
    // errors go only to the listener.
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add("3");
    args.add(classId);
    request.setService("personalCenter");
    request.setVersion("");
    request.setMethod("getProvisionWebPageList");
    request.setArgs(args);
    BaseSubscriber<Result, BaseView> subscriber =
        new BaseSubscriber<Result, BaseView>(viewModel.getmView(), false) {
          @Override
          protected void onSuccess(Result t) {
            Gson gson = RetrofitClient.Builder.getGson();
            t.setData(gson.fromJson(gson.toJson(t.getData()),
                new TypeToken<List<LawProvisionBean>>() {
                }.getType()));
            listener.onSuccess(t);
          }

          @Override
          protected void onError(String message) {
            listener.onError(message);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber, true);
  }

  /**
   * Sends AlarmParams to alarmApi.launchAlarm. The Result<Double> is passed on without conversion.
   */
  public void launchAlarm(BaseViewModel viewModel, AlarmParams params,
      final ResultListener<Double> listener) {
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(params);
    request.setService("alarmApi");
    request.setVersion("");
    request.setMethod("launchAlarm");
    request.setArgs(args);
    BaseSubscriber<Result<Double>, BaseView> subscriber =
        new BaseSubscriber<Result<Double>, BaseView>(viewModel.getmView()) {
          @Override
          protected void onSuccess(Result<Double> t) {
            listener.onSuccess(t);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber);
  }

  /**
   * Sends the alarm id to cancelAlarm. The Result is forwarded, and failures stay with
   * BaseSubscriber.
   */
  public void cancelAlarm(BaseViewModel viewModel, int alarmId,
      final ResultListener listener) {
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(alarmId);
    request.setService("alarmApi");
    request.setVersion("");
    request.setMethod("cancelAlarm");
    request.setArgs(args);
    BaseSubscriber<Result, BaseView> subscriber = new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
      @Override
      protected void onSuccess(Result t) {
        listener.onSuccess(t);
      }
    };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber);
  }

  /**
   * Sends alarm id, audio bytes and file suffix, in that order, through the three-argument add
   * with true.
   */
  public void uploadVoice(BaseViewModel viewModel, int alarmId, byte[] voice, String suffix,
      final ResultListener listener) {
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(alarmId);
    args.add(voice);
    args.add(suffix);
    request.setService("alarmApi");
    request.setVersion("");
    request.setMethod("uploadVoice");
    request.setArgs(args);
    BaseSubscriber<Result, BaseView> subscriber =
        new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
          @Override
          protected void onSuccess(Result t) {
            listener.onSuccess(t);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber, true);
  }


  /**
   * Looks up an alarm by its number string and converts the reply to AlarmBean.
   */
  public void getAlarmInfo(BaseViewModel viewModel, String alarmNo,
      final ResultListener<AlarmBean> listener) {
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(alarmNo);
    request.setService("alarmApi");
    request.setVersion("");
    request.setMethod("getAlarmInfo");
    request.setArgs(args);
    BaseSubscriber<Result<AlarmBean>, BaseView> subscriber =
        new BaseSubscriber<Result<AlarmBean>, BaseView>(viewModel.getmView()) {
          @Override
          protected void onSuccess(Result<AlarmBean> t) {
            Gson gson = RetrofitClient.Builder.getGson();
            t.setData(gson.fromJson(gson.toJson(t.getData()), AlarmBean.class));
            listener.onSuccess(t);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber);
  }

  /**
   * Sends page and size to account.getAccountLog, the same remote method getAccountDetail uses,
   * and decodes the page as List<SafePromptBean>.
   */
  public void getAccountDetail4(BaseViewModel viewModel, int page, int size,
      final ResultListener<List<SafePromptBean>> listener) {
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(page);
    args.add(size);
    request.setService("account");
    request.setVersion("");
    request.setMethod("getAccountLog");
    request.setArgs(args);
    BaseSubscriber<Result, BaseView> subscriber =
        new BaseSubscriber<Result, BaseView>(viewModel.getmView(), false) {
          @Override
          protected void onSuccess(Result t) {
            Gson gson = RetrofitClient.Builder.getGson();
            t.setData(gson.fromJson(gson.toJson(t.getData()),
                new TypeToken<List<SafePromptBean>>() {
                }.getType()));
            listener.onSuccess(t);
          }

          @Override
          protected void onError(String message) {
            listener.onError(message);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber);
  }

  /**
   * Sends ShunfengOrderParams to tripApi.memberTripPulish with true. Only success is forwarded.
   */
  public void publishMemberTrip(BaseViewModel viewModel, ShunfengOrderParams orderParams,
      final ResultListener listener) {
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(orderParams);
    request.setService("tripApi");
    request.setVersion("");
    request.setMethod("memberTripPulish");
    request.setArgs(args);
    BaseSubscriber<Result, BaseView> subscriber =
        new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
          @Override
          protected void onSuccess(Result t) {
            listener.onSuccess(t);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber, true);
  }

  /**
   * Sends the same ShunfengOrderParams type to driverTripPulish. Only the remote method name
   * differs from publishMemberTrip.
   */
  public void publishDriverTrip(BaseViewModel viewModel, ShunfengOrderParams orderParams,
      final ResultListener listener) {
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(orderParams);
    request.setService("tripApi");
    request.setVersion("");
    request.setMethod("driverTripPulish");
    request.setArgs(args);
    BaseSubscriber<Result, BaseView> subscriber =
        new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
          @Override
          protected void onSuccess(Result t) {
            listener.onSuccess(t);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber, true);
  }

  public void getAllMemberList(BaseViewModel viewModel, int driverId,
      String memberStatus, final ResultListener<List<ClientSFCOrderBean>> listener) {
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    request.setService("tripApi");
    request.setVersion("");
    request.setMethod("allMemberTrip");
    // A Map argument serialises as one JSON object, so the key names here are the wire names the
    // server reads and HashMap ordering does not matter. The driverId parameter is sent under the
    // key memberId.
    Map<String, Object> map = new HashMap<>();
    map.put("memberId", driverId);
    map.put("tripType", memberStatus);
    args.add(map);
    request.setArgs(args);

    BaseSubscriber<Result, BaseView> subscriber =
        new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
          @Override
          protected void onSuccess(Result t) {
            Gson gson = RetrofitClient.Builder.getGson();
            t.setData(gson.fromJson(gson.toJson(t.getData()),
                new TypeToken<List<ClientSFCOrderBean>>() {
                }.getType()));
            listener.onSuccess(t);
          }

          @Override
          protected void onError(String message) {
            listener.onError(message);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber);
  }

  public void getAllOwnerList(BaseViewModel viewModel, int passengerId, String createStatus,
      String tripType, final ResultListener<List<OwnerSFCOrderBean>> listener) {
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    request.setService("tripApi");
    request.setVersion("");
    request.setMethod("allDriverTrip");
    // Sends three keys in one map: the passengerId parameter goes under driverId, together with
    // driverStatus and tripType.
    Map<String, Object> map = new HashMap<>();
    map.put("driverId", passengerId);
    map.put("driverStatus", createStatus);
    map.put("tripType", tripType);
    args.add(map);
    request.setArgs(args);

    BaseSubscriber<Result, BaseView> subscriber =
        new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
          @Override
          protected void onSuccess(Result t) {
            Gson gson = RetrofitClient.Builder.getGson();
            t.setData(gson.fromJson(gson.toJson(t.getData()),
                new TypeToken<List<OwnerSFCOrderBean>>() {
                }.getType()));
            listener.onSuccess(t);
          }

          @Override
          protected void onError(String message) {
            listener.onError(message);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber);
  }

  public void getNearMember(BaseViewModel viewModel, Integer driverId, Double lng, Double lat,
      String type, final ResultListener<LinkedHashMap<String, Integer>> listener) {
    // Sends driver id, longitude, latitude and type, in that order; longitude comes before
    // latitude.
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    request.setService("tripApi");
    request.setVersion("");
    request.setMethod("matchMemberTripMapByLocation");
    args.add(driverId);
    args.add(lng); //当前所在经度
    args.add(lat); //当前所在纬度
    args.add(type);
    request.setArgs(args);

    BaseSubscriber<Result, BaseView> subscriber =
        new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
          @Override
          protected void onSuccess(Result t) {
            Gson gson = RetrofitClient.Builder.getGson();
            // Parsing into a raw LinkedHashMap keeps the key order of the JSON reply.
            t.setData(gson.fromJson(gson.toJson(t.getData()), LinkedHashMap.class));
            listener.onSuccess(t);
          }

          @Override
          protected void onError(String message) {
            listener.onError(message);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber);
  }

  public void matchMemberTrip(BaseViewModel viewModel, int imMemberId, String receiveTime,
      final ResultListener<List<TripMatchBean>> listener) {
    // Sends the member id, then the receive time string. The reply becomes List<TripMatchBean>,
    // and onError runs super before the listener.
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(imMemberId);
    args.add(receiveTime);
    request.setService("tripApi");
    request.setVersion("");
    request.setMethod("matchMemberTrip");
    request.setArgs(args);

    BaseSubscriber<Result, BaseView> subscriber =
        new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
          @Override
          protected void onSuccess(Result t) {
            Gson gson = RetrofitClient.Builder.getGson();
            t.setData(gson.fromJson(gson.toJson(t.getData()),
                new TypeToken<List<TripMatchBean>>() {
                }.getType()));
            listener.onSuccess(t);
          }

          @Override
          protected void onError(String message) {
            super.onError(message);
            listener.onError(message);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber);
  }

  public void matchDriverTrip(BaseViewModel viewModel, int routeId, int driverTripId,
      String tripType, final ResultListener<List<TripMatchBean>> listener) {
    // Sends route id, driver trip id and trip type, in that order, to tripApi.matchDriverTrip. The
    // reply is decoded as List<TripMatchBean>.
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(routeId);
    args.add(driverTripId);
    args.add(tripType);
    request.setService("tripApi");
    request.setVersion("");
    request.setMethod("matchDriverTrip");
    request.setArgs(args);

    BaseSubscriber<Result, BaseView> subscriber =
        new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
          @Override
          protected void onSuccess(Result t) {
            Gson gson = RetrofitClient.Builder.getGson();
            t.setData(gson.fromJson(gson.toJson(t.getData()),
                new TypeToken<List<TripMatchBean>>() {
                }.getType()));
            listener.onSuccess(t);
          }

          @Override
          protected void onError(String message) {
            super.onError(message);
            listener.onError(message);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber);
  }

  public void showTripLineInfo(BaseViewModel viewModel, int tripId,
      final ResultListener<TripMatchBean> listener) {
    // Sends the trip id to showTripLineInfo and converts the reply to one TripMatchBean. It runs
    // through the three-argument add with true.
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(tripId);
    request.setService("tripApi");
    request.setVersion("");
    request.setMethod("showTripLineInfo");
    request.setArgs(args);

    BaseSubscriber<Result<TripMatchBean>, BaseView> subscriber =
        new BaseSubscriber<Result<TripMatchBean>, BaseView>(viewModel.getmView()) {
          @Override
          protected void onSuccess(Result<TripMatchBean> t) {
            Gson gson = RetrofitClient.Builder.getGson();
            t.setData(gson.fromJson(gson.toJson(t.getData()), TripMatchBean.class));
            listener.onSuccess(t);
          }

          @Override
          protected void onError(String message) {
            super.onError(message);
            listener.onError(message);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber, true);
  }

  public void driverTripCancel(BaseViewModel viewModel, int driverTripId,
      final ResultListener listener) {
    // Cancels a driver trip by id. onError calls super, then the listener, and the call is
    // submitted with true.
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(driverTripId);
    request.setService("tripApi");
    request.setVersion("");
    request.setMethod("driverTripCancel");
    request.setArgs(args);

    BaseSubscriber<Result, BaseView> subscriber =
        new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
          @Override
          protected void onSuccess(Result t) {
            listener.onSuccess(t);
          }

          @Override
          protected void onError(String message) {
            super.onError(message);
            listener.onError(message);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber, true);
  }

  public void memberTripCancel(BaseViewModel viewModel, int memberTrip,
      final ResultListener listener) {
    // The member-side counterpart of driverTripCancel, calling memberTripCancel with the member
    // trip id.
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(memberTrip);
    request.setService("tripApi");
    request.setVersion("");
    request.setMethod("memberTripCancel");
    request.setArgs(args);

    BaseSubscriber<Result, BaseView> subscriber =
        new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
          @Override
          protected void onSuccess(Result t) {
            listener.onSuccess(t);
          }

          @Override
          protected void onError(String message) {
            super.onError(message);
            listener.onError(message);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber, true);
  }

  public void createMatchTripByLine(BaseViewModel viewModel, CreateMatchParams params,
      final ResultListener listener) {
    // Sends CreateMatchParams to createMatchTripByLine. Both outcomes reach the listener after the
    // base handling.
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(params);
    request.setService("tripApi");
    request.setVersion("");
    request.setMethod("createMatchTripByLine");
    request.setArgs(args);

    BaseSubscriber<Result, BaseView> subscriber =
        new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
          @Override
          protected void onSuccess(Result t) {
            listener.onSuccess(t);
          }

          @Override
          protected void onError(String message) {
            super.onError(message);
            listener.onError(message);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber, true);
  }

  public void createMatchTrip(BaseViewModel viewModel, Integer driverTripId,
      int memberTripLineId, int memberId, String memberTripStatus,
      final ResultListener listener) {
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    // The four parameters become map keys: driverTripId goes under driverLineId, memberTripLineId
    // under memberLineId, memberId under driverId, and memberTripStatus under tripType.
    Map<String, Object> map = new HashMap<>();
    map.put("driverLineId", driverTripId);
    map.put("memberLineId", memberTripLineId);
    map.put("driverId", memberId);
    map.put("tripType", memberTripStatus);
    args.add(map);

    request.setService("tripApi");
    request.setVersion("");
    request.setMethod("createMatchTrip");
    request.setArgs(args);

    BaseSubscriber<Result, BaseView> subscriber =
        new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
          @Override
          protected void onSuccess(Result t) {
            listener.onSuccess(t);
          }

          @Override
          protected void onError(String message) {
            super.onError(message);
            listener.onError(message);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber, true);
  }

  public void cancelMatchTrip(BaseViewModel viewModel, CancelMatchParams cancelParams,
      final ResultListener listener) {
    // Sends CancelMatchParams to cancelMatchTrip with true. onError runs super before the
    // listener.
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(cancelParams);
    request.setService("tripApi");
    request.setVersion("");
    request.setMethod("cancelMatchTrip");
    request.setArgs(args);

    BaseSubscriber<Result, BaseView> subscriber =
        new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
          @Override
          protected void onSuccess(Result t) {
            listener.onSuccess(t);
          }

          @Override
          protected void onError(String message) {
            super.onError(message);
            listener.onError(message);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber, true);
  }

  public void getNearMemberTripList(BaseViewModel viewModel, Integer driverId, String type,
      Double lng, Double lat, String memberOrderId,
      final ResultListener<List<TripMatchBean>> listener) {
    // The argument order here is driver id, type, longitude, latitude, then member order id. The
    // type comes second, whereas getNearMember sends it last.
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(driverId);
    args.add(type);
    args.add(lng); //经度
    args.add(lat); //纬度
    args.add(memberOrderId);
    request.setService("tripApi");
    request.setVersion("");
    request.setMethod("matchMemberTripListByLocation");
    request.setArgs(args);

    BaseSubscriber<Result, BaseView> subscriber =
        new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
          @Override
          protected void onSuccess(Result t) {
            Gson gson = RetrofitClient.Builder.getGson();
            t.setData(gson.fromJson(gson.toJson(t.getData()),
                new TypeToken<List<TripMatchBean>>() {
                }.getType()));
            listener.onSuccess(t);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber);
  }

  public void getDriverHistoryOrder(BaseViewModel viewModel, int driverId,
      final ResultListener<List<OwnerSFCOrderBean>> listener) {
    // Sends one driver id to driverFinishTrip. The reply becomes List<OwnerSFCOrderBean>, and
    // errors go only to the listener.
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    request.setService("tripApi");
    request.setVersion("");
    request.setMethod("driverFinishTrip");
    args.add(driverId);
    request.setArgs(args);

    BaseSubscriber<Result, BaseView> subscriber =
        new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
          @Override
          protected void onSuccess(Result t) {
            Gson gson = RetrofitClient.Builder.getGson();
            t.setData(gson.fromJson(gson.toJson(t.getData()),
                new TypeToken<List<OwnerSFCOrderBean>>() {
                }.getType()));
            listener.onSuccess(t);
          }

          @Override
          protected void onError(String message) {
            listener.onError(message);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber);
  }

  public void updateSfcOrder(BaseViewModel viewModel, int orderId, String status, int isAppraise,
      final ResultListener listener) {
    // Sends order id, status string and the isAppraise int to freeRideApi.updateOrderByFreeRide,
    // in that order.
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(orderId);
    args.add(status);
    args.add(isAppraise);
    request.setService("freeRideApi");
    request.setVersion("");
    request.setMethod("updateOrderByFreeRide");
    request.setArgs(args);

    BaseSubscriber<Result, BaseView> subscriber =
        new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
          @Override
          protected void onSuccess(Result t) {
            listener.onSuccess(t);
          }

          @Override
          protected void onError(String message) {
            super.onError(message);
            listener.onError(message);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber, true);
  }

  public void sfcOrderPrePay(BaseViewModel viewModel, PrePayParams params,
      final ResultListener listener) {
    // Sends PrePayParams to freeRideApi.orderPrePay with true. onError runs super and then tells
    // the listener.
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(params);
    request.setService("freeRideApi");
    request.setVersion("");
    request.setMethod("orderPrePay");
    request.setArgs(args);

    BaseSubscriber<Result, BaseView> subscriber =
        new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
          @Override
          protected void onSuccess(Result t) {
            listener.onSuccess(t);
          }

          @Override
          protected void onError(String message) {
            super.onError(message);
            listener.onError(message);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber, true);
  }

  public void getAllCarBrand(BaseViewModel viewModel,
      final ResultListener<List<CarBrandBean>> listener) {
    // Takes no arguments. The reply becomes List<CarBrandBean>, the subscriber gets false, and the
    // call is submitted with true.
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    request.setService("productApi");
    request.setVersion("");
    request.setMethod("getAllCarBrand");
    request.setArgs(args);

    BaseSubscriber<Result, BaseView> subscriber =
        new BaseSubscriber<Result, BaseView>(viewModel.getmView(), false) {
          @Override
          protected void onSuccess(Result t) {
            Gson gson = RetrofitClient.Builder.getGson();
            t.setData(gson.fromJson(gson.toJson(t.getData()),
                new TypeToken<List<CarBrandBean>>() {
                }.getType()));
            listener.onSuccess(t);
          }
        };
    viewModel
        .add(RetrofitClient.Builder.getInstance().request(request), subscriber, true);
  }

  public void getCarModelByBrandId(BaseViewModel viewModel, int brandId,
      final ResultListener<List<CarModelBean>> listener) {
    // Sends the brand id and decodes List<CarModelBean>, using the same false and true settings as
    // getAllCarBrand.
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(brandId);
    request.setService("productApi");
    request.setVersion("");
    request.setMethod("getCarModelByBrandId");
    request.setArgs(args);

    BaseSubscriber<Result, BaseView> subscriber =
        new BaseSubscriber<Result, BaseView>(viewModel.getmView(), false) {
          @Override
          protected void onSuccess(Result t) {
            Gson gson = RetrofitClient.Builder.getGson();
            t.setData(gson.fromJson(gson.toJson(t.getData()),
                new TypeToken<List<CarModelBean>>() {
                }.getType()));
            listener.onSuccess(t);
          }
        };
    viewModel
        .add(RetrofitClient.Builder.getInstance().request(request), subscriber, true);
  }

  public void getCarColor(BaseViewModel viewModel,
      final ResultListener<HashMap> listener) {
    // Takes no arguments and parses the reply into a raw HashMap.
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    request.setService("personalCenter");
    request.setVersion("");
    request.setMethod("getCarColorMap");
    request.setArgs(args);
    BaseSubscriber<Result, BaseView> subscriber =
        new BaseSubscriber<Result, BaseView>(viewModel.getmView(), false) {
          @Override
          protected void onSuccess(Result t) {
            Gson gson = RetrofitClient.Builder.getGson();
            // A plain HashMap does not keep the JSON key order; getCarPlateType parses into
            // LinkedHashMap, which does.
            t.setData(gson.fromJson(gson.toJson(t.getData()), HashMap.class));
            listener.onSuccess(t);

          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber);
  }

  public void getCarPlateType(BaseViewModel viewModel,
      final ResultListener<LinkedHashMap> listener) {
    // Parses the plate abbreviation map into a raw LinkedHashMap, so entries stay in the order the
    // server sent them.
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    request.setService("personalCenter");
    request.setVersion("");
    request.setMethod("getCarPlateAbbreviationMap");
    request.setArgs(args);
    BaseSubscriber<Result, BaseView> subscriber =
        new BaseSubscriber<Result, BaseView>(viewModel.getmView(), false) {
          @Override
          protected void onSuccess(Result t) {
            Gson gson = RetrofitClient.Builder.getGson();
            t.setData(gson.fromJson(gson.toJson(t.getData()), LinkedHashMap.class));
            listener.onSuccess(t);

          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber);
  }

  public void saveDriverCar(BaseViewModel viewModel, DriverCarParams params,
      final ResultListener listener) {
    // Sends DriverCarParams to personalCenter.saveDriverCar. The listener hears of success only.
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(params);
    request.setService("personalCenter");
    request.setVersion("");
    request.setMethod("saveDriverCar");
    request.setArgs(args);
    BaseSubscriber<Result, BaseView> subscriber =
        new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
          @Override
          protected void onSuccess(Result t) {
            listener.onSuccess(t);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber);
  }

  public void saveDefaultDriverCar(BaseViewModel viewModel, int driverId, int carId,
      int showType, final ResultListener listener) {
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();

    // Packs driver id, car id (under the key id) and showType (under carRegisterType) into one map
    // argument.
    Map<String, Object> paramMap = new HashMap<>();
    paramMap.put("driverId", driverId);
    paramMap.put("id", carId);
    paramMap.put("carRegisterType", showType);
    args.add(paramMap);

    request.setService("personalCenter");
    request.setVersion("");
    request.setMethod("saveDefaultDriverCar");
    request.setArgs(args);
    BaseSubscriber<Result, BaseView> subscriber =
        new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
          @Override
          protected void onSuccess(Result t) {
            listener.onSuccess(t);
          }

          @Override
          protected void onError(String message) {
            listener.onError(message);
          }
        };

    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber);
  }

  public void getServiceType(BaseViewModel viewModel,
      final ResultListener<List<ServiceTypeBean>> listener) {
    // Calls the same remote method as getServiceClass, but decodes the reply as
    // List<ServiceTypeBean> instead of List<ServiceBean>.
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    request.setService("productApi");
    request.setVersion("");
    request.setMethod("getServiceClass");
    request.setArgs(args);
    BaseSubscriber<Result, BaseView> subscriber =
        new BaseSubscriber<Result, BaseView>(viewModel.getmView(), false) {
          @Override
          protected void onSuccess(Result t) {
            Gson gson = RetrofitClient.Builder.getGson();
            t.setData(gson.fromJson(gson.toJson(t.getData()),
                new TypeToken<List<ServiceTypeBean>>() {
                }.getType()));
            listener.onSuccess(t);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber);
  }

  public void getSmallServiceType(BaseViewModel viewModel, int carTypeId,
      final ResultListener<List<SmallServiceTypeBean>> listener) {
    // Sends the car type id to productApi.getServiceItemByClass and decodes the reply as
    // List<SmallServiceTypeBean>.
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(carTypeId);
    request.setService("productApi");
    request.setVersion("");
    request.setMethod("getServiceItemByClass");
    request.setArgs(args);
    BaseSubscriber<Result, BaseView> subscriber =
        new BaseSubscriber<Result, BaseView>(viewModel.getmView(), false) {
          @Override
          protected void onSuccess(Result t) {
            Gson gson = RetrofitClient.Builder.getGson();
            t.setData(gson.fromJson(gson.toJson(t.getData()),
                new TypeToken<List<SmallServiceTypeBean>>() {
                }.getType()));
            listener.onSuccess(t);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber);
  }

  //获取顺风车人员信息
  public void getSfcPersonCenter(BaseViewModel viewModel, Integer driverId, Integer memberId,
      final ResultListener<ShunFengPersonBean> listener) {
    // driverId and memberId are Integers, so either may be null and is then sent as null in its
    // position; the driver id goes first.
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    request.setService("tripApi");
    request.setVersion("");
    request.setMethod("personCenterInfo");
    args.add(driverId);
    args.add(memberId);
    request.setArgs(args);
    BaseSubscriber<Result, BaseView> subscriber =
        new BaseSubscriber<Result, BaseView>(viewModel.getmView(), false) {
          @Override
          protected void onSuccess(Result t) {
            Gson gson = RetrofitClient.Builder.getGson();
            t.setData(gson.fromJson(gson.toJson(t.getData()), ShunFengPersonBean.class));
            listener.onSuccess(t);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber);
  }

  //车主注册完善信息
  public void driverCertification(BaseViewModel viewModel, OwnerRegiserParams params,
      final ResultListener<Result> listener) {
    // Sends OwnerRegiserParams to scfDriverCertification. The Result is forwarded unconverted.
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(params);
    request.setService("personalCenter");
    request.setVersion("");
    request.setMethod("scfDriverCertification");
    request.setArgs(args);
    BaseSubscriber<Result, BaseView> subscriber =
        new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
          @Override
          protected void onSuccess(Result t) {
            listener.onSuccess(t);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber);
  }

  //获取顺风车车主信息认证状态
  public void getDriverCertificationStatus(BaseViewModel viewModel,
      final ResultListener<HashMap> listener) {
    // Takes no arguments and parses the status reply into a raw HashMap.
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    request.setService("personalCenter");
    request.setVersion("");
    request.setMethod("getDriverLicenseCertificationStatus");
    request.setArgs(args);
    BaseSubscriber<Result, BaseView> subscriber =
        new BaseSubscriber<Result, BaseView>(viewModel.getmView(), false) {
          @Override
          protected void onSuccess(Result t) {
            Gson gson = RetrofitClient.Builder.getGson();
            t.setData(gson.fromJson(gson.toJson(t.getData()), HashMap.class));
            listener.onSuccess(t);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber);
  }

  //获取顺风车 车主 人脸识别状态
  public void faceMatchSfc(BaseViewModel viewModel, int driverId, byte[] image,
      final ResultListener<JSONObject> listener) {
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    // The image bytes are added before driverId, the reverse of the parameter order, and the
    // server reads them in this order.
    args.add(image);
    args.add(driverId);
    request.setService("personalCenter");
    request.setVersion("");
    request.setMethod("facematchSfc");
    request.setArgs(args);
    BaseSubscriber<Result<JSONObject>, BaseView> subscriber =
        new BaseSubscriber<Result<JSONObject>, BaseView>(viewModel.getmView()) {
          @Override
          protected void onSuccess(Result<JSONObject> t) {
            Gson gson = RetrofitClient.Builder.getGson();
            try {
              // The data is turned back into JSON text and then into an org.json JSONObject, so
              // the listener gets a JSONObject whatever form the client decoded.
              JSONObject jsonObject = new JSONObject(gson.toJson(t.getData()));
              t.setData(jsonObject);
            } catch (JSONException e) {
              // If the JSON text is not an object (for example a bare string or an array), data is
              // set to null, and the listener still gets onSuccess.
              e.printStackTrace();
              t.setData(null);
            }

            listener.onSuccess(t);
          }

          @Override
          protected void onError(String message) {
            super.onError(message);
            listener.onError(message);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber);
  }

  //获取顺风车车主信息
  public void getSfcDriverById(BaseViewModel viewModel, Integer driverId,
      final ResultListener<OwnerRegiserParams> listener) {
    // Sends the driver id to getDriverById and decodes the reply into an OwnerRegiserParams
    // object.
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    request.setService("personalCenter");
    request.setVersion("");
    request.setMethod("getDriverById");
    args.add(driverId);
    request.setArgs(args);
    BaseSubscriber<Result, BaseView> subscriber =
        new BaseSubscriber<Result, BaseView>(viewModel.getmView(), false) {
          @Override
          protected void onSuccess(Result t) {
            Gson gson = RetrofitClient.Builder.getGson();
            t.setData(gson.fromJson(gson.toJson(t.getData()), OwnerRegiserParams.class));
            listener.onSuccess(t);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber);
  }

  //是否实时路况
  public void getRealTimeTraffic(int status, final ResultListener<Result> listener) {
    // Despite the name, this sends the given status to setRealTimeTraffic without a view. Both
    // outcomes reach the listener.
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(status);
    request.setService("personalCenter");
    request.setVersion("");
    request.setMethod("setRealTimeTraffic");
    request.setArgs(args);
    BaseSubscriber<Result, BaseView> subscriber = new BaseSubscriber<Result, BaseView>() {
      @Override
      protected void onSuccess(Result t) {
        listener.onSuccess(t);
      }

      @Override
      protected void onError(String message) {
        listener.onError(message);
      }
    };
    add(RetrofitClient.Builder.getInstance().request(request), subscriber);
  }

  //是否语音提示
  public void setVoicePrompt(int status, final ResultListener<Result> listener) {
    // Sends the status int to setVoicePrompt through this class's add. Errors reach the listener.
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(status);
    request.setService("personalCenter");
    request.setVersion("");
    request.setMethod("setVoicePrompt");
    request.setArgs(args);
    BaseSubscriber<Result, BaseView> subscriber = new BaseSubscriber<Result, BaseView>() {
      @Override
      protected void onSuccess(Result t) {
        listener.onSuccess(t);
      }

      @Override
      protected void onError(String message) {
        listener.onError(message);
      }
    };
    add(RetrofitClient.Builder.getInstance().request(request), subscriber);
  }

  //车辆管理列表
  public void getDriverCarList(BaseViewModel viewModel, int driverId, int showType,
      boolean showDialog, final ResultListener<List<CarInfoBean>> listener) {
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    // Sends driverId and showType (under carRegisterType) as one map argument.
    Map<String, Object> paramMap = new HashMap<>();
    paramMap.put("driverId", driverId);
    paramMap.put("carRegisterType", showType);
    args.add(paramMap);
    request.setService("personalCenter");
    request.setVersion("");
    request.setMethod("getDriverCarListByDriver");
    request.setArgs(args);
    BaseSubscriber<Result, BaseView> subscriber =
        new BaseSubscriber<Result, BaseView>(viewModel.getmView(), false) {
          @Override
          protected void onSuccess(Result t) {
            Gson gson = RetrofitClient.Builder.getGson();
            t.setData(gson.fromJson(gson.toJson(t.getData()),
                new TypeToken<List<CarInfoBean>>() {
                }.getType()));
            listener.onSuccess(t);
          }

          @Override
          protected void onError(String message) {
            listener.onError(message);
          }
        };
    // The caller's showDialog flag is passed straight through as the third argument of add, where
    // most other methods fix it at true.
    viewModel
        .add(RetrofitClient.Builder.getInstance().request(request), subscriber, showDialog);
  }

  public void getDriverCarById(BaseViewModel viewModel, int carId,
      final ResultListener<CarInfoBean> listener) {
    // Sends the car id and converts the reply to one CarInfoBean. The subscriber is given false.
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(carId);
    request.setService("personalCenter");
    request.setVersion("");
    request.setMethod("getDriverCarById");
    request.setArgs(args);

    BaseSubscriber<Result, BaseView> subscriber =
        new BaseSubscriber<Result, BaseView>(viewModel.getmView(), false) {
          @Override
          protected void onSuccess(Result t) {
            Gson gson = RetrofitClient.Builder.getGson();
            t.setData(gson.fromJson(gson.toJson(t.getData()), CarInfoBean.class));
            listener.onSuccess(t);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber);
  }

  public void deleteDriverCarById(BaseViewModel viewModel, int carId,
      final ResultListener listener) {
    // Deletes a car by id. Errors go to the listener without the base handling.
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(carId);
    request.setService("personalCenter");
    request.setVersion("");
    request.setMethod("deleteDriverCarById");
    request.setArgs(args);
    BaseSubscriber<Result, BaseView> subscriber =
        new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
          @Override
          protected void onSuccess(Result t) {
            listener.onSuccess(t);
          }

          @Override
          protected void onError(String message) {
            listener.onError(message);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber);
  }

  public void getLineList(BaseViewModel viewModel, CjzxLineParams params,
      final ResultListener<List<CJZXLineBean>> listener) {
    // Sends CjzxLineParams to specialLineApi.getLineList. The reply becomes List<CJZXLineBean>,
    // and onError runs super first.
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(params);
    request.setService("specialLineApi");
    request.setVersion("");
    request.setMethod("getLineList");
    request.setArgs(args);
    BaseSubscriber<Result<List<CJZXLineBean>>, BaseView> subscriber =
        new BaseSubscriber<Result<List<CJZXLineBean>>, BaseView>(viewModel.getmView()) {
          @Override
          protected void onSuccess(Result<List<CJZXLineBean>> t) {
            Gson gson = RetrofitClient.Builder.getGson();
            t.setData(gson.fromJson(gson.toJson(t.getData()),
                new TypeToken<List<CJZXLineBean>>() {
                }.getType()));
            listener.onSuccess(t);
          }

          @Override
          protected void onError(String message) {
            super.onError(message);
            listener.onError(message);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber);
  }

  public void getCompanySeatFlag(BaseViewModel viewModel, int companyId, int cityId,
      final ResultListener listener) {
    // Sends the company id, then the city id. The flag is forwarded unconverted, and both outcomes
    // reach the listener.
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(companyId);
    args.add(cityId);
    request.setService("productApi");
    request.setVersion("");
    request.setMethod("getCompanySeatFlag");
    request.setArgs(args);
    BaseSubscriber<Result, BaseView> subscriber =
        new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
          @Override
          protected void onSuccess(Result t) {
            listener.onSuccess(t);
          }

          @Override
          protected void onError(String message) {
            super.onError(message);
            listener.onError(message);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber);
  }

  //获取城际本地开城城市
  public void getLocalCityLineList(BaseViewModel viewModel, String cityId,
      final ResultListener<List<CJZXLocalLineBean>> listener) {
    // Sends the city id string to getLocalCityAllLineList and decodes List<CJZXLocalLineBean>. The
    // call is submitted with true, and failures stay with BaseSubscriber.
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(cityId);
    request.setService("specialLineApi");
    request.setVersion("");
    request.setMethod("getLocalCityAllLineList");
    request.setArgs(args);
    BaseSubscriber<Result<List<CJZXLocalLineBean>>, BaseView> subscriber =
        new BaseSubscriber<Result<List<CJZXLocalLineBean>>, BaseView>(viewModel.getmView()) {
          @Override
          protected void onSuccess(Result<List<CJZXLocalLineBean>> t) {
            Gson gson = RetrofitClient.Builder.getGson();
            t.setData(gson.fromJson(gson.toJson(t.getData()),
                new TypeToken<List<CJZXLocalLineBean>>() {
                }.getType()));
            listener.onSuccess(t);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber, true);
  }

  //获取城际本地开城城市推荐线路
  public void lineRecommend(BaseViewModel viewModel, String cityId,
      final ResultListener<List<CJZXHotLineBean>> listener) {
    // The remote method name starts with a capital L. The reply becomes List<CJZXHotLineBean>.
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(cityId);
    request.setService("specialLineApi");
    request.setVersion("");
    request.setMethod("LineRecommend");
    request.setArgs(args);
    BaseSubscriber<Result<List<CJZXHotLineBean>>, BaseView> subscriber =
        new BaseSubscriber<Result<List<CJZXHotLineBean>>, BaseView>(viewModel.getmView()) {
          @Override
          protected void onSuccess(Result<List<CJZXHotLineBean>> t) {
            Gson gson = RetrofitClient.Builder.getGson();
            t.setData(gson.fromJson(gson.toJson(t.getData()),
                new TypeToken<List<CJZXHotLineBean>>() {
                }.getType()));
            listener.onSuccess(t);
          }

          @Override
          protected void onError(String message) {
            super.onError(message);
            listener.onError(message);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber, true);
  }

  public void getStartCityList(BaseViewModel viewModel,
      final ResultListener<CJZXLineStartCityBean> listener) {
    // Takes no arguments. The reply is one CJZXLineStartCityBean rather than a list.
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    request.setService("specialLineApi");
    request.setVersion("");
    request.setMethod("getStartCityList");
    request.setArgs(args);
    BaseSubscriber<Result<CJZXLineStartCityBean>, BaseView> subscriber =
        new BaseSubscriber<Result<CJZXLineStartCityBean>, BaseView>(viewModel.getmView()) {
          @Override
          protected void onSuccess(Result<CJZXLineStartCityBean> t) {
            Gson gson = RetrofitClient.Builder.getGson();
            t.setData(gson.fromJson(gson.toJson(t.getData()), CJZXLineStartCityBean.class));
            listener.onSuccess(t);
          }

          @Override
          protected void onError(String message) {
            super.onError(message);
            listener.onError(message);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber, true);
  }

  public void getEndCityList(BaseViewModel viewModel, String cityId,
      final ResultListener<CJZXLineEndCityBean> listener) {
    // Sends the start city id and converts the reply to one CJZXLineEndCityBean.
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(cityId);
    request.setService("specialLineApi");
    request.setVersion("");
    request.setMethod("getEndCityList");
    request.setArgs(args);
    BaseSubscriber<Result<CJZXLineEndCityBean>, BaseView> subscriber =
        new BaseSubscriber<Result<CJZXLineEndCityBean>, BaseView>(viewModel.getmView()) {
          @Override
          protected void onSuccess(Result<CJZXLineEndCityBean> t) {
            Gson gson = RetrofitClient.Builder.getGson();
            t.setData(gson.fromJson(gson.toJson(t.getData()), CJZXLineEndCityBean.class));
            listener.onSuccess(t);
          }

          @Override
          protected void onError(String message) {
            super.onError(message);
            listener.onError(message);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber, true);
  }

  //创建订单
  public void cjzxCreateOrder(BaseViewModel viewModel, CjzxOrderParams params,
      final ResultListener listener) {
    // Calls intercitySpecialLineApi.createOrder, which has the same method name as the orderApi
    // call used by createOrder but belongs to a different service.
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(params);
    request.setService("intercitySpecialLineApi");
    request.setVersion("");
    request.setMethod("createOrder");
    request.setArgs(args);
    BaseSubscriber<Result, BaseView> subscriber =
        new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
          @Override
          protected void onSuccess(Result t) {
            listener.onSuccess(t);
          }

          @Override
          protected void onError(String message) {
            super.onError(message);
            listener.onError(message);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber, true);
  }

  public void cjzxPrepayOrder(BaseViewModel viewModel, PrePayParams params,
      final ResultListener listener) {
    // Sends PrePayParams to intercitySpecialLineApi.orderPrePay, the same params type that
    // sfcOrderPrePay sends to freeRideApi.
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(params);
    request.setService("intercitySpecialLineApi");
    request.setVersion("");
    request.setMethod("orderPrePay");
    request.setArgs(args);
    BaseSubscriber<Result, BaseView> subscriber =
        new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
          @Override
          protected void onSuccess(Result t) {
            listener.onSuccess(t);
          }

          @Override
          protected void onError(String message) {
            super.onError(message);
            listener.onError(message);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber, true);
  }

  public void getCJZXOrderList(BaseViewModel viewModel,
      final ResultListener<List<CJZXOrderBean>> listener) {
    // Takes no arguments. The reply becomes List<CJZXOrderBean>, and onError runs super before the
    // listener.
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    request.setService("intercitySpecialLineApi");
    request.setVersion("");
    request.setMethod("getCJZXOrderList");
    request.setArgs(args);
    BaseSubscriber<Result<List<CJZXOrderBean>>, BaseView> subscriber =
        new BaseSubscriber<Result<List<CJZXOrderBean>>, BaseView>(viewModel.getmView()) {
          @Override
          protected void onSuccess(Result<List<CJZXOrderBean>> t) {
            Gson gson = RetrofitClient.Builder.getGson();
            t.setData(gson.fromJson(gson.toJson(t.getData()),
                new TypeToken<List<CJZXOrderBean>>() {
                }.getType()));
            listener.onSuccess(t);
          }

          @Override
          protected void onError(String message) {
            super.onError(message);
            listener.onError(message);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber);
  }

  //城际订单查询订单
  public void getCJZXOrderDetailsByOrderId(BaseViewModel viewModel, int orderId,
      final ResultListener<CJZXOrderBean> listener) {
    // Sends the order id to the intercity service's getOrderDetailsByOrderId and converts the
    // reply to one CJZXOrderBean.
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(orderId);
    request.setService("intercitySpecialLineApi");
    request.setVersion("");
    request.setMethod("getOrderDetailsByOrderId");
    request.setArgs(args);
    BaseSubscriber<Result<CJZXOrderBean>, BaseView> subscriber =
        new BaseSubscriber<Result<CJZXOrderBean>, BaseView>(viewModel.getmView()) {
          @Override
          protected void onSuccess(Result<CJZXOrderBean> t) {
            Gson gson = RetrofitClient.Builder.getGson();
            t.setData(gson.fromJson(gson.toJson(t.getData()), CJZXOrderBean.class));
            listener.onSuccess(t);
          }

          @Override
          protected void onError(String message) {
            super.onError(message);
            listener.onError(message);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber, true);
  }

  public void getAdSafe(BaseViewModel viewModel, SafeParams params,
      final ResultListener<List<AdverBean>> listener) {
    // Sends SafeParams to adApi.getAdSafe and decodes the reply as List<AdverBean>.
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(params);
    request.setService("adApi");
    request.setVersion("");
    request.setMethod("getAdSafe");
    request.setArgs(args);
    BaseSubscriber<Result<List<AdverBean>>, BaseView> subscriber =
        new BaseSubscriber<Result<List<AdverBean>>, BaseView>(viewModel.getmView()) {
          @Override
          protected void onSuccess(Result<List<AdverBean>> t) {
            Gson gson = RetrofitClient.Builder.getGson();
            t.setData(gson.fromJson(gson.toJson(t.getData()),
                new TypeToken<List<AdverBean>>() {
                }.getType()));
            listener.onSuccess(t);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber);
  }

  public void cancelOrderByOrderId(BaseViewModel viewModel, int orderId,
      final ResultListener listener) {
    // Cancels an intercity order by id with true. onError runs super, then the listener.
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(orderId);
    request.setService("intercitySpecialLineApi");
    request.setVersion("");
    request.setMethod("cancelOrderByOrderId");
    request.setArgs(args);
    BaseSubscriber<Result, BaseView> subscriber =
        new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
          @Override
          protected void onSuccess(Result t) {
            listener.onSuccess(t);
          }

          @Override
          protected void onError(String message) {
            super.onError(message);
            listener.onError(message);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber, true);
  }

  public void getLaunchPicture(BaseViewModel viewModel,
      final ResultListener<List<PicturePathBean>> listener) {
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    // The single argument is a LauncherParams built from two fixed "1" values, so the call takes
    // no caller input.
    args.add(new LauncherParams("1", "1"));
    request.setService("adApi");
    request.setVersion("");
    request.setMethod("getLaunchPicture");
    request.setArgs(args);
    BaseSubscriber<Result<List<PicturePathBean>>, BaseView> subscriber =
        new BaseSubscriber<Result<List<PicturePathBean>>, BaseView>(viewModel.getmView()) {
          @Override
          protected void onSuccess(Result<List<PicturePathBean>> t) {
            Gson gson = RetrofitClient.Builder.getGson();
            // The data is first decoded as a LauncherBean. Its picturePath field is itself a JSON
            // string, so a second parse is needed to get the picture list.
            LauncherBean launcherBean = gson.fromJson(gson.toJson(t.getData()), LauncherBean.class);
            // The list is parsed only when the bean exists and picturePath is non-empty; for
            // example, "[]" gives an empty list.
            if (launcherBean != null && !TextUtils.isEmpty(launcherBean.getPicturePath())) {
              t.setData(gson.fromJson(launcherBean.getPicturePath(),
                  new TypeToken<List<PicturePathBean>>() {
                  }.getType()));
            } else {
              // A missing bean, or a null or empty picturePath, yields null data, and the listener
              // still gets onSuccess.
              t.setData(null);
            }
            listener.onSuccess(t);
          }

          @Override
          protected void onError(String message) {
            super.onError(message);
            listener.onError(message);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber);
  }

  public void getAdList(BaseViewModel viewModel,
      final ResultListener<List<PicturePathBean>> listener) {
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    // The single argument is an AdverParams built from fixed values.
    args.add(new AdverParams(65, "1"));
    request.setService("adApi");
    request.setVersion("");
    request.setMethod("getAdList");
    request.setArgs(args);
    BaseSubscriber<Result<List<PicturePathBean>>, BaseView> subscriber =
        new BaseSubscriber<Result<List<PicturePathBean>>, BaseView>(viewModel.getmView()) {
          @Override
          protected void onSuccess(Result<List<PicturePathBean>> t) {
            Gson gson = RetrofitClient.Builder.getGson();
            // The listener receives the Result as delivered, with no conversion into
            // PicturePathBean.
            listener.onSuccess(t);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber);
  }

  public void getAppraiseInfo(BaseViewModel viewModel, AppraiseParams params,
      final ResultListener<List<AppraiseBean>> listener) {
    // Sends AppraiseParams to appraiseApi.getAppraiseInfo and decodes List<AppraiseBean>.
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(params);
    request.setService("appraiseApi");
    request.setVersion("");
    request.setMethod("getAppraiseInfo");
    request.setArgs(args);
    BaseSubscriber<Result<List<AppraiseBean>>, BaseView> subscriber =
        new BaseSubscriber<Result<List<AppraiseBean>>, BaseView>(viewModel.getmView()) {
          @Override
          protected void onSuccess(Result<List<AppraiseBean>> t) {
            Gson gson = RetrofitClient.Builder.getGson();
            t.setData(gson.fromJson(gson.toJson(t.getData()),
                new TypeToken<List<AppraiseBean>>() {
                }.getType()));
            listener.onSuccess(t);
          }
        };
    viewModel.add(RetrofitClient.Builder.getInstance().request(request), subscriber);
  }

  public void putCrashInfo(String logPath) {
    Map<String, RequestBody> param = new HashMap<>();
    // Wraps the file at logPath as an octet-stream body. OkHttp reads the file when the body is
    // written, not here.
    RequestBody fileRequestBody = RequestBody.create(
        MediaType.parse("application/octet-stream"),
        new File(logPath));
    // The body is sent as the multipart part named log.
    param.put("log", fileRequestBody);
    // The Observer's callbacks are all empty and the Subscription is not kept in the composite, so
    // neither the outcome nor any error reaches a caller.
    RetrofitClient.Builder.getInstance().fileUpload("http://www.cc.com", param)
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<ResponseBody>() {
          @Override
          public void onCompleted() {

          }

          @Override
          public void onError(Throwable e) {

          }

          @Override
          public void onNext(ResponseBody body) {

          }
        });
  }

  public void uploadLogFile(LogParams params, byte[] content, String name,
      final ResultListener<Result> listener) {
    List<Object> args = new ArrayList<>();
    Request<Object> request = new Request<>();
    args.add(params);
    args.add(content);
    args.add(name);
    request.setService("uploadApi");
    request.setVersion("");
    request.setMethod("uploadLogFile");
    request.setArgs(args);
    // Subscribes directly with a plain Observer rather than a BaseSubscriber, and does not add the
    // Subscription to the composite. Only onNext forwards, to listener.onSuccess.
    RetrofitClient.Builder.getInstance().request(request).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<Result>() {
          @Override
          public void onCompleted() {
          }

          @Override
          public void onError(Throwable e) {

          }

          @Override
          public void onNext(Result result) {
            listener.onSuccess(result);
          }
        });
  }

  /**
   * The callback every request method reports to: onSuccess gets the possibly converted Result,
   * and onError gets the failure message when the method forwards it.
   */
  public abstract static class ResultListener<T> {

    public abstract void onSuccess(Result<T> t);

    /**
     * The default does nothing, so callers override onError only when they need failure messages.
     */
    public void onError(String message) {
    }
  }
}
